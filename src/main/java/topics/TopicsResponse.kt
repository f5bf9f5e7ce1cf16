/*
 * The list of topics returned for one request.
 */
package topics

data class TopicsResponse(val topics: List<TopicEntry>)
