/*
 * Browse-tree leaf for one Sybase database. It shows the database name and size and offers explore
 * and restore menu items. Both restore items take the same path: restoreAction builds a
 * RestoreOptionsArgument from the node's restore options and the database's associated app id.
 * That argument then goes to a RestoreAction or to the old restore dialog, as the user preference
 * chooses. acrossAppTypeOrBackupSet tells whether selecting this node would cross the current
 * restore scope, moving the scope when the user agrees.
 */
package telnerex.ida.sybase;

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

import javax.swing.tree.TreeNode;

public class SybaseBrowseDatabaseNode extends CommNetBrowseTreeNode{

    /**
     * Texts are resolved once, at class load, and menuAction matches incoming strings against the
     * same resolved texts.
     */
    private static final String[] POPUP_STRINGS =
            {StringBank.EXPLORE.getI18n(),  "" ,
                    StringBank.NEW_BROWSE.getI18n(),
                    StringBank.RESTORE_SELECTED_1.getI18n(), StringBank.RESTORE_CURRENT_SELECTED.getI18n()};

    private static final String defaultString = StringBank.EXPLORE.getI18n();
    SybaseDatabase m_database = null;

    /**
     * While this is null the id getters return 0 and getEntity returns null.
     */
    CvEntity m_appIdItem;

    public SybaseBrowseDatabaseNode(IContext context,SybaseDatabase db) {
        // The node label is the database name.
        super(context,db.m_databaseId.getName(), false, true);
        m_database = db;
        addPC();
    }

    public SybaseDatabase getSybaseDatabase() {
        // Returns a copy, so callers cannot change this node's database.
        return m_database.getCopy();
    }

    public void addPC(){
        properties.addElement(m_database.m_databaseId.getName());
        properties.addElement(Utilities.getUnitDisplayString(m_database.m_databaseSize, 2));
    }

    public  int getAppTypeId(){
        // Returns 0 when no app id is held; the instance and backup set getters below follow the
        // same rule.
        int id = 0;
        if(m_appIdItem != null)
            id = m_appIdItem.getApplicationId();
        return id;
    }

    public int getInstanceId(){
        int id = 0;
        if(m_appIdItem != null)
            id = m_appIdItem.getInstanceId();
        return id;
    }

    public int getBackupSetId(){
        int id = 0;
        if(m_appIdItem != null)
            id = m_appIdItem.getBackupsetId();
        return id;
    }

    /**
     * Returns a copy, or null when no app id is held.
     */
    public CvEntity getEntity() {
        CvEntity appId = null;
        if (m_appIdItem != null) {
            appId = m_appIdItem.getCopy();
        }

        return appId;
    }

    public String[] getPopupStrings() {
    	TreeNode root = getRoot();
    	// Returns null under an EZ-operation root, so no menu strings are supplied there.
    	if(root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
    		return null;
    	return POPUP_STRINGS;
    }

	protected TimeZone getTimeZone() {
		return ((ClientRootNode2)getRoot()).getTimeZone();
	}
	
    public void menuAction(String menuString) {

        if (menuString.equals(StringBank.EXPLORE.getI18n())) {
            exploreAction();
        }
        // Separate ifs rather than else-if, which works only because the menu texts differ.
        if (menuString.equals(StringBank.RESTORE_SELECTED_1.getI18n())) {

            RestoreOptionsArgument argument = restoreAction();
            if (argument != null) {
            	if(!UserPreferences.instance().isOldRestoreScheduler()){
            		// For the new scheduler, the app type is reset from the restore data's own app
            		// id when present, overriding the value restoreAction took from getAppTypeId,
            		// which is 0 when m_appIdItem is null.
            		if(argument.getSybaseRestoreOptionsData()!=null && argument.getSybaseRestoreOptionsData().m_appIdItem!=null)
            			argument.setAppTypeId(argument.getSybaseRestoreOptionsData().m_appIdItem.getApplicationId());
        			(new RestoreAction((IContext) getContext(), argument)).actionPerformed(null);
	        	}
	        	else
	        		RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
            }
        }

        if (menuString.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
            RestoreOptionsArgument argument = restoreAction();
            if (argument != null) {
            	if(!UserPreferences.instance().isOldRestoreScheduler()){
            		if(argument.getSybaseRestoreOptionsData()!=null && argument.getSybaseRestoreOptionsData().m_appIdItem!=null)
            			argument.setAppTypeId(argument.getSybaseRestoreOptionsData().m_appIdItem.getApplicationId());
		        	(new RestoreAction((IContext) getContext(), argument)).actionPerformed(null);
		        }
		        	else
		        		RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
            }
        }
    }

    public boolean acrossAppTypeOrBackupSet(){

    	// A node with children returns false at once; with a parent, the answer comes from the
    	// parent, which must be a SybaseBrowseInstanceNode.
    	if (getChildCount() != 0 )
			return false;
		
        boolean acrossAppTypeOrBackupSet = false;

        if (getParent() != null ){
            acrossAppTypeOrBackupSet = ((SybaseBrowseInstanceNode)getParent()).acrossAppTypeOrBackupSet(); 
            return acrossAppTypeOrBackupSet;
        }        

        CommNetBrowseTreeNode bs = ((ClientRootNode2)getRoot()).getCurrentScopeNode();
        // No scope yet, or an unselected scope: the scope moves to this node's parent and the
        // check passes.
        if( bs == null || bs.getTriState() == 0) {
            ((ClientRootNode2)getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)getParent());
            return false;
            
        }

        if(bs.getAppTypeId() != getAppTypeId() ) {
            // Only a different app type triggers the yes/no warning; a matching one returns false.
            int response = Utilities.showYesNoMessage(SybaseStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " ", StringBank.WARNING.getI18n(),3);
            // 0: user answered yes, the scope moves to this node's parent
            if (response == 0)
            	((ClientRootNode2)getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)getParent());
            else
                acrossAppTypeOrBackupSet = true;
        }
       
            
        return acrossAppTypeOrBackupSet;
    }



    public RestoreOptionsArgument restoreAction() {

        // An unchecked node (tri-state 0) is toggled to selected first, so the request covers it.
        if ( triState == 0 ) {
            toggleRestoreCheck();
        }

        SybaseRestoreOptionData restoreData = getSybaseRestoreOptionsData();
        RestoreOptionsArgument  restoreArg = new RestoreOptionsArgument();
        restoreArg.setSybaseRestoreData(restoreData);
        restoreArg.setAppTypeId(getAppTypeId());
       	return restoreArg;
    }


    public SybaseRestoreOptionData getSybaseRestoreOptionsData() {
        SybaseRestoreOptionData restoreData = new SybaseRestoreOptionData();

        // Copy precedence, media agent, drive pool, library and the from and reference times all
        // come from the node's restore options item.
        RestoreOptionsItem roi = getRestoreOptionsItem();
        restoreData.m_copyPrecedence = roi.copyPrecedence;
        restoreData.m_mediaAgentId = roi.mediaAgentId;
        restoreData.drivePoolId    = roi.drivePoolId;
        restoreData.library        = roi.library;
        restoreData.m_restoreFromTime = roi.fromTime;
        restoreData.m_restoreRefTime = roi.refTime;
        restoreData.m_appIdItem = m_database.m_associatedAppId.getCopy();
        // The source server is the instance part of the database's associated app id.
        restoreData.m_sourceServerId = restoreData.m_appIdItem.getInstanceIdNameItem();
        // A database-level restore, not a whole instance.
        restoreData.m_instanceRestore = false;
        restoreData.m_timeZone = getTimeZone();

        // tri-state 2: node fully selected
        if (getTriState() == 2) {
            // Only a fully selected node lists its database; otherwise m_databaseList is left
            // untouched.
            Vector dbList = new Vector();
            dbList.addElement(getSybaseDatabase());
            restoreData.m_databaseList = dbList;
        }

        return restoreData;
    }
	

}
