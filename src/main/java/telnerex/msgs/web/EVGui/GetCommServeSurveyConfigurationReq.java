/*
 * Carries the parameters of a CommServe survey configuration request: a CommCell entity and two
 * Boolean switches, isPrivateCloud and isLocalMetrics, plus name/value metadata. No-argument
 * getters replace null with a stored default, either an empty CommCellEntity or false. The getters
 * taking a boolean return the raw value when passed false, so an unset switch can be told apart
 * from an explicit false. Setters return this for chaining, and the copy constructor duplicates
 * each non-null field.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * &lt;p &gt;
 *
 * [Java Class] GetCommServeSurveyConfigurationReq
 *
 * &lt;/p&gt;
 *
 */
public class GetCommServeSurveyConfigurationReq implements Serializable
{
    /**
     * Names match the Java fields and are returned by getAllFields in this order.
     */
    public interface Fields
    {
        public static final String COMM_CELL = "commCell";
        public static final String IS_PRIVATE_CLOUD = "isPrivateCloud";
        public static final String IS_LOCAL_METRICS = "isLocalMetrics";
    }
    protected CommCellEntity commCell = null;
    protected Boolean isPrivateCloud = null;
    protected Boolean isLocalMetrics = null;
    protected List<NameValue> metaInfo;

    public GetCommServeSurveyConfigurationReq()
    {
    }

    /**
     * A null source gives an object with all fields null. The Boolean switches are rewrapped, and
     * the CommCell entity is copied through CommCellEntity's copy constructor. Fields that are
     * null in the source stay null, and metaInfo is not copied.
     */
    public GetCommServeSurveyConfigurationReq(
            GetCommServeSurveyConfigurationReq obj)
    {
        if(obj==null)
        {
            return;
        }
        if(obj.commCell!=null)
        {
            this.commCell = new CommCellEntity(
                    obj.commCell);
        }
        if(obj.isPrivateCloud!=null)
        {
            this.isPrivateCloud = new Boolean(
                    obj.isPrivateCloud);
        }
        if(obj.isLocalMetrics!=null)
        {
            this.isLocalMetrics = new Boolean(
                    obj.isLocalMetrics);
        }
    }

    public CommCellEntity getCommCell(
            boolean init)
    {
        if(init)
        {
            return this.getCommCell();
        }
        return this.commCell;
    }

    public CommCellEntity getCommCell()
    {
        if(this.commCell==null)
        {
            this.commCell = new CommCellEntity();
        }
        return this.commCell;
    }

    public GetCommServeSurveyConfigurationReq setCommCell(
            CommCellEntity commCell)
    {
        this.commCell = commCell;
        return this;
    }

    public Boolean getIsPrivateCloud(
            boolean init)
    {
        if(init)
        {
            return this.getIsPrivateCloud();
        }
        return this.isPrivateCloud;
    }

    /**
     * Writes false into the field when it is null, so after one call getIsPrivateCloud(false)
     * returns false instead of null and the unset state is lost.
     */
    public Boolean getIsPrivateCloud()
    {
        if(this.isPrivateCloud==null)
        {
            this.isPrivateCloud = false;
        }
        return this.isPrivateCloud;
    }

    public GetCommServeSurveyConfigurationReq setIsPrivateCloud(
            Boolean isPrivateCloud)
    {
        this.isPrivateCloud = isPrivateCloud;
        return this;
    }

    /**
     * With false, returns null if the switch was never set, letting a caller distinguish unset
     * from an explicit false.
     */
    public Boolean getIsLocalMetrics(
            boolean init)
    {
        if(init)
        {
            return this.getIsLocalMetrics();
        }
        return this.isLocalMetrics;
    }

    public Boolean getIsLocalMetrics()
    {
        if(this.isLocalMetrics==null)
        {
            this.isLocalMetrics = false;
        }
        return this.isLocalMetrics;
    }

    public GetCommServeSurveyConfigurationReq setIsLocalMetrics(
            Boolean isLocalMetrics)
    {
        this.isLocalMetrics = isLocalMetrics;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(
            boolean init)
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    /**
     * Stores the given list itself, so entries added later through addMetaInfo land in the
     * caller's list.
     */
    public GetCommServeSurveyConfigurationReq setMetaInfo(
            List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the list created on demand by getMetaInfo(), with no duplicate check.
     */
    public GetCommServeSurveyConfigurationReq addMetaInfo(
            NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetCommServeSurveyConfigurationReq addMetaInfo(
            String name,
            String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     *
     * Name          : getAllFields
     *
     * Description   : Get all fields
     *
     */
    public static List<String> getAllFields()
    {
        // Builds a fresh list on each call containing the three Fields names; metaInfo is not part
        // of it.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.COMM_CELL);
        list.add(Fields.IS_PRIVATE_CLOUD);
        list.add(Fields.IS_LOCAL_METRICS);
        return list;
    }
}
