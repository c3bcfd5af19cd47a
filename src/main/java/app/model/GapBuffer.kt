/*
 * Holds an editable string as an unchanged base text plus one char array that stands in for a
 * window of it, so nearby edits only shift chars inside that array. The first replaceRange copies
 * up to 64 chars on each side of the edit into a new array with spare room. Later edits move the
 * array's gap to the edited spot and write into it. An edit outside the window first folds
 * everything back into a plain string through toString.
 */
package app.model

/**
 * Gap buffer implementation.
 */
class GapBuffer {

    lateinit var text: String
    var buffer: Segment? = null
    /**
     * Window of text, as [gapStart, gapEnd), whose chars are replaced by the buffer's content;
     * meaningful only while buffer is set.
     */
    var gapStart = 0
    var gapEnd = 0

    val length: Int
        get() {
            val buffer = buffer
            return if (buffer == null) {
                text.length
            } else {
                // Window length in the base text, not the array's gap: a 1000-char base with
                // window 436..574 and a 255-char array with a 124-char gap gives 1000 - 138 + 131
                // = 993.
                val gapLength = gapEnd - gapStart
                text.length - gapLength + (buffer.capacity - buffer.gapLength())
            }
        }

    fun replaceRange(start: Int, end: Int, text: String) {
        require(start <= end) {
            "start index must be less than or equal to end index: $start > $end"
        }
        require(start >= 0) {
            "start must be non-negative, but was $start"
        }

        val currentBuffer = buffer
        if (currentBuffer == null) {
            // On a 1000-char base, replaceRange(500, 510, "abc") copies text[436, 500) to chars[0,
            // 64), text[510, 574) to chars[191, 255) and "abc" to chars[64, 67), leaving the gap
            // at 67..191 and the window at 436..574.
            val capacity = maxOf(DEFAULT_BUFFER_CAPACITY, text.length + GAP_SIZE)
            val chars = CharArray(capacity)
            val gapStart = minOf(start, SURROUNDING_SIZE)
            val gapEnd = minOf(this.text.length - end, SURROUNDING_SIZE)
            this.text.toCharArray(
                chars,
                destinationOffset = 0,
                startIndex = start - gapStart,
                endIndex = start
            )
            this.text.toCharArray(
                chars,
                destinationOffset = chars.size - gapEnd,
                startIndex = end,
                endIndex = end + gapEnd
            )
            val gapStartIndex = gapStart
            text.toCharArray(chars, destinationOffset = gapStart, startIndex = 0, endIndex = text.length)
            val gapEndIndex = gapStartIndex + text.length
            val segment = Segment()
            segment.capacity = capacity
            segment.chars = chars
            segment.gapStart = gapEndIndex
            segment.gapEnd = capacity - gapEnd
            buffer = segment
            this.gapStart = start - gapStart
            this.gapEnd = end + gapEnd
            return
        }

        val gapStart = this.gapStart
        // Positions relative to the window start, that is, logical indices into the array content
        // with the gap squeezed out.
        var effectiveStart = start - gapStart
        var effectiveEnd = end - gapStart

        // An edit starting before the window or ending past its content is flattened to a plain
        // string and redone through the first-edit branch.
        if (effectiveStart < 0 || effectiveEnd > currentBuffer.capacity - currentBuffer.gapLength()) {
            this.text = toString()
            buffer = null
            this.gapStart = -1
            this.gapEnd = -1
            replaceRange(start, end, text)
            return
        }

        // Grows when the net added chars exceed the gap, doubling until the new room covers the
        // shortfall: capacity 255 with a 10-char gap and 300 chars over an empty range needs 290,
        // so 1020 is used.
        if (text.length - (effectiveEnd - effectiveStart) > currentBuffer.gapLength()) {
            val requiredGap = text.length - (effectiveEnd - effectiveStart) - currentBuffer.gapLength()
            var newCapacity = currentBuffer.capacity
            do {
                newCapacity *= 2
            } while (newCapacity - currentBuffer.capacity < requiredGap)

            val newSegment = CharArray(newCapacity)
            currentBuffer.chars.copyInto(newSegment, destinationOffset = 0, startIndex = 0, endIndex = currentBuffer.gapStart)

            val rightLength = currentBuffer.capacity - currentBuffer.gapEnd
            currentBuffer.chars.copyInto(
                newSegment,
                destinationOffset = newCapacity - rightLength,
                startIndex = currentBuffer.gapEnd,
                endIndex = currentBuffer.capacity
            )
            currentBuffer.chars = newSegment
            currentBuffer.gapEnd = newCapacity - rightLength
            currentBuffer.capacity = newCapacity
        }

        // Move the gap so that it covers the replaced range
        when {
            // Range wholly left of the gap: chars between the range end and the gap slide right to
            // sit before gapEnd, and the replaced chars fall into the gap.
            effectiveStart < currentBuffer.gapStart && effectiveEnd <= currentBuffer.gapStart -> {
                val increaseLeftBy = currentBuffer.gapStart - effectiveEnd
                currentBuffer.chars.copyInto(currentBuffer.chars, currentBuffer.gapEnd - increaseLeftBy, effectiveEnd, currentBuffer.gapStart)
                currentBuffer.gapStart = effectiveStart
                currentBuffer.gapEnd -= increaseLeftBy
            }
            // Range straddling the gap start: gapEnd jumps past the replaced chars right of the
            // gap, turned into an array index by adding the gap length.
            effectiveStart < currentBuffer.gapStart && effectiveEnd >= currentBuffer.gapStart -> {
                currentBuffer.gapEnd = effectiveEnd + currentBuffer.gapLength()
                currentBuffer.gapStart = effectiveStart
            }
            else -> {
                // Range at or right of the gap: chars between the old gap end and the range start
                // slide left, and the replaced chars end up inside the new gap.
                val startInBuffer = currentBuffer.gapLength() + effectiveStart
                val endInBuffer = currentBuffer.gapLength() + effectiveEnd
                val oldGapEnd = currentBuffer.gapEnd
                currentBuffer.chars.copyInto(
                    currentBuffer.chars,
                    destinationOffset = currentBuffer.gapStart,
                    startIndex = oldGapEnd,
                    endIndex = startInBuffer
                )
                currentBuffer.gapStart += startInBuffer - oldGapEnd
                currentBuffer.gapEnd = endInBuffer
            }
        }

        // The gap now starts where the replaced range began, so the new text goes there and the
        // gap shrinks by its length.
        text.toCharArray(currentBuffer.chars, destinationOffset = currentBuffer.gapStart, startIndex = 0, endIndex = text.length)
        currentBuffer.gapStart += text.length
    }

    override fun toString(): String {
        // Content is the base text before the window, the array left of the gap, the array right
        // of the gap, then the base after the window.
        val buffer = buffer ?: return text
        return StringBuilder()
            .apply {
                append(text, 0, gapStart)
                append(buffer.chars, 0, buffer.gapStart)
                append(buffer.chars, buffer.gapEnd, buffer.capacity - buffer.gapEnd)
                append(text, gapEnd, text.length)
            }
            .toString()
    }
}

/** Minimum gap buffer capacity. */
private const val DEFAULT_BUFFER_CAPACITY = 255

/** Extra room added to the inserted text when the buffer is created. */
private const val GAP_SIZE = 128

/** Number of characters kept in the buffer on each side of the first edit. */
private const val SURROUNDING_SIZE = 64
