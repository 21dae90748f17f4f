package telnerex.cte.component;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A save dialog's filter for one export type: shows folders and the files whose name ends with
 * the type's extension (e.g. "pdf"), described by the type's display name.
 */
public class SaveFileFilter extends FileFilter
{
    private final String extension;
    private final String description;

    public SaveFileFilter(String extension, String description)
    {
        this.extension = extension;
        this.description = description;
    }

    public boolean accept(File f)
    {
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + extension.toLowerCase());
    }

    public String getDescription()
    {
        return description;
    }

    public String getExtension()
    {
        return extension;
    }
}
