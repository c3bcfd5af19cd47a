package compose;

import android.view.ViewGroup;

/** activity-compose's DefaultActivityContentLayoutParams, private in ComponentActivityKt. */
public final class ContentLayoutParams {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
