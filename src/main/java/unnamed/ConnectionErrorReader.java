/*
 * Wraps an HttpURLConnection so that a failed response can be turned into one readable message,
 * and so that the connection is released when the wrapper is closed. getErrorMessage first checks
 * the status code. Only for a non-2xx code does it build text from the URL, the code and the body
 * that readErrorStream reads. close disconnects, so it should come after any call that reads from
 * the connection.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ConnectionErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public ConnectionErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Reads the error body one line at a time and appends '\n' after each line. A body of "a\r\nb"
     * therefore comes back as "a\nb\n", and an empty body as "". A failure while closing is
     * swallowed so it cannot hide the text already read or an exception from the loop.
     */
    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
                sb.append('\n');
            }
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception e) {
            }
        }
        return sb.toString();
    }

    public final String getErrorMessage() {
        boolean z;
        HttpURLConnection connection = this.connection;
        try {
            try {
                // Integer division makes every 2xx code count as success, for example 204 / 100 ==
                // 2. An IOException from getResponseCode is treated as a failure status, not
                // passed on.
                if (connection.getResponseCode() / 100 == 2) {
                    z = true;
                } else {
                    z = false;
                }
            } catch (IOException e) {
                z = false;
            }
        } catch (NullPointerException e) {
            com.airbnb.lottie.utils.Logger.warning("get error failed ", e);
            return e.getMessage();
        }
        // Null means there is no error to report. Callers must tell this apart from a message
        // string.
        if (z) {
            return null;
        }
        try {
            // getResponseCode is read a second time here. If that call or the body read fails, the
            // exception's own message is returned instead, and that message may be null.
            return "Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode() + "\n" + readErrorStream(connection);
        } catch (IOException | NullPointerException e) {
            com.airbnb.lottie.utils.Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        // Disconnecting ends use of the connection, so call getErrorMessage before close.
        this.connection.disconnect();
    }
}
