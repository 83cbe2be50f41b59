/*
 * Stand-in for the insurance side of the app's backend (part of the stub server), answered from the state under
 * "insure": the functions a user's policy opens, the user's cards (default card, activation after the signature
 * is in the OSS bucket), policies, staff-welfare protections, account and other persons' claim records, the
 * balance-certificate audit, and the pay code: a 20-digit code per user, a merchant's charge against it whose
 * push message the backend computes, and the payment password that confirms it.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

final class InsureEndpoints {

    private InsureEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject app = stub.state.getAsJsonObject("app");
        JsonObject insure = stub.state.getAsJsonObject("insure");
        // The clause of type 1 for one of the insurer's cards is that card's agreement; any other is the app's.
        Function<StubServer.Call, StubServer.Reply> agreements = stub.routes.get(AppEndpoints.BASE + "agreement/queryAgreement");
        stub.route(AppEndpoints.BASE + "agreement/queryAgreement", call -> {
            if (!"1".equals(call.param("agreementType")) || !isCard(insure, call.param("cardCode"))) {
                return agreements.apply(call);
            }
            JsonObject reply = AppEndpoints.ok();
            reply.add("agreementContent", insure.get("cardAgreement"));
            return AppEndpoints.reply(reply);
        });
        AppEndpoints.session(stub, app, "system/confirmIsFieldShow", (call, user) -> {
            JsonObject reply = AppEndpoints.ok();
            reply.add("showList", insure.get("fieldShow"));
            return reply;
        });
        AppEndpoints.session(stub, app, "insuStaffProtections/detail", (call, user) ->
                AppEndpoints.data(insure.getAsJsonObject("staffProtections").get(id(user))));
        AppEndpoints.session(stub, app, "system/sysCode/findSlipCodeListByType", (call, user) ->
                AppEndpoints.data("slipmonthlyLimitAmt".equals(call.param("type")) ? insure.get("monthSlipCodes") : new JsonArray()));
        AppEndpoints.session(stub, app, "card/cards", (call, user) -> {
            JsonArray cards = cards(insure, user);
            JsonArray unActive = new JsonArray();
            for (JsonElement card : cards) {
                if (card.getAsJsonObject().get("cardStatus").getAsInt() == 0) unActive.add(card);
            }
            JsonObject reply = AppEndpoints.ok();
            reply.add("cards", cards);
            reply.addProperty("count", cards.size());
            reply.add("unActiveCard", unActive);
            reply.addProperty("unActiveCardCount", unActive.size());
            return reply;
        });
        session(stub, app, "card/defaultCard/", (call, user) -> {
            JsonObject chosen = card(insure, user, call.path.substring(call.path.lastIndexOf('/') + 1));
            if (chosen == null || chosen.get("cardStatus").getAsInt() != 1) return AppEndpoints.error(1, "该卡不可设为默认卡");
            for (JsonElement card : cards(insure, user)) {
                card.getAsJsonObject().addProperty("defaultCard", card == chosen);
            }
            user.add("cardCode", chosen.get("cardCode"));
            return AppEndpoints.error(0, "已将" + chosen.get("insuShortName").getAsString() + "设为默认卡");
        });
        // A card is activated once the user's signature is in the bucket (OssTask's key for the user's card).
        AppEndpoints.session(stub, app, "card/active", (call, user) -> {
            JsonObject card = card(insure, user, call.param("cardCode"));
            if (card == null) return AppEndpoints.error(1, "卡号不存在");
            String signature = "/pk-files/signatureImage/" + user.get("cardCode").getAsString() + "/signature.png";
            if (!app.getAsJsonObject("objects").has(signature)) return AppEndpoints.error(1, "请先上传签名");
            card.addProperty("cardStatus", 1);
            card.addProperty("signature", signature);
            return AppEndpoints.ok();
        });
        AppEndpoints.session(stub, app, "user/get_my_slip", (call, user) -> {
            JsonObject reply = AppEndpoints.ok();
            JsonElement slips = insure.getAsJsonObject("slips").get(id(user));
            reply.add("slipList", slips == null ? new JsonArray() : slips);
            return reply;
        });
        // Account records: the add/reduce-cover kind (isSpecial false) or the account kind (true), of one card.
        AppEndpoints.session(stub, app, "accountChange/getByCardCode", (call, user) -> {
            boolean special = Boolean.parseBoolean(call.param("isSpecial"));
            JsonArray items = new JsonArray();
            for (JsonElement e : insure.getAsJsonArray("accountChanges")) {
                JsonObject change = e.getAsJsonObject();
                if (change.get("cardCode").getAsString().equals(call.param("cardCode")) && change.get("special").getAsBoolean() == special) {
                    items.add(change);
                }
            }
            return AppEndpoints.data(page(items, call));
        });
        AppEndpoints.session(stub, app, "otherPersonClaim/findListByCardCode", (call, user) -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : insure.getAsJsonArray("otherClaims")) {
                if (e.getAsJsonObject().get("cardCode").getAsString().equals(call.param("cardCode"))) items.add(e);
            }
            return AppEndpoints.data(page(items, call));
        });
        // The balance certificate: the latest application of the user, pending (1) until it is audited.
        AppEndpoints.session(stub, app, "audit/getAudit", (call, user) -> AppEndpoints.data(insure.getAsJsonObject("audits").get(id(user))));
        AppEndpoints.session(stub, app, "audit/saveAudit", (call, user) -> {
            String img = call.param("imgUrl");
            if (img == null || !app.getAsJsonObject("objects").has("/pk-files/" + img)) return AppEndpoints.error(1, "请先上传图片");
            JsonObject person = user.getAsJsonObject("person");
            JsonObject audit = new JsonObject();
            audit.add("personCode", person.get("personId"));
            audit.add("personName", person.get("personName"));
            audit.add("personCertId", person.get("personCertid"));
            audit.addProperty("imgUrl", stub.url() + "pk-files/" + img);
            audit.addProperty("status", 1);
            audit.addProperty("createTime", now());
            insure.getAsJsonObject("audits").add(id(user), audit);
            return AppEndpoints.data(new com.google.gson.JsonPrimitive(true));
        });
        // The pay code: each request makes a new 20-digit code for the user's card, kept with the push client id.
        AppEndpoints.session(stub, app, "user/createOrderCaptcha", (call, user) -> {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 20; i++) code.append((int) (Math.random() * 10));
            JsonObject captcha = new JsonObject();
            captcha.add("captchaCardCode", user.get("cardCode"));
            captcha.addProperty("captchaCeptchCode", code.toString());
            captcha.addProperty("captchaCreatedate", now());
            captcha.addProperty("captchaPushappcid", call.param("cid"));
            captcha.addProperty("captchaValdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60_000)));
            insure.getAsJsonObject("captchas").add(id(user), captcha);
            JsonObject reply = AppEndpoints.ok();
            reply.add("personCode", captcha);
            return reply;
        });
        AppEndpoints.session(stub, app, "user/PaymentCheckPassword", (call, user) -> {
            JsonObject deal = pending(insure, call.param("captcha"));
            if (deal == null) return AppEndpoints.error(1, "付款码已失效，请刷新");
            JsonElement password = insure.getAsJsonObject("payPasswords").get(id(user));
            if (password == null || !password.getAsString().equals(call.param("password"))) return AppEndpoints.error(1, "支付密码错误");
            deal.addProperty("state", "paid");
            JsonObject result = deal.getAsJsonObject("push").deepCopy();
            result.addProperty("errorCode", 0);
            result.addProperty("errorMessage", "支付成功");
            deal.add("result", result);
            return AppEndpoints.ok();
        });
        // A merchant's charge against a shown pay code (what the merchant's terminal sends): the deal is kept and
        // the push message asking for the password is given back with the client id it goes to.
        stub.route("/merchant/charge", call -> {
            String captchaCode = call.param("captcha");
            for (java.util.Map.Entry<String, JsonElement> e : insure.getAsJsonObject("captchas").entrySet()) {
                JsonObject captcha = e.getValue().getAsJsonObject();
                if (!captcha.get("captchaCeptchCode").getAsString().equals(captchaCode)) continue;
                JsonObject push = new JsonObject();
                push.addProperty("errorCode", 1);
                push.addProperty("transCode", "T" + (insure.getAsJsonArray("deals").size() + 1001));
                push.addProperty("transAmt", call.param("amount"));
                push.addProperty("transDatetime", now());
                push.addProperty("transPaymentType", "保险直付");
                push.addProperty("transShopName", call.param("shop"));
                JsonObject deal = new JsonObject();
                deal.addProperty("user", e.getKey());
                deal.addProperty("captcha", captchaCode);
                deal.add("cid", captcha.get("captchaPushappcid"));
                deal.addProperty("state", "pending");
                deal.add("push", push);
                insure.getAsJsonArray("deals").add(deal);
                return AppEndpoints.reply(deal);
            }
            return AppEndpoints.reply(AppEndpoints.error(1, "付款码无效"));
        });
    }

    /** A route for every path under prefix, answered for the user of the request's session; HTTP 401 without one. */
    private static void session(StubServer stub, JsonObject app, String prefix, BiFunction<StubServer.Call, JsonObject, JsonObject> answer) {
        stub.routeUnder(AppEndpoints.BASE + prefix, call -> {
            JsonElement id = app.getAsJsonObject("sessions").get(String.valueOf(AppEndpoints.sessionOf(call)));
            JsonObject user = id == null ? null : AppEndpoints.find(app, id.getAsString(), "id");
            return user == null ? StubServer.Reply.bytes(401, new byte[0]) : AppEndpoints.reply(answer.apply(call, user));
        });
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static boolean isCard(JsonObject insure, String cardCode) {
        for (Map.Entry<String, JsonElement> holder : insure.getAsJsonObject("cards").entrySet()) {
            for (JsonElement card : holder.getValue().getAsJsonArray()) {
                if (card.getAsJsonObject().get("cardCode").getAsString().equals(cardCode)) return true;
            }
        }
        return false;
    }

    private static JsonArray cards(JsonObject insure, JsonObject user) {
        JsonElement cards = insure.getAsJsonObject("cards").get(id(user));
        return cards == null ? new JsonArray() : cards.getAsJsonArray();
    }

    private static JsonObject card(JsonObject insure, JsonObject user, String cardCode) {
        for (JsonElement card : cards(insure, user)) {
            if (card.getAsJsonObject().get("cardCode").getAsString().equals(cardCode)) return card.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pending(JsonObject insure, String captcha) {
        for (JsonElement e : insure.getAsJsonArray("deals")) {
            JsonObject deal = e.getAsJsonObject();
            if (deal.get("captcha").getAsString().equals(captcha) && deal.get("state").getAsString().equals("pending")) return deal;
        }
        return null;
    }

    /** One page (page from 1, per items) of items as {count, has_more, items}. */
    private static JsonObject page(JsonArray items, StubServer.Call call) {
        int page = Integer.parseInt(call.param("page"));
        int per = Integer.parseInt(call.param("per"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(items.size(), page * per); i++) slice.add(items.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("count", items.size());
        result.addProperty("has_more", page * per < items.size());
        result.add("items", slice);
        return result;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
