/*
 * Builds small read-only maps and sets from fixed argument lists. Each builder fills a collection
 * sized by newMap or newSet to its element count, then wraps it as unmodifiable, so callers cannot
 * add or remove entries afterwards. The array-taking set builder picks a path by length and hands
 * three elements to the three-argument overload.
 */
package com.google.android.gms.common.util;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {

   public static Map mapOf(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3) {
      // Keys are put in argument order, so a repeated key keeps its last value and the map ends up
      // with fewer than three entries.
      Map map = newMap(3);
      map.put(key1, value1);
      map.put(key2, value2);
      map.put(key3, value3);
      return Collections.unmodifiableMap(map);
   }

   public static Map mapOf(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5, Object key6, Object value6) {
      Map map = newMap(6);
      map.put(key1, value1);
      map.put(key2, value2);
      map.put(key3, value3);
      map.put(key4, value4);
      map.put(key5, value5);
      map.put(key6, value6);
      return Collections.unmodifiableMap(map);
   }

   public static Set setOf(Object first, Object second, Object third) {
      Set set = newSet(3);
      set.add(first);
      set.add(second);
      set.add(third);
      return Collections.unmodifiableSet(set);
   }

   public static Set setOf(Object... elements) {
      // Zero and one element return the shared empty set and a singleton without allocating, and
      // duplicates collapse, so setOf("a", "a") holds one element.
      switch(elements.length) {
      case 0:
         return Collections.emptySet();
      case 1:
         return Collections.singleton(elements[0]);
      case 2:
         Set twoSet = newSet(2);
         twoSet.add(elements[0]);
         twoSet.add(elements[1]);
         return Collections.unmodifiableSet(twoSet);
      case 3:
         return setOf(elements[0], elements[1], elements[2]);
      case 4:
         Set fourSet = newSet(4);
         fourSet.add(elements[0]);
         fourSet.add(elements[1]);
         fourSet.add(elements[2]);
         fourSet.add(elements[3]);
         return Collections.unmodifiableSet(fourSet);
      default:
         Set set = newSet(elements.length);
         Collections.addAll(set, elements);
         return Collections.unmodifiableSet(set);
      }
   }

   // Small sets use ArraySet, larger ones a HashSet with full load factor.
   private static Set newSet(int capacity) {
      // The cutoff is inclusive: 256 elements still get an ArraySet, while 300 get a HashSet whose
      // load factor of 1.0 lets it hold all 300 without resizing.
      if (capacity <= 256) {
         return new ArraySet(capacity);
      } else {
         return new HashSet<>(capacity, 1.0F);
      }
   }

   // Small maps use ArrayMap, larger ones a HashMap with full load factor.
   private static Map newMap(int capacity) {
      if (capacity <= 256) {
         return new ArrayMap(capacity);
      } else {
         return new HashMap<>(capacity, 1.0F);
      }
   }
}
