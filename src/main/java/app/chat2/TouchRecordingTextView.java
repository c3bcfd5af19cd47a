/*
 * TextView that remembers where the last touch went down, in view coordinates, and otherwise
 * leaves touch handling to TextView.
 */
package app.chat2;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;
import util.ComposeExtensions;

public final class TouchRecordingTextView extends TextView {
    public float downX;
    public float downY;

    public TouchRecordingTextView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        ComposeExtensions.checkParameter(motionEvent, "event");
        // Action 0 is MotionEvent.ACTION_DOWN; later moves and ups leave downX and downY as they
        // were.
        if (motionEvent.getAction() == 0) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        }
        return super.onTouchEvent(motionEvent);
    }
}
