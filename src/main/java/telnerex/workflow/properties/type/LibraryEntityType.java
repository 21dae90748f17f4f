/*
 * Lets a workflow property that holds a library be checked, picked from a list and stored. valid
 * and getEditor both read the libraries from the LibrariesNode instance for this type's context,
 * so they agree with whatever that node currently holds. toPropertyValue turns a stored JDomNode
 * into its display string through LibraryEntityWrapper. fromValue goes the other way, turning an
 * edited value into a node, or keeping it as a plain string when it has the shape of an
 * expression.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.LibraryEntityWrapper;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.Vector;

import javax.xml.namespace.QName;

public class LibraryEntityType extends CVEntityType {
	public LibraryEntityType(IContext context) {
		super(context);
	}

	/**
	 * Returns a new instance bound to the same context; no other state is carried over.
	 */
	public LibraryEntityType copy() {
		return new LibraryEntityType(getContext());
	}

	public boolean valid(String value) {
		// The double cast through raw Vector only relabels the element type, and the loop then
		// treats each element as a CommNetTreeNode.
		Vector<CommNetTreeNode> libraries = (Vector<CommNetTreeNode>) (Vector) LibrariesNode.instance(
				getContext()).getAllLibraries();
		for (CommNetTreeNode library : libraries) {
			// Only the name is compared, without regard to case, so "lib1" is accepted when a
			// library named "LIB1" exists; ids play no part.
			if (library.getIdNameItem().getName().equalsIgnoreCase(value))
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
		return LibraryEntity.class;
	}

	@Override
	public boolean isGeneric() {
		return false;
	}

	public QName getType() {
		return new QName(LibraryEntity.class.getPackage().getName(),
				LibraryEntity.class.getSimpleName());
	}

	public CVCellEditor getEditor(SchemaPropertyRow cr) {
		Vector<LibraryEntityWrapper> libs = new Vector<LibraryEntityWrapper>();
		Vector<CommNetTreeNode> childrens = (Vector<CommNetTreeNode>) (Vector) LibrariesNode.instance(getContext()).getAllLibraries();
		for (CommNetTreeNode ctn : childrens) {
			LibraryEntity entity = new LibraryEntity();
			// Each choice carries the node's id and name plus the LIBRARY_ENTITY tag, so a picked
			// entry is stored complete.
			entity.setLibraryId(ctn.getIdNameItem().getId());
			entity.setLibraryName(ctn.getIdNameItem().getName());
			entity.set_type_(EntityType.LIBRARY_ENTITY);
			libs.add(new LibraryEntityWrapper(entity));
		}
		CVCellEditor editor = new CVDefaultCellEditor(cr, cr
				.getSchemaTree(), new CVDefaultCellEditorModel(libs,
				cr.getOptionals()), getContext(),cr.getParentComponent());
		return editor;
	}

	public Object toPropertyValue(JDomNode node) {
		return LibraryEntityWrapper.parse(node).toString();
	}

	public Object fromValue(Object value) {
		// Whole-string, case-insensitive test: a prefix such as "xpath:" or "{", then "{", any
		// text, then an ending such as "}", "}}" or "}:groovy". For example "{{lib}}" and
		// "java:{x}" go back as strings, untouched.
		if (String.valueOf(value)
				.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
			return String.valueOf(value);
		LibraryEntityWrapper ret = null;
		if (value instanceof LibraryEntityWrapper)
			ret = (LibraryEntityWrapper) value;
		else {
			// Any other value, such as typed text, becomes an entity that holds only a name, with
			// no id.
			LibraryEntity entity = new LibraryEntity();
			entity.setLibraryName(String.valueOf(value));
			ret = new LibraryEntityWrapper(entity);
		}

		return ret.toNode();
	}

}
