/*
 * Builds the wizard page where the user picks the virtual machines to restore and sets their
 * destination details, based on the destination vendor in restoreOption. initUI creates mainPanel
 * and calls createVMPanel. createVMPanel stores exactly one browse panel, either in vmBrowsePanel
 * or in vmPanel. Each time the page is shown, activated applies in-place mode, one-shot clear
 * requests and vendor-specific state to that panel. On leaving the page, deactivated copies the
 * panel's advanced restore options back into restoreOption through updateTaskDetails. An optional
 * staging-area combo box is filled on demand from the VM info cache. When that cache is empty,
 * populateConversionInfo fills it in the background and then calls populateDataStoreComboBox
 * again.
 */
package telnerex.schedule.restore.vm.wizard;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jidesoft.pane.CollapsiblePane;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.net.CvEntity;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.vm.VMWBrowseRestoreVMPanel;
import telnerex.schedule.restore.vm.VSABrowseRestoreBlockLevelPanel;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelAmazon;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelAzure;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelAzureStack;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelAzureV2;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelBase;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelDocker;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelFusionCompute;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelGoogleCloud;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelNutanix;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelOpenstack;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelOracleCloud;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelVCloud;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Wizard page for choosing the virtual machines to restore.
 */
public class VSARestoreVMPage extends VSARestoreBasePage {
	/**
	 * Holds the browse panel and, for MICROSOFT, the restore-location row above it. It is passed
	 * to most browse-panel constructors, and activated enables or disables it as a whole based on
	 * inplace.
	 */
	private JPanel mainPanel = null;
	/**
	 * Set by createVMPanel for vendors that have their own VSABrowseRestorePanelBase subclass.
	 * Every case in createVMPanel sets either this field or vmPanel, never both. The staging-area
	 * code casts it to VSABrowseRestorePanelAmazon.
	 */
	private VSABrowseRestorePanelBase vmBrowsePanel = null;
	private VMWBrowseRestoreVMPanel vmPanel = null;
	/**
	 * Built only when restoreOption reports staging-area support and block replication is off;
	 * otherwise it stays null, so each helper checks it first. Its list is changed by replacing
	 * the whole model.
	 */
	private JComboBox cmbStagingArea = null;
	/**
	 * Built by addStagingAreaSupportedComponent and added below mainPanel only in the
	 * non-block-replication layout.
	 */
	protected JPanel dropdownPanel = null;

	/**
	 * Built only for the MICROSOFT vendor; holds the two restore-location radio buttons.
	 */
	protected JPanel optionPanel = null;
	/**
	 * Re-read from the task destination on every activation. It decides whether mainPanel is
	 * disabled, whether the MICROSOFT location options are shown, and whether updateTaskDetails
	 * saves the default-host choice.
	 */
	protected Boolean inplace = false;
	/**
	 * Both this pane and customizeSettingsCheckBox exist only for block replication. The checkbox
	 * is the pane's title and controls whether the browse panel can be edited.
	 */
	private CollapsiblePane collapsiblePanel = null;
	private JCheckBox customizeSettingsCheckBox = null;
	/**
	 * Created when the field is declared so that updateTaskDetails can read it for any vendor. It
	 * joins a ButtonGroup only in createHypervDestinationPanel.
	 */
	private final JRadioButton defaultDestPathChk = new JRadioButton(
			IdasStringBank.Restore_location_Default_host_folder.getI18n());

	private final JRadioButton customDestPathChk = new JRadioButton(
			IdasStringBank.Restore_location_New_Folder.getI18n());

	private static final long serialVersionUID = 1L;

	/**
	 * Field initializers, including the two radio buttons, run after super returns and before
	 * init, so they already exist when init runs.
	 */
	public VSARestoreVMPage(WizardDialog dlg,
			VSARestoreInfo vsaRestoreInfoPanel) {
		super(dlg, vsaRestoreInfoPanel);
		init();
	}

	public void activated() {
		// getInPlace(false) returns a Boolean, which is only applied when it is non-null. Here
		// vmPanel is checked before vmBrowsePanel, the reverse of the order used elsewhere.
		inplace = restoreOption.getTask().getRestoreOptions().getDestination()
				.getInPlace(false);
		if (inplace != null) {
			if (vmPanel != null) {
				vmPanel.setRestoreInPace(inplace);
			} else {
				if (vmBrowsePanel != null) {
					vmBrowsePanel.setRestoreInPace(inplace);
				}
			}
			// For every other vendor, a true inplace disables mainPanel and false enables it
			// again.
			if (restoreOption.getDestVendor() != VSVendor.AZURE_V2 && restoreOption.getDestVendor() != VSVendor.AZURE_STACK)
				// Azure V2 and Azure Stack keep the panel enabled for in-place restores.
				Utilities.disableComponent(mainPanel, inplace);
		}

		// Records whether the VM configuration was cleared during this activation, so
		// updateVMNodes on the block-level panel can be told.
		boolean flagRemoved = false;
		// The clear request is one-shot: it is reset to false after the panel model and the
		// staging list are cleared. Later activations without a new request keep the user's edits.
		if (restoreOption.isClearVmConfig()) {
			if (vmPanel != null) {
				vmPanel.clearModel();
			} else if (vmBrowsePanel != null) {
				vmBrowsePanel.clearModel();
			}
			clearDataStoreComboBox();
			restoreOption.setClearVmConfig(false);
			flagRemoved = true;
		}

		// For block replication, the default prefix and suffix from restoreOption are given to the
		// block-level panel before updateVMNodes runs.
		if (restoreOption.isBlockReplication() && vmBrowsePanel != null
				&& vmBrowsePanel instanceof VSABrowseRestoreBlockLevelPanel) {
			((VSABrowseRestoreBlockLevelPanel) vmBrowsePanel)
					.setPrefixTxt(restoreOption.getDefaultSettingsVMStrPrefix());
			((VSABrowseRestoreBlockLevelPanel) vmBrowsePanel)
					.setSuffixTxt(restoreOption.getDefaultSettingsVMStrSuffix());
			((VSABrowseRestoreBlockLevelPanel) vmBrowsePanel).updateVMNodes(flagRemoved);
		}

		// Vendor-specific refresh. VMW and any vendor not listed here need no extra step.
		switch (restoreOption.getDestVendor()) {
		case VMW:

			break;

		case AMAZON:
			// For AMAZON, choosing a hypervisor-specific proxy disables the staging combo and
			// resets it to the single Select entry; otherwise the combo is enabled. For a VM
			// conversion, the combo's enabled state is left as it is.
			vmBrowsePanel.setIsHypervisorProxy(restoreOption.isHypervisorSpecificProxySelected());
			if (cmbStagingArea != null && !VSARestoreUtilities.isVMConversion(restoreOption)) {
				if (restoreOption.isHypervisorSpecificProxySelected()) {
					cmbStagingArea.setEnabled(false);
					clearDataStoreComboBox();
				} else {
					cmbStagingArea.setEnabled(true);
				}
			}
			break;

		case MICROSOFT:
			activated_Hyperv();
			break;

		default:
			break;
		}

		// Runs last, so that with block replication and the customize box unticked, the browse
		// panel ends the activation disabled whatever the in-place step set on mainPanel.
		if (collapsiblePanel != null && customizeSettingsCheckBox != null && !customizeSettingsCheckBox.isSelected() && vmBrowsePanel != null) {
			Utilities.disableComponent(vmBrowsePanel, true);
		}
	}

	@Override
	public void deactivated() {
		// Leaving the page always writes the current panel state into the task.
		updateTaskDetails();

	}

	@Override
	public boolean checkValid() {
		// Input checks are done in isTaskDetailsValid and getValidationError instead.
		return true;
	}

	@Override
	public void initProperties() {
	}

	@Override
	public void initUI() {
		// mainPanel must exist before createVMPanel runs, because most browse panels receive it
		// and createHypervDestinationPanel adds a row to it.
		mainPanel = new JPanel(new GridBagLayout());
		createVMPanel();
		if (vmBrowsePanel != null) {
			// The end-user restore flag goes to whichever panel was created, checking
			// vmBrowsePanel first.
			vmBrowsePanel.setRestoreByEndUser(restoreOption.isEndUSerVMRestore());
			LayoutUtils.addRow(mainPanel, vmBrowsePanel);
		} else if (vmPanel != null) {
			vmPanel.setRestoreByEndUser(restoreOption.isEndUSerVMRestore());
			LayoutUtils.addRow(mainPanel, vmPanel);
		}
		// Block-replication layout: the browse panel starts disabled and the customize box starts
		// unticked, so the user must tick the box before editing.
		if (restoreOption.isBlockReplication()) {

			if( vmBrowsePanel != null){
				Utilities.disableComponent(vmBrowsePanel, true);
			}

			customizeSettingsCheckBox = new JCheckBox(IdasStringBank.VSA_Restore_Optional_Customize_Configuration.getI18n());
			customizeSettingsCheckBox.setSelected(false);
			collapsiblePanel = new CollapsiblePane();
			collapsiblePanel.setLayout(new BorderLayout());
			collapsiblePanel.setStyle(2);
			collapsiblePanel.setTitleLabelComponent(customizeSettingsCheckBox);
			collapsiblePanel.setTitlePaneOpaque(false);
			collapsiblePanel.setStepDelay(0);
			collapsiblePanel.setCollapseOnTitleClick(true);
			collapsiblePanel.setBorder(BorderFactory.createEtchedBorder());
			// setCollapsed may be vetoed by a listener. A veto is ignored here, and the pane keeps
			// its state.
			try {
				collapsiblePanel.setCollapsed(false);
			} catch (PropertyVetoException e) {
			}

			// Ticking the box expands the pane and enables the browse panel. Unticking only
			// disables the panel; the pane stays expanded.
			customizeSettingsCheckBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					try {
						if (e.getStateChange()==ItemEvent.SELECTED) {
							collapsiblePanel.setCollapsed(false);
							if (vmBrowsePanel != null) {
								Utilities.disableComponent(vmBrowsePanel, false);
							}
						} else {
							if (vmBrowsePanel != null) {
								Utilities.disableComponent(vmBrowsePanel, true);
							}
						}
					} catch (PropertyVetoException e1) {
					}
				}
			});			

			// In this layout mainPanel appears only inside the collapsible pane, below an
			// explanatory label. The staging-area combo is never built on this path.
			collapsiblePanel.setContentPane(mainPanel);
			componentPanel.setLayout(new GridBagLayout());
			LayoutUtils.addRow(componentPanel, new JComponent[]{new JLabel(IdasStringBank.VSA_Restore_Optional_Customize_Detail.getI18n())}, 20 , true, 0);
			LayoutUtils.addRow(componentPanel, collapsiblePanel);

		} else {
			componentPanel.setLayout(new GridBagLayout());
			LayoutUtils.addRow(componentPanel, mainPanel, true);
			// Adds nothing when staging area is unsupported; dropdownPanel then stays null and the
			// null check below skips it.
			addStagingAreaSupportedComponent();
			if (dropdownPanel != null) {
				LayoutUtils.addRow(componentPanel, dropdownPanel, false);
			}
		}
		LayoutUtils.fillRemaining(componentPanel);
	}

	@Override
	public String getTitle() {
		return restoreOption.getVirtualMachinesLabel();
	}

	private void createVMPanel() {
		// Picks the browse panel from the destination vendor. Most vendors get a vendor-specific
		// VSABrowseRestorePanelBase subclass built from the same task, context, cache, vendor,
		// proxy and destination-instance arguments plus mainPanel. XEN_SERVER, MICROSOFT, VMW
		// without block replication, and any unlisted vendor get a VMWBrowseRestoreVMPanel
		// instead.
		switch (restoreOption.getDestVendor()) {
		case AMAZON:
			vmBrowsePanel = new VSABrowseRestorePanelAmazon(
					restoreOption.getTask(), restoreOption.getTask()
							.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
							.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
							.getDestInstanceInfo(), null, mainPanel, false);
			((VSABrowseRestorePanelAmazon) vmBrowsePanel).addChangeListener(VSABrowseRestorePanelBase.ChangeEvent.ESX_CHANGE,
					new PropertyChangeListener() {
						@Override
						public void propertyChange(PropertyChangeEvent evt) {
							// Compares the trimmed old and new ESX values ignoring case. For
							// example, "a " to "A" counts as no change. A real change resets the
							// staging list to Select, because populateDataStoreComboBox builds
							// that list for one ESX name.
							String oldEsx = "";
							String newEsx = "";
							if (evt.getPropertyName().equalsIgnoreCase(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE.name())) {
								oldEsx = evt.getOldValue().toString().trim();
								newEsx = evt.getNewValue().toString().trim();
								if (!oldEsx.equalsIgnoreCase(newEsx)) {
									clearDataStoreComboBox();
								}
							}
						}
					});
				break;

		case MICROSOFT:
			// The location row is added to mainPanel before vmPanel exists, so it sits above the
			// browse panel that initUI adds later. The listeners are wired only after vmPanel is
			// assigned, because they call it.
			createHypervDestinationPanel();
			vmPanel = new VMWBrowseRestoreVMPanel(
					restoreOption.getTask(), restoreOption.getTask()
							.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
							.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), false);
			addHypervOptionListeners();
			break;

		case AZURE:
			vmBrowsePanel =  new VSABrowseRestorePanelAzure(
				restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
							.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
							.getDestInstanceInfo(), null, mainPanel, false);
			break;
			
		case AZURE_V2:
			vmBrowsePanel =  new VSABrowseRestorePanelAzureV2(
				restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
							.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
							.getDestInstanceInfo(), null, mainPanel, false);
			break;
		case OPENSTACK:
			vmBrowsePanel = new VSABrowseRestorePanelOpenstack(
					restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
						.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
						.getDestInstanceInfo(), null, mainPanel, false);
			break;
		case NUTANIX:
			vmBrowsePanel = new VSABrowseRestorePanelNutanix(
					restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
						.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
						.getDestInstanceInfo(), null, mainPanel, false);
			break;
		case FUSIONCOMPUTE:
			vmBrowsePanel = new VSABrowseRestorePanelFusionCompute(
					restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
						.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
						.getDestInstanceInfo(), null, mainPanel, false);
			break;

		case GOOGLE_CLOUD:
			vmBrowsePanel =  new VSABrowseRestorePanelGoogleCloud(
				restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
							.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
							.getDestInstanceInfo(), null, mainPanel, false);
			break;
		
		case DOCKER:
			vmBrowsePanel = new VSABrowseRestorePanelDocker(
					restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
						.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
						.getDestInstanceInfo(), null, mainPanel, false);
			break;
		case ORACLE_CLOUD:
			vmBrowsePanel = new VSABrowseRestorePanelOracleCloud(
					restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
						.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
						.getDestInstanceInfo(), null, mainPanel, false);
			break;
		case XEN_SERVER:
			vmPanel = new VMWBrowseRestoreVMPanel(
				restoreOption.getTask(), restoreOption.getTask()
					.getAppGroupContext(),
				VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
						.getVMInfoCacheHandler(),
				restoreOption.getSourceVendor(),
				restoreOption.getProxyClientId(), false);
			break;
		case VMW:
			if (restoreOption.isBlockReplication()) {
				// Block-level VMW panel: the VM-restore argument is fixed to true instead of
				// coming from isVMRestore, and the constructor takes no trailing flag.
				vmBrowsePanel =  new VSABrowseRestoreBlockLevelPanel(
					restoreOption.getTask(), restoreOption.getTask()
							.getAppGroupContext(),
					true, restoreOption
							.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
							.getDestInstanceInfo(), null, mainPanel);
			} else {
				// Unlike the XEN_SERVER and MICROSOFT panels, this constructor also receives the
				// source instance info and mainPanel.
				vmPanel = new VMWBrowseRestoreVMPanel(
						restoreOption.getTask(), restoreOption.getTask()
							.getAppGroupContext(),
						VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
							.getVMInfoCacheHandler(),
						restoreOption.getSourceVendor(),
						restoreOption.getProxyClientId(), restoreOption.getDestInstanceInfo(), restoreOption.getSourceInstanceInfo(),null, mainPanel, false);
			}			
			break;

		case VCLOUD:
			vmBrowsePanel = new VSABrowseRestorePanelVCloud(
					restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
						.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
						.getDestInstanceInfo(), null, mainPanel, false);
			break;

		case AZURE_STACK:
			vmBrowsePanel = new VSABrowseRestorePanelAzureStack(
					restoreOption.getTask(), restoreOption.getTask()
						.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
						.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption
						.getDestInstanceInfo(), null, mainPanel, false);
			break;

		default:
			vmPanel = new VMWBrowseRestoreVMPanel(
					restoreOption.getTask(), restoreOption.getTask()
							.getAppGroupContext(),
					VSARestoreUtilities.isVMRestore(restoreOption), restoreOption
							.getVMInfoCacheHandler(),
					restoreOption.getSourceVendor(),
					restoreOption.getProxyClientId(), restoreOption.getDestInstanceInfo(), restoreOption.getSourceInstanceInfo(),null, mainPanel, false);
			break;
		}
	}

	@Override
	public boolean isTaskDetailsValid() {
		// Delegates to whichever panel exists, checking vmBrowsePanel first. The false argument is
		// passed through unchanged.
		return  vmBrowsePanel != null? vmBrowsePanel.isValidInput(false):vmPanel.isValidInput(false);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void updateTaskDetails() {
		// Stays null when neither panel exists, and is still handed to
		// updateAdvancedRestoreOptions in that case.
		List<VMWAdvancedRestoreOptions> list = null;
		if (vmBrowsePanel != null) {
			list = vmBrowsePanel.getVMAdvancedRestoreOptions(restoreOption.getTask());
		} else if (vmPanel != null) {
			list = vmPanel.getVMAdvancedRestoreOptions(restoreOption.getTask());
		}
		
		restoreOption.updateAdvancedRestoreOptions(list);
		// The selected staging name is always saved into restoreOption. It is also copied into the
		// Amazon panel's nodes, but only while the combo is enabled, so a combo disabled for a
		// hypervisor-specific proxy leaves the node datastores untouched.
		if (restoreOption.isStagingAreaSupported()) {
			if (cmbStagingArea != null
					&& cmbStagingArea.getSelectedItem() != null) {
				if (cmbStagingArea.isEnabled()) {
					((VSABrowseRestorePanelAmazon) vmBrowsePanel)
							.setDatastoreInNodes(cmbStagingArea
									.getSelectedItem().toString());
				}
				restoreOption.setStagingAreaInRestoreOption(cmbStagingArea
						.getSelectedItem().toString());
			}
		}
		
		// Only out-of-place MICROSOFT restores save the default-host radio choice. For in-place
		// restores the task's stored flag is left as it was.
		if (restoreOption.getDestVendor() == VSVendor.MICROSOFT && !inplace) {
			restoreOption.getTask().getRestoreOptions()
				.getVirtualServerRstOption().getDiskLevelVMRestoreOption()
				.setRestoreToDefaultHost(defaultDestPathChk.isSelected());
		}
	}

	@Override
	public String getValidationError() {
		// Same delegation order as isTaskDetailsValid.
		return vmBrowsePanel != null? vmBrowsePanel.getErrorMessage():vmPanel.getErrorMessage();
	}

	public VSABrowseRestorePanelBase getVMBrowsePanel() {
		return vmBrowsePanel;
	}

	/**
	 * Runs on an executor thread. When the cache holds no conversion info for the selected virtual
	 * client's name, it starts populateConversionInfo. It returns null normally, and an empty list
	 * only after an exception.
	 */
	class FetchBucketInfoList implements Callable<List<DataStoreItem>> {

		@Override
		public List<DataStoreItem> call() throws Exception {
			ArrayList<DataStoreItem> folders = null;
			if (cmbStagingArea != null) {
				try {
					String clientName = restoreOption
							.getSelectedVirtualClient().getClientName();
					List<VMHostInfo> dataStoreInfoList = restoreOption
							.getVMInfoCacheHandler().getConversionInfo(
									clientName);
					if (dataStoreInfoList == null) {
						populateConversionInfo(clientName);
					}
				} catch (Exception e) {
					e.printStackTrace();
					folders = new ArrayList<DataStoreItem>();

				}
			}
			return folders;
		}

	}

	/**
	 * Builds the staging-area row only when restoreOption supports it. The combo starts with one
	 * entry: Select, or, when editing a task whose first saved advanced option has a non-empty
	 * datastore, that datastore name.
	 */
	private void addStagingAreaSupportedComponent() {
		if (!restoreOption.isStagingAreaSupported()) {
			return;
		}
		List<String> datastores = new ArrayList<String>();
		String defaultDataStore = IdasStringBank.Select.getI18n();

		// The checks run in order: list not null, list not empty, first datastore not empty. So
		// get(0) is only reached on a non-empty list.
		if (VSARestoreUtilities.isEditTask(restoreOption)
				&& restoreOption.getTask().getRestoreOptions()
						.getVirtualServerRstOption()
						.getDiskLevelVMRestoreOption()
						.getAdvancedRestoreOptions(false) != null
				&& !restoreOption.getTask().getRestoreOptions()
						.getVirtualServerRstOption()
						.getDiskLevelVMRestoreOption()
						.getAdvancedRestoreOptions(false).isEmpty()
				&& !restoreOption.getTask().getRestoreOptions()
						.getVirtualServerRstOption()
						.getDiskLevelVMRestoreOption()
						.getAdvancedRestoreOptions(false).get(0).getDatastore()
						.isEmpty()) {
			defaultDataStore = restoreOption.getTask().getRestoreOptions()
					.getVirtualServerRstOption().getDiskLevelVMRestoreOption()
					.getAdvancedRestoreOptions(false).get(0).getDatastore();
		}

		datastores.add(defaultDataStore);
		cmbStagingArea = BasicComponentFactory
				.createComboBox(new SelectionInList(datastores));
		cmbStagingArea.setPreferredSize(new Dimension(250, 25));
		// Sets the list's tooltip to the entry at the rendered row's index when a tooltips list is
		// present and the index is within it.
		cmbStagingArea.setRenderer(new DefaultListCellRenderer() {
			ArrayList tooltips;

			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				JComponent comp = (JComponent) super
						.getListCellRendererComponent(list, value, index,
								isSelected, cellHasFocus);
				if (null != tooltips) {
					if (-1 < index && null != tooltips
							&& index < tooltips.size()) {
						list.setToolTipText(tooltips.get(index).toString());
					}
				}
				return comp;
			}

			public void setTooltips(ArrayList ltooltips) {
				this.tooltips = ltooltips;
			}
		});

		// For a new task only (neither resubmitted nor being edited), conversion info is fetched
		// ahead of time on a single-thread executor, so the cache may already be filled when the
		// dropdown first opens.
		if (!restoreOption.getTask().isResubmitJob() && !restoreOption.getTask().isEditing()) {
			ExecutorService executorService = Executors
					.newSingleThreadExecutor();
			@SuppressWarnings("unused")
			Future<List<DataStoreItem>> callableCreateRestorePath = executorService
					.submit(new FetchBucketInfoList());
		}

		// Select the first entry: Select or the saved datastore.
		cmbStagingArea.setSelectedIndex(0);

		// Only SELECTED events are handled, so each choice is stored once. The value goes into
		// restoreOption always, and into the Amazon nodes only while the combo is enabled.
		cmbStagingArea.addItemListener(new ItemListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED
						&& cmbStagingArea != null
						&& cmbStagingArea.getSelectedItem() != null) {
					if (cmbStagingArea.isEnabled()) {
						((VSABrowseRestorePanelAmazon) vmBrowsePanel)
								.setDatastoreInNodes(cmbStagingArea
										.getSelectedItem().toString());
					}
					restoreOption.setStagingAreaInRestoreOption(cmbStagingArea
							.getSelectedItem().toString());
				}
			}
		});

		// carry forward backup item params if edit mode
		if (VSARestoreUtilities.isEditTask(restoreOption)) {

			// When editing, the model shrinks to one entry: the stored staging area, or
			// defaultDataStore when none is stored. For example, an empty stored value with
			// defaultDataStore Select gives [Select]. That entry is then selected and written
			// back.
			if (restoreOption.getStagingAreaInRestoreOption().isEmpty()) {
				cmbStagingArea.setModel(new DefaultComboBoxModel(
						new String[] { defaultDataStore }));
			} else {
				cmbStagingArea.setModel(new DefaultComboBoxModel(
						new String[] { restoreOption
								.getStagingAreaInRestoreOption() }));
			}

			cmbStagingArea.setSelectedIndex(0);
			restoreOption.setStagingAreaInRestoreOption(cmbStagingArea
					.getSelectedItem().toString());
			if (cmbStagingArea.isEnabled()) {
				((VSABrowseRestorePanelAmazon) vmBrowsePanel)
						.setDatastoreInNodes(cmbStagingArea.getSelectedItem()
								.toString());
			}
		}

		// Each time the dropdown opens, the list is rebuilt for the first node's ESX name. An
		// empty name clears the list and shows an error instead of doing a lookup.
		cmbStagingArea.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				load();
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
			}

			private void load() {
				String firstNodeEsx = ((VSABrowseRestorePanelAmazon) vmBrowsePanel)
						.getFirstNodeEsx();
				if (firstNodeEsx.isEmpty()) {
					clearDataStoreComboBox();
					Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
					return;
				}
				// An empty selectedDS forces no selection, so populateDataStoreComboBox reloads
				// only when the current entry is Select or the loading placeholder.
				populateDataStoreComboBox(firstNodeEsx, "");
			}
		});

		JPanel izpanel = new JPanel(new GridBagLayout());
		izpanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		LayoutUtils.addRow(izpanel, new JSLabel(getStagingAreaLabel()),
				cmbStagingArea, false);
		JSLabel label = new JSLabel(IdasStringBank.VSA_Restore_Amazon_Bucket_Restore.getI18n());
		// The note's text differs for a VM conversion and a plain restore. The label is disabled,
		// so it is drawn greyed out.
		if (VSARestoreUtilities.isVMConversion(restoreOption)) {
			label.setText(IdasStringBank.VSA_Restore_Amazon_Bucket_Conversion.getI18n());
		}

		label.setEnabled(false);
		LayoutUtils.addRow(izpanel, label, false);

		dropdownPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(dropdownPanel, izpanel, true);

	}

	private String getStagingAreaLabel() {
		return IdasStringBank.Amazon_Bucket.getI18n();
	}

	/**
	 * Drops every loaded name and the current selection, leaving only Select. Does nothing when
	 * the combo was never built.
	 */
	private void clearDataStoreComboBox() {
		if (cmbStagingArea != null) {
			cmbStagingArea.setModel(new DefaultComboBoxModel(
					new String[] { IdasStringBank.Select.getI18n() }));
		}
	}

	@SuppressWarnings("unchecked")
	private void populateDataStoreComboBox(final String esx,
			String selectedDS) {
		if (cmbStagingArea == null || (!cmbStagingArea.isEnabled()))
			return;

		ComboboxToolTipRenderer renderer = new ComboboxToolTipRenderer();
		ArrayList tooltips = new ArrayList<String>();
		// Captured before any model swap, so the user's earlier choice can be reselected
		// afterwards.
		Object dstore = cmbStagingArea.getSelectedItem();

		if (selectedDS != null && selectedDS.length() != 0) {
			cmbStagingArea.setModel(new DefaultComboBoxModel(
					new String[] { selectedDS }));
			tooltips.add(selectedDS);

		}

		// A reload happens only when the current entry is Select or the loading placeholder, which
		// prevents opening the popup from wiping a real selection.
		if (cmbStagingArea != null
				&& cmbStagingArea.isEnabled()
				&& cmbStagingArea.getSelectedIndex() > -1
				&& (cmbStagingArea.getSelectedItem().toString()
						.equalsIgnoreCase(IdasStringBank.Select.getI18n()) || (cmbStagingArea
						.getSelectedItem().toString()
						.equalsIgnoreCase(StringBank.LOADING_DOTS.getI18n())))
				&& esx != null) {
			tooltips.clear();
			cmbStagingArea.setModel(new DefaultComboBoxModel(
					new String[] { IdasStringBank.Select.getI18n() }));

			String srcClientId = restoreOption.getSelectedVirtualClient()
					.getClientName();
			List<VMHostInfo> dataStoreInfoList = restoreOption
					.getVMInfoCacheHandler().getConversionInfo(srcClientId);
			// When the cache has data but no host matches esx, the model stays at the single
			// Select entry set just above.
			if (dataStoreInfoList != null) {
				List<String> dataStoreNames = new ArrayList<String>();

				for (VMHostInfo vmHostInfo : dataStoreInfoList) {
					if (vmHostInfo.getEsxServerName().equals(esx)) {
						for (VMDataStoreInfo vmDataStoreInfo : vmHostInfo
								.getDataStore()) {
							dataStoreNames.add(vmDataStoreInfo
									.getDataStoreName());
						}
						break;
					}
				}

				if (dataStoreNames != null && !dataStoreNames.isEmpty()) {
					Collections.sort(dataStoreNames,
							String.CASE_INSENSITIVE_ORDER);
					dataStoreNames.add(0, IdasStringBank.Select.getI18n());
					tooltips.addAll(dataStoreNames);
					cmbStagingArea.setModel(new DefaultComboBoxModel(
							dataStoreNames.toArray()));
				}

			} else {
				// Nothing is cached yet: the background fetch shows the loading placeholder and
				// calls this method again when it finishes.
				populateConversionInfo(srcClientId);
			}

			// Restore the previous selection if it is still available
			if (dstore != null && dstore.toString() != null) {
				if (((DefaultComboBoxModel) cmbStagingArea.getModel())
						.getIndexOf(dstore) > -1) {
					cmbStagingArea.setSelectedItem(dstore);
				} else { // default to Select
					int selectIdx = ((DefaultComboBoxModel) cmbStagingArea
							.getModel()).getIndexOf(IdasStringBank.Select.getI18n());
					if (selectIdx > -1) {
						cmbStagingArea.setSelectedItem(selectIdx);
					}
				}
			}
		}

		// The tooltip list uses the same order as the model, so row i shows entry i as its
		// tooltip. When nothing was loaded, a lone Select tooltip is supplied for row 0.
		cmbStagingArea.setRenderer(renderer);
		if (tooltips.size() == 0) {
			tooltips.add(IdasStringBank.Select.getI18n());
		}

		renderer.setTooltips(tooltips);

		// The final selection is stored just as the item listener stores it: always in
		// restoreOption, and in the Amazon nodes while enabled.
		if (cmbStagingArea.getSelectedIndex() > -1) {
			restoreOption.setStagingAreaInRestoreOption(cmbStagingArea
					.getSelectedItem().toString());
			if (cmbStagingArea.isEnabled()) {
				((VSABrowseRestorePanelAmazon) vmBrowsePanel)
						.setDatastoreInNodes(cmbStagingArea.getSelectedItem()
								.toString());
			}
		}
	}

	/*
	 * Pull Bucket Information
	 */
	private void populateConversionInfo(final String srcClientId) {
		// Shows the loading placeholder while the combo is enabled. doInBackground then fills the
		// cache for the selected client using the proxy client id and entity. Afterwards, if the
		// combo is still enabled and the first node has an ESX name, populateDataStoreComboBox
		// runs, and the placeholder makes its reload check pass.
		if (cmbStagingArea == null) {
			return;
		}
		if (cmbStagingArea.isEnabled()) {
			cmbStagingArea.setModel(new DefaultComboBoxModel(
					new String[] { StringBank.LOADING_DOTS.getI18n() }));
		}

		SwingWorkerEx swingworker = new SwingWorkerEx() {
			@Override
			protected Object doInBackground() throws Exception {
				// The busy cursor is reset after the cache step even when that step is skipped
				// because the entity or the cache handler is null.
				telnerex.components.Utilities
						.setBusyCursor(cmbStagingArea);

				CvEntity srcEntity = restoreOption
						.getSelectedVirtualClient().getCvEntity();
				int proxyClientId = restoreOption.getProxyClientId();
				if (srcEntity != null && restoreOption.getVMInfoCacheHandler() != null) {
					restoreOption.getVMInfoCacheHandler().populateConversionInfo(
							restoreOption.getSelectedVirtualClient()
									.getClientName(), proxyClientId, srcEntity);
				}

				telnerex.components.Utilities
						.resetBusyCursor(cmbStagingArea);

				// Closes the popup first so that the rebuilt model is shown the next time it
				// opens.
				if (cmbStagingArea.isEnabled()) {
					cmbStagingArea.hidePopup();
					String firstNodeEsx = ((VSABrowseRestorePanelAmazon) vmBrowsePanel)
							.getFirstNodeEsx();

					if (!firstNodeEsx.isEmpty()) {
						populateDataStoreComboBox(firstNodeEsx, "");
					}
					cmbStagingArea.repaint();
				}
				return new Object();
			}
		};
		swingworker.execute();
	}

	/**
	 * Shows the tooltip for the rendered row when an entry exists at that index. Indices outside
	 * the tooltips list leave the previous tooltip unchanged.
	 */
	private class ComboboxToolTipRenderer extends DefaultListCellRenderer {
		ArrayList tooltips;

		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			JComponent comp = (JComponent) super.getListCellRendererComponent(
					list, value, index, isSelected, cellHasFocus);

			if (-1 < index && null != tooltips && index < tooltips.size()) {
				list.setToolTipText(tooltips.get(index).toString());
			}
			return comp;
		}

		public void setTooltips(ArrayList ltooltips) {
			this.tooltips = ltooltips;
		}
	}

	private void createHypervDestinationPanel() {
		// The ButtonGroup makes the two location choices exclusive. The custom choice is placed
		// before the default one in the row.
		ButtonGroup bg = new ButtonGroup();
		bg.add(defaultDestPathChk);
		bg.add(customDestPathChk);

		optionPanel = new JPanel(new java.awt.GridBagLayout());
		optionPanel.setBorder(BorderFactory
				.createTitledBorder(IdasStringBank.Restore_Location.getI18n()));

		LayoutUtils.addRow(optionPanel, new JComponent[] { customDestPathChk,
				defaultDestPathChk }, true);
		LayoutUtils.addRow(mainPanel, optionPanel);
	}

	private void activated_Hyperv() {
		// Out of place, the radio buttons are set from the task's saved default-host flag, the
		// options are shown and enabled, and vmPanel may edit destination paths only for the
		// custom choice. In place, the options are hidden and vmPanel resets destinations to the
		// originals. setSelected fires no ActionEvent, so this method sends the state to vmPanel
		// itself.
		if (!inplace) {
			boolean isDefault = restoreOption.getTask().getRestoreOptions()
					.getVirtualServerRstOption().getDiskLevelVMRestoreOption()
					.getRestoreToDefaultHost();
			defaultDestPathChk.setSelected(isDefault);
			customDestPathChk.setSelected(!isDefault);
			Utilities.disableComponent(optionPanel, false);
			optionPanel.setVisible(true);
			vmPanel.enableDestinationPath(customDestPathChk
					.isSelected());
			vmPanel.setRestoreToDefaultHost(defaultDestPathChk
					.isSelected());
		} else {
			Utilities.disableComponent(optionPanel, true);
			optionPanel.setVisible(false);
			vmPanel.resetDestinationToOrig();
		}
	}

	private void addHypervOptionListeners() {
		// Reacts only to user clicks. Both handlers reset the destinations to default. Default
		// turns path editing off and sets the default-host flag to true; custom turns editing on
		// and sets the flag to false.
		defaultDestPathChk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				vmPanel.enableDestinationPath(!defaultDestPathChk.isSelected());
				vmPanel.setRestoreToDefaultHost(defaultDestPathChk
						.isSelected());

				if (defaultDestPathChk.isSelected()) {
					vmPanel.resetDestinationToDefault();
				}
			}
		});
		customDestPathChk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				vmPanel.enableDestinationPath(customDestPathChk
						.isSelected());
				vmPanel.setRestoreToDefaultHost(false);
				vmPanel.resetDestinationToDefault();
			}
		});

	}

}
