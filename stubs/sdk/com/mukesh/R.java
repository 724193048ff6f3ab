// Stand-in for the R class of OtpView (com.github.mukeshsolanki), which no package registry here serves: only the fields this app reads.
package com.mukesh;

/** The library's R carried its dependencies' resources; this one reads them from AppCompat's R. */
public final class R {
    public static final class layout {
        public static int support_simple_spinner_dropdown_item =
                androidx.appcompat.R.layout.support_simple_spinner_dropdown_item;
    }
}
