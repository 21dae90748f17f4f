package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TileInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TileCategoryInfo category = null;
    protected String tileName = null;
    protected Status status = null;
    protected Integer tileId = null;
    protected TilePlotType plotType = null;
    protected String detailReportName = null;
    protected List<TileOutcome> outcomes = null;
    protected List<String> recommendations = null;
    protected Integer surveyId = null;
    protected TileProperty tileProperty = null;

    public TileInfo()
    {
    }

    public TileCategoryInfo getCategory(boolean init)
    {
        if(init)
        {
            return this.getCategory();
        }
        return this.category;
    }
    public TileCategoryInfo getCategory()
    {
        if(this.category == null)
        {
            this.category = new TileCategoryInfo();
        }
        return this.category;
    }

    public TileInfo setCategory(TileCategoryInfo category)
    {
        this.category = category;
        return this;
    }

    public String getTileName(boolean init)
    {
        if(init)
        {
            return this.getTileName();
        }
        return this.tileName;
    }
    public String getTileName()
    {
        if(this.tileName == null)
        {
            this.tileName = "";
        }
        return this.tileName;
    }

    public TileInfo setTileName(String tileName)
    {
        this.tileName = tileName;
        return this;
    }

    public Status getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Status getStatus()
    {
        if(this.status == null)
        {
            this.status = new Status();
        }
        return this.status;
    }

    public TileInfo setStatus(Status status)
    {
        this.status = status;
        return this;
    }

    public Integer getTileId(boolean init)
    {
        if(init)
        {
            return this.getTileId();
        }
        return this.tileId;
    }
    public Integer getTileId()
    {
        if(this.tileId == null)
        {
            this.tileId = 0;
        }
        return this.tileId;
    }

    public TileInfo setTileId(Integer tileId)
    {
        this.tileId = tileId;
        return this;
    }

    public TilePlotType getPlotType(boolean init)
    {
        if(init)
        {
            return this.getPlotType();
        }
        return this.plotType;
    }
    public TilePlotType getPlotType()
    {
        return this.plotType;
    }

    public TileInfo setPlotType(TilePlotType plotType)
    {
        this.plotType = plotType;
        return this;
    }

    public String getDetailReportName(boolean init)
    {
        if(init)
        {
            return this.getDetailReportName();
        }
        return this.detailReportName;
    }
    public String getDetailReportName()
    {
        if(this.detailReportName == null)
        {
            this.detailReportName = "";
        }
        return this.detailReportName;
    }

    public TileInfo setDetailReportName(String detailReportName)
    {
        this.detailReportName = detailReportName;
        return this;
    }

    public List<TileOutcome> getOutcomes(boolean init)
    {
        if(init)
        {
            return this.getOutcomes();
        }
        return this.outcomes;
    }
    public List<TileOutcome> getOutcomes()
    {
        if(this.outcomes == null)
        {
            this.outcomes = new ArrayList<TileOutcome>();
        }
        return this.outcomes;
    }

    public TileInfo setOutcomes(List<TileOutcome> outcomes)
    {
        this.outcomes = outcomes;
        return this;
    }

    public List<String> getRecommendations(boolean init)
    {
        if(init)
        {
            return this.getRecommendations();
        }
        return this.recommendations;
    }
    public List<String> getRecommendations()
    {
        if(this.recommendations == null)
        {
            this.recommendations = new ArrayList<String>();
        }
        return this.recommendations;
    }

    public TileInfo setRecommendations(List<String> recommendations)
    {
        this.recommendations = recommendations;
        return this;
    }

    public Integer getSurveyId(boolean init)
    {
        if(init)
        {
            return this.getSurveyId();
        }
        return this.surveyId;
    }
    public Integer getSurveyId()
    {
        if(this.surveyId == null)
        {
            this.surveyId = 0;
        }
        return this.surveyId;
    }

    public TileInfo setSurveyId(Integer surveyId)
    {
        this.surveyId = surveyId;
        return this;
    }

    public TileProperty getTileProperty(boolean init)
    {
        if(init)
        {
            return this.getTileProperty();
        }
        return this.tileProperty;
    }
    public TileProperty getTileProperty()
    {
        if(this.tileProperty == null)
        {
            this.tileProperty = new TileProperty();
        }
        return this.tileProperty;
    }

    public TileInfo setTileProperty(TileProperty tileProperty)
    {
        this.tileProperty = tileProperty;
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
    public TileInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TileInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TileInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("category");
        list.add("tileName");
        list.add("status");
        list.add("tileId");
        list.add("plotType");
        list.add("detailReportName");
        list.add("outcomes");
        list.add("recommendations");
        list.add("surveyId");
        list.add("tileProperty");
        return list;
    }

    public interface Fields
    {
        String CATEGORY = "category";
        String TILE_NAME = "tileName";
        String STATUS = "status";
        String TILE_ID = "tileId";
        String PLOT_TYPE = "plotType";
        String DETAIL_REPORT_NAME = "detailReportName";
        String OUTCOMES = "outcomes";
        String RECOMMENDATIONS = "recommendations";
        String SURVEY_ID = "surveyId";
        String TILE_PROPERTY = "tileProperty";
    }

}
