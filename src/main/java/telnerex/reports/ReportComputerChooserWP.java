/*
 * A report page lets the user choose the client computers and client groups a report covers. A
 * sorted list shows the current choice, and a Modify button opens a selection dialog built on a
 * ReportModifyListContentWP page. If the dialog is confirmed, the page stores the include-all flag
 * and splits the chosen items into a client array and a group array. When include-all is on, the
 * list shows one all-computers item and both arrays are empty. The dialog's exclude list is every
 * group and client from the data service, minus the current choice.
 */
package telnerex.reports;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.net.IdNameItem;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

public class ReportComputerChooserWP extends WizardPage {
    /**
     * Item with id 0 that takes the place of the individual entries while include-all is on.
     */
    public static final IdNameItem ALL_CLIENTS_ITEM = new IdNameItem(0, ReportsStringBank._11All_Computers13.getI18n());
    /**
     * Shows the current choice; init gives it a SortedListModel, and setIncludedList casts the
     * actual model back to that type.
     */
    private CVFilterDnDList includeList = new CVFilterDnDList(true);
    private JButton changeButton = new JButton(StringBank.MODIFY_DOT_1.getI18n());
    /**
     * Created on the first Modify click and then reused, so the dialog page keeps its state
     * between openings; isIncludeAllSelected and isAllExcluded read from it.
     */
    private ReportModifyListContentWP listContentsWP;
    private JPanel mainPanel;
    private ActionListener actionListener;
    /**
     * Starts true, so a new page shows all computers until the user narrows the choice.
     */
    private boolean isIncludeAll = true;
    /**
     * Explicit choice of clients; init sets it to an empty array through setIncludedList, so it is
     * null only if a setter passes null.
     */
    private IClient[] clientComputers;
    private IClientGroup[] clientGroups;
    /**
     * Copied to the dialog page only when that page is created, on the first Modify click.
     */
    boolean allowExcludeAll = false;
    DefaultWizardController controller = null;
    /**
     * -1 unless the controller constructor supplies a value; passed to the dialog page on
     * creation.
     */
    int listSelectionType = -1;
    private ListCellRenderer cellRenderer = new ClientsAndClientGroupsListRenderer();

    public ReportComputerChooserWP() {
        // No wizard is given here, so init adds mainPanel straight to this page.
        super(CommCellAware.OLD_SCHEDULE, true);
        init();
    }

    public ReportComputerChooserWP(Wizard wizard) {
        super(wizard);
        init();
    }

    public ReportComputerChooserWP(DefaultWizardController controller, int listSelectionType) {
        super(CommCellAware.OLD_SCHEDULE, true);
        this.controller = controller;
        this.listSelectionType = listSelectionType;
        init();
    }


    private void init() {
        includeList.setModel(new SortedListModel());
        includeList.setCellRenderer(cellRenderer);
        // Must follow setModel, because setIncludedList casts the actual model to SortedListModel.
        setIncludedList(isIncludeAll, null);

        GridBagConstraints constraints = new GridBagConstraints();

        mainPanel = new JPanel(new GridBagLayout());
        actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent ie) {
                modifyLists();
            }
        };
        changeButton.addActionListener(actionListener);
        changeButton.setActionCommand(StringBank.CHANGE.getI18n());

        // A prototype value lets the list size its cells from one sample string instead of
        // measuring every element.
        includeList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
        JScrollPane includeScroller = new JScrollPane(includeList.getCenterPanel(),
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mainPanel.add(includeScroller, Utilities.getConstraints(constraints, 0, 1, 1, 1,
                1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 5)));
        mainPanel.add(changeButton, Utilities.getConstraints(constraints, 0, 2, 1, 1,
                0.0, 1.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5)));
        mainPanel.setBorder(new TitledBorder(StringBank.COMPUTERS_1.getI18n()));
        // Without a wizard the page is a plain panel; with one, the help header text is set before
        // addComponents runs.
        if (wizard == null) {
            setLayout(new BorderLayout());
            add(mainPanel);
        } else {
            String headerText = ReportsStringBank.Which_client_computers_would_you_like_to_select9.getI18n();
            String footerText = "";
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(headerText);
            helpUtil.setFooterText(footerText);
            addComponents();
        }
    }

    private void modifyLists() {
        // Settings such as allowExcludeAll and the controller are applied only here, at creation.
        if (listContentsWP == null) {
            listContentsWP = new ReportModifyListContentWP
                    (StringBank.CLIENT_COMPUTERS_1.getI18n(), null, null,
                            ReportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());

            listContentsWP.setListCellRenderer(cellRenderer);
            listContentsWP.setAllowExcludeAll(allowExcludeAll);
            listContentsWP.setController(controller);
            listContentsWP.setSelectionType(listSelectionType);
        }
        // These local vectors hide the includeList field; they carry the data for the dialog, not
        // the displayed list.
        Vector includeList = new Vector();
        Vector excludeList = new Vector();
        prepare(includeList, excludeList);

        listContentsWP.setIsIncludeAllSelected(isIncludeAll());
        listContentsWP.setIncludeList(includeList);
        listContentsWP.setExcludeList(excludeList);
        ReportListSelectionDialog dialog = new ReportListSelectionDialog(listContentsWP,
                ReportsStringBank.Select_Computers.getI18n());
        dialog.setVisible(true);
        // The dialog's result is read after setVisible returns; a cancelled dialog leaves the flag
        // and arrays unchanged.
        if (!dialog.isCancelled()) {
            isIncludeAll = listContentsWP.isIncludeAllSelected();
            setIncludedList(isIncludeAll, listContentsWP.getIncludeList());
        }
    }


    /**
     * For each group in the vector, its clients are fetched from the data service and removed from
     * the same vector, which is changed in place and returned; for example, [G1, c1, c2] with c1
     * in G1 becomes [G1, c2].
     */
    public Vector removeClientsPresentinGroupfromIncldList(Vector includeList)
    {
        Object obj=null;
        Vector groupList=new Vector();
        ArrayList groupList2=new ArrayList();
        for(int i=0;i<includeList.size();i++) {
        obj=includeList.get(i);

            if(obj instanceof IClientGroup) {
            groupList=getClientComputersInGroup((IClientGroup) obj);
            }

            for(int j=0;j<groupList.size();j++) {
            groupList2.add(groupList.get(j));
            }

        includeList.removeAll(groupList2);

        }
        return includeList;
    }

    /**
     * Same removal as for the include list, applied in place to the exclude vector.
     */
    public Vector removeClientsPresentinGroupfromExcludeList(Vector excludeList)
    {
        Object obj=null;
        Vector groupList=new Vector();
        ArrayList groupList2=new ArrayList();
        for(int i=0;i<excludeList.size();i++) {
        obj=excludeList.get(i);

        if(obj instanceof IClientGroup) {
        groupList=getClientComputersInGroup((IClientGroup) obj);
        }

        for(int j=0;j<groupList.size();j++) {
            groupList2.add(groupList.get(j));
        }

        excludeList.removeAll(groupList2);

    }
        return excludeList;
    }
    /**
     * Items of parentlist are matched to childlist by toString, not equals. Matches are dropped,
     * and with keepGroupsIfSeperate the clients of a matched group are dropped too. The same
     * parentlist vector is refilled and returned. Example: parent [G1, c1, c2], child [G1], G1
     * holding c1, gives [c2].
     */
    private Vector getSubList(Vector parentlist, Vector childlist, boolean keepGroupsIfSeperate) {
        ArrayList<Object> plist = new ArrayList<Object>();
        ArrayList<Object> clist = new ArrayList<Object>();
        plist.addAll(parentlist);
        clist.addAll(childlist);
        ArrayList<Object> finallist = new ArrayList<Object>();
        for (int i = 0; i < plist.size(); i++) {
            Object txt = plist.get(i);

            for (int j = 0; j < clist.size(); j++) {
                if (clist.get(j).toString().equals(txt.toString())) {
                    finallist.add(txt);
                }
            }

        }
        plist.removeAll(finallist);
        parentlist.removeAllElements();
        Vector finalclientscomputerslist = new Vector();
        ArrayList<Object> finalclientsfromgrouplist = new ArrayList<Object>();
        if (keepGroupsIfSeperate) {
            finalclientsfromgrouplist.addAll(getClientsUnderGroup(finallist, plist));
            plist.removeAll(finalclientsfromgrouplist);
        }
        parentlist.addAll(plist);
        return parentlist;
    }


    /**
     * Returns the clients of the last IClientGroup in finalgrouplist, or an empty vector if it has
     * none.
     */
    private Vector getClientsUnderGroup(ArrayList finalgrouplist, ArrayList plist) {
        Vector clientscomputersfromgroup = new Vector();
        Vector parentlist = new Vector();
        parentlist.addAll(plist);
        for (int i = 0; i < finalgrouplist.size(); i++) {
            Object obj = finalgrouplist.get(i);
            if (obj instanceof IClientGroup) {
                clientscomputersfromgroup = getClientComputersInGroup((IClientGroup) obj);
            }

        }
        getSubList(parentlist, clientscomputersfromgroup, false);
        return clientscomputersfromgroup;
    }

    /**
     * Queries the data service by group id and copies the resulting client array into a new
     * vector.
     */
    private Vector getClientComputersInGroup(IClientGroup clientGroup) {
        IDataService cds = DataService.getInstance(getContext()).getDataService();
        IClient[] cl = cds.getClientsForGroup(clientGroup.getId());
        Vector vector = new Vector(cl.length);
        vector.addAll(Arrays.asList(cl));
        return vector;
    }

    /**
     * The exclude list starts as every group and client. Each chosen client and group is added to
     * the include list once and removed from the exclude list, with matching done by equals.
     * Example: full list [G1, c1, c2] with clients [c1] gives include [c1] and exclude [G1, c2].
     */
    private void prepare(List includeList, List excludeList) {
        /** Initialize the exclude list as all items */
        excludeList.addAll(createFullList());
        if (clientComputers == null || clientComputers.length == 0) {
        } else {
            for (int i = 0; i < clientComputers.length; i++) {
                if (!includeList.contains(clientComputers[i])) {
                    includeList.add(clientComputers[i]);
                }
                if (excludeList.contains(clientComputers[i])) {
                    excludeList.remove(clientComputers[i]);
                }
            }
        }
        if (clientGroups == null || clientGroups.length == 0) {
        } else {
            for (int i = 0; i < clientGroups.length; i++) {
                if (!includeList.contains(clientGroups[i])) {
                    includeList.add(clientGroups[i]);
                }
                if (excludeList.contains(clientGroups[i])) {
                    excludeList.remove(clientGroups[i]);
                }
            }
        }
    }


    /**
     * Wraps mainPanel in a padded root panel; Swing takes mainPanel out of any earlier parent when
     * it is added here.
     */
    public JPanel getComponentsPanel() {
        JPanel rootPanel = new JPanel();
        GridBagLayout gbLayout = new GridBagLayout();
        rootPanel.setLayout(gbLayout);
        GridBagConstraints gbc = new GridBagConstraints();
        rootPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

        // Add the panel
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 6, 0, 0));
        gbLayout.setConstraints(mainPanel, gbc);
        rootPanel.add(mainPanel);
        return rootPanel;
    }


    public IClientGroup[] getClientGroups() {
        return clientGroups;
    }

    public IClient[] getClientComputers() {
        return clientComputers;
    }

    /**
     * return all items in the commcell in a vector
     */
    public Vector createFullList() {
        IDataService ds = DataService.getInstance(getContext()).getDataService();
        IClient[] clientSpec = ds.getAllClients();
        IClientGroup[] groups = ds.getAllGroups();

        // Capacity is the sum of both counts; groups are placed before clients.
        Vector master = new Vector(clientSpec.length + groups.length);
        master.addAll(Arrays.asList(groups));
        master.addAll(Arrays.asList(clientSpec));
        return master;
    }

    public void setIncludeAll(boolean isIncludeAll) {
        this.isIncludeAll = isIncludeAll;
    }

    public boolean isIncludeAll() {
        return this.isIncludeAll;
    }

    /**
     * Clears the model first. With include-all, only ALL_CLIENTS_ITEM is shown and both arrays
     * become empty. Otherwise every element of a non-null list is shown, but only IClient and
     * IClientGroup objects go into the arrays. With a null list and include-all off, the display
     * is cleared and the arrays keep their values.
     */
    private void setIncludedList(boolean isIncludeAll, Vector list) {
        this.isIncludeAll = isIncludeAll;

        SortedListModel listModel = (SortedListModel) includeList.getActualModel();
        listModel.removeAllElements();

        if (isIncludeAll) {
            listModel.addElement(ALL_CLIENTS_ITEM);
            clientGroups = new IClientGroup[0];
            clientComputers = new IClient[0];
        } else if (list != null) {
            ArrayList computersList = new ArrayList();
            ArrayList groupsList = new ArrayList();

            for (int i = 0; i < list.size(); i++) {
                Object obj = list.get(i);
                listModel.addElement(obj);
                if (obj instanceof IClient) {
                    computersList.add(obj);
                }
                if (obj instanceof IClientGroup) {
                    groupsList.add(obj);
                }
            }
            clientComputers = new IClient[computersList.size()];
            computersList.toArray(clientComputers);
            clientGroups = new IClientGroup[groupsList.size()];
            groupsList.toArray(clientGroups);
        }
    }

    /**
     * Rebuilds the display from the arrays, so both must be non-null; with include-all on, the
     * arrays are reset to empty instead.
     */
    public void refreshView() {
        Vector tempVector = new Vector();
        for (int i = 0; i < clientComputers.length; i++) {
            tempVector.addElement(clientComputers[i]);
        }
        for (int i = 0; i < clientGroups.length; i++) {
            tempVector.addElement(clientGroups[i]);
        }
        setIncludedList(isIncludeAll, tempVector);
    }


    /**
     * Does not update the displayed list; call refreshView afterwards to show the new choice.
     */
    public void setClientComputers(IClient[] clientComputers) {
        this.clientComputers = clientComputers;
    }

    public void setClientGroups(IClientGroup[] clientGroups) {
        this.clientGroups = clientGroups;
    }

    /**
     * Takes effect only if called before the first Modify click creates the dialog page.
     */
    public void setAllowExcludeAll() {
        this.allowExcludeAll = true;
    }

    /**
     * Reads the dialog page, so Modify must have been clicked at least once before this is called.
     */
    public boolean isIncludeAllSelected() {
        return listContentsWP.isIncludeAllSelected();
    }

    /**
     * Only mainPanel and the Modify button are toggled; the list itself is not called.
     */
    public void setEnabled(boolean enable) {
        mainPanel.setEnabled(enable);
        changeButton.setEnabled(enable);
    }

    public boolean isAllExcluded() {
        // Before the dialog has been opened, the page counts as all excluded.
        if (listContentsWP == null)
            return true;
        return (listContentsWP.isAllExcluded() && !isIncludeAllSelected());
    }
}
