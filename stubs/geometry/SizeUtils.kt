// R8's name for ui-geometry's Size helpers, over packed longs: getWidth/getHeight are Size.width/height
// (other names of u0.f_2's d and b).
@file:JvmName("SizeUtils")

package geometry

fun getWidth(size: Long): Float = u0.sizeWidth(size)

fun getHeight(size: Long): Float = u0.b(size)
