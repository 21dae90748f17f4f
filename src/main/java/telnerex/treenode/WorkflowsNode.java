package telnerex.treenode;

import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.GetCredentialRecordInfoReq;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.UserGroupFilterFlag;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.Workflow.GetWorkflowsRequest;
import telnerex.msgs.Workflow.GetWorkflowsResponse;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.net.XMLServerObject;
import telnerex.workflow.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The "Workflows" node of the CommCell browser, one per CommCell: its children are the workflows'
 * interactions and the workflow nodes of the CommCell's workflows, loaded from the CommServe.
 */
public class WorkflowsNode extends CommNetTreeNode
{
    private List<WorkflowContainer> workflows = new ArrayList<WorkflowContainer>();

    private WorkflowsNode(IContext context)
    {
        super(context, StringBank.Workflows.getI18n());
    }

    private javax.swing.JComponent summaryContent;

    /** inferred: the summary view hands the node its content component; the node keeps it and shows it anew. */
    public void updateSummary(javax.swing.JComponent content)
    {
        summaryContent = content;
        if (summaryContent != null)
        {
            summaryContent.revalidate();
            summaryContent.repaint();
        }
    }

    public static WorkflowsNode getInstance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(WorkflowsNode.class);
    }

    /** One workflow node for each workflow the CommServe lists (with their extended properties). */
    @Override
    public void loadFromServer()
    {
        removeAll();
        GetWorkflowsRequest request = new GetWorkflowsRequest();
        ListOptions filterOptions = new ListOptions();
        filterOptions.setAllEntities(true);
        filterOptions.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
        request.setFilterOptions(filterOptions);
        List<WorkflowContainer> loaded = new ArrayList<WorkflowContainer>();
        try
        {
            Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
            GetWorkflowsResponse resp = (GetWorkflowsResponse) Util.parseResponse(response, GetWorkflowsResponse.class);
            if (resp != null && resp.getContainer() != null)
            {
                loaded.addAll(resp.getContainer());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        workflows = loaded;
        addLogicalChild(new WorkflowInteractionsNode(getContext()));
        for (WorkflowContainer container : loaded)
        {
            addLogicalChild(new WorkflowNode(getContext(), container));
        }
        sortChildren();
        releaseLock();
        notifyAllExplorers(-1);
    }

    /** The user groups of the CommCell, fetched from the CommServe. */
    public Vector<UserGroupEntity> getUserGroups()
    {
        Vector<UserGroupEntity> groups = new Vector<UserGroupEntity>();
        for (GroupInfo group : SecurityUtils.getUserGroupsList(getContext(), ListPropertyLevels.BasicProperties,
                UserGroupFilterFlag.ALL))
        {
            if (group.getUserGroupEntity() != null)
            {
                groups.add(group.getUserGroupEntity());
            }
        }
        return groups;
    }

    /** The CommCells the user can see (as the data service lists them), as CommCell entities. */
    public List<CommCellEntity> getCommCells()
    {
        List<CommCellEntity> commCells = new ArrayList<CommCellEntity>();
        ICVSecuredObject[] objects = DataService.getInstance(getContext()).getDataService().getCommCells();
        if (objects != null)
        {
            for (ICVSecuredObject object : objects)
            {
                CommCellEntity commCell = new CommCellEntity();
                commCell.setCommCellId(object.getId());
                commCell.setCommCellName(object.getName());
                commCells.add(commCell);
            }
        }
        return commCells;
    }

    /** The credentials of the credential manager the user may use (names only), fetched from the CommServe. */
    public List<CredentialEntity> getCredentials()
    {
        List<CredentialEntity> credentials = new ArrayList<CredentialEntity>();
        GetCredentialRecordInfoReq request = new GetCredentialRecordInfoReq();
        request.setPropertyLevel(ListPropertyLevels.ListOnly);
        try
        {
            Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
            GetCredentialRecordResp resp = (GetCredentialRecordResp) Util.parseResponse(response, GetCredentialRecordResp.class);
            if (resp != null)
            {
                for (CredentialRecordInfo record : resp.getCredentialRecordInfo())
                {
                    credentials.add(record.getCredentialRecord());
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return credentials;
    }

    /** The workflows as last loaded. */
    public WorkflowContainer[] getAllWorkflows()
    {
        return workflows.toArray(new WorkflowContainer[workflows.size()]);
    }

    /** The workflow of the name given (ignoring case), as last loaded, or null. */
    public WorkflowContainer getWorkflow(String name)
    {
        for (WorkflowContainer container : workflows)
        {
            if (container.getEntity() != null && name != null
                    && name.equalsIgnoreCase(container.getEntity().getWorkflowName()))
            {
                return container;
            }
        }
        return null;
    }
}
