/*
 * Fills a tree node with export locations returned by the server. loadChildren sends an
 * asynchronous dropdown-list request with this node as observer, and replies arrive later through
 * update. Only replies of one subtype are handled: a populate message walks its items, adding
 * qualifying destination items as child nodes and to locationList, and an unlock message sorts the
 * children, releases the lock, resets progress, cursor and status, and wakes threads waiting on
 * this node. getLocationList hands out the collected items.
 */
package telnerex.newreports.treenode;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

public class PopulateExportLocationsTreeNode
    extends CommNetTreeNode implements ObserverEx{
    /**
     * Holds the IdIdNameItem destinations added as children; the code here only appends to it.
     */
    Vector locationList = new Vector();

  public PopulateExportLocationsTreeNode()
  {
        super();
  }

  public void loadChildren() {
 
      loadFromServer();
   
  }
  public void loadFromServer() {


      // The status message set here is cleared only in the unlock branch of update.
      RuntimeContext.setRequestStatusMessage();
      // Returns without waiting; results come back as calls to update with this node as the
      // observer.
      VaultrackerGUIServer.instance(getContext()).
     	  getComprehensiveDropdownList(this);
      return;
  }
  
  @Override
  public void update(Observable obj, Object arg) {


      // Expects every notification argument to be a GUIMessageIterator; any other type throws
      // ClassCastException.
      GUIMessageIterator msgIter = (GUIMessageIterator) arg;

      // TM_COMPREHENSIVE_DROPDOWN_LISTS_RETURN
      if (msgIter.getSubType() == 1121) {
          // Messages of any other subtype are ignored entirely.
          Object[] ooo = { "GET_TM_COMPREHENSIVE_DROPDOWN_LISTS_RETURN received ----------"};
          Logger.instance().println(ooo);

          // Type 9 carries items and type 8 ends the populate; other types match no case and do
          // nothing.
          switch (msgIter.getType()) {
              case 8: // populate unlock
                  sortChildren();
                  releaseLock();
                  RuntimeContext.instance().setProgress(0);
                  BaseFrame.instance().resetCursor();
                  RuntimeContext.resetStatusMessage();

                  // notifyAll needs this node's monitor, so it runs inside the synchronized block;
                  // it wakes threads waiting for the populate to finish.
                  synchronized (this) {
                      notifyAll();
                  }

                  allPopulate = false;
                  break;
              case 9: // populate
                  try {
                      Vector vtNodeData = new Vector();

                      // Reads items until the iterator runs out, an end item arrives, or an
                      // exception stops the loop.
                      while (msgIter.next()) {

                          int nItemType = msgIter.getItemType();
                          int nItemSize = msgIter.getItemSize();

                          Object[] o = { "Item Type = " + nItemType + " Size = " + nItemSize };
                          Logger.instance().println(o);

                          // Policy rule items are only logged.
                          if (nItemType == 8475) { // TM_POLICY_RULE_ITEM
                              IdNameItem item = msgIter.getIdNameItem();
                              Object[] o_np = { "TM_POLICY_RULE_ITEM Id = " + item.getId() + " Name = " + item.getName() };
                              Logger.instance().println(o_np);
                          }else if (nItemType == 8463) { // TM_SOURCE_ITEM
                              IdIdNameItem item = msgIter.getIdIdNameItem();
                              Object[] o_np = { "TM_SOURCE_ITEM Id1 = " + item.getFirstId()+ " Id2 = " + item.getSecondId()+
                              		" Name = " + item.getName() };
                              Logger.instance().println(o_np);
                              vtNodeData.add(item);
                          }else if (nItemType == 2049){ // LIBRARY_ITEM
                              IdNameItem item = msgIter.getIdNameItem();
                              Object[] o_np = { "LIBRARY_ITEM Id = " + item.getId() + " Name = " + item.getName() };
                              Logger.instance().println(o_np);
                              new IdIdNameItem(item.getId(), 1, item.getName());
                          }else if(nItemType == 8464){ // TM_DESTINATION_ITEM
                              IdIdNameItem item = msgIter.getIdIdNameItem();
                              Object[] o_np = { "TM_DESTINATION_ITEM id1 = " + item.getFirstId() +
                              		" id2 = " + item.getSecondId()+ " Name = " + item.getName() };
                              Logger.instance().println(o_np);                  
                              // The second id is read as bit flags, and a location is added only
                              // when both bit 2 and bit 4 are set. Example: 6 and 7 qualify, while
                              // 2, 4 and 5 do not.
                              int flag = item.getSecondId();
                              if(((flag & 2)==2) && (flag & 4)==4){
                                  Object[] o_nop = { "Location added as child " };
                                  Logger.instance().println(o_nop);
                                  // The child node takes the item's first id and name, and the
                                  // same item goes into locationList so both stay in step.
                                  addLogicalChild(new CommNetTreeNode(getContext(), item.getFirstId(), item.getName(),true));
                                  locationList.add(item);
                              }
                          }            
                          else if (nItemType == 2052) { // populate end
                              // This break leaves the while loop, not the switch, so items after
                              // the end item stay unread.
                              BaseFrame.instance().resetCursor();
                              break;
                          } else {
                              Object[] o_e = { "Unrecognized item = " + nItemType };
                              Logger.instance().println(o_e);
                              // Unknown items are discarded so the iterator can move past them.
                              msgIter.discard();
                          }
                      }
                  } catch (Exception ex) {
                      // ignored, the populate ends here
                  }
                  // Any exception inside the item loop ends it silently, and children added before
                  // it remain.
                  break;
          }
      }
     
  }
  /**
   * Returns the live vector, so callers see later additions.
   */
  public Vector getLocationList()
  {
      return locationList;
  }
    
}
