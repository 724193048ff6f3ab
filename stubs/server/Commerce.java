/*
 * Stand-in for the shopping side of the app's servers (see StubServer.java): customers and
 * profiles, addresses, wishlists (and the shared-list page), baskets with prices, promotions,
 * coupons, shipping, loyalty points, credit notes and payment instruments, orders (create,
 * patch, search, cancel, payment authorisation, invoice PDF, tracking page), the payment gateway's order call, stores by
 * distance, delivery slots, store pick-up and store receipts. Works on the in-memory state made
 * from stubs/server/seed.json. The payment gateway stand-in never pays, so only a verified
 * signature (which it cannot make) marks an order paid.
 */
package com.solvano.stub;

import static com.solvano.stub.StubServer.*;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Commerce {

    static final Map<String, Map<String, Object>> CUSTOMERS = new LinkedHashMap<>();
    static final Map<String, Map<String, Object>> BASKETS = new LinkedHashMap<>();
    static final Map<String, Map<String, Object>> ORDERS = new LinkedHashMap<>();
    static final Map<String, Map<String, Object>> STORES = new LinkedHashMap<>();
    private static int seq = 1000, orderSeq = 5000;

    private Commerce() {}

    static void init() {
        Catalog.init();
        for (Object o : list(seed.get("stores"))) STORES.put(str(map(o).get("ID")), map(o));
        for (Object o : list(seed.get("customers"))) {
            Map<String, Object> c = new LinkedHashMap<>(map(o));
            c.put("password", c.get("login"));
            c.put("creation_date", "2024-05-01T10:00:00.000Z");
            c.put("loyaltyEnrolled", c.get("loyaltyPoints") != null);
            c.put("lifetimePoints", c.get("loyaltyPoints"));
            c.put("loyaltyCoupons", c.remove("coupons"));
            List<Object> notes = new ArrayList<>();
            for (Object n : list(c.get("creditNotes"))) { Map<String, Object> nm = new LinkedHashMap<>(map(n)); nm.put("balance", dbl(nm.get("creditNoteAmount"))); nm.put("locked", false); notes.add(nm); }
            c.put("creditNotes", notes);
            List<Object> items = new ArrayList<>();
            for (Object pid : list(c.remove("wishlist"))) items.add(m("id", "wi" + newId(10), "product_id", pid, "public", false, "priority", 0, "purchased_quantity", 0));
            List<Object> lists = new ArrayList<>();
            lists.add(m("id", "wl" + c.get("customer_no"), "type", "wish_list", "public", true, "items", items, "creation_date", c.get("creation_date")));
            c.put("wishlists", lists);
            c.put("externalProfiles", new ArrayList<>(list(c.get("externalProfiles"))));
            List<Object> addrs = new ArrayList<>();
            for (Object a : list(c.get("addresses"))) { Map<String, Object> am = new LinkedHashMap<>(map(a)); am.put("creation_date", c.get("creation_date")); addrs.add(am); }
            c.put("addresses", addrs);
            CUSTOMERS.put(str(c.get("customer_id")), c);
            seq = Math.max(seq, (int) dbl(c.get("customer_no")));
        }
    }

    static String nextNo() { return String.format("%08d", ++seq); }

    // ---------------------------------------------------------------- customers

    static Map<String, Object> byLogin(String login) {
        if (login == null || login.isBlank()) return null;
        String digits = login.replaceAll("\\D", "");
        for (Map<String, Object> c : CUSTOMERS.values()) {
            if (login.equals(c.get("login"))) return c;
            String ph = str(c.get("phone_mobile"));
            if (ph != null && digits.length() >= 10 && ph.replaceAll("\\D", "").endsWith(digits.substring(digits.length() - 10))) return c;
        }
        return null;
    }

    static Map<String, Object> byNo(String no) {
        if (no == null || no.isBlank() || no.equals("null")) return null;
        if (CUSTOMERS.containsKey(no)) return CUSTOMERS.get(no);
        for (Map<String, Object> c : CUSTOMERS.values()) if (no.equals(c.get("customer_no"))) return c;
        return null;
    }

    static Map<String, Object> byExternal(String ext, String provider) {
        for (Map<String, Object> c : CUSTOMERS.values()) {
            // The link the app stores on the customer for that provider (c_googleExternalID, c_facebookExternalID).
            if (provider != null && ext != null && ext.equals(c.get("c_" + provider.toLowerCase(Locale.ROOT) + "ExternalID"))) return c;
            for (Object p : list(c.get("externalProfiles")))
                if (str(map(p).get("external_id")).equals(ext) && (provider == null || provider.equals(map(p).get("authentication_provider_id")))) return c;
        }
        return null;
    }

    static Map<String, Object> newGuest() {
        Map<String, Object> c = m("customer_id", "gu" + newId(14), "guest", true, "creation_date", now(), "addresses", new ArrayList<>(), "wishlists", new ArrayList<>(),
                "creditNotes", new ArrayList<>(), "externalProfiles", new ArrayList<>(), "groups", new ArrayList<>(List.of("Everyone")));
        CUSTOMERS.put(str(c.get("customer_id")), c);
        return c;
    }

    static Map<String, Object> newCustomer(String phone) {
        Map<String, Object> c = newGuest();
        c.remove("guest");
        c.putAll(m("customer_no", nextNo(), "login", phone, "password", phone, "phone_mobile", phone, "loyaltyEnrolled", false, "loyaltyPoints", 0.0,
                "c_vmmWhatsappNotification", true, "c_vmmSMSNotification", true, "c_vmmSMSEmailNotification", true, "groups", new ArrayList<>(List.of("Everyone", "Registered"))));
        return c;
    }

    static Map<String, Object> profileJson(Map<String, Object> c) {
        boolean guest = bool(c.get("guest"));
        return m("_v", "20.10", "_type", "customer", "_resource_state", Integer.toHexString(c.hashCode()), "auth_type", guest ? "guest" : "registered",
                "customer_id", c.get("customer_id"), "customer_no", c.get("customer_no"), "login", c.get("login"), "first_name", c.get("first_name"),
                "last_name", c.get("last_name"), "email", c.get("email"), "phone_mobile", c.get("phone_mobile"), "gender", c.get("gender") == null ? null : (int) dbl(c.get("gender")),
                "birthday", c.get("birthday"), "c_profileImageLink", c.get("c_profileImageLink"), "preferred_locale", c.get("preferred_locale"),
                "c_vmmWhatsappNotification", c.get("c_vmmWhatsappNotification"), "c_vmmSMSNotification", c.get("c_vmmSMSNotification"),
                "c_vmmSMSEmailNotification", c.get("c_vmmSMSEmailNotification"), "enabled", true, "creation_date", c.get("creation_date"),
                "last_modified", first(c.get("last_modified"), c.get("creation_date")), "last_login_time", c.get("last_login_time"),
                "previous_login_time", c.get("previous_login_time"), "last_visit_time", c.get("last_login_time"), "previous_visit_time", c.get("previous_login_time"));
    }

    static Map<String, Object> loginJson(Map<String, Object> c) {
        Map<String, Object> out = profileJson(c);
        out.put("visit_id", newId(26));
        if (c.get("login") != null) out.put("hashed_login", Integer.toHexString(str(c.get("login")).hashCode()));
        return out;
    }

    static Map<String, Object> extProfileJson(Map<String, Object> c, String ext, String provider) {
        return m("_v", "21.3", "_type", "customer_external_profile", "external_id", ext, "authentication_provider_id", provider, "customer_id", c.get("customer_id"),
                "login", c.get("login"), "email", c.get("email"), "first_name", c.get("first_name"), "last_name", c.get("last_name"),
                "creation_date", c.get("creation_date"), "last_modified", first(c.get("last_modified"), c.get("creation_date")));
    }

    private static final Set<String> READ_ONLY = Set.of("customer_id", "customer_no", "password", "guest", "addresses", "wishlists", "creditNotes", "externalProfiles",
            "loyaltyPoints", "loyaltyEnrolled", "groups", "creation_date", "auth_type");

    static Res customers(Req r, List<String> s) {
        if (s.size() < 2) return notFound("customer");
        Map<String, Object> c = byNo(s.get(1));
        if (c == null) return notFound("Customer " + s.get(1));
        String sub = s.size() > 2 ? s.get(2) : "";
        switch (sub) {
            case "":
                if (r.method.equals("PATCH")) {
                    Map<String, Object> body = r.jsonMap();
                    if (body.containsKey("login") && byLogin(str(body.get("login"))) != null && byLogin(str(body.get("login"))) != c)
                        return fault(400, "LoginAlreadyInUseException", "The login is already in use");
                    body.forEach((k, v) -> { if (!READ_ONLY.contains(k)) c.put(k, v); });
                    if (body.containsKey("login") && c.get("password") == null) c.put("password", body.get("login"));
                    if (body.containsKey("login") && bool(c.get("guest"))) { c.remove("guest"); c.put("customer_no", nextNo()); }
                    c.put("last_modified", now());
                }
                return ok(profileJson(c));
            case "baskets": {
                List<Object> bs = new ArrayList<>();
                for (Map<String, Object> b : BASKETS.values()) if (c.get("customer_id").equals(b.get("customer_id"))) bs.add(docJson(b, r));
                return ok(m("_v", "20.10", "_type", "baskets_result", "total", bs.size(), "baskets", bs));
            }
            case "addresses": return addresses(r, c, s.size() > 3 ? s.get(3) : null);
            case "product_lists": return productLists(r, c, s);
            default: return notFound(String.join("/", s));
        }
    }

    static Res deleteCustomer(String idOrNo) {
        Map<String, Object> c = byNo(idOrNo);
        if (c == null) return notFound("Customer " + idOrNo);
        String id = str(c.get("customer_id"));
        CUSTOMERS.remove(id);
        TOKENS.values().removeIf(id::equals);
        BASKETS.values().removeIf(b -> id.equals(b.get("customer_id")));
        return noContent();
    }

    // ---------------------------------------------------------------- addresses

    static Map<String, Object> addressJson(Map<String, Object> a) {
        Map<String, Object> out = m("_type", "customer_address", "_resource_state", Integer.toHexString(a.hashCode()), "preferred", bool(a.get("preferred")),
                "last_modified", first(a.get("last_modified"), a.get("creation_date")));
        a.forEach(out::putIfAbsent);
        out.put("preferred", bool(a.get("preferred")));
        return out;
    }

    private static Res addresses(Req r, Map<String, Object> c, String aid) {
        List<Object> all = list(c.get("addresses"));
        if (aid == null) {
            if (r.method.equals("POST")) {
                Map<String, Object> body = r.jsonMap();
                String id = first(str(body.get("address_id")), "addr" + (all.size() + 1));
                for (Object a : all) if (id.equals(map(a).get("address_id"))) return fault(400, "CustomerAddressNameAlreadyInUseException", "Address name " + id + " is already in use");
                for (String k : new String[] {"address1", "city", "postal_code", "country_code"})
                    if (str(body.get(k)) == null || str(body.get(k)).isBlank()) return fault(400, "InvalidCustomerAddressException", k + " is required");
                Map<String, Object> a = new LinkedHashMap<>(body);
                a.put("address_id", id);
                a.put("creation_date", now());
                if (all.isEmpty()) a.put("preferred", true);
                if (bool(a.get("preferred"))) all.forEach(x -> map(x).put("preferred", false));
                all.add(a);
                return ok(addressJson(a));
            }
            List<Object> data = new ArrayList<>();
            for (Object a : all) data.add(addressJson(map(a)));
            return ok(m("_v", "20.10", "_type", "customer_address_result", "count", data.size(), "start", 0, "total", data.size(), "data", data));
        }
        Map<String, Object> a = null;
        for (Object x : all) if (aid.equals(map(x).get("address_id"))) a = map(x);
        if (a == null) return notFound("Address " + aid);
        switch (r.method) {
            case "DELETE":
                all.remove(a);
                if (bool(a.get("preferred")) && !all.isEmpty()) map(all.get(0)).put("preferred", true);
                return noContent();
            case "PATCH": {
                Map<String, Object> body = r.jsonMap();
                if (bool(body.get("preferred"))) all.forEach(x -> map(x).put("preferred", false));
                for (Map.Entry<String, Object> e : body.entrySet()) if (!e.getKey().equals("address_id")) a.put(e.getKey(), e.getValue());
                a.put("last_modified", now());
                return ok(addressJson(a));
            }
            default: return ok(addressJson(a));
        }
    }

    // ---------------------------------------------------------------- wishlists

    static Set<String> wishlistProducts(String customerNo) {
        Set<String> out = new LinkedHashSet<>();
        Map<String, Object> c = byNo(customerNo);
        if (c != null) for (Object l : list(c.get("wishlists"))) for (Object i : list(map(l).get("items"))) out.add(str(map(i).get("product_id")));
        return out;
    }

    private static Map<String, Object> listJson(Map<String, Object> l) {
        return m("_v", "20.10", "_type", "customer_product_list", "id", l.get("id"), "type", l.get("type"), "public", l.get("public"), "creation_date", l.get("creation_date"),
                "last_modified", l.get("creation_date"), "_resource_state", Integer.toHexString(l.hashCode()), "event", m("_type", "product_list_event"),
                "items_link", m("_type", "customer_product_list_items_link", "link", "/product_lists/" + l.get("id") + "/items", "title", "items"));
    }

    private static Map<String, Object> listItemJson(Map<String, Object> i, Req r) {
        Map<String, Object> p = Catalog.productJson(str(i.get("product_id")), r);
        Map<String, Object> out = m("_type", "customer_product_list_item", "id", i.get("id"), "product_id", i.get("product_id"), "public", i.get("public"),
                "priority", i.get("priority") == null ? 0 : (int) dbl(i.get("priority")), "purchased_quantity", 0, "quantity", 1,
                "_resource_state", Integer.toHexString(i.hashCode()), "product_details_link", m("_type", "product_details_link", "link", "/products/" + i.get("product_id"), "title", p == null ? i.get("product_id") : p.get("name")));
        if (p != null) {
            Map<String, Object> v = first(Catalog.variant(str(i.get("product_id"))), Catalog.variant(str(p.get("c_defaultVariant"))));
            p.put("c_fmcgdefaultvariants_value", m("product_id", v.get("id"), "name", Catalog.variantName(v), "image", Catalog.variantImage(v), "list_price", v.get("list"),
                    "sale_price", v.get("price"), "discount", (double) Catalog.discount(dbl(v.get("price")), dbl(v.get("list"))), "isDefault", true,
                    "vmmProductType", p.get("c_vmmProductType"), "promotion_available", p.get("c_isPromoAvailable")));
            p.remove("_v");
            out.put("product", p);
        }
        return out;
    }

    private static Res productLists(Req r, Map<String, Object> c, List<String> s) {
        List<Object> lists = list(c.get("wishlists"));
        if (s.size() == 3) {
            if (r.method.equals("POST")) {
                Map<String, Object> l = m("id", "wl" + newId(12), "type", first(str(r.jsonMap().get("type")), "wish_list"), "public", true, "items", new ArrayList<>(), "creation_date", now());
                lists.add(l);
                return ok(listJson(l));
            }
            List<Object> data = new ArrayList<>();
            for (Object l : lists) data.add(listJson(map(l)));
            return ok(m("_v", "20.10", "_type", "customer_product_list_result", "count", data.size(), "start", 0, "total", data.size(), "data", data));
        }
        Map<String, Object> l = null;
        for (Object x : lists) if (s.get(3).equals(map(x).get("id"))) l = map(x);
        if (l == null) return notFound("Product list " + s.get(3));
        List<Object> items = list(l.get("items"));
        if (s.size() == 4) return ok(listJson(l));
        if (s.size() == 5 && r.method.equals("POST")) {
            String pid = str(r.jsonMap().get("product_id"));
            if (Catalog.masterOf(pid) == null) return fault(400, "ProductNotFoundException", "Product " + pid + " not found");
            for (Object i : items) if (pid.equals(map(i).get("product_id"))) return ok(listItemJson(map(i), r));
            Map<String, Object> i = m("id", "wi" + newId(10), "product_id", pid, "public", bool(r.jsonMap().get("public")), "priority", 0);
            items.add(i);
            return ok(listItemJson(i, r));
        }
        if (s.size() == 5) {
            int start = (int) dbl(r.q("start", "0")), count = (int) dbl(r.q("count", "25"));
            List<Object> data = new ArrayList<>();
            for (int k = start; k < Math.min(items.size(), start + count); k++) data.add(listItemJson(map(items.get(k)), r));
            return ok(m("_v", "20.10", "_type", "customer_product_list_item_result", "count", data.size(), "start", start, "total", items.size(), "data", data));
        }
        if (s.size() == 6 && r.method.equals("DELETE")) {
            boolean removed = items.removeIf(i -> s.get(5).equals(map(i).get("id")) || s.get(5).equals(map(i).get("product_id")));
            return removed ? noContent() : notFound("Product list item " + s.get(5));
        }
        return notFound(String.join("/", s));
    }

    /** The shared-list page of a wishlist (by list id). */
    static Res sharedList(Req r, String action) {
        String id = first(r.q("id"), r.q("UUID"), r.q("wishlistId"), r.q("listId"));
        for (Map<String, Object> c : CUSTOMERS.values())
            for (Object o : list(c.get("wishlists"))) {
                Map<String, Object> l = map(o);
                if (!str(l.get("id")).equals(id)) continue;
                List<Object> items = new ArrayList<>();
                for (Object io : list(l.get("items"))) {
                    Map<String, Object> i = map(io);
                    Map<String, Object> mst = Catalog.masterOf(str(i.get("product_id")));
                    if (mst == null) continue;
                    Map<String, Object> v = first(Catalog.variant(str(i.get("product_id"))), Catalog.defaultVariant(mst));
                    List<Object> attrs = new ArrayList<>();
                    if (v.get("color") != null) {
                        attrs.add(m("attributeId", "color", "id", "color", "displayName", "Colour", "swatchable", true, "values", List.of(m("id", v.get("color"), "value", v.get("color"), "displayValue", Catalog.colorName(mst, str(v.get("color"))), "selected", true, "selectable", true))));
                        attrs.add(m("attributeId", "size", "id", "size", "displayName", "Size", "swatchable", false, "values", List.of(m("id", v.get("size"), "value", v.get("size"), "displayValue", v.get("size"), "selected", true, "selectable", true))));
                    }
                    String img = Catalog.variantImage(v);
                    items.add(m("UUID", i.get("id"), "id", v.get("id"), "pid", v.get("id"), "name", Catalog.variantName(v), "brand", mst.get("brand"), "qty", 1, "publicItem", true,
                            "available", dbl(v.get("ats")) > 0, "readyToOrder", dbl(v.get("ats")) > 0, "master", false, "bundle", false, "options", false, "minOrderQuantity", 1,
                            "vmmProductType", mst.get("type"), "creationDate", System.currentTimeMillis(), "lastModified", System.currentTimeMillis(),
                            "priceObj", m("sales", priceObj(dbl(v.get("price"))), "lists", priceObj(dbl(v.get("list")))),
                            "imageObj", m("small", List.of(m("url", img, "alt", mst.get("name"), "title", mst.get("name"))), "medium", List.of(m("url", img, "alt", mst.get("name"), "title", mst.get("name")))),
                            "variationAttributes", attrs, "availability", m("messages", List.of(dbl(v.get("ats")) > 0 ? "In Stock" : "Out of Stock"))));
                }
                return ok(ctl(r, action, "privateList", false, "publicOption", true, "socialLinks", true, "wishlist", m("UUID", id, "type", 10, "publicList", true, "publicView", true,
                        "owner", m("firstName", c.get("first_name"), "lastName", c.get("last_name"), "exists", true), "items", items, "length", items.size(), "pageNumber", 1, "showMore", false)));
            }
        return new Res(404, ctl(r, action, "errorMsg", "Wishlist not found"));
    }

    private static Map<String, Object> priceObj(double v) {
        return m("value", (int) Math.round(v), "currency", seed.get("currency"), "decimalPrice", money(v), "formatted", "\u20B9" + money(v));
    }

    // ---------------------------------------------------------------- prices

    /** Prices a basket or order: lines, promotions, coupons, shipping, loyalty, credit notes and totals. */
    static Map<String, Object> price(Map<String, Object> doc) {
        List<Object> lines = new ArrayList<>();
        double sub = 0, listSavings = 0, itemPromo = 0;
        int count = 0;
        for (Object io : list(doc.get("items"))) {
            Map<String, Object> it = map(io);
            Map<String, Object> v = Catalog.variant(str(it.get("product_id")));
            int qty = (int) dbl(it.get("quantity"));
            double unit = it.get("unit") != null ? dbl(it.get("unit")) : v == null ? 0 : dbl(v.get("price"));
            double list = it.get("list") != null ? dbl(it.get("list")) : v == null ? 0 : dbl(v.get("list"));
            double line = round2(unit * qty), adj = 0;
            List<Object> adjs = new ArrayList<>();
            String master = v == null ? null : str(v.get("master"));
            for (Map<String, Object> pr : Catalog.promotionsFor(master)) {
                if (qty < dbl(pr.get("minQty"))) continue;
                double a = -round2(line * dbl(pr.get("percent")) / 100);
                adj += a;
                adjs.add(m("_type", "price_adjustment", "price_adjustment_id", "pa-" + it.get("item_id") + "-" + pr.get("id"), "promotion_id", pr.get("id"), "price", a,
                        "item_text", pr.get("callout"), "promotion_link", "/promotions/" + pr.get("id"), "manual", false, "custom", false,
                        "applied_discount", m("_type", "discount", "type", "percentage", "percentage", dbl(pr.get("percent")))));
            }
            lines.add(m("item", it, "variant", v, "qty", qty, "unit", unit, "list", list, "line", line, "adj", round2(adj), "adjs", adjs));
            sub += line + adj;
            listSavings += Math.max(0, list - unit) * qty;
            itemPromo -= adj;
            count += qty;
        }
        sub = round2(sub);
        List<Object> orderAdjs = new ArrayList<>(), couponItems = new ArrayList<>();
        double cartPromo = 0, couponSave = 0;
        for (Object o : list(seed.get("promotions"))) {
            Map<String, Object> pr = map(o);
            if (!"amount".equals(pr.get("type")) || sub < dbl(pr.get("threshold"))) continue;
            cartPromo += dbl(pr.get("value"));
            orderAdjs.add(m("_type", "price_adjustment", "price_adjustment_id", "pa-" + pr.get("id"), "promotion_id", pr.get("id"), "price", -dbl(pr.get("value")),
                    "item_text", pr.get("callout"), "promotion_link", "/promotions/" + pr.get("id"), "manual", false, "custom", false,
                    "applied_discount", m("_type", "discount", "type", "amount", "amount", dbl(pr.get("value")))));
        }
        for (Object o : list(doc.get("coupons"))) {
            Map<String, Object> ci = map(o);
            Map<String, Object> cp = coupon(str(ci.get("code")));
            String status = cp == null ? "coupon_code_unknown" : bool(cp.get("expired")) ? "coupon_code_expired" : sub < dbl(cp.get("min")) ? "no_applicable_promotion" : "applied";
            couponItems.add(m("_type", "coupon_item", "coupon_item_id", ci.get("coupon_item_id"), "code", ci.get("code"), "status_code", status, "valid", status.equals("applied")));
            if (!status.equals("applied")) continue;
            double a = "percentage".equals(cp.get("type")) ? round2(sub * dbl(cp.get("value")) / 100) : dbl(cp.get("value"));
            couponSave += a;
            orderAdjs.add(m("_type", "price_adjustment", "price_adjustment_id", "pa-coupon-" + ci.get("code"), "promotion_id", "coupon-" + ci.get("code"), "coupon_code", ci.get("code"),
                    "price", -a, "item_text", cp.get("description"), "manual", false, "custom", false,
                    "applied_discount", "percentage".equals(cp.get("type")) ? m("_type", "discount", "type", "percentage", "percentage", dbl(cp.get("value"))) : m("_type", "discount", "type", "amount", "amount", a)));
        }
        double productTotal = round2(Math.max(0, sub - cartPromo - couponSave));
        Map<String, Object> method = shippingMethod(str(doc.get("shipping_method_id")));
        double shipping = 0;
        Map<String, Object> shipPromo = null;
        if (method != null) {
            shipping = dbl(method.get("price"));
            shipPromo = shippingPromotion(str(method.get("id")), productTotal);
            if (shipPromo != null) shipping = 0;
        }
        Map<String, Object> out = m("lines", lines, "sub", sub, "orderAdjs", orderAdjs, "couponItems", couponItems, "productTotal", productTotal, "shipping", shipping,
                "method", method, "shipPromo", shipPromo, "count", count, "listSavings", round2(listSavings), "itemPromo", round2(itemPromo),
                "cartPromo", round2(cartPromo), "couponSave", round2(couponSave));
        double loyaltyAmt = 0, loyaltyShip = 0, points = 0, captured = 0;
        Map<String, Object> c = CUSTOMERS.get(str(doc.get("customer_id")));
        double ratio = dbl(map(seed.get("loyalty")).get("currencyRatio"));
        if (doc.get("frozen") != null) {
            Map<String, Object> f = map(doc.get("frozen"));
            loyaltyAmt = dbl(f.get("loyaltyAmt")); loyaltyShip = dbl(f.get("loyaltyShip")); points = dbl(f.get("points")); captured = dbl(f.get("captured"));
        } else {
            if (bool(doc.get("loyalty")) && c != null && bool(c.get("loyaltyEnrolled")) && dbl(c.get("loyaltyPoints")) >= dbl(map(seed.get("loyalty")).get("minRedeemablePoints"))) {
                double value = dbl(c.get("loyaltyPoints")) * ratio;
                loyaltyAmt = round2(Math.min(value, productTotal));
                loyaltyShip = round2(Math.min(value - loyaltyAmt, shipping));
                points = Math.ceil((loyaltyAmt + loyaltyShip) / ratio);
            }
            String notes = str(doc.get("credit_notes"));
            if (notes != null && !notes.isBlank() && c != null) {
                double sum = 0;
                for (Object n : list(c.get("creditNotes"))) if (List.of(notes.split("\\|")).contains(str(map(n).get("creditNoteNumber")))) sum += dbl(map(n).get("balance"));
                captured = round2(Math.min(sum, productTotal + shipping - loyaltyAmt - loyaltyShip));
            }
        }
        out.putAll(m("loyaltyAmt", loyaltyAmt, "loyaltyShip", loyaltyShip, "points", points, "captured", captured,
                "orderTotal", round2(Math.max(0, productTotal + shipping - loyaltyAmt - loyaltyShip - captured)),
                "customerPoints", c == null ? 0.0 : dbl(c.get("loyaltyPoints")), "ratio", ratio));
        return out;
    }

    static Map<String, Object> coupon(String code) {
        for (Object o : list(seed.get("coupons"))) if (str(map(o).get("code")).equalsIgnoreCase(code)) return map(o);
        return null;
    }

    static Map<String, Object> shippingMethod(String id) {
        for (Object o : list(seed.get("shippingMethods"))) if (str(map(o).get("id")).equals(id)) return map(o);
        return null;
    }

    static Map<String, Object> shippingPromotion(String methodId, double merch) {
        for (Object o : list(seed.get("promotions"))) {
            Map<String, Object> pr = map(o);
            if ("shipping".equals(pr.get("type")) && methodId.equals(str(pr.get("shippingMethod"))) && merch >= dbl(pr.get("threshold"))) return pr;
        }
        return null;
    }

    static boolean methodAvailable(Map<String, Object> method, String storeId) {
        Map<String, Object> st = STORES.get(storeId);
        return st == null || bool(st.get(str(method.get("flag"))));
    }

    // ---------------------------------------------------------------- basket and order documents

    private static Map<String, Object> methodJson(Map<String, Object> method, double merch) {
        Map<String, Object> promo = shippingPromotion(str(method.get("id")), merch);
        return m("_type", "shipping_method", "id", method.get("id"), "name", method.get("name"), "description", method.get("description"),
                "price", promo != null ? 0.0 : dbl(method.get("price")), "c_estimatedArrivalTime", method.get("eta"), "c_storePickupEnabled", bool(method.get("storePickup")),
                "shipping_promotions", promo == null ? List.of() : List.of(m("_type", "shipping_promotion", "promotion_id", promo.get("id"), "promotion_name", promo.get("name"),
                        "callout_msg", promo.get("callout"), "link", "/promotions/" + promo.get("id"))));
    }

    /** The JSON of a basket or an order (both read by the app's BasketData / OrdersData models). */
    static Map<String, Object> docJson(Map<String, Object> doc, Req r) {
        Map<String, Object> t = price(doc);
        boolean order = doc.get("order_no") != null;
        String store = str(first(doc.get("store_id"), seed.get("defaultStore")));
        List<Object> items = new ArrayList<>(), flash = new ArrayList<>();
        double taxRate = 0.05;
        for (Object lo : list(t.get("lines"))) {
            Map<String, Object> l = map(lo), it = map(l.get("item")), v = map(l.get("variant"));
            Map<String, Object> mst = Catalog.masterOf(str(it.get("product_id")));
            int qty = (int) dbl(l.get("qty"));
            double unit = dbl(l.get("unit")), list = dbl(l.get("list")), line = dbl(l.get("line")), after = round2(line + dbl(l.get("adj")));
            double afterOrder = dbl(t.get("sub")) == 0 ? after : round2(after * dbl(t.get("productTotal")) / dbl(t.get("sub")));
            if (!order && qty > dbl(v.get("ats")))
                flash.add(m("_type", "flash", "type", "ProductItemNotAvailable", "message", "Only " + (int) dbl(v.get("ats")) + " left of " + it.get("product_id"),
                        "path", "$.product_items[" + items.size() + "]", "details", m("productId", it.get("product_id"), "shipmentId", "me")));
            List<Map<String, Object>> promos = mst == null ? List.of() : Catalog.promotionsFor(str(mst.get("id")));
            String img = v.isEmpty() ? null : Catalog.variantImage(v);
            items.add(m("_type", "product_item", "item_id", it.get("item_id"), "product_id", it.get("product_id"), "product_name", v.isEmpty() ? it.get("product_id") : Catalog.variantName(v),
                    "item_text", v.isEmpty() ? null : Catalog.variantName(v), "quantity", qty, "price", line, "base_price", unit, "price_after_item_discount", after,
                    "price_after_order_discount", afterOrder, "tax_basis", afterOrder, "tax", round2(afterOrder - afterOrder / (1 + taxRate)),
                    "adjusted_tax", round2(afterOrder - afterOrder / (1 + taxRate)), "tax_rate", taxRate, "tax_class_id", "standard", "shipment_id", "me",
                    "inventory_id", store + "_Inventory", "gift", false, "bonus_product_line_item", false, "price_adjustments", l.get("adjs"),
                    "c_vmmProductType", mst == null ? null : mst.get("type"), "c_brand", mst == null ? null : mst.get("brand"),
                    "c_isPromoAvailable", !promos.isEmpty(), "c_promo_callout_message", promos.isEmpty() ? null : promos.get(0).get("callout"),
                    "c_cartproductimages", m("large", img == null ? List.of() : List.of(m("httpsURL", img, "alt", mst.get("name"), "title", mst.get("name")))),
                    "c_colorValues", v.get("color") == null ? null : m("displayValue", Catalog.colorName(mst, str(v.get("color")))),
                    "c_sizeValues", v.get("size") == null ? null : m("displayValue", v.get("size")),
                    "c_fmcgSizeValues", v.get("label") == null ? null : m("displayValue", v.get("label")),
                    "c_productListPrice", list, "c_productSalePrice", unit, "c_discountPrice", list > unit ? unit : 0.0, "c_price", round2(list * qty),
                    "c_saved", round2(Math.max(0, list - unit) * qty), "c_listprice", list, "c_saleprice", unit, "c_discount", (double) Catalog.discount(unit, list),
                    "c_priceRange", false, "c_stock", (int) dbl(v.get("ats"))));
        }
        double shipping = dbl(t.get("shipping")), productTotal = dbl(t.get("productTotal"));
        // The app takes c_savedcost off product_sub_total, so the sub-total is at list prices.
        double subTotal = round2(dbl(t.get("sub")) + dbl(t.get("listSavings")) + dbl(t.get("itemPromo")));
        Map<String, Object> method = map(t.get("method"));
        // A shipping promotion waives the charge as a price adjustment on the shipping item, whose price stays the method's;
        // the waived amount counts among the savings (c_savedcost), which the app takes off product_sub_total + that price.
        Map<String, Object> shipPromo = map(t.get("shipPromo"));
        double waived = shipPromo.isEmpty() ? 0 : round2(dbl(method.get("price")) - shipping);
        Map<String, Object> address = map(doc.get("shipping_address"));
        double tax = round2(productTotal - productTotal / (1 + taxRate));
        Map<String, Object> shipment = m("_type", "shipment", "shipment_id", "me", "shipment_no", order ? doc.get("order_no") + "-1" : null, "gift", false,
                "shipping_status", first(doc.get("shipping_status"), "not_shipped"), "product_sub_total", subTotal, "product_total", productTotal,
                "shipping_total", shipping, "shipment_total", round2(productTotal + shipping), "tax_total", tax, "merchandize_total_tax", tax,
                "adjusted_merchandize_total_tax", tax, "shipping_total_tax", 0.0, "adjusted_shipping_total_tax", 0.0,
                "shipping_method", method.isEmpty() ? null : methodJson(method, productTotal),
                "shipping_address", address.isEmpty() ? null : withType(address, "order_address"));
        Map<String, Object> c = CUSTOMERS.get(str(doc.get("customer_id")));
        String customerName = c == null ? null : (first(str(c.get("first_name")), "") + " " + first(str(c.get("last_name")), "")).trim();
        Map<String, Object> totals = map(m("totalProductLevelDiscount", money(dbl(t.get("listSavings")) + dbl(t.get("itemPromo"))), "totalCouponOnlyProductDiscount", money(dbl(t.get("couponSave"))),
                "totalCartDiscountPrice", money(dbl(t.get("cartPromo"))), "finalSavings", money(dbl(t.get("listSavings")) + dbl(t.get("itemPromo")) + dbl(t.get("couponSave")) + dbl(t.get("cartPromo")))));
        List<Object> pis = new ArrayList<>();
        for (Object p : list(doc.get("payment_instruments"))) {
            Map<String, Object> pi = map(p);
            double amount = "CreditMemo".equals(pi.get("payment_method_id")) ? dbl(t.get("captured")) : pi.get("amount") != null && order ? dbl(pi.get("amount")) : dbl(t.get("orderTotal"));
            pis.add(m("_type", order ? "order_payment_instrument" : "basket_payment_instrument", "payment_instrument_id", pi.get("payment_instrument_id"),
                    "payment_method_id", pi.get("payment_method_id"), "amount", amount, "authorization_status", pi.get("authorization_status")));
        }
        double ratio = dbl(t.get("ratio"));
        Map<String, Object> out = m("_v", "20.10", "_type", order ? "order" : "basket", "_resource_state", Integer.toHexString(doc.hashCode()),
                "basket_id", order ? null : doc.get("basket_id"), "order_no", doc.get("order_no"), "order_token", doc.get("order_token"),
                "currency", seed.get("currency"), "channel_type", "mobileapp", "taxation", "gross", "agent_basket", false, "site_id", r.site,
                "creation_date", doc.get("creation_date"), "last_modified", first(doc.get("last_modified"), doc.get("creation_date")),
                "created_by", order ? "Customer" : null, "customer_name", customerName,
                "customer_info", m("_type", "customer_info", "customer_id", doc.get("customer_id"), "customer_no", first(doc.get("customer_no"), c == null ? null : c.get("customer_no")),
                        "email", first(doc.get("email"), c == null ? null : c.get("email")), "customer_name", customerName),
                "billing_address", address.isEmpty() ? null : withType(address, "order_address"),
                "product_items", items, "shipments", List.of(shipment), "_flash", flash.isEmpty() ? null : flash,
                "shipping_items", method.isEmpty() ? List.of() : List.of(m("_type", "shipping_item", "item_id", "ship-" + doc.hashCode(), "item_text", "Shipping", "shipment_id", "me",
                        "price", dbl(method.get("price")), "base_price", dbl(method.get("price")), "price_after_item_discount", shipping, "tax_basis", shipping, "tax", 0.0,
                        "adjusted_tax", 0.0, "tax_rate", 0.0, "tax_class_id", "standard", "price_adjustments", shipPromo.isEmpty() ? List.of() : List.of(m("_type", "price_adjustment",
                        "price_adjustment_id", "pa-" + shipPromo.get("id"), "promotion_id", shipPromo.get("id"), "price", -waived, "item_text", shipPromo.get("callout"),
                        "promotion_link", "/promotions/" + shipPromo.get("id"), "manual", false, "custom", false, "applied_discount", m("_type", "discount", "type", "free_shipping"))))),
                "order_price_adjustments", t.get("orderAdjs"), "coupon_items", t.get("couponItems"), "payment_instruments", pis,
                "product_sub_total", subTotal, "product_total", productTotal, "shipping_total", shipping, "tax_total", tax,
                "merchandize_total_tax", tax, "adjusted_merchandize_total_tax", tax, "shipping_total_tax", 0.0, "adjusted_shipping_total_tax", 0.0,
                "order_total", t.get("orderTotal"), "notes", m("_type", "simple_link", "link", "/notes"),
                "c_totalproductcount", t.get("count"), "c_savedcost", dbl(t.get("listSavings")) + dbl(t.get("itemPromo")) + dbl(t.get("couponSave")) + dbl(t.get("cartPromo")) + waived,
                "c_totalDiscounts", totals, "c_applicableShippingPromotion", t.get("shipPromo") != null, "c_isBonusPromotion", false,
                "c_isCodEligible", dbl(t.get("orderTotal")) > 0 && dbl(t.get("orderTotal")) <= dbl(seed.get("codLimit")),
                "c_vmmCustomStoreID", store, "c_vmmGSTThresholdAmount", dbl(seed.get("gstThreshold")),
                "c_capillaryTotalLoyaltyPoints", t.get("customerPoints"), "c_capillaryTotalLoyaltyRedeemValue", round2(dbl(t.get("customerPoints")) * ratio),
                "c_capillaryLoyaltyPointsCurrencyRatio", String.valueOf(ratio), "c_capillaryLoyaltyRedemptionChoiceEnabled", String.valueOf(bool(doc.get("loyalty"))),
                "c_capillaryAppliedLoyaltyPoints", t.get("points"), "c_capillaryLoyaltyRedemptionPoints", t.get("points"),
                "c_capillaryLoyaltyRedemptionAmount", t.get("loyaltyAmt"), "c_capillaryLoyaltyShippingRedemptionAmount", t.get("loyaltyShip"),
                "c_isCreditMemoApplied", dbl(t.get("captured")) > 0, "c_appliedCreditNoteNumbers", dbl(t.get("captured")) > 0 ? doc.get("credit_notes") : null,
                "c_creditMemoTotalCapturedAmount", t.get("captured"),
                "c_razorpayConfigs", m("razorpayKeyId", java.util.Base64.getEncoder().encodeToString(str(map(seed.get("razorpay")).get("keyId")).getBytes(StandardCharsets.UTF_8))),
                "c_razorpayOrderId", doc.get("c_razorpayOrderId"), "c_vmmPickUpCode", doc.get("c_vmmPickUpCode"), "cErrorMsg", doc.get("cErrorMsg"));
        if (order) {
            out.putAll(m("status", doc.get("status"), "payment_status", doc.get("payment_status"), "confirmation_status", doc.get("confirmation_status"),
                    "shipping_status", first(doc.get("shipping_status"), "not_shipped"), "export_status", "not_exported",
                    "c_vmmShippingStatus", Map.of("created", "Pending", "new", "vmmReceived", "failed", "Payment Failed", "cancelled", "Cancelled").get(str(doc.get("status"))),
                    "c_vmmShippingMethodType", method.isEmpty() ? null : method.get("flag"), "c_cancelOrderDescription", doc.get("c_cancelDescription"),
                    "c_vmmInvoiceUrl", "new".equals(doc.get("status")) ? url() + "/invoice.shop.example/" + doc.get("order_no") + ".pdf" : null,
                    "c_vmmTrackingUrl", "new".equals(doc.get("status")) ? url() + "/track.shop.example/" + doc.get("order_no") : null,
                    "c_deliveryDate", doc.get("slotDate"), "c_deliveryTime", doc.get("slotTime"),
                    "c_vmmDoYouNeedGSTInvoice", doc.get("c_vmmDoYouNeedGSTInvoice"), "c_vmmGSTNumber", doc.get("c_vmmGSTNumber")));
        } else {
            // Pop-up promotions one item short of their quantity, or just reached (the app's promo sheets).
            List<Object> popups = new ArrayList<>();
            for (Object o : list(seed.get("promotions"))) {
                Map<String, Object> pr = map(o);
                int q = 0, min = (int) dbl(pr.get("minQty"));
                for (Object lo : list(t.get("lines"))) if (list(pr.get("products")).contains(str(map(map(lo).get("variant")).get("master")))) q += (int) dbl(map(lo).get("qty"));
                if (bool(pr.get("popup")) && q > 0 && (q == min || q == min - 1))
                    popups.add(m("lastQualifiedItem", q == min, "secondLastQualifiedItem", q == min - 1, "pmid", pr.get("id"), "promotionCallout", pr.get("callout")));
            }
            out.put("c_promotionPopUpData", popups);
        }
        return out;
    }

    private static Map<String, Object> withType(Map<String, Object> a, String type) {
        Map<String, Object> out = m("_type", type, "id", first(a.get("address_id"), a.get("id"), "me"),
                "full_name", (first(str(a.get("first_name")), "") + " " + first(str(a.get("last_name")), "")).trim());
        a.forEach(out::putIfAbsent);
        return out;
    }

    // ---------------------------------------------------------------- baskets

    static Map<String, Object> newBasket(Map<String, Object> owner, String store) {
        Map<String, Object> b = m("basket_id", newId(26), "customer_id", owner == null ? null : owner.get("customer_id"), "store_id", store,
                "items", new ArrayList<>(), "coupons", new ArrayList<>(), "payment_instruments", new ArrayList<>(), "creation_date", now());
        BASKETS.put(str(b.get("basket_id")), b);
        return b;
    }

    static Map<String, Object> openBasket(String customerId) {
        if (customerId == null) return null;
        for (Map<String, Object> b : BASKETS.values()) if (customerId.equals(b.get("customer_id"))) return b;
        return null;
    }

    private static Res basketOk(Map<String, Object> b, Req r) {
        b.put("last_modified", now());
        return ok(docJson(b, r));
    }

    static Res baskets(Req r, List<String> s) {
        if (s.size() == 1) {
            if (!r.method.equals("POST")) return notFound("baskets");
            Map<String, Object> owner = tokenCustomer(r);
            Map<String, Object> b = owner == null ? null : openBasket(str(owner.get("customer_id")));
            if (b == null) b = newBasket(owner, r.q("storeID", str(seed.get("defaultStore"))));
            return basketOk(b, r);
        }
        if (s.get(1).equals("reference")) return mergeBasket(r);
        Map<String, Object> b = BASKETS.get(s.get(1));
        if (b == null) return notFound("Basket " + s.get(1));
        if (r.q("storeID") != null && !r.q("storeID").isEmpty() && STORES.containsKey(r.q("storeID"))) b.put("store_id", r.q("storeID"));
        String sub = s.size() > 2 ? s.get(2) : "";
        switch (sub) {
            case "":
                if (r.method.equals("DELETE")) { BASKETS.remove(s.get(1)); return noContent(); }
                if (r.method.equals("PATCH")) {
                    Map<String, Object> body = r.jsonMap();
                    if (body.get("c_vmmCustomStoreID") != null) b.put("store_id", body.get("c_vmmCustomStoreID"));
                    if (r.q("isLoyaltyApplied") != null) b.put("loyalty", bool(r.q("isLoyaltyApplied")));
                }
                return basketOk(b, r);
            case "items": return basketItems(r, b, s.size() > 3 ? s.get(3) : null);
            case "approaching_discounts": return approaching(b);
            case "coupons": return coupons(r, b, s.size() > 3 ? s.get(3) : null);
            case "customer": {
                Map<String, Object> body = r.jsonMap();
                Map<String, Object> c = byNo(str(body.get("customer_no")));
                if (body.get("customer_no") != null && c == null) return fault(400, "CustomerNotFoundException", "Customer " + body.get("customer_no") + " not found");
                if (c != null) b.put("customer_id", c.get("customer_id"));
                b.put("customer_no", body.get("customer_no"));
                b.put("email", body.get("email"));
                return basketOk(b, r);
            }
            case "shipments": return shipments(r, b, s);
            case "payment_methods": {
                double total = dbl(price(b).get("orderTotal"));
                List<Object> methods = new ArrayList<>();
                for (Object o : list(seed.get("paymentMethods"))) {
                    Map<String, Object> pm = map(o);
                    if ("COD".equals(pm.get("id")) && (total <= 0 || total > dbl(seed.get("codLimit")))) continue;
                    methods.add(m("_type", "payment_method", "id", pm.get("id"), "name", pm.get("name"), "payment_processor_id", pm.get("processor"),
                            "image", "https://img.shop.example/pay/" + pm.get("id") + ".png"));
                }
                return ok(m("_v", "20.10", "_type", "payment_method_result", "applicable_payment_methods", methods));
            }
            case "payment_instruments": return paymentInstruments(r, b, s.size() > 3 ? s.get(3) : null);
            default: return notFound(String.join("/", s));
        }
    }

    /** POST baskets/reference: the guest basket goes to the caller (merged into its basket if it has one). */
    private static Res mergeBasket(Req r) {
        Map<String, Object> body = r.jsonMap();
        Map<String, Object> from = BASKETS.get(str(body.get("basket_id")));
        if (from == null) return notFound("Basket " + body.get("basket_id"));
        if (body.get("customer_id") != null && from.get("customer_id") != null && !str(body.get("customer_id")).equals(from.get("customer_id")))
            return fault(400, "BasketNotFoundException", "The basket does not belong to customer " + body.get("customer_id"));
        Map<String, Object> owner = tokenCustomer(r);
        if (owner == null) return fault(401, "InvalidCustomerException", "A customer token is needed");
        Map<String, Object> to = openBasket(str(owner.get("customer_id")));
        if (to == null || to == from) {
            from.put("customer_id", owner.get("customer_id"));
            from.remove("customer_no");
            return basketOk(from, r);
        }
        for (Object o : list(from.get("items"))) addItem(to, str(map(o).get("product_id")), (int) dbl(map(o).get("quantity")));
        for (Object o : list(from.get("coupons"))) if (list(to.get("coupons")).stream().noneMatch(x -> str(map(x).get("code")).equalsIgnoreCase(str(map(o).get("code"))))) list(to.get("coupons")).add(o);
        BASKETS.remove(str(from.get("basket_id")));
        if (r.q("storeID") != null && STORES.containsKey(r.q("storeID"))) to.put("store_id", r.q("storeID"));
        return basketOk(to, r);
    }

    private static void addItem(Map<String, Object> b, String pid, int qty) {
        for (Object o : list(b.get("items")))
            if (pid.equals(map(o).get("product_id"))) { map(o).put("quantity", dbl(map(o).get("quantity")) + qty); return; }
        list(b.get("items")).add(m("item_id", newId(26), "product_id", pid, "quantity", (double) qty));
    }

    private static int inBasket(Map<String, Object> b, String pid) {
        return list(b.get("items")).stream().filter(o -> pid.equals(map(o).get("product_id"))).mapToInt(o -> (int) dbl(map(o).get("quantity"))).sum();
    }

    private static Res basketItems(Req r, Map<String, Object> b, String itemId) {
        if (itemId == null) {
            List<Object[]> adds = new ArrayList<>();
            Object body = r.json();
            for (Object o : body instanceof List ? list(body) : body instanceof Map ? List.of(body) : List.of())
                adds.add(new Object[] {str(map(o).get("product_id")), (int) dbl(first(map(o).get("quantity"), 1.0))});
            if (adds.isEmpty() && r.q("product_id") != null) adds.add(new Object[] {r.q("product_id"), (int) dbl(r.q("quantity", "1"))});
            for (Object[] a : adds) {
                Map<String, Object> v = Catalog.variant((String) a[0]);
                if (v == null && Catalog.MASTERS.containsKey((String) a[0])) v = Catalog.defaultVariant(Catalog.MASTERS.get((String) a[0]));
                if (v == null) return fault(400, "ProductNotFoundException", "Product " + a[0] + " not found");
                int qty = (Integer) a[1];
                if (qty < 1) return fault(400, "InvalidProductItemQuantityException", "Quantity must be at least 1");
                if (inBasket(b, str(v.get("id"))) + qty > dbl(v.get("ats")))
                    return fault(400, "ProductItemNotAvailableException", dbl(v.get("ats")) <= 0 ? "Product " + v.get("id") + " is out of stock" : "Only " + (int) dbl(v.get("ats")) + " of " + v.get("id") + " available");
                addItem(b, str(v.get("id")), qty);
            }
            return basketOk(b, r);
        }
        Map<String, Object> item = null;
        for (Object o : list(b.get("items"))) if (itemId.equals(map(o).get("item_id"))) item = map(o);
        if (item == null) return notFound("Product item " + itemId);
        if (r.method.equals("DELETE")) {
            list(b.get("items")).remove(item);
            return basketOk(b, r);
        }
        int qty = (int) dbl(first(r.jsonMap().get("quantity"), r.q("quantity"), item.get("quantity")));
        if (qty <= 0) { list(b.get("items")).remove(item); return basketOk(b, r); }
        Map<String, Object> v = Catalog.variant(str(item.get("product_id")));
        if (qty > dbl(v.get("ats")))
            return fault(400, "ProductItemNotAvailableException", "Only " + (int) dbl(v.get("ats")) + " of " + v.get("id") + " available");
        item.put("quantity", (double) qty);
        return basketOk(b, r);
    }

    private static Res approaching(Map<String, Object> b) {
        Map<String, Object> t = price(b);
        double merch = dbl(t.get("productTotal"));
        List<Object> out = new ArrayList<>();
        for (Object o : list(seed.get("promotions"))) {
            Map<String, Object> pr = map(o);
            if (pr.get("threshold") == null || merch >= dbl(pr.get("threshold")) || list(b.get("items")).isEmpty()) continue;
            boolean ship = "shipping".equals(pr.get("type"));
            Map<String, Object> method = ship ? shippingMethod(str(pr.get("shippingMethod"))) : null;
            out.add(m("_type", "approaching_discount", "type", ship ? "approaching_shipping_discount" : "approaching_order_discount", "condition_threshold", dbl(pr.get("threshold")),
                    "merchandise_total", merch, "shipment_id", ship ? "me" : null, "c_promobannerimage", "https://img.shop.example/promo/" + pr.get("id") + ".png",
                    "discount", ship ? m("_type", "discount", "type", "free_shipping", "amount", method == null ? 0.0 : dbl(method.get("price"))) : m("_type", "discount", "type", "amount", "amount", dbl(pr.get("value"))),
                    "promotion_link", m("_type", "promotion_link", "promotion_id", pr.get("id"), "name", pr.get("name"), "callout_msg", pr.get("callout")),
                    "shipping_methods", method == null ? null : List.of(methodJson(method, merch))));
        }
        return ok(m("_v", "20.10", "_type", "approaching_discount_result", "approaching_discounts", out));
    }

    private static Res coupons(Req r, Map<String, Object> b, String couponId) {
        List<Object> cs = list(b.get("coupons"));
        if (couponId != null) {
            boolean removed = cs.removeIf(o -> couponId.equals(map(o).get("coupon_item_id")) || couponId.equalsIgnoreCase(str(map(o).get("code"))));
            return removed ? basketOk(b, r) : notFound("Coupon item " + couponId);
        }
        String code = str(r.jsonMap().get("code"));
        Map<String, Object> cp = coupon(code);
        if (cp == null) return fault(400, "InvalidCouponCodeException", "Coupon code " + code + " is not valid");
        if (bool(cp.get("expired"))) return fault(400, "CouponCodeExpiredException", "Coupon code " + code + " has expired");
        if (cs.stream().anyMatch(o -> code.equalsIgnoreCase(str(map(o).get("code"))))) return fault(400, "DuplicateCouponCodeException", "Coupon code " + code + " is already applied");
        cs.add(m("coupon_item_id", newId(26), "code", str(cp.get("code"))));
        return basketOk(b, r);
    }

    private static Res shipments(Req r, Map<String, Object> b, List<String> s) {
        String what = s.size() > 4 ? s.get(4) : "";
        String store = str(first(b.get("store_id"), seed.get("defaultStore")));
        double merch = dbl(price(b).get("productTotal"));
        if (what.equals("shipping_address")) {
            Map<String, Object> body = r.jsonMap();
            if (str(body.get("address1")) == null || str(body.get("city")) == null) return fault(400, "InvalidShippingAddressException", "address1 and city are required");
            b.put("shipping_address", new LinkedHashMap<>(body));
            return basketOk(b, r);
        }
        if (what.equals("shipping_methods")) {
            List<Object> ms = new ArrayList<>();
            String def = null;
            for (Object o : list(seed.get("shippingMethods"))) {
                Map<String, Object> mth = map(o);
                boolean avail = methodAvailable(mth, store);
                if (avail && def == null) def = str(mth.get("id"));
                Map<String, Object> j = methodJson(mth, merch);
                j.putAll(m("c_isAvailable", avail, "c_isSlottedDelivery", "slotted".equals(mth.get("flag")),
                        "c_expressDeliveryMessage", "express".equals(mth.get("flag")) ? "Get it in " + mth.get("eta") : null));
                ms.add(j);
            }
            return ok(m("_v", "20.10", "_type", "shipping_method_result", "default_shipping_method_id", def, "applicable_shipping_methods", ms));
        }
        if (what.equals("shipping_method")) {
            String id = str(r.jsonMap().get("id"));
            Map<String, Object> mth = shippingMethod(id);
            if (mth == null) return fault(400, "InvalidShippingMethodIdException", "Shipping method " + id + " not found");
            if (!methodAvailable(mth, store)) return fault(400, "ShippingMethodNotAvailableException", mth.get("name") + " is not offered by store " + store);
            b.put("shipping_method_id", id);
            b.remove("slotDate"); b.remove("slotTime"); b.remove("slotId");
            if (r.q("slotId") != null) {
                Map<String, Object> slot = findSlot(r.q("dateOfTheDay"), r.q("slotId"));
                if (slot == null || !bool(slot.get("enabled"))) return fault(400, "DeliverySlotNotAvailableException", "The delivery slot is full or unknown");
                b.put("slotDate", r.q("dateOfTheDay")); b.put("slotTime", r.q("timeOfTheDay")); b.put("slotId", r.q("slotId"));
            }
            return basketOk(b, r);
        }
        return notFound(String.join("/", s));
    }

    private static Res paymentInstruments(Req r, Map<String, Object> b, String piId) {
        List<Object> pis = list(b.get("payment_instruments"));
        if (piId != null) {
            Map<String, Object> found = null;
            for (Object o : pis) if (piId.equals(map(o).get("payment_instrument_id"))) found = map(o);
            if (found == null) return notFound("Payment instrument " + piId);
            pis.remove(found);
            if ("CreditMemo".equals(found.get("payment_method_id"))) b.remove("credit_notes");
            return basketOk(b, r);
        }
        Map<String, Object> body = r.jsonMap();
        String method = str(body.get("payment_method_id"));
        if (list(seed.get("paymentMethods")).stream().noneMatch(o -> str(map(o).get("id")).equals(method)))
            return fault(400, "InvalidPaymentMethodIdException", "Payment method " + method + " not found");
        if ("CreditMemo".equals(method)) {
            String notes = r.q("selectedCreditNoteNumbers", "");
            Map<String, Object> c = CUSTOMERS.get(str(b.get("customer_id")));
            for (String n : notes.split("\\|")) {
                if (n.isBlank()) continue;
                Map<String, Object> note = c == null ? null : list(c.get("creditNotes")).stream().map(StubServer::map).filter(x -> n.equals(x.get("creditNoteNumber"))).findFirst().orElse(null);
                if (note == null || bool(note.get("locked")) || dbl(note.get("balance")) <= 0) return fault(400, "InvalidCreditNoteException", "Credit note " + n + " cannot be used");
            }
            b.put("credit_notes", notes);
            pis.removeIf(o -> "CreditMemo".equals(map(o).get("payment_method_id")));
        } else {
            if ("COD".equals(method) && dbl(price(b).get("orderTotal")) > dbl(seed.get("codLimit"))) return fault(400, "PaymentMethodNotApplicableException", "Cash on delivery is not available for this amount");
            pis.removeIf(o -> !"CreditMemo".equals(map(o).get("payment_method_id")));
        }
        pis.add(m("payment_instrument_id", newId(26), "payment_method_id", method, "amount", body.get("amount")));
        return basketOk(b, r);
    }

    // ---------------------------------------------------------------- orders

    static Res orders(Req r, List<String> s) {
        if (s.size() == 1 && r.method.equals("POST")) return createOrder(r);
        if (s.size() < 2) return notFound("orders");
        Map<String, Object> o = ORDERS.get(s.get(1));
        if (o == null) return notFound("Order " + s.get(1));
        if (s.size() >= 3 && s.get(2).equals("payment_instruments")) return orderPayment(r, o, s.size() > 3 ? s.get(3) : null);
        if (r.method.equals("PATCH")) {
            Map<String, Object> body = r.jsonMap();
            if ("cancelled".equals(body.get("status"))) {
                String why = cancelRefusal(o);
                if (why != null) return fault(400, "OrderNotCancellableException", why);
                o.put("c_cancelCode", body.get("c_cancelCode"));
                o.put("c_cancelDescription", body.get("c_cancelDescription"));
                release(o, "cancelled");
                return orderOk(o, r);
            }
            if (body.get("c_razorpayOrderId") != null) o.put("c_razorpayOrderId", body.get("c_razorpayOrderId"));
            for (String k : new String[] {"vmmChannelType", "vmmDeviceToken", "vmmDeviceBrand", "vmmDeviceMake", "vmmDeviceOSVersion"}) if (r.q(k) != null) o.put(k, r.q(k));
            boolean online = list(o.get("payment_instruments")).stream().anyMatch(p -> "Razorpay".equals(map(p).get("payment_method_id")));
            double total = dbl(price(o).get("orderTotal"));
            if ("created".equals(o.get("status")) && (!online || total == 0)) place(o, total == 0);
        }
        return orderOk(o, r);
    }

    private static Res orderOk(Map<String, Object> o, Req r) {
        o.put("last_modified", now());
        return ok(docJson(o, r));
    }

    private static Res createOrder(Req r) {
        Map<String, Object> b = BASKETS.get(str(r.jsonMap().get("basket_id")));
        if (b == null) return notFound("Basket " + r.jsonMap().get("basket_id"));
        if (list(b.get("items")).isEmpty()) return fault(400, "EmptyBasketException", "The basket is empty");
        Map<String, Object> method = shippingMethod(str(b.get("shipping_method_id")));
        if (method == null) return fault(400, "MissingShippingMethodException", "No shipping method is set");
        if (!bool(method.get("storePickup")) && b.get("shipping_address") == null) return fault(400, "MissingShippingAddressException", "No shipping address is set");
        boolean gst = bool(r.q("vmmDoYouNeedGSTInvoice"));
        if (gst && !r.q("vmmGSTNumber", "").matches("[0-9A-Z]{15}")) return fault(400, "InvalidGSTNumberException", "A 15-character GST number is needed");
        for (Object io : list(b.get("items"))) {
            Map<String, Object> v = Catalog.variant(str(map(io).get("product_id")));
            if (dbl(map(io).get("quantity")) > dbl(v.get("ats"))) return fault(400, "ProductItemNotAvailableException", "Only " + (int) dbl(v.get("ats")) + " of " + v.get("id") + " available");
        }
        Map<String, Object> t = price(b);
        Map<String, Object> o = new LinkedHashMap<>();
        List<Object> items = new ArrayList<>();
        for (Object lo : list(t.get("lines"))) {
            Map<String, Object> l = map(lo), it = map(l.get("item"));
            items.add(m("item_id", it.get("item_id"), "product_id", it.get("product_id"), "quantity", it.get("quantity"), "unit", l.get("unit"), "list", l.get("list")));
            Map<String, Object> v = map(l.get("variant"));
            v.put("ats", dbl(v.get("ats")) - dbl(it.get("quantity")));
        }
        String no = String.format("%08d", ++orderSeq);
        o.putAll(m("order_no", no, "order_token", newId(32), "basket_id", b.get("basket_id"), "customer_id", b.get("customer_id"), "customer_no", b.get("customer_no"),
                "email", b.get("email"), "store_id", b.get("store_id"), "items", items, "coupons", new ArrayList<>(list(b.get("coupons"))),
                "shipping_method_id", b.get("shipping_method_id"), "shipping_address", b.get("shipping_address"), "credit_notes", b.get("credit_notes"),
                "slotDate", b.get("slotDate"), "slotTime", b.get("slotTime"), "slotId", b.get("slotId"), "loyalty", b.get("loyalty"),
                "frozen", m("loyaltyAmt", t.get("loyaltyAmt"), "loyaltyShip", t.get("loyaltyShip"), "points", t.get("points"), "captured", t.get("captured")),
                "status", "created", "payment_status", "not_paid", "confirmation_status", "not_confirmed", "shipping_status", "not_shipped",
                "c_vmmDoYouNeedGSTInvoice", gst, "c_vmmGSTNumber", r.q("vmmGSTNumber"), "c_vmmPaymentStatus", r.q("vmmPaymentStatus"), "c_vmmPaymentMethod", r.q("vmmPaymentMethod"),
                "creation_date", now(), "payment_instruments", new ArrayList<>(list(b.get("payment_instruments")))));
        if (bool(method.get("storePickup"))) o.put("c_vmmPickUpCode", String.format("%06d", RANDOM.nextInt(1_000_000)));
        if (list(o.get("payment_instruments")).stream().anyMatch(p -> "Razorpay".equals(map(p).get("payment_method_id"))))
            o.put("c_razorpayOrderId", "order_" + newId(14));
        for (Object p : list(o.get("payment_instruments"))) map(p).put("amount", "CreditMemo".equals(map(p).get("payment_method_id")) ? t.get("captured") : t.get("orderTotal"));
        Map<String, Object> c = CUSTOMERS.get(str(b.get("customer_id")));
        if (c != null) {
            c.put("loyaltyPoints", dbl(c.get("loyaltyPoints")) - dbl(t.get("points")));
            spendCreditNotes(c, str(b.get("credit_notes")), dbl(t.get("captured")), true);
        }
        ORDERS.put(no, o);
        BASKETS.remove(str(b.get("basket_id")));
        return ok(docJson(o, r));
    }

    /** Places an order; an enrolled customer earns loyalty points on what was paid. */
    private static void place(Map<String, Object> o, boolean paid) {
        o.putAll(m("status", "new", "confirmation_status", "confirmed", "payment_status", paid ? "paid" : "not_paid"));
        Map<String, Object> c = CUSTOMERS.get(str(o.get("customer_id")));
        if (c == null || !bool(c.get("loyaltyEnrolled"))) return;
        double earned = Math.floor(dbl(price(o).get("orderTotal")) * dbl(map(seed.get("loyalty")).get("pointsPerRupee")));
        o.put("earned", earned);
        c.put("loyaltyPoints", dbl(c.get("loyaltyPoints")) + earned);
        c.put("lifetimePoints", dbl(c.get("lifetimePoints")) + earned);
    }

    /** Takes (or gives back) the captured amount from the named credit notes, in order. */
    private static void spendCreditNotes(Map<String, Object> c, String notes, double amount, boolean spend) {
        if (notes == null || amount <= 0) return;
        for (Object n : list(c.get("creditNotes"))) {
            Map<String, Object> note = map(n);
            if (!List.of(notes.split("\\|")).contains(str(note.get("creditNoteNumber")))) continue;
            double take = spend ? Math.min(amount, dbl(note.get("balance"))) : Math.min(amount, dbl(note.get("creditNoteAmount")) - dbl(note.get("balance")));
            note.put("balance", round2(dbl(note.get("balance")) + (spend ? -take : take)));
            amount = round2(amount - take);
        }
    }

    /** Fails or cancels an order: stock, points and credit notes go back; a failed order's basket reopens. */
    private static void release(Map<String, Object> o, String status) {
        o.put("status", status);
        for (Object io : list(o.get("items"))) {
            Map<String, Object> v = Catalog.variant(str(map(io).get("product_id")));
            if (v != null) v.put("ats", dbl(v.get("ats")) + dbl(map(io).get("quantity")));
        }
        Map<String, Object> c = CUSTOMERS.get(str(o.get("customer_id")));
        Map<String, Object> f = map(o.get("frozen"));
        if (c != null) {
            c.put("loyaltyPoints", dbl(c.get("loyaltyPoints")) + dbl(f.get("points")) - dbl(o.remove("earned")));
            spendCreditNotes(c, str(o.get("credit_notes")), dbl(f.get("captured")), false);
        }
        if (status.equals("failed")) {
            Map<String, Object> b = m("basket_id", o.get("basket_id"), "customer_id", o.get("customer_id"), "customer_no", o.get("customer_no"), "email", o.get("email"),
                    "store_id", o.get("store_id"), "coupons", new ArrayList<>(list(o.get("coupons"))), "shipping_method_id", o.get("shipping_method_id"),
                    "shipping_address", o.get("shipping_address"), "loyalty", o.get("loyalty"), "credit_notes", o.get("credit_notes"),
                    "payment_instruments", new ArrayList<>(list(o.get("payment_instruments"))), "creation_date", now(), "items", new ArrayList<>());
            for (Object io : list(o.get("items"))) list(b.get("items")).add(m("item_id", map(io).get("item_id"), "product_id", map(io).get("product_id"), "quantity", map(io).get("quantity")));
            BASKETS.put(str(b.get("basket_id")), b);
        }
    }

    static String cancelRefusal(Map<String, Object> o) {
        if ("cancelled".equals(o.get("status"))) return "The order is already cancelled";
        if ("failed".equals(o.get("status"))) return "A failed order cannot be cancelled";
        if (!"not_shipped".equals(o.get("shipping_status"))) return "The order has shipped";
        return null;
    }

    private static Res orderPayment(Req r, Map<String, Object> o, String piId) {
        List<Object> pis = list(o.get("payment_instruments"));
        if (piId == null) {
            Map<String, Object> body = r.jsonMap();
            pis.removeIf(p -> !"CreditMemo".equals(map(p).get("payment_method_id")));
            pis.add(m("payment_instrument_id", newId(26), "payment_method_id", body.get("payment_method_id"), "amount", body.get("amount")));
            return orderOk(o, r);
        }
        Map<String, Object> pi = null;
        for (Object p : pis) if (piId.equals(map(p).get("payment_instrument_id"))) pi = map(p);
        if (pi == null) return notFound("Payment instrument " + piId);
        if (r.method.equals("DELETE")) { pis.remove(pi); return orderOk(o, r); }
        if (!"created".equals(o.get("status"))) return fault(409, "OrderNotOpenException", "Order " + o.get("order_no") + " is " + o.get("status"));
        String sig = r.q("razorpay_signature"), rzpOrder = r.q("razorpay_order_id"), payment = r.q("razorpay_payment_id");
        boolean verified = !"false".equals(r.q("isSuccess")) && sig != null && rzpOrder != null && rzpOrder.equals(o.get("c_razorpayOrderId"))
                && sig.equals(hmac(rzpOrder + "|" + payment));
        if (verified) {
            pi.put("authorization_status", m("_type", "status", "code", "OK", "status", 1, "message", "Authorized"));
            place(o, true);
        } else {
            pi.put("authorization_status", m("_type", "status", "code", "DECLINED", "status", 3, "message", "Not authorised"));
            o.put("cErrorMsg", "Payment was not completed. Your basket is ready to try again.");
            release(o, "failed");
        }
        return orderOk(o, r);
    }

    private static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(str(map(seed.get("razorpay")).get("keySecret")).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST order_search: bool/term/text queries on the order fields, sorts, paging. */
    static Res orderSearch(Req r) {
        Map<String, Object> body = r.jsonMap();
        List<Map<String, Object>> found = new ArrayList<>();
        Map<String, Object> query = map(body.get("query"));
        for (Map<String, Object> o : ORDERS.values()) if (matches(o, query)) found.add(o);
        found.sort(Comparator.comparing((Map<String, Object> o) -> str(o.get("creation_date"))).reversed());
        List<Object> sorts = list(body.get("sorts"));
        if (!sorts.isEmpty() && "asc".equals(map(sorts.get(0)).get("sort_order"))) java.util.Collections.reverse(found);
        int start = (int) dbl(body.get("start")), count = body.get("count") == null ? 25 : (int) dbl(body.get("count"));
        List<Object> hits = new ArrayList<>();
        for (int i = start; i < Math.min(found.size(), start + count); i++) hits.add(m("_type", "order_search_hit", "relevance", 1.0, "data", docJson(found.get(i), r)));
        return ok(m("_v", "20.10", "_type", "order_search_result", "count", hits.size(), "start", start, "total", found.size(), "select", body.get("select"),
                "hits", hits, "sorts", sorts, "query", query, "next", start + count < found.size() ? m("_type", "result_page", "start", start + count, "count", count) : null));
    }

    private static Object field(Map<String, Object> o, String f) {
        if (f.equals("customer_no")) { Map<String, Object> c = CUSTOMERS.get(str(o.get("customer_id"))); return first(o.get("customer_no"), c == null ? null : c.get("customer_no")); }
        if (f.equals("customer_info.email") || f.equals("email")) return o.get("email");
        return o.get(f);
    }

    private static boolean matches(Map<String, Object> o, Map<String, Object> q) {
        if (q.containsKey("bool_query")) {
            Map<String, Object> bq = map(q.get("bool_query"));
            for (Object x : list(bq.get("must"))) if (!matches(o, map(x))) return false;
            for (Object x : list(bq.get("must_not"))) if (matches(o, map(x))) return false;
            List<Object> should = list(bq.get("should"));
            return should.isEmpty() || should.stream().anyMatch(x -> matches(o, map(x)));
        }
        if (q.containsKey("term_query")) {
            Map<String, Object> tq = map(q.get("term_query"));
            boolean any = false;
            for (Object f : list(tq.get("fields"))) for (Object v : list(tq.get("values"))) any |= str(v).equalsIgnoreCase(str(field(o, str(f))));
            return "not_in".equals(tq.get("operator")) != any;
        }
        if (q.containsKey("text_query")) {
            Map<String, Object> tq = map(q.get("text_query"));
            String phrase = str(tq.get("search_phrase"));
            for (Object f : list(tq.get("fields"))) { Object v = field(o, str(f)); if (v != null && phrase != null && str(v).toLowerCase(Locale.ROOT).contains(phrase.toLowerCase(Locale.ROOT))) return true; }
            return false;
        }
        return true;
    }

    /** The invoice at c_vmmInvoiceUrl: a one-page PDF of a placed order's lines and totals. */
    static Res invoice(Req r) {
        Map<String, Object> o = ORDERS.get(str(r.p(0)).replace(".pdf", ""));
        if (o == null || !"new".equals(o.get("status"))) return notFound("Invoice " + r.p(0));
        Map<String, Object> t = price(o);
        List<String> text = new ArrayList<>(List.of("Tax invoice", "Order " + o.get("order_no") + "   " + str(o.get("creation_date")).substring(0, 10), ""));
        for (Object lo : list(t.get("lines"))) {
            Map<String, Object> l = map(lo);
            text.add(Catalog.variantName(map(l.get("variant"))) + "   x " + l.get("qty") + "   Rs " + money(dbl(l.get("line")) + dbl(l.get("adj"))));
        }
        text.addAll(List.of("", "Shipping   Rs " + money(dbl(t.get("shipping"))), "Total   Rs " + money(dbl(t.get("orderTotal")))));
        return ok(pdf(text)).header("Content-Type", "application/pdf");
    }

    /** A minimal PDF 1.4 of one A4 page, one line of Helvetica a row (non-ASCII becomes '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 790 Td 16 TL");
        for (String line : lines)
            content.append(" (").append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        content.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The tracking page at c_vmmTrackingUrl: the order's status. */
    static Res trackingPage(Req r) {
        Map<String, Object> o = ORDERS.get(r.p(0));
        if (o == null) return notFound("Order " + r.p(0));
        String status = Map.of("created", "Awaiting payment", "new", "Confirmed", "failed", "Payment failed", "cancelled", "Cancelled").get(str(o.get("status")));
        String shipping = str(first(o.get("shipping_status"), "not_shipped")).replace('_', ' ');
        return ok("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Order " + o.get("order_no") + "</title></head><body><h1>Order " + o.get("order_no")
                + "</h1><p>Status: " + status + "</p><p>Shipping: " + shipping + "</p></body></html>").header("Content-Type", "text/html; charset=UTF-8");
    }

    static Res validateCancel(Req r, String action) {
        Map<String, Object> o = ORDERS.get(first(r.q("orderID"), r.q("orderId"), r.q("orderNo")));
        if (o == null) return ok(ctl(r, action, "error", true, "errorMsg", "Order not found"));
        String why = cancelRefusal(o);
        return ok(ctl(r, action, "error", why != null, "errorMsg", why));
    }

    static Res lastBought(Req r) {
        Map<String, Object> mst = Catalog.masterOf(first(r.q("productId"), r.q("pid"), r.q("product_id")));
        Map<String, Object> c = byNo(first(r.q("customerNo"), r.q("customerId")));
        String size = null, when = "";
        if (mst != null && c != null)
            for (Map<String, Object> o : ORDERS.values()) {
                if (!c.get("customer_id").equals(o.get("customer_id")) || "failed".equals(o.get("status")) || str(o.get("creation_date")).compareTo(when) < 0) continue;
                for (Object io : list(o.get("items"))) {
                    Map<String, Object> v = Catalog.variant(str(map(io).get("product_id")));
                    if (v != null && mst.get("id").equals(v.get("master"))) { size = str(first(v.get("size"), v.get("label"))); when = str(o.get("creation_date")); }
                }
            }
        return ok(m("size", size));
    }

    static Res orderConfirmation(Req r, String action) {
        Map<String, Object> o = ORDERS.get(first(r.q("orderID"), r.q("orderId"), r.q("orderNo"), str(r.jsonMap().get("orderId"))));
        if (o == null) return new Res(404, ctl(r, action, "success", false));
        o.put("c_confirmationSent", now());
        return ok(ctl(r, action, "success", true));
    }

    /** The gateway's order call (Orders API of the payment gateway). */
    static Res razorpayOrder(Req r) {
        Map<String, Object> body = r.jsonMap();
        int amount = (int) dbl(body.get("amount"));
        if (amount < 100) return new Res(400, m("error", m("code", "BAD_REQUEST_ERROR", "description", "The amount must be at least INR 1.00")));
        String id = "order_" + newId(14);
        Map<String, Object> o = ORDERS.get(str(map(body.get("notes")).get("sfcc_order_id")));
        if (o != null) o.put("c_razorpayOrderId", id);
        // The reply leaves out the request's notes and an offer_id, both of which the gateway's
        // own order entity includes. A missing currency also falls back to INR here, where the
        // gateway requires currency in the request.
        return ok(m("id", id, "entity", "order", "amount", amount, "amount_paid", 0, "amount_due", amount, "currency", first(body.get("currency"), "INR"),
                "receipt", body.get("receipt"), "status", "created", "attempts", 0, "created_at", (int) (System.currentTimeMillis() / 1000)));
    }

    static Res codAuth(Req r, String action) {
        Map<String, Object> body = r.jsonMap();
        double total = dbl(body.get("orderTotal"));
        boolean ok = total > 0 && total <= dbl(seed.get("codLimit")) && (body.get("storeId") == null || STORES.containsKey(str(body.get("storeId"))))
                && byNo(str(body.get("customerNumber"))) != null;
        return ok(ctl(r, action, "isCustomerAuthorizdForCodPayment", ok));
    }

    static Res creditMemo(Req r, String action) {
        Map<String, Object> c = byNo(first(r.q("customerNo"), r.q("customerNumber"), str(r.jsonMap().get("customerNo"))));
        List<Object> notes = new ArrayList<>();
        if (c != null)
            for (Object n : list(c.get("creditNotes"))) {
                Map<String, Object> note = map(n);
                if (dbl(note.get("balance")) <= 0) continue;
                notes.add(m("creditNoteNumber", note.get("creditNoteNumber"), "creditNoteAmount", money(dbl(note.get("creditNoteAmount"))),
                        "creditNoteBalanceAmount", money(dbl(note.get("balance"))), "expireDateTime", note.get("expireDateTime"), "isLocked", bool(note.get("locked")),
                        "mobileNumber", str(c.get("phone_mobile")), "orgCode", note.get("orgCode")));
            }
        return ok(ctl(r, action, "success", c != null, "creditNote", notes));
    }

    static Res reverseCreditNote(Req r) {
        Map<String, Object> body = r.jsonMap();
        Map<String, Object> c = byLogin(str(body.get("mobileNumber")));
        if (c == null) return ok(m("responseCode", "404", "responseMessage", "Customer not found"));
        int done = 0;
        for (Object x : list(body.get("creditNote")))
            for (Object n : list(c.get("creditNotes"))) {
                Map<String, Object> note = map(n);
                if (!str(note.get("creditNoteNumber")).equals(str(map(x).get("creditNoteNumber")))) continue;
                note.put("balance", round2(Math.min(dbl(note.get("creditNoteAmount")), dbl(note.get("balance")) + dbl(map(x).get("amount")))));
                note.put("locked", false);
                done++;
            }
        return ok(m("responseCode", done > 0 ? "200" : "404", "responseMessage", done > 0 ? done + " credit note(s) reversed" : "No such credit note"));
    }

    static Res storeReceipts(Req r, String action) {
        Map<String, Object> c = byLogin(first(r.q("mobileNo"), r.q("mobile"), r.q("mobileNumber"), r.q("phone")));
        List<Object> out = new ArrayList<>();
        if (c != null)
            for (Object o : list(c.get("storeReceipts"))) {
                Map<String, Object> rc = map(o);
                List<Object> lines = new ArrayList<>();
                double total = 0;
                int qty = 0;
                for (Object lo : list(rc.get("lines"))) {
                    Map<String, Object> l = map(lo);
                    double amount = dbl(l.get("qty")) * dbl(l.get("rate")) - dbl(l.get("discount"));
                    total += amount;
                    qty += (int) dbl(l.get("qty"));
                    lines.add(m("item_code", l.get("item_code"), "description", l.get("description"), "qty", str(l.get("qty")), "rate", money(dbl(l.get("rate"))),
                            "discount", money(dbl(l.get("discount"))), "amount", money(amount), "value", money(amount)));
                }
                out.add(m("orderNumber", rc.get("orderNumber"), "store", rc.get("store"), "orderDate", rc.get("orderDate"), "creationDate", rc.get("orderDate"),
                        "transactionType", rc.get("transactionType"), "orderAmount", money(total), "total", qty, "productLineItems", lines));
            }
        return ok(ctl(r, action, "offlineData", out));
    }

    // ---------------------------------------------------------------- stores and delivery

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Map<String, Object> storeJson(Map<String, Object> st, Double km) {
        return m("ID", st.get("ID"), "name", st.get("name"), "firstName", st.get("name"), "address1", st.get("address1"), "city", st.get("city"),
                "postalCode", st.get("postalCode"), "stateCode", st.get("stateCode"), "country", "IN", "latitude", st.get("latitude"), "longitude", st.get("longitude"), "phone", st.get("phone"),
                "storeHours", st.get("storeHours"), "languageCode", "en", "isDummyStore", false,
                "distance", km == null ? null : String.format(Locale.ROOT, "%.2f", km),
                "vmmPickupFromStoreEnabled", bool(st.get("pickup")), "vmmIsExpressDeliveryEnabled", bool(st.get("express")), "vmmSlottedDeliveryEnabled", bool(st.get("slotted")));
    }

    private static List<Object> nearby(double lat, double lon, double radius) {
        List<Object[]> found = new ArrayList<>();
        for (Map<String, Object> st : STORES.values()) {
            double km = distanceKm(lat, lon, dbl(st.get("latitude")), dbl(st.get("longitude")));
            if (km <= radius) found.add(new Object[] {km, st});
        }
        found.sort(Comparator.comparingDouble(x -> (Double) x[0]));
        List<Object> out = new ArrayList<>();
        for (Object[] f : found) out.add(storeJson(map(f[1]), (Double) f[0]));
        return out;
    }

    private static double[] latLon(Req r) {
        return new double[] {dbl(first(r.param("lat"), r.param("latitude"))), dbl(first(r.param("long"), r.param("lng"), r.param("lon"), r.param("longitude")))};
    }

    /** The store finder controller: stores within radius km of lat/long, nearest first. */
    static Res findStores(Req r, String action) {
        double[] ll = latLon(r);
        List<Object> stores = nearby(ll[0], ll[1], dbl(first(r.param("radius"), r.param("maxdistance"), "15")));
        Map<String, Object> dummy = stores.isEmpty() ? storeJson(STORES.get(str(seed.get("defaultStore"))), null) : null;
        if (dummy != null) dummy.putAll(m("isDummyStore", true, "storeHours", m("any", dummy.get("storeHours"))));
        return ok(ctl(r, action, "stores", stores, "isDummyStore", stores.isEmpty(), "dummyStore", dummy));
    }

    static Res setActiveStore(Req r, String action) {
        String id = first(r.param("ID"), r.param("storeId"), r.param("storeID"), r.param("id"));
        if (id == null || !STORES.containsKey(id)) return new Res(404, ctl(r, action, "success", false));
        Map<String, Object> c = byLogin(first(r.param("phoneNo"), r.param("phone")));
        if (c != null) c.put("activeStore", id);
        Map<String, Object> out = ctl(r, action, "success", true);
        out.put("queryString", "ID=" + id);
        return ok(out);
    }

    static Res pickupStore(Req r, String action) {
        Map<String, Object> st = STORES.get(first(r.param("storeId"), r.param("storeID"), r.param("ID"), r.param("id")));
        if (st == null) return notFound("Store");
        double[] ll = latLon(r);
        Double km = ll[0] == 0 && ll[1] == 0 ? null : distanceKm(ll[0], ll[1], dbl(st.get("latitude")), dbl(st.get("longitude")));
        Map<String, Object> out = ctl(r, action);
        Map<String, Object> s = storeJson(st, km);
        out.putAll(m("firstName", st.get("name"), "lastName", "", "address1", st.get("address1"), "city", st.get("city"), "postalCode", st.get("postalCode"),
                "stateCode", st.get("stateCode"), "countryCode", "IN", "phone", st.get("phone"), "latitude", st.get("latitude"), "longitude", st.get("longitude"),
                "storeHours", st.get("storeHours"), "distance", s.get("distance"), "storePickUpShippingId", "103",
                "storePickUpMessage", bool(st.get("pickup")) ? "Your order will be ready for pick-up at " + st.get("name") + " in 4 hours" : "This store does not offer pick-up"));
        return ok(out);
    }

    private static List<Object> slots() {
        Map<String, Object> conf = map(seed.get("deliverySlots"));
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= (int) dbl(conf.get("days")); d++) {
            LocalDate date = LocalDate.now().plusDays(d);
            List<Object> times = new ArrayList<>();
            for (Object o : list(conf.get("times"))) {
                Map<String, Object> t = map(o);
                String day = date.toString(), id = str(t.get("id"));
                long used = ORDERS.values().stream().filter(x -> day.equals(x.get("slotDate")) && id.equals(x.get("slotId")) && !"failed".equals(x.get("status")) && !"cancelled".equals(x.get("status"))).count();
                int cap = (int) dbl(t.get("capacity"));
                times.add(m("id", id, "timeOfTheDay", t.get("time"), "slotDisplayValue", t.get("time"), "capacity", cap, "usedCapacity", (int) used, "enabled", used < cap));
            }
            days.add(m("date", date.toString(), "dateDisplayValue", date.format(DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH)), "slots", times));
        }
        return days;
    }

    private static Map<String, Object> findSlot(String date, String slotId) {
        for (Object d : slots()) if (str(map(d).get("date")).equals(date)) for (Object t : list(map(d).get("slots"))) if (str(map(t).get("id")).equals(slotId)) return map(t);
        return null;
    }

    static Res deliverySlots(Req r, String action) {
        Map<String, Object> st = STORES.get(first(r.param("storeId"), r.param("storeID"), str(seed.get("defaultStore"))));
        return ok(ctl(r, action, "applicableDeliverySlots", st == null || !bool(st.get("slotted")) ? List.of() : slots()));
    }
}
