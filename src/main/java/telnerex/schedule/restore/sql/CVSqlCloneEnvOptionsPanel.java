/*
 * Lets the user set how long a SQL clone is kept, using a days field and an hours field, and shows
 * the clone type as two radio buttons that cannot be changed. Both widgets are bound to the task's
 * SqlServerRstOption through BindingPanel. The stored period in seconds is split into days and
 * hours when the panel is built. updateDataWithUserInput writes the clone type, the clone flag and
 * the recombined seconds back to the same option.
 */
package telnerex.schedule.restore.sql;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.CloneEnvType;
import telnerex.msgs.TMMsg.SqlServerRstOption;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

@SuppressWarnings("serial")
public class CVSqlCloneEnvOptionsPanel extends BindingPanel implements CommCellAware, SqlServerRstOption.Fields {

    CVTask task;
    private JRadioButton nonPersistentOptionRb;
    private JRadioButton persistentOptionRB;

    private JNumericTextField dayCount;
    private JNumericTextField hourCount;
    private JLabel resPeriod = new JLabel(StringBank.CLONE_RES_PERIOD.getI18n());
    private JLabel daysLabel = new JLabel(StringBank.DAYS2.getI18n());
    private JLabel hoursLabel = new JLabel(StringBank.Hours_Small.getI18n());
    /**
     * Used only while the panel is built: they hold the stored period and its split into whole
     * days and leftover hours.
     */
    private int days = 0;
    private int hours = 0;
    private int unixTime = 0;

    public CVSqlCloneEnvOptionsPanel(CVTask task) {
        super(task.getRestoreOptions().getSqlServerRstOption());
        this.task = task;
        initUI();
    }

    private void initUI() {
        JPanel cloneEnvType = new JPanel(new GridBagLayout());
        cloneEnvType.setBorder(new TitledBorder(StringBank.CLONE_ENV_TYPE.getI18n()));

        // Both buttons are bound to the same cloneEnvType property, each carrying its own enum
        // value, so the model decides which one starts selected.
        nonPersistentOptionRb = createRadioButton("cloneEnvType", CloneEnvType.NON_PERSISTENT_CLONE);
        persistentOptionRB = createRadioButton("cloneEnvType", CloneEnvType.PERSISTENT_CLONE);

        Utils.addRowNoFillLeftAligned(cloneEnvType, nonPersistentOptionRb, new JSLabel(""));
        Utils.addRowNoFillLeftAligned(cloneEnvType, persistentOptionRB, new JSLabel(""));
        
            // Disabled, so the type shown comes from the model and the user cannot switch it here.
            nonPersistentOptionRb.setEnabled(false);
            persistentOptionRB.setEnabled(false);
        // reservation period is stored in seconds; split it into days and remaining hours
        unixTime = model.getModel("cloneResrvTimePeriod").intValue();
        days = unixTime / 86400;
        // Hours are the whole hours left after the full days. For 90000 seconds: days = 1, then
        // 90000/3600 = 25, and 25 - 24 = 1 hour.
        hours = (unixTime / 3600) - (days * 24);

        // The documents set the field ranges: days from 0 to 1825 and hours from 1 to 24.
        dayCount = new JNumericTextField("0", new NumericDocument(0L, 1825L));
        hourCount = new JNumericTextField("1", new NumericDocument(1L, 24L));

        dayCount.setInt(days);
        hourCount.setInt(hours);

        dayCount.setPreferredSize(new Dimension(50, 20));
        hourCount.setPreferredSize(new Dimension(50, 20));

        Utils.addRow(this, new JComponent[]{resPeriod, dayCount, daysLabel, hourCount, hoursLabel, new JSLabel("")}, 20, 20);

        LayoutUtils.fillRemaining(this);

    }

    @Override
    public IContext getContext() {
        return task.getContext();
    }

    @Override
    public boolean isUserInputValid() {
        // No checks are made here, so callers always get true.
        return true;
    }

    public boolean isNonPersistentOption() {
        return nonPersistentOptionRb.isSelected();

    }

    public boolean isPersistentOption() {
        return persistentOptionRB.isSelected();

    }

    public int getUnixTime() {
        // Recombines the two fields into seconds. For 1 day and 1 hour: 86400 + 3600 = 90000,
        // which matches the split done in initUI.
        return (dayCount.getIntValue() * 24 * 60 * 60) + (hourCount.getIntValue() * 60 * 60);
    }

    public void updateDataWithUserInput() {
        // Any state other than non-persistent being selected, including neither button selected,
        // is written as PERSISTENT_CLONE.
        if (isNonPersistentOption()) {
            task.getRestoreOptions().getSqlServerRstOption().setCloneEnvType(CloneEnvType.NON_PERSISTENT_CLONE);
        } else {
            task.getRestoreOptions().getSqlServerRstOption().setCloneEnvType(CloneEnvType.PERSISTENT_CLONE);
        }
        // The clone flag is set to true on every call, whichever type is chosen.
        task.getRestoreOptions().getSqlServerRstOption().setCloneEnv(true);
        task.getRestoreOptions().getSqlServerRstOption().setCloneResrvTimePeriod(getUnixTime());
    }

}
