/*
 * Holds account credentials: the user name and password can be set, but only the name can be read
 * back.
 */
package telnerex.dialog;

public interface AccountHolder
{
   void setUserName(String userName);
   void setPassword(String password);

   String getUserName();
}
