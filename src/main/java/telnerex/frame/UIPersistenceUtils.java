/*
 * Saves and restores the workspace's dock-bar, dock-frame and document layouts as Base64 strings
 * in a FeaturePersistence, together with each frame's feature context and a shared cache of table
 * layouts. getLayout builds the snapshot, either whole or for one document, and loadLayout reads
 * the strings back: document layout, then dock frames, then dock bars. The static tableLayoutMap
 * is filled once from the last saved preferences by fillTableLayout, which the table-state methods
 * call before using it, and getTableLayout turns it back into a list for saving. closedFrameSet
 * records closed frames by the name part before "$" so that applyTableSettings can reapply their
 * saved table settings.
 */
package telnerex.frame;

import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.TableUtils;
import com.jidesoft.swing.LayoutPersistence;
import com.jidesoft.utils.Base64;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CVWorkspace;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.table.CVGroupableTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.features.summary.SummaryFeature;
import telnerex.msgs.Api.TableFilterType;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class UIPersistenceUtils {

    /**
     * Maps the part of a closed frame's name before the first "$" to its full name; a later close
     * with the same prefix replaces the earlier entry.
     */
    private static Map<String, String> closedFrameSet = new HashMap<String, String>();
    /**
     * Client property key. When the table's Boolean value is explicitly false, sort state is not
     * captured, and on restore it is cleared with an empty preference string; null or true keeps
     * sorting.
     */
    public static String ENABLE_LAST_SORT_STATE = "SortEnabled";
    /**
     * Null until fillTableLayout first runs; afterwards it holds one Context per layout key and is
     * shared by every table in the process.
     */
    public static Map<String, Context> tableLayoutMap = null;
    /**
     * Prefix for job controller layout keys; job 42 gives "JOBCONTROLLER_VIEW-42" through
     * getTableLayoutKey.
     */
    public static String JOBCONTROLLER = "JOBCONTROLLER_VIEW";

    /**
     * A null or blank frameName builds a full snapshot: layout strings, feature frames, document
     * frames and table layouts. A non-blank name instead returns the last saved features, with
     * only that document's entry replaced.
     */
    public static telnerex.frame.FeaturePersistence getLayout(DockingManager dockManager,
            DockableBarManager dbManager, CVWorkspace workspaceM, String frameName) {

        // Only a null name, meaning a full save, forgets the recorded closed frames; a blank name
        // takes the full path but keeps them.
        if (frameName == null && closedFrameSet != null) {
            closedFrameSet.clear();
            closedFrameSet = null;
        }
        // Loads the saved table layouts first, so that layouts not touched in this session are
        // still written out by getTableLayout.
        fillTableLayout();

        List<String> l = dockManager.getAllFrameNames();
        List<LoaderContext.FrameInfo> frameList = new ArrayList<LoaderContext.FrameInfo>();
        // Only FeatureFrame instances get a FrameInfo; other frames are still covered by the dock
        // frame layout string.
        for (String key : l) {

            DockableFrame frame = (DockableFrame) dockManager.getFrame(key);
            if (frame instanceof FeatureFrame) {
                FeatureFrame ff = (FeatureFrame) frame;
                LoaderContext.FrameInfo fi = new LoaderContext.FrameInfo();
                fi.setKey(key);
                fi.setContext(ff.getFeature().getFeatureContext());
                frameList.add(fi);
            }
        }

        List<LoaderContext.FrameInfo> docs = new ArrayList<LoaderContext.FrameInfo>();
        String[] names = workspaceM.getDocumentNames();
        for (String name : names) {
            // When a name is given, documents whose names differ (ignoring case) are skipped, so
            // docs ends up with at most one entry per matching name.
            if (frameName != null && frameName.trim().length() > 0
                    && !frameName.equalsIgnoreCase(name)) {
                continue;
            }
            // Only the first backup history document per base name (the text before "$") is kept;
            // later ones with the same base are dropped.
            if (isDuplicateBackupHistoryData(workspaceM, docs, name)) {
                continue;
            }
            FeatureDocument doc = (FeatureDocument) workspaceM.getDocument(name);
            try {
                LoaderContext.FrameInfo fi = new LoaderContext.FrameInfo();
                fi.setKey(name);
                if (doc.getFeature() != null) {
                    fi.setContext(doc.getFeature().getFeatureContext());
                    if (doc.getFeature() instanceof SummaryFeature) {
                        if (((SummaryFeature) doc.getFeature()).isExtendedSummarySelected()) {
                            ((SummaryFeature) doc.getFeature()).setExtendedTablePrefernces();

                        }
                    }
                } else if (doc instanceof DummyFeatureDocument) {
                    // A document without a feature keeps the context carried by its dummy
                    // FrameInfo; if that is null, the entry is still saved, without a context.
                    LoaderContext.FrameInfo lfi = ((DummyFeatureDocument) doc).getFrameInfo();
                    if (lfi != null) {
                        fi.setContext(lfi.getContext());
                    }
                }
                docs.add(fi);
            } catch (RuntimeException ex) {
                // A document that throws while its context is gathered is logged and left out, and
                // the loop goes on with the next document.
                Logger.instance().println(
                        new Object[]{"feature context could not be saved for " + doc.getRenderTitle() + " " + doc.getClass()});
                ex.printStackTrace();
            }
        }

        // Single-document save: the table layouts and that document's entry are updated on the
        // object returned by getLastSavedFeatures, and that object is returned.
        if (frameName != null && frameName.trim().length() > 0) {
            FeaturePersistence per = UserPreferences.instance().getLastSavedFeatures();
            per.setTableLayoutContext(getTableLayout());
            // Removes the first saved entry whose key matches (ignoring case), then appends the
            // fresh entry. If nothing matched, the entry is just added. If no document matched,
            // the doc frames are left unchanged.
            if (docs != null && docs.size() > 0 && per.getDocFrames() != null) {
                for (Iterator<LoaderContext.FrameInfo> frames = per.getDocFrames().iterator(); frames.hasNext();) {
                    LoaderContext.FrameInfo nfi = (LoaderContext.FrameInfo) frames.next();
                    if (nfi != null && frameName.equalsIgnoreCase(nfi.getKey())) {
                        frames.remove();
                        break;
                    }
                }
                per.getDocFrames().add(docs.get(0));
            }
            return per;
        }

        // Full snapshot: each manager's layout is serialized separately, and a null string marks a
        // save that failed.
        telnerex.frame.FeaturePersistence p = new telnerex.frame.FeaturePersistence();
        p.setDockBarLayout(getLayoutString(dbManager));
        p.setDockFrameLayout(getLayoutString(dockManager));
        p.setDocumentLayout(getLayoutString(workspaceM.getLayoutPersistence()));
        p.getFrames().addAll(frameList);
        
        // Must run before docs are copied into the persistence, so that saved backup history views
        // are carried along with the current documents.
        applyBackupHistoryViews(docs);

        p.getDocFrames().addAll(docs);
        p.setTableLayoutContext(getTableLayout());

        return p;
    }
    
    /**
     * For each saved doc frame whose key contains the BACKUP_HISTORY type name, compares its base
     * (the text before "$") with the bases of the current backup history entries, ignoring case.
     * Saved entries with no match are appended to frameList. Example: saved "A_BACKUP_HISTORY$1"
     * matches a current "a_backup_history$4", so it is not re-added.
     */
    private static void applyBackupHistoryViews(List<LoaderContext.FrameInfo> frameList) {
        UserPreferences pref = UserPreferences.instance();
        List<LoaderContext.FrameInfo> currentFrames = new ArrayList<LoaderContext.FrameInfo>();
        for (LoaderContext.FrameInfo nfi : pref.getLastSavedFeatures().getDocFrames()) {
            if (nfi == null) {
                continue;
            }
            String key = nfi.getKey();
            if (key == null || !key.contains(Feature.FeatureType.BACKUP_HISTORY.name())) {
                continue;
            }
            
            // indexOf must be positive, so a "$" at position 0 leaves the key whole.
            if (key.indexOf("$") > 0) {
                key = key.substring(0, key.indexOf("$"));
            } 
            boolean found = false;
            // keep saved backup history views that are not among the current documents
            if (frameList != null && frameList.size() > 0) {
                for (LoaderContext.FrameInfo frame : frameList) {
                    if (frame == null) {
                        continue;
                    }
                    String name = frame.getKey();
                    if (name == null || !name.contains(Feature.FeatureType.BACKUP_HISTORY.name())) {
                        continue;
                    }

                    if (name.indexOf("$") > 0) {
                        name = name.substring(0, name.indexOf("$"));
                    } 
                    if (key.equalsIgnoreCase(name)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    currentFrames.add(nfi);
                }
            }
        }
        // Appending after the scan keeps frameList from changing while the loop above iterates
        // over it.
        if (frameList != null && currentFrames != null && currentFrames.size() > 0) {
            for (LoaderContext.FrameInfo nfi : currentFrames) {
                frameList.add(nfi);
            }
        }
    }
    
    /**
     * Returns true only for names containing the BACKUP_HISTORY type name whose base (the text
     * before "$") equals, ignoring case, the base of an entry already in docs. Any other name
     * gives false.
     */
    private static boolean isDuplicateBackupHistoryData(CVWorkspace workspaceM, List<LoaderContext.FrameInfo> docs, String name) {
        if (name != null && name.contains(Feature.FeatureType.BACKUP_HISTORY.name())) {
            if(docs != null && docs.size() > 0) {
                for (LoaderContext.FrameInfo nfi : docs) {
                    if (nfi == null) {
                        continue;
                    }
                    String key = nfi.getKey();
                    if (key == null) {
                        continue;
                    }
                    if (key.indexOf("$") > 0) {
                        key = key.substring(0, key.indexOf("$"));
                    }
                    if (name.indexOf("$") > 0) {
                        name = name.substring(0, name.indexOf("$"));
                    }
                    if (key != null && key.equalsIgnoreCase(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Serializes the layout into memory and Base64-encodes it. Returns null when saving or
     * encoding throws, after printing the stack trace.
     */
    private static String getLayoutString(LayoutPersistence layoutPer) {
        String w = null;
        ByteArrayOutputStream oStream = new ByteArrayOutputStream();
        try {
            layoutPer.saveLayoutTo(oStream);
            w = Base64.encodeBytes(oStream.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return w;
    }

    public static void pupulateTableInfo(Context context, JTable table) {
        pupulateTableInfo(context, table, true);
    }

    /**
     * Picks the key in this order: keyFromFilter, then the table's "table.view.key" client
     * property, then a hash of its column names. It then stores a new Context built from the given
     * one under that key, replacing any earlier entry.
     */
    public static void setCurrentTableState(JTable table,
            Context context,
            String keyFromFilter) {
        String key = "";
        fillTableLayout();
        String nkey = (String) table.getClientProperty("table.view.key");
        if (nkey == null) {
            nkey = "";
        }
        Context lContext = new Context(context);

        if (keyFromFilter != null && keyFromFilter.trim().length() != 0) {
            key = keyFromFilter;
            lContext.key = key;
        } else if (nkey != null && nkey.trim().length() != 0) {
            key = nkey;
            lContext.key = key;
        } else {
            Object ob = table.getClientProperty("HiddenIdentifiersList");

            // The TreeSet sorts the names and drops duplicates, so column order and which columns
            // are hidden do not change the key. Example: visible "Name", "Id" and hidden "Size"
            // concatenate as "IdNameSize", and the key is that string's hashCode in decimal.
            TreeSet<String> set = new TreeSet<String>();
            if (ob instanceof List) {
                for (Object name : (List) ob) {
                    if (name instanceof String) {
                        set.add(name.toString());
                    }
                }
            }
            for (int i = 0; i < table.getColumnCount(); i++) {
                set.add(table.getColumnName(i));
            }
            StringBuilder nameStr = new StringBuilder();
            for (String str : set) {
                nameStr.append(str.trim());
            }
            key = Integer.toString(nameStr.toString().hashCode());
            lContext.key = key;
        }
        tableLayoutMap.put(lContext.key, lContext);
    }

    /**
     * Uses a different priority from setCurrentTableState: when nKey is given, a non-blank
     * "table.view.key" property still wins over it. Returns a new Context built from the stored
     * one, or null if the chosen key has no entry; there is no fallback to the column hash.
     */
    public static Context getCurrentTableState(JTable table, String nKey) {
        fillTableLayout();
        String key = "";
        String nkey = (String) table.getClientProperty("table.view.key");
        if (nkey == null) {
            nkey = "";
        }

        if (nKey != null && nKey.trim().length() != 0) {

            if (nkey != null && nkey.trim().length() > 0) {
                key = nkey;
            } else {
                key = nKey;
            }

            Context context = tableLayoutMap.get(key);
            if (context != null) {
                return new Context(context);
            }
        } else if (nkey != null && nkey.trim().length() != 0) {
            key = nkey;
            Context context = tableLayoutMap.get(key);
            if (context != null) {
                return new Context(context);
            }
        } else {
            Object ob = table.getClientProperty("HiddenIdentifiersList");

            TreeSet<String> set = new TreeSet<String>();
            if (ob instanceof List) {
                for (Object name : (List) ob) {
                    if (name instanceof String) {
                        set.add(name.toString());
                    }
                }
            }
            for (int i = 0; i < table.getColumnCount(); i++) {
                set.add(table.getColumnName(i));
            }
            StringBuilder nameStr = new StringBuilder();
            for (String str : set) {
                nameStr.append(str.trim());
            }
            key = Integer.toString(nameStr.toString().hashCode());
            Context context = tableLayoutMap.get(key);
            if (context != null) {
                return new Context(context);
            }
        }
        return null;
    }

    /**
     * Does nothing when table preferences are not saved. Otherwise captures column settings, sort
     * state (unless disabled by ENABLE_LAST_SORT_STATE) and, when the table has a "table.parent"
     * NTable, its grouping columns and optionally its filter string. Reading sort state casts the
     * table to SortableTable, which throws ClassCastException for other tables.
     */
    public synchronized static void pupulateTableInfo(Context context, JTable table, boolean populateFilter) {

        if (!UserPreferences.instance().isSaveTablePreferences()) {
            return;
        }

        // Locks the table while its column preference string is read, keeping it consistent with
        // other code that synchronizes on the same table.
        synchronized (table) {
            context.setTableSettings(TableUtils.getTablePreferenceByName((table)));
        }

        Boolean enable = (Boolean) table.getClientProperty(ENABLE_LAST_SORT_STATE);
        if (enable == null || enable == true) {
            context.setTableSortSettings(TableUtils.getSortableTablePreference(((SortableTable) table)));
        }

        if (table.getClientProperty("table.parent") != null) {
            NTable tb = (NTable) table.getClientProperty("table.parent");

            List<Integer> gpCols = new ArrayList<Integer>();
            // Copies the int[] grouping columns into a List so they can be stored in the Context.
            for (int i : tb.getGroupingColumn()) {
                gpCols.add(i);
            }
            context.setTableGroupingColumns(gpCols);
            if (populateFilter) {
                try {
                    context.setFilter(((NTable) table.getClientProperty("table.parent")).getFilterString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void applyTableInfo(telnerex.cte.component.dock.Context context, JTable table) {
        applyTableInfo(context, table, true);
    }

    /**
     * Marks the table with "Last Settings Applied", then restores grouping, column settings, sort
     * state and, if applyFilter is set, the filter. Returns at once when the table is null or
     * table preferences are not saved.
     */
    public static void applyTableInfo(telnerex.cte.component.dock.Context context, JTable table, boolean applyFilter) {

        if (table == null) {
            return;
        }

        if (!UserPreferences.instance().isSaveTablePreferences()) {
            return;
        }
        table.putClientProperty("Last Settings Applied", true);
        if (table.getClientProperty("table.parent") != null && context.getTableGroupingColumns() != null) {
            NTable tb = (NTable) table.getClientProperty("table.parent");
            int[] gpCols = new int[context.getTableGroupingColumns().size()];
            int index = 0;
            for (int i : context.getTableGroupingColumns()) {
                gpCols[index++] = i;
            }
            // The current column preference is captured before grouping changes, reapplied while
            // keepColumnOrder is false, and then overridden by the saved settings when present.
            // Column order is locked again only after that.
            String bstr = TableUtils.getTablePreferenceByName((table));

            // An empty saved grouping list leaves the table's current grouping untouched instead
            // of clearing it.
            if (gpCols.length > 0) {
                tb.setGroupingColumn(gpCols);
                tb.setGroupingEnabled(true);
            }
            ((CVGroupableTableModel) tb.getTableModel()).setKeepColumnOrder(false);

            TableUtils.setTablePreferenceByName(table, bstr, true, true);

            if (context.getTableSettings() != null) {
                TableUtils.setTablePreferenceByName(table, context.getTableSettings(), true, true);
            }
            ((CVGroupableTableModel) tb.getTableModel()).setKeepColumnOrder(true);
        }
        if (table instanceof SortableTable) {
            if (context.getTableSortSettings() != null) {
                Boolean enable = (Boolean) table.getClientProperty(ENABLE_LAST_SORT_STATE);
                // An explicit false clears the sort by applying an empty preference; any other
                // value restores the saved sort.
                if (enable != null && enable == false) {
                    TableUtils.setSortableTablePreference((SortableTable) table, "");
                } else {
                    TableUtils.setSortableTablePreference((SortableTable) table, context.getTableSortSettings());
                }
            }
        }
        // The filter goes through the "table.parent" NTable. Any exception from this is caught and
        // printed, so the settings applied above stay in place.
        if (applyFilter) {
            try {
                ((NTable) table.getClientProperty("table.parent")).applyFilter(context.getFilter());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Restores the document layout, then the dock frame layout, from the stored strings. Dock bars
     * are loaded by loadLayoutData from the java.home directory with preferences off, inside
     * doPrivileged because reading that system property can need permission.
     */
    public static void loadLayout(FeaturePersistence p, final DockingManager dockingManager, final DockableBarManager dbManager, CVWorkspace workspace) {
        loadLayout(p.getDocumentLayout(), workspace.getLayoutPersistence());
        loadLayout(p.getDockFrameLayout(), dockingManager);
        AccessController.doPrivileged(new PrivilegedAction<Object>() {

            public Object run() {
                loadLayoutData(dbManager);
                return null;
            }
        });
    }

    /**
     * Reverses getLayoutString: Base64-decodes the string and streams the bytes into the layout
     * manager.
     */
    private static void loadLayout(String w, LayoutPersistence layoutP) {
        layoutP.loadLayoutFrom(new ByteArrayInputStream(Base64.decode(w)));
    }

    private static void loadLayoutData(LayoutPersistence lp) {
        lp.setUsePref(false);
        lp.setLayoutDirectory(System.getProperty("java.home"));
        lp.loadLayoutData();
    }

    /**
     * Creates the map again if a full getLayout set it to null. Example: "VIEW$2" is stored under
     * "VIEW", so a later isClosedFrame("VIEW$5") returns "VIEW$2".
     */
    public static void putClosedFrameName(String frameName) {
        if (closedFrameSet == null) {
            closedFrameSet = new HashMap<String, String>();
        }
        String key = "";
        if (frameName.indexOf("$") > 0) {
            key = frameName.substring(0, frameName.indexOf("$"));
        }
        closedFrameSet.put(key, frameName);
    }

    /**
     * Returns the full name of a closed frame whose prefix matches, or null. A name without "$"
     * after position 0 is looked up whole.
     */
    public static String isClosedFrame(String name) {
        if (closedFrameSet != null && closedFrameSet.size() > 0) {
            String key = "";
            if (name.indexOf("$") > 0) {
                key = name.substring(0, name.indexOf("$"));
            } else {
                key = name;
            }
            if (closedFrameSet.containsKey(key)) {
                return closedFrameSet.get(key);
            }
        }
        return null;
    }

    /**
     * When the frame was recorded as closed, finds the saved doc frame with exactly that full name
     * (ignoring case). It reattaches the master runtime context and applies the saved table info;
     * isSrvRequest also decides whether the filter is applied. Stops at the first entry that has a
     * context.
     */
    public static void applyTableSettings(String frameName, JTable table, boolean isSrvRequest) {
        String closedFrmaeName = isClosedFrame(frameName);
        if (closedFrmaeName != null) {
            if (table == null) {
                return;
            }
            for (LoaderContext.FrameInfo nfi : UserPreferences.instance().getLastSavedFeatures().getDocFrames()) {
                if (nfi == null) {
                    continue;
                }
                String key = nfi.getKey();
                if (closedFrmaeName == null || key == null || !key.equalsIgnoreCase(closedFrmaeName)) {
                    continue;
                }
                if (closedFrmaeName.equalsIgnoreCase(key)) {
                    if (nfi.getContext().getContext() != null) {
                        nfi.getContext().setIContext(RuntimeContext.instance().getMasterCSContext());
                        applyTableInfo(nfi.getContext().getContext(), table, isSrvRequest);
                        table.repaint();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Writes each map key back into its Context's key field, then returns new Context objects.
     * Returns null, not an empty list, when the map is null or empty.
     */
    public static List<Context> getTableLayout() {

        List<Context> list = new ArrayList<Context>();

        if (tableLayoutMap != null && tableLayoutMap.size() > 0) {
            for (String key : tableLayoutMap.keySet()) {
                Context context = tableLayoutMap.get(key);
                context.key = key;
                list.add(new Context(context));
            }
            return list;
        }
        return null;
    }

    /**
     * Loads only on the first call. Later calls do nothing, even if the saved preferences change.
     * Saved contexts with the same key keep the last one loaded.
     */
    private static void fillTableLayout() {
        if (tableLayoutMap == null) {
            tableLayoutMap = new HashMap<String, Context>();
            List<Context> temp = UserPreferences.instance().getLastSavedFeatures().getTableLayoutContext();
            if (temp != null && temp.size() > 0) {
                for (Context context : temp) {
                    tableLayoutMap.put(context.key, context);
                }
            }
        }
    }

    /**
     * Acts only for tables that support layout-based views and for the JOBCONTROLLER filter type.
     * It sets the job's layout key on the table and then has the table's save handler apply it.
     */
    public static void applyTableLayout(int jobId, NTable ntable, TableFilterType filterType) {
        if (ntable != null && ntable.isTableLayoutBasedViewSupported()) {
            if (filterType == TableFilterType.JOBCONTROLLER) {
                ntable.setTableLayoutKey(getTableLayoutKey(filterType, jobId));
                ntable.getITableLayoutSaveHandler().applyLayout(ntable);
            }
        }
    }

    /**
     * ntable must not be null; it is used before any check. Only JOBCONTROLLER keys are built;
     * other types leave the key blank and return. When an entry is removed, the save handler is
     * told later on the Swing event thread.
     */
    public static void deleteTableLayout(int jobId, NTable ntable, TableFilterType filterType) {
        String key = "";

        if (ntable.isTableLayoutBasedViewSupported()) {
            if (filterType == TableFilterType.JOBCONTROLLER) {
                key = getTableLayoutKey(filterType, jobId);
            }
        }

        if (key == null || key.trim().length() == 0) {
            return;
        }

        fillTableLayout();

        if (tableLayoutMap != null && tableLayoutMap.size() > 0) {
            Context nk = tableLayoutMap.remove(key);
            if (nk != null) {
                SwingUtilities.invokeLater(() -> {
                    if (ntable.getITableLayoutSaveHandler() != null) {
                        ntable.getITableLayoutSaveHandler().updateDeletedInfo();
                    }
                });

            }
        }

    }

    /**
     * Removes the layout stored under the table's "table.view.key". Returns true only if an entry
     * existed, and false for unsupported tables or a blank key.
     */
    public static boolean deleteTableLayout(NTable ntable) {

        String key = "";
        boolean removed = false;

        if(ntable.isTableLayoutBasedViewSupported() && ntable.getTable() != null) {
            key = (String) ntable.getTable().getClientProperty("table.view.key");
            if(key == null) {
                key = "";
            }
        }
        
        if (key == null || key.trim().length() == 0) {
            return removed;
        }

        fillTableLayout();

        if (tableLayoutMap != null && tableLayoutMap.size() > 0) {
            Context nk = tableLayoutMap.remove(key);
            removed = (nk != null);
        }
            
        return removed;        
    }    
    
    /**
     * Returns "" for filter types other than JOBCONTROLLER, which callers treat as no key.
     */
    private static String getTableLayoutKey(TableFilterType filterType, int jobId) {
        String result = "";
        if (filterType == TableFilterType.JOBCONTROLLER) {
            result = JOBCONTROLLER;
            result += "-" + jobId;
        }

        return result;
    }
    
    /**
     * True only when the table supports layout-based views, has a non-blank "table.view.key", and
     * a layout is stored under that key.
     */
    public static boolean isTableLayoutSet(NTable ntable) {

        String key = "";
        boolean isSet = false;

        if (ntable.isTableLayoutBasedViewSupported()) {
            if (ntable.getTable() != null) {
                key = (String) ntable.getTable().getClientProperty("table.view.key");
                if (key == null) {
                    key = "";
                }
            }
        }

        if (key == null || key.trim().length() == 0) {
            return isSet;
        }

        fillTableLayout();
        
        if (tableLayoutMap != null && tableLayoutMap.size() > 0) {
            isSet = tableLayoutMap.containsKey(key);
        }
        
        return isSet;
    }    

}
