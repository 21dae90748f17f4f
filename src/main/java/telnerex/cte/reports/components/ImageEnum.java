package telnerex.cte.reports.components;

/**
 * This is an enumeration of all image names defined
 *
 */
public enum ImageEnum {
	InfoIcon("infoIcon.png"),
	UnregisteredIcon("unregisteredIcon.png");	   

	private String name="";
	
	/**
	 * Names of image resources; how they are looked up is left to the caller.
	 */
	private ImageEnum(String name) {
		this.name=name;
	}
	
	public String getName() {
		return name;
	}
}
