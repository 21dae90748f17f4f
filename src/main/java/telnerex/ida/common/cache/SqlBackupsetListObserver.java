/*
 * Collects SQL backupset entries from a message stream into the inherited backupset list.
 * processData walks the items and hands each one to parseData, which fills the current
 * entityObject. On every end tag it stores that object and starts a new one from
 * getBackupsetObject.
 */
package telnerex.ida.common.cache;

import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.SelfAppIdItem;

/**
 * Backupset list observer for SQL backupsets.
 */

public class SqlBackupsetListObserver extends

BackupsetListObserver
{

    SelfAppIdItem m_selfAppIdItem = null;

    public SqlBackupsetListObserver(SelfAppIdItem appIdItem)
    {
        super(appIdItem);
    }

    protected void processData(GUIMessageIterator parser)
    {
        int type = 0;
        int size = 0;
        try
        {
            int noOfItems = parser.getNoOfItems();
            Logger.instance().println(new Object [] {"Number of items = ", noOfItems });
          
            while (parser.next())
            {
                type = parser.getItemType();
                size = parser.getItemSize();
                Logger.instance().println(new Object [] {"Item = ", type, " Size = ", size });
              
                if (type == 2052)
                { // end tag
                    // The end tag closes one backupset: the filled object is appended before it is
                    // replaced, so the items after it fill the next entry.
                    m_backupsetList.addElement(entityObject);
                   
                    entityObject = getBackupsetObject();
                    continue;
                }
                
                    parseData(parser, type);
            }
            entityObject = null;
        }
        catch (Exception ex)
        {
        	Logger.instance().println(new Object [] {ex });
            
        }
    }

}
