package telnerex.newreports.chart;

import telnerex.reports.util.Capacity;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * <code>DateValueTuple</code> is a wrapper for a date and a set of values,
 * used to feed time series charts.
 */
public class DateValueTuple 
{

  /** The date for single date, single series graphs */
  private final Date _date;
  
  /** A set of number values for multiseries graphs */
  private final Number[] _values;

  /** A copy of _values that are all doubles, used for fast access instead of doing
   * new Number.doubleValue() for all of the conversions. */
  private final double[] _doubleValues;
  
  /** The tooltip messages to display for each bar in the graph. */
  private String[] popupLabel = null;

  /** The absolute value to display for each bar in the graph, used for 
   * dataset that have been normalized. Set to null if not used. */
  private String[] absoluteLabel = null;
  
  /**
   * Creates a new <code>DateValueTuple</code> with a date and values.
   *
   * @param date the date
   * @param values the values
   */
  public DateValueTuple(Date date, Number[] values) 
  {
    // values and every element must be non-null. The array is kept as given, and each double is
    // computed once here.
    this._date = date;
    this._values = values;
    this._doubleValues = new double[values.length];
    for (int i = 0; i < values.length; i++) {
      _doubleValues[i] = values[i].doubleValue();
    }
  }

  /**
   * Creates a new <code>DateValueTuple</code> with a date and values with labels
   *
   * @param date the date
   * @param values the values
   * @param labels a list of values for the labels for that particular bar
   */
  public DateValueTuple(Date date, Number[] values, String[] labels) 
  {
    // No absolute labels are stored, so getAbsoluteLabels returns null.
    this(date, values, labels, null);
  }

  /**
   * Creates a new <code>DateValueTuple</code> with a date and values with labels
   *
   * @param date the date
   * @param values the values
   * @param labels a list of values for the labels for that particular bar
   * @param absoluteValues a list of the actual Number for stacked chart being normalized
   */
  public DateValueTuple(Date date, Number[] values, String[] labels, String[] absoluteValues) 
  {
    // labels and absoluteValues may be null. Their lengths are not checked against values.
    this._date = date;
    this._values = values;
    this.popupLabel = labels;
    this.absoluteLabel = absoluteValues;
    this._doubleValues = new double[values.length];
    for (int i = 0; i < values.length; i++) {
      _doubleValues[i] = values[i].doubleValue();
    }

  }

  public Date getDate() { return _date; }
  
  public double[] getDoubleValues() { return _doubleValues; }
  public Number[] getValues() { return _values; }
  public String[] getLabels() { return popupLabel; }
  public String[] getAbsoluteLabels() { return absoluteLabel; }
  
  /** This is a singleton, the same comparator is used for every comparison. */
  private static final DateValueTupleDateComparator __comparator 
    = new DateValueTupleDateComparator();
  
  public static final DateValueTupleDateComparator getDateNumberTupleDateComparator() {
    return __comparator; 
  }

  /**
   * Orders tuples by their date.
   */
  public static class DateValueTupleDateComparator implements Comparator {

    /**
     * Throws ClassCastException for anything other than a DateValueTuple and fails on a null date.
     */
    public int compare(Object o1, Object o2) {
      DateValueTuple tupleA = (DateValueTuple) o1;
      DateValueTuple tupleB = (DateValueTuple) o2;
      return tupleA.getDate().compareTo(tupleB.getDate());
    }

    /**
     * Every instance compares equal to every other, matching their shared stateless ordering.
     */
    public boolean equals(Object o) {
      return o != null 
        && (o == this || o instanceof DateValueTupleDateComparator);
    }
  }



  /**
   * Traverses a list of date - value tuples returning the earliest date.
   * 
   * @param tupleList the collection of tuples
   * @return the earliest date (Date)
   */
  public static Date getMinDate(List<DateValueTuple> tupleList) 
  {
    // Returns null for an empty list.
    Date minDate = null;
    
    for (int i = tupleList.size() - 1; i >= 0; --i) {
      DateValueTuple tuple = tupleList.get(i);
      
      if (minDate == null || minDate.compareTo(tuple.getDate()) > 0) {
        minDate = tuple.getDate();
      }
    }
    
    return minDate;
  }

  /**
   * Traverses a list of date - value tuples returning the latest date.
   * 
   * @param tupleList the collection of tuples
   * @return the latest date (Date)
   */
  public static Date getMaxDate(List<DateValueTuple> tupleList) 
  {
    // Returns null for an empty list.
    Date maxDate = null;
    
    for (int i = tupleList.size() - 1; i >= 0; --i) {
      DateValueTuple tuple = tupleList.get(i);
      
      if (maxDate == null || maxDate.compareTo(tuple.getDate()) < 0) {
        maxDate = tuple.getDate();
      }
    }
    
    return maxDate;
  }

  /**
   * Traverses a list of date - value tuples returning the tuple with the latest
   * date.
   * 
   * @param tupleList the collection of tuples
   * @return the tuple with the latest date
   */
  public static DateValueTuple getMaxTupleByDate(List<DateValueTuple> tupleList) 
  {
    // The scan runs from the end with a strict comparison. Among tuples that tie on the latest
    // date, the one with the highest index wins. An empty list gives null.
    Date maxDate = null;
    DateValueTuple maxTuple = null;
    
    for (int i = tupleList.size() - 1; i >= 0; --i) {
      DateValueTuple tuple = tupleList.get(i);
      
      if (maxDate == null || maxDate.compareTo(tuple.getDate()) < 0) {
        maxDate = tuple.getDate();
        maxTuple = tuple;
      }
    }
    
    return maxTuple;
  }

  
  /**
   * Generates an array of dates as times for a number of DateValueTuples.
   * 
   * @param tupleList A list of DateValueTuples to create the dates array from. 
   *
   * @return A double array of dates represented as times.
   */
  public static double[] getDateValues(List<DateValueTuple> tupleList) 
  {
    // Element i holds the epoch milliseconds of tuple i, keeping list order.
    double[] dateValues = new double[tupleList.size()];
    
    for (int i = tupleList.size() - 1; i >= 0; --i) {
      DateValueTuple tuple = tupleList.get(i);      
      dateValues[i] = (double)tuple.getDate().getTime();
    }

    return dateValues;
  }
  
  /**
   * Scans through the list of tuples looking for the smallest byte unit
   * needed by any positive value, ie. EB, PB, GB, etc.
   * @param tupleList A list of DateValueTuples to examine.
   * @return The smallest minimum factor found, starting from that of EB.
   **/
  public static long getMinFactor(List<DateValueTuple> tupleList) {
    // Starts at the EB factor and lowers it to the smallest factor needed by any positive value.
    // Zero and negative values are skipped. An empty list or no positive values returns the EB
    // factor. Values are truncated to long before sizing.
    Capacity maxValue = new Capacity();
    Capacity.Formatter maxFormatter = null;
    long maxFactor = Capacity.Formatter.EBYTES.getMinFactor();

    for (int i = tupleList.size() - 1; i >= 0; --i) {
      DateValueTuple tuple = tupleList.get(i);
      double[] values = tuple.getDoubleValues();
      
      for (int j = 0; j < values.length; j++) {
        double v = values[j];
        
        if (v > 0) {
          maxValue.setValue((long)v);
          maxFormatter = maxValue.getFormatter();
          long maxBytes = maxFormatter.getMinFactor();
          
          if (maxFactor > maxBytes) {
            maxFactor = maxBytes;
          }
        }
      }
    }

    return maxFactor;
   }


  /**
   * Generates a 2D array of double values from the list of date/value tuples.
   * <P>
   * The element [j][i] in the final array represents the value of column
   * <code>j</code> for the <code>i</code>-th tuple in the list.
   * 
   * @param tupleList The list of DateValueTuples.
   * @param denominator The number to divide each value by to be able to graph
   * the data properly over time. Would be generated by getMinFactor().
   * @param numSeries The number of series in the result.
   * 
   * @return A 2D double array.
   */
  public static double[][] getNumberValues(List<DateValueTuple> tupleList, double denominator, int numSeries) 
  {
    double[][] values = null;

    // numSeries must be at least the value count of every tuple, or the copy overruns. A tuple
    // with fewer values leaves 0.0 in the missing series. For example, a value of 2048 with
    // denominator 1024 gives 2.0.
    values = new double[numSeries][tupleList.size()];
    
    for (int i = tupleList.size() - 1; i >= 0; --i) {
      DateValueTuple tuple = tupleList.get(i);      
      double[] tupleValues = tuple.getDoubleValues();
      
      for (int j = 0; j < tupleValues.length; j++) {
        values[j][i] = tupleValues[j] / (double)denominator;
      }
    }

    return values;
  }


  /**
   * Generates a 1D array of double values from the list of date/value tuples.
   * <P>
   * The element [i] in the final array represents the first value of the
   * <code>i</code>-th tuple in the list.
   * <P>
   * 
   * This is a shortcut for getNumberValues(tupleList, denominator, 1)[0]. This
   * method is preferable to getNumberValues if it is determined that only the
   * first value in the range is ever used. However, this method is not checked
   * for such consistency.
   * 
   * @param tupleList The list of DateValueTuples.
   * @param denominator The number to divide each value by to be able to graph
   * @return A double array.
   */
  public static double[] getNumberValues(List<DateValueTuple> tupleList, double denominator) 
  {
    double[] values = null;

    values = new double[tupleList.size()];
    
    for (int i = tupleList.size() - 1; i >= 0; --i) {
      DateValueTuple tuple = tupleList.get(i);
      // Every tuple needs at least one value. Any later values are ignored.
      double tupleValues = tuple.getDoubleValues()[0];

      values[i] = tupleValues / denominator;
    }


    return values;
  }

  /**
   * Arranged like getNumberValues as [series][tuple]. Every tuple must carry a non-null label
   * array no longer than numSeries. Missing entries stay null.
   */
  public static String[][] getChartPopupLabels(List<DateValueTuple> tupleList, int numSeries) {

    String[][] labels = null;

    labels = new String[numSeries][tupleList.size()];
    
    for (int i = tupleList.size() - 1; i >= 0; --i) {
      DateValueTuple tuple = tupleList.get(i);      

      String[] popupLabels = tuple.getLabels();
      for (int j = 0; j < popupLabels.length; j++) {
        labels[j][i] = popupLabels[j];
      }

    }



    return labels;
    
  }

}
