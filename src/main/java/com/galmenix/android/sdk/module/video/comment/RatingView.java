/*
 * Rating panel that starts as a rating bar and grows with the user's choice. Each rating change
 * reveals the tag grid and commit button, shows the tip string for that rating, and rebuilds the
 * tag list from rateContents, keeping only the entries whose isGood matches rating >= 5. Tapping a
 * tag flips its selected flag. The commit button hides the whole view and reports the rating plus
 * the selected tags to the submit listener. setRateContents must be called before the user rates,
 * because tags are built from rateContents at each rating change.
 */
package com.galmenix.android.sdk.module.video.comment;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenix.android.sdk.ArrayRes2;
import com.galmenix.android.sdk.DimenRes2;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.video.data.entity.RateContent;
import util.log.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class RatingView extends FrameLayout {
    private Button commitButton;
    private TextView contentText;
    private RecyclerView recyclerView;
    private int rating;
    List<RateContent> rateContents;
    private List<HHCommentAdapter.CommentItem> items;
    private HHCommentAdapter adapter;
    private RatingSubmitListener submitListener;
    /**
     * Receives the integer rating and the comma-joined names of the selected tags.
     */
    interface RatingSubmitListener {
        public void onSubmit(int rating, String content);
    }

    public RatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_comment_rating_view, this);
        contentText = (TextView) findViewById(IdRes2.content);
        recyclerView = (RecyclerView) findViewById(IdRes2.recycler);
        commitButton = (Button) findViewById(IdRes2.commit_btn);
        // The listener is nulled after its first call, so only the first click per
        // setSubmitListener reaches it; later clicks just hide the view.
        commitButton.setOnClickListener(v -> {
            setVisibility(GONE);
            if (submitListener != null) {
                submitListener.onSubmit(rating, getContent());
                submitListener = null;
            }
        });
        HHScaleRatingBar ratingBar = (HHScaleRatingBar) findViewById(IdRes2.ratingbar);
        ratingBar
                .setOnRatingChangeListener((ratingBar1, rating) -> {
            // The float rating is truncated, so 4.5 becomes 4 and falls in the non-good group.
            this.rating = (int) rating;
            showRating(this.rating);
        });

        setupRecycler();
    }

    private void bindAdapter(int rating) {
        // Built fresh on every rating change, so earlier tag selections are dropped. A rating of 5
        // or more shows the good entries; for example, 3 shows the others.
        items = buildItems(rating >= 5);
        adapter = new HHCommentAdapter(items);
        // Reads the items field at click time, which is the list this adapter was built from, and
        // redraws only the toggled row.
        adapter.addListener(position -> {
            HHCommentAdapter.CommentItem item = items.get(position);
            item.selected = !item.selected;
            adapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(adapter);
    }

    private List<HHCommentAdapter.CommentItem> buildItems(boolean isGood){
        List<HHCommentAdapter.CommentItem> result = new ArrayList<>();
        // With no contents, the grid is given an empty list and shows nothing.
        if (rateContents == null || rateContents.isEmpty()) return result;
        for (RateContent r : rateContents) {
            if (isGood != r.isGood()) continue;
            HHCommentAdapter.CommentItem item = new HHCommentAdapter.CommentItem(r.content, false);
            result.add(item);
        }
        return result;
    }

    private void setupRecycler(){
        int hsp = getContext().getResources().getDimensionPixelSize(DimenRes2.hh_comment_horizontal_spacing);
        int vsp = getContext().getResources().getDimensionPixelSize(DimenRes2.hh_comment_vertical_spacing);
        // The span is read once at inflation, and the decoration is added with that same span so
        // the spacing matches the column count.
        int span = getSpanCount();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), span));
        recyclerView.addItemDecoration(new HHSpacesItemDecoration(span, hsp, vsp));
    }

    private String getContent(){
        StringBuilder content = new StringBuilder();
        // Each selected name is followed by a comma, so selecting "A" and "B" gives "A,B,".
        // Nothing selected gives "".
        if (items == null || items.isEmpty()) return content.toString();
        for (HHCommentAdapter.CommentItem item : items) {
            if (!item.selected) continue;
            content.append(item.name);
            content.append(",");
        }
        return content.toString();
    }

    private int getSpanCount(){
        // Three columns in landscape, two otherwise.
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : 2;
    }

    private void showRating(int rating) {
        recyclerView.setVisibility(VISIBLE);
        commitButton.setVisibility(VISIBLE);
        contentText.setText(getRatingTip(rating));
        bindAdapter(rating);
    }

    void setSubmitListener(RatingSubmitListener listener){
        this.submitListener = listener;
    }

    void setRateContents(List<RateContent> rateContents) {
        this.rateContents = rateContents;
    }

    /**
     * Ratings are 1-based while the array is 0-based, so rating 3 reads index 2. A rating of 0, or
     * one past the array length, throws; the exception is logged and an empty tip is returned.
     */
    String getRatingTip(int rating) {
        try {
            String[] ratingTips = getContext().getResources().getStringArray(ArrayRes2.rating_tip_array);
            return ratingTips[rating - 1];
        } catch (Exception e) {
            Logger.log("getRateDes error:" + e.getMessage());
            return "";
        }
    }
}
