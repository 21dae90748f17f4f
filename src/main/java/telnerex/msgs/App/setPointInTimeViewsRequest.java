package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: setPointInTimeViewsRequest Java Class definition</p>
*/

@Id(14669281)
@TagId(30)
public class setPointInTimeViewsRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String SUB_CLIENT = "subClient";
        String PIT_NAME = "pitName";
        String NFS_SERVER = "nfsServer";
        String VIEWS_XML = "viewsXML";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef SubClient = new BinaryFieldDef(Fields.SUB_CLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 4320811, false, false);
        BinaryFieldDef PitName = new BinaryFieldDef(Fields.PIT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7232198, false, false);
        BinaryFieldDef NfsServer = new BinaryFieldDef(Fields.NFS_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15944926, false, false);
        BinaryFieldDef ViewsXML = new BinaryFieldDef(Fields.VIEWS_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5569225, false, false);
    }
    protected OperationType  operation = null;
    protected SubClientEntity  subClient = null;
    protected String  pitName = null;
    protected String  nfsServer = null;
    protected String  viewsXML = null;


    public setPointInTimeViewsRequest()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public OperationType getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public OperationType getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(OperationType operation)
    {
        OperationType _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'SubClient' property.
    */ 
    public SubClientEntity getSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClient();
        }
        else{
            return subClient;
        }
    }

   /**
    *Gets the value of the 'SubClient' property.
    */      
    public SubClientEntity getSubClient()
    {
        if(subClient == null)
        {
            subClient = new SubClientEntity();
        }
        return subClient;
    }

   /**
    *Sets the value of the 'SubClient' property.
    */   
    public void setSubClient(SubClientEntity subClient)
    {
        SubClientEntity _oldSubClient = this.subClient;
        this.subClient = subClient;
        firePropertyChange(Fields.SUB_CLIENT, _oldSubClient, this.subClient); 
    }

   /**
    *Gets the value of the 'PitName' property.
    */ 
    public String getPitName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPitName();
        }
        else{
            return pitName;
        }
    }

   /**
    *Gets the value of the 'PitName' property.
    */      
    public String getPitName()
    {
        if(pitName == null)
        {
            pitName = "";
        }
        return pitName;
    }

   /**
    *Sets the value of the 'PitName' property.
    */   
    public void setPitName(String pitName)
    {
        String _oldPitName = this.pitName;
        this.pitName = pitName;
        firePropertyChange(Fields.PIT_NAME, _oldPitName, this.pitName); 
    }

   /**
    *Gets the value of the 'NfsServer' property.
    */ 
    public String getNfsServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsServer();
        }
        else{
            return nfsServer;
        }
    }

   /**
    *Gets the value of the 'NfsServer' property.
    */      
    public String getNfsServer()
    {
        if(nfsServer == null)
        {
            nfsServer = "";
        }
        return nfsServer;
    }

   /**
    *Sets the value of the 'NfsServer' property.
    */   
    public void setNfsServer(String nfsServer)
    {
        String _oldNfsServer = this.nfsServer;
        this.nfsServer = nfsServer;
        firePropertyChange(Fields.NFS_SERVER, _oldNfsServer, this.nfsServer); 
    }

   /**
    *Gets the value of the 'ViewsXML' property.
    */ 
    public String getViewsXML(boolean checkNull)
    {
        if(checkNull)
        {
            return getViewsXML();
        }
        else{
            return viewsXML;
        }
    }

   /**
    *Gets the value of the 'ViewsXML' property.
    */      
    public String getViewsXML()
    {
        if(viewsXML == null)
        {
            viewsXML = "";
        }
        return viewsXML;
    }

   /**
    *Sets the value of the 'ViewsXML' property.
    */   
    public void setViewsXML(String viewsXML)
    {
        String _oldViewsXML = this.viewsXML;
        this.viewsXML = viewsXML;
        firePropertyChange(Fields.VIEWS_XML, _oldViewsXML, this.viewsXML); 
    }

   /**
    *Gets the names of the fields declared in the SETPOINTINTIMEVIEWSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.SUB_CLIENT);
        allFields.add(Fields.PIT_NAME);
        allFields.add(Fields.NFS_SERVER);
        allFields.add(Fields.VIEWS_XML);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETPOINTINTIMEVIEWSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.SubClient);
        fDefList.add(FieldDefs.PitName);
        fDefList.add(FieldDefs.NfsServer);
        fDefList.add(FieldDefs.ViewsXML);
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
                if (id == 4320811)
                    return FieldDefs.SubClient;
            case 5:
                if (id == 5569225)
                    return FieldDefs.ViewsXML;
            case 6:
                if (id == 15944926)
                    return FieldDefs.NfsServer;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7232198)
                    return FieldDefs.PitName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14669281;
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
                if (id == 4320811)
                        return this.subClient;
            case 5:
                if (id == 5569225)
                        return this.viewsXML;
            case 6:
                if (id == 15944926)
                        return this.nfsServer;
            case 7:
                if (id == 1758567)
                        return this.operation;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7232198)
                        return this.pitName;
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
                if (id == 4320811)
                {
                    this.subClient = (SubClientEntity)value;
                    return;
                }
            case 5:
                if (id == 5569225)
                {
                    this.viewsXML = (String)value;
                    return;
                }
            case 6:
                if (id == 15944926)
                {
                    this.nfsServer = (String)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (OperationType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7232198)
                {
                    this.pitName = (String)value;
                    return;
                }
        }
    }
}
