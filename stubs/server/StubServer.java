/*
 * Stand-in for the app's servers (stubs/server): the shop API (ShopApiService), the customer API
 * (CustomerApiService), the auth API (AuthApiService: tokens, logins, stores, loyalty, reviews and
 * the site controllers), the SMS OTP API (SMSApiService), the event-tracking API
 * (eventtracking/Tracking) and the loyalty/coupon API (view/CouponCreditNote/ServiceAPI).
 * One JDK HTTP server on 127.0.0.1 and a free port; state lives in memory, seeded from seed.json.
 * This file: start-up, HTTP plumbing, JSON helpers, routing, tokens and logins, the SMS OTP
 * sign-in service, event tracking and loyalty. Catalog.java serves categories, content, products
 * and search; Commerce.java serves customers, addresses, wishlists, baskets and orders.
 * The app reaches it through data/remote/ApiHost when the system property solvano.api.url is set:
 * each request arrives as http://127.0.0.1:PORT/<original host>/<original path>.
 */
package com.solvano.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final String PROPERTY = "solvano.api.url";

    private static HttpServer server;
    static Map<String, Object> seed;
    static final SecureRandom RANDOM = new SecureRandom();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** token -> customer_id (guest or registered); client tokens map to "" */
    static final Map<String, String> TOKENS = new LinkedHashMap<>();
    /** SMS sign-in sessions: session id -> {mobile, otp, issued} */
    static final Map<String, Map<String, Object>> OTP_SESSIONS = new LinkedHashMap<>();
    static final Map<String, String> LAST_OTP = new LinkedHashMap<>();
    static final List<Map<String, Object>> EVENTS = new ArrayList<>();
    static final List<Map<String, Object>> SMS_SENT = new ArrayList<>();

    private StubServer() {}

    /** Starts the server once (later calls return the same URL) and sets solvano.api.url. */
    public static synchronized String start() {
        if (server == null) {
            try {
                seed = loadSeed();
                Commerce.init();
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", StubServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        String url = url();
        System.setProperty(PROPERTY, url);
        return url;
    }

    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(PROPERTY);
        }
    }

    /** The code last sent by the SMS sign-in service to this mobile number, or null. */
    public static synchronized String otp(String mobile) {
        return LAST_OTP.get(mobile);
    }

    /** The tracking events recorded so far (each: authorization, body, received). */
    public static synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(EVENTS);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        System.out.println("Set -D" + PROPERTY + "=" + url() + " on the app's JVM. OTPs: GET " + url() + "/_stub/otp?mobile=NUMBER");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed

    @SuppressWarnings("unchecked")
    private static Map<String, Object> loadSeed() throws IOException {
        String text = null;
        String prop = System.getProperty("solvano.stub.seed");
        if (prop != null) text = Files.readString(Paths.get(prop));
        if (text == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
                if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs/server/seed.json");
                if (Files.exists(p)) { text = Files.readString(p); break; }
            }
        }
        if (text == null) throw new IOException("stubs/server/seed.json not found");
        return (Map<String, Object>) GSON.fromJson(text, Object.class);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Req {
        String method, host = "", site = "", body = "";
        List<String> path = new ArrayList<>();
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        private Object json;

        String q(String k) { return query.get(k); }
        String q(String k, String def) { String v = query.get(k); return v == null || v.isEmpty() ? def : v; }
        String p(int i) { return i < path.size() ? path.get(i) : null; }
        String header(String k) { return headers.get(k.toLowerCase()); }
        Object json() {
            if (json == null && body != null && !body.isBlank()) {
                try { json = toPlain(JsonParser.parseString(body)); } catch (RuntimeException e) { json = null; }
            }
            return json;
        }
        Map<String, Object> jsonMap() { Object o = json(); return o instanceof Map ? map(o) : new LinkedHashMap<>(); }
        String bearer() {
            String a = header("authorization");
            if (a == null) return null;
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a.trim();
        }
        String param(String k) { // query parameter, else JSON body field, else form field
            String v = q(k);
            if (v == null && json() instanceof Map) v = str(jsonMap().get(k));
            if (v == null && body != null && body.contains("=")) v = form(body).get(k);
            return v;
        }
    }

    static final class Res {
        int status;
        Object body;
        Map<String, String> headers = new LinkedHashMap<>();
        Res(int status, Object body) { this.status = status; this.body = body; }
        Res header(String k, String v) { headers.put(k, v); return this; }
    }

    static Res ok(Object body) { return new Res(200, body); }
    static Res noContent() { return new Res(204, null); }

    /** An OCAPI-style fault; its arguments carry the status the app shows (ErrorBody). */
    static Res fault(int status, String type, String message) {
        return new Res(status, m("_v", "20.10", "fault", m("type", type, "message", message, "arguments", m("statusCode", type, "statusMessage", message))));
    }

    static Res notFound(String what) { return fault(404, "NotFoundException", what + " not found"); }

    private static void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = parse(ex);
            synchronized (StubServer.class) {
                res = route(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = fault(500, "InternalServerError", String.valueOf(e));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (res.body == null) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            byte[] out = res.body instanceof byte[] ? (byte[]) res.body : (res.body instanceof String ? (String) res.body : GSON.toJson(res.body)).getBytes(StandardCharsets.UTF_8);
            if (!res.headers.containsKey("Content-Type")) ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(res.status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
        ex.close();
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        try (InputStream in = ex.getRequestBody()) { r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        String raw = ex.getRequestURI().getRawPath();
        for (String s : raw.split("/")) if (!s.isEmpty()) r.path.add(decode(s));
        if (!r.path.isEmpty() && r.path.get(0).contains(".")) r.host = r.path.remove(0);
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) r.query.putAll(form(rq));
        for (String s : r.path) if (s.startsWith("Sites-") && s.endsWith("-Site")) { r.site = s.substring(6, s.length() - 5); break; }
        if (r.site.isEmpty() && r.host.contains(".")) {
            String[] labels = r.host.split("\\.");
            r.site = labels.length > 1 && labels[0].equals("www") ? labels[1] : labels[0];
        }
        return r;
    }

    static Map<String, String> form(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            out.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
        return out;
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    // ---------------------------------------------------------------- routing

    private static Res route(Req r) {
        List<String> p = r.path;
        String first = r.p(0) == null ? "" : r.p(0), last = p.isEmpty() ? "" : p.get(p.size() - 1);
        String lower = String.join("/", p).toLowerCase();
        if (first.equals("_stub")) return admin(r);
        if (r.host.startsWith("invoice.")) return Commerce.invoice(r);
        if (r.host.startsWith("track.")) return Commerce.trackingPage(r);
        if (first.equals("s") && p.size() >= 5 && "dw".equals(r.p(2))) {
            List<String> rest = p.subList(5, p.size());
            if ("shop".equals(r.p(3))) return shop(r, rest);
            if ("data".equals(r.p(3))) return data(r, rest);
        }
        if (p.contains("oauth2") || last.equals("access_token") || last.equals("token")) return accessToken(r);
        if (first.equals("on") && p.size() >= 5) return controller(r, p.get(4));
        if (first.equals("API")) return sms(r);
        if (last.equalsIgnoreCase("Track")) return track(r);
        if (lower.contains("loyality/getpoints")) return cnCoupons(r);
        if (lower.contains("otpmaster/getlist")) return otpList(r);
        if (r.host.contains("razorpay") || lower.endsWith("v1/orders")) return Commerce.razorpayOrder(r);
        if (lower.contains("isredeemable")) return isRedeemable(r);
        if (lower.contains("customer/get") || lower.contains("customers/get")) return loyaltyInfo(r);
        if (lower.contains("customer/add") || lower.contains("customers/add") || lower.contains("register")) return registerLoyalty(r);
        if (lower.contains("reverse")) return Commerce.reverseCreditNote(r);
        if (lower.contains("review")) return Catalog.reviews(r, lower);
        return notFound("/" + String.join("/", p));
    }

    /** OCAPI shop resources, path after /s/{site}/dw/shop/{version}/ */
    private static Res shop(Req r, List<String> s) {
        String a = s.isEmpty() ? "" : s.get(0);
        switch (a) {
            case "categories": return Catalog.categories(r, s);
            case "content": return Catalog.content(r, s);
            case "search_suggestion": return Catalog.suggestions(r);
            case "product_search": return Catalog.search(r);
            case "products": return Catalog.products(r, s);
            case "sessions": return noContent().header("Set-Cookie", "dwsid=" + newId(24) + "; Path=/; HttpOnly");
            case "customers":
                if (s.size() >= 2 && s.get(1).equals("auth")) return customerAuth(r);
                if (s.size() >= 2 && s.get(1).equals("ext_profile")) return externalProfile(r);
                return Commerce.customers(r, s);
            case "baskets": return Commerce.baskets(r, s);
            case "orders": return Commerce.orders(r, s);
            case "order_search": return Commerce.orderSearch(r);
            default: return notFound(String.join("/", s));
        }
    }

    /** OCAPI data resources, path after /s/-/dw/data/{version}/ */
    private static Res data(Req r, List<String> s) {
        String a = s.isEmpty() ? "" : s.get(0);
        if (a.equals("site_preferences") && s.size() >= 6) return preference(r, s.get(2), s.get(5));
        if (a.equals("sites") && s.size() >= 3 && s.get(2).equals("slot_search")) return Catalog.slotSearch(r);
        if (a.equals("customer_lists") && s.size() >= 4 && r.method.equals("DELETE")) return Commerce.deleteCustomer(s.get(3));
        return notFound(String.join("/", s));
    }

    /** Site controllers: on/demandware.store/Sites-{site}-Site/{locale}/{Controller-Action} */
    private static Res controller(Req r, String name) {
        String n = name.toLowerCase();
        if (n.contains("slotconfig")) return Catalog.slotConfig(r);
        if (n.contains("codauth") || n.contains("cod")) return Commerce.codAuth(r, name);
        if (n.contains("validatecancel")) return Commerce.validateCancel(r, name);
        if (n.contains("einstein") || n.contains("recommend")) return Catalog.einstein(r, name);
        if (n.contains("newarrival")) return Catalog.newArrivals(r, name);
        if (n.contains("lastbought")) return Commerce.lastBought(r);
        if (n.contains("checkphone") || n.contains("checkuser") || n.contains("checkcustomer") || n.contains("checkmobile")) return checkPhone(r, name);
        if (n.contains("activestore") || n.contains("setstore") || n.contains("updatestore") || n.contains("selectstore") || n.contains("changestore")) return Commerce.setActiveStore(r, name);
        if (n.contains("receipt")) return Commerce.storeReceipts(r, name);
        if (n.contains("wishlist") || n.contains("shared")) return Commerce.sharedList(r, name);
        if (n.contains("creditmemo") || n.contains("creditnote")) return Commerce.creditMemo(r, name);
        if (n.contains("confirmation")) return Commerce.orderConfirmation(r, name);
        if (n.contains("review")) return Catalog.reviews(r, n);
        if (n.contains("pickup")) return Commerce.pickupStore(r, name);
        if (n.contains("store")) return Commerce.findStores(r, name);
        if (n.contains("slot")) return Commerce.deliverySlots(r, name);
        return notFound(name);
    }

    /** The envelope SFCC controllers answer with. */
    static Map<String, Object> ctl(Req r, String action, Object... kv) {
        Map<String, Object> out = m("action", action, "queryString", queryString(r), "locale", r.path.size() > 3 && "on".equals(r.p(0)) ? r.p(3) : "en_IN");
        out.putAll(m(kv));
        return out;
    }

    static String queryString(Req r) {
        StringBuilder b = new StringBuilder();
        r.query.forEach((k, v) -> b.append(b.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return b.toString();
    }

    private static Res admin(Req r) {
        switch (r.p(1) == null ? "" : r.p(1)) {
            case "otp": {
                String mobile = r.q("mobile");
                String code = LAST_OTP.get(mobile);
                return code == null ? notFound("OTP for " + mobile) : ok(m("mobile", mobile, "otp", code));
            }
            case "events": return ok(EVENTS);
            case "sms": return ok(SMS_SENT);
            default: return notFound("stub admin " + r.p(1));
        }
    }

    // ---------------------------------------------------------------- tokens and logins

    static String issueToken(String customerId) {
        String t = newId(40);
        TOKENS.put(t, customerId);
        return t;
    }

    /** The customer a request's bearer token belongs to, or null. */
    static Map<String, Object> tokenCustomer(Req r) {
        String t = r.bearer();
        String id = t == null ? null : TOKENS.get(t);
        return id == null || id.isEmpty() ? null : Commerce.CUSTOMERS.get(id);
    }

    /** OAuth tokens (client credentials, Business Manager): not tied to a customer. */
    private static Res accessToken(Req r) {
        // Each call issues a fresh random token, and nothing ever removes one from TOKENS, so the
        // advertised expires_in of 1799 seconds is never enforced in this stub, unlike an OAuth
        // server, which rejects a token once its lifetime has passed.
        return ok(m("access_token", issueToken(""), "scope", "mail tenantFilter profile", "token_type", "Bearer", "expires_in", 1799));
    }

    /** POST customers/auth: type guest, credentials (Basic login:password) or refresh. */
    private static Res customerAuth(Req r) {
        String type = str(r.jsonMap().get("type"));
        Map<String, Object> c;
        if ("credentials".equals(type)) {
            String a = r.header("authorization");
            if (a == null || !a.regionMatches(true, 0, "Basic ", 0, 6)) return fault(401, "AuthenticationFailedException", "Basic credentials missing");
            String[] lp = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            c = Commerce.byLogin(lp[0]);
            if (c == null || lp.length < 2 || !lp[1].equals(c.get("password"))) return fault(401, "AuthenticationFailedException", "Invalid login or password");
            c.put("previous_login_time", c.get("last_login_time"));
            c.put("last_login_time", now());
        } else if ("refresh".equals(type) || "session".equals(type)) {
            c = tokenCustomer(r);
            if (c == null) return fault(401, "InvalidAccessTokenException", "Token is not valid");
        } else if ("guest".equals(type)) {
            c = Commerce.newGuest();
        } else {
            return fault(400, "InvalidAuthTypeException", "Unknown auth type " + type);
        }
        // The Bearer value is a random 40-character string rather than the JWT that OCAPI's
        // customers/auth returns, so it carries no claims the app could decode and it stays valid
        // for as long as the stub runs.
        return ok(Commerce.loginJson(c)).header("Authorization", "Bearer " + issueToken(str(c.get("customer_id"))));
    }

    /** GET customers/ext_profile (look up) and POST customers/ext_profile (link or create). */
    private static Res externalProfile(Req r) {
        String ext = r.param("external_id"), provider = r.param("authentication_provider_id");
        Map<String, Object> c = Commerce.byExternal(ext, provider);
        if (r.method.equals("GET")) return c == null ? notFound("External profile " + ext) : ok(Commerce.extProfileJson(c, ext, provider));
        if (c == null) {
            c = tokenCustomer(r);
            if (c == null || Boolean.TRUE.equals(c.get("guest"))) c = Commerce.newCustomer(null);
            list(c.get("externalProfiles")).add(m("external_id", ext, "authentication_provider_id", provider));
        }
        return ok(Commerce.extProfileJson(c, ext, provider));
    }

    /** The mobile-number check before a login: registers a new customer for an unknown number. */
    private static Res checkPhone(Req r, String action) {
        String phone = first(r.param("phoneNo"), r.param("phone"), r.param("mobileNo"), r.param("mobile"), r.param("login"));
        if (phone == null || phone.isEmpty()) return fault(400, "MissingParameterException", "phone number missing");
        Map<String, Object> c = Commerce.byLogin(phone);
        boolean isNew = c == null;
        if (isNew) c = Commerce.newCustomer(phone);
        return ok(ctl(r, action, "customerID", c.get("customer_id"), "isNewUser", isNew));
    }

    private static Res preference(Req r, String group, String id) {
        Map<String, Object> prefs = map(seed.get("preferences"));
        Object v = prefs.get(group + "/" + id);
        if (v == null) for (Map.Entry<String, Object> e : prefs.entrySet()) if (e.getKey().endsWith("/" + id)) v = e.getValue();
        if (v == null) return notFound("Preference " + group + "/" + id);
        String type = v instanceof Boolean ? "boolean" : v instanceof Number ? "double" : "string";
        Map<String, Object> siteValues = new LinkedHashMap<>();
        siteValues.put(r.site, v);
        return ok(m("_v", "20.10", "_type", "object_attribute_value_definition", "id", id, "value_type", type,
                "display_name", m("default", id), "description", m("default", id), "site_values", siteValues,
                "attribute_definition", m("_type", "object_attribute_definition", "id", id, "value_type", type, "visible", true, "site_specific", true)));
    }

    // ---------------------------------------------------------------- SMS OTP sign-in service

    private static Res sms(Req r) {
        List<String> p = r.path;
        if (p.size() >= 2 && p.get(1).equals("R1")) { // transactional SMS
            Map<String, Object> sent = m("to", r.q("to"), "from", r.q("from"), "module", r.q("module"), "msg", r.q("msg"), "sent", now());
            SMS_SENT.add(sent);
            return ok(m("Status", "Success", "Details", "SMS-" + SMS_SENT.size()));
        }
        if (p.size() >= 6 && p.get(3).equals("SMS") && p.get(4).equals("VERIFY")) {
            Map<String, Object> s = OTP_SESSIONS.get(p.get(5));
            if (s == null) return ok(m("Status", "Error", "Details", "Invalid session"));
            if (p.size() < 7 || !p.get(6).equals(s.get("otp"))) return ok(m("Status", "Error", "Details", "OTP Mismatch"));
            if (Instant.parse(str(s.get("issued"))).plusSeconds(600).isBefore(Instant.now())) return ok(m("Status", "Error", "Details", "OTP Expired"));
            OTP_SESSIONS.remove(p.get(5));
            return ok(m("Status", "Success", "Details", "OTP Matched"));
        }
        if (p.size() >= 5 && p.get(3).equals("SMS")) {
            String mobile = p.get(4);
            if (!mobile.matches("\\+?\\d{10,13}")) return ok(m("Status", "Error", "Details", "Invalid Phone Number"));
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            String session = UUID.randomUUID().toString();
            OTP_SESSIONS.put(session, m("mobile", mobile, "otp", code, "issued", now()));
            LAST_OTP.put(mobile, code);
            SMS_SENT.add(m("to", mobile, "msg", "Your sign-in code is " + code, "sent", now()));
            return ok(m("Status", "Success", "Details", session));
        }
        return notFound("SMS API " + String.join("/", p));
    }

    /** ServiceAPI Otpmaster/getlist: the codes issued to a mobile number. */
    private static Res otpList(Req r) {
        String mobile = r.q("mobileNumber");
        List<Object> items = new ArrayList<>();
        OTP_SESSIONS.values().stream().filter(s -> s.get("mobile").equals(mobile)).forEach(s -> items.add(
                m("otp", s.get("otp"), "otpType", "LOGIN", "validupto", Instant.parse(str(s.get("issued"))).plusSeconds(600).toString(), "description", "Sign-in code")));
        return ok(m("responseCode", items.isEmpty() ? "404" : "200", "responseMessage", items.isEmpty() ? "No OTP" : "Success", "otpList", items));
    }

    // ---------------------------------------------------------------- event tracking

    private static Res track(Req r) {
        if (r.json() == null) return ok(m("status", 400, "message", "Bad Request", "responseMessage", "Empty event"));
        EVENTS.add(m("authorization", r.header("authorization"), "body", r.json(), "received", now()));
        return ok(m("status", 200, "message", "Success", "responseMessage", "Event " + EVENTS.size() + " recorded"));
    }

    // ---------------------------------------------------------------- loyalty

    static Map<String, Object> loyaltyStatus(boolean success, int code, String message) {
        return m("success", String.valueOf(success), "code", code, "message", message, "total", "1", "success_count", success ? "1" : "0");
    }

    private static Res loyaltyInfo(Req r) {
        String mobile = r.param("mobile");
        Map<String, Object> c = Commerce.byLogin(mobile);
        boolean enrolled = c != null && Boolean.TRUE.equals(c.get("loyaltyEnrolled"));
        Map<String, Object> cust = m("mobile", mobile, "item_status", m("code", enrolled ? "1000" : "1012", "success", String.valueOf(enrolled),
                "message", enrolled ? "Customer successfully retrieved" : "Customer not registered for loyalty program", "warnings", m("warning", List.of())));
        if (enrolled) {
            List<Object> coupons = new ArrayList<>();
            for (Object o : list(c.get("loyaltyCoupons"))) coupons.add(m("code", map(o).get("code"), "valid_till", map(o).get("valid_till"), "redeemed", "false", "id", map(o).get("code")));
            cust.putAll(m("firstname", c.get("first_name"), "lastname", c.get("last_name"), "email", c.get("email"), "type", "LOYALTY",
                    "loyalty_points", (int) dbl(c.get("loyaltyPoints")), "lifetime_points", (int) dbl(c.get("lifetimePoints")), "current_slab", c.get("slab"),
                    "lifetime_purchases", (int) dbl(c.get("lifetimePurchases")), "registered_on", c.get("creation_date"), "coupons", m("coupon", coupons)));
        }
        return ok(m("response", m("status", loyaltyStatus(enrolled, enrolled ? 200 : 500, enrolled ? "Success" : "Failure"), "customers", m("customer", List.of(cust)))));
    }

    private static Res registerLoyalty(Req r) {
        List<Object> added = new ArrayList<>();
        Map<String, Object> root = map(r.jsonMap().get("root"));
        for (Object o : list(root.get("customer"))) {
            String mobile = str(map(o).get("mobile"));
            Map<String, Object> c = Commerce.byLogin(mobile);
            if (c == null) {
                added.add(m("mobile", mobile, "item_status", m("code", "1004", "success", "false", "message", "Customer not found", "warnings", m("warning", List.of()))));
                continue;
            }
            boolean already = Boolean.TRUE.equals(c.get("loyaltyEnrolled"));
            if (!already) {
                c.put("loyaltyEnrolled", true);
                c.put("loyaltyPoints", dbl(map(seed.get("loyalty")).get("registerBonus")));
                c.put("lifetimePoints", c.get("loyaltyPoints"));
                c.put("slab", "Base");
            }
            added.add(m("mobile", mobile, "firstname", c.get("first_name"), "lastname", c.get("last_name"), "user_id", Math.abs(str(c.get("customer_id")).hashCode()),
                    "loyalty_points", (int) dbl(c.get("loyaltyPoints")), "lifetime_points", (int) dbl(c.get("lifetimePoints")), "current_slab", c.get("slab"),
                    "registered_on", map(o).get("registered_on"), "item_status", m("code", already ? "1011" : "1000", "success", "true",
                            "message", already ? "Customer already registered" : "Customer successfully added", "warnings", m("warning", List.of()))));
        }
        boolean any = added.stream().anyMatch(a -> "true".equals(map(map(a).get("item_status")).get("success")));
        return ok(m("response", m("status", loyaltyStatus(any, any ? 200 : 500, any ? "Success" : "Failure"), "customers", m("customer", added))));
    }

    private static Res isRedeemable(Req r) {
        String mobile = r.param("mobile");
        int points = (int) dbl(r.param("points"));
        Map<String, Object> c = Commerce.byLogin(mobile);
        Map<String, Object> loyalty = map(seed.get("loyalty"));
        double ratio = dbl(loyalty.get("currencyRatio"));
        int balance = c == null || !Boolean.TRUE.equals(c.get("loyaltyEnrolled")) ? 0 : (int) dbl(c.get("loyaltyPoints"));
        int code; String message;
        if (c == null || !Boolean.TRUE.equals(c.get("loyaltyEnrolled"))) { code = 816; message = "Customer not registered"; }
        else if (points > balance) { code = 820; message = "Insufficient points"; }
        else if (points < dbl(loyalty.get("minRedeemablePoints"))) { code = 821; message = "Points below the minimum to redeem"; }
        else { code = 800; message = "Points can be redeemed"; }
        boolean yes = code == 800;
        return ok(m("response", m("status", loyaltyStatus(yes, yes ? 200 : 500, yes ? "Success" : "Failure"), "points", m("redeemable", m(
                "mobile", mobile, "points", points, "is_redeemable", String.valueOf(yes), "points_redeem_value", round2(points * ratio),
                "points_redeem_local_value", round2(points * ratio), "points_currency_ratio", String.valueOf(ratio), "input_type", "points",
                "item_status", m("code", code, "success", String.valueOf(yes), "message", message))))));
    }

    /** ServiceAPI Loyality/Getpoints: points, coupons and credit notes of a mobile number. */
    private static Res cnCoupons(Req r) {
        Map<String, Object> c = Commerce.byLogin(str(r.jsonMap().get("mobileNumber")));
        if (c == null) return ok(m("responseCode", "404", "responseMessage", "Customer not found", "loyalityCheckPointsData", List.of()));
        List<Object> coupons = new ArrayList<>(), notes = new ArrayList<>();
        for (Object o : list(c.get("loyaltyCoupons"))) coupons.add(m("code", map(o).get("code"), "valid_till", map(o).get("valid_till")));
        for (Object o : list(c.get("creditNotes"))) {
            Map<String, Object> n = map(o);
            notes.add(m("creditNoteNumber", n.get("creditNoteNumber"), "expireDateTime", n.get("expireDateTime"), "creditNoteAmount", money(dbl(n.get("balance")))));
        }
        return ok(m("responseCode", "200", "responseMessage", "Success", "loyalityCheckPointsData",
                List.of(m("loyalty_points", dbl(c.get("loyaltyPoints")), "coupon", coupons, "creditNote", notes))));
    }

    // ---------------------------------------------------------------- JSON and small helpers

    /** An ordered map from key/value pairs; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static double dbl(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try { return o == null ? 0 : Double.parseDouble(o.toString().trim()); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(Object o) { return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(str(o)); }

    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }

    static String money(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }

    @SafeVarargs
    static <T> T first(T... values) { for (T v : values) if (v != null) return v; return null; }

    static String now() { return DateTimeFormatter.ISO_INSTANT.format(Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS)); }

    static String newId(int len) {
        String abc = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return b.toString();
    }

    /** Gson trees to plain maps, lists, strings, doubles and booleans (lenient parse). */
    static Object toPlain(com.google.gson.JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) { List<Object> l = new ArrayList<>(); e.getAsJsonArray().forEach(x -> l.add(toPlain(x))); return l; }
        if (e.isJsonObject()) { Map<String, Object> o = new LinkedHashMap<>(); e.getAsJsonObject().entrySet().forEach(x -> o.put(x.getKey(), toPlain(x.getValue()))); return o; }
        com.google.gson.JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsDouble() : p.getAsString();
    }
}
