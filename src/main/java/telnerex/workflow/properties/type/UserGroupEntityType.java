/*
 * Lets a workflow property that holds a user group be checked, picked from a list and stored. The
 * groups come from WorkflowsNode for this type's context, which already returns UserGroupEntity
 * objects, so valid reads their names directly and getEditor wraps them without building new
 * entities. toPropertyValue and fromValue convert between JDomNode and display form through
 * UserGroupEntityWrapper, and expression-shaped values pass through as strings.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.comp.UserGroupEntityWrapper;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.Vector;

import javax.xml.namespace.QName;

public class UserGroupEntityType extends CVEntityType {
	public UserGroupEntityType(IContext context) {
		super(context);
	}

	/**
	 * Returns a new instance that shares this type's context.
	 */
	public UserGroupEntityType copy() {
		return new UserGroupEntityType(getContext());
	}

	public boolean valid(String value) {
		Vector<UserGroupEntity> usergroups = WorkflowsNode.getInstance(getContext())
				.getUserGroups();
		for (UserGroupEntity usergroup : usergroups) {
			// Only the group name is compared, with case ignored; "ops" passes for a group named
			// "Ops".
			if (usergroup.getUserGroupName().equalsIgnoreCase(value))
				return true;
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
		return UserGroupEntity.class;
	}

	@Override
	public boolean isGeneric() {
		return false;
	}

	public QName getType() {
		return new QName(UserGroupEntity.class.getPackage().getName(),
				UserGroupEntity.class.getSimpleName());
	}

	public CVCellEditor getEditor(SchemaPropertyRow cr) {
		Vector<UserGroupEntityWrapper> libs = new Vector<UserGroupEntityWrapper>();
		Vector<UserGroupEntity> acs = WorkflowsNode.getInstance(getContext()).getUserGroups();
		for (UserGroupEntity ac : acs) {
			// The entities returned by the node are wrapped as they are, so each choice carries
			// whatever fields the node supplied.
			libs.add(new UserGroupEntityWrapper(ac));
		}
		CVCellEditor editor = new CVDefaultCellEditor(cr, cr
				.getSchemaTree(), new CVDefaultCellEditorModel(libs,
				cr.getOptionals()), getContext(), cr.getParentComponent());
		return editor;
	}

	public Object toPropertyValue(JDomNode node) {
		return UserGroupEntityWrapper.parse(node).toString();
	}

	public Object fromValue(Object value) {
		// Text such as "{{group}}" or "jython:{g}", in any letter case, is returned unchanged as a
		// string.
		if (String.valueOf(value)
				.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
			return String.valueOf(value);
		UserGroupEntityWrapper ret = null;
		if (value instanceof UserGroupEntityWrapper)
			ret = (UserGroupEntityWrapper) value;
		else {
			// Plain text gives an entity with only a group name.
			UserGroupEntity entity = new UserGroupEntity();
			entity.setUserGroupName(String.valueOf(value));
			ret = new UserGroupEntityWrapper(entity);
		}

		return ret.toNode();
	}

}
