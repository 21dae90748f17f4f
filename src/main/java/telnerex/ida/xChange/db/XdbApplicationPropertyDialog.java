/*
 * Shows the properties of one database application node in a tabbed dialog, lets the user edit
 * them and sends the edited values to the server. The constructor builds the General tab.
 * Depending on the client version, app type, DAG status and OEM type, it also adds version,
 * security, activity control, data classification and restore tabs, and init then fills them from
 * the node. The Version tab loads lazily: stateChanged runs getVersionInfoProperty on a pool
 * thread, and that call blocks on this dialog's monitor until update stores the version string and
 * calls notify. On OK each sub-panel saves itself, and sendChange passes the collected values with
 * the node's lock handle to the GUI server, using this dialog as the observer whose update reports
 * the reply.
 */
package telnerex.ida.xChange.db;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.SimpleUserNamePasswordDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.onepass.ExchangeOnePassServerSettingPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.SetAgentPropertiesRequest;
import telnerex.msgs.App.SetAgentPropertiesResponse;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ExchangeVersion;
import telnerex.msgs.EVGui.GetExchangeVersionsReq;
import telnerex.msgs.EVGui.GetExchangeVersionsResp;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The dialog is its own observer for GUI server replies (update), the account callback passed to
 * the change-account dialog, and the BrowsePath target for the data classification location field;
 * stateChanged and itemStateChanged react to tab selection and to the VSS check box.
 */
public class XdbApplicationPropertyDialog extends PDialog implements ObserverEx, ChangeSiteAccountInterface,
    ChangeListener, ItemListener, BrowsePath
{
    /**
     * The dialog reads every value it shows from app, so the node must already carry its entity,
     * client node and IDA info; editable false makes the whole tabbed pane read-only once
     * construction is done.
     */
    public XdbApplicationPropertyDialog(XdbApplicationNode app, boolean editable) {
        super(app.getContext());
        this.app = app;
        setTitle(this.app + " " + StringBank.PROPERTIES.getI18n() + "");
        mainPanel.setLayout(new GridBagLayout());
        // mainPanel becomes tab 0, the General tab that setTitleAt(0) names; stateChanged counts
        // the Version tab as index 1 from here.
        tabbedPane.add(mainPanel);
        
        versionCaptionLabel.setText(StringBank.VERSION2.getI18n());
        installedLabel.setText(StringBank.INSTALLED_1.getI18n());
        clientComputerLabel.setText(StringBank.CLIENT_COMPUTER.getI18n());
        jobPriorityLabel.setText(StringBank.JOB_PRIORITY_1.getI18n());
        adminAccountLabel.setText(XChangeStringBank.Exchange_administrator_account7.getI18n());
        changeAccountButton = new JButton() {
            public void setVisible(boolean b) {
                super.setVisible(b);
            }
        };
        changeAccountButton.setText(StringBank.CHANGE_ACCOUNT_1.getI18n());
        changeAccountButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                changeAccountAction();
            }
        });
        backupTypePanel.setBorder(BorderFactory.createTitledBorder(StringBank.BACUP_TYPE.getI18n() + " "));
        backupTypePanel.setLayout(new GridLayout(0, 2, 2, 2));
        incrementalRadioButton.setText(StringBank.INCREMENTAL.getI18n());
        backupTypePanel.add(incrementalRadioButton);
        differentialRadioButton.setText(StringBank.DIFFERENTIAL.getI18n());
        backupTypePanel.add(differentialRadioButton);
        // gbc places a caption on the left of a row, and gbc1, with REMAINDER width, ends the row
        // with the value, so each pair of add calls forms one caption/value row; their insets
        // change between groups only to vary the spacing.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 15, 6, 10);
        
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.weightx = 1.0;
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.insets = new Insets(12, 5, 6, 20);
        
        mainPanel.add(clientComputerLabel, gbc);
        mainPanel.add(clientNameLabel, gbc1);
        // add department label for billing
        if (RuntimeContext.showBilling()) {
            GridBagConstraints c = new GridBagConstraints();
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(12, 15, 6, 10);
            mainPanel.add(new JSLabel(XChangeStringBank.Billing_Department.getI18n()), c);
            
            GridBagConstraints c1 = new GridBagConstraints();
            c1.gridwidth = GridBagConstraints.REMAINDER;
            c1.weightx = 1.0;
            c1.anchor = GridBagConstraints.WEST;
            c1.fill = GridBagConstraints.HORIZONTAL;
            c1.insets = new Insets(12, 5, 6, 20);
            mainPanel.add(new JSLabel(this.app.getDepartmentString()), c1);
        }
        
        gbc.insets = new Insets(6, 15, 6, 10);
        gbc1.insets = new Insets(6, 5, 6, 20);
        
        mainPanel.add(idataAgentLabel, gbc);
        mainPanel.add(applicationLabel, gbc1);
        mainPanel.add(installedLabel, gbc);
        mainPanel.add(installedDateLabel, gbc1);
        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.insets = new Insets(6, 15, 6, 20);
        mainPanel.add(backupTypePanel, gbc1);
        // Set when the VSS check box gets its own row on the General tab; the CCR block below uses
        // it to decide where its panel goes.
        boolean dotNetFW = false;
        gbc1.fill = GridBagConstraints.NONE;
        gbc1.insets = new Insets(6, 5, 6, 20);
        
        gbc.insets = new Insets(6, 15, 2, 10);
        gbc1.insets = new Insets(6, 5, 2, 20);
        
        mainPanel.add(adminAccountLabel, gbc);
        mainPanel.add(siteAccountLabel, gbc1);
        gbc1.insets = new Insets(2, 5, 6, 20);
        gbc1.anchor = GridBagConstraints.EAST;
        mainPanel.add(changeAccountButton, gbc1);
        
        gbc.insets = new Insets(6, 15, 6, 10);
        gbc1.insets = new Insets(6, 5, 6, 20);
        
        // The VSS row appears only for nodes where isE14Version is false and the client is
        // isDotNetOS or a Longhorn client; an empty panel fills the value column to end that row.
        boolean isLonghorn = ClientsUtil.getInstance(getContext()).isLonghornClient(app.getClientId());
        if (!this.app.isE14Version() && (this.app.getClientNode().isDotNetOS() || isLonghorn)) {
            dotNetFW = true;
            mainPanel.add(enableSnapShotDriver, gbc);
            mainPanel.add(new JPanel(), gbc1);
        }
        
        long appId = app.getEntity().getApplicationId();
        // CCR options exist only when isE12Version is true; otherwise backupFromReplica stays null
        // and getExchangeFlags returns -1. Both boxes start from the node's exchange flags, e.g.
        // flags 3 check both, while flags 2 check only the failover box and leave it disabled.
        if (this.app.isE12Version()) {
            JPanel pnlCCROptions = new JPanel(new GridBagLayout());
            backupFromReplica = new JCheckBox(XChangeStringBank.Backup_from_replica.getI18n());
            Utils.addRow(pnlCCROptions, backupFromReplica);
            
            backupFromReplicaOnFailOver = new JCheckBox(XChangeStringBank.dialog_XdbApplicationPropertyDialog_key1003.getI18n(),
                    (this.app.getExchangeFlags() & BACKUP_FROM_REPLICA_ONFAILOVER) > 0);
            Utils.addRow(pnlCCROptions, backupFromReplicaOnFailOver);
            
            pnlCCROptions.setBorder(new TitledBorder(XChangeStringBank.CCR_Options.getI18n()));
            if (!dotNetFW) {
                // Without a VSS row of its own, the CCR panel is added inside the VSS check box
                // component instead of on its own row.
                Utils.addRow(enableSnapShotDriver, pnlCCROptions);
            }
            // Add to Main Panel
            Utils.addRow(mainPanel, pnlCCROptions);
            
            // Enabling the whole CCR panel would also enable the failover box, so it is disabled
            // again while replica backup is off; failover stays editable only with replica backup
            // checked.
            enableSnapShotDriver.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Enable or disable contents of pnlCCROptions based on
                    // whether "Enable VSS" is checked or not
                    Utils.setContentsEnabled(pnlCCROptions, enableSnapShotDriver.isSelected(), (Component) null);
                    if (enableSnapShotDriver.isSelected()) {
                        if (!backupFromReplica.isSelected()) {
                            backupFromReplicaOnFailOver.setEnabled(false);
                        }
                    }
                }
            });
            
            backupFromReplica.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Enable or disable "backupFromReplicaOnFailOver" based on
                    // whether "backupFromReplica" is checked or not
                    boolean bSelected = backupFromReplica.isSelected();
                    backupFromReplicaOnFailOver.setEnabled(bSelected);
                    // Unchecking replica backup also clears failover, so a user change never
                    // leaves the failover bit set in getExchangeFlags without the replica bit.
                    if (bSelected == false) {
                        backupFromReplicaOnFailOver.setSelected(bSelected);
                    }
                }
            });
            
            boolean isBackupFromReplicaSelected = ((this.app.getExchangeFlags() & BACKUP_FROM_REPLICA) > 0);
            backupFromReplica.setSelected(isBackupFromReplicaSelected);
            if (!isBackupFromReplicaSelected) {
                backupFromReplicaOnFailOver.setEnabled(isBackupFromReplicaSelected);
            }
            // Get current settings from enableSnapShotDriver and set the
            // enabled state of all children of pnlCCROptions accordingly
            Utils.setContentsEnabled(pnlCCROptions, enableSnapShotDriver.isSelected(), (Component) null);
        }
        
        gbc1.fill = GridBagConstraints.HORIZONTAL;
        
        // App id 32 and SharePoint document apps only relabel the server field; the field itself
        // and how its value is sent stay the same.
        if (this.app.getId() == 32 || GUIMessage.isSharePointDoc(this.app.getId())) {
            serverLabel.setText(XChangeStringBank.SharePoint_Server_Name7.getI18n());
        }
        
        mainPanel.add(serverLabel, gbc);
        mainPanel.add(serverTextField, gbc1);
        // The version combo appears only for clients at v10 or newer that are not DAG-related and
        // whose app type id is 15 or 53. The list is fetched synchronously here, so init, which
        // runs later, can select the node's current version in it.
        if (ClientsUtil.getInstance(app.getContext()).is10OrMoreRecentClient(app.getEntity().getClientId())
            && !(app.getClientNode().isPseudoDAGClient()) && !(app.isDAGVersion())
            && (getAppTypeId() == 15 || getAppTypeId() == 53)) {
            sendRequestForExchangeVersion();
            mainPanel.add(versionLabel, gbc);
            mainPanel.add(versionList, gbc1);
        }
        //it is a virtual pseudo client
        //so remove the server name
        if (this.app.getClientNode().isPseudoDAGClient() && (app.isDAGVersion())) {
            mainPanel.remove(serverLabel);
            mainPanel.remove(serverTextField);
            //Only remove from v11 onwards
            if (is11orMoreRecentClient()) {
                mainPanel.remove(adminAccountLabel);
                mainPanel.remove(siteAccountLabel);
                mainPanel.remove(changeAccountButton);
            }
        }
        // The copy-backup box is shown only for 9.0-or-newer clients, but it is always set from
        // the node and sendChange always sends its state, so older clients get their stored value
        // back.
        if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(app.getEntity().getClientId()))
            LayoutUtils.addRow(mainPanel, copyBackupCb);
        copyBackupCb.setSelected(app.isCopyBackup());
        // The description panel takes the remaining space of the General tab; sendChange reads the
        // edited description from it.
        descriptionPanel = new DescriptionPanel(app.getDescription());
        LayoutUtils.fillRemaining(mainPanel, descriptionPanel);
        // If the tabbed pane has no tab at index 0, the exception is only printed and construction
        // goes on.
        try {
            tabbedPane.setTitleAt(0, StringBank.GENERAL.getI18n());
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        JPanel versionPanel = new JPanel(new GridBagLayout());
        // This local label hides the field of the same name, which belongs to the version combo
        // row on the General tab.
        JSLabel versionLabel = new JSLabel(StringBank.VERSION2.getI18n());
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.anchor = GridBagConstraints.NORTHWEST;
        gbc2.insets = new Insets(12, 15, 6, 10);
        
        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.gridwidth = GridBagConstraints.REMAINDER;
        gbc3.weightx = 1.0;
        gbc3.anchor = GridBagConstraints.NORTHWEST;
        gbc3.insets = new Insets(12, 5, 6, 20);
        
        versionPanel.add(versionLabel, gbc2);
        versionPanel.add(versionField, gbc3);
        
        gbc2.insets = new Insets(6, 15, 6, 10);
        gbc3.insets = new Insets(6, 5, 6, 20);
        
        JSLabel patches = new JSLabel(StringBank.PATCHES.getI18n());
        JScrollPane patchesScrollPane = new JScrollPane(patchesList);
        patchesScrollPane.setPreferredSize(new Dimension(250, 105));
        
        // A filler panel with vertical weight pushes the version row to the top of the tab.
        gbc3.weighty = 1.0;
        gbc3.fill = GridBagConstraints.BOTH;
        versionPanel.add(new JPanel(), gbc3);
        //skip the version tab for a DAG version on a virtual client
        if (!this.app.getClientNode().isPseudoDAGClient() || !(app.isDAGVersion())) {
            addPanel(StringBank.VERSION.getI18n(), versionPanel);
        }
        controlPanel = new ActivityControlPanel(app.getController());
        // Only one of securityPanelNew and securityPanel is created, chosen by the same flag that
        // okButtonActionPerformed checks, so the panel it saves is the one built here. For the OEM
        // type checked below, the panel is built and given its editable state but not added as a
        // tab.
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew = new SecurityPanelNew(getContext(), app.getEntity(), this);
            if (!OEMType.isLittleQOem()) {
                addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
            }
            securityPanelNew.setEditable(editable);
        } else {
            securityPanel = new SecurityPanel(app);
            if (!OEMType.isLittleQOem()) {
                addPanel(StringBank.SECURITY.getI18n(), securityPanel);
            }
            securityPanel.setEditable(editable);
        }
        addPanel(StringBank.ACTIVITY_CONTROL.getI18n(), controlPanel);
        
        // The data classification tab uses the same condition as the block in init that fills its
        // fields; generateExchangeActivityLog is created only inside getDataClassificationPanel,
        // which is why sendChange tests it for null.
        if (ClientsUtil.getInstance(getContext()).is80Client(app.getClientId())
            && (!app.getClientNode().isPseudoDAGClient() || !(app.isDAGVersion())))
        
            addPanel(XChangeStringBank.Data_Classsification.getI18n(), getDataClassificationPanel());
        // exchangeOnePassServerPanel stays null unless this block runs; okButtonActionPerformed
        // checks it before saving and sending the restore settings.
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(app.getClientId())
            && Utilities.isEnableRestoreToExch4Xdb()) {
            exchangeOnePassServerPanel = new ExchangeOnePassServerSettingPanel(getContext(), app
                .getIdaInfo()
                .getOnePassProperties()
                .getOnePassProp(), false, app.getIdaInfo().getIdaEntity().getApplicationId());
            addPanel(RestoreStringBank.Restore_To_Exchange, exchangeOnePassServerPanel);
        }
        // init runs after every panel is built because it sets controlPanel's editable state,
        // fills the data classification fields and clicks the VSS box, whose listener then updates
        // the CCR panel.
        init(editable);
        
        String helpText = Utilities.getHelpModuleExtension(getAppTypeId());
        createHelpBroker(Utilities.getHelpModuleTitle(getAppTypeId()));
        // counter gives each help ID the next tab index; the Security ID is skipped under the same
        // OEM check that leaves out the Security tab.
        int counter = 0;
        
        addIDForTab(counter++, "english-en-us-" + helpText
            + "-NO_TOCHEADINGS.txt-ExchangeDatabaseProperty(General)");
        addIDForTab(counter++, "english-en-us-" + helpText
            + "-NO_TOCHEADINGS.txt-ExchangeDatabaseProperty(Version)");
        if (!OEMType.isLittleQOem()) addIDForTab(counter++, "english-en-us-" + helpText
            + "-NO_TOCHEADINGS.txt-ExchangeDatabaseProperty(Security)");
        
        addIDForTab(counter++, "english-en-us-" + helpText
            + "-NO_TOCHEADINGS.txt-ExchangeDatabaseProperty(ActivityControl)");
        addIDForTab(counter++, "english-en-us-" + helpText
            + "-NO_TOCHEADINGS.txt-ExchangeDatabaseProperty(OperationalWindow)");
        enableHelpKey(0);
        if (!editable) {
            // Read-only mode is applied to the whole tabbed pane after init, so it overrides the
            // editable states that init set on single components.
            Utils.setEditable(tabbedPane, false);
            //a deleted application still allows setting the exchange server in read only mode
            if (app.isMarkedForDelete() && 53 == app.getId()) {
                Utils.setEditable(exchangeOnePassServerPanel, true);
            }
        }
        setLocationRelativeTo(BaseFrame.instance());
        pack();
    }

    /**
     * The heading is shown as an information message only when the user picks the first option
     * (index 0) of the yes/no prompt; any other answer returns without showing anything.
     */
    protected void showDialog(String message, String heading) {
        int n = Utilities.showYesNoMessage(message, StringBank.CONFIRMATION_1.getI18n(), 3);
        if (n == 0) {
            Utilities.showInfoMessage(heading, StringBank.INFORMATION.getI18n());
        }
        return;
    }

    /**
     * Builds the data classification tab: the activity-log check box is created here and handed to
     * a TogglePanel, and the log location field and the user name row are placed inside that
     * panel.
     */
    private JPanel getDataClassificationPanel() {
        JPanel contentPanel = new JPanel(new GridBagLayout());
        generateExchangeActivityLog = new JCheckBox(XChangeStringBank.Generate_Exchange_Activity_Log
            .getI18n());
        useDCDbLocationTF.setPreferredSize(new Dimension(200, 24));
        
        dataClassSetPanel = new TogglePanel(generateExchangeActivityLog);
        dataClassSetPanel.setLayout(new GridBagLayout());
        Utils.addRow(dataClassSetPanel, new JComponent[] {
            new JSLabel(XChangeStringBank.Share_DC_log_Location.getI18n()), useDCDbLocationTF}, true);
        Utils.addRow(dataClassSetPanel, changeAccountLb, userNameLabel);
        
        Utils.addRow(contentPanel, dataClassSetPanel);
        Utils.fillRemaining(contentPanel);
        
        return contentPanel;
    }

    private void browseAction() {
        ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, (ClientNode) app.getParent(),
            0, 0x0401, 0x00000000, XChangeStringBank.Browse.getI18n(),
            false, 1);
        dialog.setVisible(true);
        
    }

    @Override
    public void setSrcPath(Object path) {
        // Receives a browsed path through the BrowsePath interface and writes its toString() into
        // the location field; a null path throws NullPointerException here.
        useDCDbLocationTF.setText(path.toString());
    }

    /**
     * Copies the node's stored values into the components and sets their editable state; it must
     * run after the constructor has built every panel it touches.
     */
    private void init(boolean editable) {
        //keep the dialog editable for a deleted exchange database application
        if (app.isMarkedForDelete() && 53 == app.getId()) {
            setEditable(true);
        } else {
            setEditable(editable);
        }
        incrementalRadioButton.setEnabled(editable);
        differentialRadioButton.setEnabled(editable);
        changeAccountButton.setEnabled(editable);
        
        // Grouping makes the two radio buttons exclusive. A stored backup level of 2 selects
        // incremental and any other value selects differential, so getBackupLevel sends back 2 or
        // 4; e.g. a stored 4 and a stored 0 both come back as 4.
        ButtonGroup bg = new ButtonGroup();
        bg.add(incrementalRadioButton);
        bg.add(differentialRadioButton);
        if (app.getBackupLevel() == 2) {
            incrementalRadioButton.setSelected(true);
        } else {
            differentialRadioButton.setSelected(true);
        }
        
        versionValueLabel.setText(app.getVersion());
        installedDateLabel.setText(app.getInstalledDate());
        siteAccountLabel.setText(app.getSiteAccount());
        clientNameLabel.setText(app.getClientName());
        applicationLabel.setText(app.toString());
        serverTextField.setText(app.getServerName());
        serverTextField.setEditable(editable);
        // The version combo is used only for app type 15 or 53 on clients at v10 or newer; for DAG
        // nodes the constructor did not fill the combo, so no entry matches and nothing is
        // selected.
        if (ClientsUtil.getInstance(app.getContext()).is10OrMoreRecentClient(app.getEntity().getClientId())
            && (getAppTypeId() == 15
                || getAppTypeId() == 53))
            setSelectedExchabgeVersion(app.getExchangeVersionIdNameItem());
        
        incrementalRadioButton.setMnemonic('I');
        differentialRadioButton.setMnemonic('D');
        changeAccountButton.setMnemonic('C');
        controlPanel.setEditable(editable);
        // doClick toggles the still-unchecked VSS box to checked and fires its action listeners,
        // so for E12 nodes the CCR panel contents are enabled just as if the user had clicked it.
        if (app.getUseSnapShotWriter()) {
            enableSnapShotDriver.doClick();
        }
        // Same condition as the data classification tab in the constructor, so these fields are
        // filled only when that tab and generateExchangeActivityLog exist.
        if (ClientsUtil.getInstance(getContext()).is80Client(app.getClientId())
            && (!app.getClientNode().isPseudoDAGClient() || !(app.isDAGVersion())))
        {
            useDCDbLocationTF.setText((app.getDcDBFileLoc()));
            generateExchangeActivityLog.setSelected((app.isGenerateExActivityLog()));
            userNameLabel.setText(app.getSiteAccount());
            Utilities.disableComponent(dataClassSetPanel, true);
        }
    }

    protected Object selfLock = new Object();

    /**
     * Asks the GUI server for the app type's remote properties with this dialog as observer, then
     * waits on this dialog's monitor. wait releases the monitor so that update, also synchronized
     * on this dialog, can store the version string and call notify, which wakes this call. Because
     * it blocks, stateChanged runs it on a pool thread.
     */
    public synchronized void getVersionInfoProperty() {
        ClientNode cNode = (ClientNode) app.getParent();
        int clientId = cNode.getId();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeRemoteProperties(clientId,
            app.getId(), this);
        try {
            wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseSelfLock() {
        synchronized (selfLock) {
            try {
                selfLock.notify();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the version on each selection of tab index 1 while version is still null, so a
     * failed fetch is tried again on the next selection. The reply is a comma-separated list: the
     * first token, trimmed, is the version and the rest are patches, e.g. 'A, p1, p2' shows 'A'
     * and adds ' p1' and ' p2' untrimmed. A null or empty version throws inside the try, and N/A
     * is shown instead.
     */
    public void stateChanged(ChangeEvent e) {
        if (tabbedPane.getSelectedIndex() == 1 && version == null) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    setBusyCursor();
                    getVersionInfoProperty();
                    try {
                        StringTokenizer st = new StringTokenizer(version, ",");
                        versionField.setText(st.nextToken().trim());
                        SortedListModel model = (SortedListModel) patchesList.getModel();
                        while (st.hasMoreTokens()) {
                            model.addElement(st.nextToken());
                        }
                        // An empty model after parsing means the reply held only a version, so one
                        // placeholder entry is shown.
                        if (model.getSize() == 0) {
                            model.addElement(StringBank.NO_PATCHES.getI18n());
                        }
                    } catch (Exception e) {
                        versionField.setText(StringBank.N_SLASH_A.getI18n());
                    }
                    resetCursor();
                }
            });
        }
    }

    protected JPanel mainPanel = new JPanel();
    JSLabel unusedLabel1 = new JSLabel();
    JSLabel versionCaptionLabel = new JSLabel();
    JSLabel installedLabel = new JSLabel();
    JSLabel versionValueLabel = new JSLabel();
    JSLabel installedDateLabel = new JSLabel();
    JSLabel clientComputerLabel = new JSLabel();
    JSLabel jobPriorityLabel = new JSLabel();
    protected JSLabel adminAccountLabel = new JSLabel();
    protected JSLabel siteAccountLabel = new JSLabel();
    JSLabel clientNameLabel = new JSLabel();
    JSLabel unusedLabel11 = new JSLabel();
    protected JButton changeAccountButton = new Utilities.NonDefaultButton();
    protected JPanel backupTypePanel = new JPanel();
    JRadioButton incrementalRadioButton = new JRadioButton();
    JRadioButton differentialRadioButton = new JRadioButton();
    protected XdbApplicationNode app = null;
    JSLabel idataAgentLabel = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    JSLabel applicationLabel = new JSLabel();
    JSLabel versionField = new JSLabel("");
    /**
     * The model must stay a SortedListModel, since stateChanged casts it to that type to add patch
     * entries.
     */
    SList patchesList = new SList(new SortedListModel(false));
    /**
     * Kept in a field so dispose can also close an account dialog that is still open.
     */
    SimpleUserNamePasswordDialog cDialog = null;

    /**
     * Opens the user name/password dialog with this dialog as its ChangeSiteAccountInterface,
     * prefilled from the user name label; after OK the label shows siteAccount, the value
     * setAccount last stored, which sendChange also sends.
     */
    protected void changeAccountAction() {
        if (getAppTypeId() == 15) {
        }
        else if (getAppTypeId() == 53) {
        }
        
        cDialog = new SimpleUserNamePasswordDialog(getContext(), this, userNameLabel.getText(), this);
        cDialog.setVisible(true);
        if (cDialog.isOkButtonClicked()) {
            userNameLabel.setText(siteAccount);
        }
    }

    /**
     * Updates the shown account and the siteAccount value that sendChange sends; until this runs,
     * siteAccount is null.
     */
    public void setAccount(String siteAccountName) {
        siteAccountLabel.setText(siteAccountName);
        siteAccount = siteAccountName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * The password is kept only here and passed to setXdbProperty by sendChange; it starts as
     * null.
     */
    public void setPassword(String siteAccountPassword) {
        this.siteAccountPassword = siteAccountPassword;
    }

    /**
     * sendChange sends this trimmed text field value, e.g. ' srv1 ' becomes 'srv1'.
     */
    public String getServerName() {
        return serverTextField.getText().trim();
    }

    public String getSiteAccount() {
        return app.getSiteAccount();
    }

    /**
     * Order matters: restore settings go out first in their own request, then the security and
     * activity control panels save themselves, and only then does sendChange post the General tab
     * values. The dialog is hidden rather than disposed, so update can still handle the reply and
     * dispose the dialog once a response item arrives.
     */
    public void okButtonActionPerformed(ActionEvent evt) {
        
        if (exchangeOnePassServerPanel != null) {
            exchangeOnePassServerPanel.saveChanges();
            sendExchangeServerRequest(exchangeOnePassServerPanel.getOnePassProperties());
        }
        
        // Uses the same flag as the constructor to pick whichever security panel was created.
        if (Utilities.isNewSecurityEnabled()) securityPanelNew.saveChanges(app.getEntity());
        else
            securityPanel.saveChanges();
        controlPanel.saveChanges();
        controlPanel = null;
        if (isModified()) {
            sendChange();
            setVisible(false);
        } else {
            dispose();
        }
    }

    /**
     * Builds a SetAgentPropertiesRequest that names one entity, copied field by field from the
     * node's IDA entity, and carries only the restore properties plus that entity. Returns false
     * after showing the message of a RemoteException, or as soon as a response entry is read;
     * returns true only when the reply is not a SetAgentPropertiesResponse or holds no entries.
     */
    private boolean sendExchangeServerRequest(ExchangeOnePassIdaProp onePassProperties) {
        SetAgentPropertiesRequest request = new SetAgentPropertiesRequest();
        IDAInfo idaInfo = this.app.getIdaInfo();
        
        Associations associations = new Associations();
        
        GenericEntity entity = new GenericEntity();
        entity.setClientName(idaInfo.getIdaEntity().getClientName());
        entity.setClientId(idaInfo.getIdaEntity().getClientId());
        entity.setApplicationId(idaInfo.getIdaEntity().getApplicationId());
        entity.setAppName(idaInfo.getIdaEntity().getAppName());
        
        List<GenericEntity> entityList = new ArrayList<GenericEntity>();
        entityList.add(entity);
        associations.setEntity(entityList);
        
        request.setAssociation(associations);
        
        IDAInfo agentProperties = new IDAInfo();
        agentProperties.getOnePassProperties().setOnePassProp(onePassProperties);
        agentProperties.setIdaEntity(idaInfo.getIdaEntity());
        request.setAgentProperties(agentProperties);
        
        try {
            request.setProcessingInstructionInfo(null);
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(request);
            if (obj instanceof SetAgentPropertiesResponse) {
                List list = ((SetAgentPropertiesResponse) obj).getResponse();
                for (Iterator iter = list.iterator(); iter.hasNext();) {
                    GenericEntityResponse response = (GenericEntityResponse) iter.next();
                    // A nonzero error code and the one warning code checked below each get their
                    // own message box; other warnings are not shown.
                    if (response.getErrorCode() != 0) {
                        Utilities.showErrorMessage(response.getErrorString());
                    }
                    if (response.getWarningCode() == 0x500000CB) {
                        Utilities.showWarningMessage(response.getWarningMessage());
                    }
                    // only the first response is checked
                    return false;
                }
            }
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return false;
        }
        return true;
    }

    public void cancelButtonActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Releases the node's lock through cancelLock, clears the General tab and closes any account
     * dialog before the window itself is disposed. mainPanel is set to null, so a repeated
     * dispose, e.g. cancel after update has already disposed, skips the panel cleanup.
     */
    public void dispose() {
        app.cancelLock();
        if (mainPanel != null) {
            mainPanel.removeAll();
            mainPanel = null;
        }
        if (cDialog != null) cDialog.dispose();
        super.dispose();
    }

    public void helpButtonActionPerformed(ActionEvent evt) {
        super.helpButtonActionPerformed(evt);
    }

    /**
     * Maps the radio buttons back to the stored level: incremental gives 2 and differential gives
     * 4, the values init reads.
     */
    private int getBackupLevel() {
        if (incrementalRadioButton.isSelected()) {
            return 2;
        }
        return 4;
    }

    private boolean isModified() {
        return true;
    }

    /**
     * Collects the General tab and data classification values and sends them in one setXdbProperty
     * call under the node's lock handle, with this dialog as observer for the reply. VSS goes as 1
     * or 0, the exchange flags as -1 when no CCR options exist, the activity log as false when its
     * tab is absent, and the version as null when the combo has no selection.
     */
    private void sendChange() {
        int lockHandle = app.getLockHandle();
        int clientId = app.getClientId();
        int appId = app.getId();
        Object selectedVersionObj = versionList.getSelectedItem();
        
        boolean isExchange2007SelectedVersion = false;
        if (selectedVersionObj instanceof IdNameItem
                && !isEx2007OrMoreRecentSelectedClient(((IdNameItem) selectedVersionObj).getId())) {
            isExchange2007SelectedVersion = false;
        }
      
        // The combo holds only IdNameItem entries, so the cast holds whenever a selection exists.
        IdNameItem selectedVersion = null;
        if (selectedVersionObj != null) {
            selectedVersion = (IdNameItem) selectedVersionObj;
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setXdbProperty(lockHandle, clientId,
            appId, getServerName(), siteAccount, siteAccountPassword, getBackupLevel(),
            enableSnapShotDriver.isSelected() ? 1 : 0, getExchangeFlags(), descriptionPanel
                .getDescription(), useDCDbLocationTF.getText(), generateExchangeActivityLog != null
                ? generateExchangeActivityLog.isSelected()
                : false, copyBackupCb.isSelected(), isExchange2007SelectedVersion ? 1 : 0,
            selectedVersion, this);
    }

    /**
     * The node id serves as the app type id in the 15 and 53 checks and in the help lookups.
     */
    public int getAppTypeId() {
        return app.getId();
    }

    public void windowOpened(WindowEvent e) {
        super.windowOpened(e);
    }

    /**
     * Handles GUI server replies; messages with subtype 1024 and all others share the same item
     * loop but react differently. For 1024, a response item (2051) shows errors for ids 0 or 4,
     * then always starts a node refresh and disposes the dialog. Otherwise an error response
     * returns at once, item 8510 stores the version string and other items are skipped by their
     * size. Message type 8 only notifies, type 9 reads its items first, and any other type returns
     * without notify.
     */
    public synchronized void update(Observable o, Object arg) {
        
        GUIMessageIterator iter = (GUIMessageIterator) arg;
        if (iter.getSubType() == 1024) {
            switch (iter.getType()) {
                case 8:
                    break;
                case 9:
                    try {
                        Object[] msgObj1 = {"noOfItems=", iter.getNoOfItems()};
                        Logger.instance().println(msgObj1);
                        while (iter.next()) {
                            int type = iter.getItemType();
                            int size = iter.getItemSize();
                            Object[] msgObj2 = {"type=", type, ", size=", size};
                            Logger.instance().println(msgObj2);
                            if (type == 2051) {
                                Object[] msgObj = {"ResponseItem"};
                                Logger.instance().println(msgObj);
                                int responseId = iter.readInt();
                                String responseText = iter.getUTFString();
                                Object[] msgObj3 = {"responseId=" + responseId};
                                Logger.instance().println(msgObj3);
                                Object[] msgObj4 = {"responseText=" + responseText};
                                Logger.instance().println(msgObj4);
                                if (responseId == 0) {
                                    Utilities.showErrorMessage(responseText);
                                } else if (responseId == 4) {
                                    Utilities.showErrorMessage(responseText);
                                }
                                // The refresh runs on its own thread so it does not hold up this
                                // synchronized callback, while dispose is queued on the Swing
                                // event thread.
                                Thread refresh = new Thread(new Runnable() {
                                    public void run() {
                                        app.gumRefresh();
                                    }
                                });
                                refresh.start();
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        dispose();
                                    }
                                });
                            }
                            // Progress is the integer percentage of items read, e.g. item 3 of 4
                            // gives 100*3/4 = 75.
                            RuntimeContext.instance().getStatusBar().setProgress(
                                100 * iter.getCurrentItemNo() / iter.getNoOfItems());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    return;
            }
            // notify wakes getVersionInfoProperty, which waits on this same monitor; that is why
            // update is synchronized.
            notify();
            RuntimeContext.instance().getStatusBar().setProgress(0);
        } else {
            switch (iter.getType()) {
                case 8:
                    break;
                case 9:
                    try {
                        Object[] msgObj1 = {"noOfItems=", iter.getNoOfItems()};
                        Logger.instance().println(msgObj1);
                        while (iter.next()) {
                            int type = iter.getItemType();
                            int size = iter.getItemSize();
                            Object[] msgObj2 = {"type=", type, ", size=", size};
                            Logger.instance().println(msgObj2);
                            if (type == 2051) {
                                Object[] msgObj = {"ResponseItem"};
                                Logger.instance().println(msgObj);
                                int responseId = iter.readInt();
                                String responseText = iter.getUTFString();
                                Object[] msgObj3 = {"responseId=" + responseId};
                                Logger.instance().println(msgObj3);
                                Object[] msgObj4 = {"responseText=" + responseText};
                                Logger.instance().println(msgObj4);
                                if (responseId == 0) {
                                    Utilities.showErrorMessage(responseText);
                                    return;
                                } else if (responseId == 4) {
                                    Utilities.showErrorMessage(responseText);
                                    return;
                                }
                            } else if (type == 8510) {
                                Object[] msgObj = {"Version Item"};
                                Logger.instance().println(msgObj);
                                // This is the string stateChanged splits at commas into the
                                // version and its patches.
                                version = iter.getUTFString();
                                Object[] msgObj3 = {"Version = " + version};
                                Logger.instance().println(msgObj3);
                            } else {
                                Object[] msgObj = {"type = " + type};
                                Logger.instance().println(msgObj);
                                // Unknown items are skipped by their declared size, so the
                                // iterator stays lined up on the next item.
                                iter.skip(size);
                            }
                            RuntimeContext.instance().getStatusBar().setProgress(
                                100 * iter.getCurrentItemNo() / iter.getNoOfItems());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    return;
            }
            notify();
            RuntimeContext.instance().getStatusBar().setProgress(0);
        }
    }

    /**
     * While the VSS box is checked the backup type radios are disabled, and unchecking it enables
     * them again, whatever editable state init gave them.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(enableSnapShotDriver)) {
            boolean selected = enableSnapShotDriver.isSelected();
            incrementalRadioButton.setEnabled(!selected);
            differentialRadioButton.setEnabled(!selected);
        }
    }

    // -1 when the CCR options are not shown
    private long getExchangeFlags() {
        // Example: both boxes checked give 1 | 2 = 3, only replica backup gives 1, and only
        // failover gives 2.
        if (backupFromReplica == null) {
            return -1;
        }
        long flags = backupFromReplica.isSelected() ? BACKUP_FROM_REPLICA : 0;
        if (backupFromReplicaOnFailOver.isSelected()) {
            flags |= BACKUP_FROM_REPLICA_ONFAILOVER;
        }
        return flags;
    }
    
    //CCR properties
    private static final long BACKUP_FROM_REPLICA = 1;
    
    /**
     * Bit masks read from the node's exchange flags in the constructor and combined again in
     * getExchangeFlags.
     */
    private static final long BACKUP_FROM_REPLICA_ONFAILOVER = 2;
    
    String siteAccount = null;
    String serverName = "";
    String siteAccountPassword = null;
    protected ActivityControlPanel controlPanel = null;
    SecurityPanel securityPanel = null;
    SecurityPanelNew securityPanelNew = null;
    private JCheckBox backupFromReplica; // backup from replica
    private JCheckBox backupFromReplicaOnFailOver; // backup from replica on failover
    private JCheckBox generateExchangeActivityLog;
    private NameTextField useDCDbLocationTF = new NameTextField(300, ""); // Location
    private JButton browseBt = new JButton(StringBank.BROWSE.getI18n());
    private JButton changeAccountBt = new JButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
    private JSLabel changeAccountLb = new JSLabel(StringBank.USER_NAME.getI18n());
    
    private JSLabel userNameLabel = new JSLabel("");
    
    JSLabel serverLabel = new JSLabel(XChangeStringBank.Exchange_Server_Name7.getI18n());
    JTextField serverTextField = new NameTextField(124);
    private JPanel dataClassSetPanel;
    /**
     * null means the Version tab has not loaded yet; update fills it and stateChanged parses it.
     */
    String version = null;
    JCheckBox enableSnapShotDriver = new JCheckBox(StringBank.USE_VSS_1.getI18n());
    private JCheckBox copyBackupCb = new JCheckBox(XChangeStringBank.copyBackup.getI18n());
    private DescriptionPanel descriptionPanel;
    JSLabel versionLabel = new JSLabel(XChangeStringBank.Exchange_Version.getI18n());
    SComboBox versionList = new SComboBox();
    
    private boolean showEnableSRMDC = true;
    private ExchangeOnePassServerSettingPanel exchangeOnePassServerPanel;
    
    /**
     * Returns false and clears showEnableSRMDC when SRM is not licensed, and returns false when
     * app.isEx2007OrMoreRecentClient() is false. Otherwise it asks Utilities about the client's
     * version id and clears showEnableSRMDC when the answer is no. A missing data service or
     * client also gives false.
     */
    private boolean isSRMDataCollectionSupported() {
        
        if (!LicenseType.instance(getContext()).isSrmLicensed()) {
            showEnableSRMDC = false;
            //it means server is not licensed for SRM
            return false;
        }
        
        if (!app.isEx2007OrMoreRecentClient()) return false;
        
        IDataService tempDataService = DataService.getInstance(app.getContext()).getDataService();
        if (tempDataService != null) {
            IClient client = tempDataService.getClient(app.getClientID());
            if (client != null) {
                boolean isAdvancedDC = Utilities.isSRMDataCollectionSupported(app.getEntity(), client
                    .getVersionId());
                if (!isAdvancedDC) showEnableSRMDC = false;
                return isAdvancedDC;
            }
        }
        return false;
    }
    
    public boolean isEx2007OrMoreRecentSelectedClient(int id) {
        
        // True for 12 and for every id above it except 15, e.g. 11 gives false, 13 gives true and
        // 15 gives false.
        if (id == 12 || (id > 12) && (id != 15)) {
            return true;
        } else return false;
    }
    
    protected boolean is11orMoreRecentClient() {
        int clientId = app.getClientId();
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
            return true;
        }
        return false;
    }
    
    /**
     * Runs synchronously on the caller's thread during construction; each returned ExchangeVersion
     * becomes an IdNameItem built from its version and name. A RemoteException shows its message
     * and leaves the combo empty, and a reply of any other type also leaves it empty.
     */
    public void sendRequestForExchangeVersion() {
        GetExchangeVersionsReq req = new GetExchangeVersionsReq();
        Object obj;
        try {
            obj = XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        if (obj instanceof GetExchangeVersionsResp) {
            for (int i = 0; i < ((GetExchangeVersionsResp) obj).getExchangeVersions().size(); i++) {
                ExchangeVersion item = ((ExchangeVersion) ((GetExchangeVersionsResp) obj)
                    .getExchangeVersions().get(i));
                versionList.addItem(new IdNameItem(item.getVersion(), item.getName()));
            }
        }
    }
    
    /**
     * Selects the first combo entry whose name equals the given item's name; with no match the
     * selection stays as it was. selectedVersion must not be null when the combo has entries,
     * since its name is read on each pass.
     */
    public void setSelectedExchabgeVersion(IdNameItem selectedVersion) {
        
        for (int i = 0; i < versionList.getItemCount(); i++) {
            if (((IdNameItem) versionList.getItemAt(i)).getName().equals(selectedVersion.getName())) {
                versionList.setSelectedIndex(i);
                break;
            }
        }
    }
    
    @Override
    public IContext getContext() {
        // Every context lookup in the dialog, including those in the constructor, goes through the
        // node.
        return app.getContext();
    }
}
