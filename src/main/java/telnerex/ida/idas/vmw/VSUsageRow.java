/*
 * Adapts one utilization record to a report row by copying its values and also wrapping them in
 * display objects (Percentage, Capacity, CapacityMB), which getValueForColumn returns. The
 * overridden setters write both the inherited field and the wrapper, so the two stay in step. Two
 * column layouts exist. The current layout has six columns keyed by entity name. The history
 * layout has seven columns keyed by timestamp and adds network usage. The isHistory flag passed to
 * the constructor picks which layout getValueForColumn follows.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.cte.util.RuntimeContext;
import telnerex.msgs.QSMGui.VSEntityUtilization;
import telnerex.newreports.chart.QuickReportRow;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.util.Capacity;
import telnerex.reports.util.CapacityMB;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.Percentage;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class VSUsageRow extends VSEntityUtilization implements QuickReportRow {

	public static DataColumn NAME_COLUMN = new DataColumn("1", StringBank.NAME.getI18n(), String.class);
	public static DataColumn TIMESTAMP_COLUMN = new DataColumn("1", ReportsStringBank.Timestamp.getI18n(), Date.class);
	/**
	 * Calendar in the logged-in locale, used only to turn the record's timestamp into the Date
	 * shown in the history layout.
	 */
	private Calendar cal = GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale());

	private Percentage cpuUsage = new Percentage(0.0F);
	private Percentage memoryUsage = new Percentage(0.0F);
	private Percentage diskUsage = new Percentage(0.0F);
	/**
	 * Network usage starts at -1 until the constructor sets it from the record.
	 */
	private Capacity networkUsage = new Capacity(-1L);
	private Capacity memoryvalUsage = new CapacityMB();
	private Capacity diskvalUsage = new CapacityMB();
	private Date timeStamp = null;
	private boolean isHistory = false;

	private static final DataColumn columns[] = {
			NAME_COLUMN,
			new DataColumn("2", StringBank.CPU_Percentage.getI18n(), Percentage.class),
			new DataColumn("3", StringBank.Memory_Percentage.getI18n(), Percentage.class),
			new DataColumn("4", StringBank.Disk_Percentage.getI18n(), Percentage.class),
			new DataColumn("5", StringBank.Memory_Used.getI18n(), CapacityMB.class),
			new DataColumn("6", StringBank.Disk_Used.getI18n(), CapacityMB.class)
		};;

   	private static final DataColumn histColumns[] = {
           		TIMESTAMP_COLUMN,
           		new DataColumn("2", StringBank.CPU_Percentage.getI18n(), Percentage.class),
           		new DataColumn("3", StringBank.Memory_Percentage.getI18n(), Percentage.class),
           		new DataColumn("4", StringBank.Disk_Percentage.getI18n(), Percentage.class),
           		new DataColumn("5", StringBank.NETWORK.getI18n(), Capacity.class),
           		new DataColumn("6", StringBank.Memory_Used.getI18n(), CapacityMB.class),
           		new DataColumn("7", StringBank.Disk_Used.getI18n(), CapacityMB.class),
           	 };

    public static DataColumn[] getColumns() {
    	return columns;
    }

    public static DataColumn[] getHistoryColumns() {
    	return histColumns;
    }
	/**
	 * A positive timestamp is taken as seconds and sets the row's Date, so 60 becomes 60000 ms.
	 * Otherwise only the entity name is copied, which leaves timeStamp null if the history layout
	 * is in use.
	 */
	public VSUsageRow(VSEntityUtilization usageData, boolean isHistory) {
		this.isHistory = isHistory;
		if (usageData.getTimeStamp() > 0) {
			cal.setTimeInMillis(usageData.getTimeStamp() * 1000);
			cal.setTimeZone(GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale()).getTimeZone());
			setTimeStamp(cal.getTime());
		} else {
			setEntityName(usageData.getEntityName());
		}
		setCpuUsagePercentage(usageData.getCpuUsagePercentage());
		setDiskUsagePercentage(usageData.getDiskUsagePercentage());
		setMemoryUsagePercentage(usageData.getMemoryUsagePercentage());
		// The record's network value is multiplied by 1024 before storing, so a reported 5 becomes
		// 5120.
		setNetworkUsage(usageData.getNetworkUsage() * 1024);
		long memory = usageData.getMemoryUsed();
		long disk = usageData.getDiskUsed();
		setMemoryyUsage(memory);
		setDiskkUsage(disk);

	}

	public void setCpuUsagePercentage(int cpuUsagePercentage) {
		super.setCpuUsagePercentage(cpuUsagePercentage);
		this.cpuUsage.setValue(cpuUsagePercentage);
	}

	public void setMemoryUsagePercentage(long memoryUsagePercentage) {
		super.setMemoryUsagePercentage(memoryUsagePercentage);
		this.memoryUsage.setValue(memoryUsagePercentage);
	}

	public void setDiskUsagePercentage(long diskUsagePercentage) {
		super.setDiskUsagePercentage(diskUsagePercentage);
		this.diskUsage.setValue(diskUsagePercentage);
	}

	public void setNetworkUsage(long networkUsage) {
		super.setNetworkUsage(networkUsage);
		this.networkUsage.setValue(networkUsage);
	}

	/**
	 * The inherited field receives intValue(), so a value above Integer.MAX_VALUE wraps there,
	 * while the CapacityMB wrapper keeps the full long.
	 */
	public void setMemoryyUsage(Long memoryUsage1) {
		super.setMemoryUsed(memoryUsage1.intValue());
		this.memoryvalUsage.setValue(memoryUsage1);
	}

	public void setDiskkUsage(Long diskUsage1) {
		super.setDiskUsed(diskUsage1.intValue());
		this.diskvalUsage.setValue(diskUsage1);
	}

	private void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	@Override
	public Object getValueForColumn(int col) {
		if (isHistory) {
			switch (col) {
			case 0:
				if (isHistory)
					return timeStamp;
				else
					return getEntityName();
			case 1:
				return cpuUsage;
			case 2:
				return memoryUsage;
			case 3:
				return diskUsage;
			case 4:
				return networkUsage;
			case 5:
				return memoryvalUsage;
			case 6:
				return diskvalUsage;
			}
		} else {
			switch (col) {
			case 0:
				return getEntityName();
			case 1:
				return cpuUsage;
			case 2:
				return memoryUsage;
			case 3:
				return diskUsage;
			case 4:
				return memoryvalUsage;
			case 5:
				return diskvalUsage;
			}
		}
		return null;
	}

}
