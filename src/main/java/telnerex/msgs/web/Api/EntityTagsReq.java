/*
 * A request holding a user id, a company id and a list of entity tags, with optional name/value
 * metadata. Fields start null. On first read, the no-argument getters fill in a default and store
 * it: 0 for the ids and an empty list for entityTag. The overloads called with false return the
 * raw field. Setters take the reference as given and return this.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityTagsReq implements Serializable 
{
	public interface Fields
	{
		public static final String USER_ID = "userId";
		public static final String COMPANY_ID = "companyId";
		public static final String ENTITY_TAG = "entityTag";
	}

	protected Integer userId  = null;
	protected Integer companyId  = null;
	protected List<EntityTag> entityTag  = null;
	protected List<NameValue> metaInfo;


	
	public  EntityTagsReq()
	{
	}

	/**
	 * Copies both ids and rebuilds each EntityTag through its copy constructor; metaInfo is not
	 * copied. A null source leaves every field null.
	 */
	public EntityTagsReq(EntityTagsReq obj)
	{
		if(obj ==null)
		{
			return;
		}
		if(obj.userId != null)
		{
			this.userId = new Integer(obj.userId);
		}
		if(obj.companyId != null)
		{
			this.companyId = new Integer(obj.companyId);
		}
		if(obj.entityTag != null)
		{
			this.entityTag = new ArrayList<EntityTag>(obj.getEntityTag().size());
			for (EntityTag listObj: obj.getEntityTag()) {
				this.entityTag.add(new EntityTag(listObj));
			}
		}
	}

	public Integer getUserId(boolean init)
	{
		if (init) {
			return getUserId();
		}
		return this.userId;
	}

	/**
	 * Reading an unset id stores 0. After that, getUserId(false) returns 0 instead of null, so an
	 * unset id can no longer be told from a zero one.
	 */
	public Integer getUserId()
	{
		if (this.userId == null)
		{
			this.userId = 0;
		}
		return this.userId;
	}

	public EntityTagsReq setUserId(Integer val)
	{
		this.userId = val;
		return this;
	}

	
	public Integer getCompanyId(boolean init)
	{
		if (init) {
			return getCompanyId();
		}
		return this.companyId;
	}

	/**
	 * Same as getUserId: a null companyId becomes 0 on first read and stays 0.
	 */
	public Integer getCompanyId()
	{
		if (this.companyId == null)
		{
			this.companyId = 0;
		}
		return this.companyId;
	}

	public EntityTagsReq setCompanyId(Integer val)
	{
		this.companyId = val;
		return this;
	}

	
	public List<EntityTag> getEntityTag(boolean init)
	{
		if (init) {
			return getEntityTag();
		}
		return this.entityTag;
	}

	public List<EntityTag> getEntityTag()
	{
		if (this.entityTag == null)
		{
			this.entityTag = new ArrayList<EntityTag>();
		}
		return this.entityTag;
	}

	public EntityTagsReq setEntityTag(List<EntityTag> val)
	{
		this.entityTag = val;
		return this;
	}

	
	
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;		
	}

	public EntityTagsReq setMetaInfo(List<NameValue> ml) {
		this.metaInfo = ml;
		return this;		
	}
	
	public EntityTagsReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;		
	}
	
	public EntityTagsReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		
	}
	
	/**
	 * Returns the field names in declaration order, in a new list on each call; metaInfo is left
	 * out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.USER_ID);
		list.add(Fields.COMPANY_ID);
		list.add(Fields.ENTITY_TAG);
		return list;
	}
}
