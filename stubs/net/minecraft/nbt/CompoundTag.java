// Stand-in for Minecraft 1.20.1 (see README): a saved map of named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public Tag m_128365_(String key, Tag value) {
        return values.put(key, value) instanceof Tag old ? old : null;
    }

    public byte m_128445_(String key) {
        return values.get(key) instanceof Byte b ? b : 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    /** The entries of the list under this key whose type id is the one asked for. */
    public ListTag m_128437_(String key, int type) {
        ListTag list = new ListTag();
        if (values.get(key) instanceof ListTag saved) {
            saved.stream().filter(t -> t.getId() == type).forEach(list::add);
        }
        return list;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
