/*
 * Wraps a user name as a filter column value that sorts and matches ignoring case. Through
 * SortableValue it can be saved as a string and rebuilt from one.
 */
package telnerex.cte.component.table.filter;

import telnerex.cte.component.table.decorator.SortableValue;

public class UserType extends FilterColumnType<UserType> implements SortableValue<UserType> {

    private static final long serialVersionUID = 1L;
    private String userName;

    /**
     * Leaves userName null. getObjectFromString still works on such an instance, but compareTo,
     * equals, hashCode and toString read the name.
     */
    public UserType() {
    }

    public UserType(String a_userName) {
        userName = a_userName;
    }

    @Override
    public int compareTo(UserType o) {
        return getUserName().compareToIgnoreCase(o.getUserName());
    }

    @Override
    public String toString() {
        return getUserName();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UserType) {
            UserType o = (UserType) obj;
            return getUserName().equalsIgnoreCase(o.getUserName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getUserName().hashCode();
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public Object getObjectFromString(String value) {
        // A null input becomes an empty name, so the rebuilt UserType always holds a string.
        return new UserType(value == null ? "" : value);
    }

    @Override
    public String getStringToSaveInFile() {
        // Saves the raw name, which getObjectFromString turns back into an equal UserType.
        return userName;
    }

}
