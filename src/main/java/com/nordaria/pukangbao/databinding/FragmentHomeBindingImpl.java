/*
 * Concrete home binding. mapBindings fills a nine-slot array from the layout, and the constructor
 * hands eight of those views to the base class while keeping the root LinearLayout itself. The
 * view model's mCityName observable drives the title text. One reusable OnClickListenerImpl
 * forwards clicks on the search image, the message image and the banner to the view model's
 * onClick. Changes to the view model or the city name set bits in mDirtyFlags and request a
 * rebind, and executeBindings re-reads only what those bits cover.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. Slots 0 root, 1 banner, 2 title, 3 search image and 4 message
    // image come from the layout itself. Slots 5 headerLayout, 6 imageBack, 7 swipeRefresh and 8
    // recyclerView come from the ids below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_home_toolbar, 5);
    sViewsWithIds.put(R.id.home_insure_logo_iv, 6);
    sViewsWithIds.put(R.id.home_fragment_refresh, 7);
    sViewsWithIds.put(R.id.rv_home, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Created on the first pass that has a view model, then reused, with its target swapped through
   * setValue.
   */
  private OnClickListenerImpl mListener;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed slots: 0 for mCityName and 1 for the view model itself.
    super(bindingComponent, root, 2
          , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
          , (android.widget.ImageView) bindings[6]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.RelativeLayout) bindings[5]
          , (android.widget.RelativeLayout) bindings[1]
          , (androidx.recyclerview.widget.RecyclerView) bindings[8]
          , (android.widget.TextView) bindings[2]
          );
    this.imageSearch.setTag(null);
    this.imageMessage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.bannerLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((com.nordaria.pukangbao.home.HomeFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.nordaria.pukangbao.home.HomeFragmentViewModel ViewModel) {
    // Registering the view model in slot 1 means that a change notification from it with field id
    // 0 also sets 0x2, through onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.nordaria.pukangbao.home.HomeFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCityName(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.nordaria.pukangbao.home.HomeFragmentViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxCityNameGet = null;
    com.nordaria.pukangbao.home.HomeFragmentViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> cityName = null;

    if ((dirtyFlags & 0x7L) != 0) {

            // The listener is rebuilt only when the view model bits or the full-refresh bit (0x6)
            // are set; a city-name change alone (0x1) skips it. With a null view model the local
            // stays null, and the three views below get a null listener.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new com.nordaria.pukangbao.databinding.FragmentHomeBindingImpl.OnClickListenerImpl()) : mListener).setValue(viewModel));
            }
            if (viewModel != null) {
                // read viewModel.mCityName
                cityName = viewModel.mCityName;
            }
            // Called even when cityName is null, which drops the earlier slot 0 registration. The
            // field is re-read for any of the three bits because a new view model may carry a
            // different observable.
            updateRegistration(0, cityName);

        if (cityName != null) {
            // read viewModel.mCityName.get()
            androidxDatabindingViewDataBindingSafeUnboxCityNameGet = cityName.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.imageSearch.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.imageMessage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.bannerLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    // Example: mCityName.set(...) triggers onChangeCityName, so the flags become 0x1. This pass
    // re-reads the field and rewrites titleView, while 0x1 & 0x6 is 0, so the click listeners are
    // left as they were.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxCityNameGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.nordaria.pukangbao.home.HomeFragmentViewModel value;
    /**
     * Returns null for a null value, so the caller installs no listener; otherwise it returns
     * itself, so one instance serves all three views.
     */
    public OnClickListenerImpl setValue(com.nordaria.pukangbao.home.HomeFragmentViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // All three views call the same view-model method, with the clicked view passed as the
      // argument.
      this.value.onClick(arg0);
    }
  }
}
