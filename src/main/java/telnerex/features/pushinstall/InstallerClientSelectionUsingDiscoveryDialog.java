package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.help.CustomHelpListener;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.TMMsg.BlacklistedClient;
import telnerex.msgs.TMMsg.MachineInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * The dialog that contains InstallerClientSelectionUsingDiscoveryPanel. 
 * This dialog has 'Add to Blacklist' button which when clicked will blacklist the selected clients,
 * and a button to view the blacklisted clients.
 */
public class InstallerClientSelectionUsingDiscoveryDialog extends PropertyDialogEx
{
	/**
	 * Labels also serve as action commands, so the routing in actionPerformed depends on these
	 * localized strings staying distinct from the OK and Cancel commands.
	 */
	public static final String ADD  = FeatureStringBank.Add_Blacklist.getI18n();
	public static final String VIEW = FeatureStringBank.View_Blacklist.getI18n();

	protected final Utilities.DefaultCapableButton addBlackListed  = new Utilities.DefaultCapableButton(ADD);
	protected final Utilities.DefaultCapableButton viewBlackListed = new Utilities.DefaultCapableButton(VIEW);
	
	private IContext context;
	private CVTableModel<MachineInfo> adServerInfoTableModel;
	private String actionCommand;

	// --------------------------------------------------------------------------
	//
	// Constructors
	//
	// --------------------------------------------------------------------------

	public InstallerClientSelectionUsingDiscoveryDialog(){}
	/**
	 * Owner windows are passed to the superclass, so the dialog stays modal over the calling
	 * wizard.
	 */
	public InstallerClientSelectionUsingDiscoveryDialog(IContext context, JDialog dialog) 
	{
		super(dialog);
		this.context = context;
	}

	public InstallerClientSelectionUsingDiscoveryDialog(IContext context, Frame frame) 
	{
		super(frame);
		this.context = context;
	}

	// --------------------------------------------------------------------------
	//
	// dialog creation
	//
	// --------------------------------------------------------------------------
	protected void initUI(InstallerClientSelectionUsingDiscoveryPanel panel, String title, String helpTopicId) 
	{
		// The table model is taken from the panel before layout, and the blacklist button needs
		// it. A null panel leaves it null, so that button would then fail.
		if(panel!=null)
			adServerInfoTableModel = panel.getAdServerInfoTableModel();
		
		// lay out the initial contents
		getContentPane().add(panel);
		if (title != null)
		{
			setTitle(title);
		}
		// A help enum from the panel takes priority over the given topic id. An empty id hides the
		// help button. A null id falls back to the panel's own help listener, if it has one.
		Enum help = getEnumValue(panel);
		if (help != null)
		{
			helpTopicId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-" + help.name();
		}
		// initialize the help mechanism
		if (helpTopicId != null)
		{
			if (helpTopicId.equals(""))
			{
				helpButton.setVisible(false);
			}
			else
			{
				initHelp("MainHelp", helpTopicId);
			}
		}
		else if (panel instanceof CustomHelpListener)
		{
			setCustomHelpListener((CustomHelpListener)panel);
		}

		initDiscoveryPanel();
		// perform the final layout and display the dialog
		pack();
	}


	private void initDiscoveryPanel()
	{
		// for the Discovery Panel the Ok button acts as the 'Add' button.
		okButton.setText(StringBank.ADD.getI18n());

		// insert the Add to Blacklist/View Blacklist buttons before the help button.
		buttonPane.remove(helpButton);
		buttonPane.add(addBlackListed);
		buttonPane.add(viewBlackListed);
		buttonPane.add(helpButton);

		// plus we add a listener to the two new buttons.
		addBlackListed.setActionCommand(ADD);
		addBlackListed.addActionListener(this);
		viewBlackListed.setActionCommand(VIEW);
		viewBlackListed.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) 
	{
		// The command is stored before dispatch; only commands other than the blacklist buttons
		// close the dialog through the superclass.
		actionCommand = e.getActionCommand();

		if(ADD.equalsIgnoreCase(actionCommand))
			addToBlacklistActionListener();

		else if(VIEW.equalsIgnoreCase(actionCommand))
			viewBlacklistedActionListener();

		else 
			super.actionPerformed(e);
	}

	/**
	 * Blacklists the selected machines with the reason entered by the user and removes them from the view.
	 */
	protected void addToBlacklistActionListener()
	{
		Vector<BlacklistedClient> blackListedClients = new Vector<BlacklistedClient>();
		String action = BlacklistClientDialog.showInDialog(FeatureStringBank.Add_BlacklistedClient_Reason.getI18n(), blackListedClients, true);

		if(action!=null && action.equalsIgnoreCase(PropertyDialogEx.OK))
		{
			String reasonForSkip = "";
			// Only the reason from the last returned entry is kept, and it is applied to every
			// selected machine.
			for(BlacklistedClient blackListedClient : blackListedClients)
				reasonForSkip = blackListedClient.getReasonForSkip();

			List<String>      blackListedMachines    = new ArrayList<String>();
			List<MachineInfo> blackListedMachineInfo = new ArrayList<MachineInfo>();

			List<MachineInfo> adServerMachineList    = adServerInfoTableModel.getDatas();

			// Collect the selected machines: host names to blacklist
			// and machine infos to remove from the view
			for(MachineInfo ms : adServerMachineList)
			{
				if(ms!=null && ms.getIsSelected())
				{
					blackListedMachines.add(ms.getMachineHostName());
					blackListedMachineInfo.add(ms);
				}
			}

			boolean blackListed=InstallerBlackListClientSelectionPanel.saveBlacklistedClients(context, blackListedMachines, reasonForSkip);

			// Rows are removed from the view only after saving succeeds, so on failure the
			// selection remains for another try.
			if(blackListed){
				// Removes rows from the model's own list, which assumes getDatas returns the live
				// backing list and not a copy.
				adServerMachineList.removeAll(blackListedMachineInfo);
				adServerInfoTableModel.fireTableDataChanged(); 
			}

		}
	}

	protected void viewBlacklistedActionListener() 
	{
		String helptopId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-InstallerClientSelectionUsingDiscoveryDialog";

		InstallerBlackListClientSelectionPanel installerBlackListClientSelectionPanel 
		= new InstallerBlackListClientSelectionPanel(context);

		String action = PropertyDialogEx.showInDialog(this, installerBlackListClientSelectionPanel, FeatureStringBank.BLACKLISTED_CLIENT.getI18n(), helptopId);

		// Edits made in the blacklist viewer are saved only when it is closed with OK.
		if(action != null && action.equalsIgnoreCase(PropertyDialogEx.OK))
		{
			installerBlackListClientSelectionPanel.saveBlacklistedClients();
		}
	}


	// --------------------------------------------------------------------------
	//
	// Utility methods
	//
	// --------------------------------------------------------------------------

	/**
	 * Creates, configures and shows an install dialog.
	 * @param parent the parent component of this dialog
	 * @param panel the panel to use for the dialog's contents
	 * @param title the title of the dialog
	 * @return the user's final input as one of OK, Cancel, or a custom command
	 */
	public static String showInDialog(IContext context, Component parent, InstallerClientSelectionUsingDiscoveryPanel panel, String title, String helpTopicId) 
	{
		InstallerClientSelectionUsingDiscoveryDialog dialog = createDialog(context, parent, panel, title, helpTopicId);
		// show the dialog, get and return the user's input
		dialog.setVisible(true);

		return dialog.getLastAction();
	}

	/**
	 * A dialog creation utility method.
	 * @param panel the content panel of the dialog
	 * @param title the title of the dialog
	 * @return the new dialog
	 */
	public static InstallerClientSelectionUsingDiscoveryDialog createDialog(IContext context, Component parent, InstallerClientSelectionUsingDiscoveryPanel panel, String title, String helpTopicId) 
	{
		InstallerClientSelectionUsingDiscoveryDialog installerClientSelDialog = null;

		if (parent == null) 
		{
			installerClientSelDialog = new InstallerClientSelectionUsingDiscoveryDialog();
		} 
		else 
		{
			// The new dialog is owned by the parent's window. A parent that is not inside any
			// window gives a null ancestor, and that goes to the Frame constructor.
			Window ancestor = SwingUtilities.getWindowAncestor(parent);

			if (ancestor instanceof Dialog) 
			{
				installerClientSelDialog = new InstallerClientSelectionUsingDiscoveryDialog(context,(JDialog) ancestor);
			} 
			else 
			{
				installerClientSelDialog = new InstallerClientSelectionUsingDiscoveryDialog(context,(Frame) ancestor);

			}
		}
		installerClientSelDialog.initUI(panel, title, helpTopicId);
		return installerClientSelDialog;
	}

	/** The help enum of the panel: that of the selected tab when the panel holds a tabbed pane. */
	private Enum getEnumValue(Component panel)
	{
		if (panel instanceof CVTabbedPane)
			return ((CVTabbedPane) panel).getEnumValueForSelectedTab();
		if (panel instanceof Container)
			for (Component child : ((Container) panel).getComponents())
				if (child instanceof CVTabbedPane)
					return ((CVTabbedPane) child).getEnumValueForSelectedTab();
		return null;
	}
}
