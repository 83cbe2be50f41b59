/*
 * Fills each row of the report list with one download token, showing only its report name in the
 * view with id name; the caller chooses the row layout.
 */
package com.nordaria.pukangbao.personal.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.GeneTokenBean;

public class ListReportsAdapter extends BaseQuickAdapter<GeneTokenBean.DownloadToken, BaseViewHolder> {

    public ListReportsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneTokenBean.DownloadToken item) {
        helper.setText(R.id.name,item.getReportName());

    }
}
