/*
 * Holds a report header: a title, a timestamp string, optional extra text, a list of header lines
 * and a show-time-range flag, each stored exactly as given. addHeaderItem appends to whatever list
 * is current, so it follows the last list passed to setHeaderItems.
 */
package telnerex.web.reports.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates a header entry in the report data model.
 */
public class ReportHeaderModel implements ReportBaseModel
{
    private String title = null;
    private String timeStamp = null;
    private String extraInfo = null;
    /**
     * Starts as an empty list; if setHeaderItems stores null, the next addHeaderItem throws
     * NullPointerException.
     */
    protected List<String>         headerItems = new ArrayList<String>();
    private boolean   showTimeRange = false;

    /**
     * Constructor.
     */
    public ReportHeaderModel()
    {
        System.out.println();
    }

    /**
     * Constructor.
     * 
     * @param title
     */
    public ReportHeaderModel(String title)
    {
        // Leaves timeStamp and extraInfo null, so readers must allow for a missing timestamp.
        this.title = title;
    }
    
    /**
     * Constructor.
     * @param title
     * @param timeStamp
     */
    public ReportHeaderModel(String title, String timeStamp)
    {
        this.title = title;
        this.timeStamp = timeStamp;
    }
    
    public void setTimeStamp(String stamp)
    {
    	this.timeStamp = stamp;
    }
    
    public void setHeaderItems(List<String> items)
    {
    	this.headerItems = items;
    }

    public void addHeaderItem(String item)
    {
    	headerItems.add(item);
    }

    public String getTitle()
    {
        return title;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTimeStamp()
    {
        return this.timeStamp;
    }

    /**
     * Returns the live list, so a caller that changes it changes this header.
     */
    public List<String> getHeaderItem()
    {
        return headerItems;
    }

	public void setShowTimeRange(boolean val) {
		this.showTimeRange = val;
		
	}

	public boolean isShowTimeRange() {
		return this.showTimeRange;
	}
	

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public String getExtraInfo() {
		return extraInfo;
	}
	
	
}
