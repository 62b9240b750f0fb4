/*
 * Sends one blocking POST carrying a JSON body and gathers the entire reply into a byte array.
 */
package app.attribution;

import com.app.gold.helper.EndpointConfig;
import com.app.gold.helper.GameApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Hands an attribution request to the app's server and returns the server's reply (on success or
 * failure alike), which AttributionSender reads as JSON. The server is found as GameApiHelper finds it.
 */
public final class Crypto {
    private static final String ATTRIBUTION_PATH = "/api/attribution";

    private Crypto() {
    }

    public static byte[] encrypt(byte[] request) throws IOException {
        // A system property named by GameApiHelper.SERVER_URL_PROPERTY overrides the host from
        // EndpointConfig, and the path is appended to either one.
        String baseUrl = System.getProperty(GameApiHelper.SERVER_URL_PROPERTY, EndpointConfig.INSTANCE.getFullHost());
        // This blocking network I/O must run off Android's main thread.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + ATTRIBUTION_PATH).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // A connect or read that takes longer than ten seconds surfaces as an IOException from
            // this method.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            // For status 400 and above the error stream is read, so the server's error body is
            // returned instead of an exception being thrown.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
                return reply.toByteArray();
            }
        } finally {
            // The connection is released whether the exchange succeeds or throws.
            connection.disconnect();
        }
    }
}
