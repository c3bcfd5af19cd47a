/*
 * Renders chat content for a captured ChatViewModel, click handler and modifier when called as a
 * two-argument function. invoke casts its arguments to a Composer and an int and calls render,
 * which hands the captured values plus both stored flag ints to ComposeExtensions.renderContent.
 */
package app.chat2;

import base.Unit;
import compose.ComposeFlags;
import compose.Composer;
import function.ClickHandler;
import function.Function2;
import lambda.Lambda;
import ui.Modifier;
import util.ComposeExtensions;

public final class ComposeContentLambda2 extends Lambda implements Function2 {
    // Selects which of the merged lambdas this instance stands for.
    public final int classId;
    public final ChatViewModel $this_apply;
    public final ClickHandler $content;
    public final Modifier $modifier;
    public final int $changedDst;
    public final int $changedDst$1;

    public ComposeContentLambda2(ChatViewModel chatViewModel, ClickHandler clickHandler, Modifier modifier, int i, int i2, int i3) {
        super(2);
        this.classId = i3;
        this.$this_apply = chatViewModel;
        this.$content = clickHandler;
        this.$modifier = modifier;
        this.$changedDst = i;
        this.$changedDst$1 = i2;
    }

    public final void render(Composer composer, int i) {
        int i2;
        int i3 = this.$changedDst;
        // Every classId value takes the same path.
        switch (this.classId) {
            case 0:
                i2 = this.$changedDst$1;
                // The stored $changedDst is ORed with 1 before updateChangedFlags, so 6 becomes 7
                // while 7 stays 7; the second flag int is passed on as is.
                ComposeExtensions.renderContent(this.$this_apply, this.$content, this.$modifier, composer, ComposeFlags.updateChangedFlags(i3 | 1), i2);
                return;
            default:
                i2 = this.$changedDst$1;
                ComposeExtensions.renderContent(this.$this_apply, this.$content, this.$modifier, composer, ComposeFlags.updateChangedFlags(i3 | 1), i2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
