/*
 * Builds and runs a modal dialog that creates a new backup set under the tree node it is given,
 * then sends a CreateBackupSetRequest to the server. The constructor calls init, which fills the
 * storage-policy combo model, attaches placeholder default subclient nodes and sets the client,
 * agent and instance labels. It then lays out the General tab, with extra SharePoint type choices
 * or an Exchange OnePass type row when the entity calls for them, and a Security tab. Several
 * inputs are created by UIFactory against properties of the shared backupsetInfo, which
 * okButtonActionPerformed completes with ids, flags, storage policy and, for the Office365 type,
 * credentials checked by validateandsetOffice365Prop and a server readiness browse. The request
 * goes out only after the name, reserved-name and sibling-conflict checks pass.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.NDS.NDSBackupSetNode;
import telnerex.ida.NDS.NDSSubClientNode;
import telnerex.ida.SDM.ServerlessBackupSetNode;
import telnerex.ida.SDM.ServerlessSubClientNode;
import telnerex.ida.activeDirectory.ADBackupSetNode;
import telnerex.ida.activeDirectory.ADSubClientNode;
import telnerex.ida.ci.ContentIndexBackupSetNode;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.ida.netwareFS.NWBackupSetNode;
import telnerex.ida.netwareFS.NWSubClientNode;
import telnerex.ida.timerfinder.TimeFinderW2KBackupSetNode;
import telnerex.ida.unixfs.UnixBackupSetNode;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.ida.xChange.ExchangeOnePassApplicationNode;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CommonBackupSetProps;
import telnerex.msgs.App.CreateBackupSetRequest;
import telnerex.msgs.App.ExchangeOnePassBackupSetProps;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.Office365AzureAdApp;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.CVSPCompatibilityItemResult;
import telnerex.msgs.databrowse.PermissionsType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTBackupSetNode;
import telnerex.treenode.TTSubClientNode;
import telnerex.wizard.EZBackupWizard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

public class NewBackupsetDialogXML extends PDialog implements CommonBackupSetProps.Fields, BackupSetEntity.Fields {
	private JSLabel lblBackupSet = new JSLabel();
	/**
	 * Replaced in the constructor by a UIFactory field created against the backup set entity's
	 * "backupsetName" property, so this first instance is not the one shown.
	 */
	private NameTextField txtBacksetName = new NameTextField(32.0, "");
	/**
	 * Created at the end of init from model, so it is null until init has run; the constructor
	 * calls setPreferredSize on it right after init.
	 */
	private SComboBox storagePolCombo = null;
	private JCheckBox ckMakeDefault;
	private JCheckBox wildCardContent;

	private JSLabel lblClient = new JSLabel();
	private JSLabel lblIDA = new JSLabel();
	private JSLabel lblInstance = new JSLabel();
	
	private JSLabel lblClientName = new JSLabel();
	private JSLabel lblIDAName = new JSLabel();
	private JSLabel lblInstanceName = new JSLabel();

	/**
	 * Node the dialog creates the backup set under; its parents supply the client, agent and
	 * instance labels, its entity supplies the ids, and dispose releases its lock.
	 */
	private CommNetTreeNode backupSet = null;
	/**
	 * Holds IdNameItem choices: standard or NDMP devices, a single Not Assigned item with id 0
	 * when there are none, or the server's cloud list for a content index backup set.
	 */
	private SortedComboBoxModel model = new SortedComboBoxModel();
	/**
	 * Set only as a side effect of getAppTypeId for BackupSetNode nodes, so it stays false until
	 * setDialogTitle has run inside init.
	 */
	private boolean onDemand = false;
	private SecurityPanelXML securityPanel;
	private SecurityPanelNew securityPanelNew;
	private CVTabbedPane tabbedPane = new CVTabbedPane();
	/**
	 * Request body built up over the dialog's life; the security panels, the UIFactory fields and
	 * okButtonActionPerformed all write into it before it is sent.
	 */
	private BackupSetInfo backupsetInfo = new BackupSetInfo();
	private DescriptionPanel description;
	/**
	 * Stays -1 unless setApplicationID finds a BackupSetNode or XmbBackupSetNode; it is sent as
	 * the new entity's application id.
	 */
	private int applicationId = -1;
	/**
	 * Filled from the server's reply after a successful create and then used by
	 * newBackupSetWarning.
	 */
	private int backupSetId = 0;
	private int instanceId = 0;
	private XmbSubClientNode doNotBackupSubClient = null;

	/**
	 * These radio buttons decide getSPBackupSetType, and the database one starts selected; which
	 * of them join the button group and the layout depends on the client version checks and the
	 * show-all setting.
	 */
	private JRadioButton sharepointDocBackupsetRb = new JRadioButton(DialogStringBank.SharePoint_Server_Document.getI18n(), false);
	private JRadioButton sharepointDBBackupsetRb = new JRadioButton(DialogStringBank.SharePoint_Server_Database.getI18n(), true);
	private final JRadioButton sharepointSiteCollectionBackupsetRb = new JRadioButton(DialogStringBank.SharePoint_Server_Site_Collection.getI18n());
	private final JRadioButton sharepointOffice365Rb	= new JRadioButton(StringBank.Office365.getI18n(), false);
	/**
	 * Shown only for clients where is90Client holds, and enabled only while the database radio is
	 * selected.
	 */
	private JCheckBox forceUseOfV2APIs = new JCheckBox(DialogStringBank.Force_use_of_V2_APIs.getI18n());

	protected JPanel office365Panel = null;
	private JCheckBox enableModernAuthenticationChk = new JCheckBox(XChangeStringBank.Use_Modern_Authentication.getI18n());
	protected JPanel Office365Prop = null;
	/**
	 * Toggle panel driven by the Office365 radio; it hosts the panel built by
	 * createOffice365Panel.
	 */
	protected TogglePanel office365Tpane = new TogglePanel(sharepointOffice365Rb);

	/**
	 * These Office365 and Azure fields stay null until createOffice365Panel runs, which happens
	 * only for SharePoint clients passing is11OrMoreRecentClient that are not pseudo SharePoint
	 * clients and whose node is not on demand.
	 */
	private JTextField office365UserNameTf = null;
	private JPasswordField office365PwdTf = null;
	private JTextField office365AppID = null;
	private JTextField office365AppDIR = null;
	private JPasswordField office365AppKey = null;

	private JTextField azureAccountNameTf = null;
	private JPasswordField azureAccountKeyTf = null;

	private JTextField tenantAdminSiteUrlTf = null;
	BrowseResponse browseResponse;
	/**
	 * Result of getCheckReadinessDetails: true when the server asked for a user action, returned
	 * an error or sent no reply, and validateandsetOffice365Prop then refuses to continue.
	 */
	boolean isAssignRequired = false;
	/**
	 * Holds the backup set type controls; it is added to the General tab only inside the
	 * SharePoint branch of the constructor.
	 */
	JPanel sharepointPanel = new JPanel(new GridBagLayout());
	/**
	 * Lays out the dialog for backupSet. init must run before any layout because it creates
	 * storagePolCombo, sets onDemand and fills the labels the later rows use, and it in turn needs
	 * the three UIFactory controls built just above it.
	 */
	public NewBackupsetDialogXML(CommNetTreeNode backupSet) {
		super(backupSet.getContext(), BaseFrame.instance(), "", true);
		this.backupSet = backupSet;

		// The name, wildcard and default-flag controls are created against properties of
		// backupsetInfo by name; nothing else in this class copies their values into the request.
		txtBacksetName = UIFactory.createNameTextField(backupsetInfo.getBackupSetEntity(), "backupsetName", 32, "");
		wildCardContent = UIFactory.createCheckBox(backupsetInfo.getCommonBackupSet(), "isWildCardContentBackupSet", DialogStringBank.Subclient_content_may_contain_wild_card_entries.getI18n());
		ckMakeDefault = UIFactory.createCheckBox(backupsetInfo.getCommonBackupSet(), "isDefaultBackupSet",
				 DialogStringBank.Make_this_the_default_backup_set.getI18n());
		init();
		JPanel panel = new JPanel(new GridBagLayout());

		// Both security panels are built against the same backupsetInfo security data, but only
		// one becomes a tab, chosen by isNewSecurityEnabled, and okButtonActionPerformed saves
		// through the same choice.
		securityPanel = new SecurityPanelXML(backupSet, backupsetInfo.getBackupsetSecurity());
		securityPanelNew = new SecurityPanelNew(backupSet.getContext(), backupSet.getEntity(), backupsetInfo.getSecurityAssociations(), backupsetInfo.getBackupsetSecurity(), this);
		
		tabbedPane.add(StringBank.GENERAL, panel);
		CvEntity entity = backupSet.getEntity();

		if(Utilities.isNewSecurityEnabled()){
			tabbedPane.add(StringBank.SECURITY, securityPanelNew);
		}else{
			tabbedPane.add(StringBank.SECURITY, securityPanel);
		}

		getContentPane().add(tabbedPane, BorderLayout.CENTER);

		storagePolCombo.setPreferredSize(new Dimension(200, 20));
		lblClient.setText(StringBank.CLIENT_COMPUTER2.getI18n());
		lblIDA.setText(StringBank.IDATAAGENT2.getI18n());
		LayoutUtils.addRow(panel, lblClient, lblClientName, true);
		LayoutUtils.addRow(panel, lblIDA, lblIDAName, true);			

		// The instance row appears only when the client sits three levels above the node, meaning
		// an instance level lies between the agent and the backup set, matching the labels init
		// filled.
		if( backupSet.getParent().getParent().getParent() instanceof ClientNode )
		{		
			lblInstance.setText(StringBank.INSTANCE2.getI18n());
			LayoutUtils.addRow(panel, lblInstance, lblInstanceName, true);
		}
		
		// Archive wording replaces backup wording when isDMA holds for the node's app type;
		// getAppTypeId also refreshes onDemand as a side effect.
		if (GUIMessage.isDMA(getAppTypeId())) {
			ckMakeDefault.setText(DialogStringBank.Make_this_the_default_Archive_Set.getI18n());
			lblBackupSet.setText(DialogStringBank.New_Archive_Set_Name7.getI18n());
		} else {
			lblBackupSet.setText(DialogStringBank.New_Backup_Set_Name7.getI18n());
		}
		lblBackupSet.setDisplayedMnemonic('N');
		lblBackupSet.setLabelFor(txtBacksetName);
		LayoutUtils.addRow(panel, lblBackupSet, txtBacksetName, true);
		txtBacksetName.setColumns(18);
		//for SharePoint clients, a group of radio buttons lets the user select the backup set type
		if(entity != null && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(entity.getClientId()) && 
				GUIMessage.isSharePointDoc(entity.getApplicationId()) && entity.getApplicationId() != 89) {		
			boolean is10OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(entity.getClientId());
			boolean is11OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(entity.getClientId());
			boolean showAllSPBSets = Utilities.isShowAllSPBSets();

			// Only buttons added to this group exclude each other; the document and
			// site-collection buttons join only when showAllSPBSets is on, and site collection and
			// Office365 only on clients passing is10OrMoreRecentClient.
			ButtonGroup group = new ButtonGroup();

			group.add(sharepointDBBackupsetRb);
			if(showAllSPBSets){
				group.add(sharepointDocBackupsetRb);
			}
			if(is10OrMoreRecentClient) {
				if(showAllSPBSets){
					group.add(sharepointSiteCollectionBackupsetRb);
				}
				group.add(sharepointOffice365Rb);
				sharepointOffice365Rb.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent event) {
						// Picking Office365 is undone, with an info message and a switch back to
						// the database radio, unless the console setting bAllowOffice365V1 reads
						// true.
						if(sharepointOffice365Rb.isSelected() && !(Boolean) Utilities.getConsoleSettingKeyValue("bAllowOffice365V1", false)) {
							Utilities.showInfoMessage(IdaStringBank.dialog_SharePoint_v1_client.getI18n());
							sharepointDBBackupsetRb.setSelected(true);
						}

					}
				});
			}

			// Selectable radio buttons are laid out only when the node is not an on-demand
			// BackupSetNode; the on-demand case below shows a fixed label instead.
			if(!(backupSet instanceof BackupSetNode && ((BackupSetNode)backupSet).isOnDemand())) {
				if(is10OrMoreRecentClient) {
					LayoutUtils.addRow(sharepointPanel, sharepointDBBackupsetRb);

					// The on-premise document radio and the Office365 toggle with its credential
					// panel appear only for clients passing is11OrMoreRecentClient that are not
					// pseudo SharePoint clients; with showAllSPBSets off, only the database radio
					// and the Office365 toggle are shown.
					if(is11OrMoreRecentClient && !isPseudoSharePointCLient()) {
						JPanel panel1 = new JPanel(new GridBagLayout());
						Office365Prop = createOffice365Panel();
						panel1.setBorder(BorderFactory.createTitledBorder(DialogStringBank.SharePoint_Server_Document.getI18n()));
						sharepointDocBackupsetRb.setText(StringBank.On_Premise.getI18n());
						if(showAllSPBSets){
							LayoutUtils.addRow(panel1, sharepointDocBackupsetRb);
							LayoutUtils.addRow(office365Tpane, Office365Prop);
							LayoutUtils.addRow(panel1, new JComponent[]{office365Tpane}, 5, true);

							LayoutUtils.addRow(sharepointPanel, panel1);
						}else{
							LayoutUtils.addRow(office365Tpane, Office365Prop);
							LayoutUtils.addRow(sharepointPanel, new JComponent[]{office365Tpane}, 5, true);
						}
						// The combo is widened from the 200 pixels set earlier in the constructor
						// to 400.
						if(storagePolCombo != null)
							storagePolCombo.setPreferredSize(new Dimension(400, 20));
						if(showAllSPBSets){
							LayoutUtils.addRow(sharepointPanel, sharepointSiteCollectionBackupsetRb);
						}
					}
				} else {
					// Clients failing is10OrMoreRecentClient get both document and database radios
					// with their older-client texts, plus the force-V2 checkbox on clients passing
					// is90Client.
					LayoutUtils.addRow(sharepointPanel, sharepointDocBackupsetRb);
					LayoutUtils.addRow(sharepointPanel, sharepointDBBackupsetRb);

					sharepointDocBackupsetRb.setText(DialogStringBank.SharePoint_Server_Document_90Client.getI18n());
					sharepointDBBackupsetRb.setText(DialogStringBank.SharePoint_Server_Database_90Client.getI18n());
					if(ClientsUtil.getInstance(getContext()).is90Client(entity.getClientId())) {
						LayoutUtils.addRow(sharepointPanel, new JComponent[] {forceUseOfV2APIs}, 35);
					}
				}

			}
			// On-demand sets can only be database type: a static label is shown and the database
			// radio is selected so that getSPBackupSetType returns DATABASE.
			if(backupSet instanceof BackupSetNode && ((BackupSetNode)backupSet).isOnDemand()) {

				if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(entity.getClientId()))
					LayoutUtils.addRow(sharepointPanel, new JSLabel(DialogStringBank.SharePoint_Server_Database.getI18n()));
				else
					LayoutUtils.addRow(sharepointPanel, new JSLabel(DialogStringBank.SharePoint_Server_Database_90Client.getI18n()));

				sharepointPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Backup_Set_Type.getI18n()));
				if(ClientsUtil.getInstance(getContext()).is90Client(entity.getClientId()))
					Utils.addRow(sharepointPanel, new JComponent[] {forceUseOfV2APIs}, 35);					
				sharepointDBBackupsetRb.setSelected(true);
			}
			else {
				sharepointPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Choose_Backup_Set_Type.getI18n()));
			}

			// Keeps forceUseOfV2APIs enabled only while the database radio is selected; the call
			// after the listener sets the starting state, since the listener fires only on later
			// changes.
			if(ClientsUtil.getInstance(getContext()).is90Client(entity.getClientId())) {
				sharepointDBBackupsetRb.addItemListener(new ItemListener() {

					@Override
					public void itemStateChanged(ItemEvent event) {							
						forceUseOfV2APIs.setEnabled(event.getStateChange() == ItemEvent.SELECTED);							
					}
				});
				forceUseOfV2APIs.setEnabled(sharepointDBBackupsetRb.isSelected());
			}

			LayoutUtils.addRow(panel, sharepointPanel);					
		}

		// Exchange OnePass nodes, application id 137 as isExchangeOnePass tests, show a read-only
		// backup set type row and hide the default checkbox.
		if(isExchangeOnePass()) {
			JSLabel lblBType = new JSLabel(XChangeStringBank.Backup_Set_Type_Colon.getI18n());
			JSLabel lblFType = new JSLabel();
			LayoutUtils.addRow(panel, lblBType, lblFType);

			// When backupsetInfo has no current index server yet, the agent's OnePass index server
			// media agent is copied in as a ClientEntity with the same id and name.
			if(backupsetInfo.getIndexSettings().getCurrentIndexServer(false) == null && backupSet.getParent() instanceof ExchangeOnePassApplicationNode) {
				MediaAgentEntity entity_ = ((ExchangeOnePassApplicationNode) backupSet.getParent()).getIdaInfo().getOnePassProperties().getIndexServer();
				ClientEntity client = new ClientEntity();
				client.setClientId(entity_.getMediaAgentId());
				client.setClientName(entity_.getMediaAgentName());
				backupsetInfo.getIndexSettings().setCurrentIndexServer(client);
			}


			ExchangeOnePassBackupSetProps onePassProp = backupsetInfo.getExchangeBackupSet().getOnePassBackupSetProp();
			// The type is copied from the node into the OnePass props; a content store mailbox
			// also gets its name prefilled, and any other type leaves the label empty.
			if(backupSet instanceof ExchangeOnePassBackupSetNode ) {
				ExchangeOnePassBackupsetType type = ((ExchangeOnePassBackupSetNode)backupSet).getBackupsetType();
				if(type == ExchangeOnePassBackupsetType.USER_MAILBOXES) {
					onePassProp.setBackupsetType(ExchangeOnePassBackupsetType.USER_MAILBOXES);
					lblFType.setText(XChangeStringBank.User_Mailboxes.getI18n());
				} else if(type == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) {
					onePassProp.setBackupsetType(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES);
					lblFType.setText(XChangeStringBank.Journal_Mailboxes.getI18n());
				} else if(type == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX) {
					onePassProp.setBackupsetType(ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX);
					lblFType.setText(XChangeStringBank.ContentStore_Mailbox.getI18n());
					setBackupSetName("ContentStore Mailbox");					
				}
			}
			ckMakeDefault.setVisible(false);
		} // end of isExchangeOnePass
		
		JSLabel label = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
		
		// For a content index backup set the combo holds the cloud list from init, so the row is
		// labelled as the content index engine.
		if(backupSet instanceof ContentIndexBackupSetNode){
			label = new JSLabel(StringBank.Content_Index_Engine.getI18n());
			
		}
		LayoutUtils.addRow(panel, label, storagePolCombo);
		ckMakeDefault.setMnemonic('M');
		//no default backup set checkbox for SharePoint on 8.0 or newer clients
		if(78 == entity.getApplicationId() &&
			ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(entity.getClientId())){
			//do nothing			
		}else{
			LayoutUtils.addRow(panel, ckMakeDefault, true);
		}
		// The wildcard checkbox is offered when isWildCardSupported holds for the app type and the
		// client passes isLessThan100Client; on-demand BackupSetNode sets show it disabled.
		if (GUIMessage.isWildCardSupported(entity.getAppTypeIdNameItem().getId())
				&& ClientsUtil.getInstance(getContext()).isLessThan100Client(entity.getClientId()))
		{
			LayoutUtils.addRow(panel, wildCardContent, true);
			if (backupSet instanceof BackupSetNode) 
				wildCardContent.setEnabled(!((BackupSetNode) backupSet).isOnDemand());
		}

		if (backupSet instanceof BackupSetNode && GUIMessage.isDMA(((BackupSetNode) backupSet).getAppTypeId())) {
			lblBackupSet.setText(DialogStringBank.New_Archive_Set_Name7.getI18n());
		}
		// The description is also created against backupsetInfo's common backup set, under
		// "userDescription".
		description = UIFactory.createDescriptionUI(backupsetInfo.getCommonBackupSet(), "userDescription");
		LayoutUtils.addRow(panel, description , true, true);
		
		
		// appId starts as the node's application id and is replaced by fixed values for the listed
		// filer and NAS client kinds before the help module is looked up; the first matching check
		// wins.
		int appId = applicationId;
		ClientNode client_ = null ;
		// When the grandparent is not a ClientNode the cast throws, and the client is looked up by
		// the entity's client id instead.
		try {
			client_ = ((ClientNode)backupSet.getParent().getParent());
		} catch (Exception e) {
			client_ = ClientsNode.instance(getContext()).getClientForId(backupSet.getEntity().getClientId());
		}
		if (client_.isEMCNAS()) {
			appId = 100;
		} else if (client_.isChameleon()) {
			appId = 200;
		} else if (client_.isBLUEARC_FILER_OS()) {
			appId = 300;
		} else if (client_.isHITACHI_FILER_OS()) {
			appId = 500;
		} else if (client_.isDinoStorNAS()) {
			appId = 501;
		} else if (client_.isCenteraNAS()) {
			appId = 502;
		} else if (client_.isGENERIC_FILER_OS()) {
			appId = 400;
		}


		Logger.instance().println(new Object[] { "NewBackupSetDialog constructor- BackupSetClass:" + backupSet.getClass()
				+ " appID:" + appId });
		
		String moduleExtension = Utilities.getHelpModuleExtension(appId);
        String helpModuleTitle = Utilities.getHelpModuleTitle(appId);
		createHelpBroker(helpModuleTitle);
        // The help topic id takes the form
        // english-en-us-<extension>-NO_TOCHEADINGS.txt-BackupSetProperty, using the extension
        // found for appId.
        setCurrentID("english-en-us-" + moduleExtension + "-" + "NO_TOCHEADINGS.txt" + "-" + "BackupSetProperty");
		pack();	
        setLocationRelativeTo(BaseFrame.instance());
	}
	
	private void enableDisableComponents(boolean flag){
	}

	//panel for office 365
	private JPanel createOffice365Panel() {
		// The panel is built once and cached; a second call returns it without recreating the text
		// fields, so the fields read by validateandsetOffice365Prop keep their contents.
		if(office365Panel != null) {
			return office365Panel;
		} else {
			office365Panel = new JPanel(new GridBagLayout());
		}
		office365UserNameTf = new JTextField();
		office365PwdTf = new JPasswordField();
		azureAccountNameTf = new JTextField();
		azureAccountKeyTf = new JPasswordField();
		tenantAdminSiteUrlTf = new JTextField();

		office365Panel.setLayout(new GridBagLayout());

		office365AppID = new JTextField();
		office365AppDIR = new JTextField();
		office365AppKey = new JPasswordField();				

		// The Azure app id and key sit in a toggle panel driven by the modern-authentication
		// checkbox, which validateandsetOffice365Prop reads to decide whether they are required.
		JPanel azureAppDetails = new TogglePanel(enableModernAuthenticationChk);
		azureAppDetails.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Azure_App_Detail.getI18n()));

		LayoutUtils.addRow(azureAppDetails, new JComponent[] {new JSLabel(XChangeStringBank.Azure_App_Id.getI18n()), office365AppID} , true);
		LayoutUtils.addRow(azureAppDetails, new JComponent[] {new JSLabel(XChangeStringBank.Secret_Access_Key.getI18n()), office365AppKey} , true);

		JPanel loginCredentials = new JPanel(new GridBagLayout());
		loginCredentials.setBorder(BorderFactory.createTitledBorder(StringBank.LoginCredential.getI18n()));

		JPanel azureCredentials = new JPanel(new GridBagLayout());
		azureCredentials.setBorder(BorderFactory.createTitledBorder(StringBank.AzureCredential.getI18n()));

		LayoutUtils.addRow(loginCredentials, new JComponent[] {new JSLabel(StringBank.USER_NAME.getI18n()) , office365UserNameTf}, true);
		LayoutUtils.addRow(loginCredentials, new JComponent[] { new JSLabel(StringBank.PASSWORD.getI18n()) , office365PwdTf }, true);
		
		// Rows go from top to bottom: login credentials, Azure app details, tenant admin URL, then
		// Azure account credentials, and fillRemaining closes the grid.
		LayoutUtils.addRow(office365Panel, loginCredentials, true);
		LayoutUtils.addRow(office365Panel, azureAppDetails, true);		

		LayoutUtils.addRow(office365Panel, new JComponent[] {new JSLabel(StringBank.Tenant_Admin_Site_URL.getI18n()), tenantAdminSiteUrlTf }, true);

		LayoutUtils.addRow(azureCredentials, new JComponent[] {new JSLabel(StringBank.USER_ACCOUNT_1.getI18n()), azureAccountNameTf }, true);
		LayoutUtils.addRow(azureCredentials, new JComponent[] {new JSLabel(StringBank.Account_Key.getI18n()), azureAccountKeyTf }, true);

		LayoutUtils.addRow(office365Panel, azureCredentials, true);			

		LayoutUtils.fillRemaining(office365Panel);
		return office365Panel;
	}

	/**
	 * Prepares the data that the layout needs: the title, which also sets onDemand, the combo
	 * model, the default subclient nodes, the combo itself and the client, agent and instance
	 * labels.
	 */
	private void init() {

		setDialogTitle();
		// Relies on setDialogTitle having called getAppTypeId, which sets onDemand.
		ckMakeDefault.setVisible(!onDemand);

		// Only the application and client ids are copied into the query entity for
		// getStandardDevices.
		GenericEntity entity = new GenericEntity();
		entity.setApplicationId(backupSet.getEntity().getApplicationId());
		entity.setClientId(backupSet.getEntity().getClientId());

		Vector devices = DevicesNode.instance(getContext()).getStandardDevices(entity);

		setApplicationID();

		// NAS agent types on a NasBackupSetNode list NDMP devices in place of the standard ones.
		if (GUIMessage.isNasAppType(applicationId)  && backupSet instanceof NasBackupSetNode) {
			devices = DevicesNode.instance(getContext()).getNDMPDevices();
		}
		if (devices.size() != 0) {
			for (int i = 0; i < devices.size(); i++) {
				// Devices with bit 0x40 set in getArchiveGroupFlags are left out of the combo; for
				// example, flags 0x41 are skipped while 0x01 is added.
				if ((((DeviceNode) devices.get(i)).getArchiveGroupFlags() & 0x40) > 0) {
				} else {
					model.addElement(((CommNetTreeNode) devices.elementAt(i)).getIdNameItem());
				}
			}

		} else {
			// With no devices the combo still gets one entry, Not Assigned with id 0, so there is
			// always a selection.
			IdNameItem item = new IdNameItem(0, DialogStringBank.Not_Assigned.getI18n());
			model.addElement(item);
		}

		// Content index backup sets discard the device list and list clouds from a
		// FASTCloudListReq instead; if the call fails the error is shown and the combo stays
		// empty, and a reply of another type also leaves it empty.
		if (backupSet instanceof ContentIndexBackupSetNode) {
			model.removeAllElements();
			FASTCloudListReq req = new FASTCloudListReq();
			Object resp=null;
			try {
				resp = XMLServerObject.getInstance(getContext()).requestServer(req);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
			if(resp instanceof FASTCloudListResp){
				for(int k=0;k<((FASTCloudListResp)resp).getFastClouds().size();k++){
					Clouds cloud_=(Clouds)((FASTCloudListResp)resp).getFastClouds().get(k);
					// The entity id is narrowed to int for IdNameItem.
					IdNameItem item = new IdNameItem((int)cloud_.getEntityInfo().getId(), cloud_.getEntityInfo().getName());
					model.addElement(item);
				}
			}
			
		}
		// TimeFinderW2K nodes get no default subclient; every BackupSetNode of another kind gets
		// one named DEFAULT with id -1, of the subclient class matching its backup set class.
		if (!(backupSet instanceof TimeFinderW2KBackupSetNode)) {

			Object defaultSubclientNode = null;
			if (backupSet instanceof BackupSetNode) {
				if (backupSet instanceof NDSBackupSetNode) {
					defaultSubclientNode = new NDSSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
				} else if (backupSet instanceof NWBackupSetNode) {
					defaultSubclientNode = new NWSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
				} else if (backupSet instanceof NasBackupSetNode) {
					defaultSubclientNode = new NasSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
				} else if (backupSet instanceof UnixBackupSetNode) {
					defaultSubclientNode = new UnixSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
				} else if (backupSet instanceof ServerlessBackupSetNode) {
					defaultSubclientNode = new ServerlessSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
				} else if (backupSet instanceof XPBBackupSetNode) {
					defaultSubclientNode = new XPBSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
				} else if (backupSet instanceof ADBackupSetNode) {
					defaultSubclientNode = new ADSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
				} else if (backupSet instanceof TTBackupSetNode) {
					// The TT subclient gets a fixed properties flag, and a system-state value of
					// -1 when the set is on demand or the client is virtual, otherwise 1.
					defaultSubclientNode = new TTSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
					((TTSubClientNode) defaultSubclientNode).setSubClientPropertiesFlags(268435456L);
					((TTSubClientNode) defaultSubclientNode).setBackupSystemState(onDemand || ((ClientNode)(backupSet.getParent()).getParent()).isVirtual()
							? -1 : 1);
				} else {
					defaultSubclientNode = new SubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
					// Same -1 or 1 rule without the on-demand test; when the grandparent is not a
					// ClientNode the cast throws, and the client is then found by id.
					try {
						((SubClientNode) defaultSubclientNode).setBackupSystemState((((ClientNode) backupSet.getParent().getParent()).isVirtual())
							? -1 : 1);
					} catch (Exception e) {
						ClientNode client = ClientsNode.instance(getContext()).getClientForId(backupSet.getEntity().getClientId());
						((SubClientNode) defaultSubclientNode).setBackupSystemState((client.isVirtual())? -1 : 1);
					}
				}
				// Two content trees get the same placeholders: device nodes with id -1 under the
				// first and second children and a string path under the third, built from "\\MB"
				// for XPB sets and from the node's separator otherwise; only content is given to
				// the subclient.
				DefaultMutableTreeNode content = BackupSetNode.getContentNode();
				DefaultMutableTreeNode content2 = BackupSetNode.getContentNode();
				IdNameItem item = new IdNameItem(-1, "");
				
				((DefaultMutableTreeNode)content.getChildAt(0)).add(new DeviceNode(getContext(), item));
				((DefaultMutableTreeNode)content2.getChildAt(0)).add(new DeviceNode(getContext(), item));
				
				IdNameItem disk = new IdNameItem(-1, "");
				
				((DefaultMutableTreeNode)content.getChildAt(1)).add(new DeviceNode(getContext(), disk));
				((DefaultMutableTreeNode)content2.getChildAt(1)).add(new DeviceNode(getContext(), disk));
				//setup content string path from 2nd layer in content tree
				if (backupSet instanceof XPBBackupSetNode) {
					((DefaultMutableTreeNode) (content.getChildAt(2))).add(new DefaultMutableTreeNode(StringPath
							.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), "\\MB", true)));
					((DefaultMutableTreeNode) (content2.getChildAt(2))).add(new DefaultMutableTreeNode(StringPath
							.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), "\\MB", true)));					
				} else {
					((DefaultMutableTreeNode) (content.getChildAt(2))).add(new DefaultMutableTreeNode(StringPath
							.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), backupSet.getSeparator(), true)));
					((DefaultMutableTreeNode) (content2.getChildAt(2))).add(new DefaultMutableTreeNode(StringPath
							.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), backupSet.getSeparator(), true)));
				}
				((SubClientNode) defaultSubclientNode).setContent(content);
			} else if (backupSet.getClass() == XmbBackupSetNode.class) {
				// Xmb sets, matched by exact class, get a DEFAULT subclient with id -1, a
				// placeholder archive group and empty content.
				defaultSubclientNode = new XmbSubClientNode(getContext(), -1, StringBank.DEFAULT.getI18n());
				IdNameItem item = new IdNameItem(-1, "");
				((XmbSubClientNode) defaultSubclientNode).setArchiveGroup(item);
				((XmbSubClientNode) defaultSubclientNode).setContent(new Vector());
				((XmbSubClientNode) defaultSubclientNode).setDefaultFlag(1);

				doNotBackupSubClient = new XmbSubClientNode(getContext(), 0, "Do Not Backup");

			}
			if (defaultSubclientNode instanceof SubClientNode) {
				((SubClientNode) defaultSubclientNode).setDefaultFlag(1);
			}
			backupSet.add((CommNetTreeNode) defaultSubclientNode);

			if (defaultSubclientNode instanceof SubClientNode) {
				((SubClientNode) defaultSubclientNode).setDefaultFlag(1);
			}
			backupSet.add((CommNetTreeNode) defaultSubclientNode);
		}
		// The combo is created only here, after the model is filled, and the constructor depends
		// on it existing.
		storagePolCombo = new SComboBox(model);

		// Two tree shapes are handled: the agent directly under the client, or an agent, an
		// instance and the backup set below the client; any other shape leaves the labels blank.
		if (backupSet.getParent().getParent() instanceof ClientNode) {
			lblIDAName.setText(backupSet.getParent().toString());		
			lblClientName.setText(backupSet.getParent().getParent().toString());			
		} else if (backupSet.getParent().getParent().getParent() instanceof ClientNode) {
			lblIDAName.setText(backupSet.getParent().getParent().toString());		
			lblClientName.setText(backupSet.getParent().getParent().getParent().toString());			
			lblInstanceName.setText(backupSet.getParent().toString());
		}
	}

	/**
	 * Leaves applicationId at -1 for node types other than BackupSetNode and XmbBackupSetNode.
	 */
	private void setApplicationID() {
		if (backupSet instanceof BackupSetNode) {
			applicationId = ((BackupSetNode) backupSet).getAppTypeId();
		} else if (backupSet instanceof XmbBackupSetNode) {
			applicationId = ((XmbBackupSetNode) backupSet).getAppTypeId();

		}
	}

	public String getBackupSetName() {
		return txtBacksetName.getText();
	}

	/**
	 * A null name is ignored, keeping the current text.
	 */
	public void setBackupSetName(String name) {
		if (name != null) {			
			txtBacksetName.setText(name);
		}		
	}
	/**
	 * Branches are tried in order, and the first isDMA call runs getAppTypeId, which sets onDemand
	 * before the later branches read it; NAS app types on nodes that are not NasBackupSetNode get
	 * no title from this chain, and a NAS turbo set is finally retitled as a new archive set
	 * whatever came before.
	 */
	private void setDialogTitle() {
		if (GUIMessage.isDMA(getAppTypeId())) {
			setTitle(DialogStringBank.Create_New_Archive_Set);
		} else if (onDemand && GUIMessage.isSharePointDoc(((BackupSetNode) backupSet).getAppTypeId()) ) {
				setTitle(DialogStringBank.Create_new_On_Demand_Backup_Set_SPDB);
		} else if(GUIMessage.isNasAppType(getAppTypeId())) {
			if(backupSet instanceof NasBackupSetNode)
				setTitle(StringBank.NEW_BACKUP_SET);
		} else {
			setTitle( onDemand ? (GUIMessage.isDMA(((BackupSetNode) backupSet).getAppTypeId()) ? DialogStringBank.Create_new_On_Demand_Archive_Set : DialogStringBank.Create_new_On_Demand_Backup_Set) : StringBank.NEW_BACKUP_SET );
		}
		if(backupSet instanceof BackupSetNode && ((BackupSetNode)backupSet).isNasTurboBackupset())
			setTitle(DialogStringBank.Create_New_Archive_Set);
	}
	
	/**
	 * Besides returning the app type, or 0 for other node kinds, it stores the node's on-demand
	 * flag in onDemand, which the title, the default checkbox and the request rely on.
	 */
	public int getAppTypeId() {
		int appTypeId = 0;
		if (backupSet instanceof BackupSetNode) {
			onDemand = ((BackupSetNode) backupSet).isOnDemand();
			appTypeId = ((BackupSetNode) backupSet).getAppTypeId();
		} else if (backupSet instanceof XmbBackupSetNode) {
			appTypeId = ((XmbBackupSetNode) backupSet).getAppTypeId();
		}
		return appTypeId;
	}

	/**
	 * Returns 0 for node types other than the two handled.
	 */
	private int getClientId() {
		if (backupSet instanceof BackupSetNode) {
			return ((BackupSetNode) backupSet).getClientId();
		}
		if (backupSet instanceof XmbBackupSetNode) {
			return ((XmbBackupSetNode) backupSet).getClientId();
		}
		return 0;
	}
	
	/**
	 * Checks the Office365 inputs in order and writes them into the SharePoint Office365 props of
	 * backupsetInfo, returning false at the first failure after showing its message; it ends with
	 * the server readiness check.
	 */
	private boolean validateandsetOffice365Prop(){
		
		// Under an XPB application node, a site account that is present but empty stops
		// validation, while a null one is let through.
		if(backupSet != null && backupSet.getParent() instanceof XPBApplicationNode) {
			String siteAccount = ((XPBApplicationNode) backupSet.getParent()).getSiteAccount();
			if (siteAccount != null && siteAccount.isEmpty()) {
				Utilities.showErrorMessage(DialogStringBank.Please_enter_valid_user_name.getI18n());
				return false;
			}
		}
		
		// A user name that is blank after trimming is refused; with a name, an empty password is
		// refused; otherwise the credentials are stored with the password as the string's
		// default-charset bytes.
		if(office365UserNameTf.getText() == null || office365UserNameTf.getText().trim().length() == 0 || office365UserNameTf.getText().isEmpty()) {
			Utilities.showErrorMessage(this, StringBank.Enter_OFFICE365_User.getI18n());
			return false;
		} else if(office365UserNameTf.getText() != null
				&& !office365UserNameTf.getText().isEmpty()
				&& office365PwdTf.getPassword() != null
				&& office365PwdTf.getPassword().length == 0) {
			Utilities.showErrorMessage(this, StringBank.Enter_OFFICE365_Password.getI18n());
			return false;
		} else {
			UserPassword credentials = new UserPassword();
			credentials.setUserName(office365UserNameTf.getText());
			credentials.setPassword(new String(office365PwdTf.getPassword()).getBytes());
			backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setOffice365Credentials(credentials);
		}
		
		// With modern authentication on, both the app id and the key are required; the app list is
		// reset with setAzureApps(null) and then receives this one app with its id trimmed.
		if(enableModernAuthenticationChk.isSelected()) {
			if(office365AppID.getText() == null || office365AppID.getText().trim().length() == 0 || office365AppID.getText().isEmpty()) {
				Utilities.showErrorMessage(this, XChangeStringBank.req_azure_app_id.getI18n());
				return false;
			} else if(office365AppKey.getPassword() != null && office365AppKey.getPassword().length == 0) {
				Utilities.showErrorMessage(this, XChangeStringBank.req_azure_app_key.getI18n());
				return false;
			} else {
					Office365AzureAdApp office365AzureAdApp = new Office365AzureAdApp();
					office365AzureAdApp.setAzureAppId(office365AppID.getText().trim());
					office365AzureAdApp.setAzureAppKeyValue(new String(office365AppKey.getPassword()).getBytes());
					backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setIsModernAuthEnabled(true);
					backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getAzureAppList().setAzureApps(null);
					backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getAzureAppList().getAzureApps().add(office365AzureAdApp);
			}
		}
		
		// The tenant admin URL is required whenever its field exists.
		if(tenantAdminSiteUrlTf != null) {
			if (tenantAdminSiteUrlTf.getText() == null || tenantAdminSiteUrlTf.getText().isEmpty() || tenantAdminSiteUrlTf.getText().trim().length() == 0) {
				Utilities.showErrorMessage(this, StringBank.Enter_Tenant_URL.getI18n());
				return false;
			}
		}
		
		// Azure account values are stored without any required check, and the account name is
		// lower-cased, so "Backup@X" becomes "backup@x".
		backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setAzureUserAccount(azureAccountNameTf.getText().toLowerCase());
		String password = new String(azureAccountKeyTf.getPassword());
		backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setAzureAccountKey(password.getBytes());
		backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setTenantUrlItem(tenantAdminSiteUrlTf.getText());
		// The readiness check runs last so that it sends the props filled above, and its
		// isAssignRequired result decides the return value.
		getCheckReadinessDetails();
		if(isAssignRequired)
			return false;
		else
			return true;
	}
	
	/**
	 * Sends a Browse request with application mining for app type 78 and agent version 2013,
	 * carrying the Office365 props, then sets isAssignRequired from the reply.
	 */
	private void getCheckReadinessDetails(){
		BrowseRequest browseRequest = new BrowseRequest();
		browseRequest.setOpType(BrowseOperation.Browse);
		browseRequest.setEntity(getCvEntity());
		ApplicationMining applicationMining = browseRequest.getAdvOptions().getAdvConfig().getApplicationMining();
		applicationMining.setIsApplicationMiningReq(true);
		applicationMining.setAppType(78);
		browseRequest.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpPermissionType(PermissionsType.getEnumByValue(0));//not checking for permission type
		browseRequest.getAdvOptions().getAdvConfig().getApplicationMining().setAgentVersion(2013);
		// Reset before each request so that an earlier failure does not block a later attempt.
		isAssignRequired = false;
		if(backupsetInfo != null)	{
			browseRequest.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpOffice365BackupSetProp(backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp());
		}
		BrowseResponse browseResponse =null;
		try {
			browseResponse = (BrowseResponse) XMLServerObject.getInstance(getContext()).requestServer(browseRequest);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if(browseResponse != null) {
		BrowseResponseType type = browseResponse.getRespType();
			// In an End reply, the nested mining, browse, SharePoint and permission parts are each
			// checked before use; the first compatibility result with a required user action is
			// shown and ends the scan.
			if(type == BrowseResponseType.End && browseResponse.getBrowseResult().getAdvConfig().getApplicationMining(false) != null) {					
				ApplicationMining applicationMiningResp = browseResponse.getBrowseResult().getAdvConfig().getApplicationMining();					
				  if(applicationMiningResp.getBrowseResp(false) != null) {						
		    		if(applicationMiningResp.getBrowseResp().getSpBrowseResp(false) != null) {
		    			if(applicationMiningResp.getBrowseResp().getSpBrowseResp().getPermissionsResults(false) != null){	    			
							List<CVSPCompatibilityItemResult> perResults = (List<CVSPCompatibilityItemResult>)applicationMiningResp.getBrowseResp().getSpBrowseResp().getPermissionsResults().getCompatibilityItemResults();
							for(CVSPCompatibilityItemResult csp : perResults) {
								if(csp.getSUserActionRequired(false) != null ) {
									Utilities.showErrorMessage(BaseFrame.instance(), csp.getSUserActionRequired());
									isAssignRequired = true;
									return;
								}
							}
		    			}
		    		}
				}

			}else if(type == BrowseResponseType.Error && browseResponse.getMessages(false) != null) {
				// An Error reply with messages shows only the first message.
				isAssignRequired = true;
				Utilities.showErrorMessage(BaseFrame.instance(), ((BrowseError)browseResponse.getMessages().get(0)).getErrorMessage());
		}
		}else {
			// No reply at all is treated as blocking, with a generic error.
			isAssignRequired = true;
			Utilities.showErrorMessage(BaseFrame.instance(), StringBank.UnknownError.getI18n());
		}
	}

	/**
	 * Validates the name, saves security, fills the remaining fields of backupsetInfo and sends
	 * the create request; any failed check returns with the dialog still open.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent event) {

		// When the name fails a rule, the message depends on which rule failed last: NoSpaceRule
		// gets the leading-space message, and every other rule gets the generic invalid-name one.
		if (!txtBacksetName.isValidText()) {
			if (txtBacksetName.getLastRuleIdentifier().equals("NameRule")) {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
			} else if (txtBacksetName.getLastRuleIdentifier().equals("NoSpaceRule")) {
				Utilities.showErrorMessage(this, StringBank.NO_LEADING_1.getI18n());
			} else {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
			}
			return;
		}
		String backupSetName = txtBacksetName.getText();

		// The exact name EZBackups is reserved; the comparison is case-sensitive, so "ezbackups"
		// passes this check.
		if (backupSetName.equals("EZBackups")) {
			String msg = MessageFormat.format(DialogStringBank.Backup_Set_cannot_have_the_reserved_name_221001222.getI18n(), "EZBackups");
			Utilities.showErrorMessage(this, msg);
			return;
		}
		// Checked against the parent's children, and skipped when the name equals the node's
		// current text.
		if (!checkNameConflict(backupSetName, backupSet.toString(), (DefaultMutableTreeNode) backupSet.getParent())) {
			return;
		}
		// The node takes the new name before the request is sent.
		backupSet.setUserObject(backupSetName);
		// With new security, unchanged associations are cleared to null so that none are sent; the
		// old panel always saves.
		if(Utilities.isNewSecurityEnabled()){
			if(securityPanelNew.hasChanged())
				securityPanelNew.saveChanges();
			else
				backupsetInfo.setSecurityAssociations(null);
		}else{
			securityPanel.saveChanges();
		}
		// The storage policy is set from the combo only for Exchange OnePass and SharePoint
		// agents, with the id and name taken from the selected IdNameItem.
		if ((isExchangeOnePass() || isSharePointAgent()) && storagePolCombo != null && storagePolCombo.getSelectedItem() != null) {
			StoragePolicyEntity stPolicy = new StoragePolicyEntity();
			stPolicy.setStoragePolicyName(storagePolCombo.getSelectedItem().toString());
			stPolicy.setStoragePolicyId(((IdNameItem) storagePolCombo.getSelectedItem()).getId());
			backupsetInfo.setDataStoragePolicy(stPolicy);
		}
		CreateBackupSetRequest createBackupSetRequest = new CreateBackupSetRequest();
		// The ids come from the node: the client through getClientId, the application from
		// setApplicationID and the instance from the node itself.
		backupsetInfo.getBackupSetEntity().set_type_(EntityType.BACKUPSET_ENTITY);
		backupsetInfo.getBackupSetEntity().setClientId(getClientId());
		backupsetInfo.getBackupSetEntity().setApplicationId(applicationId);
		backupsetInfo.getBackupSetEntity().setInstanceId(backupSet.getInstanceId());
		
		backupsetInfo.getCommonBackupSet().setOnDemandBackupset(onDemand);
		if (backupSet instanceof BackupSetNode) {
			backupsetInfo.getCommonBackupSet().setIsNasTurboBackupSet(((BackupSetNode) backupSet).isNasTurboBackupset());
		}
		// The SharePoint type comes from the radio buttons; only the Office365 type goes through
		// validateandsetOffice365Prop, and its failure cancels the send.
		if(isSharePointAgent()) {
			backupsetInfo.getSharepointBackupSet().setSharepointBackupSetType(getSPBackupSetType());
			if(getSPBackupSetType() == SharepointBackupSetType.OFFICE365 && !validateandsetOffice365Prop())
				return;
		}
		createBackupSetRequest.setBackupSetInfo(backupsetInfo);
		GenericResponse genericResponse =null;
		try {
			// Any exception shows its message and leaves the dialog open.
			genericResponse = (GenericResponse) XMLServerObject.getInstance(getContext()).requestServer(createBackupSetRequest);
			} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		// Only the first response entry is read: a nonzero error code shows its string and keeps
		// the dialog open, while zero refreshes the node, records the new id and hides the dialog.
		if (genericResponse != null && genericResponse.getResponse().size() > 0) {
			GenericEntityResponse resp = ((GenericEntityResponse) genericResponse.getResponse().get(0));
			if (resp.getErrorCode() != 0) {
				Utilities.showErrorMessage(resp.getErrorString());
			} else {
				backupSet.gumRefresh();
				backupSetId = resp.getEntity().getBackupsetId();
				setVisible(false);
				// The new-subclient warning is raised only when the node has no child named
				// EZBackupWizard.MY_SUBCLIENT.
				if (backupSet.getChildOfName(EZBackupWizard.MY_SUBCLIENT) == null) {
					newBackupSetWarning();
				}
			}
		}
	}

	/**
	 * The radios are read in the order document, database, site collection; if none of these is
	 * selected the result is OFFICE365.
	 */
	private SharepointBackupSetType getSPBackupSetType() {
		if(sharepointDocBackupsetRb.isSelected())
			return SharepointBackupSetType.DOCUMENT;
		else {
			if(sharepointDBBackupsetRb.isSelected())
				return SharepointBackupSetType.DATABASE;
			
			if(sharepointSiteCollectionBackupsetRb.isSelected())
				return SharepointBackupSetType.SITE_COLLECTION;
			
			return SharepointBackupSetType.OFFICE365;
		}
	}

	/**
	 * Builds an entity for the new set, with the default instance for BackupSetNode nodes and the
	 * node's own instance for Xmb nodes, copies the client group from the dialog's entity and
	 * registers it for the new-subclient warning.
	 */
	private void newBackupSetWarning() {
		int appTypeId = 0;
		if (backupSet instanceof BackupSetNode) {
			appTypeId = ((BackupSetNode) backupSet).getAppTypeId();
			instanceId = ((BackupSetNode) backupSet).getDefaultInstanceId();
		} else if (backupSet instanceof XmbBackupSetNode) {
			appTypeId = ((XmbBackupSetNode) backupSet).getAppTypeId();
			instanceId = ((XmbBackupSetNode) backupSet).getInstanceId();
		}
		CvEntity cvEntity = new CvEntity(getContext(), getClientId(), appTypeId, instanceId, backupSetId, 0);
		cvEntity.setClientGroupIdForGUI(getCvEntity().getClientGroupIdForGUI());
		ClientsNode.instance(getContext()).setNewSubclientWarning(cvEntity);
	}

	/**
	 * The third parameter is the parent node, not a backup set. A name that matches a sibling
	 * ignoring case, such as "Daily" beside "daily", shows a conflict and returns false, and
	 * keeping the old name skips the scan.
	 */
	private boolean checkNameConflict(String backupSetName, String oldName, DefaultMutableTreeNode backupSet) {

		if (!backupSetName.equals(oldName)) {
			for (int i = 0; i < backupSet.getChildCount(); i++) {
				if (backupSet.getChildAt(i).toString().equalsIgnoreCase(backupSetName)) {
					Utilities.showErrorMessage(BaseFrame.instance(), DialogStringBank.Name_conflict6.getI18n());
					return false;
				}
			}
		}
		return true;

	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent event) {
		// Cancelling goes through dispose so that the node's lock is released.
		dispose();
	}

	@Override
	public void dispose() {
		// cancelLock on the node runs before the window is disposed.
		backupSet.cancelLock();
		super.dispose();
	}

	@Override
	public void helpButtonActionPerformed(ActionEvent event) {
		super.helpButtonActionPerformed(event);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		super.actionPerformed(event);
	}

	public void setFirstFocus() {
		txtBacksetName.requestFocus();
	}

    @Override
    public IContext getContext() {
        return backupSet.getContext();
    }

	@Override
    public CvEntity getCvEntity() {
		return backupSet.getEntity();
	}	
	
	/**
	 * True only for application id 137; a null entity gives false.
	 */
	private boolean isExchangeOnePass() {
		CvEntity entity_ = backupSet.getEntity();
		if(entity_ != null && entity_.getApplicationId() == 137) return true;
		return false;
	}
	
	/**
	 * True only for application id 78, the same id the readiness browse sends.
	 */
	private boolean isSharePointAgent() {
		CvEntity entity_ = backupSet.getEntity();
		if(entity_ != null && entity_.getApplicationId() == 78) return true;
		return false;
	}
	
	/**
	 * Looks the client up by the entity's client id, and the result decides whether the Office365
	 * controls are built.
	 */
	private boolean isPseudoSharePointCLient(){
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(backupSet.getEntity().getClientIdNameItem().getId());
		if(client.isPseudoSharePoint())
			return true;
		else
			return false;
	}
}
