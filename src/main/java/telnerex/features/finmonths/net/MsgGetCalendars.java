package telnerex.features.finmonths.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.MfDate;
import telnerex.features.finmonths.CustomCalendar;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Retrieves the financial calendars from the CommServe.
 */
public class MsgGetCalendars extends AbstractMsgGetData implements CalendarMessageConstants {

  /**
   * We receive this list from the caller so that we can add items to it. Then the caller
   * can access our updates immediately.
   */
  private List calendars;

  /**
   * The data is temporarily stored here until the response is complete.
   */
  private ArrayList tempList = new ArrayList();

  /**
   * Constructor.
   * 
   * @param theContext The context this message is queued under.
   * @param calendars  The collection of CustomCalendars we'll be adding to.
   * @param listeners The listeners to notify once completed processing this message.
   */
  private MsgGetCalendars( IContext theContext, List calendars, List listeners ) {
    super( theContext, listeners );
    this.calendars = calendars;
  }

  /*
   * This function is responsible for submitting this request to the communication server.
   */
  public static void submit( IContext theContext, List calendarsCollection, List listeners ) {
    new MsgGetCalendars( theContext, calendarsCollection, listeners ).sendRequest();
  }

  /*
   * The MSG_RET_FINANCIAL_CALENDARS will be set as the return message ID.
   */
  protected void sendRequest() {

    /* Before submitting the request, set up the message queue that we will get responses from. */
    MessageQueue messageQueue = new MessageQueue( getContext() );
    // The queue is registered before the request goes out so a fast reply has somewhere to land.
    messageQueue.addObserver( this );
    CommCellRuntimeContext.instance( getContext() ).getNetworkThread().addMessageQueue( messageQueue );

    /* Not expecting a UTF stream in the request */
    CXByteArrayOutputStream byteOut = new CXByteArrayOutputStream();
    // The wrapper stream is never written to, so the request body stays empty.
    new UTFOuputStream( byteOut );

    /* void req to the server */
    setReturnMessageId( MSG_RET_FINANCIAL_CALENDARS );
    setReturnMessageName( "MSG_RET_FINANCIAL_CALENDARS" );
    ( new GUIMessage( getContext(), MSG_GET_FINANCIAL_CALENDARS, messageQueue.getId(), byteOut )).send();
    Logger.instance().println( new Object[]{ "Sending message MSG_GET_FINANCIAL_CALENDARS =" + MSG_GET_FINANCIAL_CALENDARS } );

    /* The following method will block on the message queue. */
    waitForResponse();

    /* Once we are here, it must mean that we received the response from the CVD server */
    processResponseData();
  }

  /*
   * Iterates through the UTF stream and populates this class.
   */
  protected void populateData( GUIMessageIterator utfIter ) {
    TempCalendarData aCalendar = new TempCalendarData();
    try {
      while( utfIter.next() ){
        int id = utfIter.getItemType();
        // The size is read only to advance past it; each case reads its own payload.
        utfIter.getItemSize();
        
        switch( id ){
          // 2052 closes one calendar record; the fields read since the previous close are kept as
          // one entry and a fresh holder starts the next record.
          case 2052 :
            Logger.instance().println( new Object[]{ "END_ITEM" } );
            tempList.add( aCalendar );
            aCalendar = new TempCalendarData();
            break;

          case FINANCIAL_CALENDAR_ITEM :
            aCalendar.calendar = utfIter.getIdNameItem();
            MessageLogger.logIdNameItem( "FINANCIAL_CALENDAR_ITEM", id, aCalendar.calendar );
            break;

          case FINANCIAL_CALENDAR_BEGIN_ITEM :
            aCalendar.calendarBeginItem = utfIter.getIdIdIdItem();
            MessageLogger.logIdIdIdItem( "FINANCIAL_CALENDAR_BEGIN_ITEM", id, aCalendar.calendarBeginItem );
            break;

          case FINANCIAL_CALENDAR_START_DATE_ITEM :
            aCalendar.calendarStartDateItem = utfIter.getIdIdIdItem();
            MessageLogger.logIdIdIdItem( "FINANCIAL_CALENDAR_START_DATE_ITEM", id, aCalendar.calendarStartDateItem );
            // An all-zero start date is replaced with a fixed date, so every calendar ends up with
            // a usable start date before it is converted.
            if (isAllZero(aCalendar.calendarStartDateItem)) {
                aCalendar.calendarStartDateItem = getStartDateForStandardCalendar();
            }
            break;

          case FINANCIAL_CALENDAR_FLAGS_ITEM :
            aCalendar.calendarFlags = utfIter.readInt();
            MessageLogger.logIdItemAsHex("FINANCIAL_CALENDAR_FLAGS_ITEM", id, aCalendar.calendarFlags);
            break;

          default :
            Logger.instance().println( new Object[]{ "Unknown Item." + id } );
        }
      }
    }
    catch ( IOException ioe ) {
      Logger.instance().println( new Object[]{ ioe } );
      ioe.printStackTrace();
    }
  }

  /**
   * This private class is used to hold the information read in from the UTF stream
   * temporarily. At the end of the message, this data is copied over to "calendars".
   */
  private class TempCalendarData {

      /* The calendar this info belongs to. */
    public IdNameItem calendar;

      /* The beginning month, year and number of fiscal years of the financial calendar */
    public IdIdIdItem calendarBeginItem;

      /* The starting month, year and day of the financial calendar */
    public IdIdIdItem calendarStartDateItem = null;

      /*
       * 0x0000 01 Standard
       * 0x0000 02 Default
       * 0x0000 04 Custom
       * 0x0000 08 FinYear Leap
       * 0x0000 10 FinYear Normal
       */
    public int calendarFlags = 0;

  } /* eof class TempCalendarData */

  /**
   * Called after the entire UTF response has been read in.
   */
  private void processResponseData() {
    // Runs on the caller's thread after waitForResponse, so the caller's list only grows once the
    // whole reply is in.
    for ( Iterator iter = tempList.iterator(); iter.hasNext(); ){
      TempCalendarData tcd = (TempCalendarData)iter.next();

      CustomCalendar calendar = new CustomCalendar();
      // The calendar is added before it is filled, so it is visible in the caller's list while its
      // fields are being set.
      calendars.add( calendar );

      /* The IDNAME item containing the calendar ID and name */
      calendar.setId( tcd.calendar.getId() );
      calendar.setName( tcd.calendar.getName() );

      /* The beginning month, year and number of fiscal years of the financial calendar */
      calendar.setBeginMonth( tcd.calendarBeginItem.getFirstId() );
      calendar.setBeginYear( tcd.calendarBeginItem.getSecondId() );
      calendar.setNumYears( tcd.calendarBeginItem.getThirdId() );

      /* The starting month, year and day of the financial calendar */
      calendar.setStartDate( new MfDate( tcd.calendarStartDateItem.getThirdId(),
        tcd.calendarStartDateItem.getFirstId(), tcd.calendarStartDateItem.getSecondId() ));

      /* Flags data - 1 DWORD of flags
       * 0x0000 01 Standard
       * 0x0000 02 Default
       * 0x0000 04 Custom
       * 0x0000 08 FinYear Leap
       * 0x0000 10 FinYear Normal
       */
      calendar.setDefault( ( tcd.calendarFlags & 2 ) != 0 );
      // Type is picked by bit precedence: Standard (bit 1) wins over bit 8, and anything else,
      // including Custom (bit 4) alone or no bits, becomes type 1.
      if ( 0 != (tcd.calendarFlags & 1) ) {
        calendar.setCalendarType( 0 );
      } else if ( 0 != (tcd.calendarFlags & 8) ) {
        calendar.setCalendarType( 2 );
      } else {
        calendar.setCalendarType( 1 );
      }
    }
  }

    /**
     * Returns false if any of the values in this item are non-zero.
     * 
     * @param item The item being checked. It must not be null.
     * 
     * @return true if all of the values in this item are zero; false otherwise.
     */
    private boolean isAllZero(IdIdIdItem item) {
        // Throws on null; the caller only passes items just read from the stream.
        return (item.getFirstId() == 0) && (item.getSecondId() == 0) && (item.getThirdId() == 0);
    }

    /**
     * Returns the start date to use from a standard calendar. This is done so all standard calendars are aligned the same way.
     * 
     * @return The IdIdId item representing the date to use for any standard calendar.
     */
    private IdIdIdItem getStartDateForStandardCalendar() {
        return new IdIdIdItem(1972, 1, 20);
    }

}
