/*
 * JAXB binding for one ThirdPartyPackage element. Only its ID attribute is mapped, and GUIPatching
 * adds that ID to the packages looked up in BinaryInfo.xml.
 */
package telnerex.features.autoupdate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ThirdPartyPackage")
@XmlAccessorType( XmlAccessType.FIELD )
class ThirdPartyPackageInfo
{
	@XmlAttribute(name = "ID")
	String packageId;

	public String getPackageId()
	{
		return packageId;
	}

	public void setPackageId( String packageId )
	{
		this.packageId = packageId;
	}

}
