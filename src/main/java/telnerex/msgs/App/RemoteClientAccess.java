package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RemoteClientAccess Java Class definition</p>
*/

@Id(15212693)
@TagId(30)
public class RemoteClientAccess extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLED = "enabled";
        String RDP = "rdp";
        String VNC = "vnc";
        String SSH = "ssh";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef Rdp = new BinaryFieldDef(Fields.RDP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 112766, false, false);
        BinaryFieldDef Vnc = new BinaryFieldDef(Fields.VNC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 116907, false, false);
        BinaryFieldDef Ssh = new BinaryFieldDef(Fields.SSH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 114184, false, false);
    }

    protected Boolean  enabled = null;
    protected Boolean  rdp = null;
    protected Boolean  vnc = null;
    protected Boolean  ssh = null;

    public RemoteClientAccess()
    {
    }

   /**
    *Initializes a new instance of the REMOTECLIENTACCESS class using the data from an existing REMOTECLIENTACCESS object.
    */   
    public RemoteClientAccess(RemoteClientAccess existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.enabled = existingObject.enabled;
        this.rdp = existingObject.rdp;
        this.vnc = existingObject.vnc;
        this.ssh = existingObject.ssh;
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'Rdp' property.
    */ 
    public Boolean getRdp(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdp();
        }
        else{
            return rdp;
        }
    }

   /**
    *Gets the value of the 'Rdp' property.
    */      
    public boolean getRdp()
    {
        if(rdp == null)
        {
            rdp = false;
        }
        return rdp;
    }

   /**
    *Sets the value of the 'Rdp' property.
    */   
    public void setRdp(boolean rdp)
    {
        Boolean _oldRdp = this.rdp;
        this.rdp = rdp;
        firePropertyChange(Fields.RDP, _oldRdp, this.rdp); 
    }

   /**
    *Gets the value of the 'Vnc' property.
    */ 
    public Boolean getVnc(boolean checkNull)
    {
        if(checkNull)
        {
            return getVnc();
        }
        else{
            return vnc;
        }
    }

   /**
    *Gets the value of the 'Vnc' property.
    */      
    public boolean getVnc()
    {
        if(vnc == null)
        {
            vnc = false;
        }
        return vnc;
    }

   /**
    *Sets the value of the 'Vnc' property.
    */   
    public void setVnc(boolean vnc)
    {
        Boolean _oldVnc = this.vnc;
        this.vnc = vnc;
        firePropertyChange(Fields.VNC, _oldVnc, this.vnc); 
    }

   /**
    *Gets the value of the 'Ssh' property.
    */ 
    public Boolean getSsh(boolean checkNull)
    {
        if(checkNull)
        {
            return getSsh();
        }
        else{
            return ssh;
        }
    }

   /**
    *Gets the value of the 'Ssh' property.
    */      
    public boolean getSsh()
    {
        if(ssh == null)
        {
            ssh = false;
        }
        return ssh;
    }

   /**
    *Sets the value of the 'Ssh' property.
    */   
    public void setSsh(boolean ssh)
    {
        Boolean _oldSsh = this.ssh;
        this.ssh = ssh;
        firePropertyChange(Fields.SSH, _oldSsh, this.ssh); 
    }

   /**
    *Gets the names of the fields declared in the REMOTECLIENTACCESS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLED);
        allFields.add(Fields.RDP);
        allFields.add(Fields.VNC);
        allFields.add(Fields.SSH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOTECLIENTACCESS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.Rdp);
        fDefList.add(FieldDefs.Vnc);
        fDefList.add(FieldDefs.Ssh);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 112766)
            return FieldDefs.Rdp;
        if (id == 116907)
            return FieldDefs.Vnc;
        if (id == 114184)
            return FieldDefs.Ssh;
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15212693;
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
        if (id == 112766)
            return this.rdp;
        if (id == 116907)
            return this.vnc;
        if (id == 114184)
            return this.ssh;
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1018689)
                        return this.enabled;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 112766)
        {
            this.rdp = (Boolean)value;
            return;
        }
        if (id == 116907)
        {
            this.vnc = (Boolean)value;
            return;
        }
        if (id == 114184)
        {
            this.ssh = (Boolean)value;
            return;
        }
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
        }
    }
}
