/*
 * Collects control definitions in insertion order; toJson serializes this holder, list included,
 * through the Gson that CVGson builds.
 */
package telnerex.web.model;

import telnerex.web.core.net.CVGson;

import java.util.ArrayList;

public class BrowseControlDefList implements Jsonizable {
	ArrayList<BrowseControlDef> controlList = new ArrayList<BrowseControlDef>();

	public void addControl(BrowseControlDef control) {
		controlList.add(control);
	}

	public String toJson() {
		return CVGson.buildGson().toJson(this);
	}

}
