/*
 * Kotlin-style extension helpers for Android text that find matches of a regex or a literal and,
 * for each match, either attach span objects over it or replace the matched text. replaceRegex
 * does the work: it asks the caller's transform for a value per match and routes spans through
 * applySpan. replaceLiteral and the $default bridges only fill in arguments before delegating.
 * applySpan replaces an existing span of the same class over the range unless that span already
 * covers exactly the range. A Spannable input may be edited in place, while other text is copied,
 * so callers must use the returned value.
 */
package app.text;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref;

import kotlin.ranges.IntRange;

import kotlin.text.MatchResult;
import kotlin.text.RegexOption;
import kotlin.text.Regex;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SpannableText {

    public static final CharSequence replaceRegex(CharSequence $this$replaceRegex, Regex regex,boolean substituteGroups,int startIndex,Function1<? super MatchResult, ?> transform) {
        Sequence<MatchResult> matches = regex.findAll($this$replaceRegex.toString(),startIndex);
        // With no match, the input object itself is returned, not a copy.
        if (SequencesKt.count(matches) == 0) {
            return $this$replaceRegex;
        }

        int processed = 0;
        Spannable finalContent;
        // A Spannable input is edited in place, so span-only replacements change the caller's
        // object; other text is copied so that spans can be attached.
        if ($this$replaceRegex instanceof Spannable){
            finalContent = (Spannable)$this$replaceRegex;
        }else {
            finalContent = new SpannableStringBuilder($this$replaceRegex);
        }
        for (Iterator<MatchResult> iterator = matches.iterator(); iterator.hasNext();) {
            MatchResult matchResult = iterator.next();
            // The range is inclusive and refers to the original text, so spans end at getLast() + 1
            // and move by the processed offset. For example, a match on 3..5 is spanned over [3, 6).
            IntRange range = matchResult.getRange();
            // The transform decides the action: null skips the match, a List or array attaches
            // each non-null element as a span, a CharSequence replaces the matched text, and any
            // other object is attached as one span.
            Object replacement = transform.invoke(matchResult);
            if (replacement != null) {

                if (replacement instanceof List<?>) {
                    //noinspection rawtypes,unchecked
                    List list = ((List)replacement);
                    for (Object o :list){
                        if (o == null){
                            continue;
                        }
                        // Attaching spans leaves the text length unchanged, so processed is not
                        // updated in this branch.
                        applySpan(finalContent,o,range.getFirst() + processed,range.getLast() + 1 + processed,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }else if (replacement instanceof Object[]) {
                    Object[] array = ((Object[]) replacement);
                    for (Object o :array){
                        if (o == null){
                            continue;
                        }
                        applySpan(finalContent,o,range.getFirst() + processed,range.getLast() + 1 + processed,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }else if (replacement instanceof CharSequence){
                    Ref.ObjectRef<CharSequence> localVal = new Ref.ObjectRef<>();
                    localVal.element = (CharSequence) replacement;

                    // Destructured.toList() omits group 0, so "$0" in the replacement takes the
                    // first capture group, "$1" the second, and so on.
                    List<String> groupValues = matchResult.getDestructured().toList();
                    if (substituteGroups && !groupValues.isEmpty()){
                        Object[] allSpan = null;
                        if (replacement instanceof Spanned){
                            // Spans are read before substitution because Regex.replace returns a
                            // plain String without them.
                            allSpan = ((Spanned)replacement).getSpans(0,((CharSequence)replacement).length(),Object.class);
                        }

                        // Substitute "$n" placeholders with the matching group values
                        int index = 0;
                        for (String groupValue : groupValues) {
                            int i = index++;
                            // Guards against the index wrapping past Integer.MAX_VALUE, as
                            // Kotlin's indexed loop does.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            Regex placeholder = new Regex("\\$" + i);
                            if (placeholder.containsMatchIn(localVal.element)){
                                // escapeReplacement keeps $ and \ in the group value literal.
                                // Example: the regex (\w+)@ on "bob@" with the replacement "[$0]"
                                // gives the group list ["bob"], and i = 0 turns the text into
                                // "[bob]".
                                localVal.element = placeholder.replace(localVal.element,Regex.Companion.escapeReplacement(groupValue));
                            }
                        }

                        // Carry the replacement's original spans over to the substituted text
                        if (allSpan != null && localVal.element != replacement){
                            for (Object o :allSpan){
                                // applySpanToAll edits a Spannable in place, and its return value
                                // is ignored here, so the text must be Spannable first or the span
                                // would be lost.
                                if (!(localVal.element instanceof Spannable)){
                                    localVal.element = new SpannableStringBuilder(localVal.element);
                                }
                                applySpanToAll(localVal.element,o,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }

                    // The end comes from the match's own length, so the replace covers exactly the
                    // matched characters in shifted coordinates.
                    int orgRangeLength = matchResult.getValue().length();

                    // A Spannable that is not a builder cannot change length, so it is copied;
                    // from then on the caller's object is no longer edited.
                    if (!(finalContent instanceof SpannableStringBuilder)){
                        finalContent = new SpannableStringBuilder(finalContent);
                    }

                    ((SpannableStringBuilder)finalContent).replace(range.getFirst() + processed,range.getFirst()+processed+orgRangeLength,localVal.element);

                    // Example: in "a{x}b{y}", "{x}" at 1..3 replaced by "42" makes processed -1,
                    // so "{y}" at 5..7 is then replaced over [4, 7) of "a42b{y}".
                    processed += localVal.element.length() - orgRangeLength;

                }else {
                    // Any other non-null object becomes one span over the match.
                    applySpan(finalContent,replacement,range.getFirst() + processed,range.getLast() + 1 + processed,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
        }

        return finalContent;

    }

    /**
     * Escaping makes every character of oldValue match literally, and ignoreCase adds IGNORE_CASE.
     */
    public static final CharSequence replaceLiteral(CharSequence $this$replaceLiteral, String oldValue, boolean ignoreCase, int startIndex, Function1<? super MatchResult, ?> transform) {
        // Group substitution stays off; an escaped literal has no groups.
        return replaceRegex($this$replaceLiteral,ignoreCase ? new Regex(Regex.Companion.escape(oldValue),RegexOption.IGNORE_CASE) : new Regex(Regex.Companion.escape(oldValue)),false,startIndex,transform);
    }

    // Default-argument bridge: bit 2 resets ignoreCase to false, bit 4 resets startIndex to 0
    public static CharSequence replaceLiteral$default(CharSequence $this$replaceLiteral, String oldValue, boolean ignoreCase, int startIndex, Function1 transform, int mask, Object marker) {
        // marker is never read; only the mask picks which defaults apply.
        return replaceLiteral($this$replaceLiteral, oldValue, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : startIndex, transform);
    }

    // Default-argument bridge: bit 2 resets substituteGroups to false, bit 4 resets startIndex to 0
    public static CharSequence replaceRegex$default(CharSequence $this$replaceRegex, Regex regex, boolean substituteGroups, int startIndex, Function1 transform, int mask, Object marker) {
        return replaceRegex($this$replaceRegex, regex, (mask & 2) != 0 ? false : substituteGroups, (mask & 4) != 0 ? 0 : startIndex, transform);
    }

    public static final CharSequence applySpanToAll(CharSequence $this$applyTo,
                                                Object span, int flags) {
        // The range is [0, length), so empty text gets a zero-length span.
        return applySpan($this$applyTo,span,0,$this$applyTo.length(),flags);
    }

    public static final CharSequence applySpan(CharSequence $this$applySpan,
                                                    Object span,int start,int end, int flags) {
        // A null span returns the input unchanged, without wrapping it.
        if (span == null){
            return $this$applySpan;
        }

        Spannable str;
        // Non-Spannable input is copied, so only the returned value carries the span.
        if ($this$applySpan instanceof Spannable){
            str = (Spannable)$this$applySpan;
        }else {
            str = new SpannableStringBuilder($this$applySpan);
        }
        if (span instanceof Object[]){
            for (Object o :(Object[])span){
                if (o == null){
                    continue;
                }
                // getSpans also returns spans that only overlap or touch the range, and only the
                // first span of the element's class is examined.
                Object[] findSpanArray = str.getSpans(start, end, o.getClass());
                Object findSpan = ArraysKt.getOrNull(findSpanArray,0);
                if (findSpan != null){
                    // An existing span of that class with the same range is kept, and the new
                    // object is dropped. Otherwise the first one found is removed, so the new span
                    // takes its place.
                    if (str.getSpanStart(findSpan) == start && str.getSpanEnd(findSpan) == end){
                        continue;
                    }else {
                        str.removeSpan(findSpan);
                    }
                }
                str.setSpan(o,start,end,flags);
            }

        }else if (span instanceof List<?>){
            // Each list element goes through the same rule as in the array branch.
            for (Object o :(List<?>)span){
                if (o == null){
                    continue;
                }
                Object findSpan = ArraysKt.getOrNull(str.getSpans(start, end, o.getClass()),0);
                if (findSpan != null){
                    if (str.getSpanStart(findSpan) == start && str.getSpanEnd(findSpan) == end){
                        continue;
                    }else {
                        str.removeSpan(findSpan);
                    }
                }
                str.setSpan(o,start,end,flags);
            }
        }else {
            // A single span follows the same rule and returns early when a span of its class
            // already covers exactly [start, end).
            Object[] findSpan = str.getSpans(start, end, span.getClass());

            Object findSpanObj = ArraysKt.getOrNull(findSpan,0);
            if (findSpanObj != null){
                if (str.getSpanStart(findSpanObj) == start && str.getSpanEnd(findSpanObj) == end){
                    return str;
                }else {
                    str.removeSpan(findSpanObj);
                }
            }
            str.setSpan(span,start,end,flags);
        }

        return str;
   }

    // Default-argument bridge: bit 8 resets flags to SPAN_EXCLUSIVE_EXCLUSIVE
    public static CharSequence applySpan$default(CharSequence $this$applySpan, Object span, int start, int end, int flags, int mask, Object marker) {
        // marker is never read; only the mask decides whether flags falls back.
        return applySpan($this$applySpan, span, start, end, (mask & 8) != 0 ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
    }

    // Default-argument bridge: bit 2 resets flags to SPAN_EXCLUSIVE_EXCLUSIVE
    public static CharSequence applySpanToAll$default(CharSequence $this$applyTo, Object span, int flags, int mask, Object marker) {
        return applySpanToAll($this$applyTo, span, (mask & 2) != 0 ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
    }
}
