/*
 * View binding for the record header. bind looks up five views by id under the given root in a
 * fixed order and builds an immutable holder from them. The first id that is not found is turned
 * into its resource name and reported in a NullPointerException. getRoot returns the root
 * LinearLayout the header was bound from.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nordaria.pukangbao.R;

/**
 * View binding for record_header_layout, the head of a claim-record list: the month range, the total, the row
 * of filter tags and the tip under it.
 */
public final class RecordHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout recordHeaderFilterLl;
    @NonNull
    public final HorizontalScrollView recordHeaderFilterScrollView;
    @NonNull
    public final TextView recordHeaderMonthRangeTv;
    @NonNull
    public final TextView recordHeaderTipTv;
    @NonNull
    public final TextView recordHeaderTotalTv;

    /**
     * Private: instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private RecordHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout recordHeaderFilterLl,
            @NonNull HorizontalScrollView recordHeaderFilterScrollView, @NonNull TextView recordHeaderMonthRangeTv,
            @NonNull TextView recordHeaderTipTv, @NonNull TextView recordHeaderTotalTv) {
        this.rootView = rootView;
        this.recordHeaderFilterLl = recordHeaderFilterLl;
        this.recordHeaderFilterScrollView = recordHeaderFilterScrollView;
        this.recordHeaderMonthRangeTv = recordHeaderMonthRangeTv;
        this.recordHeaderTipTv = recordHeaderTipTv;
        this.recordHeaderTotalTv = recordHeaderTotalTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordHeaderLayoutBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // The labeled block lets any failed lookup jump to the single error path after it.
        missingId: {
            id = R.id.record_header_filter_ll;
            LinearLayout filterLl = rootView.findViewById(id);
            if (filterLl == null) break missingId;
            id = R.id.record_header_filter_scroll_view;
            HorizontalScrollView filterScrollView = rootView.findViewById(id);
            if (filterScrollView == null) break missingId;
            id = R.id.record_header_month_range_tv;
            TextView monthRangeTv = rootView.findViewById(id);
            if (monthRangeTv == null) break missingId;
            id = R.id.record_header_tip_tv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) break missingId;
            id = R.id.record_header_total_tv;
            TextView totalTv = rootView.findViewById(id);
            if (totalTv == null) break missingId;
            // rootView must itself be a LinearLayout; any other root fails here with a
            // ClassCastException.
            return new RecordHeaderLayoutBinding((LinearLayout) rootView, filterLl, filterScrollView, monthRangeTv, tipTv,
                    totalTv);
        }
        // getResourceName gives the full "package:type/entry" name of the missing id. For example,
        // an absent tip view is reported by the name of record_header_tip_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
