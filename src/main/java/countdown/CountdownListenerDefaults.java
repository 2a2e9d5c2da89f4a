package countdown;

import android.util.Log;

/** The default bodies of CountdownListener, callable from an implementation that overrides them. */
public class CountdownListenerDefaults {
    public static void onTip(CountdownListener listener, String s) {
        Log.i("CountdownListener", "opponent clock ran out: " + s);
    }
}
