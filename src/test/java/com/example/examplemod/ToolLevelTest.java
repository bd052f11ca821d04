/*
 * Drives the mod through the stub event bus: each test gives a player a stack, posts block-break
 * events, then checks the player's messages, the stack's enchantments and the lines a tooltip
 * event gathers. The expected strings fix the rules: one XP per block, a threshold of 50 times
 * (level + 1), one Efficiency level and one message per level-up, and a cap at level 10.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class ToolLevelTest {
    /**
     * The key is the word the level-up message names; the loops don't rely on the unspecified
     * iteration order of Map.of.
     */
    private static final Map<String, Item> TOOLS = Map.of("axe", new AxeItem(), "pickaxe", new PickaxeItem());

    /**
     * Runs once per class because each load appends the handlers again, so a second load would
     * count every break twice.
     */
    @BeforeClass
    public static void loadMod() throws Exception {
        MinecraftForge.load(evolvegear.class);
    }

    private static void breakBlocks(Player player, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player));
        }
    }

    /**
     * A fresh event starts with no lines, so "[]" means no handler added any.
     */
    private static String tooltip(ItemStack stack) throws Exception {
        ItemTooltipEvent event = new ItemTooltipEvent(stack);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getToolTip().toString();
    }

    @Test
    public void startsAtLevelZeroAndLevelsUpAtTheThreshold() throws Exception {
        for (Map.Entry<String, Item> tool : TOOLS.entrySet()) {
            ItemStack stack = new ItemStack(tool.getValue());
            Player player = new Player(stack);
            assertEquals("[§6Level: §e0, §bXP: §f0 / 50]", tooltip(stack)); // no tag yet
            // 49 stays one under the threshold of 50, so no message has been sent yet.
            breakBlocks(player, 49);
            assertEquals("[§6Level: §e0, §bXP: §f49 / 50]", tooltip(stack));
            assertEquals("[]", player.messages.toString());
            breakBlocks(player, 1);
            assertEquals("[§aYour " + tool.getKey() + " has reached Level 1!]", player.messages.toString());
            assertEquals("{Efficiency=1}", EnchantmentHelper.m_44831_(stack).toString());
            assertEquals("[§6Level: §e1, §bXP: §f0 / 100]", tooltip(stack));
        }
    }

    @Test
    public void stopsAtLevelTenWithXpCapped() throws Exception {
        for (Item tool : TOOLS.values()) {
            ItemStack stack = new ItemStack(tool);
            Player player = new Player(stack);
            // 2750 = 50 + 100 + ... + 500, the thresholds of levels 0 to 9, so the tool lands
            // exactly on level 10 with 0 XP.
            breakBlocks(player, 2750);
            assertEquals(10, player.messages.size());
            assertEquals("{Efficiency=10}", EnchantmentHelper.m_44831_(stack).toString());
            assertEquals("[§6Level: §e10 §c(MAX), §bXP: §f0 / 550]", tooltip(stack));
            // 560 more breaks exceed the 550 threshold, yet no message follows and XP stops at
            // 550.
            breakBlocks(player, 560);
            assertEquals(10, player.messages.size());
            assertEquals("[§6Level: §e10 §c(MAX), §bXP: §f550 / 550]", tooltip(stack));
        }
    }

    @Test
    public void plainItemIsLeftAlone() throws Exception {
        ItemStack stack = new ItemStack(new Item());
        Player player = new Player(stack);
        breakBlocks(player, 60);
        assertNull(stack.m_41783_());
        assertEquals("[]", player.messages.toString());
        assertEquals("{}", EnchantmentHelper.m_44831_(stack).toString());
        assertEquals("[]", tooltip(stack));
    }
}
