/*
 * Maps each Column in the list shared with ColumnsDefinitionPanel to the cells name, data type,
 * format and alias, in that column order; the list is read on every call, so panel edits show
 * after a refresh.
 */
package telnerex.features.logMonitoring;

import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.TypeFormat;

import java.util.List;

/**
 * Table model for the column definitions list
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class ColumnsDefinitionTableModel extends AbstractLMTableModel
{
	private List<Column> columnsList;

	public ColumnsDefinitionTableModel( List<String> columnNames, List<Column> entityList ) 
	{
		super(columnNames, (List) entityList);
		columnsList = entityList;
	}

	@Override
	public Object getValueAt( int row, int col ) 
	{
		Column column = columnsList.get(row); 

		switch (col) 
		{
			case 0:
				return column.getColumn().getColumnName();
			case 1:
				return column.getPrimaryDataType();
			case 2:
				// Variable-format columns show their own format text instead of the enum constant.
				if(column.getPrimaryTypeFormat() == TypeFormat.VARIABLE_FORMAT)
					return column.getFormat();
				return column.getPrimaryTypeFormat();
			case 3:
				return column.getAliasName();
			default:
				return new String();
		}
	}
}
