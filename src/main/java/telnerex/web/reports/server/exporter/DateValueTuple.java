/*
 * Holds one date with a row of numeric series values and optional per-series popup and absolute
 * label arrays, and offers static helpers over lists of such rows. The helpers find the earliest
 * or latest date, pick the latest row, and turn row-ordered values and popup labels into
 * series-by-point arrays for charting. Each row's values are converted to doubles once, in the
 * constructor. The shared comparator orders rows by date.
 */
package telnerex.web.reports.server.exporter;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 
 * Simple data binding class to store a date and a bunch of numerical values.
 *
 */
public class DateValueTuple
{
	/**
	 * It holds no state, so one instance is handed out to every caller.
	 */
	private static final DateValueTupleDateComparator __comparator = new DateValueTupleDateComparator();
	private final Date _date;
	private final double[] _doubleValues;
	private final Number[] _values;
	
	private String[] popupLabel = null;
	private String[] absoluteLabel = null;
		
	
	public DateValueTuple(Date date, Number[] values)
	{
		this._date = date;
		this._values = values;
		// Doubles are computed once here, so a null element throws NullPointerException, and later
		// changes to the Number array do not reach _doubleValues.
		this._doubleValues = new double[values.length];
		for (int i = 0; i < values.length; i++)
			this._doubleValues[i] = values[i].doubleValue();
	}
	
	
	public DateValueTuple(Date date, Number[] values, String[] popupLabel)
	{
		// Absolute labels stay null for rows built this way.
		this(date, values, popupLabel, null);
	}
	
	public DateValueTuple(Date date, Number[] values, 
			String[] popupLabel, String[] absoluteLabel)
	{
		this._date = date;
		this._values = values;
		this.popupLabel = popupLabel;
		this.absoluteLabel = absoluteLabel;
		this._doubleValues = new double[values.length];
		for (int i = 0; i < values.length; i++)
			this._doubleValues[i] = values[i].doubleValue();
	}
	
	
	public Date getDate()
	{
		return this._date;
	}
	
	public double[] getDoubleValues()
	{
		return this._doubleValues;
	}
	
	public Number[] getValues()
	{
		return this._values;
	}
	
	public String[] getLabels(){
		return this.popupLabel;
	}
	
	public String[] getAbsoluteLabels(){
		return this.absoluteLabel;
	}
	
	/**
	 * Comparator class to compare the dates of two DateValueTuple objects.
	 *
	 */
	public static class DateValueTupleDateComparator implements Comparator
	{
		public int compare(Object o1, Object o2)
		{
			DateValueTuple dnt1 = (DateValueTuple)o1;
			DateValueTuple dnt2 = (DateValueTuple)o2;
			// Orders ascending by date; a null date throws NullPointerException.
			return dnt1.getDate().compareTo(dnt2.getDate());
		}
	
		public boolean equals(Object obj)
		{
			// Any two instances count as equal, since the comparator carries no state.
			return obj != null && (obj == this || obj instanceof DateValueTupleDateComparator);
		}
	}
	
	public static final DateValueTupleDateComparator getDateNumberTupleDateComparator()
	{
		return __comparator;
	}
	
	public static Date getMinDate(final List<DateValueTuple> dateNumberTuples)
	{
		Date minDate = null;
		// An empty list gives null; the scan runs from the last element to the first.
		for (int i = dateNumberTuples.size() - 1; i >= 0; i--)
		{
			DateValueTuple dnt = dateNumberTuples.get(i);
			if (minDate == null || minDate.compareTo(dnt.getDate()) > 0)
				minDate = dnt.getDate();
		}
		return minDate;
	}
	
	
	public static Date getMaxDate(final List<DateValueTuple> dateNumberTuples)
	{
		Date maxDate = null;
		for (int i = dateNumberTuples.size() - 1; i >= 0; i--)
		{
			DateValueTuple dnt = dateNumberTuples.get(i);
			if (maxDate == null || maxDate.compareTo(dnt.getDate()) < 0)
				maxDate = dnt.getDate();
		}
		return maxDate;
	}
	
	
	public static DateValueTuple getMaxTupleByDate(final List<DateValueTuple> dateNumberTuples)
	{
		DateValueTuple retval = null;
		Date maxDate = null;
		for (int i = dateNumberTuples.size() - 1; i >= 0; i--)
		{
			DateValueTuple dnt = dateNumberTuples.get(i);
			// The strict comparison keeps the first maximum met, and the scan starts at the end,
			// so for dates [5, 9, 9] the row at index 2 is returned.
			if (maxDate == null || maxDate.compareTo(dnt.getDate()) < 0)
			{
				maxDate = dnt.getDate();
				retval = dnt;
			}
		}
		return retval;
	}
	
	
	public static double[][] getNumberValues(final List<DateValueTuple> dateNumberTuples,
			double minFactor, int numSeries)
	{
		double[] currValues = null;
		// Row j holds series j and column i holds list position i. A row with more than numSeries
		// values throws ArrayIndexOutOfBoundsException, and missing series stay 0. Each value is
		// divided by minFactor, so 2048 with minFactor 1024 gives 2.0.
		double[][] retval = new double[numSeries][dateNumberTuples.size()];
		for (int i = dateNumberTuples.size() - 1; i >= 0; i--)
		{
			DateValueTuple dnt = dateNumberTuples.get(i);
			currValues = dnt.getDoubleValues();
			for (int j = 0; j < currValues.length; j++)
			{
				retval[j][i] = currValues[j]/minFactor;
			}				
		}
		return retval;
	}
	
	
	public static String[][] getChartPopupLabels(final List<DateValueTuple> dateNumberTuples,
			int numSeries)
	{
		String[] labels = null;
		String[][] retval = new String[numSeries][dateNumberTuples.size()];
		for (int i = dateNumberTuples.size() - 1; i >= 0; i--)
		{
			DateValueTuple dnt = dateNumberTuples.get(i);
			labels = dnt.getLabels();
			// A row without popup labels throws NullPointerException here, and slots past a row's
			// label count stay null.
			for (int j = 0; j < labels.length; j++)
			{
				retval[j][i] = labels[j];
			}				
		}
		return retval;	
	}
	
	
}
