/*
 * Drives the order-confirmation screen for a gene product. initData reads the price, title and
 * product code from the launching Intent, shows the price with a ¥ sign, and wires clicks for
 * choosing an address (request 16), a family member (request 17) and confirming payment.
 * requestNet loads the user's addresses and family members together and pre-fills the first of
 * each, and onActivityResult replaces either with the user's pick. Both paths set uaId and
 * familyId, which the pay click needs to be non-zero before it posts a new order and opens
 * GeneOrderPayActivity with the returned order code. mRequest is created by whichever of
 * requestNet or the pay click runs first.
 */
package com.nordaria.pukangbao.home.function.gene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityConfirmAnOrderBinding;
import com.nordaria.pukangbao.model.ConfirmOrderBean;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.UserAddressListInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.personal.address.AddressManageActivity;
import com.nordaria.pukangbao.personal.familly.FamilyActivity;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ConfirmAnOrderViewModel extends BaseViewModel<ConfirmAnOrderActivity, ActivityConfirmAnOrderBinding> {
    /**
     * Created on demand in requestNet or in the pay click, whichever runs first.
     */
    private RequestService mRequest;
    //选择完地址返回的信息封装
    private UserAddressListInfo.AddressListBean addressBean;
    //收货地址id
    private int uaId;
    //所有地址 含默认地址
    private UserAddressListInfo addressListInfos;
    //所有家庭成员 含默认成员
    private FamilyInfo familyInfos;
    //选择家庭成员的信息
    private FamilyInfo.PkecUserFamilyBean info;
    //家庭成员id
    private int familyId;
    /**
     * Format string ids indexed by the action argument of formatContent, so action must be 0 to 3.
     */
    private int[] RECIPIENTS_INFO =
            new int[] { R.string.recipients_info, R.string.phone_num, R.string.family_name, R.string.address };
    //预览图地址
    private String geneproLittleImg;
    /**
     * Image address observed by the layout binding. It is set from the saved preview address,
     * which is empty when none was stored.
     */
    public ObservableField<String> geneproImg = new ObservableField<>();

    public ConfirmAnOrderViewModel(ConfirmAnOrderActivity context, ActivityConfirmAnOrderBinding binding) {
        super(context, binding);
    }

    /**
     * Index of the entry treated as the default, so the first address and the first family member
     * are pre-selected.
     */
    private static int DEFAULT = 0;

    @Override public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("确认订单");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        //获取保存的预览图地址
        geneproLittleImg = (String) SpUtil.getParam(context, "geneproLittleImg", "");
        //接收传过来的值
        double pkdGenePrice = context.getIntent().getDoubleExtra("pkdGenePrice", 0);
        // A missing price extra reads as 0, which formatDouble prints as "0". The title and code
        // may be null, and the code is posted with the order as read.
        String pkdTitle = context.getIntent().getStringExtra("pkdTitle");
        String geneproCode = context.getIntent().getStringExtra("pkdGeneproCode");
        binding.tvGeneTitle.setText(pkdTitle);
        //设置图片
        geneproImg.set(geneproLittleImg);

        //点击跳转收货人列表选择
        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            // Request code 16 brings the chosen address back to the address branch of
            // onActivityResult.
            @Override public void onClick(View v) {
                Intent intent = new Intent(context, AddressManageActivity.class);
                //界面标识
                context.startActivityForResult(intent, 16);
            }
        });

        //点击跳转至家庭成员选择
        binding.rlFamily.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Request code 17 routes the picked member to the family branch of
                // onActivityResult.
                FamilyActivity.startForResult(context, 1, 17);
            }
        });

        //确认付款 跳转至支付界面
        binding.tvConfirmPay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The request service may not exist yet if requestNet has not run.
                if (mRequest == null) {
                    mRequest = RequestHelper.getRxRequest(context);
                }
                // Checks run in order and stop at the first failure with a single toast: first the
                // two ids, then each member field after trimming. For example, a selected member
                // with a blank nation never reaches the request.
                if (uaId == 0) {
                    ToastUtil.show(context, "请补全收货人信息", Toast.LENGTH_SHORT);
                    return;
                }
                if (familyId == 0) {
                    ToastUtil.show(context, "请补全使用者信息", Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.tvFamilyName.getText().toString().trim().equals("")) {
                    ToastUtil.show(context, "请补全使用者姓名!", Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.tvFamilyPhone.getText().toString().trim().equals("")) {
                    ToastUtil.show(context, "请补全使用者电话!", Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.tvFamilySex.getText().toString().trim().equals("")) {
                    ToastUtil.show(context, "请补全使用者性别!", Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.tvFamilyNation.getText().toString().trim().equals("")) {
                    ToastUtil.show(context, "请补全使用者民族!", Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.tvFamilyHeight.getText().toString().trim().equals("")) {
                    ToastUtil.show(context, "请补全使用者身高!", Toast.LENGTH_SHORT);
                    return;
                }
                if (binding.tvFamilyWeight.getText().toString().trim().equals("")) {
                    ToastUtil.show(context, "请补全使用者体重!", Toast.LENGTH_SHORT);
                    return;
                }
                //请求数据
                HashMap<String, Object> map = new HashMap<>();
                // Only the product code and the two ids are posted. The displayed member fields
                // are checked but not sent.
                map.put("geneordProCode", geneproCode);
                map.put("geneordFamilyid", familyId);
                map.put("geneordAddressid", uaId);
                // Runs on an IO thread and delivers on the main thread, so the toast and
                // startActivity happen on the UI thread.
                mRequest.newGeneOrder(map)//
                        .subscribeOn(Schedulers.io()) //
                        .observeOn(AndroidSchedulers.mainThread()) //
                        .subscribe(new Observer<ConfirmOrderBean>() {
                            @Override public void onCompleted() {
                            }

                            @Override public void onError(Throwable e) {
                                ToastUtil.show(context, "下单失败，请稍后重试", Toast.LENGTH_SHORT);
                            }

                            // A null body opens nothing and shows no message. Otherwise the pay
                            // screen receives the server's order code and the price read from the
                            // launching Intent.
                            @Override public void onNext(ConfirmOrderBean confirmOrderBean) {
                                if (confirmOrderBean != null) {
                                    Intent intent = new Intent(context, GeneOrderPayActivity.class);
                                    intent.putExtra("caogeneOrderCode", confirmOrderBean.getGeneOrderCode());
                                    intent.putExtra("caogeneOrderPrice", pkdGenePrice);
                                    intent.putExtra("caogeneOrderCreateTime", pkdGenePrice);
                                    context.startActivity(intent);
                                }
                            }
                        });

                // Recorded as soon as the request starts, before any response, so it counts every
                // tap that passed validation whatever the order outcome.
                TrackClick.onEvent(context, "Confirm_payment_click", "");
            }
        });

        // Both labels show the same formatted price. Type 0 gives the bare ¥ form and type 1 the
        // total-price form.
        binding.tvPrice.setText(rmb(formatDouble(pkdGenePrice), 0));
        binding.tvTotalPrice.setText(rmb(formatDouble(pkdGenePrice), 1));
        binding.tvHotline.setText(clickPhone());
    }

    /**
     * Formats the hint string with the hotline number. It then styles the run from the first '4'
     * up to the first '热' as a clickable, colored link at 1.2 times the size. LinkMovementMethod
     * must be set on the TextView for the ClickableSpan to receive taps.
     */
    private SpannableString clickPhone() {
        String filePhone = context.getResources().getString(R.string.confirm_order_hint, "400-000-0000");
        int startIndex = filePhone.indexOf('4');
        int endIndex = filePhone.indexOf('热');
        SpannableString textSpan = new SpannableString(filePhone);
        textSpan.setSpan(new HotlineSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(com.nordaria.pukangbao.base.R.color.service_hot_call)),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(new RelativeSizeSpan(1.2f), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvHotline.setMovementMethod(LinkMovementMethod.getInstance());
        return textSpan;
    }

    /**
     * 热线电话链接
     */
    private class HotlineSpan extends ClickableSpan {

        /**
         * Dials only when hasSimCard reports a usable state; otherwise it shows a toast instead of
         * opening the dialer.
         */
        @Override public void onClick(View widget) {
            //判断手机是否有sim卡
            if (hasSimCard(context)) {
                new IntentUtil(context).intentToTel(getString(R.string.tel_number), getString(R.string.notice_dial));
            } else {
                Toast.makeText(context, "没有Sim卡！", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Draws the link in the dark primary color with an underline.
         */
        @Override public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(com.nordaria.hhm.R.color.colorPrimaryDark));
            ds.setUnderlineText(true);
        }
    }

    /**
     * 判断是否有sim卡
     */
    private static boolean hasSimCard(Context context) {
        // Only the absent and unknown states count as no card, so states such as PIN required
        // still return true.
        int simState = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
        return !(simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN);
    }

    /**
     * For action 1 the first two characters are styled. Otherwise the range runs from
     * content.length() to the end of the formatted string: a 2-character content formatted into 7
     * characters styles indices 2 to 7. Either range gets the dark primary color, superscript and
     * 10dp text.
     */
    private SpannableString formatContent(String content, int action) {
        int end = content.length();
        String contentS = context.getResources().getString(RECIPIENTS_INFO[action], content);
        int endS = contentS.length();//需要改变的角标
        SpannableString span;
        if (action == 1) {
            span = new SpannableString(contentS);
            span.setSpan(new ForegroundColorSpan(context.getResources()
                            .getColor(com.nordaria.hhm.R.color.colorPrimaryDark)), 0, 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new SuperscriptSpan(), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置上标
            span.setSpan(new AbsoluteSizeSpan(10, true), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//改变字体大小
        } else {
            span = new SpannableString(contentS);
            span.setSpan(new ForegroundColorSpan(context.getResources()
                            .getColor(com.nordaria.hhm.R.color.colorPrimaryDark)), end, endS,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new SuperscriptSpan(), end, endS, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置上标
            span.setSpan(new AbsoluteSizeSpan(10, true), end, endS, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//改变字体大小
        }
        return span;
    }

    //姓名转换
    private SpannableString formatName(String s) {
        // Styles from the first '使' to the end of the formatted text with the dark primary color,
        // superscript and 10dp size.
        String contentS = context.getResources().getString(R.string.occupant_name, s);
        int start = contentS.indexOf('使');
        int endS = contentS.length();//需要改变的角标
        SpannableString span = new SpannableString(contentS);
        span.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(com.nordaria.hhm.R.color.colorPrimaryDark)), start, endS,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new SuperscriptSpan(), start, endS, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置上标
        span.setSpan(new AbsoluteSizeSpan(10, true), start, endS, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//改变字体大小
        return span;
    }

    /**
     * Shrinks only the currency sign to 10dp. With type 1 the text is "总价: ¥" plus the price, and
     * the ¥ sits at index 4. With any other type the ¥ sits at index 0. For example, price "99"
     * with type 1 gives "总价: ¥99" with only the ¥ made small.
     */
    private SpannableString rmb(String price, int type) {
        int end;
        SpannableString span;
        if (type == 1) {
            span = new SpannableString("总价: ¥" + price);
            end = 5;
            span.setSpan(new AbsoluteSizeSpan(10, true), 4, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            span = new SpannableString("¥" + price);
            end = 1;
            span.setSpan(new AbsoluteSizeSpan(10, true), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * double保留两位小数。
     *
     * @param data data。
     * @return 结果。
     */

    private static String formatDouble(double data) {
        // Building from String.valueOf keeps the decimal as printed rather than the double's exact
        // binary value. Scale 2 with UP then rounds away from zero, so 12.341 becomes 12.35.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(data));
        bigDecimal = bigDecimal.setScale(2, RoundingMode.UP);
        double d0 = bigDecimal.doubleValue();

        // Whole values drop the fraction, so 99.0 prints "99". Other values print through Double,
        // so 12.50 shows as "12.5".
        if (Math.round(d0) - d0 == 0) {
            return String.valueOf((long) d0);
        }
        return String.valueOf(d0);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that return no Intent are ignored.
        if (data == null) return;
        // Request 17 is the family picker. Any other request code that returns data is handled as
        // an address result.
        if (requestCode == 17) {//家庭成员
            info = (FamilyInfo.PkecUserFamilyBean) data.getSerializableExtra("userFamily");
            binding.llFamily.setVisibility(View.VISIBLE);
            binding.tvFamilyName.setText(info.getFamilyName());
            binding.tvFamilyPhone.setText(info.getFamilyPhone());
            if (StringUtil.isNotNull(info.getFamilySex())) {
                binding.tvFamilySex.setText(info.getFamilySex().equals("1") ? "男" : "女");
            }
            binding.tvFamilyNation.setText(info.getFamilyNation());
            // An empty height is shown as it is. Otherwise the unit is appended, so "170" becomes
            // "170CM"; weight works the same way with "KG".
            binding.tvFamilyHeight.setText(StringUtil.isNull(info.getFamilyHeight()) ? info.getFamilyHeight() : info.getFamilyHeight() + "CM");
            binding.tvFamilyWeight.setText(StringUtil.isNull(info.getFamilyWeight()) ? info.getFamilyWeight() : info.getFamilyWeight() + "KG");
            // Setting familyId makes this pick the member posted with the order.
            familyId = info.getFamilyId();
        } else {//收货地址

            // Result code 23 returns without changing the current address.
            if (resultCode == 23) {
                return;
            } else {
                addressBean = (UserAddressListInfo.AddressListBean) data.getSerializableExtra("addressBean");
                binding.llAddress.setVisibility(View.VISIBLE);
                binding.tvConsigneeName.setText("收货人: " + addressBean.getUaConsigneeName());
                binding.tvConsigneePhone.setText(addressBean.getUaConsigneeTelephone());
                String s = "地址: " + addressBean.getUaProvince() + addressBean.getUaCity() + addressBean.getUaDistrict();
                binding.tvAddressArea.setText(s);
                binding.tvAddressDetail.setText(addressBean.getUaAddress());
                // Storing uaId makes the selected address the one posted with the order.
                uaId = addressBean.getUaId();
            }
        }
    }

    @Override public void requestNet() {

        if (mRequest == null) {
            mRequest = RequestHelper.getRxRequest(context);
        }


        // combineLatest waits until both requests have emitted. The function then stores both
        // results in fields and returns whether at least one is non-null. The subscriber reads
        // those fields on the main thread rather than the Boolean.
        Observable.combineLatest(mRequest.getUserAddress(), mRequest.getFamily(),
                new Func2<UserAddressListInfo, FamilyInfo, Boolean>() {
                    @Override public Boolean call(UserAddressListInfo addressInfo, FamilyInfo familyInfo) {
                        // When both results are null, the fields keep their earlier values.
                        if (addressInfo == null && familyInfo == null) {
                            return false;
                        } else {
                            addressListInfos = addressInfo;
                            familyInfos = familyInfo;
                            return true;
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallBack(context));
    }

    /**
     * Completion and errors go to PKSubscriber's handling; only onNext adds screen updates.
     */
    private class ResponseCallBack extends PKSubscriber<Boolean> {

        private ResponseCallBack(Context context) {
            super(context);
        }

        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
        }

        /**
         * Each list is used only when present and non-empty. Its first entry fills the same views
         * and id that onActivityResult sets, so a later pick replaces this default.
         */
        @Override public void onNext(Boolean booleanBaseResult) {
            super.onNext(booleanBaseResult);
            //默认家庭成员id
            if (familyInfos != null && familyInfos.getPkecUserFamily().size() != 0) {
                binding.llFamily.setVisibility(View.VISIBLE);
                FamilyInfo.PkecUserFamilyBean familyInfo = familyInfos.getPkecUserFamily().get(DEFAULT);
                binding.tvFamilyName.setText(familyInfo.getFamilyName());
                binding.tvFamilyPhone.setText(familyInfo.getFamilyPhone());
                // Sex "1" shows as 男 and any other non-empty value as 女. An empty value leaves the
                // view unchanged, and a blank view blocks the pay click.
                if (StringUtil.isNotNull(familyInfo.getFamilySex())) {
                    binding.tvFamilySex.setText(familyInfo.getFamilySex().equals("1") ? "男" : "女");
                }
                binding.tvFamilyNation.setText(familyInfo.getFamilyNation());
                binding.tvFamilyHeight.setText(
                        StringUtil.isNull(familyInfo.getFamilyHeight()) ? familyInfo.getFamilyHeight() : familyInfo.getFamilyHeight() + "CM");
                binding.tvFamilyWeight.setText(
                        StringUtil.isNull(familyInfo.getFamilyWeight()) ? familyInfo.getFamilyWeight() : familyInfo.getFamilyWeight() + "KG");
                familyId = familyInfo.getFamilyId();
            }

            //默认地址
            if (addressListInfos != null && addressListInfos.getAddressList().size() != 0) {
                binding.llAddress.setVisibility(View.VISIBLE);
                binding.tvConsigneeName.setText("收货人: " + addressListInfos.getAddressList().get(DEFAULT).getUaConsigneeName());
                binding.tvConsigneePhone.setText(addressListInfos.getAddressList().get(DEFAULT).getUaConsigneeTelephone());
                String s = "地址: " + addressListInfos.getAddressList().get(DEFAULT).getUaProvince()
                        + addressListInfos.getAddressList().get(DEFAULT).getUaCity()
                        + addressListInfos.getAddressList().get(DEFAULT).getUaDistrict();
                binding.tvAddressArea.setText(s);
                binding.tvAddressDetail.setText(addressListInfos.getAddressList().get(DEFAULT).getUaAddress());
                // A non-zero uaId here lets the pay click go ahead without the user opening the
                // address picker.
                uaId = addressListInfos.getAddressList().get(DEFAULT).getUaId();
            }
        }
    }

}
