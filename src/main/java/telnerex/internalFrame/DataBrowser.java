package telnerex.internalFrame;

import telnerex.components.JBrowseBExplorer;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.databrowse.DataBrowserInterface;
import telnerex.features.supersearch.OldSearchInput;
import telnerex.msgs.TMMsg.VSAAlternateViewType;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;

import javax.swing.Action;
import javax.swing.JInternalFrame;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Window that browses backed up data from a browse root node: the explorer (tree and table) and a
 * line with the path selected. It is shown as a feature (createFeature).
 */
public class DataBrowser extends JInternalFrame implements DataBrowserInterface
{
    private final JBrowseBExplorer explorer;
    private final JSLabel currentSelectedLabel = new JSLabel(" ");
    private final Date fromTime;
    private final Date toTime;
    private final SimpleTimeZone timeZone;
    private final OldSearchInput searchInput;
    private boolean enableListMedia;
    private boolean enableNewBrowse;
    // inferred: set by whoever opens the browse for a clone; false for a plain browse
    private boolean clone;
    // inferred: the browser has no paging panel of its own; callers switch "more data" off
    private boolean moreDataEnabled = true;
    private VSAAlternateViewType selectedView = VSAAlternateViewType.DEFAULT;

    /**
     * @param fromTime start of the browsed time range, or null for none
     * @param toTime end of the browsed time range, or null for the latest data
     * @param timeZone the zone the browse times are shown in
     * @param enableListMedia whether List Media is offered
     * @param enableNewBrowse whether New Browse is offered
     * @param searchInput the search the browse was started from
     */
    public DataBrowser(MutableTreeNode rootNode, Date fromTime, Date toTime, SimpleTimeZone timeZone,
            boolean enableListMedia, boolean enableNewBrowse, OldSearchInput searchInput)
    {
        super("", true, true, true, true);
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.timeZone = timeZone;
        this.searchInput = searchInput;
        this.enableListMedia = enableListMedia;
        this.enableNewBrowse = enableNewBrowse;
        explorer = new JBrowseBExplorer((CommNetTreeNode) rootNode, this);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(explorer, BorderLayout.CENTER);
        getContentPane().add(currentSelectedLabel, BorderLayout.SOUTH);
    }

    public JBrowseBExplorer getExplorer()
    {
        return explorer;
    }

    public void setEnableNewBrowse(boolean enabled)
    {
        enableNewBrowse = enabled;
    }

    public boolean isClone()
    {
        return clone;
    }

    public void setClone(boolean clone)
    {
        this.clone = clone;
    }

    public void enableMoreDataBtn(boolean enable)
    {
        moreDataEnabled = enable;
    }

    public boolean isMoreDataBtnEnabled()
    {
        return moreDataEnabled;
    }

    // inferred: the VM view (default or alternate) the browse shows
    public VSAAlternateViewType getSelectedView()
    {
        return selectedView;
    }

    public void setSelectedView(VSAAlternateViewType selectedView)
    {
        this.selectedView = selectedView;
    }

    // inferred: redraw the explorer after a page of results was loaded
    public void refreshPaging()
    {
        explorer.outRepaint();
    }

    public void expandNode(CommNetTreeNode node)
    {
        explorer.expandNode(node);
    }

    public void outRepaint()
    {
        explorer.outRepaint();
    }

    public void setCurrentSelected(String path, int appTypeId)
    {
        currentSelectedLabel.setText(StringBank.CURRENT_SELECTED_1.getI18n() + " "
                + StringPath.getStringPath(appTypeId, path, false).toString());
    }

    public void setSelectionsChanged(int selectedCount)
    {
        repaint();
    }

    public void modelChanged(String path, int appTypeId)
    {
        setCurrentSelected(path, appTypeId);
    }

    public void setMenuState(String[] menuCapabilities)
    {
    }

    public Feature createFeature()
    {
        return new AbstractFeature(Feature.FeatureType.COMMCELL_BROWSER, getTitle(), getFrameIcon())
        {
            public Map<String, Action[]> getActionGroups()
            {
                return null;
            }

            public Component createFeatureUI()
            {
                return DataBrowser.this.getContentPane();
            }

            // The feature path runs from the tree root down to the browse root.
            public FeatureContext getFeatureContext()
            {
                Context context = new Context();
                TreeNode nodes[] = explorer.getRootNode().getPath();
                List<IdNameItem> path = new ArrayList<IdNameItem>();
                for (TreeNode treenode : nodes)
                    path.add(((CommNetTreeNode) treenode).getIdNameItem());
                context.setPath(path);
                return new FeatureContext(this, Feature.FeatureType.COMMCELL_BROWSER, context);
            }
        };
    }
}
