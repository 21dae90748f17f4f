package telnerex.ida.common.cache;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.cte.util.Logger;
import telnerex.ida.common.services.InstanceObject;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.Vector;

/**
 * Implementation of DataResponseObserver for the instance list
 */
public class InstanceListObserver extends DataResponseObserver {

    protected Vector m_instanceList = new Vector();
    SelfAppIdItem m_selfAppIdItem = null;
    InstanceObject entityObject = null;

    /**
     * Constructor
     * 
     * @param entityDetailItem
     *            The app id item the instance list is requested for; a copy
     *            of it is kept.
     */
    public InstanceListObserver(SelfAppIdItem entityDetailItem) {
        super(entityDetailItem.getContext(), entityDetailItem);
        // The copy serves as a template. Each parsed 2011 item makes its own copy from it, so the
        // caller's item is never changed.
        m_selfAppIdItem = (SelfAppIdItem) entityDetailItem.getCopy();
    }

    /**
     * Called by the framework to process the begin tag for the instance.
     * Nothing is done here.
     * 
     * @param parser
     *            The message parser parser.
     */
    protected void processBegin(GUIMessageIterator parser) {
    }

    /**
     * The method takes in the type of the item and the parser that has the
     * message stream and parses the item and retrieves the contents
     * @param parser The message stream
     * @param type The type of the CVUMMessage item
     */
    protected void parseData(GUIMessageIterator parser, int type) {
        try {
            if (type == 2011) {
                IdNameItem idName = parser.getIdNameItem();
                // A fresh copy is made for every 2011 item so that instances never share one app
                // id object. The name goes into slot 5 and the entity type is set to 4.
                SelfAppIdItem appIdItem = (SelfAppIdItem) m_selfAppIdItem.getCopy();
                appIdItem.setIdNameItem(5, idName);
                appIdItem.setIdName(idName);
                appIdItem.setEntityType(4);
                // Writes into entityObject, which only the subclass constructors create. With it
                // still null, the resulting exception is caught below and the item is dropped.
                entityObject.m_appIdItem = appIdItem;
            } else if (type == 1982) {
                entityObject.m_department = parser.getIdIdNameItem();
                Logger.instance().println(new Object [] {"BILLABLE_DEPARTMENT_ITEM  = ",entityObject.m_department});
                
            } else if (type == 7501) {
                // Any nonzero value marks the instance for delete, not only 1.
                if (parser.readInt() != 0)
                    entityObject.m_markedForDelete = true;
                else
                    entityObject.m_markedForDelete = false;
                Logger.instance().println(new Object [] {"CONTROL_STATE_ITEM = ", entityObject.m_markedForDelete });
              
            } else if (type == 7460) {
                entityObject.m_activityStatus = parser.getIdNameItem();
                Logger.instance().println(new Object [] {"ACTIVITY_ITEM="+type +", id="+entityObject.m_activityStatus.getId()+
                		", name="+entityObject.m_activityStatus.getName()});
              
            } else if (type == 15978) {
                entityObject.m_timeStamp = parser.readInt();
                Logger.instance().println(new Object [] {"BACKUPSET_TIMESTAMP_ITEM = "+ entityObject.m_timeStamp });
                
            } else
               Logger.instance().println(new Object [] {"Unknown item = "+type });
        } catch (Exception ex) {
        	// A failure while parsing one item is only logged. Control returns to processData,
        	// which goes on with the next item.
        	Logger.instance().println(new Object [] {ex });
            
        }
    }

    /**
     * The method takes in the input stream and parses the instance
     * information items one by one
     */
    protected void processData(GUIMessageIterator parser) {
        int type = 0;
        int size = 0;
      try {
            int noOfItems = parser.getNoOfItems();
            Logger.instance().println(new Object [] {"Number of items = ", noOfItems });
            
            // Each pass handles one item. parseData must read exactly that item's fields so the
            // iterator stays aligned with the next item.
            while (parser.next()) {
                type = parser.getItemType();
                size = parser.getItemSize();
                Logger.instance().println(new Object [] {"Item = ", type, " Size = ", size });
                
                // Here the end tag is only logged. Subclasses use it to close the current object
                // and add it to m_instanceList.
                if (type == 2052) { // end tag
                    System.out.println("END_ITEM");
                    continue;
                }
                parseData(parser, type);
            }
        } catch (Exception ex) {
        	Logger.instance().println(new Object [] {ex });
          
        }
    }

    /**
     * Methods related to access and retrieving the data retrieved
     */
    public Vector getInstanceList() {
        // Returns the live vector, not a copy, so the caller sees later additions.
        return m_instanceList;
    }

}
