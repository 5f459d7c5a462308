// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public int id() {
        return 10;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public void m_128365_(String key, Tag value) {
        values.put(key, value);
    }

    /**
     * Ints, strings and booleans are kept as plain objects, so this is false for them. Minecraft's
     * contains matches their tag types.
     */
    public boolean m_128425_(String key, int type) {
        return values.get(key) instanceof Tag tag && tag.id() == type;
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).id() == type)
                ? list : new ListTag();
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String string ? string : "";
    }
}
