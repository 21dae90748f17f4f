/*
 * Table for quick reports that registers shared cell renderers on its inner table: Capacity cells
 * use the capacity renderer, while Integer64NA and PercentageNA cells both use the NumberNA
 * renderer.
 */
package telnerex.newreports.chart;

import telnerex.cte.component.table.NTable;
import telnerex.reports.util.Capacity;
import telnerex.reports.util.Integer64NA;
import telnerex.reports.util.PercentageNA;

import javax.swing.table.TableModel;

public class QuickReportTable extends NTable 
{
	public QuickReportTable(TableModel model)
	{
		super(model);
		
		getActualTable().setDefaultRenderer(Capacity.class, Capacity.CapacityTableCellRenderer.getInstance());
		getActualTable().setDefaultRenderer(Integer64NA.class, Integer64NA.NumberNACellRenderer.getInstance());
		getActualTable().setDefaultRenderer(PercentageNA.class, Integer64NA.NumberNACellRenderer.getInstance());
	}
	
}
