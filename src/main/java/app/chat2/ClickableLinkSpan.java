/*
 * A clickable text span tied to one chapter id: tapping it hands that id to the supplied callback,
 * and drawing it recolours the text and background without an underline.
 */
package app.chat2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {

    public final long chapterId;
    public final int highlightColor;
    public final int linkColor;
    public final kotlin.jvm.functions.Function1 onClick;

    public ClickableLinkSpan(long chapterId, int highlightColor, int linkColor, kotlin.jvm.functions.Function1 onClick) {
        f4.b_2.t1(onClick, "onClick");
        this.chapterId = chapterId;
        this.highlightColor = highlightColor;
        this.linkColor = linkColor;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        f4.b_2.t1(widget, "widget");
        // The primitive id is boxed to Long because the callback takes an Object argument.
        Long id = this.chapterId;
        this.onClick.invoke(id);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        f4.b_2.t1(ds, "ds");
        // Text gets highlightColor while the background gets linkColor, and the underline that
        // ClickableSpan draws by default is turned off.
        ds.setColor(this.highlightColor);
        ds.setUnderlineText(false);
        ds.bgColor = this.linkColor;
    }
}
