/*
 * Holds one cloud-app discovery exchange: the kind of entity to discover, the discovered user
 * accounts, groups and folders, paging details, an error response, and two strings, liveData and
 * nextPageLink. Each field has a setter that fires a property-change event, a plain getter that
 * stores and returns a default when the field is unset, and a flag-taking getter that can return
 * the raw field, which may be null. Fields can also be reached by numeric ID:
 * getBinaryFieldDefByID, getFieldValue and setFieldValue share one ID table whose values also
 * appear in FieldDefs. The copy constructor rebuilds nested objects and list elements instead of
 * sharing them.
 */
package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This structure is used to discover users/groups/folders info.
 */

@Id(2233891)
@TagId(22)
@SuppressWarnings("serial")
public class CloudAppDiscoverInfo extends CTEProcessingModel implements CVClass
{
	
	/**
	 * Leaves every field null; the plain getters fill in defaults on first access.
	 */
	public CloudAppDiscoverInfo() {}

	/**
	 * Copy Constructor 
	 */
	public CloudAppDiscoverInfo(CloudAppDiscoverInfo objList){
		
		
			// A null source yields an object with every field null, the same as the no-argument
			// constructor.
			if(objList == null)
			{
				return; 
			}
		
			if(objList.processinginstructioninfo != null) 
			{
				// Nested objects are rebuilt through their own copy constructors, so the copy
				// holds its own instance rather than the source's.
				this.processinginstructioninfo = new ProcessingInstructionInfo(objList.processinginstructioninfo);
			}

			// discoverByType is copied by reference, so both objects refer to the same value
			// instance.
			this.discoverByType = objList.discoverByType; 

			if ( objList.userAccounts != null ) 
			{
				// The getter returns the existing list here without creating one, because the
				// field was just checked non-null; presizing to the source size avoids regrowth
				// while copying.
				this.userAccounts = new ArrayList<CloudAppUserInfo>( objList.getUserAccounts().size() );
				for ( CloudAppUserInfo o : objList.getUserAccounts() )
				{ 
					// Each element goes through its copy constructor, so the new list holds new
					// element objects rather than the source's elements.
					userAccounts.add(new CloudAppUserInfo(o)); 
				}
			}

			if ( objList.groups != null ) 
			{
				this.groups = new ArrayList<CloudAppGroupInfo>( objList.getGroups().size() );
				for ( CloudAppGroupInfo o : objList.getGroups() )
				{ 
					groups.add(new CloudAppGroupInfo(o)); 
				}
			}

			if ( objList.folders != null ) 
			{
				this.folders = new ArrayList<CloudAppsFolderInfo>( objList.getFolders().size() );
				for ( CloudAppsFolderInfo o : objList.getFolders() )
				{ 
					folders.add(new CloudAppsFolderInfo(o)); 
				}
			}

			if(objList.pagingInfo != null) 
			{
				this.pagingInfo = new PagingInfo(objList.pagingInfo);
			}

			if(objList.error != null) 
			{
				this.error = new CloudAppDiscoverResponse(objList.error);
			}

			if(objList.liveData != null) 
			{
				// new String gives the copy a distinct String object with the same characters.
				this.liveData = new String(objList.liveData);
			}

			if(objList.nextPageLink != null) 
			{
				this.nextPageLink = new String(objList.nextPageLink);
			}

	}

	/**
	 * Getter for the field <code>DiscoverByType</code>.
	 */
	public CloudAppDiscoverByType getDiscoverByType(boolean getDefaultValue){
		// For discoverByType both branches return the same value, possibly null, because
		// getDiscoverByType() installs no default.
		if(getDefaultValue){
			return getDiscoverByType();
		}

		return discoverByType;
	}

	/**
	 * Getter for the field <code>DiscoverByType</code>.
	 */
	public CloudAppDiscoverByType getDiscoverByType(){
		// Unlike the other plain getters, this one substitutes no default and returns null until a
		// value is set.
		return this.discoverByType;
	}

	/**
	 * Setter for the field <code>DiscoverByType</code>.
	 */
	public void setDiscoverByType(CloudAppDiscoverByType DiscoverByType){
		// The old value is captured before assignment so the event can report both the old and the
		// new value.
		CloudAppDiscoverByType oldVal = this.discoverByType;
		this.discoverByType = DiscoverByType;
		firePropertyChange("discoverByType",oldVal,this.discoverByType);
	}



	protected CloudAppDiscoverByType discoverByType = null;


	/**
	 * Getter for the field <code>UserAccounts</code>.
	 */
	public List<CloudAppUserInfo> getUserAccounts(boolean getDefaultValue){
		if(getDefaultValue){
			return getUserAccounts();
		}

		// Raw field: null when never set, whereas getUserAccounts() stores and returns an empty
		// list.
		return userAccounts;
	}

	/**
	 * Getter for the field <code>UserAccounts</code>.
	 */
	public List<CloudAppUserInfo> getUserAccounts(){
		// Stores an empty list so callers can add to the result directly; this changes the object
		// without firing a property-change event.
		if(this.userAccounts == null){
			this.userAccounts = new ArrayList<CloudAppUserInfo>();
		}
		return this.userAccounts;
	}

	/**
	 * Setter for the field <code>UserAccounts</code>.
	 */
	public void setUserAccounts(List<CloudAppUserInfo> UserAccounts){
		List<CloudAppUserInfo> oldVal = this.userAccounts;
		this.userAccounts = UserAccounts;
		firePropertyChange("userAccounts",oldVal,this.userAccounts);
	}



	protected List<CloudAppUserInfo> userAccounts = null;


	/**
	 * Getter for the field <code>Groups</code>.
	 */
	public List<CloudAppGroupInfo> getGroups(boolean getDefaultValue){
		if(getDefaultValue){
			return getGroups();
		}

		return groups;
	}

	/**
	 * Getter for the field <code>Groups</code>.
	 */
	public List<CloudAppGroupInfo> getGroups(){
		if(this.groups == null){
			this.groups = new ArrayList<CloudAppGroupInfo>();
		}
		return this.groups;
	}

	/**
	 * Setter for the field <code>Groups</code>.
	 */
	public void setGroups(List<CloudAppGroupInfo> Groups){
		List<CloudAppGroupInfo> oldVal = this.groups;
		this.groups = Groups;
		firePropertyChange("groups",oldVal,this.groups);
	}



	protected List<CloudAppGroupInfo> groups = null;


	/**
	 * Getter for the field <code>Folders</code>.
	 */
	public List<CloudAppsFolderInfo> getFolders(boolean getDefaultValue){
		if(getDefaultValue){
			return getFolders();
		}

		return folders;
	}

	/**
	 * Getter for the field <code>Folders</code>.
	 */
	public List<CloudAppsFolderInfo> getFolders(){
		if(this.folders == null){
			this.folders = new ArrayList<CloudAppsFolderInfo>();
		}
		return this.folders;
	}

	/**
	 * Setter for the field <code>Folders</code>.
	 */
	public void setFolders(List<CloudAppsFolderInfo> Folders){
		List<CloudAppsFolderInfo> oldVal = this.folders;
		this.folders = Folders;
		firePropertyChange("folders",oldVal,this.folders);
	}



	protected List<CloudAppsFolderInfo> folders = null;


	/**
	 * Getter for the field <code>PagingInfo</code>.
	 */
	public PagingInfo getPagingInfo(boolean getDefaultValue){
		if(getDefaultValue){
			return getPagingInfo();
		}

		return pagingInfo;
	}

	/**
	 * Getter for the field <code>PagingInfo</code>.
	 */
	public PagingInfo getPagingInfo(){
		if(this.pagingInfo == null){
			// A fresh PagingInfo is stored on first read, so later getPagingInfo(false) calls
			// return it instead of null.
			this.pagingInfo = new PagingInfo();
		}
		return this.pagingInfo;
	}

	/**
	 * Setter for the field <code>PagingInfo</code>.
	 */
	public void setPagingInfo(PagingInfo PagingInfo){
		PagingInfo oldVal = this.pagingInfo;
		this.pagingInfo = PagingInfo;
		firePropertyChange("pagingInfo",oldVal,this.pagingInfo);
	}



	protected PagingInfo pagingInfo = null;


	/**
	 * Getter for the field <code>Error</code>.
	 */
	public CloudAppDiscoverResponse getError(boolean getDefaultValue){
		if(getDefaultValue){
			return getError();
		}

		return error;
	}

	/**
	 * Getter for the field <code>Error</code>.
	 */
	public CloudAppDiscoverResponse getError(){
		if(this.error == null){
			// Because an empty response object is stored here, getError() never returns null and
			// cannot show whether an error was set; getError(false) can.
			this.error = new CloudAppDiscoverResponse();
		}
		return this.error;
	}

	/**
	 * Setter for the field <code>Error</code>.
	 */
	public void setError(CloudAppDiscoverResponse Error){
		CloudAppDiscoverResponse oldVal = this.error;
		this.error = Error;
		firePropertyChange("error",oldVal,this.error);
	}



	protected CloudAppDiscoverResponse error = null;


	/**
	 * Getter for the field <code>LiveData</code>.
	 */
	public String getLiveData(boolean getDefaultValue){
		if(getDefaultValue){
			return getLiveData();
		}

		return liveData;
	}

	/**
	 * Getter for the field <code>LiveData</code>.
	 */
	public String getLiveData(){
		if(this.liveData == null){
			// The empty string is stored back into the field, so it persists after the first read.
			this.liveData = "";
		}
		return this.liveData;
	}

	/**
	 * Setter for the field <code>LiveData</code>.
	 */
	public void setLiveData(String LiveData){
		String oldVal = this.liveData;
		this.liveData = LiveData;
		firePropertyChange("liveData",oldVal,this.liveData);
	}



	protected String liveData = null;


	/**
	 * Getter for the field <code>NextPageLink</code>.
	 */
	public String getNextPageLink(boolean getDefaultValue){
		if(getDefaultValue){
			return getNextPageLink();
		}

		return nextPageLink;
	}

	/**
	 * Getter for the field <code>NextPageLink</code>.
	 */
	public String getNextPageLink(){
		if(this.nextPageLink == null){
			this.nextPageLink = "";
		}
		return this.nextPageLink;
	}

	/**
	 * Setter for the field <code>NextPageLink</code>.
	 */
	public void setNextPageLink(String NextPageLink){
		String oldVal = this.nextPageLink;
		this.nextPageLink = NextPageLink;
		firePropertyChange("nextPageLink",oldVal,this.nextPageLink);
	}



	protected String nextPageLink = null;

	/**
	 * Returns all fields of this class
	 * @return list of field names as a String
	 */
	public static List<String> getAllFields()
	{
		// Names in declaration order; processinginstructioninfo is absent here although
		// getAllFieldDefs includes it.
		List<String> fldList = new ArrayList<String>();
	fldList.add("discoverByType");
	fldList.add("userAccounts");
	fldList.add("groups");
	fldList.add("folders");
	fldList.add("pagingInfo");
	fldList.add("error");
	fldList.add("liveData");
	fldList.add("nextPageLink");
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
	fldList.add(FieldDefs.PagingInfo);
	fldList.add(FieldDefs.Folders);
	fldList.add(FieldDefs.NextPageLink);
	fldList.add(FieldDefs.UserAccounts);
	fldList.add(FieldDefs.Groups);
	fldList.add(FieldDefs.DiscoverByType);
	fldList.add(FieldDefs.Error);
	fldList.add(FieldDefs.LiveData);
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
		// The remainder by 10 picks a case and exact comparisons then pick the field; for example,
		// 12898824 % 10 = 4 enters case 4, the first test fails and the second returns Error.
		switch(fieldId%10)
		{
		// Cases have no break, so an unlisted ID whose remainder matches falls through every later
		// test to the break in case 8 and returns null; for example, 100 gives remainder 0 and
		// ends as null.
		case 0:
			if(fieldId == 4053460) 
            {
				return FieldDefs.Groups;
			}
		case 1:
			if(fieldId == 14160081) 
            {
				return FieldDefs.UserAccounts;
			}
		case 2:
			if(fieldId == 7913142) 
            {
				return FieldDefs.LiveData;
			}
		case 4:
			if(fieldId == 13639034) 
            {
				return FieldDefs.DiscoverByType;
			}
			if(fieldId == 12898824) 
            {
				return FieldDefs.Error;
			}
		case 5:
			if(fieldId == 4616645) 
            {
				return FieldDefs.Folders;
			}
		case 7:
			if(fieldId == 13288137)
            {
				return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			}
		case 8:
			if(fieldId == 10111578) 
            {
				return FieldDefs.PagingInfo;
			}
			if(fieldId == 1045308) 
            {
				return FieldDefs.NextPageLink;
			}
			break;
		// Remainders 3, 6 and 9 come here, as do negative IDs, because Java's % keeps the sign (-5
		// % 10 = -5); all of these yield null.
		default:
			break;
		}
		return null;

	}

    /**
     * Each definition carries the field name, its type name and the numeric ID matched by the
     * three switch methods, so adding a field needs an entry here and matching cases in each
     * switch.
     */
    public interface FieldDefs
	{
	public static final BinaryFieldDef PagingInfo = new BinaryFieldDef("pagingInfo","","",376186490,"PagingInfo",0,0,0,false,false,false,true,0,10111578,false,false);
	public static final BinaryFieldDef Folders = new BinaryFieldDef("folders","","",380878787,"CloudAppsFolderInfo",0,0,0,true,false,false,true,0,4616645,false,false);
	/**
	 * String fields take their type code from BinaryPrimitiveType instead of a numeric constant.
	 */
	public static final BinaryFieldDef NextPageLink = new BinaryFieldDef("nextPageLink","","",BinaryPrimitiveType.string_.getEnumValue(),"string_",0,0,0,false,false,false,false,0,1045308,false,false);
	public static final BinaryFieldDef UserAccounts = new BinaryFieldDef("userAccounts","","",373661445,"CloudAppUserInfo",0,0,0,true,false,false,true,0,14160081,false,false);
	public static final BinaryFieldDef Groups = new BinaryFieldDef("groups","","",369147233,"CloudAppGroupInfo",0,0,0,true,false,false,true,0,4053460,false,false);
	public static final BinaryFieldDef DiscoverByType = new BinaryFieldDef("discoverByType","","",378942566,"CloudAppDiscoverByType",0,0,0,false,true,false,false,0,13639034,false,false);
	public static final BinaryFieldDef Error = new BinaryFieldDef("error","","",374866742,"CloudAppDiscoverResponse",0,0,0,false,false,false,true,0,12898824,false,false);
	public static final BinaryFieldDef LiveData = new BinaryFieldDef("liveData","","",BinaryPrimitiveType.string_.getEnumValue(),"string_",0,0,0,false,false,false,false,0,7913142,false,false);
	
	}

    /**
     * These names match getAllFields and the property names passed to firePropertyChange.
     */
    public interface Fields
	{
	public static final String DISCOVER_BY_TYPE = "discoverByType";
	public static final String USER_ACCOUNTS = "userAccounts";
	public static final String GROUPS = "groups";
	public static final String FOLDERS = "folders";
	public static final String PAGING_INFO = "pagingInfo";
	public static final String ERROR = "error";
	public static final String LIVE_DATA = "liveData";
	public static final String NEXT_PAGE_LINK = "nextPageLink";
	}

    public int getIdValue()
	{
		// Same value as the @Id annotation on the class.
		return 2233891;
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
		// Uses the same remainder dispatch as getBinaryFieldDefByID but returns raw fields, so
		// unset fields come back null rather than as their getter defaults.
		switch(fieldId%10)
		{
		case 0:
			if(fieldId == 4053460) 
            {
				return groups;
			}
		case 1:
			if(fieldId == 14160081) 
            {
				return userAccounts;
			}
		case 2:
			if(fieldId == 7913142) 
            {
				return liveData;
			}
		case 4:
			if(fieldId == 13639034) 
            {
				return discoverByType;
			}
			if(fieldId == 12898824) 
            {
				return error;
			}
		case 5:
			if(fieldId == 4616645) 
            {
				return folders;
			}
		case 7:
			if(fieldId == 13288137)
            {
				return getProcessingInstructionInfo(false);
			}
		case 8:
			if(fieldId == 10111578) 
            {
				return pagingInfo;
			}
			if(fieldId == 1045308) 
            {
				return nextPageLink;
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
		// fires; a value of the wrong type throws ClassCastException, while null clears the field.
		switch(fieldId%10)
		{
		case 0:
			if(fieldId == 4053460) 
			{
				// The cast is unchecked, so element types are not verified here and a wrong
				// element surfaces only when that element is read.
				this.groups = (List<CloudAppGroupInfo>) fieldValue;
				return;
			}
		case 1:
			if(fieldId == 14160081) 
			{
				this.userAccounts = (List<CloudAppUserInfo>) fieldValue;
				return;
			}
		case 2:
			if(fieldId == 7913142) 
			{
				this.liveData = (String) fieldValue;
				return;
			}
		case 4:
			if(fieldId == 13639034) 
			{
				this.discoverByType = (CloudAppDiscoverByType) fieldValue;
				return;
			}
			if(fieldId == 12898824) 
			{
				this.error = (CloudAppDiscoverResponse) fieldValue;
				return;
			}
		case 5:
			if(fieldId == 4616645) 
			{
				this.folders = (List<CloudAppsFolderInfo>) fieldValue;
				return;
			}
		case 7:
			if(fieldId == 13288137)
			{
				// No return follows, so control continues into case 8, whose two tests cannot
				// match 13288137, and then leaves the switch.
				this.setProcessingInstructionInfo((CVClass) fieldValue);
			}
		case 8:
			if(fieldId == 10111578) 
			{
				this.pagingInfo = (PagingInfo) fieldValue;
				return;
			}
			if(fieldId == 1045308) 
			{
				this.nextPageLink = (String) fieldValue;
				return;
			}
			break;
		// An unrecognised ID changes nothing and raises no error.
		default:
			break;
		}

	}


}
