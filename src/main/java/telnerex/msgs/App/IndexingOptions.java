/*
 * Describes one set of indexing options as a bean-style message whose twelve fields each start as
 * null, meaning "not set". Every field has a setter that reports the change, a plain getter that
 * may lazily store a default, and a getX(boolean) variant that can return the raw null instead. A
 * generic, numeric-id path also reaches every field: getBinaryFieldDefByID describes a field,
 * getFieldValue reads it raw and setFieldValue writes it without a change event. The field names,
 * FieldDefs entries and the ids in the three switches must agree, so adding or renaming a field
 * means editing all of them together.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * These annotation values are returned again by getIdValue and getTagIdValue, so a change here
 * must be made there as well.
 */
@Id(value=3524238)
@TagId(value=30)
public class IndexingOptions extends CTEProcessingModel
		implements CVClass
{

	/**
	 * Null in any of these fields means the value was never set or was cleared through
	 * setFieldValue, and the raw getters and getFieldValue pass that null on.
	 */
	protected IndexCoreType coreType = null;
	protected Boolean increaseTicks = null;
	protected VersionFlags versionFlag = null;
	protected Boolean flush = null;
	protected Boolean checkPermission = null;
	protected Boolean allowParallelProcessing = null;
	protected java.lang.String routingKey = null;
	protected IndexUpdateType updateType = null;
	protected Boolean checkValidAfof = null;
	protected Boolean updateAfInfoOnly = null;
	protected Integer indexAppId = null;
	protected Integer indexServerClientId = null;


	public IndexingOptions()
	{
	}
	/**
	 * Builds a copy in which boxed and String values get new instances while enum values are
	 * shared, which is harmless because enum constants are singletons.
	 */
	public IndexingOptions(IndexingOptions in)
	{
		// A null source leaves every field null, the same as the no-argument constructor.
		if( in == null )
			return;
		// The inherited processing-instruction info is copied through its own copy constructor
		// rather than shared, so later changes to the copy's info do not reach the source.
		if(in.processinginstructioninfo != null)
			this.processinginstructioninfo = new ProcessingInstructionInfo(in.processinginstructioninfo);
		this.coreType = in.coreType;
		if(in.increaseTicks != null)
			this.increaseTicks = new Boolean(in.increaseTicks.booleanValue());
		this.versionFlag = in.versionFlag;
		if(in.flush != null)
			this.flush = new Boolean(in.flush.booleanValue());
		if(in.checkPermission != null)
			this.checkPermission = new Boolean(in.checkPermission.booleanValue());
		if(in.allowParallelProcessing != null)
			this.allowParallelProcessing = new Boolean(in.allowParallelProcessing.booleanValue());
		if(in.routingKey != null)
			this.routingKey = new java.lang.String(in.routingKey);
		this.updateType = in.updateType;
		if(in.checkValidAfof != null)
			this.checkValidAfof = new Boolean(in.checkValidAfof.booleanValue());
		if(in.updateAfInfoOnly != null)
			this.updateAfInfoOnly = new Boolean(in.updateAfInfoOnly.booleanValue());
		if(in.indexAppId != null)
			this.indexAppId = new Integer(in.indexAppId.intValue());
		if(in.indexServerClientId != null)
			this.indexServerClientId = new Integer(in.indexServerClientId.intValue());
	}

    /**
     * Both branches return the raw field, possibly null, because getCoreType() has no default; the
     * parameter only keeps the same shape as the other accessors.
     */
    public IndexCoreType getCoreType(boolean useDefault)
    {
        if(!useDefault)
        {
            return coreType;
        } else
        {
            return getCoreType();
        }
    }

    public IndexCoreType getCoreType()
    {
        return coreType;
    }

    public void setCoreType(IndexCoreType val)
    {
        IndexCoreType oldVal = coreType;
        coreType = val;
        firePropertyChange("coreType", oldVal, coreType);
    }

    public Boolean getIncreaseTicks(boolean useDefault)
    {
        if(!useDefault)
        {
            return increaseTicks;
        } else
        {
            return getIncreaseTicks();
        }
    }

    /**
     * Reading an unset value stores Boolean false into the field before returning it, so
     * afterwards getIncreaseTicks(false) and getFieldValue return false instead of null, and no
     * change event is fired for that write.
     */
    public boolean getIncreaseTicks()
    {
        if(increaseTicks == null)
            increaseTicks = Boolean.valueOf(false);
        return increaseTicks.booleanValue();
    }

    /**
     * Takes a primitive, so this setter cannot put the field back to null; only setFieldValue can.
     */
    public void setIncreaseTicks(boolean val)
    {
        Boolean oldVal = increaseTicks;
        increaseTicks = Boolean.valueOf(val);
        firePropertyChange("increaseTicks", oldVal, increaseTicks);
    }

    public VersionFlags getVersionFlag(boolean useDefault)
    {
        if(!useDefault)
        {
            return versionFlag;
        } else
        {
            return getVersionFlag();
        }
    }

    public VersionFlags getVersionFlag()
    {
        return versionFlag;
    }

    public void setVersionFlag(VersionFlags val)
    {
        VersionFlags oldVal = versionFlag;
        versionFlag = val;
        firePropertyChange("versionFlag", oldVal, versionFlag);
    }

    public Boolean getFlush(boolean useDefault)
    {
        if(!useDefault)
        {
            return flush;
        } else
        {
            return getFlush();
        }
    }

    /**
     * Unlike the other Boolean options, flush defaults to true, so an options object with nothing
     * set reports flush as true and, after this call, stores true.
     */
    public boolean getFlush()
    {
        if(flush == null)
            flush = Boolean.valueOf(true);
        return flush.booleanValue();
    }

    public void setFlush(boolean val)
    {
        Boolean oldVal = flush;
        flush = Boolean.valueOf(val);
        firePropertyChange("flush", oldVal, flush);
    }

    public Boolean getCheckPermission(boolean useDefault)
    {
        if(!useDefault)
        {
            return checkPermission;
        } else
        {
            return getCheckPermission();
        }
    }

    public boolean getCheckPermission()
    {
        if(checkPermission == null)
            checkPermission = Boolean.valueOf(false);
        return checkPermission.booleanValue();
    }

    public void setCheckPermission(boolean val)
    {
        Boolean oldVal = checkPermission;
        checkPermission = Boolean.valueOf(val);
        firePropertyChange("checkPermission", oldVal, checkPermission);
    }

    public Boolean getAllowParallelProcessing(boolean useDefault)
    {
        if(!useDefault)
        {
            return allowParallelProcessing;
        } else
        {
            return getAllowParallelProcessing();
        }
    }

    public boolean getAllowParallelProcessing()
    {
        if(allowParallelProcessing == null)
            allowParallelProcessing = Boolean.valueOf(false);
        return allowParallelProcessing.booleanValue();
    }

    public void setAllowParallelProcessing(boolean val)
    {
        Boolean oldVal = allowParallelProcessing;
        allowParallelProcessing = Boolean.valueOf(val);
        firePropertyChange("allowParallelProcessing", oldVal, allowParallelProcessing);
    }

    public String getRoutingKey(boolean useDefault)
    {
        if(!useDefault)
        {
            return routingKey;
        } else
        {
            return getRoutingKey();
        }
    }

    /**
     * Stores an empty string into an unset field, so a null routing key becomes non-null as a side
     * effect of reading it.
     */
    public String getRoutingKey()
    {
        if(routingKey == null)
            routingKey = "";
        return routingKey;
    }

    /**
     * Unlike the primitive setters, this one accepts null and stores it, so the raw getter can
     * return null again afterwards.
     */
    public void setRoutingKey(String val)
    {
        java.lang.String oldVal = routingKey;
        routingKey = val;
        firePropertyChange("routingKey", oldVal, routingKey);
    }

    public IndexUpdateType getUpdateType(boolean useDefault)
    {
        if(!useDefault)
        {
            return updateType;
        } else
        {
            return getUpdateType();
        }
    }

    /**
     * No default exists for the update type, so this getter may return null just as
     * getUpdateType(false) does.
     */
    public IndexUpdateType getUpdateType()
    {
        return updateType;
    }

    public void setUpdateType(IndexUpdateType val)
    {
        IndexUpdateType oldVal = updateType;
        updateType = val;
        firePropertyChange("updateType", oldVal, updateType);
    }

    public Boolean getCheckValidAfof(boolean useDefault)
    {
        if(!useDefault)
        {
            return checkValidAfof;
        } else
        {
            return getCheckValidAfof();
        }
    }

    public boolean getCheckValidAfof()
    {
        if(checkValidAfof == null)
            checkValidAfof = Boolean.valueOf(false);
        return checkValidAfof.booleanValue();
    }

    public void setCheckValidAfof(boolean val)
    {
        Boolean oldVal = checkValidAfof;
        checkValidAfof = Boolean.valueOf(val);
        firePropertyChange("checkValidAfof", oldVal, checkValidAfof);
    }

    public Boolean getUpdateAfInfoOnly(boolean useDefault)
    {
        if(!useDefault)
        {
            return updateAfInfoOnly;
        } else
        {
            return getUpdateAfInfoOnly();
        }
    }

    public boolean getUpdateAfInfoOnly()
    {
        if(updateAfInfoOnly == null)
            updateAfInfoOnly = Boolean.valueOf(false);
        return updateAfInfoOnly.booleanValue();
    }

    public void setUpdateAfInfoOnly(boolean val)
    {
        Boolean oldVal = updateAfInfoOnly;
        updateAfInfoOnly = Boolean.valueOf(val);
        firePropertyChange("updateAfInfoOnly", oldVal, updateAfInfoOnly);
    }

    public Integer getIndexAppId(boolean useDefault)
    {
        if(!useDefault)
        {
            return indexAppId;
        } else
        {
            return getIndexAppId();
        }
    }

    /**
     * An unset app id is stored and returned as 0, so a caller cannot tell "never set" from an
     * explicit 0 through this getter; use getIndexAppId(false) for that.
     */
    public int getIndexAppId()
    {
        if(indexAppId == null)
            indexAppId = Integer.valueOf(0);
        return indexAppId.intValue();
    }

    public void setIndexAppId(int val)
    {
        Integer oldVal = indexAppId;
        indexAppId = Integer.valueOf(val);
        firePropertyChange("indexAppId", oldVal, indexAppId);
    }

    public Integer getIndexServerClientId(boolean useDefault)
    {
        if(!useDefault)
        {
            return indexServerClientId;
        } else
        {
            return getIndexServerClientId();
        }
    }

    /**
     * Same lazy default of 0 as getIndexAppId, and the stored value is also 0 afterwards.
     */
    public int getIndexServerClientId()
    {
        if(indexServerClientId == null)
            indexServerClientId = Integer.valueOf(0);
        return indexServerClientId.intValue();
    }

    public void setIndexServerClientId(int val)
    {
        Integer oldVal = indexServerClientId;
        indexServerClientId = Integer.valueOf(val);
        firePropertyChange("indexServerClientId", oldVal, indexServerClientId);
    }

    /**
     * Builds a new list on every call, in field-declaration order; it names only this class's
     * twelve fields and leaves out the inherited processing-instruction info.
     */
    public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add("coreType");
		list.add("increaseTicks");
		list.add("versionFlag");
		list.add("flush");
		list.add("checkPermission");
		list.add("allowParallelProcessing");
		list.add("routingKey");
		list.add("updateType");
		list.add("checkValidAfof");
		list.add("updateAfInfoOnly");
		list.add("indexAppId");
		list.add("indexServerClientId");
		return list;
	}

	/**
	 * Returns thirteen definitions, the twelve local ones in a different order from getAllFields
	 * plus the inherited processinginstructioninfo definition, in a new list on every call.
	 */
	public List <BinaryFieldDef> getAllFieldDefs()
	{
		List <BinaryFieldDef> binaryFieldDefs = new ArrayList <BinaryFieldDef>();
		binaryFieldDefs.add(FieldDefs.CheckPermission);
		 binaryFieldDefs.add(FieldDefs.Flush);
		 binaryFieldDefs.add(FieldDefs.IncreaseTicks);
		 binaryFieldDefs.add(FieldDefs.CheckValidAfof);
		 binaryFieldDefs.add(FieldDefs.VersionFlag);
		 binaryFieldDefs.add(FieldDefs.IndexAppId);
		 binaryFieldDefs.add(FieldDefs.AllowParallelProcessing);
		 binaryFieldDefs.add(FieldDefs.CoreType);
		 binaryFieldDefs.add(FieldDefs.RoutingKey);
		 binaryFieldDefs.add(FieldDefs.UpdateType);
		 binaryFieldDefs.add(FieldDefs.UpdateAfInfoOnly);
		 binaryFieldDefs.add(FieldDefs.IndexServerClientId);
		 binaryFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return binaryFieldDefs;
	}

	/**
	 * Looks up a field definition by the numeric id stored in the FieldDefs entries, returning
	 * null for any id that belongs to no field.
	 */
	public BinaryFieldDef getBinaryFieldDefByID(int id)
	{
		// Cases have no break, so a miss in one case runs on through the later cases until case 9
		// returns null; since each test compares the whole id this still gives the right answer,
		// e.g. 13646596 % 10 = 6 returns Flush, while 10 % 10 = 0 matches nothing and ends at case
		// 9 with null.
		switch(id % 10)
		{
			case 0: // '\0'
				if(id == 2166100)
					return FieldDefs.IncreaseTicks;
				if(id == 14686570)
					return FieldDefs.IndexAppId;

			case 1: // '\001'
				if(id == 509881)
					return FieldDefs.RoutingKey;

			case 2: // '\002'
				if(id == 812132)
					return FieldDefs.VersionFlag;

			case 3: // '\003'
				if(id == 2607993)
					return FieldDefs.CoreType;

			case 4: // '\004'
				if(id == 514664)
					return FieldDefs.UpdateAfInfoOnly;

			case 5: // '\005'
				if(id == 6074275)
					return FieldDefs.UpdateType;

			case 6: // '\006'
				if(id == 13646596)
					return FieldDefs.Flush;

			// Three ids end in 7, the inherited processinginstructioninfo and two local flags, so
			// this case tests each in turn.
			case 7: // '\007'
				if(id == 13288137)
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
				if(id == 15129847)
					return FieldDefs.CheckPermission;
				if(id == 9313187)
					return FieldDefs.AllowParallelProcessing;

			case 8: // '\b'
				if(id == 7777968)
					return FieldDefs.CheckValidAfof;

			// Every non-negative id that matched nothing above ends here and gets null.
			case 9: // '\t'
				if(id == 15004699)
					return FieldDefs.IndexServerClientId;
				else
					return null;
		}
		// Only reached when id is negative, because Java's % then yields a value between -9 and 0
		// and a negative remainder matches no case, e.g. -5 % 10 = -5.
		return null;
	}


	public int getIdValue()
    {
        return 3524238;
    }

    public int getTagIdValue()
    {
        return 30;
    }

    /**
     * Reads a field by its numeric id using the raw getters, so an unset field comes back as null
     * rather than its default and the read does not store a default.
     */
    public Object getFieldValue(int tagId)
    {
        // Same fall-through layout as getBinaryFieldDefByID: a non-matching non-negative id runs
        // down to case 9 and returns null, and a negative id skips the switch.
        switch(tagId % 10)
        {
		case 0: // '\0'
			if(tagId == 2166100)
				return getIncreaseTicks(false);
			if(tagId == 14686570)
				return getIndexAppId(false);

		case 1: // '\001'
			if(tagId == 509881)
				return getRoutingKey(false);

		case 2: // '\002'
			if(tagId == 812132)
				return getVersionFlag(false);

		case 3: // '\003'
			if(tagId == 2607993)
				return getCoreType(false);

		case 4: // '\004'
			if(tagId == 514664)
				return getUpdateAfInfoOnly(false);

		case 5: // '\005'
			if(tagId == 6074275)
				return getUpdateType(false);

		case 6: // '\006'
			if(tagId == 13646596)
				return getFlush(false);

		// The inherited processing-instruction info is read through
		// getProcessingInstructionInfo(false), so this id is handled here even though the field is
		// not declared in this class.
		case 7: // '\007'
			if(tagId == 13288137)
				return getProcessingInstructionInfo(false);
			if(tagId == 15129847)
				return getCheckPermission(false);
			if(tagId == 9313187)
				return getAllowParallelProcessing(false);

		case 8: // '\b'
			if(tagId == 7777968)
				return getCheckValidAfof(false);

		case 9: // '\t'
			if(tagId == 15004699)
				return getIndexServerClientId(false);
			else
				return null;
        }
        return null;
    }

    // Stores the raw value directly, without firing a property change
    public void setFieldValue(int fieldId, Object val)
    {
        // Each branch casts val to the field's declared type, so a value of the wrong type throws
        // ClassCastException, null is stored as null, and an id that matches no field is ignored
        // without error.
        switch (fieldId % 10) {
            default:
                break;
            case 0: // '\0'
                if (fieldId == 2166100)
                    increaseTicks = (Boolean) val;
                else if (fieldId == 14686570)
                    indexAppId = (Integer) val;
                break;
            case 1: // '\001'
                if (fieldId == 509881)
                    routingKey = (String) val;
                break;
            case 2: // '\002'
                if (fieldId == 812132)
                    versionFlag = (VersionFlags) val;
                break;
            case 3: // '\003'
                if (fieldId == 2607993)
                    coreType = (IndexCoreType) val;
                break;
            case 4: // '\004'
                if (fieldId == 514664)
                    updateAfInfoOnly = (Boolean) val;
                break;
            case 5: // '\005'
                if (fieldId == 6074275)
                    updateType = (IndexUpdateType) val;
                break;
            case 6: // '\006'
                if (fieldId == 13646596)
                    flush = (Boolean) val;
                break;
            case 7: // '\007'
                // The inherited field is set through its setter instead of a direct assignment,
                // with val cast to CVClass before the call.
                if (fieldId == 13288137)
                    setProcessingInstructionInfo((CVClass) val);
                else if (fieldId == 15129847)
                    checkPermission = (Boolean) val;
                else if (fieldId == 9313187)
                    allowParallelProcessing = (Boolean) val;
                break;
            case 8: // '\b'
                if (fieldId == 7777968)
                    checkValidAfof = (Boolean) val;
                break;
            case 9: // '\t'
                if (fieldId == 15004699)
                    indexServerClientId = (Integer) val;
                break;
        }
    }

	/**
	 * Holds the binary definition of each field, pairing its name and type name with the same
	 * numeric id used by the three switches above.
	 */
	public static interface FieldDefs
	{

		public static final BinaryFieldDef CheckPermission = new BinaryFieldDef("checkPermission", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0,
														     0, 0, false, false, false, false, 0, 15129847, false, false);
		public static final BinaryFieldDef Flush = new BinaryFieldDef("flush", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0,
											     0, 0, false, false, false, false, 0, 13646596, false, false);
		public static final BinaryFieldDef IncreaseTicks = new BinaryFieldDef("increaseTicks", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0,
														 0, 0, false, false, false, false, 0, 2166100, false, false);
		public static final BinaryFieldDef CheckValidAfof = new BinaryFieldDef("checkValidAfof", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0,
														   0, 0, false, false, false, false, 0, 7777968, false, false);
		/**
		 * Enum-typed fields such as this one give a numeric type id and the enum's type name in
		 * place of a BinaryPrimitiveType, and are the only ones here with true in the tenth
		 * argument.
		 */
		public static final BinaryFieldDef VersionFlag = new BinaryFieldDef("versionFlag", "", "", 508263599, "VersionFlags", 0,
														0, 0, false, true, false, false, 0, 812132, false, false);
		public static final BinaryFieldDef IndexAppId = new BinaryFieldDef("indexAppId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0,
													 0, 0, false, false, false, false, 0, 14686570, false, false);
		public static final BinaryFieldDef AllowParallelProcessing = new BinaryFieldDef("allowParallelProcessing", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0,
															    0, 0, false, false, false, false, 0, 9313187, false, false);
		public static final BinaryFieldDef CoreType = new BinaryFieldDef("coreType", "", "", 504862283, "IndexCoreType", 0,
													  0, 0, false, true, false, false, 0, 2607993, false, false);
		public static final BinaryFieldDef RoutingKey = new BinaryFieldDef("routingKey", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0,
													   0, 0, false, false, false, false, 0, 509881, false, false);
		public static final BinaryFieldDef UpdateType = new BinaryFieldDef("updateType", "", "", 512036341, "IndexUpdateType", 0,
													    0, 0, false, true, false, false, 0, 6074275, false, false);
		public static final BinaryFieldDef UpdateAfInfoOnly = new BinaryFieldDef("updateAfInfoOnly", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0,
														  0, 0, false, false, false, false, 0, 514664, false, false);
		/**
		 * The definition gives this field the type uint_, while the class holds it in a signed
		 * Integer.
		 */
		public static final BinaryFieldDef IndexServerClientId = new BinaryFieldDef("indexServerClientId", "", "", BinaryPrimitiveType.uint_.getEnumValue(), "uint_", 0,
														     0, 0, false, false, false, false, 0, 15004699, false, false);


	}
	
	/**
	 * String forms of the field names, matching those passed to firePropertyChange and returned by
	 * getAllFields.
	 */
	public static interface Fields
	{
		public static final String CORE_TYPE = "coreType";
		public static final String INCREASE_TICKS = "increaseTicks";
		public static final String VERSION_FLAG = "versionFlag";
		public static final String FLUSH = "flush";
		public static final String CHECK_PERMISSION = "checkPermission";
		public static final String ALLOW_PARALLEL_PROCESSING = "allowParallelProcessing";
		public static final String ROUTING_KEY = "routingKey";
		public static final String UPDATE_TYPE = "updateType";
		public static final String CHECK_VALID_AFOF = "checkValidAfof";
		public static final String UPDATE_AF_INFO_ONLY = "updateAfInfoOnly";
		public static final String INDEX_APP_ID = "indexAppId";
		public static final String INDEX_SERVER_CLIENT_ID = "indexServerClientId";
	}
}
