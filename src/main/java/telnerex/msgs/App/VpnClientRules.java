package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VpnClientRules Java Class definition</p>
*/

@Id(8541816)
@TagId(30)
public class VpnClientRules extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_RESOLVABLE = "hostResolvable";
        String HOST_PATTERN = "hostPattern";
        String CONNECT_DIRECTLY = "connectDirectly";
        String ROUTER = "router";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostResolvable = new BinaryFieldDef(Fields.HOST_RESOLVABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13677115, false, false);
        BinaryFieldDef HostPattern = new BinaryFieldDef(Fields.HOST_PATTERN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9986248, false, false);
        BinaryFieldDef ConnectDirectly = new BinaryFieldDef(Fields.CONNECT_DIRECTLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13542976, false, false);
        BinaryFieldDef Router = new BinaryFieldDef(Fields.ROUTER, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 14391113, false, false);
    }

    protected Boolean  hostResolvable = null;
    protected String  hostPattern = null;
    protected Boolean  connectDirectly = null;
    protected GenericEntity  router = null;

    public VpnClientRules()
    {
    }

   /**
    *Initializes a new instance of the VPNCLIENTRULES class using the data from an existing VPNCLIENTRULES object.
    */   
    public VpnClientRules(VpnClientRules existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.hostResolvable = existingObject.hostResolvable;

        this.hostPattern = existingObject.hostPattern;

        this.connectDirectly = existingObject.connectDirectly;

        if (existingObject.router != null)
            this.router = new GenericEntity(existingObject.router);

    }

   /**
    *Gets the value of the 'HostResolvable' property.
    */ 
    public Boolean getHostResolvable(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostResolvable();
        }
        else{
            return hostResolvable;
        }
    }

   /**
    *Gets the value of the 'HostResolvable' property.
    */      
    public boolean getHostResolvable()
    {
        if(hostResolvable == null)
        {
            hostResolvable = false;
        }
        return hostResolvable;
    }

   /**
    *Sets the value of the 'HostResolvable' property.
    */   
    public void setHostResolvable(boolean hostResolvable)
    {
        Boolean _oldHostResolvable = this.hostResolvable;
        this.hostResolvable = hostResolvable;
        firePropertyChange(Fields.HOST_RESOLVABLE, _oldHostResolvable, this.hostResolvable); 
    }

   /**
    *Gets the value of the 'HostPattern' property.
    */ 
    public String getHostPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostPattern();
        }
        else{
            return hostPattern;
        }
    }

   /**
    *Gets the value of the 'HostPattern' property.
    */      
    public String getHostPattern()
    {
        if(hostPattern == null)
        {
            hostPattern = "";
        }
        return hostPattern;
    }

   /**
    *Sets the value of the 'HostPattern' property.
    */   
    public void setHostPattern(String hostPattern)
    {
        String _oldHostPattern = this.hostPattern;
        this.hostPattern = hostPattern;
        firePropertyChange(Fields.HOST_PATTERN, _oldHostPattern, this.hostPattern); 
    }

   /**
    *Gets the value of the 'ConnectDirectly' property.
    */ 
    public Boolean getConnectDirectly(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectDirectly();
        }
        else{
            return connectDirectly;
        }
    }

   /**
    *Gets the value of the 'ConnectDirectly' property.
    */      
    public boolean getConnectDirectly()
    {
        if(connectDirectly == null)
        {
            connectDirectly = false;
        }
        return connectDirectly;
    }

   /**
    *Sets the value of the 'ConnectDirectly' property.
    */   
    public void setConnectDirectly(boolean connectDirectly)
    {
        Boolean _oldConnectDirectly = this.connectDirectly;
        this.connectDirectly = connectDirectly;
        firePropertyChange(Fields.CONNECT_DIRECTLY, _oldConnectDirectly, this.connectDirectly); 
    }

   /**
    *Gets the value of the 'Router' property.
    */ 
    public GenericEntity getRouter(boolean checkNull)
    {
        if(checkNull)
        {
            return getRouter();
        }
        else{
            return router;
        }
    }

   /**
    *Gets the value of the 'Router' property.
    */      
    public GenericEntity getRouter()
    {
        if(router == null)
        {
            router = new GenericEntity();
        }
        return router;
    }

   /**
    *Sets the value of the 'Router' property.
    */   
    public void setRouter(GenericEntity router)
    {
        GenericEntity _oldRouter = this.router;
        this.router = router;
        firePropertyChange(Fields.ROUTER, _oldRouter, this.router); 
    }

   /**
    *Gets the names of the fields declared in the VPNCLIENTRULES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_RESOLVABLE);
        allFields.add(Fields.HOST_PATTERN);
        allFields.add(Fields.CONNECT_DIRECTLY);
        allFields.add(Fields.ROUTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VPNCLIENTRULES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostResolvable);
        fDefList.add(FieldDefs.HostPattern);
        fDefList.add(FieldDefs.ConnectDirectly);
        fDefList.add(FieldDefs.Router);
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
            case 3:
                if (id == 14391113)
                    return FieldDefs.Router;
            case 5:
                if (id == 13677115)
                    return FieldDefs.HostResolvable;
            case 6:
                if (id == 13542976)
                    return FieldDefs.ConnectDirectly;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9986248)
                    return FieldDefs.HostPattern;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8541816;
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
            case 3:
                if (id == 14391113)
                        return this.router;
            case 5:
                if (id == 13677115)
                        return this.hostResolvable;
            case 6:
                if (id == 13542976)
                        return this.connectDirectly;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9986248)
                        return this.hostPattern;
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
            case 3:
                if (id == 14391113)
                {
                    this.router = (GenericEntity)value;
                    return;
                }
            case 5:
                if (id == 13677115)
                {
                    this.hostResolvable = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 13542976)
                {
                    this.connectDirectly = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9986248)
                {
                    this.hostPattern = (String)value;
                    return;
                }
        }
    }
}
