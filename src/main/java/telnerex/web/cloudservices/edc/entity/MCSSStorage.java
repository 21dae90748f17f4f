/*
 * Holds nested BET values plus source site and pool names, each list starting empty.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;

class MCSSStorage {

	ArrayList<ArrayList<Double>> bet = new ArrayList<>();;
	ArrayList<String> sourceSites = new ArrayList<>();;
	ArrayList<String> pools = new ArrayList<>();

	public MCSSStorage() {
	}
}
