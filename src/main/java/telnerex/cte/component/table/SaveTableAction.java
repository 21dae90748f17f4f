package telnerex.cte.component.table;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Saves a table's rows, as shown (sorted, filtered, shown columns in their order), to a text file
 * the user picks: a line of column titles, then a line per row, cells separated by commas for a
 * .csv file and by tabs otherwise. Subclasses whose rows come page by page give the pages.
 */
public class SaveTableAction extends AbstractAction
{
    private final JTable source;

    public SaveTableAction(JTable table)
    {
        this.source = table;
    }

    public JTable getSource()
    {
        return source;
    }

    /** True when the rows come page by page from getNextPageText instead of the table. */
    public boolean isPagingBased()
    {
        return false;
    }

    /** The text of the next page of rows, or null when there are no more. */
    public String getNextPageText(char delimiter)
    {
        return null;
    }

    /** The column titles and the rows of the table, as shown. */
    public String getText(char delimiter)
    {
        StringBuilder text = new StringBuilder(getHeaderText(delimiter));
        for (int row = 0; row < source.getRowCount(); row++) {
            for (int column = 0; column < source.getColumnCount(); column++) {
                text.append(column == 0 ? "" : String.valueOf(delimiter)).append(cell(source.getValueAt(row, column), delimiter));
            }
            text.append('\n');
        }
        return text.toString();
    }

    private String getHeaderText(char delimiter)
    {
        StringBuilder text = new StringBuilder();
        for (int column = 0; column < source.getColumnCount(); column++) {
            text.append(column == 0 ? "" : String.valueOf(delimiter)).append(cell(source.getColumnName(column), delimiter));
        }
        return text.append('\n').toString();
    }

    private static String cell(Object value, char delimiter)
    {
        String cell = value == null ? "" : value.toString();
        if (cell.indexOf(delimiter) >= 0 || cell.indexOf('"') >= 0 || cell.indexOf('\n') >= 0) {
            cell = '"' + cell.replace("\"", "\"\"") + '"';
        }
        return cell;
    }

    /** The name with the characters that file names can't hold replaced by '_'. */
    protected static String escapeDisallowedChars(String name)
    {
        return name == null ? "" : name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    public void actionPerformed(ActionEvent e)
    {
        try {
            save();
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(source, ex.getMessage(), null, JOptionPane.ERROR_MESSAGE);
        }
    }

    /** Asks for the file (named after the window that shows the table) and writes the rows to it. */
    protected void save() throws Exception
    {
        JFileChooser chooser = new CVFileChooser();
        chooser.setAcceptAllFileFilterUsed(true);
        String name = "";
        for (Container current = source.getParent(); current != null && name.isEmpty(); current = current.getParent()) {
            name = current instanceof JInternalFrame ? ((JInternalFrame) current).getTitle()
                    : current instanceof Frame ? ((Frame) current).getTitle() : current instanceof Dialog ? ((Dialog) current).getTitle() : "";
        }
        chooser.setSelectedFile(new File(escapeDisallowedChars(name == null || name.isEmpty() ? "table" : name) + ".txt"));
        if (chooser.showSaveDialog(source) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        char delimiter = file.getName().toLowerCase().endsWith(".csv") ? ',' : '\t';
        StringBuilder text = new StringBuilder();
        if (isPagingBased()) {
            text.append(getHeaderText(delimiter));
            for (String page = getNextPageText(delimiter); page != null; page = getNextPageText(delimiter)) {
                text.append(page);
            }
        }
        else {
            text.append(getText(delimiter));
        }
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }
}
