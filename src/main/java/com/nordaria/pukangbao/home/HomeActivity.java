/*
 * Hosts the home screen. In initData it starts push and requests location permission. In onCreate
 * it routes any deep-link query or extInfo in the launch intent and asks for notification
 * permission. A granted location permission, or a denial with a non-empty list, runs
 * startLocation, which publishes a city name to HomeStore.cityName. requestNet checks the version,
 * the app window and the sign info. selectBottomItem keeps the bottom tab bar's enabled states
 * matched to the chosen tab. Pressing back twice within two seconds exits the process.
 */
package com.nordaria.pukangbao.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.igexin.sdk.PushManager;
import com.nordaria.permission.PKPermission;
import com.nordaria.permission.PermissionConstants;
import com.nordaria.permission.listener.PermissionCallback;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.router.UrlRouter;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.PKPermissionRationale;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.manager.FuncManager;
import com.nordaria.pukangbao.common.manager.LocationInfo;
import com.nordaria.pukangbao.common.manager.LocationManager;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.databinding.ActivityHomeBinding;
import com.nordaria.pukangbao.home.version.VersionCallBack;
import com.nordaria.pukangbao.login.LoginActivity;
import com.nordaria.pukangbao.net.PKDataSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StatusBarUtils;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel>
		implements PermissionCallback {

	private static final String TAG = "HomeActivity-abc";
	private HomeStore homeStore;
	/**
	 * Holds the time of the last back press that showed the exit hint. It starts at 0, so the
	 * first press always shows the hint.
	 */
	private long preTime;

	/**
	 * Created on first use and then reused by every later caller.
	 */
	public HomeStore getHomeStore() {
		if (homeStore == null) {
			homeStore = HomeStore.obtainStore(this);
		}
		return homeStore;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_home;
	}

	@Override
	protected HomeViewModel bindData() {
		StatusBarUtils.setSystemBarWhiteColorFullScreen(this);
		// Selects the default tab before the view model exists, since selectBottomItem touches
		// only binding views.
		selectBottomItem(binding.defaultTab);
		HomeViewModel model = new HomeViewModel(this, binding);
		binding.setViewModel(model);
		return model;
	}

	public HomeViewModel getViewModel() {
		return viewModel;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		PushManager.getInstance().initialize(this);
		requestPermission();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only for request code 5 with a non-empty stored value: the city name kept through
		// App.setToken is posted to cityName again.
		if (requestCode == 5 && StringUtil.isNotNull(App.getToken())) {
			getHomeStore().cityName.postValue(App.getToken());
		}
	}

	@Override
	public void onBackPressedSupport() {
		// For example, a press 1500 ms after the hinted one exits, while a press 2500 ms after it
		// shows the hint again and restarts the window.
		if ((System.currentTimeMillis() - preTime) > 2000) {
			ToastUtil.show(context, getString(R.string.click_to_back));
			preTime = System.currentTimeMillis();
		} else {
			finish();
			// Finishes this and every other activity, reports the kill to MobclickAgent, then
			// System.exit ends the process.
			finishAll();
			super.onBackPressedSupport();
			MobclickAgent.onKillProcess(CoreUtil.getApp());
			System.exit(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleExternalParams(getIntent());
		checkNotifyEnable();
	}

	/**
	 * 检测通知权限
	 */
	private void checkNotifyEnable() {
		PKPermission.withOp(context).notification()
				.rationale(PKPermissionRationale.notification(this))
				.request();
	}

	/**
	 * 处理外部跳转传入的参数
	 *
	 * @param intent intent
	 */
	private void handleExternalParams(Intent intent) {
		checkOutSideH5Scheme(intent);
		checkWxExtInfo(intent);
	}

	private void checkOutSideH5Scheme(Intent intent) {
		if (intent == null) {
			return;
		}
		Uri data = intent.getData();
		if (data == null) {
			return;
		}
		PKLogUtil.d(TAG, "outside uri: " + data + ", query: " + data.getQuery());
		// Only the URI's query string is routed; the full URI is only logged.
		UrlRouter.navigate(this, data.getQuery());
	}

	/**
	 * 微信小程序跳转参数都是封装在extInfo中的
	 *
	 * @param intent intent
	 */
	private void checkWxExtInfo(Intent intent) {
		if (intent == null) {
			return;
		}
		String extInfo = intent.getStringExtra("extInfo");
		PKLogUtil.d(TAG, "checkWxExtInfo--extInfo：" + extInfo);
		if (StringUtil.isNull(extInfo)) {
			return;
		}
		try {
			// If decoding throws, the raw extInfo is routed unchanged.
			extInfo = URLDecoder.decode(extInfo, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		UrlRouter.navigate(this, extInfo);
	}

	@Override
	public void onDenied(List<String> permissions, List<String> foreverDenied) {
		// An empty denied list returns without locating. Otherwise location still starts, and
		// locationFail can fall back to the saved city.
		if (ListUtil.isEmpty(permissions)) {
			return;
		}
		PKLogUtil.w(TAG, "定位权限被拒");
		startLocation();
	}

	@Override
	public void onGranted(List<String> permissions) {
		PKLogUtil.d(TAG, "定位权限请求成功");
		startLocation();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PKLogUtil.d(TAG, "onNewIntent--------");
		// Replaces the stored intent so that later getIntent calls see this one.
		setIntent(intent);
		// With gotoLogin set, user and feature data are cleared and LoginActivity is opened. The
		// intent's external params are still handled after finish.
		if (intent != null && intent.getBooleanExtra("gotoLogin", false)) {
			//清空用户信息，返回到登录页面重新登录
			UserDataManager.get().clear();
			FuncManager.get().clear();
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		}
		handleExternalParams(intent);
	}

	/**
	 * 请求网络
	 */
	@Override
	protected void requestNet() {
		RequestHelper.getRxRequest().getVersionInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new VersionCallBack(this));
		SystemRequest.requestAppWindow(this, 0, null);
		RequestHelper.getRxRequest().checkSignInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new PKDataSubscriber<Boolean>(this) {
					@Override
					public void onNexted(@Nullable Boolean data) {
						super.onNexted(data);
						//需要补全信息
						if (data != null && !data) {
							// Reached only for an explicit false; a null or true result opens
							// nothing.
							SupplySignActivity.start(HomeActivity.this);
						}
					}
				});
		super.requestNet();
	}

	public void requestPermission() {
		PKPermission.with(this)
				.permission(PermissionConstants.GROUP_LOCATION)
				.callback(this)
				.request();
	}

	private void startLocation() {
		LocationManager.get().startLocation(new LocationManager.ILocation() {
			@Override
			public void location(LocationInfo info) {
				if (info != null) {
					String cityName = info.getCity();
					// The city name is stored through App.setToken, which onActivityResult reads
					// back.
					App.setToken(cityName);
					getHomeStore().cityName.postValue(cityName);
				}
			}

			@Override
			public void locationFail() {
				// Falls back to the "cityName" value in SpUtil, which defaults to the empty
				// string; an empty name posts nothing.
				String name = (String) SpUtil.getParam(context, "cityName", "");
				PKLogUtil.e(TAG, "定位失败，使用默认定位：" + name);
				if (StringUtil.isNotNull(name)) {
					App.setToken(name);
					getHomeStore().cityName.postValue(name);
				}
			}
		});
	}

	/**
	 * Each listed id enables its own icon and text pair and disables the other three pairs.
	 * fl_container enables the second pair, and any id not listed leaves all states unchanged.
	 */
	public void selectBottomItem(View view) {
		switch (view.getId()) {
			case R.id.fl_container:
				binding.tabIconFirst.setEnabled(false);
				binding.tabTextFirst.setEnabled(false);
				binding.tabIconSecond.setEnabled(true);
				binding.tabTextSecond.setEnabled(true);
				binding.tabIconThird.setEnabled(false);
				binding.tabTextThird.setEnabled(false);
				binding.tabIconFourth.setEnabled(false);
				binding.tabTextFourth.setEnabled(false);
				break;
			case R.id.ll_home:
				binding.tabIconFirst.setEnabled(true);
				binding.tabTextFirst.setEnabled(true);
				binding.tabIconSecond.setEnabled(false);
				binding.tabTextSecond.setEnabled(false);
				binding.tabIconThird.setEnabled(false);
				binding.tabTextThird.setEnabled(false);
				binding.tabIconFourth.setEnabled(false);
				binding.tabTextFourth.setEnabled(false);
				break;
			case R.id.ll_mall:
				binding.tabIconFirst.setEnabled(false);
				binding.tabTextFirst.setEnabled(false);
				binding.tabIconSecond.setEnabled(false);
				binding.tabTextSecond.setEnabled(false);
				binding.tabIconThird.setEnabled(true);
				binding.tabTextThird.setEnabled(true);
				binding.tabIconFourth.setEnabled(false);
				binding.tabTextFourth.setEnabled(false);
				break;
			case R.id.ll_mine:
				binding.tabIconFirst.setEnabled(false);
				binding.tabTextFirst.setEnabled(false);
				binding.tabIconSecond.setEnabled(false);
				binding.tabTextSecond.setEnabled(false);
				binding.tabIconThird.setEnabled(false);
				binding.tabTextThird.setEnabled(false);
				binding.tabIconFourth.setEnabled(true);
				binding.tabTextFourth.setEnabled(true);
				break;
		}
	}

}
