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
* <p>Description: CommCellVersionInfo Java Class definition</p>
*/

@Id(15003160)
@TagId(30)
public class CommCellVersionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_MINOR_VERSION = "spMinorVersion";
        String RELEASE_ID = "releaseID";
        String SERVICE_PACK = "servicePack";
        String RELEASE_STRING = "releaseString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpMinorVersion = new BinaryFieldDef(Fields.SP_MINOR_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14607968, false, false);
        BinaryFieldDef ReleaseID = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5720930, false, false);
        BinaryFieldDef ServicePack = new BinaryFieldDef(Fields.SERVICE_PACK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 866926, false, false);
        BinaryFieldDef ReleaseString = new BinaryFieldDef(Fields.RELEASE_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 594680, false, false);
    }

    protected Integer  spMinorVersion = null;
    protected Integer  releaseID = null;
    protected Integer  servicePack = null;
    protected String  releaseString = null;

    public CommCellVersionInfo()
    {
    }

   /**
    *Gets the value of the 'SpMinorVersion' property.
    */ 
    public Integer getSpMinorVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpMinorVersion();
        }
        else{
            return spMinorVersion;
        }
    }

   /**
    *Gets the value of the 'SpMinorVersion' property.
    */      
    public int getSpMinorVersion()
    {
        if(spMinorVersion == null)
        {
            spMinorVersion = 0;
        }
        return spMinorVersion;
    }

   /**
    *Sets the value of the 'SpMinorVersion' property.
    */   
    public void setSpMinorVersion(int spMinorVersion)
    {
        Integer _oldSpMinorVersion = this.spMinorVersion;
        this.spMinorVersion = spMinorVersion;
        firePropertyChange(Fields.SP_MINOR_VERSION, _oldSpMinorVersion, this.spMinorVersion); 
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
    *Gets the value of the 'ReleaseString' property.
    */ 
    public String getReleaseString(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseString();
        }
        else{
            return releaseString;
        }
    }

   /**
    *Gets the value of the 'ReleaseString' property.
    */      
    public String getReleaseString()
    {
        if(releaseString == null)
        {
            releaseString = "";
        }
        return releaseString;
    }

   /**
    *Sets the value of the 'ReleaseString' property.
    */   
    public void setReleaseString(String releaseString)
    {
        String _oldReleaseString = this.releaseString;
        this.releaseString = releaseString;
        firePropertyChange(Fields.RELEASE_STRING, _oldReleaseString, this.releaseString); 
    }

   /**
    *Gets the names of the fields declared in the COMMCELLVERSIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_MINOR_VERSION);
        allFields.add(Fields.RELEASE_ID);
        allFields.add(Fields.SERVICE_PACK);
        allFields.add(Fields.RELEASE_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMCELLVERSIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpMinorVersion);
        fDefList.add(FieldDefs.ReleaseID);
        fDefList.add(FieldDefs.ServicePack);
        fDefList.add(FieldDefs.ReleaseString);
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
                if (id == 594680)
                    return FieldDefs.ReleaseString;
                if (id == 5720930)
                    return FieldDefs.ReleaseID;
            case 6:
                if (id == 866926)
                    return FieldDefs.ServicePack;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14607968)
                    return FieldDefs.SpMinorVersion;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15003160;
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
            case 0:
                if (id == 594680)
                        return this.releaseString;
                if (id == 5720930)
                        return this.releaseID;
            case 6:
                if (id == 866926)
                        return this.servicePack;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14607968)
                        return this.spMinorVersion;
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
                if (id == 594680)
                {
                    this.releaseString = (String)value;
                    return;
                }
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
            case 8:
                if (id == 14607968)
                {
                    this.spMinorVersion = (Integer)value;
                    return;
                }
        }
    }
}
