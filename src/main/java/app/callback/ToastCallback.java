/*
 * Reports the outcome of a share request, received through the tauth IUiListener interface, as a
 * toast. Cancel, success and error each show their own string resource, resolved through the
 * application instance captured at construction; progress updates are ignored.
 */
package app.callback;

import android.content.Context;

import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.utils.GxyToastUtils;

import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;

public class ToastCallback implements IUiListener {

    public Context context;

    public ToastCallback(){
        context = KidsApplication.instance;
    }

    @Override
    public void onCancel() {
        GxyToastUtils.showToast(context.getString(R.string.share_cancel));
    }

    @Override
    public void onComplete(Object result) {
        GxyToastUtils.showToast(context.getString(R.string.share_success));
    }

    @Override
    public void onError(UiError error) {
        GxyToastUtils.showToast(context.getString(R.string.share_error));
    }

    @Override
    public void onProgress(int radio) {
    }
}
