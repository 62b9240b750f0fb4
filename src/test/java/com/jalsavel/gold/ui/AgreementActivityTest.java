/*
 * Checks that AgreementActivity takes a URL from its intent extra, shows it as the title and loads
 * it in a WebView with JavaScript enabled. Its WebViewClient loads followed links in the same
 * WebView. The back button in the top bar finishes the activity, and an empty or null extra loads
 * nothing.
 */
package com.jalsavel.gold.ui;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    private static AgreementActivity open(String extra) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AgreementActivity.class);
        return Robolectric.buildActivity(AgreementActivity.class, intent.putExtra("", extra)).setup().get();
    }

    @Test
    public void showsTitleLoadsUrlKeepsLinksInsideAndBackCloses() {
        String url = "https://a.test/terms";
        AgreementActivity activity = open(url);
        assertEquals(url, activity.getBinding().includeTop.topTitle.getText().toString());
        WebView web = activity.getBinding().webView;
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Returning true marks the navigation as handled by the client, which loaded "next" into
        // the same WebView itself.
        assertTrue(((AgreementWebViewClient) shadowOf(web).getWebViewClient()).shouldOverrideUrlLoading(web, "next"));
        assertEquals("next", shadowOf(web).getLastLoadedUrl());
        activity.getBinding().includeTop.topBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrMissingUrlLoadsNothing() {
        assertNull(shadowOf(open("").getBinding().webView).getLastLoadedUrl());
        // putExtra with a null string stores null, so this case matches a missing URL.
        assertNull(shadowOf(open(null).getBinding().webView).getLastLoadedUrl());
    }
}
