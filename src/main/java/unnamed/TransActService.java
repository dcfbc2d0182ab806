/*
 * Each method sends one API call in the same steps. It serializes the request bean to JSON, nests
 * it under an operation key, wraps that in an envelope key, and posts the result to a service
 * endpoint through the RequestClient. The reply is deserialized with a generic type captured by an
 * anonymous TypeHolder. A method returns null when the client returns null or when any step
 * throws, and the exception is only printed. requestCashLoadLimit and login first replace the
 * shared client with one built from the passed Context, so later calls on the instance use that
 * client.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.vallelia.entities.ResponseBean;
import com.vallelia.entities.ResponseBeanForList;
import com.vallelia.requestBeans.BankDetailsRequest;
import com.vallelia.requestBeans.CarrierDetailsRequest;
import com.vallelia.requestBeans.CashLoadingLimitRequest;
import com.vallelia.requestBeans.CityMasterRequest;
import com.vallelia.requestBeans.DepositDetailsRequest;
import com.vallelia.requestBeans.GeneratePifRequest;
import com.vallelia.requestBeans.LoginRequestBean;
import com.vallelia.requestBeans.PifSummeryRequest;
import com.vallelia.requestBeans.SaveCashRequest;
import com.vallelia.response_entities.BankMasterResponse;
import com.vallelia.response_entities.CarrierInforResponse;
import com.vallelia.response_entities.CashLoadingRequestResponse;
import com.vallelia.response_entities.CashLoadingResponse;
import com.vallelia.response_entities.CityInfoResponse;
import com.vallelia.response_entities.DepositReportResponse;
import com.vallelia.response_entities.ForgetPasswordResponse;
import com.vallelia.response_entities.LoginResponse;
import com.vallelia.response_entities.PifGenerateResponse;
import com.vallelia.response_entities.PifSummeryResponse;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class TransActService {

    /**
     * Shared by every method, for serializing request beans and for parsing replies.
     */
    public JsonConverter converter = new JsonConverter();
    /**
     * Reassigned by requestCashLoadLimit and login; every other method sends through whichever
     * client was assigned last.
     */
    public RequestClient client;

    /**
     * Builds the first client so that methods taking no Context can send right after construction.
     */
    public TransActService(Context context) {

        client = new RequestClient(context);

    }

    /**
     * Example body: {"TransActRequest": {"CashLoadLimit": {bean fields}}}, posted to the report
     * endpoint.
     */
    public ResponseBean<CashLoadingRequestResponse> requestCashLoadLimit(Context context, CashLoadingLimitRequest requestMerchantLimit) {

        // This assigns the shared field, not a local, so this client stays in use for later calls
        // on the instance.
        client = new RequestClient(context);
        ResponseBean<CashLoadingRequestResponse> responseObj = null;
        try {

            // Going through a string turns the bean into a JSONObject that can be nested. If the
            // serializer produces something other than a JSON object, the constructor throws and
            // the method returns null.
            String strRequestObject = converter.serialize(requestMerchantLimit);
            JSONObject currentRequest = new JSONObject(strRequestObject);

            JSONObject limitRequestObject = new JSONObject();
            String innerKey = "CashLoadLimit";
            limitRequestObject.put(innerKey, currentRequest);

            JSONObject requestObject = new JSONObject();
            String outerKey = "TransActRequest";
            requestObject.put(outerKey, limitRequestObject);

            String response = client.sendRequest(ServiceEndpoints.reportEndpoint, requestObject);

            // A null reply skips deserialization. The caller cannot tell this case from a send or
            // parse failure, because both return null.
            if (response == null) {
                return null;
            }

            // The empty anonymous subclass records the full parameterized type in its superclass
            // signature, which a plain class literal would lose to erasure.
            Type responseType = new TypeHolder<ResponseBean<CashLoadingRequestResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {

            // Serialization, sending and parsing failures all end here; responseObj keeps its null
            // from above.
            e.printStackTrace();
        }

        return responseObj;
    }

    /**
     * Authentication calls use the "RnMAuthentication" envelope and the authentication endpoint
     * instead of "TransActRequest". Example body: {"RnMAuthentication": {"Login": {bean fields}}}.
     */
    public ResponseBean<LoginResponse> login(Context context, LoginRequestBean loginRequestBean) {

        client = new RequestClient(context);
        ResponseBean<LoginResponse> responseObj = null;
        try {

            String strRequestObject = converter.serialize(loginRequestBean);
            JSONObject loginRequestObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "Login";
            innerRequest.put(innerKey, loginRequestObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "RnMAuthentication";
            parameters.put(outerKey, innerRequest);

            String response = client.sendRequest(ServiceEndpoints.authenticationEndpoint, parameters);

            // Logged before the null check, so it also appears when no reply body came back.
            Log.v("response", "login response received");
            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBean<LoginResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseObj;
    }


    /**
     * Uses the client the instance already holds. Example body: {"TransActRequest":
     * {"CarrierDetails": {bean fields}}}, posted to the master endpoint.
     */
    public ResponseBean<CarrierInforResponse> getCarrierDetails(CarrierDetailsRequest carrierDetailsRequest) {

        ResponseBean<CarrierInforResponse> responseObj = null;
        try {

            String strRequestObject = converter.serialize(carrierDetailsRequest);
            JSONObject beanObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "CarrierDetails";
            innerRequest.put(innerKey, beanObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "TransActRequest";
            parameters.put(outerKey, innerRequest);

            String response = client.sendRequest(ServiceEndpoints.masterEndpoint, parameters);

            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBean<CarrierInforResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseObj;
    }

    /**
     * Sends the same bean type as login but under "ForgotPassword" in the "RnMAuthentication"
     * envelope, and keeps the current client instead of building a new one.
     */
    public ResponseBean<ForgetPasswordResponse> forgotPassword(LoginRequestBean loginRequestBean) {

        ResponseBean<ForgetPasswordResponse> responseObj = null;
        try {

            String strRequestObject = converter.serialize(loginRequestBean);
            JSONObject loginRequestObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "ForgotPassword";
            innerRequest.put(innerKey, loginRequestObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "RnMAuthentication";
            parameters.put(outerKey, innerRequest);

            String response = client.sendRequest(ServiceEndpoints.authenticationEndpoint, parameters);

            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBean<ForgetPasswordResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);


        } catch (Exception e) {

            e.printStackTrace();
        }

        return responseObj;
    }


    /**
     * One of two calls that post to the transaction endpoint; the other is generatePif.
     */
    public ResponseBean<CashLoadingResponse> saveCashLoading(SaveCashRequest saveCashRequest) {

        ResponseBean<CashLoadingResponse> responseObj = null;
        try {

            String strRequestObject = converter.serialize(saveCashRequest);
            JSONObject beanObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "CashLoading";
            innerRequest.put(innerKey, beanObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "TransActRequest";
            parameters.put(outerKey, innerRequest);

            // The transaction endpoint takes the "CashLoading" body; the returned bean describes
            // the saved loading, not the limit that requestCashLoadLimit returns.
            String response = client.sendRequest(ServiceEndpoints.transactionEndpoint, parameters);

            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBean<CashLoadingResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseObj;
    }

    /**
     * Returns a ResponseBeanForList rather than a ResponseBean; only the captured reply type
     * changes, and the request is built the same way.
     */
    public ResponseBeanForList<BankMasterResponse> getBankMaster(BankDetailsRequest bankRequest) {

        ResponseBeanForList<BankMasterResponse> responseObj = null;
        try {

            String strRequestObject = converter.serialize(bankRequest);
            JSONObject beanObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "BankMaster";
            innerRequest.put(innerKey, beanObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "TransActRequest";
            parameters.put(outerKey, innerRequest);

            // BankMaster, CityMaster and CarrierDetails all go to the master endpoint and are told
            // apart only by the operation key inside the envelope.
            String response = client.sendRequest(ServiceEndpoints.masterEndpoint, parameters);

            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBeanForList<BankMasterResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseObj;
    }


    /**
     * Example body: {"TransActRequest": {"CityMaster": {bean fields}}}, posted to the master
     * endpoint and parsed as a list-style reply of city entries.
     */
    public ResponseBeanForList<CityInfoResponse> getCityMaster(CityMasterRequest cityMasterRequest) {

        ResponseBeanForList<CityInfoResponse> responseObj = null;
        try {

            String strRequestObject = converter.serialize(cityMasterRequest);
            JSONObject beanObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "CityMaster";
            innerRequest.put(innerKey, beanObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "TransActRequest";
            parameters.put(outerKey, innerRequest);

            String response = client.sendRequest(ServiceEndpoints.masterEndpoint, parameters);

            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBeanForList<CityInfoResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseObj;
    }


    /**
     * Goes to the report endpoint, which is shared with requestCashLoadLimit and getPifSummery;
     * the "DepositReport" key selects the operation.
     */
    public ResponseBeanForList<DepositReportResponse> getDepositReport(DepositDetailsRequest depositDetailsRequest) {

        ResponseBeanForList<DepositReportResponse> responseObj = null;

        try {

            String strRequestObject = converter.serialize(depositDetailsRequest);
            JSONObject beanObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "DepositReport";
            innerRequest.put(innerKey, beanObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "TransActRequest";
            parameters.put(outerKey, innerRequest);

            // The report endpoint receives three different operation keys, so a change to its URL
            // affects this call, getPifSummery and requestCashLoadLimit together.
            String response = client.sendRequest(ServiceEndpoints.reportEndpoint, parameters);

            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBeanForList<DepositReportResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseObj;
    }

    /**
     * Sends under "GeneratePIF" to the transaction endpoint. Its reply is parsed as a list-style
     * bean, unlike saveCashLoading, which shares the endpoint.
     */
    public ResponseBeanForList<PifGenerateResponse> generatePif(GeneratePifRequest generatePifRequest) {

        ResponseBeanForList<PifGenerateResponse> responseObj = null;

        try {

            String strRequestObject = converter.serialize(generatePifRequest);
            JSONObject beanObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "GeneratePIF";
            innerRequest.put(innerKey, beanObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "TransActRequest";
            parameters.put(outerKey, innerRequest);

            String response = client.sendRequest(ServiceEndpoints.transactionEndpoint, parameters);

            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBeanForList<PifGenerateResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseObj;
    }

    /**
     * The operation key here is "PIFGenerateReport", not "GeneratePIF". Both carry PIF data but go
     * to different endpoints: report here, transaction for generatePif.
     */
    public ResponseBeanForList<PifSummeryResponse> getPifSummery(PifSummeryRequest pifSummeryRequest) {

        ResponseBeanForList<PifSummeryResponse> responseObj = null;

        try {

            String strRequestObject = converter.serialize(pifSummeryRequest);
            JSONObject beanObject = new JSONObject(strRequestObject);

            JSONObject innerRequest = new JSONObject();
            String innerKey = "PIFGenerateReport";
            innerRequest.put(innerKey, beanObject);

            JSONObject parameters = new JSONObject();
            String outerKey = "TransActRequest";
            parameters.put(outerKey, innerRequest);

            // Like every method here, this call blocks until the client returns, so it should not
            // be made on the main thread if sendRequest does network I/O.
            String response = client.sendRequest(ServiceEndpoints.reportEndpoint, parameters);

            if (response == null) {
                return null;
            }

            Type responseType = new TypeHolder<ResponseBeanForList<PifSummeryResponse>>() {
            }.getType();
            responseObj = converter.deserialize(response, responseType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseObj;
    }


}
