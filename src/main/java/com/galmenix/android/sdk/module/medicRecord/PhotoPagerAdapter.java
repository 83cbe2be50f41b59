/*
 * Pages over a list of ImageInfo and loads each image URL with Glide into a zoomable
 * GestureImageView that has its own progress view and rotate button. Gestures are disabled while a
 * holder is bound. The holder's bound flag re-enables them once the bitmap arrives or the holder
 * is recycled. The adapter shows no pages until both setActivated(true) and setPhotos have been
 * called. A confirmed single tap on any image goes to the TapListener. The ViewPager passed in
 * supplies the Glide context and shares scrolling with the image gestures.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import util.log.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.uikit.utils.ViewUtils;
import com.galmenix.android.sdk.uikit.widget.gesturesview.GestureController;
import com.galmenix.android.sdk.uikit.widget.gesturesview.Settings;
import com.galmenix.android.sdk.uikit.widget.gesturesview.State;
import com.galmenix.android.sdk.uikit.widget.gesturesview.commons.RecyclePagerAdapter;
import com.galmenix.android.sdk.uikit.widget.gesturesview.views.GestureImageView;

import java.util.List;

public class PhotoPagerAdapter extends RecyclePagerAdapter<PhotoPagerAdapter.PhotoViewHolder> {
    /**
     * Delay in milliseconds before the progress view fades in.
     */
    private static final long PROGRESS_DELAY = 300;
    private final ViewPager viewPager;
    private List<ImageInfo> photos;
    private boolean activated;
    private boolean blackBg;
    private TapListener mTap;

    public PhotoPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Casts a generic holder to this adapter's holder type, so passing a holder from another
     * adapter throws ClassCastException.
     */
    public static GestureImageView getImage(ViewHolder viewHolder) {
        return ((PhotoViewHolder) viewHolder).image;
    }

    private void pauseVideo(int position) {
        PhotoViewHolder playingHolder = getViewHolder(position);
    }

    @Override
    public int getCount() {
        // Both conditions are needed: for example, 5 photos on an adapter that is not activated
        // still report 0 pages.
        return activated && photos != null ? photos.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {
        // The bound flag keeps getSettings().disableGestures() here paired with exactly one
        // getSettings().enableGestures(), made either when the bitmap is ready or when the holder
        // is recycled, whichever comes first.
        if (!holder.bound) {
            holder.image.getController().getSettings().disableGestures();
            holder.bound = true;
        }
        final String url = photos.get(position).getImageUrl();
        // The progress view fades in after the delay, and onResourceReady cancels this animation,
        // so a load that finishes within 300 ms never shows it.
        holder.progress.animate().setStartDelay(PROGRESS_DELAY).alpha(1.0f);
        // thumbnail(0.1f) first shows the image decoded at a tenth of the requested size while the
        // full bitmap loads.
        Glide.with(viewPager.getContext())
                .asBitmap()
                .thumbnail(0.1f)
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure only the progress view is hidden, and gestures stay disabled
                        // until the holder is recycled.
                        holder.progress.animate().alpha(0f);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progress.animate().cancel();
                        holder.progress.animate().alpha(0f);
                        // Checking bound keeps enableGestures from running twice for one
                        // disableGestures call, for example after onRecycleViewHolder has already
                        // re-enabled them.
                        if (holder.bound) {
                            holder.image.getController().getSettings().enableGestures();
                            holder.bound = false;
                        }
                        return false;
                    }
                })
                .into(holder.image);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup container) {
        PhotoViewHolder holder = new PhotoViewHolder(container);
        Settings settings = holder.image.getController().getSettings();
        // Allows zoom up to 4x, and an overzoom factor of 1.0 keeps pinching from going past that
        // limit.
        settings.setMaxZoom(4);
        settings.setOverzoomFactor(1.0f);
        holder.image.getController().setOnGesturesListener(new GestureController.OnGestureListener() {
            @Override
            public void onUpOrCancel(@NonNull MotionEvent event) {
            }

            @Override
            public void onDown(@NonNull MotionEvent event) {
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent event) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
                if (mTap != null) {
                    mTap.onTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent event) {
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent event) {

            }
        });
        if (blackBg) {
            holder.container.setBackgroundColor(ContextCompat.getColor(holder.container.getContext(), android.R.color.black));
        } else {
            holder.container.setBackgroundColor(ContextCompat.getColor(holder.container.getContext(), android.R.color.transparent));
        }

        // Lets the gesture controller share horizontal scrolling with this ViewPager.
        holder.image.getController().enableScrollInViewPager(viewPager);
        // The progress view is visible only when the position animator is at 1.0, that is fully in
        // place. It is hidden during any enter or exit animation.
        holder.image.getPositionAnimator().addPositionUpdateListener((position, isLeaving) -> holder.progress.setVisibility(position == 1.0f ? View.VISIBLE : View.INVISIBLE));
        return holder;
    }

    /**
     * Calls pause on the neighbours of the selected page. For position 3 of 5 it pauses 2 and 4.
     * At position 0 it pauses only 1, and at the last page only the page before it.
     */
    public void onPageSelected(int position) {
        int forgetPosition = position - 1;
        if (forgetPosition >= 0) {
            pause(forgetPosition);
        }

        int nextPosition = position + 1;
        if (nextPosition < getCount()) {
            pause(nextPosition);
        }
    }

    @Override
    public void onRecycleViewHolder(@NonNull PhotoViewHolder holder) {
        super.onRecycleViewHolder(holder);

        if (holder.bound) {
            holder.image.getController().getSettings().enableGestures();
            holder.bound = false;
        }

        // Clearing the Glide request stops a late bitmap or listener callback from reaching a
        // holder that may be rebound to another position.
        Glide.with(viewPager.getContext()).clear(holder.image);
        holder.progress.animate().cancel();
        // Resets alpha directly, because the cancelled fade-in could otherwise leave the view
        // partly visible when the holder is reused.
        holder.progress.setAlpha(0f);
        holder.image.setImageDrawable(null);
    }

    public void pause(int position) {
        pauseVideo(position);
    }

    /**
     * Notifies only when the flag actually changes, since getCount depends on it.
     */
    public void setActivated(boolean activated) {
        if (this.activated != activated) {
            this.activated = activated;
            notifyDataSetChanged();
        }
    }

    /**
     * Affects only holders created after the call, because the background is set in
     * onCreateViewHolder.
     */
    public void setBlackBg() {
        this.blackBg = true;
    }

    /**
     * The list is kept by reference, and getCount and onBindViewHolder read it directly.
     */
    public void setPhotos(List<ImageInfo> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setTapListener(TapListener tapListener) {
        mTap = tapListener;
    }

    public interface TapListener {
        void onTap();
    }

    static class PhotoViewHolder extends ViewHolder {
        final ImageView rotateButton;
        final GestureImageView image = (GestureImageView) ViewUtils.findView(itemView, IdRes2.photo_full_image);
        final View progress = ViewUtils.findView(itemView, IdRes2.photo_full_progress);
        final View container = ViewUtils.findView(itemView, IdRes2.main);
        /**
         * True while gestures are disabled for the current binding.
         */
        boolean bound = false;

        PhotoViewHolder(ViewGroup parent) {
            super(ViewUtils.inflateView(parent, LayoutRes2.hp_photos_item_layout));
            image.setLongClickable(true);
            rotateButton = (ImageView) ViewUtils.findView(itemView, IdRes2.rotate);
            rotateButton.setOnClickListener(v -> rotate());
        }

        private void rotate() {
            try {
                rotateImage(true);
            } catch (Exception ex) {
                Logger.log(ex.getMessage());
            }
        }

        /**
         * Center of the viewport in view pixels, for example 540,960 for a 1080x1920 viewport. It
         * is used as the rotation pivot.
         */
        private PointF centerPoint() {
            PointF center = new PointF();
            center.x = image.getController().getSettings().getViewportW() * 0.5f;
            center.y = image.getController().getSettings().getViewportH() * 0.5f;
            return center;
        }

        /**
         * With v = newState.getRotation(): if v rounds to a multiple of 90, the angle becomes
         * v - 90 (90 → 0, 0 → -90). Otherwise v is floored to a multiple of 90 (135 → 90, -45 →
         * -90).
         */
        private void rotateImage(boolean animate) {
            GestureController controller = image.getController();
            // Ignores a tap while an earlier animation is still running, so rapid taps cannot
            // stack rotations on an intermediate state.
            if (controller.isAnimating()) {
                return;
            }
            // Works on a copy, so the controller's live state changes only through animateStateTo
            // or set.
            State newState = controller.getState().copy();

            PointF center = centerPoint();
            float angle;
            if (Math.round(newState.getRotation()) % 90f == 0) {
                angle = newState.getRotation() - 90f;
            } else {
                angle = (float) Math.floor(newState.getRotation() / 90) * 90;
            }
            newState.rotateTo(angle, center.x, center.y);
            if (animate) {
                controller.setPivot(center.x, center.y);
                controller.animateStateTo(newState);
            } else {
                controller.getState().set(newState);
                controller.updateState();
            }
        }
    }
}
