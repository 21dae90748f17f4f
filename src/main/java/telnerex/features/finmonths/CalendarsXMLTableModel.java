/*
 * Presents the dialog's list of protocol CustomCalendar objects as a five-column table of name,
 * begin month, begin year, number of years and the default flag. The columns are read from the
 * message fields: the name from the calendar entity, and the begin month through its toString. The
 * two numeric columns return IntegerWrapper values, which order by value and show a localized N/A
 * for zero. The two public column titles let the dialog right-justify those columns by name.
 */
package telnerex.features.finmonths;

import telnerex.components.StringBank;
import telnerex.snrconfig.TableColumnPair;

import java.util.List;

import javax.swing.table.AbstractTableModel;

class CalendarsXMLTableModel extends AbstractTableModel
{
      
   /**
    * The same list as the dialog's calendars, holding telnerex.msgs.App.CustomCalendar entries;
    * it is refilled in place, so refresh() must be called after each change.
    */
   private List calendars;

   private static final String COLUMN_NAME = StringBank.NAME.getI18n();
   private static final String COLUMN_BEGIN_MONTH = FinmonthsStringBank.Begin_Month.getI18n();
   public static final String COLUMN_BEGIN_YEAR = FinmonthsStringBank.Begin_Year.getI18n();
   private static final String COLUMN_DEFAULT = StringBank.DEFAULT_1.getI18n();
   public static final String COLUMN_NUM_YEARS = FinmonthsStringBank.Number_of_Years.getI18n();

   public CalendarsXMLTableModel(List calendars)
   {
     this.calendars = calendars;
   }

   private static final String[] columnNames =
   {
         COLUMN_NAME,
         COLUMN_BEGIN_MONTH,
         COLUMN_BEGIN_YEAR,
         COLUMN_NUM_YEARS,
         COLUMN_DEFAULT
   };

   /**
    * The order must match the switch cases in getValueAt, and the types decide how each column is
    * rendered and sorted.
    */
   private static final TableColumnPair columns[] =
   {
         new TableColumnPair(columnNames[0], String.class),
         new TableColumnPair(columnNames[1], String.class),
         new TableColumnPair(columnNames[2], IntegerWrapper.class),
         new TableColumnPair(columnNames[3], IntegerWrapper.class),
         new TableColumnPair(columnNames[4], Boolean.class)
   };

   public Class getColumnClass(int col)
   {
     return columns[col].getType();
   }

  public int getColumnCount()
  {
    return columns.length;
  }

  public String getColumnName(int col)
  {
    return columns[col].getTitle();
  }

  public int getRowCount()
  {
    return calendars.size();
  }

  public Object getValueAt(int row, int col)
  {
      // A row past the end yields null instead of an exception.
      if( row >= calendars.size() )
         return null;
      telnerex.msgs.App.CustomCalendar calendar = (telnerex.msgs.App.CustomCalendar)calendars.get(row);
      switch( col )
     {
        // The displayed name comes from the nested calendar entity, not from the calendar itself.
        case 0: return calendar.getCustomCalendarEntity().getCustomCalendarName();
        case 1: return calendar.getBeginMonth().toString();
        case 2: return new IntegerWrapper(calendar.getBeginYear());
        case 3: return new IntegerWrapper(calendar.getNumberOfYears());
        // Returned as-is and shown through the Boolean column class.
        case 4: return calendar.getIsDefault();
     }
    return null;
  }

  public void refresh()
  {
    fireTableDataChanged();
  }

   private class IntegerWrapper implements Comparable
   {
      /**
       * Held as a long so that any integral year or count from the message fits.
       */
      private long value;

      public IntegerWrapper( long value )
      {
         this.value = value;
      }
      
      @Override
      public String toString()
      {
         // Zero counts as no value and is shown as the localized N/A text.
         if( value == 0 )
            return StringBank.N_SLASH_A.getI18n();
         return "" + value;
      }

      @Override
      public boolean equals(Object o)
      {
         if( this == o )
            return true;
         if( !( o instanceof IntegerWrapper ) )
            return false;

         final IntegerWrapper w = (IntegerWrapper) o;
         return value == w.value;
      }

      @Override
      public int hashCode()
      {
         // Truncated to int; equal values still give equal hashes, as equals requires.
         return (int) value;
      }

      public int compareTo( Object o )
      {
         final IntegerWrapper w = (IntegerWrapper) o;
         // Orders ascending by value; the long difference is cast to int, and the argument must be
         // an IntegerWrapper for the cast to succeed.
         return (int) (value - w.value);
      }
   }
}
