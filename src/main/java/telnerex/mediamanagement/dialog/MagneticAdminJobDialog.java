/*
 * Shows the volume reconciliation results of a magnetic admin job and copy in two tabbed tables,
 * one for dangling media and one for dangling jobs. The constructor stores the two entry lists and
 * the ids, then builds the tables, their popup handlers, the layout and the buttons. It starts the
 * first load on a background thread. Each load goes through reloadData, which empties the tables
 * and sends a GetVolReconResultReq through fetchDataFromBackend. That call refills the shared
 * lists by splitting the response on AVC status and builds new table models, which reloadData then
 * installs. The Refresh button and the popup refresh listener both run a full reload followed by
 * refreshTable.
 */
package telnerex.mediamanagement.dialog;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.GetVolReconResultReq;
import telnerex.msgs.EVGui.GetVolReconResultResp;
import telnerex.msgs.EVGui.VolReconResultEntry;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class MagneticAdminJobDialog extends PropertyDialog2 implements java.awt.event.ActionListener
{
	/**
	 * These list objects are also passed to the popup handlers, and fetchDataFromBackend clears
	 * and refills them in place, so the handlers keep the same references across reloads.
	 */
	private java.util.List<VolReconResultEntry> danglingMedia = null;
	private java.util.List<VolReconResultEntry> danglingJobs = null;
	private int copyIdItem = 0;
	private int adminJobIdItem = 0;
	/**
	 * Sent as the request mode. A full refresh overwrites it with 2, so every later request, full
	 * or not, also sends 2.
	 */
	private int modeItem = 0;
	JButton refreshBt = new JButton();
	private IContext context = null;
	/**
	 * Shown in an empty viewport while a load is running; reloadData swaps in noDataString when a
	 * table ends up with zero rows.
	 */
	protected String loadingString = telnerex.components.StringBank.LOADING_DATA_DOTS.getI18n();
	protected String noDataString = telnerex.components.StringBank.THERE_ARE_NO_ITEMS_1.getI18n();


    private DanglingMediaTableModel danglingMediaTableModel = null;
    private DanglingJobsTableModel danglingJobsTableModel = null;

    private telnerex.cte.component.table.NTable uiDanglingJobsNTb;
    private telnerex.cte.component.table.NTable uiDanglingMediaNTb;


    /**
     * The fields must be assigned before initDialog, because initComponents builds the table
     * models and popup handlers from the lists and ids.
     */
    public MagneticAdminJobDialog(JFrame owner, IContext context, 
    								java.util.List<VolReconResultEntry> danglingMedia,
    								java.util.List<VolReconResultEntry> danglingJobs,
    								int copyIdItem, int adminJobIdItem, int modeItem)
    {
        super(context, owner, telnerex.mediamanagement.MediamanagementStringBank.View_Results_of_Magnetic_Admin_Job.getI18n(), true);

        this.danglingMedia = danglingMedia;
        this.danglingJobs = danglingJobs;
        this.copyIdItem = copyIdItem;
        this.adminJobIdItem = adminJobIdItem;
        this.modeItem = modeItem;
        this.context = context;
        initDialog();
    }

    public void initDialog()
    {
        // The popup handlers call this listener to run the same full reload and repaint as the
        // Refresh button.
        initComponents(new MagAdminJobShowPopupImpl.RefreshListener()
			        	{
			        		public void refreshMagAdminJobs()
			        		{
			        			reloadData(true);
			        			refreshTable();
			        		}
			        	});
        layoutDialog();
        initButtons();

    			// Initialize "No Items to display" for Dangling Media table
		uiDanglingMediaNTb.showNoItemsToDisplayOnViewport(true);
		// Both tables show the loading text until the first reloadData finishes.
		uiDanglingMediaNTb.setNoItemsToDisplayStringOnViewport(loadingString);

        uiDanglingJobsNTb.showNoItemsToDisplayOnViewport(true);
        uiDanglingJobsNTb.setNoItemsToDisplayStringOnViewport(loadingString);
        
        // Run the Request to the server in a worker thread
        new Thread()
        		{
        			public void run()
        			{
        				reloadData(false);
        			}
        		}.start();
        
        uiDanglingMediaNTb.requestFocus();
        pack();
    }


    private void initButtons()
    {
        // The three inherited buttons are removed and Cancel and Help are re-added, so the final
        // order is Close, Refresh, Help and there is no OK button.
        m_buttonPanel.remove(okButton);
        m_buttonPanel.remove(cancelButton);
        m_buttonPanel.remove(helpButton);
        m_buttonPanel.add(cancelButton);
        cancelButton.setText(telnerex.components.StringBank.CLOSE.getI18n());
        refreshBt.setText(telnerex.components.StringBank.REFRESH.getI18n());
        m_buttonPanel.add(refreshBt);
        m_buttonPanel.add(helpButton);	
        refreshBt.addActionListener(this);
    }


    private void initComponents(MagAdminJobShowPopupImpl.RefreshListener listener)
    {
    	{
    		// Each model wraps the list passed to the constructor, so the tables show the caller's
    		// entries before the first reload completes.
    		danglingMediaTableModel = new DanglingMediaTableModel(danglingMedia);
    		uiDanglingMediaNTb = new NTable(danglingMediaTableModel);
    		uiDanglingMediaNTb.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        uiDanglingMediaNTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        uiDanglingMediaNTb.setPreferredSize(new Dimension(450, 400));
    	}
    	{
		    danglingJobsTableModel = new DanglingJobsTableModel(danglingJobs);
		    uiDanglingJobsNTb = new NTable(danglingJobsTableModel);
		    uiDanglingJobsNTb.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		    uiDanglingJobsNTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		    uiDanglingJobsNTb.setPreferredSize(new Dimension(450, 400));    	
    	}
  
      // A popup handler is attached only when its list is non-null. The media handler gets the
      // media list and null for jobs, and the jobs handler gets the reverse.
      if(danglingMedia != null)
      	uiDanglingMediaNTb.setShowPopupInterface(new MagAdminJobShowPopupImpl(context, uiDanglingMediaNTb, danglingMedia, null, listener, copyIdItem, adminJobIdItem, this));
      
      if(danglingJobs != null)
      	uiDanglingJobsNTb.setShowPopupInterface(new MagAdminJobShowPopupImpl(context, uiDanglingJobsNTb, null, danglingJobs, listener, copyIdItem, adminJobIdItem, this));
    }


    private void layoutDialog()
    {
        javax.swing.JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new BorderLayout());
        
        javax.swing.JTabbedPane tb = new javax.swing.JTabbedPane();

        {
        	JPanel panel = new JPanel();
	        panel.setLayout(new GridBagLayout());
	        GridbagHelper.addPanelStretched(panel, uiDanglingJobsNTb);
	        
	        JPanel panel2 = new JPanel();
	        panel2.setLayout(new GridBagLayout());
	        GridbagHelper.addPanelStretched(panel2, uiDanglingMediaNTb);
        
	        // Dangling Media is added first, so it is the tab shown on opening, even though the
	        // jobs panel is built first.
	        tb.add(MediamanagementStringBank.Dangling_Media.getI18n(),panel2);
        	tb.add(MediamanagementStringBank.Dangling_Jobs.getI18n(),panel);
    	}
        centerPanel.add(tb, BorderLayout.NORTH);
        
    }
    
    
       public void refreshTable()
    {
        // Works on whatever models the fields hold at the time, which after a reload are the ones
        // reloadData installed on the tables.
        danglingMediaTableModel.refreshTable();
        danglingJobsTableModel.refreshTable();
    }
    
    
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
        // Cancel and Help are matched by action command; the Refresh button is matched by its
        // source object.
        actionCommand = e.getActionCommand();

        if (CANCEL.equals(actionCommand))
        {
            cancelButtonActionPerformed(e);
        }
        else if (HELP.equals(actionCommand))
        {
            helpButtonActionPerformed(e);
        }
        else if(e.getSource() == refreshBt)
        {
        	reloadData(true);
        	refreshTable();
        }
    }
    
    
    private void fetchDataFromBackend(boolean fullRefresh)
    {   	

	 	// The request identifies the results by the admin job id and copy id given to the
	 	// constructor.
	 	GetVolReconResultReq request = new GetVolReconResultReq();
		request.setAdminJobId(adminJobIdItem);
		request.setCopyId(copyIdItem);
		
		if(fullRefresh)
			modeItem = 2;
		request.setMode(modeItem);
		
		// If the call returns null, the instanceof test fails and the else branch empties both
		// lists.
		GetVolReconResultResp response = (GetVolReconResultResp)XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, BaseFrame.instance(), null);
		if ( response instanceof GetVolReconResultResp)
		{
			GetVolReconResultResp gvrrResponse = (GetVolReconResultResp)response;
			
			danglingMedia.clear();
			danglingJobs.clear();
			
			VolReconResultEntry volReconEntry = new VolReconResultEntry();
			// Entries are split by AVC status: 2 goes to dangling media, 3 to dangling jobs, and
			// any other status is dropped. For statuses 2, 3, 1, 2 this gives two media entries,
			// one job entry, and one dropped entry.
			for(int entriesCtr = 0; entriesCtr < gvrrResponse.getListOfVolReconResult().size(); entriesCtr++)
			{
				volReconEntry = gvrrResponse.getListOfVolReconResult().get(entriesCtr);
				if(volReconEntry.getAvcStatus() == 2)
				{
					danglingMedia.add(volReconEntry);
				}
				else if(volReconEntry.getAvcStatus() == 3)
				{
					danglingJobs.add(volReconEntry);
				}
				
			}
			
    			// The new models wrap the refilled lists, but the tables keep showing the old
    			// models until reloadData calls setModel.
    			danglingMediaTableModel = new DanglingMediaTableModel(danglingMedia);
    			danglingJobsTableModel = new DanglingJobsTableModel(danglingJobs);
    			
		}
		else
		{
			// sys error occured
			danglingMedia.clear();
			danglingJobs.clear();			
		}
    }
    
    
    public void reloadData(boolean fullRefresh)
    {
        // The tables are emptied before the request, so no stale rows show while it runs. The
        // casts hold because only these two model types are ever set on the tables.
        danglingMediaTableModel = (DanglingMediaTableModel)uiDanglingMediaNTb.getModel();
        danglingMediaTableModel.removeAllRows();
        
        danglingJobsTableModel = (DanglingJobsTableModel)uiDanglingJobsNTb.getModel();
        danglingJobsTableModel.removeAllRows();
        
        setFullBusyCursor();
        telnerex.sys.RuntimeContext.setRequestStatusMessage();

        // When the response is missing, the fields still hold the emptied models read above, so
        // setModel puts back empty tables.
        fetchDataFromBackend(fullRefresh);
        
        uiDanglingMediaNTb.setModel(danglingMediaTableModel);
        uiDanglingJobsNTb.setModel(danglingJobsTableModel);

        // With zero rows, the loading text is replaced by the no-items text. With rows present,
        // the text is left as is.
        if (uiDanglingJobsNTb.getModel().getRowCount() == 0)
        {
            uiDanglingJobsNTb.setNoItemsToDisplayStringOnViewport(noDataString);
        }
        
        if (uiDanglingMediaNTb.getModel().getRowCount() == 0)
        {
            uiDanglingMediaNTb.setNoItemsToDisplayStringOnViewport(noDataString);
        }
        
        // The status message and busy cursor are reset only after both tables hold their new
        // models.
        telnerex.sys.RuntimeContext.resetStatusMessage();
        resetFullBusyCursor();
    }
    
    
        /** Returns the current context */
    public IContext getContext()
    { 
	return context; 
    }
    
}
