/*
 * Fills a gene-test order detail screen from a string array passed in the launching intent, then
 * chooses the action button, countdown and product section from the order's status label. initData
 * reads the array and parses the creation time from its last entry. For unpaid or paid orders it
 * computes how many milliseconds remain of a 30-minute or 24-hour window. The two countdown
 * helpers then either start the matching CountdownView with that value or disable or hide the
 * button. The button's label also selects its action in btOnClick, and cancelling goes through a
 * confirmation dialog, a network call and the Cancelable subscriber, which switches the screen to
 * the cancelled layout on success.
 */
package com.nordaria.pukangbao.personal.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityGeneOrderDetailsBinding;
import com.nordaria.pukangbao.home.function.gene.GeneOrderPayActivity;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.ToastUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;

public class GeneOrderDetailsViewModel
  extends BaseViewModel<GeneOrderDetailsActivity, ActivityGeneOrderDetailsBinding>
  implements Serializable
{
  /**
   * Status labels indexed 0 to 3, in the same order as the codes 0 to 3 chosen by the status
   * switch in initData.
   */
  private static String[] STATE = { "待支付", "已支付", "已完成", "已取消" };
  private long countDown;
  private long createOrderTime;
  private long currentTime;
  private Date date;
  private SimpleDateFormat dateFormat;
  private String geneCreateTime;
  /**
   * Order id read from the intent extra "geneordId" (0 if absent); it is sent with the cancel
   * request and to the report list.
   */
  private int geneordId;
  private String[] orderData;
  private RequestService request;
  private long serviceTime;
  private CountDownTimer timer;
  /**
   * Window lengths in milliseconds: 86,400,000 ms is 24 hours and 1,800,000 ms is 30 minutes; each
   * is added to createOrderTime to get a deadline.
   */
  private long twenty_four_hour = 86400000L;
  private long thirty_minute = 1800000L;
  //是否仍在倒计时时间内
  private boolean isOvertime = false;
  /**
   * Milliseconds left until the deadline, set only when isOvertime becomes true; otherwise it
   * stays 0 and no countdown is started.
   */
  private long countDownTime = 0L;
  
  public GeneOrderDetailsViewModel(GeneOrderDetailsActivity paramGeneOrderDetailsActivity, ActivityGeneOrderDetailsBinding paramActivityGeneOrderDetailsBinding)
  {
    super(paramGeneOrderDetailsActivity, paramActivityGeneOrderDetailsBinding);
  }
  
  
  /**
   * Creates the request service on first use and reuses it afterwards, shows the refresh spinner
   * as a busy indicator, then runs the cancel call on the io scheduler and delivers results on the
   * main thread to Cancelable, which clears the spinner.
   */
  private void cancelGeneOrderNet()
  {
    if (this.request == null) {
      this.request = RequestHelper.getRxRequest(this.context);
    }
    this.binding.swipeRefresh.setRefreshing(true);
    this.request.cancelGeneOrder(this.geneordId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Cancelable(this.context));
  }
  
  //隐藏已选购产品详情
  private void goneIt()
  {
    this.binding.productTitleLayout.setVisibility(View.GONE);
    this.binding.productContentLayout.setVisibility(View.GONE);
    this.binding.productTopLine.setVisibility(View.GONE);
    this.binding.productBottomLine.setVisibility(View.GONE);
  }
  
  //判断是否有sim卡
  private static boolean hasSimCard(Context context) {
    // Only SIM_STATE_ABSENT and SIM_STATE_UNKNOWN count as no SIM; every other state, such as a
    // locked or ready card, leaves the result true.
    boolean result = true;
    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    int simState = telephonyManager.getSimState();
    switch (simState) {
      case TelephonyManager.SIM_STATE_ABSENT:
        result = false; // 没有SIM卡
        break;
      case TelephonyManager.SIM_STATE_UNKNOWN:
        result = false;
        break;
    }
    return result;
  }
  
  //设置订单状态
  private String setStatus(int paramInt)
  {
    // The index must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
    return STATE[paramInt];
  }
  
  
  /**
   * Used for unpaid orders: while the 30-minute window is open the countdown starts from the
   * remaining milliseconds; once it has closed, the countdown row is hidden and the pay button is
   * greyed out and disabled so payment can no longer start.
   */
  private void setThirtyMinuteSountDownTime()
  {
    if (isOvertime)
    {
      this.binding.countdownThirtyMinute.start(countDownTime);
      return;
    }
    this.binding.countdownLayout.setVisibility(View.GONE);
    this.binding.btOrder.setBackground(this.context.getDrawable(R.drawable.background_graydeep_20dp));
    this.binding.btOrder.setEnabled(false);
  }
  
  /**
   * Used for paid orders: while the 24-hour window is open it starts the countdown; otherwise it
   * hides the countdown row and the main button, which in this status is the cancel action, so a
   * paid order can be cancelled only within 24 hours of creation.
   */
  private void setTwentyFourHourSountDownTime()
  {
    if (isOvertime)
    {
      this.binding.countdownTwentyFourHour.start(countDownTime);
      return;
    }
    this.binding.countdownLayout.setVisibility(View.GONE);
    this.binding.btOrder.setVisibility(View.GONE);
  }
  
  /**
   * Asks for confirmation before cancelling; only the positive button calls cancelGeneOrderNet,
   * while the negative button and dismissing the dialog do nothing.
   */
  private void showDialog()
  {
    new AlertDialog.Builder(this.context, R.style.AlertDial).setTitle("确定取消该订单?").setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        GeneOrderDetailsViewModel.this.cancelGeneOrderNet();
      }
    }).setNegativeButton(R.string.alert_dialog_cancel, null).setCancelable(true).create().show();
  }
  
  //显示已选购产品详情
  private void visibleIt()
  {
    this.binding.productTitleLayout.setVisibility(View.VISIBLE);
    this.binding.productContentLayout.setVisibility(View.VISIBLE);
    this.binding.productTopLine.setVisibility(View.VISIBLE);
    this.binding.productBottomLine.setVisibility(View.VISIBLE);
    // Indices 7 and 8 hold the product info and remark, so the array needs at least nine entries
    // whenever the product section is shown.
    this.binding.tvProductInfo.setText(this.orderData[7]);
    this.binding.tvProductRemark.setText(this.orderData[8]);
  }
  
  
  //按钮的点击方法
  public void btOnClick(View paramView)
  {
    // The button's current label decides the action. Each case compares the trimmed label's hash
    // and then confirms it with equals, mapping the report label to 0, the cancel label to 1 and
    // the pay label to 2. Any other label leaves i at -1, and the click does nothing.
    int i = -1;
    Intent intent;
    switch (this.binding.btOrder.getText().toString().trim().hashCode())
    {
    case 667450341: 
      if (this.binding.btOrder.getText().toString().trim().equals("取消订单")) {
        i = 1;
      }
      break;
    case 822442123: 
      if (this.binding.btOrder.getText().toString().trim().equals("查看报告")) {
        i = 0;
      }
      break;
    case 957833105: 
      if (this.binding.btOrder.getText().toString().trim().equals("立即支付")) {
        i = 2;
      }
      break;
    }
    switch (i)
    {
    default: 
      return;
      //查看报告
    case 0: 
      // Opens the report list for this order, identified by its id.
      intent = new Intent(this.context, ListReportsActivity.class);
      intent.putExtra("godGeneordId", this.geneordId);
      this.context.startActivity(intent);
      return;
      //立即支付
    case 2: 
      // The payment screen receives the order number (index 5) and the amount (index 4) as
      // strings, plus a true flag under "godvm".
      intent = new Intent(this.context, GeneOrderPayActivity.class);
      intent.putExtra("godvmOrderId", this.orderData[5]);
      intent.putExtra("godvmOrderPrice", this.orderData[4]);
      intent.putExtra("godvm", true);
      this.context.startActivity(intent);
      return;
      //取消订单
    case 1: 
      // Cancel breaks out of the switch so execution reaches showDialog below; the other cases
      // return before it.
      break;
    }
    showDialog();
  }
  
  /**
   * Every view state below follows from the intent's orderData array and geneordId; the click and
   * countdown-end listeners are attached at the end.
   */
  @Override
  public void initData(Bundle paramBundle)
  {
    this.binding.includeToolbar.setTitle("订单详情");
    this.binding.includeToolbar.toolbar.setTitle("");
    this.context.setSupportActionBar(this.binding.includeToolbar.toolbar);
    //回退箭头点击事件
    this.binding.includeToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener()
                                                                                     {
                                                                                       public void onClick(View paramAnonymousView)
                                                                                       {
                                                                                         // Back navigation reports RESULT_OK with
                                                                                         // result=finish to the caller before closing.
                                                                                         Intent localIntent = new Intent();
                                                                                         localIntent.putExtra("result", "finish");
                                                                                         GeneOrderDetailsViewModel.this.context.setResult(Activity.RESULT_OK, localIntent);
                                                                                         GeneOrderDetailsViewModel.this.context.finish();
                                                                                       }
                                                                                     });
    // The current time is read once here, so the remaining-time values are fixed at screen start
    // and are not recomputed later.
    this.currentTime = Calendar.getInstance().getTimeInMillis();
    this.binding.swipeRefresh.setColorSchemeColors(new int[] { -27873 });
    // Pull-to-refresh is turned off; the SwipeRefreshLayout serves only as a spinner during
    // cancellation.
    this.binding.swipeRefresh.setEnabled(false);
    this.orderData = this.context.getIntent().getStringArrayExtra("orderData");
    // A missing or empty array closes the screen at once; a non-empty array is still assumed to
    // contain every index used below.
    if ((this.orderData == null) || (this.orderData.length == 0))
    {
      this.context.finish();
      return;
    }
    this.geneordId = this.context.getIntent().getIntExtra("geneordId", 0);
    // Array layout: 0 product name, 1 user name, 2 phone, 3 address, 4 amount, 5 order number, 6
    // status label, 7 and 8 product info and remark, second-to-last image path, last creation
    // time.
    this.binding.tvProductName.setText(this.orderData[0]);
    this.binding.tvUserName.setText(this.orderData[1]);
    this.binding.tvUserPhone.setText(this.orderData[2]);
    this.binding.tvUserAddress.setText(this.orderData[3]);
    this.binding.tvTotalAmount.setText("总金额: " + this.orderData[4]);
    this.binding.tvOrderNumber.setText("订单编号：" + this.orderData[5]);
    this.binding.tvOrderStatus.setText(this.orderData[6]);
    // The creation time comes from the last entry, so its position depends on the array length
    // rather than on a fixed index.
    this.geneCreateTime = this.orderData[(this.orderData.length - 1)];
    try
    {
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      this.date = this.dateFormat.parse(this.geneCreateTime);
      this.createOrderTime = this.date.getTime();
    }
    catch (ParseException paramParseException)
    {
      // On a parse failure createOrderTime stays 0, so the deadline falls in 1970, the window
      // counts as closed and no countdown starts.
      paramParseException.printStackTrace();
    }
    boolean bool;
    if (this.orderData[6].equals("待支付"))
    {
      // Both sides are compared in whole seconds. For example, an order created at 10:00:00 and
      // opened at 10:12:30 still has its 10:30:00 deadline ahead, so isOvertime is true and
      // countDownTime is 1,050,000 ms (17 min 30 s).
      if (this.currentTime / 1000L < (this.createOrderTime + this.thirty_minute) / 1000L) {
        bool = true;
      } else {
        bool = false;
      }
      this.isOvertime = bool;
      if (this.isOvertime) {
        this.countDownTime = (this.createOrderTime + this.thirty_minute - this.currentTime);
      }
    }
    else if (this.orderData[6].equals("已支付"))
    {
      // Same test with the 24-hour window: an order created at 09:00 and opened at 20:00 the same
      // day has 13 hours, or 46,800,000 ms, left.
      if (this.currentTime / 1000L < (this.createOrderTime + this.twenty_four_hour) / 1000L) {
        bool = true;
      } else {
        bool = false;
      }
      this.isOvertime = bool;
      if (this.isOvertime) {
        this.countDownTime = (this.createOrderTime + this.twenty_four_hour - this.currentTime);
      }
    }
    // The image path is the second-to-last entry and is appended to UrlRemote.URL_IMAGE.
    String imagePath = this.orderData[(this.orderData.length - 2)];
    Glide.with(this.context).load(UrlRemote.URL_IMAGE + imagePath).into(this.binding.ivProduct);
    int i;
    // Any label outside the four known ones maps to -1, which matches no case and leaves the
    // layout as inflated.
    switch (this.orderData[6])
    {
    case "待支付": 
      i = 0;
      break;
    case "已支付": 
      i = 1;
      break;
    case "已完成": 
      i = 2;
      break;
    case "已取消": 
      i = 3;
      break;
    default: 
      i = -1;
    }
    switch (i)
    {
    // Unpaid: the product section is hidden, the main button becomes pay, and the cancel text link
    // stays visible as the way to cancel.
    case 0: 
      this.binding.countdownTwentyFourHour.setVisibility(View.GONE);
      this.binding.countdownThirtyMinute.setVisibility(View.VISIBLE);
      goneIt();
      this.binding.btOrder.setText("立即支付");
      setThirtyMinuteSountDownTime();
      break;
    // Paid: the main button itself becomes the cancel action, so the separate cancel link is
    // hidden.
    case 1: 
      this.binding.countdownThirtyMinute.setVisibility(View.GONE);
      this.binding.countdownTwentyFourHour.setVisibility(View.VISIBLE);
      visibleIt();
      this.binding.btOrder.setText("取消订单");
      this.binding.tvCancelOrder.setVisibility(View.GONE);
      setTwentyFourHourSountDownTime();
      break;
    // Completed: there is no countdown or cancel option, and the button opens the report list.
    case 2: 
      visibleIt();
      this.binding.btOrder.setText("查看报告");
      this.binding.countdownLayout.setVisibility(View.GONE);
      this.binding.tvCancelOrder.setVisibility(View.GONE);
      break;
    // Cancelled: every action is hidden.
    case 3: 
      goneIt();
      this.binding.countdownLayout.setVisibility(View.GONE);
      this.binding.btOrder.setVisibility(View.GONE);
      this.binding.tvCancelOrder.setVisibility(View.GONE);
      this.binding.tvOrderStatus.setText("已取消");
    }
    //拨打电话 判断是否有sim卡
    this.binding.callService.setOnClickListener(new View.OnClickListener()
                                                                         {
                                                                           public void onClick(View paramAnonymousView)
                                                                           {
                                                                             // The dial intent is offered only when hasSimCard
                                                                             // reports a card; otherwise a short toast is shown.
                                                                             if (GeneOrderDetailsViewModel.hasSimCard(GeneOrderDetailsViewModel.this.context)) {
                                                                               (new IntentUtil(GeneOrderDetailsViewModel.this.context)).intentToTel(GeneOrderDetailsViewModel.this.getString(R.string.common_phone), GeneOrderDetailsViewModel.this.getString(R.string.dial));
                                                                             } else {
                                                                               Toast.makeText(GeneOrderDetailsViewModel.this.context,"没有Sim卡！",Toast.LENGTH_SHORT).show();
                                                                             }
                                                                           }
                                                                         });
    //取消订单
    this.binding.tvCancelOrder.setOnClickListener(new View.OnClickListener()
                                                                         {
                                                                           public void onClick(View paramAnonymousView)
                                                                           {
                                                                             GeneOrderDetailsViewModel.this.showDialog();
                                                                           }
                                                                         });
    //二十四小时倒计时结束，隐藏取消订单按钮
    this.binding.countdownTwentyFourHour.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener()
                                                                                {
                                                                                  @Override
                                                                                  public void onEnd(CountdownView paramAnonymousCountdownView)
                                                                                  {
                                                                                    // Fires when the 24-hour countdown reaches zero
                                                                                    // while the screen is open, applying the same state
                                                                                    // that setTwentyFourHourSountDownTime uses for an
                                                                                    // already expired window.
                                                                                    GeneOrderDetailsViewModel.this.binding.countdownLayout.setVisibility(View.GONE);
                                                                                    GeneOrderDetailsViewModel.this.binding.btOrder.setVisibility(View.GONE);
                                                                                  }
                                                                                });
    //本订单已经超过半个小时
    this.binding.countdownThirtyMinute.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener()
                                                                                {
                                                                                  @Override
                                                                                  public void onEnd(CountdownView paramAnonymousCountdownView)
                                                                                  {
                                                                                    // Mirrors the expired branch of
                                                                                    // setThirtyMinuteSountDownTime, applied when the
                                                                                    // countdown runs out on screen.
                                                                                    GeneOrderDetailsViewModel.this.binding.countdownLayout.setVisibility(View.GONE);
                                                                                    GeneOrderDetailsViewModel.this.binding.btOrder.setBackground(GeneOrderDetailsViewModel.this.context.getDrawable(R.drawable.background_graydeep_20dp));
                                                                                    GeneOrderDetailsViewModel.this.binding.btOrder.setEnabled(false);
                                                                                  }
                                                                                });
  }
  
  /**
   * Empty because all the data arrives in the intent.
   */
  @Override
  public void requestNet() {}
  
  /**
   * Subscriber for the cancel call: each callback first delegates to PKSubscriber, then clears the
   * spinner started in cancelGeneOrderNet where needed.
   */
  private class Cancelable
    extends PKSubscriber<ErrorResponse>
  {
    Cancelable(Context context)
    {
      super(context);
    }
    
    public void onCompleted()
    {
      super.onCompleted();
      if (GeneOrderDetailsViewModel.this.binding.swipeRefresh.isRefreshing()) {
        GeneOrderDetailsViewModel.this.binding.swipeRefresh.setRefreshing(false);
      }
    }
    
    public void onError(Throwable paramThrowable)
    {
      super.onError(paramThrowable);
      if (GeneOrderDetailsViewModel.this.binding.swipeRefresh.isRefreshing()) {
        GeneOrderDetailsViewModel.this.binding.swipeRefresh.setRefreshing(false);
      }
      // Only an ApiException has its message shown to the user; any other error just stops the
      // spinner here.
      if ((paramThrowable instanceof ApiException)) {
        ToastUtil.show(GeneOrderDetailsViewModel.this.context, ((ApiException)paramThrowable).getErrorMessage(), 0);
      }
    }
    
    public void onNext(ErrorResponse paramErrorResponse)
    {
      super.onNext(paramErrorResponse);
      // Success switches the screen to the same layout initData builds for a cancelled order,
      // without rereading the array.
      GeneOrderDetailsViewModel.this.goneIt();
      GeneOrderDetailsViewModel.this.binding.btOrder.setVisibility(View.GONE);
      GeneOrderDetailsViewModel.this.binding.tvCancelOrder.setVisibility(View.GONE);
      GeneOrderDetailsViewModel.this.binding.tvOrderStatus.setText("已取消");
      GeneOrderDetailsViewModel.this.binding.countdownLayout.setVisibility(View.GONE);
    }
  }
}
