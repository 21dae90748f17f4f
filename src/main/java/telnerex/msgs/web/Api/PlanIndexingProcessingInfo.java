/*
 * Carries a plan together with its per-storage indexing details, a flag for whether a push-install
 * job is needed, the client entities missing packages, and name/value metadata. Each field has a
 * setter that stores the given reference and returns this for chaining, a plain getter that lazily
 * creates an empty default when the field is null, and a boolean overload that picks between raw
 * and lazy access. The copy constructor builds an independent copy through the copy constructors
 * of the member types. Fields and getAllFields give the field names as strings.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanIndexingProcessingInfo implements Serializable
{		
	protected PlanInfo planInfo; 		
	protected PlanEntity plan; 		
	protected List<PlanStorageInfoForIndexing> planStorageInfoList; 		
	/**
	 * A Boolean rather than boolean so that null can mean unset; only the plain getter turns null
	 * into false.
	 */
	protected Boolean isPushInstallJobNeeded; 		
	protected List<ClientEntity> mediaAgentsMissingPackages; 
	protected List<NameValue> metaInfo;
	
	public interface Fields {		
		String PLAN_INFO = "planInfo";		
		String PLAN = "plan";		
		String PLAN_STORAGE_INFO_LIST = "planStorageInfoList";		
		String IS_PUSH_INSTALL_JOB_NEEDED = "isPushInstallJobNeeded";		
		String MEDIA_AGENTS_MISSING_PACKAGES = "mediaAgentsMissingPackages";
	}

	/**  
 	* Constructor
 	**/  
	public PlanIndexingProcessingInfo()
	{		
		this.planInfo = null;
		this.plan = null;
		this.planStorageInfoList = null;
		this.isPushInstallJobNeeded = null;
		this.mediaAgentsMissingPackages = null;
	}
	
	/**
	 * Copies planInfo, plan, both lists and the flag; list elements are copied one by one, so
	 * later edits to the copy do not reach the source's objects.
	 */
	@SuppressWarnings("deprecation")		
	public PlanIndexingProcessingInfo (PlanIndexingProcessingInfo obj)		
	{						
		// A null source leaves every field null, the same state as the no-argument constructor.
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
		if (obj.planStorageInfoList!=null)		
		{		
              // The source getter is called only after the null check, so it never creates a list
              // on the source; the new list is presized to the source's element count.
              this.planStorageInfoList = new ArrayList<PlanStorageInfoForIndexing> (obj. getPlanStorageInfoList().size());		
              for(PlanStorageInfoForIndexing listObj: obj.getPlanStorageInfoList())		
              {		
                   this.planStorageInfoList.add(new PlanStorageInfoForIndexing (listObj));		
                             
			}		
		}				
		if (obj.isPushInstallJobNeeded!=null)		
		{		
              this.isPushInstallJobNeeded = new Boolean (obj.isPushInstallJobNeeded);		
		}				
		if (obj.mediaAgentsMissingPackages!=null)		
		{		
              this.mediaAgentsMissingPackages = new ArrayList<ClientEntity> (obj. getMediaAgentsMissingPackages().size());		
              for(ClientEntity listObj: obj.getMediaAgentsMissingPackages())		
              {		
                   this.mediaAgentsMissingPackages.add(new ClientEntity (listObj));		
                             
			}		
		}				
	}
	
	/**
	 * With noConstruct false the raw field is returned and may be null; with true the call goes to
	 * the lazy getter, which creates and stores an empty PlanInfo.
	 */
	public PlanInfo getPlanInfo(boolean noConstruct){		
		if(!noConstruct){		
			return planInfo;		
		}		
		else{		
			return this.getPlanInfo();		
		}		
	}		
	
	/**
	 * The created instance is stored in the field, so later calls return the same object and
	 * changes made through it persist.
	 */
	public PlanInfo getPlanInfo(){		
		if(planInfo == null){		
			planInfo = new PlanInfo();		
		}		
		return this.planInfo;		
	}
		
	public PlanIndexingProcessingInfo setPlanInfo(PlanInfo planInfo){		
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
		
	public PlanIndexingProcessingInfo setPlan(PlanEntity plan){		
		this.plan = plan;		
		return this;		
	}
		
	public List<PlanStorageInfoForIndexing> getPlanStorageInfoList(boolean noConstruct){		
		if(!noConstruct){		
			return planStorageInfoList;		
		}		
		else{		
			return this.getPlanStorageInfoList();		
		}		
	}		
	
	public List<PlanStorageInfoForIndexing> getPlanStorageInfoList(){		
		if(planStorageInfoList == null){		
			planStorageInfoList = new ArrayList<PlanStorageInfoForIndexing>();		
		}		
		return this.planStorageInfoList;		
	}
		
	public PlanIndexingProcessingInfo setPlanStorageInfoList(List<PlanStorageInfoForIndexing> planStorageInfoList){		
		this.planStorageInfoList = planStorageInfoList;		
		return this;		
	}
		
	public Boolean getIsPushInstallJobNeeded(boolean noConstruct){		
		if(!noConstruct){		
			return isPushInstallJobNeeded;		
		}		
		else{		
			return this.getIsPushInstallJobNeeded();		
		}		
	}		
	
	/**
	 * Example: on a fresh instance this returns false and stores false, so
	 * getIsPushInstallJobNeeded(false) then returns false instead of null.
	 */
	public Boolean getIsPushInstallJobNeeded(){		
		if(isPushInstallJobNeeded == null){		
			isPushInstallJobNeeded = false;		
		}		
		return this.isPushInstallJobNeeded;		
	}
		
	public PlanIndexingProcessingInfo setIsPushInstallJobNeeded(Boolean isPushInstallJobNeeded){		
		this.isPushInstallJobNeeded = isPushInstallJobNeeded;		
		return this;		
	}
		
	/**
	 * Same raw-or-lazy choice as the other boolean overloads; true may leave an empty list in the
	 * field.
	 */
	public List<ClientEntity> getMediaAgentsMissingPackages(boolean noConstruct){		
		if(!noConstruct){		
			return mediaAgentsMissingPackages;		
		}		
		else{		
			return this.getMediaAgentsMissingPackages();		
		}		
	}		
	
	public List<ClientEntity> getMediaAgentsMissingPackages(){		
		if(mediaAgentsMissingPackages == null){		
			mediaAgentsMissingPackages = new ArrayList<ClientEntity>();		
		}		
		return this.mediaAgentsMissingPackages;		
	}
		
	public PlanIndexingProcessingInfo setMediaAgentsMissingPackages(List<ClientEntity> mediaAgentsMissingPackages){		
		this.mediaAgentsMissingPackages = mediaAgentsMissingPackages;		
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

	public PlanIndexingProcessingInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through the lazy getter, so the first add creates the list; entries are appended with
	 * no check for duplicate names.
	 */
	public PlanIndexingProcessingInfo addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue from the pair and appends it through the single-argument overload.
	 */
	public PlanIndexingProcessingInfo addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	
	/**
	 * Returns a new list on every call, in the order the Fields constants are declared, so callers
	 * may modify it freely.
	 */
	public static List<String> getAllFields()		
	{		
		List<String> list = new ArrayList<String>();		
		list.add(Fields.PLAN_INFO);		
		list.add(Fields.PLAN);		
		list.add(Fields.PLAN_STORAGE_INFO_LIST);		
		list.add(Fields.IS_PUSH_INSTALL_JOB_NEEDED);		
		list.add(Fields.MEDIA_AGENTS_MISSING_PACKAGES);
		return list;		
	}
}
