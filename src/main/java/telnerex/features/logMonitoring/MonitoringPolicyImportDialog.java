/*
 * Imports a monitoring policy exported as XML into the CommCell. The constructor asks for a file,
 * decodes it into a MonitoringPolicyOperationReq and sorts its embedded templates into a main
 * request and an optional primary request, then initComponents builds and shows the form. In the
 * form the user renames the policy, picks an analytics engine, optionally sets up archiving and
 * associations, and either imports the file's templates under new names or reuses an existing
 * compatible template. The Import action runs isUserInputValid, which also records
 * primaryTemplateId, and then importTemplateAndPolicy. That method sends the primary template,
 * then the main template, remaps criteria columns to the resulting template and finally sends the
 * policy. All of these steps read and edit the same decoded policy object, so each step sees what
 * the earlier ones changed.
 */
package telnerex.features.logMonitoring;

import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.ColumnEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.ConditionsList;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.DataCapturingOptions;
import telnerex.msgs.LogMonitoring.DataCapturingType;
import telnerex.msgs.LogMonitoring.GetLMAnalyticsCloudListReq;
import telnerex.msgs.LogMonitoring.GetLMAnalyticsCloudListResp;
import telnerex.msgs.LogMonitoring.GetLMSubClientListForCloudResp;
import telnerex.msgs.LogMonitoring.LMAnalyticsCloudNameId;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.LMTemplateOperationReq;
import telnerex.msgs.LogMonitoring.MonitoringPolicyOperationReq;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.msgs.LogMonitoring.SubClientListForCloud;
import telnerex.msgs.LogMonitoring.TemplateList;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileInputStream;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The dialog is its own ItemListener for the engine and subclient combos; itemStateChanged tells
 * them apart by the event source.
 */
public class MonitoringPolicyImportDialog extends PropertyDialog2 implements ItemListener
{
    private IContext context;
    
    private JLabel policyNameLabel = new JLabel(LMStringBank.Policy_Name.getI18n());
    private JTextField policyName = new JTextField(35);
    private JLabel analyticsEngineLabel = new JLabel(LMStringBank.Analytics_Engine.getI18n());
    /**
     * Holds one LongIdNameItem per analytics cloud returned by the server; the selected item's id
     * is written into the policy's data capturing options as the cloud id.
     */
    private SComboBox analyticsEngineCombo;
    /**
     * Created only when the imported policy has archiving enabled, so it stays null otherwise;
     * code outside initComponents checks it for null before use.
     */
    private SComboBox subClientCombo;
    /**
     * Lists an empty placeholder DeviceNode followed by the standard storage devices; it is
     * created only in the archiving branch of initComponents.
     */
    private SComboBox storagePolicyComboBox;
    /**
     * Starts checked, so by default the file's templates are imported rather than an existing
     * template being reused.
     */
    private JCheckBox importTemplate = new JCheckBox(LMStringBank.Import_Template.getI18n(), true);
    private JTextField importTemplateName = new JTextField(35);
    private JLabel primaryTemplateLabel = new JLabel(LMStringBank.Primary_Template.getI18n());
    private JTextField primaryTemplateName = new JTextField(35);
    private JLabel selectTemplateLabel = new JLabel(LMStringBank.Use_Existing_Template.getI18n());
    /**
     * Created only when lmTemplateOperationReq is set; the listener on importTemplate and the
     * reuse branches assume it exists in that case.
     */
    private SComboBox templateComboBox;
    private JPanel buttonPanel;
    private JPanel panel;    
    private JPanel archivePanel;
    
    private JButton importButton = new JButton();
    private File importFile;
    /**
     * Stays null when the chooser is cancelled; when decoding fails, the catch in the constructor
     * skips initComponents, so the form is never built.
     */
    private MonitoringPolicyOperationReq monitoringPolicyOperationReq = null;
    /**
     * Carries the single embedded template, or the DISCOVER one when the file embeds two; it stays
     * null when the file's first template is neither USER_DEFINED nor DISCOVER, or when there are
     * none.
     */
    private LMTemplateOperationReq lmTemplateOperationReq = null;
    /**
     * Set only when the file embeds exactly two qualifying templates, and then holds the one that
     * is not DISCOVER.
     */
    private LMTemplateOperationReq lmPrimaryTemplateOperationReq = null;
    private TemplateList templateList = new TemplateList();
    private List<TemplateEntity> templateEntities;
    private List<LongIdNameItem> fastCloudList;
    /**
     * Becomes true only after the server returns error code 0 for the policy add in
     * importTemplateAndPolicy.
     */
    boolean importSuccess = false;
    private MonitoringPolicyEntitySelectionPage.EntitySelectionPanel entitySelectionPanel = null;
    private String entitySelectionTitle;
    
    /**
     * Character that separates the entries of the policy's content string; isUserInputValid splits
     * the content on it to inspect each path.
     */
    public static final char CONTENT_SEPARATOR = 0x12;

    /**
     * Fetched once, the first time the archive controls are built, and then reused by
     * getSubClientCloudList whenever the engine changes.
     */
    private GetLMSubClientListForCloudResp lmSubClientListForCloudResp;
    /**
     * Built once with a placeholder entry at index 0, so the storage policy combo always starts
     * with an empty choice.
     */
    private Vector storageDevices;
    TogglePanel archiveTogglePanel;
    JCheckBox enableArchiveCB = new JCheckBox(CommcellStringBank.Enable_Archive.getI18n());
    JSLabel storagePolicyLabel = new JSLabel(LMStringBank.Storage_policy_for_subclient.getI18n());
    JSLabel stublocationLabel = new JSLabel(StringBank.Staging_Location.getI18n());
    JSLabel subClientLabel = new JSLabel(LMStringBank.Select_archive_subclient.getI18n()+"       ");
    JTextField stubLocationField;   
    /**
     * Written by isUserInputValid when an existing template is reused and by
     * importTemplateAndPolicy when the main template's primary is found by name; when nonzero,
     * criteria columns are remapped against this template instead of the main one.
     */
    int primaryTemplateId = 0;

    /**
     * The file chooser is shown before anything else; if the user cancels, nothing is decoded and
     * the dialog is never laid out or made visible.
     */
    public MonitoringPolicyImportDialog(IContext context)
    {
        super(context);        
        this.context = context;
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("xml files (*.xml)", "xml"));

        if (chooser.showOpenDialog(CVFrame.getInstance()) == JFileChooser.APPROVE_OPTION 
                && chooser.getSelectedFiles() != null) {
            importFile = chooser.getSelectedFile();
            try {
                // Any exception in this block shows the invalid XML message and skips
                // initComponents. That covers a file that does not decode, a root object that is
                // not a MonitoringPolicyOperationReq, and a policy with missing parts.
                monitoringPolicyOperationReq = (MonitoringPolicyOperationReq) 
                        XMLDecoder.decode(new FileInputStream(importFile), null);
                // Only the status of the first embedded template decides whether the file's
                // templates are used. If it is neither USER_DEFINED nor DISCOVER, both template
                // requests stay null and the form shows no template rows.
                if (monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().size() > 0 
                        && (monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(0).getStatus() ==
                        TemplateStatus.USER_DEFINED || monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(0).getStatus() ==
                                TemplateStatus.DISCOVER)) {
                    templateList.getLMTemplates().addAll(monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml());
                    lmTemplateOperationReq = new LMTemplateOperationReq();
                    lmTemplateOperationReq.setOp(Operation.ADD);                   
                    
                    // With one template, that template becomes the main import request and no
                    // primary request is created.
                    if (monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().size() == 1) {
                        lmTemplateOperationReq.setLmTemplate(monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(0));
                    }else {
                        // With two templates, the DISCOVER one goes into lmTemplateOperationReq
                        // and the other becomes the primary request. For example, statuses
                        // [USER_DEFINED, DISCOVER] put index 1 into the main request and index 0
                        // into the primary request.
                        if (monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().size() == 2) {
                            lmPrimaryTemplateOperationReq = new LMTemplateOperationReq();
                            lmPrimaryTemplateOperationReq.setOp(Operation.ADD);
                            if ((monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(0).getStatus() ==
                                    TemplateStatus.DISCOVER)) {
                                lmTemplateOperationReq.setLmTemplate(monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(0));
                                lmPrimaryTemplateOperationReq.setLmTemplate(monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(1));
                            }else {
                                if ((monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(1).getStatus() ==
                                        TemplateStatus.DISCOVER)) {
                                    lmTemplateOperationReq.setLmTemplate(monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(1));
                                    lmPrimaryTemplateOperationReq.setLmTemplate(monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().get(0));
                                }
                            }
                        }
                    }
                    
                }
                initComponents();
            } catch (Exception ex) {
                Utilities.showErrorMessage(this, LMStringBank.Invalid_xml_file.getI18n());
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Requires monitoringPolicyOperationReq to be decoded. It builds every control from the
     * policy's values, then packs the dialog, centres it on the main frame and shows it.
     */
    private void initComponents() {
        panel = new JPanel();
        buttonPanel = new JPanel();
        setTitle(LMStringBank.Import_MonitoringPolicy.getI18n());    
        // Pre-fills the policy name from the file; isPolicyNameValid later rejects it if a policy
        // of that name already exists.
        policyName.setText(monitoringPolicyOperationReq.getPolicy().getMonitoringPolicyName());
        // add action button to button panel
        buttonPanel.add(importButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);     
        importButton.requestFocus();
        
        // Database and subclient monitoring policies get no entity selection panel
        if(monitoringPolicyOperationReq.getPolicy().getMonitoringTypes().size() > 0 
                && (!(monitoringPolicyOperationReq.getPolicy().getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET ||
                monitoringPolicyOperationReq.getPolicy().getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING))){
            // The entity selection page needs a wizard dialog as its owner, so one is built on a
            // fresh Frame only so the page and its inner panel can be constructed.
            LMWizardDialog dialog=new LMWizardDialog(context,new Frame(),"dummy Wizard");
            // Runs before the selection page and panel are built from the policy, so associations
            // that do not match this CommCell are already removed when they read it.
            clearAssociationsIfFromDiffCommcell();
            // The lookup uses the first entry of getLMTemplates, so a policy with neither template
            // XML nor a template reference fails here.
            if (monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().size() == 0) {
            	// No template XML in the file: fetch the referenced template
            	monitoringPolicyOperationReq.getPolicy().getLMTemplatesXml().add(LMUtils.getTemplate(context, monitoringPolicyOperationReq.getPolicy().getLMTemplates().get(0).getTemplateId()));
            }
            MonitoringPolicyEntitySelectionPage monitoringPolicyEntitySelectionPage=new MonitoringPolicyEntitySelectionPage(dialog,monitoringPolicyOperationReq.getPolicy());
            entitySelectionPanel=monitoringPolicyEntitySelectionPage.new EntitySelectionPanel(context,monitoringPolicyOperationReq.getPolicy());
            // Uploaded-files policies associate proxy clients, so the panel gets a different title
            // from other types.
            if(monitoringPolicyOperationReq.getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
                entitySelectionTitle = LMStringBank.Select_Proxy_Clients_1.getI18n();
            else
                entitySelectionTitle = AdminStringBank.Select_Associations.getI18n();
            
            entitySelectionPanel.setBorder(new TitledBorder(entitySelectionTitle));
        }
        
        GetLMAnalyticsCloudListReq analyticsCloudListReq = new GetLMAnalyticsCloudListReq();
        GetLMAnalyticsCloudListResp response = null;
        try {
            // A RemoteException is only printed; the loop below then reads the response's cloud
            // list.
            response = (GetLMAnalyticsCloudListResp) XMLServerObject.getInstance(context).requestServer(analyticsCloudListReq);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
        fastCloudList = new ArrayList<LongIdNameItem>();
        for (LMAnalyticsCloudNameId lmAnalyticsCloudNameId : response.getLMClouds()) {
            LongIdNameItem longIdNameItem = new LongIdNameItem();
            longIdNameItem.setId(lmAnalyticsCloudNameId.getId());
            longIdNameItem.setName(lmAnalyticsCloudNameId.getName());
            fastCloudList.add(longIdNameItem);
        }
        analyticsEngineCombo = new SComboBox(fastCloudList.toArray());
        // The listener is attached before the preselection below, so choosing the file's cloud
        // fires itemStateChanged. Because subClientCombo is still null at this point, that call
        // only writes the cloud id back into the policy.
        analyticsEngineCombo.addItemListener(this);
        // Preselects the engine whose id equals the cloud id stored in the file; if no engine
        // matches, the combo keeps the selection it starts with.
        for(LongIdNameItem item : fastCloudList){
            if(item.getId() == monitoringPolicyOperationReq.getPolicy().getDataCapturingOptions().getCloudId()){
                analyticsEngineCombo.setSelectedItem(item);
                break;
            }
        }
        // The Import button sends nothing unless every check in isUserInputValid passes.
        AbstractAction importAction = new AbstractAction(WorkflowStringBank.Import.getI18n()) {
            public void actionPerformed(ActionEvent e) {
                if(isUserInputValid()){
                    importTemplateAndPolicy();
                }
            }
        };

        // Switches between the two template modes. When checked, the file's templates are sent
        // under the names typed here; when unchecked, the policy is pointed at the template chosen
        // in the combo. The checkbox row is added only when templateComboBox exists, so this
        // listener never runs without it.
        importTemplate.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (importTemplate.isSelected()) {
                    selectTemplateLabel.setEnabled(false);
                    templateComboBox.setEnabled(false);
                    importTemplateName.setEnabled(true);
                    primaryTemplateName.setEnabled(true);
                    primaryTemplateLabel.setEnabled(true);
                }else {
                    selectTemplateLabel.setEnabled(true);
                    templateComboBox.setEnabled(true);
                    importTemplateName.setEnabled(false);
                    primaryTemplateName.setEnabled(false);
                    primaryTemplateLabel.setEnabled(false);
                }
            }
        });
        importButton.setAction(importAction);
        
        // ---------------------------
        // 	add component to panel
        // ---------------------------        
        panel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(panel, policyNameLabel, policyName, true);
        LayoutUtils.addRow(panel, analyticsEngineLabel, analyticsEngineCombo, true);
        // The template rows appear only when the file supplied a template to import. The combo
        // starts disabled because the import checkbox starts checked.
        if (lmTemplateOperationReq != null) {        	
	        templateEntities = getApplicableTemplates();
	        templateComboBox = new SComboBox(templateEntities.toArray());
	        selectTemplateLabel.setEnabled(false);
	        templateComboBox.setEnabled(false);
	        // The name fields start with the file's template names; isTemplateNameValid rejects
	        // them if templates of those names already exist, so the user may have to rename them.
	        importTemplateName.setText(lmTemplateOperationReq.getLmTemplate().getLMTemplateEntity().getTemplateName());
	        templateComboBox.setSelectedItem(lmTemplateOperationReq.getLmTemplate().getLMTemplateEntity());        
	        LayoutUtils.addRow(panel, importTemplate, importTemplateName, true);
	        // The primary template row is added only when the file embedded two templates.
	        if (lmPrimaryTemplateOperationReq != null) {	        	    	
	        	primaryTemplateName.setText(lmPrimaryTemplateOperationReq.getLmTemplate().getLMTemplateEntity().getTemplateName());			
				LayoutUtils.addRow(panel, primaryTemplateLabel, primaryTemplateName, true);				
			}
	        LayoutUtils.addRow(panel, selectTemplateLabel, templateComboBox, true);	        
        }
        // The archive controls are built only when archiving is enabled in the file. Otherwise
        // enableArchiveCB is never shown and stays unchecked, so validation and import skip
        // archiving.
        if(monitoringPolicyOperationReq.getPolicy().getDataCapturingOptions().getEnableArchiving())
        {
            enableArchiveCB.setSelected(true);
            LongIdNameItem engine =(LongIdNameItem) analyticsEngineCombo.getSelectedItem();
            
            if(lmSubClientListForCloudResp == null)
                lmSubClientListForCloudResp = LMUtils.getLMSubClientListForCloud(getContext());
            
            // Passing -1 when no engine is selected makes getSubClientCloudList return only its
            // blank and create-new entries.
            List subClientList = getSubClientCloudList(engine != null ? engine.getId() : -1L);
            subClientCombo = new SComboBox(subClientList.toArray(),false);
            subClientCombo.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX")); 
            subClientCombo.addItemListener(this);
            
            if(storageDevices == null)
            {
                storageDevices = new Vector(10);
                storageDevices.add(new DeviceNode(getContext(),new IdNameItem()));
                storageDevices.addAll( DevicesNode.instance(getContext()).getStandardDevices());
            }
                        
            storagePolicyComboBox = new SComboBox(storageDevices);
            storagePolicyComboBox.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));
            
            stubLocationField = new JTextField(32);
            storagePolicyComboBox.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));
            
            // Must run after storagePolicyComboBox and stubLocationField are created because it
            // sets their visibility. The storage rows start hidden and appear only when the
            // create-new subclient entry is picked.
            setVisibleStoragePolicy(false);
      
            // The toggle panel is driven by enableArchiveCB, so the subclient, storage policy and
            // staging location rows follow the checkbox.
            archiveTogglePanel = new TogglePanel(enableArchiveCB,BorderFactory.createEmptyBorder(0,0,0,0));

            archiveTogglePanel.setLayout(new GridBagLayout());
            LayoutUtils.addRow(archiveTogglePanel,
                    new JComponent[] { subClientLabel , subClientCombo,new JSLabel() },20, true);
            LayoutUtils.addRow(archiveTogglePanel,
                    new JComponent[] { storagePolicyLabel ,storagePolicyComboBox ,new JSLabel()},20, true);
            LayoutUtils.addRow(archiveTogglePanel,
                    new JComponent[] { stublocationLabel , stubLocationField,new JSLabel() },20, true);
            
            archivePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,-10,0));
            archivePanel.add(archiveTogglePanel);
            LayoutUtils.addRow(panel, archivePanel, true);
        }
        // The entity panel is added for every type except database datasets.
        if(monitoringPolicyOperationReq.getPolicy().getMonitoringTypes().size() > 0 
                    && (!(monitoringPolicyOperationReq.getPolicy().getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET))){
            LayoutUtils.addRow(panel, entitySelectionPanel, true);
        }
        // ---------------------------
        // 	add panel to content frame
        // ---------------------------
        getContentPane().removeAll();
        // The content pane is cleared and rebuilt with the form at the top and the buttons at the
        // bottom.
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(panel, BorderLayout.NORTH);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();                   
        setLocationRelativeTo(BaseFrame.getInstance());
        importButton.requestFocusInWindow();
        setVisible(true);
    }
      
    /**
     * Concatenates, in this fixed order, the existing templates for text logs, event logs,
     * Hyper-V, subclient and SNMP monitoring. It queries LMUtils on every call, so
     * importTemplateAndPolicy calls it again after each template send to pick up the new template.
     */
    List<TemplateEntity> getApplicableTemplates() {
        List<TemplateEntity> templateList = new ArrayList<TemplateEntity>();
        templateList.addAll(LMUtils.getTemplateEntitiesList(MonitoringType.TEXTLOGS, context));
        templateList.addAll(LMUtils.getTemplateEntitiesList(MonitoringType.EVENTLOGS, context));
        templateList.addAll(LMUtils.getTemplateEntitiesList(MonitoringType.HYPERV_MONITORING, context));
        templateList.addAll(LMUtils.getTemplateEntitiesList(MonitoringType.SUBCLIENT_MONITORING, context));
        templateList.addAll(LMUtils.getTemplateEntitiesList(MonitoringType.SNMP_MONITORING, context));
        return templateList;
    }
    
    /**
     * Checks for an empty name, then leading or trailing spaces, then an exact, case-sensitive
     * match against every template the server lists. The first failure shows its message and
     * returns false. For example, " Web" has length 4 but trims to length 3, so it is rejected
     * before the duplicate check.
     */
    boolean isTemplateNameValid(String templateName) {
        List<TemplateEntity> templateList = LMUtils.getTemplateEntityList(getContext());
        Object[] args = {LMStringBank.Template.getI18n()};
        // The duplicate message shows the offending name in single quotes.
        Object[] dupArgs = {"'"+templateName+"'"};
        if (templateName.length() == 0) {
            Utilities.showErrorMessage(this,
                    MessageFormat.format(LMStringBank.Empty_Name_Error_Message.getI18n(),args));
            return false;
        }
        if (templateName.length() != templateName.trim().length()) {
            Utilities.showErrorMessage(this, MessageFormat.format(
                    LMStringBank.No_leading_and_trailing_spaces_allowed_.getI18n(), args));
            return false;
        }
        for (int i = 0; i < templateList.size(); i++) {
            if (templateList.size() != 0 && templateName.equals(templateList.get(i).getTemplateName())) {
                Utilities.showErrorMessage(this,  MessageFormat.format(
                        LMStringBank.Duplicate_template_name_error_message.getI18n(),dupArgs));
                return false;
            }
        }
        return true;
    }
    /**
     * Applies the same empty and spacing rules as template names. A duplicate is any existing
     * child of the monitoring policies tree node with exactly this name.
     */
    boolean isPolicyNameValid(){
        String name = policyName.getText();
        Object[] args = { LMStringBank.Monitoring_Policy.getI18n() };
        if (name.length() == 0) {
            Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.Empty_Name_Error_Message.getI18n(), args));
            return false;
        }

        if (name.length() != name.trim().length()) {
            Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.No_leading_and_trailing_spaces_allowed_.getI18n(), args));
            return false;
        }

        MonitoringPolicyNode node = (MonitoringPolicyNode) MonitoringPoliciesNode.getInstance(context).getChildOfName(name);
        if (node != null) {
            Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.duplicate_name_error_message.getI18n(), args));
            return false;
        }
        return true;
    }
  
    /**
     * Runs its checks in a fixed order and stops at the first failure, each failure showing its
     * own message. An exception anywhere, such as template XML that will not decode, is printed
     * and returns false. When an existing template is reused, it also stores primaryTemplateId for
     * importTemplateAndPolicy.
     */
    boolean isUserInputValid() {
        try {           
            
            // An engine must be chosen unless the policy captures data as an event raiser.
            if (analyticsEngineCombo == null || (analyticsEngineCombo.getSelectedItem() == null && monitoringPolicyOperationReq.getPolicy().
                    getDataCapturingOptions().getDataCapturingType() != DataCapturingType.EVENT_RAISER)) {
                //No analytics engine is selected - then return
                Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.YOU_NEED_TO_SELECT_ENGINE.getI18n());
                return false;
            }

            // The panel is null for database and subclient monitoring policies, so no association
            // check runs for them.
            if(entitySelectionPanel != null && !isEntitySelectionValid())
                return false;

            if(!isPolicyNameValid()){
                return false;
            }

            // The blank subclient entry has id 0 and is rejected. The create-new entry has id -1,
            // so it passes, and then a storage policy with a nonzero id and a non-blank staging
            // path are also required.
            if(enableArchiveCB.isSelected())
            {
                if(subClientCombo != null && (subClientCombo.getSelectedItem() == null || 
                        ((LongIdNameItem)subClientCombo.getSelectedItem()).getId() == 0)){
                    Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.You_need_to_select_archive_subclient.getI18n());
                    return false;
                }
                // The create-new entry is recognised by its display text, the same text
                // getSubClientCloudList gives it.
                if(subClientCombo != null && subClientCombo.getSelectedItem() != null && 
                        ((LongIdNameItem)subClientCombo.getSelectedItem()).getName().equals(LMStringBank.Create_New_Subclient.getI18n()))
                {
                    if(storagePolicyComboBox != null && (storagePolicyComboBox.getSelectedItem() == null || 
                            ((DeviceNode)storagePolicyComboBox.getSelectedItem()).getId() == 0)){
                        Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.You_need_to_select_storage_policy_for_subclient.getI18n());
                        return false;
                    }
                    if(stubLocationField != null && stubLocationField.getText().trim().isEmpty()){
                        Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.You_need_to_enter_subclient_path_location.getI18n());
                        return false;
                    }
                }
            }
            
            // Both template names are checked only when the file's templates are being imported;
            // in reuse mode the typed names are ignored.
            if (lmTemplateOperationReq != null && importTemplate.isSelected()) {
                if (!isTemplateNameValid(importTemplateName.getText())) {
                    return false;
                }             
            }            
            
            if (lmPrimaryTemplateOperationReq != null && importTemplate.isSelected()) {
                if (!isTemplateNameValid(primaryTemplateName.getText())) {
                    return false;
                }             
            }
            
            // The two new names must differ by exact comparison; names differing only in case pass
            // this check.
            if (lmPrimaryTemplateOperationReq != null && lmTemplateOperationReq != null && importTemplate.isSelected()) {
                if (primaryTemplateName.getText().equals(importTemplateName.getText())) {
                    Utilities.showErrorMessage(BaseFrame.instance(),
                            LMStringBank.Primary_and_discovered_Templates_have_same_name.getI18n());
                    return false;
                }
            }
        
            // Reusing an existing template requires its layout to match the file's template. The
            // file's XML is compared with the selected template's XML, and Solr field names are
            // compared only when the file's template is DISCOVER.
            if (lmTemplateOperationReq != null && !importTemplate.isSelected()) {
                TemplateXML templateXML = (TemplateXML) XMLDecoder.decode(lmTemplateOperationReq.getLmTemplate()
                        .getLMTemplateXML());
                int templateId = ((TemplateEntity) templateComboBox.getSelectedItem()).getTemplateId();
                LMTemplate template = LMUtils.getTemplate(context, templateId);
                TemplateXML templateXML2 = (TemplateXML) XMLDecoder.decode(template.getLMTemplateXML());
                // Records the id of the selected template's primary template;
                // importTemplateAndPolicy uses it to choose the template whose columns criteria
                // are remapped to.
                primaryTemplateId = templateXML2.getPrimaryTemplate().getTemplateId();

                if (!doTemplatesMatch(templateXML, templateXML2, lmTemplateOperationReq.getLmTemplate().getStatus() == TemplateStatus.DISCOVER)) {
                    Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.Templates_Dont_Match.getI18n());
                    return false;
                }else
                {
                	// When the file also carries a primary template, that primary must match the
                	// reused template's own primary, this time without comparing Solr field names.
                	if (lmPrimaryTemplateOperationReq != null && lmTemplateOperationReq.getLmTemplate().getStatus() == TemplateStatus.DISCOVER) {                		
                		TemplateXML templateXML3 = (TemplateXML) XMLDecoder.decode(lmPrimaryTemplateOperationReq.getLmTemplate()
                				.getLMTemplateXML());
                		int primaryTemplateId = templateXML2.getPrimaryTemplate().getTemplateId();
                		LMTemplate primaryTemplate = LMUtils.getTemplate(context, primaryTemplateId);
                		TemplateXML primaryXML = (TemplateXML) XMLDecoder.decode(primaryTemplate.getLMTemplateXML());                
                		if (!doTemplatesMatch(templateXML3, primaryXML, false)) {
							Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.Templates_Dont_Match.getI18n());
							return false;
						}
					}
                }
            }

            // For every type except uploaded files, the content is split on CONTENT_SEPARATOR. If
            // any entry starts with a backslash, one informational message is shown and validation
            // continues. For example, content "C:\logs<sep>\\host\share" shows the message for its
            // second entry.
            if ((monitoringPolicyOperationReq.getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES)) {
				StringTokenizer tokenizer = new StringTokenizer(
						monitoringPolicyOperationReq.getPolicy()
								.getContent(), String
								.valueOf(CONTENT_SEPARATOR));
				while (tokenizer.hasMoreTokens()) {
					String nextToken = tokenizer.nextToken();
					if (nextToken.startsWith("\\")) {
                       	JOptionPane.showMessageDialog(this, LMStringBank.UNC_Path_Defined.getI18n());
                       	break;
					}
				}
			}

            // Reusing a template while the file defines patterns to extract only shows a notice;
            // it does not block the import.
            if (!importTemplate.isSelected() && !monitoringPolicyOperationReq.getPolicy().getDataCapturingOptions().getPatternsToExtract().isEmpty()) {
            	JOptionPane.showMessageDialog(this, LMStringBank.Pattern_Defined.getI18n());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Two templates match when their separator list, separator string, multiple-separator flag and
     * file extension are equal and they have the same number of columns. Columns are compared by
     * position for data type and format, plus Solr field name when asked. For example, templates
     * with 3 and 4 columns never match.
     */
    private boolean doTemplatesMatch(TemplateXML templateXML, TemplateXML templateXML2, boolean matchSolrFields) {
        try {
            if (templateXML.getSeperatorList() != templateXML2.getSeperatorList()) {
                return false;
            }
            
            if (!templateXML.getSeperatorString().equals(templateXML2.getSeperatorString())) {
                return false;
            }
            
            if (templateXML.getTreatMultipleSeparatorAsOne() != templateXML2.getTreatMultipleSeparatorAsOne()) {
                return false;
            }
            
            if (!templateXML.getFileExtension().equals(templateXML2.getFileExtension())) {
                return false;
            }
            
            if (templateXML.getColumns().size() == templateXML2.getColumns().size()) {
                for (int i = 0; i < templateXML.getColumns().size(); i++) {
                    Column column1 = templateXML.getColumns().get(i);
                    Column column2 = templateXML2.getColumns().get(i);
                    
                    if (matchSolrFields &&  !column1.getSolrFieldName().equals(column2.getSolrFieldName())) {
                        return false;
                    }
                    
                    if (column1.getPrimaryDataType() != column2.getPrimaryDataType()
                            || column1.getPrimaryTypeFormat() != column2.getPrimaryTypeFormat()) {
                        return false;
                    }
                }
                
                return true;
            }else {
                return false;
            }
        }catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * At least one association must be selected in the entity panel.
     */
    boolean isEntitySelectionValid()
    {
        if(entitySelectionPanel.gsPanel.getSelectedAssociations().isEmpty())
        {
            Utilities.showErrorMessage(AdminStringBank.You_Must_Select_At_Least_One_Client.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Each client and client group association is looked up by id in this CommCell, and its name
     * must match the name stored in the file. The first mismatch sets the associations to null and
     * stops. For example, client id 5 named "web01" in the file but named "db02" here clears all
     * associations. Other entity types are not checked.
     */
    void clearAssociationsIfFromDiffCommcell() {
        if (monitoringPolicyOperationReq.getPolicy().getAssociations().size() > 0) {            
            for (GenericEntity entity : monitoringPolicyOperationReq.getPolicy().getAssociations()) {
                if (entity.get_type_() == EntityType.CLIENT_ENTITY) {
                    ClientsNode clientNode = ClientsNode.instance(context);
                    ClientNode client = clientNode.getClientForId(entity.getClientId());

                    if (client == null || !client.getName().equals(entity.getClientName())) {
                        monitoringPolicyOperationReq.getPolicy().setAssociations(null);
                        return;
                    }
                }
                if (entity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                    ClientGroupsNode clientGroupsNode = ClientGroupsNode.instance(context);
                    CommNetTreeNode cgNode = clientGroupsNode.getChildOfId(entity.getClientGroupId());
                    if (cgNode == null || !cgNode.getIdNameItem().getName().equals(entity.getClientGroupName())) {
                        monitoringPolicyOperationReq.getPolicy().setAssociations(null);
                        return;
                    }
                }
            }
        }
    }
           
    void importTemplateAndPolicy() {      
        
        // The creator becomes the current CommCell user, not the one recorded in the file.
        monitoringPolicyOperationReq.getPolicy().setCreator(CommCellRuntimeContext.instance(this.context).getUserEntity());
        monitoringPolicyOperationReq.getPolicy().setMonitoringPolicyName(policyName.getText());
        
        // With no engine selected, which validation allows only for event raiser policies, the
        // cloud id is set to 0.
        if(analyticsEngineCombo.getSelectedItem() != null)
        {
            monitoringPolicyOperationReq.getPolicy().getDataCapturingOptions().setCloudId((((LongIdNameItem)analyticsEngineCombo.getSelectedItem()).getId()));
        }
        else
        {
            monitoringPolicyOperationReq.getPolicy().getDataCapturingOptions().setCloudId(0L);
        }
        
        monitoringPolicyOperationReq.getPolicy().getDataCapturingOptions().setEnableArchiving(enableArchiveCB.isSelected());       
        
        // Must run after the cloud id is set, because setSubClientData copies the cloud id into
        // the subclient list.
        if(enableArchiveCB.isSelected() && subClientCombo != null && subClientCombo.getSelectedItem() != null)
        {
            setSubClientData((LongIdNameItem)subClientCombo.getSelectedItem());
        }

        // The user's selection replaces whatever associations the file carried.
        if (entitySelectionPanel != null) {
            monitoringPolicyOperationReq.getPolicy().setAssociations(
                    entitySelectionPanel.gsPanel.getSelectedAssociations());
        }
        
        // Holds the result of the most recent template send; the cancel check before the policy
        // send reads it.
        boolean sendLMTemplateOperationReq = 
                false;
        // The primary template is sent first and the template list is refreshed, so the new
        // primary can be found by name when the main template's primary is linked below.
        if (lmPrimaryTemplateOperationReq != null && importTemplate.isSelected()) {
			lmPrimaryTemplateOperationReq.getLmTemplate().getLMTemplateEntity()
			.setTemplateName(primaryTemplateName.getText());
			sendLMTemplateOperationReq = LMUtils.sendTemplateOperationReq(getContext(), 
						lmPrimaryTemplateOperationReq);
			if (sendLMTemplateOperationReq) {
	        	this.templateEntities = getApplicableTemplates();
				this.templateComboBox.removeAllItems();
				this.templateComboBox.addAllItems(templateEntities
						.toArray());
	        }else {
	            JOptionPane.showMessageDialog(this, WorkflowStringBank.ImportCanceled.getI18n());
	        }
        }
        
        // LM templates need to be sent before sending data object
        if (this.lmTemplateOperationReq != null)
        {	
        	int discoveredTemplateId = 0;
            HashMap<Integer, ColumnEntity> columnNameMap = new HashMap<Integer, ColumnEntity>();
        	if (this.importTemplate.isSelected()) {
	        	if (lmTemplateOperationReq.getLmTemplate().getStatus() == TemplateStatus.DISCOVER) {            		

            		try {
            			//Get the Template XML of Discovered template
            			TemplateXML sdmTemplateXML = (TemplateXML) XMLDecoder.decode(lmTemplateOperationReq.getLmTemplate().getLMTemplateXML());
						// The primary's name is the one the user typed when the file embedded a
						// primary; otherwise it is the name referenced inside the main template's
						// XML.
						String primaryTemplateName;
						if (this.lmPrimaryTemplateOperationReq != null) {
							primaryTemplateName = this.primaryTemplateName
									.getText();
						} else {
							primaryTemplateName = sdmTemplateXML.getPrimaryTemplate().getTemplateName();
						}

						// Matches the primary by case-insensitive name. When found, the main
						// template's XML is re-encoded to point at the existing entity and
						// primaryTemplateId takes its id. When nothing matches, the XML and
						// primaryTemplateId are left unchanged.
						for (int j = 0; j < templateEntities.size(); j++) {
							if (templateEntities.get(j).getTemplateName().equalsIgnoreCase(primaryTemplateName)) {
								// Primary Template is already present in Solr. Set
								// in Template Operation Request
								sdmTemplateXML.setPrimaryTemplate(templateEntities.get(j));
								primaryTemplateId = templateEntities.get(j)
										.getTemplateId();
								String templateXML = XMLEncoder.encode(sdmTemplateXML);
								lmTemplateOperationReq
										.getLmTemplate()
										.setLMTemplateXML(templateXML);
								break;
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						Utilities.showErrorMessage(this, WorkflowStringBank.ImportCanceled.getI18n());
						return;
					}

            	}
        		
	        	// The main template is sent under the name typed by the user.
	        	this.lmTemplateOperationReq.getLmTemplate().getLMTemplateEntity().setTemplateName(this.importTemplateName.getText());
	            sendLMTemplateOperationReq = LMUtils.sendTemplateOperationReq(getContext(), 
	            		this.lmTemplateOperationReq);
	            if (sendLMTemplateOperationReq) {
	            	this.templateEntities = getApplicableTemplates();
		            this.templateComboBox.removeAllItems();
		            this.templateComboBox.addAllItems(templateEntities.toArray());
		            
		            // Finds the new template by exact name in the refreshed list; its id becomes
		            // discoveredTemplateId and it replaces the policy's template references.
		            for (int i = 0; i < templateEntities.size(); i++) {
						if (templateEntities.get(i).getTemplateName().equals(importTemplateName.getText())) {
							discoveredTemplateId = templateEntities.get(i).getTemplateId();
							monitoringPolicyOperationReq.getPolicy().getLMTemplates().clear();
	        				monitoringPolicyOperationReq.getPolicy().getLMTemplates()
	        				.add(templateEntities.get(i));
	        				break;
						}
					}
	            }else {
	                JOptionPane.showMessageDialog(this, WorkflowStringBank.ImportCanceled.getI18n());
	            }
        	}else {
        		// In reuse mode the policy references only the template chosen in the combo, and
        		// that template's id drives the remapping below.
        		monitoringPolicyOperationReq.getPolicy().getLMTemplates().clear();
				monitoringPolicyOperationReq
						.getPolicy()
						.getLMTemplates()
						.add((TemplateEntity) templateComboBox.getSelectedItem());
				discoveredTemplateId = ((TemplateEntity) templateComboBox.getSelectedItem())
						.getTemplateId();
			}
          //Remap criteria columns to the selected template and update the criteria names
          int templateIdForXML = discoveredTemplateId;
          LMTemplate lmTemplate = null;
          // Criteria are remapped only when a template id is known and the policy has criteria.
          // The column source is the primary template when primaryTemplateId is nonzero, and the
          // main template otherwise.
          if (discoveredTemplateId != 0 && monitoringPolicyOperationReq.getPolicy().getCriteria(false) != null) {
			String templateXML;
			try {
				  //It can be template ID or primary template
				  if (primaryTemplateId != 0) {
					templateIdForXML = primaryTemplateId;
				  }

				  lmTemplate = LMUtils.getTemplate(context, templateIdForXML);
				  templateXML = lmTemplate.getLMTemplateXML();
				  TemplateXML templateXMLO = (TemplateXML) XMLDecoder.decode(templateXML);
				  // Maps each column's position in the template to its column entity.
				  for (int i = 0; i < templateXMLO.getColumns().size(); i++) {
					Column column = templateXMLO.getColumns().get(i);
					columnNameMap.put(i, column.getColumn());
				  }
                  
				  for (Criteria criteria : monitoringPolicyOperationReq.getPolicy().getCriteria()) {
					ConditionsList conditionsList = (ConditionsList) XMLDecoder.decode(criteria.getConditionsXML());
					for (Condition condition : conditionsList.getConditions()) {
						// The file's column id is used as a position in the template. For example,
						// a condition with column id 2 takes the id and name of the template's
						// third column. A position with no column throws, and the catch below
						// reports it.
						int columnIdToBeUpdated = condition.getColumn().getColumnId();
						condition.getColumn().setColumnId(columnNameMap.get(columnIdToBeUpdated).getColumnId());
						condition.getColumn().setColumnName(columnNameMap.get(columnIdToBeUpdated).getColumnName());
					}
					criteria.setConditionsXML(XMLEncoder.encode(conditionsList));
					//Point the criteria at the template its columns came from
					criteria.setTemplateId(templateIdForXML);
					getUpdatedCriteriaName(criteria, conditionsList, templateXMLO, monitoringPolicyOperationReq.getPolicy().getMonitoringTypes().get(0));
				  }
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(this, ex.getLocalizedMessage());
					ex.printStackTrace();
				}
            }
        }
        //If sending the imported template fails, don't add the Monitoring Policy
        if(lmTemplateOperationReq != null && ((lmTemplateOperationReq == null || this.importTemplate.isSelected()) && (lmTemplateOperationReq == null || !this.importTemplate.isSelected() || !sendLMTemplateOperationReq))){
            Utilities.showErrorMessage(this, WorkflowStringBank.ImportCanceled.getI18n());
        }
        else{
        	try {
        		// Rename the subtasks and their policy entity to the new policy name
        		if(monitoringPolicyOperationReq.getPolicy().getTaskInfo().getSubTasks().size() > 0){
        			for(int i = 0; i < monitoringPolicyOperationReq.getPolicy().getTaskInfo().getSubTasks().size(); i++){
        				monitoringPolicyOperationReq.getPolicy().getTaskInfo().getSubTasks().get(i)
        				.getSubTask().setSubTaskName(policyName.getText());
        				monitoringPolicyOperationReq.getPolicy().getTaskInfo().getSubTasks().get(i)
        				.getOptions().getAdminOpts().getLogMonitoringOption().getMonitoringPolicyEntity().setPolicyName(policyName.getText());
		            }       			
	        	}
        		
                // Only error code 0 counts as success; any other code leaves the dialog open
                // without a message from this method.
                int errorCode = LMUtils.sendMonitoringPolicyOperationReq(this.context, Operation.ADD, 
                        monitoringPolicyOperationReq.getPolicy());
                if (errorCode == 0) {
                    JOptionPane.showMessageDialog(this, WorkflowStringBank.ImportComplete.getI18n());
                    this.importSuccess = true;
                    if(disposeOnClose)
                        dispose();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showErrorMessage(this, WorkflowStringBank.ImportCanceled.getI18n());
            }            
        }
    }
    
    /**
     * Converts the criteria into an LMCriteria and lets a CriteriaDialog panel, built with the
     * template's XML and the monitoring type, regenerate its name. The name is then written into
     * the conditions list and the criteria, and the conditions XML is encoded again so it includes
     * the new name.
     */
    private void getUpdatedCriteriaName(Criteria oCriteria, ConditionsList conditionsList, TemplateXML templateXML, MonitoringType monitoringType) throws Exception {
    	LMCriteria lmCriteria = LMUtils.getLMCriteria(oCriteria);
    	CriteriaDialog criteriaDialog = new CriteriaDialog(context, 
				 MonitoringPolicyImportDialog.this,
				 LMStringBank.Create_Criteria, lmCriteria, templateXML, monitoringType);
    	criteriaDialog.criteriaPanel.updateCriteriaName();
    	conditionsList.setCriteriaName(lmCriteria.getCriteriaName());
    	oCriteria.setConditionsXML(XMLEncoder.encode(conditionsList));
    	oCriteria.setCriteriaName(lmCriteria.getCriteriaName());
    }

    /**
     * Always starts with a blank entry (id 0) and the create-new entry (id -1), which validation
     * relies on. Subclients follow only for a nonnegative cloud id with a cached response, and
     * only from the first entry whose cloud id matches.
     */
    private List<LongIdNameItem> getSubClientCloudList(Long cloudId) {
        List<LongIdNameItem> subClients = new ArrayList<LongIdNameItem>();
        LongIdNameItem temp = new LongIdNameItem(0L,"");
        LongIdNameItem temp2 = new LongIdNameItem(-1L,LMStringBank.Create_New_Subclient.getI18n());
        subClients.add(temp);
        subClients.add(temp2);

        if ( cloudId >= 0 && lmSubClientListForCloudResp != null) {
            for (SubClientListForCloud subClientInfo : lmSubClientListForCloudResp.getSubClientInfo()) {
                if (subClientInfo.getCloudId() == cloudId) {
                    for (SubClientEntity clientEntity : subClientInfo.getSubClientInfo()) {
                        LongIdNameItem temp1 = new LongIdNameItem();
                        temp1.setId(clientEntity.getSubclientId());
                        temp1.setName(clientEntity.getSubclientName());
                        subClients.add(temp1);
                    }
                    break;
                }
            }
        }
        return subClients;
    }

        /**
         * Shows or hides the storage policy and staging location rows together, then packs the
         * dialog so its size follows the change.
         */
        private void setVisibleStoragePolicy(boolean isVisible)
        {
            storagePolicyLabel.setVisible(isVisible);
            storagePolicyComboBox.setVisible(isVisible);
            stublocationLabel.setVisible(isVisible);
            stubLocationField.setVisible(isVisible);
            pack();
        }
    
    /**
     * Invoked when an item has been selected or deselected.
     * Refreshes the archive subclient list when the analytics engine changes
     * and shows the storage policy fields when a new subclient is to be created.
     *
     * @param ev the item event
     */
    public void itemStateChanged(ItemEvent ev) {
        // On an engine change, the new cloud id goes into the policy and the subclient list is
        // rebuilt for that cloud. With no engine selected, the subclient list is emptied.
        if ( ev.getSource() == analyticsEngineCombo )
        {
            LongIdNameItem item = (LongIdNameItem)analyticsEngineCombo.getSelectedItem();
            if(item != null)
            {
                monitoringPolicyOperationReq.getPolicy().getDataCapturingOptions().setCloudId(((LongIdNameItem)analyticsEngineCombo.getSelectedItem()).getId());

                if(subClientCombo != null)
                {
                    List newSubClientList = getSubClientCloudList(item.getId());
                    subClientCombo.removeAllItems();
                    subClientCombo.addAllItems(newSubClientList.toArray());
                }
            }
            else
            {
                if(subClientCombo != null)
                    subClientCombo.removeAllItems();
            }
        }else
          if (ev.getSource() == subClientCombo)
          {
              // No selection, as when the list is being rebuilt, leaves the storage rows as they
              // are.
              if(subClientCombo == null || subClientCombo.getSelectedItem() == null)
                  return;

              LongIdNameItem item = (LongIdNameItem)subClientCombo.getSelectedItem();
              if(item.getName().equals(LMStringBank.Create_New_Subclient.getI18n()))
              {
                  setVisibleStoragePolicy(true);
              }
              else
                  setVisibleStoragePolicy(false);

          }
    }

    /**
     * Stores the chosen subclient as a one-entry list under the current cloud id, together with
     * the staging path and the chosen storage policy.
     */
    private void setSubClientData(LongIdNameItem selItem){
        DataCapturingOptions dcOptions  = monitoringPolicyOperationReq.getPolicy().getDataCapturingOptions();
        SubClientEntity sc = new SubClientEntity();
        // The long id is narrowed to int; the create-new entry's -1 stays -1.
        sc.setSubclientId((int)selItem.getId());
        sc.setSubclientName(selItem.getName());
        List subClientListForCloud = new ArrayList();
        subClientListForCloud.add(sc);
        SubClientListForCloud subClientList = new SubClientListForCloud();
        subClientList.setCloudId(dcOptions.getCloudId());
        subClientList.setSubClientInfo(subClientListForCloud);
        dcOptions.setSubClientList(subClientList);
        // The staging path is copied even when its field is hidden, so an existing subclient gets
        // whatever text the field holds.
        dcOptions.setSubclientPath(stubLocationField.getText());
        
        // Any selected device, including the placeholder entry, becomes the policy's storage
        // policy entity.
        if(storagePolicyComboBox != null && storagePolicyComboBox.getSelectedItem() != null)
        {
            IdNameItem idItem = ((DeviceNode)storagePolicyComboBox.getSelectedItem()).getIdNameItem();
            StoragePolicyEntity storage = new StoragePolicyEntity();
            storage.setStoragePolicyId(idItem.getId());
            storage.setStoragePolicyName(idItem.getName());
            storage.set_type_(EntityType.STORAGE_POLICY_ENTITY);
            dcOptions.setStoragePolicy(storage);
        }
    }
}
