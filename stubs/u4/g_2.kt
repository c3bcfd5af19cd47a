// R8's name for kotlin's IntRange: new g_2(first, last) is first..last.
package u4

open class g_2(first: Int, last: Int) : ClosedRange<Int> by first..last
