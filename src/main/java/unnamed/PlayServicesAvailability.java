/*
 * Singleton that reports whether the services app is usable and builds intents and pending intents
 * to resolve error codes. Availability checks and error text are passed to PlayServicesUtil.
 * Resolution picks an intent for each error code and wraps it in a PendingIntent. Store intents
 * carry a key string built from the client version, the tag and the calling package.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class PlayServicesAvailability {

   public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    public static final int playServicesVersionCode = PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;

   public static PlayServicesAvailability getInstance() {
      return INSTANCE;
   }

   /**
    * Joins four parts with dashes and leaves a part empty for a blank tag, a null context or an
    * unknown package; e.g. tag "x" with a null context gives "gcore_" + version + "-x--".
    */
   public static String createCacheKey(Context context, String tag) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("gcore_");
      stringBuilder.append(playServicesVersionCode);
      stringBuilder.append("-");
      if (!TextUtils.isEmpty(tag)) {
         stringBuilder.append(tag);
      }
      stringBuilder.append("-");
      if (context != null) {
         stringBuilder.append(context.getPackageName());
      }
      stringBuilder.append("-");
      if (context != null) {
         try {
            // A failed lookup is ignored, so the key ends in a dash.
            stringBuilder.append(PackageManagerWrapper.of(context).getPackageInfo(context.getPackageName(), 0).versionCode);
         } catch (android.content.pm.PackageManager.NameNotFoundException unused) {
         }
      }
      return stringBuilder.toString();
   }

   public int getApkVersion(Context context) {
      return PlayServicesUtil.getApkVersion(context);
   }

   public int getAvailabilityCode(Context context, int code) {
      code = PlayServicesUtil.isGooglePlayServicesAvailable(context, code);
      // If the service may be updating, the result is 18 whatever the availability check returned.
      return PlayServicesUtil.isPlayServicesPossiblyUpdating(context, code)? 18 : code;
   }

   public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
      return getErrorPendingIntentForTag(context, errorCode, requestCode, null);
   }

   public PendingIntent getErrorPendingIntentForTag(Context context, int errorCode, int requestCode, String tag) {
      Intent intent = getErrorResolutionIntent(context, errorCode, tag);
      PendingIntent pendingIntent;
      // When the code has no resolution intent there is no PendingIntent either, so callers must
      // handle null.
      if(intent == null) {
         pendingIntent = null;
      } else {
         pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      }

      return pendingIntent;
   }

   public Intent getErrorResolutionIntent(Context context, int errorCode, String tag) {
      // Code 3 opens the app details page, codes 1 and 2 open an update page (the wearable one
      // when the context is a wearable) and every other code returns null.
      switch (errorCode) {
         case 3:
            return PlayServicesIntents.getApplicationDetailsIntent("com.google.android.gms");
         default:
            return null;
         case 1:
         case 2:
            return context != null && DeviceProperties.isWearable(context)? PlayServicesIntents.getWearUpdateIntent() : PlayServicesIntents.getPlayStoreIntent("com.google.android.gms", createCacheKey(context, tag));
      }
   }

   public String getErrorString(int errorCode) {
      return PlayServicesUtil.getErrorString(errorCode);
   }

   public int getClientVersion(Context context) {
      // Passes the compiled-in version constant as the second argument of the availability check.
      return this.getAvailabilityCode(context, playServicesVersionCode);
   }

   public boolean isUserRecoverableError(int errorCode) {
      return PlayServicesUtil.isUserRecoverableError(errorCode);
   }
}
