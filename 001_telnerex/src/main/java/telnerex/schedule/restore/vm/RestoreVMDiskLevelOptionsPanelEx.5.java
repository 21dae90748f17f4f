package telnerex.schedule.restore.vm;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VSACommonUtils;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.TMMsg.VmWareTransportMode;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

@SuppressWarnings("serial")
public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel implements BrowsePath,
		CommCellAware, RestoreVMDiskLevelPanel, DiskLevelVMRestoreOption.Fields {

	protected VirtualServerRestoreOption virtualServerRestoreOption;
	private int clientID;
	private IContext context;
	protected VirtaulServerInstanceInfo serverInstanceInfo;
	protected CVTask task = null;
	private JComboBox diskOptionCombo = null;
	private JComboBox amazonBucket = null;
	private JLabel amazonBucketLabel = null;
	private Set<Integer> amazonClients = new HashSet<Integer>();
	private JCheckBox powerOnChkBox = null;
	private JCheckBox overwriteVMChkBox = null;
	private JCheckBox restoreInPlaceBox = new JCheckBox(
			IdasStringBank.Restore_in_place.getI18n());

	private JTextField vmName = null;
	private JLabel vmNameLabel = null;

	private JPanel vmNamePanel = null;

	private JComboBox vmWareTrasportCombo;
	private JLabel transportComboLabel;
	private JPanel destinationPanel;
	private boolean isFailbackTask = false;
	private VSABrowseRestorePanelBase vsaBrowsePanel;
	private VSVendor destVendor;
	private VSVendor srcVendor;
	private Set<String> existingBlockReplicationPairSet = new HashSet<String>();
	private JCheckBox restoreVappConfig = null;

	/**
	 * Builds the vendor-specific options panel. It needs destVendor, task and serverInstanceInfo
	 * to be set first, because switch(destVendor) throws on null.
	 */
	private void initVMnamePanel() {
		boolean isNewClient = ClientsUtil.getInstance(getContext())
		.is10OrMoreRecentClient(serverInstanceInfo.getAppId().getClientId());
		GridBagConstraints c = LayoutUtils.getConstraints(new GridBagConstraints(),
				-1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 8,
						0, 0));
		vmNamePanel = new JPanel(new GridBagLayout());
		if (destVendor == VSVendor.MICROSOFT) {
			if (RestoreTaskUtil.isReplicationTask(task)) {
				vmNamePanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Live_Sync_Options.getI18n()));
			} else
				vmNamePanel.setBorder(BorderFactory
						.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
		}
		
		vmName = createTextField("vmName");
		vmNameLabel = new JSLabel(getLabel("vmName"));
		// The VM name row is shown only for Xen clients older than 10, or for Hyper-V on a 9.0
		// client.
		if (((destVendor == VSVendor.XEN_SERVER) && !isNewClient)
				                      ||
		    (destVendor == VSVendor.MICROSOFT) && ClientsUtil.getInstance(context).is90Client(clientID))
			LayoutUtils.addRow(vmNamePanel, vmNameLabel, vmName, true);

		powerOnChkBox = this.createCheckBox("powerOnVmAfterRestore");
		overwriteVMChkBox = this.createCheckBox("passUnconditionalOverride");
		if (destVendor == VSVendor.OPENSTACK) {
			overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_Amazon.getI18n());
			powerOnChkBox.setText(IdasStringBank.Power_on_VM_Amazon.getI18n());
		} else if (destVendor == VSVendor.DOCKER) {
			overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_Conatiner_with_the_same_name.getI18n());
			powerOnChkBox.setText(IdasStringBank.Power_on_VM_Conatiner.getI18n());
		}
		// For replication other than failback, the power-on box is reused as "Validate Destination
		// VM". It is preselected only on a new task, so saved choices survive a resubmit or edit.
		if (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask) {
			powerOnChkBox.setText(IdasStringBank.Validate_Destination_VM.getI18n());
			if (!task.isResubmitJob() && !task.isEditing()) {
				powerOnChkBox.setSelected(true);
			}
		}
		switch (destVendor) {
		case REDHAT:
		case ORACLE_VM:
		case NUTANIX:
		case OPENSTACK:
		case DOCKER:
		case FUSIONCOMPUTE:
		case VMW:
			// For VMware block-level replication, power-on is hidden and forced off, so a default
			// set above (Validate Destination VM) is never submitted.
			if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task) && powerOnChkBox != null) {
				powerOnChkBox.setVisible(false);
				powerOnChkBox.setSelected(false);
			} else {
				LayoutUtils.addComponent(vmNamePanel, powerOnChkBox, c);
			}
			LayoutUtils.addComponent(vmNamePanel, overwriteVMChkBox, c);
			break;
		case AMAZON:
			initAmazonVMOptionPanel();
			break;
		case AZURE:
		case AZURE_V2: 
		case AZURE_STACK:
			// During Azure replication, power-on is not added unless this is a failback, but its
			// text and default are still set below.
			if(!RestoreTaskUtil.isReplicationTask(task) || isFailbackTask)
				LayoutUtils.addComponent(vmNamePanel, powerOnChkBox, c);
			LayoutUtils.addComponent(vmNamePanel, overwriteVMChkBox, c);
			if (!task.isResubmitJob() && !task.isEditing() && !RestoreTaskUtil.isReplicationTask(task))
				powerOnChkBox.setSelected(true);
			overwriteVMChkBox
					.setText(IdasStringBank.Unconditionally_overwrite_Azure_VM_with_the_same_name_and_UUID.getI18n());
			powerOnChkBox.setText(IdasStringBank.Power_On_Azure_VM_After_Restore.getI18n());
			break;
		// Oracle Cloud adds no check box to the panel. It only sets the power-on default.
		case ORACLE_CLOUD:
			if (!task.isResubmitJob() && !task.isEditing())
				powerOnChkBox.setSelected(true);
			break;
		case XEN_SERVER:
			LayoutUtils.addComponent(vmNamePanel, powerOnChkBox, c);
			// Xen offers overwrite only to clients at version 10 or later.
			if (isNewClient) {
				LayoutUtils.addComponent(vmNamePanel, overwriteVMChkBox, c);
			}
			break;
		case MICROSOFT:
			LayoutUtils.addRow(vmNamePanel, powerOnChkBox);
			overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_and_UUID
					.getI18n());
			// Hyper-V offers overwrite only to clients at version 10 or later.
			if (ClientsUtil.getInstance(context)
					.is10OrMoreRecentClient(clientID)) {
				LayoutUtils.addRow(vmNamePanel, overwriteVMChkBox);
			}
			break;
		default:
			LayoutUtils.addRow(vmNamePanel, powerOnChkBox);
			break;
		}

		// The vApp configuration box is created only for VMware non-replication restores and
		// starts hidden and disabled. Elsewhere restoreVappConfig stays null.
		if(!RestoreTaskUtil.isReplicationTask(task)) {
			if (destVendor == VSVendor.VMW) {
				restoreVappConfig  = new JCheckBox(IdasStringBank.Restore_VApp_Configuration.getI18n());
				restoreVappConfig.setEnabled(false);
				LayoutUtils.addComponent(vmNamePanel, restoreVappConfig, c);
				restoreVappConfig.setVisible(false);
			}
		}
		if (destVendor == VSVendor.VMW
				|| destVendor == VSVendor.REDHAT
				|| destVendor == VSVendor.ORACLE_VM
				|| destVendor == VSVendor.NUTANIX
				|| destVendor == VSVendor.FUSIONCOMPUTE
				|| (destVendor == VSVendor.MICROSOFT && isDiskProvisionSupportedForMicrosoft())) {
			diskOptionCombo = UIFactory.createComboBox(new SelectionInList(
					getDiskOptionList()));
			// lock restore options when editing a scheduled replication task
			if (RestoreTaskUtil.isReplicationTask(task)
					&& task.getTask().getTaskType() == TaskType.SCHEDULE && task.isEditing()) {

				if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
					diskOptionCombo.setEnabled(false);
					Utilities.disableComponent(destinationPanel, true);
					if(existingBlockReplicationPairSet.isEmpty())
						VSACommonUtils.getExistingPairsForBlockReplication(task, existingBlockReplicationPairSet);

					// Only the replication pair set drives the re-enable checks below; this call's
					// result is not used here.
					Utilities.isVMwareBlockLevelReplicationEditConfigAllowed();
					// re-enable the options only when no replication pairs exist yet
					if(existingBlockReplicationPairSet.isEmpty() && destinationPanel != null) {
						Utilities.disableComponent(destinationPanel, false);
					}
					if(existingBlockReplicationPairSet.isEmpty() && diskOptionCombo != null) {
						Utilities.disableComponent(diskOptionCombo, false);
					}
				} else {
					if(destinationPanel != null && !Utilities.isEditLivesyncConfigAllowed()) {
						Utilities.disableComponent(destinationPanel, true);
					}
					Utilities.disableComponent(diskOptionCombo, true);
				}
				// On a failback with restore in place selected, the disk option combo stays
				// disabled even if the block-level branch above re-enabled it.
				if (isFailbackTask && restoreInPlaceBox.isSelected()) {
					diskOptionCombo.setEnabled(false);
				}
			}
			diskOptionCombo.setRenderer(new DefaultListCellRenderer() {
				public Component getListCellRendererComponent(JList list,
						Object value, int index, boolean isSelected,
						boolean cellHasFocus) {
					JLabel renderer = (JLabel) super
							.getListCellRendererComponent(list, value, index,
									isSelected, cellHasFocus);
					// Red Hat, Oracle VM, FusionCompute and Hyper-V relabel the shared DiskOption
					// constants with vendor-specific terms. Every other value falls back to the
					// enum's i18n text.
					if (destVendor == VSVendor.REDHAT
							&& value instanceof DiskOption
							&& value == DiskOption.Thick)
						renderer.setText(RestoreStringBank.Pre_Allocated
								.getI18n());
					else if (destVendor == VSVendor.REDHAT
							&& value instanceof DiskOption
							&& value == DiskOption.Thin)
						renderer.setText(RestoreStringBank.Thin_Provisioned
								.getI18n());
					else if (destVendor == VSVendor.ORACLE_VM
							&& value instanceof DiskOption
							&& value == DiskOption.Thick)
						renderer.setText(RestoreStringBank.Non_Sparse
								.getI18n());
					else if (destVendor == VSVendor.ORACLE_VM
							&& value instanceof DiskOption
							&& value == DiskOption.Thin)
						renderer.setText(RestoreStringBank.Sparse.getI18n());
					else if (destVendor == VSVendor.FUSIONCOMPUTE
							&& value instanceof DiskOption
							&& value == DiskOption.ThickEagerZero)
						renderer.setText(RestoreStringBank.FusionCompute_Thick_Provision.getI18n());
					else if (destVendor == VSVendor.MICROSOFT
							&& value instanceof DiskOption
							&& value == DiskOption.Thick)
						renderer.setText(RestoreStringBank.Fixed
								.getI18n());
					else if (destVendor == VSVendor.MICROSOFT
							&& value instanceof DiskOption
							&& value == DiskOption.Thin)
						renderer.setText(RestoreStringBank.Dynamic
								.getI18n());
					else if (renderer != null && value instanceof Enum)
						renderer.setText(EnumUtil.getI18n((Enum<?>) value));
					return renderer;
				}
			});
			if (virtualServerRestoreOption.getDiskLevelVMRestoreOption()
					.getDiskOption(false) != null) {
				diskOptionCombo
						.setSelectedItem(virtualServerRestoreOption
								.getDiskLevelVMRestoreOption().getDiskOption(
										false));
			} else {
				// When no disk option was saved, the first entry of getDiskOptionList becomes the
				// default, so that list must not be empty.
				diskOptionCombo.setSelectedIndex(0);
			}
			transportComboLabel = new JSLabel(
					IdasStringBank.Transport_mode.getI18n());
			vmWareTrasportCombo = new JComboBox();
			for (VmWareTransportMode val : VmWareTransportMode.values()) {
				if (telnerex.cte.component.Utilities.isUIField(
						VmWareTransportMode.class, val.toString())) {
					vmWareTrasportCombo.addItem(val);
				}
			}
			vmWareTrasportCombo.setRenderer(new DefaultListCellRenderer() {
				// Shows enum names with underscores as spaces; the selected value is still the
				// enum constant.
				public void setText(String val) {
					String newString = val;
					if (val.contains("_"))
						newString = val.replaceAll("_", " ");
					super.setText(newString);
				}
			});
			if (virtualServerRestoreOption.getDiskLevelVMRestoreOption()
					.getTransportMode(false) != null) {
				vmWareTrasportCombo.setSelectedItem(virtualServerRestoreOption
						.getDiskLevelVMRestoreOption().getTransportMode(false));
			} else {
				// When no transport mode was saved, the first UI-visible mode is chosen. If no
				// mode passed the isUIField filter, the combo is empty and this call throws.
				vmWareTrasportCombo.setSelectedIndex(0);
			}
			// Red Hat and Oracle VM always reset to the first transport mode, even a saved one.
			// The transport combo is never added to the panel for these vendors.
			if (destVendor == VSVendor.REDHAT
					|| destVendor == VSVendor.ORACLE_VM) {
				vmWareTrasportCombo.setSelectedIndex(0);
			}
			// Nutanix gets a disk option combo, but it is never placed on the panel.
			if (destVendor != VSVendor.NUTANIX) {
				GridbagHelper
						.addComponent(
								vmNamePanel,
								new JLabel(
										IdasStringBank.DiskOption.getI18n()),
								new Insets(8, 12, 0, 0));
				GridbagHelper.addLastInRowComponent(vmNamePanel, diskOptionCombo,
						new Insets(5, 8, 0, 0), 0);
			}

			// The transport mode row appears only for VMware and for Microsoft when disk
			// provisioning is unsupported; other listed vendors do not reach this block.
			if (!(destVendor == VSVendor.REDHAT
					|| destVendor == VSVendor.ORACLE_VM || destVendor == VSVendor.NUTANIX || 
					destVendor == VSVendor.FUSIONCOMPUTE || 
					destVendor == VSVendor.MICROSOFT)) {
				GridbagHelper.addComponent(vmNamePanel, transportComboLabel,
						new Insets(8, 12, 0, 0));
				GridbagHelper.addLastInRowComponent(vmNamePanel, vmWareTrasportCombo,
						new Insets(5, 8, 0, 0), 0);
			}

			if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
				if (vmWareTrasportCombo != null) {
					vmWareTrasportCombo.setVisible(false);
				}
				if (transportComboLabel != null) {
					transportComboLabel.setVisible(false);
				}
			}

			if (isFailbackTask) {
				if (vmWareTrasportCombo != null) {
					vmWareTrasportCombo.setVisible(false);
					// setSelectedIndex(0) on an empty combo would throw, so the reset happens only
					// when at least one transport mode was added.
					if (vmWareTrasportCombo.getItemCount() > 0)
						vmWareTrasportCombo.setSelectedIndex(0);
				}
				if (transportComboLabel != null) {
					transportComboLabel.setVisible(false);
				}
				// For failback, disk provisioning can only be chosen when restoring in place. This
				// overrides any enabled state set earlier in this method.
				diskOptionCombo.setEnabled(restoreInPlaceBox.isSelected());
			}

		}
		// Pads the grid so the rows above stay packed at the top-left.
		LayoutUtils.fillRemaining(vmNamePanel);
	}

	/**
	 * Builds the Amazon bucket combo only for a VM restore that converts from another vendor into
	 * Amazon.
	 */
	@SuppressWarnings("unused")
	private void initAmazonBucket() {
		// The Amazon client set is refreshed before the early return, so it is filled even when no
		// bucket combo is built.
		amazonClients = getVendorSpecificClients(VSVendor.AMAZON);
		if (!isVMRestore() || srcVendor == destVendor)
			return;

		if (destVendor == VSVendor.AMAZON) {
			amazonBucket = new JComboBox();
			amazonBucket.setPreferredSize(new Dimension(100, 20));
			// On resubmit or edit, the saved datastore from the first advanced option becomes the
			// only entry. An empty name falls back to "Select". With no saved options, the combo
			// keeps its empty default model.
			if (task.isResubmitJob() || task.isEditing()) {
				if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions() != null
						&& virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().size() != 0) {
					String datastoreName = ((VMWAdvancedRestoreOptions) virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().get(0)).getDatastore();
					if (datastoreName.isEmpty())
						datastoreName = IdasStringBank.Select.getI18n();
					amazonBucket.setModel(new DefaultComboBoxModel(
							new String[] { datastoreName }));
				}
			} else {
				amazonBucket.setModel(new DefaultComboBoxModel(
						new String[] { IdasStringBank.Select.getI18n() }));
			}
			amazonBucket.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					// Only selection events are used, because a change fires both DESELECTED and
					// SELECTED. vsaBrowsePanel is assumed to be the Amazon panel whenever this
					// combo exists.
					if (e.getStateChange() == ItemEvent.SELECTED && vsaBrowsePanel != null) {
						if (amazonBucket != null
								&& amazonBucket.getSelectedItem() != null) {
							((VSABrowseRestorePanelAmazon) vsaBrowsePanel)
									.setDatastoreInNodes(amazonBucket
											.getSelectedItem().toString());
						}
					}
				}
			});
			

			amazonBucket.addPopupMenuListener(new PopupMenuListener() {

				@Override
				public void popupMenuCanceled(PopupMenuEvent e) {
				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				}

				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					// Buckets are reloaded every time the list opens, so they follow the
					// availability zone currently entered in the browse panel.
					load();
				}

				private void load() {
					if (vsaBrowsePanel != null) {

						String firstNodeEsx = ((VSABrowseRestorePanelAmazon) vsaBrowsePanel).getFirstNodeEsx();
						// Without an availability zone, no buckets can be listed, so the combo
						// resets to "Select" and the user is told to enter a zone.
						if (firstNodeEsx.isEmpty()) {
							if (amazonBucket != null) {
								amazonBucket.setModel(new DefaultComboBoxModel(
										new String[] { IdasStringBank.Select.getI18n() }));
							}
							Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
							return;
						} else {
							populateDataStoreComboBox(firstNodeEsx, "");
						}
					}
				}
			});
			// Editing a live sync task locks the bucket unless live sync edits are allowed or this
			// is a failback.
			if (RestoreTaskUtil.isReplicationTask(task) && (task.isEditing()) && !Utilities.isEditLivesyncConfigAllowed()
					&& !isFailbackTask) {
				amazonBucket.setEnabled(false);
			}
			amazonBucketLabel = new JSLabel(
					IdasStringBank.Amazon_Bucket.getI18n());
			
			if (isVMRestore() && srcVendor == VSVendor.AMAZON) {
				checkAmazonProxy("");
			}

		}

	}

}
