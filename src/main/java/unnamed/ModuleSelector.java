package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelector
        implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

        result.localVersion = versions.getLocalVersion(context, moduleId);
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);

        // Prefer the remote module when it is at least as new as the local one
        if (result.localVersion != 0 || result.remoteVersion != 0) {

            // Ties go to 1. For example, local 3 and remote 3 give selection 1; local 4 and remote 3
            // give -1; selection is 0 only when both are 0.
            if (result.remoteVersion >= result.localVersion) {
                result.selection = 1;
            } else {
                result.selection = -1;
            }
            return result;
        }
        result.selection = 0;
        return result;
    }


}
