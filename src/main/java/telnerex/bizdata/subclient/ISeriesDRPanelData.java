/*
 * Wraps an IBM i DR subclient property message for a panel and turns every property change on it
 * into a panel update through fireUpdate. The getter creates an empty message when none is set,
 * and clear unsubscribes from the current message while keeping the reference.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.IBMIDRSubclientProp;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ISeriesDRPanelData extends GenericPanelData implements PropertyChangeListener {
	private IBMIDRSubclientProp IbmDrsubclientProp;
	
	public void setISeriesDRPanelData(IBMIDRSubclientProp ibmProps){
		  this.IbmDrsubclientProp = ibmProps;
		  if(IbmDrsubclientProp!=null)
		  {
			  // Removing before adding keeps a repeated set of the same object from subscribing
			  // this panel twice.
			  IbmDrsubclientProp.removePropertyChangeListener(this);
			  IbmDrsubclientProp.addPropertyChangeListener(this);
		  }
	}
	
	public IBMIDRSubclientProp getISeriesDRPanelData(){
		if (IbmDrsubclientProp == null) {  
			IbmDrsubclientProp = new IBMIDRSubclientProp();
        }
		  return IbmDrsubclientProp;
	} 
	
	 @Override
	 public void propertyChange(PropertyChangeEvent event) {
		 fireUpdate(fireUpdate);    
	    }
	
	 @Override
	 public void clear() {

	       super.clear();
		  if(IbmDrsubclientProp!=null)
		  {
			IbmDrsubclientProp.removePropertyChangeListener(this);
		  }
	 }

}
