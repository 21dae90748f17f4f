/*
 * Swing table model with three columns, Complete, Step and Status, that reads every cell straight
 * from a StepAndProgressTableEntriesContainer. Rows are positions in the container's list. The
 * model holds only a reference, so changes show once refresh fires a data-changed event.
 */
package telnerex.features.msgprogress;

import telnerex.components.StringBank;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

public class StepsAndProgressTableModel extends AbstractTableModel {

	private static final String STATUS = StringBank.STATUS.getI18n();
	private static final String STEP = MsgprogressStringBank.Step.getI18n();
	private static final String COMPLETE = MsgprogressStringBank.Complete.getI18n();

    private StepAndProgressTableEntriesContainer data = new StepAndProgressTableEntriesContainer();
    public void setTableData(StepAndProgressTableEntriesContainer tableData){
    	this.data = tableData;
    }

	private String[] columns = new String[] { COMPLETE, STEP, STATUS };
	/**
	 * Boolean for the first column lets the default JTable renderer draw completion as a check
	 * box.
	 */
	private Class[] columnClasses = new Class[] { Boolean.class, String.class, String.class };

	public int getColumnCount() {
		return columns.length;
	}

	public int getRowCount() {
		return data.size();
	}

    public Object getValueAt(int rowIndex, int columnIndex) {
        switch(columnIndex) {
            case 0:
                return data.isComplete(rowIndex);
            case 1:
                return data.getStepDesc(rowIndex);
            case 2:
                return data.getStatusDesc(rowIndex);
        }
        // Any column index other than 0, 1 or 2 yields an empty string.
        return "";
    }

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return columnClasses[columnIndex];
	}

	@Override
	public String getColumnName(int column) {
		return columns[column];
	}
	
	public void refresh(){
		// The change event is fired on the event dispatch thread, whatever thread calls refresh.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				fireTableDataChanged();
				
			}
		});
	}
}
