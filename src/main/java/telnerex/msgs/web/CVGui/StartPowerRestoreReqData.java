package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartPowerRestoreReqData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String commCellNo = null;
    protected Boolean folderRestore = null;
    protected Integer restoreType = null;
    protected Boolean allItemsRestored = null;
    protected String downLoadId = null;
    protected StartPowerRstSearchReq startPowerRequest = null;
    protected String userGUID = null;

    public StartPowerRestoreReqData()
    {
    }

    public String getCommCellNo(boolean init)
    {
        if(init)
        {
            return this.getCommCellNo();
        }
        return this.commCellNo;
    }
    public String getCommCellNo()
    {
        if(this.commCellNo == null)
        {
            this.commCellNo = "";
        }
        return this.commCellNo;
    }

    public StartPowerRestoreReqData setCommCellNo(String commCellNo)
    {
        this.commCellNo = commCellNo;
        return this;
    }

    public Boolean getFolderRestore(boolean init)
    {
        if(init)
        {
            return this.getFolderRestore();
        }
        return this.folderRestore;
    }
    public Boolean getFolderRestore()
    {
        if(this.folderRestore == null)
        {
            this.folderRestore = false;
        }
        return this.folderRestore;
    }

    public StartPowerRestoreReqData setFolderRestore(Boolean folderRestore)
    {
        this.folderRestore = folderRestore;
        return this;
    }

    public Integer getRestoreType(boolean init)
    {
        if(init)
        {
            return this.getRestoreType();
        }
        return this.restoreType;
    }
    public Integer getRestoreType()
    {
        if(this.restoreType == null)
        {
            this.restoreType = 0;
        }
        return this.restoreType;
    }

    public StartPowerRestoreReqData setRestoreType(Integer restoreType)
    {
        this.restoreType = restoreType;
        return this;
    }

    public Boolean getAllItemsRestored(boolean init)
    {
        if(init)
        {
            return this.getAllItemsRestored();
        }
        return this.allItemsRestored;
    }
    public Boolean getAllItemsRestored()
    {
        if(this.allItemsRestored == null)
        {
            this.allItemsRestored = false;
        }
        return this.allItemsRestored;
    }

    public StartPowerRestoreReqData setAllItemsRestored(Boolean allItemsRestored)
    {
        this.allItemsRestored = allItemsRestored;
        return this;
    }

    public String getDownLoadId(boolean init)
    {
        if(init)
        {
            return this.getDownLoadId();
        }
        return this.downLoadId;
    }
    public String getDownLoadId()
    {
        if(this.downLoadId == null)
        {
            this.downLoadId = "";
        }
        return this.downLoadId;
    }

    public StartPowerRestoreReqData setDownLoadId(String downLoadId)
    {
        this.downLoadId = downLoadId;
        return this;
    }

    public StartPowerRstSearchReq getStartPowerRequest(boolean init)
    {
        if(init)
        {
            return this.getStartPowerRequest();
        }
        return this.startPowerRequest;
    }
    public StartPowerRstSearchReq getStartPowerRequest()
    {
        if(this.startPowerRequest == null)
        {
            this.startPowerRequest = new StartPowerRstSearchReq();
        }
        return this.startPowerRequest;
    }

    public StartPowerRestoreReqData setStartPowerRequest(StartPowerRstSearchReq startPowerRequest)
    {
        this.startPowerRequest = startPowerRequest;
        return this;
    }

    public String getUserGUID(boolean init)
    {
        if(init)
        {
            return this.getUserGUID();
        }
        return this.userGUID;
    }
    public String getUserGUID()
    {
        if(this.userGUID == null)
        {
            this.userGUID = "";
        }
        return this.userGUID;
    }

    public StartPowerRestoreReqData setUserGUID(String userGUID)
    {
        this.userGUID = userGUID;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public StartPowerRestoreReqData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StartPowerRestoreReqData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StartPowerRestoreReqData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commCellNo");
        list.add("folderRestore");
        list.add("restoreType");
        list.add("allItemsRestored");
        list.add("downLoadId");
        list.add("startPowerRequest");
        list.add("userGUID");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_NO = "commCellNo";
        String FOLDER_RESTORE = "folderRestore";
        String RESTORE_TYPE = "restoreType";
        String ALL_ITEMS_RESTORED = "allItemsRestored";
        String DOWN_LOAD_ID = "downLoadId";
        String START_POWER_REQUEST = "startPowerRequest";
        String USER_GUID = "userGUID";
    }

}
