/*
 * Holds eight optional Long counters for an overview, plus a list of name/value metadata. Each
 * counter has a chained setter and two getters. The plain getter stores and returns 0 when the
 * field is null. The boolean getter returns the raw field unless init is true. The copy
 * constructor copies only the counters. getAllFields and the Fields constants name the same eight
 * counters.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A field stays null until it is set or read through a plain getter, so null means "never set",
 * not zero.
 */
public class Office365OverviewStats implements Serializable {

	protected Long backupSize = null;

	protected Long numberOfItems = null;

	protected Long numberOfUsers = null;

	protected Long numberOfInactiveUsers = null;

	protected Long numberOfDeletedUsers = null;

	protected Long itemsContentIndexed = null;

	protected Long siteCount = null;

	protected Long numberOfFolders = null;

	/**
	 * Not listed in getAllFields or Fields, and never copied by the copy constructor. It is
	 * created empty by the first getMetaInfo() or addMetaInfo call.
	 */
	protected List<NameValue> metaInfo;
	public Office365OverviewStats() { 
	}
	/**
	 * A null argument leaves every field null. Each non-null counter gets a new Long with the same
	 * value. A null counter stays null, so the copy still tells "unset" apart from 0.
	 */
	public Office365OverviewStats(Office365OverviewStats obj) {
		if (obj == null) {
			return;
		}
		if (obj.backupSize != null) {
			backupSize = new Long(obj.backupSize);
		}
		if (obj.numberOfItems != null) {
			numberOfItems = new Long(obj.numberOfItems);
		}
		if (obj.numberOfUsers != null) {
			numberOfUsers = new Long(obj.numberOfUsers);
		}
		if (obj.numberOfInactiveUsers != null) {
			numberOfInactiveUsers = new Long(obj.numberOfInactiveUsers);
		}
		if (obj.numberOfDeletedUsers != null) {
			numberOfDeletedUsers = new Long(obj.numberOfDeletedUsers);
		}
		if (obj.itemsContentIndexed != null) {
			itemsContentIndexed = new Long(obj.itemsContentIndexed);
		}
		if (obj.siteCount != null) {
			siteCount = new Long(obj.siteCount);
		}
		if (obj.numberOfFolders != null) {
			numberOfFolders = new Long(obj.numberOfFolders);
		}
	}


	/**
	 * With init false this returns null for an unset value. With init true it calls
	 * getBackupSize(), which writes 0 into the field. Every boolean getter here works the same
	 * way.
	 */
	public Long getBackupSize(boolean init) {
		if (init) {
			return getBackupSize();
		}
		return backupSize;
	}


	/**
	 * Reading changes state: after this call backupSize is 0 instead of null. A later
	 * getBackupSize(false), or a copy, then sees 0 rather than "unset".
	 */
	public Long getBackupSize() {
		if (backupSize == null) {
			backupSize = new Long(0);
		}
		return backupSize;
	}


	/**
	 * Passing null returns the value to "unset". Returning this allows chains such as new
	 * Office365OverviewStats().setBackupSize(10L).setSiteCount(2L).
	 */
	public Office365OverviewStats setBackupSize(Long backupSize) {
		this.backupSize = backupSize;
		return this;
	}


	public Long getNumberOfItems(boolean init) {
		if (init) {
			return getNumberOfItems();
		}
		return numberOfItems;
	}


	public Long getNumberOfItems() {
		if (numberOfItems == null) {
			numberOfItems = new Long(0);
		}
		return numberOfItems;
	}


	public Office365OverviewStats setNumberOfItems(Long numberOfItems) {
		this.numberOfItems = numberOfItems;
		return this;
	}


	public Long getNumberOfUsers(boolean init) {
		if (init) {
			return getNumberOfUsers();
		}
		return numberOfUsers;
	}


	public Long getNumberOfUsers() {
		if (numberOfUsers == null) {
			numberOfUsers = new Long(0);
		}
		return numberOfUsers;
	}


	public Office365OverviewStats setNumberOfUsers(Long numberOfUsers) {
		this.numberOfUsers = numberOfUsers;
		return this;
	}


	public Long getNumberOfInactiveUsers(boolean init) {
		if (init) {
			return getNumberOfInactiveUsers();
		}
		return numberOfInactiveUsers;
	}


	public Long getNumberOfInactiveUsers() {
		if (numberOfInactiveUsers == null) {
			numberOfInactiveUsers = new Long(0);
		}
		return numberOfInactiveUsers;
	}


	public Office365OverviewStats setNumberOfInactiveUsers(
			Long numberOfInactiveUsers) {
		this.numberOfInactiveUsers = numberOfInactiveUsers;
		return this;
	}


	public Long getNumberOfDeletedUsers(boolean init) {
		if (init) {
			return getNumberOfDeletedUsers();
		}
		return numberOfDeletedUsers;
	}


	public Long getNumberOfDeletedUsers() {
		if (numberOfDeletedUsers == null) {
			numberOfDeletedUsers = new Long(0);
		}
		return numberOfDeletedUsers;
	}


	public Office365OverviewStats setNumberOfDeletedUsers(
			Long numberOfDeletedUsers) {
		this.numberOfDeletedUsers = numberOfDeletedUsers;
		return this;
	}


	public Long getItemsContentIndexed(boolean init) {
		if (init) {
			return getItemsContentIndexed();
		}
		return itemsContentIndexed;
	}


	public Long getItemsContentIndexed() {
		if (itemsContentIndexed == null) {
			itemsContentIndexed = new Long(0);
		}
		return itemsContentIndexed;
	}


	public Office365OverviewStats setItemsContentIndexed(
			Long itemsContentIndexed) {
		this.itemsContentIndexed = itemsContentIndexed;
		return this;
	}


	public Long getSiteCount(boolean init) {
		if (init) {
			return getSiteCount();
		}
		return siteCount;
	}


	public Long getSiteCount() {
		if (siteCount == null) {
			siteCount = new Long(0);
		}
		return siteCount;
	}


	public Office365OverviewStats setSiteCount(Long siteCount) {
		this.siteCount = siteCount;
		return this;
	}


	public Long getNumberOfFolders(boolean init) {
		if (init) {
			return getNumberOfFolders();
		}
		return numberOfFolders;
	}


	public Long getNumberOfFolders() {
		if (numberOfFolders == null) {
			numberOfFolders = new Long(0);
		}
		return numberOfFolders;
	}


	public Office365OverviewStats setNumberOfFolders(Long numberOfFolders) {
		this.numberOfFolders = numberOfFolders;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}


	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}


	/**
	 * Stores the caller's own list, not a copy. Later changes to that list appear here, and
	 * addMetaInfo appends to it.
	 */
	public Office365OverviewStats setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}


	/**
	 * Goes through getMetaInfo(), so the first call creates the list. nv is appended as given;
	 * duplicates are kept.
	 */
	public Office365OverviewStats addMetaInfo(NameValue nv) {
			getMetaInfo().add(nv);
			return this;
	}

	/**
	 * Wraps name and val in a new NameValue and delegates, so both overloads append to the same
	 * list.
	 */
	public Office365OverviewStats addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Builds a new list on every call, so callers may change it. The order follows the field
	 * declarations, and metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("backupSize");
		list.add("numberOfItems");
		list.add("numberOfUsers");
		list.add("numberOfInactiveUsers");
		list.add("numberOfDeletedUsers");
		list.add("itemsContentIndexed");
		list.add("siteCount");
		list.add("numberOfFolders");
		return list;
	}
	/**
	 * Holds the same strings as getAllFields, so callers can name a field without a literal.
	 */
	public static interface Fields {
		public static final String BACKUP_SIZE = "backupSize";
		public static final String NUMBER_OF_ITEMS = "numberOfItems";
		public static final String NUMBER_OF_USERS = "numberOfUsers";
		public static final String NUMBER_OF_INACTIVE_USERS = "numberOfInactiveUsers";
		public static final String NUMBER_OF_DELETED_USERS = "numberOfDeletedUsers";
		public static final String ITEMS_CONTENT_INDEXED = "itemsContentIndexed";
		public static final String SITE_COUNT = "siteCount";
		public static final String NUMBER_OF_FOLDERS = "numberOfFolders";
	}

}
