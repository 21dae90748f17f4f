/*
 * Numbered kinds of stored item content, an attachment or a body format, each exposing its fixed
 * integer code.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

public enum SIType
{
	
	NONE(0),
	ATTACHMENT(1),
	PLAIN_BODY(2),
	RTF_BODY(3),
	HTML_BODY(4),
	PLAIN_BODY_W(5),
 
	 ; 

	 int value =-1;

	 SIType(int enumVal) 
	 {
	        value = enumVal;
	   }

	 public int getEnumValue()
	 {
		 return value;
	 }
}
