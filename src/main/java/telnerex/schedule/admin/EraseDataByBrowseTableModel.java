/*
 * Gives a Swing table rows stored as a list of string lists, one inner list per row, with column
 * headings chosen by application type in the constructor. The row list is kept as the caller
 * passed it, so the owner changes it directly and then calls refresh to redraw.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class EraseDataByBrowseTableModel extends AbstractTableModel
{
	/**
	 * Shared with the caller. Rows added or removed there appear after refresh.
	 */
	private List<List<String>> paths;
	private List<String> columnNames = new ArrayList<String>(5);
	
	public EraseDataByBrowseTableModel(int appTypeId, List<List<String>> paths) {
		this.paths = paths;
		if (GUIMessage.isExchangeMailboxAppType(appTypeId) || GUIMessage.isXchangeDataMigrator(appTypeId) 
				|| GUIMessage.isArchiver(appTypeId)) {
			addColumn(new String[]{StringBank.MAILBOX_1.getI18n(),
									StringBank.FOLDER.getI18n(),
									XChangeStringBank.Sender.getI18n(),
									XChangeStringBank.Receiver.getI18n(),
									StringBank.SUBJECT_1.getI18n()});
		} else if (GUIMessage.isXPublicFolderAppType(appTypeId)) {
			addColumn(new String[]{StringBank.FOLDER.getI18n(),
									XChangeStringBank.Receiver.getI18n(),
									XChangeStringBank.Sender.getI18n(),
									StringBank.SUBJECT_1.getI18n()});
		}  else {
			addColumn(new String[]{StringBank.PATH_1.getI18n()});
		}
	}

	public int getColumnCount() {
		return columnNames.size();
	}

	public int getRowCount() {
		return paths.size();
	}
	
	/**
	 * Skips null or empty headings and headings already present, then fires a structure change so
	 * the table rebuilds its columns. Two headings that localize to the same text give one column.
	 */
	public void addColumn(String[] columnNames) {
		for (String str : columnNames) {
			if (str == null || str.length() == 0) {
				continue;
			}
			if (!this.columnNames.contains(str)) {
				this.columnNames.add(str);
			}
		}
		fireTableStructureChanged();
	}

	public String getColumnName(int columnIndex) {
		return columnNames.get(columnIndex);
	}

	/**
	 * A column past the row's end throws inside the try and reads as an empty string, as a null
	 * cell does. For example, a one-entry path row under five headings fills column 0 and leaves
	 * columns 1 to 4 blank.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		List<String> selectedRow = paths.get(rowIndex);
		
		try {
			Object value = selectedRow.get(columnIndex);
			if (value == null) {
				return "";
			}
			return value;
		} catch (Exception e) {
			return "";
		}
		
	}
	
	public void refresh() {
		fireTableDataChanged();
	}
}
