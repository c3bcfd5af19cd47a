/*
 * Base for painters: it remembers the last alpha, color filter and layout direction, passes each
 * one to the subclass only when it changes, and then draws inside a given size.
 */
package app.painter;

import d2.l_2;

import f4.ComposeExtensions;

import v0.f_2;
import v0.k_2;

import x0.g_2;

public abstract class Painter {
  public f_2 shader;
  public float currentAlpha = 1.0f;
  public k_2 currentColorFilter;
  public l_2 layoutDirection = l_2.Ltr;

  public abstract void applyAlpha(float alpha);

  public abstract void applyColorFilter(k_2 colorFilter);

  public void applyLayoutDirection(l_2 layoutDirection) {}

  public final void draw(g_2 drawScope, long size, float alpha, k_2 colorFilter) {
    if (this.currentAlpha != alpha) {
      applyAlpha(alpha);
      this.currentAlpha = alpha;
    }
    if (!ComposeExtensions.c1(this.currentColorFilter, colorFilter)) {
      applyColorFilter(colorFilter);
      this.currentColorFilter = colorFilter;
    }
    l_2 layoutDirection = drawScope.getLayoutDirection();
    if (this.layoutDirection != layoutDirection) {
      applyLayoutDirection(layoutDirection);
      this.layoutDirection = layoutDirection;
    }
    // Each inset is the scope's extent minus the painter's extent on that axis, so a 200 by 100
    // scope with a 150 by 80 size gives 50 and 20.
    float rightInset = u0.f_2.d(drawScope.f()) - u0.f_2.d(size);
    float bottomInset = u0.f_2.b(drawScope.f()) - u0.f_2.b(size);
    // Inset the drawing area to the painter's size, draw, then undo the inset.
    drawScope.d0().a.a(0.0f, 0.0f, rightInset, bottomInset);
    boolean shouldDraw = alpha > 0.0f && u0.f_2.d(size) > 0.0f && u0.f_2.b(size) > 0.0f;
    if (shouldDraw) {
      onDraw(drawScope);
    }
    // The inset is undone even when nothing was drawn, so later drawing in the same scope gets the
    // full area back.
    drawScope.d0().a.a(-0.0f, -0.0f, -rightInset, -bottomInset);
  }

  public abstract long getIntrinsicSize();

  public abstract void onDraw(g_2 drawScope);
}
