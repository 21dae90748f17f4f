/*
 * Drives a Sybase subclient node: it supplies the popup menu and default entry, opens the
 * properties dialog under an edit lock, and reacts to server replies. The node keeps its own
 * reference to the subclient data given to the constructor and returns it cast to
 * SybaseSubClientData. Notifications reach update as a GUIMessageIterator, and response messages
 * go on to processResponseReturnMessage. On a successful reply that method refreshes the node and
 * drops the outstanding request by sequence number.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Observable;

public class SybaseSubClientNode extends DbSubClientNode {

  /**
   * This is the same object passed to the superclass constructor. Because getSubClientData casts
   * it, the constructor must receive a SybaseSubClientData or that later call throws
   * ClassCastException.
   */
  private DbSubClientData		  m_subClientData;
  /**
   * Labels are resolved through getI18n once, when the class initialises, so they keep the texts
   * of that moment. The empty strings sit between groups of labels.
   */
  private static final String[]	  POPUP_STRINGS_DEFAULT			  = new String[]{
    												StringBank.BACKUP.getI18n(),
												Utilities.getFindMediaMenuStringForSubClient(),
    												"",
    												StringBank.VIEW_SCHEDULES.getI18n(),
    												Utilities.getOperationWindowsMenu(),
    												"",
    												StringBank.DELETE.getI18n(),
    												"",
    												StringBank.VIEW_BACKUP_HISTORY.getI18n(),
    												StringBank.PROPERTIES.getI18n() };

  private static final String[]	  POPUP_STRINGS_MARKEDDEL_DEFAULT   = new String[]{
    												StringBank.VIEW_BACKUP_HISTORY.getI18n(),
    												"",
    												StringBank.PROPERTIES.getI18n() };

  private static final String[]	  POPUP_STRINGS_MARKED_DELETE       = new String[]{
    												StringBank.DELETE.getI18n(),
    												"",
    												StringBank.VIEW_BACKUP_HISTORY.getI18n(),
    												"",
												StringBank.PROPERTIES.getI18n()};

  private static final String[]	  POPUP_STRINGS_SUBCLIENT_DEFAULT   = new String[]{
												StringBank.BACKUP.getI18n(),
    												"",
    												StringBank.VIEW_SCHEDULES.getI18n(),
												StringBank.VIEW_BACKUP_HISTORY.getI18n(),
    												"",
												StringBank.PROPERTIES.getI18n()};

  private static final String     DEFAULT_MENU                      = StringBank.PROPERTIES.getI18n();

  public SybaseSubClientNode(IContext context, DbSubClientData subClientData) {
    super (context,subClientData);
    m_subClientData = subClientData;
  }

  @Override
public SybaseSubClientData getSubClientData()
  {
  return ((SybaseSubClientData)m_subClientData);
  }

  @Override
public String[] getPopupStrings(){
		// The full default menu is returned whatever state the subclient is in.
		return(POPUP_STRINGS_DEFAULT);
  }

  @Override
public void propertyAction() {
    int answer;
    boolean propLock = false;
    BaseFrame.instance().setFullBusyCursor();
    // Lock on client (2009), subclient (2230) and instance (2011)
    if (this.getLock(2009, m_subClientData.getAppId().getClientId(),
          2230, m_subClientData.getAppId().getApplicationId(),
          2011, m_subClientData.getAppId().getInstanceId())) {
      propLock = true;
    }
    else
    {
      // When the lock is refused, the user chooses whether to go on. Any answer other than 2
      // continues with propLock still false, so the dialog opens without holding the lock.
      answer = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);
      // 2 means the user cancelled
      if (answer ==  2)
      {
        BaseFrame.instance().resetFullBusyCursor();
        return;
      }
    }
    // The busy cursor is cleared before the dialog appears, on both the locked and the unlocked
    // path.
    BaseFrame.instance().resetFullBusyCursor();
    new SybaseSubClientPropertyDialog (this, propLock).setVisible(true);
    // Only a lock this call took is released, and only after setVisible returns. The lock covers
    // the dialog's whole life only if setVisible blocks until the dialog closes.
    if (propLock) {	cancelLock(0); }
  }

  @Override
public String getDefaultString()
  {
  return(DEFAULT_MENU);
  }

  @Override
public void setTimeStamp(int timeStamp)
  {
  m_subClientData.setTimeStamp(timeStamp);
  }

    @Override
public void update(Observable obs, Object arg)
  {
  // The cast assumes every notification carries a GUIMessageIterator; any other argument throws
  // ClassCastException.
  GUIMessageIterator iterator = (GUIMessageIterator)arg;
  // Only response messages are handled here
  if (iterator.getSubType() == 1024)
    {
    processResponseReturnMessage(iterator);
    }
  }

  @Override
public synchronized void processResponseReturnMessage(GUIMessageIterator iterator)
  {
  int			nItems;
  int			itemType;
  int			itemSize;
  IdNameItem            idNameItem;

  switch (iterator.getType())
    {
    case 9 :
      // Any exception while reading the reply is printed and not rethrown, so it never reaches the
      // caller of update.
      try
        {
        nItems  = iterator.getNoOfItems();
        Object[] os = {"Number of items=" + nItems};
		Logger.instance().println(os);

          while (iterator.next())
            {
            itemType = iterator.getItemType();
            itemSize = iterator.getItemSize();
            switch (itemType)
              {
                case 2051 :
                  idNameItem = iterator.getIdNameItem();
                  Object[] os1 = {"RESPONSE_ITEM=" + itemType +
                  ", id=" + idNameItem.getId() + ", name=" + idNameItem.getName()};
		  Logger.instance().println(os1);
                    // Item 2051 carries an id and a name. For example, id 0 with name "X" shows
                    // "X" as an error and stops reading, leaving later items unread and the
                    // request outstanding. Id 5 instead refreshes the node and removes the request
                    // for this iterator's sequence number.
                    if (idNameItem.getId() == 0)
                      {
		      Utilities.showErrorMessage(idNameItem.getName());
                      return;
                      }
                    else
                      {
                      // The command completed successfully, so refresh
                      // and drop the outstanding request.
                      this.gumRefresh();
                      CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().removeOutStanding(iterator.getSqn());
                      }
                  break;
                // Items of any other type are logged with their type and size, then skipped
                // through discard so the loop can move on to the next item.
                default : {
			Object[] o = {"Unknown item type="+itemType+", size="+itemSize};
			Logger.instance().println(o);
			iterator.discard();
			}
              }
            }
  } catch (Exception e) { e.printStackTrace(); }
    break;
    }
  }

}
