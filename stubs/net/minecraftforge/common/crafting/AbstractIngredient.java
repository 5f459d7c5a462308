// Stand-in for Forge's AbstractIngredient.
package net.minecraftforge.common.crafting;

import java.util.stream.Stream;

import net.minecraft.world.item.crafting.Ingredient;

public abstract class AbstractIngredient extends Ingredient {
    protected AbstractIngredient(Stream<? extends Value> values) {
        super(values);
    }
}
