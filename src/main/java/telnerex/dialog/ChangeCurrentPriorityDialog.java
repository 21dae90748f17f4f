/*
 * Modal dialog that collects a new job priority and a scope, then sends one change-priority
 * request to the server when OK is pressed. The scope is one of: the selected jobs, all jobs, a
 * client's jobs (optionally narrowed to one agent), or a media agent's jobs. The constructor
 * stores the context and selected jobs, then builds, lays out and loads the controls before
 * packing. Item listeners on the client radio button, the agent check box and the client combo
 * keep the agent list and its enabled states in step with the scope. okButtonActionPerformed turns
 * the chosen scope into a message type plus an entity or job list, sends it, and shows any per-job
 * errors from the response.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.App.Associations;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.JobManager.JobError;
import telnerex.msgs.JobManager.JobOperation;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.MessageType;
import telnerex.msgs.JobManager.PerformJobOperationReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Dialog for changing the priority of jobs.
 */
public class ChangeCurrentPriorityDialog
    extends PropertyDialog2
    implements CommCellAware
{
	   /**
	    * Supplies getContext, which the ClientsNode lookups in initComponents and loadAgentModel
	    * use.
	    */
	   private IContext context;
	   public IContext getContext()
	   {
	      return this.context;
	   }
	   
    /**
     * Holds CXJob entries; null or empty disables the selected-jobs choice and leaves the priority
     * field at its default.
     */
    private Vector m_selectedJobVec;

    JSLabel newPrioLb;
    JNumericTextField newPrioValNtf;

    /**
     * All four share one ButtonGroup, so choosing one scope clears the others.
     */
    JRadioButton allJobsRb,
       selJobsRb,
       clientJobsRb,
       maJobsRb;

    JCheckBox agentJobsCb;

    SComboBox clientJobsCombo,
       agentJobsCombo,
       maJobsCombo;

    /**
     * Refilled by loadAgentModel each time a client is chosen.
     */
    SortedComboBoxModel agentJobsModel;

    /** Constructor */

    public ChangeCurrentPriorityDialog (IContext context, JFrame owner, String title, Vector selectedJobVec)
    {
        super(context, owner, title, true);
        // Must be set before initDialog, because initComponents calls getContext().
        this.context = context;
        this.m_selectedJobVec = selectedJobVec;
        initDialog();

        this.setLocationRelativeTo(owner);
        // Help module 0's title and extension form the help topic id below.
        int moduleIndex = 0;
        String moduleTitle = Utilities.getHelpModuleTitle(moduleIndex);
        String moduleID = Utilities.getHelpModuleExtension(moduleIndex);
        createHelpBroker(moduleTitle);
        String helpId = "english-en-us-" + moduleID + "-NO_TOCHEADINGS.txt-ChangeJobPriority";
        setCurrentID(helpId);
    }

    /**
     * Create and lay out the dialog
     */

    private void initDialog()
    {
        // Components must exist before layout, and both before loadData reads their selections.
        initComponents();
        layoutDialog();
        loadData();

        this.pack();

    }
    private void initComponents()
    {
    	newPrioLb = new JSLabel();
    	newPrioLb.setText(DialogStringBank.New_Priority7.getI18n());
    	
    	// Starts at 500 with a NumericDocument given 0 and 999; setIntialPriorityValue replaces
    	// the 500 when jobs were passed in.
    	newPrioValNtf = new JNumericTextField("500",new NumericDocument(0L,999L));
    	newPrioValNtf.setPreferredSize(new Dimension(50,24));
    	newPrioValNtf.setMinimumSize(new Dimension(50,24));

        allJobsRb = new JRadioButton();
        allJobsRb.setText(StringBank.ALL_JOBS_1.getI18n());

        selJobsRb = new JRadioButton();
        selJobsRb.setText(DialogStringBank.All_Selected_Jobs.getI18n());

        clientJobsRb = new JRadioButton();
        clientJobsRb.setText(DialogStringBank.All_Jobs_for_this_Client7.getI18n());

        maJobsRb = new JRadioButton();
        maJobsRb.setText(DialogStringBank.All_Jobs_on_this_MediaAgent7.getI18n());

        ButtonGroup group = new ButtonGroup();
        group.add(allJobsRb);
        group.add(selJobsRb);
        group.add(clientJobsRb);
        group.add(maJobsRb);

        // With no selected jobs the client scope is the default; otherwise the selected jobs are.
        if ((m_selectedJobVec==null) || (m_selectedJobVec.size()==0))
        {
            selJobsRb.setEnabled(false);
            clientJobsRb.setSelected(true);
        }
        else
        {
            selJobsRb.setSelected(true);
        }

        agentJobsCb = new JCheckBox();
        agentJobsCb.setText(DialogStringBank.Only_Jobs_for_this_Agent_Type7.getI18n());

        clientJobsCombo = new SComboBox(ClientsNode.instance(getContext()).getAllClients());

        agentJobsModel = new SortedComboBoxModel();
        agentJobsCombo = new SComboBox(agentJobsModel);

        maJobsCombo = new SComboBox(ClientsNode.instance(getContext()).getAllMediaAgents());
        // A prototype value fixes the combo widths without measuring every item.
        clientJobsCombo.setPrototypeDisplayValue("client01.network.testlab.host.example");
        agentJobsCombo.setPrototypeDisplayValue("client01.network.testlab.host.example");
        maJobsCombo.setPrototypeDisplayValue("client01.network.testlab.host.example");

        // Fires on both select and deselect, so leaving the client scope also disables the agent
        // check box and combo.
        clientJobsRb.addItemListener
       (
        new ItemListener()
        {
         public void itemStateChanged(ItemEvent ie)
            {
             setAgentCheckBoxState();
             setAgentComboBoxState();
            }
       }
       );

      agentJobsCb.addItemListener
      (
        new ItemListener()
        {
         public void itemStateChanged(ItemEvent ie)
            {
             setAgentComboBoxState();
            }
       }
       );

      // Reacts only to SELECTED, so the paired DESELECTED event of the old client does not reload
      // the agents a second time.
      clientJobsCombo.addItemListener
      (
        new ItemListener()
        {
         public void itemStateChanged(ItemEvent ie)
            {
             if (ie.getStateChange() == ItemEvent.SELECTED)
                loadAgentModel();
            }
       }
       );
    }

    /**
     * Load the initial data and control states of the dialog
     */

    private void loadData()
    {
        // Fills agents for the initially chosen client first, then sets enabled states from the
        // initial radio selection.
        loadAgentModel();
        setAgentCheckBoxState();
        setAgentComboBoxState();
        setIntialPriorityValue();
    }

    /**
     * Selection has changed in the client drop down.
     * Load up the client's agents in the agent drop down
     */

    private void loadAgentModel()
    {
        IdNameItem item = (IdNameItem)clientJobsCombo.getSelectedItem();
        // With no selection or an unknown client id, the model keeps whatever agents it already
        // had.
        if (item == null)
            {
            return;
            }

        int clientId = item.getId();

        CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getChildOfId(clientId);
        if (clientNode == null)
            {
            return;
            }

        // Loads the client's children before their count is read.
        clientNode.populate();

        // Cleared first so switching clients never mixes two clients' agents.
        agentJobsModel.removeAllElements();

        int rowCount = clientNode.getRowCount();
        for (int i=0;i<rowCount;i++)
            {
            agentJobsModel.addElement(clientNode.getLogicalChildAt(i).getIdNameItem());
            }


    }

    /**
     * Enable the agent check box only when client jobs are selected
     */

    private void setAgentCheckBoxState()
    {
        boolean bIsClientSelected = clientJobsRb.isSelected() ? true : false;

        // The check box keeps its checked state while disabled; okButtonActionPerformed only reads
        // it under the client scope.
        agentJobsCb.setEnabled(bIsClientSelected);
    }

    /**
     * Enable the agent jobs drop down only when the agent check box is enabled and checked
     */

    private void setAgentComboBoxState()
    {
        // Both conditions are needed: after client, check, then media agent scope, the box is
        // still checked but disabled, so the combo must go disabled too.
        boolean bEnableCombo = agentJobsCb.isEnabled() && agentJobsCb.isSelected();
        agentJobsCombo.setEnabled(bEnableCombo);
    }

    /**
     * Layout the components in a dialog
     */

    private void layoutDialog()
    {
        // The content pane stacks the priority panel, the job-selection panel, and an empty panel
        // whose weighty of 1 takes up spare height.
        JPanel contentPane = this.getCenterPanel();
        contentPane.setLayout(new GridBagLayout());

        JPanel chgPrioPn = new JPanel();
        chgPrioPn.setLayout(new GridBagLayout());
        chgPrioPn.setBorder(javax.swing.BorderFactory.createTitledBorder(DialogStringBank.Set_Priority.getI18n()));

        JPanel selJobsPn = new JPanel();
        selJobsPn.setLayout(new GridBagLayout());
        selJobsPn.setBorder(javax.swing.BorderFactory.createTitledBorder(DialogStringBank.Select_Jobs.getI18n()));

        GridBagConstraints gridc = new GridBagConstraints();
        gridc.gridwidth = GridBagConstraints.REMAINDER;
        gridc.weightx = 1.0;
        gridc.fill = GridBagConstraints.BOTH;
        gridc.insets = new Insets(12, 15, 6, 20);

        contentPane.add(chgPrioPn,gridc);

        gridc.insets = new Insets(6, 15, 6, 20);

        contentPane.add(selJobsPn,gridc);

        gridc.insets = new Insets(3,3,3,3);
        gridc.weighty = 1.0;

        contentPane.add(new JPanel(),gridc);

        // Label constraints start a row; field constraints end it through REMAINDER, giving a
        // two-column grid.
        GridBagConstraints gridLabelCons = new GridBagConstraints();
        gridLabelCons.anchor = GridBagConstraints.WEST;
        gridLabelCons.insets = new Insets(5, 5, 5, 5);

        GridBagConstraints gridFieldCons = new GridBagConstraints();
        gridFieldCons.gridwidth = GridBagConstraints.REMAINDER;
        gridFieldCons.weightx = 1.0;
        gridFieldCons.anchor = GridBagConstraints.WEST;
        gridFieldCons.insets = new Insets(5, 5, 5, 10);

        chgPrioPn.add(newPrioLb,gridLabelCons);
        chgPrioPn.add(newPrioValNtf,gridFieldCons);


        GridBagConstraints gridFillCons = new GridBagConstraints();
        gridFillCons.gridwidth = GridBagConstraints.REMAINDER;
        gridFillCons.gridheight = GridBagConstraints.REMAINDER;
        gridFillCons.weightx = 1.0;
        gridFillCons.weighty = 1.0;
        gridFillCons.fill = GridBagConstraints.BOTH;
        gridFillCons.insets = new Insets(2, 2, 2, 2);

        // Vertical filler keeps the label and field at the top of the priority panel.
        chgPrioPn.add(new JPanel(),gridFillCons);

        gridFieldCons.fill = GridBagConstraints.HORIZONTAL;
        selJobsPn.add(allJobsRb, gridLabelCons);
        // Empty panels end the rows of radio buttons that have no combo.
        selJobsPn.add(new JPanel(),gridFieldCons);

        selJobsPn.add(selJobsRb, gridLabelCons);
        selJobsPn.add(new JPanel(),gridFieldCons);

        // Smaller vertical insets pull the client row and agent row together, and the 20-pixel
        // left inset indents the agent check box under the client choice.
        gridLabelCons.insets = new Insets(5, 5, 1, 5);
        gridFieldCons.insets = new Insets(5, 5, 1, 10);

        selJobsPn.add(clientJobsRb, gridLabelCons);
        selJobsPn.add(clientJobsCombo,gridFieldCons);

        gridLabelCons.insets = new Insets(1, 20, 5, 5);
        gridFieldCons.insets = new Insets(1, 5, 5, 10);

        selJobsPn.add(agentJobsCb,gridLabelCons);
        selJobsPn.add(agentJobsCombo,gridFieldCons);

        gridLabelCons.insets = new Insets(5, 5, 5, 5);
        gridFieldCons.insets = new Insets(5, 5, 5, 10);

        selJobsPn.add(maJobsRb,gridLabelCons);
        selJobsPn.add(maJobsCombo,gridFieldCons);

        selJobsPn.add(new JPanel(),gridFillCons);

        okButton.setDefaultOn(true);
    }

    /**
     *  Dialog was closed with OK
     */

    public void okButtonActionPerformed(ActionEvent e)
    {
    	// The entity carries the client, agent or media agent id; with "all jobs" chosen it stays
    	// empty, along with the job list, and the type stays ALL_JOBS.
    	GenericEntity entity = new GenericEntity();
    	MessageType t = MessageType.ALL_JOBS;
    	List<JobSummary> jobList = new ArrayList<JobSummary>();
    	long jobID = 0;
    	
        // Depending on the selection, we might need to have multiple jobs
        // involved. Package them up.

        if (selJobsRb.isSelected())
        {
        	JobSummary jobSummary = null;
            // Reached only when the vector is non-empty, because the radio button is disabled
            // otherwise; each long job id is cast to int.
            for (int i=0;i<m_selectedJobVec.size();i++)
            {
                jobID = ((CXJob)m_selectedJobVec.elementAt(i)).getJobId();
                
                jobSummary = new JobSummary();
                jobSummary.setJobId( (int)jobID );
                jobList.add(jobSummary);
            }
            t = MessageType.ALL_SELECTED_JOBS;
        }
        else if (clientJobsRb.isSelected())
        {
            int clientId =  ((IdNameItem)clientJobsCombo.getSelectedItem()).getId();
            t = MessageType.ALL_JOBS_FOR_SELECTED_CLIENT;
            entity.setClientId(clientId);
            // The agent narrowing keeps the client id and replaces the client message type with
            // the agent one.
            if (agentJobsCb.isSelected())
            {
                int agentId = ((IdNameItem)agentJobsCombo.getSelectedItem()).getId();
                t = MessageType.ALL_JOBS_FOR_SELECTED_AGENT;
                entity.setApplicationId(agentId);
            }
        }
        else if (maJobsRb.isSelected())
        {
            int maId = ((IdNameItem)maJobsCombo.getSelectedItem()).getId();
            t = MessageType.ALL_JOBS_FOR_SELECTED_MEDIAAGENT;
            entity.setMediaAgentId(maId);
        }
        int newPriority = newPrioValNtf.getInt();
        PerformJobOperationReq perfJobReq = new PerformJobOperationReq();
        perfJobReq.setJobs(jobList);
        
        // The change-priority job request is wrapped in a multi-cell request; the priority goes on
        // the outer request.
        PerformMultiCellJobOpReq mcellOperationReq = new PerformMultiCellJobOpReq();
        
        perfJobReq.setOperationType( JobOperation.JOB_CHANGE_PRIORITY );
        
        mcellOperationReq.setJobOpReq( perfJobReq );
        mcellOperationReq.setPriority( newPriority );
        
        Associations assoc = new Associations();
        assoc.getEntity().add( entity );
        mcellOperationReq.setAssoc(assoc);
        mcellOperationReq.setMessage(t);
        
        PerformMultiCellJobOpResp resp =  new PerformMultiCellJobOpResp();
        resp = (PerformMultiCellJobOpResp)XMLServerObject.sendRquestObject(this.context,
              			  mcellOperationReq,
              			  resp,
              			  true);
        // Details are shown only when the overall error code is non-zero and it has a log message.
        // Each JobError with a non-zero code and a message adds one line, such as the JOB_ID
        // label, "42: ", the message, and "<br>". An empty error list shows an empty text.
        if (resp.getError().getErrorCode() != 0)
		{
			if (resp.getError().getErrLogMessage(false) != null )
			{
				StringBuilder sb = new StringBuilder();
				if(resp.getErrList().size()>0)
				{
					for(int i=0;i<resp.getErrList().size();i++)
					{
						if(((JobError)resp.getErrList().get(i)).getError().getErrorCode()!=0)
                        {
                            if(((JobError)resp.getErrList().get(i)).getError().getErrLogMessage(false)!=null)
                            {
                                sb.append(StringBank.JOB_ID.getI18n()+ " " + ((JobError)resp.getErrList().get(i)).getJobId()+": "+
                                                    ((JobError)resp.getErrList().get(i)).getError().getErrLogMessage()+"<br>");
                            }
                        }
					}
				}
				Utilities.showErrorMessage(sb.toString());								
			}
		}
        // Runs whether or not the request failed.
        super.okButtonActionPerformed(e);
    }

    private void setIntialPriorityValue()
    {
    	// Takes the priority of the first selected job only, for example 300 when the first job's
    	// priority is 300.
    	if (m_selectedJobVec == null || m_selectedJobVec.size() == 0)
    		return;
    	
    	int priority = ((CXJob)m_selectedJobVec.get(0)).getPriority();
    	
    	newPrioValNtf.setInt(priority);
    }
}
