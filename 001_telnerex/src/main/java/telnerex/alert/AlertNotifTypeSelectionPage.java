package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.AlertConstants;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.MessageFormatType;
import telnerex.cte.alert.model.NTAction;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.WizardDialog;
import telnerex.i18n.MsgGetLocales;
import telnerex.msgs.CVGui.CVAlertSeverity;
import telnerex.msgs.CVGui.NTActions;
import telnerex.reports.ReportsStringBank;
import telnerex.schedule.CVTask;
import telnerex.table.TableStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements CommCellAware {

    /**
     * {@inheritDoc}
     */
    @Override
    public IContext getContext() {
        return context;
    }

    private final IContext context;
    static final String prefix = "cte.alert.AlertNotifTypeSelectionPage";
    private static final ImageIcon DOWN_ICON = Utilities.getIcon("down.GIF");
    private static final ImageIcon DOWN_ICON12 = Utilities.getIcon("down_red.GIF");
    private static final ImageIcon CHECK_ICON = Utilities.getIcon("check.GIF");
    /**
     * Indicates if the page is initialized.
     */
    private boolean initialized = false;
    /**
     * Email panel object.
     */
    TextMsgNotifPanel emailPanel = null;
    /**
     * LiveFeeds Panel object.
     */
    TextMsgNotifPanel liveFeedsPanel = null;
    CTEAction addAction = null;
    /**
     * SCOM Panel Object.
     */
    TextMsgNotifPanel scomPanel = null;
    /**
     * SNMP Panel object.
     */
    TextMsgNotifPanel snmpPanel = null;
    /**
     * Event Viewer Panel object.
     */
    TextMsgNotifPanel eventViewerPanel = null;
    /**
     * Save alert Panel Object.
     */
    SaveAlertNotifPanel saveAlertPanel = null;
    /**
     * RSS Feeds Panel Object.
     */
    RssFeedsNotifPanel rssFeedsPanel = null;
    /**
     * Workflow Panel object.
     */
    WorkflowNotifPanel workflowPanel = null;
    /**
     * Browse Panel Object.
     */
    BrowseNotifPanel runCmdPanel = null;
    ArchiverPanel archiverPanel = null;
    /**
     * Main Tabbed Pane.
     */
    JTabbedPane tabbedPane = new JTabbedPane();
    /**
     * Remote command association the components were built for.
     */
    int remoteCmdAssoc = 0;
    private final int ALERT_ID = 1241513996;
    private final int REPORT_HIST_ID = 1241514422;
    private final int REPORT_ID = 1241514421;
    private final int VM_NAME = 1241514774;
    /**
     * Represents the task.
     */
    private CVTask task = null;
    static boolean flag = true;
    /**
     * Locale Combo Box.
     */
    private SComboBox localeCombo;
    /**
     * alert severity.
     */
    private JComboBox alertSeverityCB;
    /**
     * escalated alert severity.
     */
    private JComboBox escalatedAlertSeverityCB;
    /**
     * escalated alert severity label.
     */
    private JSLabel escalatedSeverityLabel;
    /**
     * NOtification if no data check box.
     */
    JCheckBox notificationIfNoDataCheckBox = null;
    /**
     * Is this call from SRM
     */
    private boolean isSrm = false;
    private final int width = 300;
    String SUBJECT_BEGIN = CteStringBank.SUBJECT_BEGIN.getI18n();
    String SUBJECT_END = CteStringBank.SUBJECT_END.getI18n();
    int subjectBeginID = ALERT_ID - 10;
    int subjectEndID = ALERT_ID - 11;
    int mediaListId = ALERT_ID + 48;

    /**
     * Constructor.
     *
     * @param isSrm Set this value to true if this alert is being configured from SRM.
     * @param context context
     * @param dialog
     */
    public AlertNotifTypeSelectionPage(boolean isSrm, IContext context, WizardDialog dialog) {
        this(isSrm, context, dialog, null);
    }

    /**
     * Constructor.
     *
     * @param isSrm Set this value to true if this alert is being configured from SRM.
     * @param context
     * @param dialog
     * @param task taskPassed
     */
    public AlertNotifTypeSelectionPage(boolean isSrm, IContext context, WizardDialog dialog, CVTask task) {
        super(dialog);
        this.context = context;
        this.task = task;
        this.isSrm = isSrm;
        setTitle(CteStringBank.Notification_Type3s4_Selection.getI18n());
        createHelpLink();
    }

    /**
     * Returns the Notification Type, using its ID.
     * @param notifType Integer value of the type of notification.
     */
    public static String getNotifTypeAsString(int notifType) {
        // the tab name index is the bit position of the notification type
        return AlertConstants.TABNAMES[(int) (Math.log(notifType) / Math.log(2))];
    }

    /**
     * @return The alert severity list as a String array
     */
    private String[] getAlertSeverityList() {
        CVAlertSeverity[] severitys = CVAlertSeverity.values();
        String[] list = new String[severitys.length];
        for (int j = 0; j < list.length; j++) {
            list[j] = EnumUtil.getI18n(severitys[j]);
        }
        return list;
    }

    /**
     * Empty implementation: this page has no header panel.
     */
    @Override
    protected void addHeaderPanel() {
    }

    /**
     * Initializes the various components in this panel.
     */
    private void initComponents() {
        componentPanel = new JPanel();
        componentPanel.setLayout(new BorderLayout());

        JPanel fLocTablePanel = new JPanel(new GridBagLayout());

        Vector<IdNameItem> localeItemsList = new Vector<IdNameItem>(
                MsgGetLocales.getInstance(getContext()).getLocaleList());
        flag = true;
        localeCombo = new SComboBox(localeItemsList, true);
        alertSeverityCB = new JComboBox(getAlertSeverityList());
        escalatedAlertSeverityCB = new JComboBox(getAlertSeverityList());
        escalatedSeverityLabel = new JSLabel(AlertStringBank.Escalation_Severity.getI18n());
        localeCombo.setEditable(false);
        // Without a default locale the combo keeps its initial selection. A stored locale equal to
        // the default, or no stored locale, selects the default.
        if (MsgGetLocales.getInstance(getContext()).getDefaultLocale() != null) {
            if ((getAlertDetails().getLocale() != null
                    && getAlertDetails().getLocale().getId() != MsgGetLocales.getInstance(getContext()).getDefaultLocale().getId())) {
                for (IdNameItem item : localeItemsList) {
                    if (item.getId() == getAlertDetails().getLocale().getId()) {
                        localeCombo.setSelectedItem(item);
                    }
                }
            } else {
                localeCombo.setSelectedItem(MsgGetLocales.getInstance(getContext()).getDefaultLocale());
            }
        }
        // The severity index comes straight from the alert, so it must fall within the
        // CVAlertSeverity list built above.
        alertSeverityCB.setSelectedIndex(getAlertDetails().getAlertSeverity());
        escalatedAlertSeverityCB.setSelectedIndex(getAlertDetails().getEscalationSeverity());

        JPanel fLocalePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 13, 2));

        fLocalePanel.add(new JSLabel(ReportsStringBank.Choose_Locale_7.getI18n()));
        fLocalePanel.add(localeCombo);
        fLocalePanel.add(new JSLabel(TableStringBank.Severity.getI18n()));
        fLocalePanel.add(alertSeverityCB);
        fLocalePanel.add(escalatedSeverityLabel);
        fLocalePanel.add(escalatedAlertSeverityCB);
        escalatedSeverityLabel.setVisible(getAlertDetails().isEscalationSelected());
        escalatedAlertSeverityCB.setVisible(getAlertDetails().isEscalationSelected());
        LayoutUtils.addRow(fLocTablePanel, fLocalePanel, true);

        notificationIfNoDataCheckBox = new JCheckBox(ReportsStringBank.NotifyIfNoData.getI18n());

        if (isSrm) {
            LayoutUtils.addRow(1, fLocTablePanel, new JComponent[]{notificationIfNoDataCheckBox, new JSLabel()},
                    11, true, 10, new int[]{2, 1});
        }

        LayoutUtils.addRow(fLocTablePanel, new JSLabel());

        // The checkbox mirrors the flags of run-command 1: any nonzero value checks it.
        notificationIfNoDataCheckBox.setSelected(!(getAlertDetails().getRunCommand(1).getFlags() == 0));
        componentPanel.add(fLocTablePanel, BorderLayout.NORTH);
        emailPanel = new TextMsgNotifPanel(1);
        liveFeedsPanel = new TextMsgNotifPanel(8192);
        scomPanel = new TextMsgNotifPanel(32768);
        snmpPanel = new TextMsgNotifPanel(4);
        eventViewerPanel = new TextMsgNotifPanel(8);
        runCmdPanel = new BrowseNotifPanel(16);
        saveAlertPanel = new SaveAlertNotifPanel(512);
        rssFeedsPanel = new RssFeedsNotifPanel(1024);
        workflowPanel = new WorkflowNotifPanel(65536, this);
        archiverPanel = new ArchiverPanel();

        tabbedPane.addTab(AlertConstants.EMAIL, emailPanel);

        tabbedPane.addTab(AlertConstants.SNMP, snmpPanel);
        // The SNMP tab is always added. When SNMP is not enabled on the alert server, a notice row
        // is appended to it.
        if (!getAlertDetails().getAlertServerObject().isSNMPEnabled()) {
            Utilities.addRow(snmpPanel, null,
                    new JSLabel(CteStringBank.AlertNotifTypeSelectionPage_0.getI18n()), true);
        }
        tabbedPane.addTab(AlertConstants.EVENTVIEWER, eventViewerPanel);

        tabbedPane.addTab(AlertConstants.RUNCMD, runCmdPanel);

        // The Output to Disk tab is left out for SRM alerts, which shifts the positions of the
        // tabs after it.
        if (!isSrm) {
            tabbedPane.addTab(AlertConstants.OUTPUT_TO_DISK, saveAlertPanel);
        }
        tabbedPane.addTab(AlertConstants.RSSFEEDS, rssFeedsPanel);
        tabbedPane.addTab(AlertConstants.LIVEFEEDS, liveFeedsPanel);
        tabbedPane.addTab(AlertConstants.SCOM, scomPanel);
        tabbedPane.addTab(AlertConstants.WORKFLOW, workflowPanel);
        setTabsEnabledState();
        componentPanel.add(tabbedPane, BorderLayout.CENTER);
        tabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // Selecting the LiveFeeds tab moves focus into its editor.
                if (liveFeedsPanel != null) {
                    int selectedIndex = tabbedPane.getSelectedIndex();
                    if (selectedIndex != -1 && tabbedPane.getTitleAt(selectedIndex).equals(AlertConstants.LIVEFEEDS)) {
                        liveFeedsPanel.setFocusOJSonEditor();
                    }
                }
            }
        });
        // The association is recorded so activated() can tell when a rebuild is needed.
        remoteCmdAssoc = getAlertDetails().getRemoteCmdAssoc();
        localeCombo.addItemListener(new ItemListener() {

            // The warning shows again after each new selection. Choosing OK resets every panel's
            // regular (1) and escalated (2) default message to the new locale and ends the
            // handling of this event.
            boolean isShownOnce = true;

            @Override
            public void itemStateChanged(ItemEvent ie) {
                if (ie.getSource() == localeCombo) {
                    if (isShownOnce) {
                        int messageResult = Utilities.showOKCancelMessage(
                                AlertStringBank.Default_messages_locale_specific.getI18n(),
                                StringBank.WARNING.getI18n(), 1);
                        if (messageResult == 0) {
                            isShownOnce = false;
                            setDefaultMsg();
                            emailPanel.setDefaultMessage(1);
                            emailPanel.setDefaultMessage(2);
                            snmpPanel.setDefaultMessage(1);
                            snmpPanel.setDefaultMessage(2);
                            eventViewerPanel.setDefaultMessage(2);
                            eventViewerPanel.setDefaultMessage(1);
                            saveAlertPanel.setDefaultMessage(2);
                            saveAlertPanel.setDefaultMessage(1);
                            rssFeedsPanel.setDefaultMessage(2);
                            rssFeedsPanel.setDefaultMessage(1);
                            liveFeedsPanel.setDefaultMessage(2);
                            liveFeedsPanel.setDefaultMessage(1);
                            scomPanel.setDefaultMessage(2);
                            scomPanel.setDefaultMessage(1);
                            return;
                        }
                        isShownOnce = false;
                    }
                    // The SELECTED event re-arms the warning for the next change.
                    if (ie.getStateChange() == ItemEvent.SELECTED) {
                        isShownOnce = true;
                    }
                    // On a DESELECTED event the combo model is set back to the item being
                    // deselected.
                    if (!isShownOnce && ie.getStateChange() == ItemEvent.DESELECTED) {
                        localeCombo.getModel().setSelectedItem(ie.getItem());
                    }
                } else {
                    localeCombo.resetKeyboardActions();
                }
            }
        });
    }

    /**
     * Returns the alert object from the wizard controller.
     *
     * @return Alert object
     */
    public Alert getAlertDetails() {
        return (Alert) getWizardController().getData();
    }

    /**
     * Disables the tabs according to the current NOtification Type.
     */
    private void setTabsEnabledState() {
        int unusedTabCount = 0;
        boolean commServeInstalledOnWindowsOS = telnerex.components.Utilities.isCommServeInstalledOnWindowsOS(getContext());
        // Status bit 0x80 overrides the allowed-type mask. Only the Email and LiveFeeds tabs stay
        // enabled in that case.
        if ((getAlertDetails() != null)
                && ((getAlertDetails().getAlertDetails().getStatus() & 0x80) > 0)) {
            int tabCount = tabbedPane.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                if (!tabbedPane.getTitleAt(i).equals(AlertConstants.EMAIL)
                        && !tabbedPane.getTitleAt(i).equals(AlertConstants.LIVEFEEDS)) {
                    tabbedPane.setEnabledAt(i, false);
                } else {
                    tabbedPane.setEnabledAt(i, true);
                }
            }
        } else {
            int length = AlertConstants.TABNAMES.length;
            int type = getAlertDetails().getAlertType().getNotifTypesAllowed();
            for (int i = 0; i < length; i++) {

                if (AlertConstants.TABNAMES[i].equals("0")) {
                    unusedTabCount++;
                } else {
                    // The bit for tab-name index i is 2^i. Tab position k is derived from i:
                    // positions shift down by one because index 0 and 1 both lead to position 0,
                    // and from index 9 on they also shift down by the number of "0" placeholder
                    // names already seen, since those have no tab.
                    boolean b = (type & getTwoPowerOf(i)) > 0;
                    int k = i;
                    if (i > 0) {
                        k--;
                    }
                    // Index 1 is skipped, so its bit never changes a tab's enabled state here.
                    if (i != 1) {
                        if (i >= 9) {
                            k = k - unusedTabCount;
                        }
                        // When tabs are left out, as Output to Disk is for SRM, a computed
                        // position can run past the tab count, so only positions that exist are
                        // touched.
                        if (k < tabbedPane.getTabCount()) {
                            if (tabbedPane.indexOfTab(AlertConstants.SNMP) == k) {
                                tabbedPane.setEnabledAt(k, b
                                        && getAlertDetails().getAlertServerObject().isSNMPInstalled()
                                        && !getAlertDetails().getIsCustomRecipientColumnSupported());
                            } // Disable the Event Viewer option for UNIX Servers
                            else if (tabbedPane.indexOfTab(AlertConstants.EVENTVIEWER) == k) {
                                tabbedPane.setEnabledAt(k, b && commServeInstalledOnWindowsOS);
                            } else {
                                tabbedPane.setEnabledAt(k, b);
                            }
                        }
                    }
                }
            }
            // only the Email tab stays enabled when custom recipient columns are supported
            if (getAlertDetails().getIsCustomRecipientColumnSupported()) {
                for (int i = 0; i < tabbedPane.getTabCount(); i++) {
                    if (tabbedPane.getTitleAt(i).equals(AlertConstants.EMAIL)) {
                        tabbedPane.setEnabledAt(i, true);
                    } else {
                        tabbedPane.setEnabledAt(i, false);
                    }
                }
            }
        }
    }

    /**
     * Returns the power of 2 of the Integer passed.
     *
     * @param power member to raise to power of two.
     */
    private int getTwoPowerOf(int power) {
        // Exact for 0..30. From 31 on, the cast saturates at Integer.MAX_VALUE.
        return (int) Math.pow(2.0, power);
    }

    /**
     * Checks that at least one regular notification is selected and, when
     * escalation is selected, at least one escalated notification.
     */
    @Override
    public boolean checkValid() {
        // check if at least one is selected
        if (!emailPanel.isRegularNotifSelected() && !liveFeedsPanel.isRegularNotifSelected()
                && !snmpPanel.isRegularNotifSelected() && !scomPanel.isRegularNotifSelected()
                && !eventViewerPanel.isRegularNotifSelected() && !runCmdPanel.isRegularNotifSelected()
                && !saveAlertPanel.isRegularNotifSelected() && !rssFeedsPanel.isRegularNotifSelected()
                && !workflowPanel.regularNotifCheckValid()
                && (!isSrm || !archiverPanel.executeDM.isSelected())) {
            return false;
        }
        // The escalated check runs only when escalation is chosen on the alert. The archiver is
        // not part of it.
        if (getAlertDetails().isEscalationSelected()) {
            if (!emailPanel.isEscalatedNotifSelected() && !liveFeedsPanel.isEscalatedNotifSelected()
                    && !snmpPanel.isEscalatedNotifSelected() && !eventViewerPanel.isEscalatedNotifSelected()
                    && !runCmdPanel.isEscalatedNotifSelected() && !rssFeedsPanel.isEscalatedNotifSelected()
                    && !scomPanel.isEscalatedNotifSelected() && !workflowPanel.escalationNotifCheckValid()
                    && !saveAlertPanel.isEscalatedNotifSelected()) {
                return false;
            }
        }

        return true;
    }

    /* Finish is allowed from this page only for SRM alerts that fail checkValid().
     */
    @Override
    public boolean isFinishAllowed() {
        // For SRM this returns the inverse of checkValid(), so Finish is offered only while no
        // notification is selected. It is never offered for other alerts.
        if (isSrm) {
            return !checkValid();
        }

        return false;
    }

    /**
     * Sets the tab icons of the notification panels in edit mode.
     */
    private void setTabIcons() {
        // Mode 2 sets tab icons from the stored alert. In other modes the panels keep their
        // default icons.
        if (getWizardController().getMode() == 2) {

            emailPanel.setTabIcon();
            liveFeedsPanel.setTabIcon();
            scomPanel.setTabIcon();
            snmpPanel.setTabIcon();
            eventViewerPanel.setTabIcon();
            runCmdPanel.setTabIcon();
            saveAlertPanel.setTabIcon();
            rssFeedsPanel.setTabIcon();
            archiverPanel.setTabIcon();
            workflowPanel.setTabIcon();
        }
    }

    /**
     * Returns the label for selecting the given notification type.
     *
     * @param notifType notification type
     * @param escalated not used
     * @return the formatted label
     */
    public String getNotifTypeLabel(int notifType, boolean escalated) {
        String msg = getNotifTypeAsString(notifType);
        return MessageFormat.format(
                CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(), msg);
    }

    /**
     * This method sets the current state.
     * It will initialize all the components for the first time, for subsequent
     * views, it will just set the content.
     * Only if the remote command association has changed, the page is
     * reinitialized.
     */
    public void activated() {
        // The components are rebuilt only on first display or when the remote command association
        // has changed since they were built. Otherwise the existing panels are only reset.
        if (initialized && (remoteCmdAssoc == getAlertDetails().getRemoteCmdAssoc())) {
            setTabsEnabledState();
            emailPanel.setInitialState();
            liveFeedsPanel.setInitialState();
            scomPanel.setInitialState();
            snmpPanel.setInitialState();
            eventViewerPanel.setInitialState();
            runCmdPanel.setInitialState();
            saveAlertPanel.setInitialState();
            rssFeedsPanel.setInitialState();
            workflowPanel.setInitialState();
            if (isSrm) {
                archiverPanel.setInitialState();
            }
            setTabIcons();
            boolean enable = getAlertDetails().isEscalationSelected();
            escalatedSeverityLabel.setVisible(enable);
            escalatedAlertSeverityCB.setVisible(enable);
        } else {
            // Rebuilding creates new panel objects, so state that was entered but not yet written
            // back to the alert is dropped.
            this.removeAll();
            tabbedPane.removeAll();
            initComponents();
            addComponents();
            initialized = true;
            setTabIcons();
        }
    }

    /**
     * Throws Runtime Exception as per the message String sent.
     *
     * @param str Exception message String.
     */
    private void checkException(String str) {
        // A null message means the panel is valid. Any non-null text, even an empty one, aborts
        // the caller.
        if (str != null) {
            throw new IllegalStateException(str);
        }

    }

    /**
     * This method is called whenever the Wizard Page is switched to some
     * other page. It validates the panels unless the wizard was cancelled and
     * then fills the alert object from the current state of the page components.
     */
    @Override
    public void deactivated() {
        // Action 1 skips validation, so leaving the page that way never throws. The alert is
        // filled in either case, and a validity message raises IllegalStateException before the
        // alert is filled.
        if (wizard.getActionPerformed() != 1) {
            checkException(runCmdPanel.checkForValidity());
            checkException(saveAlertPanel.chekForValidity());
            checkException(rssFeedsPanel.chekForValidity());
            checkException(workflowPanel.checkForValidity());
        }
        this.fillRequestObject((Alert) getWizardController().getData());
    }

    /**
     * Populates the alert object with the current selections made by the user.
     *
     * @param alert Alert object ot bne filled.
     */
    public void fillRequestObject(Alert alert) {
        // A change on this page sets modification bit 4 before the fields are copied.
        if (hasChanged()) {
            alert.setModificationBit(4);
        }

        // A severity is written only when a choice exists. Its index is stored as the severity
        // value.
        if (alertSeverityCB.getSelectedItem() != null) {
            alert.setAlertSeverity(alertSeverityCB.getSelectedIndex());
        }
        if (escalatedAlertSeverityCB.getSelectedItem() != null) {
            alert.setEscalationSeverity(escalatedAlertSeverityCB.getSelectedIndex());
        }

        emailPanel.fillRequestObject(alert);
        liveFeedsPanel.fillRequestObject(alert);
        scomPanel.fillRequestObject(alert);
        snmpPanel.fillRequestObject(alert);
        eventViewerPanel.fillRequestObject(alert);
        runCmdPanel.fillRequestObject(alert);
        saveAlertPanel.fillRequestObject(alert);
        rssFeedsPanel.fillRequestObject(alert);
        workflowPanel.fillRequestObject(alert, this, null);
        // 262144 and 524288 carry action tokens, not a panel, so they are written straight from
        // the alert's token lists.
        this.fillActionTokenNotifType(alert, 262144);
        this.fillActionTokenNotifType(alert, 524288);

        if (isSrm) {
            archiverPanel.fillRequestObject(alert);
        }
    }

    /**
     * Stores the alert's action tokens of the given notification type as regular
     * and escalated notification messages, or clears the type when it has none.
     *
     * @param alert alert to fill
     * @param reportNotif notification type
     */
    private void fillActionTokenNotifType(Alert alert, int reportNotif) {
        List<NTAction> ntActions = alert.getActionTokenList(reportNotif);
        List<NTAction> nwActions = new ArrayList<NTAction>();
        List<NTAction> esActions = new ArrayList<NTAction>();
        for (NTAction action : ntActions) {
            // Escalation level 2 marks an escalated action. Every other level is stored as a
            // regular notification.
            if (action.getEscalationLevel() == 2) {
                esActions.add(action);
            } else {
                nwActions.add(action);
            }
        }
        List<telnerex.msgs.CVGui.NTAction> nwActionsToSave = convertToCv_GuiMsg(nwActions);
        List<telnerex.msgs.CVGui.NTAction> esActionToSave = convertToCv_GuiMsg(esActions);
        // With no escalated actions, the type's escalation bit and its escalated messages are
        // removed. Otherwise a stored message is created or updated.
        if (!esActions.isEmpty()) {
            AlertNotifMsg notifMsg = alert.getNotifMsg(true, reportNotif);
            if (notifMsg == null) {
                AlertNotifMsg msg = new AlertNotifMsg();
                msg.setNotifType(reportNotif);
                msg.setEsclationLevel(2);
                try {
                    msg.setNotifMessageHtml(
                            XMLEncoder.encode(getNtActionsObject(esActionToSave)));
                    msg.setMessageFormat(MessageFormatType.HTML);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                alert.getNotifMsgs().add(msg);
            } else {
                // If decoding fails, the stack trace is printed and the stored message stays
                // unchanged. The new action list is then lost without any error reaching the
                // caller.
                NTActions actions = new NTActions();
                try {
                    actions = (NTActions) XMLDecoder.decode(notifMsg.getNotifMessageHtml());
                    actions.setActions(convertToCv_GuiMsg(esActions));
                    notifMsg.setNotifMessageHtml(
                            XMLEncoder.encode(actions));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            int escNotifType = alert.getAlertDetails().getEscNotifType();
            // The mask clears only this type's bit within the low 24 bits. For 262144 (bit 18),
            // 0xffffff ^ 262144 = 0xfbffff. Any bits above bit 23 are cleared as well.
            int mask = 0xffffff ^ reportNotif;
            escNotifType &= mask;
            alert.getAlertDetails().setEscNotifType(escNotifType);
            clearNotifMsgs(reportNotif, alert, true);
        }

        if (!nwActions.isEmpty()) {
            AlertNotifMsg notifMsg = alert.getNotifMsg(false, reportNotif);
            if (notifMsg == null) {
                AlertNotifMsg msg = new AlertNotifMsg();
                msg.setNotifType(reportNotif);
                msg.setEsclationLevel(1);
                try {
                    msg.setNotifMessageHtml(
                            XMLEncoder.encode(getNtActionsObject(nwActionsToSave)));
                    msg.setMessageFormat(MessageFormatType.HTML);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                alert.getNotifMsgs().add(msg);
            } else {
                // just setting the List.
                NTActions actions = new NTActions();
                try {
                    actions = (NTActions) XMLDecoder.decode(notifMsg.getNotifMessageHtml());
                    actions.setActions(convertToCv_GuiMsg(nwActions));
                    notifMsg.setNotifMessageHtml(
                            XMLEncoder.encode(actions));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            int nType = alert.getAlertDetails().getNotifType();
            int mask = 0xffffff ^ reportNotif;
            nType &= mask;
            alert.getAlertDetails().setNotifType(nType);
            clearNotifMsgs(reportNotif, alert, false);
        }
    }
}
