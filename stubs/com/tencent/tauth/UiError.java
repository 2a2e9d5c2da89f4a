// Stand-in for the QQ open SDK (not served by any registry here): a failed share.
package com.tencent.tauth;

public class UiError {
}
