package telnerex.ida.sql;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

/**
 * A database file in a SQL browse, under its file group (SqlBrowseFileGroupNode): logical and
 * physical name, size and maximum size (KB), the SQL backup set and the start and end time of
 * the backup that holds it, as SqlBrowseBackupSetNode reads them from the browse reply.
 */
public class SqlBrowseFileNode extends CommNetBrowseTreeNode
{
	CvEntity appIdItem = null;
	String logicalFileName = UTF8String.emptyString;
	private long fileSize;
	private long fileMaxSize;
	private int sqlBackupSetId;
	private int startTime;
	private int endTime;

	public SqlBrowseFileNode(IContext context, CvEntity appIdItem, IdNameItem item, String logicalFileName)
	{
		super(context, item.toString(), false);
		this.appIdItem = appIdItem;
		this.Id = item.getId();
		this.logicalFileName = logicalFileName;
		// the columns of the file group: logical file name, then physical file name
		properties.addElement(logicalFileName);
		properties.addElement(item.toString());
	}

	public CvEntity getEntity()
	{
		return appIdItem;
	}

	public String getLogicalFileName()
	{
		return logicalFileName;
	}

	public long getFileSize()
	{
		return fileSize;
	}

	public void setFileSize(long fileSize)
	{
		this.fileSize = fileSize;
	}

	public long getFileMaxSize()
	{
		return fileMaxSize;
	}

	public void setFileMaxSize(long fileMaxSize)
	{
		this.fileMaxSize = fileMaxSize;
	}

	public int getSQLBackupSetId()
	{
		return sqlBackupSetId;
	}

	public void setSQLBackupSetId(int sqlBackupSetId)
	{
		this.sqlBackupSetId = sqlBackupSetId;
	}

	public int getStartTime()
	{
		return startTime;
	}

	public void setStartTime(int startTime)
	{
		this.startTime = startTime;
	}

	public int getEndTime()
	{
		return endTime;
	}

	public void setEndTime(int endTime)
	{
		this.endTime = endTime;
	}
}
