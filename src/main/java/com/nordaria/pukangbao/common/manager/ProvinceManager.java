/*
 * Supplies the province, city and district tree and resolves a district code to its full names.
 * The data lives in three places: the provinces list in memory, a JSON copy named province.json
 * under the app's external files directory, and the server. getProvinces tries them in that order
 * and fills memory and the file on the way back. checkUpdate downloads only when the file is
 * absent. getProvinceFromAreaCode reads only the in-memory list, so it returns null until
 * something has loaded it.
 */
package com.nordaria.pukangbao.common.manager;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.nordaria.pukangbao.model.ProvinceListBean;
import com.nordaria.pukangbao.model.ProvinceSingle;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.FileUtil;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ProvinceManager {
    private static final String TAG = "ProvinceManager";
    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads.
     */
    private static volatile ProvinceManager manager;
    public static final String SAVE_PATH = "province.json";

    /**
     * In-memory tree shared by every reader. It is null until a load succeeds and is replaced
     * wholesale by each later load, with null if the response was null.
     */
    private List<ProvinceListBean.Province> provinces;
    private String filePath;

    public static ProvinceManager getInstance() {
        if (manager == null) {
            synchronized (ProvinceManager.class) {
                if (manager == null) {
                    manager = new ProvinceManager();
                }
            }
        }
        return manager;
    }

    private String getFilePath() {
        if (StringUtil.isNull(filePath)) {
            // Computed once and cached; the directory comes from the application context, so it is
            // the same for any caller.
            filePath = CoreUtil.getApp().getExternalFilesDir("") + File.separator + SAVE_PATH;
        }
        return filePath;
    }

    /**
     * Only existence matters here: an existing file is never refreshed, even if its contents are
     * outdated or unreadable.
     */
    private boolean isNeedUpdate() {
        File file = new File(getFilePath());
        return !file.exists();
    }

    private void requestProvinceInfo(Context context) {
        RequestHelper.getRxRequest().getProvinceCity()
                .map(response -> {
                    if (response != null) {
                        saveJsonToFile(response);
                        return response.data;
                    }
                    return null;
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<List<ProvinceListBean.Province>>(context) {
                    @Override
                    public void onNext(List<ProvinceListBean.Province> result) {
                        super.onNext(result);
                        provinces = result;
                    }
                });
    }

    private void saveJsonToFile(ProvinceListBean data) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(data);
        FileUtil.stringToFile(jsonStr, getFilePath());
    }

    public void checkUpdate(Context context) {
        if (isNeedUpdate()) {
            requestProvinceInfo(context);
        }
    }

    @Nullable
    public ProvinceSingle getProvinceFromAreaCode(String code) {
        if (ListUtil.isEmpty(provinces) || StringUtil.isNull(code)) {
            return null;
        }

        // The three loops break outward in turn. A match fills the district fields and stops that
        // city's loop; the city fields are then filled, and the province loop stops after the
        // province fields. For example, a code found in the second city of the first province
        // stops there without visiting later provinces. Only the first match is used, and no match
        // returns null rather than a half-filled object.
        boolean isFind = false;
        ProvinceSingle result = new ProvinceSingle();
        for (ProvinceListBean.Province province : provinces) {
            for (ProvinceListBean.City city : province.cities) {
                for (ProvinceListBean.Area area : city.districts) {
                    if (area.districtCode.equals(code)) {
                        isFind = true;
                        result.districtCode = area.districtCode;
                        result.districtName = area.districtName;
                        break;
                    }
                }

                if (isFind) {
                    result.cityCode = city.cityCode;
                    result.cityName = city.cityName;
                    break;
                }
            }

            if (isFind) {
                result.provinceCode = province.provinceCode;
                result.provinceName = province.provinceName;
                break;
            }
        }

        return isFind ? result : null;
    }

    public void getProvinces(Context context, Action1<List<ProvinceListBean.Province>> action) {
        if (ListUtil.isNotEmpty(provinces)) {
            if (action != null) {
                action.call(provinces);
            }
            return;
        }

        Observable.just(getFilePath())
                .flatMap(path -> {
                    String jsonStr = FileUtil.readFileToString(path);
                    if (!StringUtil.isNull(jsonStr)) {
                        try {
                            ProvinceListBean data = new Gson().fromJson(jsonStr, ProvinceListBean.class);
                            if (data != null && ListUtil.isNotEmpty(data.data)) {
                                return Observable.just(data);
                            }
                        } catch (Exception e) {
                            PKLogUtil.e(TAG, "解析ProvinceListBean出错：" + e);
                        }
                    }

                    return RequestHelper.getRxRequest().getProvinceCity();
                })
                .map(response -> {
                    if (response != null) {
                        saveJsonToFile(response);
                        return response.data;
                    }
                    return null;
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<List<ProvinceListBean.Province>>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PKLogUtil.e(TAG, "onError-> 获取省市区失败：" + e);
                    }

                    // action runs on the main thread only after a successful load; on error it is
                    // never called.
                    @Override
                    public void onNext(List<ProvinceListBean.Province> result) {
                        super.onNext(result);
                        provinces = result;
                        if (action != null) {
                            action.call(provinces);
                        }
                    }
                });
    }
}
