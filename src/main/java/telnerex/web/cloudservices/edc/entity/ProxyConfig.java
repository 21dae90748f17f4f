/*
 * Holds a label, a count, a FET value and CPU and RAM strings.
 */
package telnerex.web.cloudservices.edc.entity;

class ProxyConfig {
	String label;
	int count;
	String CPU;
	Double FET;
	String RAM;

	

}
