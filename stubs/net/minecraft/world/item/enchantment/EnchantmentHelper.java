// Stand-in for Minecraft's enchantment helper: keeps each stack's enchantment levels.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /**
     * Held here, not in the stack's tag as in Minecraft.
     */
    private static final Map<ItemStack, Map<Enchantment, Integer>> levels = new HashMap<>();

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return new HashMap<>(levels.getOrDefault(stack, Map.of()));
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        levels.put(stack, new HashMap<>(enchantments));
    }
}
