// Stand-in for Play services' DynamiteModule: its version policy, versions and selection result.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    public interface b {
        b_2 a(Context context, String moduleId, a versions);

        interface a {
            int a(Context context, String moduleId);

            int a(Context context, String moduleId, boolean remote);
        }

        class b_2 {
            public int a;
            public int b;
            public int c;
        }
    }
}
