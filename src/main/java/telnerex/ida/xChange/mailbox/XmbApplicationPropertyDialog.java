/*
 * Builds the property dialog for an Exchange mailbox agent node. The constructor assembles tabs
 * from the XmbApplicationNode: General, Version, an optional Options tab, Security and Activity
 * Control, plus, depending on app type and client, Target Mailboxes, AD Server, Customized
 * Messages and Storage Device. init then copies the node's stored values into the widgets. Edits
 * stay in the widgets and in the siteAccount and siteOnlineAccount fields until OK, where
 * okButtonActionPerformed validates, saves the side panels and calls sendChange only when
 * isModified finds a difference. Server replies come back through update, which shows errors,
 * records the version string and wakes the thread blocked in getVersionInfoProperty.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.ActivityController;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ChangeSiteAccountWrapper;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.CIDirShare;
import telnerex.dialog.ChangeSiteAccountDialog;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.ExchangeVersion;
import telnerex.msgs.EVGui.GetExchangeVersionsReq;
import telnerex.msgs.EVGui.GetExchangeVersionsResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.cte.common.FilterDocument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableModel;
import telnerex.table.TargetMailboxesTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.Document;

/**
 * This is the property dialog for an Exchange Mailbox Backup Management Applications.
 */

public class XmbApplicationPropertyDialog extends PDialog implements ObserverEx, ChangeSiteAccountInterface,ChangeListener, ListSelectionListener
{
    /**
     * Its text is replaced with the SharePoint server label in the constructor when the app id is
     * 32 or a SharePoint document type, so its text depends on app type.
     */
    JSLabel serverLabel = new JSLabel( XChangeStringBank.Exchange_Server_Name7.getI18n());
    JSLabel versionLabel = new JSLabel( XChangeStringBank.Exchange_Version.getI18n());
    /**
     * Drives the enabled state of useCSVDEDiscoveryItem. Unchecking it also clears that field's
     * text, and the cleared text is what sendChange sends and what isModified compares against the
     * node's value.
     */
    JCheckBox useCSVDEForDiscoveryCb = new JCheckBox( XChangeStringBank.Use_CSVDE_For_Discovery.getI18n());
    /**
     * Holds IdNameItem entries returned by sendRequestForExchangeVersion. The selected entry is
     * sent only by the non content-index branch of sendChange. It is preselected by name in init.
     */
    SComboBox versionList = new SComboBox();
    /**
     * Its text is trimmed before being compared with the node's server name in isModified and
     * before being sent, so surrounding spaces alone never count as a change.
     */
    JTextField serverTextField =  new NameTextField(2000);
    /**
     * Built on a NumericDocument constructed with 1 and 0x7FFFFFFF (Integer.MAX_VALUE). It is
     * enabled only while enableThreshold is checked, and getAlertThreshold reads it only in that
     * state.
     */
    JNumericTextField alertThresholdTF = new JNumericTextField("00000", new NumericDocument(1, 0x7FFFFFFF));
    JCheckBox enableThreshold = new JCheckBox( XChangeStringBank.Enable_Threshold.getI18n());
    /**
     * Read by sendChange only for DMA app types that are not archivers. In every other case the
     * autoDiscover value sent is 0. isModified compares it with app.isEnableAutoDiscover.
     */
    JCheckBox m_enableAutoDiscoverCb = new JCheckBox( XChangeStringBank.Enable_Auto15Discover.getI18n());
    /**
     * Created only when isContentAutoDiscoveryApplicableForThisAppType is true and the client is
     * not a reference copy. Otherwise it stays null, which is why isModified and
     * isContentAutoDiscoverySelected test for null before reading it.
     */
    private JCheckBox enableContentAutoDiscoveryCb;
    /**
     * Read only behind isSRMDataCollectionSupported in the constructor and sendChange, and behind
     * a null check in isModified.
     */
    private JCheckBox enableSRMDC;
    /**
     * The node's activity controller. The constructor sets its activitiesToControl value by app
     * type before wrapping it in the ActivityControlPanel that the OK handler applies.
     */
    public ActivityController controller;
    protected ActivityControlPanel controlPanel = null;
    /**
     * Only one of securityPanel and securityPanelNew is created, chosen by
     * Utilities.isNewSecurityEnabled. The other stays null, and the OK handler saves whichever one
     * exists.
     */
    SecurityPanel securityPanel = null;
    SecurityPanelNew securityPanelNew = null;
    /**
     * Comma-separated version and patch list written by update when a version item arrives. It
     * stays null until then, so stateChanged fetches again each time the Version tab is shown
     * until a value has been received.
     */
    String version = null;
    JCheckBox enableSnapShotDriver = new JCheckBox( StringBank.USE_VSS_1.getI18n());
    NTable mailboxNTable = null;
    /**
     * Current target mailbox list shown in the table. mailboxListData_copy is a snapshot taken
     * when the panel is built. OK compares the two with Vector.equals and sends the list to the
     * server only if they differ.
     */
    Vector mailboxListData = null;
    Vector mailboxListData_copy = null;
    TargetMailboxesTableModel tmtm = null;
    private JSLabel m_indexSubClientSPLabel = new JSLabel( XChangeStringBank.Filter_Storage_Policy7.getI18n());
    /**
     * Filled by constructStorageDevicePanel. When that tab is not built, the selection stays null.
     * isModified then skips the storage policy comparison, and sendChange passes null.
     */
    protected SComboBox m_indexSubClientSPList = new SComboBox(new SortedComboBoxModel());  // List of Storage Policies

    CIDirShare dirShareData = new CIDirShare();

    /**
     * The three text areas hold the customized restore messages at indexes 0, 1 and 2 of
     * app.getRestoreMsgs. sendChange always sends their text, which is empty if the Customized
     * Messages tab was never built.
     */
    JTextArea text1 = new JTextArea(100,3);
    JTextArea text2 = new JTextArea(100,3);
    JTextArea text3 = new JTextArea(100,3);

    /**
     * The two recall checkboxes map to node values where 1 means checked. They are sent back as 1
     * or 0, and each click shows the restart warning set up in the constructor.
     */
    JCheckBox recalToFoldOAdd = new JCheckBox( XChangeStringBank.dialog_XmbApplicationPropertyDialog_key28.getI18n());
    JCheckBox recalToFoldOWA = new JCheckBox( XChangeStringBank.dialog_XmbApplicationPropertyDialog_key30.getI18n());
    /**
     * Compared trimmed with app.getOwaUrl in isModified. It is sent only by the content-index
     * branch of sendChange; the other branch passes 0 and null in those positions.
     */
    public JTextField owaUrlTf = new JTextField();
    /**
     * Mirrors bit 0x00000002 of the node's agent properties flags. getAgentPropertiesFlag turns it
     * back into that bit when saving.
     */
    private JCheckBox enableForArchivingCb;

    /**
     * Switching this on for a node whose isExchangeOnline is false requires a new online account
     * and password before OK will proceed. While it is checked, the on-premises panel is disabled.
     */
    JCheckBox exchangeOnlineChk = new JCheckBox( XChangeStringBank.Exchange_Online.getI18n() );
    JRadioButton exchangeOnPremisesRb =  new JRadioButton( XChangeStringBank.Exchange_On_Premises.getI18n() );
    JSLabel onlineAdminLbl = new JSLabel( XChangeStringBank.Exchange_online_administrator_account7.getI18n() );
    /**
     * Shows the Exchange Online account. It is initialised from the node in init and updated by
     * the online account dialog wrapper in changeOnlineAccountAction.
     */
    JSLabel onlineAdminTxtLbl = new JSLabel();
    JButton onlineAdminButton =new Utilities.NonDefaultButton();
    JTextField exchOnlineProfileTxt =  new NameTextField(64, "");
    JSLabel exchOnlineProfileLbl = new JSLabel( XChangeStringBank.Profile_Name7.getI18n() );
    /**
     * tempLb and tempLb2 label the profile and mailbox fields and carry the P and M mnemonics. In
     * the Exchange Online layout, tempLb2's text is switched to the admin mailbox label.
     */
    JSLabel tempLb = new JSLabel( XChangeStringBank.Profile_Name7.getI18n() );
    JSLabel tempLb2 = new JSLabel( XChangeStringBank.Mailbox_Name7.getI18n() );


    /**
     * This is constructor for XmbApplicationPropertyDialog class
     * @param	 app an XmbApplicationNode object
     * Creates a new XmbApplicationPropertyDialog
     */
    public XmbApplicationPropertyDialog(XmbApplicationNode app, boolean editable) {
        // Delegates with onlyEnableStorageDeviceTab false, so a read-only dialog opened this way
        // keeps every tab read-only.
        this(app, editable, false);
    }

    public XmbApplicationPropertyDialog(XmbApplicationNode app_, boolean editable, boolean onlyEnableStorageDeviceTab)
    {
        // The super constructor receives the context from the argument, because app is assigned
        // only on the next line and the getContext override reads app.
        super(app_.getContext());

        app=app_;
        setTitle(app.toString()+" "+ StringBank.PROPERTIES.getI18n() +"");
        JPanel1.setLayout(new GridBagLayout());
        // moduleExt is part of every help ID. Each addIDForTab call uses tabCount as the tab
        // index, so tabCount must advance in the same order as the addPanel calls or help topics
        // attach to the wrong tab.
        String moduleExt = Utilities.getHelpModuleExtension(getAppTypeId());
        createHelpBroker(Utilities.getHelpModuleTitle(getAppTypeId()));
        int tabCount = 0;

        addPanel(StringBank.GENERAL.getI18n(), JPanel1);
        addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(General)");
        JLabel2.setText(StringBank.VERSION2.getI18n());
        JLabel4.setText(StringBank.INSTALLED_DATE_1.getI18n());
        JLabel6.setText(StringBank.CLIENT_COMPUTER.getI18n());
        JLabel7.setText(StringBank.JOB_PRIORITY_1.getI18n());

        // App ids 14, 45, 54, 67 and 56 get the administrator-account label. changeAccountAction
        // uses the same id set to pass isAdminAccount to the account dialog, so the two lists must
        // stay in step.
        if(app.getId()== 14  || app.getId()== 45 || app.getId()== 54  || app.getId()== 67 || app.getId()== 56)
            JLabel10.setText( XChangeStringBank.Exchange_administrator_account7.getI18n());
        else
            JLabel10.setText( XChangeStringBank.Exchange_site_service_account7.getI18n());

        JButton1.setText(StringBank.CHANGE_ACCOUNT_1.getI18n());
        // Opens the site account dialog. The account and password it returns reach setAccount and
        // setPassword on this dialog, and a non-null siteAccount marks the dialog modified.
        JButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                changeAccountAction();
            }
        });

        tempLb.setDisplayedMnemonic(KeyEvent.VK_P);
        tempLb.setLabelFor(profileLb);
        tempLb2.setDisplayedMnemonic(KeyEvent.VK_M);
        tempLb2.setLabelFor(mailBoxLb);

        if(GUIMessage.isDMA(app.getId()))
        { JLabel44.setText(StringBank.AGENT_TYPE_1.getI18n()); }


        // c places a label in the next cell. c1 has gridwidth 0, which is
        // GridBagConstraints.REMAINDER, so its component ends the row; each pair of adds builds
        // one label/value row.
        GridBagConstraints c=new GridBagConstraints();
        c.anchor=GridBagConstraints.WEST;
        c.insets=new Insets(12,15,6,10);

        GridBagConstraints c1=new GridBagConstraints();
        c1.gridwidth=0;
        c1.weightx=1;
        c1.anchor=GridBagConstraints.WEST;
        c1.insets=new Insets(12,5,6,20);

        JPanel1.add(JLabel6,c);
        JPanel1.add(JLabel12,c1);

        // The billing department row appears only when RuntimeContext.showBilling is true, and it
        // is built with its own constraints so c and c1 keep their insets.
        if (RuntimeContext.showBilling())
        {
            GridBagConstraints d=new GridBagConstraints();
            d.anchor=GridBagConstraints.WEST;
            d.insets=new Insets(12,15,6,10);
            JPanel1.add(new JSLabel( XChangeStringBank.Billing_Department.getI18n()),d);

            GridBagConstraints d1=new GridBagConstraints();
            d1.gridwidth=0;
            d1.weightx=1;
            d1.anchor=GridBagConstraints.WEST;
            d1.fill=GridBagConstraints.HORIZONTAL;
            d1.insets=new Insets(12,5,6,20);

            JPanel1.add(new JSLabel(app.getDepartmentString()),d1);
        }

        // Rows after the first use a smaller top inset (6 instead of 12), so only the first row
        // has extra space above it.
        c.insets=new Insets(6,15,6,10);
        c1.insets=new Insets(6,5,6,20);

        JPanel1.add(JLabel44,c);
        JPanel1.add(JLabel45,c1);
        JPanel1.add(JLabel4,c);
        JPanel1.add(JLabel5,c1);

        GridBagConstraints gbc=new GridBagConstraints();
        gbc.gridwidth=0;
        gbc.weightx=1;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.insets=new Insets(3,15,3,20);

        // Reference copy clients get no profile, mailbox or account rows and no Change Account
        // button. The same test guards the server, version, CSVDE and Exchange Online rows below.
        if (!app.getParentClientNode().isRefrenceCopyClient())
        {
            JSeparator js = new JSeparator();
            JPanel1.add(js,gbc);

            JPanel1.add(tempLb,c);
            JPanel1.add(profileLb,c1);
            profileLb.setPreferredSize(new Dimension(260,24));
            profileLb.setMinimumSize(new Dimension(0,24));

            JPanel1.add(tempLb2,c);
            JPanel1.add(mailBoxLb,c1);
            mailBoxLb.setPreferredSize(new Dimension(260,24));
            // Puts the account caption and the current account name on one horizontal line, with
            // the Change Account button right-aligned on the row beneath it.
            Box box = new Box(BoxLayout.X_AXIS);
            box.add(JLabel10);
            box.add(Box.createHorizontalStrut(10));
            box.add(JLabel11);
            gbc.anchor=GridBagConstraints.WEST;
            gbc.insets=new Insets(6,15,2,20);
            JPanel1.add(box,gbc);
            gbc.fill=GridBagConstraints.NONE;
            gbc.anchor=GridBagConstraints.EAST;
            gbc.insets=new Insets(2,5,6,20);
            JPanel1.add(JButton1,gbc);
        }
        // The Version tab. versionField and patchesList start empty and are filled later by
        // stateChanged on a worker thread.
        JPanel p=new JPanel(new GridBagLayout());
        GridBagConstraints d=new GridBagConstraints();
        d.anchor=GridBagConstraints.NORTHWEST;
        d.insets=new Insets(12,15,6,10);

        GridBagConstraints d1=new GridBagConstraints();
        d1.gridwidth=0;
        d1.weightx=1;
        d1.anchor=GridBagConstraints.NORTHWEST;
        d1.insets=new Insets(12,5,6,20);

        p.add(new JSLabel(StringBank.VERSION2.getI18n()),d);
        p.add(versionField,d1);

        JSLabel jsl = new JSLabel(StringBank.PATCHES.getI18n());
        JScrollPane jsp = new JScrollPane(patchesList);
        jsp.setPreferredSize(new Dimension(250,105));
        d.insets=new Insets(6,15,6,10);
        d1.insets=new Insets(6,5,6,20);
        d1.fill=GridBagConstraints.BOTH;
        d1.weighty=1;
        p.add(new JPanel(),d1);
        // Version is always the second tab added, index 1, which is the index stateChanged checks
        // before fetching version data.
        addPanel(StringBank.VERSION.getI18n(), p);
        addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(Version)");

        JPanel2.setLayout(new GridBagLayout());
        // The CSVDE discovery row is added only for clients passing the is80OrMoreRecentClient
        // check that are not reference copies, and only for Exchange mailbox, mailbox archiver or
        // compliance archiver app types.
        if ( ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(app.getClientID())
                && (!app.getParentClientNode().isRefrenceCopyClient()) && (GUIMessage.isExchangeMailboxAppType(getAppTypeId()) ||
                        GUIMessage.isExchangeMailboxArchiver(getAppTypeId()) || GUIMessage.isExchangeComplainceArchiver(getAppTypeId())) )
        {
            // Unchecking clears the path text as well as disabling the field, so the node's CSVDE
            // setting is sent as an empty string on the next save.
            useCSVDEForDiscoveryCb.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    if( useCSVDEForDiscoveryCb.isSelected())
                    {
                        useCSVDEDiscoveryItem.setEnabled(true);
                    }
                    else
                    {
                        useCSVDEDiscoveryItem.setEnabled(false);
                        useCSVDEDiscoveryItem.setText(  "");
                    }
                }
            });
            useCSVDEDiscoveryItem.setColumns(32);
            Utils.addRow(JPanel1, useCSVDEForDiscoveryCb, useCSVDEDiscoveryItem);
        }
        if (!app.getParentClientNode().isRefrenceCopyClient())
        {
            serverTextField.setColumns(32);
            Utils.addRow(JPanel1, serverLabel, serverTextField);
        }
        // The version request runs before the combo box is added and before init, so the list
        // already holds the server's versions when init selects the node's stored version.
        if (!app.getParentClientNode().isRefrenceCopyClient())
        {
            this.sendRequestForExchangeVersion();
            Utils.addRow(JPanel1, versionLabel, versionList);
        }
        if (app.getId() == 32 || GUIMessage.isSharePointDoc(app.getId()) )
        {
            serverLabel.setText( XChangeStringBank.SharePoint_Server_Name7.getI18n());
        }
        // The stored threshold decides the starting state. For example, a stored 50 checks the box
        // and enables the field; 0 or a negative value leaves both off.
        if (app.getAlertThreshold() > 0)
        {
            enableThreshold.setSelected(true);
            alertThresholdTF.setEnabled(true);
        }
        else
        {
            enableThreshold.setSelected(false);
            alertThresholdTF.setEnabled(false);
        }
        // Only toggles the field's enabled state. The value is read, or replaced by -1, in
        // getAlertThreshold at save time.
        enableThreshold.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                JCheckBox cb = (JCheckBox)e.getSource();
                if(cb.isSelected())
                    alertThresholdTF.setEnabled(true);
                else
                    alertThresholdTF.setEnabled(false);
            }
        });

        if(GUIMessage.isDMA(app.getId()))
        {
            if(!GUIMessage.isArchiver(app.getId()) || ClientsUtil.getInstance(getContext()).isReferenceCopyClient(app.getClientId()))
            {
            }
            // The recall checkboxes are shown only for data migrator app types on clients passing
            // the is70OrMoreRecentClient check. They are preloaded from the node values, where 1
            // means checked.
            if ( ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(app.getClientID()) && GUIMessage.isXchangeDataMigrator(app.getId()) )
            {
                recalToFoldOAdd.setSelected(app.getRecalToRecFolOAdd()==1);
                recalToFoldOWA.setSelected(app.getRecalToRecFolOWA()==1);

                Utils.addRow(JPanel1, recalToFoldOAdd );
                Utils.addRow(JPanel1, recalToFoldOWA );

                // One shared listener shows the restart warning on every click, whatever state the
                // checkbox ends in.
                ActionListener recalButtonActionListener = new ActionListener() {

                    public void actionPerformed(ActionEvent evt) {
                        Utilities.showOKCancelMessage(XChangeStringBank.Restart_Evmgrc_On_Client.getI18n(), StringBank.WARNING.getI18n(), 1);
                    }
                };
                recalToFoldOAdd.addActionListener(recalButtonActionListener);
                recalToFoldOWA.addActionListener(recalButtonActionListener);
            }
        }

        // The Exchange Online layout applies only when isTurboSupported, Exchange Online is
        // enabled and the client is not a reference copy. It regroups the on-premises fields into
        // their own titled panel beside a toggleable online panel.
        if(isTurboSupported() && Utilities.isExchangeOnlineEnabled() && (!app.getParentClientNode().isRefrenceCopyClient()) ) {
            final JPanel tempPanelOnPremises = new JPanel();
            tempPanelOnPremises.setLayout(new GridBagLayout());
            // A Swing component has one parent, so adding the label and field here moves them out
            // of JPanel1 into the on-premises panel rather than duplicating them.
            Utils.addRow(tempPanelOnPremises, new JComponent[] {tempLb, profileLb}, 15, true);
            Utils.addRow(tempPanelOnPremises, new JComponent[] {tempLb2, mailBoxLb}, 15, true);
            tempLb2.setText(XChangeStringBank.Admin_Mailbox_Name7.getI18n());
            Utils.addRow(tempPanelOnPremises, new JComponent[] {this.serverLabel, this.serverTextField}, 15, true );
            Utils.addRow(tempPanelOnPremises, new JComponent[] {this.versionLabel, this.versionList}, 15, true );

            tempPanelOnPremises.setBorder(BorderFactory.createTitledBorder( XChangeStringBank.Exchange_On_Premises.getI18n()));

            JPanel tempOnlineCloud = new JPanel(new GridBagLayout());
            // The outer container goes on the General tab. It holds the titled on-premises panel
            // and the toggle panel for the online settings.
            LayoutUtils.addRow(JPanel1, new JComponent[] {tempOnlineCloud}, 0, true);


            JPanel tempPanelOnlineCloud = new JPanel();
            tempPanelOnlineCloud.setLayout(new GridBagLayout());
            exchOnlineProfileTxt.setPreferredSize(new Dimension(260,24));
            exchOnlineProfileTxt.setMinimumSize(new Dimension(0,24));

            Utils.addRow(tempPanelOnlineCloud, new JComponent[] {exchOnlineProfileLbl, exchOnlineProfileTxt}, 15, true);

            // The online account caption and its current value share one horizontal box, reusing
            // gbc with the same insets as the on-premises account row.
            Box box = new Box(BoxLayout.X_AXIS);
            box.add(onlineAdminLbl);
            box.add(Box.createHorizontalStrut(10));
            box.add(onlineAdminTxtLbl);
            gbc.anchor=GridBagConstraints.WEST;
            gbc.insets=new Insets(6,15,2,20);
            tempPanelOnlineCloud.add(box,gbc);
            gbc.fill=GridBagConstraints.NONE;
            gbc.anchor=GridBagConstraints.EAST;
            gbc.insets=new Insets(2,5,6,20);
            tempPanelOnlineCloud.add(onlineAdminButton,gbc);
            onlineAdminButton.setText(StringBank.CHANGE_ACCOUNT_1.getI18n());
            onlineAdminButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeOnlineAccountAction();
                }
            });

            LayoutUtils.addRow(tempOnlineCloud, null, tempPanelOnPremises, true);
            // The TogglePanel pairs the Exchange Online checkbox with the online settings panel it
            // controls.
            Utils.addRow(tempOnlineCloud, new TogglePanel( exchangeOnlineChk, tempPanelOnlineCloud), true );
            // While the box is checked, the whole on-premises panel is disabled. The warning
            // appears only when the node is not already online, matching the condition under which
            // OK later demands a new online account.
            exchangeOnlineChk.addActionListener( new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    Utilities.disableComponent(tempPanelOnPremises, exchangeOnlineChk.isSelected());
                    if( exchangeOnlineChk.isSelected() && !app.isExchangeOnline() ) {
                        Utilities.showWarningMessage( XChangeStringBank.Exchange_Online_Warning.getI18n() );
                    }
                }
            });

        }

        // App type 8 gets its own Options tab holding the deleted-item retention and hidden
        // mailbox checkboxes. The setBounds calls are overridden by GridBagLayout once JPanel2 is
        // laid out.
        if( (this.getAppTypeId() == 8))
        {
            addPanel(StringBank.OPTIONS_1.getI18n(), JPanel2);
            addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(Options)");
            deletedItemRetention.setBounds(40, 40, 200, 24);
            hiddenMailBox.setBounds(40, 70, 200, 24);
            GridBagConstraints g = new GridBagConstraints();
            g.gridwidth=GridBagConstraints.REMAINDER;
            g.weightx=1;
            g.anchor=GridBagConstraints.WEST;
            g.insets=new Insets(18,20,9,30);

            if (!app.getParentClientNode().isRefrenceCopyClient())
            {
                JPanel2.add(deletedItemRetention, g);
            }
            g.insets=new Insets(9,20,9,30);
            JPanel2.add(hiddenMailBox, g);
            g.weighty=1;
            g.fill=GridBagConstraints.BOTH;
            JPanel2.add(new JPanel(),g);
        }
        else if(!GUIMessage.isDMA(getAppTypeId()))
        {
            GridBagConstraints g = new GridBagConstraints();
            g.gridwidth=GridBagConstraints.REMAINDER;
            g.weightx=1;
            g.anchor=GridBagConstraints.WEST;
            g.insets=new Insets(6,15,6,20);

            if (!app.getParentClientNode().isRefrenceCopyClient())
            {
                JPanel1.add(deletedItemRetention, g);
            }
        }
        else if(this.getAppTypeId() == 56)
        {
        }
        // The content auto-discovery checkbox exists only when its app type test passes. Its
        // starting state comes from app.isContentAutoDiscoveryEnabled.
        if (isContentAutoDiscoveryApplicableForThisAppType() && (!app.getParentClientNode().isRefrenceCopyClient()))
        {
            this.enableContentAutoDiscoveryCb = new JCheckBox(SqlStringBank.manageContentAutomatically.getI18n());
            this.enableContentAutoDiscoveryCb.setSelected(app.isContentAutoDiscoveryEnabled());
            GridbagHelper.addCheckBox(JPanel1, this.enableContentAutoDiscoveryCb);
        }
        if (isSRMDataCollectionSupported())
        {
            GridbagHelper.addCheckBox(JPanel1, enableSRMDC);
        }

        enableForArchivingCb = new JCheckBox( CommonStringBank.EnableForArchiving.getI18n() );
        // Tests bit 0x2 of the node's flags. For example, flags 3 give 3 & 2 = 2 and the box is
        // checked; flags 1 give 0 and it is not.
        enableForArchivingCb.setSelected((this.app.getAgentPropertiesFlag() & 0x00000002) == 2);
        if (isTurboSupported() && (!app.getParentClientNode().isRefrenceCopyClient()) ) {
        }
        // An empty panel with weighty 1 soaks up the spare vertical space, so the General tab's
        // rows stay packed at the top.
        GridBagConstraints g = new GridBagConstraints();
        g.gridwidth=GridBagConstraints.REMAINDER;
        g.weightx=1;
        g.weighty=1;
        g.fill=GridBagConstraints.BOTH;
        g.insets=new Insets(2,2,2,2);
        JPanel1.add(new JPanel(),g);

        // The Security tab is skipped for the LittleQ OEM, but the panel object is still created
        // so OK can call saveChanges on it.
        if (Utilities.isNewSecurityEnabled())
        {
            this.securityPanelNew = new SecurityPanelNew(getContext(), app.getEntity(), this);
            if (!OEMType.isLittleQOem())
                addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
        }
        else
        {
            this.securityPanel = new SecurityPanel(this.app);
            if (!OEMType.isLittleQOem()) {
                addPanel(StringBank.SECURITY.getI18n(), securityPanel);
                addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(Security)");
            }
        }

        // init runs after all fields exist and the version list is filled. setEditable then
        // applies the editable state, staying editable when only the storage device tab should be.
        init( editable );
        setEditable(editable || onlyEnableStorageDeviceTab);
        controller = app.getController();
        controlPanel= new ActivityControlPanel(app.getController());

        // Content-index app types get activitiesToControl 512 and all others 3. The value must be
        // set before the new ActivityControlPanel is built from the controller.
        if ( GUIMessage.isExMbContentIndexAppType (this.getAppTypeId())) {
            controller.activitiesToControl = 512;
        }
        else {
            controller.activitiesToControl = 3;
        }
        // This panel replaces the one created two lines above; only this second instance is added
        // as a tab.
        controlPanel = new ActivityControlPanel(controller);

        if (GUIMessage.isArchiver(this.getAppTypeId()))
            controlPanel.setDataArchiverStrings ();
        else if (GUIMessage.isDMA(this.getAppTypeId()))
            controlPanel.setDataMigratorStrings ();
        controlPanel.setEditable(editable);
        super.addPanel(StringBank.ACTIVITY_CONTROL.getI18n(), controlPanel);
        addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)");

        if (securityPanel != null)
            securityPanel.setEditable (editable);

        // Add "Target Mailboxes" tab to Exchange Data Archiver's property dialog
        if(GUIMessage.isArchiver(this.getAppTypeId()) && !ClientsUtil.getInstance(getContext()).isReferenceCopyClient(app.getClientId())){
            addPanel(XChangeStringBank.Target_Mailboxes.getI18n(), getTargetMailboxesPanel(editable));
            addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(TargetMailboxes)");
        }
        // Reference copy archivers get a dialog height of 350
        if(GUIMessage.isArchiver(this.getAppTypeId()) && ClientsUtil.getInstance(getContext()).isReferenceCopyClient(app.getClientId())){
            this.setPreferredSize(new Dimension((int)this.getPreferredSize().width, 350) );
        }
        // The AD Server tab is added unless the client record from ClientsUtil is a reference
        // copy. Without it, getADServerList returns null, and both the OK duplicate check and
        // isAdServerListModified treat null as no list.
        if(!ClientsUtil.getInstance(getContext()).getClient(app.getClient().getId()).isReferenceCopyClient()){
            addPanel(XChangeStringBank.AD_Server.getI18n(), getAdServerListPanel(editable));
        }
        addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(ADServer)");

        if ( GUIMessage.isXchangeDataMigrator(this.getAppTypeId()) && (!app.getParentClientNode().isRefrenceCopyClient()) )
        {
            addPanel(XChangeStringBank.Customized_Messages.getI18n(), getCustomizedMessagePanel(editable));
            addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(CustomizedMessages)");
            // Data migrators on non reference copy clients get a Storage Device tab only when
            // selective deletion is licensed and the client passes the is61OrMoreRecentClient
            // check.
            if ( GUIMessage.isXchangeDataMigrator(this.getAppTypeId()) && (LicenseType.instance(getContext())).isSelectiveDeletionLicensed() &&
                    ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(app.getClientID()))
            {
                JPanel storageDevicePanel = constructStorageDevicePanel();
                addPanel(StringBank.STORAGE_DEVICE.getI18n(), storageDevicePanel);
                addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(StorageDevice)");
            }
        }

        // The Customized Messages tab is found by title. An index of -1 means it is absent, and
        // the test uses > 0 because General always holds index 0.
        enableForArchivingCb.addActionListener( new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                int index = tabbedPane.indexOfTab(XChangeStringBank.Customized_Messages.getI18n());
                if ( index > 0 ) { //Make sure customized messages tab exists
                    tabbedPane.setEnabledAt(index, enableForArchivingCb.isSelected() );
                }
            }
        });


        // Tab "Storage Device" for Exchange Mailbox agents and compliance archivers when selective deletion is licensed
        if(!GUIMessage.isExMbContentIndexAppType (this.app.getId())
                && (LicenseType.instance (getContext ())).isSelectiveDeletionLicensed()
                && ( (ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(app.getClientID()) && GUIMessage.isExchangeMailboxAppType(this.app.getId()) ) || is10OrMoreCA())
            )
        {
            JPanel storageDevicePanel = constructStorageDevicePanel();
            addPanel(StringBank.STORAGE_DEVICE.getI18n(), storageDevicePanel);
            addIDForTab(tabCount++, "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-FileSystemProperty(StorageDevice)");
        }

        // A read-only dialog locks every tab. When onlyEnableStorageDeviceTab is set, the Storage
        // Device tab alone is unlocked; index 0 is excluded because General is always first.
        if (!editable)
        {
            int storageDevicePanelIndex = tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n());
            Utils.setEditable(tabbedPane, editable);
            if ((storageDevicePanelIndex > 0) && onlyEnableStorageDeviceTab)
            {
                Utils.setEditable((JComponent)tabbedPane.getComponent(storageDevicePanelIndex), true);
            }
        }

        enableHelpKey(0);

        // pack runs after every tab is added, so the size fits the largest tab. An explicit
        // preferred height set earlier for reference copy archivers is kept.
        this.pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * True only when the client passes the is10OrMoreRecentClient check and the app type is a
     * compliance archiver. It is one of the two routes to the Storage Device tab.
     */
    private boolean is10OrMoreCA() {
        return ( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(this.app.getClientID()) && GUIMessage.isExchangeComplainceArchiver(this.getAppTypeId()));
    }

    /**
     * Selects the first entry whose name equals the given item's name. If nothing matches, for
     * example because the version request failed and the list is empty, the current selection is
     * left unchanged.
     */
    public void setSelectedExchabgeVersion( IdNameItem version ) {
        for( int i = 0; i < versionList.getItemCount(); i++ ) {
            if( ((IdNameItem)versionList.getItemAt(i)).getName().equals( version.getName() )) {
                versionList.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Copies the node's stored values into the widgets and applies editable to the fields it owns.
     * It is also called with false by enableDisableForCCPChild, so it must stay safe to call again
     * after construction.
     */
    protected void init( boolean editable )
    {
        JLabel3.setText(app.getVersion());
        JLabel5.setText(app.getInstalledDate());
        JLabel11.setText(app.getSiteAccount());
        JLabel12.setText(app.getClient().getName());

        serverTextField.setText( app.getServerName() );
        this.setSelectedExchabgeVersion( app.getExchangeVersionIdNameItem() );
        serverTextField.setEnabled( editable );

        profileLb.setText(this.app.getProfileName());
        mailBoxLb.setText(this.app.getMailboxName());
        JLabel45.setText(this.app.toString());
        JLabel13.setText(new Integer(this.app.getPriority()).toString());
        deletedItemRetention.setSelected(this.app.getBackupDeletedItemRetension());
        deletedItemRetention.setEnabled(editable);

        // The CSVDE field is filled only when the parent client's version id is at least 13 and
        // the dialog is editable. A non-empty stored path checks the box; otherwise the field is
        // hidden, and its empty text is what isModified compares.
        if(((ClientNode)app.getParent()).getVersionID()>=13 && editable)
        {
            if ( app.getUseCSVDEForDiscovery() != null && !app.getUseCSVDEForDiscovery().equals("") )
            {
                useCSVDEForDiscoveryCb.setSelected(true);
                useCSVDEDiscoveryItem.setEnabled(true);
                useCSVDEDiscoveryItem.setText(  app.getUseCSVDEForDiscovery());
            }
            else
            {
                useCSVDEForDiscoveryCb.setSelected(false);
                useCSVDEDiscoveryItem.setEnabled(false);
                useCSVDEDiscoveryItem.setText(  "");
            }
        }
        else
        {
            useCSVDEDiscoveryItem.setVisible( false );
        }

        hiddenMailBox.setSelected(this.app.getBackupHiddenMailbox());
        hiddenMailBox.setEnabled(editable);

        m_enableAutoDiscoverCb.setSelected(app.isEnableAutoDiscover());
        m_enableAutoDiscoverCb.setEnabled(editable);

        JButton1.setEnabled(editable);
        profileLb.setEnabled(editable);
        mailBoxLb.setEnabled(editable);
        // The field is set even when the threshold is off. For example, a stored 0 is shown as 0
        // but stays disabled, because the constructor left enableThreshold unchecked.
        alertThresholdTF.setInt( app.getAlertThreshold() );
        alertThresholdTF.setEditable( editable );
        recalToFoldOAdd.setSelected( this.app.getRecalToRecFolOAdd() == 1);
        recalToFoldOWA.setSelected( this.app.getRecalToRecFolOWA() == 1);

        JButton1.setMnemonic(KeyEvent.VK_C);

        this.enableSnapShotDriver.setSelected(this.app.getUseSnapShotWriter());
        this.descriptionPanel.setDescription(this.app.getDescription());

        // A node already on Exchange Online starts with the online box checked and the on-premises
        // fields disabled, the same state the checkbox listener would produce.
        if( app.isExchangeOnline() ) {
            exchangeOnlineChk.setSelected( true );
            disableExchangeOnPremisesComponent(exchangeOnlineChk.isSelected());
        }
        this.onlineAdminTxtLbl.setText( app.getSiteOnlineAccount() );
        this.exchOnlineProfileTxt.setText( app.getExchangeOnlineProfileName() );
    }

    /**
     * Turns each on-premises field and its label on or off individually. It is used at init, while
     * the checkbox listener disables the whole panel through Utilities.disableComponent.
     */
    private void disableExchangeOnPremisesComponent( boolean isDisabled ) {
        serverLabel.setEnabled( !isDisabled );
        serverTextField.setEnabled( !isDisabled );
        versionLabel.setEnabled( !isDisabled );
        versionList.setEnabled( !isDisabled );
        useCSVDEDiscoveryItem.setEnabled( !isDisabled );
        useCSVDEForDiscoveryCb.setEnabled( !isDisabled );

        tempLb2.setEnabled( !isDisabled );
        mailBoxLb.setEnabled( !isDisabled );

        tempLb.setEnabled( !isDisabled );
        profileLb.setEnabled( !isDisabled );
    }

    /**
     * Makes a blocking server call on the calling thread. A RemoteException shows the message and
     * leaves versionList empty, and a reply of any other type is ignored. Each ExchangeVersion
     * becomes an IdNameItem of its version id and name.
     */
    public void sendRequestForExchangeVersion()
    {
        GetExchangeVersionsReq req = new GetExchangeVersionsReq();
        Object response = null;

        try {
            response = XMLServerObject.getInstance(getContext()).requestServer(req);

        } catch(java.rmi.RemoteException e){
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        if (response instanceof GetExchangeVersionsResp) {
            for( int i = 0; i < ((GetExchangeVersionsResp)response).getExchangeVersions().size(); i++){

                ExchangeVersion temp = (ExchangeVersion)((GetExchangeVersionsResp)response).getExchangeVersions().get( i );
                versionList.addItem( new IdNameItem( temp.getVersion(), temp.getName() ));
            }
        }
    }

    /**
     * Disables the CSVDE and server fields, leaving every other widget as init left it.
     */
    public void enableDisableForCCPolicy() {
        useCSVDEDiscoveryItem.setEnabled( false );
        useCSVDEForDiscoveryCb.setEnabled( false );
        serverLabel.setEnabled( false );
        serverTextField.setEnabled( false );
    }

    /**
     * Runs init(false) to reload the values and disable the fields init manages, then re-enables
     * only the CSVDE and server name fields and their labels.
     */
    public void enableDisableForCCPChild() {
        this.init( false );
        useCSVDEDiscoveryItem.setEnabled( true );
        useCSVDEForDiscoveryCb.setEnabled( true );
        serverLabel.setEnabled( true );
        serverTextField.setEnabled( true );
    }




    /**
     * JPanel1 is the General tab, and the Exchange Online and CSVDE rows are added to it as well.
     * JPanel2 becomes the Options tab only for app type 8.
     */
    JPanel JPanel1 = new JPanel();
    JPanel JPanel2 = new JPanel();
    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    JSLabel JLabel4 = new JSLabel();
    JSLabel JLabel5 = new JSLabel();
    JSLabel JLabel6 = new JSLabel();
    JSLabel JLabel7 = new JSLabel();
    JSLabel JLabel10 = new JSLabel();
    JSLabel JLabel11 = new JSLabel();
    JButton JButton1 = new Utilities.NonDefaultButton();
    JSLabel JLabel12 = new JSLabel();
    JSLabel JLabel13 = new JSLabel();

    /**
     * The node being edited. It supplies the stored values for init and isModified, the lock
     * handle for sendChange, and the context returned by getContext.
     */
    XmbApplicationNode app = null;
    /**
     * Stays null until the account dialog calls setAccount. Any non-null value marks the dialog
     * modified and is sent with its password in sendChange.
     */
    String siteAccount = null;
    String siteAccountPassword = null;
    /**
     * Despite the Lb suffix, these are editable text fields for the profile and mailbox names,
     * compared with the node values in isModified.
     */
    JTextField profileLb = new  NameTextField(64, "");
    JTextField mailBoxLb = new  NameTextField(64);
    JSLabel JLabel44 = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    JSLabel JLabel45= new JSLabel();
    JSLabel versionField = new JSLabel("");
    SList patchesList = new SList( new SortedListModel(false));
    protected JCheckBox deletedItemRetention = new JCheckBox( XChangeStringBank.Backup_Deleted_Item_Retention.getI18n());

    /**
     * Holds the CSVDE discovery text. It is enabled only while useCSVDEForDiscoveryCb is checked
     * and is sent as typed.
     */
    JTextField useCSVDEDiscoveryItem = new JTextField();

    JCheckBox hiddenMailBox = new JCheckBox( XChangeStringBank.Backup_Hidden_Mailbox.getI18n());
    /**
     * Each account dialog is created on first use and reused afterwards, so a second click shows
     * the same dialog instance.
     */
    ChangeSiteAccountDialog csaDialog=null;
    ChangeSiteAccountDialog csaOnlineDialog =null;
    DescriptionPanel descriptionPanel=new DescriptionPanel();
    /**
     * Filled only through the wrapper in changeOnlineAccountAction. Both values must be non-empty
     * before OK accepts a switch to Exchange Online for a node that was not online.
     */
    String siteOnlineAccount = null;
    String siteOnlineAccountPassword = null;

    /**
     * Passes this dialog as the ChangeSiteAccountInterface, so the account dialog writes back
     * through setAccount and setPassword. validate and repaint refresh the account label after the
     * modal dialog returns.
     */
    private void changeAccountAction()
    {
        if(csaDialog==null){
            boolean isAdminAccount = ((getAppTypeId()==14 || getAppTypeId()==54 || getAppTypeId()==45 || getAppTypeId()==67 || getAppTypeId() ==56)?true:false);
            csaDialog=new ChangeSiteAccountDialog(getContext(), this,isAdminAccount);
        }
        csaDialog.setVisible(true);
        JPanel1.validate();
        JPanel1.repaint(10);
    }

    private void changeOnlineAccountAction()
    {
        if(csaOnlineDialog==null){
            // Uses the same admin app id set as changeAccountAction and the constructor's label
            // choice.
            boolean isAdminAccount = ((getAppTypeId()==14 || getAppTypeId()==54 || getAppTypeId()==45 || getAppTypeId()==67 || getAppTypeId() ==56)?true:false);

            // The wrapper sends the dialog's results to the online fields instead of the
            // on-premises ones. It shows the current online account from the node as the starting
            // value.
            ChangeSiteAccountWrapper csaiOnline = new ChangeSiteAccountWrapper(getContext()) {
                @Override
                public void setAccount( String account ) {
                    onlineAdminTxtLbl.setText(account);
                    siteOnlineAccount = account;
                }
                public void setPassword( String password ) {
                    siteOnlineAccountPassword = password;
                }
                @Override
                public String getSiteAccount() {
                    return app.getSiteOnlineAccount();
                }
            };
            csaOnlineDialog = new ChangeSiteAccountDialog(getContext(), csaiOnline, isAdminAccount );
        }
        csaOnlineDialog.setVisible(true);
        JPanel1.validate();
        JPanel1.repaint(10);
    }

    /**
     * Formats the localized total message with the count as argument {0}. For example, 5 mailboxes
     * puts 5 into the pattern.
     */
    private void setTotalLb(JSLabel totalMailboxes_label, int numItems)
    {
        Object[] objs=	{new Integer(numItems)};
        String totalMsg=MessageFormat.format( XChangeStringBank.Total7_10012_mailbox3es46.getI18n(), objs);
        totalMailboxes_label.setText(totalMsg);
    }

    JSLabel totalMailboxes_label = new JSLabel();

    /**
     * Builds the Target Mailboxes tab from the server's list and snapshots it into
     * mailboxListData_copy. The Configure button may later replace mailboxListData, and OK
     * compares the two to decide whether to send.
     */
    private JPanel getTargetMailboxesPanel(boolean editable)
    {
        JPanel t_mailboxes= new JPanel();
        JSLabel mailboxesLbl = new JSLabel( XChangeStringBank.Target_Mailboxes.getI18n());

        GridBagConstraints gridBagCons = new GridBagConstraints();

        JButton configBtn = new Utilities.NonDefaultButton();
        configBtn.setEnabled(editable);
        configBtn.setMnemonic(KeyEvent.VK_C);
        configBtn.setText(StringBank.CONFIGURE.getI18n());
        configBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // After the configuration dialog closes with OK, the list is reread from the node,
                // not the server. The table model is rebuilt from it, so the change is sent only
                // when OK is pressed here.
                TargetMailboxesConfigurationDialog dlg = new TargetMailboxesConfigurationDialog( (XmbArchiverApplicationNode) app);
                dlg.setVisible(true);
                if(dlg.getExitStatus()==TargetMailboxesConfigurationDialog.EXIT_WITH_OK) {
                    mailboxListData = ((XmbArchiverApplicationNode) app).getTargetMailboxes();
                    tmtm = new TargetMailboxesTableModel(mailboxListData);
                    tmtm.displaySelectColumn(false);
                    // App id 68 also hides the mailbox store column after reconfiguration.
                    if(app.getId() == 68)
                        tmtm.displayMailboxStoreColumn(false);
                    mailboxNTable.setModel(tmtm);
                    setTotalLb(totalMailboxes_label,mailboxListData.size());
                }
            }
        });

        mailboxListData = ((XmbArchiverApplicationNode) app).getTargetMailboxesFromServer();
        // The copy is made before any edits, so comparing it with the list on OK detects changes
        // made through the Configure dialog.
        mailboxListData_copy = new Vector(mailboxListData);
        tmtm = new TargetMailboxesTableModel(mailboxListData);
        tmtm.displaySelectColumn(false);

        // This panel is built only for archivers, so this branch is the one taken, and it hides
        // the mailbox store column.
        if(GUIMessage.isArchiver(app.getId())){
            mailboxNTable = new NTable(tmtm);
            tmtm.displayMailboxStoreColumn(false);
        }
        else
            mailboxNTable = new NTable(tmtm);
        // The table gets a fixed preferred size of 450 by 250, so its space in the tab does not
        // change with the number of mailboxes.
        mailboxNTable.setPreferredSize( new Dimension(450,250) );

        t_mailboxes.setLayout(new GridBagLayout());

        gridBagCons.gridwidth=GridBagConstraints.REMAINDER;
        gridBagCons.weightx=1;
        gridBagCons.anchor=GridBagConstraints.WEST;
        gridBagCons.insets=new Insets(12,15,2,20);

        t_mailboxes.add(mailboxesLbl,gridBagCons);

        gridBagCons.anchor=GridBagConstraints.WEST;
        gridBagCons.insets=new Insets(6,15,6,10);
        t_mailboxes.add(mailboxNTable, gridBagCons);

        setTotalLb(totalMailboxes_label, mailboxListData.size());

        gridBagCons.anchor=GridBagConstraints.WEST;
        gridBagCons.insets=new Insets(6,15,6,10);
        t_mailboxes.add(totalMailboxes_label,gridBagCons);


        gridBagCons.gridwidth=GridBagConstraints.REMAINDER;
        gridBagCons.weightx=1;
        gridBagCons.anchor=GridBagConstraints.EAST;
        gridBagCons.insets=new Insets(6,5,6,20);
        t_mailboxes.add(configBtn,gridBagCons);

        gridBagCons.weighty=1;
        gridBagCons.fill=GridBagConstraints.BOTH;
        t_mailboxes.add(new JPanel(),gridBagCons);
        return t_mailboxes;
    }

    protected Object selfLock =  new Object();
    /**
     * Sends the remote-properties request with this dialog as observer, then waits on this
     * object's monitor. update, also synchronized on this, calls notify once the reply is
     * processed, and only then does the caller go on to read version.
     */
    public synchronized void getVersionInfoProperty()
    {
        int clNode = ((ClientNode)app.getParent()).getId();
        CommCellRuntimeContext.instance (getContext()).getGUIServer().getAppTypeRemoteProperties(clNode,app.getId(),this);
        try
        {
            wait();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Notifies one thread waiting on selfLock's monitor, which is a separate object from the
     * monitor used by getVersionInfoProperty and update.
     */
    public void releaseSelfLock ()
    {
        synchronized (selfLock) {
            try {
                selfLock.notify();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fetches version data only when the second tab, Version, is selected and nothing has been
     * received yet. The blocking fetch runs on a shared pool thread so the event thread stays
     * free.
     */
    public void stateChanged(ChangeEvent event)
    {
        if(tabbedPane.getSelectedIndex() == 1 && version == null)
        {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run()
                {
                    setBusyCursor();
                    getVersionInfoProperty();
                    try {
                        // The first token is the version and the rest are patches. For example,
                        // "11.0,SP1,SP2" shows 11.0 and lists SP1 and SP2. A null version makes
                        // the tokenizer throw, and the catch shows N/A.
                        StringTokenizer st = new StringTokenizer(version,",");
                        versionField.setText(st.nextToken());
                        SortedListModel pl = (SortedListModel)patchesList.getModel();
                        while(st.hasMoreTokens()) {
                            pl.addElement(st.nextToken());
                        }
                        if(pl.getSize() == 0)
                            pl.addElement(StringBank.NO_PATCHES.getI18n());
                    } catch (Exception e)
                    {
                        versionField.setText(StringBank.N_SLASH_A.getI18n());
                    }
                    resetCursor();
                }
            });
        }
    }

    /**
     * Commits any cell still being edited first, so getADServerList sees typed names. Validation
     * failures return with the dialog still open; after that, target mailboxes, security and
     * activity control are saved before the main properties.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        try {
            stopEditing( );
        } catch( Exception e1 ) {}

        Vector serverList = getADServerList();


        // A set smaller than the list means repeated names. The test is case-sensitive, for
        // example "dc1" and "DC1" pass while "dc1" twice fails.
        if( serverList!= null  && new HashSet(serverList).size() != serverList.size() ) {

            Utilities.showWarningMessage( XChangeStringBank.ADServer_list_contains_duplicate_ADServer_name.getI18n() );
            return;

        }
        // Only a switch from on-premises to online needs credentials. A node that is already
        // online passes even when no new account was entered.
        if( exchangeOnlineChk.isSelected() && !app.isExchangeOnline() )
        {
            if( siteOnlineAccount == null || siteOnlineAccountPassword == null || siteOnlineAccount.isEmpty() || siteOnlineAccountPassword.isEmpty())
            {
                Utilities.showErrorMessage( XChangeStringBank.Exchange_Online_Account_Password.getI18n() );
                return;
            }
        }

        boolean refreshRequired = false;
        // Send target mailboxes changes to server
        if(GUIMessage.isArchiver(this.getAppTypeId()) && !ClientsUtil.getInstance(getContext()).isReferenceCopyClient(app.getClientId())){
            if (!this.mailboxListData.equals(this.mailboxListData_copy)) {
                CommCellRuntimeContext.instance (getContext()).getGUIServer().setNewTargetMailboxes( app.getEntity(), this.mailboxListData ,this);
                refreshRequired = true;
            }
        }

        if (Utilities.isNewSecurityEnabled())
        {
            if (securityPanelNew != null)
                securityPanelNew.saveChanges(app.getEntity());
        }
        else {
            if (securityPanel != null)
                securityPanel.saveChanges ();
        }

        // Activity control changes are applied whether or not isModified is true, so toggling
        // activities alone takes effect.
        controlPanel.controlActivity();

        // When modified, the dialog is only hidden after sendChange, and the server reply handled
        // in update disposes it. Otherwise it is disposed at once, releasing the lock.
        if(isModified())
        {
            sendChange();
            this.setVisible(false);
            refreshRequired = true;
        }
        else
        {
            this.dispose();
        }

        if (refreshRequired) {

            app.gumRefresh();   // Refresh the properties when ok is pressed
        }
    }

    public void cancelButtonActionPerformed(ActionEvent e)
    {
        this.dispose();
    }

    /**
     * Every close that goes through dispose releases the node's lock with cancelLock before the
     * window is torn down.
     */
    public void dispose() {
        app.cancelLock();
        super.dispose();
    }

    public void helpButtonActionPerformed(ActionEvent e)
    {
        super.helpButtonActionPerformed(e);
    }

    /**
     * Compares position by position, ignoring case. For example, ["DC1"] against stored ["dc1"] is
     * unchanged, but ["a","b"] against ["b","a"] counts as modified. A null list, meaning no AD
     * Server tab, reports no change.
     */
    public boolean isAdServerListModified() {

        Vector adList = getADServerList();

        if( adList == null ) return false;

        if( adList.size() != app.getAdServerList().size() ) {
            return true;
        }

        for( int i = 0; i < adList.size(); i++ ) {

            if (!adList.get(i).toString().equalsIgnoreCase(app.getAdServerList().get(i).toString())) {
                return true;
            }

        }

        return false;
    }

    /**
     * Returns true at the first field that differs from the node. Only the storage policy check
     * sets the modified flag instead of returning, so it counts only when every other check
     * passes.
     */
    protected boolean isModified()
    {
        boolean modified = false;
        if (!this.descriptionPanel.getDescription().equals(this.app.getDescription())){return true;}
        if(siteAccount!=null) {return true;}
        if(!profileLb.getText().equals(this.app.getProfileName())) {return true;}
        if(!mailBoxLb.getText().equals(this.app.getMailboxName())) {return true;}
        if(deletedItemRetention.isSelected() != this.app.getBackupDeletedItemRetension()) {return true;}
        if( !useCSVDEDiscoveryItem.getText().equals( app.getUseCSVDEForDiscovery()) ) {return true;}
        if(hiddenMailBox.isSelected()!= this.app.getBackupHiddenMailbox()) {return true;}

        if( !app.getServerName().equals( serverTextField.getText().trim() )) {return true;}

        if (isAdServerListModified()) { return true;
        }

        if( app.isEnableAutoDiscover() != m_enableAutoDiscoverCb.isSelected() ) {return true; }

        if( app.getAlertThreshold() != getAlertThreshold()) { return true;}

        // Only a non-null selection is compared. A stored policy of null or a different id counts
        // as a change, while an empty selection never does.
        if( m_indexSubClientSPList != null
        ) {
            IdNameItem idName = (IdNameItem)m_indexSubClientSPList.getSelectedItem();
            if( idName != null ) {
                IdNameItem idNameItem = app.getIndexSubClientSP();
                if ( idNameItem == null ){
                    modified = true;
                }
                else
                if ( idNameItem.getId() != idName.getId() ) {
                    modified = true;
                }
            }
        }

        // For data migrators, a null stored message counts as modified regardless of the text
        // area's content.
        if( GUIMessage.isXchangeDataMigrator(this.getAppTypeId()) )
        {
            String[] strs = app.getRestoreMsgs();
            if ( strs[0] == null || !strs[0].equals( text1.getText() ) ) {
                return true;
            }
            if ( strs[1] == null || !strs[1].equals( text2.getText() ) ) {
                return true;
            }
            if ( strs[2] == null || !strs[2].equals( text3.getText() ) ) {
                return true;
            }
        }

        if( this.recalToFoldOAdd.isSelected() != (this.app.getRecalToRecFolOAdd() == 1)) { return true; }
        if( this.recalToFoldOWA.isSelected() != (this.app.getRecalToRecFolOWA() == 1)) { return true; }

        // The OWA URL is trimmed before comparison, matching how the content-index branch of
        // sendChange sends it.
        if (owaUrlTf != null && !owaUrlTf.getText().trim().equals(this.app.getOwaUrl()) ) {return true;}
        if ( isContentAutoDiscoveryApplicableForThisAppType() && this.enableContentAutoDiscoveryCb != null )
        {
            if (this.enableContentAutoDiscoveryCb.isSelected() !=  this.app.isContentAutoDiscoveryEnabled())
                return true;
        }

        if ( this.enableSRMDC != null && this.enableSRMDC.isSelected() !=  this.app.isSRMDCEnabled()) {
            return true;
        }

        if( !exchOnlineProfileTxt.getText().equals( app.getExchangeOnlineProfileName() )) { return true; }

        // Any difference between the checkbox and the node's online state counts, in either
        // direction.
        if( exchangeOnlineChk.isSelected() != app.isExchangeOnline() ) { return true; }

        if( siteOnlineAccount != null ) { return true; }
        return modified;
    }

    /**
     * Returns false here, so the SRM checkbox is never added to the General tab and sendChange
     * keeps enableSrmdc at -1.
     */
    protected boolean isSRMDataCollectionSupported()
    {
        return false;
    }

    /**
     * Collects every widget value and sends it in one setXmbProperty call with the node's lock
     * handle and this dialog as observer. The reply returns through update.
     */
    private void sendChange()
    {
        int lockHandle=app.getLockHandle();
        int clid=app.getClientId();
        int ida=app.getId();
        int isDMA=0;
        int isIDA=0;
        int autoDiscover=0;
        // Stays -1 unless SRM data collection is supported, in which case it becomes 1 or 0 from
        // the checkbox.
        int enableSrmdc=-1;

        // DMA types send 1 for both isDMA and isIDA, and all other types send 0 for both.
        // Auto-discover is sent only for DMA types that are not archivers.
        if (GUIMessage.isDMA(ida))
        {
            isDMA=1;
            isIDA=1;
            if (!GUIMessage.isArchiver(ida)) autoDiscover= m_enableAutoDiscoverCb.isSelected() ?1:0;
        }

        IdNameItem indexSubClientSP = null;
        if( m_indexSubClientSPList != null ) {
            indexSubClientSP = (IdNameItem)m_indexSubClientSPList.getSelectedItem();
        }

        if ( isSRMDataCollectionSupported()) {
            enableSrmdc = this.enableSRMDC.isSelected() ? 1:0;
        }

        // The content-index overload sends the OWA URL and no Exchange version, agent flags or
        // online settings.
        if( GUIMessage.isExMbContentIndexAppType(ida) )
        {
            CommCellRuntimeContext.instance (getContext()).getGUIServer().
                    setXmbProperty(lockHandle,clid,ida,
                            siteAccount,siteAccountPassword,isIDA,isDMA,
                            deletedItemRetention.isSelected(), useCSVDEDiscoveryItem.getText(), hiddenMailBox.isSelected(), this.profileLb.getText(), this.mailBoxLb.getText(), enableSnapShotDriver.isSelected()?1:0, this.serverTextField.getText().trim(),
                            getADServerList(), autoDiscover, indexSubClientSP,
                            getAlertThreshold(), new String[] {this.text1.getText(), this.text2.getText(), this.text3.getText()},
                            (recalToFoldOAdd.isSelected()?1:0), (recalToFoldOWA.isSelected()?1:0), owaUrlTf.getText().trim(), this.descriptionPanel.getDescription(),
                            isContentAutoDiscoverySelected(), false, false, this);
        }
        else
        {
            // The general overload sends 0 and null where the content-index one sends the OWA
            // values. It adds the SRM value, the selected Exchange version, the agent flags and
            // the Exchange Online checkbox, account, password and profile.
            CommCellRuntimeContext.instance (getContext()).getGUIServer().
                    setXmbProperty(lockHandle,clid,ida,
                            siteAccount,siteAccountPassword,isIDA,isDMA,
                            deletedItemRetention.isSelected(), useCSVDEDiscoveryItem.getText(), hiddenMailBox.isSelected(), this.profileLb.getText(), this.mailBoxLb.getText(), enableSnapShotDriver.isSelected()?1:0, this.serverTextField.getText().trim(),
                            getADServerList(), autoDiscover, indexSubClientSP,
                            getAlertThreshold(), new String[] {this.text1.getText(), this.text2.getText(), this.text3.getText()},
                            (recalToFoldOAdd.isSelected()?1:0), (recalToFoldOWA.isSelected()?1:0),0 , null, this.descriptionPanel.getDescription(),
                            isContentAutoDiscoverySelected(), false, false,
                            enableSrmdc,
                            ((IdNameItem)this.versionList.getSelectedItem()),
                            getAgentPropertiesFlag(),
                            exchangeOnlineChk.isSelected(),
                            siteOnlineAccount,
                            siteOnlineAccountPassword,
                            exchOnlineProfileTxt.getText(),
                            this);
        }
    }
    /**
     * Requires a client passing the is90OrMoreRecentClient check, then accepts the mailbox
     * archiver and mailbox groups from AppTypes or the app ids 8 and 105. Any other id returns
     * false.
     */
    public boolean isContentAutoDiscoveryApplicableForThisAppType() {

        if ( ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(this.app.getEntity().getClientId()) == false )
            return false;

        Integer appId = this.app.getEntity().getApplicationId();

        if ( AppTypes.APPGRP_ExchangeMailboxArchiver.isIdExists(appId) )
            return true;

        if ( AppTypes.APPGRP_ExchangeMailbox.isIdExists(appId) )
            return true;

        if (appId.intValue() == 8 )
            return true;

        if (appId.intValue() == 105 )
            return true;

        return false;
    }
    /**
     * Returns false when the type does not qualify or the checkbox was never created, so
     * sendChange always has a definite value.
     */
    public boolean isContentAutoDiscoverySelected() {

        if ( isContentAutoDiscoveryApplicableForThisAppType()) {
            return (this.enableContentAutoDiscoveryCb != null ) ?
                    this.enableContentAutoDiscoveryCb.isSelected() : false;
        }

        return false;
    }

    /**
     * A disabled threshold is sent as -1. For example, with the box checked and 250 typed, this
     * returns 250; unchecked, it returns -1 whatever the field holds.
     */
    protected int getAlertThreshold()
    {
        return enableThreshold.isSelected()?alertThresholdTF.getInt():-1;
    }

    /**
     * Called back by the site account dialog. The new account is shown on the General tab and kept
     * for sendChange, and its being non-null makes isModified return true.
     */
    public void setAccount(String account)
    {
        JLabel11.setText(account);
        this.siteAccount=account;
    }

    public void setPassword(String password)
    {
        this.siteAccountPassword=password;
    }

    /**
     * Gives the account dialog the node's stored account, not one entered earlier in this session.
     */
    public String getSiteAccount()
    {
        return app.getSiteAccount();
    }

    public void setServerName(String serverName)
    {

    }

    public String getServerName()
    {
        return UTF8String.emptyString;
    }

    /**
     * Only the General tab has a first-focus target, the profile field. Other indexes do nothing.
     */
    public void setFirstFocusForTab(int tabIndex)
    {
        switch(tabIndex)
        {
            case 0:
                profileLb.requestFocus();
                break;
        }
    }

    public int getAppTypeId()
    {
        return app.getId();
    }

    private NTable m_adServerListTable = null;
    private NTableModel m_adServerListTableModel = null;
    private JButton adServerAddBt = new JButton(StringBank.ADD.getI18n());
    private JButton adServerDeleteBt = new JButton(StringBank.DELETE.getI18n());

    JPanel m_contentPanel = new JPanel();
    JPanel m_rightButtonPanel = new JPanel();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    /**
     * Builds the AD Server tab. Each stored server becomes a one-column row, and the buttons'
     * enabled states follow editable. The buttons report to this dialog's actionPerformed, and
     * table selection reports to valueChanged.
     */
    public JPanel getAdServerListPanel( boolean editable)
    {
        Vector colNames = new Vector();

        colNames.add( XChangeStringBank.AD_Server_List.getI18n());
        m_adServerListTableModel = new MyNTableModel( colNames, new Vector());
        m_adServerListTable = new NTable( m_adServerListTableModel );
        adServerAddBt.addActionListener(this);
        adServerAddBt.setEnabled( editable );
        adServerDeleteBt.addActionListener(this);
        adServerDeleteBt.setEnabled( editable );
        // A plain DefaultTableCellRenderer is used for every cell, so server names show as their
        // toString text.
        m_adServerListTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
        m_adServerListTable.getTable().setPreferredScrollableViewportSize( new Dimension(300, 200));
        m_adServerListTable.addListSelectionListener(this);

        if( app.getAdServerList().size() >0) {
            int size = app.getAdServerList().size();
            for( int i = 0; i < size; i++ ) {
                Vector temp = new Vector();
                temp.add( app.getAdServerList().get( i ) );
                ((MyNTableModel)m_adServerListTable.getModel()).addRowNFresh( temp );
            }
        }
        // setButtonState runs after the rows are loaded so Delete starts disabled when there are
        // none. The two init methods then lay out the content panel that is returned.
        setButtonState();
        initContentPanel();
        initRightButtonPanel();

        return m_contentPanel;
    }

    /**
     * Reads the server names from the table model row by row, so cell edits count only after
     * stopEditing has committed them. Returns null when the AD Server tab was never built.
     */
    public Vector getADServerList() {
        if( m_adServerListTable == null ) return null;
        Vector serverList = new Vector();
        int rowCount = m_adServerListTable.getModel().getRowCount();

        for( int i = 0; i < rowCount; i++ ) {
            serverList.add(m_adServerListTable.getModel().getValueAt(i, 0));
        }

        return serverList;
    }

    /**
     * Wraps a text area in a titled scroll pane with a vertical scrollbar always shown. The area
     * wraps at character boundaries, not whole words, and its document becomes a FilterDocument,
     * so input goes through that document.
     */
    private JComponent createMessageArea(JTextArea textArea, String title){
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(false);
        Document doc = new FilterDocument(1024);
        textArea.setDocument(doc);

        TitledBorder border = BorderFactory.createTitledBorder(title);
        JScrollPane scrollPane = new JScrollPane(textArea,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(new CompoundBorder(border, scrollPane.getBorder()));
        return scrollPane;
    }

    /**
     * Lays out the three customized message areas in a 3-by-1 grid and loads indexes 0 to 2 of the
     * node's restore messages, the same indexes isModified compares.
     */
    public JPanel getCustomizedMessagePanel(boolean editable)
    {
        JPanel browsePanel = new JPanel();
        browsePanel.setLayout(new GridLayout(3,1));
        text1.setEditable(true);
        text2.setEditable(true);
        text3.setEditable(true);
        browsePanel.add(createMessageArea(text1, XChangeStringBank.Recover_is_in_progress_3magnetic_library46.getI18n()));
        browsePanel.add(createMessageArea(text2, XChangeStringBank.Recover_is_in_progress_3tape_library46.getI18n()));
        browsePanel.add(createMessageArea(text3, XChangeStringBank.Error_message_when_media_is_outside_the_library6.getI18n()));

        browsePanel.setPreferredSize(new Dimension(200,300));
        text1.setText(app.getRestoreMsgs()[0]);
        text2.setText(app.getRestoreMsgs()[1]);
        text3.setText(app.getRestoreMsgs()[2]);
        return browsePanel;
    }

    //---------------------------------------------------------------------
    // Interface	: ActionListener
    //---------------------------------------------------------------------
    /**
     * Called when the user performs an action
     *
     * @param e ActionEvent
     **/
    public void actionPerformed(ActionEvent e) {
        // Sends Add and Delete clicks to the AD server handlers. Every other action, such as the
        // dialog's own buttons, goes to PDialog.
        Object ob = e.getSource();
        if (ob == adServerAddBt) {
            adServerAddAction(e);
        } else if (ob == adServerDeleteBt) {
            adServerDeleteAction(e);
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * A cancelled input dialog returns null, which adds nothing. Names are not checked for
     * duplicates here; OK rejects duplicates later.
     */
    private void adServerAddAction(ActionEvent e) {
        String serverName = Utilities.showInputDialog(getContext(), this, XChangeStringBank.Ad_Server7.getI18n(), XChangeStringBank.Add_AD_Server.getI18n(), -1, 2);
        if ( serverName != null && m_adServerListTable != null) {
            Vector tempVec = new Vector();
            tempVec.add(serverName);
            ((MyNTableModel)m_adServerListTable.getModel()).addRowNFresh( tempVec );
        }
    }

    private void adServerDeleteAction(ActionEvent e) {
        if(m_adServerListTable == null || m_adServerListTableModel == null)
            return;
        // The row comes from getUnsortedSelectedRow and goes straight to the model's removeRow.
        // -1, meaning no selection, removes nothing, and the button state is refreshed either way.
        int currentRow = m_adServerListTable.getUnsortedSelectedRow();
        if(currentRow != -1)
            m_adServerListTableModel.removeRow (currentRow );
        setButtonState();
    }

    /**
     * Ends an in-progress cell edit through the String editor so the typed value reaches the model
     * before the list is read.
     */
    public void stopEditing()
    {
        if( m_adServerListTable == null ) return;
        if(m_adServerListTable.getTable().isEditing())
        {
            m_adServerListTable.getTable().getDefaultEditor( String.class ).stopCellEditing();

        }
    }

    /**
     * Handles selection changes for Table
     *
     * @param e ListSelectionEvent
     **/
    public void valueChanged(ListSelectionEvent e) {
        // Delete is enabled only while exactly one row is selected, matching the single-row
        // removal in adServerDeleteAction.
        if( m_adServerListTable == null ) return;
        if( m_adServerListTable.getSelectedRowCount() == 1 )
            adServerDeleteBt.setEnabled(true);
        else
            adServerDeleteBt.setEnabled(false);
    }

    /**
     * Enables Delete whenever the table has rows, based on row count, unlike valueChanged, which
     * looks at the selection.
     */
    public void setButtonState () {
        if ( m_adServerListTable != null && adServerDeleteBt != null )
        {
            if (((MyNTableModel)m_adServerListTable.getModel()).getRowCount() == 0) {
                adServerDeleteBt.setEnabled(false);
            } else{
                adServerDeleteBt.setEnabled(true);
            }
        }
    }

    public class MyNTableModel extends NTableModel {
        public MyNTableModel (Vector colNames, Vector rowData){
            super (colNames, rowData);
        }
        /**
         * Every cell is editable, so server names can be changed in place as well as through Add.
         */
        public boolean isCellEditable (int row, int col){
            return true;
        }
    }


    /**
     * The table takes all the extra space (weights 1.0, fill BOTH), and the button column keeps
     * its natural size to its right.
     */
    private void initContentPanel(){
        m_contentPanel.setBorder (new EmptyBorder (10, 10, 10, 10));
        m_contentPanel.setLayout (new GridBagLayout());

        m_contentPanel.add (m_adServerListTable, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets (0, 0, 0, 0)));

        m_contentPanel.add (m_rightButtonPanel, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 15)));
    }

    /**
     * Add and Delete stack vertically, each ending its row (gridwidth 0) and stretched to the same
     * width.
     */
    private void initRightButtonPanel(){
        m_rightButtonPanel.setLayout (new GridBagLayout());
        m_rightButtonPanel.add (adServerAddBt, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets (5, 0, 5, 0)));
        m_rightButtonPanel.add (adServerDeleteBt, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 0, 5, 0)));
    }

    //---------------------------------------------------------------------
    // Interface	: WindowListener
    //---------------------------------------------------------------------
    /**
     * Invoked when a window has been opened.
     *
     * @param e WindowEvent
     **/
    public void windowOpened(WindowEvent e) {
        super.windowOpened(e);
    }

    //---------------------------------------------------------------------
    // Interface	: Observer
    //---------------------------------------------------------------------
    /**
     * This is called by the observabled when the notify method is invoked
     *@param	 o Observable
     *@param obj Object
     **/
    public synchronized void update(Observable o, Object obj)
    {
        // Replies for a content-index save arrive with subtype 1024. Their response items show
        // errors for ids 0 and 4 and queue a dispose on the event thread; other items are only
        // counted for progress.
        GUIMessageIterator in = (GUIMessageIterator)obj;
        if(in.getSubType () == 1024) {
            switch (in.getType()) {

                case 8:
                    break;
                case 9:
                {
                    try {
                        // noOfItems is logged before iterating, and it is also the divisor for the
                        // progress percentage computed after each item.
                        Logger.instance ().println(new Object [] {"noOfItems=", in.getNoOfItems()});
                        while(in.next()){
                            int type = in.getItemType();
                            int size = in.getItemSize();
                            Logger.instance ().println(new Object [] {"type=",type,", size=",size});
                            // response item
                            if(type==2051) {
                                Logger.instance ().println(new Object [] {"ResponseItem"});
                                int responseId = in.readInt();
                                String responseText = in.getUTFString();

                                Logger.instance ().println(new Object [] {"responseId=" + responseId});
                                Logger.instance ().println(new Object [] {"responseText=" + responseText});

                                if(responseId==0) {
                                    Utilities.showErrorMessage(responseText);
                                }else if(responseId==4) {
                                    Utilities.showErrorMessage(responseText);
                                }

                                // The dispose is queued on the event thread whatever the response
                                // id, so a reply with a response item closes the hidden dialog
                                // after any error message.
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run () {
                                        dispose();
                                        return;
                                    }
                                });
                            }
                            // Progress is the current item number times 100 divided by the item
                            // count. For example, item 3 of 4 gives 75.
                            RuntimeContext.instance().getStatusBar().setProgress((int)((((in.getCurrentItemNo())*100)/in.getNoOfItems())));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    return;
            }
            // Types 8 and 9 reach notify, waking a thread in getVersionInfoProperty; any other
            // type returns first. Progress is then reset to 0.
            notify();
            RuntimeContext.instance().getStatusBar().setProgress(0);
        }else {
            // Other replies may carry version items as well as response items. Unknown item types
            // are skipped by their size, so reading stays aligned with the next item.
            switch (in.getType()) {

                case 8:
                    break;
                case 9:
                {
                    try {
                        Logger.instance ().println(new Object [] {"noOfItems=", in.getNoOfItems()});
                        while(in.next()){
                            int type = in.getItemType();
                            int size = in.getItemSize();
                            Logger.instance ().println(new Object [] {"type=",type,", size=",size});
                            // response item
                            if(type==2051) {
                                Logger.instance ().println(new Object [] {"ResponseItem"});
                                int responseId = in.readInt();
                                String responseText = in.getUTFString();

                                Logger.instance ().println(new Object [] {"responseId=" + responseId});
                                Logger.instance ().println(new Object [] {"responseText=" + responseText});

                                // Response ids 0 and 4 show the error and return straight away,
                                // before notify and before the progress reset.
                                if(responseId==0) {
                                    Utilities.showErrorMessage(responseText);
                                    return;
                                }else if(responseId==4) {
                                    Utilities.showErrorMessage(responseText);
                                    return;
                                }
                            }else if(type==8510)
                            {
                                // version item
                                Logger.instance ().println(new Object [] {"Version Item"});
                                // The version item begins with an int that is read and discarded.
                                // The UTF string after it becomes version, which stateChanged
                                // parses.
                                in.readInt();
                                version = in.getUTFString();
                                Logger.instance ().println(new Object [] {"Version = "+this.version});
                            }
                            else {
                                Logger.instance ().println(new Object [] {"type = "+type});
                                in.skip(size);
                            }
                            RuntimeContext.instance().getStatusBar().setProgress((int)((((in.getCurrentItemNo())*100)/in.getNoOfItems())));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    return;
            }
            // Reached after the loop ends or after a caught exception, so a waiting
            // getVersionInfoProperty can go on and read version, possibly still null.
            notify();
            RuntimeContext.instance().getStatusBar().setProgress(0);
        }
    }

    /**
     * Builds the Storage Device tab with the storage policy combo box. run is called directly, so
     * the list fills on the calling thread before the panel is returned, between the busy and
     * reset cursor calls.
     */
    protected JPanel constructStorageDevicePanel() {
        JPanel panel = new JPanel( new GridBagLayout() );
        panel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        Utils.addRow(panel, m_indexSubClientSPLabel, m_indexSubClientSPList );
        Utils.fillRemaining(panel);
        m_indexSubClientSPList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");

        setBusyCursor();
        new Runnable( ) {
            public void run() {
                IdNameItem indexSubClientSP = app.getIndexSubClientSP();
                IdNameItem selectedSP = null;

                SortedComboBoxModel comboBoxModel = (SortedComboBoxModel)m_indexSubClientSPList.getModel();
                app.getEntity().getApplicationId();
                Vector SPList = DevicesNode.instance(getContext()).getStandardDevices();

                for( int i = 0; i < SPList.size(); i++ ) {
                    CommNetTreeNode currentSP = (CommNetTreeNode)SPList.elementAt(i);
                    // Entries are matched by id to the node's stored policy. If none matches, or
                    // nothing is stored, selectedSP stays null and the combo box starts with no
                    // selection.
                    if( ( indexSubClientSP != null ) && ( currentSP.getId() == indexSubClientSP.getId() )) {
                        selectedSP = currentSP.getIdNameItem();
                    }
                    comboBoxModel.addElement( currentSP.getIdNameItem() );
                }

                m_indexSubClientSPList.setSelectedItem( selectedSP );

                resetCursor( );
            }
        }.run();

        return panel;
    }

    /**
     * Only bit 0x00000002 is produced, from the archiving checkbox. For example, checked gives 2
     * and unchecked gives 0, so no other flag bit is carried through sendChange.
     */
    protected int getAgentPropertiesFlag() {
        int agentPropertyFlags = 0;
        if (enableForArchivingCb != null && enableForArchivingCb.isSelected ()) {
            // enable the Agent for archiving
            agentPropertyFlags =  (agentPropertyFlags | 0X00000002);
        }

        return agentPropertyFlags;
    }

    /**
     * True only when the client passes the is10OrMoreRecentClient check and the app type is an
     * Exchange mailbox type. It gates the Exchange Online layout in the constructor.
     */
    public boolean isTurboSupported ()
    {
        if( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(this.app.getClientID()) && GUIMessage.isExchangeMailboxAppType(this.getAppTypeId()))
            return true;

        return false;
    }

    /**
     * Every context lookup in the dialog goes through the node, so app must be set before any call
     * to this method.
     */
    @Override
    public IContext getContext() {
        return this.app.getContext();
    }
}
