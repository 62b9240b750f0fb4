/*
 * Checks that AttributionSender retries a send that gets no usable reply. The server is started
 * only to obtain an address and stopped at once, so every request to that address fails. The test
 * reads the lines Robolectric captured under the tag "Logger": three parse failures, retry counts
 * 1 and 2, and the message for count 3.
 */
package app.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import server.AppServerStub;

@RunWith(RobolectricTestRunner.class)
public class AttributionSenderTest {

    /**
     * Clears the URL property so later tests don't inherit the closed address.
     */
    @After
    public void clearServer() {
        System.clearProperty("app.server.url");
    }

    @Test
    public void failingReplyIsTriedThreeTimes() throws Exception {
        AppServerStub server = new AppServerStub();
        server.start();
        String closed = server.getUrl();
        server.stop();
        System.setProperty("app.server.url", closed);

        new AttributionSender(AttributionSender.EXECUTOR).send(new JSONObject().put("request", new JSONObject().put("event", "e")));

        // Polls up to 250 times at 20 ms, about five seconds, because the send runs on
        // AttributionSender.EXECUTOR and not on the test thread.
        for (int i = 0; i < 250 && !logs().contains("AttributionSend cloud not retry, count: 3"); i++) {
            Thread.sleep(20);
        }
        List<String> logs = logs();
        assertTrue(logs.toString(), logs.contains("AttributionSend cloud not retry, count: 3"));
        // Three parse failures are the first attempt plus the two retries.
        assertEquals(3, logs.stream().filter("AttributionSend parse failed"::equals).count());
        assertTrue(logs.contains("AttributionSend retry count: 1") && logs.contains("AttributionSend retry count: 2"));
    }

    private static List<String> logs() {
        return ShadowLog.getLogsForTag("Logger").stream().map(l -> l.msg).collect(Collectors.toList());
    }
}
