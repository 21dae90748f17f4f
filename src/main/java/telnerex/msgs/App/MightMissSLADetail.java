/*
 * Carries one entry pairing a GenericEntity with the string mightMissReason and a value of type
 * SLAStatus, built on the same CTEProcessingModel field machinery as the storage record. Setters
 * fire property-change events, and the plain getters of entity and reason store defaults on first
 * read. Sub-tag dispatch in getBinaryFieldDefByID, getFieldValue and setFieldValue reads and
 * writes the raw fields by the numbers declared in FieldDefs.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * getIdValue returns this same 2958022, and getTagIdValue this same 30.
 */
@Id(2958022)
@TagId(30)
public class MightMissSLADetail extends CTEProcessingModel implements CVClass
{
    
    
    protected GenericEntity entity = null;
    protected String mightMissReason = null;
    protected SLAStatus slaStatus = null;


   
    public  MightMissSLADetail()
    {
        super();
    }

    /**
     * A null source leaves every field null. Entity and processing-instruction info are rebuilt
     * through their copy constructors and the reason string is copied, while slaStatus is assigned
     * as the same reference.
     */
    public MightMissSLADetail(MightMissSLADetail objMightMissSLADetail)
    {
        if(objMightMissSLADetail == null)
            return;

        if(objMightMissSLADetail.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(objMightMissSLADetail.processinginstructioninfo);
        }
        if(objMightMissSLADetail.entity != null) {
            this.entity = new GenericEntity(objMightMissSLADetail.entity);
        }
        if(objMightMissSLADetail.mightMissReason != null) {
            this.mightMissReason = new String(objMightMissSLADetail.mightMissReason);
        }
        slaStatus = objMightMissSLADetail.slaStatus;

    }
    public interface Fields {
        public static final String ENTITY = "entity";
        public static final String MIGHT_MISS_REASON = "mightMissReason";
        public static final String SLA_STATUS = "slaStatus";
        
    }
    
    public interface FieldDefs {
        public static final BinaryFieldDef SlaStatus = new BinaryFieldDef(Fields.SLA_STATUS, "", "", 514922266,
        "SLAStatus", 0, 0, 0, false, true, false, false, 0, 2882362, false, false);
        /**
         * The reason is described with the wstring_ primitive type. Its sub-tag 5148247 ends in 7,
         * which puts it in the same dispatch group as the inherited 13288137.
         */
        public static final BinaryFieldDef MightMissReason = new BinaryFieldDef(Fields.MIGHT_MISS_REASON, "", "",
        BinaryPrimitiveType.wstring_.getEnumValue(), "wstring_", 0, 0, 0, false, false, false, false, 0, 5148247, false, false);
        public static final BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122,
        "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
    }
    

    public GenericEntity getEntity(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getEntity();
        else
            return entity;
    }

    /**
     * A null entity is replaced by a new GenericEntity stored in the field without a
     * property-change event, so getEntity(false) returns that object afterwards.
     */
    public GenericEntity getEntity()
    {
        if(entity == null)
            entity = new GenericEntity();
        return entity;
    }
    
    public void setEntity(GenericEntity entity)
    {
        GenericEntity old = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, old, this.entity);
    }
    
    public String getMightMissReason(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getMightMissReason();
        else
            return mightMissReason;
    }

    /**
     * Null reads as an empty string and is stored as one.
     */
    public String getMightMissReason()
    {
        if(mightMissReason == null)
            {
                String mightMissReasonTmp = "";
                mightMissReason = mightMissReasonTmp;
            }
        return mightMissReason;
    }
    
    public void setMightMissReason(String mightMissReason)
    {
        String old = this.mightMissReason;
        this.mightMissReason = mightMissReason;
        firePropertyChange(Fields.MIGHT_MISS_REASON, old, this.mightMissReason);
    }
    
    public SLAStatus getSlaStatus(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getSlaStatus();
        else
            return slaStatus;
    }

    /**
     * No default is supplied here, so getSlaStatus(true) and getSlaStatus(false) both return null
     * until a status is set.
     */
    public SLAStatus getSlaStatus()
    {
        return slaStatus;
    }
    
    public void setSlaStatus(SLAStatus slaStatus)
    {
        SLAStatus old = this.slaStatus;
        this.slaStatus = slaStatus;
        firePropertyChange(Fields.SLA_STATUS, old, this.slaStatus);
    }
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ENTITY);
        list.add(Fields.MIGHT_MISS_REASON);
        list.add(Fields.SLA_STATUS);
        return list;
    }

    /**
     * Returned in FieldDefs declaration order rather than the order of getAllFields, followed by
     * the inherited processing-instruction descriptor.
     */
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> list = new ArrayList<BinaryFieldDef>();
        list.add(MightMissSLADetail.FieldDefs.SlaStatus);
        list.add(MightMissSLADetail.FieldDefs.MightMissReason);
        list.add(MightMissSLADetail.FieldDefs.Entity);
        list.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return list;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int iSubTag) {
        // The outer switch groups ids by last digit: 5148247 % 10 is 7, 10347491 % 10 is 1 and
        // 2882362 % 10 is 2. With no breaks between groups, an id that misses its inner switch
        // falls through the rest and returns null.
        switch (iSubTag % 10) {
            case 7:
                switch (iSubTag) {
                    case 13288137: return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                    case 5148247: return FieldDefs.MightMissReason;
                }

            case 1:
                switch (iSubTag) {
                    case 10347491: return FieldDefs.Entity;
                }

            case 2:
                switch (iSubTag) {
                    case 2882362: return FieldDefs.SlaStatus;
                }

        }

        return null;

    }

        public int getIdValue()
        {
            return 2958022;
        }
    
        public int getTagIdValue(){
            return 30;
        }

        
    
    
    
    /**
     * Returns the stored fields without defaults, so an unset entity or reason comes back null.
     */
    public Object getFieldValue(int iSubTag)
    {
        switch (iSubTag % 10) {
            case 7:
                switch (iSubTag) {
                    case 13288137: return (getProcessingInstructionInfo(false));
                    case 5148247: return (mightMissReason);
                }

            case 1:
                switch (iSubTag) {
                    case 10347491: return (entity);
                }

            case 2:
                switch (iSubTag) {
                    case 2882362: return (slaStatus);
                }

        }

        return null;

    }

    /**
     * Direct assignment skips the setters' change events. A value of the wrong type for the
     * reason, entity or status throws ClassCastException, and an unknown id changes nothing.
     */
    public void setFieldValue(int iSubTag, Object value)
    {
        switch (iSubTag % 10) {
            case 7:
                switch (iSubTag) {
                    // break ends only the inner switch. Control falls into the case 1 and case 2
                    // groups, neither of which matches 13288137, so nothing else is written.
                    case 13288137: setProcessingInstructionInfo((CVClass)value); break;
                    case 5148247: mightMissReason = (String)value; return;
                }

            case 1:
                switch (iSubTag) {
                    case 10347491: entity = (GenericEntity)value; return;
                }

            case 2:
                switch (iSubTag) {
                    case 2882362: slaStatus = (SLAStatus)value; return;
                }

        }

    }


        
        
    
}
