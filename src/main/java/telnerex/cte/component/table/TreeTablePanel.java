/*
 * A Swing panel that shows a CVTreeTableModel through a TreeTable and adds a hidden toolbar, a row
 * popup menu, a column chooser corner button, an auto-filter header, a search bar that can narrow
 * rows to matches, hyperlink cells and an optional paged loader. The caller's model is wrapped by
 * createModel in a FilterableTreeTableModel that becomes the table's model, and the panel listens
 * to the unwrapped model so tableChanged can re-fire events on the wrapper. The constructor must
 * build the table and its scroll pane before makeFilterable, installChooser and installSearchable,
 * and setModel repeats the wrapping, header and search-bar steps for a new model. Search options,
 * column layout, sort and filters are kept per table id in a static map, with filters carried as
 * XML by getFilterString and applyFilter. After clearup the table and models are null, so the
 * panel must not be used again.
 */
package telnerex.cte.component.table;

import com.jidesoft.action.CommandBar;
import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.PopupPanel;
import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverter;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.AbstractTableFilter;
import com.jidesoft.grid.AutoFilterBox;
import com.jidesoft.grid.AutoFilterTableHeader;
import com.jidesoft.grid.AutoFilterTableHeaderEditor;
import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.DefaultGroupTableModel;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.IFilterableTableModel;
import com.jidesoft.grid.ISortableTableModel;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.RowStripeTableStyleProvider;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.grid.TableHeaderPopupMenuInstaller;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.grid.TreeTableUtils;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.SearchableProvider;
import com.jidesoft.swing.TableSearchable;
import com.jidesoft.swing.event.SearchableListener;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ActionType;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.StickyButton;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.link.LinkAction;
import telnerex.cte.component.table.link.LinkController;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.cte.component.table.link.LinkRenderer;
import telnerex.cte.component.table.link.LinkVisitor;
import telnerex.cte.net.DateNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.print.PrinterException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.ScrollPaneLayout;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.rollover.RolloverProducer;

/**
 * Table panel built on a TreeTable. Buttons created by ActionButtonFactory (paragraph, filter and find)
 * are made clickable by implementing ActionButtonActionListener.
 */

public class TreeTablePanel extends JPanel implements TableModelListener, AdjustmentListener, ActionButtonFactory.ActionButtonActionListener {

    //Table preferences keyed by table id
    private static Hashtable<Integer, TablePreference> preferences = new Hashtable<Integer, TablePreference>();
    /**
     * Read by the AutoFilterBox built in createFilterableHeader; when false the box reports no
     * custom filter and its popup panel is returned exactly as the superclass built it.
     */
    private boolean allowCustomFilter = true;
    /**
     * Client property key under which the constructor stores this panel on the table, so code
     * holding only the table can find the panel; clearup sets it back to null and
     * saveTablePreference tests for it.
     */
    public static final String TABLE_PARENT = "table.parent";
    /**
     * Event type value that tableChanged treats like UPDATE, re-firing a full data change on the
     * table's model, and for which it does not re-run the search filter.
     */
    public static final int TABLE_DATA_CHANGED_ONLY = -1000;

    protected TreeTable table;

    /**
     * When selected while the search bar is open, the search text becomes a row filter on
     * filterTreeModel instead of a highlight, so only matching rows stay visible.
     */
    private JCheckBox showMatchedOnly = new JCheckBox(CteStringBank.Show_Matched_Only.getI18n());
    /**
     * When not selected, the search bar wraps the typed text in asterisks, so "abc" is searched as
     * "*abc*" and matches any value containing it.
     */
    private JCheckBox wholeWord = new JCheckBox(CteStringBank.Whole_Word.getI18n());
    /**
     * Captured by the search bar's createMatchCaseButton override; it can still be null when
     * preferences are read or saved, so every use checks for null.
     */
    private AbstractButton createMatchCaseButton;
    //Button that opens the column chooser popup
    private JideButton btnColumnChooser = new JideButton(Application.instance().getIconSource().getIcon("buttonColumnChooser"));
    /**
     * Set by installChooser; showHeaderPopup sends synthetic header presses to it, and clearup
     * releases and clears it.
     */
    NTableHeaderPopupMenuInstaller installer;
    /**
     * The scroll pane that holds the table; its vertical scrollbar is always shown and the column
     * chooser button sits in its upper right corner.
     */
    private CVJScrollpane scroll;
    //scrollPane is used to show table in scroll mode.
    protected CVJScrollpane scrollPane;

    /**
     * Returned by getModel and read by getToolTipText and setPreferredWithOfColumns for values and
     * row counts; setModel detaches this panel from it before switching models.
     */
    protected TableModel _model;
    //Toolbar used for inserting actions button in the panel  
    private TableToolbar toolBarPanel = new TableToolbar();
    //Menu item toggling the auto filter
    private JMenuItem filterMenu;
    /**
     * When true, popupAction shows nothing while no row is selected.
     */
    private boolean disableUnselectedPopup;
    private Set<String> rightJustifiedColumnNames = new HashSet<String>();
    /**
     * When true, PopupAdapter clears the selection on any mouse release that lands outside every
     * row.
     */
    protected boolean bClearSelection = false;
    private boolean shiftSelectedEnabled;
    /**
     * One-shot flag: the next event handled by tableChanged makes the table sortable and resets
     * this to false.
     */
    private boolean isSortOnTableChanged;
    /**
     * Taken once from the scroll pane in the constructor and returned by getCVJViewPort.
     */
    private CVJViewPort viewPort;
    //Popup menu for showing table menu & menu items
    protected MyPopupMenu popup = null;
    /**
     * Items and submenus added to the popup, in the order added, so setPopupEnabled can reach them
     * by index; separators are not stored here.
     */
    protected Vector<JMenuItem> menuItems = new Vector<JMenuItem>();
    //Provide feature for associating the own popup menu with table
    protected ShowPopupInterface showPopupInterface = null;
    //Setup false if grouping is not required
    private boolean groupingEnabled;
    /**
     * Make this true for showing tooltip on every cell
     */
    private boolean enableCellTooltip;
    /**
     * Make this true for showing the paragraph text in the cell tooltip
     */
    private boolean paragraphInTooltip;
    /**
     * Supplies the paragraph text per actual row that getToolTipText appends when
     * paragraphInTooltip is on.
     */
    private ParagraphText paragraphTextSource;
    //Used for creating button used in toolbar
    private ActionButtonFactory buttonFactory;
    /**
     * Remembers each action handed to setAction, keyed by its action type.
     */
    private Map<ActionType, Action> actionMap = new HashMap();

    /**
     * One listener instance registered on both the panel and the table, so subclasses can take it
     * off the table through removePopupAdapterSinceItConflictsWithAdapterAddedFromSubclass.
     */
    private PopupAdapter popupAdapter;
    private int[] preSelectedRows;
    /**
     * Serves as both renderer and editor for LinkModel cells; clicking a link passes its target to
     * whatever linkVisitor holds at that moment.
     */
    private LinkRenderer linkRenderer;
    private LinkVisitor linkVisitor;
    private JLabel paragraphRende = new JLabel();
    /**
     * Auto-resize mode saved when horizontal scrolling is turned on, restored when it is turned
     * off.
     */
    private int oldAutoResizeMode;
    /**
     * Stays null until installSearchable runs against a table with at least one column.
     */
    private SearchableBar _searchableBar;

    /**
     * The caller's model before wrapping; set by createModel and the model this panel listens to
     * for changes.
     */
    public CVTreeTableModel treeTableModel;
    /**
     * The wrapper installed as the table's model; search filtering and auto filters both act on
     * it.
     */
    public FilterableTreeTableModel filterTreeModel;
    /**
     * Key into the static preferences map, derived from treeTableModel by TableUtils.createTableId
     * in installSearchable.
     */
    private Integer tableKey;
    private boolean updateParagraphView = true;
    /**
     * Set true by the search bar installer when the bar opens; the bar's select, getSearchingText
     * and isPassive overrides only change behaviour while it is true.
     */
    boolean searchOpen = false;
    private TablePreference pref;

    /**
     * When non-null, scroll adjustments hand the visible row range to it through ensurePageLoaded;
     * clearup drops it.
     */
    private PagedDataLoader pageLoader = null;
    /**
     * Holds the frame's animated glass pane only while a page load is showing it, and is null
     * otherwise.
     */
    private FindAnimatedImage glassPane;
    private boolean adjustingRowHeight;
    /**
     * Short date and short time in the default locale; DateRenderer reads this field at paint
     * time, so setDateFormat affects the next repaint.
     */
    private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    private boolean groupSupported = true;

    static {
        // Registers String and single column model compatible comparator					
        ObjectComparatorManager.registerComparator(String.class, new StringCommonComparartor());
        // ObjectComparatorManager is a static registry, so these comparators apply to every table
        // in the JVM that sorts IdNameItem or DateNameItem values, not only this panel.
        ObjectComparatorManager.registerComparator(IdNameItem.class, new IdNameItemCommonNameComparartor());
        ObjectComparatorManager.registerComparator(DateNameItem.class, new DateNameItemCommonComparartor());
    }

    public TreeTablePanel(CVTreeTableModel treeTableModel) {
        super(new BorderLayout());
        // The factory gets this panel as its listener, so toolbar and menu buttons it makes report
        // clicks through buttonActionPerformed.
        buttonFactory = new ActionButtonFactory(this, this);
        this.setBackground(Color.WHITE);
        // Registers the group-row text converter globally before any table is built, so group rows
        // render with their condition and item count from the first paint.
        initObjectConverter();

        showMatchedOnly.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                applyFilterFromSearch();
            }
        });

        // createModel sets filterTreeModel and treeTableModel as side effects, so both fields are
        // ready right after this statement.
        table = new TreeTable(createModel(treeTableModel));
        // The original copy action is captured before being replaced; the wrapper runs it inside
        // AccessController.doPrivileged so clipboard access is checked against this code's own
        // permissions rather than its callers'.
        final Action action = table.getActionMap().get("copy");
        table.getActionMap().put("copy", new CTEAction("copy") {
            public void actionPerformed(final ActionEvent e) {
                AccessController.doPrivileged(new PrivilegedAction<Object>() {
                    public Object run() {
                        action.actionPerformed(e);
                        return null;
                    }
                });
            }
        });

        System.out.println("here");

        table.setShowGrid(false);
        table.putClientProperty(TABLE_PARENT, this);

        // default SINGLE_SELECTION is OK. If I'd like, MULTIPLE_INTERVAL_SELECTION is OK.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setCellRendererManagerEnabled(true);
        table.setCellEditorManagerEnabled(false);
        table.setRowSelectionAllowed(true);
        table.setSelectionBackground(new Color(161, 174, 255));
        table.setBackground(Color.WHITE);
        table.setRowHeight(18);
        table.setOptimized(true);

        table.setSortable(true);

        // Rows alternate white and light grey.
        table.setTableStyleProvider(new RowStripeTableStyleProvider(new Color[]{
                    Color.WHITE, new Color(231, 231, 231)
                }));
        InputMap inputMap = table.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // Enter is bound to this action, which dispatches a synthetic click and release with click
        // count 2 to the panel itself, so PopupAdapter treats the key as a double click and runs
        // the default popup action.
        AbstractAction doubleClickAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                dispatchEvent(new MouseEvent(TreeTablePanel.this, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON1_MASK, 0, 0, 2, false));
                dispatchEvent(new MouseEvent(TreeTablePanel.this, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON1_MASK, 0, 0, 2, false));
            }
        };
        // Removing the stock action means any binding still naming it does nothing, and the ENTER
        // mapping below points Enter at doubleClick instead of moving to the next row.
        table.getActionMap().remove("selectNextRowCell");
        table.getActionMap().put("doubleClick", doubleClickAction);
        inputMap.put(KeyStroke.getKeyStroke("ENTER"), "doubleClick");
        scroll = new CVJScrollpane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        scrollPane = scroll;
        scroll.setBackground(Color.WHITE);

        viewPort = scrollPane.getCVJViewPort();
        popupAdapter = new PopupAdapter();
        addMouseListener(popupAdapter);
        // The popup trigger is checked on both click and release because platforms differ in which
        // mouse event carries the trigger; this covers clicks on the scroll pane itself.
        scroll.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.isPopupTrigger() && popup != null) {
                    popupAction1(e);
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger() && popup != null) {
                    popupAction1(e);
                }
            }
        });

        table.addMouseListener(popupAdapter);
        // Runs after the scroll pane exists, because makeFilterable puts the new header into the
        // enclosing scroll pane only when the table already has a parent.
        makeFilterable();
        installChooser();
        add(toolBarPanel, BorderLayout.NORTH);
        // The toolbar starts hidden; setActionBarVisible shows it.
        toolBarPanel.setVisible(false);
        add(scroll);
        // The default visitor is in place before the renderer is built, and the renderer's action
        // reads linkVisitor on each click, so a later setLinkVisitor takes effect.
        initDefLinkVisitor();
        linkRenderer = new LinkRenderer(new LinkAction<LinkModel>() {
            public void actionPerformed(ActionEvent e) {
                if (linkVisitor != null) {
                    linkVisitor.visitLink(getTarget());
                }
            }
        });
        this.table.setDefaultRenderer(LinkModel.class, linkRenderer);
        this.table.setDefaultEditor(LinkModel.class, linkRenderer);
        // The producer is added as both mouse and motion listener so the hovered cell is updated
        // on every move, not only on clicks.
        RolloverProducer hyperlinkMouseInputListener = createRolloverProducer();
        table.addMouseListener(hyperlinkMouseInputListener);
        table.addMouseMotionListener(hyperlinkMouseInputListener);

        LinkController linkController = new LinkController();
        linkController.install(table);

        table.setColumnResizable(true);
        // tableChanged ignores events whose source is treeTableModel itself; only events arriving
        // here with another source are re-fired on the table's model.
        treeTableModel.addTableModelListener(this);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {
                // Adjusting events arrive while the mouse is still dragging, so the popup
                // interface hears once per finished selection change.
                if (event.getValueIsAdjusting()) {
                    // mouse is down
                    return;
                }

                if (showPopupInterface != null) {
                    showPopupInterface.tableRowSelect();
                }
            }
        });
        table.getTableHeader().setReorderingAllowed(true);
        table.getTableHeader().setResizingAllowed(true);
        // Date cells go through DateRenderer, which formats with the panel's dateFormat.
        table.setDefaultRenderer(Date.class, new DateRenderer());
        // With no columns installSearchable returns early and the panel has no search bar until
        // the Find action or setModel tries again.
        installSearchable();
        table.setColumnAutoResizable(true);

        // A second, passive type-ahead search: each typed key is appended to a buffer and the next
        // match is selected; a 500 ms Swing timer restarted on every key clears the buffer, so
        // typing "a" then "b" quickly searches "ab" while a pause starts over.
        TableSearchable tableSearchable = new TableSearchable(table) {
            {
                setSearchableProvider(createSearchProvider());
            }

            private SearchableProvider createSearchProvider() {
                return new SearchableProvider() {
                    StringBuffer buf = new StringBuffer();
                    long lastKeyTime = 0;
                    final Timer timer = new Timer(500, new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            buf.setLength(0);
                        }
                    });

                    public boolean isPassive() {
                        return true;
                    }

                    public String getSearchingText() {
                        return buf.toString();
                    }

                    public void processKeyEvent(KeyEvent e) {
                        if (e.getID() != KeyEvent.KEY_TYPED) {
                            return;
                        }
                        timer.stop();
                        timer.start();
                        buf.append(e.getKeyChar());
                        int index = findNext(getSearchingText());
                        setSelectedIndex(index, true);
                    }
                };
            }
        };

        tableSearchable.setRepeats(true);
        // A main index of -1 makes the search consider every column rather than a single one.
        tableSearchable.setMainIndex(-1);

        // The paragraph menu item starts hidden; setParagraphRenderer shows it once a paragraph
        // source is supplied.
        setParagraphSupoorted(false);
    }

    /**
     * Wraps the model in a filterable tree model whose getRowAt maps each row through
     * getUnsortedRow and reads it from treeTableModel. The cast after the wrapper is built
     * requires the argument to be a CVTreeTableModel and throws ClassCastException otherwise.
     */
    private FilterableTreeTableModel createModel(TableModel model) {
        this.filterTreeModel = new FilterableTreeTableModel(model) {
            public Row getRowAt(int row) {
                return (Row) treeTableModel.getRowAt(getUnsortedRow(row));
            }
        };
        treeTableModel = (CVTreeTableModel) model;
        showMatchedOnly.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Turning the box off stops the wrapper applying its filters without removing
                // them, and the refresh re-evaluates which rows show.
                filterTreeModel.setFiltersApplied(showMatchedOnly.isSelected());
                filterTreeModel.refresh();
            }
        });
        return this.filterTreeModel;
    }

    /**
     * Horizontal scrolling is switched on first, since auto-resize off lets columns keep their
     * content widths instead of being squeezed into the viewport.
     */
    public void fitToData() {
        this.setHorizontalScrollEnabled(true);
        com.jidesoft.grid.TableUtils.autoResizeAllColumns(table, true);
    }

    private void installSearchable() {

        // A table without columns has nothing to search, so no bar is built.
        if (table.getColumnCount() <= 0) {
            return;
        }
        MyTableSearchable tableSearchable = new MyTableSearchable(table);
        tableSearchable.setMainIndex(-1);
        // The bar's overrides only act while searchOpen is true; exceptions during selection are
        // dropped so a failed match leaves the table as it was.
        _searchableBar = new SearchableBar(tableSearchable) {

            protected void select(int index, String searchingText, boolean highlightAll) {
                try {
                    if (searchOpen) {
                        super.select(index, searchingText, highlightAll);
                    }
                } catch (Exception e) {
                }
            }

            public String getSearchingText() {
                if (!searchOpen) {
                    return super.getSearchingText();
                }
                String searchText = super.getSearchingText();
                if (!wholeWord.isSelected()) {
                    // Asterisks act as wildcards in the match, so with whole word off the text
                    // matches anywhere inside a value.
                    searchText = "*" + super.getSearchingText() + "*";
                }
                final String currentText = searchText;
                if (showMatchedOnly.isSelected()) {
                    // clearFilters removes every filter on the wrapper, auto-filter header filters
                    // included, before the single search filter is added.
                    filterTreeModel.clearFilters();
                    filterTreeModel.addFilter(new AbstractTableFilter() {

                        public boolean isValueFiltered(Object value) {
                            // A value is filtered out when the searchable's compare says it does
                            // not match the text, so the same matching rules decide both
                            // highlighting and filtering.
                            return !tableSearchable.compare(value, currentText);
                        }
                    });
                    // detach the searchable listeners while the filter refreshes
                    SearchableListener[] listener = tableSearchable.getSearchableListeners();
                    for (int i = 0; i < listener.length; i++) {
                        SearchableListener l = listener[i];
                        tableSearchable.removeSearchableListener(l);
                    }
                    filterTreeModel.refresh();
                    for (int i = 0; i < listener.length; i++) {
                        SearchableListener l = listener[i];
                        tableSearchable.addSearchableListener(l);
                    }
                    // Returning null while filtering means the bar itself does not look for a
                    // match to highlight, because the filter has already narrowed the rows.
                    return null;
                } else {
                    return searchText;
                }
            }

            public boolean isPassive() {
                if (!searchOpen) {
                    return super.isPassive();
                }
                // While the bar is open the search is passive only when show-matched is off.
                return !showMatchedOnly.isSelected();
            }

            // keeps the created match case button and re-registers its item listeners
            protected AbstractButton createMatchCaseButton() {
                createMatchCaseButton = super.createMatchCaseButton();
                ItemListener[] itemListener = createMatchCaseButton.getItemListeners();
                for (ItemListener listener : itemListener) {
                    createMatchCaseButton.removeItemListener(listener);
                }
                for (ItemListener listener : itemListener) {
                    createMatchCaseButton.addItemListener(listener);
                }
                return createMatchCaseButton;
            }
        };
        _searchableBar.setInstaller(new SearchableBar.Installer() {

            // The bar goes below everything else in the panel's BorderLayout; revalidate is needed
            // because a component was added after layout.
            public void openSearchBar(SearchableBar searchableBar) {
                TreeTablePanel panel = TreeTablePanel.this;
                panel.add(searchableBar, BorderLayout.AFTER_LAST_LINE);
                panel.invalidate();
                panel.revalidate();
                searchOpen = true;

            }

            public void closeSearchBar(SearchableBar searchableBar) {

                TreeTablePanel panel = TreeTablePanel.this;
                // Focus returns to the table so keyboard navigation continues after the bar
                // disappears.
                panel.remove(searchableBar);
                panel.invalidate();
                panel.revalidate();
                JTable table = getTable();
                if (table != null) {
                    table.grabFocus();
                }
            }
        });
        ((JComponent) tableSearchable.getComponent()).registerKeyboardAction(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                _searchableBar.getInstaller().openSearchBar(_searchableBar);
                _searchableBar.focusSearchField();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        _searchableBar.setCompact(true);
        // The two boxes are inserted before the bar's last three components; index++ yields the
        // old value, so both go to the same slot and showMatchedOnly ends up before wholeWord,
        // e.g. with 10 components both use 7 and wholeWord moves to 8.
        int index = _searchableBar.getComponentCount() - 3;
        _searchableBar.add(wholeWord, index);
        _searchableBar.add(showMatchedOnly, index++);
        // With the bar closed this only returns the text; with the bar already open it rebuilds
        // the search filter for the current model.
        _searchableBar.getSearchingText();
        showMatchedOnly.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                filterTreeModel.setFiltersApplied(showMatchedOnly.isSelected());
                filterTreeModel.refresh();
                _searchableBar.getSearchingText();
            }
        });

        // Preferences are restored only when the saved entry records an open search panel; in
        // every other case the current state is saved at once under this key.
        tableKey = TableUtils.createTableId(treeTableModel);
        // This local pref hides the field of the same name.
        TablePreference pref = preferences.get(tableKey);
        if (pref != null && pref.isTableSearchPanelOpened()) {
            showMatchedOnly.setSelected(pref.isFindShowMatched());
            wholeWord.setSelected(pref.isFindMatchWholeWord());
            if (createMatchCaseButton != null) {
                createMatchCaseButton.setSelected(pref.getFindMatchCase());
            }
            if (pref.getTableSettings() != null) {
                // Column layout is restored by column name, so it still applies when column order
                // differs.
                com.jidesoft.grid.TableUtils.setTablePreferenceByName(table,
                        pref.getTableSettings());
            }
            if (table instanceof SortableTable) {
                if (pref.getTableSortSettings() != null) {
                    com.jidesoft.grid.TableUtils.setSortableTablePreference(
                            table, pref.getTableSortSettings());
                }
            }
            // A filter string that cannot be applied is printed and the rest of the restore goes
            // on.
            if (pref.getFilterString() != null) {
                try {
                    applyFilter(pref.getFilterString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Opening the bar last means it appears with the restored check boxes, sorting and
            // filters already in place.
            _searchableBar.getInstaller().openSearchBar(_searchableBar);
        } else {
            saveTablePreference();
        }
    }

    public FilterableTreeTableModel getFilterModel() {
        return filterTreeModel;
    }

    /**
     * True when a text field inside the search bar, possibly nested in panels, holds focus.
     */
    public boolean isSearchBarHasFocus() {
        if (_searchableBar != null) {
            return componentHasFocus(_searchableBar.getComponents());
        }
        return false;
    }

    private boolean componentHasFocus(Component[] c) {
        for (Component comp : c) {
            if (comp instanceof JTextField) {
                if (comp.hasFocus()) {
                    return true;
                }
            }
            if (comp instanceof JPanel) {
                return componentHasFocus(((JPanel) comp).getComponents());
            }
        }
        return false;
    }

    private void initDefLinkVisitor() {
        // The browser is opened inside doPrivileged so the launch is checked against this code's
        // permissions; exceptions thrown by openURL arrive wrapped in PrivilegedActionException
        // and are printed.
        linkVisitor = new LinkVisitor() {
            public void visitLink(LinkModel linkModel) {
                final String url = linkModel.getURL().toString();
                try {

                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        public Object run() throws Exception {
                            DesktopBrowserLauncher.openURL(url);
                            return null;
                        }
                    });
                } catch (PrivilegedActionException ex) {
                    ex.printStackTrace();
                }
            }
        };
    }

    public TableModel getModelObject() {
        return treeTableModel;
    }

    /**
     * Opens the link only when it has a URL, and prints rather than throws an IOException from the
     * launch.
     */
    protected void linkAction(LinkModel linkModel) {
        if (linkModel.getURL() != null) {
            try {
                DesktopBrowserLauncher.openURL(linkModel.getURL().toString());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    protected RolloverProducer createRolloverProducer() {
        return new RolloverProducer() {
            protected void updateRolloverPoint(JComponent c, Point p) {
                JTable table = (JTable) c;

                int column = table.columnAtPoint(p);
                int row = table.rowAtPoint(p);
                // Outside any cell both coordinates become -1, e.g. a point below the last row
                // gives row -1 and the column is forced to -1 as well, so no cell is marked as
                // hovered.
                if ((column < 0) || (row < 0)) {
                    row = -1;
                    column = -1;
                }
                // The hovered cell is kept as a point with the column in x and the row in y.
                rollover.x = column;
                rollover.y = row;
            }
        };
    }

    /**
     * Shows or hides the Paragraph menu item made by the button factory.
     */
    public void setParagraphSupoorted(boolean bFlag) {
        buttonFactory.getActionMenuItem(ActionType.Paragraph).setVisible(bFlag);
    }

    public TreeTable getTreeTable() {
        return table;
    }

    private void installChooser() {
        // This local is stored into the field only after the button is wired, at the end of the
        // method.
        NTableHeaderPopupMenuInstaller installer = new NTableHeaderPopupMenuInstaller(this, buttonFactory);
        btnColumnChooser.setBorder(BorderFactory.createRaisedBevelBorder());
        btnColumnChooser.setOpaque(true);
        btnColumnChooser.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // A mouse click passes its modifiers on, while the button's action path passes
                // none.
                showHeaderPopup(e.getModifiers());
            }
        });
        btnColumnChooser.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                showHeaderPopup(0);
            }
        });
        this.installer = installer;
        // The button fills the corner above the vertical scrollbar, beside the header.
        scroll.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, btnColumnChooser);
    }

    public void setParagraphViewEnabled(boolean bFlag) {
        buttonFactory.getActionMenuItem(ActionType.Paragraph).setEnabled(bFlag);
    }

    /**
     * Horizontal scrolling is modelled as auto-resize off. Returning early when nothing changes
     * keeps oldAutoResizeMode from being overwritten with OFF, e.g. enabling twice from
     * SUBSEQUENT_COLUMNS still restores SUBSEQUENT_COLUMNS on disable.
     */
    public void setHorizontalScrollEnabled(boolean enabled) {
        if (enabled == isHorizontalScrollEnabled()) {
            return;
        }
        if (enabled) {
            oldAutoResizeMode = table.getAutoResizeMode();
            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        } else {
            setAutoResizeMode(oldAutoResizeMode);
        }
    }

    public boolean isHorizontalScrollEnabled() {
        return (table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF);
    }

    protected JMenuItem getFilterMenu() {
        if (filterMenu == null) {
            // Created on first request and then reused; its check state switches the auto filter.
            filterMenu = new JCheckBoxMenuItem(CteStringBank.No_grouping.getI18n(), false);
            filterMenu.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    setAutoFilter(filterMenu.isSelected());
                }
            });
        }
        return filterMenu;
    }

    /**
     * All filters are cleared and the rows refreshed before the switch, so both enabling and
     * disabling start from an unfiltered table, which also drops a filter set by the search bar.
     * The cast relies on the header installed by makeFilterable.
     */
    public void setAutoFilter(boolean bFlag) {
        AutoFilterTableHeader header = (AutoFilterTableHeader) table.getTableHeader();
        IFilterableTableModel model = header.getFilterableTableModel();
        if (model != null) {
            model.clearFilters();
            model.refresh();
        }

        header.setAutoFilterEnabled(bFlag);
    }

    /**
     * Sends the header installer a synthetic press with click count 1 and the popup flag set,
     * placed just past the header's visible right edge by the button's width, e.g. a visible
     * header of width 500 and a 20-pixel button gives x 520 at the button's height.
     */
    private void showHeaderPopup(int iModifiers) {
        Rectangle rect = table.getTableHeader().getVisibleRect();
        int x = rect.x + rect.width + btnColumnChooser.getWidth();
        MouseEvent fake = new MouseEvent(table.getTableHeader(),
                0, System.currentTimeMillis(),
                iModifiers, x, btnColumnChooser.getHeight(), 1, true);
        installer.mousePressed(fake);
        fake.consume();
    }

    private void makeFilterable() {
        AutoFilterTableHeader autoFilterTableHeader = createFilterableHeader();
        autoFilterTableHeader.setShowFilterName(true);
        autoFilterTableHeader.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    showHeaderPopup(e.getModifiers());
                }
            }
        });
        // JTable places its header in a scroll pane when it is first configured there, so a header
        // replaced later has to be put into the column header view by hand, as done next.
        table.setTableHeader(autoFilterTableHeader);
        // The table's parent is the viewport and the viewport's parent is taken to be the scroll
        // pane.
        if (table.getParent() != null) {
            ((JScrollPane) table.getParent().getParent()).setColumnHeaderView(autoFilterTableHeader);
        }
    }

    protected AutoFilterTableHeader createFilterableHeader() {
        return new AutoFilterTableHeader(table) {

            protected TableCellEditor createDefaultEditor() {
                // Header cells only get an editor while auto filter is on; returning null leaves
                // the header without filter boxes.
                if (isAutoFilterEnabled()) {
                    return new AutoFilterTableHeaderEditor() {

                        protected AutoFilterBox createAutoFilterBox() {
                            return new AutoFilterBox() {

                                public boolean isAllowCustomFilter() {
                                    return allowCustomFilter;
                                }

                                protected PopupPanel createPopupPanel(TableModel model, int column, Object[] filterList) {
                                    PopupPanel popup = super.createPopupPanel(model, column, filterList);
                                    if (!allowCustomFilter) {
                                        return popup;
                                    }
                                    // For list-style popups on Object or Date columns the second
                                    // entry of the chooser list is removed.
                                    if (popup instanceof ListChooserPanel) {
                                        DefaultComboBoxModel defaultModel = (DefaultComboBoxModel) ((ListChooserPanel) popup).getList().getModel();
                                        if (model.getColumnClass(column) == Object.class || model.getColumnClass(column) == Date.class) {
                                            defaultModel.removeElementAt(1);
                                        }
                                    }
                                    return popup;
                                }
                            };
                        }
                    };
                } else {
                    return null;
                }
            }
        };
    }

    public JTable getActualTable() {
        return table;
    }

    public int getSelectedRow() {
        return table.getSelectedRow();
    }

    public JScrollPane getScroller() {
        return this.scroll;
    }

    private void initObjectConverter() {
        ObjectConverterManager.initDefaultConverter();
        // Group rows display as one space per grouping condition, showing "Column: value" for the
        // last condition only unless grouping is single level, then the descendant count, e.g. a
        // City row under Country with 3 items reads "  City: Paris (3 items)".
        ObjectConverterManager.registerConverter(DefaultGroupRow.class, new ObjectConverter() {
            public String toString(Object object, ConverterContext context) {
                if (object instanceof DefaultGroupRow) {
                    DefaultGroupRow row = (DefaultGroupRow) object;
                    StringBuffer buffer = new StringBuffer();
                    DefaultGroupTableModel groupTableModel = (DefaultGroupTableModel) row.getTreeTableModel();

                    for (int i = 0; i < row.getNumberOfConditions(); i++) {
                        buffer.append(" ");
                        if (groupTableModel.isSingleLevelGrouping() || i == row.getNumberOfConditions() - 1) { // don't show the conditions before the last one which is shown on its parent's row.
                            buffer.append(groupTableModel.getActualModel().getColumnName(row.getConditionColumn(i)));
                            buffer.append(": ");
                            buffer.append(row.getConditionValue(i));
                        }
                    }
                    int descendantCount = TreeTableUtils.getDescendantCount(groupTableModel,
                            row, false, false);
                    buffer.append(" (").append(descendantCount).append(" items)");
                    return buffer.toString();
                } else {
                    return null;
                }
            }

            // Only text output is supported; fromString gives null and supportFromString false, so
            // group rows cannot be parsed back from text.
            public boolean supportToString(Object object, ConverterContext context) {
                return true;
            }

            public Object fromString(String string, ConverterContext context) {
                return null;
            }

            public boolean supportFromString(String string, ConverterContext context) {
                return false;
            }
        });
    }

    /**
     * Adds a menu item to the table's popup menu, creating the popup menu if needed.
     *
     * @param invoke the menu item to add.
     */
    public void add(JMenuItem invoke) {
        if (popup == null) {
            popup = new MyPopupMenu();
        }
        menuItems.addElement(invoke);
        popup.add(invoke);
    }

    /**
     * Same as add(JMenuItem) for a submenu; the submenu also takes an index in menuItems.
     */
    public void add(JMenu invoke) {
        if (popup == null) {
            popup = new MyPopupMenu();
        }
        menuItems.addElement(invoke);
        popup.add(invoke);
    }

    public void addJTableMouseListener(MouseListener mouseListner) {
        table.addMouseListener(mouseListner);
    }

    public synchronized void addMouseListener(MouseListener l) {
        super.addMouseListener(l);
    }

    /**
     * Listens to the table's selection model, so events carry view row indexes.
     */
    public void addListSelectionListener(ListSelectionListener lstselectlstner) {
        getSelectionModel().addListSelectionListener(lstselectlstner);
    }

    /**
     * Separators go into the popup only, not menuItems, so setPopupEnabled indexes skip them, e.g.
     * add(a), addSeparator(), add(b) leaves b at index 1.
     */
    public void addSeparator() {
        if (popup == null) {
            popup = new MyPopupMenu();
        }
        popup.addSeparator();
    }

    public void clearSelection() {
        table.clearSelection();
    }

    /**
     * Removes every mouse and motion listener from both the table and the panel and every listener
     * on treeTableModel, not only this panel's, then drops the references. Afterwards table and
     * treeTableModel are null, so this must be the last call on the panel.
     */
    public void clearup() {
        if (table != null) {
            MouseListener[] mouseListers = table.getMouseListeners();
            for (int i = mouseListers.length - 1; i >= 0; i--) {
                table.removeMouseListener(mouseListers[i]);
            }

            MouseMotionListener[] MouseMotionLsters = table.getMouseMotionListeners();
            for (int i = MouseMotionLsters.length - 1; i >= 0; i--) {
                table.removeMouseMotionListener(MouseMotionLsters[i]);
            }
            MouseListener[] mouseListers1 = this.getMouseListeners();
            for (int i = mouseListers1.length - 1; i >= 0; i--) {
                this.removeMouseListener(mouseListers1[i]);
            }
            MouseMotionListener[] MouseMotionLsters1 = this.getMouseMotionListeners();
            for (int i = MouseMotionLsters1.length - 1; i >= 0; i--) {
                this.removeMouseMotionListener(MouseMotionLsters1[i]);
            }
            TableModelListener[] tml2 = treeTableModel.getTableModelListeners();
            for (int i = tml2.length - 1; i >= 0; i--) {
                treeTableModel.removeTableModelListener(tml2[i]);
            }
            table.removeAll();
            wholeWord = null;
            createMatchCaseButton = null;
            showMatchedOnly = null;
            table.setDefaultRenderer(Object.class, null);
            table.putClientProperty(TABLE_PARENT, null);
            // The header popup installer is reached through the table, so this has to run before
            // table is set to null.
            TableHeaderPopupMenuInstaller tableHeaderPopupMenuInstaller = TableHeaderPopupMenuInstaller.getTableHeaderPopupMenuInstaller(table);
            tableHeaderPopupMenuInstaller.uninstallListeners();
            installer.clearup();
            installer = null;
            treeTableModel = null;
            table = null;
            showPopupInterface = null;
            pageLoader = null;

        }
    }

    /**
     * Builds a fresh snapshot and replaces any earlier entry under tableKey in the static map; a
     * later installSearchable with the same key restores it, but only if the search panel was open
     * when saved.
     */
    public void saveTablePreference() {
        pref = new TablePreference();
        pref.setFindMatchWholeWord(wholeWord.isSelected());
        if (createMatchCaseButton != null) {
            pref.setFindMatchCase(createMatchCaseButton.isSelected());
        }
        pref.setFindShowMatched(showMatchedOnly.isSelected());
        pref.setTableSettings(com.jidesoft.grid.TableUtils.getTablePreferenceByName(table));
        pref.setTableSortSettings(com.jidesoft.grid.TableUtils.getSortableTablePreference(table));
        // While the TABLE_PARENT property is set, grouping columns are stored as an empty list.
        if (table.getClientProperty(TABLE_PARENT) != null) {
            Object clientProperty = table.getClientProperty(TABLE_PARENT);
            List<Integer> columnList = new ArrayList<Integer>();
            pref.setTableGroupingColumns((ArrayList<Integer>) columnList);
        }
        pref.setTableSearchPanelOpened(searchOpen);
        try {
            // If the filters cannot be serialised the error is printed and the preference keeps a
            // null filter string.
            pref.setFilterString(getFilterString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        preferences.put(tableKey, pref);
    }

    /**
     * Performs defaultaction in the popup menu which is the action of the menuitem with default label and bold faced.
     */
    public void defaultPopupAction() {
        // Without a popup interface the built-in popup must exist, which PopupAdapter ensures by
        // checking popup before calling here.
        if (showPopupInterface != null) {
            showPopupInterface.defaultPopupAction();
        } else {
            popup.defaultAction();
        }
    }

    public void disableUnselectedPopup(boolean iftrue) {
        disableUnselectedPopup = iftrue;
    }

    public void enablePopupOnScrollPane() {
    }

    /**
     * Fires an update over every row the table's model reports, 0 to count minus 1, then refreshes
     * the filter wrapper so filters are re-run against the new values.
     */
    public void fireTableRowsUpdated() {

        if (treeTableModel instanceof AbstractTableModel) {
            ((AbstractTableModel) treeTableModel).fireTableRowsUpdated(0, table.getModel().getRowCount() - 1);
        }
        filterTreeModel.refresh();

    }

    public void fireTableDataChanged() {

        if (treeTableModel instanceof AbstractTableModel) {
            ((AbstractTableModel) treeTableModel).fireTableDataChanged();
        }
    }

    public CVJViewPort getCVJViewPort() {
        return viewPort;
    }

    public int getColumnCount() {
        return table.getColumnCount();
    }

    /**
     * One entry per column in the table's column model, telling whether TableColumnChooser
     * considers it visible.
     */
    public boolean[] getColumnVisibitlity() {
        TableColumnModel columnModel = this.table.getColumnModel();
        int columnCount = columnModel.getColumnCount();
        boolean[] visibitlity = new boolean[columnCount];
        for (int i = 0; i < columnCount; i++) {
            visibitlity[i] = TableColumnChooser.isVisibleColumn(columnModel, i);
        }
        return visibitlity;

    }

    /**
     * The argument is not read; this returns the current visibility array.
     */
    public boolean[] getInit(int n) {

        return getColumnVisibitlity();
    }

    public TableModel getModel() {
        return this._model;
    }

    public TableModel getTopLevelModel() {
        return this.treeTableModel;
    }

    public int getRowAtPoint(Point p) {
        return this.table.rowAtPoint(p);
    }

    public CVJScrollpane getScrollPane() {
        return this.scroll;
    }

    public int getSelectedRowCount() {
        return this.table.getSelectedRowCount();
    }

    public int getSelectedRowIndexFromView() {
        return table.getActualRowAt(table.getSelectedRow());
    }

    public int[] getSelectedRowIndexesFromView() {
        return this.table.getSelectedRows();

    }

    public ListSelectionModel getSelectionModel() {
        return table.getSelectionModel();
    }

    public ShowPopupInterface getShowPopupInterface() {
        return showPopupInterface;
    }

    /**
     * Returns the direction of the first sort column only, and false when the table is not
     * sortable or nothing is sorted.
     */
    public boolean getSortAscending() {

        if (table.isSortable()) {

            Iterator it = ((ISortableTableModel) treeTableModel).getSortingColumns().iterator();
            while (it.hasNext()) {
                ISortableTableModel.SortItem item = (ISortableTableModel.SortItem) it.next();
                return item.isAscending();
            }
        }
        return false;
    }

    /**
     * Model column indexes of the sort keys in priority order; empty when sorting is off or the
     * model cannot sort.
     */
    public List<Integer> getSortingColumns() {
        List<Integer> sortedColumns = new ArrayList();
        if (table.isSortable() && table.isSortingEnabled() && treeTableModel instanceof ISortableTableModel) {
            List<ISortableTableModel.SortItem> ls = ((ISortableTableModel) treeTableModel).getSortingColumns();
            for (ISortableTableModel.SortItem item : ls) {
                sortedColumns.add(item.getColumn());
            }
        }
        return sortedColumns;
    }

    public JTable getTable() {
        return this.table;
    }

    public TableModel getTableModel() {
        return this.treeTableModel;
    }

    /**
     * Pairs the visibility array with a map from each column's header text to its current width,
     * e.g. a "Name" column 120 pixels wide gives "Name" to 120; columns with the same header text
     * overwrite one another.
     */
    public NTableSetting getTableSettings(int sortOn) {

        NTableSetting ns = new NTableSetting();
        ns.setInit(getInit(sortOn));
        HashMap map = new HashMap();
        TableColumnModel tableColumnModel = getTable().getColumnModel();
        Object test = null;
        for (int i = 0; i < tableColumnModel.getColumnCount(); i++) {
            TableColumn column = tableColumnModel.getColumn(i);
            map.put(column.getHeaderValue().toString(), new Integer(column.getWidth()));
        }
        ns.setMap(map);

        return ns;

    }

    public int getUnsortedColumn(int column) {
        return table.convertColumnIndexToModel(column);
    }

    /**
     * Unwraps the view row through every wrapper layer of the table's model, filtering and sorting
     * included, to the row index in the innermost model.
     */
    public int getUnsortedRow(int row) {
        return TableModelWrapperUtils.getActualRowAt(table.getModel(), row);
    }

    public int getUnsortedSelectedRow() {
        return TableModelWrapperUtils.getActualRowAt(table.getModel(), table.getSelectedRow());
    }

    /**
     * Same mapping as getUnsortedRow applied to each selected view row, keeping selection order.
     */
    public int[] getUnsortedSelectedRows() {
        int[] sortedSelection = getSelectedRowIndexesFromView();
        int[] unsorted = new int[sortedSelection.length];
        for (int i = sortedSelection.length - 1; i >= 0; i--) {
            unsorted[i] = TableModelWrapperUtils.getActualRowAt(table.getModel(), sortedSelection[i]);
        }
        return unsorted;
    }

    public boolean isRowSelected(int index) {

        return table.isRowSelected(index);
    }

    public void markColumnRightJustified(String colName) {

        rightJustifiedColumnNames.add(colName);
    }

    /**
     * A popup on an unselected row first selects just that row, while a popup on a selected row
     * keeps a multi-row selection intact.
     */
    private void popupAction1(MouseEvent mouseEvent) {

        int rowAndroid = table.rowAtPoint(mouseEvent.getPoint());
        if (rowAndroid >= 0 && !table.isRowSelected(rowAndroid)) {
            table.getSelectionModel().setSelectionInterval(rowAndroid, rowAndroid);
        }

        popupAction(mouseEvent);
    }

    public void popupAction(MouseEvent event) {
        if (getUnsortedSelectedRow() < 0 && disableUnselectedPopup) {
            return;
        }
        if (showPopupInterface != null) {
            showPopupInterface.popupAction(event);
        } else {
            // An empty popup is never shown.
            if (popup.getComponentCount() == 0) {
                return;
            }
            popup.show((Component) event.getComponent(), event.getX(), event.getY());
        }
    }

    public void prePrintSetup() {
    }

    /**
     * Removes a menu item from the popup menu.
     *
     * @param menuItem item to remove.
     */
    public void remove(JMenuItem menuItem) {

        if (popup == null) {
            return;
        }

        menuItems.removeElement(menuItem);
        popup.remove(menuItem);
    }

    public void setAutoResizeMode(int setOff) {

        table.setAutoResizeMode(setOff);
    }

    public void setCaseInsensitiveSort(boolean flag) {

    }

    public void setClearSelection(boolean flag) {

        this.bClearSelection = flag;
    }

    /**
     * The model index found for the view column is used to pick a column from the column model,
     * and it is checked against the column count first.
     */
    public void setColumnPreferredWidth(int column, int width) {

        int modelIndex = table.convertColumnIndexToModel(column);
        int count = table.getColumnModel().getColumnCount();
        if (modelIndex < count) {
            table.getColumnModel().getColumn(modelIndex).setPreferredWidth(width);
        }
    }

    public void setColumnRenderer(String columnName, TableCellRenderer cellRenderer) {

        if (table.getColumn(columnName) != null) {
            table.getColumn(columnName).setCellRenderer(cellRenderer);
        }
    }

    /**
     * An unknown column name makes getColumn throw; the exception is printed and no width changes.
     */
    public void setColumnWidth(String columnName, int width) {
        try {
            table.getColumn(columnName).setPreferredWidth(width);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the columns visibility For default visible false argument is required in the boolean array.
     *
     * @param visblities array of true/false values, one per column.
     */
    public void setColumnsVisibility(boolean[] visblities) {
        if (visblities == null) {
            return;
        }
        int colCount = table.getColumnCount();
        List<Integer> visibleIndices = new ArrayList<Integer>();
        for (int i = 0; i < visblities.length; i++) {
            if (visblities[i]) {
                visibleIndices.add(i);
            }
        }
        int visibleColCount = visibleIndices.size();
        int[] indices = new int[visibleColCount];
        int i = 0;
        for (int visibleIndex : visibleIndices) {
            indices[i++] = visibleIndex;
        }
        TableColumnChooser.showColumns(table, indices);
    }

    /**
     * Shows or hides each listed column index in turn.
     */
    public void setColumnsVisible(boolean b, int... index) {
        for (int i : index) {
            if (b) {
                TableColumnChooser.showColumn(table, i, i);
            } else {
                TableColumnChooser.hideColumn(table, i);
            }
        }


    }

    public void setDefaultItem(JMenuItem menuItem) {

        popup.setDefaultItem(menuItem);
    }

    public void setModel(TableModel tableModel) {

        setModel(tableModel, null);
    }

    /**
     * Detaches this panel from both old models, wraps the new one, installs a fresh filter header,
     * applies visibility, listens to the new tree model, and rebuilds the search bar, which loads
     * or saves preferences under the new model's key.
     */
    public void setModel(TableModel tableModel, boolean[] visibility) {

        if (_model != null) {
            _model.removeTableModelListener(this);
        }
        if (treeTableModel != null) {
            treeTableModel.removeTableModelListener(this);
        }
        table.setModel(createModel(tableModel));
        makeFilterable();
        setColumnsVisibility(visibility);

        treeTableModel.addTableModelListener(this);
        table.getTableHeader().setReorderingAllowed(true);
        table.getTableHeader().setResizingAllowed(true);

        installSearchable();
    }

    public void setNoItemsToDisplayStringOnViewport(String msg) {

        scrollPane.setDisplayString(msg);
    }

    /**
     * Leaves room for two rows more than requested, e.g. 10 rows of height 18 make the scroll pane
     * 216 pixels tall.
     */
    public void setNumberOfRowsVisible(int rowCount) {

        Dimension size = scroll.getPreferredSize();
        size.height = table.getRowHeight() * (rowCount + 2);
        scroll.setPreferredSize(size);
    }

    public void setPopupEnabled(int index, boolean state) {

        // Index counts items and submenus in the order added, separators excluded.
        menuItems.elementAt(index).setEnabled(state);
    }

    public void setPopupVisible(boolean b) {
        popup.setVisible(b);
    }

    public void setPopupVisible(Component c, int x, int y) {
        if (popup.getComponentCount() == 0) {
            return;
        }
        popup.show(c, x, y);
    }

    /**
     * Both ends are clamped to the table, e.g. with 5 rows a request for -2 to 9 selects rows 0 to
     * 4.
     */
    public void setRowSelectionInterval(int i, int j) {
        int tempI = i, tempJ = j;
        if (tempI < 0) {
            tempI = 0;
        }
        if (tempJ < 0) {
            tempJ = 0;
        }
        int count = table.getRowCount();
        if (tempJ >= count) {
            tempJ = count - 1;
        }

        table.setRowSelectionInterval(tempI, tempJ);
    }

    public void setScrollTooltipEnable(boolean enable) {
        if (enable) {
            // The renderer is stored under the "tooltipRenderer" client property on the table;
            // disabling clears that property.
            table.putClientProperty("tooltipRenderer", new DefaultScrollTooltipRenderer());
        } else {
            table.putClientProperty("tooltipRenderer", null);
        }
    }

    public void setSelectionMode(int mode) {

        table.getSelectionModel().setSelectionMode(mode);
    }

    public void setShiftSelectedEnabled(boolean b) {
        this.shiftSelectedEnabled = b;
    }

    /**
     * The popup is replaced with an empty one, so items added earlier stay in menuItems but not in
     * the menu; set the interface before adding items.
     */
    public void setShowPopupInterface(ShowPopupInterface popupInterface) {
        this.showPopupInterface = popupInterface;
        this.popup = new MyPopupMenu();
    }

    /**
     * When enabled, the next table change makes the table sortable and resets this flag.
     *
     * @param isEnabled whether the next table change should enable sorting.
     */
    public void setSortOnTableChange(boolean isEnabled) {
        this.isSortOnTableChanged = isEnabled;
    }

    public void setState(boolean bState) {

    }

    public void setTableTitle(String title) {
        toolBarPanel.setTitle(title);
    }

    public void setViewPort(JViewport viewPort) {

        scroll.setViewport(viewPort);
        scroll.repaint();
    }

    /**
     * Sets the scroll pane's preferred width to the sum of the columns' preferred widths.
     */
    public void showAllColumnsWithoutScroll() {

        Enumeration columns = table.getColumnModel().getColumns();
        int totalWidth = 0;

        while (columns.hasMoreElements()) {
            TableColumn column = (TableColumn) columns.nextElement();
            totalWidth += column.getPreferredWidth();
        }
        Dimension size = scroll.getPreferredSize();
        size.width = totalWidth;
        scroll.setPreferredSize(size);
    }

    public void showNoItemsToDisplayOnViewport(boolean b) {

        scrollPane.setNoItemDisplay(b);
    }

    public void showPagePageScrollButtons() {
        final JScrollPane scroll = this.getScrollPane();
        final StickyButton upButton = new StickyButton(SwingConstants.NORTH);
        upButton.addActionListener(new ActionListener() {

            // Moves the visible area up one viewport height and stops at the top, e.g. y 300 with
            // a 200-pixel viewport becomes 100, while y 150 becomes 0.
            public void actionPerformed(ActionEvent e) {
                Rectangle r = table.getVisibleRect();
                if ((r.y - scroll.getViewport().getHeight()) < 0) {
                    r.y = 0;
                } else {
                    r.y -= scroll.getViewport().getHeight();
                }
                table.scrollRectToVisible(r);
            }
        });
        final StickyButton downButton = new StickyButton(SwingConstants.SOUTH);
        downButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                Rectangle r = table.getVisibleRect();
                // Moves down one viewport height unless that would pass the last page, e.g. a
                // 1000-pixel table with a 200-pixel view goes from y 600 to 800, and from y 650 it
                // is clamped to 800.
                if ((r.y + r.height) > (table.getHeight() - r.height)) {
                    r.y = table.getHeight() - r.height;
                } else {
                    r.y += scroll.getViewport().getHeight();
                }
                table.scrollRectToVisible(r);
            }
        });

        scroll.add(upButton);
        scroll.add(downButton);
        scroll.setLayout(new ScrollPaneLayout() {

            // Shrinks the vertical scrollbar by two button heights and stacks the up and down
            // buttons beneath it, e.g. a 300-pixel bar with 20-pixel buttons becomes 260 with
            // buttons at offsets 260 and 280.
            public void layoutContainer(Container parent) {
                super.layoutContainer(parent);
                Rectangle scrollRect = getVerticalScrollBar().getBounds();
                int buttonHeight = upButton.getPreferredSize().height;
                scrollRect.height -= 2 * buttonHeight;
                getVerticalScrollBar().setBounds(scrollRect);

                scrollRect.y += scrollRect.height;
                scrollRect.height = buttonHeight;
                upButton.setBounds(scrollRect.x, scrollRect.y, scrollRect.width, scrollRect.height);
                scrollRect.y += scrollRect.height;
                downButton.setBounds(scrollRect.x, scrollRect.y, scrollRect.width, scrollRect.height);
            }
        });
    }

    public void sizeColumnsToFit(int i) {

        table.sizeColumnsToFit(i);
    }

    /**
     * Sorting is requested on the unwrapped tree model when it can sort, otherwise on the table's
     * model, and only while the table allows sorting.
     */
    public void sortByColumn(int column, boolean isEnabled) {

        if (table.isSortable() && table.isSortingEnabled()) {
            if (treeTableModel instanceof ISortableTableModel) {
                ((ISortableTableModel) treeTableModel).sortColumn(column, true, isEnabled);
            } else if (table.getModel() instanceof ISortableTableModel) {
                ((ISortableTableModel) table.getModel()).sortColumn(column, true, isEnabled);
            }
        }
    }

    /**
     * Re-fires events on the table's model: UPDATE and TABLE_DATA_CHANGED_ONLY become a full data
     * change, inserts keep their rows, deletes have rows mapped through getUnsortedRow, and other
     * types pass through. Columns are then resized and the one-shot sort flag is applied.
     */
    public void tableChanged(TableModelEvent e) {

        if (table != null && treeTableModel != e.getSource()) {
            TableModel sourceTableModel = table.getModel();
            int eventType = e.getType();
            if (eventType == TABLE_DATA_CHANGED_ONLY || eventType == TableModelEvent.UPDATE) {
                if (sourceTableModel instanceof AbstractTableModel) {
                    ((AbstractTableModel) sourceTableModel).fireTableDataChanged();
                } else if (sourceTableModel instanceof ITableEventHandler) {
                    ((ITableEventHandler) sourceTableModel).fireTableChanged(e);
                }
            } else if (eventType == TableModelEvent.INSERT) {
                if (sourceTableModel instanceof AbstractTableModel) {
                    ((AbstractTableModel) sourceTableModel).fireTableRowsInserted(e.getFirstRow(), e.getLastRow());
                } else if (sourceTableModel instanceof ITableEventHandler) {
                    ((ITableEventHandler) sourceTableModel).fireTableRowsInserted(e.getFirstRow(), e.getLastRow());
                }
            } else if (eventType == TableModelEvent.DELETE) {
                if (sourceTableModel instanceof AbstractTableModel) {
                    ((AbstractTableModel) sourceTableModel).fireTableRowsDeleted(getUnsortedRow(e.getFirstRow()), getUnsortedRow(e.getLastRow()));
                } else if (sourceTableModel instanceof ITableEventHandler) {
                    ((ITableEventHandler) sourceTableModel).fireTableRowsDeleted(getUnsortedRow(e.getFirstRow()), getUnsortedRow(e.getLastRow()));
                }
            } else {
                if (sourceTableModel instanceof AbstractTableModel) {
                    ((AbstractTableModel) sourceTableModel).fireTableChanged(e);
                } else if (sourceTableModel instanceof ITableEventHandler) {
                    ((ITableEventHandler) sourceTableModel).fireTableChanged(e);
                }
            }
            
            if (table != null) {
				table.sizeColumnsToFit(-1);
			}
			
            if (isSortOnTableChanged) {
                table.setSortable(true);
                isSortOnTableChanged = false;
            }

            // Whole-table events such as fireTableDataChanged carry Integer.MAX_VALUE as last row,
            // so only ranged inserts and deletes re-run the show-matched search filter.
            if (e.getLastRow() != Integer.MAX_VALUE) {

                if (searchOpen && showMatchedOnly.isSelected()) {
                    if (eventType != TABLE_DATA_CHANGED_ONLY && eventType != TableModelEvent.UPDATE) {
                        applyFilterFromSearch();
                    }
                }

            }
        }
    }

    public void updateTableContents() {

        if (treeTableModel instanceof AbstractTableModel) {
            ((AbstractTableModel) treeTableModel).fireTableDataChanged();
        }
    }

    public void updateTableMenu() {
    }

    public void setShowParagraphTextInTooltop(boolean b) {
        this.paragraphInTooltip = b;
    }

    /**
     * A non-null source shows the Paragraph menu item and a null one hides it.
     */
    public void setParagraphRenderer(ParagraphText indexParagraphText) {
        setParagraphSupoorted(indexParagraphText != null);
        this.paragraphTextSource = indexParagraphText;
    }

    public void setDefaultLinkVisitor(ActionListener lk) {
    }

    public void resetSorter() {
    }

    public boolean getAscending() {
        return false;
    }

    public Icon createDragIcon() {
        return null;
    }

    public void setAction(Action a, ActionType actionType) {
        setAction(a, actionType, false);
    }

    /**
     * SELECTED_KEY is written after the factory gets the action, so toggle buttons bound to it
     * show the given state.
     */
    public void setAction(Action a, ActionType actionType, boolean selected) {
        actionMap.put(actionType, a);
        buttonFactory.updateAction(actionType, a);
        a.putValue(Action.SELECTED_KEY, selected);
    }

    /**
     * The repaint makes renderers read the new paragraph state.
     */
    public void setParagraphViewSelected(boolean updateParagraphView) {
        buttonFactory.getActionMenuItem(ActionType.Paragraph).setSelected(updateParagraphView);
        table.repaint();
    }

    public void setActionBarVisible(boolean visible) {
        this.toolBarPanel.setVisible(visible);
    }

    public JComponent getActionBar() {
        return toolBarPanel;
    }

    public void addToToolbar(JComponent comp) {
        toolBarPanel.getActionBar().add(comp);
    }

    /**
     * Components are appended to the toolbar's command bar in the given order; every separator
     * type adds a new separator.
     */
    public void setActions(ActionType... actionTypes) {
        for (ActionType actionType : actionTypes) {
            if (actionType == ActionType.Separator) {
                toolBarPanel.getActionBar().add(new JSeparator());
            } else if (actionType == ActionType.Separator_Vertical) {
                toolBarPanel.getActionBar().add(new JSeparator(SwingConstants.VERTICAL));
            } else {
                toolBarPanel.getActionBar().add(buttonFactory.getActionButton(actionType));
            }
        }
    }

    /**
     * Sets column margin on table.
     * @param margin value to set as margin.
     */
    public void setColumnMargin(int margin) {
        table.getColumnModel().setColumnMargin(margin);
    }

    public void setCellTooltipEnabled(boolean enabled) {
        this.enableCellTooltip = enabled;
    }

    /**
     * Columns are sized to content with auto-resize off, and any column narrower than its header
     * text is widened to that width plus 2.
     */
    public void setPreferredWithOfColumns() {

        getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        com.jidesoft.grid.TableUtils.autoResizeAllColumns(getTable());
        for (int i = 0; i < getTable().getColumnCount(); i++) {
            TableColumn column = ((DefaultTableColumnModel) getTable().getColumnModel()).getColumn(i);
            TableCellRenderer renderer = column.getHeaderRenderer();
            if (renderer == null) {
                renderer = getTable().getTableHeader().getDefaultRenderer();
            }
            Component c = renderer.getTableCellRendererComponent(getTable(), column.getHeaderValue(), false, false, 0, 0);
            int preferredWidth = c.getPreferredSize().width;
            if (column.getPreferredWidth() < preferredWidth) {
                column.setPreferredWidth(preferredWidth + 2);
            }
        }

        // The panel is sized to show every row: header height plus 5, all row heights, plus 25,
        // and table width plus 12 plus 12 again, e.g. a 20-pixel header, three 18-pixel rows and a
        // 300-pixel table give 324 by 104.
        if (_model.getRowCount() > 0) {
            int nHeight = getTable().getTableHeader().getPreferredSize().height + 5;
            for (int i = 0; i < getTable().getRowCount(); i++) {
                nHeight += getTable().getRowHeight(i);
            }
            nHeight += 25;
            int nWidth = getTable().getPreferredSize().width + 12;

            setMinimumSize(new Dimension(nWidth + 12, nHeight));
            setPreferredSize(new Dimension(nWidth + 12, nHeight));
        }
    }

    public void loadPrefs() {

    }

    /**
     * Returns every column in the table's column model; the flag is not read.
     */
    public List<TableColumn> getColumns(boolean p_toShowHiddenColumns) {
        List<TableColumn> tableColumns = new ArrayList<TableColumn>();
        TableColumnModel tcModel = this.table.getColumnModel();
        Enumeration<TableColumn> tcEnum = tcModel.getColumns();
        while (tcEnum.hasMoreElements()) {
            tableColumns.add(tcEnum.nextElement());
        }
        return tableColumns;
    }

    public void setSorting(boolean sorting) {
        this.table.setSortable(sorting);
    }

    public void removeNTableMouseListener() {

        MouseListener[] mouseListeners_backUp = this.getMouseListeners();
        for (int i = mouseListeners_backUp.length - 1; i >= mouseListeners_backUp.length; i--) {
            removeMouseListener(mouseListeners_backUp[i]);
        }
    }

    public boolean isGroupingEnabled() {
        return groupingEnabled;
    }

    /**
     * Builds an HTML table with one line per column whose value is non-null and non-empty, bold
     * name beside value, for the actual row under the pointer, then adds the paragraph text in
     * orange across both cells when enabled.
     */
    public String getToolTipText(MouseEvent event) {
        if (enableCellTooltip) {
            int row = getUnsortedRow(table.rowAtPoint(event.getPoint()));
            TableModel model = this.getModel();

            StringBuffer toolTip = new StringBuffer("<html><table>");

            for (int i = 0; i < model.getColumnCount(); i++) {
                Object obj = model.getValueAt(row, i);
                if (obj != null && !obj.toString().equals("")) {
                    toolTip.append("<tr VALIGN=\"top\"><td><b>").append(
                            model.getColumnName(i)).append("</td>");
                    toolTip.append("<td width='200' >").append(obj.toString());
                    toolTip.append("</td></tr>");
                }
            }

            if (paragraphInTooltip && paragraphTextSource != null
                    && paragraphTextSource.getParagraphText(row) != null) {
                toolTip.append("<tr VALIGN=\"top\"><td COLSPAN=\"2\" width='200'><FONT COLOR='#cc6600'>").append(paragraphTextSource.getParagraphText(row));
                toolTip.append("</font></td></tr>");
            }

            toolTip.append("</table>");
            toolTip.append("</html>");
            return toolTip.toString();
        }
        return super.getToolTipText(event);
    }

    /**
     * Callback from ActionButtonActionListener. Notifies whenever a button created using ActionButtonFactory is clicked;
     * the first parameter holds the button's selected state.
     */
    public void buttonActionPerformed(ActionType actionType, Object... params) {
        Boolean selected = Boolean.FALSE;
        if (params != null && params.length > 0 && params[0] instanceof Boolean) {
            selected = (Boolean) params[0];
        }

        if (actionType == ActionType.Paragraph) {
            setParagraphViewSelected(selected);
        } else if (actionType == ActionType.Filter) {
            setAutoFilter(selected);
        } else if (actionType == ActionType.Find) {
            // The bar is built on first use; if the table still has no columns it stays null and
            // Find does nothing.
            if (_searchableBar == null) {
                installSearchable();
            }
            if (_searchableBar != null) {
                if (selected) {
                    _searchableBar.getInstaller().openSearchBar(_searchableBar);
                } else {
                    _searchableBar.getInstaller().closeSearchBar(_searchableBar);
                }
            }

        }
    }

    public void setSelectedRow(int rowIndex) {
        if (this.table.getRowCount() >= rowIndex) {
            // Selects the Row object found at that index in the table.
            this.table.setSelectedRow(table.getRowAt(rowIndex));
        }
    }

    public LinkVisitor getLinkVisitor() {
        return linkVisitor;
    }

    public void setLinkVisitor(LinkVisitor linkVisitor) {
        this.linkVisitor = linkVisitor;
    }

    public boolean isColumnVisible(int column) {
        return TableColumnChooser.isVisibleColumn(table.getColumnModel(), column);
    }
    /* Scroll */

    public void adjustmentValueChanged(AdjustmentEvent ae) {
        try {
            ensurePageLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the rows at the top and near the bottom of the visible area, inset by 1 and 5 pixels,
     * and loads them on a new thread, e.g. rows of 18 pixels with the view at y 360 and height 180
     * give rows 20 to 29.
     */
    private synchronized void ensurePageLoaded() {
        if (pageLoader == null) {
            return;
        }
        // get current viewport
        Rectangle rect = getScrollPane().getViewport().getViewRect();
        if (rect == null) {
            return;
        }
        int newRow = 0;
        int newRowEnd = 0;
        try {
            newRow = getTable().rowAtPoint(new Point(rect.x + 1, rect.y + 1));
            newRowEnd = getTable().rowAtPoint(new Point(rect.x + 1, rect.y
                    + rect.height - 5));
        } catch (NullPointerException ne) {
            // nothing to do
        }

        final int start = newRow;
        final int end = newRowEnd;

        new Thread() {

            public void run() {
                try {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    makeGlasspaneVisible();
                    // The wait cursor and glass pane are undone in finally, so they go away even
                    // when the load fails; only errors with a non-empty message are shown to the
                    // user.
                    pageLoader.setDataAvailable(start, end);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    if (e1.getMessage() != null && !e1.getMessage().equals("")) {
                        JOptionPane.showMessageDialog(TreeTablePanel.this, e1.getMessage());
                    }
                } finally {
                    makeGlasspaneInvisible();
                    setCursor(Cursor.getDefaultCursor());
                }
            }
        }.start();
    }

    protected void makeGlasspaneInvisible() {
        if (glassPane == null) {
            return;
        }
        glassPane.stop();
        glassPane.setVisible(false);
        glassPane = null;
    }

    /**
     * Only a JFrame ancestor's glass pane is used, and it is animated only when it is a
     * FindAnimatedImage.
     */
    protected void makeGlasspaneVisible() {
        Window frame = SwingUtilities.getWindowAncestor(this);
        if (!(frame instanceof JFrame)) {
            return;
        }
        Component comp = ((JFrame) frame).getGlassPane();
        comp.setVisible(true);
        if (comp instanceof FindAnimatedImage) {
            glassPane = (FindAnimatedImage) comp;
            glassPane.start();
        }
    }

    /**
     * @return The date format used for displaying date in a table cell
     */
    public DateFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Set the date format used for displaying date in a table cell
     * @param dateFormat
     */
    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void printTable() {
        try {
            MessageFormat header = new MessageFormat("");
            MessageFormat footer = new MessageFormat("- {0} -");
            // The page is scaled to the table's width; JTable.print replaces {0} in the footer
            // with the page number, so page 3 reads "- 3 -".
            table.print(JTable.PrintMode.FIT_WIDTH, header, footer);
        } catch (PrinterException pe) {
            pe.printStackTrace();
            System.err.println("Error printing: " + pe.getMessage());
        }
    }

    private class DateRenderer extends DefaultTableCellRenderer {
        /**
         * A null or non-Date value makes format throw, and the exception is dropped, so the cell
         * shows empty text.
         */
        protected void setValue(Object value) {

            String print = "";
            try {
                print = dateFormat.format((Date) value);
            } catch (Exception ex) {
            }
            super.setValue(print);
        }
    }

    public class PopupAdapter extends MouseAdapter {

        /**
         * A popup trigger opens the popup; otherwise a double click runs the default action; and
         * with bClearSelection on, a release outside all rows clears the selection.
         */
        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger() && popup != null) {
                popupAction1(e);
            }
            if (!e.isPopupTrigger()) {
                if (e.getClickCount() == 2 && popup != null) {
                    defaultPopupAction();
                }
            }
            if (bClearSelection && getRowAtPoint(e.getPoint()) == -1) {
                table.clearSelection();
            }
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // Presses on an empty table are ignored, so no popup opens from a press when there are
            // no rows.
            if (treeTableModel.getRowCount() == 0) {
                return;
            }
            if (e.isPopupTrigger() && popup != null) {
                popupAction1(e);
            }
        }
    }

    protected void removePopupAdapterSinceItConflictsWithAdapterAddedFromSubclass() {
        // Removes the adapter from the table only; the copy on the panel stays.
        table.removeMouseListener(popupAdapter);
    }

    public void setGroupingSupported(boolean isEnabled) {
        this.groupSupported = isEnabled;
    }

    public boolean isGroupSupported() {
        return groupSupported;
    }

    public AbstractButton getActionSource(ActionType actionType) {
        return buttonFactory.getActionButton(actionType);
    }

    /**
     * Serializes the filters of every column into an XML string.
     */
    public String getFilterString() throws Exception {
        FilterDef filterDef = new FilterDef();
        for (int i = 0; i < getFilterModel().getColumnCount(); i++) {
            Filter[] filters = getFilterModel().getFilters(i);
            if (filters != null && filters.length != 0) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(filters);
                oos.flush();
                ColumnFilter columnFilter = new ColumnFilter();
                if (getFilterModel().getColumnIdentifier(i) != null) {
                    if (filters.length > 0) {
                        System.out.println("filters  :" + filters[0]);
                        System.out.println("column Name :" + getFilterModel().getColumnIdentifier(i).toString());
                    }
                    columnFilter.columnName = getFilterModel().getColumnIdentifier(i).toString();
                    columnFilter.filters = bos.toByteArray();
                    filterDef.filters.add(columnFilter);
                }
            }
        }
        return XMLEncoder.encode(filterDef);
    }

    /**
     * Applies a filter string created by getFilterString, on the event dispatch thread.
     */
    public void applyFilter(final String blob) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            applyFilter1(blob);
        } else {
            final NamedObject exception = new NamedObject(null, null);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        applyFilter1(blob);
                    } catch (Exception e) {
                        exception.setObject(e);
                    }
                }
            });
            if (exception.getObject() != null) {
                throw (Exception) exception.getObject();
            }
        }
    }

    private void applyFilter1(String filterString) throws Exception {
        // Existing filters are cleared first, so a null or empty string leaves the table
        // unfiltered while filters are still marked as applied.
        getFilterModel().clearFilters();
        if (filterString != null && !filterString.equals("")) {
            FilterDef filterDef = new FilterDef();
            XMLDecoder.decode(filterString, filterDef);
            boolean autoFilterSet = false;
            for (ColumnFilter columnFilter : filterDef.filters) {
                String columnName = columnFilter.columnName;
                try {
                    // Each column's bytes are read back into a Filter array; read errors other
                    // than a missing column propagate to the caller.
                    Filter[] filters = (Filter[]) new ObjectInputStream(new ByteArrayInputStream(columnFilter.filters)).readObject();
                    for (Filter filter : filters) {
                        // named filters come from the auto filter header, so turn it on once
                        if (!autoFilterSet && filter.getName() != null && filter.getName().length() > 0) {
                            autoFilterSet = true;
                            setAutoFilter(autoFilterSet);
                        }
                        // The column is found by identifier in the column model; an unknown name
                        // throws IllegalArgumentException, which is logged and skips that column
                        // only.
                        getFilterModel().addFilter(table.getColumnModel().getColumnIndex(columnName), filter);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.instance().println("Column " + columnName + " not found. Filter will not be applied");
                }
            }
            if (autoFilterSet) {
                ((AutoFilterTableHeader) table.getTableHeader()).getFilterableTableModel().refresh();
            }
        }
        getFilterModel().setFiltersApplied(true);
    }

    /**
     * The filter flag follows the check box, getSearchingText rebuilds the search filter when the
     * bar is open with show-matched on, and the refresh re-evaluates rows.
     */
    private void applyFilterFromSearch() {
        filterTreeModel.setFiltersApplied(showMatchedOnly.isSelected());
        _searchableBar.getSearchingText();
        filterTreeModel.refresh();
    }

    public boolean isAllowCustomFilter() {
        return allowCustomFilter;
    }

    public void setAllowCustomFilter(boolean allowCustomFilter) {
        this.allowCustomFilter = allowCustomFilter;
    }

    /**
     * Per-table snapshot of search options, column layout, sort, grouping columns and serialised
     * filters, held in the static preferences map under the table id.
     */
    public static class TablePreference {

        private boolean findMatchCase;
        private boolean findShowMatched;
        private boolean findMatchWholeWord;
        /**
         * Column layout text from getTablePreferenceByName, applied back by column name.
         */
        private String tableSettings;
        private String tableSortSettings;
        private ArrayList<Integer> tableGroupingColumns;
        private boolean tableSearchPanelOpened;
        /**
         * XML from getFilterString, or null when serialising failed.
         */
        private String filterString;

        public boolean getFindMatchCase() {
            return findMatchCase;
        }

        public String getFilterString() {
            return filterString;
        }

        public void setFilterString(String filterString) {
            this.filterString = filterString;
        }

        public void setTableSearchPanelOpened(boolean tableSearchPanelOpened) {
            this.tableSearchPanelOpened = tableSearchPanelOpened;
        }

        public void setTableGroupingColumns(ArrayList<Integer> tableGroupingColumns) {
            this.tableGroupingColumns = tableGroupingColumns;
        }

        public boolean isTableSearchPanelOpened() {
            return tableSearchPanelOpened;
        }

        public ArrayList<Integer> getTableGroupingColumns() {
            return tableGroupingColumns;
        }

        public void setTableSettings(String tableSettings) {
            this.tableSettings = tableSettings;
        }

        public void setTableSortSettings(String tableSortSettings) {
            this.tableSortSettings = tableSortSettings;
        }

        public String getTableSortSettings() {
            return tableSortSettings;
        }

        public String getTableSettings() {
            return tableSettings;
        }

        public void setFindMatchCase(boolean findMatchCase) {
            this.findMatchCase = findMatchCase;
        }

        public boolean isFindShowMatched() {
            return findShowMatched;
        }

        public void setFindShowMatched(boolean findShowMatched) {
            this.findShowMatched = findShowMatched;
        }

        public boolean isFindMatchWholeWord() {
            return findMatchWholeWord;
        }

        public void setFindMatchWholeWord(boolean findMatchWholeWord) {
            this.findMatchWholeWord = findMatchWholeWord;
        }
    }

    static class ActionFactory {

        public static void getSaveAction() {
        }
    }

    public class DefaultScrollTooltipRenderer implements ScrollTooltipRenderer {

        public DefaultScrollTooltipRenderer() {
        }

        /**
         * Builds one HTML row with the value of every column at the given view row; null values
         * appear as the text "null" through string concatenation.
         */
        public String getTooltipText(int row, JTable table) {
            int cols = table.getColumnCount();
            String tip = "<html><body><table><tr>";

            for (int i = 0; i < cols; i++) {
                tip += "<td>" + table.getValueAt(row, i) + "</td>";
            }
            tip += "</tr>" + "</table></body></html>";
            return tip;
        }
    }

    /**
     * Supplies tooltip text for a row of the given table.
     */
    public interface ScrollTooltipRenderer {

        public String getTooltipText(int row, JTable table);
    }

    /**
     * Toolbar with the title label filling the centre and a stretched command bar on the east for
     * action buttons.
     */
    public static class TableToolbar extends CommandBar {

        JLabel title = new JLabel();
        CommandBar commands = new CommandBar();

        public TableToolbar() {
            setLayout(new BorderLayout(0, 0));
            add(title);
            commands.setStretch(true);
            commands.setOpaque(false);
            setStretch(true);
            setFloatable(false);
            setTitle("");
            setRearrangable(false);
            add(commands, BorderLayout.EAST);
        }

        public void setTitle(String title) {
            super.setTitle(title);
            // The check covers a call made before this subclass's fields exist, such as one from a
            // superclass constructor, when the label is still null.
            if (this.title != null) {
                this.title.setText(title);
            }
        }

        public CommandBar getActionBar() {
            return commands;
        }
    }

    /**
     * One column's filters: its identifier text and the Java-serialised Filter array.
     */
    public static class ColumnFilter {

        String columnName;
        byte[] filters;
    }

    /**
     * Root object written to and read from XML by getFilterString and applyFilter1.
     */
    public static class FilterDef {

        List<ColumnFilter> filters = new ArrayList<ColumnFilter>();
    }

    public enum OptionalFeatures {

        Filterable;

        ;
    }

    public enum DefaultFeatures {

        Sortable, ActionsInstalled, Searchable;
    }

    public static class MyTableSearchable extends TableSearchable {

        public MyTableSearchable(TreeTable table) {
            super(table);
            table.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent e) {
                    // A click in the table resets the search cursor to -1, so the next search does
                    // not carry on from the previous match.
                    MyTableSearchable.this.setCursor(-1);
                }
            });
        }

        /**
         * Exceptions during the search are printed and reported as -1, meaning no match.
         */
        public int findFromCursor(String searchingText) {
            try {
                return super.findFromCursor(searchingText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }

        /**
         * Made public so the search bar's show-matched filter can use the same matching rules.
         */
        public boolean compare(Object target, String searchingText) {
            return super.compare(target, searchingText);
        }

        protected void setSelectedIndex(int index, boolean select) {
            // A negative index means no match, so the current selection is kept instead of being
            // cleared.
            if (index < 0) {
                return;
            }
            super.setSelectedIndex(index, select);
        }
    }
}
