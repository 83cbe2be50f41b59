/*
 * Loads province, city and district data through ProvinceManager, reshapes it on an I/O thread
 * into the three nested lists a three-level options picker needs, and shows that picker. Loading
 * starts in the constructor, so show can run before parsing ends and then shows an empty picker; a
 * later show picks up the data. Parsing swaps all three lists together under the instance lock,
 * and show reads them under the same lock. The last chosen indexes are kept between shows and
 * turned into a ProvinceSingle, with "" for any level whose index is out of range.
 */
package com.nordaria.pukangbao.common.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.manager.ProvinceManager;
import com.nordaria.pukangbao.model.ProvinceListBean;
import com.nordaria.pukangbao.model.ProvinceSingle;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProvincePickerView {
  private final Context context;
  /**
   * When false, only the province and city columns are set and preselected.
   */
  private boolean showArea = true;
  private List<ProvinceListBean.Province> options1Items = new ArrayList<>();
  /**
   * Parallel to options1Items: entry i holds the cities of province i.
   */
  private ArrayList<ArrayList<ProvinceListBean.City>> options2Items = new ArrayList<>();
  /**
   * Entry i, j holds the districts of city j in province i.
   */
  private ArrayList<ArrayList<ArrayList<ProvinceListBean.Area>>> options3Items = new ArrayList<>();
  private OptionsPickerView pickerView;
  /**
   * Last confirmed indexes, restored as the starting selection each time show runs.
   */
  private int selectedOptions1 = 0;
  private int selectedOptions2 = 0;
  private int selectedOptions3 = 0;

  public ProvincePickerView(Context context) {
    this(context, true);
  }

  public ProvincePickerView(Context context, boolean showArea) {
    this.context = context;
    this.showArea = showArea;
    getData(context);
  }

  /**
   * Bounds check, so an index past a list's end yields "" in the result instead of an exception.
   */
  private boolean checkData(Collection collection, int index) {
    return ListUtil.isNotEmpty(collection) && index >= 0 && index < collection.size();
  }

  private void getData(Context context) {
    ProvinceManager.getInstance().getProvinces(context, provinces -> {
      // A null or empty result leaves the lists empty, so the picker is shown with no data.
      if (ListUtil.isEmpty(provinces))
        return;

      parse(provinces);
    });
  }

  private void parse(final List<ProvinceListBean.Province> list) {
    // The single item only triggers the work; observeOn moves the call onto an I/O thread, away
    // from the caller's thread.
    Observable.just(1)
        .observeOn(Schedulers.io())
        .subscribe(new Action1<Integer>() {
          @Override
          public void call(Integer integer) {
            PKLogUtil.d("ProvincePickerView", "解析省市区数据：" +
                "当前线程=" + Thread.currentThread().getId());
            ArrayList<ArrayList<ProvinceListBean.City>> newOptions2Items = new ArrayList<>();
            ArrayList<ArrayList<ArrayList<ProvinceListBean.Area>>> newOptions3Items = new ArrayList<>();

            for (ProvinceListBean.Province province : list) {
              ArrayList<ProvinceListBean.City> options2 = new ArrayList<>();
              ArrayList<ArrayList<ProvinceListBean.Area>> options3 = new ArrayList<>();

              // Placeholders keep every province with one city and one district entry, so indexes
              // stay aligned across the three lists; e.g. a province with no cities gets [EMPTY]
              // and [[EMPTY]].
              if (ListUtil.isEmpty(province.cities)) {
                options2.add(ProvinceListBean.City.EMPTY());
                ArrayList<ProvinceListBean.Area> districts = new ArrayList<>();
                districts.add(ProvinceListBean.Area.EMPTY());
                options3.add(districts);
                newOptions2Items.add(options2);
              } else {
                options2.addAll(province.cities);
                newOptions2Items.add(options2);

                // One district list per city, in city order, so options3 index j always matches
                // city j.
                for (ProvinceListBean.City city : province.cities) {
                  ArrayList<ProvinceListBean.Area> districts = new ArrayList<>();

                  if (ListUtil.isEmpty(city.districts)) {
                    districts.add(ProvinceListBean.Area.EMPTY());
                  } else {
                    districts.addAll(city.districts);
                  }
                  options3.add(districts);
                }
              }
              newOptions3Items.add(options3);
            }
            // The fully built lists are swapped in at once, so show never reads a half-built set.
            synchronized (ProvincePickerView.this) {
              options1Items = list;
              options2Items = newOptions2Items;
              options3Items = newOptions3Items;
            }
          }
        })
    ;
  }

  public interface OnProvinceSelectListener {
    void select(ProvinceSingle provinceSingle);
  }

  public void show(final OnProvinceSelectListener listener) {
    // The picker is built once and reused, so its callback keeps the listener passed to the first
    // show; later listeners are not used.
    if (pickerView == null) {
      OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
          PKLogUtil.d("ProvincePickerView", "options1=" + options1 + ", options2=" + options2
              + ", options3=" + options3);
          selectedOptions1 = options1;
          selectedOptions2 = options2;
          selectedOptions3 = options3;

          if (listener != null) {
            ProvinceSingle provinceSingle = new ProvinceSingle();
            if (!checkData(options1Items, options1)) {
              provinceSingle.provinceCode = "";
              provinceSingle.provinceName = "";
            } else {
              provinceSingle.provinceCode = options1Items.get(options1).provinceCode;
              provinceSingle.provinceName = options1Items.get(options1).provinceName;
            }

            // Each level is checked on its own, so a valid province with an out-of-range city
            // still reports the province.
            if (!checkData(options2Items, options1) || !checkData(options2Items.get(options1), options2)) {
              provinceSingle.cityCode = "";
              provinceSingle.cityName = "";
            } else {
              provinceSingle.cityCode = options2Items.get(options1).get(options2).cityCode;
              provinceSingle.cityName = options2Items.get(options1).get(options2).cityName;
            }

            if (!checkData(options3Items, options1) || !checkData(options3Items.get(options1), options2)
                || !checkData(options3Items.get(options1).get(options2), options3)) {
              provinceSingle.districtCode = "";
              provinceSingle.districtName = "";
            } else {
              provinceSingle.districtCode = options3Items.get(options1).get(options2).get(options3).districtCode;
              provinceSingle.districtName = options3Items.get(options1).get(options2).get(options3).districtName;
            }

            listener.select(provinceSingle);
          }
        }
      });
      builder.setSubmitColor(context.getResources().getColor(R.color.colorPrimaryDark));
      builder.setCancelColor(context.getResources().getColor(R.color.colorPrimaryDark));
      builder.setDividerColor(context.getResources().getColor(R.color.colorPrimaryDark));
      builder.setTextColorCenter(context.getResources().getColor(R.color.colorPrimaryDark));
      pickerView = builder.build();
    }

    synchronized (this) {
    if (showArea) {
      pickerView.setSelectOptions(selectedOptions1, selectedOptions2, selectedOptions3);

      // setPicker runs only when data is present; before parsing ends the picker is shown without
      // data.
      if (ListUtil.isNotEmpty(options1Items) && ListUtil.isNotEmpty(options2Items) &&
          ListUtil.isNotEmpty(options3Items)) {
        pickerView.setPicker(options1Items, options2Items, options3Items);
      }
    } else {
      // Province-city mode restores only two indexes; the stored district index is kept but not
      // applied.
      pickerView.setSelectOptions(selectedOptions1, selectedOptions2);

      if (ListUtil.isNotEmpty(options1Items) && ListUtil.isNotEmpty(options2Items)) {
        pickerView.setPicker(options1Items, options2Items);
      }
    }
    }

    pickerView.show();
  }
}
