/*
 * Gives the attempt detail table an eight-column header for streams, mixing job manager and
 * general localized strings. The vector is built on the first call and cached in the inherited
 * field, and the parent constructor installs it as the column identifiers.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.jobmanager.JobmanagerStringBank;

import java.util.Vector;

@SuppressWarnings({"rawtypes"})
public class AdminStreamsDetailTableModel extends AttemptDetailTableModel {
	
	@Override
	protected Vector createColumnNames() {
		if (columnNames == null) {
			columnNames = new Vector() {{
				add(JobmanagerStringBank.Flags.getI18n());
				add(JobmanagerStringBank.No6.getI18n());
				add(StringBank.STATUS.getI18n());
				add(StringBank.SIZE_OF_APPLICATION.getI18n());
				add(JobmanagerStringBank.MediaAgent.getI18n());
				add(JobmanagerStringBank.Drive26Mount_Path.getI18n());
				add(StringBank.STORAGE_POLICY.getI18n());
				add(JobmanagerStringBank.Source_Copy.getI18n());
			}};
		}
		return columnNames;
	}
}
