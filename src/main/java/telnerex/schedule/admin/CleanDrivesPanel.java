/*
 * Dialog body for the single-drive clean task: it binds to the task's clean-drives option and
 * shows only a job description editor bound to the "jobDescription" property of the task's common
 * options.
 */
package telnerex.schedule.admin;

import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.ida.common.Utils;
import telnerex.schedule.CVTask;

import java.awt.Dimension;

public class CleanDrivesPanel extends BindingPanel {


    DescriptionPanel descriptionPanel;
    private CVTask task;

    boolean okButtonPressed = false;

    public CleanDrivesPanel(CVTask task) {
        super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getCleanDrivesOption());

        this.task = task ;
        this.descriptionPanel = UIFactory.createDescriptionUI(ValueModelUtil.createValueModel(task.getJob().getOptions().getCommonOpts(), "jobDescription"));
        // A fixed preferred size gives the description editor a usable height inside the binding
        // panel's layout.
        descriptionPanel.setPreferredSize(new Dimension(100, 100));

        // Filling the rest of the panel after the description row keeps the description at the
        // top.
        Utils.addRow(this, descriptionPanel);
        Utils.fillRemaining(this);
    }



}
