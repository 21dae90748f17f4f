/*
 * Builds a list of SQL instance objects from a message stream. The constructor replaces the
 * inherited entityObject with a SqlInstanceObject, and processData fills its SQL-specific fields
 * item by item. Every other type goes to the inherited parseData, so common fields such as the app
 * id item land on the same object. Each end tag appends the object to m_instanceList and creates a
 * new one. processData is synchronized, so two calls of it on one observer run one after the
 * other.
 */
package telnerex.ida.common.cache;

import telnerex.cte.util.Logger;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

/**
 * Instance list observer for SQL instances.
 */

public class SqlInstanceListObserver extends InstanceListObserver
{

    /**
     * @param entityDetailItem
     */
    public SqlInstanceListObserver(SelfAppIdItem entityDetailItem)
    {
        super(entityDetailItem);
        // The base class leaves entityObject null, so this assignment is what lets the first
        // instance be filled; every cast below depends on it being a SqlInstanceObject.
        entityObject = new SqlInstanceObject();
    }

    /**
     * Parses the SQL specific instance items; other items go to parseData.
     */
    protected synchronized void processData(GUIMessageIterator parser)
    {
        int type = 0;
        int size = 0;
        try
        {
            while (parser.next())
            {
                type = parser.getItemType();
                size = parser.getItemSize();
                // Unlike the base processData, this loop never reads or logs the item count; it
                // logs only each item's type and size.
                Logger.instance().println(new Object [] {"Item = ", type, " Size = ", size });
              
                if (type == 6001){
                    ((SqlInstanceObject)entityObject).m_undoPath =  parser.getUTFString();
                    Logger.instance().println(new Object [] {"SQL_DEFAULT_UNDO_PATH_ITEM = ",((SqlInstanceObject)entityObject).m_undoPath});
                   
                }
               
                else if (type == 6000){
                    
                    // The three ints are joined with dots in the order they are read. For example,
                    // 10, 50 and 1600 give the string 10.50.1600, which is stored as the name of
                    // an IdNameItem with id 0.
                    String firstItem = String.valueOf(parser.readInt());
                    String secondItem = String.valueOf(parser.readInt());
                    String thirdItem = String.valueOf(parser.readInt());
                    String version = firstItem + "."+ secondItem + "." + thirdItem;
                    
                    ((SqlInstanceObject)entityObject).m_version = new IdNameItem(0,version);
                    Logger.instance().println(new Object [] {"SQL_INSTANCE_VERSION_ITEM = ",((SqlInstanceObject)entityObject).m_version});
                 
                }
                else if (type == 6002){
                    ((SqlInstanceObject)entityObject).m_sqlUserName =  parser.getDecryptedUTFString();
                    Logger.instance().println(new Object [] {"SQL_SYSTEM_ADMINISTRATOR_NAME_ITEM = ",((SqlInstanceObject)entityObject).m_sqlUserName});
               
                }
                
                else if (type == 6020){
                    ((SqlInstanceObject)entityObject).m_ntUserName =  parser.getDecryptedUTFString();
                    Logger.instance().println(new Object [] {"NT_USER_NAME_ITEM = ",((SqlInstanceObject)entityObject).m_ntUserName});
               
                }
                else if(type ==  16006)
                {
                    ((SqlInstanceObject)entityObject).overideOption = (parser.readInt()!= 0) ?true:false;
                    Logger.instance().println(new Object [] {"Override Option = ",((SqlInstanceObject)entityObject).overideOption });
                  
                }
                else if(type == 16003)
                {
                    ((SqlInstanceObject)entityObject).useWindowsAuthentication = (parser.readInt()!= 0)?true:false;
                    Logger.instance().println(new Object [] {"Use Windows Authentication Option = ",((SqlInstanceObject)entityObject).useWindowsAuthentication });
                  
                }
                
                
                else if (type == 6036)
                {
                    // Only the exact value 1 enables auto discovery; any other value, including 2,
                    // leaves it false.
                    if(parser.readInt() == 1)
                        ((SqlInstanceObject)entityObject).m_autoDiscoveryEnabled = true;
                    else
                        ((SqlInstanceObject)entityObject).m_autoDiscoveryEnabled = false;
                    Logger.instance().println(new Object [] {"AUTO_DISCOVER_ITEM = "+((SqlInstanceObject)entityObject).m_autoDiscoveryEnabled });
                }
                else if(type == 6500)
                {
                    int flag = parser.readInt();
                    // Only bit 0 of the flag decides the VSS option, so a flag of 3 gives true and
                    // 2 gives false; the whole flag value is logged.
                    if((flag & 0x01) == 0x01)
                    {
                        ((SqlInstanceObject)entityObject).m_useVSSOption = true;
                    }
                    else
                    {
                        ((SqlInstanceObject)entityObject).m_useVSSOption = false;
                    }
                    Logger.instance().println(new Object [] {"SQL_VSS_ALLOW_FLAGS = "+flag });
                }
                else if(type == 6037)
                {
                    ((SqlInstanceObject)entityObject).m_defaultStoragePolicyId = parser.readInt();
                    Logger.instance().println(new Object [] {"DEFAULT_STORAGE_POLICY_ID_ITEM = "+((SqlInstanceObject)entityObject).m_defaultStoragePolicyId });
                 
                }
               else if(type == 6042)
                {
                    ((SqlInstanceObject)entityObject).m_defaultLogStoragePolicyId = parser.readInt();
                    Logger.instance().println(new Object [] {"DEFAULT_INDEX_STORAGE_POLICY_ID_ITEM = "+((SqlInstanceObject)entityObject).m_defaultLogStoragePolicyId });
                 
                }
                
                else if(type == 6122)
                {
                    ((SqlInstanceObject)entityObject).m_vdiTimeout = parser.readInt();
                    Logger.instance().println(new Object [] {"SQL_VDI_TIMEOUT = ",((SqlInstanceObject)entityObject).m_vdiTimeout });
                  
                } 
                else if(type == 6602)
                {
                    ((SqlInstanceObject)entityObject).serverType = parser.getUTFString();
                    Logger.instance().println(new Object [] {"SERVER_TYPE_ITEM = ",((SqlInstanceObject)entityObject).serverType});
 
                }
                else if(type == 2407){
                    ((SqlInstanceObject)entityObject).description = parser.getUTFString();
                }
                else if (type == 2052)
                { // end tag
                    // On the end tag the current instance is appended and a fresh object takes its
                    // place. The next instance starts with no fields set, and the stored one is
                    // not touched again.
                    m_instanceList.addElement(entityObject);
               
                    entityObject = new SqlInstanceObject();
                    System.out.println("END_ITEM");
                    continue;
                }
                else
                    parseData(parser, type);
            }
        }
        catch (Exception ex)
        {
        	// Any exception is logged and stops the loop; the instance being filled when it
        	// happens is not appended to the list.
        	Logger.instance().println(new Object [] {ex });
           
        }
    }

}
