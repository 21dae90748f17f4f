/*
 * Represents one MySQL database as a checkable leaf in the restore browse tree, below a
 * MySqlBrowseInstanceNode parent. Its popup offers restoring the current selection or all selected
 * items. Restoring the current one goes through restoreAction, which builds MySqlRestoreOptionData
 * from the inherited restore options item, the parent instance's ids and the root's time zone.
 * menuAction then opens either the old restore dialog or a RestoreAction, depending on a user
 * preference. acrossAppTypeOrBackupSet and isClick coordinate the selection with the root's
 * current scope node and with the parent's tri-state.
 */
package telnerex.ida.mySql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.CommNetTreeNode;

import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

public class MySqlBrowseDatabaseNode extends telnerex.databrowse.CommNetBrowseTreeNode
{

	private final static String[] POPUP_STRINGS = 
	{
		StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
		StringBank.RESTORE_ALL_SELECTED.getI18n()
	};
	
	private final static String defaultString = StringBank.EXPLORE.getI18n();
	
	MySqlDatabase m_database = null;
	CvEntity m_appIdItem;
	
	public MySqlBrowseDatabaseNode(IContext context, MySqlDatabase database)
	{
		// The database name becomes the node's label, so database and its m_databaseId must be
		// non-null.
		super(context, database.m_databaseId.getName(),
		         false,true);
		m_database = database;
		addPC();
	}

	public MySqlDatabase getMySqlDatabase()
	{
		return(m_database.getCopy());
	}

	public void addPC()
	{
		  properties.addElement(m_database.m_databaseId.getName());
		  properties.addElement(Utilities.getUnitDisplayString(m_database.m_databaseSize, 2));
	}
	
	/**
	 * Each id getter returns 0, and getEntity returns null, while m_appIdItem is null.
	 */
	public int getAppTypeId()
	{
		int appType = 0;
		if(m_appIdItem != null)
			appType = m_appIdItem.getApplicationId();
		return(appType);		
	}
	public int getInstanceId()
	{
		int instanceId = 0;
		if(m_appIdItem != null)
			instanceId = m_appIdItem.getInstanceId();		
		return(instanceId);
	}
	public int getBackupSetId()
	{
		int backupSetId = 0;
		if(m_appIdItem != null)
			backupSetId = m_appIdItem.getBackupsetId();			
		return(backupSetId);
	}
	public CvEntity getEntity()
	{
		CvEntity entity = null;
		if(m_appIdItem != null)
			entity = m_appIdItem.getCopy();			
		return(entity);		
	}
	
	/**
	 * Returns no strings when the root is a CommNetTreeNode in an EZ operation.
	 */
	public String [] getPopupStrings()
	{
		TreeNode root = getRoot();
		if(root instanceof CommNetTreeNode)
		{
			if(((CommNetTreeNode) root).isEZOperation())
			{
				return null;
			}
		}
		return(POPUP_STRINGS);	  
	}	   	  
	
	protected TimeZone getTimeZone()
    {
        return(((ClientRootNode2)getRoot()).getTimeZone());
    }
	/**
	 * The two checks are independent, so each action string is compared against both labels.
	 */
	public void menuAction(String actionString)
	{
		if (actionString.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
		{
			RestoreOptionsArgument restoreOptionsData = restoreAction();
			if (restoreOptionsData != null)
			{
		    	if(UserPreferences.instance().isOldRestoreScheduler())
		    	{
		    		RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreOptionsData).setVisible(true);
		    	}
		    	else
		    	{
		    		// For the newer scheduler, the app type id is overwritten from the restore
		    		// data's entity when one is present, replacing the value restoreAction set
		    		// from getAppTypeId.
		    		if(restoreOptionsData.getMySqlRestoreOptionsData() != null)
                    {
                        MySqlRestoreOptionData rPanel = restoreOptionsData.getMySqlRestoreOptionsData();
                        if(rPanel.m_appIdItem != null)
                        {
                            restoreOptionsData.setAppTypeId(rPanel.m_appIdItem.getApplicationId());
                        }
                    }
		    		
		    		RestoreAction ra = new RestoreAction((IContext)getContext(), restoreOptionsData);
					// The restore is started directly with a null event rather than from a UI
					// event.
					ra.actionPerformed(null);

		    	}
			}
		}
		if (actionString.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) 
		{
			restoreAll();
		}		
	}
	
	/**
	 * Returns false for a node with children, and when a parent exists the parent instance node
	 * decides, so the scope check below runs only for a parentless node. There, with no scope node
	 * or an unchecked one, the scope is reset and false is returned. A scope node with a different
	 * app type prompts the user: answer 0 resets the scope and returns false, and any other answer
	 * returns true.
	 */
	public boolean acrossAppTypeOrBackupSet() 
	  {
		  if(getChildCount() != 0)
			return(false);
		  
		  if(getParent() != null)
           return(((MySqlBrowseInstanceNode)getParent()).acrossAppTypeOrBackupSet()); 

		  CommNetBrowseTreeNode currentNode = null;
		  currentNode = ((ClientRootNode2)getRoot()).getCurrentScopeNode();

		  if((currentNode == null) || (currentNode.getTriState() == 0))
		  {
			  ((ClientRootNode2)getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)getParent());
			  return(false);
		  }

		  if(currentNode.getAppTypeId() != getAppTypeId())
		  {
			  StringBuilder msg = new StringBuilder();
			  msg.append(MySqlStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n());
			  msg.append(" ");
			  if(Utilities.showYesNoMessage(msg.toString(), StringBank.WARNING.getI18n(), JOptionPane.QUESTION_MESSAGE) == 0)
			  {
				  ((ClientRootNode2)getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)getParent());
				  return(false);
			  }
			  return(true);
		  }

		  return(false);
	  }
	
    public RestoreOptionsArgument restoreAction()
    {
        // When triState is 0 the node is toggled before the options are read, so
        // getMySqlRestoreOptionsData sees the toggled state.
        if(triState == 0)
        	toggleRestoreCheck();
		  
        MySqlRestoreOptionData restoreOptionsData = getMySqlRestoreOptionsData();
        RestoreOptionsArgument restoreOptionsArgument = new RestoreOptionsArgument();
        restoreOptionsArgument.setMySqlRestoreData(restoreOptionsData);
        restoreOptionsArgument.setAppTypeId(getAppTypeId());
        
        return restoreOptionsArgument;
    }
    
    /**
     * Copies media and time settings from the inherited restore options item, then copies the
     * entity from the parent instance node's data, which requires the parent to be a
     * MySqlBrowseInstanceNode. A nonzero browse subclient id replaces the entity's subclient id.
     * The database list is set to this single database only when the tri-state is 2; otherwise it
     * keeps the new object's default.
     */
    public MySqlRestoreOptionData getMySqlRestoreOptionsData()
    {
    	MySqlRestoreOptionData data = new MySqlRestoreOptionData();
  	  
	    RestoreOptionsItem restoreOptionsItem = getRestoreOptionsItem();
	    
	    data.m_copyPrecedence = restoreOptionsItem.copyPrecedence;
	    data.m_mediaAgentId = restoreOptionsItem.mediaAgentId;
	    data.drivePoolId = restoreOptionsItem.drivePoolId;
	    data.library = restoreOptionsItem.library;
	    
	    data.m_restoreFromTime = restoreOptionsItem.fromTime;
	    data.m_restoreRefTime = restoreOptionsItem.refTime;

	    data.m_appIdItem = ((MySqlBrowseInstanceNode)getParentNode()).getInstanceData().getAppId().getCopy();
	    data.m_sourceServerId = data.m_appIdItem.getInstanceIdNameItem();
        if(((MySqlBrowseInstanceNode)getParentNode()).getSubClientIdForBrowse() != 0)
        {
            data.m_appIdItem.setSubclientId(((MySqlBrowseInstanceNode)getParentNode()).getSubClientIdForBrowse());
        }            
	    data.m_instanceRestore = false;
	    
        data.m_timeZone = getTimeZone();
        
        if(getTriState() == 2)
        {
     	   Vector<MySqlDatabase> v = new Vector<MySqlDatabase>();
     	   v.addElement(getMySqlDatabase());
     	   data.m_databaseList = v;
        }
        
        return data;
    }
    
    public long getDatabaseSize()
    {
    	return m_database.m_databaseSize;
    }
    
    /**
     * Checks run in priority order: clone browsing, then the console key, then the root's own
     * setting; with no root, or when none applies, returns false.
     */
    private boolean isBlockPartialSelection()
    {
    	ClientRootNode2 rootNode = (ClientRootNode2)getRoot();
    	if(rootNode != null)
    	{
    		//for clone, we do not allow partial selection of database
    		if(rootNode.getBrowser() != null && rootNode.getBrowser().isClone())
    		{
    			return true;
    		}
    		else if(Utilities.isConsoleKeyEnabled("bAllowMySQLPartialRestore"))
    		{
    			return false;
    		}
    		else
    		{
    			if(rootNode.isBlockPartialSelection())
    				return true;
    		}
    	}
    	return false;
    }
    
    //when partial selection is blocked, the parent follows this node's check state
    public boolean isClick()
    {
    	// Tri-state 2 is copied to the parent, and any other state, including partial, sets the
    	// parent to 0 before the inherited click handling runs.
    	if(isBlockPartialSelection())
    	{
	    	CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParent();
	    	if(getTriState() == 2)
	    		parent.setTriState((byte) 2); 
	    	else
	    		parent.setTriState((byte) 0);
    	}
    	return super.isClick();
    }
}
