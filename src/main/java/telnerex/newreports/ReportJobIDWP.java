/*
 * Wizard page for choosing between all job IDs and one numeric job ID. Picking the job ID radio
 * makes the text field editable, disables the time range tab in the event report tree node's tab
 * pane and tells the controller; picking All reverses this. getJobID reads the choice back as 0
 * for All, -1 for an empty field, or the parsed number, and validateInput rejects negative
 * results. Action handling and setJobType read the tab pane from evntReportTreeNode, and only the
 * three-argument constructor sets it.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.newreports.treenode.EventReportTreeNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class ReportJobIDWP extends WizardPage implements ActionListener
{
   JTextField idField = new JTextField(10);
   JPanel mainPanel;
   EventReportController controller;
   JRadioButton allIDs;
   JRadioButton selectID;
   EventReportTreeNode evntReportTreeNode;
   JTabbedPane tabbedPane;


   /**
    * Leaves controller and evntReportTreeNode null.
    */
   public ReportJobIDWP(IContext ctxt)
   {
       super(ctxt, true);
       init();
   }

   private void init()
   {
       // Pinning the minimum and maximum to the preferred size keeps the ten-column field from
       // stretching or collapsing in the layout.
       idField.setMinimumSize(idField.getPreferredSize());
       idField.setMaximumSize(idField.getPreferredSize());
       allIDs = new JRadioButton(StringBank.ALL.getI18n());
       // Only the three-argument constructor sets the tree node before init runs; with the other
       // constructors it is still null here.
       if (evntReportTreeNode != null)
           tabbedPane = evntReportTreeNode.getTabPane();
       selectID = new JRadioButton(StringBank.JOB_ID.getI18n());
       // Action commands are localized strings that actionPerformed compares against the same
       // string bank entries.
       allIDs.setActionCommand(NewreportsStringBank.All_IDS.getI18n());
       selectID.setActionCommand(NewreportsStringBank.Select_IDS.getI18n());
       allIDs.addActionListener(this);
       selectID.addActionListener(this);
       ButtonGroup idsGroup = new ButtonGroup();
       idsGroup.add(allIDs);
       idsGroup.add(selectID);
       // Starts in All mode with the field read-only, so getJobID returns 0 until the job ID radio
       // is chosen.
       allIDs.setSelected(true);
       idField.setDocument(new NumericDocument());
       idField.setEditable(false);
       allIDs.setMnemonic('A');
       selectID.setMnemonic('B');
       // mainPanel is this page itself unless a wizard exists. In that case a separate left-flow
       // panel is built, and getComponentsPanel wraps it.
       mainPanel = this;

       if (wizard != null)
       { // init from wizard
           mainPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
           String helpText = NewreportsStringBank.reports_ReportJobIDWP_key9.getI18n();
           String footerText = "";
           helpUtil = new HelpUtility();
           helpUtil.setHeaderText(helpText);
           helpUtil.setFooterText(footerText);
       }
       else
       {
           mainPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

       }

       mainPanel.add(new JSLabel(NewreportsStringBank.Job_ID_7.getI18n() + " "));
       mainPanel.add(allIDs);
       mainPanel.add(selectID);
       mainPanel.add(idField);

       if (wizard != null)
       {
           addComponents();
       }


   }

   /**
    * Places mainPanel in a grid-bag panel with 24-pixel side borders and 24-pixel top and left
    * insets, filling both directions.
    */
   public JPanel getComponentsPanel()
   {
	  JPanel compPanel = new JPanel();
	  GridBagLayout grdBagLayout= new GridBagLayout();
	  compPanel.setLayout(grdBagLayout);
	  GridBagConstraints c = new GridBagConstraints();
	  compPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
	  GridBagConstraints modifyConstraints = Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(24,24,0,0));
	  grdBagLayout.setConstraints(mainPanel, modifyConstraints);
	  compPanel.add(mainPanel);
	  return compPanel;
   }


   public ReportJobIDWP(Wizard wizard)
   {
	  super(wizard);
	  init();
   }

 public ReportJobIDWP(Wizard wizard,EventReportController controller)
   {
	  super(wizard);
	  this.controller = controller;
	  init();
   }
 /**
  * The only constructor that sets evntReportTreeNode, which actionPerformed and setJobType need.
  */
 public ReportJobIDWP(Wizard wizard,EventReportController controller,EventReportTreeNode evntReportTreeNode)
   {
	  super(wizard);
	  this.controller = controller;
	  this.evntReportTreeNode = evntReportTreeNode;
	  this.tabbedPane = evntReportTreeNode.getTabPane();
	  init();
   }

   /**
    * Fetches the tab pane from the tree node on every call. The time range tab is found by its
    * localized title; if no tab has that title, indexOfTab returns -1 and isEnabledAt throws.
    */
   public void actionPerformed(ActionEvent event)
   {
       tabbedPane = evntReportTreeNode.getTabPane();
	   if (event.getActionCommand().equals(NewreportsStringBank.All_IDS.getI18n()))
       {
		   idField.setEditable(false);
           if(!tabbedPane.isEnabledAt(tabbedPane.indexOfTab(StringBank.TIMERANGE.getI18n())))
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.TIMERANGE.getI18n()),true);
		   controller.jobIdOptionSelected(false);
	   }
	   else if (event.getActionCommand().equals(NewreportsStringBank.Select_IDS.getI18n()))
       {
		   idField.setEditable(true);
           if(tabbedPane.isEnabledAt(tabbedPane.indexOfTab(StringBank.TIMERANGE.getI18n())))
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.TIMERANGE.getI18n()),false);
		   // Reads the radio state and passes true only when the job ID radio is actually
		   // selected.
		   if(selectID.isSelected())controller.jobIdOptionSelected(true);
		   else controller.jobIdOptionSelected(false);
	   }
   }
   /**
    * A positive ID selects the job ID radio, makes the field editable and disables the tab at
    * index 1, found by position rather than by title. Zero or a negative ID selects All and clears
    * the text. setSelected fires no action event, so neither actionPerformed nor the controller is
    * invoked.
    */
   public void setJobType(long jobId)
   {
       tabbedPane = evntReportTreeNode.getTabPane();
       if (jobId > 0)
       {
		  selectID.setSelected(true);
		  idField.setEditable(true);
          //disable Timerange tab when a job id is set
          if(tabbedPane.isEnabledAt(1))
            tabbedPane.setEnabledAt(1,false);
       }
	   else
       {
		   allIDs.setSelected(true);
           idField.setText("");
       }
   }
   /**
    * Writes the decimal form, e.g. 42 becomes "42"; it leaves the radio selection and editability
    * unchanged.
    */
   public void  setJobID(long jobID)
   {
	  String  msg = new String();
	  msg += jobID;
	  idField.setText(msg);
   }

	/**
	 * Returns 0 when the field is read-only (All mode), -1 when it is blank or only spaces, and
	 * otherwise the parsed value. Text outside int range makes parseInt throw
	 * NumberFormatException.
	 */
	public int getJobID()
	{
      if(!idField.isEditable())return 0;
      String jobId = idField.getText();
      if((jobId == null) ||(jobId.trim().length() == 0))return -1;
      return Integer.parseInt(idField.getText());
	}

	/**
	 * Any negative result, including the -1 for a blank field, shows the error and returns false.
	 * Example: job ID mode with an empty field gives -1 and fails; All mode gives 0 and passes.
	 */
	public boolean validateInput()
	{
		if (getJobID()  == -1 || getJobID() < 0)
		{
		   Utilities.showErrorMessage(NewreportsStringBank.Please_enter_a_value_for_the_Job_ID6.getI18n());
		   return false;
		}
		return true;
	}

}
