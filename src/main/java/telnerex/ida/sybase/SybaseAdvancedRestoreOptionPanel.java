/*
 * Shows a Swing table with one row per device of every database in the Sybase restore option data
 * taken from the restore argument, with columns for database, device name, physical path and size.
 * The constructor loads the data and fills the table through initComponents and populateTable.
 * Once the user has edited rows, updateRestoreOptionsObject copies each row's device name and
 * physical path back onto the matching device in that same data object and hands it back to the
 * argument. A cell edit still in progress is committed only by stopEditing, or dropped by
 * cancelCellEditing.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;

public class SybaseAdvancedRestoreOptionPanel extends JPanel {

	private SybaseRestoreOptionData m_restoreOptionData = null;
	private NTable m_databaseTable;
	private SybaseRestoreOptionTableModel m_tableModel;
	private LongRenderer m_longRenderer = new LongRenderer();

	private GridBagConstraints gridBagConstraints = new GridBagConstraints();
	private RestoreOptionsArgument arg;

	public SybaseAdvancedRestoreOptionPanel(RestoreOptionsArgument arg) {
		this.arg = arg;
		// This must be set before initComponents, because populateTable reads m_restoreOptionData
		// and would throw a NullPointerException if it were still null.
		this.m_restoreOptionData = this.arg.getSybaseRestoreOptionsData();
		initComponents();

		JPanel mpanel = new JPanel(new GridBagLayout());
		mpanel.add(
				m_databaseTable,
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0,
						1.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(10, 10, 0,
								10)));
		Utils.addRowNoFillLeftAligned(mpanel, null, new JPanel());
		setLayout(new BorderLayout());
		add(mpanel, BorderLayout.NORTH);
	}

	public void initComponents() {

		Vector tableHeader = new Vector();
		tableHeader.addElement(StringBank.DATABASE.getI18n());
		tableHeader.addElement(StringBank.DEVICE_NAME_2.getI18n());
		tableHeader.addElement(StringBank.PHYSICAL_PATH_1.getI18n());
		tableHeader.addElement(StringBank.SIZE.getI18n());

		m_tableModel = new SybaseRestoreOptionTableModel(tableHeader,
				new Vector());
		m_databaseTable = new NTable(m_tableModel);
		m_databaseTable.getTable().setPreferredScrollableViewportSize(
				new Dimension(600, 250));
		m_databaseTable.sizeColumnsToFit(-1);
		((DefaultCellEditor) m_databaseTable.getTable().getDefaultEditor(
				String.class)).setClickCountToStart(1);
		// Long cells, such as the size column, are drawn by LongRenderer, so they are
		// right-aligned and negative values are shown as invalid.
		m_databaseTable.getTable().setDefaultRenderer(Long.class,
				m_longRenderer);
		populateTable();
	}

	/**
	 * @param lsEvent
	 */
	public void valueChanged(ListSelectionEvent lsEvent) {
		stopEditing();
	}

	public void stopEditing() {
		if (m_databaseTable.getTable().isEditing()) {
			m_databaseTable.getTable().getDefaultEditor(
					String.class).stopCellEditing();
		}
	}

	public void cancelCellEditing() {
		if (m_databaseTable.getTable().isEditing()) {
			m_databaseTable.getTable().getDefaultEditor(
					String.class).cancelCellEditing();
		}
	}

	/**
	 * Flattens databases into device rows: with two databases holding 3 and 0 devices, the table
	 * gets 3 rows. A database whose device list is null or empty adds no rows.
	 */
	public void populateTable() {

		if (m_restoreOptionData.m_databaseList != null
				&& m_restoreOptionData.m_databaseList.size() > 0) {
			int n = m_restoreOptionData.m_databaseList.size();
			for (int i = 0; i < n; i++) {
				SybaseDatabase db = (SybaseDatabase) m_restoreOptionData.m_databaseList
						.get(i);
				if (db.m_devicesList != null && db.m_devicesList.size() > 0) {
					int m = db.m_devicesList.size();

					for (int j = 0; j < m; j++) {
						SybaseDatabaseDevice device = (SybaseDatabaseDevice) db.m_devicesList
								.get(j);
						m_tableModel.addRowNFresh(device);
					}
				}
			}
		}
	}

	/*
	 * Method def to valdiate the user input
	 * 
	 * @return true, there is nothing to validate on this panel
	 */
	public boolean isUserInputValid() {

		return true;

	}

	/**
	 * Uses reflection to set every non-primitive field declared in this class to null, and ignores
	 * any exception. Inherited fields are left as they are, and the panel cannot be used
	 * afterwards.
	 */
	public void collectGarbage() {

		System.out.println("Disposing .............................."
				+ this.getClass());

		try {
			Field[] fieldList = this.getClass().getDeclaredFields();
			for (int i = 0; i < fieldList.length; i++) {
				if (!fieldList[i].getType().isPrimitive()) {
					fieldList[i].set(this, null);

				}
			}
		} catch (Exception e) {

		}
	}

	protected class LongRenderer extends DefaultTableCellRenderer {
		LongRenderer() {
			super();
			setHorizontalAlignment(JLabel.RIGHT);
		}

		/**
		 * A null value shows as blank text. Any other value is cast to Long, so a negative number
		 * shows the INVALID text and 1234567 is shown with the default locale's grouping, for
		 * example "1,234,567".
		 */
		protected void setValue(Object value) {
			if (value == null) {
				setText("");
			} else if (((Long) value).longValue() < 0) {
				setText(StringBank.INVALID.getI18n());
			} else {
				setText(NumberFormat.getInstance().format(value));
			}
		}
	}

	/**
	 * A row with no matching device is skipped. The data object passed back is the same one read
	 * in the constructor, now changed in place.
	 */
	public void updateRestoreOptionsObject() {
		for (int i = 0; i < m_tableModel.getRowCount(); i++) {
			SybaseDatabaseDevice tableEntry = m_tableModel.getSelectedRowAt(i);
			SybaseDatabaseDevice destnDevice = getSybaseDatabaseDeviceObject(tableEntry);
			if (destnDevice != null) {
				destnDevice.m_physicalName = tableEntry.m_physicalName;
				destnDevice.m_deviceId.setName(tableEntry.m_deviceId.getName());
			}
		}
		arg.setSybaseRestoreData(m_restoreOptionData);
	}

	public SybaseDatabaseDevice getSybaseDatabaseDeviceObject(
			SybaseDatabaseDevice device) {
		// Finds the device by two steps: first a database whose id equals the row's database id,
		// then a device in it whose id equals the row's device id. It returns the first match, or
		// null when none is found.
		for (int k = 0; k < m_restoreOptionData.m_databaseList.size(); k++) {
			SybaseDatabase db = (SybaseDatabase) m_restoreOptionData.m_databaseList
					.get(k);
			if (db.m_databaseId.equals(device.m_databaseId)) {
				for (int i = 0; i < db.m_devicesList.size(); i++) {
					SybaseDatabaseDevice currEntry = (SybaseDatabaseDevice) db.m_devicesList
							.get(i);
					if (device.m_deviceId.equals(currEntry.m_deviceId)) {
						return currEntry;
					}
				}
			}
		}
		return null;
	}

}
