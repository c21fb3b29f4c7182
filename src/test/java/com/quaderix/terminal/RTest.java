/*
 * Checks under Robolectric that the generated R constants match the runtime resource table, then
 * that the app label and the theme's primary color resolve as expected.
 */
package com.quaderix.terminal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Resources resources = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Passing null works because R fields are static ints.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Dotted resource names appear with underscores in R, so a style named A.B maps to field
        // A_B.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("Terminal", context.getApplicationInfo().loadLabel(context.getPackageManager()));
    TypedArray theme = context.obtainStyledAttributes(R.style.AppTheme, new int[] {android.R.attr.colorPrimary});
    // The fallback 0 is returned only if AppTheme leaves colorPrimary unset.
    assertEquals(resources.getColor(R.color.colorPrimary, null), theme.getColor(0, 0));
    theme.recycle();
  }
}
