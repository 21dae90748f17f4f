/*
 * Mutable holder for one API call's status, body text, headers, content stream and length. Most
 * setters return this so calls can be chained.
 */
package telnerex.web.core.net;

import java.io.InputStream;
import java.util.Map;

/**
 * This class is a setter/getter to wrap different API response sub elements
 */
public class APIResponse {
	private int status;
	private String response;
	private Map<String,String> headers;
	private InputStream content;
	private Long contentLength;
	/**
	 * Holds "###" until setActiveTraceId is called.
	 */
	private String activeTraceId = "###";

	public int getStatus() {
		return status;
	}
	public APIResponse setStatus(int status) {
		this.status = status;
		return this;
	}
	public String getResponse() {
		return response;
	}
	public APIResponse setResponse(String response) {
		this.response = response;
		return this;
	}
	public Map<String, String> getHeaders() {
		return headers;
	}
	public APIResponse setHeaders(Map<String, String> headers) {
		this.headers = headers;
		return this;
	}
	public InputStream getContent() {
		return content;
	}
	public APIResponse setContent(InputStream content) {
		this.content = content;
		return this;
	}
	public Long getContentLength() {
		return contentLength;
	}
	public APIResponse setContentLength(Long contentLength) {
		this.contentLength = contentLength;
		return this;
	}
	
	public String getActiveTraceId() {
		return activeTraceId;
	}

	/**
	 * Unlike the other setters, this one returns void and cannot be chained.
	 */
	public void setActiveTraceId(String activeTraceId) {
		this.activeTraceId = activeTraceId;
	}
}
