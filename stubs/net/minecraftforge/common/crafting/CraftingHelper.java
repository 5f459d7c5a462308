// Stand-in for Forge's CraftingHelper: ingredient serializers by id, and reading an ingredient by its type.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Ingredient;

public class CraftingHelper {
    private static final Map<ResourceLocation, IIngredientSerializer<?>> SERIALIZERS = new HashMap<>();

    public static void register(ResourceLocation id, IIngredientSerializer<?> serializer) {
        SERIALIZERS.put(id, serializer);
    }

    public static ResourceLocation getID(IIngredientSerializer<?> serializer) {
        for (var entry : SERIALIZERS.entrySet()) if (entry.getValue() == serializer) return entry.getKey();
        return null;
    }

    public static Ingredient getIngredient(JsonObject json) {
        // A missing type throws here; Forge's getIngredient falls back to a plain item or tag
        // ingredient.
        String type = GsonHelper.m_13906_(json, "type");
        for (var entry : SERIALIZERS.entrySet()) if (entry.getKey().toString().equals(type)) return entry.getValue().parse(json);
        throw new JsonSyntaxException("Unknown ingredient type " + type);
    }
}
