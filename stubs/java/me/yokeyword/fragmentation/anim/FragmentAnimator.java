package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentationx): the animations of
 * fragment transactions. The stand-in's transactions run without animation, so it carries none.
 */
public class FragmentAnimator {
}
