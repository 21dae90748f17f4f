/*
 * Builds display strings of the form "id | name" keyed by id, and splits such strings back into
 * their id and name at the first "|".
 */
package telnerex.schedule.restore.vm;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @description This class is helper class to combine id and name and find out id and name by given full name
 *
 */
public class NameIdHelper {
	
	private Map guiNameId;
	
	public NameIdHelper() {
		guiNameId = new HashMap();
	}
	
	public void put(String id, String name) {
		if (name != null && name.length() > 0 ) {
			// For example, put("12", "vm1") stores "12 | vm1", while an empty or null name stores
			// just "12".
			guiNameId.put(id, id + " | " + name); // - $nls
		} else {
			guiNameId.put(id, id);
		}
	}
	
	public String getName(String id) {
		// An unknown id gives an empty string.
		return (String) ((guiNameId.get(id)) != null ? guiNameId.get(id).toString().trim() : "");
	}

	public String getEntityName(String fullName) {
		int  index = fullName.indexOf("|"); // - $nls
		if (index != -1) {
			// For example, "12 | vm1" gives "vm1", and "12" with no bar gives "".
			if (index+1 <= fullName.trim().length() ) {
				return fullName.substring(index+1, fullName.length()).trim();
			} else {
				return "";
			}
		} else  {
			return "";
		}
	}
	
	public String getId(String fullName) {
		int  index = fullName.indexOf("|"); // - $nls
		if (index != -1) {
			// Returns the text before the first "|", or the whole string when there is none,
			// trimmed; a null fullName throws.
			return fullName.substring(0, index).trim();
		} else  {
			return fullName.trim();
		}
	}
}
