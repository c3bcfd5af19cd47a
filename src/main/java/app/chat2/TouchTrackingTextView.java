/*
 * TextView that stores the position of the last ACTION_DOWN in downX and downY, exposes them
 * through getters and setters, and passes every event on to TextView.
 */
package app.chat2;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;
import util.ComposeExtensions;

public final class TouchTrackingTextView extends TextView {
    public float downX;
    public float downY;

    public final float getDownX() {
        return this.downX;
    }

    public final float getDownY() {
        return this.downY;
    }

    /**
     * A value set here lasts only until the next ACTION_DOWN overwrites it.
     */
    public final void setDownX(float f) {
        this.downX = f;
    }

    public final void setDownY(float f) {
        this.downY = f;
    }

    public TouchTrackingTextView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        ComposeExtensions.checkParameter(motionEvent, "event");
        if (motionEvent.getAction() == 0) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        }
        // Returns whatever TextView's own handling returns.
        return super.onTouchEvent(motionEvent);
    }
}
