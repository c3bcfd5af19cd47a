/*
 * Two fixed float sizes: a width of 268 and a height of 748, the height assigned in the static
 * initializer.
 */
package app.chat2;

public abstract class ContentDimens {
   public static final float contentHeight;
   public static final float contentWidth = 268.0F;

   static {
      contentHeight = 748.0F;
   }
}
