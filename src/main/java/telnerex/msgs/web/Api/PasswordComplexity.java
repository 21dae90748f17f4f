/*
 * Holds password rules with a name/value metadata list in a serializable bean. The rules are a
 * regular expression, counts of digits and of special, lower-case and upper-case characters, and a
 * minimum and maximum length. Nothing here checks a password or the values: the class stores what
 * the setters receive and hands it back. Each no-argument getter turns a null field into "" or 0
 * and keeps that value, while each boolean overload given false returns the raw field. The copy
 * constructor makes fresh objects for the set fields and leaves metaInfo unset.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PasswordComplexity implements Serializable {

	protected List<NameValue> metaInfo;
	/**
	 * The field names begin with a capital letter, and getAllFields and Fields repeat that exact
	 * spelling, so renaming a field means changing both lists.
	 */
	protected String RegularExpressionToMatchPassword = null;
	/**
	 * Each Integer stays null until it is set or read. The plain getters report an unset count as
	 * 0, so null and 0 can be told apart only through the false overloads.
	 */
	protected Integer NumOfDigitsToCheckInPassword = null;
	protected Integer NumOfSpecialCharsToCheckInPassword = null;
	protected Integer NumOfLowerCaseCharsToCheckInPassword = null;
	protected Integer NumOfUpperCaseCharsToCheckInPassword = null;
	protected Integer MinCharsInPassword = null;
	protected Integer MaxCharsInPassword = null;
	public PasswordComplexity() {
	}
	

	/**
	 * Copies every non-null field into a new String or Integer of equal value. Nulls stay null, so
	 * the copy keeps the difference between unset and zero. A null source yields an object with
	 * all fields null.
	 */
	public PasswordComplexity(PasswordComplexity obj)
	{
		if ( obj == null ) {
			return;
		}
		if ( obj.RegularExpressionToMatchPassword != null ) {
			this.RegularExpressionToMatchPassword = new String(obj.RegularExpressionToMatchPassword);
		}
		
		if ( obj.NumOfDigitsToCheckInPassword != null ) {
			this.NumOfDigitsToCheckInPassword = new Integer(obj.NumOfDigitsToCheckInPassword);
		}
		
		if ( obj.NumOfSpecialCharsToCheckInPassword != null ) {
			this.NumOfSpecialCharsToCheckInPassword = new Integer(obj.NumOfSpecialCharsToCheckInPassword);
		}
		
		if ( obj.NumOfLowerCaseCharsToCheckInPassword != null ) {
			this.NumOfLowerCaseCharsToCheckInPassword = new Integer(obj.NumOfLowerCaseCharsToCheckInPassword);
		}
		
		if ( obj.NumOfUpperCaseCharsToCheckInPassword != null ) {
			this.NumOfUpperCaseCharsToCheckInPassword = new Integer(obj.NumOfUpperCaseCharsToCheckInPassword);
		}
		
		if ( obj.MinCharsInPassword != null ) {
			this.MinCharsInPassword = new Integer(obj.MinCharsInPassword);
		}
		
		if ( obj.MaxCharsInPassword != null ) {
			this.MaxCharsInPassword = new Integer(obj.MaxCharsInPassword);
		}
		
	}

	public String getRegularExpressionToMatchPassword(boolean init) {
		return ( init ? getRegularExpressionToMatchPassword() : this.RegularExpressionToMatchPassword);
	}

	/**
	 * Returns "" when unset and stores it. No regular expression is compiled or validated here.
	 */
	public String getRegularExpressionToMatchPassword() {
		if ( this.RegularExpressionToMatchPassword == null ) {
			this.RegularExpressionToMatchPassword = "";
		}
		return this.RegularExpressionToMatchPassword;
	}


	public PasswordComplexity setRegularExpressionToMatchPassword(String param){
		this.RegularExpressionToMatchPassword = param;
		return this;
	}
	
	public Integer getNumOfDigitsToCheckInPassword(boolean init) {
		return (init ? getNumOfDigitsToCheckInPassword() : this.NumOfDigitsToCheckInPassword);
	}

	/**
	 * After this call the field holds 0, so getNumOfDigitsToCheckInPassword(false) no longer
	 * returns null. For example, a fresh object reads null, then 0, then 0.
	 */
	public Integer getNumOfDigitsToCheckInPassword() {
		if ( this.NumOfDigitsToCheckInPassword == null ) {
			this.NumOfDigitsToCheckInPassword = 0;
		}
		return this.NumOfDigitsToCheckInPassword;
	}


	public PasswordComplexity setNumOfDigitsToCheckInPassword(Integer param){
		this.NumOfDigitsToCheckInPassword = param;
		return this;
	}
	
	public Integer getNumOfSpecialCharsToCheckInPassword(boolean init) {
		return (init ? getNumOfSpecialCharsToCheckInPassword() : this.NumOfSpecialCharsToCheckInPassword);
	}

	public Integer getNumOfSpecialCharsToCheckInPassword() {
		if ( this.NumOfSpecialCharsToCheckInPassword == null ) {
			this.NumOfSpecialCharsToCheckInPassword = 0;
		}
		return this.NumOfSpecialCharsToCheckInPassword;
	}


	public PasswordComplexity setNumOfSpecialCharsToCheckInPassword(Integer param){
		this.NumOfSpecialCharsToCheckInPassword = param;
		return this;
	}
	
	public Integer getNumOfLowerCaseCharsToCheckInPassword(boolean init) {
		return (init ? getNumOfLowerCaseCharsToCheckInPassword() : this.NumOfLowerCaseCharsToCheckInPassword);
	}

	public Integer getNumOfLowerCaseCharsToCheckInPassword() {
		if ( this.NumOfLowerCaseCharsToCheckInPassword == null ) {
			this.NumOfLowerCaseCharsToCheckInPassword = 0;
		}
		return this.NumOfLowerCaseCharsToCheckInPassword;
	}


	public PasswordComplexity setNumOfLowerCaseCharsToCheckInPassword(Integer param){
		this.NumOfLowerCaseCharsToCheckInPassword = param;
		return this;
	}
	
	public Integer getNumOfUpperCaseCharsToCheckInPassword(boolean init) {
		return (init ? getNumOfUpperCaseCharsToCheckInPassword() : this.NumOfUpperCaseCharsToCheckInPassword);
	}

	public Integer getNumOfUpperCaseCharsToCheckInPassword() {
		if ( this.NumOfUpperCaseCharsToCheckInPassword == null ) {
			this.NumOfUpperCaseCharsToCheckInPassword = 0;
		}
		return this.NumOfUpperCaseCharsToCheckInPassword;
	}


	public PasswordComplexity setNumOfUpperCaseCharsToCheckInPassword(Integer param){
		this.NumOfUpperCaseCharsToCheckInPassword = param;
		return this;
	}
	
	public Integer getMinCharsInPassword(boolean init) {
		return ( init ? getMinCharsInPassword() : this.MinCharsInPassword);
	}

	/**
	 * This class never compares the minimum with the maximum:
	 * setMinCharsInPassword(12).setMaxCharsInPassword(8) is kept as given. Negative values are
	 * accepted too.
	 */
	public Integer getMinCharsInPassword() {
		if ( this.MinCharsInPassword == null ) {
			this.MinCharsInPassword = 0;
		}
		return this.MinCharsInPassword;
	}


	public PasswordComplexity setMinCharsInPassword(Integer param){
		this.MinCharsInPassword = param;
		return this;
	}
	
	public Integer getMaxCharsInPassword(boolean init) {
		return (init ? getMaxCharsInPassword() : this.MaxCharsInPassword);
	}

	/**
	 * Also defaults to 0 on first read, so an unset maximum reads the same as a maximum of zero
	 * unless getMaxCharsInPassword(false) is used.
	 */
	public Integer getMaxCharsInPassword() {
		if ( this.MaxCharsInPassword == null ) {
			this.MaxCharsInPassword = 0;
		}
		return this.MaxCharsInPassword;
	}


	public PasswordComplexity setMaxCharsInPassword(Integer param){
		this.MaxCharsInPassword = param;
		return this;
	}
	
	public List<NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	
	
	public List<NameValue> getMetaInfo(boolean init) {
		return ( init ? getMetaInfo() : this.metaInfo );
	}
	
	
	public PasswordComplexity setMetaInfo(List<NameValue> param){
			this.metaInfo = param;
		return this;
	}
	
	/**
	 * Appends through getMetaInfo, creating the list on first use. setMetaInfo stores the list it
	 * is given without copying, so additions also show up in the caller's list.
	 */
	public PasswordComplexity addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	public PasswordComplexity addMetaInfo(String _name_, String _value_){
		return addMetaInfo(new NameValue().setName(_name_).setValue(_value_));
	}
	
	
	/**
	 * Builds a new list on each call with the seven rule names in declaration order. metaInfo is
	 * not among them.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> __fieldList__ = new ArrayList<>() ;
		__fieldList__.add("RegularExpressionToMatchPassword");
		__fieldList__.add("NumOfDigitsToCheckInPassword");
		__fieldList__.add("NumOfSpecialCharsToCheckInPassword");
		__fieldList__.add("NumOfLowerCaseCharsToCheckInPassword");
		__fieldList__.add("NumOfUpperCaseCharsToCheckInPassword");
		__fieldList__.add("MinCharsInPassword");
		__fieldList__.add("MaxCharsInPassword");
		return __fieldList__ ;
	}
	
	/**
	 * Each constant name is the field name in upper case with underscores, led by an extra
	 * underscore. Each value is the exact field name.
	 */
	public interface Fields {
		public static final String _REGULAR_EXPRESSION_TO_MATCH_PASSWORD = "RegularExpressionToMatchPassword";
		public static final String _NUM_OF_DIGITS_TO_CHECK_IN_PASSWORD = "NumOfDigitsToCheckInPassword";
		public static final String _NUM_OF_SPECIAL_CHARS_TO_CHECK_IN_PASSWORD = "NumOfSpecialCharsToCheckInPassword";
		public static final String _NUM_OF_LOWER_CASE_CHARS_TO_CHECK_IN_PASSWORD = "NumOfLowerCaseCharsToCheckInPassword";
		public static final String _NUM_OF_UPPER_CASE_CHARS_TO_CHECK_IN_PASSWORD = "NumOfUpperCaseCharsToCheckInPassword";
		public static final String _MIN_CHARS_IN_PASSWORD = "MinCharsInPassword";
		public static final String _MAX_CHARS_IN_PASSWORD = "MaxCharsInPassword";
	}
	

}
