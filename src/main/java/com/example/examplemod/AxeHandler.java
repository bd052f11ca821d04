package com.example.examplemod;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AxeHandler {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        ItemStack axe = event.getPlayer().m_21205_();
        if (axe.m_41720_() instanceof AxeItem) {
            CompoundTag nbt = axe.m_41784_(); // Get or create NBT for the axe

            int currentXp = nbt.m_128451_("xp") + 1; // Add 1 XP for each block broken
            int currentLevel = nbt.m_128451_("level");

            // Check if we need to level up
            int requiredXp = (currentLevel + 1) * 50; // Example: 50 XP for level 1, 100 XP for level 2, etc.
            // Level-up fires on the break that reaches the threshold, so from level 0 the 50th
            // block gives level 1. Since XP restarts at 0, reaching level 10 takes 50 × (1+…+10) =
            // 2750 blocks.
            if (currentXp >= requiredXp && currentLevel < 10) { // Max level at 10
                currentLevel += 1;
                currentXp = 0; // Reset XP after leveling up

                // Apply an enchantment (e.g., Efficiency)
                Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(axe);
                // Map.put replaces any existing level of this enchantment, so it always equals the
                // axe level, even when the old level was higher.
                enchantments.put(Enchantments.f_44984_, currentLevel); // Level scales with axe's level
                EnchantmentHelper.m_44865_(enchantments, axe);

                // Notify the player
                event.getPlayer().m_213846_(Component.m_237113_("§aYour axe has reached Level " + currentLevel + "!"));
            } else if (currentXp >= requiredXp && currentLevel >= 10) {
                // At level 10 XP stays at 550, so the tooltip shows 550 / 550.
                currentXp = requiredXp; // Cap XP at max level requirement
            }

            // Update NBT with new XP and level
            nbt.m_128405_("xp", currentXp);
            nbt.m_128405_("level", currentLevel);
        }
    }

    @SubscribeEvent
    public static void onAxeTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() instanceof AxeItem) {
            // The tag may be null here, so an axe with no tag shows level 0 and XP 0 / 50.
            CompoundTag nbt = event.getItemStack().m_41783_();
            int level = nbt != null ? nbt.m_128451_("level") : 0;
            int xp = nbt != null ? nbt.m_128451_("xp") : 0;
            int requiredXp = (level + 1) * 50;

            // Add custom lines to the tooltip
            event.getToolTip().add(Component.m_237113_("§6Level: §e" + level + (level >= 10 ? " §c(MAX)" : "")));
            event.getToolTip().add(Component.m_237113_("§bXP: §f" + xp + " / " + requiredXp));
        }
    }
}
