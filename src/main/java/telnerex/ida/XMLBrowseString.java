/*
 * Lets implementors receive a HashMap of paths through one setter.
 */
package telnerex.ida;

import java.util.HashMap;

public interface XMLBrowseString {
	public void setXMLPaths(HashMap paths);
}
