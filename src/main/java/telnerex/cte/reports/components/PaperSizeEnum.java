package telnerex.cte.reports.components;

/**
 * This is an enumeration of popular paper sizes 
 *
 */
public enum PaperSizeEnum {
	A3("A3"),
	A4("A4"),
	B4("B4"),
	B5("B5"),
	Legal("Legal"),
	Letter("Letter");
	
    private String paperSize="";
    
    /**
     * The name matches the constant name exactly.
     */
    private PaperSizeEnum(String size) {
    	paperSize=size;
    }
    
    public String getName() {
    	return paperSize;
    }
}
