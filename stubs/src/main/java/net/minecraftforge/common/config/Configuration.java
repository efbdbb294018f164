// Stand-in for the game (Forge): a config file of categories, each setting written with its
// comment and read back at the next load.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

    public static final String NEW_LINE = "\n";

    private final File file;
    private final Map<String, String> loaded = new HashMap<>();
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            String category = "";
            String listKey = null;
            List<String> items = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (items != null) {
                    if (line.equals(">")) {
                        loaded.put(listKey, String.join("\n", items));
                        items = null;
                    } else {
                        items.add(line);
                    }
                } else if (line.endsWith("{")) {
                    // Nested categories are not tracked here: each opening line replaces the
                    // current name and "}" restores nothing, while Forge returns to the parent
                    // category.
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.startsWith("#") || line.equals("}") || line.isEmpty()) {
                    continue;
                } else {
                    // T:"key"=value, or T:"key" < followed by one list item a line and >
                    int quote = line.indexOf('"', 3);
                    // Only a key in quotes after a two-character type prefix is read, while Forge
                    // also reads unquoted names such as B:enabled=true.
                    String key = category + "." + line.substring(3, quote);
                    if (line.endsWith("<")) {
                        listKey = key;
                        items = new ArrayList<>();
                    } else {
                        loaded.put(key, line.substring(line.indexOf('=', quote) + 1));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, String[] defaultValues, String comment) {
        return get(category, key, 'S', String.join("\n", defaultValues), comment, true);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, 'B', String.valueOf(defaultValue), comment, false);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, 'I', String.valueOf(defaultValue), comment, false);
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        return get(category, key, 'S', defaultValue, comment, false);
    }

    private Property get(String category, String key, char type, String defaultValue, String comment, boolean list) {
        // Each call builds a new Property from the loaded text or the default, with no type check,
        // while Forge returns the Property already held for that key.
        Property property = new Property(type, loaded.getOrDefault(category + "." + key, defaultValue), comment, list);
        categories.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(key, property);
        return property;
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        categories.forEach((category, properties) -> {
            out.append('\n').append(category).append(" {\n");
            properties.forEach((key, property) -> {
                for (String line : property.comment.split(NEW_LINE, -1)) {
                    out.append("    # ").append(line).append('\n');
                }
                out.append("    ").append(property.type).append(":\"").append(key).append('"');
                if (property.list) {
                    out.append(" <\n");
                    for (String item : property.getStringList()) {
                        out.append("        ").append(item).append('\n');
                    }
                    out.append("     >\n\n");
                } else {
                    out.append('=').append(property.value).append("\n\n");
                }
            });
            out.append("}\n");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
