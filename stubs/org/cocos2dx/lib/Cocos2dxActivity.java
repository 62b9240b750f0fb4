// Stand-in for the Cocos2d-x engine's activity base (org.cocos2dx.lib.Cocos2dxActivity): the engine
// cannot run here, so this is a plain Activity whose content is an empty FrameLayout for the app to add
// its views to. It hands itself to Cocos2dxHelper, as the engine does on start.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }
}
