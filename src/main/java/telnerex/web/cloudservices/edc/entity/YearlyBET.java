package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;

/**
 * Pairs one BET value with its models.
 */
class YearlyBET
{
	public Double bet;
	public ArrayList<Model> models;
	/**
	 * Creates the models list empty. bet stays null until assigned.
	 */
	public YearlyBET() {
		models = new ArrayList<Model>();
	}
	public Double getBet() {
		return bet;
	}
	public ArrayList<Model> getModels() {
		return models;
	}
}
