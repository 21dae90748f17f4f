/*
 * Keeps the fast search server rows as an indexed list. The list starts empty, so a table built
 * before any loading shows zero rows.
 */
package telnerex.features.fastsearch;

import java.util.ArrayList;
import java.util.List;

public class FastSearchData {

	private List<FastSearchElement> elements;

	public FastSearchData() {
		elements = new ArrayList<FastSearchElement>();
	}

	/**
	 * Throws IndexOutOfBoundsException when index is outside 0 to rowCount() - 1.
	 */
	public String getServer(int index) {
		return elements.get(index).getServer();
	}

	public String getVersion(int index) {
		return elements.get(index).getVersion();
	}

	public int rowCount() {
		return elements.size();
	}

	public FastSearchElement elementAt(int index) {
		return elements.get(index);
	}

	public void setElements(List<FastSearchElement> dte) {
		elements = dte;
	}

}
