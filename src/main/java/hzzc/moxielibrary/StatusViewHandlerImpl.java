/*
 * Hands the Moxie SDK a new ImportResultFragment each time it asks for its status view.
 */
package hzzc.moxielibrary;

import android.app.Fragment;

import com.moxie.client.manager.StatusViewHandler;

public class StatusViewHandlerImpl implements StatusViewHandler {

    @Override
    public Fragment statusViewForMoxieSDK() {
        return new ImportResultFragment();
    }
}
