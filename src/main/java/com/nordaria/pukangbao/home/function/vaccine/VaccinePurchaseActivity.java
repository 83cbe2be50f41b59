/*
 * Runs the vaccine purchase screen, where the user picks a province, city and district in a
 * three-level picker, then a vaccination site from a one-level picker, then a date.
 * setCitySelectedInit supplies the region name lists and the raw region tree, and
 * initVaccineNameSelect supplies the site names and site records. Both pairs are indexed in
 * parallel, and the picker callbacks depend on that. A picker position is used to read a district
 * id, a site id or a fee from the record at the same index. Each site choice ends in
 * orderInfoShow, which rebuilds the price text.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityVaccinePurchaseBinding;
import com.nordaria.pukangbao.model.GetVacShengShiQu;
import com.nordaria.pukangbao.model.ProvinceBean;
import com.nordaria.pukangbao.model.VacSiteByDistrict;
import com.nordaria.utils.ActivityManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VaccinePurchaseActivity extends BaseActivity<ActivityVaccinePurchaseBinding, VaccinePurchaseViewModel> {

    private static final int MSG_LOAD_SUCCESS = 0x0001;
    /**
     * Province names for the first wheel. Index p here matches entry p of
     * getVacShengShiQu.getList().
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * City names per province: options2Items.get(p).get(c) is city c of province p.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * District names per city: options3Items.get(p).get(c).get(d) lines up with getDists().get(d)
     * of the same city in the raw tree.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Id of the chosen vaccination site. It is set from list at the same index as the name shown
     * in binding.siteNameText.
     */
    public int                                      vacsiteId;
    /**
     * Site names for the site picker. Entry i belongs to the record at index i of list.
     */
    private List<String> vaccineNameList = new ArrayList<>();
    /**
     * Site records holding the id and fee for each name in vaccineNameList. It stays null until
     * initVaccineNameSelect is called.
     */
    private List<VacSiteByDistrict.GetVacSiteByDistrict> list;
    /**
     * Holds the date picker built by the latest showTimeSelect call.
     */
    private TimePickerView selectTime;
    /**
     * Last picked date in yyyy-MM-dd form. It is null until the date picker reports a date.
     */
    public  String                                   dateString;
    /**
     * Raw region tree behind the three name lists. It is null until setCitySelectedInit runs.
     */
    private GetVacShengShiQu                         getVacShengShiQu;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_purchase;
    }

    @Override
    protected VaccinePurchaseViewModel bindData() {
        // The activity is registered with ActivityManager here and removed again in onDestroy.
        VaccinePurchaseViewModel vaccinePurchaseViewModel = new VaccinePurchaseViewModel(this, binding);
        binding.setViewModel(vaccinePurchaseViewModel);
        ActivityManager.getAppManager().addActivity(this);
        return vaccinePurchaseViewModel;
    }


    /**
     * Preselects the first district and asks the view model for that district's sites. When all
     * three lists are non-null, each must hold an entry at index 0 at every level, and
     * getVacShengShiQu must be non-null with a non-empty list.
     */
    public void setCitySelectedInit(ArrayList<ProvinceBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, GetVacShengShiQu getVacShengShiQu) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.getVacShengShiQu = getVacShengShiQu;
        if (options1Items != null && options2Items != null && options3Items != null) {
            String provincesName = options1Items.get(0).getName();
            String citysName = options2Items.get(0).get(0);
            String districtsName = options3Items.get(0).get(0).get(0);
            // The text and the request happen only when the first province has at least one city
            // and that city has at least one district. Otherwise binding.conditionText keeps its
            // previous content.
            if (getVacShengShiQu.getList().get(0).getCities() != null && getVacShengShiQu.getList().get(0).getCities().size() != 0 && getVacShengShiQu.getList().get(0).getCities().get(0).getDists() != null && getVacShengShiQu.getList().get(0).getCities().get(0).getDists().size() != 0) {
                // The id comes from position 0/0/0 of the raw tree, the same position as the names
                // shown, so the text and the request agree.
                int id = getVacShengShiQu.getList().get(0).getCities().get(0).getDists().get(0).getVacdistId();
                viewModel.requestVaccineNmae(id);
                binding.conditionText.setText(provincesName + " " + citysName + " " + districtsName);
            }
        }
    }

    /**
     * Stores the site names and records, then preselects the first site. The two lists must be in
     * the same order.
     */
    public void initVaccineNameSelect(ArrayList<String> vaccineNameList, List<VacSiteByDistrict.GetVacSiteByDistrict> list) {
        this.vaccineNameList  = vaccineNameList;
        this.list             = list;
        // A null list leaves vacsiteId and binding.siteNameText unchanged.
        if (list == null) {
            return;
        }
        // When list is non-null, both lists need at least one entry here.
        vacsiteId = list.get(0).getVacsiteId();
        String vacName = vaccineNameList.get(0);
        binding.siteNameText.setText(vacName);
        orderInfoShow(viewModel.vaccinePrice, list.get(0).getVacsiteFee());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getAppManager().removeActivity(this);
    }

    /**
     * Shows the total as vaccine price plus site fee, and adds a fee note only when the fee
     * changes the total.
     */
    public void orderInfoShow(BigDecimal vaccinePrice, BigDecimal vaccineFee) {
        // BigDecimal.add keeps the larger scale, so 100.00 plus 5 gives 105.00.
        BigDecimal billPrice = vaccinePrice.add(vaccineFee);
        String price = String.valueOf(billPrice);
        int end = price.length();
        String billPriceInfo;
        // compareTo ignores scale, so a fee of 0 or 0.00 both take the short form "¥100.00".
        if (billPrice.compareTo(vaccinePrice) == 0) {
            billPriceInfo = "¥" + billPrice;
        } else {
            // With a price of 100.00 and a fee of 5, the text becomes "¥105.00(接种点收取费用5元)".
            billPriceInfo = "¥" + billPrice + "(接种点收取费用" + vaccineFee + "元)";
        }
        SpannableString spanString = new SpannableString(billPriceInfo);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.4f);
        ForegroundColorSpan colorPrimary = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark));
        // The span starts after the one-character "¥" and runs for the length of the total, so it
        // covers exactly the digits. For "105.00" it covers positions 1 to 7.
        spanString.setSpan(relativeSizeSpan, 1, end + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置颜色
        spanString.setSpan(colorPrimary, 0, billPriceInfo.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.priceText.setText(spanString);
    }

    public void showConditionSelect() {
        // The submit callback receives the selected position on each wheel. The three name strings
        // start empty, so a level with no entries contributes "" to the text.
        OptionsPickerBuilder pvOptionsBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = "";
            String tx1 = "";
            String tx2 = "";
            if (options1Items.size() > 0) {
                tx = options1Items.get(options1).getPickerViewText();
            }
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                tx1 = options2Items.get(options1).get(options2);
            }
            // The district name is read only when the selected city has at least one district.
            if (options2Items.size() > 0 && options3Items.get(options1).size() > 0) {
                if (options3Items.get(options1).get(options2).size() > 0) {
                    tx2 = options3Items.get(options1).get(options2).get(options3);
                }
            }
            // Without a region tree there is nothing to look up, so only a hint is shown.
            if (getVacShengShiQu == null) {
                binding.conditionText.setHint("请选择城市");
            } else {
                // This guard looks only at the first province's first city. The lookup that
                // follows uses the selected positions instead.
                if (getVacShengShiQu.getList().get(0).getCities() != null && getVacShengShiQu.getList().get(0).getCities().size() != 0 && getVacShengShiQu.getList().get(0).getCities().get(0).getDists() != null && getVacShengShiQu.getList().get(0).getCities().get(0).getDists().size() != 0) {
                    int id = getVacShengShiQu.getList().get(options1).getCities().get(options2).getDists().get(options3).getVacdistId();
                    viewModel.requestVaccineNmae(id);
                }
                String tx3 = tx + " " + tx1 + " " + tx2;
                binding.conditionText.setText(tx3);
            }
        });
        // title, colors and behaviour of the picker
        pvOptionsBuilder.setTitleText("接种点");
        pvOptionsBuilder.setTitleColor(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setSubmitColor(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setCancelColor(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setDividerColor(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setCyclic(false, false, false);
        // Starts every wheel on its first entry. isRestoreItem resets the lower wheels to their
        // first entry whenever an upper wheel changes.
        pvOptionsBuilder.setSelectOptions(0, 0, 0);
        pvOptionsBuilder.isRestoreItem(true);
        pvOptionsBuilder.setOutSideCancelable(true);
        // Runs on every wheel movement, not only on confirm. The condition text and the site
        // request therefore follow the wheels while the user scrolls.
        pvOptionsBuilder.setOptionsSelectChangeListener((OnOptionsSelectChangeListener) (options1, options2, options3) -> {
            String tx = "";
            String tx1 = "";
            String tx2 = "";
            if (options1Items.size() > 0) {
                tx = options1Items.get(options1).getPickerViewText();
            }
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                tx1 = options2Items.get(options1).get(options2);
            }
            if (options2Items.size() > 0 && options3Items.get(options1).size() > 0) {
                if (options3Items.get(options1).get(options2).size() > 0) {
                    tx2 = options3Items.get(options1).get(options2).get(options3);
                }
            }
            if (getVacShengShiQu.getList().get(0).getCities() != null && getVacShengShiQu.getList().get(0).getCities().size() != 0 && getVacShengShiQu.getList().get(0).getCities().get(0).getDists() != null && getVacShengShiQu.getList().get(0).getCities().get(0).getDists().size() != 0) {
                int id = getVacShengShiQu.getList().get(options1).getCities().get(options2).getDists().get(options3).getVacdistId();
                viewModel.requestVaccineNmae(id);
            } else {
                Log.e("aaa", "setCitySelectedInit: ");
            }
            String tx3 = tx + " " + tx1 + " " + tx2;
            binding.conditionText.setText(tx3);
        });
        OptionsPickerView pvOptions = pvOptionsBuilder.build();
        // When any level is missing, one-entry lists of empty strings are stored in the fields so
        // the picker has rows to show. The listeners read the fields when they fire, so they see
        // these placeholders.
        if (options1Items == null || options2Items == null || options3Items == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add("");
            ArrayList<ArrayList<String>> arrayList = new ArrayList<>();
            arrayList.add(list);
            options1Items = new ArrayList<>();
            options2Items = new ArrayList<>();
            options3Items = new ArrayList<>();
            options1Items.add(new ProvinceBean(""));
            options2Items.add(list);
            options3Items.add(arrayList);
        }
        // The three lists must keep the nesting described on the fields, or the lower wheels index
        // the wrong rows.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    public void showTimeSelect() {
        // The earliest selectable date is tomorrow. The range runs from that day to a fixed
        // far-off end date.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2969, 2, 28);
        // 时间选择器
        TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen day is formatted as yyyy-MM-dd and then passed to the date text, the
                // view model and the selected-people adapter.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateString = simpleDateFormat.format(date);
                binding.dateText.setText(dateString);
                viewModel.setTime(dateString);
                viewModel.getSelectedPeopleAdapter().setTime(dateString);
            }
        });
        pvTimeBuilder.setDate(selectedDate);
        pvTimeBuilder.setRangDate(selectedDate, endDate);
        pvTimeBuilder.setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark));
        pvTimeBuilder.setSubmitColor(getResources().getColor(R.color.colorPrimaryDark));
        pvTimeBuilder.setCancelColor(getResources().getColor(R.color.colorPrimaryDark));
        // Only the year, month and day wheels are shown. Hours, minutes and seconds are hidden.
        pvTimeBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pvTimeBuilder.isDialog(false);
        pvTimeBuilder.setDividerColor(getResources().getColor(R.color.colorPrimaryDark));
        // Repeats the submit logic, so the date is applied while the user scrolls and not only on
        // confirm.
        pvTimeBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateString = simpleDateFormat.format(date);
                binding.dateText.setText(dateString);
                viewModel.setTime(dateString);
                viewModel.getSelectedPeopleAdapter().setTime(dateString);
            }
        });
        TimePickerView pvTime = pvTimeBuilder.build();
        selectTime = pvTime;
        pvTime.show();
    }

    public void showVaccineName() {
        // The submit callback uses the selected row both as an index into vaccineNameList and as
        // an index into list, so the two must stay in the same order.
        OptionsPickerBuilder pvOptionsBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // A first entry of "" is the placeholder added when there are no sites. In that case
            // only a hint is shown.
            if (vaccineNameList.get(0).equals("")) {
                binding.siteNameText.setHint("请选择接种点名称");
            } else {
                String text = vaccineNameList.get(options1);
                vacsiteId = list.get(options1).getVacsiteId();
                binding.siteNameText.setText(text);
                // Confirming a site recomputes the price with that site's fee.
                orderInfoShow(viewModel.vaccinePrice, list.get(options1).getVacsiteFee());
            }
        });
        // title, colors and behaviour of the picker
        pvOptionsBuilder.setTitleText("接种点名称");
        pvOptionsBuilder.setTitleColor(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setSubmitColor(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setCancelColor(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setDividerColor(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark));
        pvOptionsBuilder.setOutSideCancelable(true);
        // Updates the name, site id and price while scrolling. The size checks let the placeholder
        // row pass without reading list.
        pvOptionsBuilder.setOptionsSelectChangeListener((OnOptionsSelectChangeListener) (options1, options2, options3) -> {
            String text = vaccineNameList.get(options1);
            if (list.size() != 0) {
                vacsiteId = list.get(options1).getVacsiteId();
            }
            binding.siteNameText.setText(text);
            if (list.size() != 0) {
                orderInfoShow(viewModel.vaccinePrice, list.get(options1).getVacsiteFee());
            }
        });
        OptionsPickerView pvOptions = pvOptionsBuilder.build();
        // An empty name list gets a single "" row so the picker can open. The add changes the same
        // list object that initVaccineNameSelect stored.
        if (vaccineNameList.size() == 0) {
            vaccineNameList.add("");
        }
        pvOptions.setPicker(vaccineNameList);
        pvOptions.show();
    }
}
