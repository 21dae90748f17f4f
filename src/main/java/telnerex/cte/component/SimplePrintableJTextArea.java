package telnerex.cte.component;

import java.awt.print.PrinterException;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * A read-only text area that can send its text to a printer (with the print dialog).
 */
public class SimplePrintableJTextArea extends JTextArea
{
    public SimplePrintableJTextArea(String text)
    {
        super(text);
        setEditable(false);
    }

    public void submitPrintJob()
    {
        try {
            print();
        }
        catch (PrinterException e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), null, JOptionPane.ERROR_MESSAGE);
        }
    }
}
