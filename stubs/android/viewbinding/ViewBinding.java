// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding 9.5.0), the
// interface the data-binding library's ViewDataBinding implements. That artifact can't be had from
// the package registry here, so its one member is declared as the library declares it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
