/*
 * Boots the application under Robolectric, checks its package name, label and icon against the
 * generated constants, then checks that every field of every nested class of R resolves to a
 * resource whose type and entry name match that class and field.
 */
package com.jallavia.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void appLoadsAndEachIdNamesItsResource() throws Exception {
    var app = org.robolectric.RuntimeEnvironment.getApplication();
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
    var res = app.getResources();
    for (var c : R.class.getClasses()) {
      for (var f : c.getFields()) {
        int id = f.getInt(null);
        // Dots become underscores because R field names replace them, so an entry named
        // "Theme.App" is expected as field Theme_App.
        assertEquals(c.getSimpleName() + "/" + f.getName(),
            (res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id)).replace('.', '_'));
      }
    }
  }
}
