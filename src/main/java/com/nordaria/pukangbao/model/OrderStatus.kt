package com.nordaria.pukangbao.model

/**
 * Ordinals follow declaration order, so reordering changes any ordinal-based comparison.
 */
enum class OrderStatus {
    COMPLETED, // 已完成
    ACTIVE, // 已激活
    INACTIVE // 未激活
}
