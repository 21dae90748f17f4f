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
* <p>Description: FirewallOptions Java Class definition</p>
*/

@Id(2472286)
@TagId(30)
public class FirewallOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FORECE_SSL = "foreceSSL";
        String IS_DMZ = "isDMZ";
        String KEEP_ALIVE_SECONDS = "keepAliveSeconds";
        String LOCKDOWN = "lockdown";
        String TUNNEL_INIT_SECONDS = "tunnelInitSeconds";
        String TUNNELCONNECTION_PORT = "tunnelconnectionPort";
        String EXTENDED_PROPERTIES = "extendedProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ForeceSSL = new BinaryFieldDef(Fields.FORECE_SSL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6867726, false, false);
        BinaryFieldDef IsDMZ = new BinaryFieldDef(Fields.IS_DMZ, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16577415, false, false);
        BinaryFieldDef KeepAliveSeconds = new BinaryFieldDef(Fields.KEEP_ALIVE_SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1677591, false, false);
        BinaryFieldDef Lockdown = new BinaryFieldDef(Fields.LOCKDOWN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13982797, false, false);
        BinaryFieldDef TunnelInitSeconds = new BinaryFieldDef(Fields.TUNNEL_INIT_SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6287815, false, false);
        BinaryFieldDef TunnelconnectionPort = new BinaryFieldDef(Fields.TUNNELCONNECTION_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11642599, false, false);
        BinaryFieldDef ExtendedProperties = new BinaryFieldDef(Fields.EXTENDED_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6185804, false, false);
    }

    protected Boolean  foreceSSL = null;
    protected Boolean  isDMZ = null;
    protected Integer  keepAliveSeconds = null;
    protected Boolean  lockdown = null;
    protected Integer  tunnelInitSeconds = null;
    protected Integer  tunnelconnectionPort = null;
    protected String  extendedProperties = null;

    public FirewallOptions()
    {
    }

   /**
    *Gets the value of the 'ForeceSSL' property.
    */ 
    public Boolean getForeceSSL(boolean checkNull)
    {
        if(checkNull)
        {
            return getForeceSSL();
        }
        else{
            return foreceSSL;
        }
    }

   /**
    *Gets the value of the 'ForeceSSL' property.
    */      
    public boolean getForeceSSL()
    {
        if(foreceSSL == null)
        {
            foreceSSL = false;
        }
        return foreceSSL;
    }

   /**
    *Sets the value of the 'ForeceSSL' property.
    */   
    public void setForeceSSL(boolean foreceSSL)
    {
        Boolean _oldForeceSSL = this.foreceSSL;
        this.foreceSSL = foreceSSL;
        firePropertyChange(Fields.FORECE_SSL, _oldForeceSSL, this.foreceSSL); 
    }

   /**
    *Gets the value of the 'IsDMZ' property.
    */ 
    public Boolean getIsDMZ(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDMZ();
        }
        else{
            return isDMZ;
        }
    }

   /**
    *Gets the value of the 'IsDMZ' property.
    */      
    public boolean getIsDMZ()
    {
        if(isDMZ == null)
        {
            isDMZ = false;
        }
        return isDMZ;
    }

   /**
    *Sets the value of the 'IsDMZ' property.
    */   
    public void setIsDMZ(boolean isDMZ)
    {
        Boolean _oldIsDMZ = this.isDMZ;
        this.isDMZ = isDMZ;
        firePropertyChange(Fields.IS_DMZ, _oldIsDMZ, this.isDMZ); 
    }

   /**
    *Gets the value of the 'KeepAliveSeconds' property.
    */ 
    public Integer getKeepAliveSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeepAliveSeconds();
        }
        else{
            return keepAliveSeconds;
        }
    }

   /**
    *Gets the value of the 'KeepAliveSeconds' property.
    */      
    public int getKeepAliveSeconds()
    {
        if(keepAliveSeconds == null)
        {
            keepAliveSeconds = 0;
        }
        return keepAliveSeconds;
    }

   /**
    *Sets the value of the 'KeepAliveSeconds' property.
    */   
    public void setKeepAliveSeconds(int keepAliveSeconds)
    {
        Integer _oldKeepAliveSeconds = this.keepAliveSeconds;
        this.keepAliveSeconds = keepAliveSeconds;
        firePropertyChange(Fields.KEEP_ALIVE_SECONDS, _oldKeepAliveSeconds, this.keepAliveSeconds); 
    }

   /**
    *Gets the value of the 'Lockdown' property.
    */ 
    public Boolean getLockdown(boolean checkNull)
    {
        if(checkNull)
        {
            return getLockdown();
        }
        else{
            return lockdown;
        }
    }

   /**
    *Gets the value of the 'Lockdown' property.
    */      
    public boolean getLockdown()
    {
        if(lockdown == null)
        {
            lockdown = false;
        }
        return lockdown;
    }

   /**
    *Sets the value of the 'Lockdown' property.
    */   
    public void setLockdown(boolean lockdown)
    {
        Boolean _oldLockdown = this.lockdown;
        this.lockdown = lockdown;
        firePropertyChange(Fields.LOCKDOWN, _oldLockdown, this.lockdown); 
    }

   /**
    *Gets the value of the 'TunnelInitSeconds' property.
    */ 
    public Integer getTunnelInitSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getTunnelInitSeconds();
        }
        else{
            return tunnelInitSeconds;
        }
    }

   /**
    *Gets the value of the 'TunnelInitSeconds' property.
    */      
    public int getTunnelInitSeconds()
    {
        if(tunnelInitSeconds == null)
        {
            tunnelInitSeconds = 0;
        }
        return tunnelInitSeconds;
    }

   /**
    *Sets the value of the 'TunnelInitSeconds' property.
    */   
    public void setTunnelInitSeconds(int tunnelInitSeconds)
    {
        Integer _oldTunnelInitSeconds = this.tunnelInitSeconds;
        this.tunnelInitSeconds = tunnelInitSeconds;
        firePropertyChange(Fields.TUNNEL_INIT_SECONDS, _oldTunnelInitSeconds, this.tunnelInitSeconds); 
    }

   /**
    *Gets the value of the 'TunnelconnectionPort' property.
    */ 
    public Integer getTunnelconnectionPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getTunnelconnectionPort();
        }
        else{
            return tunnelconnectionPort;
        }
    }

   /**
    *Gets the value of the 'TunnelconnectionPort' property.
    */      
    public int getTunnelconnectionPort()
    {
        if(tunnelconnectionPort == null)
        {
            tunnelconnectionPort = 0;
        }
        return tunnelconnectionPort;
    }

   /**
    *Sets the value of the 'TunnelconnectionPort' property.
    */   
    public void setTunnelconnectionPort(int tunnelconnectionPort)
    {
        Integer _oldTunnelconnectionPort = this.tunnelconnectionPort;
        this.tunnelconnectionPort = tunnelconnectionPort;
        firePropertyChange(Fields.TUNNELCONNECTION_PORT, _oldTunnelconnectionPort, this.tunnelconnectionPort); 
    }

   /**
    *Gets the value of the 'ExtendedProperties' property.
    */ 
    public String getExtendedProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedProperties();
        }
        else{
            return extendedProperties;
        }
    }

   /**
    *Gets the value of the 'ExtendedProperties' property.
    */      
    public String getExtendedProperties()
    {
        if(extendedProperties == null)
        {
            extendedProperties = "";
        }
        return extendedProperties;
    }

   /**
    *Sets the value of the 'ExtendedProperties' property.
    */   
    public void setExtendedProperties(String extendedProperties)
    {
        String _oldExtendedProperties = this.extendedProperties;
        this.extendedProperties = extendedProperties;
        firePropertyChange(Fields.EXTENDED_PROPERTIES, _oldExtendedProperties, this.extendedProperties); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALLOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FORECE_SSL);
        allFields.add(Fields.IS_DMZ);
        allFields.add(Fields.KEEP_ALIVE_SECONDS);
        allFields.add(Fields.LOCKDOWN);
        allFields.add(Fields.TUNNEL_INIT_SECONDS);
        allFields.add(Fields.TUNNELCONNECTION_PORT);
        allFields.add(Fields.EXTENDED_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ForeceSSL);
        fDefList.add(FieldDefs.IsDMZ);
        fDefList.add(FieldDefs.KeepAliveSeconds);
        fDefList.add(FieldDefs.Lockdown);
        fDefList.add(FieldDefs.TunnelInitSeconds);
        fDefList.add(FieldDefs.TunnelconnectionPort);
        fDefList.add(FieldDefs.ExtendedProperties);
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
                if (id == 1677591)
                    return FieldDefs.KeepAliveSeconds;
            case 4:
                if (id == 6185804)
                    return FieldDefs.ExtendedProperties;
            case 5:
                if (id == 6287815)
                    return FieldDefs.TunnelInitSeconds;
                if (id == 16577415)
                    return FieldDefs.IsDMZ;
            case 6:
                if (id == 6867726)
                    return FieldDefs.ForeceSSL;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13982797)
                    return FieldDefs.Lockdown;
            case 9:
                if (id == 11642599)
                    return FieldDefs.TunnelconnectionPort;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2472286;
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
                if (id == 1677591)
                        return this.keepAliveSeconds;
            case 4:
                if (id == 6185804)
                        return this.extendedProperties;
            case 5:
                if (id == 6287815)
                        return this.tunnelInitSeconds;
                if (id == 16577415)
                        return this.isDMZ;
            case 6:
                if (id == 6867726)
                        return this.foreceSSL;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13982797)
                        return this.lockdown;
            case 9:
                if (id == 11642599)
                        return this.tunnelconnectionPort;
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
                if (id == 1677591)
                {
                    this.keepAliveSeconds = (Integer)value;
                    return;
                }
            case 4:
                if (id == 6185804)
                {
                    this.extendedProperties = (String)value;
                    return;
                }
            case 5:
                if (id == 6287815)
                {
                    this.tunnelInitSeconds = (Integer)value;
                    return;
                }
                if (id == 16577415)
                {
                    this.isDMZ = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 6867726)
                {
                    this.foreceSSL = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13982797)
                {
                    this.lockdown = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 11642599)
                {
                    this.tunnelconnectionPort = (Integer)value;
                    return;
                }
        }
    }
}
