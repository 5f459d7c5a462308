// Stand-in for Minecraft's Tag: id() is the NBT type id.
package net.minecraft.nbt;

public interface Tag {
    int id();
}
