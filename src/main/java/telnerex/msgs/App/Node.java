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
* <p>Description: Node Java Class definition</p>
*/

@Id(2433570)
@TagId(30)
public class Node extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JMX_CONNECTION = "jmxConnection";
        String AUTH_CONFIG = "authConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JmxConnection = new BinaryFieldDef(Fields.JMX_CONNECTION, "", "", 508391475, "JmxConnection", 0, 0, 0, false, false, false, true, 0, 11419731, false, false);
        BinaryFieldDef AuthConfig = new BinaryFieldDef(Fields.AUTH_CONFIG, "", "", 505498410, "AuthConfig", 0, 0, 0, false, false, false, true, 0, 5205770, false, false);
    }

    protected JmxConnection  jmxConnection = null;
    protected AuthConfig  authConfig = null;

    public Node()
    {
    }

   /**
    *Gets the value of the 'JmxConnection' property.
    */ 
    public JmxConnection getJmxConnection(boolean checkNull)
    {
        if(checkNull)
        {
            return getJmxConnection();
        }
        else{
            return jmxConnection;
        }
    }

   /**
    *Gets the value of the 'JmxConnection' property.
    */      
    public JmxConnection getJmxConnection()
    {
        if(jmxConnection == null)
        {
            jmxConnection = new JmxConnection();
        }
        return jmxConnection;
    }

   /**
    *Sets the value of the 'JmxConnection' property.
    */   
    public void setJmxConnection(JmxConnection jmxConnection)
    {
JmxConnection _oldJmxConnection = this.jmxConnection;
        this.jmxConnection = jmxConnection;
        firePropertyChange(Fields.JMX_CONNECTION, _oldJmxConnection, this.jmxConnection); 
    }

   /**
    *Gets the value of the 'AuthConfig' property.
    */ 
    public AuthConfig getAuthConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthConfig();
        }
        else{
            return authConfig;
        }
    }

   /**
    *Gets the value of the 'AuthConfig' property.
    */      
    public AuthConfig getAuthConfig()
    {
        if(authConfig == null)
        {
            authConfig = new AuthConfig();
        }
        return authConfig;
    }

   /**
    *Sets the value of the 'AuthConfig' property.
    */   
    public void setAuthConfig(AuthConfig authConfig)
    {
AuthConfig _oldAuthConfig = this.authConfig;
        this.authConfig = authConfig;
        firePropertyChange(Fields.AUTH_CONFIG, _oldAuthConfig, this.authConfig); 
    }

   /**
    *Gets the names of the fields declared in the NODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JMX_CONNECTION);
        allFields.add(Fields.AUTH_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JmxConnection);
        fDefList.add(FieldDefs.AuthConfig);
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
                if (id == 5205770)
                    return FieldDefs.AuthConfig;
            case 1:
                if (id == 11419731)
                    return FieldDefs.JmxConnection;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2433570;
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
            case 0:
                if (id == 5205770)
                        return this.authConfig;
            case 1:
                if (id == 11419731)
                        return this.jmxConnection;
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
            case 0:
                if (id == 5205770)
                {
                    this.authConfig = (AuthConfig)value;
                    return;
                }
            case 1:
                if (id == 11419731)
                {
                    this.jmxConnection = (JmxConnection)value;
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
