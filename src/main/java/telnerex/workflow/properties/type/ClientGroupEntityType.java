/*
 * Property type for client groups, drawn from the logical children of the ClientGroupsNode
 * singleton for this context. Both validation and the cell editor walk those children, so a group
 * counts only while it is present there. Values read from a node are shown in the wrapper's string
 * form, and values written back become wrapper nodes unless they are script or xpath expressions.
 */
package telnerex.workflow.properties.type;

import telnerex.clientgroup.ClientGroupsNode;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.treenode.CommNetTreeNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.ClientGroupEntityWrapper;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.Vector;

public class ClientGroupEntityType
		extends CVEntityType {

	public ClientGroupEntityType(IContext context) {
		super(context);
	}

	@Override
	public CVType copy() {
		return new ClientGroupEntityType(getContext());
	}
	/**
	 * Names are compared ignoring case, so "Sales" matches a group named "sales"; with no groups,
	 * or with a null value, the result is false.
	 */
	public boolean valid(String value) {

		for (int i = 0;
				i < ClientGroupsNode.instance(getContext())
				.getLogicalChildCount();
				i++) {
			// The singleton is looked up again on every pass of the loop.
			if (ClientGroupsNode.instance(getContext())
					.getLogicalChildAt(i).getIdNameItem().getName()
					.equalsIgnoreCase(value)) {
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
		return ClientGroupEntity.class;
	}

	public boolean isGeneric() {
		return false;
	}

	@Override
	public javax.xml.namespace.QName getType() {
		return new javax.xml.namespace.QName(
				ClientGroupEntity.class.getPackage().getName(),
				ClientGroupEntity.class.getSimpleName());
	}

	@Override
	public CVCellEditor getEditor(SchemaPropertyRow spr) {

		Vector<ClientGroupEntityWrapper> values = new Vector<ClientGroupEntityWrapper>();
		for (int i = 0; i <
				ClientGroupsNode.instance(getContext()).getLogicalChildCount(); i++) {
			CommNetTreeNode ln = ClientGroupsNode.instance(getContext())
					.getLogicalChildAt(i);
			// Each child's id and name are copied into a new entity tagged CLIENT_GROUP_ENTITY,
			// and the children's order is kept.
			ClientGroupEntity value = new ClientGroupEntity();
			value.setClientGroupId(ln.getIdNameItem().getId());
			value.setClientGroupName(ln.getIdNameItem().getName());
			value.set_type_(EntityType.CLIENT_GROUP_ENTITY);
			values.add(new ClientGroupEntityWrapper(value));
		}

		return new CVDefaultCellEditor(spr, spr.getSchemaTree(), new CVDefaultCellEditorModel(values, spr.getOptionals()), getContext(),
				spr.getParentComponent());
	}

	@Override
	public Object toPropertyValue(JDomNode jDomNode) {
		return ClientGroupEntityWrapper.parse(jDomNode).toString();
	}

	@Override
	public Object fromValue(Object value) {
		// The whole text must match, ignoring case, so "js:{a+b}:js" stays as text while "Group A"
		// is wrapped.
		String str = String.valueOf(value);
		// script and xpath expressions are kept as plain text
		if(str.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
		{
			return String.valueOf(value);
		}
		else
		{
			ClientGroupEntityWrapper clientW = null;
			if(value instanceof ClientGroupEntityWrapper)
			{
				clientW = ((ClientGroupEntityWrapper)value);
			}
			else
			{
				// Here only the group name is set, taken from String.valueOf, so null gives
				// "null".
				ClientGroupEntity c = new ClientGroupEntity();
				c.setClientGroupName(String.valueOf(value));
				clientW = new ClientGroupEntityWrapper(c);
			}
			return clientW.toNode();
		}
	}
}
