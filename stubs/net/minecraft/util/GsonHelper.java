// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static String m_13906_(JsonObject json, String member) {
        // Only JSON strings pass here; Minecraft's getAsString also takes numbers and booleans.
        if (json.get(member) instanceof JsonPrimitive value && value.isString()) return value.getAsString();
        throw new JsonSyntaxException("Expected '" + member + "' to be a string");
    }
}
