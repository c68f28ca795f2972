// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    /**
     * Never set in this stub, so the position getters always give 0.
     */
    private double x, y, z;
    public Entity(Level level) {
        this.level = level;
    }
    public Level m_9236_() {
        return level;
    }
    public double m_20185_() {
        return x;
    }
    public double m_20186_() {
        return y;
    }
    public double m_20189_() {
        return z;
    }
    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
