/*
 * Splits the matcher's text at the matches its finder reports, yielding the index range of each
 * piece between matches and then the trailing piece. hasNext and next share a state flag: findNext
 * computes one range and marks it READY, next hands it out and resets to UNREADY, and DONE follows
 * the trailing piece.
 */
package app.regex

import java.util.NoSuchElementException

/**
 * Match iterator implementation.
 */
class MatchIterator(private val matcher: RegexMatcher) : Iterator<IntRange> {
    private var state = UNREADY
    /**
     * Scanning starts at startIndex clamped into the text, so chars before it belong to no range.
     */
    private var nextIndex: Int = matcher.startIndex.coerceIn(0, matcher.text.length)
    private var lastEnd: Int = nextIndex
    private var matchCount: Int = 0
    private var range: IntRange? = null

    override fun hasNext(): Boolean {
        if (state == UNREADY) {
            findNext()
        }
        return state == READY
    }

    override fun next(): IntRange {
        return if (state == UNREADY) {
            findNext()
            next()
        } else if (state == DONE) {
            throw NoSuchElementException()
        } else {
            val next = range as IntRange
            range = null
            state = UNREADY
            next
        }
    }

    private fun findNext() {
        if (nextIndex < 0) {
            state = DONE
            range = null
            return
        }

        val limit = matcher.limit
        // Stop at the limit or past the end of the text
        if (limit > 0 && ++matchCount >= limit || nextIndex > matcher.text.length) {
            state = READY
            range = lastEnd..matcher.text.lastIndex
            nextIndex = NO_INDEX
            return
        }

        // Find next occurrence
        val found = matcher.finder(matcher.text, nextIndex)
        if (found == null) {
            state = READY
            range = lastEnd..matcher.text.lastIndex
            nextIndex = NO_INDEX
            return
        }
        val regionStart = found.first
        val regionLength = found.second

        // Add the match range
        range = lastEnd until regionStart
        lastEnd = regionStart + regionLength
        // On "a,b,c" with a finder matching ",", the ranges are 0..0, 2..2 and then 4..4. An empty
        // match moves the search on by one so it is not found again at the same index.
        nextIndex = lastEnd + if (regionLength == 0) 1 else 0

        state = READY
    }

    companion object {
        private const val READY = 1
        private const val UNREADY = -1
        private const val DONE = 0
        private const val NO_INDEX = -1
    }
}
