/*
 * Holds the settings for running under another account: an on/off flag, a user name, and a
 * password entered twice. Both password fields are marked @Sensitive. Typed getters and setters
 * read and write these fields, and the setters fire property-change events. Generic code reaches
 * the same fields by numeric id through getBinaryFieldDefByID, getFieldValue and setFieldValue,
 * which fire no events. The nested FieldDefs entries supply the ids and wire types that link the
 * two views, and the inherited processinginstructioninfo is handled alongside the four own fields.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(12497148)
@TagId(12)
public class Impersonation extends telnerex.cte.common.xml.CTEProcessingModel implements telnerex.cte.common.xml.CVClass {

	/**
	 * Every field starts null so that "never set" can be told apart from a default value.
	 */
	protected Boolean useImpersonation = null;
	protected String userName = null;
	@Sensitive
	protected String password = null;
	@Sensitive
	protected String confirmPassword = null;

	public Impersonation() {
		//Constructor 
	}

	/**
	 * Builds a deep copy: a null source leaves every field null, and each non-null field,
	 * including the inherited processinginstructioninfo, gets its own new instance.
	 */
	public Impersonation(Impersonation obj) {
		if(obj == null) {
			return;
		}
		if(obj.processinginstructioninfo != null) {
			this.processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
		}
		if(obj.useImpersonation != null) {
			this.useImpersonation = new Boolean(obj.useImpersonation);
		}
		if(obj.userName != null) {
			this.userName = new String(obj.userName);
		}
		if(obj.password != null) {
			this.password = new String(obj.password);
		}
		if(obj.confirmPassword != null) {
			this.confirmPassword = new String(obj.confirmPassword);
		}
	}

	/**
	 * Gets the useImpersonation
	 * @return the Use Impersonation else returns default value
	 */
	public Boolean getUseImpersonation(boolean getDefault) {
		// Passing true goes through the defaulting getter, which also stores the default; passing
		// false returns the raw field, where null means never set.
		if(getDefault) {
			return getUseImpersonation();
		}else {
			return this.useImpersonation;
		}
	}

	/**
	 * Gets the useImpersonation
	 * @return the Use Impersonation else returns default value
	 */
	public boolean getUseImpersonation() {
		// The default false is written back into the field without a property change, so
		// afterwards getUseImpersonation(false) returns false rather than null.
		if(this.useImpersonation == null) {
			this.useImpersonation = false;
		}
		return this.useImpersonation;
	}
	/**
	 * Sets the useImpersonation
	 * @param to set the Use Impersonation
	 */
	public void setUseImpersonation(boolean useImpersonation) {
		// The old value is captured first so listeners get both; on the first call the old value
		// is null. The primitive parameter means this setter can never clear the field.
		Boolean temp = this.useImpersonation;
		this.useImpersonation = useImpersonation;
		firePropertyChange("useImpersonation", temp, this.useImpersonation);
	}

	/**
	 * Gets the userName
	 * @return the User Name else returns default value
	 */
	public String getUserName(boolean getDefault) {
		if(getDefault) {
			return getUserName();
		}else {
			return this.userName;
		}
	}

	/**
	 * Gets the userName
	 * @return the User Name else returns default value
	 */
	public String getUserName() {
		if(this.userName == null) {
			this.userName = ""; /* by default */
		}
		return this.userName;
	}
	/**
	 * Sets the userName
	 * @param to set the User Name
	 */
	public void setUserName(String userName) {
		String temp = this.userName;
		this.userName = userName;
		firePropertyChange("userName", temp, this.userName);
	}

	/**
	 * Gets the password
	 * @return the Password else returns default value
	 */
	public String getPassword(boolean getDefault) {
		if(getDefault) {
			return getPassword();
		}else {
			return this.password;
		}
	}

	/**
	 * Gets the password
	 * @return the Password else returns default value
	 */
	public String getPassword() {
		if(this.password == null) {
			this.password = ""; /* by default */
		}
		return this.password;
	}
	/**
	 * Sets the password
	 * @param to set the Password
	 */
	public void setPassword(String password) {
		// Nothing in this class compares password with confirmPassword; each setter stores and
		// reports its own value independently.
		String temp = this.password;
		this.password = password;
		firePropertyChange("password", temp, this.password);
	}

	/**
	 * Gets the confirmPassword
	 * @return the Confirm Password else returns default value
	 */
	public String getConfirmPassword(boolean getDefault) {
		if(getDefault) {
			return getConfirmPassword();
		}else {
			return this.confirmPassword;
		}
	}

	/**
	 * Gets the confirmPassword
	 * @return the Confirm Password else returns default value
	 */
	public String getConfirmPassword() {
		if(this.confirmPassword == null) {
			this.confirmPassword = ""; /* by default */
		}
		return this.confirmPassword;
	}
	/**
	 * Sets the confirmPassword
	 * @param to set the Confirm Password
	 */
	public void setConfirmPassword(String confirmPassword) {
		String temp = this.confirmPassword;
		this.confirmPassword = confirmPassword;
		firePropertyChange("confirmPassword", temp, this.confirmPassword);
	}

	/**
	 * Lists only the four fields declared here, leaving out the inherited
	 * processinginstructioninfo, and builds a new list on each call.
	 */
	public static List<String> getAllFields(){ 
		List<String> allFields = new ArrayList<String>();
		allFields.add("useImpersonation");
		allFields.add("userName");
		allFields.add("password");
		allFields.add("confirmPassword");
		return allFields; 
	}

	/**
	 * Includes processinginstructioninfo and uses a different order from getAllFields, so the two
	 * lists cannot be paired by index.
	 */
	public List<telnerex.cte.common.xml.BinaryFieldDef> getAllFieldDefs(){ 
		List<telnerex.cte.common.xml.BinaryFieldDef> allFieldDefs = new ArrayList<telnerex.cte.common.xml.BinaryFieldDef>();
		allFieldDefs.add(Impersonation.FieldDefs.Password);
		allFieldDefs.add(Impersonation.FieldDefs.ConfirmPassword);
		allFieldDefs.add(Impersonation.FieldDefs.UserName);
		allFieldDefs.add(Impersonation.FieldDefs.UseImpersonation);
		allFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return allFieldDefs; 
	}

	public telnerex.cte.common.xml.BinaryFieldDef getBinaryFieldDefByID(int id){ 
		// Dispatches on the last decimal digit, then confirms the full id: 9026203 % 10 = 3
		// selects case 3, which matches Password. A failed check falls through to later checks
		// that cannot match, so unknown or negative ids end at null.
		switch(id%10) {
		case 1: if(id == 2246011){
			return FieldDefs.ConfirmPassword;
		}
		case 3: if(id == 9026203){
			return FieldDefs.Password;
		}
		case 4: if(id == 1768694){
			return FieldDefs.UserName;
		}
		case 7: if(id == 13288137){
			return CTEProcessingModel.FieldDefs.processinginstructioninfo;
		}
		case 9: if(id == 8019669){
			return FieldDefs.UseImpersonation;
		}
		}
		return null; 
	}

	public int getIdValue() { 
		return 12497148;
	}

	public int getTagIdValue() { 
		return 12;
	}

	/**
	 * Returns raw fields rather than defaults, so an unset field yields null.
	 */
	public Object getFieldValue(int id){ 
		switch(id%10) {
		case 1: if(id == 2246011){
			return confirmPassword;
		}
		case 3: if(id == 9026203){
			return password;
		}
		case 4: if(id == 1768694){
			return userName;
		}
		case 7: if(id == 13288137){
			return getProcessingInstructionInfo(false);
		}
		case 9: if(id == 8019669){
			return useImpersonation;
		}
		}
		return null; 
	}

	/**
	 * Assigns fields directly, so no property change fires and a null value clears the field. A
	 * value of the wrong type throws ClassCastException; an unknown id changes nothing.
	 */
	public void setFieldValue(int id, Object value){ 
		switch(id%10) {
		case 1: if(id == 2246011){
			confirmPassword = (String) value;
			break;
		}
		case 3: if(id == 9026203){
			password = (String) value;
			break;
		}
		case 4: if(id == 1768694){
			userName = (String) value;
			break;
		}
		case 7: if(id == 13288137){
			setProcessingInstructionInfo((telnerex.cte.common.xml.CVClass) value);
			break;
		}
		case 9: if(id == 8019669){
			useImpersonation = (Boolean)value ;
			break;
		}
		}
	}


	public static interface Fields{
		public static final String USE_IMPERSONATION = "useImpersonation";
		public static final String USER_NAME = "userName";
		public static final String PASSWORD = "password";
		public static final String CONFIRM_PASSWORD = "confirmPassword";
	}

	public static interface FieldDefs{
		public static final telnerex.cte.common.xml.BinaryFieldDef Password = new telnerex.cte.common.xml.BinaryFieldDef(
				Impersonation.Fields.PASSWORD, "", "",
				telnerex.cte.common.xml.BinaryPrimitiveType.wstring_.getEnumValue(),
				"wstring_", 0, 0, 0,
				false, false, true, false,
				0, 9026203, false, false);
		public static final telnerex.cte.common.xml.BinaryFieldDef ConfirmPassword = new telnerex.cte.common.xml.BinaryFieldDef(
				Impersonation.Fields.CONFIRM_PASSWORD, "", "",
				telnerex.cte.common.xml.BinaryPrimitiveType.wstring_.getEnumValue(),
				"wstring_", 0, 0, 0,
				false, false, true, false,
				0, 2246011, false, false);
		public static final telnerex.cte.common.xml.BinaryFieldDef UserName = new telnerex.cte.common.xml.BinaryFieldDef(
				Impersonation.Fields.USER_NAME, "", "",
				telnerex.cte.common.xml.BinaryPrimitiveType.wstring_.getEnumValue(),
				"wstring_", 0, 0, 0,
				false, false, false, false,
				0, 1768694, false, false);
		public static final telnerex.cte.common.xml.BinaryFieldDef UseImpersonation = new telnerex.cte.common.xml.BinaryFieldDef(
				Impersonation.Fields.USE_IMPERSONATION, "", "",
				telnerex.cte.common.xml.BinaryPrimitiveType.boolean_.getEnumValue(),
				"boolean_", 0, 0, 0,
				false, false, false, false,
				0, 8019669, false, false);
	}
}
