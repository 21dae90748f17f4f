package telnerex.workflow.properties.editors;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Designs one schema: its entries (name, type, default value) in a table, where entries are added
 * (a name and a value type) and removed. A link goes to the field that last took the focus through
 * a selection listener (createSelectionListener), else to the selected entry's default value; a
 * double click on an entry asks the link dialog for it.
 */
public class SchemaDesignerPanel extends JPanel {

	/** Takes a link into a field of its own. */
	public interface LinkAction {
		public void insertLink(String value);
	}

	private static final Class<?>[] VALUE_TYPES = { String.class, Integer.class, Long.class, Double.class, Boolean.class };

	private XMLSchema schema = new XMLSchema();
	private final SchemaTableModel model = new SchemaTableModel();
	private final JTable table = new JTable(model);
	private final JButton addButton;
	private final JButton removeButton;
	private PropertyChangeListener changeListener;
	private LinkDialogHandler linkDialogHandler;
	private LinkAction selectedAction;
	private boolean editable = true;

	public SchemaDesignerPanel() {
		super(new BorderLayout());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		addButton = new JButton(new AbstractAction(WorkflowStringBank.Add.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				addEntry();
			}
		});
		removeButton = new JButton(new AbstractAction(WorkflowStringBank.Remove.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				removeEntry();
			}
		});
		buttons.add(addButton);
		buttons.add(removeButton);
		table.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				selectedAction = null;
			}
		});
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && editable && linkDialogHandler != null) {
					ExpressionValue value = linkDialogHandler.showLinkDialog();
					if (value != null) {
						insertLink(value.getExpression());
					}
				}
			}
		});
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/** Shows the schema; edits go into it directly. */
	public void load(XMLSchema schema) {
		this.schema = (schema == null) ? new XMLSchema() : schema;
		model.fireTableDataChanged();
	}

	public XMLSchema getSchema() {
		return schema;
	}

	public void setChangeListener(PropertyChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	public void setLinkDialogHandler(LinkDialogHandler linkDialogHandler) {
		this.linkDialogHandler = linkDialogHandler;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		addButton.setEnabled(editable);
		removeButton.setEnabled(editable);
	}

	/** Makes the field that gains the focus the target of the next link. */
	public FocusListener createSelectionListener(final LinkAction action) {
		return new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				selectedAction = action;
			}
		};
	}

	/** Puts the link into the last focused field, else into the selected entry's default value. */
	public void insertLink(String value) {
		if (selectedAction != null) {
			selectedAction.insertLink(value);
			return;
		}
		int row = table.getSelectedRow();
		if (row >= 0) {
			schema.getChildren().get(row).setDefaultValue(value);
			changed();
		}
	}

	public void stopEditing() {
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
	}

	private void addEntry() {
		String name = JOptionPane.showInputDialog(this, WorkflowStringBank.Name.getI18n());
		if (name == null || !SchemaUtils.isValidName(name.trim()) || SchemaUtils.getChild(schema, name.trim()) != null) {
			return;
		}
		String[] typeNames = new String[VALUE_TYPES.length];
		for (int i = 0; i < VALUE_TYPES.length; i++) {
			typeNames[i] = VALUE_TYPES[i].getSimpleName();
		}
		Object type = JOptionPane.showInputDialog(this, WorkflowStringBank.Variable_Type.getI18n(), name.trim(),
				JOptionPane.QUESTION_MESSAGE, null, typeNames, typeNames[0]);
		for (int i = 0; i < typeNames.length; i++) {
			if (typeNames[i].equals(type)) {
				SchemaUtils.addChild(schema, name.trim(), VALUE_TYPES[i]);
				changed();
			}
		}
	}

	private void removeEntry() {
		int row = table.getSelectedRow();
		if (row >= 0) {
			schema.getChildren().remove(row);
			changed();
		}
	}

	private void changed() {
		model.fireTableDataChanged();
		if (changeListener != null) {
			changeListener.propertyChange(new PropertyChangeEvent(this, "EDIT", null, schema));
		}
	}

	private class SchemaTableModel extends AbstractTableModel {

		@Override
		public int getRowCount() {
			return schema.getChildren().size();
		}

		@Override
		public int getColumnCount() {
			return 3;
		}

		@Override
		public String getColumnName(int column) {
			switch (column) {
			case 0:
				return WorkflowStringBank.Name.getI18n();
			case 1:
				return WorkflowStringBank.Variable_Type.getI18n();
			default:
				return XMLSchema.Fields.DEFAULT_VALUE;
			}
		}

		@Override
		public Object getValueAt(int row, int column) {
			XMLSchema child = schema.getChildren().get(row);
			switch (column) {
			case 0:
				return child.getName();
			case 1:
				return child.getType();
			default:
				return child.getDefaultValue();
			}
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return editable && column == 2;
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			schema.getChildren().get(row).setDefaultValue(value == null ? null : value.toString());
			changed();
		}
	}
}
