/*
 * Presents a list of CustomCalendar objects as a five-column table of name, begin month, begin
 * year, number of years and the default flag. The list is held by reference, so its owner changes
 * it and then calls refresh, which fires a data-changed event. The two numeric columns return
 * IntegerWrapper values, which order by value and show a localized N/A for zero. The two public
 * column titles let other code pick those columns by name.
 */
package telnerex.features.finmonths;

import telnerex.components.StringBank;
import telnerex.snrconfig.TableColumnPair;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class CalendarsTableModel extends AbstractTableModel {

    /**
     * Never changed here; each entry is cast to CustomCalendar in getValueAt.
     */
    private List calendars;

    private static final String COLUMN_NAME = StringBank.NAME.getI18n();
    private static final String COLUMN_BEGIN_MONTH = FinmonthsStringBank.Begin_Month.getI18n();
    public static final String COLUMN_BEGIN_YEAR = FinmonthsStringBank.Begin_Year.getI18n();
    private static final String COLUMN_DEFAULT = StringBank.DEFAULT_1.getI18n();
    public static final String COLUMN_NUM_YEARS = FinmonthsStringBank.Number_of_Years.getI18n();

    public CalendarsTableModel(List calendars) {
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

  public Class getColumnClass(int col) {
    return columns[col].getType();
  }

  public int getColumnCount() {
     return columns.length;
  }

  public String getColumnName(int col) {
    return columns[col].getTitle();
  }

  public int getRowCount() {
    return calendars.size();
  }

  public Object getValueAt(int row, int col) {
      // A row past the end yields an empty string instead of an exception.
      if( row >= calendars.size() )
         return "";
     CustomCalendar calendar = (CustomCalendar)calendars.get(row);
     switch( col )
     {
        case 0: return calendar.getName();
        case 1: return calendar.getBeginMonthDescription();
        case 2: return new IntegerWrapper(calendar.getBeginYear());
        case 3: return new IntegerWrapper(calendar.getNumYears());
        case 4: return calendar.isDefault();
     }
    return "";
  }

  public void refresh() {
    fireTableDataChanged();
  }

   private class IntegerWrapper implements Comparable
   {
      private int value;

      public IntegerWrapper( int value )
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
         // Equal when the wrapped numbers match, consistent with hashCode returning the number
         // itself.
         return value == w.value;
      }

      @Override
      public int hashCode()
      {
         return value;
      }

      public int compareTo( Object o )
      {
         final IntegerWrapper w = (IntegerWrapper) o;
         // Orders ascending by value; the argument must also be an IntegerWrapper for the cast to
         // succeed.
         return value - w.value;
      }
   }
}
