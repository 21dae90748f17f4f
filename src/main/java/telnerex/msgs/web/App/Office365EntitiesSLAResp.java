/*
 * Response that adds a list of Office 365 entity records to GenericResp. The first getEntities()
 * call creates the list empty and stores it, while getEntities(false) returns the field untouched.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class Office365EntitiesSLAResp extends GenericResp {
	
	protected List<Office365EntityInfo> entities = null;
	
	public Office365EntitiesSLAResp() {
	}

	/**
	 * Java requires super(obj) to come first, so GenericResp receives obj before the null check
	 * here. The entities are then deep-copied element by element.
	 */
	public Office365EntitiesSLAResp(Office365EntitiesSLAResp obj) {
		super(obj);
		if (obj == null)
			return;
		if (obj.entities != null) {
			this.entities = new ArrayList<Office365EntityInfo>(obj.getEntities().size());
			for(Office365EntityInfo listObj :	obj.getEntities()) {
		 		this.entities.add(new Office365EntityInfo(listObj));
			}
		}  		
	}
	
	public List<Office365EntityInfo> getEntities(boolean init) {
		if (init)
			return getEntities();
		return this.entities;
	}

	public List<Office365EntityInfo> getEntities() {
		if (this.entities == null)
			this.entities = new ArrayList<Office365EntityInfo>();
		return this.entities;
	}

	public Office365EntitiesSLAResp setEntities(List<Office365EntityInfo> entities) {
		this.entities = entities;
		return this;
	}

	static public List<String> getAllFields() {
		List<String> list = new ArrayList<String>();

		list.add(Fields.ENTITIES);

		return list;
	}

	public static interface Fields {
		String ENTITIES = "entities";
	}
}
