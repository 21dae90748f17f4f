/*
 * Builds a Swing dialog where the user picks a folder and a file name, then writes the dialog's
 * monitoring policy to "<name>.xml" as a formatted XML MonitoringPolicyOperationReq with
 * Operation.ADD. Before encoding, the referenced templates are fetched with LMUtils.getTemplate,
 * given zero column and template ids, and embedded in the policy's template XML list. Criteria
 * conditions are then rewritten through updateCriteriaDetails so each column id becomes that
 * column's position in the template. Owner, user, client, task and subtask identifiers are
 * cleared. On success a message is shown and the dialog hides; any exception shows a failure
 * message instead.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.ConditionsList;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringPolicyOperationReq;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 
 * To Export Monitoring policy XML
 * 
 */
public class MonitoringPolicyExportDialog extends PropertyDialog2
{
    
    /**
     * Lookup context passed to LMUtils.getTemplate for every template fetched during export.
     */
    private IContext context;
    /**
     * The instance that export edits and encodes; after exportMonitoringPolicy runs, its ids,
     * owners and template links hold the cleared export values.
     */
    private MonitoringPolicy policy;  
    private JButton browseButton = new JButton();
    private JButton exportButton = new JButton();    
    private JTextField folderField = new JTextField(35);
    private JTextField fileField = new JTextField(35);
    private JLabel folderLabel = new JLabel(WorkflowStringBank.Folder.getI18n());
    private JLabel fileLabel = new JLabel(WorkflowStringBank.FileName.getI18n());
    
    public MonitoringPolicyExportDialog(IContext context,MonitoringPolicy policy)
    {
        super(context);
        // Export changes many fields on this object, so it works on a new MonitoringPolicy built
        // from the argument rather than on the argument reference itself.
        this.policy = new MonitoringPolicy(policy);
        this.context = context;
        initComponents();
    }
    
    private void initComponents()
    {
        setTitle(LMStringBank.Export_MonitoringPolicy.getI18n());
        
        AbstractAction browseAction = new AbstractAction(WorkflowStringBank.Browse.getI18n()){
            public void actionPerformed(ActionEvent e)
            {
                // The chooser opens in the typed folder only if that path exists, and otherwise in
                // the chooser's default location; only directories can be selected, and an
                // approved choice replaces the folder field's text.
                File folder = new File(folderField.getText());

                JFileChooser fc;
                if (folder.exists() == true)
                {
                    fc = new JFileChooser(folder);
                }
                else
                {
                    fc = new JFileChooser();
                }
                fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

                if (fc.showOpenDialog(CVFrame.getInstance()) == JFileChooser.APPROVE_OPTION)
                    folderField.setText(fc.getSelectedFile().getAbsolutePath());
            }
        };
        browseButton.setAction(browseAction);
        
        AbstractAction exportAction = new AbstractAction(WorkflowStringBank.Export.getI18n())
        {
            public void actionPerformed(ActionEvent e)
            {
                exportMonitoringPolicy();
            }
        };
        exportButton.setAction(exportAction);

        // Defaults are the user's home folder and the policy name; ".xml" is appended at export
        // time, so the name field should not include it.
        folderField.setText(System.getProperty("user.home"));
        fileField.setText(policy.getMonitoringPolicyName());
        folderLabel.setPreferredSize(new Dimension(50, 20));
        JPanel folderPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        folderPanel.add(folderLabel);
        folderPanel.add(folderField);
        folderPanel.add(browseButton);
        fileLabel.setPreferredSize(new Dimension(50, 20));        
        JPanel filePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filePanel.add(fileLabel);
        filePanel.add(fileField);        

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        buttonPanel.add(exportButton);
        // cancelButton comes from PropertyDialog2.
        buttonPanel.add(cancelButton);

        // Clears whatever the superclass placed in the content pane before the three rows are laid
        // out; filePanel goes to CENTER by default.
        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(folderPanel, BorderLayout.NORTH);
        getContentPane().add(filePanel);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(BaseFrame.getInstance());
        exportButton.requestFocusInWindow();
    }
    
    protected void exportMonitoringPolicy() {
        File folder = new File(folderField.getText());
        // A path that does not exist or names a plain file is rejected before anything is written.
        if (folder.isDirectory() == false) {
            Utilities.showErrorMessage(this,
                String.format(WorkflowStringBank.InvalidDirectory.getI18n(),
                folderField.getText()));
            return;
        }
        // Only a zero-length name is rejected; a name of spaces passes and becomes a file named by
        // those spaces plus ".xml".
        if (fileField.getText().length() == 0) {
            Utilities.showErrorMessage(this,
                    String.format(WorkflowStringBank.File_name_cannot_be_empty.getI18n()));
            return;
        }
        FileWriter writer = null;
        try {
            MonitoringPolicyOperationReq monitoringPolicyOpReq = new MonitoringPolicyOperationReq();
            // The file holds the whole request, not the bare policy; the request points at the
            // same policy object, and encoding happens only after all resets below, so those
            // resets appear in the output.
            monitoringPolicyOpReq.setOp(Operation.ADD);
            monitoringPolicyOpReq.setPolicy(policy);
            
            File policyFile =  new File(folder,fileField.getText() + ".xml");
            // The writer is opened before the policy is processed, so the target file is created
            // or truncated even if a later step throws.
            writer = new FileWriter(policyFile);            
            
           // With one template, only USER_DEFINED or DISCOVER templates are embedded and re-keyed;
           // for any other status the template id and criteria are left untouched.
           if (policy.getLMTemplates().size() == 1) {
               LMTemplate template = new LMTemplate(LMUtils.getTemplate(context, policy.getLMTemplates().get(0).getTemplateId()));
               HashMap<Integer, Integer> columnIdsMap = new HashMap<Integer, Integer>();
               if (template.getStatus() ==  TemplateStatus.USER_DEFINED || template.getStatus() == TemplateStatus.DISCOVER) {
                    TemplateXML xsltreeTemplate = ((TemplateXML) XMLDecoder.
                            decode(template.getLMTemplateXML()));
                    // Records each column's old id against its index, then zeroes the id; for
                    // example columns with ids 17 and 42 give the map {17→0, 42→1}.
                    for (int index = 0; index < xsltreeTemplate.getColumns().size(); index++) {
                        columnIdsMap.put(xsltreeTemplate.getColumns().get(index).getColumn().getColumnId(), index);
                        xsltreeTemplate.getColumns().get(index).getColumn().setColumnId(0);
                    }
                   template.setLMTemplateXML(XMLEncoder.encode(xsltreeTemplate));
                   template.getLMTemplateEntity().setTemplateId(0);
                   policy.getLMTemplates().get(0).setTemplateId(0);
                   // Clearing first leaves exactly one entry, the embedded template, in the
                   // policy's template XML list.
                   policy.getLMTemplatesXml().clear();
                   policy.getLMTemplatesXml().add(template);
                   updateCriteriaDetails(columnIdsMap);
                }
            } else if (policy.getLMTemplates().size() == 2) {
                // With two templates the id-to-index map comes only from the first template's
                // columns, so every criteria condition is translated against that first template.
                HashMap<Integer, Integer> columnIdsMap = new HashMap<Integer, Integer>();
                LMTemplate template = new LMTemplate(LMUtils.getTemplate(context, policy.getLMTemplates().get(0).getTemplateId()));
                
                TemplateXML xsltreeTemplate = ((TemplateXML) XMLDecoder.
                        decode(template.getLMTemplateXML()));
                for (int index = 0; index < xsltreeTemplate.getColumns().size(); index++) {
                    columnIdsMap.put(xsltreeTemplate.getColumns().get(index).getColumn().getColumnId(), index);
                }                
                
                // Both templates get zeroed column ids and template ids, and a primary template
                // reference inside the XML is zeroed too when present; the XML list is not cleared
                // here, and SYSTEM_DEFINED templates are not embedded.
                for (int index = 0; index < 2; index++) {
                    template = new LMTemplate(LMUtils.getTemplate(context, policy.getLMTemplates().get(index).getTemplateId()));
                    TemplateXML hierachalPolicy = ((TemplateXML) XMLDecoder.decode(template.getLMTemplateXML()));
                    for (int index1 = 0; index1 < hierachalPolicy.getColumns().size(); index1++) {
                        hierachalPolicy.getColumns().get(index1).getColumn().setColumnId(0);
                    }
                    if (hierachalPolicy.getPrimaryTemplate(false) != null) {
                        hierachalPolicy.getPrimaryTemplate().setTemplateId(0);                        
                    }
                    template.setLMTemplateXML(XMLEncoder.encode(hierachalPolicy));
                    template.getLMTemplateEntity().setTemplateId(0);
                    policy.getLMTemplates().get(index).setTemplateId(0);
                    if (template.getStatus() != TemplateStatus.SYSTEM_DEFINED) {                        
                        policy.getLMTemplatesXml().add(template);
                   }
                }
                updateCriteriaDetails(columnIdsMap);
            } 

            // Removes values tied to the exporting environment: creator, policy id, user,
            // associated client and the subclient list.
            policy.setCreator(null);
            policy.setMonitoringPolicyid(0L);
            policy.setUserName(null);
            policy.setUncAssociatedClient(null);
            policy.getDataCapturingOptions().setSubClientList(null);
            // Task details are optional; when present, owner, run user, GUID, task id, originating
            // CommCell and security are reset.
            if (policy.getTaskInfo(false) != null) {
                policy.getTaskInfo().getTask().setOwnerId(0);
                policy.getTaskInfo().getTask().setOwnerName(null);
                policy.getTaskInfo().getTask().setGUID(null);
                policy.getTaskInfo().getTask().setRunUserId(0);
                policy.getTaskInfo().getTask().setTaskId(0);
                policy.getTaskInfo().getTask().setOriginalCC(null);
                policy.getTaskInfo().getTask().setTaskSecurity(null);

                if (policy.getTaskInfo().getSubTasks().size() > 0) {

                    // Each subtask loses its id and subtask object, and its nested log monitoring
                    // option has its policy id reset to 0.
                    for (int i = 0; i < policy.getTaskInfo().getSubTasks()
                            .size(); i++) {
                        policy.getTaskInfo().getSubTasks().get(i)
                                .getSubTask().setSubTaskId(0);
                        policy.getTaskInfo().getSubTasks().get(i)
                                .getSubTask().setSubTask(null);

                        policy.getTaskInfo().getSubTasks().get(i)
                                .getOptions().getAdminOpts()
                                .getLogMonitoringOption()
                                .getMonitoringPolicyEntity().setPolicyId(0L);
                    }
                }
            }
           // Encoding happens only after every reset above, so the written XML carries the cleared
           // values.
           String PolicyXml = Util.formatXml(XMLEncoder.encode(monitoringPolicyOpReq),72);
            writer.write(PolicyXml);
            // Closing before the confirmation message means the content has been flushed to disk
            // by the time the user sees it.
            writer.close();             
            JOptionPane.showMessageDialog(this, WorkflowStringBank.ExportComplete.getI18n());
            /* close dialog. */
            setVisible(false);
            // disposeOnClose is inherited from PropertyDialog2; otherwise the dialog is only
            // hidden.
            if (disposeOnClose)
                dispose();
            
        } catch (Exception e) {
            // Any failure, including I/O, decoding or lookup errors, shows one generic message and
            // prints the stack trace to standard error.
            JOptionPane.showMessageDialog(this, LMStringBank.ExportFailed.getI18n());
            e.printStackTrace();
        }
    }
    
    /*
     * Update criteria details with columnId.
     */
    void updateCriteriaDetails(HashMap<Integer, Integer> columnIdsMap) {
        // For each criteria, decodes its conditions XML, replaces each condition's column id with
        // the index from columnIdsMap (for example 42 becomes 1), re-encodes it and zeroes the
        // criteria and template ids; exceptions are only printed, so criteria handled before a
        // failure keep their changes.
        try {
            if (policy.getCriteria(false) != null) {
                for (Criteria criteria : policy.getCriteria()) {
                    ConditionsList conditionList = (ConditionsList) XMLDecoder
                            .decode(criteria.getConditionsXML());

                    for (Condition condition : conditionList.getConditions()) {
                        int columnId = condition.getColumn().getColumnId();
                        condition.getColumn().setColumnId(columnIdsMap.get(columnId));
                    }
                    criteria.setConditionsXML(XMLEncoder.encode(conditionList));
                    criteria.setCriteriaId(0L);
                    criteria.setTemplateId(0L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
