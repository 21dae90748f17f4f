/*
 * Models a Sybase instance as the paged top of a table-level restore browse, with one
 * SybaseTableBrowseDatabaseNode child created for each BrowseItem it receives. Application type,
 * instance and backup set ids all come from the instance data's app id, and the database children
 * read them through their parent. Menu commands explore, start a new browse at another point in
 * time through the root node, or restore. A restore builds SybaseRestoreOptionData from the
 * inherited options item and the tri-state of the selection, expanding selected databases into
 * table source paths, then runs it through RestoreAction or the legacy dialog depending on a user
 * preference. acrossAppTypeOrBackupSet uses the root's current scope node to keep one selection
 * within a single app type and instance.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.CommNetTreeNode;

import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SybaseTableBrowseInstanceNode extends PagedBrowseNode
{
    /**
     * menuAction dispatches on the text of these entries; NEW_BROWSE leads to changeTimeAction.
     */
    private static final String[] POPUP_STRINGS = {StringBank.EXPLORE.getI18n(), "",
                                                   StringBank.NEW_BROWSE.getI18n(),
                                                   StringBank.RESTORE.getI18n(),
                                                   StringBank.RESTORE_ALL_SELECTED.getI18n()};
    private static final String defaultString = StringBank.EXPLORE.getI18n();

    SybaseInstanceData m_instanceData = null;

    /**
     * The node Id is the instance id, taken from the same app id that supplies the label.
     */
    public SybaseTableBrowseInstanceNode(IContext context, SybaseInstanceData sybaseInstanceData)
    {
        super(context, sybaseInstanceData.getAppId().getInstanceIdNameItem().getName());
        m_instanceData = sybaseInstanceData;
        this.Id = m_instanceData.getAppId().getInstanceId();
        createColumnNames();
    }

    /**
     * Each call appends another element, so repeated calls add the name again.
     */
    public void updateProperties()
    {
        properties.addElement(m_instanceData.getAppId().getInstanceIdNameItem().getName());
    }


    public void createColumnNames()
    {
        columnNames.clear();
        columnNames.add(StringBank.SELECTED.getI18n());
        columnNames.add(StringBank.DATABASE_NAME_2.getI18n());
    }

    public int[] getColumnSizeMap()
    {
        int[] sizeMap = new int[2];
        sizeMap[0] = 40;
        sizeMap[1] = 300;
        return sizeMap;
    }

    /**
     * Null means getSourcePath builds the default table-view path from the instance name.
     */
    private String startBrowsePath = null;

    public SybaseInstanceData getInstanceData()
    {
        return m_instanceData;
    }

    public int getAppTypeId()
    {
        return m_instanceData.getAppId().getApplicationId();
    }

    public int getInstanceId()
    {
        return m_instanceData.getAppId().getInstanceId();
    }

    public int getBackupSetId()
    {
        return m_instanceData.getAppId().getBackupsetId();
    }

    /**
     * Unlike the Restore command, this does not toggle an unselected node first, so the restore
     * covers whatever is currently selected.
     */
    public void restoreAll()
    {
        RestoreOptionsArgument restoreOptionsArg = restoreAllAutoAction();
        if (restoreOptionsArg != null) {

            if (!UserPreferences.instance().isOldRestoreScheduler()) {
                RestoreAction restoreAction = new RestoreAction((IContext)getContext(), restoreOptionsArg);
                restoreAction.actionPerformed(null);
            } else {
                RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreOptionsArg).setVisible(true);
            }

        }
    }


    public RestoreOptionsArgument restoreAction()
    {
        if (triState == STATE_NONE)
        {
            toggleRestoreCheck();
        }

        SybaseRestoreOptionData restoreData = getSybaseRestoreOptionsData();
        RestoreOptionsArgument ret = new RestoreOptionsArgument();

        ret.setSybaseRestoreData(restoreData);

        ret.setAppTypeId(getAppTypeId());

        return ret;
    }

    /**
     * Same as restoreAction but without the toggle, so an empty selection leaves neither the
     * instance-restore flag nor a database list set.
     */
    public RestoreOptionsArgument restoreAllAutoAction()
    {
        SybaseRestoreOptionData restoreData = getSybaseRestoreOptionsData();
        RestoreOptionsArgument ret = new RestoreOptionsArgument();

        ret.setSybaseRestoreData(restoreData);

        ret.setAppTypeId(getAppTypeId());

        return ret;
    }

    /**
     * STATE_ALL means an instance restore, unless exactly one child is selected and the first
     * logical child is click-selected. In that case, like STATE_MANY, it builds an explicit list.
     * For each selected database child, every loaded table under every loaded user is added by
     * source path, whatever that table's own selection state. For example, db1 with user u1
     * holding t1 and t2 adds two paths, and a database with no loaded children adds none. Other
     * selected children add their own path. In any other state both fields keep their defaults.
     */
    public SybaseRestoreOptionData getSybaseRestoreOptionsData()
    {
        SybaseRestoreOptionData restoreData = new SybaseRestoreOptionData();

        RestoreOptionsItem rOItem = getRestoreOptionsItem();
        restoreData.m_copyPrecedence = rOItem.copyPrecedence;
        restoreData.m_mediaAgentId = rOItem.mediaAgentId;
        restoreData.drivePoolId = rOItem.drivePoolId;
        restoreData.library = rOItem.library;
        restoreData.m_restoreFromTime = rOItem.fromTime;
        restoreData.m_restoreRefTime = rOItem.refTime;

        restoreData.m_appIdItem = m_instanceData.getAppId().getCopy();
        restoreData.m_sourceServerId = restoreData.m_appIdItem.getInstanceIdNameItem();
        restoreData.m_timeZone = getTimeZone();

        if(getTriState() == CommNetBrowseTreeNode.STATE_ALL)
        {
            restoreData.m_instanceRestore = true;
            // The click flag is read from the first logical child, not from the selected child.
            if(getSelectedChildren().size()==1 && ((CommNetBrowseTreeNode)getLogicalChildAt(0)).isClickSelected())
            {
                restoreData.m_instanceRestore = false;
                Vector databaseSelectedList = getSelectedChildren();
                if(restoreData.m_databaseList == null)
                {
                    restoreData.m_databaseList =  new Vector();
                }

                for(int i=0 ; i< databaseSelectedList.size() ; i++)
                {
                    CommNetBrowseTreeNode databaseNode = ((CommNetBrowseTreeNode)databaseSelectedList.get(i));
                    if(databaseNode instanceof SybaseTableBrowseDatabaseNode)
                    {
                        Iterator userIterator = databaseNode.getChildrens().iterator();
                        while (userIterator.hasNext()) {
                            CommNetTreeNode userNode = (CommNetTreeNode)userIterator.next();
                            for(CommNetTreeNode tableNode : (List<CommNetTreeNode>)(List)userNode.getChildrens()) {
                                restoreData.m_databaseList.addElement(tableNode.getSourcePath());
                            }
                        }
                    }
                    else
                        restoreData.m_databaseList.addElement(databaseNode.getSourcePath());
                }
            }
        }
        else if(getTriState() == CommNetBrowseTreeNode.STATE_MANY)
        {
            restoreData.m_instanceRestore = false;
            Vector databaseSelectedList = getSelectedChildren();
            if(restoreData.m_databaseList == null)
            {
                restoreData.m_databaseList =  new Vector();
            }

            for(int i=0 ; i< databaseSelectedList.size() ; i++)
            {
                CommNetBrowseTreeNode databaseNode = ((CommNetBrowseTreeNode)databaseSelectedList.get(i));
                if(databaseNode instanceof SybaseTableBrowseDatabaseNode)
                {
                    Iterator userIterator = databaseNode.getChildrens().iterator();
                    while (userIterator.hasNext()) {
                        CommNetTreeNode userNode = (CommNetTreeNode)userIterator.next();
                        for(CommNetTreeNode tableNode : (List<CommNetTreeNode>)(List)userNode.getChildrens()) {
                            restoreData.m_databaseList.addElement(tableNode.getSourcePath());
                        }
                    }
                }
                else
                    restoreData.m_databaseList.addElement(databaseNode.getSourcePath());
            }
        }

        return restoreData;
    }


    /**
     * Delegates to the root, which owns the browse time for the whole tree.
     */
    public void changeTimeAction()
    {
        ((ClientRootNode2)getRoot()).changeTimeAction();
    }

    public TimeZone getTimeZone()
    {
        return ((ClientRootNode2)getRoot()).getTimeZone();
    }

    public String[] getPopupStrings()
    {
        TreeNode rt = getRoot();

        if (rt instanceof CommNetTreeNode)
        {
            if (((CommNetTreeNode)rt).isEZOperation())
                return null;
        }

        return POPUP_STRINGS;
    }

    public String getDefaultString()
    {
        return defaultString;
    }

    public void menuAction(String command)
    {
        if (command.equals(StringBank.EXPLORE.getI18n()))
            exploreAction();
        else if(command.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
            restoreAll();
        else if(command.equals(StringBank.RESTORE.getI18n()))
        { 
            RestoreOptionsArgument restoreOptionsArg = restoreAction();

            if (restoreOptionsArg != null) {
                if (!UserPreferences.instance().isOldRestoreScheduler()) {
                    RestoreAction restoreAction = new RestoreAction((IContext)getContext(), restoreOptionsArg);
                    restoreAction.actionPerformed(null);
                } else {
                    RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreOptionsArg).setVisible(true);
                }

            }
        }
        else if(command.equals(StringBank.NEW_BROWSE.getI18n()))
        {
            changeTimeAction();
        }

    }

    /**
     * If there is no scope node yet, or it has nothing selected, this node becomes the scope and
     * the check passes. A different app type or instance defers to showCrossSelectionMessage,
     * labelled as the agent or the instance, and passes its answer through. A different backup set
     * under the same instance is allowed.
     */
    @Override
    public boolean acrossAppTypeOrBackupSet()
    {
        CommNetBrowseTreeNode lastNode = ((ClientRootNode2)getRoot()).getCurrentScopeNode();
        if(lastNode == null || (lastNode.getTriState() == CommNetBrowseTreeNode.STATE_NONE) )//first time selction, no problem
        {
            ((ClientRootNode2)getRoot()).setCurrentScopeNode(this);
            return false;
        }
        else
        {
            if(lastNode.getAppTypeId() != getAppTypeId())
                return(showCrossSelectionMessage(StringBank.IDATAAGENT.getI18n()));
            else if(lastNode.getInstanceId()!=getInstanceId())
                return(showCrossSelectionMessage(SybaseStringBank.instance.getI18n()));
            else
                return false;//for backup set

        }
    }

    /**
     * Prefers the instance's own app id and falls back to the root's entity only when the instance
     * data or its app id is null.
     */
    public CvEntity getEntity()
    {
        if (m_instanceData != null && m_instanceData.getAppId() != null)
            return m_instanceData.getAppId();
        else
            return((ClientRootNode2)getRoot()).getEntity();
    }

    protected void handleItem2(BrowseItem item)
    {
        handleItem(item);
    }

    /**
     * Each database is created with id 0 and the item's name and size. The database node's name,
     * not the id, is what its source path uses.
     */
    protected void handleItem(BrowseItem item)
    {
        SybaseDatabase database = new SybaseDatabase();

        database.m_databaseId = new IdNameItem(0, item.getName());
        database.m_databaseSize = item.getSize();

        add(new SybaseTableBrowseDatabaseNode(getContext(), database));
    }  

    /**
     * With separator "/": a start path "inst1" returns "/inst1", a start path equal to "/" is
     * returned unchanged, and with no start path the result is "/+tblview+/" followed by the
     * entity's instance name.
     */
    public String getSourcePath()
    {
        if(startBrowsePath != null)
        {
            if(!startBrowsePath.equals(getSeparator()))
                return getSeparator() + startBrowsePath;
            else
                return startBrowsePath;
        }
        else
        {
            return getSeparator() + "+tblview+" + getSeparator() + getEntity().getInstanceName();
        }
    }

    public void setStartBrowsePath(String startBrowsePath)
    {
        this.startBrowsePath = startBrowsePath;
    }

    /**
     * Returns 4 for app type id 106 and 3 for every other app type.
     */
    @Override
    protected int getEMFuction() {
        return getAppTypeId() == 106 ? 4 : 3;
    }
}
