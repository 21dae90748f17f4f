/*
 * Represents a file-system subclient within a reference-copy browse. The constructor takes the
 * `ReferenceCopyContents` from the reference node, which may be a `SubClientNode` or an
 * `XmbSubClientNode`. It builds the column list and two properties: the labelled subclient name
 * and the from-time date. When a browse request is built, the node pushes client and subclient
 * ids, filter criteria and a time window onto the parent `ClientRootNode2`. The superclass then
 * builds the request, and the node stamps it with the session id that `handleSession` stored. The
 * id getters answer from the entity rather than from the reference node.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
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

public class ReferenceCopyBrowseFsSubClientNode extends FsBrowseBackupSetNode
{

    private GenericEntity          entity;
    private int                    fromTime;
    private CommNetTreeNode       refSubClientNode;
    private ReferenceCopyContents refCopyContents;
    

    public ReferenceCopyBrowseFsSubClientNode(IContext context, CommNetTreeNode refSubClientNode,
            GenericEntity entity, int fromTime)
    {
        // The superclass receives the reference node's id, not the entity's subclient id; the
        // overridden getters below report the entity's ids.
        super(context, entity.getSubclientName(),
                refSubClientNode.getId());
        this.refSubClientNode = refSubClientNode;
        this.entity = entity;
        this.fromTime = fromTime;
        
        if (refSubClientNode instanceof SubClientNode)
            refCopyContents = ((SubClientNode)refSubClientNode).getRefCopyContents();
        else if (refSubClientNode instanceof XmbSubClientNode )
        {
            refCopyContents = ((XmbSubClientNode)refSubClientNode).getRefCopyContents();
        }

        // Add the columns...
        columnNames.addElement(StringBank.SELECTED.getI18n());
        
        // The column order depends on the app type. When both optional checks pass it is Selected,
        // Status, Name, Size, Free Disk Space, Type. When neither passes it is Selected, Name,
        // Size, Type.
        if ( this.entity != null && isSupportStatusColumn(this.entity.getApplicationId()) )
            columnNames.addElement(StringBank.STATUS.getI18n());
        
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());
        // Free disk space column only for Windows file system
        if ( this.entity != null && GUIMessage.isW2KFileSystemAppType(this.entity.getApplicationId()) )
            columnNames.addElement(StringBank.FreeDiskSpace.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());

        properties.removeAllElements();
        // Add the properties...
        properties.clear();

        StringBuffer buffer = new StringBuffer();

        buffer.append((this.entity.getSubclientName()));
        // Mark the subclient if it has been deleted or disabled
        if (this.entity.getFlags(false) != null)
        {
            if (this.entity.getFlags().getDeleted())
                buffer.append(StringBank.deleted.getI18n());
            else if (this.entity.getFlags().getDisabled())
                buffer.append(StringBank.Deconfigured.getI18n());
        }

        properties.add(buffer.toString());
        // The second property is `fromTime` formatted as a date, matching the two values set in
        // the label and user object.
        properties.add(Utilities.getDateString(this.fromTime));

        // Set the Primary String to be used...
        setUserObject(buffer.toString());
    }

    /**
     * Builds the browse request from the reference copy criteria and time range,
     * keeping this node's session id on the request.
     */
    @Override
    protected BrowseRequest getBrowseRequestXML(ClientRootNode2 parent, long mask)
    {
        // Set the subclient and client for the browse
        parent.setSubClientIdForBrowse(this.entity.getSubclientId());
        parent.setClientIdForBrowse(this.entity.getClientId());
        
        // The parent is fully configured with ids, criteria and times before the superclass builds
        // the request from it.
        parent.setCriteiaList(getCriteiaList());
        
        // Use the given from time if set, otherwise the reference copy's
        if (this.fromTime > 0)
            parent.setFromTime(this.fromTime);
        else
            parent.setFromTime(refCopyContents.getFromTime());
        
        // A reference copy with no positive to-time is browsed up to the current time from
        // `DateUtilities`.
        if (refCopyContents.getToTime() > 0)
            parent.setRefTime(refCopyContents.getToTime());
        else
            parent.setRefTime(DateUtilities.getCurrentCSTimeSec());
        
        // The session id is replaced after the superclass builds the request, so the value from
        // `getBrowseGUID` is the one sent.
        BrowseRequest browseReq = super.getBrowseRequestXML(parent, mask);
        	
        // Keep this node's session id on the request
        browseReq.getSession().setSessionId(getBrowseGUID());
        
        return browseReq;
    }
    
    @Override
    public int getAppTypeId ()
    {
        return entity.getApplicationId();
    }
    
    @Override
    public int getBackupSetId ()
    {
        return entity.getBackupsetId();
    }
    
    @Override
    public int getSubclientId ()
    {
        return entity.getSubclientId();
    }
    
    /**
     * This returns the same entity subclient id as `getSubclientId`, and the same value that
     * `getBrowseRequestXML` sets on the parent.
     */
    @Override
    public int getSubClientIdForBrowse()
    {
    	return entity.getSubclientId();
    }
    
    /**
     * Function to get instance id for browse
     */
    @Override
    public int getInstanceId ()
    {
        return entity.getInstanceId();
    }
                      
    /**
     * Builds AND-connected criteria from the reference copy's filtered browse criteria.
     */
    public List<Criteria> getCriteiaList()
    {
    	// One `Criteria` is created for each value across all filtered criteria, and each is
    	// joined with AND. For example, two criteria holding 2 values and 1 value yield 3 entries.
    	// No criteria yields an empty list.
    	List<Criteria> criteriaVector = new ArrayList<Criteria>();
        for (FilteredBrowseCriteria filteCriteria : refCopyContents.getCriterias())
        	for (FilteredBrowseCriteriaValue criValue : filteCriteria.getFilteredBrowseCriteriaValue())
    		{
        		Criteria criteria = new Criteria();
    			criteria.setCriteria(criValue);
    			criteria.setConnector(LogicalOperator.AND);
    			criteriaVector.add(criteria);
    		}
    	return criteriaVector;
    }

    protected void handleSession(BrowseSession session)
    {
        // The stored id is the one later written onto each browse request by
        // `getBrowseRequestXML`.
        setBrowseGUID(session.getSessionId());
    }
    
}
