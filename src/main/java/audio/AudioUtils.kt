/*
 * Gathers static helpers that read only constant fields of this object: C-style escaping of a
 * ByteString, a dynamic-proxy factory, joining two pending tasks, coroutine thread-context update
 * and restore, copying a collection into an array even when its size changes during iteration, and
 * a frame size looked up from fixed rate tables. updateContext and restoreContext work as a pair,
 * with the first one's result passed to the second.
 */
package audio

import com.google.android.gms.internal.ads.f80
import com.google.android.gms.internal.ads.ow0
import com.google.android.gms.internal.ads.qk0
import com.google.android.gms.internal.ads.sg0
import com.google.protobuf.ByteString
import concurrency.DirectExecutor
import coroutines.ThreadState
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import listeners.CompletionListener
import markers.NamedMarker
import tasks.PendingTask
import tasks.TaskCompletion
import text.ContextHolder
import threads.ThreadFunctions

object AudioUtils {

    @JvmField
    var mode = 2

    @JvmField
    var sharedHolder: ContextHolder? = null

    @JvmField
    val BLOCK_COUNTS = intArrayOf(1, 2, 3, 6)

    @JvmField
    val SAMPLE_RATES_HIGH = intArrayOf(48000, 44100, 32000)

    @JvmField
    val SAMPLE_RATES_LOW = intArrayOf(24000, 22050, 16000)

    @JvmField
    val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

    @JvmField
    val BITRATES_LOW = intArrayOf(
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
        640
    )

    @JvmField
    val BITRATES_HIGH = intArrayOf(
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
        1253, 1393
    )

    @JvmField
    val adsHandler = ow0(19)

    @JvmField
    val adsCallback = f80(17)

    @JvmField
    val adsListener = sg0(12)

    @JvmField
    val executor = DirectExecutor(14)

    @JvmField
    val NO_THREAD_ELEMENTS = NamedMarker("NO_THREAD_ELEMENTS", 10)

    @JvmField
    val EMPTY_HOLDER = ContextHolder(null, null, null)

    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    /**
     * A null handler gives null. Otherwise the proxy implements only type through this object's
     * class loader, so type must be an interface or Proxy.newProxyInstance throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
        if (handler == null) {
            return null
        }
        return type.cast(Proxy.newProxyInstance(AudioUtils::class.java.classLoader, arrayOf<Class<*>>(type), handler))
    }

    @JvmStatic
    fun escapeBytes(input: ByteString): String {
        val builder = StringBuilder(input.size())
        for (i in 0 until input.size()) {
            // byteAt is signed, so 0xFF arrives as -1. It falls below 32, and the shifts and masks
            // still give its unsigned octal digits 3, 7, 7, written as \377.
            var value = input.byteAt(i).toInt()
            val escaped = when (value) {
                34 -> "\\\""
                39 -> "\\'"
                92 -> "\\\\"
                7 -> "\\a"
                8 -> "\\b"
                9 -> "\\t"
                10 -> "\\n"
                11 -> "\\v"
                12 -> "\\f"
                13 -> "\\r"
                else -> null
            }
            if (escaped != null) {
                builder.append(escaped)
                continue
            }
            // Bytes outside the printable ASCII range become a backslash and three octal digits.
            if (value < 32 || value > 126) {
                builder.append('\\')
                builder.append(((value ushr 6 and 3) + 48).toChar())
                builder.append(((value ushr 3 and 7) + 48).toChar())
                value = (value and 7) + 48
            }
            builder.append(value.toChar())
        }
        return builder.toString()
    }

    @JvmStatic
    fun combineTasks(first: PendingTask, second: PendingTask): PendingTask {
        val cancellationSource = qk0(1)
        val completion = TaskCompletion(cancellationSource.Y as qk0)
        val done = AtomicBoolean(false)
        val listener = CompletionListener(completion, done, cancellationSource, 6)
        first.addListener(executor, listener)
        second.addListener(executor, listener)
        return completion.task
    }

    @JvmStatic
    fun restoreContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) {
            return
        }
        if (oldState !is ThreadState) {
            val element = context.fold(null, ThreadFunctions.FIND_ONE) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
            return
        }
        val elements = oldState.elements
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    }

    @JvmStatic
    fun countElements(context: CoroutineContext): Any {
        return context.fold(0, ThreadFunctions.COUNT_ALL)!!
    }

    @JvmStatic
    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // The collection yielded more elements than it reported: grow by about half.
                var newSize = i * 3 + 1 ushr 1
                // For example, i = 10 grows to 31 ushr 1 = 15. A new size that is not above i is
                // capped at 2147483645, and an array already at that cap throws OutOfMemoryError.
                if (newSize <= i) {
                    newSize = 2147483645
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                return Arrays.copyOf(result, i)
            }
        }
    }

    @JvmStatic
    fun collectionToArrayInto(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
        if (array == null) {
            throw NullPointerException()
        }
        val size = collection.size
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                var newSize = i * 3 + 1 ushr 1
                if (newSize <= i) {
                    newSize = 2147483645
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // Spare room in the caller's array is marked by nulling the next slot: an array of
                // 5 given 3 elements gets array[3] = null and is returned itself.
                if (result === array) {
                    array[i] = null
                    return array
                }
                return Arrays.copyOf(result, i)
            }
        }
    }

    @JvmStatic
    fun updateContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val value = countOrElement ?: countElements(context)
        return if (value === 0) {
            NO_THREAD_ELEMENTS
        } else if (value is Int) {
            context.fold(ThreadState(context, value), ThreadFunctions.UPDATE_STATE)
        } else {
            val element = value as ThreadContextElement<Any?>
            element.updateThreadContext(context)
        }
    }

    @JvmStatic
    fun getFrameSize(
        versionIndex: Int,
        bitrateIndex: Int
    ): Int {
        return if (versionIndex < 0 || versionIndex >= AudioUtils.SAMPLE_RATES_HIGH.size || bitrateIndex < 0 || bitrateIndex shr 1 >= AudioUtils.BITRATES_LOW.size) {
            -1
        } else {
            val sampleRate = AudioUtils.SAMPLE_RATES_HIGH[versionIndex]
            val bitrate: Int
            // At 44100 an odd bitrateIndex adds one: versionIndex 1 with bitrateIndex 3 gives (87
            // + 1) * 2 = 176. Other rates scale the low table by 4, and 32000 scales it again by
            // 6/4, so bitrateIndex 0 gives 128 at 48000 and 192 at 32000.
            return if (sampleRate == 44100) {
                bitrate = AudioUtils.BITRATES_HIGH[bitrateIndex shr 1] + (bitrateIndex and 1)
                bitrate * 2
            } else {
                bitrate = AudioUtils.BITRATES_LOW[bitrateIndex shr 1] * 4
                if (sampleRate == 32000) bitrate / 4 * 6 else bitrate
            }
        }
    }
}
