// Stand-in for the app's server: the paths of an account's shops and probe devices, kept in the
// store as the account's "shops" and "devices" records (model.Shop and model.Device fields).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class ShopApi {

    static void register(Backend backend) {
        backend.addWithToken("maodieList", ShopApi::maodieList);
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
}
