/*
 * Loads an entity's cloud connector services from the server and lets the user view or edit them.
 * The constructor calls init, which sends one get-info request, turns the permitted-services bit
 * mask into the available list and removes services that are already enabled. It then builds one
 * of two sub-panels. If the parent dialog is exactly UserDetailDialog, it builds read-only
 * checkboxes plus a table of user accounts whose rows can be deleted. Otherwise it builds a
 * dual-list picker that moves service labels between available and selected through buttons, drag
 * and drop, and button-state refreshes. Callers fetch the built sub-panel through its getter and
 * call saveChanges, which sends the current selection and user accounts back as an overwrite.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.features.security.UserDetailDialog;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCEntityInfo;
import telnerex.msgs.App.CCGetEntityInfoRequest;
import telnerex.msgs.App.CCGetEntityInfoResponse;
import telnerex.msgs.App.CCSetEntityInfoRequest;
import telnerex.msgs.App.CCSetEntityInfoResponse;
import telnerex.msgs.App.CCUserAccountInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ResponseType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

public class CloudConnectorAccountServicesPanel extends JPanel implements
		ActionListener, MouseListener {

	/**
	 * Passed to XMLServerObject.getInstance for every server request this panel makes.
	 */
	private IContext context;
	/**
	 * Holds one checkbox for every account type except NONE; being a TreeMap over an enum, it
	 * iterates in declaration order, which fixes the checkbox order in the grid.
	 */
	private Map<CCAccountType, JCheckBox> services;
	private GenericEntity entity;
	private List<CCUserAccountInfo> userAccounts;
	private JPanel serviceSelectionPanel;
	private JPanel userAccountPanel;

	private JButton delCapButton;
	private JButton addCapButton;
	private JButton addAllCapButton;
	private JButton delAllCapButton;
	private CVFilterDnDList availableList;
	private CVFilterDnDList selectedList;
	private NTable userAccountsTable;
	private CVTableModel<CCUserAccountInfo> userAccountsTableModel;
	private JMenuItem delete;
	/**
	 * Built in init from the single entity and sent with both the get and the set request;
	 * setAssociations replaces it for later saves.
	 */
	private Associations associations;

	/**
	 * Bit mask of permitted services; init decomposes it in place, so after construction it no
	 * longer holds the value passed in.
	 */
	private int cloudConnectorServices;

	// List of available services
	private List<CCAccountType> listAvailable;

	// List of selected services
	private List<CCAccountType> listSelected;
	/**
	 * Chooses between the read-only user view and the editable group picker, and decides whether
	 * user accounts are loaded at all.
	 */
	private boolean isCallFromUserDialog = false;

	public CloudConnectorAccountServicesPanel(IContext context,
			GenericEntity entity, JDialog parent, Integer cloudConnectorServices) {
		super(new GridBagLayout());
		this.context = context;
		this.entity = entity;
		// A null mask is treated as 0, which skips the decomposition and leaves the available list
		// empty.
		this.cloudConnectorServices = cloudConnectorServices == null ? 0
				: (int) cloudConnectorServices;
		// Compares class names, so only an exact UserDetailDialog counts; a subclass or any other
		// dialog selects the group picker. parent must not be null.
		this.isCallFromUserDialog = parent.getClass().toString()
				.equals(UserDetailDialog.class.toString());
		init();
	}

	private void init() {
		services = new TreeMap<CCAccountType, JCheckBox>();
		for (CCAccountType type : CCAccountType.values()) {
			if (type != CCAccountType.NONE) {
				services.put(type, new JCheckBox(EnumUtil.getI18n(type)));
			}
		}

		listAvailable = new ArrayList<CCAccountType>();
		listSelected = new ArrayList<CCAccountType>();
		userAccounts = new ArrayList<CCUserAccountInfo>();
		associations = new Associations();
		// FETCH ALL THE APPS ASSOCIATED WITH THE USER

		if (entity != null) {
			CCGetEntityInfoRequest req;
			List<GenericEntity> entities;
			try {
				req = new CCGetEntityInfoRequest();
				entities = new ArrayList<GenericEntity>();
				entities.add(entity);
				associations.setEntity(entities);
				req.setEntities(associations);
				CCGetEntityInfoResponse resp = (CCGetEntityInfoResponse) XMLServerObject
						.getInstance(getContext()).requestServer(req);
				// Only the first entry of the error list is read; if the list is missing or empty,
				// nothing is loaded and no message is shown.
				if (resp != null && resp.getErrors() != null
						&& resp.getErrors().getResponse() != null
						&& !resp.getErrors().getResponse().isEmpty()) {
					GenericEntityResponse error = resp.getErrors()
							.getResponse().get(0);
					if (error.getErrorCode() == ResponseType.RESPONSE_SUCCESS
							.getEnumValue()) {
						for (CCEntityInfo ccInfo : resp.getEntityInfo()) {
							// Enabled types from every returned entity info go into the selected
							// list, and user accounts are kept only in the user view.
							listSelected.addAll(ccInfo.getAccountsEnabled());
							if (isCallFromUserDialog) {
								userAccounts.addAll(ccInfo.getUserAccounts());
							}
						}
					} else {
						Utilities.showErrorMessage(error.getErrorString());
					}
				}
			} catch (Exception e) {
				// A failed request is logged and construction carries on with empty lists.
				Logger.instance().println(e);
				e.printStackTrace();
			}
		}

		// decompose the bit mask of enabled services into account types
		if (cloudConnectorServices != 0) {
			// Starts at the highest bit, assuming enum values map to powers of two. Example with
			// four enum values and mask 5: 8 is larger and skipped; 4 is added, leaving 1; 2 is
			// skipped; 1 equals the rest, so it is added and the loop stops.
			int available = (int) Math.pow(2, CCAccountType.values().length - 1);
			while (available > 0) {
				if (available > cloudConnectorServices) {
				} else if (available == cloudConnectorServices) {
					listAvailable
							.add(CCAccountType.getEnumByValue(available));
					break;
				} else {
					listAvailable
							.add(CCAccountType.getEnumByValue(available));
					cloudConnectorServices = cloudConnectorServices - available;
				}
				available = available / 2;
			}
		}

		// Permitted services that are already enabled appear only in the selected list; enabled
		// ones outside the mask still appear there.
		listAvailable.removeAll(listSelected);
		
		for (CCAccountType type : CCAccountType.values()) {
			if (listSelected.contains(type) && isCallFromUserDialog) {
				// Checkboxes are ticked only in the user view, where they act as a read-only
				// display.
				services.get(type).setSelected(true);
			} 
		}

		if (isCallFromUserDialog) {
			initUserComponents();
		} else {
			initGroupComponents();
		}

	}

	private void initUserComponents() {
		// USER ACCOUNT ASSOCIATED WITH THE USERS
		userAccountPanel = new JPanel();
		delete = new JMenuItem(
				CloudConnectorStringBank.Remove_service.getI18n());
		userAccountPanel.setLayout(new GridBagLayout());
		// Empty list of sort columns, passed raw to the table model.
		List sortedColumns = new ArrayList();
		userAccountsTableModel = new CVTableModel<CCUserAccountInfo>(
				CCUserAccountInfo.class, sortedColumns, userAccounts);
		userAccountsTableModel
				.addColumn(new CVColumn<CCUserAccountInfo>(
						CloudConnectorStringBank.Provider.getI18n()) {

					@Override
					public Object getDisplayValue(CCUserAccountInfo row) {
						// The provider id is mapped to its account type and shown as that type's
						// localized label.
						return (EnumUtil.getI18n(CCAccountType
								.getEnumByValue(row.getProviderId())));
					}
				});
		userAccountsTableModel.addColumn(new CVColumn<CCUserAccountInfo>(
				CloudConnectorStringBank.Email.getI18n()) {
			@Override
			public Object getDisplayValue(CCUserAccountInfo row) {
				return (row.getEmail());
			}
		});
		userAccountsTableModel.addColumn(new CVColumn<CCUserAccountInfo>(
				CloudConnectorStringBank.Creation_Date.getI18n()) {
			@Override
			public Object getDisplayValue(CCUserAccountInfo row) {
				return (row.getCreationDate());
			}
		});
		userAccountsTableModel.addColumn(new CVColumn<CCUserAccountInfo>(
				CloudConnectorStringBank.Last_Backup.getI18n()) {
			@Override
			public Object getDisplayValue(CCUserAccountInfo row) {
				return (row.getLastBackup());
			}
		});

		userAccountsTable = new NTable(userAccountsTableModel);
		userAccountsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		userAccountsTable.setNumberOfRowsVisible(10);

		delete.addActionListener(this);
		// The delete menu item is attached to the table; actionPerformed handles it.
		userAccountsTable.add(delete);
		// Cloud Services Panel
		JPanel servicePanel = new JPanel();
		servicePanel.setLayout(new GridLayout(2, 4));
		// This replaces the panel's own GridBagLayout, but the built widgets go into
		// userAccountPanel, which callers get through getUserAccountPanel.
		this.setLayout(new BorderLayout());

		servicePanel.setPreferredSize(new Dimension(300, 95));
		servicePanel.setBorder(new TitledBorder(
				CloudConnectorStringBank.services.getI18n()) {
			@Override
			public Insets getBorderInsets(Component c) {
				return new Insets(20, 10, 10, 10);
			}
		});

		for (JCheckBox checkBox : services.values()) {
			servicePanel.add(checkBox);
			// Disabled so the user view only displays the enabled services and cannot change them.
			checkBox.setEnabled(false);
		}

		LayoutUtils.addRow(userAccountPanel, servicePanel);
		LayoutUtils.fillRemaining(userAccountPanel, userAccountsTable);
	}

	private void initGroupComponents() {
		// INIT COMPONENTS
		serviceSelectionPanel = new JPanel(new GridBagLayout());
		delCapButton = new Utilities.NonDefaultButton("  < ");
		addCapButton = new Utilities.NonDefaultButton("  > ");
		addAllCapButton = new Utilities.NonDefaultButton(">>");
		delAllCapButton = new Utilities.NonDefaultButton("<<");
		// The lists hold localized label strings, not enum values; getCCEntityInfo maps them back
		// by label.
		availableList = new CVFilterDnDList(true);
		availableList.addMouseListener(this);
		JScrollPane scavailableList = new JScrollPane(
				availableList.getCenterPanel());
		scavailableList.setPreferredSize(new Dimension(150, 135));

		selectedList = new CVFilterDnDList(true);
		selectedList.addMouseListener(this);
		JScrollPane scselectedList = new JScrollPane(
				selectedList.getCenterPanel());
		scselectedList.setPreferredSize(new Dimension(150, 135));

		// each list is the drop target of the other
		selectedList.setDropTargetList(availableList);
		availableList.setDropTargetList(selectedList);

		availableList.addElements(getStringsFromList(listAvailable));
		selectedList.addElements(getStringsFromList(listSelected));

		addCapButton.addActionListener(this);
		delCapButton.addActionListener(this);
		addAllCapButton.addActionListener(this);
		delAllCapButton.addActionListener(this);
		Box capPanel = new Box(BoxLayout.Y_AXIS);
		capPanel.add(Box.createGlue());
		capPanel.add(addAllCapButton);
		capPanel.add(Box.createVerticalStrut(10));
		capPanel.add(addCapButton);
		capPanel.add(Box.createVerticalStrut(10));
		capPanel.add(delCapButton);
		capPanel.add(Box.createVerticalStrut(10));
		capPanel.add(delAllCapButton);
		capPanel.add(Box.createGlue());
		Insets labelLeftInsets = new Insets(10, 15, 3, 5);
		Insets labelRightInsets = new Insets(10, 5, 3, 20);
		Insets ctrlInsets = new Insets(2, 2, 2, 2);
		Insets ctrlLeftInsets = new Insets(2, 15, 20, 5);
		Insets ctrlRightInsets = new Insets(2, 5, 20, 15);

		// APPENDING TO THE PANEL
		GridBagConstraints gc = new GridBagConstraints();
		// Grid layout: column 0 holds the available list, column 1 the move buttons, column 2 the
		// selected list; row 0 holds the two labels.
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = labelLeftInsets;
		serviceSelectionPanel
				.add(new JLabel("Available Services"), gc);
		gc.gridx = 2;
		gc.insets = labelRightInsets;
		serviceSelectionPanel.add(new JLabel("Selected Services"),
				gc);

		gc.gridx = 0;
		gc.gridy = 1;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = ctrlLeftInsets;
		serviceSelectionPanel.add(scavailableList, gc);
		gc.gridx = 2;
		gc.insets = ctrlRightInsets;
		gc.weightx = 0.0;
		serviceSelectionPanel.add(scselectedList, gc);

		gc.gridx = 1;
		gc.weightx = 0;
		gc.anchor = GridBagConstraints.CENTER;
		gc.insets = ctrlInsets;
		gc.gridy = 1;
		gc.weighty = 1;
		serviceSelectionPanel.add(capPanel, gc);
	}

	public void setEntity(GenericEntity entity) {
		this.entity = entity;
	}

	public void setAssociations(Associations associations) {
		this.associations = associations;
	}

	public JPanel getServiceSelectionPanel() {
		return serviceSelectionPanel;
	}

	public JPanel getUserAccountPanel() {
		return userAccountPanel;
	}

	/**
	 * Converts account types to their localized labels in list order, for loading the lists.
	 */
	private Object[] getStringsFromList(List<CCAccountType> list) {
		List<String> actualList = new ArrayList<String>();
		for (CCAccountType type : list) {
			actualList.add(EnumUtil.getI18n(type));
		}
		return actualList.toArray();
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		Object comp = ae.getSource();

		if (comp == addAllCapButton) {
			addAllCapability(true);
		} else if (comp == delAllCapButton) {
			addAllCapability(false);
		} else if (comp == addCapButton) {
			addCapability(true);
		} else if (comp == delCapButton) {
			addCapability(false);
		} else if ((JMenuItem) comp == delete) {
			// Nothing is removed without a selection, but the selection is still cleared and the
			// table refreshed.
			if (userAccountsTable.getSelectedRow() != -1) {
				List<CCUserAccountInfo> selectedAttributes = new ArrayList<CCUserAccountInfo>();
				// fetch selected rows
				int selectedRows[] = userAccountsTable.getUnsortedSelectedRows();
				selectedAttributes = (ArrayList<CCUserAccountInfo>) this
						.getSelectedApps(selectedRows);
			
				// Removal uses equals, so any entry equal to a selected row goes too.
				userAccounts.removeAll(selectedAttributes);
			}
			userAccountsTable.clearSelection();
			userAccountsTableModel.fireTableDataChanged();
		}
	}

	/**
	 * Returns the userAccounts entries at the given indices as an ArrayList typed as Object;
	 * callers cast it back.
	 */
	public Object getSelectedApps(int rs[]) {
		List<CCUserAccountInfo> static_app = new ArrayList<CCUserAccountInfo>();

		for (int i : rs) {
			static_app.add((CCUserAccountInfo) userAccounts.get(i));
		}
		return (Object) static_app;
	}

	/**
	 * true moves the selected items from available to selected, false moves them back.
	 */
	private void addCapability(boolean moveToSel) {
		SList fromComp = (SList) (moveToSel ? availableList : selectedList);
		SList toComp = (SList) (moveToSel ? selectedList : availableList);
		exchangeValues(fromComp, toComp);
		fromComp.clearSelection();
		toComp.clearSelection();
	}

	private void addAllCapability(boolean moveToSel) {
		SList fromComp = (SList) (moveToSel ? availableList : selectedList);
		SList toComp = (SList) (moveToSel ? selectedList : availableList);

		// Walks from the end so removing the current element never shifts the indices still to be
		// visited.
		for (int i = fromComp.getModel().getSize() - 1; i >= 0; --i) {
			Object obj = fromComp.getModel().getElementAt(i);
			((SortedListModel<Object>) toComp.getModel()).addElement(obj);
			((SortedListModel<Object>) fromComp.getModel()).removeElement(obj);
		}
		checkListSize();
		fromComp.clearSelection();
		toComp.clearSelection();
	}

	/**
	 * Enables each move button only when its action has something to do. The add-all and
	 * delete-all buttons need a non-empty source list; the single-move buttons also need a
	 * selected value in that list.
	 */
	private void checkListSize() {

		if (availableList.getActualModel().getSize() == 0) {
			addAllCapButton.setEnabled(false);
		} else {
			addAllCapButton.setEnabled(true);
		}

		if (availableList.getActualModel().getSize() == 0
				|| availableList.getSelectedValue() == null) {
			addCapButton.setEnabled(false);
			if (selectedList.getSelectedValue() != null) {
				delCapButton.setEnabled(true);
			}
		} else {
			addCapButton.setEnabled(true);
		}

		if (selectedList.getActualModel().getSize() == 0) {
			delAllCapButton.setEnabled(false);
		} else {
			delAllCapButton.setEnabled(true);
		}

		if (selectedList.getActualModel().getSize() == 0
				|| selectedList.getSelectedValue() == null) {
			delCapButton.setEnabled(false);
			if (availableList.getSelectedValue() != null) {
				addCapButton.setEnabled(true);
			}

		} else {
			delCapButton.setEnabled(true);
		}
	}

	private void exchangeValues(SList fromComp, SList toComp) {
		// With nothing selected this returns at once, leaving the lists and button states
		// unchanged.
		Object selection[] = fromComp.getSelectedValues();

		if (selection == null || selection.length == 0) {
			return;
		}

		// All items are added to the target before any are removed from the source.
		for (int i = selection.length - 1; i >= 0; i--) {
			((SortedListModel<Object>) toComp.getModel())
					.addElement(selection[i]);
		}
		for (int i = selection.length - 1; i >= 0; i--) {
			((SortedListModel<Object>) fromComp.getModel())
					.removeElement(selection[i]);
		}
		checkListSize();
	}

	public void saveChanges() {
		CCSetEntityInfoRequest req = new CCSetEntityInfoRequest();
		req.setEntityInfo(getCCEntityInfo());
		req.setEntities(associations);
		// OVERWRITE replaces the stored settings with exactly what getCCEntityInfo builds. In the
		// user view that means an empty enabled-services list and the table's remaining accounts.
		req.setOpType(ListOperationType.OVERWRITE);
		try {
			CCSetEntityInfoResponse resp = (CCSetEntityInfoResponse) XMLServerObject
					.getInstance(getContext()).requestServer(req);
			if (resp != null && resp.getErrors() != null
					&& resp.getErrors().getResponse() != null
					&& !resp.getErrors().getResponse().isEmpty()) {
				GenericEntityResponse error = resp.getErrors().getResponse()
						.get(0);
				// As in init, only the first error entry is checked, and a success code there
				// counts as success.
				if (error.getErrorCode() != ResponseType.RESPONSE_SUCCESS
						.getEnumValue()) {
					Utilities.showErrorMessage(error.getErrorString());
				}
			}
		} catch (Exception e) {
			Logger.instance().println(e);
			e.printStackTrace();
		}
	}

	private CCEntityInfo getCCEntityInfo() {
		CCEntityInfo info = new CCEntityInfo();
		CVFilterDnDList selectedList = this.selectedList;
		List<CCAccountType> accounts = new ArrayList<CCAccountType>();
		// Only the group picker contributes enabled types; in the user view the list stays empty.
		if (!isCallFromUserDialog) {
			if (this.selectedList.getActualModel().getSize() != 0) {
				List<String> selectedListItems = new ArrayList<String>();
				for (int i = selectedList.getModel().getSize() - 1; i >= 0; --i) {
					selectedListItems.add((String) selectedList.getModel()
							.getElementAt(i));
				}

				// Types are matched by localized label and added in enum order, whatever order the
				// list shows.
				for (CCAccountType type : CCAccountType.values()) {

					if (selectedListItems.contains(EnumUtil.getI18n(type))) {
						accounts.add(type);
					}
				}

			}
		}
		info.setUserEntity(entity);
		info.setAccountsEnabled(accounts);
		// In the group picker this list is always empty, since accounts are loaded only in the
		// user view.
		info.setUserAccounts(userAccounts);
		return info;
	}

	private IContext getContext() {
		return context;
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		// A click can change a list's selection, so button states are recomputed.
		if (me.getSource() == availableList
				|| me.getSource() == selectedList)
			checkListSize();
	}

	@Override
	public void mousePressed(MouseEvent me) {
	}

	@Override
	public void mouseReleased(MouseEvent me) {
	}

	@Override
	public void mouseEntered(MouseEvent me) {
	}

	@Override
	public void mouseExited(MouseEvent me) {
	}
}
