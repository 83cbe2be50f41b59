package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentationx): what an activity
 * holding a fragment stack offers.
 */
public interface ISupportActivity {
    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    void onBackPressedSupport();
}
