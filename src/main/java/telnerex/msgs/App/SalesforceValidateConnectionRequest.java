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
* <p>Description: SalesforceValidateConnectionRequest Java Class definition</p>
*/

@Id(5849756)
@TagId(30)
public class SalesforceValidateConnectionRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_INFO = "instanceInfo";
        String BACKUPSET = "backupset";
        String ACCESS_NODES = "accessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceInfo = new BinaryFieldDef(Fields.INSTANCE_INFO, "", "", 513675575, "InstanceInformation", 0, 0, 0, false, false, false, true, 0, 203491, false, false);
        BinaryFieldDef Backupset = new BinaryFieldDef(Fields.BACKUPSET, "", "", 512313326, "BackupSetInfo", 0, 0, 0, false, false, false, true, 0, 13195104, false, false);
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 518332061, "MemberServer", 0, 0, 0, true, false, false, true, 0, 8727469, false, false);
    }

    protected InstanceInformation  instanceInfo = null;
    protected BackupSetInfo  backupset = null;
    protected List<MemberServer>  accessNodes = null;

    public SalesforceValidateConnectionRequest()
    {
    }

   /**
    *Gets the value of the 'InstanceInfo' property.
    */ 
    public InstanceInformation getInstanceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceInfo();
        }
        else{
            return instanceInfo;
        }
    }

   /**
    *Gets the value of the 'InstanceInfo' property.
    */      
    public InstanceInformation getInstanceInfo()
    {
        if(instanceInfo == null)
        {
            instanceInfo = new InstanceInformation();
        }
        return instanceInfo;
    }

   /**
    *Sets the value of the 'InstanceInfo' property.
    */   
    public void setInstanceInfo(InstanceInformation instanceInfo)
    {
        InstanceInformation _oldInstanceInfo = this.instanceInfo;
        this.instanceInfo = instanceInfo;
        firePropertyChange(Fields.INSTANCE_INFO, _oldInstanceInfo, this.instanceInfo); 
    }

   /**
    *Gets the value of the 'Backupset' property.
    */ 
    public BackupSetInfo getBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupset();
        }
        else{
            return backupset;
        }
    }

   /**
    *Gets the value of the 'Backupset' property.
    */      
    public BackupSetInfo getBackupset()
    {
        if(backupset == null)
        {
            backupset = new BackupSetInfo();
        }
        return backupset;
    }

   /**
    *Sets the value of the 'Backupset' property.
    */   
    public void setBackupset(BackupSetInfo backupset)
    {
        BackupSetInfo _oldBackupset = this.backupset;
        this.backupset = backupset;
        firePropertyChange(Fields.BACKUPSET, _oldBackupset, this.backupset); 
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public List<MemberServer> getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public List<MemberServer> getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new ArrayList<MemberServer>();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(List<MemberServer> accessNodes)
    {
List<MemberServer> _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEVALIDATECONNECTIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_INFO);
        allFields.add(Fields.BACKUPSET);
        allFields.add(Fields.ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEVALIDATECONNECTIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceInfo);
        fDefList.add(FieldDefs.Backupset);
        fDefList.add(FieldDefs.AccessNodes);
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
                if (id == 203491)
                    return FieldDefs.InstanceInfo;
            case 4:
                if (id == 13195104)
                    return FieldDefs.Backupset;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5849756;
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
                if (id == 203491)
                        return this.instanceInfo;
            case 4:
                if (id == 13195104)
                        return this.backupset;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8727469)
                        return this.accessNodes;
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
                if (id == 203491)
                {
                    this.instanceInfo = (InstanceInformation)value;
                    return;
                }
            case 4:
                if (id == 13195104)
                {
                    this.backupset = (BackupSetInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8727469)
                {
                    this.accessNodes = (List)value;
                    return;
                }
        }
    }
}
