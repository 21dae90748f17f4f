/*
 * Describes one subclient's index copy input: source and destination entities, a reference time, a
 * definition id, a source hold type, an ingestion mode, a source engine type and nested additional
 * info, plus name/value metadata. Fields start null and are set by chained setters. Most
 * no-argument getters store and return a default when the field is null. mode and srcEngineType
 * have no default, so they can read as null whichever overload is used.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Ida.CMDefinitionIngestionMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexCopySubclientInfo  implements Serializable
{
	protected List<NameValue> metaInfo;
	protected GenericEntity src = null;
	protected GenericEntity dest = null;
	protected Long referenceTime = null;
	protected Integer definitionId = null;
	protected Integer srcHoldType = null;
	protected CMDefinitionIngestionMode mode = null;
	protected IndexCopySearchEngineType srcEngineType = null;
	protected IndexCopyAdditionalnfo additionalInfo = null;

	public IndexCopySubclientInfo()
	{
	}

	/**
	 * Copies only non-null fields: src, dest and additionalInfo through their copy constructors,
	 * numbers into new wrappers, and mode and srcEngineType by plain assignment, so those two
	 * refer to the same values as the original.
	 */
	public IndexCopySubclientInfo(IndexCopySubclientInfo obj)
	{
		if(obj==null) 
		{
			return;
		}
		if(obj.src!=null)
		{
			this.src = new GenericEntity(obj.src);
		}
		if(obj.dest!=null)
		{
			this.dest = new GenericEntity(obj.dest);
		}
		if(obj.referenceTime!=null)
		{
			this.referenceTime = new Long(obj.referenceTime.longValue());
		}
		if(obj.definitionId!=null)
		{
			this.definitionId = new Integer(obj.definitionId.intValue());
		}
		if(obj.srcHoldType!=null)
		{
			this.srcHoldType = new Integer(obj.srcHoldType.intValue());
		}
		if(obj.mode!=null)
		{
			this.mode = obj.mode;
		}
		if(obj.srcEngineType!=null)
		{
			this.srcEngineType = obj.srcEngineType;
		}
		if(obj.additionalInfo!=null)
		{
			this.additionalInfo = new IndexCopyAdditionalnfo(obj.additionalInfo);
		}
	}

	public GenericEntity getSrc(boolean init) 
	{
		if(init)
		{
			return this.getSrc();
		}
		return src;
	}

	/**
	 * Stores a new empty GenericEntity on the first call, so later calls return that same object
	 * and edits to it persist.
	 */
	public GenericEntity getSrc()
	{
		if(src==null) 
		{
			src = new GenericEntity();
		}
		return src;
	}

	public IndexCopySubclientInfo setSrc(GenericEntity src)
	{
		this.src = src;
		return this;
	}

	public GenericEntity getDest(boolean init) 
	{
		if(init)
		{
			return this.getDest();
		}
		return dest;
	}

	public GenericEntity getDest()
	{
		if(dest==null) 
		{
			dest = new GenericEntity();
		}
		return dest;
	}

	public IndexCopySubclientInfo setDest(GenericEntity dest)
	{
		this.dest = dest;
		return this;
	}

	public Long getReferenceTime(boolean init) 
	{
		if(init)
		{
			return this.getReferenceTime();
		}
		return referenceTime;
	}

	public Long getReferenceTime()
	{
		if(referenceTime==null) 
		{
			referenceTime = new Long(0);
		}
		return referenceTime;
	}

	public IndexCopySubclientInfo setReferenceTime(Long referenceTime)
	{
		this.referenceTime = referenceTime;
		return this;
	}

	public Integer getDefinitionId(boolean init) 
	{
		if(init)
		{
			return this.getDefinitionId();
		}
		return definitionId;
	}

	/**
	 * Writes 0 into an unset id. From then on getDefinitionId(false) also returns 0.
	 */
	public Integer getDefinitionId()
	{
		if(definitionId==null) 
		{
			definitionId = 0;
		}
		return definitionId;
	}

	public IndexCopySubclientInfo setDefinitionId(Integer definitionId)
	{
		this.definitionId = definitionId;
		return this;
	}

	public Integer getSrcHoldType(boolean init) 
	{
		if(init)
		{
			return this.getSrcHoldType();
		}
		return srcHoldType;
	}

	/**
	 * An unset hold type defaults to 0 and is stored, like the other numeric getters.
	 */
	public Integer getSrcHoldType()
	{
		if(srcHoldType==null) 
		{
			srcHoldType = 0;
		}
		return srcHoldType;
	}

	public IndexCopySubclientInfo setSrcHoldType(Integer srcHoldType)
	{
		this.srcHoldType = srcHoldType;
		return this;
	}

	/**
	 * The flag changes nothing here, because getMode() itself returns the field as is. Both forms
	 * return null until setMode is called with a value.
	 */
	public CMDefinitionIngestionMode getMode(boolean init) 
	{
		if(init)
		{
			return this.getMode();
		}
		return mode;
	}

	public CMDefinitionIngestionMode getMode()
	{
		return mode;
	}

	public IndexCopySubclientInfo setMode(CMDefinitionIngestionMode mode)
	{
		this.mode = mode;
		return this;
	}

	public IndexCopySearchEngineType getSrcEngineType(boolean init) 
	{
		if(init)
		{
			return this.getSrcEngineType();
		}
		return srcEngineType;
	}

	/**
	 * No default is created, so callers must handle null until setSrcEngineType is given a value.
	 */
	public IndexCopySearchEngineType getSrcEngineType()
	{
		return srcEngineType;
	}

	public IndexCopySubclientInfo setSrcEngineType(IndexCopySearchEngineType srcEngineType)
	{
		this.srcEngineType = srcEngineType;
		return this;
	}

	public IndexCopyAdditionalnfo getAdditionalInfo(boolean init) 
	{
		if(init)
		{
			return this.getAdditionalInfo();
		}
		return additionalInfo;
	}

	/**
	 * Creates and keeps an empty IndexCopyAdditionalnfo, so its restart token and last job id can
	 * be filled in through this getter.
	 */
	public IndexCopyAdditionalnfo getAdditionalInfo()
	{
		if(additionalInfo==null) 
		{
			additionalInfo = new IndexCopyAdditionalnfo();
		}
		return additionalInfo;
	}

	public IndexCopySubclientInfo setAdditionalInfo(IndexCopyAdditionalnfo additionalInfo)
	{
		this.additionalInfo = additionalInfo;
		return this;
	}


	public List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
		{
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean bInit)
	{
		if(bInit)
		{
			return this.getMetaInfo();
		}
		return metaInfo;
	}

	public IndexCopySubclientInfo setMetaInfo(List<NameValue> metaInfos)
	{
		metaInfo = metaInfos;
		return this;
	}

	/**
	 * Appends to the list from getMetaInfo(), which creates the list when it is null. If
	 * setMetaInfo was given a list, this adds to that same list.
	 */
	public IndexCopySubclientInfo addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public IndexCopySubclientInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	/**
	 * Returns a new list on each call with the eight field names in declaration order, omitting
	 * metaInfo.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.SRC);
		list.add(Fields.DEST);
		list.add(Fields.REFERENCE_TIME);
		list.add(Fields.DEFINITION_ID);
		list.add(Fields.SRC_HOLD_TYPE);
		list.add(Fields.MODE);
		list.add(Fields.SRC_ENGINE_TYPE);
		list.add(Fields.ADDITIONAL_INFO);
		return list;
	}

	/**
	 * The constants spell the field names exactly as declared above.
	 */
	public interface Fields 
	{

		public static final String SRC = "src";
		public static final String DEST = "dest";
		public static final String REFERENCE_TIME = "referenceTime";
		public static final String DEFINITION_ID = "definitionId";
		public static final String SRC_HOLD_TYPE = "srcHoldType";
		public static final String MODE = "mode";
		public static final String SRC_ENGINE_TYPE = "srcEngineType";
		public static final String ADDITIONAL_INFO = "additionalInfo";
	}
}
