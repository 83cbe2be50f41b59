/*
 * Stand-in for the backends of the jobs that run beside the screens (part of the stub server): the app's usage
 * records (system/insertUserRecord, kept per user in state support.records) and the customer-service chat host
 * (its chat page and its voice-note upload, reached through pk.server under /open_platform/).
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class SupportEndpoints {
    private SupportEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject app = stub.state.getAsJsonObject("app");
        JsonObject support = stub.state.getAsJsonObject("support");
        // A usage record: the user's, with the type and name the app sends; a record without a name is refused.
        AppEndpoints.session(stub, app, "system/insertUserRecord", (call, user) -> {
            if (call.param("recordName") == null || call.param("recordType") == null) {
                return AppEndpoints.error(1, "记录参数缺失");
            }
            JsonObject record = new JsonObject();
            record.add("userId", user.get("id"));
            record.addProperty("recordTelType", call.param("recordTelType"));
            record.addProperty("recordType", Integer.parseInt(call.param("recordType")));
            record.addProperty("recordName", call.param("recordName"));
            support.getAsJsonArray("records").add(record);
            return AppEndpoints.ok();
        });
        registerChat(stub, support.getAsJsonObject("chat"));
    }

    /** The chat host: its page for the visitor the query names, and voice notes kept and served back. */
    private static void registerChat(StubServer stub, JsonObject chat) {
        stub.route("/open_platform/chat", call -> {
            String page = chat.get("page").getAsString()
                    .replace("{userName}", String.valueOf(call.param("nickName")))
                    .replace("{visitorId}", String.valueOf(call.param("visitorId")));
            boolean known = chat.get("loginId").getAsString().equals(call.param("loginId"));
            return new StubServer.Reply(known ? 200 : 404, (known ? page : "unknown account").getBytes(StandardCharsets.UTF_8),
                    "text/html; charset=utf-8");
        });
        JsonObject voices = chat.getAsJsonObject("voices");
        stub.route("/open_platform/uploadVoiceFile", call -> {
            byte[] file = part(call, "file");
            JsonObject reply = new JsonObject();
            if (file == null || file.length == 0) {
                reply.addProperty("Succeed", false);
                return StubServer.Reply.json(reply);
            }
            String path = "/open_platform/voice/" + (voices.size() + 1) + ".amr";
            voices.addProperty(path, Base64.getEncoder().encodeToString(file));
            reply.addProperty("Succeed", true);
            reply.addProperty("VoiceUrl", stub.url() + path.substring(1));
            // AMR-NB at 12.2 kbit/s: a 6-byte header, then 32-byte frames of 20 ms each.
            reply.addProperty("VoiceTimelength", String.valueOf(Math.max(1, (file.length - 6) / 32 / 50)));
            return StubServer.Reply.json(reply);
        });
        stub.routeUnder("/open_platform/voice/", call -> voices.has(call.path)
                ? StubServer.Reply.bytes(200, Base64.getDecoder().decode(voices.get(call.path).getAsString()))
                : StubServer.Reply.bytes(404, new byte[0]));
    }

    /** The content of the multipart/form-data part of the given name, or null. */
    private static byte[] part(StubServer.Call call, String name) {
        String type = call.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        byte[] boundary = ("--" + type.substring(at + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(mark))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"" + name + "\"")) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
