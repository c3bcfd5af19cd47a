// R8's name for ui-geometry's Size helpers, over packed longs: getWidth/getHeight are Size.width/height.
@file:JvmName("SizeUtils")

package geometry

fun getWidth(size: Long): Float = Float.fromBits((size shr 32).toInt())

fun getHeight(size: Long): Float = Float.fromBits(size.toInt())
