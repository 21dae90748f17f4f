/*
 * A browse tree node for an RDS instance that lists its snapshots as child rows. The constructor
 * replaces the inherited column headers and stamps the backup set id from the source
 * RDSInstanceNode onto the instance entity. loadChildren asks the server for snapshots within the
 * root node's time range, copy precedence and optional region. It adds one RDSSnapShotBrowseNode
 * per snapshot, with properties in column order. getRestoreOptions then builds restore options
 * from the entity and the first selected snapshot.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.msgs.App.ArchViewCloudSnapsReq;
import telnerex.msgs.App.ArchViewCloudSnapsResp;
import telnerex.msgs.App.ArchViewCloudSnapsRespUnit;
import telnerex.msgs.App.RDSAttributes;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.RDSRestoreOptions;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;

public class RDSBrowseInstanceNode extends FsBrowseBackupSetNode {
	private CommNetTreeNode rdsInstNode;
	private CvEntity instEntity;
	int backupSetId;

	/**
	 * The argument must be an RDSInstanceNode, or the cast below throws ClassCastException.
	 */
	public RDSBrowseInstanceNode(CommNetTreeNode rdsInstNode) {
		super(rdsInstNode);
		// Seven columns. The six properties added for each snapshot in getSnapShotBrowseList fill
		// columns two to seven in this order.
		columnNames.removeAllElements();
		columnNames.addElement(StringBank.SELECTED.getI18n());
		columnNames.addElement(CloudConnectorStringBank.SNAPSHOT_NAME.getI18n());
		columnNames.addElement(CloudConnectorStringBank.DB_NAME.getI18n());
		columnNames.addElement(StringBank.CREATION_TIME_1.getI18n());
		columnNames.addElement(CloudConnectorStringBank.DB_TYPE.getI18n());
		columnNames.addElement(CloudConnectorStringBank.Availability_Zone.getI18n());
		columnNames.addElement(CloudConnectorStringBank.Subnet_Group.getI18n());
		this.rdsInstNode = rdsInstNode;
		backupSetId = ((RDSInstanceNode) rdsInstNode).getBackupSetId();
		instEntity = rdsInstNode.getEntity();
		instEntity.setBackupsetId(backupSetId);
	}

	@Override
	public Icon getTreeIcon() {
		return CommNetBrowseBaseNode.FULL_DISABLED_ICON; 
	}

	@Override
	public int getAppTypeId() {
		// The application type id is taken from the parent node's id.
		return ((CommNetTreeNode) getParent()).getId();
	}

	@Override
	public int getInstanceId() {
		return Id;
	}

	@Override
	public int getBackupSetId() {
		return backupSetId;
	}

	public String[] getPopupStrings() {
		String[] list = { "" };
		return list;
	}

	@Override
	public void addSourcePaths(Vector vect) {
		// Delegates to every logical child, so source paths come from the snapshot rows.
		for (int rowIdx = 0; rowIdx < getRowCount2(); rowIdx++) {
			((CommNetBrowseTreeNode) getLogicalChildAt2(rowIdx))
					.addSourcePaths(vect);

		}
	}

	@Override
	public CvEntity getEntity() {
		if (instEntity == null)
			return super.getEntity();
		else
			return instEntity;
	}

	/**
	 * Adds each snapshot node as a logical child, then releases the lock.
	 */
	@Override
	public void loadChildren() {

		Iterator iter = getSnapShotBrowseList().iterator();
		while (iter.hasNext()) {
			CommNetBrowseTreeNode e = (CommNetBrowseTreeNode) iter.next();
			addLogicalChild(e);
		}
		releaseLockOnly();
	}

	private Vector<AbstractBrowseNode> getSnapShotBrowseList() {
		ClientRootNode2 rootNode = (ClientRootNode2) getRoot();
		Vector<AbstractBrowseNode> vect = new Vector<AbstractBrowseNode>();
		ArchViewCloudSnapsReq request = new ArchViewCloudSnapsReq();
		ArchViewCloudSnapsResp response = new ArchViewCloudSnapsResp();

		// Any subclient id of zero or below is sent as 0.
		if (rootNode.subClientIdForBrowse <= 0)
			instEntity.setSubclientId(0);
		else
			instEntity.setSubclientId(rootNode.subClientIdForBrowse);
		request.setEntity(getEntity());
		request.setCopyPresedence(rootNode.getCopyPrecedence());
		request.setStartTime(rootNode.getFromTime());
		request.setEndTime(rootNode.getRefTime());
		// The region is sent only when one is selected in the advanced options.
		if (rootNode.getAdvancedOptionsPanel().getSelectedRegion() != null)
			request.setRegionId(rootNode.getAdvancedOptionsPanel()
					.getSelectedRegion().getId());
		// On RemoteException the trace is printed and the error check runs on the response object
		// created above.
		try {
			response = (ArchViewCloudSnapsResp) XMLServerObject.getInstance(
					getContext()).requestServer(request);
		} catch (RemoteException e) {

			e.printStackTrace();
		}
		// A nonzero code logs the message with its code, for example message "denied" and code 5
		// give "denied [5]", and returns an empty list.
		if (response.getResponse().getErrorCode() != 0) {

			Object error[] = { "" + response.getResponse().getErrorMessage()
					+ " [" + response.getResponse().getErrorCode() + "]" };

			Logger.instance().println(Logger.ERROR, error);
			return vect;
		}

		if ((response.getSnapList() == null)
				|| (response.getSnapList().size() < 0))
			return vect;

		for (ArchViewCloudSnapsRespUnit info : response.getSnapList()) {
			RDSSnapShotBrowseNode snapNode = new RDSSnapShotBrowseNode(getContext(),
					info.getSnapShotName(), info);

			// Each snapshot row is marked for single selection.
			snapNode.setAllowSingleSelection(true); 
			snapNode.getProperties().addElement(info.getSnapShotName());
			snapNode.getProperties().addElement(info.getDbName()); 
			snapNode.getProperties().addElement(Utilities.getDateTime(info.getCreateTime()));
			snapNode.getProperties().addElement(info.getDbType());
			RDSAttributes rdsAttr = info.getRdsAttributes();
			snapNode.getProperties().addElement(rdsAttr.getAvailabilityZone());
			snapNode.getProperties().addElement(rdsAttr.getDbSubnetGroup());
			
			vect.add(snapNode);
		}

		return vect;
	}

	@Override
	public void toggleRestoreCheck() {
		// intentionally does nothing
	}

	/**
	 * Source instance ids are copied from getEntity. Only the first selected child is used, so at
	 * least one child must be selected, or get(0) throws.
	 */
	public RDSRestoreOptions getRestoreOptions() {
		RDSRestoreOptions options = new RDSRestoreOptions();

		InstanceEntity instance = new InstanceEntity();
		CvEntity entity = getEntity();
		instance.setClientId(entity.getClientId());

		instance.setApplicationId(entity.getApplicationId());
		instance.setInstanceId(entity.getInstanceId());
		options.setSourceInstance(instance);

		Vector selected = getSelectedChildren2();
		if (selected.get(0) instanceof RDSSnapShotBrowseNode) {
			RDSSnapShotBrowseNode snapNode = (RDSSnapShotBrowseNode) selected
					.get(0);
			options.setSourceSnap(snapNode.getSnapProperties());

			// The target security group value is filled from the snapshot's DB subnet group
			// attribute.
			options.setTargetSecurityGroupValue(snapNode.getSnapProperties()
					.getRdsAttributes().getDbSubnetGroup());
		}

		return options;
	}
}
