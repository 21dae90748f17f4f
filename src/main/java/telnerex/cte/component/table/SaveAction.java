package telnerex.cte.component.table;

import telnerex.cte.CteStringBank;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * "Save": writes the text of a text component to a file the user picks (UTF-8).
 */
public class SaveAction extends AbstractAction
{
    private final JTextComponent source;

    public SaveAction(JTextComponent source)
    {
        super(CteStringBank.Save.getI18n());
        this.source = source;
    }

    public void actionPerformed(ActionEvent e)
    {
        JFileChooser chooser = new CVFileChooser();
        chooser.setAcceptAllFileFilterUsed(true);
        chooser.setSelectedFile(new File("text.txt"));
        if (chooser.showSaveDialog(source) != JFileChooser.APPROVE_OPTION)
            return;
        try {
            Files.write(chooser.getSelectedFile().toPath(), source.getText().getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(source, ex.getMessage(), null, JOptionPane.ERROR_MESSAGE);
        }
    }
}
