/*
 * Holds compile-time int IDs for four style resources, which Java copies into the classes that use
 * them.
 */
package com.selsato.kids;

public final class R$style {
    public static final int EnterDialogAnimation = 2131951856;
    public static final int Theme_Kids = 2131952088;
    public static final int Theme_Splash = 2131952138;
    public static final int Theme_Transparent = 2131952139;
}
