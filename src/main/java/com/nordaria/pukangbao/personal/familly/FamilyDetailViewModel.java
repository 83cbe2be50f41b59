/*
 * Drives a form for adding or editing a family member. initData reads the relation options,
 * marital options and an optional existing member from intent extras, and initView sets which rows
 * are editable. onClick opens lazily built pickers that write the chosen label text back into the
 * form. commit validates the fields, maps labels back to item codes and sends changeFamily; delete
 * asks for confirmation and then sends deleteFamily. Both requests run on the io scheduler and
 * deliver on the main thread, where success sets result code 1 and finishes the screen.
 */
package com.nordaria.pukangbao.personal.familly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.base.widget.PKOptionsPicker;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityFamilyDetailBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.FamilyChangeInfo;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.FamilyRelationInfo;
import com.nordaria.pukangbao.model.OptionTeamBean;
import com.nordaria.pukangbao.model.UserSystemInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.DateUtils;
import com.nordaria.utils.Gender;
import com.nordaria.utils.IDCardUtil;
import com.nordaria.utils.KeybordUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PatternUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class FamilyDetailViewModel extends BaseViewModel<FamilyDetailActivity, ActivityFamilyDetailBinding> {
	/**
	 * Option lists from intent extras; they stay null when an extra is missing, and then the
	 * matching picker is never built.
	 */
	private List<OptionTeamBean> mRelations;
	private List<OptionTeamBean> mMarriedStates;

	/**
	 * Built on first demand and cached, so later changes to the option lists are not reflected in
	 * them.
	 */
	private OptionsPickerView<OptionTeamBean> mMarriedPicker;
	private OptionsPickerView<OptionTeamBean> mRelationPicker;
	/**
	 * Null means a new member is being added; non-null means editing, which also enables delete
	 * and sends familyId.
	 */
	private FamilyInfo.PkecUserFamilyBean userFamily;
	/**
	 * Shared by delete and commit, and cleared before each use so keys from one request cannot
	 * leak into the next.
	 */
	private HashMap<String, String> params;

	public FamilyDetailViewModel(FamilyDetailActivity context, ActivityFamilyDetailBinding binding) {
		super(context, binding);
	}

	/**
	 * Returns null unless mMarriedStates passes ListUtil.isNotEmpty, so callers must null-check
	 * the result.
	 */
	public OptionsPickerView<OptionTeamBean> getMarriedPicker() {
		if (mMarriedPicker == null) {
			if (ListUtil.isNotEmpty(mMarriedStates)) {
				mMarriedPicker = PKOptionsPicker.create(context, mMarriedStates,
						(options1, options2, options3) -> {
							// The index in options3 selects the entry, and its display text goes
							// into phoneLabelView, which on this form holds the marital status;
							// commit later maps that text back to a code.
							if (ListUtil.isNotEmpty(mMarriedStates))
								binding.phoneLabelView.setText(mMarriedStates.get(options3).getOptionDisplayValue());
						});
			}
		}
		return mMarriedPicker;
	}

	@Override
	public void requestNet() {

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		binding.toolbarBinding.setTitle(getString(R.string.add_family_str));
		// The bound toolbar title carries the text, and the toolbar's own title is blanked so only
		// that text shows.
		binding.toolbarBinding.toolbar.setTitle("");
		context.setSupportActionBar(binding.toolbarBinding.toolbar);
		binding.toolbarBinding.toolbar.setNavigationOnClickListener(new OnNavigationClick());
		Intent intent = context.getIntent();
		// All three extras are optional: a missing list leaves its picker unavailable, and a
		// missing userFamily puts the screen in add mode.
		FamilyRelationInfo familyRelations = (FamilyRelationInfo) intent.getSerializableExtra("familyRelations");
		UserSystemInfo userSystemInfo = (UserSystemInfo) intent.getSerializableExtra("userSystemInfo");
		userFamily = (FamilyInfo.PkecUserFamilyBean) intent.getSerializableExtra("userFamily");
		if (familyRelations != null)
			mRelations = familyRelations.getOptionTeamList0();
		if (userSystemInfo != null)
			mMarriedStates = userSystemInfo.getOptionTeamList1();
		binding.setFamilyBean(userFamily);

		initView();
	}

	private void initView() {
		// Any exception is swallowed, so a failed lookup leaves the form partly filled instead of
		// crashing the screen.
		try {
			binding.idCardEdit.setEnabled(true);
			binding.heightRow.setEnabled(true);
			binding.genderRowView.setVisibility(View.GONE);
			if (userFamily != null) {
				binding.heightLabelView.setText(userFamily.getFamilyRelationshipValue());
				// Relationship code "0" locks the ID card field and the relation row and hides the
				// gender row; commit then keeps sending "0" for it.
				if ("0".equals(userFamily.getFamilyRelationship())) {
					binding.idCardEdit.setEnabled(false);
					binding.heightRow.setEnabled(false);
					binding.genderRowView.setVisibility(View.GONE);
				} else {
					binding.genderRowView.setVisibility(View.VISIBLE);
				}
				// Turns the stored marital code into its display label by looking it up in
				// mMarriedStates.
				binding.phoneLabelView.setText(OptionTeamBean.getDisplayValueFromItemCode(mMarriedStates, userFamily.getFamilyMarried()));
			} else {
				// A new member starts with this relation label, which commit maps through
				// mRelations to a code.
				binding.heightLabelView.setText("其他");
			}
		} catch (Exception ignore) {
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.married_row:
				KeybordUtil.closeKeybord(context);
				if (getMarriedPicker() != null)
					getMarriedPicker().show();
			break;
			case R.id.height_row:
				KeybordUtil.closeKeybord(context);
				if (getRelationPicker() != null)
					getRelationPicker().show();
			break;
			case R.id.commit:
				KeybordUtil.closeKeybord(context);
				commit();
			break;
			case R.id.delete:
				// In add mode there is no id to delete, so the click is ignored.
				if (userFamily == null)
					return;
				String title = "提示";
				String msg = String.format("确认删除%s的信息吗？", userFamily.getFamilyName());
				String cancel = "";
				String commit = "确认";
				String neg = "取消";
				// The first listener runs onDelete on confirm; the second is null, so the other
				// button only closes the dialog.
				DialogUtil.showDoublePKDialog(context, title, msg, cancel, commit, neg, (dialog, which) -> {
					onDelete();
				}, null);
		}
	}

	private void onDelete() {
		context.showProgressDialog(getString(R.string.deleting_str));
		if (this.params == null)
			params = new HashMap<>();
		params.clear();
		// Only reached after onClick has checked userFamily for null; the id is sent as its string
		// form.
		params.put("userFamilyId", userFamily.getFamilyId() + "");
		RequestHelper.getRxRequest()
				.deleteFamily(params)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnDeleteResponse(context));
	}

	/**
	 * On success it dismisses the progress dialog, returns result code 1 and finishes. On error it
	 * only dismisses the dialog, so the user stays on the form.
	 */
	private class OnDeleteResponse extends PKSubscriber<ErrorResponse> {
		OnDeleteResponse(Context context) {
			super(context);
		}

		@Override
		public void onCompleted() {
			super.onCompleted();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			FamilyDetailViewModel.this.context.dismissProgressDialog();
		}

		@Override
		public void onNext(ErrorResponse s) {
			super.onNext(s);
			FamilyDetailViewModel.this.context.dismissProgressDialog();
			Intent intent = new Intent();
			FamilyDetailViewModel.this.context.setResult(1, intent);
			FamilyDetailViewModel.this.context.finish();
		}
	}


	private OptionsPickerView<OptionTeamBean> getRelationPicker() {
		if (mRelationPicker == null) {
			if (ListUtil.isNotEmpty(mRelations)) {
				// Same lazy pattern as the marital picker; the chosen relation label goes into
				// heightLabelView, which holds the relationship on this form.
				mRelationPicker = PKOptionsPicker.create(context, mRelations,
						(options1, options2, options3) -> {
							if (ListUtil.isNotEmpty(mRelations))
								binding.heightLabelView.setText(mRelations.get(options3).getOptionDisplayValue());
						});
			}
		}
		return mRelationPicker;
	}

	private void commit() {
		String name = binding.nameEdit.getText().toString();
		String idCard = binding.idCardEdit.getText().toString();
		String phone = binding.phoneEdit.getText().toString();
		String nation = binding.nationEdit.getText().toString().trim();
		String height = binding.heightEdit.getText().toString().trim();
		String weight = binding.weightEdit.getText().toString().trim();
		// Checks run in a fixed order, and the first failure shows a toast and returns before
		// anything is sent.
		if (StringUtil.isNull(name)) {
			ToastUtil.show(getString(R.string.family_name_not_null));
			return;
		}
		// Names of 29 characters pass; 30 or more are rejected.
		if (name.length() >= 30) {
			ToastUtil.show("姓名长度超出限制");
			return;
		}

		if (StringUtil.isNull(idCard)) {
			ToastUtil.show("身份证不能为空");
			return;
		} else if (!IDCardUtil.isIdCard(idCard)) {
			ToastUtil.show(R.string.error_id_card);
			return;
		}

		if (StringUtil.isNull(phone)) {
			ToastUtil.show("手机号不能为空");
			return;
		} else if (!PatternUtil.isMobile(phone)) {
			ToastUtil.show(R.string.error_phone);
			return;
		}

		if (StringUtil.isNull(nation)) {
			ToastUtil.show("民族不能为空");
			return;
		}
		String relationship = binding.heightLabelView.getText().toString().trim();
		// Gender is derived from the ID card. Gender id 1 with "姐妹", or id 2 with "兄弟", is
		// rejected; a null gender skips this check.
		Gender gender = IDCardUtil.getGenderByIdCard(idCard);
		if (gender != null && (gender.getId() == 1 && relationship.equals("姐妹")
				|| gender.getId() == 2 && relationship.equals("兄弟"))) {
			ToastUtil.show("性别与所选关系不符");
			return;
		}
		if (StringUtil.isNull(height)) {
			ToastUtil.show("身高不能为空");
			return;
		}
		if (StringUtil.isNull(weight)) {
			ToastUtil.show("体重不能为空");
			return;
		}
		// The progress dialog is shown only after validation passes, and the subscriber's
		// callbacks dismiss it.
		context.showProgressDialog(getString(R.string.submitting));
		if (this.params == null)
			this.params = new HashMap<>();
		params.clear();
		params.put("familyName", name);
		if (userFamily != null) {
			params.put("familyId", userFamily.getFamilyId() + "");
			params.put("familyUser", userFamily.getFamilyUser() + "");
			// Code "0" is preserved as is; every other case looks up the code for the chosen label
			// in mRelations.
			if ("0".equals(userFamily.getFamilyRelationship()))
				params.put("familyRelationship", "0");
		}
		if (!params.containsKey("familyRelationship"))
			params.put("familyRelationship", OptionTeamBean.getItemCodeFromValue(mRelations, relationship));
		// Matched by exact display text; when no option matches, familyMarried is left out of the
		// request.
		String marry = binding.phoneLabelView.getText().toString().trim();
		if (StringUtil.isNotNull(marry)) {
			for (OptionTeamBean bean : mMarriedStates) {
				if (bean.getOptionDisplayValue().equals(marry)) {
					params.put("familyMarried", bean.getOptionItemCode());
					break;
				}
			}
		}
		if (gender != null)
			params.put("familySex", String.valueOf(gender.getId()));
		params.put("familyIdCard", idCard);
		params.put("familyPhone", phone);
		// The birthday comes from the ID card in yyyyMMdd form and is reformatted to yyyy-MM-dd
		// before sending.
		String birth = IDCardUtil.getBirthByIdCard(idCard);
		String date = DateUtils.dateStrFormatChange(birth, "yyyyMMdd", "yyyy-MM-dd");
		params.put("familyBirthday", date);
		params.put("familyHeight", height);
		params.put("familyWeight", weight);
		params.put("familyNation", nation);
		RequestHelper.getRxRequest()
				.changeFamily(params)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnChangeFamilyCallback(context));
	}

	/**
	 * Handles the add or edit result the same way as delete: on success it sets result code 1 and
	 * finishes, and on error it only dismisses the progress dialog.
	 */
	private class OnChangeFamilyCallback extends PKSubscriber<FamilyChangeInfo> {
		OnChangeFamilyCallback(Context context) {
			super(context);
		}

		@Override
		public void onCompleted() {
			super.onCompleted();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			FamilyDetailViewModel.this.context.dismissProgressDialog();
		}

		@Override
		public void onNext(FamilyChangeInfo s) {
			super.onNext(s);
			FamilyDetailViewModel.this.context.dismissProgressDialog();
			Intent intent = new Intent();
			FamilyDetailViewModel.this.context.setResult(1, intent);
			FamilyDetailViewModel.this.context.finish();
		}
	}
}
