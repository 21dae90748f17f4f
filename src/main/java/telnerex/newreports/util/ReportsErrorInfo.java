/*
 * Carries the outcome of a reports request as a success flag and a message. It is set either from
 * a GenericResp, where error code 0 means success, or from a printf-style format. appendMessage
 * and appendMessages join further text with newlines.
 */
package telnerex.newreports.util;

import telnerex.msgs.CVGui.GenericResp;

import java.util.List;

public class ReportsErrorInfo {

    private boolean _success;
    private String _message;

    public ReportsErrorInfo() {
    	_success = false;
    	_message = null;
    }

    public ReportsErrorInfo(GenericResp response) {
    	this();
    	set(response);
    }

    public ReportsErrorInfo(boolean success, String messageFormat, String...messageArgs) {
    	_success = success;
    	if (messageArgs != null && messageFormat != null) {
    		// The cast passes each string as its own format argument; an explicitly null array
    		// keeps the format text unformatted.
    		_message = String.format(messageFormat, (Object[]) messageArgs);
    	} else {
    		_message = messageFormat;
    	}
    }

    public void set(GenericResp response) {
    	// A null response is recorded as a failure with an empty message.
    	setSuccess((response == null) ? false : (response.getErrorCode() == 0));
    	setMessage((response == null) ? "" : response.getErrorMessage());
    }

    public void setSuccess(boolean success) {
    	_success = success;
    }

    public void setMessage(String message) {
    	_message = message;
    }

    public void appendMessage(String message) {
    	if (_message == null) {
    		_message = message;
    	} else {
    		// Only non-empty text gets a newline before the addition, so "a" plus "b" becomes a,
    		// newline, b, but "" plus "b" becomes "b".
    		if (_message.length() != 0) {
    			_message += '\n';
    		}

    		_message += message;
    	}
    }

    public void appendMessages(List<String> messages) {
    	StringBuilder tmp = new StringBuilder();

    	for (int i = 0; messages != null && i < messages.size(); i++) {
    		if (i > 0) {
    			tmp.append("\n");
    		}

    		tmp.append(messages.get(i));
    	}

    	// An empty or null list appends "", leaving existing text unchanged but turning a null
    	// message into "".
    	appendMessage(tmp.toString());
    }

    public boolean isSuccess() {
    	return _success;
    }

    public String getMessage() {
    	return _message;
    }

}
