// Stand-in for androidx.viewbinding:viewbinding (the registry does not serve it): what every binding offers.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
