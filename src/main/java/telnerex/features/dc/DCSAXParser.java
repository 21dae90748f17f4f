/*
 * A SAX handler that overrides nothing, so every callback is DefaultHandler's no-op.
 */
package telnerex.features.dc;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Empty SAX handler.
 *
 */
public class DCSAXParser extends DefaultHandler 
{
	
    public DCSAXParser()
    {
    }   
}
