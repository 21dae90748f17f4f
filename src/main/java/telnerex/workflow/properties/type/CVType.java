/*
 * Base for the value types of workflow properties: each subtype decides which strings it accepts,
 * its Java class and schema QName, and which table editor, renderer and input controls go with it.
 * The two-argument valid first checks a value against a row's listed options and extra optionals,
 * and falls back to the subtype's single-argument check only when no options are listed. The
 * context given to the constructor is kept for the life of the instance and is passed to every
 * editor that getEditor builds.
 */
package telnerex.workflow.properties.type;

import com.jidesoft.grid.ContextSensitiveCellRenderer;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InputControlType;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.PropertyPopupEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableCellRenderer;
import javax.xml.namespace.QName;

public abstract class CVType
		implements Cloneable, Serializable {
	/**
	 * Shared by every editor this type builds, and passed on by each subclass's copy() to the new
	 * instance.
	 */
	private final IContext				context;

	/**
	 * Finds the type through the PropertyTypeMap singleton, using the property's schema as the
	 * key.
	 */
	public static CVType getPropertyType(XMLSchema propertySchema) {
		return PropertyTypeMap.getInstance().getCVType(propertySchema);
	}

	public CVType(IContext context) {
		this.context = context;
	}

	public boolean valid(String value, Vector options, String optionals[]) {
		return valid(value, (List) options, optionals);
	}

	/**
	 * The value must not be null whenever a loop runs, since value.equals is called on it. For
	 * example, options [A, B] with value C gives false without the type check, while empty
	 * options, optionals [x] and value 5 go on to valid("5").
	 */
	public boolean valid(String value, List options, String optionals[]) {
		if (options != null) {
			for (Object option : options) {
				if (value.equals(String.valueOf(option))) {
					return true;
				}
			}
		}
		if (optionals != null) {
			for (String optional : optionals) {
				if (value.equals(String.valueOf(optional))) {
					return true;
				}
			}
		}
		// if possible values are present, then match has been verified.
		if (options == null || options.size() == 0) {
			return valid(value);
		}
		return false;
	}

	/* To be implemented by the subclasses */
	public abstract boolean valid(String value);

	public abstract Class getJavaType();

	public abstract QName getType();

	public abstract CVType copy();

	public abstract boolean isGeneric();

	/* isExternal: is of external type */
	public abstract boolean isExternal();

	public abstract boolean isEditable();

	/**
	 * Null means the type has no popup editor.
	 */
	public PropertyPopupEditor getPopupEditor() {
		return null;
	}

	public String getInvalidMessage()
	{
		return WorkflowStringBank.Invalid_Value.getI18n();
	}

	public Object toPropertyValue(JDomNode jDomNode) {
		return jDomNode.getValue();
	}

	public CVCellEditor getEditor(SchemaPropertyRow spr) {
		// first get the possible values and the overridden options
		return new CVDefaultCellEditor(spr, spr.getSchemaTree(),
				new CVDefaultCellEditorModel(
			(List) spr.getSchema().getOptions(),
			spr.getOptionals()),
				context, spr.getParentComponent());

	}

	public TableCellRenderer getCellRenderer(SchemaPropertyRow spr) {
		return new ContextSensitiveCellRenderer(spr.getType());
	}

	public Object fromValue(Object value) {
		return value;
	}

	public boolean isPossibleValues() {
		return true;
	}

	public InputControlType getDefaultControlType() {
		return InputControlType.TEXTBOX;
	}

	/**
	 * TEXTBOX is offered only when there are no possible values, and then it comes first.
	 */
	public InputControlType[] getControlTypes(boolean isPossibleValues) {
		if (isPossibleValues) {
			return new InputControlType[] { InputControlType.DROPDOWN,
					InputControlType.RADIOBUTTON, InputControlType.CHECKBOX,
					InputControlType.LISTBOX,
			};
		}
		return new InputControlType[] { InputControlType.TEXTBOX,
			InputControlType.DROPDOWN,
				InputControlType.RADIOBUTTON, InputControlType.CHECKBOX,
				InputControlType.LISTBOX,
		};
	}

	public List<String> getOverrideOptions() {
		return null;
	}

	public boolean isAllowDefaultValue() {
		return true;
	}

	public boolean isTypeOptions() {
		return false;
	}

	public IContext getContext() {
		return context;
	}
}
