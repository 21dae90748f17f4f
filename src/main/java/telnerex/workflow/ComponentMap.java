package telnerex.workflow;

import telnerex.workflow.cell.StepCell;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The steps the designer can place, by activity namespace and name; placing one copies its template.
 */
public class ComponentMap {

	private final Map<QName, StepCell> components = new HashMap<QName, StepCell>();

	public void add(StepCell template) {
		components.put(new QName(template.getNamespace(), template.getName()), template);
	}

	/** The template of the activity, or null when the designer does not know it. */
	public StepCell getComponent(QName name) {
		return components.get(name);
	}
}
