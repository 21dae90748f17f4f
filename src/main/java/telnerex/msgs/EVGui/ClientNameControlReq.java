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
* <p>Description: ClientNameControlReq Java Class definition</p>
*/

@Id(1498039)
@TagId(50)
public class ClientNameControlReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_CONFIGURATION = "sourceConfiguration";
        String DESTINATION_CONFIGURATION = "destinationConfiguration";
        String COMM_CELL_ID = "commCellId";
        String HEADER = "header";
        String SET_WITHOUT_CONDITION_FLAG = "setWithoutConditionFlag";
        String OLD_NAME = "oldName";
        String NEW_NAME = "newName";
        String IS_POST_MIGRATION = "isPostMigration";
        String OPERATION = "operation";
        String CLIENT_LIST = "clientList";
        String FORCE_CHANGE_NAME = "forceChangeName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceConfiguration = new BinaryFieldDef(Fields.SOURCE_CONFIGURATION, "", "", 843270267, "SourceConfiguration", 0, 0, 0, false, true, false, false, 0, 9404571, false, false);
        BinaryFieldDef DestinationConfiguration = new BinaryFieldDef(Fields.DESTINATION_CONFIGURATION, "", "", 843713448, "DestinationConfiguration", 0, 0, 0, false, true, false, false, 0, 8120200, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef Header = new BinaryFieldDef(Fields.HEADER, "", "", 848940717, "Header", 0, 0, 0, false, false, false, true, 0, 3465869, false, false);
        BinaryFieldDef SetWithoutConditionFlag = new BinaryFieldDef(Fields.SET_WITHOUT_CONDITION_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13007553, false, false);
        BinaryFieldDef OldName = new BinaryFieldDef(Fields.OLD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12923218, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
        BinaryFieldDef IsPostMigration = new BinaryFieldDef(Fields.IS_POST_MIGRATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4507140, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef ClientList = new BinaryFieldDef(Fields.CLIENT_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 11680521, false, false);
        BinaryFieldDef ForceChangeName = new BinaryFieldDef(Fields.FORCE_CHANGE_NAME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10069926, false, false);
    }

    protected SourceConfiguration  sourceConfiguration = null;
    protected DestinationConfiguration  destinationConfiguration = null;
    protected Integer  commCellId = null;
    protected Header  header = null;
    protected Integer  setWithoutConditionFlag = null;
    protected String  oldName = null;
    protected String  newName = null;
    protected Boolean  isPostMigration = null;
    protected Integer  operation = null;
    protected List<Integer>  clientList = null;
    protected Integer  forceChangeName = null;

    public ClientNameControlReq()
    {
    }

   /**
    *Gets the value of the 'SourceConfiguration' property.
    */ 
    public SourceConfiguration getSourceConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceConfiguration();
        }
        else{
            return sourceConfiguration;
        }
    }

   /**
    *Gets the value of the 'SourceConfiguration' property.
    */      
    public SourceConfiguration getSourceConfiguration()
    {
        return sourceConfiguration;
    }

   /**
    *Sets the value of the 'SourceConfiguration' property.
    */   
    public void setSourceConfiguration(SourceConfiguration sourceConfiguration)
    {
        SourceConfiguration _oldSourceConfiguration = this.sourceConfiguration;
        this.sourceConfiguration = sourceConfiguration;
        firePropertyChange(Fields.SOURCE_CONFIGURATION, _oldSourceConfiguration, this.sourceConfiguration); 
    }

   /**
    *Gets the value of the 'DestinationConfiguration' property.
    */ 
    public DestinationConfiguration getDestinationConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationConfiguration();
        }
        else{
            return destinationConfiguration;
        }
    }

   /**
    *Gets the value of the 'DestinationConfiguration' property.
    */      
    public DestinationConfiguration getDestinationConfiguration()
    {
        return destinationConfiguration;
    }

   /**
    *Sets the value of the 'DestinationConfiguration' property.
    */   
    public void setDestinationConfiguration(DestinationConfiguration destinationConfiguration)
    {
        DestinationConfiguration _oldDestinationConfiguration = this.destinationConfiguration;
        this.destinationConfiguration = destinationConfiguration;
        firePropertyChange(Fields.DESTINATION_CONFIGURATION, _oldDestinationConfiguration, this.destinationConfiguration); 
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
    *Gets the value of the 'Header' property.
    */ 
    public Header getHeader(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeader();
        }
        else{
            return header;
        }
    }

   /**
    *Gets the value of the 'Header' property.
    */      
    public Header getHeader()
    {
        if(header == null)
        {
            header = new Header();
        }
        return header;
    }

   /**
    *Sets the value of the 'Header' property.
    */   
    public void setHeader(Header header)
    {
        Header _oldHeader = this.header;
        this.header = header;
        firePropertyChange(Fields.HEADER, _oldHeader, this.header); 
    }

   /**
    *Gets the value of the 'SetWithoutConditionFlag' property.
    */ 
    public Integer getSetWithoutConditionFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getSetWithoutConditionFlag();
        }
        else{
            return setWithoutConditionFlag;
        }
    }

   /**
    *Gets the value of the 'SetWithoutConditionFlag' property.
    */      
    public int getSetWithoutConditionFlag()
    {
        if(setWithoutConditionFlag == null)
        {
            setWithoutConditionFlag = 0;
        }
        return setWithoutConditionFlag;
    }

   /**
    *Sets the value of the 'SetWithoutConditionFlag' property.
    */   
    public void setSetWithoutConditionFlag(int setWithoutConditionFlag)
    {
        Integer _oldSetWithoutConditionFlag = this.setWithoutConditionFlag;
        this.setWithoutConditionFlag = setWithoutConditionFlag;
        firePropertyChange(Fields.SET_WITHOUT_CONDITION_FLAG, _oldSetWithoutConditionFlag, this.setWithoutConditionFlag); 
    }

   /**
    *Gets the value of the 'OldName' property.
    */ 
    public String getOldName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldName();
        }
        else{
            return oldName;
        }
    }

   /**
    *Gets the value of the 'OldName' property.
    */      
    public String getOldName()
    {
        if(oldName == null)
        {
            oldName = "";
        }
        return oldName;
    }

   /**
    *Sets the value of the 'OldName' property.
    */   
    public void setOldName(String oldName)
    {
        String _oldOldName = this.oldName;
        this.oldName = oldName;
        firePropertyChange(Fields.OLD_NAME, _oldOldName, this.oldName); 
    }

   /**
    *Gets the value of the 'NewName' property.
    */ 
    public String getNewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewName();
        }
        else{
            return newName;
        }
    }

   /**
    *Gets the value of the 'NewName' property.
    */      
    public String getNewName()
    {
        if(newName == null)
        {
            newName = "";
        }
        return newName;
    }

   /**
    *Sets the value of the 'NewName' property.
    */   
    public void setNewName(String newName)
    {
        String _oldNewName = this.newName;
        this.newName = newName;
        firePropertyChange(Fields.NEW_NAME, _oldNewName, this.newName); 
    }

   /**
    *Gets the value of the 'IsPostMigration' property.
    */ 
    public Boolean getIsPostMigration(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPostMigration();
        }
        else{
            return isPostMigration;
        }
    }

   /**
    *Gets the value of the 'IsPostMigration' property.
    */      
    public boolean getIsPostMigration()
    {
        if(isPostMigration == null)
        {
            isPostMigration = false;
        }
        return isPostMigration;
    }

   /**
    *Sets the value of the 'IsPostMigration' property.
    */   
    public void setIsPostMigration(boolean isPostMigration)
    {
        Boolean _oldIsPostMigration = this.isPostMigration;
        this.isPostMigration = isPostMigration;
        firePropertyChange(Fields.IS_POST_MIGRATION, _oldIsPostMigration, this.isPostMigration); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public Integer getOperation(boolean checkNull)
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
    public int getOperation()
    {
        if(operation == null)
        {
            operation = 0;
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(int operation)
    {
        Integer _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'ClientList' property.
    */ 
    public List<Integer> getClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientList();
        }
        else{
            return clientList;
        }
    }

   /**
    *Gets the value of the 'ClientList' property.
    */      
    public List<Integer> getClientList()
    {
        if(clientList == null)
        {
            clientList = new ArrayList<Integer>();
        }
        return clientList;
    }

   /**
    *Sets the value of the 'ClientList' property.
    */   
    public void setClientList(List<Integer> clientList)
    {
        List<Integer> _oldClientList = this.clientList;
        this.clientList = clientList;
        firePropertyChange(Fields.CLIENT_LIST, _oldClientList, this.clientList); 
    }

   /**
    *Gets the value of the 'ForceChangeName' property.
    */ 
    public Integer getForceChangeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceChangeName();
        }
        else{
            return forceChangeName;
        }
    }

   /**
    *Gets the value of the 'ForceChangeName' property.
    */      
    public int getForceChangeName()
    {
        if(forceChangeName == null)
        {
            forceChangeName = 0;
        }
        return forceChangeName;
    }

   /**
    *Sets the value of the 'ForceChangeName' property.
    */   
    public void setForceChangeName(int forceChangeName)
    {
        Integer _oldForceChangeName = this.forceChangeName;
        this.forceChangeName = forceChangeName;
        firePropertyChange(Fields.FORCE_CHANGE_NAME, _oldForceChangeName, this.forceChangeName); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTNAMECONTROLREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_CONFIGURATION);
        allFields.add(Fields.DESTINATION_CONFIGURATION);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.HEADER);
        allFields.add(Fields.SET_WITHOUT_CONDITION_FLAG);
        allFields.add(Fields.OLD_NAME);
        allFields.add(Fields.NEW_NAME);
        allFields.add(Fields.IS_POST_MIGRATION);
        allFields.add(Fields.OPERATION);
        allFields.add(Fields.CLIENT_LIST);
        allFields.add(Fields.FORCE_CHANGE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTNAMECONTROLREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceConfiguration);
        fDefList.add(FieldDefs.DestinationConfiguration);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.Header);
        fDefList.add(FieldDefs.SetWithoutConditionFlag);
        fDefList.add(FieldDefs.OldName);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.IsPostMigration);
        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.ClientList);
        fDefList.add(FieldDefs.ForceChangeName);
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
                if (id == 4507140)
                    return FieldDefs.IsPostMigration;
                if (id == 8120200)
                    return FieldDefs.DestinationConfiguration;
            case 1:
                if (id == 9404571)
                    return FieldDefs.SourceConfiguration;
                if (id == 11680521)
                    return FieldDefs.ClientList;
            case 3:
                if (id == 13007553)
                    return FieldDefs.SetWithoutConditionFlag;
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 6:
                if (id == 10069926)
                    return FieldDefs.ForceChangeName;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12923218)
                    return FieldDefs.OldName;
            case 9:
                if (id == 3465869)
                    return FieldDefs.Header;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1498039;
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
                if (id == 4507140)
                        return this.isPostMigration;
                if (id == 8120200)
                        return this.destinationConfiguration;
            case 1:
                if (id == 9404571)
                        return this.sourceConfiguration;
                if (id == 11680521)
                        return this.clientList;
            case 3:
                if (id == 13007553)
                        return this.setWithoutConditionFlag;
                if (id == 16304203)
                        return this.newName;
            case 6:
                if (id == 10069926)
                        return this.forceChangeName;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 1758567)
                        return this.operation;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12923218)
                        return this.oldName;
            case 9:
                if (id == 3465869)
                        return this.header;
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
                if (id == 4507140)
                {
                    this.isPostMigration = (Boolean)value;
                    return;
                }
                if (id == 8120200)
                {
                    this.destinationConfiguration = (DestinationConfiguration)value;
                    return;
                }
            case 1:
                if (id == 9404571)
                {
                    this.sourceConfiguration = (SourceConfiguration)value;
                    return;
                }
                if (id == 11680521)
                {
                    this.clientList = (List)value;
                    return;
                }
            case 3:
                if (id == 13007553)
                {
                    this.setWithoutConditionFlag = (Integer)value;
                    return;
                }
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 6:
                if (id == 10069926)
                {
                    this.forceChangeName = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 1758567)
                {
                    this.operation = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12923218)
                {
                    this.oldName = (String)value;
                    return;
                }
            case 9:
                if (id == 3465869)
                {
                    this.header = (Header)value;
                    return;
                }
        }
    }
}
