/*
 * Supplies the text the SearchableBar matches against for each row of the list.
 */
package telnerex.ida.edgeDrive;

import com.jidesoft.swing.ListSearchable;

import telnerex.msgs.App.ExternalGroupCapability;
import telnerex.msgs.App.ExternalGroups;
import telnerex.msgs.App.UserCapability;
import telnerex.msgs.App.UserGroupCapability;

import javax.swing.JList;

class UserOrGroupDetailSearchable extends ListSearchable {
	public UserOrGroupDetailSearchable(JList list) {
		super(list);
	}


	/**
	 * External groups always yield "provider\name", even regular ones that the renderer shows
	 * without the provider. A search can therefore match provider text that is not visible in the
	 * row. Null values and unknown subtypes give an empty string.
	 */
	protected String convertElementToString(Object value) {
		
		if(value!=null){

			EdgeUserAndCapabilities<?> data=((EdgeUserAndCapabilities<?>) value);
			
			if (data.getUserDetails() instanceof UserCapability) {
					return ((UserCapability) data.getUserDetails()).getUser().getUserName();
			}
			else if (data.getUserDetails() instanceof UserGroupCapability) {
				return  ((UserGroupCapability) data.getUserDetails()).getGroup().getUserGroupName();
			}
			else if (data.getUserDetails() instanceof ExternalGroupCapability) {
				ExternalGroups externalGroup = ((ExternalGroupCapability) data.getUserDetails()).getExternalGroup();
				return externalGroup.getUmdsProviderName() + "\\" + externalGroup.getName();
			}
		}
		return "";
	}
}
