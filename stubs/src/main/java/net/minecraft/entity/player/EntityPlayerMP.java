// Stand-in for the game (Minecraft 1.10.2): the player on the server; its chat lines are printed and kept.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityLivingBase {

    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final List<String> chat = new ArrayList<>();

    public EntityPlayerMP(String name, World world) {
        super(name, world);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        String line = TextFormatting.func_110646_a(component.func_150260_c());
        chat.add(line);
        System.out.println("[chat] " + line);
    }
}
