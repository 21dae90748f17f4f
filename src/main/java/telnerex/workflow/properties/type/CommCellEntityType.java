/*
 * Property type for CommCell entities, taken from the CommCell list of the WorkflowsNode singleton
 * for this context. Validation accepts only a name found in that list, and the cell editor offers
 * the list as wrapped choices. Stored values become wrapper nodes unless they are script or xpath
 * expressions.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.CommCellEntityWrapper;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.Vector;

public class CommCellEntityType
		extends CVEntityType {

	public CommCellEntityType(IContext context) {
		super(context);
	}

	@Override
	public CVType copy() {
		return new CommCellEntityType(getContext());
	}
	/**
	 * Matching ignores case, so "cell1" is valid for a CommCell named "Cell1"; an empty list makes
	 * every value invalid.
	 */
	public boolean valid(String value) {
		for (CommCellEntity cc : WorkflowsNode.getInstance(getContext()).getCommCells()) {
			if (cc.getCommCellName().equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

	public String getInvalidMessage() {
		return WorkflowStringBank.Invalid_Value.getI18n();
	}

	public boolean isEditable() {
		return true;
	}

	public Class getJavaType() {
		return CommCellEntity.class;
	}

	public boolean isGeneric() {
		return false;
	}

	@Override
	public javax.xml.namespace.QName getType() {
		return new javax.xml.namespace.QName(
				CommCellEntity.class.getPackage().getName(),
				CommCellEntity.class.getSimpleName());
	}

	@Override
	public CVCellEditor getEditor(SchemaPropertyRow spr) {

		Vector<CommCellEntityWrapper> values = new Vector<CommCellEntityWrapper>();
		// Entries keep the order given by getCommCells.
		for (CommCellEntity cc : WorkflowsNode.getInstance(getContext()).getCommCells()) {
			values.add(new CommCellEntityWrapper(cc));
		}
		return new CVDefaultCellEditor(spr, spr.getSchemaTree(),
				new CVDefaultCellEditorModel(values, spr.getOptionals()),
				getContext(),
				spr.getParentComponent());
	}
	
	@Override
	public Object toPropertyValue(JDomNode jDomNode) {
		// A stored node is shown through the wrapper's string form.
		return CommCellEntityWrapper.parse(jDomNode).toString();
	}
	
	@Override
	public Object fromValue(Object value)
	{
		String str = String.valueOf(value);
		// script and xpath expressions are kept as plain text
		if(str.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
		{
			return String.valueOf(value);
		}
		else
		{
			CommCellEntityWrapper commCellW = null;
			if(value instanceof CommCellEntityWrapper)
			{
				commCellW = ((CommCellEntityWrapper)value);
			}
			else
			{
				// A plain value becomes a new entity with only its CommCell name set, so null
				// gives the name "null".
				CommCellEntity c = new CommCellEntity();
				c.setCommCellName(String.valueOf(value));
				commCellW = new CommCellEntityWrapper(c);
			}
			return commCellW.toNode();
		}
		
	}
}
