package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientRoles Java Class definition</p>
*/

@Id(5634450)
@TagId(98)
public class ClientRoles extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String B_LAPTOP_BACKUP = "BLaptopBackup";
        String B_NETWORK_PROXY = "BNetworkProxy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BLaptopBackup = new BinaryFieldDef(Fields.B_LAPTOP_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13766046, false, false);
        BinaryFieldDef BNetworkProxy = new BinaryFieldDef(Fields.B_NETWORK_PROXY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9809474, false, false);
    }

    protected Boolean  BLaptopBackup = null;
    protected Boolean  BNetworkProxy = null;

    public ClientRoles()
    {
    }

   /**
    *Gets the value of the 'BLaptopBackup' property.
    */ 
    public Boolean getBLaptopBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getBLaptopBackup();
        }
        else{
            return BLaptopBackup;
        }
    }

   /**
    *Gets the value of the 'BLaptopBackup' property.
    */      
    public boolean getBLaptopBackup()
    {
        if(BLaptopBackup == null)
        {
            BLaptopBackup = false;
        }
        return BLaptopBackup;
    }

   /**
    *Sets the value of the 'BLaptopBackup' property.
    */   
    public void setBLaptopBackup(boolean BLaptopBackup)
    {
        Boolean _oldBLaptopBackup = this.BLaptopBackup;
        this.BLaptopBackup = BLaptopBackup;
        firePropertyChange(Fields.B_LAPTOP_BACKUP, _oldBLaptopBackup, this.BLaptopBackup); 
    }

   /**
    *Gets the value of the 'BNetworkProxy' property.
    */ 
    public Boolean getBNetworkProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getBNetworkProxy();
        }
        else{
            return BNetworkProxy;
        }
    }

   /**
    *Gets the value of the 'BNetworkProxy' property.
    */      
    public boolean getBNetworkProxy()
    {
        if(BNetworkProxy == null)
        {
            BNetworkProxy = false;
        }
        return BNetworkProxy;
    }

   /**
    *Sets the value of the 'BNetworkProxy' property.
    */   
    public void setBNetworkProxy(boolean BNetworkProxy)
    {
        Boolean _oldBNetworkProxy = this.BNetworkProxy;
        this.BNetworkProxy = BNetworkProxy;
        firePropertyChange(Fields.B_NETWORK_PROXY, _oldBNetworkProxy, this.BNetworkProxy); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTROLES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.B_LAPTOP_BACKUP);
        allFields.add(Fields.B_NETWORK_PROXY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTROLES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BLaptopBackup);
        fDefList.add(FieldDefs.BNetworkProxy);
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
            case 4:
                if (id == 9809474)
                    return FieldDefs.BNetworkProxy;
            case 6:
                if (id == 13766046)
                    return FieldDefs.BLaptopBackup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5634450;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 9809474)
                        return this.BNetworkProxy;
            case 6:
                if (id == 13766046)
                        return this.BLaptopBackup;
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
            case 4:
                if (id == 9809474)
                {
                    this.BNetworkProxy = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 13766046)
                {
                    this.BLaptopBackup = (Boolean)value;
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
