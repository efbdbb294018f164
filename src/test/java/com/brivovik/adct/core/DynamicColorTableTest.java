/*
 * Checks the colour maths directly: the CIELAB of pure red, CIEDE2000 on pairs with known
 * differences, and that each algorithm name selects its formula, with an unknown name falling to
 * CMC.
 */
package com.brivovik.adct.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DynamicColorTableTest {

    private static final double[] PAIR1_REFERENCE = {50, 2.6772, -79.7751};
    private static final double[] PAIR1_SAMPLE = {50, 0, -82.7485};

    /**
     * The algorithm is a static setting shared by all tests, so each test restores the default to
     * keep the others from seeing its choice.
     */
    @AfterEach
    void restoreTheDefault() {
        DynamicColorTable.setAlgorithm("CMCL:C");
    }

    @Test
    void srgbRedConvertsToItsPublishedLab() {
        assertArrayEquals(new double[] {53.2408, 80.0925, 67.2032}, DynamicColorTable.toLab(Color.RED), 1e-3);
    }

    @Test
    void ciede2000MatchesSharmasTestPairs() {
        DynamicColorTable.setAlgorithm("CIEDE2000");
        // Each row holds a reference L a b, a sample L a b and the expected difference; the third
        // and fourth rows differ only by a tiny b, which moves the hue step across the 180° wrap.
        double[][] pairs = {
            {50, 2.6772, -79.7751, 50, 0, -82.7485, 2.0425},
            {50, 0, 0, 50, -1, 2, 2.3669},
            {50, 2.49, -0.001, 50, -2.49, 0.0009, 7.1792},
            {50, 2.49, -0.001, 50, -2.49, 0.0011, 7.2195},
            {50, 2.5, 0, 73, 25, -18, 27.1492},
            {50, 2.5, 0, 56, -27, -3, 31.9030},
        };
        for (double[] pair : pairs) {
            assertEquals(pair[6], DynamicColorTable.difference(new double[] {pair[0], pair[1], pair[2]}, new double[] {pair[3], pair[4], pair[5]}), 1e-4);
        }
    }

    @Test
    void eachAlgorithmIsChosenByItsNameAndAnUnknownNameMeansCmc() {
        String[][] expected = {{"CIE76", "4.0011"}, {"CIE94", "1.3950"}, {"CMCL:C", "1.7387"}, {"CMC", "1.7387"}};
        for (String[] algorithm : expected) {
            DynamicColorTable.setAlgorithm(algorithm[0]);
            assertEquals(Double.parseDouble(algorithm[1]), DynamicColorTable.difference(PAIR1_REFERENCE, PAIR1_SAMPLE), 1e-4, algorithm[0]);
        }
        // CMC weighs by the reference: the lightness of the darker one counts below L 16
        assertEquals(10 / (2 * 0.511), DynamicColorTable.difference(new double[] {10, 0, 0}, new double[] {20, 0, 0}), 1e-9);
    }
}
