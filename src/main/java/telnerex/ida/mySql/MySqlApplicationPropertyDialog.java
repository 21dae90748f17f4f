/*
 * Property dialog for a MySQL agent node with General, Version, Security and Activity Control
 * tabs. The constructor builds every component first and lays them out second, because layout
 * reads the fields that initDialogComponents fills. OK saves the security and activity settings
 * and sends the description with the node's lock handle to the GUI server. It then disposes the
 * dialog, which cancels the node's lock and releases the sub-panels. Cancel only disposes.
 */
package telnerex.ida.mySql;

import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.VersionInfoPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ApplicationNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * File Usage: This is the dialog displayed to view/edit properties of 
 *             MySQL agent.
 *             
 */
public class MySqlApplicationPropertyDialog extends PDialog implements ChangeListener 
{
	MySqlApplicationNode m_applicationNode = null;
	Observer m_caller = null;
	/**
	 * Passed to setEditable during layout.
	 */
	boolean  m_editable = true;

	/**
	 * initDialogComponents must come before layoutDialogComponents, which ends with pack.
	 * Centering runs last, so it uses the packed size.
	 */
	public MySqlApplicationPropertyDialog(MySqlApplicationNode a_applicationNode, boolean a_editable)
	{
		super(a_applicationNode, BaseFrame.instance());
		m_applicationNode = (MySqlApplicationNode) a_applicationNode;
		m_editable = a_editable;

		setTitle(m_applicationNode.toString() + " " + StringBank.PROPERTIES.getI18n());

		initDialogComponents();
		layoutDialogComponents();

		setLocationRelativeTo (BaseFrame.instance());
	}

	public void initDialogComponents()
	{
		clientCompLb = new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n());
		clientCompValueLb = new JSLabel(m_applicationNode.getApplicationData().getAppId().getClientIdNameItem().getName());

		iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
		iDAValueLb = new JSLabel(m_applicationNode.toString());

		installedDateLb = new JSLabel(StringBank.INSTALLED_1.getI18n());
		installedDateValueLb = new JSLabel(m_applicationNode.getInstalledDate());
		
		billingDepartmentLb = new JSLabel(MySqlStringBank.Billing_Department7.getI18n());
		billingDepartmentValueLb = new JSLabel(m_applicationNode.getDepartmentString());

		versionPanel = new VersionInfoPanel(m_applicationNode.getEntity());

		// Exactly one of the two security panels is created, chosen by isNewSecurityEnabled.
		// Layout and OK make the same choice, so the flag must not change while the dialog is
		// open.
		if (Utilities.isNewSecurityEnabled())
		{
			securityPanelNew = new SecurityPanelNew(getContext(),m_applicationNode.getEntity(),this);
		}
		else
		{
			securityPanel   = new SecurityPanel(m_applicationNode);
		}

		activityControlPanel = new ActivityControlPanel(m_applicationNode.getController());

		descriptionPanel=new DescriptionPanel(m_applicationNode.getDescription());
	}

	public void layoutDialogComponents()
	{
		JPanel   generalP = getGeneralPanel();

		// The order of the tabs fixes their indices: 0 General, 1 Version, 2 Security, 3 Activity
		// Control. stateChanged hard-codes index 1 and the help IDs below are added by index, so
		// reordering tabs means updating both.
		tabbedPane.add ( StringBank.GENERAL.getI18n(), generalP);
		tabbedPane.add ( StringBank.VERSION.getI18n(),          versionPanel);
		if (Utilities.isNewSecurityEnabled())
		{
			tabbedPane.add ( StringBank.SECURITY.getI18n(), securityPanelNew);
		}
		else
		{
			tabbedPane.add ( StringBank.SECURITY.getI18n(), securityPanel);
		}
		tabbedPane.add ( StringBank.ACTIVITY_CONTROL.getI18n(), activityControlPanel);

		setEditable(m_editable);

		//help
		int agentID = 5;
		String helpExtn = Utilities.getHelpModuleExtension(agentID);
		createHelpBroker(Utilities.getHelpModuleTitle(agentID));
		// index counts up from 0, so each help ID lands on the tab at the same position.
		int index = 0;
		addIDForTab(index++,"english-en-us-"+helpExtn+"-NO_TOCHEADINGS.txt-SQLServerProperty(General)");
		addIDForTab(index++,"english-en-us-"+helpExtn+"-NO_TOCHEADINGS.txt-SQLServerProperty(Version)");
		addIDForTab(index++,"english-en-us-"+helpExtn+"-NO_TOCHEADINGS.txt-SQLServerProperty(Security)");
		addIDForTab(index++,"english-en-us-"+helpExtn+"-NO_TOCHEADINGS.txt-SQLServerProperty(Control)");
		enableHelpKey(0);

		pack();
	}

	/**
	 * Rows are client, billing department (only when showBilling is on), agent, installed date,
	 * then the description. The final empty JPanel has weight 1.0 both ways and takes the leftover
	 * space, which pushes the rows to the top left.
	 */
	public JPanel getGeneralPanel()
	{
		JPanel panel=new JPanel(new GridBagLayout());

		addRow(panel,clientCompLb,clientCompValueLb);
		if (RuntimeContext.showBilling())
			addRow(panel,billingDepartmentLb,billingDepartmentValueLb);
		addRow(panel,iDALb,iDAValueLb);
		addRow(panel,installedDateLb,installedDateValueLb);
        GridbagHelper.addPanel(panel,descriptionPanel);
		
		panel.add(new JPanel(),  Utilities.getConstraints(gridBagConstraints,
									-1, -1,
									GridBagConstraints.REMAINDER, 1, 
									1.0, 1.0,
									GridBagConstraints.WEST,
									GridBagConstraints.BOTH,
									new Insets(0,0,0,0)) );

		return panel;
	}

	/**
	 * The label has zero weight. The value ends the row and takes the spare width, but with fill
	 * NONE it keeps its natural size. Reusing the shared gridBagConstraints works because
	 * GridBagLayout copies the constraints on add.
	 */
	public void addRow(JPanel panel,JComponent lb,JComponent value)
	{
		 panel.add(lb,    Utilities.getConstraints(gridBagConstraints,
									-1, -1,
									1,1, 
									0.0, 0.0,
									GridBagConstraints.WEST,
									GridBagConstraints.NONE,
									new Insets(10,10,0,0)) );
		 panel.add(value,    Utilities.getConstraints(gridBagConstraints,
									-1, -1,
									GridBagConstraints.REMAINDER,1, 
									1.0, 0.0,
									GridBagConstraints.WEST,
									GridBagConstraints.NONE,
									new Insets(10,10,0,10)) );
	}

	/**
	 * Fires only when the Version tab (index 1) is selected, and fetches again on every such
	 * selection. The fetch runs on the shared thread pool, so the Swing event thread is not
	 * blocked, with the busy cursor shown around it.
	 */
	public void stateChanged(ChangeEvent e)
    {
		if(tabbedPane.getSelectedIndex() == 1)
		{
			// Runnable to fill in the Server Version information.
			ThreadPoolManager.runJobInSharedInstance
			(
				new Runnable()
				{
					public void run()
					{
						setBusyCursor();
						versionPanel.getVersionInfo();
						resetCursor();
					}
				}
			);
		}
    }

	/**
	 * Security and activity are saved first. sendChange runs while the lock is still held. dispose
	 * comes last because it cancels the lock.
	 */
	public void okButtonActionPerformed(ActionEvent ae)
	{
		if (Utilities.isNewSecurityEnabled())
		{
			securityPanelNew.saveChanges(m_applicationNode.getEntity());
		}
		else
		{
			securityPanel.saveChanges();
		}
		activityControlPanel.controlActivity();
		sendChange();
		setVisible(false);
		dispose();
	}

	public void sendChange()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setMySQLApplicationProperty(createFSPropertyData(), m_applicationNode);
	}

	  /**
	   * Only the description comes from this dialog's input. The other values, including the lock
	   * handle, are read from the node.
	   */
	  protected ApplicationNode.FSPropertyData createFSPropertyData() {

	      ApplicationNode.FSPropertyData data = new ApplicationNode.FSPropertyData();
	      data.appTypeId = m_applicationNode.getEntity().getApplicationId();
	      data.clientId = m_applicationNode.getClientId();
	      data.lockHandle = m_applicationNode.getLockHandle();
	      data.description=descriptionPanel.getDescription();
	      return data;
	  }

	/**
	 * Even on cancel, dispose still cancels the node's lock.
	 */
	public void cancelButtonActionPerformed(ActionEvent event)
	{
		dispose();
	}

	/**
	 * The security panels are null-checked because only one of them is ever created. super.dispose
	 * runs after the sub-panels have been emptied and released.
	 */
	public void dispose()
	{
		m_applicationNode.cancelLock();
		activityControlPanel.removeAll();
		if (securityPanel != null)
			securityPanel.removeAll();
		if (securityPanelNew != null)
			securityPanelNew.removeAll();
		versionPanel.removeAll();

		activityControlPanel = null;
		securityPanel = null;
		securityPanelNew = null;
		versionPanel = null;

		super.dispose();
	}

	private JSLabel 	clientCompLb;
	private JSLabel 	clientCompValueLb;
	private JSLabel		iDALb;
	private JSLabel 	iDAValueLb;
    private JSLabel     billingDepartmentValueLb;
    private JSLabel     installedDateLb;
    private JSLabel     installedDateValueLb;
	private JSLabel 	billingDepartmentLb;
	private SecurityPanel securityPanel = null;
	private SecurityPanelNew securityPanelNew = null;
	private ActivityControlPanel activityControlPanel = null;
	private VersionInfoPanel      versionPanel = null;

	GridBagConstraints gridBagConstraints = new GridBagConstraints();
    private DescriptionPanel descriptionPanel;
}
