// Stand-in for Play services' intent factory: settings, store and wear-store intents.
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class PlayServicesIntents {
    public static Intent getApplicationDetailsIntent(String packageName) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", packageName, null));
    }

    public static Intent getWearUpdateIntent() {
        return new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION").setPackage("com.google.android.wearable.app");
    }

    public static Intent getPlayStoreIntent(String packageName, String campaign) {
        String uri = "market://details?id=" + packageName + (TextUtils.isEmpty(campaign) ? "" : "&pcampaignid=" + campaign);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }
}
