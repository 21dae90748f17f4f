/*
 * Builds the destination step of a cloud-app restore, where the user restores either to a file
 * system client or to cloud storage, and then picks a client, an instance, or a storage type with
 * credentials. The constructor runs init to build the widgets and seed one CloudAppsInstance per
 * storage type from the task. It then sets inited and calls initUI, which lays out the rows and
 * wires listeners that call destClientChanged, resetCloudStorageCombo, setInstanceCombo and
 * changeState. Membership of the selected client in the pseudoClient or proxyServer sets decides
 * which controls apply. validateUserInput checks whatever is visible, and updateCVTask writes the
 * choices back into the task's restore options.
 */
package telnerex.schedule.restore.cloudApps;

import com.jgoodies.validation.ValidationResult;

import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseXMLRequestGenerator;
import telnerex.client.clientbrowse.ClientBrowseDialogXML;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.ida.cloudConnector.AmazonS3AccountSettingsPanel;
import telnerex.ida.cloudConnector.AzureAccountSettingsPanel;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.cloudConnector.CloudStorageAccountSettingsPanel;
import telnerex.ida.cloudConnector.OpenStackAccountSettingsPanel;
import telnerex.ida.cloudConnector.OracleStorageAccountSettingsPanel;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.msgs.App.CloudAppsBrowseProperties;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CreateFolderRequest;
import telnerex.msgs.App.MachineBrowseReq;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Swing panel that extends the generic restore destination panel with cloud-specific controls and
 * replaces its browse behaviour.
 */
public class CloudRestoreDestionationPanel extends RestoreDestinationPanel{
	/**
	 * Cloud type of the task's source instance, resolved once in init. It is compared with the
	 * destination type for ACL visibility, used as the fallback storage-combo selection, and
	 * written as the instance type in updateCVTask.
	 */
	private CloudAppsInstanceType sourceInstType;
	/**
	 * Instance type of the restore destination already saved in the task. When it is set and not
	 * UNKNOWN, it decides which per-type instance is replaced by the task's copy and which storage
	 * type the combo preselects.
	 */
	private CloudAppsInstanceType instTypeFromTask;

	/**
	 * Candidate destination caches. fileSystem and pseudoClient are filled by getRestoreClients
	 * only while they are empty, so each is loaded once per panel.
	 */
	private Set<ClientNode> fileSystem = new HashSet<ClientNode>();
	private Set<ClientNode> proxyServer = new HashSet<ClientNode>();
	private Set<ClientNode> pseudoClient = new HashSet<ClientNode>();
	
	private SComboBox cloudStorageCb;
	private JSLabel cloudStorageLb;
	private JRadioButton fileSystemRestore;
	private JRadioButton cloudRestore;
	
	private AmazonS3AccountSettingsPanel s3CredentialPanel;
	private AzureAccountSettingsPanel azureCredentialPanel;
	private OracleStorageAccountSettingsPanel oracleCredentialPanel;
	private OpenStackAccountSettingsPanel openstackCredentialPanel;
	private CloudStorageAccountSettingsPanel googleCloudCredentialPanel;
	private CloudStorageAccountSettingsPanel azureDataLakePanel;
	
	
    /**
     * One editable instance per storage type, each tagged with its type in init.
     * setNewCloudProxyInstance and getInstPropertiesForBrowse pick the instance that matches the
     * storage combo.
     */
    private CloudAppsInstance newS3Instance = new CloudAppsInstance();
    private CloudAppsInstance newAzureInstance = new CloudAppsInstance();
    private CloudAppsInstance newOracleInstance = new CloudAppsInstance();
    private CloudAppsInstance newOpenstackInstance = new CloudAppsInstance();
    private CloudAppsInstance newGoogleCloudInstance = new CloudAppsInstance();
	private CloudAppsInstance newAzureDataLakeInstance = new CloudAppsInstance();

	/**
	 * resized limits the dialog repack to the first time a proxy destination becomes active.
	 * inited keeps initUI from running until init has built the widgets; the constructor sets it
	 * just before calling initUI itself.
	 */
	private boolean resized, inited;

    private JNumericTextField multiStreamReastoreTf;
    private JLabel multiStreamRestoreLb;
    
    /**
     * The checkbox is added to the layout only when the source type supports ACLs, and setACLState
     * toggles its visibility afterwards.
     */
    private JCheckBox restoreACLsChk = new JCheckBox(StringBank.RESTORE_ACLS_1.getI18n());

    /**
     * Example: AMAZON_S3 returns true, while AZURE_BLOB or UNKNOWN returns false.
     */
    private boolean isACLSupported(CloudAppsInstanceType instType) {
    	final EnumSet<CloudAppsInstanceType> supportedTypes =
    		EnumSet.of(
    				CloudAppsInstanceType.AMAZON_S3,
    				CloudAppsInstanceType.GOOGLE_CLOUD,
    				CloudAppsInstanceType.ALIBABA_OSS);
    	return supportedTypes.contains(instType);
    }

	/**
	 * When the storage combo is visible (a proxy destination), the type is read from its
	 * selection. Otherwise the type is derived from the selected destination client. The result is
	 * UNKNOWN if the combo holds something other than a type or no client is selected.
	 */
	private CloudAppsInstanceType getDestinationType() {
		CloudAppsInstanceType instanceType = CloudAppsInstanceType.UNKNOWN;
		if (cloudStorageCb.isVisible()) {
			if (cloudStorageCb.getSelectedItem() instanceof CloudAppsInstanceType) {
				instanceType = (CloudAppsInstanceType) cloudStorageCb.getSelectedItem();
			}
		} else {
			ClientNode destinationClient = getSelectedDestinatinClient();
			if (destinationClient != null) {
				instanceType = CloudAppClientUtils.getCloudInstanceType(destinationClient);
			}
		}
    	return instanceType;
    }
    
    private void setACLState() {
    	// show the ACL checkbox if the source type is same as the destination type.
    	// hide the ACL checkbox if restore to FS is selected.
    	if (fileSystemRestore.isSelected()) {
    		restoreACLsChk.setVisible(false);
    	} else {
    		CloudAppsInstanceType destInstType = getDestinationType();
    		// Enum constants compare by identity. Example: an S3 source restored to an S3
    		// destination shows the box, while S3 to Google Cloud hides it. An UNKNOWN destination
    		// matching an UNKNOWN source still hides the box because isACLSupported rejects
    		// UNKNOWN.
    		if (destInstType != sourceInstType) {
    			restoreACLsChk.setVisible(false);
    		} else {
           		restoreACLsChk.setVisible(isACLSupported(destInstType));
    		}
    	}
    }
	@Override
	protected void initUI(){
		// Skip layout until init has created the radio buttons and panels; the rows below
		// dereference them.
		if(!inited)
			return;
		// The restore-type radio buttons form the first row, above the rows the superclass lays
		// out.
		LayoutUtils.addRow(this, fileSystemRestore, cloudRestore, true);
		super.initUI();
		
        // Removes every listener already on browseBtn, so a click runs only the handler added
        // below and not the superclass's handlers as well.
        for(ActionListener tempListener : browseBtn.getActionListeners()) {
            browseBtn.removeActionListener(tempListener);
        }
        
	    // The XML browse is used only for a cloud restore whose source client and instance report
	    // XML browse support; every other case falls back to the inherited browseAction.
	    browseBtn.addActionListener(e ->{
	    	final CvEntity sourceAppEntity = task.getSourceAppId();
	    	if (cloudRestore.isSelected() && CloudAppClientUtils.isXmlBrowseSupported(getContext(), 
	    				sourceAppEntity.getClientId(), sourceAppEntity.getInstanceId())) {
	    		xmlBrowseAction();
	    	} else {
	    		browseAction(CloudRestoreDestionationPanel.this);
	    	}
	    });
	    
	    // removeAll drops the rows the superclass put in this panel before they are rebuilt. All
	    // six credential panels are always added, and changeState decides which one is visible.
	    destinationComboPanel.removeAll();
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, destinationComboLabel, getDestinationCombo(), true);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, instanceComboLabel, getInstanceCombo(), true);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, cloudStorageLb, cloudStorageCb, true);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, multiStreamRestoreLb, multiStreamReastoreTf, false);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, azureCredentialPanel, true);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, s3CredentialPanel, true);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, oracleCredentialPanel, true);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, openstackCredentialPanel, true);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, googleCloudCredentialPanel, true);
		LayoutUtils.addRowWithoutInsets(destinationComboPanel, azureDataLakePanel, true);
		// A new task defaults to restoring ACLs, while an edited task shows the saved choice.
		if (isACLSupported(sourceInstType)) {
			if (!task.isEditing()) {
				restoreACLsChk.setSelected(true);
			} else {
				restoreACLsChk.setSelected(task.getRestoreOptions().getCommonOptions().getRestoreACLs());
			}
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, restoreACLsChk, true);
		}
		
		// Order matters: the storage type is preselected and the instance combo filled before
		// changeState reads both. The listeners are attached afterwards, so this initial pass does
		// not trigger them.
		resetCloudStorageCombo();
		setInstanceCombo();
		changeState();
		// A destination change first syncs the task's client, then reselects the storage type,
		// refills the instances and recomputes visibility.
		getDestinationCombo().addItemListener(new ItemListener() {
			    @Override
			    public void itemStateChanged(ItemEvent e) {
			    	destClientChanged();
			    	resetCloudStorageCombo();
			    	setInstanceCombo();
			    	changeState();
			    }
			});
		// Multi-node clients get a dedicated renderer in the destination combo.
		getDestinationCombo().setRenderer(new DistributedClientUtils.MultiNodeClientComboBoxRenderer(getContext()));
		
		// Both radio listeners act only on SELECTED events. Because the buttons share a
		// ButtonGroup, one switch runs the refresh once instead of also reacting to the DESELECTED
		// event of the other button.
		fileSystemRestore.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				if(e.getStateChange() == ItemEvent.SELECTED){
					resetDestClientCombo();
					changeState();
				}
			}
		});
		
		cloudRestore.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				if(e.getStateChange() == ItemEvent.SELECTED){
					resetDestClientCombo();
					changeState();
				}
			}
		});
		
		// Any item event, including DESELECTED, recomputes visibility, so the matching credential
		// panel follows the storage type at once.
		cloudStorageCb.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				changeState();
			}
		});
	}
	
	/**
	 * Must run before initUI. It resolves the source type, builds the radio buttons and storage
	 * combo, seeds the per-type instances and credential panels, and sets up the streams field.
	 */
	private void init(){
		 sourceInstType = CloudAppClientUtils.getCloudInstanceType(getContext(), task.getSourceAppId().getClientId(), 
				 task.getSourceAppId().getInstanceId());
		 
		 fileSystemRestore = new JRadioButton();
		 fileSystemRestore.setText(StringBank.File_System.getI18n());
		 
		 cloudRestore = new JRadioButton();
		 cloudRestore.setText(CloudConnectorStringBank.Cloud.getI18n());
		 
		 ButtonGroup bg = new ButtonGroup();
		 bg.add(fileSystemRestore);
		 bg.add(cloudRestore);
		 
	     // The saved restore-to-file-system flag decides which radio starts selected; a task
	     // without it set starts on cloud restore.
	     if(task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().getRestoreToFileSystem()){
	    	 fileSystemRestore.setSelected(true);
	     }
	     else{
	    	 cloudRestore.setSelected(true);
	     }
	     
	     cloudStorageCb = new SComboBox();
	     cloudStorageCb.addAllItems(cloudStorageType);
	     cloudStorageLb = new JSLabel(CloudConnectorStringBank.Cloud_Storage.getI18n());
	     
	     instTypeFromTask = task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().getRestoreDestination().getInstanceType();
	     newAzureInstance.setInstanceType(CloudAppsInstanceType.AZURE_BLOB);
	     newS3Instance.setInstanceType(CloudAppsInstanceType.AMAZON_S3);
	     newOracleInstance.setInstanceType(CloudAppsInstanceType.ORACLE_STORAGE_SERVICE);
	     newOpenstackInstance.setInstanceType(CloudAppsInstanceType.OPEN_STACK);
	     newGoogleCloudInstance.setInstanceType(CloudAppsInstanceType.GOOGLE_CLOUD);
	     newAzureDataLakeInstance.setInstanceType(CloudAppsInstanceType.AZURE_DATA_LAKE);
	     // A copy of the saved destination replaces the fresh instance of the matching type, so
	     // that type's panel shows the saved settings. Example: a saved AMAZON_S3 destination
	     // makes newS3Instance the copy, while the other five keep blank instances carrying only
	     // their type.
	     CloudAppsInstance taskInstance = new CloudAppsInstance(task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().getRestoreDestination());
	     
	     if(instTypeFromTask == CloudAppsInstanceType.AMAZON_S3){
        	 newS3Instance = taskInstance;
         }
         else if(instTypeFromTask == CloudAppsInstanceType.AZURE_BLOB){
        	 newAzureInstance = taskInstance;	 
         }
         else if(instTypeFromTask == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE){
        	 newOracleInstance = taskInstance;
         }
         else if(instTypeFromTask == CloudAppsInstanceType.OPEN_STACK){
    		 newOpenstackInstance = taskInstance;
         }
         else if(instTypeFromTask == CloudAppsInstanceType.GOOGLE_CLOUD){
    		 newGoogleCloudInstance = taskInstance;	    		 
         }
         else if(instTypeFromTask == CloudAppsInstanceType.AZURE_DATA_LAKE){
       		newAzureDataLakeInstance = taskInstance;	    		 
         }
		 
         // The panels are built after the swap above, so each one is constructed on the same
         // instance object that setNewCloudProxyInstance and getInstPropertiesForBrowse later
         // read.
         s3CredentialPanel = new AmazonS3AccountSettingsPanel(getContext(), newS3Instance, false);
         s3CredentialPanel.setBorder(BorderFactory.createTitledBorder(""));
		 
         azureCredentialPanel = new AzureAccountSettingsPanel(getContext(), newAzureInstance);
         azureCredentialPanel.setBorder(BorderFactory.createTitledBorder(""));
         
         oracleCredentialPanel = new OracleStorageAccountSettingsPanel(getContext(), newOracleInstance, false);
         oracleCredentialPanel.setBorder(BorderFactory.createTitledBorder(""));
         
         openstackCredentialPanel = new OpenStackAccountSettingsPanel(getContext(), newOpenstackInstance, false);
         openstackCredentialPanel.setBorder(BorderFactory.createTitledBorder(""));

         googleCloudCredentialPanel = new CloudStorageAccountSettingsPanel(getContext(), newGoogleCloudInstance, false);
         googleCloudCredentialPanel.setBorder(BorderFactory.createTitledBorder(""));

         azureDataLakePanel = new CloudStorageAccountSettingsPanel(getContext(), newAzureDataLakeInstance, false);
         azureDataLakePanel.setBorder(BorderFactory.createTitledBorder(""));
         
         // The stream count is bound to the noOfStreams property of the task destination and
         // limited to 1 to 100. A new task starts at 10, while an edited task keeps the bound
         // value.
         multiStreamReastoreTf = UIFactory.createNumericTF("1", new CVPresentationModel(
                 task.getRestoreOptions().getDestination()).getModel("noOfStreams"), 1, 100, "");
         multiStreamReastoreTf.setColumns(5);
         
         if (!task.isEditing()) {
             multiStreamReastoreTf.setIntValue(10L);
         }
         
         multiStreamRestoreLb = new JLabel(RestoreStringBank.Number_Of_Streams.getI18n());
	}
	
	/**
	 * Storage types offered in the combo, in display order. setInstanceCombo also uses this list
	 * to keep only pseudo-client instances of these types.
	 */
	private static final CloudAppsInstanceType[] cloudStorageType = { CloudAppsInstanceType.AZURE_BLOB ,
																		CloudAppsInstanceType.AMAZON_S3,
																		CloudAppsInstanceType.ORACLE_STORAGE_SERVICE,
																		CloudAppsInstanceType.OPEN_STACK,
																		CloudAppsInstanceType.GOOGLE_CLOUD,
																		CloudAppsInstanceType.AZURE_DATA_LAKE };
	
	/**
	 * init must run before initUI, and inited must be true in between, or initUI returns without
	 * laying anything out.
	 */
	public CloudRestoreDestionationPanel(CVTask task) {
		super(task);
		init();
		inited = true;
		initUI();
	}
	
	@Override
	protected void handleFileSystemCompatibleIssue() {
	}

	//changeState for Cloud apps
	protected void changeState(){
		// The instance combo shows only for a cloud restore to a pseudo client. The storage combo
		// and credential panels show only for a cloud restore to a proxy server, and only the
		// panel whose type matches the storage selection. Example: cloud restore, proxy client and
		// GOOGLE_CLOUD selected shows just googleCloudCredentialPanel.
		instanceComboLabel.setVisible(cloudRestore.isSelected() && pseudoClient.contains(getSelectedDestinatinClient()));
		instanceCombo.setVisible(cloudRestore.isSelected() && pseudoClient.contains(getSelectedDestinatinClient()));
				
		cloudStorageLb.setVisible(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient()));
		cloudStorageCb.setVisible(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient()));

		azureCredentialPanel.setVisible(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient())
				&& cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AZURE_BLOB);
		s3CredentialPanel.setVisible(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient())
				&& cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AMAZON_S3);
		oracleCredentialPanel.setVisible(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient())
				&& cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE);
		openstackCredentialPanel.setVisible(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient())
				&& cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.OPEN_STACK);
		googleCloudCredentialPanel.setVisible(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient())
				&& cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.GOOGLE_CLOUD);
		azureDataLakePanel.setVisible(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient())
				&& cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AZURE_DATA_LAKE);

		// The same-path option is hidden and cleared for a file system restore, so
		// validateUserInput then requires an explicit destination path.
		restoreToSamePathChk.setVisible(!fileSystemRestore.isSelected());
		if(fileSystemRestore.isSelected()){
			restoreToSamePathChk.setSelected(false);
			restoreACLsChk.setVisible(false);
		}
		// setACLState runs after the file system branch and applies the source and destination
		// type rule for cloud restores.
		setACLState();
		
		// The first time a proxy destination becomes active, the enclosing dialog is packed later
		// on the event thread so it grows to fit the credential panels. resized keeps any later
		// state change from packing it again.
		if(cloudRestore.isSelected() && proxyServer.contains(getSelectedDestinatinClient()) && !resized){
			resized = true;

			// If the panel is not yet inside a JDialog, no pack happens, but resized is already
			// true.
			final JDialog d = (JDialog)SwingUtilities.getAncestorOfClass(JDialog.class, this);
			if(d != null){
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						d.pack();
					}
				});
			}
		}
	}
	
	@Override
	protected Vector getRestoreClients(){
		// File system candidates load once from the restore client list; any node whose restore
		// app type id equals 134 is left out.
		if(fileSystem.isEmpty()){
			Vector clients = ClientsNode.instance(getContext()).getRestoreClients(29);
			if(clients != null){
				for(ClientNode node : (Vector<ClientNode>)clients){
					if(node.getRestoreAppTypeId() != 134)
						fileSystem.add(node);
				}
			}
		}
		
		// Pseudo clients compatible with the source type are fetched once, the first time they are
		// needed.
		if(pseudoClient.isEmpty())
			pseudoClient.addAll(CloudAppClientUtils.getCompatibleCloudConnectorPseudoClients(getContext(), sourceInstType));
		
		// Returns a new sorted vector taken from fileSystem or pseudoClient depending on the radio
		// selection. The cached sets themselves are not changed.
		Vector nodes = new Vector();
		if(fileSystemRestore.isSelected()){
			nodes.addAll(fileSystem);
		}
		else{		
			nodes.addAll(pseudoClient);
		}
        Utilities.sort(nodes);
		return nodes;
	}
	
	@Override
	protected void setInstanceCombo() { 
		// The combo is always cleared. It is refilled only for a cloud restore whose selected
		// destination is a known pseudo client.
		instanceCombo.removeAllItems();
		if(cloudRestore.isSelected() && pseudoClient.contains(this.getSelectedDestinatinClient()) && this.getSelectedDestinatinClient()!= null) {
			// Instances of the destination client for the source's application are kept only if
			// their cloud type is in cloudStorageType. Each instance resolves to one type, so the
			// inner loop adds it at most once.
			final SelfAppIdItem[] instances = DataService.getInstance(getContext()).getDataService().getInstances(
					this.getSelectedDestinatinClient().getId(), task.getSourceAppId().getApplicationId());
			List newInstances = new ArrayList();
			for(SelfAppIdItem item : instances){
				for(CloudAppsInstanceType type : cloudStorageType){
					if(CloudAppClientUtils.getCloudInstanceType(getContext(), item.getClientId(), item.getInstanceId()) == type)
						newInstances.add(item.getIdName());
				}
			}
			
			instanceCombo.addAllItems(newInstances.toArray());
			
			// A new task preselects the instance whose id equals the source instance id, while an
			// edited task matches the saved destination instance. With no match, the combo keeps
			// its default selection.
			int intId = task.getSourceAppId().getInstanceId();
			if(task.isEditing())
				intId = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
			
			for(IdNameItem item : (List<IdNameItem>)newInstances){
				if(item.getId() == intId){
					instanceCombo.setSelectedItem(item);
				}
			}
		}
	}
	
	/**
	 * A saved destination type takes precedence over the source type. Example: a new task from an
	 * Azure Blob source preselects AZURE_BLOB.
	 */
	private void resetCloudStorageCombo(){
		if(instTypeFromTask != null && instTypeFromTask != CloudAppsInstanceType.UNKNOWN)
			cloudStorageCb.setSelectedItem(instTypeFromTask);
		else
			cloudStorageCb.setSelectedItem(sourceInstType);
	}
	
	protected void resetDestClientCombo() {		
		// The previous selection is read before setDestinationClientList repopulates the combo. It
		// is kept if still in the new list, otherwise the inherited initial client is chosen, and
		// destClientChanged then syncs the task.
		destList = new Vector<>(getRestoreClients());
        ClientNode destClient = (ClientNode) getDestinationCombo().getSelectedItem();				
		setDestinationClientList();
		if(destClient !=null && destList.contains(destClient))
			getDestinationCombo().setSelectedItem(destClient);
		else
			getDestinationCombo().setSelectedItem(initDestCboClient());
		destClientChanged();
		
	}
	
    @Override
    protected void destClientChanged(){
		// An empty selection zeroes the task's destination client id and blanks its name before
		// the inherited handling runs.
		if(((ClientNode) getDestinationCombo().getSelectedItem()) == null){
			task.getRestoreOptions().getDestination().getDestClient().setClientId(0);
			task.getRestoreOptions().getDestination().getDestClient().setClientName("");
		}
		
		super.destClientChanged();
	}

	@Override
	public void validateUserInput() {
		super.validateUserInput();
		
		// Any error from the inherited checks stops validation here, so only the first group of
		// problems is reported.
		if(!getValidationResult().isEmpty())
			return;
		
		// A destination path is required unless restoring to the same path.
		if(destPathField.getText().isEmpty() && !restoreToSamePathChk.isSelected()){
			addError(MessageFormat.format(StringBank.Please_Enter.getI18n(), StringBank.DESTINATION_PATH_1.getI18n()));
			return;
		}
		
		if(fileSystemRestore.isSelected()){
			destPathField.enableOrDisableShowErrorMessage(false);
			// The path separator follows the destination OS, so a Windows client parses the path
			// with a backslash and others with a slash. An unparsable path adds an error.
			destPathField.setSeparator(getSelectedDestinatinClient().isWindowsOS() ? "\\":"/");
			if(!restoreToSamePathChk.isSelected() && destPathField.getPath() == null) 
				addError(StringBank.INVALID_PATH.getI18n());
				
		}
		else if(proxyServer.contains(getSelectedDestinatinClient())){
			// For proxy destinations, the panel matching the storage type gets a fresh validation
			// result and validates, and its errors are merged into this panel's result.
			if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AZURE_BLOB){
				azureCredentialPanel.createValidationResult();
				azureCredentialPanel.validateUserInput();
				getValidationResult().addAllFrom(azureCredentialPanel.getValidationResult());
			}
			else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AMAZON_S3){				
				s3CredentialPanel.createValidationResult();
				s3CredentialPanel.validateUserInput();
				getValidationResult().addAllFrom(s3CredentialPanel.getValidationResult());
			}
			else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE){	
				oracleCredentialPanel.createValidationResult();
				oracleCredentialPanel.validateUserInput();
				getValidationResult().addAllFrom(oracleCredentialPanel.getValidationResult());
			}			
			else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.OPEN_STACK){	
				openstackCredentialPanel.createValidationResult();
				openstackCredentialPanel.validateUserInput();
				getValidationResult().addAllFrom(openstackCredentialPanel.getValidationResult());
			}
			else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.GOOGLE_CLOUD){	
				googleCloudCredentialPanel.createValidationResult();
				googleCloudCredentialPanel.validateUserInput();
				getValidationResult().addAllFrom(googleCloudCredentialPanel.getValidationResult());
			}
			else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AZURE_DATA_LAKE){	
				azureDataLakePanel.createValidationResult();
				azureDataLakePanel.validateUserInput();
				getValidationResult().addAllFrom(azureDataLakePanel.getValidationResult());
			}
		}
		else if(instanceCombo.getSelectedItem() == null){
			addError(MessageFormat.format(StringBank.Please_Select.getI18n(), instanceComboLabel.getText()));
		}
	}
	
	@Override
	public void updateCVTask() {
		// The order matters: saveInstance runs first, then the cloud login override and restore
		// destination are reset. The branches below then set them again only for a cloud restore.
		task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType(sourceInstType);
		task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().setRestoreToFileSystem(fileSystemRestore.isSelected());
		
		saveInstance();
		
		task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().setOverrideCloudLogin(false);
		task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().setRestoreDestination(null);
		
		if(cloudRestore.isSelected()){
			if(proxyServer.contains(getSelectedDestinatinClient())){
				// A proxy destination overrides the cloud login with the instance for the selected
				// storage type.
				task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().setOverrideCloudLogin(true);
				if(cloudStorageCb.getSelectedItem() instanceof CloudAppsInstanceType) {
					setNewCloudProxyInstance((CloudAppsInstanceType) cloudStorageCb.getSelectedItem());
				}
			} else {
				// Pseudo client destination: cloud login is not overridden, only the instance type
				// of the selected destination instance is set.
				task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().getRestoreDestination().
				setInstanceType(CloudAppClientUtils.getCloudInstanceType(task.getContext(), 
							task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
							task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId()));
			}
		}
		
		// Each credential panel writes its own fields after the restore destination has been
		// chosen above.
		if(s3CredentialPanel != null)
			s3CredentialPanel.updateCVTask();
		if(azureCredentialPanel != null)
			azureCredentialPanel.updateCVTask(); 
		if(oracleCredentialPanel != null)
			oracleCredentialPanel.updateCVTask();
		if(openstackCredentialPanel != null)
			openstackCredentialPanel.updateCVTask();
		if(googleCloudCredentialPanel != null)
			googleCloudCredentialPanel.updateCVTask();
		if(azureDataLakePanel != null)
			azureDataLakePanel.updateCVTask();
		// The ACL flag is written only while the checkbox is visible; otherwise the task keeps its
		// previous value.
		if (restoreACLsChk.isVisible()) {
			task.getRestoreOptions().getCommonOptions().
				setRestoreACLs(restoreACLsChk.isSelected());
		}
		// A file system restore carries no destination instance.
		if(fileSystemRestore.isSelected()){
			task.getRestoreOptions().getDestination().setDestinationInstance(null);
		}
	}
	
	private void setNewCloudProxyInstance(CloudAppsInstanceType instType){
		CloudAppsInstance instance = null;
		// Maps a storage type to its per-type instance. For any type outside the six, nothing is
		// set, so the restore destination stays null as reset in updateCVTask.
		switch(instType){
			case AZURE_BLOB:
				instance = newAzureInstance;
				break;
			case AMAZON_S3:
				instance = newS3Instance;
				break;
			case ORACLE_STORAGE_SERVICE:
				instance = newOracleInstance;
				break;
			case OPEN_STACK:
				instance = newOpenstackInstance;
				break;
			case GOOGLE_CLOUD:
				instance = newGoogleCloudInstance;
				break;
			case AZURE_DATA_LAKE:
				instance = newAzureDataLakeInstance;
				break;
			default:
				break;
		}
		
		if(instance != null)
			task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().setRestoreDestination(instance);
	}

	protected void xmlBrowseAction(){	
		
		// A destination client is required. For a proxy server, the browse target is a new
		// ClientNode with the same name and id 0.
		ClientNode destClient = getSelectedDestinatinClient();
        if( destClient == null ){
            Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n() );
            return;
        }
        if(proxyServer.contains(getSelectedDestinatinClient())){
        	destClient = new ClientNode(getContext(), destClient.getName(), 0);
		}
        
        String msg = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(),destClient.toString());
		
		Object selectedItem = getInstanceCombo().getSelectedItem();
		// Only pseudo-client destinations require a selected instance before browsing.
		if(!proxyServer.contains(getSelectedDestinatinClient()) && selectedItem == null){
			Utilities.showErrorMessage(RestoreStringBank.Please_Select_Destination_Instance.getI18n());
			return;
		}
		int intId = 0;
		if(selectedItem instanceof IdNameItem)
			intId = ((IdNameItem)selectedItem).getId();
        
		// Validation is rerun with a fresh result before the dialog opens.
		setValidationResult(new ValidationResult());
		validateUserInput();
		
		// The dialog receives the selected instance id and a request generator that adds the cloud
		// properties and proxy entity to each request.
		ClientBrowseDialogXML browse = new ClientBrowseDialogXML(false, this, destClient, 0, 1025, (int) intId, 0, msg, false,
				task.getSourceAppId().getApplicationId(), 0, false, false, true, new XmlRequestGenerator());
		if (browse == null ) {
			Utilities.showErrorMessage(StringBank.Error_Occured.getI18n());
			return;
		}
		
		browse.enableWriteMode();
		browse.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();
		browse.getExplorer().getTree().getTree().setCellRenderer(renderer);
		browse.setVisible(true);		
	}
	
	/**
	 * The properties and proxy are computed once, when the generator is built as the dialog opens.
	 * Every browse and create-folder request reuses them, so edits made in this panel afterwards
	 * are not reflected.
	 */
	private class XmlRequestGenerator implements BrowseXMLRequestGenerator {
		private CloudAppsBrowseProperties cloudAppsBrowseProperties = null;
		private ClientEntity proxyForBrowse = null;
		public XmlRequestGenerator() {
			cloudAppsBrowseProperties = getInstPropertiesForBrowse();
			proxyForBrowse = getProxyForBrowse();
		}
		@Override
		public MachineBrowseReq generateBrowseRequest(MachineBrowseReq machineBrowseReq) {
			machineBrowseReq.setCloudAppsProperties(cloudAppsBrowseProperties);
			machineBrowseReq.setClientEntity(proxyForBrowse);
			return machineBrowseReq;
		}

		@Override
		public CreateFolderRequest generateCreateFolderRequest(CreateFolderRequest createFolderRequest) {
			createFolderRequest.setCloudAppsProperties(cloudAppsBrowseProperties);
			createFolderRequest.setClientEntity(proxyForBrowse);
			return createFolderRequest;
		}
	}
	
	// object which has the information of how to contact the cloud Instance eg. Azure blob instance
	private CloudAppsBrowseProperties getInstPropertiesForBrowse() {
		CloudAppsBrowseProperties instnaceToBrowse = new CloudAppsBrowseProperties();

		// For a proxy server, the matching credential panel first pushes its edits via
		// updateCVTask, then that type's instance is passed along. For a pseudo client, the
		// instance properties are fetched for the client and the selected instance id, which is 0
		// when none is chosen, and that id is stamped on them.
		if(proxyServer.contains(getSelectedDestinatinClient())){
			if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AZURE_BLOB){
				azureCredentialPanel.updateCVTask();
				instnaceToBrowse.setCloudAppInstanceProps(newAzureInstance);
			} else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AMAZON_S3){				
				s3CredentialPanel.updateCVTask();
				instnaceToBrowse.setCloudAppInstanceProps(newS3Instance);
			} else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE){	
				oracleCredentialPanel.updateCVTask();
				instnaceToBrowse.setCloudAppInstanceProps(newOracleInstance);
			} else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.OPEN_STACK){	
				openstackCredentialPanel.updateCVTask();
				instnaceToBrowse.setCloudAppInstanceProps(newOpenstackInstance);
			} else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.GOOGLE_CLOUD){	
				googleCloudCredentialPanel.updateCVTask();
				instnaceToBrowse.setCloudAppInstanceProps(newGoogleCloudInstance);
			} else if(cloudStorageCb.getSelectedItem() == CloudAppsInstanceType.AZURE_DATA_LAKE){	
				azureDataLakePanel.updateCVTask();
				instnaceToBrowse.setCloudAppInstanceProps(newAzureDataLakeInstance);
			}
		} else {
			int instIdForBrowse = 0;//DEFAULT_INSTANCE
			if (getInstanceCombo().getSelectedItem() instanceof IdNameItem) {
				instIdForBrowse = ((IdNameItem)getInstanceCombo().getSelectedItem()).getId();
			}
			instnaceToBrowse.setCloudAppInstanceProps(CloudAppClientUtils.getInstanceProps(getContext(), 
					getSelectedDestinatinClient().getId(), instIdForBrowse));
			instnaceToBrowse.getInstance().setInstanceId(instIdForBrowse);
		}
		return instnaceToBrowse;
	}

	private ClientEntity getProxyForBrowse() {
		// The local variable shadows the proxyServer set, so the set is reached through
		// this.proxyServer.
		ClientEntity proxyServer = new ClientEntity();
		if(this.proxyServer.contains(getSelectedDestinatinClient())){
			//proxy is itself a instance of cloud
			ClientNode destClient = getSelectedDestinatinClient();
			// Returns null after showing an error when no destination client is selected.
			if( destClient == null ){
				Utilities.showErrorMessage( CloudConnectorStringBank.Proxy_Empty_Error.getI18n() );
				return null;
			}
			proxyServer.setClientId(destClient.getId());
			proxyServer.setClientName(destClient.getClientName());
		} else {
			// pseudo client passed as destination
			int instIdForBrowse = 0;//DEFAULT_INSTANCE
			if (getInstanceCombo().getSelectedItem() instanceof IdNameItem) {
				instIdForBrowse = ((IdNameItem)getInstanceCombo().getSelectedItem()).getId();
			}
			// For a pseudo client, the proxy server configured for the chosen instance is used,
			// with instance id 0 when nothing is selected.
			proxyServer = CloudAppClientUtils.getInstanceProxyServer(getContext(), 
					getSelectedDestinatinClient().getId(), instIdForBrowse);
		}
		return proxyServer;
	}
}
