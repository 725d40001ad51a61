/*
 * Does two-decimal money-style arithmetic on double and BigDecimal operands. The double overloads
 * turn each value into a BigDecimal via Double.toString, so the decimal that prints is used rather
 * than the binary expansion. Every result is then rounded HALF_UP to 2 places through scale. The
 * BigDecimal overloads return null if either operand is null, and division by zero gives 0 instead
 * of throwing.
 */
package my.function_library.HelperClass;

import java.math.BigDecimal;

/**
 * BigDecimal Helper(毫厘Helper)
 */
public class BigDecimalHelper {

    private static BigDecimalHelper mBigDecimalHelper;

    /**
     * 获取该对象
     * 
     * @return
     */
    public static BigDecimalHelper getSington() {
        if (mBigDecimalHelper == null) {
            mBigDecimalHelper = new BigDecimalHelper();
        }
        return mBigDecimalHelper;
    }

    private BigDecimalHelper() {
    }

    /**
     * 功能描述：double 相加
     * 
     * @param big1
     * @param big2
     * @return 默认保留2位小数
     */
    public double add(double big1, double big2) {
        BigDecimal b1 = new BigDecimal(Double.toString(big1));
        BigDecimal b2 = new BigDecimal(Double.toString(big2));

        // Example: add(0.1, 0.2) builds "0.1" + "0.2" = 0.3 exactly, which is scaled to 0.30 and
        // returned as 0.3. With add(1.005, 0), the sum 1.005 rounds HALF_UP to 1.01.
        return scale(b1.add(b2), 2).doubleValue();
    }

    /**
     * 功能描述：BigDecimal 相加 值为null将返回null
     * 
     * @param big1
     * @param big2
     * @return 默认保留2位小数
     */
    public BigDecimal add(BigDecimal big1, BigDecimal big2) {
        if (big1 == null || big2 == null) {
            return null;
        }
        return scale(big1.add(big2), 2);
    }

    /**
     * 功能描述：double 相减
     * 
     * @param big1
     * @param big2
     * @return 默认保留2位小数
     */
    public double sub(double big1, double big2) {
        BigDecimal b1 = new BigDecimal(Double.toString(big1));
        BigDecimal b2 = new BigDecimal(Double.toString(big2));
        return scale(b1.subtract(b2), 2).doubleValue();
    }

    public BigDecimal sub(BigDecimal big1, BigDecimal big2) {
        if (big1 == null || big2 == null) {
            return null;
        }
        return scale(big1.subtract(big2), 2);
    }

    /**
     * 功能描述：double 相乘
     * 
     * @param big1
     * @param big2
     * @return 默认保留2位小数
     */
    public double mul(double big1, double big2) {
        BigDecimal b1 = new BigDecimal(Double.toString(big1));
        BigDecimal b2 = new BigDecimal(Double.toString(big2));
        return scale(b1.multiply(b2), 2).doubleValue();
    }

    public BigDecimal mul(BigDecimal big1, BigDecimal big2) {
        if (big1 == null || big2 == null) {
            return null;
        }
        return scale(big1.multiply(big2), 2);
    }

    /**
     * 功能描述：double 相除 除数为0将返回0
     * 
     * @param big1
     * @param big2
     * @return 默认保留2位小数
     */
    public double div(double big1, double big2) {
        if (big2 == 0) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(big1));
        BigDecimal b2 = new BigDecimal(Double.toString(big2));
        // The quotient is already rounded to 2 places by divide, so the outer scale leaves it
        // unchanged. Example: 1/3 gives 0.33 and 2/3 gives 0.67.
        return scale(b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP), 2).doubleValue();
    }

    public BigDecimal div(BigDecimal big1, BigDecimal big2) {
        if (big1 == null || big2 == null) {
            return null;
        }
        // Zero is tested through doubleValue, so 0, 0.00 and 0E+3 all count. Returning 0.0 avoids
        // the ArithmeticException that divide would throw.
        if (big2.doubleValue() == 0) {
            return BigDecimal.valueOf(0.0);
        }
        return scale(big1.divide(big2, 2, BigDecimal.ROUND_HALF_UP), 2);
    }

    /**
     * 功能描述：保留小数位
     * 
     * @param big
     * @param scale
     * @return 双精度数 若scale小于0将返回原值
     */
    public double scale(double big, int scale) {
        // A negative scale returns the input untouched instead of reaching setScale.
        if (scale < 0) {
            return big;
        }
        BigDecimal b = new BigDecimal(big);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 功能描述：保留小数位
     * 
     * @param big
     * @param scale
     * @return 若scale小于0或值为null将返回本身
     */
    public BigDecimal scale(BigDecimal big, int scale) {
        // A null or negative-scale input is passed back unchanged, which lets the null results of
        // the arithmetic overloads flow through.
        if (scale < 0 || big == null) {
            return big;
        }
        return big.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 功能描述：判断数值是否为小数
     * 
     * @param big
     * @return
     */
    public boolean isDecimal(BigDecimal big) {
        if (big == null) {
            return false;
        }
        // intValue drops the fraction, and compareTo ignores scale. For 2.50, the integer part is
        // 2, which differs, so it returns true. For 3.00, the integer part is 3, which compares
        // equal, so it returns false.
        BigDecimal b = new BigDecimal(big.intValue());
        return b.compareTo(big) != 0;
    }

    /**
     * 功能描述：智能删除末尾0
     * 
     * @param big
     * @return 字符串将替换科学计数
     */
    public String stripTrailingZeros(BigDecimal big) {
        if (big == null) {
            return null;
        }
        // toPlainString avoids the exponent form that stripTrailingZeros can produce. For example,
        // 100.00 strips to 1E+2 but is returned as "100".
        return big.stripTrailingZeros().toPlainString();
    }

}
