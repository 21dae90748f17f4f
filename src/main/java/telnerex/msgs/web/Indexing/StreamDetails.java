/*
 * Holds a string streamId, a Long timestamp, a nested RemoteStashStreamDetails, a StreamType value
 * and a NameValue metaInfo list. When a field is null, the plain getters fill in "", 0 or a new
 * RemoteStashStreamDetails and store it, while the boolean overloads can return the raw field;
 * streamType has no default. The copy constructor copies the nested details through the
 * RemoteStashStreamDetails copy constructor and shares the StreamType reference.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StreamDetails implements Serializable {

	public interface Fields {
		public static final String STREAM_ID = "streamId";
		public static final String TIMESTAMP = "timestamp";
		public static final String REMOTE_STASH_DETAILS = "remoteStashDetails";
		public static final String STREAM_TYPE = "streamType";
	}
	
	protected String streamId;
	protected Long timestamp;
	protected RemoteStashStreamDetails remoteStashDetails;
	protected StreamType streamType;
	protected List<NameValue> metaInfo;
	
	public StreamDetails() {
		super();
		this.streamId = null;
		this.timestamp = null;
		this.remoteStashDetails = null;
		this.streamType = null;
	}
	
	/**
	 * A null source leaves all fields null. The nested details go through new
	 * RemoteStashStreamDetails(...) rather than reusing the source's instance, while streamType is
	 * assigned directly.
	 */
	public StreamDetails(StreamDetails clone) {
		super();
		if ( clone == null ) return;

		if ( clone.streamId != null ) {
			this.streamId = new String(clone.streamId);
		} else {
			this.streamId = null;
		}

		if ( clone.timestamp != null ) {
			this.timestamp = new Long(clone.timestamp.longValue());
		} else {
			this.timestamp = null;
		}

		if ( clone.remoteStashDetails != null ) {
			this.remoteStashDetails = new RemoteStashStreamDetails(clone.remoteStashDetails);
		} else {
			this.remoteStashDetails = null;
		}

		this.streamType = clone.streamType;
	}

	public String getStreamId(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getStreamId();
		else
			return streamId;
	}

	/**
	 * Stores "" when unset. On a fresh object getStreamId(false) is null and getStreamId() returns
	 * ""; after that, getStreamId(false) returns "" as well.
	 */
	public String getStreamId() {
		if ( streamId == null ) {
			streamId = "";
		}
		return streamId;
	}

	public StreamDetails setStreamId(String streamId) {
		this.streamId = streamId;
		return this;
	}

	public Long getTimestamp(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getTimestamp();
		else
			return timestamp;
	}

	public Long getTimestamp() {
		if ( timestamp == null ) {
			timestamp = new Long(0);
		}
		return timestamp;
	}

	public StreamDetails setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public RemoteStashStreamDetails getRemoteStashDetails(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getRemoteStashDetails();
		else
			return remoteStashDetails;
	}

	/**
	 * Creates and keeps an empty RemoteStashStreamDetails when none is set, so values set on the
	 * returned object belong to this StreamDetails.
	 */
	public RemoteStashStreamDetails getRemoteStashDetails() {
		if ( remoteStashDetails == null ) {
			remoteStashDetails = new RemoteStashStreamDetails();
		}
		return remoteStashDetails;
	}

	public StreamDetails setRemoteStashDetails(RemoteStashStreamDetails remoteStashDetails) {
		this.remoteStashDetails = remoteStashDetails;
		return this;
	}

	public StreamType getStreamType(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getStreamType();
		else
			return streamType;
	}

	/**
	 * Has no default: returns null when unset, and getStreamType(true) does the same.
	 */
	public StreamType getStreamType() {
		return streamType;
	}

	public StreamDetails setStreamType(StreamType streamType) {
		this.streamType = streamType;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if ( metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getMetaInfo();
		else
			return metaInfo;
	}

	public StreamDetails setMetaInfo(List<NameValue> param) {
		this.metaInfo = param;
		return this;
	}

	public StreamDetails addMetaInfo(NameValue item) {
		getMetaInfo().add(item);
		return this;
	}

	public StreamDetails addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	/**
	 * Returns a new list on each call, holding the four keys in declaration order; metaInfo is not
	 * included.
	 */
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.STREAM_ID);
		fields.add(Fields.TIMESTAMP);
		fields.add(Fields.REMOTE_STASH_DETAILS);
		fields.add(Fields.STREAM_TYPE);
		return fields;
	}

}
