package com.nordaria.pukangbao.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A nationality offered in the patient form; the picker shows its name.
 */
public class CountryInfo implements IPickerViewData {

    public String countryCode;
    public String countryName;

    /**
     * The code of the first country with this name; "" when there is none.
     */
    public static String getCodeFromName(List<CountryInfo> countries, String name) {
        if (countries != null && name != null) {
            for (CountryInfo country : countries) {
                if (name.equals(country.countryName)) {
                    return country.countryCode;
                }
            }
        }
        return "";
    }

    @Override
    public String getPickerViewText() {
        return countryName;
    }
}
