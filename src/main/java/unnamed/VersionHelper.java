/*
 * Posts an app id and a platform to the version endpoint and returns the raw reply; also compares
 * dotted version strings numerically.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the version service for the current release of an app. The reply is
 * {"messageType":"success","data":"<AppVersionResponse JSON>"}, or null with no answer.
 */
public class VersionHelper {

    public String checkVersion(String appId, String os) {
        try {
            JSONObject body = new JSONObject();
            body.put("appid", appId);
            body.put("os", os);
            // The body is {"appid":...,"os":...}; any JSON error returns null and no request is
            // sent.
            return new RequestClient(null).sendRequest(ServiceEndpoints.versionEndpoint, body);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether dotted version latest comes after current, part by part: "1.10" after "1.9". */
    public static boolean isNewer(String latest, String current) {
        String[] next = latest.split("\\."), now = current.split("\\.");
        for (int i = 0; i < Math.max(next.length, now.length); i++) {
            // A missing part counts as 0, so "1.0" and "1" are equal and give false; a non-numeric
            // part throws NumberFormatException.
            int a = i < next.length ? Integer.parseInt(next[i]) : 0, b = i < now.length ? Integer.parseInt(now[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }
}
