/*
 * Shows the user's treatment-person records in a pull-to-refresh list and returns the chosen one
 * to the calling fragment. requestNet fetches the records and keeps the whole response in
 * mPatientInformationData. The same response fills the adapter and is read again by onBack.
 * Picking a row, or pressing back, calls onBack, which sets fragment result 234 under the key
 * "PatientInformation" and pops the fragment. The title-bar add button and each row's edit button
 * open AddOrEditPatientInformationFragment with request code 111.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.util.EmptyView;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentPatientInformationBinding;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ListUtil;
import com.nordaria.view.HookCheckBoxView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientInformationViewModel
        extends BaseFragmentViewModel<PatientInformationFragment, FragmentPatientInformationBinding>
        implements View.OnClickListener {

    /**
     * Created in initData, so initData must run before requestNet delivers data, or onNext fails
     * on a null adapter.
     */
    private PatientInformationAdapter mAdapter;
    /**
     * Null until the first successful response; onBack reads it to decide what to return.
     */
    private PatientInformationData mPatientInformationData;

    public PatientInformationViewModel(PatientInformationFragment fragment, FragmentPatientInformationBinding binding) {
        super(fragment, binding);
    }

    /**
     * Passing null opens the form for a new record, which is what the title-bar add button does.
     */
    private void startEditFragment(PatientInformationData.Row row) {
        fragment.startForResult(AddOrEditPatientInformationFragment.newInstance(row), 111);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.actionBar.titleBarTitle.setText(getString(R.string.tv_fill_patient_info));
        binding.actionBar.titleBarRightText.setText(getString(com.nordaria.pukangbao.base.R.string.cm_add));
        binding.actionBar.titleBarReturnBtn.setOnClickListener(this);
        binding.actionBar.titleBarRightBtn.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the fragment's mSelectedBean, the same object the back button later
        // passes to onBack.
        mAdapter = new PatientInformationAdapter(fragment.mSelectedBean);
        mAdapter.setEmptyView(EmptyView.getEmptyViewFromType(context, 3));
        binding.recyclerView.setAdapter(mAdapter);
        // Tapping a row's ll_root ticks its check box and returns that row at once; the edit
        // button opens the form for that row instead.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PatientInformationData.Row item = (PatientInformationData.Row) adapter.getItem(position);
            if (null == item) return;
            HookCheckBoxView hookCheckBoxView = view.findViewById(R.id.ll_root);
            switch (view.getId()) {
                case R.id.ll_root:
                    hookCheckBoxView.setChecked(true);
                    onBack(item);
                    break;
                case R.id.btn_edit_patient_information:
                    startEditFragment(item);
                    break;
            }
        });
        // A tap on the row outside its child views returns the row without ticking the check box.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PatientInformationData.Row item = (PatientInformationData.Row) adapter.getItem(position);
            if (null == item) return;
            onBack(item);
        });
        binding.swipeRefreshLayout.setColorSchemeColors(0xFFFF931F);
        // Pulling to refresh goes through OnRefresh, defined in the base class.
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
    }

    /**
     * The returned row comes from the stored response, not from the argument. For example, with no
     * data or an empty list it returns null. With exactly one row it returns that row whatever was
     * passed in. With three rows it returns findMatchRow(rows, row).
     */
    protected void onBack(PatientInformationData.Row row) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PatientInformation",
                (null == mPatientInformationData || ListUtil.isEmpty(mPatientInformationData.getRow())) ? null :
                        (mPatientInformationData.getRow().size() == 1 ? mPatientInformationData.getRow().get(0) :
                                PatientInformationData.findMatchRow(mPatientInformationData.getRow(), row))
        );
        // The caller must read result code 234 and the "PatientInformation" key to get the
        // selection.
        fragment.setFragmentResult(234, bundle);
        fragment.pop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_return_btn:
                // Back also reports a result, built from the current mSelectedBean, so the caller
                // gets a matched row even when nothing new was tapped.
                if (null != fragment) onBack(fragment.mSelectedBean);
                break;
            case R.id.title_bar_right_btn:
                startEditFragment(null);
                break;
        }
    }

    @Override
    public void requestNet() {
        // The spinner is switched off in onCompleted or onError, whichever ends the request.
        binding.swipeRefreshLayout.setRefreshing(true);

        RequestHelper.getRxRequest().selectTreatmentPerson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<PatientInformationData>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(PatientInformationData data) {
                        super.onNext(data);
                        // The response is stored before the null check. A null response leaves the
                        // old rows on screen, yet makes onBack return null.
                        mPatientInformationData = data;
                        if (null != mPatientInformationData)
                            mAdapter.setNewData(mPatientInformationData.getRow());
                    }
                });
    }
}
