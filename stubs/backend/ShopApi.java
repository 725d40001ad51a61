// Stand-in for the app's server: the paths of an account's shops and probe devices, kept in the
// store as the account's "shops" and "devices" records (model.Shop and model.Device fields).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


class ShopApi {

    static void register(Backend backend) {
        backend.addWithToken("maodieList", ShopApi::maodieList);
        backend.addWithToken("businessList", ShopApi::businessList);
        backend.addWithToken("addBusiness", ShopApi::addBusiness);
        backend.addWithToken("boundMaodie", ShopApi::boundMaodie);
        backend.addWithToken("updEquipmentArea", ShopApi::updEquipmentArea);
    }

    /** The account's devices, only those of the posted businessID when one is posted. */
    private static JsonObject maodieList(Call c) {
        String businessID = c.param("businessID");
        JsonArray devices = new JsonArray();
        for (JsonObject device : c.account().records("devices"))
            if (businessID.isEmpty() || device.has("businessID") && businessID.equals(device.get("businessID").getAsString()))
                devices.add(device.deepCopy());
        return Call.ok(devices);
    }

    /** The account's shops, each with maodieNum counted from its bound devices. */
    private static JsonObject businessList(Call c) {
        JsonArray shops = new JsonArray();
        for (JsonObject shop : c.account().records("shops")) {
            JsonObject copy = shop.deepCopy();
            copy.addProperty("maodieNum", devicesOf(c.account(), shop.get("id").getAsString()));
            shops.add(copy);
        }
        return Call.ok(shops);
    }

    /** A new shop of the account: businessName, managerName and bus_idCard are needed. */
    private static JsonObject addBusiness(Call c) {
        if (c.param("businessName").isEmpty())
            return Call.fail("请填写店铺名称!");
        if (c.param("managerName").isEmpty())
            return Call.fail("请填写法人姓名!");
        if (c.param("bus_idCard").isEmpty())
            return Call.fail("请填写身份证号码!");
        for (JsonObject shop : c.account().records("shops"))
            if (c.param("businessName").equals(string(shop, "businessName")))
                return Call.fail("该店铺已存在!");
        JsonObject shop = new JsonObject();
        for (String field : new String[]{"businessName", "managerName", "bus_phone", "bus_idCard", "bus_site", "bus_license_number", "industry"})
            if (!c.param(field).isEmpty())
                shop.addProperty(field, c.param(field));
        shop.addProperty("type", 1);
        shop.addProperty("maodieNum", 0);
        return Call.ok(c.store.add(c.account(), "shops", shop).deepCopy(), "添加成功");
    }

    /**
     * Binds a probe device (its MAC as "sta") to one of the account's shops. A MAC can be bound
     * only once across all accounts.
     */
    private static JsonObject boundMaodie(Call c) {
        JsonObject shop = shop(c.account(), c.param("businessID"));
        if (shop == null)
            return Call.fail("店铺不存在!");
        if (c.param("equipmentName").isEmpty())
            return Call.fail("请填写设备名称!");
        String sta = c.param("sta").toUpperCase();
        if (!sta.matches("([0-9A-F]{2}[:-]){5}[0-9A-F]{2}"))
            return Call.fail("MAC地址不正确!");
        if (c.store.deviceOwner(sta) != null)
            return Call.fail("该设备已被绑定!");
        JsonObject device = new JsonObject();
        device.addProperty("businessID", shop.get("id").getAsString());
        device.addProperty("businessName", string(shop, "businessName"));
        device.addProperty("equipmentName", c.param("equipmentName"));
        device.addProperty("sta", sta);
        device.addProperty("type", 1);
        for (String field : new String[]{"province", "city", "district"})
            device.addProperty(field, c.param(field));
        String area = c.param("loaclArea");
        device.addProperty("loaclArea", area.isEmpty() ? c.param("province") + c.param("city") + c.param("district") : area);
        return Call.ok(c.store.add(c.account(), "devices", device).deepCopy(), "绑定成功");
    }

    /** Sets the area of the account's device with the posted MAC ("sta"). */
    private static JsonObject updEquipmentArea(Call c) {
        JsonObject device = null;
        for (JsonObject candidate : c.account().records("devices"))
            if (c.param("sta").equalsIgnoreCase(string(candidate, "sta")))
                device = candidate;
        if (device == null)
            return Call.fail("设备不存在!");
        if (c.param("province").isEmpty())
            return Call.fail("请选择所在区域!");
        for (String field : new String[]{"province", "city", "district"})
            device.addProperty(field, c.param(field));
        device.addProperty("loaclArea", c.param("province") + c.param("city") + c.param("district"));
        return Call.ok(device.deepCopy(), "修改成功");
    }

    private static JsonObject shop(Store.Account account, String id) {
        for (JsonObject shop : account.records("shops"))
            if (id.equals(string(shop, "id")))
                return shop;
        return null;
    }

    private static int devicesOf(Store.Account account, String shopId) {
        int count = 0;
        for (JsonObject device : account.records("devices"))
            if (shopId.equals(string(device, "businessID")))
                count++;
        return count;
    }

    static String string(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }
}
