/*
 * Turns one VSEntityUtilization into a two-column quick-report row of CPU use. In history mode
 * column 0 is the sample time; otherwise it is the entity name. Column 1 holds the usage
 * percentage together with the used amount, shown in MHz.
 */
package telnerex.ida.idas.vmw;

import telnerex.cte.util.RuntimeContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.QSMGui.VSEntityUtilization;
import telnerex.newreports.chart.QuickReportRow;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.Percentage;
import telnerex.reports.util.PercentageAbsolute;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class VSCPUUsageRow implements QuickReportRow
{
	public static final DataColumn CPU_COLUMN = new DataColumn("2", IdasStringBank.CPU_Percent.getI18n(), 
											    Percentage.class) ;
	
	/**
	 * Value and absolute amount start at zero until the constructor calls setUsage.
	 */
	private PercentageAbsolute usage = new PercentageAbsolute(0.0f, 0.0f, "MHz");
	private String name = "";
	private Date timeStamp = null;
	private boolean isHistory = false;
	
	private Calendar cal = null;
	
	public VSCPUUsageRow(VSEntityUtilization vsEntityUtilization, boolean isHistory)
	{
		cal = GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
		this.isHistory = isHistory;
		if (isHistory)
		{
			// The timestamp is in seconds; multiplying by 1000L in long arithmetic gives
			// milliseconds, so 1000 becomes 1000000.
			cal.setTimeInMillis(vsEntityUtilization.getTimeStamp()*1000L);
			cal.setTimeZone(GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale()).getTimeZone());
			setTimeStamp(cal.getTime());
		}
		else
			setEntityName(vsEntityUtilization.getEntityName());
		setUsage(vsEntityUtilization.getCpuUsagePercentage(), vsEntityUtilization.getCpuUsed());		
	}
	
	public void setUsage(int used, float usedSize)
	{
		usage.setValue(used, usedSize);
	}
	
	public void setEntityName(String name)
	{
		this.name = name;
	}
	
	private void setTimeStamp(Date ts)
	{
		timeStamp = ts;
	}
	
	public Object getValueForColumn(int col)
	{
		switch (col)
		{
			case 0:
				// The mode fixed at construction decides whether time or name labels the row.
				return isHistory ? timeStamp : name ;
			case 1:
				return usage ;
			default:
				return null ;
		}
	}
	
}
