/*
 * Contract to set an account name and password and to read back only the name.
 */
package telnerex.dialog;

public interface NTAccountHolder {
  public void setNtUserName(String userName);
  public void setNtPassword(String passwd);
  public String getNtUserName();
}
