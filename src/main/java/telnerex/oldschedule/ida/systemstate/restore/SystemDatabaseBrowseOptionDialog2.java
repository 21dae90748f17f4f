package telnerex.oldschedule.ida.systemstate.restore;

import java.awt.GridBagLayout;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

import telnerex.components.StringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.net.RestoreOptionsItem;

/**
 * Asks, modally as soon as it is made, which backup of the system databases to browse: the
 * latest (browse time 0) or the one at a point in time. OK takes the time into the restore
 * options; getRstOptions then gives them, null after Cancel.
 */
public class SystemDatabaseBrowseOptionDialog2 extends PropertyDialog2
{
    private final RestoreOptionsItem rstOptions;
    private final JRadioButton latestRb = new JRadioButton(StringBank.Use_Latest_Cycle.getI18n());
    private final JRadioButton pointInTimeRb = new JRadioButton(StringBank.POINT_IN_TIME_1.getI18n());
    private final JSpinner timeSpinner = new JSpinner(new SpinnerDateModel());

    public SystemDatabaseBrowseOptionDialog2(RestoreOptionsItem rstOptions)
    {
        super(rstOptions.getContext());
        this.rstOptions = rstOptions;
        setTitle(StringBank.POINT_IN_TIME_1.getI18n());
        ButtonGroup group = new ButtonGroup();
        group.add(latestRb);
        group.add(pointInTimeRb);
        if (rstOptions.refTime > 0)
        {
            pointInTimeRb.setSelected(true);
            timeSpinner.setValue(new Date(rstOptions.refTime * 1000L));
        }
        else
            latestRb.setSelected(true);
        timeSpinner.setEnabled(pointInTimeRb.isSelected());
        pointInTimeRb.addItemListener(e -> timeSpinner.setEnabled(pointInTimeRb.isSelected()));

        getCenterPanel().setLayout(new GridBagLayout());
        Utils.addRow(getCenterPanel(), null, latestRb);
        Utils.addRow(getCenterPanel(), pointInTimeRb, timeSpinner, true);
        Utils.fillRemaining(getCenterPanel());
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }

    public void okButtonActionPerformed(java.awt.event.ActionEvent actionEvent)
    {
        rstOptions.refTime = pointInTimeRb.isSelected() ? (int) (((Date) timeSpinner.getValue()).getTime() / 1000L) : 0;
        super.okButtonActionPerformed(actionEvent);
    }

    /**
     * The restore options with the chosen browse time, null when the dialog was cancelled.
     */
    public RestoreOptionsItem getRstOptions()
    {
        return isOkButtonClicked() ? rstOptions : null;
    }
}
