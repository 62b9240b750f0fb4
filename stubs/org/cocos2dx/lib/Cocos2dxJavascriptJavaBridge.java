// Stand-in for the Cocos2d-x engine's Java-to-script bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge):
// there is no script engine here, so each line given to evalString is kept, in order, to be read back.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> evaluated = Collections.synchronizedList(new ArrayList<>());

    public static void evalString(String script) {
        evaluated.add(script);
    }

    /** The lines given to evalString so far, oldest first. */
    public static List<String> getEvaluatedScripts() {
        return new ArrayList<>(evaluated);
    }
}
