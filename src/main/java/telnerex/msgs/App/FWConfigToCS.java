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
* <p>Description: FWConfigToCS Java Class definition</p>
*/

@Id(11386430)
@TagId(30)
public class FWConfigToCS extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DIRECTION = "direction";
        String CONNECTION_INFO_LIST = "connectionInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Direction = new BinaryFieldDef(Fields.DIRECTION, "", "", 518753051, "CvFwDirection", 0, 0, 0, false, true, false, false, 0, 10487679, false, false);
        BinaryFieldDef ConnectionInfoList = new BinaryFieldDef(Fields.CONNECTION_INFO_LIST, "", "", 519537868, "ConnectionInfo", 0, 0, 0, true, false, false, true, 0, 3188586, false, false);
    }

    protected CvFwDirection  direction = null;
    protected List<ConnectionInfo>  connectionInfoList = null;

    public FWConfigToCS()
    {
    }

   /**
    *Gets the value of the 'Direction' property.
    */ 
    public CvFwDirection getDirection(boolean checkNull)
    {
        if(checkNull)
        {
            return getDirection();
        }
        else{
            return direction;
        }
    }

   /**
    *Gets the value of the 'Direction' property.
    */      
    public CvFwDirection getDirection()
    {
        return direction;
    }

   /**
    *Sets the value of the 'Direction' property.
    */   
    public void setDirection(CvFwDirection direction)
    {
        CvFwDirection _oldDirection = this.direction;
        this.direction = direction;
        firePropertyChange(Fields.DIRECTION, _oldDirection, this.direction); 
    }

   /**
    *Gets the value of the 'ConnectionInfoList' property.
    */ 
    public List<ConnectionInfo> getConnectionInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectionInfoList();
        }
        else{
            return connectionInfoList;
        }
    }

   /**
    *Gets the value of the 'ConnectionInfoList' property.
    */      
    public List<ConnectionInfo> getConnectionInfoList()
    {
        if(connectionInfoList == null)
        {
            connectionInfoList = new ArrayList<ConnectionInfo>();
        }
        return connectionInfoList;
    }

   /**
    *Sets the value of the 'ConnectionInfoList' property.
    */   
    public void setConnectionInfoList(List<ConnectionInfo> connectionInfoList)
    {
        List<ConnectionInfo> _oldConnectionInfoList = this.connectionInfoList;
        this.connectionInfoList = connectionInfoList;
        firePropertyChange(Fields.CONNECTION_INFO_LIST, _oldConnectionInfoList, this.connectionInfoList); 
    }

   /**
    *Gets the names of the fields declared in the FWCONFIGTOCS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DIRECTION);
        allFields.add(Fields.CONNECTION_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FWCONFIGTOCS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Direction);
        fDefList.add(FieldDefs.ConnectionInfoList);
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
                if (id == 3188586)
                    return FieldDefs.ConnectionInfoList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10487679)
                    return FieldDefs.Direction;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11386430;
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
            case 6:
                if (id == 3188586)
                        return this.connectionInfoList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10487679)
                        return this.direction;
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
                if (id == 3188586)
                {
                    this.connectionInfoList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10487679)
                {
                    this.direction = (CvFwDirection)value;
                    return;
                }
        }
    }
}
