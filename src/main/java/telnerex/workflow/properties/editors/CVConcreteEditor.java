package telnerex.workflow.properties.editors;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;

import telnerex.workflow.properties.comp.CVAbstractProperty;
import telnerex.workflow.properties.comp.CVConcreteProperty;
import telnerex.workflow.properties.comp.CVProperty;
import telnerex.workflow.properties.comp.CVPropertyModel;
import telnerex.workflow.properties.comp.CVPropertyPane;
import telnerex.workflow.properties.comp.CVPropertyTable;
import telnerex.workflow.properties.comp.SchemaPropertyRow;

import java.awt.BorderLayout;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * PropertyTable that displays it's data based on instances of CVConcreteProperty. Interface methods for {@link CVEditor}.
 */
public class CVConcreteEditor extends JPanel implements CVEditor {

	protected CVPropertyTable propTable;
	protected CVPropertyPane propPane;
	/**
	 * Accumulates across loads: each load appends wrappers instead of replacing the earlier ones.
	 */
	protected List<CVConcreteProperty> concreteProperties = new ArrayList<CVConcreteProperty>();
	private boolean editable = true;


	/**
	 * Constructing the CVConcreteEditor with a {@link DefaultTableColumnWidthKeeper}
	 * 
	 * @param keeper
	 */
	public CVConcreteEditor(DefaultTableColumnWidthKeeper keeper) {

		
		propTable = new CVPropertyTable();
		propTable.setColumnAutoResizable(false);
		propTable.setTableColumnWidthKeeper(keeper);
		
		propPane = new CVPropertyPane(propTable);
		setLayout(new BorderLayout());
		add(propPane);
	}

	/**
	 * Load method of the interface {@link CVEditor} which will load Properties into tablemodel
	 * 
	 * @see CVEditor#load(List)
	 */
	@Override
	public void load(List properties) {

		// Each row must be a CVAbstractProperty; any other element throws ClassCastException.
		for (CVAbstractProperty p : (List<CVAbstractProperty>) properties) {
			concreteProperties.add(new CVConcreteProperty(p));
		}

		// The model shows every wrapper added so far, including those from earlier loads.
		CVPropertyModel model = new CVPropertyModel(concreteProperties);
		model.setEditable(editable);
		model.setShowTypeNameColumn(false);
		model.expandAll();
		model.setOrder(2);
		propTable.setModel(model);
	}

	/**
	 * Save method of the interface {@link CVEditor}, it stops any running cell editing and saves each
	 * {@link CVConcreteProperty}
	 * 
	 * @see CVEditor#save()
	 */
	@Override
	public void save() {

		// Stopping the active cell edit first commits the value being typed before the properties
		// save.
		if (propTable.getCellEditor() != null) {
			propTable.getCellEditor().stopCellEditing();
		}

		for (CVConcreteProperty p : concreteProperties) {
			p.save();
		}
	}

	/**
	 * Set whether the editor is editable (applied to the table model on the next load)
	 * 
	 * @param editable
	 */
	@Override
	public void setEditable(boolean editable) {
		// Takes effect only on the next load; the current model keeps its old flag.
		this.editable = editable;
	}

	/**
	 * Returns whether the editors are editable or not
	 * 
	 * @return boolean
	 */
	@Override
	public boolean isEditable() {
		return editable;
	}

	/**
	 * Show the Description pane
	 * 
	 * @param on
	 */
	@Override
	public void showDescription(boolean on) {
		propPane.setDescriptionPanelVisible(on);
	}

	
	/**
	 * @see CVEditor#load(CVProperty)
	 */
	@Override
	public void load(CVProperty prop) {
		List propertyRows = new ArrayList();
		if (prop != null && prop.getChildren() != null) {
			for (SchemaPropertyRow p : (List<SchemaPropertyRow>) (List) prop.getChildren()) {
				propertyRows.add(p);
			}
		}
		load(propertyRows);

	}

	
	/**
	 * Add {@link PropertyChangeListener} to the editor
	 * 
	 * @param listener
	 */
	@Override
	public void addValueChangeListener(PropertyChangeListener listener) {
		if (concreteProperties != null && concreteProperties.size() > 0) {
			// Only wrappers present at this call get the listener.
			for (Object prop : concreteProperties) {
				if (prop instanceof CVProperty) {
					((CVProperty) prop).addValueChangeListener(listener);
				}
			}
		}
	}
}
