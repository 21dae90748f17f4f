/*
 * Carries the settings of one index-log generation request as a serializable bean: backup job
 * identity and type, job flags, mapping lists between afiles or view and component ids,
 * block-level job info and several yes/no switches. Every field starts null. The no-argument
 * getters fill a missing field with a default (zero, false, an empty list or a new object) and
 * store it, while the getters taking a boolean return the raw, possibly null, field unless asked
 * to initialize. Setters return the instance so calls can be chained, and the copy constructor
 * rebuilds nested lists and objects so the copy does not share them with its source.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;

public class BrowseAdvConfigGenerateIdxLogs implements Serializable
{
    /**
     * Null until set or until the no-argument getter creates an empty list; keeping null lets
     * callers of getViewcomponentIdToAfileMap(false) tell an absent list from an empty one.
     */
    protected java.util.List<ViewIdComponentIdToAfileMap> viewcomponentIdToAfileMap = null;

    protected java.lang.Long bkpJobId = null ;

    protected java.lang.Integer commcellId = null ;

    protected java.lang.Integer bkpType = null ;

    protected java.lang.Long bkpJobFlags = null ;

    protected java.lang.Boolean snapJob = null ;

    protected telnerex.msgs.web.databrowse.AfileMappingType mappingType = null ;

    protected java.util.List<AfileToAfileMapElement> afileToAfileMap = null;

    protected telnerex.msgs.web.databrowse.BLRJobInfo blrJobInfo = null ;

    protected java.lang.Boolean vsaCatalogedSynthFull = null ;

    protected java.lang.Boolean catalogJob = null ;

    protected java.lang.Boolean isFailedFilesCarryForwardReq = null ;

    /**
     * Free-form name and value pairs filled through addMetaInfo; as a reference field with no
     * initializer it starts null like the others.
     */
    protected java.util.List<NameValue> metaInfo ;



    public BrowseAdvConfigGenerateIdxLogs(){}

    //copy constructor
    public BrowseAdvConfigGenerateIdxLogs(BrowseAdvConfigGenerateIdxLogs obj)
    {
        // A null source gives an object whose fields are all still null, the same as the
        // no-argument constructor.
        if (obj == null)
        {
            return;//null
        }
        if (obj.viewcomponentIdToAfileMap != null)
        {
            // The new list is sized to the source list up front; reading through the getter
            // creates nothing here because the field was just checked as non-null.
            this.viewcomponentIdToAfileMap = new ArrayList<ViewIdComponentIdToAfileMap>(obj.getViewcomponentIdToAfileMap().size());
            for (ViewIdComponentIdToAfileMap listObj : obj.getViewcomponentIdToAfileMap())
            {
                // Each element is copied rather than shared, so editing an entry in the copy
                // leaves the source entry untouched.
                this.viewcomponentIdToAfileMap.add(new ViewIdComponentIdToAfileMap(listObj));
            }
        }
        if (obj.bkpJobId != null)
        {
            this.bkpJobId = new Long(obj.bkpJobId.longValue());
        }
        if (obj.commcellId != null)
        {
            this.commcellId = new Integer(obj.commcellId.intValue());
        }
        if (obj.bkpType != null)
        {
            this.bkpType = new Integer(obj.bkpType.intValue());
        }
        if (obj.bkpJobFlags != null)
        {
            this.bkpJobFlags = new Long(obj.bkpJobFlags.longValue());
        }
        if (obj.snapJob != null)
        {
            this.snapJob = new Boolean(obj.snapJob.booleanValue());
        }
        // Assigned by reference rather than rebuilt, so both objects point at the same mappingType
        // value.
        this.mappingType = obj.mappingType;
        if (obj.afileToAfileMap != null)
        {
            this.afileToAfileMap = new ArrayList<AfileToAfileMapElement>(obj.getAfileToAfileMap().size());
            for (AfileToAfileMapElement listObj : obj.getAfileToAfileMap())
            {
                this.afileToAfileMap.add(new AfileToAfileMapElement(listObj));
            }
        }
        if (obj.blrJobInfo != null)
        {
            this.blrJobInfo = new BLRJobInfo(obj.blrJobInfo);
        }
        if (obj.vsaCatalogedSynthFull != null)
        {
            this.vsaCatalogedSynthFull = new Boolean(obj.vsaCatalogedSynthFull.booleanValue());
        }
        if (obj.catalogJob != null)
        {
            this.catalogJob = new Boolean(obj.catalogJob.booleanValue());
        }
        if (obj.isFailedFilesCarryForwardReq != null)
        {
            this.isFailedFilesCarryForwardReq = new Boolean(obj.isFailedFilesCarryForwardReq.booleanValue());
        }
    }//end constructor



    /**
     * With init true this delegates to the no-argument getter, which creates and stores an empty
     * list when none exists; with false it returns the field as it is, possibly null, and changes
     * no state.
     */
    public java.util.List<ViewIdComponentIdToAfileMap> getViewcomponentIdToAfileMap(boolean init)
    {
        if(init)
        {
            return this.getViewcomponentIdToAfileMap();
        }
        return this.viewcomponentIdToAfileMap;
    }

    /**
     * Lazily creates and stores an empty list, so additions made to the returned list stay on this
     * object.
     */
    public java.util.List<ViewIdComponentIdToAfileMap> getViewcomponentIdToAfileMap()
    {
        if (this.viewcomponentIdToAfileMap == null)
        {
            this.viewcomponentIdToAfileMap = new ArrayList<ViewIdComponentIdToAfileMap>();
        }
        return this.viewcomponentIdToAfileMap;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show through;
     * passing null resets the field to absent.
     */
    public BrowseAdvConfigGenerateIdxLogs setViewcomponentIdToAfileMap(java.util.List<ViewIdComponentIdToAfileMap> viewcomponentIdToAfileMap)
    {
        this.viewcomponentIdToAfileMap = viewcomponentIdToAfileMap;
        return this;
    }

    public java.lang.Long getBkpJobId(boolean init)
    {
        if(init)
        {
            return this.getBkpJobId();
        }
        return this.bkpJobId;
    }

    /**
     * A missing job id is replaced by 0 and kept, so after this call getBkpJobId(false) returns 0
     * instead of null.
     */
    public java.lang.Long getBkpJobId()
    {
        if (this.bkpJobId == null)
        {
            this.bkpJobId = new Long(0L);
        }
        return this.bkpJobId;
    }

    public BrowseAdvConfigGenerateIdxLogs setBkpJobId(java.lang.Long bkpJobId)
    {
        this.bkpJobId = bkpJobId;
        return this;
    }

    public java.lang.Integer getCommcellId(boolean init)
    {
        if(init)
        {
            return this.getCommcellId();
        }
        return this.commcellId;
    }

    /**
     * Same lazy default as the job id: an unset value reads as 0 and is stored.
     */
    public java.lang.Integer getCommcellId()
    {
        if (this.commcellId == null)
        {
            this.commcellId = 0;
        }
        return this.commcellId;
    }

    public BrowseAdvConfigGenerateIdxLogs setCommcellId(java.lang.Integer commcellId)
    {
        this.commcellId = commcellId;
        return this;
    }

    public java.lang.Integer getBkpType(boolean init)
    {
        if(init)
        {
            return this.getBkpType();
        }
        return this.bkpType;
    }

    /**
     * An unset backup type reads as 0 and stays 0 afterwards.
     */
    public java.lang.Integer getBkpType()
    {
        if (this.bkpType == null)
        {
            this.bkpType = 0;
        }
        return this.bkpType;
    }

    public BrowseAdvConfigGenerateIdxLogs setBkpType(java.lang.Integer bkpType)
    {
        this.bkpType = bkpType;
        return this;
    }

    public java.lang.Long getBkpJobFlags(boolean init)
    {
        if(init)
        {
            return this.getBkpJobFlags();
        }
        return this.bkpJobFlags;
    }

    /**
     * Unset flags read as 0L, meaning no bits set, and the default is stored.
     */
    public java.lang.Long getBkpJobFlags()
    {
        if (this.bkpJobFlags == null)
        {
            this.bkpJobFlags = new Long(0L);
        }
        return this.bkpJobFlags;
    }

    public BrowseAdvConfigGenerateIdxLogs setBkpJobFlags(java.lang.Long bkpJobFlags)
    {
        this.bkpJobFlags = bkpJobFlags;
        return this;
    }

    public java.lang.Boolean getSnapJob(boolean init)
    {
        if(init)
        {
            return this.getSnapJob();
        }
        return this.snapJob;
    }

    /**
     * An unset snapJob reads as false and is stored as false from then on.
     */
    public java.lang.Boolean getSnapJob()
    {
        if (this.snapJob == null)
        {
            this.snapJob = false;
        }
        return this.snapJob;
    }

    public BrowseAdvConfigGenerateIdxLogs setSnapJob(java.lang.Boolean snapJob)
    {
        this.snapJob = snapJob;
        return this;
    }

    /**
     * Both branches return the same field, because getMappingType() supplies no default; the
     * result can be null either way.
     */
    public telnerex.msgs.web.databrowse.AfileMappingType getMappingType(boolean init)
    {
        if(init)
        {
            return this.getMappingType();
        }
        return this.mappingType;
    }

    public telnerex.msgs.web.databrowse.AfileMappingType getMappingType()
    {
        return this.mappingType;
    }

    public BrowseAdvConfigGenerateIdxLogs setMappingType(telnerex.msgs.web.databrowse.AfileMappingType mappingType)
    {
        this.mappingType = mappingType;
        return this;
    }

    public java.util.List<AfileToAfileMapElement> getAfileToAfileMap(boolean init)
    {
        if(init)
        {
            return this.getAfileToAfileMap();
        }
        return this.afileToAfileMap;
    }

    public java.util.List<AfileToAfileMapElement> getAfileToAfileMap()
    {
        if (this.afileToAfileMap == null)
        {
            this.afileToAfileMap = new ArrayList<AfileToAfileMapElement>();
        }
        return this.afileToAfileMap;
    }

    public BrowseAdvConfigGenerateIdxLogs setAfileToAfileMap(java.util.List<AfileToAfileMapElement> afileToAfileMap)
    {
        this.afileToAfileMap = afileToAfileMap;
        return this;
    }

    public telnerex.msgs.web.databrowse.BLRJobInfo getBlrJobInfo(boolean init)
    {
        if(init)
        {
            return this.getBlrJobInfo();
        }
        return this.blrJobInfo;
    }

    /**
     * Creates an empty BLRJobInfo on first read, so callers can set its members through the
     * returned object and the values remain here.
     */
    public telnerex.msgs.web.databrowse.BLRJobInfo getBlrJobInfo()
    {
        if (this.blrJobInfo == null)
        {
            this.blrJobInfo = new BLRJobInfo();
        }
        return this.blrJobInfo;
    }

    public BrowseAdvConfigGenerateIdxLogs setBlrJobInfo(telnerex.msgs.web.databrowse.BLRJobInfo blrJobInfo)
    {
        this.blrJobInfo = blrJobInfo;
        return this;
    }

    public java.lang.Boolean getVsaCatalogedSynthFull(boolean init)
    {
        if(init)
        {
            return this.getVsaCatalogedSynthFull();
        }
        return this.vsaCatalogedSynthFull;
    }

    /**
     * Defaults to false and stores it, like the other yes/no switches.
     */
    public java.lang.Boolean getVsaCatalogedSynthFull()
    {
        if (this.vsaCatalogedSynthFull == null)
        {
            this.vsaCatalogedSynthFull = false;
        }
        return this.vsaCatalogedSynthFull;
    }

    public BrowseAdvConfigGenerateIdxLogs setVsaCatalogedSynthFull(java.lang.Boolean vsaCatalogedSynthFull)
    {
        this.vsaCatalogedSynthFull = vsaCatalogedSynthFull;
        return this;
    }

    public java.lang.Boolean getCatalogJob(boolean init)
    {
        if(init)
        {
            return this.getCatalogJob();
        }
        return this.catalogJob;
    }

    /**
     * An unset catalogJob reads as false and is kept.
     */
    public java.lang.Boolean getCatalogJob()
    {
        if (this.catalogJob == null)
        {
            this.catalogJob = false;
        }
        return this.catalogJob;
    }

    public BrowseAdvConfigGenerateIdxLogs setCatalogJob(java.lang.Boolean catalogJob)
    {
        this.catalogJob = catalogJob;
        return this;
    }

    public java.lang.Boolean getIsFailedFilesCarryForwardReq(boolean init)
    {
        if(init)
        {
            return this.getIsFailedFilesCarryForwardReq();
        }
        return this.isFailedFilesCarryForwardReq;
    }

    /**
     * Defaults to false and stores it, like the other flags.
     */
    public java.lang.Boolean getIsFailedFilesCarryForwardReq()
    {
        if (this.isFailedFilesCarryForwardReq == null)
        {
            this.isFailedFilesCarryForwardReq = new Boolean(false);
        }
        return this.isFailedFilesCarryForwardReq;
    }

    public BrowseAdvConfigGenerateIdxLogs setIsFailedFilesCarryForwardReq(java.lang.Boolean isFailedFilesCarryForwardReq)
    {
        this.isFailedFilesCarryForwardReq = isFailedFilesCarryForwardReq;
        return this;
    }

    /**
     * Same lazy empty-list rule as the other list getters; addMetaInfo relies on it, so adding
     * never meets a null list.
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    public BrowseAdvConfigGenerateIdxLogs setMetaInfo(java.util.List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the list returned by getMetaInfo(), creating it when needed; duplicates are not
     * checked, so adding the same name twice keeps both entries.
     */
    public BrowseAdvConfigGenerateIdxLogs addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv); return this;
    }

    /**
     * Wraps the pair in a new NameValue through its chained setters, then appends it through the
     * single-argument overload.
     */
    public BrowseAdvConfigGenerateIdxLogs addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list on every call, in declaration order, so callers may change it without
     * affecting later calls; the entries are the Fields constants.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.VIEWCOMPONENT_ID_TO_AFILE_MAP);
        list.add(Fields.BKP_JOB_ID);
        list.add(Fields.COMMCELL_ID);
        list.add(Fields.BKP_TYPE);
        list.add(Fields.BKP_JOB_FLAGS);
        list.add(Fields.SNAP_JOB);
        list.add(Fields.MAPPING_TYPE);
        list.add(Fields.AFILE_TO_AFILE_MAP);
        list.add(Fields.BLR_JOB_INFO);
        list.add(Fields.VSA_CATALOGED_SYNTH_FULL);
        list.add(Fields.CATALOG_JOB);
        list.add(Fields.IS_FAILED_FILES_CARRY_FORWARD_REQ);
        return list;
    }

    /**
     * Interface fields are implicitly static and final, so these act as string constants naming
     * the properties.
     */
    public static interface Fields
    {
        public final String VIEWCOMPONENT_ID_TO_AFILE_MAP = "viewcomponentIdToAfileMap";
        public final String BKP_JOB_ID = "bkpJobId";
        public final String COMMCELL_ID = "commcellId";
        public final String BKP_TYPE = "bkpType";
        public final String BKP_JOB_FLAGS = "bkpJobFlags";
        public final String SNAP_JOB = "snapJob";
        public final String MAPPING_TYPE = "mappingType";
        public final String AFILE_TO_AFILE_MAP = "afileToAfileMap";
        public final String BLR_JOB_INFO = "blrJobInfo";
        public final String VSA_CATALOGED_SYNTH_FULL = "vsaCatalogedSynthFull";
        public final String CATALOG_JOB = "catalogJob";
        public final String IS_FAILED_FILES_CARRY_FORWARD_REQ = "isFailedFilesCarryForwardReq";

    }
}//end class
