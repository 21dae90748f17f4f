/*
 * Schema input editor with a toolbar combo box for choosing the process to run. Choosing a process
 * asks the registered SelectionHandler for that process's schema row and loads it into the
 * inherited editor. After the first item event, each item event tells the change listener about an
 * edit. load(list, id) fills the combo, preselects the process whose unique name equals the id and
 * loads its row. A SelectionHandler must be registered before any selection happens.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.SuperProcessCell;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.panes.InputHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class ExecuteProcessEditor extends InputPaneSchemaEditor {

	private final JComboBox superProcessCombo = new JComboBox();
	private SelectionHandler handler;
	/**
	 * True only until the first item event, so the event from the initial selection is not
	 * reported as a user edit.
	 */
	private boolean init = true;
	
	public ExecuteProcessEditor(InputHandler handler, IContext context, PropertyChangeListener changeListener) {
		this(handler, context, new DefaultTableColumnWidthKeeper(), changeListener, null);
	}
	
	public ExecuteProcessEditor(InputHandler handler, IContext context, DefaultTableColumnWidthKeeper columnKeeper, PropertyChangeListener changeListener, Component parent) {
		super(handler, context, columnKeeper, parent);

		//Set the dimension for the process combo
		superProcessCombo.setMinimumSize(new Dimension(250, 0));
		superProcessCombo.setPreferredSize(new Dimension(250, 0));
		superProcessCombo.setMaximumSize(new Dimension(250, 100));
		superProcessCombo.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent ev) {
				if (ev.getStateChange() == ItemEvent.SELECTED) {
					// Qualified with ExecuteProcessEditor.this because the constructor's
					// InputHandler parameter has the same name as the SelectionHandler field.
					load(ExecuteProcessEditor.this.handler.onSelect((SuperProcessCell)superProcessCombo.getSelectedItem()));
				}
				
				if (changeListener != null && init == false) {
					changeListener.propertyChange(new PropertyChangeEvent(this, "EDIT", null, null));
				}
				
				init = false;
			}
		});
		
		JLabel processLabel = new JLabel(WorkflowStringBank.ProcessBlock.getI18n() + ":");
		processLabel.setMinimumSize(new Dimension(75, 0));
		processLabel.setPreferredSize(new Dimension(75, 0));
		processLabel.setMaximumSize(new Dimension(75, 100));
		
		propPane.getToolBar().addSeparator();
		propPane.getToolBar().add(processLabel);
		propPane.getToolBar().add(superProcessCombo);
	}
	
	public void load(List<SuperProcessCell> processList, String processId) {
		// The array-backed model selects its first item. With a list [A, B] and an id matching
		// neither, A stays selected and its row is loaded. An empty list leaves nothing selected
		// and loads nothing.
		superProcessCombo.setModel(new DefaultComboBoxModel(processList.toArray()));
		
		SuperProcessCell processCell;
		for (Iterator<SuperProcessCell> it = processList.iterator(); it.hasNext(); ) {
			processCell = it.next();
			if (processCell.getUniqueName().equals(processId)) {
				// Changing the selection also fires the item listener, which loads that process's
				// row as well.
				superProcessCombo.setSelectedItem(processCell);
				break;
			}
		}
		
		if (superProcessCombo.getSelectedItem() != null) {
			load(handler.onSelect((SuperProcessCell)superProcessCombo.getSelectedItem()));
		}
	}
	
	//Switching handler
	public interface SelectionHandler {
		public SchemaPropertyRow onSelect(SuperProcessCell cell);
	}
	
	//Register handler
	public void registerSelectionHandler(SelectionHandler handler) {
		this.handler = handler;
	}
	
	public void setEditable(boolean b) {
		superProcessCombo.setEditable(b);
		super.setEditable(b);
	}
}
