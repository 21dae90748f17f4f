/*
 * Pairs any response object with the text used to show it, plus an identifier that the constructor
 * leaves null until setIdentifier is called. toString returns the display text, so Swing lists,
 * combo boxes and trees that show items through toString display that text.
 */
package telnerex.features.filerManagement;

public class SummaryData
{
    private Object response;
    private Object identifier;
    String displayString;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public Object getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Object identifier) {
        this.identifier = identifier;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }
    
    public SummaryData(Object response, String displayString)
    {
        this.response = response;
        this.displayString = displayString;
    }
    
    public String toString() {
        return displayString;
    }

}
