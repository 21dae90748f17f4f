/*
 * Builds a table panel around a JIDE GroupTable, with a toolbar, popup menus, a find bar, a column
 * chooser, filtering, grouping, link cells, a paragraph view and paged loading. Data flows from
 * the caller's TableModel into a FilterableTreeTableModel (filterModel), then into a
 * CVGroupableStyledTableModel (model), which the GroupTable displays; _model is the model under
 * filterModel. Changes in the source model reach tableChanged and are fired again on the table's
 * model. Shared flags such as searchOpen, isTableUpdatesBasedOnSynchronizedCache and
 * isFiringTableUpdate decide when refreshes, filter events and search selections are let through.
 * A static map keyed by table id keeps find options, layout, sort and filter strings;
 * saveTablePreference writes it and installSearchable reads it back.
 */
package telnerex.cte.component.table;

import com.jidesoft.action.CommandBar;
import com.jidesoft.comparator.ComparatorContext;
import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverter;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.filter.Filter;
import com.jidesoft.filter.FilterFactoryManager;
import com.jidesoft.grid.AbstractTableFilter;
import com.jidesoft.grid.AutoFilterTableHeader;
import com.jidesoft.grid.CategorizedTable;
import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.DefaultGroupTableModel;
import com.jidesoft.grid.ExpandableRow;
import com.jidesoft.grid.FilterableTableModelEvent;
import com.jidesoft.grid.FilterableTableModelListener;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.GroupTable;
import com.jidesoft.grid.IFilterableTableModel;
import com.jidesoft.grid.ISortableTableModel;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.RowHeightChangeEvent;
import com.jidesoft.grid.RowHeights;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.SortableTableModel;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.grid.TableHeaderPopupMenuInstaller;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.grid.TreeTableUtils;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TableSearchable;
import com.jidesoft.swing.event.SearchableEvent;
import com.jidesoft.swing.event.SearchableListener;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ActionType;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.StickyButton;
import telnerex.cte.component.Utilities;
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
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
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
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.Collator;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.View;

import org.jdesktop.swingx.rollover.RolloverProducer;

/**
 * Acts as a TableModelListener on the source model, as the scrollbar listener for paged loading,
 * as the callback for toolbar buttons made by ActionButtonFactory, and as the default
 * ParagraphText source.
 */
public class NTable extends JPanel implements TableModelListener, AdjustmentListener,
		ActionButtonFactory.ActionButtonActionListener, ParagraphText {

	/**
	 * Shared by every NTable in the JVM and keyed by TableUtils.createTableId(model). Entries are
	 * written only once tableKey has been assigned in installSearchable, and an entry is read back
	 * only when its search panel was open.
	 */
	private static Hashtable<Integer, TablePreference> preferences = new Hashtable<Integer, TablePreference>();

	boolean allowCustomFilter = true;
	/**
	 * Rebuilt on each getSearchingText call while show-matched-only is selected; its fixed name
	 * lets closeSearchBar find and remove it among filterModel's filters.
	 */
	private AbstractTableFilter<Object> showMatchedOnlyfilter;
	public static final String showMatchedOnlyFilterName = "showMatchedOnlyFilter";
	/**
	 * Client property key under which the inner table holds this NTable; saveTablePreference reads
	 * it back to get the grouping columns, and clearup sets it to null.
	 */
	public static final String TABLE_PARENT = "table.parent";

	/**
	 * Plain holder for one table's saved state: find-bar options, the JIDE layout and sort
	 * preference strings, grouping columns, whether the search panel was open, and the filter
	 * preference string.
	 */
	public static class TablePreference {
		private boolean findMatchCase;
		private boolean findShowMatched;
		private boolean findMatchWholeWord;
		private String tableSettings;
		private String tableSortSettings;
		/**
		 * Holds actual-model column indexes as returned by getGroupingColumn.
		 */
		private ArrayList<Integer> tableGroupingColumns;
		private boolean tableSearchPanelOpened;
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

	/**
	 * CommandBar laid out with BorderLayout: the title label to the west, the right-aligned
	 * progress label in the centre, and a nested stretchable bar to the east that receives the
	 * buttons added by setActions and addToToolbar.
	 */
	public static class TableToolbar extends CommandBar {

		JLabel title = new JLabel();
		JLabel progress = new JLabel();
		CommandBar commands = new CommandBar();

		public TableToolbar() {
			setLayout(new BorderLayout(0, 0));
			this.add(title, BorderLayout.WEST);
			this.add(progress, BorderLayout.CENTER);
			progress.setHorizontalAlignment(JLabel.RIGHT);

			commands.setStretch(true);
			commands.setOpaque(false);

			this.setStretch(true);
			setFloatable(false);
			// Goes through the overriding setTitle below, so the title label starts empty as well.
			setTitle("");
			setRearrangable(false);
			this.add(commands, BorderLayout.EAST);
		}

		/**
		 * The null check covers any call made before this class's field initializers have run,
		 * such as one from a superclass constructor.
		 */
		public void setTitle(String title) {
			super.setTitle(title);
			if (this.title != null) {
				this.title.setText(title);
			}
		}

		public CommandBar getActionBar() {
			return this.commands;
		}

		/**
		 * Passes the progress text to CommandBar's own title as well, while the title label keeps
		 * its text.
		 */
		public void setProgress(String progress) {
			super.setTitle(progress);
			if (this.progress != null) {
				this.progress.setText(progress);
			}
		}
	}

	static {
		// Registers comparators with JIDE's global ObjectComparatorManager, so they apply to every
		// table in the JVM and to sorting in this one, since the constructor turns on
		// always-use-comparators.
		ObjectComparatorManager.registerComparator(String.class, new StringCommonComparartor());
		ObjectComparatorManager.registerComparator(IdNameItem.class, new IdNameItemCommonNameComparartor());
		ObjectComparatorManager.registerComparator(DateNameItem.class, new DateNameItemCommonComparartor());
		ObjectComparatorManager.registerComparator(DateOnlyItem.class, new DateOnlyItemCommonComparator());
		// In the China locale, a Collator replaces the plain String comparator, and two further
		// contexts are registered: "Ignorecase" at PRIMARY strength, which ignores case and
		// accents, and "Secondary", which ignores case only.
		if (Locale.getDefault().equals(Locale.CHINA)) {
			Collator collator = Collator.getInstance();
			ObjectComparatorManager.registerComparator(String.class, collator);
			collator = Collator.getInstance();
			collator.setStrength(Collator.PRIMARY);
			ObjectComparatorManager.registerComparator(String.class, collator, new ComparatorContext("Ignorecase"));
			collator = Collator.getInstance();
			collator.setStrength(Collator.SECONDARY);
			ObjectComparatorManager.registerComparator(String.class, collator, new ComparatorContext("Secondary"));
		}
	}

	/**
	 * Registers JIDE's string filter factories for a class that has none yet, by calling
	 * FilterFactoryManager's non-public method through reflection. It returns true when factories
	 * already exist or the call succeeds, and false when the reflective lookup or the call throws.
	 */
	public static boolean registerFilterFactoriesForObject(Class<?> clazz) {
		if (FilterFactoryManager.getDefaultInstance().getFilterFactories(clazz).size() <= 0) {
			try {
				Method method = null;
				method = FilterFactoryManager.getDefaultInstance().getClass().getDeclaredMethod(
						"registerFilterFactoriesForObject", Class.class, String.class, boolean.class);
				if (method == null)
					return true;
				// getDeclaredMethod can return a non-public method; setAccessible lets invoke
				// reach it.
				method.setAccessible(true);
				method.invoke(FilterFactoryManager.getDefaultInstance(), clazz, "string", true);
			} catch (Exception e) {
				System.out.println("error on register Filter Factories For Class type : " + clazz + " Message : "
						+ e.getMessage());
				return false;
			}
		}

		return true;
	}

	/**
	 * The GroupTable made in the constructor; clearup sets it to null, which is why tableChanged
	 * and showFindoption check it first.
	 */
	protected TreeTable table;

	private JCheckBox showMatchedOnly = new JCheckBox(CteStringBank.Show_Matched_Only.getI18n());
	private JCheckBox wholeWord = new JCheckBox(CteStringBank.Whole_Word.getI18n());
	private AbstractButton createMatchCaseButton;

	/**
	 * Sits in the scroll pane's upper right corner once installChooser runs, and opens the header
	 * popup menu.
	 */
	private JideButton btnColumnChooser = new JideButton(
			Application.instance().getIconSource().getIcon("buttonColumnChooser"));
	NTableHeaderPopupMenuInstaller installer;

	private CVJScrollpane scroll;

	/**
	 * Refers to the same CVJScrollpane as scroll.
	 */
	protected CVJScrollpane scrollPane;

	/**
	 * Grouping and styling layer that the GroupTable displays; it wraps filterModel and is
	 * replaced on each createModel call.
	 */
	public CVGroupableStyledTableModel model;

	/**
	 * The model under filterModel, which is the caller's model as seen through the filter layer;
	 * column names and counts for menus and tooltips come from it.
	 */
	protected TableModel _model;
	private TableToolbar toolBarPanel = new TableToolbar();
	private JMenuItem filterMenu;
	private boolean disableUnselectedPopup;
	/**
	 * In synchronized-cache mode, makes filterModel.refresh run filter(true) before refreshing.
	 */
	public boolean fireFilter = false;

	private Set<String> rightJustifiedColumnNames = new HashSet<String>();
	protected boolean bClearSelection = false;

	private boolean shiftSelectedEnabled;
	private boolean isSortOnTableChanged;
	private CVJViewPort viewPort;

	/**
	 * Made lazily by add and addSeparator and replaced with an empty one by setShowPopupInterface;
	 * the mouse handlers check it for null.
	 */
	protected MyPopupMenu popup;

	/**
	 * Kept in insertion order, so setPopupEnabled addresses items by the position at which they
	 * were added.
	 */
	protected Vector<JMenuItem> menuItems = new Vector<JMenuItem>();
	protected ShowPopupInterface showPopupInterface;
	private boolean groupingEnabled;
	private boolean enableCellTooltip;
	private boolean paragraphInTooltip;
	private ParagraphText paragraphTextSource;
	private ActionButtonFactory buttonFactory;

	private JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JLabel messageLabel = new JLabel();
	private boolean isMessageLabelRequired = false;
	/**
	 * Find-bar state: keepFindOptionOpened makes showFindoption act; isAlreadyOpened is true while
	 * the bar is shown; isClosed stays true after the first close and stops automatic reopening;
	 * isFromfireFind marks a close started by showFindoption.
	 */
	boolean keepFindOptionOpened = false;
	boolean isAlreadyOpened = false;
	boolean isClosed = false;
	boolean fireFind = false;
	boolean isFromfireFind = false;
	/**
	 * Set by the search bar's select in synchronized-cache mode so that the next
	 * scrollRectToVisible call is skipped once.
	 */
	boolean isFromSelectable = false;
	public boolean isRowHeightChangeRequired = true;
	public boolean isColumnSetToFitRequired = true;
	public boolean applyFilterFromSearch = true;
	public static final String TABLE_VIEW_KEY = "table.view.key";
	private Map<ActionType, Action> actionMap = new HashMap<ActionType, Action>();
	private int[] preSelectedRows;
	private LinkRenderer linkRenderer;
	private LinkVisitor linkVisitor;
	private SearchableBar _searchableBar;
	protected FilterableTreeTableModel filterModel;

	public NTable(TableModel model, int selectionMode) {
		this(model, selectionMode, null);
	}

	/**
	 * The delegated constructor fixes SINGLE_SELECTION; the given mode is applied afterwards, and
	 * a null visibility array leaves every column as it is.
	 */
	public NTable(TableModel model, int selectionMode, boolean[] ab) {
		this(model, null, 0, true);
		table.setSelectionMode(selectionMode);
		setColumnsVisibility(ab);
	}

	public NTable(TableModel model) {
		this(model, null, 0, true);
	}

	/**
	 * Stored after the delegated constructor has run, so the constructor's own paragraph updates
	 * still see the default true.
	 */
	public NTable(TableModel model, boolean optimized, boolean updateParagraphView) {
		this(model, null, 0, optimized);
		this.updateParagraphView = updateParagraphView;
	}

	public NTable(TableModel model, boolean optimized) {
		this(model, null, 0, optimized);
	}

	public NTable(TableModel model, List<OptionalFeatures> optionalFeatures) {
		this(model, optionalFeatures, 0, true);
	}

	public NTable(TableModel model, boolean[] columnVisibilityFlag) {
		this(model);
		this.setColumnsVisibility(columnVisibilityFlag);
	}

	/**
	 * Takes the column model from a CVTableModel when the source is one; otherwise passes null,
	 * and the table builds its own column model.
	 */
	public NTable(TableModel model, List<OptionalFeatures> optionalFeatures, final int selectionMode,
			final boolean optimized) {
		this(model, model instanceof CVTableModel ? ((CVTableModel) model).getColumnModel() : null, optionalFeatures,
				selectionMode, optimized);
	}

	/**
	 * Builds the layers and the UI in a fixed order: button factory, converters, show-matched
	 * listeners, models, table, key bindings, scroll pane, header and chooser, link support,
	 * listeners, search bar, then the bottom panel.
	 */
	public NTable(TableModel model, TableColumnModel columnModel, List<OptionalFeatures> optionalFeatures,
			final int selectionMode, final boolean optimized) {
		super(new BorderLayout());
		// Must come first, since setParagraphSupoorted, installSearchable's Ctrl+F2 binding and
		// isParagraphViewSelected all ask the factory for menu items.
		buttonFactory = new ActionButtonFactory(this, this);
		setBackground(Color.WHITE);
		initObjectConverter();

		showMatchedOnly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyFilterFromSearch();
			}
		});
		showMatchedOnly.addActionListener(showMatchedOnlyActionListener);
		setShowMatchingRowsOnlyState();
		// createModel sets filterModel, model and _model, which the GroupTable below and
		// installSearchable both need.
		final CVGroupableStyledTableModel groupableStyledTableModel = createModel(model);
		setGroupingEnabled(false);
		// Skips paragraph painting while adjustingRowHeight is set, so repaints caused by row
		// height changes do not draw paragraph text; the decision is taken before the normal
		// paint.
		table = new GroupTable(groupableStyledTableModel, columnModel) {
			@Override
			protected void paintComponent(Graphics g) {
				boolean usingParagraph = (!adjustingRowHeight && paragraphTextSource != null
						&& isParagraphViewSelected());
				super.paintComponent(g);
				if (usingParagraph) {
					paintParagraph(g);
				}
			}

			@Override
			public void clearSelection() {
				// External code can set isClearSelectionRequired to false to keep the selection
				// through calls that would clear it.
				if (isClearSelectionRequired) {
					super.clearSelection();
				}
			}

			@Override
			public void scrollRectToVisible(Rectangle rect) {
				// In synchronized-cache mode, a scroll requested right after the search bar's
				// select set isFromSelectable is dropped once, and the flag is reset.
				if (!isTableUpdatesBasedOnSynchronizedCache || !isFromSelectable) {
					super.scrollRectToVisible(rect);
				} else {
					isFromSelectable = false;
				}

			}
		};

		// A model that provides options can ask for the find bar to be kept open from the start; a
		// null state leaves it closed.
		if (model instanceof IOptionProvider) {
			Boolean findState = ((IOptionProvider) model).getFindState();
			if (findState != null) {
				setKeepFindOptionOpened(findState, true);
			}
		}
		// The table's original copy action is captured and run inside
		// AccessController.doPrivileged, so clipboard access happens within a privileged block.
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
		table.setShowGrid(false);
		table.putClientProperty(TABLE_PARENT, this);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setCellRendererManagerEnabled(false);
		table.setCellEditorManagerEnabled(false);
		table.setBackground(Color.WHITE);
		// Row height comes from Utilities.userDefinedFont: 0 gives 18, 15 gives 22, 12 to 14 gives
		// 20, and any other value gives 18; for example, 13 falls in the 12 to 14 range and gives
		// 20.
		table.setRowHeight(Utilities.userDefinedFont == 0 ? 18
				: (Utilities.userDefinedFont > 14 && Utilities.userDefinedFont <= 15) ? 22
						: (Utilities.userDefinedFont >= 12 && Utilities.userDefinedFont <= 14) ? 20 : 18);
		table.setOptimized(true);

		table.setSortable(true);
		InputMap inputMap = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// Enter dispatches a synthetic click and a release with a click count of 2 on the panel
		// itself, so PopupAdapter's mouseReleased treats it as a double click and runs
		// defaultPopupAction.
		AbstractAction doubleclick = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				NTable.this.dispatchEvent(new MouseEvent(NTable.this, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON1_MASK, 0, 0, 2, false));
				NTable.this.dispatchEvent(new MouseEvent(NTable.this, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON1_MASK, 0, 0, 2, false));
			}
		};
		// Enter is taken from the row navigation action and bound to the synthetic double click
		// instead.
		table.getActionMap().remove("selectNextRowCell");
		table.getActionMap().put("doubleClick", doubleclick);
		inputMap.put(KeyStroke.getKeyStroke("ENTER"), "doubleClick");

		scroll = new CVJScrollpane(this.table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane = scroll;
		scroll.setBackground(Color.WHITE);
		viewPort = scrollPane.getCVJViewPort();
		// The same PopupAdapter listens on the panel and on the table; subclasses can detach it
		// from the table with removePopupAdapterSinceItConflictsWithAdapterAddedFromSubclass.
		popupAdapter = new PopupAdapter();
		addMouseListener(popupAdapter);

		// Popup triggers are checked on press, release and click because which event reports
		// isPopupTrigger depends on the platform.
		scroll.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				if (evt.isPopupTrigger() && popup != null) {
					popupAction1(evt);
				}
			}

			@Override
			public void mouseReleased(MouseEvent evt) {
				if (evt.isPopupTrigger() && popup != null) {
					popupAction1(evt);
				}
			}

			@Override
			public void mousePressed(MouseEvent evt) {
				if (evt.isPopupTrigger() && popup != null) {
					popupAction1(evt);
				}
			}
		});

		table.addMouseListener(popupAdapter);

		// The filter header is installed when no feature list is given, or when the list names
		// Filterable.
		if (optionalFeatures == null || optionalFeatures.contains(OptionalFeatures.Filterable))
			makeFilterable();
		if (optimized)
			installChooser();

		add(toolBarPanel, BorderLayout.NORTH);
		toolBarPanel.setVisible(false);
		add(scroll);
		// The renderer below reads the linkVisitor field when a link is clicked, so a visitor set
		// later through setLinkVisitor takes effect without reinstalling.
		initDefLinkVisitor();

		linkRenderer = new LinkRenderer(new LinkAction<LinkModel>() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (linkVisitor != null) {
					linkVisitor.visitLink(getTarget());
				}
			}
		});
		table.setDefaultRenderer(LinkModel.class, linkRenderer);
		table.setDefaultEditor(LinkModel.class, linkRenderer);
		// add other listeners
		RolloverProducer rp = createRolloverProducer();
		table.addMouseListener(rp);
		table.addMouseMotionListener(rp);
		new LinkController().install(table);

		table.setColumnResizable(true);

		// Registers on the source model, not on the wrapping layers; tableChanged relays its
		// events to the table's model.
		model.addTableModelListener(this);

		this.table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Only the final event of a selection gesture reaches showPopupInterface.
				if (e.getValueIsAdjusting()) {
					return;
				}

				if (showPopupInterface != null) {
					showPopupInterface.tableRowSelect();
				}
			}

		});

		table.getTableHeader().setReorderingAllowed(true);
		table.getTableHeader().setResizingAllowed(true);
		table.setDefaultRenderer(Date.class, new DateRenderer());
		NTableRegistry.regiserTable(this);
		// installSearchable returns early when the table has no columns, so _searchableBar can
		// stay null here; the filters are marked applied if show-matched-only is on or any filter
		// exists.
		if (!keepFindOptionOpened) {
			installSearchable();
			filterModel.setFiltersApplied(showMatchedOnly.isSelected() || filterModel.hasFilter());
		}
		// Every scroll or resize of the viewport recomputes paragraph row heights for the rows now
		// visible.
		scroll.getViewport().addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				updateParagraphView();
			}
		});

		table.setColumnAutoResizable(true);

		// A separate TableSearchable that repeats and uses main index -1, so matching is not
		// limited to a single column.
		TableSearchable s = new TableSearchable(table);
		s.setRepeats(true);
		s.setMainIndex(-1);

		setParagraphSupoorted(false);
		// Makes the comparators registered in the static block take part in sorting.
		if (getActualTable().getModel() instanceof SortableTableModel) {
			((SortableTableModel) getActualTable().getModel()).setAlwaysUseComparators(true);
		}
		// The bottom panel starts with just the message label; openSearchBar and closeSearchBar
		// rebuild its contents.
		bottomPanel.add(messageLabel);
		add(bottomPanel, BorderLayout.PAGE_END);
	}

	public void setAscendingIcon() {
		this.table.setAscendingIcon(CategorizedTable.DEFAULT_ASCENDING_ICON);
	}

	public void setDescendingIcon() {
		this.table.setDescendingIcon(CategorizedTable.DEFAULT_DESCENDING_ICON);
	}

	/**
	 * Overridable factory for the filter layer. The override maps rows through getUnsortedRow into
	 * model, and in synchronized-cache mode it holds back refreshes and filter-changed events
	 * while isFiringTableUpdate is set.
	 */
	protected FilterableTreeTableModel getFilterableTreeTableModel(final TableModel tableModel) {
		return new FilterableTreeTableModel(tableModel) {
			public Row getRowAt(int row) {
				return model.getRowAt(getUnsortedRow(row));
			}

			@Override
			protected void filter(boolean repeatingSearch) {
				super.filter(repeatingSearch);
				// After each filtering pass, a filter-changed event is fired only while
				// fireFilterChangedEvent is on, which the show-matched-only listeners set from the
				// checkbox state.
				if (fireFilterChangedEvent) {
					fireFilterChanged(new FilterableTableModelEvent(tableModel, 0));
				}
			}

			@Override
			public void refresh() {
				if (isTableUpdatesBasedOnSynchronizedCache) {
					// While an update is firing, refresh is skipped completely; otherwise
					// fireFilter first reruns filter(true).
					if (!isFiringTableUpdate) {
						if (fireFilter) {
							filter(true);
						}
						super.refresh();
					}
				} else {
					super.refresh();
				}
			}

			@Override
			public void fireFilterChanged(FilterableTableModelEvent evt) {
				if (!isTableUpdatesBasedOnSynchronizedCache) {
					super.fireFilterChanged(evt);
				} else {
					if (!isFiringTableUpdate) {
						super.fireFilterChanged(evt);
					}
				}
			}
		};
	}

	/**
	 * Builds filterModel over the source model and the styled model over filterModel, then
	 * reassigns model and _model. setModel calls it too, so each call adds another listener to the
	 * checkbox and another filter listener.
	 */
	private CVGroupableStyledTableModel createModel(final TableModel tableModel) {
		filterModel = getFilterableTreeTableModel(tableModel);
		showMatchedOnly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Toggling show-matched-only sets whether filter events fire, marks the filters
				// applied if the box is on or other filters exist, refreshes, and then fires the
				// event when enabled.
				setFireFilterChangedEvent(showMatchedOnly.isSelected());
				filterModel.setFiltersApplied(showMatchedOnly.isSelected() || filterModel.hasFilter());
				filterModel.refresh();
				if (fireFilterChangedEvent) {
					filterModel.fireFilterChanged(new FilterableTableModelEvent(tableModel, 0));
				}
			}
		});

		final CVGroupableStyledTableModel localModel = new CVGroupableStyledTableModel(filterModel);
		localModel.setStyleOn(true);
		this.model = localModel;
		this._model = filterModel.getActualModel();

		filterModel.addFilterableTableModelListener(new FilterableTableModelListener() {
			@Override
			public void filterableTableModelChanged(FilterableTableModelEvent e) {
				// Deferred to a later event, since filter events can arrive during a refresh; an
				// empty result also puts the no-items text on the viewport.
				SwingUtilities.invokeLater(NTable.this::updateMessageLabel);
				if (filterModel.getRowCount() == 0) {
					getCVJViewPort().setDisplayString(CteStringBank.There_are_no_items_to_show_in_this_view6.getI18n());
				}
			}
		});
		return localModel;
	}

	/**
	 * Opens the find bar with show-matched-only forced on, applies the filters and refreshes.
	 * Focus moves to the search field in a later event, after the revalidation queued by
	 * openSearchBar.
	 */
	public void getSearchBar() {
		_searchableBar.getInstaller().openSearchBar(_searchableBar);
		showMatchedOnly.removeActionListener(showMatchedOnlyActionListener);
		showMatchedOnly.setSelected(true);
		showMatchedOnly.addActionListener(showMatchedOnlyActionListener);
		setFireFilterChangedEvent(showMatchedOnly.isSelected());
		filterModel.setFiltersApplied(showMatchedOnly.isSelected());
		filterModel.refresh();
		_searchableBar.getComponent(0).requestFocus();
		_searchableBar.getSearchingText();
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				_searchableBar.focusSearchField();
			}
		});
	}

	/**
	 * Turns off auto resize first, so that JIDE can widen columns to fit their data and scroll
	 * horizontally.
	 */
	public void fitToData() {
		setHorizontalScrollEnabled(true);
		com.jidesoft.grid.TableUtils.autoResizeAllColumns(this.table, true);
	}

	/**
	 * Hook that subclasses can override to supply their own searchable; -1 as the main index
	 * leaves every column searchable.
	 */
	protected MyTableSearchable getSearchable() {
		MyTableSearchable s = new MyTableSearchable(table);
		s.setMainIndex(-1);
		return s;
	}

	protected SearchableBar getSearchableBar() {

		if (_searchableBar == null) {
			installSearchable();
		}
		return _searchableBar;
	}

	/**
	 * Creates the searchable and the SearchableBar with overridden matching, installs an opener
	 * and a closer that rebuild the bottom panel, binds Ctrl+F, Ctrl+F2 and Ctrl+R, adds the two
	 * checkboxes, and restores or saves the table's preference entry.
	 */
	@SuppressWarnings("serial")
	private void installSearchable() {

		if (table.getColumnCount() <= 0) {
			return;
		}
		searchable = getSearchable();
		// The searchable keeps its own copy of the flag; setIsTableUpdatesBasedOnSynchronizedCache
		// keeps the two in step afterwards.
		searchable.isTableUpdatesBasedOnSynchronizedCache = isTableUpdatesBasedOnSynchronizedCache;
		_searchableBar = new SearchableBar(searchable) {
			@Override
			protected void select(int searchingDirection, String searchingText, boolean highlightAll) {
				try {
					isFromSelectable = false;
					if (searchOpen) {
						if (isTableUpdatesBasedOnSynchronizedCache) {
							isFromSelect = true;
							if (!showMatchedOnlyfilterPresent) {
								isFromSelectable = true;
								return;
							}
						}
						super.select(searchingDirection, searchingText, highlightAll);
					} else {
						return;
					}
				} catch (Exception e) {
					return;
				}
			}

			@Override
			public String getSearchingText() {
				if (!searchOpen) {
					return super.getSearchingText();
				}
				String highlightAll = super.getSearchingText();
				if (highlightAll != null && !highlightAll.isEmpty()) {
					highlightAll = highlightAll.trim();
				}
				if (wholeWord != null && !wholeWord.isSelected()) {
					highlightAll = super.getSearchingText();
					if (highlightAll != null && !highlightAll.isEmpty()) {
						highlightAll = highlightAll.trim();
					}
					highlightAll = "*" + highlightAll + "*";
				}
				// While a synchronized update is firing, the current pattern is returned without
				// rebuilding the filter.
				if (isTableUpdatesBasedOnSynchronizedCache && isFiringTableUpdate) {
					if (showMatchedOnly != null && showMatchedOnly.isSelected()) {
						return highlightAll;
					}
				}

				if (showMatchedOnly == null || !showMatchedOnly.isSelected()) {
					if (filterModel.hasFilter(-2)) {
						showMatchedOnlyfilterPresent = false;
						filterModel.removeFilter(showMatchedOnlyfilter);
					}
					return highlightAll;
				} else {

					if (filterModel.hasFilter(-2)) {
						filterModel.removeFilter(showMatchedOnlyfilter);
					}
					final String finalSearchText = highlightAll;
					// A fresh filter closes over this pattern and hides each value the searchable
					// does not match; it replaces the filter from the previous call.
					showMatchedOnlyfilter = new AbstractTableFilter<Object>() {
						public String getName() {
							return showMatchedOnlyFilterName;
						}

						public boolean isValueFiltered(Object value) {
							return !searchable.compare(value, finalSearchText);
						}
					};

					if (!filterModel.hasFilter(-2)) {
						filterModel.addFilter(showMatchedOnlyfilter);
						showMatchedOnlyfilterPresent = true;
					}
					// Searchable listeners are detached while filterModel refreshes and then
					// reattached in the same order, so they get no events caused by this refresh.
					if (!isTableUpdatesBasedOnSynchronizedCache) {
						SearchableListener[] searchableListeners = searchable.getSearchableListeners();
						for (SearchableListener searchableListener : searchableListeners) {
							searchable.removeSearchableListener(searchableListener);
						}
						filterModel.refresh();
						for (SearchableListener searchableListener : searchableListeners) {
							searchable.addSearchableListener(searchableListener);
						}
					}
					// Returns null once the filter is in place, after putting the not-found text
					// on the scroll pane when no rows remain.
					if (filterModel.getRowCount() == 0) {
						getScrollPane().setDisplayString(CteStringBank.NoItemsFound.getI18n());
					}
					return null;
				}
			}

			@Override
			public boolean isPassive() {
				// While the bar is open it searches passively, that is without filtering, only
				// when show-matched-only is off.
				if (!searchOpen) {
					return super.isPassive();
				} else {
					return showMatchedOnly == null ? false : !showMatchedOnly.isSelected();
				}
			}

			@Override
			protected AbstractButton createMatchCaseButton() {
				// Stores the button so that saveTablePreference and the preference restore below
				// can read and set its state.
				createMatchCaseButton = super.createMatchCaseButton();
				ItemListener[] listeners = createMatchCaseButton.getItemListeners();
				for (ItemListener itemListener : listeners) {
					createMatchCaseButton.removeItemListener(itemListener);
				}
				for (ItemListener itemListener : listeners) {
					createMatchCaseButton.addItemListener(itemListener);
				}
				return createMatchCaseButton;
			}
		};

		_searchableBar.setInstaller(new SearchableBar.Installer() {

			// Puts the bar, a spacer and the message label into the bottom panel, revalidates, and
			// marks the search as open before the count is refreshed.
			public void openSearchBar(SearchableBar searchableBar) {
				final JComponent component = NTable.this;
				NTable.this.isAlreadyOpened = true;
				bottomPanel.removeAll();
				bottomPanel.add(searchableBar);
				bottomPanel.add(new JLabel("  "));
				bottomPanel.add(messageLabel);
				bottomPanel.revalidate();
				bottomPanel.repaint();
				component.invalidate();
				component.revalidate();
				searchOpen = true;
				updateMessageLabel();
			}

			// Clears the text, unchecks show-matched-only, removes any filter carrying the
			// show-matched name, refreshes, leaves only the label, and returns focus to the table.
			public void closeSearchBar(SearchableBar searchableBar) {
				final JComponent component = NTable.this;
				NTable.this.isAlreadyOpened = false;
				NTable.this.isClosed = true;
				searchableBar.setSearchingText("");
				showMatchedOnly.removeActionListener(showMatchedOnlyActionListener);
				showMatchedOnly.setSelected(false);
				showMatchedOnly.addActionListener(showMatchedOnlyActionListener);
				if (filterModel.getFilters(-2).length > 0) {
					for (Filter filter : filterModel.getFilters(-2)) {
						if (filter.getName().equalsIgnoreCase(showMatchedOnlyFilterName)) {
							showMatchedOnlyfilterPresent = false;
							filterModel.removeFilter(filter);
						}
					}
				}
				filterModel.refresh();
				bottomPanel.removeAll();
				bottomPanel.add(messageLabel);
				bottomPanel.revalidate();
				bottomPanel.repaint();
				component.invalidate();
				component.revalidate();
				JTable table = getTable();
				if (table != null)
					table.grabFocus();
				// showFindoption calls this close from inside updateMessageLabel with
				// isFromfireFind set; skipping the update then avoids running it again within
				// itself.
				if (!isFromfireFind) {
					updateMessageLabel();
				}
			}

		});

		// registering keystroke
		((JComponent) searchable.getComponent())
				.registerKeyboardAction(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						_searchableBar.getInstaller().openSearchBar(_searchableBar);
						_searchableBar.focusSearchField();
					}
				}, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK),
						JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		table.registerKeyboardAction(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ctrl+F2 clicks the Filter menu item, so the same listener runs as for a mouse
				// click.
				buttonFactory.getActionMenuItem(ActionType.Filter).doClick();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_F2, InputEvent.CTRL_DOWN_MASK),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		table.registerKeyboardAction(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				com.jidesoft.grid.TableUtils.autoResizeAllColumns(NTable.this.table);
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		_searchableBar.setCompact(true);
		// The two checkboxes go in front of the bar's last three components.
		int buttonCount = _searchableBar.getComponentCount() - 3;
		_searchableBar.add(wholeWord, buttonCount);
		_searchableBar.add(showMatchedOnly, buttonCount++);
		_searchableBar.getSearchingText();
		showMatchedOnly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setFireFilterChangedEvent(showMatchedOnly.isSelected());
				filterModel.setFiltersApplied(showMatchedOnly.isSelected() || filterModel.hasFilter());
				filterModel.refresh();
				_searchableBar.getSearchingText();
				if (fireFilterChangedEvent) {
					filterModel.fireFilterChanged(
							new FilterableTableModelEvent(filterModel.getActualModel(), 0));
				}
			}
		});

		// The key is derived from the styled model; until this line runs, saveTablePreference does
		// not store anything.
		tableKey = TableUtils.createTableId(model);

		TablePreference pref = (TablePreference) preferences.get(tableKey);
		// A saved entry is applied only when its panel had been open: word and case options,
		// column layout, sort order if the table can sort, and filters, after which the bar is
		// opened. Otherwise the current state is saved as the entry.
		if (pref != null && pref.isTableSearchPanelOpened()) {
			wholeWord.setSelected(pref.isFindMatchWholeWord());

			if (createMatchCaseButton != null) {
				createMatchCaseButton.setSelected(pref.getFindMatchCase());
			}
			if (pref.getTableSettings() != null) {
				com.jidesoft.grid.TableUtils.setTablePreferenceByName(table, pref.getTableSettings());
			}
			if (table instanceof SortableTable) {
				if (pref.getTableSortSettings() != null) {
					com.jidesoft.grid.TableUtils.setSortableTablePreference(table, pref.getTableSortSettings());
				}
			}
			if (pref.getFilterString() != null) {
				try {
					applyFilter(pref.getFilterString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			_searchableBar.getInstaller().openSearchBar(_searchableBar);
		} else {
			saveTablePreference();
		}
	}

	/**
	 * Changing the visible buttons rebuilds the bar's children, so the two checkboxes are inserted
	 * again in front of the last three components.
	 */
	public void setSearchBarVisibleButtons(int includedButtons) {
		if (_searchableBar != null) {
			_searchableBar.setVisibleButtons(includedButtons);
			int buttonCount = _searchableBar.getComponentCount() - 3;
			_searchableBar.add(this.wholeWord, buttonCount);
			_searchableBar.add(this.showMatchedOnly, buttonCount++);
		}
	}

	public FilterableTreeTableModel getFilterModel() {
		return filterModel;
	}

	public boolean isSearchBarHasFocus() {
		if (_searchableBar != null) {
			return componentHasFocus(_searchableBar.getComponents());
		}
		return false;
	}

	/**
	 * True when a JTextField among the components has focus; on reaching a JPanel, the search goes
	 * into that panel alone and its answer is returned.
	 */
	private boolean componentHasFocus(Component[] components) {

		for (Component component : components) {
			if (component instanceof JTextField) {
				if (component.hasFocus()) {
					return true;
				}
			} else if (component instanceof JPanel) {
				return componentHasFocus(((JPanel) component).getComponents());
			}
		}
		return false;
	}

	/**
	 * Default link handling: a null model is ignored; a link whose target is "_blank" is followed
	 * only if its URL exists and has a query string; otherwise the URL opens in the desktop
	 * browser inside a privileged block, and failures are printed.
	 */
	private void initDefLinkVisitor() {
		linkVisitor = new LinkVisitor() {
			public void visitLink(final LinkModel linkModel) {
				if (linkModel == null) {
					return;
				}

				if ("_blank".equalsIgnoreCase(linkModel.getTarget())) {
					final URL url = linkModel.getURL();
					if (url == null || url.getQuery() == null) {
						return;
					}
				}
				final String stringUrl = linkModel.getURL().toString();

				try {
					AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {

						public Object run() throws Exception {
							DesktopBrowserLauncher.openURL(stringUrl);
							return null;
						}
					});
				} catch (PrivilegedActionException e) {
					e.printStackTrace();
				}
			}

		};
	}

	public TableModel getModelObject() {
		return model;
	}

	protected void linkAction(LinkModel linkModel) {
		if (linkModel.getURL() != null) {
			try {
				DesktopBrowserLauncher.openURL(linkModel.getURL().toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Saves the column layout, enables grouping when adding, and adds each given column's actual
	 * index unless it is already grouped, or removes it. Grouping is turned off when none are
	 * left; the table regroups and the saved layout is reapplied with keepColumnOrder briefly off.
	 */
	public void setGroupBy(boolean isGroup, int... columnIndex) {
		String pref = com.jidesoft.grid.TableUtils.getTablePreferenceByName(table);
		if (!model.isGroupEnabled()) {
			if (isGroup) {
				setGroupingEnabled(isGroup);
			}
		}
		for (int i = 0; i < columnIndex.length; i++) {

			if (isGroup) {
				boolean exist = false;
				if (model.getGroupColumnCount() > 0) {
					for (int i1 = 0, length = model.getGroupColumnCount(); i1 < length; i1++) {
						// For example, asking to group view column 2 while its actual column is
						// already a group column leaves the group list unchanged.
						if (model.getGroupColumnAt(i1) == model.getActualColumnAt(columnIndex[i])) {
							exist = true;
							break;
						}
					}
				}
				if (!exist) {
					model.addGroupColumn(model.getActualColumnAt(columnIndex[i]));
				}
			} else {
				model.removeGroupColumn(model.getActualColumnAt(columnIndex[i]));
			}

		}
		if (model.getGroupColumnCount() == 0)
			setGroupingEnabled(false);
		isColumnGroupingClicked = true;
		fireColorChangeUpdate();
		model.groupAndRefresh();
		model.setKeepColumnOrder(false);
		com.jidesoft.grid.TableUtils.setTablePreferenceByName(table, pref, true, true);
		model.setKeepColumnOrder(true);
	}

	/**
	 * Returns group columns as actual-model indexes, in grouping order; the array is empty when
	 * there is no grouping.
	 */
	public int[] getGroupingColumn() {

		int[] groupingColumns = new int[model.getGroupColumnCount()];
		for (int i = 0, length = model.getGroupColumnCount(); i < length; i++) {
			groupingColumns[i] = model.getGroupColumnAt(i);
		}
		return groupingColumns;
	}

	public void setGroupingColumn(int[] groupingColumns) {
		model.clearGroupColumns();
		model.setGroupColumns(groupingColumns);
		model.groupAndRefresh();
	}

	/**
	 * Returns at once when the state does not change. Enabling requires the actual model to have
	 * columns; it saves the vertical-line setting in a client property, hides lines, regroups and
	 * gives group rows a height of 30. Disabling clears the groups and restores the saved line
	 * setting.
	 */
	public void setGroupingEnabled(boolean enabled) {
		if (enabled == groupingEnabled) {
			return;
		}
		if (enabled) {
			if (_model.getColumnCount() > 0) {
				model.setStyleOn(true);

				model.setKeepColumnOrder(true);
				model.collapseFirstLevel();
				table.putClientProperty("verticalLine", table.getShowVerticalLines());
				table.setShowVerticalLines(false);
				table.setShowTreeLines(false);
				table.setRowAutoResizes(true);
				model.groupAndRefresh();
				table.setVariousRowHeights(true);
				for (int i = 0; i < model.getRowCount(); i++) {
					if (model.getValueAt(i, 0) instanceof ExpandableRow) {
						table.setRowHeight(i, 30);
					}
				}
			}
		} else {
			Boolean verticalLine = null;
			if (table != null) {
				getColumnVisibitlity();
				verticalLine = (Boolean) table.getClientProperty("verticalLine");
			}

			model.clearGroupColumns();

			model.groupAndRefresh();
			model.refresh();

			if (table != null && verticalLine != null) {
				table.setShowVerticalLines(verticalLine);
			}
		}

		groupingEnabled = enabled;
		// isColumnGroupingClicked stays true once grouping has been enabled; later disabling does
		// not reset it here.
		if (!isColumnGroupingClicked) {
			isColumnGroupingClicked = enabled;
		}
		fireColorChangeUpdate();
	}

	protected RolloverProducer createRolloverProducer() {
		return new RolloverProducer() {
			protected void updateRolloverPoint(JComponent component, Point mousePoint) {
				JTable table = (JTable) component;
				int x = table.columnAtPoint(mousePoint);
				int y = table.rowAtPoint(mousePoint);
				// A point outside any cell sets both coordinates to -1, so no cell counts as
				// rolled over.
				if ((x < 0) || (y < 0)) {
					y = -1;
					x = -1;
				}

				rollover.x = x;
				rollover.y = y;
			}
		};
	}

	public void setParagraphSupoorted(boolean paragraphSupoorted) {
		buttonFactory.getActionMenuItem(ActionType.Paragraph).setVisible(paragraphSupoorted);
	}

	/**
	 * The header popup comes from the overridable getTableHeaderPopupMenuInstaller; both a mouse
	 * click and the button's action open it through showHeaderPopup.
	 */
	private void installChooser() {
		final NTableHeaderPopupMenuInstaller localHeaderPopup = getTableHeaderPopupMenuInstaller(this, buttonFactory);

		btnColumnChooser.setBorder(BorderFactory.createRaisedBevelBorder());
		btnColumnChooser.setOpaque(true);
		btnColumnChooser.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				showHeaderPopup(e.getModifiers());
			}
		});
		btnColumnChooser.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showHeaderPopup(0);
			}
		});
		this.installer = localHeaderPopup;
		scroll.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, btnColumnChooser);
	}

	protected NTableHeaderPopupMenuInstaller getTableHeaderPopupMenuInstaller(NTable table,
			ActionButtonFactory buttonFactory) {
		return new NTableHeaderPopupMenuInstaller(table, buttonFactory);
	}

	public void setParagraphViewEnabled(boolean paragraphViewEnabled) {
		buttonFactory.getActionMenuItem(ActionType.Paragraph).setEnabled(paragraphViewEnabled);
	}

	/**
	 * Horizontal scrolling means AUTO_RESIZE_OFF; the previous mode is kept in oldAutoResizeMode
	 * and restored when scrolling is turned off again.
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
		return table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF;
	}

	/**
	 * Made on first use; checking the item turns the auto-filter header on and unchecking turns it
	 * off.
	 */
	protected JMenuItem getFilterMenu() {
		if (filterMenu == null) {
			filterMenu = new JCheckBoxMenuItem(CteStringBank.No_grouping.getI18n(), false);
			filterMenu.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setAutoFilter(filterMenu.isSelected());
				}
			});
		}
		return filterMenu;
	}

	/**
	 * All filters are cleared and refreshed before the header changes state. The cast relies on
	 * makeFilterable having installed an AutoFilterTableHeader.
	 */
	public void setAutoFilter(boolean bFilter) {
		AutoFilterTableHeader header = (AutoFilterTableHeader) table.getTableHeader();
		IFilterableTableModel fm = header.getFilterableTableModel();
		if (fm != null) {
			fm.clearFilters();
			fm.refresh();
		}
		header.setAutoFilterEnabled(bFilter);
	}

	protected JMenu getGroupMenu() {
		JMenu menu = NTableColumnChooser.createMenu(CteStringBank.Group_by.getI18n());

		// A press with Ctrl held clicks the item directly, and other events with Ctrl held are
		// dropped, so the item's normal release handling does not run.
		final JMenuItem grp = new JCheckBoxMenuItem(CteStringBank.No_grouping.getI18n()) {
			@Override
			public void processMouseEvent(MouseEvent e) {
				if (e.isControlDown() && e.getID() == MouseEvent.MOUSE_PRESSED) {
					((JCheckBoxMenuItem) e.getSource()).doClick();
				} else if (!e.isControlDown()) {
					super.processMouseEvent(e);
				}
			}
		};
		grp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Ungroups only when grouping is on, and reapplies the column layout saved before
				// ungrouping.
				if ((grp.isSelected()) && groupingEnabled) {
					String pref = com.jidesoft.grid.TableUtils.getTablePreferenceByName(table);
					setGroupingEnabled(false);
					model.setKeepColumnOrder(false);
					com.jidesoft.grid.TableUtils.setTablePreferenceByName(table, pref, true, true);
					model.setKeepColumnOrder(true);
				}
				installChooser();
				updateParagraphView();
			}
		});
		menu.add(grp);

		JPanel presentgpanel = null;
		JPanel availablegpanel = null;
		// Multi-view lays out items in four-column grid panels: the currently grouped columns go
		// into availablegpanel and the other columns into presentgpanel; grpTemp and headTemp let
		// item clicks update the No-grouping check and close the menu.
		if (NTableHeaderPopupMenuInstaller.isMultiView) {
			if (model.getGroupColumnCount() > 0) {
				availablegpanel = new JPanel();
				availablegpanel.setLayout(new GridLayout(0, 4, 0, 0));
				availablegpanel.setBackground(Color.white);
				menu.add(availablegpanel);
				menu.addSeparator();
				menu.add(availablegpanel);
			}
			grpTemp = grp;
			headTemp = menu;
			presentgpanel = new JPanel();
			presentgpanel.setLayout(new GridLayout(0, 4, 0, 0));
			presentgpanel.setBackground(Color.white);
			menu.addSeparator();
			menu.add(presentgpanel);
		} else {
			grpTemp = null;
			headTemp = null;
		}
		ArrayList<JMenuItem> items = new ArrayList<JMenuItem>();
		List<Integer> groupedColumns = new ArrayList<Integer>();
		if (model.getGroupColumnCount() == 0) {
			grp.setSelected(true);
		} else {
			if (presentgpanel == null) {
				menu.addSeparator();
			}
			for (int i = 0; i < model.getGroupColumnCount(); i++) {
				int index = model.getGroupColumnAt(i);
				final JMenuItem item2 = createGroupColumnMenuItem(index, menu);
				item2.setSelected(true);
				items.add(item2);
				groupedColumns.add(index);
			}
		}

		// Both lists are sorted by label, ignoring case, before they are added.
		Collections.sort(items, new Comparator<JMenuItem>() {
			public int compare(JMenuItem o1, JMenuItem o2) {
				return o1.getText().compareToIgnoreCase(o2.getText());
			}
		});
		if (presentgpanel != null) {
			if (items != null) {
				for (JMenuItem jMenuItem : items) {
					availablegpanel.add(jMenuItem);
				}
			}
		} else {
			for (JMenuItem jMenuItem : items) {
				menu.add(jMenuItem);
			}
		}
		items.clear();

		if (presentgpanel == null) {
			menu.addSeparator();
		}
		int count = _model.getColumnCount();
		for (int i = 0; i < count; i++) {
			if (!groupedColumns.contains(i)) {
				items.add(createGroupColumnMenuItem(i, menu));
			}
		}
		Collections.sort(items, new Comparator<JMenuItem>() {
			public int compare(JMenuItem o1, JMenuItem o2) {
				return o1.getText().compareToIgnoreCase(o2.getText());
			}
		});
		if (presentgpanel != null) {
			for (JMenuItem jMenuItem : items) {
				presentgpanel.add(jMenuItem);
				// The first item's preferred height is recorded once in
				// NTableColumnChooser.menuItemHeight.
				if (NTableColumnChooser.menuItemHeight == 0) {
					if (jMenuItem.getPreferredSize() != null)
						NTableColumnChooser.menuItemHeight = jMenuItem.getPreferredSize().height;
				}
			}
		} else {
			for (JMenuItem jMenuItem : items) {
				menu.add(jMenuItem);
			}
		}

		return menu;
	}

	private JMenuItem grpTemp;
	private JMenu headTemp;

	/**
	 * Check item for one column, labelled with _model's column name; selecting or deselecting it
	 * groups or ungroups that column, rebuilds the chooser and updates paragraph heights.
	 */
	private JMenuItem createGroupColumnMenuItem(final int column, final JMenu menu) {
		final JMenuItem m = new JCheckBoxMenuItem(_model.getColumnName(column).toString()) {
			@Override
			public void processMouseEvent(MouseEvent e) {
				if (NTableHeaderPopupMenuInstaller.isMultiView) {
					JCheckBoxMenuItem j = (JCheckBoxMenuItem) e.getSource();
					if (e.isControlDown() && e.getID() == MouseEvent.MOUSE_PRESSED) {
						j.doClick();
					} else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.getClickCount() == 1) {
						j.doClick();
						if (grpTemp != null) {
							grpTemp.setSelected(NTable.this.model.getGroupColumnCount() == 0);
						}
						if (headTemp != null && headTemp.getParent() != null) {
							headTemp.getParent().setVisible(false);
						}
					}
				} else if (e.isControlDown() && e.getID() == MouseEvent.MOUSE_PRESSED) {
					((JCheckBoxMenuItem) e.getSource()).doClick();
				} else if (!e.isControlDown()) {
					super.processMouseEvent(e);
				}
			}
		};
		m.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setGroupBy(m.isSelected(), column);
				installChooser();
				updateParagraphView();
			}
		});

		return m;
	}

	/**
	 * Sends a synthetic popup-trigger press to the header installer just past the header's visible
	 * right edge. For example, a visible header at x 0 and 500 wide with a 16 pixel button gives x
	 * = 516, and y equals the button's height.
	 */
	private void showHeaderPopup(int modifiers) {
		Rectangle visibleRect = table.getTableHeader().getVisibleRect();
		int x = visibleRect.x + visibleRect.width + btnColumnChooser.getWidth();

		MouseEvent newEvent = new MouseEvent(table.getTableHeader(), 0, System.currentTimeMillis(),
				modifiers, x, btnColumnChooser.getHeight(), 1, true);
		installer.mousePressed(newEvent);
		newEvent.consume();
	}

	@SuppressWarnings("serial")
	private void makeFilterable() {
		final AutoFilterTableHeader header = createFilterableHeader();
		header.setShowFilterName(true);
		header.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.isPopupTrigger()) {
					showHeaderPopup(e.getModifiers());
				}
			}
		});
		// When the table already sits in a scroll pane's viewport, the scroll pane's column header
		// view is replaced as well, since setTableHeader does not change it.
		table.setTableHeader(header);
		if (table.getParent() != null) {
			((JScrollPane) table.getParent().getParent()).setColumnHeaderView(header);
		}
		addHeaderRenderer();
	}

	protected void addHeaderRenderer() {
	}

	protected AutoFilterTableHeader createFilterableHeader() {
		return new AutoFilterTableHeader(table);
	}

	public JTable getActualTable() {
		return table;
	}

	public int getSelectedRow() {
		return table.getSelectedRow();
	}

	public JScrollPane getScroller() {
		return scroll;
	}

	/**
	 * Registers, for every table in the JVM, how a DefaultGroupRow is turned into text: one space
	 * per condition, "Column: value" for single-level grouping or for the last condition only,
	 * then the descendant count. Two levels, Region East with 5 rows, give "  Region: East (5
	 * items)".
	 */
	private void initObjectConverter() {
		ObjectConverterManager.initDefaultConverter();
		ObjectConverterManager.registerConverter(DefaultGroupRow.class, new ObjectConverter() {
			public String toString(Object object, ConverterContext context) {
				if (object instanceof DefaultGroupRow) {
					DefaultGroupRow row = (DefaultGroupRow) object;
					StringBuffer sb = new StringBuffer();
					DefaultGroupTableModel m = (DefaultGroupTableModel) (Object) row.getTreeTableModel();
					for (int j = 0; j < row.getNumberOfConditions(); j++) {
						sb.append(" ");
						if (m.isSingleLevelGrouping() || j == row.getNumberOfConditions() - 1) {
							sb.append(m.getActualModel().getColumnName(row.getConditionColumn(j)));
							sb.append(": ");
							sb.append((Object) row.getConditionValue(j));
						}
					}
					int count = TreeTableUtils.getDescendantCount(m, row, false, false);
					sb.append(" (").append(count).append(" items)");
					return sb.toString();
				}
				return null;
			}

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
	 * The popup menu is created on first use; menuItems tracks the same items by position for
	 * setPopupEnabled.
	 */
	public void add(JMenuItem menuItem) {
		if (popup == null) {
			popup = new MyPopupMenu();
		}
		menuItems.addElement(menuItem);

		popup.add(menuItem);
	}

	public void add(JMenu menuItem) {
		if (popup == null) {
			popup = new MyPopupMenu();
		}
		menuItems.addElement(menuItem);
		popup.add(menuItem);
	}

	public void addJTableMouseListener(MouseListener mouseListener) {
		table.addMouseListener(mouseListener);
	}

	@Override
	public synchronized void addMouseListener(MouseListener l) {
		super.addMouseListener(l);
	}

	public void addListSelectionListener(ListSelectionListener listSelectionListener) {
		getSelectionModel().addListSelectionListener(listSelectionListener);
	}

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
	 * Removes mouse and motion listeners from the table and the panel, removes model listeners,
	 * and sets the table, model, installer and helper fields to null. Afterwards most methods that
	 * use these fields throw, and the rest check for null.
	 */
	public void clearup() {
		if (table != null) {
			MouseListener mouseListeners[] = table.getMouseListeners();
			for (int i = mouseListeners.length - 1; i >= 0; --i) {
				table.removeMouseListener(mouseListeners[i]);
			}
			MouseMotionListener mouseMotionListeners[] = table.getMouseMotionListeners();
			for (int i = mouseMotionListeners.length - 1; i >= 0; --i) {
				table.removeMouseMotionListener(mouseMotionListeners[i]);
			}
			mouseListeners = getMouseListeners();
			for (int i = mouseListeners.length - 1; i >= 0; --i) {
				removeMouseListener(mouseListeners[i]);
			}
			mouseMotionListeners = getMouseMotionListeners();
			for (int i = mouseMotionListeners.length - 1; i >= 0; --i) {
				removeMouseMotionListener(mouseMotionListeners[i]);
			}
			TableModelListener tableModelListeners[] = model.getTableModelListeners();
			for (int i = tableModelListeners.length - 1; i >= 0; --i) {
				model.removeTableModelListener(tableModelListeners[i]);
			}
			table.removeAll();

			wholeWord = null;
			createMatchCaseButton = null;
			showMatchedOnly = null;
			table.setDefaultRenderer(Object.class, null);
			table.putClientProperty(TABLE_PARENT, null);
			TableHeaderPopupMenuInstaller.getTableHeaderPopupMenuInstaller(table).uninstallListeners();
			installer.clearup();
			installer = null;
			model = null;
			table = null;
			showPopupInterface = null;
			pageLoader = null;
		}
	}

	private Integer tableKey;

	public static class ColumnFilter {
		String columnName;
		byte[] filters;
	}

	public static class FilterDef {
		List<ColumnFilter> filters = new ArrayList<ColumnFilter>();
	}

	private boolean updateParagraphView = true;
	private boolean fireFilterChangedEvent = false;
	private boolean isFilterApplied = false;

	/**
	 * Takes a new snapshot each time: find options, JIDE layout and sort strings, grouping columns
	 * of the NTable kept in TABLE_PARENT, panel state and filter string. A failure reading the
	 * filter leaves that value null, and nothing is stored until tableKey is set.
	 */
	public void saveTablePreference() {
		pref = new TablePreference();
		pref.setFindMatchWholeWord(wholeWord.isSelected());
		if (createMatchCaseButton != null) {
			pref.setFindMatchCase(createMatchCaseButton.isSelected());
		}
		pref.setTableSettings(com.jidesoft.grid.TableUtils.getTablePreferenceByName(table));
		pref.setTableSortSettings(com.jidesoft.grid.TableUtils.getSortableTablePreference(table));
		if (table.getClientProperty(TABLE_PARENT) != null) {
			NTable ntable = (NTable) table.getClientProperty(TABLE_PARENT);

			ArrayList<Integer> groupingColumns = new ArrayList<Integer>();
			for (int i : ntable.getGroupingColumn()) {
				groupingColumns.add(i);
			}
			pref.setTableGroupingColumns(groupingColumns);
		}
		pref.setTableSearchPanelOpened(searchOpen);
		try {
			String string = getFilterString();
			pref.setFilterString(string);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (tableKey != null) {
			preferences.put(tableKey, pref);
		}
	}

	/**
	 * Without a ShowPopupInterface this needs popup to be non-null.
	 */
	public void defaultPopupAction() {
		if (showPopupInterface != null) {
			showPopupInterface.defaultPopupAction();
		} else {
			popup.defaultAction();
		}
	}

	public void disableUnselectedPopup(boolean disable) {
		disableUnselectedPopup = disable;
	}

	public void enablePopupOnScrollPane() {
	}

	/**
	 * Fires an update for every row only when the styled model is an AbstractTableModel.
	 */
	public void fireTableRowsUpdated() {
		if (model instanceof AbstractTableModel) {
			((AbstractTableModel) model).fireTableRowsUpdated(0, table.getModel().getRowCount() - 1);
		}
	}

	/**
	 * Saves the filter preference string, clears the filters and refreshes, then reapplies the
	 * saved filters, so they are evaluated against the new data. An open search is then rebuilt
	 * through getSearchingText.
	 */
	public void fireTableDataChanged() {
		String pref = null;
		if (filterModel.hasFilter()) {
			pref = com.jidesoft.grid.TableUtils.getFilterableTableModelPreference(filterModel);
			filterModel.clearFilters();
		}
		filterModel.refresh();
		if (pref != null) {
			com.jidesoft.grid.TableUtils.setFilterableTableModelPreference(filterModel, pref);
			if (filterModel.isFiltersApplied()) {
				filterModel.setFiltersApplied(true);
			}
		}
		if (searchOpen) {
			_searchableBar.getSearchingText();
		}
	}

	public CVJViewPort getCVJViewPort() {
		return viewPort;
	}

	public int getColumnCount() {
		return table.getColumnCount();
	}

	/**
	 * One flag per column model index, true when JIDE's TableColumnChooser reports that column as
	 * visible.
	 */
	public boolean[] getColumnVisibitlity() {
		TableColumnModel cm = table.getColumnModel();
		int columnsCount = cm.getColumnCount();
		boolean[] columnsVisible = new boolean[columnsCount];
		for (int i = 0; i < columnsCount; i++) {
			columnsVisible[i] = TableColumnChooser.isVisibleColumn(cm, i);
		}
		return columnsVisible;
	}

	/**
	 * The argument is not used; the result equals getColumnVisibitlity.
	 */
	public boolean[] getInit(int init) {
		return getColumnVisibitlity();
	}

	public TableModel getModel() {
		return _model;
	}

	public TableModel getTopLevelModel() {
		return model;
	}

	public int getRowAtPoint(Point p) {
		return table.rowAtPoint(p);
	}

	public CVJScrollpane getScrollPane() {
		return scroll;
	}

	public int getSelectedRowCount() {
		return table.getSelectedRowCount();
	}

	public int getSelectedRowIndexFromView() {
		int row = table.getSelectedRow();
		return table.getActualRowAt(row);
	}

	public int getActualRowAtIndex(int index) {
		return table.getActualRowAt(index);
	}

	// Index should be from visible rows
	public int[] getSelectedRowIndexesFromView() {
		return table.getSelectedRows();
	}

	public ListSelectionModel getSelectionModel() {
		return table.getSelectionModel();
	}

	public ShowPopupInterface getShowPopupInterface() {
		return showPopupInterface;
	}

	/**
	 * Direction of the first sort column; false when the table is not sortable or has no sort
	 * columns.
	 */
	public boolean getSortAscending() {
		if (table.isSortable()) {
			for (Object item : ((ISortableTableModel) model).getSortingColumns()) {
				return ((ISortableTableModel.SortItem) item).isAscending();
			}
		}
		return false;
	}

	public List<Integer> getSortingColumns() {
		List<Integer> cols = new ArrayList<Integer>();
		if (table.isSortable() && table.isSortingEnabled() && model instanceof ISortableTableModel) {
			for (Object item : ((ISortableTableModel) model).getSortingColumns()) {
				cols.add(((ISortableTableModel.SortItem) item).getColumn());
			}
		}
		return cols;
	}

	public JTable getTable() {
		return table;
	}

	public TableModel getTableModel() {
		return model;
	}

	/**
	 * Stores column widths by header text, so columns sharing a header name keep only the last
	 * width.
	 */
	public NTableSetting getTableSettings(int init) {
		NTableSetting settings = new NTableSetting();
		settings.setInit(getInit(init));
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		TableColumnModel cm = getTable().getColumnModel();

		TableColumn column = null;
		for (int i = 0; i < cm.getColumnCount(); i++) {
			column = cm.getColumn(i);
			map.put(column.getHeaderValue().toString(), new Integer(column.getWidth()));
		}
		settings.setMap(map);
		return settings;
	}

	public int getUnsortedColumn(int columnIndex) {
		return table.convertColumnIndexToModel(columnIndex);
	}

	/**
	 * Maps a view row through every wrapping model down to the actual model's row.
	 */
	public int getUnsortedRow(int index) {
		return TableModelWrapperUtils.getActualRowAt(table.getModel(), index);
	}

	public int getUnsortedSelectedRow() {
		return TableModelWrapperUtils.getActualRowAt(table.getModel(), table.getSelectedRow());
	}

	// Index should be for un sorted model
	public int[] getUnsortedSelectedRows() {
		int[] selectedRowIndexesFromView = getSelectedRowIndexesFromView();
		int[] actualsRow = new int[selectedRowIndexesFromView.length];
		for (int i = actualsRow.length - 1; i >= 0; i--) {
			actualsRow[i] = TableModelWrapperUtils.getActualRowAt(table.getModel(),
					selectedRowIndexesFromView[i]);
		}
		return actualsRow;
	}

	public boolean isRowSelected(int row) {
		return table.isRowSelected(row);
	}

	public void markColumnRightJustified(String columnName) {
		rightJustifiedColumnNames.add(columnName);
	}

	/**
	 * Right-clicking an unselected row selects that row alone first, while right-clicking inside a
	 * multi-row selection keeps it; the popup then opens.
	 */
	private void popupAction1(MouseEvent evt) {
		int rowAlreadyUnderMouse = table.rowAtPoint(evt.getPoint());
		if (rowAlreadyUnderMouse >= 0) {
			boolean isRowSelected = table.isRowSelected(rowAlreadyUnderMouse);
			if (!isRowSelected) {
				table.getSelectionModel().setSelectionInterval(rowAlreadyUnderMouse, rowAlreadyUnderMouse);
			}
		}
		popupAction(evt);
	}

	/**
	 * Nothing happens when no row is selected and unselected popups are disabled; otherwise
	 * ShowPopupInterface takes the event, or the own popup is shown if it has items.
	 */
	public void popupAction(MouseEvent evt) {
		if (getUnsortedSelectedRow() < 0 && disableUnselectedPopup) {
			return;
		}
		if (showPopupInterface != null) {
			showPopupInterface.popupAction(evt);
		} else {
			if (popup.getComponentCount() == 0) {
				return;
			}
			popup.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	public void prePrintSetup() {
	}

	public void remove(JMenuItem menuItem) {
		if (popup == null) {
			return;
		}
		menuItems.removeElement(menuItem);
		popup.remove(menuItem);
	}

	public void setAutoResizeMode(int autoResizeMode) {
		table.setAutoResizeMode(autoResizeMode);
	}

	public void setCaseInsensitiveSort(boolean flag) {
	}

	public void setClearSelection(boolean clearSelection) {
		bClearSelection = clearSelection;
	}

	public void setColumnPreferredWidth(int columnIndex, int width) {
		columnIndex = table.convertColumnIndexToModel(columnIndex);
		if (columnIndex < table.getColumnModel().getColumnCount()) {
			table.getColumnModel().getColumn(columnIndex).setPreferredWidth(width);
		}
	}

	public void setColumnRenderer(String columnName, TableCellRenderer cellRenderer) {
		if (table.getColumn(columnName) != null) {
			table.getColumn(columnName).setCellRenderer(cellRenderer);
		}
	}

	public void setColumnEditor(String columnName, TableCellEditor cellEditor) {
		if (table.getColumn(columnName) != null) {
			table.getColumn(columnName).setCellEditor(cellEditor);
		}
	}

	public void setColumnWidth(String name, int width) {
		try {
			table.getColumn(name).setPreferredWidth(width);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns the flags into the list of indexes to show; {true, false, true} shows columns 0 and 2.
	 * A null array changes nothing.
	 */
	public void setColumnsVisibility(boolean[] columnsVisible) {
		if (columnsVisible == null) {
			return;
		}
		table.getColumnCount();

		List<Integer> columnIndices = new ArrayList<Integer>();
		for (int i = 0; i < columnsVisible.length; i++) {
			if (columnsVisible[i]) {
				columnIndices.add(i);
			}
		}
		int[] columnIndicesArray = new int[columnIndices.size()];
		int i = 0;
		for (int integer : columnIndices) {
			columnIndicesArray[i++] = integer;
		}
		TableColumnChooser.showColumns(table, columnIndicesArray);
	}

	public void setColumnsVisible(boolean flag, int... columnIndices) {
		for (int columnIndex : columnIndices) {
			if (flag) {
				TableColumnChooser.showColumn(table, columnIndex, columnIndex);
			} else {
				TableColumnChooser.hideColumn(table, columnIndex);
			}
		}
	}

	public void setDefaultItem(JMenuItem menuItem) {
		popup.setDefaultItem(menuItem);

	}

	public void setModel(TableModel model) {
		setModel(model, null);
	}

	/**
	 * Detaches this listener from the previous layers, builds new layers around the given model
	 * and installs a fresh filter header before applying column visibility.
	 */
	public void setModel(TableModel model, boolean[] columnsVisible) {
		if (_model != null) {
			_model.removeTableModelListener(this);
		}
		if (this.model != null) {
			this.model.removeTableModelListener(this);
		}

		table.setModel(createModel(model));
		makeFilterable();
		setColumnsVisibility(columnsVisible);
		this.model.addTableModelListener(this);
		table.getTableHeader().setReorderingAllowed(true);
		table.getTableHeader().setResizingAllowed(true);
		if (!keepFindOptionOpened) {
			installSearchable();
		}

	}

	public void setNoItemsToDisplayStringOnViewport(String noItemsString) {
		scrollPane.setDisplayString(noItemsString);
	}

	/**
	 * Allows room for two extra rows on top of the ones asked for: 10 rows at height 18 give 18 ×
	 * 12 = 216.
	 */
	public void setNumberOfRowsVisible(int numberofRows) {

		Dimension dim = scroll.getPreferredSize();
		dim.height = table.getRowHeight() * (numberofRows + 2);
		scroll.setPreferredSize(dim);

	}

	public void setPopupEnabled(int index, boolean enabled) {
		menuItems.elementAt(index).setEnabled(enabled);
	}

	public void setPopupVisible(boolean visible) {
		popup.setVisible(visible);
	}

	public void setPopupVisible(Component c, int x, int y) {
		if (popup.getComponentCount() == 0) {
			return;
		}
		popup.show(c, x, y);
	}

	/**
	 * Clamps both ends into range: with 5 rows, (-1, 9) becomes (0, 4).
	 */
	public void setRowSelectionInterval(int row1, int row2) {
		if (row1 < 0) {
			row1 = 0;
		}
		if (row2 < 0) {
			row2 = 0;
		}
		if (row2 >= table.getRowCount()) {
			row2 = table.getRowCount() - 1;
		}
		table.setRowSelectionInterval(row1, row2);
	}

	/**
	 * The "tooltipRenderer" client property holds the renderer; null removes it.
	 */
	public void setScrollTooltipEnable(boolean scrollTooltipEnable) {
		if (scrollTooltipEnable) {
			table.putClientProperty("tooltipRenderer", new DefaultScrollTooltipRenderer());
		} else {
			table.putClientProperty("tooltipRenderer", null);
		}
	}

	public void setSelectionMode(int selectionMode) {
		table.getSelectionModel().setSelectionMode(selectionMode);
	}

	public void setShiftSelectedEnabled(boolean shiftSelectedEnabled) {
		this.shiftSelectedEnabled = shiftSelectedEnabled;
	}

	/**
	 * An empty popup is installed so that the mouse handlers' non-null checks pass and popup
	 * events reach the interface.
	 */
	public void setShowPopupInterface(ShowPopupInterface showPopupInterface) {
		this.showPopupInterface = showPopupInterface;
		this.popup = new MyPopupMenu();
	}

	public void setSortOnTableChange(boolean sortOnTableChange) {
		isSortOnTableChanged = sortOnTableChange;
	}

	public void setState(boolean state) {
	}

	public void setTableTitle(String string) {
		toolBarPanel.setTitle(string);
	}

	public void setProgress(String string) {
		toolBarPanel.setProgress(string);
	}

	public void setViewPort(JViewport value) {
		scroll.setViewport(value);
		scroll.repaint();
	}

	/**
	 * Sets the scroll pane's preferred width to the sum of the columns' preferred widths.
	 */
	public void showAllColumnsWithoutScroll() {
		int width = 0;
		final Enumeration<TableColumn> columns = table.getColumnModel().getColumns();

		while (columns.hasMoreElements()) {
			width += columns.nextElement().getPreferredWidth();
		}

		Dimension d = scroll.getPreferredSize();
		d.width = width;
		scroll.setPreferredSize(d);
	}

	public void showNoItemsToDisplayOnViewport(boolean visible) {
		scrollPane.setNoItemDisplay(visible);
	}

	/**
	 * Adds up and down buttons under the vertical scrollbar. Up moves the view one viewport
	 * height, stopping at 0; down moves one viewport height, or jumps to the bottom when less than
	 * a page would remain.
	 */
	public void showPagePageScrollButtons() {
		final CVJScrollpane scroll = getScrollPane();
		final StickyButton upButton = new StickyButton(SwingConstants.NORTH);
		upButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Rectangle bounds = table.getVisibleRect();
				if (bounds.y - scroll.getViewport().getHeight() < 0) {
					bounds.y = 0;
				} else {
					bounds.y = bounds.y - scroll.getViewport().getHeight();
				}
				table.scrollRectToVisible(bounds);
			}
		});

		final StickyButton downButton = new StickyButton(SwingConstants.SOUTH);
		downButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Rectangle bounds = table.getVisibleRect();
				if (bounds.y + bounds.height > table.getHeight() - bounds.height) {
					bounds.y = table.getHeight() - bounds.height;
				} else {
					bounds.y = bounds.y + scroll.getViewport().getHeight();
				}
				table.scrollRectToVisible(bounds);
			}
		});

		scroll.add(upButton);
		scroll.add(downButton);

		scroll.setLayout(new ScrollPaneLayout() {
			@Override
			public void layoutContainer(Container parent) {
				// Shrinks the scrollbar by two button heights and stacks the buttons below it: a
				// 300 pixel bar with 16 pixel buttons becomes 268, with up at +268 and down at
				// +284.
				super.layoutContainer(parent);
				Rectangle vsbR = getVerticalScrollBar().getBounds();
				int h = upButton.getPreferredSize().height;
				vsbR.height -= 2 * h;
				getVerticalScrollBar().setBounds(vsbR);
				vsbR.y += vsbR.height;
				vsbR.height = h;
				upButton.setBounds(vsbR.x, vsbR.y, vsbR.width, vsbR.height);
				vsbR.y += vsbR.height;
				downButton.setBounds(vsbR.x, vsbR.y, vsbR.width, vsbR.height);
			}
		});
	}

	public void sizeColumnsToFit(int arg) {
		table.sizeColumnsToFit(arg);
	}

	/**
	 * Sorts through the styled model if it is sortable, otherwise through the table's model, and
	 * only when sorting is on.
	 */
	public void sortByColumn(int colId, boolean ascending) {
		if (table.isSortable() && table.isSortingEnabled()) {
			if (model instanceof ISortableTableModel) {
				((ISortableTableModel) model).sortColumn(colId, true, ascending);
			} else if (table.getModel() instanceof ISortableTableModel) {
				((ISortableTableModel) table.getModel()).sortColumn(colId, true, ascending);
			}
		}
	}

	public void setColumnSortable(int colId, boolean sortable) {
		if (table.isSortable() && table.isSortingEnabled() && table.getModel() instanceof ISortableTableModel) {
			((ISortableTableModel) table.getModel()).setColumnSortable(colId, sortable);
		}
	}

	/**
	 * Relays source model events to the table's model, skipping them once clearup has run or when
	 * the event comes from the styled model itself. Deleted rows are mapped through getUnsortedRow
	 * before the event is fired again.
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		if (table == null || model == e.getSource()) {
			return;
		}
		TableModel _model = table.getModel();
		int eventType = e.getType();
		// TABLE_DATA_CHANGED_ONLY and UPDATE both turn into a full data-changed event.
		if (eventType == TABLE_DATA_CHANGED_ONLY || eventType == TableModelEvent.UPDATE) {
			if (_model instanceof AbstractTableModel) {
				((AbstractTableModel) _model).fireTableDataChanged();
			} else if (_model instanceof ITableEventHandler) {
				((ITableEventHandler) _model).fireTableChanged(e);
			}
		} else if (eventType == TableModelEvent.INSERT) {
			if (_model instanceof AbstractTableModel) {
				((AbstractTableModel) _model).fireTableRowsInserted(e.getFirstRow(), e.getLastRow());
			} else if (_model instanceof ITableEventHandler) {
				((ITableEventHandler) _model).fireTableRowsInserted(e.getFirstRow(), e.getLastRow());
			}
		} else if (eventType == TableModelEvent.DELETE) {
			if (_model instanceof AbstractTableModel) {
				((AbstractTableModel) _model).fireTableRowsDeleted(getUnsortedRow(e.getFirstRow()),
						getUnsortedRow(e.getLastRow()));
			} else if (_model instanceof ITableEventHandler) {
				((ITableEventHandler) _model).fireTableRowsDeleted(getUnsortedRow(e.getFirstRow()),
						getUnsortedRow(e.getLastRow()));
			}
		} else {
			if (_model instanceof AbstractTableModel) {
				((AbstractTableModel) _model).fireTableChanged(e);
			} else if (_model instanceof ITableEventHandler) {
				((ITableEventHandler) _model).fireTableChanged(e);
			}
		}
		if (isColumnSetToFitRequired) {
			if (table != null) {
				table.sizeColumnsToFit(-1);
			}
		}

		// A one-shot request from setSortOnTableChange: sorting is turned back on once, and the
		// flag is cleared.
		if (isSortOnTableChanged) {
			table.setSortable(true);
			isSortOnTableChanged = false;
		}
		// Whole-table events use Integer.MAX_VALUE as the last row; they skip paragraph updates
		// and the search refresh.
		if (e.getLastRow() == Integer.MAX_VALUE) {
			return;
		}
		updateParagraphView(e.getFirstRow(), e.getLastRow());
		// Only inserts, deletes and other structural events rebuild the show-matched filter;
		// data-only and update events leave it as it is.
		if (searchOpen && showMatchedOnly.isSelected()
				&& eventType != TABLE_DATA_CHANGED_ONLY && eventType != TableModelEvent.UPDATE) {
			applyFilterFromSearch();
		}
	}

	public void updateTableContents() {
		if (model instanceof AbstractTableModel) {
			((AbstractTableModel) model).fireTableDataChanged();
		}
	}

	public void updateTableMenu() {
	}

	public void setShowParagraphTextInTooltop(boolean showParagraphTextInTooltop) {
		this.paragraphInTooltip = showParagraphTextInTooltop;
	}

	public void setParagraphRenderer(ParagraphText paragraphRenderer) {
		setParagraphSupoorted(paragraphRenderer != null);
		this.paragraphTextSource = paragraphRenderer;
	}

	public void setDefaultLinkVisitor(ActionListener defaultLinkVisitor) {
	}

	public void resetSorter() {
	}

	public boolean getAscending() {
		return false;
	}

	public Icon createDragIcon() {
		return null;
	}

	public void setAction(Action action, ActionType type) {
		setAction(action, type, false);
	}

	/**
	 * Keeps the action by type, lets the factory attach it to its button and menu item, and sets
	 * its selected state.
	 */
	public void setAction(Action action, ActionType type, boolean isSelected) {
		actionMap.put(type, action);
		buttonFactory.updateAction(type, action);
		action.putValue(Action.SELECTED_KEY, isSelected);
	}

	public void setParagraphViewSelected(boolean paragraphViewSelected) {
		buttonFactory.getActionMenuItem(ActionType.Paragraph).setSelected(paragraphViewSelected);
		updateParagraphView();
		table.repaint();
	}

	public void setActionBarVisible(boolean actionBarVisible) {
		toolBarPanel.setVisible(actionBarVisible);
	}

	public JComponent getActionBar() {
		return toolBarPanel;
	}

	public void addToToolbar(JComponent c) {
		toolBarPanel.getActionBar().add(c);
	}

	/**
	 * Separator types add separators; every other type adds the factory's button for it.
	 */
	public void setActions(ActionType... types) {
		for (ActionType type : types) {
			if (type == ActionType.Separator) {
				toolBarPanel.getActionBar().add(new JSeparator());
			} else if (type == ActionType.Separator_Vertical) {
				toolBarPanel.getActionBar().add(new JSeparator(JSeparator.VERTICAL));
			} else {
				toolBarPanel.getActionBar().add(buttonFactory.getActionButton(type));
			}
		}
	}

	public void setColumnMargin(int newMargin) {
		table.getColumnModel().setColumnMargin(newMargin);
	}

	public void setCellTooltipEnabled(boolean enableTooltip) {
		enableCellTooltip = enableTooltip;
	}

	public void setHighlighterOn(boolean styleOn) {
		model.setStyleOn(styleOn);
	}

	/**
	 * Fits columns to their data, then widens any column narrower than its header to header width
	 * + 2. When rows exist, the size is header + 5 + row heights + 25 high, for example 20 + 5 + 3
	 * × 18 + 25 = 104, and table width + 24 wide.
	 */
	public void setPreferredWithOfColumns() {
		getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		com.jidesoft.grid.TableUtils.autoResizeAllColumns(getTable());

		for (int i = 0; i < getTable().getColumnCount(); i++) {
			TableColumn tableColumn = ((DefaultTableColumnModel) (getTable().getColumnModel())).getColumn(i);
			int headerWidth = 0;
			TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
			if (headerRenderer == null) {
				headerRenderer = getTable().getTableHeader().getDefaultRenderer();
			}
			Component headerComp = headerRenderer.getTableCellRendererComponent(getTable(),
					tableColumn.getHeaderValue(), false, false, 0, 0);
			headerWidth = headerComp.getPreferredSize().width;
			if (tableColumn.getPreferredWidth() < headerWidth) {
				tableColumn.setPreferredWidth(headerWidth + 2);
			}
		}

		if (_model.getRowCount() > 0) {
			int rowHeight = getTable().getTableHeader().getPreferredSize().height + 5;
			for (int row = 0; row < getTable().getRowCount(); row++) {
				rowHeight += getTable().getRowHeight(row);
			}
			rowHeight += 25;
			int rowWidth = getTable().getPreferredSize().width + 12;
			setMinimumSize(new Dimension(rowWidth + 12, rowHeight));
			setPreferredSize(new Dimension(rowWidth + 12, rowHeight));
		}
	}

	public void loadPrefs() {
	}

	public List<TableColumn> getColumns(boolean onlyVisible) {
		TableColumnModel tablecolumnModel = table.getColumnModel();
		List<TableColumn> columns = new ArrayList<TableColumn>();
		Enumeration<TableColumn> enumeration = tablecolumnModel.getColumns();
		while (enumeration.hasMoreElements()) {
			columns.add(enumeration.nextElement());
		}
		return columns;
	}

	public void setSorting(boolean enable) {
		table.setSortable(enable);
	}

	public void removeNTableMouseListener() {
		MouseListener[] mouseListeners = getMouseListeners();
		for (int i = mouseListeners.length - 1; i >= mouseListeners.length; --i) {
			removeMouseListener(mouseListeners[i]);
		}
	}

	public void removeNTableMouseListenerForSorting() {
		MouseListener[] mouseListeners = table.getMouseListeners();
		for (int i = mouseListeners.length - 1; i >= mouseListeners.length; --i) {
			table.removeMouseListener(mouseListeners[i]);
		}
	}

	public boolean isGroupingEnabled() {
		return groupingEnabled;
	}

	@Override
	public String getToolTipText(MouseEvent event) {
		if (enableCellTooltip) {
			final int row = getUnsortedRow(table.rowAtPoint(event.getPoint()));
			TableModel model = getModel();
			StringBuffer sb = new StringBuffer();
			sb.append("<html><table>");
			for (int column = 0; column < model.getColumnCount(); column++) {
				final Object value = model.getValueAt(row, column);
				if ((value == null) || (value.toString().equals(""))) {
					continue;
				}
				sb.append("<tr VALIGN=\"top\"><td><b>").append(model.getColumnName(column))
						.append("</td><td width='200' >").append(value.toString());
				sb.append("</td></tr>");
			}

			if (paragraphInTooltip) {
				if (paragraphTextSource != null && paragraphTextSource.getParagraphText(row) != null) {
					sb.append("<tr VALIGN=\"top\"><td COLSPAN=\"2\" width='200'><FONT COLOR='#cc6600'>")
							.append(paragraphTextSource.getParagraphText(row));
					sb.append("</font></td></tr>");
				}
			}
			sb.append("</table>");
			sb.append("</html>");

			return sb.toString();
		}

		return super.getToolTipText(event);
	}

	@Override
	public void buttonActionPerformed(ActionType actionType, Object... data) {
		Boolean isSelected = Boolean.FALSE;
		if (data != null && data.length > 0 && data[0] instanceof Boolean) {
			isSelected = (Boolean) data[0];
		}
		if (actionType == ActionType.Paragraph) {
			setParagraphViewSelected(isSelected);
		} else if (actionType == ActionType.Filter) {
			setAutoFilter(isSelected);
		} else if (actionType == ActionType.Find) {
			// The search bar is installed on first use; it can stay null when the table has no
			// columns, which the next check covers.
			if (_searchableBar == null) {
				installSearchable();
			}
			if (_searchableBar != null) {
				if (isSelected) {
					_searchableBar.getInstaller().openSearchBar(_searchableBar);
				} else {
					_searchableBar.getInstaller().closeSearchBar(_searchableBar);
				}
			}
		}
	}

	public void setSelectedRow(int index) {
		if (table.getRowCount() >= index) {
			table.setSelectedRow(table.getRowAt(index));
		}
	}

	public void sortColumn(int columnIndex, boolean ascending, boolean append) {
		table.sortColumn(columnIndex, ascending, append);
	}

	public LinkVisitor getLinkVisitor() {
		return linkVisitor;
	}

	public void setLinkVisitor(LinkVisitor linkVisitor) {
		this.linkVisitor = linkVisitor;
	}

	public boolean isColumnVisible(int columnIndex) {
		return TableColumnChooser.isVisibleColumn(table.getColumnModel(), columnIndex);
	}

	public interface ScrollTooltipRenderer {
		String getTooltipText(int index, JTable table);
	}

	/**
	 * Renders one row as a single-row HTML table, one cell per view column; a null value shows as
	 * "null".
	 */
	public class DefaultScrollTooltipRenderer implements ScrollTooltipRenderer {
		@Override
		public String getTooltipText(int index, JTable table) {
			int columnCount = table.getColumnCount();
			StringBuffer sb = new StringBuffer();
			sb.append("<html><body><table><tr>");
			for (int i = 0; i < columnCount; i++) {
				Object valueAt = table.getValueAt(index, i);
				sb.append("<td>");
				sb.append(valueAt);
				sb.append("</td>");
			}
			sb.append("</tr>");
			sb.append("</table>");
			sb.append("</body></html>");
			return sb.toString();
		}
	}

	/**
	 * Combo box UI whose popup list gets a horizontal scrollbar as needed, next to the vertical
	 * one.
	 */
	public class ScrollComboBoxUI extends BasicComboBoxUI {
		@Override
		protected ComboPopup createPopup() {
			BasicComboPopup basicComboPopup = new BasicComboPopup(comboBox) {
				@Override
				protected JScrollPane createScroller() {
					return new JScrollPane(list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
							ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				}
			};
			return basicComboPopup;
		}
	}

	@Override
	public void adjustmentValueChanged(AdjustmentEvent e) {
		try {
			ensurePageLoaded();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Probes 1 pixel inside the top of the view and 5 pixels above its bottom to find the first
	 * and last visible rows; rowAtPoint gives -1 past the last row. A new thread per scroll event
	 * then asks the loader for that range under a wait cursor.
	 */
	private synchronized void ensurePageLoaded() {
		if (pageLoader == null) {
			return;
		}
		Rectangle visibleBounds = getScrollPane().getViewport().getViewRect();
		if (visibleBounds == null) {
			return;
		}
		int start = 0;
		int end = 0;
		try {
			start = getTable().rowAtPoint(new Point((int) visibleBounds.getX() + 1, (int) visibleBounds.getY() + 1));
			end = getTable().rowAtPoint(new Point((int) visibleBounds.getX() + 1,
					(int) visibleBounds.getY() + (int) visibleBounds.getHeight() - 5));
		} catch (NullPointerException p_exception) {

		}

		final int firstRow = start;
		final int lastRow = end;
		new Thread() {
			public void run() {
				{
					try {
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						makeGlasspaneVisible();
						pageLoader.setDataAvailable(firstRow, lastRow);
					} catch (java.lang.Exception e) {
						e.printStackTrace();
						String message = null;
						message = e.getMessage();
						if ((message != null) && !message.equals("")) {
							JOptionPane.showMessageDialog(NTable.this, message);
						}
					} finally {
						makeGlasspaneInvisible();
						setCursor(Cursor.getDefaultCursor());
					}
				}
			}
		}.start();
	}

	/**
	 * The scrollbar listener and page buttons are installed only when no loader is currently set,
	 * so replacing one loader with another installs nothing more.
	 */
	public void setPageLoader(PagedDataLoader pageLoader) {
		if (this.pageLoader == null) {
			CVJScrollpane scrollPane = getScrollPane();
			scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
			scrollPane.showPageScrollButtonsForTable(table);
		}
		this.pageLoader = pageLoader;
	}

	private PagedDataLoader pageLoader = null;

	protected void makeGlasspaneInvisible() {
		if (glassPane == null) {
			return;
		}
		glassPane.stop();
		glassPane.setVisible(false);
		glassPane = null;
	}

	/**
	 * Acts only inside a JFrame; the glass pane is animated only when it is a FindAnimatedImage,
	 * and makeGlasspaneInvisible stops it and clears the reference.
	 */
	protected void makeGlasspaneVisible() {
		Window currWindow = SwingUtilities.getWindowAncestor(this);
		if (!(currWindow instanceof JFrame))
			return;
		Component comp = ((JFrame) currWindow).getGlassPane();
		comp.setVisible(true);
		if (comp instanceof FindAnimatedImage) {
			glassPane = (FindAnimatedImage) comp;
			glassPane.start();

		}
	}

	private FindAnimatedImage glassPane;

	public boolean isParagraphViewSelected() {
		return buttonFactory.getActionMenuItem(ActionType.Paragraph).isSelected();
	}

	private boolean adjustingRowHeight;

	/**
	 * Does nothing while updateParagraphView is false. With the paragraph view on, rows between
	 * the viewport's corners are resized, a missed corner meaning the first or last row; with it
	 * off, all rows reset to the standard height, except in synchronized-cache mode after grouping
	 * has been used.
	 */
	public void updateParagraphView() {
		if (!updateParagraphView) {
			return;
		}
		try {
			if (isParagraphViewSelected()) {
				table.setVariousRowHeights(true);
				Rectangle rect = ((JViewport) table.getParent()).getViewRect();
				final Point startPoint = rect.getLocation();
				final Point endPoint = new Point((int) rect.getX() + (int) rect.getWidth() - 1,
						(int) rect.getY() + (int) rect.getHeight() - 1);
				int startRow = -1;
				try {
					startRow = table.rowAtPoint(startPoint);
				} catch (Exception e) {
				}
				int endRow = -1;
				try {
					endRow = table.rowAtPoint(endPoint);
				} catch (Exception e) {
				}
				if (startRow == -1) {
					startRow = 0;
				}
				if (endRow == -1) {
					endRow = table.getRowCount() - 1;
				}
				updateParagraphView(startRow, endRow);
				table.setShowGrid(false);
			} else {
				if (table == null) {
					return;
				}
				if (isRowHeightChangeRequired) {
					boolean bUpdate = true;
					if (isTableUpdatesBasedOnSynchronizedCache) {
						if (isColumnGroupingClicked) {
							bUpdate = false;
						}
					}
					if (bUpdate) {
						table.setVariousRowHeights(false);
						RowHeights rowHeights = table.getRowHeights();
						int[] heights = rowHeights.getRowHeights();
						for (int i = 0; i < heights.length; i++) {
							heights[i] = table.getRowHeight();
						}
						rowHeights.setRowHeights(heights);
						rowHeights.fireRowHeightChanged(new RowHeightChangeEvent(rowHeights));
						table.repaint();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sets adjustingRowHeight during the loop so that paintComponent skips paragraph text; group
	 * rows are skipped, and a height changes only when it differs from the computed one.
	 */
	private synchronized void updateParagraphView(int startRow, int endRow) {
		try {
			if (paragraphTextSource == null || !isParagraphViewSelected()) {
				return;
			}

			adjustingRowHeight = true;
			for (int i = startRow; i < endRow + 1; i++) {
				if (table.getRowAt(i) instanceof ExpandableRow)
					continue; // No need to update the size of grouped rows.
				int rowHeight = table.getRowHeight(i);
				final int paragraphHeight = getParagraphHeight(paragraphTextSource.getParagraphText(i),
						table.getWidth());
				if (rowHeight != paragraphHeight) { // Update only when there is a difference of height.
					table.setRowHeight(i, paragraphHeight);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		adjustingRowHeight = false;
		NTable.this.repaint();
	}

	private JLabel paragraphRende = new JLabel();

	/**
	 * Lays the HTML out 50 pixels narrower than the table and adds one row height plus 5. Width
	 * 600, a 40 pixel span and row height 18 give 40 + 23 = 63.
	 */
	private int getParagraphHeight(final String paraText, final int width) {
		View v;
		v = BasicHTML.createHTMLView(paragraphRende, paraText);

		v.setSize(width - 50, Integer.MAX_VALUE);
		int h = (int) v.getPreferredSpan(View.Y_AXIS) + (table.getRowHeight() + 5);
		return h;
	}

	private int oldAutoResizeMode;

	/**
	 * Turns the clip rectangle into a row and column range, falling back to the first or last
	 * index when a corner lies outside the cells, and paints nothing when the table is empty or
	 * lies outside the clip.
	 */
	public void paintParagraph(Graphics g) {
		Rectangle clipBounds = g.getClipBounds();
		Rectangle bounds = table.getBounds();
		bounds.y = 0;
		bounds.x = 0;
		if (table.getRowCount() <= 0 || getColumnCount() <= 0
				|| !bounds.intersects(clipBounds)) {
			return;
		}

		final Point startPoint = clipBounds.getLocation();
		final Point endPoint = new Point((int) clipBounds.getX() + (int) clipBounds.getWidth() - 1,
				(int) clipBounds.getY() + (int) clipBounds.getHeight() - 1);
		int startRow = table.rowAtPoint(startPoint);
		int endRow = table.rowAtPoint(endPoint);
		if (startRow == -1) {
			startRow = 0;
		}
		if (endRow == -1) {
			endRow = table.getRowCount() - 1;
		}

		final boolean ltr = table.getComponentOrientation().isLeftToRight();
		int startColumn = table.columnAtPoint(ltr ? startPoint : endPoint);
		int endColumn = table.columnAtPoint(ltr ? endPoint : startPoint);
		if (startColumn == -1) {
			startColumn = 0;
		}
		if (endColumn == -1) {
			endColumn = getColumnCount() - 1;
		}
		paintParagraph(g, startRow, endRow, startColumn, endColumn);
	}

	/**
	 * PHSPACING matches the 50 pixels taken off in getParagraphHeight; defaultRowHeight is the top
	 * offset below which paragraph text starts in each row.
	 */
	private static final int PVSPACING = 5;
	private static final int PHSPACING = 50;
	private static final int defaultRowHeight = 16;
	public static final String LAST_SETTINGS_APPLIED = "Last Settings Applied";
	private Rectangle rect = new Rectangle();

	/**
	 * Paints each row's paragraph below its first 16 pixels, starting 50 pixels in. A row at y 100
	 * with height 63 gets a text rect at y 116 with height 47; group rows only advance y.
	 */
	private void paintParagraph(Graphics g, int rMin, int rMax, int cMin, int cMax) {
		Rectangle dirtyRegion = table.getCellRect(rMin, cMin, true).union(table.getCellRect(rMax, cMax, true));

		int width = table.getWidth();
		int y = dirtyRegion.y;
		for (int i = rMin; i <= rMax; i++) {
			if (table.getRowAt(i) instanceof DefaultGroupRow) {
				y += table.getRowHeight(i);
				continue;
			}
			rect.x = PHSPACING;
			rect.y = y + defaultRowHeight;
			rect.width = width - PHSPACING;
			int paragraphHeight = table.getRowHeight(i);
			rect.height = paragraphHeight - defaultRowHeight;
			paragraphRende.setSize(rect.width, rect.height);
			// Unselected rows draw the text in the selection colour; selected rows are filled with
			// that colour and draw the text in white.
			if (!table.isRowSelected(i)) {
				paragraphRende.setForeground(table.getSelectionBackground());
			} else {
				g.clearRect(rect.x, rect.y, rect.width, rect.height);
				paragraphRende.setForeground(Color.white);
				g.setColor(table.getSelectionBackground());
				g.fillRect(rect.x, rect.y, rect.width, rect.height);
			}

			final View view = BasicHTML.createHTMLView(paragraphRende, paragraphTextSource.getParagraphText(i));

			view.paint(g, rect);
			y += paragraphHeight;
		}
	}

	public boolean isColumnGroupingClicked = false;
	private boolean showMatchedOnlyfilterPresent = false;

	/**
	 * Default paragraph text: an HTML table of "Column: value" lines for the non-empty values in
	 * the given view row.
	 */
	@Override
	public String getParagraphText(int row) {
		int nc = table.getColumnCount();
		StringBuilder sb = new StringBuilder("<html><table>");
		for (int i = 0; i < nc; i++) {
			Object val = table.getValueAt(row, i);
			String column = table.getColumnName(i);
			if (val != null && !val.equals("")) {
				sb.append("<tr><td>" + column + ": </td><td>" + val + "</td></tr>");
			}
		}
		sb.append("</table></html>");
		return sb.toString();
	}

	private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

	/**
	 * Formats Date values with dateFormat; any other value fails the cast and shows as an empty
	 * string.
	 */
	private class DateRenderer extends DefaultTableCellRenderer {
		@Override
		protected void setValue(Object value) {
			String dateString = "";
			try {
				dateString = dateFormat.format((Date) value);
			} catch (Exception e) {
				// Empty as it might not be date object
			}
			super.setValue(dateString);
		}
	}

	public DateFormat getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(DateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	/**
	 * Prints fitted to page width with an empty header and a footer where {0} is replaced by the
	 * page number; printing errors are only reported.
	 */
	public void printTable() {
		try {
			MessageFormat header = new MessageFormat("");
			MessageFormat footer = new MessageFormat("- {0} -");
			table.print(JTable.PrintMode.FIT_WIDTH, header, footer);
		} catch (PrinterException e) {
			e.printStackTrace();
			System.err.println("Error printing: " + e.getMessage());
		}
	}

	private PopupAdapter popupAdapter;

	protected void removePopupAdapterSinceItConflictsWithAdapterAddedFromSubclass() {
		table.removeMouseListener(popupAdapter);
	}

	public class PopupAdapter extends MouseAdapter {

		/**
		 * A popup trigger opens the popup; a double click that is not a trigger runs the default
		 * action; a click below the last row clears the selection when setClearSelection(true) was
		 * called.
		 */
		@Override
		public void mouseReleased(MouseEvent evt) {
			if (evt.isPopupTrigger() && popup != null) {
				popupAction1(evt);
			}
			if (!evt.isPopupTrigger() && evt.getClickCount() == 2 && popup != null) {
				defaultPopupAction();
			}
			if (bClearSelection && getRowAtPoint(evt.getPoint()) == -1) {
				table.clearSelection();
			}
		}

		@Override
		public void mousePressed(MouseEvent evt) {
			// Presses are ignored while the styled model has no rows.
			if (NTable.this.model.getRowCount() == 0) {
				return;
			}
			if (evt.isPopupTrigger() && popup != null) {
				popupAction1(evt);
			}
		}

	}

	private boolean groupSupported = true;

	public void setGroupingSupported(boolean groupSupported) {
		this.groupSupported = groupSupported;
	}

	public boolean isGroupSupported() {
		return groupSupported;
	}

	static class ActionFactory {

		public static void getSaveAction() {
		}
	}

	public AbstractButton getActionSource(ActionType action) {
		return buttonFactory.getActionButton(action);
	}

	public String getFilterString() throws Exception {
		String s = com.jidesoft.grid.TableUtils.getFilterableTableModelPreference(filterModel);
		return s;
	}

	/**
	 * On the event thread the filter is applied at once; from any other thread it is queued to run
	 * on the event thread.
	 */
	public void applyFilter(final String pref) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			applyFilter1(pref);
		} else {
			final NamedObject<Exception> exp = new NamedObject<Exception>(null, null);
			SwingUtilities.invokeLater(() -> {
				try {
					applyFilter1(pref);
				} catch (Exception e) {
					exp.setObject(e);
				}
			});
			if (exp.getObject() != null) {
				throw (Exception) exp.getObject();
			}
		}
	}

	/**
	 * Two formats are accepted. A string containing "table_FilterDef" is decoded as XML into
	 * per-column filters, and filters for columns that no longer exist are logged and skipped; any
	 * other string is handed to JIDE as a filterable model preference.
	 */
	private void applyFilter1(String pref) throws Exception {
		if (pref != null && pref.contains("table_FilterDef")) {
			getFilterModel().clearFilters();
			if (pref != null && !pref.equals("")) {
				FilterDef filterDef = new FilterDef();
				XMLDecoder.decode(pref, filterDef);
				boolean autoFilterSet = false;
				for (ColumnFilter columnFilter : filterDef.filters) {
					String columnName = columnFilter.columnName;
					try {
						ObjectInputStream objectInputStream = new ObjectInputStream(
								new ByteArrayInputStream(columnFilter.filters));
						Filter[] filters = (Filter[]) objectInputStream.readObject();
						for (Filter filter : filters) {
							// The auto-filter header is turned on once, at the first filter that
							// has a non-empty name.
							if (!autoFilterSet && filter.getName() != null && filter.getName().length() > 0) {
								autoFilterSet = true;
								setAutoFilter(autoFilterSet);
							}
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
		} else {
			com.jidesoft.grid.TableUtils.setFilterableTableModelPreference(getFilterModel(), pref);
			AutoFilterTableHeader header = (AutoFilterTableHeader) table.getTableHeader();
			if (header != null) {
				header.setAutoFilterEnabled(getFilterModel().hasFilter());
				if (header.getFilterableTableModel() != null) {
					header.getFilterableTableModel().refresh();
				}
			}
		}
	}

	/**
	 * Can be switched off through applyFilterFromSearch; otherwise it marks the filters applied,
	 * rebuilds the search filter through getSearchingText, and refreshes.
	 */
	public void applyFilterFromSearch() {
		if (!applyFilterFromSearch) {
			return;
		}
		filterModel.setFiltersApplied(showMatchedOnly.isSelected() || filterModel.hasFilter());
		_searchableBar.getSearchingText();
		filterModel.refresh();
	}

	public void setShowMatchedOnlySelectState(boolean isSelect) {
		if (showMatchedOnly != null) {
			showMatchedOnly.removeActionListener(showMatchedOnlyActionListener);
			showMatchedOnly.setSelected(isSelect);
			showMatchedOnly.addActionListener(showMatchedOnlyActionListener);
		}
	}

	public boolean isAllowCustomFilter() {
		return allowCustomFilter;
	}

	public void setAllowCustomFilter(boolean allowCustomFilter) {
		this.allowCustomFilter = allowCustomFilter;
	}

	/**
	 * Puts the property on the panel and, while it exists, on the inner table.
	 */
	public void addClientProperty(Object key, Object value) {
		putClientProperty(key, value);
		if (getTable() != null) {
			getTable().putClientProperty(key, value);
		}
	}

	public CVGroupableStyledTableModel getGroupableStyledTableModel() {
		return model;
	}

	public void setFireFilterChangedEvent(boolean fireFilterChangedEvent) {
		this.fireFilterChangedEvent = fireFilterChangedEvent;

	}

	public boolean getFireFilterChangedEvent() {
		return fireFilterChangedEvent;
	}

	public JMenuItem getFilterMenuButton() {
		return buttonFactory.getActionMenuItem(ActionType.Filter);
	}

	private ITableLayoutSaveHandler iTableLayoutSaveHandler;
	private String tableColumnLayoutKey;

	public void setITableLayoutSaveHandler(ITableLayoutSaveHandler iTableLayoutSaveHandler) {
		this.iTableLayoutSaveHandler = iTableLayoutSaveHandler;

	}

	public ITableLayoutSaveHandler getITableLayoutSaveHandler() {
		return iTableLayoutSaveHandler;
	}

	public String getTableColumnLayoutKey() {
		return tableColumnLayoutKey;
	}

	public void setTableColumnLayoutKey(String tableColumnLayoutKey) {
		this.tableColumnLayoutKey = tableColumnLayoutKey;
	}

	protected boolean isSearchOpen() {
		return searchOpen;
	}

	protected void setSearchOpen(boolean searchOpen) {
		this.searchOpen = searchOpen;
	}

	private boolean isTableLayoutBasedViewSupported;

	public void setIsColumBasedViewSupported(boolean isColBasedView) {
		this.isTableLayoutBasedViewSupported = isColBasedView;
	}

	public boolean isTableLayoutBasedViewSupported() {
		return isTableLayoutBasedViewSupported && iTableLayoutSaveHandler != null;
	}

	/**
	 * Copies the shared show-matching state from the TableUtils path handler into the checkbox. A
	 * queued task then applies the filter once, guarded by isFilterApplied, so later calls do not
	 * refresh again.
	 */
	public void setShowMatchingRowsOnlyState() {
		if (showMatchedOnly != null && TableUtils.getIPathHadler() != null) {
			if (showMatchedOnlyActionListener != null) {
				showMatchedOnly.removeActionListener(showMatchedOnlyActionListener);
			}
			showMatchedOnly.setSelected(TableUtils.getIPathHadler().isShowMatchingRowsOnly());
			if (showMatchedOnlyActionListener != null) {
				showMatchedOnly.addActionListener(showMatchedOnlyActionListener);
				SwingUtilities.invokeLater(() -> {
					if (!isFilterApplied && filterModel != null && showMatchedOnly != null
							&& showMatchedOnly.isSelected()) {
						isFilterApplied = true;
						if (showMatchedOnly != null) {
							filterModel.setFiltersApplied(showMatchedOnly.isSelected());
						}
						filterModel.refresh();
					}
				});
			}
		}
	}

	private String tableLayoutKey;

	public void setTableLayoutKey(String viewKey) {
		this.tableLayoutKey = viewKey;
		if (this.getTable() != null) {
			getTable().putClientProperty(TABLE_VIEW_KEY, viewKey);
		}
	}

	public String getTableLayoutKey() {
		return this.tableLayoutKey;
	}

	public boolean isFilterChanged() {
		return isFilterChanged;
	}

	public void setFilterChanged(boolean isFilterChanged) {
		this.isFilterChanged = isFilterChanged;

	}

	private boolean isFilterChanged = false;

	/**
	 * Event type outside JTable's standard ones; tableChanged handles it like UPDATE but does not
	 * rerun the search filter.
	 */
	public static final int TABLE_DATA_CHANGED_ONLY = -1000;
	public boolean isClearSelectionRequired = true;
	private boolean isFullRefresh;

	public void setisFullRefresh(boolean isFullRefresh) {
		this.isFullRefresh = isFullRefresh;

	}

	public boolean isFullRefresh() {

		return isFullRefresh;
	}

	public boolean isFromSelect = false;
	/**
	 * Marked volatile because they may be set from threads other than the one reading them; both
	 * are copied into the searchable by the setters below.
	 */
	public volatile boolean isFiringTableUpdate = false;
	public volatile boolean isTableUpdatesBasedOnSynchronizedCache = false;

	public void setIsFiringTableUpdate(boolean isFiringTableUpdate) {
		this.isFiringTableUpdate = isFiringTableUpdate;
		if (searchable != null) {
			searchable.isFiringTableUpdate = isFiringTableUpdate;
		}
	}

	public void setIsTableUpdatesBasedOnSynchronizedCache(boolean isTableUpdatesBasedOnSynchronizedCache) {
		this.isTableUpdatesBasedOnSynchronizedCache = isTableUpdatesBasedOnSynchronizedCache;
		if (searchable != null) {
			searchable.isTableUpdatesBasedOnSynchronizedCache = isTableUpdatesBasedOnSynchronizedCache;
		}

	}

	public boolean isMessageLabelRequired() {
		return isMessageLabelRequired;
	}

	/**
	 * Runs showFindoption first, then, only when the label is required, sets it in a later event
	 * to the filtered row count and the total count in bold.
	 */
	private void updateMessageLabel() {
		showFindoption();
		if (!isMessageLabelRequired) {
			return;
		}
		SwingUtilities.invokeLater(() -> {
			if (!messageLabel.isVisible()) {
				messageLabel.setVisible(isMessageLabelRequired);
			}

			Font tableNavigatorFont = messageLabel.getFont();
			Font navigatorFont = new Font(tableNavigatorFont.getName(), Font.BOLD, tableNavigatorFont.getSize());
			messageLabel.setFont(navigatorFont);
			messageLabel.setText(MessageFormat.format(CteStringBank.Showing_1_of_2.getI18n(),
					getFilterModel().getRowCount(), getFilterModel().getActualModel().getRowCount()));
		});
	}

	/**
	 * Turning it on adds a table model listener that refreshes the label after each model change.
	 */
	public void setMessageLabelRequired(boolean isMessageLabelRequired) {
		if (isMessageLabelRequired) {
			table.getModel().addTableModelListener(event -> SwingUtilities.invokeLater(this::updateMessageLabel));
		}
		this.isMessageLabelRequired = isMessageLabelRequired;
		messageLabel.setVisible(isMessageLabelRequired);
		updateMessageLabel();
		bottomPanel.revalidate();
		bottomPanel.repaint();
	}

	/**
	 * Searchable that holds back events while a synchronized update is firing, returns -1 when a
	 * search throws, ignores negative selection indexes, and resets its search cursor on each
	 * mouse click in the table.
	 */
	@SuppressWarnings("serial")
	public static class MyTableSearchable extends TableSearchable {

		private boolean isTableUpdatesBasedOnSynchronizedCache;
		private boolean isFiringTableUpdate;

		public MyTableSearchable(TreeTable table) {
			super((JTable) table);
			table.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					setCursor(-1);
				}

			});
		}

		@Override
		protected void fireSearchableEvent(SearchableEvent e) {
			if (isTableUpdatesBasedOnSynchronizedCache) {
				if (!isFiringTableUpdate) {
					super.fireSearchableEvent(e);
				}
			} else {
				super.fireSearchableEvent(e);
			}
		}

		@Override
		public int findFromCursor(String searchingText) {
			try {
				return super.findFromCursor(searchingText);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return -1;
		}

		@Override
		public boolean compare(Object value, String searchingText) {
			return super.compare(value, searchingText);
		}

		@Override
		protected void setSelectedIndex(int index, boolean arg1) {
			if (index < 0) {
				return;
			}
			super.setSelectedIndex(index, arg1);
		}
	}

	private MyTableSearchable searchable;
	/**
	 * Writes the checkbox state into the shared show-matching flag of TableUtils' path handler, so
	 * new tables start with the same state.
	 */
	private ActionListener showMatchedOnlyActionListener = new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (TableUtils.getIPathHadler() != null)
				TableUtils.getIPathHadler().setShowMatchingRowsOnly(showMatchedOnly.isSelected());
		}
	};

	public enum OptionalFeatures {
		Filterable
	}

	public enum DefaultFeatures {
		Sortable,
		ActionsInstalled,
		Searchable
	}

	boolean searchOpen = false;
	private TablePreference pref;

	/**
	 * Acts only when the find bar is to be kept open. Without fireFind, an open bar over an empty
	 * model has show-matched-only switched on and is closed. With it, a later event opens the bar,
	 * installing it if needed, provided it was never closed and the model has rows.
	 */
	private void showFindoption() {
		if (!keepFindOptionOpened) {
			return;
		}
		if (!fireFind) {
			if (_searchableBar != null && isAlreadyOpened
					&& getFilterModel().getActualModel().getRowCount() == 0) {
				if (showMatchedOnly != null && !showMatchedOnly.isSelected()) {
					setShowMatchedOnlySelectState(true);
					isFromfireFind = true;
					_searchableBar.getInstaller().closeSearchBar(_searchableBar);
					isFromfireFind = false;
				}
			}
			return;
		}
		SwingUtilities.invokeLater(() -> {
			if (table == null) {
				return;
			}
			if (!NTable.this.isClosed && !isAlreadyOpened
					&& getFilterModel().getActualModel().getRowCount() > 0) {
				if (_searchableBar != null) {
					_searchableBar.getInstaller().openSearchBar(_searchableBar);
				} else {
					installSearchable();
					if (showMatchedOnly != null && !showMatchedOnly.isSelected()) {
						showMatchedOnly.setSelected(true);
					}
					if (filterModel != null) {
						filterModel.setFiltersApplied(showMatchedOnly.isSelected() || filterModel.hasFilter());
					}
					_searchableBar.getInstaller().openSearchBar(_searchableBar);
				}
			}
		});
	}

	/**
	 * A null request is ignored. With the second flag set, showFindoption decides at once;
	 * otherwise opening is queued one or two events later, so the bar exists and the model is
	 * built first.
	 */
	public void setKeepFindOptionOpened(Boolean isKeepFindOptionOpened, boolean isToFindForFindedRou) {
		if (isKeepFindOptionOpened == null) {
			return;
		}
		NTable.this.fireFind = isToFindForFindedRou;
		NTable.this.keepFindOptionOpened = isKeepFindOptionOpened;
		if (isToFindForFindedRou) {
			NTable.this.showFindoption();
			return;
		}
		SwingUtilities.invokeLater(() -> {
			if ((!NTable.this.isAlreadyOpened) && NTable.this.keepFindOptionOpened) {
				if (_searchableBar != null) {
					if (showMatchedOnly != null && !showMatchedOnly.isSelected()) {
						showMatchedOnly.setSelected(true);
					}

					SwingUtilities.invokeLater(() -> {
						_searchableBar.getInstaller().openSearchBar(_searchableBar);
						if (filterModel != null) {
							filterModel.setFiltersApplied(showMatchedOnly.isSelected() || filterModel.hasFilter());
						}
					});
				} else {
					SwingUtilities.invokeLater(() -> {
						if (table == null) {
							return;
						}
						if (!NTable.this.isAlreadyOpened && NTable.this.keepFindOptionOpened) {
							if (_searchableBar != null) {
								_searchableBar.getInstaller().openSearchBar(_searchableBar);
							} else {
								getSearchableBar();
								_searchableBar.getInstaller().openSearchBar(_searchableBar);
							}
							if (filterModel != null && showMatchedOnly != null) {
								filterModel.setFiltersApplied(showMatchedOnly.isSelected() || filterModel.hasFilter());
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Passes the grouping flag and the user colour flag to the styled model; subclasses change the
	 * colour flag by overriding isUserDefinedColorSet, which returns false here.
	 */
	public void fireColorChangeUpdate() {

		model.setColumnGroupingClicked(isColumnGroupingClicked);
		model.setUserDefinedColorSet(isUserDefinedColorSet());
	}

	public boolean isUserDefinedColorSet() {
		return false;
	}

}
