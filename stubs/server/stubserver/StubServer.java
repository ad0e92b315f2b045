// Stand-in replacement for the member-services and geo-lookup servers the app talks to
// (https://member-services.example/App/Member/WebServices/*.php and
// https://www.geo-lookup.example/Country_State_District_Master/*.php), used for runs and tests.
// It serves every path on any host, routes on the file name, reads its starting data from a
// JSON file (stubs/data.json) and keeps all changes in memory only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter MDY =
            DateTimeFormatter.ofPattern("MM/dd/uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final String AC_PLACEHOLDER = "Please Select Account Type";
    /** Endpoints that need a known LoginName + SesId pair. */
    private static final Set<String> MEMBER = Set.of("LoggedInCheck", "Logout", "Emp_Appointment",
            "Self_PhotoDisplay", "Emp_Modify_Form_Part1", "Emp_Modify_Form_Part1_Submit", "Emp_Modify_State_List",
            "Emp_Modify_Dist_List", "Emp_Modify_Form_Part2", "Emp_Modify_Form_Part2_Submit", "AllBankDetails1",
            "Emp_Modify_Form_Part3", "Emp_Modify_Form_Part3_Submit", "Get_Service_Cat_List",
            "Emp_RegisterCertificate", "Certificates", "Modify_Certificates", "Modify_Certificates_Submit",
            "Contact_Us", "Training", "ChangePassword", "FAQs", "NewQueryInsert", "Notifications", "NewsEvents");
    /** The five newer endpoints answer their ReasonCode as a JSON string. */
    private static final Set<String> STRING_CODES =
            Set.of("ChangePassword", "FAQs", "NewQueryInsert", "Notifications", "NewsEvents");
    private static final String[] KYC_PHOTOS =
            {"Self_Photo", "Aadhar_Photo", "Pancard_Photo", "Address_Photo", "Cheque_Photo"};

    private final JsonObject db;
    private final Map<String, String> sessions = new HashMap<>(); // SesId -> LoginName
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService pool;

    public StubServer(Path dataFile) {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String k : new String[]{"members", "grievances"}) if (!db.has(k)) db.add(k, new JsonArray());
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data.json");
        StubServer s = new StubServer(data).start(port);
        System.out.println("StubServer serving " + data + " on http://127.0.0.1:" + s.getPort());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String out;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("(?i)\\.php$", "");
            JsonObject q = params(ex);
            JsonElement r;
            synchronized (this) {
                r = handle(name, q, ex.getRequestHeaders().getFirst("Host"));
            }
            if (r == null) {
                status = 404;
                r = ans(0, "Unknown service " + name);
            }
            if (r.isJsonPrimitive()) {
                type = "text/html; charset=utf-8";
                out = r.getAsString();
            } else {
                out = GSON.toJson(r);
            }
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(ans(0, "Server error: " + e));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The JSON body (if it is an object) plus the query parameters, in one object. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject q = new JsonObject();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!body.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) q = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: treated as an empty request
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                if (!k.isEmpty() && !q.has(k)) q.addProperty(k, v);
            }
        }
        return q;
    }

    // ---------------------------------------------------------------- small helpers

    /** The value as trimmed text; "" when missing or null. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    static JsonObject ans(Object code, String reason) {
        JsonObject r = new JsonObject();
        if (code instanceof Number) r.addProperty("ReasonCode", (Number) code);
        else r.addProperty("ReasonCode", String.valueOf(code));
        r.addProperty("Reason", reason);
        return r;
    }

    /** Copies the named keys (as text) from one object to another; "" for missing ones. */
    static JsonObject put(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) to.addProperty(k, s(from, k));
        return to;
    }

    /** [{key: first}, {key: other}...]: the current value first so the app's spinner starts on it. */
    static JsonArray named(Iterable<String> values, String key, String first) {
        List<String> l = new ArrayList<>();
        for (String v : values) if (v.equalsIgnoreCase(first)) l.add(0, v); else l.add(v);
        JsonArray a = new JsonArray();
        for (String v : l) {
            JsonObject o = new JsonObject();
            o.addProperty(key, v);
            a.add(o);
        }
        return a;
    }

    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    /** The key of o equal to name ignoring case, or null. */
    static String key(JsonObject o, String name) {
        if (o != null && name != null) for (String k : o.keySet()) if (k.equalsIgnoreCase(name.trim())) return k;
        return null;
    }

    static JsonObject group(JsonObject m, String g) {
        if (!m.has(g)) m.add(g, new JsonObject());
        return m.getAsJsonObject(g);
    }

    static boolean isDate(String d) {
        try {
            LocalDate.parse(d, MDY);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** "1 question", "3 questions". */
    static String count(int n, String what) {
        return n + " " + what + (n == 1 ? "" : "s");
    }

    static String today() {
        return LocalDate.now().format(MDY);
    }

    static String age(String dob) {
        return isDate(dob) ? String.valueOf(Period.between(LocalDate.parse(dob, MDY), LocalDate.now()).getYears()) : "";
    }

    static String digits(String p) {
        String d = p.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static String tail(String p) {
        String d = digits(p);
        return d.length() > 4 ? d.substring(d.length() - 4) : d;
    }

    /** An image value without whitespace; "0" when empty. Throws if it is not base64. */
    static String image(String v) {
        String t = v.replaceAll("\\s", "");
        if (t.isEmpty() || t.equals("0")) return "0";
        Base64.getDecoder().decode(t);
        return t;
    }

    /** The first of the given image keys in q whose value is not base64, or null. */
    static String badImage(JsonObject q, String... keys) {
        for (String k : keys) {
            try {
                if (has(q, k)) image(s(q, k));
            } catch (IllegalArgumentException e) {
                return k;
            }
        }
        return null;
    }

    /** Copies the keys present in q into t; image keys are cleaned of whitespace. */
    static void copy(JsonObject q, JsonObject t, String... keys) {
        for (String k : keys) if (has(q, k)) t.addProperty(k, k.contains("Photo") ? image(s(q, k)) : s(q, k));
    }

    static String enc(String prefix, String v) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString((prefix + v).getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray arr(String k) {
        return db.has(k) ? db.getAsJsonArray(k) : new JsonArray();
    }

    private JsonObject countries() {
        return db.has("countries") ? db.getAsJsonObject("countries") : new JsonObject();
    }

    private JsonObject member(String login) {
        for (JsonElement e : arr("members"))
            if (s(e.getAsJsonObject(), "LoginName").equalsIgnoreCase(login.trim())) return e.getAsJsonObject();
        return null;
    }

    private JsonObject sessionMember(JsonObject q) {
        String login = sessions.get(s(q, "SesId"));
        return login != null && login.equalsIgnoreCase(s(q, "LoginName")) ? member(login) : null;
    }

    private String newSession(JsonObject m) {
        String id;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 24; i++) b.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
            id = b.toString();
        } while (sessions.containsKey(id));
        sessions.put(id, s(m, "LoginName"));
        return id;
    }

    private JsonObject bank(String ifsc) {
        for (JsonElement e : arr("banks"))
            if (s(e.getAsJsonObject(), "Bank_IFSC").equalsIgnoreCase(ifsc.trim())) return e.getAsJsonObject();
        return null;
    }

    private JsonObject company(int no) {
        for (JsonElement e : arr("companies"))
            if (e.getAsJsonObject().get("Company_No").getAsInt() == no) return e.getAsJsonObject();
        return null;
    }

    /** Checks that the state belongs to the country and the district to the state; null if fine. */
    private String placeError(String country, String state, String dist) {
        if (country.isEmpty()) return null;
        String c = key(countries(), country);
        if (c == null) return "Unknown country " + country;
        if (state.isEmpty()) return null;
        String st = key(countries().getAsJsonObject(c), state);
        if (st == null) return state + " is not a state of " + c;
        if (!dist.isEmpty() && strings(countries().getAsJsonObject(c).getAsJsonArray(st)).stream()
                .noneMatch(dist::equalsIgnoreCase)) return dist + " is not a district of " + st;
        return null;
    }

    private JsonObject stateList(String country, String first) {
        String c = key(countries(), country);
        JsonObject r = ans(c == null ? 0 : 1, c == null ? "No states found for " + country : "States of " + c);
        r.add("State", named(c == null ? List.of() : countries().getAsJsonObject(c).keySet(), "State_Name", first));
        return r;
    }

    private JsonObject distList(String country, String state, String first) {
        String c = key(countries(), country);
        String st = c == null ? null : key(countries().getAsJsonObject(c), state);
        JsonObject r = ans(st == null ? 0 : 1, st == null ? "No districts found for " + state : "Districts of " + st);
        r.add("District", named(st == null ? List.of()
                : strings(countries().getAsJsonObject(c).getAsJsonArray(st)), "District_Name", first));
        return r;
    }

    /** A data file may list the geo-lookup API users ("geoApiUsers": [{"Id", "Pass"}]); any other pair is refused. */
    private boolean geoRefused(JsonObject q) {
        return db.has("geoApiUsers") && !arr("geoApiUsers").contains(put(new JsonObject(), q, "Id", "Pass"));
    }

    // ---------------------------------------------------------------- dispatch

    private JsonElement handle(String n, JsonObject q, String host) {
        switch (n) {
            case "Login": return login(q);
            case "ForgetPass": {
                JsonObject m = member(s(q, "LoginName3"));
                if (m == null) return ans(0, "Unknown login name");
                if (digits(s(q, "Pwd3")).isEmpty() || !digits(s(q, "Pwd3")).equals(digits(s(m, "CellNo"))))
                    return ans(0, "Mobile number does not match our records");
                // No SMS is sent here; the reply only names the last four digits of the stored
                // mobile, so a CellNo whose digits end in 3210 gives "ending 3210".
                return ans(1, "Your password has been sent by SMS to your mobile ending " + tail(s(m, "CellNo")));
            }
            case "ForgetUserName": {
                String mob = digits(s(q, "Mobile_No"));
                for (JsonElement e : arr("members"))
                    if (!mob.isEmpty() && mob.equals(digits(s(e.getAsJsonObject(), "CellNo"))))
                        return ans(1, "Your login name has been sent by SMS to your mobile ending " + tail(mob));
                return ans(0, "No member is registered with this mobile number");
            }
            case "Get_Country_List": {
                if (geoRefused(q)) return ans(2, "API session refused, please log in again");
                JsonObject r = ans(1, count(countries().size(), "country").replace("countrys", "countries"));
                r.add("Country", named(countries().keySet(), "Country_Name", null));
                return r;
            }
            case "Get_State_List_By_CountryName":
                return geoRefused(q) ? ans(2, "API session refused, please log in again") : stateList(s(q, "CountryName"), null);
            case "Get_District_List_By_StateName":
                return geoRefused(q) ? ans(2, "API session refused, please log in again")
                        : distList(s(q, "CountryName"), s(q, "StateName"), null);
            case "ClaimForm": return claimForm(q);
            default: break;
        }
        if (!MEMBER.contains(n)) return null;
        JsonObject m = sessionMember(q);
        JsonObject r;
        if (m == null) {
            // AgreementManager reads "2" as received and "1" as failed, so a lost session is a failure there.
            r = n.equals("Emp_Appointment") ? ans(1, "Session expired, please log in again")
                    : ans(2, "Session expired, please log in again");
            if (n.equals("Self_PhotoDisplay")) r.addProperty("ProfilePhoto", "0");
        } else {
            r = memberCall(n, q, m, host);
        }
        if (STRING_CODES.contains(n)) r.addProperty("ReasonCode", s(r, "ReasonCode"));
        return r;
    }

    private JsonObject memberCall(String n, JsonObject q, JsonObject m, String host) {
        JsonObject p = group(m, "profile"), k = group(m, "kyc"), rc = group(m, "recipient");
        JsonObject r;
        switch (n) {
            case "LoggedInCheck":
                return put(ans(1, "Session is active"), m, "Appointment", "Admin_Approval", "KYC");
            case "Logout":
                sessions.remove(s(q, "SesId"));
                return ans(1, "You have been logged out");
            case "Emp_Appointment": {
                String a = s(q, "Appointment").toUpperCase();
                if (!a.equals("A") && !a.equals("D")) return ans(1, "Please agree or disagree");
                m.addProperty("Appointment", a);
                return ans(2, a.equals("A") ? "Thank you, your acceptance is recorded" : "Your disagreement is recorded");
            }
            case "Self_PhotoDisplay": {
                String photo = s(k, "Self_Photo").isEmpty() ? "0" : s(k, "Self_Photo");
                r = ans(1, photo.equals("0") ? "No photo uploaded" : "Photo found");
                r.addProperty("ProfilePhoto", photo);
                return r;
            }
            case "Emp_Modify_Form_Part1":
                r = put(ans(1, "Profile of " + s(m, "MemName")), m, "DOJ");
                r.addProperty("KYC_Status", s(m, "KYC").equals("Y") ? "Y" : "N");
                r.addProperty("FullName", s(m, "MemName"));
                r.addProperty("MobNo", s(m, "CellNo"));
                put(r, p, "Dob", "Email", "Address1", "Address2", "City", "PinCode", "Emergency_ContNo");
                r.addProperty("Age", age(s(p, "Dob")));
                r.add("Title", named(strings(arr("titles")), "Title", s(p, "Title")));
                r.add("Country", named(countries().keySet(), "Country_Name", s(p, "Country")));
                r.add("State", stateList(s(p, "Country"), s(p, "State")).get("State"));
                r.add("District", distList(s(p, "Country"), s(p, "State"), s(p, "Dist")).get("District"));
                return r;
            case "Emp_Modify_Form_Part1_Submit": {
                if (has(q, "Dob") && !isDate(s(q, "Dob"))) return ans(0, "Date of birth must be MM/dd/yyyy");
                if (has(q, "Email") && !s(q, "Email").isEmpty() && !s(q, "Email").contains("@"))
                    return ans(0, "Enter a valid e-mail address");
                String err = placeError(has(q, "Country") ? s(q, "Country") : s(p, "Country"),
                        has(q, "State") ? s(q, "State") : s(p, "State"), has(q, "Dist") ? s(q, "Dist") : s(p, "Dist"));
                if (err != null) return ans(0, err);
                copy(q, p, "Title", "Dob", "Email", "Address1", "Address2", "Country", "State", "Dist", "City",
                        "PinCode", "Emergency_ContNo");
                if (has(q, "FullName")) m.addProperty("MemName", s(q, "FullName"));
                if (has(q, "MobNo")) m.addProperty("CellNo", s(q, "MobNo"));
                return ans(1, "Profile saved");
            }
            case "Emp_Modify_State_List":
                return stateList(s(q, "Country"), s(q, "Mem_Recp").equals("R") ? s(rc, "R_State") : s(p, "State"));
            case "Emp_Modify_Dist_List":
                return distList(s(q, "Country"), s(q, "State"),
                        s(q, "Mem_Recp").equals("R") ? s(rc, "R_District") : s(p, "Dist"));
            case "Emp_Modify_Form_Part2": {
                r = ans(1, "KYC details of " + s(m, "MemName"));
                r.addProperty("KYCDone", s(m, "KYC").equals("Y") ? "Y" : "N");
                r.addProperty("FullName", s(m, "MemName"));
                r.addProperty("MobNo", s(m, "CellNo"));
                put(r, k, "PAN", "AcNo", "AcBank", "AcBr", "IFSC", "AadharCard");
                put(r, p, "Email", "Dob", "City", "Country");
                List<String> types = new ArrayList<>(List.of(AC_PLACEHOLDER));
                types.addAll(strings(arr("accountTypes")));
                r.add("AcType", named(types, "Ac_Type", s(k, "AcType")));
                String[] out = {"Existing_SelfPhoto", "Existing_AadharPhoto", "Existing_PancardPhoto",
                        "Existing_AddressPhoto", "Existing_ChequePhoto"};
                for (int i = 0; i < out.length; i++)
                    r.addProperty(out[i], s(k, KYC_PHOTOS[i]).isEmpty() ? "0" : s(k, KYC_PHOTOS[i]));
                r.addProperty("Existing_EducationPhoto", "0");
                r.addProperty("Existing_ExperiencePhoto", "0");
                return r;
            }
            case "Emp_Modify_Form_Part2_Submit": {
                if (!s(q, "IFSC").isEmpty() && bank(s(q, "IFSC")) == null) return ans(0, "Unknown IFSC " + s(q, "IFSC"));
                String bad = badImage(q, KYC_PHOTOS);
                if (bad != null) return ans(0, bad.replace('_', ' ') + " is not a valid image");
                copy(q, k, "PAN", "AcNo", "AcBank", "AcBr", "IFSC", "AadharCard");
                copy(q, k, KYC_PHOTOS);
                if (has(q, "AcType") && !s(q, "AcType").equals(AC_PLACEHOLDER)) k.addProperty("AcType", s(q, "AcType"));
                return ans(1, "KYC details saved");
            }
            case "AllBankDetails1": {
                JsonObject b = bank(s(q, "IFSC_Code"));
                if (b == null) return ans(0, "No bank found for IFSC " + s(q, "IFSC_Code"));
                r = ans(1, s(b, "Bank_Name") + ", " + s(b, "Bank_Branch"));
                for (String key : b.keySet()) r.add(key, b.get(key));
                return r;
            }
            case "Emp_Modify_Form_Part3":
                r = ans(1, "Recipient details of " + s(m, "MemName"));
                put(r, rc, "R_Name", "R_MobNo", "R_IdProof_No", "R_Address_1", "R_Address_2", "R_City", "R_Reason",
                        "R_Country", "R_State", "R_District");
                r.addProperty("Existing_RecpIdProof_Photo",
                        s(rc, "Existing_RecpIdProof_Photo").isEmpty() ? "0" : s(rc, "Existing_RecpIdProof_Photo"));
                r.addProperty("KYCDone", s(m, "KYC").equals("Y") ? "Y" : "N");
                r.add("RecipientStatus", named(strings(arr("recipientStatuses")), "Recipient_Status", s(rc, "RecipientStatus")));
                r.add("R_IdProof_Type", named(strings(arr("idProofTypes")), "Recp_IdProof", s(rc, "R_IdProof_Type")));
                r.add("Country", named(countries().keySet(), "Country_Name", s(rc, "R_Country")));
                return r;
            case "Emp_Modify_Form_Part3_Submit": {
                String err = placeError(s(q, "R_Country"), s(q, "R_State"), s(q, "R_District"));
                if (err != null) return ans(0, err);
                if (badImage(q, "Existing_RecpIdProof_Photo") != null) return ans(0, "ID proof photo is not a valid image");
                copy(q, rc, "RecipientStatus", "R_Name", "R_MobNo", "R_IdProof_Type", "R_IdProof_No", "R_Address_1",
                        "R_Address_2", "R_Country", "R_State", "R_District", "R_City", "R_Reason",
                        "Existing_RecpIdProof_Photo");
                return ans(1, "Recipient details saved");
            }
            case "Get_Service_Cat_List": {
                r = ans(1, count(arr("companies").size(), "company").replace("companys", "companies"));
                JsonArray cats = new JsonArray();
                for (JsonElement e : arr("companies")) {
                    JsonObject c = new JsonObject();
                    c.add("CatSrNo", e.getAsJsonObject().get("Company_No"));
                    c.add("ProdCatName", e.getAsJsonObject().get("Company_Name"));
                    cats.add(c);
                }
                r.add("CatData", cats);
                return r;
            }
            case "Emp_RegisterCertificate":
            case "Modify_Certificates_Submit":
                return saveCertificate(n.equals("Emp_RegisterCertificate"), q, m);
            case "Certificates": {
                JsonArray list = new JsonArray();
                for (JsonElement e : certs(m)) {
                    JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                    JsonObject co = company(c.get("Company_No").getAsInt());
                    put(o, c, "CerNo", "CerId", "DOC", "AmtInv", "DOM", "MatAmt", "ClaimFormNo");
                    o.addProperty("CompanyNo", s(c, "Company_No"));
                    o.addProperty("CompanyName", s(co, "Company_Name"));
                    o.addProperty("CertUpload", s(c, "CertUpload").equals("0") ? "N" : "Y");
                    o.addProperty("ClaimFUpload", s(c, "ClaimFUpload").equals("0") ? "N" : "Y");
                    o.addProperty("CerNoEnc", enc("N", s(c, "CerNo")));
                    o.addProperty("CerIdEnc", enc("C", s(c, "CerId")));
                    o.addProperty("ClaimFormDownloadLink", "http://" + (host == null ? "127.0.0.1" : host)
                            + "/App/Member/WebServices/ClaimForm.php?CerNo=" + enc("N", s(c, "CerNo")));
                    list.add(o);
                }
                r = ans(1, list.size() == 0 ? "No certificates registered yet" : count(list.size(), "certificate"));
                r.add("CertificateData", list);
                return r;
            }
            case "Modify_Certificates": {
                JsonObject c = cert(m, s(q, "CerId"));
                JsonArray list = new JsonArray();
                if (c != null && (!has(q, "CerNo") || s(q, "CerNo").equals(s(c, "CerNo"))
                        || s(q, "CerNo").equals(enc("N", s(c, "CerNo"))))) {
                    JsonObject o = put(new JsonObject(), c, "CerNo", "CerId", "DOC", "AmtInv", "DOM", "MatAmt",
                            "ClaimFormNo", "CertUpload", "ClaimFUpload");
                    JsonArray cos = new JsonArray();
                    for (JsonElement e : arr("companies"))
                        if (e.getAsJsonObject().get("Company_No").getAsInt() == c.get("Company_No").getAsInt())
                            cos.add(e); // the certificate's company first: the spinner starts on it
                    for (JsonElement e : arr("companies"))
                        if (e.getAsJsonObject().get("Company_No").getAsInt() != c.get("Company_No").getAsInt())
                            cos.add(e);
                    o.add("CompanyNo", cos);
                    list.add(o);
                }
                r = ans(list.size(), list.size() == 0 ? "Certificate not found" : "Certificate " + s(c, "CerNo"));
                r.add("ModifyCertData", list);
                return r;
            }
            case "Contact_Us":
                r = arr("contacts").size() == 0 ? ans(0, "No contact details found") : ans(1, "Contact details");
                r.add("Contact_Arr", arr("contacts").deepCopy());
                return r;
            case "Training": {
                String country = s(q, "Country"), state = s(q, "States");
                JsonArray list = new JsonArray();
                for (JsonElement e : arr("trainings")) {
                    JsonObject t = e.getAsJsonObject();
                    if (s(t, "VenueCountry").equalsIgnoreCase(country)
                            && (state.isEmpty() || s(t, "VenueState").equalsIgnoreCase(state))) {
                        JsonObject o = t.deepCopy();
                        o.addProperty("SrNo", list.size() + 1);
                        list.add(o);
                    }
                }
                String where = (state.isEmpty() ? "" : state + ", ") + country;
                r = ans(list.size() == 0 ? 0 : 1, list.size() == 0 ? "No training sessions in " + where
                        : count(list.size(), "training session") + " in " + where);
                r.add("JData", list);
                return r;
            }
            case "ChangePassword": {
                String np = s(q, "NewPwd");
                if (!s(q, "OldPwd").equals(s(m, "Pwd"))) return ans(0, "Old password is wrong");
                if (!np.matches("[A-Za-z0-9]{6,10}")) return ans(0, "New password must be 6 to 10 letters or digits");
                if (np.equals(s(m, "Pwd"))) return ans(0, "New password must differ from the old one");
                m.addProperty("Pwd", np);
                notify(m, "Password changed", "Your password was changed.");
                return ans(1, "Password changed");
            }
            case "FAQs":
                r = ans(1, count(arr("faq").size(), "question"));
                r.add("FAQ", arr("faq").deepCopy());
                return r;
            case "NewQueryInsert": {
                if (s(q, "Subject").isEmpty() || s(q, "Message").isEmpty()) return ans(0, "Enter a subject and a message");
                String no = "GRV" + (1001 + arr("grievances").size());
                JsonObject g = new JsonObject();
                g.addProperty("No", no);
                g.addProperty("Date", today());
                put(g, m, "LoginName");
                put(g, q, "Subject", "Message");
                db.getAsJsonArray("grievances").add(g);
                notify(m, "Grievance " + no, "We received your grievance: " + s(q, "Subject"));
                return ans(1, "Your grievance is registered as No. " + no);
            }
            case "Notifications": {
                JsonArray list = m.has("notifications") ? m.getAsJsonArray("notifications").deepCopy() : new JsonArray();
                r = ans(1, count(list.size(), "notification"));
                r.add("Notifications", list);
                return r;
            }
            case "NewsEvents":
                r = ans(1, count(arr("news").size(), "news item"));
                r.add("News", arr("news").deepCopy());
                return r;
            default:
                return ans(0, "Unknown service " + n);
        }
    }

    // ---------------------------------------------------------------- members' data

    private JsonObject login(JsonObject q) {
        if (s(q, "LoginName").isEmpty() || s(q, "Pwd").isEmpty()) return ans(0, "Enter your login name and password");
        JsonObject m = member(s(q, "LoginName"));
        if (m == null || !s(m, "Pwd").equals(s(q, "Pwd"))) return ans(0, "Wrong login name or password");
        JsonObject k = group(m, "kyc");
        JsonObject r = put(ans(1, "Welcome " + s(m, "MemName")), m, "LoginName", "MemName", "CellNo", "Designation",
                "Appointment", "AppointmentData", "Admin_Approval", "KYC");
        r.addProperty("SesId", newSession(m));
        r.addProperty("EmailId", s(group(m, "profile"), "Email"));
        r.addProperty("SelfPhoto", s(k, "Self_Photo").isEmpty() ? "0" : s(k, "Self_Photo"));
        return r;
    }

    private void notify(JsonObject m, String title, String text) {
        if (!m.has("notifications")) m.add("notifications", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("Title", title);
        o.addProperty("Date", today());
        o.addProperty("Description", text);
        JsonArray old = m.getAsJsonArray("notifications"), now = new JsonArray();
        now.add(o); // newest first
        now.addAll(old);
        m.add("notifications", now);
    }

    private JsonArray certs(JsonObject m) {
        if (!m.has("certificates")) m.add("certificates", new JsonArray());
        return m.getAsJsonArray("certificates");
    }

    /** The member's certificate whose CerId (plain or as sent in CerIdEnc) is id, or null. */
    private JsonObject cert(JsonObject m, String id) {
        for (JsonElement e : certs(m)) {
            String c = s(e.getAsJsonObject(), "CerId");
            if (!id.isEmpty() && (c.equals(id) || enc("C", c).equals(id))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject saveCertificate(boolean add, JsonObject q, JsonObject m) {
        JsonObject c = add ? new JsonObject() : cert(m, s(q, "CerId"));
        if (c == null) return ans(0, "Certificate not found");
        String no = s(q, "Certificate_No");
        int co;
        try {
            co = Integer.parseInt(s(q, "Company_Srno"));
        } catch (NumberFormatException e) {
            co = 0;
        }
        if (no.isEmpty()) return ans(0, "Enter the certificate number");
        if (company(co) == null) return ans(0, "Choose a company");
        if (!isDate(s(q, "DOC")) || !isDate(s(q, "DOM"))) return ans(0, "Dates must be MM/dd/yyyy");
        for (JsonElement e : certs(m))
            if (e != c && s(e.getAsJsonObject(), "CerNo").equalsIgnoreCase(no))
                return ans(0, "Certificate " + no + " is already registered");
        if (badImage(q, "base64_String_CertImage", "base64_String_ClaimImage") != null)
            return ans(0, "The photo is not a valid image");
        if (add) {
            int next = 0;
            for (JsonElement mem : arr("members"))
                for (JsonElement e : certs(mem.getAsJsonObject()))
                    next = Math.max(next, e.getAsJsonObject().get("CerId").getAsInt());
            c.addProperty("CerId", next + 1);
            c.addProperty("CertUpload", "0");
            c.addProperty("ClaimFUpload", "0");
            c.addProperty("ClaimFormNo", "");
            certs(m).add(c);
        }
        c.addProperty("CerNo", no);
        c.addProperty("Company_No", co);
        c.addProperty("DOC", s(q, "DOC"));
        c.addProperty("DOM", s(q, "DOM"));
        c.addProperty("AmtInv", s(q, "InvAmt"));
        c.addProperty("MatAmt", s(q, "MatAmt"));
        if (has(q, "ClaimFormNo")) c.addProperty("ClaimFormNo", s(q, "ClaimFormNo"));
        if (has(q, "base64_String_CertImage")) c.addProperty("CertUpload", image(s(q, "base64_String_CertImage")));
        if (has(q, "base64_String_ClaimImage")) c.addProperty("ClaimFUpload", image(s(q, "base64_String_ClaimImage")));
        return ans(1, "Certificate " + no + (add ? " registered" : " updated"));
    }

    /** A plain page standing in for the claim form download of one certificate. */
    private JsonElement claimForm(JsonObject q) {
        for (JsonElement mem : arr("members"))
            for (JsonElement e : certs(mem.getAsJsonObject())) {
                JsonObject c = e.getAsJsonObject();
                if (enc("N", s(c, "CerNo")).equals(s(q, "CerNo")))
                    return new JsonPrimitive("<html><body><h1>Claim form</h1><p>Certificate " + s(c, "CerNo")
                            + ", member " + s(mem.getAsJsonObject(), "MemName") + "</p></body></html>");
            }
        return null;
    }
}
