/*
 * Exercises SpannableText.replaceRegex and replaceLiteral. For each match the transform returns
 * null to leave the match untouched, a list of spans to set over it, or text to replace it.
 * Results are cast to Spanned so that span positions can be read back.
 */
package app.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import kotlin.text.Regex;

@RunWith(RobolectricTestRunner.class)
public class SpannableTextTest {

    @Test
    public void transformsReturningNullListOrText() {
        // A null result keeps the text as it was and adds no span at all.
        Spanned skipped = (Spanned) SpannableText.replaceRegex("a-b", new Regex("-"), false, 0, m -> null);
        assertEquals("a-b", skipped.toString());
        assertEquals(0, skipped.getSpans(0, 3, Object.class).length);

        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        UnderlineSpan under = new UnderlineSpan();
        // The null item in the list is skipped, and both real spans cover the match "12" from
        // offset 1 to 3.
        Spanned spanned = (Spanned) SpannableText.replaceRegex("x12y", new Regex("\\d+"), false, 0, m -> Arrays.asList(bold, null, under));
        assertArrayEquals(new int[]{1, 3, 1, 3}, new int[]{spanned.getSpanStart(bold), spanned.getSpanEnd(bold), spanned.getSpanStart(under), spanned.getSpanEnd(under)});

        assertEquals("a++b++c", SpannableText.replaceRegex("a-b-c", new Regex("-"), false, 0, m -> "++").toString());
        assertEquals("a++b++c", SpannableText.replaceRegex(new SpannableStringBuilder("a-b-c"), new Regex("-"), false, 0, m -> "++").toString());
        // With the boolean set, "$1:$0" is expanded against the groups of the match "k=v": $0 took
        // "k" and $1 took "v", so placeholders number the capture groups from zero.
        assertEquals("v:k;", SpannableText.replaceRegex("k=v;", new Regex("(\\w)=(\\w)"), true, 0, m -> "$1:$0").toString());
        // The literal "." matches only dots, not any character, so "A.a." becomes "A!a!".
        assertEquals("A!a!", SpannableText.replaceLiteral$default("A.a.", ".", false, 0, m -> "!", 6, null).toString());
    }

    @Test
    public void laterMatchesFollowEarlierReplacementsAndGroupValuesStayLiteral() {
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // Once "-" becomes "+++" the text reads "a+++b=c", so the span for "=" lands at 5 to 6 and
        // not at its original offset of 3.
        Spanned spanned = (Spanned) SpannableText.replaceRegex("a-b=c", new Regex("[-=]"), false, 0,
                m -> m.getValue().equals("-") ? "+++" : Arrays.asList(bold));
        assertArrayEquals(new int[]{5, 6}, new int[]{spanned.getSpanStart(bold), spanned.getSpanEnd(bold)});

        // Group values are inserted as they are: the second group "$\1" stays literal and is not
        // expanded again.
        assertEquals("$\\1:k;", SpannableText.replaceRegex("k=$\\1;", new Regex("(\\w)=([^;]+)"), true, 0, m -> "$1:$0").toString());
    }
}
