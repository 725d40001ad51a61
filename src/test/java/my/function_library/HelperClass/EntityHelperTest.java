/*
 * Checks the path a server reply takes into model objects. JsonHelper parses the reply text into a
 * JsonObject, and EntityHelper maps either its "data" element or a raw JSON string onto Shop and
 * Sms fields, using Gson type information and optional Gson rules. Each test gets both helpers
 * from HelperManager and checks the fields that come out. It covers the defaults left for keys the
 * JSON omits, and the null returned for text that cannot be turned into the requested object.
 */
package my.function_library.HelperClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.LinkedList;

import model.Shop;
import model.Sms;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

/**
 * A server reply as the screens read it: JsonHelper parses the text, EntityHelper turns "data"
 * into model classes.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityHelperTest {
    /**
     * Two shop rows with ids sent as strings; the second row leaves out maodieNum, so the test can
     * see what a missing key leaves behind.
     */
    private static final String REPLY = "{\"success\":true,\"data\":[" +
            "{\"id\":\"7\",\"businessName\":\"一号店\",\"type\":1,\"maodieNum\":2}," +
            "{\"id\":\"8\",\"businessName\":\"二号店\",\"type\":2}]}";

    @Test
    public void replyDataBecomesModelList() {
        JsonObject reply = HelperManager.getJsonHelper().parseJsonObject(REPLY);
        // The anonymous TypeToken subclass keeps the generic type LinkedList<Shop> at run time,
        // which a plain class literal would lose, so each row comes back as a Shop.
        LinkedList<Shop> shops = HelperManager.getEntityHelper().toListEntity(reply.get("data"),
                new TypeToken<LinkedList<Shop>>() { }.getType());

        assertEquals(2, shops.size());
        assertEquals("一号店", shops.get(0).businessName);
        assertEquals(2, shops.get(0).maodieNum);
        assertEquals(2, shops.get(1).type);
        // The second row had no maodieNum key, so the int field keeps its default of 0.
        assertEquals(0, shops.get(1).maodieNum);
    }

    @Test
    public void datesFollowTheGivenPattern() {
        String json = "{\"content\":\"你好\",\"sendtime\":\"2026-03-04 05:06:07\",\"total_amount\":1.25}";

        // getGsonRules is given the same pattern that the sendtime text is written in, which is
        // what lets that text become a Date.
        Sms sms = HelperManager.getEntityHelper().toEntity(json, Sms.class,
                DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
        Calendar sent = Calendar.getInstance();
        sent.setTime(sms.sendtime);

        assertEquals("你好", sms.content);
        assertEquals(new BigDecimal("1.25"), sms.total_amount);
        // The hour and second are read through a Calendar in the default time zone and are
        // expected to match the text exactly: 5 and 7.
        assertEquals(5, sent.get(Calendar.HOUR_OF_DAY));
        assertEquals(7, sent.get(Calendar.SECOND));
    }

    @Test
    public void badTextGivesNull() {
        // An array, a malformed object, empty text and a string where Shop has an int field all
        // give null rather than an exception.
        assertNull(HelperManager.getJsonHelper().parseJsonObject("[1,2]"));
        assertNull(HelperManager.getJsonHelper().parseJsonObject("{oops"));
        assertNull(HelperManager.getEntityHelper().toEntity("", Shop.class));
        assertNull(HelperManager.getEntityHelper().toEntity("{\"type\":\"x\"}", Shop.class));
    }
}
