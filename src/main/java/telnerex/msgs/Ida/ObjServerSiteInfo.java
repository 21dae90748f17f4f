package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ObjServerSiteInfo Java Class definition</p>
*/

@Id(12818863)
@TagId(22)
public class ObjServerSiteInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RETENTION_DAYS = "retentionDays";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RetentionDays = new BinaryFieldDef(Fields.RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8422549, false, false);
    }

    protected Integer  retentionDays = null;

    public ObjServerSiteInfo()
    {
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */ 
    public Integer getRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionDays();
        }
        else{
            return retentionDays;
        }
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */      
    public int getRetentionDays()
    {
        if(retentionDays == null)
        {
            retentionDays = 0;
        }
        return retentionDays;
    }

   /**
    *Sets the value of the 'RetentionDays' property.
    */   
    public void setRetentionDays(int retentionDays)
    {
        Integer _oldRetentionDays = this.retentionDays;
        this.retentionDays = retentionDays;
        firePropertyChange(Fields.RETENTION_DAYS, _oldRetentionDays, this.retentionDays); 
    }

   /**
    *Gets the names of the fields declared in the OBJSERVERSITEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RETENTION_DAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OBJSERVERSITEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RetentionDays);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8422549)
                    return FieldDefs.RetentionDays;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12818863;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8422549)
                        return this.retentionDays;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8422549)
                {
                    this.retentionDays = (Integer)value;
                    return;
                }
        }
    }
}
