package telnerex.workflow;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * A local file chooser that lists the files of one extension (and the folders); the "all files"
 * choice stays available.
 */
public class CVFileChooser extends JFileChooser
{
    private static final long serialVersionUID = 1L;

    /** @param extension the extension without its dot, e.g. "xml" */
    public CVFileChooser(String extension)
    {
        FileNameExtensionFilter filter = new FileNameExtensionFilter("*." + extension, extension);
        addChoosableFileFilter(filter);
        setFileFilter(filter);
    }
}
