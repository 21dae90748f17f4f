/*
 * Holds one cloud-app association as a mutable, chainable record: how its content is discovered,
 * the user account, configuration policies, subclient, status, plan, groups, folders, latest job
 * details and paging, plus name/value meta information. Object-typed fields come with two getters:
 * the no-argument one creates and stores an empty instance when the field is null, while the
 * boolean overload with false returns the raw field so absence can be checked without side
 * effects. Setters assign and return this for chaining. The copy constructor rebuilds nested
 * fields through their own copy constructors, and getAllFields reports the field names from the
 * Fields constants.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.DescriptionField;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the CloudApps Association Information.
 */

@DescriptionField(functionName = "GetIdForCloudAppAssociation")

public class CloudAppAssociation implements Serializable
{

	/**
	 * Defines the CloudApps Association discover type.
	 */
	@Text(text = "CloudApps Discover type")
	protected CloudAppDiscoverByType discoverByType = null;

	/**
	 * Defines the CloudApps Accounts User Information.
	 */
	protected CloudAppUserInfo userAccountInfo = null;

	/**
	 * Defines the CloudApps Configuration policies .
	 */
	@Text(text = "CloudApps Configuration policies")
	protected CloudAppConfigurationPolicies policies = null;

	/**
	 * Defines the Subclient entity.
	 */
	@Text(text = "Subclient")
	protected SubClientEntity subclientEntity = null;

	/**
	 * Defines the CloudApps Account status.
	 */
	@Text(text = "Status")
	protected CloudAppAccountStatusType accountStatus = null;

	/**
	 * Defines the plan information.
	 */
	@Text(text = "Plan")
	protected PlanEntity plan = null;

	/**
	 * Defines the Group Information .
	 */
	@Text(text = "Group information")
	protected CloudAppGroupInfo groups = null;

	/**
	 * Defines the Folder Information .
	 */
	@Text(text = "Folder information")
	protected CloudAppsFolderInfo folders = null;

	/**
	 * Latest job details for the associated entity; null until set, copied, or created by
	 * getEntityLatestJobInfo().
	 */
	protected Office365EntityLatestJobInfo entityLatestJobInfo = null;

	/**
	 * Paging details carried with the association; null until set, copied, or created by
	 * getPagingInfo().
	 */
	protected PagingInfo pagingInfo = null;

	/**
	 * Name constants whose strings match the field names above one for one; getAllFields returns
	 * them in this order, and metaInfo has no constant here.
	 */
	public interface Fields {

		public static final String DISCOVER_BY_TYPE = "discoverByType";
		public static final String USER_ACCOUNT_INFO = "userAccountInfo";
		public static final String POLICIES = "policies";
		public static final String SUBCLIENT_ENTITY = "subclientEntity";
		public static final String ACCOUNT_STATUS = "accountStatus";
		public static final String PLAN = "plan";
		public static final String GROUPS = "groups";
		public static final String FOLDERS = "folders";
		public static final String ENTITY_LATEST_JOB_INFO = "entityLatestJobInfo";
		public static final String PAGING_INFO = "pagingInfo";
	}

	/**
	 * Leaves every field null; the no-argument getters fill object fields on demand.
	 */
	public CloudAppAssociation()
	{

	}

	/**
	 * Copies field by field from another association. A null source returns early, leaving all
	 * fields null instead of throwing. metaInfo is never copied, so the new object always starts
	 * without meta information.
	 */
	public CloudAppAssociation(CloudAppAssociation obj)
	{
		if (obj == null) {
			return;
		}
		// Enum fields are assigned directly; sharing them is enough because each enum constant is
		// a single instance.
		this.discoverByType = obj.discoverByType;
		// Each object field is null-checked so an unset value stays null in the copy. A set value
		// is passed to its type's copy constructor, giving this object its own top-level instance
		// rather than the source's reference.
		if (obj.userAccountInfo != null) {
			this.userAccountInfo = new CloudAppUserInfo(obj.userAccountInfo);
		}
		if (obj.policies != null) {
			this.policies = new CloudAppConfigurationPolicies(obj.policies);
		}
		if (obj.subclientEntity != null) {
			this.subclientEntity = new SubClientEntity (obj.subclientEntity);
		}
		this.accountStatus = obj.accountStatus;
		if (obj.plan != null) {
			this.plan = new PlanEntity(obj.plan);
		}
		if (obj.groups != null) {
			this.groups = new CloudAppGroupInfo(obj.groups);
		}
		if (obj.folders != null) {
			this.folders = new CloudAppsFolderInfo(obj.folders);
		}
		if (obj.entityLatestJobInfo != null) {
			this.entityLatestJobInfo = new Office365EntityLatestJobInfo(obj.entityLatestJobInfo);
		}
		if (obj.pagingInfo != null) {
			this.pagingInfo = new PagingInfo(obj.pagingInfo);
		}
	}

	/*
	** Returns the discoverByType
	** @param init If true and the object is null, initialize and return it.
	** @return the discoverByType
	*/
	public CloudAppDiscoverByType getDiscoverByType(boolean init)
	{
		// Both branches return the stored enum, because getDiscoverByType() does no creation; an
		// unset type therefore stays null whatever init is.
		return (init) ? getDiscoverByType() : this.discoverByType;
	}

	/*
	** Returns a object of the Field discoverByType
	** @return the discoverByType
	*/
	public CloudAppDiscoverByType getDiscoverByType()
	{
		return this.discoverByType;
	}

	/*
	** Sets the discoverByType and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param discoverByType to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setDiscoverByType(CloudAppDiscoverByType discoverByType)
	{
		this.discoverByType = discoverByType;
		return this;
	}

	/*
	** Returns the userAccountInfo
	** @param init If true and the object is null, initialize and return it.
	** @return the userAccountInfo
	*/
	public CloudAppUserInfo getUserAccountInfo(boolean init)
	{
		// With true this delegates to getUserAccountInfo(), which may create and store an empty
		// instance. With false the field comes back untouched and may be null, which lets callers
		// test for absence without changing state.
		return (init) ? getUserAccountInfo() : this.userAccountInfo;
	}

	/*
	** Returns a object of the Field userAccountInfo
	** @return the userAccountInfo
	*/
	public CloudAppUserInfo getUserAccountInfo()
	{
		// The first call on a null field stores a new empty CloudAppUserInfo, so every later call,
		// including getUserAccountInfo(false), returns that same object and edits made through it
		// stay in this association.
		if(this.userAccountInfo == null)
			this.userAccountInfo = new CloudAppUserInfo();

		return this.userAccountInfo;
	}

	/*
	** Sets the userAccountInfo and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param userAccountInfo to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setUserAccountInfo(CloudAppUserInfo userAccountInfo)
	{
		// Assigns the reference as given; passing null returns the field to the unset state that
		// the getters above will replace.
		this.userAccountInfo = userAccountInfo;
		return this;
	}

	/*
	** Returns the policies
	** @param init If true and the object is null, initialize and return it.
	** @return the policies
	*/
	public CloudAppConfigurationPolicies getPolicies(boolean init)
	{
		// Same pattern as getUserAccountInfo(boolean): true may create and keep an empty policies
		// object, false never does.
		return (init) ? getPolicies() : this.policies;
	}

	/*
	** Returns a object of the Field Configuration policies
	** @return the policies
	*/
	public CloudAppConfigurationPolicies getPolicies()
	{
		if(this.policies == null)
			this.policies = new CloudAppConfigurationPolicies();

		return this.policies;
	}

	/*
	** Sets the policies and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param policies to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setPolicies(CloudAppConfigurationPolicies policies)
	{
		this.policies = policies;
		return this;
	}

	/*
	** Returns the subclientEntity
	** @param init If true and the object is null, initialize and return it.
	** @return the subclientEntity
	*/
	public SubClientEntity getSubclientEntity(boolean init)
	{
		return (init) ? getSubclientEntity() : this.subclientEntity;
	}

	/*
	** Returns a object of the Field subclientEntity
	** @return the subclientEntity
	*/
	public SubClientEntity getSubclientEntity()
	{
		// Reading this getter on an unset subclient changes the object: afterwards
		// getSubclientEntity(false) is no longer null.
		if(this.subclientEntity == null)
			this.subclientEntity = new SubClientEntity();

		return this.subclientEntity;
	}

	/*
	** Sets the subclientEntity and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param subclientEntity to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setSubclientEntity(SubClientEntity subclientEntity)
	{
		this.subclientEntity = subclientEntity;
		return this;
	}

	/*
	** Returns the accountStatus
	** @param init If true and the object is null, initialize and return it.
	** @return the accountStatus
	*/
	public CloudAppAccountStatusType getAccountStatus(boolean init)
	{
		// As with discoverByType, the status is an enum the getter never creates, so init true
		// still yields null when unset.
		return (init) ? getAccountStatus() : this.accountStatus;
	}

	/*
	** Returns a object of the Field accountStatus
	** @return the accountStatus
	*/
	public CloudAppAccountStatusType getAccountStatus()
	{
		return this.accountStatus;
	}

	/*
	** Sets the accountStatus and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param accountStatus to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setAccountStatus(CloudAppAccountStatusType accountStatus)
	{
		this.accountStatus = accountStatus;
		return this;
	}

	/*
	** Returns the plan
	** @param init If true and the object is null, initialize and return it.
	** @return the plan
	*/
	public PlanEntity getPlan(boolean init)
	{
		return (init) ? getPlan() : this.plan;
	}

	/*
	** Returns a object of the Field plan
	** @return the plan
	*/
	public PlanEntity getPlan()
	{
		// Example: on a new association getPlan(false) is null; after one getPlan() call it
		// returns the empty PlanEntity that call stored.
		if(this.plan == null)
			this.plan = new PlanEntity();

		return this.plan;
	}

	/*
	** Sets the plan and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param plan to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setPlan(PlanEntity plan)
	{
		this.plan = plan;
		return this;
	}

	/*
	** Returns the groups
	** @param init If true and the object is null, initialize and return it.
	** @return the groups
	*/
	public CloudAppGroupInfo getGroups(boolean init)
	{
		return (init) ? getGroups() : this.groups;
	}

	/*
	** Returns a object of the Field groups
	** @return the groups
	*/
	public CloudAppGroupInfo getGroups()
	{
		if(this.groups == null)
			this.groups = new CloudAppGroupInfo();

		return this.groups;
	}

	/*
	** Sets the groups and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param groups to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setGroups(CloudAppGroupInfo groups)
	{
		this.groups = groups;
		return this;
	}

	/*
	** Returns the folders
	** @param init If true and the object is null, initialize and return it.
	** @return the folders
	*/
	public CloudAppsFolderInfo getFolders(boolean init)
	{
		return (init) ? getFolders() : this.folders;
	}

	/*
	** Returns a object of the Field folders
	** @return the folders
	*/
	public CloudAppsFolderInfo getFolders()
	{
		if(this.folders == null)
			this.folders = new CloudAppsFolderInfo();

		return this.folders;
	}

	/*
	** Sets the folders and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param folders to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setFolders(CloudAppsFolderInfo folders)
	{
		this.folders = folders;
		return this;
	}

	/*
	** Returns the entityLatestJobInfo
	** @param init If true and the object is null, initialize and return it.
	** @return the entityLatestJobInfo
	*/
	public Office365EntityLatestJobInfo getEntityLatestJobInfo(boolean init)
	{
		return (init) ? getEntityLatestJobInfo() : this.entityLatestJobInfo;
	}

	/*
	** Returns a object of the Field entityLatestJobInfo
	** @return the entityLatestJobInfo
	*/
	public Office365EntityLatestJobInfo getEntityLatestJobInfo()
	{
		// Created with the no-argument constructor of Office365EntityLatestJobInfo; nothing here
		// fills it, so callers populate the returned object.
		if(this.entityLatestJobInfo == null)
			this.entityLatestJobInfo = new Office365EntityLatestJobInfo();

		return this.entityLatestJobInfo;
	}

	/*
	** Sets the entityLatestJobInfo and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param entityLatestJobInfo to be set 
	**
	** @return the reference to CloudAppAssociation object
	*/
	public CloudAppAssociation setEntityLatestJobInfo(Office365EntityLatestJobInfo entityLatestJobInfo)
	{
		this.entityLatestJobInfo = entityLatestJobInfo;
		return this;
	}

	/**
	 * Returns the pagingInfo.
	 * @param init If true and the object is null, initialize and return it.
	 * @return the pagingInfo.
	 */
	public PagingInfo getPagingInfo(boolean init) {
		// Same logic as the other init overloads written as if/else: true may create and store an
		// empty PagingInfo, false returns the raw field.
		if (init) {
			return this.getPagingInfo();
		}
		else {
			return this.pagingInfo;
		}
	}

	/**
	 * Returns a object of the Field pagingInfo.
	 * @return the pagingInfo.
	 */
	public PagingInfo getPagingInfo() {
		if(this.pagingInfo == null) {
			this.pagingInfo = new PagingInfo();
		}
		return this.pagingInfo;
	}

	/**
	 * Sets the pagingInfo and returns a reference to this object so that 
	 * invocations can be chained. 
	 *
	 * @returns A reference to CloudAppAssociation.
	 *
	 * @param pagingInfo to be set.
	 */
	public CloudAppAssociation setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
		return this;
	}

	/*
	** The set of meta information, name value pairs, associated with this entity.
	*/
	protected List<NameValue> metaInfo;

	/*
	** Returns the set of meta information, name value pairs, associated with this entity.
	**
	** @return the meta information
	*/
	public List<NameValue> getMetaInfo()
	{
		// The list is created lazily as an ArrayList and kept, so elements added to the returned
		// list become part of this object.
		if(this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();

		return this.metaInfo;
	}

	/*
	** Returns the meta information.
	** @param init If true and the object is null, initialize and return it.
	** @return the meta information
	*/
	public List<NameValue> getMetaInfo(boolean init)
	{
		// false returns the raw list, which is null until it is set, added to, or read through
		// getMetaInfo().
		if(init)
			return getMetaInfo();
		else  
			return this.metaInfo;
	}

	/*
	** Sets the meta information to the specified value and returns a
	** reference to this object so that invocations can be chained.
	**
	** @param List of metaInfo.
	**
	** @return the reference to CloudAppAssociation object.
	*/
	public CloudAppAssociation setMetaInfo(List<NameValue> metaInfo)
	{
		// Stores the caller's list itself, not a copy, so later edits to that list show here; null
		// resets it to unset.
		this.metaInfo = metaInfo;
		return this;
	}  

	/*
	** Adds an element to the metaInfo list and returns a reference to 
	** this object so that invocations can be chained.
	**
	** @param metaInfo A metaInfo item to be added.
	**
	** @return the reference to CloudAppAssociation object.
	*/
	public CloudAppAssociation addMetaInfo(NameValue nv)
	{
		// Goes through getMetaInfo() so the first add creates the list; entries are appended in
		// call order and duplicates are kept.
		this.getMetaInfo().add(nv);
		return this;
	}
	public CloudAppAssociation addMetaInfo(String name, String val)
	{
		// Wraps the pair in a new NameValue through its chained setters; calling addMetaInfo("a",
		// "1") then addMetaInfo("a", "2") leaves two entries both named a.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new ArrayList on every call holding the ten Fields constants in declaration order,
	 * so callers may change it freely; metaInfo is not listed.
	 */
	public static List<String> getAllFields()
	{

		ArrayList<String> list = new ArrayList<String>();
		list.add(CloudAppAssociation.Fields.DISCOVER_BY_TYPE);
		list.add(CloudAppAssociation.Fields.USER_ACCOUNT_INFO);
		list.add(CloudAppAssociation.Fields.POLICIES);
		list.add(CloudAppAssociation.Fields.SUBCLIENT_ENTITY);
		list.add(CloudAppAssociation.Fields.ACCOUNT_STATUS);
		list.add(CloudAppAssociation.Fields.PLAN);
		list.add(CloudAppAssociation.Fields.GROUPS);
		list.add(CloudAppAssociation.Fields.FOLDERS);
		list.add(CloudAppAssociation.Fields.ENTITY_LATEST_JOB_INFO);
		list.add(CloudAppAssociation.Fields.PAGING_INFO);

		return list;
	}
}
