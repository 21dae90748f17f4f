package telnerex.web.core.model;

import telnerex.web.core.CVCoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientResp {

	private boolean 			isClientResp = true;
	private Map<String, Object> data 		 = new HashMap<String, Object>();
	private List<Object> 		listData 	 = new ArrayList<Object>();
	
	/**
	 * Sets this response as an error response
	 * @return
	 */
	public ClientResp setErrorResponse() {
		setErrorResponse(true,null);
		return this;
	}
	
	/**
	 * Sets this response as an error response, with the given error message
	 * @param errorMessage
	 * @return
	 */
	public ClientResp setErrorResponse (String errorMessage) {
		return setErrorResponse(true,errorMessage);
	}
	
	/**
	 * Sets this response as a success response
	 * @return
	 */
	public ClientResp setSuccessResponse() {
		return setErrorResponse(false,null);
	}	

	private ClientResp setErrorResponse(boolean isErrorResponse, String errorMessage){
		
		//Add field to identify if this is an error response or not
		addData(ClientRespContants.FIELD_IS_ERROR_RESPONSE, isErrorResponse);
		//Optional to add the error message in the response so that the user will know what went wrong
		if (errorMessage != null) {
			addData(ClientRespContants.FIELD_ERROR_MESSAGE, errorMessage);
		}
		
		
		return this;
	}

	public ClientResp addListData (Object value){
		listData.add(value);
		return this;
	}
	
	public ClientResp addData(String key, Object value){
		data.put(key, value);
		return this;
	}
	
	public ClientResp removeData(String key){
		data.remove(key);
		return this;
	}

	public Object getData(String key){
		return data.get(key);
	}

	public String toJson() {
		return CVCoreUtil.getJsonForObject(this);
	}
	
	@Override
	public String toString() {
		return toJson();
	}
	
}
