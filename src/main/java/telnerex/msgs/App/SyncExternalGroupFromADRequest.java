package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ExternalGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SyncExternalGroupFromADRequest Java Class definition</p>
*/

@Id(10507913)
@TagId(30)
public class SyncExternalGroupFromADRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTERNAL_GROUP_INFO = "externalGroupInfo";
        String SYNC_AD_USER_ASSOCIATIONS = "syncAdUserAssociations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExternalGroupInfo = new BinaryFieldDef(Fields.EXTERNAL_GROUP_INFO, "", "", 316734039, "ExternalGroupEntity", 0, 0, 0, false, false, false, true, 0, 11225154, false, false);
        BinaryFieldDef SyncAdUserAssociations = new BinaryFieldDef(Fields.SYNC_AD_USER_ASSOCIATIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2673595, false, false);
    }

    protected ExternalGroupEntity  externalGroupInfo = null;
    protected Boolean  syncAdUserAssociations = null;

    public SyncExternalGroupFromADRequest()
    {
    }

   /**
    *Gets the value of the 'ExternalGroupInfo' property.
    */ 
    public ExternalGroupEntity getExternalGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupInfo();
        }
        else{
            return externalGroupInfo;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupInfo' property.
    */      
    public ExternalGroupEntity getExternalGroupInfo()
    {
        if(externalGroupInfo == null)
        {
            externalGroupInfo = new ExternalGroupEntity();
        }
        return externalGroupInfo;
    }

   /**
    *Sets the value of the 'ExternalGroupInfo' property.
    */   
    public void setExternalGroupInfo(ExternalGroupEntity externalGroupInfo)
    {
        ExternalGroupEntity _oldExternalGroupInfo = this.externalGroupInfo;
        this.externalGroupInfo = externalGroupInfo;
        firePropertyChange(Fields.EXTERNAL_GROUP_INFO, _oldExternalGroupInfo, this.externalGroupInfo); 
    }

   /**
    *Gets the value of the 'SyncAdUserAssociations' property.
    */ 
    public Boolean getSyncAdUserAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncAdUserAssociations();
        }
        else{
            return syncAdUserAssociations;
        }
    }

   /**
    *Gets the value of the 'SyncAdUserAssociations' property.
    */      
    public boolean getSyncAdUserAssociations()
    {
        if(syncAdUserAssociations == null)
        {
            syncAdUserAssociations = false;
        }
        return syncAdUserAssociations;
    }

   /**
    *Sets the value of the 'SyncAdUserAssociations' property.
    */   
    public void setSyncAdUserAssociations(boolean syncAdUserAssociations)
    {
        Boolean _oldSyncAdUserAssociations = this.syncAdUserAssociations;
        this.syncAdUserAssociations = syncAdUserAssociations;
        firePropertyChange(Fields.SYNC_AD_USER_ASSOCIATIONS, _oldSyncAdUserAssociations, this.syncAdUserAssociations); 
    }

   /**
    *Gets the names of the fields declared in the SYNCEXTERNALGROUPFROMADREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTERNAL_GROUP_INFO);
        allFields.add(Fields.SYNC_AD_USER_ASSOCIATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCEXTERNALGROUPFROMADREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExternalGroupInfo);
        fDefList.add(FieldDefs.SyncAdUserAssociations);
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
            case 4:
                if (id == 11225154)
                    return FieldDefs.ExternalGroupInfo;
            case 5:
                if (id == 2673595)
                    return FieldDefs.SyncAdUserAssociations;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10507913;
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
            case 4:
                if (id == 11225154)
                        return this.externalGroupInfo;
            case 5:
                if (id == 2673595)
                        return this.syncAdUserAssociations;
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
            case 4:
                if (id == 11225154)
                {
                    this.externalGroupInfo = (ExternalGroupEntity)value;
                    return;
                }
            case 5:
                if (id == 2673595)
                {
                    this.syncAdUserAssociations = (Boolean)value;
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
