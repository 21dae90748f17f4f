/*
 * Lets the user choose which RDS database instances a subclient's content holds, working against
 * the table model of the parent RDSContentPanel. showDialog first copies the parent's rows into a
 * checkbox table, all checked, and then lays out the dialog. The Discover button asks the server
 * for the instance's RDS inventory and replaces the rows, keeping rows checked when the parent
 * already lists the same name and region. OK asks for confirmation if parent rows would be
 * dropped, then rebuilds the parent model from the checked rows and marks the panel modified.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.BrowseRDSInventoryReq;
import telnerex.msgs.App.BrowseRDSInventoryResp;
import telnerex.msgs.App.RDSDBInstance;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.net.XMLServerObject;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class RDSContentBrowseDialog extends PropertyDialog implements ShowPopupInterface {
	/**
	 * Cast to RDSContentPanel wherever the parent model is read or written, so it must be one or
	 * those casts throw ClassCastException.
	 */
	Component parentPanel;
	NTable contentTable;
	MyAbstractTableModel contentModel;
	/**
	 * Supplies the instance id and name for the browse request and the ids for
	 * getAppIdFromScEntity.
	 */
	SubClientEntity scEntity;
	Utilities.DefaultCapableButton discoverButton;
	JPopupMenu popup = new JPopupMenu();

	/**
	 * Builds the table, model and popup only; the layout waits until showDialog runs initDialog.
	 */
	public RDSContentBrowseDialog(final IContext cont, String text, Component comp, SubClientEntity ent) {
		super(cont);
		setTitle(text);
		this.scEntity = ent;
		this.parentPanel = comp;
		initComponent();
	}

	private void initComponent() {
		final Object headers[] = {StringBank.SELECTED.getI18n(), CloudConnectorStringBank.DB_NAME.getI18n(), CloudConnectorStringBank.Region_NAME.getI18n(), CloudConnectorStringBank.Availability_Zone.getI18n(), CloudConnectorStringBank.DB_TYPE.getI18n(), CloudConnectorStringBank.Engine_Version.getI18n()		
				, CloudConnectorStringBank.ENDPONT.getI18n()			
				, CloudConnectorStringBank.Tag_VALUE.getI18n(), CloudConnectorStringBank.Security_Group_VALUE.getI18n(), CloudConnectorStringBank.Subnet_Group.getI18n()};

		discoverButton = new Utilities.DefaultCapableButton(StringBank.DISCOVER_1.getI18n());
		discoverButton.addActionListener(event -> loadContent());

		contentModel = new MyAbstractTableModel(headers, 0) {

			// Writes straight into the row vector and fires a cell update so the checkbox redraws;
			// the select-all and deselect-all menu items depend on this.
			public void setValueAt(Object value, int i, int j) {
				((Vector) getDataVector().get(i)).set(j, value);
				this.fireTableCellUpdated(i, j);
			}

		};
		// Only the checkbox column can be edited; every other cell only shows server or parent
		// data.
		final int editableCol[] = {0};
		contentModel.setEditableColumns(editableCol);

		// Boolean for column 0 makes the table render that column as checkboxes, which
		// getSelectedRows then casts back to Boolean.
		final Class columnClass[] = {Boolean.class, String.class, String.class, String.class, String.class, String.class,
				String.class, String.class, String.class, String.class
		};
		contentModel.setColumnClassArray(columnClass);
		contentTable = new NTable(contentModel);
		contentTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		contentTable.setPreferredSize(new Dimension(510, 400));
		// Narrows the checkbox column and fixes its width, since it only holds a tick box.
		contentTable.getTable().getColumnModel().getColumn(0).setMaxWidth(20);
		contentTable.getTable().getColumnModel().getColumn(0).setResizable(false);
		// Keeps the column order fixed, which getSelectedRows and okButtonActionPerformed rely on
		// when they take indices from the column model and read them from the model.
		contentTable.getTable().getTableHeader().setReorderingAllowed(false);

		JMenuItem selectAll = new JMenuItem(StringBank.SELECT_ALL_1.getI18n());
		selectAll.addActionListener(e -> {
			for (int i = 0; i < contentModel.getRowCount(); i++) {
				// findColumn looks the column up by its translated header text, so the headers
				// must stay unique.
				contentModel.setValueAt(true, i, contentModel.findColumn(StringBank.SELECTED.getI18n()));
			}
		});

		JMenuItem deselectAll = new JMenuItem(StringBank.DE_SELECT_ALL_1.getI18n());
		deselectAll.addActionListener(e -> {
			for (int i = 0; i < contentModel.getRowCount(); i++) {
				contentModel.setValueAt(false, i, contentModel.findColumn(StringBank.SELECTED.getI18n()));
			}
		});
		popup.add(selectAll);
		popup.add(deselectAll);
		contentTable.setShowPopupInterface(this);

	}

	private void initDialog() {
		// Clears any earlier content so repeated calls to showDialog do not add the scroll pane
		// and buttons twice.
		this.getContentPane().removeAll();
		this.getContentPane().setLayout(new BorderLayout());

		// One constraints object is reused; each button moves it to the next cell of row 1, giving
		// the order Discover, OK, Cancel, Help from left to right.
		GridBagConstraints c = new GridBagConstraints();
		JScrollPane scroll = new JScrollPane(contentTable);

		this.getContentPane().add(scroll, BorderLayout.CENTER);
		scroll.setPreferredSize(new Dimension(510, 400));
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		okButton.setPreferredSize(PDialog.prefSize);
		cancelButton.setPreferredSize(PDialog.prefSize);
		helpButton.setPreferredSize(PDialog.prefSize);
		discoverButton.setPreferredSize(PDialog.prefSize);

		c.insets = new Insets(5, 5, 5, 5);
		c.gridy = 1;
		c.gridx = 2;
		c.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(discoverButton, c);

		c.gridy = 1;
		c.gridx = 3;
		c.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(okButton, c);

		c.gridy = 1;
		c.gridx = 4;
		c.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(cancelButton, c);

		c.gridy = 1;
		c.gridx = 5;
		c.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(helpButton, c);

		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		this.pack();
		// Setting the size after pack overrides the packed size with a fixed 800 by 500 window.
		this.setSize(new Dimension(800, 500));
		this.setLocationRelativeTo(parentPanel);
	}

	/**
	 * Rows must be loaded before the layout is built and the dialog shown, so the table opens with
	 * the parent's current content.
	 */
	public void showDialog(){
		loadSelectedContent();
		initDialog();
		this.setVisible(true);
	}

	private void loadSelectedContent() {
		// Hides engine version, endpoint, tag and security group, because rows copied from the
		// parent fill neither engine version nor endpoint.
		boolean columns[] = {true, true, true, true, true, false, false, false, false, true};
		contentTable.setColumnsVisibility(columns);
		MyAbstractTableModel parentModel = ((RDSContentPanel) parentPanel).getTableModel();
		Vector vec = parentModel.getDataVector();
		for (int i = 0; i < vec.size(); i++) {
			RDSDBInstance dbInstance = new RDSDBInstance();
			Vector elem = (Vector) vec.elementAt(i);
			dbInstance.setDbInstanceIdentifier((String) elem.get(parentModel.findColumn(CloudConnectorStringBank.DB_NAME.getI18n())));
			dbInstance.setRegionName((String) elem.get(parentModel.findColumn(CloudConnectorStringBank.Region_NAME.getI18n())));
			dbInstance.setEngine((String) elem.get(parentModel.findColumn(CloudConnectorStringBank.DB_TYPE.getI18n())));
			dbInstance.setDbSecurityGroup((String) elem.get(parentModel.findColumn(CloudConnectorStringBank.Security_Group_VALUE.getI18n())));
			dbInstance.setAvailabilityZone((String) elem.get(parentModel.findColumn(CloudConnectorStringBank.Availability_Zone.getI18n())));
			dbInstance.setDbSubnetGroup((String) elem.get(parentModel.findColumn(CloudConnectorStringBank.Subnet_Group.getI18n())));

			// A parent row whose DB name equals the unprotected-instances label is not copied into
			// the table.
			if (!dbInstance.getDbInstanceIdentifier().equals(IdasStringBank.Unprotected_RDS_Instances.getI18n()))
				addToModel(dbInstance, true);

		}
	}

	private void loadContent() {
		// After discovery the engine version and endpoint columns become visible, since the server
		// response fills them; tag and security group stay hidden.
		boolean columns[] = {true, true, true, true, true, true, true, false, false, true};
		contentTable.setColumnsVisibility(columns);
		BrowseRDSInventoryReq req = new BrowseRDSInventoryReq();
		InstanceEntity instance = new InstanceEntity();
		instance.setInstanceId(scEntity.getInstanceId());
		instance.setInstanceName(scEntity.getInstanceName());
		instance.set_type_(EntityType.INSTANCE_ENTITY);
		req.setInstance(instance);
		BrowseRDSInventoryResp resp = null;
		try {
			// On RemoteException the error is shown and resp stays null, so the table is left
			// unchanged.
			resp = (BrowseRDSInventoryResp) XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			e.printStackTrace();
		}
		if (resp != null) {
			if (resp.getResponse().getErrorCode() != 0) {
				// Logs the server message followed by its code in brackets, for example "Access
				// denied [5]".
				Object[] logArgs = {"" + resp.getResponse().getErrorMessage() + " [" + resp.getResponse().getErrorCode() + "]"};
				Logger.instance().println(Logger.ERROR, logArgs);
				Utilities.showErrorMessage(resp.getResponse().getErrorMessage());
				return;
			}
			// An empty inventory returns before removeAllRows, so the rows shown before discovery
			// stay in place.
			if (resp.getRdsDBInstances().size() <= 0) {
				Utilities.showErrorMessage(CloudConnectorStringBank.NO_RDS_Instances_Found.getI18n());
				return;
			}

			contentModel.removeAllRows();
			Iterator<RDSDBInstance> iterator = ((List<RDSDBInstance>) (List) resp.getRdsDBInstances()).iterator();
			while (iterator.hasNext()) {
				RDSDBInstance dbInstance = iterator.next();
				// Matches on both name and region, so an instance with the same name in another
				// region starts unchecked.
				addToModel(dbInstance, isRowSelected(dbInstance.getDbInstanceIdentifier(), dbInstance.getRegionName()));
			}
		}
	}

	/**
	 * Places each value by looking its header up with findColumn, so the order of assignments does
	 * not matter; the tag cell is always set to an empty string.
	 */
	private void addToModel(RDSDBInstance dbInstance, boolean selected) {
		Object row[] = new Object[contentModel.getColumnCount()];
		row[contentModel.findColumn(StringBank.SELECTED.getI18n())] = selected;
		row[contentModel.findColumn(CloudConnectorStringBank.DB_NAME.getI18n())] = dbInstance.getDbInstanceIdentifier();
		row[contentModel.findColumn(CloudConnectorStringBank.Region_NAME.getI18n())] = dbInstance.getRegionName();
		row[contentModel.findColumn(CloudConnectorStringBank.Availability_Zone.getI18n())] = dbInstance.getAvailabilityZone();
		row[contentModel.findColumn(CloudConnectorStringBank.DB_TYPE.getI18n())] = dbInstance.getEngine();
		row[contentModel.findColumn(CloudConnectorStringBank.Engine_Version.getI18n())] = dbInstance.getEngineVersion();
		row[contentModel.findColumn(CloudConnectorStringBank.ENDPONT.getI18n())] = dbInstance.getEndPoint();
		row[contentModel.findColumn(CloudConnectorStringBank.Tag_VALUE.getI18n())] = "";
		row[contentModel.findColumn(CloudConnectorStringBank.Security_Group_VALUE.getI18n())] = dbInstance.getDbSecurityGroup();
		row[contentModel.findColumn(CloudConnectorStringBank.Subnet_Group.getI18n())] = dbInstance.getDbSubnetGroup();
		contentModel.addRow(row);
	}

	/**
	 * Linear scan over the parent model's rows that returns true on the first row whose DB name
	 * and region both equal the arguments.
	 */
	private boolean isRowSelected(String dbInstanceIdentifier, String regionName) {
		MyAbstractTableModel parentModel = ((RDSContentPanel) parentPanel).getTableModel();
		Vector parent_vec = ((RDSContentPanel) parentPanel).getTableModel().getDataVector();
		for (int i = 0; i < parent_vec.size(); i++) {
			Vector elem = (Vector) parent_vec.elementAt(i);
			if (elem.elementAt(parentModel.findColumn(CloudConnectorStringBank.DB_NAME.getI18n())).equals(dbInstanceIdentifier)
					&& elem.elementAt(parentModel.findColumn(CloudConnectorStringBank.Region_NAME.getI18n())).equals(regionName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Copies the client, instance, backup set, subclient and application ids and names from the
	 * subclient entity into a new AppId.
	 */
	private AppId getAppIdFromScEntity() {
		AppId appId = new AppId();
		appId.setClientId(scEntity.getClientId());
		appId.setClientName(scEntity.getClientName());
		appId.setInstanceId(scEntity.getInstanceId());
		appId.setInstanceName(scEntity.getInstanceName());
		appId.setBackupsetId(scEntity.getBackupsetId());
		appId.setBackupsetName(scEntity.getBackupsetName());
		appId.setSubclientId(scEntity.getSubclientId());
		appId.setSubclientName(scEntity.getSubclientName());
		appId.setApplicationName(scEntity.getAppName());
		appId.setApptypeId(scEntity.getApplicationId());
		return appId;
	}

	public void okButtonActionPerformed(ActionEvent event) {
		RDSContentPanel cloudContentPanel = (RDSContentPanel) parentPanel;
		MyAbstractTableModel parentModel = cloudContentPanel.getTableModel();
		Vector parentVector = parentModel.getDataVector();
		Vector itemsToBeDeleted = new Vector();
		Vector selectedRows = getSelectedRows();
		int dbNameIndex = contentTable.getTable().getColumnModel().getColumnIndex(CloudConnectorStringBank.DB_NAME.getI18n());
		int regionIndex = contentTable.getTable().getColumnModel().getColumnIndex(CloudConnectorStringBank.Region_NAME.getI18n());
		int parentDbNameIndex = parentModel.findColumn(CloudConnectorStringBank.DB_NAME.getI18n());
		int parentRegionIndex = parentModel.findColumn(CloudConnectorStringBank.Region_NAME.getI18n());

		// Collects every parent row that no checked row matches by name and region; found stays
		// true when no match is seen. Example: the parent holds A in us-east-1 and B in us-west-2
		// and only A is checked, so B is collected.
		for (int i = 0; i < parentVector.size(); i++) {
			Vector rowV = (Vector) parentVector.get(i);
			boolean found = true;
			for (Iterator iterator = selectedRows.iterator(); iterator.hasNext(); ) {
				int jRowidx = (Integer) iterator.next();
				if (contentModel.getValueAt(jRowidx, dbNameIndex).equals(rowV.get(parentDbNameIndex))
						&& contentModel.getValueAt(jRowidx, regionIndex).equals(rowV.get(parentRegionIndex))) {
					found = false;
					break;
				}
			}
			// The unprotected-instances row is never offered for deletion.
			if (found && !rowV.get(parentDbNameIndex).equals(IdasStringBank.Unprotected_RDS_Instances.getI18n()))
				itemsToBeDeleted.add((String) rowV.get(parentDbNameIndex));
		}
		if (itemsToBeDeleted.size() > 0) {
			String s = "";
			for (Iterator iterator = itemsToBeDeleted.iterator(); iterator.hasNext(); ) {
				String name = (String) iterator.next();
				s += name + ", ";
			}
			// Cuts the trailing ", ", so "A, B, " becomes "A, B".
			s = s.substring(0, s.lastIndexOf(","));
			int rc = Utilities.showYesNoMessage(MessageFormat.format(CloudConnectorStringBank.Delete_Content_Error_Message.getI18n(), s), "");
			// Only a return code of 0 continues; any other answer leaves the parent model
			// untouched and the dialog open.
			if (0 != rc) return;
		}
		// The parent is rebuilt entirely from the checked rows, in this table's row order; engine
		// version and endpoint are not carried over.
		parentModel.removeAllRows();
		Vector rowIdxVector = getSelectedRows();
		for (Iterator iterator = rowIdxVector.iterator(); iterator.hasNext(); ) {
			int rowIdx = (Integer) iterator.next();
			RDSDBInstance dbInstance = new RDSDBInstance();
			dbInstance.setDbName((String) contentModel.getValueAt(rowIdx, contentModel.findColumn(CloudConnectorStringBank.DB_NAME.getI18n())));
			dbInstance.setRegionName((String) contentModel.getValueAt(rowIdx, contentModel.findColumn(CloudConnectorStringBank.Region_NAME.getI18n())));
			dbInstance.setEngine((String) contentModel.getValueAt(rowIdx, contentModel.findColumn(CloudConnectorStringBank.DB_TYPE.getI18n())));
			dbInstance.setTagValue((String) contentModel.getValueAt(rowIdx, contentModel.findColumn(CloudConnectorStringBank.Tag_VALUE.getI18n())));
			dbInstance.setDbSecurityGroup((String) contentModel.getValueAt(rowIdx, contentModel.findColumn(CloudConnectorStringBank.Security_Group_VALUE.getI18n())));
			dbInstance.setAvailabilityZone((String) contentModel.getValueAt(rowIdx, contentModel.findColumn(CloudConnectorStringBank.Availability_Zone.getI18n())));
			dbInstance.setDbSubnetGroup((String) contentModel.getValueAt(rowIdx, contentModel.findColumn(CloudConnectorStringBank.Subnet_Group.getI18n())));

			cloudContentPanel.addToModel(dbInstance);
		}
		cloudContentPanel.setIsModified(true);
		// Runs only after the parent model has been rebuilt and flagged as modified.
		super.okButtonActionPerformed(event);
	}

	/**
	 * Returns model row indices whose checkbox is true, in ascending order; an empty table gives
	 * an empty vector.
	 */
	private Vector<Integer> getSelectedRows() {
		Vector<Integer> rows = new Vector<>();
		int count = contentModel.getRowCount();
		int indexOfCol = contentTable.getTable().getColumnModel().getColumnIndex(StringBank.SELECTED.getI18n());
		boolean val;
		for (int rowIndex = 0; rowIndex < count; rowIndex++) {
			val = (Boolean) contentModel.getValueAt(rowIndex, indexOfCol);
			if (val)
				rows.add(rowIndex);
		}
		return rows;
	}

	/**
	 * Opens the select-all / deselect-all menu at the mouse position within the clicked component.
	 */
	@Override
	public void popupAction(MouseEvent e) {
		popup.show(e.getComponent(), e.getX(),
				e.getY());
	}

	/**
	 * Left empty: the table's default popup triggers nothing here.
	 */
	@Override
	public void defaultPopupAction() {

	}

	/**
	 * Left empty: selecting a table row triggers nothing here; only the checkbox decides what is
	 * kept.
	 */
	@Override
	public void tableRowSelect() {

	}

}
