/*
 * Returns the installation id from DeviceIds, fetched on the first getId() call and cached.
 * Because of the loaded flag, a null result is also kept and never fetched again.
 */
package app.device;

import android.content.Context;

import platform.DeviceIds;

public class InstallationIdProvider implements DeviceIdSource {
    private final Context context;
    private boolean loaded = false;
    private String cachedId;

    public InstallationIdProvider(Context context){
        this.context = context;
    }

    @Override
    public String getId() {
        if(!loaded) {
            this.cachedId = DeviceIds.getInstallationId(this.context);
            loaded = true;
        }

        if(this.cachedId != null){
            return this.cachedId;
        }

        return null;
    }
}
