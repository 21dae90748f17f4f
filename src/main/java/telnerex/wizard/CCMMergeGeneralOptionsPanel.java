/*
 * Options panel that binds check boxes and radio buttons to the CCM merge options of the task's
 * first subtask. Each control is created from a property name of those options, so toggling it
 * updates the bound option. The controls are grouped into general options, a delete toggle with a
 * dependent option, an on-conflict choice and force-overwrite options for non-client entities.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.CCMMergeOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CCMMergeGeneralOptionsPanel extends BindingPanel implements CCMMergeOption.Fields {

    private CVTask cvTask;
    private Trigger trigger;

    public CCMMergeGeneralOptionsPanel(CVTask cvTask, Trigger trigger) {
        // The binding source is the merge options of subtask 0, so the task must have at least one
        // subtask with admin CCM options.
        super(((SubTaskInfo) cvTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions());
        this.cvTask = cvTask;
        this.trigger = trigger;
        init(this.cvTask);
    }

    private void init(CVTask cvTask) {
        setLayout(new GridBagLayout());

        JPanel optionsPanel = new JPanel(new GridBagLayout());

        LayoutUtils.addRow(optionsPanel, new JComponent[] { createCheckBox("skipConflictMedia") }, true);
        LayoutUtils.addRow(optionsPanel, new JComponent[] { createCheckBox("reuseTapes") }, true);

        // The TogglePanel uses the delete-entities check box as its header and holds the "only
        // from source" option under it.
        TogglePanel deleteEntitiesPanel = new TogglePanel(createCheckBox("deleteEntitiesNotPresent"));
        LayoutUtils.addRow(deleteEntitiesPanel, createCheckBox("deleteEntitiesIfOnlyfromSource"));
        LayoutUtils.addRow(optionsPanel, new JComponent[] { deleteEntitiesPanel }, true);

        JPanel onConflictPane = new JPanel(new GridBagLayout());
        ButtonGroup buttonGroup = new ButtonGroup();
        // Both radio buttons are in one ButtonGroup, so choosing one clears the other.
        JComponent[] buttons = new JComponent[] { UIFactory.createRadioButton(getBindingModel().getModel("failIfEntityAlreadyExists"), buttonGroup,
                getLabel("failIfEntityAlreadyExists")), UIFactory.createRadioButton(getBindingModel().getModel("forceOverwrite"), buttonGroup,
                getLabel("forceOverwrite")) };
        LayoutUtils.addRow(onConflictPane, buttons, true);

        // When the two flags read back equal, for example when neither is set, "fail if exists" is
        // selected so the group always shows one choice.
        if (((SubTaskInfo) cvTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().getForceOverwrite(false) == ((SubTaskInfo) cvTask
                .getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().getFailIfEntityAlreadyExists(false)) {
            ((JRadioButton) buttons[0]).setSelected(true);
        }

        onConflictPane.setBorder(BorderFactory.createTitledBorder(WizardStringBank.On_Conflict.getI18n()));
        LayoutUtils.addRow(optionsPanel, new JComponent[] { onConflictPane }, 15, true);

        JPanel forceOverwriteOpsPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(forceOverwriteOpsPanel, new JComponent[] { createCheckBox("forceOverwriteHolidays") }, true);
        LayoutUtils.addRow(forceOverwriteOpsPanel, new JComponent[] { createCheckBox("forceOverwriteOperationWindow") }, true);
        LayoutUtils.addRow(forceOverwriteOpsPanel, new JComponent[] { createCheckBox("forceOverwriteSchedule") }, true);
        forceOverwriteOpsPanel.setBorder(new TitledBorder(WizardStringBank.Force_Overwrite_Options_for_nonclient_entities.getI18n()));

        LayoutUtils.addRow(optionsPanel, forceOverwriteOpsPanel, true);

        LayoutUtils.addRow(this, null, optionsPanel, 13, true, 10);

        LayoutUtils.fillRemaining(this);
    }

    /**
     * Every choice here is a check box or radio selection, so no input is rejected.
     */
    public boolean isUserInputValid() {
        return true;
    }
}
