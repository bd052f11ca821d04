package com.example.examplemod;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PickaxeHandler {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        ItemStack pickaxe = event.getPlayer().m_21205_();
        if (pickaxe.m_41720_() instanceof PickaxeItem) {
            CompoundTag nbt = pickaxe.m_41784_(); // Get or create NBT for the pickaxe

            // These keys are capitalised, unlike the axe's "xp" and "level"; the tooltip below
            // must use the same spelling.
            int currentXp = nbt.m_128451_("XP") + 1; // Increment XP by 1 for each block broken
            int currentLevel = nbt.m_128451_("Level");

            // Check if the pickaxe needs to level up
            int requiredXp = (currentLevel + 1) * 50; // Example: 50 XP for level 1, 100 XP for level 2, etc.
            // The break that reaches the threshold levels up, so level 2 to 3 needs 150 blocks.
            // With XP reset each time, level 10 takes 2750 blocks in total.
            if (currentXp >= requiredXp && currentLevel < 10) { // Max level capped at 10
                currentLevel += 1;
                currentXp = 0; // Reset XP after leveling up

                // Apply an enchantment (e.g., Efficiency)
                Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(pickaxe);
                // put replaces any existing level of this enchantment, so it always tracks the
                // pickaxe level, even downward.
                enchantments.put(Enchantments.f_44984_, currentLevel); // Scale level with pickaxe level
                EnchantmentHelper.m_44865_(enchantments, pickaxe);

                // Notify the player
                event.getPlayer().m_213846_(Component.m_237113_("§aYour pickaxe has reached Level " + currentLevel + "!"));
            } else if (currentXp >= requiredXp && currentLevel >= 10) {
                currentXp = requiredXp; // Cap XP at the max level requirement
            }

            // Update NBT with new XP and level
            nbt.m_128405_("XP", currentXp);
            nbt.m_128405_("Level", currentLevel);
        }
    }

    @SubscribeEvent
    public static void onPickaxeTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() instanceof PickaxeItem) {
            CompoundTag nbt = event.getItemStack().m_41783_();
            int level = nbt != null ? nbt.m_128451_("Level") : 0;
            int xp = nbt != null ? nbt.m_128451_("XP") : 0;
            // Must match the threshold formula in onBlockBreak, or the shown target differs from
            // the real one.
            int requiredXp = (level + 1) * 50;

            // Add custom lines to the tooltip
            event.getToolTip().add(Component.m_237113_("§6Level: §e" + level + (level >= 10 ? " §c(MAX)" : "")));
            event.getToolTip().add(Component.m_237113_("§bXP: §f" + xp + " / " + requiredXp));
        }
    }
}
