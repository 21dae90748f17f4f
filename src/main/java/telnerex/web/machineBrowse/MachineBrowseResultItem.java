/*
 * Row model for machine-browse tables. It adds selection and browse flags, a formatted
 * modification time, an icon path and nested child rows to the inherited browse item fields; the
 * handler fills it in, and it is written out as table JSON.
 */
package telnerex.web.machinebrowse;

import telnerex.web.backupbrowse.BrowseResultItem;

import java.util.List;

public class MachineBrowseResultItem extends BrowseResultItem {

    /**
     * Boxed, so a flag that is never set stays null rather than false.
     */
    private Boolean isSelectable;
    private Boolean isBrowsable;
	private String modifiedTime;
	private String icon;
	/**
	 * In the handler, only the Library moniker row sets this, holding its preset child monikers;
	 * other rows leave it null.
	 */
	private List<MachineBrowseResultItem> children;

    public Boolean getIsSelectable() {
        return isSelectable;
    }

    public void setIsSelectable(Boolean isSelected) {
        this.isSelectable = isSelected;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public Boolean getIsBrowsable() {
        return isBrowsable;
    }

    public void setIsBrowsable(Boolean isBrowsable) {
        this.isBrowsable = isBrowsable;
    }

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public List<MachineBrowseResultItem> getChildren() {
		return children;
	}

	public void setChildren(List<MachineBrowseResultItem> children) {
		this.children = children;
	}

}
