/*
 * Carries a plan together with the storage policies and storage pools tied to it, plus name/value
 * metadata. Setters store the given reference and return this for chaining, plain getters lazily
 * create an empty default when a field is null, and boolean overloads pick between raw and lazy
 * access. The copy constructor builds an independent copy through the member types' copy
 * constructors.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanIndexingSetupPreProcess implements Serializable
{		
	protected PlanInfo planInfo; 		
	protected PlanEntity plan; 		
	protected List<StoragePolicyEntity> storagePolicies; 		
	protected List<StoragePoolEntity> storagePools; 
	protected List<NameValue> metaInfo;

	public interface Fields {		
		String PLAN_INFO = "planInfo";		
		String PLAN = "plan";		
		String STORAGE_POLICIES = "storagePolicies";		
		String STORAGE_POOLS = "storagePools";
	}

	/**  
 	* Constructor
 	**/  
	public PlanIndexingSetupPreProcess()
	{		
		this.planInfo = null;
		this.plan = null;
		this.storagePolicies = null;
		this.storagePools = null;
	}
	
	/**
	 * A null source leaves every field null; otherwise planInfo, plan and each list element are
	 * rebuilt with their own copy constructors, so the two objects share no mutable members.
	 */
	@SuppressWarnings("deprecation")		
	public PlanIndexingSetupPreProcess (PlanIndexingSetupPreProcess obj)		
	{						
		if (obj==null)	{		
              return;		
		}		
		if (obj.planInfo!=null)		
		{		
              this.planInfo = new PlanInfo(obj.planInfo);		
		}				
		if (obj.plan!=null)		
		{		
              this.plan = new PlanEntity(obj.plan);		
		}				
		if (obj.storagePolicies!=null)		
		{		
              // The getter runs only after the null check, so it never creates a list on the
              // source; the new list is presized to the source's element count.
              this.storagePolicies = new ArrayList<StoragePolicyEntity> (obj. getStoragePolicies().size());		
              for(StoragePolicyEntity listObj: obj.getStoragePolicies())		
              {		
                   this.storagePolicies.add(new StoragePolicyEntity (listObj));		
                             
			}		
		}				
		if (obj.storagePools!=null)		
		{		
              this.storagePools = new ArrayList<StoragePoolEntity> (obj. getStoragePools().size());		
              for(StoragePoolEntity listObj: obj.getStoragePools())		
              {		
                   this.storagePools.add(new StoragePoolEntity (listObj));		
                             
			}		
		}				
	}
	
	/**
	 * With noConstruct false the raw field is returned and may be null; with true the lazy getter
	 * creates, stores and returns an empty PlanInfo.
	 */
	public PlanInfo getPlanInfo(boolean noConstruct){		
		if(!noConstruct){		
			return planInfo;		
		}		
		else{		
			return this.getPlanInfo();		
		}		
	}		
	
	public PlanInfo getPlanInfo(){		
		if(planInfo == null){		
			planInfo = new PlanInfo();		
		}		
		return this.planInfo;		
	}
		
	public PlanIndexingSetupPreProcess setPlanInfo(PlanInfo planInfo){		
		this.planInfo = planInfo;		
		return this;		
	}
		
	public PlanEntity getPlan(boolean noConstruct){		
		if(!noConstruct){		
			return plan;		
		}		
		else{		
			return this.getPlan();		
		}		
	}		
	
	public PlanEntity getPlan(){		
		if(plan == null){		
			plan = new PlanEntity();		
		}		
		return this.plan;		
	}
		
	public PlanIndexingSetupPreProcess setPlan(PlanEntity plan){		
		this.plan = plan;		
		return this;		
	}
		
	public List<StoragePolicyEntity> getStoragePolicies(boolean noConstruct){		
		if(!noConstruct){		
			return storagePolicies;		
		}		
		else{		
			return this.getStoragePolicies();		
		}		
	}		
	
	/**
	 * The created list is kept in the field, so elements added through the returned reference stay
	 * on this object.
	 */
	public List<StoragePolicyEntity> getStoragePolicies(){		
		if(storagePolicies == null){		
			storagePolicies = new ArrayList<StoragePolicyEntity>();		
		}		
		return this.storagePolicies;		
	}
		
	/**
	 * The list is stored by reference, so later changes to the caller's list show through this
	 * object.
	 */
	public PlanIndexingSetupPreProcess setStoragePolicies(List<StoragePolicyEntity> storagePolicies){		
		this.storagePolicies = storagePolicies;		
		return this;		
	}
		
	public List<StoragePoolEntity> getStoragePools(boolean noConstruct){		
		if(!noConstruct){		
			return storagePools;		
		}		
		else{		
			return this.getStoragePools();		
		}		
	}		
	
	public List<StoragePoolEntity> getStoragePools(){		
		if(storagePools == null){		
			storagePools = new ArrayList<StoragePoolEntity>();		
		}		
		return this.storagePools;		
	}
		
	public PlanIndexingSetupPreProcess setStoragePools(List<StoragePoolEntity> storagePools){		
		this.storagePools = storagePools;		
		return this;		
	}
	
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean noConstruct)
	{
		if (!noConstruct)
			return this.metaInfo;
		else 
			return this.getMetaInfo();		
	}

	public PlanIndexingSetupPreProcess setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * The first add creates the metadata list through the lazy getter; duplicate names are
	 * appended as separate entries.
	 */
	public PlanIndexingSetupPreProcess addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	public PlanIndexingSetupPreProcess addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	
	/**
	 * Builds a new list each call from the Fields constants in declaration order.
	 */
	public static List<String> getAllFields()		
	{		
		List<String> list = new ArrayList<String>();		
		list.add(Fields.PLAN_INFO);		
		list.add(Fields.PLAN);		
		list.add(Fields.STORAGE_POLICIES);		
		list.add(Fields.STORAGE_POOLS);
		return list;		
	}
}
