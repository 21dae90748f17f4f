/*
 * Builds a Swing panel that fetches subclient-to-storage-policy associations from the server,
 * shows them in an editable table and collects the rows the user changed. Construction runs init
 * once: it requests the rows and policies, keeps a cloned snapshot of the rows as fetched, and
 * builds the inner ConfigurablePanel with the rows and a filtered policy list. Edits made through
 * setSubclientOnTable set or clear each row's changed flag by comparing it with that snapshot.
 * Callers then use isUserInputValid, isClientsModified and
 * sendSubclientStoragePolicyAssociationsReq to check the edits and send the changed rows back to
 * the server.
 */
package telnerex.mediamanagement;

import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ConfigurableContentPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CheckLogPolicyChangeReq;
import telnerex.msgs.App.CheckLogPolicyChangeResp;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.GetSubclientAndStoragePolicyListReq;
import telnerex.msgs.EVGui.GetSubclientAndStoragePolicyListResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.SetSubclientAndStoragePolicyListReq;
import telnerex.msgs.EVGui.SubclientArchiveGroupAssociation;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This panel gives UI to let user associate one or more subclients of either a
 * single client or from all clients to storage policies.
 */
public class StoragePolicySubclientAssociationPanel extends JPanel {
	
	/**
	 * Created in init, so it is non-null for every method called after construction.
	 */
	private ConfigurablePanel configurablePanel = null;
	private IContext context;
	/**
	 * Null or empty means the server is asked without a client filter; it also selects the column
	 * order and column classes in the inner panel.
	 */
	private List<ClientEntity> addOnlyClients = null;
	
	public StoragePolicySubclientAssociationPanel(IContext context) {
		this(context, null);
	}
	
	/**
	 * @param context
	 * @param addOnlyClients
	 *        : clients whose subclients are listed, This can be
	 *        <span style='color:red'>null</span>.
	 */
	public StoragePolicySubclientAssociationPanel(IContext context,
			List<ClientEntity> addOnlyClients) {
		super();
		// The fields must be set before init, which reads both of them.
		this.addOnlyClients = addOnlyClients;
		this.context = context;
		init();
	}

	/**
	 * For the given list of subclients, create their copies and return the
	 * list.
	 */
	public static List<SubclientArchiveGroupAssociation> cloneList(
			List<SubclientArchiveGroupAssociation> origlist) {
		// Each element is rebuilt with the copy constructor, so later edits to the originals do
		// not show in the copies; a null list throws NullPointerException.
		List<SubclientArchiveGroupAssociation> clonlist = new ArrayList<SubclientArchiveGroupAssociation>(
				origlist.size());
		for (SubclientArchiveGroupAssociation asc : origlist) {
			clonlist.add(new SubclientArchiveGroupAssociation(asc));
		}
		return clonlist;
	}

	/**
	 * Snapshot of the rows as the server returned them, used by setSubclientOnTable to decide
	 * whether an edited row differs from its stored policy.
	 */
	List<SubclientArchiveGroupAssociation> validSublcientListOrig = null;

	private void init() {
		GetSubclientAndStoragePolicyListResp resp = getSubclientAndStoragePolicyRest(context);
		List<SubclientArchiveGroupAssociation> validScList = getValidSubClientList(resp
				.getValidScList());

		// The clone is taken after the display-name and blank-name fixes but before any user edit.
		validSublcientListOrig = cloneList(validScList);
		setLayout(new GridBagLayout());
		configurablePanel = new ConfigurablePanel(
				SubclientArchiveGroupAssociation.class, validScList,
				getStoragePolicyList(resp.getStoragePolicies()));
		if (addOnlyClients != null) {
			// The fixed preferred size is applied only when a client list was given, even an empty
			// one.
			configurablePanel.setPreferredSize(new Dimension(450, 400));
		}
		LayoutUtils.fillRemaining(this, configurablePanel);
	}
	
	/**
	 * On a GenericResp the error is shown and a freshly constructed response is returned;
	 * exceptions are only logged, with the same fallback.
	 */
	private GetSubclientAndStoragePolicyListResp getSubclientAndStoragePolicyRest(
			IContext context) {
		GetSubclientAndStoragePolicyListResp resp = new GetSubclientAndStoragePolicyListResp();
		try {
			GetSubclientAndStoragePolicyListReq request = new GetSubclientAndStoragePolicyListReq();
			request.setClients(addOnlyClients);
			Object o = XMLServerObject.getInstance(context).requestServer(
					request);
			if (o instanceof GenericResp) {
				Utilities.showErrorMessage(((GenericResp) o).getErrorMessage());
			} else if (o instanceof GetSubclientAndStoragePolicyListResp) {
				resp = (GetSubclientAndStoragePolicyListResp) o;
			}
		} catch (Exception e) {
			Logger.instance().println(e);
		}
		return resp;
	}
	
	public IContext getContext() {
		return this.context;
	}
	
	private List<SubclientArchiveGroupAssociation> getValidSubClientList(
			List<SubclientArchiveGroupAssociation> validScList) {
		// Changes the rows in place and returns the same list.
		for (SubclientArchiveGroupAssociation sca : validScList) {
			if (Utilities.useClientDisplayName()) {

				ClientNode clientForId = ClientsNode.instance(getContext())
						.getClientForId(sca.getClientId());
				if (clientForId != null) {
					sca.setClientName(clientForId.getClient()
							.getDisplayName());
				}
			}
			// Rows whose policy id is 1 get a blank policy name, so isModified treats them as
			// unassigned unless the user changes them.
			if (sca.getStoragePolicy() == 1) {
				sca.setStoragePolicyName("");
			}
		}
		return validScList;
	}
	
	/**
	 * Keeps, in server order, each policy that matches a standard device by id and whose device
	 * has none of flag bits 0x40, 0x100 or 0x4000 set. The break means each policy adds at most
	 * one entry. If getStandardDevices returns null, the result is empty.
	 */
	private List<IdNameItem> getStoragePolicyList(List<IdName> storagePolicyList) {

		List<IdNameItem> standardStorageLst = new ArrayList<IdNameItem>();

		Vector<DeviceNode> standardDevices = DevicesNode.instance(context)
				.getStandardDevices(false);
		if(standardDevices != null) {
			for(IdName item: storagePolicyList) {
				for (int x = 0; x < standardDevices.size(); x++) {
					DeviceNode deviceNode = (DeviceNode) standardDevices.get(x);
					if(deviceNode != null) {
						if(deviceNode.getId() != item.getId()){
							continue;
						}
						// skip storage policies with any of these archive group flags set
						if ((deviceNode.getArchiveGroupFlags() & 0x40) > 0) {
							continue;
						}
						if ((deviceNode.getArchiveGroupFlags() & 0x100) > 0) {
							continue;
						}
						if ((deviceNode.getArchiveGroupFlags() & 0x4000) > 0) {
							continue;
						}
					
					}
					standardStorageLst.add(deviceNode.getIdNameItem());
					break;
				}
			}
		}
		
		return standardStorageLst;
	}

	public List<SubclientArchiveGroupAssociation> getAssociatedList() {
		return configurablePanel.getAssociatedList();
	}
	
	/**
	 * Table panel holding the association rows; the combo box lists the filtered policies and only
	 * the storagePolicyName column is edited.
	 */
	class ConfigurablePanel extends ConfigurableContentPanel<SubclientArchiveGroupAssociation> {
		
		public ConfigurablePanel(Class<SubclientArchiveGroupAssociation> clazz,
				List<SubclientArchiveGroupAssociation> datas,
				List<IdNameItem> items) {
			super(clazz, datas, items);
		}
		
		@Override
		protected void createAssociatingEntity() {
			// Intentionally empty.
		}
		
		@Override
		protected List<String> createColumnsForTable() {
			List<String> list2 = new ArrayList<String>();
			// The two orders hold the same eight properties; with a client list, subclient and
			// storagePolicyName move up to third and fourth place.
			if (addOnlyClients == null || addOnlyClients.size() == 0) {
				list2.add("clientName");
				list2.add("assocClientGroups");
				list2.add("application");
				list2.add("instance");
				list2.add("backupset");
				list2.add("subclient");
				list2.add("storagePolicyName");
				list2.add("logSubclient");
			} else {
				list2.add("clientName");
				list2.add("assocClientGroups");
				list2.add("subclient");
				list2.add("storagePolicyName");
				list2.add("application");
				list2.add("instance");
				list2.add("backupset");
				list2.add("logSubclient");
			}
			return list2;
		}
		
		protected String getEditingColumn() {
			return "storagePolicyName";
		}
		
		protected void setSubclientOnTable(int selectedRow, IdNameItem sp) {
			if (selectedRow < 0)
				return;
			SubclientArchiveGroupAssociation asc = getTableData().get(
					selectedRow);
			// Ignores a null policy, a policy with id 0, or a policy the row already has.
			if (sp == null || asc.getStoragePolicy() == sp.getId() || sp.getId() == 0)
				return;
			if (asc.getStoragePolicy() != sp.getId()){
				asc.setIsChanged(true);
			}
			asc.setStoragePolicy(sp.getId());
			asc.setStoragePolicyName(sp.getName());
			

			// Matches the row to its snapshot by subclient, client, backup set, app type and
			// instance ids. For example, a row stored with policy 5 and set to 7 is marked
			// changed; setting it back to 5 clears the flag.
			for (SubclientArchiveGroupAssociation ascsA : validSublcientListOrig) {
				
				if(ascsA.getSubclientId()== asc.getSubclientId() && ascsA.getClientId() == asc.getClientId()
						 && ascsA.getBackupsetId() == asc.getBackupsetId() && ascsA.getAppTypeId() == asc.getAppTypeId() 
						 && ascsA.getInstanceId() == asc.getInstanceId() ){
					if(asc.getStoragePolicy() == ascsA.getStoragePolicy()){
						asc.setIsChanged(false);
					}
					else{
						asc.setIsChanged(true);
					}
				}
			}
			

		}
		
		/**
		 * Return true if LREP is supported
		 */
		public boolean validateLREPSupport(Integer[] rows, int storageId) {

			/*
			 * Check if the selected storage policy has replication exists or not
			 */
			boolean isReplicationExists = false;
			// Replication counts as present when the device with this id has a replication
			// protocol type whose id is not 0.
			for (DeviceNode deviceNode : DevicesNode.instance(
					StoragePolicySubclientAssociationPanel.this.getContext()).getAllDevices()) {
				if (storageId == deviceNode.getId()
						&& deviceNode.getReplicationProtocolType() != null
						&& deviceNode.getReplicationProtocolType().getId() != 0) {
					isReplicationExists = true;
					break;
				}
			}

			if (isReplicationExists) {

				SubclientArchiveGroupAssociation asc = null;
				Vector<String> nonLREPClientInfo = new Vector<String>();
				for (Integer index : rows) {
					// The check runs before each row is read, so at most ten unsupported rows are
					// listed.
					if (nonLREPClientInfo.size() > 9) {
						break;
					}

					asc = getTableData().get(index);
					if (!Utilities.isLREPSupportedAgent(asc.getAppTypeId())) {
						String clientName = asc.getClientName() != null ? asc
								.getClientName() : "";
						String subclientName = asc.getSubclient() != null ? asc
								.getSubclient() : "";
						nonLREPClientInfo
								.add(StringBank.CLIENT.getI18n()
										+ " : "
										+ clientName
										+ " , "
										+ StringBank.SUBCLIENT.getI18n()
										+ " : "
										+ subclientName
										+ " ");
					}
				}

				if (nonLREPClientInfo != null && nonLREPClientInfo.size() > 0) {
					StringBuffer clientNames = new StringBuffer("<ol>");
					for (String clientName : nonLREPClientInfo) {
						clientNames.append("<li>");
						clientNames.append(clientName);
						clientNames.append("</li>");
					}
					clientNames.append("</ol>");
					
					String message = MessageFormat.format(
							MediamanagementStringBank.SubclientsarenotLREPSupported
									.getI18n(), clientNames);
					// A single unsupported row uses the singular message with its plain text
					// instead of the HTML list.
					if (nonLREPClientInfo.size() == 1) {
						message = MessageFormat
								.format(MediamanagementStringBank.SubclientisnotLREPSupported
										.getI18n(), nonLREPClientInfo.get(0));
					}
					Utilities.showErrorMessage(message);
					// False only when the policy replicates and at least one selected row's agent
					// is not supported; every other path returns true.
					return false;
				}
			} else {
				return true;
			}
			return true;
		}
		
		/**
		 * Checks with the server whether the log storage policy of the selected
		 * subclients would change; always returns true.
		 */
		public boolean validateLogSP(Integer[] rows, int storageId) {
			
			boolean isLogPriorityChange= false;
			Vector<Integer> subclientIdPriorityChange = new Vector<Integer>();
			
			for (Integer index : rows) {
				SubclientArchiveGroupAssociation asc = getTableData().get(index);

				// Rows with app type 81 whose log subclient text equals "data", ignoring case, are
				// gathered. The server reply affects only the dialog, not the return value.
				if( (asc.getAppTypeId() == 81) && asc.getLogSubclient().equalsIgnoreCase("data") ) {
					isLogPriorityChange = true;
					subclientIdPriorityChange.add(asc.getSubclientId());
					
				}	
			}			
			if(isLogPriorityChange){
				sendValidateLogSPReq(subclientIdPriorityChange, storageId);
			}
			return true;
		}
		
		public List<SubclientArchiveGroupAssociation> getAssociatedList() {
			List<SubclientArchiveGroupAssociation> list = getTableData();
			List<SubclientArchiveGroupAssociation> newList = new ArrayList<SubclientArchiveGroupAssociation>();
			for (SubclientArchiveGroupAssociation ascs : list) {
				// Only rows flagged as changed are returned, in table order.
				if(ascs.getIsChanged()) {
					newList.add(ascs);
				}
			}
			return newList;
		}
		
		/**
		 * Valid if this panel has valid data
		 */
		public boolean isModified() {
			List<SubclientArchiveGroupAssociation> list = getTableData();
			// An empty table counts as valid.
			if (list.isEmpty())
				return true;
			boolean valid = true;
			for (SubclientArchiveGroupAssociation sca : list) {
				// Changed rows are skipped; any unchanged row with a blank policy name makes the
				// result false.
				if (sca.getIsChanged()) continue;
				if (sca.getStoragePolicyName().trim().length() == 0) {
					valid = false;
					break;
				}
			}
			return valid;
		}

		@Override
		protected String getLabelForCombo() {
			return ComponentsStringBank.Change_all_selected_Storage_Policies_to
					.getI18n()
					+ " ";
		}
		
		@Override
		protected Class[] getColumnClassesForTable() {
			// The third column's class follows the same client-list test as the column order; in
			// that order the third column is subclient.
			return new Class[] { Object.class, Object.class,
					(addOnlyClients != null && addOnlyClients.size() != 0) ? IdNameItem.class : Object.class,
							Object.class, Object.class, Object.class, Object.class, Object.class};
		}
		
		@Override
		protected Map<String, String> getColumnNameMap() {
			// Keys must match the property names returned by createColumnsForTable.
			Map<String, String> labels = new HashMap<String, String>(10);
			labels.put("logSubclient", StringBank.LOG_STORAGE_POLICY.getI18n());
			labels.put("clientName", StringBank.CLIENT.getI18n());
			labels.put("assocClientGroups", StringBank.CLIENT_GROUP.getI18n());
			labels.put("application", StringBank.APPLICATION_1.getI18n());
			labels.put("instance", StringBank.INSTANCE.getI18n());
			labels.put("backupset", ComponentsStringBank.Backup_set.getI18n());
			labels.put("subclient", StringBank.SUBCLIENT.getI18n());
			labels.put("storagePolicyName", StringBank.STORAGE_POLICY
					.getI18n());
			return labels;
		}
		
		protected List<SubclientArchiveGroupAssociation> getTableData() {
			return tableModel.getDatas();
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Only the apply button is handled; events from other sources are dropped without
			// calling super.
			if (e.getSource() == applyButton) {
				int[] rows = getSelectedRows();
				if (rows.length == 0) {
					Utilities
							.showErrorMessage(
									this,
									MediamanagementStringBank.Please_select_subclient3s4_to_be_re15associated
											.getI18n());
					return;
				}
				super.actionPerformed(e);
			}
		}
	}
	
	/**
	 * Sends only changed rows whose client id is in the given list. A client id listed twice adds
	 * its rows twice.
	 */
	public void sendSubclientStoragePolicyAssociationsReq(List<Integer> integers) {
		try {
			SetSubclientAndStoragePolicyListReq scRequest = new SetSubclientAndStoragePolicyListReq();
			List<SubclientArchiveGroupAssociation> associatedList = getAssociatedList();
			List<SubclientArchiveGroupAssociation> deltaList = new ArrayList<SubclientArchiveGroupAssociation>();
			
			for (SubclientArchiveGroupAssociation subclientArchiveGroupAssociation : associatedList) {
				for (Integer integer : integers) {
					if(subclientArchiveGroupAssociation.getClientId() == integer){
						deltaList.add(subclientArchiveGroupAssociation);
					}
				}
			}
			
			if(deltaList.size()>0){
				scRequest.setDeltaList(deltaList);
			}
			

			// This size check decides whether the server is contacted at all.
			if (scRequest.getDeltaList().size() == 0) {
				return;
			}
			Object o = XMLServerObject.getInstance(getContext())
					.requestServer(scRequest);
			
			
			
			// An error is shown only when a GenericResp carries a non-blank message.
			if (o instanceof GenericResp
					&& ((GenericResp) o).getErrorMessage().trim().length() > 0) {
				Utilities.showErrorMessage(((GenericResp) o).getErrorMessage());
			}
		} catch (Exception e) {
			Logger.instance().println(e);
		}
	}
	
	/**
	 * Returns false only when the server reports the log policy will change and the user picks
	 * Cancel in the warning dialog. Only RemoteException is caught here.
	 */
	private boolean sendValidateLogSPReq(Vector<Integer> subClientId,int storagePolicyID  ) {
		
		CheckLogPolicyChangeReq request = new CheckLogPolicyChangeReq();
		
		CheckLogPolicyChangeResp response = new CheckLogPolicyChangeResp();
		boolean res=true;
		request.setNewDataSP(storagePolicyID);
		request.setSubClientId(subClientId);
		
		try {

			response = (CheckLogPolicyChangeResp) XMLServerObject.getInstance(
					getContext()).requestServer(request);
			
			if(response.getIsLogPolicyWillChange()){
				int ret_val = telnerex.cte.component.Utilities.showOKCancelMessage(CommonStringBank.Changing_DATA_LOG_StoragePolicy_Warning.getI18n(),
						MediamanagementStringBank.Please_select_subclient3s4_to_be_re15associated.getI18n(),
						JOptionPane.WARNING_MESSAGE);
	            if (ret_val == JOptionPane.CANCEL_OPTION) {
	                res= false;
	            }
			}

		} catch (RemoteException re) {
			re.printStackTrace();
		}
		return res;
	}
	
	public boolean isUserInputValid() {
		// Valid when the table is empty or when isModified finds no unchanged row without a policy
		// name.
		return !doSubclientAssocExits() || configurablePanel.isModified();
	}
	
	/**
	 * Compares the distinct client ids in the table with the given list in both directions. For
	 * example, given clients 1 and 2 while the table holds rows for clients 1, 1 and 3, client 2
	 * is missing, so the result is true.
	 */
	public boolean isClientsModified(List<ClientEntity> clientList){
		List<SubclientArchiveGroupAssociation> list = configurablePanel.getTableData();
		List<ClientEntity> clientlistNew = new ArrayList<ClientEntity>();
		
		for (SubclientArchiveGroupAssociation sca : list) {
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(sca.getClientId());
			if(!clientlistNew.contains(clientEntity))
							clientlistNew.add(clientEntity);
		}
		
		for(ClientEntity clientOldEntity: clientList){
			boolean contains = false;
			for(ClientEntity clientNewEntity : clientlistNew){
				if(clientNewEntity.getClientId() == clientOldEntity.getClientId()){
					contains = true;
					break;
				}
			}
			if(!contains){
				return true;
			}	
		}
		for(ClientEntity clientNewEntity : clientlistNew){
			boolean contains = false;
			for(ClientEntity clientOldEntity: clientList){
				if(clientNewEntity.getClientId() == clientOldEntity.getClientId()){
					contains = true;
					break;
				}
			}
			if(!contains){
				return true;
			}
		}
		return false;
	}
	
	public boolean doSubclientAssocExits() {
		// True when the table has at least one row, whether changed or not.
		return configurablePanel.getTableData().size() > 0;
	}

	

}
