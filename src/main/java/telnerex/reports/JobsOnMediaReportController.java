/*
 * Drives the option pages of the jobs-on-media report and converts between their state and a
 * JobsOnMediaRptTaskItem. getReportTaskItem builds a fresh item on each call. It combines the flag
 * bits with either the client and application-type selections or the policy and copy tree
 * selections, depending on which sort button is on, then adds time range, output and name.
 * setReportTaskItem reverses this when an existing report is edited. Both setReportTaskItem and
 * the radio-button listener enable tabs 1 and 2 of the tabbed pane, so setTabbedPane must be
 * called before either runs.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

public class JobsOnMediaReportController extends ReportControllerImpl implements ReportController, SetReportController, ActionListener
{
    private ReportMediaLocationWP mediaLocation;
    private ReportComputerChooserWP computerChooser;
    private ReportApplicationTypeWP appTypeChooser;
    private ReportMediaInCopyWP treePage;
    private ReportTimeChooserWP timeChooser;
    private ReportOutputWP outputWP;
    /**
     * Sets INCLUDE_AGED_DATA in getReportFlags. It is shown to the user only through
     * getIncludePanel.
     */
    private JCheckBox cbAgedData = new JCheckBox(StringBank.AGED_DATA_1.getI18n());
    private JRadioButton rbSortByClient = new JRadioButton(StringBank.CLIENT.getI18n());
    private JRadioButton rbSortByStoragePolicy = new JRadioButton(StringBank.STORAGE_POLICY.getI18n());
    private JTabbedPane tabbedPane;

    // Constants for REPORT_FLAGS_ITEM
    public static final long GROUP_BY_STORAGE_POLICY = 0x00000004;
    /**
     * Set when the client sort button is selected, as getReportFlags shows.
     */
    public static final long GROUP_BY_APP = 0x00000080;
    /**
     * Equals 0x8000000000, the same bit the aged-data label logic in JobsInCopyRptTaskItem tests.
     */
    public static final long INCLUDE_AGED_DATA = 0x08000000000L;

    private ScheduleViewItem m_schViewItem;
    /**
     * Starts at 1 in both constructors and is copied into every task item getReportTaskItem
     * builds.
     */
    private int m_operationForSchedule;
    public JobsOnMediaReportController()
    {
        super(CommCellAware.OLD_SCHEDULE, null);
        m_operationForSchedule = 1;
        initComponents();
    }

    public JobsOnMediaReportController(Wizard wizard)
    {
        super(CommCellAware.OLD_SCHEDULE, wizard);
        m_operationForSchedule = 1;
        initComponents();
    }


    private void initComponents()
    {
        mediaLocation = new ReportMediaLocationWP(wizard);
        computerChooser = new ReportComputerChooserWP(this,0);
        appTypeChooser = new ReportApplicationTypeWP(this, 1);
        treePage = new ReportMediaInCopyWP ();
        timeChooser = new ReportTimeChooserWP(wizard, 7737);
        outputWP = new ReportOutputWP(this,wizard);

        // The group makes the two sort buttons mutually exclusive. Neither is selected initially,
        // and verifyValues rejects that state.
        ButtonGroup bg = new ButtonGroup();
        bg.add(rbSortByClient);
        bg.add(rbSortByStoragePolicy);

        // Both buttons share this controller as listener, so actionPerformed re-enables the
        // matching tab on every click.
        rbSortByClient.addActionListener(this);
        rbSortByStoragePolicy.addActionListener(this);
    }

    public boolean verifyValues()
    {
        // The sort-by check comes first. The media location is validated only if the output path
        // passes, because && short-circuits.
        if(rbSortByClient.isSelected() == false && rbSortByStoragePolicy.isSelected() == false)
        {
            Utilities.showErrorMessage(ReportsStringBank.Please_select_a_group_to_sort_by.getI18n());
            return false;
        }
        return outputWP.validatePath() && mediaLocation.validateInput();
    }

    public void sendData()
    {
        // Each call builds and sends a new task item from the current page state. Nothing is
        // cached between calls.
        getReportTaskItem().sendData();
    }

    public void sendData(ObserverEx observer)
    {
        getReportTaskItem().sendData(observer);
    }

    public void setOperationForSchedule(int operation)
    {
        m_operationForSchedule = operation;
    }

    public int getOperationForSchedule ()
    {
        return m_operationForSchedule;
    }

    public void setScheduleViewItem(ScheduleViewItem aScheduleViewItem)
    {
        m_schViewItem = aScheduleViewItem;
    }
    public ScheduleViewItem getScheduleViewItem ()
    {
        return m_schViewItem;
    }

    public ReportTaskItem getReportTaskItem()
    {
        JobsOnMediaRptTaskItem taskItem = new JobsOnMediaRptTaskItem();
        // The sort and aged bits are ORed with the media-location bits into one flag word. For
        // example, client sort with aged data gives 0x8000000080 before the location bits are
        // added.
        taskItem.setReportFlags(getReportFlags() | mediaLocation.getMediaLocation());

        // Group By panel
        // send compatible data. If it has client filter then we shouldn't send policy items, vice versa
        if(rbSortByClient.isSelected() == true)
        {
            taskItem.setAppTypesFirst(appTypeChooser.getApplicationTypesFirst());
            taskItem.setAppTypesSecond(appTypeChooser.getApplicationTypesSecond());
            taskItem.setClientsAndGroupsFrom(computerChooser);
        }
        else if(rbSortByStoragePolicy.isSelected() == true)
        {
            // With nothing ticked in the tree, the item is marked so that it writes no policy or
            // copy entries.
            if(!treePage.isDataSelected())  // None selected
                taskItem.setNoSPorCopySelected(true);
            else
            {
                // Node type 1 is added as a policy. Node type 2 becomes a copy keyed by its
                // parent's id and its own id. Any other type is ignored. If data is reported as
                // selected but the list is empty, all policies are marked selected.
                ArrayList list = treePage.getSelectedItems();
                for(int i=0; i < list.size(); i++)
                {
                    ReportBrowseTreeNode node = (ReportBrowseTreeNode) list.get(i);
                    if(node.getNodeType() == 1)
                    {
                        taskItem.addPolicy(node.getIdNameItem());
                    }
                    else if(node.getNodeType() == 2)
                    {
                        ReportBrowseTreeNode spNode = (ReportBrowseTreeNode) node.getParent();
                        taskItem.addCopy(new IdIdNameItem (spNode.getId(), node.getId(), node.toString() ));
                    }
                }

                //If we don't have any selection it means All.
                if(list.size() == 0)
                    taskItem.setAllPoliciesSelected();
            }
        }


        // Time range selection section
        if (timeChooser.isRangeSelected())
        {
            // A relative range and an explicit start/end pair are mutually exclusive, so only one
            // pair of setters runs.
            taskItem.setRangeType(timeChooser.getRangeType());
            taskItem.setRangeValue(timeChooser.getRangeValue());
        }
        else
        {
            taskItem.setStartTime(timeChooser.getStartTime());
            taskItem.setEndTime(timeChooser.getEndTime());
        }

        // Time Zone options
        taskItem.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());

        // Credentials and copy location are cleared unless saving is selected, so stale values
        // from the page are not sent.
        if(!outputWP.isSaveReportSelected())
        {
            taskItem.setUserNameItem(null);
            taskItem.setPasswordItem(null);
            taskItem.setReportCopyLocation(null);
        }
        else
        {
            taskItem.setUserNameItem(outputWP.getUserName());
            taskItem.setPasswordItem(outputWP.getUserPassword());
            taskItem.setReportCopyLocation(outputWP.getOutputLocation());
        }

        // These are the final options in the Options page
        taskItem.setReportFormatItem(outputWP.getSelectedFormat());
        taskItem.setTextDelimiterItem(outputWP.getTexDelimiterItem());
        taskItem.setLocaleItem(outputWP.getSelectedLocale());

        taskItem.setOperationForSchedule(getOperationForSchedule());

        // The Name section - Flag and name
        if (NewReportNameDialog.isSavedButtonPressed ())
        {
            // Name precedence: the saved-name dialog, then ReportDialog's template name, then
            // SavedReportNode's. The latter two static names are reset to null once read, so a
            // later build does not reuse them. If none applies, no name is set.
            taskItem.setSaveReportItem(1);
            taskItem.setName(NewReportNameDialog.getReportName());
        }
        else if (ReportDialog.getRptTemplateName() != null)
        {
            taskItem.setName(ReportDialog.getRptTemplateName());
            ReportDialog.setRptTemplateName(null);
        }
        else if (SavedReportNode.getReportTemplateName() != null)
        {
            taskItem.setName(SavedReportNode.getReportTemplateName());
            SavedReportNode.setReportTemplateName(null);
        }

        // Links the schedule entry and the task item in both directions so each can reach the
        // other.
        if (this.getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem (taskItem);
            taskItem.setScheduleViewItem (getScheduleViewItem());
        }

        return taskItem;
    }

    public boolean isSaveReportOptionSelected()
    {
        return outputWP.isSaveReportCheckBoxSelected();
    }

    /*************************************************/
    /* Following methods are used to store and restore values in Edit */
    /*************************************************/
    public ReportMediaLocationWP getMediaLocationWP()
    {
        return mediaLocation;
    }

    public int getMessageType()
    {
        return 7737;
    }

    //restore values
    public void setReportTaskItem(ReportTaskItem reportTaskItem)
    {
        // Assumes the item is a JobsOnMediaRptTaskItem, and the casts throw otherwise. Flags are
        // restored last so the sort buttons reflect the saved report before the tabs are updated.
        mediaLocation.setReportTaskItem(reportTaskItem);
        outputWP.setReportTaskItem(reportTaskItem);
        timeChooser.setReportTaskItem(reportTaskItem);

        treePage.setReportTaskItem(((JobsOnMediaRptTaskItem)reportTaskItem).getPolicies(), ((JobsOnMediaRptTaskItem)reportTaskItem).getCopies(),((JobsOnMediaRptTaskItem)reportTaskItem).isAllPoliciesSelected());
        reportTaskItem.setClientsAndGroupsTo(computerChooser);
        appTypeChooser.setApplicationTypes(((JobsOnMediaRptTaskItem)reportTaskItem).getAppTypesFirst(), ((JobsOnMediaRptTaskItem)reportTaskItem).getAppTypesSecond());

        setReportTaskItemFlags(((JobsOnMediaRptTaskItem)reportTaskItem).getReportFlags());

        // setSelected on the buttons fires no ActionEvent, so actionPerformed does not run and the
        // tabs must be enabled here explicitly.
        tabbedPane.setEnabledAt(1, rbSortByClient.isSelected());
        tabbedPane.setEnabledAt(2, rbSortByStoragePolicy.isSelected());
    }

    public void setReportTaskItemFlags(long reportFlags)
    {
        // Each control is set from its own bit. The saved item's flags include media-location bits
        // too, but only these three bits are read.
        rbSortByClient.setSelected( (reportFlags & GROUP_BY_APP) == GROUP_BY_APP);
        rbSortByStoragePolicy.setSelected((reportFlags & GROUP_BY_STORAGE_POLICY) == GROUP_BY_STORAGE_POLICY);

        cbAgedData.setSelected( (reportFlags & INCLUDE_AGED_DATA) == INCLUDE_AGED_DATA);
    }

    public long getReportFlags()
    {
        // The inverse of setReportTaskItemFlags. For example, storage-policy sort without aged
        // data yields 0x4.
        long flags = 0;

        if(cbAgedData.isSelected())
            flags |= INCLUDE_AGED_DATA;

        if(rbSortByClient.isSelected())
            flags |= GROUP_BY_APP;

        if(rbSortByStoragePolicy.isSelected())
            flags |= GROUP_BY_STORAGE_POLICY;

        return flags;
    }

    public JPanel getIncludePanel()
    {
        JPanel includePanel = new JPanel(new FlowLayout (FlowLayout.LEFT));
        includePanel.add(new JSLabel(StringBank.INCLUDE_1.getI18n() + ":"));
        includePanel.add(cbAgedData);

        return includePanel;
    }

    public JPanel getSortByPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(ReportsStringBank.Sort_By.getI18n()));
        GridBagConstraints gbc = new GridBagConstraints();

        panel.add(rbSortByClient, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
        panel.add(rbSortByStoragePolicy, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
        return panel;
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Tab 1 follows the client button and tab 2 the storage-policy button, so only the pages
        // for the chosen grouping stay usable.
        tabbedPane.setEnabledAt(1, rbSortByClient.isSelected());
        tabbedPane.setEnabledAt(2, rbSortByStoragePolicy.isSelected());
    }

    public void setTabbedPane(JTabbedPane tabbedPane)
    {
        this.tabbedPane = tabbedPane;
    }

    public ReportComputerChooserWP getComputerChooser()
    {
        return computerChooser;
    }

    public ReportApplicationTypeWP getAppTypeChooser()
    {
        return appTypeChooser;
    }

    public ReportMediaInCopyWP getCopyPage()
    {
        return treePage;
    }

    public ReportTimeChooserWP getTimeChooserWP()
    {
        return timeChooser;
    }

    public ReportOutputWP getOutputWP()
    {
        return outputWP;
    }

}
