/*
 * Modal dialog that adds or edits one replication pair. It shows the source and destination hosts
 * read-only and lets the user type or browse the source and destination paths. On OK it checks
 * both paths against the rules of the matching client's OS, then writes the trimmed text back into
 * the given ReplicationPairData; on invalid input the pair is left unchanged. When the source
 * client is null, the source browse button is left out and the destination's OS decides how the
 * source path is checked. When a common base folder is set, a note replaces the destination rows
 * and the destination path isn't validated.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.PathValidator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddEditPairDialog extends PropertyDialog2 {
    private static final String DESTINATION_PATH_WILL_BE_COMPUTED_AUTOMATICALLY = FilereplStringBank.ida_filerepl_AddEditPairDialog_key9.getI18n();
    private static final String DESTINATION_HOST_ = StringBank.DESTINATION_HOST_1.getI18n();
    private static final String SOURCE_HOST_ = FilereplStringBank.Source_Host7.getI18n();
    private static final String EDIT_REPLICATION_PAIR = FilereplStringBank.Edit_Replication_Pair.getI18n();
    private static final String ADD_REPLICATION_PAIR = FilereplStringBank.Add_Replication_Pair.getI18n();
    private static final String PLEASE_ENTER_A_VALID_DESTINATION_PATH_ = FilereplStringBank.Please_enter_a_valid_Destination_Path6.getI18n();
    private static final String DESTINATION_PATH_ = StringBank.DESTINATION_PATH_2.getI18n();
    private static final String PLEASE_ENTER_A_VALID_SOURCE_PATH_ = FilereplStringBank.Please_enter_a_valid_Source_Path6.getI18n();
    private static final String SOURCE_PATH_ = FilereplStringBank.Source_Path7.getI18n();
    public static final String BROWSE_CLIENT__0_ = StringBank.BROWSE_CLIENT_1.getI18n();
    /**
     * May be null; the layout, loadData and isUserInputValid each handle that case.
     */
    private ClientNode source;
    /**
     * Must not be null: loadData and validation call its methods unconditionally.
     */
    private ClientNode destination;
    /**
     * Edited in place when the user confirms; the dialog has no copy of its own.
     */
    private ReplicationPairData pair;
    private boolean okClicked = false;
    private boolean addNew;
    private boolean isCommonBaseFolderSet;
    /**
     * Null when built through the six-argument constructor; only used to check for workstation
     * mode.
     */
    private ReplicationSetData repsetData;
    /**
     * Tells each BrowseAction which client to browse and which text field receives the chosen
     * path.
     */
    private static final int BROWSE_SOURCE = 0;
    private static final int BROWSE_DESTINATION = 1;
    
    private JSLabel uiSourcePathLb;
    private JSLabel uiDestPathLb;
    private JTextField uiSourcePathTf;
    private JTextField uiDestPathTf;
    private JButton uiSourceBrowseBt;
    private JButton uiDestBrowseBt;
    private JSLabel uiSourceHostLb;
    private JSLabel uiDestHostLb;
    private JTextField uiSourceHostTf;
    private JTextField uiDestHostTf;
    
    public AddEditPairDialog(JDialog owner, ClientNode source, ClientNode destination, ReplicationPairData pair, boolean isAddNew, boolean isSourceCommonBaseFolder) {
        this(owner, source, destination, pair, isAddNew, isSourceCommonBaseFolder, null);
    }    
    
    public AddEditPairDialog(JDialog owner, ClientNode source, ClientNode destination, ReplicationPairData pair, boolean isAddNew, boolean isSourceCommonBaseFolder, ReplicationSetData repsetData) {
        // The title is left empty here and set in initTitle, once addNew is known.
        super(source, owner, "", true);
        this.source = source;
        this.destination = destination;
        this.pair = pair;
        addNew = isAddNew;
        isCommonBaseFolderSet = isSourceCommonBaseFolder;
        this.repsetData = repsetData;
        initDialog();
        setLocationRelativeTo(owner);
    }
    
    /**
     * Components must exist before layout, loading and state setup. pack runs after all rows are
     * added so the size fits them.
     */
    private void initDialog() {
        initTitle();
        initComponents();
        layoutDialog();
        loadData();
        initStates();
        pack();
        createHelpLinks();
    }
    
    private void createHelpLinks() {
        int fileId = 511111;
        String helpModuleTitle = Utilities.getHelpModuleTitle(fileId) ;
        String helpModuleExtension = Utilities.getHelpModuleExtension(fileId) ; 
        createHelpBroker(helpModuleTitle) ;
        setCurrentID("english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-Add/EditReplicationPair") ;
    }
    
    private void initTitle() {
        if (addNew) {
            setTitle(ADD_REPLICATION_PAIR);
        } else {
            setTitle(EDIT_REPLICATION_PAIR);
        }
    }
    
    private void initComponents() {
        uiSourcePathLb = new JSLabel(SOURCE_PATH_);
        uiSourcePathTf = new JTextField(25);
        uiSourceBrowseBt = new JButton(new BrowseAction(BROWSE_SOURCE));
        uiDestPathLb = new JSLabel(DESTINATION_PATH_);
        uiDestPathTf = new JTextField(25);
        uiDestBrowseBt = new JButton(new BrowseAction(BROWSE_DESTINATION));
        uiSourceHostLb = new JSLabel(SOURCE_HOST_);
        uiSourceHostTf = new JTextField(25);
        uiSourceHostTf.setEditable(false);
        uiDestHostLb = new JSLabel(DESTINATION_HOST_);
        uiDestHostTf = new JTextField(25);
        uiDestHostTf.setEditable(false);
    }
    
    private void layoutDialog() {
        JPanel panel = getCenterPanel();
        panel.setLayout(new BorderLayout());
        JPanel innerPanel = new JPanel(new GridBagLayout());
        panel.add(innerPanel, BorderLayout.NORTH);
        
        // c0 is the label column, c1 the stretching field column, and c2 ends each row.
        GridBagConstraints c0 = new GridBagConstraints();
        c0.anchor = GridBagConstraints.WEST;
        c0.insets = new Insets(12, 15, 6, 10);
        
        GridBagConstraints c1 = new GridBagConstraints();
        c1.weightx = 1.0;
        c1.fill = GridBagConstraints.HORIZONTAL;
        c1.insets = new Insets(12, 10, 6, 10);
        
        GridBagConstraints c2 = new GridBagConstraints();
        c2.gridwidth = GridBagConstraints.REMAINDER;
        c2.fill = GridBagConstraints.HORIZONTAL;
        c2.insets = new Insets(12, 10, 6, 20);
        
        innerPanel.add(uiSourceHostLb, c0);
        innerPanel.add(uiSourceHostTf, c1);
        // The empty panel fills the third column, because the host rows have no browse button.
        innerPanel.add(new JPanel(), c2);
        
        // Rows after the first use a top inset of 6 instead of 12.
        c0.insets = new Insets(6, 15, 6, 10);
        c1.insets = new Insets(6, 10, 6, 10);
        c2.insets = new Insets(6, 10, 6, 20);
        
        innerPanel.add(uiSourcePathLb, c0);
        innerPanel.add(uiSourcePathTf, c1);
        // Browsing needs a client, so without a source a blank panel keeps the grid aligned.
        if (source != null) {
            innerPanel.add(uiSourceBrowseBt, c2);
        } else {
           innerPanel.add(new JPanel(), c2);
        }

        // The note spans the whole row and takes the place of both destination rows.
        if (isCommonBaseFolderSet) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.weightx = 1.0;
            c.fill = GridBagConstraints.BOTH;
            c.insets = new Insets(6, 15, 6, 20);
            MultilineLabel multilineLabel = new MultilineLabel(DESTINATION_PATH_WILL_BE_COMPUTED_AUTOMATICALLY);
            multilineLabel.setColumns(25);
            multilineLabel.setRows(5);
            innerPanel.add(multilineLabel, c);
        } else {
            innerPanel.add(uiDestHostLb, c0);
            innerPanel.add(uiDestHostTf, c1);
            innerPanel.add(new JPanel(), c2);
            
            innerPanel.add(uiDestPathLb, c0);
            innerPanel.add(uiDestPathTf, c1);
            innerPanel.add(uiDestBrowseBt, c2);
        }
    }
    
    private void loadData() {
        // In add mode the path fields start empty.
        if (!addNew) {
            uiSourcePathTf.setText(pair.getSourcePath());
            uiDestPathTf.setText(pair.getDestinationPath());
        }
        if (source != null) {
            uiSourceHostTf.setText(source.getName());
        }
        uiDestHostTf.setText(destination.getName());
    }
    
    private void initStates() {
        // When editing a pair whose state is neither new nor aborted, both paths and both browse
        // buttons are locked.
        if (!addNew && !FLRStates.isInNewOrAbortedState(pair.getState())) { //Edit case of ready state
            uiSourcePathTf.setEditable(false);
            uiSourceBrowseBt.setEnabled(false);
            uiDestPathTf.setEditable(false);
            uiDestBrowseBt.setEnabled(false);
        }
    }
    
    private class BrowseAction extends AbstractAction {
        private int browseTypeId;
        
        public BrowseAction(int typeId) {
            super(StringBank.BROWSE.getI18n());
            browseTypeId = typeId;
        }

        /**
         * The browse dialog gets the chosen client and the matching text field, and its title is
         * formatted with that client's name.
         */
        public void actionPerformed(ActionEvent event) {
            ClientNode clientNode = (browseTypeId == BROWSE_SOURCE) ? source : destination;
            String title = MessageFormat.format(BROWSE_CLIENT__0_, new Object[] {clientNode.getName()});
            JTextField target = (browseTypeId == BROWSE_SOURCE) ? uiSourcePathTf : uiDestPathTf;
            BrowseStringImpl stringWriter = new BrowseStringImpl(AddEditPairDialog.this, target);
            ClientBrowseDialog cb = new ClientBrowseDialog(false, stringWriter, clientNode, 0, 1025, 0, title, true, ((clientNode.isUnixOS()) ? 19 : 1)); //NOI18N 
            cb.enableWriteMode();
            cb.setVisible(true);
        }
    }
    
    public void okButtonActionPerformed(ActionEvent event) {
        // Invalid input leaves the dialog open and the pair unchanged.
        if (!isUserInputValid()) {
            return;
        }
        updateDataWithUserInput();
        okClicked = true;
        // The pair is updated and okClicked set before the base OK handling runs.
        super.okButtonActionPerformed(event);
    }
    
    private boolean isUserInputValid() {
        // The source OS picks the validator, or the destination's OS when no source client is
        // given.
        ClientNode clientNode = source;
        PathValidator validator;
        
        if (clientNode != null) {
            validator = (clientNode.isUnixOS()) ? PathValidator.getUnixInstance() : PathValidator.getWindowsInstance();
        } 
        else {
            clientNode = destination;
            validator = (clientNode.isUnixOS()) ? PathValidator.getUnixInstance() : PathValidator.getWindowsInstance();
        }
        
        // Applies only when a ReplicationSetData was supplied and it is in workstation mode.
        if (repsetData != null && repsetData.getReplicationMode() == ReplicationSetData.ReplicationMode.WORKSTATION) {
            //Allow entering of UNC path in the backup source path field
            validator.setAllowUncPaths(true);
        }
        
        if (!validator.isPathValid(uiSourcePathTf.getText())) {
            Utilities.showErrorMessage(this, PLEASE_ENTER_A_VALID_SOURCE_PATH_);
            uiSourcePathTf.requestFocus();
            return false;
        }
        
        clientNode = destination;
        validator = (clientNode.isUnixOS()) ? PathValidator.getUnixInstance() : PathValidator.getWindowsInstance();
        // The destination path always accepts UNC paths.
        validator.setAllowUncPaths(true);
        
        // With a common base folder the destination field isn't shown, so its check is skipped.
        if (!isCommonBaseFolderSet && !validator.isPathValid(uiDestPathTf.getText())) {
            Utilities.showErrorMessage(this, PLEASE_ENTER_A_VALID_DESTINATION_PATH_);
            uiDestPathTf.requestFocus();
            return false;
        }
        
        // A Unix destination of just the root is rejected after trimming, so " / " fails as well.
        if (clientNode.isUnixOS() && uiDestPathTf.getText().trim().equals("/")){
            Utilities.showErrorMessage(this, FilereplStringBank.Destination_Path_cannot_be_2262.getI18n());
            uiDestPathTf.requestFocus();
            return false;
        }
        
        return true;
    }
    
    private void updateDataWithUserInput() {
        // Both values are trimmed. The destination is written even under a common base folder,
        // taking whatever the hidden field holds: the old value when editing, empty when adding.
        pair.setSourcePath(uiSourcePathTf.getText().trim());
        pair.setDestinationPath(uiDestPathTf.getText().trim());
    }
    
    public boolean isOkClicked() {
        return okClicked;
    }
}
