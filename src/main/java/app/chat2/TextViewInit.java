/*
 * A one-argument callback that casts its argument to TextView and returns the unit value. Any
 * argument that is not a TextView makes the cast throw.
 */
package app.chat2;

import android.widget.TextView;

public final class TextViewInit extends p4.i_2 implements o4.c_2 {
    public static final TextViewInit INSTANCE = new TextViewInit(1);

    public TextViewInit(int arity) {
        super(arity);
    }

    @Override
    public final Object m(Object view) {
        final TextView textView = (TextView) view;
        return d4.v_2.a;
    }
}
