/*
 * Stand-in for the data-import SDK's StatusViewHandler: the hook through which the app supplies
 * the Fragment that shows an import's status (hzzc.moxielibrary.StatusViewHandlerImpl).
 */
package com.moxie.client.manager;

import android.app.Fragment;

public interface StatusViewHandler {
    Fragment statusViewForMoxieSDK();
}
