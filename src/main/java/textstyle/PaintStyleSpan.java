/*
 * Applies a StrokeStyle to a TextPaint when Android draws styled text. FillStyle.INSTANCE switches
 * the paint to fill. StrokeParams switches it to stroke and copies width, miter, join and cap,
 * translating the integer join and cap codes to Paint enums. Any other StrokeStyle leaves the
 * paint as it is.
 */
package textstyle;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import extensions.ComposeExtensions;

import graphics.ColorRef;

import drawstyle.FillStyle;
import drawstyle.StrokeParams;
import drawstyle.StrokeStyle;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final StrokeStyle state;

    public PaintStyleSpan(StrokeStyle strokeStyle) {
        this.state = strokeStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Paint.Join join;
        Paint.Cap cap;
        // A null paint is ignored rather than dereferenced.
        if (textPaint == null) {
            return;
        }
        StrokeStyle strokeStyle = this.state;
        if (ComposeExtensions.areEqual(strokeStyle, FillStyle.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (strokeStyle instanceof StrokeParams) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(((StrokeParams) strokeStyle).width);
            textPaint.setStrokeMiter(((StrokeParams) strokeStyle).miter);
            int i = ((StrokeParams) strokeStyle).join;
            // As reported by ColorRef.isJoin, join codes 0, 1 and 2 map to MITER, ROUND and BEVEL;
            // any other code falls back to MITER, so 5 gives MITER.
            if (ColorRef.isJoin(i, 0)) {
                join = Paint.Join.MITER;
            } else if (ColorRef.isJoin(i, 1)) {
                join = Paint.Join.ROUND;
            } else {
                join = ColorRef.isJoin(i, 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
            }
            textPaint.setStrokeJoin(join);
            int i2 = ((StrokeParams) strokeStyle).cap;
            // Cap codes follow the same scheme: 0 gives BUTT, 1 gives ROUND, 2 gives SQUARE, and
            // anything else gives BUTT.
            if (ColorRef.isCap(i2, 0)) {
                cap = Paint.Cap.BUTT;
            } else if (ColorRef.isCap(i2, 1)) {
                cap = Paint.Cap.ROUND;
            } else if (ColorRef.isCap(i2, 2)) {
                cap = Paint.Cap.SQUARE;
            } else {
                cap = Paint.Cap.BUTT;
            }
            textPaint.setStrokeCap(cap);
            ((StrokeParams) strokeStyle).getClass();
            // Clears any path effect left on the paint by earlier styling.
            textPaint.setPathEffect(null);
        }
    }
}
