// R8's name for kotlin's float range (ClosedFloatRange, private in the library): new d_2(start, end) is start..end.
package u4

open class d_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start..endInclusive
