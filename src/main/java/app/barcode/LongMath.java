/*
 * Overflow-aware long arithmetic: addition that throws on overflow, division under a chosen
 * RoundingMode, a binary greatest common divisor, and multiplication that clamps to the long range
 * instead of wrapping. The methods are static and keep no state.
 */
package app.barcode;

import java.math.RoundingMode;

public abstract class LongMath {

    public static long checkedAdd(long a, long b) {
        long result = a + b;
        // Overflow needs a and b of the same sign with a sum whose sign differs. For example,
        // Long.MAX_VALUE + 1 wraps negative, both tests fail, and the method throws.
        if (((a ^ b) < 0) | ((a ^ result) >= 0)) {
            return result;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
    }

    public static long divide(long p, long q, RoundingMode roundingMode) {
        roundingMode.getClass();
        long quotient = p / q;
        long remainder = p - (q * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // 1 when p and q have the same sign, -1 otherwise
        int signum = (int) ((p ^ q) >> 63) | 1;
        boolean increment = true;
        switch (roundingMode) {
            // Reaching the switch means the remainder is non-zero, so UNNECESSARY always ends in
            // the throw.
            case UNNECESSARY:
                if (remainder != 0) {
                    increment = false;
                }
                if (!increment) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                increment = false;
                break;
            case DOWN:
                increment = false;
                break;
            // For example, divide(-7, 2, FLOOR) gives quotient -3, remainder -1 and signum -1, so
            // it increments to -4.
            case FLOOR:
                if (signum >= 0) {
                    increment = false;
                    break;
                }
                break;
            case UP:
                break;
            case CEILING:
                if (signum <= 0) {
                    increment = false;
                    break;
                }
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // Compares the remainder with the rest of the divisor instead of halving. For
                // divide(7, 2, ...) both are 1, a tie, so HALF_UP and HALF_EVEN give 4 (quotient 3
                // is odd) and HALF_DOWN gives 3.
                long absRemainder = Math.abs(remainder);
                long restOfDivisor = Math.abs(q) - absRemainder;
                long comparison = absRemainder - restOfDivisor;
                if (comparison != 0) {
                    if (comparison <= 0) {
                        increment = false;
                        break;
                    }
                    break;
                } else if (!(roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (quotient & 1) != 0))) {
                    increment = false;
                    break;
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? quotient + signum : quotient;
    }

    public static long gcd(long a, long b) {
        Checks.checkNonNegative("a", a);
        Checks.checkNonNegative("b", b);
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        // Example: gcd(12, 18) strips to odd parts 3 and 9 with shifts 2 and 1. One loop step
        // makes both 3, and 3 shifted left by min(2, 1) gives 6.
        int aTrailingZeros = Long.numberOfTrailingZeros(a);
        long oddA = a >> aTrailingZeros;
        int bTrailingZeros = Long.numberOfTrailingZeros(b);
        long oddB = b >> bTrailingZeros;
        // binary GCD on the odd parts
        while (oddA != oddB) {
            long delta = oddA - oddB;
            // minDeltaOrZero is delta when negative and 0 otherwise. Without branching, oddB
            // becomes the smaller value and oddA becomes the odd part of the difference.
            long minDeltaOrZero = delta & (delta >> 63);
            long absDelta = (delta - minDeltaOrZero) - minDeltaOrZero;
            oddB += minDeltaOrZero;
            oddA = absDelta >> Long.numberOfTrailingZeros(absDelta);
        }
        return oddA << Math.min(aTrailingZeros, bTrailingZeros);
    }

    public static long saturatedMultiply(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // A sum above 65 means the product fits; 3 and 5 give 62+0+61+0 = 123. Below 64, as with
        // 2^32 times 2^32 (sum 62), it surely overflows.
        if (leadingZeros > 65) {
            return a * b;
        }
        // Long.MAX_VALUE for operands of equal sign, Long.MIN_VALUE otherwise
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        if ((leadingZeros < 64) | ((b == Long.MIN_VALUE) & (a < 0))) {
            return limit;
        }
        // In the borderline case, multiply and then confirm by division; a mismatch means the
        // product wrapped.
        long result = a * b;
        if (a != 0 && result / a != b) {
            return limit;
        }
        return result;
    }
}
