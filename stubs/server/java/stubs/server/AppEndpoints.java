/*
 * Stand-in for the app's own backend (part of the stub server): the Retrofit endpoints under /user/ that the start
 * and account flows call, answered from the server's state in the app's envelope {errorCode, errorMessage, ...}
 * (errorCode 0: success). A login sets the session cookie that the app's cookie jar keeps; calls that need a
 * session answer HTTP 401 without one. Captcha codes are made up per mobile number and kept in the state, where a
 * test reads them as a phone would.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.crypto.spec.SecretKeySpec;

final class AppEndpoints {
    static final String BASE = "/user/";
    private static final String COOKIE = "PKSESSION";

    private AppEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject app = stub.state.getAsJsonObject("app");
        stub.route(BASE + "agreement/queryAgreement", call -> {
            JsonObject reply = ok();
            reply.add("agreementContent", app.getAsJsonObject("agreements").get(call.param("agreementType")));
            return reply(reply);
        });
        stub.route(BASE + "auth/newLogin", call -> login(stub, app, call, "cardCode", "mobile"));
        stub.route(BASE + "auth/loginByCert", call -> login(stub, app, call, "idCard"));
        for (String path : new String[]{"captcha/sendCaptchaAfterValidate", "captcha/sendCapthaWithoutValidate", "captcha/sendVoiceCaptchaByMobile"}) {
            stub.route(BASE + path, call -> {
                String mobile = call.param("mobile");
                if (path.endsWith("AfterValidate") && find(app, mobile, "mobile") == null) {
                    return reply(error(1, "该手机号未注册"));
                }
                app.getAsJsonObject("captchas").addProperty(mobile, String.format("%06d", (int) (Math.random() * 1_000_000)));
                return reply(ok());
            });
        }
        stub.route(BASE + "auth/personInfo", call -> {
            JsonObject user = find(app, call.param("telephoneNumber"), "mobile");
            if (user == null) return reply(error(1, "该手机号未注册"));
            JsonObject reply = ok();
            reply.add("data", user.get("person"));
            return reply(reply);
        });
        stub.route(BASE + "user/resetPassword", call -> {
            JsonObject user = find(app, call.param("mobile"), "mobile");
            if (user == null || !captchaMatches(app, call.param("mobile"), call.param("captcha"))) {
                return reply(error(1, "验证码错误"));
            }
            user.addProperty("password", call.param("password"));
            return reply(ok());
        });
        stub.route(BASE + "visitor/check", call -> reply(find(app, call.param("visitorIdNo"), "idCard") == null
                ? ok() : error(99, "该证件号已注册")));
        stub.route(BASE + "visitor/register", call -> {
            String mobile = call.param("visitorPhoneNumber");
            String idCard = call.param("visitorIdNo");
            if (!captchaMatches(app, mobile, call.param("visitorPhoneCaptcha"))) return reply(error(1, "验证码错误"));
            if (find(app, idCard, "idCard") != null || find(app, mobile, "mobile") != null) return reply(error(1, "该用户已注册"));
            JsonObject user = new JsonObject();
            user.addProperty("id", "u" + (app.getAsJsonArray("users").size() + 1));
            user.add("userId", user.get("id"));
            user.addProperty("userName", call.param("visitorName"));
            user.addProperty("mobile", mobile);
            user.addProperty("idCard", idCard);
            user.addProperty("password", password(call));
            user.addProperty("activated", true);
            user.addProperty("cardType", 1);
            JsonObject person = new JsonObject();
            person.addProperty("personName", call.param("visitorName"));
            person.addProperty("personCertid", idCard);
            person.addProperty("personMobile1", mobile);
            user.add("person", person);
            app.getAsJsonArray("users").add(user);
            return reply(ok());
        });
        stub.route(BASE + "auth/active_rule", call -> {
            JsonObject reply = ok();
            reply.add("needUploadIdImg", app.get("needUploadIdImg"));
            return reply(reply);
        });
        // Activation: the first step names the account (ID card, mobile and a captcha sent to it), the second
        // signs and activates it, then its initial password is changed.
        stub.route(BASE + "auth/activeFamilyFirst", call -> {
            JsonObject user = find(app, call.param("idCard"), "idCard");
            if (user == null || !call.param("mobile").equals(user.get("mobile").getAsString())) return reply(error(1, "身份信息与卡信息不符"));
            if (!captchaMatches(app, call.param("mobile"), call.param("captcha"))) return reply(error(1, "验证码错误"));
            app.addProperty("activating", user.get("id").getAsString());
            return reply(ok());
        });
        stub.route(BASE + "auth/activeFamilySecond", call -> {
            JsonObject user = activating(app);
            if (user == null) return reply(error(1, "请先验证身份信息"));
            user.addProperty("activated", true);
            user.addProperty("userSign", 1);
            user.addProperty("signature", call.param("recognizeeSignature"));
            return reply(ok());
        });
        stub.route(BASE + "auth/anonymous_change_password", call -> {
            JsonObject user = activating(app);
            if (user == null || !user.get("password").getAsString().equals(call.param("password"))) return reply(error(1, "原密码错误"));
            if (!call.param("newpassword").equals(call.param("newpassword2"))) return reply(error(1, "两次输入的密码不一致"));
            user.addProperty("password", call.param("newpassword"));
            app.remove("activating");
            return signIn(app, user, ok());
        });
        // The OCR service: the photos of an ID card's two sides carry the card's fields, read here from the QR
        // code in each picture (a JSON object of RecognizeBean's fields); each picture is kept in the bucket.
        stub.route(BASE + "user/ocr/recognizeIdentityCard", call -> {
            JsonObject result = new JsonObject();
            for (byte[] photo : call.files.getOrDefault("files", List.of())) {
                JsonObject side = readCard(photo);
                if (side == null) return reply(error(1, "未能识别身份证信息"));
                String key = "/pk-files/idCard/" + UUID.randomUUID() + ".jpg";
                app.getAsJsonObject("objects").addProperty(key, Base64.getEncoder().encodeToString(photo));
                side.addProperty("imageUrl", stub.url() + key.substring(1));
                result.add(side.has("iDNumber") ? "frontResult" : "backResult", side);
            }
            JsonObject reply = ok();
            reply.add("data", result);
            return reply(reply);
        });
        // Uploads go to the OSS stand-in below: a bucket on this server, the token only names it. The OSS
        // client addresses an IP endpoint path-style, so the bucket's objects lie under /pk-files/.
        stub.route(BASE + "tpa/getToken", call -> {
            JsonObject reply = ok();
            reply.addProperty("endpoint", stub.url());
            reply.addProperty("bucketName", "pk-files");
            reply.addProperty("accessKeyId", "stub");
            reply.addProperty("accessKeySecret", "stub");
            reply.addProperty("securityToken", "stub");
            return reply(reply);
        });
        stub.routeUnder("/pk-files/", call -> {
            JsonObject objects = app.getAsJsonObject("objects");
            if (call.method.equals("PUT")) {
                objects.addProperty(call.path, Base64.getEncoder().encodeToString(call.body));
                return StubServer.Reply.bytes(200, new byte[0]);
            }
            JsonElement object = objects.get(call.path);
            return object == null ? StubServer.Reply.bytes(404, new byte[0]) : StubServer.Reply.bytes(200, Base64.getDecoder().decode(object.getAsString()));
        });
        // The functions the user's policy opens: each area of the state lists its own under "functions", as a list of
        // openList entries or as an object of openList and myInfoList.
        session(stub, app, "system/confirmIsFunctionOpen", (call, user) -> {
            JsonObject reply = ok();
            JsonArray open = new JsonArray();
            JsonArray mine = new JsonArray();
            for (Map.Entry<String, JsonElement> area : stub.state.entrySet()) {
                JsonElement functions = area.getValue().isJsonObject() ? area.getValue().getAsJsonObject().get("functions") : null;
                if (functions == null) continue;
                if (functions.isJsonArray()) {
                    open.addAll(functions.getAsJsonArray());
                } else {
                    if (functions.getAsJsonObject().has("openList")) open.addAll(functions.getAsJsonObject().getAsJsonArray("openList"));
                    if (functions.getAsJsonObject().has("myInfoList")) mine.addAll(functions.getAsJsonObject().getAsJsonArray("myInfoList"));
                }
            }
            reply.add("openList", open);
            reply.add("myInfoList", mine);
            return reply;
        });
        session(stub, app, "auth/user_logout", (call, user) -> {
            app.getAsJsonObject("sessions").remove(sessionOf(call));
            return ok();
        });
        // The user's certificate as UserInfo reads it: the ID card (type 0), whose birth date and tail a new
        // password must not be.
        session(stub, app, "user/get_user_info", (call, user) -> {
            JsonObject reply = withoutPassword(user);
            reply.add("personCertId", user.get("idCard"));
            reply.addProperty("personCertType", 0);
            reply.addProperty("errorCode", 0);
            return reply;
        });
    }

    /** A login by the account in one of the given fields, with its password or a captcha sent to its mobile. */
    private static StubServer.Reply login(StubServer stub, JsonObject app, StubServer.Call call, String... fields) {
        String account = new String(Base64.getDecoder().decode(call.param("loginUser")), StandardCharsets.UTF_8);
        String password = password(call);
        JsonObject user = find(app, account, fields);
        if (user == null || !(user.get("password").getAsString().equals(password)
                || user.has("mobile") && captchaMatches(app, user.get("mobile").getAsString(), password))) {
            return reply(error(1, "账号或密码错误"));
        }
        JsonObject reply = withoutPassword(user);
        if (!user.get("activated").getAsBoolean()) {
            reply.addProperty("errorCode", 99);
            reply.addProperty("errorMessage", "账号未激活");
            return reply(reply);
        }
        reply.addProperty("errorCode", 0);
        return signIn(app, user, reply);
    }

    /** The answer with a new session for the user, its cookie set. */
    private static StubServer.Reply signIn(JsonObject app, JsonObject user, JsonObject body) {
        String session = UUID.randomUUID().toString();
        app.getAsJsonObject("sessions").addProperty(session, user.get("id").getAsString());
        StubServer.Reply answer = reply(body);
        answer.headers.put("Set-Cookie", COOKIE + "=" + session + "; Path=/");
        return answer;
    }

    /** The JSON object in the QR code of a picture, or null when it shows none. */
    private static JsonObject readCard(byte[] photo) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
            if (image == null) return null;
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
            return JsonParser.parseString(new QRCodeReader().decode(bitmap).getText()).getAsJsonObject();
        } catch (IOException | ReaderException | RuntimeException e) {
            return null;
        }
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** A route answered for the user of the request's session; HTTP 401 without one. */
    static void session(StubServer stub, JsonObject app, String path, BiFunction<StubServer.Call, JsonObject, JsonObject> answer) {
        stub.route(BASE + path, call -> {
            JsonElement id = app.getAsJsonObject("sessions").get(String.valueOf(sessionOf(call)));
            JsonObject user = id == null ? null : find(app, id.getAsString(), "id");
            return user == null ? StubServer.Reply.bytes(401, new byte[0]) : reply(answer.apply(call, user));
        });
    }

    static String sessionOf(StubServer.Call call) {
        String cookies = call.headers.getOrDefault("cookie", "");
        for (String cookie : cookies.split(";\\s*")) {
            if (cookie.startsWith(COOKIE + "=")) return cookie.substring(COOKIE.length() + 1);
        }
        return null;
    }

    static JsonObject find(JsonObject app, String value, String... fields) {
        if (value == null) return null;
        for (JsonElement e : app.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            for (String field : fields) {
                if (user.has(field) && value.equals(user.get(field).getAsString())) return user;
            }
        }
        return null;
    }

    private static JsonObject activating(JsonObject app) {
        return app.has("activating") ? find(app, app.get("activating").getAsString(), "id") : null;
    }

    private static boolean captchaMatches(JsonObject app, String mobile, String code) {
        JsonElement sent = app.getAsJsonObject("captchas").get(String.valueOf(mobile));
        return sent != null && sent.getAsString().equals(code);
    }

    /**
     * The password of a login or register body, sent as Base64 of AES/ECB of Base64(password), keyed by
     * MD5(loginUser + salt), with loginUser and salt in Base64.
     */
    private static String password(StubServer.Call call) {
        String salt = new String(Base64.getDecoder().decode(call.param("salt")), StandardCharsets.UTF_8);
        String keySource = call.param("loginUser") + salt;
        String encrypted = call.param("password");
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(keySource.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encrypted));
            return new String(Base64.getDecoder().decode(plain), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject ok() {
        return error(0, null);
    }

    static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", code);
        reply.addProperty("errorMessage", message);
        return reply;
    }

    static StubServer.Reply reply(JsonObject body) {
        return StubServer.Reply.json(body);
    }

    /** An envelope whose data is the given value. */
    static JsonObject data(JsonElement data) {
        JsonObject reply = ok();
        reply.add("data", data);
        return reply;
    }

    /** The user's own list under key in an area's state (made empty on first use). */
    static JsonArray userList(JsonObject area, String key, JsonObject user) {
        JsonObject byUser = area.getAsJsonObject(key);
        String id = user.get("id").getAsString();
        if (!byUser.has(id)) byUser.add(id, new JsonArray());
        return byUser.getAsJsonArray(id);
    }

    /** The first item whose field holds value, or null. */
    static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && item.has(field) && value.equals(item.get(field).getAsString())) return item;
        }
        return null;
    }
}
