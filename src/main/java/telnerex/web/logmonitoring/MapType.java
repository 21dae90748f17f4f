/*
 * Three map kinds, each fixed to an int code from 0 to 2.
 */
package telnerex.web.logmonitoring;

public enum MapType {
	
	CHOROPLETH(0), 
    PLOT(1), 
    BUBBLE(2);
	
	public int value;

	MapType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
