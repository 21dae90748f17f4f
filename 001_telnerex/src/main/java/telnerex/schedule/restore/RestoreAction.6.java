package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.common.subclient.referencecopy.ReferenceCopyBrowseRootNode;
import telnerex.ida.imagelevel.ImageFSBrowseDirNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.imagelevel.ImageFSBrowseFileNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VSAAlternateViewType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.databrowse.BrowseMode;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseTimeRange;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.DataOperator;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class RestoreAction extends CTEAction implements CommCellAware 
{
	private CommNetBrowseTreeNode source;
	
	/**
	 * Fills browsePaths from the selected browse nodes for a VM restore. An empty, non-null
	 * nodeVector means "select all". A non-empty nodeVector is treated as exclusions in the last
	 * branch. SQL Server application types are left untouched.
	 */
	private void setDefaultsForVMW(CVTask task, Vector browseNodeVector, Vector nodeVector, Vector<VMBrowsePathNode> browsePaths)
	{
		if (GUIMessage.isSqlServerAppType(task.getEntity().getApplicationId()))
			return;
		
		if (isReplicationJob())
		{
			// Assumes the task has at least one subtask. Only the first subtask is switched to
			// site replication.
			SubTaskInfo subTaskInfo = (SubTaskInfo)task.getTaskInfo().getSubTasks().get(0);
			subTaskInfo.getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);                    	                                                    	
		}
		
		VolumeLevelRestoreType restoreType = task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType();
		
		// A null nodeVector does not enter this branch. It falls through to the checks below,
		// where the final branch iterates nodeVector and would fail on null.
		if ((nodeVector!= null) && (nodeVector.size() == 0) )   //Select all nodes
		{
			if (task.getRestoreOptions().getVirtualServerRstOption().getViewType() != VSAAlternateViewType.DEFAULT && 
					task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() && 
					(restoreType == VolumeLevelRestoreType.DISK_ATTACH || restoreType == VolumeLevelRestoreType.VIRTUAL_MACHINE))
				getVMsUnderNode(task, browseNodeVector, browsePaths, nodeVector);
			else
			{
				ClientRootNode2 root = (ClientRootNode2)source.getRoot();
				root.getExtendedOptions();
				
				for (Object anode : browseNodeVector)
				{
					if ((anode instanceof CommNetBrowseTreeNode) && !(anode instanceof BrowseFileNode))  //check for Null children
					{
						// A node with no children is marked unpopulated. It is populated here only
						// for indexing v1 clients, so v2 nodes keep an empty child list at this
						// point.
						if (((CommNetBrowseTreeNode)anode).getChildVector().isEmpty())
						{
							((CommNetBrowseTreeNode)anode).setVirgin(true);
							if(!Utilities.isV2IndexingClient(task.getContext(), task.getEntity().getClientId()))	//Fetch content during restore for client in indexing v1
								((CommNetBrowseTreeNode)anode).populate();
						}
					}
					
					if (anode instanceof ImageFSBrowseDriveNode) 
					{
						ImageFSBrowseDriveNode newBrNode = (ImageFSBrowseDriveNode) anode;
						    boolean vcBackupSet = false; // check to see if the backupset level node is Indexing V2
							ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
							// For indexing v2 VSA, a drive node with no ESX host in its metadata
							// is treated as a backupset-level node. Its VMs are then found through
							// a server browse instead of the node's children.
							if(clientsUtil != null  && clientsUtil.isIndexingV2VSA(root.getId()))
							{
								if (newBrNode.getBrowseItem() != null)
								{
								    if (newBrNode.getBrowseItem().getBrowseMetaData(false) == null || newBrNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false) == null || newBrNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false).getEsxHost().isEmpty())
								    	vcBackupSet = true;
								}
							}							
							
							// Index restore is awaited only for ordinary drive nodes.
							// Backupset-level v2 nodes are browsed from the server instead.
							if(!vcBackupSet)
								((AbstractBrowseNode)anode).waitForIndexRestore();
							
							List childNodes = newBrNode.getChildVector(); 
							
							VSVendor vendor = getVirtualServerVendor(task.getSourceAppId());
							
							// Docker drive nodes are processed even with no children. Other
							// vendors need at least one child, or the v2 backupset flag.
							if ((vendor == VSVendor.DOCKER) || (newBrNode.getChildVector() != null && newBrNode.getChildVector().size() > 0 || vcBackupSet))						
							{					
								if(vcBackupSet)
								{
									Vector newBrVect = new Vector();
									newBrVect.add(newBrNode);
									Vector<VMBrowsePathNode> browsePaths1 = new Vector<>();
									
									getVMsUnderNodeForIndexingV2(task, newBrVect, browsePaths1, nodeVector, vendor);
									
									for(VMBrowsePathNode vmbpnode: browsePaths1)
									{
										browsePaths.add(vmbpnode);
									}
								}
								else
								{
									
								String vmGuid = "";
								if(newBrNode.getBrowseItem() != null && newBrNode.getBrowseItem().getBrowseMetaData() != null &&
										newBrNode.getBrowseItem().getBrowseMetaData().getVirtualServerLinkData(false) != null)
								{
									vmGuid = newBrNode.getBrowseItem().getBrowseMetaData().getVirtualServerLinkData(false).getVmGuid();
								}
								// Falls back to the node's user object text when the browse
								// metadata carries no VM GUID.
								if(vmGuid.isEmpty())
								{
									if(newBrNode.getUserObject() != null)
										vmGuid = newBrNode.getUserObject().toString();
								}
								
								VMBrowsePathNode vmNode;
		
									vmNode = new VMBrowsePathNode(newBrNode.getDisplayName(),vmGuid);
								
								vmNode.setDriveNode(true);
								setVMWMetaData(vmNode, newBrNode.getBrowseItem());
								
								browsePaths.add(vmNode);
								/*adding files from child of drive nodes*/
									
								String path = newBrNode.getDisplayName();
					            for(Object child : childNodes)
					            {
					        		if (child instanceof ImageFSBrowseFileNode)	
					        		{
					        			ImageFSBrowseFileNode fileChild = (ImageFSBrowseFileNode)child;
					        			VMBrowsePathNode vmbsnode;
					        			vmbsnode = new VMBrowsePathNode(path + "\\" + ((ImageFSBrowseFileNode)child).getIndexingName(), vmGuid);
				        				
										setVMWMetaData(vmbsnode, fileChild.getBrowseItem());
										
										vmbsnode.setDisplayName(((ImageFSBrowseFileNode)child).getDisplayName());
										
										// File entries inherit placement from their drive entry.
										// ESX host is skipped for OpenStack; datastore and
										// resource pool are always copied.
										if (vendor != VSVendor.OPENSTACK)
											vmbsnode.setVmEsxHost(vmNode.getEsxHost());
										vmbsnode.setVmDataStore(vmNode.getDatastore());
										vmbsnode.setVmeResourcePoolPath(vmNode.getResourcePoolPath());			        			
	        			        		
	        			        		browsePaths.add(vmbsnode);	
						        	}
					            }
								}
							} 
						
					}
					else if (anode instanceof ImageFSBrowseFileNode)
					{
						TreeNode treeNode = ((ImageFSBrowseFileNode)anode).getParent();
						String path = null, vmGuid = "";
						String esxHost = "";
						BrowseItem item = null;
						
						if (treeNode instanceof ImageFSBrowseDirNode)
						{
							path =  ((ImageFSBrowseDirNode)treeNode).getDisplayName();
							item = ((ImageFSBrowseDirNode)treeNode).getBrowseItem();
						}
						else
						{
							path = ((ImageFSBrowseDriveNode)treeNode).getDisplayName();
							item = ((ImageFSBrowseDriveNode)treeNode).getBrowseItem();
							
							// Save the ESX host of the parent drive node; it is set on the selected file node below if missing
							ImageFSBrowseDriveNode node = (ImageFSBrowseDriveNode)treeNode;
							if (node != null && node.getBrowseItem() != null && node.getBrowseItem().getBrowseMetaData(false) != null
								&& node.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false) != null)
								esxHost = node.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false).getEsxHost();
						
							if(node.getUserObject() != null)
								vmGuid = node.getUserObject().toString();
						}
						
						getVirtualServerVendor(task.getSourceAppId());
						
						ImageFSBrowseFileNode flNode = (ImageFSBrowseFileNode)anode;
						VMBrowsePathNode vmbsnode = new VMBrowsePathNode(path + "\\" + ((ImageFSBrowseFileNode)anode).getIndexingName(), vmGuid);
						
						// For disk-attach or VM-files restores, the file's own metadata is used,
						// after borrowing the parent drive's ESX host if the file has none. Other
						// restore types use the parent's metadata.
						if (VSARestoreUtilities.isDiskAttachRestore(task) || VSARestoreUtilities.isVMFilesRestore(task))
						{ 
						if (flNode != null && flNode.getBrowseItem() != null && flNode.getBrowseItem().getBrowseMetaData(false) != null
								&& flNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false) != null
								&& flNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false).getEsxHost().equals("") && !esxHost.equals(""))
								
						{
							flNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false).setEsxHost(esxHost); 
						}
						
						setVMWMetaData(vmbsnode, flNode.getBrowseItem());
						}
						else
						{
							setVMWMetaData(vmbsnode, item);
						}	
	        			vmbsnode.setDisplayName(((ImageFSBrowseFileNode)anode).getDisplayName());
	        			browsePaths.add(vmbsnode);	
					}
					else if(anode instanceof TTFsBrowseBackupSetNode)
					{
						 TTFsBrowseBackupSetNode backupNode = (TTFsBrowseBackupSetNode) anode;
						 
						 List childNodes = backupNode.getChildVector();
						 
						 for(Object node : childNodes)
						 {
							 if(node instanceof ImageFSBrowseDriveNode)
							 {
								 ImageFSBrowseDriveNode dnode = (ImageFSBrowseDriveNode) node;
								 String drivePath = dnode.getDisplayName();
								 
								 // This inner loop walks the backupset's children, not the
								 // drive's. Each file found is paired with every drive in turn.
								 for(Object fchild : childNodes)
								 { 
									 if (fchild instanceof  ImageFSBrowseFileNode)
									 {	
										 VMBrowsePathNode vmbsnodefile = new VMBrowsePathNode(drivePath + "\\" + ((ImageFSBrowseFileNode)fchild).getDisplayName());
							    		 browsePaths.add(vmbsnodefile);
									 }	
								 }
								 
							 }
							 else if(node instanceof BrowseDirNode)
							 {
								 setBrowsePathsForBrowseDirNode(task,(BrowseDirNode)node, browsePaths);
							 } 
						 }
					}
					else if (anode instanceof BrowseDirNode)
					{
						setBrowsePathsForBrowseDirNode(task,(BrowseDirNode)anode, browsePaths);
					}
					else if (anode instanceof BrowseFileNode)
					{
						setBrowsePathsForBrowseFileNode((BrowseFileNode) anode, browsePaths);
					}
				}
			}
		}
		else if (task.getRestoreOptions().getVirtualServerRstOption().getViewType() != VSAAlternateViewType.DEFAULT && 
				task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() && 
				(restoreType == VolumeLevelRestoreType.DISK_ATTACH || restoreType == VolumeLevelRestoreType.VIRTUAL_MACHINE))
			getVMsUnderNode(task, browseNodeVector, browsePaths, nodeVector);
		else
		{
			// path holds the last drive visited. The exclusion loop below builds its keys from it,
			// so removals only match files under that last drive.
			String path = "";
			for (Object anode : browseNodeVector)
			{
				if (anode instanceof ImageFSBrowseDriveNode)
	     		{
	      			ImageFSBrowseDriveNode newBrNode = (ImageFSBrowseDriveNode) anode;
	      			VMBrowsePathNode vmNode = null;
	      			BrowseItem item = newBrNode.getBrowseItem();
	      			
					vmNode = new VMBrowsePathNode(newBrNode.getDisplayName());
					
					/*Create a browsePaths for drive */
					browsePaths.add(vmNode);
					path = newBrNode.getDisplayName();
		            for(Object child : newBrNode.getChildVector())
		            {
		        		if (child instanceof ImageFSBrowseFileNode)	
		        		{
		        			VMBrowsePathNode vmbsnode = new VMBrowsePathNode(path + "\\" + ((ImageFSBrowseFileNode)child).getDisplayName());
		        			setVMWMetaData(vmbsnode, item);
		        			browsePaths.add(vmbsnode);	
		        		}
		            }
	      		}
			}
			
			for (Object anode : nodeVector)
			{
				if (anode instanceof ImageFSBrowseFileNode)
				{					
					VMBrowsePathNode vmNode = new VMBrowsePathNode(path + "\\" + ((ImageFSBrowseFileNode)anode).getDisplayName());
					// Removal relies on VMBrowsePathNode equality for a freshly built node. It
					// matches whatever equals() compares on, with no GUID or metadata set here.
					browsePaths.remove(vmNode);
				}
			}
		}
		return;
	}
	
	/**
	 * A directory that has VM metadata and no subdirectories is treated as a VM. It is added as a
	 * drive entry with its files as children. Any other directory is recursed into, and an empty
	 * one is added as a bare path.
	 */
	private void setBrowsePathsForBrowseDirNode(CVTask task, BrowseDirNode bdnode, Vector<VMBrowsePathNode> browsePaths)
	{
		if((bdnode.getBrowseItem() != null) &&
				bdnode.getBrowseItem().getBrowseMetaData().getVirtualServerMetaData(false) != null &&
				!hasDirNodeChild(bdnode))
		{
				String path = "";
				// Backslashes are stripped from the item path to form the VM GUID argument. For
				// example, "\abc" becomes "abc".
				path = bdnode.getBrowseItem().getPath().replace("\\", "");
			
				VMBrowsePathNode vmbsnode = new VMBrowsePathNode(bdnode.getDisplayName(), path);
				
				vmbsnode.setDriveNode(true);			
                setVMWMetaData(vmbsnode, bdnode.getBrowseItem());
					
				browsePaths.add(vmbsnode);	
					
				String directoryPath = bdnode.getDisplayName();
    		    for(Object child : bdnode.getChildVector()) // add files under folder children
            	{
    		    	if(child instanceof BrowseFileNode)
    		    	{
    		    		BrowseFileNode fileChild = (BrowseFileNode)child;
    		    		VMBrowsePathNode vmbsnodefile = new VMBrowsePathNode(directoryPath + "\\" + ((BrowseFileNode)child).getDisplayName(), vmbsnode.getVMGuid());
						setVMWMetaData(vmbsnodefile, fileChild.getBrowseItem());
						vmbsnodefile.setVmEsxHost(vmbsnode.getEsxHost());
			        	vmbsnodefile.setVmDataStore(vmbsnode.getDatastore());
			        	vmbsnodefile.setVmeResourcePoolPath(vmbsnode.getResourcePoolPath());
			        	browsePaths.add(vmbsnodefile);
    		    	}
				}
		}
		else
		{
			if(bdnode.getChildVector().size() == 0)
			{
				VMBrowsePathNode vmbsnode = new  VMBrowsePathNode(bdnode.getDisplayName());
				browsePaths.add(vmbsnode);
			}
			else
			{
				for(Object bnode : bdnode.getChildVector())
				{
					if (bnode instanceof BrowseDirNode) // call recursion here
						setBrowsePathsForBrowseDirNode(task,(BrowseDirNode)bnode, browsePaths);
					else if(bnode instanceof BrowseFileNode)
						setBrowsePathsForBrowseFileNode((BrowseFileNode)bnode, browsePaths);
				}
			}
		}
	}
	
	/**
	 * Builds the path as parent display name, backslash, file user object. When the parent is not
	 * a BrowseDirNode, path stays null and the string begins with "null". Item is null then, so no
	 * metadata is set from a parent.
	 */
	private void setBrowsePathsForBrowseFileNode(BrowseFileNode file, Vector<VMBrowsePathNode> browsePaths)
	{
		CommNetBrowseTreeNode node = ((BrowseFileNode)file).parent;
		String path =  null, path1 = "";
		BrowseItem item = null;
		if ((Object)node instanceof BrowseDirNode)
		{
			path =  ((BrowseDirNode)(Object)node).getDisplayName();
			item = ((BrowseDirNode)(Object)node).getBrowseItem();
			if(item!=null)
				path1 = ((BrowseDirNode)(Object)node).getBrowseItem().getPath().replace("\\", "");
		}
		
		VMBrowsePathNode vmNode;
		vmNode = new VMBrowsePathNode(path + "\\" + ((BrowseFileNode) file).getUserObject().toString(), path1);
		
		vmNode.setDisplayName(file.getDisplayName());
		setVMWMetaData(vmNode, item);
		browsePaths.add(vmNode);
	}
	
	private boolean hasDirNodeChild(BrowseDirNode dnode)
	{
		for (Object cnode : dnode.getChildVector())
		{
			if (cnode instanceof BrowseDirNode)
				return true;
		}
		return false;
	}
	
	/**
	 * Builds one Find request in VM-listing mode, filtered to items flagged "viewlink". The
	 * request covers the given nodes, minus excludedPaths. Results are merged into browsePaths
	 * without duplicating paths already there.
	 */
	private void getVMsUnderNodeForIndexingV2(CVTask task, Vector nodeVector, Vector<VMBrowsePathNode> browsePaths, Vector excludedPaths, VSVendor vendor)
	{
		
		BrowseRequest browseRequest = new BrowseRequest();
		browseRequest.setOpType(BrowseOperation.Find);
		GenericEntity entity = new GenericEntity();
		// The entity and time range are filled only when the tree root is a ClientRootNode2.
		// Otherwise the request carries an empty GenericEntity and no time range.
		if (source.getRoot() instanceof ClientRootNode2)
		{
			ClientRootNode2 browseroot = (ClientRootNode2) source.getRoot();
			entity.setClientId(browseroot.getId());
			entity.setApplicationId(task.getSourceAppId().getApplicationId());
			entity.setInstanceId(task.getSourceAppId().getInstanceId());
			entity.setBackupsetId(task.getSourceAppId().getBackupsetId());
			new ClientEntity().setClientId( browseroot.getMediaAgentId());
			entity.setLibraryId(browseroot.getLibrary());
			entity.setDrivePoolId(browseroot.getDrivePoolId());
			entity.setSubclientId(browseroot.getSubClientIdForBrowse());
            BrowseTimeRange timeRange = new BrowseTimeRange();
			timeRange.setFromTime(browseroot.getFromTime());
			timeRange.setToTime(browseroot.getRefTime());
		    
			if((Object)browseroot instanceof ReferenceCopyBrowseRootNode)
				 timeRange.setToTime(browseroot.getRefTime());
			else
				 timeRange.setToTime(browseroot.getRefTime(task.getSourceAppId().getBackupsetId()));
			
			// If the backupset-specific reference time is earlier than the from time, the range
			// would be inverted. The actual reference time is used instead.
			if (timeRange.getToTime() < timeRange.getFromTime())
				 timeRange.setToTime(browseroot.getActualRefTime());
			
			browseRequest.setTimeRange(timeRange);
		}
		browseRequest.getAdvOptions().setCopyPrecedence(source.getCopyPrecedence());
		browseRequest.setEntity(entity);
		
        BrowseMode browseMode = new BrowseMode();
        browseMode.setMode(2);
	    browseRequest.setMode(browseMode);
		browseRequest.getOptions().setVsListVMs(true);
		
		int querycount = 0;
		
		Query query = new Query();
		query.setQueryId(String.valueOf(querycount));
		query.setType(QueryType.DATA);		
		browseRequest.getQueries().add(query);
		
		Criteria criteria = new Criteria();
		FilteredBrowseCriteriaValue criteriaValue = new FilteredBrowseCriteriaValue();
		criteriaValue.setField(FilteredBrowseField.Flags);
	   	criteriaValue.setDataOperator(DataOperator.IN);
	   	List<String> values = new ArrayList<String>();
	   	values.add("viewlink");
	   	criteriaValue.setValues(values);
	   	criteria.setConnector(LogicalOperator.AND);
	   	criteria.setCriteria(criteriaValue);
	   	query.getWhereClause().add(criteria);	
		
		for (Object anode: nodeVector)
		{
			String browsePath = "";
			if (anode instanceof TTFsBrowseBackupSetNode)
			{
				TTFsBrowseBackupSetNode newBbSetNode = (TTFsBrowseBackupSetNode)anode;
				// The "\**\*" suffix asks for everything below the start path at any depth. For
				// example, a start path of "\vm1" becomes "\vm1\**\*".
				browsePath = newBbSetNode.getStartBrowsePath() + "\\**\\*";
				BrowsePath browsePathObj = new BrowsePath();
				browsePathObj.setPath(browsePath);
				browseRequest.getPaths().add(browsePathObj);
			}
			else if (anode instanceof BrowseDirNode)
			{
				boolean removePathFromNodeVector = false; 
				List<BrowseFileNode> NewNodeVector =  new ArrayList<>();
				// An empty excludedPaths skips the scan, so the whole directory is requested.
				if (excludedPaths.size() != 0)
				{
					BrowseDirNode newBrNode = (BrowseDirNode)anode;
					for(Object bnode1:newBrNode.getChildVector())
						if (bnode1 instanceof BrowseFileNode)
						{
							if (excludedPaths.contains(bnode1))
								removePathFromNodeVector = true;
							else
								NewNodeVector.add((BrowseFileNode)bnode1);
						}
				}
				// If any file child of this directory was excluded, the directory is not sent as a
				// wildcard path. Only its remaining file children are added, one by one.
				// Subdirectories of such a directory are not added in this case.
				if (removePathFromNodeVector)
				{
					for(BrowseFileNode bNode2: NewNodeVector)
						setBrowsePathsForBrowseFileNode(bNode2,browsePaths);
				}
				else
				{
					browsePath = ((BrowseDirNode) anode).getSourcePath() + "\\**\\*";
					BrowsePath browsePathObj = new BrowsePath();
					browsePathObj.setPath(browsePath);
					browseRequest.getPaths().add(browsePathObj);
				}
			}
			else if (anode instanceof BrowseFileNode)
			{
				setBrowsePathsForBrowseFileNode((BrowseFileNode) anode, browsePaths);
			}
			else if (anode instanceof ImageFSBrowseDriveNode)
			{
				browsePath = ((ImageFSBrowseDriveNode) anode).getSourcePath() + "\\**\\*";
				BrowsePath browsePathObj = new BrowsePath();
				browsePathObj.setPath(browsePath);
				browseRequest.getPaths().add(browsePathObj);
			}
		}
		
		// Excluded directory nodes become filter paths, so the server leaves their subtrees out of
		// the Find. Excluded file nodes are handled in the directory branch above instead.
		if (excludedPaths.size() != 0)
		{
			for( Object bnode1 : excludedPaths )
			{
				if(bnode1 instanceof BrowseDirNode)
				{
					BrowsePath browsePathObj = new BrowsePath();
					browsePathObj.setPath(((BrowseDirNode) bnode1).getSourcePath());
					browseRequest.getFilterPaths().add(browsePathObj);
				}
			}
		}
		
		// No paths were queued, either because every node was handled locally as files or because
		// nodeVector held no supported node type. In that case nothing is sent to the server and
		// browsePaths keeps only what was added above.
		if (browseRequest.getPaths().isEmpty())
			return;
		
		//request server asynchronously and wait for it
		Object locker = new Object();
		Vector<VMBrowsePathNode> browsedPathNodes = new Vector<>();
		
		try 
		{
			// The receiver gets both the local result vector and browsePaths. The request is sent
			// before the synchronized block, so the reply is expected through the receiver and not
			// as a return value.
			XMLServerObject.getInstance(getContext()).requestServer(browseRequest, new VSABrowseReceiver(locker , browsedPathNodes  , browsePaths, true, vendor));
		} 
		catch (RemoteException ex) 
		{
			ex.printStackTrace();
		}
		
		synchronized(locker)
		{
			try 
			{
				// Waits at most 30 seconds (30000 ms) for the receiver. The wait ends early only
				// if the receiver notifies on this same locker. After a timeout, whatever has
				// arrived in browsedPathNodes so far is merged.
				locker.wait(30000l);
				if (browsedPathNodes.size() != 0)
				{
					// Merge step: results already in browsePaths are indexed by browse path, so a
					// VM path the server returns is appended only once. Paths that equal each
					// other are never duplicated.
					HashSet<String> pathSet = new HashSet<>();
					
					for(VMBrowsePathNode node : browsePaths)
					{
						pathSet.add(node.getBrowsePath());
					}
					for(VMBrowsePathNode node : browsedPathNodes)
					{
						if(!pathSet.contains(node.getBrowsePath()))
							browsePaths.add(node);
					}
				}
			} 
			catch (Exception ex) 
			{
				System.err.println(ex.getMessage());
			}
		}
	}
}
