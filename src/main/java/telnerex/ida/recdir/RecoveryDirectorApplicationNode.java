/*
 * Represents one application under a client in the console tree and drives its context-menu
 * actions. The constructor builds three fixed child nodes, and loadFromServer attaches them, sorts
 * them and notifies explorers once populate decides a load is due. Client volumes are cached per
 * node. regetClientVolumes rebuilds them before the workflow wizard runs and when the volume
 * explorer window is closing. Wizard, delete and property actions each start a new thread, so
 * their dialogs and server messages do not run on the calling thread.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.net.MsgHardDeleteApplicationNode;
import telnerex.ida.recdir.wizard3.MainController;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.LaunchSNRAction;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

public class RecoveryDirectorApplicationNode extends ClientApplicationTypeNode
{
	/**
	 * Fixed list of integer ids that getMemberIdas turns into a set; the hex value beside each
	 * entry is the same number written in base 16.
	 */
	private static final int[] MEMBER_IDAS =
    {
        47,		// 0x2f
        50,		// 0x32
        25,		// 0x19
        40,		// 0x28
        76,		// 0x4c
        87,		// 0x57
        24,		// 0x18
        48,		// 0x30
    };

	/**
	 * Built from MEMBER_IDAS on the first getMemberIdas call and shared by all instances; null
	 * until then.
	 */
	private static Set memberIdas;

	/**
	 * Cached volumes for the parent client; null until getClientVolumes first runs, or after
	 * regetClientVolumes clears it.
	 */
	private RDClientVolumes rdClientVolumes;
	private VolumeUnitsNode volumeUnitsNode;
	private WorkflowsNode workflowsNode;
	private ApplicationTypesNode applicationTypesNode;

	private static final String WORKFLOW_WIZARD =
		RecdirStringBank.Workflow_Wizard.getI18n();

	private static final String VOLUME_EXPLORER =
		StringBank.VOLUME_EXPLORER_1.getI18n();

	private static final String defaultString = Utilities.EXPLORE;

	public RecoveryDirectorApplicationNode(IContext context, String name, int id)
	{
		super(context, name, true);
		Id = id;
		updateProperties();
		createColumnNames();
		// The three children are created here but only attached to the tree in loadFromServer;
		// setMarkedForDelete and the getters rely on them being non-null from construction on.
		volumeUnitsNode = new VolumeUnitsNode(context);
		workflowsNode = new WorkflowsNode(context);
		applicationTypesNode = new ApplicationTypesNode(getContext());
	}

	private void createColumnNames()
	{
		// The single column header is the node's display text followed by the translated modules
		// label, so toString must already give a usable name at construction.
		columnNames.addElement
			(
				toString()
				+ " " + RecdirStringBank.Modules.getI18n()
			);
	}

	public ClientNode getClientNode()
	{
		// Assumes the parent tree node is a ClientNode; any other parent throws ClassCastException
		// here and in every method that reaches the client through this call.
		return (ClientNode) getParent();
	}

    public synchronized void populate()
    {
    	// Only a node that is still unloaded (isVirgin) and not already loading reaches
    	// loadChildren; the method lock plus the isLoading flag stop a second caller from starting
    	// a duplicate load.
    	if (!allPopulate) return;
        if (isVirgin || isLoading)
        {
            if (isLoading) return;
            isLoading = true;

            loadChildren();
        }
    }

    public void loadFromServer()
    {
    	// Adds the three children built in the constructor, sorts them, and releases the load lock
    	// before notifying explorers.
    	add(volumeUnitsNode);
    	add(workflowsNode);
        add(applicationTypesNode);
    	sortChildren();
    	releaseLock();
    	notifyAllExplorers(-1);
    }

	public void appExit()
	{
		// Calls all three superclass removal methods, emptying both the child and the
		// logical-child lists.
		super.removeAll();
		super.removeAllChildren();
		super.removeAllLogicalChildren();
	}

	public static synchronized Set getMemberIdas()
	{
		// The first call fills the set, and the static lock stops two threads from building it
		// twice; callers get the shared set itself, so a change made by one caller is seen by all.
		if (memberIdas == null)
		{
			memberIdas = new HashSet();
            for (int i = 0; i < MEMBER_IDAS.length; i++)
                memberIdas.add(new Integer(MEMBER_IDAS[i]));
		}
		return memberIdas;
	}

	/**
	 * @return rd client volumes.
	 */
	public synchronized RDClientVolumes getClientVolumes()
	{
		// Built on first use from the parent client's id and context; later calls return the same
		// object until regetClientVolumes discards it.
		if (rdClientVolumes == null)
		{
			int id = getClientNode().getId();
            rdClientVolumes = new RDClientVolumes(getClientNode().getContext(), id);
		}
		return rdClientVolumes;
	}

	/**
	 * Discards the cached client volumes and loads them again.
	 */
	public synchronized RDClientVolumes regetClientVolumes()
	{
		// Clearing and rebuilding inside the same lock means no other caller of either method sees
		// the field between the two steps.
		rdClientVolumes = null;
		return getClientVolumes();
	}

	public VolumeUnitsNode getVolumeUnitsNode() {
		return volumeUnitsNode;
	}

	public WorkflowsNode getWorkflowsNode() {
		return workflowsNode;
	}

	public ApplicationTypesNode getApplicationTypesNode() {
		return applicationTypesNode;
	}

	public void setMarkedForDelete(boolean tf)
	{
		super.setMarkedForDelete(tf);
		// Marking cascades to the three children, but unmarking with false leaves their flags as
		// they are.
		if (tf)
		{
			volumeUnitsNode.setMarkedForDelete(true);
			workflowsNode.setMarkedForDelete(true);
			applicationTypesNode.setMarkedForDelete(true);
		}
	}

	public void menuAction(String action)
	{
		// Matches against the translated menu labels, so these strings must equal those from
		// getPopupStrings; entries with no branch here, such as RECONFIGURE and CLEANCLIENT, go to
		// super.menuAction.
		if(action.equals(WORKFLOW_WIZARD))
			workflowWizardAction();
		else if(action.equals(Utilities.EXPLORE))
			exploreAction();
		else if(action.equals(StringBank.DELETE.getI18n()))
			hardDeleteAction();
		else if(action.equals(VOLUME_EXPLORER))
			volumeExplorerAction();
		else if(action.equals(StringBank.PROPERTIES.getI18n()))
			propertyAction();
		else
			super.menuAction(action);
	}

	public String[] getPopupStrings()
	{
		// A node marked for delete offers only delete and reconfigure.
		if(isMarkedForDelete())
			return new String[]
				{
					StringBank.DELETE.getI18n(),
					Utilities.RECONFIGURE,
				};

		// The ALL_TASKS entry ending in "->" and the lone "<-" entry enclose the wizard, volume
		// explorer and clean-client items.
		return new String[]
			{
				StringBank.ALL_TASKS.getI18n() + "->",
				WORKFLOW_WIZARD,
				VOLUME_EXPLORER,
				Utilities.CLEANCLIENT,
				"<-",
				StringBank.PROPERTIES.getI18n(),
			};
	}

	private void workflowWizardAction()
	{
		new Thread()
		{
			public void run()
			{
				workflowWizardActionInNewThread();
			}
		}.start();
	}
	private void workflowWizardActionInNewThread()
	{
		// Runs on the worker thread from workflowWizardAction; it reloads volumes and refreshes
		// the agent nodes so the wizard starts from current data.
		regetClientVolumes();

		IdNameItem clientItem = getClientNode().getIdNameItem();
        RecdirUtility.refreshIdaNodes(getContext(), clientItem.getId());

		MainController mc = MainController.getInstance(getContext(), clientItem);
		mc.start(null, null);
	}

	private void hardDeleteAction()
	{
		new Thread()
		{
			public void run()
			{
				hardDeleteActionInNewThread();
			}
		}.start();
	}
	private void hardDeleteActionInNewThread()
	{
		String msg =
			MessageFormat.format (
					RecdirStringBank.Are_you_sure_you_want_to_permanently_delete_100129.getI18n(),
					getIdNameItem().getName());
		String title = StringBank.CONFIRMATION_1.getI18n();

		// Only a response of 0 continues; any other response returns without sending anything.
		int resp = Utilities.showYesNoMessage(Utilities.getActiveWindow(), msg, title);
		if(resp != 0)
			return;

		IdNameItem clientItem = getClientNode().getIdNameItem();
		IdNameItem appItem = getIdNameItem();

		// The delete request carries both the client and the application identity; gumRefresh is
		// called after the send.
		MsgHardDeleteApplicationNode.send(getContext(), clientItem, appItem);
		gumRefresh();
	}

	private void volumeExplorerAction()
	{
		// The shared action is fetched for the client's context and set up for this client before
		// actionPerformed launches it.
		LaunchSNRAction snra = (LaunchSNRAction) LaunchSNRAction.getInstance(getClientNode().getContext());
		int id = getClientNode().getId();
		snra.setClientId(getClientNode().getContext(), id);
		snra.setShowHostPane(false);
		snra.addWindowListener (
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent w)
					{
						// When the explorer window is closing, volumes are reloaded on a new
						// thread, so later wizard runs see changes made in the explorer.
						new Thread()
						{
							public void run()
							{
								regetClientVolumes();
							}
						}.start();
					}
				});
		snra.actionPerformed(null);
	}

	/**
	 * Returns the same EXPLORE label that menuAction routes to exploreAction.
	 */
	public String getDefaultString()
	{
		return defaultString;
	}

	protected void propertyAction()
	{
		new Thread()
		{
			public void run()
			{
				propertyActionInNewThread();
			}
		}.start();
	}
	private void propertyActionInNewThread()
	{
		// Items to send are set on the controller before the dialog is built, because the dialog's
		// activity control panel is made from that same controller.
		getController().setItemsToSend(getItemsToSend());
		RecoveryDirectorApplicationPropertyDialog propertyDlg;
		// Goes through the protected factory so a subclass can supply a different dialog for its
		// application.
		propertyDlg = newApplicationPropertyDialog(this,true);
		propertyDlg.setVisible(true);

	}

	/**
	 * For making different property dialogs for the different apps.
	 */
	protected RecoveryDirectorApplicationPropertyDialog newApplicationPropertyDialog
		( RecoveryDirectorApplicationNode node, boolean b )
	{
		// The title is the node's display text plus the translated properties label, and the
		// dialog is parented to the main frame instance.
		String title = (node.toString() + " " + RecdirStringBank.properties.getI18n());
		return new RecoveryDirectorApplicationPropertyDialog(BaseFrame.instance(), title, node);
	}
}
