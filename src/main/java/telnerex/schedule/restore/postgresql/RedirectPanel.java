/*
 * Shows the option's redirection paths as a two-column table of source and new paths, where a new
 * path can be typed, browsed for on the option's node client, or changed by find and replace;
 * updateOptions writes the rows back to the option. Each stored string is either "source DELIMITER
 * new" or a bare source path, and the constructor parses them into RedirectItem rows. The table
 * model reads those rows directly, so edits change the items in place and table events must be
 * fired for the view to repaint. The Find/Replace button is enabled only while rows are selected.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.PostgreSQLDBClusterRestoreOptions;
import telnerex.net.IdIdItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestorePhysicalVolumeLevelOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

class RedirectPanel extends TogglePanel implements FindAndReplaceListener, ActionListener,
        ListSelectionListener {
	private static final long serialVersionUID = 1L;
	private JTable             table;
	private DefaultTableModel  tableModel;
	private DefaultTableCellRenderer renderer;
	/**
	 * Table rows sorted by source path; the model, find and replace all read this list by row
	 * index.
	 */
	private Vector<RedirectItem> redirectItemList = new Vector<>();
	private List<String>       paths = new ArrayList<String>(); // keeps original
	                                                             // paths, even
	                                                             // if paths are
	                                                             // modified in
	                                                             // redirectItemList
	private int                rowCount;
	/**
	 * Control character U+0015 separates the source path from the new path within one stored
	 * string.
	 */
	public final static String DELIMITER = new String(new char[] { '\u0015' });
	private JButton            findReplace = new JButton(StringBank.FIND_REPLACE.getI18n());
	private CVTask             task;
	private PostgreSQLDBClusterRestoreOptions option;

	public RedirectPanel(CVTask task, PostgreSQLDBClusterRestoreOptions option, JCheckBox toggle) {
		super(toggle);
		setLayout(new GridBagLayout());
		this.task = task;
		this.option = option;

		// The map only records which strings split into exactly a source and a new path, so the
		// second loop adds every other string as a row with a null new path; for example "a
		// DELIMITER b" becomes row (a, b) and "c" becomes row (c, null).
		Map<String, String> redirectPathMap = new HashMap<String, String>();
		paths = option.getRedirectionPaths();
		for (String str : option.getRedirectionPaths()) {
			String[] srcDest = str.split(DELIMITER);
			if (srcDest != null && srcDest.length == 2) {
				redirectPathMap.put(str, str);
				redirectItemList.add(new RedirectItem(srcDest[0], srcDest[1]));
			}
		}
		for (int i = 0; i < paths.size(); i++) {
			String path = paths.get(i);
			if (!redirectPathMap.containsKey(path))
			 {
				redirectItemList.add(new RedirectItem(path, null));
			}
		}
		Collections.sort(redirectItemList, (s1, s2) -> s1.srcPath.compareTo(s2.srcPath));
		rowCount = redirectItemList.size();

		// create table
		tableModel = new DefaultTableModel() {
			@Override
			public Class getColumnClass(int columnIndex) {
				return Object.class;
			}

			@Override
			public int getColumnCount() {
				return 2;
			}

			@Override
			public String getColumnName(int column) {
				if (column==0) return StringBank.SOURCE_PATH_1.getI18n();
				else return RestoreStringBank.New_Path.getI18n();
			}

			@Override
			public int getRowCount() {
				return rowCount;
			}

			@Override
			public Object getValueAt(int row, int column) {
				// Column 0 returns the whole RedirectItem, so the renderer can show its srcPath
				// and find and replace can cast it back; column 1 returns the new path.
				RedirectItem item = redirectItemList.get(row);
				if (column == 0)
					return item;
				else
				 {
					return item.newPath;
				}
			}

			@Override
			public boolean isCellEditable(int row, int column) {
				// Only the new-path column can be edited; the source column stays fixed.
				return column == 1;
			}
		};
		renderer = new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected,
			        boolean hasFocus, int row, int column) {
				JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if (value instanceof RedirectItem) {
					c.setText(((RedirectItem)value).srcPath);
				}
				return c;
			}
		};
		table = new JTable(tableModel);
		table.setDefaultRenderer(Object.class, renderer);
		// One FileEditor serves every Object cell, and since only column 1 is editable it edits
		// new paths; its browse button lists folders on the option's node client.
		table.setDefaultEditor(Object.class, new FileEditor(task.getContext(), option.getNode()));
		table.setShowGrid(true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.getSelectionModel().addListSelectionListener(this);
		table.putClientProperty("doNOtComplete", new RestorePhysicalVolumeLevelOptionsPanel.disableTblCellEnterAction()); //On enter do not move to next line
		//disable findReplace based on panel enabled flag
		findReplace.addActionListener(this);
		findReplace.setEnabled(getSelectedRows().length > 0);
		// Rechecks the button whenever the toggle flips, so switching the panel off disables
		// Find/Replace even if rows are selected.
		toggle.addActionListener( ae -> findReplace.setEnabled(toggle.isSelected() && getSelectedRows().length > 0));
		JScrollPane scrollPane = new JScrollPane(table);
		Dimension dim = new Dimension(500, 150);
		scrollPane.setPreferredSize(dim);
		scrollPane.setMinimumSize(dim);

		LayoutUtils.addRow(this, scrollPane);
		LayoutUtils.addRow(this, findReplace, false);
		LayoutUtils.fillRemaining(this);
	}

	public List<String> getRedirectItems() {
		// Emits "source DELIMITER new" only for rows that have a new path; during an in-place
		// restore a new path equal to its source means no change and is dropped, and rows without
		// a new path are left out.
		List<String> ret = new ArrayList<String>();
		for (RedirectItem item : redirectItemList) {
			if (item.newPath != null
					&& (!isInPlaceRestore() || !item.newPath.equals(item.srcPath)))
				ret.add(item.srcPath + DELIMITER + item.newPath);
		}
		return ret;
	}

	public List<String> getAllRedirectItems() {
		// Like getRedirectItems, but each row that is not emitted as a pair is emitted as its bare
		// source path, so every row appears exactly once.
		List<String> ret = new ArrayList<String>();
		for (RedirectItem item : redirectItemList) {
			if (item.newPath != null
					&& (!isInPlaceRestore() || !item.newPath.equals(item.srcPath)))
				ret.add(item.srcPath + DELIMITER + item.newPath);
			else
				ret.add(item.srcPath);
		}
		return ret;
	}

	/**
	 * A destination instance id of zero or less counts as in place, as does one equal to the
	 * source instance id.
	 */
	private boolean isInPlaceRestore() {
		int destInstanceId = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
		if (destInstanceId <= 0)
			return true;
		return task.getSourceAppId().getInstanceId() == destInstanceId;
	}

	/**
	 * Stores the redirection paths in the restore options.
	 * @param redirection true to store only the redirected paths, otherwise all paths including unchanged ones
	 */
	public void updateOptions(boolean redirection) {
		// An empty list leaves the option's existing redirection paths unchanged.
		List<String> items = redirection ? getRedirectItems() : getAllRedirectItems();
		if (items != null && items.size() > 0)
			option.setRedirectionPaths(items);
	}

	/** part of the FindAndReplaceListener */

	public int find(int destOS, String text, int isRegex) {
		boolean found = false;
		int i = destOS;
		for (; i < rowCount; i++) {
			RedirectItem item = (RedirectItem)table.getModel().getValueAt(i, 0);
			String ele = item.newPath != null ? item.newPath : item.srcPath;
			if (new StringEditor(ele).findNext(text, isRegex) >= 0) {
				found = true;
				break;
			}
		}

		if (found) {
			RedirectItem item = (RedirectItem)table.getModel().getValueAt(i, 0);
			if (item.newPath == null) {
				item.newPath = item.srcPath;
				tableModel.fireTableRowsUpdated(i, i); // fireTableRowsUpdated for moved item.
			}
			table.setRowSelectionInterval(i, i);
			return i;
		} else {
			Utilities.showWarningMessage(DialogStringBank.Cannot_Find.getI18n() + "\"" + text + "\"");
			return -1;
		}
	}

	@Override
	public int find(IdIdItem destClient, String text, int isRegex) {
		return 0;
	}

	@Override
	public int replace(int destOS, String findText, String replacementText, int isRegex) {
		// A successful find has already copied the source into a null new path, so the new path is
		// non-null here. The result is trimmed, and an empty result turns back into null, which
		// marks the row as not redirected.
		int i = find(destOS, findText, isRegex);
		if (i >= 0) {
			RedirectItem item = (RedirectItem)table.getValueAt(i, 0);
			StringEditor ele = new StringEditor(item.newPath);
			ele.replaceAll(findText, replacementText, isRegex);
			item.newPath = ele.toString().trim();
			if (item.newPath.length() == 0)
				item.newPath = null;
			tableModel.fireTableRowsUpdated(i, i);
			// Stopping the editor keeps an open cell editor from showing the text it held before
			// the replacement.
			table.getDefaultEditor(Object.class).stopCellEditing();
			return i;
		}
		return -1;
	}

	@Override
	public int replaceAll(int startRow, String findText, String replacementText, int isRegex) {
		// Walks every row from 0 and ignores startRow; rows where replaceAll reports -1 keep their
		// value. Afterwards the whole table is refreshed and the previously selected row is
		// selected again.
		int row = table.getSelectedRow();
		for (int i = 0; i < rowCount; i++) {
			RedirectItem item = (RedirectItem)table.getValueAt(i, 0);
			StringEditor ele = new StringEditor(item.newPath != null ? item.newPath : item.srcPath);
			if (ele.replaceAll(findText, replacementText, isRegex) != -1) {
				item.newPath = ele.toString().trim();
				if (item.newPath.length() == 0)
					item.newPath = null;
			}
		}
		tableModel.fireTableDataChanged();
		table.setRowSelectionInterval(row, row);
		table.getDefaultEditor(Object.class).stopCellEditing();
		return 0;
	}

	@Override
	public boolean isIllegalDatabaseName(String dbName) {
		return false;
	}

	@Override
	public boolean isFullDatabaseName(String dbName, boolean showMsg) {
		return false;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == findReplace)
			findAndReplaceAction();
	}

	private void findAndReplaceAction() {
		FindAndReplaceDialog dialog = new FindAndReplaceDialog(BaseFrame.instance(), this);
		dialog.disableDBReplace(true);
		// The first selected row is the dialog's starting offset; the button is only enabled while
		// a row is selected.
		dialog.setOffSet(getSelectedRows()[0]);
		dialog.setVisible(true);
	}

	private int[] getSelectedRows() {
		return table.getSelectedRows();
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		int[] rows = getSelectedRows();
		findReplace.setEnabled(rows.length > 0);
	}

	/**
	 * Cell editor built from a text field and a browse button. Typed text is written straight into
	 * the RedirectItem of the row that was selected when the field gained focus, so the rows are
	 * up to date before editing stops; Enter and browse write to the row selected at that moment
	 * and stop editing.
	 */
	class FileEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath {
		private static final long serialVersionUID = 1L;
		private JTextField tf = new JTextField();
		private JPanel panel = new JPanel(new BorderLayout(5, 5));
		private JButton btn;
		private ClientBrowseAction browseAction;
		private Color borderColor = new Color(171, 173, 179); // RGB value for
		                                                      // auto complete
		                                                      // text box
		                                                      // border
		private ClientEntity client;
		/**
		 * Row that was selected when the field last gained focus; -1 when nothing was selected,
		 * which turns off live updates. It is 0 until the field first gains focus.
		 */
		private int typingRow;

		public FileEditor(IContext context, ClientEntity client) {
			this.client = client;
			browseAction = new ClientBrowseAction(context, StringBank.BROWSE.getI18n());
			browseAction.setCreateFolderEnabled(true);
			browseAction.setBrowseListener(this);
			btn = new JButton(browseAction);
			tf.setBorder(BorderFactory.createEmptyBorder());
			tf.addActionListener(
			        e->{
				        // Enter commits the field text to the selected row's item and closes the
				        // editor; with no row selected nothing is written.
				        int i = table.getSelectedRow();
				        if (i >= 0) {
					        RedirectItem item = (RedirectItem) table.getValueAt(i, 0);
					        item.newPath = tf.getText();
					        stopCellEditing();
				        }
			        }
			        );

			tf.addFocusListener(new FocusListener() {
				@Override
				public void focusLost(FocusEvent e) {
				}

				@Override
				public void focusGained(FocusEvent e) {
					typingRow = table.getSelectedRow();
				}
			});

			tf.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void insertUpdate(DocumentEvent e) {
					updateNewValue();
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					updateNewValue();
				}

				@Override
				public void changedUpdate(DocumentEvent e) {
					updateNewValue();
				}

				// Each document change, whether typed or set through setText, is copied into
				// typingRow's item.
				private void updateNewValue() {
					if (typingRow >= 0)
						((RedirectItem)table.getValueAt(typingRow, 0)).newPath = tf.getText();
				}
			});

			panel.add(tf);
			panel.add(btn, BorderLayout.EAST);
			panel.setBackground(Color.WHITE);
			panel.setBorder(BorderFactory.createLineBorder(borderColor));
			panel.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent fe) {
					stopCellEditing();
				}
			});
		}

		@Override
		public Object getCellEditorValue() {
			return tf.getText();
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
		        int column) {
			// The field is filled from the cell value only when it is empty and the row being
			// edited is the typing row, so text already typed there is not overwritten.
			if (value instanceof String && typingRow == row && tf.getText().isEmpty())
				tf.setText((String)value);
			// Browsing always targets the option's node client, whichever row is edited.
			browseAction.setClientId(client.getClientId());
			browseAction.setClientName(client.getClientName());
			btn.setVisible(column == 1);
			return panel;
		}

		@Override
		public void setSrcPath(Object srcPath) {
			tf.setText(srcPath.toString());
			int i = table.getSelectedRow();
			if (i >= 0) {
				RedirectItem item = (RedirectItem) table.getValueAt(i, 0);
				item.newPath = tf.getText();
				table.getDefaultEditor(Object.class).stopCellEditing();
			}
		}
	}
}
