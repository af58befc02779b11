/*
 * Bundles unrelated helpers: an instance acts as a flag value source whose get picks a supplier by
 * kind, and as a model factory that refuses to create models. The companion holds static helpers
 * for accessibility, awaiting deferred jobs, time conversion, view and lazy-layout lookups, linked
 * buffer reads, ranges and unsigned conversion. The two packet reads follow one pattern: copy from
 * the current head, move to the next head while space remains, and complete the last head in a
 * finally block.
 */
package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import com.daldario.purecloud.wfmandroid.R
import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public open class AppUtils(@JvmField public val kind: Int) : FlagValueSource, ModelFactory {

  /**
   * Kinds 14 to 17 read one named flag each. Any other kind, such as the 1 of INSTANCE, reads the
   * numeric flag through toInt.
   */
  override fun get(): Any? {
    return when (kind) {
      14 -> (PrimaryFlagSource.supplier.get() as PrimaryFlags).primaryValue()
      15 -> (SecondaryFlagSource.supplier.get() as SecondaryFlags).secondaryValue()
      16 -> (SharedFlagSource.supplier.get() as SharedFlags).firstValue()
      17 -> (SharedFlagSource.supplier.get() as SharedFlags).secondValue()
      else -> (NumericFlagSource.supplier.get() as NumericFlags).numericValue().toInt()
    }
  }

  override fun create(type: Class<*>): Model {
    throw IllegalStateException("This should never be called.")
  }

  /**
   * Always false, so a caller that checks canCreate first never reaches create, which throws.
   */
  override fun canCreate(type: Class<*>): Boolean = false

  public companion object {

    @JvmStatic
    public fun Context.isTalkBackEnabled(): Boolean {
      val accessibilityManager =
          getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
      if (accessibilityManager.isEnabled) {
        val accessibilityServices =
            accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        if (accessibilityServices.isNotEmpty()) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    public suspend fun awaitAll(deferreds: Collection<DeferredJob>): List<Any?> {
      // An empty collection returns an empty list at once, without suspending.
      if (deferreds.isEmpty()) {
        return emptyList()
      }
      val jobs = deferreds.toTypedArray()
      val awaiter = AllAwaiter<Any?>(jobs)
      return suspendCoroutineUninterceptedOrReturn<List<Any?>> { continuation ->
        val cancellable = kotlinx.coroutines.d<Any?>(1, continuation.intercepted())
        cancellable.r()
        // Each job is started and gets a Node bound to the shared continuation, and that node
        // keeps the handle returned for its job.
        val nodes = arrayOfNulls<AllAwaiter<Any?>.Node>(jobs.size)
        for (index in jobs.indices) {
          val job: kotlinx.coroutines.q = jobs[index]
          job.start()
          val node = awaiter.Node(cancellable)
          node.handle = kotlinx.coroutines.r.f(job, false, node, 3)
          nodes[index] = node
        }
        // Built after the loop because it needs every node.
        val disposer = AllAwaiter.Disposer(nodes)
        for (node in nodes) {
          AllAwaiter.Node.DISPOSER.set(node, disposer)
        }
        // Already completed: release the handlers at once, otherwise on cancellation
        if (kotlinx.coroutines.d.E.get(cancellable) !is IncompleteState) {
          disposer.disposeAll()
        } else {
          cancellable.v(disposer)
        }
        // The lambda's last value is what suspendCoroutineUninterceptedOrReturn returns: either
        // the final result or the suspension marker.
        cancellable.q()
      }
    }

    @JvmStatic
    public fun millisToNanos(l: Long): Long {
      // Example: 1_500 ms gives 1_500_000_000 ns, and zero or negative input gives 0.
      return when {
        l <= 0L -> 0L
        // Long.MAX_VALUE / 1_000_000: larger values would overflow
        l >= 9_223_372_036_854L -> Long.MAX_VALUE
        else -> l * 1_000_000
      }
    }

    @JvmStatic
    public fun findViewByIdDeep(root: View?, id: Int): View? {
      // Only children are searched, in index order, so the root itself never matches. A null or
      // non-group root gives null.
      if (root !is ViewGroup) return null
      for (index: Int in 0 until root.childCount) {
        root.getChildAt(index).findViewById<View?>(id)?.let { return it }
      }
      return null
    }

    @JvmStatic
    public fun findIndexByKey(
        index: Int,
        itemProvider: androidx.compose.foundation.lazy.layout.e,
        key: Any?
    ): Int {
      // A null key, or j() returning 0, keeps index as is. An index below j() whose c(index)
      // equals key is also kept. Otherwise b(key) decides, with -1 falling back to index.
      if (key == null || itemProvider.j() == 0) return index
      return if (index < itemProvider.j() && key == itemProvider.c(index)) index
      else itemProvider.b(key).let { if (it == -1) index else it }
    }

    @JvmStatic
    public fun Buffer.getLastBuffer(): Buffer {
      var buffer = this
      while (true) buffer = buffer.next ?: break
      return buffer
    }

    @JvmStatic
    @JvmName(name = "getPoolingContainerListenerHolder")
    public fun View.getPoolingContainerListener(): PoolingContainerListenerHolder {
      // The holder is created once and kept in the view's tag, so later calls on the same view
      // return the same holder.
      return (getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
      ?: PoolingContainerListenerHolder().also { poolingContainerListenerHolder ->
        setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder)
      })
    }

    @JvmStatic
    public fun Measurable.extractOsTag(): RowColumnLayoutData? = parentData
        as? RowColumnLayoutData

    @JvmStatic
    public fun RowColumnLayoutData?.getValueOrZero(): Float = this?.weight ?: 0f

    @JvmStatic
    public fun <T : Comparable<T>> T.toPair(that: T): ClosedRange2<T> = ClosedRange2(this, that)

    @JvmStatic
    public fun <T : Comparable<T>> T.rangeTo(that: T): OpenEndRangeImpl<T> {
      return OpenEndRangeImpl(this, that)
    }

    @JvmStatic
    public fun ByteReadPacket.readAvailableBytes(dst: ByteArray, offset: Int, length: Int): Int {
      var capacity: Int = length
      var position: Int = offset
      val head: Buffer? = prepareRead(1)
      if (head != null) {
        var buffer: Buffer = head
        // The current head is completed unless fetching the next one failed or found none
        var release = true
        try {
          while (true) {
            val rc: Int = minOf(capacity, buffer.writePosition - buffer.readPosition)
            BufferReads.readFully(buffer, dst, position, rc)
            capacity -= rc
            position += rc
            if (capacity <= 0) break
            release = false
            buffer = PacketReads.prepareReadNextHead(this, buffer) ?: break
            release = true
          }
        } finally {
          if (release) PacketReads.completeReadHead(this, buffer)
        }
      }
      return length - capacity
    }

    @JvmStatic
    public fun PacketInput.readAvailable(
        destination: ByteBuffer,
        offset: Long,
        length: Long
    ): Long {
      var capacity: Long = length
      var position: Long = offset
      val head: Buffer? = prepareRead(1)
      if (head != null) {
        var buffer: Buffer = head
        // The current head is completed unless fetching the next one failed or found none
        var release = true
        try {
          while (true) {
            val rc: Int =
                minOf(capacity, (buffer.writePosition - buffer.readPosition).toLong()).toInt()
            MemoryCopy.copyTo(
                buffer.memory, destination, buffer.readPosition.toLong(), rc.toLong(), position)
            buffer.discardExact(rc)
            capacity -= rc
            position += rc
            if (capacity <= 0L) break
            release = false
            buffer = PacketReads.prepareReadNextHead(this, buffer) ?: break
            release = true
          }
        } finally {
          if (release) PacketReads.completeReadHead(this, buffer)
        }
      }
      // Returns -1 only when nothing was copied and the packet is empty, so callers can tell end
      // of input from a zero-length request.
      return if (length - capacity == 0L && isEmpty()) {
        -1L
      } else {
        length - capacity
      }
    }

    @JvmStatic
    public fun Buffer.totalBufferSize(): Long {
      var buffer: Buffer? = this
      var length: Long = 0
      do {
        length += (buffer!!.writePosition - buffer.readPosition).toLong()
        buffer = buffer.next
      } while (buffer != null)
      return length
    }

    @JvmStatic
    public fun View.setOnBackPressedDispatcherOwner(value: OnBackPressedDispatcherOwner?) {
      this.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, value)
    }

    /** Reads the value as an unsigned 64-bit integer. */
    @JvmStatic
    public fun Long.unsignedLongToDouble(): Double {
      // ushr keeps the top 53 bits non-negative and exact as a double. Multiplying by 2_048 and
      // adding the low 11 bits rebuilds the value, so -1 gives about 1.8446744073709552E19.
      return (this ushr 11).toDouble() * 2_048 + (this and 0x7ffL)
    }

    @JvmField
    public val INSTANCE: AppUtils = AppUtils(1)

    @JvmField
    public val REMOVED_TASK: TaggedSymbol = TaggedSymbol(4, "REMOVED_TASK")

    @JvmField
    public val CLOSED_EMPTY: TaggedSymbol = TaggedSymbol(4, "CLOSED_EMPTY")
  }
}
