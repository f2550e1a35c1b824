// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    public static boolean m_13885_(JsonObject json, String key) { return json.has(key) && json.get(key).isJsonArray(); }
    /**
     * A member of the wrong kind fails with Gson's own exception in these getters, not Minecraft's
     * JsonSyntaxException.
     */
    public static JsonArray m_13933_(JsonObject json, String key) { return member(json, key, "a JsonArray").getAsJsonArray(); }
    public static JsonObject m_13930_(JsonObject json, String key) { return member(json, key, "a JsonObject").getAsJsonObject(); }
    public static String m_13906_(JsonObject json, String key) { return member(json, key, "a string").getAsString(); }
    public static float m_13820_(JsonObject json, String key, float fallback) { return json.has(key) ? json.get(key).getAsFloat() : fallback; }
    public static int m_13824_(JsonObject json, String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }

    private static JsonElement member(JsonObject json, String key, String expected) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find " + expected);
        return json.get(key);
    }
}
