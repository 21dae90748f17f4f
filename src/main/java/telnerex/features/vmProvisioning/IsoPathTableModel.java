package telnerex.features.vmProvisioning;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * This class is giving text of Iso Path and also, decides whether its cell is
 * editable or not.
 * 
 */
class IsoPathTableModel extends DefaultTableModel {
	private static final long serialVersionUID = 7431362983845912452L;

	@SuppressWarnings("rawtypes")
	public IsoPathTableModel(java.util.Vector data, Vector<String> columnNames) {
		super(data, columnNames);
	}

	/* Method of super class overridden to handle NULL pointer exception */
	@SuppressWarnings("rawtypes")
	@Override
	public void setDataVector(java.util.Vector data, java.util.Vector columnNames) {
		// A null data vector becomes an empty one, so getRowCount and getValueAt never see null
		// here.
		dataVector = (data != null) ? data : new java.util.Vector();
		columnIdentifiers = (columnNames != null) ? columnNames : new java.util.Vector();
		fireTableStructureChanged();
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// No cell is ever editable; the table is display only.
		return false;
	}

	@Override
	public int getRowCount() {
		return dataVector.size();
	}
	
	public String getIsoPath(int row){
		// Each row element is turned into the full path text by toString, so a row may be a Vector
		// or any object whose text is the path.
		return dataVector.elementAt(row).toString();
	}

	@Override
	public Object getValueAt(int rowIndex, int colIndex) {
		String isoPath;
		// Any failure, such as a row index out of range, is swallowed and the cell shows null.
		try {
			isoPath = dataVector.elementAt(rowIndex).toString();
			switch (colIndex) {
			case 0:
				/* To get name of ISO */
				return getISOFileName(isoPath);
			case 1:
				/* To get data store of ISO */
				return getISODataStore(isoPath);
			case 2:
				/* To get Type of OS that ISO belongs to */
				return getISO_OSType(isoPath);
			}
		} catch (Exception e) {}
		// Reached for columns other than 0, 1 and 2, or after an exception.
		return null;
	}

	protected static String getISOFileName(String path) {
		try {
			/*
			 * Takes the substring after ']' up to the last '/', trimmed.
			 * e.g. for '[Store25] /images/NorthAmerica/UAT17.iso' this gives
			 * '/images/NorthAmerica'.
			 */
			return path.substring(path.indexOf("]") + 1, path.lastIndexOf("/")).trim();
		} catch (Exception e) {
			return "";
		}
	}

	protected static String getISODataStore(String path) {
		try {
			String isoStore = "";
			// An empty path throws here, which gives "".
			if (path.charAt(0) == '[') {
				/*
				 * Takes the substring between the leading '[' and the first
				 * ']'. e.g. for '[Store25] /images/NorthAmerica/UAT17.iso'
				 * this gives 'Store25'.
				 */

				isoStore = path.substring(1, path.indexOf("]"));
			} else {
				/*
				 * Takes the substring from the start up to and including the
				 * first ']'. e.g. for 'Store25] /images/NorthAmerica/UAT17.iso'
				 * this gives 'Store25]'.
				 */
				isoStore = path.substring(0, path.indexOf("]") + 1);
			}

			return isoStore;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * A path without '/' returns the whole path.
	 */
	protected static String getISO_OSType(String path) {
		try {
			/*
			 * Takes the substring after the last '/' to the end.
			 * e.g. for '[Store25] /images/NorthAmerica/UAT17.iso' this gives
			 * 'UAT17.iso'.
			 */

			return path.substring(path.lastIndexOf("/") + 1, path.length());
		} catch (Exception e) {
			return "";
		}
	}
}
