/*
 * Builds a list of SQL agent objects from a message stream. processData reads each item's type and
 * size and fills the SQL-specific fields of the current SqlIDAObject itself. Any other type goes
 * to the inherited parseData, which writes into the same entityObject. An end tag appends the
 * object to m_IDAList and starts a fresh one, so the items between two end tags describe one
 * agent. The constructor must set entityObject to a SqlIDAObject because every branch casts it to
 * that type.
 */
package telnerex.ida.common.cache;

import telnerex.cte.util.Logger;
import telnerex.ida.common.services.IDAObject;
import telnerex.ida.sql.SqlIDAObject;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.SelfAppIdItem;

/**
 * IDA list observer for SQL agents.
 */

public class SqlIDAListObserver extends IDAListObserver
{

    public SqlIDAListObserver(SelfAppIdItem entityDetailItem, Object lock)
    {
        super(entityDetailItem);
        // Seeding an SQL object here gives the first agent in the stream a target before any end
        // tag is seen.
        entityObject = new SqlIDAObject();
    }

    /**
     * Creates a new SQL specific IDA object.
     */
    protected IDAObject getIdaObject()
    {
        // Each call returns a new, empty object, so no two list entries share one.
        return new SqlIDAObject();
    }

    /**
     * Parses the SQL specific IDA items; other items go to parseData.
     */
    protected void processData(GUIMessageIterator parser)
    {
        int type = 0;
        int size = 0;

        try
        {
            while (parser.next())
            {
                type = parser.getItemType();
                size = parser.getItemSize();
                      
                // Type and size are logged for every item, including the end tag, before the item
                // is dispatched.
                Logger.instance().println(new Object [] {"Item = ", type, " Size = ", size });
             
                  if (type == 0)
                {
                    // The two ints are read in this order, enable flag first and association id
                    // second, and stored together as one IdIdItem.
                    int enable = parser.readInt();
                    int assocId = parser.readInt();
                    ((SqlIDAObject)entityObject).m_scheduleNewDatabase = new IdIdItem(enable, assocId);
                    Logger.instance().println(new Object [] {"SCHEDULE_NEW_DATABASE_FOR_BACKUP" });
                 
                }
                
                else if (type == 0)
                {
                    int enable = parser.readInt();
                    int assocId = parser.readInt();
                    ((SqlIDAObject)entityObject).m_checkForSubClients = new IdIdItem(enable, assocId);
                    Logger.instance().println(new Object [] {"CHECK_FOR_SUBCLIENTS" });
                 
                }
                
                else if (type == 0)
                {
                    ((SqlIDAObject)entityObject).m_doFullBackup = parser.readInt();
                    Logger.instance().println(new Object [] {"DO_FULL_BACKUP" });
                 
                }
                
                else if (type == 0)
                {
                    ((SqlIDAObject)entityObject).m_enableAutoDiscovery = parser.readInt();
                    Logger.instance().println(new Object [] {"ENABLE_AUTO_DISCOVERY" });
                
                } 
                              
                else if (type == 6018)
                {
                    ((SqlIDAObject)entityObject).m_debugLevel = parser.readInt();
                    // Debug properties hold three ints in a fixed order: the debug level, then a
                    // data statistics flag, then a network tracing flag. Each flag is true for any
                    // nonzero value.
                    if(parser.readInt() == 0)
                        ((SqlIDAObject)entityObject).m_dataStatics = false;
                    else
                        ((SqlIDAObject)entityObject).m_dataStatics = true;
                    if(parser.readInt() == 0)
                        ((SqlIDAObject)entityObject).m_networkTracing = false;
                    else
                        ((SqlIDAObject)entityObject).m_networkTracing = true;
                    Logger.instance().println(new Object [] {"SQL_APPTYPE_DEBUG_PROPERTIES_ITEM" });
                 
                } 
                
                else if (type == 6122)
                {
                    ((SqlIDAObject)entityObject).m_vdiTimeOut = parser.readInt();
                    Logger.instance().println(new Object [] {"SQL_VDI_TIMEOUT = ",((SqlIDAObject)entityObject).m_vdiTimeOut });
                  
                } 
                
                else if (type == 5513)
                {
                    ((SqlIDAObject)entityObject).m_userNameItem = parser.getDecryptedIdNameItem();
                    Logger.instance().println(new Object [] {new StringBuilder("PRE_POST_USER_NAME_ITEM = " + ((SqlIDAObject)entityObject).m_userNameItem.getId()).toString()});
                    Logger.instance().println(new Object [] {new StringBuilder("PRE_POST_USER_NAME_ITEM = " + ((SqlIDAObject)entityObject).m_userNameItem.getName()).toString()});               
                } 
                
                else if (type == 2231)
                {
                    ((SqlIDAObject)entityObject).m_defaultStoragePolicy = parser.getIdNameItem();
                    Logger.instance().println(new Object [] {new StringBuilder("ARCHIVE_GROUP_ITEM id = "+((SqlIDAObject)entityObject).m_defaultStoragePolicy+" Name = "+((SqlIDAObject)entityObject).m_defaultStoragePolicy).toString()});
                  
                } 
                
                else if (type == 16013)
                {
                    // Only the value 1 turns content discovery on; 0 or any other value, such as
                    // 2, leaves it false, unlike the nonzero tests used for the debug flags.
                    int contentDiscoverEnabled = parser.readInt();
                    ((SqlIDAObject) entityObject).enableContentAutoDiscoveryAndShuffling = (contentDiscoverEnabled == 1);
                    Logger.instance().println(new Object [] {"AUTO_DISCOVER_CONTENT_ENABLED_ITEM ="+((SqlIDAObject) entityObject).enableContentAutoDiscoveryAndShuffling });
                  
                } 
                
                else if (type == 2052) { // end tag
                    // The finished agent is appended and replaced by a new object, so later items
                    // cannot change an entry already in the list.
                    m_IDAList.add(entityObject);
                    entityObject = new SqlIDAObject();
                    continue;
                }
                else
                    parseData(parser, type);
            }
        }
        catch (Exception ex)
        {
        	// A failure ends parsing: the agent being filled is not added, and the entries
        	// appended before the failure stay in m_IDAList.
        	Logger.instance().println(new Object [] {ex });
          
        }
    }

}
