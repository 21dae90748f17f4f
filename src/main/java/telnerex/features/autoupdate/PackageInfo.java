/*
 * JAXB binding for a pkginfo element. GUIPatching unmarshals it after XMLUtils narrows
 * WinPackages.xml to one pkginfo block, then reads the package IDs of its third-party children.
 */
package telnerex.features.autoupdate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "pkginfo")
@XmlAccessorType( XmlAccessType.FIELD )
public class PackageInfo
{

	/**
	 * Every ThirdPartyPackage child element, each bound to a ThirdPartyPackageInfo.
	 */
	@XmlElement(name = "ThirdPartyPackage")
    private List<ThirdPartyPackageInfo> thirdParty_files = new ArrayList<ThirdPartyPackageInfo>();

	public List<ThirdPartyPackageInfo> getThirdParty_files()
	{
		return thirdParty_files;
	}

	public void setThirdParty_files( List<ThirdPartyPackageInfo> thirdParty_files )
	{
		this.thirdParty_files = thirdParty_files;
	}

}
