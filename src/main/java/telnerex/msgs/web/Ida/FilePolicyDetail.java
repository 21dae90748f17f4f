/*
 * Describes one file policy: its type, a retention sub-policy, a content-indexing sub-policy, a
 * list of associated entities and name/value metadata. Fields start null, and the no-argument
 * getters create empty sub-objects or lists on first read and keep them. getFilePolicyType is the
 * exception: it has no default and can return null. Boolean getters given false return the raw
 * field. Setters return this for chaining, and the copy constructor duplicates nested objects and
 * the association list.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.GenericEntity;

import java.io.Serializable;
import java.util.List;

public class FilePolicyDetail implements Serializable {
	protected IDAConfigurationPolicyType filePolicyType = null;
	protected RetentionFilePolicy retentionPolicy = null;
	protected ContentIndexingFilePolicy contentIndexingPolicy = null;
	protected List<GenericEntity> associations = null;
	protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	public FilePolicyDetail(){

	}
	/**
	 * A null source gives an object with every field null. The policy type enum is shared, and
	 * both sub-policies are duplicated through their own copy constructors.
	 */
	public FilePolicyDetail(FilePolicyDetail obj){
	    if (obj == null){
	        return;
	    }
	    this.filePolicyType = obj.filePolicyType;
	    if (obj.retentionPolicy != null) {
	    	this.retentionPolicy = new telnerex.msgs.web.Ida.RetentionFilePolicy(obj.retentionPolicy);
	    }
	    if (obj.contentIndexingPolicy != null) {
	    	this.contentIndexingPolicy = new telnerex.msgs.web.Ida.ContentIndexingFilePolicy(obj.contentIndexingPolicy);
	    }
	    // Each association is duplicated with the GenericEntity copy constructor into a list
	    // pre-sized to the source's length. obj.getAssociations() runs only after the null check,
	    // so it returns the existing list and never creates one in the source.
	    if (obj.associations != null) {
		    associations = new java.util.ArrayList<GenericEntity>(obj.getAssociations().size());
			for (GenericEntity listObj : obj.getAssociations()) {
				associations.add(new GenericEntity((GenericEntity) listObj));
			}
	    }
	}
	public IDAConfigurationPolicyType getFilePolicyType(boolean init) {
		if ( init ) {
			return getFilePolicyType();
		}
		return this.filePolicyType;  
	}
	/**
	 * Has no default and returns null until setFilePolicyType is called, so
	 * getFilePolicyType(true) and getFilePolicyType(false) always give the same result.
	 */
	public IDAConfigurationPolicyType getFilePolicyType() {
		return this.filePolicyType;
	}
	public FilePolicyDetail setFilePolicyType(IDAConfigurationPolicyType filePolicyType) {
		this.filePolicyType = filePolicyType;
		return this;
	}
	public RetentionFilePolicy getRetentionPolicy(boolean init) {
		if ( init ) {
			return getRetentionPolicy();
		}
		return this.retentionPolicy;  
	}
	/**
	 * Creates an empty RetentionFilePolicy on first read and keeps it, so changes made on the
	 * returned object stay with this policy.
	 */
	public RetentionFilePolicy getRetentionPolicy() {
		if ( this.retentionPolicy == null ) {
			this.retentionPolicy = new RetentionFilePolicy();
		}
		return this.retentionPolicy;
	}
	public FilePolicyDetail setRetentionPolicy(RetentionFilePolicy retentionPolicy) {
		this.retentionPolicy = retentionPolicy;
		return this;
	}
	public ContentIndexingFilePolicy getContentIndexingPolicy(boolean init) {
		if ( init ) {
			return getContentIndexingPolicy();
		}
		return this.contentIndexingPolicy;  
	}
	/**
	 * Follows the same create-and-keep rule as getRetentionPolicy, for the content-indexing
	 * sub-policy.
	 */
	public ContentIndexingFilePolicy getContentIndexingPolicy() {
		if ( this.contentIndexingPolicy == null ) {
			this.contentIndexingPolicy = new ContentIndexingFilePolicy();
		}
		return this.contentIndexingPolicy;
	}
	public FilePolicyDetail setContentIndexingPolicy(ContentIndexingFilePolicy contentIndexingPolicy) {
		this.contentIndexingPolicy = contentIndexingPolicy;
		return this;
	}
	public List<GenericEntity> getAssociations(boolean init) {
		if ( init ) {
			return getAssociations();
		}
		return this.associations;  
	}
	/**
	 * Creates an empty ArrayList on first read. A list given to setAssociations is stored itself,
	 * not copied.
	 */
	public List<GenericEntity> getAssociations() {
		if ( this.associations == null ) {
			this.associations = new java.util.ArrayList<GenericEntity>();
		}
		return this.associations;
	}
	public FilePolicyDetail setAssociations(List<GenericEntity> associations) {
		this.associations = associations;
		return this;
	}
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		}
		return this.metaInfo;
	}
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if ( init ) {
			return getMetaInfo();
		}
		return this.metaInfo;  
	}
	public FilePolicyDetail setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Creates the metadata list on the first add; names are not checked for duplicates.
	 */
	public FilePolicyDetail addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public FilePolicyDetail addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns the four property names in declaration order; metaInfo is left out.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("filePolicyType");
		list.add("retentionPolicy");
		list.add("contentIndexingPolicy");
		list.add("associations");
		return list;
	}
	public interface Fields {
   		public static final String FILE_POLICY_TYPE = "filePolicyType";
		public static final String RETENTION_POLICY = "retentionPolicy";
		public static final String CONTENT_INDEXING_POLICY = "contentIndexingPolicy";
		public static final String ASSOCIATIONS = "associations";
	}
}
