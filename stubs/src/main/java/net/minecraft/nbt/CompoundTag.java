// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
    private final Map<String, Number> tags = new TreeMap<>();
    public int m_128451_(String key) {
        return tags.getOrDefault(key, 0).intValue();
    }
    public float m_128457_(String key) {
        return tags.getOrDefault(key, 0).floatValue();
    }
    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }
    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }
    /**
     * Prints the map form {key=value}, not the game's tag notation.
     */
    @Override
    public String toString() {
        return tags.toString();
    }
}
