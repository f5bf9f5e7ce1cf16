/*
 * Tests BasicTopicsFetcher, which asks the platform TopicsManager for topics and converts the
 * answer into the program's TopicsResponse. A Robolectric shadow answers with one topic through
 * the executor it is given. fetch is a suspending function, so the helper runs it under
 * runBlocking.
 */
package topics;

import static org.junit.Assert.*;

import android.adservices.topics.*;
import android.os.OutcomeReceiver;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
public class TopicsFetcherTest {
    // Stands in for the device's topics service: answers one topic (taxonomy 2, model 3, id 7).
    @Implements(TopicsManager.class)
    public static class ShadowTopicsManager {
        @Implementation
        protected void getTopics(GetTopicsRequest r, Executor e, OutcomeReceiver<GetTopicsResponse, Exception> cb) {
            e.execute(() -> cb.onResult(new GetTopicsResponse.Builder(List.of(new Topic(2, 3, 7))).build()));
        }
    }

    static final TopicsRequest REQUEST = new TopicsRequest("sdk");

    static Object fetch(TopicsFetcher f) throws Exception {
        // The lambda receives the coroutine scope and continuation; passing the continuation to
        // fetch lets runBlocking wait for and return its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> f.fetch(REQUEST, c));
    }

    @Test
    @Config(shadows = ShadowTopicsManager.class)
    public void fetchMapsTopics() throws Exception {
        TopicsFetcher f = new BasicTopicsFetcher(TopicsManager.get(RuntimeEnvironment.getApplication()));
        // The fetcher reorders each topic's numbers: platform Topic(2, 3, 7) becomes TopicEntry(7,
        // 2, 3), topic id first.
        assertEquals(new TopicsResponse(List.of(new TopicEntry(7, 2, 3))), fetch(f));
        // buildRequest copies the SDK name from the program's request into the platform request.
        assertEquals("sdk", f.buildRequest(REQUEST).getAdsSdkName());
    }

    @Test
    public void fetchWithoutServiceFails() {
        TopicsFetcher f = new BasicTopicsFetcher(TopicsManager.get(RuntimeEnvironment.getApplication()));
        // No shadow is configured here, so the one-topic answer above is not installed and the
        // fetch ends in IllegalStateException.
        assertThrows(IllegalStateException.class, () -> fetch(f));
    }
}
