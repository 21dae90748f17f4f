/*
 * Groups the options for a stage-free restore: the items to restore, overwrite and in-place flags,
 * a point-in-time CVDate, and whether to keep a network share. It also holds two ways to give
 * share access, a CredentialEntity and a UserPassword. Plain getters create and store a default
 * when a field is unset: an empty list, false, or a new object. Getters taking a flag can return
 * the raw null instead. Setters return this, so options can be built in one chained expression.
 * The copy constructor makes a deep copy of each non-null property listed in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StageFreeRestoreOptions implements Serializable
{
	protected List<NameValue> metaInfo;
	
	protected List<StageFreeRestoreEntity> restoreItems = null;
	protected Boolean overwrite = null;
	protected CVDate restoreToTime = null;
	protected Boolean isInplaceRestore = null;
	protected Boolean retainNetworkShare = null;
	protected CredentialEntity shareAccessCredential = null;
	protected UserPassword shareAccessUserPassword = null;

	public StageFreeRestoreOptions() {
	}

	/**
	 * Each restore item is rebuilt through StageFreeRestoreEntity's copy constructor. The date and
	 * both access objects go through their own copy constructors, so the copy shares no nested
	 * object with the source. A null source leaves every field null.
	 */
	public StageFreeRestoreOptions(StageFreeRestoreOptions obj) {
		if ( obj == null ) return;

		if( obj.restoreItems != null ) {
			this.restoreItems = new ArrayList<StageFreeRestoreEntity>(obj.getRestoreItems().size());
			
			for( StageFreeRestoreEntity listObj : obj.getRestoreItems()) {
				this.restoreItems.add( new StageFreeRestoreEntity(listObj) );
			}
		}
		if( obj.overwrite != null ) {
			this.overwrite = new java.lang.Boolean( obj.overwrite );
		}
		if( obj.restoreToTime != null ) {
			this.restoreToTime = new CVDate(obj.restoreToTime);
		}
		if( obj.isInplaceRestore != null ) {
			this.isInplaceRestore = new java.lang.Boolean( obj.isInplaceRestore );
		}
		if( obj.retainNetworkShare != null ) {
			this.retainNetworkShare = new java.lang.Boolean( obj.retainNetworkShare );
		}
		if( obj.shareAccessCredential != null ) {
			this.shareAccessCredential = new CredentialEntity(obj.shareAccessCredential);
		}
		if( obj.shareAccessUserPassword != null ) {
			this.shareAccessUserPassword = new UserPassword(obj.shareAccessUserPassword);
		}		
	}

	public List<StageFreeRestoreEntity> getRestoreItems(boolean init)
	{
		if( init ) return getRestoreItems();
		
		return this.restoreItems;
	}
	/**
	 * Hands back the live list, so items can be added with getRestoreItems().add(...) without
	 * calling the setter.
	 */
	public List<StageFreeRestoreEntity> getRestoreItems()
	{
		if( restoreItems == null ) {
			this.restoreItems = new ArrayList<StageFreeRestoreEntity>();
		}
		return this.restoreItems;
	}
	public StageFreeRestoreOptions setRestoreItems(List<StageFreeRestoreEntity> restoreItems)
	{
		this.restoreItems = restoreItems;
		return this;
	}


	public java.lang.Boolean getOverwrite(boolean init)
	{
		if( init ) return getOverwrite();
		
		return this.overwrite;
	}
	/**
	 * The default is made with new Boolean(false), a separate object from Boolean.FALSE, so an ==
	 * test against Boolean.FALSE fails while equals and booleanValue work. getRetainNetworkShare
	 * does the same, whereas getIsInplaceRestore autoboxes and so stores Boolean.FALSE.
	 */
	public java.lang.Boolean getOverwrite()
	{
		if( overwrite == null ) {
			this.overwrite = new java.lang.Boolean(false);
		}
		return this.overwrite;
	}
	public StageFreeRestoreOptions setOverwrite(java.lang.Boolean overwrite)
	{
		this.overwrite = overwrite;
		return this;
	}


	public CVDate getRestoreToTime(boolean init)
	{
		if( init ) return getRestoreToTime();
		
		return this.restoreToTime;
	}
	/**
	 * An unset time becomes whatever CVDate's no-argument constructor produces, and that object is
	 * kept; use getRestoreToTime(false) to see whether a time was really given.
	 */
	public CVDate getRestoreToTime()
	{
		if( restoreToTime == null ) {
			this.restoreToTime = new CVDate();
		}
		return this.restoreToTime;
	}
	public StageFreeRestoreOptions setRestoreToTime(CVDate restoreToTime)
	{
		this.restoreToTime = restoreToTime;
		return this;
	}


	public java.lang.Boolean getIsInplaceRestore(boolean init)
	{
		if( init ) return getIsInplaceRestore();
		
		return this.isInplaceRestore;
	}
	/**
	 * Reading this turns an unset flag into a stored false, so a later serialization or flagged
	 * read sees false instead of null.
	 */
	public java.lang.Boolean getIsInplaceRestore()
	{
		if( isInplaceRestore == null ) {
			this.isInplaceRestore = false;
		}
		return this.isInplaceRestore;
	}
	public StageFreeRestoreOptions setIsInplaceRestore(java.lang.Boolean isInplaceRestore)
	{
		this.isInplaceRestore = isInplaceRestore;
		return this;
	}


	public java.lang.Boolean getRetainNetworkShare(boolean init)
	{
		if( init ) return getRetainNetworkShare();
		
		return this.retainNetworkShare;
	}
	public java.lang.Boolean getRetainNetworkShare()
	{
		if( retainNetworkShare == null ) {
			this.retainNetworkShare = new java.lang.Boolean(false);
		}
		return this.retainNetworkShare;
	}
	public StageFreeRestoreOptions setRetainNetworkShare(java.lang.Boolean retainNetworkShare)
	{
		this.retainNetworkShare = retainNetworkShare;
		return this;
	}


	public CredentialEntity getShareAccessCredential(boolean init)
	{
		if( init ) return getShareAccessCredential();
		
		return this.shareAccessCredential;
	}
	/**
	 * The first read creates and stores an empty CredentialEntity, so reading this property is
	 * enough to make it present.
	 */
	public CredentialEntity getShareAccessCredential()
	{
		if( shareAccessCredential == null ) {
			this.shareAccessCredential = new CredentialEntity();
		}
		return this.shareAccessCredential;
	}
	public StageFreeRestoreOptions setShareAccessCredential(CredentialEntity shareAccessCredential)
	{
		this.shareAccessCredential = shareAccessCredential;
		return this;
	}


	public UserPassword getShareAccessUserPassword(boolean init)
	{
		if( init ) return getShareAccessUserPassword();
		
		return this.shareAccessUserPassword;
	}
	/**
	 * Works the same way as getShareAccessCredential: the first read stores a new UserPassword.
	 * Both properties can be set at the same time, because nothing here makes them exclusive.
	 */
	public UserPassword getShareAccessUserPassword()
	{
		if( shareAccessUserPassword == null ) {
			this.shareAccessUserPassword = new UserPassword();
		}
		return this.shareAccessUserPassword;
	}
	/**
	 * Keeps the given object by reference without copying it; passing null clears the property.
	 */
	public StageFreeRestoreOptions setShareAccessUserPassword(UserPassword shareAccessUserPassword)
	{
		this.shareAccessUserPassword = shareAccessUserPassword;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if ( this.metaInfo == null )
			this.metaInfo = new ArrayList<NameValue>();
			
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init ) return getMetaInfo();
		
		return this.metaInfo;
	}
	public StageFreeRestoreOptions setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public StageFreeRestoreOptions addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue and appends it through the single-argument form, which
	 * creates the list on demand.
	 */
	public StageFreeRestoreOptions addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String RESTORE_ITEMS = "restoreItems";
		public static final String OVERWRITE = "overwrite";
		public static final String RESTORE_TO_TIME = "restoreToTime";
		public static final String IS_INPLACE_RESTORE = "isInplaceRestore";
		public static final String RETAIN_NETWORK_SHARE = "retainNetworkShare";
		public static final String SHARE_ACCESS_CREDENTIAL = "shareAccessCredential";
		public static final String SHARE_ACCESS_USER_PASSWORD = "shareAccessUserPassword";
	}

	/**
	 * Builds a new list each call with the seven names in declaration order, from restoreItems
	 * through shareAccessUserPassword; metaInfo is left out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.RESTORE_ITEMS);
		list.add(Fields.OVERWRITE);
		list.add(Fields.RESTORE_TO_TIME);
		list.add(Fields.IS_INPLACE_RESTORE);
		list.add(Fields.RETAIN_NETWORK_SHARE);
		list.add(Fields.SHARE_ACCESS_CREDENTIAL);
		list.add(Fields.SHARE_ACCESS_USER_PASSWORD);
		return list;
	}
}
