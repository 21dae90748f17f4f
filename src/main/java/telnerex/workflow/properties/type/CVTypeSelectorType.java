/*
 * Property type whose value names a workflow type, chosen through a type-selector model in the
 * cell or a TypeSelectorDialog popup; any text passes its own check.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.PropertyPopupEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.comp.TypeSelectorDialog;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.TypeSelectorModel;

public class CVTypeSelectorType extends CVType {

	public CVTypeSelectorType(IContext context) {
		super(context);
	}

	@Override
	public CVType copy() {
		return new CVTypeSelectorType(getContext());
	}

	/**
	 * Because this accepts everything, the two-argument valid passes any value when the row lists
	 * no options.
	 */
	public boolean valid(String value) {
		return true;
	}

	/**
	 * A new dialog is created on every call.
	 */
	public PropertyPopupEditor getPopupEditor() {
		return new TypeSelectorDialog(getContext(), null);
	}

	public String getInvalidMessage() {
		return WorkflowStringBank.InvalidType.getI18n();
	}

	public boolean isEditable() {
		return true;
	}

	@Override
	public Class getJavaType() {
		return Object.class;
	}

	public boolean isGeneric() {
		return false;
	}

	@Override
	public javax.xml.namespace.QName getType() {
		return new javax.xml.namespace.QName("workflow.types", "WorkflowType");
	}

	/**
	 * The choices come from TypeSelectorModel, not from the row's schema options or optionals.
	 */
	public CVCellEditor getEditor(SchemaPropertyRow spr) {
		return new CVDefaultCellEditor(spr, spr.getSchemaTree(),
				new TypeSelectorModel(getContext()),
				getContext(),
				spr.getParentComponent());
	}


	/**
	 * A chosen schema is reduced to its class name, and any other value becomes its string form,
	 * so null becomes "null".
	 */
	public Object fromValue(Object o) {
		if (o instanceof XMLSchema) {
			return ((XMLSchema) o).getClassName();
		}
		return String.valueOf(o);
	}

	public boolean isExternal()
	{
		return false;
	}
}
