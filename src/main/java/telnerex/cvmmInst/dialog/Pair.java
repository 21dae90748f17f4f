/*
 * Builds a two-value Map.Entry backed by AbstractMap.SimpleEntry, whose value can be replaced.
 */
package telnerex.cvmmInst.dialog;

import java.util.AbstractMap;
import java.util.Map;

class Pair {
    public static <T, U> Map.Entry<T, U> of(T first, U second) {
        return new AbstractMap.SimpleEntry<>(first, second);
    }
}
