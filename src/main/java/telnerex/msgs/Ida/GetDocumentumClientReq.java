package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDocumentumClientReq Java Class definition</p>
*/

@Id(1718794)
@TagId(22)
public class GetDocumentumClientReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE_ID = "appTypeId";
        String CLIENT_ID = "clientId";
        String COMM_CELL_ID = "commCellId";
        String INSTANCE_ID = "instanceId";
        String REF_TIME = "refTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef RefTime = new BinaryFieldDef(Fields.REF_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10812928, false, false);
    }

    protected Integer  appTypeId = null;
    protected Integer  clientId = null;
    protected Integer  commCellId = null;
    protected Integer  instanceId = null;
    protected Integer  refTime = null;

    public GetDocumentumClientReq()
    {
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'RefTime' property.
    */ 
    public Integer getRefTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefTime();
        }
        else{
            return refTime;
        }
    }

   /**
    *Gets the value of the 'RefTime' property.
    */      
    public int getRefTime()
    {
        if(refTime == null)
        {
            refTime = 0;
        }
        return refTime;
    }

   /**
    *Sets the value of the 'RefTime' property.
    */   
    public void setRefTime(int refTime)
    {
Integer _oldRefTime = this.refTime;
        this.refTime = refTime;
        firePropertyChange(Fields.REF_TIME, _oldRefTime, this.refTime); 
    }

   /**
    *Gets the names of the fields declared in the GETDOCUMENTUMCLIENTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.REF_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDOCUMENTUMCLIENTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.RefTime);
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
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 10812928)
                    return FieldDefs.RefTime;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1718794;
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
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 10812928)
                        return this.refTime;
                if (id == 12831888)
                        return this.instanceId;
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
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 10812928)
                {
                    this.refTime = (Integer)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
        }
    }
}
