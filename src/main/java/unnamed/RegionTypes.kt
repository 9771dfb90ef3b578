package unnamed

/** Region levels start at 1 (province, city, region): a 0 level is an error of the caller. */
fun failIfZero(value: Int, name: String) {
    require(value != 0) { "$name must not be 0" }
}

/** The background of a region level: level 1 uses the first background, 2 the second, 3 the third. */
fun getBackgroundIndex(regionType: Int): Int = regionType - 1
