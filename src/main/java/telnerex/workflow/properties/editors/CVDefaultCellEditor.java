/*
 * Table cell editor built on an editable list combo box and tied to a single CVProperty. Choosing
 * a marker item opens a matching dialog: EditorPopupValue opens the property's popup editor,
 * InputParamPopup a type selector, and FileParamPopup a file selector. On OK the dialog's result
 * is written straight into the property. A double click in the text field stops editing and opens
 * the popup editor. insertValue puts text at the caret, and the nested renderer draws
 * CVCellEditorSeperator entries as separator lines.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.grid.ListComboBoxCellEditor;
import com.jidesoft.plaf.basic.ExComboBoxEditor;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.CVProperty;
import telnerex.workflow.properties.comp.EditorPopupValue;
import telnerex.workflow.properties.comp.FileParamPopup;
import telnerex.workflow.properties.comp.FileSelectorDialog;
import telnerex.workflow.properties.comp.InputParamPopup;
import telnerex.workflow.properties.comp.PropertyPopupEditor;
import telnerex.workflow.properties.comp.SchemaTreeNode;
import telnerex.workflow.properties.comp.TypeSelectorDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

/**
 * Editable list combo box cell editor that opens popup editors and selector dialogs for special list entries
 * 
 */
public class CVDefaultCellEditor extends ListComboBoxCellEditor implements CVCellEditor {

	/**
	 * The property that every dialog writes its result into through setValue.
	 */
	protected CVProperty property;
	final SchemaTreeNode schemaTree;

	private IContext context;
	private Component parent;

	public CVDefaultCellEditor(CVProperty property, SchemaTreeNode schemaTree, DefaultComboBoxModel model, IContext context, Component parent) {
		super(model);
		this.property = property;
		this.schemaTree = schemaTree;
		this.context = context;
		this.parent = parent;
		getComboBox().setEditable(true);
		// actionListener is a field initializer, so it is set before this constructor body runs
		// and is never null here.
		getComboBox().addActionListener(actionListener);
		getComboBox().setRenderer(new CVDefaultCellEditorRenderer());
		((ListExComboBox) (Object) getComboBox()).setToggleValueOnDoubleClick(false);
		((ListExComboBox) (Object) getComboBox()).getEditor().getEditorComponent().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Editing is stopped first, so the table's edit session ends before the modal
				// popup opens and setValue writes the new value.
				if (e.getClickCount() >= 2) {
					stopCellEditing();
					// The popup starts from the property's current value and is named by its
					// display name.
					PropertyPopupEditor editor = property.getPopupEditor(property.getDisplayName(), property.getValue(), schemaTree, context, parent);
					editor.setVisible(true);
					if (editor.isOkClicked()) {
						property.setValue(editor.getValue());
					}
				}
			}
		});
	}

	@Override
	public boolean stopCellEditing() {
		return super.stopCellEditing();
	}

	private ActionListener actionListener = new ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {
			ListExComboBox combo = (ListExComboBox) e.getSource();
			// A null selection opens no dialog.
			if (combo.getSelectedItem() != null) {

				if (combo.getSelectedItem() instanceof EditorPopupValue) {
					// Popup editor
					PropertyPopupEditor editor = property.getPopupEditor(property.getDisplayName(), property.getValue(), schemaTree, context, parent);
					editor.setVisible(true);
					if (editor.isOkClicked()) {
						property.setValue(editor.getValue());
					}
				}

				if (combo.getSelectedItem() instanceof InputParamPopup) {
					// Input Param Selector
					TypeSelectorDialog tsd = new TypeSelectorDialog(context, parent);
					tsd.setVisible(true);
					if (tsd.isOkClicked()) {
						// Only writes a value when a node was chosen and that node has a non-null
						// value, so OK with no node changes nothing.
						if (tsd.getSelectedNode() != null && tsd.getSelectedNode().getValue() != null) {
							property.setValue(tsd.getSelectedNode().getValue());
						}
					}
				}

				if (combo.getSelectedItem() instanceof FileParamPopup) {
					// File Selector
					FileSelectorDialog fsd = new FileSelectorDialog(parent);
					fsd.setVisible(true);
					// FileSelectorDialog is given only the parent component, not the context.
					if (fsd.isOkClicked()) {
						property.setValue(fsd.getValue());
					}
				}

			}
		}
	};

	@Override
	public Object getCellEditorValue() {
		return super.getCellEditorValue();
	}

	@Override
	public void setCellEditorValue(Object value) {
		super.setCellEditorValue(value);
	}

	@Override
	public void insertValue(Object value) {
		// A null value, or no combo box, leaves the text unchanged.
		if (getComboBox() != null && value != null) {
			// Assumes that the combo box's editor component is a JTextField.
			JTextField tf = (JTextField) ((ExComboBoxEditor) ((ListExComboBox) (Object) getComboBox()).getEditor()).getEditorComponent();
			try {
				// Inserts at the caret. For example, "ab|c" with "X" gives "abXc". A caret past
				// the end throws BadLocationException, which is printed.
				tf.getDocument().insertString(tf.getCaretPosition(), value.toString(), null);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
	}

	public static class CVDefaultCellEditorRenderer extends DefaultListCellRenderer {

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			// Separator marker entries appear as a horizontal line rather than as text.
			if (value instanceof CVCellEditorSeperator) {
				return new JSeparator();
			}
			return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		}
	}

}
