/*
 * Copies a view's accessibility class name, as a String, into a ViewStructure through one shared
 * stateless instance.
 */
package app.accessibility.support;

import android.view.View;
import android.view.ViewStructure;

public final class ClassNameHelper {
    public static final ClassNameHelper INSTANCE = new ClassNameHelper();

    public final void setClassName(ViewStructure structure, View view) {
        structure.setClassName(view.getAccessibilityClassName().toString());
    }
}
