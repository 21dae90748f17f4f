package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSTreeResp Java Class definition</p>
*/

@Id(5547627)
@TagId(23)
public class VSTreeResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_CENTERS = "dataCenters";
        String V_CENTER = "VCenter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataCenters = new BinaryFieldDef(Fields.DATA_CENTERS, "", "", 396369724, "VSDataCenter", 0, 0, 0, true, false, false, true, 0, 6116276, false, false);
        BinaryFieldDef VCenter = new BinaryFieldDef(Fields.V_CENTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7315531, false, false);
    }

    protected List<VSDataCenter>  dataCenters = null;
    protected String  VCenter = null;

    public VSTreeResp()
    {
    }

   /**
    *Gets the value of the 'DataCenters' property.
    */ 
    public List<VSDataCenter> getDataCenters(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenters();
        }
        else{
            return dataCenters;
        }
    }

   /**
    *Gets the value of the 'DataCenters' property.
    */      
    public List<VSDataCenter> getDataCenters()
    {
        if(dataCenters == null)
        {
            dataCenters = new ArrayList<VSDataCenter>();
        }
        return dataCenters;
    }

   /**
    *Sets the value of the 'DataCenters' property.
    */   
    public void setDataCenters(List<VSDataCenter> dataCenters)
    {
        List<VSDataCenter> _oldDataCenters = this.dataCenters;
        this.dataCenters = dataCenters;
        firePropertyChange(Fields.DATA_CENTERS, _oldDataCenters, this.dataCenters); 
    }

   /**
    *Gets the value of the 'VCenter' property.
    */ 
    public String getVCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getVCenter();
        }
        else{
            return VCenter;
        }
    }

   /**
    *Gets the value of the 'VCenter' property.
    */      
    public String getVCenter()
    {
        if(VCenter == null)
        {
            VCenter = "";
        }
        return VCenter;
    }

   /**
    *Sets the value of the 'VCenter' property.
    */   
    public void setVCenter(String VCenter)
    {
        String _oldVCenter = this.VCenter;
        this.VCenter = VCenter;
        firePropertyChange(Fields.V_CENTER, _oldVCenter, this.VCenter); 
    }

   /**
    *Gets the names of the fields declared in the VSTREERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_CENTERS);
        allFields.add(Fields.V_CENTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSTREERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataCenters);
        fDefList.add(FieldDefs.VCenter);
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
            case 1:
                if (id == 7315531)
                    return FieldDefs.VCenter;
            case 6:
                if (id == 6116276)
                    return FieldDefs.DataCenters;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5547627;
    }

    public int getTagIdValue() 
    {
        return 23;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7315531)
                        return this.VCenter;
            case 6:
                if (id == 6116276)
                        return this.dataCenters;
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
            case 1:
                if (id == 7315531)
                {
                    this.VCenter = (String)value;
                    return;
                }
            case 6:
                if (id == 6116276)
                {
                    this.dataCenters = (List)value;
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
