/*
 * Dialog that edits the configure options of a VM boot model for a virtual lab restore: the proxy
 * client, the post-restore script path, the user account and the static IP address mappings. On
 * construction it asks the server for the clients of a package and keeps those that also appear in
 * restoreClients as proxy choices. It then loads the saved options from the boot model into the
 * fields. A nested panel lists the IP mappings with add, edit and delete, and a nested dialog
 * edits one mapping; both mirror changes into the parent RestoreVirtualLabOptionsPanel. OK
 * validates and then writes the account, proxy client, post-script path and mappings back into the
 * boot model, while the browse buttons receive their chosen path through setSrcPath.
 */
package telnerex.schedule.restore.vm;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.PDialog;
import telnerex.features.EnhancedComboBoxEditor;
import telnerex.features.FeatureStringBank;
import telnerex.features.licensing.LicenseDialog;
import telnerex.features.vmProvisioning.IPAddressSettingsHelper;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.VMIPRangeSettings;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.VMIPAddressOptions;
import telnerex.net.CvEntity;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.text.JTextComponent;

/**
 * Implements ActionListener for its own OK, Cancel and browse buttons, and BrowsePath so that
 * ClientBrowseDialog can hand the selected path back through setSrcPath and getPath.
 */
@SuppressWarnings("serial")
public class VMRestoreVirtualLabConfigureOptionsDialog extends PDialog implements ActionListener, BrowsePath {
	private String title;
	private IContext context;
	private VMIPAddressOptionsPanel ipAddressTranslationPanel;
	/**
	 * Boot model whose configure options are read when the dialog opens and set back on it when OK
	 * is pressed.
	 */
	private RestoreVirtualLabOptionsPanel.VMBootModel vmBootModel;
	/**
	 * The same object that vmBootModel.getVMConfigureOptions() returned at construction;
	 * okButtonActionPerformed mutates it and then stores it on the model again.
	 */
	private RestoreVirtualLabOptionsPanel.VMConfigureOptions configureOptions;
	/**
	 * Currently chosen proxy, set by setSelectProxyClient, getSelectProxyClient and browseAction;
	 * it may be an entity built from the saved client details when no list entry matches them.
	 */
	private GenericEntity genericEntity;
	/**
	 * Replaced by the boot model's saved client in processData when one exists, and filled from
	 * genericEntity on OK.
	 */
	private ClientEntity clientEntity =new ClientEntity();
	/**
	 * Path reported by the browse dialog through setSrcPath; browseAction clears it after each
	 * use.
	 */
	private String browseReturn="";
	private IPAddressSettingsHelper ipSettingsHelper=new IPAddressSettingsHelper();
	private RestoreVirtualLabOptionsPanel virtualLabOptions;
	final LicenseDialog.NetBrowseStringImpl netBrowseStr = new LicenseDialog.NetBrowseStringImpl();
	/**
	 * Keyed by IP range string as produced by getValidIPRange; the keys fill the destination combo
	 * and the values supply subnet, gateway and network name.
	 */
	HashMap<String, VMIPRangeSettings> vmMasqueradingSettings = new HashMap<String, VMIPRangeSettings>();
	boolean isIPSettingsEnabled = false;
	JPanel prePost=new JPanel();
	JSLabel preLb =new JSLabel(IdasStringBank.Pre_Restore_Process.getI18n());
	JTextField preTf =new JTextField();
	JButton preBt=new JButton(StringBank.BROWSE.getI18n());
	JSLabel postLb =new JSLabel(IdasStringBank.Post_Restore_Process.getI18n());
	JTextField postTf =new JTextField();
	JButton postBt=new JButton(StringBank.BROWSE.getI18n());
	JSLabel uiUserLb=new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
	LabelLikeTextField uiUserTf=new LabelLikeTextField(25, true);
	JButton uiChangeAccountBt;
	/**
	 * Account used to run the scripts; processData may replace this object with the boot model's
	 * stored account, so later edits write into that stored object.
	 */
	UserPassword userPassword =new UserPassword();
	/**
	 * Mappings loaded from the configure options and handed to the IP panel, which shows this same
	 * list.
	 */
	private List<VMIPAddressOptions> ipAddressOptions =new ArrayList<VMIPAddressOptions>();
	/**
	 * Shared with the nested IPAddressSettingsDialog; each such dialog assigns a fresh model here.
	 */
	DefaultComboBoxModel<String> comboModel;
	VSVendor vendor = VSVendor.VMW;
	
	/**
	 * Combo created by JGoodies from proxySelectionList, so it shows the entries of proxyList.
	 */
	private JComboBox proxySelectionCombo=null;
	private SelectionInList proxySelectionList=null;
    List<GenericEntity> proxyList =new  ArrayList<GenericEntity>();
	/**
	 * Clients of the restore; only server clients whose id matches one of these become proxy
	 * choices.
	 */
	Vector<ClientNode> restoreClients=new Vector<ClientNode>();
	/**
	 * Fields are assigned before initUI because initUI reads vendor, restoreClients,
	 * virtualLabOptions and isIPSettingsEnabled; vmBootModel must be non-null, since
	 * getVMConfigureOptions is called on it at once.
	 */
	public VMRestoreVirtualLabConfigureOptionsDialog(IContext context, String title, Component component,  RestoreVirtualLabOptionsPanel.VMBootModel vmBootModel, HashMap<String, VMIPRangeSettings> vmMasqueradingSettings, boolean isIPSettingsEnabled, VSVendor vendor, RestoreVirtualLabOptionsPanel virtualLabOptions, Vector<ClientNode> restoreClients) {
		super(context);
		this.context = context;
		this.title = title;
		this.vmBootModel=vmBootModel;
		this.configureOptions=vmBootModel.getVMConfigureOptions();
		this.vmMasqueradingSettings = vmMasqueradingSettings;
		this.isIPSettingsEnabled = isIPSettingsEnabled;
		this.vendor=vendor;
		this.virtualLabOptions = virtualLabOptions;
		this.restoreClients=restoreClients;
		initUI();
		setLocationRelativeTo(component);
	}

	/**
	 * Builds the account action and proxy list first, then runs processData so saved values land
	 * in existing components, and only then lays out rows. Constraint g anchors labels west, g1
	 * stretches the field across spare width, and g2 ends the row with the button.
	 */
	private void initUI() {
		JPanel contentPanel = new JPanel(new GridBagLayout());
		setTitle(title);
		GridBagConstraints g = new GridBagConstraints();
		g.anchor = GridBagConstraints.WEST;
		g.insets = new Insets(6, 0, 6, 10);
		
		GridBagConstraints g1 = new GridBagConstraints();
		g1.weightx = 1;
		g1.fill = GridBagConstraints.HORIZONTAL;
		g1.insets = new Insets(6, 10, 6, 10);

		GridBagConstraints g2 = new GridBagConstraints();
		g2.gridwidth = GridBagConstraints.REMAINDER;
		g2.insets = new Insets(6, 25, 6, 0);
		g2.ipadx=1;
				
		// Local action that captures userPassword and netBrowseStr from the enclosing dialog.
		class ChangeAccountAction extends AbstractAction {
			public ChangeAccountAction() {
				super(StringBank.CHANGE_DOT_1.getI18n());
			}
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent e) {
				
				// Passes the current user name so the account dialog can start from it.
				ChangeBackupAccountDialog changeAccountDlg = new ChangeBackupAccountDialog(context, userPassword.getUserName());
     			if (userPassword.getUserName() != "" && userPassword.getUserName().length() > 0) {
     				changeAccountDlg.userOption.setEnabled(true);
     			}
				changeAccountDlg.setVisible(true);
				
    			// If user selects cancel button, just return
     			if (changeAccountDlg.isCancelled()) {
     				return;
     			}
     			
    			// Choosing no user clears the browse credentials and the text field; only the else
    			// branch writes into userPassword.
    			if (changeAccountDlg.isNoUserOptionSelected()) {
    				netBrowseStr.setUserInfo(null, null);
    				uiUserTf.setText(UTF8String.emptyString);
    			} else {
    				netBrowseStr.setUserInfo( changeAccountDlg.getUserName(), changeAccountDlg.getPassword());
    				uiUserTf.setText(changeAccountDlg.getUserName());
    				userPassword.setUserName(changeAccountDlg.getUserName());
    				// The password is turned into bytes with the platform default charset and
    				// stored as both password and confirmation.
    				userPassword.setPassword(changeAccountDlg.getPassword().getBytes());
    				userPassword.setConfirmPassword(changeAccountDlg.getPassword().getBytes());
    			}
			}
		}
		
		uiChangeAccountBt=new JButton(new ChangeAccountAction());
		// Server round trip made while the dialog is being built, on the calling thread.
		proxyList=getVSAProxyClients(restoreClients);
		proxySelectionList =new SelectionInList(proxyList);
		proxySelectionCombo=BasicComponentFactory.createComboBox(proxySelectionList);	
		// Preselects the first proxy so the combo has a selected item whenever the list is
		// non-empty; processData may then move the selection to the saved client.
		if(proxySelectionList !=null && !proxySelectionList.isEmpty())
			proxySelectionCombo.setSelectedIndex(0);
		// Must follow combo creation because setSelectProxyClient changes the combo's selected
		// index.
		processData();
		
		JPanel userPanel=new JPanel(new GridBagLayout());
		userPanel.add(uiUserLb, g);
		userPanel.add(uiUserTf, g1);
		userPanel.add(uiChangeAccountBt, g2);
				
		JPanel proxyPanel=new JPanel(new GridBagLayout());
		
		proxyPanel.add(new JLabel(IdasStringBank.Proxy_Client.getI18n()), g);
		proxyPanel.add(proxySelectionCombo, g1);
		
		// Proxy, post-script and account rows are added only for the VMW vendor.
		if (vendor == VSVendor.VMW) {
						
			LayoutUtils.addRow(contentPanel,proxyPanel);
			LayoutUtils.addRow(contentPanel, new JComponent[] {postLb},15,true, 0);
			LayoutUtils.addRow(contentPanel, new JComponent[] { postTf, postBt }, 15, true, 0);
			LayoutUtils.addRow(contentPanel,userPanel);	
		}
		// The IP mapping panel exists only when IP settings are enabled and masquerading is off;
		// otherwise ipAddressTranslationPanel stays null and validateInputs and
		// okButtonActionPerformed skip the mappings.
		if (isIPSettingsEnabled && !virtualLabOptions.isMasqueradeEnabled()) {
			ipAddressTranslationPanel = new VMIPAddressOptionsPanel(context, ipAddressOptions);
			LayoutUtils.addRow(contentPanel,new JLabel(IdasStringBank.Static_IP_Address_Settings_Hint.getI18n()));		
			LayoutUtils.addRow(contentPanel, new JComponent[] { ipAddressTranslationPanel }, 15, true, 0);
			if (vendor == VSVendor.VMW) {
				// Field and button widths depend on the layout variant: 385 and 25 pixels with the
				// IP panel, 308 and 30 without it.
				preTf.setPreferredSize(new Dimension(385, 24));
				preBt.setPreferredSize(new Dimension(25, 24));
				postTf.setPreferredSize(new Dimension(385, 24));
				postBt.setPreferredSize(new Dimension(25, 24));
				g2.insets = new Insets(6, 25, 6, 0);
			}
		} else {
			if (vendor == VSVendor.VMW) {
				preTf.setPreferredSize(new Dimension(308, 24));
				preBt.setPreferredSize(new Dimension(30, 24));
				postTf.setPreferredSize(new Dimension(308, 24));
				postBt.setPreferredSize(new Dimension(30, 24));
				g2.insets = new Insets(6, 20, 6, 0);
			}
		}
		
		// Both browse buttons are routed to this dialog's actionPerformed, which tells them apart
		// by source.
		preBt.addActionListener(this);
		postBt.addActionListener(this);
		JScrollPane scrollPane = new JScrollPane();
		LayoutUtils.fillRemaining(contentPanel);
		scrollPane.setViewportView(contentPanel);
		getContentPane().add(scrollPane);
		pack();
		removeHelpButton();
	}
	
	/**
	 * Copies each non-null saved option into the dialog's fields. Script paths are copied only
	 * when non-empty, so a saved empty path leaves the text field as it was.
	 */
	public void processData() {
		if (vmBootModel != null) {
			if (vmBootModel.getVMConfigureOptions().getAccountDetails() != null) {
				// Takes the model's UserPassword object itself rather than copying its values.
				userPassword = vmBootModel.getVMConfigureOptions().getAccountDetails();
				uiUserTf.setText(userPassword.getUserName());
			}
			if (vmBootModel.getVMConfigureOptions().getClientDetails() != null) {
				clientEntity = vmBootModel.getVMConfigureOptions().getClientDetails();
				setSelectProxyClient(clientEntity);
			}
			if (vmBootModel.getVMConfigureOptions().getIPAddressOptions() != null) {
				// The list from the configure options is passed to the IP panel, which then adds
				// to and removes from it.
				ipAddressOptions = configureOptions.getIPAddressOptions();
			}
			if (vmBootModel.getVMConfigureOptions().getPreScriptFilePath() != null
					&& vmBootModel.getVMConfigureOptions().getPreScriptFilePath().length() > 0) {
				preTf.setText(vmBootModel.getVMConfigureOptions().getPreScriptFilePath());
			}
			if (vmBootModel.getVMConfigureOptions().getPostScriptFilePath() != null
					&& vmBootModel.getVMConfigureOptions().getPostScriptFilePath().length() > 0) {
				postTf.setText(vmBootModel.getVMConfigureOptions().getPostScriptFilePath());
			}
		}
	}
	
	/**
	 * Scans proxyList for an entry with the saved client's id and selects that index in the combo;
	 * for example, with proxies of ids 5 and 9 and a saved id of 9, index 1 is selected. When
	 * nothing matched and genericEntity is still null, it builds an entity from the saved client's
	 * identity fields.
	 */
	public void setSelectProxyClient(ClientEntity clientEntity) {
		if(proxyList !=null && proxyList.size() > 0) {
			int i=0;
			for(GenericEntity proxyClient: proxyList) {
				if(proxyClient.getClientId() == clientEntity.getClientId()) {
					proxySelectionCombo.setSelectedIndex(i);
					genericEntity = proxyClient;
					break;
				}
				i++;
			}
		}
		if(genericEntity == null) {
			genericEntity = new GenericEntity();
			genericEntity.setClientGUID(clientEntity.getClientGUID());
			genericEntity.setClientId(clientEntity.getClientId());
			genericEntity.setClientName(clientEntity.getClientName());
			genericEntity.setCommCellId(clientEntity.getCommCellId());
			genericEntity.setCommCellName(clientEntity.getCommCellName());
			genericEntity.setDisplayName(clientEntity.getDisplayName());
			genericEntity.setHostName(clientEntity.getHostName());
			genericEntity.setCsGUID(clientEntity.getCsGUID());
		}		
	}
				
	/**
	 * Requests the clients of a fixed package for a fixed application id with vendor NONE, then
	 * keeps each returned client whose id matches a restore client. The result follows the
	 * server's order; on RemoteException the trace is printed and an empty list is returned.
	 */
	private List<GenericEntity> getVSAProxyClients(Vector<ClientNode> restoreClients) {
		List<GenericEntity> vsaProxyClients =new ArrayList<GenericEntity>();
		
		GetClientsForPackage getClientsForPkgReq = new GetClientsForPackage();
		IDAEntity iDAEntity = new IDAEntity();
		iDAEntity.setApplicationId(106);
		getClientsForPkgReq.setAppType(iDAEntity);
		PackageEntity packageEntity = new PackageEntity();
		packageEntity.setPackageId(713);
		getClientsForPkgReq.setPackageInfo(packageEntity);
		getClientsForPkgReq.setVendor(VSVendor.NONE);
		GetClientsForPackage getClientsForPkgResp = null;

		try {
			getClientsForPkgResp = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(getClientsForPkgReq);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		if (getClientsForPkgResp != null) {
			List<ClientEntity> clients = getClientsForPkgResp.getClients();
			for (ClientEntity client : clients) {
				for (ClientNode clientNode:restoreClients ) {
					// The inner break adds each server client at most once, even if several
					// restore nodes share its id.
					if (clientNode.getEntity().getClientId() == client.getClientId()) {
						GenericEntity proxyEntity = new GenericEntity();
						// Proxy entities carry only type, id, name and CommCell id, taken from the
						// matching ClientNode.
						proxyEntity.set_type_(EntityType.CLIENT_ENTITY);
						proxyEntity.setClientId(clientNode.getId());
						proxyEntity.setClientName(clientNode.getClientName());
						proxyEntity.setCommCellId(clientNode.getCommCellId());
						vsaProxyClients.add(proxyEntity);
						break;
					}
				}
			}
		}
		return vsaProxyClients;
    }

	/**
	 * With a non-empty proxy list it reads the combo on every call; otherwise it returns whatever
	 * genericEntity holds, which may be the entity built from saved details or null.
	 */
	public GenericEntity getSelectProxyClient() {
		if(proxyList !=null && proxyList.size() > 0 ) {
			genericEntity =(GenericEntity) proxySelectionCombo.getSelectedItem();
		} 
		return genericEntity;
	}
	
	/**
	 * Returns the associated member servers of the instance that are client entities with a
	 * positive client id; the list is empty when the instance lookup yields nothing.
	 */
	public List<GenericEntity> getProxyClientList(InstanceEntity instanceEntity, IContext context) {
		List<GenericEntity> proxyList =new  ArrayList<GenericEntity>();
		List<GenericEntity> associatedMemberServer =new  ArrayList<GenericEntity>();
		
		VirtaulServerInstanceInfo vsInfo = getVSInstanceInfo(instanceEntity, context);
		if (vsInfo != null) {
			associatedMemberServer = vsInfo.getAssociatedMemberServer();
			if (associatedMemberServer != null && !associatedMemberServer.isEmpty()) {
				for (GenericEntity entity: associatedMemberServer) {
					if (entity.get_type_() == EntityType.CLIENT_ENTITY && entity.getClientId() > 0) {
						proxyList.add(entity);
					}
				}
			}
		}
		return proxyList;
	}
	
	/**
	 * Uses the instance's own client and instance ids when both are positive; otherwise it looks
	 * up the client's first instance via getVSInstance. Returns null for a null instance or on
	 * RemoteException.
	 */
	public VirtaulServerInstanceInfo getVSInstanceInfo(InstanceEntity instanceEntity, IContext context) {

		if (instanceEntity != null) {
			CvEntity cvEntity =new CvEntity(context);
			if (instanceEntity.getClientId() > 0 && instanceEntity.getInstanceId() > 0) {
				cvEntity.setInstanceId(instanceEntity.getInstanceId());
				cvEntity.setClientId(instanceEntity.getClientId());
			} else {
				// If no instance is found, cvEntity is queried without ids being set.
				SelfAppIdItem selfEntity = getVSInstance(instanceEntity.getClientId(), context);
				if (selfEntity != null) {
					cvEntity.setInstanceId(selfEntity.getInstanceId());
					cvEntity.setClientId(selfEntity.getClientId());
				}
			}
			try {
				return VMWIDAContext.getInstanceProperty(cvEntity);
			} catch (RemoteException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns the first instance the data service lists for the client under the same application
	 * id used in getVSAProxyClients, or null when there is none.
	 */
	public SelfAppIdItem getVSInstance(int clientId,IContext context) {
		IDataService dataService = new DataService(context, 0);
		SelfAppIdItem[] instances = dataService.getInstances(clientId, 106);
		if (instances != null && instances.length > 0) {
			return instances[0];
		}
		return null;
	}
	
	@SuppressWarnings("serial")
	class VMIPAddressOptionsPanel extends JPanel implements ActionListener{
		private JPanel ipSettingsPanel;
		private NTable ipSettingsTable;
		private CVTableModel<VMIPAddressOptions> ipSettingsTableModel;
		private JButton addIPButton;
		private JButton editIPButton;
		private JButton deleteIPButton;
		private IContext context;
		private List<VMIPAddressOptions> ipRule;
		/**
		 * The table model and table are created before initUI, which lays them out and loads the
		 * rows.
		 */
		public VMIPAddressOptionsPanel(final IContext context, List<VMIPAddressOptions> ipRule) {
			ipSettingsTableModel=createIPSettingsTableModel();
			ipSettingsTable = new NTable(ipSettingsTableModel);
			this.context=context;
			this.ipRule=ipRule;			
			ipSettingsTable.setNumberOfRowsVisible(5);
			initUI();
			
		}

		private void initUI() {
			this.setLayout(new BorderLayout());
			ipSettingsPanel = new JPanel();
			ipSettingsPanel.setLayout(new BorderLayout());
			ipSettingsPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.IP_Settings.getI18n()));
			ipSettingsPanel.add(ipSettingsTable, BorderLayout.CENTER);
			JPanel ipSettingsRowPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			addIPButton = new JButton(IdasStringBank.Add.getI18n());
			editIPButton = new JButton(IdasStringBank.Edit.getI18n());
			deleteIPButton = new JButton(IdasStringBank.Delete.getI18n());
			addIPButton.addActionListener(this);
			editIPButton.addActionListener(this);
			deleteIPButton.addActionListener(this);
			ipSettingsRowPanel.add(addIPButton);
			ipSettingsRowPanel.add(editIPButton);
			ipSettingsRowPanel.add(deleteIPButton);
			JPanel p3 = new JPanel(new BorderLayout());
			p3.add(ipSettingsRowPanel,BorderLayout.CENTER);
			ipSettingsPanel.add(p3, BorderLayout.SOUTH);
			ipSettingsTable.getTable().changeSelection(0, 0, false, false);
			ipSettingsTable.setGroupingSupported(false);
			ipSettingsTable.getTable().getTableHeader().setReorderingAllowed(false);
			// A null list is replaced by an empty one so setDatas always receives a list.
			if (ipRule == null) {
				ipRule = new ArrayList<VMIPAddressOptions>();
			} else {
				// When the parent has a selected range with a non-empty network name, every
				// existing mapping gets its destination IP, subnet and gateway overwritten from
				// that range, and the network name stored in its alternate DNS field; for example,
				// a range on network LabNet sets each row's alternate DNS to LabNet.
				VMIPRangeSettings vmIPRange = virtualLabOptions.getSelectedIPRange();
				if (vmIPRange != null && vmIPRange.getNetworkName().length() > 0) {
					for (VMIPAddressOptions ipAddress : ipRule) {
						ipAddress.setDestinationIP(vmIPRange.getIpAddressRange());
						ipAddress.setDestinationSubnet(vmIPRange.getSubnetMask());
						ipAddress.setDestinationGateway(vmIPRange.getDefaultGatewayIP());
						ipAddress.setAlternateDNS(vmIPRange.getNetworkName());
					}
				}
			}
			// The table is given ipRule, so add and remove on getDatas change the rows that the
			// outer dialog's OK later saves.
			ipSettingsTableModel.setDatas(ipRule);
			this.add(ipSettingsPanel);
			// Edit and delete stay disabled until the selection listener sees at least one
			// selected row.
			editIPButton.setEnabled(false);
			deleteIPButton.setEnabled(false);
			ipSettingsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {				
				public void valueChanged(ListSelectionEvent e) {
					// Ignores intermediate events while a selection is still being dragged.
					if (e.getValueIsAdjusting()) {
						return;
					}
					List<VMIPAddressOptions> selectedValues = null;
					if (ipSettingsTableModel.getDatas() != null && ipSettingsTableModel.getDatas().size() > 0) {
						selectedValues = ipSettingsTableModel.getSelectedRows(ipSettingsTable);
					}
					
					editIPButton.setEnabled((selectedValues != null && selectedValues.size() > 0) ? true : false);
					deleteIPButton.setEnabled((selectedValues != null && selectedValues.size() > 0) ? true : false);
				}
			});
		}
		/**
		 * Two columns: the source IP and the static destination IP of each mapping.
		 */
		private CVTableModel<VMIPAddressOptions> createIPSettingsTableModel() {
			
			CVColumn<VMIPAddressOptions> sourceIP = new CVColumn<VMIPAddressOptions>(IdasStringBank.Source_IP.getI18n()) {
				@Override
				public Object getDisplayValue(VMIPAddressOptions entity) {
					return entity.getSourceIP();
				}
			};
			
			CVColumn<VMIPAddressOptions> destinationIP =new CVColumn<VMIPAddressOptions>(IdasStringBank.Static_IP.getI18n()) {
				@Override
				public Object getDisplayValue(VMIPAddressOptions entity) {
					return entity.getDestinationIP();
				}
			};
			List<CVColumn<VMIPAddressOptions>> list =new ArrayList<CVColumn<VMIPAddressOptions>>();
			list.add(sourceIP);
			list.add(destinationIP);
			return new CVTableModel<VMIPAddressOptions>(list);
		}
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == addIPButton) {
				addIPSettingsAction();
			} else if (e.getSource() == editIPButton) {
				editIPSettingsAction();
			} else if (e.getSource() == deleteIPButton) {
				deleteIPSettingsAction();
			}
		}
		/**
		 * Returns the model's data list, or a new empty list when the model or its data is null,
		 * so callers can always call size.
		 */
		private List<VMIPAddressOptions> getSelectedIPRangeSettings() {
			List<VMIPAddressOptions> ipAddressTranslationRule = null;
			if (ipSettingsTableModel != null && ipSettingsTableModel.getDatas() != null) {
				ipAddressTranslationRule = ipSettingsTableModel.getDatas();
			}
			if (ipAddressTranslationRule == null) {
				ipAddressTranslationRule = new ArrayList<VMIPAddressOptions>();
			}
			return ipAddressTranslationRule;
		}
		/**
		 * Opens the editor with no mapping in add mode; its OK handler appends the new row.
		 */
		private void addIPSettingsAction() {
			(new IPAddressSettingsDialog(context, this, null, false)).setVisible(true);
		}
		private void editIPSettingsAction() {
			if(ipSettingsTableModel == null || ipSettingsTable == null) {
				return;
			}
			// Edit runs only when exactly one row is selected; none or several selected rows do
			// nothing.
			if(ipSettingsTableModel.getSelectedRows(ipSettingsTable) == null || ipSettingsTableModel.getSelectedRows(ipSettingsTable).size() != 1) {
				return;
			}
			(new IPAddressSettingsDialog(context, this, ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0), true)).setVisible(true);
		}
		/**
		 * Removes the selected mapping from the parent panel first and then from the table data,
		 * and selects the last remaining row; deleting one of 3 rows leaves 2 and selects row
		 * index 1.
		 */
		private void deleteIPSettingsAction() {
			if(ipSettingsTableModel == null || ipSettingsTable == null  || ipSettingsTableModel.getDatas() == null) {
				return;
			}
			if(ipSettingsTableModel.getSelectedRows(ipSettingsTable) == null || ipSettingsTableModel.getSelectedRows(ipSettingsTable).size() != 1) {
				return;
			}
			VMIPAddressOptions ipAddressDetails = ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0);
			virtualLabOptions.removeSelectedIPRange(ipAddressDetails);
			ipSettingsTableModel.getDatas().remove(ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0));
			if (ipSettingsTableModel.getDatas().size() > 0) {
				ipSettingsTable.getTable().changeSelection(ipSettingsTableModel.getDatas().size() - 1, 0, false, false);
			}
			ipSettingsTableModel.fireTableDataChanged();
		}
		@SuppressWarnings("serial")
		class IPAddressSettingsDialog extends PDialog implements ActionListener{
			private JTextField txtSourceIPAddress;
			private JTextField txtSourceSubnetMask;
			private JTextField txtSourceGateway;
			private JComboBox comboDestinationIPAddress;
			private JTextField txtDestinationSubnetMask;
			private JTextField txtDestinationGateway;
			private VMIPAddressOptions ipSettings;
			private boolean isEdit;
			/**
			 * Network name of the chosen range, saved into the mapping's alternate DNS field;
			 * validation rejects an empty value.
			 */
			private String networkName="";
			public IPAddressSettingsDialog(IContext context, Component c, VMIPAddressOptions ipAddressTranslationDetails, boolean isEdit) {
				super(context);
				this.isEdit = isEdit;
				this.ipSettings = ipAddressTranslationDetails;
				initUI();
				setLocationRelativeTo(c);
			}
			private void initUI() {
				this.setTitle(IdaStringBank.IP_Address_Settings.getI18n());
				txtSourceIPAddress = new JTextField();
				txtSourceSubnetMask = new JTextField();
				txtSourceGateway = new JTextField();
				comboDestinationIPAddress=new JComboBox();
				// Assigns the outer dialog's shared comboModel, which processIPSettings fills.
				comboModel =new DefaultComboBoxModel<String>();
				comboDestinationIPAddress.setModel(comboModel);
				comboDestinationIPAddress.setEditable(true);
				comboDestinationIPAddress.setPreferredSize(new Dimension(80, 20));
				// Custom UI whose popup scrolls horizontally as needed, so long range keys stay
				// readable.
				comboDestinationIPAddress.setUI(new myComboUI());
				
				txtDestinationSubnetMask = new JTextField();
				txtDestinationGateway = new JTextField();
				JSLabel emptyLabel = new JSLabel(ClientgroupStringBank.Type_Or_Select.getI18n());
			    emptyLabel.setFont(new Font("SansSerif", Font.ITALIC, 10));
			    // Editor that shows the italic type-or-select hint alongside the combo.
			    final EnhancedComboBoxEditor editor = new EnhancedComboBoxEditor(emptyLabel,comboDestinationIPAddress);
			    comboDestinationIPAddress.setEditor (editor);			    
			    // On each combo action the editor text is reduced to a range key with
			    // getValidIPRange; when that key is in the masquerading map, its subnet, gateway
			    // and network name fill the fields, and otherwise the earlier values remain.
			    comboDestinationIPAddress.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						String destinationIP = ((JTextComponent)comboDestinationIPAddress.getEditor().getEditorComponent()).getText();						
						String key = ipSettingsHelper.getValidIPRange(destinationIP);					
						if(vmMasqueradingSettings.get(key) != null) {
							comboDestinationIPAddress.setSelectedItem(destinationIP);
							txtDestinationSubnetMask.setText(vmMasqueradingSettings.get(key).getSubnetMask());
							txtDestinationGateway.setText(vmMasqueradingSettings.get(key).getDefaultGatewayIP());	
							networkName = vmMasqueradingSettings.get(key).getNetworkName();
						}
					}
				});			    
			    comboDestinationIPAddress.addItemListener(new ItemListener() {
					
					public void itemStateChanged(ItemEvent e) {
						
					}
				});
			
				JPanel sourceIPAddress = new JPanel(new GridBagLayout());
				sourceIPAddress.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Source_VM_Settings.getI18n()));
				LayoutUtils.addRow(sourceIPAddress, new JComponent[] {new JLabel(IdasStringBank.IP_Address.getI18n()), txtSourceIPAddress}, 20, true, 0);
				LayoutUtils.fillRemaining(sourceIPAddress);
				
				JPanel targetIPAddress = new JPanel(new GridBagLayout());
				targetIPAddress.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Static_IP_Settings.getI18n()));
				LayoutUtils.addRow(targetIPAddress, new JComponent[] {new JLabel(IdasStringBank.IP_Address.getI18n()), comboDestinationIPAddress}, 20, true, 0);
				LayoutUtils.fillRemaining(targetIPAddress);

				JPanel mainPanel = new JPanel(new GridBagLayout());
				LayoutUtils.addRow(mainPanel, sourceIPAddress);
				LayoutUtils.addRow(mainPanel, targetIPAddress);
				LayoutUtils.fillRemaining(mainPanel);
				helpButton.setVisible(false);
				// Combo items are loaded before the edit or add prefill sets the editor text.
				processIPSettings();
				// In edit mode the fields are prefilled from the mapping, with networkName taken
				// from its alternate DNS; add mode shows the hint text and empties the destination
				// values.
				if (isEdit && ipSettings != null) {
					txtSourceIPAddress.setText(ipSettings.getSourceIP());
					txtSourceSubnetMask.setText(ipSettings.getSourceSubnet());
					txtSourceGateway.setText(ipSettings.getSourceGateway());
					comboDestinationIPAddress.getEditor().setItem(ipSettings.getDestinationIP());
					comboDestinationIPAddress.setToolTipText(ipSettings.getDestinationIP());
					txtDestinationSubnetMask.setText(ipSettings.getDestinationSubnet());
					txtDestinationGateway.setText(ipSettings.getDestinationGateway());
					networkName = ipSettings.getAlternateDNS();
				} else {
					comboDestinationIPAddress.getEditor().setItem(emptyLabel.getText());
					txtDestinationSubnetMask.setText("");
					txtDestinationGateway.setText("");
					networkName = "";
				}
				mainPanel.setPreferredSize(new Dimension(350, 200));
				this.getContentPane().add(mainPanel);
				this.pack();
			}
			
			private void processIPSettings() {
				// Iterates a copy of the map's entries, so the combo follows HashMap order rather
				// than any sorted order.
				for (Map.Entry<String, VMIPRangeSettings> entry : new LinkedList<>(vmMasqueradingSettings.entrySet())) {
					comboModel.addElement(entry.getKey());
				}
			}
			
			/**
			 * Replaces the popup's scroller with one that shows scrollbars in both directions as
			 * needed.
			 */
			public class myComboUI extends BasicComboBoxUI {
				 protected ComboPopup createPopup() {
				        BasicComboPopup popup = new BasicComboPopup(comboBox) {
				            private static final long serialVersionUID = 1L;
				 
				            protected JScrollPane createScroller() {
				                return new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				            }
				        };
				        return popup;
				    }
			}
			
			/**
			 * Checks, in order, source present and valid, network name present, destination
			 * present and valid, and that the destination differs from the source; the first
			 * failure shows its message and returns false. A wildcard destination is also rejected
			 * when it equals the range derived from the source. A null mapping passes.
			 */
			private boolean validateIPAddresses(VMIPAddressOptions ipAddress) {
				if (ipAddress != null) {
					if (ipAddress.getSourceIP().isEmpty()) {
						Utilities.showErrorMessage(IdasStringBank.Please_select_Source_IP.getI18n());
						return false;
					}

					if (!ipSettingsHelper.isValidIPAddress(ipAddress.getSourceIP(), true)) {
						Utilities.showErrorMessage(IdasStringBank.Source_IP_Is_Invalid.getI18n());
						return false;
					}

					if (ipAddress.getAlternateDNS().isEmpty()) {
						Utilities.showErrorMessage(FeatureStringBank.Please_Select_Modify_Static_IP_Range_From_Available_List.getI18n());
						return false;
					}

					if (ipAddress.getDestinationIP().isEmpty()) {
						Utilities.showErrorMessage(IdasStringBank.Please_select_Destination_IP.getI18n());
						return false;
					}

					if (!ipSettingsHelper.isValidIPAddress(ipAddress.getDestinationIP(), true)) {
						Utilities.showErrorMessage(IdasStringBank.Destination_IP_Is_Invalid.getI18n());
						return false;
					}

					if (ipAddress.getDestinationIP().equals(ipAddress.getSourceIP())) {
						Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Source_IP_And_Destination_IP_Cannot_Same.getI18n(),
								IdasStringBank.Address.getI18n()));
						return false;
					}
					if (ipAddress.getDestinationIP().endsWith("*") && ipSettingsHelper.getValidIPRange(ipAddress.getSourceIP()).equals(ipAddress.getDestinationIP())) {
						Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Source_IP_And_Destination_IP_Cannot_Same.getI18n(),
								IdasStringBank.Address.getI18n()));
						return false;
					}
				}
				return true;
			}
			
			/**
			 * Builds a new mapping from trimmed field text. The destination comes from the editor
			 * text first, and otherwise from the selected item only when its index is above 0.
			 * networkName holds the value from the last matched combo action or the edit prefill.
			 */
			public VMIPAddressOptions getIPSettings() {
				VMIPAddressOptions ipSettings = new VMIPAddressOptions();
				ipSettings.setSourceIP(txtSourceIPAddress.getText().trim());
				ipSettings.setSourceSubnet(txtSourceSubnetMask.getText().trim());
				ipSettings.setSourceGateway(txtSourceGateway.getText().trim());
				if((comboDestinationIPAddress.getEditor().getItem() !=null) 
						&& !comboDestinationIPAddress.getEditor().getItem().toString().trim().isEmpty()) {
					ipSettings.setDestinationIP(comboDestinationIPAddress.getEditor().getItem().toString().trim());
				} else if((comboDestinationIPAddress.getSelectedIndex() > 0) 
						&& !comboDestinationIPAddress.getSelectedItem().toString().trim().isEmpty()) {
					ipSettings.setDestinationIP(comboDestinationIPAddress.getSelectedItem().toString().trim());
				}
				ipSettings.setDestinationSubnet(txtDestinationSubnetMask.getText().trim());
				ipSettings.setDestinationGateway(txtDestinationGateway.getText().trim());
				ipSettings.setAlternateDNS(networkName);
				return ipSettings;
			}
			/**
			 * On validation failure it returns before super.actionPerformed, keeping the dialog
			 * open. Add mode appends the mapping and updates the parent; edit mode copies the
			 * fields into the existing object, so the same table row changes in place.
			 */
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == okButton) {
					VMIPAddressOptions ip = getIPSettings();
					if (!validateIPAddresses(ip)) {
						return;
					} else {
						if (!isEdit) {
							// When the parent has a selected range, a new mapping's destination
							// must reduce to that same range key; otherwise an error naming the
							// expected range is shown.
							if (virtualLabOptions.getSelectedIPRange() != null && virtualLabOptions.getSelectedIPRange().getIpAddressRange().length() > 0) {
								String entredIPAddress = ipSettingsHelper.getValidIPRange(virtualLabOptions.getSelectedIPRange().getIpAddressRange());
								if (!entredIPAddress.equals(ipSettingsHelper.getValidIPRange(ip.getDestinationIP()
										.toString()))) {
									Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Warning_Add_IP_Settings.getI18n(),
											ipSettingsHelper.getValidIPRange(virtualLabOptions.getSelectedIPRange().getIpAddressRange())));
									return;
								}
							}
							ipSettingsTableModel.getDatas().add(ip);
							virtualLabOptions.updateSelectedIPRange(ip);
						} else {
							if (ipSettings != null) {
								ipSettings.setSourceIP(ip.getSourceIP());
								ipSettings.setSourceSubnet(ip.getSourceSubnet());
								ipSettings.setSourceGateway(ip.getSourceGateway());
								ipSettings.setDestinationIP(ip.getDestinationIP());
								ipSettings.setDestinationSubnet(ip.getDestinationSubnet());
								ipSettings.setDestinationGateway(ip.getDestinationGateway());
								ipSettings.setAlternateDNS(networkName);
								virtualLabOptions.updateSelectedIPRange(ipSettings);
							}
						}
						// Refreshes the table after either an add or an edit.
						ipSettingsTableModel.fireTableDataChanged();
					}
				}
				super.actionPerformed(e);
			}
		}
	}
	
	/**
	 * OK validates, writes the options and disposes; Cancel disposes without writing anything; the
	 * browse buttons pass 1 or 2 to pick the pre or post field. Any other source goes to PDialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == okButton) {
			if(validateInputs()) {
				okButtonActionPerformed();
				setVisible(false);
				dispose();				
			}
		} else if(e.getSource() == cancelButton) {
			setVisible(false);
			dispose();
		} else if(e.getSource() == preBt) {
			browseAction(IdasStringBank.Pre_Restore_Browse.getI18n(), 1);
		} else if(e.getSource() == postBt) {
			browseAction(IdasStringBank.Post_Restore_Browse.getI18n(), 2);
		} else
		super.actionPerformed(e);		
	}
	
	/**
	 * With the IP panel present, the user must give either a post-restore path or at least one
	 * mapping; for example, an empty path with an empty table is refused. Any script path, pre or
	 * post, requires a non-empty user name.
	 */
	private boolean validateInputs() {
		
		if (postTf.getText().length() == 0 && ipAddressTranslationPanel != null && ipAddressTranslationPanel.getSelectedIPRangeSettings().size() == 0 ) {
			Utilities.showErrorMessage(IdasStringBank.Please_Provide_Valid_Post_Restore_Script_Path.getI18n());
			return false;
		}
		
		if ((preTf.getText().length() > 0 || postTf.getText().length() > 0) && userPassword.getUserName().length() == 0) {
			Utilities.showErrorMessage(IdasStringBank.Please_Provide_Valid_User_Account_Details.getI18n());
			return false;
		}
		
		return true;
	}
	
	/**
	 * Stores the account only when a user name is set, the client only when the proxy has a
	 * positive id and a script path is given, the post path only when it changed, and the mappings
	 * only when the IP panel exists; then it sets the options back on the boot model.
	 */
	private void okButtonActionPerformed() {
		if (userPassword.getUserName().length() > 0) {
			configureOptions.setAccountDetails(userPassword);
		}
		// Copies into the existing clientEntity, which may be the object loaded from the boot
		// model in processData.
		if (genericEntity != null && genericEntity.getClientId() > 0 && (preTf.getText().length() != 0 || postTf.getText().length() != 0)) {
			clientEntity.setClientGUID(genericEntity.getClientGUID());
			clientEntity.setClientId(genericEntity.getClientId());
			clientEntity.setClientName(genericEntity.getClientName());
			clientEntity.setCommCellId(genericEntity.getCommCellId());
			clientEntity.setCommCellName(genericEntity.getCommCellName());
			clientEntity.setDisplayName(genericEntity.getDisplayName());
			clientEntity.setHostName(genericEntity.getHostName());
			clientEntity.setCsGUID(genericEntity.getCsGUID());
			configureOptions.setClientDetails(clientEntity);
		}
		if (!postTf.getText().equals(configureOptions.getPostScriptFilePath())) {
			configureOptions.setPostScriptFilePath(postTf.getText());
		}
		if (ipAddressTranslationPanel != null) {
			configureOptions.setIPAddressOptions(ipAddressTranslationPanel.getSelectedIPRangeSettings());
		}
		vmBootModel.setVMConfigureOptions(configureOptions);
	}
	
	/**
	 * Needs a non-empty proxy list. It takes the selected proxy, finds its ClientNode under
	 * ClientsNode and opens the client browse dialog. Once setVisible returns it reads
	 * browseReturn, treats a lone backslash as no choice, and clears browseReturn so the next
	 * browse starts empty.
	 */
	void browseAction(String title, int i) {
		if (proxyList != null && proxyList.size() != 0) {
			genericEntity = (GenericEntity) proxySelectionCombo.getSelectedItem();
			ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(genericEntity.getClientId());
			ClientBrowseDialog browseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 0x401, 0, title, false, 106);
			browseDialog.setVisible(true);
			if (i == 1) {
				preTf.setText(getPath().equals("\\") ? "" : getPath());
			} else if (i == 2) {
				postTf.setText(getPath().equals("\\") ? "" : getPath());
			}
			browseReturn = "";
		} else {
			Utilities.showErrorMessage(IdasStringBank.Warning_Script_Browse_Not_Available.getI18n());
		}
	}
	/**
	 * Callback used by the browse dialog; the argument must be a StringPath, and null leaves
	 * browseReturn unchanged.
	 */
	public void setSrcPath(Object sourcepath) {
		if(sourcepath != null){
		browseReturn=((StringPath)sourcepath).getPath();
		}
	}
	
	public String getPath() {
		return browseReturn;
	}
}
