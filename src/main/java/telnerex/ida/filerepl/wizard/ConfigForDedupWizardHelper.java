/*
 * Gathers what a dedup configuration wizard needs: storage devices flagged for dedup on copy, the
 * client's replication destination paths fetched from the server, and the settings of an existing
 * subclient named after ContinuousDataReplicator. Callers must set state first.
 * loadReplicationPaths reads the client set by setClient, getExistingSubclientForFileSys reads the
 * node set by setClientNode, and the wizard from setWizard owns the busy cursor and error dialogs.
 * Existing rule values are stored as read. The getFileSize, getModifiedDays and getFileAccesDays
 * getters replace a zero with a default, so pages that show them always get a nonzero starting
 * value.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.fsdm.HSMApplicationNode;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetAllCDRDestPathsReq;
import telnerex.msgs.EVGui.GetAllCDRDestPathsResponse;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTApplicationNode;
import telnerex.wizard.Wizard;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class ConfigForDedupWizardHelper implements IConfigForDedupWizardHelper, CommCellAware {
	
	private boolean isUnix;
	private int apptypeId;
	private Wizard wizard;
	
	/**
	 * Holds only DeviceNode entries, in device-list order; presenters index into this same vector,
	 * so its order defines the meaning of a selected index.
	 */
	private Vector dedupPolicies = new Vector();
	
	/**
	 * Rebuilt from the server response on each loadReplicationPaths call.
	 */
	private Vector repliationPaths = new Vector();
	/**
	 * Holds path strings copied from an existing subclient by getExistingSubclientForFileSys, or a
	 * vector handed in through setRepliationPathsSelected, which replaces the field outright.
	 */
	private Vector repliationPathsSelected = new Vector();
	private ReplicationSetData[] replicationsSets;
	
	private IdNameItem client;
	
	private ClientNode clientNode;
	
	/**
	 * Zero here means no existing value; the public getters turn zero into the matching DEFAULT_
	 * constant.
	 */
	int existingFileSize;
	int existingModifiedDays;
	int existingFileAccessDays;
	
	IdNameItem existingDedupPolicy;
	
	/**
	 * Used by getFileSize when no nonzero size was read from an existing subclient.
	 */
	int DEFAULT_FILE_SIZE = 2; //2KB
	int DEFAULT_ACCESS_DAYS = 7;
	
	int DEFAULT_FILE_MODIFIED_DAYS = 7;
	
	private Map<Integer,ArrayList<ClientNode>> sourceToDestClientsMap = new HashMap<Integer,ArrayList<ClientNode>>();
	
	private IContext context;
	
	public ConfigForDedupWizardHelper(IContext context , boolean isUnix, int apptype){
		this.context = context;
		this.isUnix = isUnix;
		this.apptypeId = apptype;
		
	}
	
	/**
	 * Clears the vector before filtering so repeated calls don't accumulate duplicates, then keeps
	 * only devices whose getDeDuplicationOnCopy is true. The busy cursor is shown on the wizard
	 * for the duration.
	 */
	public void loadDedupPolicies(){
		Utilities.setBusyCursor(wizard);
		Vector devices = DevicesNode.instance(getContext()).getStandardDevices();
		
		dedupPolicies.clear();
		for(int i=0;i< devices.size(); i++){
			DeviceNode device = (DeviceNode) devices.get(i);
			if(device.getDeDuplicationOnCopy()){
				dedupPolicies.add(device);
			}
		}
		
		
	
		Utilities.resetBusyCursor(wizard);
	}
	
	/**
	 * Requires a client from setClient; its id and name go into a ClientEntity on a
	 * GetAllCDRDestPathsReq, and every returned path is appended. If the request throws
	 * RemoteException, the message is shown and the vector stays empty because it was cleared
	 * first.
	 */
	public void loadReplicationPaths() {
		Utilities.setBusyCursor(wizard);
		repliationPaths.clear();
		try {
			XMLServerObject server = XMLServerObject.getInstance(getContext());
			GetAllCDRDestPathsReq req = new GetAllCDRDestPathsReq();
			ClientEntity clientEntity = new ClientEntity();
			
			clientEntity.setClientId(client.getId());
			clientEntity.setClientName(client.getName());
			clientEntity.set_type_(EntityType.CLIENT_ENTITY);
			
			req.setClient(clientEntity);
			
			GetAllCDRDestPathsResponse response = (GetAllCDRDestPathsResponse)server.requestServer(req);
			
			for (Iterator iter = response.getListOfpaths().iterator(); iter.hasNext();) {
				repliationPaths.add(iter.next());
			}
			
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		Utilities.resetBusyCursor(wizard);

	}
	
	public Vector getReplicaionPaths() {
		return repliationPaths;
	}

	public Vector getDedupPolicies() {
		return dedupPolicies;
	}

	/**
	 * Linear search by device id over the filtered list. For example, with policies of ids 5 and
	 * 9, an argument of 9 returns 1, and an argument of 7 returns -1.
	 */
	public int getDedupPolicyIndex(int dedupStoragePolicyId) {
		for(int i=0 ;i<dedupPolicies.size(); i++){
			DeviceNode device = (DeviceNode) dedupPolicies.get(i);
			if(device.getId() == dedupStoragePolicyId){
				return i;
			}
		}
		return -1;
	}
	
	public void showErrorMessage(String message) {
		Utilities.showErrorMessage(wizard,message);
	}

	public Wizard getWizard() {
		return wizard;
	}

	public void setWizard(Wizard wizard) {
		this.wizard = wizard;
	}

	public boolean isUnix() {
		return isUnix;
	}
	
	public IContext getContext(){
		return context;
	}

	
	public Vector getRepliationPathsExisting() {
		return repliationPathsSelected;
	}


	public void setRepliationPathsSelected(Vector repliationPathsSelected) {
		this.repliationPathsSelected = repliationPathsSelected;
	}

	/**
	 * A stored value of 0 yields DEFAULT_FILE_SIZE (2), while 16 yields 16, so a real existing
	 * size of zero can't be told apart from no value.
	 */
	public int getFileSize() {
		if(getExistingFileSize() == 0){
			return DEFAULT_FILE_SIZE;
		}
		return getExistingFileSize();
	}

	public int getModifiedDays() {
		if(getExistingModifiedDays() ==0){
			return DEFAULT_FILE_MODIFIED_DAYS;
		}
		return getExistingModifiedDays();
	}

	public GenericEntity getAppIdItemForFSDM(int clientId ){
		return new CvEntity(getContext(), clientId, 58,0,0,0);
	}
	
	public IdNameItem getClient() {
		return client;
	}

	public void setClient(IdNameItem client) {
		this.client = client;
	}

	/**
	 * Needs a client node from setClientNode. It looks for a TTApplicationNode child, or a
	 * UnixApplicationNode child when there is none, then walks its backup sets and their
	 * subclients. For each subclient named ContinuousDataReplicator it copies the modify days,
	 * file size high-water mark, access days and data archive group into the existing fields, and
	 * replaces the selected paths. If several subclients match, the last one walked wins.
	 */
	public void getExistingSubclientForFileSys() {
		SubClientNode subclientnode =  null;
		BackupSetNode bkpsetNode = null;
		TTApplicationNode appnode = (TTApplicationNode) getClientNode().getChildOfClass(TTApplicationNode.class);
		
		if(appnode != null){
			appnode.populate();
			for (int i = 0; i < appnode.getLogicalChildCount(); i++) {
				if((appnode.getLogicalChildAt(i)) instanceof telnerex.treenode.BackupSetNode){
					bkpsetNode = (BackupSetNode) appnode.getLogicalChildAt(i);
					bkpsetNode.populate();
					for (int j = 0; j < bkpsetNode.getLogicalChildCount(); j++) {
						// The cast expects every logical child of a backup set to be a
						// SubClientNode.
						subclientnode = (SubClientNode) bkpsetNode.getLogicalChildAt(j);
						if(subclientnode.getName().equals(FilereplStringBank.ContinuousDataReplicator.toString())){
							setExistingModifiedDays(subclientnode.getRulesInfo().getModifyDaysOld());
							setExistingFileSize(subclientnode.getRulesInfo().getFileSizeHW());
							setExistingDedupPolicy(subclientnode.getDataArchiveGroup());
							setExistingFIleAccessDays(subclientnode.getRulesInfo().getAccessDaysOld());
							
							
							// The paths are read from the content's child at index 2; each path
							// string is the toString of a child node's user object.
							DefaultMutableTreeNode dataNode = (DefaultMutableTreeNode)subclientnode.getContent().getChildAt(2);
							// Emptied first so paths from an earlier call or an earlier match are
							// not mixed in.
							repliationPathsSelected.removeAllElements();
							for (int j2 = 0; j2 < dataNode.getChildCount(); j2++) {
								DefaultMutableTreeNode qualifiedPathNode= (DefaultMutableTreeNode)dataNode.getChildAt(j2);
								String path = (String) qualifiedPathNode.getUserObject().toString();
								
								repliationPathsSelected.add(path);
								
							}
							
						}
					}
				}
			}
		}
		
		else{ //selected instance is unix
			// Same extraction as the branch above, except the backup set is not populated before
			// its children are read, and subclients come from getChildAt rather than
			// getLogicalChildAt.
			UnixApplicationNode appUnixNode = (UnixApplicationNode) getClientNode().getChildOfClass(UnixApplicationNode.class);
			if(appUnixNode != null){
				appUnixNode.populate();
				for (int i = 0; i < appUnixNode.getLogicalChildCount(); i++) {
					if((appUnixNode.getLogicalChildAt(i)) instanceof telnerex.treenode.BackupSetNode){
						bkpsetNode = (BackupSetNode) appUnixNode.getLogicalChildAt(i);
						
						for (int j = 0; j < bkpsetNode.getLogicalChildCount(); j++) {
							subclientnode = (SubClientNode) bkpsetNode.getChildAt(j);
							if(subclientnode.getName().equals(FilereplStringBank.ContinuousDataReplicator.toString())){
								setExistingModifiedDays(subclientnode.getRulesInfo().getModifyDaysOld());
								setExistingFileSize(subclientnode.getRulesInfo().getFileSizeHW());
								setExistingDedupPolicy(subclientnode.getDataArchiveGroup());
								setExistingFIleAccessDays(subclientnode.getRulesInfo().getAccessDaysOld());
								
								
								DefaultMutableTreeNode dataNode = (DefaultMutableTreeNode)subclientnode.getContent().getChildAt(2);
								repliationPathsSelected.removeAllElements();
								for (int j2 = 0; j2 < dataNode.getChildCount(); j2++) {
									DefaultMutableTreeNode qualifiedPathNode= (DefaultMutableTreeNode)dataNode.getChildAt(j2);
									String path = (String) qualifiedPathNode.getUserObject().toString();
									
									repliationPathsSelected.add(path);
									
								}
								
							}
						}
					}
				}
			}
		}
	}
	
	public ClientNode getClientNode() {
		return clientNode;
	}

	public void setClientNode(ClientNode clientNode) {
		this.clientNode = clientNode;
	}
	
	/**
	 * Populates the application node, then returns the first HSMInstanceNode child whose instance
	 * type is LOCAL_DM, or null when no child qualifies.
	 */
	private HSMInstanceNode getInstanceNode(HSMApplicationNode node){
		HSMInstanceNode instancenode = null;
		node.populate();
		for (int i = 0; i < node.getLogicalChildCount(); i++) {
			if(node.getLogicalChildAt(i) instanceof HSMInstanceNode){
				instancenode = (HSMInstanceNode) node.getLogicalChildAt(i);
				if(instancenode.getProperty().getInstanceType() == HSMInstanceType.LOCAL_DM){
					return instancenode;
				}
			}
		}
		return null;
	}
	
	/**
	 * First tries the base name plus the list size; if that is taken, it counts up from 1 to the
	 * first free suffix. With base B, [B1] gives B2 (B1 is taken, then i=2 is free), [B1,B2] gives
	 * B3, and [A] gives B1.
	 */
	private String getUniqueBackupsetName(ArrayList<String> list){
		int i=1;
		String baseName = FilereplStringBank.ContinuousDataReplicator.toString();
		if(list.contains(baseName+list.size())){
			while(list.contains(baseName+i)) {
				i++;
			}
			return (baseName+i);
		}
		else
			return (baseName+list.size());
	}

	public int getExistingFileSize() {
		return existingFileSize;
	}

	public void setExistingFileSize(int existingFileSize) {
		this.existingFileSize = existingFileSize;
	}

	public int getExistingModifiedDays() {
		return existingModifiedDays;
	}

	public void setExistingModifiedDays(int existingModifiedDays) {
		this.existingModifiedDays = existingModifiedDays;
	}

	public IdNameItem getExistingDedupPolicy() {
		return existingDedupPolicy;
	}

	public void setExistingDedupPolicy(IdNameItem existingDedupPolicy) {
		this.existingDedupPolicy = existingDedupPolicy;
	}

	public void setExistingFIleAccessDays(int existingFIleAccessDays) {
		this.existingFileAccessDays = existingFIleAccessDays;
	}

	/**
	 * Same zero-means-default rule as getFileSize, with DEFAULT_ACCESS_DAYS (7) substituted.
	 */
	public int getFileAccesDays() {
		if(existingFileAccessDays ==0){
			return DEFAULT_ACCESS_DAYS;
		}
		return existingFileAccessDays;
	}

	
}
