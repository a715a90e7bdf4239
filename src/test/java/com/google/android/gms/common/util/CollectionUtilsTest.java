/*
 * Checks that CollectionUtils builds maps and sets that drop duplicates and reject changes.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void mapsKeepTheLastValueOfARepeatedKeyAndRejectChanges() {
        Map three = CollectionUtils.mapOf("a", 1, "b", 2, "a", 3);
        assertEquals(Map.of("a", 3, "b", 2), three);
        Map six = CollectionUtils.mapOf("a", 1, "b", 2, "c", 3, "d", 4, "e", 5, "a", 6);
        assertEquals(Map.of("a", 6, "b", 2, "c", 3, "d", 4, "e", 5), six);
        assertThrows(UnsupportedOperationException.class, () -> three.put("c", 4));
        assertThrows(UnsupportedOperationException.class, six::clear);
    }

    @Test
    public void setsCollapseDuplicatesAndRejectChangesOnEveryBranch() {
        // These lengths reach each switch branch of setOf, and 300 is above 256, so newSet also
        // takes its HashSet path.
        for (int length : new int[] {0, 1, 2, 3, 4, 5, 300}) {
            Object[] elements = new Object[length];
            // Values wrap at 257, so length 300 repeats 0 to 42 and the expected set holds 257
            // elements.
            Arrays.setAll(elements, i -> i % 257);
            Set set = CollectionUtils.setOf(elements);
            assertEquals(new HashSet<>(Arrays.asList(elements)), set);
            assertThrows(UnsupportedOperationException.class, () -> set.add("new"));
        }
    }
}
