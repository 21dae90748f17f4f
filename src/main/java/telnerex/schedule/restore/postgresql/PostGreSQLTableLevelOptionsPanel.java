/*
 * Builds the table-level restore options for PostgreSQL: an optional point-in-time section and a
 * toggled table that maps each source database to an auxiliary database. The constructor resolves
 * the browse separator for the source client and derives the mapping rows before it lays out
 * components, because the table model reads those rows. Only when the bound option marks a
 * backup-set restore are a checkbox, time chooser and time-zone panel added, and the chosen time
 * is then checked against the stored reference time. updateCVTask writes the mapping rows back
 * into the option, and writes the chosen time back when point in time is ticked.
 */
package telnerex.schedule.restore.postgresql;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.TMMsg.AuxillayDBMapForPGTableRestore;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

class PostGreSQLTableLevelOptionsPanel extends BindingPanel implements PostgresRstOption.Fields {
	/**
	 * Holds the delimiter characters used to split each source item; the first token is taken as
	 * the source database name.
	 */
	private String												separator;
	private CVTask												task;
	private List<AuxillayDBMapForPGTableRestore>				data;
	private JCheckBox 											m_pointInTimeCb;
	/**
	 * This default chooser lets validation read a time even when no point-in-time section is
	 * built; backup-set restores replace it with another chooser.
	 */
	private TimeChooser											m_timeChooser						= new TimeChooser(false);
	private JPanel												m_timeComboHolder					= new JPanel(
			new FlowLayout(FlowLayout.LEFT, 0, 0));
	private TimeZonePanel 										m_timeZonePanel;	
	
	public PostGreSQLTableLevelOptionsPanel(CVTask cvTask,PostgresqlRestoreOptionsData restoreOptionsData) {
		super(cvTask.getRestoreOptions().getPostgresRstOption());
		this.task = cvTask;
		separator = Utilities.getPgBrowseSeparator(task.getContext(), cvTask.getSourceAppId().getClientId());
		// This must run before initAndLayoutComponents, since AuxMapModel sizes and fills its rows
		// from data.
		this.data = getAuxMap();
		initAndLayoutComponents();
	}

	/**
	 * Builds a disabled list of the source items; its renderer cuts each entry at the first
	 * "#?#?#" marker, and an entry that starts with the marker is shown whole.
	 */
	private JList createDBEntitiesList() {
		JList dbEntitiesList = BasicComponentFactory.createList(
				new SelectionInList(task.getRestoreOptions().getFileOption().getSourceItem()),
				new DefaultListCellRenderer() {
					public void setText(String value) {
						if (value.toString().contains("#?#?#")) {
							int index = value.toString().indexOf("#?#?#");
							if (index > 0) {
								value = value.toString().substring(0, index);
								if (value == null) {
									value = UTF8String.emptyString;
								}
							}
						}
						super.setText(value);
					}
				});
		dbEntitiesList.setVisibleRowCount(10);
		dbEntitiesList.setEnabled(Boolean.FALSE);
		return dbEntitiesList;
	}

	private void initAndLayoutComponents() {
		this.setBorder(BorderFactory.createTitledBorder(OracleStringBank.Table_Restore_Options.getI18n()));
		
		if(task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore())
		{
			// These components exist only on this path, so m_pointInTimeCb and m_timeZonePanel
			// stay null for other restores, and later code tests for that.
			m_pointInTimeCb = createCheckBox("pointInTime");
			m_timeChooser = new TimeChooser(true);
			m_timeZonePanel = new TimeZonePanel(false);
			m_timeZonePanel.setBrowseTimeZone();
			// Registers the chooser as a listener of the time-zone panel.
			m_timeZonePanel.addTimZoneListener(m_timeChooser);
			// Ticking the box enables both the chooser and the zone panel, and unticking greys
			// both out.
			m_pointInTimeCb.addItemListener(new ItemListener() {
				
				@Override
				public void itemStateChanged(ItemEvent e) {
					boolean check = e.getStateChange() == ItemEvent.SELECTED;
					m_timeChooser.setEnabled(check);
					m_timeZonePanel.setEnabled(check);					
				}
			});
			if (m_pointInTimeCb != null)
			{
				LayoutUtils.addRow(this, m_pointInTimeCb);
				LayoutUtils.addRow(this, getRestoreTimePanel());						
			}
			// This runs after the item listener is attached, so when setComponentValues ticks the
			// box for a stored time, the chooser and zone panel are enabled as well.
			setComponentValues();
		}
		TogglePanel auxillaryPanel;
		
		JCheckBox isDestDatabaseRq = createCheckBox("anyAuxilaryDatabase");
		isDestDatabaseRq.setText(PostgresqlStringBank.specify_dest_db.getI18n());
		auxillaryPanel = new TogglePanel(isDestDatabaseRq);
		auxillaryPanel.setLayout(new BorderLayout());
		
		NTable tab = new NTable(new AuxMapModel());
		// This standard JTable property stops cell editing when focus leaves the table, so a typed
		// auxiliary name reaches the row before it is saved.
		tab.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		auxillaryPanel.add(tab, BorderLayout.NORTH);
		LayoutUtils.addRow(this, auxillaryPanel, true);

		// Each change of importToServer passes whether the new value is true to
		// Utilities.disableComponent for the auxiliary panel.
		model.getModel("importToServer").addValueChangeListener(new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if(evt.getPropertyName().equals("value"))
				{
					Utilities.disableComponent(auxillaryPanel,Boolean.TRUE.equals(evt.getNewValue()));
				}
					
			}
		});
		

	}

	public boolean isUserInputValid() {
		createValidationResult();
		// Without a backup-set restore the checkbox is null, so this check is skipped and
		// validation passes. Otherwise a ticked box with a time before the stored reference time
		// is rejected, except for tasks from a synthetic job browse. For example, a reference of
		// 1000 and a chosen 900 fail, while 1000 passes.
		int refTime = task.getRestoreOptions().getPostgresRstOption().getRefTime().getTime();
		int time = m_timeChooser.getUnixTime();
		if((!task.isFromSyntheticJobBrowse())&&m_pointInTimeCb != null && m_pointInTimeCb.isSelected()
				&& (time < refTime))
		{
			Utilities.showErrorMessage(MySqlStringBank.Point_in_time_restore_time_error_message.getI18n());
			m_timeChooser.requestFocus();

			return Boolean.FALSE;
		}
		return true;
	}

	private List<AuxillayDBMapForPGTableRestore> getAuxMap() {
		// For a new task this makes one row per distinct first token of the source items. With the
		// separator "/", the items "db1/s/t1", "db1/s/t2" and "db2/s/t3" give the rows db1 and
		// db2.
		Set<String> set = new HashSet<>(10);
		List<AuxillayDBMapForPGTableRestore> auxList = new ArrayList<>(10);
		if (!task.isEditing()) {

			List<String> source = task.getRestoreOptions().getFileOption().getSourceItem();
			String tmp;
			StringTokenizer tokenizer;
			String token = UTF8String.emptyString;
			for (int i = 0; i < source.size(); i++) {
				tmp = source.get(i);
				tokenizer = new StringTokenizer(tmp, separator);
				if (tokenizer.hasMoreTokens()) {
					token = tokenizer.nextToken();
				}
				// set.add returns false for a name already seen, so each database gets a single
				// row, in the order it first appears.
				if (set.add(token)) {
					AuxillayDBMapForPGTableRestore row = new AuxillayDBMapForPGTableRestore();
					row.setSourceDB(token);
					auxList.add(row);
				}
				// The reset keeps an item that has no tokens from reusing the previous item's
				// name; such an item maps to the empty string.
				token = UTF8String.emptyString;
			}
			return auxList;
		} else {
			// When editing, the map already stored in the bound option is shown; if there is no
			// such bean, an immutable empty list is returned.
			Object obj = model.getBean();
			if (obj != null && obj instanceof PostgresRstOption) {
				PostgresRstOption booOpt = (PostgresRstOption) obj;
				return booOpt.getAuxilaryMap();
			}
		}
		return Collections.emptyList();
	}

	private List<String> getAuxillaryTableColumnNames() {
		List<String> names = new ArrayList<String>(2);
		names.add(getLabel(AuxillayDBMapForPGTableRestore.class.getSimpleName(), "sourceDB"));
		names.add(getLabel(AuxillayDBMapForPGTableRestore.class.getSimpleName(), "auxillaryDB"));
		return names;
	}

	/**
	 * This saves the same list instance that the table edits, so edits already made in its rows
	 * are what get stored.
	 */
	@Override
	public void updateCVTask() {
		((PostgresRstOption) model.getBean()).setAuxilaryMap(getData());
		if(m_pointInTimeCb != null && m_pointInTimeCb.isSelected())
		{
			int time = m_timeChooser.getUnixTime();
			// Point of time and reference time get the same value, so validation and
			// setComponentValues will later see this choice.
			task.getRestoreOptions().getPostgresRstOption().getPointOfTime().setTime(time);
			task.getRestoreOptions().getPostgresRstOption().getRefTime().setTime(time);
		}
	}

	/**
	 * Reads and writes the rows of data directly: column 0 is the source database, and column 1,
	 * the only editable column, is the auxiliary database.
	 */
	private class AuxMapModel extends AbstractTableModel {

		List<String> columns;

		public AuxMapModel() {
			columns = getAuxillaryTableColumnNames();
		}

		@Override
		public int getColumnCount() {
			return columns.size();
		}

		@Override
		public int getRowCount() {
			return getData().size();
		}

		/*
		 * Only Auxillary DB map can be changed.
		 * 
		 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object,
		 * int, int)
		 */
		@Override
		public void setValueAt(Object value, int rowIndex, int colIndex) {
			if (colIndex == 1) {
				Object obj = getData().get(rowIndex);
				if (obj != null && obj instanceof AuxillayDBMapForPGTableRestore) {
					AuxillayDBMapForPGTableRestore map = (AuxillayDBMapForPGTableRestore) obj;
					// A null or non-String value is dropped, and the row keeps its old name.
					if (value != null && value instanceof String)
						map.setAuxillaryDB(value.toString());
				}
			}
		}

		@Override
		public Object getValueAt(int rowIndex, int colIndex) {
			Object obj = getData().get(rowIndex);
			if (obj != null && obj instanceof AuxillayDBMapForPGTableRestore) {
				AuxillayDBMapForPGTableRestore auxMap = (AuxillayDBMapForPGTableRestore) obj;
				if (auxMap != null) {
					if (colIndex == 0)
						return auxMap.getSourceDB();
					else
						return auxMap.getAuxillaryDB();
				}
			}
			// Entries that are not mapping rows show as empty cells.
			return null;
		}

		@Override
		public String getColumnName(int col) {
			return columns.get(col);
		}

		@Override
		public boolean isCellEditable(int rowIndex, int colIndex) {
			if (colIndex == 1)
				return true;
			return false;
		}
	}

	/**
	 * @return the source DB and Auxillary DB mapping
	 */
	public List<AuxillayDBMapForPGTableRestore> getData() {
		return data;
	}
	
	/**
	 * Lays out the chooser and the zone panel, and adds a note only for tasks from a synthetic job
	 * browse.
	 */
	private JPanel getRestoreTimePanel(){
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.restoreTime.getI18n()));
		setTimeComboHolderComponent(m_timeChooser);
		LayoutUtils.addRow(p, m_timeComboHolder);
		LayoutUtils.addRow(p, m_timeZonePanel);
		if (task.isFromSyntheticJobBrowse()) {
			LayoutUtils.addRow(p, new JSLabel(MySqlStringBank.Synthetic_Job_Restore_Note.getI18n()), true);
		}
		return p;
	}
	
	private void setComponentValues() {
		
		// A nonzero stored reference time means point in time was chosen before, so the box is
		// ticked and the chooser is set to that time. When editing, the chooser is then set again
		// from the stored point of time.
		if((task.getRestoreOptions().getPostgresRstOption().getRefTime().getTime() != 0))
		{
			m_pointInTimeCb.setSelected(true);			
			m_timeChooser.setTime(task.getRestoreOptions().getPostgresRstOption().getRefTime().getTime());
		}
		
		if (m_pointInTimeCb == null || m_timeZonePanel == null)
			return;
		m_timeChooser.setEnabled(m_pointInTimeCb.isSelected());
		if(task.isEditing())
		{
			m_timeChooser.setTime(task.getRestoreOptions().getPostgresRstOption().getPointOfTime().getTime());
		}
		m_timeZonePanel.setEnabled(m_pointInTimeCb.isSelected());
		
		
		
	}
	private void setTimeComboHolderComponent(JComponent newComponent) {
		// The holder is cleared first, so it never contains more than one chooser.
		m_timeComboHolder.removeAll();
		m_timeComboHolder.add(newComponent);
	}
}
