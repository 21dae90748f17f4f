/*
 * Lets a user edit a process cell's imports as rows of a property table, each row holding an
 * import name and its class name. The constructor copies the cell's imports into the working list
 * `properties`, and `load` wraps that list in a fresh table model. The add button opens an
 * `ImportCreationDialog` and appends a row only when the dialog is confirmed and the name is new.
 * The remove button drops the selected row. The cell is left untouched until `save` rewrites its
 * imports from the working list.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.grid.DefaultProperty;
import com.jidesoft.grid.PropertyTableModel;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Workflow.ImportsDefinition;
import telnerex.msgs.Workflow.WorkflowUtility;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.properties.comp.CVPropertyPane;
import telnerex.workflow.properties.comp.CVPropertyTable;
import telnerex.workflow.properties.comp.ImportCreationDialog;
import telnerex.workflow.properties.comp.SchemaPropertyRow;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class ProcessImportEditor extends JPanel {

	protected IContext context;
	protected CVPropertyTable propTable;
	protected CVPropertyPane propPane;
	protected List<DefaultProperty> properties;
	protected ProcessCell processCell;
	protected List<WorkflowUtility> utilities;

	/**
	 * Listeners are attached before the rows are copied, so `load` builds the table model once
	 * over the complete list.
	 */
	public ProcessImportEditor(ProcessCell processCell,
			List<WorkflowUtility> utilities, IContext context) {
		this.context = context;
		this.processCell = processCell;
		this.utilities = utilities;
		properties = new ArrayList<DefaultProperty>();
		propTable = new CVPropertyTable();
		propPane = new CVPropertyPane(propTable);
		configureListeners();
		// Only the add button is shown at first; the remove button's visibility is driven by
		// `updateButtonDisplay` from the current selection.
		propPane.btnAdd.setVisible(true);
		setLayout(new BorderLayout());
		this.add(propPane);
		for (ImportsDefinition i : processCell.getImports()) {
			addImport(i);
		}
		load();
	}

	public void showDescription(boolean isVisible) {
		propPane.setDescriptionPanelVisible(isVisible);
	}

	/**
	 * Rows built from existing imports are editable String properties whose value is the import's
	 * class name.
	 */
	protected void addImport(ImportsDefinition definition) {
		DefaultProperty prop = new DefaultProperty();
		prop.setName(definition.getName());
		prop.setEditable(true);
		prop.setType(String.class);
		prop.setValue(definition.getClassName());
		properties.add(prop);
	}

	private void configureListeners() {
		propPane.btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ImportCreationDialog listeners = new ImportCreationDialog(
						utilities, context, ProcessImportEditor.this);
				listeners.setVisible(true);
				if (listeners.isOkClicked()) {
					// The duplicate check compares names exactly and is case-sensitive, so "Util"
					// is accepted even when "util" already exists.
					if (canAdd(listeners.getName())) {
						addNewImport(listeners.getName(),
								listeners.getClassName());
						// The model is rebuilt so the appended row shows up in the table.
						load();
					} else {
						Utilities
								.showErrorMessage(String.format(
										WorkflowStringBank.Utility_name_already_present
												.getI18n(), listeners.getName()));
					}
				}
				// This runs whether the dialog was confirmed or cancelled, keeping the remove
				// button in step with the selection.
				updateButtonDisplay();
			}

			public boolean canAdd(String s) {
				for (DefaultProperty prop : properties) {
					if (prop.getName().equals(s)) {
						return false;
					}
				}
				return true;
			}

		});
		propPane.btnRemove.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SchemaPropertyRow prop = (SchemaPropertyRow) propTable
						.getSelectedProperty();
				if (prop != null) {
					// The row is removed only from the working list; the table model is not
					// rebuilt here, and the cell keeps the import until `save` runs.
					properties.remove(prop);
				}
				updateButtonDisplay();
			}
		});
		// Every press, release and click recomputes whether the remove button is shown, so it
		// follows the table selection.
		propTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseReleased(MouseEvent e) {
				updateButtonDisplay();

			}

			@Override
			public void mousePressed(MouseEvent e) {
				updateButtonDisplay();
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				updateButtonDisplay();
			}

		});
	}

	/**
	 * Rows added through the dialog get only a name and a value; no type or editable flag is set
	 * on them.
	 */
	protected void addNewImport(String name, String className) {
		DefaultProperty property = new DefaultProperty();
		property.setName(name);
		property.setValue(className);
		properties.add(property);
	}

	protected void updateButtonDisplay() {
		propPane.btnRemove
				.setVisible(propTable.getSelectedProperty() != null);
		updateUI();
	}

	/**
	 * Each call creates a new model over the same shared list rather than updating the existing
	 * one.
	 */
	private void load() {
		PropertyTableModel propertyTableModel = new PropertyTableModel(
				properties);
		propertyTableModel.setOrder(2);
		propertyTableModel.expandAll();
		propTable.setModel(propertyTableModel);
	}

	public void save() {
		// The cell's imports are replaced by a new empty list, then one definition is appended per
		// row in list order; a row with a null value yields a definition with no class name set.
		processCell.setImports(new ArrayList<ImportsDefinition>());
		for (DefaultProperty prop : properties) {
			ImportsDefinition definition = new ImportsDefinition();
			processCell.getImports().add(definition);
			definition.setName(prop.getName());
			if (prop.getValue() != null) {
				definition.setClassName((String) prop.getValue());
			}
		}
	}
}
