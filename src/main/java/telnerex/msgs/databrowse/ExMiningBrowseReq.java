package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExMiningBrowseReq Java Class definition</p>
*/

@Id(7153137)
@TagId(121)
public class ExMiningBrowseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EDB_PATH = "edbPath";
        String MINING_LEVEL = "miningLevel";
        String MAILBOX_TAG = "mailboxTag";
        String MORE_DATA = "moreData";
        String FOLDER_TAG = "folderTag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EdbPath = new BinaryFieldDef(Fields.EDB_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 317032, false, false);
        BinaryFieldDef MiningLevel = new BinaryFieldDef(Fields.MINING_LEVEL, "", "", 2035405377, "ExMiningLevel", 0, 0, 0, false, true, false, false, 0, 5367060, false, false);
        BinaryFieldDef MailboxTag = new BinaryFieldDef(Fields.MAILBOX_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4100678, false, false);
        BinaryFieldDef MoreData = new BinaryFieldDef(Fields.MORE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15461535, false, false);
        BinaryFieldDef FolderTag = new BinaryFieldDef(Fields.FOLDER_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7384140, false, false);
    }

    protected String  edbPath = null;
    protected ExMiningLevel  miningLevel = null;
    protected String  mailboxTag = null;
    protected Boolean  moreData = null;
    protected String  folderTag = null;

    public ExMiningBrowseReq()
    {
    }

   /**
    *Gets the value of the 'EdbPath' property.
    */ 
    public String getEdbPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdbPath();
        }
        else{
            return edbPath;
        }
    }

   /**
    *Gets the value of the 'EdbPath' property.
    */      
    public String getEdbPath()
    {
        if(edbPath == null)
        {
            edbPath = "";
        }
        return edbPath;
    }

   /**
    *Sets the value of the 'EdbPath' property.
    */   
    public void setEdbPath(String edbPath)
    {
        String _oldEdbPath = this.edbPath;
        this.edbPath = edbPath;
        firePropertyChange(Fields.EDB_PATH, _oldEdbPath, this.edbPath); 
    }

   /**
    *Gets the value of the 'MiningLevel' property.
    */ 
    public ExMiningLevel getMiningLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getMiningLevel();
        }
        else{
            return miningLevel;
        }
    }

   /**
    *Gets the value of the 'MiningLevel' property.
    */      
    public ExMiningLevel getMiningLevel()
    {
        return miningLevel;
    }

   /**
    *Sets the value of the 'MiningLevel' property.
    */   
    public void setMiningLevel(ExMiningLevel miningLevel)
    {
        ExMiningLevel _oldMiningLevel = this.miningLevel;
        this.miningLevel = miningLevel;
        firePropertyChange(Fields.MINING_LEVEL, _oldMiningLevel, this.miningLevel); 
    }

   /**
    *Gets the value of the 'MailboxTag' property.
    */ 
    public String getMailboxTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxTag();
        }
        else{
            return mailboxTag;
        }
    }

   /**
    *Gets the value of the 'MailboxTag' property.
    */      
    public String getMailboxTag()
    {
        if(mailboxTag == null)
        {
            mailboxTag = "";
        }
        return mailboxTag;
    }

   /**
    *Sets the value of the 'MailboxTag' property.
    */   
    public void setMailboxTag(String mailboxTag)
    {
        String _oldMailboxTag = this.mailboxTag;
        this.mailboxTag = mailboxTag;
        firePropertyChange(Fields.MAILBOX_TAG, _oldMailboxTag, this.mailboxTag); 
    }

   /**
    *Gets the value of the 'MoreData' property.
    */ 
    public Boolean getMoreData(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoreData();
        }
        else{
            return moreData;
        }
    }

   /**
    *Gets the value of the 'MoreData' property.
    */      
    public boolean getMoreData()
    {
        if(moreData == null)
        {
            moreData = false;
        }
        return moreData;
    }

   /**
    *Sets the value of the 'MoreData' property.
    */   
    public void setMoreData(boolean moreData)
    {
        Boolean _oldMoreData = this.moreData;
        this.moreData = moreData;
        firePropertyChange(Fields.MORE_DATA, _oldMoreData, this.moreData); 
    }

   /**
    *Gets the value of the 'FolderTag' property.
    */ 
    public String getFolderTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderTag();
        }
        else{
            return folderTag;
        }
    }

   /**
    *Gets the value of the 'FolderTag' property.
    */      
    public String getFolderTag()
    {
        if(folderTag == null)
        {
            folderTag = "";
        }
        return folderTag;
    }

   /**
    *Sets the value of the 'FolderTag' property.
    */   
    public void setFolderTag(String folderTag)
    {
        String _oldFolderTag = this.folderTag;
        this.folderTag = folderTag;
        firePropertyChange(Fields.FOLDER_TAG, _oldFolderTag, this.folderTag); 
    }

   /**
    *Gets the names of the fields declared in the EXMININGBROWSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EDB_PATH);
        allFields.add(Fields.MINING_LEVEL);
        allFields.add(Fields.MAILBOX_TAG);
        allFields.add(Fields.MORE_DATA);
        allFields.add(Fields.FOLDER_TAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXMININGBROWSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EdbPath);
        fDefList.add(FieldDefs.MiningLevel);
        fDefList.add(FieldDefs.MailboxTag);
        fDefList.add(FieldDefs.MoreData);
        fDefList.add(FieldDefs.FolderTag);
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
                if (id == 5367060)
                    return FieldDefs.MiningLevel;
                if (id == 7384140)
                    return FieldDefs.FolderTag;
            case 2:
                if (id == 317032)
                    return FieldDefs.EdbPath;
            case 5:
                if (id == 15461535)
                    return FieldDefs.MoreData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4100678)
                    return FieldDefs.MailboxTag;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7153137;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5367060)
                        return this.miningLevel;
                if (id == 7384140)
                        return this.folderTag;
            case 2:
                if (id == 317032)
                        return this.edbPath;
            case 5:
                if (id == 15461535)
                        return this.moreData;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4100678)
                        return this.mailboxTag;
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
                if (id == 5367060)
                {
                    this.miningLevel = (ExMiningLevel)value;
                    return;
                }
                if (id == 7384140)
                {
                    this.folderTag = (String)value;
                    return;
                }
            case 2:
                if (id == 317032)
                {
                    this.edbPath = (String)value;
                    return;
                }
            case 5:
                if (id == 15461535)
                {
                    this.moreData = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4100678)
                {
                    this.mailboxTag = (String)value;
                    return;
                }
        }
    }
}
