package com.eltaria.without.internet.wifi.walkietalkie.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app in its host, as a phone does: Robolectric creates AppClass from the manifest, the
 * manifest's providers are created and the launcher activity is launched; prints what the screen
 * shows, before and after the splash's 4 s.
 * Run with the command in README.md (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A phone creates the manifest's providers when the process starts; Robolectric does not.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(classNamed(provider.name), provider.authority);
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Application: " + app.getClass().getName());
        ShadowChoreographer.setPaused(true); // frames follow the clock, as on a phone
        Activity screen = Robolectric.buildActivity(classNamed(launcher.getComponent().getClassName()), launcher).setup().get();
        print(screen, "at start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        print(screen, "after 4 s");
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> classNamed(String name) throws ClassNotFoundException {
        return (Class<T>) Class.forName(name);
    }

    private static void print(Activity screen, String when) {
        System.out.println("== " + screen.getClass().getSimpleName() + " " + when + " ==");
        print(screen.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
