package telnerex.features.autoupdate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Binary")
@XmlAccessorType(XmlAccessType.FIELD)
class Binary {
    /**
     * JAXB binds the fields directly to XML attributes, so the attribute names must match the
     * capitalised XML names.
     */
    @XmlAttribute(name = "CheckSum")
    private String CheckSum = null;
    @XmlAttribute(name = "Name")
    private String Name = null;
    @XmlAttribute(name = "SourcePath")
    private String SourcePath = null;

    /**
     * @return the checkSum
     */
    public String getCheckSum() {
        return CheckSum;
    }

    /**
     * @param checkSum
     *            the checkSum to set
     */
    public void setCheckSum(String checkSum) {
        CheckSum = checkSum;
    }

    /**
     * @return the name
     */
    public String getName() {
        return Name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        Name = name;
    }

    /**
     * @return the sourcePath
     */
    public String getSourcePath() {
        return SourcePath;
    }

    /**
     * @param sourcePath
     *            the sourcePath to set
     */
    public void setSourcePath(String sourcePath) {
        SourcePath = sourcePath;
    }

    @Override
    public String toString() {
        // Null fields appear as "null". The "___" separator keeps the three values apart.
        return Name + "___" + CheckSum + "___" + SourcePath;
    }
}
