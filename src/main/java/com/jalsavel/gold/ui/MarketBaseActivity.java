/*
 * Base for the market screens. It applies the app theme, colors the status bar, and lets content
 * draw behind the system bars. On API 30 and above it uses the window insets controller; on older
 * versions it uses the legacy fullscreen layout flag.
 */
package com.jalsavel.gold.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.talvavel.fshc.R;

import app.theme.UiConfig;

public class MarketBaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that everything inflated afterwards uses
        // it.
        UiConfig.applyTheme(this);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.title_bg));
        // Draw edge to edge behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(window, window.getDecorView());
            if (windowInsetsControllerCompat != null)
                windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        } else {
            // Before API 30, this flag lets the layout extend under the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.title_bg));
    }
}
