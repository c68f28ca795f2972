// Stand-in for Forge's LivingDropsEvent.
package net.minecraftforge.event.entity.living;

import java.util.Collection;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

/**
 * A record here, so it cannot be cancelled as Forge's event can.
 */
public record LivingDropsEvent(LivingEntity getEntity, DamageSource getSource, Collection<ItemEntity> getDrops) {
}
