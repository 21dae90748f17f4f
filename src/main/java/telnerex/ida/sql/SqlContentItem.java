/*
 * A plain data holder for one file of a file group in a SQL content listing, with public fields,
 * string fields starting empty and numeric fields starting at zero.
 */
package telnerex.ida.sql;

import telnerex.cte.util.UTF8String;

public class SqlContentItem
{
	public int fileGroupId;

	public String fileGroupName = UTF8String.emptyString;

	public int physicalFileId;

	public String physicalFilePath = UTF8String.emptyString;

	public String logicalFileName = UTF8String.emptyString;

	public boolean fileGroupSelected = false;

	public long fileSize;
	public long maxFileSize;
	
	public boolean fileGroupConfigured = false;
	
	public boolean fileConfigured = false;

	public int sqlBackupSetId = 0;
}
