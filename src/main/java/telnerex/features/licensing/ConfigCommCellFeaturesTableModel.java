/*
 * Adapts ConfigCommCellFeaturesData to a Swing table with an Include check-box column and a
 * read-only feature-name column. Each table row is the matching position in the data's feature id
 * array. Check-box edits are written straight into the data object, so the model holds no state of
 * its own.
 */
package telnerex.features.licensing;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class ConfigCommCellFeaturesTableModel extends AbstractTableModel{

	private ConfigCommCellFeaturesData data;
	private static final String INCLUDE = StringBank.INCLUDE_1.getI18n();
	private static final String FEATURE = LicensingStringBank.Feature.getI18n();
	/**
	 * Column titles and classes in display order; index 0 is the Boolean Include column that
	 * isCellEditable and setValueAt single out.
	 */
	private static final TableColumnTitleClassPair[] columns = {
		new TableColumnTitleClassPair(INCLUDE,Boolean.class),
		new TableColumnTitleClassPair(FEATURE,String.class),
	};

	public ConfigCommCellFeaturesTableModel(ConfigCommCellFeaturesData data) {
		this.data = data;
	}

	public int getRowCount() {
		return this.data.size();
	}

	public int getColumnCount() {
		return columns.length;
	}

	public String getColumnName(int column) {
		return columns[column].getTitle();
	}

	public Class getColumnClass(int column) {
		return columns[column].getType();
	}

	/**
	 * Only the Include column is editable; feature names are fixed.
	 */
	public boolean isCellEditable(int row, int col) {
		return (col==0 ? true: false);
	}
	
	public Object getValueAt(int row, int col) {
		
		switch (col) {

		case 0: return new Boolean(data.includeForConfig(row));

		case 1: return data.getName(row);
		}

		// Reached only for a column index beyond the two defined ones.
		return "";
	}
		
	/**
	 * Values that are not Booleans, and edits to any other column, are ignored.
	 */
	public void setValueAt(Object obj, int row, int col) {
		if (col == 0 && obj instanceof Boolean) {
			boolean isSelected = ((Boolean)obj).booleanValue();
			this.data.setIncludeForConfig(row, isSelected);
		}
	}
}
