/*
 * Mutable model for one chart: its type, points, title, size, rendered HTML and display options
 * such as legend, stacking, axis titles and color sets. Both constructors set the type and title.
 * The first starts with an empty point list that addPoint appends to; the second keeps the
 * caller's list as given. Getters and setters store and hand back the actual lists, arrays and
 * maps rather than copies.
 */
package telnerex.web.reports.model;

import telnerex.web.core.CVCoreUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChartData {
    /**
     * Enum to describe charts
     */
    public enum ChartType {
        /**
         * UNKNOWN is 0 and each other type has its own distinct power of two, read through
         * getEnumVal.
         */
        UNKNOWN(0), BAR(1), PIE(2), STACK(4),LINE(8),GAUGE(16);


        private int enumVal = 0;

        private ChartType(int type) {
            this.enumVal = type;
        }

        public int getEnumVal() {
            return this.enumVal;
        }
    }

    /**
     * Type of chart
     */
    ChartType type;

    /**
     * List of points to be drawn on chart
     */
    List<ChartPoint> points;

    /**
     * Title 4 chart
     */
    String chartTitle;

    /**
     * Size of charts
     */
    int width = 0;
    /**
     * Both sizes start at 0 and accept any int; nothing here checks the range.
     */
    int height = 0;

    /**
     * Generated html with all variables plugged in
     */
    String html = "";

    /**
     * unique charts id
     */
    String id = "";

    /**
     * Supports of window resize
     */
    boolean resize = true;

    /**
     * If title needs to be displayed in background(applicable if chart is
     * rendered in a popup and acting as a background)
     */
    boolean titleBackground = false;

    /**
     * Boxed, so it stays null until set, unlike the primitive flags that default to false or true.
     */
    Boolean isClickable;
    
    /**
     * Free-form data map, null until setUserData is called.
     */
    Map <String, Object> userData;
    
    boolean isShowLegend = true;
    /**
     * Stacking is a separate flag from the STACK chart type; setting one does not change the
     * other.
     */
    boolean isStack = false;
    /**
     * Only stored; nothing in this class derives it from the size of points.
     */
    private int totalPoints = 0;
	private String xAxisTitle;
	private String yAxisTitle;
	/**
	 * The color arrays and maps are null until set, and the 3D variants are kept apart from the
	 * flat ones.
	 */
	private String[] colors;
	private String[] colors3d;
	private boolean showChartTitle = false;
	private boolean topBottomDisplay = true;
	private Map<String, String> colorSet;
	private Map<String, String> colorSet3D;
	private String dataURL;

    /**
     * Constructor
     * 
     * @param type
     * @param chartTitle
     */
    public ChartData(ChartType type, String chartTitle) {
        this.type = type;
        // Starting with an empty list lets addPoint append without a null check.
        this.points = new ArrayList<ChartPoint>();
        this.chartTitle = chartTitle;
    }

    public ChartData(ChartType type, List<ChartPoint> points, String chartTitle) {
        this.type = type;
        // The list is stored by reference. A null argument makes addPoint throw
        // NullPointerException, while isNoData reports true.
        this.points = points;
        this.chartTitle = chartTitle;
    }

    public void addPoint(String name, double value, String formattedValue) {
        // Each added point gets id 1, and formattedValue is passed as the fourth constructor
        // argument. The value is boxed, and that constructor sets formattedY from its toString;
        // for example, 2.5 gives "2.5".
        this.points.add(new ChartPoint(name, value, 1, formattedValue));
    }

    public ChartType getType() {
        return type;
    }

    public void setType(ChartType type) {
        this.type = type;
    }

    public List<ChartPoint> getPoints() {
        return points;
    }

    /**
     * Replaces the list reference, so later addPoint calls append to the new list.
     */
    public void setPoints(List<ChartPoint> points) {
        this.points = points;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    /**
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return
     */
    public String getId() {
        return this.id;
    }

    /**
     * @param resize
     */
    public void setResize(boolean resize) {
        this.resize = resize;
    }

    /**
     * 
     * @return
     */
    public boolean isResize() {
        return resize;
    }

    /**
     * 
     * @param val
     */
    public void setTitleBackground(boolean val) {
        this.titleBackground = val;
    }

    /**
     * 
     * @return
     */
    public boolean isTitleBackground() {
        return titleBackground;
    }

    /**
     * 
     * @return
     */
    public Boolean getIsClickable() {
        return isClickable;
    }

    /**
     * 
     * @param isClickable
     */
    public void setIsClickable(Boolean isClickable) {
        this.isClickable = isClickable;
    }
    
    /**
     * Returns true if the chart has no data points
     * @return
     */
    public boolean isNoData(){
        // A null list and an empty list both count as no data.
        return (CVCoreUtil.isNullOrEmpty(this.points));
    }

    public Map<String, Object> getUserData() {
        return userData;
    }

    public void setUserData(Map<String, Object> userData) {
        this.userData = userData;
    }

    public boolean isShowLegend() {
        return isShowLegend;
    }

    public void setShowLegend(boolean isShowLegend) {
        this.isShowLegend = isShowLegend;
    }

    public boolean isStack() {
        return isStack;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }
    
    public void setStack(boolean isStack) {
        this.isStack = isStack;
    }

	/**
	 * @return the xAxisTitle
	 */
	public String getxAxisTitle() {
		return xAxisTitle;
	}

	/**
	 * @param xAxisTitle the xAxisTitle to set
	 */
	public void setxAxisTitle(String xAxisTitle) {
		this.xAxisTitle = xAxisTitle;
	}

	/**
	 * @return the yAxisTitle
	 */
	public String getyAxisTitle() {
		return yAxisTitle;
	}

	/**
	 * @param yAxisTitle the yAxisTitle to set
	 */
	public void setyAxisTitle(String yAxisTitle) {
		this.yAxisTitle = yAxisTitle;
	}

	/**
	 * @return the colors
	 */
	public String[] getColors() {
		return colors;
	}

	/**
	 * @param colors the colors to set
	 */
	public void setColors(String[] colors) {
		this.colors = colors;
	}

	/**
	 * @return the colors3d
	 */
	public String[] getColors3d() {
		return colors3d;
	}

	/**
	 * @param colors3d the colors3d to set
	 */
	public void setColors3d(String[] colors3d) {
		this.colors3d = colors3d;
	}

	/**
	 * @return the showChartTitle
	 */
	public boolean isShowChartTitle() {
		return showChartTitle;
	}

	/**
	 * @param showChartTitle the showChartTitle to set
	 */
	public void setShowChartTitle(boolean showChartTitle) {
		this.showChartTitle = showChartTitle;
	}

	/**
	 * @return the topBottomDisplay
	 */
	public boolean isTopBottomDisplay() {
		return topBottomDisplay;
	}

	/**
	 * @param topBottomDisplay the topBottomDisplay to set
	 */
	public void setTopBottomDisplay(boolean topBottomDisplay) {
		this.topBottomDisplay = topBottomDisplay;
	}

	/**
	 * @return the colorSet
	 */
	public Map<String, String> getColorSet() {
		return colorSet;
	}

	/**
	 * @param colorSet the colorSet to set
	 */
	public void setColorSet(Map<String, String> colorSet) {
		this.colorSet = colorSet;
	}

	/**
	 * @return the colorSet3D
	 */
	public Map<String, String> getColorSet3D() {
		return colorSet3D;
	}

	/**
	 * @param colorSet3d the colorSet3D to set
	 */
	public void setColorSet3D(Map<String, String> colorSet3d) {
		// The assignment omits "this." because the parameter name differs from the field only in
		// case.
		colorSet3D = colorSet3d;
	}

	public String getDataURL() {
		return dataURL;
	}

	public void setDataURL(String dataURL) {
		this.dataURL = dataURL;
	}

}
