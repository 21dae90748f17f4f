package telnerex.web.api.snia.cdmi.model;

/** The user that a CDMI request is made for (the edge drive session's user). */
public class Account {

    private String userID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
