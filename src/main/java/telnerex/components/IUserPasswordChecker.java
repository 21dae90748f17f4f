/*
 * Declares one check that reports whether a UserPassword holds a valid user name and password.
 */
package telnerex.components;

import telnerex.msgs.Common.UserPassword;

public interface IUserPasswordChecker
{
    public boolean isUserNamePasswordValid(UserPassword user);
}
