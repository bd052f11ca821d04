// Stand-in for Minecraft's enchantment list: Efficiency alone.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44984_ = new Enchantment("Efficiency");
}
