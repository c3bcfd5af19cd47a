/*
 * Suspends until the repository has loaded the item with the given id.
 */
package app.chat2

import app.ui.ItemRepository

suspend fun loadItem(rep: ItemRepository, itemId: Int) {
    rep.load(itemId)
}
