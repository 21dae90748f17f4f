/*
 * Describes one search hit as a Serializable record: the ids that locate its backup (client, app
 * type, instance, backup set, archive, offset, job), mail fields, file fields, and the value for a
 * given column.
 */
package telnerex.features.supersearch;

import telnerex.cte.net.NamedObject;
import telnerex.msgs.databrowse.Query;

import java.io.Serializable;
import java.util.List;

public interface ResultItem extends Serializable {

	public int getClientId();

	public int getAppTypeId();

	public int getInstanceId();

	public int getBackupSetId();

	public long getArchiveId();

	public long getArchiveOffsetId();

	public String getFrom();

	/**
	 * Declared without public, but interface methods are implicitly public, so implementers must
	 * still make it public.
	 */
	int getTime();

	public String getName();

	public Object getSrcObject();

	public String getFolder();

	public int getReferenceTime();

	public long getSize();

	public String getSubject();

	public String getTo();

	public String getType();

	/**
	 * Gives the String matched in case of Content Search
	 */
	public String getMatchedString();

	public String getPath();

	public String getMailBox();

	public String getViewSourceURL();

	public Object getColumnValue(NamedObject<String> column);

	public int getApp_id();

	public long getBackupJobId();

	public int getBackupJobTime();

	public String getDatabaseName();

	public String getDisplayName();

	public String getFailedReason();

	public List<Query> getQuery();
}
