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
            return new RequestClient(null).sendRequest(ServiceEndpoints.versionEndpoint, body);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
