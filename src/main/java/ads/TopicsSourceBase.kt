/*
 * Declares a suspending fetch that subclasses implement to turn a TopicsRequest into a
 * TopicsResponse.
 */
package ads

import topics.TopicsRequest
import topics.TopicsResponse

abstract class TopicsSourceBase {
    abstract suspend fun fetch(request: TopicsRequest): TopicsResponse
}
