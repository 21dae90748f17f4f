package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AggregateResult Java Class definition</p>
*/

@Id(712348)
@TagId(121)
public class AggregateResult extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GROUPBY_VALUE = "groupbyValue";
        String RESULT = "result";
        String COUNT = "count";
        String CLIENT_NAME = "clientName";
        String MOUNT_POINT_COUNT = "mountPointCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GroupbyValue = new BinaryFieldDef(Fields.GROUPBY_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8011771, false, false);
        BinaryFieldDef Result = new BinaryFieldDef(Fields.RESULT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5097501, false, false);
        BinaryFieldDef Count = new BinaryFieldDef(Fields.COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef MountPointCount = new BinaryFieldDef(Fields.MOUNT_POINT_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2986584, false, false);
    }

    protected String  groupbyValue = null;
    protected Long  result = null;
    protected Long  count = null;
    protected String  clientName = null;
    protected Integer  mountPointCount = null;

    public AggregateResult()
    {
    }

   /**
    *Gets the value of the 'GroupbyValue' property.
    */ 
    public String getGroupbyValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupbyValue();
        }
        else{
            return groupbyValue;
        }
    }

   /**
    *Gets the value of the 'GroupbyValue' property.
    */      
    public String getGroupbyValue()
    {
        if(groupbyValue == null)
        {
            groupbyValue = "";
        }
        return groupbyValue;
    }

   /**
    *Sets the value of the 'GroupbyValue' property.
    */   
    public void setGroupbyValue(String groupbyValue)
    {
        String _oldGroupbyValue = this.groupbyValue;
        this.groupbyValue = groupbyValue;
        firePropertyChange(Fields.GROUPBY_VALUE, _oldGroupbyValue, this.groupbyValue); 
    }

   /**
    *Gets the value of the 'Result' property.
    */ 
    public Long getResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getResult();
        }
        else{
            return result;
        }
    }

   /**
    *Gets the value of the 'Result' property.
    */      
    public long getResult()
    {
        if(result == null)
        {
            result = 0L;
        }
        return result;
    }

   /**
    *Sets the value of the 'Result' property.
    */   
    public void setResult(long result)
    {
        Long _oldResult = this.result;
        this.result = result;
        firePropertyChange(Fields.RESULT, _oldResult, this.result); 
    }

   /**
    *Gets the value of the 'Count' property.
    */ 
    public Long getCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCount();
        }
        else{
            return count;
        }
    }

   /**
    *Gets the value of the 'Count' property.
    */      
    public long getCount()
    {
        if(count == null)
        {
            count = 0L;
        }
        return count;
    }

   /**
    *Sets the value of the 'Count' property.
    */   
    public void setCount(long count)
    {
        Long _oldCount = this.count;
        this.count = count;
        firePropertyChange(Fields.COUNT, _oldCount, this.count); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'MountPointCount' property.
    */ 
    public Integer getMountPointCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPointCount();
        }
        else{
            return mountPointCount;
        }
    }

   /**
    *Gets the value of the 'MountPointCount' property.
    */      
    public int getMountPointCount()
    {
        if(mountPointCount == null)
        {
            mountPointCount = 0;
        }
        return mountPointCount;
    }

   /**
    *Sets the value of the 'MountPointCount' property.
    */   
    public void setMountPointCount(int mountPointCount)
    {
        Integer _oldMountPointCount = this.mountPointCount;
        this.mountPointCount = mountPointCount;
        firePropertyChange(Fields.MOUNT_POINT_COUNT, _oldMountPointCount, this.mountPointCount); 
    }

   /**
    *Gets the names of the fields declared in the AGGREGATERESULT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GROUPBY_VALUE);
        allFields.add(Fields.RESULT);
        allFields.add(Fields.COUNT);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.MOUNT_POINT_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AGGREGATERESULT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GroupbyValue);
        fDefList.add(FieldDefs.Result);
        fDefList.add(FieldDefs.Count);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.MountPointCount);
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
                if (id == 5097501)
                    return FieldDefs.Result;
                if (id == 8011771)
                    return FieldDefs.GroupbyValue;
            case 3:
                if (id == 10965263)
                    return FieldDefs.Count;
            case 4:
                if (id == 2986584)
                    return FieldDefs.MountPointCount;
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 712348;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5097501)
                        return this.result;
                if (id == 8011771)
                        return this.groupbyValue;
            case 3:
                if (id == 10965263)
                        return this.count;
            case 4:
                if (id == 2986584)
                        return this.mountPointCount;
                if (id == 11732214)
                        return this.clientName;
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
            case 1:
                if (id == 5097501)
                {
                    this.result = (Long)value;
                    return;
                }
                if (id == 8011771)
                {
                    this.groupbyValue = (String)value;
                    return;
                }
            case 3:
                if (id == 10965263)
                {
                    this.count = (Long)value;
                    return;
                }
            case 4:
                if (id == 2986584)
                {
                    this.mountPointCount = (Integer)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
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
