package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MinCommCellVersion Java Class definition</p>
*/

@Id(2011608)
@TagId(56)
public class MinCommCellVersion extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RELEASE_ID = "releaseID";
        String SERVICE_PACK = "servicePack";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReleaseID = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5720930, false, false);
        BinaryFieldDef ServicePack = new BinaryFieldDef(Fields.SERVICE_PACK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 866926, false, false);
    }

    protected Integer  releaseID = null;
    protected Integer  servicePack = null;

    public MinCommCellVersion()
    {
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */ 
    public Integer getReleaseID(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseID();
        }
        else{
            return releaseID;
        }
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */      
    public int getReleaseID()
    {
        if(releaseID == null)
        {
            releaseID = 0;
        }
        return releaseID;
    }

   /**
    *Sets the value of the 'ReleaseID' property.
    */   
    public void setReleaseID(int releaseID)
    {
        Integer _oldReleaseID = this.releaseID;
        this.releaseID = releaseID;
        firePropertyChange(Fields.RELEASE_ID, _oldReleaseID, this.releaseID); 
    }

   /**
    *Gets the value of the 'ServicePack' property.
    */ 
    public Integer getServicePack(boolean checkNull)
    {
        if(checkNull)
        {
            return getServicePack();
        }
        else{
            return servicePack;
        }
    }

   /**
    *Gets the value of the 'ServicePack' property.
    */      
    public int getServicePack()
    {
        if(servicePack == null)
        {
            servicePack = 0;
        }
        return servicePack;
    }

   /**
    *Sets the value of the 'ServicePack' property.
    */   
    public void setServicePack(int servicePack)
    {
        Integer _oldServicePack = this.servicePack;
        this.servicePack = servicePack;
        firePropertyChange(Fields.SERVICE_PACK, _oldServicePack, this.servicePack); 
    }

   /**
    *Gets the names of the fields declared in the MINCOMMCELLVERSION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RELEASE_ID);
        allFields.add(Fields.SERVICE_PACK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MINCOMMCELLVERSION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReleaseID);
        fDefList.add(FieldDefs.ServicePack);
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
                if (id == 5720930)
                    return FieldDefs.ReleaseID;
            case 6:
                if (id == 866926)
                    return FieldDefs.ServicePack;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2011608;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5720930)
                        return this.releaseID;
            case 6:
                if (id == 866926)
                        return this.servicePack;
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
            case 0:
                if (id == 5720930)
                {
                    this.releaseID = (Integer)value;
                    return;
                }
            case 6:
                if (id == 866926)
                {
                    this.servicePack = (Integer)value;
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
