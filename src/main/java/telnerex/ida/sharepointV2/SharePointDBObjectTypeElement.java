/*
 * Holds one SharePoint database item: its path string plus server, database, login, service and
 * file-location values copied from a SharePointMetaData message when it is built. The constructor
 * stores the path and metadata, parses them once, and stores the data type number, which
 * getDataTypeId later turns into a SharePointMetaDataType enum. Identity rests on the path alone,
 * through toString, equals and hashCode.
 */
package telnerex.ida.sharepointV2;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharePointMetaDataType;

import java.util.NoSuchElementException;

public class SharePointDBObjectTypeElement
{
	private String path;
	private String virtualServer;
	private String portalSite;
	private String desc;
	private String dbServer;
	private String dbName;
	private int dataTypeId;
	private String serviceName;
	public String loginName;
	private boolean selected;
	private String wssNameOrIndexLocation = "";
	private String dbFileLocation  = "";
	private String logFileLocation = "";

	private SharePointMetaData sharePointDBMetaData;
	
	public SharePointDBObjectTypeElement(IContext context, String name, boolean v3, SharePointMetaData sharePointDBMetaData, int datatype, int type)
	{
		// A null name returns early, so every field keeps its initial value, including the path
		// and the data type.
		if (name == null)
		{
			return;
		}
		path = name;
		this.sharePointDBMetaData = sharePointDBMetaData;
		parse(v3,name);
		setDataTypeId(datatype);
	}

	public void setDataTypeId(int dataTypeId) {
		this.dataTypeId = dataTypeId;
	}

	public SharePointMetaDataType getDataTypeId() {
		// Looks up the enum constant for the stored number through EnumUtil.
		return (SharePointMetaDataType) EnumUtil.getEnum(SharePointMetaDataType.class, dataTypeId);
	}

	/**
	 * Without the v3 flag, fields are copied only when metadata is present, and the login name is
	 * kept only when it differs from the empty UTF8 string. With the flag, every value, including
	 * the login name, is copied. A NoSuchElementException stops the copying and keeps the values
	 * set so far.
	 */
	private void parse(boolean v3, String name)
	{
		try
		{
			if (!v3){
				if (sharePointDBMetaData != null)
				{
					virtualServer = sharePointDBMetaData.getNewWebApplicationName();
					dbName = sharePointDBMetaData.getNewDatabaseName();
					dbServer = sharePointDBMetaData.getNewDatabaseServerName();
					portalSite = sharePointDBMetaData.getNewDatabaseServerName();
					if (!sharePointDBMetaData.getCredentials().getUserName().equals(UTF8String.emptyString))
					   loginName = sharePointDBMetaData.getCredentials().getUserName();
					dbFileLocation = sharePointDBMetaData.getNewDirectoryName();
					serviceName = sharePointDBMetaData.getNewServiceName();
				}
			}
			else
			{
				virtualServer = sharePointDBMetaData.getNewWebApplicationName();
				portalSite = sharePointDBMetaData.getNewWebApplicationURL();
				dbServer = sharePointDBMetaData.getNewDatabaseServerName();
				dbName = sharePointDBMetaData.getNewDatabaseName();
				loginName = sharePointDBMetaData.getCredentials().getUserName();
				serviceName = sharePointDBMetaData.getNewServiceName();
				dbFileLocation = sharePointDBMetaData.getNewDirectoryName();
			}

		}
		catch(NoSuchElementException e)
		{
			
		}
		
	}
	
	public String getVirtualServer()
	{
		return virtualServer;
	}
	public String getPortalSite()
	{
		return portalSite;
	}
	
	public String getDesc()
	{
		return desc;
	}
	
	public String getDbServer()
	{
		return dbServer;
	}

	public String getDbName()
	{
		return dbName;
	}

	public String geWssNameOrIndexLocation()
	{
		return wssNameOrIndexLocation;
	}

	public String getDbFileLocation()
	{
		return dbFileLocation;
	}

	public String getLogFileLocation()
	{
		return logFileLocation;
	}

	public String getLoginName()
	{
		return loginName;
	}

	public String getServiceName()
	{
		return serviceName;
	}

	
	
	public boolean isSelected()
	{
		return selected;
	}

	@Override
	public String toString()
	{
		return path;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		// Apart from the same object, only a SharePointV2ContentElement with the same toString
		// text counts as equal.
		if (obj instanceof SharePointV2ContentElement)
		{
			if (this.toString().equals(obj.toString()))
				return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Matches equals by hashing the same path string.
		return this.toString().hashCode();
	}
}
