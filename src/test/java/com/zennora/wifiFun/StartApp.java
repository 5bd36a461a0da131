package com.zennora.wifiFun;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordezo.ftth.standin.BackendStandIn;
import com.nordezo.ftth.standin.GatewayStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (the host's part): starts the gateway and backend stand-ins, launches a launcher activity
 * under Robolectric, prints its view tree (and that of a dialog it shows) and draws it to
 * target/screenshots/. Not a test of its own; run it by name:
 * mvn -B -q test -Dtest=StartApp [-Dstart.activity=<launcher class>] [-Dstart.extras=key=value,...] [-Dstart.follow=true]
 * start.follow=true goes on into each activity that the screen starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        GatewayStandIn.start();
        BackendStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = new Intent().setClassName(app, System.getProperty("start.activity", DemoFttrActivity.class.getName()));
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        new File("target/screenshots").mkdirs();
        for (int i = 0; intent != null && i < 5; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Dialog dialog = settle();
            System.out.println("== " + cls.getName());
            show(activity.getWindow().getDecorView(), cls.getSimpleName());
            if (dialog != null) {
                System.out.println("== dialog");
                show(dialog.getWindow().getDecorView(), cls.getSimpleName() + "-dialog");
            }
            intent = Boolean.getBoolean("start.follow") ? shadowOf(activity).getNextStartedActivity() : null;
        }
    }

    /** Runs the main looper for a while (answers of the stand-ins arrive there); the dialog shown by then. */
    private static Dialog settle() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != before && dialog.isShowing()) {
                shadowOf(Looper.getMainLooper()).idle();
                return dialog;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void show(View root, String name) throws Exception {
        dump(root, "");
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (OutputStream os = new FileOutputStream("target/screenshots/" + name + ".png")) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("-> target/screenshots/" + name + ".png");
    }

    private static void dump(View v, String indent) {
        String id = "";
        try {
            id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            // an id made at run time
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String hidden = v.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + hidden);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
