/*
 * Builds the instance level of an Oracle table browse tree from the OInstanceNode it wraps, taking
 * that node's backup set, entity and pluggable-database flag, and picking the path separator from
 * the agent's indexing and the client's OS. Browse results arrive through handleItem, which adds
 * PDB nodes for a multitenant instance and user nodes otherwise. For a restore,
 * restoreAllAutoAction collects paths by walking the tri-state selection down the children with
 * addSourcePaths. restoreAction then packs those paths, with client, app type, instance, media and
 * point-in-time settings, into an OracleRstTask inside a RestoreOptionsArgument.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OBrowseAppTypeNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.wizard.OracleRstTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

/**
 * Instance level node of the Oracle table browse. Its children are the users
 * of the instance, or the pluggable databases for a multitenant instance.
 */
public class OracleTableBrowseInstanceNode extends FsBrowseBackupSetNode
{
	private int backupSetId = 0;

	private String separator = "/";

	private String[] popupStringss = {StringBank.EXPLORE.getI18n(), "",
			StringBank.RESTORE_ALL_SELECTED.getI18n()};

	private CvEntity appIdItem;
	private boolean isOraclePDB;

	private Map<String, OracleTableBrowseTableNode> tableMap = new HashMap<String, OracleTableBrowseTableNode>();

	/**
	 * The given node must be an OInstanceNode, since it is cast to one before any type check.
	 */
	public OracleTableBrowseInstanceNode(CommNetTreeNode acn)
	{
		super(acn);
		backupSetId = ((OInstanceNode) acn).getBackupSetId();
		appIdItem = ((OInstanceNode) acn).getEntity();
		if(acn instanceof OInstanceNode)
		{
			// A positive plug-db value marks the instance as multitenant, which changes both the
			// second column header and the kind of child node handleItem creates.
			isOraclePDB = ((OInstanceNode) acn).getOraclePlugDb()>0;
		}
		setSeparator((OInstanceNode) acn);
		// Must run after isOraclePDB is set, or the header would always be the user label.
		resetColumnNames();
	}
	
	/**
	 * Keeps "/" unless the client's application type node reports V2 agent indexing and the client
	 * is Windows; for app type 22 the client OS type decides, for 80 the Windows RAC check
	 * decides, and any other type keeps "/".
	 */
	private void setSeparator(OInstanceNode acn)
	{
		final GenericEntity qAppEntity = new GenericEntity();
		qAppEntity.setClientId(acn.getClientId());
		qAppEntity.setApplicationId(acn.getAppTypeId());
		ClientNode cn = ClientsNode.instance(acn.getContext()).getClientForId(acn.getClientId());
        // The query entity carries only the client and application ids, which is enough to find
        // the matching application type node.
        final CommNetTreeNode appTypeNode = ClientsNode.instance(acn.getContext()).getTreeNodeOfAppIdItem(qAppEntity);
        // Windows clients use a backslash separator with V2 indexing
        if(appTypeNode instanceof ClientApplicationTypeNode) 
        {
        	if(((ClientApplicationTypeNode)appTypeNode).getIdaInfo().getAgentProperties().getIsAgentIndexingV2())
            {
        	   boolean isWindows = false;
               if(acn.getAppTypeId() == 22)
               {
            	   isWindows = GUIMessage.isWindowsOS(cn.getClient().getOsType());
               }
               else if(acn.getAppTypeId() == 80)
               {
            	   isWindows = Utilities.isWindowsRac(acn.getContext(), acn.getClientId(), acn.getAppTypeId(), acn.getInstanceId());
               }
               if(isWindows)
               {
            	   separator = "\\";
               }
             }
        }	
	}

	private void resetColumnNames()
	{
		columnNames.clear();
		columnNames.add(StringBank.SELECTED.getI18n());
		if(isOraclePDB)
			columnNames.add(OracleStringBank.PLUGGABLE_DATABASE.getI18n());
		else
			columnNames.add(StringBank.USER_1.getI18n());
	}

	/**
	 * Reads the parent's id, so the node must already be attached under its application type node.
	 */
	public int getAppTypeId()
	{
		return ((CommNetTreeNode) getParent()).getId();
	}

	public int getInstanceId()
	{
		return Id;
	}

	public int getBackupSetId()
	{
		return backupSetId;
	}

	public String getSeparator()
	{
		return separator;
	}

	/**
	 * Root of every path in this subtree, for example separator "/" and name "ORCL" give "/ORCL";
	 * descendants append their separator and name to it.
	 */
	public String getSourcePath()
	{
		return getSeparator() + toString();
	}

	public String[] getPopupStrings()
	{
		// no menu for entries that are part of an EZOps browse
		TreeNode subAppNode = getRoot();
		// Returns null rather than an empty array when the tree root is an isEZOperation browse,
		// so no menu is shown.
		if (subAppNode instanceof CommNetTreeNode)
		{
			if (((CommNetTreeNode) subAppNode).isEZOperation())
				return null;
		}

		return popupStringss;
	}

	/**
	 * Called once per browse item; PDB children are marked restricted, while user children get
	 * false to mark them as users outside a PDB.
	 */
	@Override
	protected void handleItem(BrowseItem item)
	{
		// check to see if this type of oracle- multitenant and add
		// pdb entries
		if(isOraclePDB)
		{
			OracleTableBrowsePDBNode insNode = new OracleTableBrowsePDBNode(getContext(), item.getName());
			insNode.setIsRestricted(true);
			add(insNode);
		}
		else
			add(new OracleTableBrowseUserNode(getContext(), item.getName(), false));
	}

	public RestoreOptionsArgument restoreAllAutoAction()
	{
		// Proceeds for a DBArchiveBrowseNode in logical dump view even with nothing selected,
		// passing an empty path list; otherwise the node must be selected and have rows, else an
		// error is shown and null returned.
		if( (this instanceof DBArchiveBrowseNode && 
					((DBArchiveBrowseNode) this).isLogicalDumpView()) ||
				(getTriState() != 0 && getRowCount2() != 0))			
		{
			Vector srcPaths = new Vector();
			if(getTriState() != 0)
				addSourcePaths(srcPaths);
			return restoreAction(srcPaths);
		}
		else
		{
			Utilities.showErrorMessage(OracleStringBank.Please_select_Tablespace26Datafile_to_be_restored6.getI18n());
			return null;
		}		
	}

	/**
	 * Tri-state 2 means fully selected and yields one wildcard path for this node; any other
	 * nonzero state recurses into each child whose state is nonzero, so unselected branches add
	 * nothing.
	 */
	public void addSourcePaths(Vector fullPaths)
	{
		final int model = getTriState();
		if (model == 2)
			fullPaths.add(getModifiedSourcePath(this));
		else
		{
			// select parts
			for (int i = 0; i < getChildCount(); i++)
			{
				CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) getChildAt(i);
				// if child selected then add its paths
				if (child.getTriState() != 0)

					child.addSourcePaths(fullPaths);
			}
		}
	}

	public RestoreOptionsArgument restoreAction(Vector destPaths)
	{
		OracleRstTask oTask = new OracleRstTask();
		// The given paths go both into the table-restore data and, below, into the task's source
		// paths.
		oTask.setOracleTableRestoreOptionsData(createOracleTableRestoreOptionsData(destPaths));
		
		// Client comes from the tree root and app type from the parent, so both casts assume this
		// node sits directly under an application type node in a client tree.
		oTask.setClient(((CommNetTreeNode) getRoot()).getIdNameItem());
		oTask.setAppType(((CommNetTreeNode) getParent()).getIdNameItem());
		CommNetTreeNode parentAppTypeNode = (CommNetTreeNode)getParent();
	    if(parentAppTypeNode instanceof OBrowseAppTypeNode)
	    {
	    	// this is client browse appType
	    	oTask.setClientBrowseAppTypeId(((OBrowseAppTypeNode)parentAppTypeNode).getOracleClientBrowseAppTypeId());
	    }
	    else if(parentAppTypeNode instanceof OApplicationNode)
	    {
	    	// this is agent browse
	    	oTask.setClientBrowseAppTypeId(((OApplicationNode)parentAppTypeNode).getOracleClientBrowseAppTypeId());
	    }		
		oTask.setInst(getIdNameItem());
		oTask.setCopyId(getCopyPrecedence());
		oTask.setMediaAgent(getMediaAgent());
		oTask.setDrivePool(getDrivePool());
		oTask.setLibrary(getLibrary());
		oTask.setPatial(false);

		// set all the source paths for restore
		oTask.setSrcPath(destPaths);

		// set the restoretime
		int time = ((ClientRootNode2) getRoot()).getActualRefTime();
		// A nonzero reference time from the root sets restore and recover to mode 1 at that time;
		// with no time, only Oracle app types get recover mode 4.
		if (time != 0)
		{
			oTask.setRestoreFrom(1);
			oTask.setRestoreTime(time);

			// set the recover data
			oTask.setRecoverFrom(1); // set item from time
			oTask.setRecoverTime(time); // set time to time
		}
		else if (GUIMessage.isOracleAppType(oTask.getAppTypeID()))
			oTask.setRecoverFrom(4);

		// Only the client, app type and instance ids come from the task; backup set, option, times
		// and copy precedence are all zero.
		RestoreOptionsItem item = new RestoreOptionsItem(getContext());
		item.srcClientId = oTask.getClient().getId(); // clientId
		item.appTypeId = oTask.getAppType().getId(); // id of application type
		item.instanceId = oTask.getInst().getId(); // instance Id
		item.backupSetId = 0; // backupsetId
		item.option = 0; // option
		item.refTime = 0; // refTime
		item.fromTime = 0; // fromTime

		item.setSubClientId(getSubClientIdForBrowse());

		item.copyPrecedence = 0;

		RestoreOptionsArgument info = new RestoreOptionsArgument(item);

		// add the application id
		info.setAppTypeId(oTask.getAppTypeID());
		info.setOracleRstTask(oTask);

		// set timezone
		info.setTimeZone(((ClientRootNode2) getRoot()).getTimeZone());

		return info;
	}	
	
	/**
     * creates table restore options data from the node settings
     * @param srcPaths - the paths to restore
     * @return - the built data
     */
    private OracleTableRestoreOptionsData createOracleTableRestoreOptionsData(final Vector srcPaths)
    {
        final OracleTableRestoreOptionsData data = new OracleTableRestoreOptionsData();

        final ClientNode client = getClientNode();
        if (client != null)
        {
            data.setDatabaseClient(new IdNameItem(client.getId(), client.getClientName()));
        }   

        data.setRestorePaths(new ArrayList<String>(srcPaths));
        return data;
    }
    
	protected static String getModifiedSourcePath(CommNetBrowseTreeNode node)
	{
		// selects everything below the node: the leading character of the
		// path is used as separator before the ** wildcard
		char treeSeparator = '/';
		if(!node.getSourcePath().trim().isEmpty())
			treeSeparator = node.getSourcePath().trim().charAt(0);
		return node.getSourcePath() + treeSeparator + "**";
	}
	
    public CvEntity getEntity()
    {
    	// Falls back to the inherited entity when the wrapped instance node supplied none.
    	if(appIdItem == null) 
    		return super.getEntity();
        return appIdItem;
    }
    /**
	 * @return the tableMap
	 */
	public Map<String, OracleTableBrowseTableNode> getTableMap()
	{
		return tableMap;
	}
	
	/**
	 * @return the icon for not selectable
	 */
	public Icon getTreeIcon()
	{
		// The instance node itself always shows the disabled icon.
		return CommNetBrowseBaseNode.FULL_DISABLED_ICON;
	}    
}
