package com.selsato.b_applib.vlayout;

/**
 * Layout description of one delegate adapter's section (vLayout's LayoutHelper); callers only pass it on.
 */
public abstract class LayoutHelper {
}
