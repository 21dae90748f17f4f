package telnerex.schedule.restore;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.IdxMetadata.VirtualServerBrowseLinkData;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.TMMsg.VMRoleInfo;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.databrowse.BrowseMode;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class RestoreAction extends CTEAction implements CommCellAware{

	private CommNetBrowseTreeNode source;
	private RestoreOptionsItem  restoreOptions = null;
	private boolean isCopyToOperation =false;	
	
	/**
	 * Builds one Find request over all source items, fills vmnodes from the reply, then browses
	 * every drive node found to add its files.
	 */
	private void getVMsUnderNode(final telnerex.schedule.CVTask cvTask,java.util.Vector sourceItems, Vector<VMBrowsePathNode> vmnodes, java.util.Vector filterItems )
	{		
		telnerex.msgs.databrowse.BrowseRequest bReq = new telnerex.msgs.databrowse.BrowseRequest();
		bReq.setOpType(telnerex.msgs.databrowse.BrowseOperation.Find);

		telnerex.msgs.CvEntities.GenericEntity entity = new telnerex.msgs.CvEntities.GenericEntity();

		if (source.getRoot() instanceof telnerex.databrowse.ClientRootNode2) {
			telnerex.databrowse.ClientRootNode2 root = (telnerex.databrowse.ClientRootNode2) source.getRoot();

			entity.setClientId(root.getId());			
			
			entity.setApplicationId(cvTask.getSourceAppId().getApplicationId());
						
			entity.setInstanceId(cvTask.getSourceAppId().getInstanceId());
			
			entity.setBackupsetId(cvTask.getSourceAppId().getBackupsetId());
			
			ClientEntity mEntity = new ClientEntity();
			mEntity.setClientId(root.getMediaAgentId());
			
			entity.setLibraryId(root.getLibrary());
			
			entity.setDrivePoolId(root.getDrivePoolId());
			
			entity.setSubclientId(root.getSubClientIdForBrowse());
		}

		bReq.setEntity(entity);

		BrowseMode bmode = new BrowseMode();
		bmode.setMode(2);
		bReq.setMode(bmode);
  
		bReq.getOptions().setVsListVMs(true);
		
			int index = 0;
		
			Query query = new Query();
			query.setQueryId(String.valueOf(index));
			query.setType(QueryType.DATA);
			bReq.getQueries().add(query);
			
		for(Object imageNode : sourceItems)
		{

			String sourcePath = "";
			if(imageNode instanceof TTFsBrowseBackupSetNode)
			{
				// The suffix asks for everything below the start path recursively, so "X" becomes
				// "X\**\*".
				sourcePath = ((TTFsBrowseBackupSetNode)imageNode).getStartBrowsePath() + "\\**\\*" ;

				BrowsePath bPath = new BrowsePath();
				bPath.setPath(sourcePath);
				bReq.getPaths().add(bPath);
			}else if (imageNode instanceof BrowseDirNode )
			{
				//If filter preset then dont send the path of Top level dir back to Server			
				Boolean filterTopLevelNode = false; 
				BrowseDirNode node = (BrowseDirNode)imageNode;
				java.util.ArrayList<BrowseFileNode> list = new java.util.ArrayList<BrowseFileNode>();
				// With an empty filter list the children are not scanned, so filterTopLevelNode
				// stays false and the directory is always sent as a recursive path.
				if(filterItems.size() != 0)
				{
					for(Object tnode : node.getChildVector())
					{
						if(tnode instanceof BrowseFileNode)
						{
							BrowseFileNode tempNode = (BrowseFileNode) tnode;
							if(filterItems.contains(tempNode))
							{
								filterTopLevelNode = true;
							}else{
								list.add(tempNode);
							}
						}
					}
				}



				// When any direct file child is filtered, the directory itself is not sent as a
				// recursive path; its unfiltered file children are resolved one by one instead.
				if(filterTopLevelNode)
				{

					for(BrowseFileNode FileBrowseDirNode : list)
					{						
						setBrowsePathsForBrowseFileNode(FileBrowseDirNode, vmnodes);							
					}
				}
				else{
					//Construct the Browse Query and send it to Server
					sourcePath = ((BrowseDirNode)imageNode).getSourcePath() + "\\**\\*" ;
					BrowsePath bPath = new BrowsePath();
					bPath.setPath(sourcePath);
					bReq.getPaths().add(bPath);
				}				
			}
			else if (imageNode instanceof BrowseFileNode )
				this.setBrowsePathsForBrowseFileNode((BrowseFileNode)imageNode, vmnodes);
				
		}

		// Only directory filters become server filter paths; file filters are handled above by
		// leaving those files out.
		if(filterItems.size() != 0)
		{
			for(Object filterItem : filterItems)
			{
					
				if(filterItem instanceof BrowseDirNode)
				{
					BrowsePath bPath = new BrowsePath();
					bPath.setPath(((BrowseDirNode)filterItem).getSourcePath());
					bReq.getFilterPaths().add(bPath);
				}
			}							
		}

		// No request is sent when no paths were collected, for example when every source item was
		// a file node or a filtered directory; vmnodes then holds only what the file-node handling
		// added.
		if(bReq.getPaths().isEmpty())
		{
			return;
		}
		
		final Object lock    = new Object();
		try {
			XMLServerObject.getInstance(getContext()).requestServer(bReq, new VSABrowseReceiver(lock, vmnodes));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		// Waiting happens outside the request call, so the receiver must notify this lock; if it
		// has already notified before the wait starts, the thread sleeps the full timeout.
		synchronized(lock) {
			try	{
				// wait for the receiver, at most 30 seconds
				lock.wait(30000);

				//only check drive nodes
				java.util.Vector newNodes = new java.util.Vector();
				// Files found under drive nodes go into a separate vector first, because adding to
				// vmnodes while iterating it would throw a concurrent modification exception.
				for(VMBrowsePathNode vmNode : vmnodes) {
					if(vmNode.isDriveNode())
						getVMFiles(cvTask,vmNode.getVMGuid(), newNodes, vmnodes);
				}
				if(newNodes.size()!=0)
					vmnodes.addAll(newNodes);
			}
			catch(Exception e) {
				System.err.println(e.getMessage());
			}
		}
	}
	
	/**
	 * Browses a single VM guid folder and lets the receiver add matching nodes; returns after the
	 * reply or after 30 seconds, whichever comes first.
	 */
	private void getVMFiles(final telnerex.schedule.CVTask cvTask, final String vmGuidFolder, final Vector<VMBrowsePathNode> browseaDMNodes, Vector<VMBrowsePathNode> vmNodes) {
		telnerex.msgs.databrowse.BrowseRequest bReq = new telnerex.msgs.databrowse.BrowseRequest();

		bReq.setOpType(telnerex.msgs.databrowse.BrowseOperation.Browse);

		telnerex.msgs.CvEntities.GenericEntity entity = new telnerex.msgs.CvEntities.GenericEntity();

		if (source.getRoot() instanceof telnerex.databrowse.ClientRootNode2) {
			telnerex.databrowse.ClientRootNode2 root = (telnerex.databrowse.ClientRootNode2) source.getRoot();

			entity.setClientId(root.getId());			
			
			entity.setApplicationId(cvTask.getSourceAppId().getApplicationId());
						
			entity.setInstanceId(cvTask.getSourceAppId().getInstanceId());
			
			entity.setBackupsetId(cvTask.getSourceAppId().getBackupsetId());
			
			ClientEntity mEntity = new ClientEntity();
			mEntity.setClientId(root.getMediaAgentId());
			
			entity.setLibraryId(root.getLibrary());
			
			entity.setDrivePoolId(root.getDrivePoolId());
			
			entity.setSubclientId(root.getSubClientIdForBrowse());
		}
		bReq.setEntity(entity);

		bReq.getOptions().setSkipIndexRestore(false);
		bReq.getOptions().setVsDiskBrowse(true);

		BrowseMode bmode = new BrowseMode();
		bmode.setMode(6);
		bReq.setMode(bmode);

			{
				int index = 0;
				
				Query query = new Query();
				query.setQueryId(String.valueOf(index));

				query.setType(QueryType.DATA);
				bReq.getQueries().add(query);

				// The browse path must start with a separator, so "abc" is sent as "\abc" while
				// "\abc" is sent unchanged.
				if(!vmGuidFolder.startsWith("\\"))
				{
					String newvmGuidFolder = "" + "\\" + vmGuidFolder;
					BrowsePath bPath = new BrowsePath();	
					bPath.setPath(newvmGuidFolder);				
					bReq.getPaths().add(bPath);
				}
				else 
				{
					BrowsePath bPath = new BrowsePath();
					bPath.setPath(vmGuidFolder);
					bReq.getPaths().add(bPath);
				}

			}


			final Object lock    = new Object();
			try {
				XMLServerObject.getInstance(getContext()).requestServer(bReq, new VSABrowseReceiver(lock, browseaDMNodes, vmNodes ));
			} catch (RemoteException e) {
				e.printStackTrace();
			}

			synchronized(lock) {
				try	{
					lock.wait(30000);
				}
				catch(Exception e) {
					System.err.println(e.getMessage());
				}
			}

	}
	
	/**
	 * Copies virtual server metadata from a browse row onto the node; each block runs only when
	 * its metadata part exists, so a row without it leaves the node untouched.
	 */
	private void setVMWMetaData(VMBrowsePathNode vmFileNode, BrowseData brRow, VSVendor vsVendor){
		if(brRow!=null && brRow.getAdvancedData() != null && brRow.getAdvancedData().getBrowseMetaData(false) != null){
			
			if(brRow.getAdvancedData().getBrowseMetaData(false).getVirtualServerMetaData(false)!=null){
				VirtualServerIdxMetaData vsMetaData = brRow.getAdvancedData().getBrowseMetaData(false)
						.getVirtualServerMetaData(false);
				vmFileNode.setDatastore(vsMetaData.getDatastore());
				vmFileNode.setEsxHost(vsMetaData.getEsxHost());
				
				CvEntity entity = null;
				if (source != null) {
					entity = source.getEntity();
				} else if (restoreOptions != null) {
					entity = new CvEntity(getContext(), restoreOptions.subClientId,
					                      restoreOptions.appTypeId, restoreOptions.instanceId,
					                      restoreOptions.backupSetId, restoreOptions.subClientId);
				}
				// For these vendors the cluster name replaces the host name set a few lines above,
				// so this must stay after setEsxHost.
				if(vsVendor!=null && (vsVendor == VSVendor.REDHAT || vsVendor== VSVendor.ORACLE_VM))
                                {
					vmFileNode.setEsxHost(vsMetaData.getClusterName());
                                }
				vmFileNode.setResourcePoolPath(vsMetaData.getResourcePoolPath());
				vmFileNode.setMetadataAvaiable(true); 
				vmFileNode.setFolder(vsMetaData.getFolder());
				if(vsVendor != null && vsVendor== VSVendor.VMW) 
					vmFileNode.setNicsToRules(vsMetaData.getNics());
				else
					vmFileNode.setNics(vsMetaData.getNics());
				
				//vCloud Virtual Server
				vmFileNode.setVCloudOrgName(vsMetaData.getVcloudOrgName());
				vmFileNode.setVCloudOrgVdcName(vsMetaData.getVcloudOrgVdcName());
				vmFileNode.setVCloudVappName(vsMetaData.getVcloudVappName());
				vmFileNode.setVCloudOwner(vsMetaData.getVcloudOwner());
				vmFileNode.setVCloudNics(vsMetaData.getVcloudNics());
				//end of vCloud Virtual Server
				vmFileNode.setRegisteredFailOverCluster(!vsMetaData.getClusterName().isEmpty());	
				vmFileNode.setVmInventoryPath(vsMetaData.getInventoryPath());
				
				vmFileNode.setDiskType(vsMetaData.getDiskType());
				vmFileNode.setProjectId(vsMetaData.getProjectId());
				vmFileNode.setIsOSDisk(vsMetaData.getIsOSDisk());
				vmFileNode.setIsManagedVM(vsMetaData.getManagedVM());
				vmFileNode.setSecurityGroups_String(vsMetaData.getNetworkSecurityGroups());
				vmFileNode.setKeyPair_String(vsMetaData.getLoginKeyPairs());
				vmFileNode.setDatacenter(vsMetaData.getDataCenter());
				vmFileNode.setCluster(vsMetaData.getClusterName());
                vmFileNode.setSimGuestOSId(vsMetaData.getSimGuestOperatingSystemId());
			}
			
			if(brRow.getAdvancedData().getBrowseMetaData(false).getVirtualServerLinkData(false)!=null){
				VirtualServerBrowseLinkData vsLinkData = brRow.getAdvancedData().getBrowseMetaData(false)
						.getVirtualServerLinkData(false);
				
				// An empty guid or display name keeps the node's current value rather than
				// clearing it.
				if(!vsLinkData.getVmGuid().isEmpty()) {
					 vmFileNode.setGuid(vsLinkData.getVmGuid());
				}
				
				if(!brRow.getDisplayName().isEmpty()){
					vmFileNode.setBrowsePath(brRow.getDisplayName());    
				}
			}
		}
	}
	
	
	private VMBrowsePathNode createVMFileNode(BrowseData brRow, Vector<VMBrowsePathNode> vecDMNodes){
		
		String  sVmIdGuid =  "";
		VMBrowsePathNode vmFileNode = null;
		
		if(brRow!=null && brRow.getAdvancedData() != null && brRow.getAdvancedData().getBrowseMetaData(false) != null
				&& brRow.getAdvancedData().getBrowseMetaData(false).getVirtualServerMetaData(false) != null){
		
		VirtualServerIdxMetaData vsMetaData = brRow.getAdvancedData().getBrowseMetaData(false)
				.getVirtualServerMetaData(false);
			
			if(vecDMNodes!=null){
				for(VMBrowsePathNode vmNode: vecDMNodes){
					// Get the VM GUID from the path
					String fileName = "";
					// The guid is the text between the leading separator and the next one, so a
					// path shaped "\guid\dir\file" gives guid "guid" and file name "dir\file"; a
					// path with no second separator leaves the guid empty.
					if(brRow.getPath().indexOf("\\", 1) != -1){
						sVmIdGuid = brRow.getPath().substring(1, brRow.getPath().indexOf("\\", 1));
						fileName  = brRow.getPath().substring(brRow.getPath().indexOf("\\", 1) + 1);
					}
					
					// Only the first node whose guid matches is used; the method returns at once,
					// so later nodes with the same guid are never considered.
					if(vmNode.getVMGuid().equals(sVmIdGuid)){
						vmFileNode = new VMBrowsePathNode(vmNode.getBrowsePath() + "\\" + fileName, sVmIdGuid);	
						vmFileNode.setDisplayName(brRow.getDisplayName());

						vmFileNode.setDatastore(vsMetaData.getDatastore());
						vmFileNode.setEsxHost(vsMetaData.getEsxHost());
						vmFileNode.setResourcePoolPath(vsMetaData.getResourcePoolPath());
						vmFileNode.setMetadataAvaiable(true);
						vmFileNode.setVmDataStore(vmNode.getVmDataStore());
						vmFileNode.setVmeResourcePoolPath(vmNode.getVmeResourcePoolPath());
						vmFileNode.setVmEsxHost(vmNode.getVmDataStore());
						
						vmFileNode.setDiskType(vsMetaData.getDiskType());
						vmFileNode.setProjectId(vsMetaData.getProjectId());
						vmFileNode.setDatacenter(vsMetaData.getDataCenter());
						vmFileNode.setCluster(vsMetaData.getClusterName());
                        vmFileNode.setSimGuestOSId(vsMetaData.getSimGuestOperatingSystemId());
						vmFileNode.setIsOSDisk(vsMetaData.getIsOSDisk());
						return vmFileNode;
					}
				}
			}
		}
		
		// When no metadata is present or no node matches, an empty-path node is returned, never
		// null, so callers must test the path rather than the reference.
		return new VMBrowsePathNode("");
	}

	/**
	 * Replaces each selected drive node in the source list with its child paths, then records the
	 * VM owning the first selected item.
	 */
	private void setDefaultsForVMWFileBrowse(telnerex.schedule.CVTask cvTask,java.util.Vector sourceItems,java.util.Vector filterItems)
	{
		//Replace Disk nodes with Child App 

		for(Object imageNode : sourceItems)
		{
			if(imageNode instanceof ImageFSBrowseDriveNode)
			{
				ImageFSBrowseDriveNode vmDrivenode = (ImageFSBrowseDriveNode)imageNode;

				//First remove the dir node path from the source items  
				for(Object sPath : cvTask.getRestoreOptions().getFileOption().getSourceItem())
				{
					if(vmDrivenode.getSourcePath().equalsIgnoreCase(sPath.toString()))
					{
						// Removing inside the loop is followed at once by break, which avoids a
						// concurrent modification on the next step; only the first
						// case-insensitive match is removed.
						cvTask.getRestoreOptions().getFileOption().getSourceItem().remove(sPath);
						break;
					}
				}	  

				for(int i =0; i< vmDrivenode.getRowCount2(); i++)
				{
					CommNetBrowseTreeNode vRow = (CommNetBrowseTreeNode)((ImageFSBrowseDriveNode)vmDrivenode).getLogicalChildAt2(i);				
					cvTask.getRestoreOptions().getFileOption().getSourceItem().add(vRow.getSourcePath());
				}

			}
		}    	  
		
		// This check comes after the loop above, which would already fail on a null list.
		if(sourceItems==null||sourceItems.size()==0)
			return;
		java.lang.Object vm = sourceItems.get(0);
		
		ImageFSBrowseDriveNode vmNode = null;
		if(vm instanceof TreeNode)
		{
			TreeNode vmNode2 = (TreeNode)vm;
			// Walks up the parents until a drive node is found or the root is passed; a null
			// parent ends the walk with vmNode left null.
			while(!(vmNode2 instanceof ImageFSBrowseDriveNode) )
			{
				if(vmNode2 != null)
					vmNode2 = vmNode2.getParent();
				else
					break;
			}
			if(vmNode2 instanceof ImageFSBrowseDriveNode)
				vmNode = (ImageFSBrowseDriveNode)vmNode2;	            	
		}
		
		if(vmNode!=null) {
			cvTask.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().setVmName(vmNode.getDisplayName());	
			cvTask.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().setVmGuid(vmNode.getUserObject().toString());
		}
	}	

	/**
	 * Same copy as the BrowseData overload, but the vendor is looked up from the entity instead of
	 * being passed in.
	 */
	private void setVMWMetaData(VMBrowsePathNode vmFileNode, BrowseItem brRow ){
		if(brRow!=null && brRow.getBrowseMetaData(false) != null){
			
			if(brRow.getBrowseMetaData(false).getVirtualServerMetaData(false)!=null){
				VirtualServerIdxMetaData vsMetaData = brRow.getBrowseMetaData(false).getVirtualServerMetaData(false);
				vmFileNode.setDatastore(vsMetaData.getDatastore());
				vmFileNode.setEsxHost(vsMetaData.getEsxHost());
				CvEntity entity = null;
				if (source != null) {
					entity = source.getEntity();
				} else if (restoreOptions != null) {
					entity = new CvEntity(getContext(), restoreOptions.subClientId,
					                      restoreOptions.appTypeId, restoreOptions.instanceId,
					                      restoreOptions.backupSetId, restoreOptions.subClientId);
				}
				
				 // Must follow setEsxHost so the cluster name overrides the host for this vendor.
				 if (getVirtualServerVendor(entity) == telnerex.msgs.Common.VSVendor.REDHAT)
					 vmFileNode.setEsxHost(vsMetaData.getClusterName());
	                            
				vmFileNode.setProtectionDomain(vsMetaData.getProtectionGroup());
				vmFileNode.setResourcePoolPath(vsMetaData.getResourcePoolPath());
				vmFileNode.setMetadataAvaiable(true); 
				vmFileNode.setRegisteredFailOverCluster(!vsMetaData.getClusterName().isEmpty());	
				vmFileNode.setFolder(vsMetaData.getFolder());
				if(getVirtualServerVendor(entity) == telnerex.msgs.Common.VSVendor.VMW) 
					vmFileNode.setNicsToRules(vsMetaData.getNics());
				else
					vmFileNode.setNics(vsMetaData.getNics());
				
				vmFileNode.setProjectId(vsMetaData.getProjectId());

				//vCloud Virtual Server
				vmFileNode.setVCloudOrgName(vsMetaData.getVcloudOrgName());
				vmFileNode.setVCloudOrgVdcName(vsMetaData.getVcloudOrgVdcName());
				vmFileNode.setVCloudVappName(vsMetaData.getVcloudVappName());
				vmFileNode.setVCloudOwner(vsMetaData.getVcloudOwner());
				vmFileNode.setVCloudNics(vsMetaData.getVcloudNics());
				//end of vCloud Virtual Server
				vmFileNode.setVmInventoryPath(vsMetaData.getInventoryPath());
				vmFileNode.setDiskType(vsMetaData.getDiskType());
				vmFileNode.setIsOSDisk(vsMetaData.getIsOSDisk());
				VMRoleInfo roleInfo=new VMRoleInfo();
				roleInfo.setId(vsMetaData.getRole());
				roleInfo.setName(vsMetaData.getRole());
				vmFileNode.setRole(roleInfo);
				vmFileNode.setDatacenter(vsMetaData.getDataCenter());
				vmFileNode.setCluster(vsMetaData.getClusterName());
                vmFileNode.setSimGuestOSId(vsMetaData.getSimGuestOperatingSystemId());
				vmFileNode.setVmSize(vsMetaData.getInstanceSize());
				vmFileNode.setTerminationProtected(vsMetaData.getTerminationProtected());
				vmFileNode.setOptimizationEnabled(vsMetaData.getOptimizationEnabled());
				vmFileNode.setIsManagedVM(vsMetaData.getManagedVM());
				vmFileNode.setSecurityGroups_String(vsMetaData.getNetworkSecurityGroups());
				vmFileNode.setKeyPair_String(vsMetaData.getLoginKeyPairs());
			}
			
			if(brRow.getBrowseMetaData(false).getVirtualServerLinkData(false)!=null){
				VirtualServerBrowseLinkData vsLinkData = brRow.getBrowseMetaData(false).getVirtualServerLinkData(false);
				
				if(!vsLinkData.getVmGuid().isEmpty()) {
					vmFileNode.setGuid(vsLinkData.getVmGuid());
				}
			}
		}
	}
	
	
	/**
	 * Sets file restore options; plain paths are converted for file-level restore, while
	 * volume-level restore on a backup-set source sends extent paths instead.
	 */
	private void setDefaultsForFS(telnerex.schedule.CVTask cvTask,final java.util.Vector sourceItems,final java.util.Vector filterItems)
	{
		if (!cvTask.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore())
		{
			RestoreTaskUtil.convertToStringPath(cvTask,sourceItems,filterItems);

			cvTask.getRestoreOptions().getFileOption().setSourceItem(sourceItems);
		} else 	
			if (source instanceof FsBrowseBackupSetNode)
			{
				cvTask.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore((( FsBrowseBackupSetNode )source).isVolumeBrowse());
				Vector sourceItem = source.getSelectedChildrenExpanded();
				Vector sourceItemList= new Vector();
				for(Object AbstractNode : sourceItem){
					String filePath= (( AbstractBrowseNode )AbstractNode).getBrowseItem().getPath();
					// Volume view paths are rewritten to extent view so the restore reads extents.
					filePath=filePath.replace("VOLUMEVIEW","EXTENTVIEW");
					sourceItemList.add(filePath);
				}
				cvTask.getRestoreOptions().getFileOption().setSourceItem(sourceItemList);
			}
		
		if(isReplicationJob())
			{setDefaultsForFSLiveSync(cvTask);}
		
		//for Image Level IDA's we need to remove the size value from path "32AF3245DFA23:234543"
		removeSizeValueFromImageLevelPaths(cvTask.getSourceAppId().getApplicationId(), sourceItems);
		
		cvTask.getRestoreOptions().getFileOption().setFilterItem(filterItems);
		setAutoDetectRegularExpression(cvTask, true);

		
		// This cast assumes the source is a backup-set node on every branch, not only the
		// volume-level one above.
		cvTask.getRestoreOptions().getCommonOptions().setSystemStateBackup((( FsBrowseBackupSetNode )source).isSystemStateBackedup());
		cvTask.getRestoreOptions().getCommonOptions().setPowerRestore(RestoreTaskUtil.isSearchAndRetrieve());
		cvTask.getRestoreOptions().getCommonOptions().setWildCard(RestoreTaskUtil.isWildCard(cvTask));

		if (source.getRoot() != null && source.getRoot() instanceof telnerex.databrowse.ClientRootNode2)
		{
			telnerex.databrowse.ClientRootNode2 root = (telnerex.databrowse.ClientRootNode2)(source.getRoot());

			telnerex.client.ClientNode clientNode = root.getClientNode();
			if (clientNode != null && clientNode.isiSeriesClient()) // for iSeries
				cvTask.getRestoreOptions().getCommonOptions().getISeriesObject().setRestoreSpooledFileData(true);
		}		
	// The option is only ever set to true here; a false flag leaves any earlier value in place.
	if(isCopyToOperation)
			cvTask.getRestoreOptions().getCommonOptions().setCopyToObjectStore(isCopyToOperation);
			
	}
	
}
