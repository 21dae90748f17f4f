/*
 * Supplies the ten column headers for the attempts of a restore job's phases, built lazily the
 * first time createColumnNames runs.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.jobmanager.JobmanagerStringBank;

import java.util.Vector;

/*
 *@description:  Table Model to represent the attempts for the different phases of the restore job.
 *
 */
 
 public class RstAttemptDetailTableModel extends AttemptDetailTableModel
{

	protected Vector createColumnNames() {
		// The list is created only while the field is null, so later calls return the same vector;
		// the anonymous subclass fills it in its instance initializer.
		if (columnNames == null) {
			columnNames = new Vector() {
				{
					add(StringBank.PHASE_1.getI18n());
					add(TableStringBank.Attempt_Number.getI18n());
					add(TableStringBank.Files_Restored.getI18n());
					add(StringBank.FAILED.getI18n());
					add(StringBank.SKIPPED.getI18n());
					add(StringBank.START_TIME.getI18n());
                    add(StringBank.END_TIME.getI18n());
					add(StringBank.ELAPSED_TIME_1.getI18n());
					add(StringBank.STATUS.getI18n());
                    add(JobmanagerStringBank.Throughput_3GB26Hr4.getI18n());
				}
			};
		}
		return columnNames;
	}
}
