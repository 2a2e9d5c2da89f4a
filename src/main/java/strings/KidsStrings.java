/*
 * Lazily builds, on first call, a shared list of three strings from application resources, then
 * returns the same list on later calls.
 */
package strings;

import com.selsato.kids.KidsApplication;

import java.util.ArrayList;
import java.util.List;

public class KidsStrings {
    public static List<String> strings;

    public static List<String> getStrings() {
        // Built only while the public field is null, so strings keep the locale in force at the
        // first call unless the field is reset to null.
        if (strings == null) {
            strings = new ArrayList<>();
            strings.add(KidsApplication.instance.getString(2131886423));
            strings.add(KidsApplication.instance.getString(2131886424));
            strings.add(KidsApplication.instance.getString(2131886425));
        }

        return strings;
    }
}
