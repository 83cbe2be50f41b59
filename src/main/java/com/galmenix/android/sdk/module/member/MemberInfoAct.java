/*
 * Edits an existing member or adds a new one, then either saves or saves and starts a call.
 * initViews wires the views first, then initData fills them from an HHUserPro passed under
 * "HH.USER"; when there is none, the screen adds a new member. Pickers and setters record the
 * chosen sex, birthday and relation in flags that validate checks. buildParams turns the view
 * contents into the map that HHUpdateController sends, and the shared callbacks close the screen
 * on success.
 */
package com.galmenix.android.sdk.module.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import util.log.core.Logger;

import com.galmenix.android.sdk.R;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.base.utils.DateFormatter;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.member.data.HHUpdateController;
import com.galmenix.android.sdk.module.verify.FaceVerifyRouter;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.galmenix.android.sdk.uikit.utils.UiUtils;
import com.galmenix.android.sdk.uikit.widget.HHEditText;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;
import com.galmenix.android.sdk.uikit.widget.dialog.HHUIBottomSheet;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

public class MemberInfoAct extends HHActivity {
    private TextView birthdayText;
    private TextView sexText;
    private HHEditText nameText;
    private View relationLine;
    private View relationLayout;
    private TextView relationText;
    private HHUpdateController updateController;
    /**
     * The member being edited; it is null while adding, which selects addMember over update and
     * makes isSelf return false.
     */
    private HHUserPro user;
    private View phoneLayout;
    private View phoneLine;
    private HHEditText phoneText;

    private final LoadingHelper loading = new LoadingHelper();

    /**
     * Used by save: hides the loading indicator, then either closes the screen on success or shows
     * the error text and keeps the screen open so the user can retry.
     */
    private final ResultCallback saveCallback = (isSuccess, error) -> {
        loading.dismissLoading(this);
        if (isSuccess) {
            finish();
        } else {
            loading.showError(this, error);
        }
    };

    /**
     * Same as saveCallback, but on success it starts face verification for the member before
     * closing the screen.
     */
    private final ResultCallback callCallback = (isSuccess, error) -> {
        loading.dismissLoading(this);
        if (isSuccess) {
            verifyMember();
            finish();
        } else {
            loading.showError(this, error);
        }
    };

    /**
     * Set only by the setters once a non-empty value is shown, so validate can tell a real choice
     * from whatever the view held before.
     */
    private boolean sexSelected;
    private boolean birthdaySelected;
    private boolean relationSelected;

    /**
     * Validates, then adds or updates with callCallback, so the call flow begins only after the
     * request succeeds.
     */
    private void saveAndCall() {
        if (!validate()) return;
        loading.showLoading(this);
        if (user == null) {
            getController().addMember(buildParams(), callCallback);
        }else {
            getController().update(buildParams(), callCallback);
        }
    }

    private void save() {
        if (!validate()) return;
        loading.showLoading(this);
        if (user == null) {
            getController().addMember(buildParams(), saveCallback);
        }else {
            getController().update(buildParams(), saveCallback);
        }
    }

    /**
     * Lazily creates one controller that save, saveAndCall and verifyMember all share;
     * verifyMember reads its mData after an add.
     */
    private HHUpdateController getController() {
        if (updateController == null) {
            updateController = new HHUpdateController(this);
        }
        return updateController;
    }

    /**
     * The name is trimmed, and sex and birthday are the displayed CharSequences. uuid is added
     * only when editing and relation only after one was set. phoneNum is added only when the
     * trimmed phone text is non-empty, so a blank phone field sends no key.
     */
    private HashMap<String, Object> buildParams() {
        HashMap<String, Object> info = new HashMap<>();
        if (nameText.getText() != null) {
            info.put("name", nameText.getText().toString().trim());
        }
        info.put("sex", sexText.getText());
        info.put("birthday", birthdayText.getText());
        if (user != null) {
            info.put("uuid", user.uuid);
        }
        if (relationSelected && relationText != null) {
            info.put("relation", relationText.getText());
        }
        if (phoneText != null && !TextUtils.isEmpty(phoneText.getText().toString().trim())) {
            info.put("phoneNum", phoneText.getText().toString().trim());
        }

        return info;
    }

    /**
     * initView must run first because initData writes into nameText, sexText and the other views
     * it looks up; in the other order those fields would still be null.
     */
    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hh_member_update_layout;
    }

    private void hideRelationViews() {
        if (relationLayout != null) {
            relationLayout.setVisibility(View.GONE);
        }
        if (relationLine != null) {
            relationLine.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the member's uuid, as a string, with the logged-in uuid. A null user throws inside
     * the try and is logged, so the result is false and a new member is never treated as the
     * account holder.
     */
    private boolean isSelf(HHUserPro user) {
        boolean self = false;
        try {
            self = TextUtils.equals(String.valueOf(user.uuid), UserInfoHelper.getUuid(this));
            return self;
        } catch (Exception e) {
            Logger.log("isSelf error:" + e.getMessage());
        }
        return self;
    }

    private void showBirthdayPicker() {
        UiUtils.hideSoftInputFromView(nameText);
        //时间选择器
        Calendar selected = Calendar.getInstance();
        // Calendar months are zero-based, so the picker opens on 1 January 1985 and allows dates
        // from 23 January 1900 up to the current moment.
        selected.set(1985, 0, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 23);
        Calendar endDate = Calendar.getInstance();
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> setBirthday(DateFormatter.formatDate(date)));
        // Only the year, month and day wheels are shown; the chosen date is formatted by
        // DateFormatter.formatDate and stored through setBirthday.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setLabel("", "", "", "", "", "");
        pickerBuilder.isCenterLabel(false);
        pickerBuilder.setDividerColor(0xFF444444);
        pickerBuilder.setDate(selected);
        pickerBuilder.setRangDate(startDate, endDate);
        pickerBuilder.setDecorView(null);
        pickerBuilder.build().show();
    }

    private void showRelationPicker() {
        final String[] relations = this.getResources().getStringArray(R.array.hh_sdk_relation);
        final HHUIBottomSheet.SheetBuilder builder = new HHUIBottomSheet.SheetBuilder(this);
        if (relations != null && relations.length > 0) {
            for (String sex : relations) {
                builder.addItem(sex);
            }
        }
        // The cancel item follows the relation entries, so with three relations it sits at
        // position 3 and the guard below ignores it.
        builder.addItem("取消");
        builder.setOnSheetItemClickListener((sheet, itemView, position, tag) -> {
            sheet.dismiss();
            if (position >= relations.length) return;
            setRelation(relations[position]);
        });
        builder.build().show();
    }

    private void showSexPicker() {
        final HHUIBottomSheet.SheetBuilder builder = new HHUIBottomSheet.SheetBuilder(this);
        builder.addItem("男");
        builder.addItem("女");
        builder.addItem("取消");
        builder.setOnSheetItemClickListener((sheet, itemView, position, tag) -> {
            sheet.dismiss();
            // Positions 0 and 1 map to the two sex labels; position 2 is the cancel item and
            // changes nothing.
            if (position >= 2) return;
            String sex = position == 0 ? "男" : "女";
            setSex(sex);
        });
        builder.build().show();
    }

    private void initData() {
        Serializable serializable = getIntent().getSerializableExtra("HH.USER");
        if (serializable instanceof HHUserPro) {
            user = (HHUserPro) serializable;
            // The name is copied unless it is empty or equal to a fixed prompt string, which would
            // otherwise land in the name field and pass validation.
            if (!TextUtils.isEmpty(user.name) && !TextUtils.equals(user.name, "请完善信息以发起呼叫")) {
                nameText.setText(user.name);
            }
            // A zero birthday is skipped, leaving birthdaySelected false so that validate asks for
            // one.
            if (user.birthday != 0L) {
                setBirthday(DateFormatter.formatMillis(user.birthday));
            }
            setSex(user.sex);
            setRelation(user.relation);
            boolean self = isSelf(user);
            // For the account holder, the relation row is hidden and validate does not require it,
            // and the phone row is shown with any stored number.
            if (self) {  //自己
                hideRelationViews();
                if (phoneLayout != null) {
                    phoneLayout.setVisibility(View.VISIBLE);
                }
                if (phoneLine != null) {
                    phoneLine.setVisibility(View.VISIBLE);
                }
                if (phoneText != null && !TextUtils.isEmpty(user.phoneNum)) {
                    phoneText.setText(user.phoneNum);
                }
            }
        } else {
            this.setTitle("添加成员");
        }

        // When the "hh.edit.no.call" extra is true the call button is hidden, leaving only the
        // plain save.
        boolean callable = getIntent().getBooleanExtra("hh.edit.no.call", false);
        if (callable) {
            findViewById(R.id.call_btn).setVisibility(View.GONE);
        }
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        findViewById(R.id.sex_layout).setOnClickListener(v -> showSexPicker());
        findViewById(R.id.birthday_layout).setOnClickListener(v -> showBirthdayPicker());
        sexText = findViewById(R.id.sex_text);
        birthdayText = findViewById(R.id.age);
        nameText = findViewById(R.id.name_text);
        findViewById(R.id.save_btn).setOnClickListener(v -> save());
        findViewById(R.id.call_btn).setOnClickListener(v -> saveAndCall());
        relationLayout = findViewById(R.id.hh_relation_layout);
        relationLine = findViewById(R.id.hh_relation_line);
        relationText = findViewById(R.id.hh_relation_text);
        if (relationLayout != null) {
            relationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRelationPicker();
                }
            });
        }
        phoneLayout = findViewById(R.id.hh_phone_layout);
        phoneLine = findViewById(R.id.hh_phone_line);
        phoneText = findViewById(R.id.hh_phone_text);
    }

    /**
     * Empty text is ignored and birthdaySelected stays unchanged; otherwise the date is shown in
     * the darker colour and marked as chosen. setSex follows the same rule.
     */
    private void setBirthday(String text) {
        if (TextUtils.isEmpty(text)) return;
        this.birthdaySelected = true;
        birthdayText.setText(text);
        birthdayText.setTextColor(ContextCompat.getColor(this, R.color.hp_black_33));
    }

    /**
     * Unlike the other setters, it also returns early when the layout has no relation view, so
     * relationSelected stays false.
     */
    private void setRelation(String relation) {
        if (relationText == null) return;
        if (!TextUtils.isEmpty(relation)) {
            relationText.setText(relation);
            relationText.setTextColor(ContextCompat.getColor(this, R.color.hp_black_33));
            relationSelected = true;
        }
    }

    private void setSex(String sex) {
        if (TextUtils.isEmpty(sex)) return;
        this.sexSelected = true;
        sexText.setText(sex);
        sexText.setTextColor(ContextCompat.getColor(this, R.color.hp_black_33));
    }

    /**
     * Checks run in order and stop at the first failure, showing its message: name, then relation
     * (skipped for the account holder), sex and birthday. Last, for the account holder only, a
     * non-empty phone must be 11 characters after trimming, so a 10-character number is rejected
     * while an empty field passes.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(nameText.getText())) {
            loading.showError(this, "名字不能为空");
            return false;
        }
        if (!isSelf(user) && !relationSelected) {
            loading.showError(this, "请选择关系");
            return false;
        }
        if (!sexSelected) {
            loading.showError(this, "请选择性别");
            return false;
        }
        if (!birthdaySelected) {
            loading.showError(this, "请选择生日");
            return false;
        }
        if (isSelf(user)) {
            if (phoneText != null && !TextUtils.isEmpty(phoneText.getText().toString()) && phoneText.getText().toString().trim().length() != 11) {
                loading.showError(this, "请填写正确的手机号");
                return false;
            }
        }
        return true;
    }

    /**
     * For a new member the user field is null, so it falls back to the controller's mData; if that
     * is also null, no verification is started.
     */
    private void verifyMember() {
        if (user == null) {
            user = getController().mData;
        }
        if (user != null) {
            FaceVerifyRouter.startCallVerify(this, user.uuid);
        }
    }
}
