// Stand-in for the game: loads the mod, breaks blocks with the named item in the player's hand, then shows its tooltip.
import com.example.examplemod.evolvegear;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;

public class Game {
    public static void main(String[] args) throws Exception {
        MinecraftForge.load(evolvegear.class);
        Item item = args[0].equals("axe") ? new AxeItem() : args[0].equals("pickaxe") ? new PickaxeItem() : new Item();
        ItemStack stack = new ItemStack(item);
        Player player = new Player(stack);
        for (int i = Integer.parseInt(args[1]); i > 0; i--) {
            // Each break event here carries only the player, while Forge's BreakEvent also carries
            // the level, position and block state.
            MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player));
        }
        ItemTooltipEvent tooltip = new ItemTooltipEvent(stack);
        MinecraftForge.EVENT_BUS.post(tooltip);
        player.messages.forEach(System.out::println);
        tooltip.getToolTip().forEach(System.out::println);
        EnchantmentHelper.m_44831_(stack).forEach((enchantment, level) -> System.out.println(enchantment + " " + level));
    }
}
