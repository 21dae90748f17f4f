/*
 * Connects a MigrationRulesPanel to a MigrationRules model. The constructor registers a listener
 * for each button and then fills the panel from the model. Add and delete actions change the
 * model's lists directly, sorting after most adds, and then redraw only the affected sub-tab from
 * the model. The two browse buttons fetch users and groups from the SharePoint client with one
 * request, cached in discoveredGroups, and let the user pick entries in a dialog. Changes typed
 * into other panel fields reach the model only when updateMigrationRulesFromView is called.
 */
package telnerex.ida.sharepointV2.dm;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The presenter for all controls on a {@link MigrationRulesPanel} panel.
 */
public class MigrationRulesPresenter implements CommCellAware {

    private IContext context;
    
	public IContext getContext() {
		return context;
	}

	/**
	 * Both dialog titles are looked up once, when the class is loaded.
	 */
	private static final String SELECT_OWNERS = IdaStringBank.Select_owners.getI18n();	
	private static final String SELECT_GROUPS = IdaStringBank.Select_groups.getI18n();	

	private int clientId;
	private MigrationRules migrationRules;
	private MigrationRulesPanel view;

    /**
     * Constructs a presenter with given data and view.
     * 
     * @param contextForVault context for vault. 
     * @param clientId client id for the sharepoint client for which this class is created
     * @param migrationRules migration rules shown and edited by the view.
     * @param view panel showing the migration rules.
     */
    public MigrationRulesPresenter(IContext contextForVault, int clientId, MigrationRules migrationRules, MigrationRulesPanel view) {
        this.context = contextForVault;
        this.clientId = clientId;
        this.migrationRules = migrationRules;
        this.view  = view;
        setupView();
    }
    
    private void setupView () {
    	attachListeners();
    	loadViewFromModel();
    }
    
    private void attachListeners() {
    	view.setDisableAllRulesListener();
    	view.setAddOwnerListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionAddOwner();
			}
    	});
    	view.setDeleteOwnerListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionDeleteOwner();
			}
    	});
    	view.setAddSiteGroupListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionAddSiteGroup();
			}
    	});
    	view.setDeleteSiteGroupListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionDeleteSiteGroup();
			}
    	});
    	view.setAddDocumentTypeListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionAddDocumentType();
			}
    	});
    	view.setAddDocumentTypeLibraryListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionAddDocumentTypeLibrary();
			}
    	});
    	view.setDeleteDocumentTypeListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionDeleteDocumentType();
			}
    	});
    	view.setAddDocumentPatternListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionAddDocumentPattern();
			}
    	});
    	view.setDeleteDocumentPatternListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionDeleteDocumentPattern();
			}
    	});
    	
       	// The work runs on a new thread because initDiscoveredGroups sends a request and waits for
       	// the reply; each click starts another thread. Picked groups go through addSiteGroup, so
       	// ones already listed are skipped, then the list is sorted and the tab redrawn.
       	view.addBrowseGroupsListener(new ActionListener() {
    	    public void actionPerformed(ActionEvent ae) {
                new Thread() {
                    public void run() {
                    	initDiscoveredGroups();
                    	String [] slectedItems = showGroupSelectionDialog(SELECT_GROUPS, discoveredGroups.getGroups());
                    	for (int i=0; i<slectedItems.length; i++) {
                    		migrationRules.addSiteGroup ( slectedItems[i] );
                    	}
                    	migrationRules.sortSiteGroupsList ();
                    	view.updateUserSubTabView(migrationRules);
                    }
                }.start();            	
    	    }
    	});            
       	// Same flow as the groups browse, but it offers the discovered users and adds them as
       	// owners.
       	view.addBrowseOwnersListener(new ActionListener() {
    	    public void actionPerformed(ActionEvent ae) {
                new Thread() {
                    public void run() {
                    	initDiscoveredGroups();
                    	String [] slectedItems = showGroupSelectionDialog(SELECT_OWNERS, discoveredGroups.getUsers());
                    	for (int i=0; i<slectedItems.length; i++) {
                    		migrationRules.addOwner ( slectedItems[i] );
                    	}
                    	migrationRules.sortOwnersList ();
                    	view.updateUserSubTabView(migrationRules);
                    }
                }.start();            	
    	    }
    	});            
   	}
        
    /**
     * The view's selection index is used as a list index, which relies on the view listing the
     * site groups in the model's order; -1 means nothing is selected.
     */
    private void actionDeleteSiteGroup () {
        int index = view.getSelectedSiteGroupIndex();
        if (index > -1) {
        	migrationRules.getSiteGroupsList().remove(index);
        	view.updateUserSubTabView(migrationRules);
        }
    }

    private void actionAddSiteGroup () {
        String s = view.getSiteGroupToAdd();
        if ((s != null) && (s.trim().length() > 0)) {
        	migrationRules.addSiteGroup(s.trim());
        	migrationRules.sortSiteGroupsList ();
        	view.updateUserSubTabView(migrationRules);
        }
    }
        
    /**
     * removeAll drops every list entry equal to any selected value.
     */
    private void actionDeleteOwner () {
        if (view.getSelectedOwnerObjects() != null) {
        	migrationRules.getOwnersList().removeAll( Arrays.asList(view.getSelectedOwnerObjects()) );
        	view.updateUserSubTabView(migrationRules);
        }
    }

    private void actionAddOwner () {
        String s = view.getOwnerToAdd();
        if ((s != null) && (s.trim().length() > 0)) {
        	migrationRules.addOwner(s.trim());
        	migrationRules.sortOwnersList ();
        	view.updateUserSubTabView(migrationRules);
        }
    }

    private void actionDeleteDocumentType () {
        int index = view.getSelectedDocTypeIndex();
        if (index > -1) {
        	migrationRules.getDocTypesList().remove(index);
        	view.updateDocTypeSubTabView(migrationRules);
        }
    }
    
    /**
     * Trimmed and appended without a duplicate check, unlike owners and site groups, which go
     * through addOwner and addSiteGroup.
     */
    private void actionAddDocumentType () {
    	String s = view.getDocTypeToAdd();
    	if ((s != null) && (s.trim().length() > 0)) {
    		migrationRules.getDocTypesList().add(s.trim());
    		migrationRules.sortDocTypesList ();
    		view.updateDocTypeSubTabView(migrationRules);
    	}
    }

  	/**
  	 * Adds every entry of the returned Vector as it is, with no trimming and no duplicate check.
  	 */
  	private void actionAddDocumentTypeLibrary () {
   		Vector s = view.getDocTypeToAddLibrary();
   		if ( (s != null) && (s.size() > 0) ) {
   			migrationRules.getDocTypesList().addAll(s);
   			migrationRules.sortDocTypesList ();
   			view.updateDocTypeSubTabView(migrationRules);
   		}
	}

   	private void actionDeleteDocumentPattern () {
 		int index = view.getSelectedDocPatternIndex();
 		if (index > -1) {
 			migrationRules.getDocPatternsList().remove(index);
 			view.updateDocPatternSubTabView(migrationRules);
 		}
	}

   	private void actionAddDocumentPattern () {
 		String s = view.getDocPatternToAdd();
 		if ( (s != null) && (s.trim().length() > 0) ) {
 			migrationRules.getDocPatternsList().add(s.trim());
 			migrationRules.sortDocPatternsList ();
 			view.updateDocPatternSubTabView(migrationRules);
 		}
	}
   	
    private void loadViewFromModel() {
        view.updateView(migrationRules);
    }

	/**
	 * Copies the panel's current field values into the model.
	 */
	public void updateMigrationRulesFromView () {
		view.updateModelFromView(migrationRules);
	}
	
	public MigrationRules getMigrationRules() {
		return  migrationRules;
	}

	/**
	 * Accepts every input; no check is made.
	 */
	public boolean isUserInputValid() {
		return true;
	}
	
	/**
	 * Null until a browse button is first used; after that both browse buttons reuse it, so one
	 * request serves both users and groups.
	 */
	private SPDMUserGroups discoveredGroups;
	
	// fetches users and groups from the client once and caches them
	private void initDiscoveredGroups ( ) {
		if (discoveredGroups != null)
			return;
		
		// Shows a busy cursor while the request blocks and resets it after any errors have been
		// shown.
		Utilities.setBusyCursor(view);
		discoveredGroups = new SPDMUserGroups( getContext() );
		List errorList = new ArrayList();
		// The request needs the client id given to the constructor and the application id
		// currently chosen in the view.
		discoveredGroups.setClientId(clientId);
		discoveredGroups.setApplicationId ( view.getAppId() );
		(new GetSharePointDMUserGroups(discoveredGroups, errorList)).sendRequest();
		Utilities.showErrorMessage(view, errorList);
 		Utilities.resetBusyCursor(view); 		
	}
	
    /**
     * Lists the given names in a dialog and returns the ones the user selected.
     */
    private String [] showGroupSelectionDialog(final String title, final List<String> items ) {
		PropertyDialog2 dialog = new PropertyDialog2 ( getContext(), BaseFrame.instance(), title, true );
		JPanel p = dialog.getCenterPanel();
		p.setLayout ( new BorderLayout());
		final JList list = new JList (items.toArray());
		p.add( new JScrollPane(list) );
		dialog.setHelpButtonVisible(false);		
		dialog.pack();
		dialog.setVisible(true);
		
		// If OK was not clicked, an empty array is returned, so the callers' loops add nothing.
		if ( dialog.isOkButtonClicked() ) {
			Object [] slectedItems = list.getSelectedValues();
			String [] s = new String [ slectedItems.length ];
			// Copies the Object array into a String array; this succeeds because the list was
			// built from a List of strings.
			System.arraycopy( slectedItems, 0, s, 0, slectedItems.length );
			return s;
		}
		
		return new String [0];
    }

}
