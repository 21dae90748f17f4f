/*
 * Holds the vault tracker branch of the tree as a singleton node, obtained through instance(). The
 * constructor attaches the child nodes, adding three of them only when the license is not a lite
 * one. getPopupStrings supplies the menu entries, and menuAction opens the matching dialog for the
 * entry chosen. loadChildren sends a summary request with this node as its argument, and update
 * then consumes message iterators for one subtype. Type 9 blocks of those messages become
 * MediaActionNode logical children, and a type 8 message releases the lock, sorts the children and
 * resets the cursor, status and progress. refresh empties every child so that each one loads
 * again.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.summary.GetXMLSummaryRequest;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.mediamanagement.vaulttracker.dialog.MediaContainersDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaMovementHistoryFilterDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaMovementLocationsDialog;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

/** 
 * ShelfManagementNode is to hold a Shelf..
 *
*/
@Singleton
public class ShelfManagementNode
       extends CommNetTreeNode 
 implements ObserverEx, 
	        RuntimeContext.ExitApplicationListener
{

  /**
   * Each label is resolved once, when the class loads. menuAction compares the chosen command
   * against these same constants, so a menu entry and its branch must keep using the same string.
   */
  private static final String EXP_LOC      = StringBank.EXPORT_LOCATION_1.getI18n();
  public static final String TRACK_HISTORY = MediamanagementStringBank.Tracking_History.getI18n();
  private static final String CONTAINERS   = MediamanagementStringBank.Containers.getI18n();
  public static final String CUSTOMER      = MediamanagementStringBank.Customer15ID.getI18n();
  /**
   * The entries are the command strings that come back to menuAction. The entries for containers,
   * export location and tracking history share their constants with menuAction's comparisons.
   */
  private String[] m_popupStr = 
          { 
            StringBank.ALL_TASKS.getI18n() +"->",
            CONTAINERS,
            EXP_LOC,
            CUSTOMER,
            "",
            Utilities.VIEW_SCHEDULES,
            "<-",            
            TRACK_HISTORY
          };
  

   /**
    * The constructor is private, so callers go through instance(). ActionsNode is always attached.
    * sortChildren runs after every add, so the final order does not depend on the order of the add
    * calls.
    */
   private ShelfManagementNode(IContext context)
   {
     super(context,MediamanagementStringBank.VaultTracker.getI18n(),true);     
     add(ActionsNode.instance(context));
     
     if( !LicenseType.instance(getContext()).isVaultTrackerLiteLicense() )
     {
        add(ContainersNode.instance(context));       
        add(IronMountainNode.instance(getContext())); 
        add(NonGalaxyMediaNode.instance(getContext()));    
     }     
	 sortChildren();
     setTreeIcon(ImageManager.getInstance().getIcon("VaultTracker"));
    }
    
    /**
     * This is the path that fetches data. The request gets this node, and isLoading is cleared
     * right after the send, without waiting for any reply.
     */
    public void loadChildren()
	{
        new GetXMLSummaryRequest(this).sendRequest();
        isLoading = false;
    }

    /**
     * No server fetch happens here. Only the loading flag is cleared.
     */
    public void loadFromServer()
	{
        isLoading = false;
    }

    public String[] getPopupStrings()
	{
        return m_popupStr;
    }

    public SummaryPagesType getSummaryPagesType()
	{
        return SummaryPagesType.VAULT_TRACKER;
    }

    /**
     * Each comparison ignores case. A command that matches no branch does nothing. The
     * export-location and containers dialogs are only constructed here, while the history filter
     * dialog is shown with an explicit setVisible.
     */
    public void menuAction(String cmd)
	{
		if (cmd.equalsIgnoreCase(EXP_LOC))
		{
			new MediaMovementLocationsDialog(getContext());
		}
		else if (cmd.equalsIgnoreCase(TRACK_HISTORY))
		{
			MediaMovementHistoryFilterDialog filterDlg = new MediaMovementHistoryFilterDialog(getContext());
			filterDlg.setVisible(true);
		}
		else if (cmd.equalsIgnoreCase(StringBank.VIEW_SCHEDULES.getI18n()))
		{
			scheduledJobAction();
		}
                else if (cmd.equalsIgnoreCase(CONTAINERS))
		{
			new MediaContainersDialog(this);
		}
    }

    /**
     * The factory is called with the class and an empty argument array, and its result is cast
     * back to this type.
     */
    public static ShelfManagementNode instance(IContext context)
	{
		return (ShelfManagementNode)CommCellFactory.instance(context).createInstance(ShelfManagementNode.class,new Object[] {});    
    }

    
    /**
     * Each direct child is emptied and marked virgin so that it loads again when it is next
     * needed. Explorers are notified with -1 for each child and then with -7 for this node.
     */
    public void refresh(Object obj)
	{
        for (int i=0;i<getChildCount();i++)
		{
			CommNetTreeNode node = (CommNetTreeNode) getChildAt(i);
			node.removeAll();
			node.setVirgin(true);
			node.notifyAllExplorers(-1);
        }
		notifyAllExplorers(-7);
    }

	/**
	 * When the application exits, the ordinary children and the logical children are dropped
	 * through the superclass methods.
	 */
	public void appExit()
	{		
		super.removeAll();
		super.removeAllChildren();				
		super.removeAllLogicalChildren(); 
	}
    /**
     * Callbackmessage to notify change of the commcell to all current UI frame.
     */
    public void update(Observable observable,
                       Object obj)
	{
        // The cast sits outside the try block, so an argument that is not a GUIMessageIterator
        // throws a ClassCastException out of update.
        GUIMessageIterator mi = (GUIMessageIterator)obj;
		
        switch (mi.getSubType())
		{
          // media action list from the loader
          case 1114:
            switch (mi.getType())
			{
              // update info: one block of media action records
              case 9:
                // These locals collect the fields of one record across several items until the end
                // item arrives.
                String dateFrom     = UTF8String.emptyString;
                String dateTo       = UTF8String.emptyString;
                IdNameItem policy 	   = null;
                long job_Id 		   =  0;
                IdNameItem userItem	   = null;
                IdIdNameItem source = null;
                IdIdNameItem dest   = null;
                IdNameItem taskId   = null;
                IdIdNameItem transit = null;
                IdNameItem historyStatName = new IdNameItem();
                int historyStateId   = -1;
                int start            = 0;
                int end              = 0;
                
                try
				{
                  // Each pass reads the type of one item, and then exactly one branch consumes its
                  // value. The else branch discards unrecognized items, so the iterator still
                  // moves past them.
                  while (mi.next())
				  {
                    int type = mi.getItemType();
                    
                    int itemSize = mi.getItemSize();
                    Logger.instance().println(new Object[] { "Item Type = " + type + " Size = " + itemSize });
                    
                    if (type == 8460)
					{
                      // The task id doubles as its display name. For example, id 42 gives an
                      // IdNameItem with id 42 and name "42".
                      int id = mi.readInt();
                      Logger.instance().println(new Object[] { "TM_ACTION_ID_ITEM = ", id });
                      taskId = new IdNameItem();
                      taskId.setId(id);
                      taskId.setName((Integer.toString(id)));
                    }
                    else if (type == 8461)
					{
                      dateFrom = mi.getUTFString();
                      Logger.instance().println(new Object[] { "TM_ACTION_START_TIME_ITEM = ",dateFrom });
                    }
                    else  if (type == 8469)
					{
                      dateTo = mi.getUTFString();
                      Logger.instance().println(new Object[] { "TM_ACTION_END_TIME_ITEM = ",dateTo });
                    }
                    
                    else  if (type == 8462)
					{
                      policy = mi.getIdNameItem();
                      Logger.instance().println(new Object[] { "TM_POLICY_ITEM Id = " + policy.getId() + " Name = " + policy.getName() });
                    }                    
                    else  if (type == 2180 )
                    {
                      job_Id = mi.readLong();                      
                      Logger.instance().println(new Object[] { "JOB_ID_ITEM = " + job_Id  });                      
                    }                    
                    
                    else  if (type == 8463 )
					{
                      source = mi.getIdIdNameItem();
                      Logger.instance().println(new Object[] { "TM_SOURCE_ITEM Id1 = " + source.getFirstId()
						+ "Id2 = " + source.getSecondId() + " Name = " + source.getName() } );                      
                    }                    
                    else if (type == 8464)                    
                    {
                      dest = mi.getIdIdNameItem();
                      Logger.instance().println(new Object[] { "TM_DESTINATION_ITEM Id = " + dest.getFirstId()
						+ "Id2 = " + dest.getSecondId() + " Name = " + dest.getName() } );                      
                    }
                    
                    else if (type == 8470 )                    
                    {
                      IdNameItem state = mi.getIdNameItem();
                      Logger.instance().println(new Object[] {"TM_ACTION_STATE_ITEM id = " + state.getId()
						+ " Name = " + state.getName()    } );
                    }                    
                    else if (type == 8467)                    
                    {
                      transit = mi.getIdIdNameItem();
                      Logger.instance().println(new Object[] {"TM_POLICY_INTRANSIT_ITEM Id = " + transit.getFirstId()
						+ "Id2 = " + transit.getSecondId() + " Name = " + transit.getName()    } );
                    }  
                    else if (type == 2401)
                    {
                      userItem = mi.getIdNameItem();
                    } 
                    else if ( type == 8477 )
                    {
                      historyStateId = mi.readInt();
                    } 
                    else if (type == 8579)
                    {
                      // The start value is a Unix time. It is formatted only when the end item
                      // builds the record.
                      start =  mi.readInt();
                    }                
                    else if (type == 8580)
                    {
                      end =  mi.readInt();
                    }                
                    // end of one media action record
                    else if (type == 2052)
					{
                      // The end item closes one record. The values collected so far are copied
                      // into a new MediaActionData, with start and end turned into formatted
                      // dates.
                      mi.discard();
                      Logger.instance().println(new Object[] { "END_ITEM" });                            	
					  MediaActionData data = new MediaActionData(getContext());
                      data.setMediaActionId(taskId);
                      data.setStartTime(Utilities.getFormattedDateFromUnixTime(start));
                      data.setEndTime(Utilities.getFormattedDateFromUnixTime(end));
                      data.setPolicyId(policy);                      
                      data.setJobId(job_Id);                      
                      data.setSourceId(source);
                      data.setDestinationId(dest);
                      data.setTransitId(transit);
                      data.setHistoryId(historyStateId);
                      data.setUserId(userItem);
                      if( job_Id > 0 || ( policy != null && policy.getId() > 0 ) ||
                        ( userItem != null && userItem.getId() > 0 ) )
                      {
                      }
                      // Most of the collected values are put back to their defaults (null, 0, -1
                      // or the empty string) here. Without this, a later record that lacks one of
                      // these items would inherit the value from this record.
                      dateFrom     = UTF8String.emptyString;
                      historyStateId = -1;
                      source = null;
                      dest = null;
                      policy = null;     
                      transit = null;
                      userItem = null;
                      taskId = null;
                      job_Id = 0;                            
					  // The node is added only as a logical child. It is sorted and shown to
					  // explorers when the type 8 message arrives.
					  MediaActionNode node = new MediaActionNode(getContext(),data);
                      addLogicalChild(node);                  
                    }
                    else
                    {
                      Logger.instance().println( new Object [] {"Unrecognized item = " + type } );                            	
                      mi.discard();
                    }
                    
                    // Progress is updated after every item, including items that were discarded.
                    RuntimeContext.setProgress(mi);
                  }
                }
                catch (Exception e)
				{
                  // Any exception stops the loop. Records that were already added stay in place,
                  // and the cursor, status message and progress are reset so the UI does not stay
                  // busy.
                  Logger.instance().println( new Object [] { e });                 
                  BaseFrame.instance().resetCursor();
                  RuntimeContext.resetStatusMessage();
                  RuntimeContext.instance();
                  RuntimeContext.setProgress(0);
                }
                
                break;
                
              // update done
              case 8:
                // Completion happens here: the lock is released, the logical children are sorted
                // and explorers are notified with -1 before the UI state is reset.
                releaseLock();
                sortChildren();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetCursor();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                int count = getLogicalChildCount();
                break;
            }
			break;
        }
	}
}
