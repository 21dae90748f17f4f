/*
 * Acts as a read-only table model that joins a tree node's child rows with values pulled from an
 * XML string by XPath. The caller sets node, rowCount, the XPath list, column names and column
 * types, then calls setXmlObject, which starts join. join uses makeVector to turn each XML record
 * into a value list keyed by its first value. It then builds one row per child of node: the
 * child's own column values, followed by the XML values found under the child's key. The column
 * and value getters map table indexes onto these rows with fixed offsets.
 */
package telnerex.features.extendedsummary;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.table.filter.ClientType;
import telnerex.ida.db2dpf.Db2DpfTreeNode;
import telnerex.ida.oraclerac.RACTreeNode;
import telnerex.ida.sap.SAPHANATreeNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 *This is a table model helper class which holds the XML parsed Custom view and syncs it with the JTable
 */
public class ExtendedSummaryWrapper implements TableModel {

	/**
	 * Its children are the table rows, and its own columns come first in every row.
	 */
	private CommNetTreeNode node;

	public CommNetTreeNode getNode() {
		return node;
	}

	public void setNode(CommNetTreeNode node) {
		this.node = node;
	}

	/**
	 * Sets how many XML records makeVector reads (match indexes 0 to rowCount-1); getRowCount uses
	 * node's children instead.
	 */
	private int rowCount = 0;

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public Vector<String> getColumnValues() {
		return columnValues;
	}

	public void setColumnValues(Vector<String> columnValues) {
		this.columnValues = columnValues;
	}

	public Object getXmlObject() {
		return xmlObject;
	}

	public void setXmlObject(Object xmlObject) {
		// join runs only for a non-null value and reads node, rowCount, columnValues and
		// columnDataType, so those must be set first.
		this.xmlObject = xmlObject;
		if (this.xmlObject != null)
			join();
	}

	public Vector<String> getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(Vector<String> columnNames) {
		this.columnNames = columnNames;
	}

	public Vector<Class> getColumnDataType() {
		return columnDataType;
	}

	public void setColumnDataType(Vector<Class> columnDataType) {
		this.columnDataType = columnDataType;
	}

	private Object xmlObject = null;
	private Vector<String> columnNames = null;
	private Vector<Class> columnDataType = null;
	private Vector<String> columnValues = null;

	@Override
	public void addTableModelListener(TableModelListener l) {

	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		if (columnIndex < node.getColumnCount()) {
			return node.getColumnClass(columnIndex);
		}
		// Past the node's columns, indexes skip two entries. With 5 node columns, column 5 maps to
		// columnDataType index 2.
		return columnDataType.get(columnIndex - node.getColumnCount() + 2);
	}

	@Override
	public int getColumnCount() {
		// With 6 column names and 5 node columns this gives 9, or 8 for all-clients and
		// client-group entities.
		if (node.getEntity().get_type_() == EntityType.ALL_CLIENTS
				|| node.getEntity().get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
			return columnNames.size() + node.getColumnCount() - 3;
		}
		return columnNames.size() + node.getColumnCount() - 2;
	}

	@Override
	public String getColumnName(int columnIndex) {

		if (columnIndex < node.getColumnCount()) {
			return node.getColumnName(columnIndex);
		}
		return columnNames.get(columnIndex - node.getColumnCount() + 2);
	}

	@Override
	public int getRowCount() {
		// Counts node's children, not rowCount.
		return node.getChildVector().size();
	}

	private ArrayList dataVector = new ArrayList();
	/**
	 * Maps each XML record's key, the value of its first kept XPath, to that record's values.
	 */
	private HashMap<Object, ArrayList> xmlData = new HashMap<Object, ArrayList>();

	private void join() {

		makeVector();

		// wait until the node's children are loaded
		while (node.getChildVector().size() <= 0) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		int row = node.getChildVector().size( );
		

		for (int round = 0; row > round ; round++) {
			
			ArrayList tempRow = new ArrayList();

			CommNetTreeNode nodex = (CommNetTreeNode) node.getChildVector().elementAt(round);

			// Each row starts with the child's first getColumnCount() properties, taken from the
			// parent node's column count.
			tempRow.addAll(nodex.getProperties().subList(0, node.getColumnCount()));

			findRow(tempRow, nodex);

			dataVector.add(round, tempRow);
		}

	}

	private void findRow(ArrayList tempRow, CommNetTreeNode nodex) {
		Object obj = tempRow.get(0);

		String key = null;
		if (obj instanceof ClientType && null != nodex) {

			CommNetTreeNode tempNode = nodex;

			// RAC, SAP HANA and DB2 DPF nodes that are not ClientNode use their client node's name
			// as the key.
			if (!(nodex instanceof ClientNode) && (nodex instanceof RACTreeNode
					|| nodex instanceof SAPHANATreeNode || nodex instanceof Db2DpfTreeNode)) {

				tempNode = nodex.getClientNode();
			}
			key = ((ClientNode) tempNode).getClientName();
		} else {
			// For any other first cell, its toString is the key into xmlData.
			key = obj.toString();
		}
		ArrayList data = xmlData.get(key);

		tempRow.addAll(data);

	}

	private void makeVector() {
		// For record i, each XPath yields its i-th match, or "" when there are fewer matches.
		boolean changevalue = Utilities.useClientDisplayName();
		for (int i = 0; i < rowCount; i++) {

			ArrayList dataVec = new ArrayList();
			String dispName = "";
			for (int j = 0; j < columnValues.size(); j++) {
				// The entityPropId XPath is left out of the values, but j still indexes
				// columnDataType, so types stay aligned with columnValues.
				if( columnValues.get(j).equalsIgnoreCase("//Client/@entityPropId"))
					continue;
				String value = ExtendedSummaryXmlParser.parseXml((String) xmlObject,
						(String) columnValues.get(j), i);
				if (columnValues.get(j).equalsIgnoreCase("//Client/@displayname")) {
					dispName = value;
				}

				// Of the classes getJavaClass returns, only Integer passes this test. A non-empty
				// value that parses as an int is stored as Integer; empty or non-numeric text
				// stays a String.
				if (columnDataType.get(j).isAssignableFrom(Integer.class)) {
					if (value.isEmpty())
						dataVec.add(value);
					else {
						try {
							dataVec.add(Integer.valueOf(value));
						} catch (NumberFormatException e) {
							dataVec.add(value);
						}
					}
				} else
					dataVec.add(value);

			}
			// The key is taken before the display-name swap, so lookups still use the first
			// XPath's original value. A record with a repeated key replaces the earlier one.
			Object key = dataVec.get(0);
			if (changevalue && !dispName.isEmpty())
				dataVec.set(0, dispName);
			xmlData.put(key, dataVec);
		}
		// parseXml caches matches per XML string, and that cache is emptied once all records are
		// read.
		ExtendedSummaryXmlParser.clearCache();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		// With no rows built yet, join runs again; if it still yields none, every cell reads as
		// "".
		if (dataVector.size() == 0) {
			join();
			if (dataVector.size() == 0)
				return "";
		}

		ArrayList row = (ArrayList) dataVector.get(rowIndex);

		// Row entries after the node's columns are shifted by one. With 5 node columns, column 5
		// reads row entry 6, which is the second XML value.
		if ( columnIndex >= node.getColumnCount()) {
			return row.get(columnIndex + 1);
		}

		return row.get(columnIndex);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public void removeTableModelListener(TableModelListener l) {

	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

	}
}
