/*
 * Builds a toggle panel that lets the user map each database path of a restore to a new
 * destination path, then writes that mapping back into the restore task. The constructor shows a
 * loading label and sends an asynchronous browse request. Data responses fill the path list
 * through handleBrowseData, and the end or error response calls responseCompleted, which either
 * starts another browse round for volume paths or builds the table and layout with init and then
 * initLayout. After that, table selection, the Apply, Clear, Browse and Find/Replace controls and
 * the find/replace callbacks all edit one shared list of RedirectItem rows. updateTask and the
 * public getters turn that list back into strings joined by DELIMITER.
 */
package telnerex.schedule.restore.mysql;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.frame.BaseFrame;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The toggle button passed to the superclass is the redirect checkbox; init later reads it back
 * through getToggleButton, so both names refer to the same component.
 */
public class MySqlPostgreRedirectPanel extends TogglePanel implements CommCellAware,
		BrowseString, java.awt.event.ActionListener,
		javax.swing.event.ListSelectionListener, FindAndReplaceListener {

    /**
     * A single control character, U+0015, that separates the source and new path inside one stored
     * redirect string, so "src" + DELIMITER + "dst" splits back into exactly two parts in init.
     */
    public static final String DELIMITER = new String(new char[] { '\u0015' });
    /**
     * Prefix carried by non-volume database browse paths; getPath strips its eight characters to
     * get the path shown to the user.
     */
    private static String DBDIR_PREFIX = "/+DBDIR+";
    /**
     * Recursive wildcard appended to a base path so that the Find browse returns everything below
     * it.
     */
    private static String SEARCH_PATH = "/**/*";
    private static String SLASH = "/";

    private IContext context;
    /**
     * Set from the response callback and polled by getRedirectItemString; volatile so that the
     * polling thread sees the write made by the thread that delivers responses. It becomes true as
     * soon as any response arrives.
     */
    private volatile boolean isRedirectItemsLoaded = false;

    /**
     * Row count reported by the table model, fixed to the list size once in init; the model and
     * find use it as the row bound.
     */
    private int rowCount;
    private JTable table;
    private DefaultTableModel tableModel;
    private DefaultTableCellRenderer renderer;
    private JCheckBox redirectCheckBox;

    /**
     * One entry per table row, in table order after the sort in init; column 0 of the model
     * returns these objects directly.
     */
    private Vector<RedirectItem> redirectItemList = new Vector<RedirectItem>();
    private JLabel loadingLabel;
    /**
     * Display paths collected from data responses and merged into the row list by init.
     */
    private List<String> paths = new ArrayList<String>();

    /**
     * Non-mount-point paths seen during an Oracle volume browse; each distinct one becomes a
     * search root in the next browse round.
     */
    private List<String> orVolumePaths = new ArrayList<String>();
    /**
     * Set to the last non-mount-point path of an Oracle volume browse and reset to "/" by any
     * other item; responseCompleted starts another browse round only while it differs from "/".
     */
    private String oracleVolumePath = "/";
    private CVTask task;

    public IContext getContext(){
        return this.context;
    }

    /** Creates a new instance of MySQLPostgreRedirectPanel */
    public MySqlPostgreRedirectPanel(CVTask task) {
    	// The checkbox starts unselected; init selects it from the task once loading finishes.
    	super(new JCheckBox(RestoreStringBank.Redirect.getI18n(), false));
        context = task.getContext();
    	this.task = task;
    	setPreferredSize(new Dimension(500, 400));
        setLayout(new java.awt.GridBagLayout());
        loadingLabel = new JLabel(StringBank.LOADING_DOTS.getI18n(), ImageManager.getInstance().getIcon("Progress-Blue"), SwingConstants.CENTER);
        LayoutUtils.addRow(this, loadingLabel);
        // Browsing starts right away, so the table exists only after the asynchronous end
        // response; until then redirectCheckBox and table are null.
        initRedirectItemList();
    }

    private boolean isMySQLRestore() {
        return (task.getSourceAppId().getApplicationId() == 104);
    }

    private boolean isPostgresRestore() {
        return (task.getSourceAppId().getApplicationId() == 125);
    }

    private boolean isOracleVolumeRestore() {
        // True only when the source application is of an Oracle type and the task also asks for a
        // volume-level restore.
        return GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId()) && isVolumeRestore();
    }

    protected void error(String errMsg) {
        Utilities.showErrorMessage(errMsg);
    }

    /**
     * Called once per data response, so paths may grow over several calls. For an Oracle volume
     * restore, non-mount-point items are only recorded as volume paths; every other item resets
     * oracleVolumePath to "/" before being sorted into paths.
     */
    protected void handleBrowseData(BrowseResponse resp) {
        java.util.List<BrowseData> list = resp.getBrowseResult().getDataResultSet();
        for (BrowseData browseItem : list) {
            // Non-mount-point items here are containers to browse into rather than rows, so they
            // are kept out of paths.
            if (isOracleVolumeRestore() && !browseItem.getFlags().getMountPoint()) {
                this.oracleVolumePath = browseItem.getPath();
                this.orVolumePaths.add(browseItem.getPath());
                continue;
            }

            oracleVolumePath = SLASH;
            if (this.isPostgresRestore()) {
                // For a volume restore only mount points become rows; other items are skipped.
                if (this.isVolumeRestore()) {
                    if (browseItem.getFlags().getMountPoint()) {
                        this.paths.add(getPath(browseItem.getPath()));
                    }
                    continue;
                }
                // Keeps an item unless it is a plain directory (directory flag set and file flag
                // not set); such a directory is still kept when its metadata lists dependent
                // tables.
                if (!(!browseItem.getFlags().getFile() && browseItem.getFlags().getDirectory()) || isPostgrePath(browseItem)) {
                    this.paths.add(getPath(browseItem.getPath()));
                }

                continue;

            } else if (isMySQLRestore()) {
                if (this.isVolumeRestore()) {
                    if (browseItem.getFlags().getMountPoint()) {
                        this.paths.add(getPath(browseItem.getPath()));
                    }
                    continue;
                }
                // Same filter as above, except that a directory counts as a row when its MySQL
                // metadata lists table info.
                if (!(!browseItem.getFlags().getFile() && browseItem.getFlags().getDirectory()) || isMySqlPath(browseItem)) {
                    this.paths.add(getPath(browseItem.getPath()));
                }
                continue;
            }
            // Reached by Oracle volume mount points and by any other application type; getPath
            // returns an empty string for the latter.
            this.paths.add(getPath(browseItem.getPath()));
        }
    }

    /**
     * True when the Oracle section of the item's browse metadata lists at least one dependent
     * table.
     */
    private boolean isPostgrePath(BrowseData browseItem) {
        if (!browseItem.getAdvancedData().getBrowseMetaData().getOracle().getDepTables().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * True when the item's MySQL metadata lists at least one table.
     */
    private boolean isMySqlPath(BrowseData browseItem) {
        if (!browseItem.getAdvancedData().getBrowseMetaData().getMysqlMetaData().getTblInfo().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Runs on the end response and on error responses that carry a message. If the last Oracle
     * volume data left a real path in oracleVolumePath, another Find round is sent over the
     * collected volume paths; otherwise the collected paths become the table.
     */
    private void responseCompleted() {
        if (isOracleVolumeRestore() && !oracleVolumePath.equals(SLASH)) {
            initRedirectItemList();
        } else {
            init();
            initLayout();
        }
    }

    private void initRedirectItemList() {
        BrowseRequest req = new BrowseRequest();
        req.setEntity(task.getEntity());
        req.setOpType(BrowseOperation.Find);
        req.getOptions().setVsVolumeBrowse(this.isVolumeRestore());
        if (isOracleVolumeRestore() && orVolumePaths != null && orVolumePaths.size() > 0) {
            // Collects paths already added, since orVolumePaths can hold the same path more than
            // once.
            java.util.List<String> temp = new ArrayList<String>();
            for (String path : orVolumePaths) {
                if (temp.contains(path)) {
                    continue;
                }
                BrowsePath bp = new BrowsePath();
                bp.setPath(path + SEARCH_PATH);
                req.getPaths().add(bp);
                temp.add(path);
            }
            // Volume paths are browsed as ordinary paths with VM listing turned on rather than as
            // a volume browse.
            req.getOptions().setVsVolumeBrowse(false);
            req.getOptions().setVsListVMs(true);
        } else {
            BrowsePath bp = new BrowsePath();
            bp.setPath(this.getIndexSearchPath());
            req.getPaths().add(bp);
        }

        Query query = new Query();
        query.setType(QueryType.DATA);
        req.getQueries().add(query);

        if (isPostgresRestore()) {
            req.getOptions().setLiveBrowse(false);
            if (!this.isVolumeRestore()) {
                // Non-volume Postgres browses ask for the table view so that items carry the
                // dependent-table metadata that isPostgrePath checks.
                req.getOptions().setTableViewBrowse(true);
                req.getAdvOptions().setBrowseViewName("TABLEVIEW");
            }
        }

        if (isPostgresRestore() || isMySQLRestore()) {
            if (this.isVolumeRestore()) {
                // Replaces the single data query added above and turns the volume-browse option
                // back off.
                setPgVolumeBrowseOption(req);
            }
        }

        req.getTimeRange().setFromTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime());
        req.getTimeRange().setToTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
        req.getOptions().setRestoreIndex(true);
        try {
            XMLServerObject server = XMLServerObject.getInstance(getContext());
            server.requestServer(req, new AbstractXmlResponseReceiver() {
                public void processResponse(Object obj) {
                    // Set before the type check, so an error response or an unexpected response
                    // type still ends the wait in getRedirectItemString.
                    isRedirectItemsLoaded = true;

                    if (obj instanceof BrowseResponse) {
                        BrowseResponse resp = (BrowseResponse) obj;
                        if (resp.getRespType() == BrowseResponseType.Data) {
                            handleBrowseData(resp);
                        } else if (resp.getRespType() == BrowseResponseType.End) {
                            responseCompleted();
                        } else if (resp.getRespType() == BrowseResponseType.Error) {
                            // An error response without messages neither logs nor completes, so
                            // the panel keeps showing the loading label.
                            if (resp.getMessages().size() != 0) {
                                Logger.instance().println(Logger.ERROR, ((BrowseError) resp.getMessages().get(0)).getErrorMessage());
                                responseCompleted();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failed request is only printed; no response arrives and the panel stays in its
            // loading state.
            e.printStackTrace();
        }
    }

    /**
     * Rewrites a request into a single paged data query (id "0", page size 10000, from the first
     * node, no skip) that keeps only items whose MountPoint field is "true". Any queries already
     * on the request are dropped, and volume browsing is switched off.
     */
    public static void setPgVolumeBrowseOption(BrowseRequest req) {
        req.getQueries().clear();
        Query query = new Query();
        query.setType(QueryType.DATA);
        query.setQueryId("0");

        query.getDataParam().getPaging().setPageSize(10000);
        query.getDataParam().getPaging().setFirstNode(0L);
        query.getDataParam().getPaging().setSkipNode(0);

        Criteria criteria = new Criteria();
        FilteredBrowseCriteriaValue fb = new FilteredBrowseCriteriaValue();

        fb.setField(FilteredBrowseField.MountPoint);
        fb.setValues(Arrays.asList("true"));
        criteria.setCriteria(fb);


        query.setWhereClause(Arrays.asList(criteria));
        req.getQueries().add(query);
        req.getOptions().setVsVolumeBrowse(false);
    }

    /**
     * Converts a browse path into the path shown and stored for a row. Database non-volume paths
     * lose the DBDIR prefix: "/+DBDIR+/data/db" becomes "/data/db", and on a Windows client one
     * more character after the prefix is dropped. Oracle volume paths are cut to start at "/dev/":
     * "/vol1/dev/sda1" gives "/dev/sda1". Every other case yields an empty string.
     */
    private String getPath(String path) {
        String pathFinal = new String();
        if((isPostgresRestore()||isMySQLRestore())){
            if (isVolumeRestore()){
                pathFinal =  path;
            } else {
               
                boolean windowsOS = ClientsNode.instance(context).
                                getClientForId(task.getSourceAppId().getClientId()).isWindowsOS();
                // Assumes every such path starts with the prefix; a shorter string makes substring
                // throw.
                pathFinal =  path.substring(DBDIR_PREFIX.length()+ (windowsOS?1:0));
            } 
        }else if (isOracleVolumeRestore()){
            int idx = path.indexOf("/dev/");
            // A match at index 0 or 1 already starts at or next to "/dev/", so those paths are
            // kept whole.
            if (idx > 1) {
                path = path.substring(idx);
            }
            pathFinal = path;
        }
        
        return pathFinal;
    }
    
    /**
     * Get windows os state
     * @return windows os flag
     */
    private boolean isWindowsOS(){
        // Looks up the source client by id through the shared clients node; getPath does the same
        // lookup inline.
        return ClientsNode.instance(context).
                getClientForId(task.getSourceAppId().getClientId()).isWindowsOS();
    }

    private boolean isVolumeRestore() {
        // getVolumeRstOption(false) is checked for null before the option is read without the
        // argument.
        return task.getRestoreOptions().getVolumeRstOption(false) != null && task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
    }

    private String getIndexSearchPath() {
        if ((isPostgresRestore() || isMySQLRestore()) && isVolumeRestore()) {
            return SEARCH_PATH;
        } else if (isOracleVolumeRestore()) {
            return this.oracleVolumePath;

        } else if ((isMySQLRestore() || isPostgresRestore())) {
            if(isPostgresRestore() && isWindowsOS()){
                return (DBDIR_PREFIX + SEARCH_PATH).replace( "/", "\\");
            }
            else {
                return DBDIR_PREFIX + SEARCH_PATH;
            }
        } else {
            return new String();
        }
    }

    /**
     * The checks run in the same order as getRedirectItemsFromTask, so both read the same option
     * block for a given task.
     */
    private boolean getRedirectEnabledFromTask() {
        if (this.isPostgresRestore()) {
            return task.getRestoreOptions().getPostgresRstOption().getRedirectEnabled();
        } else if (this.isMySQLRestore()) {
            return task.getRestoreOptions().getMySqlRstOption().getRedirectEnabled();
        } else if (this.isOracleVolumeRestore()) {
            return task.getRestoreOptions().getOracleOpt().getRedirectItemsPresent();
        }
        return false;
    }
    
    private java.util.List<String> getRedirectItemsFromTask() {
        if (this.isPostgresRestore()) {
            return (java.util.List<String>) task.getRestoreOptions().getPostgresRstOption().getRedirectItems();
        } else if (this.isMySQLRestore()) {
            return (java.util.List<String>) task.getRestoreOptions().getMySqlRstOption().getRedirectItems();
        } else if (this.isOracleVolumeRestore()) {
            return task.getRestoreOptions().getOracleOpt().getRedirectItems();
        }
        return new ArrayList<String>();
    }
    
    /**
     * Must run after all data responses, because it merges the task's saved redirects with the
     * browsed paths. A saved item that splits into anything other than two parts is ignored. A
     * browsed path that already has a saved redirect is not added again, and new paths start with
     * a null new path. Rows are then sorted by source path, and rowCount is frozen at the
     * resulting size.
     */
    private void init() {
        this.redirectCheckBox = (JCheckBox) getToggleButton();
        this.redirectCheckBox.setSelected(getRedirectEnabledFromTask());

        Map<String, String> redirectmap = new HashMap<String, String>();
        for (String redirectItem : getRedirectItemsFromTask()) {
            String[] paths = redirectItem.split(DELIMITER);
            if (paths == null || paths.length != 2) {
                continue;
            }
            redirectmap.put(paths[0], paths[1]);
            redirectItemList.add(new RedirectItem(paths[0], paths[1]));
        }

        for (String key : paths) {
            if (redirectmap.containsKey(key)) {
                continue;
            }
            redirectItemList.add(new RedirectItem(key, null));
        }
        this.redirectItemList.sort((p1, p2) -> p1.srcPath.compareTo(p2.srcPath));
        // Runs before the table exists; null makes it fall back to the task's revert option, and
        // an empty list disables the checkbox.
        enableDisableRedirect(null);
        rowCount = redirectItemList.size();
        // Column 0 holds the RedirectItem itself rather than its path, which lets getSelectedItems
        // and find recover the row object; the renderer below turns it into the source path text.
        tableModel = new DefaultTableModel() {
            public Class getColumnClass(int columnoffset) {
                return java.lang.Object.class;
            }

            public int getColumnCount() {
                return 2;
            }

            public String getColumnName(int columnoffset) {
                if (columnoffset == 0) {
                    return StringBank.SOURCE_PATH_1.getI18n();
                } else {
                    return RestoreStringBank.New_Path.getI18n();
                }
            }

            public int getRowCount() {
                return rowCount;
            }

            public Object getValueAt(int rowOffset, int columnOffset) {
                RedirectItem item = (RedirectItem) redirectItemList.get(rowOffset);
                if (columnOffset == 0) {
                    return item;
                } else {
                    return item.newPath;
                }
            }

            // Cells cannot be edited in place; new paths are set only through the text field,
            // Apply, Clear and find/replace.
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        renderer =
                new DefaultTableCellRenderer() {

                    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                        JLabel c =
                                (JLabel) super
                                .getTableCellRendererComponent(table,
                                        value,
                                        isSelected,
                                        hasFocus,
                                        row,
                                        column);

                        // Column 1 values are plain strings and render unchanged; a null new path
                        // renders as an empty cell.
                        if (value instanceof RedirectItem) {
                            RedirectItem item = (RedirectItem) value;
                            c.setText(item.srcPath);
                        }
                        return c;
                    }
                };

        table = new JTable(tableModel);
        table.setDefaultRenderer(Object.class, renderer);
        table.setShowGrid(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.getSelectionModel().addListSelectionListener(this);
        // The buttons are fields created at construction, so their listeners can be attached here
        // before initLayout places them.
        clearButton.addActionListener(this);
        applyButton.addActionListener(this);
        browseButton.addActionListener(this);
        redirectCheckBox.addActionListener(this);
        findReplace.addActionListener(this);
    }

    /**
     * Enables or disables the redirect checkbox based on whether the revert
     * option is selected
     * 
     * */
    public void enableDisableRedirect(Boolean retoreToDisk){        
        // A non-null argument is used directly as the disabling flag, so true disables and false
        // enables. Null falls back to the task's revert option.
        final boolean notIsRevertSelection = null != retoreToDisk ? retoreToDisk : task.getRestoreOptions().getCommonOptions().getRevert();
        // Disabling also clears the selection, so a panel without rows never reports redirect as
        // enabled.
        if (redirectItemList.isEmpty() || notIsRevertSelection) {
            redirectCheckBox.setEnabled(false);
            redirectCheckBox.setSelected(false);
        } else {
            redirectCheckBox.setEnabled(true);
            redirectCheckBox.setSelected(getRedirectEnabledFromTask());           
        }

    }

    JSLabel lable = new JSLabel(RestoreStringBank.New_Path7.getI18n());

    JTextField textField = new JTextField();

    JButton clearButton = new JButton(StringBank.CLEAR.getI18n());

    JButton applyButton = new JButton(StringBank.APPLY_1.getI18n());

    JButton browseButton = new JButton(StringBank.BROWSE.getI18n());

    JButton findReplace = new JButton(StringBank.FIND_REPLACE.getI18n());

    /**
     * Called once after init. The table fills the first row and takes the extra space; then come
     * the new-path label, text field and Browse button; then a stretching spacer before Apply,
     * Clear and Find/Replace.
     */
    private void initLayout() {
        loadingLabel.setVisible(false);

        setLayout(new java.awt.GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTH;

        JScrollPane scroller = new JScrollPane(table);

        Dimension scrollerDimension = new Dimension(500, 250);
        scroller.setPreferredSize(scrollerDimension);
        scroller.setMinimumSize(scrollerDimension);
        add(scroller, gbc);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.gridwidth = 1;
        gbc1.insets = new java.awt.Insets(7, 0, 7, 0); // top,left,bottom,right
        add(lable, gbc1);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.anchor = GridBagConstraints.WEST;
        gbc2.gridwidth = 3;
        gbc2.weightx = 1.0;
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.insets = new java.awt.Insets(7, 7, 7, 0); // top,left,bottom,right
        add(textField, gbc2);

        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.gridwidth = GridBagConstraints.REMAINDER;
        gbc3.anchor = GridBagConstraints.EAST;
        gbc3.insets = new java.awt.Insets(7, 7, 7, 0);
        add(browseButton, gbc3);

        GridBagConstraints gbc4 = new GridBagConstraints();
        gbc4.anchor = GridBagConstraints.WEST;
        gbc4.gridwidth = 2;
        gbc4.weightx = 1.0;
        gbc4.fill = GridBagConstraints.HORIZONTAL;
        add(new JPanel(), gbc4);

        GridBagConstraints gbc5 = new GridBagConstraints();
        gbc5.gridwidth = 1;
        gbc5.anchor = GridBagConstraints.EAST;
        add(applyButton, gbc5);

        GridBagConstraints gbc6 = new GridBagConstraints();
        gbc6.insets = new java.awt.Insets(0, 7, 0, 0);
        gbc6.anchor = GridBagConstraints.EAST;
        add(clearButton, gbc6);

        // Zero is GridBagConstraints.REMAINDER, so Find/Replace ends its row; reusing gbc6 is fine
        // because the layout copies constraints when a component is added.
        gbc6.gridwidth = 0;
        gbc6.anchor = GridBagConstraints.EAST;
        add(findReplace, gbc6);

        clearButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        applyButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        browseButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        clearButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
        applyButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
        browseButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);

        TableColumnModel colModel = table.getColumnModel();
        TableColumn col = null;
        for (int i = 0; i < colModel.getColumnCount(); i++) {
            col = colModel.getColumn(i);
            col.setPreferredWidth(230);
        }
        if (isMySQLRestore()) {
            JLabel infoLabel = new JLabel(MySqlStringBank.Redirect_Note.getI18n());
            LayoutUtils.addRow(this, infoLabel, true);
        }
        
        this.revalidate();
        // Sets the initial enabled state of the buttons; no row is selected yet, so they start
        // disabled.
        checkList();
    }

    public void actionPerformed(java.awt.event.ActionEvent paramActionEvent) {
        Object source = paramActionEvent.getSource();
        if (source == this.browseButton) {
            ClientsNode clientsNode = ClientsNode.instance(getContext());
            // The browse dialog opens on the destination client, not the source; a chosen path
            // comes back through setSrcPath into the text field.
            ClientNode node = (ClientNode) (Object) clientsNode.getChildOfId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
            ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(false, this,
                    node, 0, 1025, 0, 0, RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(), false, node.getBrowseAppType(), false,false);
            clientBrowseDialog.enableWriteMode();
            clientBrowseDialog.setVisible(true);
        } else if (source == this.findReplace) {
            findAndReplaceAction();
        } else if (source == this.clearButton) {
            // Clear is only enabled while rows are selected, so getSelectedItems is non-null here.
            // Each cleared row goes back to an unset new path.
            for (int i = 0; i < getSelectedItems().length; i++) {
                RedirectItem redirectItem = getSelectedItems()[i];
                if (redirectItem != null) {
                    redirectItem.newPath = null;
                    tableModel.fireTableRowsUpdated(getSelectedRows()[i], getSelectedRows()[i]);
                }
            }
            checkList();
        } else if (source == this.applyButton) {
            // A blank or whitespace-only entry is ignored rather than clearing paths.
            if (textField.getText().trim().length() == 0) {
                return;
            }
            for (int i = 0; i < getSelectedItems().length; i++) {
                RedirectItem redirectItem = getSelectedItems()[i];
                redirectItem.newPath = textField.getText().trim();
                tableModel.fireTableRowsUpdated(getSelectedRows()[i], getSelectedRows()[i]);
            }
            // Clearing the selection makes checkList empty and disable the editing controls after
            // each apply.
            table.getSelectionModel().clearSelection();
            checkList();
        } else if (source == this.redirectCheckBox && redirectCheckBox.isSelected()) {
            checkList();
        }
    }

    private int[] getSelectedRows() {
        return table.getSelectedRows();
    }

    /**
     * Returns null, not an empty array, when nothing is selected; callers reach it only while a
     * selection exists.
     */
    private RedirectItem[] getSelectedItems() {
        if (getSelectedRows().length == 0) {
            return null;
        }

        RedirectItem[] selectedItems = new RedirectItem[getSelectedRows().length];
        for (int i = 0; i < getSelectedRows().length; i++) {
            selectedItems[i] = (RedirectItem) tableModel.getValueAt(getSelectedRows()[i], 0);
        }
        return selectedItems;
    }

    /**
     * Enables every control and then narrows. With no selection everything is disabled and the
     * text emptied; with one row the text shows its new path, or its source path with Clear
     * disabled when it has none. With several rows the text is left as it was.
     */
    private void checkList() {
        int[] selectedRows = getSelectedRows();
        this.applyButton.setEnabled(true);
        this.browseButton.setEnabled(true);
        this.clearButton.setEnabled(true);
        this.textField.setEnabled(true);
        this.findReplace.setEnabled(true);
        if (selectedRows.length == 0) {
            this.applyButton.setEnabled(false);
            this.textField.setText(new String());
            this.textField.setEnabled(false);
            this.browseButton.setEnabled(false);
            this.clearButton.setEnabled(false);
            this.findReplace.setEnabled(false);
        } else if (selectedRows.length == 1) {
            RedirectItem selectedItem = getSelectedItems()[0];
            if (selectedItem.newPath != null) {
                this.textField.setText(selectedItem.newPath);
            } else {
                this.clearButton.setEnabled(false);
                this.textField.setText(selectedItem.srcPath);
            }
        }

    }

    private void findAndReplaceAction() {
        FindAndReplaceDialog findAndReplaceDialog = new FindAndReplaceDialog(BaseFrame.instance(), this);
        findAndReplaceDialog.disableDBReplace(true);
        // Find/Replace is enabled only with a selection, so the first selected row is present and
        // becomes the search start.
        findAndReplaceDialog.setOffSet(getSelectedRows()[0]);
        findAndReplaceDialog.setVisible(true);
    }

    /**
     * This function returns List of strings, which are to be put in child taskdestpathlist.
     * 
     * */
    public java.util.List<String> getDestRedirectItems() {
        java.util.List<String> destRedirectItems = new ArrayList<String>();
        String destPath = "";
        for (RedirectItem redirectItem : redirectItemList) {
            // In-place restores keep the source path whenever the row is not redirected, redirect
            // is switched off, or the new path equals the source.
            if (isInPlaceRestore()){
            //if null and rd checkbox is unchecked, the source path is kept
                if (((redirectItem.newPath == null || !redirectCheckBox.isSelected()) || (redirectItem.newPath != null && redirectItem.newPath.equals(redirectItem.srcPath)))) {
                    destPath = redirectItem.srcPath;
                } else {
                    destPath = redirectItem.newPath;
                }
            }
            else
            {
                // Restores to another instance always pair source and new path, whatever the
                // checkbox state.
                destPath = redirectItem.srcPath + DELIMITER + redirectItem.newPath;
            }
            destRedirectItems.add(destPath);
        }
        return destRedirectItems;
    }

    /**
     * This function returns list of strings to be put in selective list of entity.
     * For an in place restore, items whose new path equals the source path are left out.
     * 
     * */
    public java.util.List<String> getRedirectItems() {
        java.util.List<String> redirectItems = new ArrayList<String>();
        for (RedirectItem redirectItem : redirectItemList) {
            if (redirectItem.newPath != null) {
                if ( (isInPlaceRestore() && redirectItem.newPath.equals(redirectItem.srcPath))){
                    continue;
                }
                redirectItems.add(redirectItem.srcPath + DELIMITER + redirectItem.newPath);
            }
        }
        return redirectItems;
    }

    private boolean isInPlaceRestore(){
        // In place means the destination instance id equals the source instance id.
        return (task.getSourceAppId().getInstanceId() ==task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId());
    }
    /**
     * Callback from the client browse dialog; a null selection leaves the text unchanged.
     */
    public void setSrcPath(Object obj) {
        if (obj != null) {
            textField.setText(obj.toString());
        }
    }

    /**
     * One table row: srcPath is the browsed or saved source path, and a null newPath marks a row
     * without a redirect.
     */
    public static class RedirectItem {
        public RedirectItem() {
        }

        public RedirectItem(String src, String dest) {
            srcPath = src;
            newPath = dest;
        }

        String srcPath;

        String newPath;
    }

    /**
     * Every selection change refreshes the controls and the text field.
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent paramListSelectionEvent) {
        checkList();
    }

    /**
     * Writes the panel state into the task. The checkbox is null until loading finishes, so the
     * enabled flag is written only once it exists, while the items are always written.
     */
    public void updateTask() {
        if (isPostgresRestore()) {
            if (null != redirectCheckBox){
                task.getRestoreOptions().getPostgresRstOption().setRedirectEnabled(redirectCheckBox.isSelected());
            }
            task.getRestoreOptions().getPostgresRstOption().setRedirectItems(getRedirectItems());
        } else if (isMySQLRestore()) {
            if (null != redirectCheckBox){
                task.getRestoreOptions().getMySqlRstOption().setRedirectEnabled(redirectCheckBox.isSelected());
                }
            task.getRestoreOptions().getMySqlRstOption().setRedirectItems(getRedirectItems());
        } else if (isOracleVolumeRestore()) {
            // Oracle volume restores store the destination list both as the destination paths and
            // as the file option's source items, and copy the Oracle stream count to the
            // destination.
            java.util.List<String> destRedirectItems = getDestRedirectItems();
            task.getRestoreOptions().getDestination().setDestPath(destRedirectItems);
            task.getRestoreOptions().getFileOption().setSourceItem(destRedirectItems);
            task.getRestoreOptions().getDestination().setNoOfStreams(task.getRestoreOptions().getOracleOpt().getRestoreStream());
        }
    }

    /**
     * perform find for redirect path.
     * @param pos row to start the search from.
     */
    public int find(int pos, String keyword, int searchFlags) {
        for (int row = pos; row < rowCount; row++) {
            RedirectItem item = (RedirectItem) table.getModel().getValueAt(row, 0);
            String value = item.newPath != null ? item.newPath : item.srcPath;
            StringEditor se = new StringEditor(value);
            final int w = se.findNext(keyword, searchFlags);
            if (w >= 0) {
                if (item.newPath == null) {
                    item.newPath = item.srcPath;
                    checkList();
                    tableModel.fireTableRowsUpdated(row, row);
                }
                table.setRowSelectionInterval(row, row);
                return row;
            }
        }
        Utilities.showWarningMessage(DialogStringBank.Cannot_Find.getI18n() + "\"" + keyword + "\"");
        return -1;
    }

    /**
     * Item-based search is not supported by this panel and always answers 0.
     */
    public int find(IdIdItem item, String keyword, int searchFlags) {
        return 0;
    }

    /**
     * Uses find, so on success the row's new path is non-null. Every occurrence in that one row is
     * replaced and the result trimmed; an empty result resets the row to unset. Example:
     * "/data/old" with "old" replaced by "new" gives "/data/new".
     */
    public int replace(int pos, String replaceWhat, String replaceWith, int searchFlags) {
        int idx = find(pos, replaceWhat, searchFlags);
        if (idx >= 0) {
            RedirectItem item = (RedirectItem) table.getValueAt(idx, 0);
            StringEditor se = new StringEditor(item.newPath);
            se.replaceAll(replaceWhat, replaceWith, searchFlags);
            item.newPath = se.toString().trim();
            if (item.newPath.length() == 0) {
                item.newPath = null;
            }
            checkList();
            tableModel.fireTableRowsUpdated(idx, idx);
            return idx;
        }
        return -1;
    }

    /**
     * Ignores pos and rewrites every row, starting from the new path or else the source path. A
     * row changes only when replaceAll does not return -1, and a result that trims to empty unsets
     * the row. The row selected before the call is reselected afterwards.
     */
    public int replaceAll(int pos, String replaceWhat, String replaceWith, int searchFlags) {
        int cur = table.getSelectedRow();
        for(int i = 0; i < rowCount; i++) {
            RedirectItem item = (RedirectItem) table.getValueAt(i, 0);
            StringEditor se = new StringEditor(item.newPath != null ? item.newPath : item.srcPath);
            int idx = se.replaceAll(replaceWhat, replaceWith, searchFlags);
            if (idx != -1) {
                item.newPath = se.toString().trim();
                if (item.newPath.length() == 0) {
                    item.newPath = null;
                }
            }
        }
        checkList();
        tableModel.fireTableDataChanged();
        
        //Stay where i was
        table.setRowSelectionInterval(cur, cur);
        return 0;
    }

    /**
     * Database-name checks of the find/replace contract always answer false here.
     */
    public boolean isIllegalDatabaseName(String name) {
        return false;
    }

    public boolean isFullDatabaseName(String db, boolean check) {
        return false;
    }
    
    /**
     * 
     * Joins the redirect paths into a single string separated by line breaks,
     * waiting a few seconds for the redirect items to be loaded
     * 
     * @return the joined paths
     */
    public String getRedirectItemString(){
    	List<String> redirectItems = new ArrayList<String>();
    	
    	int index = 1;
		while(isRedirectItemsLoaded == false && index < 5) {
			index++;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
    	if(redirectItemList != null && redirectItemList.size() > 0){
    		if(redirectCheckBox != null && redirectCheckBox.isSelected()) {
					for(RedirectItem item : redirectItemList) {
						if (item.srcPath != null && !item.srcPath.isEmpty()) {
							if (item.newPath != null && !item.newPath.isEmpty()) {
								redirectItems.add(item.newPath);
							} else {
								redirectItems.add(item.srcPath);								
							}
						}
					}
					
				} else {
					for(RedirectItem item : redirectItemList) {
						if (item.srcPath != null && !item.srcPath.isEmpty()) {
							redirectItems.add(item.srcPath);
						}
					}
				}
    		// Added only when at least one row exists, so an empty list yields an empty string.
    		redirectItems.add("Archive Log Directory");
    	}
    	
    	// Entries are joined with an HTML line break followed by a space.
    	return String.join("<br> ", redirectItems);
    }
}
