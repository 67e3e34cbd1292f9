/*
 * Two int helpers: one adds and throws on overflow, the other takes a remainder by 65536 kept
 * within 0 to 65535.
 */
package app.barcode;

public abstract class IntMath {
   public static int checkedAdd(int x, int y) {
      long sum = (long)x + (long)y;
      int result = (int)sum;
      if (sum != (long)result) {
         throw new ArithmeticException("overflow: checkedAdd(" + x + ", " + y + ")");
      } else {
         return result;
      }
   }

   public static int unsignedMod(int value) {
      int remainder = value % 65536;
      int result = remainder;
      // Java % keeps the dividend's sign, so -1 % 65536 is -1, which is lifted here to 65535.
      if (remainder < 0) {
         result = remainder + 65536;
      }

      return result;
   }
}
