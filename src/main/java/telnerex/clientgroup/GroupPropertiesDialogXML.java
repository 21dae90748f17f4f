/*
 * Builds a modal, tabbed editor for one client group's properties. It is seeded from a
 * ClientGroupInfo message and writes the user's choices back into that same object. The
 * constructor lays out the General tab first: the name, a plain or HTML description, and a
 * regular, smart or virtual membership mode. It then adds advanced settings, activity control,
 * security, registry keys, logging, data-loss protection, an optional storage device tab, filters
 * and job configuration. A background worker fills the two client pick lists, and every add or
 * remove rebuilds both lists. save validates the input, copies each panel's state into
 * clientGroupInfo and builds resultingClientGroup; saveAsScriptAction reuses save and then sends a
 * create or update request.
 */
package telnerex.clientgroup;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IdNameEntity;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.LogSettingsPanel;
import telnerex.clientgroup.smartgroup.SCGDialog;
import telnerex.clientgroup.smartgroup.SCGPanel;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.GroupFiltersPanel;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.BrowserControl;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.RPORTOPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.CPServerInteractionProtocol;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.SQLAuthenticationPanel;
import telnerex.controlpanel.UserAuthenticationPanel;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.CVFilterComboBox;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.htmleditor.shef.HTMLEditorPane;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientGroupOperationType;
import telnerex.msgs.App.FireWallConfiguration;
import telnerex.msgs.App.FirewallOptions;
import telnerex.msgs.App.ForceClientSideDownload;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.IsForceClientSideDownloadSetReq;
import telnerex.msgs.App.IsForceClientSideDownloadSetResp;
import telnerex.msgs.App.PerformClientGroupReq;
import telnerex.msgs.App.PerformClientGroupResp;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.SCGScopeEntity;
import telnerex.msgs.App.WebAppType;
import telnerex.msgs.App.WebAppUrlInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.OSType;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.AgcController;
import telnerex.wizard.Wizard;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * This dialog is responsible for taking as user input and 
 * saving a client group XML object.
 */
public class GroupPropertiesDialogXML extends PDialog implements CommCellAware , ActionListener,SaveasScriptListener
{
	//The client group node for this dialog
	private final ClientGroupEntity clientGroupEntity;

	//The Client Group to create/update 
	private  ClientGroup     resultingClientGroup=null;
	//Text field for storing the client group name
	private final JTextField txtName = new JTextField();

	/**
	 * These two radio buttons pick which card of cardPanel edits the description. This dialog is
	 * their action listener, and switching converts the current text into the other editor's form.
	 */
	private JRadioButton htmlButton = new JRadioButton(WorkflowStringBank.HTML.getI18n());
	private JRadioButton textButton = new JRadioButton(WorkflowStringBank.TEXT.getI18n());
    /**
     * The card layout holds the plain text editor under TEXT_PANEL and the HTML editor under
     * HTML_PANEL, so only one of the two is visible at a time.
     */
    private JPanel  cardPanel = new JPanel(new CardLayout());
    private HTMLEditorPane contentHtmlArea = new HTMLEditorPane();
    protected JTextPane textEditor = new JTextPane();
    /**
     * These card keys must match the names passed to cardPanel.add in initPropertiesPanel and to
     * CardLayout.show in actionPerformed.
     */
    private static final String HTML_PANEL="htmlPnl",TEXT_PANEL = "textPnl";
	//Panel to present the list of all and selected clients in the group
	private CXFilterDnDPanel clientsPanel;

	//The container for the description components
	private JPanel descriptionPanel = new JPanel(new GridBagLayout());

	//Label for the name field
	private final JSLabel        lblName       = new JSLabel(StringBank.GROUP_NAME_1.getI18n());

	//Toggles listing of add-in clients
	private JCheckBox   showAddInClient;

    /**
     * Built in the constructor from clientGroupInfo. Its isUserInputValid gates validation, and
     * its saveChanges runs in save.
     */
    protected ActivityControlPanelXML controlPanelXML;
    /**
     * The message this dialog edits in place. The constructor reads from it, save writes into it,
     * the nested storage panel reads and replaces its storage policy list, and the save-as-script
     * request sends it.
     */
    private final ClientGroupInfo clientGroupInfo;
    /**
     * Assigned only by createSmartClientGroup.
     */
    private SCGPanel scgPanel;
	private JPanel propertiesPanel;
	
	/**
	 * Read only in the branches taken when RuntimeContext reports the older protocol, where it
	 * supplies the context for the client groups tree node.
	 */
	private GroupNode m_groupNode;

	public CXFilterDnDPanel getClientsPanel() {
		return clientsPanel;
	}

	/**
	 * True when a group is being created. It decides how the rule panel is built, whether
	 * permission-based tab disabling runs, how many help ids are registered, and whether the
	 * script request is Create or Update.
	 */
	boolean newGroup = false;

	/**
	 * Children of the client groups tree node, loaded by populateWithData on the worker thread.
	 * checkClientGroupName matches against this list, so the duplicate check finds nothing until
	 * that load has finished.
	 */
	private List<CommNetTreeNode> clientGroupList;
	/**
	 * Replaced by the user authentication panel's own panel when the group carries override
	 * settings; otherwise this empty panel is never laid out.
	 */
	protected JPanel sQLAuthenticationPanel = new JPanel();
	protected SecurityPanelXML securityPanelXML = null;
	protected SecurityPanelNew securityPanelNew = null;

	/**
	 * Created only when clientGroupInfo has override higher-level settings. Validation checks it
	 * for null, and save uses it only under that same condition.
	 */
	UserAuthenticationPanel  userAuthenticationPanel;

	/**
	 * Wraps clientGroupInfo. It is handed to the save-as-script button in the constructor and sent
	 * to the server by saveAsScriptAction.
	 */
	PerformClientGroupReq performClientGroupReq = new PerformClientGroupReq();

	private SQLAuthenticationPanel authenticationPanel ;

	/**
	 * False until populateWithData finishes its first pass. Before that, the selected clients come
	 * from clientGroupInfo; afterwards they come from the panel's current selection, so a refresh
	 * keeps the user's edits. save uses it the same way.
	 */
	private boolean isSelectedListPopulated;

	/**
	 * Records whether the storage device tab was added. save calls storageDevicePanel.saveChanges
	 * only when this is true, because the panel exists only then.
	 */
	private boolean isStorageDeviceTabEnabled;
	
	private JPanel advSettingsPanel;
	private JComboBox webserverCombo;

	private CVFilterComboBox appMgrSrvLiteCombo;

	private JPanel clientSettingsPanel;
	
	/**
	 * Wraps its contents in a toggle driven by enableCvAccountsSSO. It is built only when the SSO
	 * key is enabled and at least one web console URL was returned.
	 */
	private TogglePanel cvAccountsSSOPanel;
	
	private JComboBox webConsoleCb;
	private static final String Enable_CvAccounts_SSO_Login = DialogStringBank.Enable_CvAccounts_SSO_Login.getI18n();
	private JCheckBox enableCvAccountsSSO = new JCheckBox(Enable_CvAccounts_SSO_Login);
	
	/**
	 * Set when the tab whose title matches the firewall title is selected. preVisitedFwConfig
	 * holds the XML encoding of the firewall configuration taken at that moment.
	 */
	private boolean    firewallVisited = false;
    private String     preVisitedFwConfig = null;
	private DataLossProtectPanel dataLossProtectPanel;
	
	private JButton networkButton = new JButton(StringBank.NETWORK.getI18n());
	private NetworkPropertyDialog networkPropertyDialog = null;

	/**
	 * The SLA controls. save maps them onto three fields: interval, use-system-default and
	 * exclude.
	 */
	private JComboBox<Integer> slaDaysDropdown = null;
	private JRadioButton useCellSLA = null;
	private JRadioButton useGroupSLA = null;
	private JCheckBox excludeSLA = null;
	
	/**
	 * The numeric document bounds the value to 0..Integer.MAX_VALUE. Its long value is saved as
	 * claQuota whether or not the row is shown.
	 */
	private JNumericTextField quotaLimitNt = new JNumericTextField("0",new NumericDocument(0L, (long) Integer.MAX_VALUE));
	/**
	 * Shared with ActivityControlPanelXML; cancelButtonActionPerformed flushes it.
	 */
	private Trigger trigger = new Trigger();

	private StorageDevicePanel storageDevicePanel;
	private RPORTOPanel rpoRTOPanel = null;
	
	private JCheckBox cbForceClientSideDownload;
	private GroupFiltersPanel groupFiltersPanel;
	private JobConfigurationPanel jobConfigurationPanel;
	
	private JPanel virtualGroupPanel;
	/**
	 * Taken from PDialog when the field is initialised. Choosing the smart or regular mode enables
	 * it, and choosing the virtual mode disables it.
	 */
	private JButton okButton=getOkButton();
	
	/**
	 * Registry key name that isStorageDeviceTabEnabled searches for.
	 */
	private static final String regKeyEnableRegionBasedBackups = new String("EnableRegionBasedBackups");
	/**
	 * Orders two IdNameItems by name, or two IdNameEntities by their client's name; any other
	 * pairing compares as equal (0). For example, "alpha" against "beta" gives a negative result.
	 */
	private static final Comparator idNameComparator = new Comparator() {
		public int compare(Object o1, Object o2) {

			if(o1 instanceof IdNameItem && o2 instanceof IdNameItem)
				return ((IdNameItem)o1).getName().compareTo(((IdNameItem)o2).getName());
			
			else if(o1 instanceof IdNameEntity && o2 instanceof IdNameEntity)
				return  ((IdNameEntity)o1).getClient().getName().compareTo(((IdNameEntity)o2).getClient().getName());
			else
				return 0;
		}
	};
	/**
	 * Set by callers through setClone. In save, a clone sends its security associations and
	 * registry keys even when the user did not change them.
	 */
	private boolean isClone=false;

	/**
	 * Builds the tabs in a fixed order and seeds every control from clientGroupInfo. It performs
	 * several blocking server requests on the calling thread before the dialog is shown.
	 */
	public GroupPropertiesDialogXML(IContext context, final Frame parent, ClientGroupInfo clientGroupInfo,boolean canRead, ActivityControllerXML activityControlPanel, boolean newGroup)
	{
		// The third argument makes the dialog modal.
		super(context,parent, true);

		this.newGroup = newGroup;
		this.clientGroupInfo = clientGroupInfo;
		this.clientGroupEntity = clientGroupInfo.getClientGroup();
		
		// An existing smart group loads its rule panel from the stored definition. Otherwise the
		// panel is built from the stored scope with init2, and the third argument is true for new
		// or non-smart groups.
		if(!newGroup && clientGroupInfo.getIsSmartClientGroup())
		{
			loadSmartClientGroup(getContext(), clientGroupInfo);
		}
		else
			{

			groupRulePanel = new SCGPanel(getContext(), clientGroupInfo.getScgScope(false),newGroup || !clientGroupInfo.getIsSmartClientGroup());
			
			initRuleComponent();
			}

			// Must run before initPropertiesPanel, which adds virtualGroupPanel and shows it for
			// discovered groups.
			if(clientGroupInfo.getIsDiscoveredClientGroup())
			loadVirtualGroup();
		// initPropertiesPanel needs groupRulePanel to exist already, because it places that panel
		// and hides it.
		initPropertiesPanel(clientGroupInfo);

		// initPropertiesPanel defaults to regular mode, so smart groups flip the radio buttons and
		// swap the visible membership panel here.
		if (clientGroupInfo.getIsSmartClientGroup())
		{
			tabbedPane.addTab(StringBank.GENERAL.getI18n(),propertiesPanel);
			regularGroupBtn.setSelected(false);
			smartGroupBtn.setSelected(true);
			clientsPanel.setVisible(false);
			groupRulePanel.setVisible(true);
			groupRulePanel.setParent(this);
			
						
		}
		else
			tabbedPane.addTab(StringBank.GENERAL.getI18n(), propertiesPanel);

		controlPanelXML = new ActivityControlPanelXML(clientGroupInfo,activityControlPanel,trigger);
		
		controlPanelXML.setEditable(canRead);
		
		controlPanelXML.setClientStrings();
		// Identifies this client group to whichever security panel is built further down.
		GenericEntity ge = new GenericEntity();	
		ge.set_type_(EntityType.CLIENT_GROUP_ENTITY); 
		ge.setClientGroupId(clientGroupInfo.getClientGroup().getClientGroupId());
		advSettingsPanel=new JPanel(new GridBagLayout());	
		clientSettingsPanel = new JPanel(new GridBagLayout());
        clientSettingsPanel.setBorder(new TitledBorder(DialogStringBank.Web_Search_Server2.getI18n()));
        // The first entry is a blank server with id 0, so the combo can show that no server is
        // chosen.
        Vector<ClientEntity> webServers = getWebServers();
		webserverCombo = new JComboBox(webServers);
		webserverCombo.setSelectedItem(this.clientGroupInfo.getWebSearchServer());
		webserverCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX X");
		clientSettingsPanel.setPreferredSize(new Dimension(437,60));
		LayoutUtils.addRowNoFillLeftAligned(clientSettingsPanel, new JSLabel(DialogStringBank.Web_Search_Server2.getI18n()),webserverCombo);
	
		// The SQL credential section appears only when override settings exist. A console setting
		// decides whether the panel also receives the stored credential info.
		if(clientGroupInfo.getOverrideHigherLevelSettings() != null)
		{
			if((Boolean)Utilities.getConsoleSettingKeyValue("enableSQLServerAccountCredentialManager",true))
			{
				userAuthenticationPanel = new UserAuthenticationPanel(UserAuthenticationPanel.Level.CLIENT_GROUP, clientGroupInfo.getOverrideHigherLevelSettings(), OSType.OSTYPE_UNKNOWN,clientGroupInfo.getMSSQLCredentialinfo());
			}
			else
			{
				userAuthenticationPanel = new UserAuthenticationPanel(UserAuthenticationPanel.Level.CLIENT_GROUP,
						clientGroupInfo.getOverrideHigherLevelSettings());
			}

			sQLAuthenticationPanel = userAuthenticationPanel.getAuthenticationPanel();
			sQLAuthenticationPanel.setBorder(new TitledBorder(StringBank.SQLAUTHENTICATION.getI18n()));
			LayoutUtils.addRow(advSettingsPanel,   sQLAuthenticationPanel,   false );
		}
		LayoutUtils.addRow(advSettingsPanel,   clientSettingsPanel,false);
		
		// The combo starts with one blank ClientEntity. loadAppManagerSupportedClients appends the
		// hosts in the background and then selects the stored node.
		if(isAppMgrServiceLiteEnabled()) {			
			JPanel appMgrSrvLitePanel=new JPanel(new GridBagLayout());
			appMgrSrvLitePanel.setBorder(new TitledBorder(Dialog2StringBank.Application_Manager.getI18n()));
			Vector<ClientEntity> appMgrSrvLiteHosts = new Vector<>();
			appMgrSrvLiteHosts.add(new ClientEntity());
			appMgrSrvLiteCombo = new CVFilterComboBox(appMgrSrvLiteHosts);			
			int appMgrSrvLiteClientId=getClientGroupInfo().getAppMgrServiceLiteNode().getClientId();
			
			appMgrSrvLiteCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XX");
			appMgrSrvLitePanel.setPreferredSize(new Dimension(437,60));
			LayoutUtils.addRowNoFillLeftAligned(appMgrSrvLitePanel, new JSLabel(Dialog2StringBank.Application_Manager_Node.getI18n()),appMgrSrvLiteCombo);
			LayoutUtils.addRow(advSettingsPanel, appMgrSrvLitePanel, false);	
			loadAppManagerSupportedClients();
			}
		
		
		List<WebAppType> list=new ArrayList<WebAppType>();
		list.add(WebAppType.WEBCONSOLE);
		List<WebAppUrlInfo> webConsoleUrls = CPServerInteractionProtocol.getWebConsoleUrls(getContext() , null, list) ;
		// The SSO section is added only when the key is enabled and the server returned URLs; only
		// entries of type WEBCONSOLE are offered.
		if(Utilities.isCvAccountsSSOKeyEnabled() && !webConsoleUrls.isEmpty())
		{
			List<String> strWebConsoleUrls = new ArrayList<String>();
			if(webConsoleUrls == null || webConsoleUrls.isEmpty())
				strWebConsoleUrls.add(" ");			
			else
			{
				for(WebAppUrlInfo u:webConsoleUrls)
				{
					if(u.getWebAppType() == WebAppType.WEBCONSOLE)
						strWebConsoleUrls.add(u.getUrl());
				}
			}
			webConsoleCb= new JComboBox(strWebConsoleUrls.toArray());
			webConsoleCb.setSelectedItem(this.clientGroupInfo.getCvAccountsSSOUrl());
			webConsoleCb.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX");
			cvAccountsSSOPanel= new TogglePanel(enableCvAccountsSSO);
			cvAccountsSSOPanel.setLayout(new GridBagLayout());
			Utils.addRow(cvAccountsSSOPanel, new JSLabel(""));
			Utils.addRowNoFillLeftAligned(cvAccountsSSOPanel, new JSLabel(DialogStringBank.CvAccounts_SSO_Login_url.getI18n()), webConsoleCb);
			enableCvAccountsSSO.setSelected(clientGroupInfo.getIsCvAccountsSSOenabled());
			LayoutUtils.addRow(advSettingsPanel,  cvAccountsSSOPanel,  false );
		}

		JPanel kPIPanel = new JPanel(new GridBagLayout());
		kPIPanel.setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.KeyPerformanceIndicator.getI18n()));
		    
		JPanel slaPanel = new JPanel(new FlowLayout());
		slaPanel.setBorder(new TitledBorder(ClientgroupStringBank.SLA.getI18n()));
		final ButtonGroup slaRadio = new ButtonGroup();
		useCellSLA = new JRadioButton(ClientgroupStringBank.UseCommcellLevelSLA.getI18n());
		useGroupSLA = new JRadioButton(ControlpanelStringBank.Time_Interval_for_SLA.getI18n());
	    excludeSLA = new JCheckBox(ClientgroupStringBank.ExcludeSLA.getI18n());
	    // While "exclude" is checked, both SLA radio buttons are disabled; the shared listener
	    // added below also runs for this checkbox.
	    excludeSLA.addActionListener(new ActionListener()
	    {
	    	public void actionPerformed(ActionEvent arg0)
	    	{
			    useCellSLA.setEnabled(!excludeSLA.isSelected());
			    useGroupSLA.setEnabled(!excludeSLA.isSelected());
			    if(useGroupSLA.isSelected() && excludeSLA.isSelected())
			    	slaDaysDropdown.setEnabled(!excludeSLA.isSelected());

	    	}
	    });
	    slaRadio.add(useCellSLA);
	    slaRadio.add(useGroupSLA);
	    // The list of day choices comes from Utilities.getSLADaysList, seeded with the stored
	    // interval.
	    slaDaysDropdown = new JComboBox<>(Utilities.getSLADaysList(clientGroupInfo.getSlaInterval()));
	    // Every SLA control starts disabled and is re-enabled below only when the group is not
	    // excluded.
	    slaDaysDropdown.setEnabled(false);
	    excludeSLA.setSelected(clientGroupInfo.getExcludeFromSLA());
	    useCellSLA.setEnabled(false);
	    useGroupSLA.setEnabled(false);
	    slaDaysDropdown.setEnabled(false);
	    // A positive stored interval means a group-specific SLA, so that value and the group radio
	    // button are selected.
	    if(clientGroupInfo.getSlaInterval() > 0)
		{
	    	slaDaysDropdown.setSelectedItem(clientGroupInfo.getSlaInterval());
	    	useGroupSLA.setSelected(true);
	    }
	    if(clientGroupInfo.getUseSystemDefaultSLA())
	    	useCellSLA.setSelected(true);
	    // Example: interval 7, system default false, not excluded gives the group radio with an
	    // enabled, editable dropdown showing 7. Interval 0, not excluded gives the CommCell radio
	    // with the dropdown disabled.
	    if(!clientGroupInfo.getExcludeFromSLA())
	    {
	    	   useCellSLA.setEnabled(true);
	    	   useGroupSLA.setEnabled(true);
	    	   if(clientGroupInfo.getSlaInterval() > 0 && !clientGroupInfo.getUseSystemDefaultSLA() )
	    	   {
	    		   slaDaysDropdown.setEnabled(true);
	    		   slaDaysDropdown.setEditable(true);
	    	   }
	    	   else
	    		   useCellSLA.setSelected(true); 
		}
	    // Shared by both radio buttons and the exclude checkbox: the dropdown is enabled and
	    // editable only while the group radio button is selected.
	    ActionListener actionListener = new ActionListener(){
			public void actionPerformed(final ActionEvent e) {
			    	slaDaysDropdown.setEnabled(useGroupSLA.isSelected());
			    	slaDaysDropdown.setEditable(useGroupSLA.isSelected());
			}	
		};
		/*
		 * Only digits, backspace and delete are accepted in the SLA days editor
		 */
			
		slaDaysDropdown.getEditor().getEditorComponent().addKeyListener(new KeyAdapter(){
			// A consumed key event never reaches the editor, so letters and punctuation never
			// appear in it.
			public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
						if (!((Character.isDigit(c) || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE)))) {
						  e.consume();
					}
			}
		});
		
		useCellSLA.addActionListener(actionListener);
		useGroupSLA.addActionListener(actionListener);
		excludeSLA.addActionListener(actionListener);
		slaPanel.add(useCellSLA);
		slaPanel.add(useGroupSLA);
		slaPanel.add(slaDaysDropdown);
		slaPanel.add(new JSLabel(ControlpanelStringBank.Day3s4.getI18n()));
		slaPanel.add(excludeSLA);
		LayoutUtils.addRow(kPIPanel,slaPanel,false);
	    // Seeded with the stored RPO, RTO, copy redundancy and fallen-behind days; save writes
	    // them back through updateClientGroupRequest.
	    rpoRTOPanel = new RPORTOPanel();
        rpoRTOPanel.updateUI(clientGroupInfo.getRpoMinutes(),clientGroupInfo.getRtoMinutes(),clientGroupInfo
        .getSlaCopyRedundancy(),clientGroupInfo.getSlaCopyFallenBehindDays());
	    Utils.addRow(kPIPanel, rpoRTOPanel);
		LayoutUtils.addRow(advSettingsPanel,  kPIPanel,false);
		
		// Adds the force-download checkbox row only if the server allows it.
		initForceClientSideDownloadPanel(advSettingsPanel);

		// The row is shown only when quotas are enabled on the CommCell root node, but save reads
		// the field either way.
		quotaLimitNt.setColumns(6);
		quotaLimitNt.setText("" + clientGroupInfo.getClaQuota()); 
		if(CommNetBrowserRootNode.instance(context).isEnableClientGroupQuota())
		{
			LayoutUtils.addRow(advSettingsPanel,new JComponent[]{new JLabel(
		    		ClientgroupStringBank.Quota_Limit.getI18n()),quotaLimitNt,new JLabel(CteStringBank.GB.getI18n())}, true);
		}
		
		LayoutUtils.fillRemaining(advSettingsPanel);
		final JScrollPane jsp = new JScrollPane(advSettingsPanel);
		jsp.setViewportView(advSettingsPanel);
		jsp.setMinimumSize(new Dimension(210,360));		
		jsp.setBorder(null);
		SwingUtilities.invokeLater( new Runnable(){
	    public void run() {
	    	//We need to trigger at a later point of time when the ui is fully loaded.
	    	jsp.getVerticalScrollBar().setValue(0);
	    }
		});
		
		tabbedPane.add(DialogStringBank.Advanced_Settings.getI18n(),jsp);
		
		tabbedPane.addTab(StringBank.ACTIVITY_CONTROL.getI18n(),controlPanelXML);

		// Exactly one of the two security panels is built. save, the preview method and the mode
		// listeners each test which one is non-null or check the same flag.
		if(Utilities.isNewSecurityEnabled())
		{
			securityPanelNew = new SecurityPanelNew(context, ge, clientGroupInfo.getSecurityAssociations(), clientGroupInfo.getClientGroupSecurity(), this ,false,clientGroupInfo.getIsSmartClientGroup());
			securityPanelNew.setEditable(canRead);
			tabbedPane.addTab(StringBank.SECURITY.getI18n(), securityPanelNew);
		}
		else
		{
		securityPanelXML = new SecurityPanelXML(context,clientGroupInfo.getClientGroupSecurity(),ge);
		securityPanelXML.setEditable(canRead);
		securityPanelXML.setShowSecurityWarningWhileAdding(clientGroupInfo.getIsSmartClientGroup());
		tabbedPane.addTab(StringBank.SECURITY.getI18n(),securityPanelXML);
		}
		ClientDetail fwConfClient = new ClientDetail();
		fwConfClient.setIsClient(false);
		fwConfClient.setId(clientGroupInfo.getClientGroup().getClientGroupId());
		fwConfClient.setName(clientGroupInfo.getClientGroup().getClientGroupName());
		// Without a stored firewall configuration, a default is attached: not configured, SSL, DMZ
		// and lockdown off, keep-alive 180 seconds, tunnel init 1 second, port 0.
		if(clientGroupInfo.getFirewallConfiguration(false)==null)
		{
			FirewallOptions options   =new FirewallOptions();
			FireWallConfiguration fwConf = new FireWallConfiguration();
			options.setForeceSSL(false);
			options.setIsDMZ(false);
			options.setKeepAliveSeconds(180);
			options.setLockdown(false);
			options.setTunnelInitSeconds(1);
			options.setTunnelconnectionPort(0);
			fwConf.setConfigureFirewallSettings(false);
			fwConf.setFirewallOptions(options);
			clientGroupInfo.setFirewallConfiguration(fwConf);
		}
		
		// The delayed panel builds registryPanel in loadData, and loadDataAndRefresh runs straight
		// away, so registryPanel is ready before the constructor returns.
		tabbedPane.add(ClientgroupStringBank.RegistryKeySettings.getI18n(),registrySettingsPanel = new AbstractDelayedLoadablePanel(){
			@Override
			protected void loadData() {
				getRegistryKeySettingsPanel();
				setContentComponent(registryPanel);			
			}});
		
		registrySettingsPanel.loadDataAndRefresh();
		
		// Built the same way as the registry tab; logSettingsPanel reads the same registry key
		// list.
		tabbedPane.add(ClientgroupStringBank.Logging.getI18n(),logSettingsDelayLoadPanel = new AbstractDelayedLoadablePanel() {		
		@Override
			protected void loadData() {
				getLogSettingsPanel();
				setContentComponent(logSettingsPanel);
			}});
		logSettingsDelayLoadPanel.loadDataAndRefresh();	

		dataLossProtectPanel = new DataLossProtectPanel(clientGroupInfo.getDlpPropertise());
		tabbedPane.add(ClientgroupStringBank.DLP, dataLossProtectPanel);
		
		// The storage tab appears when the group already has a storage policy or the region-based
		// backups registry key is on. The field records which case applied for save.
		if(clientGroupInfo.getAssociatedStoragePolicies().size()>0 || isStorageDeviceTabEnabled())
		{
			storageDevicePanel = new StorageDevicePanel();
			tabbedPane.addTab(StringBank.STORAGE_DEVICE.getI18n(), storageDevicePanel);
			isStorageDeviceTabEnabled = true;
		}
		else
			isStorageDeviceTabEnabled = false;
		
		groupFiltersPanel = new GroupFiltersPanel(context, clientGroupInfo.getGlobalFiltersInfo(), clientGroupInfo.getUseClientGroupGlobalFilter());
		tabbedPane.add(StringBank.FILTERS_1.getI18n() , groupFiltersPanel);
		
		tabbedPane.addTab(ClientgroupStringBank.Job_Configuration.getI18n(),
							jobConfigurationPanel = new JobConfigurationPanel(clientGroupInfo));
		
		txtName.setDocument(new ControlledDocument(128));
		txtName.setText(this.clientGroupEntity.getClientGroupName());
		
        // doClick runs actionPerformed, which swaps the card and converts text from the other
        // editor. The stored description is therefore set afterwards so the conversion does not
        // overwrite it.
        if(clientGroupInfo.getIsHtmlDescription())
        {
        	htmlButton.doClick();
        	contentHtmlArea.setText(clientGroupInfo.getDescription());
        }
        else
        {
        	textButton.doClick();
        	textEditor.setText(clientGroupInfo.getDescription());
        }
				
		// Help ids are registered after the tabs exist, because they are attached by tab index.
		this.addHelpLinks();
		
		setEditable(canRead);
		performClientGroupReq.setClientGroupDetail(clientGroupInfo);

		// Binds the save-as-script button to the request and to this dialog's saveAsScriptAction.
		this.setSaveAsScriptButton(performClientGroupReq,this);

		this.pack();
		// Starts the background load of the client lists; the dialog appears with a loading
		// placeholder until it finishes.
		this.refreshData();
		setLocationRelativeTo(parent);

		// An id of 0 or less gets the "create new" title; otherwise the group name is formatted
		// into the title.
		if (this.clientGroupEntity != null)
			this.setTitle(this.clientGroupEntity.getClientGroupId()<=0
									?ClientgroupStringBank.Create_New_Client_Group.getI18n()
									:MessageFormat.format(ClientgroupStringBank.Client_Group_1100121.getI18n(),this.clientGroupEntity.getClientGroupName()));
		else
			this.setTitle(ClientgroupStringBank.Create_New_Client_Group.getI18n());

		// Each time the firewall or registry tab is selected, an XML snapshot of the stored values
		// is taken and a visited flag is set. save compares the registry snapshot with the edited
		// keys to decide whether to send them.
		tabbedPane.addChangeListener(new ChangeListener()
		{
			public void stateChanged(final ChangeEvent e)
			{
				final JTabbedPane tbp = (JTabbedPane)e.getSource();
				final int sel = tbp.getSelectedIndex();

				if(sel >= 0 && tbp.getTitleAt(sel).equalsIgnoreCase(ControlpanelStringBank.FireWall_ClientGroup.getI18n())) 
				{
					try {
						preVisitedFwConfig = XMLEncoder.encode(clientGroupInfo.getFirewallConfiguration());
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					firewallVisited = true;					
				}
			    else if(sel >=0 && tbp.getTitleAt(sel).equalsIgnoreCase(ClientgroupStringBank.RegistryKeySettings.getI18n())){
			    	try {
			    		if(registryPanel!=null){
			    		RegistryInnerTemp registryInnerTemp = new RegistryInnerTemp();
			    		registryInnerTemp.list = clientGroupInfo.getRegistryKeys();
			    		preVisitedRegistryString = XMLEncoder.encode(registryInnerTemp);
			    	}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			    registryVisited = true;
			    }
			}
		});
		// Permission-based restrictions apply only to existing groups.
		if(!newGroup)
		{
			enableDisableTabsBasedOnUserPermissions();
		}
	}
	
	/**
	 * Returns true only for an entry named EnableRegionBasedBackups whose value parses to true
	 * (case-insensitively, as Boolean.parseBoolean does), with enabled equal to 1 and deleted
	 * equal to 0. For example, "TRUE",1,0 gives true, while "yes",1,0 gives false.
	 */
	private boolean isStorageDeviceTabEnabled() {
		RegistryInnerTemp registryInnerTemp = new RegistryInnerTemp();
		registryInnerTemp.list = clientGroupInfo.getRegistryKeys();
		for(RegistryKeyInfo registryKeyInfo:registryInnerTemp.list){
		if(registryKeyInfo.getKeyName().equals(regKeyEnableRegionBasedBackups))
		{	if(Boolean.TRUE == Boolean.parseBoolean(registryKeyInfo.getValue()) && registryKeyInfo.getEnabled()==1
					&& registryKeyInfo.getDeleted()==0)
			return true;								
		}
		}
		return false;
	}
	
	/**
	 * Asks the server, with client id 0 and option 1, whether to offer the force-download setting.
	 * The checkbox is added only unless the reply says 0, and it is checked only when the stored
	 * value is YES. When the checkbox is never created, save records NO.
	 */
	private void initForceClientSideDownloadPanel(JPanel advSettingsPanel) {
	
		IsForceClientSideDownloadSetReq clientSideDownloadSetReq = new IsForceClientSideDownloadSetReq();
		clientSideDownloadSetReq.setClientId(0);
		clientSideDownloadSetReq.setOption(1);

		IsForceClientSideDownloadSetResp clientSideDownloadSetResp = new IsForceClientSideDownloadSetResp();
		try {
			clientSideDownloadSetResp = (telnerex.msgs.App.IsForceClientSideDownloadSetResp)
					XMLServerObject.getInstance(getContext()).requestSPFromServer(clientSideDownloadSetReq);	
			
		} catch (RemoteException e1) {
			// If the request throws, the locally constructed response object is kept and tested
			// instead.
			e1.printStackTrace();
		}
		if(clientSideDownloadSetResp != null)
		 if(clientSideDownloadSetResp.getShowForceClientSideDownload() == 0)
			 return;

		cbForceClientSideDownload = new JCheckBox(ClientgroupStringBank.Force_Client_Side_Download_Client_Group.getI18n());
		if(clientGroupInfo.getForceClientSideDownload() != null
				&& clientGroupInfo.getForceClientSideDownload()==ForceClientSideDownload.YES)
		 cbForceClientSideDownload.setSelected(true);
		else
		 cbForceClientSideDownload.setSelected(false);
	 
		LayoutUtils.addRow(advSettingsPanel, cbForceClientSideDownload,true);
	}
	/**
	 * Consulted both when the constructor builds the app manager combo and when save reads it.
	 */
	private boolean isAppMgrServiceLiteEnabled() {
		return (Boolean)Utilities.getConsoleSettingKeyValue("bEnableAppMgrServiceLite",true);
	}
	/**
	 * A holder so XMLEncoder encodes a registry key list as one object; the snapshot and the
	 * current keys are both wrapped this way, so their encodings can be compared.
	 */
	class RegistryInnerTemp {
		public List<RegistryKeyInfo> list;
	}
	/**
	 * Loads the rule panel for an existing smart group from clientGroupInfo.
	 */
	private void loadSmartClientGroup(IContext context, ClientGroupInfo clientGroupInfo2) 
	{
	    groupRulePanel =	SCGPanel.loadSCGClient2(clientGroupInfo, getContext());
	}

	private void loadSmartClientGroup(String name, int id,IContext context) 
	{
		groupRulePanel =	SCGPanel.loadSCGClient2(clientGroupInfo.getClientGroup().getClientGroupName(), clientGroupInfo.getClientGroup().getClientGroupId(),getContext());
	}
	
	/**
	 * The virtual group panel shows only an explanatory note.
	 */
	private void loadVirtualGroup()	{		
			virtualGroupPanel=new JPanel();
			virtualGroupPanel.add(new JLabel(ClientgroupStringBank.Virtual_Group_Note.getI18n()));
	}
	
	/**
	 * Built in the constructor before initPropertiesPanel places it. It is visible only in smart
	 * mode.
	 */
	private SCGPanel groupRulePanel = null ;
	JRadioButton regularGroupBtn;
	JRadioButton smartGroupBtn;
	JRadioButton virtualGroupBtn;

	/**
	 * Null until the delayed registry tab loads. upLoadRegistryKeys and save both check it.
	 */
	private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;

	private LogSettingsPanel logSettingsPanel;
	
	private void initRuleComponent() 
	{
		  groupRulePanel.init2();
		  
	}
	
	/**
	 * Loads a smart group panel by the group's name and id, then lets SCGDialog fill it.
	 */
	private JPanel createSmartClientGroup() 
	{
		this.scgPanel = SCGPanel.loadSCGClient(clientGroupEntity.getClientGroupName(), clientGroupEntity.getClientGroupId(), getContext());
		SCGDialog.loadSCGClient(scgPanel, getContext());
		return scgPanel;		
		
	}

	/**
	 * Returns a blank entry with id 0, followed by the clients of three package ids, in query
	 * order. The same request is resent after the package id is changed. A failed or null reply
	 * adds nothing for that package.
	 */
	public Vector<ClientEntity> getWebServers() 
	{
		Vector<ClientEntity> list = new Vector<ClientEntity>();
			ClientEntity blankClientEntity = new ClientEntity();
            blankClientEntity.setClientId(0);
            blankClientEntity.setClientName("");
            list.add(blankClientEntity);
					GetClientsForPackage gctl = new GetClientsForPackage();
					PackageEntity pkgEntity = new PackageEntity();
					pkgEntity.setPackageId(252);
					gctl.setPackageInfo(pkgEntity);
					GetClientsForPackage gctlResp = null;
					try {
						gctlResp = (GetClientsForPackage) 
							XMLServerObject.getInstance(getContext()).requestSPFromServer(gctl);
					} catch (RemoteException e1) {
						e1.printStackTrace();
					}
					
					if (gctlResp != null)
						list.addAll(gctlResp.getClients());	
					
					pkgEntity.setPackageId(1174);
					try {
						gctlResp = (GetClientsForPackage) 
							XMLServerObject.getInstance(getContext()).requestSPFromServer(gctl);
					} catch (RemoteException e1) {
						e1.printStackTrace();
					}
					
					if(gctlResp != null)
					{
						list.addAll(gctlResp.getClients());
					}
					
					pkgEntity.setPackageId(1181);
					try {
						gctlResp = (GetClientsForPackage) 
							XMLServerObject.getInstance(getContext()).requestSPFromServer(gctl);
					} catch (RemoteException e1) {
						e1.printStackTrace();
					}
					if(gctlResp!=null)
					{
						list.addAll(gctlResp.getClients());
					}
					return list;
	}
	/**
	 * Add all the help links for tabs in the tabbed pane
	 */
	private void addHelpLinks() 
	{

		// The General tab always gets index 0. Existing groups register three more ids for the
		// next three tab indexes, in order.
		this.createHelpBroker(Utilities.MAINHELPMODULE);
		int effectiveTabIndex = 0;
		addIDForTab(effectiveTabIndex++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientGroupXML");
		if(!newGroup)
		{
			addIDForTab(effectiveTabIndex++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(ActivityControl)");
			addIDForTab(effectiveTabIndex++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellProperties(Security)");
			addIDForTab(effectiveTabIndex++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellProperties(FirewallConfiguration)");
		}
	}

	/**
	 * Creates the components for the general properties panel
	 */
	private void initPropertiesPanel(ClientGroupInfo clientGroupInfo)	
	{
		this.propertiesPanel = new JPanel(new GridBagLayout());
		textEditor.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		contentHtmlArea.getFormatToolbar().setVisible(false);		
        cardPanel.add(new JScrollPane(textEditor),TEXT_PANEL);
        cardPanel.add(contentHtmlArea, HTML_PANEL);
        final ButtonGroup radioBtnGroup = new ButtonGroup();
        htmlButton.setHorizontalTextPosition(AbstractButton.RIGHT);
        htmlButton.addActionListener(this);
        radioBtnGroup.add(htmlButton);
        textButton.setHorizontalTextPosition(AbstractButton.RIGHT);
        textButton.addActionListener(this);
        radioBtnGroup.add(textButton);
		regularGroupBtn=new JRadioButton(ClientgroupStringBank.Regular_Group.getI18n());
		smartGroupBtn=new JRadioButton(ClientgroupStringBank.Smart_Group.getI18n());
		// Smart mode enables OK, hides the client lists, shows the rules, and marks the info as
		// smart and not discovered. The legacy security panel then warns while adding.
		smartGroupBtn.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent event) {
				okButton.setEnabled(true);
				smartGroupBtn.setSelected(true);
				regularGroupBtn.setSelected(false);
				clientsPanel.setVisible(false);				
				groupRulePanel.setVisible(true);
				// The flag is tested before it is cleared below, so the virtual controls are reset
				// only while the group is still marked as discovered.
				if(clientGroupInfo.getIsDiscoveredClientGroup())
				{
					virtualGroupBtn.setSelected(false);
					virtualGroupPanel.setVisible(false);	
				}
				clientGroupInfo.setIsSmartClientGroup(true);
				clientGroupInfo.setIsDiscoveredClientGroup(false);
				if(securityPanelXML!=null)
				securityPanelXML.setShowSecurityWarningWhileAdding(true);
				
			}
		});
		// Regular mode is the reverse of smart mode: the client lists are shown, the rules hidden,
		// and both smart and discovered are cleared.
		regularGroupBtn.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent event) {
				okButton.setEnabled(true);
				smartGroupBtn.setSelected(false);
				regularGroupBtn.setSelected(true);
				clientsPanel.setVisible(true);				
				groupRulePanel.setVisible(false);		
				if(clientGroupInfo.getIsDiscoveredClientGroup())
				{
					virtualGroupBtn.setSelected(false);
					virtualGroupPanel.setVisible(false);	
				}
				clientGroupInfo.setIsSmartClientGroup(false);
				clientGroupInfo.setIsDiscoveredClientGroup(false);
				if(securityPanelXML!=null)
				securityPanelXML.setShowSecurityWarningWhileAdding(false);
			}
		});
		// The virtual button exists only for discovered groups; otherwise virtualGroupBtn stays
		// null.
		if(clientGroupInfo.getIsDiscoveredClientGroup())
		{
			virtualGroupBtn=new JRadioButton(ClientgroupStringBank.Virtual_Machine_Association.getI18n());
			virtualGroupBtn.addActionListener(new ActionListener() {			
				public void actionPerformed(ActionEvent event) {
					
					setVirtualGroupPanel();
					 clientGroupInfo.setIsSmartClientGroup(false);
					 clientGroupInfo.setIsDiscoveredClientGroup(true);
					 if(securityPanelXML!=null)
						securityPanelXML.setShowSecurityWarningWhileAdding(false);
					 
				}
			});	
		}
		// Dual "all clients / clients in this group" lists. The WRActionListener wraps this
		// dialog, so the add and remove commands reach actionPerformed, which rebuilds both lists.
		clientsPanel = new CXFilterDnDPanel(
				ClientgroupStringBank.All_clients7.getI18n(),	
				ClientgroupStringBank.Clients_in_this_group7.getI18n(),
				false,
				new InstallListRendrer(),
				true, true,new WRActionListener(this),false,true);
				clientsPanel.setPreferredSizeOfLists(new Dimension(280, 350));
				showAddInClient = new JCheckBox(StringBank.Show_AddIn_Clients.getI18n());
				// Starts from the user preference. It is disabled when that preference is already
				// on or when associations are read-only, and toggling it reloads both lists.
				showAddInClient.setSelected(UserPreferences.instance().isShowAddInClients());				
				showAddInClient.setEnabled(!UserPreferences.instance().isShowAddInClients() && !isGroupAssociationReadOnly());
				showAddInClient.addItemListener(new ItemListener()
				{
					public void itemStateChanged(final ItemEvent e)
					{
						GroupPropertiesDialogXML.this.refreshData();			
					}
				});	
		JPanel panelClientsAndRule = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelClientsAndRule.add(clientsPanel);
		panelClientsAndRule.add(groupRulePanel);
		final JScrollPane jsp = new JScrollPane(panelClientsAndRule);
		// Regular mode is the default; the constructor switches to smart afterwards when needed.
		groupRulePanel.setVisible(false);
		regularGroupBtn.setSelected(true);
		smartGroupBtn.setSelected(false);
		if(clientGroupInfo.getIsDiscoveredClientGroup())
		{
			panelClientsAndRule.add(virtualGroupPanel);
			setVirtualGroupPanel();
		}
		LayoutUtils.addRow(this.propertiesPanel, this.lblName, this.txtName, true);
		descriptionPanel.setBorder(BorderFactory.createTitledBorder(StringBank.DESCRIPTION_2.getI18n()));
		LayoutUtils.addRow(descriptionPanel, htmlButton, textButton);				
        LayoutUtils.fillRemaining(descriptionPanel, cardPanel);
        descriptionPanel.setPreferredSize(new Dimension(200,200));
        // This is required, otherwise it doesnt render, layout constraint
        descriptionPanel.setMinimumSize(new Dimension(200,160));
        
        LayoutUtils.addRow(this.propertiesPanel, this.descriptionPanel);
        // For a company smart group, a note is shown and the membership area and mode buttons are
        // disabled.
        if(clientGroupInfo.getIsCompanySmartClientGroup())
        {
        	LayoutUtils.addRow(this.propertiesPanel, new JLabel(ClientgroupStringBank.Note_Company_SCG.getI18n()));
        	
        	Utilities.disableComponent(panelClientsAndRule, true);
			Utilities.disableComponent(regularGroupBtn, true);
			Utilities.disableComponent(smartGroupBtn, true);
			
        }
        // Discovered groups get the third radio button on the same row.
        if(clientGroupInfo.getIsDiscoveredClientGroup())
		{
        	JComponent[] components={regularGroupBtn,smartGroupBtn,virtualGroupBtn};
        	LayoutUtils.addRow(this.propertiesPanel,components,0);
        	
		}
        	else   
            LayoutUtils.addRow(this.propertiesPanel, regularGroupBtn,smartGroupBtn);

		LayoutUtils.fillRemaining(this.propertiesPanel, jsp);
		
		// Each click opens a new NetworkPropertyDialog that edits clientGroupInfo directly.
		buttonPane.add(networkButton);
		networkButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				networkPropertyDialog = new NetworkPropertyDialog(getContext(), GroupPropertiesDialogXML.this, clientGroupInfo);
				networkPropertyDialog.setVisible(true);				
			}
		});
    
		setPreferredSize(new Dimension(768,780)) ;
    }

	/**
	 * Shows only the virtual note panel and disables OK, so the dialog cannot be confirmed while
	 * the virtual mode is selected.
	 */
	private void setVirtualGroupPanel() {
		 okButton.setEnabled(false);
		 virtualGroupBtn.setSelected(true);
			smartGroupBtn.setSelected(false);
			regularGroupBtn.setSelected(false);
			clientsPanel.setVisible(false);	
			groupRulePanel.setVisible(false);
			virtualGroupPanel.setVisible(true);	
	}

	/**
	 * A permission value of 0 disables every tab from index 1 on, the network button, the
	 * description and the name.
	 */
	private void enableDisableTabsBasedOnUserPermissions() 
	{
		if (clientGroupInfo.getUserHasAgentManagementPermission() == 0)
		{
			networkButton.setEnabled(false);
			for (int i = 1; i < tabbedPane.getTabCount(); i++)
				tabbedPane.setEnabledAt(i, false);
			Utilities.disableComponent(descriptionPanel, true);
			lblName.setEnabled(false);
			txtName.setEnabled(false);  
		}
	
	}
	/**
	 * Shows one "loading" item with id 0 and disables the lists until the worker finishes.
	 */
	public void setClientPanelLoading()
	{
		final Vector<IdNameItem> itemToShow = new Vector<IdNameItem>();
		itemToShow.add(new IdNameItem(0,StringBank.LOADING_DOTS.getI18n()));
		clientsPanel.setAvailableList(itemToShow);
		clientsPanel.setEnabled(false);
	}

	/**
	 * This method is responsible for loading the client list in the background.
	 */
	private void refreshData()
	{
		if (this.clientsPanel!=null)
		{
			clientsPanel.setEnabled(false);
		}
		
		RuntimeContext.instance().setShowAddInClients(this.showAddInClient.isSelected());
		clientsPanel.clearAvailableList();
		
		setClientPanelLoading();
		new SwingWorker()
		{
			public Object construct()
			{
				populateWithData();
				return null;
			}

			public void finished()
			{
				RuntimeContext.instance().setShowAddInClients(false);
				if (clientsPanel != null && !isGroupAssociationReadOnly())
					clientsPanel.setEnabled(true);
			}
		}.start();
	}
	
	/**
	 * Populates the data on the UI consists of all clients and the clients associated with the group
	 */
	private void populateWithData()
	{
		final Vector<IdDisplayNameNameItem> allClients = ClientsUtil.getInstance(getContext()).getAllClientsEx(3);
		
		if (clientGroupEntity!= null )
		{
			ClientGroupsNode top;
			// The protocol flag picks the context used to reach the client groups tree node.
			if(RuntimeContext.isNewProtocol())
			{
				top = ClientGroupsNode.instance(getContext(),true);
			}
			else
			{
				top = ClientGroupsNode.instance(m_groupNode.getContext(),true);
			}
			// Reloads the groups so clientGroupList, which the duplicate-name check uses, is
			// current.
			top.loadChildren();
			clientGroupList=top.getChildrens(); 	
			
			final List<ClientEntity> associatedCtList = new ArrayList<ClientEntity>();
			
			IdDisplayNameNameItem[] selectedItems=null;
			
			// The first pass takes members from the stored group. Later passes rebuild them from
			// what the user has in the selected list, so unsaved edits survive.
			if(!isSelectedListPopulated)
			{
			  selectedItems=	new IdDisplayNameNameItem[clientGroupInfo.getAssociatedClients().size()];
			  
			  int pos = 0;
			  for(ClientEntity e:clientGroupInfo.getAssociatedClients()  )
			  {
				  selectedItems[pos++]= new IdDisplayNameNameItem(e.getClientId(),e.getClientName(),e.getDisplayName());
			  }
			 
			
			}
			else
			{
				selectedItems=	new IdDisplayNameNameItem[clientsPanel.getSelectedList().size()];
				for(int index = 0;index< clientsPanel.getSelectedList().size();index++) {
					if(clientsPanel.getSelectedList().get(index) instanceof IdNameEntity) {
						IdNameItem item=((IdNameEntity)clientsPanel.getSelectedList().get(index)).getClient();
						selectedItems[index]=new IdDisplayNameNameItem(item.getId(),item.getName(),item.getName());
					}
				}
			}
			
			if (selectedItems != null)
			{
				Vector<IdDisplayNameNameItem> vectSelectedItems = new Vector<IdDisplayNameNameItem>(selectedItems.length);
				for (IdDisplayNameNameItem selectedItem : selectedItems)
				{
					vectSelectedItems.add(selectedItem);
					allClients.remove(selectedItem);
				}

				clientsPanel.setSelectedData(updateModel(vectSelectedItems));
			}
		}
		clientsPanel.clearAvailableList();
		final Vector<IdNameEntity> updatedVect = updateModel(allClients);
		Utilities.sort(updatedVect);
		clientsPanel.setAvailableList(updatedVect);
		clientsPanel.setEnabled(!isGroupAssociationReadOnly());
		// From here on, save and refreshes treat the panel's selected list as the source of
		// membership.
		isSelectedListPopulated = true;
	}
	/**
	 * Wraps each item as a visible client entity that displays its display name, or as a hidden
	 * entity for add-in clients, and skips id -1000. Regular clients come first, then add-ins,
	 * each in input order. Example: A (regular), B (add-in), C (regular) gives A, C, B.
	 */
	private Vector<IdNameEntity> updateModel(Vector<IdDisplayNameNameItem> selectedItems)
	{
		Vector<IdNameEntity> vect = new Vector<IdNameEntity>(selectedItems.size());
		Vector<IdNameEntity> addInvect = new Vector<IdNameEntity>(selectedItems.size());
		
		for (final IdDisplayNameNameItem client: selectedItems)
		{
			if (ClientsNode.instance(getContext()).isAddInClient(client.getId(),3))
			{
				addInvect.add(new IdNameEntity(client,EntityType.HIDDEN_CLIENT_ENTITY));
			}
			else
			if(client.getId() != -1000)
				vect.add(new IdNameEntity(client,EntityType.CLIENT_ENTITY)
					{
						public String toString()
						{
							return client.getDisplayName();
						}
					});
		}
		final Vector<IdNameEntity> comps = new Vector<IdNameEntity>(selectedItems.size());
		comps.addAll(vect);
		comps.addAll(addInvect);
		return comps;
	}
	
	private boolean registryVisited = false;
	private String  preVisitedRegistryString = null;
	private AbstractDelayedLoadablePanel registrySettingsPanel;
	private AbstractDelayedLoadablePanel logSettingsDelayLoadPanel;
	/**
	 * Clears the AdvancedSettings package key map for the client group type, then builds the
	 * registry panel. The group's id and name are placed in the entity's client id and name
	 * fields.
	 */
	private JPanel getRegistryKeySettingsPanel(){
		GenericEntity entity = new GenericEntity();
		entity.setClientId(clientGroupInfo.getClientGroup().getClientGroupId());
		entity.setClientName(clientGroupInfo.getClientGroup().getClientGroupName());
		entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
		AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(new Hashtable<>(), AdvancedSettings.ASEntityType.CLIENTGROUP);
		registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(clientGroupInfo.getRegistryKeys(), entity, getContext(),true).build();
		return registryPanel; 
	
	}
	/**
	 * Clears the same AdvancedSettings map as the registry builder, then builds a log panel over
	 * the group's registry key list.
	 */
	private JPanel getLogSettingsPanel(){
		AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(new Hashtable<>(), AdvancedSettings.ASEntityType.CLIENTGROUP);
		logSettingsPanel = new  LogSettingsPanel(clientGroupInfo.getRegistryKeys(),getContext());
		return logSettingsPanel;
	}
	/**
	 * Copies the registry panel's keys into clientGroupInfo; it does nothing before that tab has
	 * loaded.
	 */
	private void upLoadRegistryKeys(){
			if(registryPanel!=null)
			clientGroupInfo.setRegistryKeys(registryPanel.getRegistryKeys(true));
			
	}


	/**
	 * Runs after every add or remove: both lists are re-wrapped, sorted and put back, and the
	 * selected list is set without comparison.
	 */
	private void updateModels()
	{
		final Vector<IdNameEntity> availList = new Vector(updateModels(clientsPanel.getAvailableList()));
		final Vector<IdNameEntity> selectList = new Vector(updateModels(clientsPanel.getSelectedList()));
		clientsPanel.clear();
		Utilities.sort(selectList);
		Utilities.sort(availList);
		clientsPanel.setAvailableList(availList);
		clientsPanel.setSelectedListNoCompare(selectList);
	}
	
	/**
	 * Skips null entries, entries without a client and the CLIENT_COMPUTER_GROUPS header id.
	 * Add-in clients move to the end as hidden entities. A visible entry's text is the display
	 * name when Utilities.useClientDisplayName is on, otherwise the plain name.
	 */
	private Vector<IdNameEntity> updateModels(ArrayList clients)
	{
		Vector<IdNameEntity> vect = new Vector<IdNameEntity>(clients.size());
		Vector<IdNameEntity> addInvect = new Vector<IdNameEntity>(clients.size());
		for (final IdNameEntity client: (ArrayList<IdNameEntity>)clients)
		{
			if (client == null || client.getClient() == null || client.getClient().getId() == IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getId()) continue;
			if (ClientsNode.instance(getContext()).isAddInClient(client.getClient().getId(),3))
			{
				addInvect.add(new IdNameEntity(client.getClient(),EntityType.HIDDEN_CLIENT_ENTITY));
			}
			else
				vect.add(new IdNameEntity(client.getClient(),EntityType.CLIENT_ENTITY)
					{
						public String toString()
						{
							return Utilities.useClientDisplayName()
							? ((IdDisplayNameNameItem)client.getClient()).getDisplayName(): client.getClient().getName();
						}
					});
		}
		final Vector<IdNameEntity> comps = new Vector<IdNameEntity>(clients.size());
		comps.addAll(vect);
		comps.addAll(addInvect);
		return comps;
	}
	
	/**
	 * Returns the name of dialog class
	 * @return The dialog classname
	 */
	public String getDialogClassName()
	{
		return "GroupPropertiesDialog";
	}

	
	/**
	 * Overrides the default implementation of the Ok button event handler; saves the
	 * group and closes this dialog only when the user input is valid.
	 * @param evt Event which caused this method to be called
	 */
	public void okButtonActionPerformed(final ActionEvent evt)
	{
		if (this.save())
			super.okButtonActionPerformed(evt);
	}
	
	/**
	 * Runs the checks in order and stops at the first failure, showing its message: a blank name,
	 * a name over 256 characters, a duplicate name, credentials, activity control, the smart group
	 * scope, then SLA days from 1 to 90.
	 */
	private boolean isUserInputValidate()
	{
		// make sure something is entered for the name
		String clientName = this.txtName.getText().trim();
		if (clientName == null || clientName.trim().equals(""))
		{
			Utilities.showErrorMessage(this, ClientgroupStringBank.Please_enter_group_name6.getI18n());
			return false;
		}
		//group name is limited to 256 characters
		if (clientName.length() > 256)
		{
			Utilities.showErrorMessage(this, ClientgroupStringBank.Group_name_should_not_exceed_256_characters6.getI18n());
			return false;
		}
		// Proceeds when an existing group keeps exactly its stored name, or when no loaded group
		// matches ignoring case. Example: stored "Sales" renamed to "sales" differs
		// case-sensitively but matches case-insensitively, so the duplicate error is shown.
		if ((this.clientGroupEntity.getClientGroupId() > 0 && this.clientGroupEntity.getClientGroupName().equals(clientName)) || !checkClientGroupName())
		{
			String error = null;
			if(authenticationPanel!=null)
			error = this.authenticationPanel.validateUserName();
			if (error != null)
			{
				Utilities.showErrorMessage(this, error);
				return false;
			} 
			if(authenticationPanel!=null)
			error = this.authenticationPanel.validatePassword();
			if (error != null)
			{
				Utilities.showErrorMessage(this, error);
				return false;
			}

			if (this.userAuthenticationPanel != null)
			{
			 error = this.userAuthenticationPanel.validateUserName();
			if (error != null)
			{
				Utilities.showErrorMessage(this, error);
				return false;
			} 

			 error = this.userAuthenticationPanel.validatePassword();
			if (error != null)
			{
				Utilities.showErrorMessage(this, error);
				return false;
			}
			}

			if (!controlPanelXML.isUserInputValid())
			{
				goToTab(StringBank.ACTIVITY_CONTROL.getI18n());
				return false;
			}

			if(groupRulePanel!=null && clientGroupInfo.getIsSmartClientGroup() && !groupRulePanel.isScopeSelected())
			{
				goToTab(StringBank.GENERAL.getI18n());
				Utilities.showErrorMessage(this, ClientgroupStringBank.SelectaClientScope.getI18n());
				return false;
			}
			if(useGroupSLA.isSelected())
			{
				Integer daysVal = null;
				boolean showErrMsg = false;
				// Only an Integer selection from 1 to 90 passes; anything that is not an Integer
				// counts as invalid. For example, 0 or 91 both show the SLA days error.
				if(slaDaysDropdown.getSelectedItem() != null && slaDaysDropdown.getSelectedItem() instanceof Integer)
				{
					daysVal = (Integer) slaDaysDropdown.getSelectedItem();
					showErrMsg = daysVal < 1 || daysVal > 90;
				}
				else
					showErrMsg = true;

				if(showErrMsg)
				{
					Utilities.showErrorMessage(ControlpanelStringBank.SLADaysError.getI18n());
					slaDaysDropdown.requestFocus();
					return false;
				}
			}
		}
		else
		{
			Utilities.showErrorMessage(this, 
					MessageFormat.format(ClientgroupStringBank.ClientGroup_by_name_241001225_is_already_available6.getI18n(),
							clientName));
			return false;
		}

		return true;
	}
	
	/**
	 * Nulls the sections a user without agent management permission cannot change, so they are
	 * left out of the saved info.
	 */
	public void filterClientGroupInfo ()
	{
		this.clientGroupInfo.setNetworkThrottle(null);
		this.clientGroupInfo.setDlpPropertise(null);
        this.clientGroupInfo.setAppMgrServiceLiteNode(null);
		this.clientGroupInfo.setOverrideHigherLevelSettings(null);
		this.clientGroupInfo.setFirewallConfiguration(null);
		this.clientGroupInfo.setClientGroupSecurity(null);
		this.clientGroupInfo.setPowerManagementInfo(null);
		this.clientGroupInfo.setAssociatedStoragePolicies(null);
		this.clientGroupInfo.setWebSearchServer(null);
		this.clientGroupInfo.setClientGroupActivityControl(null);
		this.clientGroupInfo.setGlobalFiltersInfo(null);
	}

	/**
	 * Validates, then copies each panel into clientGroupInfo and builds resultingClientGroup. It
	 * returns false without finishing when validation fails, the storage policy is not confirmed,
	 * or the smart rule cannot be created.
	 */
	public boolean save()
	{
		// verify user input
		if (!this.isUserInputValidate())
		{
			return false;
		}
		String clientName = txtName.getText();
		
		this.clientGroupInfo.setIsHtmlDescription(htmlButton.isSelected());
		
		// An HTML description is stored wrapped in <html> and </html>.
		if(this.clientGroupInfo.getIsHtmlDescription())
		{
			StringBuffer n = new StringBuffer();
			n.append("<html>");
			n.append(contentHtmlArea.getText());
			n.append("</html>");
			this.clientGroupInfo.setDescription( n.toString() ) ;
		}
		else
		{
			this.clientGroupInfo.setDescription(textEditor.getText());
		}	
		
		// The id is -1 when there is no entity.
		int id = -1;
		if (this.clientGroupEntity != null)
		{
			id = this.clientGroupEntity.getClientGroupId();
		}
		
			// An empty stored name marks a clone, so it takes the typed name; newName always
			// carries the typed name.
			if("".equals(clientGroupInfo.getClientGroup().getClientGroupName())) // clone case
				clientGroupInfo.getClientGroup().setClientGroupName(clientName);
			clientGroupInfo.getClientGroup().setNewName(clientName);
		
		// A rename clears the group cache in the data service.
		if(!clientGroupInfo.getClientGroup().getClientGroupName().equals(clientName))
		{
		    DataService.getInstance(getContext()).getDataService().clearGroupCache();
		}

		controlPanelXML.saveChanges();
		
		if(Utilities.isNewSecurityEnabled())
		{
			// With new security, associations are sent only if they changed or the group is a
			// clone; otherwise they are nulled out of the request.
			if(!securityPanelNew.hasChanged() && !isClone())
			{
				clientGroupInfo.setSecurityAssociations(null);
			}
			else
				securityPanelNew.saveChanges();
		}
		else
		securityPanelXML.saveChanges();
			
		// Saves the credentials. The credential info is attached only when its id is positive, and
		// it is cleared again when the credential manager setting is off.
		if(clientGroupInfo.getOverrideHigherLevelSettings() != null)
		{
			userAuthenticationPanel.saveChanges();
			
			if(userAuthenticationPanel.getCredential() != null
					&& userAuthenticationPanel.getCredential().getCredentialId() > 0)
				clientGroupInfo.setMSSQLCredentialinfo(userAuthenticationPanel.getCredential());
			
			if(!(Boolean)Utilities.getConsoleSettingKeyValue("enableSQLServerAccountCredentialManager",true))
				clientGroupInfo.setMSSQLCredentialinfo(null);	

		}
		Object obj= webserverCombo.getSelectedItem();
		
		if(obj!= null)
			clientGroupInfo.setWebSearchServer((ClientEntity)obj);
				
		if(isAppMgrServiceLiteEnabled()) {			
			Object selectedItem=appMgrSrvLiteCombo.getSelectedItem();
			// Only a real ClientEntity is accepted. Its host name is filled from the client cache,
			// and nothing is stored if that client is not found.
			if (selectedItem instanceof ClientEntity) {
				ClientEntity appMgrSrvLiteClientEntity=(ClientEntity)selectedItem;
				int clientId=appMgrSrvLiteClientEntity.getClientId();
				telnerex.bizdata.IClient selectedClient= ClientsUtil.getInstance(getContext()).getClient(clientId);
				if (selectedClient!=null) {				
					appMgrSrvLiteClientEntity.setHostName(ClientsUtil.getInstance(getContext()).getClient(clientId).getHostName());
					clientGroupInfo.setAppMgrServiceLiteNode(appMgrSrvLiteClientEntity);					
				}
			}
		}
		
		if(Utilities.isCvAccountsSSOKeyEnabled())
		{
			Boolean isSelected = enableCvAccountsSSO.isSelected();
			clientGroupInfo.setIsCvAccountsSSOenabled(isSelected);
			Object ssoUrlObj = null;
			if(webConsoleCb !=null)
				ssoUrlObj = webConsoleCb.getSelectedItem();
			if(ssoUrlObj != null) 
				clientGroupInfo.setCvAccountsSSOUrl((String)ssoUrlObj);
		
		}
		// CommCell SLA maps to interval 0, while group SLA maps to the chosen days. Example: group
		// radio with 30 gives interval 30 and use-default false; the exclude flag is stored
		// separately.
		if(useCellSLA.isSelected())
	    	clientGroupInfo.setSlaInterval(0);
		else if(useGroupSLA.isSelected())
		{
			Integer daysToSet = (Integer)slaDaysDropdown.getSelectedItem();
			if(daysToSet != null)
			clientGroupInfo.setSlaInterval(daysToSet);
		}
		
		clientGroupInfo.setUseSystemDefaultSLA(useCellSLA.isSelected());
		clientGroupInfo.setExcludeFromSLA(excludeSLA.isSelected());

		if (cbForceClientSideDownload != null	&& cbForceClientSideDownload.isSelected())
				clientGroupInfo.setForceClientSideDownload(ForceClientSideDownload.YES);
		else
				clientGroupInfo.setForceClientSideDownload(ForceClientSideDownload.NO);
	
		rpoRTOPanel.updateClientGroupRequest(clientGroupInfo);
		clientGroupInfo.setClaQuota(quotaLimitNt.getLong());
		// Encodes the registry panel's current keys the same way as the snapshot taken when the
		// tab was selected.
		String regBuffVisited = null;
		try {
		if(registryPanel!=null){
			RegistryInnerTemp registryInnerTemp = new RegistryInnerTemp();
			registryInnerTemp.list = registryPanel.getRegistryKeys(true);
			regBuffVisited = XMLEncoder.encode(registryInnerTemp);
		}
	} catch (Exception ex) {
		ex.printStackTrace();
	}
		// Registry keys are sent only if the tab was visited and the snapshot and current
		// encodings differ (ignoring case) or exactly one of them is null. Otherwise they are
		// nulled, unless this is a clone.
		if(registryVisited && 
				((preVisitedRegistryString!=null && regBuffVisited!=null && !preVisitedRegistryString.equalsIgnoreCase(regBuffVisited)) ||
				(preVisitedRegistryString==null && regBuffVisited!=null) || 
				(preVisitedRegistryString!=null && regBuffVisited==null)))
			upLoadRegistryKeys();
		else if(!isClone())
			clientGroupInfo.setRegistryKeys(null);
		
		// Modified log settings are merged into whatever key list the step above left, including a
		// null one.
		if (logSettingsPanel!=null && logSettingsPanel.isLogSettingModified())
		{
			List<RegistryKeyInfo> registryKey = LogSettingsPanel.MergeAdvanceSettingAndLogSettingRegkeys(clientGroupInfo.getRegistryKeys(), logSettingsPanel.getChangedLogMsgsRegkeys());
			clientGroupInfo.setRegistryKeys(registryKey);
		}
		
		if(dataLossProtectPanel!=null)
		{
			dataLossProtectPanel.saveChanges();
		}
		if(isStorageDeviceTabEnabled)
		{
			// Declining the storage policy confirmation aborts save and switches to the storage
			// tab.
			if(!storageDevicePanel.saveChanges())
			{
				goToTab(StringBank.STORAGE_DEVICE.getI18n());
				return false;
			}
		}	
		if(groupFiltersPanel != null)
		{
			groupFiltersPanel.saveChanges();
			clientGroupInfo.setUseClientGroupGlobalFilter(groupFiltersPanel.getuseClientGroupGlobalFilter());
		}
		// For smart groups, the rule panel must create the rule; the second argument is true for
		// existing groups.
		if(clientGroupInfo.getIsSmartClientGroup())
		{
			if(!groupRulePanel.createGroup(clientGroupInfo,!newGroup))
			{
			goToTab(StringBank.GENERAL.getI18n());
			return false;
			}
		}
		resultingClientGroup = new ClientGroup(id,clientName);
		//setting the description
		if(clientGroupInfo.getIsHtmlDescription())
		{
			StringBuffer n = new StringBuffer();
			n.append("<html>");
			n.append(contentHtmlArea.getText());
			n.append("</html>");
			resultingClientGroup.setDescription(n.toString());
		}
		else
		{
			resultingClientGroup.setDescription(this.textEditor.getText());
		}
		resultingClientGroup.setOwner(clientGroupInfo.getOwner());

		// The three header entries are removed from the panel's selected list before it is
		// converted.
		List<IdNameEntity> selectedList = clientsPanel.getSelectedList();
		selectedList.remove(IdNameEntity.CLIENT_COMPUTER_GROUPS);
		selectedList.remove(IdNameEntity.CLIENT_COMPUTERS);
		selectedList.remove(IdNameEntity.ADDIN_CLIENT_COMPUTERS);
		if(isSelectedListPopulated)
			resultingClientGroup.setClients(convertToIdNameArray(selectedList));
		else
		{
			// If the lists never loaded, membership is copied from the stored associated clients.
			IdNameItem[] tempList=	new IdNameItem[clientGroupInfo.getAssociatedClients().size()];
			  int pos = 0;
			  for(ClientEntity e:clientGroupInfo.getAssociatedClients()  )
			  {
				  IdNameItem item= new IdNameItem();
				  item.setId(e.getClientId());
				  item.setName(e.getClientName());
				  tempList[pos++]= item;
			  }
			  resultingClientGroup.setClients(tempList);
		}
		ArrayList<ClientEntity> associatedCtList = new ArrayList<ClientEntity>();
		for(IdNameEntity idNameEntity:selectedList )
		{
			ClientEntity newClientEntity = new ClientEntity();
			newClientEntity.setClientId(idNameEntity.getClient().getId());
			newClientEntity.setClientName(idNameEntity.getClient().getName());
			associatedCtList.add(newClientEntity);
		}
		// An empty selection is sent as a single default ClientEntity rather than an empty list.
		if(selectedList.size()==0)
		associatedCtList.add(new ClientEntity());
		
		if(isSelectedListPopulated )
		clientGroupInfo.setAssociatedClients(associatedCtList);
		else
		clientGroupInfo.setAssociatedClients(clientGroupInfo.getAssociatedClients());

		if(authenticationPanel != null)
			resultingClientGroup.setSQLAuthenticationObject(this.authenticationPanel.getSQLAuthenticationObject());

		resultingClientGroup.setActivityControl(clientGroupInfo.getClientGroupActivityControl());
		
		resultingClientGroup.setSmartGroup(clientGroupInfo.getIsSmartClientGroup());
		
		if(jobConfigurationPanel != null) {
			jobConfigurationPanel.updateData();
		}
		
		if(groupRulePanel!=null && clientGroupInfo.getIsSmartClientGroup())
		{
			// A selected scope replaces any stored scope entries, leaving exactly one, but only
			// when the scope list exists.
			SCGScopeEntity selectedScope = groupRulePanel.getSelectedScope();
			if(selectedScope != null)
			{
				if(clientGroupInfo.getScgScope()!=null)
				{
					clientGroupInfo.getScgScope().clear();
					clientGroupInfo.getScgScope().add(selectedScope);	
				}
			}
		}
		if(RuntimeContext.isNewProtocol())
		{
			ClientGroupsNode top = ClientGroupsNode.instance(getContext(),true);
		}
		else
		{
			ClientGroupsNode top = ClientGroupsNode.instance(m_groupNode.getContext(),true);
		}
		// Existing groups edited without agent management permission have their restricted
		// sections stripped.
		if(!newGroup)
		{
			 	if(clientGroupInfo.getUserHasAgentManagementPermission() == 0)
			 	{
			 		filterClientGroupInfo();
			 	}
			 
		}
		return true;
	}
	public void cancelButtonActionPerformed (final ActionEvent e)
	{
		// Flushes the pending values buffered by the activity control panel instead of committing
		// them, and clears the result so getClientGroup returns null.
		trigger.triggerFlush();
		resultingClientGroup = null;
		super.cancelButtonActionPerformed(e);
	}
	

	/**
	 * This method returns the client group entity that was created/modified based
	 * on user input
	 * @return Newly created/modified client group
	 */
	public IClientGroup getClientGroup()
	{
		return resultingClientGroup;
	}
	public ClientGroupInfo getClientGroupInfo()
	{
		return clientGroupInfo;
	}
	
	/**
	 * Disposes of any resources used by this class (i.e. dependent ui components, listeners, 
	 * etc.); also gets rid of itself
	 */
	public void dispose()
	{
		super.dispose();
	}
	
	
	/**
	 * Method to check group name entered by user is already exists, 
	 * the check is case insensitive
	 */
	private boolean checkClientGroupName()
	{
		if(clientGroupList !=null)
		{
			final String grpName=this.txtName.getText().trim().toLowerCase();
			for (int i = 0; i < clientGroupList.size(); i++)
			{
				//check both group name are equal ignore case
				if (grpName.equals(clientGroupList.get(i).toString().toLowerCase()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * When a component entity row is rendered as selected, the available list's selection is
	 * cleared and the panel re-checks its lists, so that row stays unselected.
	 */
	private void disableComponentEntitySelection(boolean isSelected) 
	{
		if (isSelected)
		{
			clientsPanel.getAvailableDnDList().getSelectionModel().clearSelection();
			clientsPanel.checkList();
		}
	}
	
	/**
	 * Keeps the order of the selected list; each slot holds that entity's client item.
	 */
	private static IdNameItem[] convertToIdNameArray(final List<IdNameEntity> selectedList)
	{
		IdNameItem[] array = new IdNameItem[selectedList.size()];
		int index = 0;
		for (IdNameEntity item : selectedList)
			array[index++] = item.getClient();
		return array;
	}
	
	/**
	 * Commands are matched, ignoring case, against the localized Add, Remove, Include All and
	 * Exclude All labels. Each one marks the panel as changed and rebuilds the lists; the
	 * description radio buttons swap cards and convert the text, and any other event goes to
	 * PDialog.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getActionCommand().equalsIgnoreCase(CteStringBank.Add.getI18n()))
		{
			this.clientsPanel.setAddOrRemove(true);
			this.clientsPanel.add();
			updateModels();
		}
		else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.Remove.getI18n()))
		{
			this.clientsPanel.setAddOrRemove(true);
			this.clientsPanel.remove();
			updateModels();
		}
		else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.INCLUDE_ALL_LT_1.getI18n()))
		{
			this.clientsPanel.setAddOrRemove(true);
			this.clientsPanel.addAllAction();
			updateModels();
		}
		else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.EXCLUDE_ALL_1.getI18n()))
		{
			this.clientsPanel.setAddOrRemove(true);
			this.clientsPanel.removeAllAction();
			updateModels();
		}
		else if (e.getSource() == htmlButton)
		{
			((CardLayout)cardPanel.getLayout()).show(cardPanel,HTML_PANEL);
			contentHtmlArea.setText(Util.string2Html(textEditor.getText()));
			
		}
		else if (e.getSource() == textButton)
		{
			((CardLayout)cardPanel.getLayout()).show(cardPanel,TEXT_PANEL);
			textEditor.setText(Util.html2String(contentHtmlArea.getText()));
		}
		else
			super.actionPerformed(e);
	}

	
	/**
	 * Shows each entity's toString text. Component entities get a bold, raised, opaque label of
	 * their own.
	 */
	class InstallListRendrer extends DefaultListCellRenderer 
	{
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
		{
			final JLabel l = (JLabel)super.getListCellRendererComponent (list, value, index, isSelected, cellHasFocus);
			
			if (value instanceof IdNameEntity)
			{
				IdNameEntity item = (IdNameEntity)value;
				l.setText(item.toString());
			
				if (item.getClientType() == EntityType.COMPONENT_ENTITY)
				{
					disableComponentEntitySelection(isSelected);
					final JSLabel cl = new JSLabel(l.getText());
					cl.setFont(getFont().deriveFont(Font.BOLD));
					cl.setBorder(new BevelBorder(BevelBorder.RAISED));
					cl.setOpaque(true);
					return cl;
				}
			}
			return l;
		}
	}
	
	/**
	 * To check whether associations with group are enable/disable.
	 * @return true if group is add-in or EDC instance, false otherwise.
	 */
	private boolean isGroupAssociationReadOnly()
	{
		if (clientGroupInfo != null)
		{
			return (clientGroupInfo.getIsAddinClientGroup() || clientGroupInfo.getIsEDCInstanceAssociated());
		}	
		return false;
	}

	@Override
	public void saveAsScriptAction() throws RemoteException 
	{
		GenericEntityResponse errResponse;
		PerformClientGroupResp resp = null;
		
		if(save())
		{
			performClientGroupReq.setClientGroupDetail(clientGroupInfo);

			if(!newGroup && clientGroupInfo.getClientGroup().getClientGroupId()>0 )
			    performClientGroupReq.setClientGroupOperationType(ClientGroupOperationType.Update);
			else
			{
				clientGroupInfo.getClientGroup().setClientGroupName(clientGroupInfo.getClientGroup().getNewName());
				 performClientGroupReq.setClientGroupOperationType(ClientGroupOperationType.Create);
			}
			Object obj = XMLServerObject.getInstance(getContext()).requestServer((performClientGroupReq));
			
			if (obj instanceof PerformClientGroupResp)
			{
				 resp = (PerformClientGroupResp) obj;
			}
			else if(obj instanceof GenericEntityResponse && ((GenericEntityResponse)obj).getErrorCode()!=0)
			{
				errResponse = (GenericEntityResponse)obj;
				throw new CVRemoteExecption((int)errResponse.getErrorCode(), errResponse.getErrorString());
			}			
		}
	}
	
	/**
	 * Public wrapper that returns the outcome of the same validation save runs.
	 */
	public boolean validateUserInput()
	{
		if(isUserInputValidate())
		{
			return true;
		}
		return false;
		
	}

	/**
	 * Returns null when the new security panel is in use.
	 */
	public List<UserGroupEntity> getAssocciatedUserGroupsForPreview()
	{
		if (this.securityPanelXML != null)
			return this.securityPanelXML.getAssociatedUserGroupsForPreview();
		else
			return null;
	}
	/**
	 * Storage policy picker for region-based groups. The initial model holds only the current
	 * policy or "Not Assigned"; the full list loads at once for group id 0, otherwise on the first
	 * popup.
	 */
	class StorageDevicePanel extends JPanel implements ActionListener
	{
		private SortedComboBoxModel m_dataStoragePolicyModel = new SortedComboBoxModel();
		private SComboBox storagePolicyCB = new SComboBox(m_dataStoragePolicyModel);
		private JButton newStoragePolicyButton = new JButton(CommonStringBank.Create_Storage_Policy.getI18n());
		private Wizard wzd;
		private boolean isFirst = true;
		private StoragePolicyActionListener popupMenuStoragaePolicyListener;
		
		StorageDevicePanel()
		{
			super();
			initPanel();
		}
		/*
		 * Stores the selected storage policy on the group; assigning a policy needs the user's confirmation.
		 */
		public boolean saveChanges()
		{
			DeviceNode selectedItem = (DeviceNode)storagePolicyCB.getSelectedItem();
			StoragePolicyEntity storagePolicy = new StoragePolicyEntity();
			if(selectedItem.getId() < 0)
			{
				storagePolicy.setStoragePolicyId(0);
				storagePolicy.setStoragePolicyName("");
			}
			else
			{
				if(Utilities.showConfirmMessage(ClientgroupStringBank.RegionBasedClientgroup_Confirmation_Msg.getI18n(), 
						StringBank.CONFIRM.getI18n(), 3, 0) != 0)
					return false;
				storagePolicy.setStoragePolicyId(selectedItem.getId());
				storagePolicy.setStoragePolicyName(selectedItem.getName());
			}

			getClientGroupInfo().getAssociatedStoragePolicies().clear();
			getClientGroupInfo().getAssociatedStoragePolicies().add(storagePolicy);
			return true;
		}
		/**
		 * On the first popup, swaps in a placeholder model, hides the popup and queues the real
		 * load. isFirst ensures this happens only once.
		 */
		protected class StoragePolicyActionListener implements PopupMenuListener
		{
			public void popupMenuWillBecomeVisible(PopupMenuEvent e)
			{	
				if(isFirst)
				{
					isFirst = false;
					Vector<DeviceNode> dataStoragePolicies = new Vector<DeviceNode>();
					dataStoragePolicies.addElement(new DeviceNode(getContext(),new IdNameItem(-1,CommonStringBank.PopulatingTheData.getI18n())));
					m_dataStoragePolicyModel = new SortedComboBoxModel(dataStoragePolicies);
					storagePolicyCB.setModel(m_dataStoragePolicyModel);
					storagePolicyCB.hidePopup();
					SwingUtilities.invokeLater(()->{loadStoragePolicies();});
				}
			}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
			{
			}
			public void popupMenuCanceled(PopupMenuEvent e)
			{
			}
		}
		/**
		 * The worker fetches the standard storage policies and puts "Not Assigned" (id -1) first.
		 * Migrated policies are dropped unless one is the group's current policy. finished selects
		 * the current policy, or "Not Assigned" when the group has none, opens the popup and
		 * removes the popup listener.
		 */
		private void loadStoragePolicies()
		{
			SwingWorker storagePolicyWorker = new SwingWorker()
			{
				public Object construct()
				{
					Vector<DeviceNode> dataStoragePolicies = 
						DevicesNode.instance(getContext()).getStandardDevices(false);
					dataStoragePolicies.add(0,new DeviceNode(getContext(),new IdNameItem(-1, " " + ClientgroupStringBank.NotAssigned.getI18n())));
					return dataStoragePolicies;
				}
				public void finished()
				{
					Vector<DeviceNode> storagePolicies = new Vector<DeviceNode>();
					Vector<DeviceNode> dataStoragePolicies = (Vector<DeviceNode>)this.get();
					m_dataStoragePolicyModel.removeAllElements();
					for(DeviceNode n: dataStoragePolicies)
					{
						if(!n.isMigratedStoragepolicy() || (getClientGroupInfo().getAssociatedStoragePolicies().size() > 0
								&& getClientGroupInfo().getAssociatedStoragePolicies().get(0).getStoragePolicyId() == n.getId()))
							storagePolicies.addElement(n);
					}
					m_dataStoragePolicyModel = new SortedComboBoxModel(storagePolicies);
					storagePolicyCB.setModel(m_dataStoragePolicyModel);
					
					if(getClientGroupInfo().getAssociatedStoragePolicies().size() > 0)
					for(int i = 0; i < m_dataStoragePolicyModel.getSize(); i++)
					{
						if(m_dataStoragePolicyModel.getElementAt(i) != null 
							&& ((DeviceNode)m_dataStoragePolicyModel.getElementAt(i)).getId() == getClientGroupInfo().getAssociatedStoragePolicies().get(0).getStoragePolicyId())
						{
							storagePolicyCB.setSelectedIndex(i);
							break;
						}
							
					}
					else 
					{
						int idx = -1;
						for(int i = 0; i < m_dataStoragePolicyModel.getSize(); i++)
						{
							if(((DeviceNode)m_dataStoragePolicyModel.getElementAt(i)).getId() == -1)
							{
								idx = i;
								break;
							}
								
						}
						if(idx > -1)
							storagePolicyCB.setSelectedIndex(idx);
					}
						
					storagePolicyCB.revalidate();
					storagePolicyCB.repaint();
					storagePolicyCB.showPopup();
					if(popupMenuStoragaePolicyListener != null)
					{
						storagePolicyCB.removePopupMenuListener(popupMenuStoragaePolicyListener);
						popupMenuStoragaePolicyListener = null;
					}
				}
			};
			storagePolicyWorker.start();
		}
		/**
		 * Lays out the combo, the create button and an HTML note whose activated links open in the
		 * browser, then seeds the model.
		 */
		private void initPanel()
		{
			this.setLayout(new GridBagLayout());
			storagePolicyCB.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
			LayoutUtils.addRow(this, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()), storagePolicyCB, GridBagConstraints.WEST, true, 0, 20);
			LayoutUtils.addRowRightAlign(this, null, newStoragePolicyButton, false);
			JEditorPane ed = new JEditorPane();
			ed.setEditable(false);
			ed.setOpaque(false);
			HTMLEditorKit kit = new HTMLEditorKit();
			ed.setEditorKit(kit);
			StyleSheet styleSheet = kit.getStyleSheet();
			Font f = new JSLabel().getFont();
			styleSheet.addRule
			("body { font-family: " + f.getFamily() + "; font-size: " + f.getSize() +  "pt; }");
			ed.setDocument(kit.createDefaultDocument());	
			ed.setContentType("text/html");
			ed.setText(ClientgroupStringBank.StoragePolicyBasedClientGroup_Notes.getI18n());
			ed.addHyperlinkListener(new HyperlinkListener() {
				public void hyperlinkUpdate(HyperlinkEvent e) {
					if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
						BrowserControl bc = BrowserControl.instance(getContext());
						bc.displayURL(e.getURL().toString());
					}
				}
			});
			LayoutUtils.addRow(this, null, ed, GridBagConstraints.WEST, true, 0, 20);
			LayoutUtils.fillRemaining(this, new JPanel());
			newStoragePolicyButton.addActionListener(this);
			if(getClientGroupInfo().getAssociatedStoragePolicies().size() > 0)
			{
				m_dataStoragePolicyModel.removeAllElements();
				StoragePolicyEntity sp = getClientGroupInfo().getAssociatedStoragePolicies().get(0);
				DeviceNode sd = new DeviceNode(getContext(),new IdNameItem(sp.getStoragePolicyId(),sp.getStoragePolicyName()));
				m_dataStoragePolicyModel.addElement(sd);
			}
			else
			{
				m_dataStoragePolicyModel.removeAllElements();
				m_dataStoragePolicyModel.addElement(new DeviceNode(getContext(),new IdNameItem(-1, " " + ClientgroupStringBank.NotAssigned.getI18n())));
			}
			if(getClientGroupInfo().getClientGroup().getClientGroupId() == 0)
				loadStoragePolicies();
			else
			{
				popupMenuStoragaePolicyListener = new StoragePolicyActionListener();
				storagePolicyCB.addPopupMenuListener(popupMenuStoragaePolicyListener);
			}
		}
		
		/**
		 * The event handler for this class. This will be invoked
		 * when the finish button is clicked on the storage policy wizard.
		 * @param  evt  the event object to handle
		 */
		public void actionPerformed(ActionEvent evt)
		{
			final Object src = evt.getSource();
			
			if (evt.getActionCommand().equals(CommonStringBank.Finish.getI18n()))
			{
				wzd.finish ();
				Vector<DeviceNode> storagePolicies = 
					DevicesNode.instance(getContext()).getStandardDevices(false);
				int idx = -1;
				for(int i = 0; i < m_dataStoragePolicyModel.getSize(); i++)
				{
					if(((DeviceNode)m_dataStoragePolicyModel.getElementAt(i)).getId() == -1)
					{
						idx = i;
						break;
					}
				}
				if(idx > -1)
					m_dataStoragePolicyModel.removeElementAt(idx);
				
				
				SortedComboBoxModel model = new SortedComboBoxModel(storagePolicies);
				
				for (int i = 0; i < storagePolicies.size(); i++)
				{
					// Check to see if this storage policy already exists.
					CommNetTreeNode storagePolicy = storagePolicies.elementAt(i);
					if (!(m_dataStoragePolicyModel.getElementAt(i)== null) && 
							((DeviceNode)model.getElementAt(i)).getId() == ((DeviceNode)m_dataStoragePolicyModel.getElementAt(i)).getId())
					{
						continue;
					}
					else
					{
						m_dataStoragePolicyModel.addElement(storagePolicy);
						storagePolicyCB.setSelectedItem(storagePolicy);

						break;
					}
				}
				m_dataStoragePolicyModel.addElement(new DeviceNode(getContext(),new IdNameItem(-1, " " + ClientgroupStringBank.NotAssigned.getI18n())));
			}
			else if (src == newStoragePolicyButton)
			{
				// The instance initialiser removes the wizard's own finish listeners and routes
				// Finish to this panel under the Finish action command.
				wzd = new Wizard(getContext(),CommonStringBank.Create_Storage_Policy_Wizard.getI18n(), true)
				{
					{
						ActionListener[] l = finishBtn.getActionListeners();
						for(ActionListener a:l) 
						{
							finishBtn.removeActionListener(a);
						}
						finishBtn.setActionCommand(CommonStringBank.Finish.getI18n());
						finishBtn.addActionListener(StorageDevicePanel.this);
					}
				};

				final AgcController agc = new AgcController(getContext(),wzd, true);
		    } 
		}
		/**
		 * Valid only when a policy with an actual id above 0 is selected.
		 */
		public boolean isUserInputValidate() 
		{
			Object obj = storagePolicyCB.getSelectedItem();
			if(obj == null || (obj != null && ((DeviceNode)obj).getActualId() <= 0))
				return false;

			return true;
		}
	}
	public boolean isClone() {
		return isClone;
	}
	public void setClone(boolean isClone) {
		this.isClone = isClone;
	}
	
	/**
	 * Loads clients for one package id in the background; a null reply yields an empty list.
	 * finished appends them to the default model and selects the one whose id matches the stored
	 * app manager node, or null if none matches.
	 */
	private void loadAppManagerSupportedClients()
	{
		
		  new SwingWorker<List<ClientEntity>>()
		  {
			 public List<ClientEntity> construct() { 
				 GetClientsForPackage gctl = new GetClientsForPackage();
				 PackageEntity pkgEntity = new PackageEntity();
				 pkgEntity.setPackageId(25);
				 gctl.setPackageInfo(pkgEntity);
				 GetClientsForPackage gctlResp = new GetClientsForPackage(); 
				 try
				 { 
					 gctlResp = (GetClientsForPackage)      
					 XMLServerObject.getInstance(getContext()).requestSPFromServer(gctl); 
				 } 
				 catch (RemoteException e1) 
				 	{e1.printStackTrace();
				 	} 
				 if (gctlResp == null)
				 {
					 return Collections.emptyList(); 
				 }
				 
				 return gctlResp.getClients(); 
			 }
			 
			 public void finished() 
			 { 
				 List<ClientEntity> values = get();
				 if(!values.isEmpty()&&
						 (appMgrSrvLiteCombo.getModel() instanceof DefaultComboBoxModel<?>))
				 {    
					 DefaultComboBoxModel<ClientEntity> model= (DefaultComboBoxModel<ClientEntity>)appMgrSrvLiteCombo.getModel();
					 for(ClientEntity value:values) 
					 { 
						 model.addElement(value); 
					 }
					 
					 int selectedAppMgrId=getClientGroupInfo().getAppMgrServiceLiteNode().getClientId();
					 ClientEntity selectedEntity=values.parallelStream()
							 								.filter(ce-> ce.getClientId()==selectedAppMgrId)
							 								.findAny()
							 								.orElse(null);
					 
					 appMgrSrvLiteCombo.setSelectedItem(selectedEntity);
				 }
			 }
			 
			 }.start();
		 }
}
