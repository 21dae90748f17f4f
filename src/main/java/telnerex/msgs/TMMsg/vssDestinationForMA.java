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
* <p>Description: vssDestinationForMA Java Class definition</p>
*/

@Id(10178085)
@TagId(12)
public class vssDestinationForMA extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MA_ID = "maId";
        String VSS_DESTINATION = "vssDestination";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MaId = new BinaryFieldDef(Fields.MA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3342799, false, false);
        BinaryFieldDef VssDestination = new BinaryFieldDef(Fields.VSS_DESTINATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1315032, false, false);
    }
    protected Integer  maId = null;
    protected String  vssDestination = null;


    public vssDestinationForMA()
    {
    }

   /**
    *Gets the value of the 'MaId' property.
    */ 
    public Integer getMaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaId();
        }
        else{
            return maId;
        }
    }

   /**
    *Gets the value of the 'MaId' property.
    */      
    public int getMaId()
    {
        if(maId == null)
        {
            maId = 0;
        }
        return maId;
    }

   /**
    *Sets the value of the 'MaId' property.
    */   
    public void setMaId(int maId)
    {
        Integer _oldMaId = this.maId;
        this.maId = maId;
        firePropertyChange(Fields.MA_ID, _oldMaId, this.maId); 
    }

   /**
    *Gets the value of the 'VssDestination' property.
    */ 
    public String getVssDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getVssDestination();
        }
        else{
            return vssDestination;
        }
    }

   /**
    *Gets the value of the 'VssDestination' property.
    */      
    public String getVssDestination()
    {
        if(vssDestination == null)
        {
            vssDestination = "";
        }
        return vssDestination;
    }

   /**
    *Sets the value of the 'VssDestination' property.
    */   
    public void setVssDestination(String vssDestination)
    {
        String _oldVssDestination = this.vssDestination;
        this.vssDestination = vssDestination;
        firePropertyChange(Fields.VSS_DESTINATION, _oldVssDestination, this.vssDestination); 
    }

   /**
    *Gets the names of the fields declared in the VSSDESTINATIONFORMA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MA_ID);
        allFields.add(Fields.VSS_DESTINATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSSDESTINATIONFORMA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MaId);
        fDefList.add(FieldDefs.VssDestination);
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
                if (id == 1315032)
                    return FieldDefs.VssDestination;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3342799)
                    return FieldDefs.MaId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10178085;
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
            case 2:
                if (id == 1315032)
                        return this.vssDestination;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3342799)
                        return this.maId;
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
                if (id == 1315032)
                {
                    this.vssDestination = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3342799)
                {
                    this.maId = (Integer)value;
                    return;
                }
        }
    }
}
