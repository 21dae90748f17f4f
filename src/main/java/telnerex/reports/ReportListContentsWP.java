/*
 * A two-list wizard page for picking which items go into a report. Children of a tree node are
 * loaded into an "exclude" list, and the user moves names into an "include" list with four buttons
 * or by dragging between the lists. After every move, selection change or drop, checkListSize
 * re-enables the buttons and tells the attached wizard controller whether the include list is
 * empty. At the end the chosen names are mapped back to child nodes of the same tree node through
 * getChildOfName, so list entries and child names must match exactly.
 */
package telnerex.reports;

import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.reports.treenode.TrackingReportTreeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Handles the four buttons through actionPerformed, list selection through valueChanged, and drops
 * between the two CVFilterDnDList instances through dndPerformed and canPerformDnD.
 */
public class ReportListContentsWP extends WizardPage implements ActionListener,
ListSelectionListener, CVFilterDnDList.DnDPerformedListener, CVFilterDnDList.DnDActionListener
{

    /**
     * The selection-type constants are passed through setSelectionType and forwarded as
     * listSelectionType to CommCellSummaryReportController; only LIBRARY_SELECTION changes the
     * outcome inside this class.
     */
    public static final int CLIENT_SELECTION = 0;

    public static final int AGENT_SELECTION = 1;

    public static final int LIBRARY_SELECTION = 2;

    public static final int LOCATION_SELECTION = 3;

    public static final int REPOSITORY_SELECTION = 4;

    public static final int MEDIAAGENT_SELECTION = 5;

    public static final int STORAGEPOLICY_SELECTION = 6;

    public static final int TRACKINGPOLICY_SELECTION = 7;

    /**
     * May be null; every controller notification checks for null first and uses only the two
     * report controller types tested with instanceof.
     */
    DefaultWizardController controler;

    /**
     * Stays -1 until setSelectionType is called, which checkListSize treats the same as any type
     * other than LIBRARY_SELECTION.
     */
    int listSelectionType = -1;

    /**
     * Both lists hold the display strings of child nodes, not the nodes, and each casts its actual
     * model to ClientGroupSortingModel or SortedListModel elsewhere in this class.
     */
    CVFilterDnDList includeList = new CVFilterDnDList(
            new ClientGroupSortingModel(), true);

    CVFilterDnDList excludeList = new CVFilterDnDList(
            new ClientGroupSortingModel(), true);

    /**
     * actionPerformed tells buttons apart by comparing the action command with these same
     * localized strings, so a button's text and the string it is matched against must stay
     * identical.
     */
    JButton includeAllButton = new JButton(StringBank.INCLUDE_ALL_LT_1
            .getI18n());

    JButton excludeAllButton = new JButton(StringBank.EXCLUDE_ALL_1.getI18n());

    JButton includeButton = new JButton(StringBank.INCLUDE_LT_1.getI18n());

    JButton excludeButton = new JButton(StringBank.EXCLUDE_2.getI18n());

    /**
     * Supplies the entries at load time and the nodes for the names looked up later by getList,
     * getFULLList and getListAsIdNameItems.
     */
    CommNetTreeNode listNode;

    /**
     * Shown as the titled border, chooses the header text in init, and fills the placeholder in
     * the validation error message.
     */
    String title = UTF8String.emptyString;

    JPanel mainPanel;

    /**
     * When true, validateInput accepts an empty include list.
     */
    boolean allowExcludeAll = false;

    /**
     * The last value selected in the include list; valueChanged sets it and clears
     * excldselectedValue, so after a selection at most one of the two is non-null.
     */
    Object incldselectedValue = null;

    /**
     * The last value selected in the exclude list; dndPerformed uses it as the single item to move
     * and then resets it to null.
     */
    Object excldselectedValue = null;

    /**
     * Builds a page that loads the ordinary children of listNode.
     */
    public ReportListContentsWP(String title, CommNetTreeNode listNode)
    {
        this(title, listNode, false);
    }

    /**
     * Passes the page mode to the superclass, then lays out the page and starts loading the
     * exclude list; init must run first because populateList reads the lists that init wires.
     */
    public ReportListContentsWP(String title, CommNetTreeNode listNode,
            boolean logicalChild)
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        this.title = title;
        this.listNode = listNode;
        init();
        populateList(logicalChild);
    }

    public ReportListContentsWP(Wizard wizard, String title,
            CommNetTreeNode listNode)
    {
        this(wizard, title, listNode, false);
    }

    /**
     * The wizard-hosted form: init sees a non-null wizard and builds the header and helper layout
     * instead of the plain panel.
     */
    public ReportListContentsWP(Wizard wizard, String title,
            CommNetTreeNode listNode, boolean logicalChild)
    {
        super(wizard);
        this.title = title;
        this.listNode = listNode;
        init();
        populateList(logicalChild);
    }

    /**
     * The protected constructors neither call init nor populateList, so a subclass must set title
     * and listNode and call both itself before the page is usable.
     */
    protected ReportListContentsWP(Wizard wizard)
    {
        super(wizard);
    }

    protected ReportListContentsWP()
    {
        super(CommCellAware.OLD_SCHEDULE, true);
    }

    protected ReportListContentsWP(boolean logicalChild)
    {
        super(CommCellAware.OLD_SCHEDULE, true);
    }

    /**
     * Loads children with no tracking-report filter.
     */
    protected void populateList(final boolean logicalChild)
    {
        populateList(logicalChild, null);
    }

    /*
     * Fills the exclude list with the children of listNode in a shared pool
     * thread. When a TrackingReportTreeNode is passed in, only non-magnetic
     * libraries of a LibrariesNode are listed.
     */
    protected void populateList(final boolean logicalChild,
            final TrackingReportTreeNode node)
    {

        // Runs on the calling thread so the node's children are in place before the background job
        // counts them.
        listNode.populate();

        ThreadPoolManager.runJobInSharedInstance(
                new Runnable()
                {
                    public void run()
                    {
                        // When logicalChild is true the count comes from the logical children;
                        // otherwise from the ordinary children.
                        int count = ( logicalChild)
                                ? listNode.getLogicalChildCount()
                                : listNode.getChildCount();

                        ClientGroupSortingModel model = (ClientGroupSortingModel)excludeList.getActualModel();
                        // Clearing first lets the list be reloaded without keeping entries from an
                        // earlier load.
                        model.removeAllElements();
                        for (int i = 0; i < count; i++)
                        {
                            // A null node fails this instanceof test, so the plain branch runs for
                            // callers using the two-argument form.
                            if (node instanceof TrackingReportTreeNode)
                            {
                                // In tracking-report mode nothing is added unless listNode is a
                                // LibrariesNode, and then only children that are not
                                // MagneticLibraryNode, read by ordinary child index.
                                if (listNode instanceof LibrariesNode &&
                                    !(listNode.getChildAt(i) instanceof MagneticLibraryNode))
                                {
                                    model.addElement(listNode.getChildAt(i)
                                            .toString());
                                }
                            }
                            else
                            {
                                model.addElement(( logicalChild)
                                        ? listNode.getLogicalChildAt(i)
                                                .toString()
                                        : listNode.getChildAt(i).toString());
                            }
                        }
                        // Refreshes button states once the list is filled.
                        checkListSize();
                    }
                });
    }

    /**
     * Replaces the exclude list with the string form of each given item; an empty vector leaves it
     * empty and disables the include buttons.
     */
    public void populateList(Vector items)
    {
        ClientGroupSortingModel model = (ClientGroupSortingModel)excludeList.getActualModel();
        model.removeAllElements();
        for (int i = 0; i < items.size(); i++)
        {
            model.addElement(items.elementAt(i).toString());
        }
        checkListSize();
    }

    protected void init()
    {
        includeButton.setMnemonic('I');
        excludeButton.setMnemonic('E');
        includeAllButton.setMnemonic('N');
        excludeAllButton.setMnemonic('X');
        includeList.addDnDActionListener(this);

        mainPanel = new JPanel(new GridBagLayout());

        JPanel includePanel, excludePanel;
        // Four rows with 10 pixels between them, one row for each button in the order they are
        // added below.
        JPanel buttonPanel = new JPanel(new GridLayout(4, 1, 0, 10));

        includeButton.addActionListener(this);
        excludeButton.addActionListener(this);
        includeAllButton.addActionListener(this);
        excludeAllButton.addActionListener(this);
        // Exclude buttons come before include buttons in the column.
        buttonPanel.add(excludeButton);
        buttonPanel.add(excludeAllButton);
        buttonPanel.add(includeButton);
        buttonPanel.add(includeAllButton);

        excludePanel = new JPanel(new BorderLayout(0, 5));
        // Both list panels get the same preferred size so the two sides appear balanced.
        excludePanel.setPreferredSize(new Dimension(210, 190));
        includePanel = new JPanel(new BorderLayout(0, 5));
        includePanel.setPreferredSize(new Dimension(210, 190));
        includePanel.add(new JSLabel(StringBank.INCLUDE_1.getI18n()),
                BorderLayout.NORTH);
        includePanel.add(new JScrollPane(includeList.getCenterPanel()),
                BorderLayout.CENTER);
        excludePanel.add(new JSLabel(StringBank.EXCLUDE_1.getI18n()),
                BorderLayout.NORTH);
        excludePanel.add(new JScrollPane(excludeList.getCenterPanel()),
                BorderLayout.CENTER);

        GridBagConstraints mainPanelgc = new GridBagConstraints();
        // Added in order exclude panel, buttons, include panel; only the list panels take weight
        // on both axes, so extra space goes to the lists and the button column keeps its size.
        mainPanel.add(excludePanel, Utilities.getConstraints(mainPanelgc, -1,
                -1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 10, 10, 5)));
        mainPanel.add(buttonPanel, Utilities.getConstraints(mainPanelgc, -1,
                -1, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(5, 5, 10, 5)));
        mainPanel.add(includePanel, Utilities.getConstraints(mainPanelgc, -1,
                -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
                        5, 5, 10, 10)));

        // Both lists report selection changes so the button states and the remembered selected
        // value stay current.
        includeList.addListSelectionListener(this);
        excludeList.addListSelectionListener(this);

        // Without a wizard the panel fills the page directly; with one, a header is built and the
        // layout is left to addComponents.
        if (wizard == null)
        {
            setLayout(new BorderLayout());
            add(mainPanel);
        }
        else
        {
            setLayout(null);

            String label = "";
            String message1;
            JSLabel jsml;
            JSLabel jsmL;

            if (title != null)
            {
                // Matches the title against localized names, ignoring case, to pick a specific
                // question; any other title falls through to a generic prompt.
                if (title.equalsIgnoreCase(StringBank.LIBRARIES_1
                        .getI18n()))
                {
                    jsml = new JSLabel(
                            ReportsStringBank.Which_libraries_should_be_included
                            .getI18n());
                    jsmL = new JSLabel(
                            ReportsStringBank.in_this_report9.getI18n());
                    label = ReportsStringBank.reports_ReportListContentsWP_key29
                    .getI18n();
                }
                else if (title.equalsIgnoreCase(StringBank.MEDIAAGENTS_1
                        .getI18n()))
                {
                    jsml = new JSLabel(
                            ReportsStringBank.Which_MediaAgents_should_be_included
                            .getI18n());
                    jsmL = new JSLabel(
                            ReportsStringBank.in_this_report9.getI18n());
                    label = ReportsStringBank.reports_ReportListContentsWP_key30
                    .getI18n();
                }
                else if (title.equalsIgnoreCase(ReportsStringBank.NAS_Storage_Policies
                        .getI18n()))
                {
                    jsml = new JSLabel(
                            ReportsStringBank.Which_NAS_storage_policies_should_be
                            .getI18n());
                    jsmL = new JSLabel(
                            ReportsStringBank.included_in_this_report9.getI18n());
                    label = ReportsStringBank.reports_ReportListContentsWP_key31
                    .getI18n();
                }
                else if (title.equalsIgnoreCase(StringBank.POLICIES_1
                        .getI18n()))
                {
                    jsml = new JSLabel(
                            ReportsStringBank.Which_storage_policies_should_appear_in
                            .getI18n());
                    jsmL = new JSLabel(
                            ReportsStringBank.the_report9.getI18n());
                    label = ReportsStringBank.reports_ReportListContentsWP_key32
                    .getI18n();
                }
                else
                {
                    // Generic prompt: the template is formatted with the title as its single
                    // argument.
                    message1 = ReportsStringBank.Please_select_the_10012
                    .getI18n();
                    Object arguments[] = { title };
                    message1 = MessageFormat.format(message1, arguments);
                    jsmL = new JSLabel(message1);
                    label = message1;
                }
            }
            else
            {
                // A null title still goes through the generic prompt, and MessageFormat renders
                // the null argument as the text "null".
                message1 = ReportsStringBank.Please_select_the_10012
                .getI18n();
                Object arguments[] = { title };
                message1 = MessageFormat.format(message1, arguments);
                jsmL = new JSLabel(message1);
                label = message1;
            }
            mainPanel.setPreferredSize(new Dimension(375, 225));
            mainPanel.setMinimumSize(new Dimension(375, 225));

            String helpText = "";

            // The header shows the chosen prompt and the footer stays empty.
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(label);
            helpUtil.setFooterText(helpText);
            addComponents();
        }
        mainPanel.setBorder(new TitledBorder(title));
        // Each list is both the drop target and the drag source of the other, so items can be
        // dragged in either direction and both lists report completed drops.
        includeList.setDropTargetList(excludeList);
        excludeList.setDropTargetList(includeList);
        includeList.setDragSourceList(excludeList);
        excludeList.setDragSourceList(includeList);
        includeList.addDnDPerformedListener(this);
        excludeList.addDnDPerformedListener(this);
    }

    /**
     * Wraps mainPanel in a panel with 24-pixel left and right padding, letting it fill the
     * remaining width and height.
     */
    public JPanel getComponentsPanel()
    {
        JPanel panel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        panel.setLayout(gridbag);
        GridBagConstraints gc = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        gc = Utilities.getConstraints(gc, -1, -1,
                GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0));
        gridbag.setConstraints(mainPanel, gc);
        panel.add(mainPanel);
        return panel;
    }

    /**
     * After a drop, refreshes the buttons and controller, then moves the remembered selected value
     * across and merges repeated names on the receiving list.
     */
    public void dndPerformed(Object source)
    {
        checkListSize();
        if(isAllExcluded() && controler != null)
        {
            if(controler instanceof MediaInformationReportController)
            {
                ((MediaInformationReportController)controler).allLibraryExcluded(true);
            }
            else if(controler instanceof CommCellSummaryReportController)
            {
                ((CommCellSummaryReportController)controler).allLibraryExcluded(true, listSelectionType);
            }
        }
        // A value last selected in the exclude list means the drag went toward the include list,
        // so it is moved there; clearing the field afterwards stops a later drop from moving it
        // again.
        if(excldselectedValue != null)
        {
            includeActionPerformed(true);
            includeList.setModel(removeDuplicates(includeList.getActualModel()));
            excldselectedValue = null;
        }
        // The reverse direction: the value came from the include list and is moved to the exclude
        // list.
        if (incldselectedValue != null)
        {
            excludeActionPerformed(true);
            excludeList.setModel(removeDuplicates(excludeList.getActualModel()));
            incldselectedValue = null;
        }
    }

    /**
     * Merges equal elements in place and returns the same model object; the argument must be a
     * SortedListModel or the cast fails.
     */
    public ListModel removeDuplicates(ListModel listModel)
    {
        SortedListModel sortedModel = (SortedListModel)listModel;
        // Equality follows equals and hashCode, so two identical names collapse into one; for
        // example a, b, a becomes a and b.
        Set uniqueElems = new HashSet();
        Object[] arrayElems = new Object[sortedModel.getSize()];
        sortedModel.copyInto(arrayElems);

        for(int i = 0; i < arrayElems.length; i++)
        {
            uniqueElems.add(arrayElems[i]);
        }

        // The model is cleared and refilled from the set, so elements go back in set iteration
        // order rather than their earlier order.
        sortedModel.clear();

        Iterator itr = uniqueElems.iterator();

        while(itr.hasNext())
        {
            Object elem = (Object)itr.next();
            sortedModel.addElement(elem);
        }
        return (ListModel)sortedModel;
    }

    /**
     * Recomputes all four button states from the size and selection of each list and reports to
     * the controller whether the include list is empty.
     */
    protected void checkListSize()
    {
        int count;
        // Exclude is enabled only when the include list is non-empty and has a selection; count
        // keeps the include size for the checks that follow.
        if (((count = includeList.getActualModel().getSize()) != 0)
                && (includeList.getSelectedValue() != null))
        {
            excludeButton.setEnabled(true);
            if (controler != null)
            {
                if (controler instanceof MediaInformationReportController)
                {
                    ((MediaInformationReportController)controler)
                    .allLibraryExcluded(false);
                }
                else if(controler instanceof CommCellSummaryReportController)
                {
                    ((CommCellSummaryReportController)controler).allLibraryExcluded(false, listSelectionType);
                }
            }
        }
        else
        {
            excludeButton.setEnabled(false);
            if (controler != null)
            {
                if (controler instanceof MediaInformationReportController)
                {
                    ((MediaInformationReportController)controler)
                    .allLibraryExcluded(true);
                }
                else if(controler instanceof CommCellSummaryReportController)
                {
                    ((CommCellSummaryReportController)controler).allLibraryExcluded(true, listSelectionType);
                }
            }
        }
        // For MediaInformationReportController the value sent is (type is LIBRARY_SELECTION and
        // count is 0) or (type is not LIBRARY_SELECTION); for example LIBRARY_SELECTION with 3
        // included sends false, while AGENT_SELECTION with 3 included sends true.
        excludeAllButton.setEnabled(count != 0);
        if (controler != null)
        {
            if (controler instanceof MediaInformationReportController)
            {
                ((MediaInformationReportController)controler)
                .allLibraryExcluded((listSelectionType == LIBRARY_SELECTION)
                        && (count == 0)
                        || (listSelectionType != LIBRARY_SELECTION));
            }
            if(controler instanceof CommCellSummaryReportController)
            {
                ((CommCellSummaryReportController)controler).allLibraryExcluded((count == 0), listSelectionType);
            }
        }
        // count is reused here and now holds the exclude list size, which drives the include
        // buttons.
        if (((count = excludeList.getActualModel().getSize()) != 0)
                && (excludeList.getSelectedValue() != null))
        {
            includeButton.setEnabled(true);
        }
        else
        {
            includeButton.setEnabled(false);
        }

        includeAllButton.setEnabled(count != 0);
    }

    /**
     * Moves items from the exclude list to the include list; after a drop the single remembered
     * value is moved, otherwise the current selection is.
     */
    private void includeActionPerformed(boolean dndPerformed)
    {
        Object selection[] = null;
        if(dndPerformed)
        {
            selection = new Object[]{excldselectedValue};
        }
        else
        {
            selection = excludeList.getSelectedValues();
        }
        if (selection != null)
        {
            SortedListModel model = (SortedListModel)includeList
            .getActualModel();
            // Walks the selection from last to first; for a selection of a and b, b is added
            // before a.
            for (int i = selection.length - 1; i >= 0; i--)
            {
                model.addElement(selection[i]);
            }
            // Merges repeated names in the include list before the moved items are removed from
            // the exclude list.
            checkIncludeList();

            model = (SortedListModel)excludeList.getActualModel();
            for (int i = selection.length - 1; i >= 0; i--)
            {
                model.removeElement(selection[i]);
            }
        }
    }

    /**
     * The mirror of includeActionPerformed, moving items from the include list to the exclude
     * list; no duplicate merge is done here, dndPerformed does it after a drop.
     */
    private void excludeActionPerformed(boolean dndPerformed)
    {
        SortedListModel model;
        Object selection[] = null;

        if(dndPerformed)
        {
            selection = new Object[]{incldselectedValue};
        }
        else
        {
            selection = includeList.getSelectedValues();
        }
        if (selection != null)
        {

            model = (SortedListModel)excludeList.getActualModel();
            for (int i = selection.length - 1; i >= 0; i--)
            {
                model.addElement(selection[i]);
            }

            model = (SortedListModel)includeList.getActualModel();
            for (int i = selection.length - 1; i >= 0; i--)
            {
                model.removeElement(selection[i]);
            }
        }
    }

    /**
     * Chooses the action by comparing the action command with the localized button text, then
     * refreshes buttons and tells the controller if nothing is left included.
     */
    public void actionPerformed(ActionEvent ae)
    {
        String command = ae.getActionCommand();
        SortedListModel incModel, excModel;
        Object objects[] = null;
        if (command.equals(StringBank.INCLUDE_LT_1.getI18n()))
        {
            includeActionPerformed(false);
        }
        else if (command.equals(StringBank.INCLUDE_ALL_LT_1.getI18n()))
        {
            incModel = (SortedListModel)includeList.getActualModel();
            excModel = (SortedListModel)excludeList.getActualModel();

            // Copies every exclude entry into the include list from last to first, merges repeated
            // names, then empties the exclude list.
            for (int i = excModel.getSize() - 1; i >= 0; i--)
            {
                incModel.addElement(excModel.getElementAt(i));
            }
            checkIncludeList();
            excModel.removeAllElements();
        }
        else if (command.equals(StringBank.EXCLUDE_2.getI18n()))
        {
            excludeActionPerformed(false);
        }
        else if (command.equals(StringBank.EXCLUDE_ALL_1.getI18n()))
        {
            incModel = (SortedListModel)includeList.getActualModel();
            excModel = (SortedListModel)excludeList.getActualModel();
            objects = null;

            // Copies every include entry into the exclude list, then empties the include list.
            for (int i = incModel.getSize() - 1; i >= 0; i--)
            {
                excModel.addElement(incModel.getElementAt(i));
            }
            incModel.clear();
        }
        // Runs for every command, including one that matches no button, so the button states are
        // always recomputed.
        checkListSize();
        if(isAllExcluded() && controler != null)
        {
            if(controler instanceof MediaInformationReportController)
            {
                ((MediaInformationReportController)controler).allLibraryExcluded(true);
            }
            else if(controler instanceof CommCellSummaryReportController)
            {
                ((CommCellSummaryReportController)controler).allLibraryExcluded(true, listSelectionType);
            }
        }
    }

    /**
     * Removes duplicate entries from the include list.
     */
    public void checkIncludeList()
    {
        // Merges repeated names in the include model in place through removeDuplicates; that call
        // is what gives this method its effect.
        SortedListModel mod = (SortedListModel)removeDuplicates(includeList
                .getActualModel());
        Vector includeItems = new Vector();
        Object includeElements[] = new Object[mod.size()];
        mod.copyInto(includeElements);

    }

    //Only the items in the include list are returned
    public Vector getList()
    {
        // A name with no matching child in listNode is skipped, so the result can be shorter than
        // the include list.
        Vector vector = new Vector();
        for (int i = 0; i < includeList.getActualModel().getSize(); i++)
        {
            CommNetTreeNode node = listNode.getChildOfName(includeList
                    .getActualModel().getElementAt(i).toString());
            if (node != null)
            {
                vector.addElement(node);
            }
        }

        return vector;
    }
    //Entire list ie including and excluded is returned
    public Vector getFULLList()
    {
        // Exclude entries come first, followed by include entries, each mapped through
        // getChildOfName with unknown names skipped.
        Vector vector = new Vector();

        for (int i = 0; i < excludeList.getActualModel().getSize(); i++)
        {
            CommNetTreeNode node = listNode.getChildOfName(excludeList
                    .getActualModel().getElementAt(i).toString());
            if (node != null)
            {
                vector.addElement(node);
            }
        }

        for (int i = 0; i < includeList.getActualModel().getSize(); i++)
        {
            CommNetTreeNode node = listNode.getChildOfName(includeList
                    .getActualModel().getElementAt(i).toString());
            if (node != null)
            {
                vector.addElement(node);
            }
        }



        return vector;
    }

    /**
     * <CODE>JList</CODE> models only list of names of the nodes. Some times we
     * need to have the id,name combination. Loop thru the include list and
     * generate the ArrayList object of the IdNameItems. This ArrayList can then
     * be directly used in populate objects that require IdNameItem array list.
     */
    public ArrayList getListAsIdNameItems()
    {
        // Same mapping as getList, but each found node contributes its IdNameItem.
        ArrayList list = new ArrayList();
        for (int i = 0; i < includeList.getActualModel().getSize(); i++)
        {
            CommNetTreeNode node = listNode.getChildOfName(includeList
                    .getActualModel().getElementAt(i).toString());
            if (node != null)
            {
                list.add(node.getIdNameItem());
            }
        }
        return list;
    }

    /**
     * Refreshes buttons, then remembers the value selected on the list that fired and clears the
     * other list's selection, so only one list holds a selection at a time.
     */
    public void valueChanged(ListSelectionEvent lse)
    {
        checkListSize();
        if(isAllExcluded() && controler != null)
        {
            if(controler instanceof MediaInformationReportController)
            {
                ((MediaInformationReportController)controler).allLibraryExcluded(true);
            }
            else if(controler instanceof CommCellSummaryReportController)
            {
                ((CommCellSummaryReportController)controler).allLibraryExcluded(true, listSelectionType);
            }
        }
        
        // The non-null check stops a cleared selection from overwriting the remembered value.
        if(lse.getSource().equals(includeList) && 
                (includeList.getSelectedValue() != null))
        {       
            {
                incldselectedValue = includeList.getSelectedValue();
                excldselectedValue = null; 
            }
            
           if(!excludeList.isSelectionEmpty())
           {
               excludeList.clearSelection();
           }
        }
        else if((lse.getSource().equals(excludeList)) && excludeList.getSelectedValue() != null)
        {    
            {
                excldselectedValue = excludeList.getSelectedValue();
                incldselectedValue = null;
            }
            if(!includeList.isSelectionEmpty())
            {
                includeList.clearSelection();
            }
        }
    }

    /**
     * Every drag is allowed; moves are settled afterwards in dndPerformed.
     */
    public boolean canPerformDnD(Object source)
    {
        return true;
    }

    /**
     * Blocks leaving the page with nothing included unless setAllowExcludeAll(true) was called;
     * the error message gets the page title as its argument.
     */
    public boolean validateInput()
    {
        if (!allowExcludeAll
                && (includeList.getActualModel().getSize() == 0))
        {
            Utilities
            .showErrorMessage(MessageFormat
                    .format(
                            ReportsStringBank.Please_select_at_least_one_or_more_10012
                            .getI18n(), title));
            return false;
        }
        return true;
    }

    /**
     * True exactly when the include list has no entries, whatever the exclude list holds.
     */
    public boolean isAllExcluded()
    {
        if(includeList.getActualModel().getSize() == 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Registers the controller that receives the all-excluded notifications; until it is set, no
     * notifications are sent.
     */
    public void setController(DefaultWizardController controler)
    {
        this.controler = controler;
    }

    public void setAllowExcludeAll(boolean allowExcludeAll)
    {
        this.allowExcludeAll = allowExcludeAll;
    }

    public void setSelectionType(int listSelectionType)
    {
        this.listSelectionType = listSelectionType;
    }
}
