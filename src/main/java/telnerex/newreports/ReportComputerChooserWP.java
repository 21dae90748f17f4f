/*
 * Displays the client computers and client groups chosen for a report in a filterable list, with a
 * button that opens a list-selection dialog for editing that choice. The selection is held in the
 * isIncludeAll flag and two arrays, clientComputers and clientGroups. setIncludedList is the only
 * method that rewrites the visible model and both arrays together; setClientComputers and
 * setClientGroups change only the arrays, and refreshView rebuilds the list from them. Before the
 * dialog opens, prepare splits the full catalogue of clients and groups from the data service into
 * an included side (the current selection) and an excluded side (everything else). For the
 * readiness report type, groups and clients are filtered further by their properties.
 */
package telnerex.newreports;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.components.HelpUtility;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.DefaultWizardController;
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
import javax.swing.border.TitledBorder;

public class ReportComputerChooserWP extends WizardPage {
	/**
	 * Placeholder entry with id 0. setIncludedList displays it as the only row when all computers
	 * are included, instead of real clients or groups.
	 */
	public static final IdNameItem ALL_CLIENTS_ITEM = new IdNameItem(0,
			NewreportsStringBank._11All_Computers13.getI18n());
	private CVFilterDnDList includeList = new CVFilterDnDList(true);
	private JButton changeButton = new JButton(StringBank.MODIFY_DOT_1.getI18n());
	private ReportModifyListContentWP listContentsWP;

	private JPanel mainPanel;
	private ActionListener actionListener;
	/**
	 * While true, setIncludedList empties both selection arrays and shows only ALL_CLIENTS_ITEM.
	 */
	private boolean isIncludeAll = false;

	private IdDisplayNameNameItem[] clientComputers;
	private IClientGroup[] clientGroups;
	private boolean allowExcludeAll = false;
	private DefaultWizardController controller = null;
	/**
	 * Passed unchanged to the edit page through setSelectionType. The two-argument constructor
	 * supplies -999999; the reportType constructor leaves -1.
	 */
	private int listSelectionType = -1;
	private ListCellRenderer cellRenderer = new ClientsAndClientGroupsListRenderer();

	private ReportType reportType;
	/**
	 * A client group is dropped from the catalogue only when its flags equal exactly this value.
	 * Because the test is equality, a group that has this bit plus other bits still passes.
	 */
	private final int METRICS_COMMCELL_GROUPS = 0x000040000;

	/**
	 * Stores reportType, which turns on readiness filtering. It does not store the controller, so
	 * the controller field stays null and modifyLists later passes null to setController.
	 */
	public ReportComputerChooserWP(ReportType reportType, IContext context, ReportWizardController controller) {
		super(context, true);
		this.reportType = reportType;
		init();
		// Preloads the selection from the controller's existing task only when that task already
		// has at least one client group; a task with clients but no groups is not copied.
		if ((controller.getCvTask() != null)
				&& (controller.getCvTask().getReportOption().getComputerSelectionList().getClientGroupList().size() > 0)) {
			ReportsUtil.setClientsAndGroupsTo(this, controller.getCvTask().getReportOption());
		}
	}

	public ReportComputerChooserWP(IContext context, ReportWizardController controller) {
		// reportType is never assigned on this path, so it stays null and both filter methods take
		// their non-readiness branch.
		this(context, controller, -999999);
	}
	public ReportComputerChooserWP(IContext context, ReportWizardController controller, int listSelectionType) {
		super(context, true);
		this.controller = controller;
		this.listSelectionType = listSelectionType;
		init();

		if ((controller.getCvTask() != null)
				&& (controller.getCvTask().getReportOption().getComputerSelectionList().getClientGroupList()
						.size() > 0)) {
			ReportsUtil.setClientsAndGroupsTo(this, controller.getCvTask().getReportOption());
		}

	}

	private void init() {
		// we can show the "All Computers" list item if the user is master
		// OR if the user has ManageReport role at CellLevel
		isIncludeAll = RuntimeContext.instance().isMasterUser() || Utilities.userHasReportManagementAtCellLevel(context);

		includeList.setModel(new ClientGroupSortingModel());
		includeList.setCellRenderer(cellRenderer);
	    // With a null list, users without that permission start with an empty display and null
	    // selection arrays; permitted users start in include-all mode.
	    setIncludedList(isIncludeAll, null);
		GridBagConstraints constraints = new GridBagConstraints();
		mainPanel = new JPanel(new GridBagLayout());
		actionListener = new ActionListener() {
			public void actionPerformed(final ActionEvent event) {
				modifyLists();
			}
		};
		changeButton.addActionListener(actionListener);
		changeButton.setActionCommand(StringBank.CHANGE.getI18n());

		// The prototype text sets the row size, so the list does not measure every entry.
		includeList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
		JScrollPane includePanel = new JScrollPane(includeList.getCenterPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		mainPanel.add(includePanel, Utilities.getConstraints(constraints, 0, 1, 1, 1, 1.0, 5, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 10, 5, 5)));
		mainPanel.add(changeButton, Utilities.getConstraints(constraints, 0, 2, 1, 1, 0.0, 1,
				GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,  new Insets(0, 0, 5, 5)));
		mainPanel.setBorder(new TitledBorder(StringBank.COMPUTERS_1.getI18n()));

		// wizard comes from the superclass. Without a wizard, mainPanel fills this component
		// directly; inside a wizard, header text is set and addComponents handles placement.
		if (wizard == null) {
			setLayout(new BorderLayout());
			add(mainPanel);
		} else {
			String title = NewreportsStringBank.Which_client_computers_would_you_like_to_select9.getI18n();
			String description = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(title);
			helpUtil.setFooterText(description);
			addComponents();
		}
	}

	private void modifyLists() {
		// The edit page is built once and reused, and only its lists are refreshed on each call.
		// setAllowExcludeAll therefore reaches it only if called before the first click.
		if (listContentsWP == null) {
			listContentsWP = new ReportModifyListContentWP(getContext(), StringBank.CLIENT_COMPUTERS_1.getI18n(),
					null, null, NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());
			listContentsWP.setListCellRenderer(cellRenderer);
			listContentsWP.setAllowExcludeAll(allowExcludeAll);
			listContentsWP.setController(controller);
			listContentsWP.setSelectionType(listSelectionType);
		}

		Vector includeList2 = new Vector();
		Vector excludeList = new Vector();
		// After this call the include side holds the current selection, and the exclude side holds
		// the full catalogue minus that selection.
		prepare(includeList2, excludeList);
		listContentsWP.setIsIncludeAllSelected(this.isIncludeAll());
		listContentsWP.setIncludeList(includeList2);
		listContentsWP.setExcludeList(excludeList);

		ReportListSelectionDialog dialog = new ReportListSelectionDialog(listContentsWP, NewreportsStringBank.Select_Computers.getI18n());
		dialog.setVisible(true);

		// On cancel, the flag and arrays stay unchanged. Otherwise the edit page's include-all
		// flag and include list replace both arrays through setIncludedList.
		if (!dialog.isCancelled()) {
			this.isIncludeAll = listContentsWP.isIncludeAllSelected();
			setIncludedList(this.isIncludeAll, listContentsWP.getIncludeList());
		}
	}

	/**
	 * Walks rightList and, for each IClientGroup, fetches its member clients and removes them from
	 * rightList. The list of clients to remove grows across iterations. The same Vector is
	 * modified in place and returned.
	 */
	public Vector removeClientsPresentinGroupfromIncldList(Vector rightList) {
		Object incldList = null;
		Vector clientListfromGroup = new Vector();
		ArrayList clientsToRemove = new ArrayList();
		for (int clientRemoveInd = 0; clientRemoveInd < rightList.size(); clientRemoveInd++) {
			incldList = rightList.get(clientRemoveInd);
			if (incldList instanceof IClientGroup) {
				clientListfromGroup = this.getClientComputersInGroup((IClientGroup) incldList);
			}
			for (int m = 0; m < clientListfromGroup.size(); m++) {
				clientsToRemove.add(clientListfromGroup.get(m));
			}
			rightList.removeAll(clientsToRemove);
		}
		return rightList;
	}

	/**
	 * Does the same as the include-side version, applied to the excluded side: group members are
	 * removed from leftList in place.
	 */
	public Vector removeClientsPresentinGroupfromExcludeList(Vector leftList) {
		Object excldList = null;
		Vector clientListfromGroup = new Vector();
		ArrayList clientsToRemove = new ArrayList();
		for (int clientRemoveInd = 0; clientRemoveInd < leftList.size(); clientRemoveInd++) {
			excldList = leftList.get(clientRemoveInd);
			if (excldList instanceof IClientGroup) {
				clientListfromGroup = this.getClientComputersInGroup((IClientGroup) excldList);
			}
			for (int m = 0; m < clientListfromGroup.size(); m++) {
				clientsToRemove.add(clientListfromGroup.get(m));
			}
			leftList.removeAll(clientsToRemove);
		}
		return leftList;
	}

	/**
	 * Drops from masterList every entry whose toString matches an entry of subList; display text
	 * is compared, not equals. When isIncludeList is set, it also drops the clients returned by
	 * getClientsUnderGroup. Example: master [GroupA, c1, c2], sub [GroupA], GroupA members {c1}
	 * gives [c2]. masterList is rewritten in place and returned.
	 */
	private Vector getSubList(Vector masterList, Vector subList, boolean isIncludeList) {
		ArrayList<Object> masterArrayList = new ArrayList<Object>();
		ArrayList<Object> subListArrayList = new ArrayList<Object>();
		masterArrayList.addAll(masterList);
		subListArrayList.addAll(subList);
		ArrayList<Object> subListClientGroups = new ArrayList<Object>();
		for (int subListCount = 0; subListCount < masterArrayList.size(); subListCount++) {
			Object sub = masterArrayList.get(subListCount);
			for (int inc = 0; inc < subListArrayList.size(); inc++) {
				if ((subListArrayList.get(inc)).toString().equals(sub.toString())) {
					subListClientGroups.add(sub);
				}
			}
		}

		masterArrayList.removeAll(subListClientGroups);
		masterList.removeAllElements();
		Vector clientsUnderGroup = new Vector();
		ArrayList<Object> clientsUnderGroupAL = new ArrayList<Object>();
		if (isIncludeList) {
			clientsUnderGroupAL.addAll(getClientsUnderGroup(subListClientGroups, masterArrayList));
			masterArrayList.removeAll(clientsUnderGroupAL);
		}

		masterList.addAll(masterArrayList);
		return masterList;
	}

	/**
	 * Returns the members of the last IClientGroup in subListClientGroups, or an empty Vector if
	 * there is none. The inner getSubList call only changes the local copy excldList.
	 */
	private Vector getClientsUnderGroup(ArrayList subListClientGroups, ArrayList masterArrayList) {
		Object incldList = null;
		Vector clientListfromGroup = new Vector();
		Vector excldList = new Vector();
		excldList.addAll(masterArrayList);
		for (int clientRemoveInd = 0; clientRemoveInd < subListClientGroups.size(); clientRemoveInd++) {
			incldList = subListClientGroups.get(clientRemoveInd);
			if (incldList instanceof IClientGroup) {
				clientListfromGroup = this.getClientComputersInGroup((IClientGroup) incldList);
			}
		}
		getSubList(excldList, clientListfromGroup, false);
		return clientListfromGroup;
	}

	/**
	 * Looks up the group's members by id, converts them to IdDisplayNameNameItem, and applies
	 * getFilteredClientList, so the readiness report keeps only eligible members.
	 */
	private Vector getClientComputersInGroup(IClientGroup group) {
		IClientGroup clientGroup = group;
		IClient clientListofGroupArray[] = null;

		IDataService dataService = DataService.getInstance(this.getContext()).getDataService();
		clientListofGroupArray = dataService.getClientsForGroup(clientGroup.getId());
		Vector clientListfromGroup = new Vector(clientListofGroupArray.length);
		clientListfromGroup.addAll(this.getFilteredClientList(convertClientList(clientListofGroupArray)));
		return clientListfromGroup;
	}

	/**
	 * Both lists belong to the caller and are only appended to or removed from; contains prevents
	 * duplicates on the include side. Example: catalogue [G1, c1, c2] with clientComputers [c1]
	 * gives include [c1] and exclude [G1, c2]. Removal from excludeList depends on equals matching
	 * the catalogue items that createFullList freshly builds.
	 */
	private void prepare(List includeList2, List excludeList) {
		excludeList.addAll(createFullList());

		// A null or empty array adds nothing to either list.
		if (clientComputers == null || clientComputers.length == 0) {
		} else {
			for (int i = 0; i < clientComputers.length; i++) {
				if (!includeList2.contains(clientComputers[i])) {
					includeList2.add(clientComputers[i]);
				}

				if (excludeList.contains(clientComputers[i])) {
					excludeList.remove(clientComputers[i]);
				}
			}
		}

		if (clientGroups == null || clientGroups.length == 0) {
		} else {
			for (int i = 0; i < clientGroups.length; i++) {
				if (!includeList2.contains(clientGroups[i])) {
					includeList2.add(clientGroups[i]);
				}

				if (excludeList.contains(clientGroups[i])) {
					excludeList.remove(clientGroups[i]);
				}
			}
		}
	}

	/**
	 * Wraps mainPanel in a padded grid panel. Adding mainPanel here moves it out of any container
	 * that held it, because a Swing component has only one parent.
	 */
	public JPanel getComponentsPanel() {
		JPanel optionsPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		optionsPanel.setLayout(layout);
		GridBagConstraints constraints = new GridBagConstraints();

		optionsPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(10, 6, 0, 0));
		layout.setConstraints(mainPanel, constraints);
		optionsPanel.add(mainPanel);

		return optionsPanel;
	}

	public IClientGroup[] getClientGroups() {
		return clientGroups;
	}

	public IdDisplayNameNameItem[] getClientComputers() {
		return clientComputers;
	}

	/**
	 * Builds the catalogue with groups first, then clients, and sizes it to the combined count.
	 * For the readiness report both groups and clients are filtered; otherwise groups are filtered
	 * only by flags and all clients are kept.
	 */
	public Vector createFullList() {
		IClient clientList[] = null;
		IdDisplayNameNameItem[] clientListConverted = null;
		IClientGroup clientListG[] = null;
		IDataService dataService = DataService.getInstance(this.getContext()).getDataService();
		clientList = dataService.getAllClients();
		clientListConverted = convertClientList(clientList);

		clientListG = dataService.getAllGroups();
		Vector hndl = new Vector(clientList.length + clientListG.length);
		if (reportType == ReportType.COMMCELL_READINESS_REPORT) {
			hndl.addAll(getFilteredClientGroupList(clientListG));
			hndl.addAll(getFilteredClientList(clientListConverted));
		} else {
			hndl.addAll(getFilteredClientGroupList(clientListG));
			hndl.addAll(Arrays.asList(clientListConverted));
		}
		return hndl;
	}

	/**
	 * Keeps the input order and creates one item per client from its id, name and display name.
	 */
	private IdDisplayNameNameItem[] convertClientList(IClient[] clientList) {
		IdDisplayNameNameItem[] clientListConverted = new IdDisplayNameNameItem[clientList.length];
		IClient client = null;
		for (int i = 0; i < clientList.length; i++) {
			client = clientList[i];
			clientListConverted[i] = new IdDisplayNameNameItem(client.getId(), client.getName(),
					client.getDisplayName());

		}
		return clientListConverted;
	}

	private List<IClientGroup> getFilteredClientGroupList(IClientGroup[] clientListG) {
		List<IClientGroup> filteredList = new ArrayList<IClientGroup>();
		// iterate through each client group
		for (IClientGroup clientG : clientListG) {
			if (reportType == ReportType.COMMCELL_READINESS_REPORT) {
				// in case of readiness report we consider those client groups which
				// are not edc associated , deleted and not added in client group
				if (!clientG.isEDCInstanceAssociated() && !clientG.isEDCInstanceDeleted() && !clientG.isAddinClientGroup()) {
					if (clientG.getFlags() != METRICS_COMMCELL_GROUPS) {
						filteredList.add(clientG);						
					}
				}
			} else {
				// In case of report types other than readiness report skip only
				// the metrics commcell groups
				if (clientG.getFlags() != METRICS_COMMCELL_GROUPS) {
					filteredList.add(clientG);					
				}
			}
		}
		return filteredList;
	}

	private List<IdDisplayNameNameItem> getFilteredClientList(IdDisplayNameNameItem[] clientListConverted) {
		
		List<IdDisplayNameNameItem> filteredList = new ArrayList<IdDisplayNameNameItem>();
		for (IdDisplayNameNameItem neededitem : clientListConverted) {
			if (reportType == ReportType.COMMCELL_READINESS_REPORT) {
				// The client is looked up by id in the ClientsNode tree. Any id that does not
				// resolve to a ClientNode is left out.
				CommNetTreeNode comnetNode = ClientsNode.instance(getContext()).getChildOfId(neededitem.getId());
				// In case of Readiness report we will only consider
				// 1. Clients that support the readiness check
				// 2. NAS clients
				// 3. Psuedo DAG
				// 4. Psuedo Racs
				if (comnetNode instanceof ClientNode) {
					if (((ClientNode) comnetNode).isCheckReadinessSupported() || ((ClientNode) comnetNode).isNasClient() 
							||((ClientNode) comnetNode).isPseudoDAGClient()
							|| ((ClientNode) comnetNode).isClientMarkedPsuedoRac()) {
						filteredList.add(neededitem);
					}
				}
			} else {
				filteredList.add(neededitem);
			}
		}
		return filteredList;
	}

	public void setIncludeAll(boolean isIncludeAll) {
		this.isIncludeAll = isIncludeAll;
	}

	public boolean isIncludeAll() {
		return isIncludeAll;
	}
	/**
	 * Sets and formats the list for display
	 *
	 * @param isIncludeAll
	 *            - If true includes all, ignoring the list
	 * @param list
	 *            a vector of clients and clientgroups
	 */
	private void setIncludedList(boolean isIncludeAll, Vector list) {
		this.isIncludeAll = isIncludeAll;
		// Relies on init having installed a ClientGroupSortingModel; any other model type fails
		// this cast.
		ClientGroupSortingModel model = ((ClientGroupSortingModel) includeList.getActualModel());
		model.removeAllElements();
		// The list argument is ignored here, and both arrays become empty rather than null.
		if (isIncludeAll) {
			model.addElement(ALL_CLIENTS_ITEM);
			clientGroups = new IClientGroup[0];
			clientComputers = new IdDisplayNameNameItem[0];
		} else if (list != null) {
			ArrayList clientArrList = new ArrayList();
			ArrayList clientGPArrList = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				Object uniteList = list.get(i);
				model.addElement(uniteList);
				// Entries that are neither kind are displayed but stored in neither array.
				if (uniteList instanceof IdDisplayNameNameItem) {
					clientArrList.add(uniteList);
				}
				if (uniteList instanceof IClientGroup) {
					clientGPArrList.add(uniteList);
				}
			}

			clientComputers = new IdDisplayNameNameItem[clientArrList.size()];
			clientArrList.toArray(clientComputers);
			clientGroups = new IClientGroup[clientGPArrList.size()];
			clientGPArrList.toArray(clientGroups);

		}
	}

	/**
	 * Refreshes the view.
	 */
	public void refreshView() {
		// Both arrays must be non-null here. Computers are re-added before groups, so the display
		// order follows that sequence.
		Vector vector = new Vector();
		for (int i = 0; i < clientComputers.length; i++) {
			vector.addElement(clientComputers[i]);
		}

		for (int i = 0; i < clientGroups.length; i++) {
			vector.addElement(clientGroups[i]);
		}

		setIncludedList(isIncludeAll, vector);
	}

	// setter function to set the list of clients computers
	public void setClientComputers(IdDisplayNameNameItem[] clientComputers) {
		// Stores the array only; the display changes after refreshView.
		this.clientComputers = clientComputers;
	}

	// setter function to set the list of client groups
	public void setClientGroups(IClientGroup[] clientGroups) {
		this.clientGroups = clientGroups;
	}

	public void setAllowExcludeAll() {
		// Takes effect only if called before the edit page is first created in modifyLists.
		allowExcludeAll = true;

	}

	public boolean isIncludeAllSelected() {
		// Delegates to the edit page, which exists only after modifyLists has run once.
		return listContentsWP.isIncludeAllSelected();
	}

	public void setEnabled(boolean isTrue) {
		mainPanel.setEnabled(isTrue);
		changeButton.setEnabled(isTrue);
	}

	public boolean isAllExcluded() {
		// Returns true if the edit dialog was never opened.
		if (listContentsWP == null) {
			return true;
		} else {
			return listContentsWP.isAllExcluded() && !this.isIncludeAllSelected();
		}
	}

	public boolean validateInput() {
		// Valid when include-all is set or at least one computer or group is chosen; a null array
		// and an empty array are treated alike.
		if (!this.isIncludeAll && (getClientComputers() == null || getClientComputers().length <= 0)
				&& (getClientGroups() == null || getClientGroups().length <= 0)) {
			Utilities.showErrorMessage(NewreportsStringBank.Client_selection_error_msg.getI18n());
			return false;
		} else {
			return true;
		}
	}

}
