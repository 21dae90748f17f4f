package telnerex.ida.db.dbArchive;

import telnerex.components.DataPreviewDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.AbstractXmlResponseReceiver;

/**
 * DataPreviewXmlResponseReceiver Class extends the
 * {@link AbstractXmlResponseReceiver} and handles the server response
 */
public class DataPreviewXmlResponseReceiver extends AbstractXmlResponseReceiver {

	/**
	 * Monitor a waiting thread blocks on; it must be the same object the caller waits on.
	 */
	private Object lock;
	public Object xmlRespObject;
	DataPreviewDialog dialog = null;
	
    /**
     * 
     * {@link DataPreviewXmlResponseReceiver} constructor stores the lock notified when a response arrives
     */
	public DataPreviewXmlResponseReceiver(Object lock) {
		this.lock = lock;
	}
    /**
     * 
     * {@see AbstractXmlResponseReceiver}
     * processResponse method implementation
     */
	public void processResponse(Object xmlRespObject) {
		// The response is stored before notifyAll so a woken waiter reads it rather than the
		// previous value.
		this.xmlRespObject = xmlRespObject;
		BaseFrame.getInstance().resetFullBusyCursor();
		// notifyAll requires holding the monitor; calling it outside this block throws
		// IllegalMonitorStateException.
		synchronized (lock) {
			try {
				
				lock.notifyAll();
			}
			catch (Exception ex) {
				System.err.println(ex.getMessage());
			}
		}
	}

	public void responseComplete() {
	}
}
