/*
 * Lists the log monitoring templates returned by LMUtils.getTemplates in a single-selection table
 * with Name and Description columns. Buttons let the user add, edit, delete, view, validate,
 * export and import templates. The dialog's templates list is the same object the table model and
 * the cell renderer read, so every action that changes templates clears and refills that one list
 * and then calls tableModel.refresh(). Selection changes run enableDisableButtons, which limits
 * edit, delete and export to USER_DEFINED or DISCOVER templates. Deleting a template first offers
 * to delete the monitoring policies that reference it.
 */
package telnerex.features.logMonitoring;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialogEx;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.LMTemplateOperationReq;
import telnerex.msgs.LogMonitoring.MonitoringPoliciesListOperationReq;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.msgs.LogMonitoring.TemplateCreationType;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 *	Dialog that displays the existing log monitoring templates and lets the user manage them.
 */

public class ManageTemplatesDialog extends PropertyDialogEx implements CommCellAware
{
    NTable templatesTable ;
    
    JButton templateAdd = new JButton(StringBank.ADD.getI18n());
    JButton templateEdit = new JButton(StringBank.EDIT.getI18n());
    JButton templateDelete = new JButton(StringBank.DELETE.getI18n());
    JButton viewButton = new JButton(StringBank.VIEW_1.getI18n());
    JButton validateButton = new JButton(StringBank.VALIDATE.getI18n());
	JButton exportButton = new JButton(StringBank.EXPORT_1.getI18n());
	JButton importButton = new JButton(StringBank.IMPORT_1.getI18n());
	
	TemplatesTableModel tableModel;
    IContext context;
    /**
     * Shared by reference with TemplatesTableModel; assigning a new list here instead of clearing
     * and refilling this one would leave the table showing the old entries.
     */
    List<LMTemplate> templates;
    
    /**
     *  Constructor.
     *  
     */  
    public ManageTemplatesDialog(IContext context, JFrame parent, Enum title, boolean isModal) 
    {
        super( parent , title , isModal );
        this.context = context;
        initComponents();
    }
    
    /**
     *  Constructor.
     *  
     */  
    public ManageTemplatesDialog(IContext context, JDialog parent, Enum title, boolean isModal) 
    {
        super( parent , title , isModal );
        this.context = context;
        initComponents();
	}   
	     
    private void initComponents() 
    {
        contentPane.setLayout( new GridBagLayout() );
        
		JPanel tempPanel=new JPanel(new BorderLayout());
		
		List columnNamesList = new ArrayList();
		
		columnNamesList.add(StringBank.NAME.getI18n());
 		columnNamesList.add(StringBank.DESCRIPTION_1.getI18n());
		
		templates = new ArrayList<LMTemplate>();
		
		// The first fetch happens during construction, before the table exists, so the model
		// starts out with the current templates.
		templates.addAll(LMUtils.getTemplates(getContext()));
		
		tableModel = new TemplatesTableModel(columnNamesList, templates);
        
        templatesTable = new NTable( tableModel);		
		templatesTable.setPreferredSize( new Dimension( 400, 370 ) );
		templatesTable.setMinimumSize( new Dimension( 400, 370 ));
		// Single selection lets each action treat getUnsortedSelectedRow as the one template it
		// works on.
		templatesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Runs before any row is selected, so delete, edit, view, validate and export start
		// disabled; add and import are never disabled by this method.
		enableDisableButtons();
		
		templatesTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            
            @Override
            public void valueChanged(ListSelectionEvent e) {
                enableDisableButtons();
            }
        });
		
		templatesTable.getTable().setDefaultRenderer(Object.class,
    			new DefaultTableCellRenderer() {
    			
			        @Override
    				public Component getTableCellRendererComponent(
    				    JTable table, Object value,
    					boolean isSelected, boolean hasFocus, int row, int column) {
    					
    				      Component c = super.getTableCellRendererComponent
    				      	(table, value,isSelected,hasFocus, row, column);
    				      
                          if(row >= 0 && row < table.getRowCount()){
                              // The renderer gets a view row, which can differ from the model
                              // order once the table is sorted; getUnsortedRow maps it back to the
                              // index in templates.
                              LMTemplate template = templates.get(templatesTable.getUnsortedRow(row));
                              
        					  // Rows whose status is neither USER_DEFINED nor DISCOVER are drawn
        					  // disabled, matching the rows for which edit, delete and export stay
        					  // off.
        					  c.setEnabled(template.getStatus() == TemplateStatus.USER_DEFINED || template.getStatus() == TemplateStatus.DISCOVER);
                          }
    					      
    					      return c;
    					}
    			}		
		);
		
		JPanel pnBtn = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));       
          
        JPanel rightPanel = new JPanel(new VerticalFlowLayout(0, 15, 5, true, false));       
        
        rightPanel.add(new JSLabel(""));
        
        // Every button reports to this dialog, and actionPerformed tells them apart by event
        // source.
        JButton[] buttons = { templateAdd , templateEdit , templateDelete , viewButton , validateButton , exportButton , importButton } ; 
        for (int i = 0;i<buttons.length;i++)
        {
            pnBtn.add(buttons[i]);
            buttons[i].addActionListener(this);
        }
		
		JPanel botPanel = new JPanel();
		JLabel lblpnBts = new JLabel("");
		lblpnBts.setPreferredSize(new Dimension(20,4));
		botPanel.add(lblpnBts);
		
		tempPanel.add(rightPanel, BorderLayout.NORTH);
        tempPanel.add(templatesTable );
        tempPanel.add(pnBtn, BorderLayout.EAST);
        tempPanel.add(botPanel, BorderLayout.SOUTH);

        LayoutUtils.addRow( contentPane , null , tempPanel , true );
        LayoutUtils.fillRemaining(contentPane);
        
        // The inherited cancel button is taken out of its container so it is not shown in this
        // dialog.
        cancelButton.getParent().remove( cancelButton ) ;
		
		// The selection listener is already attached, so selecting row 0 here also enables the
		// buttons for the first template.
		if(tableModel.getRowCount() > 0){

            // Set the selection
            templatesTable.setRowSelectionInterval(0, 0);
        }	

        pack();
    }
    
	private void enableDisableButtons() 
    {
		if(templatesTable.getSelectionModel().isSelectionEmpty()) {
			templateDelete.setEnabled(false);
			templateEdit.setEnabled(false);
			viewButton.setEnabled(false);
			validateButton.setEnabled(false);
			exportButton.setEnabled(false);
		}
		else
		{
			// The model index guards against -1 or an index past the list end; in that case the
			// buttons keep whatever state they had.
			int selectedRows = templatesTable.getUnsortedSelectedRow();
			if(selectedRows>-1 && selectedRows<templates.size())
			{
				LMTemplate template;
    
				template = templates.get(selectedRows);
    				
				viewButton.setEnabled(true);
				
				// Only user-defined or discovered templates can be edited, deleted or exported;
				// view stays available for every selected template.
				if((template.getStatus() == TemplateStatus.USER_DEFINED || template.getStatus() == TemplateStatus.DISCOVER))
				{
					templateEdit.setEnabled(true);
					templateDelete.setEnabled(true);
				    exportButton.setEnabled(true);
				} 
				else
				{
				    templateEdit.setEnabled(false);
					templateDelete.setEnabled(false);
					exportButton.setEnabled(false);
				} 
        
				
				// Validation depends on status and type: a DISCOVER template, or any template for
				// SYSTEM_MONITORING or DATABASE_DATASET, cannot be validated. A USER_DEFINED
				// SYSTEM_MONITORING template, for example, can be edited and deleted but not
				// validated.
				if(template.getStatus() == TemplateStatus.DISCOVER || template.getTemplateForMonitoringType() == MonitoringType.SYSTEM_MONITORING || template.getTemplateForMonitoringType() == MonitoringType.DATABASE_DATASET)
				{
					validateButton.setEnabled(false);
				}else{
					validateButton.setEnabled(true);
				}
				
				// Runs last so that it can turn delete back off after the status checks above
				// enabled it.
				enableDisableForRecallTemplate(template);
			}
		}		
	}
    
    private void enableDisableForRecallTemplate(LMTemplate template)
    {
        if(template.getStatus() == TemplateStatus.DISCOVER){
            // A discovered template whose name equals the localized Recall_Logs text, ignoring
            // case, cannot be deleted, although edit and export stay enabled for it.
            if(template.getLMTemplateEntity().getTemplateName().equalsIgnoreCase(LMStringBank.Recall_Logs.getI18n()))
            {
                    templateDelete.setEnabled(false);
            }
        }
    }
    
	public void actionPerformed( ActionEvent ae )
	{
		if ( ae.getSource() == templateAdd )
		{           
            addTemplateAction();
		}
		else if ( ae.getSource() == templateEdit )
		{
            editTemplateAction();				
		}
		else if ( ae.getSource() == templateDelete )
		{
            // The wait cursor covers the confirmations and the server requests made during
            // deletion, and the default cursor is restored when the method returns.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            deleteTemplateAction();        				    				    			    		
            setCursor(Cursor.getDefaultCursor());
		}
		else if ( ae.getSource() == viewButton )
		{
            viewTemplate();
		}
		else if ( ae.getSource() == validateButton )
		{
            validateTemplate();
		}
		else if ( ae.getSource() == exportButton )
		{
            exportTemplate();
		}
		else if ( ae.getSource() == importButton )
		{
            importTemplate();
		}

		// The base dialog also handles every event, including those from the buttons handled
		// above.
		super.actionPerformed( ae );
	}

	private void viewTemplate()
	{
		LMTemplate lmTemplate;

		// The selected row is turned into a model index so that the right template is shown when
		// the table is sorted.
		lmTemplate = (templates.get(templatesTable.getUnsortedSelectedRow()));
        
        LMViewTemplatePanel panel = new LMViewTemplatePanel(context,this, lmTemplate);
        panel.setPreferredSize(new Dimension(660,430));
        panel.setMinimumSize(new Dimension(660,430));
 
        LMViewValidateTemplateDialog viewTemplateDialog = new LMViewValidateTemplateDialog(context,this, LMStringBank.View_LMTemplate,panel);
        viewTemplateDialog.setVisible(true);
	}

	private void validateTemplate()
	{
		LMTemplate lmTemplate;
		
		lmTemplate = (templates.get(templatesTable.getUnsortedSelectedRow()));
		
		LMTemplateValidationPanel validateTemplateDialog = new LMTemplateValidationPanel(context,lmTemplate,false);

		LMViewValidateTemplateDialog viewTemplateDialog = new LMViewValidateTemplateDialog(context,this,LMStringBank.LMTemplate_Validation,validateTemplateDialog);
		viewTemplateDialog.setVisible(true);	
	}

	private void deleteTemplateAction()
	{
		// Only a NO_OPTION result stops the deletion at this first confirmation.
		if (Utilities.showYesNoMessage( this, 
         	  							LMStringBank.template_delete_confirm_message.getI18n(),
                     	  			DialogStringBank.Confirmation.getI18n() ) == JOptionPane.NO_OPTION) 
		{
        	return;
        }
        	int selectedRow = templatesTable.getUnsortedSelectedRow();
        	LMTemplate lmTemplate = (templates.get(selectedRow));
        	
            //get policies using seleted template
            List<MonitoringPolicy> policies = new ArrayList<MonitoringPolicy>();
            
            StringBuilder policiesUsingTemplate = new StringBuilder();
            
            // Walks every child of the policies node and treats each one as a MonitoringPolicyNode
            // to read the policy's template list.
            for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) MonitoringPoliciesNode.getInstance(getContext()).getChildrens()) {
            	MonitoringPolicyNode policyNode = (MonitoringPolicyNode) node;
            	MonitoringPolicy policy = policyNode.getPolicy();
                
            	List<TemplateEntity> templateList = policy.getLMTemplates();
            	
            	// Only the first two template entries of a policy are compared, index 1 before
            	// index 0, and the else-if adds each policy at most once. For example, deleting
            	// template B matches a policy holding [A, B] at index 1, and deleting A matches it
            	// at index 0.
            	if(templateList.size() > 1 && (templateList.get(1).getTemplateId() == lmTemplate.getLMTemplateEntity().getTemplateId())){
            		policies.add(policy);
            		// Each policy name is indented by five spaces and ends with the platform line
            		// separator, giving one name per line in the text area.
            		policiesUsingTemplate.append("     "+ policy.getMonitoringPolicyName());
            		policiesUsingTemplate.append(System.getProperties().getProperty("line.separator"));
            	}
            	else if(templateList.size() > 0 && (templateList.get(0).getTemplateId() == lmTemplate.getLMTemplateEntity().getTemplateId())){
                    policies.add(policy);
                    policiesUsingTemplate.append("     "+ policy.getMonitoringPolicyName());
                    policiesUsingTemplate.append(System.getProperties().getProperty("line.separator"));
                }
            }
            
            // The second confirmation appears only when at least one policy uses the template;
            // otherwise the template is deleted straight away.
            if(policies.size() > 0)
            {
            	JTextArea textArea = new JTextArea(10, 10);

            	textArea.setText(policiesUsingTemplate.toString());
            	
            	textArea.setCaretPosition( 0 );
            	textArea.setEditable(false );
            	textArea.setBackground( this.getBackground() );
            	textArea.setBorder(null);
            	
			    JScrollPane scrollPane = new JScrollPane(textArea);
                scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
                scrollPane.setPreferredSize(new Dimension(450,100));
                scrollPane.setBackground(this.getBackground());
                scrollPane.setBorder(null);
            	
            	// The options carry the scroll pane followed by the Yes and No labels, and the
            	// user's response is compared against those label strings below.
            	List butToDisplay = new ArrayList();
            
                butToDisplay.add(scrollPane);
                
				butToDisplay.add(StringBank.YES.getI18n());
				butToDisplay.add(StringBank.NO.getI18n());                
			    
                 Object userResponse = telnerex.components.Utilities.showCustomMessage(this, 
				                                                            LMStringBank.monitoring_policy_delete_confirm_message.getI18n(), 
																		 DialogStringBank.Confirmation.getI18n(), 
																		 JOptionPane.QUESTION_MESSAGE, 
																		 butToDisplay.toArray(), 
                                                                         new Dimension(500,230));
                                                                                                                     
                // A null response cancels the whole deletion.
                if(userResponse == null) return;
                
                //If userResponse is NO, just return
                if(userResponse.equals(StringBank.NO.getI18n())) return;
                                                                         
                // All referencing policies go to the server in one list delete request before the
                // template itself; a RemoteException shows an error and returns before the
                // template is deleted.
                MonitoringPoliciesListOperationReq mpPoliciesListOperationReq = new MonitoringPoliciesListOperationReq();
                mpPoliciesListOperationReq.setOp(Operation.DELETE);
            	mpPoliciesListOperationReq.setPoliciesList(policies);
                try {
                  XMLServerObject.getInstance(getContext()).requestServer(mpPoliciesListOperationReq);
                } catch (RemoteException e) {
                	Object[] args = new Object[1];
                	args[0] = e.getMessage();
                	Utilities.showErrorMessage(BaseFrame.instance(), MessageFormat.format(LMStringBank.template_delete_failed_message.getI18n(), args));
                	return;
                }
            }
            
            LMTemplateOperationReq lmTemplateReq = new LMTemplateOperationReq();
            lmTemplateReq.setOp(Operation.DELETE);
            lmTemplateReq.setLmTemplate(lmTemplate);
            
            // The list is fetched again only when the template request reports a response;
            // otherwise the table keeps its current rows.
            boolean responeReceived = LMUtils.sendTemplateOperationReq(getContext(),lmTemplateReq);
            
            if(responeReceived)
            {
            	templates.clear();
            	templates.addAll(LMUtils.getTemplates(getContext()));
				tableModel.refresh();
            }
            
			// If the removed row was the last one, the selection moves up by one. For example,
			// with three rows and row 2 deleted, two rows remain and row 1 is selected.
			if(selectedRow >= templatesTable.getTable().getRowCount()){
			    selectedRow = selectedRow-1;
			}

         	templatesTable.getTable().getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
         	
        	if (policies.size() > 0) 
            {
                // The policy tree is refreshed only when policies were deleted together with the
                // template.
                MonitoringPoliciesNode.getInstance(getContext()).refresh( null ) ;  
            }        	
	}
	
	private void addTemplateAction()
	{
        LMTemplate lmTemplate = new LMTemplate();
        // New templates start as user-defined text log templates and the wizard is opened on them.
        lmTemplate.setTemplateCreationType(TemplateCreationType.USERDEFINED);
        lmTemplate.setTemplateForMonitoringType(MonitoringType.TEXTLOGS);
        lmTemplate.setStatus(TemplateStatus.USER_DEFINED);
        
        LMWizardDialog addLMTemplateWizard = LMUtils.createTemplateWizard(getContext(),lmTemplate, 1);
        addLMTemplateWizard.setVisible(true);
        
        // 4 is the finish button
        if(addLMTemplateWizard.getActionPerformed() == 4)
        {
        	templates.clear();
        	templates.addAll(LMUtils.getTemplates(getContext()));
			tableModel.refresh();
			
			// After a finished wizard the list is fetched again and the last table row is
			// selected.
			templatesTable.getTable().getSelectionModel().setSelectionInterval(templatesTable.getTable().getRowCount()-1, templatesTable.getTable().getRowCount()-1);
        }
    }
    
    private void editTemplateAction()
	{
		int selectedRow = templatesTable.getUnsortedSelectedRow();
		
		// The edit dialog gets a new LMTemplate built from the selected entry rather than the list
		// entry itself.
		LMTemplate lmTemplate = new LMTemplate(templates.get(selectedRow));		
		 
        LMTemplateColumnsEditDialog editTemplateDialog = new LMTemplateColumnsEditDialog(getContext(), lmTemplate);
        editTemplateDialog.setVisible(true);
        
        // Only an OK click fetches the list again; the selection then returns to the same index.
        if(editTemplateDialog.isOkButtonClicked())
        {
        	templates.clear();
        	templates.addAll(LMUtils.getTemplates(getContext()));
			tableModel.refresh();
			
			templatesTable.getTable().getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
        }
	}
	
	private void exportTemplate()
	{
		// The export dialog gets a new LMTemplate built from the selected entry, and the table is
		// not fetched again afterwards.
		LMTemplate lmTemplate = new LMTemplate(templates.get(templatesTable.getUnsortedSelectedRow()));		
		
        new LMTemplateColumnsExportDialog(getContext(), lmTemplate).setVisible(true);		
	}
	
	private void importTemplate()
	{
		// The list is fetched again and the table refreshed right after the import dialog's
		// constructor returns.
		new LMTemplateColumnsImportDialog(getContext(), tableModel);	
		
		templates.clear();
    	templates.addAll(LMUtils.getTemplates(getContext()));
		tableModel.refresh();
	}
	
	/**
     * Table Model to display Manage Template Columns.
     */
	class TemplatesTableModel extends AbstractLMTableModel
	{
		/**
		 * The same list object as the dialog's templates field, so a clear-and-refill there
		 * changes what this model returns.
		 */
		private List<LMTemplate> templatesList;

		/**
		 * Set the column names and set existing templates as data source
		 * @param columnNames names of the columns in the table
		 * @param templatesList data source for the table model
		 */
		public TemplatesTableModel(final List<String> columnNames, List<LMTemplate> templatesList) 
		{
			super(columnNames, templatesList);
			this.templatesList = templatesList ;		
		}
		
		@Override
		public Object getValueAt(int row, int column)
		{
			// The row is a model index; the NTable maps sorted view rows to it.
			LMTemplate lmTemplate = templatesList.get(row);
		
			Object sRet ;
		
			switch(column)
			{
				case 0:
					sRet = lmTemplate.getLMTemplateEntity().getTemplateName();
					break ;
				case 1:
					sRet = lmTemplate.getDescription();
					break ;
				// Any column past Description shows an empty string.
				default :
					sRet = new String() ;		
			}
			return sRet ;
		}
	}
	
	public IContext getContext()
	{
		return context;
	}
}
