/*
 * Wraps a list of IdName entries with optional name/value metadata. getEntities() creates and
 * stores an empty list when none is set. getEntities(false) returns the stored list, which may be
 * null. The copy constructor copies each entry through the IdName copy constructor into a new
 * list, so changing one instance's list leaves the other's alone.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entity details
 */
public class EntityDetails implements Serializable {
	protected List<IdName> entities = null;

	public EntityDetails() {
	}

	public EntityDetails(EntityDetails obj) {
		if (obj == null) {
			return;
		}
		if(obj.entities != null) {
			// This runs only when the source list is non-null, so reading it through getEntities
			// does not alter the source.
			this.entities = new ArrayList<IdName>(obj.getEntities().size());
			for(IdName listObj : obj.getEntities()) {
				this.entities.add( new IdName(listObj));
			}
		}
	}

	public interface Fields {
		public static final String ENTITIES = "entities";
	};
	/**
	 * Get entities
	 * @return entities
	 */
	public List<IdName> getEntities(boolean clean){
		if(clean) {
			return getEntities();
		}
		return entities;
	}

	public List<IdName> getEntities(){
		if(this.entities == null){
			this.entities = new ArrayList<IdName>();
		}
		return entities;
	}

	/**
	 * Set entities
	 * @param entities entities
	 */
	public EntityDetails setEntities(List<IdName> entities){
		// Keeps the caller's list reference; passing null marks entities as unset again.
		this.entities = entities;
		return this;
	}

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null ) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean clean) {
		if(clean) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public EntityDetails setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public EntityDetails addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public EntityDetails addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList <String> list = new ArrayList<String> ();
		list.add(Fields.ENTITIES);
		return list;
	}

}
