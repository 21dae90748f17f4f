/*
 * Lets a workflow property that holds another workflow be checked, picked from a list and stored.
 * valid, getEditor and fromValue all read the children of the WorkflowsNode instance for this
 * type's context. Unlike the other entity types, fromValue also looks a typed name up in that
 * list, so a name that matches an existing workflow is stored with its id and its exact spelling.
 * Expression-shaped values stay strings, and toPropertyValue renders stored nodes through
 * WorkflowEntityWrapper.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.comp.WorkflowEntityWrapper;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.List;
import java.util.Vector;

import javax.xml.namespace.QName;

public class WorkflowEntityType extends CVEntityType {
	public WorkflowEntityType(IContext context) {
		super(context);
	}

	/**
	 * Returns a new instance bound to the same context.
	 */
	public WorkflowEntityType copy() {
		return new WorkflowEntityType(getContext());
	}

	public boolean valid(String value) {
		List<CommNetTreeNode> childrens=WorkflowsNode.getInstance(getContext()).getChildrens();
		for(CommNetTreeNode ctn : childrens) {
			// Both sides are trimmed and case is ignored, so " backup " passes for a workflow
			// named "Backup".
			if(ctn.getIdNameItem().getName().trim().equalsIgnoreCase(value.trim())) {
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
		return WorkflowEntity.class;
	}

	@Override
	public boolean isGeneric() {
		return false;
	}

	public QName getType() {
		return new QName(WorkflowEntity.class.getPackage().getName(),
				WorkflowEntity.class.getSimpleName());
	}

	public CVCellEditor getEditor(SchemaPropertyRow cr) {
		Vector<WorkflowEntityWrapper> libs = new Vector<WorkflowEntityWrapper>();
		List<CommNetTreeNode> childrens = WorkflowsNode.getInstance(getContext())
				.getChildrens();
		for (CommNetTreeNode ctn : childrens) {
			WorkflowEntity entity = new WorkflowEntity();
			// Each choice takes its id and name from the child node and is tagged WORKFLOW_ENTITY.
			entity.setWorkflowId(ctn.getIdNameItem().getId());
			entity.setWorkflowName(ctn.getIdNameItem().getName());
			entity.set_type_(EntityType.WORKFLOW_ENTITY);
			libs.add(new WorkflowEntityWrapper(entity));
		}
		CVCellEditor editor = new CVDefaultCellEditor(cr, cr
				.getSchemaTree(), new CVDefaultCellEditorModel(libs,
				cr.getOptionals()), getContext(), cr.getParentComponent());
		return editor;
	}

	public Object toPropertyValue(JDomNode node) {
		return WorkflowEntityWrapper.parse(node).toString();
	}

	public Object fromValue(Object value) {
		// Case-insensitive whole-string test: "xpath:{/w}" or "{{wf}}" goes back as a string.
		if (String.valueOf(value)
				.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
			return String.valueOf(value);
		WorkflowEntityWrapper ret = null;
		if (value instanceof WorkflowEntityWrapper) {
			ret = (WorkflowEntityWrapper) value;
		}
		else {
			WorkflowEntity entity = new WorkflowEntity();
			entity.setWorkflowName(String.valueOf(value));
			ret = new WorkflowEntityWrapper(entity);
			// Typed text is looked up among the workflows; unlike valid, this comparison does not
			// trim.
			List<CommNetTreeNode> childrens = WorkflowsNode.getInstance(
					getContext()).getChildrens();
			for (CommNetTreeNode ctn : childrens) {
				// The loop does not stop at the first hit, so when two names differ only in case,
				// the last match sets the result.
				if (ctn.getIdNameItem().getName().equalsIgnoreCase(
						ret.getEntity().getWorkflowName())) {
					// Copying the node's name and id replaces the typed spelling: "backup" with a
					// node "Backup" of id 7 is stored as "Backup", id 7, and an unmatched name
					// keeps no id.
					ret.getEntity().setWorkflowName(ctn.getIdNameItem().getName());
					ret.getEntity().setWorkflowId(ctn.getIdNameItem().getId());
				}
			}
		}

		return ret.toNode();
	}
}
