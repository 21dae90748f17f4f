package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RPStoreLibraryInfo implements Serializable
{
	protected Integer rpStoreId = null;
	protected Integer archGroupId = null;
	protected Integer copyId = null;
	protected Integer commCellId = null;
	protected Integer origRPStoreId = null;
	protected Integer minSpacePerRPStoreGB = null;
	protected Integer maxSpacePerRPStoreGB = null;
	protected Integer flags = null;
	protected IntervalWindow intervalWindow = null;
	protected Integer pairCount = null;
	/**
	 * Stays null until getMetaInfo() or addMetaInfo creates an empty ArrayList for it.
	 */
	protected List<NameValue> metaInfo;


	public RPStoreLibraryInfo() {}
	/**
	 * A null source leaves the new object entirely unset. Otherwise each non-null Integer is
	 * re-boxed from its int value, and the nested window is rebuilt.
	 */
	public RPStoreLibraryInfo(RPStoreLibraryInfo obj)
	{
		if(null == obj)
			return;

		if(null != obj.rpStoreId)
			rpStoreId = new Integer(obj.rpStoreId.intValue());
		if(null != obj.archGroupId)
			archGroupId = new Integer(obj.archGroupId.intValue());
		if(null != obj.copyId)
			copyId = new Integer(obj.copyId.intValue());
		if(null != obj.commCellId)
			commCellId = new Integer(obj.commCellId.intValue());
		if(null != obj.origRPStoreId)
			origRPStoreId = new Integer(obj.origRPStoreId.intValue());
		if(null != obj.minSpacePerRPStoreGB)
			minSpacePerRPStoreGB = new Integer(obj.minSpacePerRPStoreGB.intValue());
		if(null != obj.maxSpacePerRPStoreGB)
			maxSpacePerRPStoreGB = new Integer(obj.maxSpacePerRPStoreGB.intValue());
		if(null != obj.flags)
			flags = new Integer(obj.flags.intValue());
		// Built through IntervalWindow's own copy constructor, so the copy holds its own
		// IntervalWindow instance rather than the source's.
		if(null != obj.intervalWindow)
			intervalWindow = new IntervalWindow(obj.intervalWindow);
		if(null != obj.pairCount)
			pairCount = new Integer(obj.pairCount.intValue());
	}

	/**
	 * init true delegates to getRpStoreId(), which stores 0 when the field is unset; init false
	 * returns the raw field. Example: a new object gives null for getRpStoreId(false), then 0 for
	 * getRpStoreId(true), and then 0 for getRpStoreId(false).
	 */
	public Integer getRpStoreId(boolean init)
	{
		if(init)
			return getRpStoreId();
		return rpStoreId;
	}

	/**
	 * Writing 0 back means that, after this call, the object can no longer show that the id was
	 * never set.
	 */
	public Integer getRpStoreId()
	{
		if(null == rpStoreId)
			rpStoreId = 0;
		return rpStoreId;
	}
	/**
	 * Returns this for chaining; a null argument returns the field to its unset state.
	 */
	public RPStoreLibraryInfo setRpStoreId(Integer rpStoreId)
	{
		this.rpStoreId = rpStoreId;
		return this;
	}

	public Integer getArchGroupId(boolean init)
	{
		if(init)
			return getArchGroupId();
		return archGroupId;
	}

	public Integer getArchGroupId()
	{
		if(null == archGroupId)
			archGroupId = 0;
		return archGroupId;
	}
	public RPStoreLibraryInfo setArchGroupId(Integer archGroupId)
	{
		this.archGroupId = archGroupId;
		return this;
	}

	public Integer getCopyId(boolean init)
	{
		if(init)
			return getCopyId();
		return copyId;
	}

	public Integer getCopyId()
	{
		if(null == copyId)
			copyId = 0;
		return copyId;
	}
	public RPStoreLibraryInfo setCopyId(Integer copyId)
	{
		this.copyId = copyId;
		return this;
	}

	public Integer getCommCellId(boolean init)
	{
		if(init)
			return getCommCellId();
		return commCellId;
	}

	public Integer getCommCellId()
	{
		if(null == commCellId)
			commCellId = 0;
		return commCellId;
	}
	public RPStoreLibraryInfo setCommCellId(Integer commCellId)
	{
		this.commCellId = commCellId;
		return this;
	}

	public Integer getOrigRPStoreId(boolean init)
	{
		if(init)
			return getOrigRPStoreId();
		return origRPStoreId;
	}

	public Integer getOrigRPStoreId()
	{
		if(null == origRPStoreId)
			origRPStoreId = 0;
		return origRPStoreId;
	}
	public RPStoreLibraryInfo setOrigRPStoreId(Integer origRPStoreId)
	{
		this.origRPStoreId = origRPStoreId;
		return this;
	}

	/**
	 * Defaults to 0 independently of the maximum. The setters store both limits as given, and
	 * nothing in this class compares them.
	 */
	public Integer getMinSpacePerRPStoreGB(boolean init)
	{
		if(init)
			return getMinSpacePerRPStoreGB();
		return minSpacePerRPStoreGB;
	}

	public Integer getMinSpacePerRPStoreGB()
	{
		if(null == minSpacePerRPStoreGB)
			minSpacePerRPStoreGB = 0;
		return minSpacePerRPStoreGB;
	}
	public RPStoreLibraryInfo setMinSpacePerRPStoreGB(Integer minSpacePerRPStoreGB)
	{
		this.minSpacePerRPStoreGB = minSpacePerRPStoreGB;
		return this;
	}

	public Integer getMaxSpacePerRPStoreGB(boolean init)
	{
		if(init)
			return getMaxSpacePerRPStoreGB();
		return maxSpacePerRPStoreGB;
	}

	public Integer getMaxSpacePerRPStoreGB()
	{
		if(null == maxSpacePerRPStoreGB)
			maxSpacePerRPStoreGB = 0;
		return maxSpacePerRPStoreGB;
	}
	public RPStoreLibraryInfo setMaxSpacePerRPStoreGB(Integer maxSpacePerRPStoreGB)
	{
		this.maxSpacePerRPStoreGB = maxSpacePerRPStoreGB;
		return this;
	}

	public Integer getFlags(boolean init)
	{
		if(init)
			return getFlags();
		return flags;
	}

	/**
	 * Like the other Integer getters, this stores 0 on first read of an unset value, so later
	 * reads see 0 rather than null.
	 */
	public Integer getFlags()
	{
		if(null == flags)
			flags = 0;
		return flags;
	}
	public RPStoreLibraryInfo setFlags(Integer flags)
	{
		this.flags = flags;
		return this;
	}

	public IntervalWindow getIntervalWindow(boolean init)
	{
		if(init)
			return getIntervalWindow();
		return intervalWindow;
	}

	/**
	 * Creates an empty IntervalWindow and stores it, so changes made to the returned object stay
	 * attached to this one. getIntervalWindow(false) keeps returning null until this runs or a
	 * window is set.
	 */
	public IntervalWindow getIntervalWindow()
	{
		if(null == intervalWindow)
			intervalWindow = new IntervalWindow();
		return intervalWindow;
	}
	public RPStoreLibraryInfo setIntervalWindow(IntervalWindow intervalWindow)
	{
		this.intervalWindow = intervalWindow;
		return this;
	}

	public Integer getPairCount(boolean init)
	{
		if(init)
			return getPairCount();
		return pairCount;
	}

	public Integer getPairCount()
	{
		if(null == pairCount)
			pairCount = 0;
		return pairCount;
	}
	public RPStoreLibraryInfo setPairCount(Integer pairCount)
	{
		this.pairCount = pairCount;
		return this;
	}

	/**
	 * Creates and stores an empty list on first call, so items added to the returned list belong
	 * to this object.
	 */
	public List<NameValue> getMetaInfo()
	{
		if(null == metaInfo)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return metaInfo;
	}

	public RPStoreLibraryInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo(), so the list exists before the add. Repeated pairs are
	 * appended again rather than merged.
	 */
	public RPStoreLibraryInfo addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue from the two strings and hands it to the single-argument add.
	 */
	public RPStoreLibraryInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(
				new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, naming the ten properties in declaration order, including
	 * intervalWindow. The strings match the Fields constants.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("rpStoreId");
		list.add("archGroupId");
		list.add("copyId");
		list.add("commCellId");
		list.add("origRPStoreId");
		list.add("minSpacePerRPStoreGB");
		list.add("maxSpacePerRPStoreGB");
		list.add("flags");
		list.add("intervalWindow");
		list.add("pairCount");
		return list;
	}

	/**
	 * Constants for the same property names, for code that looks fields up by name.
	 */
	public interface Fields
	{
		public static final String RP_STORE_ID = "rpStoreId";
		public static final String ARCH_GROUP_ID = "archGroupId";
		public static final String COPY_ID = "copyId";
		public static final String COMM_CELL_ID = "commCellId";
		public static final String ORIG_RPSTORE_ID = "origRPStoreId";
		public static final String MIN_SPACE_PER_RPSTORE_GB = "minSpacePerRPStoreGB";
		public static final String MAX_SPACE_PER_RPSTORE_GB = "maxSpacePerRPStoreGB";
		public static final String FLAGS = "flags";
		public static final String INTERVAL_WINDOW = "intervalWindow";
		public static final String PAIR_COUNT = "pairCount";
	}
}
