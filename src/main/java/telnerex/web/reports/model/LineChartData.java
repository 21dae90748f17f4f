/*
 * Collects line-chart data as a list of series with an x axis and a y axis, where every point
 * added through a series immediately widens the axis bounds. Series is an inner class so that its
 * addPoint can call the enclosing pointAdded. Once the points are in, autoConvertFromMB can
 * rescale the y values. processSteps, called directly or through createAxisSteps, rounds the y
 * maximum to a tidy ceiling split into five or six steps. Both read yAxis.maxValue, so at least
 * one point must be added first.
 */
package telnerex.web.reports.model;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.reports.ReportsUtil;

import java.util.ArrayList;
import java.util.List;

public class LineChartData extends ChartData
{
    /**
     * Non-static, so a Series can only be created through a LineChartData instance and always
     * feeds that instance's axes.
     */
    public class Series
    {
        String seriesName;
        double maxEntityValue;
        List<ChartPoint> points = new ArrayList<>();
        String           color;
        
        public Series(String seriesName)
        {
            this.seriesName = seriesName;
        }
        
        /**
         * Appending to getPoints() directly skips pointAdded and leaves the axis bounds stale.
         */
        public void addPoint(ChartPoint point)
        {
            points.add(point);
            pointAdded(point);
        }
        
        public String getSeriesName()
        {
            return seriesName;
        }
        public void setSeriesName(String seriesName)
        {
            this.seriesName = seriesName;
        }
        public double getMaxEntityValue()
        {
            return maxEntityValue;
        }
        public void setMaxEntityValue(double maxEntityValue)
        {
            this.maxEntityValue = maxEntityValue;
        }
        public List<ChartPoint> getPoints()
        {
            return points;
        }
        public void setPoints(List<ChartPoint> points)
        {
            this.points = points;
        }

		public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}
    }
    public static class Axis
    {
        List<String>     labels       = new ArrayList<>();
        Integer          stepInterval;
        String           unit;
        /**
         * -1.0 stands for no minimum. pointAdded only lowers it, so when every y is at least -1 it
         * stays -1.0, and processSteps then uses 0 as the floor.
         */
        Double           minValue     = -1.0;
        Double           maxValue;
        Integer          numSteps;
        Double           thresholdValue;
        String           thresholdLabel;
        boolean          showSkippedLabels = false;
        
        /**
         * Requires a non-null maxValue above the minimum; one of the branches always overwrites
         * the step and ceiling defaults set at the start.
         */
        public static void processSteps(Axis yAxis)
        {
        	int numSteps = 5;
        	int newMax = 100;
        	double min = yAxis.minValue == -1 ? 0 : yAxis.minValue;
        	
        	double maxValue = yAxis.maxValue - min;

        	// determine number of digits and ceil max to nearest digit
        	int log = (int)Math.floor(Math.log10(maxValue));
        	// The divisor brings the range into [10, 100): a range of 3420 gives log 3, divisor
        	// 100 and normalizedMax 34.2.
        	double divisor = Math.pow(10, (log-1)); 			
        	// The bands pick a rounded ceiling and a step count; 34.2 lies in (30, 50], giving 5
        	// steps up to 50.
        	double normalizedMax = maxValue/divisor;
        	// determine general number of steps based on normalized max

        	if (normalizedMax > 75)
        	{
        		numSteps = 5;
        		newMax = 100;
        	}
        	else if (normalizedMax > 60)
        	{
        		numSteps = 5;
        		newMax = 75;
        	}
        	else if (normalizedMax > 50)
        	{
        		numSteps = 6;
        		newMax = 60;
        	}
        	else if (normalizedMax > 30)
        	{
        		numSteps = 5;
        		newMax = 50;
        	}
        	else if (normalizedMax > 25)
        	{
        		numSteps = 6;
        		newMax = 30;
        	}
        	else if (normalizedMax > 20)
        	{
        		numSteps = 5;
        		newMax = 25;
        	}
        	else 
        	{
        		// try to find step interval that will be evenly divided to add whole number step growth
        		int max = (int)Math.ceil(normalizedMax);
        		// Stops at the first multiple of 5 or 6, testing 5 first, which takes at most two
        		// increments for values from 10 to 20; normalizedMax 17 tries 17 and then 18,
        		// giving 6 steps.
        		for (int i=max; ; i++)
        		{
        			if (i%5 == 0)
        			{
        				numSteps = 5;
        				newMax = i;
        				break;
        			}

        			if (i%6 == 0)
        			{
        				numSteps = 6;
        				newMax = i;
        				break;
        			}
        		}
        	}	

        	yAxis.numSteps = numSteps;
        	// Maps the ceiling back to axis units and re-adds the floor: 50 × 100 + 0 = 5000.
        	// stepInterval is not touched.
        	yAxis.maxValue = (newMax*divisor) + min;
        }

        public List<String> getLabels()
        {
            return labels;
        }
        public void setLabels(List<String> labels)
        {
            this.labels = labels;
        }
        public Integer getStepInterval()
        {
            return stepInterval;
        }
        public void setStepInterval(Integer stepInterval)
        {
            this.stepInterval = stepInterval;
        }
        public String getUnit()
        {
            return unit;
        }
        public void setUnit(String unit)
        {
            this.unit = unit;
        }
        public Double getMinValue()
        {
            return minValue;
        }
        public void setMinValue(Double minValue)
        {
            this.minValue = minValue;
        }
        public Double getMaxValue()
        {
            return maxValue;
        }
        public void setMaxValue(Double maxValue)
        {
        	if(this.maxValue==null || this.maxValue<maxValue) {
        		this.maxValue = maxValue;
        	}
        }
        public void setMaxValue(Double maxValue, boolean force)
        {
        	if(force || this.maxValue==null || this.maxValue<maxValue) {
        		this.maxValue = maxValue;
        	}
        }
        
        public Integer getNumSteps()
        {
            return numSteps;
        }
        public void setNumSteps(Integer numSteps)
        {
            this.numSteps = numSteps;
        }

		public Double getThresholdValue()
		{
			return thresholdValue;
		}

		/**
		 * Widens the range to hold the threshold; for example, 120 lifts a maximum of 100 to 120.
		 * maxValue and minValue must be non-null, since the comparisons unbox them.
		 */
		public void setThresholdValue(Double thresholdValue)
		{
			this.thresholdValue = thresholdValue;
			if(thresholdValue>maxValue)
				maxValue = thresholdValue;
			if(thresholdValue<minValue)
				minValue = thresholdValue;
		}

		public String getThresholdLabel()
		{
			return thresholdLabel;
		}

		public void setThresholdLabel(String thresholdLabel)
		{
			this.thresholdLabel = thresholdLabel;
		}

		public boolean isShowSkippedLabels() {
			return showSkippedLabels;
		}

		public void setShowSkippedLabels(boolean showSkippedLabels) {
			this.showSkippedLabels = showSkippedLabels;
		}


    }

    List<Series>     seriesList = new ArrayList<>();
    Axis 			 xAxis = new Axis(); 
    Axis 			 yAxis = new Axis();

    public LineChartData(ChartType type, String chartTitle)
    {
        super(type, chartTitle);
    }
    
    public void addSeries(Series series)
    {
        seriesList.add(series);
    }

    public List<Series> getSeries()
    {
        return seriesList;
    }

    public void setSeries(List<Series> series)
    {
        this.seriesList = series;
    }

    public Axis getxAxis()
    {
        return xAxis;
    }

    public void setxAxis(Axis xAxis)
    {
        this.xAxis = xAxis;
    }

    public Axis getyAxis()
    {
        return yAxis;
    }
    
    /**
     * True when the list is null or empty or no series has a point; one point in any series gives
     * false.
     */
    @Override
    public boolean isNoData()
    {
        if (!CVCoreUtil.isNullOrEmpty(seriesList))
        {
            for (Series s : seriesList)
                if (!CVCoreUtil.isNullOrEmpty(s.getPoints()))
                    return false;
        }
        return true;
    }

    public void setyAxis(Axis yAxis)
    {
        this.yAxis = yAxis;
    }
    
    /**
     * Keeps each axis around every point. After y values 4, 9 and 2, the y axis holds max 9, while
     * min stays at -1.0 because no value fell below it.
     */
    public void pointAdded(ChartPoint point)
    {
        if (yAxis.maxValue == null || yAxis.maxValue < point.getY())
            yAxis.setMaxValue(point.getY());
        
        if (yAxis.minValue == null || yAxis.minValue > point.getY())
            yAxis.setMinValue(point.getY());
        
        if (xAxis.maxValue == null || xAxis.maxValue < point.getX())
            xAxis.setMaxValue(point.getX());
        
        if (xAxis.minValue == null || xAxis.minValue > point.getX())
            xAxis.setMinValue(point.getX());
    }

    /**
     * Multiplies the largest y by ReportsUtil.MB and asks ReportsUtil.getMinFactor for a divisor
     * for that total. It then scales each non-negative point and the threshold by MB divided by
     * that factor, sets the new maximum and returns the factor. minValue and the x axis are left
     * unchanged.
     */
    public double autoConvertFromMB()
    {
    	double max = yAxis.maxValue * ReportsUtil.MB;
    	double factor = ReportsUtil.getMinFactor(max);

    	for(Series s: seriesList)
    		for(ChartPoint p: s.getPoints())
    		{
    			// negative data points are skipped by the conversion
    			if(p.getY()>=0) {
    				p.setY(p.getY()*ReportsUtil.MB/factor);
    			}
    		}

    	yAxis.maxValue = max/factor;

    	if(yAxis.thresholdValue!=null) 
        {
        	yAxis.thresholdValue = yAxis.thresholdValue*ReportsUtil.MB/factor;
        }

    	return factor;
    }
    
    public void createAxisSteps(Axis yAxis)
    {
        Axis.processSteps(yAxis);
    }

  
}
