// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20;
    public ItemStack mainHand = ItemStack.EMPTY;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    public LivingEntity(Level level) {
        super(level);
    }
    public float m_21223_() {
        return health;
    }
    public float m_21233_() {
        // Gives the base value only, while the game's max health also counts attribute modifiers.
        return (float) m_21051_(Attributes.f_22276_).baseValue;
    }
    public void m_5634_(float amount) {
        health = Math.min(health + amount, m_21233_());
    }
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.defaultValue()));
    }
    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }
    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind, where the game merges the two.
        effects.put(effect.effect, effect);
        return true;
    }
    public ItemStack m_21120_(InteractionHand hand) {
        return mainHand;
    }
}
