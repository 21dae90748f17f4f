package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartPowerRestoreReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String useRecallBasedRestore = null;
    protected List<StartPowerRestoreReqData> startPowerRestoreReqData = null;
    protected Mode siteMode = null;
    protected NameValueMaps additionalInput = null;

    public StartPowerRestoreReq()
    {
    }

    public String getUseRecallBasedRestore(boolean init)
    {
        if(init)
        {
            return this.getUseRecallBasedRestore();
        }
        return this.useRecallBasedRestore;
    }
    public String getUseRecallBasedRestore()
    {
        if(this.useRecallBasedRestore == null)
        {
            this.useRecallBasedRestore = "";
        }
        return this.useRecallBasedRestore;
    }

    public StartPowerRestoreReq setUseRecallBasedRestore(String useRecallBasedRestore)
    {
        this.useRecallBasedRestore = useRecallBasedRestore;
        return this;
    }

    public List<StartPowerRestoreReqData> getStartPowerRestoreReqData(boolean init)
    {
        if(init)
        {
            return this.getStartPowerRestoreReqData();
        }
        return this.startPowerRestoreReqData;
    }
    public List<StartPowerRestoreReqData> getStartPowerRestoreReqData()
    {
        if(this.startPowerRestoreReqData == null)
        {
            this.startPowerRestoreReqData = new ArrayList<StartPowerRestoreReqData>();
        }
        return this.startPowerRestoreReqData;
    }

    public StartPowerRestoreReq setStartPowerRestoreReqData(List<StartPowerRestoreReqData> startPowerRestoreReqData)
    {
        this.startPowerRestoreReqData = startPowerRestoreReqData;
        return this;
    }

    public Mode getSiteMode(boolean init)
    {
        if(init)
        {
            return this.getSiteMode();
        }
        return this.siteMode;
    }
    public Mode getSiteMode()
    {
        return this.siteMode;
    }

    public StartPowerRestoreReq setSiteMode(Mode siteMode)
    {
        this.siteMode = siteMode;
        return this;
    }

    public NameValueMaps getAdditionalInput(boolean init)
    {
        if(init)
        {
            return this.getAdditionalInput();
        }
        return this.additionalInput;
    }
    public NameValueMaps getAdditionalInput()
    {
        if(this.additionalInput == null)
        {
            this.additionalInput = new NameValueMaps();
        }
        return this.additionalInput;
    }

    public StartPowerRestoreReq setAdditionalInput(NameValueMaps additionalInput)
    {
        this.additionalInput = additionalInput;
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
    public StartPowerRestoreReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StartPowerRestoreReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StartPowerRestoreReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("useRecallBasedRestore");
        list.add("startPowerRestoreReqData");
        list.add("siteMode");
        list.add("additionalInput");
        return list;
    }

    public interface Fields
    {
        String USE_RECALL_BASED_RESTORE = "useRecallBasedRestore";
        String START_POWER_RESTORE_REQ_DATA = "startPowerRestoreReqData";
        String SITE_MODE = "siteMode";
        String ADDITIONAL_INPUT = "additionalInput";
    }

}
