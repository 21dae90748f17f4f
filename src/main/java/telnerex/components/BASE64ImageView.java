package telnerex.components;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Base64;

import javax.swing.text.Element;
import javax.swing.text.html.HTML;
import javax.swing.text.html.ImageView;

/**
 * An img view that also shows images embedded in the page as "data:...;base64," sources; any
 * other source is loaded as by the standard ImageView.
 */
public class BASE64ImageView extends ImageView
{
    public BASE64ImageView(Element element)
    {
        super(element);
    }

    @Override
    public URL getImageURL()
    {
        Object src = getElement().getAttributes().getAttribute(HTML.Attribute.SRC);
        if (!(src instanceof String) || !((String) src).startsWith("data:"))
        {
            return super.getImageURL();
        }
        String text = (String) src;
        int comma = text.indexOf(',');
        if (comma < 0 || !text.substring(0, comma).endsWith(";base64"))
        {
            return super.getImageURL();
        }
        final byte[] data;
        try
        {
            data = Base64.getMimeDecoder().decode(text.substring(comma + 1));
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
        try
        {
            return new URL(null, "data:image", new URLStreamHandler()
            {
                @Override
                protected URLConnection openConnection(URL url)
                {
                    return new URLConnection(url)
                    {
                        @Override
                        public void connect()
                        {
                        }

                        @Override
                        public InputStream getInputStream()
                        {
                            return new ByteArrayInputStream(data);
                        }
                    };
                }
            });
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }
}
