/*
 * Renders a vertical timeline of TimeLineModel entries with the TimelineView library.
 * getItemViewType asks TimelineView for a line type from the position and item count, and the
 * holder passes that type to initLine. Each bound row picks a marker style from the entry's
 * status. The entry's date is reformatted to day precision, and the date view is hidden when there
 * is no date.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.util.VectorDrawableUtils;
import com.nordaria.pukangbao.model.OrderStatus;
import com.nordaria.pukangbao.model.TimeLineModel;
import com.nordaria.utils.DateUtils;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<TimeLineModel> feedList;
    private boolean withLinePadding;

    /**
     * feedList may be null; getItemCount then reports zero rows.
     */
    public TimeLineAdapter(List<TimeLineModel> feedList, boolean withLinePadding) {
        this.feedList = feedList;
        this.withLinePadding = withLinePadding;
    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is set here and used later by onBindViewHolder; RecyclerView creates a holder
        // before it binds one, so the field is filled by then.
        context = parent.getContext();
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.timeline_item, parent, false);
        return new TimeLineViewHolder(view, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull TimeLineViewHolder holder, int position) {

        TimeLineModel timeLineModel = feedList.get(position);

        // INACTIVE gets a grey outline marker and ACTIVE a filled marker in colorPrimaryDark. Any
        // other status, including null, gets the medal_star drawable with colorPrimaryDark.
        if (timeLineModel.getStatus() == OrderStatus.INACTIVE)
            holder.timeline.setMarker(VectorDrawableUtils.getDrawable(context, R.drawable.marker_outline, android.R.color.darker_gray));
        else if (timeLineModel.getStatus() == OrderStatus.ACTIVE)
            holder.timeline.setMarker(VectorDrawableUtils.getDrawable(context, R.drawable.marker, R.color.colorPrimaryDark));
        else
            holder.timeline.setMarker(ContextCompat.getDrawable(context, R.drawable.medal_star), ContextCompat.getColor(context, R.color.colorPrimaryDark));


        if (timeLineModel.getDate() != null && !timeLineModel.getDate().isEmpty()) {
            holder.dateView.setVisibility(View.VISIBLE);
            // Converts from the "yyyy-MM-dd HH:mm" pattern to "yyyy-MM-dd", dropping the time of
            // day.
            String time = DateUtils.parseDateTime(timeLineModel.getDate(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
            holder.dateView.setText(time);
        } else {
            holder.dateView.setVisibility(View.GONE);
        }
        holder.messageView.setText(timeLineModel.getMessage());
    }


    @Override
    public int getItemCount() {
        return (feedList != null ? feedList.size() : 0);
    }

    class TimeLineViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView messageView;
        public TimelineView timeline;

        public TimeLineViewHolder(View itemView, int viewType) {
            super(itemView);
            dateView = itemView.findViewById(R.id.text_timeline_date);
            messageView = itemView.findViewById(R.id.text_timeline_title);
            timeline = itemView.findViewById(R.id.time_marker);
            // viewType comes from getItemViewType, so first, middle and last rows can draw their
            // line segments differently.
            timeline.initLine(viewType);
        }
    }
}
