package telnerex.cte.component.filechooser;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;

/**
 * A file chooser over the file system of a computer of the CommCell (a server file system view):
 * open a file there, optionally kept inside a start folder. The answer is read with getResponse()
 * and getSelectedFile() after showOpenFileDialog.
 */
public class CVFileChooser extends JFileChooser
{
    /** Told of the file the user picked. */
    public interface FileSelectionNotifier
    {
        void fileSelected(File file);
    }

    /** Files whose names match a wildcard pattern (e.g. "*.log"); folders are always shown. */
    public static class ExtensionFileFilter extends FileFilter
    {
        private final PatternRecognizer pattern;
        private final String description;

        public ExtensionFileFilter(String pattern, String description)
        {
            this.pattern = new PatternRecognizer(pattern, description, true);
            this.description = description;
        }

        public boolean accept(File f)
        {
            return f.isDirectory() || pattern.matchesPattern(f.getName());
        }

        public String getDescription()
        {
            return description;
        }
    }

    private int response = JFileChooser.CANCEL_OPTION;
    private boolean unixFS;
    private boolean netwareFS;
    private File startDirectory;
    private boolean preventParentBrowse;
    private FileSelectionNotifier fileSelectionNotifier;

    public CVFileChooser(FileSystemView view, boolean unixFS, boolean netwareFS)
    {
        this(null, view, false, unixFS, netwareFS);
    }

    public CVFileChooser(ServerFile start, FileSystemView view, boolean unixFS, boolean netwareFS)
    {
        this(start, view, false, unixFS, netwareFS);
    }

    /**
     * @param directoriesOnly pick a folder rather than a file
     */
    public CVFileChooser(ServerFile start, FileSystemView view, boolean directoriesOnly, boolean unixFS,
            boolean netwareFS)
    {
        super(start, view);
        this.unixFS = unixFS;
        this.netwareFS = netwareFS;
        if (directoriesOnly)
            setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }

    public void setUnixFS(boolean unixFS)
    {
        this.unixFS = unixFS;
    }

    public void setNetwareFS(boolean netwareFS)
    {
        this.netwareFS = netwareFS;
    }

    /** The folder the chooser opens in; null leaves the view's home folder. */
    public void setStartDirectory(String path)
    {
        if (path == null)
            return;
        startDirectory = new ServerFile(path, true);
        setCurrentDirectory(startDirectory);
    }

    /** With true, the chooser cannot leave the start folder for its parents. */
    public void setPreventParentBrowse(boolean preventParentBrowse)
    {
        this.preventParentBrowse = preventParentBrowse;
    }

    public void setCurrentDirectory(File dir)
    {
        if (preventParentBrowse && startDirectory != null && dir != null && !isInside(dir, startDirectory))
            dir = startDirectory;
        super.setCurrentDirectory(dir);
    }

    private boolean isInside(File dir, File root)
    {
        String separator = unixFS || netwareFS ? "/" : "\\";
        String rootPath = root.getPath();
        String path = dir.getPath();
        return path.equals(rootPath)
                || path.startsWith(rootPath.endsWith(separator) ? rootPath : rootPath + separator);
    }

    public void setFileSelectionNotifier(FileSelectionNotifier fileSelectionNotifier)
    {
        this.fileSelectionNotifier = fileSelectionNotifier;
    }

    public void setCurrentFilter(FileFilter filter)
    {
        setFileFilter(filter);
    }

    public void showOpenFileDialog(String title)
    {
        showOpenFileDialog(null, title);
    }

    public void showOpenFileDialog(Component parent, String title)
    {
        setDialogTitle(title);
        response = showOpenDialog(parent);
        if (response == JFileChooser.APPROVE_OPTION && fileSelectionNotifier != null && getSelectedFile() != null)
            fileSelectionNotifier.fileSelected(getSelectedFile());
    }

    /** APPROVE_OPTION (0), CANCEL_OPTION (1) or ERROR_OPTION (-1) of the last dialog. */
    public int getResponse()
    {
        return response;
    }

    public ServerFile getSelectedFile()
    {
        File file = super.getSelectedFile();
        if (file == null || file instanceof ServerFile)
            return (ServerFile) file;
        return new ServerFile(file);
    }
}
