package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class RptChart extends RptComponent
{
    protected RptChartType chartType = null;
    protected String colorPalette = null;
    protected String defaultBarColor = null;
    protected List<RptSeriesFormatting> seriesFormatting = null;
    protected Integer barWidth = null;
    protected RptChartPointLimit numPointsToDisplay = null;
    protected Boolean isGrouped = null;
    protected RptTitle XAxisTitle = null;
    protected RptTitle YAxisTitle = null;
    protected List<RptField> measureDataField = null;
    protected List<RptField> dimensionDataField = null;

    public RptChart()
    {
    }

    public RptChartType getChartType(boolean init)
    {
        if(init)
        {
            return this.getChartType();
        }
        return this.chartType;
    }
    public RptChartType getChartType()
    {
        return this.chartType;
    }

    public RptChart setChartType(RptChartType chartType)
    {
        this.chartType = chartType;
        return this;
    }

    public String getColorPalette(boolean init)
    {
        if(init)
        {
            return this.getColorPalette();
        }
        return this.colorPalette;
    }
    public String getColorPalette()
    {
        if(this.colorPalette == null)
        {
            this.colorPalette = "";
        }
        return this.colorPalette;
    }

    public RptChart setColorPalette(String colorPalette)
    {
        this.colorPalette = colorPalette;
        return this;
    }

    public String getDefaultBarColor(boolean init)
    {
        if(init)
        {
            return this.getDefaultBarColor();
        }
        return this.defaultBarColor;
    }
    public String getDefaultBarColor()
    {
        if(this.defaultBarColor == null)
        {
            this.defaultBarColor = "";
        }
        return this.defaultBarColor;
    }

    public RptChart setDefaultBarColor(String defaultBarColor)
    {
        this.defaultBarColor = defaultBarColor;
        return this;
    }

    public List<RptSeriesFormatting> getSeriesFormatting(boolean init)
    {
        if(init)
        {
            return this.getSeriesFormatting();
        }
        return this.seriesFormatting;
    }
    public List<RptSeriesFormatting> getSeriesFormatting()
    {
        if(this.seriesFormatting == null)
        {
            this.seriesFormatting = new ArrayList<RptSeriesFormatting>();
        }
        return this.seriesFormatting;
    }

    public RptChart setSeriesFormatting(List<RptSeriesFormatting> seriesFormatting)
    {
        this.seriesFormatting = seriesFormatting;
        return this;
    }

    public Integer getBarWidth(boolean init)
    {
        if(init)
        {
            return this.getBarWidth();
        }
        return this.barWidth;
    }
    public Integer getBarWidth()
    {
        if(this.barWidth == null)
        {
            this.barWidth = 0;
        }
        return this.barWidth;
    }

    public RptChart setBarWidth(Integer barWidth)
    {
        this.barWidth = barWidth;
        return this;
    }

    public RptChartPointLimit getNumPointsToDisplay(boolean init)
    {
        if(init)
        {
            return this.getNumPointsToDisplay();
        }
        return this.numPointsToDisplay;
    }
    public RptChartPointLimit getNumPointsToDisplay()
    {
        if(this.numPointsToDisplay == null)
        {
            this.numPointsToDisplay = new RptChartPointLimit();
        }
        return this.numPointsToDisplay;
    }

    public RptChart setNumPointsToDisplay(RptChartPointLimit numPointsToDisplay)
    {
        this.numPointsToDisplay = numPointsToDisplay;
        return this;
    }

    public Boolean getIsGrouped(boolean init)
    {
        if(init)
        {
            return this.getIsGrouped();
        }
        return this.isGrouped;
    }
    public Boolean getIsGrouped()
    {
        if(this.isGrouped == null)
        {
            this.isGrouped = false;
        }
        return this.isGrouped;
    }

    public RptChart setIsGrouped(Boolean isGrouped)
    {
        this.isGrouped = isGrouped;
        return this;
    }

    public RptTitle getXAxisTitle(boolean init)
    {
        if(init)
        {
            return this.getXAxisTitle();
        }
        return this.XAxisTitle;
    }
    public RptTitle getXAxisTitle()
    {
        if(this.XAxisTitle == null)
        {
            this.XAxisTitle = new RptTitle();
        }
        return this.XAxisTitle;
    }

    public RptChart setXAxisTitle(RptTitle XAxisTitle)
    {
        this.XAxisTitle = XAxisTitle;
        return this;
    }

    public RptTitle getYAxisTitle(boolean init)
    {
        if(init)
        {
            return this.getYAxisTitle();
        }
        return this.YAxisTitle;
    }
    public RptTitle getYAxisTitle()
    {
        if(this.YAxisTitle == null)
        {
            this.YAxisTitle = new RptTitle();
        }
        return this.YAxisTitle;
    }

    public RptChart setYAxisTitle(RptTitle YAxisTitle)
    {
        this.YAxisTitle = YAxisTitle;
        return this;
    }

    public List<RptField> getMeasureDataField(boolean init)
    {
        if(init)
        {
            return this.getMeasureDataField();
        }
        return this.measureDataField;
    }
    public List<RptField> getMeasureDataField()
    {
        if(this.measureDataField == null)
        {
            this.measureDataField = new ArrayList<RptField>();
        }
        return this.measureDataField;
    }

    public RptChart setMeasureDataField(List<RptField> measureDataField)
    {
        this.measureDataField = measureDataField;
        return this;
    }

    public List<RptField> getDimensionDataField(boolean init)
    {
        if(init)
        {
            return this.getDimensionDataField();
        }
        return this.dimensionDataField;
    }
    public List<RptField> getDimensionDataField()
    {
        if(this.dimensionDataField == null)
        {
            this.dimensionDataField = new ArrayList<RptField>();
        }
        return this.dimensionDataField;
    }

    public RptChart setDimensionDataField(List<RptField> dimensionDataField)
    {
        this.dimensionDataField = dimensionDataField;
        return this;
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("chartType");
        list.add("colorPalette");
        list.add("defaultBarColor");
        list.add("seriesFormatting");
        list.add("barWidth");
        list.add("numPointsToDisplay");
        list.add("isGrouped");
        list.add("XAxisTitle");
        list.add("YAxisTitle");
        list.add("measureDataField");
        list.add("dimensionDataField");
        return list;
    }

    public interface Fields
    {
        String CHART_TYPE = "chartType";
        String COLOR_PALETTE = "colorPalette";
        String DEFAULT_BAR_COLOR = "defaultBarColor";
        String SERIES_FORMATTING = "seriesFormatting";
        String BAR_WIDTH = "barWidth";
        String NUM_POINTS_TO_DISPLAY = "numPointsToDisplay";
        String IS_GROUPED = "isGrouped";
        String X_AXIS_TITLE = "XAxisTitle";
        String Y_AXIS_TITLE = "YAxisTitle";
        String MEASURE_DATA_FIELD = "measureDataField";
        String DIMENSION_DATA_FIELD = "dimensionDataField";
    }

}
