package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CreateStoragePolicyResp Java Class definition</p>
*/

@Id(3021633)
@TagId(30)
public class CreateStoragePolicyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String ARCHIVE_GROUP_COPY = "archiveGroupCopy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef ArchiveGroupCopy = new BinaryFieldDef(Fields.ARCHIVE_GROUP_COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, false, false, false, true, 0, 4242418, false, false);
    }

    protected GenericResp  error = null;
    protected StoragePolicyCopyEntity  archiveGroupCopy = null;

    public CreateStoragePolicyResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
        GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */ 
    public StoragePolicyCopyEntity getArchiveGroupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveGroupCopy();
        }
        else{
            return archiveGroupCopy;
        }
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */      
    public StoragePolicyCopyEntity getArchiveGroupCopy()
    {
        if(archiveGroupCopy == null)
        {
            archiveGroupCopy = new StoragePolicyCopyEntity();
        }
        return archiveGroupCopy;
    }

   /**
    *Sets the value of the 'ArchiveGroupCopy' property.
    */   
    public void setArchiveGroupCopy(StoragePolicyCopyEntity archiveGroupCopy)
    {
StoragePolicyCopyEntity _oldArchiveGroupCopy = this.archiveGroupCopy;
        this.archiveGroupCopy = archiveGroupCopy;
        firePropertyChange(Fields.ARCHIVE_GROUP_COPY, _oldArchiveGroupCopy, this.archiveGroupCopy); 
    }

   /**
    *Gets the names of the fields declared in the CREATESTORAGEPOLICYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.ARCHIVE_GROUP_COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATESTORAGEPOLICYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.ArchiveGroupCopy);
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
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4242418)
                    return FieldDefs.ArchiveGroupCopy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3021633;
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
                if (id == 12898824)
                        return this.error;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4242418)
                        return this.archiveGroupCopy;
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
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4242418)
                {
                    this.archiveGroupCopy = (StoragePolicyCopyEntity)value;
                    return;
                }
        }
    }
}
