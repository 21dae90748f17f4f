/*
 * Shows the first page of the push-install wizard: a subtitle followed by either a continue prompt
 * or, in AGENTLESS_SRM mode, a policy name field prefilled with the task name. In that mode the
 * name must not be blank for the page to be valid. updateWithUserInput, which the base class runs
 * on deactivation, writes the trimmed field text back into the task's name.
 */
package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.msgs.TMMsg.Task;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class InstallerWelcomePage extends InstallerWizardPage
{
    private PushInstallMode installMode;
    private JTextField nameField;
    private Task task;

    public InstallerWelcomePage(PushInstallerWizardDialog wizard, PushInstallMode installMode, Task task)
    {
        super(wizard, installMode);
        this.installMode = installMode;
        this.task = task;
        // The field is prefilled with the current task name, so in modes that never show it,
        // updateWithUserInput writes back the trimmed existing name.
        this.nameField = new JTextField(task.getTaskName());

    }

    public void createWizardContentPage()
    {
        // The second entry is the policy name label in AGENTLESS_SRM mode and the continue prompt
        // in every other mode.
        String text[] = {
                getText(SUB_TITLE),
                installMode == PushInstallMode.AGENTLESS_SRM
                ? StringBank.policy_Name.getI18n()
                : StringBank.CLICK_NEXT_TO_CONTINUE_1.getI18n()
        };
        JPanel wizardContentPanel = getWizardContentPanel();
        wizardContentPanel.setLayout(new GridBagLayout());
        JPanel pan = new JPanel();
        // The spacer is 10 pixels high in GALAXY mode and 5 otherwise; its width comes from
        // getWidth, which is 0 on a panel not yet laid out.
        pan.setPreferredSize(new Dimension(pan.getWidth(), installMode == PushInstallMode.GALAXY ? 10 :5));
        LayoutUtils.addRow(wizardContentPanel, pan);
        if (text != null) {
            for (String subTitle : text) {
                LabelLikeTextArea msgLabel = new LabelLikeTextArea(subTitle);
                // The row is chosen by matching the label text, so it adds an empty spacer row and
                // then the label beside the name field; every other text becomes a bold 12-point
                // row, since style 1 is Font.BOLD.
                if(installMode == PushInstallMode.AGENTLESS_SRM && subTitle.equals(StringBank.policy_Name.getI18n())) {
                    LayoutUtils.addRow(wizardContentPanel,new JPanel());
                    LayoutUtils.addRow(wizardContentPanel, msgLabel, nameField, true);
                } else {
                    msgLabel.setFont(new Font("Dialog", 1, 12));
                    LayoutUtils.addRow(wizardContentPanel, msgLabel, true);
                }
            }
        }
        
        LayoutUtils.fillRemaining(wizardContentPanel);
    }

    public boolean isUserInputValid()
    {
        // Text of only spaces trims to length 0 and is rejected like an empty name.
        if(installMode == PushInstallMode.AGENTLESS_SRM)
            if(nameField.getText().trim().length()==0){
                Utilities.showErrorMessage(StringBank.Policy_name_empty_error.getI18n());
                return false;
            }
        return true;
    }

    protected void updateWithUserInput()
    {
        task.setTaskName(nameField.getText().trim());
    }
}
