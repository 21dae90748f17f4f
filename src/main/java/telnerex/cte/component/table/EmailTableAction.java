package telnerex.cte.component.table;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import telnerex.cte.component.MailParamsDialog;

/**
 * Mails a table's rows, as shown, tab separated under a line of column titles: opens the mail
 * dialog (filled from the console's mail settings, MailParams) with the text as its data and the
 * window's title as the file name.
 */
public class EmailTableAction extends SaveTableAction
{
    public EmailTableAction(JTable table)
    {
        super(table);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        String name = "";
        for (Container current = getSource().getParent(); current != null && name.isEmpty(); current = current.getParent()) {
            name = current instanceof JInternalFrame ? ((JInternalFrame) current).getTitle()
                    : current instanceof Frame ? ((Frame) current).getTitle() : current instanceof Dialog ? ((Dialog) current).getTitle() : "";
        }
        Window window = SwingUtilities.windowForComponent(getSource());
        MailParamsDialog mp = window instanceof JFrame ? new MailParamsDialog((JFrame) window) : new MailParamsDialog((JDialog) window);
        mp.setData(getText('\t'));
        mp.setFileName(escapeDisallowedChars(name));
        mp.setVisible(true);
    }
}
