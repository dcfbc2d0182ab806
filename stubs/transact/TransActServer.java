/*
 * Stands in for the TransAct server that the app talks to through unnamed.TransActService (its
 * authentication, master, report and transaction services), and for the app-version and feedback
 * services behind unnamed.VersionHelper and unnamed.FeedbackSubmitter. Written from those callers,
 * the request beans and what the screens read back.
 * Users, carriers, banks, cities, limits, the cash tax rule and the app version come from
 * data.json beside this file; PINs, tokens, loadings, PIFs and feedback are kept in memory while
 * it runs. Each PIN (and a forgotten password) is printed on the console, standing in for the SMS.
 * Start (port 8085): mvn -q compile exec:java -Dexec.mainClass=transact.TransActServer
 * or, on another port, java -cp target/classes:<gson jar> transact.TransActServer PORT
 */
package transact;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import unnamed.ServiceEndpoints;

public class TransActServer {

    /** One recorded loading, cash or cheque. */
    public static class Loading {
        public int receipt, amount, tax;
        public String user, location, carrierId, mode, depositor, mobile, instrumentNo,
                instrumentDate, bankCode, cityId, branch, source, pif;
        public LocalDateTime date;
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy"),
            US_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy"),
            DASH_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy"),
            STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    /** The contents of data.json; tests may change it, e.g. the app version. */
    public final JsonObject data;
    public final List<Loading> loadings = new ArrayList<Loading>();
    public final List<JsonObject> feedback = new ArrayList<JsonObject>();
    final Map<String, String> pins = new HashMap<String, String>(); // user -> "day PIN"
    final Map<String, LocalDate> verified = new HashMap<String, LocalDate>(); // user -> day
    final Map<String, String> tokens = new HashMap<String, String>(); // token -> user
    final Random random = new Random();
    int nextReceipt = 101, nextPif = 1;
    HttpServer http;

    TransActServer(JsonObject data) {
        this.data = data;
    }

    /** Starts on the port (0: a free one) with stubs/transact/data.json or -Dtransact.data. */
    public static TransActServer start(int port) throws IOException {
        String file = System.getProperty("transact.data", "stubs/transact/data.json");
        final TransActServer server = new TransActServer(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String[][] endpoints = { { ServiceEndpoints.authenticationEndpoint, "Login ForgotPassword" },
                { ServiceEndpoints.masterEndpoint, "CarrierDetails BankMaster CityMaster" },
                { ServiceEndpoints.reportEndpoint, "CashLoadLimit DepositReport PIFGenerateReport" },
                { ServiceEndpoints.transactionEndpoint, "CashLoading GeneratePIF" },
                { ServiceEndpoints.versionEndpoint, "Version" }, { ServiceEndpoints.feedbackEndpoint, "Feedback" } };
        for (final String[] endpoint : endpoints) {
            server.http.createContext(URI.create(endpoint[0]).getPath(), exchange -> server.handle(exchange, endpoint[1]));
        }
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        TransActServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("TransAct server stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The PIN last sent to the user today, or null. */
    public synchronized String lastPin(String userName) {
        String pin = pins.get(userName);
        return pin != null && pin.startsWith(LocalDate.now() + " ") ? pin.substring(pin.indexOf(' ') + 1) : null;
    }

    /** Answers a request to the endpoint that serves the given operations. */
    synchronized void handle(HttpExchange exchange, String served) throws IOException {
        int status = 200;
        String reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(served, JsonParser.parseString(body).getAsJsonObject());
        } catch (RuntimeException e) {
            status = 400;
            reply = "Bad request: " + e;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    String answer(String served, JsonObject request) {
        if (served.equals("Version")) {
            return version(request);
        }
        if (served.equals("Feedback")) {
            return feedback(request);
        }
        JsonObject envelope = request.getAsJsonObject(served.startsWith("Login") ? "RnMAuthentication" : "TransActRequest");
        String operation = envelope.keySet().iterator().next();
        JsonObject bean = envelope.getAsJsonObject(operation);
        if (!Arrays.asList(served.split(" ")).contains(operation)) {
            throw new IllegalArgumentException(operation + " is not served here");
        }
        if (served.startsWith("Login")) {
            return operation.equals("Login") ? login(bean) : forgotPassword(bean);
        }
        String token = text(bean, "TokenNo");
        JsonObject user = find("users", "UserName", tokens.get(token));
        if (user == null) {
            return reply("f", "Session expired. Please login again", "", null);
        }
        switch (operation) {
        case "CarrierDetails": return carrierDetails(text(bean, "CarrierID"), token);
        case "BankMaster": return reply("s", "", token, data.get("banks"));
        case "CityMaster": return cityMaster(text(bean, "CityName"), token);
        case "CashLoadLimit": return cashLoadLimit(user, token);
        case "DepositReport": return depositReport(bean, token);
        case "PIFGenerateReport": return pifReport(bean, token);
        case "CashLoading": return saveLoading(bean, user, token);
        default: return generatePif(text(bean, "ReciptNo"), user, token);
        }
    }

    // ---------- authentication ----------

    String login(JsonObject bean) {
        String name = text(bean, "UserName"), flag = text(bean, "Actionflag").toLowerCase();
        JsonObject user = find("users", "UserName", name), out = new JsonObject();
        String answer = "F", message, token = "", today = LocalDate.now().toString();
        if (user == null) {
            message = "User does not exist";
        } else if (!text(user, "Password").equals(text(bean, "Password"))) {
            message = "Invalid password";
        } else if (flag.equals("g") || flag.equals("r")) {
            String pin = String.format("%06d", random.nextInt(1000000));
            pins.put(name, today + " " + pin);
            System.out.println("SMS to " + text(user, "Mobile") + " (" + name + "): your TransAct PIN is " + pin);
            answer = flag.toUpperCase();
            message = flag.equals("g") ? "PIN sent to your registered mobile number"
                    : "PIN sent again to your registered mobile number";
        } else if (flag.equals("v") && (today + " " + text(bean, "TransActOTP")).equals(pins.get(name))) {
            pins.remove(name);
            verified.put(name, LocalDate.now());
            answer = "V";
            message = "PIN verified";
        } else if (flag.equals("v")) {
            message = "Invalid PIN";
        } else if (flag.equals("n") && LocalDate.now().equals(verified.get(name))) {
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, name);
            out = object("UserID", name, "LoginName", text(user, "LoginName"), "Location", text(user, "Location"),
                    "LocationName", text(user, "LocationName"));
            answer = "S";
            message = "Login successful";
        } else if (flag.equals("n")) {
            message = "PIN not verified today. Please login again to get a new PIN";
        } else {
            message = "Invalid request";
        }
        out.addProperty("ActionFlagResp", answer);
        out.addProperty("ActionMessageResp", message);
        return reply("s", "", token, out);
    }

    String forgotPassword(JsonObject bean) {
        JsonObject user = find("users", "UserName", text(bean, "UserName"));
        if (user == null) {
            return reply("f", "User does not exist", "", null);
        }
        System.out.println("SMS to " + text(user, "Mobile") + " (" + text(user, "UserName")
                + "): your TransAct password is " + text(user, "Password"));
        return reply("s", "", "", object("Ack", "Y", "Message", "Password sent to your registered mobile number"));
    }

    // ---------- masters ----------

    String carrierDetails(String id, String token) {
        JsonObject carrier = find("carriers", "CarrierID", id);
        if (carrier == null) {
            String error = "Carrier ID " + id + " does not exist";
            return reply("f", error, token, object("CarrierID", id, "Flag", "E", "ErrMessage", error));
        }
        JsonObject out = carrier.deepCopy();
        out.addProperty("Flag", "S");
        out.addProperty("ErrMessage", "");
        return reply("s", "", token, out);
    }

    String cityMaster(String name, String token) {
        JsonArray cities = new JsonArray();
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (name.isEmpty() || text(city.getAsJsonObject(), "CityName").equalsIgnoreCase(name)) {
                cities.add(city);
            }
        }
        return reply("s", "", token, cities);
    }

    // ---------- cash limits and loadings ----------

    /** Today's cash loaded at the location, by the user unless null. */
    int cashToday(String user, String location) {
        int total = 0;
        for (Loading l : loadings) {
            if (l.mode.equals("CASH") && l.location.equals(location) && (user == null || l.user.equals(user))
                    && l.date.toLocalDate().equals(LocalDate.now())) {
                total += l.amount;
            }
        }
        return total;
    }

    String cashLoadLimit(JsonObject user, String token) {
        JsonObject out = data.getAsJsonObject("limits").deepCopy();
        out.addProperty("UserTotalfortheday", "" + cashToday(text(user, "UserName"), text(user, "Location")));
        out.addProperty("LocationTotalfortheday", "" + cashToday(null, text(user, "Location")));
        out.addProperty("Flag", "S");
        out.addProperty("Msg", "");
        return reply("s", "", token, out);
    }

    String saveLoading(JsonObject bean, JsonObject user, String token) {
        Loading l = new Loading();
        l.user = text(user, "UserName");
        l.location = text(user, "Location");
        l.carrierId = text(bean, "CarrieerID");
        l.mode = text(bean, "PaymentMode").toUpperCase();
        l.amount = text(bean, "Amount").matches("\\d{1,9}") ? Integer.parseInt(text(bean, "Amount")) : 0;
        l.depositor = text(bean, "Despositor");
        l.mobile = text(bean, "DespositorMob");
        l.instrumentNo = text(bean, "Instrumentno");
        l.instrumentDate = text(bean, "Instrumentdate");
        l.bankCode = text(bean, "Bankname");
        l.cityId = text(bean, "City");
        l.branch = text(bean, "BranchName");
        l.source = text(bean, "SourceName").equalsIgnoreCase("Mobile") ? "Mob" : "";
        l.date = LocalDateTime.now();
        JsonObject limits = data.getAsJsonObject("limits"), tax = data.getAsJsonObject("cashTax");
        String error = null;
        if (l.amount <= 0) {
            error = "Invalid amount";
        } else if (find("carriers", "CarrierID", l.carrierId) == null) {
            error = "Carrier ID " + l.carrierId + " does not exist";
        } else if (l.mode.equals("CASH")) {
            if (l.amount < limits.get("MinTransactionAmount").getAsInt()) {
                error = "Amount is below the minimum transaction amount";
            } else if (l.amount > limits.get("MaxTransactionAmount").getAsInt()) {
                error = "Amount is above the maximum transaction amount";
            } else if (cashToday(l.user, l.location) + l.amount > limits.get("UserDailyLimit").getAsInt()) {
                error = "Amount exceeds your daily cash limit";
            } else if (cashToday(null, l.location) + l.amount > limits.get("LocationDailyLimit").getAsInt()) {
                error = "Amount exceeds the daily cash limit of the location";
            }
            l.tax = l.amount > tax.get("above").getAsInt() ? l.amount * tax.get("percent").getAsInt() / 100 : 0;
        } else if (!l.mode.equals("CHEQUE")) {
            error = "Invalid payment mode";
        } else if (l.instrumentNo.isEmpty() || !l.instrumentDate.matches("\\d\\d/\\d\\d/\\d{4}")
                || find("banks", "BankCode", l.bankCode) == null || find("cities", "CityId", l.cityId) == null) {
            error = "Invalid cheque details";
        }
        if (error != null) {
            return reply("s", error, token, object("Flag", "E", "Msg", error));
        }
        l.receipt = nextReceipt++;
        loadings.add(l);
        // Cash: "date, tax collected"; cheque: the date alone.
        String stamp = l.date.format(STAMP) + (l.mode.equals("CASH") ? ", " + l.tax : "");
        return reply("s", "", token, object("Flag", "S", "ReceiptNo", "" + l.receipt, "Msg", stamp));
    }

    // ---------- reports and PIFs ----------

    /** Loadings of the location between the request's dd/MM/yyyy dates; null if unreadable. */
    List<Loading> inRange(JsonObject bean) {
        List<Loading> found = new ArrayList<Loading>();
        try {
            LocalDate from = LocalDate.parse(text(bean, "FROMDATE"), DAY), to = LocalDate.parse(text(bean, "TODATE"), DAY);
            for (Loading l : loadings) {
                LocalDate day = l.date.toLocalDate();
                if (l.location.equals(text(bean, "LocationID")) && !day.isBefore(from) && !day.isAfter(to)) {
                    found.add(l);
                }
            }
            return found;
        } catch (RuntimeException e) {
            return null;
        }
    }

    String depositReport(JsonObject bean, String token) {
        List<Loading> found = inRange(bean);
        if (found == null) {
            return reply("f", "Invalid date range", token, new JsonArray());
        }
        String carrierId = text(bean, "CarrierID");
        JsonArray rows = new JsonArray();
        for (Loading l : found) {
            if (carrierId.isEmpty() || carrierId.equals(l.carrierId)) {
                rows.add(object("INTRECEIPT", "" + l.receipt, "DEPOSITDATE", l.date.format(US_DAY),
                        "FLTAMT", "" + l.amount, "VARCARRIERID", l.carrierId,
                        "NAME", name("carriers", "CarrierID", l.carrierId, "CarrierName"),
                        "VARCASHIERNAME", l.user, "VARPAYMENT", l.mode, "VARCASHLOADTYPE", l.source,
                        "VARDEPOSITOR", l.depositor, "VARINTRUMENT", l.instrumentNo, "DTINSTRUMENTDATE", l.instrumentDate,
                        "VARBANKNAME", name("banks", "BankCode", l.bankCode, "BankName"),
                        "VARCITY", name("cities", "CityId", l.cityId, "CityName"),
                        "VARCHEQUESTATUS", l.mode.equals("CASH") ? "" : l.pif == null ? "Open" : "PIF " + l.pif,
                        "LOCATIONNAME", name("users", "Location", l.location, "LocationName")));
            }
        }
        return rows.size() == 0 ? reply("f", "No records found", token, rows) : reply("s", "", token, rows);
    }

    String pifReport(JsonObject bean, String token) {
        List<Loading> found = inRange(bean);
        if (found == null) {
            return reply("f", "Invalid date range", token, new JsonArray());
        }
        JsonArray rows = new JsonArray();
        for (Loading l : found) {
            if (l.mode.equals("CHEQUE") && l.pif == null) {
                rows.add(object("Flag", "Y", "Msg", l.source.equals("Mob") ? "Mobile" : "System",
                        "intreceipt", "" + l.receipt, "loadingdate", l.date.format(DASH_DAY),
                        "daysDiffLoading", "" + ChronoUnit.DAYS.between(l.date.toLocalDate(), LocalDate.now()),
                        "fltamt", "" + l.amount, "varcarrierid", l.carrierId, "varcustaccID", l.carrierId,
                        "carriername", name("carriers", "CarrierID", l.carrierId, "CarrierName"),
                        "varCashierName", l.user, "varCashLoadType", l.source, "varpayment", l.mode,
                        "vardepositor", l.depositor, "varintrument", l.instrumentNo,
                        "dtInstrumentDate", LocalDate.parse(l.instrumentDate, DAY).format(DASH_DAY),
                        "varbankname", name("banks", "BankCode", l.bankCode, "BankName"),
                        "varcity", name("cities", "CityId", l.cityId, "CityName"), "varBranchname", l.branch,
                        "charPayInPrintFlag", "N"));
            }
        }
        if (rows.size() == 0) {
            rows.add(object("Flag", "N", "Msg", "No open cheques found"));
        }
        return reply("s", "", token, rows);
    }

    /** Puts the cheques of the receipts ("101,102,") into a new PIF. */
    String generatePif(String receipts, JsonObject user, String token) {
        List<Loading> chosen = new ArrayList<Loading>();
        String error = null;
        for (String receipt : receipts.split(",")) {
            Loading found = null;
            for (Loading l : loadings) {
                if (("" + l.receipt).equals(receipt.trim()) && l.mode.equals("CHEQUE")
                        && l.location.equals(text(user, "Location"))) {
                    found = l;
                }
            }
            if (receipt.trim().isEmpty() || error != null) {
                continue;
            } else if (found == null) {
                error = "Receipt " + receipt.trim() + " is not a cheque of this location";
            } else if (found.pif != null) {
                error = "PIF Already Generated for receipt " + found.receipt + " (PIF " + found.pif + ")";
            }
            chosen.add(found);
        }
        if (error == null && chosen.isEmpty()) {
            error = "No receipt selected";
        }
        if (error != null) {
            return reply("f", error, token, new JsonArray());
        }
        String pif = String.format("%s%05d", text(user, "Location"), nextPif++);
        for (Loading l : chosen) {
            l.pif = pif;
        }
        JsonArray rows = new JsonArray();
        rows.add(object("Flag", "Y", "varPIFno", pif, "Msg", "PIF generated for " + chosen.size() + " cheque(s)"));
        return reply("s", "", token, rows);
    }

    // ---------- version and feedback ----------

    String version(JsonObject request) {
        JsonObject current = data.getAsJsonObject("appVersion");
        boolean known = text(current, "appid").equals(text(request, "appid"))
                && text(current, "os").equalsIgnoreCase(text(request, "os"));
        return object("messageType", known ? "success" : "error",
                "data", known ? current.toString() : "No version found for " + text(request, "appid")).toString();
    }

    /** Plain text: "Succcess|..." when saved, else "Failed|reason". */
    String feedback(JsonObject request) {
        if (text(request, "UserName").trim().isEmpty()) {
            return "Failed|Please enter user name";
        }
        if (text(request, "Rating").matches("0?") && text(request, "Comments").trim().isEmpty()) {
            return "Failed|Please enter either Feedback or Rating";
        }
        request.addProperty("Received", LocalDateTime.now().format(STAMP));
        feedback.add(request);
        return "Succcess|Feedback saved";
    }

    // ---------- helpers ----------

    /** A ResponseBean / ResponseBeanForList reply; Data is left out when null. */
    static String reply(String isSuccess, String message, String token, JsonElement payload) {
        JsonObject out = object("IsSuccess", isSuccess, "Status", "200", "Message", message, "TokenNo", token);
        if (payload != null) {
            out.add("Data", payload);
        }
        return out.toString();
    }

    static JsonObject object(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (text(row.getAsJsonObject(), key).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    String name(String table, String key, String value, String field) {
        JsonObject row = find(table, key, value);
        return row == null ? "" : text(row, field);
    }
}
