// Stand-in for the ad-filter library, which no registry serves: it flags intents aimed outside the app.
package com.adkiller;

import android.app.Activity;
import android.content.Intent;

public class a
{
    private static String packageName;

    public static void a(Activity activity) {
        packageName = activity.getPackageName();
    }

    public static boolean a(Intent intent) {
        return intent.getComponent() != null && !intent.getComponent().getClassName().startsWith(packageName + ".");
    }
}
