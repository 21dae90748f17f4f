package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseInitResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long recoveryPointJobID = null;
    protected Long recoveryPointID = null;
    protected String edbPath = null;

    public BrowseInitResp()
    {
    }

    public Long getRecoveryPointJobID(boolean init)
    {
        return this.recoveryPointJobID;
    }
    public Long getRecoveryPointJobID()
    {
        return this.recoveryPointJobID;
    }

    public BrowseInitResp setRecoveryPointJobID(Long recoveryPointJobID)
    {
        this.recoveryPointJobID = recoveryPointJobID;
        return this;
    }

    public Long getRecoveryPointID(boolean init)
    {
        return this.recoveryPointID;
    }
    public Long getRecoveryPointID()
    {
        return this.recoveryPointID;
    }

    public BrowseInitResp setRecoveryPointID(Long recoveryPointID)
    {
        this.recoveryPointID = recoveryPointID;
        return this;
    }

    public String getEdbPath(boolean init)
    {
        return this.edbPath;
    }
    public String getEdbPath()
    {
        return this.edbPath;
    }

    public BrowseInitResp setEdbPath(String edbPath)
    {
        this.edbPath = edbPath;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("recoveryPointJobID");
        list.add("recoveryPointID");
        list.add("edbPath");
        return list;
    }

}
