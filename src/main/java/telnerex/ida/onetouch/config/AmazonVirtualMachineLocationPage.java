/*
 * Backs a wizard page that collects where a machine should be virtualized on Amazon: the
 * virtualization client, availability zone, instance type, VM name, guest credentials and key-pair
 * details. The constructor builds the rows and asks the server for the client list. activated()
 * runs its body once: it takes the CVTask from the wizard controller, builds a CvEntity for the
 * chosen client and, in controller mode 2, fills the controls from the task's first subtask. The
 * zone popup reports its choice back through setSrcPath, which also reloads instance types.
 * deactivated() writes every control back into that same first subtask's VMOpReq, so the task is
 * both the input and the output of this page.
 */
package telnerex.ida.onetouch.config;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.popup.JidePopup;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.ServerFileSystemView;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.filechooser.CVFileChooser;
import telnerex.cte.component.filechooser.ServerFile;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.features.licensing.LicenseDialog;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.GetVSInstancesListReq;
import telnerex.msgs.App.OSType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.AmazonVMInstanceTypeEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellType;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.EVGui.KeyPairInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.Ida.CustomVMParam;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.Location;
import telnerex.msgs.Ida.SaveKeyPairReq;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.Ida.VirtualizeMeRestoreType;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.TreeNode;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMInventoryItem;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogEx;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A zone change can refill the instance-type list, and loadAMI and loadKeyPairs can refill the AMI
 * and key-pair lists; all of them read their lists from the shared VMInfoCacheHandler, keyed by
 * the zone text.
 */
public class AmazonVirtualMachineLocationPage extends VirtualMachineLocationPage {

	private static final long serialVersionUID = 3802849594109325399L;
	/**
	 * A 51-character sample (25 letters, a space, 25 letters) used as the prototype display value
	 * that fixes combo box widths; text fields use its length minus 8, giving 43 columns.
	 */
	private static String fieldWidth =
	    "ABCDEFGHIJKLMNOPQRSTUVXYZ " + "ABCDEFGHIJKLMNOPQRSTUVXYZ";

	/**
	 * Created in activated() from the selected client, and kept in step with later client changes
	 * in actionPerformed; it stays null until activated() has run with a client selected.
	 */
	protected CvEntity cvEntity;

	/** The availabilityZone. **/
	protected JTextField availabilityZone;
	
	/** The keyPair Name. **/
	protected JTextField keyPairName;

	/** The availabilityZoneSelectionButton. **/
	protected JButton availabilityZoneSelectionButton;

	protected JButton keyPairSelectionButton; 
	
	/** The amiSelectionComboBox. **/
	protected ListExComboBox amiSelectionComboBox;

	protected TreeNode amiNode = new TreeNode();

	protected JComboBox<VMSizeInfo> instanceTypeComboBox;

	protected JComboBox<KeyPairInfo> keyPairInfoComboBox;

	protected JCheckBox enableGuestCredentials;

	/* 11 or higher client check */
	private boolean is11orHigherClient = false;

	/** The first call to be done. **/
	private boolean firstCall = true;


	VMInventoryItem prototypeDisplayValueAMIItem;

	JTextField networkSelectionTxt;

	JButton networkSelectionButton;

	/**
	 * Derived in setSrcPath by dropping the last character of the zone name, and written as the
	 * location's data center name in deactivated().
	 */
	private String regionName = "";

	/** Key-Pair textfield. **/
	protected JTextField keyPairFileTextField = new JTextField(25);

	/** The save key pair request. **/
	SaveKeyPairReq skpr = new SaveKeyPairReq();

	/** Net browse string implementation. **/
	final LicenseDialog.NetBrowseStringImpl netBrowseStr = new LicenseDialog.NetBrowseStringImpl();

	/**
	 * Names and values of the CustomVMParam entries that deactivated() builds and
	 * setDefaultValuesForEditOperation() reads back; both sides must use the same strings.
	 */
	private final static String browseType = "rsaKeyBrowseType";
	private final static String localPath = "rsaKeyLocalPath";
	private final static String networkPath = "rsaKeyNetworkPath";
	private final static String userName = "rsaKeyUserName";
	private final static String userPassword = "rsaKeyPassword";
	private final static String sharePath = "rsaKeySharePath";
	private final static String pemExtention = ".pem";
	private final static String ppkExtention = ".ppk";

	/**
	 * Static, so the key text read from a chosen file is shared by every instance of this page and
	 * outlives the page; deactivated() copies it into the VM info, and edit mode refills it from a
	 * non-empty saved key.
	 */
	private static String rsaPrivateKey = "";

	KeyPairInfo prototypeDisplayValueKeyPair;
	
	private JLabel userNameLabel = null;

	private JLabel passwordLabel = null;

	private JTextField domainComputerNameText = null;

	private JTextField userNameText = null;

	private JPasswordField passwordText = null;

	/**
	 * Fallback instance types used when the client is older than version 11; column 0 becomes the
	 * displayed name and column 1 the id, so choosing "(m1.small)" stores "Small" as the size.
	 */
	protected String[][] amazonInstanceTypeDefaultValues = { 
			{ "(m1.small)", "Small" },
			{ "(m1.large)", "Large" },
			{ "(m1x.large)", "Extra Large" },
			{ "(t1.micro)", "Micro" },
			{ "(c1.medium)", "High-CPU Medium " },
			{ "(c1.xlarge)", "High-CPU Extra Large" },
			{ "(m2.xlarge)", "High-Memory Extra Large" },
			{ "(m2.2xlarge)", "High-Memory Double Large" },
			{ "(m2.4xlarge)", "High-Memory Quadruple Large" },
			{ "(cg1.4xlarge)", "Cluster GPU" }, 
			{ "(t2.micro)", "General purpose" },
			{ "(t2.small)", "General purpose" },
			{ "(t2.medium)", "General purpose" },
			{ "(m3.medium)", "General purpose" },
			{ "(m3.large)", "General purpose" },
			{ "(m3.xlarge)", "General purpose" },
			{ "(m3.2xlarge)", "General purpose" },
			{ "(c3.large)", "Compute Optimized" },
			{ "(c3.xlarge)", "Compute Optimized" },
			{ "(c3.2xlarge)", "Compute Optimized" },
			{ "(c3.4xlarge)", "Compute Optimized" },
			{ "(c3.8xlarge)", "Compute Optimized" },
			{ "(c4.large)", "Compute Optimized" },
			{ "(c4.xlarge)", "Compute Optimized" },
			{ "(c4.2xlarge)", "Compute Optimized" },
			{ "(c4.4xlarge)", "Compute Optimized" },
			{ "(c4.8xlarge)", "Compute Optimized" },
			{ "(r3.large)", "Memory Optimized" },
			{ "(r3.xlarge)", "Memory Optimized" },
			{ "(r3.2xlarge)", "Memory Optimized" },
			{ "(r3.4xlarge)", "Memory Optimized" },
			{ "(r3.8xlarge)", "Memory Optimized" },
			{ "(g2.2xlarge)", "GPU" },
			{ "(i2.xlarge)", "Storage Optimized" },
			{ "(i2.2xlarge)", "Storage Optimized" },
			{ "(i2.4xlarge)", "Storage Optimized" },
			{ "(i2.8xlarge)", "Storage Optimized" },
			{ "(hs1.8xlarge)", "HS1" },
			{ "(d2.xlarge)", "Storage Optimized" },
			{ "(d2.2xlarge)", "Storage Optimized" },
			{ "(d2.4xlarge)", "Storage Optimized" },
			{ "(d2.8xlarge)", "Storage Optimized" },
			{ "(m4.large)", "General purpose" },
			{ "(m4.xlarge)", "General purpose" },
			{ "(m4.2xlarge)", "General purpose" },
			{ "(m4.4xlarge)", "General purpose" },
			{ "(m4.10xlarge)", "General purpose" },
			{ "(g2.8xlarge)", "GPU" } };

	/**
	 * Constructor.
	 */
	public AmazonVirtualMachineLocationPage(final WizardDialog aWizardDialog,
			final OneTouchConfigurerParams aOneTouchParams,
			final VMInfoCacheHandler aVMInfoCacheHandler) {
		// params and the cache handler must be set before initComponents(), because the row
		// builders read params for the default VM name and the OS label.
		super(aWizardDialog);
		params = aOneTouchParams;
		vmInfoCacheHandler = aVMInfoCacheHandler;
		initComponents();
		destinationVendor = VSVendor.AMAZON;
	}
	

	/**
	 * Dispatches on the event source; the client combo, zone button, never-expire box, AMI and
	 * key-pair combos, overwrite box and guest-credential box all share this page as their
	 * listener.
	 */
	@Override
	public void actionPerformed(final ActionEvent event) {

		// A new client invalidates the chosen zone, so the zone text is cleared first; with no
		// selection the client and instance ids fall back to 0 and the server name to empty.
		if (event.getSource() == vCenterComboBox) {
			availabilityZone.setText("");
			int clientId = 0;
			int instanceId = 0;
			String esxName = "";
				if (vCenterComboBox != null && vCenterComboBox.getSelectedItem() != null) {
					final VCenterItem item = (VCenterItem) vCenterComboBox.getSelectedItem();
					clientId = item.getDCEntity().getInstanceEntity().getClientId();
					instanceId = item.getDCEntity().getInstanceEntity().getInstanceId();
					esxName = item.toString();
				}			
			// The browse task's restore options carry the server name and client id that the zone
			// browse dialog is later built from.
			final RestoreOption restoreOptions = browseTask.getRestoreOptions();
			restoreOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption()
					.setEsxServerName(esxName);
			restoreOptions.getDestination().getDestClient()
					.setClientId(clientId);
			// Null during the first selection, which can happen in activated() before
			// createCVEntity() runs.
			if (cvEntity != null) {
				cvEntity.setClientId(clientId);
				cvEntity.setInstanceId(instanceId);
			}
		} else if (event.getSource() == availabilityZoneSelectionButton) {

			// The JidePopup hosts the browse dialog's content pane; the zone button is disabled
			// while it shows so a second popup cannot be opened from it.
			popup = new JidePopup();/* To show VMW hierarchy */
			popup.addPopupMenuListener(new PopupMenuListener() {
				@Override
				public void popupMenuCanceled(final PopupMenuEvent e) {
				}

				@Override
				public void popupMenuWillBecomeInvisible(
						final PopupMenuEvent e) {
					availabilityZoneSelectionButton.setEnabled(true);
				}

				@Override
				public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
					availabilityZoneSelectionButton.setEnabled(false);
				}
			});

			popup.getContentPane().setLayout(new BorderLayout());

			// Passes this page as the listener, so a zone picked in the dialog comes back through
			// setSrcPath, which hides the popup again.
			VMWBrowseDestinationDialogEx vmwdialog = new VMWBrowseDestinationDialogEx(
					cvEntity, params.getContext(),
					StringBank.BROWSE.getI18n(),
					this,
					browseTask.getRestoreOptions().getDestination()
							.getDestClient().getClientId(),
					false,
					browseTask.getRestoreOptions()
							.getVirtualServerRstOption()
							.getDiskLevelVMRestoreOption(),
					VMBrowseReqType.INVENTORY, false, 0, 0, null, true, this, vmInfoCacheHandler, VSVendor.AMAZON);

			popup.setOwner(availabilityZoneSelectionButton);
			vmwdialog.getContentPane()
					.setPreferredSize(new Dimension(300, 300));
			popup.getContentPane().add(vmwdialog.getContentPane());

			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(true);
			popup.showPopup();
		} else if (event.getSource() == neverExpireBox) {
			// The date chooser is shown only while the never-expire box is cleared.
			expirationTimeChooser.setVisible(!neverExpireBox.isSelected());
		} else if (event.getSource() == amiSelectionComboBox ||
                   event.getSource() == keyPairInfoComboBox) {
			// A new AMI or key-pair choice re-runs validation.
			checkValid();
		}
		else if(event.getSource() == keyPairSelectionButton){
			// Lets the user pick a local key file, filtered to .pem and .ppk; a file whose path
			// ends with neither extension is rejected with a message and nothing is read.
			JFileChooser keypairChosser = new JFileChooser();
			String pemFilter = "*.pem";
			String ppkFilter = "*.ppk";
			String textKepairFile = FeatureStringBank.Text_KeyPair_file.getI18n();
			String textKeyPairFileppk = FeatureStringBank.TEXT_KEYPAIR_FILE_PPK.getI18n();
			CVFileChooser.ExtensionFileFilter pemFileFilters = new CVFileChooser.ExtensionFileFilter(pemFilter,textKepairFile);
			CVFileChooser.ExtensionFileFilter ppkFileFilters = new CVFileChooser.ExtensionFileFilter(ppkFilter,textKeyPairFileppk);
			keypairChosser.addChoosableFileFilter(pemFileFilters);
			keypairChosser.addChoosableFileFilter(ppkFileFilters);
			int returnVal = keypairChosser.showOpenDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				File file = keypairChosser.getSelectedFile();
				Logger.instance().println(Logger.INFO,
						new Object[] { ("Opening: " + file.getName()) }); // $NON-NLS-1$
				if(file == null)
					Utilities.showErrorMessage(IdaStringBank.Please_Select_Either_PEM_PPK_KEY.getI18n());
				// The regex matches two backslashes and the replacement is one, so a path
				// containing "C:" followed by "\\\\keys" collapses to "C:\keys".
				String path = file.getAbsolutePath().replaceAll("\\\\\\\\","\\\\"); //$NON-NLS-1$ //$NON-NLS-2$
				if(!path.endsWith(pemExtention) && !path.endsWith(ppkExtention)) {
					Utilities.showErrorMessage(IdaStringBank.Please_Select_Either_PEM_PPK_KEY.getI18n());
				} else {
					Object[] Keyselected = { "Key Pair File Selected: " + file  }; //$NON-NLS-1$
					Logger.instance().println(Keyselected);
					String selectedKeyFilePath = file.getAbsolutePath().replaceAll("\\\\\\\\", "\\\\"); //$NON-NLS-1$ //$NON-NLS-2$
					try {
						// Stores the whole file text in the shared static key; a missing file
						// shows a message, any other read error is only logged, and the previous
						// key stays in place.
						rsaPrivateKey = readTextFile(selectedKeyFilePath);

					} catch (NoSuchFileException e) {
						Utilities.showErrorMessage(IdaStringBank.Selected_RSA_Key_File_Doesnot_Exist.getI18n());
						Logger.instance().println(Logger.STDERR, new Object[] { e.getMessage() });
						e.printStackTrace();
					}
					catch (IOException e) {
						Logger.instance().println(Logger.STDERR, new Object[] { e.getMessage() });
						e.printStackTrace();
					}
				}
			} else {
				Logger.instance().println(Logger.INFO,
						new Object[] { ("Open command cancelled by user.") }); // $NON-NLS-1$
			}

		}
	}
	
	/**
	 * Reads the whole file into memory and decodes it with the platform default charset.
	 */
	public static String readTextFile(String path) throws IOException{ 
		return new String(Files.readAllBytes(Paths.get(path)));
	}

	/**
	 * Runs its body only on the first activation; later visits keep whatever the user has entered.
	 */
	@Override
	public void activated() {
		if (firstCall) {
			firstCall = false;

			// The wizard's data object must be a CVTask; every later read and write of the task
			// goes through browseTask.
			browseTask = (CVTask) getWizardController().getData();
			// In mode 2, client and zone are restored before createCVEntity(), so the entity is
			// built from the saved client rather than the first one in the list.
			if (!initialized) {
				if (getWizardController().getMode() == 2) {
					setDefaultValuesForVirtualizationClientAndZone();
				}
			}
			// With no client selected the method returns here, leaving the cache handler, version
			// flag and edit values unset.
			cvEntity = createCVEntity();
			if (cvEntity == null) {
				return;
			}
			// Resets the disk-level option to the selected server name with empty credentials, and
			// points the destination client at the entity's client.
			DiskLevelVMRestoreOption diskLevelVMObj = new DiskLevelVMRestoreOption();
			diskLevelVMObj.setEsxServerName(vCenterComboBox.getSelectedItem()
					.toString());
			diskLevelVMObj.setUserPassword(new UserPassword());
			browseTask.getRestoreOptions().getVirtualServerRstOption()
					.setDiskLevelVMRestoreOption(diskLevelVMObj);
			browseTask
					.getRestoreOptions()
					.getDestination()
					.getDestClient()
					.setClientId(
							cvEntity.getClientId());
			vmInfoCacheHandler.setCvEntity(cvEntity);

			// Decides whether instance types come from the server through the cache (true) or from
			// the built-in table (false).
			is11orHigherClient = (cvEntity != null
					&& ClientsUtil.getInstance(params.getContext())
							.is11OrMoreRecentClient(
									cvEntity.getClientId()) ? true : false);

			// Instance types must be loaded before setDefaultValuesForEditOperation(), because it
			// looks the saved type up in the combo's items.
			if (!initialized) {
				if (getWizardController().getMode() == 2) {
					loadVMSizes();
					setDefaultValuesForEditOperation();
				}
			}
		}
	}

	/**
	 * Enables the wizard's next step only when a client, a zone, an instance type and a VM name
	 * are all present; any exception while reading the controls also counts as invalid.
	 */
	@Override
	public boolean checkValid() {
		try {
			if (vCenterComboBox.getSelectedIndex() < 0
					|| availabilityZone.getText().length() <= 0
					|| instanceTypeComboBox.getSelectedIndex() < 0
					|| vmNameTF.getText().length() <= 0) {

				return false;
			}
		} catch(Exception e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isUserInputValid() {
		// Only checks guest credentials: when the box is ticked, both username and password must
		// be non-empty, otherwise an error is shown and false is returned.
		if (enableGuestCredentials != null) {
			if (enableGuestCredentials.isSelected()) {
				if (userNameText.getText().length() <= 0
						|| passwordText.getText().length() <= 0) {

					Utilities.showErrorMessage(IdaStringBank.Provide_Guest_Credential_Username_And_Password
									.getI18n());
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Writes the page state into the task; it replaces the disk-level option, reuses the first
	 * subtask and first VMOpReq or creates them, and marks the subtask as an admin
	 * virtualize-machine operation.
	 */
	@Override
	public void deactivated() {
		final DiskLevelVMRestoreOption diskLevelVMObj = new DiskLevelVMRestoreOption();
		final VCenterItem selectedItem = (VCenterItem) vCenterComboBox
				.getSelectedItem();
		if (selectedItem != null) {
			diskLevelVMObj.setEsxServerName(selectedItem.toString());

			/* Keep the selected vCenter item in vmInfoCacheHandler. */
			vmInfoCacheHandler.setVCenterItem(selectedItem);
		}
		diskLevelVMObj.setUserPassword(new UserPassword());
		browseTask.getRestoreOptions().getVirtualServerRstOption()
				.setDiskLevelVMRestoreOption(diskLevelVMObj);

		CreateTaskReq createTaskReq = new CreateTaskReq();
		TaskInfo tsObj = browseTask.getTaskInfo();
		createTaskReq.setTaskInfo(tsObj);
		SubTaskInfo subTaskObj = null;

		int rowno = 0;

		// Only subtask index 0 is ever used; an empty list gets a new subtask appended so later
		// edits find it there.
		if (tsObj.getSubTasks().size() > 0) {
			subTaskObj = (SubTaskInfo) tsObj.getSubTasks().get(rowno);
		} else {
			subTaskObj = new SubTaskInfo();
			tsObj.getSubTasks().add(subTaskObj);
		}

		subTaskObj.getSubTask().setOperationType(
				TaskOperationType.VIRTUALIZE_MACHINE);
		subTaskObj.getSubTask().setSubTaskType(SubTaskType.ADMIN);

		// Setting the AdminOption object
		VMProvisioningOption vmProvisioningOption = subTaskObj.getOptions()
				.getAdminOpts().getVmProvisioningOption();
		VMOpReq vmOpreqObj = null;
		// Same reuse-or-create rule for the VMOpReq, so repeated deactivation updates one request
		// instead of adding more.
		if (vmProvisioningOption.getVirtualMachineOption().size() > 0) {
			vmOpreqObj = (VMOpReq) vmProvisioningOption
					.getVirtualMachineOption().get(0);
		} else {
			vmOpreqObj = new VMOpReq();
			vmProvisioningOption.getVirtualMachineOption().add(vmOpreqObj);
		}

		VirtualMachine vmInfo = vmOpreqObj.getVmInfo();
		
		// The key-pair name is written only when the selection is a KeyPairInfo; otherwise the
		// previous name is kept.
		if(keyPairInfoComboBox.getSelectedItem() instanceof KeyPairInfo) {
			vmInfo.setKeyPairName((((KeyPairInfo)keyPairInfoComboBox.getSelectedItem()).getKeyName()));
		}
		
		// Whatever key text is in the static field, even empty, overwrites the saved key.
		vmInfo.setRsaPrivateKey(rsaPrivateKey);
		
		vmInfo.getAdvancedProperties();
		// Builds name/value pairs: the share path when the key-file field is not empty, a browse
		// type of local or network from skpr, and the network account name and password when a
		// network source path is set.
		List<CustomVMParam> customVMParams = new ArrayList<>();
		if(!keyPairFileTextField.getText().isEmpty())
		{
			CustomVMParam cvp = new CustomVMParam();
			cvp.setName(sharePath);
			cvp.setValue(keyPairFileTextField.getText());
			customVMParams.add(cvp); 		
		}
		
		CustomVMParam cvp = new CustomVMParam();
		cvp.setName(browseType);
		if(skpr.getLocal()) {
			cvp.setValue(localPath);
		} else {
			 cvp.setValue(networkPath);
		}
		customVMParams.add(cvp);
		
		if(netBrowseStr.getSrcPath() != null && !netBrowseStr.getSrcPath().isEmpty()) {
			
			CustomVMParam builder = new CustomVMParam();
			builder.setName(userName);
			builder.setValue(netBrowseStr.getUserName());
			customVMParams.add(builder); 	
		
			
			CustomVMParam userPass = new CustomVMParam();
			userPass.setName(userPassword);
			userPass.setValue(netBrowseStr.getUserPassword());
			customVMParams.add(userPass);
		}		
		


		// Location
		final Location vLoc = vmInfo.getVmLocation();
		// Without a selected client the vCenter, data center, credentials and instance entity are
		// left as they were; only the host name below is always written.
		if (selectedItem != null) {
			final DataCenterEntity dcentity = selectedItem.getDCEntity();
			final InstanceEntity instanceEntity = dcentity.getInstanceEntity();
			if (dcentity != null && !dcentity.getVCenterName().isEmpty()) {
				vLoc.setVCenter(instanceEntity.getClientName());
			} else {
				vLoc.setVCenter(instanceEntity.getClientName());
			}
			// The data center name is the region derived from the zone, for example "us-east-1"
			// for zone "us-east-1a".
			vLoc.setDataCenterName(regionName);
			vLoc.setDcUserInfo(selectedItem.getPassword());
			vLoc.getVirtualizationClient().setClientId(
					instanceEntity.getClientId());
			vLoc.setInstanceEntity(instanceEntity);
		}
		// The availability zone is stored as the location's host name, which
		// setDefaultValuesForVirtualizationClientAndZone reads back.
		vLoc.setHostName(availabilityZone.getText());

		// VM Entity and AMI
		final VirtualMachineEntity vm = new VirtualMachineEntity();
		// The AMI combo is editable and also holds an empty string entry, so a String selection is
		// stored directly as the GUID, while a VMInventoryItem contributes its GUID and name.
		if (!(amiSelectionComboBox.getSelectedItem() instanceof String)) {
			if (amiSelectionComboBox.getSelectedItem() instanceof VMInventoryItem) {
				if (((VMInventoryItem) amiSelectionComboBox.getSelectedItem())
						.getVMInventoryObj() != null) {
					vm.setVmGUID(((VMInventoryItem) amiSelectionComboBox
							.getSelectedItem()).getVMInventoryObj()
							.getStrGUID());
					vm.setVmName(((VMInventoryItem) amiSelectionComboBox
							.getSelectedItem()).getVMInventoryObj().getName());
				}
			}
		} else {
			vm.setVmGUID((String) (amiSelectionComboBox.getSelectedItem()));
		}
		vmOpreqObj.setVmEntity(vm);

		// AdminAdvOfSubtask
		final List advOptionsList = browseTask.getJob().getOptions()
				.getRestoreOptions().getVirtualServerRstOption()
				.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
		// The advanced-option list from the job's restore options is reused in the same
		// first-or-create way.
		VMWAdvancedRestoreOptions adminAdvOfSubtask = null;
		if (advOptionsList.size() > 0) {
			adminAdvOfSubtask = (VMWAdvancedRestoreOptions) advOptionsList
					.get(0);
		} else {
			adminAdvOfSubtask = new VMWAdvancedRestoreOptions();
			advOptionsList.add(adminAdvOfSubtask);
		}


		// InstanceTypeEntity
		AmazonVMInstanceTypeEntity amazonInstanceTypeEntity = new AmazonVMInstanceTypeEntity();
		// The first entry, Auto Select, stores an empty size so the choice is left open; any other
		// entry stores its id both as the VM size and as the instance type name.
		if (instanceTypeComboBox.getSelectedItem() != null) {
			final VMSizeInfo vmSizeObj = (VMSizeInfo) instanceTypeComboBox
					.getSelectedItem();
			if (vmSizeObj.getName().equals(
					IdasStringBank.AUTO_SELECT.getI18n())) {
				adminAdvOfSubtask.setVmSize("");
				amazonInstanceTypeEntity.setVmInstanceTypeName("");
			} else {
				adminAdvOfSubtask.setVmSize(vmSizeObj.getId());
				amazonInstanceTypeEntity.setVmInstanceTypeName(vmSizeObj.getId());
			}
		}
		vmInfo.setInstanceTypeEntity(amazonInstanceTypeEntity);

		// The VM name text goes both into the VM info and into the one-touch hardware config,
		// together with the overwrite flag.
		final VirtualMachineEntity vmEntry = new VirtualMachineEntity();
		vmEntry.setVmName(vmNameTF.getText());
		vmInfo.setVm(vmEntry);
		vmOpreqObj.getOneTouchResponse().getHwconfig()
				.setVmName(vmNameTF.getText());
		vmOpreqObj
				.getOneTouchResponse()
				.getHwconfig()
				.setOverwriteVm(
						overWritevmNameCB.isSelected());

		vmOpreqObj.setVMeRestoreType(VirtualizeMeRestoreType.FILESYSTEM);

		// Ticked guest credentials are copied into the request and clear the disable-mini-setup
		// flag; otherwise the flag is set and an empty username is stored, which edit mode reads
		// as credentials being off.
		if (enableGuestCredentials != null && enableGuestCredentials.isSelected()) {
			UserPassword password = new UserPassword();
			password.setUserName(userNameText.getText());
			password.setPassword(passwordText.getText().getBytes());
			vmOpreqObj.setPassword(password);

			params.setIsDisableMiniSetup(false);
		} else {
			params.setIsDisableMiniSetup(true);
			UserPassword password = new UserPassword();
			password.setUserName("");
			vmOpreqObj.setPassword(password);
		}

		CVDate EXDate = new CVDate();
		// Never-expire stores a null expiration; otherwise the chooser's Unix time is wrapped in a
		// CVDate.
		if (neverExpireBox.isSelected()) {
			vmInfo.setExpirationTime(null);
		} else {
			EXDate.setTime(expirationTimeChooser.getUnixTime());
			vmInfo.setExpirationTime(EXDate);
		}
		
	}
	
	
	/**
	 * Callback from the zone browse dialog; only a VMHostInfo changes the zone, but the popup is
	 * hidden and listeners are told of a state change for any value.
	 */
	@Override
	public void setSrcPath(Object hostName){
		if (hostName != null && hostName instanceof VMHostInfo)
		{
			final String availabilityZoneName = ((VMHostInfo)hostName).getEsxServerName();//VM Host
			final String originalAvailabilityZoneName = availabilityZone.getText();
			
			// Picking the zone that is already shown clears the AMI list.
			if(availabilityZone.getText().equalsIgnoreCase(availabilityZoneName))
			{
				amiSelectionComboBox.removeAllItems();
			}
			availabilityZone.setText(availabilityZoneName);
			
			// The region is the zone name minus its last character, for example "eu-west-1b" gives
			// "eu-west-1"; an empty name leaves the region unchanged.
			if(!availabilityZoneName.isEmpty())
				regionName =	availabilityZoneName.substring(0, (availabilityZoneName.length() - 1));			
			  
			
			// Instance types depend on the zone, so they are reloaded only when the zone text
			// actually changed.
			if(!originalAvailabilityZoneName.equals(availabilityZoneName))
			{
				loadVMSizes();
			}
		}
		popup.setVisible(false);
		popup.hidePopup();
		fireStateChanged();
	}
	
	/**
	 * Builds the combos, sizes them with prototype values, adds the labeled rows in display order
	 * and then registers listeners; any exception is logged and leaves the page partly built.
	 */
	private void createComponents() {
		try {
			vCenterComboBox = new JComboBox<>();
			amiSelectionComboBox = new ListExComboBox();
			amiSelectionComboBox.setEditable(true);
			instanceTypeComboBox = new JComboBox<VMSizeInfo>();
			keyPairInfoComboBox = new JComboBox<KeyPairInfo>();
			// Prototype values make the combos wide enough for the 51-character sample regardless
			// of their contents.
			vCenterComboBox.setPrototypeDisplayValue(fieldWidth);

			final VMInventoryInfo vmInvInfo = new VMInventoryInfo();
			vmInvInfo.setName(fieldWidth);

			prototypeDisplayValueAMIItem = new VMInventoryItem(vmInvInfo);

			amiSelectionComboBox
					.setPrototypeDisplayValue(prototypeDisplayValueAMIItem);

			final VMSizeInfo prototypeDisplayValueVMSizeInfo = new VMSizeInfo();
			prototypeDisplayValueVMSizeInfo.setName(fieldWidth);
			instanceTypeComboBox
					.setPrototypeDisplayValue(prototypeDisplayValueVMSizeInfo);
			
			prototypeDisplayValueKeyPair = new KeyPairInfo();
			prototypeDisplayValueKeyPair.setKeyName(fieldWidth);
			keyPairInfoComboBox
					.setPrototypeDisplayValue(prototypeDisplayValueKeyPair);
			
			// The client row queries the server through getDataCentersList() while the page is
			// being built.
			addRow(DialogStringBank.Client.getI18n(),
					buildVClientComponent());

			addRow(DialogStringBank.AVAILABILITY_ZONES.getI18n(),
					buildAvailabilityZoneComponent());
			
			addRow(DialogStringBank.INSTANCETYPE.getI18n(), buildInstanceTypeComponent());

			addRow(IdasStringBank.VM_Name.getI18n(), buildVMNameAndOverWriteNameComponent());
			
			LayoutUtils.addRow(this,
					buildGuestCredentialComponent(), false);

			addRow(IdaStringBank.Operating_System.getI18n() + ":",
					buildOSTypeComponent());

			
			// Listeners are attached only after every row exists; adding the first client item
			// selects it, and an earlier listener would run the client branch before the zone
			// field was created.
			vCenterComboBox.addActionListener(this);
			availabilityZoneSelectionButton.addActionListener(this);
			overWritevmNameCB.addActionListener(this);
			neverExpireBox.addActionListener(this);
			amiSelectionComboBox.addActionListener(this);
			keyPairInfoComboBox.addActionListener(this);

		} catch (Exception e) {
			Logger.instance()
					.println(Logger.STDERR, new Object[] { e.getMessage() });
			e.printStackTrace();
		}
	}
	


	/**
	 * Sets the layout and title, adds the rows, then fills the remaining space under them.
	 */
	private void initComponents() {
		this.setLayout(new GridBagLayout());
		this.setTitle(IdaStringBank.virtualMachineLocation.getI18n());
		addTitle();
		createComponents();
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Restores client and zone from the first VMOpReq of the first subtask; the task must already
	 * hold both, or the get(0) calls throw.
	 */
	private void setDefaultValuesForVirtualizationClientAndZone() {
		final VMOpReq vOperation = (VMOpReq) ((SubTaskInfo) browseTask
				.getTaskInfo().getSubTasks().get(0)).getOptions()
				.getAdminOpts().getVmProvisioningOption()
				.getVirtualMachineOption().get(0);

		final String vCenter = vOperation.getVmInfo().getVmLocation()
				.getVCenter();

		int vCenterItemIndex = -1;
		// Matches the saved vCenter name against each item case-insensitively; selecting an item
		// fires the client branch of actionPerformed, which clears the zone.
		for (int i = 0; i < vCenterComboBox.getItemCount(); i++) {
			final VCenterItem item = (VCenterItem) vCenterComboBox
					.getItemAt(i);
			if (vCenter.equalsIgnoreCase(item.getVCenterName())) {
				try {
					vCenterItemIndex = i;
					vCenterComboBox.setSelectedIndex(vCenterItemIndex);
					break;
				} catch (Exception e) {
					Logger.instance().println(Logger.STDERR,
							new Object[] { e.getMessage() });
					e.printStackTrace();
				}
			}
		}

		// A saved client that the server no longer lists is put back at index 0 as an unconfigured
		// item with the saved credentials, so the page still shows it.
		if (vCenterItemIndex == -1) {
			final DataCenterEntity dcEntity = new DataCenterEntity();
			dcEntity.setVCenterName(vCenter);
			final VCenterItem item = new VCenterItem(dcEntity);
			item.setPassword(vOperation.getVmInfo().getVmLocation()
					.getDcUserInfo());
			item.setIsConfigured(false);
			vCenterComboBox.insertItemAt(item, 0);
			vCenterComboBox.setSelectedItem(item);
		}

		int zoneItemIndex = -1;

		final Location vmLocObj = vOperation.getVmInfo().getVmLocation();
		
		// Set after the client selection, because that selection clears the zone field.
		availabilityZone.setText(vmLocObj.getHostName());
	}

	/**
	 * Restores the remaining edit-mode values from the first saved VMOpReq; each saved combo value
	 * that is missing from the loaded list is inserted at index 0 and selected.
	 */
	private void setDefaultValuesForEditOperation() {
		
		int amiSelectionIndex = -1;
		int instanceTypeIndex = -1;
		int keyPairIndex = -1;

		final VMOpReq vOperation = (VMOpReq) ((SubTaskInfo) browseTask
				.getTaskInfo().getSubTasks().get(0)).getOptions()
				.getAdminOpts().getVmProvisioningOption()
				.getVirtualMachineOption().get(0);
		
		final String vCenter = vOperation.getVmInfo().getVmLocation()
				.getVCenter();
		int vCenterItemIndex = -1;
		final VirtualMachine vm = vOperation.getVmInfo();
		final VirtualMachineEntity vmEntity = vOperation.getVmEntity();

		// AMIs are matched by GUID, ignoring case, against VMInventoryItem entries only.
		for (int i = 0; i < amiSelectionComboBox.getItemCount(); i++) {
			if (amiSelectionComboBox.getItemAt(i) instanceof VMInventoryItem) {
				if (vmEntity.getVmGUID()
						.equalsIgnoreCase(((VMInventoryItem)amiSelectionComboBox.getItemAt(i)).getVMInventoryObj().getStrGUID())) {
					try {
						amiSelectionComboBox.setSelectedIndex(i);
						amiSelectionIndex = i;
						break;
					} catch (Exception e) {
						Logger.instance().println(Logger.STDERR,
								new Object[] { e.getMessage() });
						e.printStackTrace();
					}
				}
			}
		}

		// No match: a new item is built from the saved GUID and VM name so the previous choice
		// still shows.
		if (amiSelectionIndex == -1) {
			final VMInventoryInfo vmTmpSON =  new VMInventoryInfo();
			vmTmpSON.setStrGUID(vmEntity.getVmGUID());
			vmTmpSON.setName(vmEntity.getVmName());
			// Create an item with that value.
			final VMInventoryItem item = new VMInventoryItem(vmTmpSON);
			amiSelectionComboBox.insertItemAt(item, 0);
			amiSelectionComboBox.setSelectedItem(item);
		}

		final AmazonVMInstanceTypeEntity instanceTypeEntity = vm.getInstanceTypeEntity();
		
		// An empty or missing saved instance type leaves the Auto Select entry chosen; otherwise
		// the saved name is compared case-insensitively with each entry's displayed name.
		if (instanceTypeEntity != null && !(instanceTypeEntity.getVmInstanceTypeName().isEmpty())) {
			for (int index = 0; index < instanceTypeComboBox.getItemCount(); index++) {
				if (instanceTypeEntity.getVmInstanceTypeName().equalsIgnoreCase(
						instanceTypeComboBox.getItemAt(index).getName())) {
					try {
						instanceTypeComboBox.setSelectedIndex(index);
						instanceTypeIndex = index;
						break;
					} catch (Exception e) {
						Logger.instance().println(Logger.STDERR,
								new Object[] { e.getMessage() });
						e.printStackTrace();
					}
				}
			}

			if (instanceTypeIndex == -1) {
				final VMSizeInfo vmSizeObj = new VMSizeInfo();
				vmSizeObj.setName(instanceTypeEntity
						.getVmInstanceTypeName());
				// Create an item with that value.
				instanceTypeComboBox.insertItemAt(vmSizeObj, 0);
				instanceTypeComboBox.setSelectedItem(vmSizeObj);
			}
		}
		
		// Key pairs are matched by key name ignoring case, with the same insert-and-select
		// fallback when none matches.
		String keyPairName = vm.getKeyPairName();
		if (keyPairName != null && !keyPairName.isEmpty()) {
			for (int index = 0; index < keyPairInfoComboBox.getItemCount(); index++) {
				if (keyPairName.equalsIgnoreCase(
						keyPairInfoComboBox.getItemAt(index).getKeyName())) {
					try {
						keyPairInfoComboBox.setSelectedIndex(index);
						keyPairIndex = index;
						break;
					} catch (Exception e) {
						Logger.instance().println(Logger.STDERR,
								new Object[] { e.getMessage() });
						e.printStackTrace();
					}
				}
			}

			if (keyPairIndex == -1) {
				final KeyPairInfo keyPairInfo = new KeyPairInfo();
				keyPairInfo.setKeyName(keyPairName);
				// Create an item with that value.
				keyPairInfoComboBox.insertItemAt(keyPairInfo, 0);
				keyPairInfoComboBox.setSelectedItem(keyPairInfo);
			}
		}
		
		// An empty saved key keeps the current static key.
		if(!vm.getRsaPrivateKey().isEmpty())
		{
			rsaPrivateKey = vm.getRsaPrivateKey();
		}
		
		// Reads back the pairs written by deactivated(); names not listed in the switch are
		// ignored.
		List<CustomVMParam> cvpL = vm.getAdvancedProperties().getCustomVMParams();

		String uName = "";
		String uPassword = "";
		for (CustomVMParam cvp : cvpL) {

			switch (cvp.getName()) {
			case browseType:
				if (cvp.getValue().equals(localPath)) {
					skpr.setLocal(true);
				} else {
					skpr.setLocal(false);
				}
				break;
			case userName:
				uName = cvp.getValue();
				break;
			case userPassword:
				uPassword = cvp.getValue();
				break;
			case sharePath:
				netBrowseStr.setSrcPath(cvp.getValue());
				keyPairFileTextField.setText(cvp.getValue());
				break;
			}
		}

		// The account name and password are applied together and only when at least one parameter
		// was saved; absent ones stay empty strings.
		if(cvpL.size() > 0){
			netBrowseStr.setUserInfo(uName, uPassword);
		}
		
		vmNameTF.setText(vOperation.getOneTouchResponse().getHwconfig()
				.getVmName());
		overWritevmNameCB.setSelected(vOperation.getOneTouchResponse()
				.getHwconfig().getOverwriteVm());
		
		// Only the guest username is restored; the password field stays empty, so isUserInputValid
		// fails until it is typed again.
		if (!vOperation.getPassword().getUserName().isEmpty()) {
			userNameText.setText(vOperation.getPassword().getUserName());
			enableGuestCredentials.setSelected(true);
		}
		// Marks the page as restored so activated() does not restore the defaults a second time.
		initialized = true;
	}

	protected void addRow(final String label, final JComponent component) {
		LayoutUtils.addRow(this, new JComponent[] { new JLabel(label), component }, 10);
	}
	
	/**
	 * Accepts one or two components after the label; any other count adds a row with the label
	 * alone.
	 */
	protected void addRow(final String label, final JComponent[] components) {
		JComponent[] tempJComponentArray = null;
		if(components.length==1)
		{
			tempJComponentArray= new JComponent[] { new JLabel(label), components[0] };
		}
		else if(components.length==2)
		{
			tempJComponentArray= new JComponent[] { new JLabel(label), components[0], components[1] };
		}
		else
		{
			tempJComponentArray= new JComponent[] { new JLabel(label) };
		}
		LayoutUtils.addRow(this, tempJComponentArray, 10);
	}

	/**
	 * Items that are VMInventoryInfo show their name as text and tooltip; anything else keeps the
	 * default renderer's text.
	 */
	protected JComponent buildAMISelectionComponent() {

		amiSelectionComboBox.setRenderer(new DefaultListCellRenderer() {

			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(
					@SuppressWarnings("rawtypes") final JList list,
					final Object value, final int index,
					final boolean isSelected, final boolean cellHasFocus) {
				final JLabel c = (JLabel) super.getListCellRendererComponent(
						list, value, index, isSelected, cellHasFocus);

				if (value instanceof VMInventoryInfo) {
					c.setText(((VMInventoryInfo) value).getName());
					c.setToolTipText(((VMInventoryInfo) value).getName());
				}

				return c;
			}
		});

		return amiSelectionComboBox;
	}

	/**
	 * Defaults the chooser to 30 days from now in the server time zone; it starts hidden and is
	 * shown when the never-expire box is cleared.
	 */
	protected JComponent[] buildExpirationDateAndNeverExpireComponent() {

		GregorianCalendar date = new GregorianCalendar(Application.commServerTimeZone);
		date.add(Calendar.DATE, 30);

		expirationTimeChooser = new CalendarComboBox(date);
		expirationTimeChooser.setTime(date);
		expirationTimeChooser.setVisible(false);
		neverExpireBox.setBorder(BorderFactory.createEmptyBorder());

		return new JComponent[] { neverExpireBox, expirationTimeChooser };
	}

	protected JComponent[] buildAvailabilityZoneComponent() {
		// The field is disabled, so a zone can only be set through the "..." popup and setSrcPath.
		availabilityZone = new JTextField(fieldWidth.length() - 8);
		availabilityZone.setEnabled(false);
		availabilityZoneSelectionButton = new JButton("..."); //$NON-NLS-1$
		return new JComponent[] { availabilityZone, availabilityZoneSelectionButton };
	}
	
	/**
	 * Instance types render by name, the display value taken from the table's first column or from
	 * the server's size list.
	 */
	protected JComponent buildInstanceTypeComponent() {
		instanceTypeComboBox.setRenderer(new DefaultListCellRenderer() {

			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(
					@SuppressWarnings("rawtypes") final JList list,
					final Object value, final int index,
					final boolean isSelected, final boolean cellHasFocus) {
				final JLabel c = (JLabel) super.getListCellRendererComponent(
						list, value, index, isSelected, cellHasFocus);

				if (value instanceof VMSizeInfo) {
					c.setText(((VMSizeInfo) value).getName());
					c.setToolTipText(((VMSizeInfo) value).getName());
				}

				return c;
			}
		});

		return instanceTypeComboBox;
	}

	/**
	 * Empties the combo and refills it with one item per data center from the server; an item that
	 * fails to build is logged and skipped.
	 */
	protected JComboBox<?> buildVClientComponent() {
		vCenterComboBox.removeAllItems();
		List<DataCenterEntity> dataCenterList = getDataCentersList();
		for (DataCenterEntity dcEntity : dataCenterList) {
			try {
				vCenterComboBox.addItem(new VCenterItem(dcEntity));
			} catch (Exception e) {
				Logger.instance().println(Logger.STDERR,
						new Object[] { e.getMessage() });
				e.printStackTrace();
			}
		}
		return vCenterComboBox;
	}

	/**
	 * The VM name defaults to the source client's name, and each key release fires a state change
	 * so the wizard re-runs checkValid.
	 */
	protected JComponent[] buildVMNameAndOverWriteNameComponent() {

		final KeyAdapter vmNameFieldListener = new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent e) {
				fireStateChanged();
			}
		};

		vmNameTF = new JTextField(fieldWidth.length() - 8);

		final ClientEntity sourceClientNode = params.getClientEntity();

		if (sourceClientNode != null) {
			vmNameTF.setText(sourceClientNode.getClientName());
		}
		vmNameTF.addKeyListener(vmNameFieldListener);
		overWritevmNameCB = new JCheckBox(IdasStringBank.OverwriteVM.getI18n());//Overwrite the specified vm if already exists.
		return new JComponent[] { vmNameTF, overWritevmNameCB };
	}

	/**
	 * Shows the source OS version, or the OSType enum name when the version is blank; with no
	 * source client the label stays empty.
	 */
	protected JComponent buildOSTypeComponent() {
		final JLabel osTypeLabel = new JLabel();
		if (params.getSourceClientNode() != null) {
			if (params.getSourceClientNode().getOSVersion().trim().length() > 0) {

				osTypeLabel.setText(params.getSourceClientNode().getOSVersion());
			} else {
				osTypeLabel.setText(OSType.getEnumByValue(
						params.getSourceClientNode().getOSType()).name());
			}
		}

		return osTypeLabel;
	}
	
	/**
	 * The toggle panel follows the checkbox, and key releases in either field fire a state change
	 * for revalidation.
	 */
	protected JPanel buildGuestCredentialComponent() {
		final KeyAdapter changeListener = new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent e) {
				fireStateChanged();
			}
		};

		enableGuestCredentials = new JCheckBox(
				IdasStringBank.guest_credentials.getI18n(), false);

		final TogglePanel guestCredentialsPanel = new TogglePanel(
				enableGuestCredentials);

		guestCredentialsPanel.setLayout(new GridBagLayout());
		new JPanel(new GridBagLayout());

		userNameLabel = new JLabel(IdasStringBank.user_Name.getI18n());
		passwordLabel = new JLabel(IdasStringBank.password.getI18n());

		userNameText = new JTextField(fieldWidth.length() - 8);
		passwordText = new JPasswordField(fieldWidth.length() - 8);

		userNameText.addKeyListener(changeListener);
		passwordText.addKeyListener(changeListener);
		enableGuestCredentials.addActionListener(this);

		LayoutUtils.addRow(guestCredentialsPanel,
				new JComponent[] { userNameLabel, userNameText }, 10, true, 15);
		LayoutUtils.addRow(guestCredentialsPanel,
				new JComponent[] { passwordLabel, passwordText }, 10, true, 15);
		// Guest Credential Note
		LayoutUtils.addRow(guestCredentialsPanel,
				new JSLabel(IdaStringBank.Guest_Credential_Note.getI18n()));
		return guestCredentialsPanel;
	}
	
	/**
	 * Pairs the key-pair combo, rendered by key name, with a button whose click goes to the local
	 * file branch of actionPerformed.
	 */
	protected JComponent[] buildKeyPairSelection() {

		keyPairInfoComboBox.setRenderer(new DefaultListCellRenderer() {

			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(
					@SuppressWarnings("rawtypes") final JList list,
					final Object value, final int index,
					final boolean isSelected, final boolean cellHasFocus) {
				final JLabel c = (JLabel) super.getListCellRendererComponent(
						list, value, index, isSelected, cellHasFocus);

				if (value instanceof KeyPairInfo) {
					c.setText(((KeyPairInfo) value).getKeyName());
					c.setToolTipText(((KeyPairInfo) value).getKeyName());
				}

				return c;
			}
		});
		keyPairSelectionButton = new JButton(FeatureStringBank.AddNewKeyPairFile.getI18n());

		keyPairSelectionButton.addActionListener(this);
		
		return new JComponent[] { keyPairInfoComboBox, keyPairSelectionButton };
	}
	
	/**
	 * The parameter shadows the skpr field, so the browse and account actions below update the
	 * request that was passed in.
	 */
	private JPanel createApplyKeyPairPanel(final SaveKeyPairReq saveKeyPairResponse) {
		final SaveKeyPairReq skpr = saveKeyPairResponse;
		final JPanel saveKeyPairPanel = new JPanel(new GridBagLayout());
		saveKeyPairPanel.setBorder(BorderFactory.createLineBorder(Color.black));
		
		final JRadioButton uiUseThisComputerRb = new JRadioButton(LicensingStringBank.Use_Local_Disk.getI18n());
		final JRadioButton uiUseNetworkShareRb = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
		
		
		
		//group the radio buttons.
		final ButtonGroup useRemoteNetworkGroup = new ButtonGroup();
        useRemoteNetworkGroup.add(uiUseThisComputerRb);
        useRemoteNetworkGroup.add(uiUseNetworkShareRb);
        
        // The network-share choice is preselected only when getLocal(false) returns false; a null
        // or true result selects the local disk.
        if ((saveKeyPairResponse.getLocal(false) != null) && (saveKeyPairResponse.getLocal(false) == false)) {
        	uiUseNetworkShareRb.setSelected(true);
        } else {
        	uiUseThisComputerRb.setSelected(true);
        }
        
        
        final JPanel useThisComputerOrNetworkPanel = new JPanel(new GridLayout(1, 0,5, 5));
        useThisComputerOrNetworkPanel.add(uiUseThisComputerRb);
        useThisComputerOrNetworkPanel.add(uiUseNetworkShareRb);
        final GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;//end row
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(12, 15, 6, 20);
        saveKeyPairPanel.add(useThisComputerOrNetworkPanel, c);

        
        final GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.insets = new Insets(6, 15, 6, 10);
        final GridBagConstraints domainHostTextConstraints = new GridBagConstraints();
        domainHostTextConstraints.weightx = 1.0;
        domainHostTextConstraints.fill = GridBagConstraints.HORIZONTAL;
        domainHostTextConstraints.insets = new Insets(6, 10, 6, 10);
        final GridBagConstraints changeButtonConstraints = new GridBagConstraints();
        changeButtonConstraints.gridwidth = GridBagConstraints.REMAINDER;//end row
        changeButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
        changeButtonConstraints.insets = new Insets(6, 10, 6, 20);
        
        final JSLabel uiProxyLocationLabel = new JSLabel(FeatureStringBank.KeyPairFile.getI18n());
		saveKeyPairPanel.add(uiProxyLocationLabel, labelConstraints);
		saveKeyPairPanel.add(keyPairFileTextField, domainHostTextConstraints);
        
        
                
        class BrowseForKeyPairFileAction extends AbstractAction {

			private static final long serialVersionUID = 1L;

			public BrowseForKeyPairFileAction() {
                super(StringBank.BROWSE.getI18n());
            }

			@Override
			public void actionPerformed(final ActionEvent event) {
            	// The local flag follows the radio buttons at the moment Browse is pressed.
            	skpr.setLocal(!uiUseNetworkShareRb.isSelected());
                if (uiUseNetworkShareRb.isSelected()) {
				
				
                    final String title = FeatureStringBank.Select_keypair_file.getI18n();
                    // The dialog writes the chosen path into netBrowseStr, which is read once the
                    // dialog closes.
                    ClientBrowseDialog netBrowseDialog = new ClientBrowseDialog(	params.getContext(), false,
																					0, 1024,
																					title, false, netBrowseStr,
																					LicensingStringBank.Report_Output1.getI18n(), 8);
                    netBrowseDialog.setVisible(true);
                    Object[] Selected = { "Key Pair File Selected: " + netBrowseStr.getSrcPath()  }; //$NON-NLS-1$
					Logger.instance().println(Selected);
                    // A path without a .pem or .ppk ending shows an error; an accepted path fills
                    // the text field and the request path.
                    if(netBrowseStr.getSrcPath().endsWith(".pem") || netBrowseStr.getSrcPath().endsWith(".ppk") ) {
						if (netBrowseStr.getSrcPath() != null && !netBrowseStr.getSrcPath().equals("")) {
							keyPairFileTextField.setText(netBrowseStr.getSrcPath()); 
							skpr.setPath(netBrowseStr.getSrcPath());
						} 

                    } else {
                    	Utilities.showErrorMessage(IdaStringBank.Please_Select_Either_PEM_PPK_KEY.getI18n());
                    }

                } else {
                	 // This chooser browses through a ServerFileSystemView, and a cancel or a -1
                	 // response returns without changes.
                	 CVFileChooser  fileChooser= new CVFileChooser(null,new ServerFileSystemView(
							 params.getContext()), false, false, false);
            		 String pemFilter = "*.pem"; //$NON-NLS-1$
            		 String ppkFilter = "*.ppk";
            		 String textKepairFile = FeatureStringBank.Text_KeyPair_file.getI18n();
            		 String textKeyPairFileppk = FeatureStringBank.TEXT_KEYPAIR_FILE_PPK.getI18n();
            		 CVFileChooser.ExtensionFileFilter pemFileFilters = new CVFileChooser.ExtensionFileFilter(pemFilter,textKepairFile);
            		 CVFileChooser.ExtensionFileFilter ppkFileFilters = new CVFileChooser.ExtensionFileFilter(ppkFilter,textKeyPairFileppk);
                	 fileChooser.addChoosableFileFilter(pemFileFilters);
             		 fileChooser.addChoosableFileFilter(ppkFileFilters);
             		 fileChooser.setCurrentFilter(pemFileFilters); //default
 
                    fileChooser.showOpenFileDialog(StringBank.OPEN_1.getI18n());
                    final int fileChooserResponse = fileChooser.getResponse();
                    requestFocus();
                    if (fileChooserResponse == JFileChooser.CANCEL_OPTION || fileChooserResponse == -1) {
                        return;
                    }
                    ServerFile file = fileChooser.getSelectedFile();
                    
                    if (file == null) {
                        return;
                    }

                	String path = file.getAbsolutePath().replaceAll("\\\\\\\\","\\\\");
                    

					if(!path.endsWith(pemExtention) && !path.endsWith(ppkExtention)) {
						Utilities.showErrorMessage(IdaStringBank.Please_Select_Either_PEM_PPK_KEY.getI18n());
					} else {							
					
	                    skpr.setPath(path);
					
						Object[] Keyselected = { "Key Pair File Selected: " + file  }; //$NON-NLS-1$
						Logger.instance().println(Keyselected);
						
						
	                    keyPairFileTextField.setText(file.getAbsolutePath().replaceAll("\\\\\\\\","\\\\"));

					}
                }
            }
        }
        saveKeyPairPanel.add(new JButton(new BrowseForKeyPairFileAction()), changeButtonConstraints);
        
        
        
        JSLabel uiUserLabel = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
        final JTextField uiUserTf = new LabelLikeTextField(25, true);
		
		saveKeyPairPanel.add(uiUserLabel, labelConstraints);         
		saveKeyPairPanel.add(uiUserTf, domainHostTextConstraints);
		uiUserTf.setText(netBrowseStr.getUserName());
        
        
        // Add the Change button.
        class ChangeAccountAction extends AbstractAction {

			private static final long serialVersionUID = 1L;

			public ChangeAccountAction() {
                super(StringBank.CHANGE_DOT_1.getI18n());
            }

            // shows change account dialog.
            @Override
            public void actionPerformed(final ActionEvent event) {
                // Cancel keeps the account; choosing no user clears the credentials and the shown
                // name; otherwise name and password are stored both in netBrowseStr and as the
                // request's credentials.
                final ChangeBackupAccountDialog changeAccountDialog = new ChangeBackupAccountDialog(params.getContext(), netBrowseStr.getUserName());
                changeAccountDialog.setVisible(true);

                if (changeAccountDialog.isCancelled()) {
                    return;
                }
                if (changeAccountDialog.isNoUserOptionSelected()) {
                    netBrowseStr.setUserInfo(null, null);
                    uiUserTf.setText(UTF8String.emptyString);
                } else {
					netBrowseStr.setUserInfo(changeAccountDialog.getUserName(), changeAccountDialog.getPassword());
					uiUserTf.setText(changeAccountDialog.getUserName());
					final UserPassword userpassword = new UserPassword();
					userpassword.setUserName(changeAccountDialog.getUserName());
					userpassword.setPassword(changeAccountDialog.getPassword().getBytes());
					userpassword.setConfirmPassword(changeAccountDialog.getPassword().getBytes());
					skpr.setCredentials(userpassword);
                    
                }
            }

        }
        saveKeyPairPanel.add(new JButton(new ChangeAccountAction()), changeButtonConstraints);
        
        
        return saveKeyPairPanel;
    }	

	/**
	 * Returns null when no VCenterItem is selected; otherwise builds an entity with application id
	 * 106 and the client and instance ids of the selected data center.
	 */
	protected CvEntity createCVEntity() {
		if (vCenterComboBox.getSelectedItem() instanceof VCenterItem) {
			DataCenterEntity dcEntity = ((VCenterItem) vCenterComboBox
					.getSelectedItem()).getDCEntity();
			CvEntity tempCVEntity = new CvEntity(params.getContext());
			tempCVEntity.setApplicationId(106);
			tempCVEntity.setClientId(dcEntity.getInstanceEntity().getClientId());
			tempCVEntity.setType(CommCellType.GALAXY);
			tempCVEntity.setInstanceId(dcEntity.getInstanceEntity()
					.getInstanceId());

			return tempCVEntity;
		}
		return null;
	}
	
	/**
	 * Shows a busy cursor while asking the server for Amazon instances on behalf of the console
	 * user.
	 */
	protected List<DataCenterEntity> getDataCentersList() {
		Utilities.setBusyCursor();
		List<DataCenterEntity> dcEntityList = new ArrayList<DataCenterEntity>();
		GetVSInstancesListReq customFrmWkReq = new GetVSInstancesListReq();
		customFrmWkReq.setVendor(VSVendor.AMAZON);
		UserEntity ue = new UserEntity();
		ue.setUserGUID(RuntimeContext.getUserGuid());
		ue.setUserName(CX.ConsoleParams.userName);
		customFrmWkReq.setUserEntity(ue);
		// A remote failure is logged and leaves the slot null, so any reply that is not a
		// GetDataCenterListResp yields an empty list.
		final Object[] spResp = new Object[1];
		try {

			spResp[0] = XMLServerObject.getInstance(params.getContext()).requestSPFromServer(customFrmWkReq);
		} catch (final RemoteException e) {
			Logger.instance().println(Logger.ERROR,
					new Object[] { ("Unable to get the VS Instances List : "),
							(" Message : " + 
									e.getMessage()) });
			e.printStackTrace();
		}
		if(spResp[0] instanceof GetDataCenterListResp) {
			dataCenterResp =  (GetDataCenterListResp) spResp[0];
			dcEntityList = dataCenterResp.getDataCenterList();
		} else  {
			dcEntityList = new ArrayList<DataCenterEntity>();
		}
		Utilities.resetBusyCursor();
		return dcEntityList;
	}
	
	/**
	 * Builds a size entry whose name is the displayed text and whose id is what deactivated()
	 * stores.
	 */
	protected VMSizeInfo getDummyVMSizeForAuto(final String displayName,
			final String Id) {
		final VMSizeInfo amazonInstanceType = new VMSizeInfo();
		amazonInstanceType.setName(displayName);
		amazonInstanceType.setId(Id);
		return amazonInstanceType;
	}

	/**
	 * Asks for Amazon clients with application id 106; a remote failure returns an empty list.
	 */
	protected List<ClientEntity> getProxyClients() {
		List<ClientEntity> clientEntities = new ArrayList<>();
		GetClientsForPackage gfc = new GetClientsForPackage();
		IDAEntity ida = new IDAEntity();
		ida.setApplicationId(106);
		gfc.setAppType(ida);
		gfc.setPackageInfo(new PackageEntity());
		gfc.setVendor(VSVendor.AMAZON);
		GetClientsForPackage response = null;
		try {
			response = (GetClientsForPackage) XMLServerObject.getInstance(params.getContext()).requestSPFromServer(gfc);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if(response != null && response instanceof GetClientsForPackage) {
			clientEntities = response.getClients();
		}
		return clientEntities;
	}

	/**
	 * Turns each row of the default table into a size entry, name from column 0 and id from column
	 * 1.
	 */
	protected List<VMSizeInfo> getStandardSeriesInstanceTypeList() {
		List<VMSizeInfo> standardSeriesList = new ArrayList<>();

		for (String[] vmCodeDetails : amazonInstanceTypeDefaultValues) {
			standardSeriesList.add(getDummyVMSizeForAuto(vmCodeDetails[0],
					vmCodeDetails[1]));
		}
		return standardSeriesList;
	}
	
	/**
	 * Refills the instance types for the current zone: Auto Select first, then either the first
	 * host's sizes from the cache or the built-in table.
	 */
	protected void loadVMSizes() {
		if (vmInfoCacheHandler == null) {
			return;
		}
		final String hostName = availabilityZone.getText();
		// For version 11 or later clients the sizes are fetched into the cache only when the zone
		// has no entry yet, so repeated zone visits reuse the cached list.
		if (is11orHigherClient && vmInfoCacheHandler.getVMSizesFromCache(hostName) == null) {
			try {
				vmInfoCacheHandler.populateCache(browseTask.getRestoreOptions()
						.getDestination().getDestClient().getClientId(),
						cvEntity, hostName, VMBrowseReqType.AVAILABLE_VM_SIZE,
						false, hostName, null);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		VMSizeInfo selVMSizeItem = null;
		// The previous choice is remembered only after activation and only when the list held more
		// than the Auto Select entry.
		if (instanceTypeComboBox != null
				&& instanceTypeComboBox.getItemCount() > 1) {
			if (!firstCall) {
				selVMSizeItem = (VMSizeInfo) instanceTypeComboBox
						.getSelectedItem();
			}
		}

		Vector<VMSizeInfo> comboBoxValues = new Vector<VMSizeInfo>();
		comboBoxValues.add(getDummyVMSizeForAuto(
				IdasStringBank.AUTO_SELECT.getI18n(), ""));

		if (is11orHigherClient) {
			final VirtualMachineDestination virtualMachineDestination = vmInfoCacheHandler
					.getVMSizesFromCache(hostName);
			if (virtualMachineDestination != null
					&& virtualMachineDestination.getHostInfo() != null) {
				final List<VMHostInfo> hostList = virtualMachineDestination
						.getHostInfo();
				// Only the first host of the cached destination supplies sizes; a missing host or
				// size list leaves just Auto Select.
				if (hostList.size() > 0) {
					VMHostInfo host = (VMHostInfo) hostList.get(0);
					if (!(host == null || host.getVmSizes() == null)) {
						comboBoxValues.addAll(host.getVmSizes());
					}
				}
			}
		} else {
			List<VMSizeInfo> standardSeriesVMTypeInfo = getStandardSeriesInstanceTypeList();
			if (standardSeriesVMTypeInfo != null) {
				comboBoxValues.addAll(standardSeriesVMTypeInfo);
			}
		}

		instanceTypeComboBox.setModel(new DefaultComboBoxModel<VMSizeInfo>(
				comboBoxValues));

		// Reselects the previous entry by name ignoring case, so "(m1.large)" stays chosen after a
		// zone change; with no match the first entry stays selected.
		if (selVMSizeItem != null && !selVMSizeItem.getName().isEmpty()) {
			if (instanceTypeComboBox.getItemCount() > 1) {
				for (int i = 0; i < instanceTypeComboBox.getItemCount(); i++) {
					if (selVMSizeItem.getName().equalsIgnoreCase(
							instanceTypeComboBox.getItemAt(i).getName())) {
						try {
							instanceTypeComboBox.setSelectedIndex(i);
							break;
						} catch (Exception e) {
							Logger.instance().println(Logger.STDERR,
									new Object[] { e.getMessage() });
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Fills the AMI combo for the current zone from the cache; an empty zone leaves it unchanged.
	 */
	protected void loadAMI() {
		if (vmInfoCacheHandler == null) {
			return;
		}
		final String availabilityZoneName = availabilityZone.getText();

		if (!availabilityZoneName.isEmpty()) {
			// While the cache is filled the combo is disabled and shows a loading text with a busy
			// cursor.
			if (vmInfoCacheHandler.getTemplateCache(availabilityZoneName) == null) {
				amiSelectionComboBox.removeAllItems();
				amiSelectionComboBox.setEnabled(false);
				amiSelectionComboBox.addItem(StringBank.LOADING_DATA_DOTS.getI18n());

				amiSelectionComboBox
						.setPrototypeDisplayValue(prototypeDisplayValueAMIItem);

				Utilities.setBusyCursor(amiSelectionComboBox);
				vmInfoCacheHandler.populateAMIinfo(
						cvEntity.getClientId(), cvEntity,
						availabilityZoneName);
				Utilities.resetBusyCursor(amiSelectionComboBox);

				amiSelectionComboBox.setEnabled(true);
				amiSelectionComboBox.removeAllItems();
			}

			final List<?> vmInvInfolist = vmInfoCacheHandler
					.getTemplateCache(availabilityZoneName);
			if (vmInvInfolist != null) {
				// The sorted list gets an extra empty string that is selected, so no AMI is chosen
				// until the user picks one; deactivated() stores that empty string as the GUID.
				amiSelectionComboBox.setModel(new SortedComboBoxModel(vmInvInfolist
						.toArray()));
				amiSelectionComboBox.addItem("");
				amiSelectionComboBox.setSelectedItem("");
				amiSelectionComboBox
						.setPrototypeDisplayValue(prototypeDisplayValueAMIItem);
			}
		}
	}
	
	/**
	 * Same pattern for key pairs: fetch into the cache for the zone when missing, showing a
	 * loading entry meanwhile.
	 */
	protected void loadKeyPairs() {
		if (vmInfoCacheHandler == null) {
			return;
		}
		
		String availabilityZoneName = availabilityZone.getText();
		if (!availabilityZoneName.isEmpty()) {
			if (vmInfoCacheHandler.getKeyPais(availabilityZoneName) == null) {
				keyPairInfoComboBox.removeAllItems();
				keyPairInfoComboBox.setEnabled(false);
				KeyPairInfo kpi = new KeyPairInfo();
				kpi.setKeyName(StringBank.LOADING_DATA_DOTS.getI18n());
				keyPairInfoComboBox.addItem(kpi);
				keyPairInfoComboBox.setPrototypeDisplayValue(prototypeDisplayValueKeyPair);
				 
				Utilities.setBusyCursor(keyPairInfoComboBox);
				
				try {
					vmInfoCacheHandler.populateCache(browseTask.getRestoreOptions()
							.getDestination().getDestClient().getClientId(),
							cvEntity, availabilityZoneName, VMBrowseReqType.KEYPAIRS_ON_HOST,
							false, availabilityZoneName, null);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				Utilities.resetBusyCursor(keyPairInfoComboBox);

				keyPairInfoComboBox.setEnabled(true);
			}

			// The combo is always emptied before the refill, so if the cache still has no list the
			// combo stays empty.
			keyPairInfoComboBox.removeAllItems();

			List<KeyPairInfo> keyPairList = vmInfoCacheHandler
					.getKeyPais(availabilityZoneName);
			if (keyPairList != null) {
				keyPairInfoComboBox.setModel(new SortedComboBoxModel(keyPairList.toArray()));
			}
		}
	}
}
