/*
 * Lists the phases of an execution, each paired with an integer code from 0 to 3 for conversion in
 * both directions.
 */
package telnerex.cte.workflow;

public enum ExecutionState
{
  STARTING(0),  RUNNING(1),  CLEANUP(2),  COMPLETED(3);
  
  private int flag;
  
  private ExecutionState(int flag)
  {
    this.flag = flag;
  }
  
  public int toInt()
  {
    return this.flag;
  }
  
  /**
   * Compares the code against each constant in turn and returns null when no constant has that
   * code.
   */
  public static ExecutionState fromInt(int status)
  {
    for (ExecutionState s : values()) {
      if (s.toInt() == status) {
        return s;
      }
    }
    return null;
  }
}
