/*
 * Swing panel that edits a tree of schema-backed property rows in a property table with a toolbar.
 * Each load copies the root's direct children into a fresh model, which getModel makes read-only
 * or editable depending on view-only mode. Adding, removing and list-entry actions change
 * rootProperty and then rebuild the model, while moves swap entries in place. configureListeners
 * wires the buttons, the selection and the mouse clicks, and the selection listener keeps button
 * states in step. One value-change listener is told about adds and removes, and a registered link
 * dialog handler enables linking expressions into the selected row.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;
import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.RootExpandableRow;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.InputEditor;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.CVPropertyDropTable;
import telnerex.workflow.properties.comp.CVPropertyModel;
import telnerex.workflow.properties.comp.CVPropertyPane;
import telnerex.workflow.properties.comp.CVPropertyTable;
import telnerex.workflow.properties.comp.CVPropertyViewerModel;
import telnerex.workflow.properties.comp.InputParamCreationDialog;
import telnerex.workflow.properties.comp.PropertyPopupEditor;
import telnerex.workflow.properties.comp.SchemaPropertyNode;
import telnerex.workflow.properties.comp.SchemaPropertyRow;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdom2.Element;

public class CVPropertiesEditor extends JPanel implements InputEditor {

	protected IContext context;
	protected CVPropertyDropTable propTable;
	protected CVPropertyPane propPane;
	protected CVPropertyModel propModel;
	/**
	 * The tree being edited; the model shows its direct children, and moves keep its schema
	 * children in the same order as the rows.
	 */
	protected SchemaPropertyRow rootProperty;
	protected List<XMLSchema> externalTypes;
	/**
	 * Only one listener is kept; addValueChangeListener replaces any earlier one.
	 */
	private PropertyChangeListener listener;
	/**
	 * Starts true, so the constructor shows the add, remove and reset buttons; setViewOnlyMode and
	 * setEditable change it.
	 */
	private boolean					editable					= true;
	/**
	 * Chooses the model class in getModel, so a change only takes effect at the next load or
	 * reload.
	 */
	private boolean					viewOnly;
	/**
	 * Null until registerLinkDialogHandler is called; while it is null the connector button stays
	 * disabled.
	 */
	private LinkDialogHandler		handler;
	/**
	 * Owner for dialogs and new root nodes; falls back to this panel when the constructor gets
	 * none.
	 */
	private Component				parent;

	public CVPropertiesEditor(IContext context) {
		this(context, new DefaultTableColumnWidthKeeper(), null);
	}

	/**
	 * propPane must exist before configureListeners runs, because the listeners are registered on
	 * the pane's buttons. The connector button is always shown but starts disabled, and the move
	 * buttons wait for a selection.
	 */
	public CVPropertiesEditor(IContext context, DefaultTableColumnWidthKeeper keeper, Component p) {
		this.context = context;
		if (p == null)
			parent = this;
		else
			parent = p;
		// Dropping an expression on the table links it into the selected row, just as the
		// connector dialog does.
		propTable = new CVPropertyDropTable() {
			protected void importExpression(ExpressionValue ev) {
				linkProperty(ev);
			}
		};
		propTable.setTableColumnWidthKeeper(keeper);
		propPane = createPropertyPane(propTable);
		configureListeners();

		setLayout(new BorderLayout());
		add(propPane);

		propPane.btnAdd.setVisible(editable);
		propPane.btnRemove.setVisible(editable);
		propPane.btnReset.setVisible(editable);
		propPane.btnConnector.setVisible(true); // always visible
		propPane.btnConnector.setEnabled(false);
		propPane.btnMoveDown.setEnabled(false);
		propPane.btnMoveUp.setEnabled(false);
		propTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	public CVPropertyPane createPropertyPane(CVPropertyTable table) {
		return new CVPropertyPane(table);
	}

	public void showDescription(boolean show) {
		propPane.setDescriptionPanelVisible(show);
	}

	/**
	 * Loads an empty root named root, so the table shows no rows.
	 */
	public void clear() {
		load(new SchemaPropertyNode("root", parent));//$NON-NLS-1$
	}

	/**
	 * Shows every child, hidden ones included; the two-argument load filters them.
	 */
	public void load(SchemaPropertyRow root) {
		rootProperty = root;
		reload();
	}

	/**
	 * Children whose schema is marked control-hidden are left out of the model unless showHidden
	 * is true; rootProperty still holds all of them.
	 */
	public void load(SchemaPropertyRow root, boolean showHidden) {
		rootProperty = root;
		List l = new ArrayList();
		if (root != null && root.getChildren() != null) {
			for (SchemaPropertyRow spr : (List<SchemaPropertyRow>) (List) root.getChildren()) {
				if (showHidden || (!spr.getSchema().getControlHidden())) {
					l.add(spr);
				}
			}
		}
		propModel = getModel(l);
		propModel.setEditable(editable);
		propTable.setModel(propModel);
		propModel.expandAll();
	}

	/**
	 * Rebuilds the model from all current children of rootProperty and expands every row, pushing
	 * the editable flag into each new model.
	 */
	private void reload() {
		List l = new ArrayList();
		if (rootProperty != null && rootProperty.getChildren() != null) {
			for (SchemaPropertyRow spr : (List<SchemaPropertyRow>) (List) rootProperty.getChildren()) {
				l.add(spr);
			}
		}
		propModel = getModel(l);
		propModel.setEditable(editable);
		propTable.setModel(propModel);
		propModel.expandAll();
	}

	/**
	 * Only the flags and the toolbar change here; the model class follows at the next load or
	 * reload.
	 */
	public void setViewOnlyMode(boolean viewOnly) {
		this.viewOnly = viewOnly;
		this.editable = !viewOnly;
		propPane.getToolBar().setVisible(!viewOnly);
	}

	protected CVPropertyModel getModel(List<SchemaPropertyRow> props) {
		CVPropertyModel model;
		if (viewOnly) {
			model = new CVPropertyViewerModel(props);
		} else {
			model = new CVPropertyModel(props);
		}
		model.setOrder(2);
		return model;
	}

	protected void configureListeners() {
		propPane.btnReset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				resetAll();
			}
		});

		propPane.btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doAdd();
			}
		});

		propPane.btnRemove.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doRemove();
			}
		});

		propPane.btnMoveUp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				moveUp();
			}
		});

		propPane.btnMoveDown.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				moveDown();
			}
		});

		propPane.btnConnector.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Nothing is linked when the dialog returns null.
				ExpressionValue value = handler.showLinkDialog();
				if (value != null) {
					linkProperty(value);
				}
			}
		});

		propPane.btnCreateRecursiveChild.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});
		propTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent event) {
				// Intermediate events during a drag are ignored, so the buttons update once per
				// finished selection.
				if (!event.getValueIsAdjusting()) {
					updateButtonDisplay();
				}
			}
		});

		propTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				// A double click commits any open cell edit before opening the popup editor for
				// the selected row.
				if (e.getClickCount() >= 2) {
					stopCellEditing();
					editSelectedProperty();
				}
			}

			// No menu appears when nothing is selected, or when the row or the panel is not
			// editable. List rows get a List submenu with New and Remove, and every row gets Edit.
			private void doPopup(MouseEvent e) {
				if (propTable.getSelectedProperty() == null) {
					return;
				}
				if (!propTable.getSelectedProperty().isEditable() || !editable) {
					return;// no menu will be shown in case property is not editable
				}
				JPopupMenu menu = new JPopupMenu();
				final SchemaPropertyRow spr = (SchemaPropertyRow) propTable.getSelectedProperty();
				if (spr.isList()) {
					JMenu listMenu = (JMenu) add(new JMenu(WorkflowStringBank.List.getI18n()));
					menu.add(listMenu);
					listMenu.add(new AbstractAction(WorkflowStringBank.New.getI18n()) {
						public void actionPerformed(ActionEvent e) {
							stopCellEditing();
							createListEntry();
						}
					});
					AbstractAction aa = new AbstractAction(WorkflowStringBank.Remove.getI18n()) {
						public void actionPerformed(ActionEvent e) {
							stopCellEditing();
							removeListEntry();
						}
					};
					// Remove is enabled only while more than one entry of this list exists, so the
					// last entry cannot be removed from this menu.
					listMenu.add(aa).setEnabled(propTable.countOf(spr) > 1);
				}
				menu.add(new AbstractAction(WorkflowStringBank.Edit.getI18n()) {
					public void actionPerformed(ActionEvent e) {
						stopCellEditing();
						editSelectedProperty();
					}
				});

				menu.show((JTable) e.getSource(), e.getX(), e.getY());
			}

			// Both press and release are checked because platforms differ in which event reports
			// the popup trigger.
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger())
					doPopup(e);
			}

			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger())
					doPopup(e);
			}
		});
	}

	/**
	 * The same index is used for the table row, for the model's original property list and for the
	 * root schema's children, so all three must stay in the same order. Example: with row 2
	 * selected, entries 2 and 3 swap in both lists, and the row at 3 becomes selected. Moves do
	 * not call fireChangeEvent.
	 */
	protected void moveDown() {

		int curRow = propTable.getSelectedRow();
		if (curRow == propModel.getRowCount() - 1) // cant go any further
			return;

		int nextRow = curRow + 1;

		SchemaPropertyRow curRowProp = (SchemaPropertyRow) propTable.getSelectedProperty();
		SchemaPropertyRow nextRowProp = (SchemaPropertyRow) propTable.getRowAt(nextRow);

		propModel.getOriginalProperties().set(curRow, nextRowProp);
		propModel.getOriginalProperties().set(nextRow, curRowProp);
		// The swapped list is refreshed into the table before the moved row is selected again at
		// its new index.
		propModel.refresh();

		// The moved property stays selected, so repeated clicks keep moving it.
		propTable.setSelectedRow(propTable.getRowAt(nextRow));

		// Swap the matching schema entries as well.
		XMLSchema s1 = (XMLSchema) rootProperty.getSchema().getChildren().get(curRow);
		XMLSchema s2 = (XMLSchema) rootProperty.getSchema().getChildren().get(nextRow);
		rootProperty.getSchema().getChildren().set(curRow, s2);
		rootProperty.getSchema().getChildren().set(nextRow, s1);
	}

	protected void moveUp() {
		int curRow = propTable.getSelectedRow();
		if (curRow == 0) // cant go any further
			return;

		int nextRow = curRow - 1;

		SchemaPropertyRow curRowProp = (SchemaPropertyRow) propTable.getSelectedProperty();
		SchemaPropertyRow nextRowProp = (SchemaPropertyRow) propTable.getRowAt(nextRow);

		propModel.getOriginalProperties().set(curRow, nextRowProp);
		propModel.getOriginalProperties().set(nextRow, curRowProp);
		propModel.refresh();
		propTable.setSelectedRow(propTable.getRowAt(nextRow));

		// Swap the matching schema entries as well.
		XMLSchema s1 = (XMLSchema) rootProperty.getSchema().getChildren().get(curRow);
		XMLSchema s2 = (XMLSchema) rootProperty.getSchema().getChildren().get(nextRow);
		rootProperty.getSchema().getChildren().set(curRow, s2);
		rootProperty.getSchema().getChildren().set(nextRow, s1);
	}

	/**
	 * Adds another entry of the selected row's schema to that row's parent, or to rootProperty for
	 * a top-level row, then reloads the whole tree.
	 */
	protected void createListEntry() {
		if (propTable.getSelectedProperty() == null) {
			return;
		}
		SchemaPropertyRow spr = (SchemaPropertyRow) propTable.getSelectedProperty();
		Expandable ex = spr.getParent();
		if ((Object) ex instanceof RootExpandableRow) {
			rootProperty.importSchema(spr.getSchema());
		} else {
			((SchemaPropertyRow) ex).importSchema(spr.getSchema());
		}
		load(rootProperty);
	}

	/**
	 * Removes the selected row from its own parent, or from rootProperty for a top-level row, then
	 * reloads.
	 */
	protected void removeListEntry() {
		if (propTable.getSelectedProperty() == null) {
			return;
		}
		SchemaPropertyRow spr = (SchemaPropertyRow) propTable.getSelectedProperty();
		Expandable ex = spr.getParent();
		if ((Object) ex instanceof RootExpandableRow) {
			rootProperty.removeChild(spr);
		} else {
			((SchemaPropertyRow) ex).removeChild(spr);
		}
		load(rootProperty);
	}

	/**
	 * The popup editor gets the row's name, value and schema tree; the new value is stored only
	 * when isOkClicked is true after setVisible returns.
	 */
	protected void editSelectedProperty() {
		if (propTable.getSelectedProperty() == null) {
			return;
		}
		if (!propTable.getSelectedProperty().isEditable() || !editable) {
			return;
		}
		SchemaPropertyRow spr = (SchemaPropertyRow) propTable.getSelectedProperty();
		PropertyPopupEditor ppe = spr.getPopupEditor(spr.getDisplayName(), spr.getValue(), spr.getSchemaTree(), context, parent);
		ppe.setVisible(true);
		if (ppe.isOkClicked()) {
			spr.setValue(ppe.getValue());
		}
	}

	/**
	 * While a cell editor is open, the expression goes through its insertValue, which may refuse
	 * it (CVEncryptionEditor takes only expression values). Otherwise it is written straight to
	 * the selected row.
	 */
	protected void linkProperty(ExpressionValue value) {
		SchemaPropertyRow row = (SchemaPropertyRow) propTable.getSelectedProperty();
		if (propTable.getCellEditor() != null) {
			propTable.getCellEditor().insertValue(value.getExpression());
		} else {
			row.setValue(value.getExpression());
		}
		propTable.updateUI();
	}

	/**
	 * With nothing selected, returns rootProperty's child list instead of an empty list; otherwise
	 * maps each selected table index to its row.
	 */
	protected List<SchemaPropertyRow> getSelectedRows() {
		if (propTable.getSelectedProperty() == null) {
			return (List<SchemaPropertyRow>) (List) rootProperty.getChildren();
		}
		int[] rows = propTable.getSelectedRows();
		List<SchemaPropertyRow> selRows = new ArrayList<SchemaPropertyRow>();
		for (int i = 0; i < rows.length; i++) {
			selRows.add((SchemaPropertyRow) propTable.getRowAt(rows[i]));
		}
		return selRows;
	}

	/**
	 * Clears rootProperty through its own clear and repaints; the model is not rebuilt here.
	 */
	public void resetAll() {
		rootProperty.clear();
		updateUI();
	}

	/**
	 * A name for which rootProperty.hasChild is true is rejected with a message. Otherwise the
	 * dialog's schema becomes a new row, the listener is told, the model is rebuilt, and the new
	 * row is expanded.
	 */
	protected void doAdd() {
		if (getRootProperty() == null) {
			return;
		}
		InputParamCreationDialog ipcd = new InputParamCreationDialog(getRootProperty().getPropertyCreationTitle(), context, parent);
		ipcd.setVisible(true);
		if (ipcd.isOkClicked()) {
			// Check if such parameter already exists
			if (!rootProperty.hasChild(ipcd.getVarName())) {
				SchemaPropertyRow row = (SchemaPropertyRow) rootProperty.importSchema(ipcd.getSchema());
				fireChangeEvent();
				reload();
				// The row returned by importSchema is expanded in the model that reload just
				// built, so reload must come first.
				propModel.expandRow(row, true);
			} else {
				JOptionPane.showMessageDialog(parent, String.format(WorkflowStringBank.Variable_already_exists.getI18n(), ipcd.getVarName()));
			}
		}
	}

	/**
	 * Removes the chosen rows directly from rootProperty, then notifies the listener, rebuilds the
	 * model, expands only the first level and refreshes the buttons.
	 */
	protected void doRemove() {

		List<SchemaPropertyRow> list = getSelectedRows();
		if (list != null) {
			for (SchemaPropertyRow spr : (List<SchemaPropertyRow>) list) {
				rootProperty.removeChild(spr);
			}
		}
		fireChangeEvent();
		reload();
		propModel.expandFirstLevel();
		updateButtonDisplay();
	}

	/**
	 * Remove and move buttons follow isEditable, the connector needs a handler, and the
	 * recursive-child button appears only for editable rows with recursed children.
	 */
	protected void updateButtonDisplay() {
		if (propTable.getSelectedProperty() == null) {
			propPane.btnRemove.setEnabled(false);
			propPane.btnConnector.setEnabled(false);
			propPane.btnCreateRecursiveChild.setVisible(false);
			propPane.btnMoveDown.setEnabled(false);
			propPane.btnMoveUp.setEnabled(false);
		} else {

			SchemaPropertyRow spr = (SchemaPropertyRow) propTable.getSelectedProperty();
			propPane.btnRemove.setEnabled(isEditable());
			propPane.btnConnector.setEnabled(handler != null);
			propPane.btnCreateRecursiveChild.setVisible(isEditable() && spr.getRecursedChildren().size() > 0);
			propPane.btnMoveDown.setEnabled(isEditable());
			propPane.btnMoveUp.setEnabled(isEditable());
		}
		updateUI();
	}

	/**
	 * Commits any edit in progress, so the row holds the typed value.
	 */
	public void stopCellEditing() {
		if (propTable.getCellEditor() != null)
			propTable.getCellEditor().stopCellEditing();
	}

	/**
	 * An open edit is committed first, so the XML includes it.
	 */
	public Element getXml() {
		stopCellEditing();
		return rootProperty.toElement();
	}

	/**
	 * Also commits an open edit, so callers such as doAdd see current values.
	 */
	public SchemaPropertyRow getRootProperty() {
		stopCellEditing();
		return rootProperty;
	}

	public void load(Element anchor) {
	}

	public void bind(Element anchor) {
	}

	public boolean isInputsValid() {
		boolean valid = rootProperty.isInputsValid();
		updateUI();
		return valid;
	}

	/**
	 * Reports an EDIT property change with no old or new values; only doAdd and doRemove call it.
	 */
	private void fireChangeEvent() {
		if (listener != null)
			listener.propertyChange(new PropertyChangeEvent(this, "EDIT", null, null)); //$NON-NLS-1$
	}

	public void addValueChangeListener(PropertyChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void registerLinkDialogHandler(final LinkDialogHandler handler) {

		this.handler = handler;
	}
	
	public boolean isLinkDialogEnabled(){
		return handler != null;
	}
	
	public LinkDialogHandler getLinkDialogHandler(){
		return this.handler;
	}

	/**
	 * View-only mode wins over the editable flag.
	 */
	public boolean isEditable() {
		return !viewOnly && editable;
	}

	/**
	 * Changes the flag and the toolbar, but the current model keeps its editable state until the
	 * next load.
	 */
	public void setEditable(boolean edit) {
		editable = edit;
		propPane.getToolBar().setVisible(edit);
	}

	/**
	 * Debug mode hides the toolbar and leaves the editable flag as it is.
	 */
	public void setDebugMode(boolean edit) {
		propPane.getToolBar().setVisible(!edit);
	}

	public CVPropertyTable getPropertyTable() {
		return propTable;
	}

	public CVPropertyPane getPropertyPane() {
		return propPane;
	}
}
