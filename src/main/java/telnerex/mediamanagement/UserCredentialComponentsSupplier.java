/*
 * Links a credential combo panel to the credential manager service. It hands out two inner
 * objects: one reads and writes this class's fields as credential info, and one turns a service
 * response into IdNameItem lists that it passes to the panel. In repopulate mode every record is
 * also cached by credential type, so repopulateCredentialsGUI can refill the panel for another
 * type without a new response. The chosen credential is kept as an IdNameItem and converted to and
 * from a CredentialEntity on request.
 */
package telnerex.mediamanagement;

import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UserCredentialComponentsSupplier
{
	private boolean isImpersonateUser;
	/**
	 * Holds the selected IdNameItem; every reader here casts it back to that type.
	 */
	private Object userCredential;
	private CredentialType requiredCredentialType = null;
	private UserCredentialComboPanel invokingPanel;
	private UserCredentialsManagerServiceProvider.IUserCredentialInfo userCredentialInfoObj;
	private UserCredentialsManagerServiceProvider.IDataPopulator dataPopulatorObj;
	private boolean needToRepopulate;
	private CredentialType initialCredentialType;
	/**
	 * Records grouped by credential type; populateGUI fills it only when needToRepopulate is set,
	 * and repopulateCredentialsGUI reads it.
	 */
	private HashMap< CredentialType, Vector< IdNameItem > > credentialsStore;
	private boolean addCustomEntry; 
	/**
	 * Passed on to the panel; it starts true and only the three-argument repopulateCredentialsGUI
	 * changes it, and later service responses reuse that value.
	 */
	private boolean addEntryIfNotExists = true;
	
	public UserCredentialComponentsSupplier(UserCredentialComboPanel invokingPanel, CredentialType requiredCredentialType)
	{
		this(invokingPanel, requiredCredentialType, false, null, false);
	}
	
	public UserCredentialComponentsSupplier(UserCredentialComboPanel invokingPanel, CredentialType requiredCredentialType, boolean addCustomEntry)
	{
		this(invokingPanel, requiredCredentialType, false, null, addCustomEntry);
	}

	public UserCredentialComponentsSupplier(UserCredentialComboPanel invokingPanel, boolean needToRepopulate, CredentialType initialCredentialType)
	{
		this(invokingPanel, null, needToRepopulate, initialCredentialType, false);
	}
	
	/**
	 * The other constructors delegate here; for example, the repopulate constructor leaves the
	 * required type null and addCustomEntry false.
	 */
	public UserCredentialComponentsSupplier(UserCredentialComboPanel invokingPanel, CredentialType requiredCredentialType, boolean needToRepopulate, CredentialType initialCredentialType, boolean addCustomEntry)
	{
		isImpersonateUser = false;
		userCredential = null;
		this.invokingPanel = invokingPanel;
		this.requiredCredentialType = requiredCredentialType;		
		userCredentialInfoObj = new UserCredentialInfo();
		dataPopulatorObj = new DataPopulator();
		this.needToRepopulate = needToRepopulate;
		this.initialCredentialType = initialCredentialType;
		credentialsStore = new HashMap< CredentialType, Vector< IdNameItem > >();
		this.addCustomEntry = addCustomEntry; 
	}

	/**
	 * Keeps no state of its own, so values set through this object and through the outer setters
	 * are the same fields; pre- and post-impersonation type is not kept, the getter always
	 * returning null.
	 */
	private class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo
	{		
		public boolean isImpersonateUser () { return UserCredentialComponentsSupplier.this.isImpersonateUser; }
		public void setImpersonateUser (boolean isImpersonateUser) { UserCredentialComponentsSupplier.this.isImpersonateUser = isImpersonateUser; }
		public Object getUserCredential() { return UserCredentialComponentsSupplier.this.userCredential; }
		public void setUserCredential(Object userCredential) { UserCredentialComponentsSupplier.this.userCredential = userCredential; }
		public PrePostImpersonationType getPrePostImpersonationType() { return null; }
		public void setPrePostImpersonationType(PrePostImpersonationType PrePostImpersonationType ) { }
		public CredentialType getCredentialType()
		{
			return UserCredentialComponentsSupplier.this.requiredCredentialType;
		}
		public void setCredentialType(CredentialType credentialRecordType)
		{
			UserCredentialComponentsSupplier.this.requiredCredentialType = credentialRecordType;
		}
	}

	private class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator
	{
		public void populateGUI( GetCredentialRecordResp resp, boolean reducedRights)
		{
			// A null response leaves the panel and the cache unchanged.
			if( resp != null )
			{
				List< CredentialRecordInfo > credentialRecordInfo = resp.getCredentialRecordInfo();
				Vector< IdNameItem > itemList = new Vector< IdNameItem >();
				
				IdNameItem selectedItem = (IdNameItem)UserCredentialComponentsSupplier.this.userCredentialInfoObj.getUserCredential();
				
				// The custom entry goes first in the list and replaces the stored selection as the
				// item passed to the panel.
				if( addCustomEntry )
				{
					selectedItem = new IdNameItem( Integer.MAX_VALUE, MediamanagementStringBank.Custom_Credential.getI18n() );
					itemList.add( selectedItem );
				}
				
				Iterator< CredentialRecordInfo > credentialRecordInfoItor = credentialRecordInfo.iterator();
				
				while( credentialRecordInfoItor.hasNext() )
				{
					CredentialRecordInfo info = credentialRecordInfoItor.next();
					IdNameItem item = new IdNameItem( info.getCredentialRecord().getCredentialId(), info.getCredentialRecord().getCredentialName() );
					
					// Only records whose type is the same constant as initialCredentialType are
					// shown now, while every record is cached under its type; the cache is not
					// cleared here, so each further response appends to it.
					if( needToRepopulate )
					{
						if( info.getRecordType() == initialCredentialType )
							itemList.add( item );
						if( credentialsStore.containsKey( info.getRecordType() ) )
							credentialsStore.get( info.getRecordType() ).add( item );
						else
						{
							Vector< IdNameItem > vect= new Vector< IdNameItem > ();
							vect.add( item );
							UserCredentialComponentsSupplier.this.credentialsStore.put( info.getRecordType() , vect );
						}
					}
					else
						itemList.add( item );
				}			
				UserCredentialComponentsSupplier.this.invokingPanel.populateGUI( itemList, selectedItem, addEntryIfNotExists );
			}
		}
	}
	
	public void setInitialCredentialType( CredentialType initialCredentialType )
	{
		this.initialCredentialType = initialCredentialType;
	}
	
	public UserCredentialsManagerServiceProvider.IUserCredentialInfo getUserCredentialInfo()
	{
		return userCredentialInfoObj;
	}

	public UserCredentialsManagerServiceProvider.IDataPopulator getDataPopulator()
	{
		return dataPopulatorObj;
	}

	public void setUserCredentialEntity( CredentialEntity credentialEntity )
	{
		// Stores the selection only; the panel is not refreshed until a populate call.
		IdNameItem selectedItem = new IdNameItem( credentialEntity.getCredentialId(), credentialEntity.getCredentialName() );
		userCredentialInfoObj.setUserCredential( selectedItem );
	}

	public CredentialEntity getUserCredentialEntity()
	{
		IdNameItem selectedItem = null;
		CredentialEntity credential = null;
		selectedItem = ( IdNameItem )userCredentialInfoObj.getUserCredential();
		// Returns null when nothing is selected, otherwise a new entity built from the item's id
		// and name.
		if( selectedItem != null )
		{
			credential = new CredentialEntity();
			credential.setCredentialId( selectedItem.getId() );
			credential.setCredentialName( selectedItem.getName() );
		}
		return credential;
	}
	
	public void repopulateCredentialsGUI( CredentialType initialCredentialType )
	{
		// Keeps whatever credential is currently stored as the selection.
		repopulateCredentialsGUI( initialCredentialType, ( IdNameItem ) userCredentialInfoObj.getUserCredential() );
	}
	
	public void repopulateCredentialsGUI( CredentialType initialCredentialType, IdNameItem selectedItem )
	{
		repopulateCredentialsGUI( initialCredentialType, selectedItem, true );
	}
	
	public void repopulateCredentialsGUI( CredentialType initialCredentialType, IdNameItem selectedItem, boolean addEntryIfNotExists )
	{
		// The flag is stored as well as passed, so a later service response uses the same setting.
		Vector< IdNameItem > itemList = credentialsStore.get( initialCredentialType );
		this.addEntryIfNotExists = addEntryIfNotExists;

		// An unseen type gets an empty cached list, so the panel is emptied rather than left with
		// the earlier type's items.
		if( itemList == null )
		{
			itemList = new Vector< IdNameItem >();
			credentialsStore.put( initialCredentialType, itemList );
		}

		// The panel gets a copy of the vector, so changes it makes to the list do not reach the
		// cached one.
		this.invokingPanel.populateGUI( new Vector< IdNameItem >( itemList ), selectedItem, addEntryIfNotExists );
	}
	
	public void setCredentialRecordType( CredentialType credentialRecordType)
	{
		// Goes through the info object, which writes the same field the required-type constructor
		// argument set.
		userCredentialInfoObj.setCredentialType( credentialRecordType );
	}
	
	public CredentialType getCredentialRecordType()
	{
		return userCredentialInfoObj.getCredentialType();
	}
}
