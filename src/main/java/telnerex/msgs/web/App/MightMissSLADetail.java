/*
 * Pairs an entity with a reason text and an SLAStatus, plus name/value metadata, as a serializable
 * bean. The entity and reason getters create and store a default when the field is null: an empty
 * GenericEntity and an empty string. slaStatus gets no default. Setters return this for chaining,
 * and Fields and getAllFields list the three settings by name.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class consists of fields which represent where SLA might miss and the reason.
 * </p>
 */

public class MightMissSLADetail implements Serializable
{
	protected GenericEntity entity = null;

	protected String mightMissReason = null;

	/**
	 * The only field without a lazy default, so getSlaStatus() can return null and callers must
	 * check for it.
	 */
	protected SLAStatus slaStatus = null;

	protected List<NameValue> metaInfo;

	/**
	 * Constructor.
 	*/
	public MightMissSLADetail()
	{
	}

	/**
	 * Copy Constructor.
	 * @param obj MightMissSLADetail object.
 	*/
	public MightMissSLADetail( MightMissSLADetail obj)
	{
		// A null source yields an object with all fields null.
		if ( obj == null ) 
			return;
		// The entity goes through the GenericEntity copy constructor instead of being shared,
		// while slaStatus below is assigned by reference.
		if ( obj.entity != null )
			this.entity = new GenericEntity( obj.entity )
;

		if ( obj.mightMissReason != null )
			this.mightMissReason = new String( obj.mightMissReason );
		this.slaStatus = obj.slaStatus;

	}

	/**
	 * Gets a this->entity attribute.
	 * @param eli : If true entity will be initialized when null. Otherwise the current value is returned.
	 * @return GenericEntity
	 */
	 public GenericEntity getEntity(boolean eli )
	{

		if (  eli )
			return getEntity();
		else
			return this.entity;
	}

	/**
	 * Gets a this->entity attribute.
	 * @return GenericEntity this->entity C# type GenericEntity
	 */
	public GenericEntity getEntity()
	{
		
		// The first call stores a new GenericEntity, so getEntity(false) is non-null afterwards
		// even if nothing was ever set.
		if (entity == null )
		{
			entity = new GenericEntity();
		}
		
		return entity;
	}


	/**
	 * Sets a this->entity attribute.
	 * @param obj C# Type GenericEntity
	 * @return MightMissSLADetail
	 */
	public MightMissSLADetail setEntity( GenericEntity obj )
	{
		// Stores the caller's object itself; changes made through either reference are seen by
		// both.
		this.entity = obj;
		return this;
	}



	/**
	 * Gets a this->mightMissReason attribute.
	 * @param eli : If true mightMissReason will be initialized when null. Otherwise the current value is returned.
	 * @return String
	 */
	 public String getMightMissReason(boolean eli )
	{

		if (  eli )
			return getMightMissReason();
		else
			return this.mightMissReason;
	}

	/**
	 * Gets a this->mightMissReason attribute.
	 * @return String this->mightMissReason C# type string
	 */
	public String getMightMissReason()
	{
		
		if (mightMissReason == null )
		{
			// Example: a fresh object returns "" here and keeps it, so getMightMissReason(false)
			// then returns "" rather than null.
			mightMissReason = "";
		}
		
		return mightMissReason;
	}


	/**
	 * Sets a this->mightMissReason attribute.
	 * @param obj C# Type String
	 * @return MightMissSLADetail
	 */
	public MightMissSLADetail setMightMissReason( String obj )
	{
		this.mightMissReason = obj;
		return this;
	}



	/**
	 * Gets a this->slaStatus attribute.
	 * @param eli : slaStatus is never initialized; the current value is returned either way.
	 * @return SLAStatus
	 */
	 public SLAStatus getSlaStatus(boolean eli )
	{

		if (  eli )
			return getSlaStatus();
		else
			return this.slaStatus;
	}

	/**
	 * Gets a this->slaStatus attribute.
	 * @return SLAStatus this->slaStatus C# type SLAStatus
	 */
	public SLAStatus getSlaStatus()
	{
		
		return slaStatus;
	}


	/**
	 * Sets a this->slaStatus attribute.
	 * @param obj C# Type SLAStatus
	 * @return MightMissSLADetail
	 */
	public MightMissSLADetail setSlaStatus( SLAStatus obj )
	{
		this.slaStatus = obj;
		return this;
	}


	/**
	 * Names match the fields and the getAllFields strings; metaInfo appears in neither.
	 */
	public static interface Fields
	{
		String ENTITY = "entity";
		String MIGHT_MISS_REASON = "mightMissReason";
		String SLA_STATUS = "slaStatus";
	};


	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null ) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean eli ) {
		if ( eli )
			return getMetaInfo();
		else 
			return metaInfo;
	}	
	
	public MightMissSLADetail setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Duplicates are kept: adding the same name twice gives two entries. The list is created on
	 * first use.
	 */
	public MightMissSLADetail addMetaInfo( NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public MightMissSLADetail addMetaInfo( String name, String val) {
		return this.addMetaInfo( new NameValue().setName(name).setValue(val) );	
	}

	/**
	 * Returns a fresh list on each call, in field declaration order.
	 */
	public static List<String> getAllFields()  { 

		ArrayList<String> fields= new ArrayList<String>();

		fields.add("entity");
		fields.add("mightMissReason");
		fields.add("slaStatus");
		return fields;
	}


};
