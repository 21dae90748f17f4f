/*
 * Response bean carrying a list of per-entity plan results and an error object, plus the metaInfo
 * list. Copying, lazy defaults and chainable setters follow the same pattern as the other beans.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

public class EntitiesPlanResp implements java.io.Serializable
{
	public static interface Fields
	{
		String ENTITIES="entities"; // List<EntityPlanResp>
		String ERROR="error"; // GenericResp
	}

	protected java.util.List<EntityPlanResp> entities=null;
	protected GenericResp error=null;
	
	protected java.util.List<NameValue> metaInfo;

	public EntitiesPlanResp()
	{
	}

	public EntitiesPlanResp(EntitiesPlanResp obj)
	{
		if (obj==null) {
			return;
		}

		// Each source entry is passed to EntityPlanResp's constructor taking an instance and added
		// in order. The new list is sized to the source count.
		if (obj.entities!=null) {
			entities=new java.util.ArrayList<EntityPlanResp>(obj.getEntities().size());
			for(EntityPlanResp listObj : obj.getEntities()) {
				entities.add(new EntityPlanResp(listObj));
			}
		}
		if (obj.error!=null) {
			error=new GenericResp(obj.error);
		}
	}

	// entities: List<EntityPlanResp> 
	public java.util.List<EntityPlanResp> getEntities(boolean init)
	{
		if (init) {
			return getEntities();
		}
		return this.entities;
	}

	/**
	 * An unset entity list becomes a stored empty list, so callers can iterate without a null
	 * check. Use getEntities(false) to see whether it was never set.
	 */
	public java.util.List<EntityPlanResp> getEntities()
	{
		if (entities==null) {
			entities=new java.util.ArrayList<>();
		}
		return this.entities;
	}

	public EntitiesPlanResp setEntities(java.util.List<EntityPlanResp> newEntities)
	{
		this.entities=newEntities;
		return this;
	}

	// error: GenericResp 
	public GenericResp getError(boolean init)
	{
		if (init) {
			return getError();
		}
		return this.error;
	}

	/**
	 * Calling this on a response with no error stores a new empty GenericResp, which the object
	 * then keeps.
	 */
	public GenericResp getError()
	{
		if (error==null) {
			error=new GenericResp();
		}
		return this.error;
	}

	public EntitiesPlanResp setError(GenericResp newError)
	{
		this.error=newError;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo()
	{
		if (metaInfo==null) {
			metaInfo=new java.util.ArrayList<>();
		}
		return this.metaInfo;
	}

	public java.util.List<NameValue> getMetaInfo(boolean init)
	{
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public EntitiesPlanResp setMetaInfo(java.util.List<NameValue> newMetaInfo)
	{
		this.metaInfo=newMetaInfo;
		return this;
	}

	public EntitiesPlanResp addMetaInfo(NameValue nv)
	{
		// Goes through getMetaInfo so the list exists before the add, even on a freshly built
		// response.
		getMetaInfo().add(nv);
		return this;
	}

	public EntitiesPlanResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields()
	{
		// Lists only entities and error; metaInfo is left out, as in the other beans.
		java.util.ArrayList<String> list=new java.util.ArrayList<String>();
		list.add("entities");
		list.add("error");

		return list;
	}
}
