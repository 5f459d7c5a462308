// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public int id() {
        return 9;
    }

    /**
     * An index out of range throws here; Minecraft's getCompound gives an empty tag.
     */
    public CompoundTag m_128728_(int i) {
        return get(i) instanceof CompoundTag compound ? compound : new CompoundTag();
    }
}
