package com.jalsavel.gold.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.theme.StyleIds;

@RunWith(RobolectricTestRunner.class)
public class MarketSplashActivityTest {

    @Test
    public void launcherStartsWithThemeAndShowsPrivacyCard() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MarketSplashActivity.class.getName(), launch.getComponent().getClassName());

        MarketSplashActivity activity = Robolectric.buildActivity(MarketSplashActivity.class, launch).setup().get();

        assertEquals(StyleIds.themePhone, activity.getThemeResId());
        assertEquals(View.VISIBLE, activity.getBinding().cardPrivacy.getVisibility());
        assertTrue(activity.getBinding().btnAgree.isShown());
        assertTrue(activity.getBinding().btnDisagree.isShown());
    }
}
