/*
 * Rebuilds an XML summary message that arrives in chunks. Each item call appends the chunk's bytes
 * to a buffer, and the end-item call parses the buffer, publishes the result as the current
 * summary bean and clears the buffer for the next message.
 */
package telnerex.features.summary;

import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class XmlSummaryItemHandler {
	
	private ByteArrayOutputStream stream = new ByteArrayOutputStream();
	
	private volatile Object xmlSummaryBean;
	
	{
		xmlSummaryBean = createDummyBean();
	}
	
	
	private Object createDummyBean() {
		return null;
	}
	
	
	public void handleXmlSummaryItem(GUIMessageIterator gmi) {
		try {
			byte[] bytes = new byte[gmi.getItemSize()];
			gmi.readFully(bytes);
			stream.write(bytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * An empty buffer publishes null; if parsing throws, the previous bean stays. The buffer is
	 * reset in either case.
	 */
	public void handleXmlSummaryEndItem(GUIMessageIterator gmi) {
		try {
			setXmlSummaryBean(getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Reset stream for next item.
			stream.reset();
		}
	}
	
	private Object getMessage() {
		int len = stream.size();
		if (len == 0) {
			return null;
		}
		return XMLServerObject.getMessage(stream.toByteArray());
	}

	public synchronized Object getXmlSummaryBean() {
		return xmlSummaryBean;
	}

	public synchronized void setXmlSummaryBean(Object xmlSummaryBean) {
		this.xmlSummaryBean = xmlSummaryBean;
	}
}
