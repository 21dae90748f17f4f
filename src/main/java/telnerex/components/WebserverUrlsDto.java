/*
 * Carries a web server's compliance, end-user, admin and web URLs, its id and a web-client value,
 * either copied from a ClientNode or set one by one through setters. Every string field starts
 * empty and the id starts as item 0 with an empty name, so a default-built instance returns no
 * nulls until a setter stores one.
 */
package telnerex.components;

import telnerex.client.ClientNode;
import telnerex.net.IdNameItem;

public class WebserverUrlsDto {
	private String complianceUrl = new String();

	private String endUserUrl = new String();

	private String adminUrl = new String();

	private IdNameItem webserverId = new IdNameItem(0, "");

	private String webUrl = new String();

	private ClientNode clientNode;

	private String webClientForWebServer = new String();
	
	public WebserverUrlsDto() {
	}

	public WebserverUrlsDto(ClientNode clientNode) {
		
		
		// The node is stored first because the last two copies read it back through
		// getClientNode(); a null node throws at the first getter call.
		setClientNode(clientNode);
		this.complianceUrl = clientNode.getComplianceUrl();
		this.endUserUrl = clientNode.getEndUserUrl();
		this.adminUrl = clientNode.getAdminUrl();
		// Only the numeric id is taken from the node; the name part of the item is left empty.
		this.webserverId = new IdNameItem(clientNode.getWebServerId(), "");
		setWebServerUrl(getClientNode().getWebUrl());
		setWebClientForWebServer(getClientNode().getWebClientForWebServer());
	}

	public String getComplianceUrl() {
		return complianceUrl;
	}

	public void setComplianceUrl(String complianceUrl) {
		this.complianceUrl = complianceUrl;
	}

	public String getAdminUrl() {
		return adminUrl;
	}

	public void setAdminUrl(String adminUrl) {
		this.adminUrl = adminUrl;
	}

	public String getEndUserUrl() {
		return endUserUrl;
	}

	public void setEndUserUrl(String endUserUrl) {
		this.endUserUrl = endUserUrl;
	}

	public IdNameItem getWebserverId() {
		return webserverId;
	}

	public void setWebserverId(IdNameItem webserverId) {
		this.webserverId = webserverId;
	}

	public String getWebServerUrl() {
		return webUrl;
	}

	public void setWebServerUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public void setClientNode(ClientNode clientNode) {
		this.clientNode = clientNode;
	}

	public ClientNode getClientNode() {
		return clientNode;
	}

	public void setWebClientForWebServer(String webClientForWebServer) {
		this.webClientForWebServer = webClientForWebServer;
	}

	public String getWebClientForWebServer() {
		return webClientForWebServer;
	}
}
