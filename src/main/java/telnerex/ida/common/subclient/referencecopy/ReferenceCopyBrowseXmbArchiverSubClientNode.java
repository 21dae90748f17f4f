/*
 * Builds a browse node that lists the contents of a reference copy for an archiver subclient. The
 * constructor takes the reference copy's time window and filter criteria from the referenced
 * subclient node, and it sets up the table columns and the display properties. When a browse
 * request is built, getBrowseRequestXML loads the root with the entity's ids, the flattened
 * criteria and a from/to time window, then lets the superclass build the request. The session id
 * returned by the server is stored through handleSession and stamped on every later request, so a
 * browse session is reused across pages.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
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

public class ReferenceCopyBrowseXmbArchiverSubClientNode extends XmbArchiverBrowseAppTypeNode {

	private GenericEntity entity = null;
	private int fromTime = 0;
	private CommNetTreeNode refSubClientNode = null;
	private ReferenceCopyContents refCopyContents = null;
	
	public ReferenceCopyBrowseXmbArchiverSubClientNode(IContext context, CommNetTreeNode refSC,GenericEntity entity,int fromTime)
	{
		super(context,refSC.getId(), entity.getSubclientName());
		refSubClientNode = refSC;
		this.entity = entity;
		this.fromTime = fromTime;
		// Only these two node types carry reference copy contents; any other type leaves
		// refCopyContents null, which the browse methods later dereference.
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
		
		// Six column headers, in display order: selection flag, display name, alias, SMTP address,
		// modified time, size.
		columnNames.addElement(StringBank.SELECTED.getI18n());
		columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
		columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n());
		columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
		columnNames.addElement(StringBank.MODIFIED.getI18n());
		columnNames.addElement(StringBank.SIZE.getI18n());

		// Both calls empty the inherited properties, so the node's name and date are the only two
		// entries.
		properties.removeAllElements();
	    properties.clear();

	    StringBuffer sb = new StringBuffer();
	    sb.append(this.entity.getSubclientName());
	    // A deleted entity gets the deleted suffix, and that wins over the disabled one, so at
	    // most one suffix is added.
	    if (this.entity.getFlags(false) != null) {
	      if (this.entity.getFlags().getDeleted())
	        sb.append(StringBank.deleted.getI18n());
	      else if (this.entity.getFlags().getDisabled()) {
	        sb.append(StringBank.Deconfigured.getI18n());
	      }
	    }
	    properties.add(sb.toString());

	    // The second property is fromTime shown as a date, even when it is 0 and the request will
	    // fall back to the reference copy's start.
	    properties.add(Utilities.getDateString(this.fromTime));
	   
		setUserObject(sb.toString());
	}
	
	
	@Override
	protected BrowseRequest getBrowseRequestXML(ClientRootNode2 root, long pagesize)
	{
		// The root must hold the ids, criteria and times before super builds the request, because
		// the superclass reads them from the root.
		root.setSubClientIdForBrowse(entity.getSubclientId());
		root.setClientIdForBrowse(entity.getClientId());
		root.setCriteiaList(getCriteiaList());
		// Example: with fromTime 0 the reference copy's own from time is used; with a toTime of 0
		// the window ends at the current time.
		if (fromTime > 0)
			root.setFromTime(fromTime);
		else
			root.setFromTime(refCopyContents.getFromTime());
		if (refCopyContents.getToTime() > 0 )
			root.setRefTime(refCopyContents.getToTime());
		else
			root.setRefTime(DateUtilities.getCurrentCSTimeSec());
		
		BrowseRequest q = super.getBrowseRequestXML(root,pagesize);
		// Overwrites the session id with the GUID saved by handleSession, so a follow-up page
		// joins the existing server session.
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
	 * Returns the same subclient id as getSubclientId; both come from the entity, not from the
	 * referenced node.
	 */
	public int getSubClientIdForBrowse() {
		return entity.getSubclientId();
	}
	public int getInstanceId() {
		return entity.getInstanceId();
	}
	
	/**
	 * Flattens every value of every filtered criterion into its own Criteria, in list order, and
	 * joins each with AND. Example: two criteria with 2 and 3 values give 5 entries; an empty
	 * criteria list gives an empty list.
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
