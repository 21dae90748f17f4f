/*
 * Names two file-sharing protocols, NFS as code 1 and SMB as code 2, read back through
 * getEnumValue.
 */
package telnerex.msgs.web.App;

/**
 * The enumeration type for "TDFSProtocol".
 *
 */

public enum TDFSProtocol
  {

    NFS(1),
    SMB(2);

    int value;

    TDFSProtocol(int enumVal)
    {
      value = enumVal;
    }

    public  int getEnumValue()
          {
            return value;
          }
  }
