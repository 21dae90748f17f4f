package telnerex.schedule.restore;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Disabler;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.SharePointDocRstOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class RestoreDestinationPanel extends BindingPanel implements ItemListener, RestoreDestination.Fields, BrowsePath, CommCellAware,XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin {
  
	private IContext context;
	protected CVTask task = null;
	/** Cached app id */
	private int appId = 0;
	/** restore to same path check box */
	public JCheckBox restoreToSamePathChk = null;
	protected Vector destList = null;
	/** Destination browse button */
	public JButton browseBtn = null;
	/** Destination path text field */
	public FSTextField destPathField = null;
	private boolean isMeditechVolumeLevelRestore = false;
	private boolean notesToExchMigration = false;
	private boolean isExchangeMining;
	public JSLabel destPathLbl = null;

	protected JSLabel destinationComboLabel;

	protected SComboBox instanceCombo;

	protected JSLabel instanceComboLabel;
	/** Distributed client restore option */
	private JRadioButton distributedRestore = new JRadioButton(IdaStringBank.Distributed_Client.getI18n());
	/** use multiple data access nodes check box- specific to restore*/
    private JCheckBox useMultipleNodesCb = null;
    /** is multi restore options applicable (multi streams and use multiple data access nodes options) */
    private boolean isMultiRestoreApplicable = false;
    private boolean isResubmitOrEditSchedule;
    /** Cache of applicable destination clients, keyed by app id */
    private final Map<Integer, List> destClientsCache = new HashMap<Integer, List>();
	/** Virtual server instance properties */
    protected VirtaulServerInstanceInfo instanceProperty;
    /** Flag to restrict destination clients to virtual server restore clients */
    private boolean updatedVMClientOnly = false;
    /** Destination client, instance and backupset combo panel */
    protected JPanel destinationComboPanel;
    
    private boolean isVMConversionToHyperv = false;
	private boolean isVMConversionToVirtualLab;
	
	// ASP libaries for iSeries
	private JComboBox destinationAspCombo = null;
	private JTextField destinationAspTF = null;
	private JLabel multiStreamRestoreLb;

	private JNumericTextField multiStreamRestoreTf = null;
	
	private JComboBox virtualLabPoliciesCombo = null;
	/** VM policies for conversion to virtual lab*/
	private SelectionInList virtualLabPolicyList  = null;
	
	//On-premise migration restore
	private boolean isOnPremiseMigration = false;
	private boolean isSolarIndexClient;
	private boolean isCopyToOperation = false;
	
	private SComboBox destinationBackupsetCombx = null;
	private JSLabel destinationBackupsetLb = null;
	
	/**Tenant Administrator Site URl for restore to a different tenant for SharePoint Cloud */
	protected JTextField tenantURLTF = null;
	protected JTextField tenantUserName = null;
	protected JPasswordField tenantPwd = null;
	private boolean fsToOneDriveRestore = false;
	/**
	 * Used to list the policy in destination panel
	 */
	public class VirtualLabPolicyItem implements Comparable {
		private VMAllocationPolicy policy;
		public VirtualLabPolicyItem(VMAllocationPolicy policy) {
			if (policy == null) {
				this.policy = new VMAllocationPolicy();
			}
			else {
				this.policy = policy;
			}
		}
		public VMAllocationPolicy getPolicy() {
			return policy;
		}
		/**
		 * Return the name of the policy
		 * return "" if the policy is not instantiated.
		 */
		@Override
		public String toString() {
			// The constructor replaces a null policy with an empty one, so policy is never null
			// here; an empty policy still goes through getEntity() for its name.
			if (policy == null)
				return "";
			else
				return policy.getEntity().getVmAllocPolicyName();
		}
		@Override
		public int compareTo(Object o) {
			// A null or non-policy argument always returns -1, so compareTo is not symmetric for
			// mixed collections.
			if (o == null)
				return -1;
			else if (o instanceof VirtualLabPolicyItem == false)
				return -1;
			else {
				// Items order by their toString text, so policies sort alphabetically by
				// allocation policy name; a null or foreign object sorts ahead of this item.
				return toString().compareTo(((VirtualLabPolicyItem)o).toString());
			}
		}
	}
	
	/** Initializes UI for Restore Destination Panel */
	protected void initUI() {
    // Solr index client restores are forced to distributed restore before any other option is
    // read, because later checks depend on that flag.
    isSolarIndexClient = RestoreTaskUtil.isSolrIndexClientRestore(task);
    if (isSolarIndexClient) 
      task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
    
    // Copy-to operations never get the multi-node restore options, even when the task would
    // otherwise allow them.
    isMultiRestoreApplicable = DistributedClientUtils.isMultiNodeRestoreApplicable(task) && !isCopyToOperation;
    isResubmitOrEditSchedule = task.isResubmitJob() || task.isEditing();
		
    /*** MULTI-STREAM OPTIONS: STREAMS SPEC, USE MULTI DATA ACCESSNODE ***/
    multiStreamRestoreTf = UIFactory.createNumericTF("1", model.getModel("noOfStreams"),1,100,"");
    multiStreamRestoreTf.setColumns(5);

    AbstractValueModel destPathVm = model.getModel("destPath");

    Vector restoreClients = getRestoreClients();
    Vector listOfClients = null;
    
    Vector virtualServerRestoreClient = null;
    // The candidate destination clients come from one of three sources: virtual server restore
    // clients only, copy-to clients, or every restore client.
    if( this.updatedVMClientOnly )
    	virtualServerRestoreClient = getVirtualServerRestoreClient(restoreClients);
    else if (isCopyToOperation)
    	virtualServerRestoreClient = getCopyToClients();
    else
    	virtualServerRestoreClient = restoreClients;
    
    //Holding all applicable destination clients
    listOfClients = virtualServerRestoreClient;

    if (isVMConversionToVirtualLab) {
      List virtualLabPolicies = getVirtualLabPolicies(instanceProperty.getVendor()); 
      virtualLabPolicyList = new SelectionInList(virtualLabPolicies);
      virtualLabPoliciesCombo = BasicComponentFactory.createComboBox(virtualLabPolicyList);
      int i = 0 ;
      int selectedIndex = 0;
      // The policy already saved on the task decides which combo entry is preselected below.
      VMAllocationPolicyEntity policyObj = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getVirtualLabOption().getVmPolicy();
      String vmAllocPolicyName = policyObj.getVmAllocPolicyName();
      if(virtualLabPolicyList != null && !virtualLabPolicyList.isEmpty()){
    	  
      for (Object o:virtualLabPolicies){
    	  VirtualLabPolicyItem item = (VirtualLabPolicyItem) o;
    	  
    	  // With no saved policy name, the first lab template policy of type
    	  // VMW_BACKUP_LABTEMPLATE is chosen; with a saved name, the first item whose name matches
    	  // is chosen.
    	  if(vmAllocPolicyName.isEmpty() && item.getPolicy().getEntity().getPolicyType() == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)
    	  {
    		  selectedIndex = i;
            break;  
          }
    	  
        if(vmAllocPolicyName.equals(item.getPolicy().getEntity().getVmAllocPolicyName())){
        	selectedIndex = i;
        	break;
          }           
      i++;      
      }
      
      // If nothing matches, index 0 stays selected, so the first policy in the list becomes the
      // default.
      virtualLabPoliciesCombo.setSelectedIndex(selectedIndex);
      VirtualLabPolicyItem virtualLabPolicyObj = (VirtualLabPolicyItem)virtualLabPoliciesCombo.getSelectedItem();
    VMAllocationPolicy vmPolicy = virtualLabPolicyObj.getPolicy();
    VMAllocationPolicyEntity vmPolicyEntity = vmPolicy.getEntity();
    
    // The chosen policy entity takes its instance from the policy's data center before it can be
    // stored on the task.
    vmPolicyEntity.setInstanceEntity(vmPolicy.getDataCenter().getInstanceEntity());
    
    if(!task.isResubmitJob()
			&& task.getTask().getTaskType() != TaskType.SCHEDULE){
		// virtualLabPolicies holds VirtualLabPolicyItem objects, and this check compares them with
		// a String name.
		if(virtualLabPolicies.contains(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getVirtualLabOption().getVmPolicy().getVmAllocPolicyName()))
			task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getVirtualLabOption().setVmPolicy(vmPolicyEntity);
	}    
    
} } 
    
	// destList must be set before setDestinationCombo(), which fills the destination combo from
	// it.
	this.destList = listOfClients;

		//add combo box for destination clients
		setDestinationCombo();

    boolean restoreToDisk = task.getRestoreOptions().getCommonOptions().getRestoreToDisk();
    boolean isRacClient = false;
    boolean isDynamicParallelismEnabledClient = false;
    if (restoreToDisk) {
      // A client marked as pseudo RAC or pseudo DPF changes how the destination combo is
      // initialized, and that only matters for restore to disk.
      IClient client = ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId());
      isRacClient = client != null && client.isClientMarkedPsuedoRac();
      isDynamicParallelismEnabledClient = client != null && client.isClientMarkedPsuedoDPF();
    }

    ClientNode currentClient = null;
    currentClient = (isRacClient || isDynamicParallelismEnabledClient) ? initDestCboClientForRAC(isRacClient) : initDestCboClient();
   
  	//default select the first destination client for virtual conversion option
    Object hyperv;
    // For app id 106, the first destination client is selected by default for Hyper-V conversion
    // or when no client was resolved, but only for new tasks and not for edits or resubmits.
    if (appId == 106 && this.getDestinationCombo().getItemCount() > 0 
    		&& (isVMConversionToHyperv || currentClient == null) && !task.isEditing() && !task.isResubmitJob())
    {
    	hyperv = this.getDestinationCombo().getItemAt(0);
    	if (hyperv != null && hyperv instanceof ClientNode)
    		currentClient = (ClientNode)hyperv;
    }
    
    // If no client was resolved, the combo's current selection is used instead, so the task always
    // records whatever the combo shows.
    if (null != currentClient)
    	this.getDestinationCombo().setSelectedItem(currentClient);
    else
    	currentClient = this.getSelectedDestinatinClient();
    
    // Save the selected client as restore destination
    if (null != currentClient) {
    	// The task's destination client id and name are written here, before any listeners are
    	// attached, so the initial selection does not fire saveInstance().
    	task.getRestoreOptions().getDestination().getDestClient().setClientId(currentClient.getId());
    	task.getRestoreOptions().getDestination().getDestClient().setClientName(currentClient.getName());
    }

    instanceCombo = new SComboBox(true);

		// The instance combo is only filled when instances apply to this app and the restore is
		// not Notes to Exchange, restore to Exchange, or a Solr index restore.
		if (isInstanceApplicable(appId) && !notesToExchMigration && !task.getRestoreOptions().getCommonOptions().getRestoreToExchange()
				&& !RestoreTaskUtil.isSolrIndexClientRestore(task)) {
			if (isMultiRestoreApplicable) {
				this.initDestinationComboForMultiRestores();
			}else {
				setInstanceCombo();
				// Initialize instance combo with a default value
				if (null != currentClient && currentClient.getId() != task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) {
					IdNameItem instance = initInstance();
					if (null != instance)
						this.getInstanceCombo().setSelectedItem(instance);
        
        saveInstance();
      }
      }
		
		// This listener is attached even when the combo was never filled, so every later selection
		// change is saved to the task.
		instanceCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				saveInstance();
			}
		});
	  }
    
    // The panel listens for destination changes only after the initial selection, so the startup
    // selection does not trigger its itemStateChanged.
    getDestinationCombo().addItemListener(this);
    
		//Restore to same path
		restoreToSamePathChk = (JCheckBox)createCheckBox("inPlace");
		// Any change to the task's inPlace flag, whether from this checkbox or from code,
		// refreshes the ACL and data options.
		task.getRestoreOptions().getDestination().addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equalsIgnoreCase("inPlace")) {
					handleRestoreACLandDataOptions();
				}
			}});
    boolean isLegalHold = task.getRestoreOptions().getDestination().getIsLegalHold();
    isOnPremiseMigration = task.getRestoreOptions().getSharePointDocRstOption().getIsOnPremiseMigration();
    
    // A new task defaults to in-place restore unless it is a legal hold; an edited task keeps its
    // saved value.
    if (!task.isEditing())
    	task.getRestoreOptions().getDestination().setInPlace(!isLegalHold);
   
    restoreToSamePathChk.setVisible(!isLegalHold && !restoreToDisk);
		// When the restore-to-VM panel is shown, the checkbox gets no action listener, so toggling
		// it does not run restoreToSamePathAction().
		if( !isRestoreToVMPanelApplicable() )
		{
			restoreToSamePathChk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					restoreToSamePathAction(); 
				}	
			});
		} 
		
		//Restore destination client
		destinationComboPanel = new JPanel(new GridBagLayout());
		String destinationLabel = getLabel("destClient");
		if (RestoreTaskUtil.isNASTurboBackupSet(task) 
				|| RestoreTaskUtil.isReplicationTask(task)
				|| (instanceProperty != null
				&& (instanceProperty.getVendor() == VSVendor.VMW 
				|| instanceProperty.getVendor() == VSVendor.AMAZON
				|| instanceProperty.getVendor() == VSVendor.ORACLE_CLOUD
				|| instanceProperty.getVendor() == VSVendor.XEN_SERVER
				|| instanceProperty.getVendor() == VSVendor.NUTANIX
				|| instanceProperty.getVendor() == VSVendor.AZURE 
				|| instanceProperty.getVendor() == VSVendor.AZURE_V2
        || instanceProperty.getVendor() == VSVendor.FUSIONCOMPUTE )
				&& (!isVMConversionToHyperv)
				&& (!task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()))) {

			// Changing the label to Proxy for VMW restores/AMAZON restores/Azure restores/replication restores 
			// which aren't browsing virtual machines
			destinationLabel = RestoreStringBank.proxyClient.getI18n();
		}
		// A Microsoft replication task goes back to the destination client label, overriding the
		// proxy label set above.
		if(RestoreTaskUtil.isReplicationTask(task) && instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT){
			destinationLabel = getLabel("destClient");
		}
		destinationComboLabel = new JSLabel(destinationLabel);
		if (isVMConversionToVirtualLab) {
			// For virtual lab conversion the policy row is always added, but the destination
			// client row is only added for VMware.
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, new JLabel(IdasStringBank.Virtual_Lab_Policy.getI18n()), virtualLabPoliciesCombo, true);
			if (instanceProperty.getVendor() == VSVendor.VMW) {
				LayoutUtils.addRowWithoutInsets(destinationComboPanel, destinationComboLabel, getDestinationCombo(), false);
			}
		}
		else {
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, destinationComboLabel, getDestinationCombo(), true);
		}
		
		if (isCopyToOperation) {
			destinationBackupsetLb = new JSLabel(getLabel("destinationBackupset"));
			Vector copyToBackupsets = new Vector();
			destinationBackupsetCombx = new SComboBox(false);
			
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, destinationBackupsetLb, destinationBackupsetCombx, true);
			
			if ((task.isEditing() || task.isResubmitJob()) && currentClient != null) {
				// When editing or resubmitting, the backup sets of the saved client are loaded so
				// the saved destination backup set can be shown; 33 is passed through as given.
				copyToBackupsets = getBackupsetsForSelectedClient(currentClient.getId(), 33);

				destinationBackupsetCombx.removeAllItems();
				destinationBackupsetCombx.addAllItems(copyToBackupsets.toArray());
				
				BackupSetEntity backupset = getDestinationBackupset();
				
				if (backupset != null) {
					destinationBackupsetCombx.setSelectedItem(backupset);
				}
			}
			
			destinationBackupsetCombx.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					
					// Only a BackupSetEntity selection is stored, so a placeholder or empty
					// selection leaves the task's backup set unchanged.
					BackupSetEntity backupsetEntity = destinationBackupsetCombx.getSelectedItem() instanceof BackupSetEntity ? (BackupSetEntity) destinationBackupsetCombx.getSelectedItem() : null;
					if (backupsetEntity != null)
						task.getRestoreOptions().getDestination().setDestinationBackupset(backupsetEntity);
				}
			});	
		}
		
		instanceComboLabel = new JSLabel(this.getLabel("destinationInstance"));
		if (isInstanceApplicable(appId) && !notesToExchMigration && !RestoreTaskUtil.isSolrIndexClientRestore(task)){
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, instanceComboLabel, getInstanceCombo(), true);
		}
		LayoutUtils.addRow(this, null, destinationComboPanel, GridBagConstraints.WEST, true, 0, 1);
		
		if(!isResubmitOrEditSchedule) {
			//Intialize stream count only for new restores
			int noOfStreams = DistributedClientUtils.getSelectedDataAccessNodes(task.getContext(),task.getEntity()).getDataAccessNodes().size() * 2 ;
			multiStreamRestoreTf.setIntValue(noOfStreams);
		}
		// Use Multiple nodes option is applicable only for multi streams
		
		 model.getModel("noOfStreams").addPropertyChangeListener(event -> {
          // The checkbox is created later and only for multi-node restores, so this listener must
          // allow it to be null.
          if (useMultipleNodesCb != null) {
            boolean oneStream = multiStreamRestoreTf.getIntValue() <= 1 ? true : false;
            if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType() == ClientType.WINDOWS && !isCloudstorageType()) {
              useMultipleNodesCb.setEnabled(!oneStream);
              if (useMultipleNodesCb.isSelected() && oneStream == true) {
                useMultipleNodesCb.setSelected(false);
              }
            }
            }
          });
      multiStreamRestoreLb = new JLabel(getLabel("noOfStreams"));
		
      this.enableMultiStream();
      
		if (isMultiStremsApplicable(task, appId)) {
			if (isMultiRestoreApplicable) {
        useMultipleNodesCb = UIFactory.createCheckBox(task.getRestoreOptions().getDistributedAppsRestoreOptions(), "isMultiNodeRestore",
            RestoreStringBank.Use_MultiPle_Nodes.getI18n());
        useMultipleNodesCb.setEnabled(multiStreamRestoreTf.getIntValue() > 1 ? true : false);
				useMultipleNodesCb.addActionListener(event -> {
					// Multiple data access nodes cannot be combined with restoring to the same
					// path, except for network share destinations.
					if (useMultipleNodesCb.isSelected()
							&& !(isNetworkShareClient(this.getDestClientId()))) {
						//Using Multiple DataAccessnodes and restore to same location are mutually exclusive.
						if (null != restoreToSamePathChk) {
							restoreToSamePathChk.setSelected(false);
						}
                    // Open the data access nodes tab of the advanced options
                    if (task.getDialog() != null) {
                      task.getDialog().setFocusTab(IdaStringBank.Data_Access_nodes.getI18n());
                      // doClick(30) presses the advanced button for 30 ms after the data access
                      // nodes tab has been chosen, so the dialog opens on that tab.
                      task.getDialog().getAdvancedButton().doClick(30);                     
                    }
                  }
                });
        LayoutUtils.addRow(this, multiStreamRestoreLb, multiStreamRestoreTf, useMultipleNodesCb, true);
        updateMultiNodeComponents(isResubmitOrEditSchedule);
            }
            else
            {
        LayoutUtils.addRow(this, multiStreamRestoreLb, multiStreamRestoreTf, false);
      }
      }

		if (Utilities.isISeriesClient(context, task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId())) {
			String[] asp;
			int length = 32;
			int i = 1;
			// The array holds the two special entries followed by the numbers 1 to 32, giving 34
			// entries with "1" at index 2 and "32" at index 33.
			asp = new String[length + 2];
			asp[0] = "*SAVASP";
			asp[1] = "*ASPDEV";
			while (i <= length) {
				asp[i + 1] = String.valueOf(i);
				i++;
			}
			
			destinationAspCombo = new JComboBox(asp);
			destinationAspTF =  new JTextField();
			destinationAspTF.setEnabled(false);
			
			destinationAspTF.setPreferredSize(new Dimension(150,22));
			destinationAspCombo.setPreferredSize(new Dimension(150,22));
			
			LayoutUtils.addRow(this, 
					new JComponent[]{new JLabel(RestoreStringBank.DestinationASP.getI18n()),destinationAspCombo,destinationAspTF},15);
			
			String destinationAspName = task.getRestoreOptions().getDestination().getISeriesDestinationAsp();
			String destinationAspValue = task.getRestoreOptions().getDestination().getISeriesDestinationAspValue();
			if (destinationAspName != null && !destinationAspName.isEmpty()) {
				destinationAspCombo.setSelectedItem(destinationAspName);
				
				// Only *ASPDEV takes a free-form value, so the text field is enabled only for it.
				if (destinationAspName != null && destinationAspName.equalsIgnoreCase("*ASPDEV")) {
					destinationAspTF.setEnabled(true);
				}
			}
			
			if (destinationAspValue != null && !destinationAspValue.isEmpty()) {
				destinationAspTF.setText(destinationAspValue);
			}
			
			destinationAspCombo.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					Object selectedItem = destinationAspCombo.getSelectedItem();

					if (selectedItem != null && selectedItem.toString().equalsIgnoreCase("*ASPDEV")) {
						destinationAspTF.setEnabled(true);
					}
					else {
						// When the selection moves away from *ASPDEV, the typed value is cleared
						// so an unused value is not kept.
						destinationAspTF.setEnabled(false);
						destinationAspTF.setText("");
					}
				}
			});
			
		}
		
		//Cache the applicable destination clients for virtual server restores.
		if (appId == 106) {
			  // The clients computed above are cached for app id 106 so later destination lookups
			  // can reuse them.
			  destClientsCache.put(106,virtualServerRestoreClient);
		}
		
		if (isRestoreToVMPanelApplicable()) { 
			LayoutUtils.addRow(this, getRestoreToVMPanel(task), true);
		}
		
		//Initialize Target MB Panel when enabled.
		if(isTargetMBEnabled()) {			
			initTargetMBPanel(this);
		}
        
    if (RestoreTaskUtil.isSharePointOffice365(getTaskEntity(), currentClient)
        && !task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() && !isOnPremiseMigration) {
      final SharePointDocRstOption rstOption = task.getRestoreOptions().getSharePointDocRstOption();
      final PresentationModel rstOptionModel = new PresentationModel(rstOption);
      // The user name and password models are bound to the Office 365 user object, which is
      // separate from the main option model.
      AbstractValueModel userName = new PresentationModel(task.getRestoreOptions().getSharePointDocRstOption().getOffice365user()).getModel("userName");
      AbstractValueModel passWord = new PresentationModel(task.getRestoreOptions().getSharePointDocRstOption().getOffice365user()).getModel("password");
      setIsOOPTenantRestore((JCheckBox) UIFactory.createCheckBox(rstOptionModel.getModel("isOOPTenantRestore"),
          RestoreStringBank.Restore_to_different_tenant.getI18n()));

      getIsOOPTenantRestore().addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
        // Restoring to a different tenant rules out same-path restore, so the in-place checkbox is
        // cleared first.
        if (getIsOOPTenantRestore().isSelected()) {
          restoreToSamePathChk.setSelected(false);
        }
        oopTenantRestoreAction();
      }
      });

      TogglePanel tenantPanel = new TogglePanel(getIsOOPTenantRestore());
      tenantPanel.setLayout(new GridBagLayout());

      tenantUserName = (JTextField)UIFactory.createTextField(userName, true);
      tenantPwd = UIFactory.createCVPasswordField(passWord);
      LayoutUtils.addRow(tenantPanel, new JSLabel(StringBank.USER_NAME.getI18n()), tenantUserName, GridBagConstraints.NORTHWEST, true, 0, 0, 0);
      LayoutUtils.addRow(tenantPanel, new JSLabel(StringBank.PASSWORD.getI18n()), tenantPwd, GridBagConstraints.NORTHWEST, true, 0, 0, 0);

      tenantURLTF = UIFactory.createTextField(rstOptionModel.getModel("oopTenantURL"), true);
      LayoutUtils.fillHorizontal(tenantURLTF);
      LayoutUtils.addRow(tenantPanel, new JComponent[]{new JSLabel(StringBank.Tenant_Admin_Site_URL.getI18n()),
          tenantURLTF}, true);
      LayoutUtils.addRow(this, new JComponent[] { tenantPanel }, 5, true);

    }
		boolean offlineMiningSharePoint = false;
		offlineMiningSharePoint = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() 
		                        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId()) && GUIMessage.isSharePointDoc(appId);
	
		// Offline SharePoint mining and on-premise migration never restore in place; offline
		// mining also hides the destination client panel.
		if(offlineMiningSharePoint || isOnPremiseMigration){
			restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setVisible(false);
			if(offlineMiningSharePoint) {
				destinationComboPanel.setVisible(false);
			}
		}
		
		//In place option is not shown for search & retrieve or search tasks
		if (88 != appId
				&& !RestoreTaskUtil.isSearchAndRetrieve() && !RestoreTaskUtil.isSearchTask(task)
				&& (106 != appId || isRestoreToVMPanelApplicable())
				&& !offlineMiningSharePoint && !isCopyToOperation){
			LayoutUtils.addRow(this, restoreToSamePathChk, false);
		}
		  
		//DMA.
		if (GUIMessage.isDMA(appId)) {
			restoreToSamePathChk.setText(RestoreStringBank.Recover_to_Same_Paths.getI18n());
		}
		
		if(GUIMessage.isSharePointDoc(appId) && BackupTaskUtil.isSharepointSiteCollection(task.getEntity(), task.getContext())){
			restoreToSamePathChk.setText(XChangeStringBank.Restore_to_same_location.getI18n());
		}
		
		if (91 == appId && !task.isEditing()){
			restoreToSamePathChk.setSelected(false);
		}
		
		//Volume level restore for Unix and Windows file systems
		if((GUIMessage.isUnixFileSystem(appId) || GUIMessage.isWindowsFileSystemIDA(appId)) && 
				RestoreTaskUtil.isVolumeLevelRestore(task) && !isCopyToOperation){
			// When editing, the saved choice is kept; only new volume-level restores are reset to
			// out of place.
			if (!task.isEditing())  // If user change the option then it should not set the configuration
				restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setText(RestoreStringBank.Restore_to_sameVolume.getI18n());
			if(isMeditechVolumeLevelRestore) {
			restoreToSamePathChk.setEnabled(false);
		}
		}
		/*Same path restore is not applicable for transaction log subclients of 11.0 or newer clients*/
		if (GUIMessage.isNotesDb(appId) 
				&& ( ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient (task.getEntity().getClientId()))) {
			CommNetTreeNode node = (CommNetTreeNode) ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
			// The casts through Object let the tree node be tested against NotesDBSubClientNode,
			// which it does not share a type with at compile time.
			if ((Object) node instanceof NotesDBSubClientNode && ((NotesDBSubClientNode) (Object) node).isTransactionLogSubclient()) {
				restoreToSamePathChk.setSelected(false);
				restoreToSamePathChk.setVisible(false);
			}
		}

    // Destination path panel
    JPanel destPathPanel = new JPanel(new BorderLayout());
    /*===========================================================
    This variable is set to capture vendor type
    ============================================================*/
    VSVendor vmwVendor = instanceProperty.getVendor();
    
		destPathField = FSTextField.getTextField(task.getSourceAppId().getApplicationId());
    //if backup is UNIX. use the another FSTextField to avoid check for DriveLetter
    if (task.getSourceAppId().getApplicationId() == 90) {
      ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
      if (clientNode.isUnixOS()) {
        destPathField = new UnixFSTextField("/", 1);
      }
      
    }
    else if (task.getSourceAppId().getApplicationId() == 77) {
      destPathField = new UnixFSTextField("/", 1);
    }
    
    // Exchange-style destinations skip the drive-letter check and accept the W setting; the field
    // is read-only except for app id 137.
    if (isXchangeAppType() ||notesToExchMigration || isExchangeMining) {
			if (appId != 137) {
				destPathField.setEditable(false);
			}
			destPathField.setCheckForDriveLetter(false);
			destPathField.setAcceptW(true);
		}

		// connectAndUpdate pushes the model's current path into the field right away and keeps the
		// two in sync after that.
		PropertyConnector.connectAndUpdate(new ValueModelUtil.ArrayListConverter(destPathVm), destPathField, "text");
		
		// The source path is recalculated only when focus is lost or Enter is pressed, not on each
		// keystroke.
		destPathField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				updateSrcPath((ValueModel)destPathVm);
			}
		});
		destPathField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					updateSrcPath((ValueModel)destPathVm);
				}
			}});
		task.getRestoreOptions().getDestination().addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equalsIgnoreCase("destPath")) {
					/*Call handle acl and data options on destination path change.*/
					handleRestoreACLandDataOptions();
				}
			}
		});

    browseBtn = new JButton(StringBank.BROWSE.getI18n());
    browseBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The order of these checks matters: Exchange, then volume, distributed, multi-restore,
        // cloud, mining, and finally the default file system browse.
        if ((isXchangeAppType() && appId != 137) || notesToExchMigration) {
          browseXchangeAction();
        }
        else if ((appId == 13) && isVolumeSelected()) {
          browseVolumeAction();
        }
				else if (distributedRestore.isSelected() 
						&& !RestoreTaskUtil.isSolrIndexClientRestore(task))
        {
          browseDistributedAction();
        }
        else if (isMultiRestoreApplicable) {
        	if (getAppTypeId() == 134) {
        		if (isCloudstorageType()) {
		        cloudStorageBrowseAction();
	      }
        		else {
        			// fsToOneDriveRestore records whether the last multi-restore browse for app
        			// type 134 was a OneDrive cloud browse rather than cloud storage.
        			fsToOneDriveRestore = true;
        			browseCloudAction();
        		}
        	}
        	else {
        		fsToOneDriveRestore = false;
          browseMultiRestoreAction();
      }
        }
          else if (GUIMessage.isCloudConnectorAppType(appId) || appId == 137) {
          	browseCloudAction();
        }
        else if(isExchangeMining) {
        	browseMiningAction();
        }
      else
      {
          browseAction(RestoreDestinationPanel.this);
        }
      }
    });

    destPathLbl = new JSLabel(this.getLabel("destPath"));
    //added string for documentum destination path
    if( appId == 128 ) {
    	destPathLbl.setText(RestoreStringBank.SpecifyDocumentumDestinationFolderPath.getI18n());
    }
    else if( isRestoreToVMPanelApplicable() ){//updated string for destination path
      destPathLbl.setText( RestoreStringBank.specifyDestinationPath.getI18n());
    }
    else if( appId == 106 && vmwVendor == VSVendor.VMW ) { //updated string for destination path
    	destPathLbl.setText(RestoreStringBank.specifyStagingPath.getI18n());
      }
    
    boolean isDiskLevelVMDK = GUIMessage.isVirtualServerIDA(appId)
        && task.getJob().getOptions().getRestoreOptions() != null
        && task.getJob().getOptions().getRestoreOptions().getVolumeRstOption(false) != null
        && (task.getJob().getOptions().getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VMDK_FILES || task.getJob().getOptions().getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS)
        ;

    /*====================================================
     destPathField is not shown for Docker, and for the other listed vendors
     only when browsing files or disks
     ====================================================*/
    if ((vmwVendor == VSVendor.DOCKER)
        || (((vmwVendor == VSVendor.XEN_SERVER)
        || (vmwVendor == VSVendor.NUTANIX)
        || (vmwVendor == VSVendor.FUSIONCOMPUTE) || (vmwVendor == VSVendor.AMAZON) || (vmwVendor == VSVendor.ORACLE_CLOUD) || (vmwVendor == VSVendor.REDHAT) || (vmwVendor == VSVendor.ORACLE_VM) || (vmwVendor == VSVendor.OPENSTACK))
        && (!task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) && !isDiskLevelVMDK)) {
    } else {
      destPathPanel.add(destPathField);
    }

    if (restoreToDisk || isRestoreToVMPanelApplicable()) {
      restoreToSamePathChk.setSelected(false);
    }
        
    /*====================================================
    Handle rendering for "Browse" button for respective vendors
    ====================================================*/
    if (appId != 128 /*not for documentum restore*/ && vmwVendor != VSVendor.DOCKER
        && (!((vmwVendor == VSVendor.AMAZON) || (vmwVendor == VSVendor.ORACLE_VM) || (vmwVendor == VSVendor.ORACLE_CLOUD) || (vmwVendor == VSVendor.REDHAT) || (vmwVendor == VSVendor.OPENSTACK)) 
        || task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() || isDiskLevelVMDK)) {
      destPathPanel.add(browseBtn, BorderLayout.EAST);
    }

    // Xen, Nutanix and FusionCompute pass the check above, so the browse button is removed again
    // unless they are browsing files or disks.
    if ((vmwVendor == VSVendor.XEN_SERVER) || (vmwVendor == VSVendor.NUTANIX) || (vmwVendor == VSVendor.FUSIONCOMPUTE) ) {
      if (!task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() && !isDiskLevelVMDK) {
        destPathPanel.remove(browseBtn);
      }
    }

    if (88 != appId && !isCopyToOperation) {
      // for AWS and Cloud the label would be populated when browse button
      // enabled.
      if (((vmwVendor == VSVendor.XEN_SERVER) || (vmwVendor == VSVendor.NUTANIX)
          || (vmwVendor == VSVendor.FUSIONCOMPUTE)
          || (vmwVendor == VSVendor.AMAZON) || (vmwVendor == VSVendor.ORACLE_VM) || (vmwVendor == VSVendor.ORACLE_CLOUD) || (vmwVendor == VSVendor.OPENSTACK) || (vmwVendor == VSVendor.DOCKER) || (vmwVendor == VSVendor.REDHAT))
          && (!task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) && !isDiskLevelVMDK) {

      } else if ( ((vmwVendor == VSVendor.XEN_SERVER) || (vmwVendor == VSVendor.NUTANIX)
          || (vmwVendor == VSVendor.FUSIONCOMPUTE)) && (task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() || isDiskLevelVMDK) ) { // add destination path while browsing for disks
        if (destPathLbl != null){
          LayoutUtils.addRow(this, destPathLbl, true);
    }
      } else if (destPathLbl != null)
        LayoutUtils.addRow(this, destPathLbl, true);

      LayoutUtils.addRow(this, destPathPanel, true);
      }

    // App id 137 adds its label and path in a row of its own, which is separate from the generic
    // rows above.
    if (137 == appId ) {//adding destination path into main panel.
      if (destPathLbl != null)
          LayoutUtils.addRow(this, destPathLbl, destPathPanel, true);
    }
    if (ClientsUtil.getInstance(context).isNetAppClient(task.getSourceAppId().getClientId())
        && !RestoreTaskUtil.isNASTurboBackupSet(task) && !isCopyToOperation) {
			// label1 and label2 are created but only lines 3 and 4 of the note are added to the
			// panel.
			JSLabel label1 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn1.getI18n());
			JSLabel label2 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn2.getI18n());
			
			JSLabel label3 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn3.getI18n());
			JSLabel label4 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn4.getI18n());
			
			LayoutUtils.addRow(this, label3, true);
			LayoutUtils.addRow(this, label4, true);
		}
    if (1000 == appId || RestoreTaskUtil.isSearchAndRetrieve()) {
			restoreToSamePathChk.setSelected(false);
			if (RestoreTaskUtil.isSearchAndRetrieve())
				restoreToSamePathChk.setEnabled(false);
			restoreToSamePathAction();
		}
    if ((appId == 106 && !task.isResubmitJob() && task.getTask().getTaskType() != TaskType.SCHEDULE) || isRestoreToVMPanelApplicable()) {
          restoreToSamePathChk.setSelected(false);
          restoreToSamePathChk.setVisible( false);//in-place is not supported here
        }
    if (!RestoreTaskUtil.isReplicationTask(task)){
    LayoutUtils.fillRemainingSmallGap(this);
    }
        
    if (isRestoreToVMPanelApplicable() || (106 != appId)) {
          // The path panel is disabled while inPlace is true; app id 106 skips this unless the
          // restore-to-VM panel applies.
          Disabler destPathE = new Disabler(model.getModel("inPlace"), false);        
          destPathE.disable(destPathPanel);        
        }
    
    if (GUIMessage.isDMA(appId)) {
			  setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Recovery_Destination.getI18n()));
			}
		else if (isCopyToOperation) {
			setBorder(BorderFactory.createTitledBorder(StringBank.Copy_To_Destination.getI18n()));
		}
    else {
    	setBorder(BorderFactory.createTitledBorder(StringBank.RESTORE_DESTINATION.getI18n()));
    }
    // getClient() is dereferenced directly here, whereas the restore-to-disk code above checks it
    // for null.
    if (!isEndUserRestore() && ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient()) {
		  restoreToSamePathChk.setSelected(false);
		  restoreToSamePathChk.setEnabled(false);
      restoreToSamePathChk.setVisible(false);
		}
    
    enableBrowse();
    
    /* By default, select same path for restore only when it is valid. */
    if (task.isEditing() == false) {//If user change the option then it should not set the configuration
      // Same-path restore is selected by default only if the global setting allows it, it is not a
      // Meditech volume restore, and it is not a file system volume-level restore; it must also
      // still be visible after the hiding rules above.
      if (null != restoreToSamePathChk
          && Utilities.selectRestoreInPlace()
          && !isMeditechVolumeLevelRestore
          && ((!GUIMessage.isUnixFileSystem(appId) && !GUIMessage.isWindowsFileSystemIDA(appId))
          || (RestoreTaskUtil.isVolumeLevelRestore(task) == false))) {
        if (restoreToSamePathChk.isVisible() == true) {
          restoreToSamePathChk.setSelected(true);
        }
      }
      else {
        restoreToSamePathChk.setSelected(false);
}
    }
       
    if (restoreToSamePathChk.isSelected() && (restoreToSamePathChk.isVisible() == true)) {
      // This check has an empty body, so it has no effect.
      if ((106 != appId) && !RestoreTaskUtil.isNASTurboBackupSet(task) && (53 != appId) && !GUIMessage.isSharePointDoc(appId) && (41 != appId)) {

      }
    }
    // Copy-to always runs last, so it overrides every earlier in-place default by clearing both
    // the path and the inPlace flag on the task.
    if (isCopyToOperation) {
    	restoreToSamePathChk.setSelected(false);
    	destPathField.setText("");
    	task.getRestoreOptions().getDestination().setDestPath(null);
    	task.getRestoreOptions().getDestination().setInPlace(false);
    }
  }
  
}
