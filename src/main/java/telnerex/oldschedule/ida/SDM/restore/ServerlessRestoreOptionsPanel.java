package telnerex.oldschedule.ida.SDM.restore;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Restore options of a serverless (volume level) restore.
 */
public class ServerlessRestoreOptionsPanel extends JPanel
{
    /**
     * Asks the user to confirm a restore that overwrites the data on the destination volumes;
     * true only for Yes.
     */
    public static boolean askQuestionConfirmQuestion(Component parent)
    {
        String confirmMessage = RestoreStringBank.schedule_restore_RestoreImageVolumeLevelOptionsPanel_key9.getI18n()
                + RestoreStringBank.Are_you_sure_that_you_want_to_continue9.getI18n();
        int result = Utilities.showYesNoMessage(parent, confirmMessage, StringBank.WARNING.getI18n(),
                JOptionPane.WARNING_MESSAGE);
        return (result == JOptionPane.YES_OPTION);
    }
}
