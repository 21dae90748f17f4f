/*
 * Builds a dialog where the user picks users and groups from an external domain and gathers them
 * in a list, with an optional capability panel beside it. Choosing a domain in the combo clears
 * the table and starts a SwingWorker that refills the shared userOrGroupDetailsList, either from
 * the directory cache or from a server request. When the worker finishes, it refreshes the table
 * model, which reads that same list. The Add button copies selected rows into a list model that
 * rejects duplicates, and every change to that model updates hasChanged and the OK button. Callers
 * read isOkPressed, getSelectedUsersGroups and getSelectedCapabilities once the dialog closes.
 */
package telnerex.ida.edgeDrive;

import com.jidesoft.grid.TreeTable;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.features.security.share.Capability;
import telnerex.features.security.share.CapabilityPanel;
import telnerex.features.security.share.CapabilityStringBank;
import telnerex.features.security.share.CapabilityWrapper;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Api.GetAllCreatedUsersAndGroupsRequest;
import telnerex.msgs.Api.GetAllCreatedUsersAndGroupsResponse;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.GuiServer.GetAllUsersAndGroupsListRequest;
import telnerex.msgs.GuiServer.GetAllUsersAndGroupsListResponse;
import telnerex.msgs.GuiServer.UserGroupCapability;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The class which provides the UI for viewing all the users and groups available for Share to set the permissions.
 *
 */
public class EDExternalUserGroupBrowseDialog extends PropertyDialogEx {
	private IContext context;
	private SComboBox domainCombo;
	private JButton addUsersBtn;
	private NTable usersAndGroupsTable;
	private UsersAndGroupsTableModel tableModel;
	/**
	 * Rows shown by the table model, which reads this list directly. updateList clears and refills
	 * it, and the Add button indexes it with table row numbers, so its order must match the
	 * model's rows.
	 */
	private List<ExternalDomainUserGroup> userOrGroupDetailsList = new ArrayList<ExternalDomainUserGroup>();
	private ADCache2 adCache;
	private JList usersAndGroupsList;
	/**
	 * Entries the user has chosen. Its overridden addElement drops duplicates, and its data
	 * listener keeps hasChanged and the OK button in step.
	 */
	private DefaultListModel<ExternalDomainUserGroup> listModel;
	/**
	 * Only ever set to true, by the list data listener, whenever an entry is added, removed or
	 * changed.
	 */
	private boolean hasChanged;
	private List<ExternalDomainUserGroup> allCreatedUSersAndGroups;
	private JPanel mainPanel = new JPanel(new GridBagLayout());
	private JPanel mainPanel1 = new JPanel();
	/**
	 * ACTIVE_DIRECTORY and ORGANIZATIONS are the service-type codes kept in the domain combo.
	 * Domains of type ORGANIZATIONS are loaded through populateOrganizations rather than the
	 * cache.
	 */
	private static final int ACTIVE_DIRECTORY = 2;
	private static final int ORGANIZATIONS = 5;
	/**
	 * Passed as the flags value of GetAllCreatedUsersAndGroupsRequest.
	 */
	private static final int GET_USER_GROUPS = 2;
	/**
	 * Added to the layout only when capabilities is non-empty; see setPanels.
	 */
	private final CapabilityPanel capabilityPanel = new CapabilityPanel();
	/**
	 * Built with id 0 from the caller's capability list, and returned as is by
	 * getSelectedCapabilities.
	 */
	private List<CapabilityWrapper> capabilities;
	private EdgeSystemDriveTypes edgeSystemDriveType;

	/**
	 * addUsersBtn is created before initUI because layoutComponents, called from initUI, places it
	 * in mainPanel. setPanels runs afterwards to wrap the filled mainPanel.
	 */
	public EDExternalUserGroupBrowseDialog(IContext context,List<Capability> capabilityList,EdgeSystemDriveTypes edgeSystemDriveType) {
		super(BaseFrame.instance(), CapabilityStringBank.Add_New_UserGroups.getI18n(), true);
		this.context = context;
		capabilities = CapabilityWrapper.build(0L, capabilityList);
		this.edgeSystemDriveType = edgeSystemDriveType;
		this.context = context;
		addUsersBtn = new JButton(StringBank.ADD.getI18n(), ImageManager.getInstance().getIcon("Down_Arrow_Icon"));
		addUsersBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource() == addUsersBtn) {
					// These indices go straight into userOrGroupDetailsList, so they must be model
					// indices, not view positions.
					int[] selIndex = usersAndGroupsTable.getUnsortedSelectedRows();
					for (int i : selIndex) {
						// Entries already chosen are dropped silently by the list model's
						// addElement.
						listModel.addElement(userOrGroupDetailsList.get(i));
					}
				}
			}
		});
		addUsersBtn.setVerticalTextPosition(SwingConstants.TOP);
		addUsersBtn.setHorizontalTextPosition(SwingConstants.LEFT);

		adCache = ExternalDomainsNode.instance(context).getCache();
		initUI();
		setPanels();
		// OUTLOOK_ADDIN_STORE and FILESTORE get a smaller minimum size. The capability panel shown
		// beside the selection depends on capabilities alone, not on the drive type.
		if (EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == edgeSystemDriveType || EdgeSystemDriveTypes.FILESTORE == edgeSystemDriveType) {
			setMinimumSize(new Dimension(700, 500));
		} else {
			setMinimumSize(new Dimension(850, 600));
		}
		setLocationRelativeTo(this);
	}

	/**
	 * Set only when OK is pressed. Callers read it after the dialog closes to tell OK apart from
	 * other ways of closing.
	 */
	public boolean isOkPressed =false;
	@Override
	public void okButtonActionPerformed(ActionEvent evt) {
		isOkPressed = true;
		super.okButtonActionPerformed(evt);
	}
	/**
	 * Lays mainPanel and, when capabilities exist, a titled capability panel side by side along
	 * the X axis.
	 */
	private void setPanels() {
		this.mainPanel1.setLayout(new BoxLayout(mainPanel1, BoxLayout.X_AXIS));
		this.mainPanel1.add(this.mainPanel);

		if (capabilities != null && !capabilities.isEmpty()) {
			JPanel selectCapabilityTitledPanel = new JPanel(new BorderLayout());
			selectCapabilityTitledPanel.setBorder(BorderFactory.createTitledBorder(SecurityStringBank.Capabilities
					.getI18n()));
			selectCapabilityTitledPanel.add(this.capabilityPanel, BorderLayout.CENTER);

			this.mainPanel1.add(selectCapabilityTitledPanel);
		}
		add(this.mainPanel1);
	}

	private void initUI() {
		// Domains load synchronously through the cache. Only service types ACTIVE_DIRECTORY and
		// ORGANIZATIONS are offered.
		if (capabilities != null && !capabilities.isEmpty()) {
			capabilityPanel.setModel(capabilities);
		}
		List<String> columnNames = new ArrayList<String>();
		columnNames.add(StringBank.NAME.getI18n());
		tableModel = new UsersAndGroupsTableModel(columnNames);

		usersAndGroupsTable = new NTable(tableModel) {
			protected MyTableSearchable getSearchable() {
				// The field is null until the NTable constructor returns, so any call before that
				// falls back to the default searchable.
				if (usersAndGroupsTable != null) {
					MyTableSearchable searchable = new MyTableSearchable((TreeTable) usersAndGroupsTable
							.getActualTable()) {

								@Override
								protected String convertElementToString(Object value) {
									// Search matches on an entry's name instead of its toString. A
									// null cell becomes an empty string.
									if (value == null) {
										return "";
									}
									if (value instanceof ExternalDomainUserGroup) {
										ExternalDomainUserGroup group = (ExternalDomainUserGroup) value;
										return group.getName();
									}
									return value.toString();
								}
							};
							searchable.setMainIndex(-1);
							return searchable;
				}
				return super.getSearchable();
			}
		};
		usersAndGroupsTable.setModel(tableModel);
		usersAndGroupsTable.getSearchBar();
		usersAndGroupsTable.getTable().getColumnModel().getColumn(0).setCellRenderer(new UsersAndGroupsTableCellRenderer());
		usersAndGroupsTable.setNumberOfRowsVisible(6);
		usersAndGroupsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		usersAndGroupsTable.setShowMatchedOnlySelectState(false);

		List<ExternalDomain> domains = new ArrayList<ExternalDomain>();
		adCache = ExternalDomainsNode.instance(context).getCache();
		adCache.loadDomains(BaseFrame.instance());

		List<ExternalDomain> domainsList = adCache.getDomains();
		for (ExternalDomain d : domainsList) {
			if (d.getServiceType() == ACTIVE_DIRECTORY || d.getServiceType() == ORGANIZATIONS) {
				domains.add(d);
			}
		}
		// For FILESTORE, a domain with id -99 and type ORGANIZATIONS is placed first in the list.
		// populateOrganizations recognises that id and loads users and groups with
		// GetAllUsersAndGroupsListRequest instead of the provider request.
		if (EdgeSystemDriveTypes.FILESTORE == edgeSystemDriveType) {
			ExternalDomain domain = new ExternalDomain();
			domain.setDescription("");
			domain.setDomainId(-99);
			domain.setServiceType(ORGANIZATIONS);
			domains.add(0, domain);
		}
		SortedComboBoxModel sDomainsComboBoxModel = new SortedComboBoxModel(domains.toArray());
		domainCombo = new SComboBox(sDomainsComboBoxModel);
		domainCombo.addActionListener(this);
		// The reload listener below is registered only after this selection, so it does not fire
		// here. The first domain is loaded once, by the explicit call that follows.
		if (domains.size() > 0) {
			domainCombo.setSelectedIndex(0);
		}

		Object domain = domainCombo.getSelectedItem();
		if (domain != null) {
			refreshUsersAndGroups(domain);
		}
		// Sets the combo's width from this prototype text rather than from the longest domain
		// name.
		String prototypeDisplayValue = "XXXX XXXX XXXX XXXX XXXX";
		String fGroup = new String(prototypeDisplayValue);
		domainCombo.setPrototypeDisplayValue(fGroup);
		domainCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				Object selectedDomain = domainCombo.getSelectedItem();
				// Rows are cleared and the table redrawn at once, with a loading message, so
				// entries from the previous domain do not stay visible while the worker runs.
				userOrGroupDetailsList.clear();
				tableModel.refresh();
				usersAndGroupsTable.getCVJViewPort().setDisplayParams(true,StringBank.LOADING_DOTS.getI18n());
				refreshUsersAndGroups(selectedDomain);
			}
		});
		// Duplicate check: a regular group is matched by trimmed name, and any other entry by
		// trimmed "domain\name". For example, an existing CORP entry "Sales " blocks a new CORP
		// entry "Sales", because both give "CORP\Sales".
		listModel = new DefaultListModel<ExternalDomainUserGroup>() {
			@Override
			public void addElement(ExternalDomainUserGroup element) {
				ExternalDomainUserGroup excludeItem = element;
				int size = super.getSize();
				for (int i = 0; i < size; i++) {
					ExternalDomainUserGroup item = (ExternalDomainUserGroup) super.getElementAt(i);
					// The existing item's regular flag, not the new element's, decides which
					// comparison is used. A new element with no domain never matches an external
					// entry.
					if (item.isRegularGroup()) {
						if (excludeItem.getName().trim().equals(item.getName().trim())) {
							return;
						}
					} else {
						if (excludeItem.getDomain() != null
								&& (excludeItem.getDomain().getDomainName().trim() + "\\" + excludeItem.getName().trim())
								.equals(item.getDomain().getDomainName().trim() + "\\" + item.getName().trim())) {
							return;
						}
					}
				}
				super.addElement(element);
			}
		};
		usersAndGroupsList = new JList(listModel);
		usersAndGroupsList.setCellRenderer(new UserOrGroupDetailsRenderer());
		usersAndGroupsList.addMouseListener(new MouseAdapter() {

			public void mousePressed(MouseEvent e) {

				// On a right click, selects the row under the pointer and offers Remove for that
				// row. The row index is captured when the mouse is pressed.
				boolean isRightClick = SwingUtilities.isRightMouseButton(e);
				if (!isRightClick) {
					return;
				}
				JList list = (JList) e.getSource();

				final int row = list.locationToIndex(e.getPoint());
				list.setSelectedIndex(row);
				JPopupMenu menu = new JPopupMenu();
				JMenuItem item = new JMenuItem(StringBank.REMOVE.getI18n());
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						listModel.remove(row);
					}
				});
				menu.add(item);
				// The menu is not shown when nothing has been chosen.
				if (!listModel.isEmpty()) {
					menu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		});
		// Any change to the chosen entries marks the dialog as changed and enables OK only while
		// at least one entry remains.
		listModel.addListDataListener(new ListDataListener() {
			@Override
			public void intervalRemoved(ListDataEvent e) {
				hasChanged = true;
				okButton.setEnabled(!listModel.isEmpty());
			}

			@Override
			public void intervalAdded(ListDataEvent e) {
				hasChanged = true;
				okButton.setEnabled(!listModel.isEmpty());
			}

			@Override
			public void contentsChanged(ListDataEvent e) {
				hasChanged = true;
				okButton.setEnabled(!listModel.isEmpty());
			}
		});
		// The list starts empty, so OK starts disabled.
		okButton.setEnabled(!listModel.isEmpty());
		layoutComponents();
	}

	/**
	 * construct does the loading and finished refreshes the table once it returns. The Object
	 * returned by construct is not read here.
	 */
	protected void refreshUsersAndGroups(final Object selectedDomain) {
		final SwingWorker worker = new SwingWorker() {
			public Object construct() {
				updateList(selectedDomain);
				return new Object();
			}

			public void finished() {
				tableModel.refresh();
			}
		};
		worker.start();
	}

	/**
	 * Clears the shared rows, then dispatches on service type 5 (ORGANIZATIONS) to the server
	 * request path. Other domains are loaded into adCache and their groups are copied into the
	 * list. The argument must be an ExternalDomain.
	 */
	private void updateList(Object selectedDomain) {
		userOrGroupDetailsList.clear();

		if (((ExternalDomain) selectedDomain).getServiceType() == 5) {
			populateOrganizations(selectedDomain);
		} else {
			adCache.loadAllGroupsOfDomain((ExternalDomain) selectedDomain, BaseFrame.instance());

			userOrGroupDetailsList.addAll(adCache.getAllGroupsOfDomain((ExternalDomain) selectedDomain));
		}
	}

	/**
	 * For the id -99 domain under FILESTORE, each returned user-group capability becomes a regular
	 * group with name and id. Only RemoteException is caught there. For any other domain, a
	 * provider entity carrying the domain's id and name is sent with the current user, and the
	 * results become non-regular entries tied to the domain.
	 */
	private void populateOrganizations(Object selectedDomain) {
		if (selectedDomain instanceof ExternalDomain && (((ExternalDomain) selectedDomain).getDomainId() == -99)
				&& EdgeSystemDriveTypes.FILESTORE == edgeSystemDriveType) {
			GetAllUsersAndGroupsListRequest getUsersListReq = new GetAllUsersAndGroupsListRequest();	
			getUsersListReq.setHideAdmin(0);
			GetAllUsersAndGroupsListResponse getUsersListResponse = null;
			try {
				getUsersListResponse = (GetAllUsersAndGroupsListResponse) XMLServerObject.getInstance(context)
						.requestServer(getUsersListReq);
				List<UserGroupCapability> userAndGroupCapabilityList = getUsersListResponse.getUserAndGroupCapabilityList().getUserGroupCapabilities();
				for (UserGroupCapability userGroupCapability : userAndGroupCapabilityList) {
					ExternalDomainUserGroup user = new ExternalDomainUserGroup(userGroupCapability.getGroup().getUserGroupName());
					user.setId(userGroupCapability.getGroup().getUserGroupId());
					user.setRegularGroup(true);
					userOrGroupDetailsList.add(user); 
				}
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
			// Returns early so the provider request below is not sent as well.
			return;
		}
		GetAllCreatedUsersAndGroupsRequest getUsersListReq = new GetAllCreatedUsersAndGroupsRequest();
		getUsersListReq.setFlags(GET_USER_GROUPS);
		GetAllCreatedUsersAndGroupsResponse getUsersListResponse = null;
		try {
			ExternalDomain externalDomain = (ExternalDomain) selectedDomain;
			GenericEntity genericEntity = new GenericEntity();
			genericEntity.set_type_(EntityType.PROVIDER_ENTITY);
			genericEntity.setProviderId(externalDomain.getDomainId());
			genericEntity.setProviderDomainName(externalDomain.getDomainName());
			getUsersListReq.setParent(genericEntity);
			getUsersListReq.getProcessingInstructionInfo().setUser(
					CommCellRuntimeContext.instance(context).getUserEntity());
			getUsersListResponse = (GetAllCreatedUsersAndGroupsResponse) XMLServerObject.getInstance(context)
					.requestSPFromServer(getUsersListReq);
			List<UserOrGroupDetails> list = getUsersListResponse.getUserGroups();
			// A null or empty response leaves the list empty. Entries are collected in
			// processedList and added together, so an exception midway adds none of them.
			if (list != null && list.size() > 0) {
				List<ExternalDomainUserGroup> processedList = new ArrayList<ExternalDomainUserGroup>();
				for (UserOrGroupDetails userOrGroupDetails : list) {
					String ugName = userOrGroupDetails.getAssociatedUserOrUserGroup().getUserGroupName();
					try {
						// strip the domain prefix from "domain\name"
						if (ugName != null && !ugName.isEmpty()) {
							// Strips everything up to the first backslash. "ORG\team\a" becomes
							// "team\a", and a name with no backslash is kept as is.
							int ind = ugName.indexOf("\\");
							if (ind != -1) {
								ugName = ugName.substring(ind + 1);
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					ExternalDomainUserGroup obj = new ExternalDomainUserGroup(ugName);
					obj.setId(userOrGroupDetails.getAssociatedUserOrUserGroup().getUserGroupId());
					obj.setEmailId(userOrGroupDetails.getEmail());
					obj.setDomain((ExternalDomain) selectedDomain);
					processedList.add(obj);
				}
				userOrGroupDetailsList.addAll(processedList);
			}
		} catch (Exception e1) {
			Utilities.showErrorMessage(e1.getMessage());
		}
	}

	/**
	 * Rows, in order: domain label with combo, the stretched table, the Add button, and the
	 * scrollable list of chosen entries.
	 */
	private void layoutComponents() {
		{
			JSLabel domainNameLabel = new JSLabel(StringBank.Domain.getI18n());
			mainPanel.setBorder(new TitledBorder(CapabilityStringBank.Select_User_Groups.getI18n()));
			LayoutUtils.addRow(mainPanel, domainNameLabel, domainCombo);
			LayoutUtils.addRow(mainPanel, usersAndGroupsTable, true, true);
			LayoutUtils.addRow(mainPanel, this.addUsersBtn, new JSLabel(), false);

		}
		LayoutUtils.addRow(mainPanel, new JScrollPane(usersAndGroupsList), true, true);
	}

	/**
	 * Copies the chosen entries in display order into a new list, so later edits to the dialog's
	 * list do not alter it.
	 */
	public List<ExternalDomainUserGroup> getSelectedUsersGroups() {
		List<ExternalDomainUserGroup> objects = new ArrayList<ExternalDomainUserGroup>();
		for (int index = 0; index < listModel.getSize(); index++) {
			objects.add(listModel.get(index));
		}
		return objects;
	}

	public List<CapabilityWrapper> getSelectedCapabilities() {
		return capabilities;
	}

	/**
	 * The table renderer picks the icon from the regular flag and always shows the bare name. The
	 * list renderer, by contrast, prefixes external entries with their domain.
	 */
	class UsersAndGroupsTableCellRenderer extends DefaultTableCellRenderer {
		public UsersAndGroupsTableCellRenderer() {
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			JLabel comp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			if (value != null && value instanceof ExternalDomainUserGroup) {
				ExternalDomainUserGroup ug = (ExternalDomainUserGroup) value;
				if (ug.isRegularGroup()) {
					comp.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
					comp.setText(ug.getName());
				} else {
					comp.setIcon(ImageManager.getInstance().getIcon("externalDomainUserGroupsNodeIcon"));
					comp.setText(ug.getName());
				}
			}
			return comp;
		}
	}

	/**
	 * A regular group shows its name. An external entry with a domain shows "domain\name". An
	 * external entry without a domain keeps the default text and icon.
	 */
	class UserOrGroupDetailsRenderer extends DefaultListCellRenderer {
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			JLabel comp = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			comp.setAlignmentX(Component.LEFT_ALIGNMENT);
			ExternalDomainUserGroup se = (ExternalDomainUserGroup) value;
			if (se.isRegularGroup()) {
				comp.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
				comp.setText(se.getName());
			} else if (se.getDomain() != null) {
				comp.setIcon(ImageManager.getInstance().getIcon("externalDomainUserGroupsNodeIcon"));
				comp.setText(se.getDomain().getDomainName() + "\\" + se.getName());
			}
			return comp;
		}
	}

	/**
	 * Reads userOrGroupDetailsList directly, so refresh must be called after that list changes for
	 * the table to match it.
	 */
	class UsersAndGroupsTableModel extends AbstractTableModel {
		protected List<String> columnNames = new ArrayList<String>();

		public UsersAndGroupsTableModel(List<String> columns) {
			super();
			columnNames = columns;
		}

		public int getColumnCount() {
			return columnNames.size();
		}

		public int getRowCount() {
			return userOrGroupDetailsList.size();
		}

		public String getColumnName(int column) {
			return columnNames.get(column);
		}

		public void refresh() {
			fireTableDataChanged();
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			// Column 0 returns the entry object itself, which the cell renderer and the searchable
			// rely on. A null entry or any other column yields an empty string.
			ExternalDomainUserGroup assocUserGroup = userOrGroupDetailsList.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (assocUserGroup != null) {
					return assocUserGroup;
				}
			}
			return new String();
		}

		public Class<?> getColumnClass(int c) {
			if (c == 0) {
				return ExternalDomainUserGroup.class;
			} 

			return super.getColumnClass(c);
		}
	}

	/**
	 * True once the chosen list has changed at least once, even if it was later put back as it
	 * was.
	 */
	public boolean hasChanged() {
		return hasChanged;
	}
}
