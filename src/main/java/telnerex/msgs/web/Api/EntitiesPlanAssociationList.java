/*
 * Holds a list of entity-to-plan association entries together with an error object, plus the
 * metaInfo list. It follows the same pattern as the other beans: a copy constructor rebuilds
 * nested parts, no-argument getters store defaults, and the boolean overloads expose the raw
 * fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

public class EntitiesPlanAssociationList implements java.io.Serializable
{
	public static interface Fields
	{
		String UPDATE_ASSOCIATION_ENTITIES="updateAssociationEntities"; // List<EntityPlanAssociation>
		String ERROR="error"; // GenericResp
	}

	protected java.util.List<EntityPlanAssociation> updateAssociationEntities=null;
	protected GenericResp error=null;
	
	protected java.util.List<NameValue> metaInfo;

	public EntitiesPlanAssociationList()
	{
	}

	public EntitiesPlanAssociationList(EntitiesPlanAssociationList obj)
	{
		if (obj==null) {
			return;
		}

		// The association list is rebuilt entry by entry through EntityPlanAssociation's
		// constructor taking an instance. It keeps the source's order, and a null source list
		// stays null rather than becoming empty.
		if (obj.updateAssociationEntities!=null) {
			updateAssociationEntities=new java.util.ArrayList<EntityPlanAssociation>(obj.getUpdateAssociationEntities().size());
			for(EntityPlanAssociation listObj : obj.getUpdateAssociationEntities()) {
				updateAssociationEntities.add(new EntityPlanAssociation(listObj));
			}
		}
		// The error is copied after the list. The two steps are independent, so either may be null
		// in the source.
		if (obj.error!=null) {
			error=new GenericResp(obj.error);
		}
	}

	// updateAssociationEntities: List<EntityPlanAssociation> 
	public java.util.List<EntityPlanAssociation> getUpdateAssociationEntities(boolean init)
	{
		if (init) {
			return getUpdateAssociationEntities();
		}
		return this.updateAssociationEntities;
	}

	public java.util.List<EntityPlanAssociation> getUpdateAssociationEntities()
	{
		// Returns the live list, creating and storing an empty one when unset, so appended entries
		// stay in this object.
		if (updateAssociationEntities==null) {
			updateAssociationEntities=new java.util.ArrayList<>();
		}
		return this.updateAssociationEntities;
	}

	public EntitiesPlanAssociationList setUpdateAssociationEntities(java.util.List<EntityPlanAssociation> newUpdateAssociationEntities)
	{
		this.updateAssociationEntities=newUpdateAssociationEntities;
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

	public GenericResp getError()
	{
		// Creates and stores an empty GenericResp when unset, so after this call getError(false)
		// no longer returns null.
		if (error==null) {
			error=new GenericResp();
		}
		return this.error;
	}

	public EntitiesPlanAssociationList setError(GenericResp newError)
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

	public EntitiesPlanAssociationList setMetaInfo(java.util.List<NameValue> newMetaInfo)
	{
		this.metaInfo=newMetaInfo;
		return this;
	}

	public EntitiesPlanAssociationList addMetaInfo(NameValue nv)
	{
		// When no list was set, the first add creates an ArrayList; with a list supplied through
		// setMetaInfo, the add goes into that caller's list.
		getMetaInfo().add(nv);
		return this;
	}

	public EntitiesPlanAssociationList addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields()
	{
		// The list is rebuilt on each call and holds only the two fields named in Fields.
		java.util.ArrayList<String> list=new java.util.ArrayList<String>();
		list.add("updateAssociationEntities");
		list.add("error");

		return list;
	}
}
