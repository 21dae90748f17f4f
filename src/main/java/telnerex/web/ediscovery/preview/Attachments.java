package telnerex.web.ediscovery.preview;

import java.util.ArrayList;
import java.util.List;

/** The attachments of a previewed email: their file names, one attachment element each. */
public class Attachments{
	private List<String> attachment = new ArrayList<String>();

	public List<String> getAttachment ()
	{
	return attachment;
	}

	public void setAttachment (List<String> attachment)
	{
	this.attachment = attachment;
	}
}
