/*
 * Prompts for the credentials of a destination hypervisor server and records them against the
 * wizard's virtual client combo. getNewServerCredentials shows a user and password panel, with a
 * Hyper-V server picker above it for Hyper-V conversions and Hyper-V to Hyper-V restores. It then
 * either updates a matching existing combo entry or builds a new ClientInstanceItem, which callers
 * read through getNewServerInstanceItem. didUserClickedCancel tells callers whether the dialog was
 * dismissed instead. The Hyper-V picker is filled once from clients with the VSA package for
 * Microsoft and reused on later calls.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SComboBox;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class VSARestoreAddNewServer {

	private VSARestoreInfo restoreOption;
	/**
	 * Hyper-V server picker; it is created eagerly but populated only on its first Hyper-V use.
	 */
	private JComboBox hypervServerCombo = new SComboBox();
	private Component parentComp = null;
	private JComboBox cmbVirtualClient = null;
	/**
	 * Result of the last getNewServerCredentials call; null after a cancel or when an equal
	 * existing entry took the credentials.
	 */
	private ClientInstanceItem newServerInstanceItem = null;	
	private boolean bClickedCancelled = false;
	
	public VSARestoreAddNewServer(VSARestoreInfo restoreOption, Component parentComp, JComboBox cmbVirtualClient) {
		this.restoreOption = restoreOption;
		this.parentComp = parentComp;
		this.cmbVirtualClient = cmbVirtualClient;
	}
	
	public ClientInstanceItem getNewServerInstanceItem() {
		return newServerInstanceItem;
	}
	
	public boolean didUserClickedCancel() {
		return bClickedCancelled;
	}
	
	/**
	 * Returns true when an entry already in cmbVirtualClient received the credentials, and false
	 * on cancel or when only a new item was built.
	 */
	public boolean getNewServerCredentials() {
		boolean bResult = false;
		// Results of a previous call are cleared so that a cancel never leaves a stale item
		// behind.
		newServerInstanceItem = null;	
		bClickedCancelled = false;
		DiskLevelVMRestoreOption diskLevelVMRestoreOption = getVendorDiskLevelOption();

		// The panel writes the user name and password into userPwd, which is read after each OK.
		UserPassword userPwd = new UserPassword();
		UserPasswordPanel panel = new UserPasswordPanel(userPwd, false, diskLevelVMRestoreOption, this.restoreOption.getAddNewServerLabel(), false, restoreOption.getDestVendor());
		panel.requestFocusInWindow();		
		JPanel hypervPanel = getHyperVServerCombo();
		if (hypervPanel != null)
			LayoutUtils.addRow(hypervPanel, panel, true);

		// The dialog repeats until input is valid or it is cancelled: an empty user name, or an
		// empty ESX server name when a disk-level option applies, shows a message and reopens it.
		while (PropertyDialog.showInDialog(parentComp, hypervPanel != null ? hypervPanel : panel, IdasStringBank.Enter_User_Name_and_Password.getI18n(), null) == PropertyDialog.OK) {
			if (userPwd.getUserName().length() > 0) {				
				if (diskLevelVMRestoreOption != null && panel.getESXServername().length() == 0) {
					JOptionPane.showMessageDialog(panel, IdasStringBank.Please_enter_ESX_Server_name.getI18n());							
				} else {
					// The password is never left null; an empty byte array stands for a blank
					// password.
					if (userPwd.getPassword() == null) 
						userPwd.setPassword(new byte[0]);	

					
					// The ESX server name serves as both client and host name; the item has no
					// destination instance yet.
					newServerInstanceItem = new ClientInstanceItem(panel.getESXServername(), panel.getESXServername(), null, userPwd, restoreOption.getContext());
					boolean bFound = false;
					for (int i = 0; i < cmbVirtualClient.getItemCount(); ++i) {
						Object obj = cmbVirtualClient.getItemAt(i);
						if (obj instanceof ClientInstanceItem) {
							ClientInstanceItem clientItem = (ClientInstanceItem)obj;
							// With no destination on the new item, equals matches only existing
							// entries that also lack one and have exactly the same name; that
							// entry takes the credentials and no new item is kept.
							if (clientItem.equals(newServerInstanceItem)) {
								bFound = true;
								clientItem.setUserPassowrd(userPwd);
								newServerInstanceItem = null;
								break;
							} else {
								// For Hyper-V, an entry on the same client as the server selected
								// in the picker also takes the credentials, but the new item is
								// kept for the steps below.
								if ((VSARestoreUtilities.isHypervConversion(restoreOption)
										|| VSARestoreUtilities.isHypervToHypervRestore(restoreOption))
										&& ((ClientInstanceItem)hypervServerCombo.getSelectedItem()).getDestinationInstance() != null 
										&& clientItem.getDestinationInstance() != null && 
										clientItem.getDestinationInstance().getClientId() == ((ClientInstanceItem)hypervServerCombo.getSelectedItem()).getDestinationInstance().getClientId()) {
									bFound = true;
									clientItem.setUserPassowrd(userPwd);
									break;
								}
							}
						}
					}
					// For Hyper-V, when the client node is found, the new item is renamed after
					// the selected server and pointed at its client with placeholder instance id
					// -1 and the client's host name.
					if ((VSARestoreUtilities.isHypervConversion(restoreOption) || VSARestoreUtilities.isHypervToHypervRestore(restoreOption)) && hypervServerCombo != null) {
						newServerInstanceItem.setClientName(((ClientInstanceItem)hypervServerCombo.getSelectedItem()).getClientName());
						ClientNode node = ClientsNode.instance(restoreOption.getContext()).getClientForId(((ClientInstanceItem)hypervServerCombo.getSelectedItem()).getDestinationInstance().getClientId());
						if (node != null) {
							if (newServerInstanceItem.getDestinationInstance() == null)
								newServerInstanceItem.setDestinationInstance(new InstanceEntity());							
							newServerInstanceItem.getDestinationInstance().setClientId(node.getId());
							newServerInstanceItem.getDestinationInstance().setInstanceId(-1);
							newServerInstanceItem.setHostName(node.getClientHostName());
						}
					}
					return bFound;
				}
			} else {
				JOptionPane.showMessageDialog(panel, IdasStringBank.Please_enter_user_name.getI18n());
			}
		}
		// Reached only when the dialog is closed without OK.
		bClickedCancelled = true;
		return bResult;
	}
	
	/**
	 * Disk-level options apply only to the listed vendors, and a conversion to Microsoft never
	 * uses them; a null result means no ESX server name is required.
	 */
	private DiskLevelVMRestoreOption getVendorDiskLevelOption() {
		if ((VSARestoreUtilities.isVMConversion(restoreOption) && restoreOption.getDestVendor() == VSVendor.MICROSOFT))
			return null;		
		
		switch(restoreOption.getDestVendor()) {
			case VMW:
			case FUSIONCOMPUTE:
			case REDHAT:
			case ORACLE_VM:
			case NUTANIX:
			case OPENSTACK:
			case XEN_SERVER:
				return restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
		}	
		return null;
	}
	
	/**
	 * Returns null when no Hyper-V picker applies, so the caller shows the credential panel alone.
	 */
	private JPanel getHyperVServerCombo() {
		JPanel hypervPanel = null;
		if (VSARestoreUtilities.isHypervConversion(restoreOption) || VSARestoreUtilities.isHypervToHypervRestore(restoreOption)) {
			
			hypervPanel = new JPanel(new GridBagLayout());
			initHypervVSAconfiguredClients();
			LayoutUtils.addRow(hypervPanel, new JSLabel(RestoreStringBank.Hyperv_Server.getI18n()), hypervServerCombo, true);
			hypervPanel.setPreferredSize(new Dimension(250, 150));
		}
		return hypervPanel;
	}
	
	private void initHypervVSAconfiguredClients() {
		
		// Items that are already filled are reused, which keeps the previous selection across
		// dialogs.
		if (hypervServerCombo == null || hypervServerCombo.getItemCount() > 0) {
			
			return;
		}

		List<ClientEntity> vsaClients = null;
		ClientsUtil.getInstance(restoreOption.getContext());

		HashMap<Integer, Integer> clientsCount = new HashMap<Integer, Integer>();		

		// When no clients match, the combo stays empty and keeps its default renderer.
		if ((vsaClients = VMWIDAContext.getClientsWithVSAPackage(null, restoreOption.getContext(), 713, VSVendor.MICROSOFT)) == null || vsaClients.size() == 0) {
			return;
		}
		
		hypervServerCombo.setRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,  boolean cellHasFocus) {
				JLabel cell = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

				if (value instanceof ClientInstanceItem) {
					InstanceEntity item = ((ClientInstanceItem)value).getDestinationInstance();
					if (item != null) {
						int clientId = item.getClientId();
						// The instance name is appended only when clientsCount holds more than one
						// for that client; the tooltip repeats the text shown.
						if (clientsCount.containsKey(clientId) && clientsCount.get(clientId) > 1)
							cell.setText(item.getClientName() + " (" + item.getInstanceName() + ")");
						else
							cell.setText(item.getClientName());		
						cell.setToolTipText(cell.getText());

					}
				}
				return cell;
			}
		});		
		Vector<ClientInstanceItem> combo = new Vector<ClientInstanceItem>();
		for (ClientEntity client : vsaClients) {
			ClientInstanceItem item = new ClientInstanceItem(restoreOption.getContext());
			InstanceEntity instance = new InstanceEntity();
			instance.setClientId(client.getClientId());
			instance.setClientName(client.getClientName());
			// Each item is a client-level placeholder with instance id -1, so
			// getInstanceProperties never fetches for it.
			instance.setInstanceId(-1);
			item.setDestinationInstance(instance);
			item.setClientName(client.getClientName());
			item.setHostName(client.getHostName());
			combo.add(item);
		}

		// Sorting uses ClientInstanceItem.compareTo, that is, client name ignoring case.
		Collections.sort(combo);
		hypervServerCombo.setModel(new DefaultComboBoxModel(combo));
		// The prototype value sets the combo's width, so Swing does not measure every item.
		hypervServerCombo.setPrototypeDisplayValue("--------------------------");
	}
}
