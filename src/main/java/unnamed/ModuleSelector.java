package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelector
        implements DynamiteModule.b {

    @Override
    public final DynamiteModule.b.b_2 a(Context paramContext, String paramString, DynamiteModule.b.a versions) {
        DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();

        result.a = versions.a(paramContext, paramString);
        result.b = versions.a(paramContext, paramString, true);

        // Prefer the remote module when it is at least as new as the local one
        if ((result.a != 0) || (result.b != 0)) {

            // Ties go to 1. For example, a=3, b=3 gives c=1; a=4, b=3 gives c=-1; c is 0 only when
            // both are 0.
            if ((result.b >= result.a)) {
                result.c = 1;
            } else {
                result.c = -1;
            }
            return result;
        }
        result.c = 0;
        return result;
    }


}
