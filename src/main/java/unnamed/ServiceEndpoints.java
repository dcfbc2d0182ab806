/*
 * Holds the server URLs in static fields, all rebuilt together from one base URL at class load and
 * on every setBaseUrl call.
 */
package unnamed;

/**
 * Where the app finds the TransAct server and the version and feedback services. The base URL
 * points at this machine unless the system property "transact.url" names another.
 */
public class ServiceEndpoints {

    public static String baseUrl, authenticationEndpoint, masterEndpoint, reportEndpoint,
            transactionEndpoint, versionEndpoint, feedbackEndpoint;

    static {
        setBaseUrl(System.getProperty("transact.url", "http://127.0.0.1:8085/"));
    }

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        authenticationEndpoint = baseUrl + "TransAct/Authentication";
        masterEndpoint = baseUrl + "TransAct/Master";
        reportEndpoint = baseUrl + "TransAct/Report";
        transactionEndpoint = baseUrl + "TransAct/Transaction";
        versionEndpoint = baseUrl + "AppVersion";
        feedbackEndpoint = baseUrl + "Feedback";
    }
}
