/*
 * Serializable entry naming a role and the list of DataField entries restricted for it.
 */
package telnerex.web.core.model.restrictData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleFields implements Serializable {
String name;
List<DataField> fields;

public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public List<DataField> getFields() {
	if(fields==null)
		return new ArrayList<DataField>();
	return fields;
}
public void setFields(List<DataField> fields) {
	this.fields = fields;
}

}
