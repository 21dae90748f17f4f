/*
 * Edits a scheduled report task: its name, whether the report is embedded or attached (and
 * compressed), the users to notify and extra email addresses, plus an optional Detail tab taken
 * from the report's own panel. The constructor builds the tabs, then setReportTask copies the
 * task's values into the controls and lets a SetReportController see the task. On OK, makeMin and
 * the report controller validate the input, then the control values are written back onto the
 * task. getReportTaskItem shows the dialog and returns the task, which Cancel clears to null. Help
 * topic ids are kept per tab and switched when either the outer or the inner tabbed pane changes.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.help.CVHelp;
import telnerex.reports.ReportController;
import telnerex.reports.ReportTaskItem;
import telnerex.reports.SetReportController;
import telnerex.reports.treenode.GetReportPanelInterface;
import telnerex.reports.treenode.ReportTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ModifyReportDialog extends PDialog implements ChangeListener
{
    /**
     * Creates the user picker with a renderer bound to this dialog's context. The constructor
     * calls it first because the very next step fills selectPane's available list.
     */
    public void initCommCellAwareFields()
    {
        selectPane = new CXFilterDnDPanel(StringBank.AVAILABLE_USERS_1.getI18n(), DialogStringBank.Users_to_be_Notified7.getI18n(), false,
                                          new ReportNameUsersDialog.MyCellRenderer(getContext()), false, false, true);
    }
    /**
     * The task being edited. OK may replace it with the controller's copy, and Cancel sets it to
     * null, which is what getReportTaskItem then returns.
     */
    protected ReportTaskItem reportTaskItem = null;
    CXFilterDnDPanel selectPane = null;
    protected JPanel generalPane = new JPanel();
    protected JTextField EmailTf = new JTextField();
    JSLabel nameLb = new JSLabel(DialogStringBank.Schedule_Name.getI18n());
    JTextField nameTf = new JTextField();

    protected CVHelp helper = null;
    protected JRadioButton embedded = new JRadioButton(DialogStringBank.Embedded.getI18n());
    protected JRadioButton attachment = new JRadioButton(StringBank.ATTACHMENT.getI18n());
    protected JCheckBox compressCb = new JCheckBox(DialogStringBank.Compress.getI18n());
    protected JSLabel includeAsLb = new JSLabel(DialogStringBank.Include_As7.getI18n());

    protected JTabbedPane tabbedPane = new JTabbedPane();

    /**
     * These two are set only when the task's report panel is available. reportTreeNode also
     * requires that panel to be a ReportTreeNode, and the help-id code reads it.
     */
    private JTabbedPane m_innerTabbedPane = null;
    private int m_currentReportType;
    private ReportTreeNode reportTreeNode = null;


    /**
     * The build order matters: selectPane must exist before it is filled, and setReportTask must
     * run after the Detail tab's panel is fetched. The tab change listener is added only after
     * both tabs exist.
     */
    public ModifyReportDialog(JDialog dg, ReportTaskItem reportTaskItem)
    {
        super(reportTaskItem.getContext(), dg);

        initCommCellAwareFields();
        this.reportTaskItem = reportTaskItem;
        selectPane.setAvailableList(ReportTaskItem.getAllAvailbaleUsersAndGroups(getContext()));
        setTitle(DialogStringBank.Modifying_Scheduled_Report.getI18n());
        okButton.setText(StringBank.OK.getI18n());
        cancelButton.setText(StringBank.CANCEL.getI18n());
        JPanel BP = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        BP.setBorder(new EmptyBorder(10, 10, 10, 10));
        BP.add(okButton);
        BP.add(cancelButton);
        BP.add(helpButton);
        getContentPane().add(tabbedPane, "Center");
        getContentPane().add(BP, "South");

        ButtonGroup bg = new ButtonGroup();
        bg.add(embedded);
        bg.add(attachment);

        // The compress box is enabled only while Attachment is chosen. Radio selections made later
        // by setReportTask fire this listener, so the enabled state follows the task's stored
        // mode.
        attachment.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                compressCb.setEnabled( attachment.isSelected() );
            }
        });

        // Compress is checked only when the stored value is exactly 1. Attachment is not selected
        // yet, so the box starts disabled until setReportTask selects Attachment.
        compressCb.setSelected(this.reportTaskItem.getCompressReport() == 1);
        compressCb.setEnabled(attachment.isSelected());


        tabbedPane.setBorder(BorderFactory.createEmptyBorder(4,4,2,4));

        // General is always tab 0. The Detail tab becomes tab 1 only when the task type supports
        // modification and a panel interface exists, and the help ids below rely on that
        // numbering.
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPane);
        if (ReportTaskItem.isModifySupported(this.reportTaskItem.getTaskType()))
        {
            GetReportPanelInterface getIface = this.reportTaskItem.getReportPanelInterface();
            if (getIface != null)
            {
                tabbedPane.add(StringBank.DETAIL.getI18n(), getIface.getReportComponentsPanelCopy());
                // Only a ReportTreeNode supplies per-tab help ids and a report type id. Any other
                // panel interface still gets a Detail tab, but reportTreeNode stays null.
                m_innerTabbedPane = getIface.getReportTabbedPaneCopy();

                if (getIface instanceof ReportTreeNode)
                {
                    reportTreeNode = (ReportTreeNode)getIface;
                    m_currentReportType = reportTreeNode.getIdNameItem().getId();
                }
            }
        }
        setReportTask();
        tabbedPane.addChangeListener(this);

        EmailTf.setMinimumSize(new Dimension(80, 20));
        EmailTf.setPreferredSize(new Dimension(80, 20));
        GridBagConstraints gbc = new GridBagConstraints();

        // General tab grid: row 0 holds the name, row 1 the include-as strip across four columns,
        // row 2 the user picker spanning three rows and filling both ways, and rows 8 and 9 the
        // email field and its hint. GridBagLayout gives the unused rows in between no space.
        generalPane.setBorder( BorderFactory.createEmptyBorder(6,12,6,12));
        generalPane.setLayout(new GridBagLayout());
        generalPane.add(nameLb, Utilities.getConstraints(gbc, 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        generalPane.add(nameTf, Utilities.getConstraints(gbc, 1, 0, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0)));

        JPanel pane = new JPanel (new GridBagLayout());

        pane.add(includeAsLb, Utilities.getConstraints(gbc, 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
        pane.add(embedded, Utilities.getConstraints(gbc, 1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        pane.add(attachment, Utilities.getConstraints(gbc, 2, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        pane.add(compressCb, Utilities.getConstraints(gbc, 3, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        generalPane.add(pane, Utilities.getConstraints(gbc, 0, 1, 4, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));

        generalPane.add(selectPane, Utilities.getConstraints(gbc, 0, 2, 3, 3, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0)));
        generalPane.add(new JSLabel(StringBank.EMAIL_TO_RECIPIENTS_COLON.getI18n()), Utilities.getConstraints(gbc, 0, 8, 1, 1, 0, 0
                                                                                                              , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
        generalPane.add(EmailTf, Utilities.getConstraints(gbc, 1, 8, 2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
        generalPane.add(new JSLabel(DialogStringBank._3comma_separated4.getI18n()), Utilities.getConstraints(gbc, 0, 9, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
        generalPane.add(new JPanel(), Utilities.getConstraints(gbc, 1, 9, 2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
        nameLb.setDisplayedMnemonic('N'); nameLb.setLabelFor(nameTf);
        nameTf.setColumns(25);
        // The -1 index is handed unchanged to the helper calls that give the help module's
        // extension and title, and the extension is part of the General tab's topic id.
        int helpModuleIndex = -1;

        String extension = Utilities.getHelpModuleExtension(helpModuleIndex);
        createHelpBroker(Utilities.getHelpModuleTitle(helpModuleIndex));
        String id = "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-ModifyingScheduledReport(General)";
        addIDForTab(0, id);

        // With a ReportTreeNode, tab 1 starts on the help topic for the panel's first inner tab.
        if(reportTreeNode != null)
        {
            id = reportTreeNode.getHelpIdForTab(0);
            addIDForTab(1, id);
        }

        setHelpIDForTab(0);

        // When the user switches inner tabs of the Detail panel, the help topic for outer tab 1 is
        // replaced with that inner tab's id and made current at once.
        if(m_innerTabbedPane != null)
        {
            m_innerTabbedPane.addChangeListener(new ChangeListener()
            {
                public void stateChanged(ChangeEvent evt)
                {
                    int currentDetailId = m_innerTabbedPane.getSelectedIndex();
                    String id = reportTreeNode.getHelpIdForTab(currentDetailId);
                    addIDForTab(1, id);
                    setHelpIDForTab(1);
                }
            });
        }


        pack();
    }

    /**
     * Pushes the task into the controls. A controller that directly implements SetReportController
     * also gets the task first. A stored include-as of 0 selects Embedded, and any other value
     * selects Attachment, which also enables Compress through its listener.
     */
    protected void setReportTask()
    {
        if(ReportTaskItem.isModifySupported(reportTaskItem.getTaskType()))
        {
            GetReportPanelInterface getIface = reportTaskItem.getReportPanelInterface();
            if(getIface!=null)
            {
                ReportController controller = getIface.getReportControllerCopy();
                if(implementsSetReportController(controller))
                {
                    ((SetReportController)controller).setReportTaskItem(reportTaskItem);
                }
            }
        }

        selectPane.setSelectedList(new Vector<>(reportTaskItem.getListOfUsers()));
        nameTf.setText(reportTaskItem.getName());

        if (reportTaskItem.getIncludeReportAs() == 0) embedded.setSelected(true);
        else attachment.setSelected(true);

        // Writes the checkbox state back onto the task. This keeps the compress value at 1 or 0,
        // even if the stored value was some other number, which shows unchecked.
        reportTaskItem.setCompressReport( compressCb.isSelected() ? 1:0);

        EmailTf.setText(reportTaskItem.getEmailUsers());
    }

    /**
     * Checks only the interfaces declared directly by the controller's runtime class. A controller
     * that gets SetReportController from a superclass, or through a subinterface, gives false
     * here, unlike an instanceof test.
     */
    protected boolean implementsSetReportController(ReportController controller)
    {
        boolean ret = false;
        Class<?>[] implementedInterfaces = controller.getClass().getInterfaces();
        for(int i=0; i<implementedInterfaces.length; i++)
        {
            if(implementedInterfaces[i] == SetReportController.class)
            {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Shows the dialog and returns the field as it is when setVisible returns. If the dialog
     * blocks until it is closed, that is the edited task after OK or null after Cancel.
     */
    public ReportTaskItem getReportTaskItem()
    {
        setVisible(true);
        return reportTaskItem;
    }

    public void cancelButtonActionPerformed(ActionEvent e)
    {
        reportTaskItem = null;
        dispose();
    }

    /**
     * Validation runs in order: recipients first, then the report controller, and either failure
     * returns early with the dialog still open. On success the task may be swapped for the
     * controller's version, so the general-tab values are written onto whichever task results.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        if(!makeMin()) return;

        if(ReportTaskItem.isModifySupported(reportTaskItem.getTaskType()))
        {
            GetReportPanelInterface getIface = reportTaskItem.getReportPanelInterface();
            if(getIface!=null)
            {
                ReportController controller = getIface.getReportControllerCopy();
                if(controller.verifyValues())
                {
                    reportTaskItem = controller.getReportTaskItem();
                    // The controller's task object is given the same panel interface again, so a
                    // later edit of this task can still build the Detail tab.
                    reportTaskItem.setReportPanelInterface(getIface);
                }
                else
                {
                    return;
                }
            }
        }

        // Attachment maps to 1 and Embedded to 0, the same encoding setReportTask reads.
        reportTaskItem.setIncludeReportAs(attachment.isSelected() ? 1 : 0);
        reportTaskItem.setCompressReport( compressCb.isSelected() ? 1:0);
        reportTaskItem.setListOfUsers(selectPane.getSelectedList());
        reportTaskItem.setName(nameTf.getText().trim());
        reportTaskItem.setEmailUsers(EmailTf.getText().trim());
        dispose();
    }

    /**
     * Switching outer tabs makes that tab's stored help topic current. For tab 1 this is whichever
     * inner-tab topic was stored last.
     */
    public void stateChanged(ChangeEvent e)
    {
        setHelpIDForTab( tabbedPane.getSelectedIndex() );
    }

    private void setHelpIDForTab(int tab)
    {
        String id = super.getIDForTab(tab);

        setCurrentID(id);
    }

    /**
     * Maps a report type id to its help topic id. For example, 7715 gives the
     * BackupHistoryReportFilter topic. An unknown id prints an error to standard error and returns
     * the localized default string rather than an empty id.
     */
    public static String getHelpMappingForReportType(int reportType)
    {
        String id = "";
        switch(reportType)
        {
            case 20:
                id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReportsFilter";
                break;
            case 7705:
                id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventReportFilter";
                break;
            case 7710:
                id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobScheduleReportFilter";
                break;
            case 7715:
            	id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupHistoryReportFilter";
                break;
            case 7720:
            	id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreHistoryReportFilter";
                break;
            case 7725:
                id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScratchPoolReportFilter";
                break;
             case 7731:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReportFilter";
                 break;
             case 7740:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveReportFilter";
                 break;
             case 7750:
                id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-StoragePolicyReportFilter";
                break;
             case 7755:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediainStoragePolicyCopiesReportFilter";
                 break;
             case 7760:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ModifyingScheduledReport-MediainLibrary(Detail)";
                 break;
             case 7765:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportableMediaReportFilter";
                 break;
             case 7770:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-NASNDMPBackupArchivesReportFilter";
                 break;
             case 7775:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-AuxiliaryCopyHistoryReportFilter";
                 break;
             case 7780:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupsonMediaandPruneForecastReportFilter";
                 break;
             case 7785:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ArchivePruningHistoryReportFilter";
                 break;
             case 7790:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpressRecoveryBackupHistoryReportFilter";
                 break;
            case 7795:
                 id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ModifyingScheduledReport-JobSummary(Detail)";
                 break;
            case 7796:
            	id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReportFilter";
            	break;
            case 7797:
            	id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LicenseSummaryReportFilter";
                break;
            case 7798:
            	id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-GUIAuditTrailReportsFilter";
            	break;
            case 7799:
            	id = "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserCapabilityReportFilter";
            	break;
             default:
                System.err.println("ERROR: Help mapping not found for reportType="+reportType);
                id = StringBank.DEFAULT_2.getI18n();
        }
        return id;
    }

    public void dispose()
    {
        super.dispose();
    }

    /**
     * Requires at least one recipient: OK is refused and an error is shown only when the email
     * text is empty and no user is selected. For example, no picked users and an email of "a@b"
     * passes.
     */
    private boolean makeMin()
    {
            if(EmailTf.getText().length() == 0 && selectPane.getSelection().length == 0)
            {
                Utilities.showErrorMessage(DialogStringBank.Need_to_select_User3s4_or_E15Mail_Recipient3s46.getI18n());
                return false;
            }
        return true;
    }
}
