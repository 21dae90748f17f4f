/*
 * A table model over InstalledAdvancedFeatures with three columns: configured (Boolean), feature
 * name (String) and tokens (Integer). Only the configured checkbox of editable rows can be
 * changed. A change writes straight into the shared collection and then refreshes the table.
 */
package telnerex.features.licensing;

import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class InstalledAdvancedFeaturesTableModel extends AbstractTableModel
{
	private static final String CONFIGURED = LicensingStringBank.Configured.getI18n();
	private static final String FEATURE = LicensingStringBank.Feature.getI18n();
	private static final String TOKENS = LicensingStringBank.Tokens.getI18n();

	/**
	 * It starts empty rather than null, so getRowCount returns 0 before setTableData is called.
	 */
	private InstalledAdvancedFeatures data = new InstalledAdvancedFeatures();
	
	public void setTableData(InstalledAdvancedFeatures installedFeatureLicenses)
	{
		this.data = installedFeatureLicenses;
	}
	
	/**
	 * The column order here fixes the indexes used in getValueAt, isCellEditable and setValueAt: 0
	 * is configured, 1 is name and 2 is tokens.
	 */
	private static final TableColumnTitleClassPair[] columns = 
	{
		new TableColumnTitleClassPair(CONFIGURED, Boolean.class),
		new TableColumnTitleClassPair(FEATURE, String.class),
		new TableColumnTitleClassPair(TOKENS, Integer.class)
	};

	public int getRowCount()
	{
		return data.size();
	}

	public int getColumnCount()
	{
		return columns.length;
	}

	public String getColumnName(int column)
	{
		return columns[column].getTitle();
	}

	public Class getColumnClass(int column)
	{
		return columns[column].getType();
	}

	public boolean isCellEditable(int row, int column)
	{
		// For example, an editable row is editable only in column 0, and a row added with editable
		// false is never editable.
		return (data.isEditable(row) && (column == 0));
	}

	public Object getValueAt(int row, int column)
	{
		switch (column)
		{
			case 0:
				return data.isConfigured(row);
			case 1:
				return data.getFeatureNameAt(row);
			case 2:
				return new Integer(data.getTokensAt(row));
			default:
				// Any column index other than 0 to 2 yields an empty string.
				return "";
		}
	}

	@Override
	public void setValueAt(Object aValue, int row, int column)
	{
		// The editability check is repeated here, so a direct call cannot change non-editable rows
		// or other columns.
		if (data.isEditable(row))
		{
			if (column == 0)
			{
				// Values that are not Boolean are ignored without an error.
				if (aValue instanceof Boolean)
				{
					Boolean b = (Boolean) aValue;
					data.setConfigured(row, b.booleanValue());
					// This signals a full data change, so every row is refreshed, not just the
					// edited cell.
					this.fireTableDataChanged();
				}
			}
		}
	}
}
