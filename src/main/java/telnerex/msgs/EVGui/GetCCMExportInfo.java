package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCCMExportInfo Java Class definition</p>
*/

@Id(6053593)
@TagId(50)
public class GetCCMExportInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STR_CS_NAME = "strCSName";
        String EXPORT_MSG_TYPE = "exportMsgType";
        String MEDIA_AGENT = "mediaAgent";
        String COMM_CELL = "commCell";
        String USER_INFO = "userInfo";
        String ENTITIES = "entities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StrCSName = new BinaryFieldDef(Fields.STR_CS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5756044, false, false);
        BinaryFieldDef ExportMsgType = new BinaryFieldDef(Fields.EXPORT_MSG_TYPE, "", "", 853326043, "CCMExportType", 0, 0, 0, false, true, false, false, 0, 11514887, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 851774881, "MediaAgent", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef UserInfo = new BinaryFieldDef(Fields.USER_INFO, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1632025, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
    }

    protected String  strCSName = null;
    protected CCMExportType  exportMsgType = null;
    protected MediaAgent  mediaAgent = null;
    protected CommCellEntity  commCell = null;
    protected UserPassword  userInfo = null;
    protected List<GenericEntity>  entities = null;

    public GetCCMExportInfo()
    {
    }

   /**
    *Gets the value of the 'StrCSName' property.
    */ 
    public String getStrCSName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrCSName();
        }
        else{
            return strCSName;
        }
    }

   /**
    *Gets the value of the 'StrCSName' property.
    */      
    public String getStrCSName()
    {
        if(strCSName == null)
        {
            strCSName = "";
        }
        return strCSName;
    }

   /**
    *Sets the value of the 'StrCSName' property.
    */   
    public void setStrCSName(String strCSName)
    {
        String _oldStrCSName = this.strCSName;
        this.strCSName = strCSName;
        firePropertyChange(Fields.STR_CS_NAME, _oldStrCSName, this.strCSName); 
    }

   /**
    *Gets the value of the 'ExportMsgType' property.
    */ 
    public CCMExportType getExportMsgType(boolean checkNull)
    {
        if(checkNull)
        {
            return getExportMsgType();
        }
        else{
            return exportMsgType;
        }
    }

   /**
    *Gets the value of the 'ExportMsgType' property.
    */      
    public CCMExportType getExportMsgType()
    {
        return exportMsgType;
    }

   /**
    *Sets the value of the 'ExportMsgType' property.
    */   
    public void setExportMsgType(CCMExportType exportMsgType)
    {
        CCMExportType _oldExportMsgType = this.exportMsgType;
        this.exportMsgType = exportMsgType;
        firePropertyChange(Fields.EXPORT_MSG_TYPE, _oldExportMsgType, this.exportMsgType); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgent getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public MediaAgent getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgent();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgent mediaAgent)
    {
        MediaAgent _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCellEntity getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCellEntity getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCellEntity();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCellEntity commCell)
    {
        CommCellEntity _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */ 
    public UserPassword getUserInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserInfo();
        }
        else{
            return userInfo;
        }
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */      
    public UserPassword getUserInfo()
    {
        if(userInfo == null)
        {
            userInfo = new UserPassword();
        }
        return userInfo;
    }

   /**
    *Sets the value of the 'UserInfo' property.
    */   
    public void setUserInfo(UserPassword userInfo)
    {
        UserPassword _oldUserInfo = this.userInfo;
        this.userInfo = userInfo;
        firePropertyChange(Fields.USER_INFO, _oldUserInfo, this.userInfo); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<GenericEntity> getEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntities();
        }
        else{
            return entities;
        }
    }

   /**
    *Gets the value of the 'Entities' property.
    */      
    public List<GenericEntity> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<GenericEntity>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<GenericEntity> entities)
    {
        List<GenericEntity> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the names of the fields declared in the GETCCMEXPORTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STR_CS_NAME);
        allFields.add(Fields.EXPORT_MSG_TYPE);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.USER_INFO);
        allFields.add(Fields.ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCCMEXPORTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StrCSName);
        fDefList.add(FieldDefs.ExportMsgType);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.UserInfo);
        fDefList.add(FieldDefs.Entities);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 1:
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 4:
                if (id == 5756044)
                    return FieldDefs.StrCSName;
            case 5:
                if (id == 1632025)
                    return FieldDefs.UserInfo;
            case 7:
                if (id == 11514887)
                    return FieldDefs.ExportMsgType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6053593;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 542350)
                        return this.commCell;
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
            case 4:
                if (id == 5756044)
                        return this.strCSName;
            case 5:
                if (id == 1632025)
                        return this.userInfo;
            case 7:
                if (id == 11514887)
                        return this.exportMsgType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11814849)
                        return this.entities;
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
                if (id == 542350)
                {
                    this.commCell = (CommCellEntity)value;
                    return;
                }
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgent)value;
                    return;
                }
            case 4:
                if (id == 5756044)
                {
                    this.strCSName = (String)value;
                    return;
                }
            case 5:
                if (id == 1632025)
                {
                    this.userInfo = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 11514887)
                {
                    this.exportMsgType = (CCMExportType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11814849)
                {
                    this.entities = (List)value;
                    return;
                }
        }
    }
}
