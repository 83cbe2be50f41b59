/*
 * Checks the permission request builder under Robolectric, from an activity and from the
 * application context, by feeding the user's answer straight into the component that asked. From
 * an activity the request adds a headless fragment tagged PKPermissionFragment, and the test calls
 * its onRequestPermissionsResult after setting the shadow application's grant state to match. From
 * a context it starts PermissionActivity, which the test builds from the queued intent. Answers
 * land in the granted and denied lists through the shared callback, and JUnit makes a new instance
 * per test, so the lists start empty each time.
 */
package com.nordaria.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.nordaria.permission.core.PermissionActivity;
import com.nordaria.permission.core.PermissionFragment;
import com.nordaria.permission.listener.Action;
import com.nordaria.permission.listener.PermissionCallback;
import com.nordaria.utils.CoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PKPermissionTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();
    /**
     * Collects what a request reports: onGranted appends the granted permissions, while onDenied
     * appends only its first list and ignores the second one it is given.
     */
    private final PermissionCallback callback = new PermissionCallback() {
        @Override public void onGranted(List<String> permissions) { granted.addAll(permissions); }
        @Override public void onDenied(List<String> d, List<String> never) { denied.addAll(d); }
    };
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CoreUtil.init(app);
    }

    /**
     * Builds a fresh activity on each call and requests the camera from it. Returns the fragment
     * added under the tag, or null when the request added none, so two calls give two independent
     * requests.
     */
    private PermissionFragment requestFromActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PKPermission.with(activity).permission(CAMERA).callback(callback).request();
        return (PermissionFragment) activity.getFragmentManager().findFragmentByTag("PKPermissionFragment");
    }

    @Test
    public void activityRequestIsGrantedOrDeniedByTheUsersAnswer() {
        PermissionFragment fragment = requestFromActivity();
        // The grant state is set before the answer is delivered so that the system state and the
        // result code 0 agree.
        shadowOf(app).grantPermissions(CAMERA);
        fragment.onRequestPermissionsResult(PermissionFragment.DEFAULT_PERMISSIONS_CODE, new String[]{CAMERA}, new int[]{0});
        assertEquals(List.of(CAMERA), granted);

        // Denying in the shadow first means the second request cannot be answered at once and has
        // to add a fragment again.
        shadowOf(app).denyPermissions(CAMERA);
        fragment = requestFromActivity();
        fragment.onRequestPermissionsResult(PermissionFragment.DEFAULT_PERMISSIONS_CODE, new String[]{CAMERA}, new int[]{-1});
        assertEquals(List.of(CAMERA), denied);
        // Still one entry, so the denial never reached onGranted.
        assertEquals(1, granted.size());
    }

    @Test
    public void grantedPermissionAnswersAtOnceWithoutAsking() {
        shadowOf(app).grantPermissions(CAMERA);
        // With the permission already held, no fragment is added and the callback has already run
        // by the time request() returns.
        assertNull(requestFromActivity());
        assertEquals(List.of(CAMERA), granted);
    }

    @Test
    public void contextRequestRunsThroughThePermissionActivity() {
        // An application context cannot host a fragment, so the request starts PermissionActivity
        // instead; its intent is read back from the shadow application's queue of started
        // activities.
        PKPermission.with(app).permission(CAMERA).callback(callback).request();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());

        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        activity.onRequestPermissionsResult(PermissionActivity.DEFAULT_PERMISSIONS_CODE, new String[]{CAMERA}, new int[]{-1});
        assertEquals(List.of(CAMERA), denied);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void notificationRequestAnswersWhenTheUserComesBackFromTheSettings() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        shadowOf(manager).setNotificationsEnabled(false);
        List<String> answers = new ArrayList<>();
        // The rationale step goes on at once through executeRationale, standing for the user
        // agreeing to it.
        PKPermission.withOp(app).notification()
                .rationale((context, data, executor) -> executor.executeRationale())
                .listener(new Action<Void>() {
                    @Override public void onSuccess(Void data) { answers.add("enabled"); }
                    @Override public void onDenied(Void data) { answers.add("disabled"); }
                }).request();
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // PermissionActivity sent the user to the settings screen for a result, and the result is
        // returned against this captured intent.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(manager).setNotificationsEnabled(true);
        // The result code is RESULT_CANCELED, as a return by the back key gives, yet the expected
        // answer is enabled: the test expects the outcome to follow the notification setting
        // turned on just before, not the code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("enabled"), answers);
    }
}
