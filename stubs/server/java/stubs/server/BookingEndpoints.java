/*
 * Stand-in for the backend of the health-services bookings (part of the stub server): vaccines, gene tests,
 * AKGB health checks, native health-check appointments and hospital registration, with their orders. Seed
 * data lies under "booking" in data.json; what the user orders is kept there per user and read back by the
 * lists. Payments check the SMS code sent to the mobile the app names (the captchas AppEndpoints keeps) and
 * take the amount from the user's card balance ("booking.balances"), refusing when it doesn't cover it.
 */
package stubs.server;

import static stubs.server.AppEndpoints.error;
import static stubs.server.AppEndpoints.find;
import static stubs.server.AppEndpoints.ok;
import static stubs.server.AppEndpoints.userList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BiFunction;
import java.util.function.Function;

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

        on.apply("user/get_user_family", (call, user) -> {
            JsonObject reply = ok();
            reply.add("pkecUserFamily", userList(booking, "family", user));
            return reply;
        });
        Function<StubServer.Call, StubServer.Reply> optionsBefore = stub.routes.get(AppEndpoints.BASE + "system/init_option_item");
        on.apply("system/init_option_item", (call, user) -> {
            JsonElement team = booking.getAsJsonObject("optionTeams").get(call.param("optionTeamId"));
            if (team != null) return with(ok(), team.getAsJsonObject());
            JsonObject other = earlier(optionsBefore, call);
            return other == null ? error(1, "无此选项") : other;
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
            JsonObject person = find(userList(booking, "family", user), "familyId", call.param("familyId"));
            if (vaccine == null || site == null || person == null) return error(1, "预约信息有误");
            JsonObject order = new JsonObject();
            JsonArray orders = userList(booking, "vacOrders", user);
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
            for (JsonElement e : userList(booking, "vacOrders", user)) {
                String status = call.param("vaordStatus");
                if (status == null || status.equals(e.getAsJsonObject().get("vaordStatus").getAsString())) all.add(e);
            }
            JsonObject reply = page(all, call.param("pageNumber"), call.param("pageSize"));
            reply.addProperty("total", all.size());
            return reply;
        });
        on.apply("vac/freezeVaccineOrder", (call, user) -> {
            JsonObject order = find(userList(booking, "vacOrders", user), "vaordCode", call.param("vaordCode"));
            if (order == null || order.get("vaordStatus").getAsInt() != 1) return error(1, "订单不可支付");
            JsonObject refused = pay(app, booking, user, call.param("vaordProve"), call.param("pswd"), order.get("vaordAmt").getAsBigDecimal());
            if (refused != null) return refused;
            order.addProperty("vaordStatus", 2);
            order.addProperty("vaordPayCard", call.param("vaordProve"));
            return ok();
        });
        on.apply("vac/cancelVaccineOrder", (call, user) -> {
            JsonObject order = find(userList(booking, "vacOrders", user), "vaordCode", call.param("vaordCode"));
            if (order == null || order.get("vaordStatus").getAsInt() > 2) return error(1, "订单不可取消");
            refund(booking, user, order.get("vaordStatus").getAsInt() == 2, order.get("vaordAmt"));
            order.addProperty("vaordStatus", 4);
            return ok();
        });

        // Pages the bookings load (a product's details, the partner's booking page), from "booking.pages".
        stub.routeUnder("/h5/booking/", call -> page(booking, call.path));
        stub.route("/", call -> page(booking, "/"));
        on.apply("commUser/getUserAddress", (call, user) -> {
            JsonObject reply = ok();
            reply.add("addressList", userList(booking, "addresses", user));
            return reply;
        });

        // Gene tests: packages, orders paid from the card, and the reports of the finished ones, fetched from
        // the gene partner's API below with the headers getHeaders signs.
        on.apply("gene/getGeneProductList", (call, user) -> {
            JsonArray products = booking.getAsJsonArray("geneProducts").deepCopy();
            products.forEach(e -> e.getAsJsonObject().addProperty("geneproLink", stub.url() + e.getAsJsonObject().get("geneproLink").getAsString()));
            return list(products);
        });
        on.apply("gene/newGeneOrder", (call, user) -> {
            JsonObject product = find(booking.getAsJsonArray("geneProducts"), "geneproCode", call.param("geneordProCode"));
            JsonObject person = find(userList(booking, "family", user), "familyId", call.param("geneordFamilyid"));
            JsonObject address = find(userList(booking, "addresses", user), "uaId", call.param("geneordAddressid"));
            if (product == null || person == null || address == null) return error(1, "订单信息有误");
            JsonArray orders = userList(booking, "geneOrders", user);
            JsonObject order = new JsonObject();
            order.addProperty("geneordId", 100 + orders.size() + 1);
            order.addProperty("geneordCode", "JY" + System.nanoTime());
            order.add("geneordPrice", product.get("geneproPrice"));
            order.addProperty("geneordStatus", 0);
            order.addProperty("geneordCreateTime", now());
            order.addProperty("geneordUpdateTime", now());
            order.add("orderProName", product.get("geneproName"));
            order.add("orderProLittleImg", product.get("geneproLittleImg"));
            order.add("geneordFamilyid", person.get("familyId"));
            JsonArray tags = new JsonArray();
            tags.add(tag("geneordConsignee", address.get("uaConsigneeName").getAsString()));
            tags.add(tag("geneordPhone", address.get("uaConsigneeTelephone").getAsString()));
            tags.add(tag("geneordAddress", address.get("uaProvince").getAsString() + address.get("uaCity").getAsString()
                    + address.get("uaDistrict").getAsString() + address.get("uaAddress").getAsString()));
            order.add("tags", tags);
            orders.add(order);
            JsonObject reply = ok();
            reply.add("geneOrderCode", order.get("geneordCode"));
            return reply;
        });
        on.apply("gene/submitGeneOrder", (call, user) -> {
            JsonObject order = find(userList(booking, "geneOrders", user), "geneordCode", call.param("geneOrderCode"));
            if (order == null || order.get("geneordStatus").getAsInt() != 0) return error(1, "订单不可支付");
            JsonObject refused = pay(app, booking, user, call.param("cardMobile"), call.param("mobileCaptcha"), order.get("geneordPrice").getAsBigDecimal());
            if (refused != null) return refused;
            order.addProperty("geneordStatus", 1);
            order.addProperty("geneordUpdateTime", now());
            return ok();
        });
        on.apply("gene/getGeneOrderList", (call, user) -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : userList(booking, "geneOrders", user)) {
                String status = call.param("geneOrderStatus");
                if (status == null || status.equals(e.getAsJsonObject().get("geneordStatus").getAsString())) all.add(e);
            }
            return page(all, call.param("page"), call.param("pageSize"));
        });
        on.apply("gene/cancelGeneOrder", (call, user) -> {
            JsonObject order = find(userList(booking, "geneOrders", user), "geneordId", call.param("geneOrderId"));
            if (order == null || order.get("geneordStatus").getAsInt() > 1) return error(1, "订单不可取消");
            refund(booking, user, order.get("geneordStatus").getAsInt() == 1, order.get("geneordPrice"));
            order.addProperty("geneordStatus", 3);
            order.addProperty("geneordUpdateTime", now());
            return ok();
        });
        on.apply("gene/getTokens", (call, user) -> {
            JsonObject order = find(userList(booking, "geneOrders", user), "geneordId", call.param("geneOrderId"));
            JsonObject partner = booking.getAsJsonObject("genePartner");
            JsonObject reply = ok();
            reply.addProperty("downloadUrl", partner.get("downloadUrl").getAsString());
            reply.addProperty("sample_guid", order == null ? "" : "S-" + order.get("geneordCode").getAsString());
            reply.addProperty("user_guid", user.get("id").getAsString());
            JsonArray tokens = new JsonArray();
            if (order != null && order.has("reports")) {
                for (JsonElement e : order.getAsJsonArray("reports")) {
                    JsonObject token = new JsonObject();
                    token.add("reportName", e.getAsJsonObject().get("name"));
                    token.add("reportToken", e.getAsJsonObject().get("token"));
                    tokens.add(token);
                }
            }
            reply.add("download_token", tokens);
            return reply;
        });
        on.apply("gene/getHeaders", (call, user) -> {
            JsonObject partner = booking.getAsJsonObject("genePartner");
            long time = System.currentTimeMillis() / 1000;
            JsonObject reply = ok();
            reply.add("API_ID", partner.get("apiId"));
            reply.addProperty("API_TIME", time);
            reply.addProperty("API_HASH", sign(partner, time, call.param("url")));
            return reply;
        });
        // The gene partner's report download: signed headers and a report token of the user's sample.
        stub.route("/" + booking.getAsJsonObject("genePartner").get("downloadUrl").getAsString(), call -> {
            JsonObject partner = booking.getAsJsonObject("genePartner");
            String time = call.headers.get("api_time");
            if (!partner.get("apiId").getAsString().equals(call.headers.get("api_id")) || time == null
                    || !sign(partner, Long.parseLong(time), partner.get("downloadUrl").getAsString()).equals(call.headers.get("api_hash"))) {
                return StubServer.Reply.bytes(403, new byte[0]);
            }
            for (java.util.Map.Entry<String, JsonElement> users : booking.getAsJsonObject("geneOrders").entrySet()) {
                for (JsonElement o : users.getValue().getAsJsonArray()) {
                    JsonObject order = o.getAsJsonObject();
                    if (!order.has("reports") || !("S-" + order.get("geneordCode").getAsString()).equals(call.param("sample_guid"))) continue;
                    for (JsonElement r : order.getAsJsonArray("reports")) {
                        if (r.getAsJsonObject().get("token").getAsString().equals(call.param("download_token"))) {
                            return StubServer.Reply.bytes(200, report(r.getAsJsonObject().get("name").getAsString()));
                        }
                    }
                }
            }
            return StubServer.Reply.bytes(404, new byte[0]);
        });

        // AKGB health checks: the partner page submits an order, paid from the card with the SMS code sent
        // to the user's mobile.
        on.apply("commOrder/createAKGBOrder", (call, user) -> {
            JsonObject product = find(booking.getAsJsonArray("akgbProducts"), "productCode", call.param("productCode"));
            if (product == null) return error(1, "体检套餐不存在");
            JsonArray orders = userList(booking, "akgbOrders", user);
            JsonObject order = product.deepCopy();
            order.addProperty("orderId", 300 + orders.size() + 1);
            order.addProperty("orderCode", "AK" + System.nanoTime());
            order.addProperty("orderPayStatus", 0);
            order.addProperty("addressId", call.param("addressId"));
            orders.add(order);
            JsonObject reply = ok();
            reply.add("orderId", order.get("orderId"));
            return reply;
        });
        on.apply("commOrder/payAKGBOrder", (call, user) -> {
            JsonObject order = find(userList(booking, "akgbOrders", user), "orderId", call.param("orderId"));
            if (order == null || order.get("orderPayStatus").getAsInt() != 0) return error(1, "订单不可支付");
            JsonObject refused = pay(app, booking, user, user.get("mobile").getAsString(), call.param("captcha"), order.get("orderPrice").getAsBigDecimal());
            if (refused != null) return refused;
            order.addProperty("orderPayStatus", 1);
            JsonObject reply = ok();
            reply.addProperty("errorMessage", "支付成功");
            return reply;
        });
        on.apply("commOrder/getAKGBOrder", (call, user) -> {
            JsonObject reply = ok();
            reply.add("rows", userList(booking, "akgbOrders", user));
            return reply;
        });

        // Green-channel (hospital registration) orders.
        on.apply("user/getMyRegistInfo", (call, user) -> {
            JsonObject reply = ok();
            // The app counts these pages from 0.
            JsonObject page = page(userList(booking, "registers", user), String.valueOf(Integer.parseInt(call.param("currentPage")) + 1),
                    call.param("pageSize"));
            reply.add("registInfos", page.get("list"));
            return reply;
        });
        on.apply("user/cancelThisRegister", (call, user) -> {
            JsonObject register = find(userList(booking, "registers", user), "registCode", call.param("registCode"));
            if (register == null || !"0".equals(register.get("registState").getAsString())) return error(1, "该预约不可取消");
            refund(booking, user, register.has("registPaid") && register.get("registPaid").getAsBoolean(), register.get("registAmt"));
            register.addProperty("registState", "-1");
            register.addProperty("registStatDisplay", "已取消");
            JsonObject reply = ok();
            reply.addProperty("errorMessage", "取消成功");
            return reply;
        });
        // Health-check appointments: a shop's days hold maxNum bookings; an appointment moves to a day
        // that isn't full.
        on.apply("user/getMecOrder4Update", (call, user) -> {
            JsonObject order = find(userList(booking, "mecOrders", user), "orderId", call.param("orderId"));
            if (order == null) return error(1, "预约不存在");
            JsonObject detail = new JsonObject();
            detail.add("orderProductCode", order.get("orderProductCode"));
            JsonArray tags = new JsonArray();
            JsonObject shop = new JsonObject();
            shop.addProperty("orderTagName", "mecShopCode");
            shop.add("orderTagValue", order.get("mecShopCode"));
            tags.add(shop);
            detail.add("orderTagList", tags);
            JsonObject reply = ok();
            reply.add("mecOrderDetail", detail);
            return reply;
        });
        on.apply("checkup/getAppointInfoWithShop", (call, user) -> {
            JsonObject shop = find(booking.getAsJsonArray("checkupShops"), "shopCode", call.param("shopCode"));
            if (shop == null) return error(1, "体检机构不存在");
            JsonObject info = new JsonObject();
            info.add("maxNum", shop.get("maxNum"));
            info.addProperty("unusedNum", booked(booking, call.param("shopCode"), call.param("checkupTime")));
            info.addProperty("productCode", call.param("productCode"));
            info.add("usableTime", shop.get("usableTime"));
            JsonObject reply = ok();
            reply.add("latestDate", shop.get("latestDate"));
            reply.add("thirdInfos", info);
            return reply;
        });
        on.apply("user/updateMecOrderAndTags", (call, user) -> {
            JsonObject order = find(userList(booking, "mecOrders", user), "orderId", call.param("orderId"));
            if (order == null) return error(1, "预约不存在");
            JsonObject shop = find(booking.getAsJsonArray("checkupShops"), "shopCode", order.get("mecShopCode").getAsString());
            if (booked(booking, shop.get("shopCode").getAsString(), call.param("updateTime")) >= shop.get("maxNum").getAsInt()) {
                return error(1, "该日期已约满");
            }
            order.addProperty("checkupTime", call.param("updateTime"));
            return ok();
        });

        // Health-check packages booked natively (the city's districts are the outlets' ones): merchants with
        // their packages and shops in the city, a package's details, and the appointments made for the chosen
        // family members on days that aren't full, booked (orderState 10, the 预约成功 tab of 我的预约).
        on.apply("checkup/list_checkup", (call, user) -> {
            JsonArray merchants = new JsonArray();
            for (JsonElement e : booking.getAsJsonArray("checkupMerchants")) {
                JsonObject merchant = e.getAsJsonObject();
                JsonObject shown = new JsonObject();
                shown.add("merchantName", merchant.get("mcName"));
                shown.add("mcImage", merchant.get("mcImg"));
                JsonArray products = new JsonArray();
                for (JsonElement p : merchant.getAsJsonArray("products")) {
                    JsonObject product = new JsonObject();
                    for (String key : new String[]{"productId", "productName", "productPrice"}) product.add(key, p.getAsJsonObject().get(key));
                    products.add(product);
                }
                shown.add("pkecProductForShows", products);
                shown.add("pkecShops", shops(booking, merchant, call.param("cityId")));
                if (shown.getAsJsonArray("pkecShops").size() > 0) merchants.add(shown);
            }
            JsonObject reply = ok();
            reply.add("resultLs", merchants);
            return reply;
        });
        on.apply("checkup/get_product_detail", (call, user) -> {
            for (JsonElement e : booking.getAsJsonArray("checkupMerchants")) {
                JsonObject merchant = e.getAsJsonObject();
                JsonObject product = find(merchant.getAsJsonArray("products"), "productId", call.param("productId"));
                if (product == null) continue;
                JsonObject detail = product.deepCopy();
                detail.add("productMerchant", merchant.get("mcId"));
                JsonObject withShops = new JsonObject();
                for (String key : new String[]{"mcId", "mcName", "mcGroup", "mcImg", "mcTel", "mcAddress"}) withShops.add(key, merchant.get(key));
                withShops.add("pkecShops", shops(booking, merchant, null));
                detail.add("pkecMerchantWithShop", withShops);
                JsonObject reply = ok();
                reply.add("productDetail", detail);
                return reply;
            }
            return error(1, "套餐不存在");
        });
        on.apply("checkup/getProductChildrenByProCode", (call, user) -> {
            JsonObject reply = ok();
            JsonElement children = booking.getAsJsonObject("productChildren").get(call.param("productCode"));
            reply.add("productChildren", children == null ? new JsonArray() : children);
            return reply;
        });
        for (String path : new String[]{"order/create_mec_order", "order/createMecOrderToThird"}) {
            on.apply(path, (call, user) -> {
                JsonArray wanted = com.google.gson.JsonParser.parseString(new String(call.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
                JsonArray orders = userList(booking, "mecOrders", user);
                for (JsonElement e : wanted) {
                    JsonObject want = e.getAsJsonObject();
                    JsonObject shop = find(booking.getAsJsonArray("checkupShops"), "shopId", want.get("mecShopId").getAsString());
                    if (shop == null) return error(1, "体检机构不存在");
                    if (booked(booking, shop.get("shopCode").getAsString(), want.get("checkupTime").getAsString()) >= shop.get("maxNum").getAsInt()) {
                        return error(1, "该日期已约满");
                    }
                }
                for (JsonElement e : wanted) {
                    JsonObject order = e.getAsJsonObject().deepCopy();
                    JsonObject shop = find(booking.getAsJsonArray("checkupShops"), "shopId", order.get("mecShopId").getAsString());
                    order.addProperty("orderId", 500 + orders.size() + 1);
                    order.addProperty("orderCode", "TJ" + System.nanoTime());
                    order.add("mecShopCode", shop.get("shopCode"));
                    order.addProperty("orderState", "10");
                    order.addProperty("orderCreateTime", now());
                    for (JsonElement m : booking.getAsJsonArray("checkupMerchants")) {
                        JsonObject product = find(m.getAsJsonObject().getAsJsonArray("products"), "productId", order.get("orderProductId").getAsString());
                        if (product != null) {
                            order.add("merchantGroup", m.getAsJsonObject().get("mcGroup"));
                            order.add("merchantName", m.getAsJsonObject().get("mcName"));
                            order.add("orderProductName", product.get("productName"));
                            if (!order.has("orderProductCode")) order.add("orderProductCode", product.get("productCode"));
                        }
                    }
                    orders.add(order);
                }
                JsonObject reply = ok();
                reply.addProperty("errorMessage", "预约成功");
                return reply;
            });
        }

        // Hospital registration (green channel): cities, hospitals, departments, the fee; the registration
        // is paid from the card with the SMS code.
        on.apply("system/getProvinceWithCity4Hospital", (call, user) -> {
            JsonObject reply = ok();
            reply.add("provinceAndCities", booking.getAsJsonArray("hospitalCities"));
            return reply;
        });
        on.apply("hospital/getRegistedHosptList", (call, user) -> {
            JsonObject city = hospitalCity(booking, call.param("city"));
            JsonArray hospitals = new JsonArray();
            String name = call.param("hosptName") == null ? "" : call.param("hosptName");
            for (JsonElement e : booking.getAsJsonArray("hospitals")) {
                JsonObject hospital = e.getAsJsonObject();
                if (hospital.get("hosptCity").getAsInt() == city.get("cityId").getAsInt() && hospital.get("hosptName").getAsString().contains(name)) {
                    hospitals.add(hospital);
                }
            }
            JsonObject reply = ok();
            reply.addProperty("cityId", city.get("cityId").getAsString());
            reply.add("cityName", city.get("cityName"));
            reply.add("registedHosptList", page(hospitals, call.param("currentPage"), call.param("pageSize")).get("list"));
            return reply;
        });
        on.apply("system/get_option_by_group", (call, user) -> {
            JsonElement items = booking.getAsJsonObject("optionGroups").get(call.param("groupId"));
            if (items == null) return error(1, "无此选项");
            JsonObject reply = ok();
            reply.add("optionItems", items);
            return reply;
        });
        on.apply("hospital/getDepartmentsByHosptCode", (call, user) -> {
            JsonArray departments = new JsonArray();
            for (JsonElement e : booking.getAsJsonArray("departments")) {
                if (e.getAsJsonObject().get("dptHosptCode").getAsString().equals(call.param("hosptCode"))) departments.add(e);
            }
            JsonObject reply = ok();
            reply.add("departmentList", departments);
            return reply;
        });
        on.apply("hospital/getRegistAmt", (call, user) -> {
            JsonObject hospital = find(booking.getAsJsonArray("hospitals"), "hosptCode", call.param("hosptCode"));
            if (hospital == null) return error(1, "医院不存在");
            JsonElement price = hospital.getAsJsonObject("fees").get(call.param("visitType"));
            if (price == null) return error(1, "无此就诊类型");
            JsonObject amount = new JsonObject();
            amount.add("rgpPrice", price);
            JsonObject reply = ok();
            reply.add("registAmt", amount);
            return reply;
        });
        on.apply("order/addHospitalRegister", (call, user) -> {
            JsonObject hospital = find(booking.getAsJsonArray("hospitals"), "hosptCode", call.param("registHosptCode"));
            JsonObject department = find(booking.getAsJsonArray("departments"), "dptCode", call.param("registDepartment"));
            JsonObject person = find(userList(booking, "family", user), "familyId", call.param("registPerson"));
            JsonObject type = find(booking.getAsJsonObject("optionGroups").getAsJsonArray("registVisitType"), "optionItemCode", call.param("registVisitType"));
            if (hospital == null || department == null || person == null || type == null) return error(1, "挂号信息有误");
            JsonArray registers = userList(booking, "registers", user);
            JsonObject register = new JsonObject();
            register.addProperty("registId", String.valueOf(registers.size() + 1));
            register.addProperty("registCode", "LT" + System.nanoTime());
            register.add("hospitalName", hospital.get("hosptName"));
            register.add("hospitalAddress", hospital.get("hosptAddress"));
            register.add("departmentName", department.get("dptName"));
            register.add("personName", person.get("familyName"));
            register.add("personTel", person.get("familyPhone"));
            register.addProperty("registTime", call.param("registTime"));
            register.add("registAmt", hospital.getAsJsonObject("fees").get(call.param("registVisitType")));
            register.addProperty("registComment", call.param("registComment"));
            register.addProperty("registState", "1");
            register.addProperty("registStatDisplay", "待支付");
            register.add("registVisitDisplay", type.get("optionDisplayValue"));
            registers.add(register);
            JsonObject info = new JsonObject();
            info.add("registCode", register.get("registCode"));
            info.add("registAmt", register.get("registAmt"));
            JsonObject reply = ok();
            reply.add("registInfo", info);
            return reply;
        });
        on.apply("order/payOrLockMoney4Register", (call, user) -> {
            JsonObject register = find(userList(booking, "registers", user), "registCode", call.param("registCode"));
            if (register == null || !"1".equals(register.get("registState").getAsString())) return error(1, "该挂号不可支付");
            JsonObject refused = pay(app, booking, user, call.param("mobile"), call.param("captcha"), register.get("registAmt").getAsBigDecimal());
            if (refused != null) return refused;
            register.addProperty("registState", "0");
            register.addProperty("registStatDisplay", "待就诊");
            register.addProperty("registPaid", true);
            JsonObject reply = ok();
            reply.addProperty("errorMessage", "支付成功");
            return reply;
        });
    }

    /** Appointments of all users at the shop on the day. */
    private static int booked(JsonObject booking, String shopCode, String day) {
        int n = booking.getAsJsonObject("checkupBooked").has(shopCode + " " + day) ? booking.getAsJsonObject("checkupBooked").get(shopCode + " " + day).getAsInt() : 0;
        for (java.util.Map.Entry<String, JsonElement> users : booking.getAsJsonObject("mecOrders").entrySet()) {
            for (JsonElement e : users.getValue().getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("mecShopCode").getAsString().equals(shopCode) && order.get("checkupTime").getAsString().equals(day)) n++;
            }
        }
        return n;
    }

    /** The merchant's shops (in the city, when one is given). */
    private static JsonArray shops(JsonObject booking, JsonObject merchant, String cityId) {
        JsonArray shops = new JsonArray();
        for (JsonElement e : booking.getAsJsonArray("checkupShops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("shopMerchant").getAsInt() == merchant.get("mcId").getAsInt()
                    && (cityId == null || shop.get("shopCity").getAsString().equals(cityId))) shops.add(shop);
        }
        return shops;
    }

    /** The city named (the first one served when the name is unknown). */
    private static JsonObject hospitalCity(JsonObject booking, String name) {
        JsonObject first = null;
        for (JsonElement p : booking.getAsJsonArray("hospitalCities")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("pkecSysCities")) {
                if (first == null) first = c.getAsJsonObject();
                if (c.getAsJsonObject().get("cityName").getAsString().equals(name)) return c.getAsJsonObject();
            }
        }
        return first;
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

    private static JsonObject tag(String name, String value) {
        JsonObject tag = new JsonObject();
        tag.addProperty("genetagName", name);
        tag.addProperty("genetagValue", value);
        return tag;
    }

    /** The partner's signature of a download: SHA-256 of its id, secret, the time and the URL, in hex. */
    private static String sign(JsonObject partner, long time, String url) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest((partner.get("apiId").getAsString()
                    + partner.get("secret").getAsString() + time + url).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF naming the report. */
    private static byte[] report(String name) {
        String text = "BT /F1 18 Tf 72 720 Td (Gene report " + name.replaceAll("[^A-Za-z0-9 -]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static StubServer.Reply page(JsonObject booking, String path) {
        JsonElement html = booking.getAsJsonObject("pages").get(path);
        return html == null ? StubServer.Reply.bytes(404, new byte[0])
                : new StubServer.Reply(200, html.getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static void refund(JsonObject booking, JsonObject user, boolean paid, JsonElement amount) {
        if (!paid) return;
        JsonObject balances = booking.getAsJsonObject("balances");
        String id = user.get("id").getAsString();
        balances.addProperty(id, balances.get(id).getAsBigDecimal().add(amount.getAsBigDecimal()));
    }
    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** What the route registered before this class's answers, as JSON (null without one or on an HTTP error). */
    static JsonObject earlier(Function<StubServer.Call, StubServer.Reply> route, StubServer.Call call) {
        if (route == null) return null;
        StubServer.Reply reply = route.apply(call);
        return reply.status == 200 ? JsonParser.parseString(new String(reply.body, StandardCharsets.UTF_8)).getAsJsonObject() : null;
    }

    static JsonObject list(JsonArray items) {
        JsonObject reply = ok();
        reply.add("list", items);
        return reply;
    }

    /** The page (1-based; 0 is taken as the first) of items as "list". */
    static JsonObject page(JsonArray items, String number, String size) {
        int n = number == null ? 1 : Math.max(1, Integer.parseInt(number));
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
