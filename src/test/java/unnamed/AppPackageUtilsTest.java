/*
 * Exercises AppPackageUtils against the test app's own package. It edits Robolectric's internal
 * PackageInfo so that reads of version name, version code and metadata can be checked. It also
 * checks the installed-package lookup and integer parsing with its -1 fallback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageUtilsTest {

    @Test
    public void readsTheTestAppsPackage() {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        // This is the object the package manager hands back, so assigning its fields changes what
        // AppPackageUtils reads later.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(pkg);
        info.versionName = "2.5";
        info.versionCode = 25;
        assertEquals("2.5", AppPackageUtils.getAppVersionName(context));
        assertEquals(25, AppPackageUtils.getPackageVersionCode(context, pkg));
        assertTrue(AppPackageUtils.isPackageInstalled(context, pkg));
        assertFalse(AppPackageUtils.isPackageInstalled(context, "not.installed.pkg"));

        // Before any metadata is set the config flag reads false; once the same key is stored as
        // true, the generic reader and isEnabledByConfig agree.
        assertFalse(AppPackageUtils.isEnabledByConfig(context));
        Bundle meta = new Bundle();
        meta.putBoolean(Messages.decode(""), true);
        info.applicationInfo.metaData = meta;
        assertTrue(AppPackageUtils.readMetaDataBoolean(context, pkg, Messages.decode("")));
        assertTrue(AppPackageUtils.isEnabledByConfig(context));

        // Only plain digits parse; a leading letter or an empty string both give -1.
        assertEquals(12, AppPackageUtils.parseIntOrDefault("12"));
        assertEquals(-1, AppPackageUtils.parseIntOrDefault("x12"));
        assertEquals(-1, AppPackageUtils.parseIntOrDefault(""));
    }
}
