package telnerex.mediamanagement.dialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Comparator;
import javax.swing.event.ListSelectionListener;

public class AGDetailDialog extends PDialog implements ItemListener, Comparator, ListCollectorListener, ObserverEx, ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener
{

    /**
     * Returns true only when the typed text matches the confirmation text, false when the prompt
     * is cancelled.
     */
    private boolean confirmBlockSizeChange()
    {
        String note = MediamanagementStringBank.Block_Size_Change_Warn_Note.getI18n();
        String confirmText = new String(MediamanagementStringBank.Block_Size_Change_Warn_Confirm.getI18n());
        String msg = MessageFormat.format(note, new Object[] {
            toString(), confirmText
        });
        // Keep asking until the user types the confirmation text or cancels the dialog.
        for(String result = UTF8String.emptyString; result.length() == 0;)
        {
            // A null result means the input dialog was cancelled, which aborts the change; an
            // empty string keeps the loop going.
            result = Utilities.showInputDialog(getContext(), BaseFrame.instance(), msg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
            if(result == null)
                return false;
            // Comparison ignores case and surrounding spaces, so " YES " matches a confirmation
            // text of "yes".
            if(result.length() != 0 && result.trim().equalsIgnoreCase(confirmText))
            {
                Logger.instance().println(new Object[] {
                    "Block size change confirmed by user : " + result
                });
                break;
            }
            Utilities.showErrorMessage(MediamanagementStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
            // Resetting to empty after a wrong entry forces another prompt; without it a non-empty
            // wrong answer would end the loop and return true.
            result = UTF8String.emptyString;
        }

        return true;
    }
}
