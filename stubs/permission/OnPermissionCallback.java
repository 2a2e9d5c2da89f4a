// Stand-in for XXPermissions' OnPermissionCallback (not served by any registry here):
// the outcome of a permission request.
package permission;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
