/*
 * Stand-in for the health-service endpoints of the app's backend (part of the stub server): the functions open
 * to the user, partner pharmacies and their pages, the mall and delivery addresses, service outlets with their
 * districts, subway stations, types and tags, clinic brands, shop coupons (claimed per user, bought as orders paid
 * through the PK pay page) and overseas services. Answers come from the "services" key of the data file; the
 * outlet list is filtered, sorted by distance and paged from the request. Partner and service pages named by
 * relative addresses are served under their paths on this server.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.AppEndpoints.BASE;
import static stubs.server.AppEndpoints.data;
import static stubs.server.AppEndpoints.error;
import static stubs.server.AppEndpoints.find;
import static stubs.server.AppEndpoints.ok;
import static stubs.server.AppEndpoints.reply;
import static stubs.server.AppEndpoints.session;

/**
 * Registers routes on the stub server that answer from the mutable "services" object of the
 * server's state, so changes made by one call, such as a claimed coupon raising a right's giveNum
 * or a new order, are seen by later calls. Routes opened with session(...) take the signed-in user
 * found through the "app" state, while the others answer any caller and wrap their result with
 * reply(...). A purchase runs in order: servOrder/forMyself stores an "unpaid" order coded SO10001
 * upward, then servOrder/<orderCode>/payByPKPayProxy marks that order "paying" and returns a jump
 * address to the pkpay cashier page. That page, like the other pages under the listed prefixes, is
 * a placeholder HTML body holding only the requested path. The outlet list deep-copies each shop
 * before adding its distance fields, so the stored shops stay unchanged.
 */
final class ServicesEndpoints {

    private ServicesEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject app = stub.state.getAsJsonObject("app");
        JsonObject services = stub.state.getAsJsonObject("services");
        stub.route(BASE + "checkup/getPartnerOrders", call -> {
            JsonArray partners = new JsonArray();
            for (JsonElement e : services.getAsJsonArray("partners")) {
                JsonObject partner = e.getAsJsonObject().deepCopy();
                for (String key : new String[]{"indexUrl", "orderUrl"}) partner.addProperty(key, page(stub, partner.get(key).getAsString()));
                partners.add(partner);
            }
            JsonObject reply = ok();
            reply.add("partnerOrderList", partners);
            return reply(reply);
        });
        stub.route(BASE + "home/list_link_product", call -> {
            JsonObject reply = ok();
            reply.add("linkProductListNetStoreTop", links(stub, services.getAsJsonObject("banners").getAsJsonArray("netStoreTop")));
            return reply(reply);
        });
        stub.route(BASE + "home/list_link_product2", call -> {
            JsonArray data = new JsonArray();
            for (String position : String.valueOf(call.param("positions")).split(",")) {
                JsonElement links = services.getAsJsonObject("banners").get(position.trim());
                if (links == null) continue;
                JsonObject category = new JsonObject();
                category.add("linkProducts", links(stub, links.getAsJsonArray()));
                data.add(category);
            }
            return reply(data(data));
        });
        session(stub, app, "home/getPKH5Url", (call, user) -> {
            JsonElement url = services.getAsJsonObject("h5Urls").get(String.valueOf(call.param("type")));
            if (url == null) return error(1, "暂未开通");
            JsonObject reply = ok();
            reply.addProperty("url", page(stub, url.getAsString()));
            return reply;
        });
        session(stub, app, "home/getJYUrl", (call, user) -> {
            JsonObject reply = ok();
            reply.addProperty("fullUrl", page(stub, services.get("jyUrl").getAsString()) + "?cardCode=" + user.get("cardCode").getAsString());
            return reply;
        });
        stub.route(BASE + "system/getDistrictListWithCity", call -> {
            JsonObject reply = ok();
            reply.add("districtList", byCity(services.getAsJsonObject("districts"), call.param("cityId")));
            return reply(reply);
        });
        stub.route(BASE + "system/getMetroStationsWithCity", call -> {
            JsonObject reply = ok();
            reply.add("lineWithStationList", byCity(services.getAsJsonObject("subways"), call.param("cityId")));
            return reply(reply);
        });
        stub.route(BASE + "system/init_option_item", call -> {
            if (!"4".equals(call.param("optionTeamId"))) return reply(error(1, "无此选项"));
            JsonObject reply = ok();
            reply.add("optionTeamList0", services.get("shopTypes"));
            return reply(reply);
        });
        stub.route(BASE + "system/getItemListByParams", call -> {
            int type = call.param("itemType") == null ? 0 : Integer.parseInt(call.param("itemType"));
            JsonArray items = new JsonArray();
            for (JsonElement e : services.getAsJsonArray("shopSigns")) {
                boolean fits = type == 0;
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("shopTypes")) fits |= t.getAsInt() == type;
                if (fits) items.add(e);
            }
            JsonObject reply = ok();
            reply.add("optionItems", items);
            return reply(reply);
        });
        stub.route(BASE + "system/getShopsList", call -> reply(shops(services, call)));
        stub.route(BASE + "system/getShopIntro", call -> {
            JsonElement intro = services.getAsJsonObject("intros").get(String.valueOf(call.param("merchantCode")));
            if (intro == null) return reply(error(1, "商户不存在"));
            JsonObject reply = ok();
            reply.add("intro", intro);
            return reply(reply);
        });
        stub.route(BASE + "system/getMerchantNameList", call -> {
            JsonArray merchants = new JsonArray();
            for (JsonElement e : services.getAsJsonArray("merchants")) {
                String type = call.param("merchantType");
                if (type == null || type.equals(e.getAsJsonObject().get("merchantType").getAsString())) merchants.add(e);
            }
            JsonObject reply = ok();
            reply.add("merchantNameList", merchants);
            return reply(reply);
        });
        session(stub, app, "servRights/findShopRights", (call, user) -> {
            JsonArray rights = new JsonArray();
            for (JsonElement e : services.getAsJsonArray("rights")) {
                if (e.getAsJsonObject().get("servShopCode").getAsString().equals(call.param("shopCode"))) rights.add(e);
            }
            return data(rights);
        });
        // A claim of a free coupon: refused when none is left or the user holds as many as one person may.
        session(stub, app, "servUserRights", (call, user) -> {
            JsonObject right = find(services.getAsJsonArray("rights"), "id", call.param("rightsId"));
            if (right == null) return error(1, "优惠券不存在");
            if (!right.get("servShopSkuId").getAsString().isEmpty()) return error(1, "该优惠需购买");
            int held = 0;
            for (JsonElement e : services.getAsJsonArray("userRights")) {
                JsonObject owned = e.getAsJsonObject();
                if (owned.get("rightsId").getAsInt() == right.get("id").getAsInt() && owned.get("userId").getAsString().equals(user.get("id").getAsString())) held++;
            }
            if (held >= right.get("maxNumPerPerson").getAsInt()) return error(1, "您已领取过该优惠券");
            if (right.get("giveNum").getAsInt() >= right.get("total").getAsInt()) return error(1, "优惠券已领完");
            right.addProperty("giveNum", right.get("giveNum").getAsInt() + 1);
            JsonObject owned = new JsonObject();
            owned.addProperty("rightsId", right.get("id").getAsInt());
            owned.addProperty("userId", user.get("id").getAsString());
            owned.addProperty("personCode", call.param("personCode"));
            services.getAsJsonArray("userRights").add(owned);
            return ok();
        });
        session(stub, app, "servOrder/forMyself", (call, user) -> {
            JsonObject right = null;
            for (JsonElement e : services.getAsJsonArray("rights")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("servShopSkuId").getAsString().equals(call.param("servShopSkuId")) && r.get("servShopCode").getAsString().equals(call.param("shopCode"))) right = r;
            }
            if (right == null) return error(1, "商品不存在");
            if (right.get("giveNum").getAsInt() >= right.get("total").getAsInt()) return error(1, "商品已售罄");
            JsonArray orders = services.getAsJsonArray("orders");
            JsonObject order = new JsonObject();
            order.addProperty("orderCode", "SO" + (10001 + orders.size()));
            order.addProperty("userId", user.get("id").getAsString());
            order.addProperty("shopCode", call.param("shopCode"));
            order.addProperty("servProductId", call.param("servProductId"));
            order.addProperty("servShopSkuId", call.param("servShopSkuId"));
            order.addProperty("price", right.get("price").getAsDouble());
            order.addProperty("status", "unpaid");
            orders.add(order);
            JsonObject data = new JsonObject();
            data.add("orderCode", order.get("orderCode"));
            data.addProperty("localCode", "LC-" + order.get("orderCode").getAsString());
            data.add("serviceName", right.get("name"));
            data.addProperty("htmlCode", "dental");
            return data(data);
        });
        stub.routeUnder(BASE + "servOrder/", call -> {
            String[] parts = call.path.substring((BASE + "servOrder/").length()).split("/");
            if (parts.length != 2 || !parts[1].equals("payByPKPayProxy")) return StubServer.Reply.bytes(404, new byte[0]);
            JsonObject order = find(services.getAsJsonArray("orders"), "orderCode", parts[0]);
            if (order == null) return reply(error(1, "订单不存在"));
            order.addProperty("status", "paying");
            order.addProperty("serviceName", call.param("serviceName"));
            JsonObject data = new JsonObject();
            data.addProperty("jumpUrl", stub.url() + "pkpay/cashier.html?orderCode=" + parts[0]);
            return reply(data(data));
        });
        stub.route(BASE + "order/getOverseasList", call -> {
            JsonObject reply = ok();
            reply.add("overseasList", services.get("overseas"));
            return reply(reply);
        });
        // The pages the jobs open: partner shops, the PK pay page and overseas services (the home serves /h5/ and
        // the images under /img/).
        for (String prefix : new String[]{"/partners/", "/pkpay/", "/overseas/", "/dental/"}) {
            stub.routeUnder(prefix, call -> {
                StubServer.Reply page = StubServer.Reply.bytes(200, ("<html><body>" + call.path + "</body></html>").getBytes(StandardCharsets.UTF_8));
                page.headers.put("Content-Type", "text/html; charset=utf-8");
                return page;
            });
        }
    }

    /** A relative page address of the data file as an address on this server. */
    private static String page(StubServer stub, String path) {
        return path.isEmpty() ? "" : stub.url() + path;
    }

    private static JsonArray links(StubServer stub, JsonArray links) {
        JsonArray copy = links.deepCopy();
        for (JsonElement e : copy) {
            JsonObject link = e.getAsJsonObject();
            link.addProperty("linkProductUrl", page(stub, link.get("linkProductUrl").getAsString()));
        }
        return copy;
    }

    private static JsonArray byCity(JsonObject table, String city) {
        JsonElement list = table.get(String.valueOf(city));
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /**
     * The outlets of the city that pass every filter the request names (district, type, brand, name, tag bits,
     * radius in metres around the given point), nearest first, one page of them.
     */
    private static JsonObject shops(JsonObject services, StubServer.Call call) {
        double lat = number(call.param("latitude"));
        double lng = number(call.param("longitude"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : services.getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject().deepCopy();
            if (!shop.get("city").getAsString().equals(call.param("cityId"))) continue;
            if (!matches(call.param("districtId"), shop.get("districtId").getAsString())) continue;
            if (!matches(call.param("shopTypeId"), shop.get("shopType").getAsString())) continue;
            if (!matches(call.param("merchantCode"), shop.get("merchantCode").getAsString())) continue;
            String name = call.param("merchantOrShopName");
            if (name != null && !name.isEmpty() && !(shop.get("shopName").getAsString() + shop.get("shortName").getAsString()).contains(name)) continue;
            String sign = call.param("shopSign");
            if (sign != null && !sign.isEmpty() && (shop.get("shopSign").getAsInt() & Integer.parseInt(sign)) != Integer.parseInt(sign)) continue;
            double distance = Double.isNaN(lat) || Double.isNaN(lng) ? 0 : metres(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
            if (call.param("aroundArea") != null && distance > number(call.param("aroundArea"))) continue;
            shop.addProperty("distance", distance);
            shop.addProperty("shopDistance", distance < 1000 ? Math.round(distance) + "m" : String.format("%.1fkm", distance / 1000));
            shop.add("shopTel", shop.get("shopPhone"));
            found.add(shop);
        }
        found.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
        int rows = call.param("rows") == null ? 10 : Integer.parseInt(call.param("rows"));
        int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(found.size(), page * rows); i++) result.add(found.get(i));
        JsonObject reply = ok();
        reply.addProperty("total", found.size());
        reply.add("rows", result);
        return reply;
    }

    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    private static double number(String text) {
        return text == null || text.isEmpty() ? Double.NaN : Double.parseDouble(text);
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
