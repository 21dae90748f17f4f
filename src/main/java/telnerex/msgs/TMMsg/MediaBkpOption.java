package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaBkpOption Java Class definition</p>
*/

@Id(1621304)
@TagId(12)
public class MediaBkpOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY = "storagePolicy";
        String AUXCOPY_JOB_OPTION = "auxcopyJobOption";
        String START_NEW_MEDIA = "startNewMedia";
        String NUMBEROF_DAYS = "numberofDays";
        String MARK_MEDIA_FULL_ON_SUCCESS = "markMediaFullOnSuccess";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef AuxcopyJobOption = new BinaryFieldDef(Fields.AUXCOPY_JOB_OPTION, "", "", 205585902, "AuxcopyOption", 0, 0, 0, false, false, false, true, 0, 11974233, false, false);
        BinaryFieldDef StartNewMedia = new BinaryFieldDef(Fields.START_NEW_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10977446, false, false);
        BinaryFieldDef NumberofDays = new BinaryFieldDef(Fields.NUMBEROF_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14102359, false, false);
        BinaryFieldDef MarkMediaFullOnSuccess = new BinaryFieldDef(Fields.MARK_MEDIA_FULL_ON_SUCCESS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6220670, false, false);
    }

    protected StoragePolicyEntity  storagePolicy = null;
    protected AuxcopyOption  auxcopyJobOption = null;
    protected Boolean  startNewMedia = null;
    protected Integer  numberofDays = null;
    protected Boolean  markMediaFullOnSuccess = null;

    public MediaBkpOption()
    {
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyEntity getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicyEntity getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        StoragePolicyEntity _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'AuxcopyJobOption' property.
    */ 
    public AuxcopyOption getAuxcopyJobOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxcopyJobOption();
        }
        else{
            return auxcopyJobOption;
        }
    }

   /**
    *Gets the value of the 'AuxcopyJobOption' property.
    */      
    public AuxcopyOption getAuxcopyJobOption()
    {
        if(auxcopyJobOption == null)
        {
            auxcopyJobOption = new AuxcopyOption();
        }
        return auxcopyJobOption;
    }

   /**
    *Sets the value of the 'AuxcopyJobOption' property.
    */   
    public void setAuxcopyJobOption(AuxcopyOption auxcopyJobOption)
    {
AuxcopyOption _oldAuxcopyJobOption = this.auxcopyJobOption;
        this.auxcopyJobOption = auxcopyJobOption;
        firePropertyChange(Fields.AUXCOPY_JOB_OPTION, _oldAuxcopyJobOption, this.auxcopyJobOption); 
    }

   /**
    *Gets the value of the 'StartNewMedia' property.
    */ 
    public Boolean getStartNewMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartNewMedia();
        }
        else{
            return startNewMedia;
        }
    }

   /**
    *Gets the value of the 'StartNewMedia' property.
    */      
    public boolean getStartNewMedia()
    {
        if(startNewMedia == null)
        {
            startNewMedia = false;
        }
        return startNewMedia;
    }

   /**
    *Sets the value of the 'StartNewMedia' property.
    */   
    public void setStartNewMedia(boolean startNewMedia)
    {
        Boolean _oldStartNewMedia = this.startNewMedia;
        this.startNewMedia = startNewMedia;
        firePropertyChange(Fields.START_NEW_MEDIA, _oldStartNewMedia, this.startNewMedia); 
    }

   /**
    *Gets the value of the 'NumberofDays' property.
    */ 
    public Integer getNumberofDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberofDays();
        }
        else{
            return numberofDays;
        }
    }

   /**
    *Gets the value of the 'NumberofDays' property.
    */      
    public int getNumberofDays()
    {
        if(numberofDays == null)
        {
            numberofDays = 0;
        }
        return numberofDays;
    }

   /**
    *Sets the value of the 'NumberofDays' property.
    */   
    public void setNumberofDays(int numberofDays)
    {
        Integer _oldNumberofDays = this.numberofDays;
        this.numberofDays = numberofDays;
        firePropertyChange(Fields.NUMBEROF_DAYS, _oldNumberofDays, this.numberofDays); 
    }

   /**
    *Gets the value of the 'MarkMediaFullOnSuccess' property.
    */ 
    public Boolean getMarkMediaFullOnSuccess(boolean checkNull)
    {
        if(checkNull)
        {
            return getMarkMediaFullOnSuccess();
        }
        else{
            return markMediaFullOnSuccess;
        }
    }

   /**
    *Gets the value of the 'MarkMediaFullOnSuccess' property.
    */      
    public boolean getMarkMediaFullOnSuccess()
    {
        if(markMediaFullOnSuccess == null)
        {
            markMediaFullOnSuccess = false;
        }
        return markMediaFullOnSuccess;
    }

   /**
    *Sets the value of the 'MarkMediaFullOnSuccess' property.
    */   
    public void setMarkMediaFullOnSuccess(boolean markMediaFullOnSuccess)
    {
        Boolean _oldMarkMediaFullOnSuccess = this.markMediaFullOnSuccess;
        this.markMediaFullOnSuccess = markMediaFullOnSuccess;
        firePropertyChange(Fields.MARK_MEDIA_FULL_ON_SUCCESS, _oldMarkMediaFullOnSuccess, this.markMediaFullOnSuccess); 
    }

   /**
    *Gets the names of the fields declared in the MEDIABKPOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.AUXCOPY_JOB_OPTION);
        allFields.add(Fields.START_NEW_MEDIA);
        allFields.add(Fields.NUMBEROF_DAYS);
        allFields.add(Fields.MARK_MEDIA_FULL_ON_SUCCESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIABKPOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.AuxcopyJobOption);
        fDefList.add(FieldDefs.StartNewMedia);
        fDefList.add(FieldDefs.NumberofDays);
        fDefList.add(FieldDefs.MarkMediaFullOnSuccess);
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
            case 3:
                if (id == 11974233)
                    return FieldDefs.AuxcopyJobOption;
            case 6:
                if (id == 10977446)
                    return FieldDefs.StartNewMedia;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14102359)
                    return FieldDefs.NumberofDays;
                    case 0:
                if (id == 6220670)
                    return FieldDefs.MarkMediaFullOnSuccess;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1621304;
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
            case 3:
                if (id == 11974233)
                        return this.auxcopyJobOption;
            case 6:
                if (id == 10977446)
                        return this.startNewMedia;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14102359)
                        return this.numberofDays;
                    case 0:
                if (id == 6220670)
                        return this.markMediaFullOnSuccess;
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
            case 3:
                if (id == 11974233)
                {
                    this.auxcopyJobOption = (AuxcopyOption)value;
                    return;
                }
            case 6:
                if (id == 10977446)
                {
                    this.startNewMedia = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14102359)
                {
                    this.numberofDays = (Integer)value;
                    return;
                }
                    case 0:
                if (id == 6220670)
                {
                    this.markMediaFullOnSuccess = (Boolean)value;
                    return;
                }
        }
    }
}
