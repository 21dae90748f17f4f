/*
 * Shows a properties dialog for a Sybase application node, with General, Version, Security and
 * Activity Control tabs, and sends edits back when OK is pressed. The constructor runs
 * initDialogComponents and then layoutDialogComponents, so the labels and child panels exist
 * before they are placed on the tabbed pane inherited from PDialog.
 * Utilities.isNewSecurityEnabled() decides which of the two security panels is built, and the same
 * check at save time decides which one saves. Version details are fetched on a shared thread pool
 * when stateChanged sees the Version tab selected. Every close goes through dispose, which cancels
 * the node's lock and drops the child panels.
 */
package telnerex.ida.sybase;

import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.VersionInfoPanel;
import telnerex.net.CvEntity;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ApplicationNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SybaseApplicationPropertyDialog extends PDialog implements
        ChangeListener {

    /**
     * Source of every label value, and of the entity, controller and lock handle used by the child
     * panels and by the save path.
     */
    ApplicationNode m_applicationNode = null;

    /**
     * Passed to PDialog.setEditable once all tabs are added.
     */
    boolean m_editable=true;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    private DescriptionPanel descriptionPanel;
    private JSLabel clientCompLb;
    private JSLabel clientCompValueLb;
    private JSLabel iDALb;
    private JSLabel iDAValueLb;
    private JSLabel billingDepartmentValueLb;
    private JSLabel installedDateLb;
    private JSLabel installedDateValueLb;
    private JSLabel billingDepartmentLb; 
    


    public SybaseApplicationPropertyDialog(ApplicationNode node, boolean editable) {
        super(node, BaseFrame.instance());

        m_applicationNode = node;
        m_editable=editable;

        this.setTitle(m_applicationNode.toString() + " " + StringBank.PROPERTIES.getI18n());
        // Init must run before layout, because layout adds the panels that init creates.
        initDialogComponents();
        layoutDialogComponents();

        setLocationRelativeTo(BaseFrame.instance());
    }

    public void initDialogComponents() {
                
        clientCompLb = new  JSLabel(StringBank.CLIENT_COMPUTER2.getI18n());
        clientCompValueLb = new JSLabel(m_applicationNode.getClientComputerName());
        
        iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
        iDAValueLb = new JSLabel(m_applicationNode.toString());
        
               
        installedDateLb = new JSLabel(StringBank.INSTALLED_1.getI18n());
        installedDateValueLb = new JSLabel(m_applicationNode.getInstalledDate());
        billingDepartmentLb = new JSLabel(SybaseStringBank.Billing_Department7.getI18n());
        billingDepartmentValueLb = new JSLabel(m_applicationNode.getDepartmentString());

        // Built empty here; its data is loaded only when the Version tab is selected, in
        // stateChanged.
        versionPanel = new VersionInfoPanel(m_applicationNode.getEntity());

        // Only one of the two security panels is created, so the other field stays null; dispose
        // checks both for null for this reason.
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew = new SecurityPanelNew(getContext(), m_applicationNode.getEntity(),
                    this);
        }
        else {
            securityPanel = new SecurityPanel(m_applicationNode);
        }

        activityControlPanel = new ActivityControlPanel(m_applicationNode.getController());

    }

    public void layoutDialogComponents() {

        JPanel  generalPanel = getGeneralPanel();
        // Tab order matters: General is index 0 and Version is index 1, and stateChanged tests for
        // index 1.
        tabbedPane.add(StringBank.GENERAL, generalPanel);
        tabbedPane.add(StringBank.VERSION, versionPanel);

        // Security Panel is not shown in OEM (Little Q)
        if (!OEMType.isLittleQOem()) {
            if (Utilities.isNewSecurityEnabled()) {
                tabbedPane.add(StringBank.SECURITY, securityPanelNew);
            }
            else {
                tabbedPane.add(StringBank.SECURITY, securityPanel);
            }

        }

        // This tab is index 3, or index 2 when the security tab is skipped.
        tabbedPane.add(StringBank.ACTIVITY_CONTROL, activityControlPanel);
        
        super.setEditable(m_editable);
        pack();
    }

    public  JPanel getGeneralPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        
        LayoutUtils.addRow(panel, clientCompLb, clientCompValueLb);
        // Rows appear in call order, so the billing row sits between client computer and
        // iDataAgent when billing is shown.
        if(RuntimeContext.showBilling())
        	LayoutUtils.addRow(panel, billingDepartmentLb, billingDepartmentValueLb);
        LayoutUtils.addRow(panel, iDALb, iDAValueLb);
        LayoutUtils.addRow(panel, installedDateLb, installedDateValueLb);
         
        // The description panel is created here, not in initDialogComponents, so
        // createFSPropertyData works only after getGeneralPanel has run from the constructor's
        // layout step.
        descriptionPanel= new DescriptionPanel(m_applicationNode.getDescription());
        LayoutUtils.addRow(panel, descriptionPanel);
                
        return panel;
    }

    /**
     * Implements ChangeListener interface,
     * performs different actions on state change
     *
     * @param   e   ChangeEvent object
     */
    public void stateChanged(ChangeEvent e) {
        // Index 1 is the Version tab given the order in layoutDialogComponents; the fetch runs on
        // the shared pool, with a busy cursor shown until it returns.
        if (this.tabbedPane.getSelectedIndex() == 1) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    setBusyCursor();
                    versionPanel.getVersionInfo();
                    resetCursor();
                }
            });
        }
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent e) {

        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew.saveChanges(m_applicationNode.getEntity());
        }
        else {
            securityPanel.saveChanges();
        }

        activityControlPanel.controlActivity();

        // Sent before dispose, because dispose cancels the lock whose handle goes into the
        // property data and nulls the panels.
        this.sendChange();
        this.setVisible(false);
        this.dispose();
    }

    public void sendChange() {
    	CommCellRuntimeContext.instance(getContext()).getGUIServer().setMySQLApplicationProperty(createFSPropertyData(), m_applicationNode);
    }


    protected ApplicationNode.FSPropertyData createFSPropertyData() {
        // Carries the app type and client ids from the node's entity, the node's lock handle and
        // the description text from the General tab.
        ApplicationNode.FSPropertyData applicationPropertyData = new ApplicationNode.FSPropertyData();
        applicationPropertyData.appTypeId = m_applicationNode.getEntity().getApplicationId();
        applicationPropertyData.clientId = m_applicationNode.getEntity().getClientId();
        applicationPropertyData.lockHandle = m_applicationNode.getLockHandle();
        applicationPropertyData.description=descriptionPanel.getDescription();
        
        return applicationPropertyData;
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        // Cancel saves nothing but still goes through dispose, so the lock is released here too.
        dispose();
    }

    @Override
    public void dispose() {
        // Released first, on every close path, before the panels are torn down.
        cancelLock();

        activityControlPanel.removeAll();

        if (securityPanel != null) {
            securityPanel.removeAll();
        }

        if (securityPanelNew != null) {
        	securityPanelNew.removeAll();
        }

        versionPanel.removeAll();

    	// References are cleared after removeAll so the child panels are not held by this closed
    	// dialog.
    	activityControlPanel = null;
    	securityPanel = null;
    	securityPanelNew = null;
    	versionPanel = null;

    	super.dispose();
    }
    
       private void cancelLock(){
        m_applicationNode.cancelLock();
    }
    
    public CvEntity getCvEntity() {
    	return m_applicationNode.getEntity();
    }
    
    private SecurityPanel securityPanel = null;
    private SecurityPanelNew securityPanelNew;
    private ActivityControlPanel activityControlPanel = null;
    private VersionInfoPanel versionPanel = null;
	
}
