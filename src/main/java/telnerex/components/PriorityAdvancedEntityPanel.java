/*
 * Builds a Swing panel holding an ordered, single-column table of client and client-group
 * entities, where the user can add, remove and reorder entries. Construction asks the server which
 * clients carry a package chosen from the VirtaulServerInstanceInfo vendor, then initUI builds the
 * table and toolbar and, after vendor and feature checks, an FBRMACombo row and a
 * VMWSnapProxyPanel row. The add button runs prepare and createFullList to split candidates into
 * included and excluded lists for a selection dialog. The dialog result goes through
 * setIncludedList and getFilteredList to reconcile the rows, and getSelectedList and
 * getSelectedMemberServers read the ordered result back. A trailing row made by addRow serves as
 * the typing slot, and PriorityEntityPanelCellEditor turns text typed there into a ClientEntity.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VMWSnapProxyPanel;
import telnerex.msgs.Api.GetVSAClientsAndClientGroups;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.OSType;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ClientsAndClientGroupsListRenderer;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportModifyListContentWP;
import telnerex.newreports.ReportsUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Generic over the row entity type T. The concrete class is passed separately as classType because
 * addRow instantiates it reflectively and the table uses it as the column class and the editor
 * key.
 */
public class PriorityAdvancedEntityPanel<T> extends JPanel implements ActionListener {

	/**
	 * Entries shown at construction; the constructor replaces this with its argument, which may be
	 * null, in which case initUI adds only the blank slot row.
	 */
	private List<T> checkList = new ArrayList<T>(6);
	protected NTable table;

	protected MyAbstractTableModel model;

	private TransparentButton prevButton = new TransparentButton();
	private TransparentButton nextButton = new TransparentButton();

	/**
	 * Column header, also used in initUI to look up the column for the EntityRenderer, so header
	 * and lookup must stay the same string.
	 */
	protected String entityColumnName = StringBank.CLIENTS.getI18n();

	private final Class<?> classType;

	private TransparentButton clientsBt = new TransparentButton(StringBank.ADD_DOT_1.getI18n(),
			ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
	private PriorityEntityInfo priorityEntityInfo;
	/** Delete Button. */
	protected TransparentButton deleteBt = new TransparentButton(StringBank.REMOVE
			.getI18n(), ImageManager.getInstance().getIcon("Delete"));
	private IContext context;

	/**
	 * Cap on the number of IClient entries accepted from the selection dialog for most vendors;
	 * maxNumProxiesHyperv replaces it for the MICROSOFT vendor.
	 */
	final int maxNumberOfProxies = 6;
	
	private static final int maxNumProxiesHyperv = 16;

	private VirtaulServerInstanceInfo instInfo;

	/**
	 * Set only when initUI adds the FBR row; while null, getSelectedFBRMAEntity returns null.
	 */
	private JComboBox mediaAgentsCombo;
	/**
	 * Static, so one setting is shared by every panel; it must be set before construction to
	 * affect the extra row initUI may add.
	 */
	private static boolean isFromGettingStartedPage_106OEM = false;
	/**
	 * Client id to ClientEntity for clients returned by the package query; createFullList only
	 * offers a client if its id is a key here (when filtering is on).
	 */
	private HashMap<Integer, ClientEntity> clientsWithVSAPackage;
	private boolean setFBR = false;
	private boolean setmountProxy = true;
	private boolean getAllClients = false;
	private boolean excludeGroups = false;
	private JPanel topPanel;
	/**
	 * Protected label and tooltip texts, so a subclass can replace them before the add button is
	 * first clicked.
	 */
	protected String selectFromtoolTip = CommonStringBank.Select_from_existing_clientsOrClientGroups.getI18n();
	protected String clientsLabel = ClientStringBank.ClientsOrClientGroups.getI18n();
	protected String selectComputersLabel = NewreportsStringBank.Select_Computers.getI18n();
	protected String includeAllComputersLabel = NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n();
	
	/**
	 * Null unless initUI adds the mount row; every mount method checks for null first.
	 */
	private VMWSnapProxyPanel snapProxyPanel; // for the mount path

	/**
	 * Constructor.
	 * 
	 * @param context -
	 *            <code>IContext</code> in which this panel will appear.
	 * @param entityClassType -
	 *            Class type of the Entities. eg: ClientEntity, ArchGroupEntity.
	 * @param priorityInfo -
	 *            <code>PriorityEntityInfo</code> Information about the title
	 *            and buttons that must be supported.
	 */
	public PriorityAdvancedEntityPanel(IContext context, Class entityClassType, PriorityEntityInfo priorityInfo) {
		// Delegates with a null checkList, so initUI starts the table with just the blank slot
		// row.
		this(context, null, entityClassType, priorityInfo);
	}

	/**
	 * Constructor.
	 * 
	 * @param context -
	 *            <code>IContext</code> in which this panel will appear.
	 * @param checkList -
	 *            List of <code>T</code> entries to show initially.
	 * @param entityClassType -
	 *            Class type of the Entities. eg: ClientEntity, ArchGroupEntity.
	 * @param priorityInfo -
	 *            <code>PriorityEntityInfo</code> Information about the title
	 *            and buttons that must be supported.
	 */
	public PriorityAdvancedEntityPanel(IContext context, List<T> checkList, Class entityClassType,
			PriorityEntityInfo priorityInfo, VirtaulServerInstanceInfo instInfo, boolean setFBR, boolean setmountProxy) {
		// The assignments come before getClientsWithVSAPackage and initUI because both read
		// context and instInfo.
		this.context = context;
		this.classType = entityClassType;
		this.priorityEntityInfo = priorityInfo;
		// A non-blank column name from priorityInfo overrides the default CLIENTS header.
		if (priorityInfo != null && priorityInfo.getTableEntityColumnName().trim().length() != 0) {
			this.entityColumnName = priorityInfo.getTableEntityColumnName();
		}
		this.instInfo = instInfo;
		this.checkList = checkList;
		this.setFBR = setFBR;
		this.setmountProxy = setmountProxy;
		this.clientsWithVSAPackage = getClientsWithVSAPackage();
		initUI();
	}

	public PriorityAdvancedEntityPanel(IContext context, List<T> checkList, Class entityClassType,
			PriorityEntityInfo priorityInfo, VirtaulServerInstanceInfo instInfo, boolean setFBR,
			boolean setmountProxy, boolean getAllClients, boolean excludeGroups ){
		// These two flags are set after initUI has run. That works because createFullList reads
		// them only when the add button is clicked, not during construction.
		this(context, checkList, entityClassType, priorityInfo, instInfo, setFBR, setmountProxy);
		this.getAllClients = getAllClients;
		this.excludeGroups = excludeGroups;
		
	}

	/**
	 * Constructor.
	 * 
	 * @param context -
	 *            <code>IContext</code> in which this panel will appear.
	 * @param checkList -
	 *            List of <code>T</code> entries to show initially.
	 * @param entityClassType -
	 *            Class type of the Entities. eg: ClientEntity, ArchGroupEntity.
	 * @param priorityInfo -
	 *            <code>PriorityEntityInfo</code> Information about the title
	 *            and buttons that must be supported.
	 */
	public PriorityAdvancedEntityPanel(IContext context, List<T> checkList, Class entityClassType,
			PriorityEntityInfo priorityInfo) {
		// Delegates with no instance info. The vendor checks then all fail, so no package id,
		// vendor, FBR row or mount row is set up.
		this(context, checkList, entityClassType, priorityInfo, null);
	}

	public PriorityAdvancedEntityPanel(IContext context, List<T> checkList, Class entityClassType,
			PriorityEntityInfo priorityInfo, VirtaulServerInstanceInfo instInfo) {
		// Both the FBR row and the mount row are allowed by default; each still depends on the
		// vendor checks in initUI.
		this(context, checkList, entityClassType, priorityInfo, instInfo, true, true);
	}

	/**
	 * Appends each entity as its own one-cell row with no duplicate check. setIncludedList passes
	 * only entries that getFilteredList has already found missing from the table.
	 */
	private void createCheckListObjects(List<T> checkList) {
		for (Object entity : checkList) {
			Vector rowData = new Vector();
			rowData.add(entity);
			model.addRow(rowData);
		}
	}

	/**
	 * Requires instInfo to be non-null; both callers check this. It returns true for the four
	 * listed vendors, and for VMW, ORACLE_CLOUD, AMAZON or either Azure vendor when the matching
	 * Utilities UNIX-proxy switch is off. For example, VMW with UNIX proxy disabled gives true,
	 * while VMW with it enabled gives false.
	 */
	private boolean isOnlyWinVSASupported() {
		if (new ArrayList<VSVendor>(Arrays.asList(VSVendor.MICROSOFT, VSVendor.XEN_SERVER, VSVendor.SCVMM,
				VSVendor.AZURE_STACK)).contains(instInfo.getVendor())) {
			return true;
		} else if ((instInfo.getVendor() == VSVendor.VMW && !Utilities.isUnixProxyEnabledForVMware())
				|| (instInfo.getVendor() == VSVendor.ORACLE_CLOUD && !Utilities.isUnixProxyEnabledForOracleCloud())
				|| (instInfo.getVendor() == VSVendor.AMAZON && !Utilities.isUnixProxyEnabledForAmazon())
				|| ((instInfo.getVendor()==VSVendor.AZURE_V2||instInfo.getVendor()==VSVendor.AZURE) && !Utilities.isUnixProxyEnabledForAzure())) {
			return true;
		}

		return false;
	}

	public HashMap<Integer, ClientEntity> getClientsWithVSAPackage() {
		// Builds a GetClientsForPackage request and returns the answering clients keyed by client
		// id. If the same id appears twice, the later entry wins.
		HashMap<Integer, ClientEntity> cIds = new HashMap<Integer, ClientEntity>();
		GetClientsForPackage request = new GetClientsForPackage();
		IDAEntity appType = new IDAEntity();
		appType.setApplicationId(106);
		request.setAppType(appType);
		PackageEntity Package = new PackageEntity();
		// The package id is set only for the cases below. Otherwise the PackageEntity is sent as
		// constructed.
		if (instInfo != null) {
			if (isOnlyWinVSASupported()) {
				Package.setPackageId(713);
			}
			if (instInfo.getVendor() == VSVendor.DOCKER) {
				Package.setPackageId(1136);
			}
		}
		request.setPackageInfo(Package);
		// The vendor is attached only when the instance's client is version 11 or newer and the
		// vendor is in this list. VMW and AZURE also need their UNIX-proxy switch to be on.
		if (instInfo != null
				&& ClientsUtil.getInstance(context).is11OrMoreRecentClient(instInfo.getAppId().getClientId()) && 
				(instInfo.getVendor() == VSVendor.MICROSOFT || instInfo.getVendor() == VSVendor.XEN_SERVER || instInfo.getVendor() == VSVendor.REDHAT || instInfo.getVendor() == VSVendor.ORACLE_VM
				|| instInfo.getVendor() == VSVendor.GOOGLE_CLOUD
				|| (instInfo.getVendor() == VSVendor.VMW && Utilities.isUnixProxyEnabledForVMware()) 
				|| (instInfo.getVendor() == VSVendor.AZURE && Utilities.isUnixProxyEnabledForAzure()))) {
			request.setVendor(instInfo.getVendor());
		}
		// For AZURE_V2 with UNIX proxy enabled, the vendor is sent only when the Azure resource
		// manager uses a managed identity; otherwise VSVendor.NONE is sent.
		if (instInfo != null && instInfo.getVendor()==VSVendor.AZURE_V2 && Utilities.isUnixProxyEnabledForAzure()) {
			if(instInfo.getAzureResourceManager().getUseManagedIdentity())
				request.setVendor(instInfo.getVendor());
			else request.setVendor(VSVendor.NONE);
		}
		if (instInfo != null && instInfo.getVendor() == VSVendor.NUTANIX) {
			request.setVendor(VSVendor.NUTANIX);
		}
		// On a RemoteException the response stays null and an empty map is returned. With
		// filtering on, createFullList then offers no clients at all.
		GetClientsForPackage response = null;
		try {
			response = (GetClientsForPackage) XMLServerObject.getInstance(getContext()).requestSPFromServer(request);
		}
		catch (RemoteException ex) {
			ex.printStackTrace();
		}
		if (response != null) {
			List<ClientEntity> clients_ = response.getClients();
			for (ClientEntity cEnt : clients_) {
				cIds.put(cEnt.getClientId(), cEnt);
			}
		}
		return cIds;
	}

	public void initUI() {
		setLayout(new GridBagLayout());
		String[] columnNames = { entityColumnName };
		// The model is built only once, so a second initUI call keeps the existing model and its
		// rows.
		if (model == null) {
			model = new MyAbstractTableModel(columnNames, 0) {
				// String values are dropped. When stopCellEditing pushes the editor's raw text, it
				// cannot overwrite the ClientEntity that updateEntry has just stored in the same
				// cell.
				public void setValueAt(Object value, int row, int col) {
					if (value instanceof String) {
						return;
					}
					((Vector) dataVector.elementAt(row)).setElementAt(value, col);
					fireTableCellUpdated(row, col);
				}
			};
			Class[] classTypes = { classType };
			model.setColumnClassArray(classTypes);
			int[] editableColumns = { 0 };
			model.setEditableColumns(editableColumns);
		}
		// Adds a row for the CommCell itself. It survives only when checkList is null, because
		// setSelectedList clears all rows before refilling.
		if (isFromGettingStartedPage_106OEM() && (instInfo == null || instInfo.getVendor() != VSVendor.MICROSOFT)) {
			Vector rowData = new Vector();
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
			clientEntity.setClientName(CommCellRuntimeContext.instance(getContext()).getCommCell().getName());
			rowData.add(clientEntity);
			model.addRow(rowData);
		}
		table = new NTable(model, 2);
		// Registering the editor by classType makes it apply to every cell whose column class is
		// the entity class.
		table.getTable().setDefaultEditor(classType, new PriorityEntityPanelCellEditor(classType, this));
		// Sorting is off so that view row indexes match model indexes. The move and delete actions
		// index the model with the view's selected rows.
		table.setSorting(false);
		table.getTable().getColumn(entityColumnName).setCellRenderer(new EntityRenderer());
		// Either path ends with addRow, so the table always ends with the blank slot row when
		// PriorityEntityInfo allows adding rows.
		if (checkList != null) {
			setSelectedList(checkList);
		}
		else {
			addRow();
		}
		prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
		prevButton.setPreferredSize(new Dimension(32, 32));
		prevButton.addActionListener(this);
		nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
		nextButton.setPreferredSize(new Dimension(32, 32));
		nextButton.addActionListener(this);
		topPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));
		// The title label and the add button appear only when PriorityEntityInfo asks for them;
		// delete, up and down are always added.
		if (priorityEntityInfo != null) {
			if (priorityEntityInfo.getTitle().trim().length() != 0) {
				topPanel.add(new JSLabel(priorityEntityInfo.getTitle().trim()));
			}
			if (priorityEntityInfo.getSupportsClient()) {
				topPanel.add(clientsBt);
			}
		}
		topPanel.add(deleteBt);
		topPanel.add(prevButton);
		topPanel.add(nextButton);
		clientsBt.setHorizontalAlignment(SwingConstants.LEFT);
		setTableSize(new Dimension(250, 100));
		GridBagConstraints gbc = new GridBagConstraints();
		add(new JPanel(new GridBagLayout()), Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, 1, new Insets(0, 5, 5, 5)));
		add(topPanel, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, 1, new Insets(0, 5, 5, 5)));
		add(table, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, 1, new Insets(0, 15, 5, 5)));
		// The FBR default-MA row needs four things: the global FBRMA switch, the setFBR flag, a
		// vendor for which FBRMA applies, and an instance client of version 10 or newer.
		if (Utilities.isFBRMAAllowed() && setFBR && ((instInfo != null)
				&& VMWIDAContext.isFBRMAApplicable(instInfo.getVendor()))
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instInfo.getAppId().getClientId())) {
			LayoutUtils.addRow(this, getDefaultFBRMACombo(), true);
		}
		// The mount-proxy row is VMW-only and also needs the setmountProxy flag, the new
		// snap-mount switch and a client of version 10 or newer.
		if(setmountProxy && Utilities.isSnapMountProxyNewEnabled() &&  (instInfo != null) && instInfo.getVendor() == VSVendor.VMW &&
				ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instInfo.getAppId().getClientId())){
			snapProxyPanel=new VMWSnapProxyPanel(null, instInfo);
			Utilities.disableComponent(snapProxyPanel, false); //to disable
			LayoutUtils.addRow(this, snapProxyPanel, true);
		}
		// Trailing filler is added for any non-null instance except XEN_SERVER on a client of
		// version 10 or newer. It is never added when instInfo is null.
		if (instInfo != null && (instInfo.getVendor() != VSVendor.XEN_SERVER || !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instInfo.getAppId().getClientId()))) {
			LayoutUtils.fillRemaining(this);
		}
		clientsBt.setToolTipText(selectFromtoolTip);
		deleteBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent aEvent) {
				// Rows are sorted ascending, and each index is shifted down by the number already
				// removed. For example, with rows 1 and 3 selected, row 1 is removed first and
				// then old row 3 is removed at index 2.
				int[] selectedRows = table.getUnsortedSelectedRows();
				if (selectedRows == null || selectedRows.length == 0) {
					return;
				}
				Arrays.sort(selectedRows);
				int numRowsRemoved = 0;
				for (int i : selectedRows) {
					Object value = model.getValueAt(i - numRowsRemoved, 0);
					// Stops at the first blank slot (a client with id 0); any rows removed before
					// it stay removed.
					if (value instanceof ClientEntity && ((ClientEntity) value).getClientId() == 0) {
						return;
					}
					model.removeRow(i - numRowsRemoved);
					model.fireTableDataChanged();
					numRowsRemoved++;
				}
			}
		});
		clientsBt.addActionListener(new ActionListener() {
			// Created on the first click and reused on later clicks of the same panel, so the
			// renderer and selection settings are applied only once.
			private ReportModifyListContentWP listContentsWP;

			public void actionPerformed(ActionEvent e) {
				if (listContentsWP == null) {
					listContentsWP = new ReportModifyListContentWP(getContext(), clientsLabel, null, null, includeAllComputersLabel);
					listContentsWP.setListCellRenderer(new ClientsAndClientGroupsListRenderer());
					listContentsWP.setAllowExcludeAll(true);
					listContentsWP.setSelectionType(0);
				}
				Vector includeData = new Vector();
				Vector excludeData = new Vector();
				// prepare also removes the trailing blank slot from the table before the dialog
				// opens; setIncludedList appends it again when the selection is applied.
				prepare(includeData, excludeData);
				listContentsWP.setIncludeAllVisibility(false);
				listContentsWP.setIncludeList(includeData);
				listContentsWP.setExcludeList(excludeData);
				ReportListSelectionDialog dialog = new ReportListSelectionDialog(listContentsWP, selectComputersLabel) {
					protected String getHelpId() {
						return "english-en-us-main-nt-NO_TOCHEADINGS.txt-VSClientListSelectionDialog";
					}
				};
				dialog.setVisible(true);
				if (!dialog.isCancelled()) {
					// Only IClient entries count, not groups, and counting stops once the cap is
					// passed. For example, with the MICROSOFT cap of 16, a 17th client shows the
					// error. The check is skipped for VMW and NUTANIX, and when instInfo is null.
					int maxProxies = maxNumberOfProxies;
					if(instInfo != null && instInfo.getVendor() == VSVendor.MICROSOFT)
						maxProxies = maxNumProxiesHyperv;
					Vector selected = listContentsWP.getIncludeList();
					int count =0;
					for (Object obj : selected) {
						if (obj instanceof IClient) {
							count++;
						}
						if(count>maxProxies)
						{
							break;
						}
					}
					if (count > maxProxies && instInfo != null && instInfo.getVendor() != VSVendor.VMW && instInfo.getVendor() != VSVendor.NUTANIX) {
						Utilities.showErrorMessage(IdasStringBank.Maximum_proxies_limit_exceeded_msg_1.getI18n().replace(
								"{0}", "" + (maxProxies)));
						return;
					}
					setIncludedList(listContentsWP.getIncludeList());
				}
			}
		});
	}

	/**
	 * Passes the flag to Utilities.disableComponent for both the table and the toolbar; the FBR
	 * and mount rows are not included.
	 */
	public void DisableComponents(boolean enable) {
		Utilities.disableComponent(table, enable);
		Utilities.disableComponent(topPanel, enable);
	}

	/**
	 * Converts the dialog's IClient and IClientGroup objects into entities (other types are
	 * ignored), and then reconciles the table once per kind. getFilteredList removes rows of that
	 * kind that are no longer selected and returns the selected names not yet present. Those are
	 * appended clients first, then groups, and addRow restores the slot. For example, table rows A
	 * and B with a selection of A and C leave A and then C, followed by the slot.
	 */
	protected void setIncludedList(Vector<Object> selected) {
		List clEntities = new ArrayList();
		List grpEntities = new ArrayList();
		if (selected != null && selected.size() >= 0) {
			for (int cCnt = 0, size = selected.size(); cCnt < size; cCnt++) {
				Object value = selected.get(cCnt);
				if (value instanceof IClient) {
					IClient client = (IClient) value;
					ClientEntity clientEntity = new ClientEntity();
					clientEntity.setClientId(client.getId());
					clientEntity.setClientName(client.getName());
					clientEntity.setHostName(client.getHostName());
					clEntities.add(clientEntity);
				}
				else if (value instanceof IClientGroup) {
					IClientGroup group = (IClientGroup) value;
					ClientGroupEntity groupEntity = new ClientGroupEntity();
					groupEntity.setClientGroupId(group.getId());
					groupEntity.setClientGroupName(group.getName());
					grpEntities.add(groupEntity);
				}
			}
			createCheckListObjects(getFilteredList(clEntities, InvokedFrom.CLIENT));
			createCheckListObjects(getFilteredList(grpEntities, InvokedFrom.CLIENTGROUP));
			addRow();
		}

	}

	/**
	 * Returns an empty list when there is no mount panel.
	 */
	public List<String> getESXServerToMount() {
		if(snapProxyPanel == null)
			return new ArrayList<String>();
		return snapProxyPanel.getESXServersToMount();
	}

	/**
	 * Does nothing when there is no mount panel.
	 */
	public void updateDataForMount(SubClientNode subClientNode) {
		if(snapProxyPanel == null)
			return;
		snapProxyPanel.updateData(subClientNode);

	}

	/**
	 * Treated as valid when there is no mount panel to check.
	 */
	public boolean isUserInputValidForMount() {

		return (snapProxyPanel == null || snapProxyPanel.isVMDiskLevelMountPanelValid());
	}

	public void addTableListener(TableModelListener listener) {
		model.addTableModelListener(listener);
	}
	


	/**
	 * A combo box of UNIX-platform FBR media agents, each wrapped as a MediaAgentEntity in a
	 * sorted model. It remembers the entry matching the default so that setDafultMASelected can
	 * select it after the caller inserts other items.
	 */
	public static class FBRMACombo extends SComboBox {

		private VirtaulServerInstanceInfo instInfo;
		private IContext context;
		private CvEntity cvEntity = null;
		private MediaAgentEntity selectedMA = null;
		/**
		 * When true, getDefaultFBRMA may take the default from the Amazon admin instance instead
		 * of from instInfo itself.
		 */
		boolean honorAdminInstance = true;

		public FBRMACombo(VirtaulServerInstanceInfo info, IContext context) {
			this.instInfo = info;
			this.context = context;
			load();
		}

		public FBRMACombo(VirtaulServerInstanceInfo info, IContext context, boolean honorAdminInstance) {
			this.instInfo = info;
			this.context = context;
			this.honorAdminInstance = honorAdminInstance;
			load();
		}

		private void load() {
			List<GenericEntity> mList = VMWIDAContext.getFBRMAList(OSType.CLIENT_PLATFORM_OSTYPE_UNIX, context);
			// With no list, the model is left unchanged and selectedMA stays null.
			if (mList == null) {
				return;
			}
			Vector<MediaAgentEntity> mas = new Vector<MediaAgentEntity>();
			// The default id is computed before the loop so that selectedMA can be matched by id
			// while the entities are built.
			int defaultFBRMA = getDefaultFBRMA();
			for (GenericEntity e : mList) {
				MediaAgentEntity ma = new MediaAgentEntity();
				ma.set_type_(EntityType.MEDIAAGENT_ENTITY);
				ma.setMediaAgentId(e.getMediaAgentId());
				ma.setMediaAgentName(e.getMediaAgentName());
				mas.add(ma);
				if (ma.getMediaAgentId() == defaultFBRMA)
					selectedMA = ma;
			}

			setModel(new SortedComboBoxModel(mas));
		}

		/**
		 * Returns -1 when no default is found. The admin-instance path runs only with
		 * honorAdminInstance set, Amazon info present, the admin account enabled and an admin
		 * instance id above zero. That path loads the admin instance's properties and uses its
		 * default; otherwise instInfo's own default is used.
		 */
		private int getDefaultFBRMA() {
			int defaultFBRMA = -1;
			if (honorAdminInstance && instInfo.getAmazonInstanceInfo() != null
					&& instInfo.getAmazonInstanceInfo().getEnableAdminAccount()
					&& instInfo.getAmazonInstanceInfo().getAdminInstanceId() > 0) {
				VirtaulServerInstanceInfo adminInstance = null;
				cvEntity = new CvEntity(context);
				cvEntity.setInstanceId((int) instInfo.getAmazonInstanceInfo().getAdminInstanceId());
				if (cvEntity != null) {
					try {
						adminInstance = VMWIDAContext.getInstanceProperty(cvEntity);
						if (adminInstance != null && adminInstance.getDefaultFBRUnixMediaAgent(false) != null) {
							defaultFBRMA = adminInstance.getDefaultFBRUnixMediaAgent().getMediaAgentId();
						}
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			} else {
				if (instInfo != null && instInfo.getDefaultFBRUnixMediaAgent(false) != null)
					defaultFBRMA = instInfo.getDefaultFBRUnixMediaAgent().getMediaAgentId();
			}
			return defaultFBRMA;
		}

		/**
		 * Does nothing when load found no matching default, so the current selection (such as the
		 * placeholder at index 0) is kept.
		 */
		public void setDafultMASelected() {
			if (selectedMA != null)
				getModel().setSelectedItem(selectedMA);
		}

		/**
		 * Returns null when nothing is selected, and the entity itself when a media agent is
		 * chosen. Any other item, such as the placeholder string at index 0, gives a new entity
		 * with media agent id 0.
		 */
		public MediaAgentEntity getSelectedFBRMAEntity() {
			if (getSelectedIndex() < 0) {
				return null;
			}
			if (getSelectedItem() instanceof MediaAgentEntity) {
				return (MediaAgentEntity) getSelectedItem();
			}
			MediaAgentEntity ma = new MediaAgentEntity();
			ma.set_type_(EntityType.MEDIAAGENT_ENTITY);
			ma.setMediaAgentId(0);
			return ma;
		}
	}

	private JPanel getDefaultFBRMACombo() {
		// Built with honorAdminInstance false, so only instInfo's own default is used.
		mediaAgentsCombo = new FBRMACombo(instInfo, getContext(), false);
		// The placeholder is inserted and selected first, and the default MA is selected
		// afterwards. With no default, the placeholder stays visible and getSelectedFBRMAEntity
		// reports id 0.
		mediaAgentsCombo.insertItemAt(ComponentsStringBank.FBR_Select.getI18n(), 0);
		mediaAgentsCombo.setSelectedIndex(0);
		((FBRMACombo) mediaAgentsCombo).setDafultMASelected();
		JPanel panel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel, new JLabel(ComponentsStringBank.Default_FBR_MA.getI18n()), mediaAgentsCombo, true);
		return panel;
	}

	/**
	 * Null when the FBR row was not added.
	 */
	public MediaAgentEntity getSelectedFBRMAEntity() {
		if (mediaAgentsCombo != null && mediaAgentsCombo instanceof FBRMACombo) {
			return ((FBRMACombo) mediaAgentsCombo).getSelectedFBRMAEntity();
		}
		return null;
	}
	
	/**
	 * Fills the dialog's lists. All candidates from createFullList start in excludeData; each
	 * current row is then looked up by id in the data service and moved to includeData. For
	 * example, candidates G1, C1, C2 with table row C2 give include [C2] and exclude [G1, C1].
	 * Relies on priorityEntityInfo being non-null.
	 */
	private void prepare(List includeData, List excludeData) {
		Vector all = createFullList();
		// The last row is assumed to be the blank slot. It is removed before getSelectedList runs,
		// so the slot never reaches the dialog.
		if (priorityEntityInfo.getAddRow() && all.size() > 0 && model.getRowCount() != 0) {
			model.removeRow(model.getRowCount() - 1);
			model.fireTableDataChanged();
		}
		excludeData.addAll(all);
		List<T> included = getSelectedList();
		IDataService service = DataService.getInstance(getContext()).getDataService();
		if (included == null || included.size() == 0) {
			return;
		}
		for (int i = 0; i < included.size(); i++) {
			if (included.get(i) instanceof ClientEntity) {
				IClient clientEntity = service.getClient(((ClientEntity) included.get(i)).getClientId());
				if (!includeData.contains(clientEntity)) {
					includeData.add(clientEntity);
				}
				if (excludeData.contains(clientEntity)) {
					excludeData.remove(clientEntity);
				}
			}
			else if (included.get(i) instanceof ClientGroupEntity) {
				IClientGroup groupEntity = service.getGroup(((ClientGroupEntity) included.get(i)).getClientGroupId());
				if (!includeData.contains(groupEntity)) {
					includeData.add(groupEntity);
				}
				if (excludeData.contains(groupEntity)) {
					excludeData.remove(groupEntity);
				}
			}

		}
	}

	/**
	 * Lists the candidates for the selection dialog as client groups first, then clients. With
	 * getAllClients set, every group (unless excludeGroups) and every client is returned
	 * unfiltered. Otherwise the server is asked for the clients and groups visible to the current
	 * user for getReqApplicationId(), and that answer is cross-checked against local data.
	 */
	public Vector createFullList(){
		IDataService dataService = DataService.getInstance(getContext()).getDataService();
		IClient[] iClients = dataService.getAllClients();
		IClientGroup[] iClientGroups = dataService.getAllGroups();
		Vector elements = new Vector(iClients.length +  iClientGroups.length);

		List<ClientEntity> clientEntities = new ArrayList<ClientEntity>();
		
		if(getAllClients){
			if( !excludeGroups){
				elements.addAll(Arrays.asList(iClientGroups));
			}
			elements.addAll(Arrays.asList(iClients));
			return elements;
		}
				
		GetVSAClientsAndClientGroups reqST = new GetVSAClientsAndClientGroups();
		IDAEntity idaEntity = new IDAEntity();
		idaEntity.set_type_(EntityType.APPTYPE_ENTITY);
		ProcessingInstructionInfo processingInstructionInfo = new ProcessingInstructionInfo();
		// The same ProcessingInstructionInfo, carrying the current user entity, is attached both
		// to the app type and to the request itself.
		processingInstructionInfo.setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());
		idaEntity.setProcessingInstructionInfo(processingInstructionInfo);
		idaEntity.setApplicationId(getReqApplicationId());
		reqST.setAppType(idaEntity);
		IdNameItem user = CommCellRuntimeContext.instance(context).getUserItem();
		UserEntity usrEntity = new UserEntity();
		usrEntity.setUserId(user.getId());
		usrEntity.setUserName(user.getName());
		reqST.setUser(usrEntity);
		reqST.setIgnoreClientGroup(false);
		reqST.setProcessingInstructionInfo(processingInstructionInfo);
		
		GetVSAClientsAndClientGroups reponseST = null;
		try{
			reponseST = (GetVSAClientsAndClientGroups)XMLServerObject.getInstance(getContext())
				.requestSPFromServer(reqST);
		}
		catch (RemoteException ex){
			ex.printStackTrace();
		}
		
		if (reponseST != null){
				ClientsUtil utils = ClientsUtil.getInstance(getContext());
				int version = 0;
				// Version 0 (no instance) turns off the minimum-version comparison below.
				if(instInfo != null){
					version = utils.getClientVersion(instInfo.getAppId().getClientId());
				}
				if( !excludeGroups){
					// Only local groups whose id appears in the server's group list are kept;
					// server groups with no local match are dropped.
					Hashtable csGroups = new Hashtable();
					List<IClientGroup> clientGrps = new ArrayList<IClientGroup>();
					List<ClientGroupEntity> clientGrpEnt = reponseST.getClientGroups();
					for (ClientGroupEntity e : clientGrpEnt) {
						csGroups.put(e.getClientGroupId(), e.getClientGroupName());
					}
					for (IClientGroup group : iClientGroups) {
						if (csGroups.containsKey(group.getId())) {
							clientGrps.add(group);
					}
				}
				if (clientGrps.size() > 0) {
					elements.addAll(clientGrps);
				}
			}
			List<ClientEntity> clEntList = reponseST.getClients();
		for (ClientEntity entity : clEntList) {
				if (utils != null) {
					IClient client = utils.getClient(entity.getClientId());
					if (client != null) {
						// Because && binds tighter than ||, the check reads as: version above 14,
						// not marked for delete, and either filtering off or (version high enough
						// and client in the package map). For example, with an instance client at
						// 16, a client at 18 in the map is kept; one at 15 fails on version.
						if (client.getVersionId() > 14
								&& !client.isMarkedForDelete()
								&& (!isFilterClientsBasedOnVersionAndPackage() || ((version == 0) || (client.getVersionId() >= version))
								&& clientsWithVSAPackage.containsKey(client.getId()))){
							ClientEntity clientEntity = new ClientEntity();
							clientEntity.setClientId(client.getId());
							clientEntity.setClientName(client.getName());
							clientEntity.setHostName(client.getHostName());
						clientEntities.add(clientEntity);
					}
				}
			}
			}
		}
			else { // no response: fall back to all client groups
			if( !excludeGroups){
				elements.addAll(Arrays.asList(iClientGroups));
			}
		}
			
		// Surviving entities are turned back into IClient objects, so that prepare's contains and
		// remove calls compare like with like.
		elements.addAll(Arrays.asList(ReportsUtil.getIClients(getContext(), clientEntities)));
		return elements;
		
	}
	
	/**
	 * Overridable hook that sets the application id sent in createFullList.
	 */
	public int getReqApplicationId() {
		return 106;
	}

	/**
	 * Overridable hook; returning false makes createFullList skip the version and package checks
	 * (the version-above-14 and delete checks still apply).
	 */
	public boolean isFilterClientsBasedOnVersionAndPackage() {
		return true;
	}

	/**
	 * Get the <CODE>T</CODE>s in the List
	 * 
	 * @return List of <CODE>T</CODE>
	 */
	public List<T> getSelectedList() {
		// Rows are returned in table order, which is the priority order. ClientEntity rows with a
		// blank name, i.e. the typing slot, are skipped.
		List<T> entities = new ArrayList<T>();

		for (int rCnt = 0; rCnt < model.getRowCount(); ++rCnt) {
			T value_ = (T) model.getValueAt(rCnt, 0);
			if (value_ instanceof ClientEntity
					&& ((ClientEntity) value_).getClientName().trim().length() == 0) {
				continue;
			}
			entities.add(value_);
		}

		return entities;
	}

	public List<MemberServer> getSelectedMemberServers() {
		List<T> selectedList = getSelectedList();
		List<MemberServer> memberServers = new ArrayList<MemberServer>();
		// Entities other than a client or a group still produce a MemberServer, with its client
		// left as constructed.
		for (Object e : selectedList) {
			MemberServer memberServer = new MemberServer();
			if (e instanceof ClientEntity) {
				ClientEntity clientEnt = (ClientEntity) e;
				memberServer.getClient().set_type_(EntityType.CLIENT_ENTITY);
				memberServer.getClient().setClientId(clientEnt.getClientId());
				memberServer.getClient().setClientName(clientEnt.getClientName());
			}
			else if (e instanceof ClientGroupEntity) {
				ClientGroupEntity groupEnt = (ClientGroupEntity) e;
				memberServer.getClient().set_type_(EntityType.CLIENT_GROUP_ENTITY);
				memberServer.getClient().setClientGroupId(groupEnt.getClientGroupId());
				memberServer.getClient().setClientGroupName(groupEnt.getClientGroupName());
			}
			memberServers.add(memberServer);
		}
		return memberServers;
	}


	/**
	 * Adds an empty entity of the entity class type as a new row, if the
	 * panel supports adding rows.
	 */
	public void addRow() {
		// priorityEntityInfo must be non-null here. When adding rows is off, the table never gets
		// a slot row.
		if (!priorityEntityInfo.getAddRow()) {
			return;
		}
		Vector rowData = new Vector();
		try {
			// If instantiation fails, the exception is printed and a row with no cell value is
			// still added.
			rowData.add(classType.newInstance());
		}
		catch (InstantiationException e) {
			e.printStackTrace();
		}
		catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		model.addRow(rowData);
		((MyAbstractTableModel) table.getModel()).fireTableDataChanged();
	}

	/**
	 * ActionListener.
	 * 
	 * @param aEvent -
	 *            <code>ActionEvent</code> fired.
	 */
	public void actionPerformed(ActionEvent aEvent) {
		Object source = aEvent.getSource();

		if (source == prevButton) {
			movePrev();
		}
		else if (source == nextButton) {
			moveNext();
		}
	}

	/**
	 * Get the <CODE>IContext</CODE> of the dialog.
	 * 
	 * @return <CODE>IContext</CODE>
	 */
	private IContext getContext() {
		return this.context;
	}

	/**
	 * User Clicked Move Down Button. Move the currently selected node to next.
	 */
	private void moveNext() {
		int selectedRow = table.getSelectedRow();
		if (selectedRow < 0) {
			return;
		}
		Object value = model.getValueAt(selectedRow, 0);
		if (value instanceof ClientEntity && ((ClientEntity) value).getClientId() == 0) {
			return;
		}
		if (selectedRow >= 0 && (selectedRow <= model.getRowCount())) {
			int newRow = selectedRow + 1;
			if (newRow >= 0 && (newRow < model.getRowCount())) {
				model.moveRow(selectedRow, selectedRow, newRow);
				table.getTable().setRowSelectionInterval(newRow, newRow);
			}
		}
	}

	/**
	 * User Clicked Move Up Button. Move the currently selected node to previous
	 * level.
	 */
	private void movePrev() {
		int selectedRow = table.getSelectedRow();
		if (selectedRow < 0) {
			return;
		}
		Object value = model.getValueAt(selectedRow, 0);
		if (value instanceof ClientEntity && ((ClientEntity) value).getClientId() == 0) {
			return;
		}
		if (selectedRow >= 0 && (selectedRow <= model.getRowCount())) {
			int newRow = selectedRow - 1;
			if (newRow >= 0 && (newRow < model.getRowCount())) {
				model.moveRow(selectedRow, selectedRow, newRow);
				table.getTable().setRowSelectionInterval(newRow, newRow);
			}
		}
	}

	/**
	 * Shows a client with a blank name as a gray hint label from getDisplayToolTipText. A named
	 * client shows as its name, a group as its name in bold, and anything else as the default
	 * rendering.
	 */
	public class EntityRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable aTable, Object value_, boolean aIsSelected,
				boolean aHasFocus, int aRow, int aColumn) {
			if (value_ instanceof ClientEntity) {
				String name = ((ClientEntity) value_).getClientName();
				if (name.trim().length() == 0) {
					JSLabel l = new JSLabel(getDisplayToolTipText());
					l.setForeground(Color.gray);
					return l;
				}
				JLabel label = (JLabel) super.getTableCellRendererComponent(aTable, value_, aIsSelected, aHasFocus,
						aRow, aColumn);
				label.setText(name);
				return label;
			}
			else if (value_ instanceof ClientGroupEntity) {
				String name = ((ClientGroupEntity) value_).getClientGroupName();
				Component label = super.getTableCellRendererComponent(aTable, name, aIsSelected, aHasFocus, aRow,
						aColumn);
				label.setFont(label.getFont().deriveFont(Font.BOLD));
				return label;
			}
			return super.getTableCellRendererComponent(aTable, value_, aIsSelected, aHasFocus, aRow, aColumn);
		}
	}

	/**
	 * Get the top level tooltip for this panel.
	 * 
	 * @return <CODE>String</CODE> corresponding to tooltip text.
	 */
	public String getDisplayToolTipText() {
		// The hint is given only when the panel holds ClientEntity rows; otherwise it is empty.
		if (classType == ClientEntity.class) {
			return ClientStringBank.Enter_Client_Name.getI18n();
		}
		else {
			return "";
		}

	}

	/**
	 * Set the Selected Checklist. Adds the List of Entities to the table
	 * 
	 * @param list -
	 *            List of <CODE>T</CODE> to set.
	 */
	public void setSelectedList(List<T> list) {
		// Replaces all rows, including any CommCell row added by initUI, keeps the list order, and
		// then appends the slot row.
		model.removeAllRows();
		for (Object obj : list) {
			Vector rowData = new Vector();
			rowData.add(obj);
			model.addRow(rowData);
		}
		addRow();
	}

	/**
	 * Set the Size of the table.
	 * 
	 * @param dimension -
	 *            <code>Dimension</code> of the table.
	 */
	public void setTableSize(Dimension dimension) {
		// The preferred size is set on the scroll pane, not on the table; initUI uses 250 by 100.
		table.getScroller().setPreferredSize(dimension);
	}

	/**
	 * @return True if the User entered value is valid.
	 */
	public boolean isUserInputValid() {
		// Needs more than one row because the trailing slot row is always counted. One real entry
		// plus the slot gives 2 rows, which is valid.
		return model.getRowCount() > 1;
	}

	/**
	 * Getter for the table.
	 * 
	 * @return <code>NTable</code> associated with this panel.
	 */
	public NTable getTable() {
		return table;
	}

	private List<T> getFilteredList(List<T> list) {
		// Defaults the kind to CLIENT.
		return getFilteredList(list, InvokedFrom.CLIENT);
	}

	/**
	 * Two phases. First, rows of the given kind whose name is not in list are removed; an empty
	 * list removes every row of that kind except id-0 client slots. Second, the entries of list
	 * whose name is not already in the table are returned. Matching is by name, not id. Only rows
	 * and entries that are EntityLevel take part when list is non-empty.
	 */
	private List<T> getFilteredList(List<T> list, InvokedFrom from) {
		List<T> returnList = new ArrayList<T>();
		List removeList = new ArrayList();
		if (list.size() == 0) {
			for (int rowCount = 0; rowCount < model.getRowCount(); rowCount++) {
				T tEntity = (T) model.getValueAt(rowCount, 0);
				if (tEntity instanceof ClientEntity && ((ClientEntity) tEntity).getClientId() == 0) {
					continue;
				}
				if ((from == InvokedFrom.CLIENT && tEntity instanceof ClientEntity)
						|| (from == InvokedFrom.CLIENTGROUP && tEntity instanceof ClientGroupEntity)) {
					removeList.add(model.getDataVector().get(rowCount));
				}
			}
		}
		if (list.size() != 0) {
			for (int mCount = 0; mCount < model.getRowCount(); mCount++) {
				T mEntity = (T) model.getValueAt(mCount, 0);
				if (mEntity instanceof EntityLevel) {
					boolean found = false;
					for (T value_ : list) {
						if (value_ instanceof ClientEntity && mEntity instanceof ClientEntity) {
							// A client row with id 0 (the slot) always counts as found, so it is
							// never removed here.
							if (((ClientEntity) mEntity).getClientId() == 0
									|| ((ClientEntity) mEntity).getClientName().equals(((ClientEntity) value_).getClientName())) {
								found = true;
							}
						}
						else if (value_ instanceof ClientGroupEntity && mEntity instanceof ClientGroupEntity) {
							if (mEntity instanceof ClientGroupEntity
									&& ((ClientGroupEntity) mEntity).getClientGroupName().equals(
											((ClientGroupEntity) value_).getClientGroupName())) {
								found = true;
							}
						}
						if (found) {
							break;
						}
					}
					if (!found) {
						// The row vector is used for the kind check unless it holds a value, in
						// which case its first cell is used.
						Object obj = model.getDataVector().get(mCount);
						if (((Vector) model.getDataVector().get(mCount)).size() > 0) {
							obj = ((Vector) model.getDataVector().get(mCount)).get(0);
						}
						if ((from == InvokedFrom.CLIENT && obj instanceof ClientEntity)
								|| (from == InvokedFrom.CLIENTGROUP && obj instanceof ClientGroupEntity)) {
							removeList.add(model.getDataVector().get(mCount));
						}
					}
				}
			}
		}
		// Stale rows are collected first and removed afterwards, by row vector, so that removals
		// do not shift the indexes of the scan above.
		for (Object value_ : removeList) {
			@SuppressWarnings("unused")
			boolean result = model.getDataVector().remove(value_);
		}
		((MyAbstractTableModel) table.getModel()).fireTableDataChanged();
		model.fireTableRowsUpdated(0, model.getDataVector().size());
		// Runs after the removals, so the names compared here are only those still in the table.
		for (T value_ : list) {
			if (value_ instanceof EntityLevel) {
				boolean found = false;
				for (int mCount = 0; mCount < model.getRowCount(); mCount++) {
					T mEntity = (T) model.getValueAt(mCount, 0);
					if (mEntity instanceof ClientEntity && value_ instanceof ClientEntity) {
						if (((ClientEntity) mEntity).getClientName().equals(((ClientEntity) value_).getClientName())) {
							found = true;
							break;
						}
					}
					else if (mEntity instanceof ClientGroupEntity && value_ instanceof ClientGroupEntity) {
						if (((ClientGroupEntity) mEntity).getClientGroupName().equals(
								((ClientGroupEntity) value_).getClientGroupName())) {
							found = true;
							break;
						}
					}
				}
				if (!found) {
					returnList.add(value_);
				}
			}
		}
		return returnList;
	}

	/**
	 * Populates the shared ClientGroupsNode and turns each logical child into a ClientGroupEntity
	 * using the node's actual id and its display string as the name.
	 */
	public List<ClientGroupEntity> loadClientGroups() {
		List<ClientGroupEntity> retList = new ArrayList<ClientGroupEntity>();
		ClientGroupsNode parent = ClientGroupsNode.instance(getContext());
		parent.populate();
		for (int i = 0; i < parent.getLogicalChildCount(); i++) {
			CommNetTreeNode child_ = (CommNetTreeNode) ClientGroupsNode.instance(getContext()).getLogicalChildAt(i);
			ClientGroupEntity clientGroup = new ClientGroupEntity();
			clientGroup.setClientGroupId(child_.getActualId());
			clientGroup.setClientGroupName(child_.toString());
			retList.add(clientGroup);
		}
		return retList;
	}

	/**
	 * A button with no filled content area; paint also reapplies a raised bevel border on every
	 * repaint.
	 */
	protected class TransparentButton extends JButton {

		public TransparentButton(String text) {
			super(text);
			this.setContentAreaFilled(false);
		}

		public TransparentButton(String text, Icon icon) {
			super(text, icon);
			this.setContentAreaFilled(false);
		}

		public TransparentButton() {
			this.setContentAreaFilled(false);
		}

		public void paint(Graphics g) {
			this.setContentAreaFilled(false);
			this.setBorder(BorderFactory.createRaisedBevelBorder());
			super.paintComponent(g);
		}
	}

	/**
	 * Text-field editor used for typing a client name into the slot row. focusGained records the
	 * text before editing, and focusLost commits it through updateEntry.
	 */
	public class PriorityEntityPanelCellEditor extends DefaultCellEditor implements FocusListener {
		private PriorityAdvancedEntityPanel checkboxListPriorityPanel;
		/**
		 * Text held when the field gained focus; updateEntry uses it to tell whether a name was
		 * cleared.
		 */
		private String value = "";
		private Class<?> classType;

		public PriorityEntityPanelCellEditor(Class entityClassType,	PriorityAdvancedEntityPanel checkboxListPriorityPanel) {
			super(new JTextField());
			this.classType = entityClassType;
			getComponent().addFocusListener(this);
			this.checkboxListPriorityPanel = checkboxListPriorityPanel;
		}

		public Component getTableCellEditorComponent(JTable table, Object value_, boolean isSelected, int row,
				int column) {
			JTextField component = (JTextField) super.getTableCellEditorComponent(table, value_, isSelected, row,
					column);
			// A client with id 0 marks the slot row, the only cell that gets a live text field.
			if (value_ instanceof ClientEntity && ((ClientEntity) value_).getClientId() == 0) {
				return component;
			}
			else {
				// Existing entries are shown as read-only labels.
				return new JSLabel(component.getText());
			}
		}

		/**
		 * Commas and all whitespace are stripped, including inside the name; for example, " web
		 * 01, " becomes "web01". The row is found from the field's location.
		 */
		private void updateEntry(JTextField text) {
			String clientName = text.getText().trim();
			Pattern p = Pattern.compile("[,\\s]+");
			Matcher matcher = p.matcher(clientName);
			NTable table = checkboxListPriorityPanel.getTable();
			int row = table.getRowAtPoint(text.getLocation());
			String val = matcher.replaceAll("");
			// A non-empty result on a row that already held a named client replaces it in place.
			// Otherwise it fills the slot and a new slot row is appended. Only ClientEntity panels
			// are handled.
			if (val.length() != 0) {
				boolean isAddRow = true;
				Object firstObj = ((MyAbstractTableModel) table.getModel()).getValueAt(row, 0);
				if (firstObj instanceof ClientEntity && ((ClientEntity) firstObj).getClientName().trim().length() > 0) {
					isAddRow = false;
				}
				if (classType == ClientEntity.class) {
					ClientEntity entity = new ClientEntity();
					entity.setClientName(val);
					((MyAbstractTableModel) table.getModel()).setValueAt(entity, row, 0);
					// The String that stopCellEditing then pushes is ignored by the model's
					// setValueAt override, so the new entity stays in the cell.
					stopCellEditing();
					if (isAddRow) {
						checkboxListPriorityPanel.addRow();
					}
				}
			}
			else {
				// If the text was cleared on a row that had a name when focus was gained, that row
				// is removed. The last row, the slot, is never removed here.
				if (value.trim().length() != 0) {
					if (((MyAbstractTableModel) table.getModel()).getRowCount() - 1 != row) {
						((MyAbstractTableModel) table.getModel()).removeRow(row);
						((MyAbstractTableModel) table.getModel()).fireTableDataChanged();
					}
				}
			}
		}

		public void focusGained(FocusEvent aE) {
			this.value = ((JTextField) getComponent()).getText();
		}

		public void focusLost(FocusEvent aE) {
			updateEntry(((JTextField) getComponent()));
		}
	}

	/**
	 * Static setter shared by all panels; call it before constructing a panel for it to take
	 * effect in initUI.
	 */
	public static void setFromGettingStartedPage_106OEM(boolean value) {
		isFromGettingStartedPage_106OEM = value;
	}

	public static boolean isFromGettingStartedPage_106OEM() {
		return isFromGettingStartedPage_106OEM;
	}

}
