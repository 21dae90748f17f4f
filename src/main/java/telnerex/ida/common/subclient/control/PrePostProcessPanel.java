/*
 * Builds and drives the subclient form for pre/post scan, backup and snap process commands, plus
 * the optional run-as user or credential used to run them. Text fields and check boxes are bound
 * to PrePostProcessPanelData properties through the presentation model, so typing updates that
 * data directly. Each Browse button records a mode in retListModel and opens a ClientBrowseDialog
 * on a client chosen by getBrowseClientNode; the dialog calls back setSrcPaths, which writes the
 * picked path into the field that mode selects. initData must run before preInit and constructUI,
 * because they read the data, the impersonation type and the instance info it loads. updateCVTask
 * copies the radio and credential choices back into the data with notifications off, and
 * releaseUIResources detaches listeners and drops every widget.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.impl.scp.InstanceDataServiceXml;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.SetPrePostUserInterface;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.ida.cloudConnector.CloudAppFactory;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.App.SnapProcessOn;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.tree.TreeNode;

/**
 * This class handles the following properties of a sub client. 
 * 
 * <ul>Property of a sub client handled
 * ,<li>Pre scan Property
 * ,<li>Post backup Property
 * ,<li>Post scan Property
 * ,<li>Pre backup Property
 * ,<li>Post snap Property
 * ,<li>Pre snap Property</ul>
 */
public class PrePostProcessPanel extends SubclientGenericPanel implements ActionListener, ExBrowseString, SetPrePostUserInterface
{
	/**
	 * Panel data shared with compositeData; initData registers this panel as its change listener
	 * and releaseUIResources removes it.
	 */
	protected PrePostProcessPanelData data;
	protected TreeNode parentNode;
	protected boolean isEditable;
	/**
	 * For ClientBrowseDialog class
	 */
	protected int retListModel = -1;

	/**
	 * Built in constructUI; it supplies the run-as label, mode label and change-user button, and
	 * calls back setPrePostUser and setPrePostPassword through SetPrePostUserInterface.
	 */
	protected PrePostUserPanel impersonationPanel = null;

	protected JPanel mainPanel;

	/**
	 * Process labels are filled and placed only by constructUI, and only for the rows its
	 * conditions allow; runAsLb and impersonationModeLb come from impersonationPanel.
	 */
	protected JSLabel preScanProcessLbl, postScanProcessLbl, preBackupProcessLbl, postBackupProcessLbl, preSnapProcessLbl, postSnapProcessLbl,
			runAsLb, impersonationModeLb;

	/**
	 * Each field is bound by newTextField to a data property, so its text is the stored command;
	 * browse callbacks write quoted paths into them.
	 */
	protected FSTextField txtPreScan, txtPostBackup, txtPostScan, txtPreBackup, txtPostSnap, txtPreSnap;

	protected JButton preBackupBrowseButton, preScanBrowseButton, postScanBrowseButton, preSnapBrowseButton, postSnapBrowseButton,
			postBackupBrowseButton, changeUserButton;

	/**
	 * Bound to the runPostScan and runPostBackup data properties by createCheckBox; their labels
	 * change with the application type in constructUI.
	 */
	protected JCheckBox runPostScan, runPostBackup;

	/**
	 * Source/proxy choice for where the snap processes run; grouped in pairs only when the snap
	 * rows are built, and read back into data by updateCVTask.
	 */
	protected JRadioButton preSnapOnSourceRB, preSnapOnProxyRB, postSnapOnSourceRB, postSnapOnProxyRB;

	/**
	 * Loaded only for application id 106; constructUI uses its vendor to leave out the snap rows
	 * for XEN_SERVER.
	 */
	private VirtaulServerInstanceInfo vsInstanceInfo;

	/**
	 * Loaded only for application id 134; used for the storage check, the browse application id
	 * and the browse client (its first proxy server).
	 */
	protected CloudAppsInstance cloudAppInstanceInfo;

	/**
	 * IdNameItem of the credential record to run the processes under; filled from the stored
	 * credential entity or by UserCredentialInfo, and written back by updateCVTask.
	 */
	private Object userCredential;
	/**
	 * Run-as mode; when it is CV_USE_CREDENTIAL_RECORD the user name and password are hidden in
	 * the UI, skipped by validation and cleared on update.
	 */
	private PrePostImpersonationType prePostImpersonationType;

	/** Separator character of the current sub client primary path. */
	public static String SEPARATOR = "\\";

	/**
	 * Set when the pre/post process user differs from the stored one, so that
	 * the following password is taken as changed.
	 */
	boolean isUserChanged = false;
	/**
	 * True only for application id 134 whose cloud instance type is a storage type;
	 * getClientBrowseAppId then browses with id 1.
	 */
	protected boolean isCloudStorage = false;

	public PrePostProcessPanel(Object parent)
	{
		super(parent);
	}
	
	public PrePostProcessPanel (Enum panelName, Object parent) {
        super(panelName, parent);
    }
	
	/**
	 * Takes both the panel data and the composite data from the parent context; the composite data
	 * must be an ICommonCompositeData or the cast throws ClassCastException.
	 */
	public PrePostProcessPanel (ICContext parent, Enum panelName, Trigger t) {
        super(parent.getContext(), panelName, ((ICommonCompositeData)parent.getCompositeData()).getPrePostProcessPanelData(),
        		(ICommonCompositeData) parent.getCompositeData(), t);
    }
	
	public PrePostProcessPanel (ICContext parent, Enum panelName) {
        super(parent.getContext(), panelName, ((ICommonCompositeData)parent.getCompositeData()).getPrePostProcessPanelData(),
        		(ICommonCompositeData) parent.getCompositeData());
    }

	@Override
	public void initData()
	{
		// Re-read from compositeData so that the panel and the composite share one data object.
		data = compositeData.getPrePostProcessPanelData();
		isEditable = compositeData.getGenericData().isEditable();
		data.addDataChangeListener(this);
		// The view listener is keyed by the panel name, which is the same key releaseUIResources
		// removes it under.
		compositeData.addViewListener(getPanelName().name(), this);
		// Instance info is fetched only for the application ids that later code consults, so the
		// other ids leave these fields null.
		if (applicationId == 106)
		{
			vsInstanceInfo = getVirtaulServerInstanceInfo();
		}
		if (applicationId == 134)
		{
			cloudAppInstanceInfo = getCloudAppsInstanceInfo();
			// Example: an id 134 instance whose type CloudAppFactory reports as storage sets
			// isCloudStorage, so browsing later uses application id 1.
			if (cloudAppInstanceInfo != null && CloudAppFactory.isCloudAppStorageInstance(cloudAppInstanceInfo.getInstanceType()))
			{
				isCloudStorage = true;
			}
		}
		// The credential state is taken from the data only when user credentials are enabled;
		// otherwise userCredential stays null and the mode stays null.
		if (Utilities.isUserCredentialsEnabled())
		{
			CredentialEntity credentialEntity = data.getCredentialEntity();
			// A missing mode is treated as CV_NO_SELECTION, so constructUI shows the stored user
			// and password.
			prePostImpersonationType = (data.getPrePostImpersonationType() == null ? PrePostImpersonationType.CV_NO_SELECTION : data.getPrePostImpersonationType());
			if (credentialEntity != null)
			{
				userCredential = new IdNameItem(credentialEntity.getCredentialId(), credentialEntity.getCredentialName());
			}
		}
	}

	@Override
	public void preInit()
	{
		// SEPARATOR is static, so this trimmed value is shared by every instance of the panel;
		// setSrcPaths passes it to checkForRoot.
		SEPARATOR = compositeData.getGenericData().getSubClientNode().getSeparator().trim();
		mainPanel = new JPanel();
		preScanProcessLbl = new JSLabel();
		postScanProcessLbl = new JSLabel();
		preBackupProcessLbl = new JSLabel();
		postBackupProcessLbl = new JSLabel();
		preSnapProcessLbl = new JSLabel();
		postSnapProcessLbl = new JSLabel();
		preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		preScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		postScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		preSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		postSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		preSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
		preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
		postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
		postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
		
		// Property names must match PrePostProcessPanelData's bean properties, or model.getModel
		// cannot bind the field.
		txtPreScan = newTextField(data, "preScanCommand");
		txtPostBackup = newTextField(data, "postBackupCommand");
		txtPostScan = newTextField(data, "postScanCommand");
		txtPreBackup = newTextField(data, "preBackupCommand");
		txtPreSnap = newTextField(data, "preSNAPCommand");
		txtPostSnap = newTextField(data, "postSNAPCommand");
		// createCheckBox binds the box to the named property; its text is set here and may be
		// replaced in constructUI for archive or id 93 subclients.
		runPostScan = createCheckBox("runPostScan");
		runPostScan.setText(CommonStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
		runPostBackup = createCheckBox("runPostBackup");
		runPostBackup.setText(CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
	}

	@Override
	public void postInit()
	{
		// Turns change notifications on only after construction, so setting the initial radio
		// selections does not mark the panel modified.
		data.fireUpdate = true;
		// The subclient policy check runs after setEditable so that a policy can disable the
		// browse buttons that setEditable may just have enabled.
		setEditable(compositeData.getGenericData().isEditable());
		disablePropsFromPolicy();
	}

	@Override
	public void constructUI()
	{
		// Each process uses one layout pattern: a full-width label row, then a text field spanning
		// two cells and a Browse button that ends the row.
		mainPanel.setLayout(new GridBagLayout());

		Object constraints = null;

		// Pre-scan and post-scan rows exist only for application ids not listed in
		// isPreScanProcessSupported; for listed ids those fields stay off-screen.
		if(isPreScanProcessSupported())	{		
		preScanProcessLbl.setText(CommonStringBank.PreScan_process7.getI18n());
		preScanProcessLbl.setLabelFor(txtPreScan);
		preScanProcessLbl.setDisplayedMnemonic('P');
		
		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).weightx = 1;	
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).insets = new Insets(15, 20, 0, 20);
		mainPanel.add(preScanProcessLbl, constraints);

		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = 2;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).weightx = 1;
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).insets = new Insets(1, 20, 0, 10);
		mainPanel.add(txtPreScan, constraints);
	
		preScanBrowseButton.addActionListener(this);
		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.EAST;
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).insets = new Insets(1, 10, 0, 20);
		mainPanel.add(preScanBrowseButton, constraints);

		postScanProcessLbl.setText(CommonStringBank.PostScan_process7.getI18n());
		postScanProcessLbl.setLabelFor(txtPostScan);
		postScanProcessLbl.setDisplayedMnemonic('S');

		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).weightx = 1;			
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).insets = new Insets(10, 20, 0, 20);
		mainPanel.add(postScanProcessLbl, constraints);

		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = 2;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).weightx = 1;
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).insets = new Insets(1, 20, 0, 10);
		mainPanel.add(txtPostScan, constraints);

		postScanBrowseButton.addActionListener(this);
		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.EAST;
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).insets = new Insets(1, 10, 0, 20);
		mainPanel.add(postScanBrowseButton, constraints);
		}
				
		// The "run post scan for all attempts" box uses the same id list, so it appears exactly
		// when the scan rows do.
		if(isRunPostScanProcessSupported()) {
		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).fill = GridBagConstraints.NONE;
		((GridBagConstraints)constraints).insets = new Insets(10, 20, 0, 20);
		mainPanel.add(runPostScan, constraints);
		}

		// Later assignments win: for pre-backup the id 93 text is set after the archive check, so
		// id 93 always gets the content-index label.
		preBackupProcessLbl.setText(StringBank.PREBACKUP_PROCESS_1.getI18n());
		if (GUIMessage.isDMA(applicationId) || (GUIMessage.isOracleAppType(applicationId) && 
				compositeData.getGenericData().getSubClientType() == SubClientType.DBARCHIVE))
		{
			preBackupProcessLbl.setText(CommonStringBank.Pre15Archive7.getI18n());
		}
		if(applicationId == 93)
		{
			preBackupProcessLbl.setText(CommonStringBank.PreContentIndex_process7.getI18n());
		}

		preBackupProcessLbl.setLabelFor(txtPreBackup);
		preBackupProcessLbl.setDisplayedMnemonic('U');
		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).weightx = 1;			
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).insets = new Insets(15, 20, 0, 20);
		mainPanel.add(preBackupProcessLbl, constraints);

		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = 2;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).weightx = 1;
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).insets = new Insets(1, 20, 0, 10);
		mainPanel.add(txtPreBackup, constraints);

		preBackupBrowseButton.addActionListener(this);
		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.EAST;
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).insets = new Insets(1, 10, 0, 20);
		mainPanel.add(preBackupBrowseButton, constraints);

		postBackupProcessLbl.setText(StringBank.POSTBACKUP_PROCESS_1.getI18n());
		// Unlike the pre-backup label, this uses else-if, so an application matching the archive
		// test keeps the archive label even if its id is 93.
		if (GUIMessage.isDMA(applicationId) || (GUIMessage.isOracleAppType(applicationId) && 
				compositeData.getGenericData().getSubClientType() == SubClientType.DBARCHIVE))
		{
			postBackupProcessLbl.setText(CommonStringBank.Post15Archive7.getI18n());
		}
		else if(applicationId == 93)
		{
			postBackupProcessLbl.setText(CommonStringBank.PostContentIndex_process7.getI18n());
		}

		postBackupProcessLbl.setLabelFor(txtPostBackup);
		postBackupProcessLbl.setDisplayedMnemonic('A');
		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).weightx = 1;		
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).insets = new Insets(10, 20, 0, 20);
		mainPanel.add(postBackupProcessLbl, constraints);

		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = 2;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).weightx = 1;
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).insets = new Insets(1, 20, 0, 10);
		mainPanel.add(txtPostBackup, constraints);

		postBackupBrowseButton.addActionListener(this);
		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.EAST;
		((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
		((GridBagConstraints)constraints).insets = new Insets(1, 10, 0, 20);
		mainPanel.add(postBackupBrowseButton, constraints);

		constraints = new GridBagConstraints();
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
		((GridBagConstraints)constraints).fill = GridBagConstraints.NONE;
		((GridBagConstraints)constraints).insets = new Insets(10, 20, 0, 20);
		// The post-backup check box is always added, whatever the application type.
		mainPanel.add(runPostBackup, constraints);
		if (GUIMessage.isDMA(applicationId) || (GUIMessage.isOracleAppType(applicationId) && 
				compositeData.getGenericData().getSubClientType() == SubClientType.DBARCHIVE))
		{
			runPostBackup.setText(CommonStringBank.Run_Post_Archive_Process_for_all_attempts6.getI18n());
		}

		if(applicationId == 93)
		{
			runPostBackup.setText(CommonStringBank.Run_Post_ContentIndex_Process_for_all_attempts.getI18n());
		}

		// Green Plum distributed nodes never get the pre/post snap rows.
		boolean isGreenPlumNode = (compositeData.getGenericData().getSubClientNode().getType() == DistributedClusterType.GREENPLUM);
		IDataService dp = (DataService.getInstance(getContext())).getDataService();

		// Snap rows need a real client id, an application other than 78 that supports pre/post
		// snap, and no XEN_SERVER virtual-server vendor.
		if (!isGreenPlumNode && clientId != 0 && applicationId != 78 && GUIMessage.isPrePostSnapSupported(applicationId)
				&& (vsInstanceInfo == null || vsInstanceInfo.getVendor() != VSVendor.XEN_SERVER))

		{
			IClient client = dp.getClient(clientId);
			// Non-Oracle subclients need snap backups enabled or a NetApp snap licence and must
			// not be a NAS turbo backupset; Oracle ones need snap backups enabled and must not be
			// DBARCHIVE.
			if(((client.getEnableSnapBackups() == 1 || LicenseType.isNetAppSnapPresent()) && 
					!GUIMessage.isOracleAppType(applicationId) && !SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())) 
					|| (client.getEnableSnapBackups() == 1 && GUIMessage.isOracleAppType(applicationId) && compositeData.getGenericData().getSubClientType() != SubClientType.DBARCHIVE))
			{

				// Grouping makes source and proxy mutually exclusive for each of pre-snap and
				// post-snap.
				ButtonGroup preButtonGroup = new ButtonGroup();
				preButtonGroup.add(preSnapOnSourceRB);
				preButtonGroup.add(preSnapOnProxyRB);
				ButtonGroup postButtonGroup = new ButtonGroup();
				postButtonGroup.add(postSnapOnSourceRB);
				postButtonGroup.add(postSnapOnProxyRB);

				preSnapProcessLbl.setText(CommonStringBank.PreSnap_Process7.getI18n());
				preSnapProcessLbl.setLabelFor(txtPreSnap);
				preSnapProcessLbl.setDisplayedMnemonic('R');
				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
				((GridBagConstraints)constraints).weightx = 1;			
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
				((GridBagConstraints)constraints).insets = new Insets(15, 20, 0, 20);
				mainPanel.add(preSnapProcessLbl, constraints);

				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).gridwidth = 2;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
				((GridBagConstraints)constraints).weightx = 1;
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).insets = new Insets(1, 20, 0, 10);
				mainPanel.add(txtPreSnap, constraints);

				preSnapBrowseButton.addActionListener(this);
				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.EAST;
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).insets = new Insets(1, 10, 0, 20);
				mainPanel.add(preSnapBrowseButton, constraints);


				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
				((GridBagConstraints)constraints).insets = new Insets(1, 20, 0, 10);
				mainPanel.add(preSnapOnSourceRB, constraints);

				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).insets = new Insets(1, 10, 0, 20);
				mainPanel.add(preSnapOnProxyRB, constraints);

				postSnapProcessLbl.setText(CommonStringBank.PostSnap_Process7.getI18n());
				postSnapProcessLbl.setLabelFor(txtPostSnap);
				postSnapProcessLbl.setDisplayedMnemonic('O');
				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
				((GridBagConstraints)constraints).weightx = 1;		
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
				((GridBagConstraints)constraints).insets = new Insets(10, 20, 0, 20);
				mainPanel.add(postSnapProcessLbl, constraints);

				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).gridwidth = 2;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
				((GridBagConstraints)constraints).weightx = 1;
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).insets = new Insets(1, 20, 0, 10);
				mainPanel.add(txtPostSnap, constraints);

				postSnapBrowseButton.addActionListener(this);
				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.EAST;
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).insets = new Insets(1, 10, 0, 20);
				mainPanel.add(postSnapBrowseButton, constraints);

				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
				((GridBagConstraints)constraints).insets = new Insets(1, 20, 0, 10);
				mainPanel.add(postSnapOnSourceRB, constraints);

				constraints = new GridBagConstraints();
				((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
				((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
				((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
				((GridBagConstraints)constraints).insets = new Insets(1, 10, 0, 20);
				mainPanel.add(postSnapOnProxyRB, constraints);

				// For id 106 the radios are added but hidden; their selection is still set below
				// and saved by updateCVTask.
				if (applicationId == 106)
				{
					preSnapOnProxyRB.setVisible(false);
					preSnapOnSourceRB.setVisible(false);
					postSnapOnProxyRB.setVisible(false);
					postSnapOnSourceRB.setVisible(false);
				}

				// Selects the radio matching the stored choice; any other stored value selects
				// neither here.
				if(data.getPreSnapProcessOn() == SnapProcessOn.PROXY){
					preSnapOnProxyRB.setSelected(true);
				} else if(data.getPreSnapProcessOn() == SnapProcessOn.SOURCE){
					preSnapOnSourceRB.setSelected(true);
				}

				if(data.getPostSnapProcessOn() == SnapProcessOn.PROXY){
					postSnapOnProxyRB.setSelected(true);
				} else if( data.getPostSnapProcessOn() == SnapProcessOn.SOURCE) {
					postSnapOnSourceRB.setSelected(true);
				}

				// Source becomes the default whenever proxy is not selected. Example: stored value
				// null selects nothing above, so preSnapOnSourceRB ends up selected.
				preSnapOnSourceRB.setSelected(!preSnapOnProxyRB.isSelected());
				postSnapOnSourceRB.setSelected(!postSnapOnProxyRB.isSelected());			
				// Radio clicks reach actionPerformed, which marks the panel modified only while
				// data.fireUpdate is true.
				preSnapOnProxyRB.addActionListener(this);
				preSnapOnSourceRB.addActionListener(this);
				postSnapOnProxyRB.addActionListener(this);
				postSnapOnSourceRB.addActionListener(this);
			}
		}

		// see if we need to show the impersonation ui and take input

		impersonationPanel = new PrePostUserPanel(
				getContext(),
				PrePostImpersonationType.CV_USE_CREDENTIAL_RECORD == prePostImpersonationType ? null :data.getUserNameItem(),
						GUIMessage.isUnixFileSystem(applicationId), clientId);
		// In credential-record mode both the stored user and the password are withheld from the
		// impersonation panel, so it starts blank.
		impersonationPanel.setPwd(PrePostImpersonationType.CV_USE_CREDENTIAL_RECORD == prePostImpersonationType ? null :data.getPassword());
		impersonationPanel.setPrePostUserInterface(this);

		// The subclient's application node is cast to ClientApplicationTypeNode; its id decides
		// whether the run-as row is shown.
		ClientApplicationTypeNode cantn = (ClientApplicationTypeNode)compositeData.getGenericData().getSubClientNode().getApplicationNode();

		runAsLb = impersonationPanel.getRunAsLabel();
		impersonationModeLb = impersonationPanel.getImpersonationModeLabel();
		changeUserButton = impersonationPanel.getChangeUserButton();

		// The run-as row is added only when impersonation is supported; the button is still
		// fetched so disablePropsFromPolicy can disable it.
		if (GUIMessage.isPrePostImpersonationSupported(cantn.getId(), compositeData)) {

			constraints = new GridBagConstraints();
			((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
			((GridBagConstraints)constraints).insets = new Insets(15, 20, 0, 10);
			mainPanel.add(runAsLb, constraints);

			constraints = new GridBagConstraints();
			((GridBagConstraints)constraints).weightx = 1;
			((GridBagConstraints)constraints).anchor = GridBagConstraints.WEST;
			((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
			((GridBagConstraints)constraints).insets = new Insets(15, 10, 0, 10);
			mainPanel.add(impersonationModeLb, constraints);

			constraints = new GridBagConstraints();
			((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
			((GridBagConstraints)constraints).anchor = GridBagConstraints.EAST;
			((GridBagConstraints)constraints).fill = GridBagConstraints.HORIZONTAL;
			((GridBagConstraints)constraints).insets = new Insets(15, 10, 0, 20);
			mainPanel.add(changeUserButton, constraints);

			// let the credentials manager supply the run-as user
			if (Utilities.isUserCredentialsEnabled() && impersonationPanel != null 
					&& !GUIMessage.isOracleAppType(cantn.getId())) 
			{
				impersonationPanel.setUserCredentialInfo(new UserCredentialInfo());
			}
		}


		// A blank label spanning the remaining rows and columns with weightx and weighty 1 takes
		// all spare space, keeping the rows packed at the top.
		JSLabel someLabel = new JSLabel(" ");
		constraints = new GridBagConstraints();		
		((GridBagConstraints)constraints).gridwidth = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).gridheight = GridBagConstraints.REMAINDER;
		((GridBagConstraints)constraints).weightx = 1;
		((GridBagConstraints)constraints).weighty = 1;
		((GridBagConstraints)constraints).fill = GridBagConstraints.BOTH;
		((GridBagConstraints)constraints).insets = new Insets(1, 1, 1, 1);
		mainPanel.add(someLabel, constraints);

		// For OpenVMS clients every Browse button is disabled, so commands can only be typed; a
		// missing client node leaves them as they are.
		if(GUIMessage.isOpenVMS(applicationId))
		{
			ClientsNode clientsNode = ClientsNode.instance(getContext());
			ClientNode node = (ClientNode)clientsNode.getChildOfId(clientId);

			if(node != null && node.isopenVMSClient()){
				preBackupBrowseButton.setEnabled(false);
				postBackupBrowseButton.setEnabled(false);
				preScanBrowseButton.setEnabled(false);
				postScanBrowseButton.setEnabled(false);
				preSnapBrowseButton.setEnabled(false);
				postSnapBrowseButton.setEnabled(false);
			}
		}

		// Mnemonics are set after layout; only the four scan/backup Browse buttons and the two
		// check boxes get one.
		setMnemonic();

		// mainPanel becomes one row of this panel, and fillRemaining pads the space left below it.
		Utils.addRow(this, mainPanel, true, true);
		Utils.fillRemaining(this);
	}

	/**
	 * Returns false for the eight listed application ids and true otherwise. Example: id 106 gives
	 * false, so the check box is left out.
	 */
	private boolean isRunPostScanProcessSupported() {
		boolean isRunPostScanSupported = true;
		switch(this.applicationId)
		{
		case 2:
		case 22:
		case 23:
		case 61:
		case 80:
		case 106:
		case 134:
		case 135:
			isRunPostScanSupported = false;
			break;
		}

		return isRunPostScanSupported;
	}
	
	/**
	 * Uses the same eight ids as isRunPostScanProcessSupported. Example: id 23 gives false, which
	 * hides both scan rows and changes where the backup browse dialogs open.
	 */
	private boolean isPreScanProcessSupported() {
		boolean isIfindSupported  = true;
		switch(this.applicationId)
		{
		case 2:
		case 22:
		case 23:
		case 61:
		case 80:
		case 106:
		case 134:
		case 135:
			isIfindSupported = false;
			break;
		}

		return isIfindSupported;
	}

	protected FSTextField newTextField(Object dataSource, String propertyName)
	{
		// The field type comes from FSTextField.getTextField for the current application id.
		FSTextField tf = FSTextField.getTextField(applicationId);
		// Binding goes through the panel's presentation model, so the field and the data property
		// named by propertyName stay in sync both ways.
		Bindings.bind(tf, model.getModel(propertyName));
		return tf;
	}

	/**
	 * Function to handle Pre scan Property
	 */
	private void preScanBrowseAction()
	{
		// Mode 6 tells setSrcPath to write into the pre-scan field; it must be set before the
		// dialog opens, because the dialog's callback reads it.
		retListModel = 6;
		ClientNode clientNode = getBrowseClientNode(retListModel);
		// With no client to browse, the button does nothing and shows no message.
		if(clientNode == null)
			return;
		int appId = getClientBrowseAppId();
		String browseMsg = MessageFormat.format(StringBank.BROWSING_FOR_PRESCAN_1.getI18n(), 
				compositeData.getGenericData().getSubClientNode().toString());

		// The panel itself is passed as the ExBrowseString receiver, so the chosen paths come back
		// through setSrcPaths.
		ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, clientNode, 
				0, 0x401, 0, 0, browseMsg, false, appId, false, false, preScanBrowseButton.getLocationOnScreen());
		// Repeated paths are allowed so the same script can be picked again after the field was
		// edited.
		cbd.setRepeatAddedPaths(true);
		cbd.setVisible(true);
	}

	/**
	 * Function to handle Post Backup Property
	 */
	protected void postBackupBrowseAction()
	{
		// Mode 4 routes the chosen path into the post-backup field.
		retListModel = 4;
		ClientNode clientNode = getBrowseClientNode(retListModel);

		if(clientNode == null)
			return;
		int appId = getClientBrowseAppId();

		String browseMsg = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(), 
				compositeData.getGenericData().getSubClientNode().toString());

		Point location = null;
		// When the scan rows exist, the dialog opens at the post-scan button; otherwise it opens
		// at the post-backup button.
		if(isPreScanProcessSupported()){
		    if(postScanBrowseButton != null){
		        location = postScanBrowseButton.getLocationOnScreen();
		    }
		}else{
		    if(postBackupBrowseButton != null){
	            location = postBackupBrowseButton.getLocationOnScreen();
		    }
		}
		ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, clientNode, 
				0, 0x401, 0, 0, browseMsg, false, appId, false, false, location);

		cbd.setRepeatAddedPaths(true);
		cbd.setVisible(true);
	}

	/**
	 * Function to handle Pre Backup Property
	 */
	protected void preBackupBrowseAction()
	{
		// Mode 3 routes the chosen path into the pre-backup field.
		retListModel = 3;
		ClientNode clientNode = getBrowseClientNode(retListModel);
		if(clientNode == null)
			return;
		int appId = getClientBrowseAppId();

		String browseMsg = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(), 
				compositeData.getGenericData().getSubClientNode().toString());

		Point location = null;
        // Same placement rule as postBackupBrowseAction: post-scan button if scan rows are shown,
        // else the pre-backup button.
        if(isPreScanProcessSupported()){
            if(postScanBrowseButton != null){
                location = postScanBrowseButton.getLocationOnScreen();
            }
        }else{	
		    if(preBackupBrowseButton != null){
		        location = preBackupBrowseButton.getLocationOnScreen();
		    }
        }
		ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, clientNode, 
				0, 0x401, 0, 0, browseMsg, false, appId, false, false, location);

		cbd.setRepeatAddedPaths(true);
		cbd.setVisible(true);
	}

	/**
	 * Function to handle Post Snap Property
	 */
	protected void postSnapBrowseAction()
	{
		// Mode 9 routes the chosen path into the post-snap field.
		retListModel = 9;
		ClientNode clientNode = null;
		// On source, browse the subclient's own browse client; on proxy, browse the snap proxy
		// client set on the IntelliSnap panel.
		if(postSnapOnSourceRB.isSelected())
		{
			clientNode = getBrowseClientNode(retListModel);
		}
		else if(postSnapOnProxyRB.isSelected())
		{	
			// Asks the IntelliSnap panel to push its current proxy into the composite data before
			// the proxy id is read below.
			compositeData.fireViewChanged(SubClientFactory.IntelliSnapOperations.name(),
					"updateProxy", null);			
			// A proxy id of 0 or disabled snap operations shows an error and stops, since there is
			// no proxy client to browse.
			if(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId() == 0 ||
					!compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled()){
				Utilities.showErrorMessage(CommonStringBank.dialog_SubClientPropertyDialog_key244.getI18n());
				return;
			}
			ClientsNode clientsNode = ClientsNode.instance(getContext());
			clientNode = (ClientNode)clientsNode.getChildOfId(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId());
		}

		if(clientNode == null)
			return;
		int appId = getClientBrowseAppId();

		String browseMsg = MessageFormat.format(CommonStringBank.Browsing_for_PostSnap_process_of_10012.getI18n(), 
				compositeData.getGenericData().getSubClientNode().toString());

		// Snap browse dialogs open at the post-scan button position, or with no location when that
		// button is null.
		ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, clientNode, 
				0, 0x401, 0, 0, browseMsg, false, appId, false, false, 
				(postScanBrowseButton == null)? null : postScanBrowseButton.getLocationOnScreen());

		cbd.setRepeatAddedPaths(true);
		cbd.setVisible(true);
	}

	/**
	 * Function to handle Pre Snap Property
	 */
	protected void preSnapBrowseAction()
	{
		// Mode 8 routes the chosen path into the pre-snap field; the client comes from the same
		// source/proxy choice as post-snap.
		retListModel = 8;
		ClientNode clientNode = null;
		if(preSnapOnSourceRB.isSelected())
		{
			clientNode = getBrowseClientNode(retListModel);
		}
		else if(preSnapOnProxyRB.isSelected())
		{
			// Refreshes the IntelliSnap proxy data before it is checked, as in
			// postSnapBrowseAction.
			compositeData.fireViewChanged(SubClientFactory.IntelliSnapOperations.name(),
					"updateProxy", null);
			if(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId() == 0 ||
					!compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled()){
				Utilities.showErrorMessage(CommonStringBank.dialog_SubClientPropertyDialog_key246.getI18n());
				return;
			}

			if(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName() != null)
			{
				ClientsNode clientsNode = ClientsNode.instance(getContext());
				clientNode = (ClientNode)clientsNode.getChildOfId(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId());
			}
		}

		if(clientNode == null)
			return;
		int appId = getClientBrowseAppId();

		String browseMsg = MessageFormat.format(CommonStringBank.Browsing_for_PreSnap_process_of_10012.getI18n(), 
				compositeData.getGenericData().getSubClientNode().toString());

		ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, clientNode, 
				0, 0x401, 0, 0, browseMsg, false, appId, false, false, 
				(postScanBrowseButton == null)? null : postScanBrowseButton.getLocationOnScreen());

		cbd.setRepeatAddedPaths(true);
		cbd.setVisible(true);
	}

	/**
	 * Function to return Pre Ifind Property for the current sub client
	 */
	private String getPreIfind()
	{
		String sPreIfind = "";
		// Text is trimmed, so a field holding only spaces counts as empty in validatePrePost and
		// isUserInputValid.
		sPreIfind = txtPreScan.getText();
		sPreIfind = sPreIfind.trim();
		return sPreIfind;
	}

	/**
	 * Function to return Post Ifind Property for the current sub client
	 */
	protected String getPostIfind()
	{
		String sPostIfind = "";
		// Trimmed text of the post-scan field.
		sPostIfind = txtPostScan.getText();
		sPostIfind = sPostIfind.trim();
		return sPostIfind;
	}

	/**
	 * Function to return Pre Backup Property for the current sub client
	 */
	protected String getPreBackup()
	{
		String sPreBkup = "";
		// Trimmed text of the pre-backup field.
		sPreBkup = txtPreBackup.getText();
		sPreBkup = sPreBkup.trim();
		return sPreBkup;
	}

	/**
	 * Function to return Post Backup Property for the current sub client
	 */
	protected String getPostBackup()
	{
		String sPostBkup = "";
		// Trimmed text of the post-backup field.
		sPostBkup = txtPostBackup.getText();
		sPostBkup = sPostBkup.trim();
		return sPostBkup;
	}

	/**
	 * Function to return Pre Snap Property for the current sub client
	 */
	protected String getPreSnap()
	{
		String sPreSnapQf = "";
		// Trimmed text of the pre-snap field; validatePrePost does not consult the snap fields.
		sPreSnapQf = txtPreSnap.getText();
		sPreSnapQf = sPreSnapQf.trim();
		return sPreSnapQf;
	}

	/**
	 * Function to return Post SnapProperty for the current sub client
	 */
	protected String getPostSnap()
	{
		String sPostSnapQf = "";
		// Trimmed text of the post-snap field.
		sPostSnapQf = txtPostSnap.getText();
		sPostSnapQf = sPostSnapQf.trim();
		return sPostSnapQf;
	}

	private VirtaulServerInstanceInfo getVirtaulServerInstanceInfo()
	{
		// Looks up the virtual-server instance info for this application id from the subclient
		// node's entity.
		return SubClientDataHelper.getVSInstanceInfo(applicationId, compositeData.getGenericData().getSubClientNode().getEntity());
	}

	private CloudAppsInstance getCloudAppsInstanceInfo()
	{
	    // Finds the instance by the subclient entity's client, application and instance ids and
	    // returns its cloud apps instance record.
	    return InstanceDataServiceXml.getInstance(getContext()).getInstance(
	            compositeData.getGenericData().getSubClientEntity().getClientId(), 
	            compositeData.getGenericData().getSubClientEntity().getApplicationId(), 
	            compositeData.getGenericData().getSubClientEntity().getInstanceId()).getCloudAppsInstance();
	}

	/**
	 * Function for Post Scan Property
	 */
	private void postScanBrowseAction()
	{
		// Mode 5 routes the chosen path into the post-scan field.
		retListModel = 5;
		ClientNode clientNode = getBrowseClientNode(retListModel);
		if(clientNode == null)
			return;
		int appId = getClientBrowseAppId();

		String browseMsg = MessageFormat.format(StringBank.BROWSING_FOR_POSTSCAN_1.getI18n(), 
				compositeData.getGenericData().getSubClientNode().toString());

		ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, clientNode, 
				0, 0x401, 0, 0, browseMsg, false, appId, false, false, 
				(postScanBrowseButton == null)? null : postScanBrowseButton.getLocationOnScreen());

		cbd.setRepeatAddedPaths(true);
		cbd.setVisible(true);
	}

	/**
	 * Gets the appropriate Application Id from the current ClientApplicationTypeNode that is to be passed to the ClientBrowseDialog.
	 */
	protected int getClientBrowseAppId()
	{
		// Set the correct app id based on what we are seeing.
		int appId = applicationId;
		// The first matching branch wins. Examples: 10 gives 12; a Linux OES file system gives 19;
		// 41, 93 and the listed ids give 1; 134 with SALESFORCE gives 21; other cloud storage
		// gives 1; anything else is passed through unchanged.
		if(appId == 10)
			appId = 12;
		else if (GUIMessage.isLinuxOESFileSystem(appId))
			appId = 19;
		else if(appId == 41)
			appId = 1;
		else if(appId == 93)
			appId = 1;
		else if(GUIMessage.isSDMLikeIDA(appId) ||
				appId == 48 || 
				appId == 35 ||
				GUIMessage.isSharePointDoc(appId) || 
				appId == 82 ||
				appId == 55 ||
				appId == 44 ||
				appId == 91 )
		{
			appId = 1;
		}
		else if (appId==134 && cloudAppInstanceInfo.getInstanceType() == CloudAppsInstanceType.SALESFORCE)
		{
			appId = 21;
		}
		else if (isCloudStorage)
		    appId = 1;
		return appId;
	}

	/**
	 * Called to check the correctness of User Information for
	 * impersonation user while it is specified
	 */
	public boolean validatePrePost()
	{
		// Applications without pre/post impersonation, and credential-record mode, need no user,
		// so both pass.
		if (!GUIMessage.isPrePostImpersonationSupported(applicationId, compositeData))
			return true;

		if(PrePostImpersonationType.CV_USE_CREDENTIAL_RECORD == prePostImpersonationType){
			return true;
		}

		String preIfind = getPreIfind();
		String postIfind = getPostIfind();
		String preBackup = getPreBackup();
		String postBackup = getPostBackup();
		// A user is required only when at least one scan or backup command is set. Example:
		// pre-backup "x.bat" with user id 0 and an empty name returns false.
		if (preIfind.length() != 0 || postIfind.length() != 0 || preBackup.length() != 0 || postBackup.length() != 0 )
		{
			if(impersonationPanel != null)
			{
				IdNameItem userItem = impersonationPanel.getUserIdNameItem();
				// Logs the user id and name length rather than the name.
				Object[] arg={"User id = " + userItem.getId() + " NameLength = " + userItem.getName().length()};
				Logger.instance().println(arg);
				if(userItem.getId()== 0 && userItem.getName().length() == 0)
					return false;
			}
		}
		return true;
	}

	/**
	 * Called to get the TreeNode based on prescan /postscan /prebackup /postbackup
	 */
	public ClientNode getBrowseClientNode(int retMode)
	{
		// The client chosen here is what the browse dialog lists files from; retMode only records
		// which process is being browsed.
		ClientNode cNode=null;
		SubClientNode subClNode=compositeData.getGenericData().getSubClientNode();
		// Application id 600 browses the subclient's own client, and 64 browses the master client
		// from the composite data.
		if(applicationId == 600)
			cNode=SubClientDataHelper.getClientNode(getContext(),clientId);
		else if(applicationId == 64)
			cNode=SubClientDataHelper.getMasterClientNode(compositeData);
		else
        {
            boolean isTurboBackupset = SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode());
            // Nas Turbo agent available on top of Clientpack 10 and above only.
            if (isTurboBackupset && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && isTurboBackupset)
            {
                // A turbo backupset on a recent client browses the NAS primary client when the IDA
                // info names one with a non-zero id.
                boolean primaryFound = false;
                CommNetTreeNode appNode=subClNode.getApplicationNode();
                if(appNode instanceof ApplicationNode)
                {
                    IDAInfo idaInfo = ((ApplicationNode)appNode).getIdaInfo();
                    if (idaInfo != null)
                    {
                        ClientEntity primaryClient = idaInfo.getTurboNasProperties().getPrimaryClient();
                        if (primaryClient != null && primaryClient.getClientId() != 0)
                        {

                            cNode = (ClientNode)((ClientsNode.instance(getContext())).getChildOfId(primaryClient.getClientId()));
                            primaryFound = true;
                            return cNode;
                        }
                    }
                }
                if(!primaryFound)
                {
                    // Without a primary client, the General panel is first asked to push its NAS
                    // proxy agent, so the value read next is current.
                    compositeData.fireViewChanged(SubClientFactory.General.name(),
                            "NasProxyAgentIdName", null);
                    Object o=compositeData.getGeneralPanelData().getNasProxyAgentIdName();
                    // Only a non-zero proxy agent id is used; otherwise control falls through to
                    // the default client lookup below.
                    if(o instanceof IdNameItem && ((IdNameItem) o).getId() != 0)
                    {
                        ClientsNode clientsNode = ClientsNode.instance(getContext());
                        cNode=(ClientNode)clientsNode.getChildOfId(((IdNameItem) o).getId());
                        return cNode;
                    }
                }
            }
            
            // Cloud apps browse on the first proxy server listed in the instance's general cloud
            // properties.
            if(applicationId == 134 && cloudAppInstanceInfo != null)
            {
                cNode=SubClientDataHelper.getClientNode(getContext(), ((ClientEntity)cloudAppInstanceInfo.getGeneralCloudProperties().getProxyServers().get(0)).getClientId());
            }
            else
                cNode = SubClientDataHelper.getClientNode(getContext(), clientId);
        }
		return cNode;
	}

	/**
	 * Sets the mnemonics of the browse buttons and check boxes.
	 */
	private void setMnemonic()
	{
		// Snap Browse buttons get no mnemonic here.
		preScanBrowseButton.setMnemonic('B');
		postScanBrowseButton.setMnemonic('R');
		preBackupBrowseButton.setMnemonic('O');
		postBackupBrowseButton.setMnemonic('W');
		runPostScan.setMnemonic('N');
		runPostBackup.setMnemonic('T');
	}

	public void setEditable(boolean editable)
	{
		// Only the four scan/backup Browse buttons follow the editable flag; text fields and snap
		// Browse buttons keep their state.
		preBackupBrowseButton.setEnabled(editable);
		postBackupBrowseButton.setEnabled(editable);
		preScanBrowseButton.setEnabled(editable);
		postScanBrowseButton.setEnabled(editable);
	}
	
	private void disablePropsFromPolicy()
	{
		// A subclient bound to a policy gets all command fields, check boxes, scan/backup Browse
		// buttons and the change-user button disabled.
		if(SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()))
		{
			txtPostBackup.setEnabled(false);
			txtPreScan.setEnabled(false);
			txtPostScan.setEnabled(false);
			txtPreBackup.setEnabled(false);
			txtPreSnap.setEnabled(false);
			txtPostSnap.setEnabled(false);
			
			runPostScan.setEnabled(false);
			runPostBackup.setEnabled(false);
			
			preBackupBrowseButton.setEnabled(false);
			postBackupBrowseButton.setEnabled(false);
			preScanBrowseButton.setEnabled(false);
			postScanBrowseButton.setEnabled(false);
			
			if(changeUserButton != null)
				changeUserButton.setEnabled(false);
		}
	}

	/**
	 * This method returns whether user input is valid or not.
	 * If any error is found, tab is set to the errant tab.
	 * 
	 * @return true/false depending on validity of user input
	 */
	@Override
	public boolean isUserInputValid()
	{
		// Starts a fresh validation result, so errors added below replace those from any earlier
		// check.
		createValidationResult();
		boolean isValid = true;
		if (SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()))
		{
			// TimeFinder subclients need a pre-scan command unless a snapshot volume unit id above
			// 0 is set.
			if (getPreIfind().length() == 0)
			{
				// an empty pre scan process is allowed when a snapshot volume unit is set
				if(!(compositeData.getGenericData().getSnapshotVolumeUnitId() > 0))
				{
					addError(StringBank.PLEASE_ENTER_PRESCAN_1.getI18n());
					isValid = false;
				}
			}
		}
		// A missing run-as user is reported only when no snapshot volume unit is set; with one,
		// the input passes.
		if(!validatePrePost())
		{
			if(!(compositeData.getGenericData().getSnapshotVolumeUnitId() > 0))
			{
				addError(Utilities.getUserPrePostWarningString());
				isValid = false;
			}
		}
		if (!isValid)
		{
			// On any error the PrePostProcess tab is brought forward so the user sees the fields
			// involved.
			selectTab(SubClientFactory.PrePostProcess, true);
		}
		return isValid;
	}

	@Override
	public boolean isModified()
	{
		// Modification state is kept on the data, which fireDataChange and setIsModified both
		// update.
		return data.isModified();
	}

	@Override
	public void releaseUIResources()
	{
		if (data != null)
		{
			// The listener is removed before data is nulled, since the removal needs the
			// reference.
			data.removeDataChangeListener(this);
			data = null;
		}
		if (compositeData != null) {
			// Removes the view listener under the same panel-name key initData used to add it.
			compositeData.removeViewListener(getPanelName().name());
		}
		compositeData = null;
		parentNode = null;

		mainPanel = null;
		preScanProcessLbl = null;
		postScanProcessLbl = null;
		preBackupProcessLbl = null;
		postBackupProcessLbl = null;
		preSnapProcessLbl = null;
		postSnapProcessLbl = null;
		txtPreScan = null;
		txtPostBackup = null;
		txtPostScan = null;
		txtPreBackup = null;
		txtPostSnap = null;
		txtPreSnap = null;

		// Action listeners are removed before each button is dropped, so a late event cannot reach
		// this released panel.
		if (preBackupBrowseButton != null) 
		{
			preBackupBrowseButton.removeActionListener(this);
			preBackupBrowseButton = null;
		}
		if (preScanBrowseButton != null)
		{
			preScanBrowseButton.removeActionListener(this);
			preScanBrowseButton = null;
		}

		if (postScanBrowseButton != null)
		{
			postScanBrowseButton.removeActionListener(this);
			postScanBrowseButton = null;
		}
		if (preSnapBrowseButton != null)
		{
			preSnapBrowseButton.removeActionListener(this);
			preSnapBrowseButton = null;
		}
		if (postSnapBrowseButton != null)
		{
			postSnapBrowseButton.removeActionListener(this);
			postSnapBrowseButton = null;
		}
		if (postBackupBrowseButton != null)
		{
			postBackupBrowseButton.removeActionListener(this);
			postBackupBrowseButton = null;
		}
		runPostScan = null;
		runPostBackup = null;

		preSnapOnSourceRB = null;
		preSnapOnProxyRB = null;
		postSnapOnSourceRB = null;
		postSnapOnProxyRB = null;
		runAsLb = null;
		impersonationModeLb = null;
		changeUserButton = null;

		// SEPARATOR is static, so this reset is seen by every instance.
		SEPARATOR = "";

		if (impersonationPanel != null)
		{
			// The impersonation panel's back-reference is cleared before it is dropped.
			impersonationPanel.setPrePostUserInterface(null);
			impersonationPanel = null;
		}
		// super.dispose runs last, after this panel's own references are released.
		super.dispose();
	}


	@Override
	public void releaseData() {
		if(data != null) {
			// Clears the data's contents but keeps the reference, so isModified and getData still
			// work afterwards.
			data.clear();
		} 
	}

    @Override
    public void updateCVTask()
    {

	data.fireUpdate = false; // suppress change notifications while the data is updated

	// Proxy takes precedence; with neither radio selected, for example when the snap rows were
	// never built, the stored choice is left unchanged.
	if(preSnapOnProxyRB.isSelected())
	{
	    data.setPreSnapProcessOn(SnapProcessOn.PROXY);
	}
	else if(preSnapOnSourceRB.isSelected())
	{
	    data.setPreSnapProcessOn(SnapProcessOn.SOURCE);
	}

	if(postSnapOnProxyRB.isSelected())
	{
	    data.setPostSnapProcessOn(SnapProcessOn.PROXY);
	}
	else if(postSnapOnSourceRB.isSelected())
	{
	    data.setPostSnapProcessOn(SnapProcessOn.SOURCE);
	}

	// A new, empty entity is stored even outside credential-record mode, replacing any earlier
	// credential.
	CredentialEntity credentialEntity = new CredentialEntity();
    	// Credential-record mode is saved only when a credential was also chosen; otherwise the
    	// mode falls back to CV_NO_SELECTION.
    	if (null != userCredential && null != prePostImpersonationType && prePostImpersonationType == PrePostImpersonationType.CV_USE_CREDENTIAL_RECORD)
    	{
    	    IdNameItem credentialIdNameItem = (IdNameItem) userCredential;
    	    credentialEntity.setCredentialId(credentialIdNameItem.getId());
    	    credentialEntity.setCredentialName(credentialIdNameItem.getName());
    	    data.setPrePostImpersonationType(PrePostImpersonationType.CV_USE_CREDENTIAL_RECORD);

    	    // the credential record replaces the run-as user and password
    	    data.setUserNameItem(null);
    	    data.setPassword(null);
    	}
    	else
    	{
    	    data.setPrePostImpersonationType(PrePostImpersonationType.CV_NO_SELECTION);
    	}
    	data.setCredentialEntity(credentialEntity);
	// Notifications are turned back on only after every setter above has run.
	data.fireUpdate = true;
    }

	@Override
	public void fireDataChange(boolean val)
    {
		// Only true is passed on; calling it with false never clears the modified flag
		// (setIsModified does that).
		if(val) {
			this.isModified = val;
			data.setIsModified(val);
		}
	}

	@Override
	public GenericPanelData getData()
	{
		return data;
	}

	@Override
	public void updateDataForSubmission(Object o)
	{
		// Unmodified panels contribute nothing to the submission object.
		if (data.isModified())
		{
			((ICommonDataHandler)controllerServiceProvider.getDataHandler()).setPrePostProcessPanelData(compositeData, o);

		}
	}

	// ////////////// //// ActionListener Methods //// ///////////////

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Events are matched by source identity against the current fields, so after release every
		// branch misses.
		if(e.getSource() == this.preScanBrowseButton)
		{
			preScanBrowseAction();
		}
		else if(e.getSource() == this.postBackupBrowseButton)
		{
			postBackupBrowseAction();
		}
		else if(e.getSource() == this.postScanBrowseButton)
		{
			postScanBrowseAction();
		}
		else if(e.getSource() == this.preBackupBrowseButton)
		{
			preBackupBrowseAction();
		}
		else if(e.getSource() == this.preSnapBrowseButton)
		{
			preSnapBrowseAction();
		}
		else if(e.getSource() == this.postSnapBrowseButton)
		{
			postSnapBrowseAction();
		}
		else if(e.getSource() == preSnapOnProxyRB || e.getSource() == preSnapOnSourceRB || e.getSource() == postSnapOnProxyRB || e.getSource() == postSnapOnSourceRB)
		{	
			// Radio changes mark the panel modified only while notifications are on, that is,
			// after postInit and outside updateCVTask.
			if (data.fireUpdate)
			{
				fireDataChange(true);
			}
		}
	}

	// ////////////// //// ExBrowseString Methods //// ///////////////

    @Override
    public void setSrcPath(Object aSrcPath)
    {

    }

    public void setSrcPaths(Vector aSrcPaths)
    {
	// An empty or null selection is ignored without a message.
	if (aSrcPaths == null || aSrcPaths.size() == 0)
	{
	    return;
	}

	// checkForRoot can reject the selection for this mode and separator, in which case nothing is
	// written.
	if (!SubClientDataHelper.checkForRoot(this, aSrcPaths, retListModel, SEPARATOR))
	{
	    return;
	}

	// Every path goes into the same field, so the last one wins. Example: paths "a" then "b" in
	// mode 3 leave txtPreBackup holding "b".
	for (int i = 0; i < aSrcPaths.size(); i++)
	{
	    // setSrcPath fails only for a null path; modes 3 to 9 have no message in the switch, so
	    // such a path is skipped and the loop goes on.
	    if (!setSrcPath((StringPath) aSrcPaths.elementAt(i), false))
	    {
		String showErrMsg = null;
		switch (retListModel)
		{
		    case 1:
		    {
			    showErrMsg = CommonStringBank.Invalid_exclude_paths6_Not_part_of_any_content6.getI18n();
		    }
		    break;
		    case 2:
		    {
			    showErrMsg = CommonStringBank.dialog_SubClientPropertyDialog_key135.getI18n();
		    }
		    break;
		    default:
		    {
		    }
		    break;
		}
		if( showErrMsg != null)
		{
			Utilities.showWarningMessage(this, showErrMsg);
			return;
		}
	    }
	    else
	    {
		// Each written path marks the panel modified, but only while notifications are on.
		if (data.fireUpdate)
		{
		    fireDataChange(true);
		}
	    }
	}
    }

	

	/**
	 * Puts the browsed path into the text field of the process being browsed.
	 * 
	 * @return false if no path was given, else true.
	 */
    private boolean setSrcPath(StringPath sPath, boolean toAdd)
    {
		// Null is the only failure; an unknown mode writes nothing but still returns true.
		if(sPath == null)
			return false;
		boolean result = true;
		switch (retListModel)
		{
			case 4:
			{
				// Paths containing whitespace are quoted so the stored command keeps the full path
				// as a single argument.
				txtPostBackup.setText(SubClientDataHelper.quoteIfStringHasWhitespace(sPath.toString()));

			}
			break;
			case 5:
			{
				txtPostScan.setText( SubClientDataHelper.quoteIfStringHasWhitespace(sPath.toString()));
					
			}
			break;
			case 3:
			{
				txtPreBackup.setText(SubClientDataHelper.quoteIfStringHasWhitespace(sPath.toString()));
	
			}
			break;
		
			case 6:
			{
				txtPreScan.setText(SubClientDataHelper.quoteIfStringHasWhitespace(sPath.toString()));
		
			}
			break;
			case 8:
			{
				txtPreSnap.setText(SubClientDataHelper.quoteIfStringHasWhitespace(sPath.toString()));
	
			}
			break;
			case 9:
			{
				txtPostSnap.setText(SubClientDataHelper.quoteIfStringHasWhitespace(sPath.toString()));
	
			}
			break;
		}
		return result;
    }
    
    @Override
    public void setPrePostUser(IdNameItem uItem) {
    	// Nothing happens before the impersonation panel exists or for a null user.
    	if(impersonationPanel == null || uItem == null) return;
    	// The flag is reset on every call, so it reflects only this comparison for the password
    	// call that follows.
    	isUserChanged = false;
    	IdNameItem prevUsr = data.getUserNameItem();
    	String txt = uItem.getName();
    	// A change is detected by a differing name (when a name is stored) or a differing id.
    	// Example: stored (5, "a") and new (5, "b") is a change; with no stored user nothing is
    	// recorded.
    	if(prevUsr != null) {
    		if(prevUsr.getName() != null) {
    			if(!prevUsr.getName().equals(txt))
    				isUserChanged = true;
    		}
    		if(prevUsr.getId() != uItem.getId())
    			isUserChanged = true;
    		if(isUserChanged){
    			fireDataChange(true);
    			data.setUserNameItem(uItem);
    		}
    	}
    }
    
    @Override
    public void setPrePostPassword(String nPwd)
	{
    	if(nPwd == null)
    		return;
		// No change is recorded when the user is unchanged and the password equals the fixed
		// literal, ignoring case, or when it equals the stored password, ignoring case.
		if( (!isUserChanged && "CVS123Sys41".equalsIgnoreCase(nPwd)) || nPwd == null || nPwd.equalsIgnoreCase(data.getPassword())){
			isUserChanged = false;	
			return;
		}
		fireDataChange(true);
		data.setPassword(nPwd);		
		// The flag is cleared on both paths, so one user change affects only the next password.
		isUserChanged = false;
	}

	// ///////////////////////////////

    @Override
    public void stateChanged(String targetPanel, Object stateObject)
    {	    
    }

	@Override
	public GenericTabState.TabState getPanelState() 
	{
		// Edge subclients show the tab but disable it.
		if(compositeData.getGenericData().isEdgeSubClient())
			return GenericTabState.TabState.VisibleAndDisabled;
		else
			return GenericTabState.TabState.Visible;
	}

	@Override
	public Object getUiState(String propName, Object obj) 
	{
		// This panel supplies no UI state for any property.
		return null;
	}

	@Override
	public void setIsModified(boolean isModified) 
	{
		// Unlike fireDataChange, this also clears the flag when passed false, on both the panel
		// and its data.
		this.isModified = isModified;
		data.setIsModified(isModified);
	}

	@Override
	public void postInitPanel() 
	{
		
	}
	
	/**
	 * Gives the credential manager read and write access to this panel's userCredential and
	 * prePostImpersonationType; every setter marks the panel modified, and updateCVTask later
	 * writes the result into data.
	 */
	private class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo
    {
	/**
	 * Impersonation is always reported as off here, and the setter ignores its argument.
	 */
	public boolean isImpersonateUser() { return false;}

	public void setImpersonateUser(boolean impersonateUser) {}
		
	@Override
	public Object getUserCredential() { return userCredential;}
	
	@Override
	public void setUserCredential(Object credentialRecord) 
	{
	    userCredential = credentialRecord;
	    // Changing the credential marks the panel modified so updateDataForSubmission sends it.
	    setIsModified(true);
	}
	
	public PrePostImpersonationType getPrePostImpersonationType() { return prePostImpersonationType;}
	
	public void setPrePostImpersonationType(PrePostImpersonationType prePostImpersonationType) 
	{
	    // Writes the outer field, because the method parameter has the same name.
	    PrePostProcessPanel.this.prePostImpersonationType = prePostImpersonationType;
	    setIsModified(true);
	}
	
	@Override
	public CredentialType getCredentialType() 
	{
	    // Windows file-system ids use Windows accounts and Unix file-system ids use Linux
	    // accounts; any other id yields null.
	    if (GUIMessage.isWindowsFileSystemIDA(applicationId))
		return CredentialType.WINDOWSACCOUNT;
	    else if (GUIMessage.isUnixFileSystem(applicationId))
		return CredentialType.LINUXACCOUNT;
	    return null;
	}
	
	@Override
	public void setCredentialType(CredentialType credentialType) {}
    }
}
