/*
 * Plain bean of display and behaviour attributes for a download-centre entity: three icon strings,
 * a colour code, a sort position, an internal name and two flags.
 */
package telnerex.web.downloadcenter.model;

public class DCEntityProperties {
	/**
	 * The fields have no access modifier, so other classes in this package can read and write them
	 * without going through the accessors.
	 */
	String icon;
	String iconSmall;
	String iconLarge;
	String colorCode;
	/**
	 * Defaults to 0 when never set, so an unset entity sorts the same as one explicitly given 0.
	 */
	int displayOrder;
	String internalName;
	/**
	 * Both flags default to false, so an entity is neither installable nor shown in the store
	 * unless a setter turns it on.
	 */
	boolean installable;
	boolean showInStore;
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getIconSmall() {
		return iconSmall;
	}
	public void setIconSmall(String iconSmall) {
		this.iconSmall = iconSmall;
	}
	public String getColorCode() {
		return colorCode;
	}
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}
	public String getIconLarge() {
		return iconLarge;
	}
	public void setIconLarge(String iconLarge) {
		this.iconLarge = iconLarge;
	}
	public int getDisplayOrder() {
		return displayOrder;
	}
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
	public String getInternalName() {
		return internalName;
	}
	public void setInternalName(String internalName) {
		this.internalName = internalName;
	}
	public boolean isInstallable() {
		return installable;
	}
	public void setInstallable(boolean installable) {
		this.installable = installable;
	}
	public boolean isShowInStore() {
		return showInStore;
	}
	public void setShowInStore(boolean showInStore) {
		this.showInStore = showInStore;
	}
	
	
	
}
