package telnerex.client;

import java.io.File;

import telnerex.components.CVContentViewer;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.filechooser.CVFileChooser;

/**
 * Tells a log viewer of the file the user picked in its file chooser, so the viewer remembers the
 * selection (and clears its filter) for the next open.
 */
public class FilSelectionInformer implements CVFileChooser.FileSelectionNotifier
{
    private CVContentViewer viewer;
    private IContext context;

    public FilSelectionInformer(CVContentViewer viewer, IContext context)
    {
        this.viewer = viewer;
        this.context = context;
    }

    public void fileSelected(File file)
    {
        if (viewer != null)
            viewer.setPreviousSelection(file);
    }

    public IContext getContext()
    {
        return context;
    }
}
