package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Stand-in for the unserved Fragmentation library: the fragment stack kept in a FragmentManager's
 * back stack. Fragments are tagged with their class name.
 */
final class Transactions {

    private Transactions() {
    }

    /** Adds to in the container, hiding from (when given); on the back stack when asked. */
    static void add(FragmentManager fm, int containerId, Fragment from, Fragment to, boolean addToBackStack) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        if (from != null) {
            ft.hide(from);
        }
        ft.add(containerId, to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /** The last added fragment that is shown. */
    static ISupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /** Pops the top entry; a top fragment started for a result hands its result to its starter. */
    static void pop(FragmentManager fm) {
        ISupportFragment top = top(fm);
        fm.popBackStack();
        if (top instanceof SupportFragment) {
            SupportFragment popped = (SupportFragment) top;
            if (popped.requestCode != 0) {
                Fragment from = fm.findFragmentByTag(popped.fromTag);
                if (from instanceof ISupportFragment) {
                    ((ISupportFragment) from).onFragmentResult(popped.requestCode, popped.resultCode, popped.resultData);
                }
            }
        }
    }
}
