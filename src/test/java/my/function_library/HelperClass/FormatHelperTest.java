package my.function_library.HelperClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The formatting and checking rules the screens show and validate with.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatHelperTest {
    private final FormatHelper format = HelperManager.getFormatHelper();
    private final StringHelper strings = HelperManager.getStringHelper();

    @Test
    public void moneyKeepsItsDecimals() {
        assertEquals("1.50", format.retainDecimalToString(1.5, 2));
        assertEquals(3.14, format.retainDecimal(3.14159, 2), 0);
        assertEquals("1.5", format.retainDecimalToString(1.5, -1));
        // A locale that writes a decimal comma still gives the dotted form that is parsed back.
        Locale shown = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(3.14, format.retainDecimal(3.14159, 2), 0);
            assertEquals("1.50", format.retainDecimalToString(1.5, 2));
        } finally {
            Locale.setDefault(shown);
        }
    }

    @Test
    public void durationsInBothStyles() {
        assertEquals("01:40", format.getTimeText(100));
        assertEquals("01:02:05", format.getTimeText(3725));
        assertEquals("01分40秒", format.getTimeText(100, format.TIME_TYPE_CHINESE));
        assertEquals("00:00", format.getTimeText(-3));
        assertEquals("23:59:59", format.getTimeText(90000));
        assertEquals("123", format.getLeftZeroText(123, 2));
    }

    @Test
    public void chineseNumbers() {
        assertEquals("一百零五", format.toArabicInteger(105));
        assertEquals("一千零五", format.toArabicInteger(1005));
        assertEquals("一十", format.toArabicInteger(10));
        assertEquals("一十二万三千四百五十六", format.toArabicInteger(123456));
        assertEquals("一亿零一万", format.toArabicInteger(100010000));
        assertEquals("二.三四", format.toArabicDecimal(2.34));
        assertEquals("负一百零五", format.toArabicInteger(-105));
        assertEquals("负零.五", format.toArabicDecimal(-0.5));
        assertEquals("二.零五", format.toArabicDecimal(2.05));
    }

    @Test
    public void phonesMacsAndLists() {
        assertTrue(strings.isPhone("13800138000"));
        assertFalse(strings.isPhone("2380013800"));
        assertFalse(strings.isPhone("138001380001"));
        assertTrue(strings.isMac("0a:1b:2c:3d:4e:5f"));
        assertFalse(strings.isMac("0a-1b-2c-3d-4e-5f"));
        assertTrue(strings.contains("a,b", "b"));
        assertFalse(strings.contains("ab", "a"));
        assertEquals("abXef", strings.replace("abcdef", 2, 4, "X"));
        assertEquals("X", strings.replace("abc", -5, 99, "X"));
    }
}
