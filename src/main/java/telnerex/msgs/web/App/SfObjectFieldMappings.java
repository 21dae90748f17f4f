/*
 * Groups a list of SfObjectFieldMap entries with an operationType code and a BackupSetEntity
 * association, plus NameValue metadata, as a serializable bean with chained setters. The copy
 * constructor copies deeply: each mapping goes through SfObjectFieldMap's copy constructor and the
 * association through BackupSetEntity's, while metaInfo is not copied. The no-argument getters
 * create and store a default (an empty list, 0, or a new BackupSetEntity) when the field is null.
 * The boolean overloads return the raw field unless init is true.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SfObjectFieldMappings implements Serializable
{
	public SfObjectFieldMappings()
	{
	}


	public SfObjectFieldMappings(SfObjectFieldMappings obj)
	{
		if (obj == null) {
			return;
		}

		if (obj.mappings != null) {
			// Sizes the new list to the source count; a null element in the source list becomes an
			// SfObjectFieldMap with all fields null, since that copy constructor returns early on
			// null.
			this.mappings = new ArrayList<SfObjectFieldMap>(obj.getMappings().size());
			for (SfObjectFieldMap listObj		 : obj.getMappings()) {
				this.mappings.add(new SfObjectFieldMap(listObj));
			}
		}

		if (obj.operationType != null) {
			this.operationType = new Integer(obj.operationType);
		}

		if (obj.association != null) {
			this.association = new BackupSetEntity(obj.association);
		}
	}


	protected List<SfObjectFieldMap>	mappings		= null;
	public List<SfObjectFieldMap> getMappings( boolean init ) {
		if ( init ) { return (getMappings ()); }
		return (this.mappings);
	}
	/**
	 * Because the created list is stored, elements added to the returned list stay in this object;
	 * setMappings likewise keeps the caller's list without copying it.
	 */
	public List<SfObjectFieldMap> getMappings() {
		if ( (mappings == null)) {
			mappings = new ArrayList<SfObjectFieldMap>();
		}
		return (mappings);
	}
	public SfObjectFieldMappings setMappings(List<SfObjectFieldMap> mappings) {
		this.mappings = mappings;
		return (this);
	}

	protected Integer	operationType		= null;
	public Integer getOperationType( boolean init ) {
		if ( init ) { return (getOperationType ()); }
		return (this.operationType);
	}
	public Integer getOperationType() {
		if ( (operationType == null)) {
			operationType = 0;
		}
		return (operationType);
	}
	public SfObjectFieldMappings setOperationType(Integer operationType) {
		this.operationType = operationType;
		return (this);
	}

	protected BackupSetEntity	association		= null;
	public BackupSetEntity getAssociation( boolean init ) {
		if ( init ) { return (getAssociation ()); }
		return (this.association);
	}
	/**
	 * Calling this only to read leaves a new empty BackupSetEntity in place, so
	 * getAssociation(false) afterwards can no longer tell that no association was set.
	 */
	public BackupSetEntity getAssociation() {
		if ( (association == null)) {
			association = new BackupSetEntity();
		}
		return (association);
	}
	public SfObjectFieldMappings setAssociation(BackupSetEntity association) {
		this.association = association;
		return (this);
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null)
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo( boolean init ) {
		if ( init ) { return (getMetaInfo ()); }
		return (metaInfo);
	}
	
	public SfObjectFieldMappings setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return (this);
	}
	
	public SfObjectFieldMappings addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	
	public SfObjectFieldMappings addMetaInfo(String name, String val)
	{
		NameValue nv = new NameValue().setName(name).setValue(val);
		return addMetaInfo(nv);
	}
	

	public static interface Fields
	{
		public static final String MAPPINGS	= "mappings";
 
		public static final String OPERATION_TYPE	= "operationType";
 
		public static final String ASSOCIATION	= "association";
 
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.MAPPINGS);
		list.add(Fields.OPERATION_TYPE);
		list.add(Fields.ASSOCIATION);
		return list;
	}
}
