/*
 * Stand-in for the home tab's backend (part of the stub server): the dashboard (logo, product banners, function
 * switches, notices, articles, prescription badge), the H5 addresses of the partner services per function code,
 * the pop-up windows, the city lists, the signature check and upload, the version check, the clipboard jump words
 * and the QR activation codes, answered from the state under "home" in the app's envelope. Addresses in the data
 * name this server as "{server}"; the pages and images they point at are served under /h5/ and /img/, the APK
 * under /app/android/.
 */
package stubs.server;

import static stubs.server.AppEndpoints.data;
import static stubs.server.AppEndpoints.error;
import static stubs.server.AppEndpoints.ok;
import static stubs.server.AppEndpoints.reply;
import static stubs.server.AppEndpoints.session;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Base64;
import java.util.function.Function;

final class HomeEndpoints {
    /** A 1x1 PNG: what every image address of the data shows. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private HomeEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject app = stub.state.getAsJsonObject("app");
        JsonObject home = stub.state.getAsJsonObject("home");
        // Routes other areas answer too are registered after theirs and add the home's part to their answer
        // (their fields first), or answer what the home holds and leave the rest to them.
        Function<StubServer.Call, StubServer.Reply> logo = stub.routes.get(AppEndpoints.BASE + "user/getInsuLog");
        session(stub, app, "user/getInsuLog", (call, user) -> withAbsent(earlier(logo, call), envelope(stub, home.get("logo"))));
        Function<StubServer.Call, StubServer.Reply> products = stub.routes.get(AppEndpoints.BASE + "home/list_link_product");
        session(stub, app, "home/list_link_product", (call, user) -> withAbsent(earlier(products, call), envelope(stub, home.get("products"))));
        // The notices (the home's ticker and the personal centre's messages list the same ones), with newTime the
        // time of the newest in milliseconds, as the app's new-message badge compares it.
        session(stub, app, "user/getMyNoticeList", (call, user) -> {
            JsonArray notices = home.getAsJsonArray("notices");
            long newest = 0;
            for (JsonElement notice : notices) {
                newest = Math.max(newest, LocalDateTime.parse(notice.getAsJsonObject().get("noticeTime").getAsString().replace(' ', 'T'))
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
            JsonObject reply = ok();
            reply.add("noticeList", page(notices, call.param("currentPage"), call.param("pageSize")));
            reply.addProperty("total", notices.size());
            reply.addProperty("newTime", notices.size() == 0 ? null : String.valueOf(newest));
            return reply;
        });
        session(stub, app, "user/getMyNoticeById", (call, user) -> {
            for (JsonElement notice : home.getAsJsonArray("notices")) {
                if (notice.getAsJsonObject().get("noticeId").getAsString().equals(call.param("id"))) return data(notice);
            }
            return error(1, "该公告不存在");
        });
        session(stub, app, "home/getArticles", (call, user) -> {
            JsonObject reply = ok();
            reply.add("pkecArticles", served(stub, page(home.getAsJsonArray("articles"), call.param("indexPage"), call.param("pageSize"))));
            return reply;
        });
        session(stub, app, "prescription/queryEffectivePrescription", (call, user) -> {
            JsonObject reply = ok();
            reply.addProperty("exist", home.getAsJsonArray("prescriptions").contains(user.get("cardCode")));
            return reply;
        });
        // The partner H5 services by function code: a code the server holds closed answers its message.
        Function<StubServer.Call, StubServer.Reply> h5Before = stub.routes.get(AppEndpoints.BASE + "home/getPKH5Url");
        session(stub, app, "home/getPKH5Url", (call, user) -> {
            String type = String.valueOf(call.param("type"));
            if (home.getAsJsonObject("h5Closed").has(type)) return error(1, home.getAsJsonObject("h5Closed").get(type).getAsString());
            JsonObject other = home.getAsJsonObject("h5").has(type) ? null : earlier(h5Before, call);
            if (other != null) return other;
            if (!home.getAsJsonObject("h5").has(type)) return error(1, "暂不支持该服务");
            return url(stub, "url", home.getAsJsonObject("h5").get(type));
        });
        JsonObject partners = home.getAsJsonObject("partners");
        session(stub, app, "home/getYXHYBUrl", (call, user) -> call.param("mobile") == null || call.param("mobile").isEmpty()
                ? error(1, "请先绑定手机号") : url(stub, "YXIndexUrl", partners.get("YXIndexUrl")));
        session(stub, app, "home/getYXHYBOrderUrl", (call, user) -> url(stub, "YXOrderUrl", partners.get("YXOrderUrl")));
        session(stub, app, "home/getGYDJUrl", (call, user) -> url(stub, "url", new JsonPrimitive(
                partners.get("GYDJ").getAsString() + "?lng=" + call.param("longitude") + "&lat=" + call.param("latitude"))));
        session(stub, app, "order/getUrlForJBZC", (call, user) -> url(stub, "url", partners.get("JBZC")));
        session(stub, app, "order/getUrlForSRYS", (call, user) -> url(stub, "url", partners.get("SRYS")));
        // The pop-ups of a screen by location (0 the home, 2 the outlets, 4 the photo claim), at most per of them
        // when the app names a number.
        session(stub, app, "user/getAppWindows", (call, user) -> {
            JsonArray windows = home.getAsJsonObject("appWindows").getAsJsonArray(String.valueOf(call.param("location")));
            JsonArray shown = new JsonArray();
            if (windows != null) windows.forEach(e -> { if (call.param("per") == null || shown.size() < Integer.parseInt(call.param("per"))) shown.add(e); });
            return data(served(stub, shown));
        });
        Function<StubServer.Call, StubServer.Reply> codes = stub.routes.get(AppEndpoints.BASE + "system/sysCode/findByType");
        session(stub, app, "system/sysCode/findByType", (call, user) -> {
            JsonObject other = earlier(codes, call);
            return other != null && other.has("data") && !other.get("data").isJsonNull() ? other
                    : data(home.getAsJsonObject("sysCodes").get(String.valueOf(call.param("type"))));
        });
        Function<StubServer.Call, StubServer.Reply> provinces = stub.routes.get(AppEndpoints.BASE + "system/listProvinceCityDistrict");
        session(stub, app, "system/listProvinceCityDistrict", (call, user) -> {
            JsonObject other = earlier(provinces, call);
            return other != null ? other : data(home.get("provinces"));
        });
        session(stub, app, "system/getProvinceListWithCity", (call, user) -> {
            JsonObject reply = ok();
            reply.add("provinceWithCity", home.get("cities"));
            return reply;
        });
        Function<StubServer.Call, StubServer.Reply> options = stub.routes.get(AppEndpoints.BASE + "system/init_option_item");
        session(stub, app, "system/init_option_item", (call, user) -> {
            JsonObject other = home.getAsJsonObject("options").has(String.valueOf(call.param("optionTeamId"))) ? null : earlier(options, call);
            if (other != null) return other;
            JsonObject reply = ok();
            reply.add("optionTeamList0", home.getAsJsonObject("options").get(String.valueOf(call.param("optionTeamId"))));
            return reply;
        });
        // The offline-claim signature: asked for until one is uploaded, then kept as an object of the bucket.
        session(stub, app, "user/checkSignInfo", (call, user) -> data(new JsonPrimitive(home.getAsJsonObject("signatures").has(user.get("id").getAsString()))));
        session(stub, app, "user/signImageUpload", (call, user) -> {
            byte[] image = filePart(call);
            if (image == null || image.length == 0) return error(1, "签名图片为空");
            String path = "/pk-files/sign/" + user.get("id").getAsString() + ".png";
            app.getAsJsonObject("objects").addProperty(path, Base64.getEncoder().encodeToString(image));
            home.getAsJsonObject("signatures").addProperty(user.get("id").getAsString(), path);
            return data(new JsonPrimitive(path));
        });
        // The version check: below the minimum version the server answers HTTP 418, which forces the update.
        // The version the home holds answers while it offers an update; otherwise another area's answer stands.
        Function<StubServer.Call, StubServer.Reply> versionBefore = stub.routes.get(AppEndpoints.BASE + "home/getVersionInfo");
        stub.route(AppEndpoints.BASE + "home/getVersionInfo", call -> {
            JsonObject version = home.getAsJsonObject("version");
            if (version.has("minVersion") && older(call.param("staticVersion"), version.get("minVersion").getAsString())) {
                return StubServer.Reply.bytes(418, new byte[0]);
            }
            if (version.get("update_type").getAsInt() == 0 && versionBefore != null) return versionBefore.apply(call);
            JsonObject reply = ok();
            reply.add("versions", served(stub, version));
            return reply(reply);
        });
        session(stub, app, "appJumpWord/findByJumpWords", (call, user) -> {
            JsonElement coupon = home.getAsJsonObject("jumpWords").get(String.valueOf(call.param("jumpWords")).trim());
            return coupon == null ? error(1, "口令无效") : data(served(stub, coupon));
        });
        session(stub, app, "commProduct/getThirdPartyLinkByActiveCode", (call, user) -> {
            JsonElement link = home.getAsJsonObject("activeCodes").get(String.valueOf(call.param("activeCode")));
            return link == null ? error(1, "无效的二维码") : url(stub, "linkProductUrl", link);
        });
        // An H5 app opened by a link (type h5app): its address with the user's login.
        session(stub, app, "checkup/loginUrl", (call, user) -> {
            JsonElement url = home.getAsJsonObject("h5apps").get(String.valueOf(call.param("value")));
            return url == null ? error(1, "该页面不存在") : data(new JsonPrimitive(
                    served(stub, url).getAsString() + "?user=" + user.get("id").getAsString()));
        });
        // The login parameters an H5 page asks for: the card, a timestamp and their signature.
        session(stub, app, "home/getSignMD5", (call, user) -> {
            JsonObject sign = new JsonObject();
            String time = String.valueOf(System.currentTimeMillis());
            sign.add("cardCode", user.get("cardCode"));
            sign.addProperty("timestamp", time);
            sign.addProperty("sign", md5(user.get("cardCode").getAsString() + time));
            return data(sign);
        });
        stub.routeUnder("/h5/", call -> page(call.path));
        stub.routeUnder("/img/", call -> new StubServer.Reply(200, PIXEL, "image/png"));
        stub.routeUnder("/app/android/", call -> StubServer.Reply.bytes(200, ("APK " + call.path).getBytes(StandardCharsets.UTF_8)));
    }

    /** The item's fields in the envelope, with "{server}" made this server's address. */
    private static JsonObject envelope(StubServer stub, JsonElement item) {
        JsonObject reply = served(stub, item).getAsJsonObject();
        reply.addProperty("errorCode", 0);
        return reply;
    }

    /** The other area's answer with the home's fields it lacks (or holds empty); the home's alone without one. */
    private static JsonObject withAbsent(JsonObject other, JsonObject mine) {
        if (other == null) return mine;
        for (java.util.Map.Entry<String, JsonElement> e : mine.entrySet()) {
            JsonElement had = other.get(e.getKey());
            if (had == null || had.isJsonNull() || had.isJsonPrimitive() && had.getAsString().isEmpty()) other.add(e.getKey(), e.getValue());
        }
        return other;
    }

    private static JsonObject earlier(Function<StubServer.Call, StubServer.Reply> route, StubServer.Call call) {
        return BookingEndpoints.earlier(route, call);
    }

    private static JsonObject url(StubServer stub, String key, JsonElement url) {
        JsonObject reply = ok();
        reply.add(key, served(stub, url));
        return reply;
    }

    static JsonElement served(StubServer stub, JsonElement value) {
        return JsonParser.parseString(StubServer.GSON.toJson(value).replace("{server}", stub.url()));
    }

    /** The page (1-based) of the list; all of it without paging parameters. */
    private static JsonArray page(JsonArray list, String number, String size) {
        if (number == null || size == null) return list;
        int from = (Integer.parseInt(number) - 1) * Integer.parseInt(size);
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < list.size() && i < from + Integer.parseInt(size); i++) page.add(list.get(i));
        return page;
    }

    private static boolean older(String version, String minimum) {
        if (version == null) return true;
        String[] a = version.split("\\.");
        String[] b = minimum.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    /** The content of the first file part of a multipart body. */
    private static byte[] filePart(StubServer.Call call) {
        String type = call.headers.getOrDefault("content-type", "");
        int b = type.indexOf("boundary=");
        if (b < 0) return null;
        byte[] boundary = ("\r\n--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        int start = body.indexOf("\r\n\r\n", body.indexOf("filename="));
        if (start < 0) return null;
        int end = body.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start + 4);
        return body.substring(start + 4, end < 0 ? body.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static StubServer.Reply page(String path) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h1>"
                + path + "</h1></body></html>";
        return new StubServer.Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
