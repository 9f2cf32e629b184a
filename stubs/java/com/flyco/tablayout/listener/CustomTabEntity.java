package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout's tab entity: what one tab shows. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
