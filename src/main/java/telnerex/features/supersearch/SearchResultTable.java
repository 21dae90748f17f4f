/*
 * Builds the search results view: a filterable, sortable, paged table of result rows, an optional
 * HTML preview pane, a search-within-results box and a right-click menu of restore, version,
 * similarity and selected-list actions. The constructor stores the context, input and model, then
 * initUI wires renderers, header sorting, model and selection listeners onto the inherited table.
 * The loader behind the model (server paged, AD server paged, old result, paged browse node or the
 * selected-items list) decides how filters, item counts, sorting and row casts work. Each row's
 * tri-state byte, where 2 counts as checked, drives popup entries, getSourcePaths and the
 * selected-list actions.
 */
package telnerex.features.supersearch;

import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.PopupPanel;
import com.jidesoft.comparator.ComparatorContext;
import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.AutoFilterBox;
import com.jidesoft.grid.AutoFilterTableHeader;
import com.jidesoft.grid.AutoFilterTableHeaderEditor;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.IFilterableTableModel;
import com.jidesoft.grid.SingleValueFilter;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.SortableTableModel;
import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.SearchableBar;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ActionType;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.EmailTableAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.component.table.ParagraphText;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.ADRemoteBrowseFindRequest.ADServerPagedDataLoader;
import telnerex.features.supersearch.SearchPresentationModel.SelectedItems;
import telnerex.features.supersearch.XMLSearchRequest.ServerPagedDataLoader;
import telnerex.ida.common.PageLoader;
import telnerex.ida.common.PagingPanel;
import telnerex.ida.notes.doc.LNDocPath;
import telnerex.msgs.DM2ContentIndexing.SearchSimilarVals;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * One class serves both the main results table and the selected-items panel; isSelectedPanel picks
 * the mode, which changes where rows are read from (the SelectedItems loader) and how the title is
 * built.
 */
public class SearchResultTable extends NTable implements ShowPopupInterface, RestoreInput, CommCellAware, PageLoader {
	private IContext context;
    /**
     * -1 means no header has been clicked yet, so the first click on any column compares unequal
     * and starts an ascending sort.
     */
    private int sortColumnIndex = -1;
    private boolean ascending;
    /**
     * Set through setSorter; sort() hands the column id to it for searches that are not pre-7.0.
     * When it is null, a header click only reorders rows locally through sortColumn.
     */
    private ServerSorter sorter;

    private SearchPresentationModel searchInput;
    private SearchResultsModel model;
    /**
     * Its action is supplied by the constructor; the field reaches the screen only through
     * getSearchWithInResultPanel.
     */
    private JTextField searchWithinResultTF = new JTextField(18);
    
    /**
     * Shown in the preview pane when the preview HTML fails while being read or when a row has no
     * view-source URL.
     */
    private static String PREVIEW_UNAVAILABLE = SupersearchStringBank._24font_size81512524b25Preview_Unavailable2426b252426font25.getI18n();

    /**
     * Static, so one value is shared by every instance; when true, createFilterableHeader falls
     * back to the inherited header.
     */
    public static boolean isPre70Search = false;
    private JTextPane previewPane = new JTextPane();
    /**
     * pageSetFlag is set when an anchor in the matched text was loaded into the preview,
     * pageSetFlag2 when reading preview HTML failed; both are cleared on each selection change,
     * and either one being true skips the view-source fallback.
     */
    private boolean pageSetFlag = false;
    private boolean pageSetFlag2 = false;		
	private JPanel bottomPanel;
	private PagingPanel pagingPanel;
	private boolean isSelectedPanel = false;
	private String errMsg = null;
	private Boolean isSortingEnabled = true;
       
    public boolean isSortingEnabled() {
		// True only when the flag is on and the search context's application id is
		// Exchange-mailbox-like, virtual server, file system, NAS or Notes. initUI checks it once,
		// so the header click listener is either installed for the table's whole life or never.
		return isSortingEnabled && (GUIMessage.isExchangeMailboxLikeAppType(searchInput.getContext().getAppIdItem().getApplicationId())
				|| GUIMessage.isVirtualServerIDA(searchInput.getContext().getAppIdItem().getApplicationId()) 
				|| GUIMessage.isFileSystemIDA(searchInput.getContext().getAppIdItem().getApplicationId()) 
				|| GUIMessage.isNasAppType(searchInput.getContext().getAppIdItem().getApplicationId())
				|| GUIMessage.isNotes(searchInput.getContext().getAppIdItem().getApplicationId())
				);
	}

	/**
	 * Direction for sortColumnIndex; it stays null until the first header click and flips when the
	 * same column is clicked again.
	 */
	SortDirection sDirection;
    
    public static enum SortDirection {
    	ascending,
    	descending
    }

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	/**
	 * super(model) must run first; the fields are then assigned before initUI because initUI reads
	 * model, searchInput and isSelectedPanel. The popup adapter goes on the inner JTable, not on
	 * this wrapper.
	 */
	public SearchResultTable(IContext context, SearchPresentationModel searchInput, SearchResultsModel model, Action searchWithinResultAction, boolean isSelectedPanel) {
        super(model);
        this.context = context;
        this.model = model;
        this.searchInput = searchInput;
        this.isSelectedPanel = isSelectedPanel;
        initUI();
        searchWithinResultTF.setAction(searchWithinResultAction);
		PopupAdapter popupAdapter = new PopupAdapter();
		getTable().addMouseListener(popupAdapter);
    }
    
    /**
     * Mouse handling on the inner table: a left click in the selection column toggles check state,
     * and otherwise the release may open the context menu.
     */
    public class PopupAdapter extends MouseAdapter
    {
    	private long lastEventHandled;
		
    	@Override
		public void mouseReleased(MouseEvent e) {
			
		    int selectedColumn = getTable().getSelectedColumn();
		    if (selectedColumn > -1) {
		        // The header text of the selected view column is compared with the localized
		        // SELECTED label, so the check only works when the clicked column is the one with
		        // that heading.
		        String columnName = getTable().getTableHeader().getColumnModel().getColumn(selectedColumn).getHeaderValue().toString();
		        if (StringBank.SELECTED.getI18n().equals(columnName) && (e.getSource() == table && e.getButton() == MouseEvent.BUTTON1)) {
		        	int row = getRowAtPoint(e.getPoint());
		        	// The toggle acts on every highlighted row, not just the one under the
		        	// pointer, and the early return keeps the popup from opening on the same
		        	// click.
		        	changeTriStateOnTable(getUnsortedRow(row));
		        	return;
		        }
		     } 
			// The popup opens only when the release is the platform popup trigger and an inherited
			// popup is present.
			if ( (e.isPopupTrigger()) && popup != null)
		    {
		   		 popupAction(e);
		    }
			
			// A double click that is not a popup trigger calls defaultPopupAction, which is empty
			// in this class.
			if ( (!e.isPopupTrigger()) && (e.getClickCount() == 2) && popup != null)
		    {
		   		 defaultPopupAction();
		    }
			
		}
		
		public void mousePressed(MouseEvent e) {
			
			e.getY();
			getRowAtPoint(e.getPoint());
			getSelectedRowIndexFromView();
			
		}
    }

    /**
     * The selected-items panel and pre-7.0 searches keep the inherited header. Every other table
     * gets a header whose filter choices and filtering come from SearchResultsModel instead of
     * from scanning row values.
     */
    protected AutoFilterTableHeader createFilterableHeader() {
        if (((SearchResultsModel) _model).getLoader() instanceof SearchPresentationModel.SelectedItems || isPre70Search) {
        	return super.createFilterableHeader();
        }
    	com.jidesoft.grid.AutoFilterTableHeader header = new com.jidesoft.grid.AutoFilterTableHeader(table) {
            protected IFilterableTableModel createFilterableTableModel(TableModel tableModel) {
                return new FilterableTreeTableModel(tableModel) {

                    // Columns the model can filter list the model's filter names; other columns
                    // get one empty value, so their dropdown offers nothing real.
                    public Object[] getPossibleValues(int columnIndex, Comparator comparator) {
                        if (SearchResultTable.this.model.isFilterSupported(columnIndex)) {
                        	return SearchResultTable.this.model.getFilterNames(columnIndex).toArray();
                        } else {
                        	return new Object[] {""};
                        }
                    }

                    // Values and row count go straight to the wrapped model, so this wrapper never
                    // hides rows; the actual filtering happens in the model through applyFilter.
                    @Override
                    public Object getValueAt(int row, int column) {
                    	return getActualModel().getValueAt(row, column);
                    }
                    
                    @Override
                    public synchronized int getRowCount() {
                    	return getActualModel().getRowCount();
                    }

                };
            }

            @Override
            protected TableCellEditor createDefaultEditor() {
                return new AutoFilterTableHeaderEditor() {
                	// Holds the list entry removed in createPopupPanel and is sent to the model as
                	// the filter value when no single value was chosen. It is overwritten each
                	// time a popup is built, so it reflects the most recent one.
                	Object allFilter = null;
					@Override
					protected AutoFilterBox createAutoFilterBox() {
						return new AutoFilterBox() {
			                // Columns without model filter support are ignored. For the rest, a
			                // SingleValueFilter passes its value to the model, and any other
			                // filter, or a null value, passes allFilter instead.
			                protected void applyFilter(Filter filter, int column, boolean selectedValueOnly) {
			                	if (!SearchResultTable.this.model.isFilterSupported(column)) {
			                		return;
			                	}
			                	setShowFilterName(true);
			                    super.applyFilter(filter, column, selectedValueOnly);
			                    Object selectedValue = null;
			                    if(filter instanceof SingleValueFilter){
			                        selectedValue = ((SingleValueFilter) filter).getValue();
			                    }
			                    SearchResultTable.this.model.applyFilter(column, (selectedValue == null) ? allFilter : selectedValue);
			                }
			                
			                @Override protected PopupPanel createPopupPanel(TableModel model, final int column, Object[] possibleFilters) {
			                    PopupPanel popupPanel = super.createPopupPanel(model, column, possibleFilters);
	
			                    // drop the list's second entry and keep it as the value meaning "all"
			                    if (popupPanel instanceof ListChooserPanel) {
			                        // Only a ListChooserPanel popup is changed; its list model is
			                        // cast to DefaultComboBoxModel so that index 1 can be read and
			                        // then removed.
			                        ListChooserPanel listChooserPanel = (ListChooserPanel) popupPanel;
			                        DefaultComboBoxModel dcbModel = (DefaultComboBoxModel) listChooserPanel.getList().getModel();
			                        allFilter = dcbModel.getElementAt(1);
			                        dcbModel.removeElementAt(1);
			                    }
			                    return popupPanel;
			                }
			            };
					}
                };
            }
        };
        header.setAutoFilterEnabled(true);
        return header;
    }
    
    /**
     * Model index of the last clicked header. The comparator and context provider registered on
     * each click read it when they run, so they always follow the latest click.
     */
    private int col = -1;

    /**
     * Order matters: bottomPanel must exist before the find-bar installer adds to it and before
     * modelChanged adds the paging panel to it.
     */
    private void initUI() {
    	bottomPanel = new JPanel(new BorderLayout());
		pagingPanel = new PagingPanel(this);
		add(bottomPanel,BorderLayout.SOUTH);
		
		final SearchableBar searchableBar = getSearchableBar();
		
		// The find bar opens on top of the bottom panel and closes by being removed from it;
		// revalidate makes the layout take effect immediately.
		searchableBar.setInstaller(new SearchableBar.Installer() {
			public void openSearchBar(SearchableBar searchableBar) {
				bottomPanel.add(searchableBar,BorderLayout.NORTH);
				bottomPanel.invalidate();
				bottomPanel.revalidate();
				
				setSearchOpen(true);
			}

			public void closeSearchBar(SearchableBar searchableBar) {
				bottomPanel.remove(searchableBar);
				bottomPanel.invalidate();
				bottomPanel.revalidate();
			}
		});

		// Ctrl+F anywhere inside this component opens the find bar and moves focus to its field.
		registerKeyboardAction(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				searchableBar.getInstaller().openSearchBar(searchableBar);
				searchableBar.focusSearchField();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK),
		JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		// The array starts from the inherited visibility settings, and the model overwrites it
		// with its defaults; the content-indexing flag selects which default set is used.
		boolean columnVisibitlity[] = getColumnVisibitlity();
		if(model != null && model.getContext() != null) {
			if(model.getContext().isCustomForContentIndexing()) {
				model.getDefaultVisibility(columnVisibitlity, true);
			} else {
				model.getDefaultVisibility(columnVisibitlity, false);
			}
		}
		setColumnsVisibility(columnVisibitlity);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		final NTable table = this;
				
		// The paragraph renderer shows each row's matched text underneath it, and only
		// 7.0-and-later searches get it.
		if(!searchInput.getContext().isPre70Search()) {
			setParagraphRenderer(new TableParagraphRenderer());
			setParagraphViewSelected(true);
		}
		
		// The same save action is reused by the email action, which calls sendEmail on a new
		// thread so the event thread is not held while the mail is prepared.
		final SearchResultSaveAction saveAction = new SearchResultSaveAction(this);
		setAction(saveAction, ActionType.Save);
		setAction(new EmailTableAction(table.getTable()){

			@Override
			public void actionPerformed(ActionEvent e) {
				new Thread() {
					public void run() {
						saveAction.sendEmail();
					};
				}.start();
			}
		}, ActionType.Email);
	    
	    // Wraps the existing header renderer. The app-type column shows an icon and no text; every
	    // other header has its icon cleared, because the renderer component is reused for all
	    // columns and would otherwise keep the icon.
	    final TableCellRenderer iconRender = getTable().getTableHeader().getDefaultRenderer();
	    getTable().getTableHeader().setDefaultRenderer(new TableCellRenderer() {

	        public Component getTableCellRendererComponent(JTable table, 
	        		Object value, boolean isSelected, boolean hasFocus, 
	        		int row, int column) {
	        	
	        	try {
	        		Component component = iconRender.getTableCellRendererComponent(table, 
	        				value, isSelected, hasFocus, row, column);
	        		
	        		if(((String)value).equals(SearchUIConstants.APP_TYPE.getName())) {
	        			if(component instanceof JLabel) {
	        				((JLabel)component).setIcon(ImageManager.getInstance().getIcon("typeOfResult"));
	        				((JLabel)component).setText("");
	        			} else if (component instanceof JButton) {
	        				((JButton)component).setIcon(ImageManager.getInstance().getIcon("typeOfResult"));
	        				((JButton)component).setText("");
	        			}
	        		} else {
	        			if(component instanceof JLabel) {
	            			((JLabel)component).setIcon(null);	
	        			} else if(component instanceof JButton) {
	        				((JButton)component).setIcon(null);
	        			}
	        		}
	        		return component;
	        	} catch (NullPointerException np) {
	        		System.err.println(np.getMessage());
	        		Component returnComponent = null;
	        		
	        		if (iconRender instanceof JLabel) {
	        			returnComponent = (JLabel) iconRender;
	        		} else {
	        			returnComponent = new JSLabel(value.toString());
	        		}
	        		((JLabel) returnComponent).setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
	        		return returnComponent;
	        	}
	        }
	    });
		
		table.getTable().setShowHorizontalLines(true);
		table.setColumnMargin(0);
		
		// Sorting is turned on by default; the header listener below switches it on or off for
		// each clicked column before it sorts.
		setSorting(true);
		final ObjectComparatorManager manager = new ObjectComparatorManager();
		if(isSortingEnabled()) {
			table.getTable().getTableHeader().addMouseListener(new MouseAdapter() {
				public void mouseClicked(final MouseEvent e) {
					if (e.getButton() != MouseEvent.BUTTON1) {
						return;
					}
					
					// The clicked view column is converted to the model index so the checks below
					// still hold when columns are hidden or moved.
					final int selectedCol = getTable().getTableHeader().columnAtPoint(e.getPoint());
				    int col = getTable().convertColumnIndexToModel(selectedCol);
				    SearchResultTable.this.col = col;
				    final boolean isNotes = GUIMessage.isNotes(searchInput.getContext().getAppIdItem().getApplicationId());
				    
				    if (GUIMessage.isExchangeMailboxLikeAppType(searchInput.getContext().getAppIdItem().getApplicationId())){
				    	
				    	// For Exchange-like searches only model columns 4 through 11 sort;
				    	// clicking column 3, for example, turns sorting off and returns.
				    	if(col > 3 && col <= 11){
				    		
				    		setSorting(true);
				    	} else {
				    		setSorting(false);
				    		// The 25-pixel cap on the checkbox column is applied again on every
				    		// early return, because the header click can change column widths.
				    		getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(25);
				    		return;
				    	}
				    	
				    } else if (GUIMessage.isVirtualServerIDA(searchInput.getContext().getAppIdItem().getApplicationId())) {
				    	
				    	// For virtual server searches, columns 0 and 6 are not sortable.
				    	if(col == 0 || col == 6){
				    		setSorting(false);
				    		getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(25);
				    		return;
				    	} else {
				    		setSorting(true);
				    	}
				    } else if (isNotes) {
				    	
				    	// For Notes, Date and Size columns go on to the general path below. Any
				    	// other column is sorted locally with its own direction toggle and returns
				    	// before sort(), so no loader or server sort runs for it.
				    	String columnName = getTable().getModel().getColumnName(col);
				    	if(columnName != null && (columnName.equals(TreenodeStringBank.Date.getI18n()) || columnName.equals(SearchUIConstants.SIZE.getName()))) {
					    	setSorting(true);
					    } else {
					    	setSorting(true);
					    	
							if (sortColumnIndex != col) {
								sDirection = SortDirection.ascending;
							}
							else {
								if(sDirection == SortDirection.ascending)
									sDirection = SortDirection.descending;
								else
									sDirection = SortDirection.ascending;
							}

							sortColumnIndex = col;
							SearchResultTable.this.table.sortColumn(col, false, (sDirection == SortDirection.ascending) ? true : false);
					    	return;
					    }
				    		    	
				    } else {
				    	
				    	// For the remaining application types, columns 0, 1 and 7 are not
				    	// sortable.
				    	if(col == 0 || col == 1 || col == 7){
				    		setSorting(false);
				    		getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(25);
				    		return;
				    	} else {
				    		setSorting(true);
				    	}
				    }
					
				    getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(25);
				    // The comparator is registered on the static ObjectComparatorManager for
				    // column 0's class. For Notes text columns it compares the values as Strings;
				    // in every other case it returns 0, so rows keep their order and the server or
				    // loader sort decides it.
				    ObjectComparatorManager.registerComparator(
				            ((SortableTable)getTable()).getColumnClass(0), new Comparator<Object>() {
				        public int compare(Object o1, Object o2) {
				        	String columnName = model.getColumnName(SearchResultTable.this.col);
				        	if (isNotes && (columnName == null
				        			|| !(columnName.equals(TreenodeStringBank.Date.getI18n()) || columnName.equals(SearchUIConstants.SIZE.getName())))) {
				        		return ((String) o1).compareTo((String) o2);
				        	}
				        	return 0;
				        }
				    });
				    
				    ((SortableTableModel) ((SortableTable)getTable()).getModel()).setColumnComparatorContextProvider(new SortableTableModel.ColumnComparatorContextProvider() {
				        // Notes text columns get the default comparator context; otherwise the
				        // first context registered for the class of the last clicked column is
				        // used.
				        public ComparatorContext getColumnComparatorContext(SortableTableModel sortableTableModel, int column) {
				        	String columnName = getTable().getModel().getColumnName(column);
				        	if (isNotes && (columnName == null
				        			|| !(columnName.equals(TreenodeStringBank.Date.getI18n()) || columnName.equals(SearchUIConstants.SIZE.getName())))) {
				        		return ComparatorContext.DEFAULT_CONTEXT;
				        	}
				        	return ObjectComparatorManager.getComparatorContexts(
				                    ((SortableTable)getTable()).getColumnClass(SearchResultTable.this.col))[0];
				        }
				    });
					
				    // The wait cursor is set and then reset on the event thread, so it only shows
				    // while sortColumn and sort block.
				    getTable().getTableHeader().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					// A different column starts ascending and the same column flips. Clicking
					// column 5 gives ascending, clicking it again gives descending, and then
					// clicking column 6 gives ascending.
					if (sortColumnIndex != col) {
						sDirection = SortDirection.ascending;
					}
					else {
						if(sDirection == SortDirection.ascending)
							sDirection = SortDirection.descending;
						else
							sDirection = SortDirection.ascending;
					}

					sortColumnIndex = col;
					// The rows are first reordered locally, then sort() may ask the loader or the
					// ServerSorter to reorder the data behind them.
					SearchResultTable.this.table.sortColumn(col, false, (sDirection == SortDirection.ascending) ? true : false);
					sort(sortColumnIndex, sDirection == SortDirection.ascending);
					
					
				    getTable().getTableHeader().setCursor(Cursor.getDefaultCursor());
				}
			});
		}

		setShowPopupInterface(this);

		// For PagedBrowseNode loaders the counts are recomputed only when the node allows it, and
		// the node's flag is then set back to true so the next change updates them. Other loaders
		// always recompute. The page loader is then rebound and the paging panel refreshed.
		getTableModel().addTableModelListener(new TableModelListener() {
			public void tableChanged(final TableModelEvent e) {
				if ( model.getLoader() instanceof PagedBrowseNode){
					if (((AbstractBrowseNode)model.getLoader()).getShouldSetItemCount()){
						setItemCounts();
						
					}
					((AbstractBrowseNode)model.getLoader()).setShouldSetItemCount(true);
				}
				else {
					setItemCounts();
				}
				setPageLoader(model.getLoader());
				modelChanged();
				
			}
		});
		
		
		
		
		table.setShowParagraphTextInTooltop(true);
		table.setCellTooltipEnabled(true);

		// Outside the selected-items panel, the filter menu item is taken out of its menu, and for
		// 7.0-and-later searches it is clicked once so auto filtering starts on.
		if (!(model.getLoader() instanceof SearchPresentationModel.SelectedItems)) {
			JMenuItem filterMenu = getFilterMenu();
			if (null != filterMenu && null != filterMenu.getParent()) {
	    		filterMenu.getParent().remove(filterMenu);
	    		if(!searchInput.getContext().isPre70Search()) {
	    			getFilterMenu().doClick();
	    		}
			}
		}
		table.setPageLoader(model.getLoader());
		table.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(25);
		JideSplitPane splitPane = new JideSplitPane(JideSplitPane.VERTICAL_SPLIT);
		splitPane.setOpaque(true);
		
		// Pre-7.0 searches get no split pane or preview. For the others, the results scroll pane
		// goes into a vertical split, and a preview toggle action shows or hides the titled
		// preview.
		if(!searchInput.getContext().isPre70Search()) {	
			splitPane.addPane(scrollPane);

			JScrollPane previewPaneScroll = new JScrollPane(previewPane);
			previewPane.setEditable(false);
			// Each document this kit builds uses a reader that catches runtime errors while
			// closing tags; on such an error it sets pageSetFlag2 and shows the unavailable
			// message instead of passing the exception on.
			HTMLEditorKit editorKit = new HTMLEditorKit() {

				public Document createDefaultDocument() {
					StyleSheet styleSheet = getStyleSheet();
					// A fresh StyleSheet wrapping the kit's sheet keeps changes made to one
					// document out of the sheet that the kit shares.
					StyleSheet styles = new StyleSheet();

					styles.addStyleSheet(styleSheet);

					HTMLDocument doc = new HTMLDocument(styles) {

						public HTMLEditorKit.ParserCallback getReader(int pos) {
							super.getReader(pos);

							return new HTMLDocument.HTMLReader(pos) {

								public void handleStartTag(HTML.Tag t,
										MutableAttributeSet a, int pos) {
									super.handleStartTag(t, a, pos);
								}

								public void handleEndTag(HTML.Tag tag, int pos) {
									try {
										super.handleEndTag(tag, pos);
									} catch (RuntimeException e) {
										pageSetFlag2 = true;
										previewPane.setText(PREVIEW_UNAVAILABLE);
									}
								}
							};
						}
					};

					doc.setParser(getParser());
					// With a non-negative asynchronous priority, setPage loads documents on a
					// background thread, and the token threshold of 100 makes content arrive in
					// batches of that many tokens.
					doc.setAsynchronousLoadPriority(4);
					doc.setTokenThreshold(100);
					return doc;
				}
			};
			previewPane.setEditorKit(editorKit);
			final TitledComponent titledComponent = new TitledComponent(
					SupersearchStringBank.Preview_Pane.getI18n(),
					previewPaneScroll);
			
			titledComponent.setPreferredSize(new Dimension(300, 200));

			add(splitPane);

			AbstractAction action = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					// The event source must be an AbstractButton, because its selected state sets
					// whether the preview is visible.
					titledComponent.setVisible(((AbstractButton) e.getSource())
							.isSelected());
				}
			};
			action.putValue(Action.SHORT_DESCRIPTION, SupersearchStringBank.Preview.getI18n());
			action.putValue(Action.SMALL_ICON, ImageManager.getInstance().getIcon("previewIcon"));

			setAction(new CTEAction(action), ActionType.Preview);
		}
		
		JTable jTable = table.getTable();
		// One renderer draws both ResultItem cells and any Object cell.
		FindResultCellRenderer renderer = new FindResultCellRenderer(table);
		jTable.setDefaultRenderer(ResultItem.class, renderer);
		getTable().setDefaultRenderer(Object.class, renderer);

		// Mail searches draw header columns 1 and 2 with MyTableHeaderRenderer, which turns the
		// attachment and flag labels into icons.
		if(model.getContext().isMailSearch()) {
			getTable().getTableHeader()
			.getColumnModel().getColumn(1).setHeaderRenderer(new MyTableHeaderRenderer());
			getTable().getTableHeader()
			.getColumnModel().getColumn(2).setHeaderRenderer(new MyTableHeaderRenderer());
		}
		
		// Refreshes the preview on each selection change. The row's matched text is wrapped in an
		// HTML paragraph and parsed, and the first anchor whose href loads becomes the preview.
		// Otherwise the row's view-source URL is loaded, or the unavailable message is shown.
		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if(getTable().getSelectedRow() < 0) {
					return;
				}
				ResultItem bean = model.rowAt(getTable().getSelectedRow());
				if(bean == null) {
					return;
				}
				String sourceText = MessageFormat.format(
						"<html><p>{0}</p></html>", bean.getMatchedString());
				// Both flags are cleared first so that the previous row's result cannot suppress
				// the fallback for this row.
				pageSetFlag = pageSetFlag2 = false;
				HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {

					public void handleStartTag(HTML.Tag tag,
							MutableAttributeSet attSet, int pos) {

						if (tag == HTML.Tag.A) {
							Object linkLocation = attSet
							.getAttribute(HTML.Attribute.HREF);
							String location = linkLocation.toString();
							
							try {
								// setPage may finish loading later; pageSetFlag only records that
								// the load started without an exception.
								previewPane.setPage(location);
								pageSetFlag = true;
							} catch (Exception e) {
								System.out.println("Load oops");
								e.printStackTrace();
							}
						}
						super.handleStartTag(tag, attSet, pos);
					}
				};
				try {
					new ParserDelegator().parse(new StringReader(
							sourceText), callback, false);
				} catch (IOException e1) {
					System.err.println(e1.getMessage());
					e1.printStackTrace();
				}
				if (!pageSetFlag && !pageSetFlag2) {
					try {
						// An empty URL shows the unavailable message. A null URL throws here and
						// is caught below, which shows the same message.
						if (bean.getViewSourceURL().length() != 0) {
							previewPane.setPage(bean
									.getViewSourceURL());
						} else {
							previewPane.setText(PREVIEW_UNAVAILABLE);
						}

					} catch (Exception e2) {
						System.err.println(e2.getMessage());
						e2.printStackTrace();
						previewPane.setText(PREVIEW_UNAVAILABLE);
					}
				}
				previewPane.setEditable(false);
			}

		});
		
		// The search-within box goes on the toolbar except in content-indexing contexts, and only
		// when getSearchWithInResultPanel builds one.
		if(searchInput.getContext() != null && !searchInput.getContext().isCustomForContentIndexing()) {
			
			JComponent searchWithinResultsPanel = getSearchWithInResultPanel();
			if(searchWithinResultsPanel != null) {
				table.addToToolbar(searchWithinResultsPanel);
			}
		}
		table.setActionBarVisible(true);
    }
	/**
	 * Header renderer for mail columns. Headers reading the attachment or flag label show an icon
	 * named after the label with its first letter lowercased, so "Attachment" would look up
	 * "attachment"; their preferred width drops to 0. Any other value returns the renderer without
	 * configuring it.
	 */
	public class MyTableHeaderRenderer extends DefaultTableCellRenderer implements TableCellRenderer {
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if((value != null) && (value.toString().equals(StringBank.Email_Attachment.getI18n())
					|| value.toString().equals(StringBank.Email_flag.getI18n()))){

				JLabel label = (JLabel) super.getTableCellRendererComponent(table,value, isSelected,hasFocus, row, column);
				table.getColumnModel().getColumn(column).setPreferredWidth(0);
				label.setText("");
				String iconString = value.toString().substring(0, 1).toLowerCase()+value.toString().substring(1);
				label.setIcon(ImageManager.getInstance().getIcon(iconString));

				return label;

			} else {
				return this;
			}
		}

		/**
		 * Like DefaultTableCellRenderer itself, these no-op overrides skip layout and
		 * property-change work each time the renderer is used to paint a header.
		 */
		public void validate () {
			return;
		}

		public void revalidate () {
			return;
		}

		protected void firePropertyChange(String propertyName, Object oldValue,
				Object newValue) {
			return;
		}

		public void firePropertyChange(String propertyName, boolean oldValue,
				boolean newValue) {
			return;
		}
	}
	
	/**
	 * Pre-7.0 searches with a loader sort through the loader while the glass pane covers the
	 * table. Columns without a column id show a warning. Otherwise the column id goes to the
	 * ServerSorter if one is set, and nothing happens if it is not.
	 */
	private void sort(int column, boolean ascending) {
        if ( (model.getLoader() != null) && (searchInput.getContext().isPre70Search()) ){
        	makeGlasspaneVisible();
			model.getLoader().sortBy(column, model, ascending);
			// reset the paging controls after sorting
			pagingPanel.resetPagingPanel();
			makeGlasspaneInvisible();
		} else if (model.getColumnId(column) == null) {
			JOptionPane.showMessageDialog(this, 
					SupersearchStringBank.Sort_is_not_supported_on_this_column6.getI18n(),
					StringBank.WARNING.getI18n(), 
					JOptionPane.WARNING_MESSAGE);
			return;
		} else if (sorter != null){
			sorter.sort(model.getColumnId(column), ascending);
		}
	}
	
	/**
	 * Works out the total, first and last item numbers from the loader and writes them into the
	 * title. For a PagedBrowseNode on page 2 with page size 100 and 40 rows: start is 2*100+1 =
	 * 201, end is 201-1+40 = 240, and a total of -1 becomes 240.
	 */
	protected void setItemCounts() {
		boolean isPagedLoader = model.getLoader() instanceof AbstractPagedDataLoader;
		int setTotalItemCount = 0;
		int startItem = 0;
		int endItem = 0;
		
		if (getTableModel().getLoader() != null) {
			if (getTableModel().getLoader() instanceof PagedBrowseNode) {
				try {
					// Any exception here is swallowed, leaving whatever counts were already
					// assigned.
					setTotalItemCount = ( (PagedBrowseNode) getTableModel().getLoader()).getTotalChildrenCount() ;
					startItem = ( (PagedBrowseNode) getTableModel().getLoader()).getPage()* ( (PagedBrowseNode) getTableModel().getLoader()).getPageSize() + 1;
					endItem = startItem -1+ getTableModel().getRowCount();
					if (setTotalItemCount == -1){
						setTotalItemCount = endItem;
					}	
					if (setTotalItemCount == 0 && endItem == 0) {
						startItem = 0;
					}
					
					
				} catch (Exception e) {
				}
			} else if(getTableModel().getLoader() instanceof ServerPagedDataLoader) {
				// From a ServerPagedDataLoader only the total hit count is read from the
				// response's processing info; start and end stay 0.
				ServerPagedDataLoader loader = (ServerPagedDataLoader) getTableModel().getLoader();
				if(loader != null && loader.getResp() != null && loader
						.getResp().getProccessingInfo() != null ) {
						setTotalItemCount = (int)((ServerPagedDataLoader) getTableModel()
					.getLoader()).getResp().getProccessingInfo()
						.getTotalHits();
				}
			} else if (getTableModel().getLoader() instanceof ADServerPagedDataLoader) {
					// The AD loader counts from 0: with 25 rows, start is 0 and end is 24; with
					// none, both are 0.
					setTotalItemCount = ((ADServerPagedDataLoader) getTableModel()
							.getLoader()).getRowCount();
					startItem = 0;
					if(setTotalItemCount == 0) {
						endItem = 0;
					} else {
						endItem = startItem + getTableModel().getRowCount() - 1;
					}	
			}
		}
			
		
		
		// AbstractPagedDataLoader loaders use the "matching items" wording and all others use
		// "total items".
		String sFormatter = (isPagedLoader) ? SupersearchStringBank._10012_matching_items.getI18n() : SupersearchStringBank._10012_total_items.getI18n();
		
		// The selected panel shows how many rows it holds. Content-indexing contexts and zero
		// totals show only the matching count, and otherwise the current page range comes before
		// the total.
		if (!isSelectedPanel) {
			if(this.searchInput.getContext() != null && this.searchInput.getContext().isCustomForContentIndexing()) {
				setTableTitle(MessageFormat.format(SupersearchStringBank._10012_matching_items.getI18n(),setTotalItemCount));
			} else if (setTotalItemCount > 0)  {
				setTableTitle(SupersearchStringBank.CurrentPage_Items.getI18n() +"(" + startItem + " - " + endItem + ") " + MessageFormat.format(sFormatter,setTotalItemCount));
			} else {
				setTableTitle(MessageFormat.format(SupersearchStringBank._10012_matching_items.getI18n(),setTotalItemCount));
			}
		} else {
			setTableTitle(MessageFormat.format(SupersearchStringBank._10012_selected_items.getI18n(),getTableModel().getRowCount()));
		}
	}

	/**
	 * Builds a new context menu on each trigger, except in content-indexing contexts or when
	 * nothing is highlighted. The first highlighted row, by model index, decides the entries that
	 * depend on application type.
	 */
	public void popupAction(MouseEvent e) {
		if(searchInput.getContext() != null && !searchInput.getContext().isCustomForContentIndexing()) {
		    getTable().rowAtPoint(e.getPoint());
	    	int [] rows = getUnsortedSelectedRows();
	    	if (rows.length <= 0) {
	    		return;
	    	}
	    	final ResultItem rs = getTableModel().rowAt(rows[0]);
	    	JPopupMenu popup = new JPopupMenu();
	    	
	    	// Restore needs at least one checked row among the highlighted ones and is left out of
	    	// the failed-file view.
	    	if(getTriStateSelectedCount() > 0 && !searchInput.getBean().isViewFailedFile()) {
	    		popup.add(new FindRestoreAction(getContext(), searchInput.getBean(), this));
	    	}
	    	if(GUIMessage.isNotesDoc(rs.getAppTypeId()) 
	    			&& !GUIMessage.isNotesDocDataMigrator(rs.getAppTypeId()) && getTriStateSelectedCount() > 0) {
	    		// Notes documents that are not data-migrator items also get Restore with Design.
	    		// Its transformPath cuts the path at the data-document marker and appends the
	    		// design-document path. The Unix marker is tried only when the Windows one is not
	    		// found after index 0, and the Unix design path is chosen by app type id 52.
	    		popup.add(new FindRestoreAction(getContext(), searchInput.getBean(), this) {
	    			{
	    				putValue(Action.NAME, SupersearchStringBank.Restore_with_Design.getI18n());
	    			}
	    			
	    			protected String transformPath(String input) {
	    				int pos = input.indexOf(LNDocPath.DATA_DOC_PATH);
	    	            if (pos > 0
	    	                    || (pos = input.indexOf(LNDocPath.UNIX_DATA_DOC_PATH)) > 0) {
	    	            	if(rs.getAppTypeId() == 52) 
	    	            		input = input.substring(0, pos) + LNDocPath.UNIX_DESIGN_DOC_PATH;
	    	            	else
	    	            		input = input.substring(0, pos) + LNDocPath.DESIGN_DOC_PATH;
	    	            }
	    	            return input;
	    			}	    			
	    		});
	    	}
	    	boolean disable = false;
	    	
	    	// Every one of these conditions must hold: new VSA browse options allowed, an
	    	// old-result FS item flagged as a file, exactly one highlighted row, app type id 106,
	    	// and the client check on its client id.
	    	boolean enableViewAllVersionForositeClient = 
	    			Utilities.isVSANewBrowseOptionsAllowed() 
	    			&& rs instanceof OldSearchResult.FSResultItem
	    			&& ((OldSearchResult.FSResultItem)rs).getFlags().getFile() 
	    			&& getSelectedRowCount() == 1 
	    			&& 106 == rs.getAppTypeId() 
	    			&& ClientsUtil.getInstance(getContext())
	    					.is10OrMoreRecentClient(rs.getClientId());
	    	
			// View All Versions is disabled for anything but a single row or for app types in the
			// unsupported group. The override above re-enables it, and Exchange OnePass disables
			// it again because that check runs last.
			if(getSelectedRowCount() != 1 || AppTypes.APPGRP_VIEW_ALL_VERSION_NOT_SUPPORTED.isIdExists(rs.getAppTypeId())) {
				disable = true;
			}
			if (enableViewAllVersionForositeClient)
				disable = false;
			if (GUIMessage.isExchangeOnePassAppType(rs.getAppTypeId()))
				disable = true;
			
			// Version and list-media entries are added only when end-user mode is off and at least
			// one highlighted row is checked.
			if (!RuntimeContext.instance().isEndUserEnabled()) {
				if (getTriStateSelectedCount() > 0) {
					ViewAllVersionAction actionItem = new ViewAllVersionAction(searchInput.getBean(),this);
					JMenuItem item = popup.add(actionItem);
					item.setEnabled(!disable);
	
					// list media is offered only for pre-7.0 searches outside the failed-file view
					if (searchInput.getContext().isPre70Search()
							&& !searchInput.getBean().isViewFailedFile()
							&& !OEMType.isExpressOem()) {
						
						
						// List media is disabled for unsupported app groups, and for OnePass types
						// unless OnePass integration is on.
						boolean listMediaFlag = AppTypes.APPGRP_LIST_MEDIA_NOT_SUPPORTED
								.isIdExists(rs.getAppTypeId());
						if (GUIMessage.isExchangeOnePassAppType(rs
								.getAppTypeId()))
							if (!Utilities.isOnePassIntegration())
								listMediaFlag = true;
	
						ListPreciseMediaAction action = new ListPreciseMediaAction(
								getContext(), searchInput.getBean(), this);
						item = popup.add(action);
						item.setEnabled(!listMediaFlag);
					}
				}
			}

			// The Find Similar submenu (refine or exclude) exists for 7.0-and-later searches
			// outside the selected list, and is enabled only for a single highlighted row.
			if(!searchInput.getContext().isPre70Search() && !(getTableModel().getLoader() instanceof SelectedItems)) {

	    		JMenu findSimilar = new JMenu(StringBank.FindSimilar.getI18n());
	    		JMenuItem refine = new JMenuItem(StringBank.Refine.getI18n());
	    		refine.addActionListener(new SimilarSearchAction(SearchSimilarVals.SIMILARITY_REFINE));
	    		JMenuItem exclude = new JMenuItem(StringBank.Exclude.getI18n());
	    		exclude.addActionListener(new SimilarSearchAction(SearchSimilarVals.SIMILARITY_EXCLUSION));
	    		findSimilar.add(refine);
	    		findSimilar.add(exclude);
	    		popup.add(findSimilar);
	    		findSimilar.setEnabled(getSelectedRowCount() == 1);
	    	}
	    	
	    	// Online content-indexing application ids throw away everything built so far and keep
	    	// only the entries added below.
	    	if(GUIMessage.APPGRP_ONLINE_CI.isIdExists(searchInput.getContext().getAppIdItem()
	    			.getApplicationId())) {
	    		popup = new JPopupMenu();	
	    	}

			// The main table offers Add to Selected List and the selected panel offers Remove;
			// both need at least one checked row.
			if (!(getTableModel().getLoader() instanceof SelectedItems)) { 
				if (getTriStateSelectedCount() > 0) {
					popup.add(new AddToSelectedListAction());
				}
			} else {
				if (getTriStateSelectedCount() > 0) {
					popup.add(new RemoveSelectedListAction());
				}
			}
			
			// App type id 105 starts the menu over again, and outside the selected list it adds
			// Add to Selected List even with no checked rows.
			if(105 == rs.getAppTypeId()) {
				popup = new JPopupMenu();
				if (!(getTableModel().getLoader() instanceof SelectedItems)) { 
						popup.add(new AddToSelectedListAction());
				} 
			}

			// Select All is offered while fewer rows are checked than highlighted, and Deselect
			// All otherwise; for example, 3 highlighted and 2 checked offers Select All.
			if (getSelectedRowCount() > 0) {
				if (getTriStateSelectedCount() < getSelectedRowCount()) {
					popup.add(new SelectAllAction());			
				} else
					popup.add(new DeSelectAllAction());

			}
	    	popup.show((JComponent)e.getSource(), e.getX(), e.getY());
		}
	}
	
	/**
	 * Counts highlighted rows whose tri-state is 2. The main table casts each row to its loader's
	 * item class, while the selected panel checks each row's class and skips rows of any other
	 * class.
	 */
	private int getTriStateSelectedCount() {
		int selectedCount = 0;
		
		if (!isSelectedPanel) {
			SearchResultsModel model =  getTableModel();
	    	if (model.getLoader() instanceof ADServerPagedDataLoader) {
	    		
	    		int rows [] = getUnsortedSelectedRows();
	    		 
	    		for (int i= 0; i < rows.length ; i++) {
	    			ADServerPagedDataLoader.FSResultItem item = (ADServerPagedDataLoader.FSResultItem) ( model.rowAt(rows[i]));
	    			if (item.getTriState() == 2) {
	    				selectedCount++;
	    			}
	    		}
	    	}	else {
	    		int rows [] = getUnsortedSelectedRows();
	    		for (int i= 0; i < rows.length ; i++) {
	    			OldSearchResult.FSResultItem item = (OldSearchResult.FSResultItem) ( model.rowAt(rows[i]));
	    			if (item.getTriState() == 2) {
	    				selectedCount++;
	    			}
	    		}
			}
		} else {
			int [] selectedRows = getUnsortedSelectedRows();
			SearchPresentationModel.SelectedItems  model = (SearchPresentationModel.SelectedItems) getTableModel().getLoader();
			for (int i = 0; i < selectedRows.length; i++) {
				if (model.getRowAt(selectedRows[i]) instanceof ADServerPagedDataLoader.FSResultItem) {
					if ( ( (ADServerPagedDataLoader.FSResultItem) (model.getRowAt(selectedRows[i]))).getTriState() == 2) {
						selectedCount++;
					}
				} else if (model.getRowAt(selectedRows[i]) instanceof OldSearchResult.FSResultItem) {
					if ( ( (OldSearchResult.FSResultItem) (model.getRowAt(selectedRows[i]))).getTriState() == 2) {
						selectedCount++;
					}
				}

			}
		}
		return selectedCount;
	}
	
	
	 
	
	public void defaultPopupAction() {
	}

	public void tableRowSelect() {
	}

	public SearchResultsModel getTableModel() {
		return (SearchResultsModel) model;
	}
	/**
	 * In the selected panel, returns every checked item in the whole selected list, highlighted or
	 * not. In the main table, a ServerPagedDataLoader returns the highlighted rows whatever their
	 * tri-state, and the other loaders return every checked row in the model whatever the
	 * highlight.
	 */
	public Collection<ResultItem> getSourcePaths() {
		if (isSelectedPanel) {
			List<ResultItem> sourcePaths = new ArrayList<ResultItem>();
			List<ResultItem> fullList = (List<ResultItem>) (List) searchInput.getSelectedItems();
			for (ResultItem item : fullList) {
				if (item instanceof ADServerPagedDataLoader.FSResultItem) {
					if ( ( (ADServerPagedDataLoader.FSResultItem) item).getTriState() == 2) {
						sourcePaths.add(item);
					}
				} else if (item instanceof OldSearchResult.FSResultItem) {
					if ( ( (OldSearchResult.FSResultItem) item).getTriState() == 2) {
						sourcePaths.add(item);
					}
				}
			}
			return sourcePaths;	
		} else {
			SearchResultsModel model =  getTableModel();
			int rows[] = getUnsortedSelectedRows();
			Collection<ResultItem> sourcePaths = new ArrayList<ResultItem>();
			
			if(model.getLoader() instanceof ServerPagedDataLoader) {
				for (int row : rows) {
					sourcePaths.add((ResultItem) model.rowAt(row));
				}
			} else if(model.getLoader() instanceof ADServerPagedDataLoader) {
			
				for (int i = 0; i < model.getRowCount(); i++) {
					ADServerPagedDataLoader.FSResultItem item = (ADServerPagedDataLoader.FSResultItem) (model.rowAt(i));
					if (item.getTriState() == 2) {
						sourcePaths.add((ResultItem) model.rowAt(i));
					}
				}
			} else {
				for (int i = 0; i < model.getRowCount(); i++) {
					OldSearchResult.FSResultItem item = (OldSearchResult.FSResultItem) (model.rowAt(i));
					if (item.getTriState() == 2) {
						sourcePaths.add((ResultItem) model.rowAt(i));
					}
				}
				
			}
			return sourcePaths;
		}
	}

	public NTable getResultTable() {
		return this;
	}
	
	/**
	 * Copies each source item through the loader's createItem and appends the copy to the search
	 * input's shared selected list; existing entries are not checked first.
	 */
	class AddToSelectedListAction extends AbstractAction {
		
		public AddToSelectedListAction() {
			super(SupersearchStringBank.Add_to_Selected_List.getI18n());
		}

		public void actionPerformed(ActionEvent e) {
			
			if (model.getLoader() instanceof ADServerPagedDataLoader) {
				
				ADServerPagedDataLoader loader = (ADServerPagedDataLoader) (model.getLoader());
				
				for (ResultItem sourceItem : getSourcePaths()) {
					if (sourceItem != null) {
						ResultItem item = loader.createItem(sourceItem);
						List<ResultItem> list = (List<ResultItem>) (List) searchInput.getSelectedItems();
						list.add( item );
					}
				}
			} else {
				OldSearchResult loader = (OldSearchResult) (model.getLoader());
				for (ResultItem sourceItem : getSourcePaths()) {
					if (sourceItem != null) {
						ResultItem item = loader.createItem(sourceItem);
						List<ResultItem> list = (List<ResultItem>) (List) searchInput.getSelectedItems();
						list.add( item );
					}
				}
			}
		}
	}

	class SelectAllAction extends AbstractAction {
		
		public SelectAllAction() {
			super(StringBank.SELECT_1.getI18n());
		}

		public void actionPerformed(ActionEvent e) {
				selectAllTriState(true);
		}
	}
	
	class DeSelectAllAction extends AbstractAction {
		
		public DeSelectAllAction() {
			super(ComponentsStringBank.Unselect.getI18n());
		}

		public void actionPerformed(ActionEvent e) {
			selectAllTriState(false);
		}
	}
	
	/**
	 * Gathers the highlighted rows' objects from the SelectedItems loader, removes them from the
	 * shared list by equality, then fires a data change so the panel reads the list again.
	 */
	class RemoveSelectedListAction extends AbstractAction {
		
		public RemoveSelectedListAction() {
			super(StringBank.REMOVE.getI18n());
		}

		public void actionPerformed(ActionEvent e) {
			Collection list = new ArrayList();
			int[] rows = getUnsortedSelectedRows();
			SelectedItems model = (SelectedItems)( SearchResultTable.this.model.getLoader());
			for (int i = 0 ; i < rows.length ; i++) {
				list.add(model.getRowAt(rows[i]));
			}
			
			List<ResultItem> selected = (List<ResultItem>) (List) searchInput.getSelectedItems();
			selected.removeAll(list);
			SearchResultTable.this.getTableModel().fireTableDataChanged();
		}
	}
	
	/**
	 * Puts the highlighted row and the chosen similarity type into the search input's advanced
	 * settings, then calls sendRequest, which is empty in this class.
	 */
	class SimilarSearchAction extends AbstractAction {
		
		SearchSimilarVals  similarityType = SearchSimilarVals.SIMILARITY_EXCLUSION;
		
		public SimilarSearchAction(SearchSimilarVals similarityType) {
			this.similarityType = similarityType;
		}

		public void actionPerformed(ActionEvent e) {
			SearchInput bean = searchInput.getBean();
        	ResultItem item = getTableModel().rowAt(getSelectedRow());
        	bean.getAdvancedSearchInput().setSimilaritySearchParamter(item, similarityType);
        	sendRequest(bean);
		}
	}

	/**
	 * Draws a row's matched text as an HTML paragraph beneath the row; the text form returns an
	 * empty string when there is no item or no matched text.
	 */
	public class TableParagraphRenderer extends DefaultTableCellRenderer implements
			ParagraphText {

		public TableParagraphRenderer() {
			super();
			this.setVerticalAlignment(TOP);
		}

		public Component getParagraphRendererComponent(JTable table,
				boolean isSelected, int row) {
			// Reads rows through the given table's model, which must be a SearchResultsModel, and
			// renders with column 0 and no focus.
			ResultItem bean = (ResultItem) ((SearchResultsModel) table
					.getModel()).rowAt(row);
			return getTableCellRendererComponent(
					table,
					(bean == null) ? null : MessageFormat.format(
							"<html><p>{0}</p></html>", (bean
									.getMatchedString())), isSelected, false,
					row, 0);
		}

		public String getParagraphText(int row) {
			SearchResultsModel model = (SearchResultsModel) getModel();

			ResultItem bean = model.rowAt(row);
			if (bean == null || bean.getMatchedString() == null) {
				return "";
			} else {
				return MessageFormat.format("<html><p>{0}</p></html>", (bean
						.getMatchedString()));
			}

		}
	}

	/**
	 * @param sorter The sorter to set.
	 */
	public void setSorter(ServerSorter sorter) {
		this.sorter = sorter;
	}

	/**
	 * Sets tri-state to 2 (checked) or 0 (unchecked) on every highlighted row. The main table uses
	 * the OldSearchResult loader if present and otherwise treats the loader as AD, then fires a
	 * row update from the first to the last index; the selected panel fires no event.
	 */
	public void selectAllTriState(boolean select) {
		int [] unsortedSelectedRows = getUnsortedSelectedRows();
		if (!isSelectedPanel) {
	    	if (model.getLoader() instanceof OldSearchResult) {
	    		OldSearchResult loader = (OldSearchResult) (model.getLoader());
	    		for (int i = 0 ; i < unsortedSelectedRows.length ; i++) {
	    			OldSearchResult.FSResultItem item = (OldSearchResult.FSResultItem) ( loader.getRowAt(unsortedSelectedRows[i]));
	    			
	    			if (select) {
	    				item.setTriState((byte) 2);
	    			} else {
	    				item.setTriState((byte) 0);
	    			}
	    		}
	    	}	else {
	    		ADServerPagedDataLoader loader = (ADServerPagedDataLoader) (model.getLoader());
	    		for (int i = 0 ; i < unsortedSelectedRows.length ; i++) {
	    			ADServerPagedDataLoader.FSResultItem item = (ADServerPagedDataLoader.FSResultItem) ( loader.getRowAt(unsortedSelectedRows[i]));
	    			
	    			if (select) {
	    				item.setTriState((byte) 2);
	    			} else {
	    				item.setTriState((byte) 0);
	    			}
	    		}
			}

			((AbstractTableModel) getTableModel()).fireTableRowsUpdated(unsortedSelectedRows[0],unsortedSelectedRows[unsortedSelectedRows.length-1]);
		} else {
			int [] selectedRows = getUnsortedSelectedRows();
			SelectedItems  model = (SelectedItems) this.model.getLoader();
			for (int i = 0; i < selectedRows.length; i++) {
				if (model.getRowAt(selectedRows[i]) instanceof OldSearchResult.FSResultItem) {
					OldSearchResult.FSResultItem item = ((OldSearchResult.FSResultItem) model.getRowAt(selectedRows[i]));
					if (!select) {
						item.setTriState((byte) 0);
		    		} else {
		    			item.setTriState((byte) 2);
		    		}
				} else {
					ADServerPagedDataLoader.FSResultItem item = ( (ADServerPagedDataLoader.FSResultItem) (model.getRowAt(selectedRows[i])));
					if (!select) {
						item.setTriState((byte) 0);
		    		} else {
		    			item.setTriState((byte) 2);
		    		}
				}
			}
		}
	}
	

    /**
     * Does nothing in this class; SimilarSearchAction calls it after filling in the search input.
     */
    public void sendRequest(SearchInput input) {
		
	}

	public ServerSorter getServerSorter() {
		return sorter;
	}
	
	/**
	 * Receives the model's column id, not an index, together with the direction chosen by the
	 * header toggle.
	 */
	public static interface ServerSorter {
		public abstract void sort(String columnId, boolean ascending);
	}
	
	public JComponent getSearchWithInResultPanel() {
		// Returns null when the model or input is missing, for the selected-items list, or when
		// the context does not support content search.
		if(model != null && searchInput != null) {
			
			if(getTableModel().getLoader() instanceof SelectedItems || 
					!searchInput.getContext().isContentSearchSupported()) {
				return null;
			} else {
				Box searchWithinResultPanel = new Box(BoxLayout.X_AXIS);
				searchWithinResultPanel.add(Box.createHorizontalStrut(10));
				searchWithinResultPanel.add(new JSLabel(SupersearchStringBank.Search_Within_Results.getI18n()
						+ "  "));
				searchWithinResultPanel.add(searchWithinResultTF);
				searchWithinResultPanel.add(Box.createHorizontalStrut(10));
				return searchWithinResultPanel;
			}
		} else {
			return null;
		}
	}

	/**
	 * Has the loader fetch every row before printing, so the printout is not limited to the
	 * current page.
	 */
	public void prePrintSetup() {
		((SearchResultsModel) getTableModel()).getLoader().loadAll();
	}

	public void setSearchWithinResult(String searchWithinResult) {
		searchWithinResultTF.setText(searchWithinResult);
	}
	
	public void clearPreviewPane() {
		this.previewPane.setText("");
	}
	
	/**
	 * The model and search input are cleared before the inherited cleanup runs.
	 */
	public void clearup() {
		if(model != null) {
			model.clear();
		}
		if(searchInput != null) {
			searchInput.clearup();
		}
		super.clearup();
	}
	
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Shows the paging panel only when the loader needs paging, then fires a data change so the
	 * table redraws.
	 */
	private void modelChanged() {

			PagedDataLoader loader = model.getLoader();
			if(pagingPanel.isPagingPanelRequired(loader)){
				bottomPanel.add(pagingPanel,BorderLayout.SOUTH);
				this.revalidate();
			}else{
				bottomPanel.remove(pagingPanel);
				this.revalidate();
			}
			fireTableDataChanged();
	}
	public int getSelectedPage() {
		if(model != null) {
			return model.getPage();
		} else {
			return 0;
		}
	}
	/**
	 * Does nothing when the page is already current. Otherwise it shows a loading message, empties
	 * the children of a CommNetBrowseTreeNode loader so stale rows do not remain, and asks the
	 * model for the page.
	 */
	public void setSelectedPage(int page) {
		if(model != null) {
			if(model.getPage() != page){
				getCVJViewPort().setDisplayParams(true, StringBank.LOADING_DOTS.getI18n());
				if ( model.getLoader() instanceof CommNetBrowseTreeNode){
					((CommNetBrowseTreeNode)model.getLoader()).removeAll();
				}
				model.setPage(page);
			}
		}
	}
	public int getNumberOfPages() {
		if(model != null) {
			return model.getNumberOfPages();
		} else {
			return 0;
		}
	}

	/**
	 * Flips every highlighted row: 2 becomes 0 and 0 becomes 2, while any other value is left
	 * alone. Only the OldSearchResult path fires a row update, over the first and last highlighted
	 * view rows.
	 */
	private void changeTriStateOnTable(int row) {
		int selectedRows[] = getTable().getSelectedRows();
	    
		int  lastRowIndex = selectedRows.length-1;
		int column; 
		int unsortedRow = (row == -2000) ? 1 : 0;
		int [] unsortedSelectedRows = getUnsortedSelectedRows();
		if(selectedRows.length > 1) {
			column = 0;
		} 
		else {
			column = getTable().getSelectedColumn();
		}
		if (isSelectedPanel) {

			SelectedItems  model = (SelectedItems) this.model.getLoader();
			for (int i = 0; i < unsortedSelectedRows.length; i++) {
				if (model.getRowAt(unsortedSelectedRows[i]) instanceof ADServerPagedDataLoader.FSResultItem) {
					ADServerPagedDataLoader.FSResultItem item = ( (ADServerPagedDataLoader.FSResultItem) (model.getRowAt(unsortedSelectedRows[i])));
					byte state = item.getTriState();
					if (state == 2) {
						item.setTriState((byte) 0);
					} else if (state == 0) {
						item.setTriState((byte) 2);
					}

				} else {
					OldSearchResult.FSResultItem item = ((OldSearchResult.FSResultItem) model.getRowAt(unsortedSelectedRows[i]));
					byte state = item.getTriState();
					if (state == 2) {
						item.setTriState((byte) 0);
					} else if (state == 0) {
						item.setTriState((byte) 2);
					}
				
				}
				
				
			
		    }
		} else if (model.getLoader() instanceof OldSearchResult) {
			OldSearchResult  loader = (OldSearchResult) (model.getLoader());
			for (int i = 0; i < unsortedSelectedRows.length; i++) {
				OldSearchResult.FSResultItem item = ((OldSearchResult.FSResultItem) loader.getRowAt(unsortedSelectedRows[i]));
				byte state = item.getTriState();
				if (state == 2) {
					item.setTriState((byte) 0);
				} else if (state == 0) {
					item.setTriState((byte) 2);
				}
		    }
		    ((AbstractTableModel) getTableModel()).fireTableRowsUpdated(selectedRows[0],selectedRows[lastRowIndex]);
		} else if (model.getLoader() instanceof ADServerPagedDataLoader) {
			ADServerPagedDataLoader  loader = (ADServerPagedDataLoader) (model.getLoader());
			for (int i = 0; i < unsortedSelectedRows.length; i++) {
				ADServerPagedDataLoader.FSResultItem item = ( (ADServerPagedDataLoader.FSResultItem) (loader.getRowAt(unsortedSelectedRows[i])));
				byte state = item.getTriState();
				if (state == 2) {
					item.setTriState((byte) 0);
				} else if (state == 0) {
					item.setTriState((byte) 2);
				}
		    }
		}
		
	}
}
