// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), which the registry does not serve: the one
// interface a view binding class implements, whose root view the older screens' fragments show.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
