// Stand-in for the game (Minecraft 1.10.2): the formatting codes of chat text.
package net.minecraft.util.text;

public enum TextFormatting {
    RED('c'), BOLD('l'), RESET('r');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    /** The text without its formatting codes, as it reads on the screen. */
    public static String func_110646_a(String text) {
        return text.replaceAll("\u00a7.", "");
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
