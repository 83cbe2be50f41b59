/*
 * Drives an expandable RecyclerView of claim sections, with one header per group and exactly one
 * child under it, except for an optional trailing signature group. Child types are chosen by
 * position. The first groups show applicant and bank text, plus the no-compensation reason in
 * detail mode. Each later group hosts a 3-column image grid backed by one of four
 * ExpandableChildAdapter instances built in the constructor. The isDetail flag picks between two
 * title tables whose offsets differ by one, so grid groups start at position 3 in detail mode and
 * at 2 otherwise. The image getters read back from those child adapters, and the signature checks
 * read the cached signature holder.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.model.ItemImageInfo;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.model.TPACompensationCasesInfo;
import com.rm.freedrawview.FreeDrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of expandable RecyclerView / GroupItem
 * 总Group Adapter
 */

public class ExpandableGroupAdapter extends AbstractExpandableItemAdapter<RecyclerView.ViewHolder, MyChildViewHolder> {

    /**
     * Non-detail group table keyed by group position 0..5; each pair holds the header icon (first)
     * and the title (second), read in onBindGroupViewHolder.
     */
    private static SparseArray<Pair<Integer, String>> GROUP_TITLE = new SparseArray<>();

    static {
        GROUP_TITLE.put(0, Pair.create(R.drawable.point_view_0, "基本信息"));
        GROUP_TITLE.put(1, Pair.create(R.drawable.point_view_0, "银行信息"));
        GROUP_TITLE.put(2, Pair.create(R.drawable.point_view_1, "发票及结算单"));
        GROUP_TITLE.put(3, Pair.create(R.drawable.point_view_2, "费用清单及病历"));
        GROUP_TITLE.put(4, Pair.create(R.drawable.point_view_3, "出院小结及检查报告等"));
        GROUP_TITLE.put(5, Pair.create(R.drawable.point_view_4, "其他"));
    }

    /**
     * Detail-mode titles indexed by group position 0..6. The extra entry at index 2 for the
     * no-compensation reason shifts every image group one slot later than in GROUP_TITLE, and the
     * array length sets the detail group count.
     */
    private static final String[] GROUP_DETAIL_TITLE = new String[]{"基本信息",
            "银行信息",
            "未赔付原因",
            "发票及结算单",
            "费用清单及病历",
            "出院小结及检查报告等",
            "其他"};

    /**
     * 展示是否包含签名模块。主要在Group体现形式
     */
    private boolean showSignature = false;

    // 标题左侧图标
    private static final int[] pointColor1 = new int[]{R.drawable.point_view_0,
            R.drawable.point_view_0,
            R.drawable.point_view_0,
            R.drawable.point_view_1,
            R.drawable.point_view_2,
            R.drawable.point_view_3,
            R.drawable.point_view_4};

    /**
     * Number of columns in the image grid inside each photo child.
     */
    private static final int SPAN_COUNT = 3;

    private static final int GROUP_VIEW_TYPE_NORMAL = 0;

    /**
     * Used only for the last group while showSignature is true; see getGroupItemViewType.
     */
    private static final int GROUP_VIEW_TYPE_SIGNATURE = 1;


    private static final int CHILD_BASE_INFORMATION_VIEW = 0;

    private static final int CHILD_BANK_INFORMATION_VIEW = 1;

    /**
     * Produced only in detail mode, for group position 2.
     */
    private static final int CHILD_NO_COMPENSATE_REASON = 2;

    /**
     * Also the fallback in onCreateChildViewHolder for any unknown type.
     */
    private static final int CHILD_NORMAL_VIEW = 3;

    /**
     * Number of image child adapters; adapter i is created for ItemImageInfo.getImageType(i) and
     * serves the i-th image group.
     */
    private static final int CHILD_ADAPTER_COUNT = 4;

    private final Context mContext;
    /**
     * The four child adapters, indexed 0..3 in image-group order. onBindChildViewHolder hands one
     * to each grid child, and the image getters read all of them.
     */
    private final List<ExpandableChildAdapter> mExpandableChildAdapterList;

    private final ClaimInformationData.Row mClaimInformationInfo;
    private final PatientInformationData.Row mPatientInformation;
    private final String mUserName;

    /**
     * 未赔付原因
     */
    private String mNoCompensateReason;
    /**
     * 区分正常录入与详情页
     */
    private final boolean isDetail;
    /**
     * Created on the first signature-group request and then reused, so the drawn signature
     * survives rebinding; it stays null until that group is created.
     */
    private SignatureGroupViewHolder signViewHolder;

    /**
     * Builds the child adapters without case data. mNoCompensateReason stays null here, so a
     * detail list built this way shows the placeholder in the reason child.
     */
    public ExpandableGroupAdapter(boolean isDetail, Context context, int type, PatientInformationData.Row patientInformation,
                                  ClaimInformationData.Row claimInformationInfo, String userName) {
        this.isDetail = isDetail;
        this.mContext = context;
        this.mPatientInformation = patientInformation;
        this.mClaimInformationInfo = claimInformationInfo;
        this.mUserName = userName;
        mExpandableChildAdapterList = new ArrayList<>();
        for (int i = 0; i < CHILD_ADAPTER_COUNT; i++) {
            mExpandableChildAdapterList.add(new ExpandableChildAdapter(this, context, i, type, ItemImageInfo.getImageType(i)));
        }
        // Ids come from getGroupId and getChildId below.
        setHasStableIds(true);
    }

    /**
     * Like the first constructor, but each child adapter also gets the case and the case's images
     * for its type, looked up with the type number as a string; compensationCase must be non-null.
     */
    public ExpandableGroupAdapter(boolean isDetail, TPACompensationCasesInfo compensationCase, Context context, int type,
                                  PatientInformationData.Row patientInformation,
                                  ClaimInformationData.Row claimInformationInfo, String userName, String noCompensateReason) {
        this.isDetail = isDetail;
        this.mContext = context;
        this.mPatientInformation = patientInformation;
        this.mClaimInformationInfo = claimInformationInfo;
        this.mUserName = userName;
        this.mNoCompensateReason = noCompensateReason;
        mExpandableChildAdapterList = new ArrayList<>();
        for (int i = 0; i < CHILD_ADAPTER_COUNT; i++) {
            mExpandableChildAdapterList.add(new ExpandableChildAdapter(this, context, i, type, compensationCase,
                    compensationCase.tpaCompensationCasesInfoFromImageType(String.valueOf(ItemImageInfo.getImageType(i))),
                    ItemImageInfo.getImageType(i)));
        }
        setHasStableIds(true);
    }

    @Override
    public int getGroupCount() {
        // Example: detail mode has 7 titles, so 8 groups with the signature group at position 7;
        // otherwise 6 titles give 7 groups with it at position 6.
        if (isDetail) {
            return showSignature ? GROUP_DETAIL_TITLE.length + 1 : GROUP_DETAIL_TITLE.length;
        }
        return showSignature ? GROUP_TITLE.size() + 1 : GROUP_TITLE.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        //有签名模块时，签名的group不添加子布局
        if (showSignature && groupPosition == getGroupCount() - 1) {
            // The signature group, always the last position, has no child; every other group has
            // exactly one.
            return 0;
        }
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // This method is expected to return a stable (= unique) ID value that associated with the specified group item,
        // rather than a position value (index).
        return groupPosition;
    }

    /**
     * The child position is always 0, since no group has more than one child.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This method is expected to return a stable (= unique) ID value that associated with the specified child item,
        // rather than position value (index).
        return childPosition;
    }

    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Maps each child view type to its layout and holder.
        switch (viewType) {
            case CHILD_BASE_INFORMATION_VIEW:
                v = getView(R.layout.layout_tpa_child_base, parent);
                return new MyChildBaseViewHolder(v);
            case CHILD_BANK_INFORMATION_VIEW:
                v = getView(R.layout.layout_tpa_child_bank, parent);
                return new MyChildBankViewHolder(v);
            case CHILD_NO_COMPENSATE_REASON:
                v = getView(R.layout.layout_tpa_child_no_compensate, parent);
                return new MyChildNoCompensateReasonViewHolder(v);
            case CHILD_NORMAL_VIEW:
            default:
                v = getView(R.layout.layout_tpa_child_photos, parent);
                return new MyChildNormalViewHolder(v);
        }
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // The last slot is the signature group only while showSignature is true, because
        // getGroupCount adds that slot only then.
        if (showSignature && groupPosition == getGroupCount() - 1) {
            return GROUP_VIEW_TYPE_SIGNATURE;
        } else {
            return GROUP_VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Detail mode inserts the reason child at position 2. Example: group 4 is a photo grid in
        // both modes, but it is the second image group in detail mode and the third otherwise.
        if (isDetail) {
            switch (groupPosition) {
                case 0:
                    return CHILD_BASE_INFORMATION_VIEW;
                case 1:
                    return CHILD_BANK_INFORMATION_VIEW;
                case 2:
                    return CHILD_NO_COMPENSATE_REASON;
                default:
                    return CHILD_NORMAL_VIEW;
            }
        }

        switch (groupPosition) {
            case 0:
                return CHILD_BASE_INFORMATION_VIEW;
            case 1:
                return CHILD_BANK_INFORMATION_VIEW;
            default:
                return CHILD_NORMAL_VIEW;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Signature views reuse the single cached holder instead of inflating a new one, so
        // checkSignature and createSignFile act on the same instance the user drew on.
        if (viewType == GROUP_VIEW_TYPE_SIGNATURE) {
            if (signViewHolder == null) {
                View view = SignatureGroupViewHolder.createView(mContext, parent);
                signViewHolder = new SignatureGroupViewHolder(view);
            }
            return signViewHolder;
        } else {
            View view = getView(R.layout.layout_tpa_group, parent);
            return new MyGroupViewHolder(view);
        }
    }

    @Override
    public void onBindChildViewHolder(MyChildViewHolder holder, int groupPosition, int childPosition, int viewType) {

        // The instanceof checks are independent, and each holder type matches exactly one branch.
        if (holder instanceof MyChildBaseViewHolder) {
            ((MyChildBaseViewHolder) holder).bindView(mUserName, mPatientInformation);
        }

        if (holder instanceof MyChildBankViewHolder) {
            ((MyChildBankViewHolder) holder).bindView(mClaimInformationInfo);
        }

        // A null reason shows the placeholder text 暂无.
        if (holder instanceof MyChildNoCompensateReasonViewHolder) {
            ((MyChildNoCompensateReasonViewHolder) holder).tvItemErChildNoCompensateReason
                    .setText(mNoCompensateReason == null ? "暂无" : mNoCompensateReason);
        }

        // A new 3-column GridLayoutManager is set on every bind.
        if (holder instanceof MyChildNormalViewHolder) {
            ((MyChildNormalViewHolder) holder).rvImageUploadChild.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT));
            // Subtract the number of text groups ahead of the grids. Detail group 4 maps to child
            // adapter 1 (4 - 3), and non-detail group 4 maps to child adapter 2 (4 - 2).
            if (isDetail) {
                ((MyChildNormalViewHolder) holder).rvImageUploadChild.setAdapter(mExpandableChildAdapterList.get(groupPosition - 3));
            } else {
                ((MyChildNormalViewHolder) holder).rvImageUploadChild.setAdapter(mExpandableChildAdapterList.get(groupPosition - 2));
            }

        }
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {

        // Detail headers index the title and icon arrays by position; non-detail headers use the
        // pair's second as the title and its first as the icon.
        if (holder instanceof MyGroupViewHolder) {
            if (isDetail) {
                ((MyGroupViewHolder) holder).bindDetailView(mContext, groupPosition,
                        GROUP_DETAIL_TITLE[groupPosition],
                        pointColor1[groupPosition],
                        mClaimInformationInfo);
            } else {
                ((MyGroupViewHolder) holder).bindView(mContext, groupPosition,
                        GROUP_TITLE.get(groupPosition).second,
                        GROUP_TITLE.get(groupPosition).first);
            }

        }

    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Every group may toggle, including text groups whose headers hide the indicator.
        return true;
    }


    /**
     * ChildViewHolder
     */

    public static class MyChildNormalViewHolder extends MyChildViewHolder {

        public RecyclerView rvImageUploadChild;

        public MyChildNormalViewHolder(View v) {
            super(v);
            rvImageUploadChild = v.findViewById(R.id.rv_image_upload_child);
        }
    }

    public static class MyChildNoCompensateReasonViewHolder extends MyChildViewHolder {

        private TextView tvItemErChildNoCompensateReason;

        public MyChildNoCompensateReasonViewHolder(View v) {

            super(v);
            tvItemErChildNoCompensateReason = v.findViewById(R.id.tv_item_er_child_no_compensate_reason);

        }
    }

    public interface Expandable {
    }

    private View getView(int resource, ViewGroup parent) {
        // Inflates without attaching, so RecyclerView adds the view itself.
        return LayoutInflater.from(mContext).inflate(resource, parent, false);
    }

    //签名是否完成
    public boolean checkSignature() {
        // True when no signature is required. When one is, it stays false until the signature
        // holder exists and its own check passes.
        boolean result = true;

        if (getShowSignature() && (signViewHolder == null || !signViewHolder.checkSignature())) {
            result = false;
        }

        return result;
    }

    //生成签名文件
    public void createSignFile(FreeDrawView.DrawCreatorListener listener) {
        // Does nothing, and never calls the listener, if the signature group was never created.
        if (signViewHolder != null) {
            signViewHolder.createSignFile(listener);
        }
    }

    //获取添加的图片列表
    public ArrayList<ItemImageInfo> getAllImageList() {
        // Concatenates the images of all four child adapters in image-group order.
        ArrayList<ItemImageInfo> result = new ArrayList<>();

        //图片信息
        for (int i = 0; i < mExpandableChildAdapterList.size(); i++) {
            result.addAll(mExpandableChildAdapterList.get(i).getImageList());
        }

        return result;
    }

    //获取添加的图片总数量
    public int getAllImageSize() {
        // Gives the same total as getAllImageList().size() without building the combined list.
        int result = 0;
        for (int i = 0; i < mExpandableChildAdapterList.size(); i++) {
            result += mExpandableChildAdapterList.get(i).getImageList().size();
        }
        return result;
    }

    //按类型获取添加的图片列表
    public List<ArrayList<ItemImageInfo>> getAllImageTypeList() {
        // One list per child adapter; index i matches ItemImageInfo.getImageType(i).
        List<ArrayList<ItemImageInfo>> result = new ArrayList<>();

        for (int i = 0; i < mExpandableChildAdapterList.size(); i++) {
            result.add(mExpandableChildAdapterList.get(i).getImageList());
        }

        return result;
    }

    public boolean getShowSignature() {
        return showSignature;
    }

    //设置是否添加签名模块
    public void setShowSignature(boolean showSignature) {
        // Only stores the flag. getGroupCount and the view-type checks read it on their next call,
        // and no change notification is sent here.
        this.showSignature = showSignature;
    }
}
