/*
 * Renders each vaccine product as an item_vaccine_pay_option row. convert loads the logo with
 * Glide from UrlRemote.URL_IMAGE followed by the item's logo path, then fills the name and
 * description, showing "暂无" when either is null.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.model.VaccineProducts;
import com.nordaria.pukangbao.net.UrlRemote;

public class VaccineSellAdapter extends BaseQuickAdapter<VaccineProducts.GetVaccineProducts, BaseViewHolder> {

    private Context context;

    public VaccineSellAdapter(Context context) {
        super(R.layout.item_vaccine_pay_option);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VaccineProducts.GetVaccineProducts item) {
        ImageView item_vaccine_logo_image = holder.getView(R.id.item_vaccine_logo_image);

        // Skips the image load when the row has no logo view or the adapter has no context; the
        // text fields are filled either way.
        if (null != item_vaccine_logo_image && null != context) {
            Glide.with(context).load(UrlRemote.URL_IMAGE + item.getVaccineLogo()).into(item_vaccine_logo_image);
        }

        holder.setText(R.id.item_vaccine_name_text, item.getVaccineName() != null ? item.getVaccineName() : "暂无");
        holder.setText(R.id.item_vaccine_note_text, item.getVaccineDescription() != null ? item.getVaccineDescription() : "暂无");
    }
}
