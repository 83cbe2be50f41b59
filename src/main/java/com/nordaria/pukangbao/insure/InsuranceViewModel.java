/*
 * Runs the insurance tab, which shows a card banner, a two-column grid of function entries and a
 * no-permission placeholder. requestNet shows the refresh spinner and starts three independent
 * requests. The first fetches permissions and then staff protection, which decide whether the page
 * shows and feed the grid adapter. The second fetches all cards, which fill the banner and may
 * prompt activation of pending cards. The third is a slip lookup that passes month card codes to
 * the banner. showPage relies on mFunAdapter from initData, and the card handler relies on
 * mBannerAdapter from initView. Card activation runs through an activity started with request code
 * 201, whose result onActivityResult handles.
 */
package com.nordaria.pukangbao.insure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.common.manager.FuncManager;
import com.nordaria.pukangbao.common.manager.UserCardTask;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.databinding.FragmentInsuranceBinding;
import com.nordaria.pukangbao.home.HomeStore;
import com.nordaria.pukangbao.insure.bean.StaffProtection;
import com.nordaria.pukangbao.insure.card.CardActivateActivity;
import com.nordaria.pukangbao.insure.card.CardActiveDialog;
import com.nordaria.pukangbao.insure.card.CardListActivity;
import com.nordaria.pukangbao.insure.tpa.RapidSettlementClaimsActivity;
import com.nordaria.pukangbao.model.CardListBean;
import com.nordaria.pukangbao.model.CardState;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKDataSubscriber;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.ListUtil;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InsuranceViewModel
    extends BaseFragmentViewModel<InsuranceFragment, FragmentInsuranceBinding>
    implements InsuranceBannerAdapter.CardItemClickListener {

  private InsuranceBannerAdapter mBannerAdapter;
  private InsuranceFunAdapter mFunAdapter;
  /**
   * Updated only by onPageSelected. The arrow buttons step from this value.
   */
  private int mCurrentPosition;
  /**
   * Last card response. onActivityResult uses it for the full pending-card names and the original
   * pending count.
   */
  private CardListBean mCardListBean;
  /**
   * Queue of cards still awaiting activation. Each successful activation removes the first one.
   */
  private List<CardListBean.CardBean> mUnActiveCards = new ArrayList<>();
  /**
   * Cards shown in the banner, which are all returned cards except those in the INIT state.
   */
  private List<CardListBean.CardBean> mCardList = new ArrayList<>();
  private HomeStore mHomeStore;
  /**
   * Name of the most recently activated card, used in the success tip.
   */
  private String mLastUnActiveName = "";
  private boolean mKslpOpen = true; // 快速赔付是否开启(默认开启)
  /**
   * Written on the io thread inside getFuncList's flatMap and read on the main thread when
   * showPage is called.
   */
  private boolean mPageOpen = true;// 页面是否可显示(默认可显示)

  public InsuranceViewModel(InsuranceFragment fragment, FragmentInsuranceBinding binding) {
    super(fragment, binding);
  }

  /**
   * Handles the header buttons: more_text opens the card list, close_icon opens the rapid claims
   * screen, and the arrows page the banner.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.more_text:
        CardListActivity.start(context, 0);
        TrackClick.onEvent(context, "Switch_cards_click", "理赔服务号");
        break;
      case R.id.close_icon:
        fragment.startActivity(new Intent(context, RapidSettlementClaimsActivity.class));
        TrackClick.onEvent(context, "Photo_claims_click", "我的保险");
        break;
      case R.id.last_icon:
        // The arrows move one page and never go past either end. For example, with 3 cards at
        // position 2, next does nothing.
        if (ListUtil.isEmpty(mCardList)) {
          return;
        }
        if (mCurrentPosition > 0) {
          binding.banner.setCurrentItem(mCurrentPosition - 1, true);
        }
        break;
      case R.id.next_icon:
        if (ListUtil.isEmpty(mCardList)) {
          return;
        }
        if (mCurrentPosition < mCardList.size() - 1) {
          binding.banner.setCurrentItem(mCurrentPosition + 1, true);
        }
        break;
    }
  }

  @Override
  public void requestNet() {
    // The spinner is stopped when getAllCard completes or fails, or when getFuncList fails.
    binding.refreshLayout.setRefreshing(true);
    getFuncList();
    getAllCard();
    checkMonthlySlip();
  }

  private void checkMonthlySlip() {
    // The banner adapter can still be null if this callback fires before initView has created it,
    // so that case is skipped.
    SystemRequest.findSlipByType(context, aBoolean -> {
      if (null != mBannerAdapter) {
        mBannerAdapter.setMonthCardCodes(UserDataManager.get().monthCardCodes);
      }
    });
  }

  private void checkPermission() {
    RequestHelper.getRxRequest()
        .getUserPermission()
        .map(userPermissionInfo -> {
          if (userPermissionInfo == null || ListUtil.isEmpty(userPermissionInfo.getOpenList())
              || ListUtil.isEmpty(userPermissionInfo.getMyInfoList())) {
            return true;
          }
          FuncManager.get().setUserPermissionInfo(userPermissionInfo);
          FuncManager.get().updateMoney();
          mKslpOpen = userPermissionInfo.openFunIsOpenAndShow("KSLP", true);
          boolean wdbdOpen = userPermissionInfo.myInfoFunIsOpenAndShow(
              "WDBD", true);
          boolean lpjlOpen = userPermissionInfo.myInfoFunIsOpenAndShow(
              "LPJL", true);
          return mKslpOpen || wdbdOpen || lpjlOpen;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PKSubscriber<Boolean>(context) {
          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }

          @Override
          public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
          }
        });
  }

  private void initView() {
    mBannerAdapter = new InsuranceBannerAdapter(context, null);
    mBannerAdapter.setListener(this);
    // Sets the spinner colour as ARGB, fully opaque.
    binding.refreshLayout.setColorSchemeColors(0xffff931f);
    binding.refreshLayout.setOnRefreshListener(new OnRefresh());
    binding.banner.addBannerLifecycleObserver(fragment).setBannerGalleryMZ(10)
        .addPageTransformer(new AlphaPageTransformer())
        .setAdapter(mBannerAdapter)
        .addOnPageChangeListener(new OnPageChangeListener() {
          @Override
          public void onPageScrolled(int position, float positionOffset,
              int positionOffsetPixels) {
          }

          // Hides the call icon on the first card and the chat icon on the last card, and shows
          // both in between. For example, with 3 cards, position 0 shows only chat, position 1
          // shows both and position 2 shows only call.
          @Override
          public void onPageSelected(int position) {
            mCurrentPosition = position;
            if (ListUtil.isEmpty(mCardList)) {
              return;
            }
            if (position == 0) {
              binding.callIcon.setVisibility(View.GONE);
            } else if (position == mCardList.size() - 1) {
              binding.callIcon.setVisibility(View.VISIBLE);
              binding.chatIcon.setVisibility(View.GONE);
              return;
            } else {
              binding.callIcon.setVisibility(View.VISIBLE);
            }
            binding.chatIcon.setVisibility(View.VISIBLE);
          }

          @Override
          public void onPageScrollStateChanged(int state) {

          }
        });
  }

  /**
   * Permission data decides page visibility and the KSLP button, then flatMap chains the
   * staff-protection request. Both results go to showPage on the main thread.
   */
  private void getFuncList() {
    RequestHelper.getRxRequest()
        .getUserPermission()
        .flatMap(userPermissionInfo -> {
          // 标记的是整个页面是否显示(默认显示)
          boolean mPageOpen = true;
          if (userPermissionInfo != null && !ListUtil.isEmpty(userPermissionInfo.getOpenList())
              && !ListUtil.isEmpty(userPermissionInfo.getMyInfoList())) {
            FuncManager.get().setUserPermissionInfo(userPermissionInfo);
            FuncManager.get().updateMoney();
            mKslpOpen = userPermissionInfo.openFunIsOpenAndShow("KSLP", true);
            boolean wdbdOpen = userPermissionInfo.myInfoFunIsOpenAndShow(
                "WDBD", true);
            boolean lpjlOpen = userPermissionInfo.myInfoFunIsOpenAndShow(
                "LPJL", true);
            // The page shows if at least one of KSLP, WDBD or LPJL is open and shown. If all three
            // are closed, the placeholder appears.
            mPageOpen = mKslpOpen || wdbdOpen || lpjlOpen;
          }
          this.mPageOpen = mPageOpen;
          return RequestHelper.getRxRequest().getStaffProtections();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PKDataSubscriber<StaffProtection>(context) {

          @Override
          public void onError(Throwable error) {
            // On failure the spinner stops and the page is still laid out, with no
            // staff-protection entry.
            super.onError(error);
            binding.refreshLayout.setRefreshing(false);
            showPage(mPageOpen, null);
          }

          @Override
          public void onNexted(@Nullable StaffProtection curProtections) {
            super.onNexted(curProtections);
            showPage(mPageOpen, curProtections);
          }
        });
  }

  /**
   * A closed page shows the placeholder and hides the header and the more link, and the grid is
   * left untouched. Otherwise the KSLP flag decides the close_icon, and the grid is rebuilt from
   * the stored permissions and the protection.
   */
  private void showPage(boolean pageOpen, StaffProtection curProtections) {
    binding.noPermissionLayout.setIsShow(!pageOpen);
    binding.moreText.setVisibility(pageOpen ? View.VISIBLE : View.GONE);
    binding.headerLayout.setVisibility(pageOpen ? View.VISIBLE : View.GONE);
    if (!pageOpen) {
      return;
    }
    binding.closeIcon.setVisibility(mKslpOpen ? View.VISIBLE : View.GONE);
    mFunAdapter.setFunctions(FuncManager.get().getUserPermissionInfo(), curProtections);
  }

  private void getAllCard() {
    RequestHelper.getRxRequest()
        .getAllCard()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PKSubscriber<CardListBean>(context) {
          @Override
          public void onCompleted() {
            super.onCompleted();
            binding.refreshLayout.setRefreshing(false);
          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
            binding.refreshLayout.setRefreshing(false);
          }

          // assemblyData must run first, because updateData and setViewPagerStyle read mCardList.
          // After that, any pending cards trigger the activation prompt with the failure-style
          // tip.
          @Override
          public void onNext(CardListBean bean) {
            super.onNext(bean);
            assemblyData(bean);
            mBannerAdapter.updateData(mCardList);
            setViewPagerStyle();
            showInvokeDialog(mUnActiveCards, false);
          }
        });
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    binding.headerLayout.setVisibility(View.GONE);
    binding.noPermissionLayout.setIsShow(false);
    // The placeholder text is set up front, and the layout stays hidden until showPage decides
    // otherwise.
    binding.noPermissionLayout.setDescribe("暂未开通保单");
    mFunAdapter = new InsuranceFunAdapter(context);
    binding.insuranceList.setLayoutManager(new GridLayoutManager(context, 2));

    // Gives each cell a 1dp bottom gap. Only cells in the right column, at odd layout positions,
    // get a 1dp left gap, which draws a single divider between the two columns. For example,
    // position 0 gets left 0 and position 1 gets left 1dp.
    final int space = DisplayUtil.dip2px(context, 1);
    binding.insuranceList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent,
          @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = space;
        outRect.left = parent.getChildLayoutPosition(view) % 2 == 0 ? 0 : space;
      }
    });
    binding.insuranceList.setAdapter(mFunAdapter);
    // Starts the entry's Intent if it has one, then runs its action, which for some entries is
    // only click tracking.
    mFunAdapter.setOnItemClickListener((adapter, view, position) -> {
      final Object item = adapter.getItem(position);
      if (item != null) {
        final UserPermissionInfo.OpenListBean openListBean = ((UserPermissionInfo.OpenListBean) item);
        if (openListBean.getIntent() != null) {
          fragment.startActivity(openListBean.getIntent());
        }
        openListBean.doAction();
      }
    });
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
    initObserver();
  }

  private void initObserver() {
    // Switches the title between the insurance and safety strings whenever the shared HomeStore
    // flag changes.
    getHomeStore().insuranceChecked.observe(this.context, (aBoolean) -> binding.titleView.setText(
        getString(aBoolean ? R.string.insurance_tab_title_insurance : R.string.insurance_tab_title_safe)));
  }

  /**
   * Both lists are cleared before refilling, so repeated refreshes do not pile up cards. A null
   * bean leaves both lists empty.
   */
  private void assemblyData(CardListBean bean) {
    mCardListBean = bean;
    mCardList.clear();
    mUnActiveCards.clear();
    if (bean != null && ListUtil.isNotEmpty(bean.cards)) {
      for (CardListBean.CardBean cardBean : bean.cards) {
        // Cards still in the INIT state are left out of the banner. Pending cards come only from
        // unActiveCard.
        if (CardState.INIT.getCardState() == cardBean.cardStatus) {
          continue;
        }
        mCardList.add(cardBean);
      }
    }
    if (bean != null && ListUtil.isNotEmpty(bean.unActiveCard)) {
      mUnActiveCards.addAll(bean.unActiveCard);
    }
  }

  /**
   * The store is fetched lazily on first use and then reused.
   */
  private HomeStore getHomeStore() {
    if (mHomeStore == null) {
      mHomeStore = HomeStore.obtainStore(context);
    }
    return mHomeStore;
  }

  /**
   * With zero or one card, both the call and chat icons are hidden. Otherwise the banner jumps
   * back to the first card and shows only chat, matching what onPageSelected does for position 0.
   */
  private void setViewPagerStyle() {
    if (ListUtil.isEmpty(mCardList) || mCardList.size() == 1) {
      binding.callIcon.setVisibility(View.GONE);
      binding.chatIcon.setVisibility(View.GONE);
      return;
    }
    binding.banner.setCurrentItem(0, true);

    if (binding.banner.getCurrentItem() == 0) {
      binding.callIcon.setVisibility(View.GONE);
      binding.chatIcon.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void itemClick(int position, CardListBean.CardBean cardBean) {
    if (cardBean == null || cardBean.isDefaultCard()) {
      return;
    }
    final BaseActivity context = this.context;
    UserCardTask.defaultCard(context, cardBean.cardCode,
        new PKSubscriber<ErrorResponse>(context) {
          @Override
          public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            if (errorResponse != null && errorResponse.getErrorCode() == 0) {
              DialogUtil.showSingleCustomDialog(context, "设置成功", errorResponse.getErrorMessage(),
                  "我知道了", null);
            }
          }
        });
  }

  /**
   * The success tip names the card just activated and the next pending one. The failure tip lists
   * all pending names. The dialog button starts the activation screen with request code 201, which
   * sends control back to onActivityResult.
   */
  private void showInvokeDialog(List<CardListBean.CardBean> cards, boolean isSuccess) {
    if (ListUtil.isEmpty(cards)) {
      return;
    }
    String tip;
    if (isSuccess) {
      tip = context.getString(R.string.card_invoke_active_success_tip, mLastUnActiveName,
          cards.get(0).insuShortName);
    } else {
      tip = context.getString(R.string.card_invoke_active_failure_tip,
          CardListBean.getUnActiveCardNames(cards));
    }
    CardActiveDialog.showCustom(context, tip, cards.size(), isSuccess,
        view -> CardActivateActivity.startForResult(context, 201));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 201) {
      if (ListUtil.isEmpty(mUnActiveCards)) {
        return;
      }
      boolean isSuccess = false;
      if (resultCode == Activity.RESULT_OK) {
        isSuccess = true;
        // The loop body always breaks after one pass, so exactly one card, the first in the queue,
        // leaves per successful result.
        for (Iterator<CardListBean.CardBean> iterator = mUnActiveCards.iterator();
            iterator.hasNext(); ) {
          CardListBean.CardBean next = iterator.next();
          mLastUnActiveName = next.insuShortName;
          iterator.remove();
          break;
        }
        if (ListUtil.isEmpty(mUnActiveCards)) {
          String cardName = "";
          if (mCardListBean != null) {
            cardName = context.getString(R.string.card_active_complete_tip,
                CardListBean.getUnActiveCardNames(mCardListBean.unActiveCard));
          }
          requestNet();
          CardActiveDialog.showSuccess(context, cardName);
          return;
        }
      } else {
        if (mCardListBean != null
            && mUnActiveCards.size() != mCardListBean.unActiveCardCount) {
          isSuccess = true;
        }
      }
      showInvokeDialog(mUnActiveCards, isSuccess);
    }
  }
}
