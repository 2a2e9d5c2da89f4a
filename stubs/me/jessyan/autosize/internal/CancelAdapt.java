// Stand-in for AndroidAutoSize (not served by any registry here): marks a screen that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
