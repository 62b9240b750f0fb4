/*
 * Checks that encodeText drops both \n and \r\n line breaks, joining the lines with nothing
 * between them while keeping inner spaces, and that it leaves empty input empty.
 */
package com.app.gold.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextEncoderTest {

    @Test
    public void linesAreJoinedIntoOne() {
        assertEquals("ab c", TextEncoder.INSTANCE.encodeText("a\nb c\r\n"));
        assertEquals("", TextEncoder.INSTANCE.encodeText(""));
    }
}
