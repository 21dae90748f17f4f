package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Modal dialog for a replication set's details and its source/destination pairs; it has only a
 * Close button, which also saves the common base folder.
 */
public class ManagePairsDialog extends PropertyDialog2
{
    private static final String ADD___UPDATE_PAIRS = FilereplStringBank.Add_26_Update_Pairs.getI18n();
    private static final String REPLICATION_SET_DETAILS = FilereplStringBank.Replication_Set_Details.getI18n();
    private static final String MANAGE_PAIRS = FilereplStringBank.Manage_Pairs.getI18n();
    private static final String SAVE_CHANGES_WARNING = FilereplStringBank.ida_filerepl_ManagePairsDialog_key4.getI18n();
    private ReplicationSetData setData;
    private ReplicationSetContext setContext;
    private FileReplicationCache cache;

    // Layout components in this dialog and the order in which they are displayed are
    //  ReplicationSetDetailsPanel
    //  ManagePairsPanel
    //  buttonPanel
    private ReplicationSetDetailsPanel uiSetPanel;
    private ManagePairsPanel uiPairsPanel;

    /**
     * Shows ui for changing details of a replication set.
     */
    public ManagePairsDialog(ReplicationSetData setData, ReplicationSetContext setContext, FileReplicationCache cache)
    {
        super(cache.getContext(), BaseFrame.instance(), MANAGE_PAIRS, true);

        this.setData = setData;
        this.setContext = setContext;
        this.cache = cache;

        initDialog();

        // Center in the parent frame.
        this.setLocationRelativeTo(BaseFrame.instance());

    }

    private void initDialog()
    {
        // Creates
        //  ReplicationSetDetailsPanel
        //  ManagePairsPanel
        initComponents();
        layoutDialog();
        
        
        // The window listener is added after pack, once the layout is complete.
        pack();
        // Closing the window with the X button saves the replication set data.
	    addWindowListener( new WindowAdapter()
	        {
	            // The X button saves without the "/" check or the unsaved-pairs prompt that the
	            // Close button runs.
	            public void windowClosing( WindowEvent e )
	            {
	                saveReplicationSetData();
	            }
	        } );
        
        // Set up the help links for this dialog.
        createHelpLinks();
    }

	private void createHelpLinks()
	{
		// Set UI Help
		int iModuleID = 511111;
		String sTitle = Utilities.getHelpModuleTitle( iModuleID );
		String sExtenstion = Utilities.getHelpModuleExtension( iModuleID );
		createHelpBroker( sTitle );
		setCurrentID( "english-en-us-" + sExtenstion + "-" +
				"NO_TOCHEADINGS.txt-" + "ManagePairs" );
	}


    private void initComponents()
    {
        uiSetPanel = new ReplicationSetDetailsPanel(setData, setContext, cache);
        uiSetPanel.setBorder(BorderFactory.createTitledBorder(REPLICATION_SET_DETAILS));
        uiPairsPanel = new ManagePairsPanel(setData, setContext, cache);
        uiPairsPanel.setContainingDialog(this);
        uiPairsPanel.setBorder(BorderFactory.createTitledBorder(ADD___UPDATE_PAIRS));
        
        // Pass the ReplicationSetDetailsPanel to uiPairsPanel
        // because we need information from the set panel when
        //  adding a new pair.
        uiPairsPanel.setReplicationSetDetailsPanel(uiSetPanel);
    }
    
    private void layoutDialog()
    {
        JPanel contentPnl = getCenterPanel();
        contentPnl.setLayout(new GridBagLayout());
        
        // Add the replication set details panel if the policy is not
        // a workstation policy
        if(!setData.isWorkstationBackupPolicy())
        {
        	GridbagHelper.addPanel(contentPnl,uiSetPanel);
        }
        // Now add the manage pairs panel
        GridbagHelper.addPanelStretched(contentPnl,uiPairsPanel);
        // If the repl set is read-only then disable all components except the close button
        if(setData.isRepSetReadOnly())
        {
        	enableComponents(contentPnl, false);
        }
        // Now initialize the buttons
        initButtons();
	}

	/**
	 * Recurses first and then disables the container itself, so nested children are covered too.
	 */
	private void enableComponents(JComponent container, boolean enable)
	{
		Component components[] = container.getComponents();
		for (Component component : components)
		{
			if(component instanceof JComponent)
				enableComponents((JComponent)component, enable);
			component.setEnabled(enable);
		}
	}

	private void initButtons()
	{
		// The OK button is removed and Cancel is relabelled Close, leaving one button that both
		// closes and saves.
		m_buttonPanel.remove(okButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}

	public void okButtonActionPerformed(ActionEvent e)
    {
		// No action
    }

    /**
     * This method has been overriden to update the replication set details while
     * saving and closing the dialog
     */
    public void cancelButtonActionPerformed(ActionEvent event)
    {
    	//If the common base field is set to "/" then display an error message and return
		//without closing the dialog 
    	if (uiSetPanel.getCommonBaseFolder().trim().equals("/")) 
    	{
    		Utilities.showErrorMessage(FilereplStringBank.Common_Base_Folder_cannot_be_2262.getI18n());
    		return;
    	}
    	
    	
    	//If the user has unsaved changes ask for confirmation
    	//before closing the dialog
    	if(uiPairsPanel.hasUnsavedData())
    	{
	        int iSaveResult = Utilities.showYesNoMessage(this, 
        								SAVE_CHANGES_WARNING,
        								StringBank.CONFIRMATION_1.getI18n());

	        // Any answer but Yes keeps the dialog open with the unsaved pair edits still there.
	        if (iSaveResult != JOptionPane.YES_OPTION) 
	        {
	            return;
	        }
	                    
        }
    	super.cancelButtonActionPerformed(event);
    	// The save runs after the dialog has already closed, on a background thread.
    	saveReplicationSetData();
    }
    
	private void saveReplicationSetData() {
		new Thread(){
        	public void run()
        	{
        		//Workstation policies have no common base folder to save
		        if(!setData.isWorkstationBackupPolicy())
		        {
	        		//If the commonbase folder has changed in this case
	        		//then save it to the server
	        		if(uiSetPanel.isCommonBaseFolderChanged())
	        		{
	        			BaseFrame.instance().setBusyCursor();
			            String commonBaseFolder = uiSetPanel.getCommonBaseFolder();
			            setData.setCommonBaseFolder(commonBaseFolder);
			            // An empty folder string turns off use of the common base folder.
			            setData.setUseCommonBaseFolder(commonBaseFolder.length()>0);
			            ArrayList errors = new ArrayList();
                        cache.updateReplicationSet(setData, errors);
                        // The collected errors are passed on for display once the update has
                        // returned.
                        Utilities.showErrorMessage(this, errors);
			            BaseFrame.instance().resetCursor();
			        }
		        }
        	}
    	}.start();
	}

}
