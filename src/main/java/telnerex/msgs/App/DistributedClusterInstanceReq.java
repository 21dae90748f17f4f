package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DistributedClusterInstanceReq Java Class definition</p>
*/

@Id(5234002)
@TagId(30)
public class DistributedClusterInstanceReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DC_INSTANCE = "dcInstance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DcInstance = new BinaryFieldDef(Fields.DC_INSTANCE, "", "", 518648404, "DcInstance", 0, 0, 0, false, false, false, true, 0, 1578548, false, false);
    }

    protected DcInstance  dcInstance = null;

    public DistributedClusterInstanceReq()
    {
    }

   /**
    *Gets the value of the 'DcInstance' property.
    */ 
    public DcInstance getDcInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcInstance();
        }
        else{
            return dcInstance;
        }
    }

   /**
    *Gets the value of the 'DcInstance' property.
    */      
    public DcInstance getDcInstance()
    {
        if(dcInstance == null)
        {
            dcInstance = new DcInstance();
        }
        return dcInstance;
    }

   /**
    *Sets the value of the 'DcInstance' property.
    */   
    public void setDcInstance(DcInstance dcInstance)
    {
        DcInstance _oldDcInstance = this.dcInstance;
        this.dcInstance = dcInstance;
        firePropertyChange(Fields.DC_INSTANCE, _oldDcInstance, this.dcInstance); 
    }

   /**
    *Gets the names of the fields declared in the DISTRIBUTEDCLUSTERINSTANCEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DC_INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISTRIBUTEDCLUSTERINSTANCEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DcInstance);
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
            case 8:
                if (id == 1578548)
                    return FieldDefs.DcInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5234002;
    }

    public int getTagIdValue() 
    {
        return 30;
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
            case 8:
                if (id == 1578548)
                        return this.dcInstance;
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
            case 8:
                if (id == 1578548)
                {
                    this.dcInstance = (DcInstance)value;
                    return;
                }
        }
    }
}
