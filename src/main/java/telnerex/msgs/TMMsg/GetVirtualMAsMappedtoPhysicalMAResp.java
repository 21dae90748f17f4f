package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVirtualMAsMappedtoPhysicalMAResp Java Class definition</p>
*/

@Id(6487443)
@TagId(12)
public class GetVirtualMAsMappedtoPhysicalMAResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIRTUAL_M_AS_MAPPED_TO_PHYSICAL_MA = "virtualMAsMappedToPhysicalMA";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VirtualMAsMappedToPhysicalMA = new BinaryFieldDef(Fields.VIRTUAL_M_AS_MAPPED_TO_PHYSICAL_MA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7073005, false, false);
    }

    protected Integer  virtualMAsMappedToPhysicalMA = null;

    public GetVirtualMAsMappedtoPhysicalMAResp()
    {
    }

   /**
    *Gets the value of the 'VirtualMAsMappedToPhysicalMA' property.
    */ 
    public Integer getVirtualMAsMappedToPhysicalMA(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualMAsMappedToPhysicalMA();
        }
        else{
            return virtualMAsMappedToPhysicalMA;
        }
    }

   /**
    *Gets the value of the 'VirtualMAsMappedToPhysicalMA' property.
    */      
    public int getVirtualMAsMappedToPhysicalMA()
    {
        if(virtualMAsMappedToPhysicalMA == null)
        {
            virtualMAsMappedToPhysicalMA = 0;
        }
        return virtualMAsMappedToPhysicalMA;
    }

   /**
    *Sets the value of the 'VirtualMAsMappedToPhysicalMA' property.
    */   
    public void setVirtualMAsMappedToPhysicalMA(int virtualMAsMappedToPhysicalMA)
    {
        Integer _oldVirtualMAsMappedToPhysicalMA = this.virtualMAsMappedToPhysicalMA;
        this.virtualMAsMappedToPhysicalMA = virtualMAsMappedToPhysicalMA;
        firePropertyChange(Fields.VIRTUAL_M_AS_MAPPED_TO_PHYSICAL_MA, _oldVirtualMAsMappedToPhysicalMA, this.virtualMAsMappedToPhysicalMA); 
    }

   /**
    *Gets the names of the fields declared in the GETVIRTUALMASMAPPEDTOPHYSICALMARESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIRTUAL_M_AS_MAPPED_TO_PHYSICAL_MA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVIRTUALMASMAPPEDTOPHYSICALMARESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VirtualMAsMappedToPhysicalMA);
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
            case 5:
                if (id == 7073005)
                    return FieldDefs.VirtualMAsMappedToPhysicalMA;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6487443;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 7073005)
                        return this.virtualMAsMappedToPhysicalMA;
            case 7:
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
            case 5:
                if (id == 7073005)
                {
                    this.virtualMAsMappedToPhysicalMA = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
