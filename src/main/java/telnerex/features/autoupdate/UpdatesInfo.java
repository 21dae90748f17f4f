/*
 * JAXB binding for an UpdatePatches_InstallFiles element, mapping each InstallFile child to a
 * HelperFile that carries its CheckSum and Name attributes.
 */
package telnerex.features.autoupdate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UpdatePatches_InstallFiles")
@XmlAccessorType( XmlAccessType.FIELD )
public class UpdatesInfo
{

	/**
	 * Starts as an empty list rather than null.
	 */
	@XmlElement(name = "InstallFile")
	private List<HelperFile> update_helper_files = new ArrayList<HelperFile>();

	public List<HelperFile> getUpdate_helper_files()
	{
		return update_helper_files;
	}

	public void setUpdate_helper_files( List<HelperFile> update_helper_files )
	{
		this.update_helper_files = update_helper_files;
	}

}
