/*
 * Shows and edits the properties of one content indexing search engine in a modal, tabbed dialog.
 * The caller builds the dialog, then passes the server's properties response to
 * updateViewWithData. That method fills the General tab, the associated storage policy table and,
 * for Solr-based engines, the search server configuration tab, which a SwingWorker builds and
 * fills. While it does this it keeps the original identity, description, size and URL values in
 * fields, and it shows or hides controls according to the engine version string. On OK,
 * updateModelWithView reads the controls back, along with the staging path in bindingObject and
 * the chosen sharing engines, into a set-properties request. It sends that request to the server
 * and then refreshes the content indexing tree node.
 */
package telnerex.features.contentIndexing;

import telnerex.alert.AlertStringBank;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.ci.ContentIndexingNode;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.Common.CvPath;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.CloudEngine;
import telnerex.msgs.EVGui.FASTCloudGetPropsResp;
import telnerex.msgs.EVGui.FASTCloudProps;
import telnerex.msgs.EVGui.FASTCloudSetPropsReq;
import telnerex.msgs.EVGui.SharingCloudEngine;
import telnerex.msgs.EVGui.SharingType;
import telnerex.msgs.EVGui.SolrConfigParams;
import telnerex.msgs.EVGui.utf8IdName;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingWorker;

public class CloudPropertiesDialog extends PDialog implements CommCellAware {
    private IContext context;

    /**
     * Returns the context that every constructor stores before building the components; the
     * staging browse action and the server request both go through it.
     */
    @Override
    public IContext getContext() {
        return context;
    }

    private JPanel genPane = new JPanel();
    
    private JSLabel uiCloudNameLb;

    private JTextField uiCloudNameDisp;

    private JSLabel noOfSuccessfulObjectsLb;

    private JSLabel noOfSuccessfulObjectsDisp;

    private JSLabel noOfFailedObjectsLb;

    private JSLabel noOfFailedObjectsDisp;

    private JSLabel noOfSkippedObjectsLb;

    private JSLabel noOfSkippedObjectsDisp;

    private JSLabel uiNumOfObjLb;

    private JSLabel uiNumOfObjDisp;

    private JSLabel engineTypeLb;

    private JSLabel engineTypeDisp;

    private JSLabel uiAdminUrlLb;

    private JSLabel uiAdminUrlDisp;

    private JSLabel uiCloudVersionLb;

    private JSLabel uiCloudVersionDisp;

    /**
     * Id of the engine from the last response; it identifies the engine in the set-properties
     * request.
     */
    private long uiCloudId;

    /**
     * Name as received, sent back as the engine's identity; if the name text field no longer
     * equals it, the edited text is sent separately as the new name.
     */
    private String uiCloudName;

    private String uiCloudDesc;

    /**
     * Copied from the response and sent back unchanged, because no control edits it.
     */
    private long maxObjSize;

    private String docTypes;

    /**
     * Also copied from the response and returned unchanged in the request.
     */
    private String adminUrl;
    
    private JSLabel uiMaxNoOfBatchSlotsLb;

    private JSpinner uiMaxNoOfBatchSlots;

    private JSLabel uiMaxNoOfDocsPerBatchLb;

    private JSpinner uiMaxNoOfDocsPerBatch;
    
    private DescriptionPanel descriptionPanel;

    private String cloudVersion;

    /**
     * True when the response's version string contains "Solr"; it decides which controls
     * updateViewWithData hides and whether okButtonActionPerformed runs propertiesValidate.
     */
    private boolean isSolr;
    
    /**
     * Staging path model that StagingPanel binds its radio buttons, text field and credentials to;
     * the same instance is sent as the staging path on OK.
     */
    private CvPath bindingObject;
    private JPanel stagingPanel;
    private JCheckBox useLargeFilesCB;
    private JRadioButton localDriveRB;
    private JRadioButton networkShareRB;
    private UserPasswordPanel userPasswordPanelObj;
    /**
     * Label, path field and Browse button of the staging row, kept together so updateViewWithData
     * can hide all three for Solr engines.
     */
    private JComponent[] stagingFileBrowseComponent;
    private StagingPanel panel;
    private JSLabel supportLargeFileComment;
    private JCheckBox sharePreviewWithCB;
    private JCheckBox storeTagInfoCB;
    private JSLabel storeTagInfoEngineLabel;
    private JComboBox comboSharePreviewWith = new JComboBox();
    private JComboBox comboStoreTagInfo = new JComboBox();
    /**
     * Engines that can share previews, from the response; the combo listeners set exactly one of
     * them enabled, and only enabled entries go into the request.
     */
    private List<CloudEngine> sharePreviewEngineList;
    private List<CloudEngine> storeTagEngineList;

    private JPanel sharePreviewPanel = new JPanel();
    private JPanel storeTagInfoPanel = new JPanel();
    private JButton storeTagInfoChange;
    private JSLabel SEOptionNote;
    private CVTableModel<StoragePolicyEntity> associatedSPTableModel;
    private NTable associatedSPTable;
    private CVJViewPort viewPort;
    /**
     * Set by the SwingWorker once the Solr controls exist and hold values; updateModelWithView
     * adds Solr parameters to the request only when it is true.
     */
    private boolean isSolrDataLoaded = false;
    private boolean rcvdErrorOnGettingSolrParams = false;
    private JLabel loadingLabel = new JLabel(StringBank.LOADING_DATA_DOTS.getI18n());
    /**
     * Third tab; the loading label sits here until the worker lays out the Solr controls in it,
     * and it is removed from the tabs when there are no Solr parameters.
     */
    private JPanel configPanel = new JPanel(new GridBagLayout());
    private SolrConfigParams origSolrParams;
    /**
     * Solr parameters from the last response; they fill the config tab and act as the non-null
     * guard for Restore Default.
     */
    private SolrConfigParams solrParams;  
    
    //Solr Config Parameter 
    private JSLabel stellentTimeoutLbl;
    private JNumericTextField stellentTimeout;
    
    private JSLabel singleStreamSizeLimitLbl;
    private JNumericTextField singleStreamSizeLimit;
    private JButton restoreDefaultButton;
    private JSLabel restartSolrServerComment;
    private JSLabel ifImgPreivewForPPTLbl;
    private JCheckBox ifImgPreivewForPPT;
    
    private JSLabel ifGenerateThumbNailImageLbl;
    private JCheckBox ifGenerateThumbNailImage;

    private JSLabel ifGeneratePreviewDuringCILbl;
    private JCheckBox ifGeneratePreviewDuringCI;
    
    private JSLabel ifExactKeywordMatchLbl;
    private JCheckBox ifExactKeywordMatch;

    /**
     * Admin server client whose id the staging Browse action uses to look up the client to browse.
     */
    private IdNameItem adminServer;
    
    /**
     * Builds the dialog without a parent frame or title; the other constructors add those.
     */
    public CloudPropertiesDialog(IContext context) {
        super(context);
        this.context = context;
        initDialog();
    }
    
    /**
     * Modal dialog titled as engine properties; it is centred on the parent only after initDialog
     * has packed it, so the packed size is used.
     */
    public CloudPropertiesDialog(IContext context, JFrame parent) {
        super(context, parent, ContentIndexingStringBank.CI_Engine_Properties.getI18n(), true);
        this.context = context;

        initDialog();        
        setLocationRelativeTo(parent);
    }
    
    public CloudPropertiesDialog(IContext context, JFrame parent, IdNameItem item) {
        // The delegated constructor has already built and laid out all components when the item is
        // stored below.
        this(context, parent);
        if (item != null){
            adminServer = new IdNameItem(item);
        }
    }

    /**
     * Order matters: layoutDialog adds the components that initComponents creates, and pack needs
     * the finished layout to size the window.
     */
    private void initDialog() {
        initComponents();
        layoutDialog();
        pack();
    }

    private void initComponents() { 
        uiCloudNameLb = new JSLabel(ContentIndexingStringBank.CI_Engine_Name.getI18n());
        uiCloudNameDisp = new JTextField(25);
        // Editable, so a rename is detected in updateModelWithView by comparing this text with
        // uiCloudName.
        uiCloudNameDisp.setEditable(true);
        
        engineTypeLb = new JSLabel(ContentIndexingStringBank.Engine_Purpose.getI18n());
        // The purpose row stays hidden unless updateViewWithData finds a Solr engine.
        engineTypeLb.setVisible(false);
        engineTypeDisp = new JSLabel("");
        engineTypeDisp.setVisible(false);

        descriptionPanel = new DescriptionPanel();
        
        noOfSuccessfulObjectsLb = new JSLabel(ContentIndexingStringBank.Number_of_Successful_Objects.getI18n());
        noOfSuccessfulObjectsDisp = new JSLabel("");
        noOfFailedObjectsLb = new JSLabel(ContentIndexingStringBank.Number_of_Failed_Objects.getI18n());
        noOfFailedObjectsDisp = new JSLabel("");
        noOfSkippedObjectsLb = new JSLabel(ContentIndexingStringBank.Number_of_Skipped_Objects.getI18n());
        noOfSkippedObjectsDisp = new JSLabel("");
        uiNumOfObjLb = new JSLabel(ContentIndexingStringBank.Number_of_Objects_8.getI18n());
        uiNumOfObjDisp = new JSLabel("");
        uiAdminUrlLb = new JSLabel(ContentIndexingStringBank.Admin_Url7.getI18n());
        uiCloudVersionLb = new JSLabel(ContentIndexingStringBank.CI_Engine_Version7.getI18n());
        uiCloudVersionDisp = new JSLabel("");
        // Shared preferred size for both spinners, so the two rows line up.
        Dimension d = new Dimension(80, 20);
        uiMaxNoOfBatchSlotsLb = new JSLabel(ContentIndexingStringBank.Maximum_Number_of_Batch_Slots.getI18n() + " ");
        // Allows 0 up to Integer.MAX_VALUE in steps of 1; a fresh model is made for the second
        // spinner because two spinners cannot share one model.
        SpinnerNumberModel spModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
        uiMaxNoOfBatchSlots = new JSpinner(spModel);
        uiMaxNoOfBatchSlots.setPreferredSize(d);
        uiMaxNoOfDocsPerBatchLb = new JSLabel(ContentIndexingStringBank.Maximum_Number_of_Documents_Per_Batch.getI18n() + " ");
        spModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
        uiMaxNoOfDocsPerBatch = new JSpinner(spModel);
        uiMaxNoOfDocsPerBatch.setPreferredSize(d);
        
        useLargeFilesCB= new JCheckBox(ContentIndexingStringBank.supportLargeFiles.getI18n());
        
        sharePreviewWithCB = new JCheckBox(ContentIndexingStringBank.Share_Preview_With.getI18n());
        
        storeTagInfoEngineLabel=new JSLabel("");
        storeTagInfoChange= new JButton(ContentIndexingStringBank.Engine_Change.getI18n());
        SEOptionNote=new JSLabel(ContentIndexingStringBank.Note_For_SE_Options.getI18n());
        storeTagInfoChange.setVisible(true);
        // Starts disabled; setSharedCludDetails enables it when an enabled tag engine is shown in
        // the label.
        storeTagInfoChange.setEnabled(false);
        // Change swaps the read-only engine label for the combo, marks the combo's current item as
        // the only enabled tag engine, and then disables itself and clears the label until the
        // next load.
        storeTagInfoChange.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                 storeTagInfoEngineLabel.setVisible(false);
                 comboStoreTagInfo.setVisible(true);
                 comboStoreTagInfo.setEnabled(true);
                 UpdateTagInfoList(comboStoreTagInfo.getSelectedItem());
                 storeTagInfoChange.setEnabled(false);
                 storeTagInfoEngineLabel.setText("");
               }
            });
        
        // Sharing options are shown only for Solr engines that return sharing data.
        sharePreviewWithCB.setVisible(false);
        
        sharePreviewWithCB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Ticking the box enables the combo and marks its current item as the chosen
                // preview engine at once, without waiting for a combo event.
                if (sharePreviewWithCB.isSelected()) {
                    comboSharePreviewWith.setEnabled(true);
                    UpdatePreviewEngineList(comboSharePreviewWith.getSelectedItem());
                } else {
                    comboSharePreviewWith.setEnabled(false);
                }
            }

        });
        
        storeTagInfoCB = new JCheckBox(ContentIndexingStringBank.Store_Tag_Info.getI18n());
        storeTagInfoCB.setVisible(false);
        storeTagInfoEngineLabel.setVisible(false);
        storeTagInfoCB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Ticking enables the combo and syncs the engine list to its selection; Change is
                // offered only when the label is showing an engine name.
                if (storeTagInfoCB.isSelected()) {
                    comboStoreTagInfo.setEnabled(true);
                    UpdateTagInfoList(comboStoreTagInfo.getSelectedItem());
                    if(!storeTagInfoEngineLabel.getText().equals("")){
                       storeTagInfoChange.setEnabled(true);
                    }
                    storeTagInfoEngineLabel.setEnabled(true);
                } else {
                    comboStoreTagInfo.setEnabled(false);
                    storeTagInfoChange.setEnabled(false);
                    storeTagInfoEngineLabel.setEnabled(false);
                }

            }
        });
        // Each combo change moves the enabled flag to the engine with the selected name.
        comboSharePreviewWith.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                UpdatePreviewEngineList(comboSharePreviewWith.getSelectedItem());
            }
        });
        comboStoreTagInfo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                UpdateTagInfoList(comboStoreTagInfo.getSelectedItem());
            }
        });
        // The tag combo stays hidden and disabled until Change is pressed or sharing data shows
        // the option as off.
        comboStoreTagInfo.setEnabled(false);
        comboStoreTagInfo.setVisible(false);
    }
 
    private void layoutDialog() {
        genPane.setLayout(new GridBagLayout());
        // General is the first tab, index 0.
        tabbedPane.add(StringBank.GENERAL, genPane);
        
        GridbagHelper.addGapOnTop(genPane);
        Utils.addRow(genPane, uiCloudNameLb, uiCloudNameDisp);
        Utils.addRow(genPane, engineTypeLb, engineTypeDisp);
        Utils.addRow(genPane, noOfSuccessfulObjectsLb, noOfSuccessfulObjectsDisp);
        Utils.addRow(genPane, noOfFailedObjectsLb, noOfFailedObjectsDisp);
        Utils.addRow(genPane, noOfSkippedObjectsLb, noOfSkippedObjectsDisp);
        Utils.addRow(genPane, uiNumOfObjLb, uiNumOfObjDisp);
        Utils.addRow(genPane, uiCloudVersionLb, uiCloudVersionDisp);
        Utils.addRow(genPane, uiMaxNoOfBatchSlotsLb, uiMaxNoOfBatchSlots, false);
        Utils.addRow(genPane, uiMaxNoOfDocsPerBatchLb, uiMaxNoOfDocsPerBatch, false);
        // when isSolr set to false before we call up UI. 
        // So, after we load data using updateViewWithData(). 
        // When isSolr is set to true, we will hide everything related to normal engine.
        if (bindingObject == null) {
            bindingObject = new CvPath();   
        }
        // The large-files checkbox is given to the TogglePanel and also, further down, gets
        // StagingPanel as a listener, so it drives both the panel and the credential state.
        stagingPanel = new TogglePanel(useLargeFilesCB);
        // Building StagingPanel assigns the radio buttons, credentials panel, staging row and
        // comment label that updateViewWithData later uses, so a response can be loaded only after
        // this.
        panel = new StagingPanel();
        stagingPanel.setLayout(new BorderLayout());
        stagingPanel.add(panel);
        Utils.addRow(genPane,stagingPanel);
        useLargeFilesCB.addActionListener(this.panel);
        
        GridBagConstraints labelgbc = new GridBagConstraints();
        GridBagConstraints compgbc = new GridBagConstraints();
        labelgbc.anchor = GridBagConstraints.WEST;
        labelgbc.insets = new Insets(5, 5, 5, 10);
        compgbc.gridwidth = GridBagConstraints.REMAINDER;
        compgbc.weightx = 1.0;
        compgbc.fill = GridBagConstraints.HORIZONTAL;
        compgbc.anchor = GridBagConstraints.WEST;
        compgbc.insets = new Insets(5, 5, 5, 10);

        new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5)).add(sharePreviewWithCB);
        new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5)).add(comboSharePreviewWith);
        new GridBagConstraints();
        new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        // The description goes last and takes the remaining rows; updateViewWithData removes it
        // and adds it again when it appends rows for Solr.
        Utils.addRow(genPane, descriptionPanel, true);
        Utils.fillRemainingRows(genPane, descriptionPanel);

        //added storage policy Tab
        GridBagLayout spLayout = new GridBagLayout();
        JPanel associatedSPPanel = new JPanel(spLayout);
        associatedSPPanel.setBorder(BorderFactory.createEmptyBorder());

        // Single column that shows each associated storage policy by name.
        CVColumn<StoragePolicyEntity> spColumn = new CVColumn<StoragePolicyEntity>(StringBank.STORAGE_POLICY.getI18n(), 120, String.class) {

            @Override
            public Object getDisplayValue(StoragePolicyEntity item) {
                return item.getStoragePolicyName();
            }

        };
        List<CVColumn<StoragePolicyEntity>> columns = new ArrayList<CVColumn<StoragePolicyEntity>>();
        columns.add(spColumn);

        associatedSPTableModel = new CVTableModel<StoragePolicyEntity>(columns);
        associatedSPTable = new NTable(associatedSPTableModel);
        // The table is read-only here; turning off row selection keeps rows from looking
        // actionable.
        associatedSPTable.getTable().setRowSelectionAllowed(false);
        
        LayoutUtils.fillRemaining(associatedSPPanel, associatedSPTable);
        // Associated storage policies become tab index 1.
        tabbedPane.add(DialogStringBank.Associated_Storage_Policies.getI18n(), associatedSPPanel);
        
        GridbagHelper.addGapOnTop(configPanel);
        tabbedPane.add(configPanel);
        // The config panel was added as the third tab without a title, so index 2 is where its
        // title is set.
        tabbedPane.setTitleAt(2,StringBank.CI_Server_Config.getI18n());
       
    }
    
    /**
     *  <code>updateViewWithData</code> fills the view with the properties received from the server
     */
    public void updateViewWithData(FASTCloudGetPropsResp fastCloudPropResp) {
        // The original values are stored first, so updateModelWithView can compare the edited name
        // with them and send the unedited fields back.
        setOrgVals(fastCloudPropResp);
        uiCloudNameDisp.setText(fastCloudPropResp.getFastCloud().getName());
        descriptionPanel.setDescription(fastCloudPropResp.getFastCloudProps().getDescription());
        noOfSuccessfulObjectsDisp.setText(fastCloudPropResp.getFastCloudProps().getSuccessfulObjects(true).toString());
        noOfFailedObjectsDisp.setText(fastCloudPropResp.getFastCloudProps().getFailedObjects(true).toString());
        noOfSkippedObjectsDisp.setText(fastCloudPropResp.getFastCloudProps().getSkippedObjects(true).toString());
        uiNumOfObjDisp.setText(fastCloudPropResp.getFastCloudProps().getTotalObjects(true).toString());
        uiCloudVersionDisp.setText(fastCloudPropResp.getFastCloudProps().getVersion());
        // Spinner values come from the server; updateModelWithView reads them back as Number and
        // converts them to long.
        uiMaxNoOfBatchSlots.setValue(fastCloudPropResp.getFastCloudProps().getMaxNumberOfBatchSlots());
        uiMaxNoOfDocsPerBatch.setValue(fastCloudPropResp.getFastCloudProps().getMaxNumberOfDocsPerBatch());
        useLargeFilesCB.setSelected(fastCloudPropResp.getFastCloudProps().getSupportLargeFiles());
        // Engine kind is taken from the version text; for example "Solr 1.0" makes isSolr true,
        // and a version without "Solr" keeps the batch and staging controls.
        isSolr = fastCloudPropResp.getFastCloudProps().getVersion().contains("Solr");
        
        if(isSolr){
            uiMaxNoOfBatchSlotsLb.setVisible(false);
            uiMaxNoOfBatchSlots.setVisible(false);
            uiMaxNoOfDocsPerBatchLb.setVisible(false);
            uiMaxNoOfDocsPerBatch.setVisible(false);
            
            // set Always Local path disable. 
            localDriveRB.setVisible(false);
            // Local drive is selected and every path choice is hidden, so the staging path state
            // stays on local while no path controls are visible.
            localDriveRB.setSelected(true);
            networkShareRB.setVisible(false);
            userPasswordPanelObj.setVisible(false);
            
            stagingPanel.setVisible(false);
            uiCloudVersionLb.setVisible(false);
            uiCloudVersionDisp.setVisible(false);
            sharePreviewWithCB.setVisible(true);
            storeTagInfoCB.setVisible(true);
            // Hides the staging label, path field and Browse button that StagingPanel created.
            for(int i=0;i<stagingFileBrowseComponent.length;i++){
                stagingFileBrowseComponent[i].setVisible(false);
            }
            supportLargeFileComment.setVisible(false);
            stagingPanel.setVisible(false);
            // The large-files checkbox moves out of the hidden staging panel into its own row; the
            // description is then removed and added again so it stays last and keeps filling the
            // leftover space.
            Utils.addRow(genPane, useLargeFilesCB);
            genPane.remove(descriptionPanel);
            Utils.addRow(genPane, descriptionPanel, true);
            Utils.fillRemainingRows(genPane, descriptionPanel);
            useLargeFilesCB.setText(ContentIndexingStringBank.supportLargeFilesSolr.getI18n());
            engineTypeLb.setVisible(true);
            engineTypeDisp.setVisible(true);
            // A version containing "1.1" is labelled metadata indexing and hides large-file
            // support; otherwise "1.0" or "CJK" gives the content indexing label, and other
            // versions leave the label empty.
            if(fastCloudPropResp.getFastCloudProps().getVersion().indexOf("1.1") > -1){
                useLargeFilesCB.setVisible(false);//if true -> 1.1 version
                //metadata indexing
                engineTypeDisp.setText(ContentIndexingStringBank.metadataIndexing.getI18n());
            }else
                if(fastCloudPropResp.getFastCloudProps().getVersion().indexOf("1.0") > -1 || fastCloudPropResp.getFastCloudProps().getVersion().contains("CJK")){
                //content indexing
                engineTypeDisp.setText(ContentIndexingStringBank.contentIndexing.getI18n());
            }
          // Without sharing data, all preview and tag sharing controls stay hidden.
          if(fastCloudPropResp.getSharedClouds() != null){
              setSharedCludDetails(fastCloudPropResp.getSharedClouds());
          }else{
              comboSharePreviewWith.setVisible(false);
              comboStoreTagInfo.setVisible(false);
              sharePreviewWithCB.setVisible(false);
              storeTagInfoCB.setVisible(false);
              storeTagInfoEngineLabel.setVisible(false);
          }
       }else{
            // Non-Solr engines hide the successful, failed and skipped counts but keep the total
            // object count.
            noOfSuccessfulObjectsLb.setVisible(false);
            noOfSuccessfulObjectsDisp.setVisible(false);
            noOfFailedObjectsLb.setVisible(false);
            noOfFailedObjectsDisp.setVisible(false);
            noOfSkippedObjectsLb.setVisible(false);
            noOfSkippedObjectsDisp.setVisible(false);
       }
        CvPath stagingPath = fastCloudPropResp.getFastCloudProps().getStagingPath();
        // The response's folder name is copied into bindingObject, which the staging text field is
        // bound to.
        bindingObject.setFolderName(stagingPath.getFolderName()); 
        // A path that starts with a backslash, such as \\host\share, counts as a network share;
        // any other path is local, and the credentials panel is switched off for it.
        if(stagingPath.getFolderName().startsWith("\\")) {                        
            bindingObject.setSharedPath(Boolean.TRUE);
        }else{
            bindingObject.setSharedPath(Boolean.FALSE);
            Utilities.disableComponent(userPasswordPanelObj,true); 
        }
        // Only the user name is copied into the bound credentials; the password field is not
        // filled from the response.
        bindingObject.getCredentials().setUserName(stagingPath.getCredentials().getUserName());
        associatedSPTableModel.setDatas(fastCloudPropResp.getStoragePolicyList());
        
        
        //init Solr config params here, before we init solr config params panel
        Object solrParamObj = fastCloudPropResp.getSolrParam(false);
        // The Solr parameters may be absent, in which case solrParams is null and the config tab
        // is removed below.
        solrParams = (SolrConfigParams) solrParamObj;
        //assumption is if is isSolr is set, solr params obj and init methods will get valid datas. 
        if(isSolr && solrParams != null){
            //load data for config parameters
            initSolrConfigPanelWithLoading();
        }else{
            // Non-Solr engines, and Solr engines without parameters, get no config tab.
            tabbedPane.remove(configPanel);
        }
    }

    /** 
     * Creates the controls for the search server configuration parameters.
     */
    private void initSolrConfigParams(){
        boolean isOverrideCIMinMaxValue = false;
        // The limits are widened only when the system property
        // overrideMinMaxSearchServerConfigValue equals "true", ignoring case.
        if(System.getProperty("overrideMinMaxSearchServerConfigValue") != null){
            String propVal = System.getProperty("overrideMinMaxSearchServerConfigValue");
            if(propVal != null && propVal.equalsIgnoreCase("true")){
                isOverrideCIMinMaxValue = true;
            }
        }
        // The timeout field accepts 10 to 600 seconds, and the stream size field 10 to 50; with
        // the override the upper bound of each becomes Integer.MAX_VALUE.
        long stellentTimeOutMin = 10L;
        long stellentTimeOutMax = isOverrideCIMinMaxValue ? Integer.MAX_VALUE : 600L;
        int singleStreamSizeLimitMin = 10;
        int singleStreamSizeLimitMax = isOverrideCIMinMaxValue ? Integer.MAX_VALUE : 50;
        stellentTimeoutLbl = new JSLabel(ContentIndexingStringBank.stellentTimeout.getI18n());
        // The text starts at the minimum; updateCIConfigPanelWithData replaces it with the server
        // value or the default.
        stellentTimeout = new JNumericTextField(String.valueOf(stellentTimeOutMin), new NumericDocument(stellentTimeOutMin, stellentTimeOutMax));
        setSizeOfNumberFields(stellentTimeout);
        
        singleStreamSizeLimitLbl = new JSLabel(ContentIndexingStringBank.singleStreamSizeLimit.getI18n());
        singleStreamSizeLimit = new JNumericTextField(String.valueOf(singleStreamSizeLimitMin), new NumericDocument(singleStreamSizeLimitMin, singleStreamSizeLimitMax));
        setSizeOfNumberFields(singleStreamSizeLimit);
        
        ifImgPreivewForPPTLbl = new JSLabel(ContentIndexingStringBank.ifImgPreivewForPPT.getI18n());
        ifImgPreivewForPPT = new JCheckBox();

        ifGenerateThumbNailImageLbl = new JSLabel(ContentIndexingStringBank.ifGenerateThumbNailImage.getI18n());
        ifGenerateThumbNailImage = new JCheckBox();
        
        ifExactKeywordMatchLbl = new JSLabel(ContentIndexingStringBank.ifExactKeywordMatch.getI18n());
        ifExactKeywordMatch = new JCheckBox();

        ifGeneratePreviewDuringCILbl = new JSLabel(ContentIndexingStringBank.ifGeneratePreviewDuringCI.getI18n());
        ifGeneratePreviewDuringCI = new JCheckBox();
        
        restoreDefaultButton = new JButton(ContentIndexingStringBank.restoreDefault.getI18n());
        // Restore Default refills the controls with the built-in defaults only; nothing reaches
        // the server until OK.
        restoreDefaultButton.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                System.out.println("Restore to default Requested");
                // The defaults branch ignores the parameter values, so solrParams is checked only
                // to skip the restore when no parameters were loaded.
                if(solrParams != null){
                    updateCIConfigPanelWithData(solrParams, true);
                }
            }
        });
        
        restartSolrServerComment = new JSLabel(ContentIndexingStringBank.restartSolrServerComment.getI18n());
    }
    
    /**
     * Fixes minimum, preferred and maximum size to 57 by 20 so GridBag neither grows nor shrinks
     * the numeric fields.
     */
    private void setSizeOfNumberFields(JNumericTextField cmp){
        Dimension dms = new Dimension(57, 20);
        cmp.setMinimumSize(dms);
        cmp.setPreferredSize(dms);
        cmp.setMaximumSize(dms);
    }
    
    /**
     * Only the preview-during-indexing and exact-keyword rows and the Restore Default button are
     * placed; the timeout, stream size, thumbnail and PPT preview controls are not added here, yet
     * updateSolrConfigModelWithView still reads their values into the request.
     */
    private JPanel iniCIConfigTabPanel(JPanel configPanel){
        GridbagHelper.addGapOnTop(configPanel);
        
        Utils.addRow(configPanel, ifGeneratePreviewDuringCILbl, ifGeneratePreviewDuringCI);
        Utils.addRow(configPanel, ifExactKeywordMatchLbl, ifExactKeywordMatch);
        LayoutUtils.addRowNoFillLeftAligned(configPanel, null, restoreDefaultButton);

        Utils.fillHorizontal(configPanel);
        
        //add restart solr server label
        GridBagConstraints gbc = new GridBagConstraints();  
        // The restart note takes the rest of the row, with vertical weight 5, so it sits below the
        // controls with extra space and a 20-pixel top and left inset.
        gbc.gridwidth = GridBagConstraints.REMAINDER;  
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weighty = 5;  
        gbc.gridheight = 5;
        gbc.fill = GridBagConstraints.BOTH;  
        gbc.insets = new Insets(20,20,0,0);
        configPanel.add(restartSolrServerComment, gbc);
        Utils.fillRemainingRows(configPanel);
        return configPanel;
    }
    
    public void initSolrConfigPanelWithLoading(){
        // Runs only while the data is not loaded and no error is flagged, so calling it again
        // after loading adds no second loading label.
        if(!isSolrDataLoaded && !rcvdErrorOnGettingSolrParams){
            //add loading glyph
            GridBagConstraints gbc = new GridBagConstraints();  
            gbc.anchor = GridBagConstraints.NORTH;  
            configPanel.add(loadingLabel, gbc);
            //init and load solr params here

            class UIInitializer extends SwingWorker<String, Object> {

                @Override
                public String doInBackground() {
                    // Creates the Solr controls, lays them into configPanel and fills them from
                    // solrParams, in that order, because each step needs the controls from the one
                    // before.
                    if(!rcvdErrorOnGettingSolrParams && solrParams != null){
                        initSolrConfigParams(); 
                        // lay out the config tab
                        configPanel = iniCIConfigTabPanel(configPanel);
                        // update values with the ones from solr instance
                        updateCIConfigPanelWithData(solrParams, false);
                        // Set last, so updateModelWithView reads Solr values only from controls
                        // that have been filled.
                        isSolrDataLoaded = true;
                    }
                   return null; 
                }  

                @Override
                protected void done(){
                    try{
                        // Runs when doInBackground returns; removing the loading label and
                        // revalidating makes the new rows appear.
                        configPanel.remove(loadingLabel);
                        configPanel.revalidate();
                        configPanel.repaint();
                    }catch(Exception e){
                        
                    }
                }
            }
            new UIInitializer().execute(); //this will call doInBackground() 

        }
    }
    
    public void updateCIConfigPanelWithData(SolrConfigParams cfgParams, boolean useDefaultVals){
        if(useDefaultVals){
            // Defaults are a 300-second timeout, a stream size limit of 50 (the normal maximum)
            // and all four options on.
            stellentTimeout.setText(Long.toString(300L));
            singleStreamSizeLimit.setText(Integer.toString(50));
            
            ifImgPreivewForPPT.setSelected(true);
            ifGenerateThumbNailImage.setSelected(true);
            ifExactKeywordMatch.setSelected(true);
            ifGeneratePreviewDuringCI.setSelected(true);
        } else {
            // The server keeps the timeout in milliseconds and the field shows seconds, so 300000
            // appears as "300"; updateSolrConfigModelWithView multiplies by 1000 again.
            stellentTimeout.setText(Long.toString(cfgParams.getStellentTimeOut()/1000));
            singleStreamSizeLimit.setText(Integer.toString(cfgParams.getSingleStreamSizeLimit()));
        
            ifImgPreivewForPPT.setSelected(cfgParams.getIfImgPreivewForPPT());
            ifGenerateThumbNailImage.setSelected(cfgParams.getIfGenerateThumbNailImage());
            ifExactKeywordMatch.setSelected(cfgParams.getIfExactKeywordMatch());
            ifGeneratePreviewDuringCI.setSelected(cfgParams.getIfGeneratePreview());
        }
    }
    
    /**
     * <code>setSharedCludDetails</code> method is for setting share with and store tag info.
     *
     */
    public void setSharedCludDetails(List<SharingCloudEngine> sharedEngines) {
        // Each flag becomes true only when its sharing type arrives with a non-empty engine list;
        // after the loop, a type with no list has its controls disabled.
        boolean previewShareCheck = false;
        boolean storeTagCheck = false;
        for (SharingCloudEngine sharingEng : sharedEngines) {
            if (sharingEng.getSharingType() == SharingType.PREVIEW) {
                if (sharingEng.getCloudEngines() != null && sharingEng.getCloudEngines().size() > 0) {
                    previewShareCheck = true;
                    // Keeps the server's list, so the combo listeners can move the enabled flag
                    // inside it and updateSharingCloudEngineDetails can send it back.
                    sharePreviewEngineList = sharingEng.getCloudEngines();
                    updateEngineCombo(SharingType.PREVIEW, sharePreviewEngineList);
                }
                // The enabled flag of the sharing entry decides the checkbox; when it is off the
                // combo is disabled too.
                if (!sharingEng.getEnabled()) {
                    comboSharePreviewWith.setEnabled(false);
                    sharePreviewWithCB.setSelected(false);
                } else {
                    sharePreviewWithCB.setSelected(true);
                }
            } else if (sharingEng.getSharingType() == SharingType.STORE_TAG) {
                if (sharingEng.getCloudEngines() != null && sharingEng.getCloudEngines().size() > 0) {
                    storeTagCheck = true;
                    storeTagEngineList = sharingEng.getCloudEngines();
                    updateEngineCombo(SharingType.STORE_TAG, storeTagEngineList);
                }
                // Tag sharing that is off shows the combo at once; when it is on, the enabled
                // engine's name is shown as a label with Change available.
                if (!sharingEng.getEnabled()) {
                    storeTagInfoCB.setSelected(false);
                    comboStoreTagInfo.setVisible(true);
                } else {
                    storeTagInfoCB.setSelected(true);
                    storeTagInfoEngineLabel.setText(updateEngineLabel(storeTagEngineList));
                    storeTagInfoEngineLabel.setVisible(true);
                    storeTagInfoChange.setVisible(true);
                    storeTagInfoChange.setEnabled(true);
                }
            }
        }
        if(previewShareCheck==false){
            sharePreviewWithCB.setEnabled(false);
            comboSharePreviewWith.setEnabled(false);
            SEOptionNote.setEnabled(false);
        }
        if(storeTagCheck==false){
            storeTagInfoCB.setEnabled(false);
            storeTagInfoEngineLabel.setEnabled(false);
            storeTagInfoChange.setEnabled(false);
        }
    
    }

    /**
     * Returns the name of the last enabled engine in the list, or "" when none is enabled; for
     * example [A off, B on] gives "B".
     */
    public String updateEngineLabel(List<CloudEngine> engineList) {
        String content = "";
        for (CloudEngine cloudEngine : engineList) {
            if (cloudEngine.getEnabled()) {
                content = cloudEngine.getDestCloudName();
            }
        }
        return content;
    }
    
    /**
     * Puts the engine names, sorted alphabetically, into the matching combo and selects the last
     * enabled one; for example [C on, A off] gives model [A, C] with C selected.
     */
    public void updateEngineCombo(SharingType type, List<CloudEngine> engineList) {
        List<String> modellist = new ArrayList<String>();

        String selectedEngine = null;
        selectedEngine = "";
        for (CloudEngine cloudEngine : engineList) {
            modellist.add(cloudEngine.getDestCloudName());
            if (cloudEngine.getEnabled()) {
                selectedEngine = cloudEngine.getDestCloudName();
            }
        }
        Collections.sort(modellist);
        String[] newmodel = modellist.toArray(new String[modellist.size()]);
        // The temporary combo serves only to build a model from the array; only that model is put
        // on the real combo.
        JComboBox cb = new JComboBox(newmodel);
        if (type == SharingType.PREVIEW) {
            comboSharePreviewWith.setModel(cb.getModel());
            // With no enabled engine the combo keeps the default selection of its new model.
            if (selectedEngine != null && !selectedEngine.isEmpty()) {
                comboSharePreviewWith.setSelectedItem(selectedEngine);
            }
        } else if (type == SharingType.STORE_TAG) {
            comboStoreTagInfo.setModel(cb.getModel());
            if (selectedEngine != null && !selectedEngine.isEmpty()) {
                comboStoreTagInfo.setSelectedItem(selectedEngine);
            }
        }
    }
    
    /**
     * Makes the preview list single-choice: the engine whose name equals the selection's text is
     * enabled and every other one is disabled.
     */
    public void UpdatePreviewEngineList(Object selectItem){
        for(CloudEngine cl:sharePreviewEngineList){
            if(cl.getDestCloudName().equals(selectItem.toString()))
                cl.setEnabled(true);
            else
                cl.setEnabled(false);
        }
    
    }
    
    /**
     * Same single-choice marking for the tag engine list, driven by the tag combo or the Change
     * button.
     */
    public void UpdateTagInfoList(Object selectItem){
        for(CloudEngine cl:storeTagEngineList){
            if(cl.getDestCloudName().equals(selectItem.toString()))
                cl.setEnabled(true);
            else
                cl.setEnabled(false);
        }
    
    }
    /**
     * <code>setOrgVals</code> method is used to store original values  
     *
     */
    public void setOrgVals(FASTCloudGetPropsResp fastCloudPropResp) {
        // These fields hold the values as loaded; editing controls does not change them.
        uiCloudId = fastCloudPropResp.getFastCloud().getId();
        uiCloudName = fastCloudPropResp.getFastCloud().getName();
        uiCloudDesc = fastCloudPropResp.getFastCloudProps().getDescription();
        maxObjSize = fastCloudPropResp.getFastCloudProps().getMaxObjSize();
        docTypes = fastCloudPropResp.getFastCloudProps().getDocTypes();
        adminUrl = fastCloudPropResp.getFastCloudProps().getAdminURL();
     }

    @Override
    public void okButtonActionPerformed(ActionEvent evt) {
            // Solr engines skip validation; all engines then send the request, refresh the content
            // indexing node, and go on to PDialog's OK handling.
            if(!isSolr) // solr based server does not support this property 
                if(!propertiesValidate()) // validate props.. 
                    return;
            updateModelWithView();
            ContentIndexingNode.instance(getContext()).refresh(null);
            super.okButtonActionPerformed(evt);
    }

    /**
     * Returns the engines flagged enabled, which after the combo handlers is the one matching the
     * combo selection.
     */
    public List<CloudEngine> getSelectedEngine(List<CloudEngine> engineList) {
        List<CloudEngine> selectedEngineList = new ArrayList<CloudEngine>();
        for (CloudEngine cloudEngine : engineList) {
            if (cloudEngine.getEnabled()) {
                selectedEngineList.add(cloudEngine);
            }
        }
        return selectedEngineList;
    }
  public boolean propertiesValidate() {
        // Descriptions over 255 characters are rejected, and the message includes the entered
        // length; focus goes back to the description.
        if (descriptionPanel.getDescription().length() > 255) {
            Utilities.showErrorMessage(MessageFormat.format(ContentIndexingStringBank.features_contentIndexing_CloudPropertiesDialog_key9.getI18n() 
                    + ContentIndexingStringBank.__You_have_entered_10012_characters.getI18n(), descriptionPanel.getDescription().length()));
            descriptionPanel.requestFocus();
            return false;
        }
        // The staging path is checked only when large files are on. A network share must start
        // with a backslash, and a local path must not start with one and must not be empty; for
        // example "D:\stage" passes as local and "" fails.
        if ((useLargeFilesCB!=null) && (useLargeFilesCB.isSelected())) {
            String folderName = bindingObject.getFolderName();                
            if (bindingObject.getSharedPath()){// If Share path selected
                if (!folderName.startsWith("\\")) {
                    Utilities.showErrorMessage(ContentIndexingStringBank.INVALID_SHARED_PATH.getI18n());
                    return false;
                }
            } else {// If local path selected
                if ((folderName.startsWith("\\")) || (folderName.length()==0)) {
                    Utilities.showErrorMessage(ContentIndexingStringBank.INVALID_LOCAL_PATH.getI18n());
                    return false;
                }
            }
        }
        return true;
    }
    public boolean propsModified() {
            return true;
    }
    
    public List<SharingCloudEngine> updateSharingCloudEngineDetails() {
        List<SharingCloudEngine> sharedCloud = new ArrayList<SharingCloudEngine>();
        SharingCloudEngine previewSharing = new SharingCloudEngine();
        SharingCloudEngine tagSharing = new SharingCloudEngine();

        // Engines are attached only when the checkbox is ticked; an unticked type is sent with its
        // enabled flag false and no engine list.
        previewSharing.setEnabled(sharePreviewWithCB.isSelected());
        previewSharing.setSharingType(SharingType.PREVIEW);

        if (previewSharing.getEnabled()) {
            previewSharing.setCloudEngines(getSelectedEngine(sharePreviewEngineList));
        }

        tagSharing.setEnabled(storeTagInfoCB.isSelected());
        tagSharing.setSharingType(SharingType.STORE_TAG);

        if (tagSharing.getEnabled()) {
            tagSharing.setCloudEngines(getSelectedEngine(storeTagEngineList));
        }

        sharedCloud.add(previewSharing);

        return sharedCloud;
    }
    
     /**
     * updateModelWithView method updates the model with data from the view.
     * 
     */
    public void updateModelWithView() {
        // The request carries the loaded id and name as the engine's identity, plus the new name
        // only when the text field differs from that name.
        FASTCloudSetPropsReq fastCloudProps = new FASTCloudSetPropsReq();

        utf8IdName cloudUtf8IDName = new utf8IdName();
        cloudUtf8IDName.setId(uiCloudId);
        cloudUtf8IDName.setName(uiCloudName);
        
        if (!(uiCloudName.equals(uiCloudNameDisp.getText()))) {
            fastCloudProps.setNewSearchEngineName(uiCloudNameDisp.getText());
        }

        FASTCloudProps fastCloudPropsObj = new FASTCloudProps();
        // Values with no editing control here, such as the maximum object size and admin URL, come
        // from the stored originals.
        fastCloudPropsObj.setVersion(uiCloudVersionDisp.getText());
        fastCloudPropsObj.setDescription(descriptionPanel.getDescription());
        fastCloudPropsObj.setMaxObjSize(maxObjSize);
        fastCloudPropsObj.setAdminURL(adminUrl);
        fastCloudPropsObj.setMaxNumberOfBatchSlots(((Number) uiMaxNoOfBatchSlots.getValue()).longValue());
        fastCloudPropsObj.setMaxNumberOfDocsPerBatch(((Number) uiMaxNoOfDocsPerBatch.getValue()).longValue());
        fastCloudPropsObj.setSupportLargeFiles(useLargeFilesCB.isSelected());
        // The bound staging path goes out as is: folder, shared flag and credentials.
        fastCloudPropsObj.setStagingPath(bindingObject);
        
        //update solr params here..
        if(isSolrDataLoaded){
            fastCloudProps.setSolrParam(updateSolrConfigModelWithView());
        }
        fastCloudProps.setSharedClouds(updateSharingCloudEngineDetails());
        fastCloudProps.setFastCloud(cloudUtf8IDName);
        fastCloudProps.setFastCloudProps(fastCloudPropsObj);

        // Preparing server request
        try {
            // A RemoteException is shown in an error dialog.
            XMLServerObject.getInstance(getContext()).requestServer(fastCloudProps);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(this, e.getMessage(), StringBank.ERROR.getI18n());
        }
    }
    
    public SolrConfigParams updateSolrConfigModelWithView(){
        // Builds a new parameter object from the controls; the field shows seconds, so for example
        // 300 is sent as 300000 ms.
        SolrConfigParams solrParams = new SolrConfigParams();
        solrParams.setSingleStreamSizeLimit(singleStreamSizeLimit.getIntValue());
        solrParams.setStellentTimeOut((int)(stellentTimeout.getIntValue()) * 1000);
        solrParams.setIfImgPreivewForPPT(this.ifImgPreivewForPPT.isSelected());
        solrParams.setIfGenerateThumbNailImage(this.ifGenerateThumbNailImage.isSelected());
        solrParams.setIfExactKeywordMatch(ifExactKeywordMatch.isSelected());
        solrParams.setIfGeneratePreview(ifGeneratePreviewDuringCI.isSelected());
        return solrParams;
    }
    
    /**
     * Hides the object counts, batch controls, version label and staging panel, and relabels the
     * URL field; calling it after updateViewWithData hides controls that the load had shown.
     */
    public void decorateForUnityServer() {
         noOfFailedObjectsLb.setVisible(false);
         noOfFailedObjectsDisp.setVisible(false);
         noOfSuccessfulObjectsLb.setVisible(false);
         noOfSuccessfulObjectsDisp.setVisible(false);
         noOfSkippedObjectsLb.setVisible(false);
         noOfSkippedObjectsDisp.setVisible(false);
         uiNumOfObjLb.setVisible(false);
         uiNumOfObjDisp.setVisible(false);

         uiMaxNoOfBatchSlotsLb.setVisible(false);
         uiMaxNoOfBatchSlots.setVisible(false);
         uiMaxNoOfDocsPerBatchLb.setVisible(false);
         uiMaxNoOfDocsPerBatch.setVisible(false);
         uiCloudVersionLb.setVisible(false);

         uiAdminUrlLb.setText(TreenodeStringBank.Query_URL_CI_Analystics.getI18n());

         this.setTitle(ContentIndexingStringBank.UNITY_SERVER_PROPERTIES_DIALOG);
         stagingPanel.setVisible(false);
     }     


// inner classes
    private class StagingPanel extends BindingPanel implements CvPath.Fields,NetBrowsePath,ActionListener{
        private JButton button;
        
        
        public StagingPanel(){
            // Binds to the outer bindingObject, so layoutDialog must create it before this panel
            // is built.
            super(bindingObject);
            initUI();
        }
            
        private void initUI(){
            supportLargeFileComment = new JSLabel(ContentIndexingStringBank.supportLargeFiles_comment.getI18n());
            LayoutUtils.addRow(this, supportLargeFileComment);
            
            // Both radios bind to the sharedPath field: local sets it false and network share sets
            // it true, which is what propertiesValidate and updateViewWithData rely on.
            localDriveRB = createRadioButton("sharedPath",false);
            networkShareRB = createRadioButton("sharedPath",true);
            LayoutUtils.addRow(this, networkShareRB,localDriveRB,false);
            localDriveRB.addActionListener(this);
            networkShareRB.addActionListener(this);     
           
            // Bound to folderName, so typing here or a browse result through setSrcPath changes
            // bindingObject directly.
            JTextField textField = createTextField("folderName");
            String text = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CIEngine(UserPassword)";
            textField.setColumns(32);
            LayoutUtils.fillHorizontal(textField);
            button = new JButton(StringBank.BROWSE.getI18n());
            // The Browse button is enabled only when adminServer is null at the moment this runs.
            button.setEnabled(adminServer == null ? true : false);
            userPasswordPanelObj =  new UserPasswordPanel(bindingObject.getCredentials(),true,text);
            // Stored on the outer dialog so updateViewWithData can hide the whole staging row.
            stagingFileBrowseComponent = new JComponent[]{new JSLabel(ContentIndexingStringBank.stagingPath.getI18n()),
                    textField,button};
            LayoutUtils.addRow(this, stagingFileBrowseComponent,false);
            LayoutUtils.addRow(this, userPasswordPanelObj);
            button.addActionListener(this);
           
        }
        
        /**
         * Called back with the chosen path; it writes the path into the bound folderName, which
         * updates the text field and bindingObject.
         */
        public void setSrcPath(Object source){
            model.getModel("folderName").setValue(source.toString());
        }
        
        public void actionPerformed(ActionEvent e) {
            // Browse looks up the admin server client by id. A local path (sharedPath false) opens
            // the client browse dialog on that client; otherwise the context-based browse dialog
            // is opened. In both cases this panel gets the result, in write mode.
            if (e.getSource() == button) {
                ClientNode client = ClientsNode.instance(CloudPropertiesDialog.this.getContext()).getClientForId(adminServer.getId());
                ClientBrowseDialog browse = null;
                if (Boolean.FALSE.equals(model.getModel("sharedPath").getValue())) {
                     browse= new ClientBrowseDialog(false,
                             this,client, 0,
                            1025,
                            0, AlertStringBank.Browse_for_Script_Path.getI18n(), true, 1);
                } else {
                    browse= new ClientBrowseDialog(CloudPropertiesDialog.this.context, false, 
                        0,
                             1024,
                            AlertStringBank.Browse_for_Script_Path.getI18n(), 
                            false, this, "", 0);
                }
                browse.enableWriteMode();
                browse.setVisible(true);
            } else if (e.getSource() == localDriveRB) { 
                // networkShareRB getting unchecked
                // disable username ,password
                Utilities.disableComponent(userPasswordPanelObj, true);
            }
            else if (e.getSource() == networkShareRB) {
                // networkShareRB getting checked
                // enable username ,password
                Utilities.disableComponent(userPasswordPanelObj, false);
            }
            else if (e.getSource() == useLargeFilesCB) {
                // After the large-files toggle, credentials are switched on only when large files
                // are ticked and network share is selected; any other combination switches them
                // off.
                if(useLargeFilesCB.isSelected()&&networkShareRB.isSelected()){
                    Utilities.disableComponent(userPasswordPanelObj, false);
                }
                else{
                   Utilities.disableComponent(userPasswordPanelObj, true);
                }
            }
        }
        
        /**
         * Returns the user name from the credentials of the bound staging path.
         */
        public String getUserName(){
            return bindingObject.getCredentials().getUserName();
        }
        
        /**
         * Returns null when no password is set; otherwise the password array passed through
         * Arrays.toString.
         */
        public String getUserPassword(){
            return bindingObject.getCredentials().getPassword() == null ? null : Arrays.toString(bindingObject.getCredentials().getPassword());
        }
    }
}
