package telnerex.ida.activeDirectory.offline;

/**
 * What an offline restore of active directory objects needs: the dump file to restore from, the
 * port of the destination server and the account the restore runs under.
 */
public class ADOfflineRestoreOptionsData {
  private String dumpPath = "";
  private int destinationServerPort;
  private String userName;
  private String password;

  public String getDumpPath() {
    return dumpPath;
  }

  public void setDumpPath(String dumpPath) {
    this.dumpPath = dumpPath;
  }

  public int getDestinationServerPort() {
    return destinationServerPort;
  }

  public void setDestinationServerPort(int destinationServerPort) {
    this.destinationServerPort = destinationServerPort;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
