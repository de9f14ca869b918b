/*
 * Stand-in for the app-update library (com.azhon:appupdate, com.azhon.appupdate.config.UpdateConfiguration),
 * written for this project: the library is not served. Only the members the app calls.
 */
package com.azhon.appupdate.config;

/** How a download shows itself and ends. */
public class UpdateConfiguration {
    private boolean jumpInstallPage = true;
    private boolean showNotification = true;
    private boolean showBgdToast = true;
    private boolean forcedUpgrade;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }
}
