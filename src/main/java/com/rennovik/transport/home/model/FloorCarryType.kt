/*
 * Floor carrying choices, each paired with a floor number from 1 to 6.
 */
package com.rennovik.transport.home.model

/**
 * 楼层
 */
enum class FloorCarryType(val floorNum: Int) {
    Elevator(1), // 电梯
    SecondFloor(2),
    ThirdFloor(3),
    ForthFloor(4),
    FifthFloor(5),
    SixthFloor(6)
}
