package telnerex.oldschedule;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import telnerex.components.StringBank;
import telnerex.jobmanager.JobmanagerStringBank;

/**
 * The "Job Retry" tab of the job option dialogs: the total running time of a job (hours and
 * minutes, sent in minutes) and the number of retries. A duration or a retry count of 0 means
 * that the option is off.
 */
public class JobDurationPanel extends JPanel implements ItemListener
{
    /**
     * The retry options of a job as they are sent: the total running time in minutes and the
     * number of retries.
     */
    public static class JobDurationObject
    {
        private int retryDurationMinutes = 0;
        private int retryNumber = 0;
        private boolean hideNumberOfRetryOption = false;

        public JobDurationObject()
        {
        }

        public int getRetryDurationMinutes()
        {
            return retryDurationMinutes;
        }

        public void setRetryDurationMinutes(int retryDurationMinutes)
        {
            this.retryDurationMinutes = retryDurationMinutes;
        }

        public int getRetryNumber()
        {
            return retryNumber;
        }

        public void setRetryNumber(int retryNumber)
        {
            this.retryNumber = retryNumber;
        }

        public boolean isHideNumberOfRetryOption()
        {
            return hideNumberOfRetryOption;
        }

        public void setHideNumberOfRetryOption(boolean hideNumberOfRetryOption)
        {
            this.hideNumberOfRetryOption = hideNumberOfRetryOption;
        }

        /**
         * Takes over the settings of another object.
         */
        public void init(JobDurationObject other)
        {
            retryDurationMinutes = other.retryDurationMinutes;
            retryNumber = other.retryNumber;
            hideNumberOfRetryOption = other.hideNumberOfRetryOption;
        }
    }

    private final JobDurationObject jobDurationObject;

    private final JCheckBox durationCB = new JCheckBox(JobmanagerStringBank.EnableTotalRunningTime.getI18n());
    private final JSpinner hoursSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 9999, 1));
    private final JSpinner minutesSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 59, 1));
    private final JCheckBox retryCB = new JCheckBox(StringBank.NUMBER_OF_RETRIES.getI18n());
    private final JSpinner retrySpinner = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));

    public JobDurationPanel(JobDurationObject jobDurationObject)
    {
        this.jobDurationObject = jobDurationObject == null ? new JobDurationObject() : jobDurationObject;
        init();
    }

    private void init()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(5, 5, 5, 5);

        gc.gridx = 0; gc.gridy = 0;
        add(durationCB, gc);
        gc.gridx = 1;
        add(hoursSpinner, gc);
        gc.gridx = 2;
        add(new JLabel(StringBank.HOURS.getI18n()), gc);
        gc.gridx = 3;
        add(minutesSpinner, gc);
        gc.gridx = 4; gc.weightx = 1;
        add(new JLabel(StringBank.Minutes.getI18n()), gc);

        gc.gridx = 0; gc.gridy = 1; gc.weightx = 0; gc.weighty = 1;
        gc.anchor = GridBagConstraints.NORTHWEST;
        add(retryCB, gc);
        gc.gridx = 1;
        add(retrySpinner, gc);

        int minutes = jobDurationObject.getRetryDurationMinutes();
        durationCB.setSelected(minutes > 0);
        hoursSpinner.setValue(Integer.valueOf(minutes / 60));
        minutesSpinner.setValue(Integer.valueOf(minutes % 60));
        int retries = jobDurationObject.getRetryNumber();
        retryCB.setSelected(retries > 0);
        if (retries > 0)
            retrySpinner.setValue(Integer.valueOf(Math.min(retries, 999)));

        boolean hideRetries = jobDurationObject.isHideNumberOfRetryOption();
        retryCB.setVisible(!hideRetries);
        retrySpinner.setVisible(!hideRetries);

        durationCB.addItemListener(this);
        retryCB.addItemListener(this);
        updateEnabled();
    }

    public void itemStateChanged(ItemEvent e)
    {
        updateEnabled();
    }

    private void updateEnabled()
    {
        hoursSpinner.setEnabled(durationCB.isSelected());
        minutesSpinner.setEnabled(durationCB.isSelected());
        retrySpinner.setEnabled(retryCB.isSelected());
    }

    /**
     * The options as they are on the panel now; the retry count stays 0 when its option is hidden.
     */
    public JobDurationObject getJobDurationObject()
    {
        JobDurationObject result = new JobDurationObject();
        result.setHideNumberOfRetryOption(jobDurationObject.isHideNumberOfRetryOption());
        if (durationCB.isSelected())
            result.setRetryDurationMinutes(((Integer) hoursSpinner.getValue()).intValue() * 60
                    + ((Integer) minutesSpinner.getValue()).intValue());
        if (!jobDurationObject.isHideNumberOfRetryOption() && retryCB.isSelected())
            result.setRetryNumber(((Integer) retrySpinner.getValue()).intValue());
        return result;
    }
}
