/*
 * Multi-purpose arity-2 function whose behaviour is chosen by mode. Modes 2 and 3 search text from
 * a start index for the first of several candidates and return a Pair of (index, match length) or
 * null: mode 2 treats candidates as a char array and mode 3 as a list of strings. Modes 0 and 1
 * render composables: mode 0 remembers a ContentViewFactory built from a string and ignoreCase,
 * and mode 1 wraps a Function2 content in b0.n0_2.a with a typography chosen by ignoreCase. Any
 * other mode treats both arguments as CoroutineContexts and returns their plus.
 */
package app.chat2;

import app.jobs.ContentViewFactory;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexOfAnyFinder extends p4.i_2 implements o4.e_2 {
    public final int mode;
    /**
     * The type of candidates depends on mode: a String for 0, a Function2 for 1, a char[] for 2
     * and a List of strings for 3, and each path casts it without checking.
     */
    public final Object candidates;
    public final boolean ignoreCase;

    public IndexOfAnyFinder(Object candidates, boolean ignoreCase, int mode) {
        super(2);
        this.mode = mode;
        this.candidates = candidates;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Builds the mode-1 renderer; here ignoreCase only selects AppTypography (true) or
     * DefaultTypography (false).
     */
    public IndexOfAnyFinder(boolean ignoreCase, kotlin.jvm.functions.Function2 content) {
        super(2);
        this.mode = 1;
        this.ignoreCase = ignoreCase;
        this.candidates = content;
    }

    // Returns (index, match length) of the first candidate found at or after startIndex, or null
    public final kotlin.Pair findAnyOf(CharSequence text, int startIndex) {
        int mode = this.mode;
        kotlin.Pair result = null;
        Object candidates = this.candidates;
        switch (mode) {
            case 2:
                {
                    f4.b_2.t1(text, "$this$$receiver");
                    char[] chars = (char[]) candidates;
                    // A non-negative result from z3 is taken as the match position, and the match
                    // length is always 1 because the candidates are single chars.
                    int found = x4.m_2.z3(startIndex, text, this.ignoreCase, chars);
                    if (found >= 0) {
                        result = new kotlin.Pair(found, 1);
                    }
                    return result;
                }
            default:
                {
                    f4.b_2.t1(text, "$this$$receiver");
                    List strings = (List) candidates;
                    boolean ignoreCase = this.ignoreCase;
                    kotlin.Pair match;
                    search: {
                        // Fast path for exactly one candidate with case-sensitive matching: the
                        // whole search is delegated to y3 with that string.
                        if (!ignoreCase && strings.size() == 1) {
                            int size = strings.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            String single = (String) strings.get(0);
                            int found = x4.m_2.y3(text, single, startIndex, false, 4);
                            if (found >= 0) {
                                // While searching, the Pair carries the matched string itself; its
                                // length replaces it after the search block.
                                match = new kotlin.Pair(found, single);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is raised to 0. The closed range runs through
                            // text.length() inclusive, so the position just past the last char is
                            // also tried. Example: text "abc" with startIndex -2 visits indices 0,
                            // 1, 2 and 3.
                            startIndex = startIndex < 0 ? 0 : startIndex;
                            // If startIndex is greater than text.length(), last stays at
                            // text.length(), the start <= last test fails and the result is null
                            // without scanning.
                            kotlin.ranges.IntProgression range = kotlin.ranges.IntProgression.Companion.fromClosedRange(startIndex, text.length(), 1);
                            // String text is matched with F3 and any other CharSequence with G3;
                            // apart from that call, the two loops below are the same.
                            boolean isString = text instanceof String;
                            int step = range.getStep();
                            int last = range.getLast();
                            if (isString) {
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    // At each index the candidates are tried in list order, so the
                                    // first list entry accepted there wins even if a later entry
                                    // would also match at the same index.
                                    while (true) {
                                        Iterator iterator = strings.iterator();
                                        Object found;
                                        String candidate;
                                        String haystack;
                                        do {
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = iterator.next();
                                            candidate = (String) found;
                                            haystack = (String) text;
                                        } while (!x4.m_2.F3(0, startIndex, candidate.length(), candidate, haystack, ignoreCase));
                                        String matched = (String) found;
                                        if (matched != null) {
                                            match = new kotlin.Pair(startIndex, matched);
                                            break search;
                                        }
                                        // The loop stops only after last itself has been tested;
                                        // reaching it with no match leaves match null.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!x4.m_2.G3(candidate, 0, text, startIndex, candidate.length(), ignoreCase));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        match = new kotlin.Pair(startIndex, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // Converts (index, matched string) into (index, string length), the shape that
                    // mode 2 also returns.
                    if (match != null) {
                        Integer length = ((String) match.getSecond()).length();
                        result = new kotlin.Pair(match.getFirst(), length);
                    }
                    return result;
                }
        }
    }

    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        int mode = this.mode;
        Object candidates = this.candidates;
        boolean ignoreCase = this.ignoreCase;
        switch (mode) {
            case 0:
                {
                    // (changed & 0xb) equals 2 only when bit 1 is set and bits 0 and 3 are clear;
                    // only then can the composer's skipping state bypass the body.
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1581302179);
                    String value = (String) candidates;
                    // The remembered factory is rebuilt when either the string or ignoreCase has
                    // changed, or when rememberedValue returns d0.l_2.h; otherwise the same
                    // instance is reused across recompositions.
                    boolean changedInputs = composerImpl.changed(value) | composerImpl.changed(ignoreCase);
                    Object factory = composerImpl.rememberedValue();
                    if (changedInputs || factory == d0.l_2.h) {
                        // ContentViewFactory receives ignoreCase, the string and the mode value 3,
                        // in that order.
                        factory = new ContentViewFactory(ignoreCase, value, 3);
                        composerImpl.updateRememberedValue(factory);
                    }
                    o4.c_2 viewFactory = (o4.c_2) factory;
                    composerImpl.endReplaceableGroup();
                    f2.j_2.a(viewFactory, androidx.compose.foundation.layout.c_2.c, null, composerImpl, 48, 4);
                    return;
                }
            default:
                if ((changed & 0xb) == 2) {
                    androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // 384 and 2 are the change and default masks passed along; TextStyles and the
                // content function go through unchanged, and only the typography depends on
                // ignoreCase.
                b0.n0_2.a(ignoreCase ? AppTheme.AppTypography : AppTheme.DefaultTypography, null, AppTheme.TextStyles, (kotlin.jvm.functions.Function2) candidates, composer, 384, 2);
                return;
        }
    }

    @Override
    public final Object l(Object first, Object second) {
        kotlin.Unit unit = d4.v_2.a;
        switch (mode) {
            case 0:
                render((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                return unit;
            case 1:
                render((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                return unit;
            case 2:
                return findAnyOf((CharSequence) first, ((Number) second).intValue());
            case 3:
                return findAnyOf((CharSequence) first, ((Number) second).intValue());
            default:
                return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext) second);
        }
    }
}
