package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

/**
 * <br>I retrieve Storage policy details from device node and call up the media refreshing task
 * <br>IF we have a storage Policy node I will use its fields otherwise the defaults are kept
 */
public class MediaRefreshingAction extends XMLAction implements CommCellAware {
	private IContext context;

	public IContext getContext(){
		return context;
	}
			
	/**
	 * Stays 0 with a null name and 0 flags when the node is not a device node.
	 */
	private int storagePolicyId = 0;
	private String storagePolicyName;
	private int storagePolicyFlags = 0;
	
	/**
	 * Constructor
	 * @param node (CommNetTreeNode)
	 */
	public MediaRefreshingAction(CommNetTreeNode node) {
		super(StringBank.MEDIA_REFRESH.getI18n());
		this.context = node.getContext();
		if (node instanceof DeviceNode){
			this.storagePolicyId  = ((DeviceNode)node).getId();
			// The node's display text is used as the storage policy name.
			this.storagePolicyName =((DeviceNode)node).toString();
			this.storagePolicyFlags = ((DeviceNode)node).getArchiveGroupFlags();
		}
	}
	
	/**
	 * Shows the media refreshing task dialog and submits the task on OK
	 */
	public void actionPerformed(ActionEvent event) {
		GenericEntity activity = new GenericEntity();
		activity.setCommCellId(this.context.getCommCellId());
		activity.setStoragePolicyId(this.storagePolicyId);
		activity.setStoragePolicyName(this.storagePolicyName);
		
		CVTask task = AdminTaskUtil.createMediaRefreshingTask(getContext(),activity);
		// Flags from the device node go on the task, not on the association entity.
		task.setArchiveGroupFlags(this.storagePolicyFlags);
		
		TaskPanelFactory factory = TaskPanelFactory.createFactory(task);
		// Submission happens only when the user confirms the dialog.
		if (TaskDialog.showDialog(factory) == TaskDialog.OK) {
			try {
				this.submitTask(task);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
