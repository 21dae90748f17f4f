package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SapHanaBkp Java Class definition</p>
*/

@Id(12800793)
@TagId(19)
public class SapHanaBkp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATALOG_MESSAGE = "catalogMessage";
        String EXTERNAL_BACKUP_ID = "externalBackupId";
        String INTERNAL_BACKUP_ID = "internalBackupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CatalogMessage = new BinaryFieldDef(Fields.CATALOG_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16095662, false, false);
        BinaryFieldDef ExternalBackupId = new BinaryFieldDef(Fields.EXTERNAL_BACKUP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16704360, false, false);
        BinaryFieldDef InternalBackupId = new BinaryFieldDef(Fields.INTERNAL_BACKUP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11809882, false, false);
    }
    protected String  catalogMessage = null;
    protected String  externalBackupId = null;
    protected String  internalBackupId = null;


    public SapHanaBkp()
    {
    }

   /**
    *Gets the value of the 'CatalogMessage' property.
    */ 
    public String getCatalogMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogMessage();
        }
        else{
            return catalogMessage;
        }
    }

   /**
    *Gets the value of the 'CatalogMessage' property.
    */      
    public String getCatalogMessage()
    {
        if(catalogMessage == null)
        {
            catalogMessage = "";
        }
        return catalogMessage;
    }

   /**
    *Sets the value of the 'CatalogMessage' property.
    */   
    public void setCatalogMessage(String catalogMessage)
    {
        String _oldCatalogMessage = this.catalogMessage;
        this.catalogMessage = catalogMessage;
        firePropertyChange(Fields.CATALOG_MESSAGE, _oldCatalogMessage, this.catalogMessage); 
    }

   /**
    *Gets the value of the 'ExternalBackupId' property.
    */ 
    public String getExternalBackupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalBackupId();
        }
        else{
            return externalBackupId;
        }
    }

   /**
    *Gets the value of the 'ExternalBackupId' property.
    */      
    public String getExternalBackupId()
    {
        if(externalBackupId == null)
        {
            externalBackupId = "";
        }
        return externalBackupId;
    }

   /**
    *Sets the value of the 'ExternalBackupId' property.
    */   
    public void setExternalBackupId(String externalBackupId)
    {
        String _oldExternalBackupId = this.externalBackupId;
        this.externalBackupId = externalBackupId;
        firePropertyChange(Fields.EXTERNAL_BACKUP_ID, _oldExternalBackupId, this.externalBackupId); 
    }

   /**
    *Gets the value of the 'InternalBackupId' property.
    */ 
    public String getInternalBackupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInternalBackupId();
        }
        else{
            return internalBackupId;
        }
    }

   /**
    *Gets the value of the 'InternalBackupId' property.
    */      
    public String getInternalBackupId()
    {
        if(internalBackupId == null)
        {
            internalBackupId = "";
        }
        return internalBackupId;
    }

   /**
    *Sets the value of the 'InternalBackupId' property.
    */   
    public void setInternalBackupId(String internalBackupId)
    {
        String _oldInternalBackupId = this.internalBackupId;
        this.internalBackupId = internalBackupId;
        firePropertyChange(Fields.INTERNAL_BACKUP_ID, _oldInternalBackupId, this.internalBackupId); 
    }

   /**
    *Gets the names of the fields declared in the SAPHANABKP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATALOG_MESSAGE);
        allFields.add(Fields.EXTERNAL_BACKUP_ID);
        allFields.add(Fields.INTERNAL_BACKUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPHANABKP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CatalogMessage);
        fDefList.add(FieldDefs.ExternalBackupId);
        fDefList.add(FieldDefs.InternalBackupId);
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
                if (id == 16704360)
                    return FieldDefs.ExternalBackupId;
            case 2:
                if (id == 11809882)
                    return FieldDefs.InternalBackupId;
                if (id == 16095662)
                    return FieldDefs.CatalogMessage;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12800793;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 16704360)
                        return this.externalBackupId;
            case 2:
                if (id == 11809882)
                        return this.internalBackupId;
                if (id == 16095662)
                        return this.catalogMessage;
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
                if (id == 16704360)
                {
                    this.externalBackupId = (String)value;
                    return;
                }
            case 2:
                if (id == 11809882)
                {
                    this.internalBackupId = (String)value;
                    return;
                }
                if (id == 16095662)
                {
                    this.catalogMessage = (String)value;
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
