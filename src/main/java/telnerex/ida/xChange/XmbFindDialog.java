/*
 * Searches the mailbox messages in a backup or archive browse and lets the user restore or
 * retrieve the hits. Construction reads restore options from a browse node, decides whether
 * content search and sampling apply, builds the tabs, fills the mailbox combo, and then blocks
 * until the saved content-search strings have loaded. findAction checks the inputs and encodes the
 * subject, sender and recipient criteria into one separator-joined path. It turns content terms
 * into word, phrase and exception strings and sends a browse request with this dialog as the
 * observer. update receives the replies and appends sampled items to the data vector, which the
 * dialog itself serves as table model. The popup restore items turn the selected rows into a
 * restore argument that carries the same option flags and time range, and the nested
 * AdvanceSearchNG keeps sectioned keyword, phrase and exclusion conditions that find and summary
 * code read back.
 */
package telnerex.ida.xChange;

import telnerex.client.ClientNode;
import telnerex.components.CXFocusManager;
import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.help.CVHelp;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.PDialog;
import telnerex.features.supersearch.AdvancedSearch;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableForXmbRestore;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;
import javax.swing.tree.TreeNode;

/**
 * The dialog acts as its own table model: getValueAt and the related methods read the data vector.
 * addTableModelListener keeps no listeners, so any code that changes data must call tableChanged
 * on the table directly, as findAction and updateFromFindNode do. The same object is also the
 * observer for network replies through update, and the action, item, change and focus-manager
 * listener for its own controls.
 */
public class XmbFindDialog extends PDialog implements TableModel,
        ObserverEx, WindowListener, ActionListener, CXFocusManager.FocusManagerListener, ItemListener,
        ChangeListener {

    /**
     * Assigned only by the CommNetTreeNode constructor and the protected IContext constructor. The
     * server calls, the client lookup in initContentBasedSearch and the restore dialogs all reach
     * it through getContext.
     */
    private IContext context;
    /**
     * Created near the end of init(node). stateChanged and the nested time-range tab listener both
     * set its current help id, so neither may run before it exists.
     */
    private CVHelp helper;
    /**
     * 
     * @return the context for this component
     */
    public IContext getContext() {
        return this.context;
    }
    
    /**
     * Taken from the browse node at the very start of init. getAppType, the restore actions and
     * findAction all read it, so nothing that calls getAppType may run before init assigns it.
     * Each request copies it into a new RestoreOptionsItem before changing any flags.
     */
    RestoreOptionsItem restoreOptions;
    /**
     * Popup items wired to actionPerformed. restore and recover share one handler, as do
     * restoreAll and recoverAll, and initRightClickPopupOptions decides which pair the result
     * table offers.
     */
    JMenuItem restore = new JMenuItem( StringBank.RESTORE.getI18n());
    JMenuItem restoreAll = new JMenuItem( StringBank.RESTORE_ALL_SELECTED.getI18n());
    /**
     * Folder path under the chosen mailbox that creatFindPath appends to the search path; empty
     * means the whole mailbox. initiliaze sets it, and itemStateChanged clears it on any mailbox
     * change.
     */
    protected String folderString = UTF8String.emptyString;
    JMenuItem recover = new JMenuItem( StringBank.RECOVER.getI18n());
    JMenuItem recoverAll = new JMenuItem( StringBank.RECOVER_ALL_SELECTED_1.getI18n()); 
    
    /**
     * Decided once by initContentBasedSearch before the layout is built. It selects the eight- or
     * seven-column header, decides whether the content row, the Advanced Search tab and the two
     * time-range tabs exist, and decides whether findAction sends content terms.
     */
    boolean contentBasedSearchSupported = false;
    JSLabel contentBasedSearchLabel = new JSLabel( XChangeStringBank.A_word_or_phrase_in_the_content7.getI18n() );
    JCheckBox m_wholeWordChk = new JCheckBox ((XChangeStringBank.Whole_words.getI18n()));
    
    /**
     * Only given a width and, after an invalid content string, the focus. The content text that is
     * actually searched comes from the editor of the editable m_searchCriteriaList, read by
     * getContent.
     */
    ControlledTextField contentBasedSearch = new ControlledTextField();
    Vector searchList = new Vector(); 
    /**
     * Holds the saved content-search strings. update fills it from the server reply and
     * addToSearchList extends it. Every entry is a String, which addToSearchList relies on when it
     * casts.
     */
    SortedComboBoxModel comboboxmodel = new SortedComboBoxModel();
    SComboBox m_searchCriteriaList = new SComboBox (comboboxmodel);
    
    JSLabel m_samplingLabel = new JSLabel(XChangeStringBank.Show_every7.getI18n());
    /**
     * Accepts 1 to 2147483647 (Integer.MAX_VALUE) and starts at 1. update reads it as the sampling
     * rate for every data reply, so with the default value every item is kept, even when the
     * sampling row is not shown.
     */
    JNumericTextField m_samplingValue = new JNumericTextField ("1",new NumericDocument(1L, 2147483647L));
    
    /**
     * Read only by init(node), to decide whether the sampling row is laid out on the Search tab.
     */
    boolean isSamplingSupported = false;
    boolean sentSaveSearchCriteria = false;
    
    /**
     * Built eagerly even when content search is unsupported. It becomes a tab only when content
     * search is supported, but findAction's criteria check still asks it whether any condition
     * exists.
     */
    public AdvanceSearchNG advancedSearch = new AdvanceSearchNG();
    
    /**
     * Added as the last tab by init(node). stateChanged compares the selected tab against it to
     * decide when searchSummaryText must be rebuilt.
     */
    JPanel searchSummary = new JPanel();
    JTextPane searchSummaryText = new JTextPane();
    JPanel optionPanel = new JPanel();

    /**
     * Static so that the static nested AdvanceSearchNG can use them in its list of field names.
     */
    private static final String STR_CC = StringBank.CC.getI18n();
    private static final String STR_BCC = StringBank.BCC.getI18n();
    
    /**
     * Create a new Xmbrowse dialog box for searching mailbox messages
     * This dialog allows you to perfom more searches on the selected mailbox folders
     * 
     * @param title
     * @param node - The browse node
     * @param selectedNode - the selected mailbox or folder node 
     */
    public XmbFindDialog(String title, CommNetBrowseTreeNode node, XmbMailboxName selectedNode, String searchPath) {

        // Delegates to the packing constructor first, so the layout has already been built from
        // the archiver check when the flag is set here. Setting it therefore adds no sampling row
        // afterwards.
        this(title, node, true);
        isSamplingSupported = true;
        // Must run after init, because it reads comboModel and SComboBox1, which init(node)
        // creates and setCombo fills.
        initiliaze(selectedNode, searchPath);

    }

    /**
     * @param selectedNode
     */
    public void initiliaze(XmbMailboxName selectedNode, String searchPath) {
        // Matches by path name rather than by identity, because the combo holds the mailbox
        // objects taken from the browse node, not the caller's instance. When nothing matches, the
        // all-mailboxes entry is selected instead.
        XmbMailboxName selectedItem = null;
        for (int i=0; i < comboModel.getSize(); i++) {
            XmbMailboxName item = (XmbMailboxName) comboModel.getElementAt(i);
            
            if (item.getPathName().equals(selectedNode.getPathName())) {
                selectedItem = item;
                break;
            }
        }
        
        if (selectedItem != null) {
            SComboBox1.setSelectedItem(selectedItem);
        } else {
            SComboBox1.setSelectedItem(XmbMailboxName.ALL_MAILBOX);
        }
        
        // A non-empty search path pins a folder inside the selected mailbox, so the mailbox choice
        // is locked. A different mailbox would otherwise pair with a folder from another one.
        if(searchPath.length() != 0) {
            SComboBox1.setEnabled(false);
        }
        
        // Assigned only after setSelectedItem: a selection change fires itemStateChanged, which
        // empties folderString, so a value set earlier would be lost.
        this.folderString = searchPath;
        this.pack();
        setLocationRelativeTo (BaseFrame.instance());
        addWindowListener( new WRWindowListener(this));
    }

    /**
     * Create a new Xmbrowse dialog box for searching mailbox messages
     * This dialog allows you to perfom more searches on the selected mailbox folders
     * 
     * @param title
     * @param node - The browse node
     * @param selectedNode - the selected mailbox or folder node 
     */
    public XmbFindDialog(String title, XmbBrowseBackupSetNode node, XmbMailboxName selectedNode, String searchPath) {
        // Goes through the (String, CommNetBrowseTreeNode) constructor, which builds and packs the
        // dialog before initiliaze selects the mailbox and folder.
        this (title, node);
        initiliaze(selectedNode, searchPath);
    }

    /**
     * Create a new Xmbrowse dialog box for searching mailbox messages
     * This dialog allows you to perfom more searches on the selected mailbox folders
     * 
     * @param title
     * @param node - The browse node
     */
    public XmbFindDialog(String title, CommNetBrowseTreeNode node) {
        // Always packs; the mailbox combo keeps whatever selection setCombo leaves.
        this(title, node, true);
    }

    /**
     * Create a new Xmbrowse dialog box for searching mailbox messages
     * This dialog allows you to perfom more searches on all mailbox folders
     * 
     * @param node - The browse node
     */
    public XmbFindDialog(CommNetTreeNode node) {
        // The plain tree node is wrapped in BrowseNodeAdapter so that init can read the client,
        // app type and backup set ids through the browse-node methods. The title is fixed instead
        // of being passed in.
        super (node.getContext(), BaseFrame.instance());
        this.context = node.getContext();

        setTitle(XChangeStringBank.Find_mailboxes.getI18n());
        init(new BrowseNodeAdapter(node), true);
    }
    
    /**
     * @param title
     * @param node
     */
    public XmbFindDialog(String title, CommNetBrowseTreeNode node, boolean packIt) {
        // init builds everything; packIt only decides whether pack runs at the end of it.
        super (node.getContext(), BaseFrame.instance());
        setTitle(title);
        init(node, packIt);
    }

    private void init(CommNetBrowseTreeNode node, boolean packIt) {
        // Must come first: getAppType, which the sampling check, createTimeRangePanel and
        // creatFindPath use, reads restoreOptions.
        restoreOptions = node.getRestoreOptionsItem();
        
        // Runs before init(node), because createColumnArray and the tab layout both branch on
        // contentBasedSearchSupported.
        initContentBasedSearch(node);
        // Sampling is offered only for archiver app types. It is decided here so that init(node)
        // can lay out the row.
        isSamplingSupported = GUIMessage.isArchiver(getAppType());
        init(node);
        // Runs after init(node), because the result table JPanel2 that the menu items attach to is
        // created there.
        initRightClickPopupOptions(node);
        if( packIt ) {
            pack();
        }
        
        setLocationRelativeTo (BaseFrame.instance());
        // setCombo needs comboModel, which is also created in init(node). The all-mailboxes entry
        // always goes in first.
        setCombo(node);
        // Blocks the calling thread until the server's saved-criteria reply has ended; see
        // loadSearchCriteriaList.
        loadSearchCriteriaList(restoreOptions.srcClientId,restoreOptions.appTypeId);
        
        initDummyReceivedTimeRangePanelToAvoidException();
    }

    private void initDummyReceivedTimeRangePanelToAvoidException() {
        // Ensures receivedTimeRangePanel is non-null even when only the single time-range tab was
        // built. getFromTime, isMultiIndexSearchSelected, findAction's validation and the summary
        // all read it. In that case the panel is a default one that is never shown.
        if (receivedTimeRangePanel == null) {
            receivedTimeRangePanel = new TimeRangePanel();
        }
    }
    
    public synchronized void loadSearchCriteriaList(int clientId, int appTypeId)
    {
        // The request registers this dialog as observer. Its reply reaches update under sub type
        // 1996, where data items add strings to comboboxmodel and the end message, type 8, calls
        // notifyAll.
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getSearchCriteriaList(clientId,appTypeId, this);
        // wait releases this monitor so that the synchronized update can run. It returns after
        // that notifyAll, or after an interrupt, which is only logged. Until then the calling
        // thread stays blocked.
        try{this.wait();}catch (Exception ex){Logger.instance().println(new Object[] {ex});}
    }

    public boolean isWholeWordSearchSelected(){
        return m_wholeWordChk.isSelected();
    }
    
    /**
     * check if there is an advanced search condition already set
     */
    public boolean isAdvancedConditionExists() {
        // Always false when content search is unsupported, even if the advanced panel, which is
        // never shown in that case, holds conditions.
        boolean advancedConditionExists = isContentBasedSearchSupported()?advancedSearch.isConditionExists(): false;
        return advancedConditionExists;
    }
    
    protected void createColumnArray() {
        // Eight columns, including Matched String, only with content search. getColumnCount
        // follows this array, so getValueAt's case 7 is reached only in that mode.
        if (contentBasedSearchSupported) {
            this.columns = new String[]{StringBank.MAILBOX_1.getI18n(),
                    StringBank.FOLDER.getI18n(), StringBank.TO_1.getI18n(),
                    StringBank.FROM_1.getI18n(),
                    StringBank.SUBJECT_1.getI18n(),
                    StringBank.RECEIVED_TIME.getI18n(), 
                    StringBank.SIZE.getI18n(),
                    XChangeStringBank.Matched_String.getI18n()};
        } else {
            this.columns = new String[]{StringBank.MAILBOX_1.getI18n(),
                    StringBank.FOLDER.getI18n(), StringBank.TO_1.getI18n(),
                    StringBank.FROM_1.getI18n(),
                    StringBank.SUBJECT_1.getI18n(),
                    StringBank.RECEIVED_TIME.getI18n(), StringBank.SIZE.getI18n()
            };
        }
    }

    /**
     * @param context
     */
    protected XmbFindDialog(IContext context) {
        // Builds no components and runs none of init; a subclass using this constructor has to lay
        // the dialog out itself.
        super (context, BaseFrame.instance());
        this.context = context;
    }
    
    /**
     * @param node
     */
    public void initContentBasedSearch(CommNetBrowseTreeNode node) {
        // A null node leaves content search disabled.
        if (node == null )
            return;
        else {
            ClientNode srcClientNode;
            
            // The cast assumes the node's client id resolves to a ClientNode child of the clients
            // node.
            srcClientNode = (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(node.getClientId());
            // Bit 0x10 of the client's flag word must be set, and the following line also requires
            // the app type to support content indexing; both must hold for content search.
            contentBasedSearchSupported = (srcClientNode.getClientFlag() &
            0x10) > 0;
            
            // --- check if content indexing is supported for the app type
            contentBasedSearchSupported &= Utilities.isContentIndexOptionSupported(node.getAppTypeId());  
        }
    }

    /**
     * @param node
     */
    public void initRightClickPopupOptions(CommNetTreeNode node) {
        // Only browse nodes get menu items. For archiver app types the recover pair is relabelled
        // Retrieve and registered; otherwise the restore pair is registered. Both branches also
        // add the single restore item through JPanel2.add.
        if (node == null)
            return;
        if (node instanceof CommNetBrowseTreeNode) {
            if (GUIMessage.isArchiver(((CommNetBrowseTreeNode)node).getAppTypeId())) {
                recover.setText(StringBank.RETRIEVE.getI18n());
                recoverAll.setText(StringBank.RETRIEVE_ALL_SELECTED.getI18n());
                JPanel2.addRestoreMenuItem(recover);
                JPanel2.addRestoreAllMenuItem( recoverAll);
                JPanel2.add( restore );
            } else {
                JPanel2.addRestoreMenuItem(restore);
                JPanel2.addRestoreAllMenuItem(restoreAll);
                JPanel2.add(restore);
            }
        }
    }
    
    /**
     * Lays out one criteria row made of a label, a field and a trailing component. Only
     * components[1] gets horizontal weight, so the field takes the spare width, and only the first
     * cell gets the wider left inset.
     */
    private void addCriteriaControl( JComponent [] components, GridBagConstraints constraints) {
    	Insets leftInset = new Insets( 5, 15, 5, 5);
    	Insets rightInset = new Insets( 5, 5, 5, 5);
    	
    	JPanel6.add ( components[0], Utilities.getConstraints( constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, leftInset));
    	JPanel6.add ( components[1], Utilities.getConstraints( constraints, -1, -1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, rightInset));
    	JPanel6.add ( components[2], Utilities.getConstraints( constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, rightInset));
    	
    }
    
    /**
     * @param node
     */
    protected void init(CommNetBrowseTreeNode node) {
        
        // Builds the whole window. It expects contentBasedSearchSupported and isSamplingSupported
        // to be decided already, and it creates comboModel, SComboBox1 and JPanel2, which later
        // steps of init depend on.
        setLocationRelativeTo (BaseFrame.instance());
        
        initDummyReceivedTimeRangePanelToAvoidException();

        getContentPane().setLayout(new java.awt.BorderLayout(0, 0));
        setVisible(false);
        JPanel1.setLayout(new GridBagLayout());
        getContentPane().add("North", JPanel1);
        JPanel5.setLayout(new GridBagLayout());
        JButton1.setMnemonic('F');
        JButton1.addActionListener(this);
        // Stop starts disabled and is enabled only while a find runs: findAction enables it, and
        // the end reply in update or stopAction disables it again.
        JButton2.setEnabled(false);
        JButton2.setMnemonic('S');
        JButton2.addActionListener(this);
        JButton3.setMnemonic('C');
        JButton3.addActionListener(this);
        helpButton.addActionListener(this);
        JPanel6.setLayout(new GridBagLayout());
        JLabel2.setDisplayedMnemonic('U');
        JLabel2.setLabelFor(JTextField1);
        JLabel22.setDisplayedMnemonic('F');
        JLabel22.setLabelFor(JTextField21);
        JLabel32.setDisplayedMnemonic('T');
        JLabel32.setLabelFor(JTextField31);
        // Subject matching starts enabled, while sender and recipient start disabled.
        // actionPerformed keeps each text field and label in step with its checkbox, and
        // findAction rejects a checked field that is blank.
        checkS.setSelected(true);
        checkS.addActionListener(this);
        checkF.setSelected(false);
        JTextField21.setEnabled(false);
        JLabel22.setEnabled(false);
        checkF.addActionListener(this);
        checkT.setSelected(false);
        JTextField31.setEnabled(false);
        JLabel32.setEnabled(false);
        checkT.addActionListener(this);
        JLabel3.setDisplayedMnemonic('I');
        // Created here rather than where they are declared, so the combo and its model exist only
        // after init(node) has run.
        comboModel = new SortedComboBoxModel();
        SComboBox1 = new SComboBox(comboModel);
        JLabel3.setLabelFor(SComboBox1);
        SComboBox1.addItemListener(this);
        JPanel7.setLayout(new GridBagLayout());
        contentBasedSearch.setColumns(32);
        JPanel8.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        // Sets the columns array before the table that uses this dialog as its model is created.
        createColumnArray();
        JPanel2 = new NTableForXmbRestore(this);
        JPanel2.getTable().setPreferredScrollableViewportSize(new Dimension(550, 200));
        // Multiple selection is what restoreAllAction's getUnsortedSelectedRows relies on.
        JPanel2.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        restore.addActionListener( this );
        restoreAll.addActionListener( this);
        recover.addActionListener( this );
        recoverAll.addActionListener( this);

        getContentPane().add("Center", JPanel2);
        JPanel3.setLayout(new GridBagLayout());
        getContentPane().add("South", JPanel3);
        JPanel4.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        JPanel3.setBorder(BorderFactory.createCompoundBorder( BorderFactory
                .createEmptyBorder( 2, 2, 1, 1), bevelBorder));

        GridBagConstraints gbc = new GridBagConstraints();

        JPanel1.add( JTabbedPane1, Utilities.getConstraints( gbc, 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 10, 10, 0, 10)));
        
        JTabbedPane1.addTab(StringBank.SEARCH_1.getI18n(), JPanel6);
        
        Insets leftInset = new Insets( 5, 15, 5, 5);
        Insets rightInset = new Insets( 5, 5, 5, 5);

        // Rows appear in this order: subject, sender and recipient, then the optional content row,
        // the optional sampling row and the mailbox row.
        addCriteriaControl( new JComponent[] { JLabel2, JTextField1, checkS }, gbc);
        addCriteriaControl( new JComponent[] { JLabel22, JTextField21, checkF }, gbc);
        addCriteriaControl( new JComponent[] { JLabel32, JTextField31, checkT }, gbc);

        if (contentBasedSearchSupported) {
            // Editable so the user can type a new content string; getContent reads the editor
            // text. The prototype value fixes the combo's width, whatever strings the list holds.
            m_searchCriteriaList.setEditable(true);
            m_searchCriteriaList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU WXYZ");
            JPanel aPanel = new JPanel (new GridBagLayout());
            GridBagConstraints aGridBagConstraints = new GridBagConstraints(
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                    0, 0);
            aPanel.setBorder (BorderFactory.createEmptyBorder (0,0,0,0));
            aPanel.add (m_searchCriteriaList, aGridBagConstraints);
            ((GridBagConstraints) aGridBagConstraints).anchor = GridBagConstraints.EAST;
            aPanel.add (m_wholeWordChk, aGridBagConstraints);        
            // An empty label fills the third cell, so addCriteriaControl can close the row the
            // same way as the other criteria rows.
            addCriteriaControl( new JComponent[] { contentBasedSearchLabel, aPanel, new JSLabel("") }, gbc);
        }

        if (isSamplingSupported) {
            m_samplingValue.setPreferredSize (new Dimension (80, 24));
            m_samplingValue.setMinimumSize (new Dimension (80, 24));
            // Sampling row: label, number field and a trailing message label, using the same
            // left-inset convention as the criteria rows.
            JPanel6.add( m_samplingLabel, Utilities.getConstraints( gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, leftInset));        	
            JPanel6.add( m_samplingValue, Utilities.getConstraints( gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, rightInset));        	
            JPanel6.add( new JSLabel(StringBank.MESSAGE_1.getI18n()), Utilities.getConstraints( gbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, rightInset));        	
        }
        
        JPanel6.add( JLabel3, Utilities.getConstraints( gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, leftInset));        	
        JPanel6.add( SComboBox1, Utilities.getConstraints( gbc, -1, -1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, rightInset));        	
        JPanel6.add( mailboxLb, Utilities.getConstraints( gbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 5, 5, 5, 15)));        	
        LayoutUtils.fillRemaining( JPanel6);
        JPanel1.add( JPanel5, Utilities.getConstraints( gbc, 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets( 5, 0, 5, 0)));
        JPanel5.add( JButton1, Utilities.getConstraints( gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets( 25, 5, 5, 10)));
        JPanel5.add( JButton2, Utilities.getConstraints( gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 10)));
        JPanel5.add( JButton3, Utilities.getConstraints( gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 10)));
        JPanel5.add( helpButton, Utilities.getConstraints( gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 10)));

        JPanel3.add( JLabel1, Utilities.getConstraints( gbc, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 0, 100)));
        JPanel3.add( JPanel4, Utilities.getConstraints( gbc, 1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER , GridBagConstraints.BOTH));

        setLocationRelativeTo (BaseFrame.instance());
        addWindowListener( new WRWindowListener(this));
        JTabbedPane1.addChangeListener(this);
        
        // Created before stateChanged(null) below, which sets its help id.
        helper = new CVHelp( this );
        String moduleStr = Utilities.getHelpModuleTitle(511111);
        helper.createHelpBroker(moduleStr);

        System.out.println( "contentBasedSearchSupported: "+contentBasedSearchSupported);
        // With content search the tabs are Search, Advanced Search and a nested Time Ranges tab.
        // Without it they are Search and a single time-range tab.
        if( contentBasedSearchSupported ) {
            JTabbedPane1.addTab(XChangeStringBank.Advanced_Search.getI18n(), advancedSearch );
            
            // --- add two panels for Browse and Receive dates
            JTabbedPane1.addTab( XChangeStringBank.Time_Ranges.getI18n(), createRecieveTimeRangePanel());
        } else {
            JTabbedPane1.addTab( StringBank.TIMERANGE.getI18n(), createTimeRangePanel());
        }
        // Called once by hand to set the help id for the initially selected Search tab, because no
        // change event fires while the dialog is being built.
        stateChanged(null);

        // Search Summary tab is only shown if more than 1 tab is shown
        if (JTabbedPane1.getComponentCount() > 1)
        {
            // Either branch above has already added at least two tabs, so this block always adds
            // the summary tab here.
            searchSummary.setLayout( new BorderLayout());
            
            JScrollPane scroller = new JScrollPane( searchSummaryText, 
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            searchSummaryText.setEditable( false);
            searchSummaryText.setBackground( searchSummary.getBackground());
            searchSummary.add ( scroller);
            JTabbedPane1.addTab( XChangeStringBank.Search_Summary.getI18n(), searchSummary);
        }
        
    }

    protected TimeRangePanel createTimeRangePanel() {
        // Returns the panel it already created on later calls, so the nested Time Ranges tab,
        // getFromTime, getToTime and the summary all share one browse panel.
        if (timeRangePanel != null) {          // check if previously created
            return timeRangePanel;
        }
        
        // --- now create a controller for specifying time range
        timeRangePanel = new TimeRangePanel( !GUIMessage.isDMA(getAppType()) );
        // Default range: end 0 and start -2592000, which is 30 days of 24 × 3600 seconds. For DMA
        // app types the panel's toggle starts selected and the constructor is given false.
        timeRangePanel.setEndTime(0);
        timeRangePanel.setStartTime( -30 * 24 * 3600);
        timeRangePanel.getToggleButton().setSelected(GUIMessage.isDMA(getAppType()));
        
        return timeRangePanel;
    }
    protected TimeRangePanel timeRangePanel;
    private TimeRangePanel receivedTimeRangePanel;

    private JComponent createRecieveTimeRangePanel() {
        // Replaces the placeholder panel from initDummyReceivedTimeRangePanelToAvoidException, so
        // the received range shown here is the one read later. Archiver app types keep the panel's
        // own default range.
        receivedTimeRangePanel = new TimeRangePanel( );
        if (!GUIMessage.isArchiver(getAppType()))
        {
            receivedTimeRangePanel.setEndTime(0);
            receivedTimeRangePanel.setStartTime( -30 * 24 * 3600);
        }
        
        final JTabbedPane tab = new JTabbedPane();
        tab.addTab(XChangeStringBank.Browse_Time_Range.getI18n(), createTimeRangePanel());
        tab.addTab(XChangeStringBank.Receive_Time_Range.getI18n(), receivedTimeRangePanel);

        // Changes in the nested tab update the help id: index 1 picks the received-time topic, and
        // any other index picks the browse-time topic.
        tab.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
                String helpModuleStr = "";
                String moduleStr = Utilities.getHelpModuleExtension(511111);
                String base = "english-en-us-"+moduleStr+"-NO_TOCHEADINGS.txt";
                String extStr = "";
                switch ( tab.getSelectedIndex() ) {
                    case 0 :
                        extStr = "-FindBrowseTimeDialog";
                        helpModuleStr = base+extStr;
                        break;
                    case 1 :
                        extStr = "-FindReceivedTimeDialog";
                        helpModuleStr = base+extStr;
                        break;
                    default :
                        extStr = "-FindBrowseTimeDialog";
                        helpModuleStr = base+extStr;
                        break;
                }

                helper.setCurrentID(helpModuleStr);
            }
        });
        
        return tab;
    }

    public int getAppType() {                
        // Precondition: init has already assigned restoreOptions.
        return restoreOptions.appTypeId;
    }

    /**
     *  Restore the selected Message.
     */
    public void restoreAction() {
        Vector additionalSrcs = null;
        
        // The unsorted row index maps straight into data, whatever column sort the table shows.
        int selRow = JPanel2.getUnsortedSelectedRow();
        String srcPath = data.elementAt(selRow).toString();
        Vector srcPathsName = new Vector();

        srcPathsName.addElement(srcPath);
        // For a multi-index search the server also gets the row's reference time in the form ":" +
        // refTime + ":" + path. For example, reference time 12345 and path P give ":12345:P".
        if (isMultiIndexSearchSelected()) {
            XmbFMString mbFldMstrStr = (XmbFMString) data.elementAt(selRow);
            additionalSrcs = new Vector();
            additionalSrcs.addElement(":" + mbFldMstrStr.getReferenceTime()
                    + ":" + mbFldMstrStr.toString());
        }

        RestoreOptionsItem ropItem = new RestoreOptionsItem(
                this.restoreOptions);
        ropItem.appTypeId = getAppType();
        // Sets 0x10 and then XORs it for image browse. Because the bit was just set, the XOR
        // always clears it.
        ropItem.option |= 0x10L;
        if (isImageBrowseSelected()) {
            ropItem.option ^= 0x10L; /* image browse rather than find, so clear the find flag */
        }
        
        // --- multi-index search flag
        ropItem.option |= 0x1000000000000L;
        // Set-then-XOR leaves bit 0x1000000000000 on exactly when isMultiIndexSearchSelected is
        // true, whatever its value in the copied options.
        if (!isMultiIndexSearchSelected()) {
            ropItem.option ^= 0x1000000000000L;
        }
        // refTime takes the browse end time. fromTime takes the browse start time, or the received
        // start when the browse start is not positive.
        ropItem.refTime = getToTime();
        ropItem.fromTime = getFromTime();
        
        RestoreOptionsArgument rOptionsArg = new RestoreOptionsArgument(ropItem);
        rOptionsArg.setSrcPaths(srcPathsName);
        rOptionsArg.setFilterPaths(new Vector());
        rOptionsArg.setSrcPathsFromFind(additionalSrcs);
        rOptionsArg.setSummaryDescription(searchSummaryText.getText());
        
        // Runs on a shared pool thread, because actionPerformed reaches this method through
        // executeRestoreActionInNewThread.
        RestoreOptionFactory.getRestoreOptionDialog(
                this.getContext(), rOptionsArg).setVisible(true);
    }

    protected boolean isMultiIndexSearchSelected() {
        // True for DMA app types, or when the browse start is positive, or when the browse start
        // is not positive but the received start is. The last two cases are exactly when
        // getFromTime returns a positive value.
        return GUIMessage.isDMA(getAppType()) || timeRangePanel.getStartTime() > 0  ||
            (timeRangePanel.getStartTime() <= 0 && receivedTimeRangePanel.getStartTime() > 0);
        
    }

    public int getFromTime() {
        // from time either from trp or rtrp
        int fromTimeFromTRP = timeRangePanel.getStartTime();
        
        // Example: a browse start of 0 and a received start of 500 give 500. A browse start of 200
        // gives 200, whatever the received start.
        if (fromTimeFromTRP <= 0 ) {                // take receive time range's value if browse start time is not set
            return receivedTimeRangePanel.getStartTime();
        }
        else return fromTimeFromTRP;
    }

    public int getToTime() {
        // Only the browse panel's end is sent as the reference time; the received end reaches the
        // server only through getTimeRangeItem.
        int toTimeFromTRP = timeRangePanel.getEndTime();
        return toTimeFromTRP;
    }

    /**
     *  Restore all selected messages.
     */
    public void restoreAllAction() {
        
        Object[] arraysForTrace = { "Restore All Selected menu item clicked."};
        Logger.instance().println(arraysForTrace);

        // A null selection means there is nothing to restore.
        int[] selRows = JPanel2.getUnsortedSelectedRows();
        if (selRows == null)
            return;

        Vector srcPathsName = new Vector();
        Vector additionalSrcs = null;
        
        // additionalSrcs stays null when the search is not multi-index, and setSrcPathsFromFind
        // receives that null.
        if( isMultiIndexSearchSelected()) {
            additionalSrcs = new Vector();
        } 

        // Each selected row adds its path and, in multi-index mode, its ":refTime:path" entry, so
        // both vectors follow the same selection order.
        for (int i = 0; i < selRows.length; i++) {
            XmbFMString mbFldMstrStr = (XmbFMString) data.elementAt(selRows[i]);
            srcPathsName.add(mbFldMstrStr.toString());
            
            if( isMultiIndexSearchSelected()) {
                additionalSrcs.addElement( ":" + mbFldMstrStr.getReferenceTime() + ":" + mbFldMstrStr.toString());
            } 
        }
        RestoreOptionsItem ropItem = new RestoreOptionsItem(
                this.restoreOptions);
        ropItem.appTypeId = getAppType();
        // Flags are built exactly as in restoreAction: the find bit unless image browse, and the
        // multi-index bit only when selected.
        ropItem.option |= 0x10L;
        if (isImageBrowseSelected()) {
            ropItem.option ^= 0x10L; /* image browse rather than find, so clear the find flag */
        }
        
        // --- multi-index search flag
        ropItem.option |= 0x1000000000000L;
        if (!isMultiIndexSearchSelected()) {
            ropItem.option ^= 0x1000000000000L;
        }
        ropItem.refTime = getToTime();
        ropItem.fromTime = getFromTime();

        RestoreOptionsArgument rOptionsArg = new RestoreOptionsArgument(ropItem);
        rOptionsArg.setSrcPaths(srcPathsName);
        rOptionsArg.setSrcPathsFromFind(additionalSrcs);
        rOptionsArg.setSummaryDescription(searchSummaryText.getText());
        rOptionsArg.setFilterPaths(new Vector());
        RestoreOptionFactory.getRestoreOptionDialog(
                this.getContext(), rOptionsArg).setVisible(true);
    }

    /**
     *  Initiate a Find
     */
    public void findAction() {
        // A second Find is ignored while a search runs. finding is cleared by the end reply in
        // update or by stopAction.
        if (finding)
            return;
        
        // Both time ranges are validated first, the browse range before the received one, and the
        // first failure stops with its own message.
        if (timeRangePanel != null && !timeRangePanel.validateTimeRange())
        { 
            Utilities.showErrorMessage(this, XChangeStringBank.Please_specify_valid_browse_time_range6.getI18n());
            return;
        }

        if (receivedTimeRangePanel != null && !receivedTimeRangePanel.validateTimeRange())
        {
            Utilities.showErrorMessage(this, XChangeStringBank.Please_specify_valid_receive_time_range6.getI18n());
            return;
        }
        
        
        // At least one of these is required: a checked field, an advanced condition, or non-blank
        // text in the content combo. Otherwise an error is shown and nothing is sent.
        if (!checkS.isSelected() && !checkF.isSelected()
                && !checkT.isSelected() && !advancedSearch.isConditionExists()
                && (m_searchCriteriaList.getSelectedItem()==null|| m_searchCriteriaList.getSelectedItem().toString().trim().equals(UTF8String.emptyString))) {
            Utilities.showErrorMessage(this, XChangeStringBank.Please_specify_search_criteria6.getI18n());
            return;
        } else if (advancedSearch.isConditionExists()) {
            if (advancedSearch.getExceptions().length() > 0
                    && advancedSearch.getWords().length() == 0
                    && advancedSearch.getPhrases().length() == 0) {
                Utilities.showErrorMessage(this,
                        XChangeStringBank.dialog_XmbFindDialog_key98.getI18n());
                return;
            }
        }

        // Each checked field must hold non-blank text. Subject is checked first, then recipient,
        // then sender.
        if (checkS.isSelected() && JTextField1.getText().trim().length() == 0) {
            Utilities.showErrorMessage(this, XChangeStringBank.Please_enter_the_subject6.getI18n());
            return;
        }
        if (checkT.isSelected() && JTextField31.getText().trim().length() == 0) {
            Utilities.showErrorMessage(this, XChangeStringBank.Please_enter_the_recipient6.getI18n());
            return;
        }
        if (checkF.isSelected() && JTextField21.getText().trim().length() == 0) {
            Utilities.showErrorMessage(this, XChangeStringBank.Please_enter_the_sender6.getI18n());
            return;
        }
        
        // parseString is given null lists, so it only checks the string; a result of -1 shows the
        // error and moves focus to the content field.
        String str = getContentSearchString();
        if (str != null) {
            int retVal = Utilities.parseString (str, null,
                  null, null);
            if (retVal == -1) {
                Utilities.showErrorMessage(this, XChangeStringBank.Invalid_content_search_string6.getI18n());
                contentBasedSearch.requestFocus();
                return;
            }
        }
        
        // From here the find is committed. The last tab, which is the summary, is shown, and Find
        // stays disabled and Stop enabled until the end reply in update or stopAction reverses
        // them.
        finding = true;
        JTabbedPane1.setSelectedIndex(JTabbedPane1.getTabCount() - 1);
        JButton1.setEnabled(false);
        JButton2.setEnabled(true);
        // creatFindPath also sets the window title from the chosen criteria.
        String path = creatFindPath();

        // Old results are dropped and the table is refreshed before new data replies append rows.
        data.removeAllElements();
        JPanel2.getTable().tableChanged(new TableModelEvent(JPanel2.getTable().getModel()));
        setProgressString(XChangeStringBank.Searching_for_matching_messages666.getI18n());

        RestoreOptionsItem ropItem = new RestoreOptionsItem(
                this.restoreOptions);
        ropItem.appTypeId = getAppType();
        // 0x13 sets the 0x10 bit together with 0x03. Image browse clears only 0x10 and leaves
        // 0x03.
        ropItem.option |= 0x13L;
        if (isImageBrowseSelected()) {
            ropItem.option ^= 0x10L; /* image browse rather than find, so clear the find flag */
        }
        
        // --- multi-index search flag
        ropItem.option |= 0x1000000000000L;
        if (!isMultiIndexSearchSelected()) {
            ropItem.option ^= 0x1000000000000L;
        }
        ropItem.refTime = getToTime();
        ropItem.fromTime = getFromTime();
        
        BrowseRequestHeaderItem reqHdrItem = new BrowseRequestHeaderItem(ropItem);
        reqHdrItem.m_contentSearchString = null;
        
        
        String words = "";
        String phrases = "";
        String exceptions = "";

        if (contentBasedSearchSupported) {
            // Conditions in the advanced list take precedence: when any exist, the typed content
            // string is neither saved nor parsed.
            if (advancedSearch.isConditionExists()) {
                words = advancedSearch.getWords();
                phrases = advancedSearch.getPhrases();
                exceptions = advancedSearch.getExceptions();
                reqHdrItem.m_contentSearchString = null;
                
            } else if (null != getContentSearchString() && getContentSearchString().length()>0) {
                // A non-empty typed string is saved on the server for this client and app type and
                // added to the local drop-down once. The lines below split it into word, phrase
                // and exception lists.
                String currSearchString=getContentSearchString();
                    if(currSearchString.length()>0)
                    {
                        // save the search criteria
                        setSearchCriteriaString(currSearchString,ropItem.appTypeId,restoreOptions.srcClientId);
                        // add to the drop-down list if not already present
                        addToSearchList(currSearchString);
                    }
                
                Vector wList = new Vector();
                Vector pList = new Vector();
                Vector eList = new Vector();
                Utilities.parseString (getContentSearchString(), wList,
                      pList, eList);
                // Words follow the whole-word box, while exceptions are always formatted with the
                // flag set to true.
                words = Utilities.getListString("", wList, ' ', m_wholeWordChk.isSelected());
                phrases = Utilities.getPhraseListString("", pList);
                exceptions = Utilities.getListString("", eList, ' ', true);
                reqHdrItem.m_contentSearchString = null;
                
            }
        }
        
        // Any non-empty term sets bit 0x800000000000 in both the request header's options and the
        // copied restore options' search options.
        if( words.length() >0  || phrases.length() >0 || exceptions.length() > 0 ) {
            reqHdrItem.option |= 0x800000000000L;
            ropItem.searchOptions |= 0x800000000000L;
        }
        
        Vector srcPathsName = new Vector();
        srcPathsName.add (path);

        // Sends the single encoded path, the content strings and the received time range, which is
        // null unless its toggle is on. Replies arrive asynchronously in update, with this dialog
        // as the observer.
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().tempRestoreOrBrowse(reqHdrItem,
                srcPathsName, null, null, null, ropItem.copyPrecedence, false, words, phrases, exceptions,
                getTimeRangeItem(), 1, this);
    }

    public boolean isImageBrowseSelected() {
        // Always false here, so the find bit stays set unless a subclass overrides this method.
        return false;
    }
    
    public void setSearchCriteriaString(String criteria, int applicationId, int clientId)
    {
        // Does not wait for a reply, unlike loadSearchCriteriaList; this dialog is passed as the
        // observer.
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setSearchCriteriaList(criteria,clientId,applicationId, this);
    }
    
    public String getContentSearchString()
    {
        // Maps empty editor text to null so callers need to test only one value. Text made only of
        // whitespace is returned unchanged.
        String searchString = null;
        if( getContent() != null )
        {
            String contentSearchString = (String) getContent();
            if( contentSearchString.length() != 0 )
                searchString = contentSearchString;
        }
        return searchString;
    }
    
    public boolean strContainsWildcards(String Str)
    {
        // check for wildcards
        if (((Str.indexOf('*') != -1) || (Str.indexOf('?') != -1)))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Builds the mailbox prefix, then the fields joined by the 0x12 character in this order:
     * recipient, sender, an always-* field and subject, plus one more * field for archivers.
     * Example: mailbox mbx1, folder Inbox, recipient sales and subject report checked, sender
     * unchecked gives \MB\mbx1\Inbox\**\* followed by *sales*, *, * and *report*, with the
     * separator between each. A value that already holds * or ? is used unwrapped.
     */
    public String creatFindPath() {
        String path = "";
        char separator = (char) 0x12;
        String MBPath = "\\MB\\";

        // Compares identity with the shared ALL_MAILBOX constant. Searching all mailboxes uses
        // just \MB\ and ignores folderString.
        if (SComboBox1.getSelectedItem() != XmbMailboxName.ALL_MAILBOX) {
            String mailPath = ((XmbMailboxName) SComboBox1.getSelectedItem()).getPathName();
            path = MBPath + mailPath + "\\";
 
            if(folderString.length() != 0) {
                path += folderString + "\\";
            }
        } else {
            path = MBPath;
        }
        
        // The title starts from the localized format filled with the mailbox's display text, and
        // gains one phrase for each checked field.
        String titlePrefix = MessageFormat.format( XChangeStringBank.Find7_Message_in_mailbox_241001225.getI18n(), new Object[] {
                SComboBox1.getSelectedItem().toString()
        });
        
        path += "**\\*" + separator;
        
        if (checkT.isSelected()) {
            String value = JTextField31.getText().trim();
            titlePrefix += " " + XChangeStringBank.to.getI18n() + " " + value;
            // add wildcards if string contains none
            if (! strContainsWildcards (value)) {
                value = "*" + value + "*";
            }
            path += value;
        } else
            path += "*";
        path += separator;

        if (checkF.isSelected()) {
            String value = JTextField21.getText().trim();
            titlePrefix += " " + XChangeStringBank.from.getI18n() + " " + value;
            // add wildcards if string contains none
            if (! strContainsWildcards(value)) {
                value = "*" + value + "*";
            }
            path += value;
        } else
            path += "*";

        path += separator;
        path += "*" + separator;

        if (checkS.isSelected()) {
            String value = JTextField1.getText().trim();
            titlePrefix += " " + XChangeStringBank.subject.getI18n() + " " + value;
            // add wildcards if string contains none
            if (! strContainsWildcards(value)) {
                value = "*" + value + "*";
            }
            path += value;
        } else
            path += "*";
        // Archiver app types get one more wildcard field after the subject.
        if (GUIMessage.isArchiver(getAppType()) ) {
            path += separator + "*";
        }
        setTitle(titlePrefix + ":");
        
        return path;
    }

    public void setCombo(CommNetTreeNode selectedNode) {
        
        XmbMailboxName[] mailbox = null;
        // Puts the all-mailboxes entry first, then each mailbox of a backup-set or archiver
        // app-type node. Any other node type leaves only that first entry.
        comboModel.addElement(XmbMailboxName.ALL_MAILBOX);
        
        if (selectedNode instanceof XmbBrowseBackupSetNode)
            mailbox = ((XmbBrowseBackupSetNode) selectedNode).getMailbox();
        else if (selectedNode instanceof XmbArchiverBrowseAppTypeNode)
            mailbox = ((XmbArchiverBrowseAppTypeNode) selectedNode).getMailbox();
        
        for (int i = 0; mailbox != null && i < mailbox.length; i++)
            comboModel.addElement(mailbox[i]);
    }

    public JTabbedPane getSearchPanel() {
        return JTabbedPane1;
    }

    JPanel JPanel1 = new JPanel();

    JPanel JPanel5 = new JPanel();

    JButton JButton1 = new Utilities.DefaultCapableButton(XChangeStringBank.Find_Now.getI18n());

    JButton JButton2 = new Utilities.NonDefaultButton( StringBank.STOP.getI18n());

    JButton JButton3 = new Utilities.NonDefaultButton( StringBank.CLOSE.getI18n());
    
    JButton helpButton = new Utilities.NonDefaultButton( StringBank.HELP.getI18n());

    JTabbedPane JTabbedPane1 = new JTabbedPane();

    public JPanel JPanel6 = new JPanel();

    JSLabel JLabel2 = new JSLabel(XChangeStringBank.Subject7.getI18n());

    JSLabel JLabel22 = new JSLabel(StringBank.FROM_2.getI18n());

    JSLabel JLabel32 = new JSLabel(StringBank.TO_2.getI18n());

    JTextField JTextField1 = new JTextField();

    JTextField JTextField21 = new JTextField();

    JTextField JTextField31 = new JTextField();

    JSLabel JLabel3 = new JSLabel(XChangeStringBank.Look_in7.getI18n());
    
    JSLabel mailboxLb = new JSLabel( StringBank.MAILBOX_1.getI18n());

    SComboBox SComboBox1 = null;

    SortedComboBoxModel comboModel = null;

    JPanel JPanel7 = new JPanel();

    JPanel JPanel8 = new JPanel();

    NTableForXmbRestore JPanel2 = null;

    Vector data = new Vector();

    protected String[] columns;

    JPanel JPanel3 = new JPanel();

    JSLabel JLabel1 = new JSLabel();

    JPanel JPanel4 = new JPanel();

    SoftBevelBorder bevelBorder = new SoftBevelBorder(BevelBorder.LOWERED);

    boolean finding = false;

    JCheckBox checkS = new JCheckBox();

    JCheckBox checkT = new JCheckBox();

    JCheckBox checkF = new JCheckBox();

    public void stopAction() {
        // Clears finding first so that the guard in findAction lets a new search start. It then
        // drops the command queue entries registered for this observer and swaps the button states
        // back.
        finding = false;
        setProgressString(XChangeStringBank.Stop_searching_on_request6.getI18n());
        JButton2.setEnabled(false);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().commandQueueCleanup(this);
        JButton1.setEnabled(true);

    }

    public void addToSearchList (String searchStr) {
        // Exact, case-sensitive duplicate check by String.equals, so "Budget" and "budget" would
        // both be listed.
        int set = comboboxmodel.getSize();
        boolean okToAdd = true;
        for( int i = 0; i < set; i++ )
        {
            String str = (String) comboboxmodel.getElementAt(i);
            if( str.equals(searchStr))
            {
                okToAdd = false;
                break;
            }
        }
        if( okToAdd )
            comboboxmodel.addElement(searchStr);
    }
    
    public void updateFromFindNode(int index) {
        // -1 requests a full refresh. Any other index reports a one-row insert at that row, which
        // is how handleItem announces the row it just appended.
        if (index == -1) {
            JPanel2.getTable().tableChanged(new TableModelEvent(JPanel2.getTable().getModel()));
        }else
            JPanel2.getTable().tableChanged(new TableModelEvent(JPanel2.getTable().getModel(), index, index, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
    }

    public void setProgressString(String str) {
        JLabel1.setText(str);
    }

    /**
     * No listeners are kept, so the table learns of changes only through direct tableChanged
     * calls.
     */
    public void addTableModelListener(TableModelListener arg0) {
    }

    public Class getColumnClass(int arg0) {
        // Column 6 is Size. JTable chooses its renderer by column class, so that column is typed
        // as Capacity.
        if (arg0 == 6)
            return Capacity.class;
        else
            return Object.class;
    }

    public int getColumnCount() {
        return columns.length;
    }

    public String getColumnName(int arg0) {
        return columns[arg0];
    }

    public int getRowCount() {
        return data.size();
    }

    public Object getValueAt(int arg0, int arg1) {
        // Assumes every element of data is an XmbFMString, which handleItem guarantees.
        XmbFMString fn = (XmbFMString) data.elementAt(arg0);
        switch (arg1) {
            case 0: //Mailbox
                return fn.getMailbox();
            case 1: //Folder
                return fn.getFolder();
            case 2: //To
                return fn.getTo();
            case 3: //From
                return fn.getFrom();
            case 4: //Subject
                return fn.getSub();
            case 5: //Received time
                return fn.getReceivedTime();
            case 6: //Size
                return fn.getSize();
            case 7: // Matched String
                return fn.getMatchedString();
            default:
                return UTF8String.emptyString;
        }
    }

    public boolean isCellEditable(int arg0, int arg1) {
        return false;
    }

    public void removeTableModelListener(TableModelListener arg0) {
    }

    public void setValueAt(Object arg0, int arg1, int arg2) {
    }

    
    /**
     * Sampling counter that is carried across the data replies of one search and reset only by the
     * end reply, so sampling continues across message boundaries.
     */
    int count = 0;
    public synchronized void update(Observable arg0, Object arg1) {
        
        // Every reply to both kinds of request made with this observer arrives here. Being
        // synchronized pairs this method with the wait in loadSearchCriteriaList.
        GUIMessageIterator guiMsg = (GUIMessageIterator) arg1;

        BrowseItem browseItem = new BrowseItem();

        // saved search criteria replies
        if( guiMsg.getSubType() == 1996){
            
            switch (guiMsg.getType()) {
            case 8: {
                // Type 8 ends the saved-criteria reply: the combo's selection is cleared and
                // notifyAll releases loadSearchCriteriaList.
                m_searchCriteriaList.setSelectedItem(null);
                notifyAll();}
            break;

            case 9: //Data
                {
                    try {
                        int noOfElements = guiMsg.getNoOfItems();
                        Object[] arrayForTrace = { "noOfElements=",
                                new Integer(noOfElements)};
                        Logger.instance().println(arrayForTrace);
                        BaseFrame.instance().setBusyCursor();
                        while (guiMsg.next()) {
                            int type = guiMsg.getItemType();
                            // Only items of type 1998 are used; each one's string is added to the
                            // saved-criteria list.
                            if(type == 1998 ) // content index search item
                            {
                                String str = guiMsg.getUTFString();
                                Object[] arrayForTrace3 = { "CONTENT_INDEX_SEARCH_ITEM = " + str };
                                Logger.instance().println(arrayForTrace3);
                                comboboxmodel.addElement(str);
                            }
                        }
                        RuntimeContext.instance().setProgress(0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        else{
            switch (guiMsg.getType()) {
            case 8:{
                // End of the find results: the sampling counter is reset and the status shows the
                // number of rows kept, not the number of items received. The Find and Stop
                // buttons, the cursor and the progress are then restored.
                count = 0;
                setProgressString(MessageFormat.format(
                        XChangeStringBank._10012_message3s4_found.getI18n(), new Object[] {
                            new Integer(data.size())
                        }));
                finding = false;
                JButton1.setEnabled(true);
                JButton2.setEnabled(false);
                BaseFrame.instance().resetCursor();
                RuntimeContext.instance().setProgress(0);
            }
            break;
            case 9: //Data
                {
                    try {

                        int noOfElements = guiMsg.getNoOfItems();
                        Object[] arrayForTrace = { "noOfElements=",
                                new Integer(noOfElements)};
                        Logger.instance().println(arrayForTrace);
                        BaseFrame.instance().setBusyCursor();
                        
                        // Read once per data reply, so a change made during a search applies from
                        // the next reply on.
                        int samplingRate = m_samplingValue.getInt();
                        while (guiMsg.next()) {
                            // An item of type 2051 ends processing of the whole reply. A zero
                            // status shows the message that follows it, and update then returns
                            // without reading the remaining items, resetting progress or changing
                            // the buttons.
                            if (guiMsg.getItemType() == 2051) {
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                int permit = guiMsg.readInt();
                                
                                // a zero status carries an error message
                                if( permit == 0 )
                                {
                                    String errMsg = guiMsg.getUTFString();
                                    Utilities.showErrorMessage( errMsg);
                                }
                                return;
                            }
                            
                            // only every samplingRate-th item is shown
                            BrowseItem temp = guiMsg.getBrowseItem();
                            // Keeps every samplingRate-th item. With rate 3, count goes 0→1, then
                            // 1→2, then at 2 resets and the item is shown, so the third, sixth and
                            // later multiples are kept. With rate 1 every item is kept.
                            if (count == samplingRate - 1) {
                                count = 0;
                                handleItem(temp);
                            } else 
                                ++count;
                            RuntimeContext.instance().setProgress(guiMsg);
                            
                        }
                        RuntimeContext.instance().setProgress(0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    protected void handleItem(BrowseItem browseItem) {
        // Wraps the item as an XmbFMString with its name, size and the current app type. The
        // reference time stored here is what restoreAction later sends in ":refTime:path" form.
        XmbFMString fn = new XmbFMString(browseItem.getName(), this.restoreOptions.appTypeId, false, browseItem.getSize());
        fn.setReceiveTime(new SortedDateTime( browseItem.getModificationTime()).toString());
        fn.setReferenceTime(browseItem.getReferenceTime());
        data.addElement(fn);
        // Reports a single insert at the new last row.
        updateFromFindNode(data.size() - 1);
    }

    public void setFirstFocus() {
        // Runs when the window opens, so typing starts in the subject field, which is the one
        // enabled by default.
        JTextField1.requestFocus();
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
     */
    public void windowOpened(WindowEvent e) {
        setFirstFocus();
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
     */
    public void windowClosing(WindowEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
     */
    public void windowClosed(WindowEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
     */
    public void windowIconified(WindowEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
     */
    public void windowDeiconified(WindowEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
     */
    public void windowActivated(WindowEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
     */
    public void windowDeactivated(WindowEvent e) {
    }

    /**
     *  Implementation of ActionListener.
     */
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the event source. The restore and recover items share handlers, which run
        // on a shared pool thread rather than the event thread.
        if (e.getSource() == JButton1)
            findAction();
        else if (e.getSource() == JButton2)
            stopAction();
        else if (e.getSource() == JButton3)
            dispose();
        else if( e.getSource() == helpButton )
            helper.displayHelp();
        else if (e.getSource() == checkS) {
            // Each checkbox enables or disables its text field and label together.
            JTextField1.setEnabled(checkS.isSelected());
            JLabel2.setEnabled(checkS.isSelected());
        } else if (e.getSource() == checkF) {
            JTextField21.setEnabled(checkF.isSelected());
            JLabel22.setEnabled(checkF.isSelected());
        } else if (e.getSource() == checkT) {
            JTextField31.setEnabled(checkT.isSelected());
            JLabel32.setEnabled(checkT.isSelected());
        } else if( e.getSource() == restore || e.getSource() ==  recover ) {
            executeRestoreActionInNewThread();
        } else if( e.getSource() == restoreAll || e.getSource() ==  recoverAll ) {
            executeRestoreAllActionInNewThread();
            
        }
    }
    
    private String getContent()
    {
        // Reads the editor text directly, so text that is typed but not yet committed to the combo
        // counts. The cast assumes the editor component is a JTextField.
        String aContent = (String) ((JTextField) m_searchCriteriaList.getEditor().
                getEditorComponent()).getText();
        return aContent;
    }
    
    public void executeRestoreActionInNewThread() {
        ThreadPoolManager.runJobInSharedInstance( new Runnable() {
           public void run() {
               restoreAction();
           }
        }); 
    }
        
    public void executeRestoreAllActionInNewThread() {
        ThreadPoolManager.runJobInSharedInstance( new Runnable() {
           public void run() {
               restoreAllAction();
           }
        }); 
    }

    /* (non-Javadoc)
     * @see telnerex.components.CXFocusManager.FocusManagerListener#acceptChanges(java.awt.Component)
     */
    public boolean acceptChanges(Component comp) {
         // Accept runs Find through doClick, so every check in findAction applies.
         JButton1.doClick();
        return true;
    }

    /* (non-Javadoc)
     * @see telnerex.components.CXFocusManager.FocusManagerListener#rejectChanges(java.awt.Component)
     */
    public boolean rejectChanges(Component comp) {
        // Reject closes the dialog without stopping a running search.
        this.dispose();
        return true;
    }

    /* (non-Javadoc)
     * @see telnerex.components.CXFocusManager.FocusManagerListener#goToNextTab(java.awt.Component)
     */
    public boolean goToNextTab(Component comp) {
         // Tab moves go through Utilities.moveTab on the outer tab pane. Page moves are declined
         // by returning false.
         Utilities.moveTab(JTabbedPane1, true);
        return true;
    }

    /* (non-Javadoc)
     * @see telnerex.components.CXFocusManager.FocusManagerListener#goToPreviousTab(java.awt.Component)
     */
    public boolean goToPreviousTab(Component comp) {
        Utilities.moveTab(JTabbedPane1, false);
        return true;
    }

    /* (non-Javadoc)
     * @see telnerex.components.CXFocusManager.FocusManagerListener#goToNextPage(java.awt.Component)
     */
    public boolean goToNextPage( Component comp) {
        return false;
    }

    /* (non-Javadoc)
     * @see telnerex.components.CXFocusManager.FocusManagerListener#goToPreviousPage(java.awt.Component)
     */
    public boolean goToPreviousPage (Component comp) {
        return false;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent e) {
        // Any mailbox change empties the folder restriction, including the change initiliaze
        // makes, which is why initiliaze sets folderString afterwards.
        folderString = UTF8String.emptyString;
    }
    
    /* (non-Javadoc)
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    public void stateChanged(ChangeEvent e) {
        // Runs on every tab change and once from init with null. The summary is rebuilt whenever
        // its tab is selected, so it always reflects the current inputs.
        if (this.JTabbedPane1.getSelectedComponent() == searchSummary)
            GenerateSummaryText();
        
        String helpModuleStr = "";
        String moduleStr = Utilities.getHelpModuleExtension(511111);
        String base = "english-en-us-"+moduleStr+"-NO_TOCHEADINGS.txt";
        String extStr = "";
        if( JTabbedPane1.getSelectedComponent() == this.JPanel6 ) {
            extStr = "-FindDataDialog(Name/Pattern)";
            helpModuleStr = base+extStr;
        } else if( JTabbedPane1.getSelectedComponent() == this.advancedSearch ) {
            extStr = "-FindAdvancedSearchDialog";
            helpModuleStr = base+extStr;
        } else if( JTabbedPane1.getSelectedComponent() == this.searchSummary ) {
            extStr = "-FindSearchSummaryDialog";
            helpModuleStr = base+extStr;
        } else {
            // Any other tab is a time-range tab. If it is the nested pair, its first, browse page
            // is selected again so it matches the browse-time help id set here.
            if( (JTabbedPane1.getSelectedComponent() instanceof javax.swing.JTabbedPane) )
                (( javax.swing.JTabbedPane )JTabbedPane1.getSelectedComponent()).setSelectedIndex( 0 );
            extStr = "-FindBrowseTimeDialog";
            helpModuleStr = base+extStr;
        }
        
        helper.setCurrentID(helpModuleStr);
        
    }
    
    /**
     * Keeps all advanced conditions in one list model split into three sections: keywords, exact
     * phrases and exclusions. Each section starts with a header item and holds either a
     * placeholder or its entries. Headers and placeholders have first id 0. Headers use second id
     * 0, 1 or 2, plus 512 when toggled to any-of, and placeholders use 128, 129 and 130. Entries
     * use the section number 1, 2 or 3 as first id and the field index plus one as second id.
     * Every getter finds a section by locating its header object in the model.
     */
    public static class AdvanceSearchNG extends JPanel implements ActionListener, ListSelectionListener, AdvancedSearch {
        SList listBox;
        SortedListModel model;
        JScrollPane scrollPane;
        /**
         * Index of the content field in FIELD_NAMES_DISPLAY. Entries whose second id equals this
         * index plus one get no field prefix in the query strings.
         */
        int indexOfContextItem = 5;
        int indexOfAttachmentItem = 4;
        private final String[] FIELD_NAMES_DISPLAY = { StringBank.TO_1.getI18n(), StringBank.FROM_1.getI18n(), 
                STR_CC, STR_BCC, StringBank.ATTACHMENT.getI18n(), StringBank.CONTENT.getI18n() };
        /**
         * Parallel to FIELD_NAMES_DISPLAY: the query prefix for each field, upper-cased and
         * followed by a backslash. The content field's empty prefix is never used, because content
         * entries skip the prefix.
         */
        private final String[] FIELD_NAMES_DO_NOT_LOCALISE = { "TO", "From", "CC", "BCC" , "ATT", ""};
        /**
         * Order matters: selecting index i in the operator combo makes an entry of type i+1.
         */
        private final String[] phraseLabels = { XChangeStringBank.Keyword3s4.getI18n(), XChangeStringBank.Exact_phrase.getI18n(), StringBank.EXCLUSIONS_1.getI18n() };
        private final String ADD_TO_LIST = XChangeStringBank.Add_to_list.getI18n();
        
        // --- section headers and empty-section place holders shown in the list box
        private final IdIdNameItem KeywordItem, KeywordsNoItems, ExactPhraseItem, ExactPhraseNoItems, ExcludeItem, ExcludeItemNoItems;


        
        /**
         * Filled by the constructor after ReInitList. Index i holds the header or placeholder of
         * section i, so code can step from one section to the next section's header.
         */
        private final Object[] headerObjects = { null, null, null };
        private final Object[] headerNullPlaceHolders = { null, null, null };
        
        private final SComboBox fieldNamesCB = new SComboBox( FIELD_NAMES_DISPLAY, false);
        private final SComboBox opertorCB = new SComboBox();
        private final ControlledTextField valuesTF = new ControlledTextField( 20);
        
        JButton removeButton = new JButton( StringBank.REMOVE.getI18n()); 
        JButton addButton = new JButton( ADD_TO_LIST);
        JButton toggleAllOfOneOf = new JButton( XChangeStringBank.Toggle_Any_of26All_of.getI18n());
        JButton clearListButton = new JButton( XChangeStringBank.Clear_List.getI18n());
        JTextPane noWildcardsMessage = new JTextPane();
        String noWildcardsText = XChangeStringBank.Wildcards_are_not_supported_for_exact_phrases18.getI18n();
        
        JSLabel receiveTimeLabel = new JSLabel( XChangeStringBank.Received_time.getI18n());
        
        public AdvanceSearchNG () {
            super (new GridBagLayout());
            
            new JPanel( new GridBagLayout());
            JPanel listPanel = new JPanel( new GridBagLayout());
            
            GridBagConstraints gridBagConstraints = new GridBagConstraints ();
            
            model = new SortedListModel( false);
            listBox = new SList( model);
            
            // The vertical scroll bar is always shown, so the list's width does not change as
            // entries are added.
            scrollPane = new JScrollPane(listBox, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.gridx=0;
            gridBagConstraints.gridy=1;
            gridBagConstraints.gridwidth=1;
            gridBagConstraints.weighty=1.0;
            gridBagConstraints.insets=new Insets(20,5,10,1);
            listPanel.add(fieldNamesCB, gridBagConstraints);
            
            gridBagConstraints.gridy=2;
            gridBagConstraints.gridwidth=1;
            // The operator combo starts with all three condition labels. actionPerformed narrows
            // it to exact phrases for fields other than content.
            opertorCB.setModel(  new SortedComboBoxModel( phraseLabels, false) );
            listPanel.add( opertorCB, gridBagConstraints);

            gridBagConstraints.gridx=1;
            gridBagConstraints.gridwidth=2;
            listPanel.add( valuesTF, gridBagConstraints);
            
            valuesTF.addKeyListener(new KeyAdapter(){
                public void keyTyped(KeyEvent e) {
                    // Add is enabled only while the value field holds non-blank text.
                    if(valuesTF.getText().trim().equals(""))
                    {
                      addButton.setEnabled(false);
                    }
                    else
                    {
                        addButton.setEnabled(true);
                    }
                    super.keyTyped(e);
                }
            });

            JPanel buttonsP = new JPanel( new GridBagLayout()); 
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints (
                    1,//gridx
                    -1, //gridy, 
                    1, // gridwidth, 
                    1,         // gridheight, 
                    1.0,         // weightx, 
                    1.0,         // weighty,
                    GridBagConstraints.WEST,       // anchor,
                    GridBagConstraints.HORIZONTAL, // fill, 
                    new Insets( 5,10,5,10), // insets , 
                    0, 0);          // ipadx, int ipady 
            // An empty label in the first cell pushes the buttons to the right-hand column.
            buttonsP.add( new JSLabel( ""), gridBagConstraints2);
            // to get the next buttons in next row
            gridBagConstraints2.gridwidth=GridBagConstraints.REMAINDER;
            gridBagConstraints2.anchor=GridBagConstraints.EAST;
            gridBagConstraints2.gridx=2;
            addButton.setMargin( new Insets( 2,2,2,2));
            buttonsP.add( addButton, gridBagConstraints2);
            addButton.setEnabled(false);
            removeButton.setMargin( new Insets( 2,2,2,2));
            buttonsP.add( removeButton, gridBagConstraints2);
            toggleAllOfOneOf.setMargin( new Insets( 2,2,2,2));
            buttonsP.add( toggleAllOfOneOf, gridBagConstraints2);
            clearListButton.setMargin( new Insets( 2,2,2,2));
            buttonsP.add( clearListButton, gridBagConstraints2);
            
            gridBagConstraints.gridx=1;
            gridBagConstraints.gridy=3;
            gridBagConstraints.gridwidth=2;
            gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
            gridBagConstraints.fill=GridBagConstraints.NONE;
            gridBagConstraints.insets=new Insets(0,5,0,1);
            noWildcardsMessage.setText( " \n ");
            noWildcardsMessage.setBackground(this.getBackground());
            noWildcardsMessage.setEditable( false);
            listPanel.add( noWildcardsMessage, gridBagConstraints);
            
            gridBagConstraints.insets=new Insets(20,5,10,1);
            gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor=GridBagConstraints.WEST;
            gridBagConstraints.gridy=4;
            gridBagConstraints.gridheight=GridBagConstraints.REMAINDER;
            listPanel.add( buttonsP, gridBagConstraints);

            clearListButton.setBounds( addButton.getBounds());
            
            gridBagConstraints.gridwidth=1;
            gridBagConstraints.gridx=3;
            gridBagConstraints.gridy=0;
            gridBagConstraints.weightx=3.0;
            gridBagConstraints.gridheight=GridBagConstraints.REMAINDER;
            gridBagConstraints.fill=GridBagConstraints.BOTH;
            gridBagConstraints.anchor=GridBagConstraints.NORTHEAST;
            listPanel.add( scrollPane, gridBagConstraints);
            gridBagConstraints.weightx=1.0;
            Dimension size = new Dimension();
            size.width = 250;
            scrollPane.setMinimumSize( size);
            // set single choice as single choice is used to remove single elements
            listBox.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
            
            gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
            gridBagConstraints.gridx=0;
            gridBagConstraints.gridy=1;
            gridBagConstraints.gridwidth=1;
            gridBagConstraints.insets=new Insets(5,5,10,0);

            listPanel.add( new JSLabel( XChangeStringBank.Field.getI18n()), gridBagConstraints);
            gridBagConstraints.gridy=2;
            listPanel.add( new JSLabel( XChangeStringBank.Condition.getI18n()), gridBagConstraints);
            gridBagConstraints.gridx=1;
            listPanel.add( new JSLabel( StringBank.VALUE_1.getI18n()), gridBagConstraints);
            
            // Headers carry second ids 0, 1 and 2 and their placeholders 128, 129 and 130, so bit
            // 0x80 marks a placeholder, which is what the toggle handling tests.
            KeywordItem = new IdIdNameItem( 0, 0, StringBank.KEYWORDS_1.getI18n() + " " + StringBank.ALL_OF_IN_BRACKETS_1.getI18n());
            KeywordsNoItems = new IdIdNameItem( 0, 128, "  " + XChangeStringBank._1515no_keywords_defined.getI18n());
            ExactPhraseItem = new IdIdNameItem( 0, 1, StringBank.EXACT_PHRASES_1.getI18n() + " " + StringBank.ALL_OF_IN_BRACKETS_1.getI18n());
            ExactPhraseNoItems = new IdIdNameItem( 0, 129, "  " + XChangeStringBank._1515no_phrases_defined.getI18n());
            ExcludeItem = new IdIdNameItem( 0, 2, StringBank.EXCLUSIONS_1.getI18n());
            ExcludeItemNoItems = new IdIdNameItem( 0, 130, "  " + XChangeStringBank._1515no_exceptions_defined.getI18n());
            
            // --- init the list
            ReInitList();
            
            // --- remember position of list items
            headerObjects[ 0] = KeywordItem;
            headerObjects[ 1] = ExactPhraseItem;
            headerObjects[ 2] = ExcludeItem;
            
            headerNullPlaceHolders[ 0] = KeywordsNoItems;
            headerNullPlaceHolders[ 1] = ExactPhraseNoItems;
            headerNullPlaceHolders[ 2] = ExcludeItemNoItems;
            
            // add listeners to the components
            fieldNamesCB.addActionListener( this);
            removeButton.addActionListener( this);
            addButton.addActionListener( this);
            toggleAllOfOneOf.addActionListener( this);
            clearListButton.addActionListener( this);
            listBox.addListSelectionListener( this);
            
            // Selecting the content field fires actionPerformed, which gives the operator combo
            // all three condition types.
            fieldNamesCB.setSelectedIndex( indexOfContextItem);
            Utils.addRow( this, null, listPanel, true);
            
        }
        
        private void ReInitList () {
            // Restores the empty layout, each header followed by its placeholder, and disables the
            // buttons that need an entry or a selection.
            model.clear();
            model.addElement( KeywordItem);
            model.addElement( KeywordsNoItems);
            model.addElement( ExactPhraseItem);
            model.addElement( ExactPhraseNoItems);
            model.addElement( ExcludeItem);
            model.addElement( ExcludeItemNoItems);
            removeButton.setEnabled(false);
            clearListButton.setEnabled(false);
            toggleAllOfOneOf.setEnabled(false);
        }
        
        public void actionPerformed( ActionEvent e) {
            
            if( e.getSource() == fieldNamesCB ) {
                // Fields other than content allow only exact phrases. For content, all three
                // condition types are offered again, and the selection moves one past the new
                // model's reported selected index.
                if( indexOfContextItem != fieldNamesCB.getSelectedIndex() ) {
                    opertorCB.setModel(  new SortedComboBoxModel( new Object[] {phraseLabels[1]}, false) );
                }
                else {
                    opertorCB.setModel(  new SortedComboBoxModel( phraseLabels, false) );
                    opertorCB.setSelectedIndex( 1 + opertorCB.getSelectedIndex());
                }
                
            } else if( e.getSource() == addButton ) {
                // Clears any earlier wildcard warning before checking the new value.
                noWildcardsMessage.setText( " \n ");
                
                if( 0 == valuesTF.getText().trim().length() )
                    return;
                
                // wildcards are not allowed in exact phrases
                if( phraseLabels[1].toString().equals( opertorCB.getSelectedItem().toString() ) && (valuesTF.getText().indexOf( '*') != -1) ) {
                    noWildcardsMessage.setText( noWildcardsText);
                    return;
                }
                int type = 0;
                int index = -1;
                int hasIndex = -1;
                String valuesString = "";
                
                // --- check if first item of any of the categories 
                for( int i = 0; i < 3; i++ ) {
                    if( phraseLabels[i].toString().equals( opertorCB.getSelectedItem().toString() ) ) {
                        type = i+1;
                        index = model.indexOf( headerNullPlaceHolders[i]);
                        if( i < 2 ) // keywords and phrases some items will follow
                            hasIndex = model.indexOf( headerObjects[i+1]);
                        else
                            hasIndex = model.size();
                    }
                }
                // --- if first item then remove header place holder
                if( type > 0 ) {
                    // Removing the placeholder shifts the section end one place to the left, hence
                    // the decrement.
                    if( index != -1 ) {     
                        model.removeElementAt( index);
                        -- hasIndex;
                    }
                    valuesString = valuesTF.getText().trim();

                // Keywords and exclusions are split at single spaces, and each word becomes its
                // own entry, added in order at the section end; repeated spaces produce empty
                // pieces, which are skipped. Example: a field shown as Content with "alpha beta"
                // adds "  CONTENT: alpha" and "  CONTENT: beta".
                if( type != 2 ) {
                    String value = "";
                    int foundIndex = -1;
                    // --- split for multiple items
                    do {
                        foundIndex = valuesString.indexOf( " ");
                        if( -1 == foundIndex ) {
                            value = valuesString;
                            valuesString = "";
                        }
                        else {
                            value = valuesString.substring( 0, foundIndex);
                            valuesString = valuesString.substring( foundIndex + 1);
                        }// -- add new item to end of section
                        if( value.length() >0 ) {
                            IdIdNameItem actionButtonItem = new IdIdNameItem( type, fieldNamesCB.getSelectedIndex()+ 1, 
                                    "  " + fieldNamesCB.getSelectedItem().toString().toUpperCase() + ": " + value);
                            // Items with the same ids and text are skipped, so hasIndex advances
                            // only for items that were actually added.
                            if( !searchalreadycontains(actionButtonItem) ) {
                                model.add( hasIndex++, actionButtonItem);
                            }
                        }
                    } while( valuesString.length() > 0  );
                } else {
                    // An exact phrase stays a single entry holding the whole trimmed text.
                    IdIdNameItem actionButtonItem = new IdIdNameItem( type, fieldNamesCB.getSelectedIndex()+ 1, 
                            "  " + fieldNamesCB.getSelectedItem().toString().toUpperCase() + ": " + valuesString);
                    if( !searchalreadycontains( actionButtonItem) ) {
                        model.add( hasIndex, actionButtonItem);
                    }
                }                
                }
                // Clear List is enabled after any Add, even when nothing new was inserted.
                valuesTF.setText("");
                clearListButton.setEnabled(true);
            }
            if( e.getSource() == removeButton ) {
                // Only entries, those with first id greater than 0, are removed; headers and
                // placeholders are left in place.
                IdIdNameItem actionButtonItem = (IdIdNameItem) listBox.getSelectedValue();
                // check not first or empty items
                if( actionButtonItem.getFirstId() > 0 ) {
                    int index = listBox.getSelectedIndex();
                    model.removeElementAt( index);
                    int count = 0;
                    
                    // --- if the section is now empty add place holder 
                    if( actionButtonItem.getFirstId() >= 3) // last item.. get end
                        count = model.size();
                    else // get begin of next category
                        count = model.indexOf( headerObjects[actionButtonItem.getFirstId()]);

                    // count minus the index of the entry's own header is 1 when only the header
                    // remains, so the placeholder is put back. Example: keyword header at 0, one
                    // entry at 1 and phrase header at 2. After removal the phrase header is at 1,
                    // 1 − 0 = 1, and the placeholder returns at 1.
                    int count1 = model.indexOf( headerObjects[actionButtonItem.getFirstId()-1]);
                    count1 = count - count1;
                    if( count1 == 1 ) 
                        model.add( count, headerNullPlaceHolders[actionButtonItem.getFirstId()-1]);
                    
                }
                // Clear List stays enabled only while some section still has entries.
                clearListButton.setEnabled(isConditionExists());
            }
            if( e.getSource() == toggleAllOfOneOf ) {
                IdIdNameItem actionButtonItem = (IdIdNameItem) listBox.getSelectedValue();
                String insertOnly = "";
                // Only real headers are toggled: first id 0 and bit 0x80 clear. Adding or removing
                // 512 flips between any-of and all-of, and the header text is rebuilt from the low
                // byte: 0 for keywords, 1 for phrases.
                if( null != actionButtonItem && 0 == actionButtonItem.getFirstId() && 128 != ( 0x80 & actionButtonItem.getSecondId()) ) {
                    if( actionButtonItem.getSecondId() >=512 ) { // currently any of 
                        insertOnly = new String( StringBank.ALL_OF_IN_BRACKETS_1.getI18n());
                        actionButtonItem.setSecondId( actionButtonItem.getSecondId() - 512);
                    } else {
                        insertOnly = new String( XChangeStringBank._3any_of4.getI18n());
                        actionButtonItem.setSecondId( actionButtonItem.getSecondId() + 512);
                    }
                }
                
                switch( actionButtonItem.getSecondId() & 0xff ) {
                case 0:
                    actionButtonItem.setName( StringBank.KEYWORDS_1.getI18n() + " " + insertOnly);
                    break;
                case 1:
                    actionButtonItem.setName( StringBank.EXACT_PHRASES_1.getI18n() + " " + insertOnly);  
                    break;
                default:
                    break;
                }
                // Writes the item back at its row so the list shows the new name.
                model.setElementAt( actionButtonItem, listBox.getSelectedIndex());
            }     
            if( e.getSource() == clearListButton ) {
                ReInitList();
            }
        }
        
        /**
         * Linear scan for an item that matches in both ids and the name. The name includes the
         * field, so the same word under two different fields is allowed.
         */
        private boolean searchalreadycontains( IdIdNameItem item ) {
            // begin of duplicate detection
            // --- if already present do not add
            IdIdNameItem oldItem = null;
            for( int i = 0; i < model.size(); i++ ) {
                oldItem = (IdIdNameItem) model.elementAt( i);
                if( oldItem.getFirstId() == item.getFirstId()  && 
                        oldItem.getSecondId() == item.getSecondId() && oldItem.getName().equals( item.getName()))
                    return true;
            }
            // end duplicate detection
            return false;
        }
        
        // --- Component Listeners etc follow
        public void valueChanged(ListSelectionEvent e) {
            // Remove works only on entries. The toggle works only on the keyword and phrase
            // headers (low byte ≤ 1), never on placeholders, whose low byte is 128 or more, nor on
            // the exclusions header.
            IdIdNameItem selItem = (IdIdNameItem) listBox.getSelectedValue();
            if( null != selItem ) {
                if( selItem.getFirstId() > 0 ) {
                    removeButton.setEnabled( true);
                    toggleAllOfOneOf.setEnabled( false);
                }
                else {
                    removeButton.setEnabled( false);
                    toggleAllOfOneOf.setEnabled( (selItem.getSecondId() & 0xff ) <= 1);
                }
            }
            else {
                toggleAllOfOneOf.setEnabled( false);                
                removeButton.setEnabled( false);
            }
        }
        
        /**
         * For each section that has entries, emits every item from the header to the section end
         * as a tab-indented line, header included. A section holding only its placeholder adds
         * nothing.
         */
        public String getSearchSummaryText() {
            String returnString = "";
            
            int endIndex;
            int startIndex; 
            for( int i = 0; i < 3; i++ ) {
                startIndex = model.indexOf( headerObjects[i]);
                if( i < 2 ) // keywords and phrases some items will follow
                    endIndex = model.indexOf( headerObjects[i+1]);
                else
                    endIndex = model.size();
                
                if( endIndex- startIndex > 0 && ((IdIdNameItem)model.elementAt( startIndex+1)).getFirstId() != 0) {
                    for( int j = startIndex; j < endIndex; j++ ) {
                        returnString += "\t" + ((IdIdNameItem)model.elementAt( j)).getName() + "\n";
                    }
                }
            }

            return returnString;
        }
        
        public String getWords() {
            // Returns the keyword entries as one space-separated query. Fields other than content
            // get a prefix such as TO\, and a value without * or ? is wrapped in *. Example: a TO
            // entry "sales" followed by a content entry "alpha" gives TO\*sales* *alpha*.
            int countofwords=0;
            String returnString = "";
            // --- get items from begin of list
            int startIndex = model.indexOf( KeywordItem);
            // --- make sure items available else return
            if( -1 == startIndex ) 
                return "";
            // --- get end index of section
            int endIndex = model.indexOf( ExactPhraseItem);
            
            if( endIndex- startIndex > 0 && ((IdIdNameItem)model.elementAt( startIndex+1)).getFirstId() != 0) {
                for( int j = startIndex; j < endIndex; j++ ) {
                    IdIdNameItem item = (IdIdNameItem) model.elementAt( j);
                    if( item.getFirstId() >= 1 ) {
                        countofwords++;
                        if( returnString.length() > 0 )
                            returnString += " ";
                        // --- add field prefix unless searching content
                        if( indexOfContextItem + 1 != item.getSecondId() )
                            returnString += FIELD_NAMES_DO_NOT_LOCALISE[item.getSecondId()-1].toUpperCase() + "\\"; 
                        // Each display name is two spaces + field + ": " + value, so skipping the
                        // field length plus 4 leaves the value. For example, a seven-letter field
                        // name skips 11 characters.
                        String value = item.getName().substring( FIELD_NAMES_DISPLAY[item.getSecondId()-1].length() + 4);
                        if( value.indexOf('*') == -1 && -1 == value.indexOf('?')) value = "*" + value + "*";
                        returnString += value;
                    }
                }
            }
                // In any-of mode with more than one word, the string is prefixed with "oneof "; a
                // single word is sent as is.
                if((KeywordItem.getSecondId()) >= 512 && countofwords > 1 ) {
                    returnString = "oneof "+returnString;
                }
            return returnString;     
        }
        
        public String getPhrases() {
            // Each phrase is quoted, with its field prefix inside the quotes, so a TO phrase "q3
            // plan" becomes "TO\q3 plan" in quotes. Phrases are joined by spaces, and an any-of
            // header with more than one phrase adds "oneof ".
            String returnString = "";
            
            String oneofstring="";
            int countofPhrases=0;

            // --- get items from section header
            int startIndex = model.indexOf( ExactPhraseItem);
            // --- make sure items present else return
            if( -1 == startIndex )
                return "";
            // --- get end index of section
            int endIndex = model.indexOf( ExcludeItem);
            
            if( endIndex- startIndex > 0 && ((IdIdNameItem)model.elementAt( startIndex+1)).getFirstId() != 0) {
                for( int j = startIndex; j < endIndex; j++ ) { 
                    IdIdNameItem item = (IdIdNameItem) model.elementAt( j);
                    if( item.getFirstId() > 1 )  {
                        countofPhrases++;
                        String context = "";
                        if( indexOfContextItem + 1 != item.getSecondId() )
                            context =  FIELD_NAMES_DO_NOT_LOCALISE[item.getSecondId()-1].toUpperCase() + "\\";
                        
                        String value = context + item.getName().substring( FIELD_NAMES_DISPLAY[item.getSecondId()-1].length() + 4);
                        if( returnString.length() > 0 )
                            returnString += " ";
                        returnString += "\"" + value + "\"";
                    }  
                }
            }
                if((ExactPhraseItem.getSecondId()) >= 512 && countofPhrases > 1 ) {
                    returnString = "oneof "+returnString;
                }

            return returnString;  
        }
        
        public String getExceptions() {
            // Exclusion entries are joined like keywords, with field prefixes, but without added
            // wildcards, so their values go out exactly as typed.
            String returnString = "";
            // --- get items from section header
            int startIndex = model.indexOf( ExcludeItem);
            // --- make sure items present else return
            if( -1 == startIndex )
                return "";
            // --- get end index of section
            int size = model.size();
            int endIndex = size;
            
            if( endIndex- startIndex > 0 && ((IdIdNameItem)model.elementAt( startIndex+1)).getFirstId() != 0) {
                for( int j = startIndex; j < endIndex; j++ ) { 
                    IdIdNameItem item = (IdIdNameItem) model.elementAt( j);
                    if( item.getFirstId() > 1 ) {
                        if( returnString.length() > 0 )
                            returnString += " ";
                        // --- add field prefix unless searching content
                        if( indexOfContextItem + 1 != item.getSecondId() )
                            returnString += FIELD_NAMES_DO_NOT_LOCALISE[item.getSecondId()-1].toUpperCase() + "\\"; 
                        String value = item.getName().substring( FIELD_NAMES_DISPLAY[item.getSecondId()-1].length() + 4);
                        returnString += value;
                    }
                }
            }
                if((KeywordItem.getSecondId() ) > 512 ) {
                    returnString = "oneof "+returnString;
                }

            return returnString;  
        }
        
        /**
         * check if there is an advanced search condition already set
         */
        public boolean isConditionExists() {
            // Returns true as soon as any section's item after its header is an entry. A missing
            // header, or a header at the end of the list, stops the scan early.
            boolean conditionExists = false;
            int startIndex;
            for( int i = 0; i < 3; i++ )
            {
                startIndex = model.indexOf( headerObjects[i]);
                if( startIndex == -1 || (startIndex + 1) >= model.size())
                    break;
                if( ((IdIdNameItem)model.elementAt( startIndex+1)).getFirstId() != 0) {
                    conditionExists = true;
                    break;
                }
            }
            return conditionExists;
        }
    }
    protected String generateSummaryForTimeRangeSelected()
    {
        // Lists the browse start and end and, with content search, the received start and end. A
        // time that formats to the Unavailable text is left out.
        StringBuffer sb = new StringBuffer(1024);
        // add selected time range info
        if (contentBasedSearchSupported)
        {
            if (timeRangePanel != null)
            {
                String start = TimeChooser.formatUnixTimeToSecond(timeRangePanel.getStartTime());
                String end = TimeChooser.formatUnixTimeToSecond(timeRangePanel.getEndTime());
                if (!start.equals(StringBank.UNAVAILABLE.getI18n()))
                {
                    sb.append(XChangeStringBank.Selected_Browse_Start_Time_7.getI18n() + " ").append(start).append("\n");
                }
                if (!end.equals(StringBank.UNAVAILABLE.getI18n()))
                {
                    sb.append(XChangeStringBank.Selected_Browse_End_Time_7.getI18n() + " ").append(end).append("\n");
                }
            }
            if (receivedTimeRangePanel != null)
            {
                String start = TimeChooser.formatUnixTimeToSecond(receivedTimeRangePanel.getStartTime());
                String end = TimeChooser.formatUnixTimeToSecond(receivedTimeRangePanel.getEndTime());
                if (!start.equals(StringBank.UNAVAILABLE.getI18n()))
                {
                    sb.append(XChangeStringBank.Selected_Received_Start_Time_7.getI18n() + " ").append(start).append("\n");
                }
                if (!end.equals(StringBank.UNAVAILABLE.getI18n()))
                {
                    sb.append(XChangeStringBank.Selected_Received_End_Time_7.getI18n() + " ").append(end).append("\n");
                }
            }
        }
        else if (timeRangePanel != null)
        {
            String start = TimeChooser.formatUnixTimeToSecond(timeRangePanel.getStartTime());
            String end = TimeChooser.formatUnixTimeToSecond(timeRangePanel.getEndTime());
            if (!start.equals(StringBank.UNAVAILABLE.getI18n()))
            {
                sb.append(XChangeStringBank.Selected_Browse_Start_Time_7.getI18n() + " ").append(start).append("\n");
            }
            if (!end.equals(StringBank.UNAVAILABLE.getI18n()))
            {
                sb.append(XChangeStringBank.Selected_Browse_End_Time_7.getI18n() + " ").append(end).append("\n");
            }
        }
        return sb.toString();
    }
    
    protected void GenerateSummaryText()
    {
        // Rebuilds the summary from scratch in this order: pattern criteria, then advanced
        // conditions when content search is supported, then time ranges. Each section that has
        // content gets a bold heading followed by regular text.
        searchSummaryText.setText("");
        StyledDocument doc = searchSummaryText.getStyledDocument();
    
        //  Initialize some styles.
        Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE );

        Style regular = searchSummaryText.addStyle("regular", def);
        // Applied to the default style after "regular" is derived from it. Styles resolve missing
        // attributes through their parent, so both regular and the bold style still use Courier.
        StyleConstants.setFontFamily(def, "Courier");

        Style s = searchSummaryText.addStyle("bold", regular);
        StyleConstants.setBold(s, true);
        
        String patternSearchStringForSummary = getPatternSearchStringForSummary();
        
        try {
            if( patternSearchStringForSummary.length() >0 ) {
                String searchCrit = XChangeStringBank.Search_Criteria.getI18n();
                doc.insertString(doc.getLength(), searchCrit, s );
                
                searchCrit = ":\n\n"+patternSearchStringForSummary;
                doc.insertString(doc.getLength(), searchCrit, regular );
            }
            if( contentBasedSearchSupported )
            {   
                String searchstr = advancedSearch.getSearchSummaryText();
                if( searchstr.length() >0 ) {
                    searchstr = "\n"+XChangeStringBank.Advanced_search_criteria7.getI18n()
                            +"\n\n";
                    doc.insertString(doc.getLength(), searchstr, s );
                    
                    doc.insertString(doc.getLength(), advancedSearch.getSearchSummaryText(), regular );
                }
            }
            
            String summary = generateSummaryForTimeRangeSelected();
            if (summary.length() >0) {
                String timeRange = "\n" + XChangeStringBank.Time_Range_Search_Criteria7.getI18n() + "\n\n";
                doc.insertString(doc.getLength(), timeRange, s );
                doc.insertString(doc.getLength(), summary, regular);
            }
        }
        catch (BadLocationException ble) {
            System.err.println("Couldn't insert search summary text into text pane.");
        }
    }
    
    protected String getPatternSearchStringForSummary()
    {
        // Lists each checked, non-empty field with its label, then the typed content text, then
        // the mailbox scope. The line naming a specific mailbox is the only one without a trailing
        // newline.
        String str = "";
        if( checkF.isSelected())
        {
            if (JTextField21.getText().length() >0)
                str += StringBank.FROM_2.getI18n() +" " + JTextField21.getText() + "\n";
        }
        if( checkT.isSelected())
        {
            if (JTextField31.getText().length() >0)
                str += StringBank.TO_2.getI18n() + " " + JTextField31.getText() + "\n";
        }
        if( checkS.isSelected())
        {
            if (JTextField1.getText().length() >0)
                str += XChangeStringBank.Subject7.getI18n() +" " + JTextField1.getText() + "\n";
        }
        
        if (((JTextField)m_searchCriteriaList.getEditor().getEditorComponent()).getText().length() >0)
                str += XChangeStringBank.Message7.getI18n() + " " + 
                    ((JTextField)m_searchCriteriaList.getEditor().getEditorComponent()).getText() + "\n";
        if (null != SComboBox1.getSelectedItem()) {
            if (SComboBox1.getSelectedItem() == XmbMailboxName.ALL_MAILBOX)
                str += XChangeStringBank.Search_in_all_mailboxes.getI18n() + "\n";
            else str += XChangeStringBank.Search_in_Mailbox7.getI18n() 
            + " " + SComboBox1.getSelectedItem().toString();
        }
        return str;
    }
    
    /**
     * get advance search words (if any)
     */
    public String getWords()
    {
        // Null only if the public advancedSearch field has been set to null; otherwise the call
        // goes to the panel.
        return advancedSearch != null ? advancedSearch.getWords() : null;
    }
    
    /**
     * get the advance search phrases (if any)
     */
    public String getPhrases()
    {
        return advancedSearch != null ? advancedSearch.getPhrases() : null;
    }
    
    /**
     * get the advance search exceptions (if any)
     */
    public String getExceptions()
    {
        return advancedSearch != null ? advancedSearch.getExceptions() : null;
    }

    /**
     * @return Returns the contentBasedSearchSupported.
     */
    public boolean isContentBasedSearchSupported() {
        return contentBasedSearchSupported;
    }

    /**
     * @param contentBasedSearchSupported The contentBasedSearchSupported to set.
     */
    public void setContentBasedSearchSupported(boolean contentBasedSearchSupported) {
        // Changing this after init does not rebuild the columns or tabs. It only affects later
        // reads, such as findAction, the summary and isAdvancedConditionExists.
        this.contentBasedSearchSupported = contentBasedSearchSupported;
    }

    /**
     * Presents a plain tree node as a browse node. The ids come from the CvEntity derived from the
     * node, while the times, restore option and copy precedence are reported as 0 and getRoot
     * returns null.
     */
    class BrowseNodeAdapter extends CommNetBrowseTreeNode {

        CvEntity source = null;
        CommNetTreeNode sourceNode;
        
        public BrowseNodeAdapter (CommNetTreeNode node) {
            super (node.getContext(), node.toString());
            Id = node.getId();
            source = CvEntity.getAppIdItem(node);
            sourceNode = node;
        }
        
        public int getInstanceId () {
            return source.getInstanceId();
        }
        
        public int getAppTypeId () {
            return source.getApplicationId();
        }
        
        public int getBackupSetId () {
            return source.getBackupsetId();
        }
        
        public int getClientId () {
            return source.getClientId();
        }
        
        public TreeNode getParent() { 
            // Each call wraps the source's parent in a new adapter, so two calls return different
            // objects.
            return new BrowseNodeAdapter((CommNetTreeNode) sourceNode.getParent());
        }
        
        public TreeNode getRoot() {
            return null;
        }
        
        public ClientNode getClientNode() {
            // Looks up the client through the clients node using the entity's client id.
            return (ClientNode )ClientsNode.instance(getContext()).getChildOfId(getClientId());
        }
        
        public int getFromTime () {
            return 0;
        }
        
        public int getRefTime () {
            return 0;
        }
        
        public long getRestoreOption() {
            return 0;
        }
        
        public int getCopyPrecedence () {
            return 0;
        }
        
        public CommNetTreeNode getSourceNode() {
            return sourceNode;
        }
    }        
    
    public IdIdItem getTimeRangeItem () {
        IdIdItem timeRange = null;
        // Returns the received range only when its panel's toggle is selected. Otherwise the
        // result is null, which findAction passes on to the request.
        if (receivedTimeRangePanel != null && receivedTimeRangePanel.getToggleButton().isSelected())
            timeRange = new IdIdItem(receivedTimeRangePanel.getStartTime(), 
                    receivedTimeRangePanel.getEndTime());
        
        return timeRange;
    }

    /**
     * @return Returns the searchSummary.
     */
    public JPanel getSearchSummaryPanel() {
        return searchSummary;
    }
}
