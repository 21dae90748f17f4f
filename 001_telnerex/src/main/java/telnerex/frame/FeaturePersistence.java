package telnerex.frame;

import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.LoaderContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The console's saved desktop (kept in the user preferences): the layouts of the dockable bars,
 * the dockable frames and the document area, the frames and documents that were open, and the
 * tables' layouts.
 */
public class FeaturePersistence
{
    private String dockBarLayout;
    private String dockFrameLayout;
    private String documentLayout;
    private List<LoaderContext.FrameInfo> frames = new ArrayList<LoaderContext.FrameInfo>();
    private List<LoaderContext.FrameInfo> docFrames = new ArrayList<LoaderContext.FrameInfo>();
    private List<Context> tableLayoutContext = new ArrayList<Context>();

    public String getDockBarLayout()
    {
        return dockBarLayout;
    }

    public void setDockBarLayout(String dockBarLayout)
    {
        this.dockBarLayout = dockBarLayout;
    }

    public String getDockFrameLayout()
    {
        return dockFrameLayout;
    }

    public void setDockFrameLayout(String dockFrameLayout)
    {
        this.dockFrameLayout = dockFrameLayout;
    }

    public String getDocumentLayout()
    {
        return documentLayout;
    }

    public void setDocumentLayout(String documentLayout)
    {
        this.documentLayout = documentLayout;
    }

    public List<LoaderContext.FrameInfo> getFrames()
    {
        return frames;
    }

    public List<LoaderContext.FrameInfo> getDocFrames()
    {
        return docFrames;
    }

    public List<Context> getTableLayoutContext()
    {
        return tableLayoutContext;
    }

    public void setTableLayoutContext(List<Context> tableLayoutContext)
    {
        this.tableLayoutContext = tableLayoutContext;
    }
}
