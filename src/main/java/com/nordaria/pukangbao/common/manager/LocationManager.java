/*
 * Runs one-shot Baidu location requests and keeps the latest fix in a process-wide singleton.
 * startLocation builds a new LocationClient for each call, configured for a single high-accuracy
 * fix, and attaches a MyLocationListener. That listener stores the result in the singleton,
 * reports it to the caller's ILocation, then stops and detaches the client. The returned
 * IUnregister lets the caller stop a request early so that no callback reaches it. getLocation
 * falls back to fixed coordinates until a fix has been stored.
 */
package com.nordaria.pukangbao.common.manager;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;

public class LocationManager {
    private static final String TAG = "LocationManager";
    /**
     * Created lazily inside the synchronized get(), so concurrent first calls share one instance.
     */
    private static LocationManager instance;

    /**
     * Simplified copy of the last successful fix; bdLocation holds the raw SDK object from the
     * same fix.
     */
    private LocationInfo mLocation;
    private BDLocation bdLocation;

    public interface IUnregister {
        void unregister();
    }

    private LocationManager() {

    }

    public static synchronized LocationManager get() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    private void setBdLocation(BDLocation bdLocation) {
        this.bdLocation = bdLocation;
    }

    private static LocationInfo toLocationInfo(BDLocation bdLocation) {
        LocationInfo info = new LocationInfo();
        info.setLatitude(bdLocation.getLatitude());
        info.setLongitude(bdLocation.getLongitude());
        info.setCity(bdLocation.getCity());
        return info;
    }

    public BDLocation getBdLocation() {
        return bdLocation;
    }

    /**
     * The fallback is stored in mLocation, so later calls return that same object until a
     * successful fix replaces it through setLocation.
     */
    public LocationInfo getLocation() {
        // 尚未定位时返回默认坐标
        if (mLocation == null) {
            mLocation = new LocationInfo();
            mLocation.setLatitude(39.915046);
            mLocation.setLongitude(116.403838);
            mLocation.setCity("");
        }
        return mLocation;
    }

    public void setLocation(LocationInfo mLocation) {
        this.mLocation = mLocation;
    }

    /**
     * Returns null when listener is null, so callers must check before calling unregister. Each
     * call starts an independent client, and earlier requests keep running until they finish or
     * are cancelled.
     */
    public IUnregister startLocation(ILocation listener) {
        if (listener == null) {
            Log.d(TAG, "定位城市是传入监听器为null,定位无效");
            return null;
        }

        LocationClient mLocationClient = new LocationClient(CoreUtil.getApp());
        MyLocationListener locationListener = new MyLocationListener(mLocationClient, listener);
        mLocationClient.registerLocationListener(locationListener);
        LocationClientOption locationClientOption = new LocationClientOption();

        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度定位模式
        locationClientOption.setCoorType("bd09ll");// 返回的坐标类型
        // Scan span 0 together with setOnceLocation asks the SDK for a single fix rather than
        // periodic updates.
        locationClientOption.setScanSpan(0);// 仅定位1次
        locationClientOption.setOpenGps(true);// 使用gps
        locationClientOption.setOnceLocation(true);
        locationClientOption.setIgnoreKillProcess(true);

        locationClientOption.SetIgnoreCacheException(false);

        // Wi-Fi缓存超时时间：5分钟
        locationClientOption.setWifiCacheTimeOut(5 * 60 * 1000);

        // 不允许模拟位置
        locationClientOption.setEnableSimulateGps(false);

        locationClientOption.setIsNeedAddress(true);// 需要地址信息
        locationClientOption.setNeedNewVersionRgc(true);// 需要最新版本的地址信息
        locationClientOption.setIsNeedLocationDescribe(true);// 需要位置描述

        mLocationClient.setLocOption(locationClientOption);

        // Results arrive later through MyLocationListener; nothing is returned synchronously.
        mLocationClient.start();

        return new IUnregister() {
            @Override
            public void unregister() {
                if (locationListener != null) {
                    locationListener.cancel();
                }
            }
        };
    }

    private static class MyLocationListener extends BDAbstractLocationListener {
        private LocationClient client;
        private ILocation listener;

        public MyLocationListener(LocationClient client, ILocation listener) {
            this.client = client;
            this.listener = listener;
        }

        private String printLoc(BDLocation bdLocation) {
            if (bdLocation == null) {
                return "";
            }
            return "latitude=" + bdLocation.getLatitude() + ", longitude=" + bdLocation.getLongitude() + ", city=" + bdLocation.getCity();
        }
        /**
         * Stops and detaches the client and drops the listener, so a result arriving afterwards is
         * not passed to the caller.
         */
        public void cancel() {
            PKLogUtil.d(TAG, "取消请求");
            if (client != null) {
                client.stop();
                client.unRegisterLocationListener(this);
            }
            this.listener = null;
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            String msg = bdLocation != null ? "errorCode:" + bdLocation.getLocType() + ", errorMsg:" + bdLocation.getLocTypeDescription() : "";
            PKLogUtil.e(TAG, "定位结果：" + msg);
            LocationInfo result = null;
            // Any location type except the three listed failure types counts as success. A fix is
            // therefore stored and reported unless the SDK flags an offline failure, a criteria
            // exception or a server error. A null result is treated as a failure.
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeOffLineLocationFail
                    && bdLocation.getLocType() != BDLocation.TypeCriteriaException
                    && bdLocation.getLocType() != BDLocation.TypeServerError) {

                PKLogUtil.d(TAG, "定位成功：" + bdLocation.getLatitude() + ", " + bdLocation.getLongitude() + ", " + bdLocation.getCity());
                LocationManager.get().setBdLocation(bdLocation);
                result = toLocationInfo(bdLocation);
                LocationManager.get().setLocation(result);
                if (listener != null) {
                    listener.location(result);
                }
            } else {
                PKLogUtil.e(TAG, "定位失败：" + printLoc(bdLocation));
                if (listener != null) {
                    listener.locationFail();
                }
            }

            // Runs on both paths, which makes every request one-shot: after the first result the
            // client is stopped, this listener is detached and the caller reference is cleared.
            client.stop();
            client.unRegisterLocationListener(this);
            this.listener = null;
        }
    }

    /**
     * At most one of these is called per request; after a cancel neither is.
     */
    public interface ILocation {
        void location(LocationInfo locationInfo);
        void locationFail();
    }
}
