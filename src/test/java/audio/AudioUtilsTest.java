/*
 * Tests several unrelated static AudioUtils helpers: proxy creation, byte escaping, frame sizes,
 * combining tasks, coroutine thread-context update and restore, and copying collections into
 * arrays. Each test calls the helpers directly and checks results, identity or thread-local
 * values.
 */
package audio;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.ThreadContextElementKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.TaskCompletion;

@RunWith(RobolectricTestRunner.class)
public class AudioUtilsTest {
    @Test
    public void proxyEscapesAndFrameSizes() {
        int[] ran = new int[1];
        // The proxy sends run to the handler, and a null handler gives no proxy at all.
        Runnable r = AudioUtils.createProxy(Runnable.class, (p, m, a) -> ran[0]++);
        r.run();
        assertEquals(1, ran[0]);
        assertNull(AudioUtils.createProxy(Runnable.class, null));
        // The quote and the newline get backslash escapes, byte 200 becomes the octal escape 310,
        // and the printable A stays as it is.
        assertEquals("\\\"\\n\\310A", AudioUtils.escapeBytes(ByteString.copyFrom(new byte[] {34, 10, (byte) 200, 65})));
        // Unsupported argument pairs, such as 3, 0 and 0, 38, return -1 rather than throwing.
        assertArrayEquals(new int[] {176, 128, 192, -1, -1}, new int[] {AudioUtils.getFrameSize(1, 3), AudioUtils.getFrameSize(0, 0),
                AudioUtils.getFrameSize(2, 0), AudioUtils.getFrameSize(3, 0), AudioUtils.getFrameSize(0, 38)});
    }

    @Test
    public void firstOutcomeWins() {
        TaskCompletion a = new TaskCompletion(null), b = new TaskCompletion(null);
        var t = AudioUtils.combineTasks(a.task, b.task);
        assertFalse(t.isComplete());
        // b completes first, so its x becomes the result and a's later y is ignored; an exception
        // on one side wins the same way while the other task never completes.
        b.trySetResult("x");
        a.trySetResult("y");
        assertEquals("x", t.getResult());
        TaskCompletion c = new TaskCompletion(null);
        t = AudioUtils.combineTasks(c.task, new TaskCompletion(null).task);
        Exception e = new Exception();
        c.trySetException(e);
        assertSame(e, t.getException());
    }

    @Test
    public void updatesAndRestoresThreadLocals() {
        ThreadLocal<String> x = new ThreadLocal<>(), y = new ThreadLocal<>();
        x.set("oldX");
        y.set("oldY");
        var none = EmptyCoroutineContext.INSTANCE;
        // A context with no thread elements returns the NO_THREAD_ELEMENTS marker, and restoring
        // with that marker changes nothing.
        assertSame(AudioUtils.NO_THREAD_ELEMENTS, AudioUtils.updateContext(none, null));
        AudioUtils.restoreContext(none, AudioUtils.NO_THREAD_ELEMENTS);
        var one = ThreadContextElementKt.asContextElement(x, "x");
        // update sets the thread local and returns the state that restore needs to put the old
        // value back, so each restore must get the state from its matching update.
        Object state = AudioUtils.updateContext(one, null);
        assertEquals("x", x.get());
        AudioUtils.restoreContext(one, state);
        assertEquals("oldX", x.get());
        var two = one.plus(ThreadContextElementKt.asContextElement(y, "y"));
        assertEquals(2, AudioUtils.countElements(two));
        state = AudioUtils.updateContext(two, null);
        assertEquals("xy", x.get() + y.get());
        AudioUtils.restoreContext(two, state);
        assertEquals("oldXoldY", x.get() + y.get());
    }

    @Test
    public void copiesCollectionsLikeToArray() {
        // An empty collection returns the shared EMPTY_ARRAY.
        assertSame(AudioUtils.EMPTY_ARRAY, AudioUtils.collectionToArray(List.of()));
        assertArrayEquals(new Object[] {1, 2}, AudioUtils.collectionToArray(List.of(1, 2)));
        String[] into = {"a", "b", "c"};
        // When the collection fits, the given array is filled and returned, the slot after the
        // last element is set to null and later slots are left alone, as Collection.toArray does.
        // A too-small array is replaced by a new String array.
        assertSame(into, AudioUtils.collectionToArrayInto(List.of("x"), into));
        assertArrayEquals(new String[] {"x", null, "c"}, into);
        assertArrayEquals(new String[] {"p", "q"}, (String[]) AudioUtils.collectionToArrayInto(List.of("p", "q"), new String[1]));
        assertThrows(NullPointerException.class, () -> AudioUtils.collectionToArrayInto(List.of(), null));
    }
}
