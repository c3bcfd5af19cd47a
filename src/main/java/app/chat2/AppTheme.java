/*
 * Defines the chat app's two fixed colour palettes, two Material3 colour schemes and a type scale,
 * plus the AppTheme composable that picks a palette and publishes it to everything it wraps.
 * AppTheme takes dark mode from its argument or, when that is null or defaulted, from the
 * Configuration night bits. It then installs the chosen ChatColors in LocalColors around content.
 * currentColors and currentRipple read that local back, so they see AppTheme's palette only when
 * called inside its content; elsewhere they get LocalColors' default. All palette, scheme and
 * style fields are static and built once when the class loads.
 */
package app.chat2;

import android.content.res.Configuration;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import static androidx.compose.ui.graphics.ColorKt.Color;

/**
 * Has only static members and is not instantiated directly; callers use AppTheme.AppTheme and the
 * static fields.
 */
public abstract class AppTheme {
  //region 配色
  public static final ChatColors LightColors = new ChatColors(
    Color(0xFFFAFAFAL),
    Color(0xFFFFFFFFL),
    Color(0xFFF2F2F4L),
    Color(0xFFE9E9EEL),
    Color(0xFFE8E8ECL),
    Color(0xFFD6D6DCL),
    Color(0xFF1C1C1EL),
    Color(0xFF55555CL),
    Color(0xFF929298L),
    Color(0xFF0059C4L),
    Color(0x1A0059C4),
    Color(0xFFC0392BL),
    Color(0xFF2E9E5BL),
    Color(0xFFC98A1EL)
  );
  /**
   * Uses the same fourteen-slot order as LightColors. primary is the same value in both palettes,
   * while most other slots differ.
   */
  public static final ChatColors DarkColors = new ChatColors(
    Color(0xFF151517L),
    Color(0xFF1B1B1CL),
    Color(0xFF232324L),
    Color(0xFF2C2C2EL),
    Color(0x0FFFFFFF),
    Color(0x1FFFFFFF),
    Color(0xFFEBEEF2L),
    Color(0xFFADB2B8L),
    Color(0xFF81858CL),
    Color(0xFF0059C4L),
    Color(0x290059C4),
    Color(0xFFE86A6AL),
    Color(0xFF5EBE82L),
    Color(0xFFD9A43BL)
  );
  /**
   * The default, LocalDefaults.colors, is what currentColors returns outside any AppTheme. Because
   * this is a static local, providing a different palette recomposes everything under the
   * provider, not only the code that reads it.
   */
  public static final androidx.compose.runtime.ProvidableCompositionLocal LocalColors = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(LocalDefaults.colors);
  /**
   * Reads the palette from the nearest LocalColors provider inside its own replaceable group. The
   * cast assumes the composer passed in is the runtime's ComposerImpl.
   */
  public static final ChatColors currentColors(androidx.compose.runtime.Composer composer) {
    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
    composerImpl.startReplaceableGroup(-1946197862);
    ChatColors t = (ChatColors) composerImpl.consume(LocalColors);
    composerImpl.endReplaceableGroup();
    return t;
  }

  /**
   * Wraps the current palette's text colour as a SolidColor, so the brush follows whichever
   * palette AppTheme provided.
   */
  public static final androidx.compose.ui.graphics.SolidColor currentRipple(androidx.compose.runtime.Composer composer) {
    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
    composerImpl.startReplaceableGroup(1446724945);
    androidx.compose.ui.graphics.SolidColor t = b0.n0_2.SolidColor(currentColors(composerImpl).text);
    composerImpl.endReplaceableGroup();
    return t;
  }
  //endregion
  //region Font
  public static final androidx.compose.material3.ColorScheme DefaultTypography = b0.l0_2.e(
    LightColors.primary,
    v0.r_2.c,
    LightColors.bg,
    LightColors.text,
    LightColors.surface,
    LightColors.text,
    LightColors.surface2,
    LightColors.text2,
    LightColors.danger,
    LightColors.border,
    -71819268);
  /**
   * Unlike DefaultTypography above, which is built from LightColors, this scheme takes most slots
   * from DarkColors. The remaining slots come from c0.c_2 fields and one literal colour, and
   * DarkColors.primary is passed a second time further down the list.
   */
  public static final androidx.compose.material3.ColorScheme AppTypography = b0.n0_2.ColorScheme(
    DarkColors.primary,
    Color(0xFF0E1626L),
    c0.c_2.m,
    c0.c_2.g,
    c0.c_2.c,
    c0.c_2.o,
    c0.c_2.h,
    c0.c_2.p,
    c0.c_2.i,
    c0.c_2.x,
    c0.c_2.j,
    c0.c_2.y,
    c0.c_2.k,
    DarkColors.bg,
    DarkColors.text,
    DarkColors.surface,
    DarkColors.text,
    DarkColors.surface2,
    DarkColors.text2,
    DarkColors.primary,
    c0.c_2.d,
    c0.c_2.b,
    DarkColors.danger,
    c0.c_2.e,
    c0.c_2.a,
    c0.c_2.f,
    DarkColors.border,
    c0.c_2.l,
    c0.c_2.n,
    c0.c_2.q,
    c0.c_2.w,
    c0.c_2.r,
    c0.c_2.s,
    c0.c_2.t,
    c0.c_2.u,
    c0.c_2.v);
  /**
   * Builds ten text styles. Each one passes two h4.h_2 measures, and the second is always the
   * larger (24 then 34, down to 10.5 then 16). The first four also pass a w1.m_2 field where the
   * rest pass null, and they use a different mask.
   */
  public static final androidx.compose.material3.Typography TextStyles = b0.n0_2.Typography(
    b0.n0_2.TextStyle(0L,
      h4.h_2.G1(24),
      w1.m_2.l,
      h4.h_2.G1(34),
      16646137),
    b0.n0_2.TextStyle(0L,
      h4.h_2.G1(18),
      w1.m_2.l,
      h4.h_2.G1(26),
      16646137),
    b0.n0_2.TextStyle(0L,
      h4.h_2.G1(15),
      w1.m_2.k,
      h4.h_2.G1(24),
      16646137),
    b0.n0_2.TextStyle(0L,
      h4.h_2.G1(13),
      w1.m_2.k,
      h4.h_2.G1(20),
      16646137),
    b0.n0_2.TextStyle(0L,
      h4.h_2.G1(15),
      null,
      h4.h_2.G1(27),
      16646141),
    b0.n0_2.TextStyle(0L,
      h4.h_2.G1(14),
      null,
      h4.h_2.G1(24),
      16646141),
    b0.n0_2.TextStyle(0L,
      h4.h_2.F1(12.5),
      null,
      h4.h_2.G1(20),
      16646141),
    b0.n0_2.TextStyle(0L,
      h4.h_2.G1(13),
      null,
      h4.h_2.G1(19),
      16646141),
    b0.n0_2.TextStyle(0L,
      h4.h_2.G1(12),
      null,
      h4.h_2.G1(18),
      16646141),
    b0.n0_2.TextStyle(0L,
      h4.h_2.F1(10.5),
      null,
      h4.h_2.G1(16),
      16646141),
    47);

  //endregion
  //region Theme Control
  public static final void AppTheme(Boolean darkTheme, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int i, int i2) {
    f4.b_2.t1(content, "content");
    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
    // Opens a restart group so this function can be re-run on its own; the group is closed at
    // endRestartGroup below.
    composerImpl.startRestartGroup(1341142068);
    int i3;
    // Builds i3, the effective change bits. Bits 1–3 describe darkTheme: 6 when it is defaulted,
    // otherwise 4 if it changed or 2 if not. When the caller has already set those bits (i & 14
    // nonzero), they are kept as passed.
    if ((i2 & 1) != 0) {
      i3 = i | 6;
    } else if ((i & 14) == 0) {
      i3 = (composerImpl.changed(darkTheme) ? 4 : 2) | i;
    } else {
      i3 = i;
    }
    // Does the same for content in bits 4–6 (mask 112): 48 when defaulted, otherwise 32 for a
    // different instance or 16 for the same one.
    if ((i2 & 2) != 0) {
      i3 |= 48;
    } else if ((i & 112) == 0) {
      i3 |= composerImpl.changedInstance(content) ? 32 : 16;
    }
    // Masks 91 = 0b1011011 and 18 = 0b0010010. The body is skipped only when both parameter slots
    // read 2 (2 | 2<<3 = 18), bit 0 is clear and composerImpl.getSkipping() is true.
    if ((i3 & 91) == 18 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      // A defaulted darkTheme is forced to null here, so it falls through to the system setting
      // below and the restart lambda later captures null as well.
      if ((i2 & 1) != 0) darkTheme = null;
      // without an explicit choice, follow the system night mode
      composerImpl.startReplaceableGroup(1817708900);
      boolean dark;
      if (darkTheme == null) {
        // 48 and 32 are Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. For example,
        // uiMode 0x21 & 48 = 32 gives dark, and 0x11 & 48 = 16 gives light.
        dark = (((Configuration) composerImpl.consume(l1.a1_2.a)).uiMode & 48) == 32;
      } else {
        dark = darkTheme;
      }
      composerImpl.endReplaceableGroup();
      ChatColors colors = dark ? DarkColors : LightColors;
      // The hosting View is read from the composition. The block below passes it, with the palette
      // and the dark flag, to d0.s_2.d only when isInEditMode is false, that is, outside a
      // layout-editor preview.
      View view = (View) composerImpl.consume(l1.a1_2.f);
      composerImpl.startReplaceableGroup(1817709022);
      if (!view.isInEditMode()) {
        d0.s_2.d(new x.e0_2(
          view,
          colors,
          dark,
          4
        ), composerImpl);
      }
      composerImpl.endReplaceableGroup();
      // Provides the chosen palette through LocalColors and composes IndexOfAnyFinder(dark,
      // content) under it, so currentColors inside content returns this palette.
      f4.b_2.N(
        LocalColors.provides(colors), f4.b_2.A1(composerImpl, 581797748, new IndexOfAnyFinder(dark,content)), composerImpl, 48);
    }
    // endRestartGroup returns null when the scope needs no restart lambda. Otherwise an s.n_2
    // holding the same darkTheme, content and flags is registered as the update lambda.
    androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope((Function2) new s.n_2(darkTheme, content, i, i2, 3));
  }
  //endregion
}
