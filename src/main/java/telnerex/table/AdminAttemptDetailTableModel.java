/*
 * Supplies a five-column header for admin attempt details, leaving out the transfer time, data
 * transferred and throughput columns that the parent model builds.
 */
package telnerex.table;

import telnerex.components.StringBank;

import java.util.Vector;

@SuppressWarnings({"rawtypes"})
public class AdminAttemptDetailTableModel extends AttemptDetailTableModel {
	
	@Override
	protected Vector createColumnNames() {
		if (columnNames == null) {
			columnNames = new Vector() {{
				add(StringBank.PHASE_1.getI18n());
				add(StringBank.START_TIME.getI18n());
				add(StringBank.END_TIME.getI18n());
				add(StringBank.ELAPSED_TIME_1.getI18n());
				add(StringBank.STATUS.getI18n());
			}};
		}
		return columnNames;
	}
}
