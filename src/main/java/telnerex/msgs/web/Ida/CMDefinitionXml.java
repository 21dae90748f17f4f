/*
 * Holds a definition made of a CVSearchReq search request, lists of CMHold holds,
 * CMCustodianEntity custodians, GenericEntity associations and CloudAppUserInfo entries, plus
 * metadata. Three fields carry Text annotations: Criteria, Solutions and Custodians. Every member
 * is a nested object or a list. Plain getters create and store an empty instance when the member
 * is null, and init-taking getters expose the raw field. Setters store the given reference and
 * return this, and the copy constructor rebuilds each member.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CMDefinitionXml implements Serializable
{

	public interface Fields
	{
        String SEARCH_REQ = "searchReq";
        String HOLD_INFO = "holdInfo";
        String CUSTODIAN_INFO = "custodianInfo";
        String ASSOCIATIONS = "associations";
        String CLOUD_APP_USER_INFO = "cloudAppUserInfo";
	}

	@Text(text="Criteria")
	protected CVSearchReq searchReq = null;
	@Text(text="Solutions")
	protected List<CMHold> holdInfo = null;
	@Text(text="Custodians")
	protected List<CMCustodianEntity> custodianInfo = null;
	protected List<GenericEntity> associations = null;
	protected List<CloudAppUserInfo> cloudAppUserInfo = null;	
	protected List<NameValue> metaInfo;

	public CMDefinitionXml()
	{
	}

	/**
	 * Each of the five members is copied on its own and only when non-null in the source, so a
	 * null list stays null in the copy rather than becoming empty; metaInfo is not copied. For
	 * example, a source with two holds and no custodians yields a copy with a new two-element hold
	 * list and a null custodian list.
	 */
	public CMDefinitionXml(CMDefinitionXml obj)
	{
		if(obj == null) return;

		if(obj.searchReq != null) searchReq = new CVSearchReq(obj.searchReq);

		if(obj.holdInfo != null)
		{
			holdInfo = new ArrayList<CMHold>(obj.getHoldInfo().size());
			for(CMHold listObj : obj.getHoldInfo())
			{
				// A null element in the source list becomes an empty CMHold here, because the
				// CMHold copy constructor returns early on null.
				holdInfo.add(new CMHold(listObj));
			}
		}

		if(obj.custodianInfo != null)
		{
			custodianInfo = new ArrayList<CMCustodianEntity>(obj.getCustodianInfo().size());
			for(CMCustodianEntity listObj : obj.getCustodianInfo())
			{	
				custodianInfo.add(new CMCustodianEntity(listObj));
			}
		}

		if(obj.associations != null)
		{
			associations = new ArrayList<GenericEntity>(obj.getAssociations().size());
			for(GenericEntity listObj : obj.getAssociations())
			{
				associations.add(new GenericEntity(listObj));
			}
		}

		if(obj.cloudAppUserInfo != null)
		{
			cloudAppUserInfo = new ArrayList<CloudAppUserInfo>(obj.getCloudAppUserInfo().size());
			for(CloudAppUserInfo listObj : obj.getCloudAppUserInfo())
			{
				cloudAppUserInfo.add(new CloudAppUserInfo(listObj));
			}
		}
	}

	/**
	 * Passing false shows whether a search request was ever set, without creating an empty one as
	 * a side effect.
	 */
	public CVSearchReq getSearchReq(boolean init)
	{
		if(init) return getSearchReq();
		return this.searchReq;
	}

	public CVSearchReq getSearchReq()
	{
		if(this.searchReq == null)
		{
			this.searchReq = new CVSearchReq();
		}
		return this.searchReq;
	}

	public CMDefinitionXml setSearchReq(CVSearchReq searchReq)
	{
		this.searchReq = searchReq;
		return this;
	}

	public List<CMHold> getHoldInfo(boolean init)
	{
		if(init) return getHoldInfo();
		return this.holdInfo;
	}

	/**
	 * Returns the live list, so holds added through it belong to this definition; setHoldInfo
	 * replaces the list reference without copying it.
	 */
	public List<CMHold> getHoldInfo()
	{
		if(this.holdInfo == null)
		{
			this.holdInfo = new ArrayList<CMHold>();
		}
		return this.holdInfo;
	}

	public CMDefinitionXml setHoldInfo(List<CMHold> holdInfo)
	{
		this.holdInfo = holdInfo;
		return this;
	}

	public List<CMCustodianEntity> getCustodianInfo(boolean init)
	{
		if(init) return getCustodianInfo();
		return this.custodianInfo;
	}

	public List<CMCustodianEntity> getCustodianInfo()
	{
		if(this.custodianInfo == null)
		{
			this.custodianInfo = new ArrayList<CMCustodianEntity>();
		}
		return this.custodianInfo;
	}

	public CMDefinitionXml setCustodianInfo(List<CMCustodianEntity> custodianInfo)
	{
		this.custodianInfo = custodianInfo;
		return this;
	}

	public List<GenericEntity> getAssociations(boolean init)
	{
		if(init) return getAssociations();
		return this.associations;
	}

	/**
	 * Creates and stores an empty list on first read, so getAssociations(false) returns that same
	 * list afterwards instead of null.
	 */
	public List<GenericEntity> getAssociations()
	{
		if(this.associations == null)
		{
			this.associations = new ArrayList<GenericEntity>();
		}
		return this.associations;
	}

	public CMDefinitionXml setAssociations(List<GenericEntity> associations)
	{
		this.associations = associations;
		return this;
	}

	public List<CloudAppUserInfo> getCloudAppUserInfo(boolean init)
	{
		if(init) return getCloudAppUserInfo();
		return this.cloudAppUserInfo;
	}

	public List<CloudAppUserInfo> getCloudAppUserInfo()
	{
		if(this.cloudAppUserInfo == null)
		{
			this.cloudAppUserInfo = new ArrayList<CloudAppUserInfo>();
		}
		return this.cloudAppUserInfo;
	}

	public CMDefinitionXml setCloudAppUserInfo(List<CloudAppUserInfo> cloudAppUserInfo)
	{
		this.cloudAppUserInfo = cloudAppUserInfo;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) return getMetaInfo();
		return this.metaInfo;
	}

	public CMDefinitionXml setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo, so the first call allocates the list; the entry is appended even
	 * if an entry with the same name already exists.
	 */
	public CMDefinitionXml addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	public CMDefinitionXml addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Returns a new list in declaration order on each call; metaInfo is left out.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();

        list.add(Fields.SEARCH_REQ);
        list.add(Fields.HOLD_INFO);
        list.add(Fields.CUSTODIAN_INFO);
        list.add(Fields.ASSOCIATIONS);
        list.add(Fields.CLOUD_APP_USER_INFO);
		
		return list;
	}


}
