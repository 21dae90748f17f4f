/*
 * JAXB holder for an element's CheckSum and Name attributes; UpdatesInfo maps each InstallFile
 * element to one.
 */
package telnerex.features.autoupdate;

import javax.xml.bind.annotation.XmlAttribute;

class HelperFile
{
	@XmlAttribute(name = "CheckSum")
	private String CheckSum = null;
	@XmlAttribute(name = "Name")
	private String Name = null;

	public String getCheckSum()
	{
		return CheckSum;
	}

	public void setCheckSum(String checkSum)
	{
		CheckSum = checkSum;
	}

	public String getName()
	{
		return Name;
	}

	public void setName(String name)
	{
		Name = name;
	}

}
