/*
 * Orders Question objects ascending by the question order in their question XML, as getQuestion's
 * sort uses.
 */
package telnerex.web.events.server;

import telnerex.web.events.client.grid.model.Question;

import java.util.Comparator;

class QuestionComparator implements Comparator<Question>{
	@Override
	public int compare(Question q1, Question q2) {
		return q1.getQuestionXml().getQuestionOrder().compareTo(q2.getQuestionXml().getQuestionOrder());
	}
}
