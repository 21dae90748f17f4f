/*
 * Hands out colors from a fixed palette of 30 hex strings, one per distinct key. Each key's color
 * is kept in a map, so later lookups for an equal key return the same string.
 */
package telnerex.web.cloud.survey.pptx4j.pptx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColorAssigner<T extends Comparable<T>> {
	/**
	 * Assigns a color from a fixed palette to each distinct object; equal
	 * objects keep the color they were first given.
	 */
	private Map<T, String> objectColorMap = new HashMap<>();

	// Colors still available, handed out in order.
	private List<String> colorsSet = new ArrayList<>(
			Arrays.asList("005371", "0083BB", "347016", "52B0C9", "59B129",
					"765276", "7A6854", "9E5B00", "B1D575", "C49AB2", "FA8600",
					"FF662C", "FF9664", "FFAD00", "FFD964", "EC8791", "DF6565",
					"EAC290", "7E4F4F", "EEE860", "C0DED9", "E4D1D1", "CAB577",
					"454140", "F9D5E5", "00FA9A", "66CDAA", "0000CD", "808000",
					"2F4F4F"));

	/**
	 * Takes the head of the remaining list and removes it, so colors go out in palette order.
	 * Repeating a key does nothing; a new key after all 30 colors are used throws
	 * RuntimeException.
	 */
	public void assignColor(T object) {
		if (!objectColorMap.containsKey(object) && !colorsSet.isEmpty()) {
			objectColorMap.put(object, (String) colorsSet.get(0));
			colorsSet.remove(0);
		} else if (!objectColorMap.containsKey(object)) {
			throw new RuntimeException(
					"The class ColorAssigner cannot assign any more colors");
		}
	}

	/**
	 * Asks for a color only when the key has none yet, so the palette is consumed at most once per
	 * distinct key.
	 */
	public String getOrAssignColor(T object) {
		if (!objectColorMap.containsKey(object)) {
			assignColor(object);
		}
		return objectColorMap.get(object);
	}

}
