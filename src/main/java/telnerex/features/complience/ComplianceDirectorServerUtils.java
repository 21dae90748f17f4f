/*
 * Sends compliance requests to the server for tags, containers, legal holds, compliance policies,
 * record centers, record connectors and compliance users. Each method builds a request message,
 * sends it through the XMLServerObject of this instance's context, and returns part of the
 * response. Containers for each entity type and the flattened tag list are cached in fields when
 * first fetched, and cleanUp drops them so the next call goes back to the server. The list getters
 * other than getCompliancePolicies catch RemoteException, print it and return an empty list. The
 * create, modify and delete methods pass RemoteException on to the caller.
 */
package telnerex.features.complience;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.DM2ContentIndexing.ComplianceDirector;
import telnerex.msgs.DM2ContentIndexing.ComplianceDirectorReq;
import telnerex.msgs.DM2ContentIndexing.ComplianceDirectorResp;
import telnerex.msgs.DM2ContentIndexing.CompliancePoliciesDeleteReq;
import telnerex.msgs.DM2ContentIndexing.ComplianceUser;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.ContainerDeleteRequest;
import telnerex.msgs.DM2ContentIndexing.ContainerOperationReq;
import telnerex.msgs.DM2ContentIndexing.ContainerOperationResp;
import telnerex.msgs.DM2ContentIndexing.ContainerTags;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.DM2ContentIndexing.GetComplianceDirectorResp;
import telnerex.msgs.DM2ContentIndexing.GetComplianceDirectorsReq;
import telnerex.msgs.DM2ContentIndexing.GetComplianceUsersReq;
import telnerex.msgs.DM2ContentIndexing.GetComplianceUsersResp;
import telnerex.msgs.DM2ContentIndexing.GetContainersReq;
import telnerex.msgs.DM2ContentIndexing.GetContainersResp;
import telnerex.msgs.DM2ContentIndexing.GetLegalHoldReq;
import telnerex.msgs.DM2ContentIndexing.GetLegalHoldResp;
import telnerex.msgs.DM2ContentIndexing.GetRecordCenterResp;
import telnerex.msgs.DM2ContentIndexing.GetRecordCentersReq;
import telnerex.msgs.DM2ContentIndexing.GetRecordRoutingRules;
import telnerex.msgs.DM2ContentIndexing.GetRecordRoutingRulesResp;
import telnerex.msgs.DM2ContentIndexing.GetTagsReq;
import telnerex.msgs.DM2ContentIndexing.GetTagsResp;
import telnerex.msgs.DM2ContentIndexing.LegalHold;
import telnerex.msgs.DM2ContentIndexing.LegalHoldDeleteRequest;
import telnerex.msgs.DM2ContentIndexing.LegalHoldOperationReq;
import telnerex.msgs.DM2ContentIndexing.LegalHoldOperationResp;
import telnerex.msgs.DM2ContentIndexing.RecordCenter;
import telnerex.msgs.DM2ContentIndexing.RecordCenterCreateResp;
import telnerex.msgs.DM2ContentIndexing.RecordCenterDeleteReq;
import telnerex.msgs.DM2ContentIndexing.RecordCenterOperation;
import telnerex.msgs.DM2ContentIndexing.RecordConnector;
import telnerex.msgs.DM2ContentIndexing.RecordConnectorDeleteReq;
import telnerex.msgs.DM2ContentIndexing.RecordConnectorListReq;
import telnerex.msgs.DM2ContentIndexing.RecordConnectorListResp;
import telnerex.msgs.DM2ContentIndexing.RecordConnectorOperation;
import telnerex.msgs.DM2ContentIndexing.RecordConnectorResp;
import telnerex.msgs.DM2ContentIndexing.RecordRoutingRule;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.DM2ContentIndexing.TagDeleteRequest;
import telnerex.msgs.DM2ContentIndexing.TagOperationReq;
import telnerex.msgs.DM2ContentIndexing.TagOperationResp;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This singleton class contains methods that need to call server methods to create/modify/delete containers, tags. 
 * All the required data is initialized if required when it is accessed for the first time. 
 * If refresh is to be done clean up method needs to be called. User should pass onthe reference of this class for further use once getInstance method is called.
 */
@Singleton
public class ComplianceDirectorServerUtils implements CommCellAware
{
	/**
	 * Context handed in by the factory; every server call in this class resolves its
	 * XMLServerObject from it.
	 */
	private IContext context;
	/**
	 * Holds one container list per entity type, created lazily by getContainers. Every fetch
	 * stores its result under the type key, with or without an alias, but a stored list is
	 * returned only to calls without an alias.
	 */
	private Map<DM2EntityType,List<Container>> containers;	
	/**
	 * Holds the tag list built by getTags, with each tag's name already rewritten to its owner and
	 * container path; null means nothing is cached.
	 */
	private List<Tag> tags;
	
	@Override
	public IContext getContext()
	{
		return this.context;
	}
	
	private ComplianceDirectorServerUtils(IContext context)
	{
		this.context=context;
	}
	
	/**
	 * Instances come from the CommCellFactory of the given context, not from the private
	 * constructor.
	 */
	public static ComplianceDirectorServerUtils getInstance(IContext context)
	{
		CommCellFactory factory=CommCellFactory.instance(context);
		return (ComplianceDirectorServerUtils) factory.createInstance(ComplianceDirectorServerUtils.class);
	}

	/**This method will create tag. */
	public Tag createTag(Tag tag,Container container) throws RemoteException
	{
		return tagOpration(tag, container, OperationType.ADD);
	}
	
	/**
	 * Shared by createTag and both modifyTag overloads. It returns the tag from the server's
	 * response, which createTag hands back so the caller gets the server's copy.
	 */
	private Tag tagOpration(Tag tag,Container container,OperationType operationType) throws RemoteException
	{
		TagOperationReq operationReq=new TagOperationReq();
		operationReq.setOperationType(operationType);
		operationReq.setTag(tag);
		operationReq.setContainer(container);	
		TagOperationResp resp=((TagOperationResp)XMLServerObject.getInstance(getContext()).requestServer(operationReq));
		return resp.getTag();
	}

	/**This method will modify tag. */
	public void modifyTag(Tag tag,Container container) throws RemoteException
	{
		tagOpration(tag, container, OperationType.MODIFY);
	}


	/**
	 * Unlike the two-argument overload, any operation type is passed through unchanged.
	 */
	public void modifyTag(Tag tag,Container container,OperationType ot) throws RemoteException
	{
		tagOpration(tag, container, ot);
	}

	/**This method will delete tag. */
	public Object deleteTag(List<Tag>tags,OperationType ot) throws RemoteException
	{
		TagDeleteRequest dltReq=new TagDeleteRequest();
		dltReq.setOperationType(ot);
		dltReq.setTags(tags);
		// Unlike the other requests, this one goes through sendRequestAndHandleError with the main
		// frame as parent, and its result is returned as a plain Object.
		return XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(dltReq, BaseFrame.instance(), null);
	}

	/**This method will return owned or shared containers based on param given. */
	public List<Container>getContainers(DM2EntityType containerType, String aliasName)
	{
		// The map is built on first use, so cleanUp and this method both tolerate a null map.
		if(containers==null)
		{
			containers=new HashMap<DM2EntityType, List<Container>>();
		}
		// A null alias and an empty alias both count as "owned", and only then is a cached list
		// reused.
		if(containers.get(containerType)!=null && (aliasName==null || (aliasName!=null && aliasName.length()==0)))
		{
			return containers.get(containerType);
		}
		GetContainersReq reqContainers=new GetContainersReq();
		reqContainers.setEntityType(containerType);	
		// The user GUID is set only for a non-empty alias; otherwise the request carries no user
		// filter.
		if(aliasName!=null && aliasName.length()>0)
		{
			reqContainers.setUserGuid(aliasName);
		}
		GetContainersResp getContainersResp=null;
		try 
		{
			getContainersResp = ((GetContainersResp)XMLServerObject.getInstance(getContext()).requestServer(reqContainers));
			// The result replaces whatever was cached for this type, even when it was fetched for
			// an alias.
			containers.put(containerType, getContainersResp.getContainers());
		}
		catch (RemoteException e) 
		{
			e.printStackTrace();
			// An empty list is cached on failure, so later calls without an alias return it
			// without asking the server again until cleanUp removes it.
			containers.put(containerType, new ArrayList<Container>());
		}
		return containers.get(containerType);
	}
	
	/**This method will return owned containers. */
	public List<Container>getContainers(DM2EntityType containerType)
	{
		// The empty alias makes this call eligible for the cached list.
		return getContainers(containerType,"");
	}

	/**This method will return List of tag for particular container.*/
	public List<Tag> getTags(Container cont)
	{
		try 
		{
			// The request takes a list of containers, so the single container is wrapped in a
			// one-element list.
			List<Container> contList=new ArrayList<Container>();
			contList.add(cont);
			GetTagsReq tagRqst = new GetTagsReq();
			tagRqst.setContainers(contList);
			GetTagsResp res=(GetTagsResp) XMLServerObject.getInstance(getContext()).requestServer(tagRqst);
			List<ContainerTags> allTags=res.getContainerTags();
			List<Tag> list=new ArrayList<Tag>();
			for(ContainerTags cntTag:allTags)
			{
				// The response may group tags by container, so only groups whose container id
				// matches the requested container are collected.
				if(cntTag.getContainer().getContainerId()==cont.getContainerId())
				{
					list.addAll(cntTag.getTags());
				}
			}
			return list;
		}
		catch (RemoteException e) 
		{	
			e.printStackTrace();
		}
		// Reached only after a RemoteException; this result is not cached.
		return new ArrayList<Tag>();
	}	
	
	/**This method will return List of owned tags.*/
	public List<Tag> getTags()
	{
		return getTags("");
	}

	/**This method will return List of owned or shared tags based on param passed.*/
	public List<Tag> getTags(String aliasName)
	{
		// The same cache rule as getContainers applies: the stored list is returned only for a
		// null or empty alias.
		if(tags!=null && (aliasName==null || (aliasName!=null && aliasName.length()==0)))
		{
			return tags;
		}
		try 
		{
			List<Container> contList;
			// The tag containers come from getContainers, so the owned list may be served from its
			// cache rather than fetched.
			if(aliasName!=null && aliasName.length()>0)
			{
				contList=getContainers(DM2EntityType.Tags,aliasName);
			}
			else
			{	
				contList=getContainers(DM2EntityType.Tags);			
			}
			GetTagsReq tagRqst = new GetTagsReq();
			tagRqst.setContainers(contList);
			GetTagsResp res=(GetTagsResp) XMLServerObject.getInstance(getContext()).requestServer(tagRqst);
			List<ContainerTags> allTags=res.getContainerTags();
			// The field is replaced for aliased calls too, so a later call without an alias
			// returns these shared tags.
			tags=new ArrayList<Tag>();

			for(ContainerTags cntTag:allTags)
			{
				for(Tag t:cntTag.getTags())
				{
					// Each tag name is rewritten in place to a path. For example, owner user1 in
					// domain corp, container Legal and tag Urgent give "user1@corp\Legal\Urgent";
					// with no domain the result is "user1\Legal\Urgent".
					StringBuffer display=new StringBuffer("");
					display.append(cntTag.getContainer().getOwnerInfo().getUserName());
					String domainName=cntTag.getContainer().getOwnerInfo().getDomain().getDomainName();
					if(domainName!=null && domainName.length()> 0)
					{
						display.append("@").append(domainName);
					}
					display.append("\\").append(cntTag.getContainer().getContainerName());
					display.append("\\").append(t.getName());
					t.setName(display.toString());
					tags.add(t);
				}
			}
			return tags;
		}
		catch (RemoteException e) 
		{	
			e.printStackTrace();
		}
		// Reached only after a RemoteException; the empty list is not stored in the tags field.
		return new ArrayList<Tag>();
	}
	
	/**This method will return List of owned legal holds.*/
	public List<LegalHold> getLegalHolds()
	{
		return getLegalHolds("");
	}
	
	/**This method will return List of owned or shared legal holds based on param passed.*/
	public List<LegalHold> getLegalHolds(String aliasName)
	{
		// Legal holds are not cached, so every call asks the server.
		try
		{
			GetLegalHoldReq legalreq=new GetLegalHoldReq();
			if(aliasName!=null && aliasName.length()>0)
			{
				legalreq.setUserGuid(aliasName);
			}
			GetLegalHoldResp res=(GetLegalHoldResp) XMLServerObject.getInstance(getContext()).requestServer(legalreq);
			return res.getLegalHolds();
		}
		catch(RemoteException e)
		{
			e.printStackTrace();
		}
		return new ArrayList<LegalHold>();
	}
	
	/**This method will delete owned legal holds.*/
	public void deleteLegalHolds(List<LegalHold>holds) throws RemoteException
	{
		LegalHoldDeleteRequest legalDltReq=new LegalHoldDeleteRequest();
		legalDltReq.setLegalHolds(holds);
		XMLServerObject.getInstance(getContext()).requestServer(legalDltReq);
	}
	
	/**This method will create legal hold.*/
	public LegalHold createLegalHold(LegalHold hold) throws RemoteException
	{
		return legalHoldOpration(hold,OperationType.ADD);
	}
	
	/**
	 * Shared by createLegalHold and modifyLegalHold; only the create path returns the server's
	 * copy.
	 */
	private LegalHold legalHoldOpration(LegalHold hold,OperationType ot) throws RemoteException
	{
		LegalHoldOperationReq req=new LegalHoldOperationReq();
		req.setOperationType(ot);
		req.setLegalHold(hold);
		LegalHoldOperationResp resp=((LegalHoldOperationResp)XMLServerObject.getInstance(getContext()).requestServer(req));
		return resp.getLegalHold();
	}
	
	/**This method will modify owned legal holds.*/
	public void modifyLegalHold(LegalHold hold) throws RemoteException
	{
		legalHoldOpration(hold,OperationType.MODIFY);
	}
	
	/**
	 * To Create or Modify or Delete Compliance Director
	 * @param director
	 * @param operationType
	 * @throws RemoteException 
	 */
	public ComplianceDirector createCompliancePolicy(ComplianceDirector director,OperationType operationType)
	throws RemoteException
	{
		ComplianceDirectorReq complianceReq = new ComplianceDirectorReq();
		complianceReq.setOperation(operationType);
		complianceReq.setDirector(director);
		// This call passes an extra true argument that the other requests in this class do not.
		ComplianceDirectorResp resp = (ComplianceDirectorResp)XMLServerObject.getInstance(getContext()).requestServer(complianceReq,true);
		// With a null response the director is returned without a new compliance id. Otherwise the
		// id from the server is written into the caller's object, which is also the return value.
		if(resp!=null)
		{
			director.setComplianceId(resp.getComplianceId());
		}
		return director;
	}
	
	/**
	 * To Get All Compliance Directors
	 * @return
	 * @throws RemoteException
	 */
	public List<ComplianceDirector> getCompliancePolicies() 
	throws RemoteException
	{
		GetComplianceDirectorsReq complianceReq = new GetComplianceDirectorsReq();
		GetComplianceDirectorResp complianceResp= (GetComplianceDirectorResp)XMLServerObject.getInstance(getContext()).requestServer(complianceReq);
		// No error handling here; a RemoteException reaches the caller, and the by-id and by-name
		// lookups catch it.
		List<ComplianceDirector> directors = complianceResp.getCompliancePolicies();
		return directors;
	}


	/**
	 * To Get Compliance Director by Id; returns null if none matches.
	 * @param compId
	 * @return
	 */
	public ComplianceDirector getCompliancePolicyById(int compId)
	{ 
		// Every call fetches all policies from the server and scans them in order. The first
		// policy with this id is returned. If the fetch fails, the list stays empty and the result
		// is null.
		ComplianceDirector retCompDir = null;
		List<ComplianceDirector> lstComplianceDirectors = new ArrayList<ComplianceDirector>();
		try 
		{
			lstComplianceDirectors = getCompliancePolicies();
		}
		catch (RemoteException e) 
		{
			e.printStackTrace();
		}

		for(ComplianceDirector complianceDirector : lstComplianceDirectors)
		{
			if(complianceDirector.getComplianceId() == compId) 
			{
				retCompDir = complianceDirector;
				break;
			}
		}
		return retCompDir;
	}


	/**
	 * To Get Compliance Director object by name; returns null if none matches.
	 * @param compName
	 * @return
	 */
	public ComplianceDirector getCompliancePolicyByName(String compName)
	{
		ComplianceDirector retCompDir = null;
		List<ComplianceDirector> lstComplianceDirectors = new ArrayList<ComplianceDirector>();
		try 
		{
			lstComplianceDirectors = getCompliancePolicies();
		} 
		catch (RemoteException e) 
		{
			e.printStackTrace();
		}

		for(ComplianceDirector complianceDirector : lstComplianceDirectors)
		{
			// Matching ignores case, so "Hold" and "HOLD" find the same policy, and the first
			// match in server order is returned.
			if(complianceDirector.getCompliancePolicyName().equalsIgnoreCase(compName))
			{
				retCompDir = complianceDirector;
				break;
			}
		}
		return retCompDir;
	}


	/**
	 * Delete record centers 
	 * @param recordCenters
	 * @throws RemoteException
	 */
	public void deleteRecordCenters(List<RecordCenter> recordCenters) 
	throws RemoteException
	{
		RecordCenterDeleteReq recordCenterReq = new RecordCenterDeleteReq();
		recordCenterReq.setRecordCenters(recordCenters);
		XMLServerObject.getInstance(getContext()).requestServer(recordCenterReq);
	}

	/**
	 * Returns List of available record center instances
	 * @return
	 */
	public List<RecordCenter> getRecordCenters() 
	{
		GetRecordCentersReq recordCenterReq = new GetRecordCentersReq();
		GetRecordCenterResp resp;
		try 
		{
			resp = (GetRecordCenterResp) XMLServerObject.getInstance(getContext()).requestServer(recordCenterReq);
			return resp.getRecordCenters();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			return new ArrayList<RecordCenter>();
		}		
	}


	/**
	 * Get Record Connector list for currently logged in users
	 * @return
	 */
	public List<RecordConnector> getRecordConnectors() 
	{
		return getRecordConnectors("");
	}
	
	/**
	 * @param userGuid
	 * @return
	 */
	public List<RecordConnector> getRecordConnectors(String userGuid) 
	{
		// A null or empty GUID sends the request with no user filter.
		RecordConnectorListReq recordConnReq = new RecordConnectorListReq();
		if (userGuid != null && userGuid.length() > 0)
		{
			recordConnReq.setUserGuid(userGuid);
		}
		RecordConnectorListResp recordConnResp;
		try 
		{
			recordConnResp = (RecordConnectorListResp) XMLServerObject.getInstance(getContext()).requestServer(recordConnReq);
			return recordConnResp.getRecordConnectors();
		}
		catch (RemoteException e) 
		{
			e.printStackTrace();
			return new ArrayList<RecordConnector>();
		}		
	}



	/**
	 * Create Or /Update/ Test new record center
	 * @param recordCenter
	 * @param operationType
	 * @param createNewInstance
	 * @return
	 * @throws RemoteException
	 */
	public RecordCenterCreateResp createRecordCenter(RecordCenter recordCenter,OperationType operationType,
	                                                 boolean createNewInstance)
	throws RemoteException
	{
		//validate record center and return
		validateRecordCenter(recordCenter);

		// Validation runs before any message is built, so an invalid record center never reaches
		// the server.
		RecordCenterOperation recordCenterOperation = new RecordCenterOperation();
		recordCenterOperation.setRecordCenter(recordCenter);
		recordCenterOperation.setType(operationType);

		// The existing flag is false for ADD and whenever createNewInstance is set. Otherwise it
		// is true only for MODIFY or TEST with a nonzero id. For example, MODIFY with id 12 gives
		// true, MODIFY with id 0 gives false, and DELETE gives false.
		boolean existing=false;
		
		if(operationType==OperationType.ADD)
		{
			existing=false;
		}
		else
		{
			if (createNewInstance)
			{
				existing=false; 
			}
			else
			{
				if (operationType == OperationType.MODIFY || operationType == OperationType.TEST)
				{
					if (recordCenter.getId()!=0) 
					{ existing = true;
					}
				}	
			}
		}
		
		recordCenterOperation.setBExisting(existing);
		return (RecordCenterCreateResp) XMLServerObject.getInstance(getContext()).requestServer(recordCenterOperation);
	}

	/**
	 * Validate Record Center
	 * @param recordCenter
	 * @throws RemoteException
	 */
	private void validateRecordCenter(RecordCenter recordCenter) throws RemoteException 
	{
		//Don't allow empty name
		if(recordCenter.getName().equals("")) 
		{	
			// Both checks throw RemoteException, so callers handle them like a server failure.
			// Only an exactly empty string is rejected; a name or URL of spaces passes.
			throw new RemoteException("ERM Connector name can not be empty");
		}
		//Don't allow blank URL
		if(recordCenter.getUrl().equals("")) 
		{
			throw new RemoteException("URL is a required field");
		}
	}


	/**
	 * Delete compliance policies
	 * @param selectedDirectors
	 * @throws RemoteException
	 */
	public void deleteCompliancePolicies(List<ComplianceDirector> selectedDirectors) throws RemoteException 
	{
		CompliancePoliciesDeleteReq deletePoliciesReq = new CompliancePoliciesDeleteReq();
		deletePoliciesReq.setPolicies(selectedDirectors);
		XMLServerObject.getInstance(getContext()).requestServer(deletePoliciesReq);
	}

	/**
	 * Get List of recording rules for selected record center
	 * @param selRecordCenterID
	 * @param refresh
	 * @return
	 */
	public List<RecordRoutingRule> getRecordingRules(int selRecordCenterID,boolean refresh) 
	{
		// The refresh flag is forwarded to the server; this class keeps no rule cache of its own.
		GetRecordRoutingRules recordRoutingRulesReq = new GetRecordRoutingRules();
		recordRoutingRulesReq.setRecordCenterId(selRecordCenterID);
		recordRoutingRulesReq.setRefresh(refresh);
		GetRecordRoutingRulesResp resp;
		try
		{
			resp = (GetRecordRoutingRulesResp) XMLServerObject.getInstance(getContext()).requestServer(recordRoutingRulesReq);
			return resp.getMossRules();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return new ArrayList<RecordRoutingRule>();
	}


	/**
	 * Connector Create Operation
	 * @param rc
	 * @throws Exception
	 */
	public RecordConnector doRecordCenterOperation(RecordConnector rc,OperationType ot) throws Exception {
		// The id from the response is written into the caller's connector, and that same object is
		// returned.
		RecordConnectorOperation recCenOp = new RecordConnectorOperation();
		recCenOp.setRcInfo(rc);
		recCenOp.setType(ot);
		try {
			Object resp = XMLServerObject.getInstance(getContext()).requestServer(recCenOp);
			RecordConnectorResp recCenResp = ((RecordConnectorResp)resp);
			rc.setId(recCenResp.getId());
			return rc;
		} catch (RemoteException e) {
			e.printStackTrace();
			Utilities.showErrorMessage(e.getMessage());
			// The error message is shown first. The caller then gets a plain Exception whose cause
			// is the RemoteException.
			throw new Exception(e);
		}
	}
	


	/**
	 * Delete record connector
	 * @param recordConnectors
	 * @throws RemoteException
	 */
	public void deleteRecordConnectors(List<RecordConnector> recordConnectors) throws RemoteException {
		RecordConnectorDeleteReq recordConnectorRequest = new RecordConnectorDeleteReq();
		recordConnectorRequest.setRecordConnectors(recordConnectors);
		XMLServerObject.getInstance(getContext()).requestServer(recordConnectorRequest);
	}
	
	
	/**
	 * Get Compliance user list
	 * @return
	 */
	public List<ComplianceUser> getComplianceUsers() 
	{
		GetComplianceUsersReq req=new GetComplianceUsersReq();
		GetComplianceUsersResp resp;
		try 
		{
			resp = (GetComplianceUsersResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			return resp.getUsers();
		} 
		catch (RemoteException e)
		{
			e.printStackTrace();
			return new ArrayList<ComplianceUser>();
		}
		
	}

	public CommNetTreeNode getLegalHoldBackupSetNode(LegalHold lHold)
	{
		// With no hold there is nothing to look up, so null is returned without touching the tree.
		if(lHold==null)
		{
			return null;
		}
		ClientsNode cNode=ClientsNode.instance(getContext());
		
		// Only the client node whose id is the current CommCell's id is searched.
		ClientNode commCell=(ClientNode) cNode.getChildOfId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
		ApplicationNode fsNode=null;
		if(commCell!=null)
		{
			// The children list is cast through a raw List so it can be iterated as tree nodes.
			for(CommNetTreeNode node:(List<CommNetTreeNode>) (List) commCell.getChildrens())
			{
				if(node instanceof ApplicationNode)
				{	
					ApplicationNode apNode=((ApplicationNode) node);
					// Only file system application nodes are searched. The first one holding a
					// backup set with the hold's backup set id wins; otherwise the search moves to
					// the next node and ends in null.
					if(GUIMessage.isFileSystemIDA(apNode.getEntity().getApplicationId()))
					{
						fsNode=apNode;
						BackupSetNode bsNode=(BackupSetNode) fsNode.getChildOfId(lHold.getBackupsetId());
						if(bsNode!=null)
						{
							return bsNode;
						}
					}
				}
			}
		}
		return null;
	}

	/**To refresh all list.*/
	public void cleanUp(DM2EntityType containerType)
	{
		// The tag list is cleared before being dropped, so a list a caller got earlier from
		// getTags is emptied as well.
		if(containerType==DM2EntityType.Tags && tags!=null)
		{
			tags.clear();
			tags=null;
		}
		// Only the given type's containers are dropped; other types keep their cached lists.
		if(containers!=null && containers.get(containerType)!=null)
		{
			containers.remove(containerType);
		}
	}
	/**
	 * this container operation will be used to create,modify & share compliance container
	 * @param container
	 * @param operationType
	 * @return
	 * @throws RemoteException
	 */
	public Container containerOperation(Container container, OperationType operationType, DM2EntityType DM2Type) 
																		throws RemoteException
	{
		// Deleting takes a list and a separate request, so DELETE is rejected here with an
		// IllegalArgumentException.
		if (operationType==OperationType.DELETE)
			throw new IllegalArgumentException("Use containerDeleteOperation method to delete containers");
		ContainerOperationReq req = new ContainerOperationReq();
		req.setOperationType(operationType);
		req.setContainer(container);	
		req.setEntityType(DM2Type);
		ContainerOperationResp resp = ((ContainerOperationResp)XMLServerObject.getInstance(getContext()).requestServer(req));
		return resp.getContainer();
	}
	/**
	 * this method is separated from above containerOperation method for type safety,
	 *  as ContainerOperationReq takes a single Container, not List<Container>, so deleting uses a separate request
	 * @param containers
	 * @param DM2Type
	 * @throws RemoteException
	 */
	public void containerDeleteOperation(List<Container> containers, DM2EntityType DM2Type)
																throws RemoteException
	{
		// The caches are not updated here, so a later getContainers call without an alias still
		// returns the stored list until cleanUp runs for that type.
		ContainerDeleteRequest req = new ContainerDeleteRequest();
		req.setContainers(containers);	
		req.setEntityType(DM2Type);
		XMLServerObject.getInstance(getContext()).requestServer(req);
	}
	/**
	 * Builds the display name of a container not owned by the current user:
	 * "domain\\user" alias becomes "user@domain\\containerName".
	 * @param containerName
	 * @param aliesName
	 * @return
	 */
	public static String getNonOwnerName(String containerName, String aliesName)
	{
		String nonOwnerContName = "";
		String userName = "";
		int index = aliesName.indexOf("\\");
		if(index>-1)
		{
			userName = aliesName.substring(index+1);
			String domainName = aliesName.substring(0, index);
			nonOwnerContName += userName+"@"+domainName;
		}
		else
			nonOwnerContName+=aliesName;
		if (nonOwnerContName.length()>0)
			nonOwnerContName+="\\"+containerName;
		else
			nonOwnerContName=containerName;
		return nonOwnerContName;
	}
}
