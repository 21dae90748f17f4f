/*
 * A Swing panel that edits one moment as a date picker plus an hour chooser, and static helpers
 * that turn Unix seconds into display strings. Both sub-components feed one GregorianCalendar,
 * which is also handed to the HourChooser. getTime copies the picked day into that calendar and
 * then asks the hour chooser for its input, so every getter reads through getTime. Setters go the
 * other way: they build a calendar and push it into both children. Changes reach listeners three
 * ways: ActionListeners, TimeListeners, and a bound "unixTime" property.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.TimeListener;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.event.EventListenerList;

public class TimeChooser extends JPanel implements ActionListener,TimeListener, ChangeTimeZoneInterface
{

  /**
   * The calendar the whole panel reads and writes. The constructor and setTime(GregorianCalendar)
   * store the caller's object itself, so later reads mutate the caller's calendar.
   */
  GregorianCalendar    gregorianCalendar;
  HourChooser          hourChooser;
  JSeparator           jSeparator;
  /**
   * Layout choices for the constructor's axis argument. Any other value shows only the date
   * picker.
   */
  public final static int X_AXIS = 0;
  public final static int Y_AXIS = 1;
  public final static int Z_AXIS = 2;
  EventListenerList listenerList = new EventListenerList();
  /**
   * Created lazily on the first fire and then reused for every later notification.
   */
  ActionEvent actionEvent = null;
  /**
   * TimeListeners relayed from timeChanged, kept apart from listenerList.
   */
  Vector listeners = new Vector();
  JDateChooser datePicker;

  /**
   * A null listener is ignored. The same listener added twice is kept twice and notified twice.
   */
  public void addTimeListener(TimeListener listener){
    if(listener!=null){
      listeners.addElement(listener);
    }
  }



  /**
   * The instant is read before the calendar is swapped, because getUnixTime reads the current
   * calendar. Re-applying it afterwards keeps the same moment while the fields are recomputed in
   * tz.
   */
  public void setTimeZone(TimeZone tz) {
      int unixtime = getUnixTime();

      setTime(new GregorianCalendar(tz));
      setTime(unixtime);
  }

  /**
   * The calendar argument is not used. Listeners always receive this chooser's own calendar.
   */
  public void timeChanged(Calendar calendar){
    for(int i=0; i<listeners.size(); i++){
      ((TimeListener)listeners.elementAt(i)).timeChanged(gregorianCalendar);
    }
  }
  /**
   * Adds an <code>ActionListener</code> to this chooser.
   * @param l the <code>ActionListener</code> to be added
   */
  public void addActionListener(ActionListener l) {
    listenerList.add(ActionListener.class, l);
  }

  /**
   * Removes an <code>ActionListener</code> from this chooser.
   *
   * @param l the listener to be removed
   */
  public void removeActionListener(ActionListener l) {
    listenerList.remove(ActionListener.class, l);
  }

  // Notifies the registered ActionListeners, last added first
  protected void fireActionPerformed() {
    Object[] listeners = listenerList.getListenerList();
    // EventListenerList stores pairs of class and listener, so stepping by 2 from the end visits
    // each listener entry.
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==ActionListener.class) {
        if (actionEvent == null) {
          actionEvent = new ActionEvent(this,0,
            CteStringBank.Time_Changed.getI18n() );
        }
        ( (ActionListener) listeners[i+1]).actionPerformed(actionEvent);
      }
    }
  }

  /**
   * Actions from either child component are forwarded to this chooser's own ActionListeners.
   */
  public void actionPerformed(ActionEvent event){
    fireActionPerformed();
  }

  /**
  * Construct a TimeChooser with the specified alignment(X_AXIS,Y_AXIS) and default time
  * */
  public TimeChooser(GregorianCalendar gc, int axis ){
    this(gc, axis, false);
  }
      
  /**
   * When allowSeconds is false, seconds are zeroed on the passed calendar itself, before either
   * child reads it. The chooser registers itself on both children as an action listener, and on
   * the hour chooser as a time listener, so changes are relayed to its own listeners. The editor
   * is also stored under the client property "editor".
   */
  public TimeChooser(GregorianCalendar gc, int axis, boolean allowSeconds){
    gregorianCalendar = gc;

    if(allowSeconds == false) {
        gregorianCalendar.set(GregorianCalendar.SECOND,0);
    }
    datePicker      = new JDateChooser(gregorianCalendar.getTime());
    JFormattedTextField editor = datePicker.getEditor();
    editor.setColumns(20);
    datePicker.putClientProperty("editor",editor);

    hourChooser     = new HourChooser(gregorianCalendar, allowSeconds);
    hourChooser.addActionListener(this);
    datePicker.addActionListener(this);


    hourChooser.addTimeListener(this);

    if (axis == X_AXIS) {
        setLayout(new FlowLayout(FlowLayout.LEFT,2,0));
        add(datePicker);
        add(hourChooser, BorderLayout.EAST);
        // A missing font counts as size 20. Only size 15 yields a height of 22; size 0, 12 to 14,
        // and all other sizes yield 20. For example, size 15 gives 22 and size 13 gives 20.
        int hourChooserFontSize = hourChooser.getFont()==null ? 20 : hourChooser.getFont().getSize();
        int preferredHeight = hourChooserFontSize == 0 ? 20 :
            ((hourChooserFontSize > 14 && hourChooserFontSize <=15) ? 22 :
             ((hourChooserFontSize >=12 && hourChooserFontSize <=14)?20:20));
        datePicker.setPreferredSize(new Dimension(180, preferredHeight));
        hourChooser.setPreferredSize(new Dimension(180, preferredHeight));
    }
    else if(axis == Z_AXIS) {
      // BorderLayout puts the date picker in the centre and the hour chooser to its right.
      setLayout(new BorderLayout(2,2));
      add(datePicker);
      add(hourChooser, BorderLayout.EAST);
    }
    else if (axis == Y_AXIS) {
        setLayout(
            new GridBagLayout()
            );
        add(datePicker, new GridBagConstraints(0, 0, 4, 1, 1.0, .1
                                               ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                               new Insets(0, 3, 3, 3), 0, 0));
        add(hourChooser, new GridBagConstraints(0, 1, 4, 1, 1.0, .1
                                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                new Insets(3, 3, 0, 3), 0, 0));
        int hourChooserFontSize = hourChooser.getFont()==null ? 20 : hourChooser.getFont().getSize();
        int preferredHeight = hourChooserFontSize == 0 ? 20 :
            ((hourChooserFontSize > 14 && hourChooserFontSize <=15) ? 22 :
             ((hourChooserFontSize >=12 && hourChooserFontSize <=14)?20:20));
        datePicker.setPreferredSize(new Dimension(180, preferredHeight));
        hourChooser.setPreferredSize(new Dimension(180, preferredHeight));
        // The last row is an empty label with the largest vertical weight (2.1 against 0.1). It
        // soaks up spare height, so the two choosers stay at the top.
        add(new JLabel(), new GridBagConstraints(0, 2, 4, GridBagConstraints.REMAINDER, 1.0, 2.1,
            GridBagConstraints.CENTER, GridBagConstraints. NONE,
            new Insets(0, 0, 0, 0), 0, 0));
    }
    else {
      setLayout(new BorderLayout(2,2));
      add(datePicker);
    }

    // On focus loss, the typed text is committed. If parsing fails, the trace is printed and the
    // previous date stays. An old value of 0 means the property event fires for any non-zero time.
    datePicker.getEditor().addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
            try {
                datePicker.commitEdit();
            } catch(ParseException pe) {
                pe.printStackTrace();
            }
            firePropertyChange("unixTime", 0, getUnixTime());
        }
    });

    datePicker.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            firePropertyChange("unixTime", 0, getUnixTime());
        }
    });

    hourChooser.addTimeListener(new TimeListener() {
        public void timeChanged(Calendar calendar) {
            firePropertyChange("unixTime", 0, getUnixTime());
        }
    });
  }
  /**
  * Construct a TimeChooser with the given Calendar and X_AXIS alignment
  * */
  public TimeChooser(GregorianCalendar gc){
    this(gc, X_AXIS);
  }
  /**
  * Construct a TimeChooser with default Calendar and specified alignment
  * */
  public TimeChooser(int axis){
    this(new GregorianCalendar(), axis);
  }
  /**
  * Default Constructor.
  */
  public TimeChooser() {
    this(false);
  }

  public TimeChooser(boolean allowSeconds) {
    this(new GregorianCalendar(), X_AXIS, allowSeconds);
  }

  /**
   * Only year, month and day come from the picker, read in the default zone. Hour and minute are
   * left to hourChooser.getUserInputTime2(). If the picker holds no date, today's date is used.
   * The returned object is the shared calendar, not a copy.
   */
  public GregorianCalendar getTime(){
    Date d = datePicker.getDate();
    if (d == null) {
      d = new Date();
    }
    GregorianCalendar datePickerCalendar = new GregorianCalendar();
    datePickerCalendar.setTime(d);
    gregorianCalendar.set(gregorianCalendar.YEAR, datePickerCalendar.get(GregorianCalendar.YEAR));
    gregorianCalendar.set(gregorianCalendar.MONTH, datePickerCalendar.get(GregorianCalendar.MONTH));
    gregorianCalendar.set(gregorianCalendar.DATE, datePickerCalendar.get(GregorianCalendar.DATE));
    hourChooser.getUserInputTime2();
    return gregorianCalendar;
  }

  /**
   * Whole seconds are truncated to int, so instants past 2147483647 seconds do not fit.
   * getUnixTimeLong avoids that cast.
   */
  public int getUnixTime(){
    return((int)(getTime().getTime().getTime()/1000));
  }
  
  public long getUnixTimeLong(){
    return(getTime().getTime().getTime()/1000);
  }
  //Gets the unix time with hh:mm:ss = 0
  public int getUnixTimeSetToZero() {
    Date d = new Date((long)getUnixTime() * 1000);    
    GregorianCalendar gregorianCal = new GregorianCalendar();
    gregorianCal.setTimeZone(Application.commServerTimeZone);
    gregorianCal.setTime(d);
    gregorianCal.set(GregorianCalendar.HOUR_OF_DAY, 0);
    gregorianCal.set(GregorianCalendar.MINUTE,0);
    gregorianCal.set(GregorianCalendar.SECOND,0);
    gregorianCal.set(GregorianCalendar.MILLISECOND,0);
    return (int)(gregorianCal.getTime().getTime()/1000);
  }
  
  public int getReportsUnixTime(){
    return((int)(getTime().getTime().getTime()/1000));
  }
  public GregorianCalendar getReportsGetTime(){
    // Takes the full instant from the picker rather than just its day, then applies the hour
    // chooser input. It assumes the picker holds a date, since there is no fallback here.
    gregorianCalendar.setTimeInMillis(datePicker.getDate().getTime());
    hourChooser.getUserInputTime2();
    return gregorianCalendar;
  }

  /**
   * set the initial Date/Time field in Calendar Form
   */
  public void setTime(GregorianCalendar c){
    // Stores the caller's calendar by reference. The picker gets midnight of c's day, built in the
    // default zone.
    this.gregorianCalendar = c;
    hourChooser.setTime(c);
    GregorianCalendar datePickerCalendar = new GregorianCalendar(c.get(GregorianCalendar.YEAR),
                                                                     c.get(GregorianCalendar.MONTH),
                                                                     c.get(GregorianCalendar.DATE));
    Date date = datePickerCalendar.getTime();
    datePicker.setDate(date);
  }
  /**
   * set the initial Date/Time field in Unix time,
   * it calls setTime((long)unixTime).
   */

  public void setTime(int unixTime){
    this.setTime((long)unixTime);
  }

  /**
   * 0 means "now". A negative value is an offset back from now; for example, -3600 gives one hour
   * ago. The event reports the argument as the new value, so a relative call reports 0 or the
   * negative number, not the computed time.
   */
  public void setTime(long unixTime){
    int ut = getUnixTime();
    long javaTime = unixTime*1000;
    if(unixTime==0)
      javaTime = System.currentTimeMillis();
    if(unixTime <0)
      javaTime += System.currentTimeMillis();
    Date d = new Date(javaTime);
      
    GregorianCalendar gc = new GregorianCalendar(gregorianCalendar.getTimeZone());

    gc.setTime(d);
    this.setTime(gc);
    firePropertyChange("unixTime", ut, unixTime);
  }
  
  public void setTimeForSchedule(int unixTime){
    // The 1000l literal makes the multiplication long, so large seconds do not overflow int.
    long javaTime = (unixTime)*1000l;
    if(unixTime==0)
      javaTime = System.currentTimeMillis();
    if(unixTime <0)
      javaTime += System.currentTimeMillis();
    TimeZone tz = TimeZone.getDefault();
    // Subtracts the default zone's offset at that instant. For example, with a +1 h zone, 86400
    // becomes 86400000 - 3600000 ms, which is 82800 seconds passed on to setUnixTime.
    long rawOffset = tz.getOffset(javaTime);
    Date d = new Date(javaTime-rawOffset);
    setUnixTime((int)(d.getTime()/1000));
  }
  /**
   * Same as setTimeForSchedule, but without the zone offset subtraction.
   */
  public void setTimeForScheduleWithoutTimeZoneOffset(int unixTime){
    long javaTime = (unixTime)*1000l;
    if(unixTime==0)
      javaTime = System.currentTimeMillis();
    if(unixTime <0)
      javaTime += System.currentTimeMillis();
    Date d = new Date(javaTime);
    setUnixTime((int)(d.getTime()/1000));
  }

  /**
   * Reports the change against the time read before setTime. setTime also fires its own event.
   */
  public void setUnixTime(int unixTime){
    int ut = getUnixTime();
    this.setTime(unixTime);
    firePropertyChange("unixTime", ut, unixTime);
  }

  /**
  * Recurses down the component tree enabling or disabling all child
  * components.
  *
  * @param componentParent the parent we want to enable all children for
  * @param childState if we are in the enabling mode
  */
  private final void setChildState(final Container componentParent,
                                   final boolean childState ) {
   if( componentParent == null ) {
     return;
   }

   final Component [] childList = componentParent.getComponents();

   for( int childCount = childList.length - 1; childCount >= 0; -- childCount ) {
     // check if this is a container
     if( childList[childCount] instanceof Container ) {
         setChildState( (Container ) childList[childCount], childState );
     }

     childList[ childCount ].setEnabled( childState );
   }

   componentParent.setEnabled( childState );
  }

  /**
  * Enable/Disable the time chooser, including the children.
  *
  * @param enable if we should enable this component and all its
  *               sub components.
  */
  public void setEnabled( final boolean enable ) {
   // The date picker is skipped in the loop, so datePicker.setEnabled is its only enable call.
   // Other children are also recursed into.
   final Component [] childList = getComponents();


   for( int childCount = childList.length-1; childCount >= 0; -- childCount ) {
     // the date picker is handled separately below
     if ( childList[ childCount ] instanceof JDateChooser )
       continue;

     // check if this is a container
     if( childList[childCount] instanceof Container ) {
         setChildState( (Container ) childList[childCount], enable );
     }

     childList[ childCount ].setEnabled( enable );
   }

   // set the date picker
   datePicker.setEnabled( enable );
  }

  /**
   * Enabled state is taken from the date picker alone.
   */
  public boolean isEnabled(){
   return datePicker.isEnabled();
  }
  /**
  * This formatter displays the date and time in
  * Application.commServerTimeZone.
  *
  * @param  unixTime standard unix time to change
  *
  * @return the formatted string
  */
  public static String formatUnixTimeInHourByApplyingCommserveTimeZone(int unixTime) {
    // Zero is treated as "no time" and shown as the localized unavailable text, as in every
    // formatter below.
    if(unixTime == 0)
      return CteStringBank.Unavailable.getI18n();
      
    // Casting to long before multiplying by 1000 keeps large second values from overflowing int.
    Date d = new Date((long) unixTime * 1000);
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    df.setTimeZone(Application.commServerTimeZone);
    return(df.format(d));
  }
  
  public static String formatUnixTimeInHour(int unixTime) {
      if(unixTime == 0)
      return CteStringBank.Unavailable.getI18n();
    if(DateUtilities.useUserDateFormat)
      return DateUtilities.instance().getUserSpecificDateAndTimeFormat(unixTime);
    else
      return formatUnixTimeInHourByApplyingCommserveTimeZone(unixTime);
  }

  /**
   * The user format is chosen only when no zone is given. Otherwise the user's long date-and-time
   * pattern is applied in the given zone.
   */
  public static String formatUnixTimeInHour(int unixTime, TimeZone timeZone) {
    if(unixTime == 0)
      return CteStringBank.Unavailable.getI18n();
    if(DateUtilities.useUserDateFormat && timeZone == null)
      return DateUtilities.instance().getUserSpecificDateAndTimeFormat(unixTime);
    
    else {
      return DateUtilities.getFormattedDate(unixTime, DateUtilities.instance().getUserSpecificLongDateAndTimeFormat(), 
          timeZone);
      
      
    }
    }
  /**
  * This formatter displays the date in
  * Application.commServerTimeZone.
  *
  * @param  unixTime standard unix time to change
  *
  * @return the formatted string
  */
  public static String formatUnixTime(int unixTime) {
      if(unixTime == 0)
      return CteStringBank.Unavailable.getI18n();
    // When user formats are on, the user's long date format is returned and the FULL date below is
    // skipped.
    if(DateUtilities.useUserDateFormat)
      return DateUtilities.instance().getUserSpecificLongDateFormat(unixTime);
    Date d = new Date((long) unixTime * 1000);


    DateFormat df = DateFormat.getDateInstance(DateFormat.FULL);
    df.setTimeZone(Application.commServerTimeZone);
    return(df.format(d));
  }

  /**
  * This formatter displays the full date and the time to the second,
  * in the given time zone or else in Application.commServerTimeZone.
  *
  * @param  unixTime standard unix time to change
  *
  * @return the formatted string
  */
  public static String formatUnixTimeToSecond(int unixTime, java.util.TimeZone tz) {
    if(unixTime == 0)
      return CteStringBank.Unavailable.getI18n();
    // When user formats are on, this returns the user's long date format, and tz is not applied.
    if(DateUtilities.useUserDateFormat)
      return DateUtilities.instance().getUserSpecificLongDateFormat(unixTime);

    Date d = new Date((long) unixTime * 1000);

    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
    if (tz != null) {
      df.setTimeZone(tz);
    }
    else {
      df.setTimeZone(Application.commServerTimeZone);
    }

    return df.format(d);
  }

  public static String formatUnixTime(int unixTime, String format) {
    return (formatUnixTime( (long) unixTime, format));
  }

  /**
  * This formatter displays the date and time with the given pattern in
  * Application.commServerTimeZone.
  *
  * @param  unixTime standard unix time to change
  *
  * @return the formatted string
  */
  public static String formatUnixTime(long unixTime, String format) {
    if(unixTime == 0)
    return CteStringBank.Unavailable.getI18n();

  Date d = new Date( (long) unixTime * 1000);

  SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
  df.setTimeZone(Application.commServerTimeZone);
  return (df.format(d));

  }

  /**
   * Return the time format in commcell Timezone
   * @param unixTime time in milliseconds
   * @return the formatted string
   */
  public static String formatUnixTimeToSecond(long unixTime) {
    if(unixTime == 0)
      return CteStringBank.Unavailable.getI18n();

    Date d = new Date(unixTime);
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
    df.setTimeZone(Application.commServerTimeZone);
    return df.format(d);
  }

  public static String formatUnixTimeToSecond(int unixTime) {
    if(unixTime == 0)
      return CteStringBank.Unavailable.getI18n();
    return formatUnixTimeToSecond((long)unixTime*1000l);
  }

  public void requestFocus(){
  	datePicker.requestFocus();
  }
  
  /**
   * No-op; the flag is not stored, and the getter always returns false.
   */
  public void setForceDirectionAdjustment(boolean flag)
  {}
  
  public boolean getForceDirectionAdjustment()
  {
	  return false;
  }
  
  /**
   * Applies the hour chooser input, then reads a clone with the comm server zone. The shared
   * calendar keeps its own zone.
   */
  public int getCommserverUnixTime() {
    hourChooser.getUserInputTime2();
    GregorianCalendar commCellTZGregCal = (GregorianCalendar)gregorianCalendar.clone();
    commCellTZGregCal.setTimeZone(Application.commServerTimeZone);
    return (int)(commCellTZGregCal.getTime().getTime()/1000);
  }
  
  public int getOnlyDateTime() {
      
      GregorianCalendar cal = (GregorianCalendar) getTime();
      
      // Fields from the default-zone calendar are set at 00:00:00 and read after the switch to
      // UTC. The result is that day's UTC midnight, always a whole multiple of 86400.
      GregorianCalendar nest_cal = new GregorianCalendar(cal.get(GregorianCalendar.YEAR), cal.get(GregorianCalendar.MONTH), cal.get(GregorianCalendar.DATE), 0,0,0);
      nest_cal.setTimeZone(TimeZone.getTimeZone("UTC"));
      
      // Return the date passed with starting time 00:00:00
      return (int) (nest_cal.getTimeInMillis() / 1000);
  }
  public int getOnlyTime() {
      
      // getTime returns the shared calendar, so zeroing hour and minute below also changes it.
      GregorianCalendar cal = (GregorianCalendar) getTime();
      
      long midnight_time = cal.getTime().getTime();
      
      // Substracting midnight date and time from this date and time
      cal.set(GregorianCalendar.HOUR_OF_DAY, 0);
      cal.set(GregorianCalendar.MINUTE, 0);
      
      long actual_time = cal.getTime().getTime();
      
      // Seconds are not zeroed, so the result is hours and minutes only. For example, 14:35:20
      // gives 14*3600 + 35*60 = 52500.
      return (int) ((midnight_time - actual_time) / 1000);
  }
  
  /**
   * Hides or shows only the hour part; the date picker stays.
   */
  public void showHours(boolean visible) {
    hourChooser.setVisible(visible);
  }
  /**
  * Sets the preferred sizes of the date picker and the hour chooser.
  */
  public void setPreferredSize (Dimension preferredDimPckr, Dimension preferredDimPickr)
  {
    datePicker.setPreferredSize(preferredDimPckr);
	hourChooser.setPreferredSize(preferredDimPickr);
  }
  
  /**
  * Sets the preferred sizes of the date picker and the hour chooser,
  * and the preferred width of the date picker's popup button.
  */
  public void setPreferredSize (Dimension preferredDimPckr, Dimension preferredDimPickr, int preferredPPbttnWidth)
  {
    // Popup button width is set before the picker's own size.
    datePicker.setPreferredPopupButtonWidth(preferredPPbttnWidth);
    datePicker.setPreferredSize(preferredDimPckr);
	hourChooser.setPreferredSize(preferredDimPickr);
  }
  
  public static String formatUnixTimeInHourRoundUp(int unixTime) {
      if (unixTime == 0)
          return CteStringBank.Unavailable.getI18n();
      if (DateUtilities.useUserDateFormat)
          return DateUtilities.instance().getUserSpecificDateAndTimeFormatRoundUp(unixTime);
      else {

          // Formats like formatUnixTimeInHourByApplyingCommserveTimeZone, but first passes the
          // date through DateUtilities.toNearestWholeMinute.
          Date d = new Date((long) unixTime * 1000);
          DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
          df.setTimeZone(Application.commServerTimeZone);
          return (df.format(DateUtilities.toNearestWholeMinute(d)));
      }
  }

  public static String formatUnixTimeInHourRoundUp(int unixTime, TimeZone timeZone) {
      if (unixTime == 0)
          return CteStringBank.Unavailable.getI18n();
      // As in the non-rounding overload, the user format is used only when no zone is given.
      if (DateUtilities.useUserDateFormat && timeZone == null)
          return DateUtilities.instance().getUserSpecificDateAndTimeFormatRoundUp(unixTime);
      else {
          return DateUtilities.getFormattedDateRoundUp(unixTime, DateUtilities
              .instance().getUserSpecificLongDateAndTimeFormat(), timeZone);
      }
  }
  
  /**
   * Always uses the comm server zone with SHORT date and time styles, ignoring the user format
   * setting.
   */
  public static String formatUnixTimeInHourByApplyingCommserveTimeZoneRoundUp(int unixTime) {
      if (unixTime == 0)
        return CteStringBank.Unavailable.getI18n();

      Date d = new Date((long) unixTime * 1000);
      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
      df.setTimeZone(Application.commServerTimeZone);
      return (df.format(DateUtilities.toNearestWholeMinute(d)));
}


}
