/*
 * Serializable entry naming one field to clear; force clears it without inspecting its type.
 */
package telnerex.web.core.model.restrictData;

import java.io.Serializable;

public class DataField implements Serializable {
String name;
boolean force;

public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public boolean isForce() {
	return force;
}
public void setForce(boolean force) {
	this.force = force;
}

}
