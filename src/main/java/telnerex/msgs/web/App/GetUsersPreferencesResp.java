/*
 * Response holding a list of UsersPreferences, a filter query count and name/value meta entries.
 * Every field starts null. The no-argument getters store and return a default on first use, the
 * boolean getters can return the raw field instead, and setters return the object itself so calls
 * can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUsersPreferencesResp implements Serializable{
	
	public GetUsersPreferencesResp() { };
	/**
	 * Copies another instance. A null source gives an empty object, each preference entry is
	 * rebuilt through its own copy constructor, and metaInfo is left unset.
	 */
	public GetUsersPreferencesResp( GetUsersPreferencesResp obj ) { 
		if( obj == null) {
			return;
		}

		if( obj.usersPreferences != null ) {
			this.usersPreferences = new ArrayList<>(obj.getUsersPreferences().size());
			for( UsersPreferences listObj : obj.getUsersPreferences() ) {
				this.usersPreferences.add( new UsersPreferences( listObj ) );
			}
		}
		
		if( obj.filterQueryCount != null ) {
			this.filterQueryCount = new Integer(obj.filterQueryCount.intValue());
		}
	}

	public interface Fields{
		String USERS_PREFERENCES = "usersPreferences";
		String FILTER_QUERY_COUNT = "filterQueryCount";
	};

	/**
	 * Returns a new list of the field keys in declaration order; metaInfo is not among them.
	 */
	public static java.util.List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add( Fields.USERS_PREFERENCES );
		list.add( Fields.FILTER_QUERY_COUNT );
		return list;
	}

	protected List<UsersPreferences> usersPreferences = null; 
	/**
	 * With init false this returns the field as stored, possibly null, and never allocates; with
	 * init true it behaves like the no-argument getter.
	 */
	public java.util.List<UsersPreferences> getUsersPreferences(boolean init){
		if(init){
			return getUsersPreferences();
		}
		return usersPreferences;
	}
	public java.util.List<UsersPreferences> getUsersPreferences(){
		if(usersPreferences == null){
			usersPreferences = new java.util.ArrayList<>();
		}

		return usersPreferences;
	}
	public GetUsersPreferencesResp setUsersPreferences( java.util.List<UsersPreferences> usersPreferences ){
		this.usersPreferences = usersPreferences;
		return this;
	}

	protected Integer filterQueryCount = null; 
	public Integer getFilterQueryCount(boolean init){
		if(init){
			return getFilterQueryCount();
		}
		return this.filterQueryCount;
	}
	public Integer getFilterQueryCount(){
		if(this.filterQueryCount == null){
			// Storing the default means later calls, including getFilterQueryCount(false) and the
			// copy constructor, see 0 rather than null.
			this.filterQueryCount = (Integer)0;
		}

		return this.filterQueryCount;
	}
	public GetUsersPreferencesResp setFilterQueryCount( Integer filterQueryCount ){
		this.filterQueryCount = filterQueryCount;
		return this;
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo(){
		if( metaInfo == null ){
			metaInfo = new ArrayList<>();
		}

		return metaInfo;
	}

	public java.util.List<NameValue> getMetaInfo(boolean init){
		if(init){
			return getMetaInfo();
		}
		return metaInfo;
	}
	public GetUsersPreferencesResp setMetaInfo( java.util.List<NameValue> metaInfo ){
		this.metaInfo = metaInfo;
		return this;
	}

	public GetUsersPreferencesResp addMetaInfo( NameValue nv ){
		this.getMetaInfo().add(nv);
		return this;
	}

	public GetUsersPreferencesResp addMetaInfo( String name, String val ){
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}
}
