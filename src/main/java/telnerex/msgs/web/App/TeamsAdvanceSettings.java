/*
 * Holds a set of Teams chat options: a personal-chat flag, two enum modes and a free-form list of
 * name/value pairs. Each property is a nullable field with a plain getter, a getter that takes a
 * flag saying whether to fill in a default, and a setter that returns this so calls can be
 * chained. The copy constructor builds a separate object from another one, and Fields with
 * getAllFields expose the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @class TeamsAdvanceSettings
 *   Advanced Settings
 */
	
public class TeamsAdvanceSettings implements Serializable 
{

	
	public TeamsAdvanceSettings()
	{
		
	}
	
	
	/**
	 * Copies the flag into a new Boolean and the two modes by reference, which is enough because
	 * enum constants are shared instances. A null source leaves every field null, and metaInfo is
	 * not carried over.
	 */
	public TeamsAdvanceSettings(final TeamsAdvanceSettings obj) {
		if (obj == null) { return; }
		
		if (obj.isPersonalChatOperationsEnabled != null) {
			this.isPersonalChatOperationsEnabled = new Boolean(obj.isPersonalChatOperationsEnabled.booleanValue());
		}
		this.personalChatOpMode = obj.personalChatOpMode;
		this.channelChatOpMode = obj.channelChatOpMode;
	}
	
	
	protected Boolean isPersonalChatOperationsEnabled = null;

	/**
	 * With init false this returns the raw field, which may be null; with init true it goes
	 * through the defaulting getter below.
	 */
	public Boolean getIsPersonalChatOperationsEnabled(boolean init) { if (init)  {return getIsPersonalChatOperationsEnabled();} return this.isPersonalChatOperationsEnabled; }
	/**
	 * An unset flag reads as false and that false is stored, so after one call
	 * getIsPersonalChatOperationsEnabled(false) returns false instead of null.
	 */
	public Boolean getIsPersonalChatOperationsEnabled() {
		if (this.isPersonalChatOperationsEnabled == null) {
			this.isPersonalChatOperationsEnabled = new Boolean(false);
		}
		return this.isPersonalChatOperationsEnabled;
	}
	public TeamsAdvanceSettings setIsPersonalChatOperationsEnabled(Boolean isPersonalChatOperationsEnabled) { this.isPersonalChatOperationsEnabled = isPersonalChatOperationsEnabled; return this; }



	
	
	protected TeamsPersonalChatOperationModes personalChatOpMode = null;

	public TeamsPersonalChatOperationModes getPersonalChatOpMode(boolean init) { if (init)  {return getPersonalChatOpMode();} return this.personalChatOpMode; }
	/**
	 * Unlike the flag, the modes have no default, so this may return null.
	 */
	public TeamsPersonalChatOperationModes getPersonalChatOpMode() {
		return this.personalChatOpMode;
	}
	public TeamsAdvanceSettings setPersonalChatOpMode(TeamsPersonalChatOperationModes personalChatOpMode) { this.personalChatOpMode = personalChatOpMode; return this; }



	
	
	protected TeamsChannelChatOperationModes channelChatOpMode = null;

	public TeamsChannelChatOperationModes getChannelChatOpMode(boolean init) { if (init)  {return getChannelChatOpMode();} return this.channelChatOpMode; }
	public TeamsChannelChatOperationModes getChannelChatOpMode() {
		return this.channelChatOpMode;
	}
	public TeamsAdvanceSettings setChannelChatOpMode(TeamsChannelChatOperationModes channelChatOpMode) { this.channelChatOpMode = channelChatOpMode; return this; }




	
	protected List<NameValue>		metaInfo;
	
	
	public List<NameValue> getMetaInfo(){
		// Creates and keeps an empty list on first use, so addMetaInfo always has a list to append
		// to.
		return metaInfo==null?metaInfo = new ArrayList<NameValue>():metaInfo;
	}
	
	
	public List<NameValue> getMetaInfo(boolean init){
		return init ? getMetaInfo() : metaInfo;
	}
	
	
	public TeamsAdvanceSettings setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	
	public TeamsAdvanceSettings addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	
	public TeamsAdvanceSettings addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
 	{        
		String IS_PERSONAL_CHAT_OPERATIONS_ENABLED = "isPersonalChatOperationsEnabled";
		String PERSONAL_CHAT_OP_MODE = "personalChatOpMode";
		String CHANNEL_CHAT_OP_MODE = "channelChatOpMode";
 	}




    
    
	/**
	 * Builds a new list on each call, in declaration order; metaInfo is not included.
	 */
	public static List<String> getAllFields() 
	{
	   ArrayList<String> list = new ArrayList<String>();
	   list.add(Fields.IS_PERSONAL_CHAT_OPERATIONS_ENABLED);
	   list.add(Fields.PERSONAL_CHAT_OP_MODE);
	   list.add(Fields.CHANNEL_CHAT_OP_MODE);
	   return list;

	}

}
