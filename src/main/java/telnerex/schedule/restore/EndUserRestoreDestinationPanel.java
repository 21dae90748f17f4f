/*
 * Extends the general restore destination panel for end-user restores. It merges the combo's
 * destination clients with clients discovered through virtual servers and sorts them by name. The
 * list is stored in the destination cache under key "0" and passed to updateDestinationClients.
 * Unless the job is a resubmit, the source client is preselected. The panel adds an ACL panel and
 * an unconditional-overwrite check box, and turns ACL restore on. On update it flattens source and
 * filter items to plain strings, then fills or clears the file-level VM restore options depending
 * on the chosen destination.
 */
package telnerex.schedule.restore;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.StringPath;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class EndUserRestoreDestinationPanel extends RestoreDestinationPanel
{

	private static final long serialVersionUID = -263748411675248364L;

	private JCheckBox uncoditionalOverwriteChk;
	private List<ClientNode> destinationRestoreClients;
	/**
	 * Declared but not read by the code here.
	 */
	private Map<ClientNode, VMStatusInfo> userVMList = null;

	public EndUserRestoreDestinationPanel(CVTask task)
	{
		super(task);
		initEndUserUI();
	}

	private void initEndUserUI() {
		// Reads the combo's current items before they are replaced through the cache below.
		getDestinationClientList();
		Collections.sort(destinationRestoreClients, 
							(ClientNode c1, ClientNode c2) -> 
								c1.getClientName().compareToIgnoreCase(c2.getClientName()));
		// Stored under key "0", and the same key is passed to updateDestinationClients.
		destClientsCache2.put(Integer.toString(0), destinationRestoreClients);
		updateDestinationClients(Integer.toString(0));

		// A resubmitted job keeps its existing selection; otherwise the first entry whose client
		// id equals the source client id is selected.
		if (!task.isResubmitJob())
		{
			for (ClientNode mClient : destinationRestoreClients)
			{
				if (mClient.getClient().getId() == task.getSourceAppId().getClientId())
				{
					getDestinationCombo().setSelectedItem(mClient);
					break;
				}
			}
		}
		LayoutUtils.addRow(this, new RestoreACLsPanel(task, this));
		if (super.restoreToVMPanel != null)
			super.restoreToVMPanel.refreshUILayoutForUser(isEndUserRestore());
		new UnconditionalCheckBox(task).initUnconditionalOverwriteChk(this);
		// ACL restore is set on every time the panel is built, after the ACL panel is added.
		task.getRestoreOptions().getCommonOptions().setRestoreACLs(true);
	}

	/**
	 * Collects into a map keyed by Client, combo entries first, so a VM-discovered client already
	 * keyed from the combo is not added again. The map's order is lost, which is why the caller
	 * sorts the result.
	 */
	private void getDestinationClientList()
	{
		destinationRestoreClients = new ArrayList<>();
		Map<Client, ClientNode> destinationClientList = new HashMap<>();

		for (int i = 0; i < getDestinationCombo().getItemCount(); i++)
		{
			ClientNode tClient = (ClientNode) getDestinationCombo()
					.getItemAt(i);
			destinationClientList.put(tClient.getClient(), tClient);
		}
		
		IDataService datasrv = DataService.getInstance(getContext())
				.getDataService();

		IClient[] clients = null;
		// Without a data service, only the combo's entries remain.
		if (datasrv != null)
			clients = datasrv.getAllClients();

		List<Client> vmDisoveredClientForUserContext = new ArrayList<Client>();
		if (null != clients)
		{
			List<IClient> iClientList = Arrays.asList(clients);
			List<Client> clientList = new ArrayList<Client>();
			
			for (IClient iClient : iClientList)
			{
				// user context: VM discovered clients are also offered as destinations
				if (((Client) iClient).getVirtualServerDiscoveredClientIgnoreCommCellPackages())
				{
					clientList.add((Client)iClient);
				}
			}
				
			for (int i = 0; i < clientList.size(); i++)
			{
				if (!destinationClientList.containsKey(clientList.get(i)))
				{
					ClientNode cn = ClientsNode.instance(getContext())
							.getClientForId(clientList.get(i).getId());
					destinationClientList.put(clientList.get(i), cn);
				}

			}
		}
		destinationRestoreClients = destinationClientList.entrySet().stream()
				.map(e -> e.getValue()).collect(Collectors.toList());
	}

	@Override
	protected boolean isEndUserRestore()
	{
		return true;
	}

	@Override
	public void updateCVTask()
	{
		// Rewrites each source and filter entry in place as a plain string: a String stays, a
		// StringPath yields its path, and any other object becomes an empty string. This method
		// does not call the parent's updateCVTask.
		@SuppressWarnings("unchecked")
		List<Object> sourceList = (List) task.getRestoreOptions().getFileOption()
				.getSourceItem();

		if (sourceList != null && sourceList.size() > 0)
		{
			for (int i = 0; i < sourceList.size(); i++)
			{
				Object obj = sourceList.get(i);
				String path = "";

				if (obj instanceof String)
				{
					path = ((String) obj);
				}
				else if (obj instanceof StringPath)
				{
					path = ((StringPath) obj).getPath();
				}
				sourceList.set(i, path);
			}
		}

		List<Object> filterList = (List) task.getRestoreOptions().getFileOption()
				.getFilterItem();

		for (int i = 0; i < filterList.size(); i++)
		{
			Object obj = filterList.get(i);
			String path = "";

			if (obj instanceof String)
			{
				path = ((String) obj);
			}
			else if (obj instanceof StringPath)
			{
				path = ((StringPath) obj).getPath();
			}
			filterList.set(i, path);
		}

		updateTaskForVMWare();
	}

	@Override
	public void updateTaskForVMWare()
	{
		boolean isDestinationClientVMDiscoverd = isDestinationClientVMDiscoveredClientWithoutPackageForEndUser();

		// we are targeting vm discovered destination client for end user
		if (isDestinationClientVMDiscoverd)
		{
			ClientNode dstClientNode = (ClientNode) getDestinationCombo()
					.getSelectedItem();
			// get vm info from list
			VMStatusInfo vmInfo = null;

			// The loop has no break, so the last matching entry's VM status is used.
			for (ClientNode client : destinationRestoreClients)
			{
				if (client.getClient().getId() == dstClientNode.getId())
				{
					vmInfo = client.getVMStatusInfo();
				}
			}

			if (vmInfo != null)
			{
				task.getRestoreOptions().getVirtualServerRstOption()
						.getFileLevelVMRestoreOption()
						.setServerName(
								vmInfo.getPseudoClient().getClientName());
				task.getRestoreOptions().getVirtualServerRstOption()
						.getFileLevelVMRestoreOption()
						.setVmGuid(vmInfo.getStrGUID(false));
				task.getRestoreOptions().getVirtualServerRstOption()
						.getFileLevelVMRestoreOption()
						.setVmName(vmInfo.getName());

				ClientEntity proxyClientEnt = this
						.getProxyClientForDestinationVMDiscoveredClient();
				// The task's destination client is overwritten with the proxy client for the
				// discovered VM.
				if (proxyClientEnt != null)
				{
					task.getRestoreOptions().getDestination().getDestClient()
							.setClientId(proxyClientEnt.getClientId());
					task.getRestoreOptions().getDestination().getDestClient()
							.setClientName(proxyClientEnt.getClientName());
				}
			}
		}

		// File-level VM options are cleared unless the destination is a VM-discovered client or
		// restore to VM is selected.
		if (!isDestinationClientVMDiscoverd
				&& (restoreToVMPanel == null || !restoreToVMPanel
						.isRestoreToVMSelected()))
		{
			task.getRestoreOptions().getVirtualServerRstOption()
					.setFileLevelVMRestoreOption(null);
		}

		// For Microsoft instances with restore to VM selected, the selected virtual client's
		// password is copied. The vCenter instance is set only when its id is above 0, otherwise
		// it is nulled, and the guest user password is always cleared.
		if (null != this.instanceProperty
				&& this.instanceProperty.getVendor() == VSVendor.MICROSOFT
				&& null != this.getDestinationCombo())
		{
			if (null != restoreToVMPanel
					&& restoreToVMPanel.isRestoreToVMSelected())
			{
				if (restoreToVMPanel.getSelectedVirtualClient() != null)
				{
					task.getRestoreOptions()
							.getVirtualServerRstOption()
							.getFileLevelVMRestoreOption()
							.setUserPassword(
									restoreToVMPanel
											.getSelectedVirtualClient()
											.getUserPassowrd());

					if (restoreToVMPanel.getSelectedVirtualClient()
							.getDestinationInstance() != null
							&& restoreToVMPanel.getSelectedVirtualClient()
									.getDestinationInstance().getInstanceId() > 0)
						task.getRestoreOptions().getVirtualServerRstOption()
								.setVCenterInstance(restoreToVMPanel.getSelectedVirtualClient().getDestinationInstance());
					else
						task.getRestoreOptions().getVirtualServerRstOption().setVCenterInstance(null);
				}
				task.getRestoreOptions().getVirtualServerRstOption()
						.getFileLevelVMRestoreOption()
						.setGuestUserPassword(null);
			}
		}
	}

	/**
	 * Binds to the task's common restore options so the check box it creates is tied to the
	 * "unconditionalOverwrite" field. The check box is kept in the outer field and added to the
	 * outer panel.
	 */
	private class UnconditionalCheckBox extends
			BindingPanel implements RestoreCommonOptions.Fields
	{
		private static final long serialVersionUID = -7663065550827060996L;

		public UnconditionalCheckBox(Object bindingObject)
		{
			super(bindingObject);
		}

		public UnconditionalCheckBox(CVTask task)
		{
			super(task.getRestoreOptions().getCommonOptions());
		}

		private void initUnconditionalOverwriteChk(JPanel panelToAdd)
		{
			uncoditionalOverwriteChk = createCheckBox("unconditionalOverwrite");
			uncoditionalOverwriteChk.setText(uncoditionalOverwriteChk.getText());
			// A new job starts unchecked; when editing, the bound value is kept.
			if (!task.isEditing())
			{
				uncoditionalOverwriteChk.setSelected(false);
			}
			uncoditionalOverwriteChk.setEnabled(true);
			uncoditionalOverwriteChk.setVisible(true);
			LayoutUtils.addRow(panelToAdd, uncoditionalOverwriteChk, true);
		}
	}
}
