/*
 * Builds a JSON object from the feedback fields, under the key names the server uses. It posts the
 * object with RequestClient to ServiceEndpoints.feedbackEndpoint and returns the raw reply text
 * for the caller to read.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a rating and comment to the feedback service. The reply text contains "Succcess" when it
 * was saved; otherwise it holds the reasons, separated by "|". Null with no answer.
 */
public class FeedbackSubmitter {

    public String submit(Context context, String email, String rating, String comments,
            String mobile, String appName, String userName) {
        try {
            JSONObject body = new JSONObject();
            body.put("UserName", userName);
            body.put("Rating", rating);
            body.put("Comments", comments);
            body.put("Email", email);
            body.put("Mobile", mobile);
            // appName must not be null because it is trimmed; the other values go in as given.
            body.put("AppName", appName.trim());
            return new RequestClient(context).sendRequest(ServiceEndpoints.feedbackEndpoint, body);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failure while building the body gives null, the same result as no reply.
            return null;
        }
    }
}
