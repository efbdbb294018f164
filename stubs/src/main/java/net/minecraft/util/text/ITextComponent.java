// Stand-in for the game (Minecraft 1.10.2): a chat message.
package net.minecraft.util.text;

public interface ITextComponent {

    String func_150260_c();
}
