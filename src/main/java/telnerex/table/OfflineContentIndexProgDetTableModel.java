/*
 * Table model with two Long-typed columns whose rows are replaced wholesale by setJob, which swaps
 * in the given vector and fires a data-changed event.
 */
package telnerex.table;

import java.util.Vector;

public class OfflineContentIndexProgDetTableModel extends NTableModel {
	public OfflineContentIndexProgDetTableModel() {}

	{
		columnNames.add(TableStringBank.Embedded_Objs.getI18n());
		columnNames.add(TableStringBank.Total_ContentIndexed_Items.
			getI18n());
	}

	public void setJob(Vector jobs)
	{
		data = jobs;
		fireTableDataChanged();
	}

	public Class getColumnClass(int col)
	{
		return Long.class;
	}

}
