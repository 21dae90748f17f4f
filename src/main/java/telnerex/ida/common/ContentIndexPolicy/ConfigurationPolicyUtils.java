/*
 * Static helpers, each building one configuration-policy request, sending it through the context's
 * XMLServerObject with requestSPFromServer and unpacking the response. They all handle errors the
 * same way: a RemoteException, or a GenericResp with a nonzero error code and a non-empty message,
 * shows the message over the main frame and returns null, so callers must handle null as well as
 * an empty result. A GenericResp with code 0 or an empty message falls through to the type check
 * and gives an empty list, or for fetchPolicyDetails the requested policy with only its id set.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyType;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.GetConfigurationPolicyReq;
import telnerex.msgs.Ida.GetConfigurationPolicyResp;
import telnerex.msgs.Ida.GetNodesAssociatedForConfigurationPolicyReq;
import telnerex.msgs.Ida.GetNodesAssociatedForConfigurationPolicyResp;
import telnerex.msgs.Ida.GetNodesEligibleForConfigurationPolicyReq;
import telnerex.msgs.Ida.GetNodesEligibleForConfigurationPolicyResp;
import telnerex.msgs.Ida.GetNodesForConfigurationPolicyAssociationReq;
import telnerex.msgs.Ida.GetNodesForConfigurationPolicyAssociationResp;
import telnerex.msgs.Ida.GetSubclientsForConfigurationPolicyReq;
import telnerex.msgs.Ida.GetSubclientsForConfigurationPolicyResp;
import telnerex.msgs.Ida.GetSubclientsForFileContentIndexPolicyReq;
import telnerex.msgs.Ida.GetSubclientsForFileContentIndexPolicyResp;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to fetch the Content Indexing Policy details.
 */
public class ConfigurationPolicyUtils {
	
	/**
	 * Private so the class is used only through its static methods.
	 */
	private ConfigurationPolicyUtils() {
	}
	
	/**
	 * Fetches the details of existing Content Indexing policy.
	 * @param context
	 * @param policyId 
	 * @return {@link ConfigurationPolicy} instance with Content Indexing policy information set
	 */
	public static ConfigurationPolicy fetchPolicyDetails(IContext context, int policyId) {
		// create policy entity instance with requested policy id
		ConfigurationPolicyEntity policyEntity = new ConfigurationPolicyEntity();
		policyEntity.setPolicyId(policyId);
		
		// create policy instance
		ConfigurationPolicy policy = new ConfigurationPolicy();
		policy.setPolicyEntity(policyEntity);
		GetConfigurationPolicyReq request = new GetConfigurationPolicyReq();
		// The request carries only the entity holding the requested id and asks for AllProperties.
		request.setPropertyLevel(ListPropertyLevels.AllProperties);
		request.getPolicy().setPolicyEntity(policy.getPolicyEntity());
		
		// call GetConfigurationPolicy API
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(context).requestSPFromServer(request);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return null;
		}
		
		// GenericResp indicates API call failed
		if(obj instanceof GenericResp) {
			// The error is shown only when both conditions hold; for example, code 5 with message
			// "x" returns null, but code 5 with an empty message continues and ends with an empty
			// result.
			if(((GenericResp)obj).getErrorCode() != 0 && ((GenericResp)obj).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)obj).getErrorMessage());
				return null;
			}
		}
		
		// API call success, find the Content Indexing policy from the response list
		if(obj instanceof GetConfigurationPolicyResp) {
			GetConfigurationPolicyResp response = (GetConfigurationPolicyResp)obj;
			List<ConfigurationPolicy> allConfigPolicies = response.getPolicies();
			for(ConfigurationPolicy configPolicy : allConfigPolicies) {
				// The response is a list, so the first policy whose id equals the requested id
				// replaces the placeholder built above.
				if(configPolicy.getPolicyEntity().getPolicyId() == policy.getPolicyEntity().getPolicyId()) {
					policy = configPolicy;
					break;
				}
			}
		}
		
		// return the matching policy, or the requested one if none matched
		return policy;
	}
	
	/**
	 * Lists the subclients associated with the policy whose id is passed as selectedPlan, filtered
	 * by policy type and detail type; returns a new list filled from the response, or null on
	 * error.
	 */
	public static List<SubClientEntity> getSubclientsForConfigurationPolicy(IContext context, int selectedPlan, ConfigurationPolicyType policyType, IDAConfigurationPolicyType policyDetailType) {
		List<SubClientEntity> associations = new ArrayList<SubClientEntity>();
		GetSubclientsForConfigurationPolicyReq req = new GetSubclientsForConfigurationPolicyReq();
		req.setPolicyId(selectedPlan);
		req.setPolicyType(policyType);
		req.setPolicyDetailType(policyDetailType);
		
		// call GetSubclientsForConfigurationPolicy API
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(context).requestSPFromServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return null;
		}
		
		// GenericResp indicates API call failed
		if(obj instanceof GenericResp) {
			if(((GenericResp)obj).getErrorCode() != 0 && ((GenericResp)obj).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)obj).getErrorMessage());
				return null;
			}
		}
		
		if (obj instanceof GetSubclientsForConfigurationPolicyResp) {
			GetSubclientsForConfigurationPolicyResp response = (GetSubclientsForConfigurationPolicyResp) obj;
			// Clearing is a no-op on the fresh list; copying the entries in gives callers a list
			// they can change without touching the response.
			associations.clear();
			associations.addAll(response.getAssociation());
		}
		
		return associations;
	}
	
	/**
	 * No policy id is sent, so the eligible nodes returned depend only on the policy type and
	 * detail type.
	 */
	public static List<ClientEntity> getNodesEligibleForConfigurationPolicy(IContext context, ConfigurationPolicyType policyType, IDAConfigurationPolicyType policyDetailType) {
		List<ClientEntity> eligibleNodes = new ArrayList<ClientEntity>();
		GetNodesEligibleForConfigurationPolicyReq req = new GetNodesEligibleForConfigurationPolicyReq();
		req.setPolicyType(policyType);
		req.setPolicyDetailType(policyDetailType);
		
		// call GetNodesEligibleForConfigurationPolicy API
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(context).requestSPFromServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return null;
		}
		
		// GenericResp indicates API call failed
		if(obj instanceof GenericResp) {
			if(((GenericResp)obj).getErrorCode() != 0 && ((GenericResp)obj).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)obj).getErrorMessage());
				return null;
			}
		}
		
		if (obj instanceof GetNodesEligibleForConfigurationPolicyResp) {
			GetNodesEligibleForConfigurationPolicyResp response = (GetNodesEligibleForConfigurationPolicyResp) obj;
			eligibleNodes.clear();
			eligibleNodes.addAll(response.getEligibleNodes());
		}
		
		return eligibleNodes;
	}
	
	/**
	 * Like the eligible-nodes call, but limited to one policy id, and it returns the client nodes
	 * from the response's association list.
	 */
	public static List<ClientEntity> getNodesAssociatedForConfigurationPolicy(IContext context, int policyId, ConfigurationPolicyType policyType, IDAConfigurationPolicyType policyDetailType) {
		List<ClientEntity> associations = new ArrayList<ClientEntity>();
		GetNodesAssociatedForConfigurationPolicyReq req = new GetNodesAssociatedForConfigurationPolicyReq();
		req.setPolicyId(policyId);
		req.setPolicyType(policyType);
		req.setPolicyDetailType(policyDetailType);
		
		// call GetNodesAssociatedForConfigurationPolicy API
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(context).requestSPFromServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return null;
		}
		
		// GenericResp indicates API call failed
		if(obj instanceof GenericResp) {
			if(((GenericResp)obj).getErrorCode() != 0 && ((GenericResp)obj).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)obj).getErrorMessage());
				return null;
			}
		}
		
		if (obj instanceof GetNodesAssociatedForConfigurationPolicyResp) {
			GetNodesAssociatedForConfigurationPolicyResp response = (GetNodesAssociatedForConfigurationPolicyResp) obj;
			associations.clear();
			associations.addAll(response.getAssociation());
		}
		
		return associations;
	}
	
	/**
	 * Sends the policy entity, both types and the app group, and returns the association nodes
	 * from the response.
	 */
	public static List<GenericEntity> getNodesForConfigurationPolicyAssociation(IContext context, ConfigurationPolicyEntity policyEntity, ConfigurationPolicyType policyType, IDAConfigurationPolicyType policyDetailType, IDAGroupEntity appGroupEntity, GenericEntity expansionEntity) {
		List<GenericEntity> associations = new ArrayList<GenericEntity>();
		GetNodesForConfigurationPolicyAssociationReq req = new GetNodesForConfigurationPolicyAssociationReq();
		req.setPolicyEntity(policyEntity);
		req.setPolicyType(policyType);
		req.setPolicyDetailType(policyDetailType);
		req.setAppGroupEntity(appGroupEntity);
		
		// expansionEntity is optional; when it is null the request's expansion field is left
		// unset.
		if(expansionEntity != null) {
			req.setExpansionEntity(expansionEntity);
		}
		
		// call GetNodesForConfigurationPolicyAssociation API
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(context).requestSPFromServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return null;
		}
		
		// GenericResp indicates API call failed
		if(obj instanceof GenericResp) {
			if(((GenericResp)obj).getErrorCode() != 0 && ((GenericResp)obj).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)obj).getErrorMessage());
				return null;
			}
		}
		
		if (obj instanceof GetNodesForConfigurationPolicyAssociationResp) {
			GetNodesForConfigurationPolicyAssociationResp response = (GetNodesForConfigurationPolicyAssociationResp) obj;
			associations.clear();
			associations.addAll(response.getAssociationNodes());
		}
		
		return associations;
	}
	
	/**
	 * Sends the policy entity, both types, the app group and the whole expansion list in a single
	 * request, then returns the subclient list from the response, or null on error.
	 */
	public static List<SubClientEntity> getExpandedSubclientListForContentIndexPolicyAssociation(IContext context, ConfigurationPolicyEntity policyEntity, ConfigurationPolicyType policyType, IDAConfigurationPolicyType policyDetailType, IDAGroupEntity appGroupEntity, List<GenericEntity> expansionEntities) {
		List<SubClientEntity> associations = new ArrayList<SubClientEntity>();
		GetSubclientsForFileContentIndexPolicyReq req = new GetSubclientsForFileContentIndexPolicyReq();
		req.setPolicyEntity(policyEntity);
		req.setPolicyType(policyType);
		req.setPolicyDetailType(policyDetailType);
		req.setAppGroupEntity(appGroupEntity);
		// The list is passed to the request as given, with no null or empty check.
		req.setExpansionList(expansionEntities);
		
		// call GetSubclientsForFileContentIndexPolicy API
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(context).requestSPFromServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return null;
		}
		
		// GenericResp indicates API call failed
		if(obj instanceof GenericResp) {
			if(((GenericResp)obj).getErrorCode() != 0 && ((GenericResp)obj).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)obj).getErrorMessage());
				return null;
			}
		}
		
		if (obj instanceof GetSubclientsForFileContentIndexPolicyResp) {
			GetSubclientsForFileContentIndexPolicyResp response = (GetSubclientsForFileContentIndexPolicyResp) obj;
			associations.clear();
			associations.addAll(response.getSubclientList());
		}
		
		return associations;
	}
}
