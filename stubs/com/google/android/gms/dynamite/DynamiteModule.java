// Stand-in for Play services' DynamiteModule: its version policy, versions and selection result.
package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Holds only the policy types, unlike Play services, which also offers module loading and
 * predefined policies.
 */
public final class DynamiteModule {
    public interface VersionPolicy {
        SelectionResult selectModule(Context context, String moduleId, IVersions versions);

        interface IVersions {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean remote);
        }

        class SelectionResult {
            public int localVersion;
            public int remoteVersion;
            public int selection;
        }
    }
}
