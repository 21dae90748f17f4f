package telnerex.cte.help;

import java.awt.event.ActionEvent;

/**
 * A dialog or panel that shows its own help topic: a PropertyDialog given one through
 * setCustomHelpListener hands the Help button's press to it.
 */
public interface CustomHelpListener
{
    public void displayHelp(ActionEvent e);

    public String getHelpId();
}
