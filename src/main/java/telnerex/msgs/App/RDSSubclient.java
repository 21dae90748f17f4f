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
* <p>Description: RDSSubclient Java Class definition</p>
*/

@Id(12927658)
@TagId(30)
public class RDSSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION_ACCOUNT = "destinationAccount";
        String IS_CROSS_ACCOUNT_ENABLED = "isCrossAccountEnabled";
        String IS_CROSS_ACCOUNT_COPY_ENABLED = "isCrossAccountCopyEnabled";
        String WAIT_FOR_SNAPSHOT = "waitForSnapshot";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestinationAccount = new BinaryFieldDef(Fields.DESTINATION_ACCOUNT, "", "", 506945429, "CrossAccountDetails", 0, 0, 0, false, false, false, true, 0, 12702271, false, false);
        BinaryFieldDef IsCrossAccountEnabled = new BinaryFieldDef(Fields.IS_CROSS_ACCOUNT_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14546730, false, false);
        BinaryFieldDef IsCrossAccountCopyEnabled = new BinaryFieldDef(Fields.IS_CROSS_ACCOUNT_COPY_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6579573, false, false);
        BinaryFieldDef WaitForSnapshot = new BinaryFieldDef(Fields.WAIT_FOR_SNAPSHOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15988984, false, false);
    }

    protected CrossAccountDetails  destinationAccount = null;
    protected Boolean  isCrossAccountEnabled = null;
    protected Boolean  isCrossAccountCopyEnabled = null;
    protected Boolean  waitForSnapshot = null;

    public RDSSubclient()
    {
    }

   /**
    *Gets the value of the 'DestinationAccount' property.
    */ 
    public CrossAccountDetails getDestinationAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationAccount();
        }
        else{
            return destinationAccount;
        }
    }

   /**
    *Gets the value of the 'DestinationAccount' property.
    */      
    public CrossAccountDetails getDestinationAccount()
    {
        if(destinationAccount == null)
        {
            destinationAccount = new CrossAccountDetails();
        }
        return destinationAccount;
    }

   /**
    *Sets the value of the 'DestinationAccount' property.
    */   
    public void setDestinationAccount(CrossAccountDetails destinationAccount)
    {
        CrossAccountDetails _oldDestinationAccount = this.destinationAccount;
        this.destinationAccount = destinationAccount;
        firePropertyChange(Fields.DESTINATION_ACCOUNT, _oldDestinationAccount, this.destinationAccount); 
    }

   /**
    *Gets the value of the 'IsCrossAccountEnabled' property.
    */ 
    public Boolean getIsCrossAccountEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCrossAccountEnabled();
        }
        else{
            return isCrossAccountEnabled;
        }
    }

   /**
    *Gets the value of the 'IsCrossAccountEnabled' property.
    */      
    public boolean getIsCrossAccountEnabled()
    {
        if(isCrossAccountEnabled == null)
        {
            isCrossAccountEnabled = false;
        }
        return isCrossAccountEnabled;
    }

   /**
    *Sets the value of the 'IsCrossAccountEnabled' property.
    */   
    public void setIsCrossAccountEnabled(boolean isCrossAccountEnabled)
    {
        Boolean _oldIsCrossAccountEnabled = this.isCrossAccountEnabled;
        this.isCrossAccountEnabled = isCrossAccountEnabled;
        firePropertyChange(Fields.IS_CROSS_ACCOUNT_ENABLED, _oldIsCrossAccountEnabled, this.isCrossAccountEnabled); 
    }

   /**
    *Gets the value of the 'IsCrossAccountCopyEnabled' property.
    */ 
    public Boolean getIsCrossAccountCopyEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCrossAccountCopyEnabled();
        }
        else{
            return isCrossAccountCopyEnabled;
        }
    }

   /**
    *Gets the value of the 'IsCrossAccountCopyEnabled' property.
    */      
    public boolean getIsCrossAccountCopyEnabled()
    {
        if(isCrossAccountCopyEnabled == null)
        {
            isCrossAccountCopyEnabled = false;
        }
        return isCrossAccountCopyEnabled;
    }

   /**
    *Sets the value of the 'IsCrossAccountCopyEnabled' property.
    */   
    public void setIsCrossAccountCopyEnabled(boolean isCrossAccountCopyEnabled)
    {
        Boolean _oldIsCrossAccountCopyEnabled = this.isCrossAccountCopyEnabled;
        this.isCrossAccountCopyEnabled = isCrossAccountCopyEnabled;
        firePropertyChange(Fields.IS_CROSS_ACCOUNT_COPY_ENABLED, _oldIsCrossAccountCopyEnabled, this.isCrossAccountCopyEnabled); 
    }

   /**
    *Gets the value of the 'WaitForSnapshot' property.
    */ 
    public Boolean getWaitForSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getWaitForSnapshot();
        }
        else{
            return waitForSnapshot;
        }
    }

   /**
    *Gets the value of the 'WaitForSnapshot' property.
    */      
    public boolean getWaitForSnapshot()
    {
        if(waitForSnapshot == null)
        {
            waitForSnapshot = false;
        }
        return waitForSnapshot;
    }

   /**
    *Sets the value of the 'WaitForSnapshot' property.
    */   
    public void setWaitForSnapshot(boolean waitForSnapshot)
    {
        Boolean _oldWaitForSnapshot = this.waitForSnapshot;
        this.waitForSnapshot = waitForSnapshot;
        firePropertyChange(Fields.WAIT_FOR_SNAPSHOT, _oldWaitForSnapshot, this.waitForSnapshot); 
    }

   /**
    *Gets the names of the fields declared in the RDSSUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESTINATION_ACCOUNT);
        allFields.add(Fields.IS_CROSS_ACCOUNT_ENABLED);
        allFields.add(Fields.IS_CROSS_ACCOUNT_COPY_ENABLED);
        allFields.add(Fields.WAIT_FOR_SNAPSHOT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RDSSUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestinationAccount);
        fDefList.add(FieldDefs.IsCrossAccountEnabled);
        fDefList.add(FieldDefs.IsCrossAccountCopyEnabled);
        fDefList.add(FieldDefs.WaitForSnapshot);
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
                if (id == 14546730)
                    return FieldDefs.IsCrossAccountEnabled;
            case 1:
                if (id == 12702271)
                    return FieldDefs.DestinationAccount;
            case 3:
                if (id == 6579573)
                    return FieldDefs.IsCrossAccountCopyEnabled;
            case 4:
                if (id == 15988984)
                    return FieldDefs.WaitForSnapshot;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12927658;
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
                if (id == 14546730)
                        return this.isCrossAccountEnabled;
            case 1:
                if (id == 12702271)
                        return this.destinationAccount;
            case 3:
                if (id == 6579573)
                        return this.isCrossAccountCopyEnabled;
            case 4:
                if (id == 15988984)
                        return this.waitForSnapshot;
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
                if (id == 14546730)
                {
                    this.isCrossAccountEnabled = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 12702271)
                {
                    this.destinationAccount = (CrossAccountDetails)value;
                    return;
                }
            case 3:
                if (id == 6579573)
                {
                    this.isCrossAccountCopyEnabled = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 15988984)
                {
                    this.waitForSnapshot = (Boolean)value;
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
