/*
 * Presents a DB2 backup set in the browse tree, loads its table spaces as children from a streamed
 * server reply, and turns the user's selection into restore options. loadChildren asks the GUI
 * server for the table space list and passes this node along, and update then reads the reply.
 * Type 9 messages carry items that become OBrowseTableSpaceNode children, while a type 8 message
 * ends the load, releases the lock and may show a no-data notice. restoreAllAutoAction gathers the
 * names of fully selected children and passes them to restoreAction. restoreAction fills a
 * DB2RstTask from this node and its ClientRootNode2 root and wraps it in a RestoreOptionsArgument.
 */
package telnerex.ida.db2;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.oracle.OBrowseTableSpaceNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.DB2RstTask;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

public class DB2BrowseBackupSetNode extends FsBrowseBackupSetNode    
{   
                         
    /**
     * Menu labels handed out by getPopupStrings. The same array instance is returned on each call,
     * so a caller that edits it changes the labels for every later call too.
     */
    String popupStringss[] = {StringBank.EXPLORE.getI18n(), "", 
          StringBank.RESTORE_ALL_SELECTED.getI18n()};  
	
	    /**
	     * Entity of the backup set node given to the constructor. While it is null, getEntity
	     * falls back to the inherited entity, and that includes any getEntity call made during the
	     * super constructor.
	     */
	    private CvEntity appIdItem = null;
	                
    public DB2BrowseBackupSetNode(CommNetTreeNode backupSet )
    {
        super(backupSet);
        
        // Replaces the inherited column set with exactly three columns, in the order selected,
        // name, type.
        this.columnNames.removeAllElements();
        this.columnNames.addElement(StringBank.SELECTED.getI18n());
        this.columnNames.addElement(StringBank.NAME.getI18n());
        this.columnNames.addElement(StringBank.TYPE.getI18n());
    	
        appIdItem = backupSet.getEntity();
    
    }
    
    /**
     * The application type and the instance id both come from getEntity, so once the constructor
     * has finished they reflect the captured entity.
     */
    public int getAppTypeId()
    {
        return getEntity().getApplicationId();
    }
    
    public int getInstanceId()
    {
        return getEntity().getInstanceId();
    }
    
    public int getBackupSetId()
    {
        return Id;
    }
    
    /**
     * Only children whose tri-state is 2 contribute, each by its toString name, and any other
     * state is skipped. For children A (2), B (1) and C (2) the list is [A, C]. With no child
     * fully selected, an empty list is passed on.
     */
    public RestoreOptionsArgument restoreAllAutoAction()
    {
    	Vector partitionList = new Vector();
    	
        for ( int i = 0; i < getRowCount(); ++i )
        {
            CommNetBrowseTreeNode child = 
               (CommNetBrowseTreeNode)getLogicalChildAt(i);
            // 2 = fully selected
            if ( child.getTriState() == 2 )
            {
            	String partitionName = child.toString();            	         	                
            	partitionList.addElement(partitionName);
            }
        }
        
        return restoreAction(partitionList);
    }
    
    
    /**
     * The partition list is used only when this node is not itself fully selected. In that case
     * the task gets restore type 1 and the list as its source paths. Otherwise the list is ignored
     * and the task keeps its own default restore type.
     */
    public RestoreOptionsArgument restoreAction(Vector partitionList)
    {
         DB2RstTask task = new DB2RstTask();
         // The identity passed in is made of the client, application type, instance and backup set
         // ids, a fixed 0 and this node's name item. The value returned by generateNodeNames is
         // cast back to SelfAppIdItem.
         task.setSelfAppIdItem((SelfAppIdItem)(new SelfAppIdItem(
                 this.getContext(),getClientId(),getAppTypeId(),getInstanceId(),
                 getBackupSetId(),0,getIdNameItem()).generateNodeNames()));
         if ( getTriState() != 2 )
         {  
        	  task.setRestoreType(1);
        	  task.setSrcPaths(partitionList);
          }
         
         task.setBrowseTime(getRefTime());
         // The root is cast to ClientRootNode2 here and again for the time zone, so the node must
         // sit under such a root or a ClassCastException is thrown.
         task.setFromTime(((ClientRootNode2)getRoot()).getFromTime());
         task.setCopyId(getCopyPrecedence());
         task.setMediaAgent(getMediaAgent());
         task.setDrivePool(getDrivePool());
         task.setLibrary(getLibrary());
         // The target database name is this backup set node's own name.
         task.setTargetDb(this.getIdNameItem().getName());

         RestoreOptionsArgument rstTask = new RestoreOptionsArgument();
         rstTask.setDB2Task(task);
         // The application type is read back from the task, which got it from the SelfAppIdItem
         // set above.
         rstTask.setAppTypeId(task.getAppTypeID());
         rstTask.setSrcClientId(getClientId());
         rstTask.setTimeZone(((ClientRootNode2)getRoot()).getTimeZone());
         
         return rstTask;
    }
    
    public void loadChildren()
    {
         // The flag argument 0|1 evaluates to 1. The query uses the root's actual reference time,
         // and the reply is handled by update.
         CommCellRuntimeContext.instance(getContext()).getGUIServer().
                getOTableSpaces(getClientId(),getAppTypeId(),getInstanceId(),
                getBackupSetId(),0|1,
                ((ClientRootNode2)getRoot()).getActualRefTime(),this);
    }
    
    public void update(Observable o, Object arg)
    {

        // Any argument that is not a GUIMessageIterator throws ClassCastException here. Message
        // types other than 8 and 9 are ignored.
        GUIMessageIterator guiMessageIterator = (GUIMessageIterator)arg;
        switch (guiMessageIterator.getType())
        {
            case 8:
                // On completion, progress is reset to 0, the lock is released and explorers are
                // notified before the empty check. The no-data notice therefore appears only when
                // no item of the reply became a child.
                RuntimeContext.instance().getStatusBar().setProgress(0);
                releaseLock();
                notifyAllExplorers(-1);
              
                if ( getRowCount() == 0)
                {
                	showNoDataMessageForDb2();
                }
              
                break; 
                
            case 9:
                try
                {
                    int noOfItems = guiMessageIterator.getNoOfItems();
                    
                    {
                        Object[] dbgString = new Object[1];
                        dbgString[0] = new String("noOfItems=" + noOfItems);
                        Logger.instance().println(dbgString);                       
                    }
                    
                    int type, size;
     
                    String tableSpace ="";                   
                    int currentItemNo = 0;
                    
                    // Items are read in order, and a name is held in tableSpace until an end item
                    // arrives. The sequence 10004 "A", 2052, 10004 "B", 2052 yields children A and
                    // B. An end item with no new name item before it repeats the last name seen.
                    while(guiMessageIterator.next())
                    {
                        type = guiMessageIterator.getItemType();
                        size = guiMessageIterator.getItemSize();
                        
                        {
                            Object[] dbgStr = new Object[1];
                            dbgStr[0] = new String("Received type=" + type + 
                                    "; size=" + size);
                            Logger.instance().println(dbgStr);         
                        }
                        
                        // table space name item
                        if (type == 10004)   
                        { 
                            byte[] buffer = new byte[size];
                            guiMessageIterator.readFully(buffer);
                            
                            tableSpace = UTF8String.newString(buffer);

                            {
                                Object[] dbgStr = new Object[1];
                                dbgStr[0] = new String("\ttableSpace = " + 
                                        tableSpace);
                                Logger.instance().println(dbgStr);
                            }
                            
                        }   
                        // end item
                        else if (type == 2052)   
                        { 
                            // The end item's 4 bytes are skipped unread so that the iterator lands
                            // on the next item.
                            guiMessageIterator.skip(4);

                            CommNetTreeNode node = new OBrowseTableSpaceNode(getContext(),tableSpace);
                            addLogicalChild(node);
                            {
                                Object[] dbgStr = new Object[1];
                                dbgStr[0] = new String("\tEndItem");
                                Logger.instance().println(dbgStr);
                            }   
                        }
                        // response status item
                        else if (type == 2051)   
                        { 
                            {
                                Object[] dbgStr = new Object[1];
                                dbgStr[0] = new String("ResponseItem");
                                Logger.instance().println(dbgStr);
                            }
                            
                            String errorString = null;
                            // A response item is a 4-byte status followed by size minus 4 bytes of
                            // UTF-8 message text. The lock is released on every response item, but
                            // the message is shown only when the status is 0.
                            int status = guiMessageIterator.readInt();

                            int temp = size - 4;
                            byte[] buffer = new byte[temp];
                            guiMessageIterator.readFully(buffer);
                            errorString = UTF8String.newString(buffer,0,size-4);
                            
                            releaseLock();
                            
                            if (status == 0) 
                            {
                                telnerex.components.Utilities.showErrorMessage(errorString);                               
                            }
                        }
                        else
                        {
                            {
                                Object[] dbgStr = new Object[1];
                                dbgStr[0] = new String("Message skip type = " + 
                                        type);
                                Logger.instance().println(dbgStr);
                            }
                            // Unknown item types are skipped by their full size, which keeps the
                            // reader aligned on the next item.
                            guiMessageIterator.skip(size);
                        } 
                        
                        // Progress uses integer arithmetic on the count before it is incremented.
                        // With noOfItems 4, the four items report 0, 25, 50 and 75, and a later
                        // type 8 message resets it to 0.
                        RuntimeContext.instance().getStatusBar().setProgress(
                    		100*currentItemNo/noOfItems);
                        
                        currentItemNo++;
                        
                    }
                }
                catch (IOException ioe)
                {
                    // A read failure is only logged. The loop stops, and any children already
                    // added stay in place.
                    Object[] dbgString = new Object[1];
                    dbgString[0] = ioe;
                    Logger.instance().println(dbgString);
                }
                break;
                   
            default:
                break;
                   
        } 

    } 
    
    protected void showNoDataMessageForDb2()
    {
        // Bits 0x4000000000L and 0x8000000000L of mediaPredictFlag are tested, and either bit
        // being set suppresses the notice.
        if ( (mediaPredictFlag & 0x4000000000L)
        		> 0 ||
             (mediaPredictFlag & 0x8000000000L)
             > 0)
        {
        	// no message for these media prediction flags
        }
        else
        {
        	// The info dialog is queued on the Swing event dispatch thread rather than shown
        	// directly from update.
        	SwingUtilities.invokeLater(new Runnable() 
        	{
        		public void run()
        		{
        			Utilities.showInfoMessage(" " + 
        				TreenodeStringBank.DB2_BROWSE_CONTENT_MSG.getI18n() + 
        					"",StringBank.NO_DATA_TO_RESTORE_1.getI18n());               	   
        		}
        	});    	  
        }
    }
    
    public String[] getPopupStrings()
    {
    	// A null menu is returned when the root is a CommNetTreeNode whose isEZOperation is true.
    	// Any other root gets popupStringss.
    	TreeNode internalRoot = getRoot();
    	
    	if ((internalRoot instanceof CommNetTreeNode) 
    			&& ((CommNetTreeNode)internalRoot).isEZOperation())
    		return null;
    	else            
    		return popupStringss;
    }
    
    public CvEntity getEntity() 
    {    	
       if (appIdItem == null)
       {
    	  return super.getEntity();
       }
       else
       {
          return appIdItem;
       }
    }    
    
}
