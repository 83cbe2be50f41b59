/*
 * Binds permission entries to rows of an adapter view, where each row shows the entry's name and
 * icon, and passes row taps to an optional listener. When the title is "健康服务", the adapter
 * observes the sticky "event_fun_wdcf_foot" bus event for the activity's lifecycle. Each Boolean
 * it receives is stored and triggers a redraw, so the badge on the "WDCF" entry follows the latest
 * posted value, even one posted before the adapter was built. Set the listener before rows are
 * first drawn, because getView attaches click handlers only when a listener is present.
 */
package com.nordaria.pukangbao.home.function.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.model.UserPermissionInfo;

import java.util.List;

public class MoreItemFeatureAdapter extends BaseAdapter {

    private MoreFeaturesActivity activity;
    private List<UserPermissionInfo.OpenListBean> features;
    /**
     * Starts hidden. Only the bus observer changes it, and getView applies it to the "WDCF" entry
     * alone.
     */
    private boolean wdcfFootVisible = false;
    private OnFeatureClickListener featureClickListener;

    public MoreItemFeatureAdapter(MoreFeaturesActivity activity, String title, List<UserPermissionInfo.OpenListBean> features) {
        this.activity = activity;
        this.features = features;

        // title must not be null. Only the "健康服务" section subscribes, so no other section ever
        // shows the badge.
        if (title.equals("健康服务")) {
            // observeSticky delivers the last posted value at once as well as later ones, and ends
            // with the activity's lifecycle.
            LiveEventBus.get("event_fun_wdcf_foot").observeSticky(activity, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    // Null or non-Boolean values are ignored, so the previous visibility stays.
                    if (o != null && o instanceof Boolean) {
                        wdcfFootVisible = (Boolean) o;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public void setFeatureClickListener(OnFeatureClickListener listener) {
        this.featureClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter view shows nothing instead of failing.
        return features == null ? 0 : features.size();
    }

    @Override
    public Object getItem(int position) {
        return features.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the ViewHolder kept in the tag, which skips inflation and the
        // findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_my_functions, parent, false);
            holder.itemRoot = convertView.findViewById(R.id.item_root_view);
            holder.titleView = convertView.findViewById(R.id.tv_functions_title);
            holder.iconView = convertView.findViewById(R.id.iv_functions_resource);
            holder.badgeView = convertView.findViewById(R.id.iv_footer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UserPermissionInfo.OpenListBean info = features.get(position);
        holder.titleView.setText(info.getShowName());
        holder.iconView.setImageResource(info.getResource());
        // Visibility is set on every bind in both directions, so a recycled row that showed the
        // badge hides it again for any other entry. getFunctionName must not return null.
        holder.badgeView.setVisibility(info.getFunctionName().equals("WDCF") && wdcfFootVisible ? View.VISIBLE : View.GONE);

        if (featureClickListener != null) {
            // position and info are captured per bind, so a recycled row's handler is replaced by
            // one for its new entry.
            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    featureClickListener.onFeatureClick(position, info);
                }
            });
        }

        return convertView;
    }

    private static class ViewHolder {
        View itemRoot;
        TextView titleView;
        ImageView iconView;
        ImageView badgeView;
    }

    public interface OnFeatureClickListener {
        void onFeatureClick(int index, UserPermissionInfo.OpenListBean feature);
    }
}
