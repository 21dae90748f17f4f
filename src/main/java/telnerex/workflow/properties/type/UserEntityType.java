/*
 * Lets a workflow property that holds a user be checked, picked from a list and stored. Both valid
 * and getEditor read the id and name pairs from the UsersNode instance for this type's context.
 * toPropertyValue renders a stored JDomNode through UserEntityWrapper, and fromValue builds that
 * node from a wrapper or from plain text, leaving expression-shaped strings as they are.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.UsersNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.comp.UserEntityWrapper;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.Vector;

import javax.xml.namespace.QName;

public class UserEntityType extends CVEntityType {
	public UserEntityType(IContext context) {
		super(context);
	}

	/**
	 * Returns a new instance bound to the same context.
	 */
	public UserEntityType copy() {
		return new UserEntityType(getContext());
	}

	public boolean valid(String value) {
		// getUserIdNames already yields IdNameItem elements, so no cast is needed here.
		Vector<IdNameItem> users = UsersNode.instance(getContext())
				.getUserIdNames();
		for (IdNameItem user : users) {
			// Names match without regard to case; for example "admin" passes when a user named
			// "Admin" exists.
			if (user.getName().equalsIgnoreCase(value))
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
		return UserEntity.class;
	}

	@Override
	public boolean isGeneric() {
		return false;
	}

	public QName getType() {
		return new QName(UserEntity.class.getPackage().getName(),
				UserEntity.class.getSimpleName());
	}

	public CVCellEditor getEditor(SchemaPropertyRow cr) {
		Vector<UserEntityWrapper> libs = new Vector<UserEntityWrapper>();
		Vector<IdNameItem> acs = UsersNode.instance(getContext()).getUserIdNames();
		for (IdNameItem ac : acs) {
			UserEntity entity = new UserEntity();
			// Each entry is a new UserEntity with the listed id and name and the USER_ENTITY tag.
			entity.setUserId(ac.getId());
			entity.setUserName(ac.getName());
			entity.set_type_(EntityType.USER_ENTITY);
			libs.add(new UserEntityWrapper(entity));
		}
		CVCellEditor editor = new CVDefaultCellEditor(cr, cr
				.getSchemaTree(), new CVDefaultCellEditorModel(libs,
				cr.getOptionals()), getContext(), cr.getParentComponent());
		return editor;
	}

	public Object toPropertyValue(JDomNode node) {
		return UserEntityWrapper.parse(node).toString();
	}

	public Object fromValue(Object value) {
		// Case-insensitive whole-string test: "js:{a}" or "{{user}}" stays a string, while "bob"
		// continues to the entity branch.
		if (String.valueOf(value)
				.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
			return String.valueOf(value);
		UserEntityWrapper ret = null;
		if (value instanceof UserEntityWrapper)
			ret = (UserEntityWrapper) value;
		else {
			// Text other than a wrapper gives an entity with only a user name.
			UserEntity entity = new UserEntity();
			entity.setUserName(String.valueOf(value));
			ret = new UserEntityWrapper(entity);
		}

		return ret.toNode();
	}
}
