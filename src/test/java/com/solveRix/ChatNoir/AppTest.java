/*
 * Robolectric tests that check the packaged app through one Application from the runtime
 * environment: the activity named by the launcher intent, the generated resource ids, and the ad
 * attributes read through the AdsAttrs styleable.
 */
package com.solveRix.ChatNoir;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.content.res.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherIntentStartsThePlayer() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is loaded by name; asSubclass throws if it is not an Activity,
        // failing the test.
        var type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        var activity = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals("Program", activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
    }

    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        Resources res = app.getResources();
        for (var type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes, not single resource ids, so they
            // are skipped.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                // Dots in entry names become underscores in field names, so a style entry
                // Theme.App must match field Theme_App in class style.
                assertEquals(type.getSimpleName() + field.getName(),
                        res.getResourceTypeName(id) + res.getResourceEntryName(id).replace('.', '_'));
                // Loading each value makes the test fail on an id whose content cannot be read;
                // other types are checked by name only.
                switch (type.getSimpleName()) {
                    case "string": res.getString(id); break;
                    case "integer": res.getInteger(id); break;
                    case "drawable": res.getDrawable(id, null); break;
                    case "style": res.newTheme().applyStyle(id, true);
                }
            }
        }
    }

    @Test
    public void adAttributesAreReadThroughAdsAttrs() {
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "A")
                .addAttribute(R.attr.adSizes, "A,B").addAttribute(R.attr.adUnitId, "u").build(), R.styleable.AdsAttrs);
        assertEquals("A", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("A,B", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("u", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
