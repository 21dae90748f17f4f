/*
 * Wraps a single GenericEntityResponse as the result of configuring an S3 bucket, together with
 * optional NameValue metadata. getResponse() creates and keeps an empty GenericEntityResponse when
 * none is set, while getResponse(false) returns null in that case, and setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

/**
 * Result of configuring an s3 bucket.
 */
public class CreateS3BucketResponse implements java.io.Serializable {
	protected GenericEntityResponse response = null;
	protected java.util.List<NameValue> metaInfo;

	public CreateS3BucketResponse() {
	}

	/**
	 * Copy Constructor
	 * 
	 * @param obj
	 *            Object of <code>CreateS3BucketResponse</code>
	 */
	public CreateS3BucketResponse(CreateS3BucketResponse obj) {
		if (obj == null)
			return;

		if (obj.response != null) {
			// The response is rebuilt through its own copy constructor; metaInfo is not copied and
			// stays null in the new object.
			response = new GenericEntityResponse(obj.response);
		}

	}

	/**
	 * The response of the request
	 * 
	 * @return access object for scalar values
	 */
	public GenericEntityResponse getResponse(boolean init) {
		if (init)
			return getResponse();
		return response;
	}

	/**
	 * The response of the request
	 * 
	 * @return access object for scalar value
	 */
	public GenericEntityResponse getResponse() {
		if (response == null) {
			response = new GenericEntityResponse();
		}
		return response;
	}

	/** The response of the request */

	public CreateS3BucketResponse setResponse(GenericEntityResponse response) {
		// A null argument clears the field, and the next getResponse() then creates a new empty
		// response.
		this.response = response;
		return this;
	}

	public static interface Fields {
		public static final String RESPONSE = "response";
	}

	/**
	 * Lists only the response field, matching Fields.RESPONSE; a new list is built on each call.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("response");
		return list;
	}

	/**
	 * Any additional information, as a list of name value pairs.
	 * 
	 * @return access object for scalar values
	 */
	public java.util.List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	/**
	 * Any additional information, as a list of name value pairs.
	 * 
	 * @return list of name value pairs.
	 */
	public java.util.List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/** Any additional information, as a list of name value pairs */

	public CreateS3BucketResponse setMetaInfo(java.util.List<NameValue> info) {
		this.metaInfo = info;
		return this;
	}

	public CreateS3BucketResponse addMetaInfo(NameValue nv) {
		// Uses getMetaInfo(), so the metadata list exists before the add.
		this.getMetaInfo().add(nv);
		return this;
	}

	public CreateS3BucketResponse addMetaInfo(String name, String val) {
		return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
	}
}
