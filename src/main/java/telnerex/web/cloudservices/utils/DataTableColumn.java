/*
 * Mutable bean for the settings of one table column: its title, data property, name, renderer
 * type, class and width strings, and its visibility, sorting and rendering flags. The shorter
 * constructors set the data property to the title. The no-argument constructor relies on the field
 * defaults alone.
 */
package telnerex.web.cloudservices.utils;

public class DataTableColumn {

	String sTitle;
	String mDataProp;
	String sName;
	/**
	 * Field defaults: visible, rendered, filter-rendered and sortable are on and hidden is off;
	 * each constructor overrides only some of them.
	 */
	boolean bVisible = true;
	boolean bUseRendered = true;
	boolean bFilterRendered = true;
	String rendererType;
	String sClass;
	String sWidth;
	boolean bSortable = true;
	boolean bHidden = false;
	
	public DataTableColumn(){
		
	}
	
	/**
	 * sName, sClass and sWidth stay null, and bFilterRendered and bHidden keep their defaults.
	 */
	public DataTableColumn (String sTitle, String mDataProp, String rendererType, boolean bUseRendered, boolean bVisible, boolean bSortable)
	{
		this.sTitle = sTitle;
		this.mDataProp = mDataProp;
		this.rendererType = rendererType;
		this.bUseRendered = bUseRendered;
		this.bVisible = bVisible;
		this.bSortable = bSortable;
	}
	
	/**
	 * The renderer type is kept, but bUseRendered is turned off; the column is visible and
	 * sortable.
	 */
	public DataTableColumn (String sTitle, String rendererType)
	{
		this.sTitle = sTitle;
		this.mDataProp = sTitle;
		this.rendererType = rendererType;
		this.bUseRendered = false;
		this.bVisible = true;
	}
	
	/**
	 * The column is not visible and has an empty renderer type; bHidden stays false because the
	 * two flags are set independently.
	 */
	public DataTableColumn (String sTitle)
	{
		this.sTitle = sTitle;
		this.mDataProp = sTitle;
		this.bVisible = false;
		this.rendererType = "";
		this.bUseRendered = false;
	}
	
	
	public boolean isBhidden() {
		return bHidden;
	}

	public void setBhidden(boolean bhidden) {
		this.bHidden = bhidden;
	}

	public boolean isbVisible() {
		return bVisible;
	}
	public void setbVisible(boolean bVisible) {
		this.bVisible = bVisible;
	}
	public String getsTitle() {
		return sTitle;
	}
	public void setsTitle(String sTitle) {
		this.sTitle = sTitle;
	}
	public String getmDataProp() {
		return mDataProp;
	}
	public void setmDataProp(String mDataProp) {
		this.mDataProp = mDataProp;
	}
	public String getsName() {
		return sName;
	}
	public void setsName(String sName) {
		this.sName = sName;
	}
	public boolean isbUseRendered() {
		return bUseRendered;
	}
	public void setbUseRendered(boolean bUseRendered) {
		this.bUseRendered = bUseRendered;
	}
	public String getRendererType() {
		return rendererType;
	}
	public void setRendererType(String rendererType) {
		this.rendererType = rendererType;
	}
	public String getsClass() {
		return sClass;
	}
	public void setsClass(String sClass) {
		this.sClass = sClass;
	}
	public String getsWidth() {
		return sWidth;
	}
	public void setsWidth(String sWidth) {
		this.sWidth = sWidth;
	}
	
	public boolean isbSortable() {
		return bSortable;
	}
	public void setbSortable(boolean bSortable) {
		this.bSortable = bSortable;
	}
	public boolean isbFilterRendered() {
		return bFilterRendered;
	}

	public void setbFilterRendered(boolean bFilterRendered) {
		this.bFilterRendered = bFilterRendered;
	}

	
}
