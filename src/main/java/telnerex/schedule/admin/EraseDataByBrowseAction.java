/*
 * Builds and runs a selective erase of backed-up data chosen by browsing. actionPerformed first
 * checks whether the source node qualifies for V2 erase, and if so it opens
 * EraseIndexingV2ByBrowsePanel and does nothing more. Otherwise it builds a task from the entity
 * and its preset paths, or else from the tree node, and shows it in a task dialog. On OK it either
 * sends a DoEndUserErase browse request, built from the task's first subtask and the panel's
 * browse context, or submits the task.
 */
package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each constructor fills only its own fields and leaves the others null, and actionPerformed
 * branches on which of them are set.
 */
public class EraseDataByBrowseAction extends XMLAction{
	private CommNetTreeNode source;
	private CvEntity entity;
	private List<String>paths;
	public EraseDataByBrowseAction(CommNetTreeNode source)
	{
		super(AdminStringBank.ERASE_BACKUP_DATA_1.getI18n());
		this.source = source;
	}
	public EraseDataByBrowseAction(CvEntity entity, List<String>paths)
	{
		super(AdminStringBank.ERASE_BACKUP_DATA_1.getI18n());
		this.entity = entity;
		this.paths = paths;
	}
	public void actionPerformed(ActionEvent e)	{
		
		// With the entity constructor, source is null, so this check is false and the entity
		// always goes through the dialog below.
		if(isV2Erase(this.source)){	
			
			try{
				
				new EraseIndexingV2ByBrowsePanel(source);
			
			}catch(Exception se){
				// Failures while building the V2 panel are only printed; no task is created or
				// submitted.
				System.out.print(se.getMessage());
			}
			return;
			
		}
		
		CVTask task = null;
		// The entity takes precedence over source, and its paths are written into the
		// selective-delete option before the panel is built from the task.
		if(entity != null)
		{
			task = AdminTaskUtil.createEraseDatabyBrowseTask(entity);					
			task.getJob().getOptions().getAdminOpts().getSelectiveDeleteOption().setSelectedPaths(paths);
		}else if(source != null)			
			task	= AdminTaskUtil.createEraseDatabyBrowseTask(source);

	  TaskPanelFactory panel = TaskPanelFactory.createFactory(task);
	 
	  String result = TaskDialog.showDialog(panel, BaseFrame.instance());
	  if(result == TaskDialog.OK){
		  	try{
		  		// This overload also requires the panel to be an
		  		// EraseDataByBrowseTaskPanelFactory, because doV2Erase casts it to read the browse
		  		// context.
		  		if(isV2Erase(panel, task, source)){
		  			doV2Erase(panel, task, source);
		  		}else{
		  			submitTask(task);
		  		}
		  	}catch(RemoteException re) {
		  		Utilities.showErrorMessage(re.getMessage());
		  	}
	  }
	}
	/**
	 * The request is rooted at "\" and narrowed by filter paths and a time window rather than by
	 * its main path list.
	 */
	private void doV2Erase(TaskPanelFactory panel, CVTask task, CommNetTreeNode source){
		
		final BrowseRequest bRequest = new BrowseRequest();
		bRequest.setOpType(BrowseOperation.DoEndUserErase);
	    // Only the first association is sent, cast to GenericEntity.
	    GenericEntity  entity = (GenericEntity) task.getTaskInfo().getAssociations().get(0);
	    bRequest.setEntity(entity);
	    List<BrowsePath> paths = new ArrayList<BrowsePath>();
	    BrowsePath bPath = new BrowsePath();
	    bPath.setPath("\\");
	    paths.add(bPath);		    
	    bRequest.setPaths(paths);
	    List<SubTaskInfo> steps = task.getTaskInfo().getSubTasks();
	    // The selected paths come from the first subtask's selective-delete option, and each one
	    // becomes a filter path.
	    SubTaskInfo sInfo = steps.get(0);
	    List<BrowsePath> filterPaths = new ArrayList<BrowsePath>();
	    List<String> filters = (List<String>) (List) sInfo.getOptions().getAdminOpts().getSelectiveDeleteOption().getSelectedPaths();
	    
	    Iterator<String> itr = filters.iterator();
	    
	    while(itr.hasNext()){
	    	
	    	BrowsePath fPath = new BrowsePath();
	    	fPath.setPath(itr.next());
	    	filterPaths.add(fPath);
	    		    	
	    }
	    
	    bRequest.setFilterPaths(filterPaths);
	    
	    // Both time helpers cast the browse context to ClientRootNode2, so the panel's context
	    // node must be of that type.
	    bRequest.getTimeRange().setFromTime(getFromTime(((EraseDataByBrowseTaskPanelFactory)panel).getBrowseContext()));
	    
	    bRequest.getTimeRange().setToTime(getToTime(((EraseDataByBrowseTaskPanelFactory)panel).getBrowseContext()));
	    
	    try{
	    	// The receiver ignores every callback, so only a RemoteException raised while sending
	    	// reaches the user.
	    	XMLServerObject.getInstance(task.getContext()).requestServer(bRequest,new XMLResponseReceiver() {
				public void processResponse(Object data) {
				}
				public void preProcessResponse() {
				}
				public void responseComplete() {
				}
				public void setSeqNumber(int i){
				}
				public int getSeqNumber(){
					return 0;
				}
		    	
	    	});
	    }catch(RemoteException re) {
	    	Utilities.showErrorMessage(re.getMessage());
	    }

		
	}
	private int getToTime(CommNetTreeNode node){
		
		return ((ClientRootNode2)node).getRefTime();
	
	}
	private int getFromTime(CommNetTreeNode node){
		
		return ((ClientRootNode2)node).getFromTime();
			
	}
	//handle file system and cloud storage backup sets
	private boolean isV2Erase(TaskPanelFactory panel, CVTask task, CommNetTreeNode source){
		
		//Add check for task panel as well
		
		if(panel instanceof EraseDataByBrowseTaskPanelFactory){
			
			if(source != null && source.getClientNode() != null && source.getClientNode().getClient() != null){
				if(source.getClientNode().getClient().isIndexingV2()){
					if(source instanceof BackupSetNode){
						if(GUIMessage.isFileSystemIDA(((BackupSetNode)source).getAppTypeId())){
							return true;
						}
					}
					if (Utilities.isCloudStorageType(source)) {
					    return true;
					}
				}
			}			
		}
		return false;
	}
	/**
	 * Besides the V2 file-system and cloud-storage cases, this overload also accepts a backup set
	 * with app type 13 when the client reports V2 NAS indexing.
	 */
	private boolean isV2Erase(CommNetTreeNode source){
		
		if(source != null && source.getClientNode() != null && source.getClientNode().getClient() != null){
			
			if(source.getClientNode().getClient().isIndexingV2()){
				if(source instanceof BackupSetNode){
					if(GUIMessage.isFileSystemIDA(((BackupSetNode)source).getAppTypeId()))
						return true;
				}
				if (Utilities.isCloudStorageType(source)) {
				    return true;
				}
			}
			if(source instanceof BackupSetNode && ((BackupSetNode)source).getAppTypeId() == 13){
				if(source.getClientNode().getClient().isIndexingV2NAS())
					return true;
				
			}
			
				
		}
		return false;	
	}
	
	//This mthd is not in use for now
	private void eraseByBrowseProtocol(final CommNetTreeNode source, List<String> paths){
		
		final BrowseRequest bRequest = new BrowseRequest();
		bRequest.setOpType(BrowseOperation.DoEndUserErase);
		bRequest.getAdvOptions().setCopyPrecedence(0);
		
	}
	 
	}
