/*
 * Lets the user pick a storage policy and a Solr index server for an Oracle cloud storage client,
 * and writes the choices into the instance's general cloud properties. Storage policies are read
 * from the device tree while the panel is built. Index servers are fetched from the server on a
 * SwingWorker and fill their combo box when the reply arrives. When the storage policy is not
 * required, its row, its check and its update are all skipped. Callers validate with
 * isUserInputValid before updateWithUserInput, which casts the selections to IdNameItem and
 * ClientEntity.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IndexServer;
import telnerex.msgs.App.IndexServerListReq;
import telnerex.msgs.App.IndexServerListResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

public class OracleStorageClientSPPanel extends JPanel {

	private IContext context;
	private SortedComboBoxModel storagePolicyModel;
	private SortedComboBoxModel indexServerComBoModel;
	private SComboBox storagePolicyCb;
	private SComboBox indexServerCb;
	protected CloudAppsInstance instanceInfo;
	/**
	 * Defaults to true, which the two-argument constructor keeps.
	 */
	private boolean isSPRequired = true;
	
	public OracleStorageClientSPPanel(IContext ctx, CloudAppsInstance instanceInfo) {
		this(ctx, instanceInfo, true);
	}
	
	public OracleStorageClientSPPanel(IContext ctx, CloudAppsInstance instanceInfo, boolean isSPRequired) {
		this.context = ctx;
		this.instanceInfo = instanceInfo;
		this.isSPRequired = isSPRequired;
		setLayout(new GridBagLayout());
		initComponent();
		initLayout();
	}

	private void initComponent() {
		storagePolicyModel = new SortedComboBoxModel();
		storagePolicyCb = new SComboBox(storagePolicyModel);
		// A fixed prototype string sets the combo's width independent of the policy name lengths.
		storagePolicyCb.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		indexServerComBoModel = new SortedComboBoxModel();
		// This entry is shown until the index server reply arrives; finished removes it before
		// adding the servers.
		indexServerComBoModel.addElement(StringBank.LOADING_DOTS.getI18n());
		indexServerCb = new SComboBox(indexServerComBoModel);
	}

	private void initLayout() {
		if (isSPRequired) {
			addStoragePolicies();
			LayoutUtils.addRow(this, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()), storagePolicyCb, true);
		}
		addIndexServers();
		LayoutUtils.addRow(this, new JSLabel(StringBank.INDEX_SERVER.getI18n()), indexServerCb, true);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Adding the storage policies name to the model.
	 */
	private void addStoragePolicies() {
		Vector dir = DevicesNode.instance(getContext()).getStandardDevices();
		if (dir.size() == 0) return;
		for (int i = 0; i < dir.size(); i++) {
			DeviceNode devNode = (DeviceNode)dir.get(i);
			// Devices whose archive group flags have bit 0x00010000 or bit 0x00000040 set are left
			// out. All others are added as IdNameItem entries, which updateWithUserInput later
			// reads.
			if((devNode.getArchiveGroupFlags() & 0x00010000)>0 || (devNode.getArchiveGroupFlags() & 0x00000040)>0)
				continue;
			storagePolicyModel.addElement(((CommNetTreeNode)dir.elementAt(i)).getIdNameItem());
		}
	}

	/**
	 * Adding all the index servers which are in solr group. The request runs on a swing worker.
	 */
	private void addIndexServers() {
		new SwingWorker() {
			@Override
			public Object construct() {
				IndexServerListReq indexServerListReq = new IndexServerListReq();
				indexServerListReq.setClusterType(DistributedClusterType.SOLRINDEXSERVER);
				try {
					// Runs in the worker. A RemoteException is printed and an empty response is
					// returned in its place, so the combo ends up empty instead of showing the
					// error dialog.
					return XMLServerObject.getInstance(getContext()).sendXMLRequestToServer(indexServerListReq);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				return new IndexServerListResp();
			}

			@Override
			public void finished() {
				Object finalResult = get();
				// The error dialog appears only when the result is not an IndexServerListResp. An
				// empty response just leaves the combo empty, which isUserInputValid then rejects.
				if (finalResult instanceof IndexServerListResp) {
					IndexServerListResp indexServerListResp = (IndexServerListResp)finalResult;
					indexServerComBoModel.removeAllElements();
					for(IndexServer s: indexServerListResp.getIndexServers()) {
						// Each server's clients value becomes one item; updateWithUserInput casts
						// the selected item to ClientEntity.
						indexServerComBoModel.addElement(s.getClients());
					}
				} else {
					Utilities.showErrorMessage(StringBank.Failed_to_load_Index_Server.getI18n());
				}
			}
		}.start();
	}

	public boolean isUserInputValid() {
		// A negative index and a null item both count as no selection. The first failing combo
		// gets focus, and the later check is not reached.
		if (isSPRequired && (storagePolicyCb.getSelectedIndex() < 0 || storagePolicyCb.getSelectedItem() == null)) {
			Utilities.showErrorMessage(StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
			storagePolicyCb.requestFocus();
			return false;
		}
		
		if (indexServerCb.getSelectedIndex() < 0 || indexServerCb.getSelectedItem() == null) {
			Utilities.showErrorMessage(StringBank.PleaseSelectAnIndexServer.getI18n());
			indexServerCb.requestFocus();
			return false;
		}

		return true;
	}

	public IContext getContext() {
		return context;
	}

	public void updateWithUserInput() {
		if (isSPRequired && null != storagePolicyCb.getSelectedItem()) {
			StoragePolicyEntity storagePolicyEntity = new StoragePolicyEntity();
			storagePolicyEntity.setStoragePolicyId(((IdNameItem) storagePolicyCb.getSelectedItem()).getId());
			storagePolicyEntity.setStoragePolicyName(((IdNameItem) storagePolicyCb.getSelectedItem()).getName());
			// The policy is stored as a new StoragePolicyEntity carrying the selected item's id
			// and name, set as the data backup policy of the instance's storage device.
			instanceInfo.getGeneralCloudProperties().getStorageDevice().setDataBackupStoragePolicy(storagePolicyEntity);
		}
		if (null != indexServerCb.getSelectedItem()) {
			// Skipped when nothing is selected, leaving any index server already on the instance
			// as it was.
			instanceInfo.getGeneralCloudProperties().setIndexServer((ClientEntity)indexServerCb.getSelectedItem());
		}
	}
}
