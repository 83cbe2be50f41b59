/*
 * Builds a real-name form as a FrameLayout that inflates its own layout. It collects name,
 * certificate number and phone, plus guardian details when the patient is young, and checks them
 * before the host submits. The selected certificate type decides which inputs show: picker
 * position 0 uses the ID-card field and can reveal the guardian section while the ID is typed, and
 * any other type uses a free ID field plus a certificate photo. A photo goes from
 * onPhotoActivityResult through the ImageUploader compression callback to the shared HHUploader,
 * whose callbacks on this view store the file key and run an OCR request that fills the other-ID
 * field. The host supplies an OnSelectPhotoListener, routes activity results into
 * onPhotoActivityResult and calls release, because initView registers the view with the uploader.
 * getRealName copies the fields without checking them, so validateInput holds the form rules.
 */
package com.galmenix.android.sdk.module.realname.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import util.log.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.ArrayRes2;
import com.galmenix.android.sdk.ColorRes2;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.base.utils.FileUtils;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.card.CardTypes;
import com.galmenix.android.sdk.module.drug.rx.RealName;
import com.galmenix.android.sdk.module.drug.rx.RxAgeChecker;
import com.galmenix.android.sdk.module.medicRecord.CopyFileTask;
import com.galmenix.android.sdk.module.medicRecord.ImageUploader;
import com.galmenix.android.sdk.module.realname.data.OcrConfig;
import com.galmenix.android.sdk.module.realname.data.OcrResult;
import com.galmenix.android.sdk.module.uploader.HHUploadResponse;
import com.galmenix.android.sdk.module.uploader.HHUploader;
import com.galmenix.android.sdk.module.uploader.UploadCallback;
import com.galmenix.android.sdk.uikit.widget.HHEditText;
import com.galmenix.android.sdk.uikit.widget.HHLoadingView;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;
import com.galmenix.android.sdk.uikit.widget.dialog.HHUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class RealNameView extends FrameLayout implements UploadCallback {
    //选择图片回调
    private OnSelectPhotoListener onSelectPhotoListener;

    /**
     * Shows the short tips for validation, compression and network failures raised anywhere in
     * this view.
     */
    private final LoadingHelper tipPresenter = new LoadingHelper();

    //真实姓名
    private HHEditText realNameText;
    //患者姓名
    private TextView patientName;
    //患者身份证
    private HHEditText patientIdCard;

    //家长姓名
    private HHEditText parentRealName;
    //家长身份证
    private HHEditText parentIdCard;
    //家长认证选项栏
    private View parentLayout;
    private View parentLayoutLine;
    //手机号
    private HHEditText phoneNumber;
    //错误
    private TextView errorTips;
    //证件类型
    private String cardTypeValue = "ID_CARD";
    private TextView cardType;

    private View topNickNameLayout;
    //证件类型选择布局
    private View selectCardTypeLayout;
    
    /**
     * Certificate areas switched by showCardTypePicker: cardIdLayout for position 0, and
     * otherIdTakePhotoLayout with otherCardIdLayout for every other type.
     */
    private View cardIdLayout;
    private View otherIdTakePhotoLayout;
    private View delIcon;
    private ImageView uploadIcon;
    private HHLoadingView loading;
    /**
     * Set by onUploadResult and cleared by the delete icon; for types other than ID_CARD,
     * validateInput rejects the form while this is false.
     */
    private boolean fileUploaded = false;
    private View otherCardIdLayout;
    private HHEditText otherIdCard;
    /**
     * File key of the last uploaded certificate photo, taken from the upload response and returned
     * as cardInfoUrl; null until an upload result arrives.
     */
    private String fileKey;
    /**
     * When true, ID-card edits and switching back to position 0 re-evaluate the guardian section,
     * and validateInput runs the guardian checks.
     */
    private boolean autoCheckParent = true;
    /**
     * Created on first use by getImageCompress.
     */
    private ImageUploader imageCompressor;

    /**
     * Receives compressed image paths; only the first one is previewed and passed on, and the
     * spinner it shows is hidden later by onUploaded or by the OCR request callbacks.
     */
    private final ImageUploader.Callback compressCallback = new ImageUploader.Callback() {
        @Override
        public void onSuccess2(List<String> finalList) {
            if (null != uploadIcon) {
                // A null or empty list leaves the preview and upload state unchanged.
                if (null == finalList || finalList.isEmpty()) {
                    return;
                }

                Glide.with(getContext())
                        .load(finalList.get(0))
                        .apply(new RequestOptions().dontAnimate())
                        .into(uploadIcon);
                delIcon.setVisibility(VISIBLE);
                uploadIcon.setVisibility(VISIBLE);
                loading.setVisibility(VISIBLE);
                // Passes the path to the shared uploader, with which this view registered itself
                // as listener in initView.
                HHUploader.getUploader().addFilePath(finalList.get(0));
            }
        }

        @Override
        public void onError(String ex) {
            // A compression failure only shows its message; preview and fileUploaded stay as they
            // were.
            tipPresenter.showTip(getContext(), ex);
        }
    };

    /**
     * Only the XML-inflation constructor exists, so the view is created from a layout with
     * attributes.
     */
    public RealNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.hh_sdk_real_name_view_layout, this);
        patientName = findViewById(IdRes2.hh_patient_name);
        patientIdCard = findViewById(IdRes2.hh_patient_id_card);
        parentLayout = findViewById(IdRes2.hh_parent_layout);
        parentLayoutLine = findViewById(IdRes2.hh_parent_layout_line);
        phoneNumber = findViewById(IdRes2.hh_phone_number);
        realNameText = findViewById(IdRes2.hh_real_name_text);
        parentRealName = findViewById(IdRes2.hh_parent_real_name);
        parentIdCard = findViewById(IdRes2.hh_parent_id_card);
        errorTips = findViewById(IdRes2.hh_error_tips);
        cardType = findViewById(IdRes2.hh_card_type);
        topNickNameLayout = findViewById(IdRes2.hh_top_nick_name_layout);
        // Runs after every edit of the ID-card field, so the guardian section appears or hides
        // while the user types.
        patientIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (autoCheckParent) {
                    refreshParentVisibility(s.toString());
                }
            }
        });


        // Views that may be absent from the inflated layout are null-checked before listeners are
        // attached.
        View cardTypeLayout = findViewById(IdRes2.hh_card_type_layout);
        if (cardTypeLayout != null) {
            cardTypeLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCardTypePicker();
                }
            });
        }

        View addIcon = findViewById(IdRes2.hh_add_icon);
        if (null != addIcon) {
            addIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPhotoPicker();
                }
            });
        }

        uploadIcon = findViewById(IdRes2.hh_upload_icon);
        otherIdTakePhotoLayout = findViewById(IdRes2.hh_other_id_take_photo_layout);
        delIcon = findViewById(IdRes2.hh_del_icon);
        if (null != delIcon) {
            // Deleting the photo hides preview, delete icon and spinner and clears fileUploaded,
            // so a non-ID certificate must be photographed again before validateInput passes. The
            // listener reads loading, which is assigned further down; clicks arrive only after
            // initView has returned.
            delIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    delIcon.setVisibility(GONE);
                    uploadIcon.setVisibility(GONE);
                    loading.setVisibility(GONE);
                    fileUploaded = false;
                }
            });
        }
        // The first card-type entry is shown as the initial label, matching the ID-card layout
        // that picker position 0 selects.
        String[] listStr = getContext().getResources().getStringArray(ArrayRes2.hh_card_type_list);
        if (listStr.length > 0) {
            cardType.setText(listStr[0]);
        }
        cardIdLayout = findViewById(IdRes2.hh_card_id_layout);
        loading = findViewById(IdRes2.hh_loading);
        if (null != loading) {
            loading.setColor(ContextCompat.getColor(getContext(), ColorRes2.hp_sdk_blue));
        }
        otherCardIdLayout = findViewById(IdRes2.hh_other_card_id_layout);
        otherIdCard = findViewById(IdRes2.hh_other_id_card);

        selectCardTypeLayout = findViewById(IdRes2.hh_select_card_type_layout);
        // Registers for upload callbacks; release removes this registration.
        HHUploader.getUploader().addListener(this);
        // The card-type selector starts hidden, and no code in this class makes it visible again.
        hideSelectCardTypeLayout();
    }

    /**
     * 整合真实表单数据
     *
     * @return 封装好的真实病人数据
     */
    public RealName getRealName() {
        // Fields whose view is missing keep the defaults of a new RealName.
        RealName realName = new RealName();
        if (null != realNameText && null != realNameText.getText()) {
            realName.name = realNameText.getText().toString();
        }
        // The certificate number comes from the ID-card field for ID_CARD and from the other-ID
        // field for any other type, so the text of the hidden field is ignored.
        if (TextUtils.equals("ID_CARD", cardTypeValue)) {
            if (null != patientIdCard && null != patientIdCard.getText()) {
                realName.idCard = patientIdCard.getText().toString();
            }
        }
        if (!TextUtils.equals("ID_CARD", cardTypeValue)) {
            if (null != otherIdCard && null != otherIdCard.getText()) {
                realName.idCard = otherIdCard.getText().toString();
            }
        }
        // Guardian data is attached only when RxAgeChecker finds the patient under seven; this
        // reads the ID-card field whatever certificate type is selected.
        if (null != patientIdCard && null != patientIdCard.getText()) {
            if (!RxAgeChecker.isSevenOrOlder(patientIdCard.getText().toString())) {
                if (null != parentRealName && null != parentRealName.getText()) {
                    realName.guardianName = parentRealName.getText().toString();
                }
                if (null != parentIdCard && null != parentIdCard.getText()) {
                    realName.guardianCardInfo = parentIdCard.getText().toString();
                }
            }
        }
        if (null != phoneNumber && null != phoneNumber.getText()) {
            realName.phoneNum = phoneNumber.getText().toString();
        }
        // cardInfoUrl carries the upload's file key, or null if no upload result arrived.
        realName.certificatesType = cardTypeValue;
        realName.cardInfoUrl = fileKey;
        return realName;
    }

    /**
     * 检查表单数据
     *
     * @return boolean
     */
    public boolean validateInput() {
        // Checks run in order, and the first failure shows its tip and returns false; a missing
        // view skips its check rather than failing it.
        if (null != realNameText && null != realNameText.getText() && realNameText.getText().toString().isEmpty()) {
            tipPresenter.showTip(getContext(), getContext().getString(StringIds.hp_real_name_name_tips));
            return false;

        } else if (TextUtils.equals(cardTypeValue, "ID_CARD") &&
                null != patientIdCard && null != patientIdCard.getText() &&
                patientIdCard.getText().toString().length() < 15) {
            // ID_CARD numbers shorter than 15 characters fail, so a 14-character entry is rejected
            // and any length of 15 or more passes here.
            tipPresenter.showTip(getContext(), getContext().getString(StringIds.hp_id_card_active_error));
            return false;

        } else if (!TextUtils.equals(cardTypeValue, "ID_CARD") &&
                null != otherIdCard && null != otherIdCard.getText() &&
                otherIdCard.getText().toString().length() < 5) {
            // Other certificate types need at least 5 characters: "1234" fails and "12345" passes.
            tipPresenter.showTip(getContext(), getContext().getString(StringIds.hp_other_id_card_error));
            return false;

        } else if (!TextUtils.equals(cardTypeValue, "ID_CARD") && !fileUploaded) {
            // Other certificate types also need a finished photo upload, and fileUploaded becomes
            // true only in onUploadResult.
            tipPresenter.showTip(getContext(), getContext().getString(StringIds.hp_other_id_card_photo_empty));
            return false;

        } else if (null != phoneNumber && null != phoneNumber.getText() &&
                (TextUtils.isEmpty(phoneNumber.getText().toString()) ||
                        phoneNumber.getText().toString().length() < 6)) {
            // A phone number needs at least 6 characters, so an empty field or "12345" fails; no
            // other format is checked.
            tipPresenter.showTip(getContext(), getContext().getString(StringIds.hp_real_name_phone_tips));
            return false;

        } else if (TextUtils.equals(cardTypeValue, "ID_CARD") && autoCheckParent) {
            // Guardian checks apply only for ID_CARD with autoCheckParent on and a patient
            // RxAgeChecker finds under seven; in every other case the form passes.
            if (null != patientIdCard && null != patientIdCard.getText() &&
                    !RxAgeChecker.isSevenOrOlder(patientIdCard.getText().toString())) {
                return checkParentIdCard();
            }
            return true;

        } else {
            return true;
        }
    }

    /**
     * Requires a guardian name, then a guardian ID of at least 15 characters, then an ID that
     * RxAgeChecker treats as adult; if the guardian ID view is missing, the check passes.
     */
    private boolean checkParentIdCard() {
        if (null != parentRealName && null != parentRealName.getText() && parentRealName.getText().toString().isEmpty()) {
            tipPresenter.showTip(getContext(), getContext().getString(StringIds.hp_parent_real_name_hint));
            return false;
        } else if (null != parentIdCard && null != parentIdCard.getText()) {
            if (parentIdCard.getText().toString().length() < 15) {
                tipPresenter.showTip(getContext(), getContext().getString(StringIds.hh_buy_drug_parent_id_card_tips));
                return false;
            }
            if (!RxAgeChecker.isAdultRxAge(parentIdCard.getText().toString())) {
                tipPresenter.showTip(getContext(), getContext().getString(StringIds.hh_buy_drug_parent_id_card_adult));
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * 隐藏证件类型选择布局
     */
    public void hideSelectCardTypeLayout() {
        if (null != selectCardTypeLayout) {
            selectCardTypeLayout.setVisibility(GONE);
        }
    }

    /**
     * 隐藏顶部的昵称布局
     */
    public void hideTopNickNameLayout() {
        if (null != topNickNameLayout) {
            topNickNameLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置错误提示
     *
     * @param tips 信息
     */
    public void setErrorTips(String tips) {
        if (null != errorTips && null != tips) {
            errorTips.setText(tips);
            errorTips.setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏错误提示
     */
    public void hideErrorTips() {
        if (null != errorTips) {
            errorTips.setVisibility(GONE);
        }
    }

    /**
     * 设置选择图片的监听
     *
     * @param listener OnSelectPhotoListener
     */
    public void setOnSelectPhotoListener(OnSelectPhotoListener listener) {
        onSelectPhotoListener = listener;
    }

    /**
     * 设置病人姓名
     *
     * @param name 病人姓名
     */
    public void setPatientName(String name) {
        if (null != patientName && null != name) {
            patientName.setText(name);
        }
    }

    public void setPhoneNum(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum) && null != phoneNumber) {
            phoneNumber.setText(phoneNum);
        }
    }

    /**
     * 设置姓名的值
     *
     * @param realName 姓名的值
     */
    public void setRealNameValue(String realName) {
        if (null != realNameText && !TextUtils.isEmpty(realName)) {
            realNameText.setText(realName);
        }
    }

    /**
     * Only an ID of 18 or more characters can reveal the guardian section, so 17 characters keeps
     * it hidden even though validateInput accepts 15. If RxAgeChecker throws, the error is logged
     * and the section keeps its current visibility.
     */
    private void refreshParentVisibility(String idCard) {
        try {
            if (TextUtils.isEmpty(idCard)) {
                setParentVisible(false);
                return;
            }
            if (idCard.length() < 18) {
                setParentVisible(false);
                return;
            }
            setParentVisible(!RxAgeChecker.isSevenOrOlder(idCard));
        } catch (Exception e) {
            Logger.log("checkIsNeedParent error:" + e.getMessage());
        }
    }

    /**
     * Divider and section are toggled together, so a hidden section leaves no stray divider.
     */
    private void setParentVisible(boolean visible) {
        parentLayoutLine.setVisibility(visible ? VISIBLE : GONE);
        parentLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    private void showCardTypePicker() {
        String[] listStr = getContext().getResources().getStringArray(ArrayRes2.hh_card_type_list);
        // With fewer than two types there is nothing to choose, so no sheet opens.
        if (listStr.length < 2) {
            return;
        }
        HHUIBottomSheet.SheetBuilder builder = new HHUIBottomSheet.SheetBuilder(getContext());
        for (String str : listStr) {
            builder.addItem(str);
        }
        builder.setOnItemClick((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            cardType.setText(listStr[position]);
            // The label comes from the array and the code from CardTypes at the same position, so
            // both must list the types in the same order.
            cardTypeValue = CardTypes.fromIndex(position);
            // Position 0 switches back to the ID-card field and recomputes the guardian section
            // from the ID text already entered.
            if (position == 0) {
                otherIdTakePhotoLayout.setVisibility(GONE);
                cardIdLayout.setVisibility(VISIBLE);
                otherCardIdLayout.setVisibility(GONE);
                if (autoCheckParent) {
                    refreshParentVisibility(patientIdCard.getText().toString());
                }
            } else {
                // Any other type shows the photo area and the free ID field and hides the guardian
                // section.
                otherIdTakePhotoLayout.setVisibility(VISIBLE);
                cardIdLayout.setVisibility(GONE);
                otherCardIdLayout.setVisibility(VISIBLE);
                setParentVisible(false);
            }
        });
        builder.build().show();
    }

    private void showPhotoPicker() {
        String[] modifyList = getContext().getResources().getStringArray(ArrayRes2.hp_sdk_select_photo);
        HHUIBottomSheet.SheetBuilder builder = new HHUIBottomSheet.SheetBuilder(getContext());
        // The photo array must hold at least three entries; the third row has no handler of its
        // own and only dismisses the sheet.
        builder.addItem(modifyList[0]);
        builder.addItem(modifyList[1]);
        builder.addItem(modifyList[2]);
        builder.setOnItemClick((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            // Picking a source only notifies the listener; the host opens camera or album and
            // hands the outcome back through onPhotoActivityResult.
            if (position == 0) {
                //拍摄
                if (null != onSelectPhotoListener) {
                    onSelectPhotoListener.onTakePhoto();
                }
            } else if (position == 1) {
                //相册
                if (null != onSelectPhotoListener) {
                    onSelectPhotoListener.onChooseAlbum();
                }
            }
        });
        builder.build().show();
    }

    /**
     * Keeps one ImageUploader per view, so repeated picks reuse it.
     */
    private ImageUploader getImageCompress() {
        if (null == imageCompressor) {
            imageCompressor = new ImageUploader(getContext());
        }
        return imageCompressor;
    }

    @Override
    public void onUploaded(String arg0, String arg1) {
        loading.setVisibility(GONE);
        tipPresenter.showTip(getContext(), arg0);
    }

    @Override
    public void onUploadResult(HHUploadResponse response) {
        // fileUploaded is set before the null check, so a null response also counts as uploaded,
        // while fileKey and the OCR step are left untouched.
        fileUploaded = true;
        if (null != response) {
            fileKey = response.file_key;
            // The file key is sent as picUrl to the OCR request. A recognized id overwrites the
            // other-ID field, an empty result shows a tip, and a network error shows its message;
            // both outcomes hide the spinner.
            NetworkRequester.request(getContext(), new OcrConfig(MapUtils.of("picUrl", response.file_key))
                    , new Response.Listener<OcrResult>() {
                        @Override
                        public void onResponse(OcrResult ocrResult) {
                            loading.setVisibility(GONE);
                            if (null != ocrResult && !TextUtils.isEmpty(ocrResult.id)) {
                                otherIdCard.setText(ocrResult.id);
                            } else {
                                tipPresenter.showTip(getContext(), getContext().getString(StringIds.hh_ocr_passport_empty));
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            tipPresenter.showTip(getContext(), NetErrorUtils.getErrorMessage(getContext(), error));
                            loading.setVisibility(GONE);
                        }
                    });
        }
    }

    @Override
    public void onError2(int what, String result) {

    }

    /**
     * 当选择图片时的回调
     */
    public interface OnSelectPhotoListener {
        void onTakePhoto();

        void onChooseAlbum();
    }

    public void onPhotoActivityResult(int requestCode, int resultCode, @Nullable Intent data, String filePath) {
        // Cancelled or failed results are ignored; filePath is used only for the camera code, and
        // the album code reads the Uri from data.
        if (resultCode == Activity.RESULT_OK) {
            List<String> pathList = null;
            // 10009: photo taken with the camera, 10008: picked from the system album
            if (requestCode == 10009) {
                if (!TextUtils.isEmpty(filePath)) {
                    pathList = new ArrayList<>();
                    pathList.add(filePath);
                }
            } else if (requestCode == 10008) {
                try {
                    if (null != data && null != data.getData()) {
                        Uri uri = data.getData();
                        pathList = new ArrayList<>();
                        // On Android 10 and later, CopyFileTask copies the picked Uri and uploads
                        // from its own callback, leaving pathList empty so the upload below is
                        // skipped; earlier versions resolve the Uri to a file path directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ArrayList<Uri> uriList = new ArrayList<>();
                            uriList.add(uri);
                            CopyFileTask task = new CopyFileTask(getContext(), uriList, new CopyFileTask.ResultListener() {
                                @Override
                                public void onResult(List<String> copiedList) {
                                    if (null != copiedList && !copiedList.isEmpty()) {
                                        Logger.log("do compress images after copy");
                                        getImageCompress().upload(copiedList, compressCallback);
                                    }
                                }
                            });
                            task.execute();
                        } else {
                            String imagePath = FileUtils.getFilePath(uri, getContext());
                            if (!TextUtils.isEmpty(imagePath)) {
                                pathList.add(imagePath);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // A failure while resolving the album image is logged and nothing is uploaded.
                    Logger.log("onSelectPhoto error:" + ex.getMessage());
                }
            }
            // Camera results and album results from before Android 10 are compressed and uploaded
            // here.
            if (null != pathList && !pathList.isEmpty()) {
                Logger.log("do compress images");
                getImageCompress().upload(pathList, compressCallback);
            }
        }
    }

    public void release() {
        // Undoes the listener registration from initView, after which this view gets no more
        // upload callbacks.
        HHUploader.getUploader().removeListener(this);
    }
}
