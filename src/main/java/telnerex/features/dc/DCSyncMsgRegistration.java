/*
 * Hands one response from the thread that receives it to a thread waiting for it, on top of a pipe
 * registration. getResponse blocks on this object's monitor until setResponse stores the response
 * and calls notify, or until the timeout passes. It then clears the arrival flags so the next
 * exchange waits again.
 */
package telnerex.features.dc;

public class DCSyncMsgRegistration extends DCMsgRegistration {

	private Object resp_ = null;

	private boolean hasRespArrived_ = false;

	private boolean isWaitingForResp_ = false;

	public DCSyncMsgRegistration(int aPipeID, DCMsgListener aListener) {
		super(aPipeID, aListener);
		regisType_ = 3;
	}

	public DCSyncMsgRegistration(int aPipeID) {
		this(aPipeID, null);
	}

	public DCSyncMsgRegistration() {
		this(0);
	}

	/**
	 * Waits aNumberOfSec seconds (5 gives wait(5000)), and 0 waits until notified. If the response
	 * arrived first, it returns at once. On timeout, resp_ is returned as it stands.
	 */
	public synchronized Object getResponse(int aNumberOfSec) {
		if (!hasRespArrived_) {
			isWaitingForResp_ = true;
			try {
				wait(aNumberOfSec * 1000);
			} catch (InterruptedException e) {
				
				hasRespArrived_ = false;
				isWaitingForResp_ = false;
				telnerex.cte.util.Logger.instance().println("Interrepted the wait due to connection close: " + getPipeID());
				return null;
			}

			if (resp_ == null) {
				telnerex.cte.util.Logger.instance().println("getResponse", "Timeout occured while waiting for the response for PipeID: " + this.getPipeID());
			}
		} // if (!hasRespArrived_)
		hasRespArrived_ = false;
		isWaitingForResp_ = false;
		return resp_;
	} // getResponse

	/**
	 * Stores the response even when no thread is waiting; a later getResponse then returns it
	 * without blocking.
	 */
	public synchronized void setResponse(Object aResp) {
		resp_ = aResp;
		hasRespArrived_ = true;
		telnerex.cte.util.Logger.instance().println("setResponse", "Resposne arrived for the Pipe ID : " + getPipeID());
		this.notify();
	} // setResponse

	public boolean isWaitingForResponse() {
		return isWaitingForResp_;
	}

	/**
	 * Unlike getResponse, this also clears the stored response.
	 */
	public void initialize() {
		hasRespArrived_ = false;
		isWaitingForResp_ = false;
		resp_ = null;
	} // initialize

} // DCSyncMsgRegistration
