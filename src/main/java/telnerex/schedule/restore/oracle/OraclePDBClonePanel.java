/*
 * Builds the Oracle restore panel where each selected source PDB is given a clone PDB name and a
 * datafiles directory, shown as a three-column table. The constructor calls init, which builds one
 * row object per source path into _redirectItemList and then creates the table model, renderer,
 * editor and redirect-all controls, and then initLayout, which places them. The table model reads
 * and writes the row objects directly through getColumn and setColumn, so table edits change the
 * list itself. isUserInputValid checks the rows before updateCVTask replaces the task's PDB_CLONE
 * rename entries with them.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.TMMsg.OracleExtendedRestoreOptions;
import telnerex.msgs.TMMsg.OracleObjectRenameInfo;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

public class OraclePDBClonePanel extends BindingPanel implements CommCellAware, OracleRstOption.Fields {

	public IContext getContext()
	{
		return _context;
	}

	private IContext _context;
	private int _rowCount;
	private Vector<OracleObjectRenameInfo> _redirectItemList = new Vector<OracleObjectRenameInfo>();
	private CVTask _task;
	private JCheckBox _redirectAllCheckBox;
	private JTextField _renamePathForAllTxt;
	private JButton _redirectAllBrowseBtn;

	private JTable _table;
	private DefaultTableModel _tableModel;
	private DefaultTableCellRenderer _renderer;

	private JSLabel _pdbCloneNote = new JSLabel(OracleStringBank.PDB_Clone_Note.getI18n());

	private static Color _tableBorderColor = new Color(171, 173, 179);
	
	public OraclePDBClonePanel(CVTask task, Trigger trigger)
	{
		// The Oracle option object and the trigger go to BindingPanel, which the check box and
		// text field made in init are created through by property name.
		super(task.getRestoreOptions().getOracleOpt(), trigger);
		this._context = task.getContext();
		this._task = task;
		// init must run first because initLayout adds the components that init creates.
		init();
		initLayout();

	}
	
	protected void error(String msg)
	{
		Utilities.showErrorMessage(msg);
	}

	/**
	 * Column 0 is the original name, 1 the new name, and any other index falls through to the
	 * destination path.
	 */
	private String getColumn(OracleObjectRenameInfo info, int column)
	{
		if (column == 0)
		{
			return info.getOrigName();
		}
		else if (column == 1)
		{
			return info.getNewName();
		}
		return info.getDestPath();
	}

	/**
	 * Uses the same index mapping as getColumn, so any column other than 0 or 1 writes the
	 * destination path.
	 */
	private void setColumn(OracleObjectRenameInfo info, int column, String str)
	{
		if (column == 0)
		{
			info.setOrigName(str);
		}
		else if (column == 1)
		{
			info.setNewName(str);
		}
		else
		{
			info.setDestPath(str);
		}
	}

	/**
	 * Initializes underlying data
	 */
	private void init()
	{
		// Keyed by original name, so if two rename entries share an original name the later one
		// replaces the earlier.
		Map<String, OracleObjectRenameInfo> pdbCloneTargetMap = new HashMap<String, OracleObjectRenameInfo>();

		// Every rename entry goes into the map whatever its type, and a new object is built from
		// each one.
		for (OracleObjectRenameInfo objInfo : _task.getRestoreOptions().getOracleOpt().getOracleObjectRenameInfoList())
		{
			//All redirected pdbs are pdb clone target pdbs in GUI.
			pdbCloneTargetMap.put(objInfo.getOrigName(), new OracleObjectRenameInfo(objInfo));
		}

		// One row is produced per source path, in the order the task returns them until the sort
		// below.
		for (String origName : _task.getRestoreOptions().getOracleOpt().getSourcePaths())
		{
			//if the source path is redirected, then it is task edit case. Otherwise keep it as empty.
			if (pdbCloneTargetMap.containsKey(origName))
			{
				_redirectItemList.add(pdbCloneTargetMap.get(origName));
			}
			else
			{
				// A source path with no matching entry gets a fresh PDB_CLONE row with only the
				// original name set.
				OracleObjectRenameInfo objInfo = new OracleObjectRenameInfo();
				objInfo.setOrigName(origName);
				objInfo.setType(OracleExtendedRestoreOptions.PDB_CLONE);
				_redirectItemList.add(objInfo);
			}
		}

		//sort the list
		_redirectItemList.sort((obj1, obj2) -> obj1.getOrigName().compareTo(obj2.getOrigName()));
		// The row count is fixed here; the model reports this value, so rows added to the list
		// later would not be shown. For example, source paths B and A give two rows ordered A, B.
		_rowCount = _redirectItemList.size();


		// All accessors are overridden, so the model's own storage is unused and the rows live
		// only in _redirectItemList.
		_tableModel = new DefaultTableModel()
		{

			@Override
			public Class getColumnClass(int columnIndex)
			{
				// Returning Object for every column makes the Object renderer and editor set below
				// apply to all three columns.
				return Object.class;
			}

			@Override
			public int getColumnCount()
			{
				return 3;
			}

			@Override
			public String getColumnName(int column)
			{
				if (column == 0)
					return OracleStringBank.Original_PDB_Name.getI18n();
				else if (column == 1)
					return OracleStringBank.Clone_PDB_Name.getI18n();
				return OracleStringBank.Datafiles_Directory.getI18n();
			}

			@Override
			public int getRowCount()
			{
				return _rowCount;
			}

			@Override
			public Object getValueAt(int row, int column)
			{
				OracleObjectRenameInfo info = _redirectItemList.get(row);
				return getColumn(info, column);
			}

			@Override
			public void setValueAt(Object input, int row, int column)
			{
				// The value comes from PdbEditor.getCellEditorValue, which is the text field's
				// string.
				setColumn(_redirectItemList.get(row), column, input.toString());
			}

			@Override
			public boolean isCellEditable(int row, int column)
			{
				// While redirect-all is selected the directory column is locked; column 0 is never
				// editable, so only the clone name and, when allowed, the directory can change.
				if (_redirectAllCheckBox.isSelected() && column == 2)
				{
					return false;
				}

				if (column != 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		};

		// Draws a border around the editable columns and greys out the directory column while
		// redirect-all is selected.
		_renderer = new DefaultTableCellRenderer()
		{
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

				// The model returns Strings, so this branch runs only for a value that is a row
				// object.
				if (value instanceof OracleObjectRenameInfo)
				{
					OracleObjectRenameInfo info = (OracleObjectRenameInfo) value;
					cell.setText(getColumn(info, column));
				}

				if(column != 0)
				{
					cell.setBorder(BorderFactory.createLineBorder(_tableBorderColor));
				}

				if(column == 2)
				{
					cell.setEnabled(!_redirectAllCheckBox.isSelected());
				}
				else
				{
					cell.setEnabled(true);
				}

				return cell;
			}

		};


		_table = new JTable(_tableModel);
		_table.setDefaultRenderer(Object.class, _renderer);
		// One PdbEditor instance serves every editable column; it shows its browse button only in
		// the directory column.
		_table.setDefaultEditor(Object.class, new PdbEditor());
		_table.setShowGrid(false);

		//This mode resizes all columns proportionally to fill up the entire table
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		//For dest dir column, initialize with a min width so that path enlarges to the minimum size.
		_table.getColumnModel().getColumn(2).setMinWidth(180);

		// _redirectAllCheckBox is read by the model and renderer, and it exists before
		// enableDisableRedirectAll first fires a table refresh.
		_redirectAllCheckBox = createCheckBox("redirectAllItemsSelected");
		_redirectAllCheckBox.setText(RestoreStringBank.Redirect_All_Table_Spaces_to7.getI18n());

		_renamePathForAllTxt = createTextField("renamePathForAllTablespaces");

		_redirectAllBrowseBtn = new JButton(StringBank.BROWSE.getI18n());
		_redirectAllBrowseBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent event)
			{
				// Browsing is skipped when the destination client id is 0.
				int destClientId = _task.getRestoreOptions().getDestination().getDestClient().getClientId();

				if(destClientId != 0)
				{
					ClientsNode.instance(getContext()).clientBrowse(destClientId, ClientStringBank.Client_Browse.getI18n(), new BrowsePath()
					{
						@Override
						public void setSrcPath(Object path)
						{
							// The path picked in the browse dialog becomes the shared directory
							// for all PDBs.
							_renamePathForAllTxt.setText(path.toString());
						}
					}, true, true);
				}
			}
		});

		_redirectAllCheckBox.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				enableDisableRedirectAll();
			}
		});

		// Sets the initial enabled states to match the check box's starting value.
		enableDisableRedirectAll();
	}

	/**
	 * Redirect all checkbox has two impacts,
	 * 1) It enables/disables text field and browse btn
	 * 2) It enables/disables data files directory column.
	 */
	private void enableDisableRedirectAll()
	{
		_renamePathForAllTxt.setEnabled(_redirectAllCheckBox.isSelected());
		_redirectAllBrowseBtn.setEnabled(_redirectAllCheckBox.isSelected());

		// Stopping the edit first makes JTable commit the pending text through setValueAt; the
		// refresh that follows repaints the rows and makes the model's editable rules reflect the
		// check box.
		_table.getDefaultEditor(Object.class).stopCellEditing();
		_tableModel.fireTableDataChanged();
	}

	/**
	 * Lays out components
	 */
	private void initLayout()
	{
		setLayout(new GridBagLayout());

		LayoutUtils.fillHorizontal(_renamePathForAllTxt);
		LayoutUtils.setTopInset(_redirectAllCheckBox, 8);
		LayoutUtils.setTopInset(_redirectAllBrowseBtn, 8);
		LayoutUtils.addRow(this, new JComponent[]{ _redirectAllCheckBox, _renamePathForAllTxt,_redirectAllBrowseBtn }, false);

		_table.setRowHeight(18);
		// Fixed preferred and minimum sizes keep the table and scroll pane from collapsing inside
		// the GridBagLayout.
		_table.setPreferredSize(new Dimension(210,210));
		_table.setMinimumSize(new Dimension(210,210));
		JScrollPane sp = new JScrollPane(_table);
		sp.getViewport().setBackground(_table.getBackground());
		sp.setPreferredSize(new Dimension(250,250));
		sp.setMinimumSize(new Dimension(250,250));

		LayoutUtils.addRow(this, sp, true);

		LayoutUtils.addRow(this, _pdbCloneNote, true);
		LayoutUtils.fillRemaining(this);
	}

	@Override
	public boolean isUserInputValid()
	{
		// Commits any cell still being typed so the checks below see it.
		_table.getDefaultEditor(Object.class).stopCellEditing();

		if (_redirectAllCheckBox.isSelected())
		{

			if (_renamePathForAllTxt.getText().trim().isEmpty())
			{
				Utilities.showErrorMessage(OracleStringBank.Redirect_ALL_Empty_Error.getI18n());
				return false;
			}
		}

		// Stops at the first failing row and checks the clone name before the directory.
		for(OracleObjectRenameInfo info : _redirectItemList)
		{
			if(info.getNewName().trim().isEmpty())
			{
				Utilities.showErrorMessage(OracleStringBank.Clone_PDB_Name_Warning.getI18n());
				return false;
			}

			//check for dest dir if redirect all check box is not enabled
			if (info.getDestPath().trim().isEmpty() && !_redirectAllCheckBox.isSelected())
			{
				Utilities.showErrorMessage(OracleStringBank.Datafiles_Directory_Warning.getI18n());
				return false;
			}
		}

		return true;
	}

	@Override
	public void updateCVTask()
	{
		// Entries of other types are kept in order and all PDB_CLONE entries are replaced by the
		// rows; for example, existing [X of another type, PDB_CLONE A] with rows [A', B] becomes
		// [X, A', B].
		List<OracleObjectRenameInfo> existingRenameList = _task.getRestoreOptions().getOracleOpt().getOracleObjectRenameInfoList();
		List<OracleObjectRenameInfo> newRenameList = new ArrayList<>();

		for(OracleObjectRenameInfo info : existingRenameList)
		{
			if(info.getType() != OracleExtendedRestoreOptions.PDB_CLONE)
			{
				newRenameList.add(info);
			}
		}

		//Add the all pdbs in clone target list to newRenameList.
		for(OracleObjectRenameInfo info : _redirectItemList)
		{
			newRenameList.add(info);
		}

		_task.getRestoreOptions().getOracleOpt().setOracleObjectRenameInfoList(newRenameList);
	}

	/**
	 * A table cell which stores path and brings up a path selection dialog for its values.
	 */
	public class PdbEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath
	{
		/**
		 * The text field and panel are reused for every cell this editor opens.
		 */
		private JTextField tf = new JTextField();
		private JPanel panel = new JPanel(new BorderLayout(5,5));
		private JButton btn;

		ClientBrowseAction browseAction;

		public PdbEditor()
		{
			// The editor registers itself as the browse listener, so a chosen path comes back
			// through setSrcPath into the text field.
			browseAction = new ClientBrowseAction(getContext(), StringBank.BROWSE.getI18n());
			browseAction.setCreateFolderEnabled(true);
			browseAction.setBrowseListener(this);

			btn = new JButton(browseAction);

			tf.setBorder(BorderFactory.createEmptyBorder());
			panel.add(tf);
			panel.add(btn, BorderLayout.EAST);
			panel.setBackground(Color.WHITE);
			panel.setBorder(BorderFactory.createLineBorder(_tableBorderColor));
		}

		//Called when readers want to get value from the cell
		@Override public Object getCellEditorValue()
		{
			// JTable passes this text to the model's setValueAt when editing stops.
			return tf.getText();
		}

		//Called when editor wants to show
		@Override public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,int row, int column)
		{
			// Loads the cell's current text each time editing starts, since one editor is shared
			// across cells.
			if (value instanceof String)
			{
				tf.setText((String) value);
			}

			// The destination client is read again on every edit, so a change of destination after
			// the panel was built is used by the browse action.
			browseAction.setClientId(_task.getRestoreOptions().getDestination().getDestClient().getClientId());
			browseAction.setClientName(_task.getRestoreOptions().getDestination().getDestClient().getClientName());

			ClientNode cNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(_task.getRestoreOptions().getDestination().getDestClient().getClientId());

			if (cNode != null && cNode.isClientMarkedPsuedoRac())
			{
				//browse through the destination instance for pseudo-RAC clients
				browseAction.setAppId(80);
				browseAction.setInstanceID(_task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId());
			}

			// The clone name column gets only the text field, while the directory column also gets
			// the browse button.
			btn.setVisible(column == 2);
			return panel;
		}

		@Override public void setSrcPath(Object target)
		{
			// Replaces the typed text with the browsed path; it reaches the row only once editing
			// stops.
			tf.setText(target.toString());
		}
	}

}
