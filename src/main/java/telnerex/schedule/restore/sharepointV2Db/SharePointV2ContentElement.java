package telnerex.schedule.restore.sharepointV2Db;

import telnerex.components.StringBank;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Parses one backup content path into its parts and maps the data type text to a numeric type id.
 * Fields start as empty strings, so getters return "" rather than null for any part the path does
 * not supply.
 */
public class SharePointV2ContentElement
{
    private String path = "";
    
    private String path1 = ""; // not used
    
    private String dataType = "";
    
    private String virtualServer = "";
    
    private String portalSite = "";
    
    private String desc = "";
    
    private String dbServer = "";
    
    private String dbName = "";
    
    private String displayString;
    
    private int dataTypeId;
    
    private boolean selected;
    
    private String wssNameOrIndexLocation = "";

    private String dbFileLocation = "";

    private String logFileLocation = "";    
    
    /**
     * Type ids compared against dataTypeId. Ids 18 and 19 appear only as literals in
     * isServiceApplication, isServiceApplicationProxy and setDataTypeId, so any change to them
     * must be made in all three places.
     */
    public static final int ID_CONFIGURATION_DATABASE               = 1;
    
    public static final int ID_SITE_DATABASE                        = 2;
    
    public static final int ID_SITE_INDEX                           = 3;
    
    public static final int ID_SITE_COLLECTION                      = 4;
    
    public static final int ID_TEAMSITE_DATABASE                    = 5;
    
    public static final int ID_WEBSTORAGE_SYSTEM_DATABASE           = 6;
    
    public static final int ID_SINGLE_SIGNON_DATABASE               = 7;
    
    public static final int ID_SITE_CONTENT_DATABASE                = 8;
    
    public static final int ID_V3_WIN_SP_SERV_WEB_APP               = 9;

    public static final int ID_V3_SP_SEARCH                         = 10;
    
    public static final int ID_V3_SHARED_SERVICE_PROVIDER           = 11;
    
    public static final int ID_V3_GLOBAL_SEARCH_SETTINGS            = 12;
    
    public static final int ID_PROJECT_SERVER_APPLICATION           = 17;
    
    public static final int ID_SITE                                 = 20;
    
    /**
     * With a null path every field keeps its default, the type id stays 0, and toString returns
     * "". When decodePath is true, the path string is taken from the first tab-separated token
     * instead of the whole input.
     */
    public SharePointV2ContentElement(String path, boolean decodePath)
    {
        if ( path == null )
        {
            return;
        }
        
        if ( decodePath == false )
        {
            this.path = path;
        }
        
        // setDataTypeId must run after parse, because it reads the parsed dataType.
        parse(decodePath, path);
        
        setDataTypeId();
        
        // This check depends on dataTypeId being set just above. An empty virtual server on a
        // Project Server Application is replaced by the localized N/A text so the display never
        // shows a blank slot.
        if ( isProjectServerApplication() )
        {
            if ( virtualServer != null && virtualServer.length() <= 0 )
            {
                virtualServer = StringBank.N_SLASH_A.getI18n();
            }
        }
        
    }
    
    /**
     * Two formats are parsed. The plain one is "type\vs|portal|desc|dbServer|dbName", with parts
     * trimmed. The decoded one is tab-separated: path, type, vs, desc, portal, dbServer, dbName,
     * selected, wss/index, db file, log file. Note that desc comes before portal in the tab form.
     * Any missing tokens leave the remaining fields at "".
     */
    private void parse(boolean databasePath, String path)
    {
        try
        {
            if ( databasePath == false )
            {
                // A path like "Site Database\vs1|portal|d|srv|db" gives dataType "Site Database"
                // and the details "vs1|portal|d|srv|db". StringTokenizer skips empty tokens, so an
                // empty part shifts every later field left by one.
                StringTokenizer st = new StringTokenizer(path, "\\");

                dataType = st.nextToken().trim();
                String details = st.nextToken();
                st = new StringTokenizer(details, "|");
                virtualServer = st.nextToken().trim();
                portalSite = st.nextToken().trim();
                desc = st.nextToken().trim();
                dbServer = st.nextToken().trim();
                dbName = st.nextToken().trim();                
            }
            else
            {
                // Character code 9 is the tab separator of the decoded format.
                char tckns[] = new char[1];
                tckns[0] = (char) 9;
                String tokenizer = new String(tckns);
                StringTokenizer st = new StringTokenizer(path, tokenizer);                
                if ( st.hasMoreElements() )
                {
                    if ( st.hasMoreElements() )
                    {
                        this.path = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        dataType = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        virtualServer = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        desc = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        portalSite = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        dbServer = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        dbName = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        String select = st.nextToken();
                        // A selected value of "1" means selected and any other number means not
                        // selected. A blank token leaves selected false. A non-numeric token
                        // throws NumberFormatException, which the catch below does not handle.
                        if ( select != null && select.trim().length() > 0 )
                        {
                            selected = Integer.parseInt(select) == 1 ? true : false;
                        }
                    }
                    if ( st.hasMoreElements() )
                    {
                        wssNameOrIndexLocation = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        dbFileLocation = st.nextToken();
                    }
                    if ( st.hasMoreElements() )
                    {
                        logFileLocation = st.nextToken();
                    }                    
                }
            }
        }
        catch ( NoSuchElementException e )
        {
            
        }
    }
    
    /**
     * Returns the data type of the element
     * @return data type of the element
     */
    public String getDataType()
    {
        return dataType;
    }
    
    /**
     * Returns the virtual server of the element
     * @return virtual server of the element
     */
    public String getVirtualServer()
    {
        return virtualServer;
    }
    
    /**
     * Returns the portal site of the element
     * @return portal site of the element
     */
    public String getPortalSite()
    {
        return portalSite;
    }
    
    /**
     * Returns the description of the element
     * @return description of the element
     */
    public String getDesc()
    {
        return desc;
    }
    
    /**
     * Returns the database server of the element
     * @return database server of the element
     */
    public String getDbServer()
    {
        return dbServer;
    }
    
    /**
     * Returns the database name of the element
     * @return database name of the element
     */
    public String getDbName()
    {
        return dbName;
    }
    
    /**
     * Checks whether the element is selected
     * @return true if the element is seleted for restore else returns false
     */
    public boolean isSelected()
    {
        return this.selected;
    }
    
    /**
     * Returns the path of the element
     * @return path of the element
     */
    public String toString()
    {
        return path;
    }
    
    /**
     * Returns the collection or wss name of the element 
     * @return location of the wss
     */
    public String geWssNameOrIndexLocation()
    {
        return wssNameOrIndexLocation;
    }

    /**
     * Returns the database file location
     * @return location of database file
     */    
    public String getDbFileLocation()
    {
        return dbFileLocation;
    }    

    /**
     * Returns the log file location
     * @return log file location 
     */
    public String getLogFileLocation()
    {
        return logFileLocation;
    }

    /**
     * Returns application display name
     * @return display name
     */
    public String getDisplayString()
    {
        // The display string is built once and cached, so later changes to the fields are not
        // reflected. Empty parts are skipped. For example, type "Site", vs "v", dbName "d" with
        // the rest empty gives "Site\v|d\".
        if ( displayString == null )
        {
            StringBuffer buffer = new StringBuffer();
            buffer.append(dataType);
            buffer.append("\\");
            String s[] = new String[5];
            s[0] = virtualServer;
            s[1] = portalSite;
            s[2] = desc;
            s[3] = dbServer;
            s[4] = dbName;
            for ( int i = 0; i < s.length; i++ )
            {
                if ( s[i].length() == 0 )
                {
                    continue;
                }
                buffer.append(s[i]);
                buffer.append("|");
            }
            // This removes the trailing '|' left by the loop. When every part is empty, the last
            // character is the '\' appended earlier, so nothing is removed.
            if ( ( buffer.charAt(buffer.length() - 1) ) == '|' )
            {
                buffer.deleteCharAt(buffer.length() - 1);
            }
            buffer.append("\\");
            
            displayString = buffer.toString();
        }
        return displayString;
    }
    
    /**
     * Checks whether the element is a configuation data base
     * @return true if the element is a configuration data base else returns false
     */
    public boolean isConfigurationDatabase()
    {
        return dataTypeId == ID_CONFIGURATION_DATABASE;
    }
    
    /**
     * Checks whether the element is a site data base
     * @return true if the element is a site data base else returns false
     */
    public boolean isSiteDatabase()
    {
        return dataTypeId == ID_SITE_DATABASE;
    }
    
    /**
     * Checks whether the element is a site index
     * @return true if the element is a site index else returns false
     */
    public boolean isSiteIndex()
    {
        return dataTypeId == ID_SITE_INDEX;
    }
    
    /**
     * Checks whether the element is a site collection
     * @return true if the element is a site collection else returns false
     */
    public boolean isSiteCollection()
    {
        return dataTypeId == ID_SITE_COLLECTION;
    }
    
    /**
     * Checks whether the element is a teamsite data base
     * @return true if the element is a teamsite data base else returns false
     */
    public boolean isTeamSiteDatabase()
    {
        return dataTypeId == ID_TEAMSITE_DATABASE;
    }
    
    /**
     * Checks whether the element is a webstorage system data base
     * @return true if the element is a webstorage system data base else returns false
     */
    public boolean isWebstorageSystemDatabase()
    {
        return dataTypeId == ID_WEBSTORAGE_SYSTEM_DATABASE;
    }
    
    /**
     * Checks whether the element is a single signon data base
     * @return true if the element is a single signon data base else returns false
     */
    public boolean isSingleSignonDatabase()
    {
        return dataTypeId == ID_SINGLE_SIGNON_DATABASE;
    }
    
    /**
     * Checks whether the element is a site content data base
     * @return true if the element is a site content data base else returns false
     */
    public boolean isSiteContentDatabase()
    {
        return dataTypeId == ID_SITE_CONTENT_DATABASE;
    }    

    /**
     * Checks if the element is windows sharepoint services web application
     * @return true if the element is windows sharepoint services else returns false
     */
    public boolean isV3WinSPServWebAPP()
    {
        return dataTypeId == ID_V3_WIN_SP_SERV_WEB_APP;
    }
    
    /**
     * Checks if the element is search
     * @return true if the element is a search else returns false
     */
    public boolean isV3SPSearch()
    {
        return dataTypeId == ID_V3_SP_SEARCH;
    }    
    
    /**
     * Checks if the element is shared service provider
     * @return true if the element is shared service provider else returns false
     */
    public boolean isV3SahredServiceProvider()
    {
        return dataTypeId == ID_V3_SHARED_SERVICE_PROVIDER;
    }        
        
    public boolean isV3GlobalSearchSettings()
    {
        return dataTypeId == ID_V3_GLOBAL_SEARCH_SETTINGS;
    }        
    
    /**
     * Checks if the element is Project Server Application
     * @return true if the element is Project Server Application else returns false
     */
    public boolean isProjectServerApplication()
    {
        return dataTypeId == ID_PROJECT_SERVER_APPLICATION;
    }
    
    
    /**
     * Checks if the element is Service Application
     * @return true if the element is Service Application else returns false
     */
    public boolean isServiceApplication()
    {
        return this.dataTypeId == 18;
    }
    
    /**
     * Checks if the element is Service Application Proxy
     * @return true if the element is Service Application Proxy else returns false
     */
    public boolean isServiceApplicationProxy()
    {
        return this.dataTypeId == 19;
    }
    
    /**
     * Checks if the element is Site
     * @return true if the element is Site else returns false
     */
    public boolean isSite()
    {
        return dataTypeId == ID_SITE;
    }
    
    /**
     * Sets the element type
     */
    private void setDataTypeId()
    {
        if ( dataType.equals("Configuration Database") )
        {
            dataTypeId = ID_CONFIGURATION_DATABASE;
        }
        else if ( dataType.equals("Site Database") )
        {
            dataTypeId = ID_SITE_DATABASE;
        }
        else if ( dataType.equals("Site Index") )
        {
            dataTypeId = ID_SITE_INDEX;
        }
        else if ( dataType.equals("Site Collection") )
        {
            dataTypeId = ID_SITE_COLLECTION;
        }
        else if ( dataType.equals("Teamsite Database") )
        {
            dataTypeId = ID_TEAMSITE_DATABASE;
        }
        else if ( dataType.equals("Webstorage System Database") )
        {
            dataTypeId = ID_WEBSTORAGE_SYSTEM_DATABASE;
        }
        else if ( dataType.equalsIgnoreCase("Single Signon Database") )
        {
            dataTypeId = ID_SINGLE_SIGNON_DATABASE;
        }
        else if ( dataType.equals("Site Content Database") )
        {
            dataTypeId = ID_SITE_CONTENT_DATABASE;
        }
        else if ( dataType.equals("Windows SharePoint Services Web Application") )
        {
            dataTypeId = ID_V3_WIN_SP_SERV_WEB_APP;
        }
        else if ( dataType.equals("SPSearch") )
        {
            dataTypeId = ID_V3_SP_SEARCH;
        }
        else if ( dataType.equals("Shared Service Provider") )
        {
            dataTypeId = ID_V3_SHARED_SERVICE_PROVIDER;
        }
        else if ( dataType.equals("Global Search Settings") )
        {
            dataTypeId = ID_V3_GLOBAL_SEARCH_SETTINGS;
        }
        else if ( dataType.equals("Project Server Application") )
        {
            dataTypeId = ID_PROJECT_SERVER_APPLICATION;
        }
        else if ( dataType.equals("Service Application") )
        {
            dataTypeId = 18;
        }
        else if ( dataType.equals("Service Application Proxy") )
        {
            dataTypeId = 19;
        }
        else if ( dataType.equals("Site") )
        {
            dataTypeId = ID_SITE;
        }
    }
    
    /**
     * Returns a flag indicating whether the element object is equal to this object
     */
    public boolean equals(Object o)
    {
        if ( this == o )
        {
            return true;
        }
        if ( o instanceof SharePointV2ContentElement && this.toString().equals(o.toString()) )
        {
            return true;
        }
        return false;
    }
    
    /**
     * Returns the hash code for this object
     */
    public int hashCode()
    {
        return this.toString().hashCode();
    }
}
