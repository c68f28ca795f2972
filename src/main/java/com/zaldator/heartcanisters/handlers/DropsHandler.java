/*
 * On a kill whose source m_7639_ is a LivingEntity, rolls separately for a normal heart and a
 * golden heart and adds each success to the event's drops as an ItemEntity. Each config flag can
 * restrict its roll by comparing the source's m_21223_ with its m_21233_.
 */
package com.zaldator.heartcanisters.handlers;

import com.zaldator.heartcanisters.config.Common;
import com.zaldator.heartcanisters.items.ItemsList;

import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DropsHandler {
    @SubscribeEvent
    public void livingDrops(LivingDropsEvent e){
        if (e.getSource().m_7639_() instanceof LivingEntity) {
            if (Common.dropNormalOnlyMissingHP.get()){
                // nextInt(100) + 1 gives 1 to 100, so a chance of 25 passes for 25 of the 100
                // values; the m_21223_ test comes first and skips the roll when it fails.
                if (((LivingEntity) e.getSource().m_7639_()).m_21223_() < ((LivingEntity) e.getSource().m_7639_()).m_21233_() && new Random().nextInt(100) + 1 <= Common.normalDropChance.get()) e.getDrops().add(new ItemEntity(e.getEntity().m_9236_(), e.getEntity().m_20185_(), e.getEntity().m_20186_(), e.getEntity().m_20189_(), new ItemStack(ItemsList.heart)));
            } else if (new Random().nextInt(100) + 1 <= Common.normalDropChance.get()) e.getDrops().add(new ItemEntity(e.getEntity().m_9236_(), e.getEntity().m_20185_(), e.getEntity().m_20186_(), e.getEntity().m_20189_(), new ItemStack(ItemsList.heart)));
            if (Common.dropGoldenOnlyFullyHP.get()){
                // With both flags on, this test needs equality while the normal drop needs
                // less-than, so one kill drops at most one heart; with either flag off, both
                // hearts can drop.
                if (((LivingEntity) e.getSource().m_7639_()).m_21223_() == ((LivingEntity) e.getSource().m_7639_()).m_21233_() && new Random().nextInt(100) + 1 <= Common.goldenDropChance.get()) e.getDrops().add(new ItemEntity(e.getEntity().m_9236_(), e.getEntity().m_20185_(), e.getEntity().m_20186_(), e.getEntity().m_20189_(), new ItemStack(ItemsList.golden_heart)));
            } else if (new Random().nextInt(100) + 1 <= Common.goldenDropChance.get()) e.getDrops().add(new ItemEntity(e.getEntity().m_9236_(), e.getEntity().m_20185_(), e.getEntity().m_20186_(), e.getEntity().m_20189_(), new ItemStack(ItemsList.golden_heart)));
        }
    }
}
