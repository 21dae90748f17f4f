/*
 * Provides a report wizard page, or a dialog panel when there is no wizard, for choosing which
 * agent types a report covers. The visible list shows either one "all" placeholder or the chosen
 * items, and the modify button opens a selection dialog. Construction ends by calling
 * loadAvailableTypes, which fetches the available types from the GUI server and waits for the
 * reply; writeData supplies the job type and scheduler flag, and this page is the DataCollector
 * argument of that request. The selection is held as include and exclude vectors of
 * LongLongNameItem and converted to and from a pair of bit masks. In those masks 0 means all, and
 * -1 means grayed out or everything excluded.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.LongLongNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

public class ReportApplicationTypeWP extends WizardPage implements
        ActionListener, DataCollector
{
    /**
     * Filled by loadAvailableTypes and read by populateIncludeList and getListOfIDataAgents, which
     * cast every element to LongLongNameItem.
     */
    private ArrayList availableTypes = null;

    /**
     * Long values matched against each item's first id in populateIncludeList; a matching item is
     * left out of the include list, and null disables filtering.
     */
    private Vector filterOutApptypes;

    /**
     * init replaces the model with a SortedListModel before anything else, because setIncludedList
     * casts getActualModel to that type.
     */
    CVFilterDnDList includeList = new CVFilterDnDList(true);

    /**
     * Starts true, so an unmodified page shows the "all" placeholder and its mask getters return
     * 0.
     */
    boolean isIncludeAll = true;

    JButton changeButton = new JButton(StringBank.MODIFY_DOT_1.getI18n());

    /**
     * Stays null until the first modify click or a nonzero setApplicationTypes call; the mask
     * getters treat null as "not modified" and return 0.
     */
    ReportModifyListContentWP listContentsWP;

    /**
     * Created by populateIncludeList and handed, together with the exclude vector, to
     * listContentsWP when that is constructed; after each accepted dialog both are replaced by the
     * dialog's lists.
     */
    Vector includediDataAgentList;

    Vector excludediDataAgentList;

    /**
     * Once set, an empty include list makes both mask getters return -1. It reaches listContentsWP
     * only when that is created in actionPerformed.
     */
    boolean allowExcludeAll = false;

    /**
     * Id of the single placeholder item shown when everything is included.
     */
    public static final int ALL_IDATAAGENTS = 0;

    private static final IdNameItem ALL_APPTYPES_ITEM = new IdNameItem(
            ALL_IDATAAGENTS, ReportsStringBank._11All_Agent_Types13.getI18n());

    JPanel mainPanel;

    JScrollPane tmpScrollPane;

    DefaultWizardController controller = null;

    /**
     * Passed to listContentsWP.setSelectionType when the dialog content is first created; -1
     * unless the controller constructor supplies it.
     */
    int listSelectionType = -1;

    /**
     * Set by setEnabled(false); while true, both mask getters return -1.
     */
    boolean isGrayedOut = false;

    /**
     * Job-type flags: NORMAL is 0 and each other flag is a separate bit (1, 2, 4 ... 128), so they
     * can be ORed. reportJobType is written by writeData, and init reads it only to check for
     * JOB_TYPE_ONLINE_CONTENT.
     */
    public static final int JOB_TYPE_NORMAL = 0;

    public static final int JOB_TYPE_DM = 1;

    public static final int JOB_TYPE_QR = 1 << 1;

    public static final int JOB_TYPE_JOB_SUMMARY_RPT_NON_DM_QR = 1 << 2;

    public static final int JOB_TYPE_STUB_RECALL = 1 << 3;

    public static final int JOB_TYPE_ONLINE_CONTENT = 1 << 4;

    public static final int JOB_TYPE_SEARCH_RESTORE = 1 << 5;

    public static final int JOB_TYPE_SRM_FILTER = 1 << 6;

    public static final int JOB_TYPE_SRM_ONLY = 1 << 7;

    int reportJobType = JOB_TYPE_NORMAL;


    public ReportApplicationTypeWP()
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        init();
    }

    public ReportApplicationTypeWP(Wizard wizard)
    {
        super(wizard);
        init();
    }

    public ReportApplicationTypeWP(Wizard wizard, int jobType)
    {
        super(wizard);
        // Assigned before init because init disables the list and button for
        // JOB_TYPE_ONLINE_CONTENT.
        reportJobType = jobType;
        init();
    }

    public ReportApplicationTypeWP(DefaultWizardController wController,
            int selectType)
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        // Both values are only stored here and are used later, when actionPerformed first builds
        // listContentsWP.
        controller = wController;
        listSelectionType = selectType;
        init();
    }

    /**
     * Blocks: waitForReturn holds the caller until the collector has its reply, and only then is
     * availableTypes replaced, so every constructor waits on the server.
     */
    public void loadAvailableTypes()
    {
        ListCollector listCollector = new ListCollector(getContext(),
                5751, 7);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(
                this, 2612, listCollector);
        listCollector.waitForReturn();
        availableTypes = listCollector.getListNames();
    }

    /**
     * Each value is written with writeIDItem and then writeItemCount follows; an exception is
     * logged and not rethrown, so the caller receives no error signal.
     */
    public void writeData(int requestID, UTFOuputStream out, int len)
    {
        try
        {
            out.writeIDItem(2654,
                    reportJobType);
            Object[] objs =
            { reportJobType };
            Logger.instance().println(objs);

            // 1 when the user preference selects the old scheduler, otherwise 0.
            int usingOldSchedGUI = 0;

            if (UserPreferences.instance().isOldScheduler())
            {
                usingOldSchedGUI = 1;
            }

            out.writeIDItem(
                    7754,
                    usingOldSchedGUI);
            Object[] vals =
            { "RPT_SCHEDULER_GUI_ITEM = ", usingOldSchedGUI};
            Logger.instance().println(vals);

            out.writeItemCount();
        }
        catch (Exception e)
        {
            Object[] obj =
            { "ReportApplicationTypeWP::writeData () exception : ", e };
            Logger.instance().println(obj);
        }
    }

    /**
     * Converts a mask pair into the include and exclude lists. Both zero selects "all". Otherwise
     * an included item stays only if every bit of its first id is in firstLong and every bit of
     * its second id is in secondLong. Example: firstLong 0x4 keeps an item with ids (0x4, 0) but
     * excludes (0x6, 0), because 0x6 & 0x4 = 0x4, not 0x6. A second id of 0 always passes.
     */
    public void setApplicationTypes(long firstLong, long secondLong)
    {
        if (firstLong == 0 && secondLong == 0)
        {
            isIncludeAll = true;
            // The vector may still be null here; setIncludedList does not read it when the first
            // argument is true.
            setIncludedList(isIncludeAll, includediDataAgentList);
        }
        else
        {
            isIncludeAll = false;
            // Keeps the dialog's all/some choice matching the masks when the dialog content
            // already exists.
            if (listContentsWP != null)
                listContentsWP.setIsIncludeAllSelected(isIncludeAll);

            // The lists are built only the first time. On later calls only items still in the
            // include list are tested, and items already excluded stay excluded.
            if (includediDataAgentList == null)
            {
                this.populateIncludeList();

                // all other iDataAgents that were not in include list will be
                // initialized in excludelist.

                // 1. exclusion list
                this.excludediDataAgentList = new Vector();

                // 2. trasfer : for this, listContent is required
                this.listContentsWP = new ReportModifyListContentWP(
                        ReportsStringBank.Agent_Types.getI18n(),
                        this.excludediDataAgentList, includediDataAgentList);
            }

            // Walks backward so that remove(i) does not shift the indexes not yet visited.
            for (int i = includediDataAgentList.size() - 1; i >= 0; i--)
            {
                long firstLongIndex = ((LongLongNameItem) includediDataAgentList
                        .elementAt(i)).getFirstId();

                long secondLongIndex = ((LongLongNameItem) includediDataAgentList
                        .elementAt(i)).getSecondId();

                Object[] objs =
                { ("1st long is: " + firstLongIndex) };
                Logger.instance().println(objs);

                objs = new Object[]
                { ("2nd long is: " + secondLongIndex) };
                Logger.instance().println(objs);

                if (((firstLongIndex & firstLong) != firstLongIndex)
                        || ((secondLongIndex & secondLong) != secondLongIndex))
                {
                    excludediDataAgentList
                            .addElement(includediDataAgentList.remove(i));
                }
            }
            setIncludedList(isIncludeAll, includediDataAgentList);
        }
    }

    /**
     * Returns 0 for "all" or an unmodified page, and -1 for grayed out or for everything excluded
     * when exclude-all is allowed. Otherwise it returns the OR of the included first ids: included
     * ids 0x1 and 0x4 give 0x5. getApplicationTypesSecond runs the same checks for second ids, so
     * the two results form one pair.
     */
    public long getApplicationTypesFirst()
    {
        if (!isGrayedOut && this.listContentsWP == null)
        { // not yet modified agents
            return 0;
        }
        else if (!isGrayedOut && this.listContentsWP.isIncludeAllSelected()
                && this.includediDataAgentList.size() == 0)
        { // nothing include , not gray and all selected
            return 0;
        }
        else
        {
            // some agents were included or excluded.
            if (includediDataAgentList == null)
            {
                // Reached when the page is grayed out before any list exists, so the size checks
                // below find a list instead of null.
                populateIncludeList();
            }
        }

        // handle the exclude all select case.
        if (allowExcludeAll && this.includediDataAgentList.size() == 0)
        {
            // The exclude-all test runs before the grayed-out test, but both return -1.
            return -1;
        }
        if (isGrayedOut)
        {
            return -1;
        }
        else if (isIncludeAll)
        {
            return 0;
        }
        else
        {
            // OR of first ids: any bit set by any included item is set in the result.
            long tmp = 0;
            // set either all bits of one of selected items

            for (int i = 0; i < includediDataAgentList.size(); i++)
            {
                tmp = tmp
                        |
                        ((LongLongNameItem) includediDataAgentList.elementAt(i))
                                .getFirstId();
            }
            return tmp;
        }
    }

    /**
     * Same decision order as getApplicationTypesFirst, applied to second ids; together the two
     * results feed setApplicationTypes.
     */
    public long getApplicationTypesSecond()
    {
        if (!isGrayedOut && this.listContentsWP == null)
        { // not yet modified agents
            return 0;
        }
        else if (!isGrayedOut && this.listContentsWP.isIncludeAllSelected()
                && this.includediDataAgentList.size() == 0)
        { // nothing include , not gray and all selected
            return 0;
        }
        else
        {
            // some agents were included or excluded.
            if (includediDataAgentList == null)
            {
                populateIncludeList();
            }
        }

        // handle the exclude all select case.
        if (allowExcludeAll && this.includediDataAgentList.size() == 0)
        {
            return -1;
        }

        if (isGrayedOut)
        {
            return -1;
        }
        else if (isIncludeAll)
        {
            return 0;
        }
        else
        {
            long tmp = 0;
            // set either all bits of one of selected items
            for (int i = 0; i < includediDataAgentList.size(); i++)
            {
                tmp = tmp
                        |
                        ((LongLongNameItem) includediDataAgentList.elementAt(i))
                                .getSecondId();
            }
            return tmp;
        }
    }

    /**
     * Order matters: the sorted model must be set before setIncludedList casts it, and
     * loadAvailableTypes runs last, so the page is built before the blocking server call.
     */
    private void init()
    {
        includeList.setModel(new SortedListModel());

        if(reportJobType == JOB_TYPE_ONLINE_CONTENT)
        {
        	includeList.setEnabled(false);
        	changeButton.setEnabled(false);
        }
        setIncludedList(isIncludeAll, null);
        GridBagConstraints gbc = new GridBagConstraints();
        mainPanel = new JPanel(new GridBagLayout());

        JPanel topCompositePanel = new JPanel(new GridLayout(2, 1, 0,
                10));

        changeButton.addActionListener(this);

        changeButton.setActionCommand(StringBank.CHANGE.getI18n());
        changeButton.setMnemonic('A');

        includeList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");

        tmpScrollPane = new JScrollPane(includeList.getCenterPanel(),
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // The scroll pane takes weight 1.0 in both directions with fill BOTH, so it absorbs the
        // extra space and the button stays at the lower right.
        mainPanel.add(tmpScrollPane, Utilities.getConstraints(gbc, 0, 1, 1, 1,
                1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 10, 5, 5)));

        mainPanel.add(changeButton, Utilities.getConstraints(gbc, 0, 2, 1, 1,
                0.0, 1.0, GridBagConstraints.SOUTHEAST,
                GridBagConstraints.NONE, new Insets(0, 0, 5, 5)));

        mainPanel.setBorder(new TitledBorder(ReportsStringBank.Agent_Types
                .getI18n()));

        // Without a wizard the panel fills a BorderLayout; with one, header text is set on
        // helpUtil before addComponents runs.
        if (wizard == null)
        {// dialog GUI
            setLayout(new BorderLayout());
            add(mainPanel);
        }
        else
        {
            String header = ReportsStringBank.Which_agent_types_would_you_like_to_select9
                    .getI18n();
            String footer = "";

            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(header);
            helpUtil.setFooterText(footer);
            addComponents();
        }
        loadAvailableTypes();
    }

    /**
     * Wraps mainPanel in a panel with 24-pixel side margins, set to fill both directions. Swing
     * allows one parent per component, so each call moves mainPanel into the new panel.
     */
    public JPanel getComponentsPanel()
    {
        JPanel componentsPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        componentsPanel.setLayout(layout);

        GridBagConstraints constraints = new GridBagConstraints();

        GridBagConstraints wmout = null;

        componentsPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

        wmout = Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 6, 0, 0));
        layout.setConstraints(mainPanel, wmout);
        componentsPanel.add(mainPanel);

        return componentsPanel;
    }

    /**
     * Handles the modify button. The first click builds the include list, an empty exclude list
     * and the dialog content; later clicks push the current lists into it. Changes are copied back
     * only when the dialog was not cancelled after setVisible returns.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // init set this localized string as the button's action command, so only that button
        // matches.
        if (evt.getActionCommand().equals(StringBank.CHANGE.getI18n()))
        {
            if (listContentsWP == null)
            {
                this.populateIncludeList();

                // all other iDataAgents that were not in include list will be
                // initialized in excludelist.

                // 1. exclusion list
                this.excludediDataAgentList = new Vector();
                // 2. trasfer : for this, listContent is required
                this.listContentsWP = new ReportModifyListContentWP(
                        ReportsStringBank.Agent_Types.getI18n(),
                        this.excludediDataAgentList, includediDataAgentList);
                // Exclude-all, controller and selection type are passed only here, on creation, so
                // later changes to these fields don't reach the existing content.
                this.listContentsWP.setAllowExcludeAll(allowExcludeAll);
                this.listContentsWP.setController(controller);
                this.listContentsWP.setSelectionType(listSelectionType);
            }
            else
            {// already modified listContents

                // set the new include nad exclude lists
                this.listContentsWP.setIncludeList(includediDataAgentList);
                this.listContentsWP.setExcludeList(excludediDataAgentList);
            }

            // The dialog opens with the page's current all/some choice.
            this.listContentsWP.setIsIncludeAllSelected(this.isIncludeAll);

            ReportListSelectionDialog dialog = new ReportListSelectionDialog(
                    listContentsWP, ReportsStringBank.Select_Agent_Types
                            .getI18n());
            dialog.setVisible(true);
            if (!dialog.isCancelled())
            {
                isIncludeAll = listContentsWP.isIncludeAllSelected();
                includediDataAgentList = listContentsWP.getIncludeList();
                excludediDataAgentList = listContentsWP.getExcludeList();

                // Refreshes the visible list from the accepted choice.
                setIncludedList(isIncludeAll, includediDataAgentList);
            }
        }
    }

    /**
     * Creates a new include vector on each call from availableTypes, leaving out items whose first
     * id equals any Long in filterOutApptypes. Example: filter [4] with first ids 2 and 4 keeps
     * only 2. availableTypes must already be loaded.
     */
    private void populateIncludeList()
    {
        int size = availableTypes.size();
        includediDataAgentList = new Vector(size);

        LongLongNameItem tmpItem;
        for (int i = 0; i < size; i++)
        {
            tmpItem = (LongLongNameItem) availableTypes.get(i);
            boolean fOK = true;
            if (filterOutApptypes == null)
            {
                includediDataAgentList.addElement(availableTypes.get(i));
            }
            else
            {
                int j;
                for (j = 0; j < filterOutApptypes.size(); j++)
                {
                    if (((Long) filterOutApptypes.elementAt(j)).longValue() == tmpItem
                            .getFirstId())
                        break;
                }
                // j reaches the filter size only when the inner loop found no match.
                if (j == filterOutApptypes.size())
                {
                    includediDataAgentList.addElement(availableTypes.get(i));
                }
            }
        }
    }

    public boolean isIncludeAll()
    {
        return isIncludeAll;
    }

    /**
     * Clears the visible model, then adds either the single "all" placeholder or every element of
     * includedList, which must be non-null when allVal is false.
     */
    public void setIncludedList(boolean allVal, Vector includedList)
    {
        SortedListModel includedListModel = (SortedListModel) includeList
                .getActualModel();
        includedListModel.removeAllElements();
        if (allVal == true)
        {
            includedListModel.addElement(ALL_APPTYPES_ITEM);
        }
        else
        {
            for (int i = 0; i < includedList.size(); i++)
            {
                includedListModel.addElement(includedList.elementAt(i));
            }
        }
    }

    /*
     * Returns the names of the available agent types whose first and second
     * ids are fully covered by longLong1 and long2.
     */
    public ArrayList getListOfIDataAgents(long longLong1, long long2)
    {

        // Loads on demand, which blocks until the server replies. Example: masks (0x5, 0) match
        // items (0x1, 0) and (0x4, 0) but not (0x2, 0).
        if (availableTypes == null)
        {
            loadAvailableTypes();
        }

        ArrayList agentList = new ArrayList();

        LongLongNameItem tmpItem;
        for (int i = 0; i < availableTypes.size(); i++)
        {
            tmpItem = (LongLongNameItem) availableTypes.get(i);

            if (((longLong1 & tmpItem.getFirstId()) == tmpItem.getFirstId())
                    && ((long2 & tmpItem.getSecondId()) == tmpItem
                            .getSecondId()))
                agentList.add(tmpItem.getName());
        }
        return agentList;
    }

    /**
     * Read only when the include list is built, so it must be set before the first modify click or
     * nonzero setApplicationTypes call.
     */
    public void setFilteredAppTypeList(Vector filteredAppTypeList)
    {
        filterOutApptypes = filteredAppTypeList;
    }

    /**
     * A one-way switch: nothing here clears it.
     */
    public void setAllowExcludeAll()
    {
        allowExcludeAll = true;
    }

    /**
     * Needs listContentsWP to exist, which happens after the first modify click or a nonzero
     * setApplicationTypes.
     */
    public boolean isIncludeAllSelected()
    {
        // this returns state of radioButton used to select include all / some
        // list of apptypes
        return listContentsWP.isIncludeAllSelected();
    }

    /**
     * Disables the panel and button, but not includeList itself; the grayed-out flag makes the
     * mask getters return -1.
     */
    public void setEnabled(boolean enabled)
    {
        // Enable/disable component
        mainPanel.setEnabled(enabled);
        changeButton.setEnabled(enabled);

        if (enabled)
            this.isGrayedOut = false;
        else
            this.isGrayedOut = true;
    }

    /**
     * False before the dialog content exists; otherwise true only when the dialog reports
     * everything excluded and the "all" choice is off.
     */
    public boolean isAllExcluded()
    {
        if (listContentsWP == null)
        {
            return false;
        }
        return listContentsWP.isAllExcluded() && !isIncludeAllSelected();
    }
}
