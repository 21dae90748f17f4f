/*
 * Supplies the attempt detail table's five localized column headers: phase, start time, end time,
 * elapsed time and status. The list is built on the first call and reused after that.
 */
package telnerex.table;

import telnerex.components.StringBank;

import java.util.Vector;

public class ContentIndexAttemptDetailTableModel extends AttemptDetailTableModel
{
	private static final long serialVersionUID = 8921783393935102007L;

	protected Vector createColumnNames()
	{
		if (columnNames == null)
		{
			columnNames = new Vector()
			{
				{
					add(StringBank.PHASE_1.getI18n());
					add(StringBank.START_TIME.getI18n());
					add(StringBank.END_TIME.getI18n());
					add(StringBank.ELAPSED_TIME_1.getI18n());
					add(StringBank.STATUS.getI18n());
				}
			};
		}
		return columnNames;
	}
}
