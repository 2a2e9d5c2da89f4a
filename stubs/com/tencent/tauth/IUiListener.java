// Stand-in for the QQ open SDK (not served by any registry here): the outcome of a share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onProgress(int progress);
}
