/*
 * Statistics response with an entity count and a byte size, extending GenericResp. The no-argument
 * getters store and return 0 for unset values, while the boolean getters with false return the raw
 * field.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class Office365StatsResponse extends GenericResp {

	public Office365StatsResponse() {

	}

	/*
	 * Copy constructor
	 */
	public Office365StatsResponse(Office365StatsResponse obj) {
		// The parent copy runs before the null test because Java requires super() first. A null
		// source then leaves both counts null.
		super(obj);
		if (obj == null)
			return;

		if (obj.numberOfEntities != null)
			this.numberOfEntities = new Long(obj.numberOfEntities.longValue());

		if (obj.sizeInBytes != null)
			this.sizeInBytes = new Long(obj.sizeInBytes.longValue());

	}

	/*
	 * getters and setters for numberOfEntities
	 */
	public Long getNumberOfEntities(boolean init) {
		if (init)
			return this.getNumberOfEntities();
		return numberOfEntities;
	}

	/**
	 * For example, on a fresh object getNumberOfEntities(false) is null; after this call both the
	 * field and that getter give 0.
	 */
	public Long getNumberOfEntities() {
		if (numberOfEntities == null)
			numberOfEntities = new Long(0);
		return numberOfEntities;
	}

	public Office365StatsResponse setNumberOfEntities(Long numberOfEntities) {
		this.numberOfEntities = numberOfEntities;
		return this;
	}

	/*
	 * getters and setters for sizeInBytes
	 */
	public Long getSizeInBytes(boolean init) {
		if (init)
			return this.getSizeInBytes();
		return sizeInBytes;
	}

	/**
	 * Same rule as getNumberOfEntities(): the 0 default is stored and then kept.
	 */
	public Long getSizeInBytes() {
		if (sizeInBytes == null)
			sizeInBytes = new Long(0);
		return sizeInBytes;
	}

	public Office365StatsResponse setSizeInBytes(Long sizeInBytes) {
		this.sizeInBytes = sizeInBytes;
		return this;
	}

	protected Long numberOfEntities = null;
	protected Long sizeInBytes = null;

	/**
	 * Names only the two fields declared in this class.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.NUMBER_OF_ENTITIES);
		list.add(Fields.SIZE_IN_BYTES);
		return list;
	}

	public static interface Fields {
		public static final String NUMBER_OF_ENTITIES = "numberOfEntities";
		public static final String SIZE_IN_BYTES = "sizeInBytes";
	}
}
