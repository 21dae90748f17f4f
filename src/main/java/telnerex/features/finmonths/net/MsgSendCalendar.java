package telnerex.features.finmonths.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.finmonths.CustomCalendar;
import telnerex.features.finmonths.CustomMonth;
import telnerex.features.finmonths.MonthsCollection;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class creates or edits a single custom financial year calendar on the
 * CommServe.
 */
public class MsgSendCalendar extends AbstractMsgSendData implements CalendarMessageConstants {

  /**
   * The actual calendar being submitted to the server.
   */
  private CustomCalendar calendar;

  /**
   * Constructor.
   * 
   * @param theContext The context this message is queued under.
   * @param c The calendar object being sent to the CommServe.
   * @param aListeners The listeners to notify once completed processing this message.
   */
  protected MsgSendCalendar( IContext theContext, CustomCalendar c, List aListeners ) {
    super( theContext, aListeners );

    /* Set a reference to the financial calendar data */
    this.calendar = c;

    setMessageId( MSG_SET_FINANCIAL_CALENDAR );
    setMessageName( "MSG_SET_FINANCIAL_CALENDAR" );
  }

  /*
   * This function is responsible for submitting this request to the communication server.
   */
  public static final void submit( IContext theContext, CustomCalendar calendarData, List listeners ) {
    new MsgSendCalendar( theContext, calendarData, listeners ).sendRequest();
  }

  /*
   * This function gets the request data to send to the CommServe.
   */
  protected byte[] getRequestData(){
    ByteArrayOutputStream baStream = new ByteArrayOutputStream();
    UTFOuputStream utfStream = new UTFOuputStream( baStream );
    try {

        /* Specify the number of IdItems we will see for an update. */
        int numItems = 5;

        /* Include the number of IdItems for each of the months in this request. */
        numItems += getMonths().size();

        /* One more for the END_ITEM. */
        ++numItems;

        /* Now write out the number of items. */
        utfStream.writeInt( numItems );

      /* The name and id of the calendar being added or modified */
      IdNameItem fci = new IdNameItem( calendar.getId(), calendar.getName() );
      utfStream.writeIDNameItem( FINANCIAL_CALENDAR_ITEM, fci );
      MessageLogger.logIdNameItem( "FINANCIAL_CALENDAR_ITEM", FINANCIAL_CALENDAR_ITEM, fci );

      IdIdIdItem finCal = new IdIdIdItem( calendar.getBeginMonth(), calendar.getBeginYear(), calendar.getNumYears());
      utfStream.writeIDIDIDItem( FINANCIAL_CALENDAR_BEGIN_ITEM, finCal );
      MessageLogger.logIdIdIdItem( "FINANCIAL_CALENDAR_BEGIN_ITEM", FINANCIAL_CALENDAR_BEGIN_ITEM, finCal );

      /* The start date and time of the fiscal year. */
      IdIdIdItem startDateTimeItem = null;
      // Standard calendars send an all-zero start date; the reading side turns zeros back into a
      // fixed date.
      if( calendar.isStandard() ){
        startDateTimeItem = getStartDateItemForStandardCalendar();
      }
      else{
        // The order here is month, day, year.
        startDateTimeItem = new IdIdIdItem( calendar.getStartDate().getMonth(), 
                                            calendar.getStartDate().getDayOfMonth(),
                                            calendar.getStartDate().getYear() );
      }
      utfStream.writeIDIDIDItem( FINANCIAL_CALENDAR_START_DATE_ITEM, startDateTimeItem );
      MessageLogger.logIdIdIdItem( "FINANCIAL_CALENDAR_START_DATE_ITEM", FINANCIAL_CALENDAR_START_DATE_ITEM, startDateTimeItem );

      /* Get the flags for this calendar. Build any flags and members for this request. */
      int calendarFlags = getCalendarFlags();
      utfStream.writeIDItem( FINANCIAL_CALENDAR_FLAGS_ITEM, calendarFlags );
      MessageLogger.logIdItemAsHex( "FINANCIAL_CALENDAR_FLAGS_ITEM", FINANCIAL_CALENDAR_FLAGS_ITEM, calendarFlags );

        /* 1 adds a new calendar, 3 edits an existing one */
        int operationType = (calendar.getId() <= 0) ? 1 : 3;
        utfStream.writeIDItem( 4001, operationType );
        MessageLogger.logIdItem( "OPERATION_ITEM", 4001, operationType );

        writeMonths( utfStream );

      /* Now write the ending. */
      utfStream.writeEndItem();
    }
    catch ( IOException ioe ) {

      /* Something went wrong trying to write the datastream. */
      Logger.instance().println( new Object[]{ ioe } );
    }

    return baStream.toByteArray();
  }

    /**
     * This routine builds the flag settings for this calendar.
     * 
     * @return flags value for this calendar.
     */
    private int getCalendarFlags() {
        int calendarFlags = 0;
        if (calendar.isDefault()) {
            calendarFlags |= 2;
        }
        if (calendar.isStandard()) {
            calendarFlags |= 1;
        } else if (calendar.isCustom()) {
            calendarFlags |= 4;
        } else {
            calendarFlags |= 8;
        }
        return calendarFlags;
    }

    /**
     * Writes the months within this calendar to the stream.
     * 
     * @param utfStream The stream being written to.
     * 
     * @throws IOException If any error occurs writing to the stream.
     */
    private void writeMonths( UTFOuputStream utfStream ) throws IOException {

        // All months are copied out before writing, so a month without a start date throws before
        // any month item is written.
        ArrayList tempMonths = new ArrayList();
        for ( CustomMonth m : (List<CustomMonth>) getMonths().months() ) {
            CalendarMonthData cmd = new CalendarMonthData();
            cmd.month = m.getMonth();
            cmd.year = m.getYear();
            cmd.daysInMonth = m.getDaysInMonth();
            cmd.monthStartDay = m.getStartDate().getDayOfMonth();
            cmd.monthStartMonth = m.getStartDate().getMonth();
            cmd.monthStartYear = m.getStartDate().getYear();
            tempMonths.add( cmd );
        }

        for ( Iterator iter = tempMonths.iterator(); iter.hasNext(); ){
            CalendarMonthData cmd = (CalendarMonthData)iter.next();
            utfStream.writeInt( FINANCIAL_CALENDAR_MONTH_ITEM );

            // Each month payload is 24 bytes; the size written is that plus the padding, and the
            // padding must follow the payload to keep the next item aligned.
            int len = 24;
            /* Add extra for padding */
            int padding = UTFOuputStream.getPaddedLength(len);
            utfStream.writeInt( len + padding );

            cmd.write(utfStream);
            if( padding > 0 ){
              utfStream.writePadding(padding);
            }

            cmd.log("FINANCIAL_CALENDAR_MONTH_ITEM", FINANCIAL_CALENDAR_MONTH_ITEM);
        }
    }

    /**
     * A calendar without months counts and writes zero months instead of failing.
     */
    private MonthsCollection getMonths() {
        MonthsCollection months = calendar.getMonths();
        if (months == null) {
            months = new MonthsCollection();
        }
        return months;
    }

    private IdIdIdItem getStartDateItemForStandardCalendar() {
        return new IdIdIdItem(0,0,0);
    }
}
