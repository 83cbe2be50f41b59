/*
 * Stand-in for the personal centre's endpoints (part of the stub server): the user's permissions, avatar, mobile and
 * password, family members, addresses, orders, check-up appointments and trade records, answered from the
 * "personal" key of the server's state (lists per user id) in the app's envelope {errorCode, errorMessage, ...}.
 */
package stubs.server;

import static stubs.server.AppEndpoints.BASE;
import static stubs.server.AppEndpoints.data;
import static stubs.server.AppEndpoints.error;
import static stubs.server.AppEndpoints.find;
import static stubs.server.AppEndpoints.ok;
import static stubs.server.AppEndpoints.reply;
import static stubs.server.AppEndpoints.session;
import static stubs.server.AppEndpoints.userList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.function.Function;

final class PersonalEndpoints {
    private PersonalEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject app = stub.state.getAsJsonObject("app");
        JsonObject personal = stub.state.getAsJsonObject("personal");
        // The personal centre's hot functions (myInfoListUp) added to the switches the shared route reads from every
        // area's "functions" (this area's under personal.functions).
        Function<StubServer.Call, StubServer.Reply> switches = stub.routes.get(BASE + "system/confirmIsFunctionOpen");
        stub.route(BASE + "system/confirmIsFunctionOpen", call -> {
            StubServer.Reply earlier = switches.apply(call);
            if (earlier.status != 200) return earlier;
            JsonObject reply = JsonParser.parseString(new String(earlier.body, StandardCharsets.UTF_8)).getAsJsonObject();
            return reply(with(reply, personal.getAsJsonObject("permissions")));
        });
        session(stub, app, "user/getInsuLog", (call, user) -> with(ok(), personal.getAsJsonObject("insuLog")));
        session(stub, app, "system/sysCode/findByType", (call, user) -> {
            return data(personal.getAsJsonObject("sysCodes").get(call.param("type")));
        });
        // The avatar: the multipart body's file part is kept as an object of the bucket and named in the user.
        session(stub, app, "user/uploadUserImage", (call, user) -> {
            String path = "/pk-files/avatar/" + user.get("id").getAsString() + "-" + System.nanoTime() + ".jpg";
            app.getAsJsonObject("objects").addProperty(path, Base64.getEncoder().encodeToString(call.files.get("file").get(0)));
            user.addProperty("userAvatarUrl", path.substring(1));
            return ok();
        });
        stub.route(BASE + "captcha/equalCapthaWithoutValidate", call -> {
            JsonElement sent = app.getAsJsonObject("captchas").get(String.valueOf(call.param("mobile")));
            return reply(sent != null && sent.getAsString().equals(call.param("captcha")) ? ok() : error(1, "验证码错误"));
        });
        session(stub, app, "user/bind_mobile", (call, user) -> {
            JsonElement sent = app.getAsJsonObject("captchas").get(String.valueOf(call.param("mobile")));
            if (sent == null || !sent.getAsString().equals(call.param("captcha"))) return error(1, "验证码错误");
            user.addProperty("mobile", call.param("mobile"));
            return ok();
        });
        session(stub, app, "user/change_password", (call, user) -> {
            if (!user.get("password").getAsString().equals(call.param("password"))) return error(1, "原密码错误");
            if (!call.param("newpassword").equals(call.param("newpassword2"))) return error(1, "两次输入的密码不一致");
            user.addProperty("password", call.param("newpassword"));
            return ok();
        });
        stub.route(BASE + "home/getVersionInfo", call -> reply(with(ok(), personal.getAsJsonObject("version"))));
        // Family members and addresses are kept once, in the lists of the booking area (whose routes list them and
        // use them in orders); these routes change them. A new one gets the next id.
        JsonObject kept = stub.state.getAsJsonObject("booking");
        session(stub, app, "user/change_user_family", (call, user) -> {
            JsonArray families = userList(kept, "family", user);
            JsonObject family = call.param("familyId") == null ? null : find(families, "familyId", call.param("familyId"));
            if (family == null) {
                family = new JsonObject();
                family.addProperty("familyId", nextId(personal));
                family.addProperty("familyUser", number(user));
                families.add(family);
            }
            for (String key : new String[]{"familyName", "familyRelationship", "familyMarried", "familySex", "familyIdCard",
                    "familyPhone", "familyBirthday", "familyHeight", "familyWeight", "familyNation"}) {
                if (call.param(key) != null) family.addProperty(key, call.param(key));
            }
            JsonObject reply = ok();
            reply.add("userFamily", family);
            return reply;
        });
        session(stub, app, "user/delete_user_family", (call, user) -> {
            JsonArray families = userList(kept, "family", user);
            JsonObject family = find(families, "familyId", call.param("userFamilyId"));
            if (family == null) return error(1, "家人不存在");
            families.remove(family);
            return ok();
        });
        // uaPriority 1 marks the default address, which only one address has.
        session(stub, app, "commUser/addUserAddress", (call, user) -> {
            JsonObject address = new JsonObject();
            address.addProperty("uaId", nextId(personal));
            address.addProperty("uaUserId", number(user));
            address.addProperty("uaPriority", 0);
            userList(kept, "addresses", user).add(address);
            return setAddress(call, address);
        });
        session(stub, app, "commUser/changeUserAddress", (call, user) -> {
            JsonArray addresses = userList(kept, "addresses", user);
            JsonObject address = find(addresses, "uaId", call.param("uaId"));
            if (address == null) return error(1, "地址不存在");
            if ("1".equals(call.param("uaPriority"))) {
                addresses.forEach(e -> e.getAsJsonObject().addProperty("uaPriority", 0));
            }
            return setAddress(call, address);
        });
        session(stub, app, "commUser/deleteUserAddress", (call, user) -> {
            JsonArray addresses = userList(kept, "addresses", user);
            JsonObject address = find(addresses, "uaId", call.param("uaId"));
            if (address == null) return error(1, "地址不存在");
            addresses.remove(address);
            return ok();
        });
        // Pharmacy (orderType 1) and mall (orderType 2) orders; with an orderTransCode the same path gives the
        // order's H5 page.
        session(stub, app, "newOrderService/getNetMedicineByStatus", (call, user) -> {
            if (call.param("orderTransCode") != null) {
                JsonObject reply = ok();
                reply.addProperty("orderUrl", stub.url() + "h5/personal/order?orderTransCode=" + call.param("orderTransCode"));
                return reply;
            }
            String type = call.param("orderType") == null ? "1" : call.param("orderType");
            JsonArray orders = new JsonArray();
            for (JsonElement e : userList(personal, "orders", user)) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("orderType").getAsString().equals(type) && (call.param("orderStatus") == null
                        || order.get("orderStatus").getAsString().equals(call.param("orderStatus")))) orders.add(order);
            }
            JsonArray page = page(orders, call.param("indexPage"), call.param("pageSize"));
            JsonObject list = new JsonObject();
            list.add("list", page);
            list.addProperty("pageNum", Integer.parseInt(call.param("indexPage")));
            list.addProperty("total", orders.size());
            list.addProperty("size", page.size());
            JsonObject reply = ok();
            reply.add("orderList", list);
            return reply;
        });
        // Health-service orders by tab: registState 1 is all, 2 ongoing, 3 done, 4 refunded or cancelled.
        session(stub, app, "order/healthOrderList", (call, user) -> {
            JsonArray orders = new JsonArray();
            for (JsonElement e : userList(personal, "healthOrders", user)) {
                if ("1".equals(call.param("registState")) || e.getAsJsonObject().get("registState").getAsString().equals(call.param("registState"))) orders.add(e);
            }
            return data(page(orders, call.param("indexPage"), call.param("pageSize")));
        });
        session(stub, app, "jump/getDetailUrl", (call, user) -> url(stub, "detail", call));
        session(stub, app, "jump/getFunctionUrl", (call, user) -> url(stub, "green-channel", call));
        session(stub, app, "jump/getReportUrl", (call, user) -> url(stub, "report", call));
        session(stub, app, "health/getGeneralPractitionerUrl", (call, user) -> url(stub, "consult", call));
        session(stub, app, "servUserRights/findBySourceNo", (call, user) -> {
            JsonElement right = personal.getAsJsonObject("rights").get(call.param("sourceNo"));
            if (right == null) return error(1001, "未成功发券");
            JsonObject data = new JsonObject();
            data.add("id", right);
            return data(data);
        });
        session(stub, app, "ynky/cancelOrder", (call, user) -> {
            JsonObject order = find(userList(personal, "healthOrders", user), "registeredCode", call.param("orderCode"));
            if (order == null || order.get("orderStatus").getAsInt() > 1) return error(1, "订单不可取消");
            order.addProperty("orderStatus", 4);
            order.addProperty("registState", 4);
            return ok();
        });
        session(stub, app, "jump/orderDelete", (call, user) -> deleteHealthOrder(personal, user, call.param("registCode")));
        session(stub, app, "servOrder/delete", (call, user) -> deleteHealthOrder(personal, user, call.param("orderCode")));
        // Check-up appointments by orderState (0 waiting, 10 booked, 30 expired), kept with the booking area's
        // appointments, whose routes change their dates.
        JsonObject booking = stub.state.getAsJsonObject("booking");
        session(stub, app, "user/get_mec_order", (call, user) -> {
            JsonArray orders = new JsonArray();
            for (JsonElement e : userList(booking, "mecOrders", user)) {
                if (e.getAsJsonObject().get("orderState").getAsString().equals(call.param("orderState"))) orders.add(e);
            }
            JsonObject reply = ok();
            reply.add("mecOrders", orders);
            return reply;
        });
        session(stub, app, "user/cancelMyOrder", (call, user) -> {
            JsonArray orders = userList(booking, "mecOrders", user);
            JsonObject order = find(orders, "orderId", call.param("orderId"));
            if (order == null || "30".equals(order.get("orderState").getAsString())) return error(1, "预约不可取消");
            orders.remove(order);
            return ok();
        });
        // Trade records at physical stores of the request's claim type (neededTypeCode) and merchant type, in its
        // date range (y-M-d, either end open when empty), a page at a time, with the total of all that match. Seeded
        // trades are dated daysAgo days before the answer.
        session(stub, app, "user/getClaimList", (call, user) -> {
            JsonArray trades = new JsonArray();
            for (JsonElement e : userList(personal, "trades", user)) {
                JsonObject trade = e.getAsJsonObject().deepCopy();
                if (trade.has("daysAgo")) trade.addProperty("neededTime", LocalDateTime.now().minusDays(trade.remove("daysAgo").getAsLong())
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                LocalDate day = LocalDate.parse(trade.get("neededTime").getAsString().substring(0, 10));
                if (matches(call.param("claimType"), trade.get("neededTypeCode")) && matches(call.param("merchantType"), trade.get("merchantType"))
                        && !day.isBefore(day(call.param("transBeginDate"), LocalDate.MIN)) && !day.isAfter(day(call.param("transEndDate"), LocalDate.MAX))) {
                    trades.add(trade);
                }
            }
            double total = 0;
            for (JsonElement e : trades) total += e.getAsJsonObject().get("neededAmt").getAsDouble();
            JsonObject reply = ok();
            reply.add("claimList", page(trades, call.param("currentPage"), call.param("pageSize")));
            reply.addProperty("totalMoney", String.format("%.2f", total));
            return reply;
        });
        session(stub, app, "home/getAbroadInfo", (call, user) -> {
            JsonObject reply = ok();
            reply.addProperty("abroadInfo", personal.get("abroadInfo").getAsString());
            reply.addProperty("wapOrderUrl", stub.url() + "h5/personal/xyl/orders");
            return reply;
        });
        // The H5 pages these screens load.
        stub.routeUnder("/h5/personal/", call -> new StubServer.Reply(200, ("<html><body><h1>" + call.path + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        JsonObject regions = personal.getAsJsonObject("regions");
        stub.route(BASE + "home/getProvinceList", call -> reply(list("province", regions.getAsJsonArray("provinces"))));
        stub.route(BASE + "home/getCityList", call -> reply(list("province", regions.getAsJsonObject("cities").get(call.param("provinceId")))));
        stub.route(BASE + "home/getDistrictList", call -> reply(list("pkecSysDistricts", regions.getAsJsonObject("districts").get(call.param("cityId")))));
    }

    private static JsonObject deleteHealthOrder(JsonObject personal, JsonObject user, String code) {
        JsonArray orders = userList(personal, "healthOrders", user);
        JsonObject order = find(orders, "registeredCode", code);
        if (order == null) return error(1, "订单不存在");
        orders.remove(order);
        return ok();
    }

    /** An H5 page of this server named by kind, with the request's query (less the static* values the app adds to every call). */
    private static JsonObject url(StubServer stub, String kind, StubServer.Call call) {
        StringBuilder url = new StringBuilder(stub.url() + "h5/personal/" + kind);
        call.query.forEach((k, v) -> { if (!k.startsWith("static")) url.append(url.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(v); });
        JsonObject reply = ok();
        reply.addProperty("url", url.toString());
        return reply;
    }

    /** Whether a request's value (none or empty: any) is the item's. */
    private static boolean matches(String wanted, JsonElement value) {
        return wanted == null || wanted.isEmpty() || value != null && wanted.equals(value.getAsString());
    }

    /** A date the app sends as y-M-d (no zero padding), or the given one when it sends none. */
    private static LocalDate day(String date, LocalDate none) {
        if (date == null || date.isEmpty()) return none;
        String[] parts = date.split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** Page pageNo (from 1) of pageSize items. */
    private static JsonArray page(JsonArray items, String pageNo, String pageSize) {
        int size = Integer.parseInt(pageSize);
        int from = (Integer.parseInt(pageNo) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) page.add(items.get(i));
        return page;
    }

    private static JsonObject setAddress(StubServer.Call call, JsonObject address) {
        for (String key : new String[]{"uaConsigneeName", "uaConsigneeTelephone", "uaProvince", "uaCity", "uaDistrict", "uaAddress"}) {
            if (call.param(key) != null) address.addProperty(key, call.param(key));
        }
        if (call.param("uaPriority") != null) address.addProperty("uaPriority", Integer.parseInt(call.param("uaPriority")));
        return ok();
    }

    private static JsonObject list(String key, JsonElement items) {
        JsonObject reply = ok();
        reply.add(key, items == null ? new JsonArray() : items);
        return reply;
    }
    /** The user's id as the number that the models' user fields take (u1: 1). */
    private static int number(JsonObject user) {
        return Integer.parseInt(user.get("id").getAsString().replaceAll("\\D", ""));
    }

    private static int nextId(JsonObject personal) {
        int id = personal.get("nextId").getAsInt();
        personal.addProperty("nextId", id + 1);
        return id;
    }

    private static JsonObject with(JsonObject reply, JsonObject fields) {
        if (fields != null) fields.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue().deepCopy()));
        return reply;
    }
}
