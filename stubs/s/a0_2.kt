// R8's name for foundation's LazyListScope: q(scope, content) is item { }, k(scope, key, content) item(key) { }, g(scope, count, content) is items(count) { }.
// The Java lambdas are ComposableLambdaImpl (a Function2 first, so a checked cast to a Function3 type fails):
// they are handed on through an unchecked cast.
@file:JvmName("a0_2")
@file:Suppress("UNCHECKED_CAST")

package s

import androidx.compose.foundation.lazy.LazyListScope

private fun <T> lambda(content: Any): T = content as T

fun q(scope: LazyListScope, content: Any) = scope.item(content = lambda(content))

fun g(scope: LazyListScope, count: Int, content: Any) = scope.items(count, itemContent = lambda(content))

fun k(scope: LazyListScope, key: Any?, content: Any) = scope.item(key, content = lambda(content))
