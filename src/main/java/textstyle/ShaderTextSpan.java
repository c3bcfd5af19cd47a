/*
 * Applies a brush-derived shader and an optional alpha to a TextPaint. The shader comes from
 * derived state built over a ComposeLambda that receives this span, alongside a mutable state that
 * starts at ColorValue.Unspecified. updateDrawState therefore reads whatever value that derived
 * state holds at draw time.
 */
package textstyle;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import runtime.MutableState;
import runtime.State;
import runtime.StructuralEqualityPolicy;

import extensions.ComposeExtensions;

import helpers.ComposeHelper;

import platform.ComposeLambda;

import geometry.ColorValue;

import graphics.ShaderBrush;

public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final State shader;
    public final ShaderBrush shaderSource;
    public final MutableState shaderState;

    public ShaderTextSpan(ShaderBrush shaderBrush, float f) {
        this.shaderSource = shaderBrush;
        this.alpha = f;
        long j = ColorValue.Unspecified;
        this.shaderState = ComposeHelper.mutableStateOf(new ColorValue(j), StructuralEqualityPolicy.INSTANCE);
        this.shader = ComposeHelper.derivedStateOf(new ComposeLambda(5, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        float f = this.alpha;
        // A NaN alpha leaves the paint's alpha untouched. Otherwise alpha is clamped to 0..1 and
        // scaled: 1.4 becomes 1.0 and then 255, and 0.5 becomes 127.5 before toIntAlpha.
        if (!Float.isNaN(f)) {
            textPaint.setAlpha(ComposeExtensions.toIntAlpha(ComposeHelper.coerceIn(f, 0.0f, 1.0f) * 255));
        }
        textPaint.setShader((android.graphics.Shader) this.shader.getValue());
    }
}
