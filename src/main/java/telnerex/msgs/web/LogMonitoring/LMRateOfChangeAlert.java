package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMRateOfChangeAlert
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AggregateOperator aggOperator = null;
    protected RateOfChangeCriteria RCriteria = null;
    protected Integer rateOfChange = null;

    public LMRateOfChangeAlert()
    {
    }

    public AggregateOperator getAggOperator(boolean init)
    {
        if(init)
        {
            return this.getAggOperator();
        }
        return this.aggOperator;
    }
    public AggregateOperator getAggOperator()
    {
        return this.aggOperator;
    }

    public LMRateOfChangeAlert setAggOperator(AggregateOperator aggOperator)
    {
        this.aggOperator = aggOperator;
        return this;
    }

    public RateOfChangeCriteria getRCriteria(boolean init)
    {
        if(init)
        {
            return this.getRCriteria();
        }
        return this.RCriteria;
    }
    public RateOfChangeCriteria getRCriteria()
    {
        return this.RCriteria;
    }

    public LMRateOfChangeAlert setRCriteria(RateOfChangeCriteria RCriteria)
    {
        this.RCriteria = RCriteria;
        return this;
    }

    public Integer getRateOfChange(boolean init)
    {
        if(init)
        {
            return this.getRateOfChange();
        }
        return this.rateOfChange;
    }
    public Integer getRateOfChange()
    {
        if(this.rateOfChange == null)
        {
            this.rateOfChange = 0;
        }
        return this.rateOfChange;
    }

    public LMRateOfChangeAlert setRateOfChange(Integer rateOfChange)
    {
        this.rateOfChange = rateOfChange;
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
    public LMRateOfChangeAlert setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMRateOfChangeAlert addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMRateOfChangeAlert addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("aggOperator");
        list.add("RCriteria");
        list.add("rateOfChange");
        return list;
    }

    public interface Fields
    {
        String AGG_OPERATOR = "aggOperator";
        String R_CRITERIA = "RCriteria";
        String RATE_OF_CHANGE = "rateOfChange";
    }

}
