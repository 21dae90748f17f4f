/*
 * Builds the controls for a report on prunable and unprunable data, grouped by client or by
 * storage policy, with an optional forecast a number of days ahead, and turns their state into a
 * DRFCReportTaskItem to send or schedule. The constructors create the wizard pages. getSortByPanel
 * and getPruneDataPanel then build panels around shared radio buttons and check boxes.
 * setTabbedPane must be called before any sort radio fires or an item is loaded, because both
 * paths enable tabs 1 and 2. getReportTaskItem reads every control, encodes the choices through
 * getReportFlags and clears static report-name state; setReportTaskItem runs the other way,
 * pushing a saved item back into the pages and controls.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.ida.common.Utils;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;

import java.awt.Dimension;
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

public class DRFCReportController extends  ReportControllerImpl implements
    ReportController, SetReportController, ActionListener
{
    private ReportComputerChooserWP computerChooser;
    private ReportApplicationTypeWP appTypeChooser;
    private ReportMediaInCopyWP treePage;
    private ReportOutputWP outputWP;
    private ReportBrowseTreeNode rootNode;

    /**
     * Mutually exclusive sort choices, grouped in initComponents. The one that is selected decides
     * the grouping bit in getReportFlags and which pages' data getReportTaskItem reads.
     */
    private JRadioButton rbSortByClient = new JRadioButton(StringBank.CLIENT.getI18n());
    private JRadioButton rbSortByStoragePolicy = new JRadioButton(StringBank.STORAGE_POLICY.getI18n());
    /**
     * Package-visible filters, each mapped to its own flag bit, PRUNABLE_DATA or UNPRUNABLE_DATA;
     * getPruneDataPanel checks both when it builds its panel.
     */
    JCheckBox prunableData = new JCheckBox(ReportsStringBank.Show_prunable_data.getI18n());
    JCheckBox unPrunableData = new JCheckBox(ReportsStringBank.Show_unprunable_data.getI18n());

    /**
     * Now sends a day count of 0 and forecasted sends the value in numOfDays; the two are grouped
     * so only one is selected at a time.
     */
    JRadioButton now = new JRadioButton(ReportsStringBank.Now.getI18n());
    JRadioButton forecasted = new JRadioButton(ReportsStringBank.Forecasted.getI18n());
    /**
     * Starts with the text " 7 " and uses a NumericDocument built with the bounds 0 and 99; getInt
     * reads it only when forecasted is selected.
     */
    JNumericTextField numOfDays = new JNumericTextField( " 7 ", new NumericDocument(0L, 99L));
    /**
     * Not created here: setTabbedPane must supply it before actionPerformed or setReportTaskItem
     * runs, since both enable tabs 1 and 2 from the sort choice.
     */
    private JTabbedPane tabbedPane;
    
    /**
     * Bits combined by getReportFlags and decoded by setReportTaskItemFlags; the task item tests
     * the same values as the literals 0x4 and 0x80, so the two places must stay in step.
     */
    public static final long GROUP_BY_STORAGE_POLICY    = 0x00000004;
    public static final long GROUP_BY_APP               = 0x00000080;
    public static final long PRUNABLE_DATA              = 0x00000020;
    public static final long UNPRUNABLE_DATA            = 0x00000040;
    
    /**
     * Set when this controller edits a schedule; getReportTaskItem links each new item to it in
     * both directions.
     */
    private ScheduleViewItem m_schViewItem;
    /**
     * Copied unchanged into every task item; it stays 1 until setOperationForSchedule changes it.
     */
    private int m_operationForSchedule = 1; 

    public DRFCReportController()
    {
        super(CommCellAware.OLD_SCHEDULE, null);
        initComponents();
    }

    public DRFCReportController(Wizard w)
    {
        super(CommCellAware.OLD_SCHEDULE, w);
        initComponents();
    }

    /**
     * Builds the pages once per controller. rootNode is taken from the tree page here, and
     * checkForData reads that same node later.
     */
    private void initComponents()
    {
        computerChooser = new ReportComputerChooserWP(this, 0);
        appTypeChooser = new ReportApplicationTypeWP(wizard, 64);
        treePage = new ReportMediaInCopyWP();
        rootNode = treePage.getRootNode();
        outputWP = new ReportOutputWP(this, wizard);
        
        ButtonGroup bg = new ButtonGroup();
        bg.add(rbSortByClient);
        bg.add(rbSortByStoragePolicy);

        ButtonGroup forecastgroup = new ButtonGroup();
        
        forecastgroup.add(now);
        forecastgroup.add(forecasted);

        // Only the sort radios get this listener, so switching between them updates the tabs; the
        // forecast radios change no tabs.
        rbSortByClient.addActionListener(this);
        rbSortByStoragePolicy.addActionListener(this);
        outputWP.enableFormatOption();
        
    }

    /**
     * Checks run in order: a sort choice exists, then (for storage policy only) some top-level
     * tree node is checked, then the output path. The first two checks show their own error
     * message. The method returns false at the first failure, so later checks do not run.
     */
    public boolean verifyValues()
    {
        if (!rbSortByClient.isSelected() && !rbSortByStoragePolicy.isSelected())
        {
            Utilities.showErrorMessage( ReportsStringBank.Please_select_a_group_to_sort_by.getI18n());
            return false;
        }
        
        if(rbSortByStoragePolicy.isSelected())
        {
            if (checkForData() == false)
            {
                return false;
            }
        }
        
        if (outputWP.validatePath())
            return true;
        
        return false;
    }

    public void sendData()
    {
        getReportTaskItem().sendData();
    }

    public void sendData(ObserverEx observerNotify)
    {
        getReportTaskItem().sendData(observerNotify);
    }

    public void setOperationForSchedule(int option)
    {
        m_operationForSchedule = option;
    }

    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }

    public void setScheduleViewItem(ScheduleViewItem viewItem)
    {
        m_schViewItem = viewItem;

    }

    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }

    /**
     * Builds a fresh item from the live control state on every call; nothing is cached. The static
     * template names are cleared once they are read, so a second call can produce an item with a
     * different name.
     */
    public ReportTaskItem getReportTaskItem()
    {
        DRFCReportTaskItem rti = new DRFCReportTaskItem();
        rti.setReportFlags(getReportFlags());
        if(rbSortByClient.isSelected())
        {
            rti.setAppTypesFirst(appTypeChooser.getApplicationTypesFirst());
            rti.setAppTypesSecond(appTypeChooser.getApplicationTypesSecond());
            rti.setClientsAndGroupsFrom(computerChooser);
        }
        else if (rbSortByStoragePolicy.isSelected())
        {
            // With nothing selected in the tree, the item is only marked. It then carries no
            // policy or copy entries, and writeItems sends none.
            if (treePage.isDataSelected() == false)
            {
                rti.setNoSPorCopySelected(true);
            }
            else
            {
                ArrayList selectedItems = treePage.getSelectedItems();
                for (int i = 0; i < selectedItems.size(); ++i)
                {
                    ReportBrowseTreeNode rbtn = (ReportBrowseTreeNode) selectedItems.get(i);
                    // 1 = storage policy node, 2 = storage policy copy node
                    if (rbtn.getNodeType() == 1)
                    {
                        rti.addPolicy(rbtn.getIdNameItem());
                    }
                    else if (rbtn.getNodeType() == 2)
                    {
                        // A copy node is stored with its parent policy's id first and its own id
                        // second, so a copy with id 12 under policy 3 becomes (3, 12, label).
                        rti.addCopy(new IdIdNameItem(((ReportBrowseTreeNode) rbtn.getParent()).getId(), rbtn.getId(),
                                rbtn.toString()));
                    }
                }
                // If isDataSelected reported data but the selected list is empty, the selection is
                // read as every policy being chosen.
                if (selectedItems.size() == 0)
                {
                    rti.setAllPoliciesSelected();
                }
            }
        }
        
        // 0 stands for current status; any other value is the forecast horizon in days, for
        // example 7 from the default field text.
        if(now.isSelected())
            rti.setNumberOfDays(0);
        else
            rti.setNumberOfDays(numOfDays.getInt());
            
        // User name, password and copy location are nulled unless saving is selected, so an item
        // built here carries them only when the report is saved.
        if (!outputWP.isSaveReportSelected())
        {
            rti.setUserNameItem(null);
            rti.setPasswordItem(null);
            rti.setReportCopyLocation(null);
        }
        else
        {
            rti.setUserNameItem(outputWP.getUserName());
            rti.setPasswordItem(outputWP.getUserPassword());
            rti.setReportCopyLocation(outputWP.getOutputLocation());
        }
        rti.setReportFormatItem(outputWP.getSelectedFormat());
        rti.setTextDelimiterItem(outputWP.getTexDelimiterItem());
        rti.setLocaleItem(outputWP.getSelectedLocale());
        rti.setOperationForSchedule(getOperationForSchedule());

        // Naming precedence: a pressed save button wins, then a template name from ReportDialog,
        // then one from SavedReportNode. The last two are static values set to null after use, so
        // the next item built does not inherit the name.
        if (NewReportNameDialog.isSavedButtonPressed())
        {
            rti.setSaveReportItem(1);
            rti.setName(NewReportNameDialog.getReportName());
        }
        else if (ReportDialog.getRptTemplateName() != null)
        {
            rti.setName(ReportDialog.getRptTemplateName());
            ReportDialog.setRptTemplateName(null);
        }
        else if (SavedReportNode.getReportTemplateName() != null)
        {
            rti.setName(SavedReportNode.getReportTemplateName());
            SavedReportNode.setReportTemplateName(null);
        }

        // The schedule view and the item are made to refer to each other.
        if (getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem(rti);
            rti.setScheduleViewItem(getScheduleViewItem());
        }

        return rti;
    }

    public boolean isSaveReportOptionSelected() 
    {
        return  outputWP.isSaveReportCheckBoxSelected();
    }

    /**
     * The same message type value that DRFCReportTaskItem passes to its superclass constructor.
     */
    public int getMessageType()
    {
        return 7738;
    }

    /**
     * Casts to DRFCReportTaskItem, so only that type may be passed. Fills the output, tree,
     * computer and application pages first, then the sort and prune controls, then the forecast.
     * The tabs are refreshed last because setSelected on the radios raises no action event, so
     * actionPerformed would not update them.
     */
    public void setReportTaskItem(ReportTaskItem itemToCopy)
    {
        // Output
        outputWP.setReportTaskItem(itemToCopy);
        
        // Media in Copy WP
        treePage.setReportTaskItem(((DRFCReportTaskItem) itemToCopy).getPolicies(),
                ((DRFCReportTaskItem) itemToCopy).getCopies(),
                ((DRFCReportTaskItem) itemToCopy).isAllPoliciesSelected());

        // Computer Chooser WP
        itemToCopy.setClientsAndGroupsTo(computerChooser);

        // Application Type Chooser WP
        appTypeChooser.setApplicationTypes(
                ((DRFCReportTaskItem) itemToCopy).getAppTypesFirst(),
                ((DRFCReportTaskItem) itemToCopy).getAppTypesSecond());
        
       // DRFCReportController
        setReportTaskItemFlags(((DRFCReportTaskItem) itemToCopy).getReportFlags());
        setForecastDataAgingInNumOfDaysItem(((DRFCReportTaskItem) itemToCopy).getNumberOfDays());
        
        tabbedPane.setEnabledAt(1, rbSortByClient.isSelected());
        tabbedPane.setEnabledAt(2, rbSortByStoragePolicy.isSelected());

    }

    /**
     * Each control is set from its own bit; for example, flags 0xA0 select sort by client, check
     * prunable data and uncheck unprunable data.
     */
    public void setReportTaskItemFlags(long flags)
    {
        rbSortByClient.setSelected((flags & DRFCReportController.GROUP_BY_APP) == DRFCReportController.GROUP_BY_APP);
        rbSortByStoragePolicy.setSelected((flags & DRFCReportController.GROUP_BY_STORAGE_POLICY) == DRFCReportController.GROUP_BY_STORAGE_POLICY);
        prunableData.setSelected((flags & DRFCReportController.PRUNABLE_DATA) == DRFCReportController.PRUNABLE_DATA);
        unPrunableData.setSelected((flags & DRFCReportController.UNPRUNABLE_DATA) == DRFCReportController.UNPRUNABLE_DATA);
        
    }

    /**
     * Sets at most one grouping bit, with client taking precedence, plus either prune bit. For
     * example, sort by storage policy with both boxes checked gives 0x4 | 0x20 | 0x40 = 0x64.
     */
    public long getReportFlags()
    {
        long reportFlags = 0;
        if (rbSortByClient.isSelected())
            reportFlags |= GROUP_BY_APP;
        else if (rbSortByStoragePolicy.isSelected())
            reportFlags |= GROUP_BY_STORAGE_POLICY;
            
        if(prunableData.isSelected())
            reportFlags |= PRUNABLE_DATA;
            
        if(unPrunableData.isSelected())
            reportFlags |= UNPRUNABLE_DATA;
        
        return reportFlags;
    }

    /**
     * Creates a new panel on each call around the shared radio buttons, and a Swing component has
     * only one parent, so build it once per dialog. It preselects storage policy; because
     * setSelected fires no action event, the tab states stay as they are until a radio is clicked
     * or setReportTaskItem runs.
     */
    public JPanel getSortByPanel()
    {
        JPanel parentPanel = new JPanel(new GridBagLayout());
        
        JPanel choicePanel = new JPanel(new GridBagLayout());
        choicePanel.setBorder(BorderFactory.createTitledBorder(ReportsStringBank.Sort_By.getI18n() + ":"));
        GridBagConstraints gbc = new GridBagConstraints();
        choicePanel.add(rbSortByClient, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1,  1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 0, 0)));
        choicePanel.add(rbSortByStoragePolicy, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 0, 0)));
        rbSortByStoragePolicy.setSelected(true);

        parentPanel.add(choicePanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
               1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 10)));

        return parentPanel;
    }
    
 
    /**
     * Fired by either sort radio: tab 1 follows the client choice and tab 2 the storage policy
     * choice, so exactly one of them is enabled after a click.
     */
    public void actionPerformed(ActionEvent evt)
    {
        tabbedPane.setEnabledAt(1,rbSortByClient.isSelected());
        tabbedPane.setEnabledAt(2,rbSortByStoragePolicy.isSelected());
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
    
    public ReportOutputWP getOutputWP()
    {
        return outputWP;
    }
    
    /**
     * Reverses the day-count logic of getReportTaskItem: 0 selects now and leaves the field text
     * as it was; any other value is written into the field and selects forecasted.
     */
    public void setForecastDataAgingInNumOfDaysItem(int num)
    {
        if(num == 0)
        {
            now.setSelected(true);
        }
        else
        {
            numOfDays.setText("" + num);
            forecasted.setSelected(true);
        } 
    }

    /**
     * Resets both prune boxes to checked and the forecast to now, so calling this after
     * setReportTaskItem would overwrite the loaded values; build this panel before loading an
     * item.
     */
    public JPanel getPruneDataPanel()
    {
        JPanel parentPanel = new JPanel(new GridBagLayout());
        GridBagConstraints parentPanelGBC = Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));

        JPanel jobStatusPanel = new JPanel(new GridBagLayout());
        prunableData.setSelected(true);
        unPrunableData.setSelected(true);
        jobStatusPanel.setBorder(BorderFactory.createTitledBorder(ReportsStringBank.View_Selection7.getI18n()));
        
        Utils.addRowLeftAlign(jobStatusPanel, null , prunableData, GridBagConstraints.WEST, false, 0, 0);
        Utils.addRowLeftAlign(jobStatusPanel, null , unPrunableData, GridBagConstraints.WEST, false, 0, 0);

        parentPanel.add(jobStatusPanel, Utilities.getConstraints(parentPanelGBC, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 10)));

       
        JPanel forecastPanel = new JPanel(new GridBagLayout());
        now.setSelected(true);
        
        setPreferredSizeForNumericField(numOfDays);

        forecastPanel.setBorder(BorderFactory.createTitledBorder(ReportsStringBank.Show_job_retention_status7.getI18n()));
        Utils.addRowLeftAlign(forecastPanel, null , now, GridBagConstraints.WEST, false, 0, 0);
        
        JPanel forecastedPanel = new JPanel(new FlowLayout (FlowLayout.LEFT));
        forecastedPanel.add(forecasted);
        forecastedPanel.add(numOfDays);
        forecastedPanel.add(new JSLabel(ReportsStringBank.days_from_today.getI18n()));
        
        forecastPanel.add(forecastedPanel, Utilities.getConstraints(new GridBagConstraints(), 0, 1, 0, 1, 1, 0, 
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0)));
        
        

        // Adds an empty label row between the two titled panels.
        Utils.addRowLeftAlign(parentPanel, null , new JSLabel(""), GridBagConstraints.WEST, false, 0, 0);
        parentPanel.add(forecastPanel, Utilities.getConstraints(parentPanelGBC, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 10)));

        return parentPanel;
    }
    
    /**
     * Widens the field by 15 pixels over its preferred width and sets the minimum, preferred and
     * current size to that width, so the layout does not shrink it.
     */
    private void setPreferredSizeForNumericField(JNumericTextField numericField)
    {
        Dimension dim = numericField.getPreferredSize();
        dim = new Dimension((int)dim.getWidth() + 15, (int)dim.getHeight());
        numericField.setMinimumSize(dim);
        numericField.setPreferredSize(dim);
        numericField.setSize(dim);
    }
    
    /**
     * Looks only at the root's direct children. It returns true at the first child whose tri-state
     * is not 0; otherwise it shows an error and returns false, including when the root has no
     * children. Scanning from the last child does not change the result.
     */
    public boolean checkForData()
    {
        int childCount = rootNode.getChildCount();
        ReportBrowseTreeNode rbtNode;
        for (int i = childCount - 1; i >= 0; --i)
        {
            rbtNode = (ReportBrowseTreeNode) rootNode.getChildAt(i);
            if (rbtNode.getTriState() != 0)
            {
                return true;
            }
        }
        // no data found
        Utilities.showErrorMessage(ReportsStringBank.reports_ReportMediaInCopyWP_key5.getI18n());
        return false;
    }	
}
