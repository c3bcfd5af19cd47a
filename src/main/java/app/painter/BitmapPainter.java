/*
 * Paints a rectangle of a bitmap, given as a packed offset and size, across the draw scope's full
 * width and height. Painter.draw calls applyAlpha and applyColorFilter only when those values
 * change, and onDraw then uses the stored alpha, filter and filterQuality. The intrinsic size is
 * derived from dstSize, which copies srcSize.
 */
package app.painter;

import app.chat.HashUtils;

import d2.i_2;

import f4.ComposeExtensions;

import h4.ComposeHelper;

import u0.f_2;

import v0.e_2;
import v0.f0_2;
import v0.k_2;
import v0.y_2;

import x0.g_2;

public final class BitmapPainter extends Painter {
  /**
   * As the constructor check reads them, the upper 32 bits hold the width and the lower 32 bits
   * hold the height, so 100 by 50 packs as (100L << 32) | 50.
   */
  public final long srcSize;
  public final y_2 image;
  public final long srcOffset;
  public int filterQuality;
  public float alpha;
  public final long dstSize;
  public k_2 colorFilter;

  public BitmapPainter(y_2 image, long srcOffset, long srcSize) {
    this.image = image;
    this.srcOffset = srcOffset;
    this.srcSize = srcSize;
    this.filterQuality = 1;
    int i = i_2.c;
    // The source rectangle must lie inside the bitmap.
    if (((int) (srcOffset >> 32)) < 0 || ((int) (srcOffset & 4294967295L)) < 0 || ((int) (srcSize >> 32)) < 0 || ((int) (srcSize & 4294967295L)) < 0 || ((int) (srcSize >> 32)) > ((e_2) image).a.getWidth() || ((int) (srcSize & 4294967295L)) > ((e_2) image).a.getHeight()) {
      // Every component must be non-negative, and the size can be no larger than the image's width
      // and height.
      throw new IllegalArgumentException(("Failed requirement.").toString());
    }
    this.dstSize = srcSize;
    this.alpha = 1.0f;
  }

  @Override // app.painter.Painter
  public final void applyAlpha(float alpha) {
    this.alpha = alpha;
  }

  @Override // app.painter.Painter
  public final void applyColorFilter(k_2 colorFilter) {
    this.colorFilter = colorFilter;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BitmapPainter)) {
      return false;
    }
    BitmapPainter painter = (BitmapPainter) other;
    if (!ComposeExtensions.c1(this.image, painter.image)) {
      return false;
    }
    if (!i_2.b(this.srcOffset, painter.srcOffset)) {
      return false;
    }
    if (!d2.k_2.a(this.srcSize, painter.srcSize)) {
      return false;
    }
    if (!f0_2.d(this.filterQuality, painter.filterQuality)) {
      return false;
    }
    return true;
  }

  @Override // app.painter.Painter
  public final long getIntrinsicSize() {
    return ComposeHelper.c3(this.dstSize);
  }

  @Override
  public final int hashCode() {
    int imageHash = this.image.hashCode() * 31;
    int i = i_2.c;
    int offsetHash = HashUtils.c(this.srcOffset, imageHash, 31);
    return Integer.hashCode(this.filterQuality) + HashUtils.c(this.srcSize, offsetHash, 31);
  }

  @Override // app.painter.Painter
  public final void onDraw(g_2 drawScope) {
    g_2.j0(drawScope, this.image, this.srcOffset, this.srcSize, ComposeHelper.I(ComposeExtensions.R2(f_2.d(drawScope.f())), ComposeExtensions.R2(f_2.b(drawScope.f()))), this.alpha, this.colorFilter, this.filterQuality, 328);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("BitmapPainter(image=");
    builder.append(this.image);
    builder.append(", srcOffset=");
    builder.append((Object) i_2.c(this.srcOffset));
    builder.append(", srcSize=");
    builder.append((Object) d2.k_2.b(this.srcSize));
    builder.append(", filterQuality=");
    int i = this.filterQuality;
    // filterQuality 0 to 3 prints as None, Low, Medium and High, so the default of 1 prints Low
    // and any other value prints Unknown.
    builder.append((Object) (f0_2.d(i, 0) ? "None" : f0_2.d(i, 1) ? "Low" : f0_2.d(i, 2) ? "Medium" : f0_2.d(i, 3) ? "High" : "Unknown"));
    builder.append(')');
    return builder.toString();
  }
}
