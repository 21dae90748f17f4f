/*
 * Joins a child onto a parent path, returning the absolute path.
 */
package telnerex.cte.workflow.utils;

import java.io.File;

public class PathUtil {
	
	public String join(String path, String child) {
		File file = new File(path, child);
		return file.getAbsolutePath();
	}

}
