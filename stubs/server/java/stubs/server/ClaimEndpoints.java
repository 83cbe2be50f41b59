/*
 * Stand-in for the app's claim backend (part of the stub server): photo claims (rules, claim notice, rule config,
 * claim codes, image records, claim form preview), the user's claim patients and payees, and the claim records
 * (direct-pay and traditional lists, details, claim files), answered from the state under "claims" in the app's
 * envelope {errorCode, errorMessage, ...}. Patients, payees and claims are kept per user; a photo claim's images
 * are recorded per claim code and the claim is listed among the traditional claims once it has images.
 */
package stubs.server;

import static stubs.server.AppEndpoints.data;
import static stubs.server.AppEndpoints.error;
import static stubs.server.AppEndpoints.find;
import static stubs.server.AppEndpoints.ok;
import static stubs.server.AppEndpoints.session;
import static stubs.server.AppEndpoints.userList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

final class ClaimEndpoints {
    private ClaimEndpoints() {
    }

    static void register(StubServer stub) {
        JsonObject app = stub.state.getAsJsonObject("app");
        JsonObject claims = stub.state.getAsJsonObject("claims");
        seed(stub, claims);
        session(stub, app, "tpa/getClaimRules", (call, user) -> {
            JsonElement rules = claims.getAsJsonObject("rules").get(call.param("claimType"));
            if (rules == null) return error(1, "暂无理赔须知");
            JsonObject reply = rules.getAsJsonObject().deepCopy();
            reply.addProperty("errorCode", 0);
            return reply;
        });
        // The claim notice must be signed once per user: after the signed notice went with a claim, its signature is kept.
        session(stub, app, "tpa/createClaimInfoNotice", (call, user) -> {
            JsonObject reply = claims.getAsJsonObject("notice").deepCopy();
            JsonElement signed = userList(claims, "noticeSigns", user).size() > 0 ? userList(claims, "noticeSigns", user).get(0) : null;
            if (signed != null) reply.addProperty("signUrl", stub.url() + "pk-files/" + signed.getAsString());
            reply.addProperty("errorCode", 0);
            return reply;
        });
        session(stub, app, "getRuleConfig", (call, user) -> data(claims.get("ruleConfig")));
        // Shared with other areas: the claim types and option groups are answered here, the others as before.
        sharedRoute(stub, app, "system/sysCode/findByType", claims.getAsJsonObject("sysCodes"), "type", AppEndpoints::data);
        session(stub, app, "tpa/getInsuSlipSignAuthApply", (call, user) -> {
            return data(claims.get("signType"));
        });
        session(stub, app, "card/updateInsuPerson", (call, user) -> {
            JsonObject person = user.getAsJsonObject("person");
            for (String key : new String[]{"personProvincecode", "personCitycode", "personAreacode", "personAddress"}) {
                if (call.param(key) == null) return error(1, "地址信息不完整");
                person.addProperty(key, call.param(key));
                user.addProperty(key, call.param(key));
            }
            return ok();
        });
        session(stub, app, "system/listProvinceCityDistrict", (call, user) -> data(claims.get("provinces")));
        session(stub, app, "system/countries", (call, user) -> data(claims.get("countries")));
        sharedRoute(stub, app, "system/get_option_by_group", claims.getAsJsonObject("optionGroups"), "groupId", items -> {
            JsonObject reply = ok();
            reply.add("optionItems", items);
            return reply;
        });
        session(stub, app, "tpa/getBankList", (call, user) -> {
            JsonObject reply = ok();
            reply.add("row", claims.get("banks"));
            return reply;
        });
        session(stub, app, "user/get_pkec_user", (call, user) -> {
            JsonObject reply = ok();
            JsonObject pkecUser = new JsonObject();
            pkecUser.add("userName", user.get("userName"));
            reply.add("pkecUser", pkecUser);
            return reply;
        });

        // Patients and payees of the user.
        session(stub, app, "user/selectTreatmentPerson", (call, user) -> rows(userList(claims, "patients", user)));
        session(stub, app, "user/selectPayeePerson", (call, user) -> rows(userList(claims, "payees", user)));
        session(stub, app, "user/updateRecognizee", (call, user) -> {
            JsonObject body = JsonParser.parseString(new String(call.body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!body.has("recognizeeName") || !body.has("recognizeeCertid")) return error(1, "请填写就诊人姓名和证件号");
            JsonArray patients = userList(claims, "patients", user);
            JsonObject row = body.has("recognizeeId") && !body.get("recognizeeId").isJsonNull()
                    ? find(patients, "recognizeeId", body.get("recognizeeId").getAsString()) : null;
            if (row == null) {
                row = new JsonObject();
                row.addProperty("recognizeeId", nextId(claims));
                patients.add(row);
            }
            for (String key : body.keySet()) {
                if (!key.equals("recognizeeId")) row.add(key, body.get(key));
            }
            JsonObject rules = claims.getAsJsonObject("ruleConfig");
            row.add("gender", display(claims.getAsJsonObject("optionGroups").getAsJsonArray("sys.sex"), body.get("recognizeeGender")));
            row.add("relation", display(rules.getAsJsonArray("insurerType"), body.get("recognizeeRelation")));
            row.add("certtype", display(rules.getAsJsonArray("certificatesType"), body.get("recognizeeCerttype")));
            row.add("countryName", display(claims.getAsJsonArray("countries"), "countryCode", "countryName", body.get("recognizeeCountry")));
            JsonObject province = find(claims.getAsJsonArray("provinces"), "provinceCode", string(body.get("recognizeeProvince")));
            JsonObject city = province == null ? null : find(province.getAsJsonArray("cities"), "cityCode", string(body.get("recognizeeCity")));
            JsonObject county = city == null ? null : find(city.getAsJsonArray("districts"), "districtCode", string(body.get("recognizeeCounty")));
            row.add("provinceName", province == null ? null : province.get("provinceName"));
            row.add("cityName", city == null ? null : city.get("cityName"));
            row.add("countyName", county == null ? null : county.get("districtName"));
            row.add("imgVisitAddress1", objectUrl(stub, body.get("recognizeeImpurl1")));
            row.add("imgVisitAddress2", objectUrl(stub, body.get("recognizeeImpurl2")));
            return ok();
        });
        session(stub, app, "user/deleteTreatmentPerson", (call, user) ->
                remove(userList(claims, "patients", user), "recognizeeId", call.param("recognizeeId")) ? ok() : error(1, "就诊人不存在"));
        session(stub, app, "user/updatePayeePerson", (call, user) -> {
            if (call.param("payeeName") == null || call.param("payeeBankAccount") == null) return error(1, "请填写领款人姓名和银行卡号");
            JsonArray payees = userList(claims, "payees", user);
            JsonObject row = call.param("payeeId") == null ? null : find(payees, "payeeId", call.param("payeeId"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("payeeId", nextId(claims));
                row.addProperty("payeeCode", "PY" + row.get("payeeId").getAsString());
                payees.add(row);
            }
            for (String key : call.params.keySet()) {
                if (!key.equals("payeeId") && !key.equals("payeeCode")) row.addProperty(key, call.param(key));
            }
            if (call.param("payeeBankImgurl") != null) row.addProperty("bankImgVisitAddress", stub.url() + "pk-files/" + call.param("payeeBankImgurl"));
            return ok();
        });
        session(stub, app, "user/deletePayeePerson", (call, user) ->
                remove(userList(claims, "payees", user), "payeeId", call.param("payeeId")) ? ok() : error(1, "领款人不存在"));

        // Photo claims: a claim code, images recorded per code, the claim form made from the signature.
        session(stub, app, "tpa/getImageMaxCount", (call, user) -> {
            JsonObject reply = ok();
            reply.add("maxCount", claims.get("maxCount"));
            return reply;
        });
        session(stub, app, "tpa/getTpaPclaimCode", (call, user) -> {
            JsonObject reply = ok();
            reply.addProperty("code", "PC" + nextId(claims));
            return reply;
        });
        session(stub, app, "tpa/insertTapPclaimWithDetail", (call, user) -> {
            String code = call.param("pclaimCode");
            String path = call.param("path");
            if (code == null || path == null) return error(1, "参数有误");
            if (!app.getAsJsonObject("objects").has("/pk-files/" + path)) return error(1, "图片未上传");
            JsonObject claim = claim(claims, user, code);
            if (claim == null) {
                claim = new JsonObject();
                JsonObject pclaim = new JsonObject();
                pclaim.addProperty("pclaimCode", code);
                pclaim.addProperty("pclaimStatus", 1);
                pclaim.addProperty("pclaimCreatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                claim.add("tpaPclaim", pclaim);
                claim.add("tpaPclaimDetail", new JsonArray());
                claim.addProperty("userId", user.get("id").getAsString());
                claims.getAsJsonObject("pclaims").add(code, claim);
            }
            JsonObject pclaim = claim.getAsJsonObject("tpaPclaim");
            for (String key : new String[]{"recognizeeId", "payeeId", "type", "accountType"}) {
                if (call.param(key) != null) pclaim.addProperty(key, call.param(key));
            }
            JsonObject patient = find(userList(claims, "patients", user), "recognizeeId", call.param("recognizeeId"));
            if (patient != null) pclaim.add("recognizeeName", patient.get("recognizeeName"));
            if (pclaim.has("recognizeeName") && !pclaim.has("pclaimPersonname")) pclaim.add("pclaimPersonname", pclaim.get("recognizeeName"));
            JsonObject detail = new JsonObject();
            detail.addProperty("pclaimDetailCode", call.param("detailCode"));
            detail.addProperty("pclaimCode", code);
            detail.addProperty("pclaimDetailImagetype", call.param("imageType"));
            detail.addProperty("pclaimDetailImgurl", path);
            detail.addProperty("detailImgOssUrl", stub.url() + "pk-files/" + path);
            claim.getAsJsonArray("tpaPclaimDetail").add(detail);
            return ok();
        });
        session(stub, app, "tpa/delTapPclaimDetail", (call, user) -> {
            for (JsonElement e : claims.getAsJsonObject("pclaims").entrySet().stream().map(x -> x.getValue()).toArray(JsonElement[]::new)) {
                JsonObject claim = e.getAsJsonObject();
                if (!claim.get("userId").getAsString().equals(user.get("id").getAsString())) continue;
                if (remove(claim.getAsJsonArray("tpaPclaimDetail"), "pclaimDetailCode", call.param("detailCode"))) return ok();
            }
            return error(1, "图片不存在");
        });
        session(stub, app, "tpa/getThisClaimInfo", (call, user) -> {
            JsonObject claim = claim(claims, user, call.param("pclaimCode"));
            if (claim == null) return error(1, "赔案不存在");
            JsonObject reply = claim.deepCopy();
            reply.remove("userId");
            reply.addProperty("errorCode", 0);
            return reply;
        });
        // The signed claim notice goes with the claim: its signature is kept for the user's next claims.
        session(stub, app, "tpa/previewClaimInfoNoticeCPI", (call, user) -> {
            JsonObject claim = claim(claims, user, call.param("pclaimCode"));
            if (claim == null || call.param("signUrl") == null) return error(1, "理赔告知书生成失败");
            claim.getAsJsonObject("tpaPclaim").addProperty("noticeSignUrl", call.param("signUrl"));
            JsonArray signs = userList(claims, "noticeSigns", user);
            if (signs.size() == 0) signs.add(call.param("signUrl"));
            return data(new com.google.gson.JsonPrimitive(stub.url() + "pk-files/" + call.param("signUrl")));
        });
        for (String path : new String[]{"tpa/previewClaimInfoCPI", "tpa/previewClaimInfo"}) {
            session(stub, app, path, (call, user) -> {
                JsonObject claim = claim(claims, user, call.param("pclaimCode"));
                byte[] file = call.files.containsKey("file") ? call.files.get("file").get(0) : null;
                if (claim == null || file == null) return error(1, "理赔申请书生成失败");
                String key = "/pk-files/claimForm/" + call.param("pclaimCode") + ".png";
                app.getAsJsonObject("objects").addProperty(key, Base64.getEncoder().encodeToString(file));
                JsonObject pclaim = claim.getAsJsonObject("tpaPclaim");
                pclaim.addProperty("pclaimStatus", 2);
                pclaim.addProperty("claimFormUrl", key);
                JsonObject reply = ok();
                reply.addProperty("data", stub.url() + key.substring(1));
                return reply;
            });
        }

        // Claim records: direct-pay claims page by page, traditional claims (photo claims among them) by date and type.
        session(stub, app, "user/getClaimListConf", (call, user) -> data(claims.get("filters")));
        session(stub, app, "user/getDirectPay", (call, user) -> {
            JsonArray list = inRange(userList(claims, "direct", user), call, null);
            int page = Integer.parseInt(call.query.getOrDefault("currentPage", "1"));
            int size = Integer.parseInt(call.query.getOrDefault("pageSize", "10"));
            JsonArray paged = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) paged.add(list.get(i));
            JsonObject reply = ok();
            reply.add("claimList", paged);
            return reply;
        });
        session(stub, app, "user/getOfflineClaims", (call, user) -> {
            JsonArray all = userList(claims, "offline", user).deepCopy();
            for (java.util.Map.Entry<String, JsonElement> e : claims.getAsJsonObject("pclaims").entrySet()) {
                JsonObject claim = e.getValue().getAsJsonObject();
                if (!claim.get("userId").getAsString().equals(user.get("id").getAsString())) continue;
                JsonObject pclaim = claim.getAsJsonObject("tpaPclaim");
                JsonObject row = new JsonObject();
                row.addProperty("pclaimCode", e.getKey());
                row.addProperty("neededTypeCode", 3);
                row.addProperty("neededType", "拍照理赔");
                row.addProperty("responsibilityType", "1");
                row.addProperty("neededTime", pclaim.get("pclaimCreatetime").getAsString());
                row.addProperty("needStatusValue", pclaim.get("pclaimStatus").getAsString());
                int status = pclaim.get("pclaimStatus").getAsInt();
                row.addProperty("neededStatus", status == -1 ? "待补充资料" : status == 1 ? "待提交" : "已受理");
                row.add("recognizeeName", pclaim.get("recognizeeName"));
                row.add("claimPersonName", pclaim.get("recognizeeName"));
                all.add(row);
            }
            JsonArray list = inRange(all, call, call.param("responsibilityType"));
            double total = 0;
            for (JsonElement e : list) {
                if (e.getAsJsonObject().has("neededAmt")) total += e.getAsJsonObject().get("neededAmt").getAsDouble();
            }
            JsonObject reply = ok();
            reply.add("claimList", list);
            reply.addProperty("totalMoney", String.format("%.2f", total));
            return reply;
        });
        session(stub, app, "tpa/getOverClaimImages", (call, user) -> data(claims.getAsJsonObject("overImages").get(call.param("pclaimCode"))));
        session(stub, app, "tpa/getClaimFile", (call, user) -> {
            JsonElement html = claims.getAsJsonObject("claimFiles").get(call.param("claimCode"));
            if (html == null) return error(1, "暂无理赔文件");
            JsonObject reply = ok();
            reply.add("informHtmlStr", html);
            return reply;
        });
    }

    /**
     * A route of a path that other areas answer too: requests whose parameter names an entry of values are answered
     * from it, the others by the route registered before.
     */
    private static void sharedRoute(StubServer stub, JsonObject app, String path, JsonObject values, String param,
                                    java.util.function.Function<JsonElement, JsonObject> answer) {
        java.util.function.Function<StubServer.Call, StubServer.Reply> earlier = stub.routes.get(AppEndpoints.BASE + path);
        session(stub, app, path, (call, user) -> answer.apply(values.get(call.param(param))));
        java.util.function.Function<StubServer.Call, StubServer.Reply> mine = stub.routes.get(AppEndpoints.BASE + path);
        stub.route(AppEndpoints.BASE + path, call ->
                earlier != null && !values.has(String.valueOf(call.param(param))) ? earlier.apply(call) : mine.apply(call));
    }

    /** Seeded claims are dated days before today (daysAgo) and the seeded image addresses lie on this server. */
    private static void seed(StubServer stub, JsonObject claims) {
        for (String key : new String[]{"direct", "offline"}) {
            for (java.util.Map.Entry<String, JsonElement> e : claims.getAsJsonObject(key).entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    long days = row.getAsJsonObject().remove("daysAgo").getAsLong();
                    row.getAsJsonObject().addProperty("neededTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(new Date(System.currentTimeMillis() - days * 86_400_000L)));
                }
            }
        }
        for (String key : new String[]{"patients", "payees"}) {
            for (java.util.Map.Entry<String, JsonElement> e : claims.getAsJsonObject(key).entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    for (String field : new String[]{"imgVisitAddress1", "imgVisitAddress2", "bankImgVisitAddress"}) {
                        if (row.getAsJsonObject().has(field)) {
                            row.getAsJsonObject().addProperty(field, stub.url() + row.getAsJsonObject().get(field).getAsString().substring(1));
                        }
                    }
                }
            }
        }
        for (java.util.Map.Entry<String, JsonElement> e : claims.getAsJsonObject("pclaims").entrySet()) {
            JsonObject claim = e.getValue().getAsJsonObject();
            long days = claim.remove("daysAgo").getAsLong();
            claim.getAsJsonObject("tpaPclaim").addProperty("pclaimCreatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis() - days * 86_400_000L)));
            for (JsonElement detail : claim.getAsJsonArray("tpaPclaimDetail")) {
                String url = detail.getAsJsonObject().get("detailImgOssUrl").getAsString();
                detail.getAsJsonObject().addProperty("detailImgOssUrl", stub.url() + url.substring(1));
            }
        }
        for (java.util.Map.Entry<String, JsonElement> e : claims.getAsJsonObject("overImages").entrySet()) {
            JsonArray urls = new JsonArray();
            for (JsonElement url : e.getValue().getAsJsonArray()) urls.add(stub.url() + url.getAsString().substring(1));
            e.setValue(urls);
        }
    }

    /** The rows of the user's claims whose neededTime lies in the request's date range and, if given, of one type. */
    private static JsonArray inRange(JsonArray rows, StubServer.Call call, String type) {
        String begin = call.param("transBeginDate");
        String end = call.param("transEndDate");
        JsonArray list = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String day = row.get("neededTime").getAsString().substring(0, 10);
            if (begin != null && day.compareTo(begin) < 0 || end != null && day.compareTo(end) > 0) continue;
            if (type != null && !type.isEmpty() && !(row.has("responsibilityType") && type.equals(row.get("responsibilityType").getAsString()))) continue;
            list.add(row);
        }
        return list;
    }

    private static JsonObject claim(JsonObject claims, JsonObject user, String code) {
        JsonElement claim = code == null ? null : claims.getAsJsonObject("pclaims").get(code);
        return claim == null || !claim.getAsJsonObject().get("userId").getAsString().equals(user.get("id").getAsString()) ? null : claim.getAsJsonObject();
    }
    private static boolean remove(JsonArray rows, String field, String value) {
        JsonObject row = find(rows, field, value);
        return row != null && rows.remove(row);
    }

    private static long nextId(JsonObject claims) {
        long id = claims.get("nextId").getAsLong();
        claims.addProperty("nextId", id + 1);
        return id;
    }

    private static JsonElement objectUrl(StubServer stub, JsonElement path) {
        return path == null || path.isJsonNull() ? path : new com.google.gson.JsonPrimitive(stub.url() + "pk-files/" + path.getAsString());
    }

    private static String string(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The display value of the option whose code is given. */
    private static JsonElement display(JsonArray options, JsonElement code) {
        return display(options, "optionItemCode", "optionDisplayValue", code);
    }

    private static JsonElement display(JsonArray options, String codeField, String valueField, JsonElement code) {
        JsonObject option = code == null || code.isJsonNull() ? null : find(options, codeField, code.getAsString());
        return option == null ? null : option.get(valueField);
    }

    private static JsonObject rows(JsonArray rows) {
        JsonObject reply = ok();
        reply.add("row", rows);
        return reply;
    }

}
