/*
 * Three-argument composable lambda that draws either a dialog button label or a list header, with
 * siwcther choosing which. Values 0–4 treat the first argument as a RowScope and draw one fixed
 * label in colorScheme.danger per case. Any other value treats it as a LazyItemScope and draws
 * headerLabel in colorScheme.primary on a surface2 background. Every branch returns early without
 * drawing when the change flags show nothing changed and the composer is skipping.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DialogButtons extends Lambda implements Function3 {
  /**
   * Set at construction and read by both invoke and renderButton to choose the branch.
   */
  public final int siwcther;
  public final ChatColors colorScheme;

  public DialogButtons(ChatColors colorScheme, int swicther) {
    super(3);
    this.colorScheme = colorScheme;
    this.siwcther=swicther;
  }

  /** The header's label: "置顶", or a session group's key (q1_2, the same header for each group). */
  public String headerLabel = "置顶";

  /**
   * Chains to the two-argument constructor and then overwrites headerLabel. Only the header
   * branch, reached when siwcther is outside 0–4, reads that label.
   */
  public DialogButtons(ChatColors colorScheme, int swicther, String headerLabel) {
    this(colorScheme, swicther);
    this.headerLabel = headerLabel;
  }

  /**
   * Each branch skips only when changed masked with 81 (bits 0, 4 and 6) equals exactly 16 (bit 4
   * alone) and getSkipping is true. For example, 16 or 18 can skip, while 17 or 80 always draw.
   */
  public final void renderButton(androidx.compose.foundation.layout.RowScope OutlinedButton,androidx.compose.runtime.Composer composer,int changedFlag) {
    int changed = changedFlag;

    switch(siwcther){
      case 0: // 退出登陆按钮
        f4.b_2.t1(OutlinedButton, "$this$OutlinedButton");
        if ((changed & 81) == 16) {
          androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
          if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
          }
        }

        // Cases 0, 1 and 3 pass an h4.h_2 size with flag values 3078 and 131058. Cases 2 and 4
        // pass 0L in that slot with 6 and 131066.
        b0.p3_2.b(
          "退出登录",
          null,
          colorScheme.danger,
          h4.h_2.G1(13),
          null,
          null,
          null,
          0L,
          null,null,
          0L, 0, false, 0, 0, null, null,
          composer, 3078, 0, 131058
        );

        break;
      case 1: // 注销账号按钮
        f4.b_2.t1(OutlinedButton, "$this$OutlinedButton");
        if ((changed & 81) == 16) {
          androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
          if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return ;
          }
        }
        b0.p3_2.b(
          "注销账号",null,
          colorScheme.danger,h4.h_2.G1(13),
          null,null,null,
          0L,null,
          null,0L,0,false,0,
          0,null,null,composer,3078,0,131058
        );
        break;
      case 2: // 确认注销按钮
        // Only the name given to the receiver check differs from the other cases; the receiver is
        // still the RowScope passed in.
        f4.b_2.t1(OutlinedButton, "$this$TextButton");
        if ((changed & 81) == 16) {
          androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
          if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
          }
        }

        b0.p3_2.b(
          "确认注销",null,
          colorScheme.danger,0L,
          null,null,null,0L,
          null,null,0L,0,false,0,0,
          null,null,composer,6,0,131066
        );

        break;
      case 3: // “清空所有数据”按钮
        f4.b_2.t1(OutlinedButton, "$this$OutlinedButton");
        if ((changed & 81) == 16) {
          androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
          if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
          }
        }
        // Uses F1 with the fractional 12.5 where cases 0 and 1 use G1 with 13.
        b0.p3_2.b(
          "清空所有数据", null,
          colorScheme.danger,
          h4.h_2.F1(12.5),
          null,
          null, null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0, 0,
          null, null,
          composer, 3078, 0, 131058
        );

        break;
      // When called through invoke this branch is reached only with siwcther 4, because invoke
      // sends every other value outside 0–3 to the header.
      default:
        f4.b_2.t1(OutlinedButton, "$this$TextButton");
        if ((changed & 81) == 16) {
          androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
          if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return ;
          }
        }

        b0.p3_2.b(
          "确认清空",
          null,
          colorScheme.danger,
          0L,
          null, null,
          null,0L,
          null, null,
          0L,0,false,0,
          0,null, null,
          composer,6,0,131066
        );

        break;
    }
  }
  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    // Values 0–4 go to renderButton. Any other value, negative ones included, draws the header
    // (headerLabel) and takes o as s.b_2.
    switch (siwcther) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
        renderButton((androidx.compose.foundation.layout.RowScope) o, (androidx.compose.runtime.Composer) o1,((Number) o2).intValue());
        return Unit.INSTANCE;
      default: // “置顶”列表头
        // The header branch casts o to LazyItemScope, so a RowScope receiver here would throw
        // ClassCastException.
        androidx.compose.foundation.lazy.LazyItemScope stickyHeader = (androidx.compose.foundation.lazy.LazyItemScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        f4.b_2.t1(stickyHeader, "$this$stickyHeader");
        if ((changed & 81) == 16) {
          androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
          if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
          }
        }

        // Unlike the buttons, this text gets a modifier built on colorScheme.surface2 and is drawn
        // in colorScheme.primary instead of danger.
        b0.p3_2.b(
          headerLabel,
          androidx.compose.foundation.layout.b_2.u(androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier.Companion, 1.0f),
            colorScheme.surface2,
            v0.f0_2.a
          ),
            9,11,0.0f,3,
            4
          ),
          colorScheme.primary,
          h4.h_2.F1(10.5d),null,
          null,null,0L,null,
          null, 0L,
          0, false, 0,
          0,
          null, null, composer, 3078, 0, 131056
        );
        return Unit.INSTANCE;
    }
  }
}
