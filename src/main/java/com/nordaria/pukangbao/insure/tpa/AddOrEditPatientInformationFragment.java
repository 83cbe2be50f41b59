/*
 * Screen for adding or editing a patient record; the row passed to newInstance selects add or edit
 * mode, which sets the title and shows a delete action only when editing. Back pops the fragment.
 * The right button asks for confirmation, then deletes the record through the backend, using the
 * refresh layout only as a busy spinner, and pops once the server answers.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentAddOrEditPatientInformationBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOrEditPatientInformationFragment extends BaseFragment<FragmentAddOrEditPatientInformationBinding, AddOrEditPatientInformationViewModel> implements View.OnClickListener {

    private static final String ROW_DATA = "ROW_DATA";

    public static AddOrEditPatientInformationFragment newInstance(PatientInformationData.Row row) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ROW_DATA, row);

        AddOrEditPatientInformationFragment fragment = new AddOrEditPatientInformationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public PatientInformationData.Row getRow() {
        return mRow;
    }

    private PatientInformationData.Row mRow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when no arguments or no row were supplied, and every method here treats
            // that as add mode.
            mRow = (PatientInformationData.Row) bundle.getSerializable(ROW_DATA);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.nordaria.pukangbao.base.R.layout.fragment_add_or_edit_patient_information;
    }

    @Override
    protected void bindData() {

        if (mRow == null) {
            binding.actionBar.titleBarTitle.setText("新增就诊人信息");
            binding.actionBar.titleBarRightText.setText("");
        } else {
            binding.actionBar.titleBarTitle.setText("编辑就诊人信息");
            binding.actionBar.titleBarRightText.setText(getString(R.string.cm_delete));
        }

        binding.actionBar.titleBarReturnBtn.setOnClickListener(this);
        // Both title-bar buttons are routed to onClick; in add mode the right one does nothing
        // because showTip returns early.
        binding.actionBar.titleBarRightBtn.setOnClickListener(this);

        binding.refreshLayout.setColorSchemeColors(0xffff931f);
        // Pull-to-refresh is switched off, so the layout shows its spinner only while delete runs.
        binding.refreshLayout.setEnabled(false);
    }

    @Override
    protected AddOrEditPatientInformationViewModel bindViewModel(Bundle savedInstanceState) {
        // The view model receives this fragment and the binding; setting it on the binding makes
        // it reachable from layout expressions.
        AddOrEditPatientInformationViewModel viewModel = new AddOrEditPatientInformationViewModel(this, binding);
        binding.setViewModel(viewModel);

        return viewModel;
    }

    private void showTip() {

        // Add mode has no record to delete, so no dialog appears.
        if (getRow() == null) return;
        // Confirming calls delete; no action is passed for the other button.
        DialogUtil.showDoublePKDialog(context, "删除提示", "确认删除当前数据?", (dialog,
                                                                         which) -> delete(), null);
    }

    private void delete() {

        // Repeats the guard because getRecognizeeId below needs a row.
        if (getRow() == null) return;

        binding.refreshLayout.setRefreshing(true);

        RequestHelper.getRxRequest()
                .deleteTreatmentPerson(getRow().getRecognizeeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(ErrorResponse error) {
                        super.onNext(error);

                        ToastUtil.show("删除成功");
                        pop();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.nordaria.pukangbao.base.R.id.title_bar_return_btn:
                pop();
                break;

            case com.nordaria.pukangbao.base.R.id.title_bar_right_btn:
                showTip();
                break;

            default:
                break;

        }
    }
}
