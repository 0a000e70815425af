/*
 * Stand-in for ImmersionBar's BarHide, served only as an Android AAR: the one value
 * the project names.
 */
package com.gyf.immersionbar;

/**
 * Only FLAG_SHOW_BAR here; the library also has hiding values.
 */
public enum BarHide {
    FLAG_SHOW_BAR
}
