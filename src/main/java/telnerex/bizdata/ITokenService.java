package telnerex.bizdata;

import java.util.ArrayList;

/**
 * Token list, initial token string and token replacement services.
 */

public interface ITokenService {
    /**
     * gets the supported tokens whose tokenString's are <%tokenName%> in object "Token"
     * @return List - list of Token objects
     */
    public ArrayList getSupportedTokens();
    /**
     * String which is initialized with template string replaced with tokens.
     */
    public String getInitializationTemplate();
    /**
     * @param text
     * @return String - replaced text.
     */
    public String replaceMacrosWithValue(String text);
    /**
     * @param token
     * @return String - token name
     */
    public String getTokenString(Object token);
    /**
     * @param token
     * @return Object
     */
    public Object getTokenValue(Object token);
    /**
     * gets the value of tokens given in the message.
     * @param message
     * @return Object
     */
    public Object replaceTokenValuesWithTokens(Object message);
}
