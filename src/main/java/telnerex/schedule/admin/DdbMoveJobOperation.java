/*
 * Runs the interactive move of deduplication database partitions to new media agents and paths.
 * actionPerformed creates an admin task, and updateTaskWithSubstores fills it with the selected
 * partitions merged with their current move status from the server. A task dialog built by
 * DdbMoveTaskPanelFactory then collects the user's targets. After OK, each requested partition is
 * handled on its own: its destination path is trimmed, a one-partition move option is placed on
 * the task, the server is asked whether the move can run, and the task is then submitted or the
 * partition is counted as a configuration-only move. The task field is shared state, so
 * updateTaskWithSubstores must run after the task is created.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.SubStore;
import telnerex.msgs.EVGui.sidbSubStoreMoveStatusReq;
import telnerex.msgs.EVGui.sidbSubStoreMoveStatusResp;
import telnerex.msgs.EVGui.statusOfSubStore;
import telnerex.msgs.MediaManager.CanDDBMoveRunReq;
import telnerex.msgs.MediaManager.CanDDBMoveRunResp;
import telnerex.msgs.TMMsg.DdbMoveOption;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.vssDestinationForMA;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class DdbMoveJobOperation extends XMLAction implements CommCellAware {
    private IContext context;
    protected CVTask task; 
    /**
     * Partitions chosen by the caller, in the EVGui message form; updateTaskWithSubstores converts
     * them to task partitions, and a null list leaves the task's move option untouched.
     */
    List<SubStore> store;

    public IContext getContext(){
        return (IContext)context;
    }
    /**
     * Entity the task is created for; the constructor replaces this default instance with the one
     * passed in.
     */
    private GenericEntity entity = new GenericEntity();
    
    protected DdbMoveOption ddbMoveOption;
    /**
     * DDB version and the engine's reserve field 1, captured at construction;
     * updateTaskWithSubstores copies both into the move option, where DdbMoveOperationPanel reads
     * them back.
     */
    private int ddbVersion;
	private int copyMediaAgentId;
    
    public DdbMoveJobOperation(IContext context, List<SubStore> store, GenericEntity entity,DDBEngines ddbEngine) {
    	super(AdminStringBank.MovePartition.getI18n());
        this.context = context;
        this.store = store;
        this.entity = entity;
        ddbVersion=ddbEngine.getDdbVersion();
        copyMediaAgentId=ddbEngine.getReserveField1();
    }

    public void actionPerformed(ActionEvent e) {
        // The task must exist before updateTaskWithSubstores runs, because that method writes its
        // move option into this task.
        task = AdminTaskUtil.createDdbMoveJobOperationTask(getContext(),entity);
    	updateTaskWithSubstores();
        // The cast assumes the factory created for a DDB move task is a DdbMoveTaskPanelFactory;
        // any other factory type throws ClassCastException here.
        DdbMoveTaskPanelFactory factory = (DdbMoveTaskPanelFactory)TaskPanelFactory.createFactory(task);
        String rc = TaskDialog.showDialog(factory);
        if(rc == TaskDialog.OK) {
            try {
                // Replaces the task's move option with the partitions, virtual server destinations
                // and base flags chosen in the panel, so the list read next holds only the user's
                // requested moves.
                factory.updateCVTaskWithUserInput();
                List<String> runningStores = new ArrayList<String>();

                List<telnerex.msgs.TMMsg.SubStore> substoreList=task.getJob().getOptions().getAdminOpts().getLibraryOption().getDdbMoveOption().getSubStoreList();
                // Nothing was requested, so the user is informed and nothing is submitted.
                if (substoreList.size()==0){
                   Utilities.showInfoMessage(MediamanagementStringBank.No_partition_was_slected_for_Move.getI18n(), MediamanagementStringBank.Move_Partitions.getI18n());
					return;
                }
                boolean onlyDBMove=false;// set when any partition is moved as configuration only
                // Each partition gets its own move option, validation and submission, so one
                // submitted task carries exactly one partition.
                for(telnerex.msgs.TMMsg.SubStore store : substoreList) {
                	telnerex.msgs.TMMsg.DdbMoveOption ddbMoveOption1=new DdbMoveOption();
                	

                	List<telnerex.msgs.TMMsg.SubStore> list=new ArrayList<telnerex.msgs.TMMsg.SubStore>();

                    List<vssDestinationForMA> destinationForMAs=new ArrayList<vssDestinationForMA>();
                	// Keeps only the virtual server destinations whose media agent is this
                	// partition's destination media agent. After the first pass, this and the
                	// flags read below come from the one-partition option stored by the previous
                	// pass.
                	for (vssDestinationForMA virtualServer: task.getJob().getOptions().getAdminOpts().getLibraryOption().getDdbMoveOption().getVssDestinationMap()){
                		if (virtualServer.getMaId()==store.getDestMediaAgent().getId()){
                            destinationForMAs.add(virtualServer);
                		}
                		
                	}
                	int flags=task.getJob().getOptions().getAdminOpts().getLibraryOption().getDdbMoveOption().getFlags();

                	// Bit 1 marks a configuration-only move for this partition and is added on top
                	// of the option's flags, which the panel starts at 2.
                	if (store.getChangeOnlyDB()==true){
                		flags=flags|1;

                	}
                	//correcting the path
                	String destinationPath= (String) store.getDestPath();
                	// Strips trailing separators of one kind only, chosen by the last character:
                	// /ddb// becomes /ddb, D:\DDB\\ becomes D:\DDB, and /ddb/\ loses only the
                	// backslash. A path made only of separators becomes empty.
                	int destPathLength = destinationPath.length() - 1;
                	if (destinationPath.charAt(destPathLength) == '/') {
                		while ((destPathLength >= 0) && (destinationPath.charAt(destPathLength) == '/')) {
                			destPathLength--;
                		}
                	} else {
                		while ((destPathLength >= 0) && (destinationPath.charAt(destPathLength) == '\\')) {
                			destPathLength--;
                		}
                	}
            		String correctedDestPath = destinationPath.substring(0, destPathLength + 1);
            		store.setDestPath(correctedDestPath);
                	// The partition object itself, with its trimmed path, goes into the new
                	// option, so later changes to it, such as setChangeOnlyDB below, are seen
                	// through the task.
                	list.add(store);
                	ddbMoveOption1.setSubStoreList(list);
                	ddbMoveOption1.setFlags(flags);
                	ddbMoveOption1.setVssDestinationMap(destinationForMAs);
        			task.getJob().getSubTask().setOperationType(TaskOperationType.DDB_MOVE);

                	// Overwrites the task's option so that a following submitTask sends only this
                	// partition.
                	task.getJob().getOptions().getAdminOpts().getLibraryOption().setDdbMoveOption(ddbMoveOption1);
        			task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.MM_SIDB_MOVE_FILES);
                	
                	
                	//Validating the DDB Move
                	CanDDBMoveRunReq request=new CanDDBMoveRunReq();
                	CanDDBMoveRunResp response=null;
                	request.setStoreId(store.getStoreId());
                	request.setSubStoreId(store.getSubStoreId());
                	request.setSourceMaId(store.getSrcMediaAgent().getId());
                	request.setSourcePath(store.getSrcPath());
                	request.setTargetMAId(store.getDestMediaAgent().getId());
                	request.setTargetPath(store.getDestPath());
                	request.setFlags(flags);
                	// Exceptions from the capability request are printed and not rethrown.
                	try {
                		response=(CanDDBMoveRunResp)XMLServerObject.getInstance(getContext()).requestServer(request);
                	}catch (Exception e1) {
                		e1.printStackTrace();
                	}
                	// The server can turn the move into a configuration-only one; the partition is
                	// then marked so the branch below treats it that way.
                	if (response.getConvertToConfigOnly()==1){
                		flags=flags|1;
                		store.setChangeOnlyDB(true);
                	}
                	//handling the error message
                	if ((response.getErrorMsg().getErrorCode()==0)&&(response.getJobTypeRunning()==0)){
                		if (store.getChangeOnlyDB()==true){
                			onlyDBMove=true;
                		}else{
                			submitTask(task);
                		}
                	}else if ((response.getErrorMsg().getErrorCode()==587206475)||(response.getErrorMsg().getErrorCode()==587207212)){
                		// The server's error text is first placed into the partition error
                		// template, and that result becomes the last argument of the general move
                		// error message.
                		String errorString=MessageFormat.format((String)MediamanagementStringBank.DDB_Partition_Error.getI18n(),response.getErrorMsg().getErrorString(),"https://support.example/article/67762");
                		errorString=MessageFormat.format(MediamanagementStringBank.DDB_Move_Error.getI18n(), store.getSrcMediaAgent().getName(),
                				store.getSrcPath(), store.getDestMediaAgent().getName(), store.getDestPath(), errorString);
                		Utilities.showMessageContainingLink(getContext(), null, errorString, StringBank.ERROR.getI18n(), 0);
                		return;
                	}else{
                		Utilities.showErrorMessage(MessageFormat.format(MediamanagementStringBank.DDB_Move_Error.getI18n(), store.getSrcMediaAgent().getName(),
                				store.getSrcPath(), store.getDestMediaAgent().getName(), store.getDestPath(), response.getErrorMsg().getErrorString()));
                		return;
                	}
                }
                // Reached only when the loop finished without an error return; the message appears
                // if at least one partition was configuration-only.
                if (onlyDBMove){
                	Utilities.showInfoMessage(MediamanagementStringBank.DDB_Config_only_move_Success.getI18n(), MediamanagementStringBank.MovePartitions.getI18n());
                }
            } catch(RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
            }
        }
    }
    /**
     * Converts the caller's partitions into task partitions, asks the server for their move status
     * by partition id, and stores the merged list, the DDB version and the copy media agent id as
     * the task's move option.
     */
    public void updateTaskWithSubstores(){
    	if(this.store!=null){
    		List<telnerex.msgs.TMMsg.SubStore> store1 = new ArrayList<telnerex.msgs.TMMsg.SubStore>();
    		sidbSubStoreMoveStatusReq subStoreMoveStatusReq=new sidbSubStoreMoveStatusReq();
    		sidbSubStoreMoveStatusResp subStoreMoveStatusResp=null;
    		
    		List<Integer> subStoreIdList=new ArrayList<Integer>();
    		for(SubStore ss : this.store) {
    			telnerex.msgs.TMMsg.SubStore substore = new telnerex.msgs.TMMsg.SubStore();
    			// A null entry still adds an empty partition to store1 but adds no id to the
    			// status request.
    			if(ss != null) {
    				substore.setSrcPath(ss.getPath());
    				substore.setStoreId(ss.getStoreId());
    				substore.setCommcellId(ss.getCommcellId());
    				substore.setSubStoreId(ss.getSubStoreId());
    				subStoreIdList.add(ss.getSubStoreId());
    				IdName idName = new IdName();
    				idName.setName(ss.getMediaAgent().getName());
    				idName.setId(ss.getMediaAgent().getId());
    				substore.setSrcMediaAgent(idName);
    			}

    			store1.add(substore);
    		}
    		DdbMoveOption option = new DdbMoveOption() ;
    		subStoreMoveStatusReq.setSubstoreIdList(subStoreIdList);
    		try {
    			// Writes the encoded request to standard output; an encoding failure is only
    			// printed.
    			System.out.println(XMLEncoder.encode(subStoreMoveStatusReq,true));
    		} catch (Exception e1) {
    			e1.printStackTrace();
    		}
    		try {
    			//request the status of substores using  subStoreIdList
    			subStoreMoveStatusResp=(sidbSubStoreMoveStatusResp)XMLServerObject.getInstance(getContext()).requestServer(subStoreMoveStatusReq);
    		} catch (RemoteException e1) {
    			// On RemoteException the response stays null, and the stored option then has an
    			// empty partition list.
    			e1.printStackTrace();
    		}
    		List<telnerex.msgs.TMMsg.SubStore> list=new ArrayList<telnerex.msgs.TMMsg.SubStore>();
    		if (subStoreMoveStatusResp!=null){
    			// The outer loop runs over the server's statuses, so the merged list follows the
    			// response order and holds only partitions the server reported; each status takes
    			// the first partition with the same id.
    			for (statusOfSubStore  statusOfstore : subStoreMoveStatusResp.getSubstoreIdStatusList()){
    				for (telnerex.msgs.TMMsg.SubStore stores : store1 ) {
    					telnerex.msgs.TMMsg.SubStore storeForList=new telnerex.msgs.TMMsg.SubStore();
    					// based on the  subStoreId merging the ouputs of both the calls
    					if (stores.getSubStoreId()==statusOfstore.getSubStoreId()){
    						storeForList.setSubStoreId(stores.getSubStoreId());
    						storeForList.setSrcPath(stores.getSrcPath());
    						storeForList.setDestPath(stores.getDestPath());
    						storeForList.setSrcMediaAgent(stores.getSrcMediaAgent());
    						storeForList.setDestMediaAgent(stores.getSrcMediaAgent());
    						storeForList.setStoreId(stores.getStoreId());
    						storeForList.setCommcellId(stores.getCommcellId());
    						// Status, job id and target media agent and path come from the server
    						// response; the other fields come from the caller's partition.
    						storeForList.setStatusOfSubStoreMove(statusOfstore.getStatusId());
    						storeForList.setJobId(statusOfstore.getJobId());
    						storeForList.setTargetMaId(statusOfstore.getTargetMaId());
    						storeForList.setTargetMaName(statusOfstore.getTargetMaName());
    						storeForList.setTargetPath(statusOfstore.getTargetPath());
    						list.add(storeForList);
    						break;
    					}
    				}
    			}
    		}
    		option.setSubStoreList(list);
    		option.setDdbStoreVersion(ddbVersion);
    		option.setCopyMediaAgentId(copyMediaAgentId);
    		// Replaces any existing move option on the task; DdbMoveOperationPanel reads the
    		// partitions, version and copy media agent id from it.
    		task.getJob().getOptions().getAdminOpts().getLibraryOption().setDdbMoveOption(option);
   		}
    }


}
