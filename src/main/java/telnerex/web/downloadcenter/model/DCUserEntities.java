/*
 * Serializable wrapper around a list of user-entity messages, with a copying constructor and a
 * getter that creates the list on first use.
 */
package telnerex.web.downloadcenter.model;

import telnerex.msgs.web.App.DCUserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCUserEntities implements Serializable {
	
	protected List<DCUserEntity> users = null;

	public DCUserEntities() {
		super();
	}
	
	/**
	 * Builds a new list and copies each element through DCUserEntity's copy constructor; a null
	 * source, or a source whose list is null, leaves users null.
	 */
	public DCUserEntities(DCUserEntities obj) {
		
		if(obj == null) {
			return;
		}
		
		if(obj.users != null){
			users = new ArrayList<DCUserEntity>(obj.getUsers().size());
			 for (DCUserEntity listObj : obj.getUsers()) {
				 users.add(new DCUserEntity(listObj));
		        }
		}
	}
	
	/**
	 * Never returns null: a missing list is replaced by a stored empty one, so items added to the
	 * result are kept.
	 */
	public List<DCUserEntity> getUsers() {
		if(users == null) {
			users = new ArrayList<>();
		}
		return users;
	}
	public void setUsers(List<DCUserEntity> users) {
		this.users = users;
	}
	

	
}
