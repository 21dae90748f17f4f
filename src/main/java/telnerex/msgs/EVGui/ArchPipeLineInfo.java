package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ArchPipeLineInfo Java Class definition</p>
*/

@Id(14638630)
@TagId(50)
public class ArchPipeLineInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SRC_GROUP_ID = "srcGroupId";
        String CLIENT2 = "client2";
        String CLIENT1 = "client1";
        String DEST_GROUP_ID = "destGroupId";
        String SRC_CLIENT_ENTITY = "srcClientEntity";
        String DEST_CLIENT_ENTITY = "destClientEntity";
        String SRC_GROUP_ENTITY = "srcGroupEntity";
        String DEST_GROUP_ENTITY = "destGroupEntity";
        String IS_ACTIVE = "isActive";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SrcGroupId = new BinaryFieldDef(Fields.SRC_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4296054, false, false);
        BinaryFieldDef Client2 = new BinaryFieldDef(Fields.CLIENT2, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 4949447, false, false);
        BinaryFieldDef Client1 = new BinaryFieldDef(Fields.CLIENT1, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 4949446, false, false);
        BinaryFieldDef DestGroupId = new BinaryFieldDef(Fields.DEST_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13343480, false, false);
        BinaryFieldDef SrcClientEntity = new BinaryFieldDef(Fields.SRC_CLIENT_ENTITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3136402, false, false);
        BinaryFieldDef DestClientEntity = new BinaryFieldDef(Fields.DEST_CLIENT_ENTITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12316496, false, false);
        BinaryFieldDef SrcGroupEntity = new BinaryFieldDef(Fields.SRC_GROUP_ENTITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2211518, false, false);
        BinaryFieldDef DestGroupEntity = new BinaryFieldDef(Fields.DEST_GROUP_ENTITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 342848, false, false);
        BinaryFieldDef IsActive = new BinaryFieldDef(Fields.IS_ACTIVE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6058192, false, false);
    }

    protected Integer  srcGroupId = null;
    protected IdName  client2 = null;
    protected IdName  client1 = null;
    protected Integer  destGroupId = null;
    protected String  srcClientEntity = null;
    protected String  destClientEntity = null;
    protected String  srcGroupEntity = null;
    protected String  destGroupEntity = null;
    protected Integer  isActive = null;

    public ArchPipeLineInfo()
    {
    }

   /**
    *Gets the value of the 'SrcGroupId' property.
    */ 
    public Integer getSrcGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcGroupId();
        }
        else{
            return srcGroupId;
        }
    }

   /**
    *Gets the value of the 'SrcGroupId' property.
    */      
    public int getSrcGroupId()
    {
        if(srcGroupId == null)
        {
            srcGroupId = 0;
        }
        return srcGroupId;
    }

   /**
    *Sets the value of the 'SrcGroupId' property.
    */   
    public void setSrcGroupId(int srcGroupId)
    {
        Integer _oldSrcGroupId = this.srcGroupId;
        this.srcGroupId = srcGroupId;
        firePropertyChange(Fields.SRC_GROUP_ID, _oldSrcGroupId, this.srcGroupId); 
    }

   /**
    *Gets the value of the 'Client2' property.
    */ 
    public IdName getClient2(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient2();
        }
        else{
            return client2;
        }
    }

   /**
    *Gets the value of the 'Client2' property.
    */      
    public IdName getClient2()
    {
        if(client2 == null)
        {
            client2 = new IdName();
        }
        return client2;
    }

   /**
    *Sets the value of the 'Client2' property.
    */   
    public void setClient2(IdName client2)
    {
        IdName _oldClient2 = this.client2;
        this.client2 = client2;
        firePropertyChange(Fields.CLIENT2, _oldClient2, this.client2); 
    }

   /**
    *Gets the value of the 'Client1' property.
    */ 
    public IdName getClient1(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient1();
        }
        else{
            return client1;
        }
    }

   /**
    *Gets the value of the 'Client1' property.
    */      
    public IdName getClient1()
    {
        if(client1 == null)
        {
            client1 = new IdName();
        }
        return client1;
    }

   /**
    *Sets the value of the 'Client1' property.
    */   
    public void setClient1(IdName client1)
    {
        IdName _oldClient1 = this.client1;
        this.client1 = client1;
        firePropertyChange(Fields.CLIENT1, _oldClient1, this.client1); 
    }

   /**
    *Gets the value of the 'DestGroupId' property.
    */ 
    public Integer getDestGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestGroupId();
        }
        else{
            return destGroupId;
        }
    }

   /**
    *Gets the value of the 'DestGroupId' property.
    */      
    public int getDestGroupId()
    {
        if(destGroupId == null)
        {
            destGroupId = 0;
        }
        return destGroupId;
    }

   /**
    *Sets the value of the 'DestGroupId' property.
    */   
    public void setDestGroupId(int destGroupId)
    {
        Integer _oldDestGroupId = this.destGroupId;
        this.destGroupId = destGroupId;
        firePropertyChange(Fields.DEST_GROUP_ID, _oldDestGroupId, this.destGroupId); 
    }

   /**
    *Gets the value of the 'SrcClientEntity' property.
    */ 
    public String getSrcClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcClientEntity();
        }
        else{
            return srcClientEntity;
        }
    }

   /**
    *Gets the value of the 'SrcClientEntity' property.
    */      
    public String getSrcClientEntity()
    {
        if(srcClientEntity == null)
        {
            srcClientEntity = "";
        }
        return srcClientEntity;
    }

   /**
    *Sets the value of the 'SrcClientEntity' property.
    */   
    public void setSrcClientEntity(String srcClientEntity)
    {
        String _oldSrcClientEntity = this.srcClientEntity;
        this.srcClientEntity = srcClientEntity;
        firePropertyChange(Fields.SRC_CLIENT_ENTITY, _oldSrcClientEntity, this.srcClientEntity); 
    }

   /**
    *Gets the value of the 'DestClientEntity' property.
    */ 
    public String getDestClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClientEntity();
        }
        else{
            return destClientEntity;
        }
    }

   /**
    *Gets the value of the 'DestClientEntity' property.
    */      
    public String getDestClientEntity()
    {
        if(destClientEntity == null)
        {
            destClientEntity = "";
        }
        return destClientEntity;
    }

   /**
    *Sets the value of the 'DestClientEntity' property.
    */   
    public void setDestClientEntity(String destClientEntity)
    {
        String _oldDestClientEntity = this.destClientEntity;
        this.destClientEntity = destClientEntity;
        firePropertyChange(Fields.DEST_CLIENT_ENTITY, _oldDestClientEntity, this.destClientEntity); 
    }

   /**
    *Gets the value of the 'SrcGroupEntity' property.
    */ 
    public String getSrcGroupEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcGroupEntity();
        }
        else{
            return srcGroupEntity;
        }
    }

   /**
    *Gets the value of the 'SrcGroupEntity' property.
    */      
    public String getSrcGroupEntity()
    {
        if(srcGroupEntity == null)
        {
            srcGroupEntity = "";
        }
        return srcGroupEntity;
    }

   /**
    *Sets the value of the 'SrcGroupEntity' property.
    */   
    public void setSrcGroupEntity(String srcGroupEntity)
    {
        String _oldSrcGroupEntity = this.srcGroupEntity;
        this.srcGroupEntity = srcGroupEntity;
        firePropertyChange(Fields.SRC_GROUP_ENTITY, _oldSrcGroupEntity, this.srcGroupEntity); 
    }

   /**
    *Gets the value of the 'DestGroupEntity' property.
    */ 
    public String getDestGroupEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestGroupEntity();
        }
        else{
            return destGroupEntity;
        }
    }

   /**
    *Gets the value of the 'DestGroupEntity' property.
    */      
    public String getDestGroupEntity()
    {
        if(destGroupEntity == null)
        {
            destGroupEntity = "";
        }
        return destGroupEntity;
    }

   /**
    *Sets the value of the 'DestGroupEntity' property.
    */   
    public void setDestGroupEntity(String destGroupEntity)
    {
        String _oldDestGroupEntity = this.destGroupEntity;
        this.destGroupEntity = destGroupEntity;
        firePropertyChange(Fields.DEST_GROUP_ENTITY, _oldDestGroupEntity, this.destGroupEntity); 
    }

   /**
    *Gets the value of the 'IsActive' property.
    */ 
    public Integer getIsActive(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsActive();
        }
        else{
            return isActive;
        }
    }

   /**
    *Gets the value of the 'IsActive' property.
    */      
    public int getIsActive()
    {
        if(isActive == null)
        {
            isActive = 0;
        }
        return isActive;
    }

   /**
    *Sets the value of the 'IsActive' property.
    */   
    public void setIsActive(int isActive)
    {
        Integer _oldIsActive = this.isActive;
        this.isActive = isActive;
        firePropertyChange(Fields.IS_ACTIVE, _oldIsActive, this.isActive); 
    }

   /**
    *Gets the names of the fields declared in the ARCHPIPELINEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SRC_GROUP_ID);
        allFields.add(Fields.CLIENT2);
        allFields.add(Fields.CLIENT1);
        allFields.add(Fields.DEST_GROUP_ID);
        allFields.add(Fields.SRC_CLIENT_ENTITY);
        allFields.add(Fields.DEST_CLIENT_ENTITY);
        allFields.add(Fields.SRC_GROUP_ENTITY);
        allFields.add(Fields.DEST_GROUP_ENTITY);
        allFields.add(Fields.IS_ACTIVE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHPIPELINEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SrcGroupId);
        fDefList.add(FieldDefs.Client2);
        fDefList.add(FieldDefs.Client1);
        fDefList.add(FieldDefs.DestGroupId);
        fDefList.add(FieldDefs.SrcClientEntity);
        fDefList.add(FieldDefs.DestClientEntity);
        fDefList.add(FieldDefs.SrcGroupEntity);
        fDefList.add(FieldDefs.DestGroupEntity);
        fDefList.add(FieldDefs.IsActive);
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
                if (id == 13343480)
                    return FieldDefs.DestGroupId;
            case 2:
                if (id == 3136402)
                    return FieldDefs.SrcClientEntity;
                if (id == 6058192)
                    return FieldDefs.IsActive;
            case 4:
                if (id == 4296054)
                    return FieldDefs.SrcGroupId;
            case 6:
                if (id == 4949446)
                    return FieldDefs.Client1;
                if (id == 12316496)
                    return FieldDefs.DestClientEntity;
            case 7:
                if (id == 4949447)
                    return FieldDefs.Client2;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 342848)
                    return FieldDefs.DestGroupEntity;
                if (id == 2211518)
                    return FieldDefs.SrcGroupEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14638630;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13343480)
                        return this.destGroupId;
            case 2:
                if (id == 3136402)
                        return this.srcClientEntity;
                if (id == 6058192)
                        return this.isActive;
            case 4:
                if (id == 4296054)
                        return this.srcGroupId;
            case 6:
                if (id == 4949446)
                        return this.client1;
                if (id == 12316496)
                        return this.destClientEntity;
            case 7:
                if (id == 4949447)
                        return this.client2;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 342848)
                        return this.destGroupEntity;
                if (id == 2211518)
                        return this.srcGroupEntity;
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
                if (id == 13343480)
                {
                    this.destGroupId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 3136402)
                {
                    this.srcClientEntity = (String)value;
                    return;
                }
                if (id == 6058192)
                {
                    this.isActive = (Integer)value;
                    return;
                }
            case 4:
                if (id == 4296054)
                {
                    this.srcGroupId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4949446)
                {
                    this.client1 = (IdName)value;
                    return;
                }
                if (id == 12316496)
                {
                    this.destClientEntity = (String)value;
                    return;
                }
            case 7:
                if (id == 4949447)
                {
                    this.client2 = (IdName)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 342848)
                {
                    this.destGroupEntity = (String)value;
                    return;
                }
                if (id == 2211518)
                {
                    this.srcGroupEntity = (String)value;
                    return;
                }
        }
    }
}
