/*
 * Shows and edits the properties of one HSM application node in a tabbed dialog. The constructor
 * builds the General, Version, Security and Activity Control tabs, and adds the Filer and Storage
 * Device tabs only under some conditions. It then calls init to copy the node's current values
 * into the widgets. The first time the Version tab is chosen, a pooled job asks the GUI server for
 * remote properties and blocks in wait() until update, the observer callback on the same monitor,
 * stores the version string and calls notify(). OK saves the security and activity panels, packs
 * the widget values into an HSMApplicationLevelMessageData and sends it, and dispose releases the
 * node's lock.
 */
package telnerex.ida.fsdm;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ChangeSiteAccountWrapper;
import telnerex.components.HostToOSMap;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.dataclass.DataClassApplicationPropertyDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class will show the properties of an Archiving Storage agent
 *
 */
public class HSMApplicationPropertyDialog extends PDialog implements ChangeListener, ObserverEx
{
	JSLabel  serverLabel = new JSLabel(FsdmStringBank.Exchange_Server_Name7.getI18n());
	JTextField serverTextField = new JTextField();
	JCheckBox useUser = new JCheckBox(FsdmStringBank.Authenticate_Active_Directory_Domain_Controller.getI18n());
	/**
	 * Stays null until update reads a version item from a server reply; stateChanged treats null
	 * as "not fetched yet".
	 */
	String version = null;

	public static final int	FAILED_CONNECTIVITY = 4444;

	protected int versionFieldHeight = 24;
	/**
	 * Copied from app.getId() in the constructor before any panel is built, because
	 * getGeneralPanel and showChangeUserAccountPanel read it while laying out rows.
	 */
	protected int appId_;

	JPanel generalPanel = null;
	JPanel versionPanel = null;
	JPanel indexPanel = null;
	SecurityPanel securityPanel = null;
	SecurityPanelNew securityPanelNew = null;
	ActivityControlPanel controlPanel = null;

	// FS Archiving changes
	JPanel   filerPanel = null;
	/**
	 * These filer widgets are created in the constructor, not as field initializers, but always
	 * before getFilerPanel lays them out and before init fills them.
	 */
	JCheckBox     ckNfsaForEmcEnabled;
	JTextField    txtUsername;
	JPasswordField txtPassword;
	NumericTextField txtProxyFileExp;
	NumericTextField txtProxyPruneInterval;

	JSLabel clientComputerLb 			= new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
	JSLabel clientComputerLbVal 		= new JSLabel();

	JSLabel idataAgentLb 				= new JSLabel(StringBank.IDATAAGENT2.getI18n());
	JSLabel idataAgentLbVal 			= new JSLabel();

	JSLabel installDateLb 				= new JSLabel(FsdmStringBank.Installed_Date7.getI18n());
	JSLabel installDateLbVal 			= new JSLabel();

	JCheckBox createIndexCheckBox 		= new JCheckBox(FsdmStringBank.Create_new_index_on_full_backup.getI18n());
	JCheckBox convertFullBackupCheckBox = new JCheckBox(FsdmStringBank.Convert_to_full_backup_on_indexing_failures.getI18n());

	JSLabel versionField = new JSLabel("");
	SList patchesList = new SList(new SortedListModel(false));
	JSLabel tempLabel = new JSLabel(StringBank.VERSION2.getI18n());
	JSLabel patchesLb = new JSLabel(StringBank.PATCHES.getI18n());
	JScrollPane pane = new JScrollPane(patchesList);

	// Throttling Parameters
	JCheckBox m_maxStubRecoveryCb   = new JCheckBox(FsdmStringBank.Stub_Recovery_Parameters.getI18n());

	/**
	 * The text field starts at "1" and its document is built with the bounds 1 and
	 * Integer.MAX_VALUE; init overwrites the value with either the node's setting or the defaults.
	 */
	JNumericTextField m_maxStubRecoveryTf   = new JNumericTextField("1",
		    new NumericDocument(1, Integer.MAX_VALUE));

	LabelLikeTextArea m_timeBtwRecallsLabel
		= new LabelLikeTextArea(FsdmStringBank.dialog_HSMApplicationPropertyDialog_key6.getI18n());

	JNumericTextField m_timeBtwRecallsTf   = new JNumericTextField("1",new NumericDocument(1, Integer.MAX_VALUE));

	LabelLikeTextArea m_timeToWaitRecallsLabel
		= new LabelLikeTextArea(FsdmStringBank.dialog_HSMApplicationPropertyDialog_key7.getI18n());

	JNumericTextField m_timeToWaitRecallsTf
		   = new JNumericTextField("1",new NumericDocument(1, Integer.MAX_VALUE));

	DescriptionPanel descriptionPanel = new DescriptionPanel();

	HSMApplicationNode app;
	private ChangeSiteAccountWrapper changeSiteAccountWrapper = null;
	private DataClassApplicationPropertyDialog.UserInfo userInfo = null;
	private static final String PASSWORD_SET = "        ";
	private JTextField eraseDataFoldersTF = new JTextField();
	private JCheckBox enableEraseData = new JCheckBox( FsdmStringBank.Erase_archive_data_when_stub_is_deleted.getI18n() );

	JSLabel m_indexSubClientSPLabel 		= new JSLabel(CommonStringBank.Filter_Storage_Policy7.getI18n());
	SComboBox m_indexSubClientSPList		= new SComboBox(new SortedComboBoxModel());

	/**
	 * getContext() here reads app, so this must run only after app is assigned; getGeneralPanel
	 * later uses both objects created here, so the call must also come before it.
	 */
	public void initCommCellAwareFields()
	{
		changeSiteAccountWrapper = new ChangeSiteAccountWrapper(getContext());
		userInfo = new DataClassApplicationPropertyDialog.UserInfo(getContext());
	}

	/**
	 * Constructor
	 * @param app node
	 * @param editable editable
	 */
    public HSMApplicationPropertyDialog(HSMApplicationNode app, boolean editable)
    {
		super(app.getContext());
		this.app = app;
		// Must come before getGeneralPanel, which sets the account on changeSiteAccountWrapper and
		// adds userInfo to the AD user row.
		initCommCellAwareFields();
		appId_ = app.getId();
        // Each get...Panel method also assigns its own field, so these assignments store the same
        // object a second time.
        generalPanel = getGeneralPanel();
        versionPanel = getVersionPanel();
        indexPanel=getIndexPanel();

 		ckNfsaForEmcEnabled = new JCheckBox(FsdmStringBank.Enable_Network_File_Share_Archiver_for_EMC.getI18n());
		txtUsername = new JTextField();
		txtPassword = new JPasswordField();
		txtProxyFileExp = new NumericTextField();
		txtProxyPruneInterval = new NumericTextField();

		filerPanel = getFilerPanel();

        controlPanel    = new ActivityControlPanel(app.getController());
        controlPanel.setDataMigratorStrings();

        // Tab order matters: General is index 0 and Version index 1, which stateChanged checks.
        // Help ids in setHelpPages are keyed by index too. When the Security tab is skipped for
        // the OEM check, Activity Control moves up to index 2.
        addPanel(StringBank.GENERAL.getI18n(), generalPanel);
		addPanel(StringBank.VERSION.getI18n(), versionPanel);
		// Only one of securityPanelNew and securityPanel is created. init and
		// okButtonActionPerformed repeat the same isNewSecurityEnabled test to pick which one to
		// use, so the three checks must agree.
		if(Utilities.isNewSecurityEnabled())
		{
			securityPanelNew = new SecurityPanelNew(getContext(), app.getEntity(), this);
			if(!OEMType.isLittleQOem())
			addPanel(StringBank.SECURITY.getI18n(),  securityPanelNew);
		}
		else
		{
        securityPanel   = new SecurityPanel(app);
        if(!OEMType.isLittleQOem())
       	addPanel(StringBank.SECURITY.getI18n(),  securityPanel);
		}
        addPanel(StringBank.ACTIVITY_CONTROL.getI18n(),  controlPanel);

        // Filer panel for 7.0 clients, except application type 73
		if (app.getEntity().getApplicationId() != 73 &&
		ClientsUtil.getInstance(getContext()).is70Client(app.getClientID()))
		{
			addPanel(FsdmStringBank.Filer.getI18n(), filerPanel);
		}

        // Create the storage device panel if the client is >= 5.9
        if (LicenseType.instance(getContext()).isSelectiveDeletionLicensed() && AppTypes.APPGRP_ARCHIVED_FILES.isIdExists(app.getEntity().getApplicationId())
            && ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(app.getClientID()) ) {
            JPanel storageDevicePanel = constructStorageDevicePanel();
            addPanel(StringBank.STORAGE_DEVICE.getI18n(),  storageDevicePanel);
        }

		tabbedPane.setSelectedIndex(0);
		setHelpPages(app.getId());
		// init runs only after every panel exists, because it writes into widgets of all of them.
		// The dialog is packed once before and once after the scroll pane gets its fixed preferred
		// size, so the final layout uses that size.
		init(editable);
		pack();
		initComponentsSizes();
		pack();
		setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Lists the standard devices as storage policy choices and preselects the node's current one.
     * The Runnable is called with run() directly, so it executes at once on the calling thread,
     * and the busy cursor set just before is reset at its end. For example, with a current policy
     * of id 5 and devices 3, 5 and 7, all three are added and id 5 is selected. With no match or
     * no current policy, setSelectedItem(null) leaves nothing chosen.
     */
    protected JPanel constructStorageDevicePanel() {

        JPanel storageDevicePanel = new JPanel(new GridBagLayout());
        storageDevicePanel.setBorder(new EmptyBorder(10, 10, 10, 10));


        // Add User Input GUI
        Utils.addRow(storageDevicePanel, m_indexSubClientSPLabel, m_indexSubClientSPList);

        Utils.fillRemaining(storageDevicePanel);

        // The prototype value fixes the combo's width from this text rather than from the longest
        // device name.
        m_indexSubClientSPList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");

        // Retrieve the storage policies.
        setBusyCursor();
        new Runnable() {
            @Override
            public void run() {
                DevicesNode inst = DevicesNode.instance(getContext());
                Vector standardDevices = inst.getStandardDevices();
                CommNetTreeNode node = null;
                IdNameItem selectedSP = app.getIndexSubClientSP();
                IdNameItem selectedItem = null;
                SortedComboBoxModel model = (SortedComboBoxModel) m_indexSubClientSPList.getModel();
                for (int i = 0; i < standardDevices.size(); i++)
                {
                    node = (CommNetTreeNode) standardDevices.elementAt(i);
                    if(selectedSP != null && node.getId() == selectedSP.getId())
                        selectedItem = node.getIdNameItem();
                    model.addElement(node.getIdNameItem());
                }
                m_indexSubClientSPList.setSelectedItem(selectedItem);
                resetCursor();
            }
        }.run();

        return storageDevicePanel;
    }

    /**
     * The panel is a TogglePanel keyed on ckNfsaForEmcEnabled. Its rows are username, password,
     * and two numeric fields, each followed by a "minutes" label inside a left-aligned FlowLayout
     * with no gaps.
     */
    private JPanel getFilerPanel()
	{
		JPanel panel = null;
		panel = new TogglePanel(ckNfsaForEmcEnabled);
		panel.setLayout(new GridBagLayout());
		GridbagHelper.addLabelTextField(panel, new JSLabel(FsdmStringBank.Username.getI18n()), txtUsername);
		GridbagHelper.addLabelTextField(panel, new JSLabel(StringBank.PASSWORD2.getI18n()),	txtPassword);
		JPanel intervalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		intervalPanel.add(txtProxyFileExp);
		intervalPanel.add(new JSLabel(" "));
		intervalPanel.add(new JSLabel(" " + FsdmStringBank.minutes.getI18n()));
		GridbagHelper.addLabelTextField(panel, new JSLabel(FsdmStringBank.Proxy_File_Expiration.getI18n()), intervalPanel);
		intervalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		intervalPanel.add(txtProxyPruneInterval);
		intervalPanel.add(new JSLabel(" "));
		intervalPanel.add(new JSLabel(" " + FsdmStringBank.minutes.getI18n()));
		GridbagHelper.addLabelTextField(panel, new JSLabel(FsdmStringBank.Proxy_Prune_Interval.getI18n()), intervalPanel);
		return panel;
	}

	/**
	 * set the components size
	 */
	protected void initComponentsSizes()
	{
		// Fixes the patches list scroll pane at 250 by 105 pixels; the constructor calls this
		// between its two pack() calls.
		pane.setPreferredSize(new Dimension(250, 105));
    }

    /**
     * set the value
     * @param editable
     */
    protected void init(boolean editable)
	{
		this.setTitle(app.toString()+" "+StringBank.PROPERTIES.getI18n()+"");

		createIndexCheckBox.setEnabled(editable);
		convertFullBackupCheckBox.setEnabled(editable);
        clientComputerLbVal.setText(app.getClientName());
        idataAgentLbVal.setText(app.toString());
        installDateLbVal.setText(app.getInstalledDate());
        serverTextField.setText(app.getServerName());
        createIndexCheckBox.setSelected(app.getCreatIndex());
        convertFullBackupCheckBox.setSelected(app.getCreatFailIndex());
		createIndexCheckBox.setMnemonic('C');
		convertFullBackupCheckBox.setMnemonic('R');



        if(Utilities.isNewSecurityEnabled())
        {

        	securityPanelNew.setEditable(editable);
        }
        else
        {
        	securityPanel.setEditable(editable);
        }
        controlPanel.setEditable(editable);

        // Throttling parameters panel.
        int timeBtwRecalls = app.getTimeBtwRecalls();
        int timeToWaitBtwRecalls = app.getTimeToWaitBtwRecalls();
        int maxStubRecoveryItem = app.getMaxStubRecoveryItem();


        m_maxStubRecoveryTf.setColumns(9);
        m_timeBtwRecallsTf.setColumns(9);
        m_timeToWaitRecallsTf.setColumns(9);

        // A value of -1 for any of the three settings means they are unset, and then all three
        // fields get the defaults while the checkbox keeps its initial unselected state. Otherwise
        // the checkbox is on only when the stub count is above 0. For example, 20, 5 and 15
        // selects it and fills 20, 5 and 15. This matches getMaxRecoveryStub and its siblings,
        // which send -1 when the box is off.
        if(timeBtwRecalls==-1 || timeToWaitBtwRecalls ==-1 ||
                maxStubRecoveryItem == -1)
        {
            setDefaultThrottlingParameters();
        }
         else
        {
            m_maxStubRecoveryCb.setSelected(maxStubRecoveryItem > 0);
            m_maxStubRecoveryTf.setInt(maxStubRecoveryItem);
            m_timeBtwRecallsTf.setInt(timeBtwRecalls);
            m_timeToWaitRecallsTf.setInt(timeToWaitBtwRecalls);
        }


			// doClick is used instead of setSelected so the checkbox fires its action listeners as
			// a user click would. Because it toggles, it relies on the checkbox having just been
			// created unselected in the constructor.
			if(app.getEntity().getApplicationId() != 73
				&& app.isNfsForEmcEnabled())
		{
			ckNfsaForEmcEnabled.doClick();
		}

		// The password field is never filled from the node. createMessageData therefore sends a
		// null password unless the user types a new one.
		if(app.getEntity().getApplicationId() != 73)
		{
			txtUsername.setText(app.getDmUsername());
			txtProxyFileExp.setIntValue(app.getProxyFileExp());
			txtProxyPruneInterval.setIntValue(app.getProxyPruneInterval());
		}

		descriptionPanel.setDescription(app.getDescription());
        enableEraseData.setSelected(app.isEnableEraseData());
        eraseDataFoldersTF.setText(app.getEraseDataFolderList());

        setEditable(editable);
	}

    /**
     * set default throttling parameter
     */
    private void setDefaultThrottlingParameters()
    {
        m_maxStubRecoveryTf.setInt(30);
        m_timeBtwRecallsTf.setInt(10);
        m_timeToWaitRecallsTf.setInt(30);

    }

    /**
     * get the general panel
     * @return the general panel.
     */
    protected JPanel getGeneralPanel()
    {
		GridBagConstraints constraints = new GridBagConstraints();
		GridBagLayout gridBagLayout = new GridBagLayout();
		generalPanel = new JPanel( gridBagLayout );
                GridBagConstraints tempConstraints;
                tempConstraints = Utilities.getConstraints(constraints,
                                                                GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                                                1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(22,22,0,0));
		gridBagLayout.setConstraints(clientComputerLb,tempConstraints);
		generalPanel.add(clientComputerLb);

		tempConstraints = Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	0.0,
	0.0,
	GridBagConstraints.WEST,
	GridBagConstraints.NONE,
	new Insets(22,10,0,0));

		gridBagLayout.setConstraints(clientComputerLbVal,tempConstraints);
		generalPanel.add(clientComputerLbVal );

		// Billing department
                if(RuntimeContext.showBilling())
                  {
			   // A fresh GridBagConstraints keeps the default gridwidth 1 for the billing label;
			   // the value label below takes REMAINDER to close the row.
			   GridBagConstraints billingConstraints = new GridBagConstraints();
			   billingConstraints.anchor = GridBagConstraints.WEST;
			   billingConstraints.insets = new Insets(15,20,0,10);
			   generalPanel.add(new JSLabel(FsdmStringBank.Billing_Department.getI18n()),billingConstraints);

			   billingConstraints = new GridBagConstraints();
			   billingConstraints.gridwidth = GridBagConstraints.REMAINDER;
			   billingConstraints.weightx = 1;
			   billingConstraints.anchor = GridBagConstraints.WEST;
			   billingConstraints.fill = GridBagConstraints.HORIZONTAL;
			   billingConstraints.insets = new Insets(15,10,0,20);

			   generalPanel.add(new JSLabel(app.getDepartmentString()),billingConstraints);
              	  }

		tempConstraints = Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	1,
	1,
	0.0,
	0.0,
	GridBagConstraints.WEST,
	GridBagConstraints.NONE,
	new Insets(10,22,0,0));

		gridBagLayout.setConstraints(idataAgentLb,tempConstraints);
		generalPanel.add(idataAgentLb );

		tempConstraints = Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	0.0,
	0.0,
	GridBagConstraints.WEST,
	GridBagConstraints.NONE,
	new Insets(10,10,0,0));

		gridBagLayout.setConstraints(idataAgentLbVal,tempConstraints);
		generalPanel.add(idataAgentLbVal );


		tempConstraints = Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	1,
	1,
	0.0,
	0.0,
	GridBagConstraints.WEST,
	GridBagConstraints.NONE,
	new Insets(10,22,0,0));

		gridBagLayout.setConstraints(installDateLb,tempConstraints);
		generalPanel.add(installDateLb );

		tempConstraints = Utilities.getConstraints(tempConstraints,
		GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		0,
		1,
		0.0,
		0.0,
		GridBagConstraints.WEST,
		GridBagConstraints.NONE,
		new Insets(10,10,0,0));
		gridBagLayout.setConstraints(installDateLbVal,tempConstraints);
		generalPanel.add(installDateLbVal );

	// Shows the site account row only for the NetWare FS data migrator. The wrapper is given the
	// node's user name and its warning popup is turned off. Sending reads the wrapper's account
	// and password only when the entity application id is 83.
	if(showChangeUserAccountPanel())
    {
        // Change user account stuff:
        changeSiteAccountWrapper.setAccount(app.getUserName());
        changeSiteAccountWrapper.setPopupWarningEnabled(false);

        Box b = new Box(BoxLayout.X_AXIS);
        b.add(changeSiteAccountWrapper.getAccountLabel());
        b.add(Box.createHorizontalStrut(10)); //gap
        b.add(changeSiteAccountWrapper.getAccountField());
        b.add(Box.createHorizontalStrut(10)); //gap
        b.add(changeSiteAccountWrapper.getChangeAccountButton());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(10, 22, 0, 0);
        generalPanel.add(b, gbc);
    }
		// The throttling panel is built in every case but added only for HSM FS applications on
		// 6.1 or later clients. When it is not shown, init still fills its fields, and the sent
		// values depend on the state of m_maxStubRecoveryCb.
		JPanel throttlingPanel = getThrottlingParametersPanel();
		if ( GUIMessage.isHSMFs( appId_ ) && ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(app.getClientID()) )
		{
			tempConstraints = Utilities.getConstraints(tempConstraints,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,
			1,
			0.0,
			0.0,
			GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
			new Insets(10,10,10,10));
			gridBagLayout.setConstraints(throttlingPanel,tempConstraints);
			generalPanel.add(throttlingPanel);
		}

		// The AD credentials row is added only when the client has a domain controller installed
		// and runs a Windows server OS. If it is not added, useUser stays unselected and
		// createMessageData sends empty AD name and server and a null password.
		if( ClientsNode.instance(getContext()).getClientForId(app.getClientID()).isDCInstalled() &&
			GUIMessage.isWindowsServerOS( HostToOSMap.getOsTypeOfHost( getContext(), app.getClientID() ) ) )
		{
			JPanel userPanel = new TogglePanel(useUser);
			userPanel.setLayout(new BorderLayout());
			userPanel.add(userInfo);
			userInfo.setUserName(app.getAdUserName());
			userInfo.setDomainName(app.getAdDomainName());
			// The toggle starts on only when the node has a non-empty AD user name, so a null or
			// "" name starts it off.
			useUser.setSelected(app.getAdUserName() != null && !app.getAdUserName().equals( "" ) );

			Utils.addRow(generalPanel, null, userPanel, true);
		}

        // The erase-data row applies only to application id 58 on 8.0 or later clients.
        // createMessageData still sends its checkbox and folder text in every case.
        if (appId_ == 58 && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(app.getClientID()))
        {
            TogglePanel erasePanel = new TogglePanel(enableEraseData, eraseDataFoldersTF);
            Utils.addRow(generalPanel, erasePanel);
        }

        Utils.addRow(generalPanel, descriptionPanel);

	 // The filler takes weights 1.0 and BOTH fill, so it absorbs all extra space and keeps the
	 // rows above packed at the top left.
	 JSLabel forBottom = new JSLabel();
	 gridBagLayout.setConstraints(forBottom,Utilities.getConstraints(tempConstraints,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 0,
		 1,
		 1.0,
		 1.0,
		 GridBagConstraints.CENTER,
		 GridBagConstraints.BOTH,
		 new Insets(22,20,0,0)));
	 generalPanel.add(forBottom);


		return generalPanel;

    }

    /**
     * show user account panel
     * @return true if show user account panel
     */
    private boolean showChangeUserAccountPanel()
    {
	// The answer depends only on appId_, so it is fixed for the life of the dialog.
	return GUIMessage.isNetwareFSDataMigrator(appId_);
    }


    /**
     * get the throttling parameter panel
     * @return throttling parameter panel
     */
    private JPanel getThrottlingParametersPanel()
    {
        m_timeBtwRecallsLabel.setColumns(20);
        m_timeBtwRecallsLabel.setRows(2);
        m_timeToWaitRecallsLabel.setColumns(25);
        m_timeToWaitRecallsLabel.setRows(2);

        m_timeBtwRecallsLabel.setDisabledTextColor
        		(UIManager.getColor("Label.disabledForeground"));
        m_timeToWaitRecallsLabel.setDisabledTextColor
        		(UIManager.getColor("Label.disabledForeground"));
        TogglePanel panel = new TogglePanel(m_maxStubRecoveryCb);
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        LabelLikeTextArea maxStubLabel = new LabelLikeTextArea( FsdmStringBank.Maximum_Stub_Recovery.getI18n());
        maxStubLabel.setColumns(20);
        maxStubLabel.setDisabledTextColor(UIManager.getColor("Label.disabledForeground"));
        GridBagConstraints tGbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                     1,1,
                                     0.0,0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));
        panel.add(maxStubLabel, tGbc);

        tGbc	= Utilities.getConstraints(tGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                     0,1,
                                     1.0,0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));

        panel.add(m_maxStubRecoveryTf, tGbc);

        tGbc	= Utilities.getConstraints(tGbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                     1,1,
                                     0.0,0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));

        panel.add(m_timeBtwRecallsLabel, tGbc);

        tGbc	= Utilities.getConstraints(tGbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                     0,1,
                                     1.0,0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));
        panel.add(m_timeBtwRecallsTf, tGbc);
        tGbc	= Utilities.getConstraints(tGbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                     1,1,
                                     0.0,0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));
        panel.add(m_timeToWaitRecallsLabel, tGbc);

        tGbc	= Utilities.getConstraints(tGbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                     0,1,
                                     1.0,0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));
        panel.add(m_timeToWaitRecallsTf, tGbc);

	return panel;
    }


   /**
    * get the version panel
    * @return the version panel
    */
   protected JPanel getVersionPanel()
   {
	GridBagConstraints constraints = new GridBagConstraints();
	GridBagLayout gridBagLayout = new GridBagLayout();
	versionPanel = new JPanel( gridBagLayout );
	GridBagConstraints tempConstraints;
	tempConstraints = Utilities.getConstraints(constraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	1,
	1,
	0.0,
	0.0,
	GridBagConstraints.NORTHWEST,
	GridBagConstraints.NONE,
	new Insets(22,22,0,0));

	gridBagLayout.setConstraints(tempLabel,tempConstraints);
	versionPanel.add(tempLabel);

	tempConstraints = Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	0.0,
	0.0,
	GridBagConstraints.WEST,
	GridBagConstraints.NONE,
	new Insets(22,10,0,0));

	gridBagLayout.setConstraints(versionField,tempConstraints);
	versionPanel.add(versionField);

	tempConstraints = Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	0.0,
	0.0,
	GridBagConstraints.WEST,
	GridBagConstraints.NONE,
	new Insets(5,22,0,0));

	gridBagLayout.setConstraints(patchesLb,tempConstraints);
	tempConstraints = Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	0.0,
	0.0,
	GridBagConstraints.WEST,
	GridBagConstraints.NONE,
	new Insets(2,22,0,0));

	gridBagLayout.setConstraints(pane,tempConstraints);

	JSLabel forBottom = new JSLabel();
	gridBagLayout.setConstraints(forBottom,Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	1.0,
	1.0,
	GridBagConstraints.CENTER,
	GridBagConstraints.BOTH,
	new Insets(0,0,0,0)));
	versionPanel.add(forBottom);
	return versionPanel;
    }

   /**
    * Stacks the two index checkboxes, each taking gridwidth 0 (REMAINDER) so each sits on its own
    * row, above a filler that takes the extra space.
    */
   protected JPanel getIndexPanel() {
	GridBagConstraints constraints = new GridBagConstraints();
	GridBagLayout gridBagLayout = new GridBagLayout();
	indexPanel = new JPanel( gridBagLayout );
	GridBagConstraints tempConstraints;
	tempConstraints = Utilities.getConstraints(constraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	0.0,
	0.0,
	GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE,
	new Insets(22,22,0,0));

   	gridBagLayout.setConstraints(createIndexCheckBox,tempConstraints);
   		    indexPanel.add(createIndexCheckBox);
	tempConstraints = Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	0.0,
	0.0,
	GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE,
	new Insets(10,22,0,0));
	gridBagLayout.setConstraints(convertFullBackupCheckBox,tempConstraints);
	indexPanel.add(convertFullBackupCheckBox);
	JSLabel forBottom = new JSLabel();
	gridBagLayout.setConstraints(forBottom,Utilities.getConstraints(tempConstraints,
	GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
	0,
	1,
	1.0,
	1.0,
	GridBagConstraints.CENTER,
	GridBagConstraints.BOTH,
	new Insets(22,20,0,0)));
	indexPanel.add(forBottom);
	return indexPanel;
   }
    /**
     * Maps tabs 0 to 4 to help topic ids built from the module extension. The General topic uses
     * the "2000" variant only when the module is "expf-nt" and appId is 44. For example, that pair
     * gives "english-en-us-expf-nt-NO_TOCHEADINGS.txt-FileSystemProperty2000(General)". Any other
     * pair gives the "FileSystemProperty(General)" id.
     */
    protected void setHelpPages(int appId)
	{

		String helpModule = Utilities.getHelpModuleExtension(appId);
		int isExchange2000 = 0;
		if(helpModule.equals("expf-nt") && appId == 44)
			isExchange2000 = 1;


		String appModuleTitle = Utilities.getHelpModuleTitle(appId);
		createHelpBroker(appModuleTitle);
		if(helpModule.equals("expf-nt") && isExchange2000!=0)
		    addIDForTab(0, "english-en-us-"+helpModule+"-NO_TOCHEADINGS.txt-FileSystemProperty2000(General)");
		else
		    addIDForTab(0, "english-en-us-"+helpModule+"-NO_TOCHEADINGS.txt-FileSystemProperty(General)");
		addIDForTab(1, "english-en-us-"+helpModule+"-NO_TOCHEADINGS.txt-FileSystemProperty(Version)");
		addIDForTab(2, "english-en-us-"+helpModule+"-NO_TOCHEADINGS.txt-FileSystemProperty(Security)");
		addIDForTab(3, "english-en-us-"+helpModule+"-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)");
		addIDForTab(4, "english-en-us-"+helpModule+"-NO_TOCHEADINGS.txt-FileSystemProperty(OperationalWindow)");
		createHelpBroker(appModuleTitle);
		enableHelpKey(0);
   }



  protected Object selfLock = new Object();

  /**
   * Synchronized on this dialog. The request registers this as the observer, and wait() releases
   * the monitor so update, which is synchronized on the same object, can run and call notify(). It
   * blocks its caller, which is why stateChanged calls it from a pooled job rather than from the
   * event thread. The client id comes from the parent node, which must be a ClientNode.
   */
  public synchronized void getVersionInfoProperty()
  {
	int clientId = ((ClientNode)app.getParent()).getId();
	CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeRemoteProperties(clientId, app.getId(), this);
	try
	{
				 wait();
	}
	catch(Exception x)
	{
		x.printStackTrace();
	}
 }

   public void releaseSelfLock()
   {
	synchronized(selfLock)
	{
	    try
	    {
		selfLock.notify();
	    }
	    catch(Exception x)
	    {
		x.printStackTrace();
	    }
	}
   }

    public void stateChanged(ChangeEvent cEvent)
	{
	int selectedIndex = tabbedPane.getSelectedIndex();
	Object selectedTab = cEvent.getSource();
	 // The remote fetch is tried only on the Version tab (index 1) while no version has been
	 // stored yet.
	 if( selectedIndex == 1 && version == null)
	 {
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
			{
				public void run()
				{
					setBusyCursor();
					getVersionInfoProperty();
					try {
					// The version string holds the version followed by the patches, comma separated.
					StringTokenizer tokens = new StringTokenizer(version,",");
					versionField.setText(tokens.nextToken());
					SortedListModel slm = (SortedListModel)patchesList.getModel();
					while( tokens.hasMoreTokens() )
					{
						slm.addElement( tokens.nextToken() );
					}
					if(slm.getSize() == 0)// "No patches" string to be inserted if none.
					{


					slm.addElement(StringBank.NO_PATCHES.getI18n());
					}
				    } catch(Exception e)
					{
						versionField.setText(StringBank.N_SLASH_A.getI18n());
					}
				 resetCursor();
				}
			});
	}
    }



	/**
	 * Returns -1 when the stub recovery checkbox is off; getTimeBtwRecalls and
	 * getTimeToWaitBtwRecalls follow the same rule. After such a save, the next init sees -1 and
	 * falls back to the defaults.
	 */
	public int getMaxRecoveryStub()
	{
	   int maxRecoveryStub = -1;
	   if(m_maxStubRecoveryCb.isSelected())
	   {
			maxRecoveryStub = m_maxStubRecoveryTf.getInt();
	   }

	   return maxRecoveryStub;
	}

	/**
	 * Security and activity control changes are saved before, and separately from, the property
	 * message. controlPanel is cleared afterward. isModified returns true here, so the dispose
	 * branch is taken only when a subclass overrides it. On the send path the dialog is only
	 * hidden here; dispose, and with it cancelLock, runs when update handles a response item in a
	 * subtype-1024 reply.
	 */
	public void okButtonActionPerformed(ActionEvent ae)
        {
		if(Utilities.isNewSecurityEnabled())
			securityPanelNew.saveChanges(app.getEntity());
                else
			securityPanel.saveChanges();

		// Saving the changes made in the activity control panel.
		controlPanel.controlActivity();
		controlPanel = null;

		if (isModified())
		{
			sendChange();
			setVisible(false);
			super.okButtonActionPerformed(ae);
		}
		else
		{
			dispose();
		}
    }
    /**
     * Close the window when Cancel button is clicked.
     */
   public void cancelButtonActionPerformed(ActionEvent ae)
   {
		super.cancelButtonActionPerformed(ae);
		dispose();
   }

   /**
    * Every close path that reaches dispose, including Cancel and the reply handling in update,
    * releases the node's lock before the window goes away.
    */
   public void dispose()
   {
   	app.cancelLock();
   	super.dispose();
   }

    public void helpButtonActionPerformed(ActionEvent ae)
    {
         super.helpButtonActionPerformed(ae);
    }

 /**
  * Always true in this class, which makes OK send the property message on every click.
  */
 protected boolean isModified()
 {
	return true;
 }

 public int getTimeBtwRecalls()
 {
	int timeBtwRecalls = -1;
	if(m_maxStubRecoveryCb.isSelected())
	{
	 timeBtwRecalls = m_timeBtwRecallsTf.getInt();
	}
	return timeBtwRecalls;
 }

 public int getTimeToWaitBtwRecalls()
 {
 int timeToWaitRecalls = -1;
 if(m_maxStubRecoveryCb.isSelected())
 	timeToWaitRecalls = m_timeToWaitRecallsTf.getInt();
 return timeToWaitRecalls;
 }


    /**
     * The last argument is true only when the username in the filer field differs from the node's
     * stored one, and useUser tells the server whether AD credentials are included.
     */
    protected void sendChange() {
		HSMApplicationLevelMessageData messageData = createMessageData();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setHSMApplicationProperty(messageData,
			app, useUser.isSelected(), !messageData.dmUsername.equals(app.getDmUsername()));
    }

    /**
     * Packs the dialog state into one message tagged with the node's lock handle, client id and
     * app id. The three throttling values are -1 whenever the stub recovery checkbox is off.
     */
    private HSMApplicationLevelMessageData createMessageData()
    {
		HSMApplicationLevelMessageData data = new HSMApplicationLevelMessageData();
		data.lockHandle = app.getLockHandle();
		data.clientId = app.getClientID();
		data.appId = app.getId();
		data.maxRecoveryStub = getMaxRecoveryStub();
		data.timeBetweenRecalls = getTimeBtwRecalls();
		data.timeToWaitBetweenRecalls = getTimeToWaitBtwRecalls();
		// Entity application id 83 sends the site account name and password from the account
		// wrapper. Any other id sends the filer settings instead. dmUsername is assigned only in
		// the non-83 branch.
		if(app.getEntity().getApplicationId() == 83)
		{
		    data.userName= changeSiteAccountWrapper.getSiteAccount();
			data.password= changeSiteAccountWrapper.getPassword();
		}
		else
		{
			// FS Archiving changes
 			   data.dmUsername = txtUsername.getText();
 		     // An empty password field is sent as null rather than as an empty string.
 		     if(new String(txtPassword.getPassword()).equals(""))
 		     {
 		       data.dmPassword = null;
 		     }
 		     else
 		     {
 		     	 data.dmPassword = new String(txtPassword.getPassword());
 		     }
 		   data.nfsArchiverForEmcEnabled = ckNfsaForEmcEnabled.isSelected();
 		     data.proxyFileExpiration = txtProxyFileExp.getIntValue();
 		     data.proxyPruneInterval = txtProxyPruneInterval.getIntValue();
 		 }
			// With the AD toggle off, the name and server are sent as "" and the password as null.
			// With it on, the password is null only when userInfo returns none.
			data.adUserName = useUser.isSelected() ? userInfo.getUserName() : "";
		data.adPassword = useUser.isSelected() && userInfo.getPassword()!=null ? new String( userInfo.getPassword() ) : null;
	    data.adServer = useUser.isSelected() ? userInfo.getDomainName() : "";
		data.description = descriptionPanel.getDescription();
		data.eraseDataFolders = eraseDataFoldersTF.getText();
		data.enableEraseData = enableEraseData.isSelected();

            // The storage policy is set only for archived-files applications and only when the
            // combo has a selection; otherwise the message keeps its own default for that field.
            if (AppTypes.APPGRP_ARCHIVED_FILES.isIdExists(appId_)) {
                IdNameItem iterator = (IdNameItem) m_indexSubClientSPList.getSelectedItem();
                if (iterator != null)
                    data.indexSubClientSP = iterator;
            }

		return data;
    }




   // Invoked when the dialog is opened.
   public void windowOpened(java.awt.event.WindowEvent we)
   {
		super.windowOpened(we);
   }

    /**
     * Passes a known AD password to the credentials panel so the user does not have to type it
     * again.
     */
    public void prePopulateADPassword(String password) {
		userInfo.prePopulatePassword(password);
    }

	/**
	 * The observer callback for server replies. It is synchronized so it shares the monitor that
	 * getVersionInfoProperty waits on, and its notify() wakes that waiter. Subtype 1024 replies
	 * only act on response items. Other subtypes can also carry the version item. Type 8 reads
	 * nothing but still reaches notify(), while an unlisted type returns before it.
	 */
	synchronized public void update(Observable o, Object args)
	{
		GUIMessageIterator iterator = (GUIMessageIterator)args;
		if (iterator.getSubType() == 1024)
		{
			switch(iterator.getType())
			{
				case 8:
					break;
				case 9:
					try
					{
						// Each item's type and size are logged. The status bar is set to 100 *
						// current item / item count after each one, so item 3 of 4 gives 75.
						Object[] traceinfo = {"noOfItems=",new Integer(iterator.getNoOfItems())};
						Logger.instance().println(traceinfo);
						while(iterator.next())
						{
							int type = iterator.getItemType();
							int size = iterator.getItemSize();
							traceinfo = new Object[] {"type=", new Integer(type), ", size=", new Integer(size)};
							Logger.instance().println(traceinfo);
							if(type==2051)
							{
								traceinfo = new Object[] {"ResponseItem"};
								Logger.instance().println(traceinfo);
								int responseId = iterator.readInt();
								String responseText = iterator.getUTFString();
								Object[] idString = {"responseId=" + responseId};
								Logger.instance().println(idString);
								Object[] textString = {"responseText=" + responseText};
								Logger.instance().println(textString);

									// Response ids 0 and 4 show the server text as an error. Any
									// response item then refreshes the node and disposes the
									// dialog, which also releases the lock.
									if(responseId == 0)
									{
										Utilities.showErrorMessage(responseText);
									}
				                    else if ( responseId == 4 )
				                    {
				                        Utilities.showErrorMessage(responseText);
									}

									app.gumRefresh();
									dispose();
							}
							RuntimeContext.instance().getStatusBar().setProgress(100*iterator.getCurrentItemNo()/iterator.getNoOfItems());
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				default:
					return;
			}
			//blocking thread
			notify();
			//reset progress
			RuntimeContext.instance().getStatusBar().setProgress(0);
		}
		else
		{
			switch(iterator.getType())
			{
				case 8:
					break;
				case 9:
					try
					{
						Object[] traceinfo = {"noOfItems=",new Integer(iterator.getNoOfItems())};
						Logger.instance().println(traceinfo);
						while(iterator.next())
						{
							int type = iterator.getItemType();
							int size = iterator.getItemSize();
							traceinfo = new Object[] {"type=", new Integer(type), ", size=", new Integer(size)};
							Logger.instance().println(traceinfo);
							if(type==2051)
							{
								traceinfo = new Object[] {"ResponseItem"};
								Logger.instance().println(traceinfo);
								int responseId = iterator.readInt();
								String responseText = iterator.getUTFString();
								Object[] idString = {"responseId=" + responseId};
								Logger.instance().println(idString);
								Object[] textString = {"responseText=" + responseText};
								Logger.instance().println(textString);

								// In this branch an error response shows its text and stops
								// processing the rest of the reply at once.
								if(responseId == 0)
								{
									Utilities.showErrorMessage(responseText);
									return;
								}
				                    else if ( responseId == 4 )
				                    {
				                        Utilities.showErrorMessage(responseText);
									return;
								}
							}
							else if(type==8510)
							{
								traceinfo = new Object[] {"Version Item"};
								Logger.instance().println(traceinfo);
								// The version item carries an int before the string; the int is
								// read only to move past it, and the string becomes the
								// comma-separated text that stateChanged splits.
								int stage = iterator.readInt();
								version = iterator.getUTFString();
								Object[] stageString = {"Version = " + version};
								Logger.instance().println(stageString);
							}
							else
							{
								traceinfo = new Object[] {"type = "+type};
								Logger.instance().println(traceinfo);
								// Items of other types are skipped by their declared size so the
								// iterator stays aligned on the next item.
								iterator.skip(size);
							}
							RuntimeContext.instance().getStatusBar().setProgress(100*iterator.getCurrentItemNo()/iterator.getNoOfItems());
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				default:
					return;
			}
			//blocking thread
			notify();
			//reset progress
			RuntimeContext.instance().getStatusBar().setProgress(0);
		}
	}

	/**
	 * Disables the Security, Activity Control, Index, Version and General tabs where they exist,
	 * since indexOfTab returns -1 for a title that is not present. The Filer and Storage Device
	 * tabs are left enabled.
	 */
	public void disableTabsifUninstalled()
	{

	    int tabIndex;
    	    tabIndex=tabbedPane.indexOfTab(StringBank.SECURITY.getI18n());
    	    if (tabIndex>=0){
    	        tabbedPane.setEnabledAt(tabIndex,false);

    	    }
    	    tabIndex=tabbedPane.indexOfTab(StringBank.ACTIVITY_CONTROL.getI18n());
    	    if (tabIndex>=0){
    	        tabbedPane.setEnabledAt(tabIndex,false);

    	    }
   	    tabIndex=tabbedPane.indexOfTab(StringBank.INDEX_1.getI18n());
    	    if (tabIndex>=0){
    	        tabbedPane.setEnabledAt(tabIndex,false);

    	    }
           tabIndex=tabbedPane.indexOfTab(StringBank.VERSION.getI18n());
    	    if (tabIndex>=0){
    	        tabbedPane.setEnabledAt(tabIndex,false);

    	    }
           tabIndex=tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());
    	    if (tabIndex>=0){
    	        tabbedPane.setEnabledAt(tabIndex,false);

    	    }

	}




    /**
     * Reads the context from the node, so this works only once app is set. The constructor passes
     * the same context to the superclass directly.
     */
    public IContext getContext() {
        return app.getContext();
    }
}
