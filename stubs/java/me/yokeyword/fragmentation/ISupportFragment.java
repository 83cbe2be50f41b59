package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentationx): a fragment of a
 * SupportActivity's stack.
 */
public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onLazyInitView(@Nullable Bundle savedInstanceState);

    void onSupportVisible();

    boolean onBackPressedSupport();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void setFragmentResult(int resultCode, Bundle bundle);
}
