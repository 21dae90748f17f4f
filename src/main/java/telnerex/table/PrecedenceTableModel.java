/*
 * Read-only model whose rows are a stored number in column 0 and an IdIdNameItem in column 1.
 * Moving rows swaps only column 1. getValueAt then recomputes column 0 as the one-based row
 * position, unless the item's second id already equals that position, in which case the stored
 * number is shown.
 */
package telnerex.table;

import telnerex.net.IdIdNameItem;

public class PrecedenceTableModel extends ReadOnlyTableModel {

	
		public PrecedenceTableModel() {
			super();
		}

		
		public Object getValueAt(int row, int column) {

			Object data = super.getValueAt(row, 1);
			if (column != 0) {
				return data;
			}
			// E.g. an item with second id 3 sitting at row 2 shows its stored number; once moved
			// to row 0 it shows 1.
			if (((IdIdNameItem)data).getSecondId() == row + 1) {
				//default ordering intact
				return super.getValueAt(row, 0);
			}
			return new Integer(row+1);
		
		}

		public void insertRowItem(int rowIndex, IdIdNameItem dataObj) {
			insertRow(rowIndex, new Object[]{new Integer(rowIndex+1), dataObj});
		}

		public void addRowItem(IdIdNameItem dataObj) {
			addRow(new Object[]{new Integer(dataObj.getSecondId()), dataObj});
		}
					
		public void swapRows(int row1, int row2) {
			Object rowValue1 = super.getValueAt(row1, 1);
			Object rowValue2 = super.getValueAt(row2, 1);
			super.setValueAt(rowValue1, row2, 1);
			super.setValueAt(rowValue2, row1, 1);
		}

		public void moveRowUp(int row) {
			if (row == 0)
				return;
			swapRows(row, row - 1);
		}
		
		public void moveRowDown(int row) {
			if (row == getRowCount() - 1)
				return;
			swapRows(row, row  + 1);
		}

		

	 
}//end of PrecedenceTableModel
