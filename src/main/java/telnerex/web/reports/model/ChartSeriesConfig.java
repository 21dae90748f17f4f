/*
 * Holds the settings for one chart series: the series name, which data-model property supplies
 * each point's y value and which supplies its label, plus a column id, a client name, a clickable
 * flag, a string map and a list of drill keys. Every field is filled only through a constructor or
 * setter and read back unchanged. No method validates or derives anything, so null or empty values
 * pass straight through to whatever reads the config.
 */
package telnerex.web.reports.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Represents the configuration for a series on the given chart.
 * This includes what value property of the data model will be used as the y coord,
 * how the string label will be formatted etc.
 */
public class ChartSeriesConfig implements Serializable
{
    /**
     * Fixed stream version for Java serialization; changing it makes configs serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 849538948559609922L;

    protected String         seriesName           = null;
    
    protected String         seriesValueProp      = null;
    
    /**
     * The three series properties start null, and the two-argument constructor leaves
     * seriesLabelProp null, so a reader of the label property must allow for that.
     */
    protected String         seriesLabelProp      = null ;
    
    /**
     * Defaults to 0, so a config whose column id was never set cannot be told apart from one set
     * to 0.
     */
    private int              colId                = 0;
    
    /**
     * Starts as an empty string, not null, unlike the series properties.
     */
    private String           clientName           = "";
    
    private boolean          isClickable          = false;
    
    /**
     * Holds the map passed to setSeriesDataObject by reference, so later changes the caller makes
     * show through getSeriesDataObject; null until set.
     */
    private HashMap<String, String> seriesDataObject = null;
    
    /**
     * Also held by reference and null by default, so readers must check for null before iterating.
     */
    private List<String>     drillPropKeys        = null;

    public ChartSeriesConfig()
    {
    	super();
    }
    
    /**
     * @param name         name of the series
     * @param valueProp    property in the data model that will be used as the
     * y value for the given point.
     */
    public ChartSeriesConfig(String name, String valueProp)
    {
    	super();
    	this.seriesName = name;
        this.seriesValueProp = valueProp;
    }

    /**
     * @param name         name of the series
     * @param color        not used
     * @param valueProp    property in the data model that will be used as the
     * y value for the given point.
     * @param labelProp    property in the data model that will be used as the
     * string label for the given point.
     */
    public ChartSeriesConfig(String name, String color, String valueProp, String labelProp)
    {
        super();
        this.seriesName = name;
        this.seriesValueProp = valueProp;
        this.seriesLabelProp = labelProp;
    }
    
    /**
     * Get the series name from the config
     * @return
     */
    public String getSeriesName() {
		return seriesName;
	}

    /**
     * Set the series name in the config
     * @param name
     */
	public void setSeriesName(String name) {
		this.seriesName = name;
	}
    
	/**
	 * The field name which provides the value for the series
	 * @return
	 */
    public String getSeriesValueProp()
    {
        return seriesValueProp;
    }

    /**
     * The field name which provides the value for the series
     * @param val
     */
    public void setSeriesValueProp(String val)
    {
        this.seriesValueProp = val;
    }

    /**
     * The field name which provides the label for the data point in the series
     * @return
     */
    public String getSeriesLabelProp()
    {
        return this.seriesLabelProp;
    }
    
    /**
     * The field name which provides the label for the data point in the series
     * @param lab
     */
    public void setSeriesLabelProp(String lab)
    {
        this.seriesLabelProp = lab;
    }

	public void setColId(int colId) {
		this.colId = colId;
	}

	public int getColId() {
		return colId;
	}

	public void setClientName(String client) {
		this.clientName = client;
	}

	public String getClientName() {
		return clientName;
	}

	public void setSeriesDataObject(HashMap<String, String> dataObject) {
		this.seriesDataObject = dataObject;
	}

	public HashMap<String, String> getSeriesDataObject() {
		return seriesDataObject;
	}

	public void setDrillPropKeys(List<String> keys) {
		this.drillPropKeys = keys;
	}

	public List<String> getDrillPropKeys() {
		return drillPropKeys;
	}
	
	/**
	 * Indicates if the points for the series will be clickable
	 * @param indicator true if the series is clickable
	 */
	
	public void setClickable(boolean indicator)
	{
		this.isClickable = indicator;
	}
	
	/**
	 * Indicates if the series is Clickable
	 * @return
	 */
	
	public boolean isClickable()
	{
		return this.isClickable;
	}

}
