/*
 * Builds one two-column quick-report row for memory, disk or network use. The row shows either a
 * used/total percentage or a single size in CapacityKB, chosen by isDataSize. Column 0 is the
 * timestamp in history mode, otherwise the entity name.
 */
package telnerex.ida.idas.vmw;

import telnerex.cte.util.RuntimeContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.newreports.chart.QuickReportRow;
import telnerex.reports.util.CapacityKB;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.Percentage;
import telnerex.reports.util.PercentageAbsolute;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class VSCapacityUsageRow implements QuickReportRow
{
	public static final DataColumn MEMORY_COLUMN = new DataColumn("2", IdasStringBank.Memory_Percent.getI18n(), 
											    Percentage.class) ;
	
	public static final DataColumn DISK_COLUMN = new DataColumn("2", IdasStringBank.Disk_Percent.getI18n(), 
			    Percentage.class) ;
	
	public static final DataColumn NETWORK_COLUMN = new DataColumn("2", IdasStringBank.Network.getI18n(), 
			    CapacityKB.class) ;
	
	private PercentageAbsolute usage = new PercentageAbsolute(0.0f, 0.0f);
	private CapacityKB usageInSize = new CapacityKB(0L);
	private String name = "";
	private Date timeStamp = null;
	private boolean isHistory = false;
	private boolean isDataSize = false;
	
	private Calendar cal = null;

    /**
     * The five-argument form delegates with isDataSize false, so it always produces a percentage
     * row.
     */
    public VSCapacityUsageRow(long used, long total, String name, long timestamp, boolean isHistory){
        this(used, total, name, timestamp, isHistory, false);
    }
	public VSCapacityUsageRow(long used, long total, String name, long timestamp, boolean isHistory, boolean isDataSize)
	{
		cal = GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
		this.isHistory = isHistory;
		this.isDataSize = isDataSize;
		// A timestamp of 0 or below leaves timeStamp null, so a history row then returns null for
		// column 0.
		if(timestamp > 0)
		{
			// Seconds to milliseconds; timestamp is a long, so 5 becomes 5000 without int
			// overflow.
			cal.setTimeInMillis(timestamp*1000);
			cal.setTimeZone(GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale()).getTimeZone());
			setTimeStamp(cal.getTime());
		}
		setEntityName(name);
		// Size rows store only total and ignore used; percentage rows keep both values.
		if(isDataSize)
			setUsageInSize(total);
		else
			setUsage(used, total);		
	}
	
	public void setUsage(long used, long total)
	{
		usage.setValue(used, total);
	}
	
	public void setUsageInSize(long total)
	{
		usageInSize.setValue(total);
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
				return isHistory ? timeStamp : name ;
			case 1:
				// Returns whichever value the constructor filled, so the other object stays at its
				// zero default.
				return isDataSize ? usageInSize : usage;
			default:
				return null ;
		}
	}
	
}
