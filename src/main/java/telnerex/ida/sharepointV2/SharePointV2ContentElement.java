/*
 * Parses a content path of the form type, backslash, then five pipe-separated fields into its
 * parts. It maps the type text to a numeric id that the is... predicates test, and builds a
 * display form that leaves out empty fields. The constructor runs parse before setDataTypeId, so
 * the id depends on dataType being filled first. The raw path is kept unchanged and serves as
 * toString, as the basis of equals and hashCode, and as the prefix that the restore option panels
 * extend in their getPaths strings.
 */
package telnerex.ida.sharepointV2;

import telnerex.components.StringBank;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class SharePointV2ContentElement
{
	/**
	 * The raw path as given; only the constructor assigns it.
	 */
	private String path;
	private String dataType;
	private String virtualServer;
	private String portalSite;
	private String desc;
	private String dbServer;
	private String dbName;

	/**
	 * Cached result of getDisplayString, built on the first call; it stays valid because the
	 * parsed fields are only set during construction.
	 */
	private String displayString;
	/**
	 * Numeric type code chosen by setDataTypeId; it stays 0 when the type text matches no case, so
	 * every is... predicate then returns false.
	 */
	private int dataTypeId;

	public static final int ID_CONFIGURATION_DATABASE = 1;
	public static final int ID_SITE_DATABASE = 2;
	public static final int ID_SITE_INDEX = 3;
	public static final int ID_SITE_COLLECTION = 4;
	public static final int ID_TEAMSITE_DATABASE = 5;
	public static final int ID_WEBSTORAGE_SYSTEM_DATABASE = 6;
	public static final int ID_SINGLE_SIGNON_DATABASE = 7;
	public static final int ID_SITE_CONTENT_DATABASE = 8;
	public static final int ID_SITE = 14;
	public static final int ID_V3_WIN_SP_SERV_WEB_APP = 9;
	public static final int ID_V3_SP_SEARCH = 10;
	public static final int ID_V3_SHARED_SERVICE_PROVIDER = 11;
	public static final int ID_V3_GLOBAL_SEARCH_SETTINGS = 12;
	public static final int ID_PROJECT_SERVER_APPLICATION = 13;

	public SharePointV2ContentElement(String path)
	{
		// A null path skips parsing, leaving every field null and the type id 0.
		if (path == null) {
			return;
		}

		this.path = path;
		parse();
		setDataTypeId();
		// For project server applications only: a virtual server that trimmed to an empty string
		// is replaced with the StringBank.N_SLASH_A text.
		if (isProjectServerApplication() && (virtualServer != null) && (virtualServer.length() <= 0)) {
			virtualServer = StringBank.N_SLASH_A.getI18n();
		}
	}

	private void parse()
	{
		try {

			// syntax:
			// "<data type>\<virtual server>|<portal site>|<description>|<db server>|<db name>"

			StringTokenizer tokenizer = new StringTokenizer(path, "\\");
			// Only the first two backslash-separated tokens are read, and any further ones are
			// ignored. StringTokenizer skips empty tokens, so a doubled separator shifts the
			// following fields left instead of yielding an empty one.
			dataType = tokenizer.nextToken().trim();

			String pathPart = tokenizer.nextToken();
			StringTokenizer fieldTokenizer = new StringTokenizer(pathPart, "|");

			// Fields are read in order and trimmed. When the path has fewer pieces, nextToken
			// throws, the catch below swallows it, and the remaining fields stay null. Example:
			// "Site\srv|/sites/a" sets dataType "Site", virtualServer "srv" and portalSite
			// "/sites/a", and leaves desc, dbServer and dbName null.
			virtualServer = fieldTokenizer.nextToken().trim();
			portalSite = fieldTokenizer.nextToken().trim();
			desc = fieldTokenizer.nextToken().trim();
			dbServer = fieldTokenizer.nextToken().trim();
			dbName = fieldTokenizer.nextToken().trim();
		}
		catch (NoSuchElementException e) {}
	}

	public String getDataType()
	{
		return dataType;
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

	/**
	 * Do not change this
	 */
	public String toString()
	{
		// Must stay the raw path, because equals, hashCode and the panels' getPaths strings are
		// all built from it.
		return path;
	}

	/**
	 * Builds the type, a backslash, the non-empty fields joined by '|', and a closing backslash.
	 * Example: fields "srv", "/sites/a", "", "db1" and "cnt" give "Site
	 * Collection\srv|/sites/a|db1|cnt\", with the empty desc skipped.
	 */
	public String getDisplayString()
	{
		if (displayString == null) {
			StringBuffer buffer = new StringBuffer();

			buffer.append(dataType);
			buffer.append("\\");
			String[] ss = { virtualServer, portalSite, desc, dbServer, dbName };

			for (int i = 0; i < ss.length; i++) {

				// just jump over empty values
				if (ss[i] == null || ss[i].length() == 0)
					continue;

				buffer.append(ss[i]);
				buffer.append("|");
			}

			// Drops the separator left after the last kept field. When every field is empty, the
			// buffer ends with the backslash, nothing is removed, and the result is the type
			// followed by two backslashes.
			if (buffer.charAt(buffer.length() - 1) == '|') {
				buffer.deleteCharAt(buffer.length() - 1);
			}
			buffer.append("\\");

			displayString = buffer.toString();
		}

		return displayString;
	}

	public boolean isConfigurationDatabase()
	{
		return dataTypeId == SharePointV2ContentElement.ID_CONFIGURATION_DATABASE;
	}

	public boolean isSiteDatabase()
	{
		return dataTypeId == SharePointV2ContentElement.ID_SITE_DATABASE;
	}

	public boolean isSiteIndex()
	{
		return dataTypeId == SharePointV2ContentElement.ID_SITE_INDEX;
	}

	public boolean isSiteCollection()
	{
		return dataTypeId == SharePointV2ContentElement.ID_SITE_COLLECTION;
	}

	public boolean isTeamSiteDatabase()
	{
		return dataTypeId == SharePointV2ContentElement.ID_TEAMSITE_DATABASE;
	}

	public boolean isWebstorageSystemDatabase()
	{
		return dataTypeId == SharePointV2ContentElement.ID_WEBSTORAGE_SYSTEM_DATABASE;
	}

	public boolean isSingleSignonDatabase()
	{
		return dataTypeId == SharePointV2ContentElement.ID_SINGLE_SIGNON_DATABASE;
	}

	public boolean isSiteContentDatabase()
	{
		return dataTypeId == SharePointV2ContentElement.ID_SITE_CONTENT_DATABASE;
	}

	public boolean isV3WinSPServWebAPP()
	{
		return dataTypeId == SharePointV2ContentElement.ID_V3_WIN_SP_SERV_WEB_APP;
	}

	public boolean isV3SPSearch()
	{
		return dataTypeId == SharePointV2ContentElement.ID_V3_SP_SEARCH;
	}

	public boolean isV3SahredServiceProvider()
	{
		return dataTypeId == SharePointV2ContentElement.ID_V3_SHARED_SERVICE_PROVIDER;
	}
	
	public boolean isV3GlobalSearchSettings()
	{
		return dataTypeId == SharePointV2ContentElement.ID_V3_GLOBAL_SEARCH_SETTINGS;
	}
	
	public boolean isProjectServerApplication()
	{
		return dataTypeId == SharePointV2ContentElement.ID_PROJECT_SERVER_APPLICATION;
	}

	public boolean isServiceApplication()
	{
		return dataTypeId == 18;
	}

	public boolean isServiceApplicationProxy()
	{
		return dataTypeId == 19;
	}
	
	public boolean isSite()
	{
		return dataTypeId == SharePointV2ContentElement.ID_SITE;
	}

	/**
	 * Matches exactly and case-sensitively, except for Single Signon Database, which ignores case.
	 * The first matching branch wins, and no match leaves the id at 0.
	 */
	private void setDataTypeId()
	{
		if (dataType.equals("Configuration Database")) {
			dataTypeId = SharePointV2ContentElement.ID_CONFIGURATION_DATABASE;
		}
		else if (dataType.equals("Site Database")) {
			dataTypeId = SharePointV2ContentElement.ID_SITE_DATABASE;
		}
		else if (dataType.equals("Site Index")) {
			dataTypeId = SharePointV2ContentElement.ID_SITE_INDEX;
		}
		else if (dataType.equals("Site Collection")) {
			dataTypeId = SharePointV2ContentElement.ID_SITE_COLLECTION;
		}
		else if (dataType.equals("Teamsite Database")) {
			dataTypeId = SharePointV2ContentElement.ID_TEAMSITE_DATABASE;
		}
		else if (dataType.equals("Webstorage System Database")) {
			dataTypeId = SharePointV2ContentElement.ID_WEBSTORAGE_SYSTEM_DATABASE;
		}
		else if (dataType.equalsIgnoreCase("Single Signon Database")) {
			dataTypeId = SharePointV2ContentElement.ID_SINGLE_SIGNON_DATABASE;
		}
		else if (dataType.equals("Site Content Database")) {
			dataTypeId = SharePointV2ContentElement.ID_SITE_CONTENT_DATABASE;
		}
		else if (dataType.equals("Windows SharePoint Services Web Application")) {
			dataTypeId = SharePointV2ContentElement.ID_V3_WIN_SP_SERV_WEB_APP;
		}
		else if (dataType.equals("SPSearch")) {
			dataTypeId = SharePointV2ContentElement.ID_V3_SP_SEARCH;
		}		
		else if (dataType.equals("Shared Service Provider")) {
			dataTypeId = SharePointV2ContentElement.ID_V3_SHARED_SERVICE_PROVIDER;
		}
		else if (dataType.equals("Global Search Settings")) {
			dataTypeId = SharePointV2ContentElement.ID_V3_GLOBAL_SEARCH_SETTINGS;
		}
		else if (dataType.equals("Project Server Application")) {
			dataTypeId = SharePointV2ContentElement.ID_PROJECT_SERVER_APPLICATION;
		}
		else if (dataType.equals("Service Application")) {
			// Service Application and Service Application Proxy map to 18 and 19, which
			// isServiceApplication and isServiceApplicationProxy test directly.
			dataTypeId = 18;
		}
		else if (dataType.equals("Service Application Proxy")) {
			dataTypeId = 19;
		}
		else if (dataType.equals("Site")) {
			dataTypeId = SharePointV2ContentElement.ID_SITE;
		}
	}

	/**
	 * Joins type and portal site with an underscore. For example, "Project Server Application" and
	 * "pwa" give "Project Server Application_pwa"; a null portal site appears as the text null.
	 */
	public String getProjectServerKey()
	{
		return dataType + "_" + portalSite;
	}

	/**
    * Compares this Content element with the given one.<br>
    */
   public boolean equals(Object o)
   {
       boolean theyAreEqual = false;
       
       if(this == o)
       {
           theyAreEqual = true;
       }
       else if(o instanceof SharePointV2ContentElement && toString().equals(o.toString()))
       {
           theyAreEqual = true;
       }
       
       return theyAreEqual;
   }

	public int hashCode() {
		return toString().hashCode();
	}
}
