/*
 * Lets a workflow property that holds a media agent be checked, picked from a list and stored.
 * valid and getEditor both walk the children of the MediaAgentsNode instance for this type's
 * context, so the accepted names and the offered choices come from the same list.
 * MediaAgentEntityWrapper converts in both directions: parse and toString build the display value
 * from a JDomNode, and toNode builds the node that fromValue returns. Values shaped like
 * expressions skip that conversion and stay strings.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.MediaAgentEntityWrapper;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.List;
import java.util.Vector;

import javax.xml.namespace.QName;

public class MediaAgentEntityType extends CVEntityType {
	
	public MediaAgentEntityType(IContext context) {
		super(context);
	}

	/**
	 * Returns a new instance that shares this type's context.
	 */
	public MediaAgentEntityType copy() {
		return new MediaAgentEntityType(getContext());
	}

	public boolean valid(String value) {
		// The cast through raw List relabels the children as CommNetTreeNode without building a
		// new list.
		List<CommNetTreeNode> childrens = (List<CommNetTreeNode>) (List) MediaAgentsNode.instance(getContext())
				.getChildrens();
		for (CommNetTreeNode ctn : childrens) {
			// Accepts a name that equals an agent's name when case is ignored; for example "ma01"
			// passes when the node holds "MA01".
			if(ctn.getIdNameItem().getName().equalsIgnoreCase(value))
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
		return MediaAgentEntity.class;
	}

	@Override
	public boolean isGeneric() {
		return false;
	}

	public QName getType() {
		return new QName(MediaAgentEntity.class.getPackage().getName(),MediaAgentEntity.class.getSimpleName());
	}

	public CVCellEditor getEditor(SchemaPropertyRow cr) {
		Vector<MediaAgentEntityWrapper> mas = new Vector<MediaAgentEntityWrapper>();
		List<CommNetTreeNode> childrens = (List<CommNetTreeNode>) (List) MediaAgentsNode.instance(getContext()).getChildrens();
		for (CommNetTreeNode ctn : childrens) {
			MediaAgentEntity entity = new MediaAgentEntity();
			// Id and name both come from the child's IdNameItem, and MEDIAAGENT_ENTITY tags the
			// entity type.
			entity.setMediaAgentId(ctn.getIdNameItem().getId());
			entity.setMediaAgentName(ctn.getIdNameItem().getName());
			entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
			mas.add(new MediaAgentEntityWrapper(entity));
		}
		// The editor gets the row's schema tree, its optionals and its parent component alongside
		// the choices, so the list is rebuilt each time an editor is requested.
		CVCellEditor editor = new CVDefaultCellEditor(cr,
				cr.getSchemaTree(), new CVDefaultCellEditorModel(
						mas, cr.getOptionals()), getContext(), cr.getParentComponent());
		return editor;
	}

	public Object toPropertyValue(JDomNode node) {
		return MediaAgentEntityWrapper.parse(node).toString();
	}

	public Object fromValue(Object value) {
		// Matched text, such as "xpath:{/a}" or "{{agent}}", is kept as a string, and the same
		// test in any letter case also matches "JS:{x}".
		if(String.valueOf(value).matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
			return String.valueOf(value);
		MediaAgentEntityWrapper ret = null;
		if(value instanceof MediaAgentEntityWrapper)
			ret = (MediaAgentEntityWrapper)value;
		else {
			// Text that is neither an expression nor a wrapper is stored by name alone, and the id
			// stays unset.
			MediaAgentEntity entity = new MediaAgentEntity();
			entity.setMediaAgentName(String.valueOf(value));
			ret = new MediaAgentEntityWrapper(entity);
		}
		
		return ret.toNode();
	}
	
}
