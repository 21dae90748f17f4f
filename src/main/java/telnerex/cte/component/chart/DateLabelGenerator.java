/*
 * Holds a date format, which defaults to the locale's short date-time style, plus a font size and
 * an HTML style header built from that size. The static formats, shared by all instances, cover
 * daily, monthly, yearly, hourly and full date-time labels and their popup versions.
 */
package telnerex.cte.component.chart;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DateLabelGenerator implements Serializable 
{	
	private static final long serialVersionUID = -9130222315591791806L;

	private DateFormat _df = null;
	
	/**
	 * The quoted HTML in these patterns is copied literally, so Swing shows the label as centered
	 * lines, for example the weekday above the month/day.
	 */
	public static DateFormat dailyFormatter = new SimpleDateFormat("'<html><center><p>' EEE '</p><p>' MM/dd ' &nbsp</p></center></html>'");
	public static DateFormat monthlyFormatter = new SimpleDateFormat("'<html><center><p>' MMM '</p><p>' yyyy ' &nbsp</p></center></html>'");
	public static DateFormat yearlyFormatter = new SimpleDateFormat("yyyy");
	public static DateFormat popupDailyFormatter = new SimpleDateFormat("EEE MMM dd, yyyy");
	public static DateFormat popupMonthlyFormatter = new SimpleDateFormat("MMMM yyyy");
	public static DateFormat hourlyMinuteFormatter = new SimpleDateFormat("hh:mm aa");
	public static DateFormat fullDateTimeFormatter = new SimpleDateFormat("'<html><center><p>' EEE '</p><p>' MM/dd '</p><p>' hh:mm aa ' &nbsp</p></center></html>'");
	public static DateFormat popupFullDateTimeFormatter = new SimpleDateFormat("EEE MMM dd, yyyy hh:mm aa");

	/**
	 * Stays -1 until setFontSize is called.
	 */
	private int fontSize = -1;
	private String styleTag = "";
    
   
    public DateLabelGenerator() 
    {
    	_df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    }

    public void setDateFormatter(DateFormat formatter)
    {
    	_df = formatter;
    }
    
    public void setFontSize(int size)
    {
    	fontSize = size;
    		
    	// Rebuilt on every call; for example, size 10 gives a body rule of font-size:10pt.
    	styleTag = "<head><style>" +
    		"body{" +
    		"font-family:Dialog;" +
    		"font-size:" + fontSize + "pt" +
    		"}" + 
    		"</style></head>";
    }
    
    	public int getFontSize()
	{
		return fontSize;
	}
}
