/*
 * Read-only panel that shows the direct children of a schema property row in a property table
 * inside a pane. Each load builds a new CVPropertyViewerModel from every child, hidden ones
 * included, and expands all rows. Unlike CVPropertiesEditor, it wires no buttons or listeners.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;

import telnerex.workflow.properties.comp.CVPropertyPane;
import telnerex.workflow.properties.comp.CVPropertyTable;
import telnerex.workflow.properties.comp.CVPropertyViewerModel;
import telnerex.workflow.properties.comp.SchemaPropertyRow;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class CVPropertiesViewer extends JPanel {

	protected CVPropertyTable propTable = new CVPropertyTable();
	protected CVPropertyPane propPane;
	protected CVPropertyViewerModel propModel;
	protected SchemaPropertyRow rootProperty;

	public CVPropertiesViewer() {
		this(new DefaultTableColumnWidthKeeper());		
	}

	/**
	 * Column widths go through the given keeper; the no-argument constructor passes a fresh one.
	 */
	public CVPropertiesViewer(DefaultTableColumnWidthKeeper keeper) {
		propTable.setTableColumnWidthKeeper(keeper);
		propPane = new CVPropertyPane(propTable);
		setLayout(new BorderLayout());
		add(propPane);
	}

	/**
	 * A null root, or one without children, yields an empty table; the root itself is kept in
	 * rootProperty.
	 */
	public void load(SchemaPropertyRow root) {
		rootProperty = root;
		List l = new ArrayList();
		if (root != null && root.getChildren() != null) {
			for (SchemaPropertyRow spr : (List<SchemaPropertyRow>) (List) root.getChildren()) {
				l.add(spr);
			}
		}
		propModel = new CVPropertyViewerModel(l);
		propModel.setOrder(2);
		propTable.setModel(propModel);
		propModel.expandAll();
	}

	public void showDescription(boolean show) {
		propPane.setDescriptionPanelVisible(show);
	}
	public CVPropertyPane getPropertyPane(){
		return propPane;
	}
}
