package telnerex.workflow.properties.panes;

import telnerex.msgs.Workflow.InputAction;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.InteractionCell;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.jdom2.Element;

/**
 * The actions (buttons) an interaction offers its responder: each an "actions" element of the
 * step's inputs with the action's name and whether the form is validated first (InputAction's
 * fields). Without a change listener the pane is read-only.
 */
public class InteractionActionPane extends JPanel implements PropertyPane {

	private final InteractionCell cell;
	private final PropertyChangeListener changeListener;
	private final List<Element> actions = new ArrayList<Element>();
	private final ActionTableModel model = new ActionTableModel();
	private final JTable table = new JTable(model);

	public InteractionActionPane(InteractionCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(new BorderLayout());
		this.cell = cell;
		this.changeListener = changeListener;
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JButton add = new JButton(new AbstractAction(WorkflowStringBank.Add.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				addAction();
			}
		});
		JButton remove = new JButton(new AbstractAction(WorkflowStringBank.Remove.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				removeAction();
			}
		});
		add.setEnabled(changeListener != null);
		remove.setEnabled(changeListener != null);
		buttons.add(add);
		buttons.add(remove);
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		refresh();
	}

	@Override
	public String getTitle() {
		return "Actions";
	}

	@Override
	public boolean isAutoSelectable() {
		return false;
	}

	@Override
	public void refresh() {
		actions.clear();
		for (Element action : cell.getActions()) {
			actions.add(action.clone());
		}
		model.fireTableDataChanged();
	}

	@Override
	public void save() {
		List<Element> copy = new ArrayList<Element>();
		for (Element action : actions) {
			copy.add(action.clone());
		}
		cell.setActions(copy);
	}

	@Override
	public void onSelect() {
	}

	private void addAction() {
		String name = JOptionPane.showInputDialog(this, WorkflowStringBank.Name.getI18n());
		if (name == null || name.trim().length() == 0) {
			return;
		}
		Element action = new Element("actions");
		action.addContent(new Element(InputAction.Fields.NAME).setText(name.trim()));
		action.addContent(new Element(InputAction.Fields.VALIDATE_FORM).setText(Boolean.TRUE.toString()));
		actions.add(action);
		changed();
	}

	private void removeAction() {
		int row = table.getSelectedRow();
		if (row >= 0) {
			actions.remove(row);
			changed();
		}
	}

	private void changed() {
		model.fireTableDataChanged();
		if (changeListener != null) {
			changeListener.propertyChange(new PropertyChangeEvent(this, getTitle(), null, actions));
		}
	}

	private class ActionTableModel extends AbstractTableModel {

		@Override
		public int getRowCount() {
			return actions.size();
		}

		@Override
		public int getColumnCount() {
			return 2;
		}

		@Override
		public String getColumnName(int column) {
			return column == 0 ? WorkflowStringBank.Name.getI18n() : InputAction.Fields.VALIDATE_FORM;
		}

		@Override
		public Class<?> getColumnClass(int column) {
			return column == 0 ? String.class : Boolean.class;
		}

		@Override
		public Object getValueAt(int row, int column) {
			Element action = actions.get(row);
			if (column == 0) {
				return action.getChildText(InputAction.Fields.NAME);
			}
			return Boolean.valueOf(action.getChildText(InputAction.Fields.VALIDATE_FORM));
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return changeListener != null;
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			String field = (column == 0) ? InputAction.Fields.NAME : InputAction.Fields.VALIDATE_FORM;
			Element action = actions.get(row);
			Element child = action.getChild(field);
			if (child == null) {
				child = new Element(field);
				action.addContent(child);
			}
			child.setText(String.valueOf(value));
			changed();
		}
	}
}
