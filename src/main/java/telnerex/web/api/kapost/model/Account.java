package telnerex.web.api.kapost.model;

/** The user that an XML-RPC (blog API) request is made for (the edge drive session's user). */
public class Account {

    private String userID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
