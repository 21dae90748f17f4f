/*
 * Lists the server's custom calendars in a table and lets the user add, edit or delete them, with
 * each change sent to the server at once. The dialog and CalendarsXMLTableModel share one
 * calendars list: loadData clears it, refills it from a GetCustomCalendarInfoRequest, and calls
 * refresh so the table redraws. Each button action runs on a new thread, opens
 * CalendarPropertyDialogXML or a confirmation, sends the change through setCustomCalendar with an
 * OperationType, and then reloads the list. The Edit and Delete actions also listen to the table
 * selection and switch themselves on and off to match it.
 */
package telnerex.features.finmonths;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.MfDate;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.CustomCalendarMonth;
import telnerex.msgs.App.CustomCalendarType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetCustomCalendarInfoRequest;
import telnerex.msgs.App.GetCustomCalendarInfoResponse;
import telnerex.msgs.App.SetCustomCalendarInfoRequest;
import telnerex.msgs.App.SetCustomCalendarInfoResponse;
import telnerex.msgs.Common.OperationType;
import telnerex.net.XMLServerObject;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * Dialog which displays list of calendars for this CommServe. Contains buttons
 * to add, edit, or delete calendars.
 */
public class CalendarsDialogXML extends PropertyDialog2
{
      /**
       * Filled in place by loadData and read through the same reference by the table model and the
       * property dialogs, so it must be cleared and refilled, never replaced with a new list.
       */
      private List<telnerex.msgs.App.CustomCalendar> calendars = new ArrayList<telnerex.msgs.App.CustomCalendar>();
      private IContext context;

      private CalendarsXMLTableModel calendarsModel;
      private NTable calendarsTable;

      private JButton uiAddBt;
      private JButton uiEditBt;
      private JButton uiDeleteBt;

      private static final String ADD = StringBank.ADD.getI18n();
      private static final String EDIT = StringBank.EDIT.getI18n();
      private static final String DELETE = StringBank.DELETE.getI18n();


      private static final String ADD_CALENDAR = FinmonthsStringBank.Add_a_new_Calendar.getI18n();
      private static final String EDIT_CALENDAR = FinmonthsStringBank.Edit_Calendar_10012.getI18n();



   /**
    * Constructor. (Dialog is modal.)
    *
    * @param context
    */
   public CalendarsDialogXML(IContext context)
   {
      // The final true makes the dialog modal.
      super(context, BaseFrame.instance(), FinmonthsStringBank.Custom_Calendars.getI18n(), true);
        this.context = context;
      initDialog();
      
      // Centering is queued on the event thread so it runs after the constructor has finished and
      // pack has sized the dialog.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            setLocationRelativeTo(BaseFrame.getInstance());
         }
      });
   }

   /**
    * Completes the native initialization of the dialog.
    */
   private void initDialog()
   {
      // Components must exist before layoutDialog adds them, and the model must exist before
      // loadData calls refresh; pack comes last so the size fits the loaded content.
      initComponents();
      layoutDialog();
      Utilities.setBusyCursor(this);
      loadData();
      Utilities.resetBusyCursor(this);
      setHelp();
      pack();
   }

   /**
    * Initializes the UI components of the dialog.
    */
   private void initComponents()
   {
      calendarsModel = new CalendarsXMLTableModel(calendars);
      calendarsTable = new NTable(calendarsModel);
      // Begin year and number of years are right-justified in both cells and headers, matching
      // their numeric IntegerWrapper column type.
      TableUtilities.getInstance().rightJustifyCells(calendarsTable.getTable(),new String[]{CalendarsXMLTableModel.COLUMN_BEGIN_YEAR,CalendarsTableModel.COLUMN_NUM_YEARS});
      TableUtilities.getInstance().rightJustifyColumnHeader(calendarsTable.getTable(),new String[]{CalendarsXMLTableModel.COLUMN_BEGIN_YEAR,CalendarsTableModel.COLUMN_NUM_YEARS});
      calendarsTable.setPreferredSize(new Dimension(500, 120));
      setColumnWidths();
      // With auto-resize off, the columns keep the preferred widths just set instead of being
      // stretched to fit the table.
      calendarsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      calendarsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      AddAction addAction = new AddAction();
      uiAddBt = new JButton(addAction);

      EditAction editAction = new EditAction();
      // Edit and Delete are registered as selection listeners so their enabled state follows the
      // current row.
      calendarsTable.getSelectionModel().addListSelectionListener(editAction);
      uiEditBt = new JButton(editAction);

      DeleteAction deleteAction = new DeleteAction();
      calendarsTable.getSelectionModel().addListSelectionListener(deleteAction);
      uiDeleteBt = new JButton(deleteAction);
   }

   /**
    * Arranges the UI components of the dialog.
    */
   private void layoutDialog()
   {
      JPanel panel = getCenterPanel();
      panel.setLayout(new BorderLayout());

      JPanel top = new JPanel(new GridBagLayout());
      panel.add(top, BorderLayout.NORTH);

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(12, 15, 2, 20);
      top.add(calendarsTable, gbc);

      JPanel buttonPanel = new JPanel(new GridLayout(1, 0, 5, 5));
      buttonPanel.add(uiAddBt);
      buttonPanel.add(uiEditBt);
      buttonPanel.add(uiDeleteBt);

      gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(1, 15, 6, 20);
      top.add(buttonPanel, gbc);

      // OK is removed and Cancel becomes Close, because the buttons already send every change to
      // the server.
      m_buttonPanel.remove(okButton);
      cancelButton.setText(StringBank.CLOSE.getI18n());
   }

   // Set width for each column
   private void setColumnWidths()
   {
      // There is one entry per model column, and the model has five, so each column is given 100
      // pixels; the loop is bounded by the column model's count.
      int[] uiColumnSize = new int[5];
      uiColumnSize[0] = 100;
      uiColumnSize[1] = 100;
      uiColumnSize[2] = 100;
      uiColumnSize[3] = 100;
      uiColumnSize[4] = 100;

      TableColumnModel columnModel = calendarsTable.getTable().getColumnModel();
      for( int i = 0; i < columnModel.getColumnCount(); i++ )
      {
         columnModel.getColumn(i).setPreferredWidth(uiColumnSize[i]);
      }
   }
   /*
    * Get the calendars
    */
   private void loadData()
   {
      // Clearing first means the table ends up empty if the request throws or the server answers
      // with an error.
      calendars.clear();
      GetCustomCalendarInfoRequest request = new GetCustomCalendarInfoRequest();
         Object o = null;
        try {
            o = XMLServerObject.getInstance(context).requestServer(request);
      // A GenericEntityResponse here means the server did not return calendars; a nonzero error
      // code shows its message and the list stays empty.
      if( o != null && o instanceof GenericEntityResponse)
      {
         GenericEntityResponse gienericResponse = (GenericEntityResponse) o;
         if( gienericResponse != null && gienericResponse.getErrorCode() != 0 )
         {
            Utilities.showErrorMessage(gienericResponse.getErrorString());
         }
      }
      else if( o instanceof GetCustomCalendarInfoResponse)
      {
         GetCustomCalendarInfoResponse response = (GetCustomCalendarInfoResponse) o;
         if( response.getCustomCalendar() != null )
         {
            List tmp = response.getCustomCalendar();
            calendars.addAll(tmp);
         }
      }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
      // Runs on every path, including after an exception, so the table always matches the list's
      // current contents.
      calendarsModel.refresh();
   }

   /**
    * Set the help id
    */
   private void setHelp()
   {
      setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-FinancialCalendars");
      createHelpBroker(Utilities.MAINHELPMODULE);
   }


   //===========================================================
   // Get the selected calendar
   //===========================================================
   private telnerex.msgs.App.CustomCalendar getSelectedCalendar()
   {
      // Uses the unsorted index so a row picked in a sorted view maps to the right entry in
      // calendars; no selection (-1) or an index past the end of the list gives null.
      int row = calendarsTable.getUnsortedSelectedRow();
      if( row >= calendars.size() || row == -1 )
         return null;
     return calendars.get(row);
   }
   // ==========================================================
   // Add Calendar
   // ==========================================================
   private class AddAction extends AbstractAction
   {
      public AddAction()
      {
         super(ADD);
         // Clears any selection when the action is built.
         calendarsTable.setSelectedRow(-1);
      }

      public void actionPerformed(ActionEvent ae)
      {
               new Thread()
               {
                  @Override
                  public void run()
                  {
                     // Clearing the selection fires valueChanged, which turns Edit and Delete off
                     // while a calendar is being added.
                     calendarsTable.setSelectedRow(-1);  
                     actionInNewThread();
                  }
               }.start();
      }

      private void actionInNewThread()
      {
         telnerex.msgs.App.CustomCalendar calendar = new telnerex.msgs.App.CustomCalendar();

         /* Create the Add dialog with a blank calendar */
         CalendarPropertyDialogXML dlg = new CalendarPropertyDialogXML(context,CalendarsDialogXML.this, ADD_CALENDAR, calendar, true, calendars, null);
         dlg.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddanewCalendarEditCalendar");
         dlg.setVisible(true);
         if( dlg.isOkClicked() )
         {
            Utilities.setBusyCursor(this);
            setCustomCalendar(calendar,OperationType.ADD);
            Utilities.resetBusyCursor(this);
         }
         // Reloads even when the dialog was cancelled, so the table reflects the server's current
         // state.
         loadData();
      }
   }

    @Override
    public boolean acceptChanges(Component focusedComponent) {
        if( focusedComponent instanceof JTable)
            return true;
        return super.acceptChanges(focusedComponent);
    }

    // ======================================================
   // Edit the selected calendar
   // ======================================================
   private class EditAction extends AbstractAction implements ListSelectionListener
   {
      public EditAction()
      {
         super(EDIT);
         // Starts disabled until a row is selected.
         this.setEnabled(false);
      }

      public void actionPerformed(ActionEvent ae)
      {
                  new Thread()
                  {
                     @Override
                     public void run()
                     {
                        Utilities.setBusyCursor(this);
                        actionInNewThread();
                        Utilities.resetBusyCursor(this);
                     }
                  }.start();
      }

      private void actionInNewThread()
      {
         
         // The selected list entry itself is passed to the property dialog and is later sent with
         // MODIFY.
         telnerex.msgs.App.CustomCalendar calendar = getSelectedCalendar();
         MonthsCollection template = new MonthsCollection();
         // Standard calendars get an empty template; other types have their stored month lengths
         // rebuilt into a MonthsCollection for the dialog.
         if( calendar.getCalendarType() != CustomCalendarType.Standard )
         {
          // The begin date is in seconds. It is widened to long before being multiplied by 1000
          // for Date's milliseconds, and its year, month and day are then read in the default time
          // zone.
          int beginDate = calendar.getBeginDate();
          Date date = new Date();
          date.setTime((long)beginDate * 1000);
          Calendar cal = Calendar.getInstance();
          cal.setTime(date);
          int beginYear = (int)(cal.get(Calendar.YEAR));
          int beginMonth = (int)(cal.get(Calendar.MONTH));
          int beginDay = (int)(cal.get(Calendar.DATE));
          List<CustomCalendarMonth> dataList = calendar.getCustomCalendarMonths();
          
          // Months come in blocks of twelve, one block per year
          for(int i = 0;  i< dataList.size(); i=i+12)
            {
                int numDays = 0;
                int [] daysToArray = new int[12];
                // The first block starts at the calendar's own begin date. The size of dataList
                // must be a multiple of twelve, because each block takes subList(i, i + 12).
                if(i == 0)
                {
                    for(CustomCalendarMonth month : dataList.subList(i,i+12))
                        daysToArray[numDays++] = month.getNumberOfDays();
                    template.appendTwelveMonthsWithGivenDays(beginMonth, beginYear, new MfDate(beginYear, beginMonth, beginDay), daysToArray);
                }
                else
                {
                    // Each later block follows on from index i - 1, which is the last month of the
                    // previous block only if each append adds twelve months. The block's month is
                    // one after that month, and its start date is that month's start plus its
                    // length. For example, with 36 months i takes 0, 12 and 24; if month 11 starts
                    // on the 3rd and has 28 days, the block at 12 starts on the 31st.
                    CustomMonth lastMonth = template.get(i - 1);
                    MfDate beginDateObj = new MfDate(lastMonth.getYear(), lastMonth.getMonth(), 1);
                    MfDate beginDate1 = lastMonth.getStartDate();
                    
                    beginDateObj = beginDateObj.addMonths(1);
                    beginDate1 = beginDate1.addDays(lastMonth.getDaysInMonth());
                    
                    for(CustomCalendarMonth month : dataList.subList(i,i+12))
                        daysToArray[numDays++] = month.getNumberOfDays();
                     template.appendTwelveMonthsWithGivenDays(beginDateObj.getMonth(), beginDateObj.getYear(),beginDate1, daysToArray);
                }
            }
         }
         // The calendar's name fills the placeholder in the localized edit title.
         String name = MessageFormat.format(EDIT_CALENDAR,calendar.getCustomCalendarEntity().getCustomCalendarName());
         /* Bring up the change dialog with this properties of edited calendar */
         CalendarPropertyDialogXML dlg = new CalendarPropertyDialogXML(context,CalendarsDialogXML.this, name, calendar, false, calendars, template);
         dlg.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddanewCalendarEditCalendar");
         dlg.setVisible(true);


         if( dlg.isOkClicked() )
            setCustomCalendar(calendar,OperationType.MODIFY);
         // Reloads whether or not OK was clicked.
         loadData();
      }

      public void valueChanged(ListSelectionEvent e)
      {
         // Enabled whenever any row is selected.
         setEnabled(calendarsTable.getSelectedRowCount() > 0);
      }
   }

   // ======================================================
   // Delete the selected calendar
   // ======================================================
   private class DeleteAction extends AbstractAction implements ListSelectionListener
   {
      public DeleteAction()
      {
         super(DELETE);
         this.setEnabled(false);
      }

      public void actionPerformed(ActionEvent ae)
      {
              new Thread()
              {
                 @Override
                 public void run()
                 {
                     Utilities.setBusyCursor(this);
                     actionInNewThread();
                     Utilities.resetBusyCursor(this);
                 }
              }.start();
      }

      private void actionInNewThread()
      {
          
         String format = FinmonthsStringBank.features_finmonths_CalendarsDialog_key7.getI18n();
         telnerex.msgs.App.CustomCalendar calendarToDelete = getSelectedCalendar();
         // With no valid selection nothing happens.
         if(calendarToDelete == null)
            return;
         String message = MessageFormat.format(format, calendarToDelete.getCustomCalendarEntity().getCustomCalendarName());
         int n = Utilities.showYesNoMessage(CalendarsDialogXML.this,message,StringBank.CONFIRMATION_1.getI18n());
         // Zero is taken as the confirming answer; only then is DELETE sent and the list reloaded.
         if( n == 0 )
         {
            setCustomCalendar(calendarToDelete,OperationType.DELETE);
            loadData();
         }
      }

      public void valueChanged(ListSelectionEvent e)
      {
         // Delete stays off when no row is selected, and also for the default calendar and for
         // calendars of the Standard type.
         if( calendarsTable.getSelectedRowCount() <= 0 )
            setEnabled(false);
         else if( ( getSelectedCalendar() != null
                    && ( getSelectedCalendar().getCalendarType() == CustomCalendarType.Standard || getSelectedCalendar().getIsDefault() )))
         {
            setEnabled(false);
         }
         else
         {
            setEnabled(true);
         }
      }
   }

   //========================================
   // Set custom calendar info
   //========================================
   private void setCustomCalendar(telnerex.msgs.App.CustomCalendar calendar,OperationType operationType)
   {
      // The whole calendar object and the operation type go in one request, for add, modify and
      // delete alike.
      SetCustomCalendarInfoRequest request = new SetCustomCalendarInfoRequest();
      request.setCustomCalendar(calendar);
      request.setCustomCalendarOperationType(operationType);
        try {
            Object o = XMLServerObject.getInstance(context).requestServer(request);
      if( o != null && o instanceof SetCustomCalendarInfoResponse)
      {
         // The cache reload is given a new empty list and true; the dialog's own list is reloaded
         // separately by the callers.
         if( ((SetCustomCalendarInfoResponse)o).getResponse().size()== 0 )
         {
            //empty XML response is success, so refresh the list.
            CalendarCache.getInstance(getContext()).getCalendars(new ArrayList<>() ,true);
         }
         else
         {
            // Otherwise each entry with a nonzero error code shows its message, and entries with
            // code 0 are passed over.
            for( GenericEntityResponse response : ((SetCustomCalendarInfoResponse) o).getResponse() )
            {
               if( response != null && response.getErrorCode() != 0 )
               {
                  Utilities.showErrorMessage(response.getErrorString());
               }
            }
         }
      }
        } catch (Exception ex) {
            // Exceptions are only printed; the callers still reload the list afterwards.
            ex.printStackTrace();
        }
   }
}
