/*
 * Checks under Robolectric that the installed package reports this build's version code, version
 * name, label, icon and theme, then that every constant in each nested R class resolves back to a
 * resource with the same type and name.
 */
package com.elvavio.app;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void installsAsBuildConfigWithEveryIdOfR() throws Exception {
    var manager = RuntimeEnvironment.getApplication().getPackageManager();
    var info = manager.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    var app = info.applicationInfo;
    assertEquals(List.of(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, R.string.app_name, R.mipmap.ic_launcher, R.style.AppTheme),
        List.of(info.versionCode, info.versionName, app.labelRes, app.icon, app.theme));
    var resources = manager.getResourcesForApplication(BuildConfig.APPLICATION_ID);
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        // Passing null works because R constants are static fields.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
