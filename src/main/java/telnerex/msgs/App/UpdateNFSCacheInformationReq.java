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
* <p>Description: UpdateNFSCacheInformationReq Java Class definition</p>
*/

@Id(3719810)
@TagId(30)
public class UpdateNFSCacheInformationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NFS_CACHE = "nfsCache";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NfsCache = new BinaryFieldDef(Fields.NFS_CACHE, "", "", 503768069, "NFSCacheInformation", 0, 0, 0, false, false, false, true, 0, 9958023, false, false);
    }

    protected NFSCacheInformation  nfsCache = null;

    public UpdateNFSCacheInformationReq()
    {
    }

   /**
    *Gets the value of the 'NfsCache' property.
    */ 
    public NFSCacheInformation getNfsCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsCache();
        }
        else{
            return nfsCache;
        }
    }

   /**
    *Gets the value of the 'NfsCache' property.
    */      
    public NFSCacheInformation getNfsCache()
    {
        if(nfsCache == null)
        {
            nfsCache = new NFSCacheInformation();
        }
        return nfsCache;
    }

   /**
    *Sets the value of the 'NfsCache' property.
    */   
    public void setNfsCache(NFSCacheInformation nfsCache)
    {
        NFSCacheInformation _oldNfsCache = this.nfsCache;
        this.nfsCache = nfsCache;
        firePropertyChange(Fields.NFS_CACHE, _oldNfsCache, this.nfsCache); 
    }

   /**
    *Gets the names of the fields declared in the UPDATENFSCACHEINFORMATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NFS_CACHE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATENFSCACHEINFORMATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NfsCache);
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
                if (id == 9958023)
                    return FieldDefs.NfsCache;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3719810;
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
            case 3:
                if (id == 9958023)
                        return this.nfsCache;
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
            case 3:
                if (id == 9958023)
                {
                    this.nfsCache = (NFSCacheInformation)value;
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
