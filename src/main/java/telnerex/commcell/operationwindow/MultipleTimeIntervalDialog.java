package telnerex.commcell.operationwindow;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.border.EmptyBorder;

/**
 * Adds (mode 1) or edits (mode 3) one row of a time interval table: the from and to times (seconds
 * of the day, a to time of midnight kept as 0), and, unless the table is a single date's, the days
 * of the week and, when the rule is monthly and weekly, the weeks of the month. The rows have the
 * layouts MultipleTimeIntervalPanel and SingleDateMultipleTimeIntervalPanel read. Modal: the row is
 * in the model when the constructor returns.
 */
public class MultipleTimeIntervalDialog extends JDialog implements CommCellAware
{
    private static final int MODE_ADD = 1;
    private static final int[] WEEKS = { 0x01, 0x02, 0x04, 0x08, 0x10 };

    private final IContext context;
    private final NTableModel model;
    private final int mode;
    private final int row;
    private final boolean singleDate;
    private final OperationWindowRuleData ruleData;

    private final JSpinner fromTime = timeSpinner();
    private final JSpinner toTime = timeSpinner();
    private DaysOfWeekPanel daysPanel;
    private final JCheckBox[] weekBoxes = new JCheckBox[WEEKS.length];

    public MultipleTimeIntervalDialog(IContext context, NTableModel model, int mode, int row, boolean singleDate)
    {
        this(context, model, mode, row, singleDate, null);
    }

    public MultipleTimeIntervalDialog(IContext context, NTableModel model, int mode, int row, boolean singleDate,
            OperationWindowRuleData ruleData)
    {
        super(javax.swing.JOptionPane.getRootFrame(), true);
        this.context = context;
        this.model = model;
        this.mode = mode;
        this.row = row;
        this.singleDate = singleDate;
        this.ruleData = ruleData;
        initComponents();
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }

    public IContext getContext()
    {
        return context;
    }

    private boolean isMonthlyAndWeekly()
    {
        return !singleDate && ruleData != null && ruleData.isMonthlyAndWeeklyEnabled;
    }

    private static JSpinner timeSpinner()
    {
        JSpinner spinner = new JSpinner(new SpinnerDateModel());
        spinner.setEditor(new JSpinner.DateEditor(spinner, Utilities.userSpecific24HrTimeFormat() ? "HH:mm" : "hh:mm a"));
        return spinner;
    }

    private void initComponents()
    {
        int days = 0x7f;
        int weeks = 0;
        if (mode != MODE_ADD && row >= 0)
        {
            Vector data = model.getRowDataAt(row);
            setSeconds(fromTime, ((IdNameItem) data.get(0)).getId());
            setSeconds(toTime, ((IdNameItem) data.get(1)).getId());
            if (isMonthlyAndWeekly())
            {
                weeks = Math.max(((IdNameItem) data.get(2)).getId(), 0);
                days = ((IdNameItem) data.get(3)).getId();
            }
            else if (!singleDate)
            {
                days = ((IdNameItem) data.get(2)).getId();
            }
        }
        else
        {
            setSeconds(fromTime, 0);
            setSeconds(toTime, 0);
        }

        JPanel content = new JPanel(new BorderLayout(5, 5));
        content.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel times = new JPanel(new GridLayout(2, 2, 5, 5));
        times.add(new JLabel(CommcellStringBank.From_Time.getI18n()));
        times.add(fromTime);
        times.add(new JLabel(CommcellStringBank.To_Time.getI18n()));
        times.add(toTime);
        content.add(times, BorderLayout.NORTH);
        if (!singleDate)
        {
            daysPanel = new DaysOfWeekPanel(days);
            content.add(daysPanel, BorderLayout.CENTER);
        }
        if (isMonthlyAndWeekly())
        {
            JPanel weekPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            weekPanel.add(new JLabel(StringBank.WEEK_1.getI18n()));
            for (int i = 0; i < WEEKS.length; i++)
            {
                weekBoxes[i] = new JCheckBox(ruleData.getWeekOfMonthsString(WEEKS[i]), (weeks & WEEKS[i]) != 0);
                weekPanel.add(weekBoxes[i]);
            }
            content.add(weekPanel, BorderLayout.SOUTH);
        }

        JButton ok = new JButton(StringBank.OK.getI18n());
        JButton cancel = new JButton(StringBank.CANCEL.getI18n());
        ok.addActionListener(e -> okAction());
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(ok);
        buttons.add(cancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
    }

    private static void setSeconds(JSpinner spinner, int seconds)
    {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.SECOND, seconds % 86400);
        spinner.setValue(c.getTime());
    }

    private static int getSeconds(JSpinner spinner)
    {
        Calendar c = Calendar.getInstance();
        c.setTime((Date) spinner.getValue());
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60;
    }

    private static IdNameItem timeItem(int seconds)
    {
        return new IdNameItem(seconds, Utilities.userSpecific24HrTimeFormat() ? Utilities.formatInHrsMins(seconds)
            : Utilities.formatInHrsMinsAmPm(seconds));
    }

    /** Stores the row (a to time of midnight, 0, stands for the day's end). */
    private void okAction()
    {
        int from = getSeconds(fromTime);
        int to = getSeconds(toTime);
        Vector data = new Vector();
        data.add(timeItem(from));
        data.add(timeItem(to));
        if (!singleDate)
        {
            int days = daysPanel.getSelectedDaysOfWeek();
            String daysText = ruleData == null ? "" : ruleData.getDaysOfWeekString(days);
            if (isMonthlyAndWeekly())
            {
                int weeks = 0;
                for (int i = 0; i < WEEKS.length; i++)
                {
                    if (weekBoxes[i].isSelected())
                    {
                        weeks |= WEEKS[i];
                    }
                }
                data.add(weeks > 0 ? new IdNameItem(weeks, ruleData.getWeekOfMonthsString(weeks)) : new IdNameItem(-1, ""));
                data.add(new IdNameItem(days, daysText));
                data.add(new IdNameItem(weeks > 0 ? 1 : 0, ""));
            }
            else
            {
                data.add(new IdNameItem(days, daysText));
            }
        }
        if (mode == MODE_ADD || row < 0)
        {
            model.addRowNFresh(data);
        }
        else
        {
            model.removeRow(row);
            model.insertRow(data, row);
        }
        dispose();
    }
}
