package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel implements BrowsePath, CommCellAware,
								RestoreVMDiskLevelPanel, DiskLevelVMRestoreOption.Fields {

	private JButton vmdestSelection;
	protected VirtualServerRestoreOption virtualServerRestoreOption;
	private RestoreOption restoreOption;
	protected VirtaulServerInstanceInfo serverInstanceInfo;
	protected IGroupContext groupContext = null;
	private JPanel vmConfigPanel = null;
	protected CVTask task = null;
	private JCheckBox overrideDef = null;
	private JComboBox amazonBucket = null;
	protected VMInfoCacheHandler vmInfoCacheHandler = null;
	private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
	private VMWBrowseRestoreVMPanel vmBrowsePanelForDisk = null;
	private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
	private JPanel vmNamePanel = null;
	private UserPasswordPanel upPanel = null;
	private VSABrowseRestorePanelBase vsaBrowsePanel;
	private VSVendor destVendor;
	private VSVendor srcVendor;

	private void layoutXenPanel() {
		JPanel ESXPanel;
		boolean is10OrMoreRecentClient = ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(serverInstanceInfo.getAppId().getClientId());
		
		ESXPanel = new JPanel(new GridBagLayout());

		if(!is10OrMoreRecentClient){
			ESXPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
		}			
		final JTextField esxServerName = createTextField("esxServerName");
		
		populateCredentialsFromInstProperties();
		
		// The credentials panel is built around this object, so an empty one is created when none
		// exists, with an empty name and zero-length passwords.
		if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword() == null){
			UserPassword up = new UserPassword();
			up.setUserName("");
			up.setPassword(new byte[0]);
			up.setConfirmPassword(new byte[0]);
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(up);
		}
		
		if(is10OrMoreRecentClient){
			GridBagConstraints s = LayoutUtils.getConstraints(new GridBagConstraints(), -1,-1, 0,1,0.0,1.0, 
													GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(10,0,0,0));
			
			//pass extra argumnet for querying pool Info
			UserPasswordPanel upPanel = new UserPasswordPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(), true,virtualServerRestoreOption.getDiskLevelVMRestoreOption(),IdaStringBank.Xen_Pool.getI18n(),true,this.destVendor);
			upPanel.setUserPasswordChecker(new IUserPasswordChecker(){
	
				public boolean isUserNamePasswordValid(UserPassword up) {
					
					// An empty password is rejected with a message, and a non-empty password is
					// accepted without further checks.
					if (up.getPassword().length <= 0){
						Utilities.showErrorMessage(IdasStringBank.Please_enter_a_password.getI18n());
						return false;
					}
					
					return true;
				}
				
			});
	
			LayoutUtils.addComponent(ESXPanel, upPanel,s);
			
			final String origVCenterName =  virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName();
	
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName", new PropertyChangeListener() {
				
				public void propertyChange(PropertyChangeEvent p) {
					// Any server change first turns in-place restore off and reruns its action, so
					// the options never keep in-place settings for a different server.
					if( restoreInPlaceBox.isSelected()) {
						restoreInPlaceBox.setSelected(false);
						restoreInPlaceAction();
					}
					// In-place restore stays possible only while the server name matches the one
					// the option held when the panel was built, compared without case. A null name
					// also disables it.
					if( p.getNewValue() != null && p.getNewValue().toString().equalsIgnoreCase(origVCenterName) ) {
						restoreInPlaceBox.setEnabled(true);
					} else {
						restoreInPlaceBox.setEnabled(false);
					}
					
					// Browse trees cached under the old server would show stale VMs, so both are
					// cleared.
					vmBrowsePanel.clearModel();
					if( vmBrowsePanelForDisk != null )
						vmBrowsePanelForDisk.clearModel();  // updating vmBrowsePanelForDisk.rootNode with updated esx server

					// The name is pushed to the credentials panel only when it differs, which
					// keeps the two from setting each other in a loop.
					if(p.getNewValue() != null && !p.getNewValue().toString().equalsIgnoreCase(upPanel.getESXServername()))
						upPanel.setESXServername(p.getNewValue().toString());
				}
			});
							
			this.vmInfoCacheHandler = new VMInfoCacheHandler(task, ((AppGroupContext)groupContext).getSourceAppId(), getContext());
										
			this.vmBrowsePanel = new VMWBrowseRestoreVMPanel(this.task, this.groupContext,
									true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), false);
					
			//create a restore in place box for selection by user
			restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
			
			// A new, non-scheduled task defaults to in-place restore. A resubmitted or scheduled
			// task keeps the saved in-place flag instead. Either way, the action runs to apply the
			// state.
			if(!this.task.isResubmitJob() && (this.task.getTask().getTaskType() != TaskType.SCHEDULE) ) {
				restoreInPlaceBox.setSelected(true);
				restoreInPlaceAction();
				if( virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false) != null)
					virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUseVcloudCredentials(true);
			}else{
				restoreInPlaceBox.setSelected(this.task.getRestoreOptions().getDestination().getInPlace());
				restoreInPlaceAction();
			}
			
			// The task destination is written once here to match the box. Later toggles go through
			// restoreInPlaceAction.
			this.task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceBox.isSelected());

			
			if(isVMRestore() || isDiskRestore()){ 			 
				int previousValue = s.fill;
				// Let the check box stretch vertically only
				s.fill = GridBagConstraints.VERTICAL;

				LayoutUtils.addComponent(ESXPanel, restoreInPlaceBox, s);
				s.fill = previousValue;
			
				restoreInPlaceBox.addActionListener(new ActionListener (){
							public void actionPerformed(ActionEvent e) {
								restoreInPlaceAction();
							}
						});
			
				if( virtualServerRestoreOption.getDiskLevelVMRestoreOption(true) != null ) {
					virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener(new PropertyChangeListener() {
		
						public void propertyChange(PropertyChangeEvent p) {
							// When spareBool2 is set, the user cannot clear in-place restore. The
							// box is forced on and locked, and unlocked when the flag clears.
							if( p.getPropertyName().equalsIgnoreCase("spareBool2") ) {
								boolean disable = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getSpareBool2();
								restoreInPlaceBox.setEnabled(!disable); 
								if( disable && !restoreInPlaceBox.isSelected() ) {
									restoreInPlaceBox.setSelected(true);
									restoreInPlaceAction();
								}
							}
						}
					});
				}
	
			}
			LayoutUtils.addComponent(ESXPanel, vmBrowsePanel, s);
			
			LayoutUtils.fillRemaining(ESXPanel);
			
			s.insets.top = 1;
			LayoutUtils.addComponent(this, ESXPanel, s);
			
			layoutVMConfigPanel();
	
	
		}else{				
			UserPasswordPanel upPanel = new UserPasswordPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(), true);
			overrideDef = new JCheckBox(IdasStringBank.Override_Default_Selection.getI18n());
			// The server name and credentials button can be edited only while the override is
			// checked.
			overrideDef.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ce) {
					if (overrideDef.isSelected()){
						esxServerName.setEditable(true);
						upPanel.getConfigBtn().setEnabled(true);
					}else{
						esxServerName.setEditable(false);
						upPanel.getConfigBtn().setEnabled(false);
					}
				}
			});
	
			
			
			LayoutUtils.addRow(ESXPanel, overrideDef);
			// Clients older than 9.0 cannot use default selection, so the override is forced on
			// and locked.
			if (!ClientsUtil.getInstance(this.getContext()).is90OrMoreRecentClient(serverInstanceInfo.getAppId().getClientId())){
				overrideDef.setSelected(true);
				overrideDef.setEnabled(false);
			}
						
			LayoutUtils.addRow(ESXPanel, new JSLabel(IdasStringBank.Xen_Server_Host.getI18n()),esxServerName, true);
			esxServerName.setEditable(false);
	
			upPanel.getConfigBtn().setEnabled(false);
			LayoutUtils.addRow(ESXPanel, new JSLabel(getLabel("userPassword")), upPanel);
		
			vmdestSelection = new JButton(IdasStringBank.VM_BROWSE_TEXT_XEN.getI18n());
			LayoutUtils.addRow(ESXPanel, createRightAlignedComponent(vmdestSelection));
		
			LayoutUtils.addRow(this, ESXPanel);
			vmdestSelection.addActionListener(new ActionListener () {
				public void actionPerformed(ActionEvent e) {
					browseActionPerformed();
				}
			}
			);
			
		
			// vm config Panel created.. which helps to manage layout of the components kept in vmNamePanel.
			LayoutUtils.addRow(this, ESXPanel);
		
			vmConfigPanel = new JPanel(new GridBagLayout());
			vmConfigPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_CONFIG.getI18n()));
			LayoutUtils.addRow(vmConfigPanel, vmNamePanel);
	
			LayoutUtils.addRow(this, vmConfigPanel);
	
	
		}
	}
	private CvEntity getSelectedVCenterEntity() {
		// Returns null when the option has no vCenter instance. Callers then skip the conversion
		// query.
		InstanceEntity ent = this.task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance(false); 
		if (ent == null) return null;
		CvEntity retVal = new CvEntity(groupContext.getContext());
		// The entity is always built with application id 106, copying client and instance data
		// from the option.
		retVal.setApplicationId(106);
		retVal.setClientId(ent.getClientId());
		retVal.setInstanceId(ent.getInstanceId());
		retVal.setClientName(ent.getClientName());
		return retVal;
	}
	
	
	private void populateConversionInfo(final String vCenterName) {
		
		if( amazonBucket.isEnabled() )
			amazonBucket.setModel(new DefaultComboBoxModel(new String[] { StringBank.LOADING_DOTS.getI18n() }));
		
		// The server query runs off the event thread so the panel does not freeze. This worker
		// also updates the combo box, cursor and repaint from the background thread.
		new SwingWorkerEx() {
			
			@Override
			protected Object doInBackground() throws Exception {
				
				Utilities.setBusyCursor(amazonBucket);
				CvEntity vCenter = getSelectedVCenterEntity();
				
				int destClient = task.getRestoreOptions().getDestination().getDestClient().getClientId();
				
				if(vCenter != null && vmInfoCacheHandler != null) {
					vmInfoCacheHandler.populateConversionInfo(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(),destClient,vCenter);
				}
				
				Utilities.resetBusyCursor(amazonBucket);
				if( amazonBucket.isEnabled() ) {
					
					amazonBucket.hidePopup();
					
					// The first ESX node of the browse panel is used as the host, and an empty
					// datastore name makes the callee look up the cached list. If the cache is
					// still empty it starts another fetch.
					if(vsaBrowsePanel != null)
						populateDataStoreComboBox(((VSABrowseRestorePanelAmazon)vsaBrowsePanel).getFirstNodeEsx(), "");	

					if(vmNamePanel != null) {
						vmNamePanel.repaint();
					}
				}
	
				return new Object();
				
			}
		}.execute();
		
	}
	
	private class  ComboboxToolTipRenderer extends DefaultListCellRenderer {
		ArrayList tooltips;
 
 
		public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
 
			JComponent comp = (JComponent) super
				.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
 
			// A tooltip is set only for a real row index within the list. Index -1, used for the
			// closed combo display, is skipped, as is a missing tooltip list.
			if(-1 < index && null != tooltips && index < tooltips.size()) {
				list.setToolTipText(tooltips.get(index).toString());
			}
			    return comp;
		}
 
		public void setTooltips(ArrayList tooltips) {
			this.tooltips = tooltips;
		}
	}
	
	
	/**
	 * Populate the Data Store combo box by the ESX Server.
	 * @param esxHost - Selected Esx Host.
	 * @param dataStoreName - Datastore of the selected VM.
	 */
	
	private void populateDataStoreComboBox(String esxHost, String dataStoreName) {
		
		//if bucket is not enabled ,return
		if( amazonBucket == null || !amazonBucket.isEnabled() ) {
			return;
		}
		
		//Tooltips added
		ComboboxToolTipRenderer renderer = new ComboboxToolTipRenderer();
 
		ArrayList<String>dataStors = new ArrayList<String>();
 
		Object previouslySelectedItem = amazonBucket.getSelectedItem();
 
		// With a datastore name given, the combo shows only that name. With none given, the list
		// is built from the cached hosts of the current server.
		if (dataStoreName == null || dataStoreName.length() == 0)
		{
			amazonBucket.setModel(new DefaultComboBoxModel( new String[] { IdasStringBank.Select.getI18n() }));
			
			dataStors.add(IdasStringBank.Select.getI18n());
			
			if(esxHost!=null){
				String vCenterName = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName();

				List dataList = vmInfoCacheHandler.getConversionInfo(vCenterName);
				if(dataList != null){
					List<String> entries = new ArrayList<String>();
					Iterator iter = dataList.iterator();
					while(iter.hasNext()){
						VMHostInfo esxInfo = (VMHostInfo)iter.next();
						// Only the first host whose name exactly matches esxHost, case-sensitive,
						// supplies datastores. Other hosts are skipped.
						if (!esxInfo.getEsxServerName().equals(esxHost)){
							continue;
						}
						Iterator dataStores = esxInfo.getDataStore().iterator();
						while(dataStores.hasNext()){
							VMDataStoreInfo dataStore = (VMDataStoreInfo)dataStores.next();
							entries.add(dataStore.getDataStoreName());
						}
						break;
					}
					// The tooltip list is extended with the same sorted entries as the model, so
					// index i in the dropdown maps to tooltip i. Example: entries [b, A] sort to
					// [A, b], get Select at index 0, and the model and tooltips both show Select,
					// A, b.
					if(entries != null && !entries.isEmpty()){
						Collections.sort(entries, String.CASE_INSENSITIVE_ORDER);
						entries.add(0, IdasStringBank.Select.getI18n());
						dataStors.addAll(entries);
						amazonBucket.setModel(new DefaultComboBoxModel(entries.toArray()));
					}
				}
				else {
					// No cached host list for this server yet, so the combo is left showing only
					// Select and a background fetch is started. When that fetch finishes it calls
					// back into this method to fill the list.
					populateConversionInfo(vCenterName);
				}
				
				// The earlier choice is kept only if it is still in the new model. Otherwise the
				// first entry, Select, stays selected.
				if(previouslySelectedItem != null && previouslySelectedItem.toString() != null){
					// Keep the previous selection when it is still in the list, e.g. when the same ESX is selected again.
					DefaultComboBoxModel model = (DefaultComboBoxModel)amazonBucket.getModel();
					if(model.getIndexOf(previouslySelectedItem) != -1){
						amazonBucket.setSelectedItem(previouslySelectedItem);
					}
				}
			}
		}
		else
		{
			amazonBucket.setModel(new DefaultComboBoxModel( new String[] { dataStoreName }));
			dataStors.add(dataStoreName);
		}
		
		amazonBucket.setRenderer(renderer);		
		
		// The tooltip list always has at least one entry.
		if (dataStors.size() == 0) { 
			dataStors.add(IdasStringBank.Select.getI18n());
		}
		
		renderer.setTooltips(dataStors);
		
		// This uses the non-short-circuit &, so both sides are evaluated. The selected datastore
		// is then copied into the browse nodes.
		if((vsaBrowsePanel != null) & (amazonBucket != null))
			if(amazonBucket.getSelectedItem() != null)
				((VSABrowseRestorePanelAmazon)vsaBrowsePanel).setDatastoreInNodes(amazonBucket.getSelectedItem().toString());
	}

}
