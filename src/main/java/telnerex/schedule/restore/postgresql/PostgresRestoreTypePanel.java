/*
 * Lets the user pick an in-place or out-of-place PostgreSQL restore as the dialog's first step.
 * When editing, the choice is derived by comparing source and destination instance ids, and the
 * radio group is disabled. A new task preselects out-of-place and gets a fixed preferred size.
 * updateCVTask copies the source application fields onto the destination instance for an in-place
 * restore and then locks the choice.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.components.HelpUtility;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class PostgresRestoreTypePanel extends BindingPanel {
    private JRadioButton inplaceRb;
    private JRadioButton outOfPlaceRb;
    private CVTask task;
    private JPanel panel;
    public PostgresRestoreTypePanel(CVTask task) {
        super(task.getRestoreOptions().getPostgresRstOption());
        this.task = task;
        init();
        initUI();
        if(!task.isEditing()){
            this.setPreferredSize(new Dimension(620,520));
        }
    }

    private void init() {
        inplaceRb  = new JRadioButton(RestoreStringBank.Restore_In_Place.getI18n());
        outOfPlaceRb = new JRadioButton(RestoreStringBank.Restore_Out_Of_Place.getI18n());
        if(task.isEditing()){
            // Equal ids mean in place. For example, source 5 and destination 5 select in place,
            // while 5 and 7 select out of place.
            if(task.getSourceAppId().getInstanceId() == task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId()){
                inplaceRb.setSelected(true);
            }else{
                outOfPlaceRb.setSelected(true);
            }
        }else {
            outOfPlaceRb.setSelected(true);
        }
    }

    private void initUI() {
        this.setBorder(BorderFactory.createEtchedBorder());
        LayoutUtils.addRow(this, new HelpUtility().getHeaderDisplayComponent(RestoreStringBank.Choose_Restore_Type.getI18n()),false);
        panel = new JPanel();
        panel.setBorder(BorderFactory.createEtchedBorder());
        panel.setLayout(new GridBagLayout());
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(inplaceRb);
        buttonGroup.add(outOfPlaceRb);
        LayoutUtils.addRow(panel, inplaceRb, false);
        LayoutUtils.addRow(panel, outOfPlaceRb, false);
        LayoutUtils.fillRemaining(panel);
        LayoutUtils.addRow(this, panel);
        LayoutUtils.fillRemaining(this);
        if(task.isEditing()){
            Utilities.disableComponent(panel,true);
        }
    }

    @Override
    public void updateCVTask() {
        if(inplaceRb.isSelected()){
            // Making the destination instance match the source is what init later reads back as in
            // place when the task is edited.
            Utilities.copyEntityFields(task.getSourceAppId(), task.getRestoreOptions().getDestination().getDestinationInstance());
        }
        // Disabled after every update, so the restore type cannot be changed once it has been
        // applied.
        Utilities.disableComponent(panel,true);
    }
}
