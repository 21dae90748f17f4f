package telnerex.features.dc;

/**
 * update may be called from a thread other than the event thread.
 */
public interface DCMsgListener {

  /**
   * updation invoked when the response message received from
   * client for a registered task. Self implementation must be thread safe.
   */

  public void update(Object msg);

}
