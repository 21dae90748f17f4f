package telnerex.ida.common.subclient;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.SimpleUserNamePasswordDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.sharepointV2.SharePointV2DocPath;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/** This class is responsible for display the Subclient property dialog. This
 * class also acts as the observer for the pipeline.
 */
public class SubClientPropertyDialog extends PDialog implements PipelineObserver,
    ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener {

    protected JCheckBox m_backupSystemStateCb        = new JCheckBox(CommonStringBank.Backup_System_State.getI18n());
    protected JCheckBox m_backupSystemStateOnFullBackupOnlyCb = new JCheckBox(CommonStringBank.Backup_System_State_Full_Backup.getI18n());
    private JCheckBox useVssCb = new JCheckBox(StringBank.USE_VSS_2.getI18n());
    
    JButton alternateAddBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    JButton alternateEditBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());

    private boolean m_isEncryptionPanelAdded = false;
    /**
     * The number of data streams is limited to 1 through 1000 by the numeric document and starts
     * at 01.
     */
    protected JNumericTextField txtNumberOfDataStreams = new JNumericTextField("01", new NumericDocument(1L, 1000L));
    private PDialog dialog;
    
    private boolean isISeriesClient = false;

    protected static String separator = "\\";
    
    protected SubClientNode subClientNode = null;
    protected NameTextField subClientNameTF = new NameTextField(128.0, "");
    private final JCheckBox useQsnapCb = new JCheckBox(STR_USE_QSNAP);
    protected SortedListModel contentListModel = new ContentListModel();
    protected SList contentList = new SList(contentListModel);

    /** The "remove" button */    
    protected JButton deleteBtn = new Utilities.NonDefaultButton();
    FSTextField txtContent = null;
    
    protected SortedListModel exludeFiltersListModel = new SortedListModel();

    String [] windowsGlobalFiltersList = new String[]{};
    String [] vmWareGlobalFiltersList = new String[]{};
    String [] IBMiGlobalFiltersList = new String[]{};
    String [] OpenVMSGLobalFilterList = new String[]{};
    String [] unixGlobalFiltersList = new String[]{};
    String [] netwareGlobalFiltersList = new String[]{};
    
    String [] totalGroupWindowsFiltersList = new String[]{};
    String [] totalGroupUnixFiltersList = new String[]{};
    
    String [] subclientApplicableGroupWindowsFilterList = new String[]{};
    String [] subclientApplicableGroupUnixFilterList = new String[]{};

    private spFileVersionPanel fileVersionPanel;
    
    private JCheckBox backupRetentionCb = new JCheckBox(StringBank.BackupRetention.getI18n());
    private PeriodPanel backupPeriodPanel;
    private JRadioButton afterDeleteKeepItems;
    private JRadioButton keepitemsInde;
    private JCheckBox extendStoragePolicyRetentionChk;
    
    //For OCS
    String ocsUserName;
    String ocsPassword;

    MyAbstractTableModel model = new MyAbstractTableModel() {
        @Override
        public Class getColumnClass(int column) {
            return ImageIcon.class;
        }
    };
    
    private void setFilters(Vector<StringPath> filters) {
        for(int i=0; i<filters.size(); i++){
            StringPath filter = (StringPath)filters.get(i);
            // Each filter is marked as a wildcard before it is added, so patterns such as *.txt
            // are matched as patterns and not as literal paths.
            filter.setWildCard(true);
            setSrcPath(filter, false);
        }
    }
    
    @Override
    public void setFirstFocusForTab(int whichTab) {
        switch (whichTab) {
            case 0: {
                if (subClientNode != null){
                    subClientNameTF.requestFocus();
                }
                break;
            }
            case 1: {
                // txtContent starts as null and is only assigned elsewhere, so tab 1 assumes the
                // content field exists before it gets focus. Tab 0 focuses the name field only
                // when a node is set.
                txtContent.requestFocus();
                break;
            }
            default:
            super.setFirstFocusForTab(whichTab);
        }
    }
    
    protected void addGlobalFiltersToLocalFilters( int iAppTypeId){
        String filters[] = null;
                
        // The branches are tested in order, so an iSeries client takes the IBMi list even when its
        // app type is also a Unix file system type. If no branch matches, the Windows list is the
        // fallback.
        if (this.isISeriesClient){
            filters = IBMiGlobalFiltersList;
        }else if(Utilities.isOpenVmsClient(getContext(), subClientNode.getAppTypeId(), subClientNode.getClientId())) {
            filters = OpenVMSGLobalFilterList;
        }else if (GUIMessage.isUnixFileSystem(iAppTypeId) || GUIMessage.isLinuxOESFileSystem(iAppTypeId) ){
            filters = unixGlobalFiltersList;
        }else if( iAppTypeId == 12 ){
            filters = netwareGlobalFiltersList;
        }else if( iAppTypeId == 106 ){
            filters = vmWareGlobalFiltersList;
        }else {
            filters = windowsGlobalFiltersList;
        }

        // Custom filters that overlap a global filter (e.g. bar.txt vs *.txt) are not reconciled here.
        for( int i = 0; i < filters.length; i ++ ){
            GlobalFilterPath filter = new GlobalFilterPath(filters[i]);
            // The contains check keeps a global filter from being added twice when this method
            // runs more than once. It relies on GlobalFilterPath equality, not on identity.
            if (!exludeFiltersListModel.contains(filter)){
                exludeFiltersListModel.addElement(filter);
            }
        }
    }
    protected void removeGlobalFiltersFromLocalFilters(){
        // Walks from the last index down to 0 so that removing an element does not shift the
        // indexes still to be visited. Only GlobalFilterPath entries are dropped; plain user
        // filters stay in the exclude list.
        for( int i = exludeFiltersListModel.size() - 1; i >= 0 ; i-- ){
            if (exludeFiltersListModel.elementAt(i) instanceof GlobalFilterPath){
                exludeFiltersListModel.removeElementAt(i);
            }
        }
    }
    /**
     * Only Unix/Linux OES types and type 33 get client group filters; any other type leaves
     * filters null and adds nothing. isSubclientApplicable picks the subclient-applicable list
     * over the full group list.
     */
    private void addClientGroupFiltersToLocalFilters(int clientType, boolean isSubclientApplicable){
        String filters[] = null;
        if (GUIMessage.isUnixFileSystem(clientType) 
            || GUIMessage.isLinuxOESFileSystem(clientType) ){
            filters = isSubclientApplicable ? subclientApplicableGroupUnixFilterList : totalGroupUnixFiltersList;
        }else if( clientType == 33 ){
            filters = isSubclientApplicable ? subclientApplicableGroupWindowsFilterList : totalGroupWindowsFiltersList;
        }
        if (filters != null){
            for( int i = 0; i < filters.length; i ++ ){
                GlobalFilterPath filter = new GlobalFilterPath(filters[i]);
                if (!exludeFiltersListModel.contains(filter)){
                    exludeFiltersListModel.addElement(filter);
                }
            }
        }
    }

    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
        this.m_isEncryptionPanelAdded = isEncryptionPanelAdded;
    }
    
    /**
     * The sub path is always parsed as a wildcard path here, while the parent uses its own
     * wildcard flag. matchToEnd is passed straight through to couldContain.
     */
    public static boolean isSubFolder(StringPath parentPath, String subPath, boolean matchToEnd){
        WCPath wcPath = new WCPath(true);
        wcPath.parse(subPath);
        WCPath parentWCPath = new WCPath( parentPath.isWildCard() );
        parentWCPath.parse(parentPath.getPath());
        return parentWCPath.couldContain(wcPath, matchToEnd);
    }
    public static boolean isSubFolder(StringPath parentPath, StringPath subPath, boolean matchToEnd){
        WCPath wcPath = new WCPath( subPath.isWildCard() );
        wcPath.parse(subPath.getPath());
        WCPath parentWCPath = new WCPath( parentPath.isWildCard() );
        parentWCPath.parse(parentPath.getPath());
        return parentWCPath.couldContain(wcPath, matchToEnd);
    }
    /**
     * For plain strings the wildcard flag is worked out from each string's content, not taken from
     * a StringPath.
     */
    public static boolean isSubFolder(String parentPath, String subPath, boolean matchToEnd){
        WCPath wcPath = new WCPath( StringPath.hasWildCard(subPath) );
        wcPath.parse(subPath);
        WCPath parentWCPath = new WCPath( StringPath.hasWildCard(parentPath) );
        parentWCPath.parse(parentPath);
        return parentWCPath.couldContain(wcPath, matchToEnd);
    }
    
    private void disableContentPanelForRecoveryDirector(){
        // A snapshot volume unit id above 0 locks the content list: add, edit and remove are
        // disabled. Each button is null-checked before it is used.
        if (subClientNode.getSnapshotVolumeUnitId() > 0){
            if (alternateAddBt != null) alternateAddBt.setEnabled(false);
            if (alternateEditBt != null) alternateEditBt.setEnabled(false);
            if (deleteBtn != null) deleteBtn.setEnabled(false);
        }
    }
    
    public class spFileVersionPanel extends JPanel{
        private PeriodPanel  fileVersionsPeriodPanel;
        private JNumericTextField numberOfSynthFullVersion;
        private JRadioButton keepOlderVersionsRb;
        private JRadioButton keepRb;
        public spFileVersionPanel(){
            this.setLayout( new GridBagLayout() );
            this.setBorder(BorderFactory.createTitledBorder(StringBank.OlderFileversions.getI18n()));
            
            JPanel afterPeriodPanel = new JPanel();
            afterPeriodPanel.setLayout( new BoxLayout(afterPeriodPanel, BoxLayout.X_AXIS) );
            
            
            keepOlderVersionsRb = new JRadioButton(StringBank.KeepOlderVersionsFor.getI18n());
            afterPeriodPanel.add(keepOlderVersionsRb);
            fileVersionsPeriodPanel = new PeriodPanel();
            afterPeriodPanel.add(fileVersionsPeriodPanel);
            
            keepRb = new JRadioButton(StringBank.Keep.getI18n());
            // The versions count accepts 0 up to Integer.MAX_VALUE, so getIntValue cannot overflow
            // an int. The field starts disabled because keepRb begins unselected.
            numberOfSynthFullVersion = new JNumericTextField("0", new NumericDocument(0L, 2147483647L), "  " + StringBank.Versions.getI18n());
            numberOfSynthFullVersion.setPreferredSize(new Dimension(180,  20));
            numberOfSynthFullVersion.setEnabled(keepRb.isSelected());
            
            ButtonGroup itemGroup = new ButtonGroup();
            itemGroup.add(keepRb);
            itemGroup.add(keepOlderVersionsRb);
            
            LayoutUtils.addRow(this, new JComponent[] {new JLabel(), afterPeriodPanel}, 0, true );
            LayoutUtils.addRow(this, new JComponent[] {new JLabel(), keepRb, numberOfSynthFullVersion }, 0, false );
            
            keepOlderVersionsRb.addItemListener( new ItemListener() {
                public void itemStateChanged(ItemEvent e){
                    // When keep-older-versions is selected, the period panel's state is set to
                    // false; otherwise it is set to true.
                    if (fileVersionsPeriodPanel != null) fileVersionsPeriodPanel.setComponentState(!keepOlderVersionsRb.isSelected());
                }
            });
        }
        
        public void setPeriodValue(Period period) { fileVersionsPeriodPanel.setData(period); }
        public int getPeriodValue() { return fileVersionsPeriodPanel.getData(); }
        
        protected void setValues(){
            // These defaults come first: a 30-unit period with keep-older-versions selected. An
            // existing subclient whose version count and older-version value are both 0 or less
            // keeps them.
            setPeriodValue(Period.getPeriod(30));
            keepOlderVersionsRb.setSelected(true);
            if (isNewSubClient()){
                keepOlderVersionsRb.setSelected(true); 
                numberOfSynthFullVersion.setIntValue(10L);
            }else{
                // The synthetic full version count wins over the older-version period when both
                // are set, because it is checked first.
                if (subClientNode.getNumberOfSynFullVesrion() > 0){
                    keepRb.setSelected(true);
                    numberOfSynthFullVersion.setIntValue(subClientNode.getNumberOfSynFullVesrion());
                }else if (subClientNode.getOlderVersion() > 0){
                    keepOlderVersionsRb.setSelected(true);
                    fileVersionsPeriodPanel.setData(Period.getPeriod(subClientNode.getOlderVersion() ));
                }
            }
            // The period panel is driven from the final radio state after all the branches above,
            // so it matches whichever option ended up selected. This covers keepRb having been
            // chosen for an existing subclient.
            fileVersionsPeriodPanel.setComponentState(!keepOlderVersionsRb.isSelected());
        }
    }
    

    // Keeps the VSS and QSnap check boxes from being selected together
    protected class SnapStateItemListener implements ItemListener {
        private boolean isListening = false;
        public void itemStateChanged(ItemEvent e) {
            if (useVssCb == null || useQsnapCb == null) return;
            // The OFH failure actions tab is enabled only while VSS is selected. An index of 0 is
            // skipped as well as -1, so that tab is never toggled when it is the first tab.
            if (e.getSource() ==  useVssCb){
                int index = tabbedPane.indexOfTab(StringBank.OFH_FAILURE_ACTIONS.getI18n());
                if (index > 0) tabbedPane.setEnabledAt(index, useVssCb.isSelected());
            }
            
            // isListening is a re-entrancy guard. Calling setSelected(false) on the other box
            // fires this listener again, and the guard stops that nested call from clearing a box
            // in turn. The box the user just ticked stays selected and the other one is cleared.
            if (isListening == false){
                isListening = true;
                if ( e.getSource() ==  useVssCb) {
                    if (useVssCb.isSelected() && useQsnapCb.isSelected()){
                        useQsnapCb.setSelected(false);
                    }
                }else{
                    if (useVssCb.isSelected() && useQsnapCb.isSelected()){
                        useVssCb.setSelected(false);
                    }
                }
                isListening = false;
            }
        }
    }

    protected boolean isUseVssSelected(){
        if (useVssCb != null){
            return useVssCb.isSelected();
        }
        return false;
    }
    
    public boolean isNewSubClient(){
        // An id of 0 or less means the subclient has not been saved yet. setValues depends on this
        // to apply the defaults for a new subclient.
        return subClientNode.getId() <= 0;
    }
    
    public class PathNotSobfolderException extends Exception {
        public PathNotSobfolderException(){
            super();
        }
    }
    
    protected void updateSPRetentionRules(SetSubClientNode subClientNode){
        // Nothing is written unless extend storage policy retention is checked, and the item and
        // version rules also need the backup retention box. With keepitemsInde selected, past
        // expiry days is stored as -1; otherwise the period value is stored.
        if (extendStoragePolicyRetentionChk.isSelected()){
            subClientNode.setExtendStoragePolicyRetention( 1 );
            if ( backupRetentionCb.isSelected() ){
                subClientNode.setSourceDiskRetainItem( 1 );
                if ( keepitemsInde.isSelected()  ){
                    subClientNode.setPastExpiryDays( -1 );
                }else if (afterDeleteKeepItems.isSelected()){
                    subClientNode.setPastExpiryDays( backupPeriodPanel.getData() );
                }
                // Only one of the two file version settings is written, matching whichever radio
                // button in the group is selected.
                if ( fileVersionPanel.keepOlderVersionsRb.isSelected() ){                                                    
                    subClientNode.setOlderVersion( fileVersionPanel.fileVersionsPeriodPanel.getData() );
                }else if ( fileVersionPanel.keepRb.isSelected() ) {
                    subClientNode.setNumberOfSynFullVesrion( fileVersionPanel.numberOfSynthFullVersion.getIntValue() );
                }
            }
        }        
    }
    protected void updateMigrationRulesForSharePointDM(SetSubClientNode subClientNode) {}     
    
    protected void updateMigrationRulesForSharePointDM(SubClientNode subClientNode) {} 

    protected boolean validateMigrationRulesForSharepointDM() { return true; } 
    
    public void setContentListModel(SortedListModel contentListModel) {
        this.contentListModel = contentListModel;
    }
    
    public JCheckBox getM_backupSystemStateCb() {
        return m_backupSystemStateCb;
    }

    public JCheckBox getM_backupSystemStateOnFullBackupOnlyCb() {
        return m_backupSystemStateOnFullBackupOnlyCb;
    }

    private boolean isPathExistInContents(String newValue){
        String strValueFromList;
        for (int i = 0; i < contentList.getModel().getSize(); i ++){
            strValueFromList = contentList.getModel().getElementAt(i).toString();
            // Matching is by exact toString equality, so paths that differ only in case or in the
            // trailing separator count as different.
            if (strValueFromList.equals(newValue)){
                return true;
            }
        }
        return false;
    }
    
    private boolean validateExchangeType(int subClientType  ){
        switch(subClientType){
        case 14:
        case 35:
        case 44:
        case 55:
        case 56:
        case 67:
        case 82:
            return true;
        }
        return false;
    }

    public JNumericTextField getTxtNumberOfDataStreams() {
        return txtNumberOfDataStreams;
    }

    //For OCS
    class OCSUserNameListener implements ChangeSiteAccountInterface {
        public void setAccount( String userName ) {
            ocsUserName = userName;
            userNameLabel.setText(ocsUserName);
        }
        public void setPassword(String macPassword) {
            ocsPassword = macPassword;
        }
        public String getSiteAccount() {
            // No site account is kept here, so an empty string is returned. Only the user name and
            // password are captured for OCS.
            return "";
        }
        
    }
    
    OCSUserNameListener changeAccount = new OCSUserNameListener();
    JSLabel userNameLabel = new JSLabel();
    private JPanel getOCSUserNamePanel(){
    	
    	JPanel panel = new JPanel();
    	panel.setLayout(new BorderLayout());
        panel.setPreferredSize(new Dimension(60,25));
        
        ///Buttons
        JButton editBt = new JButton(StringBank.EDIT.getI18n());
        editBt.setPreferredSize(new Dimension(60,10));
        editBt.addActionListener(new ActionListener () {
            public void actionPerformed(ActionEvent e) {         
            	SimpleUserNamePasswordDialog dlg;

            	dlg = new SimpleUserNamePasswordDialog(getContext() ,SubClientPropertyDialog.this ,subClientNode.getOcsUserName() ,changeAccount);
            	dlg.setTitle(CommonStringBank.Office_Communications_Server_Credentials.getI18n());
            	dlg.setVisible(true);
            }                
       });
 
        // Both the label and ocsUserName are seeded from the node, so an untouched dialog keeps
        // the stored name. The edit dialog updates them through changeAccount.
        userNameLabel.setText(subClientNode.getOcsUserName());
        ocsUserName = subClientNode.getOcsUserName();
        
        panel.add(new JSLabel(StringBank.USER_NAME.getI18n() +"  "), BorderLayout.WEST);
        panel.add(userNameLabel,BorderLayout.CENTER);
        panel.add(editBt, BorderLayout.EAST);
        return panel;
    	
    }
    Vector<StringPath> uncPaths;
    
    /**show a dialog to show conflict subclients' names and their original content
     * and added content*/
    private void showConflictPathsDialog(){
        if (isBlockLevelSubclient()) { 
           BlocklevelContentValidator.showConflictPathsDialog(this) ;
        }else {
            // With no conflicts there is nothing to show and no dialog is opened. Block-level
            // subclients are handled separately above.
            if(ContentValidator.Conflictingcontent.isEmpty()){
                return;
            }
            Vector conflictingContentUtils = ContentValidator.Conflictingcontent;
            GridBagLayout gbl = new GridBagLayout();
            PDialog dialog = new PDialog(getContext(), this,
            		CommonStringBank.Conflicting_Contents_with_Other_Subclients.getI18n(), true);
            JSeparator separator = new JSeparator();
            separator.setMinimumSize(new Dimension(10, 2) );
            separator.setPreferredSize(new Dimension(10, 2) );
            JPanel panel = new JPanel(gbl);
            dialog.add(panel);
            
            Object columnNames [] =
            {" ", CommonStringBank.Conflicting_SubClient.getI18n(), CommonStringBank.Conflicting_Content.getI18n(), CommonStringBank.Added_Path.getI18n()};
            final MyAbstractTableModel model = new MyAbstractTableModel(columnNames, 0);
            model.setColumnClassArray(new Class[] {javax.swing.ImageIcon.class, String.class, String.class, String.class});
            final NTable table = new NTable(model);
            table.getTable().getTableHeader().setReorderingAllowed(false);
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new DefaultTableCellRenderer() { 
                public Component getTableCellRendererComponent(JTable table, Object value,
                        boolean isSelected, boolean hasFocus, int row, int column) {
                    setVerticalAlignment(SwingConstants.TOP);
                    setIcon(ImageManager.getInstance().getIcon("flag"));
                    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    return this;
                }});
            // Column 0 holds only the flag or status icon, so its width is pinned at 22 px by
            // setting the same max and min.
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(22);
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setMinWidth(22);
            table.setMinimumSize(new Dimension(300, 120));
            table.setPreferredSize(new Dimension(300, 120));
            if(!conflictingContentUtils.isEmpty()){
                for (int i=0; i<conflictingContentUtils.size(); i++){
                    ImageIcon info = ImageManager.getInstance().getIcon("infoIcon");
                    String conflictPath = ((ConflictContentUtils)conflictingContentUtils.get(i)).getConflictPath();
                    String addedPath = ((ConflictContentUtils)conflictingContentUtils.get(i)).getAddedPath();
                    // A conflict path equal to the added path is an exact duplicate and gets the
                    // critical icon. Other rows, where one path only overlaps the other, get the
                    // info icon.
                    if(conflictPath.equals(addedPath)){
                        info = ImageManager.getInstance().getIcon("criticalIcon");
                    }
                    Vector singleRow = new Vector(4);
                    singleRow.add(info);
                    singleRow.add(((ConflictContentUtils)conflictingContentUtils.get(i)).getSubclientName());
                    // For app id 78 the raw paths are wrapped in SharePointV2DocPath so the table
                    // shows that class's string form, not the raw value.
                    if(subClientNode.getAppId()==78){
                        singleRow.add(new SharePointV2DocPath(conflictPath).toString());
                        singleRow.add(new SharePointV2DocPath(addedPath).toString());
                    }else{
                        singleRow.add(conflictPath);
                        singleRow.add(addedPath);
                    }
                    model.addRow(singleRow);
                }
            }
            
            // The shared static Conflictingcontent vector is cleared once the rows are built, so
            // the next validation starts from an empty list. The dialog is then shown from the
            // copied table model.
            conflictingContentUtils.clear();
            GridBagConstraints c = new GridBagConstraints();
            panel.add(new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key227.getI18n()),
                    Utilities.getConstraints(c, 0, 1, 0, 1,
                    1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(5, 10, 5, 10)));
            panel.add(table,
                    Utilities.getConstraints(c, 0, 2, 0, 1,
                    1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(5, 10, 5, 10)));
            panel.add(separator,
                    Utilities.getConstraints(c, 0, 3, 0, 1,
                    1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(5, 10, 5, 10)));
            dialog.removeHelpButton();
            dialog.setSize(500,250);
            dialog.setVisible(true);
        }
    }
}
