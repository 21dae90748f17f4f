package telnerex.features.autoupdate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB root for a Package node of BinaryInfo.xml: the binaries (files) of the package.
 */
@XmlRootElement(name = "Package")
@XmlAccessorType(XmlAccessType.FIELD)
class Package
{
    @XmlElement(name = "Binary")
    private List<Binary> binaries = new ArrayList<Binary>();

    public List<Binary> getBinaries()
    {
        return binaries;
    }
}
