/*
 * Three-column model of copy name, data size and throughput, filled by setJob, which replaces the
 * row vector and fires a structure-changed event.
 */
package telnerex.table;

import telnerex.components.StringBank;

import java.util.Vector;

/**
 * Used for displaying Copies progress, including throughput.
 */
public class ProgressDetailTableModel2 extends NTableModel {

    {   
        columnNames.add(StringBank.COPY_NAME_1.getI18n());	
        columnNames.add(TableStringBank.Data_Size.getI18n());	
        columnNames.add(TableStringBank.Throughput_3GB26hr4_1.getI18n());
    }
	public void setJob(Vector properties)
	{
		data = properties;
		fireTableStructureChanged();
	}
}
