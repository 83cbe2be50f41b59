/*
 * Stand-in for the video-doctor SDK's backend (part of the stub server): the /familyapp endpoints the SDK calls,
 * answered from the server's state in the SDK's envelope {status, error_msg, data}. Every request must carry a
 * valid signature: the MD5 of its sorted query parameters (less sign) joined as k=v& plus the product id.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

final class SdkEndpoints {
    private static final String BASE = "/familyapp";

    private SdkEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject sdk = stub.state.getAsJsonObject("sdk");
        signed(stub, sdk, "/user/userInfo", (call, user) -> user);
        signed(stub, sdk, "/user/getMembers", (call, user) -> {
            JsonObject members = new JsonObject();
            members.add("user", user);
            members.add("memberList", user.has("members") ? user.get("members") : new JsonArray());
            members.add("maxMember", sdk.get("maxMember"));
            return members;
        });
        signed(stub, sdk, "/system/time", (call, user) -> {
            JsonObject time = new JsonObject();
            time.addProperty("time", System.currentTimeMillis());
            return time;
        });
    }

    /** A route that checks the signature and finds the session's user (by userToken or uuid) before it answers. */
    static void signed(StubServer stub, JsonObject sdk, String path, BiFunction<StubServer.Call, JsonObject, JsonElement> answer) {
        stub.route(BASE + path, call -> {
            if (!sign(call.params, sdk.get("productId").getAsString()).equals(call.param("sign"))) {
                return envelope(403, "sign error", null);
            }
            JsonObject user = findUser(sdk, call.param("userToken"), call.param("uuid"));
            if (user == null && !path.equals("/system/time")) {
                return envelope(401, "用户未登录", null);
            }
            return envelope(200, null, answer.apply(call, user));
        });
    }

    static JsonObject findUser(JsonObject sdk, String token, String uuid) {
        for (JsonElement e : sdk.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if ((token != null && token.equals(user.get("userToken").getAsString()))
                    || (uuid != null && uuid.equals(user.get("uuid").getAsString()))) {
                return user;
            }
        }
        return null;
    }

    static StubServer.Reply envelope(int status, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("error_msg", message);
        body.add("data", data);
        return StubServer.Reply.json(body);
    }

    static String sign(Map<String, String> params, String productId) {
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) {
                plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.append(productId).toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
