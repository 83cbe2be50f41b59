/*
 * Turns a CardMessageInfo from the server into a CardItem for CardAdapter. parse asks
 * CardViewModelFactory to pick a builder by the message's command string. Each builder decodes the
 * JSON in info.content with Gson into one of the nested classes and fills a view model, often
 * adding click handlers that capture the context and the decoded data. parse then adds the sender,
 * the formatted time and the message id. Any exception on the way, such as malformed JSON, a
 * missing nested object or a null command, is caught in parse and yields null.
 */
package com.galmenix.android.sdk.module.card;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.galmenix.android.sdk.ColorRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.utils.DateFormatter;
import com.galmenix.android.sdk.config.DefaultSenderInfo;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.card.entity.CardItem;
import com.galmenix.android.sdk.module.card.entity.CardMessageInfo;
import com.galmenix.android.sdk.module.card.entity.CardSenderInfo;
import com.galmenix.android.sdk.module.card.entity.Medication;
import com.galmenix.android.sdk.module.card.viewModel.BuyServiceVM;
import com.galmenix.android.sdk.module.card.viewModel.CommonListVM;
import com.galmenix.android.sdk.module.card.viewModel.DrugCard;
import com.galmenix.android.sdk.module.card.viewModel.ExpertDateVM;
import com.galmenix.android.sdk.module.card.viewModel.ExpertInfoVM;
import com.galmenix.android.sdk.module.card.viewModel.ICardViewModel;
import com.galmenix.android.sdk.module.card.viewModel.ProductRight;
import com.galmenix.android.sdk.module.card.viewModel.SummaryCard;
import com.galmenix.android.sdk.module.card.viewModel.ThirdService;
import com.galmenix.android.sdk.module.card.viewModel.VideoCard;
import com.galmenix.android.sdk.module.card.viewModel.VipSuccessCard;
import com.galmenix.android.sdk.module.video.player.HHVideoAct;
import com.galmenix.android.sdk.module.web.BrowserUrlBuilder;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CardParser {

    /**
     * Several commands share one builder and differ only in the title, button text or open flag
     * passed in. An unknown command returns null, and a null command makes the String switch
     * throw, which parse catches.
     */
    public static class CardViewModelFactory {
        static ICardViewModel createViewModel(Context context, CardMessageInfo messageInfo) {
            switch (messageInfo.command) {
                case "summaryByFam":
                    return buildSummaryCard(context, messageInfo);
                case "buyDrugInformation":
                    return buildDrugCard(context, messageInfo);
                case "videoAdv":
                    return buildVideoCard(context, messageInfo);
                case "commandProductTips":
                    return buildVipSuccess(messageInfo);
                case "nurseReport":
                    // 护理报告
                    return buildThirdService(context, messageInfo,
                            "护理报告", true);
                case "nurseDetail":
                    // 护理详情
                    return buildThirdService(context, messageInfo,
                            "护理详情", true);
                case "haoForm":
                    // 挂号
                    return buildThirdService(context, messageInfo,
                            "挂号", false);
                case "psycholForm":
                    // 心理咨询申请
                    return buildPsycholService(context, messageInfo,
                            "心理咨询申请", "立即申请");
                case "psycholFeedback":
                    // 心理咨询评价
                    return buildPsycholService(context, messageInfo,
                            "心理咨询评价", "评价");
                case "appointmentExpertSuccess":
                    return buildExpertDate(context, messageInfo);
                case "command_recomment_doctor":
                    return buildRecommendExpert(context, messageInfo);
                case "buyService":
                    return buildBuyService(context, messageInfo);
                // 无详情的列表
                case "hao":
                case "nurse_home":
                case "fastchannel":
                case "haoAccompany":
                case "hospitalizationAccompany":
                case "coopOrderCommon":
                    return buildCommonList(context, messageInfo);
                // 有详情的列表item
                case "hao_detail":
                case "nurse_home_detail":
                case "fastchannel_detail":
                case "examineDetail":
                case "operationDetail":
                case "accompanyDetail":
                case "haoAccompanyDetail":
                case "hospitalizationAccompanyDetail":
                case "coopOrderCommonDetail":
                    return buildThirdServiceDetail(context, messageInfo);
            }
            return null;
        }
    }

    /**
     * Returns null when the command has no builder or anything throws, so callers must skip null
     * results. The timestamp field is filled with the message id, not with createTime.
     */
    @Nullable
    public static CardItem parse(Context context, CardMessageInfo info) {
        try {
            ICardViewModel viewModel = CardViewModelFactory.createViewModel(context, info);
            if (viewModel != null) {
                CardItem item = new CardItem(viewModel);
                item.setSender(buildSenderInfo(info));
                item.setNote(CardDateFormat.formatTime(info.createTime, false));
                item.setTimestamp(info.id);
                return item;
            }
        } catch (Exception e) {
            Logger.log("CardParser error:" + e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * The three commands from CardCommandFilter.isSpecialCommand show the SDK default sender;
     * every other card shows the message's talkName and talkUserPic.
     */
    private static @NonNull
    CardSenderInfo buildSenderInfo(CardMessageInfo info) {
        if (!CardCommandFilter.isSpecialCommand(info.command)) {
            return new CardSenderInfo(info.talkName, info.talkUserPic);
        } else {
            return new CardSenderInfo(DefaultSenderInfo.senderName, DefaultSenderInfo.senderIcon);
        }
    }

    /**
     * The counsellor line prefers the nested doctor's name and uses expertName only when no doctor
     * object was sent; the card's click target is service.url.
     */
    private static ThirdService buildPsycholService(Context context, CardMessageInfo info
            , String title, String bottomName) {
        PsycholService service = new Gson().fromJson(info.content, PsycholService.class);
        ThirdService cardItem = new ThirdService(title);
        cardItem.setBottomName(bottomName);
        HHDoctorInfo doctor = service.doctor;
        String expertName = doctor != null ? doctor.name : service.expertName;
        cardItem.addContent("咨询人   " + service.userName);
        cardItem.addContent("咨询师   " + expertName);
        cardItem.addClickListener(context, service.url, false);
        return cardItem;
    }

    /**
     * The decoded time goes through DateFormatter and is inserted with the doctor's name into
     * string resources; a JSON body without a doctor object throws here and parse then returns
     * null.
     */
    private static ExpertDateVM buildExpertDate(Context context, CardMessageInfo info) {
        ExpertDateJson dateJson = new Gson().fromJson(info.content, ExpertDateJson.class);
        String time = context.getString(StringIds.hh_card_expert_date_time, DateFormatter.formatDate(dateJson.time));
        String name = context.getString(StringIds.hh_card_expert_date_name, dateJson.doctor.name);
        return new ExpertDateVM(time, name, dateJson.orderId);
    }

    private static ExpertInfoVM buildRecommendExpert(Context context, CardMessageInfo info) {
        RecommendExpert expert = new Gson().fromJson(info.content, RecommendExpert.class);
        return new ExpertInfoVM(context, expert.doctor);
    }

    private static BuyServiceVM buildBuyService(Context context, CardMessageInfo info) {
        BuyService service = new Gson().fromJson(info.content, BuyService.class);
        return new BuyServiceVM(context, service.title, service.price);
    }

    /**
     * Shared by the nurse and haoForm cards: two labelled lines built from name and factory, with
     * openInNewPage forwarded to the click handler.
     */
    private static ThirdService buildThirdService(Context context, CardMessageInfo info, String title
            , boolean openInNewPage) {
        ThirdServiceJson serviceJson = new Gson().fromJson(info.content, ThirdServiceJson.class);
        ThirdService cardItem = new ThirdService(title);
        cardItem.addContent("患者姓名   " + serviceJson.name);
        cardItem.addContent("服务提供   " + serviceJson.factory);
        cardItem.addClickListener(context, serviceJson.forwardUrl, openInNewPage);
        return cardItem;
    }

    /**
     * The title comes from the JSON. A non-empty textList is shown as sent; otherwise two fallback
     * lines are built from name and createTime.
     */
    private static ThirdService buildThirdServiceDetail(Context context, CardMessageInfo info) {
        ThirdServiceJson serviceJson = new Gson().fromJson(info.content, ThirdServiceJson.class);
        ThirdService cardItem = new ThirdService(serviceJson.title);
        if (serviceJson.textList != null && !serviceJson.textList.isEmpty()) {
            cardItem.addAllContent(serviceJson.textList);
        } else {
            cardItem.addContent("预约人   " + serviceJson.name);
            cardItem.addContent("提交时间   " + serviceJson.createTime);
        }
        cardItem.addClickListener(context, serviceJson.forwardUrl, false);
        return cardItem;
    }

    /**
     * isSuccess 0 marks a card still open for booking: the button is enabled and uses
     * buttonBeforeName or its default. Any other value, such as 1 or -1, disables it and uses
     * buttonAfterName or its default.
     */
    private static CommonListVM buildCommonList(Context context, CardMessageInfo info) {
        NewServiceJson serviceJson = new Gson().fromJson(info.content, NewServiceJson.class);
        // The fallback literal is for display only; the request URL built below encodes the JSON
        // title, which becomes an empty string when missing.
        final String title = TextUtils.isEmpty(serviceJson.title) ? "挂号绿通" : serviceJson.title;
        CommonListVM listVM = new CommonListVM(context, title);
        listVM.addAllContent(serviceJson.contentList);
        listVM.patientUserToken = serviceJson.realPatientUserToken;
        listVM.addClickListener(serviceJson.getRequestUrl(), false);
        boolean old = info.isSuccess == 0;
        listVM.isEnable = old;
        final String buttonName;
        if (old) {
            buttonName = TextUtils.isEmpty(serviceJson.buttonBeforeName)
                    ? "立即预约" : serviceJson.buttonBeforeName;
        } else {
            buttonName = TextUtils.isEmpty(serviceJson.buttonAfterName)
                    ? "已预约" : serviceJson.buttonAfterName;
        }
        listVM.setBottomName(buttonName);
        return listVM;
    }

    /**
     * An empty orderId only changes which fallback title is used; a title sent in the JSON always
     * wins. The record URL is built when the card is clicked, from the patient UUID and
     * medicRecordId captured here.
     */
    private static SummaryCard buildSummaryCard(Context context, CardMessageInfo info) {
        SummaryJson summaryJson = new Gson().fromJson(info.content, SummaryJson.class);
        final boolean isDoc = TextUtils.isEmpty(summaryJson.orderId);
        SummaryCard card = new SummaryCard();
        card.mName = summaryJson.name;
        card.mOrderId = summaryJson.orderId;
        // The shown time comes from the message createTime, not from the JSON body.
        card.mTime = DateFormatter.formatDate(info.createTime);
        card.mTitle = TextUtils.isEmpty(summaryJson.title) ? (isDoc ? "医生视频咨询总结" : "专家视频咨询总结") : summaryJson.title;
        card.mMedicId = summaryJson.medicRecordId;
        card.mPatientUUID = info.patientUuid;
        card.mClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String url = BrowserUrlBuilder.buildMedicRecordUrl(info.patientUuid, summaryJson.medicRecordId);
                SDKRoute.browser(context, url);
            }
        };
        return card;
    }

    /**
     * A card counts as ordered only when isSuccess is 1 and drugOrderId is non-empty, so isSuccess
     * 1 with an empty id still shows the buy button. isRx becomes true if any single medication
     * has rx set.
     */
    private static DrugCard buildDrugCard(Context context, CardMessageInfo info) {
        DrugJson drugJson = new Gson().fromJson(info.content, DrugJson.class);
        List<DrugCard.DrugInfo> drugs = new ArrayList<>();
        boolean isRx = false;
        if (drugJson.medicationList != null) {
            for (Medication medication : drugJson.medicationList) {
                if (medication.rx) isRx = true;
                drugs.add(new DrugCard.DrugInfo(medication.namePro(), medication.getCountStr(), medication.getRemark()));
            }
        }
        String orderId = drugJson.drugOrderId;
        boolean isOrder = info.isSuccess == 1;
        if (TextUtils.isEmpty(orderId)) {
            isOrder = false;
        }
        DrugCard card = new DrugCard(context, drugJson.name, drugs, isOrder, orderId);
        card.tips = drugJson.tips;
        card.isRx = isRx;
        card.mJson = drugJson;
        card.messageId = info.id;
        card.isO20 = drugJson.isO2O();
        if (isOrder) {
            card.mCardBtnTitle = context.getString(StringIds.hp_card_drug_but_btn_order);
        } else {
            card.mCardBtnTitle = TextUtils.isEmpty(drugJson.buttonName) ?
                    context.getString(StringIds.hp_card_drug_buy_btn) : drugJson.buttonName;
            // Negative isSuccess marks a failed purchase. With non-empty systemTips the bottom tip
            // is shown. isAuth false appends a real-name hint and a click calls doRealName. isAuth
            // true with isUploadExamination false appends a re-call hint and a click calls
            // doReCallDoctor. isAuth true with isUploadExamination true keeps the plain tip with
            // no click handler.
            if (info.isSuccess < 0) {
                card.isFail = true;
                if (!TextUtils.isEmpty(drugJson.systemTips)) {
                    card.showBottomTips = true;
                    final View.OnClickListener systemClick;
                    card.systemTips = new SpannableString(drugJson.systemTips);
                    // isAuth is initialised to true in DrugJson, and Gson keeps that value when
                    // the key is absent, so such JSON takes the authenticated branch.
                    if (drugJson.isAuth) {
                        if (!drugJson.isUploadExamination) {
                            card.systemTips = buildColoredTitle(context, drugJson.systemTips
                                    , context.getString(StringIds.hh_drug_card_buy_for_re_call));
                            systemClick = view -> card.doReCallDoctor();
                            card.mSystemClick = systemClick;
                        }
                    } else {
                        card.systemTips = buildColoredTitle(context, drugJson.systemTips
                                , context.getString(StringIds.hh_drug_card_real_name_tips));
                        systemClick = view -> card.doRealName();
                        card.mSystemClick = systemClick;
                    }
                }
            }
        }
        card.mPatientUUID = info.patientUuid;
        // Receives the raw isSuccess along with the decoded JSON, so content clicks can depend on
        // the purchase state as well.
        card.initContentClick(context, drugJson, info.isSuccess);
        return card;
    }

    /**
     * Colors the separator and tail, not the head. E.g. head "abc" and tail "xy" give "abc xy"
     * (length 6), and the span covers indices 3 to 6, i.e. " xy".
     */
    private static SpannableString buildColoredTitle(Context context, String head, String tail) {
        String tips = head + " " + tail;
        SpannableString ss = new SpannableString(tips);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context
                , ColorRes2.hp_sdk_blue));
        // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the span start takes the color and
        // text inserted at its end does not.
        ss.setSpan(colorSpan, head.length(), tips.length()
                , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * json.content is both the card's content text and the value handed to HHVideoAct when the
     * card is tapped.
     */
    private static VideoCard buildVideoCard(Context context, CardMessageInfo info) {
        VideoJson json = new Gson().fromJson(info.content, VideoJson.class);
        VideoCard card = new VideoCard(json.thumb, json.title, json.content);
        card.mOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HHVideoAct.start(context, json.content, true);
            }
        };
        return card;
    }

    /**
     * Needs no context: the content lines, expiry tip and rights list are passed on as decoded.
     */
    private static VipSuccessCard buildVipSuccess(CardMessageInfo info) {
        ProductSuccess profit = new Gson().fromJson(info.content, ProductSuccess.class);
        return new VipSuccessCard(profit.content, profit.expireTips, profit.productRightsList);
    }

    /**
     * Gson fills these nested classes by matching field names to JSON keys, so renaming a field
     * silently leaves it unset.
     */
    private static class BuyService implements Serializable {
        String price;
        String title;
    }

    private static class RecommendExpert implements Serializable {
        HHDoctorInfo doctor;
        String orderId;
    }

    /**
     * time is a long passed to DateFormatter.formatDate; numeric keys missing from the JSON decode
     * as 0.
     */
    private static class ExpertDateJson implements Serializable {
        long medicRecordId;
        float price;
        long time;
        String orderId;
        HHDoctorInfo doctor;

    }

    private static class VideoJson implements Serializable {
        String title;
        String content;
        String thumb;
    }

    private static class ProductSuccess implements Serializable {
        List<String> content;
        String expireTips;
        List<ProductRight> productRightsList;
    }

    /**
     * Public because DrugCard keeps the decoded object in mJson and receives it in
     * initContentClick. Field initializers supply defaults for keys missing from the JSON: isAuth
     * true, drugSourceType -1.
     */
    public static class DrugJson implements Serializable {
        String name;
        public int drugCount;
        public String drugOrderId;
        public String medicRecordId;
        public List<Medication> medicationList;
        public boolean isHaveRx;
        public boolean isTempUser;
        public boolean isUploadExamination;
        public boolean isAuth = true;
        public String cartUrl;
        public String source;
        public int drugSourceType = -1;
        String buttonName;
        String tips;
        String systemTips;

        /**
         * Only drugSourceType 1 gives true; the default -1 and every other value give false.
         */
        public boolean isO2O() {
            return drugSourceType == 1;
        }
    }

    private static class NewServiceJson implements Serializable {
        String title;
        List<String> contentList;
        String buttonBeforeName;
        String buttonAfterName;
        String forwardUrl;
        String realPatientUserToken;

        /**
         * Joins the patient token and the URL-encoded title with '&', as if forwardUrl already has
         * a query part. E.g. forwardUrl "p?a=1", token "t" and title "A B" give
         * "p?a=1&realPatientUserToken=t&title=A+B". An empty title is first set to "" on this
         * object, and if encoding throws, the title parameter is left off.
         */
        String getRequestUrl() {
            try {
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                return forwardUrl + "&realPatientUserToken=" + realPatientUserToken
                        + "&title=" + URLEncoder.encode(title, "UTF-8");
            } catch (Exception e) {
                Logger.log("getRequestUrl error:" + e.getMessage());
                return forwardUrl + "&realPatientUserToken=" + realPatientUserToken;
            }
        }
    }

    /**
     * Shared by buildThirdService (name, factory, forwardUrl) and buildThirdServiceDetail (title,
     * textList, name, createTime).
     */
    private static class ThirdServiceJson implements Serializable {
        String name;
        String createTime;
        String factory;
        String forwardUrl;
        String title;
        List<String> textList;
    }

    private static class PsycholService implements Serializable {
        String userName;
        HHDoctorInfo doctor;
        String expertName;
        String url;
        String title;
    }

    /**
     * medicRecordId is a long, so a JSON body without that key decodes as 0 and the record URL is
     * built with 0.
     */
    private static class SummaryJson implements Serializable {
        String name;
        String orderId;
        long medicRecordId;
        String title;
    }
}
