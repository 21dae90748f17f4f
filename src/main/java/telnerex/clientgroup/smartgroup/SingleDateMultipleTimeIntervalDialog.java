/*
 * Shows the date-and-time-interval panel in a modal dialog with only OK and Cancel buttons, and
 * keeps a copy of the start date, end date and interval list. Pressing OK copies the panel's
 * current values into this dialog's fields, and the getters return that copy. Each single-value
 * setter writes both the field and the panel. setDateTimeRangeToComponents writes only the panel,
 * so the getters keep returning the earlier copy until OK is pressed again.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.alert.AlertStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.border.EmptyBorder;

public class SingleDateMultipleTimeIntervalDialog extends PDialog implements ActionListener{

    /**
     * Live widgets the user edits; the three fields below are only refreshed from it by
     * getDateTimeRangeFromComponents.
     */
    SingleDateMultipleTimeIntervalPanel m_singleDateMultipleTimeIntervalPanel;
    /**
     * Seconds since the Epoch at the start of the chosen day, or 0 when the panel had no start
     * date; null until OK is pressed or setStartDate is called.
     */
    private Integer startDateInSeconds;
    private Integer endDate;
    private List<List<Integer>> timeIntervals;
    private IContext context;

    public SingleDateMultipleTimeIntervalDialog(IContext context) {
        super(context, BaseFrame.instance(),AlertStringBank.Select_date_time_range.getI18n(), true);
        this.context = context;
        initComponents();
    }

    private void initComponents(){
        m_singleDateMultipleTimeIntervalPanel = new SingleDateMultipleTimeIntervalPanel(context);
        // The inherited button bar is emptied and rebuilt so that it holds only OK and Cancel,
        // centred with a 5-pixel margin.
        buttonPane.removeAll();
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        btnHolder.removeAll();
        btnHolder.setLayout( new FlowLayout( FlowLayout.CENTER ) );
        btnHolder.setBorder( new EmptyBorder( 5, 5, 5, 5 ) );
        btnHolder.add( buttonPane );
        getContentPane().removeAll();
        getContentPane().add(m_singleDateMultipleTimeIntervalPanel, BorderLayout.CENTER);
        getContentPane().add(btnHolder, BorderLayout.SOUTH);
        pack();
        // Added after pack() so that sizing does not depend on it; Cancel has no such listener, so
        // cancelling leaves the last copied values untouched.
        okButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                    getDateTimeRangeFromComponents();
            }
        });
    }

    /**
     * extracts date time range from components
     */

    public void getDateTimeRangeFromComponents(){
        // Takes a snapshot of the panel; later edits in the panel are not seen by the getters
        // until this runs again.
        startDateInSeconds = m_singleDateMultipleTimeIntervalPanel.getStartDate();
        endDate = m_singleDateMultipleTimeIntervalPanel.getEndDate();
        timeIntervals = m_singleDateMultipleTimeIntervalPanel.getTimeIntervals();
    }

    /**
     * sets the date time range to the components
     */

    public void setDateTimeRangeToComponents(Integer startDate, Integer endDate, List timeIntervals){
        // Unlike the single-value setters, this leaves the dialog's own fields as they were.
        m_singleDateMultipleTimeIntervalPanel.setStartDate(startDate);
        m_singleDateMultipleTimeIntervalPanel.setEndDate(endDate);
        m_singleDateMultipleTimeIntervalPanel.setTimeIntervals(timeIntervals);
    }

    public Integer getStartDate() {
        return this.startDateInSeconds;
    }

    public void setStartDate(Integer startDateInSeconds) {
        this.startDateInSeconds = startDateInSeconds;
        this.m_singleDateMultipleTimeIntervalPanel.setStartDate(startDateInSeconds);
    }

    public Integer getEndDate() {
        return this.endDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
        this.m_singleDateMultipleTimeIntervalPanel.setEndDate(endDate);
    }

    public List<List<Integer>> getTimeIntervals() {
        return this.timeIntervals;
    }

    public void setTimeIntervals(List<List<Integer>> timeIntervals) {
        this.timeIntervals = timeIntervals;
        this.m_singleDateMultipleTimeIntervalPanel.setTimeIntervals(timeIntervals);
    }

}
