/*
 * Loads the wildcard display names for a backup set, keyed by instance id, and sends them back
 * with the store and group selections. The constructor builds two XmbStoresData views of the same
 * store list, one per affinity constant, then calls populate(). populate() asks the GUI server for
 * the names with this object as observer and blocks in wait(). The server replies through
 * update(): item messages fill the map, and the closing message calls releaseLock(), whose
 * notify() lets populate(), and so the constructor, return.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.xChange.XmbStoresData;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

public class XmbAutoDiscoveryData implements ObserverEx{
    XmbStoresData storeData;
    /**
     * Maps an Integer instance id to a List of IdNameItem strings; an id that is present, even
     * with an empty list, counts as a wildcard id.
     */
    Map wildCardDisplayNames = null;
    XmbStoresData adGroup;
    XmbBackupSetNode backupSet = null;

    public XmbAutoDiscoveryData(XmbBackupSetNode backupSet, Vector storeList)
    {
        this.backupSet = backupSet;
        storeData = new XmbStoresData(backupSet, storeList, AutoDiscoverPanel.STORAGE_AFFINITY);
        adGroup = new XmbStoresData(backupSet, storeList, AutoDiscoverPanel.AD_AFFINITY);
        wildCardDisplayNames = new HashMap();
        populate();
    }

    public void update( Observable o, Object arg )
    {
        GUIMessageIterator msgIt = (GUIMessageIterator) arg;
        switch ( msgIt.getSubType() )
        {
          // Messages of any other subtype are ignored.
          case 1134:
          {
            try
            {
              switch (msgIt.getType())
              {
                case 8:
                  // end of the reply: wake up the waiting populate()
                  releaseLock();
                  RuntimeContext.instance().getStatusBar().setProgress(
                          0);
                  break;
                case 9:
                  int numItems = msgIt.getNoOfItems();
                  Object [] countMessage =
                  {
                    "Number of Items = "+numItems
                  };
                  Logger.instance().println( countMessage );
                  Integer key =null;
                  List values = null;
                  while ( msgIt.next() )
                  {
                      switch ( msgIt.getItemType() )
                      {
                        case 9028:
                        {
                          IdNameItem idNameItem = msgIt.getIdNameItem();
                          key = new Integer(idNameItem.getId());
                          values = (List)wildCardDisplayNames.get(key);
                          // Items with a null or empty name add nothing, and no list is created
                          // for their id; a repeated name is appended again, not merged.
                          if (idNameItem.getName() != null &&  !idNameItem.getName().equals(""))
                          {
                              if (values == null){
                                  values = new Vector();
                                  wildCardDisplayNames.put(key,values);
                              }
                              values.add(idNameItem.toString());
                          }

                        }
                        break;
                        default:
                          // Other item types are discarded so that the iterator moves past them.
                          msgIt.discard();
                          break;
                      }
                  }
                  break;
              }
            }
            catch ( IOException ex )
            {
              Object [] messageCode =
              {
                ex
              };
              Logger.instance().println( messageCode );
            }
            break;
          }

        }
    }
    /**
     * Requests the wildcard display names from the server and waits for the reply.
     */
    synchronized private void populate()
    {
        // The map is emptied before the request so that only this reply's names end up in it.
        wildCardDisplayNames.clear();
        CommCellRuntimeContext.instance( getContext()).getGUIServer().getMBWildCardDisplayNames( CvEntity.getAppIdItem(backupSet), this );
        try
        {
            // wait() releases this object's monitor, which lets the synchronized releaseLock()
            // take it and call notify().
            wait();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    synchronized private void releaseLock()
    {
        try
        {
            notify();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    public boolean isWildCardForAutoDiscover(int instanceId){

        return wildCardDisplayNames.containsKey(new Integer(instanceId));

    }

    /**
     *
     * @param instanceId
     * @return the wildcard display names, created empty if missing
     */
    public List getWildCardList(int instanceId){
        // A missing id gets a new empty list stored under it, so isWildCardForAutoDiscover then
        // answers true: on an empty map, getWildCardList(5) stores 5 -> [] and
        // isWildCardForAutoDiscover(5) returns true.
        List values = (List)wildCardDisplayNames.get(new Integer(instanceId));
        if (values == null){
            values = new Vector();
            wildCardDisplayNames.put(new Integer(instanceId),values);

        }
        return values;

    }


    public XmbStoresData getXmbStoresData(){
        return storeData;
    }

    public XmbStoresData getADGroupData(){
        return adGroup;
    }

    /**
     * Sends the wildcard list to the server and saves the store and group selections.
     * @param clientId
     * @param rewrite if set, the list stored under -1 is sent
     */
    public void sendData(int clientId, boolean rewrite){
        // This lookup runs even when rewrite is set, so clientId gains an entry either way;
        // sendData(7, true) adds an empty list under 7 if missing and sends the list stored under
        // -1 with clientId 7.
        List instances = getWildCardList(clientId);
        if ( rewrite )
        {
            instances = getWildCardList(-1);
        }

        if ( instances != null )
        {
            CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .setXMBWildCardMailBox(CvEntity.getAppIdItem(backupSet),
                            instances, clientId, this);
        }
        // Store selections are saved after the list request, then the group selections.
        getXmbStoresData().saveChanges(clientId);
        getADGroupData().saveChanges(clientId);
    }

    public IContext getContext(){ return backupSet.getContext(); }
}
