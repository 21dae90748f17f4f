/*
 * Pairs an option id with its value.
 */
package telnerex.web.events.client.grid.model;

public class OptionResponse {
	private int optionId;
    private String optionVal;

    /**
     * The Integer argument is unboxed into the int field, so passing null throws a
     * NullPointerException here.
     */
    public OptionResponse(Integer optionId, String optionVal) {
     this.optionId = optionId;
     this.optionVal = optionVal;
    }
	
	public void setOptionId(int optionId) {
		this.optionId = optionId;
	}
	public int getOptionId() {
		return optionId;
	}
	
	public void setOptionVal(String optionVal) {
		this.optionVal = optionVal;
	}
	public String getOptionVal() {
		return optionVal;
	}	
}
