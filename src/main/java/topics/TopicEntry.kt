/*
 * One topic: its id together with the taxonomy and model versions.
 */
package topics

data class TopicEntry(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)
