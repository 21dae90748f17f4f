/*
 * Drives the source-path wizard step: at construction it binds the panel's table to the pair
 * container in WizardData and wires each panel button to an action that edits that container and
 * then refreshes the table. Paths arrive three ways: typed and added, picked in a client browse
 * dialog (added directly or copied into the text field, depending on the button), or chosen
 * through the add-app action together with their application names. isUserInputValid rejects an
 * empty list and, for Windows source clients only, duplicate or overlapping paths. saveInput is
 * empty because every action already writes into the shared WizardData.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.PathValidator;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.AddAppPath;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ManagePairsPanel;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.AbstractAction;

public class SelectSourcePathsPresenter extends AbstractWizardPresenter implements CommCellAware{
    private IContext context;
    public IContext getContext() {
        return context;
    }

    
    private static final String YOU_MUST_ADD_AT_LEAST_ONE_SOURCE_PATH = FilereplStringBank.You_must_add_at_least_one_source_path6.getI18n();
        
    private WizardData data;
    private IWizardHelper helper;
    private SelectSourcePathsPanel panel;
    
    
    public SelectSourcePathsPresenter(IContext context, WizardData data, IWizardHelper helper, SelectSourcePathsPanel panel) {
        super();
        this.context = context;
        this.data = data;
        this.helper = helper;
        this.panel = panel;
        
        // The table is bound to the container before any listener exists, so every later refresh
        // shows the shared data.
        initPanel();
    }
    
    private void initPanel() {
        loadViewFromModel();
        addListeners();
    }
    
    private void addListeners() {
        panel.addMultiSelectBrowseListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) { actionMultiSelectBrowseClicked(); }
        });
        panel.addDeleteListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) { actionDeleteClicked(); }
        });
        panel.addAddAppListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) { actionAddAppClicked(); }
        });

        panel.addSingleSelectBrowseListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) { actionSingleSelectBrowseClicked(); }
        });
        panel.addAddPathListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) { actionAddPathClicked(); }
        });
    }
    
    
    private void actionMultiSelectBrowseClicked() {
        // The null event is fine because BrowseAction never reads it.
        new BrowseAction(MULTI_SELECT_BROWSE).actionPerformed(null);
    }
    
    private void actionDeleteClicked() {
        int index = panel.getSelectedIndex();
        // No row selected, so there is nothing to delete.
        if( index < 0 )
            return;
        // The selected row is used directly as the container position, so table rows must stay in
        // container order.
        data.getPairInfoContainer().deletePairAt(index);
        panel.refreshTable();
    }    
    private void actionAddAppClicked() {
         final ManagePairsPanel.AddAppAction add = new ManagePairsPanel.AddAppAction(getContext());
         add.setFileReplicationCache(new FileReplicationCache(getContext(),
                 data.getSourceClient().getId(),
                 false,
                 helper.isUnix(), 
                 data.getApptypeId()));
         add.setOwnerDialog(helper.getWizard());
        // Runs after the add-app action finishes: each selected path is added with its application
        // names, then the table is refreshed once; a null selection leaves the data unchanged.
        add.setActionCompletionListener(
             new ManagePairsPanel.ActionCompletionListener() {
             public void actionCompleted() {
                 AddAppPath[] paths = add.getSelectedPaths();
                 if (paths == null) return;
                 int i = 0;
                 for (; i<paths.length; i++) {
                     String path = paths[i].getPath();
                     // addPair takes the applications as a String array, so the collection is
                     // copied into one.
                     String[] apps = (String[]) paths[i].getApps().toArray(new String[0]);
                     data.getPairInfoContainer().addPair(path, apps);
                 }
                 panel.refreshTable();
             }
         });
         add.actionPerformed(null);
    }  
    
    private void actionSingleSelectBrowseClicked() {
        new BrowseAction(ADD_FIELD_BROWSE).actionPerformed(null);
    }    
    
    private void actionAddPathClicked() {
        // The typed text is added as it is; duplicates and overlaps are reported later by
        // isUserInputValid, and only for Windows clients.
        addSourcePath(panel.getEnterPathText());
    }
    
    @Override
    public boolean isUserInputValid() {
        // An empty list shows an error and blocks the step.
        if( data.getPairInfoContainer().size() == 0 ) {
            helper.showErrorMessage(YOU_MUST_ADD_AT_LEAST_ONE_SOURCE_PATH);
            return false;
        }
        // Non-Windows clients pass as soon as at least one path exists.
        boolean isWindows = getSourceClientNode().isWindowsOS();
        
        if( isWindows ) {
            // Duplicates are checked before overlaps, and only the first problem found is
            // reported, each with its own message.
            if( isSourcePathAddedMoreThanOnce() )
                return false;
            
            if( isSourcePathOverlappingWithAnother() )
                return false;
        }
        
        return true;
    }

    private void loadViewFromModel() {
        panel.setTableData(data.getPairInfoContainer());
    }
    
    
    @Override
    public void saveInput() {
    }
    
    private void addSourcePath(String path) {
        data.getPairInfoContainer().addPair(path);
        panel.refreshTable();
    }
    
    private ClientNode getSourceClientNode() {
        int clientId = data.getSourceClient().getId();
        return (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
    }
    
    /**
     * Compares each unordered pair once because a starts at i+1 (three paths give 3 comparisons)
     * and stops at the first pair the Windows PathValidator reports as mutual subfolders, naming
     * both paths in the error.
     */
    private boolean isSourcePathOverlappingWithAnother() {
        int sourcePathsCount = 0;
        
        PathValidator pathValidator = PathValidator.getWindowsInstance();
        sourcePathsCount = data.getPairInfoContainer().size();
        for(int i=0;i<sourcePathsCount; i++ ) {
            for (int a=i+1; a<sourcePathsCount; a++ ){
                String sourcePath1 = data.getPairInfoContainer().getSourcePathAt(i);
                String sourcePath2 = data.getPairInfoContainer().getSourcePathAt(a);
                if( pathValidator.isMutualSubFolder(sourcePath1, sourcePath2) ) {
                    String errorMessage = MessageFormat.format(ManagePairsPanel.OVERLAPPING_FOLDERS_ERROR, sourcePath1, sourcePath2);
                    helper.showErrorMessage(errorMessage);
                    return true;
                }   
            }
        }
        return false;
    }
    
    /**
     * Same pair loop as the overlap check, but equalsIgnoreCase makes C:\Data and c:\data count as
     * one path; the first duplicate found is named in the error.
     */
    private boolean isSourcePathAddedMoreThanOnce() {
        int sourcePathsCount = 0;
        
        sourcePathsCount = data.getPairInfoContainer().size();
        for(int i=0;i<sourcePathsCount; i++ ) {
            for (int a=i+1; a<sourcePathsCount; a++ ){
            String sourcePath1 = data.getPairInfoContainer().getSourcePathAt(i);
            String sourcePath2 = data.getPairInfoContainer().getSourcePathAt(a);
            if( sourcePath1.equalsIgnoreCase(sourcePath2) )  {
                String errorMessage = MessageFormat.format(ManagePairsPanel.SOURCE_PATH_ADDED_MORE_THAN_ONCE_ERROR, sourcePath1);
                helper.showErrorMessage(errorMessage);
                return true;
            }            
            }
        }
        return false;
    }
    
    
    /**
     * Browse modes for BrowseAction: MULTI_SELECT_BROWSE adds each returned path to the table, and
     * ADD_FIELD_BROWSE writes it into the text field.
     */
    private static int MULTI_SELECT_BROWSE = 0;
    private static int ADD_FIELD_BROWSE = 1;    
    
    /**
     * Passed to the dialog as its BrowseString callback, so chosen paths come back through
     * setSrcPath.
     */
    private class BrowseAction extends AbstractAction implements BrowseString {
        private boolean isListening = true;
        private int type;
        
        public BrowseAction(int type) {
            this.type = type;
        }
        
        @Override public void actionPerformed(ActionEvent e) { 
            // Blocks re-entry while a browse is running: a nested call returns at once, and the
            // flag is set again after actualAction returns.
            if(!isListening) { 
                 return; 
            }
            isListening = false;
            actualAction();
            isListening = true;
        }
        
        private void actualAction() {
             ClientNode client = getSourceClientNode();
             // browse option flags; Unix clients get an extended set
             int browseFlags = 1;
             if( client.isUnixOS() ) {
                 browseFlags = 19;
             }
             // This action is passed as the callback, so the dialog's selections arrive in
             // setSrcPath with this action's type.
             ClientBrowseDialog browseDlg = new ClientBrowseDialog(true, this , client, 0, 1025,
                 0, ManagePairsPanel.SELECT_A_SOURCE_PATH_AND_CLICK_ADD, true, browseFlags);
             browseDlg.enableWriteMode();
             browseDlg.setVisible(true);
        }
        
        @Override public void setSrcPath(Object obj) {
            // Any type other than MULTI_SELECT_BROWSE goes to the text field.
            if( type == MULTI_SELECT_BROWSE )
                setSourcePathForMultiSelect(obj);
            else
                setSourcePathForAddField(obj);
        }
        
        private void setSourcePathForMultiSelect(Object obj) {
            String path = obj.toString();
            // Each call adds one path and refreshes the table.
            addSourcePath(path);
        }
        
        private void setSourcePathForAddField(Object obj) {
            String path = obj.toString();
            // Replaces whatever is in the field; the user still clicks Add to store it.
            panel.setEnterPathText(path);
        }
        

        public void    repaint() {}

    }
}
