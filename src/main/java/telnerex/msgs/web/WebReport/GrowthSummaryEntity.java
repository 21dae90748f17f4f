package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GrowthSummaryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GrowthPredictionType entityType = null;
    protected Float growthRate = null;
    protected Long maxEntityValue = null;
    protected Long loanedValue = null;
    protected Float currentUsed = null;
    protected List<GrowthSummaryValue> details = null;

    public GrowthSummaryEntity()
    {
    }

    public GrowthPredictionType getEntityType(boolean init)
    {
        if(init)
        {
            return this.getEntityType();
        }
        return this.entityType;
    }
    public GrowthPredictionType getEntityType()
    {
        return this.entityType;
    }

    public GrowthSummaryEntity setEntityType(GrowthPredictionType entityType)
    {
        this.entityType = entityType;
        return this;
    }

    public Float getGrowthRate(boolean init)
    {
        if(init)
        {
            return this.getGrowthRate();
        }
        return this.growthRate;
    }
    public Float getGrowthRate()
    {
        if(this.growthRate == null)
        {
            this.growthRate = 0.0f;
        }
        return this.growthRate;
    }

    public GrowthSummaryEntity setGrowthRate(Float growthRate)
    {
        this.growthRate = growthRate;
        return this;
    }

    public Long getMaxEntityValue(boolean init)
    {
        if(init)
        {
            return this.getMaxEntityValue();
        }
        return this.maxEntityValue;
    }
    public Long getMaxEntityValue()
    {
        if(this.maxEntityValue == null)
        {
            this.maxEntityValue = 0L;
        }
        return this.maxEntityValue;
    }

    public GrowthSummaryEntity setMaxEntityValue(Long maxEntityValue)
    {
        this.maxEntityValue = maxEntityValue;
        return this;
    }

    public Long getLoanedValue(boolean init)
    {
        if(init)
        {
            return this.getLoanedValue();
        }
        return this.loanedValue;
    }
    public Long getLoanedValue()
    {
        if(this.loanedValue == null)
        {
            this.loanedValue = 0L;
        }
        return this.loanedValue;
    }

    public GrowthSummaryEntity setLoanedValue(Long loanedValue)
    {
        this.loanedValue = loanedValue;
        return this;
    }

    public Float getCurrentUsed(boolean init)
    {
        if(init)
        {
            return this.getCurrentUsed();
        }
        return this.currentUsed;
    }
    public Float getCurrentUsed()
    {
        if(this.currentUsed == null)
        {
            this.currentUsed = 0.0f;
        }
        return this.currentUsed;
    }

    public GrowthSummaryEntity setCurrentUsed(Float currentUsed)
    {
        this.currentUsed = currentUsed;
        return this;
    }

    public List<GrowthSummaryValue> getDetails(boolean init)
    {
        if(init)
        {
            return this.getDetails();
        }
        return this.details;
    }
    public List<GrowthSummaryValue> getDetails()
    {
        if(this.details == null)
        {
            this.details = new ArrayList<GrowthSummaryValue>();
        }
        return this.details;
    }

    public GrowthSummaryEntity setDetails(List<GrowthSummaryValue> details)
    {
        this.details = details;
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
    public GrowthSummaryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GrowthSummaryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GrowthSummaryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityType");
        list.add("growthRate");
        list.add("maxEntityValue");
        list.add("loanedValue");
        list.add("currentUsed");
        list.add("details");
        return list;
    }

    public interface Fields
    {
        String ENTITY_TYPE = "entityType";
        String GROWTH_RATE = "growthRate";
        String MAX_ENTITY_VALUE = "maxEntityValue";
        String LOANED_VALUE = "loanedValue";
        String CURRENT_USED = "currentUsed";
        String DETAILS = "details";
    }

}
