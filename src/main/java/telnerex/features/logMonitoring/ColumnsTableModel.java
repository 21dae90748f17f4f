/*
 * Supplies cell values from a Column list for a three-column table of column name, primary data
 * type and primary type format; any other column index yields an empty string.
 */
package telnerex.features.logMonitoring;

import telnerex.msgs.LogMonitoring.Column;

import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
class ColumnsTableModel extends AbstractLMTableModel
{
	private List<Column> columnsList; // columns list which is to be shown in the table
	public ColumnsTableModel( List<String> columnNames, List<Column> entityList ) 
	{
		super(columnNames, (List) entityList);
		columnsList = entityList;
	}

	@Override
	public Object getValueAt(int row, int col) 
	{
		Column column = columnsList.get(row); 

		switch (col) 
		{
			case 0:
				return column.getColumn().getColumnName();
			case 1:
				return column.getPrimaryDataType();
			case 2:
				return column.getPrimaryTypeFormat();
			default:
				return new String();
		}
	}
}
