/*
 * Stand-in for the backend of the health-services bookings (part of the stub server): vaccines, gene tests,
 * AKGB health checks, native health-check appointments and hospital registration, with their orders. Seed
 * data lies under "booking" in data.json; what the user orders is kept there per user and read back by the
 * lists. Payments check the SMS code sent to the mobile the app names (the captchas AppEndpoints keeps) and
 * take the amount from the user's card balance ("booking.balances"), refusing when it doesn't cover it.
 */
package stubs.server;

import static stubs.server.AppEndpoints.error;
import static stubs.server.AppEndpoints.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BiFunction;

final class BookingEndpoints {
    private BookingEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject app = stub.state.getAsJsonObject("app");
        JsonObject booking = stub.state.getAsJsonObject("booking");
        BiFunction<String, BiFunction<StubServer.Call, JsonObject, JsonObject>, Void> on = (path, answer) -> {
            AppEndpoints.session(stub, app, path, answer);
            return null;
        };

        // What the user's policy opens: each screen looks up its own function's entry.
        on.apply("system/confirmIsFunctionOpen", (call, user) -> with(ok(), booking.getAsJsonObject("functions")));
        on.apply("user/get_user_family", (call, user) -> {
            JsonObject reply = ok();
            reply.add("pkecUserFamily", mine(booking, "family", user));
            return reply;
        });
        on.apply("system/init_option_item", (call, user) -> {
            JsonElement team = booking.getAsJsonObject("optionTeams").get(call.param("optionTeamId"));
            return team == null ? error(1, "无此选项") : with(ok(), team.getAsJsonObject());
        });

        // Vaccines: products, the regions and sites that offer one, orders paid from the card.
        on.apply("vac/getVaccineProducts", (call, user) -> list(booking.getAsJsonArray("vaccines")));
        on.apply("system/getVacShengShiQu", (call, user) -> {
            JsonArray regions = new JsonArray();
            for (JsonElement e : booking.getAsJsonArray("vacRegions")) {
                if (contains(e.getAsJsonObject().getAsJsonArray("vaccineIds"), call.param("vaccineId"))) regions.add(e);
            }
            return list(regions);
        });
        on.apply("system/getVacSiteByDistrict", (call, user) -> {
            JsonArray sites = new JsonArray();
            for (JsonElement e : booking.getAsJsonArray("vacSites")) {
                JsonObject site = e.getAsJsonObject();
                if (site.get("vacsiteDistrict").getAsString().equals(call.param("vacdistId"))
                        && contains(site.getAsJsonArray("vaccineIds"), call.param("vaccineId"))) sites.add(site);
            }
            return list(sites);
        });
        on.apply("vac/newVaccineOrder", (call, user) -> {
            JsonObject vaccine = find(booking.getAsJsonArray("vaccines"), "vaccineCode", call.param("vaordVacCode"));
            JsonObject site = find(booking.getAsJsonArray("vacSites"), "vacsiteId", call.param("vacsiteId"));
            JsonObject person = find(mine(booking, "family", user), "familyId", call.param("familyId"));
            if (vaccine == null || site == null || person == null) return error(1, "预约信息有误");
            JsonObject order = new JsonObject();
            JsonArray orders = mine(booking, "vacOrders", user);
            order.addProperty("vaordId", orders.size() + 1);
            order.addProperty("vaordCode", "YM" + System.nanoTime());
            order.addProperty("vaordAmt", vaccine.get("vaccinePrice").getAsBigDecimal().add(site.get("vacsiteFee").getAsBigDecimal()));
            order.addProperty("vaordTime", now());
            order.addProperty("vaordAppointTime", call.param("vaordAppointTime") + " 00:00:00");
            order.addProperty("vaordStatus", 1);
            order.add("vaordVacCode", vaccine.get("vaccineCode"));
            order.add("vaordVacName", vaccine.get("vaccineName"));
            order.add("vaccineTimes", vaccine.get("vaccineTimes"));
            order.add("vaordSite", site.get("vacsiteName"));
            order.add("vaordPersonName", person.get("familyName"));
            order.add("vaordPersonMobile", person.get("familyPhone"));
            orders.add(order);
            JsonObject reply = ok();
            for (String key : new String[]{"vaordCode", "vaordAmt", "vaordTime"}) reply.add(key, order.get(key));
            return reply;
        });
        on.apply("vac/getVaccineOrderList", (call, user) -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : mine(booking, "vacOrders", user)) {
                String status = call.param("vaordStatus");
                if (status == null || status.equals(e.getAsJsonObject().get("vaordStatus").getAsString())) all.add(e);
            }
            JsonObject reply = page(all, call.param("pageNumber"), call.param("pageSize"));
            reply.addProperty("total", all.size());
            return reply;
        });
        on.apply("vac/freezeVaccineOrder", (call, user) -> {
            JsonObject order = find(mine(booking, "vacOrders", user), "vaordCode", call.param("vaordCode"));
            if (order == null || order.get("vaordStatus").getAsInt() != 1) return error(1, "订单不可支付");
            JsonObject refused = pay(app, booking, user, call.param("vaordProve"), call.param("pswd"), order.get("vaordAmt").getAsBigDecimal());
            if (refused != null) return refused;
            order.addProperty("vaordStatus", 2);
            order.addProperty("vaordPayCard", call.param("vaordProve"));
            return ok();
        });
        on.apply("vac/cancelVaccineOrder", (call, user) -> {
            JsonObject order = find(mine(booking, "vacOrders", user), "vaordCode", call.param("vaordCode"));
            if (order == null || order.get("vaordStatus").getAsInt() > 2) return error(1, "订单不可取消");
            refund(booking, user, order.get("vaordStatus").getAsInt() == 2, order.get("vaordAmt"));
            order.addProperty("vaordStatus", 4);
            return ok();
        });
    }

    /**
     * Takes amount from the user's card balance when code is the SMS code last sent to mobile; else the
     * refusal to answer.
     */
    static JsonObject pay(JsonObject app, JsonObject booking, JsonObject user, String mobile, String code, BigDecimal amount) {
        JsonElement sent = app.getAsJsonObject("captchas").get(String.valueOf(mobile));
        if (sent == null || !sent.getAsString().equals(code)) return error(1, "验证码错误");
        JsonObject balances = booking.getAsJsonObject("balances");
        String id = user.get("id").getAsString();
        BigDecimal balance = balances.has(id) ? balances.get(id).getAsBigDecimal() : BigDecimal.ZERO;
        if (balance.compareTo(amount) < 0) return error(2, "卡内余额不足");
        balances.addProperty(id, balance.subtract(amount));
        app.getAsJsonObject("captchas").remove(mobile);
        return null;
    }

    private static void refund(JsonObject booking, JsonObject user, boolean paid, JsonElement amount) {
        if (!paid) return;
        JsonObject balances = booking.getAsJsonObject("balances");
        String id = user.get("id").getAsString();
        balances.addProperty(id, balances.get(id).getAsBigDecimal().add(amount.getAsBigDecimal()));
    }

    /** The user's own list under key in booking (made empty on first use). */
    static JsonArray mine(JsonObject booking, String key, JsonObject user) {
        JsonObject byUser = booking.getAsJsonObject(key);
        String id = user.get("id").getAsString();
        if (!byUser.has(id)) byUser.add(id, new JsonArray());
        return byUser.getAsJsonArray(id);
    }

    static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && item.has(field) && value.equals(item.get(field).getAsString())) return item;
        }
        return null;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    static JsonObject list(JsonArray items) {
        JsonObject reply = ok();
        reply.add("list", items);
        return reply;
    }

    /** The page (1-based) of items as "list". */
    static JsonObject page(JsonArray items, String number, String size) {
        int n = number == null ? 1 : Integer.parseInt(number);
        int s = size == null ? items.size() : Integer.parseInt(size);
        JsonArray page = new JsonArray();
        for (int i = (n - 1) * s; i < Math.min(items.size(), n * s); i++) page.add(items.get(i));
        return list(page);
    }

    private static JsonObject with(JsonObject reply, JsonObject fields) {
        fields.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        return reply;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
