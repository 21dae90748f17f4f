package telnerex.web.customproperty.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the custom property services.
 */
public class ServiceUtil {

	/** A new list holding the one value given, for the list overloads. */
	public static <T> List<T> toList(T value) {
		List<T> list = new ArrayList<T>();
		list.add(value);
		return list;
	}
}
