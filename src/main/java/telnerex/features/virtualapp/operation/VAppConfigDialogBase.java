/*
 * Holds the shared state and behaviour of dialogs that edit one virtual machine's configure
 * options, or those of several selected rows. The options are a post-operation script, an optional
 * pre-script path, a run-as user account, a network card choice and static IP mappings. The
 * constructor captures the boot model's configure options, parent panel, target table and
 * selection state. The panel builders create and wire the widgets, and setData copies stored
 * options into them. On OK, validateInputs gates okButtonActionPerformed, which writes the widgets
 * back into configureOptions and onto the boot model or every selected row. Lab-template mode,
 * taken from a VAppLiveMountPanel parent, changes script handling from browsing a proxy client to
 * a local file or typed editor content. The nested VMIPAddressOptionsPanel lists source-to-static
 * IP rules and pushes each added, edited or deleted rule to the live-mount panel.
 */
package telnerex.features.virtualapp.operation;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.PDialog;
import telnerex.features.EnhancedComboBoxEditor;
import telnerex.features.FeatureStringBank;
import telnerex.features.licensing.LicenseDialog;
import telnerex.features.virtualapp.AbstractOperationPanel;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.features.vmProvisioning.IPAddressSettingsHelper;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onetouch.config.DiskConfigurationPanel;
import telnerex.msgs.App.ScriptType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.GetVMPolicyResp;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMIPRangeSettings;
import telnerex.msgs.ResponseFile.HardwareConfig;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.VMIPAddressOptions;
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
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.text.JTextComponent;

/**
 * Implements ActionListener so one actionPerformed dispatches every button, radio and combo
 * registered with this. Implements BrowsePath so setSrcPath can receive the path a client browse
 * returns, which browseAction then reads through getPath.
 */
abstract public class VAppConfigDialogBase extends PDialog implements ActionListener, BrowsePath
{
    protected static final long serialVersionUID = 1L;
	protected String title;
    protected IContext context;
    /**
     * The boot model whose options are edited; in single-select mode okButtonActionPerformed
     * assigns the edited options back to it.
     */
    protected VAppLibrary.VMBootModel vmBootModel;
    /**
     * Taken from the boot model at construction and edited in place by okButtonActionPerformed;
     * setData also reads its IP address options.
     */
    protected VAppLibrary.VMConfigureOptions configureOptions;
    protected GenericEntity genericEntity;
    /**
     * Replaced by stored client details in setData; setClientDetails copies the chosen proxy's
     * fields into it before storing it in configureOptions.
     */
    protected ClientEntity clientEntity = new ClientEntity();
    /**
     * Last path reported through setSrcPath. browseAction resets it to "" after each browse, so a
     * browse that reports nothing leaves "" and clears the target field.
     */
    protected String browseReturn = "" ;

	/**
	 * Receives the credentials picked in ChangeAccountAction, and is cleared to nulls when the
	 * no-user option is chosen.
	 */
	final LicenseDialog.NetBrowseStringImpl netBrowseStr = new LicenseDialog.NetBrowseStringImpl();
	/**
	 * Keys are IP range strings; the destination combo lists the keys, and lookups use
	 * ipSettingsHelper.getValidIPRange of the typed text. The constructor replaces this empty
	 * default with the caller's map.
	 */
	HashMap<String, VMIPRangeSettings> vmMasqueradingSettings = new HashMap<>();

	boolean isIPSettingsEnabled = false;
	//script fields
	JPanel prePost = new JPanel();
	JSLabel preLb = new JSLabel( IdasStringBank.Pre_Restore_Process.getI18n() );
	/**
	 * Filled by browseAction with fileType 1 and by setData; validateInputs and setClientDetails
	 * only test whether its text is non-empty.
	 */
	JTextField preTf = new JTextField();
	JButton preBt = new JButton( StringBank.BROWSE.getI18n() );
	JSLabel postLb = new JSLabel( IdasStringBank.Post_Operation_Process.getI18n() );
	JTextField postTf = new JTextField();

	/**
	 * Editable only while useUncPath is selected; the checkbox handler in actionPerformed toggles
	 * it.
	 */
	JTextField uncPathTf = new JTextField();
	JCheckBox useUncPath = new JCheckBox(IdasStringBank.VApp_UNC_Path.getI18n());

	JButton postBt = new JButton( StringBank.BROWSE.getI18n() );

	//user fields
	JSLabel uiUserLb = new JSLabel( StringBank.USER_ACCOUNT_1.getI18n() );
	/**
	 * Shows the chosen account name; set by ChangeAccountAction and by setData from stored account
	 * details.
	 */
	LabelLikeTextField uiUserTf = new LabelLikeTextField(25, true);
	@SuppressWarnings("serial")
	JButton uiChangeAccountBt;
	/**
	 * Replaced by stored account details in setData and filled by ChangeAccountAction;
	 * okButtonActionPerformed stores it only when its user name is non-empty.
	 */
	UserPassword userPassword = new UserPassword();

	//ip settings
	JComboBox<String> networkNamesDropdown = new JComboBox<>();
	/**
	 * Model of the destination combo in IPAddressSettingsDialog; each new IP dialog replaces it
	 * and processIPSettings refills it with the range keys.
	 */
	DefaultComboBoxModel<String> comboModel;

	//network fields
	JRadioButton selectNetwork = new JRadioButton(IdasStringBank.Select_Network.getI18n());
	JRadioButton originalNetwork = new JRadioButton(IdasStringBank.Original_Network.getI18n());
	JRadioButton noNetwork =new JRadioButton(IdasStringBank.No_Network.getI18n());
    boolean configureLMNetwork = false;

    /**
     * The parent must be a JPanel because of the unconditional cast below. Only a
     * VAppLiveMountPanel parent sets liveMountPanel and lab-template mode, and only an
     * AbstractOperationPanel parent supplies context.
     */
    public VAppConfigDialogBase(JTable targetTable,String title,Component parent, VAppLibrary.VMBootModel bootModal,
								InstanceEntity selectedVirtualizationClient,
								HashMap<String, VMIPRangeSettings> vmMasqueradingSettings,
								boolean isEnabled) {
		super(CommCellAware.ASSIGNED);
		this.title = title;
		this.vmBootModel = bootModal;
		this.configureOptions = bootModal.getVMConfigureOptions();
		this.selectedVirtualizationClient = selectedVirtualizationClient;
		this.vmMasqueradingSettings = vmMasqueradingSettings;
		this.isIPSettingsEnabled = isEnabled;
		this.parentPanel = (JPanel) parent;
		if(parent instanceof VAppLiveMountPanel) {
			this.liveMountPanel = (VAppLiveMountPanel) parent;
			// isLabTemplate is assigned only when the parent reports true, so it otherwise keeps
			// its false default.
			if(((VAppLiveMountPanel) parent).getIsLabTemplate()) {
				this.isLabTemplate = ((VAppLiveMountPanel) parent).getIsLabTemplate();
			}
		}
		this.table = targetTable;
		// With more than one row selected, e.g. three, OK writes the options onto every selected
		// row and setData skips filling the widgets.
		if(this.table.getSelectedRowCount() > 1 )
		{
			multiSelect = true;
		}

		// Keeps the options' existing card so okButtonActionPerformed changes its label rather
		// than replacing it; otherwise the empty default card is used.
		if(this.configureOptions != null && this.configureOptions.getNetworkCard() != null)
			card = (NetworkCard) this.configureOptions.getNetworkCard();

		if (parent instanceof AbstractOperationPanel)
		{
			AbstractOperationPanel operationPanel = (AbstractOperationPanel)parent;
			operationPanel.getOpType();
			this.context = operationPanel.getContext();
		}

	}
	public void actionPerformed(ActionEvent e)
	{
		// The dialog closes only after validation passes. The options are written before dispose,
		// while the widgets can still be read.
		if(e.getSource() == okButton) {
			if(validateInputs()) {
				okButtonActionPerformed();
				this.setVisible(false);
				this.dispose();
			}
		} else if(e.getSource() == cancelButton) {
			this.setVisible(false);
			this.dispose();
		} else if(e.getSource() == preBt) {
			this.browseAction(IdasStringBank.Pre_Restore_Browse.getI18n(), 1);
		} else if(e.getSource() == postBt) {
			// Outside lab-template mode the post script is browsed on the proxy client as fileType
			// 2; in lab-template mode it is chosen from the local disk and loaded into the editor.
			if(!isLabTemplate) {
				this.browseAction(IdasStringBank.Post_Restore_Browse.getI18n(), 2);
			} else {
				this.browseFromLocalMachine();
			}
		} else if(e.getSource() == originalNetwork) {
			// Cancelling the warning reverts the choice to No network. The dropdown is disabled in
			// both outcomes, since only Select network uses it.
			int returnValue = Utilities.showOKCancelMessage(IdasStringBank.originalNetworkWarning.getI18n(),
					IdasStringBank.originalNetworkWarningTitle.getI18n(), JOptionPane.OK_CANCEL_OPTION);
			if(returnValue == JOptionPane.CANCEL_OPTION) {
				noNetwork.setSelected(true);
			}
			networkNamesDropdown.setEnabled(false);
		} else if(e.getSource() == noNetwork) {
			networkNamesDropdown.setEnabled(false);
		} else if(e.getSource() == selectNetwork) {
			networkNamesDropdown.setEnabled(true);
		} else if(e.getSource() == useUncPath){
			System.out.println("UNC cb action");
			postTf.setText(null);
			postBt.setEnabled(!useUncPath.isSelected());
			uncPathTf.setEditable(useUncPath.isSelected());

			postTf.setEditable(!useUncPath.isSelected());
		}else if(e.getSource() == proxySelectionCombo){
			setGenericEntity();
		} else if(e.getSource() == rbScriptEditorSelection) {
			rbScriptFileSelection.setSelected(false);
			rbScriptEditorSelection.setSelected(true);
			setScriptSelectionComponentStatus(false);
			scriptEditorTA.setEditable(true);
		} else if(e.getSource() == rbScriptFileSelection) {
			rbScriptEditorSelection.setSelected(false);
			rbScriptFileSelection.setSelected(true);
			setScriptSelectionComponentStatus(true);
			scriptEditorTA.setEditable(false);
		} else {
			// Any other source, such as PDialog's own buttons, goes to the base handler.
			super.actionPerformed(e);
		}
	}
	/**
	 * Opens the account dialog prefilled with the current user name and copies its result into
	 * userPassword, the display field and the browse credentials.
	 */
	class ChangeAccountAction extends AbstractAction
    {
		protected static final long serialVersionUID = 1L;
    	public ChangeAccountAction()
    	{
			super( IdasStringBank.VAppUserDetailsConfigure.getI18n() );
    	}
    	@Override
    	public void actionPerformed(ActionEvent e) {
    		ChangeBackupAccountDialog d = new ChangeBackupAccountDialog( context, userPassword.getUserName()  );
			// The option to keep a user is enabled only when a non-empty name already exists.
			if ( (userPassword.getUserName() != "" )
					&& (userPassword.getUserName().length() > 0) )
				d.userOption.setEnabled(true);
			d.setVisible( true );
			// A cancelled dialog leaves the account, display field and browse credentials as they
			// were.
			if(d.isCancelled() )
				return;
			if ( d.isNoUserOptionSelected() )
			{
				// Clears the browse credentials and the shown name; userPassword is not changed in
				// this branch.
				netBrowseStr.setUserInfo( null, null );
				uiUserTf.setText( UTF8String.emptyString );
			}
			else
			{
				netBrowseStr.setUserInfo( d.getUserName(), d.getPassword() );
				uiUserTf.setText( d.getUserName() );
				userPassword.setUserName(d.getUserName());
				// String.getBytes uses the platform default charset; the confirm field gets the
				// same bytes, so the two always match.
				userPassword.setPassword(d.getPassword().getBytes());
				userPassword.setConfirmPassword(d.getPassword().getBytes());
			}
		}
    }

	//Script Panel
    public JPanel getScriptPanel()
    {
    	// Builds the script panel used outside lab-template mode: a proxy row (VMW vendor only),
    	// the post-script label, the path and Browse row, and the user-account row. It loads
    	// proxyList and creates proxySelectionCombo, which setGenericEntity and
    	// setSelectProxyClient read, so it must run before them. Each call registers this dialog
    	// as a listener again, so build the panel only once.
    	JPanel scriptPanel = new JPanel( new GridBagLayout() );
    	scriptPanel.setBorder( new TitledBorder( IdasStringBank.VAppExecuteScripts.getI18n()) );

    	//row for proxy client selection
    	JPanel prePostPanel = new JPanel( new GridBagLayout() );
		// The label column does not stretch, the field column takes all extra width (weightx 1.0),
		// and the button column ends the row (REMAINDER).
		GridBagConstraints leftBarGc = new GridBagConstraints(
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets( 6, 0, 6, 10 ),
				0, 0
			);
		GridBagConstraints fillGc = new GridBagConstraints(
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				1, 1,
				1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets( 6, 10, 6, 10 ),
				0, 0
			);
		GridBagConstraints rightBarGc = new GridBagConstraints(
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1,
				0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets( 6, 25, 6, 0 ),
				1, 0
			);
    	uiChangeAccountBt = new JButton(new ChangeAccountAction());
		JPanel uiUserChangeAccountPanel = new JPanel( new GridBagLayout() );
		uiUserChangeAccountPanel.add( uiUserLb, leftBarGc );
		uiUserChangeAccountPanel.add( uiUserTf, fillGc );
		uiUserChangeAccountPanel.add( uiChangeAccountBt, rightBarGc );

		preTf.setPreferredSize(new Dimension(308, 24));
		preBt.setPreferredSize(new Dimension(30, 24));

		postTf.setPreferredSize(new Dimension(308, 24));
		postBt.setPreferredSize(new Dimension(30, 24));


		rightBarGc.insets = new Insets( 6, 20, 6, 0 );
		this.proxyList = VAppHelper.getVSAProxyClients(context);
		// The JGoodies binding keeps the combo and the list selection in sync.
		proxySelectionList = new SelectionInList(proxyList);

		proxySelectionCombo = BasicComponentFactory.createComboBox(this.proxySelectionList);
		// Preselects the first proxy when the list is non-empty, so genericEntity can be read
		// without user action.
		if(proxySelectionList != null && !proxySelectionList.isEmpty())
			proxySelectionCombo.setSelectedIndex(0);
		prePostPanel.add( new JLabel(IdasStringBank.Proxy_Client.getI18n()), leftBarGc );
		prePostPanel.add( proxySelectionCombo, fillGc );

		// The proxy row is added only for the VMW vendor, which is this field's default.
		if(vendor == VSVendor.VMW){
		LayoutUtils.addRow(scriptPanel, prePostPanel);
		}
		preBt.addActionListener(this);

		postBt.addActionListener(this);

		useUncPath.addActionListener(this);
		uncPathTf.setEditable(false);

		proxySelectionCombo.addActionListener(this);
    	LayoutUtils.addRow(scriptPanel, new JComponent[]{postLb}, 15, true, 0);
		LayoutUtils.addRow(scriptPanel, new JComponent[]{postTf, postBt}, 15, true, 0);
    	LayoutUtils.addRow(scriptPanel, uiUserChangeAccountPanel);
		return scriptPanel;
    }

	JRadioButton rbScriptFileSelection = new JRadioButton(IdasStringBank.File.getI18n());
	JRadioButton rbScriptEditorSelection = new JRadioButton(IdasStringBank.Editor.getI18n(), true);
	final JTextArea scriptEditorTA = new JTextArea(10, 20);
	final JScrollPane scriptEditorTAScroll = new JScrollPane(scriptEditorTA);

	/**
	 * Builds the lab-template script panel: a script-type combo, File/Editor radios, the path and
	 * Browse row, and the editor area. It starts in editor mode, because the Editor radio is
	 * constructed selected and the path row is hidden below.
	 */
	public JPanel getScriptAmazonPanel() {

		JPanel amazonScriptOperation = new JPanel(new GridBagLayout());
		amazonScriptOperation.setBorder(new TitledBorder(IdasStringBank.VAppExecuteScripts.getI18n()));

		JPanel amazonScriptOperationPanel = new JPanel(new GridBagLayout());
		GridBagConstraints leftBarGc = new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(6, 0, 6, 10), 0, 0);

		GridBagConstraints fillGc = new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(6, 10, 6, 10), 0, 0);

		GridBagConstraints rightBarGc = new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 25, 6, 0), 1, 0);

		uiChangeAccountBt = new JButton(new ChangeAccountAction());

		postTf.setPreferredSize(new Dimension(250, 24));
		postBt.setPreferredSize(new Dimension(70, 24));

		rightBarGc.insets = new Insets(6, 20, 6, 0);

		// Script types come from VAppHelper for the current lab-template flag.
		// okButtonActionPerformed later turns the chosen item back into a ScriptType with valueOf,
		// so each item must be an enum constant name.
		this.scriptList = VAppHelper.getScriptTypeLists(isLabTemplate);
		scriptSelectionList = new SelectionInList(scriptList);

		scriptTypeCombo = BasicComponentFactory.createComboBox(this.scriptSelectionList);
		// Selecting through the bound list also updates scriptTypeCombo through the JGoodies
		// binding.
		if(scriptSelectionList != null && !scriptSelectionList.isEmpty())
			scriptSelectionList.setSelectionIndex(0);


		amazonScriptOperationPanel.add(new JLabel(IdasStringBank.Script_Type.getI18n()), leftBarGc);
		amazonScriptOperationPanel.add(scriptTypeCombo, fillGc);

		LayoutUtils.addRow(amazonScriptOperation, amazonScriptOperationPanel);

		JPanel scriptFileSelection = new JPanel(new GridBagLayout());
		// A Swing component has one parent, so postTf and postBt move into this panel if
		// getScriptPanel placed them earlier.
		scriptFileSelection.add(postTf, leftBarGc);
		scriptFileSelection.add(postBt, fillGc);
		// postLb is replaced with a script-selection label, which only this panel shows.
		postLb = new JSLabel(IdasStringBank.Script_Selection.getI18n());
		postBt.addActionListener(this);

		rbScriptFileSelection.addActionListener(this);
		rbScriptEditorSelection.addActionListener(this);

		// Hides the path row to match the initial editor mode.
		setScriptSelectionComponentStatus(false);

		LayoutUtils.addRow(amazonScriptOperation, new JComponent[] {postLb, rbScriptFileSelection, rbScriptEditorSelection}, 15, true, 0);
		LayoutUtils.addRow(amazonScriptOperation, scriptFileSelection);
		LayoutUtils.addRow(amazonScriptOperation, new JComponent[] {scriptEditorTAScroll}, 15, true, 0);

		return amazonScriptOperation;
	}

	/**
	 * Changes only the visibility of the path field and its Browse button; callers set the
	 * editor's editability themselves.
	 */
	void setScriptSelectionComponentStatus(boolean status){
		postTf.setVisible(status);
		postBt.setVisible(status);
	}
    public void setClientDetails() {
    		// Copies the proxy's identity into clientEntity and the options only when a proxy with
    		// a positive client id is chosen and at least one script path is filled. For example,
    		// proxy id 5 with post path "/tmp/run.sh" is copied, while empty paths keep the
    		// previously stored client details.
    		if( genericEntity != null && genericEntity.getClientId()>0 && (preTf.getText().length()!=0 || postTf.getText().length()!=0)) {
    		clientEntity.setClientGUID( genericEntity.getClientGUID());
    		clientEntity.setClientId( genericEntity.getClientId());
    		clientEntity.setClientName( genericEntity.getClientName());
    		clientEntity.setCommCellId( genericEntity.getCommCellId());
    		clientEntity.setCommCellName( genericEntity.getCommCellName());
    		clientEntity.setDisplayName( genericEntity.getDisplayName());
    		clientEntity.setHostName( genericEntity.getHostName());
    		clientEntity.setCsGUID( genericEntity.getCsGUID());
    		configureOptions.setClientDetails( clientEntity);
    		}
    }
	/**
	 * The card whose label okButtonActionPerformed sets; the constructor and setData replace it
	 * with the options' card when one exists.
	 */
	NetworkCard card = new NetworkCard();

    JPanel getNetworkPanel(){
    	// Starts at No network with the dropdown disabled and fills the dropdown before adding it.
    	// setData must run after this, because it restores a stored network by searching the
    	// dropdown's items.
    	JPanel netWorkPanel = new JPanel( new GridBagLayout() );
    	netWorkPanel.setBorder( new TitledBorder( IdasStringBank.Network_Settings.getI18n()) );
    	ButtonGroup networkButtonGroup = new ButtonGroup();

		noNetwork.setSelected(true);
		networkNamesDropdown.setEnabled(false);
		LayoutUtils.addRow(netWorkPanel, noNetwork, true);
		this.noNetwork.addActionListener(this);

		LayoutUtils.addRow(netWorkPanel, originalNetwork, true);
		this.originalNetwork.addActionListener(this);
		this.selectNetwork.addActionListener(this);

		// Appends network names without clearing the dropdown, so each call adds the names again.
		this.updateNetworkNames();
		LayoutUtils.addRow(netWorkPanel, this.selectNetwork, this.networkNamesDropdown);

		networkButtonGroup.add(noNetwork);
		networkButtonGroup.add(originalNetwork);
		networkButtonGroup.add(selectNetwork);
    	return netWorkPanel;
    }

    void updateNetworkNames() {
    	// Adds names only when the parent is a VAppLiveMountPanel, taken from every policy whose
    	// name equals the panel's selected policy text. With any other parent, or a null response,
    	// the dropdown stays empty.
    	GetVMPolicyResp vmNetwork = VAppHelper.getVMAllocationPolicy(0, false);
    	if(vmNetwork != null) {
    		for(VMAllocationPolicy policy : vmNetwork.getPolicy()) {
    			if(this.parentPanel instanceof VAppLiveMountPanel) {
    				String vmPolicyName = ((VAppLiveMountPanel) this.parentPanel).getSelectedPolicy().toString();
    				if(policy.getEntity().getVmAllocPolicyName().equals(vmPolicyName)) {
    					for(String network : policy.getNetworkNames()) {
    						networkNamesDropdown.addItem(network);
    					}
    				}
    			}
    		}
    	}
    }

	boolean multiSelect = false;
	/**
	 * Null until getScriptPanel creates it.
	 */
	JComboBox proxySelectionCombo = null;
	InstanceEntity selectedVirtualizationClient = null;
	SelectionInList proxySelectionList = null;
	/**
	 * Stays the empty default until getScriptPanel loads the proxies, so browseAction and
	 * setSelectProxyClient treat it as having no proxies before that.
	 */
	List<GenericEntity> proxyList = new ArrayList<>();
	VSVendor vendor = VSVendor.VMW;
	JPanel parentPanel;
	/**
	 * Selection is read twice: at construction to set multiSelect, and at OK time to choose which
	 * rows get the options.
	 */
	JTable table;

	JComboBox scriptTypeCombo = null;
	List<String> scriptList = new ArrayList<>();
	SelectionInList scriptSelectionList = null;
	boolean isLabTemplate = false;
	/**
	 * Sets genericEntity to the combo's current item, or null when nothing is selected; it needs
	 * proxySelectionCombo to exist.
	 */
	public void setGenericEntity(){
		if(proxyList != null || !proxyList.isEmpty()){
			this.genericEntity = (GenericEntity) proxySelectionCombo.getSelectedItem();
		}
	}

	void browseAction(String title, int fileType) {
		// Browsing needs at least one proxy; without one the user sees a warning and no browse
		// opens.
		if(!( proxyList == null || proxyList.size() == 0 )) {
			setGenericEntity();
		}else{
			Utilities.showErrorMessage(IdasStringBank.Warning_Script_Browse_Not_Available.getI18n());
			return;
		}
		ClientNode workClientNode =
			(ClientNode)ClientsNode.instance( getContext() ).getChildOfId( genericEntity.getClientId() );
		ClientBrowseDialog browse =
			new ClientBrowseDialog(
					false, this,
					workClientNode,
					0,
					1025,
					0,
					title, false, 106
				);
		browse.setVisible( true );
		// After the browse returns, the path goes to the pre field for fileType 1 and the post
		// field for fileType 2; any other value sets no field. A returned "\\" becomes "", while a
		// path such as "C:\\scripts\\a.bat" is stored unchanged.
		if(fileType == 1)
			this.preTf.setText(getPath().equals("\\")? "" : getPath());
		else if(fileType == 2)
			this.postTf.setText(getPath().equals("\\")? "" : getPath());

		this.browseReturn = "";
	}
	/**
	 * Reads the whole file and decodes it with the platform default charset; Files.readAllBytes
	 * throws NoSuchFileException for a missing file.
	 */
	public static String readTextFile(String fileName) throws IOException {
		String content = new String(Files.readAllBytes(Paths.get(fileName)));
		return content;
	}
	/**
	 * Lab-template Browse: on approval it loads the chosen file into the editor and its path into
	 * postTf; a cancelled chooser changes nothing.
	 */
	void browseFromLocalMachine() {

		JFileChooser scriptFileChooser = new JFileChooser();

		if (scriptFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			File selFile = scriptFileChooser.getSelectedFile();

			Logger.instance().println(Logger.INFO, "Opening: " + selFile.getName());

			if (selFile == null) {
				Utilities.showErrorMessage(IdaStringBank.Please_Select_Either_PEM_PPK_KEY.getI18n());
				return;
			}

			String selectedFile = selFile.getAbsolutePath().replaceAll("\\\\\\\\", "\\\\");

			Logger.instance().println("Script File Selected: " + selFile);

			String filePath = selFile.getAbsolutePath();
			// Collapses each pair of consecutive backslashes into one, so a path holding two
			// backslashes in a row ends up with one.
			filePath = filePath.replaceAll("\\\\\\\\", "\\\\");
			try {
				// Both fields are set only after the read succeeds, so a failed read keeps the
				// previous path and script.
				String scriptContent =  readTextFile(filePath);
				this.postTf.setText(filePath);
				this.scriptEditorTA.setText(scriptContent);
			} catch(NoSuchFileException e1) {
				Utilities.showErrorMessage(IdaStringBank.Selected_RSA_Key_File_Doesnot_Exist.getI18n());
				Logger.instance().println(Logger.STDERR, e1.getMessage());
				e1.printStackTrace();

			} catch (IOException e) {
				Logger.instance().println(Logger.STDERR, e.getMessage());
				e.printStackTrace();
			}

		}

	}


	/**
	 * Lists source-to-static IP rules with Add, Edit and Delete buttons. As an inner class it uses
	 * the outer liveMountPanel, vmMasqueradingSettings, comboModel and ipSettingsHelper; delete
	 * and the dialog's OK call liveMountPanel, so they need a live-mount parent.
	 */
	class VMIPAddressOptionsPanel extends JPanel implements ActionListener {

		private JPanel ipSettingsPanel;
		private NTable ipSettingsTable;
		private CVTableModel<VMIPAddressOptions> ipSettingsTableModel;

		private JButton addIPButton;
		private JButton editIPButton;
		private JButton deleteIPButton;
		private IContext context;
		private List<VMIPAddressOptions> ipRule;

		/**
		 * The model must exist before the table that wraps it, and initUI runs last because it
		 * reads ipRule.
		 */
		public VMIPAddressOptionsPanel(IContext context, List<VMIPAddressOptions> ipRule) {
			ipSettingsTableModel =  createIPSettingsTableModel();
			ipSettingsTable = new NTable(ipSettingsTableModel);
			this.context = context;
			this.ipRule = ipRule;
			ipSettingsTable.setNumberOfRowsVisible(5);
			initUI();
		}

		/**
		 * Converts a list whose runtime elements may be the Ida message type into this message
		 * type by copying each field. Elements already of this type are kept as they are, elements
		 * of other types are dropped, and null or empty input gives an empty list.
		 */
		private List<VMIPAddressOptions> castToProperMessage( List<VMIPAddressOptions> listOfValues ) {
			List<VMIPAddressOptions> returnMsgs = new ArrayList();
			if ( (listOfValues != null) && (listOfValues.size() > 0) ) {
				// Iterates as Object because, despite the declared element type, the list can hold
				// the other message class at run time.
				for ( Object obj : listOfValues ) {
					VMIPAddressOptions vmIPAddressOptions = new VMIPAddressOptions();
					if ( obj instanceof telnerex.msgs.Ida.VMIPAddressOptions ) {
						telnerex.msgs.Ida.VMIPAddressOptions idaVMIPAddressOptions = (telnerex.msgs.Ida.VMIPAddressOptions)obj;
						vmIPAddressOptions.setAlternateDNS(idaVMIPAddressOptions.getAlternateDNS());
						vmIPAddressOptions.setAlternateWins(idaVMIPAddressOptions.getAlternateWins());
						vmIPAddressOptions.setDestinationGateway(idaVMIPAddressOptions.getDestinationGateway());
						vmIPAddressOptions.setDestinationIP(idaVMIPAddressOptions.getDestinationIP());
						vmIPAddressOptions.setDestinationSubnet(idaVMIPAddressOptions.getDestinationSubnet());
						vmIPAddressOptions.setPrimaryDNS(idaVMIPAddressOptions.getPrimaryDNS());
						vmIPAddressOptions.setPrimaryWins(idaVMIPAddressOptions.getPrimaryWins());
						vmIPAddressOptions.setSourceIP(idaVMIPAddressOptions.getSourceIP());
						vmIPAddressOptions.setSourceGateway(idaVMIPAddressOptions.getSourceGateway());
						vmIPAddressOptions.setSourceSubnet(idaVMIPAddressOptions.getSourceSubnet());
						vmIPAddressOptions.setUseDhcp(idaVMIPAddressOptions.getUseDhcp());

						returnMsgs.add( vmIPAddressOptions );
					} else if ( obj instanceof VMIPAddressOptions ) {
						returnMsgs.add( (VMIPAddressOptions)obj );
					}
				}
			}
			return returnMsgs;
		}


		private void initUI() {
			setLayout(new BorderLayout());
			ipSettingsPanel = new JPanel();
			ipSettingsPanel.setLayout(new BorderLayout());
			ipSettingsPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.IP_Settings.getI18n()));
			ipSettingsPanel.add(ipSettingsTable, BorderLayout.CENTER);

			JPanel ipSettingsButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			addIPButton   = new JButton(IdasStringBank.Add.getI18n());
			editIPButton  = new JButton(IdasStringBank.Edit.getI18n());
			deleteIPButton = new JButton(IdasStringBank.Delete.getI18n());

			addIPButton.addActionListener(this);
			editIPButton.addActionListener(this);
			deleteIPButton.addActionListener(this);

			ipSettingsButtonPanel.add(addIPButton);
			ipSettingsButtonPanel.add(editIPButton);
			ipSettingsButtonPanel.add(deleteIPButton);

			JPanel buttonPanel = new JPanel(new BorderLayout());
			buttonPanel.add(ipSettingsButtonPanel, BorderLayout.CENTER);
			ipSettingsPanel.add(buttonPanel, BorderLayout.SOUTH);

			ipSettingsTable.getTable().changeSelection(0, 0, false, false);
			ipSettingsTable.setGroupingSupported(false);
			ipSettingsTable.getTable().getTableHeader().setReorderingAllowed(false);

			// A null rule list is replaced with an empty one so the model always has a list to add
			// to.
			if ( ipRule == null )
				ipRule = new ArrayList<VMIPAddressOptions>();

			ipSettingsTableModel.setDatas(ipRule);

			add(ipSettingsPanel);

			// Edit and Delete stay disabled until the listener below sees a selected row.
			editIPButton.setEnabled(false);
			deleteIPButton.setEnabled(false);

			ipSettingsTable.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							// Ignores intermediate adjusting events, then enables Edit and Delete
							// only when the model has rows and at least one row is selected.
							if (e.getValueIsAdjusting()) {
								return;
							}
							List<VMIPAddressOptions> selectedVMWareInstances = null;
							if (null != ipSettingsTableModel.getDatas() && ipSettingsTableModel.getDatas().size() > 0 )
								selectedVMWareInstances = ipSettingsTableModel.getSelectedRows(ipSettingsTable);

							editIPButton.setEnabled((selectedVMWareInstances != null && selectedVMWareInstances.size() > 0 ));
							deleteIPButton.setEnabled((selectedVMWareInstances != null && selectedVMWareInstances.size() > 0 ));
						}
					});
		}

		/**
		 * Two columns: the rule's source IP and its destination, shown as the static IP.
		 */
		private CVTableModel<VMIPAddressOptions> createIPSettingsTableModel() {
			CVColumn<VMIPAddressOptions> col1 = new CVColumn<VMIPAddressOptions>(IdasStringBank.Source_IP.getI18n())
			{
				@Override
				public Object getDisplayValue(VMIPAddressOptions ipAddressSettings)
				{
					return ipAddressSettings.getSourceIP();
				}
			};

			CVColumn<VMIPAddressOptions> col2 = new CVColumn<VMIPAddressOptions>(IdasStringBank.Static_IP.getI18n())
			{
				@Override
				public Object getDisplayValue(VMIPAddressOptions ipAddressSettings)
				{
					return ipAddressSettings.getDestinationIP();
				}
			};

			List<CVColumn<VMIPAddressOptions>> columns = new ArrayList<CVColumn<VMIPAddressOptions>>();
			columns.add(col1);
			columns.add(col2);
			return new CVTableModel<VMIPAddressOptions>(columns);
		}
		@Override
		public void actionPerformed(ActionEvent actionEvent) {
			if (actionEvent.getSource() == addIPButton) addIPSettingsAction();
			else if (actionEvent.getSource() == editIPButton) editIPSettingsAction();
			else if (actionEvent.getSource() == deleteIPButton) deleteIPSettingsAction();
		}

		/**
		 * Returns every row of the model, not just the selected ones, and an empty list instead of
		 * null; okButtonActionPerformed stores this whole list.
		 */
		private List<VMIPAddressOptions> getSelectedIPRangeSettings() {
			List<VMIPAddressOptions> vmGroups = null;
			if (ipSettingsTableModel != null && ipSettingsTableModel.getDatas() != null ) {
				vmGroups = ipSettingsTableModel.getDatas();
			}
			if (null == vmGroups ) vmGroups = new ArrayList<VMIPAddressOptions>();
			return vmGroups;
		}

		/**
		 * Opens the dialog in add mode with no existing rule.
		 */
		private void addIPSettingsAction() {
			IPAddressSettingsDialog addVMIPSettingsDialog = new IPAddressSettingsDialog(context, this, null, false);
			addVMIPSettingsDialog.setVisible(true);
		}

		private void editIPSettingsAction() {
			if (ipSettingsTableModel == null || ipSettingsTable == null) return;

			List<VMIPAddressOptions> selectedIPRangeSettings = ipSettingsTableModel.getSelectedRows(ipSettingsTable);
			// Editing needs exactly one selected row; zero or several rows do nothing.
			if (selectedIPRangeSettings == null || selectedIPRangeSettings.size() != 1) return;

			IPAddressSettingsDialog modifyVMIPSettingsDialog = new IPAddressSettingsDialog(context, this, selectedIPRangeSettings.get(0), true);
			modifyVMIPSettingsDialog.setVisible(true);
		}

		private void deleteIPSettingsAction() {
			if (ipSettingsTableModel == null || ipSettingsTable == null)
				return;
			if (ipSettingsTableModel.getDatas() == null)
				return;

			List<VMIPAddressOptions> selectedIPRangeSettings = ipSettingsTableModel.getSelectedRows(ipSettingsTable);
			if (selectedIPRangeSettings == null || selectedIPRangeSettings.size() != 1)  return;
			VMIPAddressOptions entry = selectedIPRangeSettings.get(0);
			// Notifies the live-mount panel first, then removes the same row from the table data,
			// since the selection is read again before the data changes.
			liveMountPanel.removeSelectedIPRange(entry);
			//Updating the table
			ipSettingsTableModel.getDatas().remove(ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0));
			// Reselects the last remaining row. For example, deleting the middle of three rows
			// leaves two rows with index 1 selected.
			if(ipSettingsTableModel.getDatas().size() > 0){
				ipSettingsTable.getTable().changeSelection(ipSettingsTableModel.getDatas().size()-1, 0, false, false);
			}
			ipSettingsTableModel.fireTableDataChanged();
		}

		class IPAddressSettingsDialog extends PDialog implements ActionListener {
			private JTextField txtSourceIPAddress;
			private JTextField txtSourceSubnetMask;
			private JTextField txtSourceGateway;
			private JComboBox comboDestinationIPAddress;
			private JTextField txtDestinationSubnetMask;
			private JTextField txtDestinationGateway;
			private VMIPAddressOptions ipSettings;
			private boolean isEdit;
			/**
			 * The network of the chosen masquerading range; it is saved in, and restored from, the
			 * rule's AlternateDNS field.
			 */
			private String networkName = "";

			public IPAddressSettingsDialog(IContext context, Component parent, VMIPAddressOptions ipSettings, boolean isEdit) {
				super(context);
				this.isEdit = isEdit;
				this.ipSettings = ipSettings;
				// initUI packs the dialog before it is positioned, so setLocationRelativeTo uses
				// the final size.
				initUI();
				setLocationRelativeTo(parent);
			}

			private void initUI() {
				setTitle(IdaStringBank.IP_Address_Settings.getI18n());
				txtSourceIPAddress = new JTextField();
				txtSourceSubnetMask = new JTextField();
				txtSourceGateway = new JTextField();

				comboDestinationIPAddress = new JComboBox<>();
				// Replaces the outer comboModel so processIPSettings fills this dialog's combo.
				comboModel = new DefaultComboBoxModel<>();
				comboDestinationIPAddress.setModel(comboModel);
				comboDestinationIPAddress.setEditable(true);
				comboDestinationIPAddress.setPreferredSize(new Dimension(80, 20));
				// MyComboUI gives the popup a horizontal scrollbar when needed, so long range keys
				// can be read.
				comboDestinationIPAddress.setUI(new MyComboUI());

				txtDestinationSubnetMask = new JTextField();
				txtDestinationGateway = new JTextField();

				JSLabel lblTypeorSelect = new JSLabel(ClientgroupStringBank.Type_Or_Select.getI18n());
				lblTypeorSelect.setFont(new Font("SansSerif", Font.ITALIC, 10));

				EnhancedComboBoxEditor editor = new EnhancedComboBoxEditor(lblTypeorSelect, comboDestinationIPAddress);
				comboDestinationIPAddress.setEditor(editor);

				comboDestinationIPAddress.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						String editorComponentValue = ((JTextComponent) comboDestinationIPAddress.getEditor().getEditorComponent()).getText();
						// Derives the range key from the typed text with getValidIPRange. When the
						// map has that key, the range's subnet, gateway and network name are
						// filled in; unmatched text leaves them unchanged.
						if(vmMasqueradingSettings.get(ipSettingsHelper.getValidIPRange(editorComponentValue)) != null) {
							comboDestinationIPAddress.setSelectedItem(editorComponentValue);
							txtDestinationSubnetMask.setText(vmMasqueradingSettings.get(ipSettingsHelper.getValidIPRange(editorComponentValue)).getSubnetMask());
							txtDestinationGateway.setText(vmMasqueradingSettings.get(ipSettingsHelper.getValidIPRange(editorComponentValue)).getDefaultGatewayIP());
							networkName = vmMasqueradingSettings.get(ipSettingsHelper.getValidIPRange(editorComponentValue)).getNetworkName();
						}
					}
				});

				comboDestinationIPAddress.addItemListener(new ItemListener() {

					@Override
					public void itemStateChanged(ItemEvent arg0) {
					}
				});

				// Source IP Settings
				JPanel sourceSettingsDialogForm = new JPanel(new GridBagLayout());
				sourceSettingsDialogForm.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Source_VM_Settings.getI18n()));
				LayoutUtils.addRow(sourceSettingsDialogForm, new JComponent[] {
						new JLabel(IdasStringBank.IP_Address.getI18n()),
						txtSourceIPAddress
					}, 20, true, 0);
				LayoutUtils.fillRemaining(sourceSettingsDialogForm);

				// Destination IP Settings
				JPanel destIPSettingsDialogForm = new JPanel(new GridBagLayout());
				destIPSettingsDialogForm.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Static_IP_Settings.getI18n()));
				LayoutUtils.addRow(destIPSettingsDialogForm, new JComponent[] {
						new JLabel(IdasStringBank.IP_Address.getI18n()),
						comboDestinationIPAddress
					}, 20, true, 0);
				LayoutUtils.fillRemaining(destIPSettingsDialogForm);

				JPanel ipSettingsDialogForm = new JPanel(new GridBagLayout());
				LayoutUtils.addRow(ipSettingsDialogForm, sourceSettingsDialogForm);
				LayoutUtils.addRow(ipSettingsDialogForm, destIPSettingsDialogForm);
				LayoutUtils.fillRemaining(ipSettingsDialogForm);
				helpButton.setVisible(false);

				// Fills the destination choices before edit or add values are put into the fields.
				processIPSettings();

				// Edit mode restores the rule's values, including networkName from AlternateDNS.
				// Add mode shows the hint text in the editor and clears the destination fields and
				// network name.
				if (isEdit && ipSettings != null) {
					txtSourceIPAddress.setText(ipSettings.getSourceIP());
					txtSourceSubnetMask.setText(ipSettings.getSourceSubnet());
					txtSourceGateway.setText(ipSettings.getSourceGateway());
					comboDestinationIPAddress.getEditor().setItem(ipSettings.getDestinationIP());
					comboDestinationIPAddress.setToolTipText(ipSettings.getDestinationIP());
					txtDestinationSubnetMask.setText(ipSettings.getDestinationSubnet());
					txtDestinationGateway.setText(ipSettings.getDestinationGateway());
					networkName = ipSettings.getAlternateDNS();
				}else { //Resetting
					comboDestinationIPAddress.getEditor().setItem(lblTypeorSelect.getText());
					txtDestinationSubnetMask.setText("");
					txtDestinationGateway.setText("");
					networkName = "";
				}
				ipSettingsDialogForm.setPreferredSize(new Dimension(350, 200));
				getContentPane().add(ipSettingsDialogForm);
				pack();
			}

			private void processIPSettings() {
				// HashMap iteration order is unspecified, so the range keys appear in no defined
				// order.
				List<Map.Entry<String, VMIPRangeSettings>> set = new LinkedList<>(vmMasqueradingSettings.entrySet());
				for(Map.Entry<String, VMIPRangeSettings> map : set) {
					comboModel.addElement(map.getKey());
				}
			}

			public class MyComboUI extends BasicComboBoxUI {
				protected ComboPopup createPopup() {
	                BasicComboPopup popup = new BasicComboPopup(comboBox) {
						private static final long serialVersionUID = 1L;

						@Override
						protected JScrollPane createScroller() {
							return new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
									JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
						}

                    };
	                return popup;
	            }
			}

			private boolean validateIPAddresses(VMIPAddressOptions ipSettings) {
				if(ipSettings != null) {
					if(ipSettings.getSourceIP().isEmpty()){
						Utilities.showErrorMessage(IdasStringBank.Please_select_Source_IP.getI18n());
						return false;
					}else if(!ipSettingsHelper.isValidIPAddress(ipSettings.getSourceIP(),true)) {
						Utilities.showErrorMessage(IdasStringBank.Source_IP_Is_Invalid.getI18n());
						return false;
					}

					if(ipSettings.getAlternateDNS().isEmpty()){
						Utilities.showErrorMessage(FeatureStringBank.Please_Select_Modify_Static_IP_Range_From_Available_List.getI18n());
						return false;
					} else if(ipSettings.getDestinationIP().isEmpty()){
						Utilities.showErrorMessage(IdasStringBank.Please_select_Destination_IP.getI18n());
						return false;
					}else if(!ipSettingsHelper.isValidIPAddress(ipSettings.getDestinationIP(),true)) {
						Utilities.showErrorMessage(IdasStringBank.Destination_IP_Is_Invalid.getI18n());
						return false;
					}
					if(!ipSettings.getDestinationIP().equals(ipSettings.getSourceIP()) &&
							  (!ipSettings.getDestinationIP().endsWith("*") || !ipSettingsHelper.getValidIPRange(ipSettings.getSourceIP()).equals(ipSettings.getDestinationIP())) )
						return true;
					else {
						Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Source_IP_And_Destination_IP_Cannot_Same.getI18n(),
								IdasStringBank.Address.getI18n()));
						return false;
					}
				}
				return true;
			}

			/**
			 * Builds a new rule from trimmed field text. The destination comes from the editor
			 * text when non-blank, otherwise from the selected item only at index above 0, and
			 * otherwise stays unset. networkName is stored in AlternateDNS.
			 */
			public VMIPAddressOptions getIPSettings() {
				VMIPAddressOptions ipSettings = new VMIPAddressOptions();
				ipSettings.setSourceIP(txtSourceIPAddress.getText().trim());
				ipSettings.setSourceSubnet(txtSourceSubnetMask.getText().trim());
				ipSettings.setSourceGateway(txtSourceGateway.getText().trim());
				if(comboDestinationIPAddress.getEditor().getItem() != null && !comboDestinationIPAddress.getEditor().getItem().toString().trim().isEmpty()) {
					ipSettings.setDestinationIP(comboDestinationIPAddress.getEditor().getItem().toString().trim());
				}else if(comboDestinationIPAddress.getSelectedIndex() > 0 && !comboDestinationIPAddress.getSelectedItem().toString().trim().isEmpty()) {
					ipSettings.setDestinationIP(comboDestinationIPAddress.getSelectedItem().toString().trim());
				}
				ipSettings.setDestinationSubnet(txtDestinationSubnetMask.getText().trim());
				ipSettings.setDestinationGateway(txtDestinationGateway.getText().trim());
				ipSettings.setAlternateDNS(networkName);
				return ipSettings;
			}

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				if (actionEvent.getSource() == okButton) {
					VMIPAddressOptions ipSettings = getIPSettings();

					// An invalid rule returns before the base handler, so the dialog stays open
					// for correction.
					if(!validateIPAddresses(ipSettings)) return;

					if (!isEdit) {
						// In add mode, when the live-mount panel has a non-empty selected IP
						// range, the new destination's range must equal it; otherwise a warning
						// names the expected range and the dialog stays open.
						if(liveMountPanel.getSelectedIPRange() != null && liveMountPanel.getSelectedIPRange().getIpAddressRange().length() > 0 ) {
							String firstIP = ipSettingsHelper.getValidIPRange(liveMountPanel.getSelectedIPRange().getIpAddressRange());
							String secondIP = ipSettingsHelper.getValidIPRange(ipSettings.getDestinationIP().toString());
							if(!firstIP.equals(secondIP)) {
								Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Warning_Add_IP_Settings.getI18n(),
										ipSettingsHelper.getValidIPRange(liveMountPanel.getSelectedIPRange().getIpAddressRange())));
								return;
							}
						}
						ipSettingsTableModel.getDatas().add(ipSettings);
						liveMountPanel.updateSelectedIPRange(ipSettings);
					} else {
						// Edit mode copies the values into the existing rule object, so the table
						// row that holds that object shows them without being replaced.
						if (this.ipSettings != null) {
							this.ipSettings.setSourceIP(ipSettings.getSourceIP());
							this.ipSettings.setSourceSubnet(ipSettings.getSourceSubnet());
							this.ipSettings.setSourceGateway(ipSettings.getSourceGateway());
							this.ipSettings.setDestinationIP(ipSettings.getDestinationIP());
							this.ipSettings.setDestinationSubnet(ipSettings.getDestinationSubnet());
							this.ipSettings.setDestinationGateway(ipSettings.getDestinationGateway());
							this.ipSettings.setAlternateDNS(networkName);
							liveMountPanel.updateSelectedIPRange(this.ipSettings);
						}
					}
					ipSettingsTableModel.fireTableDataChanged();
				}
				// Runs for OK after a rule is saved and for every other button.
				super.actionPerformed(actionEvent);
			}
		}
	}
	/**
	 * When set, OK stores every rule in this panel as the options' IP address list.
	 */
	VMIPAddressOptionsPanel ipAddressTranslationPanel;
	/**
	 * Set from configureOptions in setData when the stored options carry IP address options.
	 */
	List<VMIPAddressOptions> ipAddressOptions = new ArrayList<>();
	private IPAddressSettingsHelper ipSettingsHelper = new IPAddressSettingsHelper();

	@Override
	public void setSrcPath(Object obj) {
		if(obj != null) {
			this.browseReturn = ((StringPath)obj).getPath();
		}
	}

	public String getPath() {
		return browseReturn;
	}
	/**
	 * Set only for a VAppLiveMountPanel parent; IP rule add, edit and delete call it.
	 */
	VAppLiveMountPanel liveMountPanel;
	protected void okButtonActionPerformed() {
		// The account is stored only when a user name has been entered.
		if(userPassword.getUserName().length() > 0)
			configureOptions.setAccountDetails(userPassword);

		// Lab template: the script type is stored when selected, and the editor content when
		// non-blank. A path is stored only in file mode when it differs from the stored one; every
		// other case stores an empty path.
		if(isLabTemplate) {
			if(scriptTypeCombo != null && scriptTypeCombo.getSelectedIndex() > -1) {
				configureOptions.setPostScriptType(ScriptType.valueOf(scriptTypeCombo.getSelectedItem().toString()));
			}
			if(scriptEditorTA.getText().trim().length() > 0) {
				configureOptions.setPostScriptContent(scriptEditorTA.getText());
			}
			//none matching scenario
			if(rbScriptFileSelection.isSelected() && !postTf.getText().equals(configureOptions.getPostScriptFilePath())) {
				configureOptions.setPostScriptFilePath(postTf.getText());
			} else {
				configureOptions.setPostScriptFilePath("");
			}
		} else {
		// The combo choice must be read before setClientDetails copies it into the options.
		setGenericEntity();
		setClientDetails();
			//none matching scenario
			if(!postTf.getText().equals(configureOptions.getPostScriptFilePath())) {
				configureOptions.setPostScriptFilePath(postTf.getText());
			}
		if(ipAddressTranslationPanel != null)
			configureOptions.setIPAddressOptions(ipAddressTranslationPanel.getSelectedIPRangeSettings());

        // A physical machine gets its hardware config and response file cleared and the
        // boot-disk-only checkbox stored.
        if(vmBootModel.getVMConfigureOptions().getIsPhysical() != null && vmBootModel.getVMConfigureOptions().getIsPhysical() ) {
            this.vmBootModel.getVMConfigureOptions().setHwConfig(null);
            this.vmBootModel.getVMConfigureOptions().setResponseFileBean(null);
            vmBootModel.getVMConfigureOptions().setEnableOnlyBootDisk(this.enableBootDiskOnlyCB.isSelected() );
		}
		}
		// No network leaves the options' card unchanged; the two other choices set the card's
		// label and store it.
		if(originalNetwork.isSelected()) {
			card.setLabel("");
			configureOptions.setNetworkCard(card);
		}
		if(selectNetwork.isSelected()) {
			card.setLabel( (String) networkNamesDropdown.getSelectedItem() );
			configureOptions.setNetworkCard(card);
		}
		if(multiSelect){
		// Rows are read at OK time. The boot-model column is found by its localized header, and
		// cells that are not boot models are skipped.
		for (int row : table.getSelectedRows()) {
		    Object obj = table.getModel().getValueAt(row,VAppLibrary.getBootModelColIndex( IdasStringBank.Virtual_machine.getI18n() )  );
		    if(obj instanceof VAppLibrary.VMBootModel){
		    	VAppLibrary.VMBootModel vm = (VAppLibrary.VMBootModel) obj;
		    	vm.setVMConfigureOptions(configureOptions);
		    }
		}
		}else {
			this.vmBootModel.setVMConfigureOptions(configureOptions);
		}
	}

	public void setSelectProxyClient(ClientEntity clientEntity) {

		// Searches proxies by client id and selects the first match. It needs proxySelectionCombo
		// to exist whenever proxyList is non-empty.
		if(proxyList!= null && proxyList.size() > 0) {
			int selectIndex = 0;
			for(GenericEntity proxyClient : proxyList){
				if(proxyClient.getClientId() == clientEntity.getClientId()){
					proxySelectionCombo.setSelectedIndex(selectIndex);
					this.genericEntity = proxyClient;
					break;
				}
				selectIndex = selectIndex +1;
			}
		}

		// When no proxy matches and none was chosen before, a GenericEntity is built from the
		// stored client, so its details still reach setClientDetails.
		if (genericEntity == null) {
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
	public void setData() {
		// Fills the widgets only for a single selection. It must follow the panel builders,
		// because it selects items in networkNamesDropdown and scriptTypeCombo.
		if(vmBootModel != null && !multiSelect) {
			boolean isPostScriptFilePath = false;
			if(vmBootModel.getVMConfigureOptions() != null) {
				if(vmBootModel.getVMConfigureOptions().getAccountDetails() != null) {
					this.userPassword = vmBootModel.getVMConfigureOptions().getAccountDetails();
					uiUserTf.setText( this.userPassword.getUserName() );
				}
				if(vmBootModel.getVMConfigureOptions().getClientDetails() != null) {
					clientEntity = vmBootModel.getVMConfigureOptions().getClientDetails();
					setSelectProxyClient(clientEntity);
				}
				if(vmBootModel.getVMConfigureOptions().getPreScriptFilePath() != null
						&& vmBootModel.getVMConfigureOptions().getPreScriptFilePath().length() > 0) {
					preTf.setText( vmBootModel.getVMConfigureOptions().getPreScriptFilePath() );
				}
				if(vmBootModel.getVMConfigureOptions().getPostScriptFilePath() != null
						&& vmBootModel.getVMConfigureOptions().getPostScriptFilePath().length() > 0) {
					postTf.setText( vmBootModel.getVMConfigureOptions().getPostScriptFilePath() );
					isPostScriptFilePath = true;
				}
				if(vmBootModel.getVMConfigureOptions().getNetworkCard() != null) {
					this.card = (NetworkCard) vmBootModel.getVMConfigureOptions().getNetworkCard();
					// A label of "" means Original network, and a trimmed label longer than one
					// character selects Select network when the dropdown holds it. For example, "
					// " or "a" gives No network, and "LAN2" missing from the dropdown changes no
					// radio.
					if(this.card.getLabel().equals("")) {
						originalNetwork.setSelected(true);
					} else if(this.card.getLabel().trim().length() > 1) {
						String networkLabel = this.card.getLabel();
						ComboBoxModel comboModel = networkNamesDropdown.getModel();
						int size = comboModel.getSize();
						for(int i = 0; i < size; i++) {
							if(( (String) comboModel.getElementAt(i) ).equals(networkLabel )) {
								networkNamesDropdown.setSelectedIndex(i);
								networkNamesDropdown.setEnabled(true);
								selectNetwork.setSelected(true);
								break;
							}
						}
					} else {
						noNetwork.setSelected(true);
					}
				}
				if(vmBootModel.getVMConfigureOptions().getPostScriptContent() != null
						&& vmBootModel.getVMConfigureOptions().getPostScriptContent().length() >0) {
					scriptEditorTA.setText(vmBootModel.getVMConfigureOptions().getPostScriptContent());
					// Stored content together with a stored path restores file mode with read-only
					// content; content alone restores editor mode.
					if(isPostScriptFilePath) {
						rbScriptFileSelection.setSelected(true);
						rbScriptEditorSelection.setSelected(false);
						scriptEditorTA.setEditable(false);
						setScriptSelectionComponentStatus(true);
					} else {
						rbScriptFileSelection.setSelected(false);
						rbScriptEditorSelection.setSelected(true);
						scriptEditorTA.setEditable(true);
						setScriptSelectionComponentStatus(false);
					}
				}
				if(vmBootModel.getVMConfigureOptions().getPostScriptType() != null
						&& scriptTypeCombo != null && scriptTypeCombo.getItemCount() > 0) {
					scriptTypeCombo.setSelectedItem(vmBootModel.getVMConfigureOptions().getPostScriptType().toString());
				}
				if(vmBootModel.getVMConfigureOptions().getIPAddressOptions() != null) {
					ipAddressOptions = configureOptions.getIPAddressOptions();
				}

				if(vmBootModel.getVMConfigureOptions().getIsPhysical() != null && vmBootModel.getVMConfigureOptions().getIsPhysical()) {
					// Unboxes the stored boot-disk-only flag, so a physical machine needs it set.
					enableBootDiskOnlyCB.setSelected(vmBootModel.getVMConfigureOptions().getEnableOnlyBootDisk());
				}
			}
		}
	}

	/**
	 * True only when the response file and its hardware config exist and hw is null or has a
	 * different getMtpt_count. For example, counts 2 and 3 give true, and a null rf gives false.
	 */
	public Boolean isResponseFileAndHwConfigDiffer( ResponseFileBean rf, HardwareConfig hw){
		if(rf != null)
			if( rf.getHwconfig() != null )
				if( hw == null || hw.getMtpt_count() != rf.getHwconfig().getMtpt_count()){
					return true;
				}
		return false;
	}
	/**
	 * Checks all input values are valid
	 * @return false if any value is invalid, true otherwise
	 */
	protected boolean validateInputs() {
		// Lab template: editor mode needs non-blank text, and file mode needs both a path and
		// loaded content. Otherwise a pre or post path, or the UNC option, requires a user
		// account.
		if(isLabTemplate) {
			if(rbScriptEditorSelection.isSelected() && scriptEditorTA.getText().trim().length() == 0) {
				Utilities.showErrorMessage(IdasStringBank.Please_Type_Script.getI18n());
				return false;
			} else if(rbScriptFileSelection.isSelected() && (postTf.getText().length() == 0
					|| scriptEditorTA.getText().trim().length() == 0)) {
				Utilities.showErrorMessage(IdasStringBank.Please_Browse_Upload_Script.getI18n());
				return false;
			}
		} else {
			if((preTf.getText().length() > 0 || postTf.getText().length() > 0 || useUncPath.isSelected())
					&& userPassword.getUserName().length() == 0) {
				Utilities.showErrorMessage(IdasStringBank.Please_Provide_Valid_User_Account_Details.getI18n());
				return false;
			}
		}
		return true;
	}

	//Physical VM operation data
	DiskConfigurationPanel diskConfigurationPanel;
    /**
     * Shown state is stored on OK for physical machines and restored by setData.
     */
    JCheckBox enableBootDiskOnlyCB = new JCheckBox( FeatureStringBank.Enable_Boot_Disk_Only.getI18n());

    HardwareConfig hwConfig = null;
    ResponseFileBean responseFile  = null;
}
