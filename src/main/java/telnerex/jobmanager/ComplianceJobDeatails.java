/*
 * Job detail dialog for compliance jobs that adds a collapsible panel of compliance policy details
 * to the General tab. The General tab shows a reduced job summary. Each updateFrame call decodes
 * the job's XML into compliancePolicyJobInfo. The policy panel is created the first time policy
 * info is present, and on later calls its binding model is pointed at the new policy object.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SummaryPanel;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.JobManager.CompliancePolicyInfo;
import telnerex.msgs.JobManager.compliancePolicyJobInfo;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class ComplianceJobDeatails extends JobDetailDialog{

	 private static final String POLICY_LEVEL_INFORMATION = JobmanagerStringBank.Policy_Level_Information.getI18n();
	 PolicyLevelJobPanel policyLevel = null;
	 SummaryPanel       panel = null;
	 
	  public ComplianceJobDeatails(CXJob aJob)
	  {
	    super(aJob,JobmanagerStringBank.Information_Management.getI18n());
	    // The General tab is looked up by its localised title and kept, so updateFrame can add the
	    // policy panel to it.
	    panel = (SummaryPanel)tabbedPane.getComponentAt(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
	  }
	
	  /**
	   * Lists the summary fields in display order; USER_NAME is also added to the inherited
	   * entityLabels collection.
	   */
	  protected EntityLabel[] getGeneralPanelDisplayProperties() 
	  {
	      List<EntityLabel>            list             = new ArrayList<EntityLabel>();
	      
	      list.add( JOB_ID                    );  
	      list.add( PRIORITY                  );
	      list.add( START_TIME                );
	      list.add( USER_NAME                 );
	      entityLabels.add(USER_NAME          );
	      list.add( JOB_STARTED_FROM          );

	      return (EntityLabel[])list.toArray(new EntityLabel[0]);
	  }
	  
	protected JPanel initGeneralPanel() {
		JPanel pGeneral = new SummaryPanel();
		pGeneral.setOpaque(true);

		JPanel pJobSummary = new JPanel(new GridBagLayout());
		initialisePanel(pJobSummary, getGeneralPanelDisplayProperties());
		((SummaryPanel) pGeneral).addCollapsiblePanel(
				StringBank.JOB_SUMMARY_1.getI18n(), pJobSummary);
		return pGeneral;
	}
	  
	  public void updateFrame(int objectComingFrom)
	  {
		  super.updateFrame(objectComingFrom);
		  try {
			  // The cast assumes the job's XML decodes to compliancePolicyJobInfo; any failure,
			  // including a wrong type, is printed and the frame keeps its previous policy panel.
			  compliancePolicyJobInfo qinfo = (compliancePolicyJobInfo)XMLDecoder.decode(aJob.getXmlString());  
			  
			  if(qinfo.getCompliancePolicyInfo(false) != null) {
				  // Creating the panel only once avoids adding a duplicate collapsible section on
				  // each refresh.
				  if (policyLevel == null ) {
					  policyLevel = new PolicyLevelJobPanel(qinfo.getCompliancePolicyInfo());
					  panel.addCollapsiblePanel(POLICY_LEVEL_INFORMATION,policyLevel);
				  }
				  else {
					  policyLevel.setUpdate(qinfo.getCompliancePolicyInfo());
				  }
			  }
		  }
		  catch (Exception ex) {
			  ex.printStackTrace();
		  }
	  }
	  

	/**
	 * Lays out one label row for each CompliancePolicyInfo field except "id", bound to the given
	 * policy object.
	 */
	public class PolicyLevelJobPanel extends BindingPanel
	 {
	    
		 public PolicyLevelJobPanel(CompliancePolicyInfo obj) {
		    super(obj);
		    
		    List allFields = CompliancePolicyInfo.getAllFields();
		    allFields.remove("id");    
		    
		    String messageKey = null;
		    String bundleKey = obj.getClass().getPackage().getName() + ".MessageBundle";
		    
		    for (Object field : allFields) {
		    	String msg = (String)field;    	
		    	try {
		    		 // The lookup key is the class simple name plus the field, read from the
		    		 // MessageBundle in the same package; if the lookup throws, the raw field name
		    		 // is shown.
		    		 messageKey = obj.getClass().getSimpleName()+ "." + (String)field;
		    		 msg = EnumUtil.getLocaleString(messageKey, bundleKey);
		    	}
		    	catch (Exception ex) {
		    		ex.printStackTrace();
		    	}
		    	LayoutUtils.addRow(this, new JSLabel(msg));
		          
		     }
		  }
		 
		  public void setUpdate(CompliancePolicyInfo obj) {
			  // Rebinding the model updates the existing rows in place instead of rebuilding the
			  // panel.
			  getBindingModel().setBean(obj);
		  }
	 }
}
