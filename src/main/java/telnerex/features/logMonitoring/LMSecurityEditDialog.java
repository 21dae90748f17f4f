/*
 * Shows a dialog for editing who may access a log monitoring policy, and a global roles setting
 * picks which of two sharing panels it uses. With roles enabled, the policy is wrapped as a
 * generic entity of the monitoring-policy type and given to the newer security panel. Otherwise a
 * capability node is built from the policy item id and the policy id, with view, edit, execute and
 * delete capabilities, for the older sharing panel. Pressing OK checks the same setting again to
 * choose which panel saves, then closes the dialog through the parent class.
 */
package telnerex.features.logMonitoring;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.security.share.Capability;
import telnerex.features.security.share.CapabilityNode;
import telnerex.features.security.share.SharingPanel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.workflow.WorkflowStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class LMSecurityEditDialog extends PropertyDialog2
{

    /**
     * Supplies the name for the title, the id and name for the entity or node, and the creator for
     * the older panel.
     */
    private  MonitoringPolicy     policy;
    /**
     * Capability ids offered by the older sharing panel; each is paired with a localized label in
     * initComponents.
     */
    public static int CAP_VIEW = 31;
    public static int CAP_EDIT = 109;
    public static int CAP_EXEC= 110;
    public static int CAP_DELETE = 111;
    
    /**
     * Used as the first part of the capability node, with the policy id as the second.
     */
    public static int LOG_MONITORING_POLICY_ITEM = 9646; 
    
    /**
     * Assigned only on the path where roles are disabled.
     */
    private SharingPanel      securityPanel;
    private IContext context;
    /**
     * Assigned only when roles are enabled and stays null otherwise.
     */
    private SecurityPanelNew securityPanelNew = null;
    
    public LMSecurityEditDialog(IContext context, MonitoringPolicy policy)
    {
        super(context);
        this.context= context;
        this.policy = policy;
        initComponents();
    }
    
    private void initComponents()
    {
    	// The policy name fills the placeholder in the localized title pattern.
    	Object[] params = {policy.getMonitoringPolicyName()};
        setTitle(MessageFormat.format(LMStringBank.edit_security_for_monitoring_policy.getI18n(), params));
        
        JPanel content = getCenterPanel();
        content.setLayout(new GridBagLayout());
        
        if (Utilities.isRolesEnabledForSharingModel()) {
        	GenericEntity en = new GenericEntity(); //Converting monitoring policy to GenericEntity
        	en.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
        	en.setPolicyId(policy.getMonitoringPolicyid());
        	en.setPolicyName(policy.getMonitoringPolicyName());
        	securityPanelNew = new SecurityPanelNew(context, en, this);        	
        	LayoutUtils.addRow(content, securityPanelNew);
        } else {
        	CapabilityNode node = new CapabilityNode(LOG_MONITORING_POLICY_ITEM, (int)policy.getMonitoringPolicyid());
        	List<Capability> cap = new ArrayList<Capability>();
        	cap.add(new Capability(CAP_VIEW, WorkflowStringBank.View.getI18n()));
        	cap.add(new Capability(CAP_EDIT,LMStringBank.Edit_Monitoring_Policy_1.getI18n()));
        	cap.add(new Capability(CAP_EXEC,LMStringBank.Execute_Monitoring_Policy.getI18n()));
        	cap.add(new Capability(CAP_DELETE,LMStringBank.Delete_Monitoring_Policy.getI18n()));        
        	// Errors while building the panel are printed and not rethrown, so the dialog still
        	// opens.
        	try {
            	securityPanel = new SharingPanel(context,this, policy.getCreator(), node, cap);
           	} catch (Exception e) {
            	e.printStackTrace();
        	}        
        	LayoutUtils.addRow(content, securityPanel);	
        }        
        LayoutUtils.fillRemaining(content);
        
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
		// The entity is rebuilt from the policy instead of reused from initComponents, with the
		// same type, id and name.
		if (Utilities.isRolesEnabledForSharingModel()) {
			GenericEntity en = new GenericEntity(); //Converting monitoring policy to GenericEntity
			en.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
			en.setPolicyId(policy.getMonitoringPolicyid());
			en.setPolicyName(policy.getMonitoringPolicyName());
			securityPanelNew.saveChanges(en);
		} else {
	        // Errors from the server update are only printed, and the dialog still closes through
	        // the call below.
	        try {
	            securityPanel.updateServer();
	        } catch (Exception ex) {
	            ex.printStackTrace();
	        }
		}
        
        // Runs after the save attempt in both branches, whether or not that attempt threw.
        super.okButtonActionPerformed(e);
    }
    
}
