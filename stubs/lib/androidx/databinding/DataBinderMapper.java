// Stand-in for androidx.databinding:databinding-runtime (the registry does not serve it): which binding
// class binds which layout. The app provides androidx.databinding.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
