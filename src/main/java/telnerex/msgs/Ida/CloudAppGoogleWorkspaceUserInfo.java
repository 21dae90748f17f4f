/*
 * Holds per-user Google Workspace details: whether a mailbox is set up, whether the user is
 * archived, and the last-login and deletion times. Setters fire property-change events, plain
 * getters store a default on first read (false for the flags, an empty CVDate for the times), and
 * the flag-taking getters can return the raw field, which may be null. getBinaryFieldDefByID,
 * getFieldValue and setFieldValue find fields by numeric ID using a remainder-then-compare
 * dispatch over the IDs in FieldDefs. The copy constructor gives the new object its own Boolean
 * and CVDate instances.
 */
package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This structure holds Google Workspace user specific information.
 */

@Id(3063849)
@TagId(22)
@SuppressWarnings("serial")
public class CloudAppGoogleWorkspaceUserInfo extends CTEProcessingModel implements CVClass
{
	
	public CloudAppGoogleWorkspaceUserInfo() {}

	/**
	 * Copy Constructor 
	 */
	public CloudAppGoogleWorkspaceUserInfo(CloudAppGoogleWorkspaceUserInfo objList){
		
		
			// A null source yields an object with every field unset.
			if(objList == null)
			{
				return; 
			}
		
			if(objList.processinginstructioninfo != null) 
			{
				this.processinginstructioninfo = new ProcessingInstructionInfo(objList.processinginstructioninfo);
			}

			// Each null check keeps an unset field unset in the copy, so a flag-taking getter
			// called with false reports the same null on the copy as on the source.
			if(objList.isMailboxSetup != null)
			{
				this.isMailboxSetup = new Boolean(objList.isMailboxSetup.booleanValue());
			}

			if(objList.isArchived != null)
			{
				this.isArchived = new Boolean(objList.isArchived.booleanValue());
			}

			if(objList.lastLoginTime != null) 
			{
				this.lastLoginTime = new CVDate(objList.lastLoginTime);
			}

			if(objList.deletionTime != null) 
			{
				this.deletionTime = new CVDate(objList.deletionTime);
			}

	}

	/**
	 * Getter for the field <code>IsMailboxSetup</code>.
	 */
	public Boolean getIsMailboxSetup(boolean getDefaultValue){
		// With true, the primitive from getIsMailboxSetup() is autoboxed; with false, the raw
		// Boolean may be null, and unboxing it unchecked throws NullPointerException.
		if(getDefaultValue){
			return getIsMailboxSetup();
		}

		return isMailboxSetup;
	}

	/**
	 * Getter for the field <code>IsMailboxSetup</code>.
	 */
	public boolean getIsMailboxSetup(){
		// The first read with the field unset stores false, so getIsMailboxSetup(false) then
		// returns false instead of null; no event is fired for this change.
		if(this.isMailboxSetup == null){
			this.isMailboxSetup = (boolean) false;
		}
		return this.isMailboxSetup;
	}
	

	/**
	 * Setter for the field <code>IsMailboxSetup</code>.
	 */
	public void setIsMailboxSetup(boolean IsMailboxSetup){
		// The parameter is primitive, so this setter cannot clear the field back to null; only
		// setFieldValue with a null value can.
		Boolean oldVal = this.isMailboxSetup;
		this.isMailboxSetup = IsMailboxSetup;
		firePropertyChange("isMailboxSetup",oldVal,this.isMailboxSetup);
	}



	protected Boolean isMailboxSetup = null;


	/**
	 * Getter for the field <code>IsArchived</code>.
	 */
	public Boolean getIsArchived(boolean getDefaultValue){
		if(getDefaultValue){
			return getIsArchived();
		}

		return isArchived;
	}

	/**
	 * Getter for the field <code>IsArchived</code>.
	 */
	public boolean getIsArchived(){
		if(this.isArchived == null){
			this.isArchived = (boolean) false;
		}
		return this.isArchived;
	}
	

	/**
	 * Setter for the field <code>IsArchived</code>.
	 */
	public void setIsArchived(boolean IsArchived){
		Boolean oldVal = this.isArchived;
		this.isArchived = IsArchived;
		firePropertyChange("isArchived",oldVal,this.isArchived);
	}



	protected Boolean isArchived = null;


	/**
	 * Getter for the field <code>LastLoginTime</code>.
	 */
	public CVDate getLastLoginTime(boolean getDefaultValue){
		if(getDefaultValue){
			return getLastLoginTime();
		}

		return lastLoginTime;
	}

	/**
	 * Getter for the field <code>LastLoginTime</code>.
	 */
	public CVDate getLastLoginTime(){
		if(this.lastLoginTime == null){
			// An empty CVDate is stored on first read, so only getLastLoginTime(false) can tell an
			// unset time from a set one.
			this.lastLoginTime = new CVDate();
		}
		return this.lastLoginTime;
	}

	/**
	 * Setter for the field <code>LastLoginTime</code>.
	 */
	public void setLastLoginTime(CVDate LastLoginTime){
		CVDate oldVal = this.lastLoginTime;
		this.lastLoginTime = LastLoginTime;
		firePropertyChange("lastLoginTime",oldVal,this.lastLoginTime);
	}



	protected CVDate lastLoginTime = null;


	/**
	 * Getter for the field <code>DeletionTime</code>.
	 */
	public CVDate getDeletionTime(boolean getDefaultValue){
		if(getDefaultValue){
			return getDeletionTime();
		}

		return deletionTime;
	}

	/**
	 * Getter for the field <code>DeletionTime</code>.
	 */
	public CVDate getDeletionTime(){
		if(this.deletionTime == null){
			this.deletionTime = new CVDate();
		}
		return this.deletionTime;
	}

	/**
	 * Setter for the field <code>DeletionTime</code>.
	 */
	public void setDeletionTime(CVDate DeletionTime){
		CVDate oldVal = this.deletionTime;
		this.deletionTime = DeletionTime;
		firePropertyChange("deletionTime",oldVal,this.deletionTime);
	}



	protected CVDate deletionTime = null;

	/**
	 * Returns all fields of this class
	 * @return list of field names as a String
	 */
	public static List<String> getAllFields()
	{
		// Names in declaration order; processinginstructioninfo is absent here but present in
		// getAllFieldDefs.
		List<String> fldList = new ArrayList<String>();
	fldList.add("isMailboxSetup");
	fldList.add("isArchived");
	fldList.add("lastLoginTime");
	fldList.add("deletionTime");
		return fldList;
	}

	/**
	 * Returns all fields of this class
	 * @return list of BinaryFieldDef
	 */
	public List<BinaryFieldDef> getAllFieldDefs()
    {
		// The order differs from getAllFields, so the two lists do not line up by index.
		List<BinaryFieldDef> fldList = new ArrayList<BinaryFieldDef>();
	fldList.add(FieldDefs.LastLoginTime);
	fldList.add(FieldDefs.IsMailboxSetup);
	fldList.add(FieldDefs.IsArchived);
	fldList.add(FieldDefs.DeletionTime);
	fldList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

		return fldList;
	}

	/**
	 * Returns BinaryFieldDef based on the field-Id
	 * @param int fieldId
	 * @return BinaryFieldDef
	 */
	public BinaryFieldDef getBinaryFieldDefByID(int fieldId)
    {
		// For example, 7734387 % 10 = 7: case 7 first tests the inherited ID 13288137, fails, then
		// matches IsMailboxSetup; an unlisted ID ending in 3 falls through cases 7 and 8 to the
		// break and returns null.
		switch(fieldId%10)
		{
		case 3:
			if(fieldId == 11604923) 
            {
				return FieldDefs.DeletionTime;
			}
		case 7:
			if(fieldId == 13288137)
            {
				return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			}
			if(fieldId == 7734387) 
            {
				return FieldDefs.IsMailboxSetup;
			}
		case 8:
			if(fieldId == 9564128) 
            {
				return FieldDefs.LastLoginTime;
			}
			if(fieldId == 7003948) 
            {
				return FieldDefs.IsArchived;
			}
			break;
		// Other remainders, including the negative ones that negative IDs produce, return null.
		default:
			break;
		}
		return null;

	}

    /**
     * Both CVDate fields share type code 305199809, the flag fields use
     * BinaryPrimitiveType.boolean_, and each entry's ID is the one matched in the three switch
     * methods.
     */
    public interface FieldDefs
	{
	public static final BinaryFieldDef LastLoginTime = new BinaryFieldDef("lastLoginTime","","",305199809,"CVDate",0,0,0,false,false,false,true,0,9564128,false,false);
	public static final BinaryFieldDef IsMailboxSetup = new BinaryFieldDef("isMailboxSetup","","",BinaryPrimitiveType.boolean_.getEnumValue(),"boolean_",0,0,0,false,false,false,false,0,7734387,false,false);
	public static final BinaryFieldDef IsArchived = new BinaryFieldDef("isArchived","","",BinaryPrimitiveType.boolean_.getEnumValue(),"boolean_",0,0,0,false,false,false,false,0,7003948,false,false);
	public static final BinaryFieldDef DeletionTime = new BinaryFieldDef("deletionTime","","",305199809,"CVDate",0,0,0,false,false,false,true,0,11604923,false,false);
	
	}

    public interface Fields
	{
	public static final String IS_MAILBOX_SETUP = "isMailboxSetup";
	public static final String IS_ARCHIVED = "isArchived";
	public static final String LAST_LOGIN_TIME = "lastLoginTime";
	public static final String DELETION_TIME = "deletionTime";
	}

    public int getIdValue()
	{
		// Same value as the @Id annotation on the class.
		return 3063849;
	}


	public int getTagIdValue()
	{
		// Same value as the @TagId annotation on the class.
		return 22;
	}


	/**
	 * Returns field-value based on the <code>fieldId</code>
	 * @param int fieldId
     */
	public Object getFieldValue(int fieldId)
    {
		// Returns raw fields, so an unset flag comes back null rather than false.
		switch(fieldId%10)
		{
		case 3:
			if(fieldId == 11604923) 
            {
				return deletionTime;
			}
		case 7:
			if(fieldId == 13288137)
            {
				return getProcessingInstructionInfo(false);
			}
			if(fieldId == 7734387) 
            {
				return isMailboxSetup;
			}
		case 8:
			if(fieldId == 9564128) 
            {
				return lastLoginTime;
			}
			if(fieldId == 7003948) 
            {
				return isArchived;
			}
			break;
		default:
			break;
		}
		return null;

	}
	/** Sets field-value
	 * @param int fieldId, Object fieldValue
	 */
	public void setFieldValue(int fieldId, Object fieldValue)
	{
		// Assigns fields directly instead of calling the setters, so no property-change event
		// fires; a value of the wrong type throws ClassCastException.
		switch(fieldId%10)
		{
		case 3:
			if(fieldId == 11604923) 
			{
				this.deletionTime = (CVDate) fieldValue;
				return;
			}
		case 7:
			if(fieldId == 13288137)
			{
				// No return follows, so control falls into case 8, where neither test matches
				// 13288137, and the switch ends.
				this.setProcessingInstructionInfo((CVClass) fieldValue);
			}
			else if(fieldId == 7734387) 
			{
				// A null fieldValue leaves the flag unset, and getIsMailboxSetup() later turns
				// that into false.
				this.isMailboxSetup = (Boolean) fieldValue;
				return;
			}
		case 8:
			if(fieldId == 9564128) 
			{
				this.lastLoginTime = (CVDate) fieldValue;
				return;
			}
			if(fieldId == 7003948) 
			{
				this.isArchived = (Boolean) fieldValue;
				return;
			}
			break;
		default:
			break;
		}

	}


}
