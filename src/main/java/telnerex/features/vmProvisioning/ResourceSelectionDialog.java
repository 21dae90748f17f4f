/*
 * Dialog in which the user picks a host from the given names and, for that host, browses for a
 * resource pool and a VM folder. It collects one HostResourceMapping per host in a map keyed by
 * host name. Each browse button opens a popup holding a destination browser built for the vCenter
 * and datacenter. Its BrowsePathListener callback fills the read-only text fields and records the
 * choice under the host selected at that moment. Choosing another host and browsing again adds a
 * second entry, so one dialog can return several hosts.
 */
package telnerex.features.vmProvisioning;

import com.jidesoft.popup.JidePopup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onetouch.config.OneTouchConfigurerParams;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.Ida.HostResourceMapping;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogEx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class ResourceSelectionDialog extends PropertyDialog {
	private static final long serialVersionUID = 1132013797140303780L;
	private IContext context;
	/**
	 * Keyed by host name. Entries are created or updated only by saveResource and saveFolder, and
	 * each holds whichever of pool and folder have been browsed for that host.
	 */
	private Map<String, HostResourceMapping> hosttoResourceMap;	
	/**
	 * Set only by the OK listener, so it stays false whenever the dialog ends some other way.
	 */
	protected boolean okButtonPressed = false;
	/**
	 * Built once by buildBrowseTask and then reused, together with vmInfoCacheHandler, for every
	 * later browse in this dialog.
	 */
	private CVTask browseTask;
	private VMInfoCacheHandler vmInfoCacheHandler;
	private String vCenterName;
	private List<String> selectedHostNames;
	private DataCenterEntity dcEntity;
	private OneTouchConfigurerParams params;
	
	// UI Components
	private JPanel resourceSelectionPanel;
	private JidePopup popup;
	private JComboBox<String> selectedHostsCB;
	private JButton rPoolButton;
	private JTextField resourcePoolTF;
	private JButton folderNameBtn;
	private JTextField folderNameTF;
	private VMWBrowseDestinationDialogEx browseDestination;

	public ResourceSelectionDialog(IContext ctx, String vCenterName,  DataCenterEntity dcEntity, List<String> selectedHostNames, OneTouchConfigurerParams params) {
		super(ctx);
		this.context = ctx;
		this.vCenterName = vCenterName;
		this.dcEntity = dcEntity;
		this.selectedHostNames = selectedHostNames;
		this.params = params;
		
		Utilities.setBusyCursor();
		initComponents();
		// OK starts disabled, because both text fields are still empty at this point.
		okButton.setEnabled(isPageValid());
		Utilities.resetBusyCursor();
		
		// Centering is deferred to the event queue, so it runs after the constructor has finished
		// sizing the dialog.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setLocationRelativeTo(BaseFrame.getInstance());
			}
		});
	}
	
	/**
	 * initComponents always creates the map, so the lazy branch covers only calls made before
	 * that.
	 */
	public Map<String, HostResourceMapping> getHosttoResourceMap() {
		if (hosttoResourceMap == null) {
			hosttoResourceMap = new HashMap<String, HostResourceMapping>();
		}
		return hosttoResourceMap;
	}

	private void initComponents() {
		popup = new JidePopup();
		hosttoResourceMap = new HashMap<String, HostResourceMapping>();
		
		resourceSelectionPanel = new JPanel(new GridBagLayout());
		resourceSelectionPanel.setBorder(BorderFactory.createTitledBorder(FeatureStringBank.ResourcePoolAndVMFolderSelectionMessage.getI18n()));

		String browseTxt = "...";
		
		final JLabel rPoolLabel = new JLabel(IdasStringBank.Resource_Pool.getI18n());		
		rPoolButton = new JButton(browseTxt);
		resourcePoolTF = new JTextField(30);
		
		final JLabel vmFolderLabel = new JLabel(IdasStringBank.VM_Folder.getI18n());		
		folderNameBtn= new JButton(browseTxt);
		folderNameTF = new JTextField(30);
		
		JLabel selectedHostsLabel = new JLabel(FeatureStringBank.SelectedESXServers.getI18n());
		selectedHostsCB = new JComboBox<String>();
		// The prototype string only sets the combo box's preferred width; it is not added as an
		// item.
		selectedHostsCB.setPrototypeDisplayValue("ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGH");
		selectedHostsCB.addActionListener(new HostSelectionActionListener());
		
		rPoolButton.addActionListener(new ResourcePoolActionlistener());
		folderNameBtn.addActionListener(new FolderNameActionListener());
		okButton.addActionListener(new OkButtonActionListener());
				
		resourcePoolTF.setEditable(false);
		folderNameTF.setEditable(false);
		
		// add resource selection panel components
		LayoutUtils.addRow(resourceSelectionPanel, new JComponent[] {new JLabel(FeatureStringBank.ResourcePoolAndVMFolderSelectionMessage.getI18n())}, 10);

		LayoutUtils.addRow(resourceSelectionPanel, new JComponent[] {selectedHostsLabel, selectedHostsCB}, 10);
		
		LayoutUtils.addRow(resourceSelectionPanel, new JComponent[] {rPoolLabel, resourcePoolTF, rPoolButton}, 10);
		
		LayoutUtils.addRow(resourceSelectionPanel, new JComponent[] {vmFolderLabel, folderNameTF, folderNameBtn}, 10);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setViewportView(resourceSelectionPanel);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());

		contentPane.setLayout(new GridBagLayout());
		Utils.addRow(contentPane, scrollPane, true);
		
		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		Utils.addRow(contentPane, buttonPanel, true);

		// Removes the inherited help button, leaving only OK and Cancel.
		remove(helpButton);
		
		setTitle(FeatureStringBank.Iso_Mount_Path.getI18n());
		setSize(550,260);

		// Runs last, after the host listener is attached, so selecting the first host re-checks
		// OK.
		setFieldValues();
	}
	
	private void setFieldValues() {	
		// With an empty host list the combo box stays empty, and every browse returns early in
		// showPopUp.
		selectedHostNames.forEach(selectedHostName -> selectedHostsCB.addItem(selectedHostName));					
		if (selectedHostsCB.getItemCount() > 0) {
			selectedHostsCB.setSelectedIndex(0);
		}				
	}
	
	/**
	 * Valid when at least one of the two fields has text; for example, a pool with no folder
	 * enables OK.
	 */
	private boolean isPageValid() {
		if (getTextFrom(resourcePoolTF).isEmpty() && getTextFrom(folderNameTF).isEmpty()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Only the first call builds the task, so the client ID and server name from that call stay in
	 * use for the dialog's lifetime. The server name passed in is the vCenter name, not a host.
	 * Job options are filled in only when the new task has no restore options, and a missing job
	 * is replaced by a new SubTaskInfo before it is set on the task.
	 */
	private void buildBrowseTask(int clientId, String esxServerName) {
		if (browseTask == null) {
			browseTask = new CVTask(context);
			if (browseTask.getRestoreOptions() == null) {
				SubTaskInfo job = browseTask.getJob();

				if(job == null) {
					job = new SubTaskInfo();
				}
				job.getOptions().getRestoreOptions().getDestination().getDestClient().setClientId(clientId);
				DiskLevelVMRestoreOption dlvmr_option = job.getOptions().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
				dlvmr_option.setEsxServerName(esxServerName);
				dlvmr_option.setUserPassword(new UserPassword());

				browseTask.setJob(job);
			}
		}
	}
	
	/**
	 * Takes the client and instance IDs from the datacenter's instance entity.
	 */
	private CvEntity buildCVEntity(DataCenterEntity dcEntity, int applicationId) {
		CvEntity cvEntity = new CvEntity(params.getContext());
		cvEntity.setApplicationId(applicationId);
		cvEntity.setClientId(dcEntity.getInstanceEntity().getClientId());
		cvEntity.setInstanceId(dcEntity.getInstanceEntity().getInstanceId());
		return cvEntity;
	}
	
	/**
	 * Adds a listener to the shared popup that disables the pressed browse button while the popup
	 * is showing and re-enables it when the popup hides.
	 */
	private void showPopUp(final VMBrowseReqType browseReqType, final JButton browseButton, Component popUpComponent) {
		popup.addPopupMenuListener(new PopupMenuListener() {

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
				// do nothing
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				browseButton.setEnabled(true);
			}

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				browseButton.setEnabled(false);
			}

		});

		String existingVcServer = "";
		if (selectedHostsCB.getSelectedItem() != null) {
			existingVcServer = selectedHostsCB.getSelectedItem().toString();				
		}
		// Without a selected host nothing is browsed, because the host name is passed to the
		// browser as the server to browse.
		if (existingVcServer.equals("")) {
			return;
		}

		// 106 is the virtual server application id
		CvEntity cvEntity = buildCVEntity(dcEntity, 106);
		buildBrowseTask(dcEntity.getInstanceEntity().getClientId(), vCenterName);

		// Created once and reused, so inventory cached for a host by earlier popups or folder-name
		// lookups stays available.
		if (vmInfoCacheHandler == null) {
			vmInfoCacheHandler = new VMInfoCacheHandler(browseTask, cvEntity, context);	
		}
		
		// Only the browser's content pane is used. It is moved into the popup, which is owned by
		// the text field, and the browser reports the user's pick through a new
		// BrowsePathListener.
		browseDestination = new VMWBrowseDestinationDialogEx(cvEntity, params.getContext(), StringBank.BROWSE.getI18n(), this, cvEntity.getClientId(),
				false, browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
				browseReqType, false, 0, 0, existingVcServer,
				true, new BrowsePathListener(),
				vmInfoCacheHandler, VSVendor.VMW, existingVcServer);				
				popup.setOwner(popUpComponent);
				popup.getContentPane().setLayout(new BorderLayout());
				browseDestination.getContentPane().setPreferredSize(new Dimension(300,300));
				popup.getContentPane().add(browseDestination.getContentPane());
				popup.setResizable(true);
				popup.setMovable(false);
				popup.setTransient(true);
				popup.showPopup();
		
	}
	
	/**
	 * Turns a VM folder path or ID into a display name. A path starting with '/' gives its last
	 * segment: '/dc/vm/Prod' splits into '', 'dc', 'vm', 'Prod' and returns 'Prod', while '/'
	 * alone splits into nothing and gives an empty string. Any other non-empty value is treated as
	 * a folder GUID and looked up in the selected host's cached inventory, which is filled from
	 * the host on a miss.
	 */
	private String getFolderNameForId(String folderId) {
		if ((folderId != null) && (folderId.startsWith("/"))) {
			String[] fid = folderId.split("/");
			if ((fid!= null) && (fid.length>0) && (fid[fid.length-1]!= null)) {
				return fid[fid.length-1];
			}
		} else {
			if (vmInfoCacheHandler != null && folderId != null && !folderId.isEmpty()) {
				String esxHost = "";
				if (selectedHostsCB.getSelectedItem() != null) {
					esxHost = selectedHostsCB.getSelectedItem().toString();	
				}

				VirtualMachineDestination vmDestination = vmInfoCacheHandler.getVMFoldersFromCache(esxHost);
				if (vmDestination == null) {
					// A RemoteException while filling the cache is printed, and the method then
					// returns an empty name.
					try {
						vmInfoCacheHandler.populateCache(esxHost, VMBrowseReqType.VM_INVENTORY_FROM_HOST, false);
						vmDestination = vmInfoCacheHandler.getVMFoldersFromCache(esxHost);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}

				if (vmDestination != null && vmDestination.getInventoryInfo() != null) {
					for (VMInventoryInfo folderInvenrotyInfo : vmDestination.getInventoryInfo()) {
						String folderName = searchFolderName(folderInvenrotyInfo, folderId);
						if (folderName != null && !folderName.isEmpty()) {
							return folderName;
						}
					}
				}
			}
		}
		return "";
	}
	
	/**
	 * Returns an empty string when the box is null, has no items or has no selection.
	 */
	private String getSelectedItemFrom(JComboBox<String> comboBox) {
		String selectedVcServer = "";
		if (comboBox != null && comboBox.getItemCount() > 0 && comboBox.getSelectedItem() != null) {			
			selectedVcServer = comboBox.getSelectedItem().toString();			
		}
		return selectedVcServer;
	}
	
	protected String getTextFrom(JTextField textField) {
		String text = "";
		if (textField != null && textField.getText() != null) {
			text = textField.getText();
		}
		return text;
	}
	
	/**
	 * Depth-first search of the inventory tree for a FOLDER whose GUID equals id ignoring case,
	 * checking each node before its children. A match with a null name yields an empty string,
	 * which callers treat as not found, so the search moves on to later nodes.
	 */
	private String searchFolderName(VMInventoryInfo virtualInventoryInfo, String id) {
		if (virtualInventoryInfo != null) {
			if (virtualInventoryInfo.getType() == VSObjType.FOLDER) {
				if (virtualInventoryInfo.getStrGUID() != null && virtualInventoryInfo.getStrGUID().equalsIgnoreCase(id)) {
					return virtualInventoryInfo.getName() != null ? virtualInventoryInfo.getName() : "";
				}
			}

			if (virtualInventoryInfo.getInventoryInfo() != null) {
				for (VMInventoryInfo folderInvenrotyInfo : virtualInventoryInfo.getInventoryInfo()) {
					String folderName = searchFolderName(folderInvenrotyInfo, id);
					if (folderName != null && !folderName.isEmpty()) {
						return folderName;
					}
				}
			}
		}
		return "";
	}
	
	/**
	 * Stores the raw path or ID and its resolved name under the selected host, keeping any pool
	 * already saved for that host.
	 */
	protected void saveFolder(String folderPath) {
		String selectedHost = getSelectedItemFrom(selectedHostsCB);
		HostResourceMapping hostResourcemapping = getHosttoResourceMap().get(selectedHost);
		if (hostResourcemapping == null) {
			hostResourcemapping = new HostResourceMapping();
			hostResourcemapping.setHostName(selectedHost);
		}		
		
		hostResourcemapping.setVmFolderID(folderPath);
		hostResourcemapping.setVmFolderName(getFolderNameForId(folderPath));		
		hosttoResourceMap.put(selectedHost, hostResourcemapping);
	}
	
	/**
	 * Stores the pool path under the selected host, keeping any folder already saved for that
	 * host.
	 */
	protected void saveResource(String resourcePoolName) {
		String selectedHost = getSelectedItemFrom(selectedHostsCB);
		HostResourceMapping hostResourcemapping = getHosttoResourceMap().get(selectedHost);
		if (hostResourcemapping == null) {
			hostResourcemapping = new HostResourceMapping();
			hostResourcemapping.setHostName(selectedHost);
		}	
		hostResourcemapping.setResourcePool(resourcePoolName);		
		hosttoResourceMap.put(selectedHost, hostResourcemapping);
	}
	

	/**
	 * Callback from the destination browser, and obj must be a VMHostInfo. Only the first resource
	 * pool of the pick is used. The folder field shows the resolved name, while the map stores the
	 * raw path or ID. With a null obj nothing is saved, but the popup is still emptied and hidden.
	 */
	class BrowsePathListener implements BrowsePath {
		@Override
		public void setSrcPath(Object obj) {
			if (obj != null) {
				VMHostInfo virtualHostInfo = (VMHostInfo) obj;
				String resourcePoolPath = "";

				if (virtualHostInfo.getResources().size() > 0) {
					VMResourcePoolInfo virtualResourcePoolInfo = virtualHostInfo.getResources().get(0);

					if (virtualResourcePoolInfo != null) {
						resourcePoolPath = virtualResourcePoolInfo.getResourcePoolPath();
						resourcePoolTF.setText(resourcePoolPath);						
						saveResource(resourcePoolPath);
					}
				}

				String vmFolderPath = "";
				if (virtualHostInfo.getVmFolderPath(false) != null) {
					vmFolderPath = virtualHostInfo.getVmFolderPath();
					folderNameTF.setText(getFolderNameForId(vmFolderPath));					
					saveFolder(vmFolderPath);
				}
				okButton.setEnabled(isPageValid());
			}
			
			// Dropping the browser's components means the next showPopUp starts from an empty
			// popup.
			popup.getContentPane().removeAll();
			popup.hidePopup();
		}
	}
		

	class OkButtonActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Set before the inherited OK handling runs, so the flag is true whatever that
			// handling does next.
			okButtonPressed = true;
			okButtonActionPerformed(e);
		}
	}

	class FolderNameActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Both browse buttons share showPopUp. The request type decides whether the browser
			// lists the host's VM inventory or its resource pools.
			showPopUp(VMBrowseReqType.VM_INVENTORY_FROM_HOST, folderNameBtn, folderNameTF);			
		}
	}

	class ResourcePoolActionlistener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			showPopUp(VMBrowseReqType.RESOURCE_POOLS_ON_HOST, rPoolButton, resourcePoolTF);			
		}
	}
	
	class HostSelectionActionListener implements ActionListener {		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Re-checks OK when the host changes. The text fields keep the values browsed for the
			// previous host.
			okButton.setEnabled(isPageValid());	
		}
		
	}



}
