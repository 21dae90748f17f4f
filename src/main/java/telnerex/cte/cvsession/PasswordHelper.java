/*
 * Its decrpyt returns null for any input, and clear does nothing.
 */
package telnerex.cte.cvsession;

public class PasswordHelper {
    public String decrpyt(String password) {
        return null;
    }

    public void clear() {}
}
