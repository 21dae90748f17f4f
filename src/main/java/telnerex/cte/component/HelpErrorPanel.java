package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import telnerex.cte.CteStringBank;

/**
 * Content of the help error dialog: the message (which help ids were tried, which is mapped) in a
 * read-only text area, so that an id can be copied, and an OK button that closes the dialog.
 */
public class HelpErrorPanel extends JPanel implements ActionListener
{
    private final JTextArea messageArea;
    private final JButton okButton;
    private JDialog dialog;

    public HelpErrorPanel(String message)
    {
        super(new BorderLayout(5, 5));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        messageArea = new JTextArea(message);
        messageArea.setEditable(false);
        messageArea.setLineWrap(true);
        messageArea.setWrapStyleWord(true);
        add(new JScrollPane(messageArea), BorderLayout.CENTER);

        okButton = new JButton(CteStringBank.OK.getI18n());
        okButton.addActionListener(this);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        add(buttons, BorderLayout.SOUTH);
    }

    /** The dialog that OK closes. */
    public void setDialog(JDialog dialog)
    {
        this.dialog = dialog;
        dialog.getRootPane().setDefaultButton(okButton);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (dialog != null)
            dialog.dispose();
    }
}
