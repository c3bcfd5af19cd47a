/*
 * Draw callback for a Canvas that paints one of two figures, scaled to the canvas size.
 * masterSwitcher 0 makes two calls in colorScheme.text2; any other value makes two calls in
 * colorScheme.muted.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconPainter extends Lambda implements Function1 {
  public final ChatColors colorScheme;
  public final int masterSwitcher;
  public IconPainter(ChatColors colorScheme,int masterSwitcher) {
    super(1);
    this.masterSwitcher=masterSwitcher;
    this.colorScheme = colorScheme;
  }

  public final void draw(androidx.compose.ui.graphics.drawscope.DrawScope Canvas) {
    switch(masterSwitcher){
      case 0:
        f4.b_2.t1(Canvas, "$this$Canvas");
        // W and H are the canvas width and height, so every point below is a fraction of the
        // current size.
        float W = u0.f_2.d(x0.g_2.f(Canvas));
        float H = u0.f_2.b(x0.g_2.f(Canvas));
        // d is 1.5 passed through x0.g_2.R together with the canvas, and both calls below receive
        // it.
        float d = x0.g_2.R(Canvas, (float) 1.5d);
        // These two calls span the vertical and horizontal centre lines from 8% to 92% of the
        // size. On a 100×100 canvas that gives (50,8)–(50,92) and (8,50)–(92,50), both using d.
        x0.g_2.G(Canvas, this.colorScheme.text2, h4.h_2.J(W * 0.5f, 0.08f * H), h4.h_2.J(W * 0.5f, 0.92f * H), d, 1, 480);
        x0.g_2.G(Canvas, this.colorScheme.text2, h4.h_2.J(0.08f * W, 0.5f * H), h4.h_2.J(0.92f * W, 0.5f * H), d, 1, 480);
        break;
      default:
        f4.b_2.t1(Canvas, "$this$Canvas");
        float W2 = u0.f_2.d(x0.g_2.f(Canvas));
        float H2 = u0.f_2.b(x0.g_2.f(Canvas));
        // The first call is centred at (W/2, 0.36H) with 0.16W as a size argument; on a 100×100
        // canvas that is (50,36) and 16.
        x0.g_2.q(Canvas, this.colorScheme.muted, W2 * 0.16f, h4.h_2.J(W2 / 2.0f, 0.36f * H2), 120);
        float f3 = W2 * 0.6f;
        // The second call starts at (0.2W, 0.58H) with a 0.6W × 0.6H box, a start angle of 180 and
        // a sweep of 180. On 100×100 that is (20,58) and a 60×60 box.
        x0.g_2.j(Canvas, this.colorScheme.muted, 180.0f, 180.0f, true, h4.h_2.J(0.2f * W2, 0.58f * H2), f4.b_2.l0(f3, H2 * 0.6f), null, 960);
        break;
    }
  }

  @Override
  public final Object invoke(Object obj) {
    draw((androidx.compose.ui.graphics.drawscope.DrawScope) obj);
    return Unit.INSTANCE;
  }
}
