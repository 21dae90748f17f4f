/*
 * A modal dialog for adding, viewing or editing an ExternalDomain entry, such as a directory
 * controller, Domino, company or RADIUS entry. The constructors build and lay out every widget
 * first. The caller then fills the dialog with updateViewWithData, which hides or relabels fields
 * by service type and adds the registry-key tab. The caller also registers an OK listener, which
 * typically reads the edited values back with updateDataWithView. stateChanged and
 * updateDataWithView share a registry-key XML snapshot, so additional settings are written back
 * only when the registry tab was visited and its keys changed. The remote-proxy rows and the SMTP
 * Discover request keep their own UI state, the second one filled by a background worker.
 */
package telnerex.features.security.activedir;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.CVFilterComboBox;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.DiscoverSmtpAddressesReq;
import telnerex.msgs.App.DiscoverSmtpAddressesResp;
import telnerex.msgs.App.FirewallTPPM;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.TPPMType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

public class ExternalDomainDialog extends PDialog {
	private static final String THE_FOLLOWING_REQUIRED_DATA_IS_MISSING = SecurityStringBank.The_following_required_data_is_missing7
			.getI18n();

	private static final String ADD_NEW_DOMAIN_CONTROLLER = SecurityStringBank.Add_New_Domain_Controller.getI18n();

	private static final String EDIT_DOMAIN_CONTROLLER_DETAILS = SecurityStringBank.Edit_Domain_Controller_Details.getI18n();

	private static final String ENABLED_SSO = SecurityStringBank.Enable_SSO.getI18n();

	private static final String DISABLE_THE_USE_OF_THIS_CONTROLLER = SecurityStringBank.Disable_the_use_of_this_controller.getI18n();

	private static final String EDIT = StringBank.EDIT.getI18n();

	public static final String DIRECTORY_SERVER_HOST_NAME = SecurityStringBank.Directory_Server_Host_Name.getI18n();

	public static final String DOMAIN_NAME = SecurityStringBank.Domain_Name.getI18n();

	public static final String NETBIOS_NAME = SecurityStringBank.NetBIOS_Name.getI18n();

	public static final char DELIMITOR = ',';

	private JButton addBtn = null;

	private JButton removeBtn = null;

	private JButton upBtn = null;

	private JButton downBtn = null;

	private JButton editBtn = null;

	private JButton validateBtn = null;

	private SComboBox resourceDomainCombo = new SComboBox();

	private JPanel resourceDomainPanel;

	/**
	 * Must be set before initDialog runs. When true, the NetBIOS field is read-only and the
	 * Validate button is shown and laid out beside Edit; changing it later through setUpdating
	 * does not rebuild those widgets.
	 */
	private boolean isUpdating = false;

	private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;

	private AbstractDelayedLoadablePanel registrySettingsPanel;

	/**
	 * XML encoding of the registry keys taken each time the registry tab is selected. It is the
	 * baseline that updateDataWithView compares against.
	 */
	private String preVisitedRegistryString = null;

	/**
	 * Becomes true once the registry tab has been selected; until then updateDataWithView always
	 * clears the additional settings.
	 */
	private boolean registryVisited = false;

	/**
	 * Declared before remoteProxyCombo so that it already holds 4 when that array is created
	 * during field initialisation. Declared after it, the field would still be null and unboxing
	 * it would throw.
	 */
	private Integer maxClientAllowed = 4;

	/**
	 * FIFO of proxy row indices that are currently hidden. Right after construction it holds 1, 2,
	 * 3, because only row 0 starts visible.
	 */
	private Queue<Integer> hiddenCombosIndex;

	/**
	 * Only stored and returned through the accessors; nothing in this dialog sets it.
	 */
	private boolean isOkClicked = false;

	public static final String DOMINO_LDAP_PORT = SecurityStringBank.Domino_LDAP_Port.getI18n();

	public static final String SERVER_SECRET = SecurityStringBank.Server_Secret.getI18n();

	public static final String SERVER_TIMEOUT = SecurityStringBank.Server_Timeout.getI18n();

	public static final String NUMBER_OF_RETRIES = SecurityStringBank.Number_Of_Retries.getI18n();

	private JPanel mainPanel;

	/**
	 * Copied from the domain in updateViewWithData and read by getDialogClassName. It stays 0
	 * until the dialog is populated.
	 */
	private int serviceType = 0;

	// Remote Proxy Settings Start
	private JCheckBox accessADServer = new JCheckBox(ControlpanelStringBank.access_adservers.getI18n());

	/**
	 * One combo per proxy row. Index i here matches child i of clientNameComboBoxPanel and entry i
	 * of the stored proxy list.
	 */
	private CVFilterComboBox[] remoteProxyCombo = new CVFilterComboBox[maxClientAllowed];

	private JNumericTextField portNum = new JNumericTextField("0", new NumericDocument(1L, Integer.MAX_VALUE));

	private JSLabel proxyLabel = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());

	private JSLabel portLabel = new JSLabel(ControlpanelStringBank.port_number.getI18n());

	private JPanel accessADServerPanel;

	/**
	 * Holds the proxy row panels in index order. The listeners look rows up with getComponent(i),
	 * and each row's plus button with getComponent(3).
	 */
	private final JPanel clientNameComboBoxPanel = new JPanel();

	// Remote Proxy Settings End
	private JTextArea textArea = null;

	/**
	 * Created by smptAddressPanel and hidden after layout; only service type 2 makes it visible
	 * again in updateViewWithData.
	 */
	private JPanel smptPanel;

	/**
	 * Used only for the Discover SMTP request, where it is sent only if it is non-empty. It is
	 * never written to the domain here.
	 */
	private String password;

	private JSLabel uiServerLb;

	private JSLabel uiUserAccountLb;

	private JSLabel uiNetBiosLb;

	private JSLabel dominoLdapLb;

	private JSLabel commentLb;

	private JSLabel radiusServerSecretLb;

	private JSLabel baseDnLb;

	private JTextField uiServerTf;

	private JTextField uiUserAccountTf;

	private JTextField uiNetBiosTf;

	private JTextField radiusServerSecretTf;

	private JTextField baseDnTf;

	private JNumericTextField dominoLdapTf;

	private JButton uiEditUserBt;

	private JCheckBox uiDisableCb;

	private JCheckBox uiSecureLDAPcb;

	private JCheckBox uiEnableSSOCb;

	private SList uiServerLst;

	private SortedListModel listModel;

	/**
	 * Shared by the OK button and the Validate button. It must be set before OK is pressed,
	 * because okButtonActionPerformed calls it without a null check.
	 */
	private ActionListener okListener;

	private DescriptionPanel descriptionPanel;

	/**
	 * True only while the Validate button is inside its synchronous call to okListener, so the
	 * listener can tell Validate from OK through isValidate.
	 */
	private boolean validate = false;

	/**
	 * Add mode with isUpdating false, so the OK button is kept and the NetBIOS field stays
	 * editable.
	 */
	public ExternalDomainDialog(IContext context, JFrame frame) {
		this(context, frame, true, false);
	}

	public ExternalDomainDialog(IContext context, JFrame frame, boolean isAdd, boolean isUpdating) {
		super(context, frame, "", true);

		// Assigned before initDialog because initComponents and layoutDialog read it to decide
		// editability and where the Validate button goes.
		this.isUpdating = isUpdating;
		initDialog();

		// In non-add mode the OK button is removed and Cancel is relabelled Close, so the dialog
		// can only be dismissed.
		if (!isAdd) {
			removeOkButton();
			cancelButton.setText(StringBank.CLOSE.getI18n());
		}

		setLocationRelativeTo(frame);
	}

	/**
	 * Leaves isUpdating false and keeps the OK button; the dialog is positioned over the parent
	 * dialog instead of a frame.
	 */
	public ExternalDomainDialog(IContext context, JDialog dialog) {
		super(context, dialog, "", true);

		initDialog();
		setLocationRelativeTo(dialog);
	}

	/**
	 * Components must exist before layoutDialog places them, and pack sizes the window from the
	 * finished layout.
	 */
	private void initDialog() {
		initComponents();
		layoutDialog();
		pack();
	}

	private void initComponents() {
		uiNetBiosLb = new JSLabel(NETBIOS_NAME + ":");
		uiNetBiosTf = new JTextField(25);

		uiNetBiosTf.setEditable(!isUpdating);

		validateBtn = new JButton(StringBank.VALIDATE.getI18n());
		validateBtn.setVisible(isUpdating);
		// Does nothing when no OK listener is registered. Otherwise it raises the validate flag
		// around the same listener the OK button uses, then lowers it again.
		validateBtn.addActionListener( new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ae){
			if (okListener != null) {
				validate = true;
				okListener.actionPerformed(ae);
				validate = false;
				}
			}
		});

		uiServerLb = new JSLabel(DOMAIN_NAME + ":");
		uiServerTf = new JTextField(25);

		uiUserAccountLb = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
		uiUserAccountTf = new JTextField(25);
		uiUserAccountTf.setEditable(false);

		uiEditUserBt = new JButton(EDIT);
		uiDisableCb = new JCheckBox(DISABLE_THE_USE_OF_THIS_CONTROLLER);

		uiSecureLDAPcb = new JCheckBox(SecurityStringBank.Use_Secure_LDAP.getI18n());

		uiEnableSSOCb = new JCheckBox(ENABLED_SSO);
		// The SSO checkbox starts disabled whenever OEMType.isLittleQOem() returns true;
		// updateViewWithData may later hide or disable it by service type.
		uiEnableSSOCb.setEnabled(!OEMType.isLittleQOem());

		// create list for servers
		listModel = new SortedListModel(false);
		uiServerLst = new SList(listModel);
		descriptionPanel = new DescriptionPanel();
		dominoLdapLb = new JSLabel(DOMINO_LDAP_PORT);
		dominoLdapTf = new JNumericTextField();

		radiusServerSecretLb = new JSLabel(SERVER_SECRET);
		baseDnLb = new JSLabel(SecurityStringBank.Base_DN.getI18n());
		baseDnTf = new JTextField(25);
		radiusServerSecretTf = new JTextField(25);

		commentLb = new JSLabel(SecurityStringBank.These_settings_used_for_End_user_search.getI18n());

	}

	/**
	 * Rows are added top to bottom in call order, so the order of the GridbagHelper calls here is
	 * the on-screen order: the main fields, the proxy panel, SMTP, the description and then the
	 * comment label.
	 */
	private void layoutDialog() {
		JPanel dataPanel = new JPanel();
		dataPanel.setLayout(new GridBagLayout());

		mainPanel = new JPanel(new GridBagLayout());

		GridbagHelper.addGapOnTop(dataPanel);
		GridbagHelper.addLabelTextField(mainPanel, uiNetBiosLb, uiNetBiosTf);
		GridbagHelper.addLabelTextField(mainPanel, uiServerLb, uiServerTf);
		GridbagHelper.addLabelTextField(mainPanel, dominoLdapLb, dominoLdapTf);
		GridbagHelper.addLabelTextField(mainPanel, radiusServerSecretLb, radiusServerSecretTf);
		// When updating, the Validate button shares the user-account row with Edit; otherwise only
		// Edit is placed there.
		if(isUpdating) {
		GridbagHelper.addLabelTextFieldButton(mainPanel, uiUserAccountLb, uiUserAccountTf,
				new JComponent[] { uiEditUserBt, validateBtn });
		} else {
			GridbagHelper.addLabelTextFieldButton(mainPanel, uiUserAccountLb, uiUserAccountTf, uiEditUserBt);
		}
		
		//Resource Domain
		resourceDomainPanel = new JPanel();
		resourceDomainPanel.setLayout(new BoxLayout(resourceDomainPanel, BoxLayout.X_AXIS));
		// A fixed 280-pixel width keeps the resource-domain combo from collapsing in the
		// horizontal BoxLayout next to its label.
		resourceDomainCombo.setPreferredSize(new Dimension(280, 20));
		resourceDomainCombo.setMinimumSize(new Dimension(280, 20));
		resourceDomainPanel.add(new JSLabel(SecurityStringBank.ResourceDomain.getI18n()));
		resourceDomainPanel.add(Box.createHorizontalStrut(12));
		resourceDomainPanel.add(resourceDomainCombo);

		GridbagHelper.addCheckBox(mainPanel, resourceDomainPanel);

		GridbagHelper.addCheckBox(mainPanel, uiEnableSSOCb);
		GridbagHelper.addCheckBox(mainPanel, uiSecureLDAPcb);
		GridbagHelper.addCheckBox(mainPanel, uiDisableCb);
		GridbagHelper.addPanel(dataPanel, mainPanel);

		accessADServerPanel = new JPanel(new GridBagLayout());
		accessADServerPanel.setBorder(new TitledBorder(ControlpanelStringBank.network_proxy_settings.getI18n()));
		TogglePanel adPanel = new TogglePanel(accessADServer);
		adPanel.setDoNotShowBorder(true);
		adPanel.setLayout(new GridBagLayout());
		initRemoteProxySelectionPanel(adPanel);
		GridbagHelper.addPanel(accessADServerPanel, adPanel);
		GridbagHelper.addPanel(dataPanel, accessADServerPanel);
		GridbagHelper.addPanel(dataPanel, smptAddressPanel());
		// smptPanel was just assigned by smptAddressPanel, so it is hidden here by default and
		// only shown later for service type 2.
		if(smptPanel != null) {
			smptPanel.setVisible(false);
		}
		GridbagHelper.addPanel(dataPanel, descriptionPanel);
		GridbagHelper.addGapAtBottom(dataPanel);
		GridbagHelper.addPanel(dataPanel, commentLb);
		// The General tab is added first; the registry-key tab is added afterwards by
		// updateViewWithData.
		getTabbedPane().addTab(StringBank.GENERAL, dataPanel);
		LayoutUtils.fillRemaining(dataPanel);

	}

	/**
	 * Builds maxClientAllowed rows, each with label (0), combo (1), minus button (2) and plus
	 * button (3). The plus and minus listeners depend on that child order.
	 */
	private void initRemoteProxySelectionPanel(TogglePanel adPanel) {
		BoxLayout boxLayout = new BoxLayout(clientNameComboBoxPanel, BoxLayout.PAGE_AXIS);
		clientNameComboBoxPanel.setLayout(boxLayout);
		hiddenCombosIndex = new LinkedList<Integer>();
		for (int i = 0; i < maxClientAllowed; i++) {
			remoteProxyCombo[i] = new CVFilterComboBox();
			remoteProxyCombo[i].setEditable(false);
			remoteProxyCombo[i].setPreferredSize(new Dimension(150, 20));
			remoteProxyCombo[i].setMaximumSize(new Dimension(150, 20));
			remoteProxyCombo[i].setMinimumSize(new Dimension(150, 20));

			JButton addButton = new JButton(Utilities.getIcon("plus.gif"));
			addButton.setPreferredSize(new Dimension(22, 24));

			JButton minusButton = new JButton(Utilities.getIcon("minus.gif"));
			minusButton.setPreferredSize(new Dimension(22, 24));
			// The action command carries the row index as text, so the minus listener knows which
			// row to hide.
			minusButton.setActionCommand(String.valueOf(i));

			JPanel panel = new JPanel();
			panel.add(new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()));
			panel.add(remoteProxyCombo[i]);
			panel.add(minusButton);
			panel.add(addButton);

			// Only row 0 starts visible; every other index is queued as hidden in ascending order.
			if (i != 0) {
				hiddenCombosIndex.add(i);
				panel.setVisible(false);
			}

			minusButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent event) {
					// Refuses when only one row is visible. With 4 rows and 3 hidden, 3 + 1 == 4,
					// so the last visible row cannot be removed.
					if ((hiddenCombosIndex.size() + 1) != maxClientAllowed) {
						int incrementIndex = Integer.parseInt(event.getActionCommand());
						clientNameComboBoxPanel.getComponent(incrementIndex).setVisible(false);
						// Clearing the selection makes updateDataWithView skip this row. The index
						// then goes to the back of the hidden queue.
						remoteProxyCombo[incrementIndex].setSelectedIndex(-1);
						hiddenCombosIndex.add(incrementIndex);
						Component[] components = clientNameComboBoxPanel.getComponents();

						// Hiding a row always frees a slot, so every plus button is enabled again.
						for (Component component : components) {
							// For every client name combo box enable the + button again
							((JButton) ((JPanel) component).getComponent(3)).setEnabled(true);
						}
					}
				}
			});

			addButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent event) {

					// Reveals the index that has waited longest in the queue. After construction,
					// repeated clicks show rows 1, 2 and then 3.
					Integer makeshowIndex = ExternalDomainDialog.this.hiddenCombosIndex.poll();
					if (makeshowIndex != null)
						clientNameComboBoxPanel.getComponent(makeshowIndex).setVisible(true);

					// Once no hidden rows remain, all plus buttons are disabled until a minus
					// click frees a slot.
					if (hiddenCombosIndex.isEmpty()) {
						Component[] components = clientNameComboBoxPanel.getComponents();
						for (Component component : components) {
							((JButton) ((JPanel) component).getComponent(3)).setEnabled(false);
						}
					}
				}
			});

			clientNameComboBoxPanel.add(panel);
		}

		GridbagHelper.addPanel(adPanel, clientNameComboBoxPanel);
	}

	private void addListeners() {

		addBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				String result = JOptionPane.showInputDialog(SecurityStringBank.Enter_Directory_Server_Host_Name7.getI18n());
				if (result != null && result.length() > 0) {
					listModel.addElement(result);
					uiServerLst.repaint();
				}
			}
		});

		removeBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				listModel.remove(uiServerLst.getSelectedIndex());
				uiServerLst.repaint();
			}
		});

		editBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				String oldName = (String) uiServerLst.getSelectedValue();
				if (oldName != null && oldName.length() > 0) {
					String result = JOptionPane.showInputDialog(SecurityStringBank.Enter_Directory_Server_Host_Name7.getI18n(),
							oldName);
					if (result != null && result.length() > 0) {
						listModel.remove(uiServerLst.getSelectedIndex());
						listModel.addElement(result);
						uiServerLst.repaint();
					}
				}
			}
		});

		upBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				int index = uiServerLst.getSelectedIndex();
				if (index <= 0)
					return;
				String toMoveName = (String) uiServerLst.getSelectedValue();
				listModel.remove(uiServerLst.getSelectedIndex());
				if (toMoveName != null && toMoveName.length() > 0) {
					listModel.add(index - 1, toMoveName);
					uiServerLst.repaint();
				}
			}
		});

		downBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				int index = uiServerLst.getSelectedIndex();
				if (index < 0 || index >= listModel.size() - 1)
					return;
				String toMoveName = (String) uiServerLst.getSelectedValue();
				listModel.remove(uiServerLst.getSelectedIndex());
				if (toMoveName != null && toMoveName.length() > 0) {
					listModel.add(index + 1, toMoveName);
					uiServerLst.repaint();
				}
			}
		});
	}

	// ************* DATA - SETTERS AND GETTERS ****************
	public void updateViewWithData(ExternalDomain domain) {
		// Each call builds a new registry-key panel and adds another tab. The service type read
		// here also drives the title, the switch below and getDialogClassName.
		serviceType = domain.getServiceType();
		populateResourceDomain(domain.getServiceType(), domain.getDomainId(), domain.getResourceProviderId());
		uiNetBiosTf.setText(domain.getDomainName());
		uiServerTf.setText(domain.getDirectoryServerHostname());
		uiUserAccountTf.setText(domain.getUserName());
		uiDisableCb.setSelected(domain.isDisabled());
		uiEnableSSOCb.setSelected(domain.isSSOEnabled());
		baseDnTf.setText(domain.getBaseDN());

		// The title is chosen from whether the domain is already saved (Edit or Add) and whether
		// it is an organization (company wording or domain-controller wording).
		if (domain.isSavedToServer()) {
			if (serviceType == NameServerTypes.ORGANIZATION.getEnumValue()) {
				setTitle(SecurityStringBank.Edit_Company_Details.getI18n());
			} else {
				setTitle(EDIT_DOMAIN_CONTROLLER_DETAILS);
			}
		} else {
			if (serviceType == NameServerTypes.ORGANIZATION.getEnumValue()) {
				setTitle(SecurityStringBank.Add_New_Company.getI18n());
			} else {
				setTitle(ADD_NEW_DOMAIN_CONTROLLER);
			}

		}
		descriptionPanel.setDescription(domain.getDescription());
		uiSecureLDAPcb.setSelected(domain.isSecureLDAP());
		// A port of 0 is treated as unset, so the port field keeps whatever text it already had.
		if (domain.getPort() != 0) {
			dominoLdapTf.setText(String.valueOf(domain.getPort()));
		}
		// Hides or relabels the fields that do not apply to each numeric service type. The default
		// case leaves every field as laid out.
		switch (domain.getServiceType()) {
			// Unlike the other cases, this one disables the SSO, secure-LDAP, disable and proxy
			// controls instead of hiding them.
			case 8 :
				// for apple domain disable the comments that appears on bottom of domain dialog
				uiEnableSSOCb.setEnabled(false);
				uiSecureLDAPcb.setEnabled(false);
				uiDisableCb.setEnabled(false);
				accessADServerPanel.setEnabled(false);
				accessADServer.setEnabled(false);
				commentLb.setVisible(false);
				uiNetBiosLb.setText(SecurityStringBank.OSX_Server_name.getI18n());
				dominoLdapLb.setVisible(false);
				dominoLdapTf.setVisible(false);
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);
				baseDnTf.setVisible(false);
				baseDnLb.setVisible(false);
				break;

			// The only case that reveals the SMTP panel and fills it from the domain's stored
			// addresses.
			case 2 :
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);
				dominoLdapLb.setVisible(false);
				dominoLdapTf.setVisible(false);
				commentLb.setVisible(false);
				baseDnTf.setVisible(false);
				baseDnLb.setVisible(false);
				if (smptPanel != null) {
					smptPanel.setVisible(true);
					setSmtpAddresses(domain.getSmtpAddresses());
				}
				break;
			case 4 :
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);
				uiEnableSSOCb.setVisible(false);
				dominoLdapLb.setVisible(false);
				dominoLdapTf.setVisible(false);
				commentLb.setVisible(false);
				accessADServerPanel.setVisible(false);
				baseDnTf.setVisible(false);
				baseDnLb.setVisible(false);
				break;

			// edit pages for Domino
			case 3 :
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);
				uiNetBiosLb.setText(SecurityStringBank.DominoOrganization.getI18n());
				uiServerLb.setText(SecurityStringBank.Domino_Host_Name.getI18n());
				uiEnableSSOCb.setVisible(false);
				accessADServerPanel.setVisible(false);
				baseDnTf.setVisible(false);
				baseDnLb.setVisible(false);
				break;

			// edit pages for a company
			case 5 :
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);
				uiNetBiosLb.setText(SecurityStringBank.CompanyName.getI18n() + ":");
				uiServerLb.setVisible(false);
				uiServerTf.setVisible(false);
				uiEnableSSOCb.setVisible(false);
				dominoLdapLb.setVisible(false);
				dominoLdapTf.setVisible(false);
				commentLb.setVisible(false);
				accessADServerPanel.setVisible(false);
				uiUserAccountLb.setVisible(false);
				uiUserAccountTf.setVisible(false);
				uiEditUserBt.setVisible(false);
				uiSecureLDAPcb.setVisible(false);
				uiDisableCb.setVisible(false);
				validateBtn.setVisible(false);
				baseDnTf.setVisible(false);
				baseDnLb.setVisible(false);
				break;

			case 6 :
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);
				uiNetBiosLb.setText(SecurityStringBank.Organization_Name.getI18n() + ":");
				uiServerLb.setText(SecurityStringBank.ORGANIZATION_ID.getI18n() + ":");
				uiSecureLDAPcb.setVisible(false);
				dominoLdapLb.setVisible(false);
				dominoLdapTf.setVisible(false);
				uiEnableSSOCb.setVisible(false);
				commentLb.setVisible(false);
				baseDnTf.setVisible(false);
				baseDnLb.setVisible(false);
				break;
			// edit pages for a RADIUS server
			case 7 :
				uiServerLb.setText(SecurityStringBank.Radius_Host_Name.getI18n());
				dominoLdapLb.setText(SecurityStringBank.Radius_Server_Port.getI18n());
				uiEnableSSOCb.setVisible(false);
				uiUserAccountLb.setVisible(false);
				uiUserAccountTf.setVisible(false);
				accessADServerPanel.setVisible(false);
				commentLb.setVisible(false);
				uiEditUserBt.setVisible(false);
				uiSecureLDAPcb.setVisible(false);
				uiDisableCb.setVisible(false);
				validateBtn.setVisible(false);
				baseDnTf.setVisible(false);
				baseDnLb.setVisible(false);

				break;
			// Same as type 10 except that the base-DN label and field stay visible.
			case 9 :
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);
				dominoLdapLb.setVisible(false);
				dominoLdapTf.setVisible(false);
				uiEnableSSOCb.setVisible(false);
				commentLb.setVisible(false);
				break;
			case 10 :
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);
				baseDnTf.setVisible(false);
				baseDnLb.setVisible(false);
				dominoLdapLb.setVisible(false);
				dominoLdapTf.setVisible(false);
				uiEnableSSOCb.setVisible(false);
				commentLb.setVisible(false);
				break;
			case 12 :
				uiEnableSSOCb.setVisible(false);
				uiDisableCb.setVisible(false);
				uiSecureLDAPcb.setVisible(false);
				uiUserAccountLb.setVisible(false);
				uiUserAccountTf.setVisible(false);
				accessADServerPanel.setVisible(false);
				accessADServer.setVisible(false);
				commentLb.setVisible(false);
				dominoLdapLb.setVisible(false);
				dominoLdapTf.setVisible(false);
				radiusServerSecretLb.setVisible(false);
				radiusServerSecretTf.setVisible(false);

				break;
			default :
		}

		// Fills the proxy combos after visibility is settled. Stored proxies may reveal extra rows
		// through hiddenCombosIndex.
		populateFirewallTPPM(domain.getFirewallTPPM());
		// The entity names this domain as the provider that the registry-key panel is built for.
		GenericEntity entity = new GenericEntity();
		entity.setProviderId(domain.getDomainId());
		entity.setProviderDomainName(domain.getDomainName());
		entity.set_type_(EntityType.PROVIDER_ENTITY);
		AdvancedSettings advancedSettings = AdvancedSettings.getInstance(getContext());
		// Resets the NAMESERVER key-info list to an empty table before the panel builder runs.
		advancedSettings.setAdvanceKeyInfoListForPackages(new Hashtable<>(), AdvancedSettings.ASEntityType.NAMESERVER);
		AdvancedSettingsFactory.RegistryKeyPanelBuilder keyPanelBuilder = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(
				domain.getAdditionalSettings(), entity, getContext());
		registryPanel = keyPanelBuilder.build();
		getTabbedPane().addTab(ClientgroupStringBank.RegistryKeySettings, registryPanel);
	}

	/**
	 * Splits the text area on newlines. StringTokenizer drops empty tokens, so "a@x\n\nb@y" gives
	 * [a@x, b@y]. Lines are not trimmed, and an empty area gives an empty list.
	 */
	private List<String> getSmtpAddresses() {
		List<String> smtpAddresses = new ArrayList<>();
		if (textArea != null && !textArea.getText().isEmpty()) {
			StringTokenizer stringTokenizer = new StringTokenizer(textArea.getText(), "\n");
			while (stringTokenizer.hasMoreTokens()) {
				smtpAddresses.add(stringTokenizer.nextToken());
			}
		}
		return smtpAddresses;
	}

	private void setSmtpAddresses(List<String> smtpAddresses) {
		// Null or empty input leaves the text area unchanged rather than clearing it.
		if (smtpAddresses == null || smtpAddresses.isEmpty()) {
			return;
		}
		StringBuilder stringBuilder = new StringBuilder();
		String text = null;
		if (textArea != null) {
			for (String smtpAddress : smtpAddresses) {
				stringBuilder.append(smtpAddress + "\n");
			}
			text = stringBuilder.toString();
			// Strips the single trailing newline left by the loop, so [a, b] becomes "a\nb".
			if (text != null && text.endsWith("\n")) {
				text = text.substring(0, text.length() - 1);
			}
			textArea.setText(text);
		}
	}

	/**
	 * Builds the list of eligible clients once. Each combo then gets its own sorted model over it,
	 * and stored proxy entry i is selected in combo i.
	 */
	private void populateFirewallTPPM(FirewallTPPM firewallTPPM) {
		IClient[] clients = DataService.getInstance(getContext()).getDataService().getAllClients();
		List<IdNameItem> clientList = new ArrayList<IdNameItem>();

		for (int i = 0; i < clients.length; i++) {
			// A client qualifies only if it is non-null and passes is10OrMoreRecentClient. It must
			// also not be an add-in or any of the pseudo client kinds, must have its package
			// present, must have a release id above 14 and must not run a NAS OS.
			if (clients[i] != null
					&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clients[i].getId())
					&& !clients[i].isAddInClient() && !clients[i].isClientMarkedPsuedoDAG()
					&& !clients[i].isPseudoSRMClient() && !clients[i].isClientMarkedPsuedoDPF()
					&& !clients[i].isClientMarkedPsuedoRac() && !clients[i].isCommCellPackageAbsent()
					&& clients[i].getReleasedIDWhenClientWasInstalled() > 14 && !GUIMessage.isNasOS(clients[i].getOsType())) {
				IdNameItem listItem = new IdNameItem();
				listItem.setId(clients[i].getId());
				listItem.setName(clients[i].getName());
				clientList.add(listItem);
			}
		}

		for (int i = 0; i < maxClientAllowed; i++) {
			// A separate model per combo keeps each row's selection independent even though all
			// rows list the same clients.
			SortedComboBoxModel model = new SortedComboBoxModel(clientList.toArray(new IdNameItem[0]));

			CVFilterComboBox combo = remoteProxyCombo[i];
			combo.setModel(model);

			// Stored proxies are read only when the TPPM is of type AD_SERVER; otherwise every
			// combo is left blank.
			if ((firewallTPPM != null) && (firewallTPPM.getTppmType() == TPPMType.AD_SERVER)) {
				try {
					// With two stored proxies, get(2) and get(3) throw, and the catch leaves
					// combos 2 and 3 blank.
					GenericEntity clientEntity = firewallTPPM.getProxyInformation().getAdProxyList().get(i);

					for (int j = 0; j < model.getSize(); j++) {
						IdNameItem listItem = (IdNameItem) model.getElementAt(j);

						if (clientEntity.getClientId(false) != null) {
							// matching entry is found.
							if (listItem.getId() == clientEntity.getClientId()) {
								// Matches by client id. The row is made visible and taken out of
								// the hidden queue so the plus button will not reveal it again.
								combo.setSelectedIndex(j);
								// make the combo box visible in the remote proxy panel at index i
								clientNameComboBoxPanel.getComponent(i).setVisible(true);
								if (hiddenCombosIndex.contains(i)) {
									// The combo at index i is shown now, so it is no longer hidden
									hiddenCombosIndex.remove(Integer.valueOf(i));
								}
								break;
							}
						}
					}
				} catch (Exception e) {
					// No proxy is set for index i, so leave the combo box at index i blank
					combo.setSelectedItem(null);
				}
			} else {
				combo.setSelectedItem(null);
			}

			// enable the combo boxes based on the access check box
			combo.setEnabled(accessADServer.isSelected());
		}
		// The checkbox and port are restored only when a TPPM exists; otherwise they keep their
		// current values.
		if (firewallTPPM != null) {
			accessADServer.setSelected((firewallTPPM.getEnable()));
			portNum.setText(String.valueOf(firewallTPPM.getProxyInformation().getPortNumber()));
		}
		// The proxy and port labels and the port field follow the checkbox's state after the
		// update above.
		proxyLabel.setEnabled(accessADServer.isSelected());
		portLabel.setEnabled(accessADServer.isSelected());
		portNum.setEnabled(accessADServer.isSelected());
	}

	private void updateServersList(String servers) {
		listModel.clear();
		StringTokenizer st = new StringTokenizer(servers, Character.toString(DELIMITOR));
		while (st.hasMoreTokens()) {
			String name = st.nextToken();
			listModel.addElement(name);
		}
	}

	public void setEditUserAccountListener(ActionListener actionListener) {
		uiEditUserBt.addActionListener(actionListener);
	}

	/**
	 * The NetBIOS and server fields are trimmed before storing; the base DN and description are
	 * stored as entered.
	 */
	public void updateDataWithView(ExternalDomain domain) {
		domain.setDomainName(uiNetBiosTf.getText().trim());
		domain.setDirectoryServerHostname(uiServerTf.getText().trim());
		domain.setDisabled(uiDisableCb.isSelected());
		domain.setSSOEnabled(uiEnableSSOCb.isSelected());
		domain.setDescription(descriptionPanel.getDescription());
		domain.setSecureLDAP(uiSecureLDAPcb.isSelected());
		domain.setBaseDN(baseDnTf.getText());
		if(smptPanel != null) {
			domain.setSmtpAddresses(getSmtpAddresses());
		}

		// An empty port field leaves the domain's port unchanged rather than setting it to 0.
		if (dominoLdapTf.getText().length() != 0) {
			domain.setPort(Integer.parseInt(dominoLdapTf.getText()));
		}

		// Null means the resource combo is hidden, which is the case for every non-AD type. Both
		// id and name are then stored as 0 and "".
		IdNameItem resourceDomain = getSelectedResourceDomain();

		if (resourceDomain == null) {
			domain.setResourceProviderId(0);
			domain.setResourceProviderName("");
		} else {
			domain.setResourceProviderId(resourceDomain.getId());
			domain.setResourceProviderName(resourceDomain.getName());
		}

		// A fresh TPPM is always built with type AD_SERVER, so the proxy settings are rewritten on
		// every save. An empty port field becomes 0.
		FirewallTPPM firewallTPPM = new FirewallTPPM();
		firewallTPPM.setEnable(accessADServer.isSelected());
		firewallTPPM.setTppmType(TPPMType.AD_SERVER);
		firewallTPPM.getProxyInformation()
				.setPortNumber(Integer.parseInt(portNum.getText().length() > 0 ? portNum.getText() : "0"));

		// Rows are read in index order and rows with no selection are skipped, so hidden or blank
		// rows add nothing. An entity already in the list is not added twice.
		for (CVFilterComboBox combo : remoteProxyCombo) {
			IdNameItem proxy = (IdNameItem) combo.getSelectedItem();

			if (proxy != null) {
				GenericEntity entity = new GenericEntity();
				entity.setClientId(proxy.getId());
				entity.setClientName(proxy.getName());
				if (!firewallTPPM.getProxyInformation().getAdProxyList().contains(entity))
					firewallTPPM.getProxyInformation().getAdProxyList().add(entity);
			}
		}
		domain.setFirewallTPPM(firewallTPPM);
		// For an unsaved RADIUS entry the secret is always stored, even if empty. For a saved one
		// it is stored only when non-blank, so a blank field keeps the existing secret.
		if (domain.getServiceType().intValue() == NameServerTypes.RADIUS.getEnumValue()) {
			if (!domain.isSavedToServer()
					|| (domain.isSavedToServer() && !radiusServerSecretTf.getText().trim().isEmpty())) {
				domain.setPassword(radiusServerSecretTf.getText());
			}
		}

		// Encodes the current keys the same way stateChanged does, so the two strings can be
		// compared.
		String xmlStr = null;
		try {
			if (registryPanel != null) {
				RegistryInnerTemp registryinnerTemp = new RegistryInnerTemp();
				registryinnerTemp.list = registryPanel.getRegistryKeys(true);
				xmlStr = XMLEncoder.encode(registryinnerTemp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// only send the additional settings if they changed since the tab was first opened
		if (registryVisited) {
			// Settings are sent when both snapshots exist and differ (ignoring case) or when
			// exactly one of them is null. Otherwise null is stored, meaning nothing is sent.
			if ((preVisitedRegistryString != null && xmlStr != null && !preVisitedRegistryString.equalsIgnoreCase(xmlStr))
					|| (preVisitedRegistryString == null && xmlStr != null)
					|| (preVisitedRegistryString != null && xmlStr == null)) {
				domain.setAdditionalSettings(registryPanel.getRegistryKeys(true));
			} else {
				domain.setAdditionalSettings(null);
			}
		} else {
			domain.setAdditionalSettings(null);
		}
	}

	/**
	 * Tab changes arrive here. The registry tab is recognised by its title, and every time it is
	 * selected the key snapshot and the visited flag are refreshed.
	 */
	@Override
	public void stateChanged(ChangeEvent arg0) {
		super.stateChanged(arg0);
		try {
			if (tabbedPane.getSelectedIndex() >= 0) {
				// Because the snapshot is retaken on each selection, updateDataWithView compares
				// against the keys as they stood when the tab was last selected.
				if (tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())
						.equalsIgnoreCase(ClientgroupStringBank.RegistryKeySettings.getI18n())) {
					String xmlStr = null;
					try {
						if (registryPanel != null) {
							RegistryInnerTemp registryinnerTemp = new RegistryInnerTemp();
							registryinnerTemp.list = registryPanel.getRegistryKeys(true);
							xmlStr = XMLEncoder.encode(registryinnerTemp);
							preVisitedRegistryString = xmlStr;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					registryVisited = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wraps the key list in one object so XMLEncoder produces a single comparable string for it.
	 */
	class RegistryInnerTemp {
		public List<RegistryKeyInfo> list;
	}

	@SuppressWarnings("unused")
	private void updateServerHostName(ExternalDomain domain) {
		String result = "";
		for (int i = 0; i < listModel.size(); i++) {
			if (i == 0) {
				result = (String) listModel.get(i);
			} else {
				result = result + DELIMITOR + (String) listModel.get(i);
			}
		}
		domain.setDirectoryServerHostname(result);
	}

	// ************* LISTENERS *****************
	public void setOkActionListener(ActionListener okActionListener) {
		this.okListener = okActionListener;
	}

	/**
	 * Calls the same listener as Validate, but with validate false, so the listener can tell the
	 * two apart.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent actionEvent) {

		okListener.actionPerformed(actionEvent);
	}

	public boolean isOkClicked() {

		return isOkClicked;
	}

	public void setOkClicked(boolean isOkClicked) {

		this.isOkClicked = isOkClicked;
	}

	/**
	 * The message is HTML so that the br tag breaks the line. The list prints through toString, so
	 * missing fields A and B appear as "[A, B]".
	 */
	public void showErrorForMissingData(List<String> missingFields) {
		Utilities.showErrorMessage(this, "<html>" + THE_FOLLOWING_REQUIRED_DATA_IS_MISSING + "<br>"
				+ missingFields.toString() + "</html>");
	}

	public boolean isSSOEnabled() {
		return uiEnableSSOCb.isSelected();
	}

	/**
	 * Only clears the selection; the checkbox stays enabled.
	 */
	public void disableSSOOption() {
		uiEnableSSOCb.setSelected(false);
	}

	public void setNetBIOSEditable(boolean editable) {
		uiNetBiosTf.setEditable(editable);
	}

	public boolean isUpdating() {
		return isUpdating;
	}

	public void setNetBIOSValue(String netBIOSName) {
		uiNetBiosTf.setText(netBIOSName);
	}

	/**
	 * Only changes the flag; the NetBIOS editability and the Validate button set during
	 * construction are not updated.
	 */
	public void setUpdating(boolean isUpdating) {

		this.isUpdating = isUpdating;
	}

	/**
	 * The resource-domain row is shown only for AD entries. For any other type the panel and combo
	 * are hidden, which makes getSelectedResourceDomain return null.
	 */
	private void populateResourceDomain(int serviceType, int domainId, int resourceProviderId) {
		if (resourceDomainPanel == null) {
			return;
		}
		boolean bool = (NameServerTypes.AD.getEnumValue() == serviceType);
		if (!bool) {
			resourceDomainPanel.setVisible(false);
			resourceDomainCombo.setVisible(false);
			mainPanel.revalidate();
			mainPanel.repaint();
			return;
		}
		// Loads domains into the shared cache before listing them, so the combo reflects the cache
		// after loading.
		ADCache2 adCache = ExternalDomainsNode.instance(getContext()).getCache();
		adCache.loadDomains(BaseFrame.instance());
		resourceDomainCombo.removeAllItems();
		// A blank id-0 item comes first, so the user can choose no resource domain;
		// updateDataWithView then stores id 0.
		resourceDomainCombo.addItem(new IdNameItem(0, "     "));
		IdNameItem selectedDomain = new IdNameItem(0, "     ");
		if (adCache != null) {
			// Offers only other AD domains. The current domain's own id is excluded, so it cannot
			// be chosen as its own resource domain.
			for (ExternalDomain domain : adCache.getDomains()) {
				if (domain.getServiceType() != null
						&& NameServerTypes.AD.getEnumValue() == domain.getServiceType().intValue()
						&& domainId != domain.getDomainId()) {
					IdNameItem item = new IdNameItem();
					item.setId(domain.getDomainId());
					item.setName(domain.getDomainName());
					resourceDomainCombo.addItem(item);
					if (resourceProviderId == domain.getDomainId()) {
						selectedDomain = item;
					}
				}
			}
		}
		// Selects the entry whose id equals resourceProviderId; if none matched, a blank id-0 item
		// is passed instead.
		resourceDomainCombo.setSelectedItem(selectedDomain);
	}

	/**
	 * Assigns smptPanel and textArea as side effects, so the SMTP getters and setters depend on
	 * this having run during layout.
	 */
	private JPanel smptAddressPanel() {
		smptPanel = new JPanel();
		smptPanel.setBorder(BorderFactory.createTitledBorder(SecurityStringBank.SmtpAddresses.getI18n()));
		smptPanel.setLayout(new BoxLayout(smptPanel, BoxLayout.X_AXIS));
		textArea = new JTextArea();
		JScrollPane jspHost = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		jspHost.setMinimumSize(new Dimension(330, 80));
		jspHost.setPreferredSize(new Dimension(330, 80));
		smptPanel.add(jspHost);
		smptPanel.add(Box.createVerticalStrut(5));
		JButton discoverBtn = new JButton(SecurityStringBank.Discover.getI18n());
		smptPanel.add(discoverBtn);
		// Shows the indeterminate progress bar and busy cursor before starting the background
		// lookup; populateData's worker resets both.
		discoverBtn.addActionListener(l -> {
			RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
			setBusyCursor();
			populateData();
		});
		smptPanel.add(Box.createVerticalStrut(5));

		return smptPanel;
	}

	/**
	 * Returns null when the combo is hidden, even if an item is still selected in it.
	 */
	private IdNameItem getSelectedResourceDomain() {
		IdNameItem resourceDomain = null;

		if (resourceDomainCombo == null || !resourceDomainCombo.isVisible()) {
			return resourceDomain;
		}
		resourceDomain = (IdNameItem) resourceDomainCombo.getSelectedItem();
		return resourceDomain;
	}

	/**
	 * Maps certain service types to fixed dialog names and falls back to the superclass for every
	 * other type. Before updateViewWithData runs, serviceType is 0.
	 */
	@Override
	public String getDialogClassName() {
		if (serviceType == (NameServerTypes.DDS.getEnumValue()))
			return "DominoDomainControllerDialog";
		else if (serviceType == (NameServerTypes.JUMPCLOUD.getEnumValue()))
			return "JumpCloudControllerDialog";
		else if (serviceType == (NameServerTypes.RADIUS.getEnumValue()))
			return "RadiusServerDialog";
		else if (serviceType == (NameServerTypes.ORACLE.getEnumValue()))
			return "OracleControllerDialog";
		else if (serviceType == (NameServerTypes.OSX.getEnumValue()))
			return "AppleDomainsDialog";
		else if (serviceType == (NameServerTypes.OPENLDAP.getEnumValue()))
			return "OpenLDAPDialog";
		else
			return super.getDialogClassName();
	}

	public boolean isValidate() {
		return validate;
	}

	public void setUserName(String username) {
		uiUserAccountTf.setText(username);

	}

	/**
	 * Kept only for the Discover SMTP request in populateData.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * construct builds and sends the request and returns the address list or null. finished
	 * receives that value through get() and writes it into the text area.
	 */
	private void populateData() {
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				try {
					Object resp;
					DiscoverSmtpAddressesReq req = new DiscoverSmtpAddressesReq();
					// The request's domain name comes from the NetBIOS field, and its NetBIOS
					// value comes from the server field.
					req.setDomainName(uiNetBiosTf.getText());
					req.setDomainNetBios(uiServerTf.getText());
					req.getUserAccount().setUserName(uiUserAccountTf.getText());
					// The secure-LDAP checkbox is sent as 1 when checked and 0 otherwise.
					req.setUseSSL(uiSecureLDAPcb.isSelected() ? 1 : 0);
					// The password is attached only if one was set, encoded with String.getBytes()
					// and therefore the platform default charset.
					if (password != null && !password.isEmpty()) {
						req.getUserAccount().setPassword(password.getBytes());
					}

					resp = XMLServerObject.getInstance(getContext()).requestServer(req);
					// A missing response or one of another type yields null, and finished then
					// leaves the text area untouched.
					if (resp == null || !(resp instanceof DiscoverSmtpAddressesResp)) {
						return null;
					}

					DiscoverSmtpAddressesResp discoverSmtpAddressesResp = (DiscoverSmtpAddressesResp) resp;
					if (discoverSmtpAddressesResp == null) {
						return null;
					}

					return discoverSmtpAddressesResp.getSmtpAddresses();
				} catch (Exception e) {
					RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
					resetCursor();
					e.printStackTrace();
					JOptionPane.showMessageDialog(ExternalDomainDialog.this, e.getMessage(), StringBank.MESSAGE_1.getI18n(),
							JOptionPane.PLAIN_MESSAGE);
					return null;
				} finally {
					// Runs on every path, so the cursor and progress bar are reset after success,
					// failure or an early null return.
					resetCursor();
					RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
				}
			}

			@SuppressWarnings("unchecked")
			@Override
			public void finished() {
				List<String> smtpAddresses = (List<String>) get();
				// Null or empty results keep the existing text; otherwise the discovered addresses
				// replace it, one per line.
				if (smtpAddresses == null || smtpAddresses.isEmpty()) {
					return;
				}
				setSmtpAddresses(smtpAddresses);
			}
		};

		worker.start();
	}

	private void setPanelEnabled(JPanel panel, Boolean isEnabled) {
		if (panel == null) {
			return;
		}
		panel.setEnabled(isEnabled);

		for (Component component : panel.getComponents()) {
			if (component instanceof JPanel) {
				setPanelEnabled((JPanel) component, isEnabled);
			}
			component.setEnabled(isEnabled);
		}

	}

}
