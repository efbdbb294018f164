/*
 * Checks parseRelativeCoords for a sender at 10 64 −3: "~-0.5" on z gives −3.5, floored to −4;
 * "-0.5" floors to −1; the sixth argument takes the z base again (−3 + 1 = −2); a bad number
 * throws.
 */
package com.brivovik.adct.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraft.command.NumberInvalidException;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ADCTUtilsTest {

    @Test
    void coordinatesAreRelativeToTheSenderAfterTildeFlooredAndBadNumbersRefused() throws Exception {
        Entity sender = new Entity("sender", new World());
        sender.field_70165_t = 10;
        sender.field_70163_u = 64;
        sender.field_70161_v = -3;
        assertArrayEquals(new int[] {10, 61, -4, 2, -1, -2},
                ADCTUtils.parseRelativeCoords(sender, new String[] {"~", "~-3", "~-0.5", "2.7", "-0.5", "~1"}));
        assertThrows(NumberInvalidException.class, () -> ADCTUtils.parseRelativeCoords(sender, new String[] {"1", "~x", "3"}));
    }
}
