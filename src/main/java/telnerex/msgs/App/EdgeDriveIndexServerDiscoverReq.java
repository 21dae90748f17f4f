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
* <p>Description: EdgeDriveIndexServerDiscoverReq Java Class definition</p>
*/

@Id(15085581)
@TagId(30)
public class EdgeDriveIndexServerDiscoverReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DRIVE_TYPE = "driveType";
        String INCLUDE_CLOUD_TYPE = "includeCloudType";
        String IS_NFS_CACHE_CONFIGURED = "isNFSCacheConfigured";
        String GET_NFS_SUPPORTED_OS = "getNFSSupportedOS";
        String GET_SMB_SUPPORTED_OS = "getSMBSupportedOS";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DriveType = new BinaryFieldDef(Fields.DRIVE_TYPE, "", "", 503488667, "EdgeSystemDriveTypes", 0, 0, 0, false, true, false, false, 0, 8570852, false, false);
        BinaryFieldDef IncludeCloudType = new BinaryFieldDef(Fields.INCLUDE_CLOUD_TYPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11749191, false, false);
        BinaryFieldDef IsNFSCacheConfigured = new BinaryFieldDef(Fields.IS_NFS_CACHE_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1286895, false, false);
        BinaryFieldDef GetNFSSupportedOS = new BinaryFieldDef(Fields.GET_NFS_SUPPORTED_OS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6940493, false, false);
        BinaryFieldDef GetSMBSupportedOS = new BinaryFieldDef(Fields.GET_SMB_SUPPORTED_OS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8915360, false, false);
    }

    protected EdgeSystemDriveTypes  driveType = null;
    protected Boolean  includeCloudType = null;
    protected Boolean  isNFSCacheConfigured = null;
    protected Boolean  getNFSSupportedOS = null;
    protected Boolean  getSMBSupportedOS = null;

    public EdgeDriveIndexServerDiscoverReq()
    {
    }

   /**
    *Gets the value of the 'DriveType' property.
    */ 
    public EdgeSystemDriveTypes getDriveType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveType();
        }
        else{
            return driveType;
        }
    }

   /**
    *Gets the value of the 'DriveType' property.
    */      
    public EdgeSystemDriveTypes getDriveType()
    {
        return driveType;
    }

   /**
    *Sets the value of the 'DriveType' property.
    */   
    public void setDriveType(EdgeSystemDriveTypes driveType)
    {
        EdgeSystemDriveTypes _oldDriveType = this.driveType;
        this.driveType = driveType;
        firePropertyChange(Fields.DRIVE_TYPE, _oldDriveType, this.driveType); 
    }

   /**
    *Gets the value of the 'IncludeCloudType' property.
    */ 
    public Boolean getIncludeCloudType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeCloudType();
        }
        else{
            return includeCloudType;
        }
    }

   /**
    *Gets the value of the 'IncludeCloudType' property.
    */      
    public boolean getIncludeCloudType()
    {
        if(includeCloudType == null)
        {
            includeCloudType = false;
        }
        return includeCloudType;
    }

   /**
    *Sets the value of the 'IncludeCloudType' property.
    */   
    public void setIncludeCloudType(boolean includeCloudType)
    {
        Boolean _oldIncludeCloudType = this.includeCloudType;
        this.includeCloudType = includeCloudType;
        firePropertyChange(Fields.INCLUDE_CLOUD_TYPE, _oldIncludeCloudType, this.includeCloudType); 
    }

   /**
    *Gets the value of the 'IsNFSCacheConfigured' property.
    */ 
    public Boolean getIsNFSCacheConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNFSCacheConfigured();
        }
        else{
            return isNFSCacheConfigured;
        }
    }

   /**
    *Gets the value of the 'IsNFSCacheConfigured' property.
    */      
    public boolean getIsNFSCacheConfigured()
    {
        if(isNFSCacheConfigured == null)
        {
            isNFSCacheConfigured = false;
        }
        return isNFSCacheConfigured;
    }

   /**
    *Sets the value of the 'IsNFSCacheConfigured' property.
    */   
    public void setIsNFSCacheConfigured(boolean isNFSCacheConfigured)
    {
        Boolean _oldIsNFSCacheConfigured = this.isNFSCacheConfigured;
        this.isNFSCacheConfigured = isNFSCacheConfigured;
        firePropertyChange(Fields.IS_NFS_CACHE_CONFIGURED, _oldIsNFSCacheConfigured, this.isNFSCacheConfigured); 
    }

   /**
    *Gets the value of the 'GetNFSSupportedOS' property.
    */ 
    public Boolean getGetNFSSupportedOS(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetNFSSupportedOS();
        }
        else{
            return getNFSSupportedOS;
        }
    }

   /**
    *Gets the value of the 'GetNFSSupportedOS' property.
    */      
    public boolean getGetNFSSupportedOS()
    {
        if(getNFSSupportedOS == null)
        {
            getNFSSupportedOS = false;
        }
        return getNFSSupportedOS;
    }

   /**
    *Sets the value of the 'GetNFSSupportedOS' property.
    */   
    public void setGetNFSSupportedOS(boolean getNFSSupportedOS)
    {
        Boolean _oldGetNFSSupportedOS = this.getNFSSupportedOS;
        this.getNFSSupportedOS = getNFSSupportedOS;
        firePropertyChange(Fields.GET_NFS_SUPPORTED_OS, _oldGetNFSSupportedOS, this.getNFSSupportedOS); 
    }

   /**
    *Gets the value of the 'GetSMBSupportedOS' property.
    */ 
    public Boolean getGetSMBSupportedOS(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetSMBSupportedOS();
        }
        else{
            return getSMBSupportedOS;
        }
    }

   /**
    *Gets the value of the 'GetSMBSupportedOS' property.
    */      
    public boolean getGetSMBSupportedOS()
    {
        if(getSMBSupportedOS == null)
        {
            getSMBSupportedOS = false;
        }
        return getSMBSupportedOS;
    }

   /**
    *Sets the value of the 'GetSMBSupportedOS' property.
    */   
    public void setGetSMBSupportedOS(boolean getSMBSupportedOS)
    {
        Boolean _oldGetSMBSupportedOS = this.getSMBSupportedOS;
        this.getSMBSupportedOS = getSMBSupportedOS;
        firePropertyChange(Fields.GET_SMB_SUPPORTED_OS, _oldGetSMBSupportedOS, this.getSMBSupportedOS); 
    }

   /**
    *Gets the names of the fields declared in the EDGEDRIVEINDEXSERVERDISCOVERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DRIVE_TYPE);
        allFields.add(Fields.INCLUDE_CLOUD_TYPE);
        allFields.add(Fields.IS_NFS_CACHE_CONFIGURED);
        allFields.add(Fields.GET_NFS_SUPPORTED_OS);
        allFields.add(Fields.GET_SMB_SUPPORTED_OS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDGEDRIVEINDEXSERVERDISCOVERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DriveType);
        fDefList.add(FieldDefs.IncludeCloudType);
        fDefList.add(FieldDefs.IsNFSCacheConfigured);
        fDefList.add(FieldDefs.GetNFSSupportedOS);
        fDefList.add(FieldDefs.GetSMBSupportedOS);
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
                if (id == 8915360)
                    return FieldDefs.GetSMBSupportedOS;
            case 1:
                if (id == 11749191)
                    return FieldDefs.IncludeCloudType;
            case 2:
                if (id == 8570852)
                    return FieldDefs.DriveType;
            case 3:
                if (id == 6940493)
                    return FieldDefs.GetNFSSupportedOS;
            case 5:
                if (id == 1286895)
                    return FieldDefs.IsNFSCacheConfigured;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15085581;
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
                if (id == 8915360)
                        return this.getSMBSupportedOS;
            case 1:
                if (id == 11749191)
                        return this.includeCloudType;
            case 2:
                if (id == 8570852)
                        return this.driveType;
            case 3:
                if (id == 6940493)
                        return this.getNFSSupportedOS;
            case 5:
                if (id == 1286895)
                        return this.isNFSCacheConfigured;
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
                if (id == 8915360)
                {
                    this.getSMBSupportedOS = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 11749191)
                {
                    this.includeCloudType = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 8570852)
                {
                    this.driveType = (EdgeSystemDriveTypes)value;
                    return;
                }
            case 3:
                if (id == 6940493)
                {
                    this.getNFSSupportedOS = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1286895)
                {
                    this.isNFSCacheConfigured = (Boolean)value;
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
