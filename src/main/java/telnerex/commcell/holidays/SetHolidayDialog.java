package telnerex.commcell.holidays;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PDialog;
import telnerex.msgs.TMMsg.GetHolidays;
import telnerex.msgs.TMMsg.Holiday;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The holidays that apply to a node: those of the CommCell (no client, no group) and, for a client
 * group, the group's own. They are read from the CommServe (GetHolidays) when the dialog opens
 * and listed with their start and end. No request to change the holidays exists, so the list is
 * shown read only.
 */
public class SetHolidayDialog extends PDialog
{
    private final CommNetTreeNode node;
    private final List<Holiday> holidays = new ArrayList<Holiday>();
    private final DefaultTableModel tableModel = new DefaultTableModel(new Object[] {StringBank.START_TIME.getI18n(),
        StringBank.END_TIME.getI18n()}, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };

    public SetHolidayDialog(CommNetTreeNode node)
    {
        super(node.getContext());
        this.node = node;
        setTitle(ClientgroupStringBank.Set_Holidays.getI18n());
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(new JTable(tableModel)), BorderLayout.CENTER);
        addPanel(ClientgroupStringBank.Set_Holidays.getI18n(), panel);
        setEditable(false);
        loadHolidays();
        pack();
    }

    /** The holidays listed. */
    public List<Holiday> getHolidays()
    {
        return holidays;
    }

    private void loadHolidays()
    {
        int groupId = node instanceof GroupNode ? node.getId() : 0;
        try
        {
            GetHolidays response = (GetHolidays) XMLServerObject.getInstance(getContext()).requestSPFromServer(
                new GetHolidays());
            for (Holiday holiday : response.getHolidays())
            {
                if (holiday.getClientId() == 0 && (holiday.getGroupId() == 0 || holiday.getGroupId() == groupId))
                {
                    holidays.add(holiday);
                    tableModel.addRow(new Object[] {format(holiday.getStartYear(), holiday.getStartMonth(),
                        holiday.getStartDay(), holiday.getStartHour(), holiday.getStartMinute()),
                        format(holiday.getEndYear(), holiday.getEndMonth(), holiday.getEndDay(), holiday.getEndHour(),
                            holiday.getEndMinute())});
                }
            }
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(this, e.getMessage());
        }
    }

    /**
     * A holiday's time; the month is 0-based as Calendar's. Year 0 marks a holiday of every year,
     * shown in the current year.
     */
    private static String format(long year, int month, int day, int hour, int minute)
    {
        Calendar calendar = Calendar.getInstance();
        if (year != 0)
            calendar.set(Calendar.YEAR, (int) year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(calendar.getTime());
    }
}
