/*
 * Internal frame showing one filtered view of replication pairs in an NTable. MonitorFactory
 * creates it, feeds it and refreshes it. The table model wraps the same list object that the
 * frame's collection refills in place. Custom renderers draw init-sync progress and stale state.
 * Each factory refresh calls preRefreshAction, refreshMonitor and then postRefreshAction, so
 * selected pairs, matched by pair id, survive the model rebuild. Closing the frame releases it
 * from the factory. The frame also offers itself as a dockable feature whose saved state covers
 * the table's layout.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.table.NTable;
import telnerex.frame.UIPersistenceUtils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.TableColumnModel;

public class MonitorFrame 
	extends CommInternalFrame implements SetTableColSizesInterface,
	IFeatureFactory
{
	private static final String THERE_ARE_NO_PAIRS_CURRENTLY_REPLICATING =
		FilereplStringBank.There_are_no_pairs_currently_replicating6.getI18n();

	private static final String LOADING_PAIRS = 
		FilereplStringBank.Loading_Pairs666.getI18n();
	
	private static final String FILE_REPLICATION_MONITOR = 
		StringBank.FILE_REPLICATION_MONITOR_1.getI18n();
	
    private MonitorTableModel monitorModel;
    private NTable uiMonitorNtb;
    private MonitorTableEntriesCollection monitorEntries;
    /**
     * A snapshot of the selection taken before a refresh and used to reselect rows afterwards.
     */
    private MonitorTableEntry[] selectedEntries;
    
    // Initial visibility of each table column; only the last one starts hidden
    private boolean[] initColumnStates = new boolean[]
      {
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        false,
      };

    public MonitorFrame(MonitorTableEntriesCollection monitorEntries)
    {
    	// The frame always takes the master context from RuntimeContext, not the factory's
    	// context.
    	super( RuntimeContext.instance().getMasterCSContext());
        this.monitorEntries = monitorEntries;
        initFrame();
    }
    
    private void initFrame()
    {
        setFrameIcon(ShowMonitorAction.getMenuIcon());
        // The title reads the filter, so monitorEntries must already be set, which the constructor
        // does first.
        initTitle();
        setSize(620,400);
        initComponents();
        layoutFrame();
    }

	public void setTableColSizes() {		
	}
    
    private void initTitle()
    {
    	String title = FILE_REPLICATION_MONITOR;
	    
		// A filtered view appends " - " and the filter's text to the base title.
		if (!monitorEntries.getFilter().isShowAllFilter()){
		
			title += " - " + monitorEntries.getFilter().toString();
		}    	
		setTitle(title);
    }
    
    private void initComponents()
    {
        monitorModel = new MonitorTableModel(monitorEntries.getPairs());
        // The 21 visibility flags are passed by position, with only the last column hidden.
        uiMonitorNtb = new NTable( monitorModel, initColumnStates );
        uiMonitorNtb.setHorizontalScrollEnabled(true);
        uiMonitorNtb.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        initTableColumnWidths();
        // These renderers apply to columns whose model reports these classes.
        uiMonitorNtb.getTable().setDefaultRenderer(InitSyncProgressValue.class, new InitSyncProgressBarTableCellRenderer());
        uiMonitorNtb.getTable().setDefaultRenderer(MonitorTableEntry.StaleState.class, new MonitorTableEntry.StaleStateTableCellRenderer());
        // The loading message stays until the first updateMonitorEntries either clears it or swaps
        // it for the no-pairs message.
        showPairsLoadingMessage();

        MonitorTableSelectionGetter selGetter = 
        	new MonitorTableSelectionGetter(uiMonitorNtb, monitorEntries);
        ShowPopupImpl showPopup = new ShowPopupImpl(selGetter, this);
        uiMonitorNtb.setShowPopupInterface(showPopup);
        
        setTableMenuHandler(uiMonitorNtb);
    }
    
    private void initTableColumnWidths(){
    	
        TableColumnModel colModel = uiMonitorNtb.getTable().getColumnModel();   
        
        Set freeDiskSpaceAndFailedCols = new HashSet();
        // Columns at indices 12 and 13 get 160 pixels, and every other column gets 80.
        freeDiskSpaceAndFailedCols.add(new Integer(12));
        freeDiskSpaceAndFailedCols.add(new Integer(13));
        
        int prefferedWidth = 80; 
    	for (int i = 0; i < colModel.getColumnCount(); i++) {
    		
        	if (freeDiskSpaceAndFailedCols.contains(new Integer(i))) {
        		
        		prefferedWidth = 160;
        	} else {
        		
        		prefferedWidth = 80;
        	}
    		colModel.getColumn(i).setPreferredWidth(prefferedWidth);
    	}
    }
        
    private void layoutFrame()
    {
        getContentPane().setLayout( new BorderLayout() );
        getContentPane().add(uiMonitorNtb);
    }
    
    public void preRefreshAction()
    {
    	initSelectedEntries();
    }
    
    private void initSelectedEntries()
    {
	   selectedEntries = 
	   		new MonitorTableSelectionGetter(uiMonitorNtb, monitorEntries).getSelectedEntries();
    }
    
    private void applySelectedEntries()
    {
		// An empty snapshot leaves the current selection alone, not cleared.
		if ( selectedEntries.length == 0 )
			return;

		ListSelectionModel sm = uiMonitorNtb.getTable().getSelectionModel();
		sm.clearSelection();

		// Each view row is mapped to its model index before the lookup, so sorting cannot mismatch
		// rows. For example, saved pair 7 now sorted to view row 3 selects row 3.
		int rowCount = uiMonitorNtb.getTable().getRowCount();
		for (int ii=0; ii < rowCount; ii++)
		{
			int r = uiMonitorNtb.getUnsortedRow( ii );
			MonitorTableEntry pair = ( MonitorTableEntry )monitorEntries.get( r );
			for ( int j=0; j< selectedEntries.length; j++ )
			{
				if ( pair.getPairId() == selectedEntries[j].getPairId() ){
					
					sm.addSelectionInterval( ii, ii );
				}
			}
		}
    }
    
    public void refresh()
    {
    	refreshMonitor();
    }
    
    public void refreshMonitor()
    {
    	// The model is refreshed before the NTable redraws its contents from it.
    	monitorModel.refresh();
    	uiMonitorNtb.updateTableContents();
    }

	public void postRefreshAction()
	{
		applySelectedEntries();
	}
    
	public void internalFrameClosed(InternalFrameEvent e) 
	{
		// Closing the last open frame stops the factory's polling.
		MonitorFactory.instance(getContext()).releaseMonitor(this);
	}

	public void updateMonitorEntries(List pairs)
	{
        // The raw pairs are re-filtered into this frame's collection, and the status overlay then
        // follows whether anything passed.
        monitorEntries.update(pairs); 
        if(monitorEntries.size() == 0) {
        	
            showNoPairsToDisplayMessage();
        } else {
        	
            cancelAllStatusMessages();
        }
	}

	public void setFilter(AbstractFilter filter)
	{
		monitorEntries.setFilter(filter);
		// The title changes at once, but the rows change only when the pairs are next loaded.
		initTitle();
	}
    
    private void showPairsLoadingMessage()
    {
    	uiMonitorNtb.getCVJViewPort().setDisplayParams( true, LOADING_PAIRS );
    }
    
    private void showNoPairsToDisplayMessage(){
    	
    	uiMonitorNtb.getCVJViewPort().setDisplayParams( true, THERE_ARE_NO_PAIRS_CURRENTLY_REPLICATING );
    }
    
    private void cancelAllStatusMessages(){
    	
    	uiMonitorNtb.getCVJViewPort().setNoItemDisplay( false);
    }

	public Feature createFeature()
	{
		return new AbstractFeature(Feature.FeatureType.CDR_MONITOR, getTitle(), getFrameIcon())
		{
			public Component createFeatureUI() {

				return MonitorFrame.this.getContentPane();
			}

			public void refresh() {
				// The dock's refresh is passed to the frame's one-argument refresh with null.
				MonitorFrame.this.refresh(null);
			}
			
				public Map<String, Action[]> getActionGroups() {
					return null;
				}

			public JComponent createTitleBarUI() {
				return new JSLabel(MonitorFrame.this.getTitle(), MonitorFrame.this.getFrameIcon(),
						JSLabel.LEFT);
			}

			public telnerex.cte.component.dock.FeatureContext getFeatureContext() {

				Context ctx = new Context();					
				// The table's layout is saved into the feature context, and applyContext restores
				// it into the same table.
				UIPersistenceUtils.pupulateTableInfo(ctx, uiMonitorNtb.getTable());
				
				return FeatureContext.createContext(this, ctx, Feature.FeatureType.CDR_MONITOR);
			}
			

			public void applyContext(telnerex.cte.component.dock.FeatureContext context) {

				UIPersistenceUtils.applyTableInfo(context.getContext(), uiMonitorNtb.getTable());
				
			}
		};
	}
}
