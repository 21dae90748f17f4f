/*
 * Serializable rule with a type and a list of RoleFields entries.
 */
package telnerex.web.core.model.restrictData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestrictRule implements Serializable{
String type;
List<RoleFields> roleFields;

public String getType() {
	return type;
}
public void setType(String type) {
	this.type = type;
}
public List<RoleFields> getRoleFields() {
	// A null list yields a fresh empty list, so items added to it are not kept.
	if(roleFields==null)
		return new ArrayList<RoleFields>();
	return roleFields;
}
public void setRoleFields(List<RoleFields> roleFields) {
	this.roleFields = roleFields;
}

}
