package telnerex.web.core;

import java.io.Serializable;

/**
 * A CommCell that the user can switch to (id and name), kept in the session context's data
 * source list and sent to the browser with it as JSON.
 */
public class ComcellInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int commCellId;
    private String commCellName;

    public ComcellInfo(int commCellId, String commCellName) {
        this.commCellId = commCellId;
        this.commCellName = commCellName;
    }

    public int getCommCellId() {
        return commCellId;
    }

    public String getCommCellName() {
        return commCellName;
    }
}
