/*
 * Builds the shared parts of the claim detail screens: sections of labelled text rows, and a
 * swipeable image pager. fillView takes either a ClaimListBean or a TPA claim record. It appends
 * up to three sections to a container in a fixed order: result, basic data, then payee.
 * inflateContent makes each section and addItem fills it, skipping empty values, and a section
 * hides itself when it ends up with too few children. initImagePage inflates a pager into a root
 * view, creates one PhotoView per URL up front and keeps a page counter in step with swipes.
 * initRapidImagePage maps TPA detail records to URLs and hands them to initImagePage.
 */
package com.nordaria.pukangbao.insure.record;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;
import com.nordaria.pukangbao.model.TPACompensationCasesInfo;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * @ Despciption 理赔详情公用
 **/
public class ClaimDetailHelper {

    /**
     * Inflates one title/value row and appends it to viewGroup. A value that StringUtil.isNull
     * rejects adds nothing, so the section's child count grows only for rows that had data.
     */
    public static void addItem(Context context, ViewGroup viewGroup, String title, String value) {
        if (StringUtil.isNull(value)) return;
        View view = LayoutInflater.from(context).inflate(R.layout.item_claim_info_text, viewGroup, false);
        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView valueTv = view.findViewById(R.id.value_tv);
        titleTv.setText(title);
        valueTv.setText(value);
        viewGroup.addView(view);
    }

    /**
     * Configures a bold 16sp title TextView with a dot drawable on its left; dip2px turns the 12dp
     * gap into pixels for the current screen density.
     */
    public static void addTitleView(Context context, String title) {
        TextView titleView = new TextView(context);
        titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vector_dot, 0, 0, 0);
        titleView.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 12));
        titleView.setText(title);
        titleView.setTextColor(context.getResources().getColor(com.nordaria.pukangbao.base.R.color.color_222222));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 添加基本理赔资料
     */
    private static void fillBasicInfo(Context context, ViewGroup parent, ClaimListBean bean) {
        // Each section gets its own container appended to the end of parent, so sections appear on
        // screen in the order fillView calls these methods.
        ViewGroup viewGroup = inflateContent(context, parent, "");
        addItem(context, viewGroup, "", bean.getPclaimCode());
        addItem(context, viewGroup, "", bean.getClaimPersonName());
        addItem(context, viewGroup, "就诊人证件号", bean.personCertId);
        // A null amount becomes an empty string, which addItem then skips; plain concatenation of
        // null with "" would otherwise produce the text "null".
        addItem(context, viewGroup, "",
                bean.getApplyMoney() == null ? "" : bean.getApplyMoney() + "");
        addItem(context, viewGroup, "", bean.claimSignDate);
        // The section is shown only when it holds more than one child, otherwise GONE. Children
        // already in the inflated container layout count along with the rows added above.
        viewGroup.setVisibility(viewGroup.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same section for a TPA record, which adds the TPA claim code and takes the name and
     * certificate id from the recognizee fields.
     */
    private static void fillBasicInfo(Context context, ViewGroup parent, TPACompensationCasesInfo.TPAPclaim bean) {
        ViewGroup viewGroup = inflateContent(context, parent, "");
        addItem(context, viewGroup, "", bean.getPclaimCode());
        addItem(context, viewGroup, "", bean.pclaimTpaClaimCode);
        addItem(context, viewGroup, "", bean.recognizeeName);
        addItem(context, viewGroup, "就诊人证件号", bean.recognizeeCertid);
        addItem(context, viewGroup, "",
                bean.getPclaimTotalamt() == null ? "" : bean.getPclaimTotalamt() + "");
        addItem(context, viewGroup, "", bean.getPclaimCreatetime());
        viewGroup.setVisibility(viewGroup.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加收益人信息
     */
    private static void fillPayeeInfo(Context context, ViewGroup parent, ClaimListBean bean) {
        ViewGroup viewGroup = inflateContent(context, parent, "");
        addItem(context, viewGroup, "", bean.getPayeeName());
        addItem(context, viewGroup, "开户人证件号", bean.getPayeeCertid());
        addItem(context, viewGroup, "", bean.getPayeeBankAccount());
        addItem(context, viewGroup, "", bean.getPayeeBank());
        viewGroup.setVisibility(viewGroup.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }

    private static void fillPayeeInfo(Context context, ViewGroup parent, TPACompensationCasesInfo.TPAPclaim bean) {
        ViewGroup viewGroup = inflateContent(context, parent, "");
        addItem(context, viewGroup, "", bean.payeeName);
        addItem(context, viewGroup, "开户人证件号", bean.payeeCertid);
        addItem(context, viewGroup, "", bean.payeeBankAccount);
        addItem(context, viewGroup, "", bean.payeeBank);
        viewGroup.setVisibility(viewGroup.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加审批结果
     */
    private static void fillResultInfo(Context context, ViewGroup parent, ClaimListBean bean) {
        // The result section is built only when the parsed status is above 1. For example, 2
        // builds it, while 1 skips it so that no container is appended at all.
        if (bean.parseNeedStatusValue() > 1) {
            ViewGroup viewGroup = inflateContent(context, parent, "");
            addItem(context, viewGroup, "", bean.getPclaimConclusion());
            addItem(context, viewGroup, "",
                    bean.getNeededAmt() == null ? "" : bean.getNeededAmt() + "");
            addItem(context, viewGroup, "", bean.getPclaimEndtime());
            addItem(context, viewGroup, "", bean.replaceNoCompensateReason());
            viewGroup.setVisibility(viewGroup.getChildCount() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    private static void fillResultInfo(Context context, ViewGroup parent, TPACompensationCasesInfo.TPAPclaim bean) {
        // TPA records use their own status scale: results appear only for a status above 3.
        if (bean.getPclaimStatus() > 3) {
            ViewGroup viewGroup = inflateContent(context, parent, "");
            addItem(context, viewGroup, "", bean.pclaimConclusion);
            addItem(context, viewGroup, "",
                    bean.getPclaimApprovedamt() == null ? "" : bean.getPclaimApprovedamt() + "");
            addItem(context, viewGroup, "", bean.pclaimEndtime);
            addItem(context, viewGroup, "", bean.replacePClaimMemo());
            viewGroup.setVisibility(viewGroup.getChildCount() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 填充内容,有空情况隐藏父布局
     *
     * @param context   上下文
     * @param container 需要添加模块的父布局容器
     * @param bean      渲染的数据
     */
    public static void fillView(Context context, ViewGroup container, ClaimListBean bean) {
        // Any null argument makes the call a no-op. The result section is added first so it sits
        // above the basic data and payee sections, since each one is appended to the end of
        // container.
        if (context == null || container == null || bean == null) return;
        // 理赔结果
        fillResultInfo(context, container, bean);
        // 基本理赔资料
        fillBasicInfo(context, container, bean);
        // 受益人信息
        fillPayeeInfo(context, container, bean);
    }

    /**
     * TPA version
     */
    public static void fillView(Context context, ViewGroup container, TPACompensationCasesInfo.TPAPclaim bean) {
        // Same null guard and section order as the list-bean overload; only the fields read and
        // the status rule differ.
        if (context == null || container == null || bean == null) return;
        // 理赔结果
        fillResultInfo(context, container, bean);
        // 基本理赔资料
        fillBasicInfo(context, container, bean);
        // 受益人信息
        fillPayeeInfo(context, container, bean);
    }

    /***
     * 填充子项
     * @param title 标题
     */
    public static ViewGroup inflateContent(Context context, ViewGroup container, String title) {
        // Inflated without attaching and then added by hand. With attachToRoot true, inflate would
        // return the parent rather than this new container, which callers need in order to add
        // rows.
        View containerView = LayoutInflater.from(context).inflate(R.layout.item_claim_info_container, container, false);
        TextView titleTv = containerView.findViewById(R.id.title_tv_content);
        titleTv.setText(title);
        container.addView(containerView);
        return (ViewGroup) containerView;
    }

    /**
     * 初始化图片
     */
    public static void initImagePage(Context context, ViewGroup rootView, List<String> producedImages) {
        // Null inputs or an empty image list leave rootView untouched, so no empty pager is ever
        // built.
        if (context == null || rootView == null || ListUtil.isEmpty(producedImages)) return;
        // With attachToRoot true, inflate returns rootView itself, so the lookups below search
        // rootView's whole tree, including the layout just added.
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_photo, rootView, true);
        PhotoViewPager photoList = view.findViewById(R.id.photo_list);
        TextView tvNowPage = view.findViewById(R.id.tv_now_page);
        List<PhotoView> photoViews = new ArrayList<>();
        // Each PhotoView is created and its Glide load started here, once per URL; the adapter
        // reuses these instances instead of building pages lazily.
        for (String s : producedImages) {
            PhotoView photoView = new PhotoView(context);
            Glide.with(context).setDefaultRequestOptions(new RequestOptions().fitCenter())
                    .load(s)
                    .into(photoView);
            photoViews.add(photoView);
        }
        // Sets the counter before any swipe; later updates come only from onPageSelected.
        tvNowPage.setText(String.format("", producedImages.size()));
        photoList.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return producedImages.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Detaches the page from the pager but keeps it in photoViews, so instantiateItem
                // can add the same instance back when the user returns to that position.
                container.removeView(photoViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = photoViews.get(position);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A new attacher is made each time a page is instantiated. Its tap listener hides
                // rootView, which closes the whole image layer.
                PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
                // 点击图片时隐藏图片浏览层
                attacher.setOnViewTapListener((view, v, v1) -> rootView.setVisibility(View.GONE));
                container.addView(photoView);
                return photoView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        photoList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the counter shows position + 1; selecting the first
                // page gives 0 and displays 1 next to the list size. The text update runs on the
                // main thread scheduler.
                Observable.just(position)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> tvNowPage.setText(String.format("", integer + 1, producedImages.size())));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 初始化图片
     */
    public static void initRapidImagePage(Context context, ViewGroup rootView, List<TPACompensationCasesInfo.TPAPclaimDetail> producedImages) {
        // producedImages must be non-null. An empty list yields no URLs, and initImagePage then
        // returns without inflating anything. List order becomes page order.
        List<String> urls = new ArrayList<>();
        for (TPACompensationCasesInfo.TPAPclaimDetail claimImage : producedImages) {
            urls.add(claimImage.getDetailImgOssUrl());
        }
        initImagePage(context, rootView, urls);
    }
}
