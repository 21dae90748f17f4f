package telnerex.cte.reports.components;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * Contains the data that we will use to create a standard PDF header
 *
 */


public class HeaderItem {
    /*...The title will appear in a large font at the top of the pdf page... */
    private String title=null;
    /*...The timestamp shown under the title... */
    private String timeStamp=null;
    /*...Additional info shown after the timestamp... */
    private String extraInfo=null;
    /*...The header elements, each a piece of header info... */
    private List<String> headerItems=new ArrayList<String>();
    /* whether the time range is shown */
    private boolean showTimeRange = false; 
    /*...The title part of the HeaderItem may have an icon part that would get displayed with this */
    private Icon titleIcon;
    
    public HeaderItem(String title) {
        this.title=title;        
    }
    
    /**
     * Setting a timestamp makes the Excel export write timestamp and extra info instead of the
     * header entries.
     */
    public HeaderItem(String title, String timeStamp){
    	this.title=title;
    	this.timeStamp = timeStamp;
    }
    
    public void setTimeStamp(String timeStamp) {
        this.timeStamp=timeStamp;
    }
    
    /**
     * Keeps the caller's list itself, so later changes by the caller appear here; a null list
     * breaks addHeaderItem.
     */
    public void setHeaderItems(List<String>headerItems) {
        this.headerItems=headerItems;
    }

    public void addHeaderItem(String item){ 
    	headerItems.add(item);
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public void setTitle(String title) {
        this.title=title;
    }
    
    public String getTimeStamp(){
        return this.timeStamp;
    }
    
    public List<String> getHeaderItem() {
        return this.headerItems;
    }
    
    public void setShowTimeRange(boolean showTimeRange){
    	this.showTimeRange = showTimeRange;
    }
    
    public boolean isShowTimeRange(){
    	return this.showTimeRange;
    }
    
    public void setExtraInfo(String extraInfo) {
        this.extraInfo=extraInfo;
    }
    
    public String getExtraInfo() {
        return this.extraInfo;
    }
    
    public Icon getTitleIcon(){
    	return this.titleIcon;
    }
    
    public void setTitleIcon(Icon titleIcon){
    	this.titleIcon = titleIcon;
    }
}
