/*
 * Keeps three static, process-wide caches of IdIdNameItem entries (libraries, export locations and
 * media repositories), each filled by its populate method from a tree node and read through its
 * getter. Each populate method skips work when its cache is non-empty and its size equals the
 * node's logical child count; otherwise it populates the node, clears the cache and rebuilds it.
 * The getters return the cached Vector objects themselves, so callers see later rebuilds. Two
 * further helpers fetch the locale list and the default locale from MsgGetLocales for a context.
 */
package telnerex.reports;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.i18n.MsgGetLocales;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.net.IdNameItem;
import telnerex.reports.treenode.PopulateExportLocationsTreeNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;
import java.util.Vector;

public class ReportsUtil {

    private static Vector<IdIdNameItem> libraries = new Vector<IdIdNameItem>();

    private static Vector<IdIdNameItem> locations = new Vector<IdIdNameItem>();

    private static Vector<IdIdNameItem> shelfs = new Vector<IdIdNameItem>();

    public static void populateLibraryList(IContext context) {
        CommNetTreeNode root = LibrariesNode.instance(context);
        // The cache is reused only when it is non-empty and exactly as large as the node's child
        // count; an empty cache always triggers a refill.
        if (libraries.size() > 0 && root.getLogicalChildCount() == libraries.size())
            return;
        root.populate();
        libraries.clear();
        int size = root.getLogicalChildCount();
        for (int i = 0; i < size; i++) {
            // Not required for Magnetic Library Type...
            if (!(root instanceof LibrariesNode) || (root.getChildAt(i) instanceof MagneticLibraryNode))
                continue;
            CommNetTreeNode c = (CommNetTreeNode) root.getChildAt(i);
            IdIdNameItem item = new IdIdNameItem(-1, c.getIdNameItem().getId(), c.getIdNameItem().getName());
            libraries.addElement(item);

        }

    }

    public static void populateLocationList() {
        // A fresh node is created on each call, and its child count is compared with the cached
        // size before populate runs on it.
        PopulateExportLocationsTreeNode c = new PopulateExportLocationsTreeNode();
        if (!(locations.size() > 0 && c.getLogicalChildCount() == locations.size())) {
            c.populate();
            locations.clear();
            int size = c.getLogicalChildCount();
            for (int i = 0; i < size; i++) {
                // Entries are copied from the node's location list by index, one per logical
                // child, so that list must hold at least as many entries as the child count.
                Vector l = c.getLocationList();
                locations.addElement((IdIdNameItem) l.elementAt(i));
            }
        }

    }

    public static void populateMediaRepositoryList(IContext context) {
        CommNetTreeNode root = NonGalaxyMediaNode.instance(context);
        if (shelfs.size() > 0 && root.getLogicalChildCount() == shelfs.size())
            return;
        root.populate();
        shelfs.clear();
        int size = root.getLogicalChildCount();
        for (int i = 0; i < size; i++) {
            // Unlike the library list, every child becomes an entry here, each with -1 as its
            // first id.
            CommNetTreeNode c = (CommNetTreeNode) root.getChildAt(i);
            IdIdNameItem item = new IdIdNameItem(-1, c.getIdNameItem().getId(), c.getIdNameItem().getName());
            shelfs.addElement(item);

        }

    }

    /**
     * @return Returns the libraries.
     */
    public static Vector<IdIdNameItem> getLibraries() {
        // This is the same Vector that populateLibraryList clears and refills, not a copy.
        return libraries;
    }

    /**
     * @return Returns the locations.
     */
    public static Vector<IdIdNameItem> getLocations() {
        return locations;
    }

    /**
     * @return Returns the shelfs.
     */
    public static Vector<IdIdNameItem> getShelfs() {
        return shelfs;
    }

    public static List<IdNameItem> getLocaleList(IContext ctx) {
        return MsgGetLocales.getInstance(ctx).getLocaleList();
    }

    public static IdNameItem getDefaultLocale(IContext ctx) {
        return MsgGetLocales.getInstance(ctx).getDefaultLocale();
    }

}
