/*
 * Orders strings by compareToIgnoreCase, so "abc" and "ABC" compare as equal.
 */
package telnerex.web.cloudservices.utils;

import java.util.Comparator;

class CaseInsensitiveTreeMap implements Comparator<String>  {

	@Override
	public int compare(String s1, String s2) {
		return s1.compareToIgnoreCase(s2);
	}

}
