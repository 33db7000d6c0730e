/*
 * Robolectric tests that reflect over the generated R classes to check that every resource id
 * resolves to its own type and name and can be loaded, and that MainActivity launches with the
 * expected title, theme and primary colour.
 */
package com.fenrara.walkcoinapp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdInRResolves() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    String strings = "";
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getFields()) {
        // Fields are static, so the instance argument is null.
        int id = field.getInt(null);
        assertEquals(typeName, res.getResourceTypeName(id));
        // Resource names with dots appear with underscores in R field names.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        switch (typeName) {
          case "integer": assertEquals(8081, res.getInteger(id)); break;
          case "raw": res.openRawResource(id).close(); break;
          // Each string is followed by one space, so the final check also fixes their count and
          // order.
          case "string": strings += res.getString(id) + " "; break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // Any other type is only checked by loading it as a drawable.
          default: res.getDrawable(id, null);
        }
      }
    }
    assertEquals("walkcoinapp contain false light localhost ", strings);
  }

  @Test
  public void launches() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("walkcoinapp", activity.getTitle());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    // The theme's colorPrimary attribute must resolve to the colorPrimary colour resource.
    assertEquals(activity.getColor(R.color.colorPrimary), activity.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0));
  }
}
