/*
 * Reflects over each nested class of R, checking each field's id for its top byte, for uniqueness
 * within the class, and for one upper-16-bit value per class that no other class shares.
 */
package com.melbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypePerClass() throws IllegalAccessException {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(kind.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                assertTrue("doubled id " + field.getName(), ids.add(id));
                // Keeps the top two bytes, so 0x7f0b001c gives 0x7f0b.
                kindTypes.add(id >>> 16);
            }
            assertEquals("types in " + kind.getSimpleName(), 1, kindTypes.size());
            // kindTypes holds one value here, so addAll returns false only when another class
            // already used it.
            assertTrue("shared type " + kind.getSimpleName(), types.addAll(kindTypes));
        }
        // Ten nested classes, one type each, must give ten distinct types.
        assertEquals(10, types.size());
    }
}
