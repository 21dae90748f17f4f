/*
 * Holds a session id and its qsdk token as a plain mutable pair; nothing here validates or links
 * the two values.
 */
package telnerex.web.export;

public class UserTokens {
    private String sessionId;
    private String qsdkToken;
    public String getSessionId() {
        return sessionId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public String getQsdkToken() {
        return qsdkToken;
    }
    public void setQsdkToken(String qsdkToken) {
        this.qsdkToken = qsdkToken;
    }
}
