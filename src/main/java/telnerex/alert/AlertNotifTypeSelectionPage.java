/*
 * Builds the alert wizard page where the user picks which notification types an alert uses, one
 * tab per type, and edits the regular and escalated message each type sends. activated builds
 * every panel on the first visit, or when the alert's remote command association has changed, and
 * otherwise only brings them back in line with the alert; deactivated runs the panels' checks and
 * then fillRequestObject, where every panel writes into the one Alert held by the wizard
 * controller. Each type is one bit (1, 4, 8, 16, 512, 1024, 8192, 32768, 65536) in the alert's
 * regular and escalation masks. A panel sets or clears its bit and adds, updates or removes the
 * matching notification messages or run commands. Message text is stored with newline, tab,
 * separator and subject markers; default messages, tokens and subject markers come from the alert
 * type and, after a locale change, from a server request.
 */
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
import telnerex.net.IdNameItem;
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
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.CVGui.AlertMsgsForLocaleReq;
import telnerex.msgs.CVGui.AlertMsgsForLocaleResp;
import telnerex.msgs.CVGui.AlertNotifToken;
import telnerex.msgs.CVGui.CustomQueryDetailsForAlert;
import telnerex.msgs.CVGui.Locale;
import telnerex.net.XMLServerObject;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.msgs.Workflow.WorkflowDeployment;
import telnerex.schedule.workflow.WorkflowScheduleInputsPanel;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.PropertyEncoder;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVPropertiesEditor;
import java.awt.Component;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JList;
import javax.swing.JToggleButton;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import org.jdom2.Element;
import telnerex.cte.alert.model.RunCommand;
import telnerex.cte.common.ui.ChangeUserAccountDialog;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.FSTextField;
import telnerex.dialog.PropertyDialogEx;
import telnerex.msgs.SRMReports.ReportSubsystems;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import telnerex.cte.alert.model.SaveAlertToDisk;
import java.util.ListIterator;
import telnerex.cte.alert.model.RssFeeds;
import telnerex.cte.component.htmleditor.shef.HTMLEditorPane;
import telnerex.cte.component.wizard.IWizardController;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.StringWriter;
import java.util.StringTokenizer;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import telnerex.msgs.TMMsg.RptOutputType;
import java.util.UUID;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import org.jsoup.Jsoup;
import org.json.JSONObject;
import java.awt.event.FocusEvent;

/**
 * The nested panel classes are inner classes, so they read this page's wizard controller,
 * tabbedPane, isSrm, SUBJECT_BEGIN and SUBJECT_END and its helper methods directly, and they call
 * its fireStateChanged to tell the wizard that a selection changed. The Alert returned by
 * getAlertDetails is the shared state that every panel reads when it is built and writes in
 * fillRequestObject.
 */
public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements CommCellAware {

    /**
     * {@inheritDoc}
     */
    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * Passed to the locale, workflow and server lookups and to the dialogs the panels open; it is
     * fixed at construction.
     */
    private final IContext context;
    static final String prefix = "cte.alert.AlertNotifTypeSelectionPage";
    /**
     * Tab icon when only the escalated notification of a type is selected. The setTabIcon methods
     * use DOWN_ICON12 when both levels are selected and CHECK_ICON when only the regular level is.
     */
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
    /**
     * Holds the Action popup entry most recently built by TextMsgNotifPanel.createAction. Each
     * call overwrites the field, while every HTML editor popup keeps the entry made for it.
     */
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
    /**
     * Built in every mode, but checkValid counts its checkbox, activated refreshes it and
     * fillRequestObject writes it back only when isSrm is set.
     */
    ArchiverPanel archiverPanel = null;
    /**
     * Main Tabbed Pane.
     */
    JTabbedPane tabbedPane = new JTabbedPane();
    /**
     * Remote command association the components were built for.
     */
    int remoteCmdAssoc = 0;
    /**
     * Base token id. subjectBeginID, subjectEndID and mediaListId are fixed offsets from it and
     * are compared with token first ids and with the ids of server AlertNotifToken entries.
     */
    private final int ALERT_ID = 1241513996;
    private final int REPORT_HIST_ID = 1241514422;
    private final int REPORT_ID = 1241514421;
    private final int VM_NAME = 1241514774;
    /**
     * Represents the task.
     */
    private CVTask task = null;
    /**
     * Static, so every page instance shares it. initComponents sets it to true, and the first
     * TextMsgNotifPanel built in edit mode calls setDefaultMsg and clears it, so the server
     * request runs once per build and not once per panel.
     */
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
    /**
     * Marker written before the subject text in stored messages. It starts as the localized
     * string; setDefaultMsg and setModelForComboBox may replace it with a token's format or name,
     * and setSubject and getNotifMsgText always use the value current at that moment.
     */
    String SUBJECT_BEGIN = CteStringBank.SUBJECT_BEGIN.getI18n();
    String SUBJECT_END = CteStringBank.SUBJECT_END.getI18n();
    /**
     * Ids of the subject-begin, subject-end and media-list tokens; setModelForComboBox takes these
     * tokens out of the token combo so they are never offered for insertion.
     */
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
        // A null task leaves the SRM run-on-client option enabled and makes setNotifOptionState
        // skip the report output type check.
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
        // Only stores the arguments; the components are built on the first activation, because
        // they read the Alert from the wizard controller, which holds it only from then on.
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
        // Labels are built in enum declaration order, so a combo index is the position of a
        // CVAlertSeverity value. initComponents selects by the stored index and fillRequestObject
        // stores the selected index back.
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
        // Builds every component from scratch. activated calls it only after emptying the page and
        // the tab pane, because the tabs are added to the same tabbedPane field each time.
        componentPanel = new JPanel();
        componentPanel.setLayout(new BorderLayout());

        JPanel fLocTablePanel = new JPanel(new GridBagLayout());

        Vector<IdNameItem> localeItemsList = new Vector<IdNameItem>(
                MsgGetLocales.getInstance(getContext()).getLocaleList());
        // Re-arms the one-time setDefaultMsg call made by the first TextMsgNotifPanel built in
        // edit mode during this build.
        flag = true;
        localeCombo = new SComboBox(localeItemsList, true);
        alertSeverityCB = new JComboBox(getAlertSeverityList());
        escalatedAlertSeverityCB = new JComboBox(getAlertSeverityList());
        escalatedSeverityLabel = new JSLabel(AlertStringBank.Escalation_Severity.getI18n());
        localeCombo.setEditable(false);
        // The alert's own locale is selected by id when it differs from the server default;
        // otherwise the default locale object is selected. When the server reports no default
        // locale nothing is selected here. The item listener is added later, so these selections
        // never show the locale warning.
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
        // Both severity combos index the same enum-ordered list, so the stored values must be
        // valid positions in it or setSelectedIndex throws.
        alertSeverityCB.setSelectedIndex(getAlertDetails().getAlertSeverity());
        escalatedAlertSeverityCB.setSelectedIndex(getAlertDetails().getEscalationSeverity());

        JPanel fLocalePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 13, 2));

        fLocalePanel.add(new JSLabel(ReportsStringBank.Choose_Locale_7.getI18n()));
        fLocalePanel.add(localeCombo);
        fLocalePanel.add(new JSLabel(TableStringBank.Severity.getI18n()));
        fLocalePanel.add(alertSeverityCB);
        fLocalePanel.add(escalatedSeverityLabel);
        fLocalePanel.add(escalatedAlertSeverityCB);
        // The escalation severity label and combo show only while escalation is on; activated sets
        // this again on each later visit.
        escalatedSeverityLabel.setVisible(getAlertDetails().isEscalationSelected());
        escalatedAlertSeverityCB.setVisible(getAlertDetails().isEscalationSelected());
        LayoutUtils.addRow(fLocTablePanel, fLocalePanel, true);

        notificationIfNoDataCheckBox = new JCheckBox(ReportsStringBank.NotifyIfNoData.getI18n());

        // The no-data checkbox is laid out only in SRM mode, but its state is still read from and
        // written to the flags of run command 1 in every mode.
        if (isSrm) {
            LayoutUtils.addRow(1, fLocTablePanel, new JComponent[]{notificationIfNoDataCheckBox, new JSLabel()},
                    11, true, 10, new int[]{2, 1});
        }

        LayoutUtils.addRow(fLocTablePanel, new JSLabel());

        // Non-zero flags on run command 1 mean the option was on;
        // BrowseNotifPanel.fillRequestObject writes 1 or 0 back from this box.
        notificationIfNoDataCheckBox.setSelected(!(getAlertDetails().getRunCommand(1).getFlags() == 0));
        componentPanel.add(fLocTablePanel, BorderLayout.NORTH);
        // Each panel gets its type bit: 1, 8192, 32768, 4 and 8 for the text message panels, 16
        // for run command, 512 for save to disk, 1024 for RSS and 65536 for workflow. The email
        // panel is built first, so in edit mode it is the panel that calls setDefaultMsg, and
        // emailPanel is still null during that call.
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

        // Tab order must agree with getTabIndex(int), which turns a type bit into a tab position:
        // email 0, SNMP 1, event viewer 2, run command 3, output to disk 4, RSS 5, live feeds 6,
        // SCOM 7 and workflow 8. In SRM mode the output-to-disk tab is left out, and RSS and the
        // later tabs each move one position lower.
        tabbedPane.addTab(AlertConstants.EMAIL, emailPanel);

        tabbedPane.addTab(AlertConstants.SNMP, snmpPanel);
        // The SNMP tab is always added. When SNMP is not enabled on the alert server, a notice row
        // is appended to it (below the panel's own parts, which fill its border layout's top and
        // center).
        if (!getAlertDetails().getAlertServerObject().isSNMPEnabled()) {
            snmpPanel.add(new JSLabel(CteStringBank.AlertNotifTypeSelectionPage_0.getI18n()), BorderLayout.SOUTH);
        }
        tabbedPane.addTab(AlertConstants.EVENTVIEWER, eventViewerPanel);

        tabbedPane.addTab(AlertConstants.RUNCMD, runCmdPanel);

        if (!isSrm) {
            tabbedPane.addTab(AlertConstants.OUTPUT_TO_DISK, saveAlertPanel);
        }
        tabbedPane.addTab(AlertConstants.RSSFEEDS, rssFeedsPanel);
        tabbedPane.addTab(AlertConstants.LIVEFEEDS, liveFeedsPanel);
        tabbedPane.addTab(AlertConstants.SCOM, scomPanel);
        tabbedPane.addTab(AlertConstants.WORKFLOW, workflowPanel);
        // Runs after every tab has been added, because it enables tabs by position.
        setTabsEnabledState();
        componentPanel.add(tabbedPane, BorderLayout.CENTER);
        // Moving to the live feeds tab puts focus into its JSON editor when that panel is in JSON
        // mode.
        tabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (liveFeedsPanel != null) {
                    int selectedIndex = tabbedPane.getSelectedIndex();
                    if (selectedIndex != -1 && tabbedPane.getTitleAt(selectedIndex).equals(AlertConstants.LIVEFEEDS)) {
                        liveFeedsPanel.setFocusOJSonEditor();
                    }
                }
            }
        });
        // Recorded so activated can tell when the association changes. BrowseComponent chooses its
        // layout from whether the value is above 0, so a change needs a full rebuild.
        remoteCmdAssoc = getAlertDetails().getRemoteCmdAssoc();
        // The first event of a user change shows the locale warning once. A result of 0 reloads
        // defaults for the new locale and returns; any other result puts the deselected item back.
        // A SELECTED event re-arms the warning for the next change. isShownOnce lives in this
        // listener, so each build starts with it armed.
        localeCombo.addItemListener(new ItemListener() {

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
                            // setDefaultMsg runs first because setDefaultMessage reads the
                            // standard message list that it replaces. Only the text message panels
                            // are reloaded here; the run command and workflow panels keep their
                            // contents.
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
                    if (ie.getStateChange() == ItemEvent.SELECTED) {
                        isShownOnce = true;
                    }
                    // After an answer other than 0, the deselected item is put back into the model
                    // as the selection.
                    if (!isShownOnce && ie.getStateChange() == ItemEvent.DESELECTED) {
                        localeCombo.getModel().setSelectedItem(ie.getItem());
                    }
                } else {
                    // Events from any other source only reset the combo's keyboard actions.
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
        // The wizard controller's data object is the Alert being edited; every panel reads and
        // writes this same instance.
        return (Alert) getWizardController().getData();
    }

    /**
     * Disables the tabs according to the current NOtification Type.
     */
    private void setTabsEnabledState() {
        // Status bit 0x80 limits the page to the email and live feeds tabs. Otherwise TABNAMES
        // entry i stands for type bit 2^i: entries named "0" have no tab, entry 1 has no tab, and
        // the tab position is i - 1, lowered further for i of 9 and up by the "0" entries counted
        // so far. A tab is enabled when its bit is in the alert type's allowed mask; SNMP and
        // event viewer have extra conditions.
        int unusedTabCount = 0;
        boolean commServeInstalledOnWindowsOS = telnerex.components.Utilities.isCommServeInstalledOnWindowsOS(getContext());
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
                    // b tells whether bit i is allowed; i = 4 tests the value 16.
                    boolean b = (type & getTwoPowerOf(i)) > 0;
                    int k = i;
                    // Example: i = 4 gives k = 3, the run command tab. For i = 9, k is 8 minus the
                    // "0" entries counted so far, which is 4 when four precede it, the same shift
                    // of 4 that getTabIndex applies to types from 512 up.
                    if (i > 0) {
                        k--;
                    }
                    if (i != 1) {
                        if (i >= 9) {
                            k = k - unusedTabCount;
                        }
                        // Skips positions past the last tab; SRM mode adds one tab fewer, so a
                        // position valid in the full layout can be out of range.
                        if (k < tabbedPane.getTabCount()) {
                            // SNMP also needs SNMP installed on the alert server and no custom
                            // recipient column support; event viewer also needs a CommServe on
                            // Windows.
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
        // Computed in double arithmetic, which is exact for these small exponents; 9 gives 512.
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
            // Reached when no type is chosen for regular delivery. A workflow only counts when its
            // regular box is ticked and a workflow with an id above 0 and an engine are selected;
            // the archiver checkbox counts only in SRM mode.
            return false;
        }
        // Escalated delivery needs a chosen type of its own only while escalation is on; the
        // archiver option does not count at this level.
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
        if (isSrm) {
            return !checkValid();
        }

        return false;
    }

    /**
     * Sets the tab icons of the notification panels in edit mode.
     */
    private void setTabIcons() {
        // Only in mode 2. In other modes the icons change as the user ticks boxes, through each
        // panel's actionPerformed.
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
        // MessageFormat puts the type's TABNAMES name into the localized pattern, so the regular
        // and escalated boxes of a type get the same text.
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
        // A repeat visit with an unchanged association keeps the components and only brings them
        // in line with the alert, which other pages may have changed, for example by turning
        // escalation on or off.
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
            // First visit or changed association: the page and the tab pane are emptied before
            // initComponents, otherwise the new tabs would be added after the old ones and every
            // tab position would be off.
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
        // Any message means failure; the IllegalStateException leaves deactivated before the alert
        // is filled, so a failing page writes nothing.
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
        // The checks run in a fixed order, run command first, and the first message raised stops
        // the rest, so fillRequestObject runs only when every check passes or the checks are
        // skipped.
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
        // Modification bit 4 marks changed messages or selections; see hasChanged for which panels
        // count.
        if (hasChanged()) {
            alert.setModificationBit(4);
        }

        // Combo indexes, not labels, are stored; they are positions in CVAlertSeverity.values().
        if (alertSeverityCB.getSelectedItem() != null) {
            alert.setAlertSeverity(alertSeverityCB.getSelectedIndex());
        }
        if (escalatedAlertSeverityCB.getSelectedItem() != null) {
            alert.setEscalationSeverity(escalatedAlertSeverityCB.getSelectedIndex());
        }

        // Every panel writes its own type bit and messages into the same Alert. The two action
        // token types, 262144 and 524288, are settled after all panels have written theirs; the
        // archiver flag is written last, in SRM mode only.
        emailPanel.fillRequestObject(alert);
        liveFeedsPanel.fillRequestObject(alert);
        scomPanel.fillRequestObject(alert);
        snmpPanel.fillRequestObject(alert);
        eventViewerPanel.fillRequestObject(alert);
        runCmdPanel.fillRequestObject(alert);
        saveAlertPanel.fillRequestObject(alert);
        rssFeedsPanel.fillRequestObject(alert);
        workflowPanel.fillRequestObject(alert, this, null);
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
        // Tokens at escalation level 2 go to the escalated message and all others to the regular
        // one. An existing message keeps its other contents: its XML is decoded, the action list
        // replaced and the result encoded again; a missing one is created as HTML. A side with no
        // tokens has its bit cleared from the matching mask and its messages removed; a side with
        // tokens leaves the masks as they are.
        List<NTAction> ntActions = alert.getActionTokenList(reportNotif);
        List<NTAction> nwActions = new ArrayList<NTAction>();
        List<NTAction> esActions = new ArrayList<NTAction>();
        for (NTAction action : ntActions) {
            if (action.getEscalationLevel() == 2) {
                esActions.add(action);
            } else {
                nwActions.add(action);
            }
        }
        List<telnerex.msgs.CVGui.NTAction> nwActionsToSave = convertToCv_GuiMsg(nwActions);
        List<telnerex.msgs.CVGui.NTAction> esActionToSave = convertToCv_GuiMsg(esActions);
        if (!esActions.isEmpty()) {
            AlertNotifMsg notifMsg = alert.getNotifMsg(true, reportNotif);
            if (notifMsg == null) {
                AlertNotifMsg msg = new AlertNotifMsg();
                msg.setNotifType(reportNotif);
                msg.setEsclationLevel(2);
                // On an encoding failure the trace is printed and the message is still added,
                // without HTML content.
                try {
                    msg.setNotifMessageHtml(
                            XMLEncoder.encode(getNtActionsObject(esActionToSave)));
                    msg.setMessageFormat(MessageFormatType.HTML);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                alert.getNotifMsgs().add(msg);
            } else {
                NTActions actions = new NTActions();
                try {
                    // If decoding or encoding fails the trace is printed and the stored XML stays
                    // as it was.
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
            // The mask keeps the low 24 bits except this type: for 262144 (0x40000) it is
            // 0xFBFFFF, so only that bit is cleared among them, and any bit above 23 is dropped as
            // well.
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

	private NTActions getNtActionsObject(List<telnerex.msgs.CVGui.NTAction> ntActionsList)
    {
        NTActions actions = new NTActions();
        actions.setActions(ntActionsList);
        return actions;
    }

		
	/**
	 * Only workflow, inputs and association token are set on the message objects; the escalation
	 * level is not carried over, and the caller has already split the list by level.
	 */
	private List<telnerex.msgs.CVGui.NTAction> convertToCv_GuiMsg(List<NTAction> fromList)
	{
		telnerex.msgs.CVGui.NTAction toObj = null;
		List<telnerex.msgs.CVGui.NTAction> toList = new ArrayList<telnerex.msgs.CVGui.NTAction>();
		for(NTAction fromObj : fromList)
		{
				toObj = new telnerex.msgs.CVGui.NTAction();
				toObj.setWorkflow(fromObj.getWorkflow());
				toObj.setInputs(fromObj.getInputs());
				toObj.setAssocToken(fromObj.getAssocToken());
				toList.add(toObj);
		}
		return toList;
	}

	
	private boolean hasChanged()
	{
		return (hasRegularNotifMsgListChanged() || hasEscalatedNotifMsgListChanged());
	}

	
	private boolean hasRegularNotifMsgListChanged()
	{		
		// Only these five panels are consulted. SaveAlertNotifPanel and RssFeedsNotifPanel
		// override the check to return true, so when the first three report no change the result
		// is still true.
		return (emailPanel.hasRegularNotifMsgChanged()     ||
				snmpPanel.hasRegularNotifMsgChanged()      ||
				eventViewerPanel.hasRegularNotifMsgChanged() ||
				saveAlertPanel.hasRegularNotifMsgChanged() ||
				rssFeedsPanel.hasRegularNotifMsgChanged());	
	}

	
	private boolean hasEscalatedNotifMsgListChanged()
	{
		// With escalation off, escalated edits never count as a change.
		if (!getAlertDetails().isEscalationSelected())
		{
			return false;
		}
		
		return (emailPanel.hasEscalatedNotifMsgChanged()     ||
				snmpPanel.hasEscalatedNotifMsgChanged()      ||
				eventViewerPanel.hasEscalatedNotifMsgChanged());
	}

	
	public int getTabIndex (String tabName)	{
		// Returns the TABNAMES position, which is the bit number of a type, not a position in the
		// tab pane; -1 when the name is absent.
		for (int i=0;i<AlertConstants.TABNAMES.length;i++) {
			if (AlertConstants.TABNAMES[i].equals(tabName)) {
				return i;
			}
			
		}
		return -1;
	}

	
	public int getTabIndex (int reqAlertNotifType) {
		// Type 1 is handled first because its logarithm is 0 and the subtraction below would give
		// -1.
		if (reqAlertNotifType==1) return 0;
		double x = (Math.log(reqAlertNotifType)/Math.log(2));	// get the binary (log to the base 2) value for the requested notification type
	
		// the notification types are bit masks; map the bit position to a tab index
		int alertTabIndex = (int)x-1;	// subtract 1 to start the index from 0, instead of 1. 
		// Worked examples outside SRM: 4 gives 2 - 1 = 1; 512 gives 9 - 1 - 4 = 4; 8192 gives 13 -
		// 1 - 4 - 2 = 6; 65536 gives 16 - 1 - 4 - 2 - 1 = 8. In SRM mode types from 1024 up come
		// out one lower, so 65536 gives 7, matching the missing output-to-disk tab.
		if (reqAlertNotifType>=512) alertTabIndex-=4;
		if (isSrm && (reqAlertNotifType>=1024)) alertTabIndex--;
		if (reqAlertNotifType>=8192) alertTabIndex-=2;
		if (reqAlertNotifType>=32768) alertTabIndex-=1;
		
		return alertTabIndex;
	}

	
	/**
	 * Matches are collected first and removed afterwards, because removing inside the for-each
	 * would throw ConcurrentModificationException. Only messages of this type at level 2
	 * (escalation) or level 1 (regular) are removed; other types and levels stay. A null or empty
	 * list is left alone.
	 */
	private void clearNotifMsgs(int reqNotifType,Alert alertCfgObj,boolean isEscalation)
	{
		List<AlertNotifMsg> notifMsgList = alertCfgObj.getNotifMsgs();
		if(notifMsgList!=null && !notifMsgList.isEmpty())
		{
			List<AlertNotifMsg> notifMsgs = new ArrayList<AlertNotifMsg>();
			for(AlertNotifMsg msg:notifMsgList)
			{	
				if(isEscalation)
				{
					if((msg.getEsclationLevel()==2)&&(msg.getNotifType() == reqNotifType))
					{
						notifMsgs.add(msg);	
					}					
				}
				else
				{
					if((msg.getEsclationLevel()==1)&&(msg.getNotifType() == reqNotifType))
					{
						notifMsgs.add(msg);	
					}
				}				
			}
			notifMsgList.removeAll(notifMsgs);
		}
	}

	/**
	 * Same collect-then-remove pattern over the type's action tokens: level 2 tokens go for
	 * escalation and level 1 tokens otherwise. The default message buttons call it, so pressing
	 * one also removes that level's action links.
	 */
	private void clearCompleteActionTokenList(Alert alertCfgObj,boolean isEscalation, int notifType)
	{
		List<NTAction> actionsTokenList = alertCfgObj.getActionTokenList(notifType);
		if(actionsTokenList!=null && !actionsTokenList.isEmpty())
		{
			List<NTAction> tempList = new ArrayList<NTAction>();
			
			for(NTAction action : actionsTokenList)
			{
				if(isEscalation && action.getEscalationLevel() == 2)
				{
					tempList.add(action);
				}				
				if(!isEscalation && action.getEscalationLevel() == 1)
				{
					tempList.add(action);
				}
	
			}
			actionsTokenList.removeAll(tempList);
		}
	}

	
	
	/**
	 * A plain regex replace-all, whatever the name says. The replacement follows
	 * Matcher.replaceAll rules, so a dollar sign or backslash in it is read as a group reference
	 * or an escape.
	 */
	public String removeDuplicateWhitespace(String passedString,String regex, String replacementChar) 
	{
		Pattern pattern = Pattern.compile(regex);		
		Matcher matcher = pattern.matcher(passedString);		
		return matcher.replaceAll(replacementChar);
	}

	
	
	/**
	 * getHelpLink adds the "_SRM" suffix to this link in SRM mode.
	 */
	private void createHelpLink()
	{
		final String helpFileName = "main-nt";
		setHelpLink("english-en-us-" + helpFileName + 
					"-NO_TOCHEADINGS.txt-AlertWizard(NotificationTypesSelection)");
	}	

	
	public TextMsgNotifPanel getEmailPanel ()
	{
		return emailPanel;
	}

	
	public void setEmailPanel (TextMsgNotifPanel emailPanel)
	{
		this.emailPanel = emailPanel;
	}

	
	/**
	 * Asks the server for the default messages and token formats of the selected locale and alert
	 * type, then installs them: the alert type's standard message list is replaced, the alert's
	 * locale set, each criterion's token list rebuilt and the email token combo refreshed. Callers
	 * then call setDefaultMessage on the panels, which read the new list.
	 */
	private void setDefaultMsg()
	{
		IdNameItem selectedItem = (IdNameItem)localeCombo.getSelectedItem();
		XMLServerObject xmlServerObject = null;
		int queryId = 0;
		Locale localeobj = new Locale();
		localeobj.setLocaleID(selectedItem.getId());
		CustomQueryDetailsForAlert customQueryDetailsForAlert = ((AlertServerObject)getAlertDetails().getAlertServerObject()).getCustomQueryDetailsForAlert();
		
		// The query id stays 0 when the alert server has no custom query details.
		if(customQueryDetailsForAlert!=null)
			queryId = customQueryDetailsForAlert.getQueryId();
		
		AlertMsgsForLocaleReq msgsReq = new AlertMsgsForLocaleReq();
		msgsReq.setAlertTypeId(getAlertDetails().getAlertType().getAlertTypeId());
		msgsReq.setLocale(localeobj);
		msgsReq.setQueryId(queryId);
		AlertMsgsForLocaleResp resp = new AlertMsgsForLocaleResp();
		try
		{
			// On RemoteException the trace is printed and the empty response object created above
			// is used for the rest of the method.
			xmlServerObject = XMLServerObject.getInstance(getContext());
			resp = (AlertMsgsForLocaleResp)xmlServerObject.getUTF16MessageFromServer(msgsReq);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		List<telnerex.msgs.CVGui.AlertNotifMsg> listmsgs = resp.getMsgs();
		List<AlertNotifMsg> noticatiomsgList = new ArrayList<AlertNotifMsg>();
		for (telnerex.msgs.CVGui.AlertNotifMsg msg : listmsgs)
		{
			AlertNotifMsg notiMsg = AlertUtils.convertAlertNotifMsg(msg,(Alert)getWizardController().getData());
			noticatiomsgList.add(notiMsg);
		}
		
		
		getAlertDetails().setLocale(selectedItem);
		getAlertDetails().getAlertType().setStdNotifMsgList(noticatiomsgList);
		
		Iterator<AlertNotifToken> resItr = resp.getTokenList().iterator();
				
		List<AlertCriteria>  criterialList=getAlertDetails().getCriteria();       
		 
        // Each criterion's token list is rebuilt from scratch: a token stays only when the
        // criterion is selected and a server token has its first id, and it is renamed to that
        // token's format. An unselected criterion therefore ends with an empty list.
        for(AlertCriteria criteria:criterialList)
        {
        	Iterator<AlertNotifToken> tokenListItr=resp.getTokenList().iterator();
        	// The set orders by toString and treats equal strings as one element, so of two tokens
        	// that print the same only the first is kept; the null test returns 0 and so merges a
        	// null with any element.
        	SortedSet<IdIdNameItem> sortedSet= new TreeSet<IdIdNameItem>( new Comparator()
        	{
				@Override
				public int compare(Object o1, Object o2) {
					if(o1 == o2)
						return 0;
					
					if(o1 == null || o2 == null)
						return 0;

					return o1.toString().compareTo(o2.toString());
				}
        		
        	});
        	while(tokenListItr.hasNext())
        	{
        		AlertNotifToken msgToken=tokenListItr.next();
        		List<IdIdNameItem> tokenItemList=criteria.getCriteria().getTokenList();
        		// The subject markers are taken from the server formats while scanning; the same
        		// values are set again for each criterion.
        		if(msgToken.getTokenId() == subjectBeginID)
        		{
        			this.SUBJECT_BEGIN = msgToken.getTokenFormat();
        		}
        		else if(msgToken.getTokenId() == subjectEndID)
        		{
        			this.SUBJECT_END = msgToken.getTokenFormat();
        		}
        		for(IdIdNameItem item:tokenItemList)
        		{
        			if(item.getFirstId()==msgToken.getTokenId() && criteria.isSelected() == true)
        			{
        				item.setName(msgToken.getTokenFormat());
        				sortedSet.add(item);
        			}
        			
        		}
        		
        	}
        	Vector<IdIdNameItem> vecList = new Vector<IdIdNameItem>(sortedSet);
        	criteria.getCriteria().setTokenList(vecList);
        }
        
		// Each message replaces the email combo's model in turn, so the type of the last message
		// decides which tokens are offered. While the email panel itself is being built emailPanel
		// is still null, and this step is skipped.
		for (AlertNotifMsg msg : noticatiomsgList)
        {
			if(emailPanel != null)
				setModelForComboBox(msg.getNotifType(), emailPanel.tokenComboBox);	
        }
}

	/**
	 * Removes the subject-begin and subject-end tokens and records their names as the current
	 * markers, also removes the media-list token for media alerts of alert type 4, and puts the
	 * rest into a sorted model. The removals act on the vector that getTokensList returned.
	 */
	private void setModelForComboBox(int notifType, JComboBox comboBox)
	{
		Vector<IdIdNameItem> tokens = getAlertDetails().getTokensList(notifType);
		IdIdNameItem item = getTokenForID(tokens,subjectBeginID);
		if(item != null)
		{
			tokens.remove(item);
			this.SUBJECT_BEGIN = item.getName();		
		}
		
		// status bit 4 marks a media alert
		boolean isMediaAlert = ((getAlertDetails().getAlertDetails().getStatus() & 4) == 4)?true:false;

		IdIdNameItem mediaListItem = getTokenForID(tokens,mediaListId);
		if(isMediaAlert && 
				getAlertDetails().getAlertType().getAlertTypeId() == 4 && mediaListItem != null)
		{
			tokens.remove(mediaListItem);		
		}
		
		item = getTokenForID(tokens,subjectEndID);
		if(item != null)
		{
			tokens.remove(item);
			this.SUBJECT_END = item.getName();
		}
		SortedComboBoxModel model = new SortedComboBoxModel(tokens);
		comboBox.setModel(model);	
	}

	/**
	 * Linear search; returns the first token whose first id matches, or null.
	 */
	private IdIdNameItem getTokenForID(Vector<IdIdNameItem> tokens, int tokenId)
	{
		for (int i=0;i<tokens.size();i++)
		{
			IdIdNameItem item = tokens.get(i);
			if(item.getFirstId() == tokenId)
			{
				return item;
			}
		}
		return null;
	}

	
		
	public String getHelpLink()
	{
		String helpLink = super.getHelpLink();
		if(isSrm)
		{
			helpLink += "_SRM";
		}
		return helpLink;
	}

	/**                                                              
	 * @return the notifTypeSelectionPage
	 */                                                              
	public AlertNotifTypeSelectionPage getAlertNotifTypeSelectionPageObject() 
	{                                                                
		return this;                                                 
	} 

	/**
	 * 262144 and 524288 are the action token types; getActionAlertNotifType pairs 262144 with type
	 * 1 and 524288 with type 8192.
	 */
	private boolean getIsActionAlertNotifType(int reqAlertNotifType)
	{			
		return ((reqAlertNotifType==262144)||(reqAlertNotifType==524288));
	}

	
	/**
	 * Only types 1 and 8192 get the Action entry in their HTML editor popups.
	 */
	private boolean getIsActionAlertSupported(int reqAlertType)
	{			
		return ((reqAlertType==1)||(reqAlertType==8192));
	}

	
	/**
	 * Any type other than 8192 gets 262144, the same as type 1.
	 */
	private  int getActionAlertNotifType(int reqAlertType)
	{			
		if(reqAlertType==1)
		{
			return 262144;
		}
		else if (reqAlertType==8192)
		{
			return 524288;
		}
		else
		{
			return 262144;
		}
	}

	/**
	 * Mutable flag used as an out parameter: getTokenHTML sets it to true when it made a new UUID
	 * and to false when the selection already held an action, and the action token dialogs receive
	 * its value.
	 */
	public static class BooleanHolder
	{
		public boolean value;
	}

	/**
	 * Panel for one workflow level: a workflow combo filled from the server when first opened, an
	 * engine combo of the chosen workflow's deployments, and an inputs table built from the chosen
	 * deployment's input form. category is 1 for regular and 2 for escalation. For an action token
	 * type the inputs come from the action named by token, otherwise from the stored message's
	 * HTML.
	 */
	public class WorkflowComponent extends JPanel {
		JToggleButton toggleCheckBox = null;
		TogglePanel togglePanel = null;
		int category;
        WorkflowScheduleInputsPanel inputsPanel;
		JComboBox workflowCombo = new JComboBox();
		List<WorkflowContainer> workflows = new ArrayList<WorkflowContainer>();
		JComboBox engineCombo = new JComboBox();
		CVPropertiesEditor inputsTable;
		/**
		 * Inputs XML shown in the table; fillRequestObject and fillActionObject serialize it and
		 * write nothing while it is null.
		 */
		private Element workflowInputs;
		private int notifType;
		JPanel centerPanel = new JPanel(new BorderLayout());
		private String token;

		/**
		 * The component passed in must be a JToggleButton, since it is cast; the TogglePanel is
		 * built around it.
		 */
		public WorkflowComponent(JComponent toggleCheckBox, final int category, final int notifType, String token) {
			super();
			setLayout(new GridBagLayout());
			this.category = category;
			this.notifType = notifType;
			this.toggleCheckBox = (JToggleButton) toggleCheckBox;
			this.token = token;
			togglePanel = new TogglePanel(this.toggleCheckBox);
			togglePanel.setLayout(new GridBagLayout());
			BasicComboBoxRenderer cr = new BasicComboBoxRenderer() {

				@Override
				public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
						boolean cellHasFocus) {

					// Workflow entries show their workflow name. Background and foreground are set
					// by hand from the list, because the superclass method is not called.
					if (value instanceof WorkflowContainer) {
						setText(((WorkflowContainer) value).getEntity().getWorkflowName());
					}
					// colours follow the selection state
					if (isSelected) {
						setBackground(list.getSelectionBackground());
						setForeground(list.getSelectionForeground());
					} else {
						setBackground(list.getBackground());
						setForeground(list.getForeground());
					}

					return this;

				}
			};
			workflowCombo = new JComboBox();
			if (workflowCombo.getItemCount() > 0) {
				workflowCombo.setSelectedIndex(0);
			}
			workflowCombo.setRenderer(cr);
			workflowCombo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED events act, so one change is handled once. The inputs are
					// reset, the engine combo rebuilt, the level's message, or a new one, loaded
					// into the table and, except for action token types, written back before the
					// wizard is told.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						workflowInputs = new Element("inputs");
						updateWorkflowEngineCombo();
						boolean isEscalation = category == 2;
						AlertNotifMsg notifMsg = getAlertDetails().getNotifMsg(isEscalation, notifType);
						if (notifMsg == null) {
							notifMsg = new AlertNotifMsg();
							notifMsg.setNotifType(category);
							notifMsg.setEsclationLevel(isEscalation ? 2 : 1);
						}
						buildWorkflowInputs(notifMsg);
						if (!getIsActionAlertNotifType(notifMsg.getNotifType()))
							fillRequestObject(notifMsg);
						fireStateChanged();
					}
				}

			});
			// The workflow list is fetched the first time the popup opens; loadWorkFlows returns
			// early on later openings.
			workflowCombo.addPopupMenuListener(new PopupMenuListener() {

				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					loadWorkFlows();

				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				}

				@Override
				public void popupMenuCanceled(PopupMenuEvent e) {
				}
			});
			// Reacts to both DESELECTED and SELECTED events. It writes the current selection into
			// the level's message, except for action token types, and then calls
			// buildWorkflowInputs(null), which sets the inputs to an empty element and reloads the
			// table with the selected deployment's form.
			engineCombo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					boolean isEscalation = category == 2;
					AlertNotifMsg notifMsg = getAlertDetails().getNotifMsg(isEscalation, notifType);
					if (notifMsg == null) {
						notifMsg = new AlertNotifMsg();
						notifMsg.setNotifType(category);
						notifMsg.setEsclationLevel(isEscalation ? 2 : 1);
					}
					buildWorkflowInputs(notifMsg);
					if (!getIsActionAlertNotifType(notifMsg.getNotifType()))
						fillRequestObject(notifMsg);
					buildWorkflowInputs(null);
				}
			});

			LayoutUtils.addRow(togglePanel, new JComponent[] { new JSLabel(ControlpanelStringBank.Workflow_to_run.getI18n()), workflowCombo, },
					true);
			LayoutUtils.addRow(togglePanel, new JComponent[] { new JSLabel(ControlpanelStringBank.Run_workflow_on.getI18n()), engineCombo, },
					true);
			// Created once here; buildWorkflowInputs loads it whenever the workflow, engine or
			// message changes.
			inputsTable = new AlertWorkflowInputsTable(context);
			LayoutUtils.fillRemaining(togglePanel, inputsTable);
			Utilities.fillRemaining(this, togglePanel);

		}

		/**
		 * Runs once: the blank entry added below means the combo is never empty afterwards. A
		 * server failure is shown and still leaves the blank entry. Workflows without deployments
		 * are left out, so every listed workflow has at least one real engine entry.
		 */
		private void loadWorkFlows() {
			if (workflowCombo.getModel() != null && workflowCombo.getItemCount() > 0) {
				return;
			}
			WorkflowContainer[] assumatives = null;
			try {
				WorkflowsNode wFNode = WorkflowsNode.getInstance(getContext());
				wFNode.populate();
				assumatives = wFNode.getAllWorkflows();
			} catch (Exception e1) {
				Utilities.showErrorMessage(e1.getMessage());
			}
              
			// The blank container is first, so the combo starts without a real workflow;
			// checkForValidity refuses a selection whose workflow id is not above 0.
			workflows.add(new WorkflowContainer());
			if (assumatives != null) {
				for (WorkflowContainer assumative : assumatives) {
					if (assumative.getDeployments().size() > 0) {
						workflows.add(assumative);
					}
				}
			}
			workflowCombo.setModel(new DefaultComboBoxModel(workflows.toArray()));

		}

		/**
		 * Example: deployments with ids 3, 7 and 5 give [Any, 3, 7, 5], Any being built from
		 * deployment 7 with client id 0 and an empty client name. Index 0 is selected, which fires
		 * the engine listener. A workflow without deployments, such as the blank entry, gets a
		 * single wrapper around an empty deployment.
		 */
		private void updateWorkflowEngineCombo() {

			if (workflowCombo.getSelectedItem() == null) {
				return;
			}
			WorkflowContainer assumative = (WorkflowContainer) workflowCombo.getSelectedItem();
			WorkflowDeployment latestDeployment = null;
			List wrappedDeployments = new ArrayList();
			if (assumative.getDeployments().size() > 0) {
				for (WorkflowDeployment deployment : (List<WorkflowDeployment>) (List) assumative.getDeployments()) {
					wrappedDeployments.add(new DeploymentWrapper(deployment));
					if (latestDeployment == null || deployment.getDeployId() > latestDeployment.getDeployId()) {
						latestDeployment = deployment;
					}
				}
				WorkflowDeployment anyDeployment = new WorkflowDeployment(latestDeployment);
				anyDeployment.getClient().setClientId(0);
				anyDeployment.getClient().setClientName("");
				wrappedDeployments.add(0, new AnyEngine(anyDeployment));
				engineCombo.setModel(new DefaultComboBoxModel(wrappedDeployments.toArray()));
				engineCombo.setSelectedIndex(0);
			} else {
				engineCombo.setModel(new DefaultComboBoxModel(new DeploymentWrapper[] { new DeploymentWrapper(new WorkflowDeployment()) }));
				engineCombo.setSelectedIndex(0);

			}

		}

		/**
		 * The input form comes from the selected engine entry; AnyEngine is also a
		 * DeploymentWrapper, so it supplies the form of the latest deployment. The names of the
		 * type 65536 tokens are passed to the encoder for use in the input editors.
		 */
		private void buildWorkflowInputs(AlertNotifMsg msg) {
			InputForm inputForm = new InputForm();
			String[] tokens;
			if (engineCombo.getSelectedItem() != null && engineCombo.getSelectedItem() instanceof DeploymentWrapper) {
				inputForm = ((DeploymentWrapper) engineCombo.getSelectedItem()).deployment.getInputForm();
			}
			if (getIsActionAlertNotifType(notifType) && msg != null) {
				try {
					boolean isEscalation = msg.getEsclationLevel() == 2;
					NTAction actionDetails = getAlertDetails().getAction(isEscalation, token, notifType);
					// A missing action or a REPORT_PLUS_ENTITY workflow starts from empty inputs;
					// a parse error is printed and leaves the previous inputs.
					if (actionDetails == null || actionDetails.getWorkflow().get_type_() == EntityType.REPORT_PLUS_ENTITY) {
						workflowInputs = new Element("inputs");
					} else {
						workflowInputs = Util.parseXml(actionDetails.getInputs());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// A null or empty HTML body, or a null message, starts from an empty inputs
				// element.
				if (msg != null && msg.getNotifMessageHtml() != null && msg.getNotifMessageHtml().length() > 0)
					workflowInputs = Util.parseXml(msg.getNotifMessageHtml());
				else
					workflowInputs = new Element("inputs");
			}

			Component parent = null;
			// Workflow tokens (type 65536) are offered whatever this component's own type is.
			Vector tokens2 = getAlertDetails().getTokensList(65536);
			tokens = new String[tokens2.size()];
			for (int loop = 0; loop < tokens2.size(); loop++) {
				tokens[loop] = ((IdIdNameItem) tokens2.get(loop)).getName();
			}
			SchemaPropertyRow schemaPropertyRow = PropertyEncoder.encode(inputForm, workflowInputs, null, false, tokens, parent);
			inputsTable.load(schemaPropertyRow, false);
		}

		/**
		 * Restores a saved selection. Choosing the workflow fires the item listener, which resets
		 * the inputs, and the engine combo is rebuilt; only afterwards is the table loaded from
		 * the message, so the saved inputs are not replaced. An ActionTokenDialog source reads
		 * workflow and inputs from that dialog's action token instead of the stored message.
		 */
		public boolean setUpdated(int category, int notifType, Object updatedObj) {
			loadWorkFlows();
			boolean isEscalation = category == 2;
			AlertNotifMsg notifMsg = new AlertNotifMsg();
			if (updatedObj instanceof ActionTokenDialog) {
				NTAction actionDetails = getAlertDetails().getAction(isEscalation, ((ActionTokenDialog) updatedObj).getToken(), notifType);
				notifMsg.setEntity(actionDetails.getWorkflow());
				notifMsg.setNotifMessageHtml(actionDetails.getInputs());
				notifMsg.setNotifType(notifType);
				notifMsg.setEsclationLevel(category);
			} else {
				notifMsg = getAlertDetails().getNotifMsg(isEscalation, notifType);
			}
			
			
			boolean associatedWorkflowFound = false;
			GenericEntity entity = notifMsg.getEntity();
			if(entity != null && entity.getWorkflowName(false) != null) {
				// Matched by workflow name; the first equal name is selected.
				for (int loop = 0; loop < workflowCombo.getModel().getSize(); loop++) {
					WorkflowContainer assumative = (WorkflowContainer) workflowCombo.getModel().getElementAt(loop);
					if (assumative.getEntity().getWorkflowName().equals(entity.getWorkflowName(false))) {
						workflowCombo.setSelectedIndex(loop);
						associatedWorkflowFound=true;
						break;
					}
				}
			}
			// Only the action token path reports a saved workflow that is no longer listed.
			if(updatedObj instanceof ActionTokenDialog && !associatedWorkflowFound) {
				Utilities.showErrorMessage(StringBank.Associated_Workflow_Deleted.getI18n());
			}
			updateWorkflowEngineCombo();

			// The first entry with the saved client id is selected; a saved id of 0 matches the
			// Any entry at index 0.
			if (entity != null && entity.getClientId(false) != null) {

				for (int loop = 0; loop < engineCombo.getModel().getSize(); loop++) {
					DeploymentWrapper deploy = (DeploymentWrapper) engineCombo.getModel().getElementAt(loop);
					if (deploy.deployment.getClient().getClientId() == entity.getClientId()) {
						engineCombo.setSelectedIndex(loop);
						break;
					}
				}
			}

			buildWorkflowInputs(notifMsg);

			return true;

		}

		/**
		 * Combo item shown by the deployment's client name.
		 */
		private class DeploymentWrapper {
			private WorkflowDeployment deployment;

			private DeploymentWrapper(WorkflowDeployment deployment) {
				super();
				this.deployment = deployment;
			}

			@Override
			public String toString() {
				return deployment.getClient().getClientName();
			}
		}

		/**
		 * First engine entry, shown with the localized Any text; it carries client id 0.
		 */
		private class AnyEngine extends DeploymentWrapper {
			private AnyEngine(WorkflowDeployment deployment) {
				super(deployment);
			}

			@Override
			public String toString() {
				return WorkflowStringBank.Any.getI18n();
			}
		}

		/**
		 * Any open cell edit is ended first so the typed value reaches the inputs. Valid only when
		 * an engine entry is selected and the selected workflow's id is above 0.
		 */
		public boolean checkForValidity() {
			inputsTable.stopCellEditing();
			boolean isValid = false;
			if (engineCombo.getSelectedItem() != null ) {
				if (workflowCombo.getSelectedItem() != null && workflowCombo.getSelectedItem() instanceof WorkflowContainer) {
					isValid = ((WorkflowContainer)workflowCombo.getSelectedItem()).getEntity().getWorkflowId()>0;
				}
			}
			return isValid;
		}

		/**
		 * Refuses with an error while required inputs are missing. Otherwise the action gets a
		 * GenericEntity naming the CommCell, the workflow and the engine client, plus the
		 * serialized inputs.
		 */
		public boolean fillActionObject(NTAction notifAction) {

			if (!inputsTable.isInputsValid()) {
				Utilities.showErrorMessage(this, WorkflowStringBank.MissingRequiredInputs.getI18n());
				return false;
			}
			if (workflowInputs != null) {
				GenericEntity entity = new GenericEntity();
				entity.setCommCellId(getContext().getCommCellId());
				WorkflowContainer assumative = (WorkflowContainer) workflowCombo.getSelectedItem();
				entity.setWorkflowId(assumative.getEntity().getWorkflowId());
				entity.setWorkflowName(assumative.getEntity().getWorkflowName());
				Object selectedItem = engineCombo.getSelectedItem();

				if (selectedItem != null && selectedItem instanceof DeploymentWrapper) {
					WorkflowDeployment deployment = ((DeploymentWrapper) selectedItem).deployment;
					entity.setClientId(deployment.getClient().getClientId());
					entity.setClientName(deployment.getClient().getClientName());
				}
				notifAction.setWorkflow(entity);
				notifAction.setInputs(Util.serializeElement(workflowInputs));
			}
			return true;
		}

		/**
		 * Writes the same entity and inputs as fillActionObject into a message marked HTML,
		 * without the required-inputs check.
		 */
		public void fillRequestObject(AlertNotifMsg notifMsg) {
			if (workflowInputs != null) {
				GenericEntity entity = new GenericEntity();
				entity.setCommCellId(getContext().getCommCellId());
				WorkflowContainer assumative = (WorkflowContainer) workflowCombo.getSelectedItem();
				entity.setWorkflowId(assumative.getEntity().getWorkflowId());
				entity.setWorkflowName(assumative.getEntity().getWorkflowName());
				Object selectedItem = engineCombo.getSelectedItem();

				if (selectedItem != null && selectedItem instanceof DeploymentWrapper) {
					WorkflowDeployment deployment = ((DeploymentWrapper) selectedItem).deployment;
					entity.setClientId(deployment.getClient().getClientId());
					entity.setClientName(deployment.getClient().getClientName());
				}
				notifMsg.setEntity(entity);
				notifMsg.setNotifMessageHtml(Util.serializeElement(workflowInputs));
				notifMsg.setMessageFormat(MessageFormatType.HTML);

			}

		}
	}

	/**
	 * Properties editor with its add, remove, reset and connector buttons and its description
	 * hidden, leaving only the values of the deployment's form to edit.
	 */
	public class AlertWorkflowInputsTable extends CVPropertiesEditor {
		public AlertWorkflowInputsTable(IContext context) {
			super(context);
			propPane.btnAdd.setVisible(false);
			propPane.btnRemove.setVisible(false);
			propPane.btnReset.setVisible(false);
			propPane.btnConnector.setVisible(false);
			showDescription(false);

		}
	}

    /**
     * Run command settings for one level: impersonated account, local drive or network share,
     * script path and arguments, and in SRM mode where the command runs. category is 1 or 2 and
     * selects the modification bit set after an account change. It is the NetBrowsePath handed to
     * the server browse, which delivers the chosen path through setSrcPath.
     */
    public class BrowseComponent extends JPanel implements ActionListener, NetBrowsePath
    {
        JCheckBox toggleCheckBox = null;
        JSLabel loginNameLabel = new JSLabel();
        JButton changeUserButton = new JButton(CteStringBank.Change666
                .getI18n());
        JButton browseCmdParams = new JButton(StringBank.BROWSE
                .getI18n());
        JRadioButton useLocalDriveRadioButton = new JRadioButton(
                CteStringBank.Use_Local_Drive.getI18n(),
                true);
        JRadioButton useNetworkShareRadioButton = new JRadioButton(
                CteStringBank.Use_Network_Share.getI18n());
        /**
         * The separator is a backslash on a Windows CommServe and a slash otherwise; validatePath
         * checks local paths against it.
         */
        FSTextField fileLocationTextField = new FSTextField(
                (telnerex.components.Utilities.isCommServeInstalledOnWindowsOS(getContext())) ? "\\" : "/",
                0);
        JTextField argumentsTextField = new JTextField();
        JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
        TogglePanel togglePanel = null;
        JRadioButton runOnCSRadioButton = new JRadioButton(CteStringBank.Run_on_Commcell.getI18n(), true);
        JRadioButton runOnClientRadioButton = new JRadioButton(CteStringBank.Run_on_client.getI18n());
        /**
         * Set only through changeNTUserAction; a saved password is never loaded, so null means
         * unchanged and fillRequestObject then leaves the stored password as it is.
         */
        private String ntPassword;
        private String ntUser;
        /**
         * True once the account dialog was confirmed, even for the no-user choice;
         * fillRequestObject then sets modification bits.
         */
        private boolean accountSet;
        int category;
        final int RUN_ON_CS = 2;
        final int RUN_ON_CLIENT =1;
        /**
         * The only control laid out when the remote command association is above 0;
         * checkForValidity then requires it to be ticked.
         */
        JCheckBox executeDM =  new JCheckBox(CteStringBank.Execute_Data_Archiver.getI18n());

        public BrowseComponent(JCheckBox toggleCheckBox, int category)
        {
            this.setLayout(new GridBagLayout());
            this.category = category;
            // Create the toggle panel, and provide a hook into the setChildState method.
            // SRM - Oracle and NAS reports may only run on the CommServe.
            this.toggleCheckBox = toggleCheckBox;

            // setChildState is overridden so the Oracle and NAS restriction is applied again after
            // each state change TogglePanel makes to its children: super runs first, then the
            // run-on-client button is disabled again.
            togglePanel = new TogglePanel(toggleCheckBox)
            {
                @Override
                protected void setChildState(Container container, boolean state)
                {
                    super.setChildState(container, state);
                    disableRunOnClientRb();
                }
            };

            disableRunOnClientRb();
            togglePanel.setLayout(new GridBagLayout());
            this.useLocalDriveRadioButton.setMnemonic('L');
            this.useNetworkShareRadioButton.setMnemonic('W');
            // SRM mode uses its own layout with the run location buttons; otherwise the layout
            // depends on the remote command association.
            if (isSrm)
            {
                layoutSrmComponents();
            } else
            {
                // Create a group so when one is selected the others are deselected.
                ButtonGroup group = new ButtonGroup();
                group.add(this.useLocalDriveRadioButton);
                group.add(this.useNetworkShareRadioButton);
                // Make sure the button is large enough for the labels.
                Insets margin = this.browseButton.getMargin();
                margin.left = 4;
                margin.right = 4;
                this.browseButton.setMargin(margin);
                this.browseCmdParams.setMargin(margin);
                this.browseButton.addActionListener(this);
                this.changeUserButton.addActionListener(this);
                this.browseCmdParams.addActionListener(this);
                JSLabel impersonateUserLabel = new JSLabel(
                        CteStringBank.Impersonate_User7.getI18n());
                impersonateUserLabel.setLabelFor(this.changeUserButton);
                impersonateUserLabel.setDisplayedMnemonic('U');
                // Lay out all the components on the panel.
                if (getAlertDetails().getRemoteCmdAssoc() > 0)
                {
                    // With an association only the executeDM checkbox is shown; the path and
                    // argument fields are not laid out but still hold what setUpdated loads.
                    LayoutUtils.addRow(this.togglePanel, executeDM);
                } else
                {
                    this.togglePanel.add(impersonateUserLabel, Utilities.getLeftConstraints());
                    this.togglePanel.add(this.loginNameLabel, Utilities
                            .getLeftConstraints(true));
                    this.togglePanel.add(this.changeUserButton, Utilities
                            .getRightConstraints());
                    Utilities.addRow(togglePanel, this.useLocalDriveRadioButton,
                            this.useNetworkShareRadioButton, true);
                    JSLabel commandLocationLabel = new JSLabel(
                            CteStringBank.Command_Script_Location.getI18n());
                    commandLocationLabel.setLabelFor(this.fileLocationTextField);
                    commandLocationLabel.setDisplayedMnemonic('P');
                    togglePanel.add(commandLocationLabel, Utilities.getLeftConstraints());
                    togglePanel.add(this.fileLocationTextField, Utilities
                            .getLeftConstraints(true));
                    togglePanel.add(browseButton, Utilities.getRightConstraints());
                    JSLabel argumentsLabel = new JSLabel(CteStringBank.Arguments7
                            .getI18n());
                    argumentsLabel.setLabelFor(this.argumentsTextField);
                    argumentsLabel.setDisplayedMnemonic(CteStringBank.Arguments7
                            .getI18n().charAt(0));
                    togglePanel.add(argumentsLabel, Utilities.getLeftConstraints());
                    togglePanel.add(this.argumentsTextField, Utilities
                            .getLeftConstraints(true));
                    togglePanel.add(this.browseCmdParams, Utilities.getRightConstraints());
                    ((AbstractDocument)this.argumentsTextField.getDocument()).
                            setDocumentFilter(new DocumentFilter() {
                                // A single typed newline becomes a space so the arguments stay on
                                // one line; a string holding a newline among other characters is
                                // inserted unchanged. browseCmdParams edits this same Document, so
                                // the filter applies there too.
                                public void insertString(FilterBypass fb, int off,
                                                         String str,
                                                         AttributeSet attr) throws BadLocationException {
                                    // replace a typed newline with a space
                                    if (str.equals("\n")) {
                                        super.insertString(fb, off, " ", attr);
                                    }
                                    else {
                                        super.insertString(fb, off, str, attr);
                                    }
                                }

                                public void replace(FilterBypass fb, int off,
                                                    int len, String str,
                                                    AttributeSet attr) throws BadLocationException {
                                    if (str.equals("\n")) {
                                        super.replace(fb, off, len, " ", attr);
                                    }
                                    else {
                                        super.replace(fb, off, len, str, attr);
                                    }

                                }

                                public void remove(FilterBypass fb, int off, int len) throws BadLocationException {
                                    super.remove(fb, off, len);
                                }

                            });
                }
                Utilities.addRow(this, null, this.togglePanel, true);
            }
        }

        /**
         * Disable runOnClient option for Oracle and NAS reports.
         */
        private void disableRunOnClientRb()
        {
            // Needs a task with an entity; with a null task or entity the option stays enabled.
            if (task != null
                    && (task.getEntity() != null)
                    && (task.getEntity().getSrmReportType() ==
                                  ReportSubsystems.SRMOracle.getEnumValue()
                    || task.getEntity().getSrmReportType() ==
                               ReportSubsystems.SRMNAS.getEnumValue()))
            {
                runOnClientRadioButton.setSelected(false);
                runOnClientRadioButton.setEnabled(false);
            }
        }


        /**
         * SRM layout: run location first, then account, drive or share choice, script path and
         * arguments, using the same controls as the other layout.
         */
        private void layoutSrmComponents()
        {

            this.useLocalDriveRadioButton.setMnemonic('L');
            this.useNetworkShareRadioButton.setMnemonic('W');
            // Create a group so when one is selected the others are deselected.
            ButtonGroup group = new ButtonGroup();
            group.add(this.useLocalDriveRadioButton);
            group.add(this.useNetworkShareRadioButton);
            // Make sure the button is large enough for the labels.
            Insets margin = this.browseButton.getMargin();
            margin.left = 4;
            margin.right = 4;
            this.browseButton.setMargin(margin);
            this.browseCmdParams.setMargin(margin);
            this.browseButton.addActionListener(this);
            this.changeUserButton.addActionListener(this);
            this.browseCmdParams.addActionListener(this);
            JSLabel impersonateUserLabel = new JSLabel(
                    CteStringBank.Impersonate_User7.getI18n());
            impersonateUserLabel.setLabelFor(this.changeUserButton);
            impersonateUserLabel.setDisplayedMnemonic('U');
            // Lay out all the components on the panel.
            ButtonGroup group1 = new ButtonGroup();
            group1.add(runOnCSRadioButton);
            group1.add(runOnClientRadioButton);
            GridBagConstraints constraints = null;
            // Row0
            this.togglePanel.add(this.runOnCSRadioButton, Utilities.getLeftConstraints());
            constraints = Utilities.getRightConstraints();
            constraints.insets.bottom = 10;
            this.togglePanel.add(this.runOnClientRadioButton, constraints);
            // Row1
            this.togglePanel.add(impersonateUserLabel, Utilities.getLeftConstraints());
            this.togglePanel.add(this.loginNameLabel, Utilities
                    .getLeftConstraints(true));
            this.togglePanel.add(this.changeUserButton, Utilities
                    .getRightConstraints());
            // Row2
            Utilities.addRow(togglePanel, this.useLocalDriveRadioButton,
                    this.useNetworkShareRadioButton, true);
            // Row3
            JSLabel commandLocationLabel = new JSLabel(
                    CteStringBank.Command_Script_Location.getI18n());
            commandLocationLabel.setLabelFor(this.fileLocationTextField);
            commandLocationLabel.setDisplayedMnemonic('P');
            togglePanel.add(commandLocationLabel, Utilities.getLeftConstraints());
            togglePanel.add(this.fileLocationTextField, Utilities
                    .getLeftConstraints(true));
            togglePanel.add(browseButton, Utilities.getRightConstraints());
            // Row4
            JSLabel argumentsLabel = new JSLabel(CteStringBank.Arguments7
                    .getI18n());
            argumentsLabel.setLabelFor(this.argumentsTextField);
            argumentsLabel.setDisplayedMnemonic(CteStringBank.Arguments7
                    .getI18n().charAt(0));
            togglePanel.add(argumentsLabel, Utilities.getLeftConstraints());
            togglePanel.add(this.argumentsTextField, Utilities
                    .getLeftConstraints(true));
            constraints = Utilities.getRightConstraints();
            constraints.insets.bottom = 10;
            togglePanel.add(this.browseCmdParams, constraints);
            constraints = Utilities.getLeftConstraints(true);
            constraints.insets = new Insets(10, 0, 10, 10);
            Utilities.addRow(this, this.togglePanel, true);

            // Prevent the new line in the arguments text field.
            ((AbstractDocument)this.argumentsTextField.getDocument()).
                    setDocumentFilter(new DocumentFilter()
                    {
                        // Same single-newline filter as in the non-SRM layout.
                        public void insertString(FilterBypass fb, int off,
                                                 String str,
                                                 AttributeSet attr) throws BadLocationException
                        {
                            // replace a typed newline with a space
                            if (str.equals("\n"))
                            {
                                super.insertString(fb, off, " ", attr);
                            } else
                            {
                                super.insertString(fb, off, str, attr);
                            }
                        }

                        public void replace(FilterBypass fb, int off,
                                            int len, String str,
                                            AttributeSet attr) throws BadLocationException
                        {
                            if (str.equals("\n"))
                            {
                                super.replace(fb, off, len, " ", attr);
                            } else
                            {
                                super.replace(fb, off, len, str, attr);
                            }

                        }

                        public void remove(FilterBypass fb, int off, int len) throws BadLocationException
                        {
                            super.remove(fb, off, len);
                        }

                    });
        }


        /**
         * When a button is clicked on.
         *
         * @param event An event.
         */
        public void actionPerformed(ActionEvent event)
        {
            // The browse call receives this component as its NetBrowsePath together with the local
            // drive choice.
            if (event.getSource() == this.browseButton)
            {
                // Have the server browsing done.
                getAlertDetails().getAlertServerObject().browseScriptPath(
                        this.useLocalDriveRadioButton.isSelected(),
                        getAlertDetails(), this,
                        CteStringBank.Browse_For_Location.getI18n());
            } else if (event.getSource() == this.changeUserButton)
            {
                changeNTUserAction();
            } else if (event.getSource() == this.browseCmdParams)
            {
                browseCmdParams(
                        this.argumentsTextField.getDocument());
            }
        }

        /**
         * The text area is built on the arguments field's own Document, so text typed in the
         * dialog is already in the field when it closes, and the field's filter turns Enter into a
         * space. The button pane is reduced to one Close button. Add Token inserts the selected
         * run command token (type 16) at the caret.
         */
        private void browseCmdParams(Document document)
        {
            final JTextArea paramsTA = new JTextArea(document);
            paramsTA.setLineWrap(true);
            paramsTA.setWrapStyleWord(true);
            PropertyDialogEx d = new PropertyDialogEx(wizard,
                    CteStringBank.Run_Command_Script_Arguments.getI18n(),
                    true)
            {
                {
                    buttonPane.removeAll();
                    buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
                    okButton.setText(CteStringBank.Close.getI18n());
                    buttonPane.add(okButton);
                }
            };
            JPanel panel = new JPanel(new GridBagLayout());
            Vector tokens = getAlertDetails().getTokensList(16);
            final JComboBox combo = new SComboBox(tokens);
            JButton addToken = new JButton(CteStringBank.Add_Token.getI18n());
            ActionListener subAction = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    Caret caret = paramsTA.getCaret();
                    Document doc = paramsTA.getDocument();
                    try
                    {
                        doc.insertString(caret.getDot(), combo.getSelectedItem()
                                .toString(), null);
                    } catch (BadLocationException e1)
                    {
                        e1.printStackTrace();
                    }
                }
            };
            addToken.addActionListener(subAction);
            JScrollPane pane = new JScrollPane(paramsTA,
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            
            Utilities.addRow(panel, combo, addToken);
            Utilities.fillRemaining(panel, pane);
            d.getContentPane().add(panel);
            if (isSrm)
                paramsTA.setPreferredSize(new Dimension(500, 200));
            else
                paramsTA.setPreferredSize(new Dimension(300, 200));
            d.pack();
            d.setVisible(true);
        }

        /**
         * Set all the GUI components to what is currently in the alert request.
         *
         * @return True if successful.
         */
        private boolean setUpdated(int category)
        {
            // Fills the controls from the level's run command. The login name is shown only when
            // impersonation is on, and no password is loaded. With an association executeDM is
            // ticked when path and arguments are both non-empty; in SRM mode bit 1 of the run
            // flags selects run on client, and the archiver flag sets executeDM.
            RunCommand cmd = getAlertDetails().getRunCommand(category);
            if (cmd.getImpersonateUser() != 0)
            {
                this.loginNameLabel.setText(cmd.getLoginName());
                this.ntUser = cmd.getLoginName();
                // Cannot retrieve old password.
            }
            this.useNetworkShareRadioButton.setSelected(cmd
                    .getUseNetworkShare() != 0);
            this.fileLocationTextField.setText(cmd.getCmdPath());
            this.argumentsTextField.setText(cmd.getArguments());
            if ((getAlertDetails().getRemoteCmdAssoc() > 0) && (fileLocationTextField.getText().length() > 0)
                && (argumentsTextField.getText().length() > 0)){
                executeDM.setSelected(true);
             }
            if (isSrm)
            {
                if ((cmd.getRunCmdFlag() & 1) == 1)
                    runOnClientRadioButton.setSelected(true);
                else
                    runOnCSRadioButton.setSelected(true);

                executeDM.setSelected(cmd.isRunDataArchiver());
            }

            return true;
        }

        /**
         * Checks to make sure the user has done all the necessary steps to
         * make the alert a success.
         *
         * @return A null for success; text explaining what to fix otherwise.
         */
        public String checkForValidity()
        {
            // With an association only executeDM matters. Otherwise a path is required; a network
            // share path must start with two backslashes and a local path must pass validatePath
            // with the platform separator, so a share path "share\x" is refused. SRM mode also
            // needs a login name. The path field gets focus on each path failure.
            String verify = null;
            if (getAlertDetails().getRemoteCmdAssoc() > 0) {
                if (!executeDM.isSelected()) {
                    return CteStringBank.Selct_execute_data_migrator_option.getI18n();
                } else {
                    return verify;
                }
            }

            if (this.fileLocationTextField.getText().length() != 0)
            {
                if (this.useNetworkShareRadioButton.isSelected()
                        && !this.fileLocationTextField.getText().startsWith("\\\\"))
                {
                    this.fileLocationTextField.requestFocus();
                    return CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterNetworkPath.getI18n();
                } else if (this.useLocalDriveRadioButton.isSelected()
                        && !this.fileLocationTextField.validatePath(
                        this.fileLocationTextField.getText().trim(),
                        this.fileLocationTextField.getSeparator()))
                {
                    this.fileLocationTextField.requestFocus();
                    return CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterLocalPath.getI18n();
                }
            } else
            {
                this.fileLocationTextField.requestFocus();
                return CteStringBank.Enter_a_valid_command_script_location
                        .getI18n();
            }

            if (isSrm && (this.loginNameLabel.getText().length() == 0))
            {
                return CteStringBank.Please_enter_user_account
                        .getI18n();
            }

            return verify;
        }

        /**
         * Fills the internal alert request object; see setUpdated doc above.
         */
        public void fillRequestObject(RunCommand cmd)
        {
            // A non-empty login name turns impersonation on; the password is written only when one
            // was entered in this session. An account change sets modification bit 16 for category
            // 1 or 64 otherwise, plus 32. Path and arguments are trimmed and the domain cleared.
            // In SRM mode the run flag is 1 for the client or 2 for the CommServe.
            if (this.loginNameLabel.getText().length() != 0)
            {
                cmd.setImpersonateUser(1);
                cmd.setLoginName(this.loginNameLabel.getText());
                if (this.ntPassword != null)
                {
                    cmd.setPassword(this.ntPassword.getBytes());
                }
            } else
            {
                cmd.setImpersonateUser(0);
            }
            if (this.accountSet)
            {
                getAlertDetails().setModificationBit(
                        (category == 1) ? 16 : 64);
                getAlertDetails().setModificationBit(32);
            }
            cmd.setUseNetworkShare(
                    (this.useNetworkShareRadioButton.isSelected()) ? 1 : 0);
            cmd.setCmdPath(this.fileLocationTextField.getText().trim());
            String fieldText = this.argumentsTextField.getText().trim();

            cmd.setArguments(fieldText);
            cmd.setDomain("");
            if (isSrm)
            {
                int runCmdFlag = 0;
                if (runOnClientRadioButton.isSelected())
                {
                    runCmdFlag |= 1;
                } else
                {
                    runCmdFlag |= 2;
                }
                cmd.setRunCmdFlag(runCmdFlag);

                cmd.setRunDataArchiver(executeDM.isSelected());

            }
        }

        /**
         * Name of the first run command token (type 16) with this first id, or an empty string.
         */
        private String getArgumentToken(int id)
        {
            String name = "";
            Vector list = getAlertDetails().getTokensList(16);
            for (int i = 0; i < list.size(); i++)
            {
                IdIdNameItem item = (IdIdNameItem)list.get(i);
                if (item.getFirstId() == id)
                {
                    name = item.getName();
                    break;
                }
            }
            return name;
        }

        public String getUserName()
        {
            return this.ntUser;
        }

        public String getUserPassword()
        {
            return this.ntPassword;
        }

        /**
         * Called back by the server browse; shows the chosen path in the path field.
         */
        public void setSrcPath(Object params)
        {
            this.fileLocationTextField.setText(params.toString());
        }

        /**
         * Cancel changes nothing. Otherwise accountSet is raised and either the no-user choice
         * clears name and password, or the dialog's name and password are kept for
         * fillRequestObject.
         */
        public void changeNTUserAction()
        {
            ChangeUserAccountDialog cuad = new ChangeUserAccountDialog(
                    this.ntUser, false, wizard);

            cuad.setVisible(true);
            if (cuad.isCancelled())
            {
                return;
            }
            this.accountSet = true;
            if (cuad.isNoUserOptionSelected())
            {
                setNtUserName(null);
                this.ntPassword = null;
            } else
            {
                this.ntUser = cuad.getUserName();
                setNtUserName(cuad.getUserName());

                this.ntPassword = cuad.getPassword();
            }
        }

        /**
         * null shows an empty label, which fillRequestObject reads as impersonation off.
         */
        public void setNtUserName(String ntUser)
        {
            this.loginNameLabel.setText((ntUser == null) ? "" : ntUser);
            this.ntUser = ntUser;
        }

    } //BrowseComponent

    /*Start of DM Panel*/
    public class ArchiverPanel extends JPanel implements ActionListener
    {
        /**
         * SRM archiver tab content. The box starts from run command 1's archiver flag, and
         * fillRequestObject writes it back to the same command when that command exists.
         */
        JCheckBox executeDM =  new JCheckBox(CteStringBank.Run_Data_Archiver.getI18n());
        public ArchiverPanel()
        {
            // GUI setup
            RunCommand cmd = getAlertDetails().getRunCommand(1);
            executeDM.setSelected(cmd.isRunDataArchiver());
            layoutComponents();
            executeDM.addActionListener(this);
        }

        private void layoutComponents()
        {
            this.setLayout(new GridBagLayout());
            // Title
            JSLabel label = new JSLabel(
                    CteStringBank.Run_Archiver_Note.getI18n());
            Utilities.addRow(this, label, true);
            // Run data archiver option
            Utilities.addRow(this, executeDM, true);
            // Filler
            Utilities.fillRemaining(this);
        }

        /**
         * Fill the request object based on the values in the user interface.
         *
         * @param request The request object to fill into.
         */
        public void fillRequestObject(Alert request)
        {
            RunCommand cmd = request.getRunCommand(1);
            if (cmd != null)
            {
                cmd.setRunDataArchiver(executeDM.isSelected());
            }
        }

        /**
         * There is no initial state to set up.
         *
         * @return Always true.
         */
        private boolean setInitialState()
        {

            return true;
        }

        /**
         * Looks the tab up by title and does nothing when no tab has that title.
         */
        private void setTabIcon()
        {
            int index = AlertNotifTypeSelectionPage.this.tabbedPane.indexOfTab(
                            AlertConstants.RUN_DATA_ARCHIVER);
            if (index == -1)
            {
                return;
            }
            if (executeDM.isSelected())
            {
                AlertNotifTypeSelectionPage.this.tabbedPane.setIconAt(index, CHECK_ICON);
            } else
            {
                AlertNotifTypeSelectionPage.this.tabbedPane.setIconAt(index, null);
            }
        }

        /**
         * Updates the icon and tells the wizard that the page state changed.
         */
        public void actionPerformed(ActionEvent event)
        {
            if (event.getSource() == executeDM)
            {
                setTabIcon();
                fireStateChanged();
            }
        }

    } //ArchiverPanel

    /**
     * Workflow tab: regular and escalation WorkflowComponents in a nested tab pane, each driven by
     * its checkbox. In edit mode the boxes start from the alert's masks and the components reload
     * the saved workflow. fillRequestObject writes messages only for ticked levels but always
     * updates both mask bits. source is the page, not an ActionTokenDialog, so setUpdated reads
     * the stored messages.
     */
    public class WorkflowNotifPanel extends JPanel implements ActionListener {
        private final int notifType;
        JCheckBox regularCheckBox = null;
        JCheckBox escalationCheckBox = null;
        String notifMethod;
        WorkflowComponent regularNotifPanel = null;
        WorkflowComponent escalatedNotifPanel = null;
        JTabbedPane regularTabbedPane = new JTabbedPane();
        private Object source;

        public WorkflowNotifPanel(int notifType, Object source) {
            this.setLayout(new BorderLayout());
            setBorder(null);
            this.notifType = notifType;
            this.source = source;

            regularCheckBox = new JCheckBox(getNotifTypeLabel(notifType, isSrm));
            escalationCheckBox = new JCheckBox(getNotifTypeLabel(notifType, isSrm));

            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);

            // The token argument is null, so these components read stored messages and never an
            // action token.
            regularNotifPanel = new WorkflowComponent(regularCheckBox, 1,
                    this.notifType, null);
            escalatedNotifPanel = new WorkflowComponent(escalationCheckBox, 2,
                    this.notifType, null);

            regularTabbedPane.addTab(AlertStringBank.regular.getI18n(), regularNotifPanel);
            regularTabbedPane.addTab(AlertStringBank.escalation.getI18n(), escalatedNotifPanel);
            updateRegularAlertTabbs();
            this.add(regularTabbedPane, BorderLayout.CENTER);

            // mode 2: editing an existing alert
            if (getWizardController().getMode() == 2) {
                if (initialSelectionState(1, notifType))
                    regularCheckBox.setSelected(true);
                else
                    regularCheckBox.setSelected(false);

                if (initialSelectionState(2, notifType))
                    escalationCheckBox.setSelected(true);
                else
                    escalationCheckBox.setSelected(false);
                setInitialState();
            }
        }

        /**
         * The escalation tab is second (index 1), so index > 0 finds it; it is enabled only while
         * escalation is on.
         */
        private void updateRegularAlertTabbs() {
            int index = regularTabbedPane.indexOfTab(AlertStringBank.escalation.getI18n());
            if (index > 0) {
                regularTabbedPane.setEnabledAt(index, getAlertDetails().isEscalationSelected());
            }
        }

        public boolean isRegularNotifSelected() {
            return regularCheckBox.isSelected();
        }

        public boolean isEscalatedNotifSelected() {
            return escalationCheckBox.isSelected();
        }

        public boolean escalationNotifCheckValid() {
            if (isRegularNotifSelected()) {
                 return escalatedNotifPanel.checkForValidity();
            }
             return false;
        }

        /**
         * True only when the regular box is ticked and its component has a valid workflow and
         * engine.
         */
        public boolean regularNotifCheckValid() {
            if (isRegularNotifSelected()) {
                return regularNotifPanel.checkForValidity();
            }
            return false;
        }

        /**
         * Called on construction in edit mode and on each later activation. In edit mode saved
         * levels are reloaded into the components; the escalation box follows the escalation
         * setting only when no escalated workflow was saved.
         */
        private void setInitialState() {
            updateRegularAlertTabbs();
            if (getWizardController().getMode() == 2) {
                if (initialSelectionState(1, notifType)) {
                    regularNotifPanel.setUpdated(1, notifType, source);
                }
                if (initialSelectionState(2, notifType)) {
                    escalatedNotifPanel.setUpdated(2, notifType, source);
                } else {
                    if (getAlertDetails().isEscalationSelected())
                        escalationCheckBox.setEnabled(true);
                    else {
                        escalationCheckBox.setEnabled(false);
                    }
                }
            } else {
                if (!getAlertDetails().isEscalationSelected()) {
                    escalationCheckBox.setEnabled(false);
                } else {
                    escalationCheckBox.setEnabled(true);
                }
            }
        }

        /**
         * Existing messages are updated in place; new ones get the type and level and are
         * appended. The escalated message is written only while escalation is on, but the
         * escalated mask bit follows its checkbox alone. Clearing a box removes that level's
         * messages of this type.
         */
        public void fillRequestObject(Alert requestObj, Object source, String objectName) {
            if (regularCheckBox.isSelected()) {
                AlertNotifMsg msg = requestObj.getNotifMsg(false, notifType);
                if(msg == null) {
                    msg = new AlertNotifMsg();
                    msg.setNotifType(notifType);
                    msg.setEsclationLevel(1);
                    regularNotifPanel.fillRequestObject(msg);
                    requestObj.getNotifMsgs().add(msg);
                } else {
                    regularNotifPanel.fillRequestObject(msg);
                }
            }

            if (getAlertDetails().isEscalationSelected()) {
                if (escalationCheckBox.isSelected()) {
                    AlertNotifMsg msg = requestObj.getNotifMsg(true, notifType);
                    if(msg == null) {
                        msg = new AlertNotifMsg();
                        msg.setNotifType(notifType);
                        msg.setEsclationLevel(2);
                        escalatedNotifPanel.fillRequestObject(msg);
                        requestObj.getNotifMsgs().add(msg);
                    } else {
                        escalatedNotifPanel.fillRequestObject(msg);
                    }
                }
            }


            if (regularCheckBox.isSelected()) {
                int type = requestObj.getAlertDetails().getNotifType();
                type = type | notifType;
                requestObj.getAlertDetails().setNotifType(type);
            } else {
                int type = requestObj.getAlertDetails().getNotifType();
                // 0xffffff ^ 65536 clears bit 16 and keeps the other low 24 bits; bits above 23
                // are dropped as well.
                type = type & (0xffffff ^ notifType);
                requestObj.getAlertDetails().setNotifType(type);
                clearNotifMsgs(notifType, requestObj, false);
            }

            if (escalationCheckBox.isSelected()) {
                int type = requestObj.getAlertDetails().getEscNotifType();
                type = type | notifType;
                requestObj.getAlertDetails().setEscNotifType(type);
            } else  {
                int type = requestObj.getAlertDetails().getEscNotifType();
                type = type & (0xffffff ^ notifType);
                requestObj.getAlertDetails().setEscNotifType(type);
                clearNotifMsgs(notifType, requestObj, true);
            }
        }

        /**
         * False outside edit mode; in edit mode it tests this type's bit in the regular (level 1)
         * or escalation mask.
         */
        private boolean initialSelectionState(int escalationLevel, int notifType) {
            boolean checked = false;
            if(getWizardController().getMode() == 2) {
                if(escalationLevel == 1) {
                    checked = (getAlertDetails().getAlertDetails().getNotifType() & notifType) > 0 ? true : false;
                } else {
                    checked = (getAlertDetails().getAlertDetails().getEscNotifType() & notifType) > 0 ? true
                            : false;
                }
            }
            return checked;
        }

        /**
         * Not consulted by the page's hasChanged, which asks five other panels only.
         */
        private boolean hasRegularNotifMsgChanged() {
            boolean changed = false;
            if(getWizardController().getMode() == 2) {
                if (initialSelectionState(1, notifType)) {
                    if(!regularCheckBox.isSelected()) {
                        changed = true;
                    } else {
                        changed = true;
                    }
                } else {
                    if(regularCheckBox.isSelected()) {
                        changed = true;
                    }
                }
            }
            return changed;
        }

        private boolean hasEscalatedNotifMsgChanged() {
            boolean changed = false;
            if(getWizardController().getMode() == 2) {
                if(initialSelectionState(2, notifType)) {
                    if(!escalationCheckBox.isSelected()) {
                        changed = true;
                    } else {
                        changed = true;
                    }
                } else {
                    if(escalationCheckBox.isSelected()) {
                        changed = true;
                    }
                }
            }
            return changed;
        }

        /**
         * getTabIndex(65536) gives 8, or 7 in SRM mode, the workflow tab's position in each
         * layout.
         */
        private void setTabIcon() {
            int tabIndex = getTabIndex(notifType);
            if(regularCheckBox.isSelected() && escalationCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, DOWN_ICON12);
            } else if(regularCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, CHECK_ICON);
            } else if(escalationCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, DOWN_ICON);
            } else {
                tabbedPane.setIconAt(tabIndex, null);
            }
        }

        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == regularCheckBox) {
                setTabIcon();
                fireStateChanged();
            } else if(e.getSource() == escalationCheckBox) {
                setTabIcon();
                fireStateChanged();
            }
        }

        /**
         * Returns the first problem found: the regular level is checked before the escalated one,
         * which is checked only while escalation is on. Missing required inputs count as a problem
         * even when a workflow and engine are selected.
         */
        public String checkForValidity() {
            String text = null;
            if(regularCheckBox.isSelected()) {
                if((!(regularNotifPanel.checkForValidity())) || (regularNotifPanel.inputsTable != null &&
                        !(regularNotifPanel.inputsTable.isInputsValid()))){
                    text = AlertStringBank.MissingRequiredInputs_Regular.getI18n();
                }

            }
            if(escalationCheckBox.isSelected() && text == null) {
                if(getAlertDetails().isEscalationSelected()) {
                    if(!(escalatedNotifPanel.checkForValidity() ) ||
                            (escalatedNotifPanel.inputsTable != null &&
                                    !(escalatedNotifPanel.inputsTable.isInputsValid()))){
                        text = AlertStringBank.MissingRequiredInputs_Escalated.getI18n();
                    }
                }
            }

            return text;
        }

    }

    /**
     * Run command tab: one BrowseComponent per level, stacked vertically, stored in the alert's
     * run commands 1 and 2 rather than in notification messages. The escalated component is hidden
     * while escalation is off.
     */
    public class BrowseNotifPanel extends JPanel implements ActionListener {
        private final int notifType;
        JCheckBox regularCheckBox = null;
        JCheckBox escalationCheckBox = null;
        String notifMethod;
        BrowseComponent regularNotifPanel = null;
        BrowseComponent escalatedNotifPanel = null;


        public BrowseNotifPanel(int notifType) {
            this.setLayout(new GridBagLayout());
            this.notifType = notifType;
            this.notifMethod = getNotifTypeAsString(notifType);
            String notifFormatString = CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n();
            regularCheckBox = new JCheckBox(MessageFormat.format(notifFormatString, notifMethod));
            escalationCheckBox = new JCheckBox(MessageFormat.format(notifFormatString, notifMethod));

            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);

            regularNotifPanel = new BrowseComponent(regularCheckBox, 1);
            escalatedNotifPanel = new BrowseComponent(escalationCheckBox, 2);

            Utilities.addRow(this, null, regularNotifPanel, true);
            Utilities.addRow(this, null, escalatedNotifPanel, true);

            Utilities.fillRemaining(this);

            if(getWizardController().getMode() == 2) {
                if (initialSelectionState(1))
                    regularCheckBox.setSelected(true);
                else
                    regularCheckBox.setSelected(false);

                if (initialSelectionState(2))
                    escalationCheckBox.setSelected(true);
                else
                    escalationCheckBox.setSelected(false);
            }

            // Runs in every mode; only edit mode reloads the saved commands into the components.
            setInitialState();
        }

        private void setInitialState() {
            escalatedNotifPanel.setVisible(getAlertDetails().isEscalationSelected());
            if (getWizardController().getMode() == 2) {
                if (initialSelectionState(1))
                    regularNotifPanel.setUpdated(1);
                if (initialSelectionState(2))
                    escalatedNotifPanel.setUpdated(2);
                else
                    if(getAlertDetails().isEscalationSelected())
                        escalationCheckBox.setEnabled(true);
                    else {
                        escalationCheckBox.setEnabled(false);
                    }
            } else {
                if (!(getAlertDetails().isEscalationSelected()))
                    escalationCheckBox.setEnabled(false);
                else
                    escalationCheckBox.setEnabled(true);
            }
        }

        private boolean isRegularNotifSelected() {
            return regularCheckBox.isSelected();
        }

        private boolean isEscalatedNotifSelected() {
            return escalationCheckBox.isSelected();
        }

        /**
         * Run command 1 is always updated: enabled flag, contents or clear, and the no-data flag
         * from the page's checkbox, written after the clear so it is kept. Run command 2 is filled
         * only when escalation is on and its box ticked, and otherwise cleared if present. Mask
         * bits and message cleanup follow as in the other panels, and a detected change sets
         * modification bit 16.
         */
        public void fillRequestObject(Alert requestObj) {
            if(hasRegularNotifMsgChanged() || hasEscalatedNotifMsgChanged()) {
                    getAlertDetails().setModificationBit(16);
            }

            RunCommand runCommandObject = requestObj.getRunCommand(1);
            runCommandObject.setEnabled(regularCheckBox.isSelected() ? 1 : 0);
            if (regularCheckBox.isSelected())
                regularNotifPanel.fillRequestObject(runCommandObject);
            else {
                runCommandObject.clear();
            }

            runCommandObject.setFlags(notificationIfNoDataCheckBox.isSelected() ? 1 : 0);
            if (getAlertDetails().isEscalationSelected() && (escalationCheckBox.isSelected())) {
                RunCommand runCommandObjectEsc = requestObj.getRunCommand(2);
                runCommandObjectEsc.setEnabled(escalationCheckBox.isSelected() ? 1 : 0);
                escalatedNotifPanel.fillRequestObject(runCommandObjectEsc);
            } else {
                RunCommand runCommandObjectEsc = requestObj.getRunCommand(2);
                if(runCommandObjectEsc != null) runCommandObjectEsc.clear();
            }

            if (regularCheckBox.isSelected()) {
                int type = requestObj.getAlertDetails().getNotifType();
                type = type | notifType;
                requestObj.getAlertDetails().setNotifType(type);
            } else {
                int type = requestObj.getAlertDetails().getNotifType();
                type = type & (0xffffff ^ notifType);
                requestObj.getAlertDetails().setNotifType(type);
                clearNotifMsgs(notifType, requestObj, false);
            }

            if (escalationCheckBox.isSelected()) {
                int type = requestObj.getAlertDetails().getEscNotifType();
                type = type | notifType;
                requestObj.getAlertDetails().setEscNotifType(type);
            } else {
                int type = requestObj.getAlertDetails().getEscNotifType();
                type = type & (0xffffff ^ notifType);
                requestObj.getAlertDetails().setEscNotifType(type);
                clearNotifMsgs(notifType, requestObj, true);
            }
        }

        /**
         * 0x10 is this panel's type 16; a missing run command for the level counts as not
         * selected, as does any mode other than edit.
         */
        private boolean initialSelectionState(int escalationLevel) {
            boolean checked = false;
            if(getWizardController().getMode() == 2 && getAlertDetails().getRunCommand(escalationLevel) != null) {
                if(escalationLevel == 1) {
                    checked = (getAlertDetails().getAlertDetails().getNotifType() &
                            (0x10)) > 0 ? true : false;
                } else {
                    checked = (getAlertDetails().getAlertDetails().getEscNotifType() &
                            (0x10)) > 0 ? true : false;
                }
            }
            return checked;
        }

        /**
         * For a level that stays selected, the controls are written into a scratch RunCommand and
         * compared with the stored one through equals. That write also sets modification bits when
         * the account was changed, just as fillRequestObject does.
         */
        private boolean hasRegularNotifMsgChanged() {
            boolean changed = false;
            if(getWizardController().getMode() == 2) {
                if (initialSelectionState(1)) {
                    if(!regularCheckBox.isSelected()) {
                        changed = true;
                    } else {
                        RunCommand runCmd = new RunCommand(1);
                        regularNotifPanel.fillRequestObject(runCmd);
                        if (!getAlertDetails().getRunCommand(1).equals(runCmd)) {
                            changed = true;
                        }
                    }
                } else {
                    if(regularCheckBox.isSelected()) {
                        changed = true;
                    }
                }
            }
            return changed;
        }

        private boolean hasEscalatedNotifMsgChanged() {
            boolean changed = false;
            if(getWizardController().getMode() == 2) {
                if(initialSelectionState(2)) {
                    if(!escalationCheckBox.isSelected()) {
                        changed = true;
                    } else {
                        RunCommand runCmd = new RunCommand(2);
                        escalatedNotifPanel.fillRequestObject(runCmd);
                        if(!getAlertDetails().getRunCommand(2).equals(runCmd)) {
                            changed = true;
                        }
                    }
                } else {
                    if(escalationCheckBox.isSelected()) {
                        changed = true;
                    }
                }
            }
            return changed;
        }

        private void setTabIcon() {
            // getTabIndex(16) gives 3 in both modes.
            int tabIndex = getTabIndex(notifType);
            if(regularCheckBox.isSelected() && escalationCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, DOWN_ICON12);
            } else if(regularCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, CHECK_ICON);
            } else if(escalationCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, DOWN_ICON);
            } else {
                tabbedPane.setIconAt(tabIndex, null);
            }
        }

        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == regularCheckBox) {
                setTabIcon();
                fireStateChanged();
            } else if(e.getSource() == escalationCheckBox) {
                setTabIcon();
                fireStateChanged();
            }
        }

        /**
         * The escalated settings are checked only when the regular ones pass and escalation is on.
         */
        public String checkForValidity() {
            String text = null;
            if(regularCheckBox.isSelected())
                text = regularNotifPanel.checkForValidity();
            if(escalationCheckBox.isSelected() && (text == null))
                if(getAlertDetails().isEscalationSelected()) text = escalatedNotifPanel.checkForValidity();
            return text;
        }

    }


	

	/**
	 * Checkbox-only panel for a type without message text. fillRequestObject stores messages with
	 * null content and option 0 through setAlertNotifMsg and keeps both mask bits. The escalation
	 * row is laid out only when escalation was on at construction; setInitialState enables or
	 * disables that box later.
	 */
	public class PlainNotifPanel extends JPanel implements ActionListener
	{
		private final int notifType;

		JCheckBox regularCheckBox 		= null;
		JCheckBox escalationCheckBox	= null;

		String notifMethod;
		
		public PlainNotifPanel(int notifType) 
		{
			setLayout(new GridBagLayout());
			this.notifType = notifType;

			// Pick Strings Appropiate to Notification Type
			notifMethod = getNotifTypeAsString(notifType);
						
			// Create Check Boxes
			regularCheckBox = new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(), notifMethod));
			escalationCheckBox = new JCheckBox(MessageFormat.format(CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n(), notifMethod));	
			
			regularCheckBox.addActionListener(this);
			escalationCheckBox.addActionListener(this);

			Utilities.addRow(this, null, regularCheckBox);
			if (getAlertDetails().isEscalationSelected())
				Utilities.addRow(this, null, escalationCheckBox);
			
			// Fill the remaining space
			Utilities.fillRemaining(this);

			// The boxes start from the alert's masks in any mode, unlike the other panels, which
			// read them only in edit mode.
			regularCheckBox.setSelected((getAlertDetails().getAlertDetails().getNotifType() & notifType) > 0);
			escalationCheckBox.setSelected((getAlertDetails().getAlertDetails().getEscNotifType() & notifType) > 0);
			
			// Initialize the State
			setInitialState();
		}
		public void setInitialState()
		{
			// The escalation check box is enabled only when escalation is selected
			if (!getAlertDetails().isEscalationSelected())
				escalationCheckBox.setEnabled(false);
			else
				escalationCheckBox.setEnabled(true);
		}
		public boolean isRegularNotifSelected()
		{
			return regularCheckBox.isSelected();
		}
		public boolean isEscalatedNotifSelected()
		{
			return escalationCheckBox.isSelected();
		}
		public void fillRequestObject(Alert alert)
		{
			// Fill Notification Messages

			if (regularCheckBox.isSelected())
				alert.setAlertNotifMsg(false, notifType, null, 0);

			if (getAlertDetails().isEscalationSelected())
			{
				if (escalationCheckBox.isSelected())
					alert.setAlertNotifMsg(true, notifType, null, 0);					
			}

			// Update the notification type masks
			
			if (regularCheckBox.isSelected())
			{
				int typeMask = alert.getAlertDetails().getNotifType();
				typeMask = typeMask | notifType;
				alert.getAlertDetails().setNotifType(typeMask);
			}
			else
			{
				int typeMask = alert.getAlertDetails().getNotifType();
				typeMask = typeMask & (0xffffff ^ notifType);
				alert.getAlertDetails().setNotifType(typeMask);				
				
				// Clear the Corresponding notification
				clearNotifMsgs(notifType, alert, false);

			}

			if (escalationCheckBox.isSelected())
			{
				int typeMask = alert.getAlertDetails().getEscNotifType();
				typeMask = typeMask | notifType;
				alert.getAlertDetails().setEscNotifType(typeMask);
			}
			else
			{
				int typeMask = alert.getAlertDetails().getEscNotifType();
				typeMask = typeMask & (0xffffff ^ notifType);
				alert.getAlertDetails().setEscNotifType(typeMask);				
				
				// Clear the Corresponding notification
				clearNotifMsgs(notifType, alert, true);
			}
		}
		/**
		 * Outside edit mode it returns false.
		 */
		private boolean initialSelectionState(boolean isRegLevel)
		{
			boolean selected = false;
			// Mode 2: editing an existing alert
			if (getWizardController().getMode() == 2)
				return 
					isRegLevel? 
						((getAlertDetails().getAlertDetails().getNotifType() & notifType) > 0):
							((getAlertDetails().getAlertDetails().getEscNotifType() & notifType) > 0);
			return selected;				
		}

		/**
		 * Edit mode only: true when the box no longer matches the saved mask bit.
		 */
		public boolean hasRegularNotifMsgChanged()
		{
			boolean changed = false;
			if (getWizardController().getMode() == 2)
				if (initialSelectionState(true))
				{
					if (!regularCheckBox.isSelected())
						changed = true;
				}
				else
					if (regularCheckBox.isSelected())
						changed = true;
			return changed;
		}
		public boolean hasEscalatedNotifMsgChanged()
		{
			boolean changed = false;
			if (getWizardController().getMode() == 2)
				if (initialSelectionState(false))
				{
					if (!escalationCheckBox.isSelected())
						changed = true;				
				}
				else
					if (escalationCheckBox.isSelected())
						changed = true;				
			return changed;
		}
		public void setTabIcon()
		{
			int index = getTabIndex(notifType);

			if (regularCheckBox.isSelected() && escalationCheckBox.isSelected())
				tabbedPane.setIconAt(index, DOWN_ICON12);
			else if (regularCheckBox.isSelected())
				tabbedPane.setIconAt(index, CHECK_ICON);
			else if (escalationCheckBox.isSelected())
				tabbedPane.setIconAt(index, DOWN_ICON);
			else
				tabbedPane.setIconAt(index, null);
		}		
		public void actionPerformed(ActionEvent e) 
		{
			if (e.getSource() == regularCheckBox)
			{
				setTabIcon();
				fireStateChanged();
			}

			else if (e.getSource() == escalationCheckBox)
			{
				setTabIcon();				
				fireStateChanged();
			}
		}
	}

		
	/**
	 * Destination controls for saved alerts: local drive, network share or cloud, with an optional
	 * impersonated account. Choosing cloud hides the account and location controls and skips the
	 * path checks. It is the NetBrowsePath handed to the server browse, which fills the location
	 * through setSrcPath.
	 */
	public class SaveAlertBrowsePanel extends JPanel
	implements ActionListener, NetBrowsePath

	{

		JCheckBox toggleCheckBox = null;
		
		JSLabel loginNameLabel 					= new JSLabel();
		JButton changeUserButton 				= new JButton(CteStringBank.Change666.getI18n());
		JRadioButton useLocalDriveRadioButton 	= new JRadioButton(CteStringBank.Use_Local_Drive.getI18n(), true);
		JRadioButton useNetworkShareRadioButton = new JRadioButton(CteStringBank.Use_Network_Share.getI18n());
		JRadioButton useCloudRadioButton = new JRadioButton(CteStringBank.Cloud.getI18n());
		JSLabel nameLabel 						= new JSLabel(CteStringBank.Impersonate_User7.getI18n());
		FSTextField fileLocationTextField 		= new FSTextField(telnerex.components.Utilities.isCommServeInstalledOnWindowsOS(getContext())? "\\": "/", 0);
		JButton browseButton 					= new JButton(StringBank.BROWSE.getI18n());
		JSLabel locationLabel 					= new JSLabel(CteStringBank.Location.getI18n());

		private String ntPassword;
		private String ntUser;
		private boolean accountSet;
		int category;
		
		public SaveAlertBrowsePanel(JCheckBox cb, final int category)
		{
			setLayout(new GridBagLayout());
			this.category = category;

			JPanel tempPanel = new JPanel();
			tempPanel.setLayout(new GridBagLayout());

			useLocalDriveRadioButton.setMnemonic('L');
			useNetworkShareRadioButton.setMnemonic('W'); 
			ButtonGroup group = new ButtonGroup();
			group.add(useLocalDriveRadioButton);
			group.add(useNetworkShareRadioButton);
			group.add(useCloudRadioButton);
			// Fires on both selection and deselection, so leaving cloud shows the controls again.
			useCloudRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (useCloudRadioButton.isSelected()) 
						changeComponentState(false);
					else
						changeComponentState(true);
				}
			});
			
			
			Insets insets = browseButton.getMargin();
			insets.left = 4;
			insets.right = 4;
			browseButton.setMargin(insets);
			browseButton.addActionListener(this);
			changeUserButton.addActionListener(this);
			nameLabel.setLabelFor(changeUserButton);
			nameLabel.setDisplayedMnemonic('U');



			tempPanel.add(nameLabel, Utilities.getLeftConstraints());
			tempPanel.add(loginNameLabel, Utilities.getLeftConstraints(true));
			tempPanel.add(changeUserButton, Utilities.getRightConstraints());
			Utilities.addRow(this, useLocalDriveRadioButton, useNetworkShareRadioButton,useCloudRadioButton, true);

			locationLabel.setLabelFor(fileLocationTextField);
			locationLabel.setDisplayedMnemonic('P');
			tempPanel.add(locationLabel, Utilities.getLeftConstraints());
			tempPanel.add(fileLocationTextField, Utilities.getLeftConstraints(true));
			tempPanel.add(browseButton, Utilities.getRightConstraints());
			Utilities.addRow(this, tempPanel);

		}
		public void actionPerformed(ActionEvent e) 
		{
			if (e.getSource() == browseButton)
				getAlertDetails().getAlertServerObject().browseScriptPath(
						useLocalDriveRadioButton.isSelected(), 
						getAlertDetails(), this, CteStringBank.Browse_For_Location.getI18n());
			else if (e.getSource() == changeUserButton)
				changeNTUserAction();
		}

		private void changeComponentState(boolean isEnabled)
		{
			loginNameLabel.setVisible(isEnabled);
			changeUserButton.setVisible(isEnabled);
			browseButton.setVisible(isEnabled);
			fileLocationTextField.setVisible(isEnabled);
			nameLabel.setVisible(isEnabled);
			locationLabel.setVisible(isEnabled);
		}
		
		/**
		 * Cloud needs nothing. Otherwise a location is required; a share needs a path starting
		 * with two backslashes and a local path must pass validatePath.
		 */
		public String checkForValidity()
		{
			String errorString = null;
			if (useCloudRadioButton.isSelected())
			{
				return null;
			}
			
			if (fileLocationTextField.getText().length() != 0)
			{
				if (useNetworkShareRadioButton.isSelected() && !fileLocationTextField.getText().startsWith("\\\\"))
				{
					fileLocationTextField.requestFocus();
					return CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterNetworkPath.getI18n();

				}
				else if (useLocalDriveRadioButton.isSelected() && !fileLocationTextField.validatePath(
						fileLocationTextField.getText().trim(), 
						fileLocationTextField.getSeparator()))
				{	
					fileLocationTextField.requestFocus();
					return CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterLocalPath.getI18n();
				}

			}
			else
			{
				fileLocationTextField.requestFocus();
				return CteStringBank.Enter_Valid_Location.getI18n();
			}
			return errorString;
		}

		/**
		 * useNetworkShare is 2 for cloud, 1 for a share and 0 for a local drive, and a cloud
		 * destination stores the literal location "CLOUD". An account change sets modification bit
		 * 128 for category 1 or 256 otherwise.
		 */
		public void fillRequestObject(SaveAlertToDisk saveAlertToDisk) 
		{
			if (loginNameLabel.getText().length() != 0) 
			{
				saveAlertToDisk.setImpersonateUser(1);
				saveAlertToDisk.setLoginName(loginNameLabel.getText());
				if (ntPassword != null)
					saveAlertToDisk.setPassword(ntPassword.getBytes());
			}

			else
				saveAlertToDisk.setImpersonateUser(0);


			if (accountSet)
				getAlertDetails().setModificationBit(category == 1 ? 128 : 256);

			
			if (useCloudRadioButton.isSelected())
			{
				saveAlertToDisk.setUseNetworkShare(2);
			}
			else
			{
				saveAlertToDisk.setUseNetworkShare(useNetworkShareRadioButton.isSelected()? 1 : 0);
			}
			
			if (useCloudRadioButton.isSelected())
			{
				saveAlertToDisk.setAlertLocation("CLOUD");
			}
			else
			{
				saveAlertToDisk.setAlertLocation(fileLocationTextField.getText().trim());
			}

		}
		private String getArgumentToken(int argumentCode)
		{
			Vector<IdIdNameItem> arguments = getAlertDetails().getTokensList(16);
			for (int i = 0; i < arguments.size(); i++)
			{
				IdIdNameItem item = (IdIdNameItem)arguments.get(i);
				if (item.getFirstId() == argumentCode)
					return item.getName();
			}
			return "";
		}
		public String getUserName() 
		{
			return ntUser;
		}
		public String getUserPassword()
		{
			return ntPassword;
		}
		public void setSrcPath(Object location) {
			fileLocationTextField.setText(location.toString());

		}
		/**
		 * Same account flow as BrowseComponent: cancel changes nothing; otherwise accountSet is
		 * raised and name and password are kept or cleared.
		 */
		public void changeNTUserAction() 
		{
			ChangeUserAccountDialog changeUserAccountDialog = 
				new ChangeUserAccountDialog(ntUser, false, wizard);
			changeUserAccountDialog.setVisible(true);
			if (changeUserAccountDialog.isCancelled())
				return;
			else
				accountSet = true;

			// Set User Name
			if (changeUserAccountDialog.isNoUserOptionSelected())
			{
				// Do Not Impersonate, Means NULL UserName and 
				// NULL User Password
				setNtUserName(null);
				ntPassword = null;
			}
			else
			{
				ntUser = changeUserAccountDialog.getUserName();
				setNtUserName(changeUserAccountDialog.getUserName());
				ntPassword = changeUserAccountDialog.getPassword();
			}
		}
		public void setNtUserName(String userName)
		{
			loginNameLabel.setText(userName == null? "" : userName); 
			ntUser = userName;
		}

	}

	
	
	/**
	 * Text message panel for type 512 with destination controls below the regular editor. One
	 * SaveAlertToDisk built from those controls is attached to both the regular and the escalated
	 * message.
	 */
	public class SaveAlertNotifPanel extends TextMsgNotifPanel
								implements ActionListener 
	{
		private final SaveAlertBrowsePanel newBrowseComponent;
		private final JCheckBox outputCB = new JCheckBox(StringBank.OUTPUT.getI18n());
		private final int notifType;
	
		
		public SaveAlertNotifPanel(int notifType) 
		{
			super(notifType);
			this.notifType = notifType;

			newBrowseComponent  = new SaveAlertBrowsePanel(outputCB, 1);

			// Fill the Details from Alert
			ListIterator itr = getAlertDetails().getAlertType().getStdNotifMsgList().listIterator();
			// Reads the destination from the alert type's standard messages; when several type 512
			// entries carry one, the last wins. useNetworkShare 2 selects cloud, 1 a network
			// share.
			while (itr.hasNext())
			{
				AlertNotifMsg notifMsg = (AlertNotifMsg)itr.next();
				// 512: save-to-disk notification type
				if (notifMsg.getNotifType() == 512 && notifMsg.getSaveAlertToDisk() != null)
				{
					newBrowseComponent.fileLocationTextField.setText(notifMsg.getSaveAlertToDisk().getAlertLocation());
					if(notifMsg.getSaveAlertToDisk().getUseNetworkShare() == 2)
					{
						newBrowseComponent.useCloudRadioButton.setSelected(true);
					}
					else
					{
						newBrowseComponent.useNetworkShareRadioButton.setSelected(notifMsg.getSaveAlertToDisk().getUseNetworkShare() == 1);
					}
					newBrowseComponent.setNtUserName(notifMsg.getSaveAlertToDisk().getLoginName());
				}					
			}
			// Added to the regular panel; actionPerformed also disables it whenever the regular
			// box is cleared.
			regularPanel.add(newBrowseComponent, BorderLayout.SOUTH);
		}
		private Alert getAlertDetails()
		{
			return (Alert)getWizardController().getData();
		}
				
		/**
		 * The destination controls are enabled when the regular box is ticked and disabled when it
		 * is cleared.
		 */
		public void actionPerformed(ActionEvent e) 
		{
			if (e.getSource() == regularCheckBox)
			{
				super.actionPerformed(e);
				if (regularCheckBox.isSelected())
					Utilities.disableComponent(newBrowseComponent, false);
				else
					Utilities.disableComponent(newBrowseComponent, true);
			}
			else 
				super.actionPerformed(e);

		}
		/**
		 * Always true, so the page's hasChanged is always true.
		 */
		public boolean hasRegularNotifMsgChanged() 
		{
			return true;
		}

		
		
		/**
		 * Private here and in TextMsgNotifPanel, so neither overrides the other: the page calls it
		 * through the saveAlertPanel field, typed as this class, and reaches this version. It
		 * writes text, HTML and format like the parent version, but attaches the destination
		 * instead of notification options; the escalated message reuses the regular content when
		 * same-as-regular is ticked.
		 */
		private void fillRequestObject(Alert alert)
		{


			SaveAlertToDisk saveToDisk = new SaveAlertToDisk();
			newBrowseComponent.fillRequestObject(saveToDisk);

			if (regularCheckBox.isSelected())
			{
				AlertNotifMsg notifMsg = alert.getNotifMsg(false, notifType);
				if (notifMsg == null)
				{
					notifMsg = new AlertNotifMsg();
					notifMsg.setNotifType(notifType);
					notifMsg.setEsclationLevel(1);
					alert.getNotifMsgs().add(notifMsg);
				}

				notifMsg.setNotifMessage(getNotifMsgText(true));
				notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(true));
				notifMsg.setSaveAlertToDisk(saveToDisk);
				
				if(htmlButton.isSelected() || jsonButton.isSelected())
				{
					notifMsg.setMessageFormat(MessageFormatType.HTML);
				}
				else
				{
					notifMsg.setMessageFormat(MessageFormatType.TEXT);
				}
			}

			if (getAlertDetails().isEscalationSelected())
			{
				if (escalationCheckBox.isSelected())
				{
					AlertNotifMsg notifMsg = alert.getNotifMsg(true, notifType);
					if (notifMsg == null)
					{
						notifMsg = new AlertNotifMsg();
						notifMsg.setNotifType(notifType);
						notifMsg.setEsclationLevel(2);
						alert.getNotifMsgs().add(notifMsg);
					}

					MessageFormatType format = null;
					
					if (sameAsRegularCheckBox.isSelected())
					{
						notifMsg.setNotifMessage(getNotifMsgText(true));
						notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(true));
						if(htmlButton.isSelected() || jsonButton.isSelected())
						{
							format = MessageFormatType.HTML;
						}
						else
						{
							format = MessageFormatType.TEXT;
						}
					} 
					else 
					{
						notifMsg.setNotifMessage(getNotifMsgText(false));
						notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(false));
						if(escHtmlButton.isSelected() || escJsonButton.isSelected())
						{
							format = MessageFormatType.HTML;
						}
						else
						{
							format = MessageFormatType.TEXT;
						}
					}
					notifMsg.setMessageFormat(format);
					notifMsg.setSaveAlertToDisk(saveToDisk);
					
				}					
			}


			// Update the notification type masks

			if (regularCheckBox.isSelected())
			{
				int typeMask = alert.getAlertDetails().getNotifType();
				typeMask = typeMask | notifType;
				alert.getAlertDetails().setNotifType(typeMask);
			}
			else
			{
				int typeMask = alert.getAlertDetails().getNotifType();
				typeMask = typeMask & (0xffffff ^ notifType);
				alert.getAlertDetails().setNotifType(typeMask);				

				// Clear the Corresponding notification
				clearNotifMsgs(notifType, alert, false);

			}

			if (escalationCheckBox.isSelected())
			{
				int typeMask = alert.getAlertDetails().getEscNotifType();
				typeMask = typeMask | notifType;
				alert.getAlertDetails().setEscNotifType(typeMask);
			}
			else
			{
				int typeMask = alert.getAlertDetails().getEscNotifType();
				typeMask = typeMask & (0xffffff ^ notifType);
				alert.getAlertDetails().setEscNotifType(typeMask);				

				// Clear the Corresponding notification
				clearNotifMsgs(notifType, alert, true);
			}
		}
		/**
		 * Only the regular level is checked; both levels share the one destination.
		 */
		public String chekForValidity()
		{
			if (regularCheckBox.isSelected())
				return newBrowseComponent.checkForValidity();
			else
				return null;						
		}
	}

    /**
     * Message editor used for several types: a token combo with Add Token above nested Regular and
     * Escalation tabs, each with a checkbox-driven editor. Types 1, 8192 and 512 get a subject
     * field and a card panel switching between an HTML editor, or a JSON editor for JSON live
     * feeds, and plain text; other types get a plain text area. Text is stored with newline, tab,
     * separator and subject markers.
     */
    public class TextMsgNotifPanel extends JPanel implements ActionListener, FocusListener {

        // Opens the action token dialog from the JSON editor and returns the resulting JSON
        private class ActionDialog implements JSonEditor.IAction {
            /**
             * Opens the action token dialog on the selected JSON text in JSON mode (last argument
             * true) for this panel's action type, and returns the JSON the dialog produced.
             */
            @Override
            public Object perofrmAction(Object o, BooleanHolder holder) {
                String s = o.toString();
                ActionTokenDialog dialog = new ActionTokenDialog(context, s, holder.value, TextMsgNotifPanel.this,
                        getActionAlertNotifType(TextMsgNotifPanel.this.notifType), isSrm,
                        AlertNotifTypeSelectionPage.this, TextMsgNotifPanel.this.getAlertDetails(), true);
                dialog.setVisible(true);
                return dialog.jsonString;
            }
        }

        private final int notifType;
        private int alertId;

        JTextArea msgTextArea = new JTextArea(3, 30);
        HTMLEditorPane msgTextAreaHtml = new HTMLEditorPane();
        JTextArea escMsgTextArea = new JTextArea(3, 30);
        HTMLEditorPane escMsgTextAreaHtml = new HTMLEditorPane();
        JComboBox tokenComboBox = null;
        JButton addTokenButton = new JButton(CteStringBank.Add_Token.getI18n());
        JCheckBox regularCheckBox = null;
        JCheckBox escalationCheckBox = null;
        /**
         * Built with new String so it is a different object from USE_DEFAULT_MESSAGE.
         * actionPerformed compares action commands with ==, which tells the regular and escalation
         * default buttons apart although their texts are equal.
         */
        private final String USE_DEFAULT_MESSAGE1 = new String(CteStringBank.Use_default_message.getI18n());
        JCheckBox detailInAttachment = new JCheckBox(CteStringBank.Add_Detail_As_Attachment.getI18n());
        JCheckBox escDetailInAttachment = new JCheckBox(CteStringBank.Add_Detail_As_Attachment.getI18n());
        private final JRadioButton embeddedRadioButton = new JRadioButton(CteStringBank.Embedded.getI18n());
        private final JRadioButton attachmentRadioButton = new JRadioButton(CteStringBank.Attachment.getI18n(), true);
        private final JPanel radioButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        private final String USE_DEFAULT_MESSAGE = CteStringBank.Use_default_message.getI18n();
        boolean regularNotifSelected;
        String notifMethod;
        JCheckBox sameAsRegularCheckBox = new JCheckBox(
                CteStringBank.Use_same_message_as_for_regular_notification.getI18n());

        JTabbedPane regularTabbedPane = new JTabbedPane();
        TogglePanel regularPanel = null;
        TogglePanel escalationPanel = null;

        /**
         * Last plain text component to lose focus; caretPosition holds its caret at that moment.
         * Add Token inserts there, because pressing the button has already moved focus away from
         * the text.
         */
        JTextComponent focusComponent = msgTextArea;
        /**
         * Whether Add Token goes to the HTML editor; the focus handlers set it, and finding a JSON
         * message clears it.
         */
        boolean isHTMLEditorFocused = true;
        JTextField subjectField = new JTextField();
        JTextField escSubjectField = new JTextField();
        /**
         * These strings are both the radio button labels and the card names, so actionPerformed
         * can show a card from the button's action command, which defaults to its text.
         */
        String json = "JSON";
        String html = "HTML";
        String text = "TEXT";
        JSonEditor jSonEditor = new JSonEditor();
        // If html notification is selected
        JRadioButton htmlButton = new JRadioButton(html);
        // If plaintext notification is selected
        JRadioButton textButton = new JRadioButton(text);
        JRadioButton jsonButton = new JRadioButton(json);
        JSonEditor escjSonEditor = new JSonEditor();
        
        /**
         * True when the live feeds message is JSON. The layout builders read it, and isJSon(int)
         * combines it with type 8192.
         */
        boolean isJSon = false;
        /**
         * Set when a default reload turned a JSON live feeds panel back to HTML; isRegularRest and
         * isEscRest record which levels were reset, and isRegularAndEscHtml needs both.
         */
        boolean isMasterJSon = false;
        boolean isRegularRest = false;
        boolean isEscRest = false;
        /**
         * True only during a setDefaultMessage started by a default message button on live feeds;
         * setDefaultMessage clears it at the end.
         */
        boolean isFromUserSelection = false;

        JRadioButton escHtmlButton = new JRadioButton(html);
        JRadioButton escTextButton = new JRadioButton(text);
        JRadioButton escJsonButton = new JRadioButton(json);

        JPanel radioButtonPanelDynamic = new JPanel(new BorderLayout(0, 5));
        ButtonGroup newGroup = new ButtonGroup();
        JScrollPane msgScrollPane = new JScrollPane();
        // and JTextArea
        CardLayout cardLayout = new CardLayout();
        JPanel cardPanel = new JPanel(cardLayout);

        JPanel escRradioButtonPanelDynamic = new JPanel(new BorderLayout(0, 5));
        ButtonGroup escNewGroup = new ButtonGroup();
        JScrollPane escMsgScrollPane = new JScrollPane();
        CardLayout escCardLayout = new CardLayout();
        JPanel escCardPanel = new JPanel(escCardLayout);
        int caretPosition = 0;

        public TextMsgNotifPanel(int notifType) {
            this.setLayout(new BorderLayout());

            // In add mode the live feeds panel checks the standard message for JSON before the
            // layout is built, because the layout builders choose the JSON or HTML card set from
            // isJSon.
            final IWizardController controller = getWizardController();
            if (controller.getMode() == 1 && 8192 == notifType) {
                if (getAlertDetails().getAlertType().getStdNotifMsgList() != null) {
                    Iterator messageIterator = getAlertDetails().getAlertType().getStdNotifMsgList()
                            .iterator();
                    isJSon = false;

                    while (messageIterator.hasNext()) {
                        AlertNotifMsg message = (AlertNotifMsg) messageIterator.next();
                        if (message.getNotifType() == notifType) {
                            String sDefaultMsg = message.getNotifMessageHtml();
                            // Only HTML bodies containing '{' are tested; markers are expanded and
                            // tokens of unselected criteria removed before the JSON check.
                            boolean jSonValuePresent = sDefaultMsg != null && sDefaultMsg.indexOf("{") != -1;
                            if (jSonValuePresent) {
                                String sFilteredMsg = replaceNewLine(sDefaultMsg, false);
                                String sDefaultMsgText = getDefaultMessageText(getAlertDetails(),
                                        sFilteredMsg, false);
                                isJSon = JSonEditor.isValidJSON(sDefaultMsgText);
                            }
                        }
                    }

                    if (isJSon)
                        isHTMLEditorFocused = false;
                }
            }

            // The live feeds panel installs a validator that stops the wizard from leaving the
            // page with invalid JSON.
            if (8192 == notifType)
                wizard.setValidator(new JsonValidator());

            this.notifType = notifType;

            notifMethod = getNotifTypeAsString(notifType);
            String templateMessage = CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n();
            regularCheckBox = new JCheckBox(MessageFormat.format(templateMessage, new Object[] { notifMethod }));
            escalationCheckBox = new JCheckBox(MessageFormat.format(templateMessage, new Object[] { notifMethod }));
            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);
            // These focus listeners keep track of where Add Token should insert.
            msgTextArea.addFocusListener(this);

            jSonEditor.addFocusListener(this);
            subjectField.addFocusListener(this);
            escSubjectField.addFocusListener(this);
            escMsgTextArea.addFocusListener(this);
            escjSonEditor.addFocusListener(this);

            msgTextAreaHtml.addHTMLEditorFocusListener(this);
            escMsgTextAreaHtml.addHTMLEditorFocusListener(this);
            
            // Types 1 and 8192 get right-click handling and an Action entry added last to each
            // HTML editor's popup; the mouse listener finds the entry by that last position.
            if (getIsActionAlertSupported(notifType)) {
                addMouseListener(msgTextAreaHtml);
                addMouseListener(escMsgTextAreaHtml);
                msgTextAreaHtml.getwysPopupMenu().add(createAction(msgTextAreaHtml));
                escMsgTextAreaHtml.getwysPopupMenu().add(createAction(escMsgTextAreaHtml));
            }

            sameAsRegularCheckBox.addActionListener(this);

            jSonEditor.setiAction(new ActionDialog());
            escjSonEditor.setiAction(new ActionDialog());

            // A nested tab change moves focus into the matching JSON editor.
            regularTabbedPane.addChangeListener(e -> {
                if (liveFeedsPanel != null) {
                    setFocusOJSonEditor();
                }
            });

            tokenComboBox = new SComboBox();

            // The token combo gets this type's tokens, without the subject and media-list tokens.
            setModelForComboBox(notifType, tokenComboBox);
            addTokenButton.setPreferredSize(addTokenButton.getPreferredSize());
            addTokenButton.setMaximumSize(addTokenButton.getPreferredSize());
            addTokenButton.addActionListener(this);
            ButtonGroup newGroup1 = new ButtonGroup();
            newGroup1.add(embeddedRadioButton);
            newGroup1.add(attachmentRadioButton);
            JSLabel label = new JSLabel(CteStringBank.Email_Report_As.getI18n());
            radioButtonPanel.add(label);
            radioButtonPanel.add(attachmentRadioButton);
            radioButtonPanel.add(embeddedRadioButton);
            Utilities.fillRemaining(radioButtonPanel);
            JPanel tokenPanel = new JPanel(new FlowLayout());
            tokenPanel.add(tokenComboBox);
            tokenPanel.add(addTokenButton);
            this.add(tokenPanel, BorderLayout.NORTH);
            regularPanel = new TogglePanel(regularCheckBox);
            regularPanel.setLayout(new BorderLayout(0, 3));
            addPanelsOnRegularPanel(regularPanel);

            escalationPanel = new TogglePanel(escalationCheckBox);
            escalationPanel.setLayout(new BorderLayout());
            addPanelsOnEscalationPanel(escalationPanel);
            regularTabbedPane.addTab(AlertStringBank.regular.getI18n(), regularPanel);
            regularTabbedPane.addTab(AlertStringBank.escalation.getI18n(), escalationPanel);

            updateRegularAlertTabbs();
            this.add(regularTabbedPane, BorderLayout.CENTER);

            // set the default message if state is added else set the message from alertdetail
            IWizardController controller2 = getWizardController();
            // Edit mode: saved messages are loaded, falling back to the alert type's defaults, and
            // boxes, options and cards follow the stored messages. The first panel built fetches
            // server defaults and clears the static flag.
            if (controller2.getMode() == 2) {
                Alert alertDetails = (Alert) controller2.getData();
                // Remembers the alert type; setInitialState reloads defaults when the type
                // differs. In add mode it stays 0, so the first setInitialState loads defaults for
                // any non-zero type id.
                alertId = alertDetails.getAlertDetails().getAlertType().getId();
                if (flag) {
                    setDefaultMsg();
                    flag = false;
                }
                if (setNotifMessage(alertDetails.getNotifMsgs(), 1) == false) {
                    setDefaultMessage(1);
                }
                if (setNotifMessage(alertDetails.getNotifMsgs(), 2) == false) {
                    setDefaultMessage(2);
                }
                // The regular panel follows the regular mask bit; the escalation panel is set just
                // below.
                regularPanel.setEnable((alertDetails.getAlertDetails().getNotifType() & notifType) > 0);
                regularCheckBox.setSelected((alertDetails.getAlertDetails().getNotifType() & notifType) > 0);
                escalationCheckBox.setSelected((alertDetails.getAlertDetails().getEscNotifType() & notifType) > 0);

                if (alertDetails.isEscalationSelected() && setNotifMessage(alertDetails.getNotifMsgs(), 2)) {
                    escalationPanel.setEnable(true);
                } else {
                    setDefaultMessage(2);
                    boolean enable = alertDetails.isEscalationSelected();
                    escalationCheckBox.setEnabled(enable);
                    escalationPanel.setEnable(enable);
                }

                AlertNotifMsg alertNotifMSg = alertDetails.getNotifMsg(false, notifType);
                if (alertNotifMSg != null) {
                    // Option 0 selects attachment and any other value embedded; 256 also ticks the
                    // detail-as-attachment box.
                    if (alertNotifMSg.getNotifOptions() == 0)
                        attachmentRadioButton.setSelected(true);
                    else
                        embeddedRadioButton.setSelected(true);
                    detailInAttachment.setSelected(alertNotifMSg.getNotifOptions() == 256);

                    // The stored format selects the card: HTML shows the JSON or HTML editor,
                    // anything else the plain text area.
                    if (enableHTMLEditor(notifType))
                        if (alertNotifMSg.getMessageFormat() == MessageFormatType.HTML) {
                            if (isJSon(notifType)) {
                                cardLayout.show(cardPanel, json);
                                jsonButton.setSelected(true);
                            } else {
                                htmlButton.setSelected(true);
                                cardLayout.show(cardPanel, html);
                                msgTextAreaHtml.setCaretPosition(0);
                            }
                        } else {
                            cardLayout.show(cardPanel, text);
                            textButton.setSelected(true);
                        }
                }
                AlertNotifMsg escNotifMsg = alertDetails.getNotifMsg(true, notifType);
                if (escNotifMsg != null) {
                    escDetailInAttachment.setSelected(escNotifMsg.getNotifOptions() == 256);
                    if (enableHTMLEditor(notifType))
                        if (escNotifMsg.getMessageFormat() == MessageFormatType.HTML) {
                            if (isJSon(notifType)) {
                                cardLayout.show(cardPanel, json);
                                jsonButton.setSelected(true);
                            } else {
                                escHtmlButton.setSelected(true);
                                escCardLayout.show(escCardPanel, html);
                                escMsgTextAreaHtml.setCaretPosition(0); // Need to set it so that top of the text area is
                                                                        // being shown
                            }
                        } else {
                            escCardLayout.show(escCardPanel, text);
                            escTextButton.setSelected(true);
                        }
                }
                setNotifOptionState();
            } else {
                // Add mode: contents come from the current defaults.
                setInitialState();
            }
        }

        //This method adds a mouselistener to HTMLEditorPane
        private void addMouseListener(HTMLEditorPane editor) {
         
            editor.getEditor().addMouseListener(new MouseListener() {

                @Override
                public void mouseClicked(MouseEvent e) {
                }

                @Override
                public void mouseEntered(MouseEvent e) {
                }

                @Override
                public void mouseExited(MouseEvent e) {
                }

                @Override
                public void mousePressed(MouseEvent e) {
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    // On a right-button release the selection is written out as HTML. The popup's
                    // last item, the Action entry, is enabled only for a non-empty selection in an
                    // editor whose level box is ticked and which holds no action tags, so a
                    // selection that already contains an action cannot receive another.
                    if (SwingUtilities.isRightMouseButton(e)) {
                        JTextComponent paneTextCompo = editor.getEditor();
                        HTMLDocument doc = (HTMLDocument) paneTextCompo.getDocument();
                       
                        Caret caret = paneTextCompo.getCaret();
                        int p0 = Math.min(caret.getDot(), caret.getMark());
                        int p1 = Math.max(caret.getDot(), caret.getMark());
                       
                    StringWriter writer = new StringWriter();
                    try {
                            new HTMLEditorKit().write(writer, doc, p0, p1 - p0);
                       } catch (IOException  | BadLocationException ex) {
                            ex.printStackTrace();
                      }

                    //This String html will have the selected text
                    String html = writer.toString();
                   
                        if (paneTextCompo.getSelectedText() != null
                                && paneTextCompo.getSelectedText() != "" && (!(editor == msgTextAreaHtml)
                                        || (regularCheckBox.isSelected()))
                                && (!(editor == escMsgTextAreaHtml) || (escalationCheckBox.isSelected()))
                                && (!html.contains("</action>") && !html.contains("<action>"))) {
                            // Enabled Action Menu
                            editor.getwysPopupMenu().getComponent(editor.getwysPopupMenu().getComponents().length - 1)
                                    .setEnabled(true);
                        } else {
                            // Disable Action Menu
                            editor.getwysPopupMenu().getComponent(editor.getwysPopupMenu().getComponents().length - 1)
                                    .setEnabled(false);
                        }

                    }
                }
            });
        }
        
        /**
         * Undoes escaped slashes in pretty-printed JSON: JSONObject.toString writes "</" as "<\/",
         * so every line containing "<\" loses all its backslashes. The result is used only if it
         * is still valid JSON; otherwise, when nothing matched or on an exception, the input is
         * returned. Example: the line "a": "<\/b>" becomes "a": "</b>".
         */
        public String getFilteredString(String sValue) {
            if (sValue != null && sValue.trim().length() > 0) {
                try {
                    StringTokenizer tok = new StringTokenizer(sValue, "\n");
                    StringBuffer sfinal = new StringBuffer();
                    boolean isDiff = false;
                    while (tok.hasMoreTokens()) {
                        String name1 = tok.nextToken();
                        if (name1.indexOf("<\\") != -1) {
                            name1 = name1.replace("\\", "");
                            isDiff = true;
                        }
                        sfinal.append(name1 + "\n");
                    }

                    String sFinalVal = sfinal.toString();
                    if (isDiff) {
                        if (sFinalVal != null && sFinalVal.trim().length() > 0) {
                            boolean isjSon = JSonEditor.isValidJSON(sFinalVal);
                            if (isjSon)
                                return sFinalVal.trim();
                        } else {
                            return sValue;
                        }
                    }

                    // characters are not an issue
                    return sValue;
                } catch (Exception e) {
                    // something went wrong
                    return sValue;
                }
            }

            return sValue;
        }
        
 
        
        /**
         * The Action opens the action token dialog in HTML mode for the selection, using
         * getTokenHTML's UUID: a new one when the selection holds no action, else the existing
         * action's, with isSave telling which. It starts disabled until the mouse listener enables
         * it, and it is also stored in the page's addAction field.
         */
        private Action createAction(HTMLEditorPane editor) {
            Action action = new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                    
                    BooleanHolder isSave = new BooleanHolder();
                    String html = getTokenHTML(editor, isSave);
                  
                    ActionTokenDialog dlg1 = new ActionTokenDialog(context, html, isSave.value, TextMsgNotifPanel.this,
                            getActionAlertNotifType(notifType), isSrm, AlertNotifTypeSelectionPage.this, getAlertDetails(), false);
                    dlg1.setVisible(true);
                    
                }
            };
            
            action.putValue(Action.NAME, CteStringBank.ACTION.getI18n());
            addAction = new CTEAction(action);
            addAction.setEnabled(false);
            return addAction;
        }

 
        public HTMLEditorPane getRegularEditorPane() {
            return msgTextAreaHtml;
        }

        public HTMLEditorPane getEsclationEditorPane() {
            return escMsgTextAreaHtml;
        }

        

        

        /**
         * Writes the selection out as HTML and parses it with jsoup, looking for an element with
         * id "action". When found, its uuid attribute is returned and flag set false; when not, a
         * random UUID is returned and flag set true. On a write error an empty string is returned
         * and flag is left untouched.
         */
        private String getTokenHTML(HTMLEditorPane textHtmlEditorPane, BooleanHolder flag) {
            Caret c = textHtmlEditorPane.getEditor().getCaret();
            HTMLDocument doc = (HTMLDocument) textHtmlEditorPane.getEditor().getDocument();
            int start = Math.min(c.getDot(), c.getMark());
            int end = Math.max(c.getDot(), c.getMark());
            StringWriter writer = new StringWriter();
            try {
                (new HTMLEditorKit()).write(writer, doc, start, end - start);
                org.jsoup.nodes.Document d = Jsoup.parse(writer.toString());
                org.jsoup.nodes.Element element = d.getElementById("action");
                if (element == null) {
                    flag.value = true;
                    return UUID.randomUUID().toString();
                }
                String uuid = element.attr("uuid");
                flag.value = false;
                return uuid;
            } catch (IOException | BadLocationException e) {
                e.printStackTrace();
            }
            return "";
        }

        private void updateRegularAlertTabbs() {
            int i = regularTabbedPane.indexOfTab(AlertStringBank.escalation.getI18n());
            if (i > 0) {
                regularTabbedPane.setEnabledAt(i, getAlertDetails().isEscalationSelected());
            }
            return;
        }

        /**
         * True while the nested Escalation tab is showing; Add Token and the default logic use it
         * to pick the level.
         */
        public boolean getisEscalationTabSelected() {
            if (regularTabbedPane.getSelectedIndex() == regularTabbedPane.indexOfTab(AlertStringBank.escalation.getI18n())) {
                return true;
            }
            return false;
        }

        /**
         * Mirrors the regular layout, with the same-as-regular checkbox in place of the email-as
         * choices. The card set, JSON and text or HTML and text, is fixed from isJSon at this
         * point; switchPanels rebuilds it later when a stored or default message turns out to be
         * JSON.
         */
        protected void addPanelsOnEscalationPanel(JPanel escalationPanel) {
            escMsgScrollPane = new JScrollPane(escMsgTextArea);
            JPanel panel = new JPanel(new BorderLayout(0, 2));
            panel.add(new JButton(new CTEAction(USE_DEFAULT_MESSAGE1, this)), BorderLayout.EAST);
            panel.add(sameAsRegularCheckBox);
            escalationPanel.add(panel, BorderLayout.NORTH);

            if (isSubjectSupport(notifType)) {
                JPanel escSubjectPanel = new JPanel(new GridBagLayout());
                JPanel escMessagePanel = new JPanel(new BorderLayout(0, 5));
                escMessagePanel.add(escSubjectPanel, BorderLayout.NORTH);
                LayoutUtils.addRow(escSubjectPanel, new JLabel(StringBank.SUBJECT_1.getI18n() + " : "),
                        escSubjectField, true);

                escalationPanel.add(escMessagePanel, BorderLayout.CENTER);

                // The subject row is hidden for live feeds, though getNotifMsgText still wraps the
                // subject field's text in markers for this type.
                if (notifType == 8192) {
                    escSubjectPanel.setVisible(false);
                }

                if (enableHTMLEditor(notifType)) {
                    if (isJSon(notifType)) {
                        escTextButton.addActionListener(this);
                        escJsonButton.addActionListener(this);

                        escNewGroup.add(escJsonButton);
                        escNewGroup.add(escTextButton);

                        escJsonButton.setSelected(true);

                        escRradioButtonPanelDynamic.add(escJsonButton, BorderLayout.WEST);
                        escRradioButtonPanelDynamic.add(escTextButton, BorderLayout.EAST);
                        panel.add(escRradioButtonPanelDynamic, BorderLayout.WEST);
                        panel.add(escDetailInAttachment, BorderLayout.SOUTH);

                        escCardPanel.add(escjSonEditor, json);
                        escCardPanel.add(escMsgScrollPane, text);
                        escCardLayout.show(escCardPanel, json);
                        escMessagePanel.add(escCardPanel, BorderLayout.CENTER);
                    } else {
                        escTextButton.addActionListener(this);
                        escHtmlButton.addActionListener(this);

                        escNewGroup.add(escHtmlButton);
                        escNewGroup.add(escTextButton);

                        escHtmlButton.setSelected(true);

                        escRradioButtonPanelDynamic.add(escHtmlButton, BorderLayout.WEST);
                        escRradioButtonPanelDynamic.add(escTextButton, BorderLayout.EAST);
                        panel.add(escRradioButtonPanelDynamic, BorderLayout.WEST);
                        panel.add(escDetailInAttachment, BorderLayout.SOUTH);

                        escMsgTextAreaHtml.setBorder(BorderFactory.createEtchedBorder());
                        escCardPanel.add(escMsgTextAreaHtml, html);
                        escCardPanel.add(escMsgScrollPane, text);
                        escCardLayout.show(escCardPanel, html);
                        escMessagePanel.add(escCardPanel, BorderLayout.CENTER);
                    }
                } else {
                    escMessagePanel.add(escMsgScrollPane, BorderLayout.CENTER);
                }
            } else {
                escalationPanel.add(escMsgScrollPane, BorderLayout.CENTER);
            }
        }

        /**
         * The email-as radio panel sits above the default button row; setNotifOptionState decides
         * whether it shows.
         */
        protected void addPanelsOnRegularPanel(JPanel regularPanel) {
            msgScrollPane = new JScrollPane(msgTextArea);
            JPanel panel = new JPanel(new BorderLayout(0, 2));
            panel.add(new JButton(new CTEAction(USE_DEFAULT_MESSAGE, this)), BorderLayout.EAST);
            panel.add(radioButtonPanel, BorderLayout.NORTH);
            regularPanel.add(panel, BorderLayout.NORTH);

            if (isSubjectSupport(notifType)) {
                JPanel subjectPanel = new JPanel(new GridBagLayout());
                JPanel MessagePanel = new JPanel(new BorderLayout(0, 5));
                MessagePanel.add(subjectPanel, BorderLayout.NORTH);
                LayoutUtils
                        .addRow(subjectPanel, new JLabel(StringBank.SUBJECT_1.getI18n() + " : "), subjectField, true);

                if (notifType == 8192) {
                    subjectPanel.setVisible(false);
                }

                regularPanel.add(MessagePanel, BorderLayout.CENTER);

                if (enableHTMLEditor(notifType)) {
                    if (isJSon(notifType)) {
                        textButton.addActionListener(this);
                        jsonButton.addActionListener(this);

                        newGroup.add(jsonButton);
                        newGroup.add(textButton);

                        jsonButton.setSelected(true);

                        radioButtonPanelDynamic.add(jsonButton, BorderLayout.WEST);
                        radioButtonPanelDynamic.add(textButton, BorderLayout.EAST);
                        panel.add(radioButtonPanelDynamic, BorderLayout.WEST);
                        panel.add(detailInAttachment);

                        cardPanel.add(jSonEditor, json);
                        cardPanel.add(msgScrollPane, text);
                        cardLayout.show(cardPanel, json);
                        MessagePanel.add(cardPanel, BorderLayout.CENTER);
                    } else {
                        textButton.addActionListener(this);
                        htmlButton.addActionListener(this);

                        newGroup.add(htmlButton);
                        newGroup.add(textButton);

                        htmlButton.setSelected(true);

                        radioButtonPanelDynamic.add(htmlButton, BorderLayout.WEST);
                        radioButtonPanelDynamic.add(textButton, BorderLayout.EAST);
                        panel.add(radioButtonPanelDynamic, BorderLayout.WEST);
                        panel.add(detailInAttachment);

                        msgTextAreaHtml.setBorder(BorderFactory.createEtchedBorder());
                        cardPanel.add(msgTextAreaHtml, html);
                        cardPanel.add(msgScrollPane, text);
                        cardLayout.show(cardPanel, html);
                        MessagePanel.add(cardPanel, BorderLayout.CENTER);
                    }
                } else {
                    MessagePanel.add(msgScrollPane, BorderLayout.CENTER);
                }

            } else {
                regularPanel.add(msgScrollPane, BorderLayout.CENTER);
            }
        }

        /**
         * Types 1, 8192 and 512 carry a subject between the markers; enableHTMLEditor picks the
         * same three types.
         */
        private boolean isSubjectSupport(int notifType) {
            return (notifType == 1 || notifType == 8192 || notifType == 512);
        }

        private boolean enableHTMLEditor(int notifType) {
            return (notifType == 1 || notifType == 8192 || notifType == 512);
        }

        /**
         * Email-as choices appear only for email in SRM mode. With a task they are disabled unless
         * its report output is MHTML or HTML; without one they follow the regular box.
         * Detail-as-attachment shows only for type 1.
         */
        private void setNotifOptionState() {
            if (isSrm && notifType == 1) {
                radioButtonPanel.setVisible(true);
                if (task != null) {
                    if (task.getJob().getOptions().getAdminOpts().getReportOption().getCommonOpt().getOutputFormat()
                            .getOutputType() != RptOutputType.MHTML
                            && task.getJob().getOptions().getAdminOpts().getReportOption().getCommonOpt()
                            .getOutputFormat().getOutputType() != RptOutputType.HTML) {
                        Utilities.disableComponent(radioButtonPanel, true);
                    } else {
                        Utilities.disableComponent(radioButtonPanel, !regularCheckBox.isSelected());
                    }
                } else {
                    Utilities.disableComponent(radioButtonPanel, !regularCheckBox.isSelected());
                }
            } else {
                radioButtonPanel.setVisible(false);
                Utilities.disableComponent(radioButtonPanel, true);
            }

            detailInAttachment.setVisible(notifType == 1);
            escDetailInAttachment.setVisible(notifType == 1);
        }

        /**
         * Reloads defaults when the alert type changed since the last load, then sets the boxes
         * and panels from the escalation setting and refreshes the token combo.
         */
        protected void setInitialState() {
            updateRegularAlertTabbs();

            if (getAlertDetails().getAlertDetails().getAlertType().getId() != alertId) {
                // Clearing the static flag keeps panels built later in edit mode from fetching
                // again.
                setDefaultMsg();
                flag = false;
                setDefaultMessage(1);
                setDefaultMessage(2);
                alertId = getAlertDetails().getAlertDetails().getAlertType().getId();
            }

            regularPanel.setEnable(regularCheckBox.isSelected());
            escalationPanel.setEnable(escalationCheckBox.isSelected());

            if (!getAlertDetails().isEscalationSelected()) {
                escalationCheckBox.setEnabled(false);
                escalationPanel.setEnable(false);
            } else {
                escalationCheckBox.setEnabled(true);
            }

            setModelForComboBox(notifType, tokenComboBox);
            setNotifOptionState();
        }

        public boolean isRegularNotifSelected() {
            return (regularCheckBox.isSelected());
        }

        public boolean isEscalatedNotifSelected() {
            return (escalationCheckBox.isSelected());
        }

        /**
         * JSON live feeds only: focuses the JSON editor of whichever nested tab is showing.
         */
        public void setFocusOJSonEditor() {
            if (isJSon(notifType)) {
                for (int i = 0; i < tabbedPane.getTabCount(); i++) {
                    if (tabbedPane.getTitleAt(i).equals(AlertConstants.LIVEFEEDS)) {
                        int j = regularTabbedPane.getSelectedIndex();
                        if (j != -1) {
                            if (regularTabbedPane.getTitleAt(j).equals(AlertStringBank.regular.getI18n())) {
                                jSonEditor.setFocusOJSonEditor();
                            } else if (regularTabbedPane.getTitleAt(j).equals(AlertStringBank.escalation.getI18n())) {
                                escjSonEditor.setFocusOJSonEditor();
                            }
                        }
                    }
                }
            }
        }

        /**
         * Shows the live feeds tab, then its Regular tab for 1 or its Escalation tab otherwise;
         * isValidJson supplies 1 or 2.
         */
        public void selectAlertTab(int alertType) {
            int all_tab_count = tabbedPane.getTabCount();
            int escTabIndex = -1;
            for (int i = 0; i < all_tab_count; i++) {
                if (tabbedPane.getTitleAt(i).equals(AlertConstants.LIVEFEEDS)) {
                    tabbedPane.setSelectedIndex(i);
                    if (alertType == 1) {
                        for (int j = 0; j < regularTabbedPane.getTabCount(); j++) {
                            if (regularTabbedPane.getTitleAt(j).equals(AlertStringBank.regular.getI18n())) {
                                escTabIndex = j;
                                break;
                            }
                        }
                        if (escTabIndex != -1)
                            regularTabbedPane.setSelectedIndex(escTabIndex);
                        return;
                    } else {
                        for (int j = 0; j < regularTabbedPane.getTabCount(); j++) {
                            if (regularTabbedPane.getTitleAt(j).equals(AlertStringBank.escalation.getI18n())) {
                                escTabIndex = j;
                                break;
                            }
                        }
                        if (escTabIndex != -1)
                            regularTabbedPane.setSelectedIndex(escTabIndex);
                        return;
                    }
                }
            }
        }

        /**
         * Writes text, HTML, options and format into the level's message, creating it when
         * missing; the format is HTML for the HTML or JSON button and TEXT otherwise. The
         * escalated message is written only while escalation is on and copies the regular content
         * when same-as-regular is ticked. Being private, subclass versions with the same name are
         * separate methods chosen by the field type at the call.
         */
        private void fillRequestObject(Alert alert) {
            int e = 0;
            if (radioButtonPanel.isEnabled() && embeddedRadioButton.isSelected()) {
                e = 1;
            }

            if (regularCheckBox.isSelected()) {
                AlertNotifMsg notifMsg = alert.getNotifMsg(false, notifType);
                if (notifMsg == null) {
                    notifMsg = new AlertNotifMsg();
                    notifMsg.setNotifType(notifType);
                    notifMsg.setEsclationLevel(1);
                    alert.getNotifMsgs().add(notifMsg);
                }
                notifMsg.setNotifMessage(getNotifMsgText(true));
                notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(true));
                notifMsg.setNotifOptions(getNotifOption(true));

                if (htmlButton.isSelected() || jsonButton.isSelected()) {
                    notifMsg.setMessageFormat(MessageFormatType.HTML);
                } else {
                    notifMsg.setMessageFormat(MessageFormatType.TEXT);
                }
            }
            if (getAlertDetails().isEscalationSelected()) {
                if (escalationCheckBox.isSelected()) {
                    AlertNotifMsg notifMsg = alert.getNotifMsg(true, notifType);
                    if (notifMsg == null) {
                        notifMsg = new AlertNotifMsg();
                        notifMsg.setNotifType(notifType);
                        notifMsg.setEsclationLevel(2);
                        alert.getNotifMsgs().add(notifMsg);
                    }
                    MessageFormatType messageFormat = null;
                    if (sameAsRegularCheckBox.isSelected()) {
                        notifMsg.setNotifMessage(getNotifMsgText(true));
                        notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(true));
                        if (htmlButton.isSelected() || jsonButton.isSelected()) {
                            messageFormat = MessageFormatType.HTML;
                        } else {
                            messageFormat = MessageFormatType.TEXT;
                        }
                        notifMsg.setNotifOptions(getNotifOption(true));
                    } else {
                        notifMsg.setNotifMessage(getNotifMsgText(false));
                        notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(false));

                        if (escHtmlButton.isSelected() || escJsonButton.isSelected()) {
                            messageFormat = MessageFormatType.HTML;
                        } else {
                            messageFormat = MessageFormatType.TEXT;
                        }
                        notifMsg.setNotifOptions(getNotifOption(false));
                    }
                    notifMsg.setMessageFormat(messageFormat);
                }
            }

            if (regularCheckBox.isSelected()) {
                int notifTypes = alert.getAlertDetails().getNotifType();
                notifTypes |= notifType;
                alert.getAlertDetails().setNotifType(notifTypes);
            } else {
                int notifTypes = alert.getAlertDetails().getNotifType();
                // keeps only the low 24 bits, without this notification type
                notifTypes &= 0xffffff ^ notifType;
                alert.getAlertDetails().setNotifType(notifTypes);
                clearNotifMsgs(notifType, alert, false);
            }
            if (escalationCheckBox.isSelected()) {
                int escTypes = alert.getAlertDetails().getEscNotifType();
                escTypes |= notifType;
                alert.getAlertDetails().setEscNotifType(escTypes);
            } else {
                int escTypes = alert.getAlertDetails().getEscNotifType();
                escTypes &= 0xffffff ^ notifType;
                alert.getAlertDetails().setEscNotifType(escTypes);
                clearNotifMsgs(notifType, alert, true);
            }
        }

        /**
         * Removes entries whose second id is 1 when the regular box is cleared, or 2 when the
         * escalation box is cleared, through the iterator so the list can shrink during the loop;
         * returns whether any entry was removed.
         */
        private boolean clearUserGroup(List userIdList) {
            boolean cleared = false;
            for (Iterator it = userIdList.iterator(); it.hasNext();) {
                IdIdNameItem item = (IdIdNameItem) it.next();
                if (item.getSecondId() == 1 && !regularCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
                if (item.getSecondId() == 2 && !escalationCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
            }
            return cleared;
        }

        /**
         * Same rule as clearUserGroup, applied to external groups.
         */
        private boolean clearExternalGroup(List groupIdList) {
            boolean cleared = false;
            for (Iterator it = groupIdList.iterator(); it.hasNext();) {
                IdIdNameItem item = (IdIdNameItem) it.next();
                if (item.getSecondId() == 1 && !regularCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
                if (item.getSecondId() == 2 && !escalationCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
            }
            return cleared;
        }

        /**
         * Same rule, with matchesCriteria(1) and matchesCriteria(2) deciding the level.
         */
        private boolean clearUser(List<Alert.AlertUser> users) {
            boolean cleared = false;
            for (Iterator it = users.iterator(); it.hasNext();) {
                Alert.AlertUser item = (Alert.AlertUser) it.next();
                if (item.matchesCriteria(1) && !regularCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
                if (item.matchesCriteria(2) && !escalationCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
            }
            return cleared;
        }

        /**
         * Same rule as clearUserGroup, applied to non-Galaxy users.
         */
        private boolean clearNonGalaxyUsers(List nonGalaxyUserList) {
            boolean cleared = false;
            for (Iterator it = nonGalaxyUserList.iterator(); it.hasNext();) {
                IdIdNameItem item = (IdIdNameItem) it.next();
                if (item.getSecondId() == 1 && !regularCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
                if (item.getSecondId() == 2 && !escalationCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
            }
            return cleared;
        }

        private boolean initialSelectionState(boolean flag) {
            if (flag) {
                return (getAlertDetails().getAlertDetails().getNotifType() & notifType) > 0;
            } else {
                return (getAlertDetails().getAlertDetails().getEscNotifType() & notifType) > 0;
            }
        }

        /**
         * true means regular, so getNotifMsg receives !flag as its escalation argument; null when
         * no message is stored.
         */
        private String initialNotifMsg(boolean flag) {
            AlertNotifMsg alertNotifMsg = getAlertDetails().getNotifMsg(!flag, notifType);
            if (alertNotifMsg == null) {
                return null;
            } else {
                return alertNotifMsg.getNotifMessage();
            }
        }

        /**
         * Edit mode only. A level still ticked counts as changed when the encoded text from
         * getNotifMsgText differs from the stored text; a missing stored message always differs.
         * Ticking or clearing the box against the saved mask also counts.
         */
        public boolean hasRegularNotifMsgChanged() {
            boolean regular = false;
            if (getWizardController().getMode() == 2) {
                if (initialSelectionState(true)) {
                    if (regularCheckBox.isSelected()) {
                        if (!getNotifMsgText(true).equals(initialNotifMsg(true))) {
                            regular = true;
                        } else {
                            regular = false;
                        }
                    } else {
                        regular = true;
                    }
                } else {
                    if (regularCheckBox.isSelected()) {
                        regular = true;
                    } else {
                        regular = false;
                    }
                }
            }
            return regular;
        }

       	 /**
       	  * Same rule for the escalated level.
       	  */
       	 public boolean hasEscalatedNotifMsgChanged() 
       	 {
       		 boolean changed = false;
       		 
     		if (  getWizardController().getMode() ==  2)
    		{
    			
    			if (initialSelectionState(false)) 
    			{
    				if(escalationCheckBox.isSelected()){
    					if (!getNotifMsgText(false).equals(initialNotifMsg(false))) 
    					{
    						changed = true;
    					}
    				}
    				else
    				{
    					changed = true;
    				}
    			}
    			else
    			{
    				if(escalationCheckBox.isSelected())
    				{
    					changed = true;
    				}
    			
    			}
    		}
    		
			return changed;
		}

 
     	/**
     	 * Returns early when getTabIndex gives a position past the last tab, where setIconAt would
     	 * throw.
     	 */
     	protected void setTabIcon () 
    	{
         	int tabIndex = AlertNotifTypeSelectionPage.this.getTabIndex(notifType);
         	if (tabIndex >= tabbedPane.getTabCount()) 
         	{
         		return;
         	}
            if (regularCheckBox.isSelected() && escalationCheckBox.isSelected())
            { 
            	tabbedPane.setIconAt(tabIndex, DOWN_ICON12); 
            }
            else if (regularCheckBox.isSelected()) 
            { 
            	tabbedPane.setIconAt(tabIndex, CHECK_ICON); 
            }
            else if (escalationCheckBox.isSelected()) 
            { 
            	tabbedPane.setIconAt(tabIndex, DOWN_ICON); 
            }
            else 
            { 
            	tabbedPane.setIconAt(tabIndex, null); 
            }
    	}

        
        
        /**
         * Branch order matters: the escalation format buttons come first, then any other radio
         * button with this listener, which are the regular format buttons; both show the card
         * named by the action command.
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {

        	if (e.getSource() == escTextButton || e.getSource() == escHtmlButton || e.getSource() == escJsonButton ) 
        	{
	        	this.escCardLayout.show(escCardPanel, e.getActionCommand());
	        	setFocusOJSonEditor();
        	}

        	else if ( (e.getSource()  instanceof JRadioButton))
        	{
             	this.cardLayout.show(cardPanel, e.getActionCommand());
             	setFocusOJSonEditor();
        	}	
        	else if (e.getSource() == regularCheckBox) 
        	{ 
        		setTabIcon();
        		AlertNotifTypeSelectionPage.this.fireStateChanged();	
        	}
        	else if (e.getSource() == escalationCheckBox) 
        	{ 
        		setTabIcon(); 
        		AlertNotifTypeSelectionPage.this.fireStateChanged();
        	}
        	else if ((e.getSource()  == addTokenButton))
        	{
            	// Add Token target: the showing level's HTML editor when HTML is selected and that
            	// editor had focus last; for JSON live feeds the text area at the remembered caret
            	// in text mode, else the showing level's JSON editor; otherwise the last focused
            	// text component at the remembered caret. Example: "ab", caret 1, token "X" gives
            	// "aXb".
            	IdIdNameItem selectedValue = (IdIdNameItem) tokenComboBox.getSelectedItem();

        		if ( ( htmlButton.isSelected() && isHTMLEditorFocused))
        		{
        			String token = selectedValue.getName();
            		if (regularTabbedPane.getSelectedIndex() == 0)
            		{
                    	// Nothing is inserted while the caret is at position 0.
                    	if (msgTextAreaHtml.getCaretPosition() > 0) 
                    	{
                    		msgTextAreaHtml.replaceSelection(token);	
                    	}
            		}
                	else if ( escMsgTextAreaHtml.getCaretPosition() > 0) 
                	{
                		escMsgTextAreaHtml.replaceSelection(token);	
                	}
        		}

            	else if (isJSon(notifType)  )
            	{

            		if(!jsonButton.isSelected() && !escJsonButton.isSelected()){

						JTextComponent jsEditor = null;
                		if (regularTabbedPane.getSelectedIndex() == 0)
                		{
                			jsEditor =	msgTextArea;
                		}
                		else 
                		{
                			jsEditor = escMsgTextArea;
                		}

                		if(jsEditor!=null){
	                		String orgMsg = jsEditor.getText();
	                		String firstPart = orgMsg.substring(0, caretPosition);
	                		String secPart = "";
	                		if (caretPosition < orgMsg.length())
	                		{
	                			secPart = orgMsg.substring(caretPosition,orgMsg.length());
	                		}
	                		jsEditor.setText(firstPart + selectedValue.getName() + secPart);
                		}
                		jsEditor = null;
            		}
            		else
            		{
                    	// Only a level whose checkbox is ticked takes the token.
                    	if (selectedValue != null) 
                    	{
                    		if (getisEscalationTabSelected())
                    		{
                    			if(escalationCheckBox != null && escalationCheckBox.isSelected()){
                    				escjSonEditor.replaceJSonText(selectedValue.getName());
                    			}
                    		}
                    		else
                    		{
                    			if(regularCheckBox != null && regularCheckBox.isSelected()){
                    				jSonEditor.replaceJSonText(selectedValue.getName());
                    			}
                    		}
                    	}
            		}		
            	}
            	else
            	{

            		String orgMsg = focusComponent.getText();
            		String firstPart = orgMsg.substring(0, caretPosition);
            		String secPart = "";
            		if (caretPosition < orgMsg.length())
            		{
            			secPart = orgMsg.substring(caretPosition,orgMsg.length());
            		}

            		String str = firstPart + selectedValue.getName() + secPart;
            		focusComponent.setText(str);
            	}
        	}
        	else if (e.getSource()  == sameAsRegularCheckBox)
        	{
        		// Same-as-regular disables the escalation editors, subject, format buttons and
        		// detail box; fillRequestObject then copies the regular content.
        		escMsgTextArea.setEnabled(!sameAsRegularCheckBox.isSelected());
        		escMsgTextArea.setEditable(!sameAsRegularCheckBox.isSelected());
        		escjSonEditor.setEnabled(!sameAsRegularCheckBox.isSelected());
        		escSubjectField.setEditable(!sameAsRegularCheckBox.isSelected());
        		Utilities.disableComponent(escMsgTextAreaHtml, sameAsRegularCheckBox.isSelected());
        		escTextButton.setEnabled(!sameAsRegularCheckBox.isSelected());
        		
        		escJsonButton.setEnabled(!sameAsRegularCheckBox.isSelected());
        		escHtmlButton.setEnabled(!sameAsRegularCheckBox.isSelected());
        		escDetailInAttachment.setEnabled(!sameAsRegularCheckBox.isSelected());
        	}
        	else if (e.getActionCommand()==USE_DEFAULT_MESSAGE)
        	{
        		// Each default button first drops its level's action tokens, 262144 for type 1 and
        		// 524288 for 8192, then reloads the default message. On live feeds
        		// isFromUserSelection lets a non-JSON default switch the panel back to HTML.
        		if ( 8192 == notifType)
        		{
        			isFromUserSelection = true;
        		}
      			clearCompleteActionTokenList(getAlertDetails(), false, getActionAlertNotifType(notifType)); 
        		setDefaultMessage(1);
        	}
        	else if (e.getActionCommand()==USE_DEFAULT_MESSAGE1)
        	{
        		if ( 8192 == notifType)
        		{
        			isFromUserSelection = true;
        		}
    			clearCompleteActionTokenList(getAlertDetails(), true, getActionAlertNotifType(notifType));
        		setDefaultMessage(2);
        	}


        }

		private Alert getAlertDetails() {
			return (Alert)AlertNotifTypeSelectionPage.this.getWizardController().getData();	
		}

        /**
         * Assigns a new combo for the given type's token list to the tokenComboBox field.
         */
        private void createTokenComboBox (int id)
        {
        	Vector postActionTokens = getAlertDetails().getTokensList(id);
        	tokenComboBox = new SComboBox(postActionTokens);
        }

        
        /**
         * Loads the stored message of this type and level into the editors and returns whether one
         * was found. For live feeds in edit mode it first decides from the stored HTML whether the
         * message is JSON, rebuilds the cards with switchPanels and ticks the format button from
         * the stored format; a missing escalated format counts as JSON or HTML.
         */
        private boolean setNotifMessage(List stdNotifMsgList, int notifLevel) 
        {

			MessageFormatType msgFormat = null;
        	 if (  getWizardController().getMode() ==  2)
         	{
				if ( 8192 == notifType)
				{
			        Iterator iterator =  stdNotifMsgList.iterator();
			        
	        		while (iterator.hasNext()) 
	            	{
	            		AlertNotifMsg notifMsg = (AlertNotifMsg)iterator.next();
	            		if(notifMsg.getEsclationLevel() == notifLevel && notifMsg.getNotifType() == notifType)
	            		{
	            			String msg= notifMsg.getNotifMessageHtml();
	            			msgFormat = notifMsg.getMessageFormat();
	            			boolean isTokenFound = false;
	            			if (msg != null && msg.indexOf("{") != -1)
	        				 {
	            				isTokenFound = true;
	        				 }
	            			if (isTokenFound)
				            {
					       		msg=  replaceNewLine(msg,false );
					       		msg = getDefaultMessageText(getAlertDetails(),msg,false);
					       		isJSon =  JSonEditor.isValidJSON(msg);
				            }	            			
	            		}
	            	}
	        		if ( isJSon)
	    			{
	        			isHTMLEditorFocused =false;
	            	}
	        		
	        		switchPanels(notifLevel);
	        		
	    			if (notifLevel == 1)
	    			{
	    				if ( msgFormat  ==  MessageFormatType.HTML) 
	    				{
	    					if(isJSon(notifType))
	    					{
	    						jsonButton.setSelected(true);
	    					}
	    					else
	    					{
	    						htmlButton.setSelected(true);
	    					}
	    				}
	    				else
	    				{
	    					textButton.setSelected(true);
	    				}
	    			}
	    			else
	    			{
	    				if ( msgFormat  ==  MessageFormatType.HTML) 
	    				{
	    					if(isJSon(notifType))
	    					{
	    						escJsonButton.setSelected(true);
	    					}
	    					else
	    					{
	    						escHtmlButton .setSelected(true);
	    					}
	    					
	    				}
	    				else if(msgFormat == null && isJSon(notifType))
	    				{
	    					escJsonButton.setSelected(true);
	    				}
	    				else if(msgFormat == null)
	    				{
	    					escHtmlButton .setSelected(true);
	    				}
	    				else
	    				{
	    					escTextButton .setSelected(true);
	    				}
	    			}
				}
        	}
			boolean retval = false;
			Iterator iterator = stdNotifMsgList.iterator();
            while (iterator.hasNext()) 
            {
            	AlertNotifMsg notifMsg = (AlertNotifMsg)iterator.next();
            	if(notifMsg.getEsclationLevel() != notifLevel || notifMsg.getNotifType() != notifType)
            	{
            		continue;
            	}
            	// Markers are expanded, newlines as <br> for the HTML copy, and the subject is
            	// split off into the level's subject field.
            	String msg= setSubject(replaceNewLine(notifMsg.getNotifMessage(),false),notifLevel);
            	String msgHtml= setSubject(replaceNewLine(notifMsg.getNotifMessageHtml(),true),notifLevel);

				 if (notifLevel == 1)
				 {

					 if(isJSon(notifType))
		                {

		                	// Valid JSON is pretty-printed with an indent of 3 and its escaped
		                	// slashes undone; otherwise the text is shown as it is.
		                	boolean isTestField = JSonEditor.isValidJSON(msgHtml);

		                	if(isTestField)
		                	{

		 					   JSONObject jSonObj = new JSONObject(msgHtml);

		 					   String updatedJsonString = jSonObj.toString(3);
		 					   updatedJsonString = getFilteredString(updatedJsonString);
		 					   
			               		jSonEditor.setJSonData(updatedJsonString, true);
			               		msgTextArea.setText(msg);
		                		
		                	}
		                	else
		                	{
			               		jSonEditor.setJSonData(msgHtml, true);
			               		msgTextArea.setText(msg);
		                	}
		                }
		                else
		                {
		                	msgTextArea.setText(msg);
		                	msgTextAreaHtml.setText(msgHtml);
		                }
				 }
				 else
				 {
					 if(isJSon(notifType))
		                {
		                	boolean isTestField = JSonEditor.isValidJSON(msgHtml);
		                	if(isTestField)
		                	{

		 					   JSONObject jSonObj = new JSONObject(msgHtml);

		 					   String updatedJsonString = jSonObj.toString(3);
		 					  updatedJsonString = getFilteredString(updatedJsonString);
		                		
			               		escjSonEditor.setJSonData(updatedJsonString, true);
			               		escMsgTextArea.setText(msg);
		                		
		                	}
		                	else
		                	{
			               		escjSonEditor.setJSonData(msgHtml, true);
			               		escMsgTextArea.setText(msg);
		                	}
		                	
		                }
		                else
		                {
		                	escMsgTextArea.setText(msg);
		                	escMsgTextAreaHtml.setText(msgHtml);
		                }
				 }
                
                retval = true;
                break;
            }
            return retval;
        }

        /**
         * For subject types the text between the markers goes into the level's subject field, and
         * only what follows the end marker is returned; text before the begin marker is dropped.
         * Taking the markers as [B] and [E], "x[B]Hi[E]Body" fills "Hi" and returns "Body".
         * Without a begin marker the message comes back unchanged.
         */
        protected String setSubject(String message, int notifLevel) 
        {
        	
        	if (isSubjectSupport(notifType))
        	{
        		int msgBeginIndex = message.indexOf(SUBJECT_BEGIN);
        		if (msgBeginIndex >= 0) 
        		{
            		int subjectBeginIndex = msgBeginIndex;
            		String subjectStr = SUBJECT_BEGIN;
            		int subjectBeginLen = subjectStr.length();
            		subjectBeginIndex  = subjectBeginIndex +  subjectBeginLen;
            		
            		subjectStr = SUBJECT_END;
            		int subjectEndIndex = message.indexOf(subjectStr);
            		String subjectMessage = message.substring(subjectBeginIndex, subjectEndIndex); 
            		message = message.substring(subjectEndIndex+SUBJECT_END.length(), message.length() );
            		if(notifLevel == 1)
            		{
                		subjectField.setText(subjectMessage);
            		}
            		else
            		{
                		escSubjectField.setText(subjectMessage);
            		}
        		}
        	}
			return message;
		}


		/**
		 * Rebuilds one level's editors from the alert type's standard messages. For live feeds in
		 * edit mode it first checks whether the default is JSON and, if so, rebuilds the cards and
		 * shows the JSON or text card. Every standard message of this type is applied whatever its
		 * level, each later one overwriting the editors.
		 */
		protected void setDefaultMessage(int notifLevel) 
        {
			Iterator iterator = getAlertDetails().getAlertType().getStdNotifMsgList().iterator();
			Alert alertDetail = getAlertDetails();
			
      	 if (  getWizardController().getMode() ==  2)
        	{
				if ( 8192 == notifType)
				{
        		while (iterator.hasNext()) 
            	{
            		AlertNotifMsg notifMsg = (AlertNotifMsg)iterator.next();
            		if(notifMsg.getEsclationLevel() == notifLevel && notifMsg.getNotifType() == notifType)
            		{
            			String msg= notifMsg.getNotifMessageHtml();

            			boolean isTokenFound = false;
            			if (msg != null && msg.indexOf("{") != -1)
        				 {
            				isTokenFound = true;
        				 }
            			if (isTokenFound)
			            {
				       		msg=  replaceNewLine(msg,false );
				       		msg = getDefaultMessageText(getAlertDetails(),msg,false);
				       		isJSon =  JSonEditor.isValidJSON(msg);
			            }	            			
            		}
            	}
        		if ( isJSon)
    			{
        			isHTMLEditorFocused =false;
            	}
        		if ( isJSon)
        		{
        		switchPanels(notifLevel);
        		boolean isButtonSelected = false;
                // The card follows the level's selected format button; with neither button
                // selected the JSON card is shown and the JSON button selected.
                if (getisEscalationTabSelected())
                {
                	if (escJsonButton.isSelected())
                	{
        	        	this.escCardLayout.show(escCardPanel, json);
                        isButtonSelected = true;
                	}
                	else
                	{
                		if (escTextButton.isSelected()) 
                		{
        	        		this.escCardLayout.show(escCardPanel, text);
        	        		  isButtonSelected = true;
                		}
                	}
                		
                	if (!isButtonSelected)
                    {
                    	this.escCardLayout.show(escCardPanel, json);
                    }
                }
                else
                {
                	if (jsonButton.isSelected())
                	{
        	        	this.cardLayout.show(cardPanel, json);
                        isButtonSelected = true;
                	}
                	else
                	{
                		if (textButton.isSelected()) 
                		{
        	        		this.cardLayout.show(cardPanel, text);
        	        		  isButtonSelected = true;
                		}
                	}

                	if (!isButtonSelected)
                    {
                    	this.cardLayout.show(cardPanel, json);
                    }
 
                }
        		
                if(!isButtonSelected)
                {
                	if (getisEscalationTabSelected()) 
                	{
    		        	this.escCardLayout.show(escCardPanel, json);
    		        	escJsonButton.setSelected(true);
                	}
                	else
                	{
    		        	this.cardLayout.show(cardPanel, json);
    		        	jsonButton.setSelected(true);
                	}
                }
        		}
				}
        	}
        	
			iterator = getAlertDetails().getAlertType().getStdNotifMsgList().iterator();
            while (iterator.hasNext()) 
            {
            	AlertNotifMsg notifMsg = (AlertNotifMsg)iterator.next();
            	if(notifMsg.getNotifType() != notifType)
            	{
            		continue;
            	}

            	String msg = "";
            	String msgHtml = "";
            	// Non-JSON HTML is expanded with <br> and cleaned as HTML; for JSON the body keeps
            	// plain newlines so it can still be parsed.
            	if (!(isJSon(notifType) || isMasterJSon ))
            	{
            	  msg = setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessage(),false),false),notifLevel);
            	  msgHtml= setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessageHtml(),true),true),notifLevel);
            	 }
            	else
            	{
            		msg = setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessage(),false),false),notifLevel);
            		msgHtml= setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessageHtml(),false),false),notifLevel);
            		 // Valid JSON goes pretty-printed into the level's JSON editor. Otherwise,
            		 // after a default button press, the panel leaves JSON mode: the text is
            		 // rebuilt as HTML, buttons and cards switch to HTML and text, and
            		 // isMasterJSon with the level's reset flag are set for the validator.
            		 if(JSonEditor.isValidJSON(msgHtml))
		             {
		            	   JSONObject jSonObj = new JSONObject(msgHtml);
  					   	   String updatedJsonString = jSonObj.toString(3);
  					       updatedJsonString = getFilteredString(updatedJsonString);
			               if (notifLevel == 1)
			               {
			               		jSonEditor.setJSonData(updatedJsonString, true);
			               		msgTextArea.setText(msg);
			               }
			               else
			               {
			               		escjSonEditor.setJSonData(updatedJsonString, true);
			               		escMsgTextArea.setText(msg);
			               	}
		             }
            		 else
            		 {
                		 if (isFromUserSelection)
            			 {
 
                   			   msg = setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessage(),false),false),notifLevel);
                      		     msgHtml= setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessageHtml(),true),true),notifLevel);
 
                                     if (notifLevel == 1)
                                     {
                              		   isJSon = false;
                              		   isMasterJSon = true;
             		        		   isHTMLEditorFocused =true;
             		        		   isRegularRest = true;
                                       msgTextArea.setText(msg);
                                       msgTextAreaHtml.setText(msgHtml);
                                       
                    		        	// Buttons are removed from the group and listeners dropped
                    		        	// before being added again, so each button ends with
                    		        	// exactly one registration of this panel.
                    		        	radioButtonPanelDynamic.removeAll();
                    		        	newGroup.remove(htmlButton);
                    		        	newGroup.remove(textButton);
                    		        	newGroup.add(htmlButton);
                    		        	newGroup.add(textButton);
                    		        	
                    		        	textButton.removeActionListener(this);
                    		        	htmlButton.removeActionListener(this);
                    		        	textButton.addActionListener(this);
                    		        	htmlButton.addActionListener(this);
                    		        	
                    		            radioButtonPanelDynamic.add(htmlButton,BorderLayout.WEST);
                    		            radioButtonPanelDynamic.add(textButton,BorderLayout.EAST);
                    		              
                    		            cardPanel.removeAll();
                    		            cardPanel.add(msgTextAreaHtml,html);
                    		            cardPanel.add(msgScrollPane,text);
                    		     
                    		            cardLayout.show(cardPanel,html);
                    		    
                    		            radioButtonPanelDynamic.revalidate();
                    		            radioButtonPanelDynamic.repaint();
                    		            
                    		            cardPanel.revalidate();
                    		            cardPanel.repaint();
                    		        	htmlButton.setSelected(true);	
                                     }
                                     else
                                     {
                              		   isJSon = false;
                              		   isMasterJSon = true;
             		        		   isHTMLEditorFocused =false;
                                       escMsgTextArea.setText(msg);
                                       escMsgTextAreaHtml.setText(msgHtml);

               		        	       isEscRest = true;
               		        	       
                    		        	escRradioButtonPanelDynamic.removeAll();
                    		        	escNewGroup.remove(escHtmlButton);
                    		        	escNewGroup.remove(escTextButton);
                    		        	escNewGroup.add(escHtmlButton);
                    		        	escNewGroup.add(escTextButton);
                    		        	
                    		        	escHtmlButton .removeActionListener(this);
                    		        	escTextButton .removeActionListener(this);
                    		        	escHtmlButton .addActionListener(this);
                    		        	escTextButton .addActionListener(this);
                    		        	
                    		        	escRradioButtonPanelDynamic.add(escHtmlButton,BorderLayout.WEST);
                    		        	escRradioButtonPanelDynamic.add(escTextButton,BorderLayout.EAST);
                    		              
                    		        	escCardPanel.removeAll();
                    		        	escCardPanel.add(escMsgTextAreaHtml,html);
                    		        	escCardPanel.add(escMsgScrollPane,text);
                    		     
                    		        	escCardLayout.show(escCardPanel,html);
                    		    
                    		        	escRradioButtonPanelDynamic.revalidate();
                    		        	escRradioButtonPanelDynamic.repaint();
                    		            
                    		        	escCardPanel.revalidate();
                    		        	escCardPanel.repaint();
                    		        	escHtmlButton.setSelected(true);	
                                     }
            			 }  
            		 }
            	}

               if (notifLevel == 1)
               {
            	   if (!(isJSon(notifType) || isMasterJSon ))
            	   {
            		   msgTextArea.setText(msg);
            		   msgTextAreaHtml.setText(msgHtml);
            	   }
               }
               else
               {
            	   if (!(isJSon(notifType) || isMasterJSon) )
            	   {
                	   escMsgTextArea.setText(msg);
                	   escMsgTextAreaHtml.setText(msgHtml);
            	   }
               }
            }
            isFromUserSelection = false;
        }

        
		/**
		 * Expands stored markers: MsgNewLine_ to a newline, or <br> for HTML, MsgHrzSep to the
		 * separator line of '=' characters, and MsgTab_ to a tab, dropped for HTML. The markers
		 * hold no regex metacharacters, so replaceAll matches them literally.
		 */
		private String replaceNewLine(String str,boolean isHTML) 
        {
        	String newLinekey = "\n";
        	String tabKey = "\t";
        	if ( isHTML)
        	{
        		newLinekey = "<br>";
        		tabKey = "";
        	}

        	str = str.replaceAll("MsgNewLine_" , newLinekey);
			str = str.replaceAll("MsgHrzSep" , "==============================================================================================================" );
			str = str.replaceAll("MsgTab_" , tabKey );
        	
			return str;
		}

		
		/**
		 * Inverse of replaceNewLine. For HTML, whitespace runs holding a line break after at least
		 * one whitespace character collapse to one space, then <br> becomes MsgNewLine_; tabs
		 * become MsgTab_ in both modes. Example: "a \n  b<br>c" gives "a bMsgNewLine_c".
		 */
		private String replaceBreakWithNewLine(String str,boolean isHTML) 
	        {
	        	String newLinekey = "\n";
	        	String tabKey = "\t";
	        	if ( isHTML)
	        	{
	        		newLinekey = "<br>";
	        		str = removeDuplicateWhitespace(str,"\\s+\n\\s*"," ");
	        	}

				str = str.replaceAll(newLinekey, "MsgNewLine_");
				str = str.replaceAll("==============================================================================================================", "MsgHrzSep");
				str = str.replaceAll(tabKey , "MsgTab_");
				return str;
			}

        
        /**
         * Commits pending edits in both JSON editors before their text is read.
         */
        public void stopCellEditing()
        {
     	   if (jSonEditor != null)
     	   {
     		  jSonEditor.stopCellEditing(); 
     		  escjSonEditor.stopCellEditing(); 
     	   }
        }

		/**
		 * Rebuilds one level's format buttons and card panel from the current isJSon, as JSON and
		 * text or HTML and text. Buttons leave their group and listener list before being added
		 * again, so repeated calls keep one registration each. Finally the card matching isJSon is
		 * shown on whichever level's tab is showing.
		 */
		private void switchPanels(int cardToSwitch) {
			if (cardToSwitch == 1) {
				if (isJSon) {
					radioButtonPanelDynamic.removeAll();
					newGroup.remove(jsonButton);
					newGroup.remove(textButton);
					newGroup.add(jsonButton);
					newGroup.add(textButton);
					textButton.removeActionListener(this);
					jsonButton.removeActionListener(this);
					textButton.addActionListener(this);
					jsonButton.addActionListener(this);

					radioButtonPanelDynamic.add(jsonButton, BorderLayout.WEST);
					radioButtonPanelDynamic.add(textButton, BorderLayout.EAST);

					cardPanel.removeAll();
					cardPanel.add(jSonEditor, json);
					cardPanel.add(msgScrollPane, text);
					cardLayout.show(cardPanel, json);
					radioButtonPanelDynamic.revalidate();
					radioButtonPanelDynamic.repaint();
					cardPanel.revalidate();
					cardPanel.repaint();
				} else {
					radioButtonPanelDynamic.removeAll();
					newGroup.remove(htmlButton);
					newGroup.remove(textButton);
					newGroup.add(htmlButton);
					newGroup.add(textButton);
					textButton.removeActionListener(this);
					htmlButton.removeActionListener(this);
					textButton.addActionListener(this);
					htmlButton.addActionListener(this);

					radioButtonPanelDynamic
							.add(htmlButton, BorderLayout.WEST);
					radioButtonPanelDynamic
							.add(textButton, BorderLayout.EAST);

					cardPanel.removeAll();
					cardPanel.add(msgTextAreaHtml, html);
					cardPanel.add(msgScrollPane, text);
					cardLayout.show(cardPanel, html);
					radioButtonPanelDynamic.revalidate();
					radioButtonPanelDynamic.repaint();
					cardPanel.revalidate();
					cardPanel.repaint();
				}
			} else {
				if (isJSon) {
					escRradioButtonPanelDynamic.removeAll();
					escNewGroup.remove(escJsonButton);
					escNewGroup.remove(escTextButton);
					escNewGroup.add(escJsonButton);
					escNewGroup.add(escTextButton);
					escTextButton.removeActionListener(this);
					escJsonButton.removeActionListener(this);
					escTextButton.addActionListener(this);
					escJsonButton.addActionListener(this);

					escRradioButtonPanelDynamic.add(escJsonButton,
							BorderLayout.WEST);
					escRradioButtonPanelDynamic.add(escTextButton,
							BorderLayout.EAST);

					escCardPanel.removeAll();
					escCardPanel.add(escjSonEditor, json);
					escCardPanel.add(escMsgScrollPane, text);
					escCardLayout.show(escCardPanel, json);
					escRradioButtonPanelDynamic.revalidate();
					escRradioButtonPanelDynamic.repaint();
					escCardPanel.revalidate();
					escCardPanel.repaint();
				} else {
					escRradioButtonPanelDynamic.removeAll();
					escNewGroup.remove(escHtmlButton);
					escNewGroup.remove(escTextButton);
					escNewGroup.add(escHtmlButton);
					escNewGroup.add(escTextButton);
					escHtmlButton.removeActionListener(this);
					escTextButton.removeActionListener(this);
					escHtmlButton.addActionListener(this);
					escTextButton.addActionListener(this);

					escRradioButtonPanelDynamic.add(escHtmlButton,
							BorderLayout.WEST);
					escRradioButtonPanelDynamic.add(escTextButton,
							BorderLayout.EAST);

					escCardPanel.removeAll();
					escCardPanel.add(escMsgTextAreaHtml, html);
					escCardPanel.add(escMsgScrollPane, text);
					escCardLayout.show(escCardPanel, html);
					escRradioButtonPanelDynamic.revalidate();
					escRradioButtonPanelDynamic.repaint();
					escCardPanel.revalidate();
					escCardPanel.repaint();
				}
			}

			if (getisEscalationTabSelected()) {
				if (isJSon) {
					escCardLayout.show(escCardPanel, json);
				} else {
					escCardLayout.show(escCardPanel, html);
				}
			} else {
				if (isJSon) {
					cardLayout.show(cardPanel, json);
				} else {
					cardLayout.show(cardPanel, html);
				}
			}
		}

		/**
		 * Public form of isJSon(int) for this panel's own type.
		 */
		public boolean isJSonNotifType() {
			return isJSon && 8192 == notifType;
		}

		private boolean isJSon(int notifType) {
			return isJSon && 8192 == notifType;
		}

		/**
		 * Resolves token blocks: a block opens with the opening marker, a space, comma-separated
		 * criterion ids and a space, and ends at the closing marker. If any id is a selected
		 * criterion only the marker text goes, otherwise the whole block. Example (plain):
		 * "A<MsgTokSep 3,5 X MsgTokSep> B" gives "A X B" when 3 or 5 is selected and "AB"
		 * otherwise. An incomplete block ends the loop.
		 */
		protected String getDefaultMessageText(Alert alert, String str,
				boolean isHtml) {
			while (true) {
				// Search for the start of the token
				String searchString = "<MsgTokSep";
				if (isHtml) {
					searchString = "&lt;MsgTokSep";
				}

				int startAt = str.indexOf(searchString);
				if (startAt < 0) {
					break;
				}

				int start = str.indexOf(' ', startAt + 1);
				if (start < 0) {
					break;
				}

				int end = str.indexOf(' ', start + 1);
				if (end < 0) {
					break;
				}

				String[] tokenCategories = str.substring(start + 1, end).split(
						",");

				searchString = "MsgTokSep>";
				// The cut after the closing marker is nextTokenEnd + newEnd + 1. In plain text
				// that is 10 + 1 = 11 characters, the marker plus one following character. In HTML
				// it is 12 + 1 = 13, exactly the length of "MsgTokSep&gt;".
				int newEnd = searchString.length();
				if (isHtml) {
					searchString = "MsgTokSep&gt;";
					newEnd = searchString.length() - 1;
				}

				int nextTokenEnd = str.indexOf(searchString, start);
				if (nextTokenEnd < 0) {
					break;
				}
				boolean needToConsider = false;
				for (String tokenCategory : tokenCategories) {
					// Each id is read with Integer.parseInt; the first selected criterion decides.
					if (alert.isCriteriaSelected(Integer
							.parseInt(tokenCategory))) {
						needToConsider = true;
						break;
					}
				}
				if (!needToConsider) {
					// Then remove the token from the msg body
					str = str.substring(0, startAt)
							+ str.substring(nextTokenEnd + newEnd + 1);
				} else {
					// Remove token tags
					str = str.substring(0, startAt) + str.substring(end, nextTokenEnd)
							+ str.substring(nextTokenEnd + newEnd + 1);
				}
			}

			// Get rid of empty li tags and turn separator-only li tags into
			// the plain text separator
			if (isHtml) {
				// HTML only: empty list items are removed and items holding only '=' become the
				// separator line.
				String afterRemovingNullLi = removeDuplicateWhitespace(str,
						"<li>\\s*</li>", "");
				
				str = removeDuplicateWhitespace(afterRemovingNullLi,
						"<li>\\s*\\=*\\s*</li>",
						"==============================================================================================================");
			}
			
			return str;
		}

		/**
		 * 256 when the level's detail-as-attachment box is ticked, else 0.
		 */
		int getNotifOption(boolean isRegular) {
			int notifOption = 0;
			if (isRegular) {
				if (detailInAttachment.isSelected()) {
					notifOption = 256;
				}

			} else {
				if (escDetailInAttachment.isSelected()) {
					notifOption = 256;
				}
			}
			return notifOption;
		}

		/**
		 * Plain text of one level in stored form: the subject wrapped in markers for subject
		 * types, then newlines, separator lines and tabs turned into markers. Taking the markers
		 * as [B] and [E], subject "S" and body "a\nb" give "[B]S[E]aMsgNewLine_b".
		 */
		protected String getNotifMsgText(boolean isRegular) {

			String msgStr = "";
			String subjectStr = "";

			if (isRegular) {
				msgStr = msgTextArea.getText();
				subjectStr = subjectField.getText();
			} else {
				msgStr = escMsgTextArea.getText();
				subjectStr = escSubjectField.getText();
			}

			/*
			 * Enclose the Subject with Subject Marker, if Alert Type supports Subject
			 * and body of the notification
			 */
			if (isSubjectSupport(notifType)) {
				msgStr = SUBJECT_BEGIN + subjectStr + SUBJECT_END + msgStr;
			}

			String newLine = "\n";
			String newLineStr = "MsgNewLine_";

			String str = msgStr.replaceAll(newLine, newLineStr);
			
			str = str.replaceAll(
					"==============================================================================================================",
					"MsgHrzSep");

			// Now replace "<tab>" with "MsgTab_"
			String ktabStr = "\t";
			String tabStr = "MsgTab_";

			return str.replaceAll(ktabStr, tabStr);
		}

		/**
		 * 0 when both texts are valid or the panel is not JSON live feeds; 1 when the regular JSON
		 * is empty or invalid; 2 for the escalated one. The failing editor is flagged, and on
		 * success both flags are cleared.
		 */
		private int isValidJson() {

			if (isJSon(notifType)) {
				if (regularCheckBox != null && regularCheckBox.isSelected()) {
					String jString = jSonEditor.getJsonString();
					if (jString == null || jString.trim().length() == 0) {
						jSonEditor.setIsValidationFailed(true);
						return 1;
					}

					else if (!JSonEditor.isValidJSON(jString)) {
						jSonEditor.setIsValidationFailed(true);
						return 1;
					}
				}
				if (escalationCheckBox != null
						&& escalationCheckBox.isSelected()) {
					String escStr = escjSonEditor.getJsonString();
					if (escStr == null || escStr.trim().length() == 0) {
						escjSonEditor.setIsValidationFailed(true);
						return 2;
					} else if (!JSonEditor.isValidJSON(escStr)) {
						escjSonEditor.setIsValidationFailed(true);
						return 2;
					}
				}
				//this is used to refresh validation in case
				//of JSON type alert escalation notification, to enable
				//Next button
				jSonEditor.setIsValidationFailed(false);
				escjSonEditor.setIsValidationFailed(false);
				return 0;
			}
			return 0;
		}

		
		/*
		 * for jsson false, it will return true
		 */
		private boolean isRegularAndEscHtml() {

			// After a reset out of JSON mode both levels must have been reset before the escalated
			// message is accepted.
			if (isMasterJSon) {
				if (isRegularRest && isEscRest) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		}

		/**
		 * JSON live feeds take the JSON editor's text without a subject; others take the HTML
		 * editor's text with the subject wrapped in markers. Either way the result passes through
		 * replaceBreakWithNewLine in HTML mode before storage.
		 */
		protected String getNotifMsgHtmlText(boolean isRegular) {

			String msgStr = "";
			String subjectStr = "";
			if (isJSon(notifType)) {
				if (isRegular) {
					msgStr = jSonEditor.getJsonString();
				} else {
					msgStr = escjSonEditor.getJsonString();
				}
			} else {
				if (isRegular) {
					msgStr = msgTextAreaHtml.getText();
					subjectStr = subjectField.getText();
				} else {
					msgStr = escMsgTextAreaHtml.getText();
					subjectStr = escSubjectField.getText();
				}
			}

			/*
			 * Enclose the Subject with Subject Marker, if Alert Type supports Subject
			 * and body of the notification
			 */
			if (!isJSon(notifType) && isSubjectSupport(notifType)) {
				msgStr = SUBJECT_BEGIN + subjectStr + SUBJECT_END + msgStr;
			}

			msgStr = replaceBreakWithNewLine(msgStr, true);

			return msgStr;
		}

		/**
		 * Records the last plain text component and its caret for Add Token. Text components and
		 * JSON editors mark the HTML editor as not focused; the regular HTML editor marks it as
		 * focused.
		 */
		@Override
		public void focusLost(FocusEvent fe) {
			if (fe.getSource() == escSubjectField) {
				focusComponent = escSubjectField;
				caretPosition = escSubjectField.getCaretPosition();
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == subjectField) {
				focusComponent = subjectField;
				caretPosition = subjectField.getCaretPosition();
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == msgTextArea) {
				focusComponent = msgTextArea;
				caretPosition = msgTextArea.getCaretPosition();
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == escMsgTextArea) {
				focusComponent = escMsgTextArea;
				caretPosition = escMsgTextArea.getCaretPosition();
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == jSonEditor) {
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == escjSonEditor) {
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == msgTextAreaHtml) {
				isHTMLEditorFocused = true;
			}
		}

		/**
		 * Any focus gain while HTML format is selected marks the HTML editor as focused, whichever
		 * component gained it.
		 */
		@Override
		public void focusGained(FocusEvent arg0) {
			if(htmlButton.isSelected()){
				isHTMLEditorFocused = true;
			}
		}

		public void setRegularNotifSelected(boolean selected) {
			this.regularNotifSelected = selected;
		}

		/**
		 * Wizard validator for live feeds. Empty or invalid JSON shows an error and selects the
		 * failing level's tab. In edit mode with escalation on, a ticked escalated message after a
		 * reset out of JSON mode is refused, and the live feeds tab selected, unless both levels
		 * were reset.
		 */
		private class JsonValidator implements
				telnerex.cte.component.wizard.WizardDialog.IValidator {

			@Override
			public boolean isValid() {
				if (isJSon(notifType)) {
					stopCellEditing();
					int tabIndex = isValidJson();
					if (tabIndex != 0) {
						telnerex.components.Utilities
								.showErrorMessage(AlertStringBank.ConsoleAlertsInvalidJson
										.getI18n());
						selectAlertTab(tabIndex);

						return false;
					} 
				}

				if (getWizardController().getMode() == 2
						&& getAlertDetails().isEscalationSelected()) {

					if (escalationCheckBox != null
							&& escalationCheckBox.isSelected()) {

						if (!isJSon && 8192 == notifType && !isRegularAndEscHtml()) {
							int tabCount = tabbedPane.getTabCount();
							for (int i = 0; i < tabCount; ++i) {
								if (tabbedPane.getTitleAt(i).equals(
										AlertConstants.LIVEFEEDS)) {
									tabbedPane.setSelectedIndex(i);
									break;
								}
							}
							telnerex.components.Utilities.showErrorMessage(AlertStringBank.ConsoleAlertsInvalidJsonHtml.getI18n());
							return false;
						}
					}
				}
				return true;
			}
		}
    }

    /**
     * Text message panel for type 1024 with a feed location row below the regular editor: the
     * label shows base location plus chosen channel, and the editable channel combo changes it.
     * Feed data comes from the alert type's standard messages, the last type 1024 entry with a
     * feed winning.
     */
    public class RssFeedsNotifPanel extends TextMsgNotifPanel implements ActionListener {
        private final int notifType;
        private String baseLocation;
        private String newFeedLocation;
        private String selectedRss;
        private final JPanel subPanel = new JPanel(new GridLayout(2, 2, 5, 5));
        private JComboBox listOfChannels;
        private JSLabel feedLabel;

        @SuppressWarnings("unchecked")
        public RssFeedsNotifPanel(int notifType) {
            super(notifType);

            IWizardController controller = getWizardController();
            int mode = controller.getMode();
            List<RssFeeds> rssFeedList = new ArrayList<RssFeeds>();

            for (ListIterator messageIterator = getAlertDetails().getAlertType().getStdNotifMsgList()
                    .listIterator(); messageIterator.hasNext();) {
                AlertNotifMsg message = (AlertNotifMsg) messageIterator.next();
                if (message.getNotifType() == 1024 && message.getFeed() != null) {
                    // Example: base "feeds" and channel "a.rss" give "feeds/a.rss". Without such
                    // an entry the fields stay null, no combo is added and the label shows "null".
                    this.baseLocation = new String(message.getFeed().getBaseLocation());
                    this.selectedRss = message.getFeed().getSelectedChannel();
                    this.newFeedLocation = new String(this.baseLocation + "/" + this.selectedRss);

                    // The combo is editable, so a typed channel name is also accepted;
                    // chekForValidity checks its ending.
                    listOfChannels = new JComboBox(new Vector<String>(message.getFeed().getChannelNames()));
                    listOfChannels.setSelectedItem(this.selectedRss);
                    listOfChannels.setEditable(true);
                    listOfChannels.addActionListener(this);
                }
            }

            this.notifType = notifType;

            subPanel.add(new JSLabel(AlertStringBank.RSSFeedLocation.getI18n()));
            feedLabel = new JSLabel("" + this.newFeedLocation);
            subPanel.add(feedLabel);
            subPanel.add(new JSLabel(AlertStringBank.Select_EnterLocation.getI18n()));
            if (listOfChannels != null)
                subPanel.add(listOfChannels);
            this.regularPanel.add(subPanel, BorderLayout.SOUTH);
        }

        /**
         * When the regular box is ticked a chosen channel must end with ".rss"; having no channel
         * passes.
         */
        public String chekForValidity() {
            if (this.regularCheckBox.isSelected()) {
                if (selectedRss != null) {
                    if (!selectedRss.endsWith(".rss")) {
                        return CteStringBank.Feed_Error.getI18n();
                    }
                }
            }
            return null;
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        @Override
        public void actionPerformed(ActionEvent e) {
            // Replaces the last path segment: "feeds/a.rss" with channel "b.rss" becomes
            // "feeds/b.rss". Every event is also passed to the parent handler.
            if (e.getSource() == listOfChannels) {
                selectedRss = (String) listOfChannels.getSelectedItem();
                int index = newFeedLocation.lastIndexOf("/");
                newFeedLocation = newFeedLocation.substring(0, index) + "/" + selectedRss;
                feedLabel.setText(newFeedLocation);
            }
            super.actionPerformed(e);
        }

        private Alert getAlertDetails() {
            IWizardController controller = getWizardController();
            return (Alert) controller.getData();
        }

        /**
         * Always true, as in SaveAlertNotifPanel.
         */
        @Override
        public boolean hasRegularNotifMsgChanged() {
            return true;
        }

        /**
         * The feed is rebuilt from the current channel and base location and stored with each
         * ticked level's text through setRssFeedsNotifMsg. The escalated level is written only
         * while escalation is on, using the regular text when same-as-regular is ticked. Mask bits
         * and message cleanup follow as in the other panels.
         */
        private void fillRequestObject(Alert alert) {
            RssFeeds rssFeed = new RssFeeds();
            rssFeed.setSelectedChannel(this.selectedRss);
            rssFeed.setBaseLocation(this.baseLocation);
            if (regularCheckBox.isSelected() == true) {
                alert.setRssFeedsNotifMsg(false, this.notifType, getNotifMsgText(true), rssFeed);
            }

            if (getAlertDetails().isEscalationSelected() && escalationCheckBox.isSelected() == true) {
                alert.setRssFeedsNotifMsg(true, this.notifType,
                        sameAsRegularCheckBox.isSelected() ? getNotifMsgText(true) : getNotifMsgText(false),
                        rssFeed);
            }

            if (regularCheckBox.isSelected()) {
                int notifType = alert.getAlertDetails().getNotifType();
                notifType |= this.notifType;
                alert.getAlertDetails().setNotifType(notifType);
            } else {
                int notifType = alert.getAlertDetails().getNotifType();
                notifType &= (0xffffff ^ this.notifType);
                alert.getAlertDetails().setNotifType(notifType);

                clearNotifMsgs(this.notifType, alert, false);
            }

            if (escalationCheckBox.isSelected()) {
                int notifType = alert.getAlertDetails().getEscNotifType();
                notifType |= this.notifType;
                alert.getAlertDetails().setEscNotifType(notifType);
            } else {
                int notifType = alert.getAlertDetails().getEscNotifType();
                notifType &= (0xffffff ^ this.notifType);
                alert.getAlertDetails().setEscNotifType(notifType);

                clearNotifMsgs(this.notifType, alert, true);
            }
        }
    }
}
