package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MemberServer Java Class definition</p>
*/

@Id(15015581)
@TagId(30)
public class MemberServer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String SHARE_POINT_VERSION = "sharePointVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef SharePointVersion = new BinaryFieldDef(Fields.SHARE_POINT_VERSION, "", "", 509086343, "SharePointVersion", 0, 0, 0, false, true, false, false, 0, 9685671, false, false);
    }

    protected GenericEntity  client = null;
    protected SharePointVersion  sharePointVersion = null;

    public MemberServer()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public GenericEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public GenericEntity getClient()
    {
        if(client == null)
        {
            client = new GenericEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(GenericEntity client)
    {
        GenericEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'SharePointVersion' property.
    */ 
    public SharePointVersion getSharePointVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointVersion();
        }
        else{
            return sharePointVersion;
        }
    }

   /**
    *Gets the value of the 'SharePointVersion' property.
    */      
    public SharePointVersion getSharePointVersion()
    {
        return sharePointVersion;
    }

   /**
    *Sets the value of the 'SharePointVersion' property.
    */   
    public void setSharePointVersion(SharePointVersion sharePointVersion)
    {
        SharePointVersion _oldSharePointVersion = this.sharePointVersion;
        this.sharePointVersion = sharePointVersion;
        firePropertyChange(Fields.SHARE_POINT_VERSION, _oldSharePointVersion, this.sharePointVersion); 
    }

   /**
    *Gets the names of the fields declared in the MEMBERSERVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.SHARE_POINT_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEMBERSERVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.SharePointVersion);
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
            case 1:
                if (id == 9685671)
                    return FieldDefs.SharePointVersion;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15015581;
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
            case 1:
                if (id == 9685671)
                        return this.sharePointVersion;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
            case 1:
                if (id == 9685671)
                {
                    this.sharePointVersion = (SharePointVersion)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (GenericEntity)value;
                    return;
                }
        }
    }
}
