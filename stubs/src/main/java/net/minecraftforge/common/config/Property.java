// Stand-in for the game (Forge): one setting of a config file, with its comment.
package net.minecraftforge.common.config;

public class Property {

    final char type;
    final String value;
    final String comment;
    final boolean list;

    Property(char type, String value, String comment, boolean list) {
        this.type = type;
        this.value = value;
        this.comment = comment;
        this.list = list;
    }

    public String getString() {
        return value;
    }

    public String[] getStringList() {
        return value.isEmpty() ? new String[0] : value.split("\n");
    }

    public int getInt() {
        return Integer.parseInt(value);
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }
}
