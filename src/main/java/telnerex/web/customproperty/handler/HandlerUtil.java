package telnerex.web.customproperty.handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the custom property handlers.
 */
public class HandlerUtil {

	/** A new list holding the one value given (the tag services take lists). */
	public static <T> List<T> toList(T value) {
		List<T> list = new ArrayList<T>();
		list.add(value);
		return list;
	}
}
