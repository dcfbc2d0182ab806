/*
 * sendRequest does one blocking POST per call. It opens an HttpURLConnection, writes the JSON body
 * as UTF-8, reads the whole reply into memory and decodes it as UTF-8. It always disconnects in
 * finally, on success or failure. Since it blocks on the network, Android requires it to run off
 * the main thread.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Posts a JSON body and hands back the reply text. Null means that no usable reply came: nothing
 * answered, the connection broke or the server answered with an error status.
 */
public class RequestClient {

    public Context context;

    public RequestClient(Context context) {
        this.context = context;
    }

    public String sendRequest(String url, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The connect wait is limited to 15 s, and each read waits up to 60 s, which does not
            // cap the total time of a long reply.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("POST");
            // setDoOutput must come before getOutputStream, or no body can be written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();

            // An HTTP error status makes this throw IOException, which is where the catch turns it
            // into null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop reads in 4096-byte chunks until read returns -1 at the end of the stream,
            // so a reply of any length is gathered whole.
            for (int n; (n = in.read(buffer)) != -1;) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Failures of any stage are logged and flattened to null, so callers cannot tell a
            // timeout from a refused connection or an error status.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
