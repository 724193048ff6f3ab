/*
 * Stand-in for the catalogue side of the app's servers (see StubServer.java): the shop API's
 * categories, content assets, content slots (data API slot_search and the slot-config
 * controller), products, product search with refinements, sorting and paging, search
 * suggestions, recommendations and new arrivals, and the ratings and reviews service.
 * Everything is computed from the seed's catalogue (stubs/server/seed.json) and the live stock.
 */
package com.solvano.stub;

import static com.solvano.stub.StubServer.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Serves the catalogue endpoints from static maps that init fills once from the seed. Lookups,
 * product documents, search, slots and reviews all read these same maps. Stock ("ats") lives on
 * each variant map, so anything that changes a variant's ats there shows up in the next product or
 * search response.
 */
final class Catalog {

    /**
     * Category id to the seed's category map. It keeps seed order, so child lists and facet values
     * come out in seed order. The parent walks in inCategory, categoryJson, matchesText and
     * attributeValues read the "parent" field through this map.
     */
    static final Map<String, Map<String, Object>> CATEGORIES = new LinkedHashMap<>();
    /**
     * Master id to the seed's own product map, in seed order. init adds "variantIds" to each
     * entry, and search, suggestions and similar iterate this map in that order.
     */
    static final Map<String, Map<String, Object>> MASTERS = new LinkedHashMap<>();
    /** variant id -> {id, master, color, size, label, price, list, ats} */
    static final Map<String, Map<String, Object>> VARIANTS = new LinkedHashMap<>();
    /**
     * Seed reviews first, then reviews posted at runtime. Ids are "R" plus the list position at
     * insertion, so the third review added is R3.
     */
    static final List<Map<String, Object>> REVIEWS = new ArrayList<>();

    /**
     * Holds only static state and handlers; it is never instantiated.
     */
    private Catalog() {}

    /**
     * Must run once, after seed is loaded and before any handler, since every lookup reads the
     * maps filled here. Categories go in first, then products with their variants, then reviews.
     */
    static void init() {
        for (Object o : list(seed.get("categories"))) CATEGORIES.put(str(map(o).get("id")), map(o));
        for (Object o : list(seed.get("products"))) {
            Map<String, Object> p = map(o);
            String id = str(p.get("id"));
            MASTERS.put(id, p);
            List<String> vids = new ArrayList<>();
            // Every variant of a master starts with the same ats: the master's single stock
            // figure, copied into each variant.
            double stock = dbl(p.get("stock"));
            // The seed describes variants in one of three shapes, checked in this order: an
            // explicit "variants" list (pack sizes), a colours × sizes grid, or neither (one plain
            // variant).
            if (p.get("variants") != null) {
                int n = 0;
                for (Object v : list(p.get("variants"))) {
                    Map<String, Object> vm = map(v);
                    // ++n numbers pack-size variants from 1. For example, master P1 with two
                    // entries gets P1-1 and P1-2, each carrying its own label ("v"), price and
                    // list price.
                    addVariant(vids, id + "-" + (++n), p, null, null, str(vm.get("v")), dbl(vm.get("price")), dbl(vm.get("list")), stock);
                }
            } else if (p.get("colors") != null) {
                // Every colour is paired with every size, and each pair takes the master's price
                // and list price. For example, colours red and blue with sizes S and M give
                // P1-red-S, P1-red-M, P1-blue-S and P1-blue-M, in that order.
                for (Object c : list(p.get("colors")))
                    for (Object s : list(p.get("sizes")))
                        addVariant(vids, id + "-" + str(map(c).get("id")) + "-" + s, p, str(map(c).get("id")), str(s), null, dbl(p.get("price")), dbl(p.get("list")), stock);
            } else {
                // A product with neither shape gets a single variant, id + "-1", with no colour,
                // size or label.
                addVariant(vids, id + "-1", p, null, null, null, dbl(p.get("price")), dbl(p.get("list")), stock);
            }
            // Stored back into the seed's product map. variantIds() reads it from there, and its
            // order (creation order) decides which variant defaultVariant picks.
            p.put("variantIds", vids);
        }
        for (Object o : list(seed.get("reviews"))) {
            // Each review is copied, so the id added on the next line does not touch the seed's
            // own map.
            Map<String, Object> r = new LinkedHashMap<>(map(o));
            r.put("id", "R" + (REVIEWS.size() + 1));
            REVIEWS.add(r);
        }
    }

    /**
     * Records the id both in the master's list and in VARIANTS. Label is set only for pack sizes,
     * and colour and size only for grid variants.
     */
    private static void addVariant(List<String> vids, String vid, Map<String, Object> p, String color, String size, String label, double price, double list, double stock) {
        vids.add(vid);
        VARIANTS.put(vid, m("id", vid, "master", str(p.get("id")), "color", color, "size", size, "label", label, "price", price, "list", list, "ats", stock));
    }

    // ---------------------------------------------------------------- lookups

    static Map<String, Object> variant(String id) { return id == null ? null : VARIANTS.get(id); }

    /**
     * Accepts either a master id or a variant id. Master ids are checked first; a variant id
     * resolves through its "master" field.
     */
    static Map<String, Object> masterOf(String id) {
        if (id == null) return null;
        if (MASTERS.containsKey(id)) return MASTERS.get(id);
        Map<String, Object> v = VARIANTS.get(id);
        return v == null ? null : MASTERS.get(str(v.get("master")));
    }

    /**
     * The cast is to the List<String> that init stored under "variantIds".
     */
    @SuppressWarnings("unchecked")
    static List<String> variantIds(Map<String, Object> master) { return (List<String>) master.get("variantIds"); }

    /** The variant an add-to-cart of a master id means: its first orderable variant. */
    static Map<String, Object> defaultVariant(Map<String, Object> master) {
        // The first variant in creation order with ats above zero. If none is in stock, the first
        // variant is returned anyway, so callers always get one as long as the master has at least
        // one variant.
        for (String v : variantIds(master)) if (dbl(VARIANTS.get(v).get("ats")) > 0) return VARIANTS.get(v);
        return VARIANTS.get(variantIds(master).get(0));
    }

    static String type(Map<String, Object> master) { return str(master.get("type")); }

    /**
     * Walks up from the master's category through each parent. It is true when any step equals
     * cgid. "root" matches every product even though it is not itself a category entry.
     */
    static boolean inCategory(Map<String, Object> master, String cgid) {
        for (String c = str(master.get("cat")); c != null; c = str(map(CATEGORIES.get(c)).get("parent")))
            if (c.equals(cgid)) return true;
        return "root".equals(cgid);
    }

    /**
     * The image path is built from the master id, "-" plus the colour when there is one, and "-"
     * plus the index n. Colourless products therefore share one image name per index.
     */
    static String image(String master, String color, int n) {
        return "https://img.shop.example/p/" + master + (color == null ? "" : "-" + color) + "-" + n + ".jpg";
    }

    /**
     * A variant's thumbnail is image 1 of its colour, or the plain image 1 when it has no colour.
     */
    static String variantImage(Map<String, Object> v) { return image(str(v.get("master")), str(v.get("color")), 1); }

    /**
     * A pack size reads "Name label" and a grid variant reads "Name - ColourName, size". For
     * example, "Tee - Red, M" for colour id red named Red in size M. A plain variant is just the
     * master's name.
     */
    static String variantName(Map<String, Object> v) {
        Map<String, Object> mst = MASTERS.get(str(v.get("master")));
        String extra = v.get("label") != null ? " " + v.get("label") : v.get("color") != null ? " - " + colorName(mst, str(v.get("color"))) + ", " + v.get("size") : "";
        return mst.get("name") + extra;
    }

    /**
     * Looks up the display name of a colour id in the master's colour list; an id not found there
     * is returned unchanged.
     */
    static String colorName(Map<String, Object> master, String color) {
        for (Object c : list(master.get("colors"))) if (str(map(c).get("id")).equals(color)) return str(map(c).get("name"));
        return color;
    }

    /**
     * Percent off list price, rounded. For example, price 750 and list 1000 give round(250 × 100 /
     * 1000) = 25. When list is not above price (including list 0) the result is 0, which also
     * keeps the division away from zero.
     */
    static int discount(double price, double list) { return list > price ? (int) Math.round((list - price) * 100 / list) : 0; }

    /**
     * Every seed promotion whose "products" list holds this master id, in seed order. The list is
     * rescanned on each call.
     */
    static List<Map<String, Object>> promotionsFor(String masterId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(seed.get("promotions"))) if (list(map(o).get("products")).contains(masterId)) out.add(map(o));
        return out;
    }

    // ---------------------------------------------------------------- categories

    static Map<String, Object> categoryJson(String id, boolean children) {
        // c is null for "root" (or any id not in CATEGORIES). Its fields then fall back to "Root"
        // or null, and compare is off.
        Map<String, Object> c = CATEGORIES.get(id);
        Map<String, Object> out = m("_type", "category", "id", id, "name", c == null ? "Root" : c.get("name"), "parent_category_id", c == null ? null : c.get("parent"),
                "thumbnail", c == null ? null : c.get("image"), "c_vmmMegaMenuImage", c == null ? null : c.get("image"), "c_showInMenu", true,
                "c_enableCompare", c != null && bool(c.get("compare")), "page_title", c == null ? "Root" : c.get("name"), "c_defaultSortingRule", "top-sellers",
                "description", c == null ? null : c.get("name"));
        if (c != null) {
            List<Object> tree = new ArrayList<>();
            // Walks from this category up through its parents and inserts each at the front, so
            // the tree reads top-down. For example, shirts under men gives [men, shirts]. The walk
            // stops at the first parent not in CATEGORIES, so "root" itself never appears.
            for (String p = id; p != null && CATEGORIES.containsKey(p); p = str(CATEGORIES.get(p).get("parent")))
                tree.add(0, m("_type", "path_record", "id", p, "name", CATEGORIES.get(p).get("name")));
            out.put("parent_category_tree", tree);
        }
        // Direct children are categories whose "parent" equals id. They are built with
        // children=false, so only one level is nested.
        if (children) {
            List<Object> kids = new ArrayList<>();
            for (Map<String, Object> k : CATEGORIES.values()) if (id.equals(str(k.get("parent")))) kids.add(categoryJson(str(k.get("id")), false));
            out.put("categories", kids);
        }
        return out;
    }

    /**
     * s is the path split into segments, with the category id second. A parenthesised list such as
     * "(men,women)" returns a categories_result, and a plain id returns the single category
     * document.
     */
    static Res categories(Req r, List<String> s) {
        if (s.size() < 2) return notFound("category");
        String id = s.get(1);
        if (id.startsWith("(") && id.endsWith(")")) {
            List<Object> data = new ArrayList<>();
            // Each listed id is trimmed. Ids that are neither known nor "root" are dropped
            // silently rather than failing the whole request.
            for (String one : id.substring(1, id.length() - 1).split(","))
                if (CATEGORIES.containsKey(one.trim()) || one.trim().equals("root")) data.add(categoryJson(one.trim(), true));
            return ok(m("_v", "20.10", "_type", "categories_result", "count", data.size(), "total", data.size(), "data", data));
        }
        // Only the single-id form answers 404 for an unknown id.
        if (!id.equals("root") && !CATEGORIES.containsKey(id)) return notFound("Category " + id);
        Map<String, Object> out = categoryJson(id, true);
        out.put("_v", "20.10");
        return ok(out);
    }

    // ---------------------------------------------------------------- content and slots

    static Res content(Req r, List<String> s) {
        if (s.size() < 2) return notFound("content");
        String ids = s.get(1);
        // "(a,b)" asks for many assets, and a missing closing parenthesis is tolerated. Ids absent
        // from the seed's content map are skipped.
        boolean many = ids.startsWith("(");
        if (many) ids = ids.substring(1, ids.endsWith(")") ? ids.length() - 1 : ids.length());
        Map<String, Object> assets = map(seed.get("content"));
        List<Object> data = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> a = map(assets.get(id.trim()));
            if (assets.containsKey(id.trim())) {
                Map<String, Object> out = m("_type", "content", "id", id.trim());
                // The asset's own seed fields are copied after _type and id, so an asset that has
                // its own id or _type field overrides them.
                out.putAll(a);
                data.add(out);
            }
        }
        // An empty result is a 404 only for the single-id form. The many form returns an empty
        // list.
        if (data.isEmpty() && !many) return notFound("Content " + ids);
        return ok(m("_v", "20.10", "_type", "content_result", "count", data.size(), "total", data.size(), "data", data));
    }

    /** POST sites/{site}/slot_search: text query on slot_id (or any field asked), paged. */
    static Res slotSearch(Req r) {
        Map<String, Object> body = r.jsonMap();
        Map<String, Object> tq = map(map(body.get("query")).get("text_query"));
        String phrase = str(tq.get("search_phrase"));
        // A missing phrase becomes "", which every slot id contains, so all slots are returned.
        phrase = phrase == null ? "" : phrase.toLowerCase(Locale.ROOT);
        Map<String, Object> customer = tokenCustomer(r);
        List<Object> hits = new ArrayList<>();
        for (Object o : list(seed.get("slots"))) {
            Map<String, Object> sl = map(o);
            if (!str(sl.get("slot_id")).toLowerCase(Locale.ROOT).contains(phrase)) continue;
            hits.add(slotJson(sl));
        }
        // count defaults to 25 when the body has none.
        int start = (int) dbl(body.get("start")), count = body.get("count") == null ? 25 : (int) dbl(body.get("count"));
        // Both ends are clamped to the hit count. For example, with 10 hits, start 8 and count 5
        // gives hits 8–9, and start 20 gives an empty page while total stays 10.
        List<Object> page = hits.subList(Math.min(start, hits.size()), Math.min(start + count, hits.size()));
        // The page is copied because subList is only a view onto hits.
        return ok(m("_v", "20.10", "_type", "slot_search_result", "count", page.size(), "start", start, "total", hits.size(), "select", str(body.get("select")),
                "query", m("text_query", m("_type", "text_query", "fields", tq.get("fields"), "search_phrase", tq.get("search_phrase"))), "hits", new ArrayList<>(page)));
    }

    private static Map<String, Object> slotJson(Map<String, Object> sl) {
        String id = str(sl.get("slot_id"));
        // The slot counts as a product slot only when it has product ids and no content asset ids;
        // otherwise it reports content assets.
        boolean products = sl.get("product_ids") != null && sl.get("content_asset_ids") == null;
        // Builds markup for the default callout plus a hi-IN one. The hi-IN entry is null when the
        // slot has no callout_hi, and the whole callout is null without a callout.
        Map<String, Object> callout = sl.get("callout") == null ? null : m("default", m("_type", "markup_text", "markup", sl.get("callout"), "source", sl.get("callout")),
                "hi-IN", sl.get("callout_hi") == null ? null : m("_type", "markup_text", "markup", sl.get("callout_hi"), "source", sl.get("callout_hi")));
        // A slot with no customer_groups is marked as the default configuration. The configuration
        // id is always the slot id plus "-config", matching slotConfig.
        Map<String, Object> conf = m("_type", "slot_configuration", "configuration_id", id + "-config", "slot_id", id, "context", sl.get("context"), "enabled", true,
                "default", sl.get("customer_groups") == null, "template", "slots/content/contentAssetBody.isml", "callout_msg", callout,
                "customer_groups", sl.get("customer_groups"), "schedule", m("_type", "schedule"),
                "assignment_information", m("_type", "assignment_information", "active", true, "enabled", true, "schedule_type", "none"),
                "slot_content", m("_type", "slot_content", "type", products ? "products" : "content_assets", "content_asset_ids", sl.get("content_asset_ids"), "product_ids", sl.get("product_ids")),
                "creation_date", "2024-06-01T00:00:00.000Z", "last_modified", "2025-01-01T00:00:00.000Z");
        // _resource_state is the slot id's hash code in hex, so it stays the same across calls for
        // the same id.
        return m("_type", "slot", "_resource_state", Integer.toHexString(id.hashCode()), "slot_id", id, "context_type", sl.get("context"), "description", id,
                "slot_configurations", List.of(conf));
    }

    /** The slot-config controller: the content assets of each slot for this customer's groups. */
    static Res slotConfig(Req r) {
        // A customer number that is missing or unknown to Commerce is treated as being only in the
        // group "Everyone".
        Map<String, Object> c = Commerce.byNo(r.q("customerNo"));
        List<Object> groups = c == null ? List.of("Everyone") : list(c.get("groups"));
        List<Object> hits = new ArrayList<>();
        for (Object h : list(r.jsonMap().get("hits"))) {
            String slotId = str(map(h).get("slot_id"));
            // Each requested slot id is compared with every seed slot, so several seed entries
            // sharing a slot_id each add a hit.
            for (Object o : list(seed.get("slots"))) {
                Map<String, Object> sl = map(o);
                if (!str(sl.get("slot_id")).equals(slotId)) continue;
                List<Object> need = list(sl.get("customer_groups"));
                // A slot with an empty group list is shown to everyone. Otherwise at least one of
                // its groups must be among the customer's groups.
                if (!need.isEmpty() && need.stream().noneMatch(groups::contains)) continue;
                // A slot that holds only products reports an empty contentAsset_id list.
                hits.add(m("slot_id", slotId, "configuration_id", slotId + "-config", "contentAsset_id", sl.get("content_asset_ids") == null ? List.of() : sl.get("content_asset_ids")));
            }
        }
        return ok(ctl(r, "Custom-getSlotConfigData", "hits", hits));
    }

    // ---------------------------------------------------------------- products

    static Map<String, Object> inventory(Map<String, Object> v, String inventoryId) {
        // ats is truncated to an int. Orderable means ats above zero, and nothing is ever
        // backorderable or preorderable.
        int ats = (int) dbl(v.get("ats"));
        return m("_type", "inventory", "id", inventoryId, "ats", ats, "stock_level", ats, "orderable", ats > 0, "backorderable", false, "preorderable", false);
    }

    /**
     * An explicit inventory_ids parameter wins. Otherwise the store id (or the seed's default
     * store) gets "_Inventory" appended, so storeID S1 gives S1_Inventory.
     */
    static String inventoryId(Req r) { return r.q("inventory_ids", r.q("storeID", str(seed.get("defaultStore"))) + "_Inventory"); }

    /** The product document (OCAPI product with the app's c_ attributes) of a master or variant id. */
    static Map<String, Object> productJson(String id, Req r) {
        // Unknown ids give null, which products() turns into a 404 and the many form drops.
        Map<String, Object> mst = masterOf(id);
        if (mst == null) return null;
        String mid = str(mst.get("id")), type = type(mst);
        // Non-null when the id names a variant. The document then describes that variant (its id,
        // name, price and inventory) rather than the master.
        Map<String, Object> asVariant = VARIANTS.get(id);
        String colorValue = r.q("colorValue");
        Map<String, Object> def = defaultVariant(mst);
        // colorValue only applies to a master id. It picks the first in-stock variant of that
        // colour as the default. When that colour has nothing in stock, def stays the master's
        // usual default.
        if (asVariant == null && colorValue != null && !colorValue.isEmpty())
            for (String vid : variantIds(mst)) if (colorValue.equals(VARIANTS.get(vid).get("color")) && dbl(VARIANTS.get(vid).get("ats")) > 0) { def = VARIANTS.get(vid); break; }
        Map<String, Object> shown = asVariant != null ? asVariant : def;
        String inv = inventoryId(r);
        Set<String> wish = Commerce.wishlistProducts(r.q("customerNo"));
        // minP starts at Double.MAX_VALUE so the first variant replaces it. The range covers every
        // variant, in stock or not.
        double minP = Double.MAX_VALUE, maxP = 0;
        int total = 0;
        List<Object> variants = new ArrayList<>(), cVariants = new ArrayList<>();
        for (String vid : variantIds(mst)) {
            Map<String, Object> v = VARIANTS.get(vid);
            double p = dbl(v.get("price")), l = dbl(v.get("list"));
            minP = Math.min(minP, p); maxP = Math.max(maxP, p);
            // total sums ats over all variants and stands for the master's stock in the master
            // inventory and in master.orderable.
            total += (int) dbl(v.get("ats"));
            Map<String, Object> vv = m("color", v.get("color"), "size", v.get("size"), "vmmFmcgVariant", v.get("label"));
            variants.add(m("_type", "variant", "product_id", vid, "price", p, "orderable", dbl(v.get("ats")) > 0, "link", "/products/" + vid, "variation_values", vv));
            // One app-side entry per variant. isDefault marks def, and the wishlist flag is set
            // when either the variant or its master is on the customer's wishlist.
            cVariants.add(m("product_id", vid, "name", variantName(v), "image", variantImage(v), "list_price", l, "sale_price", p, "discount", (double) discount(p, l),
                    "isDefault", vid.equals(def.get("id")), "isNew", bool(mst.get("new")), "c_isWishlist", wish.contains(vid) || wish.contains(mid),
                    "vmmProductType", type, "c_priceRange", false, "promotion_available", !promotionsFor(mid).isEmpty(),
                    "promo_callout_message", promotionsFor(mid).isEmpty() ? null : promotionsFor(mid).get(0).get("callout"),
                    "variation_values", m("name", v.get("label") != null ? "vmmFmcgVariant" : "color", "value", v.get("label") != null ? v.get("label") : v.get("color"))));
        }
        // The shown variant supplies the sale and list prices used for c_listprice, c_saleprice,
        // c_discount and c_isSale.
        double price = dbl(shown.get("price")), list = dbl(shown.get("list"));
        List<Object> attrs = new ArrayList<>(), groups = new ArrayList<>();
        // Colour-and-size masters get colour and size variation attributes plus colour-tagged
        // image groups.
        if (mst.get("colors") != null) {
            List<Object> colors = new ArrayList<>(), sizes = new ArrayList<>();
            for (Object c : list(mst.get("colors"))) {
                String cid = str(map(c).get("id"));
                // A colour is orderable when any variant of that colour, in any size, has ats
                // above zero.
                boolean any = variantIds(mst).stream().anyMatch(x -> cid.equals(VARIANTS.get(x).get("color")) && dbl(VARIANTS.get(x).get("ats")) > 0);
                colors.add(m("_type", "variation_attribute_value", "value", cid, "name", map(c).get("name"), "orderable", any, "image", image(mid, cid, 1)));
                // Three views × two images per colour. For example, three colours give nine image
                // groups holding eighteen images.
                for (String view : new String[] {"large", "medium", "small"}) {
                    List<Object> imgs = new ArrayList<>();
                    for (int n = 1; n <= 2; n++) imgs.add(m("_type", "image", "alt", mst.get("name"), "title", mst.get("name"), "link", image(mid, cid, n), "dis_base_link", image(mid, cid, n)));
                    groups.add(m("_type", "image_group", "view_type", view, "images", imgs, "variation_attributes",
                            List.of(m("_type", "variation_attribute", "id", "color", "values", List.of(m("_type", "variation_attribute_value", "value", cid))))));
                }
            }
            for (Object s : list(mst.get("sizes"))) {
                // A size is orderable when any colour in that size is in stock.
                boolean any = variantIds(mst).stream().anyMatch(x -> s.equals(VARIANTS.get(x).get("size")) && dbl(VARIANTS.get(x).get("ats")) > 0);
                sizes.add(m("_type", "variation_attribute_value", "value", s, "name", s, "orderable", any));
            }
            attrs.add(m("_type", "variation_attribute", "id", "color", "name", "Colour", "values", colors));
            attrs.add(m("_type", "variation_attribute", "id", "size", "name", "Size", "values", sizes));
        } else {
            // Pack-size masters get one "Pack size" value per variant label, each orderable by its
            // own ats.
            if (mst.get("variants") != null) {
                List<Object> values = new ArrayList<>();
                for (String vid : variantIds(mst)) values.add(m("_type", "variation_attribute_value", "value", VARIANTS.get(vid).get("label"), "name", VARIANTS.get(vid).get("label"), "orderable", dbl(VARIANTS.get(vid).get("ats")) > 0));
                attrs.add(m("_type", "variation_attribute", "id", "vmmFmcgVariant", "name", "Pack size", "values", values));
            }
            // Colourless products get the three views, each with a single uncoloured image.
            for (String view : new String[] {"large", "medium", "small"})
                groups.add(m("_type", "image_group", "view_type", view, "images", List.of(m("_type", "image", "alt", mst.get("name"), "title", mst.get("name"), "link", image(mid, null, 1), "dis_base_link", image(mid, null, 1)))));
        }
        List<Object> specs = new ArrayList<>();
        // Each seed spec becomes a row whose attribute and name are both the spec key, in the
        // seed's key order.
        map(mst.get("specs")).forEach((k, v) -> specs.add(m("attribute", k, "name", k, "value", v)));
        List<Object> promos = new ArrayList<>();
        // The qualifying and discounted counts are both the promotion's minQty as text, and
        // applications per order is fixed at one.
        for (Map<String, Object> pr : promotionsFor(mid))
            promos.add(m("c_promotion_id", pr.get("id"), "c_promoMessage", pr.get("callout"), "c_details", pr.get("name"), "c_showPromotionLink", true,
                    "c_qualifyingProductsCount", str(pr.get("minQty")), "c_discountedProductsCount", str(pr.get("minQty")), "c_maximumApplicationsPerOrder", "1", "c_displayPormotionPopUp", bool(pr.get("popup"))));
        // A variant reports its own stock. A master reports the sum over its variants, built here
        // by hand to match inventory().
        Map<String, Object> inventory = asVariant != null ? inventory(asVariant, inv) : m("_type", "inventory", "id", inv, "ats", total, "stock_level", total, "orderable", total > 0, "backorderable", false, "preorderable", false);
        // For a master, price is the lowest variant price and price_max the highest. c_priceRange
        // is true only when the two differ: variants at 199 and 249 give price 199, price_max 249
        // and c_priceRange true. For a variant, price is its own and price_max is null. A master's
        // c_isWishlist is also true when any of its variants is wished.
        Map<String, Object> out = m("_v", "20.10", "_type", "product", "id", asVariant != null ? id : mid, "name", asVariant != null ? variantName(asVariant) : mst.get("name"),
                "brand", mst.get("brand"), "c_brand", mst.get("brand"), "currency", seed.get("currency"), "price", asVariant != null ? price : minP, "price_max", asVariant != null ? null : maxP,
                "c_listprice", list, "c_saleprice", price, "c_discount", (double) discount(price, list), "c_priceRange", asVariant == null && minP != maxP,
                "short_description", mst.get("desc"), "long_description", mst.get("desc"), "page_title", mst.get("name"), "page_description", mst.get("desc"),
                "page_keywords", mst.get("keywords"), "primary_category_id", mst.get("cat"), "min_order_quantity", 1, "step_quantity", 1, "unit_quantity", 1,
                "type", asVariant != null ? m("_type", "product_type", "variant", true) : m("_type", "product_type", "master", true),
                "master", m("_type", "master", "master_id", mid, "link", "/products/" + mid, "orderable", total > 0, "price", minP),
                "variants", variants, "variation_attributes", attrs.isEmpty() ? null : attrs, "image_groups", groups, "inventory", inventory, "inventories", List.of(inventory),
                "variation_values", asVariant == null ? null : m("color", asVariant.get("color"), "size", asVariant.get("size"), "vmmFmcgVariant", asVariant.get("label"),
                        "name", asVariant.get("label") != null ? "vmmFmcgVariant" : "color", "value", asVariant.get("label") != null ? asVariant.get("label") : asVariant.get("color")),
                "c_vmmProductType", type, "c_isWishlist", wish.contains(id) || wish.contains(mid) || asVariant == null && variantIds(mst).stream().anyMatch(wish::contains),
                "c_isNew", bool(mst.get("new")), "c_isNewtest", bool(mst.get("new")), "c_isSale", list > price,
                "c_isPromoAvailable", !promos.isEmpty(), "c_promoDetail", promos, "c_specifications", specs, "c_defaultVariant", def.get("id"),
                "c_variants", cVariants, "c_color", shown.get("color"), "c_size", shown.get("size"), "c_refinementColor", shown.get("color") == null ? null : colorName(mst, str(shown.get("color"))),
                "c_vmmFmcgVariant", shown.get("label"), "c_availableForInStorePickup", true,
                "c_sizechart", mst.get("colors") != null ? "https://img.shop.example/sizechart/" + mst.get("cat") + ".png" : null,
                "c_vmmSizeChart", mst.get("colors") != null ? "https://img.shop.example/sizechart/" + mst.get("cat") + ".png" : null,
                "c_vmmReturnWindow", "Apparel".equals(type) ? "15 days" : "FMCG".equals(type) ? "Not returnable" : "7 days",
                "c_vmmReturnWindowId", returnPolicyId(type), "c_vmmQualityAssuranceId", "asset-" + assetKind(type) + "-quality-assurance",
                "c_vmmSimilarProduct", String.join(",", similar(mst, true)), "c_vmmProductPairItWith", String.join(",", similar(mst, false)),
                "c_vmmProductsCompareWith", String.join(",", similar(mst, true)), "valid_from", m("default", str(mst.get("created")) + "T00:00:00.000Z"),
                "selectedColorPosition", selectedColor(mst, str(shown.get("color"))));
        // Each spec is also copied to a top-level key "c_vmm" plus its name without spaces, so
        // spec "Fabric Type" becomes c_vmmFabricType. putIfAbsent keeps any key already set above,
        // such as c_vmmReturnWindow.
        specs.forEach(sp -> out.putIfAbsent("c_vmm" + str(map(sp).get("name")).replace(" ", ""), map(sp).get("value")));
        return out;
    }

    /** The content-asset family of a product type, as the detail screens read it: apparels, fmcg or gm. */
    static String assetKind(String type) {
        // Any type other than Apparel or FMCG, including a missing one, counts as gm.
        return "Apparel".equals(type) ? "apparels" : "FMCG".equals(type) ? "fmcg" : "gm";
    }

    /** Groceries (FMCG, window "Not returnable") take the non-return policy; apparel and general merchandise the return policy. */
    static String returnPolicyId(String type) {
        // For example, Apparel gives "asset-apparels-return-policy", FMCG gives
        // "asset-fmcg-non-return-policy", and anything else gives "asset-gm-return-policy".
        return "asset-" + assetKind(type) + ("FMCG".equals(type) ? "-non-return-policy" : "-return-policy");
    }

    /**
     * The position of the shown colour in the master's colour list. It falls back to 0 when the
     * colour is not found but the master has colours, and gives null for masters without colours.
     */
    private static Integer selectedColor(Map<String, Object> mst, String color) {
        List<Object> colors = list(mst.get("colors"));
        for (int i = 0; i < colors.size(); i++) if (str(map(colors.get(i)).get("id")).equals(color)) return i;
        return mst.get("colors") == null ? null : 0;
    }

    /** Products of the same category (similar) or of a sibling category under the same top level (pair it with). */
    static List<String> similar(Map<String, Object> mst, boolean sameCategory) {
        // top is the parent of the master's own category; pair-it-with needs it.
        String cat = str(mst.get("cat")), top = str(map(CATEGORIES.get(cat)).get("parent"));
        List<String> out = new ArrayList<>();
        for (Map<String, Object> p : MASTERS.values()) {
            // Identity comparison skips the master itself.
            if (p == mst) continue;
            String pc = str(p.get("cat"));
            // Similar means exactly the same category. Pair-it-with means a different category
            // sharing the same parent. A null top gives no pair-it-with products.
            if (sameCategory ? pc.equals(cat) : !pc.equals(cat) && top != null && top.equals(str(map(CATEGORIES.get(pc)).get("parent")))) out.add(str(p.get("id")));
        }
        return out;
    }

    /** Products to consider buying beside one (the cart's quick buys): the other in-stock FMCG products of its category. */
    static String considerBuying(String id) {
        // Keeps only FMCG masters of the same category whose default variant is in stock. The
        // result is wrapped as "(a,b)" so products() takes its many-ids branch. A product with
        // none, or an unknown id, gives "()".
        Map<String, Object> mst = masterOf(id);
        List<String> out = new ArrayList<>();
        if (mst != null) for (String other : similar(mst, true))
            if ("FMCG".equals(type(MASTERS.get(other))) && dbl(defaultVariant(MASTERS.get(other)).get("ats")) > 0) out.add(other);
        return "(" + String.join(",", out) + ")";
    }

    /** products/{id} (one), products/({id,id}) (many), and with isConsiderBuying the products to consider beside ({id}). */
    static Res products(Req r, List<String> s) {
        // With isConsiderBuying the path's id, with its parentheses stripped so "(P1)" and "P1"
        // both work, is replaced by the list considerBuying builds.
        if (s.size() < 2) return notFound("product");
        String ids = s.get(1);
        if ("true".equals(r.q("isConsiderBuying"))) ids = considerBuying(ids.replace("(", "").replace(")", "").trim());
        if (ids.startsWith("(")) {
            List<Object> data = new ArrayList<>();
            // Unknown ids are dropped. "()" splits to one empty string, which the blank check
            // skips, giving an empty result.
            for (String id : ids.substring(1, ids.endsWith(")") ? ids.length() - 1 : ids.length()).split(",")) {
                Map<String, Object> p = id.isBlank() ? null : productJson(id.trim(), r);
                // Only the outer result carries _v, so each entry's copy is removed.
                if (p != null) { p.remove("_v"); data.add(p); }
            }
            return ok(m("_v", "20.10", "_type", "products_result", "count", data.size(), "total", data.size(), "data", data));
        }
        Map<String, Object> p = productJson(ids, r);
        return p == null ? notFound("Product " + ids) : ok(p);
    }

    // ---------------------------------------------------------------- search

    static boolean matchesText(Map<String, Object> p, String q) {
        // A blank query matches every product. An exact master or variant id matches before any
        // text matching.
        if (q == null || q.isBlank()) return true;
        if (variantIds(p).contains(q) || q.equals(p.get("id"))) return true;
        StringBuilder hay = new StringBuilder();
        // The text searched is the id, name, brand and keywords, followed by the names of the
        // product's category and every ancestor.
        hay.append(p.get("id")).append(' ').append(p.get("name")).append(' ').append(p.get("brand")).append(' ').append(p.get("keywords")).append(' ');
        for (String c = str(p.get("cat")); c != null && CATEGORIES.containsKey(c); c = str(CATEGORIES.get(c).get("parent"))) hay.append(CATEGORIES.get(c).get("name")).append(' ');
        // Lowercased with hyphens and apostrophes removed. The leading space lets a token match at
        // the very first word.
        String h = " " + hay.toString().toLowerCase(Locale.ROOT).replace("-", "").replace("'", "");
        // Every token must match (AND). Each must begin some word of the text, so "shi" finds
        // "shirt" but "irt" does not.
        for (String t : q.toLowerCase(Locale.ROOT).replace("-", "").split("\\s+")) {
            if (t.isEmpty()) continue;
            // Tokens longer than three letters lose a final s, so "shirts" searches for "shirt"
            // while "bus" stays as it is.
            String stem = t.length() > 3 && t.endsWith("s") ? t.substring(0, t.length() - 1) : t;
            if (!h.contains(" " + stem)) return false;
        }
        return true;
    }

    /** Values of a refinement attribute on one master. */
    static List<String> attributeValues(Map<String, Object> p, String attr) {
        List<String> out = new ArrayList<>();
        // Unknown attributes give an empty list, so a refinement on them matches nothing.
        switch (attr) {
            // The category and all its ancestors are listed, so refining on a parent category also
            // finds products of its children.
            case "cgid": for (String c = str(p.get("cat")); c != null && CATEGORIES.containsKey(c); c = str(CATEGORIES.get(c).get("parent"))) out.add(c); break;
            case "brand": case "c_brand": out.add(str(p.get("brand"))); break;
            // Colour refinements compare display names, not colour ids.
            case "c_refinementColor": case "c_color": for (Object c : list(p.get("colors"))) out.add(str(map(c).get("name"))); break;
            case "c_size": case "size": for (Object s : list(p.get("sizes"))) out.add(str(s)); break;
            case "c_vmmFmcgVariant": for (String v : variantIds(p)) if (VARIANTS.get(v).get("label") != null) out.add(str(VARIANTS.get(v).get("label"))); break;
            case "c_vmmProductType": out.add(type(p)); break;
            case "pmid": case "c_null": for (Map<String, Object> pr : promotionsFor(str(p.get("id")))) out.add(str(pr.get("id"))); break;
            // Promotion refinements match either a promotion's name or its callout.
            case "vmmPromotions": case "c_vmmPromotions": for (Map<String, Object> pr : promotionsFor(str(p.get("id")))) { out.add(str(pr.get("name"))); out.add(str(pr.get("callout"))); } break;
            default: break;
        }
        return out;
    }

    static boolean matchesRefinement(Map<String, Object> p, String attr, String value) {
        // A price value looks like "(250..500)": lower bound inclusive, upper exclusive, and a
        // missing upper bound means no limit. The product matches when any variant's price falls
        // in the band. For example, variants at 199 and 499 match both (0.01..250) and (250..500).
        if (attr.equals("price")) {
            String v = value.replace("(", "").replace(")", "");
            String[] ab = v.split("\\.\\.");
            double lo = dbl(ab[0]), hi = ab.length > 1 ? dbl(ab[1]) : Double.MAX_VALUE;
            for (String vid : variantIds(p)) { double pr = dbl(VARIANTS.get(vid).get("price")); if (pr >= lo && pr < hi) return true; }
            return false;
        }
        List<String> have = attributeValues(p, attr);
        // "a|b" matches either value, compared case-insensitively after trimming.
        for (String want : value.split("\\|")) for (String h : have) if (h.equalsIgnoreCase(want.trim())) return true;
        return false;
    }

    /**
     * Gives 0 for a master with no variants.
     */
    static double minPrice(Map<String, Object> p) { return variantIds(p).stream().mapToDouble(v -> dbl(VARIANTS.get(v).get("price"))).min().orElse(0); }

    static double maxDiscount(Map<String, Object> p) {
        return variantIds(p).stream().mapToDouble(v -> discount(dbl(VARIANTS.get(v).get("price")), dbl(VARIANTS.get(v).get("list")))).max().orElse(0);
    }

    /**
     * Sort ids with their display labels, listed in this order in every search response.
     */
    static final String[][] SORTS = {{"best-matches", "Best Matches"}, {"top-sellers", "Top Sellers"}, {"new-arrivals", "New Arrivals"},
            {"price-low-to-high", "Price Low To High"}, {"price-high-to-low", "Price High to Low"}, {"discount", "Discount"}, {"rating", "Customer Rating"}};

    /**
     * Checked by substring in this order. "price-low-to-high" also contains "high", so low-to-high
     * must be tested first. Any other id, such as "best-matches", compares everything equal, and
     * because List.sort is stable the masters stay in seed order.
     */
    static Comparator<Map<String, Object>> sorter(String sort) {
        String s = sort == null ? "best-matches" : sort.toLowerCase(Locale.ROOT);
        if (s.contains("low-to-high")) return Comparator.comparingDouble(Catalog::minPrice);
        if (s.contains("high")) return Comparator.comparingDouble(Catalog::minPrice).reversed();
        // Compares the created field as text, newest first.
        if (s.contains("new")) return Comparator.comparing((Map<String, Object> p) -> str(p.get("created"))).reversed();
        if (s.contains("discount")) return Comparator.comparingDouble(Catalog::maxDiscount).reversed();
        if (s.contains("rating")) return Comparator.comparingDouble((Map<String, Object> p) -> averageRating(str(p.get("id")))).reversed();
        if (s.contains("top") || s.contains("seller")) return Comparator.comparingDouble((Map<String, Object> p) -> dbl(p.get("sold"))).reversed();
        return (a, b) -> 0;
    }

    static Res search(Req r) {
        String q = r.q("q");
        Map<String, String> refine = new LinkedHashMap<>();
        // Each query parameter whose name starts with "refine" and whose value has "=" is split at
        // the first "=", so "c_brand=Acme" refines attribute c_brand with Acme. Empty values are
        // ignored.
        r.query.forEach((k, v) -> {
            if (!k.startsWith("refine") || !v.contains("=")) return;
            String a = v.substring(0, v.indexOf('=')), val = v.substring(v.indexOf('=') + 1);
            // A second value for the same attribute is joined with "|" (OR), except price, where
            // the later value replaces the earlier.
            if (!val.isEmpty()) refine.merge(a, val, (x, y) -> a.equals("price") ? y : x + "|" + y);
        });
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : MASTERS.values()) {
            if (!matchesText(p, q)) continue;
            boolean ok = true;
            // Refinements on different attributes must all match (AND).
            for (Map.Entry<String, String> e : refine.entrySet()) ok &= matchesRefinement(p, e.getKey(), e.getValue());
            if (ok) found.add(p);
        }
        found.sort(sorter(r.q("sort")));
        // start defaults to 0 and count to 25. Pages past the end are empty while total still
        // counts every match.
        int start = (int) dbl(r.q("start", "0")), count = (int) dbl(r.q("count", "25"));
        Set<String> wish = Commerce.wishlistProducts(r.q("customerNo"));
        List<Object> hits = new ArrayList<>();
        // position is the hit's index in the full sorted result, not within the page.
        for (int i = start; i < Math.min(found.size(), start + count); i++) hits.add(hitJson(found.get(i), r, wish, i));
        List<Object> refinements = new ArrayList<>();
        // Facets are counted over the products left after refining, so the counts follow the
        // current selection.
        String[][] attrs = {{"cgid", "Category"}, {"c_brand", "Brand"}, {"c_refinementColor", "Colour"}, {"c_size", "Size"}, {"c_vmmFmcgVariant", "Pack Size"}};
        for (String[] a : attrs) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            // The set removes repeats, so a product counts once per value, for example once per
            // colour even with several sizes of it.
            for (Map<String, Object> p : found) for (String v : new LinkedHashSet<>(attributeValues(p, a[0]))) counts.merge(v, 1, Integer::sum);
            // With a category refinement, the category facet keeps only that category's direct
            // children. Without one, it keeps only categories whose parent is "root".
            if (a[0].equals("cgid") && refine.containsKey("cgid")) counts.keySet().removeIf(c -> !refine.get("cgid").equals(str(map(CATEGORIES.get(c)).get("parent"))));
            else if (a[0].equals("cgid")) counts.keySet().removeIf(c -> !"root".equals(str(map(CATEGORIES.get(c)).get("parent"))));
            if (counts.isEmpty()) continue;
            List<Object> values = new ArrayList<>();
            // Category values are labelled with the category name; all other values are their own
            // label.
            counts.forEach((v, n) -> values.add(m("_type", "product_search_refinement_value", "value", v, "label", a[0].equals("cgid") ? CATEGORIES.get(v).get("name") : v,
                    "hit_count", n, "attributeId", a[0])));
            refinements.add(m("_type", "product_search_refinement", "attribute_id", a[0], "label", a[1], "values", values));
        }
        List<Object> prices = new ArrayList<>();
        // Fixed bands whose value strings feed matchesRefinement's price parsing. A product can
        // count in several bands, and bands with no products are left out.
        double[][] bands = {{0.01, 250}, {250, 500}, {500, 1000}, {1000, 99999}};
        for (double[] b : bands) {
            String v = "(" + money(b[0]) + ".." + money(b[1]) + ")";
            long n = found.stream().filter(p -> matchesRefinement(p, "price", v)).count();
            // Bounds are truncated for the label, so the first band reads "Rs 0 - Rs 250".
            if (n > 0) prices.add(m("_type", "product_search_refinement_value", "value", v, "label", "Rs " + (int) b[0] + " - Rs " + (int) b[1], "hit_count", (int) n, "attributeId", "price"));
        }
        if (!prices.isEmpty()) refinements.add(m("_type", "product_search_refinement", "attribute_id", "price", "label", "Price", "values", prices));
        List<Object> sorts = new ArrayList<>();
        // Marked selected only when the sort parameter equals the option's id exactly.
        for (String[] s : SORTS) sorts.add(m("_type", "product_search_sorting_option", "id", s[0], "label", s[1], "isSelected", s[0].equals(r.q("sort"))));
        Map<String, Object> selected = new LinkedHashMap<>();
        refine.forEach(selected::put);
        Map<String, Object> out = m("_v", "20.10", "_type", "product_search_result", "count", hits.size(), "start", start, "total", found.size(), "query", q,
                "hits", hits, "refinements", refinements, "sorting_options", sorts, "selected_refinements", selected);
        // Spelling suggestions appear only when a query was given and nothing matched.
        if (found.isEmpty() && q != null) out.put("search_phrase_suggestions", m("_type", "suggestion", "suggested_phrases", spellings(q), "suggested_terms", List.of()));
        return ok(out);
    }

    private static List<Object> spellings(String q) {
        List<Object> out = new ArrayList<>();
        // Popular searches whose first character equals the query's lowercased first character.
        for (Object s : list(seed.get("popularSearches"))) if (str(s).charAt(0) == Character.toLowerCase(q.charAt(0))) out.add(m("_type", "suggested_phrase", "phrase", s, "exact_match", false));
        return out;
    }

    /**
     * Builds the full product document of the master and takes its default variant. The colorValue
     * parameter therefore also decides the price, image and represented product shown in the hit.
     */
    static Map<String, Object> hitJson(Map<String, Object> p, Req r, Set<String> wish, int position) {
        Map<String, Object> full = productJson(str(p.get("id")), r);
        Map<String, Object> def = VARIANTS.get(str(full.get("c_defaultVariant")));
        double price = dbl(def.get("price")), list = dbl(def.get("list"));
        List<Object> plAttrs = new ArrayList<>();
        for (Object a : list(full.get("variation_attributes"))) {
            List<Object> values = new ArrayList<>();
            // Reuses the document's variation attributes, renaming name to label and adding
            // attributeId to each value.
            for (Object v : list(map(a).get("values"))) values.add(m("_type", "variation_attribute_value", "value", map(v).get("value"), "label", map(v).get("name"), "attributeId", map(a).get("id")));
            plAttrs.add(m("_type", "variation_attribute", "id", map(a).get("id"), "name", map(a).get("name"), "values", values));
        }
        List<Map<String, Object>> promos = promotionsFor(str(p.get("id")));
        // Orderable and availability follow the master's summed stock. The prices are the default
        // variant's, not the master's lowest.
        return m("_type", "product_search_hit", "product_id", p.get("id"), "product_name", p.get("name"), "c_brand", p.get("brand"), "currency", seed.get("currency"),
                "hit_type", "master", "link", "/products/" + p.get("id"), "orderable", dbl(map(full.get("inventory")).get("ats")) > 0,
                "c_availability", dbl(map(full.get("inventory")).get("ats")) > 0 ? "IN_STOCK" : "NOT_AVAILABLE",
                "image", m("_type", "image", "alt", p.get("name"), "title", p.get("name"), "link", variantImage(def), "dis_base_link", variantImage(def)),
                "c_listprice", list, "c_saleprice", price, "c_discount", (double) discount(price, list), "c_priceRange", full.get("c_priceRange"),
                "c_vmmProductType", type(p), "c_isNew", bool(p.get("new")), "c_isWishlist", full.get("c_isWishlist"),
                "c_isPromoAvailable", !promos.isEmpty(), "c_promoMessage", promos.isEmpty() ? null : promos.get(0).get("callout"),
                "product_type", m("_type", "product_type", "master", true), "represented_product", m("_type", "product_ref", "id", def.get("id"), "link", "/products/" + def.get("id")),
                "variation_attributes", plAttrs, "c_variants", full.get("c_variants"), "position", position, "masterProductId", p.get("id"),
                "c_defaultVariant", m("product_id", def.get("id"), "name", variantName(def), "image", variantImage(def), "list_price", list, "sale_price", price,
                        "discount", (double) discount(price, list), "isDefault", true, "vmmProductType", type(p), "promotion_available", !promos.isEmpty(),
                        "variation_values", m("name", def.get("label") != null ? "vmmFmcgVariant" : "color", "value", def.get("label") != null ? def.get("label") : def.get("color"))));
    }

    static Res suggestions(Req r) {
        // An empty query matches every product and every category, since any name contains "", but
        // yields no suggested terms.
        String q = r.q("q", "");
        List<Object> products = new ArrayList<>(), cats = new ArrayList<>();
        Set<String> brands = new LinkedHashSet<>();
        for (Map<String, Object> p : MASTERS.values()) {
            if (!matchesText(p, q)) continue;
            products.add(m("_type", "product_suggestion", "product_id", p.get("id"), "product_name", p.get("name"), "price", minPrice(p), "currency", seed.get("currency"), "link", "/products/" + p.get("id")));
            brands.add(str(p.get("brand")));
        }
        // A category is suggested when its name contains the query, or when any matching product
        // sits in it or below it.
        for (Map<String, Object> c : CATEGORIES.values())
            if (str(c.get("name")).toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)) || MASTERS.values().stream().anyMatch(p -> matchesText(p, q) && inCategory(p, str(c.get("id")))))
                cats.add(m("_type", "category_suggestion", "id", c.get("id"), "name", c.get("name"), "link", "/categories/" + c.get("id"),
                        "parent_category_name", map(CATEGORIES.get(str(c.get("parent")))).get("name")));
        List<Object> popular = new ArrayList<>(), terms = new ArrayList<>();
        for (Object s : list(seed.get("popularSearches"))) popular.add(m("value", s));
        // Terms are popular searches starting with the lowercased query. A term counts as
        // completed when it differs from the query as typed.
        for (Object s : list(seed.get("popularSearches"))) if (str(s).startsWith(q.toLowerCase(Locale.ROOT)) && !q.isEmpty())
            terms.add(m("_type", "suggested_term", "value", s, "completed", !s.equals(q), "corrected", false, "exact_match", s.equals(q)));
        List<Object> suggestedTerms = List.of(m("_type", "suggested_terms", "original_term", q, "terms", terms));
        return ok(m("_v", "20.10", "_type", "suggestion_result", "query", q,
                "product_suggestions", m("_type", "product_suggestions", "products", products, "c_products", products, "suggested_terms", suggestedTerms,
                        "suggested_phrases", List.of(), "c_doyoumean", products.isEmpty() ? spellings(q).stream().map(x -> m("value", map(x).get("phrase"))).toList() : List.of()),
                "category_suggestions", m("_type", "category_suggestions", "categories", cats, "c_categories", cats, "suggested_terms", suggestedTerms),
                "brand_suggestions", m("_type", "brand_suggestions", "brands", new ArrayList<>(brands), "suggested_terms", suggestedTerms),
                "content_suggestions", m("_type", "content_suggestions", "suggested_terms", suggestedTerms),
                "custom_suggestions", m("_type", "custom_suggestions", "c_popularSearch", popular, "suggested_terms", suggestedTerms)));
    }

    static Res einstein(Req r, String action) {
        // productId may name a master or a variant; both resolve to the master for the lists
        // below.
        Map<String, Object> mst = masterOf(r.q("productId"));
        if (mst == null) return notFound("Product " + r.q("productId"));
        return ok(ctl(r, action, "c_einsteinProducts", String.join(",", similar(mst, true)), "c_einsteinPairitWithProducts", String.join(",", similar(mst, false)),
                "c_similarProductTitle", "Similar products", "c_pairitwithProductTitle", "Pair it with", "c_fmcgsimilarProductTitle", "You may also like",
                "c_gmsimilarProductTitle", "Similar products"));
    }

    /** The newest products marked new, latest first. */
    static Res newArrivals(Req r, String action) {
        // Only masters flagged new, sorted newest created first, returned as an id list.
        List<Map<String, Object>> news = new ArrayList<>();
        for (Map<String, Object> p : MASTERS.values()) if (bool(p.get("new"))) news.add(p);
        news.sort(sorter("new-arrivals"));
        List<Object> ids = new ArrayList<>();
        news.forEach(p -> ids.add(p.get("id")));
        return ok(ctl(r, action, "productIds", ids, "assetName", "new-arrivals"));
    }

    // ---------------------------------------------------------------- ratings and reviews

    static double averageRating(String product) {
        // Averages over reviews whose product equals this id and gives 0 when there are none.
        // Posted reviews store the master id, so callers pass master ids.
        return REVIEWS.stream().filter(x -> product.equals(x.get("product"))).mapToDouble(x -> dbl(x.get("rating"))).average().orElse(0);
    }

    /**
     * Counts are per whole star, by truncating each rating. Percentages are rounded separately, so
     * they need not total 100: two five-star and one four-star review give 67 and 33. All values
     * are strings.
     */
    private static Map<String, Object> summary(String product) {
        List<Map<String, Object>> rs = REVIEWS.stream().filter(x -> product.equals(x.get("product"))).toList();
        Map<String, Object> out = new LinkedHashMap<>();
        String[] names = {"onestar", "twostar", "threestar", "fourstar", "fivestar"};
        for (int star = 1; star <= 5; star++) {
            final int s = star;
            long n = rs.stream().filter(x -> (int) dbl(x.get("rating")) == s).count();
            out.put(names[star - 1], m("totalReview", String.valueOf(n), "percentageReview", rs.isEmpty() ? "0" : String.valueOf(Math.round(n * 100.0 / rs.size()))));
        }
        return out;
    }

    /**
     * Locale.ROOT fixes a dot as the decimal mark, for example "4.3".
     */
    private static Map<String, Object> average(String product) {
        long n = REVIEWS.stream().filter(x -> product.equals(x.get("product"))).count();
        return m("Average", String.format(Locale.ROOT, "%.1f", averageRating(product)), "TotalReview", String.valueOf(n));
    }

    /** Reviews: product-list summaries (POST ProductCode list), one product's page, or a new review (POST with Review). */
    static Res reviews(Req r, String path) {
        // The mode is chosen in order: a ProductCode list asks for summaries; otherwise a POST
        // with a ProductCode adds a review; anything else reads one product's review page.
        Map<String, Object> body = r.jsonMap();
        if (body.get("ProductCode") instanceof List) {
            List<Object> data = new ArrayList<>();
            for (Object code : list(body.get("ProductCode"))) {
                Map<String, Object> mst = masterOf(str(code));
                // Codes that name no product still get an entry, with zero counts.
                String pid = mst == null ? str(code) : str(mst.get("id"));
                data.add(m("ProductCode", str(code), "Average", average(pid), "Summary", summary(pid)));
            }
            return ok(m("status", 200, "message", "Success", "data", data));
        }
        if (r.method.equals("POST") && body.get("ProductCode") != null) {
            Map<String, Object> mst = masterOf(str(body.get("ProductCode")));
            // Errors here return an ok response with the error in the body's status and message.
            if (mst == null) return ok(m("status", 404, "message", "Product not found"));
            // The rating is truncated to an int, so 4.7 becomes 4. Anything outside 1–5 is
            // refused.
            int rating = (int) dbl(body.get("ValuesRating"));
            if (rating < 1 || rating > 5) return ok(m("status", 400, "message", "Rating must be 1 to 5"));
            // Stored under the master id with the first ten characters of now() as its date. The
            // id continues the R numbering from the list size.
            REVIEWS.add(m("id", "R" + (REVIEWS.size() + 1), "product", mst.get("id"), "rating", (double) rating, "title", body.get("Title"), "review", body.get("Review"),
                    "name", body.get("CustomerName"), "phone", body.get("Phone"), "customerNo", body.get("customerNo"), "date", now().substring(0, 10)));
            return ok(m("status", 200, "message", "Review submitted"));
        }
        // The product code comes from the first query parameter present among several names. When
        // none is given, the path is scanned for the first segment that is a known product, and at
        // is set just after it, so the segments after it can give start and count. A code from the
        // query sets at past the last segment.
        String code = first(r.q("ProductCode"), r.q("productCode"), r.q("productId"), r.q("product_id"));
        int at = code == null ? -1 : r.path.size();
        for (int i = 0; code == null && i < r.path.size(); i++) if (masterOf(r.path.get(i)) != null) { code = r.path.get(i); at = i + 1; }
        Map<String, Object> mst = masterOf(code);
        // An unknown product gets status 404 in the body, with no items and all-zero star counts.
        if (mst == null) return ok(m("status", 404, "message", "Product not found", "Items", List.of(), "Average", m(), "Summary", summary("")));
        String pid = str(mst.get("id"));
        // Newest first by comparing date text. Reviews of the same date keep their insertion
        // order.
        List<Map<String, Object>> rs = REVIEWS.stream().filter(x -> pid.equals(x.get("product"))).sorted(Comparator.comparing((Map<String, Object> x) -> str(x.get("date"))).reversed()).toList();
        // start defaults to 0 and count to 5. A "page" parameter is used as an item offset, not a
        // page number. For example, path …/P1/5/5 gives the sixth to tenth newest reviews.
        int start = (int) dbl(first(r.q("start"), r.q("startIndex"), r.q("page"), r.p(at), "0")), count = (int) dbl(first(r.q("count"), r.q("pageSize"), r.q("size"), r.p(at + 1), "5"));
        List<Object> items = new ArrayList<>();
        for (int i = start; i < Math.min(rs.size(), start + count); i++) {
            Map<String, Object> x = rs.get(i);
            // ProductCode echoes the code asked for, which may be a variant id, while the reviews
            // listed are the master's.
            items.add(m("id", x.get("id"), "ProductCode", code, "CustomerName", x.get("name"), "CustomerNo", x.get("customerNo"), "Title", x.get("title"),
                    "Review", x.get("review"), "ValuesRating", str(x.get("rating")), "CreatetionDate", x.get("date")));
        }
        return ok(m("status", 200, "message", "Success", "Items", items, "Average", average(pid), "Summary", summary(pid)));
    }
}
