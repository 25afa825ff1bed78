package com.cybedor.forget.widget

import java.util.Locale

/**
 * The map's scale label. Only [formatDistance] is used (AddSiteActivity.refreshScaleView).
 */
object MapScaleView {
    /**
     * A distance in metres as the scale label shows it: under 1000 in metres ("500m"), else in
     * kilometres with one decimal ("2.0km").
     */
    @JvmStatic
    fun formatDistance(meters: Long): String =
        if (meters < 1000) "${meters}m" else String.format(Locale.ROOT, "%.1fkm", meters / 1000.0)
}
