package app.chat2;

import android.content.res.Configuration;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import static androidx.compose.ui.graphics.ColorKt.Color;

public abstract class AppTheme {
  //region 配色
  public static final JarvisColors LightColors = new JarvisColors(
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
  public static final JarvisColors DarkColors = new JarvisColors(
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
  public static final d0.i3_2 LocalColors = new d0.i3_2(LocalDefaults.colors);
  public static final JarvisColors currentColors(d0.m_2 composer) {
    d0.q_2 composerImpl = (d0.q_2) composer;
    composerImpl.Z(-1946197862);
    JarvisColors t = (JarvisColors) composerImpl.m(LocalColors);
    composerImpl.t(false);
    return t;
  }

  public static final v0.m0_2 currentRipple(d0.m_2 composer) {
    d0.q_2 composerImpl = (d0.q_2) composer;
    composerImpl.Z(1446724945);
    v0.m0_2 t = new v0.m0_2(currentColors(composerImpl).text);
    composerImpl.t(false);
    return t;
  }
  //endregion
  //region Font
  public static final b0.j0_2 DefaultTypography = b0.l0_2.e(
    LightColors.primary,
    v0.r_2.c,
    LightColors.appBackground,
    LightColors.text,
    LightColors.cardBackground,
    LightColors.text,
    LightColors.secondarySurfaceBackground,
    LightColors.text2,
    LightColors.danger,
    LightColors.borderMuted,
    -71819268);
  public static final b0.j0_2 AppTypography = new b0.j0_2(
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
    DarkColors.appBackground,
    DarkColors.text,
    DarkColors.cardBackground,
    DarkColors.text,
    DarkColors.secondarySurfaceBackground,
    DarkColors.text2,
    DarkColors.primary,
    c0.c_2.d,
    c0.c_2.b,
    DarkColors.danger,
    c0.c_2.e,
    c0.c_2.a,
    c0.c_2.f,
    DarkColors.borderMuted,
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
   * The first four styles pass a non-null third argument with 16646137. The rest pass null with
   * 16646141, which is four higher, so keep each flag with its null-ness.
   */
  public static final b0.q3_2 TextStyles = new b0.q3_2(
    new r1.c0_2(0L,
      h4.h_2.G1(24),
      w1.m_2.l,
      h4.h_2.G1(34),
      16646137),
    new r1.c0_2(0L,
      h4.h_2.G1(18),
      w1.m_2.l,
      h4.h_2.G1(26),
      16646137),
    new r1.c0_2(0L,
      h4.h_2.G1(15),
      w1.m_2.k,
      h4.h_2.G1(24),
      16646137),
    new r1.c0_2(0L,
      h4.h_2.G1(13),
      w1.m_2.k,
      h4.h_2.G1(20),
      16646137),
    new r1.c0_2(0L,
      h4.h_2.G1(15),
      null,
      h4.h_2.G1(27),
      16646141),
    new r1.c0_2(0L,
      h4.h_2.G1(14),
      null,
      h4.h_2.G1(24),
      16646141),
    new r1.c0_2(0L,
      h4.h_2.F1(12.5),
      null,
      h4.h_2.G1(20),
      16646141),
    new r1.c0_2(0L,
      h4.h_2.G1(13),
      null,
      h4.h_2.G1(19),
      16646141),
    new r1.c0_2(0L,
      h4.h_2.G1(12),
      null,
      h4.h_2.G1(18),
      16646141),
    new r1.c0_2(0L,
      h4.h_2.F1(10.5),
      null,
      h4.h_2.G1(16),
      16646141),
    47);

  //endregion
  //region Theme Control
  public static final void AppTheme(Boolean darkTheme, Function2<? super d0.m_2, ? super Integer, Unit> content, d0.m_2 composer, int i, int i2) {
    f4.b_2.t1(content, "content");
    d0.q_2 composerImpl = (d0.q_2) composer;
    composerImpl.a0(1341142068);
    int i3;
    if ((i2 & 1) != 0) {
      i3 = i | 6;
    } else if ((i & 14) == 0) {
      i3 = (composerImpl.g(darkTheme) ? 4 : 2) | i;
    } else {
      i3 = i;
    }
    if ((i2 & 2) != 0) {
      i3 |= 48;
    } else if ((i & 112) == 0) {
      i3 |= composerImpl.i(content) ? 32 : 16;
    }
    // Masks 91 = 0b1011011 and 18 = 0b0010010. The body is skipped only when both parameter slots
    // read 2 (2 | 2<<3 = 18), bit 0 is clear and composerImpl.G() is true.
    if ((i3 & 91) == 18 && composerImpl.G()) {
      composerImpl.U();
    } else {
      if ((i2 & 1) != 0) darkTheme = null;
      // without an explicit choice, follow the system night mode
      composerImpl.Z(1817708900);
      boolean dark;
      if (darkTheme == null) {
        // uiMode & 48 keeps the night-mode bits. Only 32 (night yes) picks dark, so 0 (undefined)
        // and 16 (night no) both give the light palette.
        dark = (((Configuration) composerImpl.m(l1.a1_2.a)).uiMode & 48) == 32;
      } else {
        dark = darkTheme;
      }
      composerImpl.t(false);
      JarvisColors colors = dark ? DarkColors : LightColors;
      View view = (View) composerImpl.m(l1.a1_2.f);
      composerImpl.Z(1817709022);
      // The call below runs only when the View is not in edit mode, as in layout previews.
      if (!view.isInEditMode()) {
        d0.s_2.d(new x.e0_2(
          view,
          colors,
          dark,
          4
        ), composerImpl);
      }
      composerImpl.t(false);
      f4.b_2.N(
        LocalColors.b(colors), f4.b_2.A1(composerImpl, 581797748, new IndexOfAnyFinder(dark,content)), composerImpl, 48);
    }
    d0.y1_2 endRestartGroup = composerImpl.x();
    if (endRestartGroup == null) {
      return;
    }
    // This gets darkTheme after the default rewrite, plus the original i and i2 rather than i3. A
    // rerun therefore repeats the same default handling.
    endRestartGroup.d = new s.n_2(darkTheme, content, i, i2, 3);
  }
  //endregion
}
