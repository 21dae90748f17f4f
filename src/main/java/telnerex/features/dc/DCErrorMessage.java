/*
 * Holds one integer error code, set at construction and replaceable through the setter.
 */
package telnerex.features.dc;

public class DCErrorMessage {
	private int errorCode_;
	
	public DCErrorMessage(int errorCode){
		errorCode_ = errorCode;
	}
	
	public void setErrorCode(int errorCode){
		errorCode_ = errorCode;
	}
	
	public int getErrorCode(){
		return errorCode_;
	}
}
