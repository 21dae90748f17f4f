/*
 * Represents one Notes database in the restore browse tree, with VersionNode children built from
 * browse replies, and starts restores of one version, all versions or selected versions.
 * menuAction routes popup choices. The view-all-versions path and restoreAllVersionAction both
 * call viewAllVersion(0); reply items pass through handleItem, and the end message reaches
 * handleCDREnd and then receivedEndMessage. receivedEndMessage refreshes the all-versions dialog
 * and calls notifyAll, which releases the wait in restoreAllVersionAction. Each restore builds a
 * RestoreOptionsArgument, then a user preference decides whether the old-scheduler dialog is shown
 * or a CVTask is built and submitted.
 */
package telnerex.ida.notes.db;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.supersearch.ViewAllVersionAction;
import telnerex.frame.BaseFrame;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VersionNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NotesDBBrowseDatabaseNode extends AbstractBrowseNode
{
	/**
	 * Database folder path relative to the parent; getSourcePath puts it between the parent's path
	 * and the database name, and it is shown as the second property.
	 */
	private String relativePath;
	/**
	 * Database identifier; it is appended as the last source-path segment and shown in display
	 * form as the third property.
	 */
	private String dbiid;
	/**
	 * Shared by every instance and handed out as-is by getPopupStrings; menuAction matches none of
	 * its branches to the empty entry.
	 */
	private static String [] popupStrings = new String[]{StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
		StringBank.RESTORE_ALL_SELECTED.getI18n(),"",StringBank.VIEW_ALL_VERSIONS.getI18n(),StringBank.RESTORE_ALL_VERSIONS_1.getI18n()};

	/**
	 * Marker that getAllVersionSourcePaths places between two separators, in front of a version
	 * number.
	 */
	private static final String VERSION_DILIMETER = new String(new char[]{21}) + "vErSiOnS" + new String(new char[]{21});
	/**
	 * Set only by the view-all-versions menu action and never cleared. While it is null,
	 * receivedEndMessage skips the dialog update and restoreAction(int) opens no restore.
	 */
	private NotesDBViewAllVersionDialog allVersionsDialog = null;

	public NotesDBBrowseDatabaseNode(IContext p_context, String p_relativePath, String p_name,String p_dbiid)
	  {
		super(p_context,p_name,false);
		this.relativePath = p_relativePath;
		this.dbiid = p_dbiid;

		// Replaces the inherited columns with the five version columns that the VersionNode
		// children fill.
		columnNames.removeAllElements();
		columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(StringBank.MODIFIED.getI18n());
        columnNames.addElement(StringBank.VERSION.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());
  		columnNames.addElement(StringBank.BACKUP_TIME.getI18n());

  		// Properties are, in order, the name, the relative path and the display form of the dbiid.
  		properties.clear();
        properties.addElement(p_name);
        properties.addElement(relativePath);
  		properties.addElement(NotesDBDatabaseObject.getDBIIDDisplayString(dbiid));
	 }

	/**
	 * With S as getSeparator() and D as DB_SEPARATOR, a parent path P gives P + S + relativePath +
	 * D + indexing name + D + dbiid. When the parent is not a CommNetBrowseTreeNode, or its path
	 * is just S, the extra S is dropped and toString() is used instead, giving S + relativePath +
	 * D + name + D + dbiid.
	 */
	public String getSourcePath()
	  {
		String sourcePath ="";
		if (parent instanceof CommNetBrowseTreeNode)
			sourcePath = parent.getSourcePath();
		else
			sourcePath = getSeparator();

		if (sourcePath.equals(getSeparator()))
			return sourcePath + relativePath + NotesDBDatabaseObject.DB_SEPARATOR + toString() + NotesDBDatabaseObject.DB_SEPARATOR + dbiid;
		else
			return sourcePath + getSeparator() + relativePath + NotesDBDatabaseObject.DB_SEPARATOR + getIndexingName() + NotesDBDatabaseObject.DB_SEPARATOR + dbiid;
	  }

	/**
	 * Dispatches by comparing against the localized popup strings, so any other action text does
	 * nothing.
	 */
	public void menuAction(String p_action)
	  {
		if (p_action.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
			super.menuAction(p_action);
		else if (p_action.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
			restoreAll();
  		else if (p_action.equals(StringBank.RESTORE_ALL_VERSIONS_1.getI18n()))
			restoreAllVersionAction();
		else if (p_action.equals(StringBank.VIEW_ALL_VERSIONS.getI18n())) {
			// Clears earlier version children so that handleItem refills the list from the new
			// browse.
			childVector = new Vector();
			allVersionsDialog = new NotesDBViewAllVersionDialog(this,this.getAppTypeId());
			// The busy cursor stays on until receivedEndMessage resets it after the browse end
			// arrives.
			allVersionsDialog.setFullBusyCursor();
			viewAllVersion(0);
			allVersionsDialog.setVisible(true);
		}
	  }

	/**
	 * Both time getters cast the parent to CommNetBrowseTreeNode, so a parent of any other type
	 * throws ClassCastException.
	 */
	public int getFromTime()
	{
		return ((CommNetBrowseTreeNode) parent).getFromTime();
	}

	public int getRefTime()
	{
		return ((CommNetBrowseTreeNode) parent).getRefTime(getClientId());
	}

	/**
	 * Request header for browsing this database, filled from the node's own client, option, time,
	 * app type, instance and backup set getters.
	 */
	public BrowseRequestHeaderItem getBrowseRequestHeaderItem()
	{
		BrowseRequestHeaderItem item = new BrowseRequestHeaderItem();
	    item.sourceClientId = getClientId();
	    item.option = getRestoreOption();
	    item.fromTime = getFromTime();
	    item.refTime = getRefTime();

	    item.appTypeId = getAppTypeId();
	    item.instanceId = getInstanceId();
	    item.backupSetId = getBackupSetId();
	    return item;
	}

	/**
	 * Returns null for an EZ-operation root, so no menu is offered; otherwise returns the shared
	 * static array.
	 */
	public String [] getPopupStrings()
	{
		TreeNode root = getRoot();
		if (root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
			return null;

		return popupStrings;
	}

    public String getDefaultString()
    {
      	return null;
    }

    /**
     * Only file items become children. Each one yields a VersionNode carrying the error code from
     * its metadata (0 when there is no error reason), plus version, size and times. Folder items
     * are dropped.
     */
    protected void handleItem(BrowseItem p_item)
     {
        String flag = p_item.getFlags().getFile() ? StringBank.FILE.getI18n() : StringBank.FOLDER.getI18n();

        if (flag.equals(StringBank.FILE.getI18n()))
         {
			addLogicalChild(new VersionNode(getContext(),(p_item.getBrowseMetaData().getErrReason() != null ? p_item.getBrowseMetaData().getErrReason().getErrCode():0),
				 p_item.getVersion(), p_item.getSize(), p_item.getModificationTime(), p_item.getReferenceTime()));
         }
    }

    /**
     * Runs at the end of a browse reply: releases the lock, resets cursor and progress, then lets
     * receivedEndMessage refresh the dialog and wake any waiters.
     */
    protected void handleCDREnd()
     {
        releaseLock();
        BaseFrame.instance().resetCursor();
        RuntimeContext.instance().setProgress(0);
		receivedEndMessage();
    }

	protected void receivedEndMessage()
	{
		if (allVersionsDialog != null)
		{
			allVersionsDialog.updateFromFileNode();
			allVersionsDialog.resetFullBusyCursor();
		}
		// notifyAll on this node wakes restoreAllVersionAction, which waits on the same monitor
		// for versions to arrive.
		synchronized(this)
		{
			notifyAll();
		}
	}

	 //Restore All Version Action
   public void restoreAllVersionAction()
   {
   	 // Restores every version of this database. The argument carries only this database's source
   	 // path, an empty filter list and a non-editable path.
   	 Vector srcPaths = new Vector();
  	 Vector filterVector = new Vector();

  	 srcPaths.addElement(getSourcePath());
  	 RestoreOptionsItem item = getRestoreOptionsItem();
     // ORs the bit value 8 into the restore option and keeps its other bits.
     item.option |= 8L;
	  Logger.instance().log(java.util.logging.Level.INFO,this, "restoreAllVersionAction", new Object[]{"Restoring all versions"});
  	 RestoreOptionsArgument global = new RestoreOptionsArgument(item);

      global.setSrcPaths(srcPaths);
      global.setFilterPaths(filterVector);
  	  global.setPathEditable(false);

      if(UserPreferences.instance().isOldRestoreScheduler())
          RestoreOptionFactory.getRestoreOptionDialog(this.getContext(), global).setVisible(true);
      else
      {
	      // New-scheduler path: an all-versions task whose time range comes from the version
	      // children, so the versions are browsed first.
	      CVTask task = RestoreTaskUtil.createTask(this);

	      task.getRestoreOptions().getFileOption().setSourceItem(srcPaths);
	      task.getRestoreOptions().getFileOption().setFilterItem(filterVector);
	      task.getRestoreOptions().getCommonOptions().setAllVersion(true);

	  	  viewAllVersion(0);

	      // wait until the browse end message has delivered the versions
	      while(getChildVector().size() == 0)
	        {
	          // Blocks this thread until at least one version child exists. Each pass waits for
	          // receivedEndMessage's notifyAll, and an interrupt only prints the trace before
	          // looping again.
	          synchronized(this)
	             {
	               try
	                {
						wait();
				   }
	                 catch (InterruptedException e)
	                  {
		                e.printStackTrace();
	                  }
	             }
	        }
	      // The task's fromTime takes the reference time of the last version child, and its toTime
	      // takes that of the first.
	      int to = ((VersionNode)getLogicalChildAt(getChildrens().size() - 1)).getRefTime();
	      int from = ((VersionNode)getLogicalChildAt(0)).getRefTime();

	       TreeNode root = getRoot();

		   // For either root type, the task is marked no-image when the root's option has the 0x10
		   // bit set; any other root leaves the task unchanged.
		   if (root instanceof ClientRootNode2)
	       {
		        if ((((ClientRootNode2)root).getOption()&0x10L) == 16L)
	           		task.getRestoreOptions().getBrowseOption().setNoImage(true);
	       }
	       else if (root instanceof ViewAllVersionAction.AllVersionNode)
	       {
		        if ((((ViewAllVersionAction.AllVersionNode)root).getRestoreOption()&0x10L) == 16L)
	           	    task.getRestoreOptions().getBrowseOption().setNoImage(true);
	       }


	       task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(to);
	       task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(from);

	       // set the backupset
	       if(item != null)
	       { task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(item.srcClientId);	}


	       // The task is submitted only when the dialog closes with OK.
	       if (TaskDialog.showDialog(task) == TaskDialog.OK)
		   {   RestoreTaskUtil.submitTask(task);  }
      }
   }

   /**
    * Restores the version at one reference time, with p_refTime replacing the item's refTime. A
    * dialog or task appears only while allVersionsDialog is set, but the argument is returned
    * either way.
    */
   public RestoreOptionsArgument restoreAction(int p_refTime)
     {
        Vector srcPaths = new Vector();
        Vector filterVector = new Vector();
        srcPaths.addElement(getSourcePath());

        RestoreOptionsItem item = getRestoreOptionsItem();
        item.refTime = p_refTime;
        Logger.instance().log(java.util.logging.Level.INFO,this, "restoreAction",  new Object[]{"refTime = "+p_refTime});

        RestoreOptionsArgument global = new RestoreOptionsArgument(item);

        global.setSrcPaths(srcPaths);
        global.setFilterPaths(filterVector);
        global.setPathEditable(false);

        if(allVersionsDialog != null)
         {
             if(UserPreferences.instance().isOldRestoreScheduler())
                 RestoreOptionFactory.getRestoreOptionDialog(this.getContext(), global).setVisible(true);
             else
	         {
	        	CVTask task = RestoreTaskUtil.createTask(this);
	            // Only the end of the time range is set, to p_refTime.
	            task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(p_refTime);

	            task.getRestoreOptions().getFileOption().setSourceItem(srcPaths);
	            task.getRestoreOptions().getFileOption().setFilterItem(filterVector);


                // set the backupset
	            if(item != null)
	            { task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(item.srcClientId);	}

	            if (TaskDialog.showDialog(task) == TaskDialog.OK)
	   		     { RestoreTaskUtil.submitTask(task); }

	         }
         }

         // Redraws the all-versions dialog after the restore step.
         if(allVersionsDialog != null)
         	allVersionsDialog.repaint();

         return global;
     }

	//Restores the selected versions
	public RestoreOptionsArgument restoreAction(int [] p_children)
	 {
	 	// Source paths are the database path followed by one version path for each index in
	 	// p_children.
	 	Vector srcPaths = getAllVersionSourcePaths(p_children);
	 	Vector filterVector = new Vector();

	 	RestoreOptionsItem item = getRestoreOptionsItem();
        item.option |= 8L;
        // Clears fromTime and refTime; the versions are picked by the per-version paths instead.
        item.fromTime = item.refTime = 0;
     	Object [] args = new Object[1];
     	args[0] = "Calling from NotesDBBrowseDatabaseNode..restoreAction(int[] p_children)";
     	Logger.instance().println(args);
	 	RestoreOptionsArgument global = new RestoreOptionsArgument(item);

        global.setSrcPaths(srcPaths);
        global.setFilterPaths(filterVector);
        global.setPathEditable(false);

		if(UserPreferences.instance().isOldRestoreScheduler())
		  RestoreOptionFactory.getRestoreOptionDialog(this.getContext(), global).setVisible(true);
	     else
	     {
		      CVTask task = RestoreTaskUtil.createTask(this);

		      task.getRestoreOptions().getFileOption().setSourceItem(srcPaths);
		      task.getRestoreOptions().getFileOption().setFilterItem(filterVector);
		      task.getRestoreOptions().getCommonOptions().setAllVersion(true);

		      // Reads the first and last version children, so the list filled by the
		      // view-all-versions browse is expected to be non-empty.
		      int to = ((VersionNode)getLogicalChildAt(getChildrens().size() - 1)).getRefTime();
		      int from = ((VersionNode)getLogicalChildAt(0)).getRefTime();

		      task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(to);
		      task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(from);

		      // set the backupset
		      if(item != null)
		      { task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(item.srcClientId);	}

		      if (TaskDialog.showDialog(task) == TaskDialog.OK)
  			      RestoreTaskUtil.submitTask(task);
	     }
		return global;
	 }


	 /**
	  * Example: indices {0, 2} give [source path, S + marker + S + version of child 0, S + marker
	  * + S + version of child 2], where S is getSeparator(). Each index must name a VersionNode
	  * child.
	  */
	 public Vector getAllVersionSourcePaths(int [] p_children)
	 {
	 	Vector result = new Vector();
	 	result.addElement(getSourcePath());
	 	for (int i=0; i<p_children.length; i++)
	 	 {
	 		VersionNode vNode = (VersionNode)getLogicalChildAt(p_children[i]);
	 		result.addElement(getSeparator() + VERSION_DILIMETER + getSeparator() + vNode.getVersion());
	 	 }
	 	return result;
	 }


}
