/*
 * Turns a saved value back into a live one, picked by kind. Kind 2 rebuilds a TextFieldValue from
 * a two-element list. Other kinds only cast the argument and return Unit. The companion holds one
 * shared instance per kind except 2.
 */
package app.model

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Callback picked by [kind]: kind 2 restores a [TextFieldValue] from its saved list,
 * every other kind accepts its argument and does nothing.
 */
class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // These casts only check the type: an argument of another type makes the call throw.
            0, 1 -> value as Matrix
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any>
                val annotatedStringValue = list[0]
                // A saved false or null marks a missing part. A present part is restored with the
                // matching Compose saver, text from element 0 and selection from element 1.
                val annotatedString = if (annotatedStringValue == false || annotatedStringValue == null) {
                    null
                } else {
                    AnnotatedStringSaver.restore(annotatedStringValue)
                }
                val selectionValue = list[1]
                val selection = if (selectionValue == false || selectionValue == null) {
                    null
                } else {
                    TextRange.Saver.restore(selectionValue)
                }
                return TextFieldValue(annotatedString!!, selection!!, null)
            }
            3, 5 -> value as List<*>
            else -> value as ImeAction
        }
        return Unit
    }

    companion object {
        val VALUE_FLOAT_ARRAY = ValueMapper(0)
        val VALUE_FLOAT_ARRAY_OR_NULL = ValueMapper(1)
        val VALUE_REQUIRED = ValueMapper(3)
        val VALUE_FLOAT = ValueMapper(4)
        val VALUE_OR_NULL = ValueMapper(5)
        val VALUE_FLOAT_OR_NULL = ValueMapper(6)
    }
}
