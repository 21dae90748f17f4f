/*
 * Saves the wizard's replication rules when the wizard finishes, then offers to open the schedule
 * view. save runs actualSave, which checks that a file system agent is on the client. It then
 * looks for a subclient named after FilereplStringBank.ContinuousDataReplicator, first under the
 * TTApplicationNode and then under the UnixApplicationNode. If one is found, its rules are updated
 * (mode 3); if not, a backup set and subclient are created (mode 1). createSubcleint writes the
 * file size, access and modify ages, storage policy and paths onto the node, and setProperties
 * sends them as a SetSubClientNode. createSubclientForFSDM does the same work on the HSM tree,
 * reusing or creating a local DM instance and backup set.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.fsdm.HSMApplicationNode;
import telnerex.ida.fsdm.HSMBackupSetNode;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.oldschedule.JobViewDialog;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTApplicationNode;
import telnerex.wizard.Wizard;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 *
 *  The handler that is passed to wizard to handle Transfer the new set of rules configured. 
 *	This handler will be invoked when the finish button is pressed.
 */

public class ConfigForDedupWizardDataSaver implements CommCellAware 
{
	/**
	* returns context object associated with this class.
	*/
	public IContext getContext()
	{
		// Context captured from the wizard in the constructor, used to build tree nodes and look
		// up client utilities.
		return context ;
	} 
	 
	private IContext context;
	
	private static final String REP_SET_CREATION_ERROR = FilereplStringBank.ida_filerepl_wizard_WizardDataSaver_key1.getI18n();
	
	/**
	 * wizard data object
	 */
	private ConfigForDedupWizardData data;
	
	/**
	 * wizard
	 */
	private Wizard wizard;
	
	/**
	 * wizard helper
	 */
	private IConfigForDedupWizardHelper helper;
	
	/**
	 * constructor.
	 * 
	 * @param data wizard data object.
	 * @param wizard wizard
	 * @param helper wizard helper.
	 */
	public ConfigForDedupWizardDataSaver(ConfigForDedupWizardData data, Wizard wizard,
			IConfigForDedupWizardHelper helper) 
	{
		// The context comes from the wizard, so the wizard must already have one when this saver
		// is built.
		this.context = wizard.getContext();
		this.data = data;
		this.wizard = wizard;
		this.helper = helper;
	}

	/**
	 * save data, then offer to show the existing schedules.
	 */
	public void save() 
	{
		// The busy cursor is set before saving and only reset after the user answers the prompt,
		// so it stays on while the save runs.
		Utilities.setBusyCursor(wizard);
		actualSave();

		int option = Utilities.showYesNoMessage(
				FilereplStringBank.View_Schedules.getI18n(),
				FilereplStringBank.View_Existing_Schedules.getI18n());

		// 0 is the "yes" answer
		if (option == 0) {
			// Opens the schedule view for all jobs, not just the user's own.
			scheduledJobAction();
		}
		Utilities.resetBusyCursor(wizard);
	}
	
	/**
	 * To show the JobViewDialog
	 */
	public final void scheduledJobAction() 
	{
		// The frame's full busy cursor is set here on the calling thread; showJobViewDialog resets
		// it once the dialog has been built on the pool thread.
		BaseFrame.instance().setFullBusyCursor();
		// Building JobViewDialog is moved to the shared thread pool, so this method returns at
		// once.
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
		 	public void run()
		 	{
				showJobViewDialog(false);// false indicates not to display only mine..
		 	}	
		});
	}

	/**
	 * To show only my jobs
	 */
	public final void myScheduledJobAction() 
	{
		// Same as scheduledJobAction, but passes true so that only the user's own jobs are listed.
		BaseFrame.instance().setFullBusyCursor();
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
		 	public void run()
		 	{
				showJobViewDialog(true); 
		 	}	
		});
	}
	
	/**
	 * 
	 * @param myjobsonly true or false
	 */
	public final void showJobViewDialog(final boolean myjobsonly)
	{
		// The dialog is built for the client chosen in the wizard; myjobsonly limits the list to
		// the current user's jobs.
		JobViewDialog jobView = new JobViewDialog(data.getClientNode(), myjobsonly);
		// Resets the cursor after the dialog is built but before it is shown, which ends the busy
		// state set in the two job actions.
		BaseFrame.instance().resetFullBusyCursor();
		jobView.setVisible(true);
	}

	/**
	 * do the actual data save here.
	 */
	private void actualSave() 
	{
		// All saving goes through actionNewBackupSet; createSubclientForFSDM is not called from
		// here.
		actionNewBackupSet();
		
	}
	
	/**
	 * 
	 * actionNewBackupset
	 */
	protected void actionNewBackupSet()
	{
		BackupSetNode backupsetNode = null;
		SubClientNode subNode = null;

		// Without a file system agent on the client, nothing is created, and only the error at the
		// end of this method is shown.
		if(ClientsUtil.getInstance(getContext()).isFileSystemInstalledOnClient(data.getClientNode()))
		{
			// ckeckForExistingSubclient also fills existingCDRSubclient, which the else branch
			// below relies on.
			if(!ckeckForExistingSubclient())
            {
                // With no TTApplicationNode, the new backup set goes under the
                // UnixApplicationNode; the check order matches ckeckForExistingSubclient.
                if (data.getClientNode().getChildOfClass(TTApplicationNode.class)==null)
                {
                    UnixApplicationNode appNode = (UnixApplicationNode)data.getClientNode().getChildOfClass(UnixApplicationNode.class);
                    if(appNode==null)
                    {
                        // With neither application node present, the method returns without
                        // creating anything or showing a message.
                        return;
                    }
                    backupsetNode = newBackupSetNode(getContext(),FilereplStringBank.ContinuousDataReplicator.toString(), -1, appNode);			
                    // The new-backup-set dialog is shown only when getLock succeeds; either way,
                    // the subclient is then built under backupsetNode.
                    if(backupsetNode.getLock())
                    {
                        NewBackupSetDialog backupsetDialog = new NewBackupSetDialog(backupsetNode);
                        backupsetDialog.setVisible(true);
                    }
                    // A state of -1 and an empty last argument are passed for a subclient that
                    // does not exist yet; the same values are used in the TT branch below.
                    subNode = new SubClientNode(getContext(), FilereplStringBank.ContinuousDataReplicator.toString(), -1, backupsetNode, "");
                    // Mode 1 means new: createSubcleint builds fresh rules and sets the
                    // START_IF_NOT_EXISTED bit.
                    createSubcleint(subNode,1);
					
                }
                else
                {
                    TTApplicationNode appNode = (TTApplicationNode)data.getClientNode().getChildOfClass(TTApplicationNode.class);			
                    backupsetNode = newBackupSetNode(getContext(),FilereplStringBank.ContinuousDataReplicator.toString(), -1, appNode);			
                    if(backupsetNode.getLock())
                    {
                        NewBackupSetDialog backupsetDialog = new NewBackupSetDialog(backupsetNode);
                        backupsetDialog.setVisible(true);
                    }
                    subNode = new SubClientNode(getContext(), FilereplStringBank.ContinuousDataReplicator.toString(), -1, backupsetNode, "");
                    createSubcleint(subNode,1);
                }
            
            }
            else 
            {
                // Reuses the node found by ckeckForExistingSubclient; mode 3 updates its existing
                // rules object in place.
                subNode=existingCDRSubclient;
                createSubcleint(subNode,3);
            }
		}
		else
		{
			Utilities.showErrorMessage(BaseFrame.instance(),FilereplStringBank.FileSystem_AGENT_REQUIRED.getI18n());
		}
	}
    /**
     * Set only when ckeckForExistingSubclient finds a match, and never reset to null. It is
     * meaningful only right after that method returns true.
     */
    public SubClientNode existingCDRSubclient=null;
    /**
     * Check to see if Subclient with the name CDR exixts
     */
    public boolean ckeckForExistingSubclient() 
    {
        // Returns true and records the first subclient whose name equals the
        // ContinuousDataReplicator string. The TT application node is searched if present;
        // otherwise the Unix one. With neither, the result is false.
        CommNetTreeNode applicationNode = null ;
        CommNetTreeNode backupSet = null ;
        SubClientNode subClient  = null ;
        TTApplicationNode appNode = (TTApplicationNode)data.getClientNode().getChildOfClass(TTApplicationNode.class);
        if(appNode!=null)
        {
            applicationNode = appNode ;
            // populate loads the children before counting; without it the loops could see no
            // backup sets.
            applicationNode.populate() ;
            for (int k = 0 ; k < applicationNode.getLogicalChildCount(); k++)
            {
                if (applicationNode.getLogicalChildAt(k) instanceof BackupSetNode)
                {
                    backupSet =(BackupSetNode)applicationNode.getLogicalChildAt(k) ;
                    // Each backup set is populated before its subclients are read. Every logical
                    // child is cast to SubClientNode, so a child of another type would throw
                    // ClassCastException.
                    backupSet.populate() ;

                    for (int l = 0 ; l < backupSet.getLogicalChildCount(); l++)
                    {
                        subClient =(SubClientNode)backupSet.getLogicalChildAt(l) ;
                        if(subClient.getName().equals(FilereplStringBank.ContinuousDataReplicator.toString()))
                        {
                            existingCDRSubclient=(SubClientNode) subClient ;
                            // The search stops at the first match; later backup sets are not
                            // examined.
                            return true ;
                        }
                    }
                }
            }
        }
        else
        {
            UnixApplicationNode unixAppNode = (UnixApplicationNode)data.getClientNode().getChildOfClass(UnixApplicationNode.class);
            if(unixAppNode!=null)
            {
                applicationNode = unixAppNode ;
                applicationNode.populate() ;
                for (int k = 0 ; k < applicationNode.getLogicalChildCount(); k++)
                {
                    if (applicationNode.getLogicalChildAt(k) instanceof BackupSetNode)
                    {
                        backupSet =(BackupSetNode)applicationNode.getLogicalChildAt(k) ;
                        // In this branch the backup set is not populated first, and children are
                        // read with getChildAt, bounded by the logical child count.
                        for (int l = 0 ; l < backupSet.getLogicalChildCount(); l++)
                        {
                            subClient =(SubClientNode)backupSet.getChildAt(l) ;
                            if(subClient.getName().equals(FilereplStringBank.ContinuousDataReplicator.toString()))
                            {
                                existingCDRSubclient=(SubClientNode)subClient ;
                                return true ;    
                            }
                        }
                    }
                }
            }
            else
            {
                return false;    
            }
        } 
        return false;
    }
	/**
	 * createSubcleint
	 * 
	 * @param subNode
	 * @param mode 3 updates an existing subclient, otherwise a new one is set up
	 */
	public void createSubcleint(SubClientNode subNode, int mode)
	{
        // Mode 3 edits the existing RulesInformation in place. Any other mode installs a new one
        // and marks the subclient with START_IF_NOT_EXISTED.
        if(mode == 3)
        {

            subNode.getRulesInfo().setFileSizeHW(data.getFileSize());
            subNode.getRulesInfo().setAccessDaysOld(data.getFileAccessDays());
            subNode.getRulesInfo().setModifyDaysOld(data.getModifiedDays());
        }
         else 
        {
            RulesInformation rules = new RulesInformation();
            rules.setFileSizeHW(data.getFileSize());
            rules.setAccessDaysOld(data.getFileAccessDays());
            rules.setModifyDaysOld(data.getModifiedDays());
            // The bit is ORed in, so flags already set on the node are kept.
            subNode.setSubClientPropertiesFlags(subNode.getSubClientPropertiesFlags() | START_IF_NOT_EXISTED);
            subNode.setRulesInfo(rules);
			
		}
		// The dedup storage policy from the wizard is used for both the data and the index archive
		// groups.
		subNode.setDataArchiveGroup(data.getDedupStoragePolicy());
		subNode.setIndexArchiveGroup(data.getDedupStoragePolicy());

		// The content tree's third child holds the path entries. Clearing it first makes the saved
		// paths exactly the wizard's list; an empty list leaves no paths.
		DefaultMutableTreeNode content = (DefaultMutableTreeNode) subNode.getContent().getChildAt(2);		
		content.removeAllChildren();

		for (int i = 0, n = data.getReplicationPaths().size(); i < n ; i ++)
		{
			String relPath = (String)data.getReplicationPaths().get(i);
			// Each path is trimmed and built with the client's separator, so " /data " on a Unix
			// client becomes a StringPath of "/data" with "/".
			StringPath path = getValidPath(relPath);
			content.add(new DefaultMutableTreeNode(path));
		}
		subNode.setUserObject(FilereplStringBank.ContinuousDataReplicator.toString());
		// The mode is passed on unchanged, so setProperties can build the message as an update (3)
		// or a create (1).
		setProperties(subNode,mode);
	}
	
	/**
	 * newBackupSetNode
	 * @param nodeName
	 * @param state
	 * @return
	 */
	protected BackupSetNode newBackupSetNode(IContext context, String nodeName, int state,CommNetTreeNode parentNode)
	{
		return new BackupSetNode(context, nodeName, state,parentNode);
	}
	
	
	/**
	 * Flag bit ORed into a subclient's properties flags only when the subclient is newly set up,
	 * both here and for HSM.
	 */
	private static final long START_IF_NOT_EXISTED = 0x00000200L;
	
	/**
	 * create a subclient for FSDM
	 */
	private void createSubclientForFSDM() 
	{
		// Looks for a local DM instance on the client's HSM application node and creates one if it
		// is missing. On that instance it reuses the backup set flagged as CDR FSDM, or creates a
		// new one with a unique name, and then copies the wizard's rules and paths onto its
		// subclient.
		boolean isInstanceFound = false;
		HSMSubClientNode subclientNode = null;
		HSMBackupSetNode backupSetNode = null;
		HSMInstanceNode instanceNode = null;
		String cdrBSName = FilereplStringBank.ContinuousDataReplicator.toString();
		ArrayList<String> existingBSList = new ArrayList<String>();
		
		CommNetTreeNode node = ClientsNode.instance(data.getClientNode().getContext())
				.getTreeNodeOfAppIdItem(helper.getAppIdItemForFSDM(data.getClient().getId()));
		
		// The instanceof test also covers null; anything other than an HSMApplicationNode ends the
		// method.
		if(node == null || !(node instanceof HSMApplicationNode))
		{
			return;
		}
		
		HSMApplicationNode hsmNode = (HSMApplicationNode) node;
        
        instanceNode = getInstanceNode(hsmNode);
        if(instanceNode != null)
        {
            isInstanceFound = true;
        }
		if(!isInstanceFound)
		{
            // createInstance is followed by populate so that getInstanceNode can see the new
            // instance; if it still cannot be found, the method gives up.
            hsmNode.createInstance(HSMInstanceType.LOCAL_DM);
            hsmNode.populate();
			instanceNode = getInstanceNode(hsmNode);
			if(instanceNode == null)
			{
				return;
			}
		}
		
		// A freshly created instance is not scanned, so existingBSList stays empty and the new
		// backup set gets the base name.
		if(isInstanceFound)
		{
			instanceNode.populate();
			
			for(int j = 0; j < instanceNode.getLogicalChildCount(); j++)
			{
				// Every logical child of the instance is cast to HSMBackupSetNode.
				HSMBackupSetNode currBsNode = (HSMBackupSetNode)instanceNode.getLogicalChildAt(j);

				if(currBsNode.isCdrFsdmBackupset())
				{
					backupSetNode = currBsNode;
                    backupSetNode.setCdrFsdmBackupset(true);
					backupSetNode.populate();
					// Only the first subclient of the flagged backup set is updated. The loop does
					// not break, so if several backup sets are flagged, the last one wins.
					subclientNode = (HSMSubClientNode)backupSetNode.getLogicalChildAt(0);// there will be only one
					subclientNode.setModifyDaysOld(data.getModifiedDays());
					subclientNode.setFileSizeHW(data.getFileSize()); 
					subclientNode.setDataArchiveGroup(data.getDedupStoragePolicy());
					subclientNode.setIndexArchiveGroup(data.getDedupStoragePolicy());
					subclientNode.setAccessDaysOld(data.getFileAccessDays());
					DefaultMutableTreeNode content = (DefaultMutableTreeNode) subclientNode.getContent().getChildAt(
							2);
					content.removeAllChildren();

					for (int i = 0, n = data.getReplicationPaths().size(); i < n; i++)
					{
						String relPath = (String) data.getReplicationPaths().get(i);
						StringPath path = getValidPath(relPath);
						content.add(new DefaultMutableTreeNode(path));
					}
				}
				else if(currBsNode.getName().startsWith(cdrBSName))
				{
					existingBSList.add(currBsNode.getName());
				}
			}
		}
		
		
		// Both are still null only when no flagged backup set was found, so a new backup set and
		// subclient are created.
		if(backupSetNode==null && subclientNode == null)
		{
			String uniqueBackupSetName;
			if(existingBSList.size()>0)
			{
				uniqueBackupSetName = getUniqueBackupsetName(existingBSList);
			}
			else
			{
				uniqueBackupSetName = cdrBSName;
			}
				
            backupSetNode = (HSMBackupSetNode) new HSMBackupSetNode(
				getContext(), uniqueBackupSetName, -1, instanceNode);
            
            backupSetNode.setCdrFsdmBackupset(true);
			subclientNode = new HSMSubClientNode(-1, uniqueBackupSetName, backupSetNode,""); 
			subclientNode.setModifyDaysOld(data.getModifiedDays());
			subclientNode.setFileSizeHW(data.getFileSize());
			subclientNode.setDataArchiveGroup(data.getDedupStoragePolicy());
			subclientNode.setIndexArchiveGroup(data.getDedupStoragePolicy());
			subclientNode.setAccessDaysOld(data.getFileAccessDays());
            // New HSM subclients get fixed volume free percentages of 50 and 80; existing ones
            // keep theirs.
            subclientNode.setLWVolumeFreePercent(50);
            subclientNode.setVolumeFreePercent(80);
            subclientNode.setSubClientPropertiesFlags(subclientNode.getSubClientPropertiesFlags()|START_IF_NOT_EXISTED);
            DefaultMutableTreeNode content = (DefaultMutableTreeNode) subclientNode.getContent().getChildAt(2);
			content.removeAllChildren();

			for (int i = 0, n = data.getReplicationPaths().size(); i < n; i++)
			{
				String relPath = (String) data.getReplicationPaths().get(i);
				StringPath path = getValidPath(relPath);
				content.add(new DefaultMutableTreeNode(path));
			}
            backupSetNode.setCdrFsdmBackupset(true);
            subclientNode.setUserObject(uniqueBackupSetName);
            subclientNode.setNewSubclientFromCdr(true);
		}
        // backupSetNode is non-null here, since it was either found in the scan or created above.
        backupSetNode.setCdrFsdmBackupset(true);
	}
	/**
	 * set properties
	 */
	public void setProperties(SubClientNode subclient, int mode)
	{
		// Copies the subclient's flags, rule values, compression and single-instancing settings
		// into a SetSubClientNode and sends it through the subclient. The rule values are read
		// from getRulesInfo, so createSubcleint must have set them first.
		SubClientPropertyDialog dialog = new SubClientPropertyDialog(subclient);
				
        SetSubClientNode  setSubClientNode = new SetSubClientNode (mode, subclient ,subclient.getContent());
		
		setSubClientNode.setSubClientPropertiesFlags(subclient.getSubClientPropertiesFlags());
		setSubClientNode.setMessageSize(subclient.getRulesInfo().getFileSizeHW());
		setSubClientNode.setFileAccessTime(subclient.getRulesInfo().getAccessDaysOld());
		setSubClientNode.setFileModifyTime(subclient.getRulesInfo().getModifyDaysOld());
        setSubClientNode.setStubRetentionTime(subclient.getRulesInfo().getStubRetentionDaysOld());
        setSubClientNode.setCompressionWhere(subclient.getCompressionWhere());
        setSubClientNode.setSingleInstancingWhere(subclient.getSingleInstancingWhere());
		
		subclient.send(setSubClientNode);
	}
	
	/**
	 * create a valid lside path
	 * 
	 * @param path current rel path
	 */
	public StringPath getValidPath(String path)
	{
		// The path is trimmed before use, so surrounding spaces typed in the wizard are dropped.
		return new StringPath(path.trim(), getSeparator(), 0, true);
	}
	
	/**
	 * get the path separator
	 * 
	 * @return the path separator based on the operating 
	 * system
	 */
	public String getSeparator()
	{
		// Decided by the client's OS, not the OS running the console.
		if(data.getClientNode().isUnixOS())
		{
			return "/";
		}
		else
		{
			return "\\";
		}
	}
	
	/**
	 * get Instance Node
	 * 
	 * @param applicationNode application node
	 * @return the local DM instance node, or null if there is none
	 */
	private HSMInstanceNode getInstanceNode(HSMApplicationNode applicationNode)
	{
		// Populates the node and returns the first child instance whose type is LOCAL_DM, or null
		// if there is none.
		applicationNode.populate();

		for(int instc = 0; instc < applicationNode.getLogicalChildCount(); instc++)
		{
			if(applicationNode.getLogicalChildAt(instc) instanceof HSMInstanceNode )
			{
				HSMInstanceNode	instanceNode = (HSMInstanceNode)applicationNode.getLogicalChildAt(instc);
				if(instanceNode.getProperty().getInstanceType() == HSMInstanceType.LOCAL_DM)
				{
					return instanceNode;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Builds a name from the base string plus a number that is not yet in the list. The list size
	 * is tried first: for [base, base1], size 2 gives base2. If that is taken, the search counts
	 * up from 1: for [base1, base2], base1 and base2 exist, so base3 is returned.
	 */
	private String getUniqueBackupsetName(ArrayList<String> existingBSNames)
	{
        int counter=1;
        String backupsetName = FilereplStringBank.ContinuousDataReplicator.toString();
        if(existingBSNames.contains(backupsetName+existingBSNames.size()))// if Count ends with number that is already existing name
        {
            while(existingBSNames.contains(backupsetName+counter))
            {
                counter++;
            }
            return backupsetName+counter;
        }
        return backupsetName+existingBSNames.size();
	}
}
