/*
 * Checks that FlagMask.hasFlag and BitMask.hasFlag are true when the two masks share any set bit,
 * as 0b0110 and 0b1010 share 0b0010, and false when they share none, including the case where both
 * masks are zero.
 */
package app.policy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagMaskTest {

    @Test
    public void masksReportAnySharedBit() {
        assertTrue(FlagMask.hasFlag(0b0110, 0b0100));
        assertTrue(BitMask.hasFlag(0b0110, 0b1010));
        assertFalse(FlagMask.hasFlag(0b0110, 0b1001));
        assertFalse(BitMask.hasFlag(0, 0));
    }
}
