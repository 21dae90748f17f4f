/*
 * Keeps the desktop search server rows as an indexed list. The list starts empty, so a table built
 * before any loading shows zero rows.
 */
package telnerex.features.fastsearch;

import java.util.ArrayList;
import java.util.List;

public class DesktopSearchData {

	private List<DesktopSearchElement> elements;

	public DesktopSearchData() {
		elements = new ArrayList<DesktopSearchElement>();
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

	public DesktopSearchElement elementAt(int index) {
		return elements.get(index);
	}

	public void setElements(List<DesktopSearchElement> dte) {
		elements = dte;
	}

}
