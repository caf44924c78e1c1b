package app.math;

import java.math.RoundingMode;
import java.util.Objects;

/**
 * Integer division and base-2 logarithm, each rounded by an explicit RoundingMode.
 */
public final class IntRounding {
    // floor(2^31.5), read as an unsigned int
    private static final int MAX_POWER_OF_SQRT2_UNSIGNED = 0xB504F333;

    /**
     * Throws ArithmeticException when q is 0, and for UNNECESSARY when the division is inexact. A
     * null mode throws NullPointerException.
     */
    public static int divide(int p, int q, RoundingMode mode) {
      Objects.requireNonNull(mode);
      if (q == 0) {
        throw new ArithmeticException("/ by zero");
      }
      int div = p / q;
      // rem takes the sign of p, because Java division truncates toward zero. For example, -7 / 2
      // gives div -3 and rem -1.
      int rem = p - q * div; // equal to p % q
  
      // An exact quotient is the same in every mode, so every later branch has rem != 0.
      if (rem == 0) {
        return div;
      }
  
      /*
       * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
       * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
       * p / q.
       *
       * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
       */
      int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
      boolean increment;
      switch (mode) {
        case UNNECESSARY:
          if (rem != 0) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
          }
          // fall through
        case DOWN:
          increment = false;
          break;
        case UP:
          increment = true;
          break;
        case CEILING:
          // Moving toward +infinity only adds 1 when the true quotient is positive. For FLOOR, -7
          // / 2 goes from -3 to -4.
          increment = signum > 0;
          break;
        case FLOOR:
          increment = signum < 0;
          break;
        case HALF_EVEN:
        case HALF_DOWN:
        case HALF_UP:
          int absRem = Math.abs(rem);
          // With p = 8 and q = 3: 2 - (3 - 2) = 1 > 0, so the result rounds to 3. With p = 7 and q
          // = 2 the value is 0, which is a tie.
          int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
          // subtracting two nonnegative ints can't overflow
          // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
          if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
            // On a tie, HALF_EVEN moves only when div is odd, giving an even result: 7 / 2 gives 4
            // and 5 / 2 gives 2. HALF_DOWN never moves.
            increment = (mode == RoundingMode.HALF_UP | (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
          } else {
            increment = cmpRemToHalfDivisor > 0; // closer to the UP value
          }
          break;
        default:
          throw new AssertionError();
      }
      // Adding signum steps away from zero in the direction of the true quotient.
      return increment ? div + signum : div;
    }
  
    /**
     * x must be positive, otherwise IllegalArgumentException is thrown. A null mode throws
     * NullPointerException at the switch.
     */
    public static int log2(int x, RoundingMode mode) {
      if (x <= 0) {
        throw new IllegalArgumentException("x (" + x + ") must be > 0");
      }
      switch (mode) {
        case UNNECESSARY:
          // x & (x - 1) clears the lowest set bit, so the result is zero only for powers of two.
          if (!(x > 0 & (x & (x - 1)) == 0)) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
          }
          // fall through
        case DOWN:
        case FLOOR:
          // For x = 10 there are 28 leading zeros, giving 31 - 28 = 3.
          return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);
        case UP:
        case CEILING:
          // Using x - 1 keeps exact powers on their own exponent: 8 gives 3 and 9 gives 4. For x =
          // 1, nlz(0) = 32, which gives 0.
          return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);
        case HALF_DOWN:
        case HALF_UP:
        case HALF_EVEN:
          // Since sqrt(2) is irrational, log2(x) is never exactly halfway between two integers.
          int leadingZeros = Integer.numberOfLeadingZeros(x);
          // For x = 3 this gives 2, which is floor(2^1.5). Since 3 > 2 the result is 2, while x =
          // 2 stays at 1.
          int cmp = MAX_POWER_OF_SQRT2_UNSIGNED >>> leadingZeros; // floor(2^(logFloor + 0.5))
          int logFloor = (Integer.SIZE - 1) - leadingZeros;
          // adds 1 when cmp < x, read as unsigned
          return logFloor + ((cmp - x) >>> (Integer.SIZE - 1));
        default:
          throw new AssertionError();
      }
    }
  }
