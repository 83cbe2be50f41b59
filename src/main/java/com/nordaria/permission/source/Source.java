/*
 * Base for the objects a permission request is launched from, supplying a Context and a way to
 * start a request. Shared helpers find or attach one PermissionFragment, tagged with TAG, in an
 * activity's platform FragmentManager. Repeated requests from the same activity therefore reuse
 * that fragment.
 */
package com.nordaria.permission.source;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;

import androidx.annotation.Nullable;

import com.nordaria.permission.core.PermissionFragment;

public abstract class Source {

    /**
     * The add in getPermissionsFragment and the lookup in findPermissionsFragment must use this
     * same tag, or each call would attach a new fragment.
     */
    protected static final String TAG = "PKPermissionFragment";

    @Nullable
    public abstract Context getContext();

    public abstract void startPermission(String requestCode, String...permissions);


    /**
     * Get a PermissionsFragment.
     */
    public PermissionFragment getPermissionsFragment(Activity activity) {
        PermissionFragment permissionsFragment = findPermissionsFragment(activity);
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (permissionsFragment == null) {
            permissionsFragment = PermissionFragment.newInstance();
            transaction.add(permissionsFragment, TAG);
        }
        transaction.show(permissionsFragment).commitAllowingStateLoss();
        // Runs the commit at once, so the fragment is attached before the caller uses it to
        // request permissions.
        fragmentManager.executePendingTransactions();
        return permissionsFragment;
    }

    /**
     * Find the PermissionsFragment.
     */
    public PermissionFragment findPermissionsFragment(Activity activity) {
        // Returns null if no fragment with TAG has been added yet.
        return (PermissionFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }
}
