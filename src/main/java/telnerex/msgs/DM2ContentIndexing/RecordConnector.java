package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RecordConnector Java Class definition</p>
*/

@Id(15641308)
@TagId(97)
public class RecordConnector extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String RECORD_CENTER_ID = "recordCenterId";
        String MOSS = "moss";
        String RECORD_CENTER_NAME = "recordCenterName";
        String USERID = "userid";
        String RECORD_CONNECTOR_OWNER_TYPE = "recordConnectorOwnerType";
        String NAME = "name";
        String OWNER_INFO = "ownerInfo";
        String DESCRIPTION = "description";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef RecordCenterId = new BinaryFieldDef(Fields.RECORD_CENTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13435841, false, false);
        BinaryFieldDef Moss = new BinaryFieldDef(Fields.MOSS, "", "", 1629794210, "Moss", 0, 0, 0, false, false, false, true, 0, 3357570, false, false);
        BinaryFieldDef RecordCenterName = new BinaryFieldDef(Fields.RECORD_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10313649, false, false);
        BinaryFieldDef Userid = new BinaryFieldDef(Fields.USERID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2830886, false, false);
        BinaryFieldDef RecordConnectorOwnerType = new BinaryFieldDef(Fields.RECORD_CONNECTOR_OWNER_TYPE, "", "", 1641106884, "DM2OwnerType", 0, 0, 0, false, true, false, false, 0, 12528881, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef OwnerInfo = new BinaryFieldDef(Fields.OWNER_INFO, "", "", 1635408353, "OwnerInfo", 0, 0, 0, false, false, false, true, 0, 539137, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
    }

    protected Integer  id = null;
    protected Integer  recordCenterId = null;
    protected Moss  moss = null;
    protected String  recordCenterName = null;
    protected String  userid = null;
    protected DM2OwnerType  recordConnectorOwnerType = null;
    protected String  name = null;
    protected OwnerInfo  ownerInfo = null;
    protected String  description = null;

    public RecordConnector()
    {
    }

   /**
    *Initializes a new instance of the RECORDCONNECTOR class using the data from an existing RECORDCONNECTOR object.
    */   
    public RecordConnector(RecordConnector existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.id = existingObject.id;

        this.recordCenterId = existingObject.recordCenterId;

        this.moss = existingObject.moss;

        this.recordCenterName = existingObject.recordCenterName;

        this.userid = existingObject.userid;

        this.recordConnectorOwnerType = existingObject.recordConnectorOwnerType;

        this.name = existingObject.name;

        this.ownerInfo = existingObject.ownerInfo;

        this.description = existingObject.description;

    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'RecordCenterId' property.
    */ 
    public Integer getRecordCenterId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordCenterId();
        }
        else{
            return recordCenterId;
        }
    }

   /**
    *Gets the value of the 'RecordCenterId' property.
    */      
    public int getRecordCenterId()
    {
        if(recordCenterId == null)
        {
            recordCenterId = 0;
        }
        return recordCenterId;
    }

   /**
    *Sets the value of the 'RecordCenterId' property.
    */   
    public void setRecordCenterId(int recordCenterId)
    {
        Integer _oldRecordCenterId = this.recordCenterId;
        this.recordCenterId = recordCenterId;
        firePropertyChange(Fields.RECORD_CENTER_ID, _oldRecordCenterId, this.recordCenterId); 
    }

   /**
    *Gets the value of the 'Moss' property.
    */ 
    public Moss getMoss(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoss();
        }
        else{
            return moss;
        }
    }

   /**
    *Gets the value of the 'Moss' property.
    */      
    public Moss getMoss()
    {
        if(moss == null)
        {
            moss = new Moss();
        }
        return moss;
    }

   /**
    *Sets the value of the 'Moss' property.
    */   
    public void setMoss(Moss moss)
    {
        Moss _oldMoss = this.moss;
        this.moss = moss;
        firePropertyChange(Fields.MOSS, _oldMoss, this.moss); 
    }

   /**
    *Gets the value of the 'RecordCenterName' property.
    */ 
    public String getRecordCenterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordCenterName();
        }
        else{
            return recordCenterName;
        }
    }

   /**
    *Gets the value of the 'RecordCenterName' property.
    */      
    public String getRecordCenterName()
    {
        if(recordCenterName == null)
        {
            recordCenterName = "";
        }
        return recordCenterName;
    }

   /**
    *Sets the value of the 'RecordCenterName' property.
    */   
    public void setRecordCenterName(String recordCenterName)
    {
        String _oldRecordCenterName = this.recordCenterName;
        this.recordCenterName = recordCenterName;
        firePropertyChange(Fields.RECORD_CENTER_NAME, _oldRecordCenterName, this.recordCenterName); 
    }

   /**
    *Gets the value of the 'Userid' property.
    */ 
    public String getUserid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserid();
        }
        else{
            return userid;
        }
    }

   /**
    *Gets the value of the 'Userid' property.
    */      
    public String getUserid()
    {
        if(userid == null)
        {
            userid = "";
        }
        return userid;
    }

   /**
    *Sets the value of the 'Userid' property.
    */   
    public void setUserid(String userid)
    {
        String _oldUserid = this.userid;
        this.userid = userid;
        firePropertyChange(Fields.USERID, _oldUserid, this.userid); 
    }

   /**
    *Gets the value of the 'RecordConnectorOwnerType' property.
    */ 
    public DM2OwnerType getRecordConnectorOwnerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordConnectorOwnerType();
        }
        else{
            return recordConnectorOwnerType;
        }
    }

   /**
    *Gets the value of the 'RecordConnectorOwnerType' property.
    */      
    public DM2OwnerType getRecordConnectorOwnerType()
    {
        return recordConnectorOwnerType;
    }

   /**
    *Sets the value of the 'RecordConnectorOwnerType' property.
    */   
    public void setRecordConnectorOwnerType(DM2OwnerType recordConnectorOwnerType)
    {
DM2OwnerType _oldRecordConnectorOwnerType = this.recordConnectorOwnerType;
        this.recordConnectorOwnerType = recordConnectorOwnerType;
        firePropertyChange(Fields.RECORD_CONNECTOR_OWNER_TYPE, _oldRecordConnectorOwnerType, this.recordConnectorOwnerType); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'OwnerInfo' property.
    */ 
    public OwnerInfo getOwnerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerInfo();
        }
        else{
            return ownerInfo;
        }
    }

   /**
    *Gets the value of the 'OwnerInfo' property.
    */      
    public OwnerInfo getOwnerInfo()
    {
        if(ownerInfo == null)
        {
            ownerInfo = new OwnerInfo();
        }
        return ownerInfo;
    }

   /**
    *Sets the value of the 'OwnerInfo' property.
    */   
    public void setOwnerInfo(OwnerInfo ownerInfo)
    {
        OwnerInfo _oldOwnerInfo = this.ownerInfo;
        this.ownerInfo = ownerInfo;
        firePropertyChange(Fields.OWNER_INFO, _oldOwnerInfo, this.ownerInfo); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the names of the fields declared in the RECORDCONNECTOR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.RECORD_CENTER_ID);
        allFields.add(Fields.MOSS);
        allFields.add(Fields.RECORD_CENTER_NAME);
        allFields.add(Fields.USERID);
        allFields.add(Fields.RECORD_CONNECTOR_OWNER_TYPE);
        allFields.add(Fields.NAME);
        allFields.add(Fields.OWNER_INFO);
        allFields.add(Fields.DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECORDCONNECTOR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.RecordCenterId);
        fDefList.add(FieldDefs.Moss);
        fDefList.add(FieldDefs.RecordCenterName);
        fDefList.add(FieldDefs.Userid);
        fDefList.add(FieldDefs.RecordConnectorOwnerType);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.OwnerInfo);
        fDefList.add(FieldDefs.Description);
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
                if (id == 3357570)
                    return FieldDefs.Moss;
            case 1:
                if (id == 12528881)
                    return FieldDefs.RecordConnectorOwnerType;
                if (id == 13435841)
                    return FieldDefs.RecordCenterId;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 6:
                if (id == 2830886)
                    return FieldDefs.Userid;
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 539137)
                    return FieldDefs.OwnerInfo;
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10313649)
                    return FieldDefs.RecordCenterName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15641308;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3357570)
                        return this.moss;
            case 1:
                if (id == 12528881)
                        return this.recordConnectorOwnerType;
                if (id == 13435841)
                        return this.recordCenterId;
            case 5:
                if (id == 3355)
                        return this.id;
            case 6:
                if (id == 2830886)
                        return this.userid;
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 539137)
                        return this.ownerInfo;
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10313649)
                        return this.recordCenterName;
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
                if (id == 3357570)
                {
                    this.moss = (Moss)value;
                    return;
                }
            case 1:
                if (id == 12528881)
                {
                    this.recordConnectorOwnerType = (DM2OwnerType)value;
                    return;
                }
                if (id == 13435841)
                {
                    this.recordCenterId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2830886)
                {
                    this.userid = (String)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 539137)
                {
                    this.ownerInfo = (OwnerInfo)value;
                    return;
                }
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10313649)
                {
                    this.recordCenterName = (String)value;
                    return;
                }
        }
    }
}
