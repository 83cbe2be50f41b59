/*
 * Shows one category's pictures in a grid, with an add tile after the last picture, and keeps them
 * in imageList as ItemImageInfo entries flagged by whether each path is one of the claim case's
 * uploaded OSS URLs. Tapping the add tile opens the picker seeded with the current paths, and the
 * result replaces the whole list. Tapping a picture opens a preview, and the list it returns also
 * replaces imageList. Pictures removed with the delete icon or in the preview are deleted on the
 * server through TpaViewModel when they are uploaded URLs and only dropped locally otherwise.
 * After local-only changes it calls TpaTool.sendCheckSubmitBtnState so the submit button state is
 * checked again.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemChildGridAddViewBinding;
import com.nordaria.pukangbao.databinding.ItemChildGridViewBinding;
import com.nordaria.pukangbao.insure.record.RapidSettlementClaimsDetailActivity;
import com.nordaria.pukangbao.insure.tpa.RapidSettlementClaimsActivity;
import com.nordaria.pukangbao.insure.tpa.TpaTool;
import com.nordaria.pukangbao.insure.tpa.TpaViewModel;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.ItemImageInfo;
import com.nordaria.pukangbao.model.TPACompensationCasesInfo;
import com.nordaria.pukangbao.widget.CustomOnClickListener;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExpandableChildAdapter extends PKRecyclerViewAdapter {

    private static final int CHILD_NORMAL_VIEW_TYPE = 0;
    private static final int CHILD_ADD_VIEW_TYPE = 1;
    private final Context mContext;
    private final ExpandableGroupAdapter groupAdapter;
    private final int groupPosition; //图片选择分类器位置编号
    private final int uploadMaxCount; //所有展开列表型最大可以选择的上传的图片的张数
    private final int imageType; //上传图片数据的类型 主要用于将当前选择图片的集合回传的时候，分别将不同picType的图片集合区分开来处理用的
    /**
     * Backing list for the grid. getImageList hands out this same instance, and the picker and
     * preview callbacks clear and refill it rather than replace it.
     */
    private ArrayList<ItemImageInfo> imageList = new ArrayList<>();
    /**
     * A reused buffer that each getImagePathList call refills; keep a copy if its contents must
     * survive the next call.
     */
    private ArrayList<String> selectedImagePathList = new ArrayList<>();
    /**
     * Stays null unless the longer constructor supplies it.
     */
    private TPACompensationCasesInfo tpaCompensationCasesInfo;

    /**
     * Starts with an empty picture list and no case info, for a category that has no pictures yet.
     */
    ExpandableChildAdapter(ExpandableGroupAdapter expandableGroupAdapter, Context context, int groupPosition, int uploadMaxCount, int imageType) {
        super(context);
        mContext = context;
        groupAdapter = expandableGroupAdapter;
        this.groupPosition = groupPosition;
        this.uploadMaxCount = uploadMaxCount;
        this.imageType = imageType;
    }

    /**
     * Copies the given pictures into this adapter's own list, so adding or removing items here
     * does not change the caller's list; a null or empty list leaves it empty.
     */
    ExpandableChildAdapter(ExpandableGroupAdapter expandableGroupAdapter,
                           Context context, int groupPosition, int uploadMaxCount,
                           TPACompensationCasesInfo tpaCompensationCasesInfo, ArrayList<ItemImageInfo> imageInfoList,
                           int imageType) {
        this(expandableGroupAdapter, context, groupPosition, uploadMaxCount, imageType);
        this.tpaCompensationCasesInfo = tpaCompensationCasesInfo;
        if (ListUtil.isNotEmpty(imageInfoList)) {
            imageList.addAll(imageInfoList);
        }
    }

    /**
     * mContext must be a RapidSettlementClaimsActivity or a RapidSettlementClaimsDetailActivity,
     * the only two types this cast accepts.
     */
    private Activity getActivity() {
        return mContext instanceof RapidSettlementClaimsActivity ?
                (RapidSettlementClaimsActivity) mContext : (RapidSettlementClaimsDetailActivity) mContext;
    }

    /**
     * Opens the picker's preview at the tapped index. Its callback receives the paths left after
     * the user's edits and updates the grid and the server to match them.
     */
    private void preview(final int position) {
        PKImagePicker.pickPaths(
                getActivity(),
                position,
                getImagePathList(), list -> {
                    // 记录tpaCompensationCasesInfo中需要删除的oss上的图片
                    ArrayList<String> needDelUrlList = new ArrayList<>(getImagePathList());

                    // Rebuilt from the returned paths so the network flag is worked out again for
                    // each one.
                    imageList.clear();

                    transformImageBean(list, imageList);

                    // Leaves only the paths that were there before and are gone now; for example,
                    // before [a, b, c] and returned [a] gives [b, c].
                    needDelUrlList.removeAll(new ArrayList<>(getImagePathList()));

                    PKLogUtil.d("tpa", "用户删除的图片：" + Arrays.toString(needDelUrlList.toArray(new String[]{})));
                    // 过滤一些不是网络地址的图片
                    Iterator<String> urlIterator = needDelUrlList.iterator();
                    // Keeps only this case's uploaded OSS URLs, since local files need no server
                    // call; continuing the example, if only c is uploaded the list becomes [c].
                    while (urlIterator.hasNext()) {
                        String url = urlIterator.next();
                        if (!TPACompensationCasesInfo.isContainOssUrl(tpaCompensationCasesInfo, url)) {
                            urlIterator.remove();
                        }
                    }

                    if (needDelUrlList.size() > 0) {
                        // Each successful delete refreshes the grid; imageList already lacks these
                        // paths, so the refresh only brings the views up to date.
                        TpaViewModel.batchDeleteNetPic(tpaCompensationCasesInfo, needDelUrlList, new TpaViewModel.DeleteSubscriber(context, position) {
                            @Override
                            public void onNext(ErrorResponse errorResponse) {
                                super.onNext(errorResponse);
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        notifyDataSetChanged();
                        TpaTool.sendCheckSubmitBtnState();
                    }
                });
    }

    private void safeRemove(int pos) {
        if (ListUtil.isEmpty(imageList)) {
            return;
        }

        if (pos >= 0 && pos < imageList.size()) {
            imageList.remove(pos);
        }
    }

    private void startPick() {
        /*--当前ExpandableChildAdapter中还可以选择的图片最大张数 = 当前分类器中可以选择的图片最大张数 - 当前选择器中选择的图片的张数 - --**/
        final int nextCount = uploadMaxCount - groupAdapter.getAllImageSize();
        /*--添加图片的最大张数是相对于当前分类器而言的，所以 当前所有图片最大数量为 未选张数 + 当前选择图片张数 ---**/
        final int itemMaxCount = nextCount + imageList.size();
        // Zero when the category has no free slots and this list is empty, for example max 9,
        // group total 9 and 0 here. With 3 here the picker still opens with a limit of 3, so the
        // user can swap those pictures.
        if (itemMaxCount == 0) {
            ToastUtil.show("最多只能选择" + uploadMaxCount + "张");
            return;
        }
        // Camera and both storage permissions must be granted before the picker opens.
        PKPermission.with(getActivity())
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PKPermissionCallback(getActivity()) {
                    @Override
                    public void onGranted(List<String> granted) {
                        PKImagePicker.Builder builder = PKImagePicker.builder(ExpandableChildAdapter.this.getActivity());
                        builder.setSelectMode(itemMaxCount);
                        builder.setMaxCount(itemMaxCount);
                        builder.setSelectedPaths(getImagePathList());
                        // The picker returns the full selection, kept pictures included, so the
                        // list is replaced rather than added to; pictures deselected here are not
                        // deleted on the server.
                        builder.setPathListener(pickedPaths -> {
                            imageList.clear();
                            transformImageBean(pickedPaths, imageList);
                            notifyDataSetChanged();
                            // 每次图片选定时发送消息检测是否可以提交数据
                            TpaTool.sendCheckSubmitBtnState();
                        });
                        builder.request();
                    }
                }).request();
    }

    /**
     * 将图片路径的集合转换成ArrayList<ItemImageInfo>集合
     */
    private void transformImageBean(ArrayList<String> picPaths, ArrayList<ItemImageInfo> imageList) {
        // Appends to the given list, so callers clear it first; null or empty input adds nothing.
        if (ListUtil.isNotEmpty(picPaths)) {
            for (String picPath : picPaths) {
                imageList.add(new ItemImageInfo(
                        imageType,
                        picPath,
                        TPACompensationCasesInfo.isContainOssUrl(tpaCompensationCasesInfo, picPath)));
            }
        }
    }

    public ArrayList<ItemImageInfo> getImageList() {
        return imageList;
    }

    /**
     * Rebuilds the shared buffer from imageList in order, so the path at index i belongs to the
     * picture at index i.
     */
    private ArrayList<String> getImagePathList() {
        selectedImagePathList.clear();
        for (ItemImageInfo item : imageList) {
            selectedImagePathList.add(item.picPath);
        }
        return selectedImagePathList;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile, so an empty list still shows one tile.
        return !ListUtil.isEmpty(imageList) ? imageList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits at index imageList.size(), right after the last picture; with 3
        // pictures, positions 0 to 2 are pictures and 3 is the add tile.
        return (position == imageList.size()) ? CHILD_ADD_VIEW_TYPE : CHILD_NORMAL_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ExpandableChildAddViewHolder) {
            ExpandableChildAddViewHolder expandableChildAddViewHolder = (ExpandableChildAddViewHolder) holder;
            // Listeners are set again on every bind because holders are reused for other
            // positions.
            expandableChildAddViewHolder.itemView.setOnClickListener(v -> startPick());
            expandableChildAddViewHolder.getBinding().executePendingBindings();
        }

        if (holder instanceof ExpandableChildViewHolder) {
            ExpandableChildViewHolder expandableChildViewHolder = (ExpandableChildViewHolder) holder;
            expandableChildViewHolder.bindView(context, position, imageList.get(position));

            // The position is handed to CustomOnClickListener and read back as pos inside onClick.
            expandableChildViewHolder.getBinding().ivImage.setOnClickListener(new CustomOnClickListener(position) {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    preview(pos);
                }
            });

            expandableChildViewHolder.getBinding().ivDelete.setOnClickListener(new CustomOnClickListener(position) {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    // Ignores a pos that no longer fits imageList after earlier removals.
                    if (ListUtil.isEmpty(imageList) || pos < 0 || pos >= imageList.size()) {
                        return;
                    }

                    final ItemImageInfo itemInfo = imageList.get(pos);
                    if (TPACompensationCasesInfo.isContainOssUrl(tpaCompensationCasesInfo, itemInfo.picPath)) {
                        // An uploaded picture is removed locally only in onNext, once the server
                        // reports the delete; a failed request leaves it in the grid.
                        TpaViewModel.deleteNetPic(tpaCompensationCasesInfo, itemInfo.picPath, new TpaViewModel.DeleteSubscriber(mContext, pos) {
                            @Override
                            public void onNext(ErrorResponse errorResponse) {
                                super.onNext(errorResponse);
                                // safeRemove ignores a pos that went out of range while the
                                // request was running.
                                safeRemove(pos);
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        safeRemove(pos);
                        notifyDataSetChanged();
                        // 每次删除图片时发送消息检测是否可以提交数据
                        TpaTool.sendCheckSubmitBtnState();
                    }
                }
            });
            expandableChildViewHolder.getBinding().executePendingBindings();
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the add-tile layout for CHILD_ADD_VIEW_TYPE and the picture layout for any
        // other type, using the context and listener fields from PKRecyclerViewAdapter.
        return viewType == CHILD_ADD_VIEW_TYPE ? new ExpandableChildAddViewHolder((ItemChildGridAddViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_child_grid_add_view, parent, false), listener)
                : new ExpandableChildViewHolder((ItemChildGridViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_child_grid_view, parent, false), listener);
    }

    private static class ExpandableChildAddViewHolder extends PKRecyclerViewHolder<ItemChildGridAddViewBinding> {

        ExpandableChildAddViewHolder(ItemChildGridAddViewBinding binding, ItemClickListener l) {
            super(binding, l);
        }
    }

    private static class ExpandableChildViewHolder extends PKRecyclerViewHolder<ItemChildGridViewBinding> {

        ExpandableChildViewHolder(ItemChildGridViewBinding binding, ItemClickListener l) {
            super(binding, l);
        }

        public void bindView(Context context, int position, ItemImageInfo bean) {
            Glide.with(context)
                    .load(bean.picPath)
                    .into(getBinding().ivImage);
            // Labels count from 1, so position 0 shows claimName followed by " 1".
            String label = bean.claimName + " " + (position + 1);
            getBinding().tvImageName.setText(label);
        }
    }
}
