package layaair.game.browser;

import android.util.Log;

/**
 * Stand-in for the game engine's bridge into its JS. There is no JS engine here: each script
 * is logged under the tag "ConchJNI", so a run or a test can read what was sent to JS.
 */
public class ConchJNI {

    public static void RunJS(String script) {
        Log.d("ConchJNI", script);
    }
}
