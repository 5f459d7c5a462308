// Stand-in for Minecraft's Ingredient: its values give the candidate stacks that a viewer shows.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;

public abstract class Ingredient {
    private final ItemStack[] items;

    protected Ingredient(Stream<? extends Value> values) {
        // Candidates are built in the constructor here; Minecraft's Ingredient builds them on the
        // first getItems().
        items = values.flatMap(value -> value.getItems().stream()).toArray(ItemStack[]::new);
    }

    public ItemStack[] getItems() {
        return items;
    }

    public abstract boolean test(ItemStack stack);

    public abstract JsonElement m_43942_();

    public interface Value {
        Collection<ItemStack> getItems();
    }

    public record ItemValue(ItemStack item) implements Value {
        public Collection<ItemStack> getItems() {
            return List.of(item);
        }
    }
}
