package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ResourcePoolMemberInfo Java Class definition</p>
*/

@Id(9081714)
@TagId(50)
public class ResourcePoolMemberInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILER = "filer";
        String AGGREGATE = "aggregate";
        String SPACE_STATUS = "spaceStatus";
        String TOTAL_SIZE_KB = "totalSizeKB";
        String AVAILABLE_SIZE_KB = "availableSizeKB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Filer = new BinaryFieldDef(Fields.FILER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13548150, false, false);
        BinaryFieldDef Aggregate = new BinaryFieldDef(Fields.AGGREGATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7404991, false, false);
        BinaryFieldDef SpaceStatus = new BinaryFieldDef(Fields.SPACE_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15224984, false, false);
        BinaryFieldDef TotalSizeKB = new BinaryFieldDef(Fields.TOTAL_SIZE_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9515388, false, false);
        BinaryFieldDef AvailableSizeKB = new BinaryFieldDef(Fields.AVAILABLE_SIZE_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14248257, false, false);
    }

    protected String  filer = null;
    protected String  aggregate = null;
    protected String  spaceStatus = null;
    protected Long  totalSizeKB = null;
    protected Long  availableSizeKB = null;

    public ResourcePoolMemberInfo()
    {
    }

   /**
    *Gets the value of the 'Filer' property.
    */ 
    public String getFiler(boolean checkNull)
    {
        if(checkNull)
        {
            return getFiler();
        }
        else{
            return filer;
        }
    }

   /**
    *Gets the value of the 'Filer' property.
    */      
    public String getFiler()
    {
        if(filer == null)
        {
            filer = "";
        }
        return filer;
    }

   /**
    *Sets the value of the 'Filer' property.
    */   
    public void setFiler(String filer)
    {
        String _oldFiler = this.filer;
        this.filer = filer;
        firePropertyChange(Fields.FILER, _oldFiler, this.filer); 
    }

   /**
    *Gets the value of the 'Aggregate' property.
    */ 
    public String getAggregate(boolean checkNull)
    {
        if(checkNull)
        {
            return getAggregate();
        }
        else{
            return aggregate;
        }
    }

   /**
    *Gets the value of the 'Aggregate' property.
    */      
    public String getAggregate()
    {
        if(aggregate == null)
        {
            aggregate = "";
        }
        return aggregate;
    }

   /**
    *Sets the value of the 'Aggregate' property.
    */   
    public void setAggregate(String aggregate)
    {
        String _oldAggregate = this.aggregate;
        this.aggregate = aggregate;
        firePropertyChange(Fields.AGGREGATE, _oldAggregate, this.aggregate); 
    }

   /**
    *Gets the value of the 'SpaceStatus' property.
    */ 
    public String getSpaceStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpaceStatus();
        }
        else{
            return spaceStatus;
        }
    }

   /**
    *Gets the value of the 'SpaceStatus' property.
    */      
    public String getSpaceStatus()
    {
        if(spaceStatus == null)
        {
            spaceStatus = "";
        }
        return spaceStatus;
    }

   /**
    *Sets the value of the 'SpaceStatus' property.
    */   
    public void setSpaceStatus(String spaceStatus)
    {
        String _oldSpaceStatus = this.spaceStatus;
        this.spaceStatus = spaceStatus;
        firePropertyChange(Fields.SPACE_STATUS, _oldSpaceStatus, this.spaceStatus); 
    }

   /**
    *Gets the value of the 'TotalSizeKB' property.
    */ 
    public Long getTotalSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSizeKB();
        }
        else{
            return totalSizeKB;
        }
    }

   /**
    *Gets the value of the 'TotalSizeKB' property.
    */      
    public long getTotalSizeKB()
    {
        if(totalSizeKB == null)
        {
            totalSizeKB = 0L;
        }
        return totalSizeKB;
    }

   /**
    *Sets the value of the 'TotalSizeKB' property.
    */   
    public void setTotalSizeKB(long totalSizeKB)
    {
        Long _oldTotalSizeKB = this.totalSizeKB;
        this.totalSizeKB = totalSizeKB;
        firePropertyChange(Fields.TOTAL_SIZE_KB, _oldTotalSizeKB, this.totalSizeKB); 
    }

   /**
    *Gets the value of the 'AvailableSizeKB' property.
    */ 
    public Long getAvailableSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailableSizeKB();
        }
        else{
            return availableSizeKB;
        }
    }

   /**
    *Gets the value of the 'AvailableSizeKB' property.
    */      
    public long getAvailableSizeKB()
    {
        if(availableSizeKB == null)
        {
            availableSizeKB = 0L;
        }
        return availableSizeKB;
    }

   /**
    *Sets the value of the 'AvailableSizeKB' property.
    */   
    public void setAvailableSizeKB(long availableSizeKB)
    {
        Long _oldAvailableSizeKB = this.availableSizeKB;
        this.availableSizeKB = availableSizeKB;
        firePropertyChange(Fields.AVAILABLE_SIZE_KB, _oldAvailableSizeKB, this.availableSizeKB); 
    }

   /**
    *Gets the names of the fields declared in the RESOURCEPOOLMEMBERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILER);
        allFields.add(Fields.AGGREGATE);
        allFields.add(Fields.SPACE_STATUS);
        allFields.add(Fields.TOTAL_SIZE_KB);
        allFields.add(Fields.AVAILABLE_SIZE_KB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESOURCEPOOLMEMBERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Filer);
        fDefList.add(FieldDefs.Aggregate);
        fDefList.add(FieldDefs.SpaceStatus);
        fDefList.add(FieldDefs.TotalSizeKB);
        fDefList.add(FieldDefs.AvailableSizeKB);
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
            case 0:
                if (id == 13548150)
                    return FieldDefs.Filer;
            case 1:
                if (id == 7404991)
                    return FieldDefs.Aggregate;
            case 4:
                if (id == 15224984)
                    return FieldDefs.SpaceStatus;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14248257)
                    return FieldDefs.AvailableSizeKB;
            case 8:
                if (id == 9515388)
                    return FieldDefs.TotalSizeKB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9081714;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13548150)
                        return this.filer;
            case 1:
                if (id == 7404991)
                        return this.aggregate;
            case 4:
                if (id == 15224984)
                        return this.spaceStatus;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14248257)
                        return this.availableSizeKB;
            case 8:
                if (id == 9515388)
                        return this.totalSizeKB;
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
            case 0:
                if (id == 13548150)
                {
                    this.filer = (String)value;
                    return;
                }
            case 1:
                if (id == 7404991)
                {
                    this.aggregate = (String)value;
                    return;
                }
            case 4:
                if (id == 15224984)
                {
                    this.spaceStatus = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14248257)
                {
                    this.availableSizeKB = (Long)value;
                    return;
                }
            case 8:
                if (id == 9515388)
                {
                    this.totalSizeKB = (Long)value;
                    return;
                }
        }
    }
}
