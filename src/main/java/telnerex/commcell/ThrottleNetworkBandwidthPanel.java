package telnerex.commcell;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.mediamanagement.MediamanagementStringBank;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The network bandwidth limit of a job, in MB per hour: a check box that turns the limit on and a
 * field for its value. The callers place the two parts in their own layouts; 0 means no limit.
 */
public class ThrottleNetworkBandwidthPanel extends JPanel
{
    private final JCheckBox throttleBandwidthCheckbox =
            new JCheckBox(MediamanagementStringBank.Throttle_Network_Bandwidth.getI18n());
    private final JNumericTextField throttleBandwidthTextField =
            new JNumericTextField("", new NumericDocument(1L, (long) Integer.MAX_VALUE));
    private boolean optionsEnabled = true;

    public ThrottleNetworkBandwidthPanel()
    {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        throttleBandwidthCheckbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateFieldState();
            }
        });
        add(throttleBandwidthCheckbox);
        add(throttleBandwidthTextField);
        updateFieldState();
    }

    public JCheckBox getThrottleBandwidthCheckbox()
    {
        return throttleBandwidthCheckbox;
    }

    public JNumericTextField getThrottleBandwidthTextField()
    {
        return throttleBandwidthTextField;
    }

    /**
     * The limit in MB per hour, 0 when the check box is off.
     */
    public int getNetworkThrottle()
    {
        if (!throttleBandwidthCheckbox.isSelected())
            return 0;
        return (int) throttleBandwidthTextField.getLong();
    }

    /**
     * Shows the limit; 0 or less turns the check box off.
     */
    public void setNetworkThrottle(int networkThrottle)
    {
        throttleBandwidthCheckbox.setSelected(networkThrottle > 0);
        if (networkThrottle > 0)
            throttleBandwidthTextField.setLong(networkThrottle);
        updateFieldState();
    }

    /**
     * Enables or disables the whole setting, the check box with its field.
     */
    public void enableNetworkThrottle(boolean enable)
    {
        throttleBandwidthCheckbox.setEnabled(enable);
        optionsEnabled = enable;
        updateFieldState();
    }

    /**
     * Enables or disables the value field alone; the field is editable only while the check box is
     * on too.
     */
    public void enableNetworkThrottleOptions(boolean enable)
    {
        optionsEnabled = enable;
        updateFieldState();
    }

    private void updateFieldState()
    {
        throttleBandwidthTextField.setEnabled(optionsEnabled && throttleBandwidthCheckbox.isSelected());
    }
}
