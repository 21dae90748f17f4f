/*
 * Holds one numeric pie slice value and, optionally, a CapacityFormatter that supplies the unit
 * string; toString prints the raw double.
 */
package telnerex.cte.component.chart;

import telnerex.cte.reports.util.CapacityFormatter;

/**
 * Contains an value and units transformation methods
 * 
 */
public class PieChartCounter 
{
	private double value = 0.0d;

	// to retrieve a man readable representation of data point (ChartData) value
	private CapacityFormatter formatter = null;


	public PieChartCounter() 
	{
		value = 0.0d;
	}

	public PieChartCounter(int value) 
	{
		this.value = value;
	}

	public PieChartCounter(long value) 
	{
		this.value = value;
	}

	public PieChartCounter(double value) 
	{
		this.value = value;
	}

	public PieChartCounter(double value, CapacityFormatter defaultFormatter)
	{
		// With a formatter, the stored value is divided by the formatter's minimum factor, so
		// getValue returns it in that scaled unit.
		if(defaultFormatter != null)
			this.value = value / defaultFormatter.getMinFactor();
		else
			this.value = value;
		
		formatter = defaultFormatter;
	}
	
	public double getValue() 
	{
		return this.value;
	}

	public String getUnitString()
	{
		if(formatter != null)
			return formatter.getUnits();
		
		return "";
	}
	
	/**
	 * Adds noOfVal to the current value instead of replacing it.
	 */
	public void setValue(int noOfVal) 
	{
		value += noOfVal;
	}
	
	public void incrementValue() 
	{
		value++;
	}
	
	public String toString() 
	{
		return Double.toString(value);
	}
}
