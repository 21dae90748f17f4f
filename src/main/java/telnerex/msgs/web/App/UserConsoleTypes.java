/*
 * Holds a serializable set of console-type restrictions for a user: an inheritance flag, a list
 * operation type, a list of ConsoleTypes values and a list of RestrictedConsole entries, plus
 * free-form name/value meta info. Each field starts null. The no-argument getters fill some fields
 * with a default and keep it, while the boolean overloads called with false report the raw,
 * possibly null value. Setters and addMetaInfo return this so calls can be chained. getAllFields
 * and Fields name the four data fields but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class UserConsoleTypes implements java.io.Serializable 
{

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	

	protected java.lang.Boolean doNotInheritRestrictConsoleTypes = null;
	

	public UserConsoleTypes(){}


	/**
	 * Copies obj field by field, and a null obj leaves every field null. Each RestrictedConsole
	 * entry is copied through its own copy constructor. The consoleType list is a new ArrayList
	 * holding the same element references, and metaInfo is not copied at all.
	 */
	public UserConsoleTypes(telnerex.msgs.web.App.UserConsoleTypes obj)

	{
		if(obj == null)
			return;

		// The Boolean is rebuilt from its primitive value, so a null flag stays null in the copy
		// rather than turning into false.
		if(obj.doNotInheritRestrictConsoleTypes != null)
			this.doNotInheritRestrictConsoleTypes = new java.lang.Boolean(obj.doNotInheritRestrictConsoleTypes.booleanValue());
		this.consoleTypeOperationType = obj.consoleTypeOperationType;


		if(obj.consoleType != null)
			this.consoleType= new java.util.ArrayList<telnerex.msgs.web.App.ConsoleTypes>(obj.consoleType);


		if(obj.consoleTypes != null){
			// Calling getConsoleTypes here cannot create a list on obj, since the field was just
			// found non-null; the new list's capacity matches the source size.
			this.consoleTypes= new java.util.ArrayList<telnerex.msgs.web.App.RestrictedConsole>(obj.getConsoleTypes().size());
			for(RestrictedConsole listObj : obj.getConsoleTypes()){
				this.consoleTypes.add(new RestrictedConsole(listObj));
			}
		}
	}


	/**
	 * With init true this delegates to the defaulting getter. With false it returns the stored
	 * value untouched, which is the only way to tell an unset flag (null) from an explicit false.
	 */
	public java.lang.Boolean getDoNotInheritRestrictConsoleTypes(boolean init) {
		if(init) {
			return getDoNotInheritRestrictConsoleTypes();
		} else {
			return this.doNotInheritRestrictConsoleTypes;
		}
	}
	/**
	 * Writes false into the field the first time it finds null, so after one call
	 * getDoNotInheritRestrictConsoleTypes(false) returns false instead of null.
	 */
	public java.lang.Boolean getDoNotInheritRestrictConsoleTypes() {
		if(this.doNotInheritRestrictConsoleTypes == null) {
			this.doNotInheritRestrictConsoleTypes = false; 
		}
		return this.doNotInheritRestrictConsoleTypes;
	}
	public UserConsoleTypes setDoNotInheritRestrictConsoleTypes(java.lang.Boolean doNotInheritRestrictConsoleTypes) {
		this.doNotInheritRestrictConsoleTypes = doNotInheritRestrictConsoleTypes;
		return this;
	}
	protected ListOperationType consoleTypeOperationType = null;

	public ListOperationType getConsoleTypeOperationType(boolean init) {
		if(init) {
			return getConsoleTypeOperationType();
		} else {
			return this.consoleTypeOperationType;
		}
	}
	/**
	 * Unlike the other getters, this one never fills in a default, so it can return null.
	 */
	public ListOperationType getConsoleTypeOperationType() {

		return this.consoleTypeOperationType;
	}
	public UserConsoleTypes setConsoleTypeOperationType(ListOperationType consoleTypeOperationType) {
		this.consoleTypeOperationType = consoleTypeOperationType;
		return this;
	}
	@Text(text="Restricted console types for the user")
	protected java.util.List<telnerex.msgs.web.App.ConsoleTypes> consoleType = null;

	public java.util.List<telnerex.msgs.web.App.ConsoleTypes> getConsoleType(boolean init) {
		if(init) {
			return getConsoleType();
		} else {
			return this.consoleType;
		}
	}
	public java.util.List<telnerex.msgs.web.App.ConsoleTypes> getConsoleType() {
		if(this.consoleType == null) {
			this.consoleType = new java.util.ArrayList<telnerex.msgs.web.App.ConsoleTypes>(); 
		}
		return this.consoleType;
	}
	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list show
	 * up here. Passing null returns the field to its unset state, and the next getConsoleType()
	 * call creates a fresh empty list.
	 */
	public UserConsoleTypes setConsoleType(java.util.List<telnerex.msgs.web.App.ConsoleTypes> consoleType) {
		this.consoleType = consoleType;
		return this;
	}
	protected java.util.List<telnerex.msgs.web.App.RestrictedConsole> consoleTypes = null;

	public java.util.List<telnerex.msgs.web.App.RestrictedConsole> getConsoleTypes(boolean init) {
		if(init) {
			return getConsoleTypes();
		} else {
			return this.consoleTypes;
		}
	}
	public java.util.List<telnerex.msgs.web.App.RestrictedConsole> getConsoleTypes() {
		if(this.consoleTypes == null) {
			this.consoleTypes = new java.util.ArrayList<telnerex.msgs.web.App.RestrictedConsole>(); 
		}
		return this.consoleTypes;
	}
	public UserConsoleTypes setConsoleTypes(java.util.List<telnerex.msgs.web.App.RestrictedConsole> consoleTypes) {
		this.consoleTypes = consoleTypes;
		return this;
	}



	/**
	 * Builds a new list on each call, so callers may modify it. The order matches the Fields
	 * constants, and metaInfo is left out.
	 */
	public static java.util.List<java.lang.String> getAllFields() {
		java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();

		list.add("doNotInheritRestrictConsoleTypes");

		list.add("consoleTypeOperationType");

		list.add("consoleType");

		list.add("consoleTypes");

		return list;
	}

	public static interface Fields
	{

		final public String DO_NOT_INHERIT_RESTRICT_CONSOLE_TYPES = "doNotInheritRestrictConsoleTypes";

		final public String CONSOLE_TYPE_OPERATION_TYPE = "consoleTypeOperationType";

		final public String CONSOLE_TYPE = "consoleType";

		final public String CONSOLE_TYPES = "consoleTypes";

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
	public telnerex.msgs.web.App.UserConsoleTypes setMetaInfo(List<NameValue> m)
	{
		this.metaInfo = m;
		return this;
	}
	/**
	 * Goes through getMetaInfo, so the list is created on first use and a null field does not stop
	 * the add; duplicate entries are not checked.
	 */
	public telnerex.msgs.web.App.UserConsoleTypes addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public telnerex.msgs.web.App.UserConsoleTypes addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
}
