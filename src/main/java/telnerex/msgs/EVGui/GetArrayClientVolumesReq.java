package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.AgentTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetArrayClientVolumesReq Java Class definition</p>
*/

@Id(10680915)
@TagId(50)
public class GetArrayClientVolumesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARRAY_CONTROL_ID = "arrayControlId";
        String APP_TYPE = "appType";
        String CLIENT = "client";
        String VOLUME_NAME = "volumeName";
        String DEEP = "deep";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArrayControlId = new BinaryFieldDef(Fields.ARRAY_CONTROL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12700927, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 308748418, "AgentTypeEntity", 0, 0, 0, false, false, false, true, 0, 11371771, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1242059, false, false);
        BinaryFieldDef VolumeName = new BinaryFieldDef(Fields.VOLUME_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7518405, false, false);
        BinaryFieldDef Deep = new BinaryFieldDef(Fields.DEEP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3079404, false, false);
    }

    protected Integer  arrayControlId = null;
    protected AgentTypeEntity  appType = null;
    protected String  client = null;
    protected String  volumeName = null;
    protected Boolean  deep = null;

    public GetArrayClientVolumesReq()
    {
    }

   /**
    *Gets the value of the 'ArrayControlId' property.
    */ 
    public Integer getArrayControlId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayControlId();
        }
        else{
            return arrayControlId;
        }
    }

   /**
    *Gets the value of the 'ArrayControlId' property.
    */      
    public int getArrayControlId()
    {
        if(arrayControlId == null)
        {
            arrayControlId = 0;
        }
        return arrayControlId;
    }

   /**
    *Sets the value of the 'ArrayControlId' property.
    */   
    public void setArrayControlId(int arrayControlId)
    {
        Integer _oldArrayControlId = this.arrayControlId;
        this.arrayControlId = arrayControlId;
        firePropertyChange(Fields.ARRAY_CONTROL_ID, _oldArrayControlId, this.arrayControlId); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public AgentTypeEntity getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public AgentTypeEntity getAppType()
    {
        if(appType == null)
        {
            appType = new AgentTypeEntity();
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(AgentTypeEntity appType)
    {
AgentTypeEntity _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public String getClient(boolean checkNull)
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
    public String getClient()
    {
        if(client == null)
        {
            client = "";
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(String client)
    {
        String _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'VolumeName' property.
    */ 
    public String getVolumeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeName();
        }
        else{
            return volumeName;
        }
    }

   /**
    *Gets the value of the 'VolumeName' property.
    */      
    public String getVolumeName()
    {
        if(volumeName == null)
        {
            volumeName = "";
        }
        return volumeName;
    }

   /**
    *Sets the value of the 'VolumeName' property.
    */   
    public void setVolumeName(String volumeName)
    {
        String _oldVolumeName = this.volumeName;
        this.volumeName = volumeName;
        firePropertyChange(Fields.VOLUME_NAME, _oldVolumeName, this.volumeName); 
    }

   /**
    *Gets the value of the 'Deep' property.
    */ 
    public Boolean getDeep(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeep();
        }
        else{
            return deep;
        }
    }

   /**
    *Gets the value of the 'Deep' property.
    */      
    public boolean getDeep()
    {
        if(deep == null)
        {
            deep = false;
        }
        return deep;
    }

   /**
    *Sets the value of the 'Deep' property.
    */   
    public void setDeep(boolean deep)
    {
        Boolean _oldDeep = this.deep;
        this.deep = deep;
        firePropertyChange(Fields.DEEP, _oldDeep, this.deep); 
    }

   /**
    *Gets the names of the fields declared in the GETARRAYCLIENTVOLUMESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARRAY_CONTROL_ID);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.VOLUME_NAME);
        allFields.add(Fields.DEEP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARRAYCLIENTVOLUMESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArrayControlId);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.VolumeName);
        fDefList.add(FieldDefs.Deep);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 4:
                if (id == 3079404)
                    return FieldDefs.Deep;
            case 5:
                if (id == 7518405)
                    return FieldDefs.VolumeName;
            case 7:
                if (id == 12700927)
                    return FieldDefs.ArrayControlId;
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
        return 10680915;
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
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 4:
                if (id == 3079404)
                        return this.deep;
            case 5:
                if (id == 7518405)
                        return this.volumeName;
            case 7:
                if (id == 12700927)
                        return this.arrayControlId;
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
                if (id == 11371771)
                {
                    this.appType = (AgentTypeEntity)value;
                    return;
                }
            case 4:
                if (id == 3079404)
                {
                    this.deep = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 7518405)
                {
                    this.volumeName = (String)value;
                    return;
                }
            case 7:
                if (id == 12700927)
                {
                    this.arrayControlId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (String)value;
                    return;
                }
        }
    }
}
