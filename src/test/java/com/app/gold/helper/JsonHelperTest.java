/*
 * Checks that JsonHelper.fromJson turns integral JSON numbers into Long and all others into Double
 * at every nesting level, including inside lists and nested maps. Broken input yields null rather
 * than an exception, and toJson writes the LoginState fields in the order state, then wxId.
 */
package com.app.gold.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsonHelperTest {

    @Test
    public void mapNumbersAreLongOrDoubleAtEveryDepth() {
        Map<?, ?> map = JsonHelper.INSTANCE.fromJson(
                "{\"n\":7,\"f\":2.5,\"big\":1e19,\"neg\":-3,\"s\":\"x\",\"b\":true,\"z\":null,\"o\":{\"a\":[1,1.5,{\"d\":2}]}}", Map.class);
        assertEquals(7L, map.get("n"));
        assertEquals(2.5, map.get("f"));
        // 1e19 comes back as a Double; it is also above Long.MAX_VALUE, about 9.22e18, so it could
        // not be held as a Long.
        assertEquals(1e19, map.get("big"));
        assertEquals(-3L, map.get("neg"));
        assertEquals("x", map.get("s"));
        assertEquals(true, map.get("b"));
        assertNull(map.get("z"));
        Map<?, ?> inner = (Map<?, ?>) map.get("o");
        assertEquals(Arrays.asList(1L, 1.5, Map.of("d", 2L)), inner.get("a"));
        // Malformed JSON returns null instead of throwing.
        assertNull(JsonHelper.INSTANCE.fromJson("{broken", Map.class));
        assertEquals("{\"state\":\"success\",\"wxId\":7}", JsonHelper.INSTANCE.toJson(new LoginState("success", 7)));
    }
}
