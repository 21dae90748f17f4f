package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.VirtualAppEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleEBSConfig Java Class definition</p>
*/

@Id(1059418)
@TagId(22)
public class OracleEBSConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_APP = "VApp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VApp = new BinaryFieldDef(Fields.V_APP, "", "", 311848633, "VirtualAppEntity", 0, 0, 0, false, false, false, true, 0, 2628075, false, false);
    }

    protected VirtualAppEntity  VApp = null;

    public OracleEBSConfig()
    {
    }

   /**
    *Gets the value of the 'VApp' property.
    */ 
    public VirtualAppEntity getVApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getVApp();
        }
        else{
            return VApp;
        }
    }

   /**
    *Gets the value of the 'VApp' property.
    */      
    public VirtualAppEntity getVApp()
    {
        if(VApp == null)
        {
            VApp = new VirtualAppEntity();
        }
        return VApp;
    }

   /**
    *Sets the value of the 'VApp' property.
    */   
    public void setVApp(VirtualAppEntity VApp)
    {
        VirtualAppEntity _oldVApp = this.VApp;
        this.VApp = VApp;
        firePropertyChange(Fields.V_APP, _oldVApp, this.VApp); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEEBSCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_APP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEEBSCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VApp);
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
                if (id == 2628075)
                    return FieldDefs.VApp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1059418;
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
            case 5:
                if (id == 2628075)
                        return this.VApp;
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
                if (id == 2628075)
                {
                    this.VApp = (VirtualAppEntity)value;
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
