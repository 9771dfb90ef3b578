/*
 * Keeps recycled Segment chains in atomic slots striped by thread. recycle() pushes onto a slot's
 * head and take() pops it, parking EMPTY_SEGMENT in the slot while a take() holds it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal object SegmentPool : Any() {

    // 标记某个槽位正在被占用
    val EMPTY_SEGMENT = Segment(
        ByteArray(0),
        0,
        0,
        false
    )
    
    // 按线程分段，降低CAS竞争
    val stripeCount: Int =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    /**
     * stripeCount is a power of two, so masking a thread id yields an index. For example, 4
     * processors give highestOneBit(7) = 4 slots, and thread id 10 maps to slot 2.
     */
    val pools: Array<AtomicReference<Segment?>> = Array(stripeCount){
        AtomicReference()
    }
    
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return  //共享则无效

        val index = (Thread.currentThread().id and (stripeCount- 1L)).toInt()
        val pool = pools[index]
        var originSegment: Segment? = pool.get()
        if (originSegment === EMPTY_SEGMENT) return //占用，尝试回收，无效
        val originSize: Int = originSegment?.limit ?: 0
        if (originSize >= 65536) return //超容量，尝试回收，无效
        
        segment.next = originSegment
        segment.pos = 0
        // The head's limit carries the chain's running size: each push adds 8192 to the previous
        // head's limit, and pushes stop once that reaches 65536.
        segment.limit = originSize + 8192
        //把新片段挂到链表头
        var insertSucc = true
        // The loop repeats only while the slot still holds originSegment; any other change drops
        // this segment.
        while (!pool.compareAndSet(originSegment, segment)) { //自旋
            if (pool.get() !== originSegment) { //已被其他线程改动，尝试回收，无效
                insertSucc = false
                break
            }
        }
        if (!insertSucc) { //失败则复原
            segment.next = null
        }
    }

    // 无null
    fun take(): Segment {
        val index = (Thread.currentThread().id and (stripeCount- 1L)).toInt()
        val pool = pools[index]
        val originSegment: Segment? = pool.getAndSet(EMPTY_SEGMENT)
        if (originSegment === EMPTY_SEGMENT) return Segment() //占用，尝试获取，创建
        if (originSegment == null) { //空，尝试获取，创建
            pool.set(null) //store null, 要复原回来，不然pool无法使用
            return Segment()
        }
        pool.set(originSegment.next) //带回引用
        originSegment.next = null
        originSegment.limit = 0
        return originSegment
    }
}
