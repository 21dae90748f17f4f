package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VpnSettings Java Class definition</p>
*/

@Id(12213527)
@TagId(30)
public class VpnSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VPN_CLIENT_RULES = "vpnClientRules";
        String REMOTE_CLIENT_ACCESS = "remoteClientAccess";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VpnClientRules = new BinaryFieldDef(Fields.VPN_CLIENT_RULES, "", "", 511858296, "VpnClientRules", 0, 0, 0, true, false, false, true, 0, 3902040, false, false);
        BinaryFieldDef RemoteClientAccess = new BinaryFieldDef(Fields.REMOTE_CLIENT_ACCESS, "", "", 518529173, "RemoteClientAccess", 0, 0, 0, false, false, false, true, 0, 2385013, false, false);
    }

    protected List<VpnClientRules>  vpnClientRules = null;
    protected RemoteClientAccess  remoteClientAccess = null;

    public VpnSettings()
    {
    }

   /**
    *Initializes a new instance of the VPNSETTINGS class using the data from an existing VPNSETTINGS object.
    */   
    public VpnSettings(VpnSettings existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.vpnClientRules != null)
        {
            this.vpnClientRules = new ArrayList<VpnClientRules>();
            for (VpnClientRules item : existingObject.vpnClientRules)
                this.vpnClientRules.add(new VpnClientRules(item));
        }

        if (existingObject.remoteClientAccess != null)
            this.remoteClientAccess = new RemoteClientAccess(existingObject.remoteClientAccess);
    }

   /**
    *Gets the value of the 'VpnClientRules' property.
    */ 
    public List<VpnClientRules> getVpnClientRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getVpnClientRules();
        }
        else{
            return vpnClientRules;
        }
    }

   /**
    *Gets the value of the 'VpnClientRules' property.
    */      
    public List<VpnClientRules> getVpnClientRules()
    {
        if(vpnClientRules == null)
        {
            vpnClientRules = new ArrayList<VpnClientRules>();
        }
        return vpnClientRules;
    }

   /**
    *Sets the value of the 'VpnClientRules' property.
    */   
    public void setVpnClientRules(List<VpnClientRules> vpnClientRules)
    {
        List<VpnClientRules> _oldVpnClientRules = this.vpnClientRules;
        this.vpnClientRules = vpnClientRules;
        firePropertyChange(Fields.VPN_CLIENT_RULES, _oldVpnClientRules, this.vpnClientRules); 
    }

   /**
    *Gets the value of the 'RemoteClientAccess' property.
    */ 
    public RemoteClientAccess getRemoteClientAccess(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteClientAccess();
        }
        else{
            return remoteClientAccess;
        }
    }

   /**
    *Gets the value of the 'RemoteClientAccess' property.
    */      
    public RemoteClientAccess getRemoteClientAccess()
    {
        if(remoteClientAccess == null)
        {
            remoteClientAccess = new RemoteClientAccess();
        }
        return remoteClientAccess;
    }

   /**
    *Sets the value of the 'RemoteClientAccess' property.
    */   
    public void setRemoteClientAccess(RemoteClientAccess remoteClientAccess)
    {
        RemoteClientAccess _oldRemoteClientAccess = this.remoteClientAccess;
        this.remoteClientAccess = remoteClientAccess;
        firePropertyChange(Fields.REMOTE_CLIENT_ACCESS, _oldRemoteClientAccess, this.remoteClientAccess); 
    }

   /**
    *Gets the names of the fields declared in the VPNSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VPN_CLIENT_RULES);
        allFields.add(Fields.REMOTE_CLIENT_ACCESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VPNSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VpnClientRules);
        fDefList.add(FieldDefs.RemoteClientAccess);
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
                if (id == 3902040)
                    return FieldDefs.VpnClientRules;
            case 3:
                if (id == 2385013)
                    return FieldDefs.RemoteClientAccess;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12213527;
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
                if (id == 3902040)
                        return this.vpnClientRules;
            case 3:
                if (id == 2385013)
                        return this.remoteClientAccess;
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
                if (id == 3902040)
                {
                    this.vpnClientRules = (List)value;
                    return;
                }
            case 3:
                if (id == 2385013)
                {
                    this.remoteClientAccess = (RemoteClientAccess)value;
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
