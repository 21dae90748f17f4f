/*
 * Reads the application.xml resource that sits beside this class, joins its lines into one string,
 * and passes the string with this object to XMLDecoder, which fills the images field that
 * getImages reads.
 */
package telnerex.sys;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.sys.image.ImageInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ApplicationXMLReader {
	public static class Images
	{
		public List<ImageInfo> image = new ArrayList<ImageInfo>();
	}
	public ApplicationXMLReader( ) throws Exception
	{
		InputStream stream = this.getClass().getResourceAsStream("application.xml");
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		String str = null;
		StringBuffer buffer = new StringBuffer();
		// Lines are appended without separators, so line breaks vanish from the decoded text.
		while((str=reader.readLine())!=null)
		{
			buffer.append(str);
		}
		XMLDecoder.decode(buffer.toString(),this);
	}
	public Images images;
	public List<ImageInfo> getImages()
	{
		return images.image;
	}
}
