/*
 * Builds a browse node that lists the contents of a reference copy for a mailbox subclient, using
 * the mailbox backup set node as its base. The constructor takes the reference copy contents from
 * the referenced subclient node, then sets six column headers and two display properties: the name
 * with a status suffix, and the start date. getBrowseRequestXML fills the root with the entity's
 * ids, the AND-joined criteria and the time window before the superclass builds the request. It
 * then puts the saved browse GUID on the request. handleSession records each server session id, so
 * later requests reuse it.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReferenceCopyBrowseXmbSubClientNode extends XmbBrowseBackupSetNode {

	private GenericEntity entity = null;
	private int fromTime = 0;
	private CommNetTreeNode refSubClientNode = null;
	private ReferenceCopyContents refCopyContents = null;

	public ReferenceCopyBrowseXmbSubClientNode(IContext context, CommNetTreeNode refSC,GenericEntity entity,int fromTime)
	{
		super(context,refSC.getId(), entity.getSubclientName());
		refSubClientNode = refSC;
		this.entity = entity;
		this.fromTime = fromTime;
		// If refSC is neither of these two types, refCopyContents stays null, and both
		// getBrowseRequestXML and getCriteiaList dereference it.
		if(refSC instanceof SubClientNode)
		{
			SubClientNode scNode = (SubClientNode) refSubClientNode;
			refCopyContents = scNode.getRefCopyContents();
		}
		else if (refSC instanceof XmbSubClientNode )
		{
			XmbSubClientNode sc = (XmbSubClientNode)refSC;
			refCopyContents = sc.getRefCopyContents();
		}
		columnNames.addElement(StringBank.SELECTED.getI18n());
		columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
		columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n());
		columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
		columnNames.addElement(StringBank.MODIFIED.getI18n());
		columnNames.addElement(StringBank.SIZE.getI18n());

		properties.clear();
 
		// Name plus at most one suffix: deleted is checked first, so a deleted and disabled entity
		// shows only the deleted marker.
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append(this.entity.getSubclientName());
		if (this.entity.getFlags(false) != null) {
			if (this.entity.getFlags().getDeleted())
				strBuffer.append(StringBank.deleted.getI18n());
			else if (this.entity.getFlags().getDisabled()) {
				strBuffer.append(StringBank.Deconfigured.getI18n());
			}
		}
		properties.add(strBuffer.toString());
		// Shows fromTime as a date even when it is 0, although the request then uses the reference
		// copy's start time instead.
		properties.add(Utilities.getDateString(this.fromTime));
		setUserObject(strBuffer.toString());

	}
	@Override
	protected BrowseRequest getBrowseRequestXML(ClientRootNode2 root, long pagesize)
	{
		root.setSubClientIdForBrowse(entity.getSubclientId());
		root.setClientIdForBrowse(entity.getClientId());
		root.setCriteiaList(getCriteiaList());
		// A positive fromTime given to the constructor overrides the reference copy's start. A
		// toTime of 0 means the window is open-ended and runs up to the current time.
		if (fromTime > 0)
			root.setFromTime(fromTime);
		else
			root.setFromTime(refCopyContents.getFromTime());
		if (refCopyContents.getToTime() > 0 )
			root.setRefTime(refCopyContents.getToTime());
		else
			root.setRefTime(DateUtilities.getCurrentCSTimeSec());

		// The superclass reads the values just set on root, so those setters must run before this
		// call.
		BrowseRequest q = super.getBrowseRequestXML(root,pagesize);
		// Replaces the session id with the GUID stored by handleSession, which carries one browse
		// session across requests.
		q.getSession().setSessionId(this.getBrowseGUID());
		return q;
	}
	public int getAppTypeId() {
		return this.entity.getApplicationId();
	}
	public int getBackupSetId() {
		return entity.getBackupsetId();
	}
	public int getSubclientId() {
		return entity.getSubclientId();
	}
	/**
	 * Identical to getSubclientId; the browse id comes from the entity.
	 */
	public int getSubClientIdForBrowse() {
		return entity.getSubclientId();
	}
	public int getInstanceId() {
		return entity.getInstanceId();
	}

	/**
	 * Creates one AND-connected Criteria per value across all filtered criteria, keeping their
	 * order. For example, criteria holding 1 and 4 values yield 5 entries.
	 */
	public List<Criteria> getCriteiaList()
	{
		List<Criteria>  criteriaList = new ArrayList<Criteria>();
		List<FilteredBrowseCriteria> critList = refCopyContents.getCriterias();
		Iterator<FilteredBrowseCriteria> iter =  critList.iterator();
		while(iter.hasNext())
		{
			FilteredBrowseCriteria fbrowsecrit = iter.next();
			List<FilteredBrowseCriteriaValue> valueList = fbrowsecrit.getFilteredBrowseCriteriaValue();
			Iterator<FilteredBrowseCriteriaValue> iv = valueList.iterator();
			while(iv.hasNext())
			{
				FilteredBrowseCriteriaValue value = iv.next();
				Criteria c = new Criteria();
				c.setCriteria(value);
				c.setConnector(LogicalOperator.AND);
				criteriaList.add(c);
			}
		}
		return criteriaList;
	}

	@Override
	protected void handleSession(BrowseSession sess)
	{
		setBrowseGUID(sess.getSessionId());
	}
}
