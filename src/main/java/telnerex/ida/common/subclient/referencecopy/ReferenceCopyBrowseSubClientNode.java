/*
 * Tree node for one subclient inside a reference copy browse, built from an association entity and
 * a modified time. The constructor sets up the columns and the display name. getBrowseRequestXML
 * configures the root with this subclient's ids, filter criteria and time range before the
 * inherited code builds the request. handleSession stores the returned session id, and later
 * requests send it back.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;
import java.util.List;

public class ReferenceCopyBrowseSubClientNode extends FsBrowseBackupSetNode {

	private GenericEntity entity;

	private CommNetTreeNode refSubClientNode;

	/**
	 * Modified time handed in by the root node; 0 means unknown, in which case browsing starts
	 * from the reference copy's own start time.
	 */
	private int fromTime;

	/**
	 * Taken from the reference node and left null if that node is neither a SubClientNode nor an
	 * XmbSubClientNode; getBrowseRequestXML and getCriteiaList read it without a check.
	 */
	private ReferenceCopyContents refCopyContents;

	public ReferenceCopyBrowseSubClientNode(IContext context,
			CommNetTreeNode refSubClientNode, GenericEntity asso, int modTime) {
		// asso must be non-null, because its name is read here, before the entity null checks
		// further down.
		super(context, asso.getSubclientName(), refSubClientNode.getId());

		this.refSubClientNode = refSubClientNode;
		this.entity = asso;
		fromTime = modTime;
		if (this.refSubClientNode instanceof SubClientNode) {
			refCopyContents = ((SubClientNode) this.refSubClientNode)
					.getRefCopyContents();
		} else if (this.refSubClientNode instanceof XmbSubClientNode) {
			refCopyContents = ((XmbSubClientNode) this.refSubClientNode)
					.getRefCopyContents();
		}
		columnNames.addElement(StringBank.SELECTED.getI18n());
		if (entity != null && isSupportStatusColumn(entity.getApplicationId()))
			columnNames.addElement(StringBank.STATUS.getI18n());
		columnNames.addElement(StringBank.NAME.getI18n());
		columnNames.addElement(StringBank.SIZE.getI18n());
		if (entity != null && GUIMessage.isW2KFileSystemAppType(entity.getApplicationId()))
			columnNames.addElement(StringBank.FreeDiskSpace.getI18n());
		columnNames.addElement(StringBank.TYPE.getI18n());
		properties.removeAllElements();
		properties.clear();
		StringBuffer name = new StringBuffer();
		name.append(entity.getSubclientName());
		// A deleted subclient gets the deleted suffix; the deconfigured suffix is used only when
		// it is disabled and not deleted.
		if(entity.getFlags(false)!=null)
		{
			if(entity.getFlags().getDeleted())
				name.append(StringBank.deleted.getI18n());
			else if(entity.getFlags().getDisabled())
				name.append(StringBank.Deconfigured.getI18n());
		}
		properties.add(name.toString());

		properties.add(Utilities.getDateString(this.fromTime));

		setUserObject(name.toString());
	}

	protected BrowseRequest getBrowseRequestXML(ClientRootNode2 root,
			long operation) {
		root.setSubClientIdForBrowse(entity.getSubclientId());
		root.setClientIdForBrowse(entity.getClientId());
		root.setCriteiaList(getCriteiaList());
		if (fromTime > 0)
			root.setFromTime(fromTime);
		else
			root.setFromTime(refCopyContents.getFromTime());

		// The reference copy's end time always bounds the browse, whichever start time was chosen
		// above.
		root.setRefTime(refCopyContents.getToTime());

		BrowseRequest m_browseRequest = super.getBrowseRequestXML(root,
				operation);
		// Reuses the session id stored by handleSession, so the request joins the earlier browse
		// session.
		m_browseRequest.getSession().setSessionId(
				getBrowseGUID());
		return m_browseRequest;
	}
	
	public int getAppTypeId()
	{
		return entity.getApplicationId();
	}

	public int getBackupSetId() {
		return entity.getBackupsetId();
	}

	public int getSubclientId() {
		return entity.getSubclientId();
	}

	public int getSubClientIdForBrowse() {
		return entity.getSubclientId();
	}

	public int getInstanceId() {
		return entity.getInstanceId();
	}

	/**
	 * Flattens the values of every criteria into one list, each joined with AND; for example,
	 * criterias with two values and one value give three entries, and no criterias give an empty
	 * list.
	 */
	public List<Criteria> getCriteiaList() {
		List<Criteria> criteriaList = new ArrayList<Criteria>();

		for (FilteredBrowseCriteria filteredBrowseCriteria : (Iterable<FilteredBrowseCriteria>) (Iterable) refCopyContents
				.getCriterias()) {
			for (FilteredBrowseCriteriaValue entityValue : (List<FilteredBrowseCriteriaValue>) (List) filteredBrowseCriteria
					.getFilteredBrowseCriteriaValue()) {
				Criteria criteria = new Criteria();
				criteria.setCriteria(entityValue);
				criteria.setConnector(LogicalOperator.AND);
				criteriaList.add(criteria);
			}
		}
		return criteriaList;
	}

	protected void handleSession(BrowseSession session) {
		setBrowseGUID(session.getSessionId());
	}

}
