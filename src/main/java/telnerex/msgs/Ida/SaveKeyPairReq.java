package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.KeyPairEntity;
import telnerex.msgs.CvEntities.RegionEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SaveKeyPairReq Java Class definition</p>
*/

@Id(1182082)
@TagId(22)
public class SaveKeyPairReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCAL = "local";
        String CREDENTIALS = "credentials";
        String KEY_PAIR = "keyPair";
        String REGION = "region";
        String PATH = "path";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Local = new BinaryFieldDef(Fields.LOCAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2482027, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
        BinaryFieldDef KeyPair = new BinaryFieldDef(Fields.KEY_PAIR, "", "", 307734268, "KeyPairEntity", 0, 0, 0, false, false, false, true, 0, 6499801, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 4728564, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
    }

    protected Boolean  local = null;
    protected UserPassword  credentials = null;
    protected KeyPairEntity  keyPair = null;
    protected RegionEntity  region = null;
    protected String  path = null;

    public SaveKeyPairReq()
    {
    }

   /**
    *Gets the value of the 'Local' property.
    */ 
    public Boolean getLocal(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocal();
        }
        else{
            return local;
        }
    }

   /**
    *Gets the value of the 'Local' property.
    */      
    public boolean getLocal()
    {
        if(local == null)
        {
            local = false;
        }
        return local;
    }

   /**
    *Sets the value of the 'Local' property.
    */   
    public void setLocal(boolean local)
    {
        Boolean _oldLocal = this.local;
        this.local = local;
        firePropertyChange(Fields.LOCAL, _oldLocal, this.local); 
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public UserPassword getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public UserPassword getCredentials()
    {
        if(credentials == null)
        {
            credentials = new UserPassword();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(UserPassword credentials)
    {
        UserPassword _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the value of the 'KeyPair' property.
    */ 
    public KeyPairEntity getKeyPair(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyPair();
        }
        else{
            return keyPair;
        }
    }

   /**
    *Gets the value of the 'KeyPair' property.
    */      
    public KeyPairEntity getKeyPair()
    {
        if(keyPair == null)
        {
            keyPair = new KeyPairEntity();
        }
        return keyPair;
    }

   /**
    *Sets the value of the 'KeyPair' property.
    */   
    public void setKeyPair(KeyPairEntity keyPair)
    {
        KeyPairEntity _oldKeyPair = this.keyPair;
        this.keyPair = keyPair;
        firePropertyChange(Fields.KEY_PAIR, _oldKeyPair, this.keyPair); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public RegionEntity getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public RegionEntity getRegion()
    {
        if(region == null)
        {
            region = new RegionEntity();
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(RegionEntity region)
    {
        RegionEntity _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the names of the fields declared in the SAVEKEYPAIRREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCAL);
        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.KEY_PAIR);
        allFields.add(Fields.REGION);
        allFields.add(Fields.PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAVEKEYPAIRREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Local);
        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.KeyPair);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.Path);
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
                if (id == 6499801)
                    return FieldDefs.KeyPair;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 7:
                if (id == 2482027)
                    return FieldDefs.Local;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1182082;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 6499801)
                        return this.keyPair;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 7:
                if (id == 2482027)
                        return this.local;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
            case 9:
                if (id == 3433509)
                        return this.path;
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
                if (id == 6499801)
                {
                    this.keyPair = (KeyPairEntity)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (RegionEntity)value;
                    return;
                }
            case 7:
                if (id == 2482027)
                {
                    this.local = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (UserPassword)value;
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
