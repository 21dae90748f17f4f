/*
 * Table model that shows each HostResourceMapping of a vector as one read-only row of host name,
 * resource pool and VM folder name. It reads the vector last given to setDataVector rather than
 * DefaultTableModel's own row vectors.
 */
package telnerex.features.vmProvisioning;

import telnerex.msgs.Ida.HostResourceMapping;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

class ResourcePoolTableModel extends DefaultTableModel {
	private static final long serialVersionUID = 7431362983845912452L;
	/**
	 * Starts empty, because this initializer runs after the superclass constructor has already
	 * called setDataVector. The rows passed to the constructor therefore stay hidden until
	 * setDataVector is called again.
	 */
	private Vector<HostResourceMapping> data = new Vector<HostResourceMapping>();

	public ResourcePoolTableModel(final Vector resourceMapping, final Vector<String> columnNames) {
		super(resourceMapping, columnNames);
	}
		
	@Override public int getRowCount() {
		return data.size();
	}
		
	/**
	 * Any failure, such as a row index past the end, yields null instead of an exception. Columns
	 * beyond 2 show an empty string.
	 */
	@Override public Object getValueAt(int rowIndex, int columnIndex) {
		try {
			HostResourceMapping hostResourceMapping = data.elementAt(rowIndex);
			
			switch (columnIndex) {
			case 0:
				return hostResourceMapping.getHostName();
			case 1:
				return hostResourceMapping.getResourcePool();
			case 2:
				return hostResourceMapping.getVmFolderName();
			default:
				return "";				
			}
		} catch (Exception e) {
			return null;
		}
	}
		
	@Override public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
		
	@SuppressWarnings("rawtypes")
	@Override public void setDataVector(Vector dataVector, Vector columnIdentifiers) {
		// data and dataVector refer to the same vector, so its elements must be
		// HostResourceMapping objects. A null argument becomes an empty vector, giving zero rows.
		this.data = dataVector == null ? new Vector() : dataVector;
		this.dataVector = dataVector == null ? new Vector() : dataVector;
		this.columnIdentifiers = columnIdentifiers == null ? new Vector() :columnIdentifiers;
		fireTableStructureChanged();
	}

}
