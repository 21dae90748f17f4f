/*
 * Holds the message ids and item type codes that the calendar messages write and read, plus the
 * FC_ flag values describing a calendar.
 */
package telnerex.features.finmonths.net;

/**
 * Constants for communicating between the GUI and the server regarding calendar details.
 */
public interface CalendarMessageConstants {
    int MSG_GET_FINANCIAL_CALENDARS = 0x3bc4;
    int MSG_RET_FINANCIAL_CALENDARS = 0x3bc5;

    int FINANCIAL_CALENDAR_ITEM = 0x3bc6;
    int FINANCIAL_CALENDAR_BEGIN_ITEM = 0x3bc7;
    int FINANCIAL_CALENDAR_START_DATE_ITEM = 0x3bc8;
    int FINANCIAL_CALENDAR_FLAGS_ITEM = 0x3bc9;

    /**
     * Each flag is a distinct power of two, so flags can be combined with bitwise OR and tested
     * with AND.
     */
    int FC_STANDARD = 1;
    int FC_DEFAULT = 2;
    int FC_CUSTOM = 4;
    int FC_CUSTOM_NO_MONTHS = 8;

    int MSG_GET_FINANCIAL_CALENDAR_MONTHS = 0x3bce;
    int MSG_RET_FINANCIAL_CALENDAR_MONTHS = 0x3bcf;

    int FINANCIAL_CALENDAR_MONTH_ITEM = 0x3bd0;

    int MSG_SET_FINANCIAL_CALENDAR = 0x3bd8;

}
