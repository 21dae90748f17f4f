package telnerex.reports.util;

import telnerex.components.StringBank;

/** Duration
  *   
  *   This class is specifically designed to be the TableColumn class
  *   for duration fields, such as "Elapsed Time" or "Idle Time".
  *
  *   Fundamentally, it is an extremely simple  wrapper around an
  *   integer value, which represents the number of seconds in the
  *   duration.
  *
  *   The 'toString' method returns the contents of the java
  *   instance as a string, which is formatted for the UI.
  *
*/
public class Duration implements Comparable {

  private final static long MINUTE = 60;
  private final static long HOUR   = MINUTE * 60;
  private final static long DAY    = HOUR   * 24;
  /**
   * A year is always 365 days; leap days are not counted.
   */
  private final static long YEAR   = DAY    * 365;

  private final static String SECS_TEXT  = StringBank.Seconds.getI18n();
  private final static String MINS_TEXT  = StringBank.Minutes.getI18n();
  private final static String HOURS_TEXT = StringBank.Hours_Small.getI18n();
  private final static String DAYS_TEXT  = StringBank.DAYS2.getI18n();
  private final static String YEARS_TEXT = StringBank.Years.getI18n();

  /**
    *
    * the duration in seconds
    *
  */
  private    long   _value;

  /**
    *
    * the human-readable version of this duration
    *
  */
  private    String _displayText = null;

/**
  * Constructor for a zero duration
*/
public Duration() {

  this.setValue( 0 );

}


/**
  * Constructor that takes the initial seconds value
*/
public Duration(long valueSecs) {

  this.setValue(valueSecs);

}

/**
  * setter method for value
  *
  * the value for the java instance represents the number of seconds in
  * the entire duration
  *
*/
public void setValue(long valueSecs) {

  // A negative value leaves _value as it was (0 from the constructors) but sets the display text
  // to NA.
  if( valueSecs >= 0  ) {
    _value = valueSecs;
    updateDisplayText();
  }
  else
    this._displayText = QsmConstants.NA_STRING;

} // end setValue(long)


/**
  * getter method for value.
*/
public long getValue() { return _value; }


private void updateDisplayText() {

  // Zero shows as NA rather than "0 seconds".
  if( _value == 0 ) {
    this._displayText = QsmConstants.NA_STRING;
    return;
  }

           double years   = 0.0;
           double days    = 0.0;
           double hours   = 0.0;
           double minutes = 0.0;
           double seconds = 0.0;

           // Each unit is peeled off largest first. For example, 90061 seconds gives 0 years, 1
           // day, 1 hour, 1 minute and 1 second, shown as "1 day, 1 hour, 1 minute, 1 second" in
           // the localized unit words.
           years = Math.floor(_value / YEAR);

           seconds = ( years > 0.0 ? _value - ( years * (double) YEAR )
                                   : _value );

           days  = Math.floor( seconds / (double) DAY );

           seconds = ( days  > 0.0 ? seconds - ( days  * (double) DAY  ) : seconds );

           hours = Math.floor( seconds     / (double) HOUR );

           seconds = ( hours > 0.0 ? seconds - ( hours * (double) HOUR )
                                   : seconds );
           minutes = Math.floor( seconds     / (double) MINUTE );

           seconds = ( minutes > 0.0 ? seconds - ( minutes * (double) MINUTE )
                                   : seconds );

  StringBuffer  buff = new StringBuffer();

  // Units with a zero count are left out, and ", " goes only between units that are shown.
  if( years > 0.0 )
    buff.append(((long)years)).append(" ").append(YEARS_TEXT);

  if( days > 0.0 ) {

    if( buff.length() > 0 )
      buff.append(", ");

    buff.append(((long)days)).append(" ").append(DAYS_TEXT);
  }

  if( hours > 0.0 ) {

    if( buff.length() > 0 )
      buff.append(", ");

    buff.append(((long)hours)).append(" ").append(HOURS_TEXT);
  }

  if( minutes > 0.0 ) {

    if( buff.length() > 0 )
      buff.append(", ");

    buff.append(((long)minutes)).append(" ").append(MINS_TEXT);
  }

  if( seconds > 0.0 ) {

    if( buff.length() > 0 )
      buff.append(", ");

    buff.append(((long)seconds)).append(" ").append(SECS_TEXT);
  }
  else {

    if( buff.length() == 0 )
      buff.append(((long)seconds)).append(" ").append(SECS_TEXT);
  }

  this._displayText = buff.toString();

} // end updateDisplayText()


/**
  * getter method for the display text
  *
  * this is what gets used by the UI in the table displays.
*/
public String toString() { return _displayText; }


/**
 * Equal values always give equal hashes; values beyond the int range are truncated.
 */
public int hashCode() { return (int)_value; }

public boolean equals(Object obj) {

  if( obj == null )
    return false;

  if( obj == this )
    return true;

  if(obj instanceof Duration) {

    Duration durationObj = (Duration)obj;
    if( this._value == durationObj._value )
      return true;
    else
      return false;
  }
  else
    return false;

} // end equals(Object)


/**
Compares two Duration instances by their value in seconds.  A null argument compares as greater.
*/
public int compareTo(Object o) {

   // A null argument makes this instance compare as smaller, so null sorts after every Duration.
   if( o == null )
      return -1;

   if( o == this )
      return 0;

   Duration comp = (Duration) o;

   // The result is the difference in seconds narrowed to int. For example, 90 against 30 gives 60.
   return (int)(this._value - comp._value);

} // end compareTo(Object)

}
