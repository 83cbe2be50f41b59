package com.nordaria.pukangbao.personal;

import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;

import android.app.Activity;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** The personal centre (J62–J76) as a logged-in user goes through it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.nordaria.pukangbao.AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void probe() throws Exception {
        ActivityController<HomeActivity> home = loginToHome("11010519491231002X", "Pk#2580zw");
        drain();
        home.get().findViewById(R.id.ll_mine).performClick();
        idle();
        Thread.sleep(1000);
        idle();
        dump(home.get().getWindow().getDecorView(), "");
        Class<?>[] screens = {
                com.nordaria.pukangbao.personal.setting.UserInfoActivity.class,
                com.nordaria.pukangbao.personal.setting.ReviseTelActivity.class,
                com.nordaria.pukangbao.personal.setting.RevisePwdActivity.class,
                com.nordaria.pukangbao.personal.setting.AccountSafeActivity.class,
                com.nordaria.pukangbao.personal.setting.AccountCancelActivity.class,
                com.nordaria.pukangbao.personal.setting.VersionActivity.class,
                com.nordaria.pukangbao.personal.familly.FamilyActivity.class,
                com.nordaria.pukangbao.personal.address.AddressActivity.class,
                com.nordaria.pukangbao.personal.address.AddressManageActivity.class,
                com.nordaria.pukangbao.personal.address.EditAddressActivity.class,
                com.nordaria.pukangbao.personal.order.MyOrderActivity.class,
                com.nordaria.pukangbao.personal.order.HealthOrderActivity.class,
                com.nordaria.pukangbao.personal.appointment.MyAppointmentActivity.class,
                com.nordaria.pukangbao.personal.consume.ConsumptionRecordActivity.class,
                com.nordaria.pukangbao.personal.order.SmallOceanOrderActivity.class,
                com.nordaria.pukangbao.home.FunctionUnOpenActivity.class,
        };
        for (Class<?> c : screens) {
            try {
                Activity a = open(c.asSubclass(Activity.class));
                Thread.sleep(500);
                idle();
                System.out.println("PROBE OK " + c.getSimpleName());
                dump(a.getWindow().getDecorView(), "");
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + c.getSimpleName() + " " + t);
                t.printStackTrace(System.out);
            }
            drain();
        }
    }

    static void dump(android.view.View v, String indent) {
        String s = indent + v.getClass().getSimpleName() + (v.getId() > 0 ? " #" + safeName(v) : "");
        if (v instanceof android.widget.TextView) s += " '" + ((android.widget.TextView) v).getText() + "'";
        if (v.getVisibility() != android.view.View.VISIBLE) s += " (hidden)";
        System.out.println("DUMP " + s);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    static String safeName(android.view.View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return String.valueOf(v.getId());
        }
    }
}
