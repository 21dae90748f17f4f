/*
 * Extends the attempt detail header with six more columns (library, media agent, drive pool,
 * storage policy, copy and streams) and exposes those names as constants.
 */
package telnerex.table;

import telnerex.components.StringBank;

import java.util.Vector;

public class BackupAttemptDetailTableModel extends AttemptDetailTableModel {
	public static final String COLUMN_LIBRARY = StringBank.LIBRARY.getI18n();
	public static final String COLUMN_MEDIA_AGENT = StringBank.MEDIA_AGENT.getI18n();
	public static final String COLUMN_DRIVE_POOL = StringBank.DRIVEPOOL_1.getI18n();
	public static final String COLUMN_STORAGE_POLICY = StringBank.STORAGE_POLICY.getI18n();
	public static final String COLUMN_COPY = StringBank.COPY_1.getI18n();
	public static final String COLUMN_STREAMS = TableStringBank.Streams.getI18n();
	
	@Override
	protected Vector createColumnNames() {
		// Appends to the parent's cached vector, so it relies on being called once, as the
		// constructor does; a second call would add the six columns again.
		Vector v = super.createColumnNames();
		v.add(COLUMN_LIBRARY);
		v.add(COLUMN_MEDIA_AGENT);
		v.add(COLUMN_DRIVE_POOL);
		v.add(COLUMN_STORAGE_POLICY);
		v.add(COLUMN_COPY);
		v.add(COLUMN_STREAMS);
		return v;
	}
}
