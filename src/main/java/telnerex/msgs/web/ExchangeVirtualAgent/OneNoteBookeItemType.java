/*
 * Numbered kinds of OneNote notebook items, from none and root to section group and section, each
 * exposing its fixed code.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

public enum OneNoteBookeItemType
{
	
	OneNoteBookeItemType_NONE(0),
	OneNoteBookeItemType_ROOT(1),
	OneNoteBookeItemType_SECTION_GROUP(2),
	OneNoteBookeItemType_SECTION(3),
 
	 ; 

	 int value =-1;

	 OneNoteBookeItemType(int enumVal) 
	 {
	        value = enumVal;
	   }

	 public int getEnumValue()
	 {
		 return value;
	 }
}
