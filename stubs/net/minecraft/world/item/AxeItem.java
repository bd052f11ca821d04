// Stand-in for Minecraft's axe item.
package net.minecraft.world.item;

public class AxeItem extends Item {
}
