/*
 * View model for a drug order card shown by CardDrugView. It holds the drug lines, order id,
 * patient id, purchase and failure flags, and the parsed CardParser.DrugJson. The button colour
 * and background are derived from isBuy and isO20. initContentClick builds the content click
 * handler, which sends a purchase through the channel DrugChannels.isEle recognises or through
 * DrugLinkRouter for any other channel. doRealName asks the server whether the patient is
 * identity-verified and either shows a tip or opens the real-name screen with RxData built from
 * mJson, so mJson must be set before it runs.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.galmenix.android.sdk.ColorRes2;
import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.card.CardParser;
import com.galmenix.android.sdk.module.card.widget.CardDrugView;
import com.galmenix.android.sdk.module.drug.DrugChannels;
import com.galmenix.android.sdk.module.drug.UpdateCountAct;
import com.galmenix.android.sdk.module.drug.ele.EleData;
import com.galmenix.android.sdk.module.drug.ele.EleNavigator;
import com.galmenix.android.sdk.module.drug.route.DrugLinkRouter;
import com.galmenix.android.sdk.module.drug.rx.RealUserAct;
import com.galmenix.android.sdk.module.drug.rx.RxBuy;
import com.galmenix.android.sdk.module.drug.rx.RxData;
import com.galmenix.android.sdk.module.verify.FaceVerifyRouter;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;
import util.log.core.Logger;

import java.io.Serializable;
import java.util.List;

public class DrugCard extends ICardViewModel<CardDrugView> {
    public String mName;
    public SpannableString systemTips;
    public List<DrugInfo> mDrugList;
    public String mCardBtnTitle;
    public String mOrderId;
    public long mPatientUUID;
    public String tips;
    public long messageId;
    public boolean showBottomTips = false;
    public boolean isRx;
    public boolean isFail;
    public boolean isO20;
    public View.OnClickListener mContentClick;
    public View.OnClickListener mSystemClick;
    /**
     * Changed only by the constructor and setBuy, and it drives both the button colour and the
     * background.
     */
    boolean isBuy;
    private Context mContext;
    public CardParser.DrugJson mJson;


    /**
     * One drug line. Each getter replaces a null or empty field with "" in place, so later reads
     * return the stored empty string.
     */
    public static class DrugInfo implements Serializable {
        private String mName;
        private String mCount;
        private String mDes;

        public DrugInfo(String name, String count, String des) {
            mName = name;
            mCount = count;
            mDes = des;
        }

        public String getCount() {
            if (TextUtils.isEmpty(mCount)) {
                mCount = "";
            }
            return mCount;
        }

        public String getDes() {
            if (TextUtils.isEmpty(mDes)) {
                mDes = "";
            }
            return mDes;
        }

        public String getName() {
            if (TextUtils.isEmpty(mName)) {
                mName = "";
            }
            return mName;
        }
    }

    private final LoadingHelper mTips = new LoadingHelper();

    public DrugCard(Context context, String name, List<DrugInfo> drugList, boolean isBuy, String orderId) {
        this.mName = name;
        this.mDrugList = drugList;
        this.isBuy = isBuy;
        mOrderId = orderId;
        this.mContext = context;
    }

    /**
     * A failed order, or one with no order id, cannot be bought.
     */
    public boolean canBuy() {
        return !isFail && !TextUtils.isEmpty(mOrderId);
    }

    public void doReCallDoctor() {
        FaceVerifyRouter.startCallVerify(mContext, mPatientUUID);
    }

    public void doRealName() {
        mTips.showLoading(mContext);
        NetworkRequester.request(mContext, new RxBuy.CheckUserConfig(mPatientUUID),
                (HHUserPro data) -> {
                    mTips.dismissLoading(mContext);
                    // A verified patient only sees a tip. A null or unverified reply builds RxData
                    // from mJson, which createRxData dereferences, so mJson must be non-null here.
                    if (null != data && data.auth) {
                        mTips.showTips(mContext, StringIds.hh_drug_card_has_real_name_tips);
                    } else {
                        RxData rxData = createRxData(mJson);
                        // The last argument is the inverse of isRx: true for a non-prescription
                        // card and false for a prescription one.
                        RealUserAct.start(mContext, data, rxData, isRx ? false : true);
                    }
                },
                (error) -> {
                    mTips.dismissLoading(mContext);
                    mTips.showErrorTips(mContext, NetErrorUtils.getErrorMessage(mContext, error));
                });
    }

    /**
     * Returns a colour resource id: blue text once the card is purchased, white otherwise.
     */
    public int getBntTextColor() {
        int textColor;
        if (isBuy) {
            textColor = ColorRes2.hp_sdk_blue;
        } else {
            textColor = android.R.color.white;
        }
        return textColor;
    }

    /**
     * Purchase takes priority over isO20: a bought card always gets the white background.
     * Otherwise isO20 selects blue, and every other card gets orange.
     */
    public int getBtnBg() {
        int btnBgRes;
        if (isBuy) {
            btnBgRes = DrawableIds.hh_sdk_btn_white_bg;
        } else if (isO20) {
            btnBgRes = DrawableIds.hh_sdk_btn_blue_bg;
        } else {
            btnBgRes = DrawableIds.hh_sdk_btn_org_bg;
        }
        return btnBgRes;
    }

    @Override
    int getId() {
        return IdRes2.drug;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hh_card_list_drug_layout;
    }

    /**
     * A buySource of -1 disables the click. For the channel isEle recognises, 0 starts a purchase
     * and any other value opens the order page. Other channels ignore buySource and open the drug
     * link. Exceptions inside the handler, such as from a null drugJson, are logged and do not
     * escape the click.
     */
    public void initContentClick(Context context, CardParser.DrugJson drugJson, int buySource) {
        mContentClick = view -> {
            if (buySource == -1) return;
            try {
                if (DrugChannels.isEle(drugJson.source)) {
                    if (buySource == 0) {
                        buyEle(context, drugJson);
                    } else {
                        EleNavigator.openOrderPage(context);
                    }
                } else {
                    buyForOtherCp(context, drugJson);
                }
            } catch (Exception e) {
                Logger.error("drug click error:" + e.getLocalizedMessage());
            }
        };
    }

    /**
     * Copies order, patient and card state into RxData for the purchase and real-name screens. The
     * button title, message id, patient id and isRx come from this card; the remaining fields come
     * from drugJson.
     */
    private RxData createRxData(CardParser.DrugJson drugJson) {
        RxData rxData = new RxData();
        rxData.patientUUID = mPatientUUID;
        rxData.mDrugCount = drugJson.drugCount;
        rxData.rx = isRx;
        rxData.mDrugOrderId = drugJson.drugOrderId;
        rxData.mRecordId = drugJson.medicRecordId;
        rxData.mEleData = EleData.getEleUrl(drugJson);
        rxData.mBtnStr = mCardBtnTitle;
        rxData.mMessageId = messageId;
        rxData.cartUrl = drugJson.cartUrl;
        rxData.isEle = DrugChannels.isEle(drugJson.source);
        return rxData;
    }

    private void buyForOtherCp(Context context, CardParser.DrugJson drugJson) {
        DrugLinkRouter.openDrugLink(context, drugJson.drugOrderId, drugJson.cartUrl, false);
    }

    /**
     * More than one drug goes through the quantity screen first. Zero or one drug goes straight to
     * the authorisation step with the order URL.
     */
    private void buyEle(Context context, CardParser.DrugJson drugJson) {
        if (drugJson.drugCount > 1) {
            UpdateCountAct.start(context, createRxData(drugJson));
        } else {
            EleNavigator.showAuthAndOpen(context, EleData.getEleUrl(drugJson));
        }
    }

    /**
     * Called from CardItem.markPurchased when an order id matches. It switches the button to the
     * purchased style and sets the "view order" label.
     */
    public void setBuy() {
        isBuy = true;
        mCardBtnTitle = "查看订单";
    }

    @Override
    public int typeId() {
        return 1001;
    }
}
