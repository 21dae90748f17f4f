/*
 * Accumulates the total for one pie series, along with its id, name and color, and turns that
 * total into a PieChartCounter. Callers add every value first and then call createCounter, because
 * the counter copies the total at that moment. getPieChartCounter returns null until createCounter
 * has run.
 */
package telnerex.cte.component.chart;

import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.util.ChartUnitConverter;
import telnerex.cte.util.ReportUtilities;

import java.awt.Color;

public class PieChartSeriesData 
{
	private String seriesName = "";
	private int id = 0;
	private Color seriesColor = Color.BLACK;
	private PieChartCounter counter = null;
	private boolean isDataSizeChart = false;
	
	/**
	 * Defaults to GB; createCounter uses it when the series is a data size chart.
	 */
	private ChartUnitConverter dataSizeUnit = ByteDataSizeEnum.GB;
	private boolean isAutomaticSizeConversion = false;
	
	private double total = 0.0d;
	
	public PieChartSeriesData(int seriesId, String name)
	{
		seriesName = name;
		id = seriesId;
	}
	
	/**
	 * A null value throws NullPointerException when it is unboxed.
	 */
	public void addValue(Double value)
	{
		total  += value;
	}
	
	public void createCounter()
	{
		double value = getSeriesTotal();
		
		// The unit is cast to ByteDataSizeEnum, so any other ChartUnitConverter throws
		// ClassCastException here.
		if(isDataSizeChart)
			counter = new PieChartCounter(value, ReportUtilities.getCapacityFormatter((ByteDataSizeEnum) getDataSizeUnit()));
		else
			counter = new PieChartCounter(value);
	}
	
	public ChartUnitConverter getDataSizeUnit() {
		return dataSizeUnit;
	}

	public void setDataSizeUnit(ChartUnitConverter dataSizeUnit) {
		this.dataSizeUnit = dataSizeUnit;
	}
	
	public void setAutomaticSizeConversion(boolean isAutomaticSizeConversion)
	{
		this.isAutomaticSizeConversion = isAutomaticSizeConversion;
	}
	
	public boolean isAutomaticSizeConversion()
	{
		return isAutomaticSizeConversion;
	}
	
	public double getSeriesTotal()
	{
		return total;
	}
	
	public String getSeriesName() 
	{
		return seriesName;
	}

	public int getSeriesId()
	{
		return id;
	}
	
	public void setSeriesColor(Color seriesColor) 
	{
		this.seriesColor = seriesColor;
	}
	
	public Color getSeriesColor() 
	{
		return seriesColor;
	}
	
	public PieChartCounter getPieChartCounter()
	{
		return counter;
	}

	public boolean isDataSizeChart() 
	{
		return isDataSizeChart;
	}

	public void setDataSizeChart(boolean isDataSizeChart) 
	{
		this.isDataSizeChart = isDataSizeChart;
	}	
}
