package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UnageJobsReq Java Class definition</p>
*/

@Id(361954)
@TagId(10)
public class UnageJobsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UNAGE_JOB_LIST = "unageJobList";
        String UNAGE_TYPE = "unageType";
        String RETAIN_UNTIL = "retainUntil";
        String UNAGE_MEDIA_LIST = "unageMediaList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UnageJobList = new BinaryFieldDef(Fields.UNAGE_JOB_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2674517, false, false);
        BinaryFieldDef UnageType = new BinaryFieldDef(Fields.UNAGE_TYPE, "", "", 170985472, "UnageType", 0, 0, 0, false, true, false, false, 0, 12511264, false, false);
        BinaryFieldDef RetainUntil = new BinaryFieldDef(Fields.RETAIN_UNTIL, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2783577, false, false);
        BinaryFieldDef UnageMediaList = new BinaryFieldDef(Fields.UNAGE_MEDIA_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16402812, false, false);
    }

    protected List  unageJobList = null;
    protected UnageType  unageType = null;
    protected Long  retainUntil = null;
    protected List  unageMediaList = null;

    public UnageJobsReq()
    {
    }

   /**
    *Gets the value of the 'UnageJobList' property.
    */ 
    public List getUnageJobList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnageJobList();
        }
        else{
            return unageJobList;
        }
    }

   /**
    *Gets the value of the 'UnageJobList' property.
    */      
    public List getUnageJobList()
    {
        if(unageJobList == null)
        {
            unageJobList = new ArrayList<Object>();
        }
        return unageJobList;
    }

   /**
    *Sets the value of the 'UnageJobList' property.
    */   
    public void setUnageJobList(List unageJobList)
    {
        List _oldUnageJobList = this.unageJobList;
        this.unageJobList = unageJobList;
        firePropertyChange(Fields.UNAGE_JOB_LIST, _oldUnageJobList, this.unageJobList); 
    }

   /**
    *Gets the value of the 'UnageType' property.
    */ 
    public UnageType getUnageType(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnageType();
        }
        else{
            return unageType;
        }
    }

   /**
    *Gets the value of the 'UnageType' property.
    */      
    public UnageType getUnageType()
    {
        return unageType;
    }

   /**
    *Sets the value of the 'UnageType' property.
    */   
    public void setUnageType(UnageType unageType)
    {
        UnageType _oldUnageType = this.unageType;
        this.unageType = unageType;
        firePropertyChange(Fields.UNAGE_TYPE, _oldUnageType, this.unageType); 
    }

   /**
    *Gets the value of the 'RetainUntil' property.
    */ 
    public Long getRetainUntil(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainUntil();
        }
        else{
            return retainUntil;
        }
    }

   /**
    *Gets the value of the 'RetainUntil' property.
    */      
    public long getRetainUntil()
    {
        if(retainUntil == null)
        {
            retainUntil = 0L;
        }
        return retainUntil;
    }

   /**
    *Sets the value of the 'RetainUntil' property.
    */   
    public void setRetainUntil(long retainUntil)
    {
        Long _oldRetainUntil = this.retainUntil;
        this.retainUntil = retainUntil;
        firePropertyChange(Fields.RETAIN_UNTIL, _oldRetainUntil, this.retainUntil); 
    }

   /**
    *Gets the value of the 'UnageMediaList' property.
    */ 
    public List getUnageMediaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnageMediaList();
        }
        else{
            return unageMediaList;
        }
    }

   /**
    *Gets the value of the 'UnageMediaList' property.
    */      
    public List getUnageMediaList()
    {
        if(unageMediaList == null)
        {
            unageMediaList = new ArrayList<Object>();
        }
        return unageMediaList;
    }

   /**
    *Sets the value of the 'UnageMediaList' property.
    */   
    public void setUnageMediaList(List unageMediaList)
    {
        List _oldUnageMediaList = this.unageMediaList;
        this.unageMediaList = unageMediaList;
        firePropertyChange(Fields.UNAGE_MEDIA_LIST, _oldUnageMediaList, this.unageMediaList); 
    }

   /**
    *Gets the names of the fields declared in the UNAGEJOBSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UNAGE_JOB_LIST);
        allFields.add(Fields.UNAGE_TYPE);
        allFields.add(Fields.RETAIN_UNTIL);
        allFields.add(Fields.UNAGE_MEDIA_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UNAGEJOBSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UnageJobList);
        fDefList.add(FieldDefs.UnageType);
        fDefList.add(FieldDefs.RetainUntil);
        fDefList.add(FieldDefs.UnageMediaList);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 16402812)
                    return FieldDefs.UnageMediaList;
            case 4:
                if (id == 12511264)
                    return FieldDefs.UnageType;
            case 7:
                if (id == 2674517)
                    return FieldDefs.UnageJobList;
                if (id == 2783577)
                    return FieldDefs.RetainUntil;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 361954;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 16402812)
                        return this.unageMediaList;
            case 4:
                if (id == 12511264)
                        return this.unageType;
            case 7:
                if (id == 2674517)
                        return this.unageJobList;
                if (id == 2783577)
                        return this.retainUntil;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 16402812)
                {
                    this.unageMediaList = (List)value;
                    return;
                }
            case 4:
                if (id == 12511264)
                {
                    this.unageType = (UnageType)value;
                    return;
                }
            case 7:
                if (id == 2674517)
                {
                    this.unageJobList = (List)value;
                    return;
                }
                if (id == 2783577)
                {
                    this.retainUntil = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
