/*
 * A TopicsFetcher over the given TopicsManager that adds nothing to it.
 */
package topics

import android.adservices.topics.TopicsManager

class BasicTopicsFetcher(manager: TopicsManager) : TopicsFetcher(manager)
