/*
 * Adapts the platform TopicsManager's callback API to a suspending fetch. fetch builds a
 * GetTopicsRequest through the overridable buildRequest and suspends until the continuation,
 * handed to the callback, is resumed. It then maps each returned topic into a TopicEntry.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import ads.TopicsSourceBase
import callbacks.ContinuationReceiver
import concurrency.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher constructor(val mTopicsManager: TopicsManager): TopicsSourceBase() {
    override suspend fun fetch(request: TopicsRequest): TopicsResponse {
        return fetchTopics(request)
    }

    private suspend fun fetchTopics(topicsRequest: TopicsRequest): TopicsResponse {
        val request = buildRequest(topicsRequest)
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            val executor = DirectExecutor(8)
            val callback = ContinuationReceiver(continuation)
            mTopicsManager.getTopics(request, executor, callback)
        }
        // TopicEntry takes the topic id first, then the taxonomy and model versions, an order
        // unlike the reads above.
        return TopicsResponse(response.topics.map { topic ->
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            TopicEntry(topicId, taxonomyVersion, modelVersion)
        })
    }

    /**
     * Sets only the SDK name; a subclass may override this to add other request settings.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
