package telnerex.workflow.properties.comp;

import com.jidesoft.grid.Property;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.properties.editors.GenericCellEditor;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * A text property whose value lives elsewhere (in a cell's field): subclasses read and write it
 * through getLocalValue and setLocalValue. A property given options is edited by choosing one of
 * them, otherwise as free text.
 */
@SuppressWarnings("serial")
public abstract class CVAbstractProperty extends Property implements CVProperty {

	private final String[] options;
	private final IContext context;
	private final Component parent;
	private String comment;

	public CVAbstractProperty(String name, boolean editable, IContext context, Component parent) {
		this(name, editable, null, context, parent);
	}

	public CVAbstractProperty(String name, String[] options, IContext context, Component parent) {
		this(name, true, options, context, parent);
	}

	/** Options given as a list's toArray(); each is shown by its text. */
	public CVAbstractProperty(String name, Object[] options, IContext context, Component parent) {
		this(name, true, toStrings(options), context, parent);
	}

	private static String[] toStrings(Object[] options) {
		String[] texts = new String[options.length];
		for (int i = 0; i < options.length; i++) {
			texts[i] = String.valueOf(options[i]);
		}
		return texts;
	}

	private CVAbstractProperty(String name, boolean editable, String[] options, IContext context, Component parent) {
		setName(name);
		setType(String.class);
		setEditable(editable);
		setExpandable(false);
		this.options = options;
		this.context = context;
		this.parent = parent;
	}

	public abstract String getLocalValue();

	public abstract void setLocalValue(String value);

	@Override
	public Object getValue() {
		return getLocalValue();
	}

	@Override
	public void setValue(Object value) {
		String old = getLocalValue();
		setLocalValue(value == null ? null : value.toString());
		firePropertyChange("value", old, getLocalValue());
	}

	public String[] getOptions() {
		return options;
	}

	public IContext getContext() {
		return context;
	}

	@Override
	public Component getParentComponent() {
		return parent;
	}

	@Override
	public String getComment() {
		return comment;
	}

	/** A hint shown with the property, e.g. an example value. */
	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public void addValueChangeListener(PropertyChangeListener listener) {
		addPropertyChangeListener("value", listener);
	}

	@Override
	public TableCellRenderer getCellRenderer() {
		return new DefaultTableCellRenderer();
	}

	@Override
	public PropertyPopupEditor getPopupEditor(String name, Object value, SchemaTreeNode schemaTree, IContext context,
			Component component) {
		return CVPropertyDialog.create(name, value, schemaTree, context, component);
	}

	@Override
	public CVCellEditor getEditor() {
		if (options != null) {
			return new GenericCellEditor(new JComboBox<String>(options));
		}
		return new GenericCellEditor(new JTextField());
	}
}
