package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharePointIdxMetaData Java Class definition</p>
*/

@Id(5331803)
@TagId(101)
public class SharePointIdxMetaData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_SERVER = "spServer";
        String SP_DESCRIPTION = "spDescription";
        String RESERVED_SP_2 = "reserved_SP_2";
        String TITLE = "title";
        String SP_LOCATION = "spLocation";
        String SP_USER_NAME = "spUserName";
        String OBJECT_TYPE = "objectType";
        String OWNER = "owner";
        String VERSION = "version";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpServer = new BinaryFieldDef(Fields.SP_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4730880, false, false);
        BinaryFieldDef SpDescription = new BinaryFieldDef(Fields.SP_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3371359, false, false);
        BinaryFieldDef Reserved_SP_2 = new BinaryFieldDef(Fields.RESERVED_SP_2, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4512135, false, false);
        BinaryFieldDef Title = new BinaryFieldDef(Fields.TITLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9708120, false, false);
        BinaryFieldDef SpLocation = new BinaryFieldDef(Fields.SP_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1598770, false, false);
        BinaryFieldDef SpUserName = new BinaryFieldDef(Fields.SP_USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14926451, false, false);
        BinaryFieldDef ObjectType = new BinaryFieldDef(Fields.OBJECT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9891609, false, false);
        BinaryFieldDef Owner = new BinaryFieldDef(Fields.OWNER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5501619, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
    }

    protected String  spServer = null;
    protected String  spDescription = null;
    protected String  reserved_SP_2 = null;
    protected String  title = null;
    protected String  spLocation = null;
    protected String  spUserName = null;
    protected Integer  objectType = null;
    protected String  owner = null;
    protected String  version = null;

    public SharePointIdxMetaData()
    {
    }

   /**
    *Gets the value of the 'SpServer' property.
    */ 
    public String getSpServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpServer();
        }
        else{
            return spServer;
        }
    }

   /**
    *Gets the value of the 'SpServer' property.
    */      
    public String getSpServer()
    {
        if(spServer == null)
        {
            spServer = "";
        }
        return spServer;
    }

   /**
    *Sets the value of the 'SpServer' property.
    */   
    public void setSpServer(String spServer)
    {
        String _oldSpServer = this.spServer;
        this.spServer = spServer;
        firePropertyChange(Fields.SP_SERVER, _oldSpServer, this.spServer); 
    }

   /**
    *Gets the value of the 'SpDescription' property.
    */ 
    public String getSpDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpDescription();
        }
        else{
            return spDescription;
        }
    }

   /**
    *Gets the value of the 'SpDescription' property.
    */      
    public String getSpDescription()
    {
        if(spDescription == null)
        {
            spDescription = "";
        }
        return spDescription;
    }

   /**
    *Sets the value of the 'SpDescription' property.
    */   
    public void setSpDescription(String spDescription)
    {
        String _oldSpDescription = this.spDescription;
        this.spDescription = spDescription;
        firePropertyChange(Fields.SP_DESCRIPTION, _oldSpDescription, this.spDescription); 
    }

   /**
    *Gets the value of the 'Reserved_SP_2' property.
    */ 
    public String getReserved_SP_2(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserved_SP_2();
        }
        else{
            return reserved_SP_2;
        }
    }

   /**
    *Gets the value of the 'Reserved_SP_2' property.
    */      
    public String getReserved_SP_2()
    {
        if(reserved_SP_2 == null)
        {
            reserved_SP_2 = "";
        }
        return reserved_SP_2;
    }

   /**
    *Sets the value of the 'Reserved_SP_2' property.
    */   
    public void setReserved_SP_2(String reserved_SP_2)
    {
        String _oldReserved_SP_2 = this.reserved_SP_2;
        this.reserved_SP_2 = reserved_SP_2;
        firePropertyChange(Fields.RESERVED_SP_2, _oldReserved_SP_2, this.reserved_SP_2); 
    }

   /**
    *Gets the value of the 'Title' property.
    */ 
    public String getTitle(boolean checkNull)
    {
        if(checkNull)
        {
            return getTitle();
        }
        else{
            return title;
        }
    }

   /**
    *Gets the value of the 'Title' property.
    */      
    public String getTitle()
    {
        if(title == null)
        {
            title = "";
        }
        return title;
    }

   /**
    *Sets the value of the 'Title' property.
    */   
    public void setTitle(String title)
    {
        String _oldTitle = this.title;
        this.title = title;
        firePropertyChange(Fields.TITLE, _oldTitle, this.title); 
    }

   /**
    *Gets the value of the 'SpLocation' property.
    */ 
    public String getSpLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpLocation();
        }
        else{
            return spLocation;
        }
    }

   /**
    *Gets the value of the 'SpLocation' property.
    */      
    public String getSpLocation()
    {
        if(spLocation == null)
        {
            spLocation = "";
        }
        return spLocation;
    }

   /**
    *Sets the value of the 'SpLocation' property.
    */   
    public void setSpLocation(String spLocation)
    {
        String _oldSpLocation = this.spLocation;
        this.spLocation = spLocation;
        firePropertyChange(Fields.SP_LOCATION, _oldSpLocation, this.spLocation); 
    }

   /**
    *Gets the value of the 'SpUserName' property.
    */ 
    public String getSpUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpUserName();
        }
        else{
            return spUserName;
        }
    }

   /**
    *Gets the value of the 'SpUserName' property.
    */      
    public String getSpUserName()
    {
        if(spUserName == null)
        {
            spUserName = "";
        }
        return spUserName;
    }

   /**
    *Sets the value of the 'SpUserName' property.
    */   
    public void setSpUserName(String spUserName)
    {
        String _oldSpUserName = this.spUserName;
        this.spUserName = spUserName;
        firePropertyChange(Fields.SP_USER_NAME, _oldSpUserName, this.spUserName); 
    }

   /**
    *Gets the value of the 'ObjectType' property.
    */ 
    public Integer getObjectType(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectType();
        }
        else{
            return objectType;
        }
    }

   /**
    *Gets the value of the 'ObjectType' property.
    */      
    public int getObjectType()
    {
        if(objectType == null)
        {
            objectType = 0;
        }
        return objectType;
    }

   /**
    *Sets the value of the 'ObjectType' property.
    */   
    public void setObjectType(int objectType)
    {
Integer _oldObjectType = this.objectType;
        this.objectType = objectType;
        firePropertyChange(Fields.OBJECT_TYPE, _oldObjectType, this.objectType); 
    }

   /**
    *Gets the value of the 'Owner' property.
    */ 
    public String getOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwner();
        }
        else{
            return owner;
        }
    }

   /**
    *Gets the value of the 'Owner' property.
    */      
    public String getOwner()
    {
        if(owner == null)
        {
            owner = "";
        }
        return owner;
    }

   /**
    *Sets the value of the 'Owner' property.
    */   
    public void setOwner(String owner)
    {
        String _oldOwner = this.owner;
        this.owner = owner;
        firePropertyChange(Fields.OWNER, _oldOwner, this.owner); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTIDXMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_SERVER);
        allFields.add(Fields.SP_DESCRIPTION);
        allFields.add(Fields.RESERVED_SP_2);
        allFields.add(Fields.TITLE);
        allFields.add(Fields.SP_LOCATION);
        allFields.add(Fields.SP_USER_NAME);
        allFields.add(Fields.OBJECT_TYPE);
        allFields.add(Fields.OWNER);
        allFields.add(Fields.VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTIDXMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpServer);
        fDefList.add(FieldDefs.SpDescription);
        fDefList.add(FieldDefs.Reserved_SP_2);
        fDefList.add(FieldDefs.Title);
        fDefList.add(FieldDefs.SpLocation);
        fDefList.add(FieldDefs.SpUserName);
        fDefList.add(FieldDefs.ObjectType);
        fDefList.add(FieldDefs.Owner);
        fDefList.add(FieldDefs.Version);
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
                if (id == 1598770)
                    return FieldDefs.SpLocation;
                if (id == 4730880)
                    return FieldDefs.SpServer;
                if (id == 9708120)
                    return FieldDefs.Title;
            case 1:
                if (id == 14926451)
                    return FieldDefs.SpUserName;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 4512135)
                    return FieldDefs.Reserved_SP_2;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5501619)
                    return FieldDefs.Owner;
                if (id == 9891609)
                    return FieldDefs.ObjectType;
                if (id == 3371359)
                    return FieldDefs.SpDescription;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5331803;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1598770)
                        return this.spLocation;
                if (id == 4730880)
                        return this.spServer;
                if (id == 9708120)
                        return this.title;
            case 1:
                if (id == 14926451)
                        return this.spUserName;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 4512135)
                        return this.reserved_SP_2;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5501619)
                        return this.owner;
                if (id == 9891609)
                        return this.objectType;
                if (id == 3371359)
                        return this.spDescription;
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
                if (id == 1598770)
                {
                    this.spLocation = (String)value;
                    return;
                }
                if (id == 4730880)
                {
                    this.spServer = (String)value;
                    return;
                }
                if (id == 9708120)
                {
                    this.title = (String)value;
                    return;
                }
            case 1:
                if (id == 14926451)
                {
                    this.spUserName = (String)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 5:
                if (id == 4512135)
                {
                    this.reserved_SP_2 = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5501619)
                {
                    this.owner = (String)value;
                    return;
                }
                if (id == 9891609)
                {
                    this.objectType = (Integer)value;
                    return;
                }
                if (id == 3371359)
                {
                    this.spDescription = (String)value;
                    return;
                }
        }
    }
}
