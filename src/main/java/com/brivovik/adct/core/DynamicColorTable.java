/*
 * Builds two lookup maps from every registered block state that is not blacklisted, passes the
 * optional filters and has an item: one holds the average colour of its texture and the other that
 * colour in CIELAB, with a third CIELAB map for the 16 stained glass states. init must run before
 * any lookup, and again after setBlacklist or setUseBlockFilters; the algorithm, by contrast, is
 * read on every comparison. The colour and glass lookups convert the query to CIELAB and scan a
 * map for the smallest difference, while getColorFromBlock and isWhitelisted read the colour map
 * directly. All state is static and shared by every caller.
 */
package com.brivovik.adct.core;

import com.mojang.realmsclient.util.Pair;

import java.awt.Color;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.Logger;

/**
 * Maps every allowed block state to the average colour of its texture, and finds the state whose
 * colour is closest to a given one by a CIE colour difference.
 */
public class DynamicColorTable {

    /** The default blacklist: registry names of blocks kept out of the table. */
    public static final String[] BLACKLIST_RESOURCES = {"minecraft:air", "minecraft:bedrock", "minecraft:barrier",
            "minecraft:command_block", "minecraft:chain_command_block", "minecraft:repeating_command_block",
            "minecraft:structure_block", "minecraft:structure_void"};

    /**
     * Holds registry names as getKey renders them, such as "minecraft:air"; only init reads it, so
     * a new list applies at the next rebuild.
     */
    private static List<String> blacklist = Arrays.asList(BLACKLIST_RESOURCES);
    private static boolean useBlockFilters = true;
    private static String algorithm = "CMCL:C";

    /**
     * Insertion order is registry order and then metadata; closest keeps the first of equal
     * differences, so this order settles ties.
     */
    private static final Map<IBlockState, Color> TABLE = new LinkedHashMap<>();
    /**
     * Always holds the same keys as TABLE, since init puts into both together; storing CIELAB here
     * spares converting every entry on each query.
     */
    private static final Map<IBlockState, double[]> TABLE_LAB = new LinkedHashMap<>();
    /**
     * Filled apart from TABLE and without the blacklist or the filters, so glass can be picked
     * even when glass is kept out of the table.
     */
    private static final Map<IBlockState, double[]> GLASS_LAB = new LinkedHashMap<>();

    public static void setBlacklist(String[] names) {
        blacklist = Arrays.asList(names);
    }

    public static void setUseBlockFilters(boolean use) {
        useBlockFilters = use;
    }

    /** CIE76, CIE94, CIEDE2000 or CMCL:C; any other value means CMC l:c. */
    public static void setAlgorithm(String name) {
        algorithm = name;
    }

    /**
     * Rebuilds the table from the textures of every registered block's states.
     */
    public static void init(Logger logger) {
        // Clearing first means a state that a new blacklist or filter setting now refuses does not
        // survive the rebuild.
        TABLE.clear();
        TABLE_LAB.clear();
        GLASS_LAB.clear();
        BlockModelShapes shapes = Minecraft.func_71410_x().func_175602_ab().func_175023_a();
        for (Block block : Block.field_149771_c) {
            if (blacklist.contains(getKey(block))) {
                continue;
            }
            // Where several metadata values give the same state, the containsKey check below keeps
            // the first.
            for (int meta = 0; meta < 16; meta++) {
                IBlockState state = block.func_176203_a(meta);
                // A state without an item is skipped, because getBlockFromColor has to hand out an
                // item for whatever state it picks.
                if (TABLE.containsKey(state) || (useBlockFilters && !passesFilters(state)) || createStackedBlock(state) == null) {
                    continue;
                }
                Color color = averageColor(shapes.func_178122_a(state));
                if (color != null) {
                    TABLE.put(state, color);
                    TABLE_LAB.put(state, toLab(color));
                }
            }
        }
        for (int meta = 0; meta < 16; meta++) {
            IBlockState glass = Blocks.field_150399_cn.func_176203_a(meta);
            Color color = averageColor(shapes.func_178122_a(glass));
            if (color != null) {
                GLASS_LAB.put(glass, toLab(color));
            }
        }
        logger.info("The dynamic color table has been initialized with {} mappings", TABLE.size());
    }

    /** The filters named in the config: solid cube, opaque, full block, not affected by gravity. */
    private static boolean passesFilters(IBlockState state) {
        return state.func_185904_a().func_76220_a() && state.func_185917_h() && state.func_185914_p()
                && state.func_185913_b() && !(state.func_177230_c() instanceof BlockFalling);
    }

    /** The average colour of the pixels of frame 0 that are not fully transparent, or null. */
    private static Color averageColor(TextureAtlasSprite sprite) {
        long red = 0, green = 0, blue = 0, count = 0;
        // Only the first array of frame 0 is read, so the later frames of an animated texture are
        // ignored.
        for (int argb : sprite.func_147965_a(0)[0]) {
            // The unsigned shift gives the alpha byte 0 to 255; any pixel that is not fully
            // transparent counts with full weight, so 0x80FF0000 adds as much red as 0xFFFF0000.
            if ((argb >>> 24) != 0) {
                red += (argb >> 16) & 0xFF;
                green += (argb >> 8) & 0xFF;
                blue += argb & 0xFF;
                count++;
            }
        }
        // Integer division truncates: pixels with red 255 and 0 average to 127, not 128.
        return count == 0 ? null : new Color((int) (red / count), (int) (green / count), (int) (blue / count));
    }

    public static Map<IBlockState, Color> getTable() {
        return TABLE;
    }

    public static String getKey(Block block) {
        return Block.field_149771_c.func_177774_c(block).toString();
    }

    /** One item of the state, or null where its block has no item. */
    public static ItemStack createStackedBlock(IBlockState state) {
        Block block = state.func_177230_c();
        Item item = Item.func_150898_a(block);
        return item == null ? null : new ItemStack(item, 1, block.func_180651_a(state));
    }

    /**
     * The table entry closest to a colour such as "#RRGGBB": its item and its colour. A colour that
     * doesn't decode throws NumberFormatException.
     */
    public static Pair<ItemStack, String> getBlockFromColor(String color) {
        // Color.decode goes through Integer.decode, so "#FF0000", "0xFF0000" and a plain decimal
        // number are all accepted, and anything else throws.
        IBlockState state = closest(TABLE_LAB, Color.decode(color));
        return Pair.of(createStackedBlock(state), toHex(TABLE.get(state)));
    }

    /** The stained glass state whose colour is closest. */
    public static IBlockState getGlassFromColor(Color color) {
        return closest(GLASS_LAB, color);
    }

    public static boolean isWhitelisted(IBlockState state) {
        return TABLE.containsKey(state);
    }

    public static String getColorFromBlock(IBlockState state) {
        Color color = TABLE.get(state);
        return color == null ? null : toHex(color);
    }

    private static String toHex(Color color) {
        // The mask drops alpha and %06X pads to six digits, so RGB 0, 0x12, 0x34 prints as
        // "#001234".
        return String.format("#%06X", color.getRGB() & 0xFFFFFF);
    }

    /**
     * A linear scan over every entry; the strict less-than keeps the first of equal differences,
     * and an empty map gives null.
     */
    private static IBlockState closest(Map<IBlockState, double[]> labs, Color color) {
        // The query colour is the reference: CIE94 and CMC weight by the reference's chroma and
        // hue, so swapping the two would change the result.
        double[] reference = toLab(color);
        IBlockState best = null;
        double bestDifference = Double.MAX_VALUE;
        for (Map.Entry<IBlockState, double[]> entry : labs.entrySet()) {
            double difference = difference(reference, entry.getValue());
            if (difference < bestDifference) {
                best = entry.getKey();
                bestDifference = difference;
            }
        }
        return best;
    }

    /** sRGB to CIE XYZ (D65) to CIELAB. */
    static double[] toLab(Color color) {
        double[] rgb = {color.getRed() / 255.0, color.getGreen() / 255.0, color.getBlue() / 255.0};
        for (int i = 0; i < 3; i++) {
            rgb[i] = rgb[i] > 0.04045 ? Math.pow((rgb[i] + 0.055) / 1.055, 2.4) : rgb[i] / 12.92;
        }
        // Each sum is divided by the D65 white point, so white gives x, y and z of 1 before labF
        // and ends as L 100, a 0, b 0.
        double x = labF((0.4124564 * rgb[0] + 0.3575761 * rgb[1] + 0.1804375 * rgb[2]) / 0.95047);
        double y = labF(0.2126729 * rgb[0] + 0.7151522 * rgb[1] + 0.0721750 * rgb[2]);
        double z = labF((0.0193339 * rgb[0] + 0.1191920 * rgb[1] + 0.9503041 * rgb[2]) / 1.08883);
        return new double[] {116 * y - 16, 500 * (x - y), 200 * (y - z)};
    }

    private static double labF(double t) {
        // Above 216/24389 the cube root is taken; below it the straight segment, which meets the
        // cube root there at about 0.2069, avoids its steep slope near zero.
        return t > 216.0 / 24389 ? Math.cbrt(t) : (24389.0 / 27 * t + 16) / 116;
    }

    /** The difference of a sample from a reference colour (both CIELAB) by the chosen algorithm. */
    static double difference(double[] reference, double[] sample) {
        // Names are matched exactly and case-sensitively, so "cie76" or "CMC" falls to the default
        // CMC branch.
        switch (algorithm) {
            case "CIE76":
                return Math.sqrt(square(reference[0] - sample[0]) + square(reference[1] - sample[1]) + square(reference[2] - sample[2]));
            case "CIE94":
                return cie94(reference, sample);
            case "CIEDE2000":
                return ciede2000(reference, sample);
            default:
                return cmc(reference, sample, 2, 1);
        }
    }

    private static double square(double value) {
        return value * value;
    }

    /** The squared hue difference: what is left of the a, b difference beside the chroma difference. */
    private static double hueDifferenceSquared(double[] reference, double[] sample, double chromaDifference) {
        // ΔH² is Δa² + Δb² − ΔC²; rounding can push it slightly below zero, which Math.max clips
        // so the square root stays real.
        return Math.max(0, square(reference[1] - sample[1]) + square(reference[2] - sample[2]) - square(chromaDifference));
    }

    /** CIE94 for graphic arts (kL = 1, K1 = 0.045, K2 = 0.015). */
    private static double cie94(double[] reference, double[] sample) {
        double chroma = Math.hypot(reference[1], reference[2]);
        double chromaDifference = chroma - Math.hypot(sample[1], sample[2]);
        return Math.sqrt(square(reference[0] - sample[0]) + square(chromaDifference / (1 + 0.045 * chroma))
                + hueDifferenceSquared(reference, sample, chromaDifference) / square(1 + 0.015 * chroma));
    }

    /** CMC l:c, with the reference's lightness, chroma and hue weighting the difference. */
    private static double cmc(double[] reference, double[] sample, double l, double c) {
        double chroma = Math.hypot(reference[1], reference[2]);
        double chromaDifference = chroma - Math.hypot(sample[1], sample[2]);
        double hue = (Math.toDegrees(Math.atan2(reference[2], reference[1])) + 360) % 360;
        double f = Math.sqrt(Math.pow(chroma, 4) / (Math.pow(chroma, 4) + 1900));
        double t = hue >= 164 && hue <= 345 ? 0.56 + Math.abs(0.2 * Math.cos(Math.toRadians(hue + 168)))
                : 0.36 + Math.abs(0.4 * Math.cos(Math.toRadians(hue + 35)));
        // Below L 16 the lightness weight is fixed at 0.511: grey at L 10 against grey at L 20
        // gives 10 / (2 × 0.511) ≈ 9.78.
        double sl = reference[0] < 16 ? 0.511 : 0.040975 * reference[0] / (1 + 0.01765 * reference[0]);
        double sc = 0.0638 * chroma / (1 + 0.0131 * chroma) + 0.638;
        double sh = sc * (f * t + 1 - f);
        return Math.sqrt(square((reference[0] - sample[0]) / (l * sl)) + square(chromaDifference / (c * sc))
                + hueDifferenceSquared(reference, sample, chromaDifference) / square(sh));
    }

    /** CIEDE2000, with kL = kC = kH = 1. */
    private static double ciede2000(double[] lab1, double[] lab2) {
        double meanChroma = (Math.hypot(lab1[1], lab1[2]) + Math.hypot(lab2[1], lab2[2])) / 2;
        // G enlarges a for near-neutral colours: at mean chroma 0 it is 0.5, so a is scaled by
        // 1.5, and at high chroma it falls toward 0.
        double g = 0.5 * (1 - Math.sqrt(Math.pow(meanChroma, 7) / (Math.pow(meanChroma, 7) + Math.pow(25, 7))));
        double a1 = (1 + g) * lab1[1];
        double a2 = (1 + g) * lab2[1];
        double c1 = Math.hypot(a1, lab1[2]);
        double c2 = Math.hypot(a2, lab2[2]);
        double h1 = c1 == 0 ? 0 : (Math.toDegrees(Math.atan2(lab1[2], a1)) + 360) % 360;
        double h2 = c2 == 0 ? 0 : (Math.toDegrees(Math.atan2(lab2[2], a2)) + 360) % 360;

        double hueSpan = h2 - h1;
        // The hue step is wrapped into −180..180 and is 0 when either chroma is zero: hues 350 and
        // 10 give a span of −340, used as +20.
        double deltaH = c1 * c2 == 0 ? 0 : Math.abs(hueSpan) <= 180 ? hueSpan : hueSpan > 180 ? hueSpan - 360 : hueSpan + 360;
        double deltaBigH = 2 * Math.sqrt(c1 * c2) * Math.sin(Math.toRadians(deltaH / 2));

        double meanL = (lab1[0] + lab2[0]) / 2;
        double meanC = (c1 + c2) / 2;
        // The mean hue takes the shorter arc: 350 and 10 sum to 360, which is not below 360, so
        // the mean is (360 − 360) / 2 = 0; with a zero chroma the plain sum is used.
        double meanH = c1 * c2 == 0 ? h1 + h2 : Math.abs(h1 - h2) <= 180 ? (h1 + h2) / 2
                : h1 + h2 < 360 ? (h1 + h2 + 360) / 2 : (h1 + h2 - 360) / 2;

        double t = 1 - 0.17 * Math.cos(Math.toRadians(meanH - 30)) + 0.24 * Math.cos(Math.toRadians(2 * meanH))
                + 0.32 * Math.cos(Math.toRadians(3 * meanH + 6)) - 0.20 * Math.cos(Math.toRadians(4 * meanH - 63));
        double deltaTheta = 30 * Math.exp(-square((meanH - 275) / 25));
        double rc = 2 * Math.sqrt(Math.pow(meanC, 7) / (Math.pow(meanC, 7) + Math.pow(25, 7)));
        double sl = 1 + 0.015 * square(meanL - 50) / Math.sqrt(20 + square(meanL - 50));
        double sc = 1 + 0.045 * meanC;
        double sh = 1 + 0.015 * meanC * t;
        double rt = -Math.sin(Math.toRadians(2 * deltaTheta)) * rc;

        double lightness = (lab2[0] - lab1[0]) / sl;
        double chroma = (c2 - c1) / sc;
        double hue = deltaBigH / sh;
        return Math.sqrt(square(lightness) + square(chroma) + square(hue) + rt * chroma * hue);
    }
}
