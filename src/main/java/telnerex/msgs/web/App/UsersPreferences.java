/*
 * Groups one user's id with a list of NameValueMap preferences and a list of ConsoleSetting
 * entries, plus name/value meta info. Every field starts null. getUserId fills in 0 and the list
 * getters fill in empty lists, keeping what they create, while the boolean overloads called with
 * false return the stored value as is. The copy constructor duplicates each list element, so a
 * copy can be changed without affecting the source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class UsersPreferences implements java.io.Serializable 
{

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	

	/**
	 * Null until set. getUserId() replaces null with a stored 0, after which a real id of 0 and an
	 * unset one look alike.
	 */
	protected java.lang.Integer userId = null;
	

	public UsersPreferences(){}


	/**
	 * A null obj leaves everything null. userId is rebuilt from its int value, and the two lists
	 * are rebuilt entry by entry with the NameValueMap and ConsoleSetting copy constructors;
	 * metaInfo is not copied.
	 */
	public UsersPreferences(telnerex.msgs.web.App.UsersPreferences obj)

	{
		if(obj == null)
			return;

		if(obj.userId != null)
			this.userId = new java.lang.Integer(obj.userId.intValue());


		if(obj.preferences != null){
			this.preferences= new java.util.ArrayList<NameValueMap>(obj.getPreferences().size());
			for(NameValueMap listObj : obj.getPreferences()){
				this.preferences.add(new NameValueMap(listObj));
			}
		}


		if(obj.consoleSettings != null){
			this.consoleSettings= new java.util.ArrayList<ConsoleSetting>(obj.getConsoleSettings().size());
			for(ConsoleSetting listObj : obj.getConsoleSettings()){
				this.consoleSettings.add(new ConsoleSetting(listObj));
			}
		}
	}


	public java.lang.Integer getUserId(boolean init) {
		if(init) {
			return getUserId();
		} else {
			return this.userId;
		}
	}
	public java.lang.Integer getUserId() {
		if(this.userId == null) {
			this.userId = 0; 
		}
		return this.userId;
	}
	public UsersPreferences setUserId(java.lang.Integer userId) {
		this.userId = userId;
		return this;
	}
	protected java.util.List<telnerex.msgs.web.App.NameValueMap> preferences = null;

	public java.util.List<telnerex.msgs.web.App.NameValueMap> getPreferences(boolean init) {
		if(init) {
			return getPreferences();
		} else {
			return this.preferences;
		}
	}
	/**
	 * Returns the stored list, creating it empty on the first call, so callers can add preferences
	 * in place.
	 */
	public java.util.List<telnerex.msgs.web.App.NameValueMap> getPreferences() {
		if(this.preferences == null) {
			this.preferences = new java.util.ArrayList<telnerex.msgs.web.App.NameValueMap>(); 
		}
		return this.preferences;
	}
	public UsersPreferences setPreferences(java.util.List<telnerex.msgs.web.App.NameValueMap> preferences) {
		this.preferences = preferences;
		return this;
	}
	protected java.util.List<telnerex.msgs.web.App.ConsoleSetting> consoleSettings = null;

	public java.util.List<telnerex.msgs.web.App.ConsoleSetting> getConsoleSettings(boolean init) {
		if(init) {
			return getConsoleSettings();
		} else {
			return this.consoleSettings;
		}
	}
	public java.util.List<telnerex.msgs.web.App.ConsoleSetting> getConsoleSettings() {
		if(this.consoleSettings == null) {
			this.consoleSettings = new java.util.ArrayList<telnerex.msgs.web.App.ConsoleSetting>(); 
		}
		return this.consoleSettings;
	}
	/**
	 * Keeps the caller's list reference without copying, so both sides see later edits to it.
	 */
	public UsersPreferences setConsoleSettings(java.util.List<telnerex.msgs.web.App.ConsoleSetting> consoleSettings) {
		this.consoleSettings = consoleSettings;
		return this;
	}



	/**
	 * Builds a new list per call, listing userId, preferences and consoleSettings in the same
	 * order as Fields.
	 */
	public static java.util.List<java.lang.String> getAllFields() {
		java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();

		list.add("userId");

		list.add("preferences");

		list.add("consoleSettings");

		return list;
	}

	public static interface Fields
	{

		final public String USER_ID = "userId";

		final public String PREFERENCES = "preferences";

		final public String CONSOLE_SETTINGS = "consoleSettings";

	}



	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)
			return getMetaInfo();
		else
			return this.metaInfo;
	}
	public telnerex.msgs.web.App.UsersPreferences setMetaInfo(List<NameValue> m)
	{
		this.metaInfo = m;
		return this;
	}
	public telnerex.msgs.web.App.UsersPreferences addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public telnerex.msgs.web.App.UsersPreferences addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
}
