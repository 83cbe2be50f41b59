/*
 * Stand-in for the video-doctor SDK's backend (part of the stub server): the /familyapp endpoints the SDK calls,
 * answered from the server's state in the SDK's envelope {status, error_msg, data}. Every request must carry a
 * valid signature: the MD5 of its sorted query parameters (less sign) joined as k=v& plus the product id.
 * A call (/call/create) stores a new order and gives it a free doctor of the data file, who is busy from then on;
 * with none free the order waits in line until /doctor/simpleDetail finds it a doctor who has become free.
 * Members, message cards, activation codes and drug orders are kept per user; the SDK's own other hosts (the
 * statistics collector, the record-photo upload, the face-verification token) are answered under their paths.
 * A tablet's upload QR code is a picture served here; a partner signs its user in with the user's phone number.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        signed(stub, sdk, "/user/userInfo", (call, user) -> call.param("patientUuid") != null ? person(user, "uuid", call.param("patientUuid"))
                : call.param("patientUserToken") != null ? person(user, "userToken", call.param("patientUserToken")) : user);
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
        signed(stub, sdk, "/call/create", (call, user) -> createCall(sdk, call, user));
        signed(stub, sdk, "/doctor/simpleDetail", (call, user) -> {
            JsonObject order = order(sdk, call.param("orderId"), user);
            long doctorUuid = Long.parseLong(call.param("doctorUuid"));
            if (doctorUuid <= 0 && !order.has("doctorUuid")) {
                JsonObject doctor = freeDoctor(sdk, null);
                if (doctor == null) throw new Refused(400, "暂无医生接诊");
                take(order, doctor);
            }
            JsonObject doctor = doctor(sdk, doctorUuid > 0 ? doctorUuid : order.get("doctorUuid").getAsLong());
            if (doctor == null) throw new Refused(400, "医生不存在");
            return view(doctor);
        });
        signed(stub, sdk, "/order/updateOrderStatus", (call, user) -> {
            order(sdk, call.param("orderId"), user).addProperty("status", call.param("status"));
            return new JsonObject();
        });
        signed(stub, sdk, "/miniprogram/sendNetMsgByWx", (call, user) -> {
            JsonObject message = new JsonObject();
            for (String key : new String[]{"toUuid", "fromUuid", "command", "orderId"}) {
                message.addProperty(key, call.param(key));
            }
            sdk.getAsJsonArray("messages").add(message);
            return new JsonObject();
        });
        signed(stub, sdk, "/informationFlow/log", (call, user) -> {
            sdk.getAsJsonArray("logs").add(StubServer.GSON.toJsonTree(call.query));
            return new JsonObject();
        });
        signed(stub, sdk, "/sdkConfig/getConfig", (call, user) -> sdk.get("config"));
        // The SDK's statistics collector (stat-log host, unsigned GET): each event is kept.
        stub.route("/common-log/logo.png", call -> {
            sdk.getAsJsonArray("statLogs").add(StubServer.GSON.toJsonTree(call.query));
            return envelope(200, null, new JsonObject());
        });
        // The upload host's record photos: the multipart part "file" is kept; the answer is the upload server's own
        // JSON with the stored file's key.
        stub.route("/orderapp/file/file_upload_family", call -> {
            String body = new String(call.body, StandardCharsets.ISO_8859_1);
            int name = body.indexOf("filename=\"");
            JsonObject answer = new JsonObject();
            if (name < 0) return StubServer.Reply.json(answer);
            String fileName = body.substring(name + 10, body.indexOf('"', name + 10));
            int start = body.indexOf("\r\n\r\n", name) + 4;
            JsonObject upload = new JsonObject();
            upload.addProperty("file_key", "family/" + (sdk.getAsJsonArray("uploads").size() + 1) + "/" + fileName);
            upload.addProperty("size", body.lastIndexOf("\r\n--") - start);
            sdk.getAsJsonArray("uploads").add(upload);
            answer.add("file_key", upload.get("file_key"));
            return StubServer.Reply.json(answer);
        });
        signed(stub, sdk, "/informationFlow/list", (call, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : sdk.getAsJsonArray("cards")) {
                if (!e.getAsJsonObject().get("userUuid").equals(user.get("uuid"))) continue;
                JsonObject card = e.getAsJsonObject().deepCopy();
                card.addProperty("content", card.get("content").toString());
                list.add(card);
            }
            JsonObject cards = new JsonObject();
            cards.add("list", list);
            return cards;
        });
        // An order of a call one is invited to listen in on: its caller and doctor; the invite has run out once the
        // call is no longer going on.
        signed(stub, sdk, "/order/info", (call, user) -> {
            for (JsonElement e : sdk.getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!order.get("orderid").getAsString().equals(call.param("orderId"))) continue;
                JsonObject info = new JsonObject();
                JsonObject caller = findUser(sdk, null, order.get("userUuid").getAsString()).deepCopy();
                caller.remove("members");
                info.add("callUser", caller);
                if (order.has("doctorUuid")) info.add("doctor", view(doctor(sdk, order.get("doctorUuid").getAsLong())));
                String status = order.get("status").getAsString();
                info.addProperty("timeout", !status.equals("calling") && !status.equals("accept"));
                return info;
            }
            throw new Refused(400, "订单不存在");
        });
        // The count of a drug card's order is confirmed; the card comes back with it for the purchase link.
        signed(stub, sdk, "/drug/order/updateDrugCount", (call, user) -> {
            for (JsonElement e : sdk.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                if (!card.get("id").getAsString().equals(call.param("informationId")) || !card.get("userUuid").equals(user.get("uuid"))) continue;
                JsonObject content = card.getAsJsonObject("content");
                if (!content.get("drugOrderId").getAsString().equals(call.param("drugOrderId"))) break;
                content.addProperty("drugCount", Integer.parseInt(call.param("drugCount")));
                content.addProperty("countConfirmed", true);
                JsonObject answer = card.deepCopy();
                answer.addProperty("content", content.toString());
                return answer;
            }
            throw new Refused(400, "药品订单不存在");
        });
        // The patient asks for another doctor: the order is closed as changed (its doctor stays with it); the redial
        // that follows is a new call.
        signed(stub, sdk, "/feedback/changeDoctor", (call, user) -> {
            order(sdk, call.param("orderId"), user).addProperty("status", "changeDoctor");
            return new JsonObject();
        });
        // A tablet's upload QR code for the order: a picture served here of the order's record-upload address, kept
        // with the order.
        signed(stub, sdk, "/order/getQrCode", (call, user) -> {
            JsonObject order = order(sdk, call.param("orderId"), user);
            order.addProperty("codeUrl", stub.url() + "familyapp/order/qrCode.png?orderId=" + order.get("orderid").getAsString());
            JsonObject code = new JsonObject();
            code.add("codeUrl", order.get("codeUrl"));
            return code;
        });
        stub.route(BASE + "/order/qrCode.png", call -> {
            JsonObject order = AppEndpoints.find(sdk.getAsJsonArray("orders"), "orderid", call.query.get("orderId"));
            if (order == null) return StubServer.Reply.bytes(404, "no order".getBytes(StandardCharsets.UTF_8));
            return new StubServer.Reply(200, StubServer.qrCode(stub.url() + "orderapp/file/file_upload_family?orderId="
                    + order.get("orderid").getAsString()), "image/png");
        });
        // A partner's sign-in with its own user info (sent as JSON text in jsonBody, with no session yet): the user
        // with that phone number, whose token the SDK then signs in with.
        stub.route(BASE + "/api/user/thirdPart/getUserInfo", call -> {
            if (!sign(call.query, sdk.get("productId").getAsString()).equals(call.query.get("sign"))) return envelope(403, "sign error", null);
            JsonElement info = JsonParser.parseString(String.valueOf(call.param("jsonBody")));
            String phone = info.isJsonObject() && info.getAsJsonObject().has("phoneNum") ? info.getAsJsonObject().get("phoneNum").getAsString() : "";
            JsonObject user = AppEndpoints.find(sdk.getAsJsonArray("users"), "phoneNum", phone);
            if (user == null) return envelope(400, "用户不存在", null);
            JsonObject answer = new JsonObject();
            answer.add("userToken", user.get("userToken"));
            return envelope(200, null, answer);
        });
        // The face-verification token service (its own host): a signed request of a known user gets a token, kept.
        stub.route("/kcmenu/face/authToken", call -> {
            if (!sign(call.query, sdk.get("productId").getAsString()).equals(call.query.get("sign"))) return envelope(403, "sign error", null);
            if (findUser(sdk, call.query.get("userToken"), call.query.get("uuid")) == null) return envelope(401, "用户未登录", null);
            JsonObject token = new JsonObject();
            token.addProperty("access_token", "face-" + (sdk.getAsJsonArray("faceTokens").size() + 1));
            sdk.getAsJsonArray("faceTokens").add(token.get("access_token"));
            return envelope(200, null, token);
        });
        // The real-name check: the member (by token, or the user) gets the name and an ID card number of 15 or 18 characters.
        signed(stub, sdk, "/user/saveIdCard", (call, user) -> {
            String token = call.param("memberUserToken");
            JsonObject person = token == null || token.isEmpty() ? user : person(user, "userToken", token);
            String idCard = call.param("idCard");
            if (idCard == null || !idCard.matches("\\d{15}|\\d{17}[\\dXx]")) throw new Refused(400, "证件号码有误");
            person.addProperty("realName", call.param("name"));
            person.addProperty("cardInfo", idCard);
            person.addProperty("auth", true);
            return new JsonObject();
        });
        signed(stub, sdk, "/user/addMember", (call, user) -> {
            if (!user.has("members")) user.add("members", new JsonArray());
            JsonArray members = user.getAsJsonArray("members");
            if (members.size() >= sdk.get("maxMember").getAsInt()) throw new Refused(400, "成员数量已达上限");
            long uuid = sdk.get("memberSeq").getAsLong() + 1;
            sdk.addProperty("memberSeq", uuid);
            JsonObject member = new JsonObject();
            member.addProperty("uuid", uuid);
            member.addProperty("userToken", "tok-" + uuid);
            member.addProperty("isAccount", true);
            members.add(fill(member, call));
            return member;
        });
        signed(stub, sdk, "/user/updateMember", (call, user) -> {
            long uuid = Long.parseLong(call.param("uuid"));
            if (user.get("uuid").getAsLong() == uuid) return fill(user, call);
            for (JsonElement e : user.has("members") ? user.getAsJsonArray("members") : new JsonArray()) {
                if (e.getAsJsonObject().get("uuid").getAsLong() == uuid) return fill(e.getAsJsonObject(), call);
            }
            throw new Refused(400, "就诊人不属于该用户");
        });
        signed(stub, sdk, "/user/activateCode", (call, user) -> {
            for (JsonElement e : sdk.getAsJsonArray("activationCodes")) {
                JsonObject code = e.getAsJsonObject();
                if (!code.get("code").getAsString().equalsIgnoreCase(call.param("code"))) continue;
                if (code.get("used").getAsBoolean()) throw new Refused(400, "激活码已被使用");
                code.addProperty("used", true);
                code.add("userUuid", user.get("uuid"));
                String status = code.get("product").getAsString() + " 有效期至" + code.get("expire").getAsString();
                user.getAsJsonObject("product").addProperty("productStatusDescn", status);
                JsonObject info = new JsonObject();
                info.addProperty("tips", "激活成功，" + status);
                return info;
            }
            throw new Refused(400, "激活码无效");
        });
    }

    /** The member's fields that the request gives (name, sex, birthday as yyyy-MM-dd, relation, phoneNum). */
    static JsonObject fill(JsonObject member, StubServer.Call call) {
        for (String key : new String[]{"name", "sex", "relation", "phoneNum"}) {
            if (call.param(key) != null) member.addProperty(key, call.param(key));
        }
        if (call.param("birthday") != null) {
            member.addProperty("birthday", java.time.LocalDate.parse(call.param("birthday"))
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return member;
    }

    /** A request the server turns down with this status and message. */
    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * A new order for the patient the request names (a token or uuid of the user or one of the user's members, the
     * user for a callType, the patient of the user's order for a deptId), taken by a free doctor if there is one.
     */
    static JsonElement createCall(JsonObject sdk, StubServer.Call call, JsonObject user) {
        long patient;
        if (call.param("patientUserToken") != null) {
            patient = member(user, "userToken", call.param("patientUserToken"));
        } else if (call.param("memberUuid") != null) {
            patient = member(user, "uuid", call.param("memberUuid"));
        } else if (call.param("deptId") != null) {
            patient = order(sdk, call.param("orderId"), user).get("patientUuid").getAsLong();
        } else {
            patient = user.get("uuid").getAsLong();
        }
        long seq = sdk.get("orderSeq").getAsLong() + 1;
        sdk.addProperty("orderSeq", seq);
        JsonObject order = new JsonObject();
        order.addProperty("orderid", String.format("HH%010d", seq));
        order.addProperty("userUuid", user.get("uuid").getAsLong());
        order.addProperty("patientUuid", patient);
        order.addProperty("serviceType", call.param("serviceType"));
        order.addProperty("status", "lineup");
        sdk.getAsJsonArray("orders").add(order);
        JsonObject doctor = freeDoctor(sdk, call.param("deptId"));
        JsonObject answer = new JsonObject();
        JsonObject orderView = new JsonObject();
        orderView.add("orderid", order.get("orderid"));
        answer.add("order", orderView);
        if (doctor != null) {
            take(order, doctor);
            answer.add("doctor", view(doctor));
        }
        answer.addProperty("realPatientUuid", patient);
        return answer;
    }

    /** The uuid of the user or the user's member whose field has this value. */
    static long member(JsonObject user, String field, String value) {
        return person(user, field, value).get("uuid").getAsLong();
    }

    /** The user or the user's member whose field has this value. */
    static JsonObject person(JsonObject user, String field, String value) {
        JsonArray people = new JsonArray();
        people.add(user);
        if (user.has("members")) people.addAll(user.getAsJsonArray("members"));
        for (JsonElement e : people) {
            JsonObject person = e.getAsJsonObject();
            if (person.has(field) && value.equals(person.get(field).getAsString())) return person;
        }
        throw new Refused(400, "就诊人不属于该用户");
    }

    static JsonObject order(JsonObject sdk, String orderId, JsonObject user) {
        for (JsonElement e : sdk.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("orderid").getAsString().equals(orderId) && order.get("userUuid").equals(user.get("uuid"))) return order;
        }
        throw new Refused(400, "订单不存在");
    }

    static JsonObject freeDoctor(JsonObject sdk, String deptId) {
        for (JsonElement e : sdk.getAsJsonArray("doctors")) {
            JsonObject doctor = e.getAsJsonObject();
            if (!doctor.get("busy").getAsBoolean() && (deptId == null || deptId.equals(doctor.get("deptId").getAsString()))) return doctor;
        }
        return null;
    }

    static JsonObject doctor(JsonObject sdk, long uuid) {
        for (JsonElement e : sdk.getAsJsonArray("doctors")) {
            if (e.getAsJsonObject().getAsJsonObject("login").get("uuid").getAsLong() == uuid) return e.getAsJsonObject();
        }
        return null;
    }

    /** The doctor takes the order and is busy from now on. */
    static void take(JsonObject order, JsonObject doctor) {
        doctor.addProperty("busy", true);
        order.add("doctorUuid", doctor.getAsJsonObject("login").get("uuid"));
        order.addProperty("status", "calling");
    }

    /** The doctor as the SDK reads it (HHDoctorInfo). */
    static JsonObject view(JsonObject doctor) {
        JsonObject view = doctor.deepCopy();
        view.remove("busy");
        return view;
    }

    /** A route that checks the signature and finds the session's user (by userToken or uuid) before it answers. */
    static void signed(StubServer stub, JsonObject sdk, String path, BiFunction<StubServer.Call, JsonObject, JsonElement> answer) {
        stub.route(BASE + path, call -> {
            if (!sign(call.query, sdk.get("productId").getAsString()).equals(call.query.get("sign"))) {
                return envelope(403, "sign error", null);
            }
            String token = call.query.get("userToken");
            JsonObject user = findUser(sdk, token, call.query.get("uuid"));
            if (user == null && !path.equals("/system/time")) {
                return token == null ? envelope(401, "用户未登录", null) : envelope(400, "用户不存在", null);
            }
            try {
                return envelope(200, null, answer.apply(call, user));
            } catch (Refused e) {
                return envelope(e.status, e.getMessage(), null);
            }
        });
    }

    /** The user with this token, or when no token is given, with this uuid. */
    static JsonObject findUser(JsonObject sdk, String token, String uuid) {
        for (JsonElement e : sdk.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (token != null ? token.equals(user.get("userToken").getAsString())
                    : uuid != null && uuid.equals(user.get("uuid").getAsString())) {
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
