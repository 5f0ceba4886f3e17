// Stand-in for Play Core in-app update (no registry serves it): there is no store here, so no update is ever available.
package com.google.android.play.core.install.model;

public class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;
}
