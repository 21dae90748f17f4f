/*
 * Enum of toolbar strings, each with default text in its Text annotation. The localized form is
 * resolved lazily from a resource bundle that the static block obtains through _END_.
 */
package telnerex.toolbar;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ToolbarStringBank implements I18nAware
{
@Text(text="New")	
New, 
@Text(text="New - Click to See More Options")
New_15_Click_to_See_More_Options, 
@Text(text="EZ Operation")	
EZ_Operation, 
@Text(text="Launches EZ Operations Window")
Launches_EZ_Operations_Window, 
@Text(text="Search In")	
Search_In, 
@Text(text="Search For:")
Search_For7,  
@Text(text="Navigation")
Navigation, 
@Text(text="Library and Drive Configuration")
Library_and_Drive_Configuration, 
@Text(text="Configure Libraries and Drives")
Configure_Libraries_and_Drives,
@Text(text="Library_And_Drive_Config")
Library_And_Drive_Config,

@Text(text="Customize...")	
Customize_3Dots,
 
customize,
about,
toolbar,


@Text(localise=false) _END_ ;

/**
 * Enum static initialisation runs after every constant exists, so _END_ can be passed to
 * getBundle.
 */
@Text(localise=false) 
static ResourceBundle rb;
static {rb = CVResourceBundle.getBundle(_END_);}

@Text(localise=false)
String str=null;

/**
 * The first call looks the string up in rb through EnumUtil and caches it in str; later calls
 * return the cached value.
 */
public String getI18n()
{
	if (str == null)
		str = EnumUtil.getI18n(rb, this);
	return str;
}
}
