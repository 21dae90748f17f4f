/*
 * One entry of a drop-down list that a page fills from a report query: the id sent back when the
 * entry is chosen, the text shown, named extra values (written to the page as a "data" object)
 * and one further value that the caller builds (for example a list of pairs).
 */
package telnerex.web.reports.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class DropDownModel {
	private String id;
	private String value;
	private Map<String, Object> data;
	private Object other;

	public DropDownModel(String id, String value) {
		this.id = id;
		this.value = value;
	}

	public String getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	/** Adds a named extra value, kept in the order added. */
	public DropDownModel addData(String name, Object val) {
		if (data == null) {
			data = new LinkedHashMap<String, Object>();
		}
		data.put(name, val);
		return this;
	}

	public Object getOther() {
		return other;
	}

	public void setOther(Object other) {
		this.other = other;
	}
}
