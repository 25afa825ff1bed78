package com.cybedor.forget.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object GetDistanceUtils {
    private const val EARTH_RADIUS_METERS = 6371000.0

    /**
     * The great-circle (haversine) distance between two points given as longitude, latitude in
     * degrees, rounded to whole metres.
     */
    @JvmStatic
    fun getDistanceMeter(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Long {
        val phi1 = Math.toRadians(lat1)
        val phi2 = Math.toRadians(lat2)
        val dPhi = phi2 - phi1
        val dLambda = Math.toRadians(lng2 - lng1)
        val h = sin(dPhi / 2) * sin(dPhi / 2) + cos(phi1) * cos(phi2) * sin(dLambda / 2) * sin(dLambda / 2)
        return (2 * EARTH_RADIUS_METERS * asin(min(1.0, sqrt(h)))).roundToLong()
    }
}
