/*
 * Wraps the Activity Result API so a caller can start an activity with a map of extras and get the
 * result through a per-launch callback. The constructor registers a single launcher, which the API
 * requires before the activity starts. Each launch then replaces the stored callback, builds the
 * intent and fires that launcher.
 */
package com.srwing.b_applib.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts an activity for a result: registered with the activity when built (before it starts),
 * launch(...) puts the params into the intent's extras and hands the result to the callback.
 */
public class GetGxyLauncher {
    /**
     * Holds only the latest launch's callback; if a second launch happens before the first result
     * arrives, that result goes to the newer callback.
     */
    private ActivityResultCallback<ActivityResult> callback;
    private final ActivityResultLauncher<Intent> launcher;

    public GetGxyLauncher(ComponentActivity activity) {
        // The lambda reads the field when the result arrives, so a result that comes with no
        // callback set is dropped.
        launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (callback != null) {
                callback.onActivityResult(result);
            }
        });
    }

    public void launch(Activity activity, Class<? extends Activity> target, Map<String, ?> params, ActivityResultCallback<ActivityResult> callback) {
        this.callback = callback;
        Intent intent = new Intent(activity, target);
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                Object v = e.getValue();
                // The typed putExtra overload is chosen by runtime type. Bundle is tested before
                // Parcelable because a Bundle is also Parcelable. Values of any other type, and
                // nulls, are skipped without notice.
                if (v instanceof String) intent.putExtra(e.getKey(), (String) v);
                else if (v instanceof Integer) intent.putExtra(e.getKey(), (int) (Integer) v);
                else if (v instanceof Long) intent.putExtra(e.getKey(), (long) (Long) v);
                else if (v instanceof Boolean) intent.putExtra(e.getKey(), (boolean) (Boolean) v);
                else if (v instanceof Float) intent.putExtra(e.getKey(), (float) (Float) v);
                else if (v instanceof Double) intent.putExtra(e.getKey(), (double) (Double) v);
                else if (v instanceof Bundle) intent.putExtra(e.getKey(), (Bundle) v);
                else if (v instanceof Parcelable) intent.putExtra(e.getKey(), (Parcelable) v);
                else if (v instanceof Serializable) intent.putExtra(e.getKey(), (Serializable) v);
            }
        }
        launcher.launch(intent);
    }
}
