package telnerex.reports.util;

import telnerex.cte.util.Application;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 Date Utility Class that is usually intended to present date only, as opposed to date and time
 It contains a java.util.Date attribute and a display string formatted as MM/dd/yyyy.
*/
public class DateOnly implements Comparable {

    // the actual date
    private Date _date;
    // the date as a display string
    private String _displayText;



    public DateOnly(){
    setDate(new Date());
   } // end no-arg constructor

/**
 Takes a String, parses it using the global dateFormatter from ReportUtilities and extracts the date from it.
*/
public DateOnly (String dateText) throws ParseException {
    // The GMT zone is set on the shared ReportUtilities formatter itself, so it stays in effect
    // for every later user of that formatter, not just this parse.
    ReportUtilities.dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    setDate(ReportUtilities.dateFormatter.parse(dateText));
} // end DateOnly(String)


    public DateOnly(Date date){
    setDate(date);
    }

     public DateOnly(long dateLong){
    setDate(new Date(dateLong));
    }

  public DateOnly(DateOnly dt){
        if(dt == null) throw new IllegalArgumentException();
        setDate(dt.getDate());
     }


     /**
      compares itself to another DateOnly instance
     */
     public int compareTo(Object o){
     if (o == this) return 0;
     // A null argument makes this instance compare as greater.
     if (o == null) return 1;
     DateOnly compareTo = (DateOnly)o;
     return this._date.compareTo(compareTo.getDate());
} // end compareTo(Object)


     /**
     Compares two DateOnly instances for equality
     */
     public boolean equals(Object obj) {
     // Two instances are equal when their hash codes match, and the hash code comes from the Date.
     return ( (obj == this) || ((obj != null) && (obj instanceof DateOnly) && hashCode() == obj.hashCode()));
}

public String toString() {
    return _displayText;
} // end of toString()

     /**
      returns hash code based on the _date member
     */
     public int hashCode(){
     return _date.hashCode();
     }

    public Date getDate(){
     return _date;
    }

    public void setDate(Date date){
      // A null date is never stored; it is replaced by a fixed negative millisecond value.
      setDate(date != null ? date.getTime() : -2208970800000L);
    } // end setDate(Date)


    /**
     Sets the date using date referenced to Jan. 1, 1970
     */
    public void setDate(long value){
        // The same Date object is reused and changed in place, so a Date obtained earlier from
        // getDate() sees every later change.
        if (_date == null)
            _date = new Date();
        _date.setTime(value);
    	GregorianCalendar calendar = new GregorianCalendar();
    	calendar.setTime(_date);
    	// January 1 of 1900 or 1970 displays as the NA string. This check uses the JVM default
    	// time zone, while the formatted text below uses the CommServe zone.
    	if((calendar.get(Calendar.YEAR)==1900 || calendar.get(Calendar.YEAR)==1970) && calendar.get(Calendar.MONTH) == Calendar.JANUARY
            && calendar.get(Calendar.DATE) == 1) {
        	_displayText = QsmConstants.NA_STRING;
    	}else {
    	      SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
              sdf.setTimeZone(Application.commServerTimeZone);
              _displayText = sdf.format(_date);
    	}
     }
}
