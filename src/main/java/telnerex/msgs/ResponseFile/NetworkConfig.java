package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NetworkConfig Java Class definition</p>
*/

@Id(9969392)
@TagId(33)
public class NetworkConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IPINFO = "ipinfo";
        String DNS = "dns";
        String PERSISTENCE = "persistence";
        String HOSTS = "hosts";
        String FIREWALL = "firewall";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Ipinfo = new BinaryFieldDef(Fields.IPINFO, "", "", 569209461, "Ipinfo", 0, 0, 0, false, false, false, true, 0, 8947285, false, false);
        BinaryFieldDef Dns = new BinaryFieldDef(Fields.DNS, "", "", 553715977, "DNS", 0, 0, 0, false, false, false, true, 0, 99625, false, false);
        BinaryFieldDef Persistence = new BinaryFieldDef(Fields.PERSISTENCE, "", "", 569280139, "NetworkPersistenceType", 0, 0, 0, false, true, false, false, 0, 15090335, false, false);
        BinaryFieldDef Hosts = new BinaryFieldDef(Fields.HOSTS, "", "", 555903432, "Host", 0, 0, 0, true, false, false, true, 0, 15581131, false, false);
        BinaryFieldDef Firewall = new BinaryFieldDef(Fields.FIREWALL, "", "", 558883104, "Firewall", 0, 0, 0, false, false, false, true, 0, 7699712, false, false);
    }

    protected Ipinfo  ipinfo = null;
    protected DNS  dns = null;
    protected NetworkPersistenceType  persistence = null;
    protected List<Host>  hosts = null;
    protected Firewall  firewall = null;

    public NetworkConfig()
    {
    }

   /**
    *Gets the value of the 'Ipinfo' property.
    */ 
    public Ipinfo getIpinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpinfo();
        }
        else{
            return ipinfo;
        }
    }

   /**
    *Gets the value of the 'Ipinfo' property.
    */      
    public Ipinfo getIpinfo()
    {
        if(ipinfo == null)
        {
            ipinfo = new Ipinfo();
        }
        return ipinfo;
    }

   /**
    *Sets the value of the 'Ipinfo' property.
    */   
    public void setIpinfo(Ipinfo ipinfo)
    {
        Ipinfo _oldIpinfo = this.ipinfo;
        this.ipinfo = ipinfo;
        firePropertyChange(Fields.IPINFO, _oldIpinfo, this.ipinfo); 
    }

   /**
    *Gets the value of the 'Dns' property.
    */ 
    public DNS getDns(boolean checkNull)
    {
        if(checkNull)
        {
            return getDns();
        }
        else{
            return dns;
        }
    }

   /**
    *Gets the value of the 'Dns' property.
    */      
    public DNS getDns()
    {
        if(dns == null)
        {
            dns = new DNS();
        }
        return dns;
    }

   /**
    *Sets the value of the 'Dns' property.
    */   
    public void setDns(DNS dns)
    {
        DNS _oldDns = this.dns;
        this.dns = dns;
        firePropertyChange(Fields.DNS, _oldDns, this.dns); 
    }

   /**
    *Gets the value of the 'Persistence' property.
    */ 
    public NetworkPersistenceType getPersistence(boolean checkNull)
    {
        if(checkNull)
        {
            return getPersistence();
        }
        else{
            return persistence;
        }
    }

   /**
    *Gets the value of the 'Persistence' property.
    */      
    public NetworkPersistenceType getPersistence()
    {
        return persistence;
    }

   /**
    *Sets the value of the 'Persistence' property.
    */   
    public void setPersistence(NetworkPersistenceType persistence)
    {
        NetworkPersistenceType _oldPersistence = this.persistence;
        this.persistence = persistence;
        firePropertyChange(Fields.PERSISTENCE, _oldPersistence, this.persistence); 
    }

   /**
    *Gets the value of the 'Hosts' property.
    */ 
    public List<Host> getHosts(boolean checkNull)
    {
        if(checkNull)
        {
            return getHosts();
        }
        else{
            return hosts;
        }
    }

   /**
    *Gets the value of the 'Hosts' property.
    */      
    public List<Host> getHosts()
    {
        if(hosts == null)
        {
            hosts = new ArrayList<Host>();
        }
        return hosts;
    }

   /**
    *Sets the value of the 'Hosts' property.
    */   
    public void setHosts(List<Host> hosts)
    {
        List<Host> _oldHosts = this.hosts;
        this.hosts = hosts;
        firePropertyChange(Fields.HOSTS, _oldHosts, this.hosts); 
    }

   /**
    *Gets the value of the 'Firewall' property.
    */ 
    public Firewall getFirewall(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewall();
        }
        else{
            return firewall;
        }
    }

   /**
    *Gets the value of the 'Firewall' property.
    */      
    public Firewall getFirewall()
    {
        if(firewall == null)
        {
            firewall = new Firewall();
        }
        return firewall;
    }

   /**
    *Sets the value of the 'Firewall' property.
    */   
    public void setFirewall(Firewall firewall)
    {
        Firewall _oldFirewall = this.firewall;
        this.firewall = firewall;
        firePropertyChange(Fields.FIREWALL, _oldFirewall, this.firewall); 
    }

   /**
    *Gets the names of the fields declared in the NETWORKCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IPINFO);
        allFields.add(Fields.DNS);
        allFields.add(Fields.PERSISTENCE);
        allFields.add(Fields.HOSTS);
        allFields.add(Fields.FIREWALL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NETWORKCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Ipinfo);
        fDefList.add(FieldDefs.Dns);
        fDefList.add(FieldDefs.Persistence);
        fDefList.add(FieldDefs.Hosts);
        fDefList.add(FieldDefs.Firewall);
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
                if (id == 15581131)
                    return FieldDefs.Hosts;
            case 2:
                if (id == 7699712)
                    return FieldDefs.Firewall;
            case 5:
                if (id == 99625)
                    return FieldDefs.Dns;
                if (id == 8947285)
                    return FieldDefs.Ipinfo;
                if (id == 15090335)
                    return FieldDefs.Persistence;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9969392;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15581131)
                        return this.hosts;
            case 2:
                if (id == 7699712)
                        return this.firewall;
            case 5:
                if (id == 99625)
                        return this.dns;
                if (id == 8947285)
                        return this.ipinfo;
                if (id == 15090335)
                        return this.persistence;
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
                if (id == 15581131)
                {
                    this.hosts = (List)value;
                    return;
                }
            case 2:
                if (id == 7699712)
                {
                    this.firewall = (Firewall)value;
                    return;
                }
            case 5:
                if (id == 99625)
                {
                    this.dns = (DNS)value;
                    return;
                }
                if (id == 8947285)
                {
                    this.ipinfo = (Ipinfo)value;
                    return;
                }
                if (id == 15090335)
                {
                    this.persistence = (NetworkPersistenceType)value;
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
